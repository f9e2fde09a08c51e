package com.qualara.ae.esri.metastore.http;

import com.qualara.utilities.i18n.LocException;
import com.qualara.utilities.thread.ThreadScope;

import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.HttpClientBuilder;

/**
 * Holds one HttpClient shared by every Call sent through this instance.
 */
public class HttpCon {

	HttpClient httpClient = null;
	
	public HttpCon() {
		createHttpClient();
	}
	
	private void createHttpClient() {
		httpClient = HttpClientBuilder.create().build();		
	}
	
	/**
	 * Execute the HTTP operation which is packaged as the Call. 
	 * This method is not safe to invoke in multi-threads because some state stored in this instance. 
	 * @param func the HTTP operation which is packaged in the Call.
	 * @return the result of the HTTP. 
	 * @throws LocException 
	 */
	public HttpResp send(final Call func) throws LocException {
		// Binds this instance to the query scope for the duration of func.apply so the Call can
		// reach the client.
		return QueryScope.get().doWith(this, new ThreadScope.Scope<HttpResp>() {
			
			@Override
			public HttpResp apply() {
				HttpResp resp = func.apply();
				return resp;
			}
		});
	}
	
	/**
	 * Query Service Http Release
	 */
	public void release(){
		// Only drops the reference; sends made after this will find no client.
		if(httpClient != null){
			httpClient = null;
		}
	}
	
}
