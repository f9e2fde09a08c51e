/*
 * Lists the SQL module's localized message ids, each pairing a message code with a subcode, and
 * maps a code back to its constant. Each constructor stores its constant in a lookup map that
 * fromCode reads.
 */
package com.qualara.ae.transform.sql;

import com.qualara.utilities.i18n.LocMsgId;

import java.util.HashMap;

/**
 * Message Ids for SQLTransform module.
 * 
 */
public enum SqlMessages implements LocMsgId {
	NO_TABLE_NAME("AEQAE2100E", "400"),
	CANNOT_CONVVERT("AEQAE2101E", "400"),
	CONVVERT_FAILURE("AEQAE2102E", "400"),
	ANALYTIC_EXECUTION_SQL_FAILED("AEQAE2103E", "500"),
	ANALYTIC_EXECUTION_SQL_OUTPUT_DATA_FAILED("AEQAE2104E", "500"),
	ANALYTIC_EXECUTION_SQL_OUTPUT_DATAMODEL_FAILED("AEQAE2105E", "500"),
	ANALYTIC_VALIDATION_SQL_FAILED("AEQAE2106E", "400"),;

	/**
	 * A holder class is needed because an enum constructor may not touch the enum's own static
	 * fields, which are set only after all constants exist.
	 */
	private static final class CodesCache {
		static HashMap<String, SqlMessages> code2Enum = new HashMap<String, SqlMessages>();
	}

	public static final String COPYRIGHT = 
			"IBM Confidential OCO Source Materials "
			+ "IBM SPSS Products: Analytic Server "
			+ "(C) Copyright IBM Corp. 2012 "
			+ "The source code for this program is not published or otherwise "
			+ "divested of its trade secrets, irrespective of what has been "
			+ "deposited with the U.S. Copyright Office.";

	private String code;
	private String subCode;

	SqlMessages(String code) {
		this(code, null);
	}

	SqlMessages(String code, String subCode) {
		this.code = code;
		this.subCode = subCode;

		// A repeated code would replace the earlier constant in the map.
		CodesCache.code2Enum.put(code, this);
	}

	public String getCode() {
		return code;
	}

	public String getSubCode() {
		return subCode;
	}

	/**
	 * Use the current package to search for properties files.
	 */
	public String getBundleName() {
		// The bundle is looked up under the enum's fully qualified class name.
		return this.getClass().getName();
	}

	public static SqlMessages fromCode(String code) {
		SqlMessages msgId = CodesCache.code2Enum.get(code);
		// Returns null for a code no constant declares.
		return msgId;
	}

}
