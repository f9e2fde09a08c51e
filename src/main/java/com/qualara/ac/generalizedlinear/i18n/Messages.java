/*
 * Each constant pairs a localized message identifier with a code string. Construction registers
 * each constant in a shared code-to-constant map, so fromCode can turn a code back into its
 * constant. getCode, getSubCode and getBundleName supply the LocMsgId members.
 */
package com.qualara.ac.generalizedlinear.i18n;

import com.qualara.utilities.i18n.LocMsgId;

import java.util.HashMap;

public enum Messages implements LocMsgId {
	FIELD_NAME_NOT_EXISTED_IN_DATAMODEL("AEQGL0001E"),
	
	//Checking Setting
	SETTING_TARGET_REF_LEVEL_UNKNOWN("AEQGL0002E"),
	SETTING_OFFSETFILED_MUST_NUMERIC("AEQGL0003E"),
	SETTING_TRIALSFILED_MUST_NUMERIC("AEQGL0004E"),
	SETTING_INVALID_PARAMETER("AEQGL0005E"),
	SETTING_EFFECTS_WRONG_NUMBER("AEQGL0006E"),
	SETTING_WRONG_DIST_LINK("AEQGL0007E"),
	SETTING_TWEEDIEPARAM_REQUIRED("AEQGL0008E"),
	SETTING_LINKPARAM("AEQGL0009E"),
	SETTING_MLE_METHOD_WRONG("AEQGL0010E"),
	SETTING_NEGBIN_FIXEDVAL("AEQGL0011E"),
	SETTING_CRITERION_UNAVAIABLE("AEQGL0012E"),
	SETTING_CRITERION_VALUE_UNAVAIABLE("AEQGL0013E"),

	SETTING_FIELD_NOTFOUND("AEQGL0014E"),
	SETTING_EMMEANS_COMPARE_WRONG("AEQGL0015E"),
	SETTING_EMMEANS_COMBIN_WRONG("AEQGL0016E"),
	SETTING_EMMEANS_SIMPILE_REFCAT("AEQGL0017E"),
	SETTING_EMMEANS_CONSTVALUE("AEQGL0018E"),
	SETTING_NEGBIN_PARAM_REQUIRED("AEQGL0019E"),
	SETTING_WRONG_VALUE("AEQGL0020E"),
	SETTING_EMMEANS_EMTERMS_FIELD("AEQGL0021E"),
	SETTING_EMMEANS_EMCONT_FIELD("AEQGL0022E"),
	SETTING_DIST_MUL_WRONG("AEQGL0023E"),	
	SETTING_IS_REQUIRED("AEQGL0024E"),
	SETTING_BINOMIAL_BINARYTARGET("AEQGL0025E"),
	ALG_STEP_HALVING_REACH("AEQGL0026W"),
	ALG_COMP_SEPARATION_DETECTED("AEQGL0027W"),
	ALG_QUASI_COMP_SEPARATION_DETECTED("AEQGL0028W"),
	
	ALG_SINGULARITY_HESSIAN("AEQGL0029W"),
	ALG_MAX_ITERATIONS_REACHED("AEQGL0030W"),
	SETTING_CAT_TARGET_EMMEANS("AEQGL0031W"),
	ALG_CASE_SKIP("AEQGL0032W"),
	SETTING_CONT_TARGET_DIST("AEQGL0033E"),
	SETTING_NORMINAL_TARGET_DIST("AEQGL0034E"),
	SETTING_ORDINAL_TARGET_DIST("AEQGL0035E"),
	SETTING_FLAG_TARGET_DIST("AEQGL0036E"),
	SETTING_EFFECT_DUPLICATE_FACTOR("AEQGL0037E"),
	SETTING_EFFECT_WITHIN_COVT("AEQGL0038E"),
	SETTING_EFFECT_INVALID("AEQGL0039E"),
	SETTING_EFFECT_DUPLICATE("AEQGL0040W"),
	ALG_INCEPT_NULL_MODEL("AEQGL0041W"),
	ALG_HESSIAN_CRIT_NOT_REACH("AEQGL0042W"),
	SETTING_BINOMINAL_TARGET_NOTCONTINUE("AEQGL0043E"),
	AllInvalidRecordsForLinkFunction("AEQGL0044E"),
	InvalidRecordsForLinkFunction("AEQGL0045W"),
	
	VarSelectMaxStep("AEQGL0046W"),
	VarSelectMaxEffect("AEQGL0047W"),
	
	InvalidLinkFuncForCatTarget("AEQGL0048E"),
	
	//Warning messages
	EVENTSINVALID("AEQGL0051W"),
	TRIALSFIELDINVALID("AEQGL0052W"),
	TRIALSVALUEINVALID("AEQGL0053W"),
	GAMMAIGAUSSINALID("AEQGL0054W"),
	NEGBINPOISSONINVALID("AEQGL0055W"),
	TWEEDIEINVALID("AEQGL0056W"),
	DEGREEFREEDOMISZERO("AEQGL0057W"),
	PHIBYDPISZERO("AEQGL0058W"),
	SCALEISZERO("AEQGL0059W"),
	PARAMETERTOOLARGE("AEQGL0060W");
	
    public static final String COPYRIGHT = 
      "IBM Confidential OCO Source Materials " + 
      "IBM SPSS Products: Analytic Engine " +
      "(C) Copyright IBM Corp. 2013 " + 
      "The source code for this program is not published or " +
      "otherwise divested of its trade secrets, " +
      "irrespective of what has been deposited with the U.S. " +
      "Copyright Office.";
    
    private String code;
    private String subCode;
    
    /**
     * The map lives in a nested holder because an enum constructor may not touch the enum's own
     * static fields, which are not yet initialized while the constants are being built. The holder
     * class is initialized on its first use, inside the first constructor call, so the map exists
     * before any put.
     */
    private static final class CodesCache {
        static HashMap<String, Messages> code2Enum = new HashMap<String, Messages>();
    }
    
    /**
     * Every constant here uses this form, so getSubCode returns null for all of them.
     */
    Messages(String code) {
        this(code, null);
    }
    
    Messages(String code, String subCode) {
        this.code = code;
        this.subCode = subCode;
        // A repeated code would replace the earlier constant in the map, leaving only the later
        // one reachable through fromCode; the codes listed here are all distinct.
        CodesCache.code2Enum.put(code, this);
    }

    

    public String getCode() {
        return code;
    }

    public String getSubCode() {
        return subCode;
    }

    /**
     * No constant has its own body, so every constant returns the same fully qualified enum class
     * name as its bundle name.
     */
    public String getBundleName() {
        return getClass().getName();
    }
    
    /**
     * Returns null when no constant has the given code.
     */
    public static Messages fromCode(String code){
        Messages msgId = CodesCache.code2Enum.get(code);
        return msgId;
    }
}
