/*
 * Message identifiers for this component's errors, each with a code and a subcode. Constructors
 * register every constant in a code-to-constant map so that fromCode can look one up, and
 * getBundleName ties the messages to a resource bundle named after the enum class.
 */
package com.qualara.ac.filterFields.i18n;

import com.qualara.utilities.i18n.LocMsgId;

import java.util.HashMap;

public enum Messages implements LocMsgId
{
	NOT_MULTIPLE_CHANNELS_SUPPORTED("AEQFC3240E","400"),
	MISSING_INPUT_DATA("AEQFC3241E","400"),
	INVALID_FIELD_NAME("AEQFC3242E","400");

	/**
	 * Copyright message.
	 */
	public final static String COPYRIGHT = "IBM Confidential OCO Source Materials IBM SPSS Products: Analytic Server (C) Copyright IBM Corp. 2012 The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	private String code;
	private String subCode;
	
	/**
	 * Java does not let an enum constructor use the enum's own non-constant static fields, so the
	 * map lives in a nested holder class that is initialized on first use.
	 */
	private static final class CodesCache
	{
		static HashMap<String, Messages> code2Enum =
				new HashMap<String, Messages>();
	}
	
	private Messages(String code)
	{
		this(code, null);
	}
	
	private Messages(String code, String subCode) 
	{
		this.code = code;
		this.subCode = subCode;
		
		// Distinct codes are needed; a repeated code would overwrite the earlier constant in the
		// map.
		CodesCache.code2Enum.put(code, this);
	}
		
	@Override
	public String getCode()
	{
		return code;
	}

	@Override
	public String getSubCode()
	{
		return subCode;
	}

	@Override
	public String getBundleName()
	{
		//This will extract the resource bundle name according to this class package name 
		return getClass().getName();
	}
	
	public static Messages fromCode(String code) {
		// Returns null for a code that no constant registered.
		Messages msgId = CodesCache.code2Enum.get(code);
		return msgId;
	}
}
