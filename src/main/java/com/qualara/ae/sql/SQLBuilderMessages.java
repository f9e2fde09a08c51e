package com.qualara.ae.sql;

import com.qualara.utilities.i18n.LocMsgId;

import java.util.HashMap;

/**
 * Message Ids of the SQL builder.
 */
public enum SQLBuilderMessages implements LocMsgId {
	INSERT_TABLE_NULL("AEQAE2123E", "500"),
	NO_DATA("AEQAE2124E", "500");

	/**
	 * The map sits in a nested class because enum constructors cannot touch the enum's own static
	 * fields.
	 */
	private static final class CodesCache {
		/**
		 * The nested class is initialised on first use, from the first constructor call, so the
		 * map exists before any constant registers.
		 */
		static HashMap<String, SQLBuilderMessages> code2Enum = new HashMap<String, SQLBuilderMessages>();
	}

	private String code;
	private String subCode;

	SQLBuilderMessages(String code) {
		this(code, null);
	}

	SQLBuilderMessages(String code, String subCode) {
		this.code = code;
		this.subCode = subCode;
		// Codes must be unique: a repeated code would replace the earlier constant, and fromCode
		// would return the later one.
		CodesCache.code2Enum.put(code, this);
	}

	public String getCode() {
		return this.code;
	}

	public String getSubCode() {
		return this.subCode;
	}

	public String getBundleName() {
		return this.getClass().getName();
	}

	/**
	 * Returns the constant with the given code, or null if there is none.
	 */
	public static SQLBuilderMessages fromCode(String code) {
		return CodesCache.code2Enum.get(code);
	}
}
