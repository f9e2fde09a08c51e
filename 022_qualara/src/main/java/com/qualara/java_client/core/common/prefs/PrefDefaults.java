/*
 * Holds the default values for user preferences as public static fields, grouped by the options
 * panel or tab they serve. Most are literals or entries picked by position from IOptionConstants
 * value arrays. Font faces, font sizes, the output language, chart font and aspect ratio come from
 * resources through CoreResUtil, and a few come from system properties or the calendar. All
 * initializers run once, top to bottom, when the class is first loaded. The single private method
 * exists only to compute DEF_MEASUREMENT_UNITS during that pass.
 */
package com.qualara.java_client.core.common.prefs;

import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.uitools.util.IOptionConstants;

import java.awt.Color;
import java.util.Calendar;

/**
 	 * Class used to manage the default values for preferences.
 	 */
 	public class PrefDefaults {

 		/**
 		 * Looked up from resources when the class loads. It is not final, so any code may reassign
 		 * it and later readers see the new value. If this or any later resource lookup throws,
 		 * class initialization fails and every field here becomes unreachable.
 		 */
 		public static String DEF_DEFAULT_OLANG = CoreResUtil.getString("IDS_DEFAULT_OLANG");

 		// DEFAULT VALUES FOR ENVIRONMENT PANEL
 		public static final String DEF_SMALL_SCI_VALUE = "0.0001";
 		public static final String DEF_DEFAULT_JOURNAL = "On";
 		/**
 		 * Defaults taken from IOptionConstants arrays are chosen by position, so reordering or
 		 * shortening those arrays silently changes the default or fails class loading with an
 		 * index error.
 		 */
 		public static final String DEF_SESS_JOURNAL_RECORD_MODE =
 			IOptionConstants.SESS_JOURNAL_RECORD_MODE_VALUES[0];
 		public static final String DEF_SESS_JOURNAL_FILE_NAME = "statistics.jnl";

 		/**
 		 * Boolean-like and numeric settings in this class are often kept as strings, so readers
 		 * must compare or parse the text rather than use a primitive.
 		 */
 		public static final String DEF_NO_SCI_NOTATION = "false";
 		public static final String DEF_VAR_LIST_DISPLAY_LABELS =
 			IOptionConstants.VAR_LIST_DISPLAY_VALUES[0];
 		public static final String DEF_VAR_LIST_SORT_ORDER_FILE =
 			IOptionConstants.VAR_LIST_SORT_VALUES[1];
 		public static final String DEF_CHAR_ENCODING =
 			IOptionConstants.CHAR_ENCODING_VALUES[1];

 		public static final String DEF_OUTPUT_VIEWER_TYPE_AT_STARTUP =
 			IOptionConstants.OUTPUT_VIEWER_TYPE_AT_STARTUP_VALUES[0];
 		public static final boolean DEF_OUTPUT_RAISE_VIEWER = true;
 		public static final boolean DEF_OUTPUT_SCROLL_TO_NEW = true;
 		public static final String DEF_OUTPUT_SOUND = IOptionConstants.OUTPUT_SOUND_VALUES[0];

 		/**
 		 * Read once at class load. Later changes to the system property are not seen, and
 		 * System.getProperty returns null if the property is absent.
 		 */
 		public static final String DEF_GENERAL_TEMP_DIR = System.getProperty("java.io.tmpdir");
 		public static final String DEF_FILE_LOCATIONS_HELP_CONFIG_DIR = "";

 		/**
 		 * The resource object is cast to Integer and unboxed. Any other type, or a missing value,
 		 * makes the static initializer throw.
 		 */
 		public static final int DEF_RECENTLY_USED_FILE_LIST =
 			((Integer) CoreResUtil.getBundle(null, null).getObject("IDS_DEF_RECENTLY_USED_FILE_LIST"))
 				.intValue();
 		public static final boolean DEF_GENERAL_OPEN_SYNTAX_WINDOW = false;
 		public static final boolean DEF_GENERAL_ONLY_ONE_DATASET = false;

 		// DEFAULT VALUES FOR OPTIONS PANEL
 		public static final boolean DEF_USE_ROLES = true;
 		public static final String DEF_DIGIT_GROUPING = "No";

 		// DEFAULT VALUES FOR PDF EXPORT & POWERPOINT EXPORT & EXCEL EXPORTS
 		public static final String DEF_OXML_VERSION = "default";

 		// DEFAULT VALUES FOR OUTPUT PANEL
 		public static final String DEF_OUTPUT_ATTRIBUTES = "olang";
 		public static final String DEF_OUTLINE_VARS = IOptionConstants.OUTLINE_LABELING_VARIABLES_VALUES[0];
 		public static final String DEF_OUTLINE_VALUES = IOptionConstants.OUTLINE_LABELING_VARIABLE_VALUES_VALUES[0];
 		public static final String DEF_TABLE_VARS = IOptionConstants.PIVOT_LABELING_VARIABLES_VALUES[0];
 		public static final String DEF_TABLE_VALUES = IOptionConstants.PIVOT_LABELING_VARIABLE_VALUES_VALUES[0];
 		public static final String DEF_DESCRIPTIVES_MAX_CATES = "50";
 		public static final String DEF_CURRENCY_SEPARATOR = IOptionConstants.CUSTOM_OUTPUT_FORMAT_SEPARATOR_VALUES[0];
 		/**
 		 * The positive prefix and suffix are empty, while negatives get a leading minus and a
 		 * trailing single space.
 		 */
 		public static final String DEF_CURRENCY_ALL_PREFIX = "";
 		public static final String DEF_CURRENCY_ALL_SUFFIX = "";
 		public static final String DEF_CURRENCY_NEG_PREFIX = "-";
 		public static final String DEF_CURRENCY_NEG_SUFFIX = " ";
 		/**
 		 * Index 2 here and index 1 for the editing mode, unlike the index 0 used by most
 		 * neighbours.
 		 */
 		public static final String DEF_COL_WIDTH_ADJUST =
 			IOptionConstants.TABLES_COL_WIDTH_ADJUST_VALUES[2];
 		public static final String DEF_EDITING_MODE =
 			IOptionConstants.TABLES_EDITING_MODE_VALUES[1];
 		public static final String DEF_WIDE_TABLES =
 			IOptionConstants.TABLES_COPY_WIDE_VALUES[0];

 		/**
 		 * Final String literals like this are compile-time constants. Classes that read them keep
 		 * the value they were built with until they are rebuilt as well.
 		 */
 		public static final String DEF_TABLE_LOOK_PATH = "None"; // NO_I18N
 		public static final String DEF_ROWSBREAK = "100";
 		public static final String DEF_CELLSBREAK = "10000";
 		public static final String DEF_TOLERANCE = "1";
 		public static final String DEF_FAST_TABLES = "light";
 		public static final String DEF_TABLE_SUMMARY = "None"; // NO_I18N
 		public static final int DEF_TEXT_BIDI = 0; // Note that this is an

 		// index, not a value
 		public static final String DEF_PRINTBACK =
 			IOptionConstants.VIEWER_PRINTBACK_VALUES[0];
 		public static final String DEF_LOG_CONTENTS =
 			IOptionConstants.VIEWER_CONTENTS_VALUES[0];
 		public static final String DEF_WARNINGS_CONTENTS =
 			IOptionConstants.VIEWER_CONTENTS_VALUES[0];
 		public static final String DEF_WARNINGS_JUSTIFICATION =
 			IOptionConstants.VIEWER_JUSTIFICATION_VALUES[0];
 		/**
 		 * Notes use index 1 of the contents values, while every other item type's contents default
 		 * uses index 0.
 		 */
 		public static final String DEF_NOTES_CONTENTS =
 			IOptionConstants.VIEWER_CONTENTS_VALUES[1];
 		public static final String DEF_NOTES_JUSTIFICATION =
 			IOptionConstants.VIEWER_JUSTIFICATION_VALUES[0];
 		public static final String DEF_TITLE_CONTENTS =
 			IOptionConstants.VIEWER_CONTENTS_VALUES[0];
 		public static final String DEF_TITLE_JUSTIFICATION =
 			IOptionConstants.VIEWER_JUSTIFICATION_VALUES[0];
 		public static final String DEF_PAGE_TITLE_CONTENTS =
 			IOptionConstants.VIEWER_CONTENTS_VALUES[0];
 		public static final String DEF_PAGE_TITLE_JUSTIFICATION =
 			IOptionConstants.VIEWER_JUSTIFICATION_VALUES[0];
 		public static final String DEF_PIVOT_TABLE_CONTENTS =
 			IOptionConstants.VIEWER_CONTENTS_VALUES[0];
 		public static final String DEF_PIVOT_TABLE_JUSTIFICATION =
 			IOptionConstants.VIEWER_JUSTIFICATION_VALUES[0];
 		public static final String DEF_CHART_CONTENTS =
 			IOptionConstants.VIEWER_CONTENTS_VALUES[0];
 		public static final String DEF_CHART_JUSTIFICATION =
 			IOptionConstants.VIEWER_JUSTIFICATION_VALUES[0];
 		public static final String DEF_TEXT_OUTPUT_CONTENTS =
 			IOptionConstants.VIEWER_CONTENTS_VALUES[0];
 		public static final String DEF_GRAPH_CONTENTS =
 			IOptionConstants.VIEWER_CONTENTS_VALUES[0];
 		public static final String DEF_GRAPH_JUSTIFICATION =
 			IOptionConstants.VIEWER_JUSTIFICATION_VALUES[0];
 		public static final String DEF_MAP_CONTENTS =
 			IOptionConstants.VIEWER_CONTENTS_VALUES[0];
 		public static final String DEF_MAP_JUSTIFICATION =
 			IOptionConstants.VIEWER_JUSTIFICATION_VALUES[0];
 		public static final String DEF_TREE_MODEL_CONTENTS =
 			IOptionConstants.VIEWER_CONTENTS_VALUES[0];
 		public static final String DEF_TREE_JUSTIFICATION =
 			IOptionConstants.VIEWER_JUSTIFICATION_VALUES[0];
 		public static final String DEF_MODELVIEWER_CONTENTS =
 			IOptionConstants.VIEWER_CONTENTS_VALUES[0];
 		public static final String DEF_MODEL_JUSTIFICATION =
 			IOptionConstants.VIEWER_JUSTIFICATION_VALUES[0];
 		public static final String DEF_GENERIC_JUSTIFICATION =
 			IOptionConstants.VIEWER_JUSTIFICATION_VALUES[0];
 		public static final String DEF_UNKNOWN_CONTENTS =
 			IOptionConstants.VIEWER_CONTENTS_VALUES[0];
 		public static final String DEF_UNKNOWN_JUSTIFICATION =
 			IOptionConstants.VIEWER_JUSTIFICATION_VALUES[0];

 		/**
 		 * The width default takes index 1 and the length default takes index 0 of their respective
 		 * value arrays.
 		 */
 		public static final String DEF_TEXT_OUTPUT_PAGE_SIZE_WIDTH =
 			IOptionConstants.VIEWER_TEXT_OUTPUT_PAGE_SIZE_WIDTH_VALUES[1];
 		public static final String DEF_TEXT_OUTPUT_PAGE_SIZE_LENGTH =
 			IOptionConstants.VIEWER_TEXT_OUTPUT_PAGE_SIZE_LENGTH_VALUES[0];

 		public static final boolean DEF_VIEWER_TITLE_FONT_BOLD_VALUE = true;
 		public static final boolean DEF_VIEWER_TITLE_FONT_ITALIC_VALUE = false;
 		public static final boolean DEF_VIEWER_TITLE_FONT_UNDERLINE_VALUE = false;
 		/**
 		 * Color defaults written as hex literals carry no alpha byte, unlike the Color.getRGB
 		 * values further down. For example, 0x00000000 has alpha 0, while Color.BLACK.getRGB() is
 		 * 0xFF000000.
 		 */
 		public static final int DEF_VIEWER_TITLE_FONT_COLOR_VALUE = 0x00000000;

 		public static final boolean DEF_VIEWER_PAGE_TITLE_FONT_BOLD_VALUE = false;
 		public static final boolean DEF_VIEWER_PAGE_TITLE_FONT_ITALIC_VALUE = false;
 		public static final boolean DEF_VIEWER_PAGE_TITLE_FONT_UNDERLINE_VALUE = false;
 		public static final int DEF_VIEWER_PAGE_TITLE_FONT_COLOR_VALUE = 0x00000000;

 		public static final boolean DEF_VIEWER_OUTPUT_FONT_BOLD_VALUE = false;
 		public static final boolean DEF_VIEWER_OUTPUT_FONT_ITALIC_VALUE = false;
 		public static final boolean DEF_VIEWER_OUTPUT_FONT_UNDERLINE_VALUE = false;
 		public static final int DEF_VIEWER_OUTPUT_FONT_COLOR_VALUE = 0x00000000;
 		/**
 		 * Plain 0xFFFFFF with a zero alpha byte, so it is not equal to Color.WHITE.getRGB(), which
 		 * is 0xFFFFFFFF (-1).
 		 */
 		public static final int DEF_VIEWER_OUTPUT_FONT_COLOR_VALUE_WHITE = 0xFFFFFF;

 		/**
 		 * Character-column widths: 80 for standard and 132 for wide, with a custom page starting
 		 * at the standard 80. Length defaults are 39 lines for both standard and custom.
 		 */
 		public static final int DEF_VIEWER_TEXT_OUTPUT_PAGE_SIZE_STANDARD_WIDTH_VALUE = 80;
 		public static final int DEF_VIEWER_TEXT_OUTPUT_PAGE_SIZE_WIDE_WIDTH_VALUE = 132;
 		public static final int DEF_VIEWER_TEXT_OUTPUT_PAGE_SIZE_CUSTOM_WIDTH_VALUE = 80;
 		public static final int DEF_VIEWER_TEXT_OUTPUT_PAGE_SIZE_STANDARD_LENGTH_VALUE = 39;
 		public static final String DEF_VIEWER_TEXT_OUTPUT_PAGE_SIZE_INFINITE_LENGTH_VALUE = "None"; // NO_I18N

 		public static final int DEF_VIEWER_TEXT_OUTPUT_PAGE_SIZE_CUSTOM_LENGTH_VALUE = 39;

 		// Page Setup
 		public static final double DEF_PAGE_SETUP_MARGIN_IN_INCHES = 1.0d;
 		/**
 		 * A rounded metric counterpart of the one-inch margin, since one inch is 25.4 mm rather
 		 * than 25.
 		 */
 		public static final double DEF_PAGE_SETUP_MARGIN_MILEMETERS = 25.0d;

 		/**
 		 * Font family and size defaults come in pairs from resources. The families are mutable
 		 * Strings, while the sizes are final ints unboxed from Integer resources.
 		 */
 		public static String DEF_VIEWER_TITLE_FONT_FAMILY = CoreResUtil.getString("IDS_DEF_VIEWER_TITLE_FONT_FACE");
 		public static final int DEF_VIEWER_TITLE_FONT_SIZE =
 			( (Integer) CoreResUtil.getBundle(null, null).getObject("IDS_DEF_VIEWER_TITLE_FONT_SIZE")).intValue();

 		public static String DEF_VIEWER_PAGE_TITLE_FONT_FAMILY =
 			CoreResUtil.getString("IDS_DEF_VIEWER_PAGE_TITLE_FONT_FACE");
 		public static final int DEF_VIEWER_PAGE_TITLE_FONT_SIZE =
 			( (Integer) CoreResUtil.getBundle(null, null).getObject("IDS_DEF_VIEWER_PAGE_TITLE_FONT_SIZE"))
 				.intValue();
 		public static final int DEF_VIEWER_TEXT_OUTPUT_FONT_SIZE =
 			( (Integer) CoreResUtil.getBundle(null, null).getObject("IDS_DEF_VIEWER_TEXT_OUTPUT_FONT_SIZE"))
 				.intValue();

 		public static String DEF_VIEWER_TEXT_OUTPUT_FONT_FAMILY =
 			CoreResUtil.getString("IDS_DEF_VIEWER_TEXT_OUTPUT_FONT_FACE");

 		public static final String VIEWER_CUSTOM_TEMPLATE_PATH = "None"; // NO_I18N

 		public static final String DEF_VIEWER_DISPLAY_MODELVIEWER =
 			IOptionConstants.VIEWER_DISPLAY_MODELVIEWER_VALUES[0];

 		// DEFAULT VALUES FOR DATA PANEL
 		public static final boolean DEF_RECORD_TRANSFORMATIONS_IN_ATTRIBS = true;
 		/**
 		 * The begin year below is computed once at class load, so a process that runs across a
 		 * year change keeps the year it started with.
 		 */
 		public static final String DEF_CENTURY_RANGE_SETTING = "Automatic";
 		// the century range begins 69 years before the current year
 		public static final String DEF_CENTURY_RANGE_BEGIN = String.format("%d", Integer.valueOf(
 			Calendar.getInstance().get(Calendar.YEAR) - 69));
 		public static final String DEF_RANDOM_NUMBER_GENERATOR =
 			IOptionConstants.RANDOM_NUMBER_GENERATOR_VALUES[0];
 		public static final String DEF_VARIABLE_WIDTH = "8";
 		public static final String DEF_VARIABLE_PRECISION = "2";
 		public static final String DEF_TRANSFORMATION_MERGE_OPTION =
 			IOptionConstants.TRANSFORMATION_MERGE_OPTIONS_VALUES[0];

 		/**
 		 * Stored as text, like the width and precision defaults above, and parsed by whoever reads
 		 * it.
 		 */
 		public static final String DEF_RND_TRUNC_NUMERIC_VALUES_NUM_FUZZ_BITS = "6"; // NO_I18N

 		// Default values for Mac OSX path for ODBC Datasource
 		public static final String DEF_MAC_ODBC_APP = "/Applications/Utilities/ODBC Manager.app"; // NO_I18N

 	// DEFAULT VALUES FOR CHART OPTIONS
 	public static final String CHART_USE_CUSTOM_TEMPLATE =
 		IOptionConstants.CHART_USE_CUSTOM_TEMPLATE_VALUES[1];
 	/**
 	 * The value "None" for template paths marks that no path is set, matching the viewer template
 	 * default.
 	 */
 	public static final String CHART_CUSTOM_TEMPLATE_PATH = "None"; // NO_I18N

 	public static final String DEF_CHART_ASPECT_RATIO =
 		CoreResUtil.getString("IDS_DEFAULT_CHART_ASPECT_RATIO");

 	public static final int DEF_CHART_CYCLE_OPTION = 0;
 	public static String DEF_CHART_FONT = CoreResUtil.getString("IDS_DEFAULT_CHART_FONT");

 	public static final boolean DEF_CHART_OUTER_LINE = false;
 	public static final boolean DEF_CHART_INNER_LINE = true;
 	public static final boolean DEF_CHART_SCALE_GRID = false;
 	public static final boolean DEF_CHART_CATEGORY_GRID = false;
 	/**
 	 * Chart colors are "R,G,B" strings of decimal components. This simple color is also the 23rd
 	 * swatch and the 3rd cycle entry.
 	 */
 	public static final String DEF_CHART_SIMPLE_COLOR = "211,206,151"; // NO_I18N
 	public static final String DEF_CHART_SIMPLE_PATTERN = "0";
 	public static final String DEF_CHART_SIMPLE_LINE_STYLE = "0";
 	public static final String DEF_CHART_SIMPLE_MARKER_TYPE = "5"; // NO_I18N

 	/**
 	 * Thirty-six swatches. The last six entries all repeat the same value, and because final fixes
 	 * only the array reference, any caller can still overwrite elements for every later reader.
 	 */
 	public static final String[] DEF_CHART_COLOR_SWATCHES = { "124,40,125",
 		"40,42,115", "26,95,118", "10,86,44",
 		"162,22,25", "51,51,51", "187,63,127",
 		"62,88,172", "36,139,172", "13,141,70",
 		"239,51,56", "102,102,102", "121,122,167",
 		"93,97,255", "0,166,164", "46,184,72",
 		"248,152,29", "153,153,153", "184,155,201",
 		"122,170,213", "72,194,197", "112,220,132",
 		"211,206,151", "204,204,204", "221,186,241",
 		"172,208,238", "182,231,232", "204,255,204",
 		"251,248,115", "228,228,228", "212,208,200",
 		"212,208,200", "212,208,200", "212,208,200",
 		"212,208,200", "212,208,200" }; // NO_I18N

 	/**
 	 * Thirty entries, including pure black and pure white, which do not appear among the swatches.
 	 */
 	public static final String[] DEF_CHART_COLOR_CYCLE = { "62,88,172",
 		"46,184,72", "211,206,151", "124,40,125",
 		"251,248,115", "239,51,56", "72,194,197",
 		"204,204,204", "122,170,213", "10,86,44",
 		"248,152,29", "221,186,241", "26,95,118","204,255,204", "187,63,127",
 		"153,153,153", "0,0,0", "182,231,232","255,255,255", "121,122,167","112,220,132", "51,51,51",
 		"172,208,238", "162,22,25", "93,97,255","228,228,228","36,139,172",
 		"184,155,201", "102,102,102", "13,141,70" }; // NO_I18N

 	/**
 	 * Thirty entries holding each value from 0 to 29 exactly once, the same length as the color
 	 * cycle. The first entry matches DEF_CHART_SIMPLE_PATTERN.
 	 */
 	public static final String[] DEF_CHART_PATTERN_CYCLE = { "0", "26", "1", "12", "3", "29", "6",
 		"14", "7", "18", "17", "22", "9", "20", "10", "21", "27", "19",
 		"23", "13", "4", "25", "28", "5", "15", "2", "24", "11", "16", "8" }; // NO_I18N

 	/**
 	 * Sixteen entries holding each value from 0 to 15 exactly once. The first entry matches
 	 * DEF_CHART_SIMPLE_LINE_STYLE.
 	 */
 	public static final String[] DEF_CHART_LINE_CYCLE = { "0", "14", "4", "11", "2", "15", "7", "12",
 		"13", "10", "3", "8", "1", "9", "6", "5" }; // NO_I18N

 	/**
 	 * Twenty-three entries with no repeats. Values 8 and 9 do not occur, and the first entry
 	 * matches DEF_CHART_SIMPLE_MARKER_TYPE.
 	 */
 	public static final String[] DEF_CHART_MARKER_CYCLE = { "5", "0", "20", "10", "15", "6", "1",
 		"22", "14", "3", "11", "7", "24", "23", "4", "21", "19", "17",
 		"2", "16", "12", "18", "13" }; // NO_I18N

 	public static final String DEF_DATA_SAVED_WITH_CHART =
 		IOptionConstants.DATA_SAVED_WITH_CHART_VALUES[1];
 	public static final String DEF_PRINT_RESOLUTION =
 		IOptionConstants.PRINT_RESOLUTION_VALUES[0];

 	/**
 	 * Calls the helper during static initialization. It reads only a system property and
 	 * IOptionConstants, so the order of this field relative to others does not matter.
 	 */
 	public static String DEF_MEASUREMENT_UNITS = PrefDefaults.getDefaultMeasurementUnits();

 	/**
 	 * Both measurement levels are Integer resources unboxed here, with the same cast rule as the
 	 * other resource-backed ints.
 	 */
 	public static final int DEF_SCALE_MEASUREMENT_LEVEL =
 		( (Integer) CoreResUtil.getBundle(null, null).getObject("IDS_DEF_SCALE_MEASUREMENT_LEVEL"))
 			.intValue();
 	public static final int DEF_TYPELESS_MEASUREMENT_LEVEL =
 		( (Integer) CoreResUtil.getBundle(null, null).getObject("IDS_DEF_TYPELESS_MEASUREMENT_LEVEL"))
 			.intValue();

 	// SYNTAX EDITOR TAB
 	public static String DEF_SCRIPT_LANGUAGE = "Python";
 	public static final boolean DEF_SYNTAX_DISPLAY_SYNTAX_COLOR_CODING = true;
 	public static final boolean DEF_SYNTAX_COMMAND_IS_BOLD = true;
 	public static final boolean DEF_SYNTAX_COMMAND_IS_ITALIC = false;
 	public static final boolean DEF_SYNTAX_COMMAND_IS_UNDERLINE = false;
 	/**
 	 * Color.getRGB packs alpha 0xFF into the top byte. For example, new Color(40, 42, 115) gives
 	 * 0xFF282A73, a negative int. Each foreground color here reuses an entry from
 	 * DEF_CHART_COLOR_SWATCHES.
 	 */
 	public static final int DEF_SYNTAX_COMMAND_COLOR = (new Color(40, 42, 115)).getRGB();
 	/**
 	 * Every syntax background defaults to white, Color.WHITE.getRGB(), which is 0xFFFFFFFF, or -1
 	 * as an int.
 	 */
 	public static final int DEF_SYNTAX_COMMAND_BACKGROUND_COLOR = Color.WHITE.getRGB();
 	public static final boolean DEF_SYNTAX_SUBCOMMAND_IS_BOLD = false;
 	public static final boolean DEF_SYNTAX_SUBCOMMAND_IS_ITALIC = false;
 	public static final boolean DEF_SYNTAX_SUBCOMMAND_IS_UNDERLINE = false;
 	public static final int DEF_SYNTAX_SUBCOMMAND_COLOR = (new Color(13, 141, 70)).getRGB();
 	public static final int DEF_SYNTAX_SUBCOMMAND_BACKGROUND_COLOR = Color.WHITE.getRGB();
 	public static final boolean DEF_SYNTAX_KEYWORD_IS_BOLD = false;
 	public static final boolean DEF_SYNTAX_KEYWORD_IS_ITALIC = false;
 	public static final boolean DEF_SYNTAX_KEYWORD_IS_UNDERLINE = false;
 	public static final int DEF_SYNTAX_KEYWORD_COLOR = (new Color(162, 22, 25)).getRGB();
 	public static final int DEF_SYNTAX_KEYWORD_BACKGROUND_COLOR = Color.WHITE.getRGB();
 	public static final boolean DEF_SYNTAX_QUOTE_IS_BOLD = false;
 	public static final boolean DEF_SYNTAX_QUOTE_IS_ITALIC = false;
 	public static final boolean DEF_SYNTAX_QUOTE_IS_UNDERLINE = false;
 	/**
 	 * Quotes use black, 0xFF000000 from getRGB, which has full alpha, unlike the zero-alpha hex
 	 * color defaults in the viewer section.
 	 */
 	public static final int DEF_SYNTAX_QUOTE_COLOR = Color.BLACK.getRGB();
 	public static final int DEF_SYNTAX_QUOTE_BACKGROUND_COLOR = Color.WHITE.getRGB();
 	public static final boolean DEF_SYNTAX_VALUE_IS_BOLD = false;
 	public static final boolean DEF_SYNTAX_VALUE_IS_ITALIC = false;
 	public static final boolean DEF_SYNTAX_VALUE_IS_UNDERLINE = false;
 	public static final int DEF_SYNTAX_VALUE_COLOR = (new Color(248, 152, 29)).getRGB();
 	public static final int DEF_SYNTAX_VALUE_BACKGROUND_COLOR = Color.WHITE.getRGB();
 	public static final boolean DEF_SYNTAX_COMMENTS_IS_BOLD = false;
 	public static final boolean DEF_SYNTAX_COMMENTS_IS_ITALIC = false;
 	public static final boolean DEF_SYNTAX_COMMENTS_IS_UNDERLINE = false;
 	public static final int DEF_SYNTAX_COMMENTS_COLOR = (new Color(153, 153, 153)).getRGB();
 	public static final int DEF_SYNTAX_COMMENTS_BACKGROUND_COLOR = Color.WHITE.getRGB();

 	public static final boolean DEF_SYNTAX_DISPLAY_VALIDATION_COLOR_CODING = true;
 	public static final boolean DEF_SYNTAX_OPTIMIZE_R_TO_L = false;
 	public static final boolean DEF_SYNTAX_PASTE_AT_CURSOR = false;
 	public static final boolean DEF_SYNTAX_ERR_WITHIN_COMMAND_IS_BOLD = false;
 	public static final boolean DEF_SYNTAX_ERR_WITHIN_COMMAND_IS_ITALIC = false;
 	public static final boolean DEF_SYNTAX_ERR_WITHIN_COMMAND_IS_UNDERLINE = false;
 	/**
 	 * Errors inside a command and erroneous commands share the same red and differ only in
 	 * boldness.
 	 */
 	public static final int DEF_SYNTAX_ERR_WITHIN_COMMAND_COLOR =
 		(new Color(239, 51, 56)).getRGB();
 	public static final int DEF_SYNTAX_ERR_WITHIN_COMMAND_BACKGROUND_COLOR = Color.WHITE.getRGB();
 	public static final boolean DEF_SYNTAX_ERR_COMMAND_IS_BOLD = true;
 	public static final boolean DEF_SYNTAX_ERR_COMMAND_IS_ITALIC = false;
 	public static final boolean DEF_SYNTAX_ERR_COMMAND_IS_UNDERLINE = false;
 	public static final int DEF_SYNTAX_ERR_COMMAND_COLOR = (new Color(239, 51, 56)).getRGB();
 	public static final int DEF_SYNTAX_ERR_COMMAND_BACKGROUND_COLOR = Color.WHITE.getRGB();
 	public static final boolean DEF_SYNTAX_AUTO_DISPLAY_AUTOCOMPLETE = true;
 	/**
 	 * Indent size is a count of columns held as an int, unlike the string-typed numeric defaults
 	 * elsewhere.
 	 */
 	public static final int DEF_SYNTAX_INDENT_SIZE = 4;
 	public static final boolean DEF_SYNTAX_DISPLAY_LINE_NUMBERS = true;
 	public static final boolean DEF_SYNTAX_DISPLAY_COMMAND_SPANS = true;
 	public static final boolean DEF_SYNTAX_DISPLAY_NAVIGATION_PANE = true;
 	public static final boolean DEF_SYNTAX_AUTO_OPEN_ERR_PANE = true;

 	public static final String DEF_BOX_CHARS = "X\"1415161718191A1B1C1D1E\""; // NO_I18N

 	public static final String DEF_HEADERS_SETTING = "BLANK";

 	public static final String DEF_WORKSPACE_SIZE = "6148";

 	public static final String DEF_PFILE_SETTING = "On";

 	/**
 	 * Data editor, syntax and viewer fonts follow the same pairing of a resource face with a
 	 * resource Integer size.
 	 */
 	public static String DEF_DE_FONT_FAMILY = CoreResUtil.getString("IDS_DEF_DE_FONT_FACE");
 	public static final int DEF_DE_FONT_SIZE =
 		( (Integer) CoreResUtil.getBundle(null, null).getObject("IDS_DEF_DE_FONT_SIZE")).intValue();
 	public static String DEF_SYNTAX_FONT_FAMILY =
 		CoreResUtil.getString("IDS_DEF_SYNTAX_FONT_FACE");
 	public static final int DEF_SYNTAX_FONT_SIZE =
 		( (Integer) CoreResUtil.getBundle(null, null).getObject("IDS_DEF_SYNTAX_FONT_SIZE"))
 			.intValue();
 	public static String DEF_VIEWER_FONT_FAMILY = CoreResUtil.getString("IDS_DEF_VIEWER_FONT_FACE");
 	public static final int DEF_VIEWER_FONT_SIZE =
 		( (Integer) CoreResUtil.getBundle(null, null).getObject("IDS_DEF_VIEWER_FONT_SIZE"))
 			.intValue();

 	/**
 	 * Empty directory with the last-used flag off, so no remembered directory is in effect by
 	 * default.
 	 */
 	public static final String DEF_FILE_LOCATIONS_LAST_USED_DIR = "";
 	public static final boolean DEF_FILE_LOCATIONS_LAST_USED = false;

 	public static final String DEF_BLANK_STRING = ""; //NO_I18N

 	// user preference values
 	//MI font color
 	public static final int DEF_MI_FONT_COLOR_VALUE = 0xF9EAAC; //NO_I18N

 	public static String DEF_MI_FONT_FAMILY = CoreResUtil.getString("IDS_DEF_MI_FONT_FACE");
 	public static final boolean DEF_MI_FONT_BOLD_VALUE = false;
 	/**
 	 * Equal to Integer.MAX_VALUE, with alpha 0x7F and every color byte 0xFF.
 	 */
 	public static final int DEF_COLOR_VALUE = 0x7fffffff;

 	// Picks the measurement system from the user language: English (or no
 	// language set) gets index 1, any other language gets index 2
 	private static String getDefaultMeasurementUnits() {
 		// Read only once, because the helper runs a single time during class initialization.
 		String defUnit = System.getProperty("user.language"); //NO_I18N
 		// The match is exact and case-sensitive, so a value such as "EN" or "en_US" takes the
 		// non-English branch. When the property is absent, the result is the same as for English.
 		if ((defUnit == null) || defUnit.equals("en")) //NO_I18N
 		{
 			defUnit = IOptionConstants.OUTPUT_MEASUREMENT_SYSTEM_VALUES[1];
 		} else {
 			defUnit = IOptionConstants.OUTPUT_MEASUREMENT_SYSTEM_VALUES[2];
 		}
 		return defUnit;
 	}
 }
