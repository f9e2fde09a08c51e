/*
 * Message identifiers, each holding a code and a subcode, with a static lookup from a code back to
 * its constant.
 */
package com.qualara.ac.sortdirector.i18n;

import com.qualara.utilities.i18n.LocMsgId;

import java.util.HashMap;

public enum Messages implements LocMsgId {
	

	SORTING_FIELDS_NOT_FOUND("AEQFC3620E", "400"),
	
	;
	
	public static final String COPYRIGHT = "ExampleCorp Confidential "
		+ "OCO Source Materials "
		+ "ExampleCorp Products: Analytic Server "
		+ "(C) Copyright ExampleCorp 2012 "
		+ "The source code for this program is not published or otherwise "
		+ "divested of its trade secrets, irrespective of what has been "
		+ "deposited with the U.S. Copyright Office.";

	/**
	 * Enum constructors may not read the enum's own static fields, which are not yet set while
	 * constants are built, so the map lives in a nested class initialized on first use.
	 */
	private static final class CodesCache {
		static HashMap<String, Messages> code2Enum = new HashMap<String, Messages>();
	}

	private String code;
	private String subCode;

	Messages(String code){
		this(code, null);
	}
	
	Messages(String code, String subCode) {
		this.code = code;
		this.subCode = subCode;
		CodesCache.code2Enum.put(code, this);
	}

	@Override
	public String getCode() {
		return code;
	}

	@Override
	public String getSubCode() {
		return subCode;
	}

	public String getBundleName() {
		return this.getClass().getName();
	}

	/**
	 * Returns null for a code no constant registered; if two constants shared a code, the later
	 * one would win.
	 */
	public static Messages fromCode(String code) {
		Messages msgId = CodesCache.code2Enum.get(code);
		return msgId;
	}

	
	
}
