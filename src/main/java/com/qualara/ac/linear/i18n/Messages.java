package com.qualara.ac.linear.i18n;

import com.qualara.utilities.i18n.LocMsgId;

import java.util.HashMap;

public enum Messages implements LocMsgId {

    /**
     * Codes must be unique: each constructor stores its code in a shared map, and a duplicate
     * would make fromCode return only the later constant.
     */
    LE_NoPredictor("AEQLE0000E"),
    LE_SomeConstantPredictors("AEQLE0001W"),
    LE_SomeTypelessPredictors("AEQLE0002W"),
    LE_SomeUnknownPredictors("AEQLE0003W"),
    LE_AllConstantPredictors("AEQLE0004E"),
    LE_InvalidTargetField("AEQLE0005E"),
    LE_CanNotDetectTwoWayInteraction("AEQLE0006W"),
    LE_POutNotLargerThanPIn("AEQLE0007E"),
    LE_HasExcludedRecords("AEQLE0008W"),
    LE_NoTwoFactorsInteractionFound("AEQLE0010W"),
    LE_NoCovariateAndFactorInteractionFound("AEQLE0012W"),
    LE_InvalidCovarianceMatrix("AEQLE0013E"),
    LE_NoValidCases("AEQLE0014E"),
    LE_OnlyOneValidCase("AEQLE0015E"),
    LE_ReachMaxEffects("AEQLE0016W"),
    LE_NotAllEffectsSelectedForNone("AEQLE0017W"),
    LE_TooManyEffectsForBestSubsets("AEQLE0018W"),
    LE_PerfectFit("AEQLE0019W"),
    LE_NoEffectsSelected("AEQLE0020W"),
    LE_StepwiseReachMaxSteps("AEQLE0021W"),
    LE_ZeroOutlierofCooksDistance("AEQLE0022W"),
    LE_PredictorHasMoreThanSpecifiedNumCategories("AEQLE0023W"),
    LE_NonEstimableMeansAsEstFunNotConstruct("AEQLE0024W"),
    LE_NotAllEffectsSelectedForBestSubsets("AEQLE0025W"),
    LE_TooManyParametersForMainEffects("AEQLE0026E"),
    LE_NoEffectIncludedModel("AEQLE0027E"),
    LE_SomeEffectsNotIncludedFinalModel("AEQLE0028W"),
    LE_AllInputsIncludedFinalModel("AEQLE0029W"),
    LE_AICCIsMissingWithoutPerfectFit("AEQLE0030W"),
    LE_NoEMMEANS("AEQLE0031W"),
    LE_TurnOffInteraction("AEQLE0032W"),
    LE_TurnOffEMMEANS("AEQLE0033W");
    
    /**
     * Private constructor
     * 
     * @param code
     *            Error code
     */
    private Messages(String code) {
        this(code, null);
    }

    /**
     * Private constructor
     * 
     * @param code
     *            Error code
     * @param subCode
     *            Error sub-code
     */
    private Messages(String code, String subCode) {
        this.code = code;
        this.subCode = subCode;

        // CodesCache is a separate nested class so its map is initialized before the enum
        // constants register; a static field in the enum itself would still be null here.
        CodesCache.code2Enum.put(code, this);
    }

    /**
     * Get the error code
     * 
     * @return Error code string
     */
    @Override
    public String getCode() {
        return code;
    }

    /**
     * Get the error sub-code
     * 
     * @return Error sub-code string
     */
    @Override
    public String getSubCode() {
        return subCode;
    }

    /**
     * Get the error message bundle name
     * 
     * @return Bundle name of the error message
     */
    @Override
    public String getBundleName() {
        return getClass().getName();
    }

    /**
     * Get the message id associated with the corresponding error code
     * 
     * @param code
     *            Error code
     * @return The message id associated with the code
     */
    public static Messages fromCode(String code) {
        // Returns null for an unknown code.
        Messages msgId = CodesCache.code2Enum.get(code);

        return msgId;
    }

    /**
     * Cache mapping error codes to the errors
     */
    private static final class CodesCache {
        static HashMap<String, Messages> code2Enum = new HashMap<String, Messages>();
    }

    /** Copyright */
    public static final String COPYRIGHT = "IBM Confidential OCO Source Materials IBM SPSS Products: Analytic Engine "
            + "(C) Copyright IBM Corp. 2012 The source code for this program is not published "
            + "or otherwise divested of its trade secrets, irrespective of what has been deposited "
            + "with the U.S. Copyright Office.";

    /** Error code */
    private String code;

    /** Error sub-code */
    private String subCode;
}
