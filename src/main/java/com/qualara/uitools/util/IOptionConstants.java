package com.qualara.uitools.util;

/**
 * The values the Options dialog stores in the user preferences, and the SET keywords some of
 * them become. Each array lists the choices of one option in the order of its radio buttons or
 * combo items; the index of a choice is its position in the dialog.
 */
public interface IOptionConstants {

	// General
	/** Variable lists show labels or names. */
	String[] VAR_LIST_DISPLAY_VALUES = { "labels", "names" };
	/** Variable lists sorted alphabetically, in file order, or by measurement level. */
	String[] VAR_LIST_SORT_VALUES = { "alphabetical", "file", "measurement" };
	/** Output and UI languages, by national language name (see ComponentState.nlvNameToLocale). */
	String[] OUTPUT_LANGUAGE_VALUES = { "English", "SChinese", "TChinese", "French", "German", "Italian", "Japanese",
			"Korean", "Polish", "BPortugu", "Russian", "Spanish" };
	/** Units of measurement of the output: points, inches, centimeters. */
	String[] OUTPUT_MEASUREMENT_SYSTEM_VALUES = { "points", "inches", "cm" };
	/** Sound at the end of output: none, system beep, sound file. */
	String[] OUTPUT_SOUND_VALUES = { "none", "beep", "sound" };
	/**
	 * Index 0 is regular, 1 draft, matching the dialog's order.
	 */
	String[] OUTPUT_VIEWER_TYPE_AT_STARTUP_VALUES = { "regular", "draft" };
	/** Character encoding of data and syntax: the locale's code page or Unicode (UTF-8). */
	String[] CHAR_ENCODING_VALUES = { "Locale", "Unicode" };
	/** SET BASETEXTDIRECTION values. */
	String[] LANG_TEXT_BIDI_VALUES = { "AUTOMATIC", "RIGHTTOLEFT", "LEFTTORIGHT" };

	// Viewer
	String[] VIEWER_CONTENTS_VALUES = { "shown", "hidden" };
	/**
	 * Left, center, right, in radio button order; the position, not the text, gives the item
	 * index.
	 */
	String[] VIEWER_JUSTIFICATION_VALUES = { "left", "center", "right" };
	/**
	 * The printback array is built from these two constants, so code can test a stored value
	 * against them by name. The values are capitalized, unlike most here, and equals compares
	 * case-sensitively. On is index 0.
	 */
	String VIEWER_PRINTBACK_ON = "On";
	String VIEWER_PRINTBACK_OFF = "Off";
	String[] VIEWER_PRINTBACK_VALUES = { VIEWER_PRINTBACK_ON, VIEWER_PRINTBACK_OFF };
	/** Text output page width: standard (80), wide (132), custom. */
	String[] VIEWER_TEXT_OUTPUT_PAGE_SIZE_WIDTH_VALUES = { "standard", "wide", "custom" };
	/** Text output page length: standard (39 lines), infinite (no page breaks), custom. */
	String[] VIEWER_TEXT_OUTPUT_PAGE_SIZE_LENGTH_VALUES = { "standard", "infinite", "custom" };
	/** Output of procedures that have a model viewer: as model viewer, or as tables and charts. */
	String[] VIEWER_DISPLAY_MODELVIEWER_VALUES = { "model viewer", "statistics and charts" };
	/** SET ODISPLAY values matching VIEWER_DISPLAY_MODELVIEWER_VALUES. */
	String[] VIEWER_DISPLAY_MODELVIEWER_SETVALUES = { "MODELVIEWER", "TABLES" };

	// Output labels (SET OVARS, ONUMBERS, TVARS, TNUMBERS)
	String[] OUTLINE_LABELING_VARIABLES_VALUES = { "labels", "names", "both" };
	/**
	 * Values take the place of names in these choices. The outline and pivot arrays are separate
	 * objects even where their contents match, so each can be changed without the other.
	 */
	String[] OUTLINE_LABELING_VARIABLE_VALUES_VALUES = { "labels", "values", "both" };
	String[] PIVOT_LABELING_VARIABLES_VALUES = { "labels", "names", "both" };
	String[] PIVOT_LABELING_VARIABLE_VALUES_VALUES = { "labels", "values", "both" };

	// Pivot tables
	/** Column widths adjusted for labels only, for labels and data, or for labels and data except very large tables. */
	String[] TABLES_COL_WIDTH_ADJUST_VALUES = { "labels_only", "labels_and_data", "labels_and_data_except_large" };
	/** Edit tables in a separate window, in the Viewer except very large ones, or all in the Viewer. */
	String[] TABLES_EDITING_MODE_VALUES = { "separate_window", "viewer_except_large", "viewer" };
	/** Wide tables copied in rich text: left as they are, shrunk to fit, or wrapped. */
	String[] TABLES_COPY_WIDE_VALUES = { "None", "Shrink", "Wrap" };
	/** Whether significance values below .001 show as "<.001". */
	String[] TABLES_DISPLAY_SIG_LESSTHAN_VALUES = { "yes", "no" };
	/**
	 * The same array object as the tables option, so both options always offer the same two
	 * choices in the same order.
	 */
	String[] OUTPUT_DISPLAY_SIG_LESSTHAN_VALUES = TABLES_DISPLAY_SIG_LESSTHAN_VALUES;

	// Data
	/** Two digit years: automatic (69 years back, 30 ahead) or a custom range. */
	String[] CENTURY_RANGE_VALUES = { "Automatic", "Custom" };
	/** SET RNG values: compatible with older releases, or Mersenne Twister. */
	String[] RANDOM_NUMBER_GENERATOR_VALUES = { "MC", "MT" };
	/** Transformations computed at once, or before the data are next used. */
	String[] TRANSFORMATION_MERGE_OPTIONS_VALUES = { "immediately", "before_used" };
	/** Custom currency formats use a comma or a period as decimal separator. */
	String[] CUSTOM_OUTPUT_FORMAT_SEPARATOR_VALUES = { "comma", "period" };

	// Charts
	String[] CHART_USE_CUSTOM_TEMPLATE_VALUES = { "Yes", "No" };
	/** Data saved with the chart: all data, or only what the chart needs. */
	String[] DATA_SAVED_WITH_CHART_VALUES = { "all", "minimal" };
	/**
	 * Index 0 is high, 1 low; the stored value maps back to the item by this order.
	 */
	String[] PRINT_RESOLUTION_VALUES = { "high", "low" };
	/** Preference keys of the 30 chart color swatches (each an "r, g, b" string). */
	String[] CHART_COLOR_PALETTE_KEY = { "color_1", "color_2", "color_3", "color_4", "color_5", "color_6", "color_7",
			"color_8", "color_9", "color_10", "color_11", "color_12", "color_13", "color_14", "color_15", "color_16",
			"color_17", "color_18", "color_19", "color_20", "color_21", "color_22", "color_23", "color_24", "color_25",
			"color_26", "color_27", "color_28", "color_29", "color_30" };

	// Multiple imputation (SET MIOUTPUT)
	String[] MI_OUTPUT_VALUES = { "[OBSERVED]", "[OBSERVED POOLED]", "[OBSERVED POOLED DIAGNOSTICS]", "[IMPUTED]",
			"[IMPUTED POOLED]", "[IMPUTED POOLED DIAGNOSTICS]", "[OBSERVED IMPUTED]", "[OBSERVED IMPUTED POOLED]",
			"[OBSERVED IMPUTED POOLED DIAGNOSTICS]" };

	// File locations
	/** Session journal: append to or overwrite the journal file. */
	String[] SESS_JOURNAL_RECORD_MODE_VALUES = { "append", "overwrite" };
}
