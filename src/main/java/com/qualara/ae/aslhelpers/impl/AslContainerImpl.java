/*
 * Holds a container's name, URI and export flag, all set once in the constructor, and writes them
 * as a JSON object for other classes in this package.
 */
package com.qualara.ae.aslhelpers.impl;

import com.ibm.json.java.JSONObject;
import com.qualara.ae.aslhelpers.AslContainer;

public class AslContainerImpl implements AslContainer {

	
	private String name;
	private String uri;
	private boolean isexport;
	 
	public AslContainerImpl(String name, String uri, boolean isexport) {
		this.name = name;
		this.uri = uri;
		this.isexport = isexport;
	}

	
	/**
	 * Builds a new object on each call with the keys name, export and uri, so changes to the
	 * returned object do not affect this container.
	 */
	JSONObject getJSON() {
		JSONObject cdef = new JSONObject();
		
		
	    
	    cdef.put("name", name);
	    cdef.put("export", isexport);
	    cdef.put("uri", uri);
	    
	    
	    return cdef;
	}
	public String getName() {
		return name;
	}

	public String getUri() {
		return uri;
	}

	public boolean isExported() {
		return isexport;
	}
	
}
