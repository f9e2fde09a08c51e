/*
 * Owns the Apache HttpClient and the state that one map-service client needs to send calls. Each
 * constructor builds the HttpClient once, with a pooling connection manager and an optional proxy.
 * The context supplies the query URL that request URLs are built from. send binds esriRemoteClient
 * in EsriClientScope while call.apply runs, which is how Get.apply finds this controller and its
 * HttpClient. The secure-connection flag is only stored and returned.
 */
package com.qualara.ae.mapservices.restclient.impl;

import com.qualara.ae.mapservices.restclient.api.ApiContext;
import com.qualara.ae.mapservices.restclient.api.EsriRemoteClient;
import com.qualara.ae.mapservices.restclient.exception.EsriClientRequestException;
import com.qualara.utilities.config.Config;
import com.qualara.utilities.strings.StringUtils;
import com.qualara.utilities.thread.ThreadScope;

import java.net.Socket;
import java.util.HashMap;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HttpHost;
import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.http.impl.conn.PoolingHttpClientConnectionManager;
import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class HttpController {
	
    private static final Logger log = LogManager.getLogger(HttpController.class);
    
	private EsriRemoteClient esriRemoteClient;
	private HttpClient httpClient;
	private boolean secureConnection;
	
	private ApiContext context;
	
	/**
	 * Leaves context and esriRemoteClient null, so getApiContext returns null and send binds a
	 * null client.
	 */
	public HttpController (){
		 createHttpClient();
	}

	public HttpController (ApiContext context, EsriRemoteClient remoteClient){
		 this.context = context;
		 this.esriRemoteClient = remoteClient;
		 createHttpClient();
	}
	
    /**
     * Creates an HttpClient with a pooling connection manager, without
     * content compression and with the configured proxy, if reachable.
     */
	private void createHttpClient() {
		final PoolingHttpClientConnectionManager connectionManager = new PoolingHttpClientConnectionManager();
		HttpClientBuilder httpClientBuilder = HttpClientBuilder.create();
		httpClientBuilder.setConnectionManager(connectionManager).disableContentCompression();
		setProxy(httpClientBuilder);
		httpClient = httpClientBuilder.build();
	}
	public void useSecureConnection(boolean secure){
		secureConnection = secure;
	}
	public boolean isSecureConnection(){
		return secureConnection;
	}
	
	public RestResponse send(final Call call) throws EsriClientRequestException {
		return EsriClientScope.get().doWith(esriRemoteClient, new ThreadScope.Scope<RestResponse>(){
			@Override
			public RestResponse apply(){
				 RestResponse r = call.apply();
				 return r;
			 }
		 });
	}

	public String getURL(){
		return this.context.getQueryURL();
	}
	public HttpClient getHttpClient(){
		return this.httpClient;
	}
	public ApiContext getApiContext(){
		return this.context;
	}
	/**
	 * Collects response headers into a map: a repeated name keeps only its last value, a null
	 * array gives null and an empty array gives an empty map.
	 */
	Map<String, String> extractHeaders(final Header[] headers){
		 if(headers == null)return null;
		 Map<String, String> result = new HashMap<String, String>();
		 for(final Header header : headers)
			 result.put(header.getName(), header.getValue());
		 return result;
	}
	
    private void setProxy(HttpClientBuilder httpClientBuilder){
    	// The as.proxy.host and as.proxy.port config keys are read with the proxyHost and
    	// proxyPort system properties passed as defaults.
    	String proxyHost = Config.getString("as.proxy.host", System.getProperty("proxyHost")); //$NON-NLS-1$ //$NON-NLS-2$
    	String proxyPort = Config.getString("as.proxy.port",System.getProperty("proxyPort")); //$NON-NLS-1$ //$NON-NLS-2$
    	if(proxyHost!= null && proxyPort!= null)
    	   try {
    	       Socket socket;
    		   Integer p =  StringUtils.toInt(proxyPort);
    		   // A port that does not parse skips the proxy. The reachability test below runs only
    		   // once, while the client is built, so a proxy that comes up later is not used by
    		   // this controller.
    		   if(p != null){
    		     // only use the proxy if it can be reached
    		     socket = new Socket(proxyHost, p);
    		     socket.close();   
    		     HttpHost proxy = new HttpHost(proxyHost, p);
   		         httpClientBuilder.setProxy(proxy);
    		   }
    	    } catch (Exception e) {
    	    	if(log.isEnabled(Level.INFO))
    	    		 log.info("Error on using proxy", e);
    	    }
    }
}
