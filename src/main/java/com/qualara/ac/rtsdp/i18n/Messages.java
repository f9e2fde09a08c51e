/*
 * Enumerates the plugin's localized message ids. Each constant registers its code in a static
 * lookup map while it is being constructed, so fromCode can turn a code string back into its
 * constant. The bundle name is the enum's own class name.
 */
package com.qualara.ac.rtsdp.i18n;

import com.qualara.utilities.i18n.LocMsgId;

import java.util.HashMap;

/**
 * Defines error and warning message ids for the RTSDP plugin.
 */
public enum Messages implements LocMsgId
{
	INVALID_INPUT_CONTAINER("AEQTD9001E");

	public static final String COPYRIGHT = 
		"Example Vendor Confidential OCO Source Materials Example Vendor SPSS Products: Analytic Engine " +
		"(C) Copyright Example Vendor 2013 " +
		"The source code for this program is not published or otherwise divested " +
		"of its trade secrets, irrespective of what has been deposited with the " +
		"U.S. Copyright Office.";
	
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
		return getClass().getName();
	}

	/**
	 * Returns null for a code that no constant registered.
	 */
	public static Messages fromCode(String code)
	{
		Messages msgId = CodesCache.code2Enum.get(code);
		return msgId;
	}
	
	Messages(String code)
	{
		this(code, null);
	}
	
	Messages(String code, String subCode)
	{
		this.code = code;
		this.subCode = subCode;
		CodesCache.code2Enum.put(code, this);
	}
	
	private String code;

	private String subCode;

	/**
	 * Holder class: an enum constructor may not read the enum's own static fields, but this nested
	 * map is initialized on first use, before any constant stores into it.
	 */
	private static final class CodesCache
	{
		static HashMap<String, Messages> code2Enum = new HashMap<String, Messages>();
	}
}
