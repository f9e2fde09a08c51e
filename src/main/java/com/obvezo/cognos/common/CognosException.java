package com.obvezo.cognos.common;

import org.apache.axis.AxisFault;

/**
 * A failed reporting-server operation: the integration's error code (which the connection keeps
 * for its callers) and a message.
 */
public class CognosException extends Exception {

	private static final long serialVersionUID = 1L;

	private final int errorCode;

	public CognosException(int errorCode) {
		super("Error " + errorCode);
		this.errorCode = errorCode;
	}

	public CognosException(int errorCode, String message) {
		super(message);
		this.errorCode = errorCode;
	}

	public int getErrorCode() {
		return errorCode;
	}

	/**
	 * The text of a SOAP fault: its fault string, followed by the text of its detail elements.
	 */
	public static String getAxisFaultMessage(AxisFault fault) {
		// A null fault string becomes empty, so the message then starts with a space and the first
		// detail text.
		StringBuilder message = new StringBuilder(fault.getFaultString() == null ? "" : fault.getFaultString());
		if (fault.getFaultDetails() != null) {
			// Blank detail texts are skipped and the rest are trimmed: "Bad request" with details
			// "  path not found " and "  " gives "Bad request path not found".
			for (org.w3c.dom.Element detail : fault.getFaultDetails()) {
				String text = detail.getTextContent();
				if (text != null && text.trim().length() > 0) {
					message.append(' ').append(text.trim());
				}
			}
		}
		return message.toString();
	}
}
