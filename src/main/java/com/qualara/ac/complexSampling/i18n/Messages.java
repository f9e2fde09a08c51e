/*
 * Message ids for complex sampling errors, each a code with the subcode "400"; each constant puts
 * itself into a code-to-constant table as it is built, and fromCode reads that table back.
 */
package com.qualara.ac.complexSampling.i18n;

import com.qualara.utilities.i18n.LocMsgId;

import java.util.HashMap;

/** Message ids of the complex sampling components. */
public enum Messages implements LocMsgId {

	MISSING_INPUT_DATA("AEQFC3890E", "400"),
	FIELD_NOT_FOUND("AEQFC3891E", "400"),
	INVALID_STRATUM_SETTINGS("AEQFC3892E", "400"),
	INVALID_FREQUENCY_FIELD("AEQFC3893E", "400"),

	;

	/**
	 * The table sits in a nested holder because an enum constructor may not use the enum's own
	 * static fields.
	 */
	private static final class CodesCache {
		static HashMap<String, Messages> code2Enum = new HashMap<String, Messages>();
	}

	private String code;
	private String subCode;

	Messages(String code) {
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

	public static Messages fromCode(String code) {
		return CodesCache.code2Enum.get(code);
	}
}
