/*
 * Extends Extension with an external source, its id and a data driver id, all set through setters
 * before the run. extendVisJSON hands the work to the subclass's extendVisData.
 */
package com.qualara.output.vis.common.extension;

import com.ibm.json.java.JSONObject;
import com.qualara.output.vis.common.nativeImpl.copyright.Copyright;

@Copyright
public abstract class DataSpecExt extends Extension {
	
	/**
	 * Read by subclasses when they build data and resource entries.
	 */
	public String externalSourceId;
	
	public JSONObject externalSource;
	
	public String dataDriverId;

	public void setExternalSourceId(String sourceId){
		this.externalSourceId = sourceId;
	}
	
	public void setExternalSource(JSONObject source){
		this.externalSource = source;
	}

	public void setDataDriverId(String dataDriverId) {
		this.dataDriverId = dataDriverId;
	}

	/**
	 * Passes the call straight on, so subclasses put all their work in extendVisData.
	 */
	@Override
	public void extendVisJSON(JSONObject visJSON) {
		this.extendVisData(visJSON);
	}
	
	public abstract void extendVisData(JSONObject visJSON);
}
