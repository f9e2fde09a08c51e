package com.qualara.officeopenxml.package_2006;

import java.io.IOException;

/**
 * Thrown when an Office Open XML package (e.g. an .xlsx an export is to add to) is password
 * protected, so it cannot be opened or written.
 */
public class OOXMLPackagePasswordProtectedException extends IOException {

	private static final long serialVersionUID = 1L;

	/**
	 * As an IOException, it is caught by callers that already handle package I/O failures.
	 */
	public OOXMLPackagePasswordProtectedException(String message) {
		super(message);
	}

	public OOXMLPackagePasswordProtectedException(String message, Throwable cause) {
		super(message, cause);
	}
}
