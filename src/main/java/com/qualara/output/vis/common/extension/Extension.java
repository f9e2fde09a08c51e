/*
 * Base for the extensions that change a visualization JSON in place. Callers set the id, target
 * path, param and data model provider through the setters, then call extendVisJSON. The subclasses
 * shown read these fields directly rather than through getters.
 */
package com.qualara.output.vis.common.extension;

import com.ibm.json.java.JSONObject;
import com.qualara.output.vis.common.nativeImpl.copyright.Copyright;
import com.qualara.output.vis.common.view.ViewDataModelProvider;

@Copyright
public abstract class Extension {

	public String id;
	
	/**
	 * In the subclasses shown, it is a path given to VisJSONPathUtil.findPathObject, and its first
	 * match is the node that gets changed.
	 */
	public String target;
	
	/**
	 * Holds the settings each subclass reads by key.
	 */
	public JSONObject param;

	public ViewDataModelProvider dataModelProvider;
	
	public void setId(String id){
		this.id = id;
	}

	public String getId(){
		return id;
	}
	
	public void setTarget(String target){
		this.target = target;
	}

	public void setParam(JSONObject param){
		this.param = param;
	}

	public JSONObject getParam(){
		return param;
	}
	
	public void setDataModelProvider(ViewDataModelProvider dataModelProvider){
		this.dataModelProvider = dataModelProvider;
	}
	
	public abstract void extendVisJSON(JSONObject visJSON);
}
