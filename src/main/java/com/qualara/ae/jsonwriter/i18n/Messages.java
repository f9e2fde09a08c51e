package com.qualara.ae.jsonwriter.i18n;

import com.qualara.utilities.i18n.LocMsgId;

import java.util.HashMap;

/**
 * This enum represents LocMsg ids.
 */
public enum Messages implements LocMsgId
{
	IO_EXCEPTION("AEQFC3286E", "500"); //$NON-NLS-1$ //$NON-NLS-2$

	public static final String COPYRIGHT = "Acme Confidential Source Materials Acme Products: Analytic Server (C) Copyright Acme Ltd. 2012 The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	/** this is the code of the message */
	private String code;

	/** this is the sub code of the message */
	private String subCode;

	Messages(String code)
	{
		this(code, null);
	}
	
	Messages(String code, String subCode)
	{
		this.code = code;
		this.subCode = subCode;
		// Each constant adds itself to the lookup map as it is built, so fromCode sees every
		// constant once the class is loaded. A repeated code would replace the earlier constant in
		// the map.
		CodesCache.code2Enum.put(code, this);
	}

	/**
	 * This method returns the enum constant's code.
	 */
	public String getCode()
	{
		return this.code;
	}

	/**
	 * This method returns the enum constant's sub code.
	 */
	public String getSubCode()
	{
		return this.subCode;
	}

	
	/**
	 * The name of the bundle from which to look for the messages.
	 * Messages come from the enum class by default.
	 */
	public String getBundleName()
	{
        return this.getClass().getName();
	}
	
	/**
	 * The static code-to-enum cache class. 
	 * The use of this static class bypasses illegal forward reference in enum constructs.
	 */
	private static final class CodesCache
    {
		/* stores the enums mapped by their code for fast search */
		static HashMap<String, Messages> code2Enum = new HashMap<String, Messages>();
    }
	

	/**
	 * Returns the Messages enum constant from a given code string.
	 * 
	 * @param code the code of the Messages enum constant to look for
	 * @return the corresponding Messages enum constant, or null if there is no corresponding enum constant with the given code
	 */
	public static Messages fromCode(String code)
	{
		// Returns null for an unknown code or a null code.
		Messages msgId = CodesCache.code2Enum.get(code);
		return msgId;
	}
}
