/*
 * Keeps the REST client's settings in a Properties store. The query URL is saved URL-encoded with
 * the JVM's file.encoding charset and decoded with that same charset on read. Pagination is saved
 * as text and parsed back on each read, and the locale is a plain field.
 */
package com.qualara.ae.mapservices.restclient.api;

import com.qualara.utilities.strings.StringUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.Locale;
import java.util.Properties;

public class ApiContext {

	protected Properties properties = new Properties();
	protected Locale locale;

	public String getQueryURL() {
		String value = properties.getProperty("queryURL"); //$NON-NLS-1$
		try {
			String defaultEncoding = System.getProperty("file.encoding"); //$NON-NLS-1$
			value = URLDecoder.decode(value, defaultEncoding);
		} 
		catch (UnsupportedEncodingException uex){
		}
		return value;
	}

	public void setQuueryURL(String queryURL) {
		String value = queryURL;
		try {
			String defaultEncoding = System.getProperty("file.encoding"); //$NON-NLS-1$
			value = URLEncoder.encode(queryURL, defaultEncoding);
		} 
		catch (UnsupportedEncodingException error) {
			value = queryURL;
		}		
		properties.setProperty("queryURL", value); //$NON-NLS-1$
	}	
	
	public Integer getPagination(){
		return StringUtils.toInt(properties.getProperty("pagination")); //$NON-NLS-1$
	}
	
	public void setPagination(int pagination){
		properties.setProperty("pagination", String.valueOf(pagination)); //$NON-NLS-1$
	}
	
	public Locale getLocale(){
		return locale;
	}
	
	private Properties getProperties() {
		return properties;
	}
}
