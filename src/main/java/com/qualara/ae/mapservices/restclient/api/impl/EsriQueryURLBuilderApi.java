/*
 * Builds map-service REST URLs from the ApiContext's decoded query URL. Each method starts from
 * getUrlHost and adds a layer path or nothing, then query parameters ending in f=pjson. It logs
 * the URL at DEBUG and returns it. Operators and constant clauses in where expressions go through
 * encodeURLParam, which applies UTF-8 URL encoding.
 */
package com.qualara.ae.mapservices.restclient.api.impl;

import com.qualara.ae.mapservices.restclient.api.ApiContext;
import com.qualara.ae.mapservices.restclient.api.QueryURLBuilderApi;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class EsriQueryURLBuilderApi implements QueryURLBuilderApi {
	private static final Logger log = LogManager.getLogger(EsriQueryURLBuilderApi.class);
	private ApiContext apiContext = null;
    
	public EsriQueryURLBuilderApi(ApiContext apiContext){
		this.apiContext = apiContext;
	}
    @Override
	public String getServerMetaData() {
		StringBuilder sb = getUrlHost(false);
		sb.append("?").append("f").append("=").append("pjson");
		String url = sb.toString();
		if(log.isEnabled(Level.DEBUG))
			log.debug("Server MetaData:"+url);
		return url;
	}

	@Override
	public String getLayerMetaData(int layer) {
		StringBuilder sb = getUrlHost(true);
		sb.append(layer).append ("?").append("f").append("=").append("pjson");
		String url = sb.toString();
		if(log.isEnabled(Level.DEBUG))
			log.debug("Layer "+layer+":"+url);
		return sb.toString();
	}
	@Override
	public String getRecordCount(int layer) {
		StringBuilder sb = getUrlHost(true);
		sb.append(layer).append("/")
		  .append("query")
		  .append ("?").append("where").append("=").append(encodeURLParam("1=1"))
		  .append("&").append("returnCountOnly").append("=").append("true")
		  .append("&").append("f").append("=").append("pjson");
		String url = sb.toString();
		if(log.isEnabled(Level.DEBUG))
			log.debug("Layer "+layer+":"+url);
		return sb.toString();
	}
	@Override
	public String getRecordJson(String idName, int layer, int start, int length) {
		StringBuilder sb = getUrlHost(true);
		sb.append(layer).append("/")
		  .append("query")
		  .append ("?").append("where").append("=").append(idName)
		               .append(encodeURLParam(">=")).append(start)
		               .append(encodeURLParam(" AND ")).append(idName)
		               .append(encodeURLParam("<")).append(start+length)
		  .append("&").append("outFields").append("=").append("*")
		  .append("&").append("returnGeometry").append("=").append("true")
		  .append("&").append("f").append("=").append("pjson");
		String url = sb.toString();
        if(log.isEnabled(Level.DEBUG))
        	log.debug("Layer "+layer+",start:"+start+",length:"+length+":"+url);
		return sb.toString();
	}
	@Override
	public String getIds(int layer) {
		StringBuilder sb = getUrlHost(true);
		sb.append(layer).append("/")
		  .append("query")
		  .append ("?").append("where").append("=").append(encodeURLParam("1=1"))
		  .append("&").append("returnIdsOnly").append("=").append("true")
		  .append("&").append("f").append("=").append("pjson");
		String url = sb.toString();
		if(log.isEnabled(Level.DEBUG))
			log.debug("Layer "+layer+":"+url);
		return sb.toString();
	}
	
	private StringBuilder getUrlHost(boolean slash) {
		StringBuilder sb = new StringBuilder();
		String url = apiContext.getQueryURL();
		if(slash && !url.endsWith("/"))
		   {
			sb.append(url);
			sb.append("/");
		   }
		else if(!slash && url.endsWith("/"))
			  sb.append(url.substring(0,url.length()-1));
		else
			  sb.append(url);
		
		return sb;
	}
	
	private String encodeURLParam(String param){
		try {
			// UTF-8 is a charset every JVM must support, so this call succeeds for any param.
			return URLEncoder.encode(param, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return param;
		}
	}
}
