/*
 * Lists the validation message identifiers, each pairing a message code with the sub-code "400".
 * It also keeps a code-to-constant map so fromCode can turn a code back into its constant.
 */
package com.qualara.ae.validation.i18n;

import com.qualara.utilities.i18n.LocMsgId;

import java.util.HashMap;

/**
 * The list of validation message codes.
 */
public enum Messages implements LocMsgId {
	TABLE_EXIST_ERROR("AEQAE2580E", "400"),
	VALIDATION_ERROR("AEQAE2581E", "400"),
	TABLE_NOT_EXIST_ERROR("AEQAE2582E", "400");

	public static final String COPYRIGHT = "ExampleVendor Confidential OCO Source Materials ExampleVendor Products: Analytic Server (C) Copyright ExampleVendor Corp. 2012 The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";

	/**
	 * Holder class: an enum constructor cannot read the enum's own non-constant static fields, so
	 * the map lives here and is created when the first constant's constructor uses it.
	 */
	private static final class CodesCache {

		static HashMap<String, Messages> code2Enum = new HashMap<String, Messages>();

	}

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

	public String getSubCode() {
		return subCode;
	}

	@Override
	public String getBundleName() {
		// The bundle name is the enum's fully qualified class name.
		return this.getClass().getName();
	}

	/**
	 * Returns null when no constant has the given code.
	 */
	public static Messages fromCode(String code) {
		Messages msgId = CodesCache.code2Enum.get(code);
		return msgId;
	}

	private String code;

	private String subCode;

}
