/*
 * Lists six optimal scaling levels, each pairing a resource key for its display text with a short
 * syntax keyword, read through getRepresentation and getSyntax. fromInt turns a stored integer
 * back into a level.
 */
package com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.catpca;

public enum OptimalScalingLevel {
    eSPLINE_ORDINAL("IDS_CATPCA_SCALING_LEVEL_SPLINE_ORDINAL", "SPORD"),
    eSPLINE_NOMINAL("IDS_CATPCA_SCALING_LEVEL_SPLINE_NOMINAL", "SPNOM"),
    eMULTIPLE_NOMINAL("IDS_CATPCA_SCALING_LEVEL_MULTIPLE_NOMINAL", "MNOM"),
    eORDINAL("IDS_CATPCA_SCALING_LEVEL_ORDINAL", "ORDI"),
    eNOMINAL("IDS_CATPCA_SCALING_LEVEL_NOMINAL", "NOMI"),
    eNUMERIC("IDS_CATPCA_SCALING_LEVEL_NUMERICAL", "NUME");

    private String mRepresentation;
    private String mSyntax;

    public static OptimalScalingLevel fromInt(int nValue) {
        // Cases 0 to 5 follow the declaration order, so fromInt(level.ordinal()) returns the same
        // level; fromInt(4) gives eNOMINAL. Any other value, such as -1 or 6, falls back to
        // eSPLINE_ORDINAL.
        switch (nValue) {
            case 0:
                return eSPLINE_ORDINAL;

            case 1:
                return eSPLINE_NOMINAL;

            case 2:
                return eMULTIPLE_NOMINAL;

            case 3:
                return eORDINAL;

            case 4:
                return eNOMINAL;

            case 5:
                return eNUMERIC;

            default:
                return eSPLINE_ORDINAL;
        }
    }

    protected String getRepresentation() {
        return mRepresentation;
    }

    protected String getSyntax() {
        return mSyntax;
    }

    /**
     * The first argument is the resource key and the second is the syntax keyword, matching the
     * order of each constant's arguments.
     */
    private OptimalScalingLevel(final String strValue, final String strSyntax) {
        mSyntax = strSyntax;
        mRepresentation = strValue;
    }
}
