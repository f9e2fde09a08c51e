/*
 * Defines the localized message ids used by smart reports. Each constant carries a message code
 * and an optional sub-code, which is null for every constant shown, and registers itself in a code
 * lookup table as it is built. That lookup lets `fromCode` map a code back to its constant.
 */
package com.qualara.ac.smartreports.i18n;

import com.qualara.utilities.i18n.LocMsgId;

import java.util.HashMap;

public enum Messages implements LocMsgId
{
	SR_NoTarget("AEQSR0001E"), SR_NoCatPredictors("AEQSR0002E"),
	SR_ConstantTargetField("AEQSR0004E"), SR_ContinuousPredictor ("AEQSR0005W"), 
	SR_NoSignificantEffects ("AEQSR0007W");
	
	public static final String COPYRIGHT =
		"Northwind Confidential " +
		"OCO Source Materials " +
		"Northwind SPSS Products: Analytic Component " +
		"Engine " +
		"(C) Copyright Northwind Software 2012 " +
		"The source code for this program is not published or otherwise divested of its " +
		"trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

    public String getCode()
    {
        return _code;
    }

	public String getSubCode()
	{
		return _subCode;
	}

    /**
     * Uses the enum's fully qualified class name as the resource bundle name.
     */
    public String getBundleName()
    {
        return this.getClass().getName();
    }

    /**
     * Returns null for a code no constant registered, because `HashMap.get` returns null.
     */
    public static Messages fromCode(String code)
    {
        Messages msgId=CodesCache.code2Enum.get(code);
        return msgId;
    }

	//-------------- private implementation ---------------

	private String _code;
	private String _subCode;

	Messages(String code)
	{
		this(code,null);
	}

	Messages(String code,String subCode)
	{
		_code=code;
		_subCode=subCode;
		// Registration happens as each enum constant is constructed. If two constants shared a
		// code, the one built later would replace the earlier one in the table.
		CodesCache.code2Enum.put(code,this);
	}

	/**
	 * The map lives in a nested holder class because enum constructors may not read non-constant
	 * static fields of their own enum. The holder is initialized on the first `put`, so the map
	 * exists before any constant registers.
	 */
	private static final class CodesCache
	{
		static HashMap<String,Messages> code2Enum=new HashMap<String,Messages>();
	}
}
