package com.qualara.ae.mapservices.restclient.i18n;

import com.qualara.utilities.i18n.LocMsgId;

/**
 * Localized message IDs of the map service REST client; texts in the bundle of this class's name.
 */
public enum Messages implements LocMsgId {

	/** {0}: the URL that could not be reached */
	MAP_SERVICE_CANNOT_ACCESS("AEQAE2898E", "400"),
	/** {0}: the reason the query failed */
	MAP_SERVICE_QUERY_FAILED("AEQAE2899E", "400");

	private final String code;
	private final String subCode;

	/**
	 * code and subCode are what LocMsgId reports; both messages here carry the sub code "400".
	 */
	Messages(String code, String subCode) {
		this.code = code;
		this.subCode = subCode;
	}

	public String getCode() {
		return code;
	}

	public String getSubCode() {
		return subCode;
	}

	/**
	 * The bundle is named after this enum's fully qualified class name.
	 */
	public String getBundleName() {
		return getClass().getName();
	}
}
