package com.qualara.ac.tse.i18n;

import com.qualara.utilities.i18n.LocMsgId;

import java.util.HashMap;

/**
 * TSE messages/warnings.
 * 
 */
public enum Messages implements LocMsgId {
	// General Messages
	NULL_VAR_NAME("AEQTS0001E"), 
	NO_METHOD("AEQTS0002E"),
	INVALID_SERIES_NUM("AEQTS0003E"), 
	INVALID_SERIES_NUM_FOR_CCF("AEQTS0004E"),
	
	//JSON parse
	JSON_PARSE_ERROR("AEQTS0006E"), 	
	
	NULL_CONTAINER("AEQTS0007E"), 
	INVALID_STANDARD_DEVIATION("AEQTS0008W"), 
	INVALID_SERIES_LENGTH("AEQTS0009W"), 
	INVALID_MAX_LAG("AEQTS0010W"), 	
	MISMATCH_NUM_OF_SERIES( "AEQTS0015W"), 
	RERUN_WITH_CORRECT_NUM_OF_SERIES("AEQTS0016E"), 
	NULL_SERIES_ID_LIST("AEQTS0017E"), 
	INVALID_SERIES_ID("AEQTS0018E"), 
	SERIES_SIZE_TOO_SMALL_E("AEQTS0019E"), 
	SERIES_SIZE_TOO_SMALL_W("AEQTS0020W"), 
	SERIES_NOT_EXIST_IN_DATA("AEQTS0021W"), 
	NO_DECOMPOSITION_DONE("AEQTS0022W"),	
	
	CLUSTER_NUM_SPECIFY_IMPROPER("AEQTS0024W"), 
	CLUSTER_INVALID_SERIES_NUM("AEQTS0025W"), 
	
	SEASONAL_ANALYSIS_NO_ONE_SERIES("AEQTS0026W"), 
	SEASONAL_ANALYSIS_NO_TIME_POINTS("AEQTS0027W");  
	
	public static final String COPYRIGHT = "Example Inc. Confidential OCO Source Materials Example Inc. SPSS Products:"
			+ " Analytic Engine (C) Copyright Example Inc. 2013 The source code for this program"
			+ " is not published or otherwise divested of its trade secrets, irrespective of"
			+ " what has been deposited with the U.S. Copyright Office.";

	private String code;
	private String subCode;

	/**
	 * Constructor
	 * 
	 * @param code
	 *            the code for this message id.
	 */
	Messages(String code) {
		this(code, null);
	}

	/**
	 * Constructor.
	 * 
	 * @param code
	 *            the code for this message id.
	 * @param subCode
	 *            the sub-code for this message id.
	 */
	Messages(String code, String subCode) {
		this.code = code;
		this.subCode = subCode;
		// Each constant registers itself here while the enum is being initialized, so every code
		// is already in the map before any constant can be used. Two constants with the same code
		// would leave only the later one reachable through fromCode.
		CodesCache.code2Enum.put(code, this);
	}

	/**
	 * Getter for code.
	 * 
	 * @see com.qualara.utilities.i18n.LocMsgId
	 */
	public String getCode() {
		return code;
	}

	/**
	 * Getter for subCode.
	 * 
	 * @see com.qualara.utilities.i18n.LocMsgId
	 */
	public String getSubCode() {
		return subCode;
	}

	/**
	 * Getter for the bundle name.
	 * 
	 * @see com.qualara.utilities.i18n.LocMsgId
	 */
	public String getBundleName() {
		// The bundle name is this enum's fully qualified class name, so the message resource
		// bundle must be found under that name.
		return this.getClass().getName();
	}

	/**
	 * Utility method to get the message id given the code.
	 * 
	 * @param code
	 *            the message code.
	 * @return the message id matching the code.
	 */
	public static Messages fromCode(String code) {
		// Returns null for an unknown or null code.
		Messages msgId = CodesCache.code2Enum.get(code);
		return msgId;
	}

	/**
	 * The map sits in a nested holder class because an enum constructor may not touch the enum's
	 * own static fields. The holder is initialized on first access, which happens before the first
	 * constant is constructed.
	 */
	private static final class CodesCache {
		static HashMap<String, Messages> code2Enum = new HashMap<String, Messages>();
	}
}
