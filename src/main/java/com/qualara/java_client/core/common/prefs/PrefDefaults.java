/*
 * Holds the factory default for each user preference as a public static field, grouped by the
 * preferences page or area that uses it, with no instance state. Most values are literals or an
 * entry picked by index from an IOptionConstants value array. Others are read once from the core
 * resource bundle through CoreResUtil, chosen by platform through ComponentResBundle.isMacOS(), or
 * taken from JVM system properties. All fields are set in textual order when the class is first
 * loaded, so a missing or mistyped bundle entry fails that load with ExceptionInInitializerError,
 * and every later use of the class then fails with NoClassDefFoundError. Fields left non-final can
 * be reassigned at runtime, and code that reads them afterwards sees the new value.
 */
package com.qualara.java_client.core.common.prefs;

import com.qualara.java_client.core.resources.ComponentResBundle;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.uitools.util.IOptionConstants;

import java.awt.Color;
import java.util.Calendar;

/**
 * Fields here that are static final with a literal initializer are compile-time constants, so Java
 * copies their values into the classes that read them, and changing one needs those readers
 * recompiled. Fields set from a bundle, an array element, a Color call or a method are not
 * constants and are read from this class at run time.
 */
public class PrefDefaults
{
    // Preference defaults specific to the General Preferences Page
    public static       String  DEF_DEFAULT_OLANG                       = CoreResUtil.getString( "IDS_DEFAULT_OLANG" );
    /**
     * Kept as text rather than a double, so it keeps exactly this spelling.
     */
    public static final String  DEF_SMALL_SCI_VALUE                     = "0.0001";
    public static final String  DEF_DEFAULT_JOURNAL                     = "On";
    /**
     * The index is a position in the IOptionConstants array, so reordering that array silently
     * changes this default. An index past the array's end throws ArrayIndexOutOfBoundsException
     * during class load. The same holds for every field below that indexes a *_VALUES array.
     */
    public static final String  DEF_SESS_JOURNAL_RECORD_MODE            = IOptionConstants.SESS_JOURNAL_RECORD_MODE_VALUES[0];
    public static final String  DEF_SESS_JOURNAL_FILE_NAME              = "statistics.jnl";
    /**
     * Several boolean-like defaults are Strings rather than booleans ("false" here, "On" and "No"
     * elsewhere), so readers compare text and the spellings differ from field to field.
     */
    public static final String  DEF_NO_SCI_NOTATION                     = "false";
    public static final String  DEF_VAR_LIST_DISPLAY_LABELS             = IOptionConstants.VAR_LIST_DISPLAY_VALUES[0];
    /**
     * Unlike the defaults around it, this one and DEF_CHAR_ENCODING take index 1 of their arrays
     * rather than index 0.
     */
    public static final String  DEF_VAR_LIST_SORT_ORDER_FILE            = IOptionConstants.VAR_LIST_SORT_VALUES[1];
    public static final String  DEF_CHAR_ENCODING                       = IOptionConstants.CHAR_ENCODING_VALUES[1];
    public static final String  DEF_OUTPUT_VIEWER_TYPE_AT_STARTUP       = IOptionConstants.OUTPUT_VIEWER_TYPE_AT_STARTUP_VALUES[0];
    public static final boolean DEF_OUTPUT_RAISE_VIEWER                 = true;
    public static final boolean DEF_THREADS_AUTO                        = false;
    public static final int     DEF_THREADS_NUM                         = 0;
    public static final boolean DEF_OUTPUT_SCROLL_TO_NEW                = true;
    public static final String  DEF_OUTPUT_SOUND                        = IOptionConstants.OUTPUT_SOUND_VALUES[0];
    /**
     * Read once from the JVM property at class load; a later System.setProperty call does not
     * change this field.
     */
    public static final String  DEF_GENERAL_TEMP_DIR                    = System.getProperty("java.io.tmpdir");
    /**
     * The empty string, not null, is the default here.
     */
    public static final String  DEF_FILE_LOCATIONS_HELP_CONFIG_DIR      = "";
    /**
     * The bundle entry must be an Integer object: a String entry throws ClassCastException, and a
     * null unboxes to a NullPointerException, both inside class initialization. Every (Integer)
     * bundle read below follows the same rule.
     */
    public static final int     DEF_RECENTLY_USED_FILE_LIST             = ( Integer )CoreResUtil.getBundle(null, null).getObject ( "IDS_DEF_RECENTLY_USED_FILE_LIST" );
    public static final boolean DEF_GENERAL_OPEN_SYNTAX_WINDOW          = false;
    public static final boolean DEF_GENERAL_ONLY_ONE_DATASET            = false;
    public static final boolean DEF_USE_ROLES                           = true;
    public static final String  DEF_DIGIT_GROUPING                      = "No";
    public static final String  DEF_LEAD_ZERO                           = "No";
    public static final String  DEF_OXML_VERSION                        = "default";
    public static final String  DEF_OUTPUT_ATTRIBUTES                   = "olang";
    
    // Preference defaults specific to the Options Page
    public static final boolean DEF_AUTO_UPDATE                         = true;
    public static final boolean DEF_NPS_FEEDLESS_OPTION_OUT             = false;
    public static final String  DEF_OUTLINE_VARS                        = IOptionConstants.OUTLINE_LABELING_VARIABLES_VALUES[0];
    public static final String  DEF_OUTLINE_VALUES                      = IOptionConstants.OUTLINE_LABELING_VARIABLE_VALUES_VALUES[0];
    public static final String  DEF_TABLE_VARS                          = IOptionConstants.PIVOT_LABELING_VARIABLES_VALUES[0];
    public static final String  DEF_TABLE_VALUES                        = IOptionConstants.PIVOT_LABELING_VARIABLE_VALUES_VALUES[0];
    public static final String  DEF_DESCRIPTIVES_MAX_CATES              = "24";
    public static final String  DEF_CURRENCY_SEPARATOR                  = IOptionConstants.CUSTOM_OUTPUT_FORMAT_SEPARATOR_VALUES[0];	

    public static final String  DEF_CURRENCY_ALL_PREFIX                 = "";
    public static final String  DEF_CURRENCY_ALL_SUFFIX                 = "";
    public static final String  DEF_CURRENCY_NEG_PREFIX                 = "-";
    /**
     * A single space, not an empty string like DEF_CURRENCY_ALL_SUFFIX, so code that trims this
     * value or tests isEmpty() treats the two suffixes differently.
     */
    public static final String  DEF_CURRENCY_NEG_SUFFIX                 = " ";
    /**
     * Both table defaults here take index 1, while DEF_WIDE_TABLES and the significance defaults
     * below take index 0.
     */
    public static final String  DEF_COL_WIDTH_ADJUST                    = IOptionConstants.TABLES_COL_WIDTH_ADJUST_VALUES[1];
    public static final String  DEF_EDITING_MODE                        = IOptionConstants.TABLES_EDITING_MODE_VALUES[1];
    public static final String  DEF_WIDE_TABLES                         = IOptionConstants.TABLES_COPY_WIDE_VALUES[0];
    public static final String  DEF_TABLE_SHOW_SIG_LESSTHAN             = IOptionConstants.TABLES_DISPLAY_SIG_LESSTHAN_VALUES[0];
    public static final String  DEF_SHOW_SIG_LESSTHAN                   = IOptionConstants.OUTPUT_DISPLAY_SIG_LESSTHAN_VALUES[0];
    /**
     * The word "None", not null or empty, is the default, as for VIEWER_CUSTOM_TEMPLATE_PATH and
     * CHART_CUSTOM_TEMPLATE_PATH, so a null or isEmpty() test does not match it.
     */
    public static final String  DEF_TABLE_LOOK_PATH                     = "None";
    public static final String  DEF_ROWSBREAK                           = "100";
    public static final String  DEF_CELLSBREAK                          = "10000";
    public static final String  DEF_TOLERANCE                           = "1";
    public static final String  DEF_FAST_TABLES                         = "light";
    public static final String  DEF_TABLE_SUMMARY                       = "None";
    public static final int     DEF_TEXT_BIDI                           = 0;
    
    // Preference defaults specific to the Viewer Page
    public static final String  DEF_PRINTBACK                               = IOptionConstants.VIEWER_PRINTBACK_VALUES[0];
    public static final String  DEF_LOG_CONTENTS                            = IOptionConstants.VIEWER_CONTENTS_VALUES[0]; 
    public static final String  DEF_WARNINGS_CONTENTS                       = IOptionConstants.VIEWER_CONTENTS_VALUES[0]; 
    public static final String  DEF_WARNINGS_JUSTIFICATION                  = IOptionConstants.VIEWER_JUSTIFICATION_VALUES[0];
    /**
     * Notes are the only item type on this page whose contents default takes index 1 of
     * VIEWER_CONTENTS_VALUES; every other contents default here takes index 0, and every
     * justification default takes index 0.
     */
    public static final String  DEF_NOTES_CONTENTS                          = IOptionConstants.VIEWER_CONTENTS_VALUES[1]; 
    public static final String  DEF_NOTES_JUSTIFICATION                     = IOptionConstants.VIEWER_JUSTIFICATION_VALUES[0];
    public static final String  DEF_TITLE_CONTENTS                          = IOptionConstants.VIEWER_CONTENTS_VALUES[0]; 
    public static final String  DEF_TITLE_JUSTIFICATION                     = IOptionConstants.VIEWER_JUSTIFICATION_VALUES[0];
    public static final String  DEF_PAGE_TITLE_CONTENTS                     = IOptionConstants.VIEWER_CONTENTS_VALUES[0]; 
    public static final String  DEF_PAGE_TITLE_JUSTIFICATION                = IOptionConstants.VIEWER_JUSTIFICATION_VALUES[0];
    public static final String  DEF_PIVOT_TABLE_CONTENTS                    = IOptionConstants.VIEWER_CONTENTS_VALUES[0]; 
    public static final String  DEF_PIVOT_TABLE_JUSTIFICATION               = IOptionConstants.VIEWER_JUSTIFICATION_VALUES[0];
    public static final String  DEF_CHART_CONTENTS                          = IOptionConstants.VIEWER_CONTENTS_VALUES[0]; 
    public static final String  DEF_CHART_JUSTIFICATION                     = IOptionConstants.VIEWER_JUSTIFICATION_VALUES[0];
    public static final String  DEF_TEXT_OUTPUT_CONTENTS                    = IOptionConstants.VIEWER_CONTENTS_VALUES[0]; 
    public static final String  DEF_GRAPH_CONTENTS                          = IOptionConstants.VIEWER_CONTENTS_VALUES[0]; 
    public static final String  DEF_GRAPH_JUSTIFICATION                     = IOptionConstants.VIEWER_JUSTIFICATION_VALUES[0];
    public static final String  DEF_MAP_CONTENTS                            = IOptionConstants.VIEWER_CONTENTS_VALUES[0]; 
    public static final String  DEF_MAP_JUSTIFICATION                       = IOptionConstants.VIEWER_JUSTIFICATION_VALUES[0];
    public static final String  DEF_TREE_MODEL_CONTENTS                     = IOptionConstants.VIEWER_CONTENTS_VALUES[0]; 
    public static final String  DEF_TREE_JUSTIFICATION                      = IOptionConstants.VIEWER_JUSTIFICATION_VALUES[0];
    public static final String  DEF_MODELVIEWER_CONTENTS                    = IOptionConstants.VIEWER_CONTENTS_VALUES[0]; 
    public static final String  DEF_MODEL_JUSTIFICATION                     = IOptionConstants.VIEWER_JUSTIFICATION_VALUES[0];
    public static final String  DEF_GENERIC_JUSTIFICATION                   = IOptionConstants.VIEWER_JUSTIFICATION_VALUES[0];
    public static final String  DEF_UNKNOWN_CONTENTS                        = IOptionConstants.VIEWER_CONTENTS_VALUES[0]; 
    public static final String  DEF_UNKNOWN_JUSTIFICATION                   = IOptionConstants.VIEWER_JUSTIFICATION_VALUES[0];
        
    /**
     * Width and length pick different positions in their own arrays: index 1 for width, index 0
     * for length.
     */
    public static final String  DEF_TEXT_OUTPUT_PAGE_SIZE_WIDTH             = IOptionConstants.VIEWER_TEXT_OUTPUT_PAGE_SIZE_WIDTH_VALUES[1];
    public static final String  DEF_TEXT_OUTPUT_PAGE_SIZE_LENGTH            = IOptionConstants.VIEWER_TEXT_OUTPUT_PAGE_SIZE_LENGTH_VALUES[0];
    
    /**
     * Titles are the only viewer font group here whose bold default is true; page title and output
     * fonts default to not bold.
     */
    public static final boolean DEF_VIEWER_TITLE_FONT_BOLD_VALUE            = true;
    public static final boolean DEF_VIEWER_TITLE_FONT_ITALIC_VALUE          = false;
    public static final boolean DEF_VIEWER_TITLE_FONT_UNDERLINE_VALUE       = false;
    public static final int     DEF_VIEWER_TITLE_FONT_COLOR_VALUE           = 0;
    
    public static final boolean DEF_VIEWER_PAGE_TITLE_FONT_BOLD_VALUE       = false;
    public static final boolean DEF_VIEWER_PAGE_TITLE_FONT_ITALIC_VALUE     = false;
    public static final boolean DEF_VIEWER_PAGE_TITLE_FONT_UNDERLINE_VALUE  = false;
    public static final int     DEF_VIEWER_PAGE_TITLE_FONT_COLOR_VALUE      = 0;
    
    public static final boolean DEF_VIEWER_OUTPUT_FONT_BOLD_VALUE           = false;
    public static final boolean DEF_VIEWER_OUTPUT_FONT_ITALIC_VALUE         = false;
    public static final boolean DEF_VIEWER_OUTPUT_FONT_UNDERLINE_VALUE      = false;
    public static final int     DEF_VIEWER_OUTPUT_FONT_COLOR_VALUE          = 0;
    /**
     * 16777215 is 0xFFFFFF: the low 24 bits set and a zero top byte. This differs from the
     * Color.getRGB() values in the syntax defaults below, whose top byte is 0xFF.
     */
    public static final int     DEF_VIEWER_OUTPUT_FONT_COLOR_VALUE_WHITE    = 16777215;
    
    public static final int     DEF_VIEWER_TEXT_OUTPUT_PAGE_SIZE_STANDARD_WIDTH_VALUE   = 80;
    public static final int     DEF_VIEWER_TEXT_OUTPUT_PAGE_SIZE_WIDE_WIDTH_VALUE       = 132;
    /**
     * The custom width and length start equal to the standard ones (80 and 39), so a fresh custom
     * page size matches the standard one.
     */
    public static final int     DEF_VIEWER_TEXT_OUTPUT_PAGE_SIZE_CUSTOM_WIDTH_VALUE     = 80;
    public static final int     DEF_VIEWER_TEXT_OUTPUT_PAGE_SIZE_STANDARD_LENGTH_VALUE  = 39;
    /**
     * Unlike the int sizes around it, the unlimited length is the text "None", so readers must
     * handle a String here.
     */
    public static final String  DEF_VIEWER_TEXT_OUTPUT_PAGE_SIZE_INFINITE_LENGTH_VALUE  = "None";
    public static final int     DEF_VIEWER_TEXT_OUTPUT_PAGE_SIZE_CUSTOM_LENGTH_VALUE    = 39;
     
    public static final double  DEF_PAGE_SETUP_MARGIN_IN_INCHES             = 1.0;
    /**
     * 1 inch is 25.4 mm, so these two margins are separate defaults rather than exact conversions
     * of each other.
     */
    public static final double  DEF_PAGE_SETUP_MARGIN_MILEMETERS            = 25.0;
    
    public static       String  DEF_VIEWER_TITLE_FONT_FAMILY                = CoreResUtil.getString( "IDS_DEF_VIEWER_TITLE_FONT_FACE" );
    /**
     * Only the key for the running platform is read: on macOS
     * "IDS_DEF_VIEWER_TITLE_FONT_SIZE_MAC", elsewhere "IDS_DEF_VIEWER_TITLE_FONT_SIZE". So only
     * that key has to exist in the bundle on that platform.
     */
    public static final int     DEF_VIEWER_TITLE_FONT_SIZE                  = ( Integer )CoreResUtil.getBundle(null, null).getObject 
    																			( ComponentResBundle.isMacOS() ? "IDS_DEF_VIEWER_TITLE_FONT_SIZE_MAC" 
    																			 					  			   : "IDS_DEF_VIEWER_TITLE_FONT_SIZE" );
    
    /**
     * Non-final like the other font families read from the bundle, while the sizes next to them
     * are final.
     */
    public static       String  DEF_VIEWER_PAGE_TITLE_FONT_FAMILY           = CoreResUtil.getString( "IDS_DEF_VIEWER_PAGE_TITLE_FONT_FACE" );
    public static final int     DEF_VIEWER_PAGE_TITLE_FONT_SIZE             = ( Integer )CoreResUtil.getBundle(null, null).getObject 
    																			( ComponentResBundle.isMacOS() ? "IDS_DEF_VIEWER_PAGE_TITLE_FONT_SIZE_MAC"
    																			  							   : "IDS_DEF_VIEWER_PAGE_TITLE_FONT_SIZE" );
    
    public static final int     DEF_VIEWER_TEXT_OUTPUT_FONT_SIZE            = ( Integer )CoreResUtil.getBundle(null, null).getObject 
    																			( ComponentResBundle.isMacOS() ? "IDS_DEF_VIEWER_TEXT_OUTPUT_FONT_SIZE_MAC"
    																					  					   : "IDS_DEF_VIEWER_TEXT_OUTPUT_FONT_SIZE" );

    public static       String  DEF_VIEWER_TEXT_OUTPUT_FONT_FAMILY          = CoreResUtil.getString( "IDS_DEF_VIEWER_TEXT_OUTPUT_FONT_FACE" );
	
    public static final String  VIEWER_CUSTOM_TEMPLATE_PATH                 = "None";
    // OUTPUT PAGE - "Display output in the Model Viewer if there is a Model Viewer" checkbox
    // NOTE: Also - see 'Language' preferences page for default 'Use roles' value
    public static final String  DEF_VIEWER_DISPLAY_MODELVIEWER              = IOptionConstants.VIEWER_DISPLAY_MODELVIEWER_VALUES[1];

    // Preferences common to the Data Entry Grid and Syntax Editor Preferences Pages
    public static final boolean DEF_RECORD_TRANSFORMATIONS_IN_ATTRIBS  = true;
    public static final String  DEF_CENTURY_RANGE_SETTING              = "Automatic";    
    /**
     * Computed once from Calendar at class load, so the range starts 69 years before the year the
     * class was loaded, and a JVM that keeps running into a new year keeps the old start.
     */
    public static final String  DEF_CENTURY_RANGE_BEGIN                = String.format("%d",( Calendar.getInstance().get( Calendar.YEAR ) - 69));
    public static final String  DEF_RANDOM_NUMBER_GENERATOR            = IOptionConstants.RANDOM_NUMBER_GENERATOR_VALUES[0];
    public static final String  DEF_VARIABLE_WIDTH                     = "8";
    public static final String  DEF_VARIABLE_PRECISION                 = "2";

    public static final String  DEF_TRANSFORMATION_MERGE_OPTION          = IOptionConstants.TRANSFORMATION_MERGE_OPTIONS_VALUES[0];
    public static final String  DEF_RND_TRUNC_NUMERIC_VALUES_NUM_FUZZ_BITS   = "6";

    public static final String  DEF_MAC_ODBC_APP                       = "/Applications/Utilities/ODBC Manager.app";

    // Preference defaults specific to the Charts Preferences Page
    public static final String  CHART_CUSTOM_TEMPLATE_PATH                     = "None";
    public static final int     CHART_TEMPLATE_INDEX_KEY                       = 0;
    public static final String  DEF_CHART_ASPECT_RATIO                         = CoreResUtil.getString( "IDS_DEFAULT_CHART_ASPECT_RATIO" );
    public static final int     DEF_CHART_CYCLE_OPTION                         = 0;
    /**
     * Non-final, unlike DEF_CHART_ASPECT_RATIO just above, though both come from the bundle the
     * same way.
     */
    public static       String  DEF_CHART_FONT                                 = CoreResUtil.getString( "IDS_DEFAULT_CHART_FONT" );
    public static final boolean DEF_CHART_OUTER_LINE                           = false;
    public static final boolean DEF_CHART_INNER_LINE                           = false;
    public static final boolean DEF_CHART_X_AXIS_GRID                          = false;
    public static final boolean DEF_CHART_Y_AXIS_GRID                          = true;
    public static final boolean DEF_CHART_Z_AXIS_GRID                          = false;
    /**
     * Each color is text of three comma-separated integers; this one is the same text as the first
     * entry of DEF_CHART_COLOR_CYCLE.
     */
    public static final String  DEF_CHART_SIMPLE_COLOR                         = "17,146,232";
    /**
     * "6" is one of the codes in DEF_CHART_PATTERN_CYCLE, but it is not that cycle's first entry.
     */
    public static final String  DEF_CHART_SIMPLE_PATTERN                       = "6";
    /**
     * Matches the first entry of DEF_CHART_LINE_CYCLE, as DEF_CHART_SIMPLE_MARKER_TYPE matches the
     * first entry of DEF_CHART_MARKER_CYCLE.
     */
    public static final String  DEF_CHART_SIMPLE_LINE_STYLE                    = "0";
    public static final String  DEF_CHART_SIMPLE_MARKER_TYPE                   = "5";
/*
 * The following numbers represent different lines, patterns, and markers as designated in SPSS's 
 * "advanced.dat" file.
 */
    public static final String[] DEF_CHART_COLOR_SWATCHES                      = { "255,196,226",
    																		       "225,188,29", 
    																		       "92,202,136", 
    																		       "0,180,160",
    																		       "227,215,16", 
    																		       "236,230,208",
    																		       "254,130,180", 
    																		       "204,134,63", 
    																		       "63,235,124", 
    																		       "28,205,205",
    																		       "207,172,227", 
    																		       "208,202,140",
    																		       "237,75,75", 
    																		       "225,139,14", 
    																		       "95,195,56", 
    																		       "85,150,230",
    																		       "204,127,228",
    																		       "150,145,145",
    																		       "215,0,51", 
    																		       "208,83,52", 
    																		       "41,134,38", 
    																		       "63,90,168",
    																		       "171,73,243", 
    																		       "90,100,94", 
    																		       "155,0,0", 
    																		       "243,103,42",
    																		       "92,113,72", 
    																		       "9,38,114", 
    																		       "119,55,143",
    																		       "69,70,71"
                                                                                 };
    /**
     * Thirty entries, the same count as DEF_CHART_COLOR_SWATCHES, with which it shares many
     * triples in a different order. Final fixes only the array reference: any code can replace an
     * element, and every later reader sees the change.
     */
    public static final String[] DEF_CHART_COLOR_CYCLE                   = { "17,146,232", 
																			 "0,93,93", 
																			 "159,24,83", 
																			 "250,77,86",
																			 "87,4,8", 
																			 "25,128,56", 
																			 "0,45,156", 
																			 "238,83,139",
																			 "178,134,0", 
																			 "0,157,154",
																			 "1,39,73", 
																			 "138,56,0", 
																			 "165,110,255",
																			 "236,230,208",
																			 "69,70,71", 
																			 "92,202,136",
																			 "208,83,52", 
																			 "204,127,228",
																			 "225,188,29", 
																			 "237,75,75", 
																			 "28,205,205",
																			 "92,113,72", 
																			 "225,139,14", 
																			 "9,38,114", 
																			 "90,100,94", 
																			 "155,0,0", 
																			 "207,172,227",
																			 "150,145,145",
																			 "63,235,124", 
																			 "105,41,196"
                                                                           };
    /**
     * Twenty-nine entries holding each code from 1 to 29 exactly once; "0" does not appear.
     */
    public static final String[] DEF_CHART_PATTERN_CYCLE                 = { "26", "1", "12", "3", "29", "6", "14", "7", "18", "17", "22", "9", "20", 
    																		 "10", "21", "27", "19", "23", "13", "4", "25", "28", "5", "15", "2", "24", 
    																		 "11", "16", "8"
                                                                           };
    /**
     * Sixteen entries holding each code from 0 to 15 exactly once.
     */
    public static final String[] DEF_CHART_LINE_CYCLE                    = { "0", "14", "4", "11", "2", "15", "7", "12", "13", "10", "3", "8", "1",  
    		                                                                  "9", "6", "5"
                                                                           };
    /**
     * Twenty-three distinct codes between 0 and 24, in an order that starts with "5".
     */
    public static final String[] DEF_CHART_MARKER_CYCLE                  = { "5", "0", "20", "10", "15", "6", "1", "22", "14", "3", "11", "7", "24", 
    																		 "23", "4", "21", "19", "17", "2", "16", "12", "18", "13"
                                                                           };
    public static final String   DEF_DATA_SAVED_WITH_CHART                      = IOptionConstants.DATA_SAVED_WITH_CHART_VALUES[1];
    public static final String   DEF_PRINT_RESOLUTION                           = IOptionConstants.PRINT_RESOLUTION_VALUES[0];
    
    // Preference defaults specific to the Language Preferences Page
    public static       String  DEF_MEASUREMENT_UNITS                      						= getDefaultMeasurementUnits();
    public static final int     DEF_SCALE_MEASUREMENT_LEVEL                                     = ( Integer )CoreResUtil.getBundle(null, null).getObject ( "IDS_DEF_SCALE_MEASUREMENT_LEVEL" );
    public static final int     DEF_TYPELESS_MEASUREMENT_LEVEL                                  = ( Integer )CoreResUtil.getBundle(null, null).getObject ( "IDS_DEF_TYPELESS_MEASUREMENT_LEVEL" );
    /**
     * A non-final literal, so unlike DEF_DEFAULT_OLANG it does not depend on the resource bundle.
     */
    public static       String  DEF_SCRIPT_LANGUAGE                                             = "Python";
    
    // Preference defaults specific to the Syntax Editor Preferences page
    public static final boolean DEF_SYNTAX_DISPLAY_SYNTAX_COLOR_CODING                         = true;
    public static final boolean DEF_SYNTAX_COMMAND_IS_BOLD                                     = true;
    public static final boolean DEF_SYNTAX_COMMAND_IS_ITALIC                                   = false;
    public static final boolean DEF_SYNTAX_COMMAND_IS_UNDERLINE                                = false;
    /**
     * Color.getRGB() packs alpha into the top byte, 0xFF for these opaque colors, so the int is
     * negative: new Color(40, 42, 115) gives 0xFF282A73, which is -14144909.
     */
    public static final int     DEF_SYNTAX_COMMAND_COLOR                                       = new Color( 40, 42, 115 ).getRGB();
    /**
     * -1 is 0xFFFFFFFF, the same int that Color.WHITE.getRGB() returns, so code reading this value
     * cannot tell it apart from opaque white.
     */
    public static final int     DEF_SYNTAX_COMMAND_BACKGROUND_COLOR                            = -1;
    public static final boolean DEF_SYNTAX_SUBCOMMAND_IS_BOLD                                  = false;
    public static final boolean DEF_SYNTAX_SUBCOMMAND_IS_ITALIC                                = false;
    public static final boolean DEF_SYNTAX_SUBCOMMAND_IS_UNDERLINE                             = false;
    public static final int     DEF_SYNTAX_SUBCOMMAND_COLOR                                    = new Color( 13, 141, 70 ).getRGB();
    public static final int     DEF_SYNTAX_SUBCOMMAND_BACKGROUND_COLOR                         = -1;
    public static final boolean DEF_SYNTAX_KEYWORD_IS_BOLD                                     = false;
    public static final boolean DEF_SYNTAX_KEYWORD_IS_ITALIC                                   = false;
    public static final boolean DEF_SYNTAX_KEYWORD_IS_UNDERLINE                                = false;
    public static final int     DEF_SYNTAX_KEYWORD_COLOR                                       = new Color( 162, 22, 25 ).getRGB();
    public static final int     DEF_SYNTAX_KEYWORD_BACKGROUND_COLOR                            = -1;
    public static final boolean DEF_SYNTAX_QUOTE_IS_BOLD                                       = false;
    public static final boolean DEF_SYNTAX_QUOTE_IS_ITALIC                                     = false;
    public static final boolean DEF_SYNTAX_QUOTE_IS_UNDERLINE                                  = false;
    /**
     * Color.BLACK.getRGB() is 0xFF000000, i.e. -16777216, not the 0 used for the viewer font
     * colors above.
     */
    public static final int     DEF_SYNTAX_QUOTE_COLOR                                         = Color.BLACK.getRGB();
    public static final int     DEF_SYNTAX_QUOTE_BACKGROUND_COLOR                              = -1;
    public static final boolean DEF_SYNTAX_VALUE_IS_BOLD                                       = false;
    public static final boolean DEF_SYNTAX_VALUE_IS_ITALIC                                     = false;
    public static final boolean DEF_SYNTAX_VALUE_IS_UNDERLINE                                  = false;
    public static final int     DEF_SYNTAX_VALUE_COLOR                                         = new Color( 248, 152, 29 ).getRGB();
    public static final int     DEF_SYNTAX_VALUE_BACKGROUND_COLOR                              = -1;
    public static final boolean DEF_SYNTAX_COMMENTS_IS_BOLD                                    = false;
    public static final boolean DEF_SYNTAX_COMMENTS_IS_ITALIC                                  = false;
    public static final boolean DEF_SYNTAX_COMMENTS_IS_UNDERLINE                               = false;
    public static final int     DEF_SYNTAX_COMMENTS_COLOR                                      = new Color( 153, 153, 153 ).getRGB();
    public static final int     DEF_SYNTAX_COMMENTS_BACKGROUND_COLOR                           = -1;
    public static final boolean DEF_SYNTAX_DISPLAY_VALIDATION_COLOR_CODING                     = true;
    public static final boolean DEF_SYNTAX_OPTIMIZE_R_TO_L                                     = false;
    public static final boolean DEF_SYNTAX_PASTE_AT_CURSOR                                     = false;
    public static final boolean DEF_SYNTAX_ERR_WITHIN_COMMAND_IS_BOLD                          = false;
    public static final boolean DEF_SYNTAX_ERR_WITHIN_COMMAND_IS_ITALIC                        = false;
    public static final boolean DEF_SYNTAX_ERR_WITHIN_COMMAND_IS_UNDERLINE                     = false;
    public static final int     DEF_SYNTAX_ERR_WITHIN_COMMAND_COLOR                            = new Color( 239, 51, 56 ).getRGB();
    public static final int     DEF_SYNTAX_ERR_WITHIN_COMMAND_BACKGROUND_COLOR                 = -1;
    /**
     * Same color as the within-command error style; the two differ only in bold, which is on here
     * and off there.
     */
    public static final boolean DEF_SYNTAX_ERR_COMMAND_IS_BOLD                                 = true;
    public static final boolean DEF_SYNTAX_ERR_COMMAND_IS_ITALIC                               = false;
    public static final boolean DEF_SYNTAX_ERR_COMMAND_IS_UNDERLINE                            = false;
    public static final int     DEF_SYNTAX_ERR_COMMAND_COLOR                                   = new Color( 239, 51, 56 ).getRGB();
    public static final int     DEF_SYNTAX_ERR_COMMAND_BACKGROUND_COLOR                        = -1;
    public static final boolean DEF_SYNTAX_AUTO_DISPLAY_AUTOCOMPLETE                           = true;
    public static final int     DEF_SYNTAX_INDENT_SIZE                                         = 4;
    public static final boolean DEF_SYNTAX_DISPLAY_LINE_NUMBERS                                = true;
    public static final boolean DEF_SYNTAX_DISPLAY_COMMAND_SPANS                               = true;
    public static final boolean DEF_SYNTAX_DISPLAY_NAVIGATION_PANE                             = true;
    public static final boolean DEF_SYNTAX_AUTO_OPEN_ERR_PANE                                  = true; 

    // Preference defaults specific to the Advanced Preferences Page
    public static final String  DEF_BOX_CHARS                                                  = "X\"1415161718191A1B1C1D1E\"";
    public static final String  DEF_HEADERS_SETTING                                            = "BLANK";  
    /**
     * Held as text, like the other values on this page.
     */
    public static final String  DEF_WORKSPACE_SIZE                                             = "6148";
    public static final String  DEF_PFILE_SETTING                                              = "On"; // Controls use of pfile.

    // Miscellaneous Preferences
    // Data Editor Font
    public static       String  DEF_DE_FONT_FAMILY                                             = CoreResUtil.getString( "IDS_DEF_DE_FONT_FACE" );
    /**
     * The only bundle-read int here left non-final, so unlike the other font sizes it can be
     * reassigned at runtime.
     */
    public static       int     DEF_DE_FONT_SIZE                                               = ( Integer )CoreResUtil.getBundle(null, null).getObject ( "IDS_DEF_DE_FONT_SIZE" );

    // Syntax Editor Font
    public static       String  DEF_SYNTAX_FONT_FAMILY                                         = CoreResUtil.getString( "IDS_DEF_SYNTAX_FONT_FACE" );
    /**
     * Chooses the "_MAC" key on macOS and the plain key elsewhere, like the viewer font sizes;
     * DEF_VIEWER_FONT_SIZE below has no platform variant.
     */
    public static final int     DEF_SYNTAX_FONT_SIZE                                           = ( Integer )CoreResUtil.getBundle(null, null).getObject 
    																								( ComponentResBundle.isMacOS() ? "IDS_DEF_SYNTAX_FONT_SIZE_MAC" 
    																															   : "IDS_DEF_SYNTAX_FONT_SIZE" );

    // ModelViewer Preferences
    public static       String  DEF_VIEWER_FONT_FAMILY                                         = CoreResUtil.getString( "IDS_DEF_VIEWER_FONT_FACE" );
    public static final int     DEF_VIEWER_FONT_SIZE                                           = ( Integer )CoreResUtil.getBundle(null, null).getObject ( "IDS_DEF_VIEWER_FONT_SIZE" );

    public static final String  DEF_FILE_LOCATIONS_LAST_USED_DIR                               = "";
    public static final boolean DEF_FILE_LOCATIONS_LAST_USED                                   = true;
    
    public static final String  DEF_BLANK_STRING                                               = "";

    // Moderator Interface
    public static final int     DEF_MI_FONT_COLOR_VALUE                                        = 0x00f9eaac;
    /**
     * Non-final and read from the bundle at class load, like the other font families.
     */
    public static       String  DEF_MI_FONT_FAMILY                                             = CoreResUtil.getString( "IDS_DEF_MI_FONT_FACE" );
    public static final boolean DEF_MI_FONT_BOLD_VALUE                                         = false;
    
    // Preferences belonging to StatsRuntime
    public static final int     DEF_COLOR_VALUE                                                = 0x7fffffff;
    
    // Autosave and restore information
    public static final boolean DEF_AUTO_RESTORE                                               = true;
    /**
     * Boxed Integer rather than int, so these are not compile-time constants; arithmetic unboxes
     * them.
     */
    public static final Integer DEF_AUTO_RESTORE_INTERVAL                                      = 10;
    public static final Integer DEF_AUTO_RESTORE_POINTS                                        = 5;
    /** Files larger than this (in MB) are left out of auto-recovery in the React UI. */
    public static final Integer DEF_AUTO_RESTORE_FILE_SIZE_LIMIT                               = 500;

    // Multiple imputations output (SET MIOUTPUT): observed and imputed data, pooled, with diagnostics
    public static final String  DEF_OUTPUT_VALUES                                              = IOptionConstants.MI_OUTPUT_VALUES[8];

    // Charts: whether the custom chart template is used
    public static final String  CHART_USE_CUSTOM_TEMPLATE                                      = IOptionConstants.CHART_USE_CUSTOM_TEMPLATE_VALUES[1];
    
    // Native file dialogs for the Macintosh
    public static final boolean DEF_MAC_NATIVE_FILE_DIALOGS									   = ComponentResBundle.isMacOS();
/**
 * @return String representation of String[] OUTPUT_MEASUREMENT_SYSTEM_VALUES({Metric, English, Custom}) 
 */
private static String getDefaultMeasurementUnits()
{
	// Called only once, while the class initializes DEF_MEASUREMENT_UNITS, so the language in
	// effect at class load decides the result.
	String locale = System.getProperty( "user.language" );
	// The test is exact and case-sensitive: a null property or "en" selects index 1, and any other
	// value, such as "de", "fr" or "EN", selects index 2.
	if (locale == null || locale.equals("en") )
		return IOptionConstants.OUTPUT_MEASUREMENT_SYSTEM_VALUES[1];
	else 
		return IOptionConstants.OUTPUT_MEASUREMENT_SYSTEM_VALUES[2];
}
}
