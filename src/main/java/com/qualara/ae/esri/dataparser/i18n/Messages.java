/*
 * Defines localized message IDs for map and geometry failures, each pairing a message code with a
 * sub-code, and indexes every constant by code so fromCode can resolve a code string back to its
 * enum constant.
 */
package com.qualara.ae.esri.dataparser.i18n;

import com.qualara.utilities.i18n.LocMsgId;

import java.util.HashMap;

/**
 * Localized message IDs for localized message key to i18n message resolution.
 */
public enum Messages implements LocMsgId {
	
	MAP_RESOURCE_INITIALIZED_FAILED("AEQAE2890E", "400"),
	MAP_RESOURCE_QUERY_FAILED("AEQAE2891E", "400"),
	MAP_RESOURCE_TYPE_NOT_SUPPORT("AEQAE2892E", "400"),
	GEOMETRY_TYPE_NOT_SUPPORT("AEQAE2893E", "400"),
	ESRI_RUNTIME_SDK_LICENSE_FAILURE("AEQAE2894E", "400"),
	CANNOT_ACCESS_MAP_SERVICE("AEQAE2895E", "400");

	// Holder class so the map exists before the enum constants register themselves
	static final private class CodesCache {
		static HashMap<String,Messages> code2Enum = new HashMap<>();
	}
	static public final String COPYRIGHT = "Acme Confidential OCO Source Materials Acme Products: Analytic Server (C) Copyright Acme Software 2013 The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
	
	private String code;
	private String subCode;

	/**
	 * Leaves subCode null.
	 */
	Messages(String code)
	{
		this(code, null);
	}
	
	Messages(String code, String subCode)
	{
		this.code    = code;
		this.subCode = subCode;
		
		// A later constant with the same code would replace the earlier one in the map.
		CodesCache.code2Enum.put(code,this);
	}

	public String getCode() {
		return code;
	}
	
	public String getSubCode() {
		return subCode;
	}
	
	public String getBundleName(){
		// Constants have no bodies, so this yields the enum's fully qualified name.
		return this.getClass().getName();
	}
	
	static public Messages fromCode(String code)
	{
		// Yields null for a code no constant registered.
		Messages msgId = CodesCache.code2Enum.get(code);
		return msgId;
	}

}
