/*
 * Holds the string keys under which settings are named, as constants any class can read through
 * the interface or by implementing it. The values are fixed literals, so a lookup with
 * String.equals matches a key only when its text matches exactly, letter case included.
 * ALWAYS_UNDERSCORE_ARRAY at the end picks out a subset of these keys and is the only grouping the
 * interface itself defines.
 */
package com.qualara.java_client.core.common.prefs;

/**
 * Set names.
 */
public interface ISetNames {

   /**
    * These three template keys have values that begin with an underscore. Together with
    * SET_OUT_APPEARANCE, they make up ALWAYS_UNDERSCORE_ARRAY.
    */
   public static final String SET_OTEMPLATE_KEY         = "_OTemplate";
   public static final String SET_DTEMPLATE_KEY         = "_DTemplate";
   public static final String SET_STEMPLATE_KEY         = "_STemplate";
   
   public static final String SET_CCA                   = "CCA";
   public static final String SET_CCB                   = "CCB";
   public static final String SET_CCC                   = "CCC";
   public static final String SET_CCD                   = "CCD";
   public static final String SET_CCE                   = "CCE";

   public static final String SET_CTEMPLATE_KEY         = "CTemplate";
   public static final String SET_BOX_KEY               = "Box";
   
   public static final String SET_DEF_OLANG_KEY         = "DefOLang";
   public static final String SET_EPOCH_KEY             = "Epoch";
   public static final String SET_FORMAT_KEY            = "Format";
   public static final String SET_HEADER_KEY            = "Header";
   public static final String SET_JOURNAL_KEY           = "Journal";
   public static final String SET_LENGTH_KEY            = "Length";
   public static final String SET_LOCALE_KEY            = "Locale";
   public static final String SET_OLANG_KEY             = "OLang";
   public static final String SET_PDFLANG_KEY           = "PdfLang";
   public static final String SET_OUT_VALUES            = "ONumbers"; 
   public static final String SET_OUT_VARS              = "OVars";    
   public static final String SET_OUT_APPEARANCE        = "OutAppearance";
   /**
    * This value also begins with an underscore, yet it is not listed in ALWAYS_UNDERSCORE_ARRAY.
    * Membership there comes from the list itself, not from the prefix.
    */
   public static final String SET_PFILE                 = "_PFile";
   public static final String SET_PRINTBACK_KEY         = "Printback";
   public static final String SET_RNG_KEY               = "RNG";
   /**
    * "Scalemin" differs from the value of SET_SCALEMIN_KEY, "SCALEMIN", only in letter case.
    * String.equals treats the two as distinct keys.
    */
   public static final String SET_SCALE_MIN             = "Scalemin";
   public static final String SET_SMALL_KEY             = "Small";
   public static final String SET_TABLE_COL_ADJ         = "TFit";
   public static final String SET_TABLE_LOOK            = "TLook";
   public static final String SET_TABLE_VALUES          = "TNumbers"; 
   public static final String SET_TABLE_VARS            = "TVars";    
   public static final String SET_UNICODE_KEY           = "Unicode";
   public static final String SET_WIDTH_KEY             = "Width";
   public static final String SET_WORKSPACE_KEY         = "WorkSpace";
   
   public static final String SET_FUZZ_BITS_KEY         = "FUZZBITS";
   
   public static final String SET_MI_OUTPUT_KEY         = "MIOUTPUT";
   
   public static final String SET_ROWSBREAK_KEY         = "ROWSBREAK";
   public static final String SET_CELLSBREAK_KEY        = "CELLSBREAK";
   
   public static final String SET_TOLERANCE_KEY         = "TOLERANCE";
   public static final String SET_SCALEMIN_KEY          = "SCALEMIN";
   public static final String SET_TYPELESSMIN_KEY       = "TYPELESSMIN";
   
   
   public static final String SET_DIGITGROUPING_KEY     = "DIGITGROUPING";
   public static final String SET_LEAD_ZERO_KEY         = "LEADZERO";
   public static final String SET_DISPLAY_MV_KEY        = "ODISPLAY";
   public static final String SET_BASE_TEXT_DIRECTION        = "BASETEXTDIRECTION";
   
   public static final String SET_COMMENTTEXT_KEY         = "SUMMARY";

   public static final String SET_THREADS         = "THREADS";
   
   public static final String SET_FOOTNOTES_KEY = "FOOTNOTE"; 
   public static final String SET_SIG_LESSTHAN_KEY = "SIGLESS";
   
   public static final String SET_AUTO_RECOVERY_KEY = "AUTORECOVERY";

   /**
    * Lists four keys. SET_OUT_APPEARANCE has no leading underscore, so being listed here does not
    * mean a key's text starts with one. Interface fields are implicitly public, static and final,
    * which matches the modifiers written on each field above.
    */
   public static final String ALWAYS_UNDERSCORE_ARRAY[] = {
      SET_OUT_APPEARANCE, 
      SET_OTEMPLATE_KEY, 
      SET_DTEMPLATE_KEY, 
      SET_STEMPLATE_KEY};

}
