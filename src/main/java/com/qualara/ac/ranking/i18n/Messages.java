package com.qualara.ac.ranking.i18n;

import com.qualara.utilities.i18n.LocMsgId;

import java.util.HashMap;

public enum Messages implements LocMsgId {
	/**
	 * The second value is an HTTP-style status: 500 for server-side failures, 400 or 404 for bad
	 * input.
	 */
	INVALID_STATE("AEQFC3210E", "500"), //$NON-NLS-1$ //$NON-NLS-2$
	INVALID_DATA_MODEL("AEQFC3211E", "400"), //$NON-NLS-1$ //$NON-NLS-2$
	INPUT_STAT_XML_NOT_FOUND("AEQFC3212E", "400"), //$NON-NLS-1$ //$NON-NLS-2$
	INPUT_DATA_NOT_FOUND("AEQFC3213E", "400"), //$NON-NLS-1$ //$NON-NLS-2$
	NOT_ENOUGH_CAT_ON_PRED_FIELD("AEQFC3214E", "400"), //$NON-NLS-1$ //$NON-NLS-2$
	TARGET_NO_DISCRETE_INFO("AEQFC3215E", "400"), //$NON-NLS-1$ //$NON-NLS-2$
	FAIL_TO_COMPUTE_TARGET_MEAN("AEQFC3216E", "400"), //$NON-NLS-1$ //$NON-NLS-2$
	INVALID_MEASURE_TYPE("AEQFC3217E", "400"), //$NON-NLS-1$ //$NON-NLS-2$
	INVALID_STORAGE_TYPE("AEQFC3218E", "400"), //$NON-NLS-1$ //$NON-NLS-2$
	TARGET_FIELD_NOT_FOUND("AEQFC3219E", "400"), //$NON-NLS-1$ //$NON-NLS-2$
	PRED_FIELD_NOT_FOUND("AEQFC3220E", "404"), //$NON-NLS-1$ //$NON-NLS-2$
	INVALID_FREQ_STORAGE_TYPE("AEQFC3221E", "400"), //$NON-NLS-1$ //$NON-NLS-2$
	INVALID_TARGET_STORAGE_TYPE("AEQFC3222E", "400"), //$NON-NLS-1$ //$NON-NLS-2$
	IO_ERROR_OCCURED("AEQFC3223E", "500"); //$NON-NLS-1$ //$NON-NLS-2$

	public static final String COPYRIGHT = "Acme Confidential OCO Source Materials Acme Products: Analytic Server (C) Copyright Acme Corp. 2012 The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office."; //$NON-NLS-1$

	private String code;
	private String subCode;

	Messages(String code) {
		this(code, null);
	}

	Messages(String code, String subCode) {
		this.code = code;
		this.subCode = subCode;
		// Registers each constant in a map keyed by code, so codes must stay unique; a duplicate
		// code would silently replace the earlier constant in fromCode lookups.
		CodesCache.code2Enum.put(code, this);
	}

	public String getCode() {
		return code;
	}

	public String getSubCode() {
		return subCode;
	}

	/**
	 * The bundle name is this enum's fully qualified class name, so the message resource bundle
	 * must keep the same package and name.
	 */
	public String getBundleName() {
		return this.getClass().getName();
	}

	/**
	 * Returns null for an unknown or null code rather than throwing, so callers must check the
	 * result.
	 */
	public static Messages fromCode(String code) {
		Messages msgId = CodesCache.code2Enum.get(code);
		return msgId;
	}

	// Holder class so the map exists before the enum constants register themselves
	static private final class CodesCache {
		static HashMap<String, Messages> code2Enum = new HashMap<String, Messages>();
	}
}
