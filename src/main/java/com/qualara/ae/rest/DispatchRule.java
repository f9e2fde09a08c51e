/*
 * Builds a rule from a URI pattern and methods, and splits the pattern into segments once, when
 * the rule is made. match() checks the request method first, then strips the context path and
 * compares the path segments with the pattern's segments one by one. equals and hashCode use the
 * pattern text and the method array in its given order, so the same methods listed in another
 * order give unequal rules.
 */
package com.qualara.ae.rest;

import com.qualara.ae.http.HTTPMethod;
import com.qualara.ae.http.HTTPRequest;

import java.util.Arrays;
import java.util.EnumSet;
import java.util.Objects;

/**
 * A URI pattern and the HTTP methods an executor serves. The pattern is matched segment by segment
 * against the request path without its context path; a segment "{name}", "*" or "?" matches any
 * one segment, a last segment "**" matches whatever follows.
 */
public final class DispatchRule {

	private final String uri;
	private final HTTPMethod[] methods;
	private final String[] segments;

	private DispatchRule(String uri, HTTPMethod[] methods) {
		this.uri = uri;
		this.methods = methods;
		this.segments = split(uri);
	}

	public static DispatchRule rule(String uri, HTTPMethod... methods) {
		return new DispatchRule(uri, methods);
	}

	/**
	 * EnumSet hands its elements out in enum declaration order, so two rules built from equal sets
	 * get equal arrays and compare equal.
	 */
	public static DispatchRule rule(String uri, EnumSet<HTTPMethod> methods) {
		return new DispatchRule(uri, methods.toArray(new HTTPMethod[methods.size()]));
	}

	public String getUri() {
		return uri;
	}

	public HTTPMethod[] getMethods() {
		return methods;
	}

	public boolean match(HTTPRequest request) {
		// An empty method list accepts every method.
		if (methods.length > 0 && !Arrays.asList(methods).contains(request.getMethod())) {
			return false;
		}
		String path = request.getUri();
		String context = request.getContextPath();
		// A context path of "/" or shorter is left on the path; for example, context "/app" turns
		// "/app/containers/a" into "/containers/a".
		if (context != null && context.length() > 1 && path.startsWith(context)) {
			path = path.substring(context.length());
		}
		String[] got = split(path);
		for (int i = 0; i < segments.length; i++) {
			if (segments[i].equals("**") && i == segments.length - 1) {
				return true;
			}
			if (i >= got.length) {
				return false;
			}
			// Any segment that starts with "{" is enough to match anything, closing brace or not.
			if (!segments[i].equals("*") && !segments[i].equals("?") && !segments[i].startsWith("{") && !segments[i].equals(got[i])) {
				return false;
			}
		}
		// The segment counts must be equal, so "/analytic/executions/1/x" does not match
		// "/analytic/executions/{id}".
		return got.length == segments.length;
	}

	private static String[] split(String path) {
		// Trims the outer slashes, and the split collapses repeated inner ones, so "//a///b/"
		// gives ["a","b"]; "" or "/" gives no segments instead of the [""] that String.split would
		// return.
		String p = path.replaceAll("^/+|/+$", "");
		return p.isEmpty() ? new String[0] : p.split("/+");
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof DispatchRule && ((DispatchRule) o).uri.equals(uri) && Arrays.equals(((DispatchRule) o).methods, methods);
	}

	@Override
	public int hashCode() {
		return Objects.hash(uri, Arrays.hashCode(methods));
	}

	@Override
	public String toString() {
		return Arrays.toString(methods) + " " + uri;
	}
}
