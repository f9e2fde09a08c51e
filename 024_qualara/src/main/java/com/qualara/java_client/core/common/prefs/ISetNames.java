/*
 * Names the keys of settings made with the SET command as string constants; being fields of an
 * interface, they are implicitly public, static and final, so code can refer to a setting by
 * constant rather than by a literal string.
 */
package com.qualara.java_client.core.common.prefs;

/**
 * Interface containing names of SET settings.
 */
public interface ISetNames
{
    /**
     * These three template keys start with an underscore and, together with "OutAppearance" below,
     * make up ALWAYS_UNDERSCORE_ARRAY at the end of the interface.
     */
    final static String SET_OTEMPLATE_KEY = "_OTemplate";
    final static String SET_DTEMPLATE_KEY = "_DTemplate";
    final static String SET_STEMPLATE_KEY = "_STemplate";
    final static String SET_CCA = "CCA";
    final static String SET_CCB = "CCB";
    final static String SET_CCC = "CCC";
    final static String SET_CCD = "CCD";
    final static String SET_CCE = "CCE";
    final static String SET_CTEMPLATE_KEY = "CTemplate";
    final static String SET_BOX_KEY = "Box";
    final static String SET_DEF_OLANG_KEY = "DefOLang";
    final static String SET_EPOCH_KEY = "Epoch";
    final static String SET_FORMAT_KEY = "Format";
    final static String SET_HEADER_KEY = "Header";
    final static String SET_JOURNAL_KEY = "Journal";
    final static String SET_LENGTH_KEY = "Length";
    final static String SET_LOCALE_KEY = "Locale";
    final static String SET_OLANG_KEY = "OLang";
    final static String SET_PDFLANG_KEY = "PdfLang";
	final static String SET_OUT_VALUES = "ONumbers";
	final static String SET_OUT_VARS = "OVars";
    final static String SET_OUT_APPEARANCE = "OutAppearance";
    /**
     * "_PFile" also starts with an underscore but is not listed in ALWAYS_UNDERSCORE_ARRAY.
     */
    final static String SET_PFILE = "_PFile";
    final static String SET_PRINTBACK_KEY = "Printback";
    final static String SET_RNG_KEY = "RNG";
    /**
     * "Scalemin" differs from SET_SCALEMIN_KEY's "SCALEMIN" only in letter case, so a
     * case-sensitive lookup treats them as two separate keys.
     */
    final static String SET_SCALE_MIN = "Scalemin";
    final static String SET_SMALL_KEY = "Small";
	final static String SET_TABLE_COL_ADJ = "TFit";
	final static String SET_TABLE_LOOK = "TLook";
	final static String SET_TABLE_VALUES = "TNumbers";
	final static String SET_TABLE_VARS = "TVars";
    final static String SET_UNICODE_KEY = "Unicode";
    final static String SET_WIDTH_KEY = "Width";
    final static String SET_WORKSPACE_KEY = "WorkSpace";

    /**
     * The keys from here on have all-upper-case values, unlike the mixed-case group above.
     */
    final static String SET_FUZZ_BITS_KEY       = "FUZZBITS";
    final static String SET_MI_OUTPUT_KEY       = "MIOUTPUT";
    final static String SET_ROWSBREAK_KEY       = "ROWSBREAK";        // for tables
    final static String SET_CELLSBREAK_KEY      = "CELLSBREAK";       // for tables
    final static String SET_TOLERANCE_KEY       = "TOLERANCE";
    final static String SET_SCALEMIN_KEY        = "SCALEMIN";
    final static String SET_TYPELESSMIN_KEY     = "TYPELESSMIN";
    /**
     * The stored key is "TABLERENDER" rather than the constant's name; in the same way
     * SET_DISPLAY_MV_KEY is "ODISPLAY" and SET_COMMENTTEXT_KEY is "SUMMARY", so search by value
     * when tracing a setting.
     */
    final static String SET_FASTTABLES_KEY      = "TABLERENDER";
    final static String SET_DIGITGROUPING_KEY   = "DIGITGROUPING";
	final static String SET_LEAD_ZERO_KEY       = "LEADZERO";
	final static String SET_DISPLAY_MV_KEY      = "ODISPLAY";
    final static String SET_BASE_TEXT_DIRECTION = "BASETEXTDIRECTION";
    final static String SET_COMMENTTEXT_KEY     = "SUMMARY";
    final static String SET_THREADS             = "THREADS";
    final static String SET_FOOTNOTES_KEY       = "FOOTNOTE";
    final static String SET_SIG_LESSTHAN_KEY    = "SIGLESS";

    // Names that should always be written with the underscore prefix.
    public final static String[] ALWAYS_UNDERSCORE_ARRAY =  {"OutAppearance", "_OTemplate", "_DTemplate", "_STemplate"};
}
