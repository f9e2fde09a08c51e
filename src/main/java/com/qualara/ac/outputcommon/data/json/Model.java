package com.qualara.ac.outputcommon.data.json;

import com.ibm.json.java.JSONObject;

/**
 * Wraps the "model" JSON; the general section is read from "general" if present, otherwise from
 * the model object itself.
 */
public class Model {
	
	private JSONObject mModelJson;	
	private General mGeneral;


	/**
	 * Set JSON file as JSON object
	 * @param jo  JSON object
	 * @return this object
	 */
	public Model setJSON( JSONObject jo ) {
		this.mModelJson = jo;
		
		if ( null != jo ) {
			
			JSONObject general = (JSONObject) jo.get("general");
			if ( null == general ) {
				
				general = jo;
			}
			
			this.mGeneral = new General().setJSON( general );
		}
		
		return this;
	}
	
	
	/**
	 * Get raw JSON object
	 * @return Raw JSON object
	 */
	public JSONObject getJSON() {
		return this.mModelJson;
	}
	
	
	/**
	 * Get General JSON object
	 * @return General JSON object
	 */
    public General getGeneral() {
        return this.mGeneral;
    }
    
    /**
     * Top-level "version" wins over the general section's; returns an empty string when neither
     * has one. Throws if setJSON was never given a non-null object.
     */
    public String getVersion() {
    	String version = "";
    	
    	if (this.mModelJson.get("version") != null ) {
    		version = (String)this.mModelJson.get("version");
    	} else if (this.mGeneral != null && this.mGeneral.getVersion() != null) {
    		version = this.mGeneral.getVersion();
    	} 
    	
    	return version;
    }

}
