// Stand-in for the maker's repackaged Axis client stub (not served): the served Apache Axis stub,
// plus the SOAP response headers that the reporting-server stand-in answers with.
package com.cognos.org.apache.axis.client;

import java.util.HashMap;
import java.util.Map;

public abstract class Stub extends org.apache.axis.client.Stub {

	private final Map<String, org.apache.axis.message.SOAPHeaderElement> responseHeaders = new HashMap<>();

	/** Records a header of the last response, as a server's reply would carry it. */
	protected void setResponseHeader(String namespace, String name, Object value) {
		responseHeaders.put(namespace + "#" + name, new com.cognos.org.apache.axis.message.SOAPHeaderElement(namespace, name, value));
	}

	/**
	 * Reads setResponseHeader's map, which is never cleared, unlike Axis, which reads the last
	 * response message.
	 */
	@Override
	public org.apache.axis.message.SOAPHeaderElement getResponseHeader(String namespace, String name) {
		return responseHeaders.get(namespace + "#" + name);
	}

	/** The value of a header set for the next request, or null. */
	protected Object getRequestHeaderValue(String namespace, String name) {
		org.apache.axis.message.SOAPHeaderElement header = getHeader(namespace, name);
		return header == null ? null : header.getObjectValue();
	}
}
