package com.qualara.ac.accode;

import java.text.DecimalFormat;

/**
 * Helper class for some common rules of LocMsg.
 * 
 */
public class LocMsgHelper {

    public String copyright() {
        return "Copyright Sample Labs 2011";
    }

    /**
     * The pattern pads codes to at least four digits, for example 5 becomes "0005" and 1001 stays
     * "1001". This instance is shared, and DecimalFormat is not thread-safe.
     */
    private static final DecimalFormat formatter = new DecimalFormat("0000");

    /**
     * Constructor
     */
    private LocMsgHelper() {
    }

    /**
     * This method map status code to resource base name
     * 
     * @param code
     * @return
     */
    public static String mapCode2ResourceBaseName(int code) {
        // Codes that fall in no range, such as negatives, 1200 to 1999, or the UPDS range, give
        // UNKNOWN.
        String sResourceBaseName = ResourceBaseName.UNKNOWN;
        // The ranges do not overlap, so the order of these checks does not change the result.
        if (inRange(code, StatusCodeRange.SHARED_MIN_VALUE,
                StatusCodeRange.SHARED_MAX_VALUE)) {
            sResourceBaseName = ResourceBaseName.ACSHARE;
        } else if (inRange(code, StatusCodeRange.DE_MIN_VALUE,
                StatusCodeRange.DE_MAX_VALUE)) {
            sResourceBaseName = ResourceBaseName.DESCRIPTIVES;
        } else if (inRange(code, StatusCodeRange.TE_MIN_VALUE,
                StatusCodeRange.TE_MAX_VALUE)) {
            sResourceBaseName = ResourceBaseName.TREE;
        } else if (inRange(code, StatusCodeRange.SCORE_ENGINE_MIN_VALUE,
                StatusCodeRange.SCORE_ENGINE_MAX_VALUE)) {
            sResourceBaseName = ResourceBaseName.SCORING;
        } else if (inRange(code, StatusCodeRange.PI_ENGINE_MIN_VALUE,
                StatusCodeRange.PI_ENGINE_MAX_VALUE)) {
            sResourceBaseName = ResourceBaseName.PREDICTOR_IMPORTANCE;
        } else if (inRange(code, StatusCodeRange.PMML_MERGER_MIN_VALUE,
                StatusCodeRange.PMML_MERGER_MAX_VALUE)) {
            sResourceBaseName = ResourceBaseName.PMML_MERGER;
        } else if (inRange(code, StatusCodeRange.SMART_REPORT_MIN_VALUE,
                StatusCodeRange.SMART_REPORT_MAX_VALUE)) {
            sResourceBaseName = ResourceBaseName.SMART_REPORT;
        } else if (inRange(code, StatusCodeRange.LE_MIN_VALUE,
                StatusCodeRange.LE_MAX_VALUE)) {
            sResourceBaseName = ResourceBaseName.LINEAR;
        } else if (inRange(code, StatusCodeRange.GLE_MIN_VALUE,
                StatusCodeRange.GLE_MAX_VALUE)) {
            sResourceBaseName = ResourceBaseName.GENERALIZED_LINEAR;
        } 

        return sResourceBaseName;

    }

    /**
     * This method map status code to locMsg's error message key
     * 
     * @param code
     * @return error message key of locmsg
     */
    public static String mapCode2ErrorKey(int code) {
        // For example, code 123 gives "AEQAC0123E". A negative code keeps its minus sign, as in
        // "AEQAC-0005E".
        return LocMsgConstants.AC_MESSAGE_PREFIX + formatter.format(code)
                + LocMsgConstants.ERROR_SUFFIX;
    }

    /**
     * This method map status code to locMsg's warning message key
     * 
     * @param code
     * @return warning message key of locmsg
     */
    public static String mapCode2WarningKey(int code) {
        return LocMsgConstants.AC_MESSAGE_PREFIX + formatter.format(code)
                + LocMsgConstants.WARNING_SUFFIX;
    }

    /**
     * This method map status code to locMsg's info message key
     * 
     * @param code
     * @return info message key of locmsg
     */
    public static String mapCode2InfoKey(int code) {
        return LocMsgConstants.AC_MESSAGE_PREFIX + formatter.format(code)
                + LocMsgConstants.INFO_SUFFIX;
    }

    /**
     * Helper function to check if target value is between min and max (include
     * the min and max)
     * 
     * @param target
     * @param min
     * @param max
     * @return
     */
    private static boolean inRange(int target, int min, int max) {
        // Both bounds are inclusive, so the MIN and MAX values of each range both belong to it.
        return target >= min && target <= max;

    }
}
