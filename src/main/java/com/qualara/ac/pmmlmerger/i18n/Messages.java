/*
 * Each constant's constructor registers its code in a lookup map, so fromCode returns that
 * constant, or null for an unknown code.
 */
package com.qualara.ac.pmmlmerger.i18n;

import com.qualara.utilities.i18n.LocMsgId;

import java.util.HashMap;

/** Message ids of the component. */
public enum Messages implements LocMsgId {
	

	PM_INVALID_MODELBUILD_ERR("AEQFC3920E", "400"),
	PM_INVALID_TRANSFORM_ERR("AEQFC3921E", "400"),
	PM_VAR_CONFLICT_ERR("AEQFC3922E", "400"),
	
	;
	
	/**
	 * The map sits in a nested class because an enum's own static fields are not yet initialised
	 * while its constants are being constructed.
	 */
	private static final class CodesCache {
		static HashMap<String, Messages> code2Enum = new HashMap<String, Messages>();
	}

	private String code;
	private String subCode;

	Messages(String code){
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
		Messages msgId = CodesCache.code2Enum.get(code);
		return msgId;
	}

	
	
}
