/*
 * Message ids of this module, each with a code and a sub code. Every constant registers itself by
 * code in a static map while it is constructed, so that fromCode can map a code back to its
 * constant.
 */
package com.qualara.ae.esri.metastore.i18n;

import com.qualara.utilities.i18n.LocMsgId;

import java.util.HashMap;

/**
 * Localized message IDs for localized message key to i18n message resolution.
 */
public enum Messages implements LocMsgId {
	
	OCCUR_HTTP_EXCEPTION("AEQAE2896E", "400"),
	OCCUR_IO_EXCEPTION("AEQAE2897E", "400");

	// Holder class so the map exists before the enum constants register themselves
	static final private class CodesCache {
		/**
		 * Nested so that the map is initialized on first use by a constructor, before any enum
		 * constant is stored in it.
		 */
		static HashMap<String,Messages> code2Enum = new HashMap<>();
	}
	static public final String COPYRIGHT = "Acme Confidential OCO Source Materials Acme Products: Analytic Server (C) Copyright Acme Software 2013 The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
	
	private String code;
	private String subCode;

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
		return this.getClass().getName();
	}
	
	/**
	 * Returns null for a code that no constant carries, including null.
	 */
	static public Messages fromCode(String code)
	{
		Messages msgId = CodesCache.code2Enum.get(code);
		return msgId;
	}

}
