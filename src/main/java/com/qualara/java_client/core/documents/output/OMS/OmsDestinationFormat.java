/*
 * Lists the OMS destination formats and turns their numeric wire codes into constants through
 * fromInt.
 */
package com.qualara.java_client.core.documents.output.OMS;

/** Type of destination format for an OMS selection */
public enum OmsDestinationFormat {
    kFORMAT,
    kOXML,
    kHTML,
    kSAV,
    kSVWSOXML,
    kTEXT,
    kTABTEXT,
    kSPV,
    kSPW,
    kDOC,
    kPDF,
    kXLS,
    kHTML2;
    
    /** Convert an C++ enum value to the Java equivalent */
    public static OmsDestinationFormat fromInt(int value) {
        // Wire codes are not ordinals, because code 7 has no constant: from kSPV on, each code is
        // one more than the ordinal, so code 8 gives kSPV, whose ordinal is 7. Code 7 and unknown
        // codes return null, or fail the assert when assertions are enabled.
        switch (value) {
            case 0:
                return kFORMAT;
            case 1:
                return kOXML;
            case 2:
                return kHTML;
            case 3:
                return kSAV;
            case 4:
                return kSVWSOXML;
            case 5:
                return kTEXT;
            case 6:
                return kTABTEXT;
            case 8:
                return kSPV;
            case 9:
                return kSPW;
            case 10:
                return kDOC;
            case 11:
                return kPDF;
            case 12:
                return kXLS;
            case 13:
                return kHTML2;
            default:    // this should never happen
                assert(false);
                return null;
        }
    }
};
