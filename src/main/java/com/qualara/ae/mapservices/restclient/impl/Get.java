/*
 * Performs an HTTP GET on behalf of the EsriRemoteClient bound to the current thread. apply finds
 * the controller through EsriClientScope, builds the final URL with makeURL and executes the
 * request through executeMethod. An HttpException becomes a cannot-access error that carries the
 * URI. Any other failure becomes a query-failed error that carries the cause's localized message.
 */
package com.qualara.ae.mapservices.restclient.impl;

import com.qualara.ae.mapservices.restclient.api.EsriRemoteClient;
import com.qualara.ae.mapservices.restclient.exception.EsriClientRequestException;
import com.qualara.ae.mapservices.restclient.i18n.Messages;
import com.qualara.utilities.i18n.LocMsg;

import java.util.Map;

import org.apache.http.HttpException;
import org.apache.http.client.methods.HttpGet;

public class Get extends MethodBase{
   
   private HttpGet method = null;
   
   public Get (String uri, Map<String, String> header, String params){
	   super(uri,header,params);
   }
   public Get (String uri, Map<String, String> header){
	   super(uri,header,null);
   }
   public Get (String uri){
	   super(uri,null,null);
   }
   @Override
	public RestResponse apply() throws EsriClientRequestException {
		HttpController controller = null;
		String uri = null;
		try{
			// The client is read from the thread scope that HttpController.send binds around
			// call.apply, so apply is meant to run through send.
			EsriRemoteClient client = EsriClientScope.get().getValue();
			controller = client.getHttpController();
			uri = makeURL(controller);
			method = new HttpGet(uri);
			method.setHeader("Connection", Boolean.TRUE.toString()); //$NON-NLS-1$
			return executeMethod(method, controller);
	      }catch(HttpException httpException){
	    	  throw new EsriClientRequestException(Messages.MAP_SERVICE_CANNOT_ACCESS,httpException, new Object[]{uri});
	      }catch(final Exception e){
	    	  throw new EsriClientRequestException(new LocMsg(Messages.MAP_SERVICE_QUERY_FAILED,new Object[]{e.getLocalizedMessage()}),e);
	      }finally{
	    		// Runs on success and on every exception, after the return value has been
	    		// computed.
	    		release(method);
	      }
	}
}
