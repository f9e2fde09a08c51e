package com.qualara.ae.resttaapi;

import com.qualara.ae.http.HTTPResponse;

import java.net.HttpURLConnection;

/**
 * A 200 response carrying an HTML page.
 */
public class HtmlResponse extends HTTPResponse {

	/**
	 * The charset is named in the content type, so clients decode the page as UTF-8.
	 */
	public HtmlResponse(String html) {
		super(HttpURLConnection.HTTP_OK, "text/html; charset=UTF-8", html);
	}
}
