package com.qualara.ae.http;

/**
 * The request methods the server dispatches on.
 */
public enum HTTPMethod {
	GET, POST, PUT, DELETE, HEAD, OPTIONS, PATCH;

	/** The method of the given name (any case); null for a method the server does not know. */
	public static HTTPMethod fromString(String name) {
		for (HTTPMethod m : values()) {
			// equalsIgnoreCase is false for null, so a null name also gives null.
			if (m.name().equalsIgnoreCase(name)) {
				return m;
			}
		}
		return null;
	}
}
