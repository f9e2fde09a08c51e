package com.qualara.ae.http;

/**
 * A cookie set on a response (Set-Cookie) or read from a request (Cookie header).
 */
public class HTTPCookie {

	private final String name;
	private final String value;
	private final String path;
	/** seconds the cookie lives; -1 for a session cookie, 0 to remove it */
	private final int maxAge;

	public HTTPCookie(String name, String value, String path) {
		this.name = name;
		this.value = value;
		this.path = path;
		// -1 leaves out Max-Age, so the client keeps the cookie only for its session.
		this.maxAge = -1;
	}

	/** A cookie that removes the client's cookie of that name. */
	public HTTPCookie(String name, int maxAge, String path) {
		this.name = name;
		// The name and path must match the cookie being removed; maxAge 0 asks the client to drop
		// it.
		this.value = "";
		this.path = path;
		this.maxAge = maxAge;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}

	public String getPath() {
		return path;
	}

	public int getMaxAge() {
		return maxAge;
	}

	/** The value of a Set-Cookie header for this cookie. */
	public String toHeader() {
		StringBuilder sb = new StringBuilder(name).append('=').append(value == null ? "" : value);
		if (path != null) {
			sb.append("; Path=").append(path);
		}
		// Max-Age is written only for ages of 0 or more. For example, ("token", "abc", "/") gives
		// token=abc; Path=/; HttpOnly.
		if (maxAge >= 0) {
			sb.append("; Max-Age=").append(maxAge);
		}
		// HttpOnly is always added, so page scripts cannot read the cookie.
		return sb.append("; HttpOnly").toString();
	}
}
