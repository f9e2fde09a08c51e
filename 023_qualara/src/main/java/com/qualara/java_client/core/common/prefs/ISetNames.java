/*
 * Holds the string names of set commands as constants, which Java makes implicitly public, static
 * and final in an interface. Several values begin with an underscore, and ALWAYS_UNDERSCORE_ARRAY
 * groups four names that always want one.
 */
package com.qualara.java_client.core.common.prefs;

/**
 * Set command names.
 */

public interface ISetNames {

	//Following names should start with undescores: _
	public static final String SET_OTEMPLATE_KEY = "_OTemplate";
	/**
	 * The template key values carry their leading underscore inside the string itself, so callers
	 * need not add one.
	 */
	public static final String SET_DTEMPLATE_KEY = "_DTemplate";
	public static final String SET_STEMPLATE_KEY = "_STemplate";
	
	/**
	 * The five CC names differ only in their final letter, A through E, and none starts with an
	 * underscore.
	 */
	public static final String SET_CCA = "CCA";
	public static final String SET_CCB = "CCB";
	public static final String SET_CCC = "CCC";
	public static final String SET_CCD = "CCD";
	public static final String SET_CCE = "CCE";

	/**
	 * "CTemplate" has no leading underscore and is not in ALWAYS_UNDERSCORE_ARRAY, unlike the
	 * three underscored template keys.
	 */
	public static final String SET_CTEMPLATE_KEY = "CTemplate";
	public static final String SET_BOX_KEY = "Box";
	public static final String SET_DEF_OLANG_KEY = "DefOLang";
	public static final String SET_EPOCH_KEY = "Epoch";
	public static final String SET_FORMAT_KEY = "Format";
	public static final String SET_HEADER_KEY = "Header";
	public static final String SET_JOURNAL_KEY = "Journal";
	public static final String SET_LENGTH_KEY = "Length";
	public static final String SET_LOCALE_KEY = "Locale";
	public static final String SET_OLANG_KEY = "OLang";
	public static final String SET_OUT_VALUES = "ONumbers";
	public static final String SET_OUT_VARS = "OVars";
	public static final String SET_OUT_APPEARANCE = "OutAppearance";
	/**
	 * "_PFile" begins with an underscore but is not listed in ALWAYS_UNDERSCORE_ARRAY.
	 */
	public static final String SET_PFILE = "_PFile";
	public static final String SET_PRINTBACK_KEY = "Printback";
	public static final String SET_RNG_KEY = "RNG";
	/**
	 * "Scalemin" and SET_SCALEMIN_KEY's "SCALEMIN" differ only in case; String.equals is
	 * case-sensitive, so they match as one key only under equalsIgnoreCase.
	 */
	public static final String SET_SCALE_MIN = "Scalemin";
	public static final String SET_SMALL_KEY = "Small";
	public static final String SET_TABLE_COL_ADJ = "TFit";
	public static final String SET_TABLE_LOOK = "TLook";
	public static final String SET_TABLE_VALUES = "TNumbers";
	public static final String SET_TABLE_VARS = "TVars";
	public static final String SET_UNICODE_KEY = "Unicode";
	public static final String SET_WIDTH_KEY = "Width";
	public static final String SET_WORKSPACE_KEY = "WorkSpace";
	/**
	 * From here on, every value is written in upper case.
	 */
	public static final String SET_FUZZ_BITS_KEY = "FUZZBITS";
	public static final String SET_MI_OUTPUT_KEY = "MIOUTPUT";
	public static final String SET_ROWSBREAK_KEY = "ROWSBREAK";
	public static final String SET_CELLSBREAK_KEY = "CELLSBREAK";
	public static final String SET_TOLERANCE_KEY = "TOLERANCE";
    public static final String SET_SCALEMIN_KEY = "SCALEMIN";
    public static final String SET_TYPELESSMIN_KEY = "TYPELESSMIN";
    /**
     * The value is "TABLERENDER", not the constant's name, so text matching must use the string.
     */
    public static final String SET_FASTTABLES_KEY = "TABLERENDER"; 
    public static final String SET_DIGITGROUPING_KEY = "DIGITGROUPING"; 
	
	//************These sets always want an underscore*******
	public static final String[] ALWAYS_UNDERSCORE_ARRAY = new String[]{
		SET_OUT_APPEARANCE,
		SET_OTEMPLATE_KEY,
		SET_DTEMPLATE_KEY,
		SET_STEMPLATE_KEY
	};

}
