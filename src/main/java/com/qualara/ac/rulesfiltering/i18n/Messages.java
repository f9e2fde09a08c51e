/*
 * Message ids of the rules filtering component, each with its own code and the sub-code "400".
 * Constructing a constant puts it in the nested code cache, and fromCode reads that cache, giving
 * null for an unknown code. If two constants shared a code, the one declared later would replace
 * the earlier one in the map.
 */
package com.qualara.ac.rulesfiltering.i18n;

import com.qualara.utilities.i18n.LocMsgId;

import java.util.HashMap;

/** Message ids of the component. */
public enum Messages implements LocMsgId {
	

	BAD_TARGET("AEQFC3940E", "400"),
	EMPTY_RESULT("AEQFC3941E", "400"),
	INVALID_PMML("AEQFC3942E", "400"),
	INVLID_USER_SPECIFIED_ANTECEDENT_ITEM("AEQFC3943E", "400"),
	INVLID_USER_SPECIFIED_CONSEQUENT_ITEM("AEQFC3944E", "400"),
	MAX_LIFT_MUST_SPECIFIED("AEQFC3945E", "400"),
	MAX_MUST_BE_GREATER_THAN_MIN("AEQFC3946E", "400"),
	NO_ANTECEDENT_ITEMS("AEQFC3947E", "400"),
	NO_CONSEQUENT_ITEMS("AEQFC3948E", "400"),
	NO_FILTER_CRIT("AEQFC3949E", "400"),
	
	;
	
	/**
	 * Enum constructors cannot use the enum's own static fields, so the map is kept in this holder
	 * class and created on first use by a constructor.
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

	/**
	 * The bundle name is the fully qualified name of this enum class.
	 */
	public String getBundleName() {
		return this.getClass().getName();
	}

	/**
	 * Lookup is an exact, case-sensitive string match on the code.
	 */
	public static Messages fromCode(String code) {
		Messages msgId = CodesCache.code2Enum.get(code);
		return msgId;
	}

	
	
}
