/*
 * Lists the binning message identifiers, each pairing a message code with a sub-code, and lets a
 * constant be found again from its code. Each constant's constructor registers it in a static map
 * held by the nested CodesCache class, and fromCode looks codes up there, returning null for an
 * unknown code. The resource bundle name is the enum's own class name.
 */
package com.qualara.ac.binning.i18n;

import com.qualara.utilities.i18n.LocMsgId;

import java.util.HashMap;

public enum Messages implements LocMsgId {
	UNKNOWN_BINNING_METHOD("AEQFC3730E", "403"),
	MISSING_FIELD_NAME("AEQFC3731E", "400"),
	MISSING_BIN_DEF_OR_BIN_METHOD("AEQFC3732E", "400"),
	DUPLICATE_OUTPUTFIELDS_REQUESTED("AEQFC3733E", "400"),
	BIN_REQUESTS_REQUIRED("AEQFC3734E", "400"),
	MAX_MUST_BE_GREATER_THAN_MIN("AEQFC3735E", "400"),
	INVALID_INPUT_DATA("AEQFC3736E", "400"),
	MISSING_INPUT_CONTAINER("AEQFC3737E", "400"),
	OUTPUT_CONTAINER_FAILURE("AEQFC3738E", "500"),
	FUNCTION_ERROR("AEQFC3739E", "400"),
	STAT_XML_READ_ERROR("AEQFC3740E", "500"),
	SUMMARY_STATS_ERROR("AEQFC3741E", "400"),
	INVALID_TILE_SIZE("AEQFC3742E", "400"),
	SUMMARY_STAT_MISSING_FIELD("AEQFC3743E", "400"),
	MISSING_PARAMETER("AEQFC3744E", "400"),
	MISSING_HEX_BIN_SPEC("AEQFC3745E", "400"),
	INCOMPLETE_HEX_BIN_SPEC("AEQFC3746E", "400"),
	MISSING_INPUT_FIELD("AEQFC3747E", "400"),
	DUPLICATE_FIELD_NAME("AEQFC3748E", "400"),
	INVALID_STORAGE_TYPE("AEQFC3749E", "400"),
	INVALID_BIN_SPEC("AEQFC3750W", "400"),
	INVALID_ENCODING("AEQFC3751E", "400");

	public static final String COPYRIGHT = "Example Corp Confidential OCO Source Materials Example Corp Products: Analytic Server (C) Copyright Example Corp. 2012 The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office."; //$NON-NLS-1$

	private String code;
	private String subCode;

	/**
	 * The map sits in a nested class because enum constructors may not use the enum's own
	 * non-constant static fields; the holder is initialised on first use, before the first
	 * constant registers itself.
	 */
	private final static class CodesCache {
		static HashMap<String, Messages> code2Enum = new HashMap<String, Messages>();
	}

	/**
	 * Leaves the sub-code null; every constant listed above uses the two-argument form instead.
	 */
	Messages(String code) {
		this(code, null);
	}

	Messages(String code, String subCode) {
		this.code = code;
		this.subCode = subCode;
		// A repeated code would overwrite the earlier entry, so fromCode would return the later
		// constant.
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

	@Override
	public String getBundleName() {
		return this.getClass().getName();
	}

	public static Messages fromCode(String code) {
		Messages msgId = CodesCache.code2Enum.get(code);
		return msgId;
	}
}
