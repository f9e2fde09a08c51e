/*
 * Serves GET /ds/database/tablenames by building a connection map from request parameters and the
 * caller's identity, asking the user's data source client for the table names, and streaming the
 * result back as JSON. For database types that DBDSHelpers does not mark as Kerberos, credentials
 * come from db.username and a base64 db.password. For the others, they come from the user's
 * Kerberos token and login name. A gzip request is passed to the client as a compress flag, and
 * the response's close releases the stream.
 */
package com.qualara.ae.restdatasourceapi.executors;

import com.qualara.ae.client.DataSourceApi;
import com.qualara.ae.client.service.LocalClientService;
import com.qualara.ae.codes.ApplicationCode;
import com.qualara.ae.helpers.db.DBDSHelpers;
import com.qualara.ae.http.HTTPMethod;
import com.qualara.ae.http.HTTPRequest;
import com.qualara.ae.http.HTTPResponse;
import com.qualara.ae.http.requeststate.RequestState;
import com.qualara.ae.http.response.InputStreamResponse;
import com.qualara.ae.http.response.JsonErrorResponse;
import com.qualara.ae.rest.DispatchRule;
import com.qualara.ae.rest.executor.RequestExecutor;
import com.qualara.ae.restanalyticapi.executors.AnalyticExecutor;
import com.qualara.ae.security.tokens.AuthenticationToken;
import com.qualara.ae.security.tokens.KerberosAuthenticationToken;
import com.qualara.utilities.i18n.LocException;
import com.qualara.utilities.io.SizeableInputStream;
import com.qualara.utilities.services.ServiceRegistrar;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.codec.binary.Base64;
import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class GetDatabaseTableNames extends AnalyticExecutor {

	private static Logger log = LogManager.getLogger(GetDatabaseTableNames.class);
	
	/**
	 * Returns a fresh executor per call; the class has no instance fields, so instances carry no
	 * request state.
	 */
	@Override
	public RequestExecutor newInstance() {
		return new GetDatabaseTableNames();
	}

	public HTTPResponse execute() {
		HTTPRequest request = RequestState.get().getValue();
		
		// Content-Encoding is read from a header first, then a parameter, ignoring case, so "GZIP"
		// also matches; an absent value defaults to empty, giving false.
		boolean bCompress = getParam(request, "Content-Encoding", "").equalsIgnoreCase("gzip");
		LocalClientService serv = ServiceRegistrar.get().getService(LocalClientService.class);		
		final DataSourceApi localApi = serv.getClient(request.getUser(),request.getLocale()).getDataSourceApi();

		try {
			// Every key is put even when the request omitted that parameter, storing whatever
			// getParam returns for it.
			Map<String, String> dbConnInfo = new HashMap<String, String>();			
			dbConnInfo.put("db.databasename", request.getParam("db.databasename"));
			dbConnInfo.put("db.databasetype", request.getParam("db.databasetype"));
			dbConnInfo.put("db.servername", request.getParam("db.servername"));
			dbConnInfo.put("db.serverport", request.getParam("db.serverport"));
			dbConnInfo.put("db.orcl.connecttype", request.getParam("db.orcl.connecttype"));	
			dbConnInfo.put("db.dynamicservice", request.getParam("db.dynamicservice"));
			dbConnInfo.put("db.zkquorum", request.getParam("db.zkquorum"));	
			dbConnInfo.put("db.zknamespace", request.getParam("db.zknamespace"));
			
			// Non-Kerberos types take credentials from the request; the password arrives
			// base64-encoded and is decoded before it goes into the map.
			if (!DBDSHelpers.useKerberos(request.getParam("db.databasetype"))) {
				dbConnInfo.put("db.username", request.getParam("db.username"));				
				dbConnInfo.put("db.password", parseBase64ToPlain(request.getParam("db.password")));
			} else {
				String strKerberosToken = null;
				AuthenticationToken authToken = request.getUser().getAuthenticationToken();
				// instanceof is already false for null, so the token is read only from a Kerberos
				// login; otherwise no db.kerberos.token entry is added, but the user name is still
				// set.
				if (authToken != null && (authToken instanceof KerberosAuthenticationToken)) 
				{
					KerberosAuthenticationToken token = (KerberosAuthenticationToken)authToken;
					strKerberosToken = token.getSerializedKerberosAuthenticationToken();			
				}			
				if (strKerberosToken != null ) {					
					dbConnInfo.put("db.kerberos.token", strKerberosToken);					
				} 			
				dbConnInfo.put("db.username", request.getUser().getName());
			}		
			
			// The stream is not closed here; it is handed to the response, whose close override
			// releases it and logs a failure to close instead of throwing.
			final SizeableInputStream tableNames = localApi.getDatabaseTableNames(dbConnInfo, bCompress);
			InputStreamResponse response = new InputStreamResponse() {
				@Override
				public void close() {
					try {
						tableNames.close();
					} catch (IOException e) {
						if (log.isEnabled(Level.ERROR)) {
							log.error("Failed to close data record file: " + e.getMessage(), e);
						}
					}
				}
			};
			response.setContentLength(tableNames.getSize());
			response.setContentType("application/json; charset=utf-8");
			// The header is added only when compression was asked for and knox-relay is not "true"
			// (case ignored); for example, gzip plus knox-relay=true sends the body without a
			// Content-Encoding header.
			if (bCompress && !checkKnoxRelay(request)) {
				response.addHeader("Content-Encoding", "gzip");
			}
			response.setBody(tableNames);
			return response;
		} catch (LocException e) {
			// Localized failures keep their own message; any other exception is logged and
			// reported as UNKNOWN_ERROR.
			return new JsonErrorResponse(e.getLocMsg(), request.getLocale());
		} catch (Exception e) {
			if (log.isEnabled(Level.ERROR)) {
				log.error("Error occurred at Rest API: ",  e);
			}
			return new JsonErrorResponse(ApplicationCode.UNKNOWN_ERROR, request.getLocale());
		}
	}

	/**
	 * Headers win over parameters: when both exist the header value is returned, and when neither
	 * does the result is defaultValue.
	 */
	private String getParam(HTTPRequest request, String name, String defaultValue) {
		return request.getHeader(name) != null ? request.getHeader(name) : 
				request.getParam(name) != null ? request.getParam(name) : defaultValue;
	}		
	
	private boolean checkKnoxRelay(HTTPRequest request) {
		String knoxRelay = getParam(request, "knox-relay", null); 
		if (knoxRelay != null && knoxRelay.equalsIgnoreCase("true")) {
			return true;
		}		
		return false;
	}

	@Override
	public DispatchRule[] getDispatchRules() {
		return new DispatchRule[]{DispatchRule.rule("/ds/database/tablenames", HTTPMethod.GET)};
	}
	
	/**
	 * A null attribute throws NullPointerException here, which execute turns into the
	 * UNKNOWN_ERROR response.
	 */
	private String parseBase64ToPlain(String attribute) throws UnsupportedEncodingException
	{
		return new String(Base64.decodeBase64(attribute.getBytes("UTF-8")));
	}	
}
