/*
 * Defines the message identifiers that the ensembling code reports errors with. Each constant
 * pairs a message code with a sub-code. Each constant registers itself in a code lookup table as
 * it is built, so that a code string read back later can be turned into its constant again through
 * fromCode.
 */
package com.qualara.ac.ensembler.i18n;

import com.qualara.utilities.i18n.LocMsgId;

import java.util.HashMap;

public enum Messages implements LocMsgId
{
	PMML_ENSEMBLING_FAILURE("AEQFC3180E","400"),
	STAT_XML_ENSEMBLING_FAILURE("AEQFC3181E","400"),
	UNSUPPORTED_ALG_TYPE_IN_PMML("AEQFC3182E","403"),
	UNSUPPORTED_ALG_TYPE_IN_REF_PMML("AEQFC3183E","403"),
	MISSING_WEIGHT_IN_STATXML("AEQFC3184E","400"),
	INVALID_STATXML("AEQFC3185E","400"),
	INVALID_PMML("AEQFC3186E","400"),
	REFERENCE_MODELS_NOT_FOUND("AEQFC3187E","400"),
	ENSEMBLING_MODELS_NOT_FOUND("AEQFC3188E","400"),
	INTERNAL_ERROR_OCCURED("AEQFC3189E","500"),
	IO_ERROR_OCCURED("AEQFC3190E","500");
	
	
	public static final String COPYRIGHT = "Acmesoft Confidential OCO Source Materials Acmesoft SPSS Products: Analytic Server " +
	        "(C) Copyright Acmesoft 2012 The source code for this program is not published or otherwise divested " +
	        "of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	private String code;
	private String subCode;
	
	/**
	 * One-argument form leaves the sub-code null; none of the constants shown use it.
	 */
	private Messages(final String code) 
	{
		this(code, null);
	}
	
	private Messages(final String code, final String subCode) 
	{
		this.code = code;
		this.subCode = subCode;
		// The table lives in a nested holder class because enum constants are built before the
		// enum's own static fields are set. A static map on Messages itself would still be null
		// here, while the holder class is initialised on its first use.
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
		// The bundle name is the enum's fully qualified class name, so every constant shares one
		// bundle.
		return getClass().getName();
	}

	/**
	 * Returns null for a code that no constant registered, including null.
	 */
	public static Messages fromCode(final String code) 
	{
		Messages msgId = CodesCache.code2Enum.get(code);
		return msgId;
	}

	/**
	 * Filled only by the constructors, so it holds exactly one entry per constant once the enum is
	 * loaded.
	 */
	private static final class CodesCache 
	{
		static HashMap<String, Messages> code2Enum = new HashMap<String, Messages>();
	}

}
