/*
 * Holds one namespace declaration as a prefix and URI pair, with value equality and a matching
 * hash.
 */
package com.qualara.ae.helpers.xml;

public class Namespace {
	private String prefix;
	private String uri;

	public Namespace(String prefix, String uri) {
		this.prefix = prefix;
		this.uri = uri;
	}

	public boolean hasPrefix() {
		// A null, empty or whitespace-only prefix counts as no prefix.
		return (prefix != null && prefix.trim().length() > 0) ? true : false;
	}

	public String getPrefix() {
		return prefix;
	}

	public String getUri() {
		return uri;
	}

	@Override
	public String toString() {
		return prefix + ":" + uri;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof Namespace) {
			Namespace newNamespace = (Namespace) obj;

			// Each field adds one when it is non-null here and equal to the other's, so equality
			// needs both to match; a null prefix or uri on this side makes the result false.
			byte res = 0;
			if (this.prefix != null) {
				res += this.prefix.equals(newNamespace.prefix) ? 1 : 0;
			}

			if (this.uri != null) {
				res += this.uri.equals(newNamespace.uri) ? 1 : 0;
			}

			return (res == 2) ? true : false;
		}
		return false;
	}

	@Override
	public int hashCode() {
		int hash = 0;
		if (this.prefix != null) {
			hash += (3 * this.prefix.hashCode());
		}

		if (this.uri != null) {
			hash += (5 * this.uri.hashCode());
		}

		return hash;
	}

}
