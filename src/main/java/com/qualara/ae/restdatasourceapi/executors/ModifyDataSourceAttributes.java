/*
 * Handles POST /ds/attributes/. It builds a DataSourceInfo for the data source named by the URI's
 * last part from a JSON body, then passes it with the replaceAll header flag to the user's data
 * source client. Description, isPublic, plain attributes and system attributes are copied from the
 * body. For Kerberos database types, the user name and password are dropped and the user's
 * serialized Kerberos token is sent in their place. One shared instance serves all requests, and
 * success returns a plain OK response.
 */
package com.qualara.ae.restdatasourceapi.executors;

import com.qualara.ae.client.DataSourceApi;
import com.qualara.ae.client.exception.DataSourceApiException;
import com.qualara.ae.client.meta.DataSourceInfo;
import com.qualara.ae.client.service.LocalClientService;
import com.qualara.ae.codes.ApplicationCode;
import com.qualara.ae.helpers.db.DBDSHelpers;
import com.qualara.ae.http.HTTPMethod;
import com.qualara.ae.http.HTTPRequest;
import com.qualara.ae.http.HTTPResponse;
import com.qualara.ae.http.requeststate.RequestState;
import com.qualara.ae.http.response.JsonErrorResponse;
import com.qualara.ae.http.response.ResponseOK;
import com.qualara.ae.rest.DispatchRule;
import com.qualara.ae.rest.executor.CsrfPreventionExecutor;
import com.qualara.ae.rest.executor.DefaultRequestExecutor;
import com.qualara.ae.rest.executor.RequestExecutor;
import com.qualara.ae.security.tokens.AuthenticationToken;
import com.qualara.ae.security.tokens.KerberosAuthenticationToken;
import com.qualara.json.JObject;
import com.qualara.json.JsonDeflater;
import com.qualara.utilities.i18n.LocException;
import com.qualara.utilities.services.ServiceRegistrar;

import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.codec.binary.Base64;
import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class ModifyDataSourceAttributes implements DefaultRequestExecutor, CsrfPreventionExecutor {
	
	/**
	 * The single instance returned by newInstance; execute keeps all request data in locals.
	 */
	private static ModifyDataSourceAttributes THIS = new ModifyDataSourceAttributes();
	private static final Logger log = LogManager.getLogger(ModifyDataSourceAttributes.class);

	public RequestExecutor newInstance() {
		return THIS;
	}

	public HTTPResponse execute() {
		HTTPRequest request = RequestState.get().getValue();
		String replaceStr =request.getHeader("replaceAll");
		// Only the header is consulted, case-insensitively: "TRUE" gives true, while an absent or
		// other value gives false.
		boolean replaceAll = (replaceStr == null) ? false : replaceStr.toLowerCase().equals("true");
		String dsName = request.getUriAsPath().lastPart();
		LocalClientService serv = ServiceRegistrar.get().getService(LocalClientService.class);
		DataSourceApi localDs = serv.getClient(request.getUser(), request.getLocale()).getDataSourceApi();
		DataSourceInfo newDS = new DataSourceInfo(dsName);
		JsonDeflater deflater = new JsonDeflater();
		JObject sysAttributes = null;
		try{
			//reads in new information
			String body = request.getBodyAsString();
			// An empty body skips parsing, so the modify call still runs with a DataSourceInfo
			// that has only the name set.
			if (!body.isEmpty()){
				JObject jasonObj = deflater.deflateObject(new StringReader(body));
				String newDescription = jasonObj.getString("description");
				newDS.setDsDescription(newDescription);
				// isPublic must be the string "true"; leaving it out sets false rather than
				// leaving it unset.
				newDS.setPublic(("true".equals(jasonObj.getString("isPublic"))));
				Map<String,String> attrMap = new HashMap<String, String>();
				JObject attributes = jasonObj.getObject("attributes");
				sysAttributes = jasonObj.getObject("systemAttributes");

				// Unless replacing everything, at least one of description, attributes or
				// systemAttributes must be present; for example, a body holding only isPublic is
				// rejected with DATASOURCE_ATTRIBUTES_LIST_EMPTY.
				if (!replaceAll && newDescription == null && attributes == null && sysAttributes == null){
					//Empty attribute list error
					throw new DataSourceApiException(ApplicationCode.DATASOURCE_ATTRIBUTES_LIST_EMPTY);
				}
				if (attributes != null) {
					for (String fieldName : attributes.getFields()) {
						attrMap.put(fieldName, attributes.getString(fieldName));
					}
					newDS.setAttributes(attrMap);
				}
				// Set system attributes
				if (sysAttributes != null) {
					// A fresh map keeps system attributes apart from the plain attributes already
					// handed to setAttributes.
					attrMap = new HashMap<String, String>();
					for (String fieldName : sysAttributes.getFields()) {						
						// db.user is kept only for non-Kerberos types. The type is read from
						// db.databasetype in the same systemAttributes object, so it must be sent
						// alongside.
						if (fieldName.equalsIgnoreCase("db.user")) {
							if (!DBDSHelpers.useKerberos(sysAttributes.getString("db.databasetype"))) {
								attrMap.put(fieldName, sysAttributes.getString(fieldName));
							}
						} else if (fieldName.equalsIgnoreCase("db.password")) {
							if (!DBDSHelpers.useKerberos(sysAttributes.getString("db.databasetype"))) {
								// Non-Kerberos passwords arrive base64-encoded and are stored
								// decoded. For Kerberos types, the password is dropped and
								// db.kerberos.token is added instead when the user holds a
								// Kerberos token.
								attrMap.put(fieldName, parseBase64ToPlain(sysAttributes.getString(fieldName)));
							} else {
								String strKerberosToken = null;
								AuthenticationToken authToken = request.getUser().getAuthenticationToken();
								if (authToken != null && (authToken instanceof KerberosAuthenticationToken)) 
								{
									KerberosAuthenticationToken token = (KerberosAuthenticationToken)authToken;
									strKerberosToken = token.getSerializedKerberosAuthenticationToken();			
								}			
								if (strKerberosToken != null ) {					
									attrMap.put("db.kerberos.token", strKerberosToken);					
								} 								
							}
						} else {
							attrMap.put(fieldName, sysAttributes.getString(fieldName));
						}
					}
					newDS.setSystemAttributes(attrMap);
				}
			} 
			localDs.modifyDataSourceAttributes(newDS, replaceAll);
		}catch (LocException e) {
			// Localized errors return their own message; any other exception is logged and mapped
			// to UNKNOWN_ERROR.
			return new JsonErrorResponse(e.getLocMsg(), request.getLocale());
		} catch (Exception e) {
			if (log.isEnabled(Level.ERROR)) {
				log.error("Error occurred at Rest API: ",  e);
			}
			return new JsonErrorResponse(ApplicationCode.UNKNOWN_ERROR,
					request.getLocale());
		}
		return new ResponseOK();
	}

	/**
	 * A null attribute throws NullPointerException, which execute reports as UNKNOWN_ERROR.
	 */
	private String parseBase64ToPlain(String attribute) throws UnsupportedEncodingException
	{
		return new String(Base64.decodeBase64(attribute.getBytes("UTF-8")));
	}

	
	public DispatchRule[] getDispatchRules() {
		return new DispatchRule[]{DispatchRule.rule("/ds/attributes/?", HTTPMethod.POST)};
	}

}
