/*
 * Sends one HTTP GET through the HttpCon that QueryScope holds for the current call, which
 * HttpCon.send sets before it invokes apply. The query string is joined onto the URI and header
 * values are URL-encoded. The response body, status and headers come back as an HttpResp. Statuses
 * 200 and 201 always return; any other status returns only with a non-empty body labelled as UTF-8
 * JSON, and otherwise fails as a LocException.
 */
package com.qualara.ae.esri.metastore.http;

import com.qualara.ae.esri.metastore.i18n.Messages;
import com.qualara.utilities.i18n.LocException;
import com.qualara.utilities.i18n.LocMsg;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpException;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.util.EntityUtils;

public class Get implements Call{

	private String uri = null;
	private String params = null;	
	private Map<String, String> header = new HashMap<String, String>();
	/**
	 * Kept as a field so the finally block can release the connection on every exit path; it is
	 * set back to null afterwards.
	 */
	private HttpGet getMethod = null;
	
	public Get(String uri, Map<String, String> header, String params) {
		this.uri = uri;
		this.params = params;
		this.header.putAll(header);
	}
	
	public Get(String uri) {
		this(uri, new HashMap<String, String>(), null);
	}
	
	public Get(String uri, Map<String, String> header) {
		this(uri, header, null);
	}

	public Get(String uri, String params) {
		this(uri, new HashMap<String, String>(), params);
	}
	
	@Override
	public HttpResp apply() throws LocException{	
		try {
			HttpCon httpCon = (HttpCon) QueryScope.get().getValue();
			
			if(params != null){
				if(uri.endsWith("?")){
					uri = uri + params;
				} else {
					uri = uri + "?" + params;
				}
			}
			
			getMethod = new HttpGet(uri);
			
			if(!header.isEmpty()){
				setHeaders(getMethod, header);
			}		
			
			HttpResponse httpResponse = httpCon.httpClient.execute(getMethod);
			String responseBody = EntityUtils.toString(httpResponse.getEntity());
			int status = httpResponse.getStatusLine().getStatusCode();
			if( (status == HttpStatus.SC_OK) || (status == HttpStatus.SC_CREATED) ){
				// getBytes uses the platform default charset, so these bytes may differ from the
				// bytes that were received.
				return new HttpResp(status, responseBody.getBytes(), this.extractHeaders(httpResponse.getAllHeaders()));
			} else {
				Map<String, String> extractHeaders = extractHeaders(httpResponse.getAllHeaders());
				String msg = responseBody;
				// An error status with an empty body can only fail, and the message carries just
				// the status code.
				if( (msg == null) || (msg.length() == 0) ){
					msg = "Http get request error : " + status;
					throw new HttpException(msg);
				} else {
					String contentType = extractHeaders.get("Content-Type");
					// The match is on the exact value, ignoring case only, so "application/json"
					// without the charset part, or with different spacing, leads to the exception;
					// the header name lookup in the HashMap is case-sensitive.
					if( "application/json; charset=utf-8".equalsIgnoreCase(contentType) ){
						return new HttpResp(status, responseBody.getBytes(), extractHeaders);
					} else {
						throw new HttpException(msg);
					}
				}
			}
		
		} catch(HttpException e) {
			throw new LocException(new LocMsg(Messages.OCCUR_HTTP_EXCEPTION, e));
		} catch(IOException e) {
			throw new LocException(new LocMsg(Messages.OCCUR_IO_EXCEPTION, e));
		} finally{
			if(getMethod != null){
				getMethod.releaseConnection();
				getMethod = null;
			}
		}

	}

	private void setHeaders(HttpRequestBase method, Map<String, String> header) {
		for (Map.Entry<String, String> item : header.entrySet()) {
			String headerValue = item.getValue();
			if (headerValue != null) {
				try {
					// Encoding turns "a b" into "a+b". Null values are added unencoded. The catch
					// is empty because every Java platform must support UTF-8.
					headerValue = URLEncoder.encode(headerValue, "UTF-8");
				} catch (UnsupportedEncodingException e) {

				}
			}
			method.addHeader(item.getKey(), headerValue);
		}
	}
	
	private Map<String, String> extractHeaders(org.apache.http.Header[] allHeaders){
		if(allHeaders == null){
			return null;
		}
		
		Map<String, String> respHeader = new HashMap<String, String>();
		for(org.apache.http.Header header : allHeaders){
			// A repeated header name keeps only its last value.
			respHeader.put(header.getName(), header.getValue());
		}
		return respHeader;
	}

}
