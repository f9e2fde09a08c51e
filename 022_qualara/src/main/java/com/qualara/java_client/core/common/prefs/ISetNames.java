/*
 * Holds the string names of settings as compile-time constants, so any code that reads or writes a
 * setting uses one shared spelling. The names are grouped by where they apply: command-line
 * conditional names, common command-level names, custom currency formats, shared default values, a
 * root-level name and upper-case conditional names, plus one array listing the names kept in
 * underscore form.
 */
package com.qualara.java_client.core.common.prefs;

/**
 * namespace to hold settings names avoiding spelling mistakes.
 */
public interface ISetNames {

    /**
     * This is the first element of ALWAYS_UNDERSCORE_ARRAY, so a change to this value also changes
     * that array.
     */
    public static final String SET_OUT_APPEARANCE = "OutAppearance";
    //------------------------------------------------------------------------------------------

    public static final String SET_OTEMPLATE_KEY = "_OTemplate";
    /**
     * Like the key above, this value starts with an underscore, unlike CTemplate further down,
     * which is not in the underscore array.
     */
    public static final String SET_DTEMPLATE_KEY = "_DTemplate";
    public static final String SET_STEMPLATE_KEY = "_STemplate";
    // setting names that are always handled in their underscore form
    public static final String [] ALWAYS_UNDERSCORE_ARRAY = {SET_OUT_APPEARANCE,
                                                             SET_OTEMPLATE_KEY,
                                                             SET_DTEMPLATE_KEY,
                                                             SET_STEMPLATE_KEY};

    //-------------------------- Commandline conditional settings --------------------------------

    public static final String SET_OUT_VALUES = "ONumbers";
    /**
     * The O prefix pairs with the T prefix of TNumbers and TVars below.
     */
    public static final String SET_OUT_VARS = "OVars";

    public static final String SET_UNICODE_KEY = "Unicode";

    public static final String SET_PDFLANG_KEY = "PdfLang";

    // common/(cmd) level setting names
    public static final String SET_BOX_KEY = "Box";
    public static final String SET_DEF_OLANG_KEY = "DefOLang";
    public static final String SET_EPOCH_KEY = "Epoch";
    public static final String SET_FORMAT_KEY = "Format";
    public static final String SET_HEADER_KEY = "Header";
    public static final String SET_JOURNAL_KEY = "Journal";
    public static final String SET_LENGTH_KEY = "Length";
    public static final String SET_LOCALE_KEY = "Locale";
    public static final String SET_OLANG_KEY = "OLang";

    public static final String SET_PRINTBACK_KEY = "Printback";
    public static final String SET_RNG_KEY = "RNG";
    public static final String SET_SMALL_KEY = "Small";
    public static final String SET_WIDTH_KEY = "Width";
    public static final String SET_WORKSPACE_KEY = "WorkSpace";

    //-------------------------- end of Commandline settings --------------------------------

    // custom currency formats
    public static final String SET_CCA = "CCA";
    /**
     * The five custom currency format names run in sequence from CCA to CCE.
     */
    public static final String SET_CCB = "CCB";
    public static final String SET_CCC = "CCC";
    public static final String SET_CCD = "CCD";
    public static final String SET_CCE = "CCE";

    public static final String SET_CTEMPLATE_KEY = "CTemplate";

    //------ sysdeflt (common values) area ---------------------------------------------------

    public static final String SET_SCALE_MIN = "Scalemin";

    /**
     * Holds the value "TNumbers", which is a different string from ONumbers.
     */
    public static final String SET_TABLE_VALUES = "TNumbers";
    public static final String SET_TABLE_VARS = "TVars";
    public static final String SET_TABLE_COL_ADJ = "TFit";
    public static final String SET_TABLE_LOOK = "TLook";

    //------ _ROOT_LEVEL_ setting names -------------------------------------------------------

    public static final String SET_PFILE = "_PFile";

    //----------------- Conditional settings --------------------------------

    public static final String SET_FUZZ_BITS_KEY = "FUZZBITS";
    /**
     * Conditional names are stored in upper case, so "SCALEMIN" and the "Scalemin" above are
     * distinct strings to any case-sensitive comparison.
     */
    public static final String SET_MI_OUTPUT_KEY = "MIOUTPUT";
    public static final String SET_ROWSBREAK_KEY = "ROWSBREAK";
    public static final String SET_CELLSBREAK_KEY = "CELLSBREAK";
    public static final String SET_TOLERANCE_KEY = "TOLERANCE";
    public static final String SET_SCALEMIN_KEY = "SCALEMIN";
    public static final  String SET_TYPELESSMIN_KEY  = "TYPELESSMIN";

    /**
     * The stored value is "TABLERENDER", not the constant's name, so the value is what must match.
     */
    public static final String SET_FASTTABLES_KEY = "TABLERENDER";
    public static final String SET_DIGITGROUPING_KEY = "DIGITGROUPING";
    /**
     * The stored value is "ODISPLAY", which differs from the constant's name.
     */
    public static final String SET_DISPLAY_MV_KEY = "ODISPLAY";

    public static final String SET_BASE_TEXT_DIRECTION = "BASETEXTDIRECTION";

    /**
     * The stored value is "SUMMARY", not the constant's name.
     */
    public static final String SET_COMMENTTEXT_KEY = "SUMMARY";

}
