package com.qualara.ae.asl;

import com.qualara.utilities.i18n.LocMsgId;

import java.util.HashMap;

/**
 * Message Ids of the ASL compiler and runtime. UNEXPECTED_TYPE takes the value of the unexpected
 * type; EXPECT_TYPE the type expected and the value found.
 */
public enum AslCompilerMessages implements LocMsgId {
	UNEXPECTED_TYPE("AEQAE2120E", "400"),
	EXPECT_TYPE("AEQAE2121E", "400"),
	UNKNONW_ERROR("AEQAE2122E", "500");

	/**
	 * The map sits in a nested class because enum constructors cannot touch the enum's own static
	 * fields.
	 */
	private static final class CodesCache {
		/**
		 * Filled by the constructors as the constants are built; if two constants shared a code,
		 * fromCode would give the later one.
		 */
		static HashMap<String, AslCompilerMessages> code2Enum = new HashMap<String, AslCompilerMessages>();
	}

	private String code;
	private String subCode;

	AslCompilerMessages(String code) {
		this(code, null);
	}

	AslCompilerMessages(String code, String subCode) {
		this.code = code;
		this.subCode = subCode;
		CodesCache.code2Enum.put(code, this);
	}

	public String getCode() {
		return this.code;
	}

	public String getSubCode() {
		return this.subCode;
	}

	public String getBundleName() {
		// The bundle is named after this enum's fully qualified class name.
		return this.getClass().getName();
	}

	/**
	 * Returns the constant with the given code, or null if there is none.
	 */
	public static AslCompilerMessages fromCode(String code) {
		return CodesCache.code2Enum.get(code);
	}
}
