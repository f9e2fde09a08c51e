package com.qualara.ae.sql.function;

import com.qualara.utilities.i18n.LocMsgId;

import java.util.HashMap;

/**
 * Message Ids for the SQL function definitions (the pushback of ASL functions to SQL).
 * INVALID_ARG_TYPE takes the expected type, the type found and the 1-based argument position;
 * COULD_NOT_SUPPORT_PUSHBACK takes the function and the database.
 */
public enum SqlFuncdefMessages implements LocMsgId {
	/**
	 * Every message here carries the sub-code "400".
	 */
	INVALID_ARG_NUMBER("AEQAE2110E", "400"),
	INVALID_ARG_TYPE("AEQAE2111E", "400"),
	INVALID_ARG_TYPES("AEQAE2112E", "400"),
	INVALID_ARG_TYPE_NUMBER("AEQAE2113E", "400"),
	COULD_NOT_SUPPORT_PUSHBACK("AEQAE2114E", "400"),
	COULD_NOT_SUPPORT_NUMBER("AEQAE2115E", "400"),
	COULD_NOT_SUPPORT_STRING("AEQAE2116E", "400"),
	COULD_NOT_SUPPORT_DATE_TIME("AEQAE2117E", "400"),
	COULD_NOT_SUPPORT_MILLISECONDS("AEQAE2118E", "400"),
	NOT_SUPPORT_ASL_FUNCTION("AEQAE2119E", "400");

	/**
	 * The map sits in a nested class because enum constructors cannot touch the enum's own static
	 * fields.
	 */
	private static final class CodesCache {
		static HashMap<String, SqlFuncdefMessages> code2Enum = new HashMap<String, SqlFuncdefMessages>();
	}

	private String code;
	private String subCode;

	SqlFuncdefMessages(String code) {
		this(code, null);
	}

	SqlFuncdefMessages(String code, String subCode) {
		this.code = code;
		this.subCode = subCode;
		// Each constant registers itself as it is built; two constants with the same code would
		// leave only the later one reachable through fromCode.
		CodesCache.code2Enum.put(code, this);
	}

	public String getCode() {
		return this.code;
	}

	public String getSubCode() {
		return this.subCode;
	}

	public String getBundleName() {
		// The bundle name is the fully qualified name of this enum.
		return this.getClass().getName();
	}

	/**
	 * Returns the constant with the given code, or null if there is none.
	 */
	public static SqlFuncdefMessages fromCode(String code) {
		return CodesCache.code2Enum.get(code);
	}
}
