/*
 * Defines four measurement scales, each pairing a resource key for its display text with a
 * four-letter syntax keyword. fromInt maps 0 to 3 to the constants in declaration order and falls
 * back to eORDINAL for any other value.
 */
package com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.overals;

/**
 * Enumeration for defining the scaling variables plus the syntax to use for each variable.
 */
public enum MeasurementScale {
    eORDINAL ("IDS_OVERALS_DEF_RANGE_ORDINAL_REP", "ORDI"),
    eSINGLE_NOMINAL ("IDS_OVERALS_DEF_RANGE_SNOMINAL_REP", "SNOM"),
    eMULTIPLE_NOMINAL ("IDS_OVERALS_DEF_RANGE_MNOMINAL_REP", "MNOM"),
    eDISCRETE_NUMERIC ("IDS_OVERALS_DEF_RANGE_NUMERIC_REP", "NUME");

    private String mRepresentation;
    private String mSyntax;

    /**
     * For example, fromInt(2) gives eMULTIPLE_NOMINAL, while fromInt(-1) or fromInt(4) gives
     * eORDINAL. The cases follow declaration order, so a valid index matches ordinal().
     */
    public static MeasurementScale fromInt(int ordinal) {
        switch (ordinal) {
            case 0: return eORDINAL;
            case 1: return eSINGLE_NOMINAL;
            case 2: return eMULTIPLE_NOMINAL;
            case 3: return eDISCRETE_NUMERIC;
        }
        return eORDINAL; // default
    }

    protected String getRepresentation() {
        return mRepresentation;
    }

    protected String getSyntax() {
        return mSyntax;
    }

    MeasurementScale(String name, String syntax) {
        mRepresentation = name;
        mSyntax = syntax;
    }
}
