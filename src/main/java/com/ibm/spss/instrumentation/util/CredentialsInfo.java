/*
 * Reads an encrypted JSON license record from the user preferences node named by the caller,
 * decrypts and parses it, and exposes its unique id, trial flag and licensed feature names; when
 * nothing usable is stored, all three getters return empty strings.
 */
package com.ibm.spss.instrumentation.util;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.shared.core_tools.utils.PassEncrypt;

import java.io.IOException;
import java.util.Iterator;
import java.util.prefs.Preferences;

public class CredentialsInfo {
	public CredentialsInfo( String node )
	{
		// A missing key yields the empty-string default.
		String json = Preferences.userRoot().node(node).get(USER_JSON_OBJECT, "");
		PassEncrypt enc = new PassEncrypt();
		String json_decrypted = enc.decryptPrintableString(json.getBytes(), "UTF-8");
		// Null or empty decryption output skips init, keeping the defaults.
		if (json_decrypted != null && json_decrypted.length() > 0)
		{
			try 
			{
				JSONObject jsonObject = JSONObject.parse(json_decrypted);
				if (null != jsonObject)
					init( jsonObject );
			} 
			catch (IOException e)
			{
				// Parse failures are only printed, so the fields stay empty.
				e.printStackTrace();
			}	
		}
	}
		
	
	public String getUniqueId(){ return mIbmUniqueId; };
	public String getIsTrialLicense(){ return mIsTrialLicense; };
	public String getFeatures(){ return mFeatures; };
	
	
	
	private void init( JSONObject jobj  )
	{
		mIbmUniqueId = (String)jobj.get(LIC_IBM_UNIQUE_ID);
		mIsTrialLicense = (String)jobj.get(LIC_IS_TRIAL_LICENSE);
		
		// write semicolon separated list of licensed features
		StringBuilder builder = new StringBuilder();
		JSONArray authorizedFeatures = (JSONArray)jobj.get(LIC_LICENSES);
		
		Iterator<JSONObject> iter = authorizedFeatures.iterator();
		while(iter.hasNext())
		{
			JSONObject feat = iter.next();
			
			Boolean isLicensed = (Boolean)feat.get(LIC_LICENSED);
			// Only entries whose licensed flag is true add their feature name.
			if(isLicensed){
				builder.append((String)feat.get(LIC_FEATURE)).append(";");
			}
		}
		
		// Drops the trailing separator, so licensed A and B give "A;B"; with none licensed the
		// result is "".
		if(builder.length() > 0)
			builder.deleteCharAt(builder.length()-1);
		mFeatures=builder.toString();
	}
	
	private String mIbmUniqueId="";
	private String mIsTrialLicense="";
	private String mFeatures="";
	private static final String USER_JSON_OBJECT = "json_object";
	private static final String LIC_IBM_UNIQUE_ID = "ibmUniqueId";	
	private static final String LIC_IS_TRIAL_LICENSE = "trialLicense";
	private static final String LIC_LICENSES = "licenses";
	
	private static final String LIC_LICENSED = "licensed";
	private static final String LIC_FEATURE = "feature";
}
