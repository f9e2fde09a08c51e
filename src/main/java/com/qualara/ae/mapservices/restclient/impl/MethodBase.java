package com.qualara.ae.mapservices.restclient.impl;

import java.io.IOException;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.HttpException;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.util.EntityUtils;

/**
 * Base of the HTTP calls of the map service client: the URI (absolute, or relative to the
 * controller's query URL), the headers to send and the query parameters to append.
 */
public abstract class MethodBase implements Call {

	protected final String uri;
	protected final Map<String, String> header;
	protected final String params;

	protected MethodBase(String uri, Map<String, String> header, String params) {
		this.uri = uri;
		this.header = header;
		this.params = params;
	}

	/**
	 * The URL to call: the URI as it is when absolute, else appended to the controller's query URL
	 * (with https when the controller asks for a secure connection); the parameters follow after
	 * '?' or '&'.
	 */
	protected String makeURL(HttpController controller) {
		String url = uri;
		if (!url.matches("(?i)^https?://.*")) {
			String base = controller.getURL();
			url = (base.endsWith("/") || url.startsWith("/") ? base : base + "/") + url;
		}
		// Only a plain http scheme is rewritten; https or any other URL stays as it is.
		if (controller.isSecureConnection() && url.regionMatches(true, 0, "http://", 0, 7)) {
			url = "https://" + url.substring(7);
		}
		if (params != null && !params.isEmpty()) {
			// Uses '&' when the URL already carries a query, e.g. "a?f=json" plus "x=1" gives
			// "a?f=json&x=1".
			url = url + (url.indexOf('?') < 0 ? "?" : "&") + params;
		}
		return url;
	}

	/**
	 * Sends the method with the call's headers through the controller's client; a status of 400 or
	 * more is an HttpException, else the response with its whole body.
	 */
	protected RestResponse executeMethod(HttpRequestBase method, HttpController controller) throws HttpException, IOException {
		if (header != null) {
			for (Map.Entry<String, String> h : header.entrySet()) {
				method.setHeader(h.getKey(), h.getValue());
			}
		}
		// The connection stays held until release is called on the method, whatever the outcome.
		HttpResponse response = controller.getHttpClient().execute(method);
		int status = response.getStatusLine().getStatusCode();
		HttpEntity entity = response.getEntity();
		// The whole body is read before the status check, so an error body is consumed and
		// dropped.
		byte[] content = entity == null ? null : EntityUtils.toByteArray(entity);
		if (status >= 400) {
			throw new HttpException(status + " " + response.getStatusLine().getReasonPhrase());
		}
		return new RestResponse(status, controller.extractHeaders(response.getAllHeaders()), content);
	}

	/** Gives the method's connection back to the pool; nothing for a method never made. */
	protected void release(HttpRequestBase method) {
		if (method != null) {
			method.releaseConnection();
		}
	}
}
