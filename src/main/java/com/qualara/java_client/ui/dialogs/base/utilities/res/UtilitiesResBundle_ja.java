/*
 * Supplies the Japanese-locale text, key codes and string lists that dialog code looks up by key,
 * through the standard ListResourceBundle mechanism. ResourceBundle.getBundle finds this class by
 * adding the "_ja" suffix to the base name that getDefaultResourceBundleName returns. On the first
 * lookup, ListResourceBundle calls getContents and builds its key table from the rows of contents.
 * After that, every getString, getObject or getStringArray call on the bundle is answered from
 * that table. Keys this class lacks fall through to the parent bundle that getBundle attaches.
 */
package com.qualara.java_client.ui.dialogs.base.utilities.res;

import java.util.ListResourceBundle;

/**
 * Holds only static data and has no constructor of its own, so the default public no-argument
 * constructor is the one ResourceBundle.getBundle uses when it loads the class reflectively. The
 * class name must stay the base name in getDefaultResourceBundleName plus "_ja". If the name is
 * changed, getBundle no longer finds this class for the Japanese locale and falls back to another
 * candidate bundle.
 */
public class UtilitiesResBundle_ja extends ListResourceBundle
{
	/**
	 * Uses the slash-separated, package-relative form with a trailing slash, which is the form
	 * ClassLoader resource lookups take. Appending a bare file name completes the path: this value
	 * plus the IDS_OMS_COLUMN_IMAGE_PATH value "ImageColumn.png" gives
	 * "com/qualara/java_client/ui/dialogs/base/utilities/res/images/ImageColumn.png". Dropping the
	 * trailing slash would join the folder and the file name into one wrong segment.
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/utilities/res/images/";  // NON-NLS
	/**
	 * Static, so callers can build image paths without loading the bundle first. It returns the
	 * same constant for every locale variant that declares it, because nothing here depends on the
	 * locale.
	 */
	public static String getImageFolder() { return IMAGES_DIR; }
	/**
	 * Returns the dotted base name that matches this class's package and class name without "_ja".
	 * Passing it to ResourceBundle.getBundle with a Japanese locale resolves to this class, and
	 * passing it with another locale resolves to that locale's variant or to the base bundle. The
	 * dotted form is the one getBundle expects. The slash form used in IMAGES_DIR would not
	 * resolve here.
	 */
	public static String getDefaultResourceBundleName() { return "com.qualara.java_client.ui.dialogs.base.utilities.res.UtilitiesResBundle";}  // NON-NLS

	/**
	 * Each inner array is one row: a String key followed by its value. The value is a String, an
	 * Integer or a String[], so callers must read each key with the matching accessor. getString
	 * only works on String values. String[] rows such as IDS_OMS_TOOLTIP_LIST, which has 14
	 * elements starting with an empty one, must be read with getStringArray. Integer rows must be
	 * read with getObject and a cast. Keys match exactly, character for character, including any
	 * spaces. Row order does not affect lookups, since the rows go into a map. IDS_CLOSE appears
	 * twice, but both rows carry the same text, so the lookup returns that text whichever row is
	 * stored.
	 */
	private static final Object[][] contents = {
		{ 			"IDS_OMS_IDENTIFIERS_TITLE",      // NON-NLS
		"OMS \u8b58\u5225\u5b50"},                   // NON-NLS
		
		{ 			"IDS_DIALOG_DESCRIPTION",    // NON-NLS
		"\u3053\u306e\u30c0\u30a4\u30a2\u30ed\u30b0\u306b\u306f\u3001OMS \u30b7\u30f3\u30bf\u30c3\u30af\u30b9\u3092\u4f5c\u6210\u3059\u308b\u306e\u306b\u4f7f\u7528\u3055\u308c\u305f\u30b3\u30de\u30f3\u30c9\u304a\u3088\u3073\u51fa\u529b\u30c6\u30fc\u30d6\u30eb \u30b5\u30d6\u30bf\u30a4\u30d7\u306eOMS \u8b58\u5225\u5b50\u304c\u8868\u793a\u3055\u308c\u307e\u3059\u3002" },  // NON-NLS
		
		{           "IDS_OMS_IDENTIFIERS_OMSEND_SYNTAX_TITLE",      // NON-NLS
		"OMSEND"},                                           // NON-NLS
		
		{ 			"IDS_OMS_IDENTIFIERS_OMS_SYNTAX_TITLE",      // NON-NLS
		"OMS"},                                           // NON-NLS
		
		{ 			"IDS_COMMAND_IDENTIFIERS",      // NON-NLS
		"\u30b3\u30de\u30f3\u30c9\u8b58\u5225\u5b50(C):"},   // NON-NLS
		
		{ 			"IDK_COMMAND_IDENTIFIERS_KEY",
		new Integer( 'C')},
		
		{			"IDS_TABLE_SUBTYPE_IDENTIFIERS",     // NON-NLS
		"\u30c6\u30fc\u30d6\u30eb \u30b5\u30d6\u30bf\u30a4\u30d7\u8b58\u5225\u5b50(T):"},  // NON-NLS
		
		{			"IDK_TABLE_SUBTYPE_IDENTIFIERS_KEY",
		new Integer( 'T')},
		
		{ 			"IDS_TABLE_COLUMN1",      // NON-NLS
		"\u30b7\u30f3\u30bf\u30c3\u30af\u30b9" },  // NON-NLS

		{ 			"IDS_TABLE_COLUMN2",      // NON-NLS
		"\u8b58\u5225\u5b50" }, // NON-NLS
		
		{ 			"IDS_PASTE_COMMANDS",      // NON-NLS
		"\u30b3\u30de\u30f3\u30c9\u306e\u8cbc\u308a\u4ed8\u3051(P)" }, // NON-NLS
		
		{ 			"IDK_PASTE_COMMANDS_KEY",
		new Integer('P') },
		
		{ 			"IDS_PASTE_SUBTYPES",      // NON-NLS
		"\u30b5\u30d6\u30bf\u30a4\u30d7\u306e\u8cbc\u308a\u4ed8\u3051(S)" }, // NON-NLS
		
		{ 			"IDK_PASTE_SUBTYPES_KEY",
		new Integer('S') },
		
		{ 			"IDS_CLOSE",      // NON-NLS
		"\u9589\u3058\u308b" },  // NON-NLS
		
		{ 			"IDS_CANCEL_DESC",      // NON-NLS
		"\u30a6\u30a3\u30f3\u30c9\u30a6\u3092\u9589\u3058\u307e\u3059" },                   // NON-NLS
		
		{ 			"IDS_CYCLE" , "\u30b5\u30a4\u30af\u30eb:" },  // NON-NLS
		{ 			"IDS_YEARS" , "\u5e74:" }  ,                  // NON-NLS
		{ 			"IDS_QUARTERS" , "\u56db\u534a\u671f:" },     // NON-NLS
		{ 			"IDS_MONTHS" , "\u6708:" },                   // NON-NLS
		{ 			"IDS_DAYS" , "\u65e5:" },                     // NON-NLS
		{ 			"IDS_WEEKS" , "\u9031:" },                    // NON-NLS
		{ 			"IDS_HOURS" , "\u6642:" },                    // NON-NLS
		{ 			"IDS_MINUTES" , "\u5206:" },                  // NON-NLS
		{ 			"IDS_SECONDS" , "\u79d2:" },                  // NON-NLS
		{ 			"IDS_OBSERVATIONS" , "\u89b3\u6e2c:" },       // NON-NLS
		
		{ 			"IDS_UTILITIES_VARIABLES_TITLE",      // NON-NLS
		"\u5909\u6570" },                                     // NON-NLS
		
		{			"IDS_UTILITIES_VARIABLES_SOURCE_LIST_LABEL",     // NON-NLS
		"" },   // NON-NLS

		{			"IDK_UTILITIES_VARIABLES_SOURCE_LIST_LABEL _KEY", //NOTRANS
		new Integer('#')},

		{ 			"IDS_UTILITIES_VARIABLES_INFO_LABEL",      // NON-NLS
		"\u5909\u6570\u60c5\u5831:" },                         // NON-NLS
				
		{ 			"IDS_UTILITIES_VARIABLES_CLOSE_BUTTON",      // NON-NLS
		"\u9589\u3058\u308b" },  // NON-NLS
		
		{ 			"IDS_UTILITIES_VARIABLES_CLOSE_BUTTON_DESC",      // NON-NLS
		"\u30a6\u30a3\u30f3\u30c9\u30a6\u3092\u9589\u3058\u307e\u3059" },                   // NON-NLS
		
		{ 			"IDS_UTILITIES_VARIABLES_GOTO_BUTTON",         // NON-NLS
		"\u79fb\u52d5(G)" },                                // NON-NLS
		
		{ 			"IDS_UTILITIES_VARIABLES_GOTO_BUTTON_DESC",    // NON-NLS
		"SPSS Statistics \u30c7\u30fc\u30bf \u30a8\u30c7\u30a3\u30bf\u306e\u30c7\u30fc\u30bf \u30d3\u30e5\u30fc\u30a2\u306e\u9078\u629e\u3055\u308c\u305f\u5909\u6570\u3092\u5f37\u8abf\u8868\u793a" },   // NON-NLS
		
		{ 			"IDK_UTILITIES_VARIABLES_GOTO_BUTTON_KEY",
		new Integer( 'G') },
		
		{ 			"IDS_UTILITIES_VARIABLES_VARINFO_CONTEXT_MSG",      // NON-NLS
		"\u73fe\u5728\u9078\u629e\u3055\u308c\u3066\u3044\u308b\u5909\u6570\u306e\u5909\u6570\u5b9a\u7fa9\u60c5\u5831\u3002 \u300c\u30c7\u30fc\u30bf\u300d\u30e1\u30cb\u30e5\u30fc\u306e\u300c\u5909\u6570\u306e\u5b9a\u7fa9\u300d\u3092\u4f7f\u7528\u3057\u3066\u3001\u8a18\u8ff0\u5909\u6570\u3001\u5024\u30e9\u30d9\u30eb\u3001\u304a\u3088\u3073\u6b20\u640d\u30c7\u30fc\u30bf\u3092\u8868\u3059\u30b3\u30fc\u30c9\u3092\u5b9a\u7fa9\u3067\u304d\u307e\u3059\u3002" },  // NON-NLS
		
		{ 			"IDS_UTILITIES_VARIABLES_VISIBLE_COL",                // NON-NLS
		"\u8868\u793a" },                                // NON-NLS
		
		{ 			"IDS_UTILITIES_VARIABLES_VARIABLE_COL",                // NON-NLS
		"\u5909\u6570" },                                     // NON-NLS
		
		{ 			"IDS_UTILITIES_VARIABLES_SOURCE_CONTEXT_MSG",
		"\u30c7\u30fc\u30bf \u30d5\u30a1\u30a4\u30eb\u5185\u306b\u3042\u308b\u6570\u5024\u578b\u5909\u6570\u3068\u6587\u5b57\u578b\u5909\u6570\u3092\u8868\u793a\u3057\u307e\u3059\u3002" },  // NON-NLS

		{ 			"IDS_UTILITIES_VARIABLES_VARINFO_NONE",
		"\u306a\u3057" },                                      // NON-NLS

		{		"IDS_DATA_FILE_COMMENTS_TITLE",
		"\u30c7\u30fc\u30bf \u30d5\u30a1\u30a4\u30eb\u306e\u30b3\u30e1\u30f3\u30c8" },     // NON-NLS
		
		{		"IDS_DATA_FILE_COMMENTS_DISPLAY",
		"\u51fa\u529b\u6642\u306b\u30b3\u30e1\u30f3\u30c8\u3092\u8868\u793a\u3059\u308b(D)" },    // NON-NLS
		
		{		"IDK_DATA_FILE_COMMENTS_DISPLAY_KEY",
		new Integer( 'D' ) },
		
		{		"IDS_DATA_FILE_COMMENTS_LABEL",
		"\u30b3\u30e1\u30f3\u30c8(C):" },                      // NON-NLS
		
		{		"IDK_DATA_FILE_COMMENTS_LABEL_KEY",
		new Integer( 'C' ) },
		
		{		"IDS_DATA_FILE_COMMENTS_COL_NUM_LABEL",     // NON-NLS
		"\u5217\u306e\u6570:" },                         // NON-NLS

		{   	"ERR_DATA_FILE_COMMENTS_WARNING_MSG",      // NON-NLS
		"\u65e2\u5b58\u306e\u30c7\u30fc\u30bf \u30d5\u30a1\u30a4\u30eb\u306e\u30b3\u30e1\u30f3\u30c8\u306f\u3059\u3079\u3066\u524a\u9664\u3055\u308c\u307e\u3059\u3002" },  // NON-NLS
		
				{ 			"IDS_OMS_IDENTIFIERS_SYNTAX_TITLE",      // NON-NLS
		"OMSLOG"},                                           // NON-NLS
		
   	    { 			"IDS_OMS_CONTROL_TITLE",   
		"\u51fa\u529b\u7ba1\u7406\u30b7\u30b9\u30c6\u30e0 \u30b3\u30f3\u30c8\u30ed\u30fc\u30eb \u30d1\u30cd\u30eb" },       // NON-NLS
		
   	    { 			"IDS_OMS_OUTPUT_TYPES",      // NON-NLS
		"\u51fa\u529b\u306e\u7a2e\u985e(S):"},                  // NON-NLS
		
   	    { 			"IDK_OMS_OUTPUT_TYPES_KEY",
		new Integer('S')  },
		
   	    { 			"IDS_OMS_REQUEST_LABEL_COLON",      // NON-NLS
		"\u8981\u6c42(U):"},                          // NON-NLS	
		
   	    { 			"IDK_OMS_REQUEST_LABEL_COLON_KEY",                        
		new Integer('U') },			
		
		{ 			"IDS_OMS_TOOLTIP_LIST" ,
		new String[] { 
		"", "\u30b9\u30c6\u30fc\u30bf\u30b9", "\u8b58\u5225\u5b50", "\u51fa\u529b\u30bf\u30a4\u30d7",    // NON-NLS
		"\u30b3\u30de\u30f3\u30c9\u8b58\u5225\u5b50", "\u30c6\u30fc\u30d6\u30eb\u306e\u30b5\u30d6\u30bf\u30a4\u30d7", "\u30c6\u30fc\u30d6\u30eb \u30e9\u30d9\u30eb", "\u51fa\u529b\u5148", "\u51fa\u529b\u5f62\u5f0f",  // NON-NLS 
		"\u30c6\u30fc\u30d6\u30eb \u30d4\u30dc\u30c3\u30c8", "Viewer \u3067\u8868\u793a", "\u6570\u8868", "\u753b\u50cf\u306b\u30b9\u30c6\u30fc\u30bf\u30b9\u3092\u542b\u3081\u308b", "\u753b\u50cf\u4fdd\u5b58\u5148" }}, // NON-NLS

		{			"IDS_OMS_COMMAND_IDENTIFIERS",     // NON-NLS
		"\u30b3\u30de\u30f3\u30c9\u8b58\u5225\u5b50(C):"},  // NON-NLS
		
		{			"IDK_OMS_COMMAND_IDENTIFIERS_KEY",
		new Integer(  'C' )},
		
		{			"IDS_OMS_TABLE_SUBTYPE",     // NON-NLS
		"\u9078\u629e\u3057\u305f\u30b3\u30de\u30f3\u30c9\u306e\u30c6\u30fc\u30d6\u30eb \u30b5\u30d6\u30bf\u30a4\u30d7(T):"},  // NON-NLS
		
		{			"IDK_OMS_TABLE_SUBTYPE_KEY",
		new Integer(  'T')},
		
		{			"IDS_OMS_ID",      // NON-NLS
		"ID(I):" },  // NON-NLS
		
		{			"IDK_OMS_ID_KEY",
		new Integer( 'I' )},
		
		{			"IDS_LABELS_BUTTON",     // NON-NLS
		"\u30e9\u30d9\u30eb(L)..."} ,    // NON-NLS
		
		{			"IDK_LABELS_BUTTON_KEY",
		new Integer('L') },
		
		{			"IDS_OMS_LABEL_TITLE",     // NON-NLS
		"OMS: \u30e9\u30d9\u30eb" },   // NON-NLS
		
		{			"IDS_OMS_OUTPUT_DESTINATION",     // NON-NLS
		"\u51fa\u529b\u5148:" },    // NON-NLS
		
		{			"IDS_OMS_NONE_RADIO",     // NON-NLS
		"\u306a\u3057" },                // NON-NLS
				
		{			"IDS_OMS_FILE_RADIO",     // NON-NLS
		"\u30d5\u30a1\u30a4\u30eb(F):" },   // NON-NLS
		
		{			"IDK_OMS_FILE_RADIO_KEY",
		new Integer('F') },
		
		{			"IDS_OMS_OBJECT_NAME_RADIO",     // NON-NLS
		"\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u540d\u306b\u57fa\u3065\u304f(J)"} ,   // NON-NLS
		
		{			"IDK_OMS_OBJECT_NAME_RADIO_KEY",
		new Integer ('J')},
		
		{			"IDS_OMS_DATASET_RADIO",     // NON-NLS
		"\u65b0\u898f\u30c7\u30fc\u30bf\u30bb\u30c3\u30c8(W):"},          // NON-NLS

		{			"IDK_OMS_DATASET_RADIO_KEY",
		new Integer('W')},	
		
		{			"IDS_OMS_FOLDER",     // NON-NLS
		"\u30d5\u30a9\u30eb\u30c0:" } ,                          // NON-NLS
		
        {			"IDS_OMS_EXCLUDE_VIEWER_CHECK",     // NON-NLS
		"\u30d3\u30e5\u30fc\u30a2\u304b\u3089\u9664\u5916(X)" } ,           // NON-NLS
		
		{			"IDK_OMS_EXCLUDE_VIEWER_CHECK_KEY",
		new Integer('X') },
		
		{			"IDS_OMS_FOLDER_BROWSE_BUTTON",     // NON-NLS
		"\u53c2\u7167(B)..."} ,                 // NON-NLS
		
		{			"IDK_OMS_FOLDER_BROWSE_BUTTON_KEY",
		new Integer ('B') },

		{ 	"IDS_OMS_FOLDER_FILTER",	
		"\u30d5\u30a9\u30eb\u30c0\u306e\u307f\u3092\u8868\u793a"},  // NON-NLS
		
		{			"IDS_OMS_FILE_BROWSE_BUTTON",                   // NON-NLS
		"\u53c2\u7167(B)..."}       ,                               // NON-NLS
		
		{          "IDK_OMS_FILE_BROWSE_BUTTON_KEY",	
	    new Integer( 'B')},
		
		{          "IDS_OMS_FILE_BROWSE_TITLE",                     // NON-NLS
		"OMS: \u51fa\u529b\u30d5\u30a1\u30a4\u30eb\u306e\u53c2\u7167" },    // NON-NLS
		
		{          "IDS_OMS_FOLDER_BROWSE_TITLE",                   // NON-NLS
		"OMS: \u51fa\u529b\u30d5\u30a9\u30eb\u30c0\u306e\u53c2\u7167" }, // NON-NLS
		
		{          "IDS_OMS_ADD_BUTTON", 
		"\u8ffd\u52a0(A)" },                                         // NON-NLS
		
		{          "IDK_OMS_ADD_BUTTON_KEY",
		new Integer( 'A')},
		
		{          "IDS_OMS_SUMMARY_BUTTON",   //NON-NLS
		"\u8981\u7d04(S)"},       //NON-NLS
		
		{          "IDK_OMS_SUMMARY_BUTTON_KEY",
		new Integer('S')},
		
		{          "IDS_OMS_COLUMN_IMAGE_PATH",   //NON-NLS
		"ImageColumn.png"},
		
		{          "IDS_OMS_BROWSE_FOLDER_APPROVE_BUTTON_TEXT",
		"\u9078\u629e\u72b6\u6cc1"},       //NON-NLS
		
		{          "IDK_OMS_BROWSE_FOLDER_APPROVE_BUTTON_KEY",
		new Integer('L')},

		{          "IDS_OMS_TABLE_HEADER_STATUS",
		"\u72b6\u614b\u0020"},   //NON-NLS
		
		{          "IDS_OMS_TABLE_HEADER_ID",
		"ID"},   //NON-NLS
		
		{          "IDS_OMS_TABLE_HEADER_TYPES",
		"\u30bf\u30a4\u30d7"},   //NON-NLS
		
		{          "IDS_OMS_TABLE_HEADER_COMMANDS",
		"\u30b3\u30de\u30f3\u30c9"},   //NON-NLS
		
		{          "IDS_OMS_TABLE_HEADER_SUBTYPES",
		"\u30b5\u30d6\u30bf\u30a4\u30d7"},   //NON-NLS
		
		{          "IDS_OMS_TABLE_HEADER_LABELS",
		"\u30e9\u30d9\u30eb"},   //NON-NLS
		
		{          "IDS_OMS_TABLE_HEADER_DEST",
		"\u30a8\u30af\u30b9\u30dd\u30fc\u30c8\u5148"},   //NON-NLS
		
		{          "IDS_OMS_TABLE_HEADER_FORMAT",
		"\u66f8\u5f0f"},   //NON-NLS
		
		{          "IDS_OMS_TABLE_HEADER_COLUMN",
		"\u5217"},   //NON-NLS
		
		{          "IDS_OMS_TABLE_HEADER_VIEWER",
		"\u30d3\u30e5\u30fc\u30a2"},   //NON-NLS
		
		{          "IDS_OMS_TABLE_HEADER_NUMBER",
		"\u6570"},   //NON-NLS
		
		{          "IDS_OMS_TABLE_HEADER_IMAGES",
		"\u30a4\u30e1\u30fc\u30b8"},   //NON-NLS
		
		{          "IDS_OMS_TABLE_HEADER_IMAGEDE",
		"\u30a4\u30e1\u30fc\u30b8\u306e\u8ee2\u9001\u5148"},   //NON-NLS
		
		{          "IDS_OMS_OUTPUT_CHART",
		"\u56f3\u8868"},   //NON-NLS
		
		{          "IDS_OMS_OUTPUT_LOG",
		"\u30ed\u30b0"},   //NON-NLS
		
		{          "IDS_OMS_OUTPUT_TABLE",
		"\u30c6\u30fc\u30d6\u30eb\u8868"},   //NON-NLS
		
		{          "IDS_OMS_OUTPUT_TEXT",
		"\u30c6\u30ad\u30b9\u30c8"},   //NON-NLS
		
		{          "IDS_OMS_OUTPUT_HEADING",
		"\u898b\u51fa\u3057"},   //NON-NLS
		
		{          "IDS_OMS_OUTPUT_WARNING",
		"\u8b66\u544a"},   //NON-NLS
		
		{          "IDS_OMS_OUTPUT_TREE",
		"\u30c4\u30ea\u30fc"},   //NON-NLS
		
		{          "IDS_OMS_OUTPUT_MODEL",
		"\u30e2\u30c7\u30eb"},   //NON-NLS
		
		{          "IDS_OMS_OUTPUT_ALL",
		"\u3059\u3079\u3066"},   //NON-NLS
		
		{          "IDS_OMS_NEW_REQUEST",
		"\u8981\u6c42\u306e\u65b0\u898f\u4f5c\u6210"},   //NON-NLS
		
		{          "IDS_OMS_REQUEST_LABEL",
		"\u8981\u6c42\u3092\u8ffd\u52a0\u3059\u308b\u306b\u306f\u3001\u4ee5\u4e0b\u306e\u30ea\u30b9\u30c8\u304b\u3089\u9805\u76ee\u3092 1 \u3064\u4ee5\u4e0a\u9078\u629e\u3057\u3001\u5fc5\u8981\u306b\u5fdc\u3058\u3066\u4ed6\u306e\u30d7\u30ed\u30d1\u30c6\u30a3\u30fc\u3082\u9078\u629e\u3057\u3066\u300c\u8ffd\u52a0\u300d\u3092\u62bc\u3057\u307e\u3059\u3002 \u300c\u30c6\u30fc\u30d6\u30eb\u30fb\u30b5\u30d6\u30bf\u30a4\u30d7\u300d\u306b\u306f\u3001\u9078\u629e\u3057\u305f\u30d7\u30ed\u30b7\u30fc\u30b8\u30e3\u30fc\u306e 1 \u3064\u4ee5\u4e0a\u3067\u4f7f\u7528\u53ef\u80fd\u306a\u30b5\u30d6\u30bf\u30a4\u30d7\u306e\u307f\u304c\u8868\u793a\u3055\u308c\u307e\u3059\u3002"},   //NON-NLS
		
		{          "IDS_OMS_REQUEST_TIP",
		"\u30d2\u30f3\u30c8: Ctrl+A \u30ad\u30fc\u3092\u4f7f\u7528\u3057\u3066\u3001\u30ea\u30b9\u30c8\u5185\u306e\u3059\u3079\u3066\u306e\u30a8\u30f3\u30c8\u30ea\u3092\u9078\u629e\u3067\u304d\u307e\u3059\u3002"},   //NON-NLS
		
		{          "IDS_OMS_REQUEST_TIP_MAC",
		"\u30d2\u30f3\u30c8: \u30b3\u30de\u30f3\u30c9+A \u30ad\u30fc\u3092\u4f7f\u7528\u3057\u3066\u3001\u30ea\u30b9\u30c8\u5185\u306e\u3059\u3079\u3066\u306e\u30a8\u30f3\u30c8\u30ea\u3092\u9078\u629e\u3067\u304d\u307e\u3059\u3002"},   //NON-NLS		
				
	{          "IDS_OMS_LABELS_LABEL_COLON",
		"\u30e9\u30d9\u30eb(L):"},   //NON-NLS		
				
	{          "IDK_OMS_LABELS_LABEL_COLON_KEY",
		new Integer( 'L' )},   //NON-NLS		
		
	{          "IDS_OMS_LABELS_SELECTED_LABELS_COLON",
		"\u9078\u629e\u3055\u308c\u305f\u30e9\u30d9\u30eb(S):"},   //NON-NLS		
				
	{          "IDK_OMS_LABELS_SELECTED_LABELS_COLON_KEY",
		new Integer('S')  },   //NON-NLS		
	
	{          "IDS_OMS_LABELS_NOTE",
		"\u30d2\u30f3\u30c8: \u30c6\u30fc\u30d6\u30eb\u3092\u53f3\u30af\u30ea\u30c3\u30af\u3057\u3001\u30dd\u30c3\u30d7\u30a2\u30c3\u30d7\u30e1\u30cb\u30e5\u30fc\u304b\u3089\"OMS \u30e9\u30d9\u30eb\u306e\u30b3\u30d4\u30fc\"\u3092\u9078\u629e\u3059\u308c\u3070\u3001\u30d3\u30e5\u30fc\u30a2\u304b\u3089\u30e9\u30d9\u30eb\u3092\u30b3\u30d4\u30fc\u3067\u304d\u307e\u3059\u3002"},   //NON-NLS		
				
	{          "IDS_OMS_LOGGING_BUTTON",
		"\u30ed\u30b0(G)..."},   //NON-NLS		
				
	{          "IDK_OMS_LOGGING_BUTTON_KEY",
		new Integer('G')  },   //NON-NLS		
	
	{          "IDS_OMS_DELETE_BUTTON",
		"\u524a\u9664(D)"},   //NON-NLS		
				
	{          "IDK_OMS_DELETE_BUTTON_KEY",
		new Integer('D')  },   //NON-NLS		
	
	{          "IDS_OMS_END_ALL_BUTTON",
		"\u3059\u3079\u3066\u7d42\u4e86(N)"},   //NON-NLS		
				
	{          "IDK_OMS_END_ALL_BUTTON_KEY",
		new Integer('N')  },   //NON-NLS		
	
	{          "IDS_OMS_END_BUTTON",
		"\u7d42\u4e86(E)"},   //NON-NLS		
				
	{          "IDK_OMS_END_BUTTON_KEY",
		new Integer('E')  },   //NON-NLS		
	
	{          "IDS_OMS_RESTORE_BUTTON",
		"\u5fa9\u5143"},   //NON-NLS		
				
	{          "IDS_OMS_OPTION_BUTTON",
		"\u30aa\u30d7\u30b7\u30e7\u30f3(S)..."},   //NON-NLS		
				
	{          "IDK_OMS_OPTION_BUTTON_KEY",
		new Integer('S')  },   //NON-NLS		
	
	{          "ERR_OMS_ID",
		"\u3053\u306e\u8981\u6c42 ID \u306f\u65e2\u306b\u4f7f\u7528\u3055\u308c\u3066\u3044\u307e\u3059\u3002\u5225\u306e ID \u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},   //NON-NLS		
				
	{          "IDS_ACTIVE",
		"\u30a2\u30af\u30c6\u30a3\u30d6"},   //NON-NLS		
    {          "IDS_NEW",
	"\u65b0\u898f\u4f5c\u6210"},   //NON-NLS		
	{          "IDS_END",
		"\u7d42\u4e86"},   //NON-NLS		
			

	{          "IDS_OMS_OXML_FILE_FILTER",
		"XML \u51fa\u529b (*.xml)"},   //NON-NLS		
	{          "IDS_OMS_OXML_FILE_EXTENSION",  //NOTRANS
		".xml"},   //NON-NLS			
    {          "IDS_OMS_TAB_FILE_FILTER",
		"\u30bf\u30d6\u4ed8\u304d\u30c6\u30ad\u30b9\u30c8 (*.txt)"},   //NON-NLS		
    {          "IDS_OMS_TAB_FILE_EXTENSION",   
		".txt"},   //NON-NLS		
		{          "IDS_OMS_HTML_FILE_FILTER",
		"HTML (*.html)"},   //NON-NLS		  
	{          "IDS_OMS_HTML_FILE_EXTENSION",   
		".html"},   //NON-NLS	
    {          "IDS_OMS_HTML_SAVE_FILE_EXTENSION",   
		".html"},   //NON-NLS		 	
    {          "IDS_OMS_TEXT_FILE_FILTER",
		"\u30c6\u30ad\u30b9\u30c8 (*.txt;*.csv)"},   //NON-NLS		 
	{          "IDS_OMS_TEXT_FILE_EXTENSION",   
		".txt"},   //NON-NLS	
	{          "IDS_OMS_TEXT_SAVE_FILE_EXTENSION",   
		".txt"},   //NON-NLS	
	{          "IDS_OMS_SAV_FILE_FILTER",
		"SPSS Statistics (*.sav)"},   //NON-NLS		 
	{          "IDS_OMS_SAV_FILE_EXTENSION",   
		".sav"},   //NON-NLS
    {          "IDS_OMS_ALL_FILES_FILTER",
		"\u3059\u3079\u3066\u306e\u30d5\u30a1\u30a4\u30eb (*.*)"},   //NON-NLS		 
	{          "IDS_OMS_ALL_FILES_EXTENSION",   
		"" },   //NON-NLS
   {          "IDS_OMS_XLS_FILES_FILTER",
		"Excel 97-2004 (*.xls)"},   //NON-NLS		 
	{          "IDS_OMS_XLS_FILES_EXTENSION",   
		".xls" },   //NON-NLS
     {          "IDS_OMS_XLSX_FILES_FILTER",
		"Excel 2007 \u4ee5\u4e0a (*.xlsx)"},   //NON-NLS		 
		{          "IDS_OMS_XLSX_FILES_EXTENSION",   
			".xlsx" },   //NON-NLS	
	{          "IDS_OMS_XLSM_FILES_FILTER",
		"Excel 2007 \u4ee5\u4e0a\u30de\u30af\u30ed\u6709\u52b9 (*.xlsm)"},   //NON-NLS		 
		{          "IDS_OMS_XLSM_FILES_EXTENSION",   
			".xlsm" },   //NON-NLS
   {          "IDS_OMS_PDF_FILES_FILTER",
		"PDF (*.pdf)"},   //NON-NLS		 
		{          "IDS_OMS_PDF_FILES_EXTENSION",   
			".pdf" },   //NON-NLS
	{          "IDS_OMS_SPW_FILES_FILTER",
				"SPSS Statistics Web Reports (*.spw)"},   //NON-NLS		 
	{          "IDS_OMS_SPW_FILES_EXTENSION",   
				".spw" },   //NON-NLS
   {          "IDS_OMS_DOC_FILES_FILTER",
		"Word/RTF (*.doc)"},   //NON-NLS		 
		{          "IDS_OMS_DOC_FILES_EXTENSION",   
			".doc" },   //NON-NLS
			
			{          "IDS_OMS_OPTIONS_TITLE",
		"OMS: \u30aa\u30d7\u30b7\u30e7\u30f3"},   //NON-NLS		  
		
	{          "IDS_OMS_FORMAT_COMBO",
		"\u66f8\u5f0f(F):"},   //NON-NLS	
		
	{          "IDK_OMS_FORMAT_COMBO_KEY",
		new Integer( 'F' )},   //NON-NLS	
     {          "IDS_OMS_FORMAT_OXML",    //NON-NLS	
		"XML \u51fa\u529b"},        //NON-NLS	
		{          "IDS_OMS_FORMAT_HTML",    //NON-NLS	
			"HTML"},        //NON-NLS	
	{          "IDS_OMS_FORMAT_SPSS",    //NON-NLS	
		"SPSS Statistics \u30c7\u30fc\u30bf \u30d5\u30a1\u30a4\u30eb"},        //NON-NLS	
		{          "IDS_OMS_FORMAT_TXT",    //NON-NLS	
			"\u30c6\u30ad\u30b9\u30c8"},        //NON-NLS	
	{          "IDS_OMS_FORMAT_TAB",    //NON-NLS	
		"\u30bf\u30d6\u4ed8\u304d\u30c6\u30ad\u30b9\u30c8"},        //NON-NLS	
	{          "IDS_OMS_FORMAT_SPV",    //NON-NLS	
		"SPSS Statistics \u30d3\u30e5\u30fc\u30a2 \u30d5\u30a1\u30a4\u30eb"},        //NON-NLS	
		{          "IDS_OMS_FORMAT_XLSX",    //NON-NLS	
			"Excel 2007 \u4ee5\u4e0a (*.xlsx)"},        //NON-NLS	
	{          "IDS_OMS_FORMAT_XLSM",    //NON-NLS	
		"Excel 2007 \u4ee5\u4e0a\u30de\u30af\u30ed\u6709\u52b9 (*.xlsm)"},        //NON-NLS	
	{          "IDS_OMS_FORMAT_XLS",    //NON-NLS	
		"Excel 97-2004 (*.xls)"},
		{          "IDS_OMS_FORMAT_PDF",    //NON-NLS	
		"PDF"},        //NON-NLS	
		{          "IDS_OMS_FORMAT_SPW",    //NON-NLS	
		"SPSS Statistics Web Reports \u30d5\u30a1\u30a4\u30eb"},        //NON-NLS	
	{          "IDS_OMS_FORMAT_DOC",    //NON-NLS	
		"Word/RTF"},        //NON-NLS	
	{          "IDS_OMS_GRAPHICS_IMAGES_TITLE",    //NON-NLS		
		"\u30b0\u30e9\u30d5\u30a3\u30c3\u30af\u30b9 \u30a4\u30e1\u30fc\u30b8"},
		{          "IDS_OMS_IMAGE_FORMAT",    //NON-NLS		
			"\u66f8\u5f0f(O):"},
		{          "IDK_OMS_IMAGE_FORMAT_KEY",    //NON-NLS	
	    new Integer('O')},
 		{          "IDS_OMS_IMAGE_FORMAT_COMBO_ITEMS",
						new String[] { "JPG", "PNG", "BMP" }},  
	{          "IDS_OMS_INCLUDE_IMAGES_CHECK",    //NON-NLS		
		"\u30a4\u30e1\u30fc\u30b8\u3092\u542b\u3081\u308b(I)"},
	{          "IDK_OMS_INCLUDE_IMAGES_CHECK_KEY",    //NON-NLS	
	new Integer('I')},
	{          "IDS_OMS_INCLUDE_IMAGEMAPS_CHECK",    //NON-NLS		
		"\u30a4\u30e1\u30fc\u30b8\u30de\u30c3\u30d7\u3092\u542b\u3080(M)"},
	{          "IDK_OMS_INCLUDE_IMAGEMAPS_CHECK_KEY",    //NON-NLS	
	new Integer('M')},
	{          "IDS_OMS_STATIC_TABLES_CHECK",    //NON-NLS		
		"\u30b9\u30bf\u30c6\u30a3\u30c3\u30af \u30c6\u30fc\u30d6\u30eb(C)"},
	{          "IDK_OMS_STATIC_TABLES_CHECK_KEY",    //NON-NLS	
	new Integer('C')},	
	{          "IDS_OMS_SIZE",    //NON-NLS		
		"\u30b5\u30a4\u30ba(Z):"},
	{          "IDK_OMS_SIZE_KEY",    //NON-NLS	
		new Integer( 'Z' )},	
	{          "IDS_OMS_TABLE_PIVOTS_TITLE",    //NON-NLS		
		"\u30c6\u30fc\u30d6\u30eb\u306e\u30d4\u30dc\u30c3\u30c8"},
	{          "IDS_OMS_TABLE_NONE_RADIO",    //NON-NLS		
		"\u306a\u3057(N)"},
	{          "IDK_OMS_TABLE_NONE_RADIO_KEY",    //NON-NLS	
	new Integer( 'N' )},		
	{          "IDS_OMS_ALL_DIMENSION_RADIO",    //NON-NLS		
		"\u884c\u306b\u3042\u308b\u3059\u3079\u3066\u306e\u6b21\u5143(A)"},
	{          "IDK_OMS_ALL_DIMENSION_RADIO_KEY",    //NON-NLS	
		new Integer('A')},	
		{          "IDS_OMS_LIST_POSITION_RADIO",    //NON-NLS		
			"\u4f4d\u7f6e\u306e\u30ea\u30b9\u30c8(L)"},
	{          "IDK_OMS_LIST_POSITION_RADIO_KEY",    //NON-NLS	
		new Integer('L')},	
	{          "IDS_OMS_LIST_DIMENSION_RADIO",    //NON-NLS		
		"\u6b21\u5143\u540d\u306e\u30ea\u30b9\u30c8(D)"},
	{          "IDK_OMS_LIST_DIMENSION_RADIO_KEY",    //NON-NLS	
	new Integer('D')},	
	{          "IDS_OMS_LIST_POSITION",    //NON-NLS		
		"\u30ea\u30b9\u30c8(S):"},
	{          "IDK_OMS_LIST_POSITION_KEY",    //NON-NLS	
	new Integer('S')},	
	{          "IDS_OMS_LIST_DIMENSION",    //NON-NLS		
		"\u30ea\u30b9\u30c8(T):"},
	{          "IDK_OMS_LIST_DIMENSION_KEY",    //NON-NLS	
	new Integer('T')},	
	{          "IDS_OMS_PERCENT_LABEL",    //NON-NLS		
		"%"},
		
	{          "IDS_OMS_TABLE_NUBER_VARIABLE",    //NON-NLS		
		"\u30c6\u30fc\u30d6\u30eb\u6570\u5909\u6570(V):"},
				
	{          "IDK_OMS_TABLE_NUBER_VARIABLE_KEY",
		 new Integer('V') },    //NON-NLS	
		 
	{          "ERR_OMS_IMAGE_SIZE",    //NON-NLS		
		 "\u753b\u50cf\u30b5\u30a4\u30ba\u306e\u5024\u306f 10 \u304b\u3089 200 \u306e\u9593\u3067\u3042\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002"},
		 
	{          "ERR_OMS_TABLE_NUBER",    //NON-NLS		
		 "\u7121\u52b9\u306a\u30c6\u30fc\u30d6\u30eb\u6570\u5909\u6570\u540d"},		 
	
	{          "ERR_OMS_LIST_COLUMN",    //NON-NLS		
		"\u300c\u4f4d\u7f6e\u300d\u306e\u5f62\u5f0f\u304c\u7121\u52b9\u3067\u3059\u3002  \u30b9\u30da\u30fc\u30b9\u307e\u305f\u306f\u30ab\u30f3\u30de\u3067\u533a\u5207\u3089\u308c\u305f Rn\u3001Cn\u3001\u304a\u3088\u3073 Ln \u306e\u5f62\u5f0f\u306e\u30ea\u30b9\u30c8\u3092\u5165\u529b\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
		
	{          "ERR_OMS_LABEL_PENDING",    //NON-NLS		
		"\u6700\u8fd1\u306e\u8ffd\u52a0\u307e\u305f\u306f\u5909\u66f4\u64cd\u4f5c\u304c\u5b8c\u4e86\u3057\u3066\u3044\u306a\u3044\u305f\u3081\u7834\u68c4\u3055\u308c\u307e\u3059\u3002\u30c0\u30a4\u30a2\u30ed\u30b0\u306b\u623b\u3063\u3066\u64cd\u4f5c\u3092\u5b8c\u4e86\u3059\u308b\u5834\u5408\u306f [\u30ad\u30e3\u30f3\u30bb\u30eb] \u3092\u30af\u30ea\u30c3\u30af\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
		
	{          "IDS_OMS_LOGGING_TITLE",    //NON-NLS		
		"OMS: \u30ed\u30b0 \u30d5\u30a1\u30a4\u30eb"},
		
	{          "IDS_OMS_LOG_ACTIVITY_CHECK",    //NON-NLS		
		"OMS \u64cd\u4f5c\u3092\u30ed\u30b0\u306b\u8a18\u9332(L)"},
		
	{          "IDK_OMS_LOG_ACTIVITY_CHECK_KEY",
		new Integer ('L')  },    //NON-NLS	
		 
	{          "IDS_OMS_FILE",    //NON-NLS		
		"\u30d5\u30a1\u30a4\u30eb(F):"},
		
	{          "IDK_OMS_FILE_KEY",
		new Integer('F') },    //NON-NLS
		
    {          "IDS_OMS_LOGGING_FILE_BROWSE_BUTTON",    //NON-NLS		
	 "\u53c2\u7167(B)..."},
	    
  	{          "IDK_OMS_LOGGING_FILE_BROWSE_BUTTON_KEY",
		new Integer('B') },    //NON-NLS	
		
    {          "IDS_OMS_FORMAT_TITLE",    //NON-NLS		
       "\u5f62\u5f0f"},
	   
  	{          "IDS_OMS_LOGGING_XML_RADIO",    //NON-NLS		
        "XML(X)"},  
		
  	{          "IDK_OMS_LOGGING_XML_RADIO_KEY",
	    new Integer( 'X') },    //NON-NLS	
		
  	{          "IDS_OMS_LOGGING_TEXT_RADIO",    //NON-NLS		
        "\u30c6\u30ad\u30b9\u30c8(T)"}, 
  	{          "IDK_OMS_LOGGING_TEXT_RADIO_KEY",
    	new Integer('T') },    //NON-NLS	
		
  	{          "IDS_OMS_SAVE_FILE_TITLE",    //NON-NLS		
        "OMS: \u30ed\u30b0 \u30d5\u30a1\u30a4\u30eb\u51fa\u529b\u306e\u53c2\u7167"},

  	{          "ERR_OMS_DATASET",    //NON-NLS		
        "SPSS Statistics \u30c7\u30fc\u30bf \u30d5\u30a1\u30a4\u30eb\u5f62\u5f0f\u306f\u3001TABLES \u51fa\u529b\u30bf\u30a4\u30d7\u306e\u307f\u3068\u7d44\u307f\u5408\u308f\u305b\u3066\u4f7f\u7528\u3067\u304d\u307e\u3059\u3002\u5f62\u5f0f\u3092\u5909\u66f4\u3059\u308b\u304b\u3001\u51fa\u529b\u306e\u7a2e\u985e\u306b TABLES \u3092\u542b\u3081\u3066\u304f\u3060\u3055\u3044\u3002"},
		
  	{          "ERR_OMS_COMBINATION",    //NON-NLS		
        "\u6307\u5b9a\u3057\u305f\u51fa\u529b\u306e\u7a2e\u985e\u3068\u5f62\u5f0f\u306e\u7d44\u307f\u5408\u308f\u305b\u3067\u306f\u51fa\u529b\u304c\u4f5c\u6210\u3055\u308c\u306a\u3044\u305f\u3081\u3001\u8981\u6c42\u3092\u8ffd\u52a0\u3067\u304d\u307e\u305b\u3093\u3002"},
		
		  	{          "IDS_OMS_SUMMARY_OK",    //NON-NLS		
        "OK"},
				
		  	{          "IDS_OMS_SUMMARY_CANCEL",    //NON-NLS		
        "\u30ad\u30e3\u30f3\u30bb\u30eb"},
		
		  	{          "IDS_OMS_SUMMARY_TITLE",    //NON-NLS		
        "OMS \u30b3\u30f3\u30c8\u30ed\u30fc\u30eb \u30d1\u30cd\u30eb: \u96c6\u8a08"},
				
		  	{          "IDS_OMS_SUMMARY_LABEL",    //NON-NLS		
        "OMS \u8981\u6c42\u306e\u96c6\u8a08"},
				
		  	{          "IDS_OMS_ACTIVE_SUMMARY_LABEL",    //NON-NLS		
        "\u73fe\u5728\u30a2\u30af\u30c6\u30a3\u30d6\u306a\u8981\u6c42\u306e\u6570:  "},
				
		  	{          "IDS_OMS_END_SUMMARY_LABEL",    //NON-NLS		
        "\u7d42\u4e86\u3055\u308c\u308b\u8981\u6c42\u306e\u6570:  "},
				
		  	{          "IDS_OMS_CREATE_SUMMARY_LABEL",    //NON-NLS		
        "\u4f5c\u6210\u3055\u308c\u308b\u8981\u6c42\u306e\u6570:  "},
				
		  	{          "IDS_OMS_LOGGING_SUMMARY_LABEL",    //NON-NLS		
        "OMS \u30ed\u30b0:"},
		
		  	{          "IDS_OMS_LOGGING_ENABLED",    //NON-NLS		
        "\u6709\u52b9"},
				
		  	{          "IDS_OMS_LOGGING_DISABLED",    //NON-NLS		
        "\u7121\u52b9"},
		
		  	{          "IDS_OMS_SUMMARY_NOTE_LABEL",    //NON-NLS		
        "\u30d2\u30f3\u30c8: OMS \u8981\u6c42\u306f\u3001OMS \u8981\u6c42\u3092\u7d42\u4e86\u3059\u308b\u307e\u3067\u3001\u307e\u305f\u306f\u30bb\u30c3\u30b7\u30e7\u30f3\u3092\u7d42\u4e86\u3059\u308b\u307e\u3067\u30a2\u30af\u30c6\u30a3\u30d6\u306e\u307e\u307e\u3067\u3059\u3002 \u8981\u6c42\u306b\u5bfe\u3059\u308b\u30d5\u30a1\u30a4\u30eb\u51fa\u529b\u304c\u751f\u6210\u3055\u308c\u308b\u524d\u306b\u3001\u8981\u6c42\u3092\u7d42\u4e86\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002"},
		
		{ "IDS_SCORING_WIZARD_TITLE",    //NON-NLS
		"\u30b9\u30b3\u30a2\u30ea\u30f3\u30b0 \u30a6\u30a3\u30b6\u30fc\u30c9"},
		
		{ "ERR_SCORING_WIZARD_FINISH_WARNING",    //NON-NLS
		"\u5143\u30c7\u30fc\u30bf\u304b\u3089\u306e\u30b0\u30eb\u30fc\u30d7\u304c\u518d\u69cb\u6210\u30c7\u30fc\u30bf\u3067\u3082\u4f7f\u7528\u3055\u308c\u3066\u3044\u307e\u3059\u3002\u4f7f\u7528\u4e2d\u306e\u30b0\u30eb\u30fc\u30d7\u3092\u8abf\u6574\u3059\u308b\u305f\u3081\u306b [\u5909\u6570\u30b0\u30eb\u30fc\u30d7\u306e\u4f7f\u7528] \u30c0\u30a4\u30a2\u30ed\u30b0\u3092\u958b\u304d\u307e\u3059\u3002"},
		
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_UNKNOWN",    //NON-NLS
		"\u4e0d\u660e"},
		
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_MLR",    //NON-NLS
		"\u591a\u9805\u30ed\u30b8\u30b9\u30c6\u30a3\u30c3\u30af\u56de\u5e30"},
		
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_CLR",    //NON-NLS
		"\u6761\u4ef6\u4ed8\u304d\u30ed\u30b8\u30b9\u30c6\u30a3\u30c3\u30af\u56de\u5e30"},
		
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_LR",    //NON-NLS
		"\u7dda\u578b\u56de\u5e30"},
		
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_BLR",    //NON-NLS
		"\u4e8c\u9805\u30ed\u30b8\u30b9\u30c6\u30a3\u30c3\u30af\u56de\u5e30"},
		
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_GLR",    //NON-NLS
		"\u4e00\u822c\u5316\u65cb\u56de\u30e2\u30c7\u30eb"},
		
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_GZLR",    //NON-NLS
		"\u4e00\u822c\u5316\u7dda\u578b\u56de\u5e30\u30e2\u30c7\u30eb"},
		
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_OR",    //NON-NLS
		"\u9806\u5e8f\u591a\u9805\u56de\u5e30"},
		
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_DA",    //NON-NLS
		"\u5224\u5225"},
		
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_CLUSTER_TWOSTEP",    //NON-NLS
		"TwoStep \u30af\u30e9\u30b9\u30bf"},
		
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_CLUSTER_KMEANS",    //NON-NLS
		"K-Means \u30af\u30e9\u30b9\u30bf"},
		
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_CLUSTER_KOHONEN",    //NON-NLS
		"Kohonen"},
		
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_ASSOCIATION",    //NON-NLS
		"\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3 \u30e9\u30c6\u30a3\u30b9 \u30e2\u30c7\u30eb"},
		
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_ASSOCIATIONRULE",    //NON-NLS
		"\u30a2\u30bd\u30b7\u30a8\u30fc\u30b7\u30e7\u30f3 \u30eb\u30fc\u30eb \u30e2\u30c7\u30eb"},
		
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_SEQUENTIAL",    //NON-NLS
		"\u9010\u6b21\u30e2\u30c7\u30eb"},
		
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_TREE_PMML",    //NON-NLS
		"\u30c4\u30ea\u30fc"},
		
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_TREE_RULESET",    //NON-NLS
		"\u30c4\u30ea\u30fc -- \u30eb\u30fc\u30eb\u30bb\u30c3\u30c8"},
		
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_TREE_BOOSTED",    //NON-NLS
		"\u30d6\u30fc\u30b9\u30c6\u30a3\u30f3\u30b0 \u30c4\u30ea\u30fc (C5.0)"},
		
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_NNETWORK_MLP",    //NON-NLS
		"\u30cb\u30e5\u30fc\u30e9\u30eb \u30cd\u30c3\u30c8 MLP"},
		
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_NNETWORK_RBF",    //NON-NLS
		"\u30cb\u30e5\u30fc\u30e9\u30eb \u30cd\u30c3\u30c8 RBF"},
		
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_NNETWORK_SOM",    //NON-NLS
		"\u30cb\u30e5\u30fc\u30e9\u30eb \u30cd\u30c3\u30c8 SOM"},
		
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_NAIVE_BAYES",    //NON-NLS
		"Naive Bayes"},
		
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_ANOMALYDETECTION",    //NON-NLS
		"\u7570\u5e38\u691c\u77e5"},
		
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_RULESET",    //NON-NLS
		"\u30eb\u30fc\u30eb\u30bb\u30c3\u30c8"},
		
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_RULESET_DL",    //NON-NLS
		"\u30c7\u30a3\u30b7\u30b8\u30e7\u30f3 \u30ea\u30b9\u30c8\u304b\u3089\u30a8\u30af\u30b9\u30dd\u30fc\u30c8\u3055\u308c\u305f\u30eb\u30fc\u30eb\u30bb\u30c3\u30c8 \u30e2\u30c7\u30eb"},
		
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_SELF_LEARNING",    //NON-NLS
		"\u81ea\u5df1\u5b66\u7fd2\u30e2\u30c7\u30eb"},
		
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_COXREG",    //NON-NLS
		"Cox \u56de\u5e30\u5206\u6790"},
		
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_CSCOXREG",    //NON-NLS
		"CS Cox \u56de\u5e30\u30e2\u30c7\u30eb"},
		
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_SVM_CSVC",    //NON-NLS
		"\u30b5\u30dd\u30fc\u30c8 \u30d9\u30af\u30bf\u30fc \u30de\u30b7\u30f3 \u30e2\u30c7\u30eb -- C-SVC"},
		
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_BAYESNET",    //NON-NLS
		"\u30d9\u30a4\u30ba \u30cd\u30c3\u30c8\u30ef\u30fc\u30af \u30e2\u30c7\u30eb"},
		
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_SVM_EPSILONSVR",    //NON-NLS
		"\u30b5\u30dd\u30fc\u30c8 \u30d9\u30af\u30bf\u30fc \u30de\u30b7\u30f3 \u30e2\u30c7\u30eb -- \u30a4\u30d7\u30b7\u30ed\u30f3-SVR"},
		
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_KNN_CLS",    //NON-NLS
		"\u6700\u8fd1\u96a3\u30e2\u30c7\u30eb -- \u5206\u985e"},
		
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_KNN_REG",    //NON-NLS
		"\u6700\u8fd1\u96a3\u30e2\u30c7\u30eb --  \u30de\u30eb\u30c1\u30a2\u30f3\u30b5\u30fc"},
		
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_KNN_MULRES",    //NON-NLS
		"\u6700\u8fd1\u96a3\u30e2\u30c7\u30eb -- \u56de\u5e30"},
		
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_KNN_NORESP",    //NON-NLS
		"\u6700\u8fd1\u96a3\u30e2\u30c7\u30eb -- \u306a\u3057"},
		
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_MINING_CLS",    //NON-NLS
		"\u30e2\u30c7\u30eb\u306e\u30de\u30a4\u30cb\u30f3\u30b0 -- \u5206\u985e"},
		
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_MINING_REG",    //NON-NLS
		"\u30e2\u30c7\u30eb\u306e\u30de\u30a4\u30cb\u30f3\u30b0 -- \u56de\u5e30"},
		
		{ "IDS_SCORING_WIZARD_MODEL_TYPE_EXTENDED",    //NON-NLS
		"\u62e1\u5f35"},

		{ "IDS_SCORING_WIZARD_ROLE_PREDICTOR",    //NON-NLS
		"\u4e88\u6e2c\u5909\u6570"},
		
		{ "IDS_SCORING_WIZARD_ROLE_RECORD_ID",    //NON-NLS
		"\u30ec\u30b3\u30fc\u30c9 ID"},
		
		{ "IDS_SCORING_WIZARD_ROLE_SPLIT",    //NON-NLS
		"\u5206\u5272"},
		
		{ "IDS_SCORING_WIZARD_ROLE_UNSUPPORTED",    //NON-NLS
		"SPSS \u306e\u30b5\u30dd\u30fc\u30c8\u5bfe\u8c61\u5916"},
		
		{ "IDS_SCORING_WIZARD_SCORING_TYPE_DATE",    //NON-NLS
		"\u65e5\u4ed8"},
		
		{ "IDS_SCORING_WIZARD_SCORING_TYPE_NUMERIC",    //NON-NLS
		"\u6570\u5024"},
		
		{ "IDS_SCORING_WIZARD_SCORING_TYPE_STRING",    //NON-NLS
		"\u6587\u5b57\u5217"},
		
		{ "IDS_SCORING_WIZARD_SCORING_TYPE_TIME",    //NON-NLS
		"\u6642\u523b"},
		
		{ "IDS_SCORING_WIZARD_SCORING_TYPE_TIMESTAMP",    //NON-NLS
		"\u30bf\u30a4\u30e0\u30b9\u30bf\u30f3\u30d7"},
		
		{ "IDS_SCORING_WIZARD_SCORING_TYPE_UNKNOWN",    //NON-NLS
		"\u4e0d\u660e"},
		
		{ "IDS_SCORING_WIZARD_MEASURMENT_TYPE_FLAG",    //NON-NLS
		"\u30d5\u30e9\u30b0"},
		
		{ "IDS_SCORING_WIZARD_MEASURMENT_TYPE_CONTINUOUS",    //NON-NLS
		"\u7d9a\u884c"},
		
		{ "IDS_SCORING_WIZARD_MEASURMENT_TYPE_NOMINAL",    //NON-NLS
		"\u540d\u7fa9"},
		
		{ "IDS_SCORING_WIZARD_MEASURMENT_TYPE_ORDINAL",    //NON-NLS
		"\u9806\u5e8f"},
		
		{ "IDS_SCORING_WIZARD_MEASURMENT_TYPE_TYPELESS",    //NON-NLS
		"\u30c7\u30fc\u30bf\u578b\u4e0d\u660e"},
		
		{ "IDS_SCORING_WIZARD_MEASURMENT_TYPE_UNKNOWN",    //NON-NLS
		"\u4e0d\u660e"},
		
		{ "IDS_SCORING_WIZARD_P1_SELECT_MODEL_LIST_LABEL",    //NON-NLS
		"\u30b9\u30b3\u30a2\u30ea\u30f3\u30b0 \u30e2\u30c7\u30eb\u3092\u9078\u629e(S)"},
		
		{ "IDK_SCORING_WIZARD_P1_SELECT_MODEL_LIST_LABEL_KEY",
		new Integer( 'S' ) },
								
		{ "IDS_SCORING_WIZARD_P1_MODEL_DETAILS_LIST_LABEL",    //NON-NLS
		"\u30e2\u30c7\u30eb\u306e\u8a73\u7d30(M):"},
		
		{ "IDK_SCORING_WIZARD_P1_MODEL_DETAILS_LIST_LABEL_KEY",
		new Integer( 'M'  )
		},

		{ "IDS_SCORING_WIZARD_P1_BROWSE_BUTTON",    //NON-NLS
		"\u53c2\u7167(R)..."},
		
		{ "IDK_SCORING_WIZARD_P1_BROWSE_BUTTON_KEY",
		new Integer( 'R')},			
		
		{ "IDS_SCORING_WIZARD_P1_CHANGE_DIRECTORY_TITLE",    //NON-NLS
		"\u30b9\u30b3\u30a2\u30ea\u30f3\u30b0 \u30e2\u30c7\u30eb\u306e\u53c2\u7167"},
		
		{ "IDS_SCORING_WIZARD_P1_CHANGE_DIRECTORY_FILTER",    //NON-NLS
		"\u30b9\u30b3\u30a2\u30ea\u30f3\u30b0 \u30e2\u30c7\u30eb (*.xml\u3001*.zip)"},
		
		{ "IDS_SCORING_WIZARD_P1_CHANGE_DIRECTORY_APPROVE_BUTTON_TEXT",    //NON-NLS
		"\u9078\u629e(L)"},
		
		{ "IDK_SCORING_WIZARD_P1_CHANGE_DIRECTORY_APPROVE_BUTTON_TEXT_KEY",  
		new Integer('L')  },                                     
		
		{ "IDS_SCORING_WIZARD_P1_READ_ONLY_EDIT_STRING",    //NON-NLS
		"\u8aad\u307f\u53d6\u308a\u5c02\u7528\u7de8\u96c6"},
				
		{ "IDS_SCORING_WIZARD_P2_TABLE_LABEL",    //NON-NLS
		"\u30e2\u30c7\u30eb \u30d5\u30a3\u30fc\u30eb\u30c9\u3092\u30c7\u30fc\u30bf\u30bb\u30c3\u30c8\u306b\u4e00\u81f4\u3055\u305b\u308b(M)"},
		
		{ "IDK_SCORING_WIZARD_P2_TABLE_LABEL_KEY",
		new Integer( 'M') },
		
		{ "IDS_SCORING_WIZARD_P2_MODEL_NAME_LABEL",    //NON-NLS
		"\u30e2\u30c7\u30eb\u540d: {0}"},
						
		{ "IDS_SCORING_WIZARD_P2_MODEL_TYPE_LABEL",    //NON-NLS
		"\u30e2\u30c7\u30eb \u30bf\u30a4\u30d7: {0}"},
				
		{ "IDS_SCORING_WIZARD_P2_TABLE_COL1_LABEL",    //NON-NLS
		"\u30c7\u30fc\u30bf\u30bb\u30c3\u30c8 \u30d5\u30a3\u30fc\u30eb\u30c9"},
		
		{ "IDS_SCORING_WIZARD_P2_TABLE_COL2_LABEL",    //NON-NLS
		"\u30e2\u30c7\u30eb \u30d5\u30a3\u30fc\u30eb\u30c9"},
		
		{ "IDS_SCORING_WIZARD_P2_TABLE_COL3_LABEL",    //NON-NLS
		"\u5f79\u5272"},
		
		{ "IDS_SCORING_WIZARD_P2_TABLE_COL4_LABEL",    //NON-NLS
		"\u6e2c\u5b9a\u65b9\u6cd5"},
				
		{ "IDS_SCORING_WIZARD_P2_TABLE_COL5_LABEL",    //NON-NLS
		"\u30bf\u30a4\u30d7"},
		
		{ "IDS_SCORING_WIZARD_P2_MISSING_VALUES_RADIO_GROUP_LABEL",    //NON-NLS
		"\u6b20\u640d\u5024"},
		
		{ "IDS_SCORING_WIZARD_P2_USE_VALUE_SUBSTITUTION_RADIO",    //NON-NLS
		"\u5024\u306e\u7f6e\u304d\u63db\u3048\u3092\u4f7f\u7528(V)"},
		
		{ "IDK_SCORING_WIZARD_P2_USE_VALUE_SUBSTITUTION_RADIO_KEY",   
			new Integer ('V') },    //NON-NLS
		
		{ "IDS_SCORING_WIZARD_P2_USE_SYSTEM_MISSING_RADIO",    //NON-NLS
		"\u30b7\u30b9\u30c6\u30e0\u6b20\u640d\u5024\u3092\u4f7f\u7528(S)"},
		
		{ "IDK_SCORING_WIZARD_P2_USE_SYSTEM_MISSING_RADIO_KEY",    //NON-NLS
		new Integer ('S') },
					
		{ "IDS_VAR_FIELD_TYPE_MISMATCH",    //NON-NLS
		"\u4e00\u81f4\u3057\u305f\u30e2\u30c7\u30eb \u30d5\u30a3\u30fc\u30eb\u30c9\u304a\u3088\u3073\u30c7\u30fc\u30bf\u30bb\u30c3\u30c8 \u30d5\u30a3\u30fc\u30eb\u30c9\u306e\u30c7\u30fc\u30bf\u578b\u306f\u540c\u3058\u3067\u306a\u3051\u308c\u3070\u306a\u308a\u307e\u305b\u3093\u3002"},
				
		{ "IDS_VARIABLE_ALREADY_ASSIGNED",    //NON-NLS
		"\u30d5\u30a3\u30fc\u30eb\u30c9 {0} \u306f\u3059\u3067\u306b {1} \u306b\u5272\u308a\u5f53\u3066\u3089\u308c\u307e\u3059\u3002\n\u3053\u306e\u30d5\u30a3\u30fc\u30eb\u30c9\u306b\u4e00\u81f4\u3092\u79fb\u52d5\u3057\u307e\u3059\u304b?"},
				
		{ "IDS_NOT_A_VALID_MODEL",    //NON-NLS
		"\u30e2\u30c7\u30eb\u304c\u6709\u52b9\u3067\u306a\u3044\u304b SPSS Statistics \u306b\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002"},
				
		{ "IDS_MODEL_MISSING_REQUIRED_INFO",    //NON-NLS
		"\u30e2\u30c7\u30eb\u306b\u5fc5\u9808\u60c5\u5831\u304c\u3042\u308a\u307e\u305b\u3093\u3002"},
				
		{ "IDS_MODEL_DETAILS",    //NON-NLS
		"\u30e2\u30c7\u30eb \u30e1\u30bd\u30c3\u30c9 : {0}\n\n\u30a2\u30f3\u30b5\u30f3\u30d6\u30eb \u30e1\u30bd\u30c3\u30c9 : {1}\n\n\u30a2\u30d7\u30ea\u30b1\u30fc\u30b7\u30e7\u30f3 : {2}\n\n\u76ee\u6a19 : {3}\n\n\u5206\u5272 : {4}\n\n\u4e88\u6e2c\u5909\u6570 : {5}\n\n"},
				
		{ "IDS_SCORING_WIZARD_P3_TABLE_SAVE_COL",    //NON-NLS
		"\u95a2\u6570"},
		
		{ "IDS_SCORING_WIZARD_P3_TABLE_VALUE_COL",    //NON-NLS
		"\u5024"},
		
		{ "IDS_SCORING_WIZARD_P3_TABLE_NAME_COL",    //NON-NLS
		"\u30d5\u30a3\u30fc\u30eb\u30c9\u540d"},
		
		{ "IDS_SCORING_WIZARD_P3_HEAD",    //NON-NLS
		"\u30b9\u30b3\u30a2\u30ea\u30f3\u30b0\u95a2\u6570\u306e\u9078\u629e(S):"},
		
		{ "IDK_SCORING_WIZARD_P3_HEAD_KEY",
		new Integer ('S')},
		
		{ "IDS_SCORING_WIZARD_P3_SUBHEAD",    //NON-NLS
		"\u305d\u308c\u305e\u308c\u306e\u9078\u629e\u3057\u305f\u95a2\u6570\u306f\u30c7\u30fc\u30bf\u30bb\u30c3\u30c8\u306b\u65b0\u3057\u3044\u30d5\u30a3\u30fc\u30eb\u30c9\u3092\u4f5c\u6210\u3057\u307e\u3059\u3002"},
		
		{ "IDS_SCORING_WIZARD_P3_VARIABLE_NAME_INVALID",    //NON-NLS
		"\u540d\u524d\u306f\u6709\u52b9\u306a\u5909\u6570\u540d\u3067\u306a\u3051\u308c\u3070\u306a\u308a\u307e\u305b\u3093\u3002"},
						
		{ "IDS_SCORING_WIZARD_P3_FIELD_NAME_INVALID",    //NON-NLS
		"\u91cd\u8907\u3057\u305f\u30d5\u30a3\u30fc\u30eb\u30c9\u540d\u304c\u5b9a\u7fa9\u3055\u308c\u3066\u3044\u307e\u3059\u3002\u4e00\u610f\u306e\u540d\u524d\u3092\u4f5c\u6210\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},
		
		{ "IDS_SCORING_WIZARD_P3_DUPLICATE_VARIABLE_NAMES",    //NON-NLS
		"\u4ee5\u4e0b\u306e\u30d5\u30a3\u30fc\u30eb\u30c9\u306f\u30c7\u30fc\u30bf\u30bb\u30c3\u30c8\u5185\u306b\u3059\u3067\u306b\u5b58\u5728\u3057\u307e\u3059\u3002:\n\n{0}\n\n\u30d5\u30a3\u30fc\u30eb\u30c9\u3092\u65b0\u3057\u3044\u30b9\u30b3\u30a2\u30ea\u30f3\u30b0\u95a2\u6570\u5024\u3067\u4e0a\u66f8\u304d\u3057\u307e\u3059\u304b?"},
		
		{ "IDS_SCORING_WIZARD_ROLE_SCORE_PRED_PROBABLITY",    //NON-NLS
		"\u4e88\u6e2c\u30ab\u30c6\u30b4\u30ea\u306e\u78ba\u7387"},
		
		{ "IDS_SCORING_WIZARD_ROLE_SCORE_SEL_PROBABLITY",    //NON-NLS
		"\u9078\u629e\u3057\u305f\u30ab\u30c6\u30b4\u30ea\u306e\u78ba\u7387"},
				
		{ "IDS_SCORING_WIZARD_ROLE_SCORE_PREDICTED_VALUE",    //NON-NLS
		"\u4e88\u6e2c\u5024"},
		
		{ "IDS_SCORING_WIZARD_ROLE_SCORE_CONFIDENCE",    //NON-NLS
		"\u4fe1\u983c"},
		
		{ "IDS_SCORING_WIZARD_ROLE_SCORE_CUM_HAZARD",    //NON-NLS
		"\u7d2f\u7a4d\u30cf\u30b6\u30fc\u30c9"},
		
		{ "IDS_SCORING_WIZARD_ROLE_SCORE_NODE_NUMBER",    //NON-NLS
		"\u30ce\u30fc\u30c9\u756a\u53f7"},
		
		{ "IDS_SCORING_WIZARD_ROLE_SCORE_STD_ERROR",    //NON-NLS
		"\u6a19\u6e96\u8aa4\u5dee"},
		
		{ "IDS_SCORING_WIZARD_ROLE_SCORE_DISTANCE_NN",    //NON-NLS
		"\u6700\u8fd1\u96a3\u3078\u306e\u8ddd\u96e2"},
		
		{ "IDS_SCORING_WIZARD_ROLE_SCORE_DISTANCE_KNN",    //NON-NLS
		"K \u756a\u76ee\u306e\u6700\u8fd1\u96a3\u3078\u306e\u8ddd\u96e2"},
		
		{ "IDS_SCORING_WIZARD_ROLE_SCORE_NEAREST_KNEIGHBOR",    //NON-NLS
		"K \u756a\u76ee\u306e\u6700\u8fd1\u96a3"},
				
		{ "IDS_SCORING_WIZARD_ROLE_SCORE_NEAREST_NEIGHBOR",    //NON-NLS
		"\u6700\u8fd1\u96a3\u6cd5"},
		
		{ "IDS_SCORING_WIZARD_ROLE_SCORE_NOISE_RESIDUALS",    //NON-NLS
		"\u30ce\u30a4\u30ba\u6b8b\u5dee"},
				
		{ "IDS_SCORING_WIZARD_ROLE_SCORE_UPPER_CONFIDENCE_LIMITS",    //NON-NLS
		"\u4fe1\u983c\u9650\u754c\u306e\u4e0a\u9650"},
		
		{ "IDS_SCORING_WIZARD_ROLE_SCORE_LOWER_CONFIDENCE_LIMITS",    //NON-NLS
		"\u4fe1\u983c\u9650\u754c\u306e\u4e0b\u9650"},
		
		{ "IDS_SCORING_WIZARD_P4_FINISH_RADIO_LABEL",    //NON-NLS
		"\u5b8c\u4e86" },
		
		{ "IDS_SCORING_WIZARD_P4_FINISH_RADIO_LABEL_MAC",    //NON-NLS
		"\u5b8c\u4e86" },
		
		{ "IDS_SCORING_WIZARD_P4_SCORE_RADIO",    //NON-NLS
		"\u30a2\u30af\u30c6\u30a3\u30d6 \u30c7\u30fc\u30bf\u30bb\u30c3\u30c8\u306e\u30b9\u30b3\u30a2\u30ea\u30f3\u30b0(S)"},
		
		{ "IDK_SCORING_WIZARD_P4_SCORE_RADIO_KEY",
		new Integer( 'S'  )
		},
		
		{ "IDS_SCORING_WIZARD_P4_PASTE_RADIO",    //NON-NLS
		"\u30b7\u30f3\u30bf\u30c3\u30af\u30b9\u3092\u30b7\u30f3\u30bf\u30c3\u30af\u30b9 \u30a8\u30c7\u30a3\u30bf\u306b\u8cbc\u308a\u4ed8\u3051(P)"},
				
		{ "IDK_SCORING_WIZARD_P4_PASTE_RADIO_KEY",
		new Integer( 'P' )},
		
		{          "IDS_MERGE_XML_FILE_CHOOSE_TITLE",     //NON-NLS
		"XML \u30d5\u30a1\u30a4\u30eb\u3092\u9078\u629e"},	//NON-NLS
				
		{          "IDS_MERGE_XML_FILE_FILTER",     //NON-NLS
		"XML \u30d5\u30a1\u30a4\u30eb (*.xml)"},	//NON-NLS
		
		{			"IDS_MERGE_XML_FILE_EXTENSION",     //NON-NLS
		"xml"},	//NON-NLS
		
		{			"IDS_MERGE_XML_OR_ZIP_FILE_CHOOSE_TITLE",     //NON-NLS
		"XML \u30d5\u30a1\u30a4\u30eb\u307e\u305f\u306f ZIP \u30d5\u30a1\u30a4\u30eb\u306e\u9078\u629e"},	//NON-NLS
		
		{			"IDS_MERGE_XML_OR_ZIP_FILE_FILTER",     //NON-NLS
		"XML \u30d5\u30a1\u30a4\u30eb\u307e\u305f\u306f ZIP \u30d5\u30a1\u30a4\u30eb (*.xml\u3001*.zip)"},	//NON-NLS
		
		{			"IDS_MERGE_XML_OR_ZIP_FILE_EXTENSION",     //NON-NLS
		"xml:zip"},	//NON-NLS
		
		{			"IDS_MERGE_XML_FILE_SAVE_TITLE",     //NON-NLS
		"\u7d50\u5408\u3055\u308c\u305f XML \u30d5\u30a1\u30a4\u30eb\u3092\u4fdd\u5b58"},	//NON-NLS
		
		{			"ERR_MERGE_XML_INVALID_FILE_PATH",     //NON-NLS
		"\u30d5\u30a1\u30a4\u30eb\u306e\u5834\u6240\u304c\u7121\u52b9\u3067\u3059\u3002"},	//NON-NLS
		
		{			"ERR_MERGE_XML_INVALID_SAVE_FILE_PATH",     //NON-NLS
		"\u6307\u5b9a\u3057\u305f\u30d5\u30a9\u30eb\u30c0\u306b\u306f\u4fdd\u5b58\u3067\u304d\u307e\u305b\u3093\u3002\u5225\u306e\u5834\u6240\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002"},	//NON-NLS
		
		{			"ERR_MERGE_XML_ZIP_FILE_IS_NOT_SUPPORTED",     //NON-NLS
		"\u9078\u629e\u3055\u308c\u305f ZIP \u30d5\u30a1\u30a4\u30eb\u306f\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002"},	//NON-NLS
		
		{			"ERR_MERGE_XML_INVALID_FILE_SPECIFICATION",     //NON-NLS
		"\u30d5\u30a1\u30a4\u30eb\u306e\u6307\u5b9a\u304c\u7121\u52b9\u3067\u3059\u3002"},	//NON-NLS
		
		{			"ERR_MERGE_XML_XML_OR_ZIP_FILE_NOT_FOUND_MESSAGE",     //NON-NLS
		"XML \u307e\u305f\u306f ZIP \u30d5\u30a1\u30a4\u30eb\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002\n%s\n"},	//NON-NLS
		
		{			"IDS_MERGE_XML_TITLE",     //NON-NLS
		"XML \u3092\u7d50\u5408"},	//NON-NLS
		
		{			"IDS_MERGE_MESSAGE_LABEL",     //NON-NLS
		"\u30e2\u30c7\u30eb XML \u30d5\u30a1\u30a4\u30eb\u3068\u5909\u63db XML \u30d5\u30a1\u30a4\u30eb\u3092 1 \u3064\u306e XML \u30d5\u30a1\u30a4\u30eb\u306b\u7d50\u5408\u3057\u307e\u3059\u3002"},	//NON-NLS
		
		{			"IDS_MERGE_XML_IMPUT_XML_GROUPBOX_LABEL",     //NON-NLS
		"\u5165\u529b XML \u30d5\u30a1\u30a4\u30eb"},	//NON-NLS
		
		{			"IDS_MERGE_XML_MODEL_LABEL",     //NON-NLS
		"\u30e2\u30c7\u30eb XML \u307e\u305f\u306f ZIP \u30d5\u30a1\u30a4\u30eb(M):"},	//NON-NLS
		
		{			"IDK_MERGE_XML_MODEL_LABEL_KEY", 
		       new Integer( 'M' )},	
		
		{			"IDS_MERGE_XML_MODEL_BROWSE_BUTTON",     //NON-NLS
		"\u53c2\u7167(B)" },	//NON-NLS
		
		{			"IDK_MERGE_XML_MODEL_BROWSE_BUTTON_KEY", 
						 new Integer('B' )},	
		
		{			"IDS_MERGE_XML_TRANSFORMATION_LABEL",     //NON-NLS
		"\u5909\u63db XML \u30d5\u30a1\u30a4\u30eb(T):"},	//NON-NLS
		
		{			"IDK_MERGE_XML_TRANSFORMATION_LABEL_KEY", 
								new Integer('T')},	
		
		{			"IDS_MERGE_XML_TRANSFORMATION_BROWSE_BUTTON",     //NON-NLS
		"\u53c2\u7167(W)"},	//NON-NLS
		
		{			"IDK_MERGE_XML_TRANSFORMATION_BROWSE_BUTTON_KEY", 
		new Integer('W' ) },	
		
		{			"IDS_MERGE_XML_SAVED_MERGE_LABEL",     //NON-NLS
		"\u4fdd\u5b58\u3055\u308c\u305f\u7d50\u5408 XML \u30d5\u30a1\u30a4\u30eb(S):"},	//NON-NLS
		
		{			"IDK_MERGE_XML_SAVED_MERGE_LABEL_KEY", 
								 new Integer('S' )},	
		
		{			"IDS_MERGE_XML_SAVED_BROWSE_BUTTON",     //NON-NLS
		"\u53c2\u7167(O)"},	//NON-NLS
		
		{			"IDK_MERGE_XML_SAVED_BROWSE_BUTTON_KEY", 
								    new Integer('O') },	
		
		{			"IDS_DEFINE_SETS_TITLE",      // NON-NLS
		"\u5909\u6570\u30b0\u30eb\u30fc\u30d7\u306e\u5b9a\u7fa9" },                                     // NON-NLS
		
		{			"IDS_DEFINE_SETS_SRCLIST_LABEL",      // NON-NLS
		"" },   // NON-NLS
		
		{			"IDK_DEFINE_SETS_SRCLIST_LABEL_KEY", 
						   new Integer( '#' )},	
		
		{			"IDS_DEFINE_SETS_VARIABLES_SET",      // NON-NLS
		"\u5909\u6570\u30b0\u30eb\u30fc\u30d7\u5185\u306e\u5909\u6570(V):" },                         // NON-NLS
		
		{			"IDK_DEFINE_SETS_VARIABLES_SET_KEY", 
								   new Integer( 'V'  )},	
		
		{			"IDS_DEFINE_SETS_VARIABLE_SET_IDENTIFIER",      // NON-NLS
		"\u5909\u6570\u30bb\u30c3\u30c8\u8b58\u5225\u5b50" },                         // NON-NLS
		
			{			"ERR_DEFINE_SETS_ERR_MESSAGE_PENDING_OPERATIONS_WILL_BE_LOST", 
						"\u6700\u8fd1\u306e\u8ffd\u52a0\u307e\u305f\u306f\u5909\u66f4\u64cd\u4f5c\u304c\u5b8c\u4e86\u3057\u3066\u3044\u306a\u3044\u305f\u3081\u7834\u68c4\u3055\u308c\u307e\u3059\u3002\u30c0\u30a4\u30a2\u30ed\u30b0\u306b\u623b\u3063\u3066\u64cd\u4f5c\u3092\u5b8c\u4e86\u3059\u308b\u5834\u5408\u306f [\u30ad\u30e3\u30f3\u30bb\u30eb] \u3092\u30af\u30ea\u30c3\u30af\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },  // NON-NLS
		
		{ 			"IDS_CLOSE",      // NON-NLS
		"\u9589\u3058\u308b" },
		
		{ 			"IDK_CLOSE_KEY",
		new Integer('#')},
		
		{ 			"IDS_CLOSE_DESC",      // NON-NLS
		"\u30a6\u30a3\u30f3\u30c9\u30a6\u3092\u9589\u3058\u307e\u3059" },  // NON-NLS
		
		{			"IDS_USE_VAR_SETS_TITLE",      // NON-NLS
		"\u5909\u6570\u30b0\u30eb\u30fc\u30d7\u306e\u4f7f\u7528" },                                     // NON-NLS
		
		{			"IDS_USE_VAR_SETS_SELECT_VAR_LABEL",      // NON-NLS
		"\u9069\u7528\u3059\u308b\u5909\u6570\u30b0\u30eb\u30fc\u30d7\u306e\u9078\u629e(S)" },                         // NON-NLS

		{			"IDK_USE_VAR_SETS_SELECT_VAR_LABEL_KEY", 
		new Integer('S')},
		
		{			"IDS_USE_VAR_SETS_CHECK_ALL_BUTTON",      // NON-NLS
		"\u3059\u3079\u3066\u30aa\u30f3(A)" },                         // NON-NLS
		
		{			"IDK_USE_VAR_SETS_CHECK_ALL_BUTTON_KEY", 
		new Integer ('A') },
		
		{			"IDS_USE_VAR_SETS_CHECK_ALL_BUTTON_DESC",      // NON-NLS
		"\u30ea\u30b9\u30c8\u5185\u306e\u3059\u3079\u3066\u306e\u30c1\u30a7\u30c3\u30af\u30dc\u30c3\u30af\u30b9\u3092\u78ba\u8a8d\u3057\u307e\u3059" },                         // NON-NLS

		{			"IDS_USE_VAR_SETS_UNCHECK_ALL_BUTTON",      // NON-NLS
		"\u3059\u3079\u3066\u30aa\u30d5(U)" },                         // NON-NLS
		
		{			"IDK_USE_VAR_SETS_UNCHECK_ALL_BUTTON_KEY", 
		new Integer('U' ) },
		
		{			"IDS_USE_VAR_SETS_UNCHECK_ALL_BUTTON_DESC",      // NON-NLS
		"\u30ea\u30b9\u30c8\u5185\u306e\u3059\u3079\u3066\u306e\u30c1\u30a7\u30c3\u30af\u30dc\u30c3\u30af\u30b9\u3092\u78ba\u8a8d\u3057\u307e\u305b\u3093" },                         // NON-NLS

		{			"IDS_USE_VAR_SETS_MULTILINE_LABEL",      // NON-NLS
		"\u30c7\u30fc\u30bf \u30a8\u30c7\u30a3\u30bf\u304a\u3088\u3073\u5404\u30c0\u30a4\u30a2\u30ed\u30b0\u306b\u306f\u3001\u9078\u629e\u3057\u305f\u30b0\u30eb\u30fc\u30d7\u306e\u5909\u6570\u306e\u307f\u304c\u8868\u793a\u3055\u308c\u307e\u3059\u3002" },                         // NON-NLS

		{			"IDS_USE_VAR_SETS_OK_BUTTON",      // NON-NLS
		    "OK" },                            // NON-NLS
		
		{			"IDS_USE_VAR_SETS_OK_BUTTON_DESC",      // NON-NLS
		"\u9078\u629e\u3092\u4fdd\u5b58\u3057\u3066\u3001\u30a6\u30a3\u30f3\u30c9\u30a6\u3092\u9589\u3058\u307e\u3059" },                         // NON-NLS
		
		{			"IDS_USE_VAR_SETS_CANCEL_BUTTON",      // NON-NLS
		"\u30ad\u30e3\u30f3\u30bb\u30eb" },                         // NON-NLS
		
		{			"IDS_USE_VAR_SETS_CANCEL_BUTTON_DESC",      // NON-NLS
		"\u30a6\u30a3\u30f3\u30c9\u30a6\u3092\u30ad\u30e3\u30f3\u30bb\u30eb\u3057\u3066\u9589\u3058\u307e\u3059" },                         // NON-NLS
		
		{			"IDS_EXTENSION_BUNDLE_TITLE",      // NON-NLS
		"\u62e1\u5f35\u30d0\u30f3\u30c9\u30eb\u306e\u4f5c\u6210" },          // NON-NLS
		
		{			"IDS_EXTENSION_BUNDLE_EDIT_TITLE",      // NON-NLS
		"\u62e1\u5f35\u30d0\u30f3\u30c9\u30eb\u3092\u7de8\u96c6" },
		
		{			"IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_TITLE",      // NON-NLS
		"\u7701\u7565\u53ef\u80fd" },
		
		{			"IDS_EXTENSION_BUNDLE_RUN",      // NON-NLS
		"\u30b8\u30e7\u30d6\u306e\u5b9f\u884c(J)" },
		
		{			"IDK_EXTENSION_BUNDLE_RUN_KEY",
		new Integer( 'J' ) },
		
		{			"IDS_SAVE",          // NON-NLS
		"\u4fdd\u5b58" },	
		
		{			"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_TITLE",      // NON-NLS
		"\u5fc5\u9808" },
		
		{			"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_INFO_TEXT",      // NON-NLS
		"\u62e1\u5f35\u30d0\u30f3\u30c9\u30eb\u3092\u4f7f\u7528\u3057\u3066\u30ab\u30b9\u30bf\u30e0 \u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8\u3092\u4ed6\u306e\u30e6\u30fc\u30b6\u30fc\u306b\u5bb9\u6613\u306b\u914d\u5e03\u3067\u304d\u307e\u3059\u3002\u3053\u306e\u30c0\u30a4\u30a2\u30ed\u30b0\u3067\u30d0\u30f3\u30c9\u30eb\u306e\u540d\u524d\u3068\u5185\u5bb9\u3092\u6307\u5b9a\u3067\u304d\u307e\u3059\u3002\u3053\u306e\u30bf\u30d6\u306e\u5024\u306f\u5fc5\u9808\u3067\u3059\u3002" },
		
		{			"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_NAME",      // NON-NLS
		"\u540d\u524d(N):" },         
		
		{			"IDK_EXTENSION_BUNDLE_REQUIRED_TAB_NAME_KEY",
		new Integer('N' ) },
		
		{			"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_FILES",      // NON-NLS
		"\u30d5\u30a1\u30a4\u30eb(F):" },
		
		{			"IDK_EXTENSION_BUNDLE_REQUIRED_TAB_FILES_KEY",
		new Integer('F' ) },
		
		{			"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_ADD",      // NON-NLS
		"\u8ffd\u52a0(A)..." },
		
		{			"IDK_EXTENSION_BUNDLE_REQUIRED_TAB_ADD_KEY",
		new Integer('A' ) },
		
		{			"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_REMOVE",      // NON-NLS
		"\u524a\u9664(M)" },
		
		{			"IDK_EXTENSION_BUNDLE_REQUIRED_TAB_REMOVE_KEY",
		new Integer('M'    ) },
		
		{			"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_SUMMARY",      // NON-NLS
		"\u8981\u7d04(S):" },
		
		{			"IDK_EXTENSION_BUNDLE_REQUIRED_TAB_SUMMARY_KEY",
		new Integer('S' ) },
		
		{			"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_DESCRIPTION",      // NON-NLS
		"\u8aac\u660e(D):" },
		
		{			"IDK_EXTENSION_BUNDLE_REQUIRED_TAB_DESCRIPTION_KEY",
		new Integer('D' ) },
		
		{			"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_AUTHOR",      // NON-NLS
		"\u4f5c\u6210\u8005(U):" },
		
		{			"IDK_EXTENSION_BUNDLE_REQUIRED_TAB_AUTHOR_KEY",
		new Integer('U' ) },
		
		{			"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_VERSION",      // NON-NLS
		"\u30d0\u30fc\u30b8\u30e7\u30f3(V):" },
		
		{			"IDK_EXTENSION_BUNDLE_REQUIRED_TAB_VERSION_KEY",
		new Integer('V' ) },
		
		{			"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_PASW_STATISTICS_VERSION",      // NON-NLS
		"SPSS Statistics \u30d0\u30fc\u30b8\u30e7\u30f3\u306e\u6700\u4f4e\u6761\u4ef6(P):" },         
		
		{			"IDK_EXTENSION_BUNDLE_REQUIRED_TAB_PASW_STATISTICS_VERSION_KEY",
		new Integer('P' ) },
		
		{			"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_TARGET_FILE",      // NON-NLS
		"\u62e1\u5f35\u30d0\u30f3\u30c9\u30eb\u306e\u76ee\u6a19\u30d5\u30a1\u30a4\u30eb(T)" },
		
		{			"IDK_EXTENSION_BUNDLE_REQUIRED_TAB_TARGET_FILE_KEY",
		new Integer('T' ) },
		
		{			"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_BROWSE",      // NON-NLS
		"\u53c2\u7167(B)..." },
		
		{			"IDK_EXTENSION_BUNDLE_REQUIRED_TAB_BROWSE_KEY",
		new Integer('B' ) },
		
		{			"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_CATEGORIES",      // NON-NLS
		"\u30ab\u30c6\u30b4\u30ea(C):" },
		
		{			"IDK_EXTENSION_BUNDLE_REQUIRED_TAB_CATEGORIES_KEY",
		new Integer('C' ) },
		
		{			"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_VERSION_NUMBERS",
		"18\u300119\u300120\u300121\u300122" },
		
		{			"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_OPEN_DIALOG_FILTER",      // NON-NLS
		"\u3059\u3079\u3066\u306e\u30d5\u30a1\u30a4\u30eb (*.*)" },
		
		{			"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_OPEN_DIALOG_EXTENSION",      // NON-NLS
		"" },
		
		{			"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_OPEN_DIALOG_TITLE",      // NON-NLS
		 "\u30d5\u30a1\u30a4\u30eb\u3092\u9078\u629e" },
		
		{			"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_SPE_DIALOG_FILTER",      // NON-NLS
		"\u62e1\u5f35\u30d0\u30f3\u30c9\u30eb\u30d5\u30a1\u30a4\u30eb (*.spe)" },
		
		{			"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_SPE_DIALOG_EXTENSION",      // NON-NLS
		".spe" },
		
		{			"IDS_EXTENSION_BUNDLE_REQUIRED_TAB_SPE_DIALOG_TITLE",      // NON-NLS
		"\u62e1\u5f35\u30d0\u30f3\u30c9\u30eb\u3092\u4fdd\u5b58" },
		
		{			"ERR_EXTENSION_BUNDLE_REQUIRED_TAB_NAME_THREE_WORDS_LIMIT",      // NON-NLS
		"\u540d\u524d\u306f 7 \u30d3\u30c3\u30c8\u306e Ascii \u6587\u5b57\u3067\u69cb\u6210\u3055\u308c\u3066\u3044\u308b 3 \u5358\u8a9e\u306b\u9650\u3089\u308c\u3066\u3044\u307e\u3059\u3002" },
		
		{			"ERR_EXTENSION_BUNDLE_REQUIRED_TAB_SPD_FILE_DUPLICATION",      // NON-NLS
		"\u30d0\u30f3\u30c9\u30eb\u306b\u306f\u3001\u30ab\u30b9\u30bf\u30e0 \u30c0\u30a4\u30a2\u30ed\u30b0\u6307\u5b9a (.spd) \u30d5\u30a1\u30a4\u30eb\u304c 1 \u3064\u3060\u3051\u542b\u307e\u308c\u3066\u3044\u308b\u5834\u5408\u304c\u3042\u308a\u307e\u3059\u3002" },
		
		{			"ERR_EXTENSION_BUNDLE_REQUIRED_TAB_FILE_DUPLICATION",      // NON-NLS
		"\u6307\u5b9a\u3055\u308c\u305f\u30d5\u30a1\u30a4\u30eb\u306f\u3059\u3067\u306b\u30d0\u30f3\u30c9\u30eb\u306b\u8ffd\u52a0\u3055\u308c\u3066\u3044\u307e\u3059\u3002" },
		
		{			"ERR_EXTENSION_BUNDLE_REQUIRED_TAB_REQUIRED_FILES",      // NON-NLS
		"\u30d0\u30f3\u30c9\u30eb\u306b\u306f\u30ab\u30b9\u30bf\u30e0 \u30c0\u30a4\u30a2\u30ed\u30b0\u6307\u5b9a (.spd) \u30d5\u30a1\u30a4\u30eb\u3001\n\u62e1\u5f35\u30b3\u30de\u30f3\u30c9\u306e XML \u6307\u5b9a\u30d5\u30a1\u30a4\u30eb\u306e\u3044\u305a\u308c\u304b\u307e\u305f\u306f\u4e21\u65b9\u542b\u307e\u308c\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002" },
		
		{			"ERR_EXTENSION_BUNDLE_REQUIRED_TAB_REQUIRED_SUB_FILES",      // NON-NLS
		"XML \u4ed5\u69d8\u30d5\u30a1\u30a4\u30eb\u3092\u542b\u3080\u30d0\u30f3\u30c9\u30eb\u306b\u306f\u3001\n\u30bf\u30a4\u30d7 .py\u3001.pyc\u3001.pyp\u3001.class\u3001.jar\u3001\u307e\u305f\u306f .R \u306e\u30d5\u30a1\u30a4\u30eb\u3082 1 \u3064\u4ee5\u4e0a\u542b\u3081\u3066\u304f\u3060\u3055\u3044\u3002" },
		
		{			"ERR_EXTENSION_BUNDLE_REQUIRED_TAB_VERSION",      // NON-NLS
		"\u30d0\u30fc\u30b8\u30e7\u30f3\u306e\u5f62\u5f0f\u306f\u3001x\u3001x.x\u3001\u307e\u305f\u306f x.x.x \u3067\u306a\u3051\u308c\u3070\u306a\u308a\u307e\u305b\u3093\u3002" },
		
		{			"ERR_EXTENSION_BUNDLE_REQUIRED_TAB_FILE_NOT_FOUND_MSG",      // NON-NLS
		"\u30d5\u30a1\u30a4\u30eb\u306f\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002" },
		
		{			"ERR_EXTENSION_BUNDLE_REQUIRED_TAB_ACCESS_DENIED",      // NON-NLS
		"\u30a2\u30af\u30bb\u30b9\u304c\u62d2\u5426\u3055\u308c\u307e\u3057\u305f\u3002" },
		
		{			"ERR_EXTENSION_BUNDLE_REQUIRED_TAB_ENTER_FILE",      // NON-NLS
		"\u76ee\u6a19\u306e\u5834\u6240\u304c\u7121\u52b9\u3067\u3059\u3002" },
		
		{			"IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_TITLE",      // NON-NLS
		"\u7701\u7565\u53ef\u80fd" },
		
		{			"IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_INFORMATIONAL_FIELDS",      // NON-NLS
		"\u60c5\u5831\u30d5\u30a3\u30fc\u30eb\u30c9" },
		
		{			"IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_RELEASE_DATE",      // NON-NLS
		"\u30ea\u30ea\u30fc\u30b9\u65e5(D):" },
		
		{			"IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_RELEASE_DATE_KEY",
		new Integer('D' ) },
		
		{			"IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_LINKS",      // NON-NLS
		"\u30ea\u30f3\u30af(L):" },
		
		{			"IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_LINKS_KEY",
		new Integer('L' ) },
		
		{			"IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_CATEGORIES",      // NON-NLS
		"\u30ab\u30c6\u30b4\u30ea(C):" },
		
		{			"IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_CATEGORIES_KEY",
		new Integer('C' ) },
		
		{			"IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_DEPENDENCIES",      // NON-NLS
		"\u5f93\u5c5e\u95a2\u4fc2" },
		
		{			"IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_PYTHON_CHECKBOX",      // NON-NLS
		"Integration Plug-In for Python required(P)" },
		
		{			"IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_PYTHON_CHECKBOX_KEY",
		new Integer('P' ) },
		
		{			"IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_R_CHECKBOX",      // NON-NLS
		"Integration Plug-In for R \u304c\u5fc5\u9808(U)" },
		
		{			"IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_R_CHECKBOX_KEY",
		new Integer('U' ) },
		
		{			"IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_R_PACKAGES_LIST",      // NON-NLS
		"\u5fc5\u9808\u306e R \u30d1\u30c3\u30b1\u30fc\u30b8(Q):" },
		
		{			"IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_R_PACKAGES_LIST_KEY",
		new Integer('Q' ) },
		
		{			"IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_PYTHON_MODULES_LIST",      // NON-NLS
		"\u5fc5\u9808\u306e Python \u30e2\u30b8\u30e5\u30fc\u30eb(M):" },
		
		{			"IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_PYTHON_MODULES_LIST_KEY",
		new Integer('M' ) },
		
		{			"IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_TRANSLATION_CATALOGUES_FOLDER",      // NON-NLS
		"\u7ffb\u8a33\u30ab\u30bf\u30ed\u30b0 \u30d5\u30a9\u30eb\u30c0(F):" },     // NON-NLS
		
		{			"IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_TRANSLATION_CATALOGUES_FOLDER_KEY",
		new Integer('F' ) },
		
		{			"IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_BROWSE",      // NON-NLS
		"\u53c2\u7167(B)..." },
		
		{			"IDK_EXTENSION_BUNDLE_OPTIONAL_TAB_BROWSE_KEY",
		new Integer('B' ) },
		
		{			"IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_TCF_DIALOG_FILTER",      // NON-NLS
		"\u30d5\u30a9\u30eb\u30c0\u306e\u307f\u3092\u8868\u793a" },
		
		{			"IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_TCF_DIALOG_EXTENSION",      // NON-NLS
		"" },
		
		{			"IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_TCF_DIALOG_TITLE",      // NON-NLS
		"\u7ffb\u8a33\u30ab\u30bf\u30ed\u30b0 \u30d5\u30a9\u30eb\u30c0\u306e\u53c2\u7167" },
		
		{			"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOG1_TITLE",      // NON-NLS
		"\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3055\u308c\u305f\u62e1\u5f35\u30d0\u30f3\u30c9\u30eb" },
				
		{			"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOG1_INFO_TEXT1",      // NON-NLS
		"\u6b21\u306e\u62e1\u5f35\u30d0\u30f3\u30c9\u30eb\u304c\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3055\u308c\u307e\u3059\u3002:" },
				
		{			"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOG1_INFO_TEXT2",      // NON-NLS
		"\u62e1\u5f35\u30d0\u30f3\u30c9\u30eb\u306e\u4e00\u90e8\u3068\u3057\u3066\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3055\u308c\u3066\u3044\u306a\u3044\u30ab\u30b9\u30bf\u30e0 \u30c0\u30a4\u30a2\u30ed\u30b0\u3068\u62e1\u5f35\u30b3\u30de\u30f3\u30c9\u306f\u8868\u793a\u3055\u308c\u307e\u305b\u3093\u3002" },
				
		{			"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOG1_INFO_TEXT3",      // NON-NLS
		"\u8ffd\u52a0\u306e\u62e1\u5f35\u30d0\u30f3\u30c9\u30eb\u3084\u66f4\u65b0\u3055\u308c\u305f\u62e1\u5f35\u30d0\u30f3\u30c9\u30eb\u3092\u5165\u624b\u3059\u308b\u306b\u306f\u3001IBM developerWorks \u306e SPSS Community \u306b\u30a2\u30af\u30bb\u30b9\u3057\u3066\u304f\u3060\u3055\u3044\u3002\u3053\u3053\u3067\u306f\u62e1\u5f35\u30d0\u30f3\u30c9\u30eb\u3092\u7121\u511f\u3067\u30c0\u30a6\u30f3\u30ed\u30fc\u30c9\u3067\u304d\u307e\u3059\u3002 \u3053\u306e\u30b3\u30df\u30e5\u30cb\u30c6\u30a3\u30fc\u306b\u306f\u3001\u300c\u30d8\u30eb\u30d7\u300d>\u300cSPSS Community\u300d\u3092\u9078\u629e\u3057\u3066\u30a2\u30af\u30bb\u30b9\u3059\u308b\u304b\u3001www.ibm.com/developerworks/spssdevcentral \u304b\u3089\u76f4\u63a5\u30a2\u30af\u30bb\u30b9\u3067\u304d\u307e\u3059\u3002" },
				
		{			"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DAILOG2_TITLE",      // NON-NLS
		"\u62e1\u5f35\u30d0\u30f3\u30c9\u30eb\u306e\u8a73\u7d30" },
				
		{			"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_NAME",      // NON-NLS
		"\u540d\u524d" },
				
		{			"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_SUMMARY",      // NON-NLS
		"\u96c6\u8a08" },
				
		{			"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_RESTART_REQ",      // NON-NLS
		"(\u8868\u793a\u3059\u308b\u306b\u306f SPSS Statistics \u3092\u518d\u8d77\u52d5)" },
				
		{			"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_DETAILS",      // NON-NLS
		"\u8a73\u7d30" },
				
		{			"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_COMPONENTS",      // NON-NLS
		"\u30b3\u30f3\u30dd\u30fc\u30cd\u30f3\u30c8" },
				
		{			"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_CUSTDLG",      // NON-NLS
		"\u30ab\u30b9\u30bf\u30e0 \u30c0\u30a4\u30a2\u30ed\u30b0:" },
				
		{			"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_EXTCMDS",      // NON-NLS
		"\u62e1\u5f35\u30b3\u30de\u30f3\u30c9:" },
				
		{			"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_MENU_LOC",      // NON-NLS
		"\u30e1\u30cb\u30e5\u30fc\u306e\u5834\u6240" },
				
		{			"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_PYTH_REQ",      // NON-NLS
		"\u5fc5\u8981\u306a Python Plug-in:" },
				
		{			"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_R_REQ",      // NON-NLS
		"\u5fc5\u8981\u306a R Plug-in:" },
				
		{			"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_PYTH_MODS",      // NON-NLS
		"Python \u30e2\u30b8\u30e5\u30fc\u30eb:" },
				
		{			"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_R_PKGS",      // NON-NLS
		"R \u30d1\u30c3\u30b1\u30fc\u30b8:" },
				
		{			"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_VIEWREADME",      // NON-NLS
		"Readme \u306e\u8868\u793a(R)..." },
				
		{			"IDK_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_VIEWREADME_KEY",   
		   new Integer('R' ) },
				
		{			"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_YES",      // NON-NLS
		"\u306f\u3044" },
				
		{			"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_NO",      // NON-NLS
		"\u3044\u3044\u3048" },
				
		{			"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DAILOG3_TITLE",      // NON-NLS
		": ReadMe" },
				
		{			"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_README",      // NON-NLS
		"ReadMe \u60c5\u5831" },
				
		{			"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_VIEW_TERMS_OF_USE",      // NON-NLS
		"\u3054\u5229\u7528\u6761\u4ef6\u306e\u8868\u793a..." },
				
		{			"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_TERMSOFUSE_INTRODUCTION",      // NON-NLS
		"\u3053\u306e\u62e1\u5f35\u30d0\u30f3\u30c9\u30eb\u3067\u306f\u4ee5\u4e0b\u306e\u3054\u5229\u7528\u6761\u4ef6\u304c\u6709\u52b9\u3067\u3059:" },
				
		{			"IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_TERMSOFUSE_CLOSE_BUTTON",  
				"\u9589\u3058\u308b" },                           // NON-NLS
				
		{			"IDS_EDIT_INSTALLED_EXTENSION_BUNDLES_DIALOG_TITLE",      // NON-NLS
		"\u62e1\u5f35\u30d0\u30f3\u30c9\u30eb\u3092\u7de8\u96c6" },
				
		{			"IDS_INSTALL_EXTENSION_BUNDLE_CANNOT_CONNECT_TO_SPSS_COMMUNITY",      // NON-NLS
		"SPSS Community (http://www.ibm.com/developerworks/spssdevcentral) \u306b\u30a2\u30af\u30bb\u30b9\u3067\u304d\u307e\u305b\u3093\u3002\u3053\u306e\u6a5f\u80fd\u306b\u306f\u30a4\u30f3\u30bf\u30fc\u30cd\u30c3\u30c8\u63a5\u7d9a\u304c\u5fc5\u8981\u3067\u3059\u3002" },
				
		{			"IDS_INSTALL_EXTENSION_BUNDLE_FROM_INTERNET_DLG_TITLE",      // NON-NLS
		"\u62e1\u5f35\u30d0\u30f3\u30c9\u30eb\u306e\u30c0\u30a6\u30f3\u30ed\u30fc\u30c9" },
				
		{			"IDS_DOWNLOAD_EXTENSION_DLG_INTRODUCTION",  
		  "IBM developerWorks \u306e SPSS Community \u304b\u3089\u4f7f\u7528\u53ef\u80fd\u306a\u62e1\u5f35\u30d0\u30f3\u30c9\u30eb" },                             // NON-NLS
				
		{			"IDS_INSTALL_EXTENSION_BUNDLE_FROM_INTERNET_INTRODUCTION",      // NON-NLS
		"\u9078\u629e\u3057\u305f\u62e1\u5f35\u30d0\u30f3\u30c9\u30eb\u3092\u30c0\u30a6\u30f3\u30ed\u30fc\u30c9\u3059\u308b\u524d\u306b\u3001IBM developerWorks \u306e\u4ee5\u4e0b\u306e\u3054\u5229\u7528\u6761\u4ef6\u3092\u78ba\u8a8d\u3057\u3066\u540c\u610f\u3059\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059:" },
				
		{			"IDS_INSTALL_EXTENSION_BUNDLE_FROM_INTERNET_DESCRIPTION",      // NON-NLS
		"\u4e0a\u8a18\u306e\u3054\u5229\u7528\u6761\u4ef6\u306f\u3001IBM developerWorks \u306e SPSS Community \u304b\u3089\u30c0\u30a6\u30f3\u30ed\u30fc\u30c9\u3057\u305f\u62e1\u5f35\u30d0\u30f3\u30c9\u30eb\u306e\u3054\u5229\u7528\u306b\u9650\u3063\u3066\u9069\u7528\u3055\u308c\u307e\u3059\u3002" },
				
		{			"IDS_INSTALL_EXTENSION_BUNDLE_FROM_INTERNET_INFOLABEL_FILTER",      // NON-NLS
		"\u691c\u7d22\u8a9e\u306b\u3088\u308b\u30d5\u30a3\u30eb\u30bf\u30fc(S):" },
				
		{			"IDK_INSTALL_EXTENSION_BUNDLE_FROM_INTERNET_INFOLABEL_FILTER_KEY",   
		new Integer( 'S' ) },
				
		{			"IDS_EXTENSION_BUNDLE_LIST_FILTER_BUTTON",      // NON-NLS
		"\u30d5\u30a3\u30eb\u30bf(F)" },
				
		{			"IDK_EXTENSION_BUNDLE_LIST_FILTER_BUTTON_KEY",   
		new Integer('F') },
				
		{			"IDS_EXTENSION_BUNDLE_LIST_SELECT_ALL_BUTTON",      // NON-NLS
		"\u3059\u3079\u3066\u306e\u66f4\u65b0\u3092\u9078\u629e(U)" },
				
		{			"IDK_EXTENSION_BUNDLE_LIST_SELECT_ALL_BUTTON_KEY",   
		   new Integer('U' ) },
				
		{			"IDS_EXTENSION_BUNDLE_LIST_CLEAR_ALL_BUTTON", 
			 "\u3059\u3079\u3066\u30af\u30ea\u30a2(C)" },                           // NON-NLS
				
		{			"IDK_EXTENSION_BUNDLE_LIST_CLEAR_ALL_BUTTON_KEY",   
		new Integer( 'C' ) },
				
		{			"IDS_EXTENSION_BUNDELS_DLG_TABLE_NAME",      // NON-NLS
		"\u540d\u524d" },
				
		{			"IDS_EXTENSION_BUNDELS_DLG_TABLE_NAME_SUMMARY",      // NON-NLS
		"\u8981\u7d04" },
				
		{			"IDS_EXTENSION_BUNDELS_DLG_TABLE_LATEST_VERSION",      // NON-NLS
		"\u6700\u65b0\u30d0\u30fc\u30b8\u30e7\u30f3" },
				
		{			"IDS_EXTENSION_BUNDELS_DLG_TABLE_INSTALLED_VERSION",      // NON-NLS
		"\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u6e08\u307f\u30d0\u30fc\u30b8\u30e7\u30f3" },
				
		{			"IDS_EXTENSION_BUNDELS_DLG_TABLE_PREREQUISTIES",      // NON-NLS
		"\u524d\u63d0\u6761\u4ef6" },
				
		{			"IDS_EXTENSION_BUNDELS_DLG_TABLE_NAME_SELECT",      // NON-NLS
		"\u9078\u629e" },
				
		{			"IDS_EXTENSION_BUNDELS_DLG_TABLE_PREREQUISTIES_YES",      // NON-NLS
		"\u306f\u3044" },
				
		{			"IDS_EXTENSION_BUNDELS_DLG_TABLE_PREREQUISTIES_NO",      // NON-NLS
		"\u3044\u3044\u3048" },
				
		{			"IDS_EXTENSION_BUNDLE_NON_IBM_COMMENS",      // NON-NLS
		"*IBM \u4ee5\u5916\u306e\u958b\u767a\u306b\u3088\u308b\u62e1\u5f35" },
				
		{			"IDS_EXTENSION_BUNDLE_DOWNLOAD_AND_INSTALL",      // NON-NLS
		"\u9078\u629e\u3057\u305f\u62e1\u5f35\u30d0\u30f3\u30c9\u30eb\u3092\u30c0\u30a6\u30f3\u30ed\u30fc\u30c9\u3057\u3066\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3059\u308b(I)" },
				
		{			"IDK_EXTENSION_BUNDLE_DOWNLOAD_AND_INSTALL_KEY",   
		new Integer('I' ) },
				
		{			"IDS_EXTENSION_BUNDLE_DOWNLOAD_ONLY",      // NON-NLS
		"\u9078\u629e\u3057\u305f\u62e1\u5f35\u30d0\u30f3\u30c9\u30eb\u3092\u30c0\u30a6\u30f3\u30ed\u30fc\u30c9\u3059\u308b\u304c\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3057\u306a\u3044(D)" },
				
		{			"IDK_EXTENSION_BUNDLE_DOWNLOAD_ONLY_KEY",   
		new Integer('D' ) },
				
		{			"IDS_EXTENSION_BUNDLE_DOWNLOAD_FOLDER",      // NON-NLS
		"\u30bf\u30fc\u30b2\u30c3\u30c8\u30fb\u30d5\u30a9\u30eb\u30c0\u30fc(T):" },
				
		{			"IDK_EXTENSION_BUNDLE_DOWNLOAD_FOLDER_KEY",   
		new Integer( 'T' ) },
				
		{			"IDS_EXTENSION_BUNDLE_DOWNLOAD_FOLDER_BROWSER",      // NON-NLS
		"\u53c2\u7167(B)" },
				
		{			"IDK_EXTENSION_BUNDLE_DOWNLOAD_FOLDER_BROWSER_KEY",   
		new Integer('B' ) },
				
		{			"IDS_EXTENSION_BUNDLE_REQUIREMENT_DLG_TITLE",      // NON-NLS
		"\u62e1\u5f35\u30d0\u30f3\u30c9\u30eb\u306e\u8981\u4ef6" },
				
		{			"IDS_EXTENSION_BUNDLE_REQUIREMENTS_INTRODUCTION",      // NON-NLS
		"\u3054\u4f7f\u7528\u306e\u30b7\u30b9\u30c6\u30e0\u306f\u3001{0} \u62e1\u5f35\u3092\u5b9f\u884c\u3059\u308b\u8981\u4ef6\u3092\u6e80\u305f\u3057\u3066\u3044\u307e\u305b\u3093\u3002" },
				
		{			"IDS_EXTENSION_BUNDELS_REQUIREMENTS_TABLE_REQUIRED",      // NON-NLS
		"\u5fc5\u9808" },
				
		{			"IDS_EXTENSION_BUNDELS_REQUIREMENTS_TABLE_Installed",      // NON-NLS
		"\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u6e08\u307f" },
				
		{			"IDS_EXTENSION_BUNDELS_REQUIREMENTS_TABLE_SPSS_VERSION",      // NON-NLS
		"SPSS Statistics \u30d0\u30fc\u30b8\u30e7\u30f3" },
				
		{			"IDS_EXTENSION_BUNDELS_REQUIREMENTS_TABLE_PYTHON_PLUGIN_REQUIRED",      // NON-NLS
		"Integration Plug-in for Python" },
				
		{			"IDS_EXTENSION_BUNDELS_REQUIREMENTS_TABLE_R_PLUGIN_REQUIRED",      // NON-NLS
		"Integration Plug-in for R" },
				
		{			"IDS_EXTENSION_BUNDELS_REQUIREMENTS_TABLE_JAVA_PLUGIN_REQUIRED",      // NON-NLS
		"Integration Plug-in for Java" },
				
		{			"IDS_IBM_DEVELOPWORKS_TERM_OF_USE_ACCEPT",      // NON-NLS
		"\u5229\u7528\u6761\u4ef6\u306b\u540c\u610f\u3057\u307e\u3059" },
				
		{			"IDS_IBM_DEVELOPWORKS_TERM_OF_USE_NOT_ACCEPT",      // NON-NLS
		"\u5229\u7528\u6761\u4ef6\u306b\u540c\u610f\u3057\u307e\u305b\u3093" },
				
		{			"IDS_DEVELOPERWORKS_TERM_OF_USE_DLG_TITLE",      // NON-NLS
		"developerWorks \u3054\u5229\u7528\u6761\u4ef6" },
				
		{			"IDS_EXTENSION_BUNDELS_BROWSER_FOLDER_FILTER",      // NON-NLS
		"\u30d5\u30a9\u30eb\u30c0\u306e\u307f\u3092\u8868\u793a" },
				
		{			"IDS_EXTENSION_BUNDELS_BROWSER_FOLDER_TITLE",      // NON-NLS
		"\u62e1\u5f35\u30d0\u30f3\u30c9\u30eb\u306e\u4fdd\u5b58" },
				
		{			"IDS_EXTENSION_BUNDELS_BROWSER_FOLDER_EXTENSION",      // NON-NLS
		"" },
				
		{			"IDS_EXTENSION_BUNDLES_PROGRESS_BAR_TITLE",      // NON-NLS
		"\u9032\u884c\u72b6\u6cc1" },
				
		{			"IDS_EXTENSION_BUNDLES_DOWNLOADING",      // NON-NLS
		"\u9078\u629e\u3057\u305f\u62e1\u5f35\u30d0\u30f3\u30c9\u30eb\u3092\u30c0\u30a6\u30f3\u30ed\u30fc\u30c9\u4e2d..." },
				
		{			"IDS_EXTENSION_BUNDLES_DOWNLOADING_INSTALLING",      // NON-NLS
		"{0} \u62e1\u5f35\u30d0\u30f3\u30c9\u30eb\u3092\u30c0\u30a6\u30f3\u30ed\u30fc\u30c9\u3057\u3066\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u4e2d..." },
				
		{			"IDS_EXTENSION_BUNDLE_NO_PERMISSIONS_MSG",      // NON-NLS
		"{0} \u30d0\u30f3\u30c9\u30eb\u3092\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002\u6307\u5b9a\u3055\u308c\u305f\u5834\u6240\u306b\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3067\u304d\u307e\u305b\u3093\u3002" },
				
		{			"IDS_EXTENSION_BUNDLE_FAIL_TO_DOWNLOAD",      // NON-NLS
		"SPSS Community Web \u30b5\u30a4\u30c8\u304b\u3089\u62e1\u5f35\u30d0\u30f3\u30c9\u30eb {0} \u3092\u30c0\u30a6\u30f3\u30ed\u30fc\u30c9\u3067\u304d\u307e\u305b\u3093\u3002 \u5f8c\u3067\u518d\u5ea6\u5b9f\u884c\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },
				
		{			"IDS_EXTENSION_BUNDLE_SUCCESSFULLY_INSTALLED",      // NON-NLS
		"\u62e1\u5f35\u30d0\u30f3\u30c9\u30eb\u304c\u6b63\u5e38\u306b\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3055\u308c\u307e\u3057\u305f\u3002" },
				
		{			"IDS_EXTENSION_BUNDLE_FAILED_INSTALLED",      // NON-NLS
		"1 \u3064\u4ee5\u4e0a\u306e\u62e1\u5f35\u30d0\u30f3\u30c9\u30eb\u304c\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002\n\u8a73\u3057\u304f\u306f\u3001\u30d3\u30e5\u30fc\u30a2\u30fc\u3092\u53c2\u7167\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },
				
		{			"IDS_EXTENSION_BUNDLE_SUCCESSFULLY_DOWNLOADED",      // NON-NLS
		"\u62e1\u5f35\u30d0\u30f3\u30c9\u30eb\u304c\u6b63\u5e38\u306b\u30c0\u30a6\u30f3\u30ed\u30fc\u30c9\u3055\u308c\u307e\u3057\u305f\u3002" },
				
		{			"IDS_EXTENSION_BUNDLE_FAILED_DOWNLOADED",      // NON-NLS
		"1 \u3064\u4ee5\u4e0a\u306e\u62e1\u5f35\u30d0\u30f3\u30c9\u30eb\u304c\u30c0\u30a6\u30f3\u30ed\u30fc\u30c9\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002\n\u8a73\u3057\u304f\u306f\u3001\u30d3\u30e5\u30fc\u30a2\u30fc\u3092\u53c2\u7167\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },
				
		{			"IDS_EXTENSION_BUNDLE_SUCCESSFULLY_DOWNLOADED_TO",      // NON-NLS
		"{0} \u30d0\u30f3\u30c9\u30eb\u304c\u4ee5\u4e0b\u306b\u6b63\u5e38\u306b\u30c0\u30a6\u30f3\u30ed\u30fc\u30c9\u3055\u308c\u307e\u3057\u305f:" },
				
		{			"IDS_EXTENSION_BUNDLE_SUCCESSFULLY_INSTALLED_TO",      // NON-NLS
		"{0} \u30d0\u30f3\u30c9\u30eb\u304c\u4ee5\u4e0b\u306b\u6b63\u5e38\u306b\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3055\u308c\u307e\u3057\u305f:" },
				
		{			"IDS_EXTENSION_BUNDLE_CONNECTING_SPSS_COMMUNITY",      // NON-NLS
		"SPSS Community Web \u30b5\u30a4\u30c8\u306b\u63a5\u7d9a\u3057\u3066\u3044\u307e\u3059\u3002" },
				
		{			"IDS_EXTENSION_BUNDLE_OUTPUT_ITEM_DESCRIPITION",      // NON-NLS
		"\u62e1\u5f35\u30d0\u30f3\u30c9\u30eb\u306e\u30c0\u30a6\u30f3\u30ed\u30fc\u30c9\u30fb\u30ed\u30b0" },
				
		{			"IDS_MISSING_ADD_ONS_TITLE",      // NON-NLS
		"\u6b20\u640d\u3057\u3066\u3044\u308b\u5fc5\u8981\u306a\u30a2\u30c9\u30aa\u30f3" },
				
		{			"IDS_MISSING_ADD_ONS_MSG1",      // NON-NLS
		"\u6b21\u306e\u30a2\u30c9\u30aa\u30f3\u304c\u5fc5\u8981\u3067\u3059\u304c\u3001\u73fe\u5728\u30a4\u30f3\u30b9\u30c8\u30fc\u30eb\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002" },
		
		{			"IDS_MISSING_ADD_ONS_MSG2",      // NON-NLS
		"\"\u7d9a\u884c\" \u3092\u62bc\u3057\u3066\u3001\u73fe\u5728\u306e\u64cd\u4f5c\u3092\u7d9a\u884c\u3057\u307e\u3059\u3002" },
				
		{			"IDS_PRODUCTION_MODE_CONSOLE_TITLE",      // NON-NLS
		"\u30d0\u30c3\u30c1\u6a5f\u80fd" },
		
		{			"IDS_PRODUCTION_MODE_CONSOLE_FILENAME_TITLE",      // NON-NLS
		"\u30d0\u30c3\u30c1\u6a5f\u80fd" },
		
		{			"IDS_PRODUCTION_GENERAL_TAB_TITLE",      // NON-NLS
		"\u30de\u30a4 \u30b8\u30e7\u30d6" },
		
		{			"IDS_PRODUCTION_BK_JOB_STATUS",      // NON-NLS
		"\u30d0\u30c3\u30af\u30b0\u30e9\u30a6\u30f3\u30c9 \u30b8\u30e7\u30d6 \u30b9\u30c6\u30fc\u30bf\u30b9" },
		
		{			"IDS_PRODUCTION_RUN",      // NON-NLS
		"\u30b8\u30e7\u30d6\u3092\u5b9f\u884c(J)" },
		
		{			"IDK_PRODUCTION_RUN_KEY",
		new Integer( 'J' ) },
    
		{			"IDS_PRODUCTION_STOP",      // NON-NLS
		"\u30ad\u30e3\u30f3\u30bb\u30eb(C)" },
		
		{			"IDK_PRODUCTION_STOP_KEY",
		new Integer('C' ) },
		
		{			"IDS_PRODUCTION_JOB_GENERAL_TAB_LOCATION_DIALOG_FILTER",      // NON-NLS
		"\u30d5\u30a9\u30eb\u30c0\u306e\u307f\u3092\u8868\u793a" },
		
		{			"IDS_PRODUCTION_JOB_GENERAL_TAB_LOCATION_DIALOG_EXTENSION",      // NON-NLS
		"" },
		
		{			"IDS_PRODUCTION_JOB_GENERAL_TAB_LOCATION_DIALOG_TITLE",      // NON-NLS
		"\u904b\u7528\u30b8\u30e7\u30d6\u3092\u53c2\u7167" },
		
		{			"IDS_PRODUCTION_JOB_GENERAL_TAB_CLICK_NEW_MSG",      // NON-NLS
		"" },
		
		{			"IDS_PRODUCTION_JOB_GENERAL_TAB_FILE_COLUMN_TITLE",      // NON-NLS
		"\u30d5\u30a1\u30a4\u30eb" },
		
		{			"IDS_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FILES_GROUP",      // NON-NLS
		"\u30b7\u30f3\u30bf\u30c3\u30af\u30b9 \u30d5\u30a1\u30a4\u30eb" },
		
		{			"IDK_PRODUCTION_JOB_GENERAL_TAB_BROWSE_BUTTON_LABEL_KEY",
		new Integer('B' ) },
		
		{			"IDS_PRODUCTION_JOB_GENERAL_TAB_RELATIVE_PATH_NOTE",      // NON-NLS
		"\u76f8\u5bfe\u30d5\u30a1\u30a4\u30eb \u30d1\u30b9\u306f\u5fdc\u5bfe\u30b5\u30fc\u30d0\u30fc\u306b\u3088\u308a\u906e\u65ad\u3055\u308c\u3066\u3044\u307e\u3059\u3002" },
		
		{			"IDS_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FORMAT_COMBO_LABEL",      // NON-NLS
		"\u30b7\u30f3\u30bf\u30c3\u30af\u30b9\u5f62\u5f0f(Y):" },
		
		{			"IDK_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FORMAT_COMBO_LABEL_KEY",
		new Integer('Y' ) },
		
		{			"IDS_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FORMAT_COMBO_OPTION_0",      // NON-NLS
		"\u30a4\u30f3\u30bf\u30e9\u30af\u30c6\u30a3\u30d6" }, 
		
		{			"IDS_PRODUCTION_JOB_GENERAL_TAB_SYNTAX_FORMAT_COMBO_OPTION_1",      // NON-NLS
		"\u30d0\u30c3\u30c1" }, 
		
		{			"IDS_PRODUCTION_JOB_GENERAL_TAB_ERROR_PROCESSING_COMBO_LABEL",      // NON-NLS
		"\u30a8\u30e9\u30fc\u51e6\u7406(R):" },
		
		{			"IDK_PRODUCTION_JOB_GENERAL_TAB_ERROR_PROCESSING_COMBO_LABEL_KEY",
		new Integer('R' ) },
		
		{			"IDS_PRODUCTION_JOB_GENERAL_TAB_ERROR_PROCESSING_COMBO_OPTION_0",      // NON-NLS
		"\u30a8\u30e9\u30fc\u5f8c\u3082\u51e6\u7406\u3092\u7d9a\u884c" }, 
		
		{			"IDS_PRODUCTION_JOB_GENERAL_TAB_ERROR_PROCESSING_COMBO_OPTION_1",      // NON-NLS
		"\u5373\u5ea7\u306b\u51e6\u7406\u3092\u505c\u6b62"
        },
		
		{			"IDS_PRODUCTION_JOB_GENERAL_TAB_LOCATION_FIELD_LABEL",      // NON-NLS
		"\u30d0\u30c3\u30c1 \u30b8\u30e7\u30d6 \u30d5\u30a1\u30a4\u30eb\u306e\u5834\u6240(L):" },
		
		{			"IDK_PRODUCTION_JOB_GENERAL_TAB_LOCATION_FIELD_LABEL_KEY",
		new Integer('L' ) },
		
		{			"IDS_PRODUCTION_JOB_GENERAL_TAB_OUTPUT_GROUP",      // NON-NLS
		"\u51fa\u529b" },
		
		{			"IDS_PRODUCTION_JOB_GENERAL_TAB_FILE_NAME_LABEL",      // NON-NLS
		"\u540d\u524d:" },
		
		{			"IDK_PRODUCTION_JOB_GENERAL_TAB_FILE_NAME_KEY",
		new Integer('N' ) },
		
		{			"IDK_PRODUCTION_JOB_GENERAL_TAB_FILE_NAME_BROWSE_KEY",
		new Integer('W' ) },
		
		{			"IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_LABEL",      // NON-NLS
		"\u66f8\u5f0f(F):" },
		
		{			"IDK_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_LABEL_KEY",
		new Integer('F' ) },
		
		{			"IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_VIEWER",      // NON-NLS
		"SPSS Statistics Viewer \u30d5\u30a1\u30a4\u30eb (*.spv)" },
		
		{			"IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_WEB_REPORTS",      // NON-NLS
		"SPSS Statistics Web \u30ec\u30dd\u30fc\u30c8 \u30d5\u30a1\u30a4\u30eb (*.spw)" },
		
		{			"IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_WORD",      // NON-NLS
		"Word/RTF (*.doc)" },
		
		{			"IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_EXCEL",      // NON-NLS
		"Excel 97-2004 (*.xls)" },
		
		{			"IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_EXCELX",      // NON-NLS
		"Excel 2007 \u4ee5\u4e0a (*.xlsx)" },
		
		{			"IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_EXCELM",      // NON-NLS
		"Excel 2007 \u4ee5\u4e0a\u30de\u30af\u30ed\u6709\u52b9 (*.xlsm)" },
		
		{			"IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_HTML",      // NON-NLS
		"HTML (*.htm)" },
		
		{			"IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_PDF",      // NON-NLS
		"Portable Document Format (*.pdf)" },
		
		{			"IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_POWER_POINT",      // NON-NLS
		"PowerPoint (*.ppt)" },
		
		{			"IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_TEXT_CODEPAGE",      // NON-NLS
		"\u30c6\u30ad\u30b9\u30c8 - \u30d7\u30ec\u30fc\u30f3 (*.txt)" },
		
		{			"IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_TEXT_UTF8",      // NON-NLS
		"\u30c6\u30ad\u30b9\u30c8 - UTF8 (*.txt)" },
		
		{			"IDS_PRODUCTION_JOB_GENERAL_TAB_FORMAT_COMBO_OPTION_TEXT_UTF16",      // NON-NLS
		"\u30c6\u30ad\u30b9\u30c8 - UTF16 (*.txt)" },
		
		{			"IDS_PRODUCTION_JOB_GENERAL_TAB_PRINT_NOTE",      // NON-NLS
		"\u6ce8: \u5370\u5237\u306f\u30b5\u30fc\u30d0\u30fc\u306e\u30d0\u30c3\u30af\u30b0\u30e9\u30a6\u30f3\u30c9\u3067\u30b8\u30e7\u30d6\u3092\u5b9f\u884c\u4e2d\u306e\u5834\u5408\u30aa\u30d7\u30b7\u30e7\u30f3\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002" },
		
		{			"IDS_PRODUCTION_JOB_GENERAL_TAB_PRINT_ON_COMPLETION_CHECK_BOX",      // NON-NLS
		"\u5b8c\u4e86\u6642\u306b SPSS Statistics \u30d3\u30e5\u30fc\u30a2 \u30d5\u30a1\u30a4\u30eb\u3092\u5370\u5237(V)" },
		
		{			"IDK_PRODUCTION_JOB_GENERAL_TAB_PRINT_ON_COMPLETION_CHECK_BOX_KEY",
		new Integer('V' ) },
		
		{			"IDS_PRODUCTION_JOB_GENERAL_TAB_JOB_LIST_LABEL",      // NON-NLS
		"\u30b8\u30e7\u30d6\u3092\u9078\u629e\u307e\u305f\u306f\u65b0\u3057\u3044\u30b8\u30e7\u30d6\u3092\u4f5c\u6210(C):" },
		
		{			"IDK_PRODUCTION_JOB_GENERAL_TAB_JOB_LIST_LABEL_KEY",
		new Integer('C' ) },
		
		{			"IDS_PRODUCTION_JOB_GENERAL_TAB_BROWSE_BUTTON_LABEL",      // NON-NLS
		"\u53c2\u7167(B)..." },
		
		{			"IDS_PRODUCTION_JOB_GENERAL_TAB_OPTIONS_BUTTON_LABEL",      // NON-NLS
		"\u30aa\u30d7\u30b7\u30e7\u30f3(T)..." },
		
		{			"IDK_PRODUCTION_JOB_GENERAL_TAB_OPTIONS_BUTTON_LABEL_KEY",
		new Integer('T' ) },
		
		{			"IDS_PRODUCTION_JOB_GENERAL_TAB_RUNTIME_VALUES_GROUP",      // NON-NLS
		"\u30e9\u30f3\u30bf\u30a4\u30e0\u5024" },
		
		{			"IDS_PRODUCTION_JOB_GENERAL_TAB_NEW_BUTTON",      // NON-NLS
		"\u65b0\u898f\u4f5c\u6210(E)" },
		
		{			"IDK_PRODUCTION_JOB_GENERAL_TAB_NEW_BUTTON_KEY",
		new Integer('E' ) },
		
		{			"IDS_PRODUCTION_JOB_GENERAL_TAB_OPEN_BUTTON",      // NON-NLS
		"\u958b\u304f..." },
		
		{			"IDK_PRODUCTION_JOB_GENERAL_TAB_OPEN_BUTTON_LABEL_KEY",
		new Integer('O' ) },
		
		{			"IDS_PRODUCTION_JOB_GENERAL_TAB_SAVE_BUTTON",      // NON-NLS
		"\u7d9a\u884c(S)" }, 
			
		{			"IDK_PRODUCTION_JOB_GENERAL_TAB_SAVE_BUTTON_KEY",
		new Integer('S' ) },
		
		{			"IDS_PRODUCTION_JOB_GENERAL_TAB_SAVE_AS_BUTTON",      //  NON-NLS
		"\u540d\u524d\u3092\u4ed8\u3051\u3066\u4fdd\u5b58(A)..." },
		
		{			"IDK_PRODUCTION_JOB_GENERAL_TAB_SAVE_AS_BUTTON_KEY",
		new Integer('A' ) },
		
		{			"IDS_PRODUCTION_JOB_GENERAL_TAB_RUN_BUTTON",      // NON-NLS
		"\u5b9f\u884c(U)..." },
		
		{			"IDK_PRODUCTION_JOB_GENERAL_TAB_RUN_BUTTON_KEY",
		new Integer('U' ) },
		
		{			"IDS_PRODUCTION_JOB_GENERAL_TAB_SAVE_AS_SPJ_DIALOG_TITLE",      // NON-NLS
		"\u30d0\u30c3\u30c1 \u30b8\u30e7\u30d6\u3068\u3057\u3066\u4fdd\u5b58" },
		
		{			"IDS_PRODUCTION_JOB_GENERAL_TAB_OPEN_SPJ_DIALOG_TITLE",      // NON-NLS
		"\u30d0\u30c3\u30c1 \u30b8\u30e7\u30d6\u3092\u958b\u304f" },
		
		{			"IDS_PRODUCTION_JOB_GENERAL_TAB_SELECT_DIALOG_TITLE",      // NON-NLS
		"\u30d5\u30a1\u30a4\u30eb\u3092\u9078\u629e" },
		
		{			"IDS_PRODUCTION_JOB_GENERAL_TAB_SAVE_CHANGES_MSG",      // NON-NLS
		" %s \u306b\u4fdd\u5b58\u3057\u307e\u3059\u304b?" },
		
		{			"IDS_PRODUCTION_JOB_GENERAL_TAB_NEW_JOB",      // NON-NLS
		"\u65b0\u898f\u30b8\u30e7\u30d6" },
		
		{			"IDS_PRODUCTION_JOB_GENERAL_TAB_DISCARD_CHANGES_MSG",      // NON-NLS
		"%s \u3092\u5ec3\u68c4\u3057\u307e\u3059\u304b?" },
		
		{			"IDS_PRODUCTION_GENERAL_TAB_NEW_FILENAME",      // NON-NLS
		"StatisticsJob%d" },
		
		{			"IDS_PRODUCTION_JOB_GENRAL_TAB_HTM_EXTN",      // NON-NLS
		".htm" },
		
		{			"IDS_PRODUCTION_JOB_GENRAL_TAB_PPT_EXTN",      // NON-NLS
		".ppt" },
		
		{			"IDS_PRODUCTION_JOB_GENRAL_TAB_SPV_EXTN",      // NON-NLS
		".spv" },
		
		{			"IDS_PRODUCTION_JOB_GENRAL_TAB_SPW_EXTN",      // NON-NLS
		".spw" },
		
		{			"IDS_PRODUCTION_JOB_GENRAL_TAB_XLS_EXTN",      // NON-NLS
		".xls" },
		
		{			"IDS_PRODUCTION_JOB_GENRAL_TAB_XLSX_EXTN",      // NON-NLS
		".xlsx" },
		
		{			"IDS_PRODUCTION_JOB_GENRAL_TAB_XLSM_EXTN",      // NON-NLS
		".xlsm" },
		
		{			"IDS_PRODUCTION_JOB_GENRAL_TAB_DOC_EXTN",      // NON-NLS
		".doc" },
		
		{			"IDS_PRODUCTION_JOB_GENRAL_TAB_PDF_EXTN",      // NON-NLS
		".pdf" },
		
		{			"IDS_PRODUCTION_JOB_GENRAL_TAB_TXT_EXTN",      // NON-NLS
		".txt" },
		
		{			"IDS_PRODUCTION_JOB_GENRAL_TAB_SPJ_EXTN",      // NON-NLS
		".spj" },
		
		{			"ERR_PRODUCTION_JOB_GENERAL_TAB_LEGACY_PRODUCTION_JOB_MSG",      // NON-NLS
		"\u53e4\u3044\u5f62\u5f0f\u306e\u30d0\u30c3\u30c1\u30fb\u30b8\u30e7\u30d6\u306f\u30b5\u30dd\u30fc\u30c8\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3002 prodconvert \u3092\u4f7f\u7528\u3057\u3066\u5909\u63db\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },
		
		{			"IDS_PRODUCTION_JOB_GENERAL_TAB_TITLE",      // NON-NLS
		"\u30e9\u30f3\u30bf\u30a4\u30e0\u5024" },
		
		{			"IDS_PRODUCTION_JOB_GENERAL_TAB_NOTE",      // NON-NLS
		"\u5b9f\u884c\u5024\u306f\u30b7\u30f3\u30bf\u30c3\u30af\u30b9\u306b\u4f7f\u7528\u3055\u308c\u305f\u30de\u30fc\u30ab\u30fc\u306b\u7f6e\u304d\u63db\u3048\u3089\u308c\u307e\u3059\u3002 \u30de\u30fc\u30ab\u30fc\u306f @ \u30b5\u30a4\u30f3\u3067\u59cb\u307e\u308a\u3001\u7279\u5225\u306a\u6587\u5b57\u3084\u7a7a\u767d\u3092\u542b\u3093\u3067\u306f\u3044\u3051\u307e\u305b\u3093\u3002\u30c7\u30d5\u30a9\u30eb\u30c8\u3067\u306a\u3044\u5024\u306f\u6307\u5b9a\u3067\u304d\u306a\u304f\u3001\u30b3\u30de\u30f3\u30c9 \u30e9\u30a4\u30f3\u304b\u3089\u30b8\u30e7\u30d6\u3092\u5b9f\u884c\u3059\u308b\u3068\u304d\u30b5\u30a4\u30ec\u30f3\u30c8 \u30b3\u30de\u30f3\u30c9 \u30e9\u30a4\u30f3 \u30ad\u30fc\u30ef\u30fc\u30c9\u3092\u4f7f\u7528\u3057\u307e\u305b\u3093\u3002" },
		
		{			"IDS_PRODUCTION_JOB_GENERAL_TAB_TABLE_COLUMN_HEADER_1",      // NON-NLS
		"\u8a18\u53f7" },
		
		{			"IDS_PRODUCTION_JOB_GENERAL_TAB_TABLE_COLUMN_HEADER_2",      // NON-NLS
		"\u30c7\u30d5\u30a9\u30eb\u30c8\u5024" },
		
		{			"IDS_PRODUCTION_JOB_GENERAL_TAB_TABLE_COLUMN_HEADER_3",      // NON-NLS
		"\u30e6\u30fc\u30b6\u30fc \u30d7\u30ed\u30f3\u30d7\u30c8" },
		
		{			"IDS_PRODUCTION_JOB_GENERAL_TAB_TABLE_COLUMN_HEADER_4",      // NON-NLS
		"\u5f15\u7528\u5024" },
		
		{			"IDS_PRODUCTION_JOB_GENERAL_TAB_UNICODE_GROUP_BOX",      // NON-NLS
		"\u30c7\u30d5\u30a9\u30eb\u30c8\u306e\u30a8\u30f3\u30b3\u30fc\u30c9" },
		
		{			"IDS_PRODUCTION_JOB_GENERAL_TAB_UNICODE_ON_RADIO",      // NON-NLS
		"Unicode (UTF-8)(I)" },
		
		{			"IDK_PRODUCTION_JOB_GENERAL_TAB_UNICODE_ON_RADIO_KEY",
		new Integer('I' ) },
		
		{			"IDS_PRODUCTION_JOB_GENERAL_TAB_UNICODE_OFF_RADIO",      // NON-NLS
		"\u30ed\u30fc\u30ab\u30eb \u30a8\u30f3\u30b3\u30fc\u30c9(O)" },
		
		{			"IDK_PRODUCTION_JOB_GENERAL_TAB_UNICODE_OFF_RADIO_KEY",
		new Integer('O' ) },
		
		{			"ERR_PRODUCTION_JOB_GENERAL_TAB_SYMBOL_ERROR",      // NON-NLS
		"\u7121\u52b9\u306a\u30de\u30fc\u30ab\u30fc\u3002\u30de\u30fc\u30ab\u30fc\u306f @ \u304b\u3089\u59cb\u307e\u308a\u3001\u7279\u5225\u306a\u6587\u5b57\u3084\u7a7a\u767d\u3092\u542b\u3093\u3067\u306f\u3044\u3051\u307e\u305b\u3093\u3002" },
		
		{			"IDS_PRODUCTION_JOB_SPS_FILE_EXTENSION",      // NON-NLS
		".sps" },
		
		{			"IDS_PRODUCTION_JOB_SPS_FILE_FILTER",      // NON-NLS
		"Syntax  (*.sps)" }, 
		
		{			"IDS_PRODUCTION_JOB_SPJ_FILE_EXTENSION",      // NON-NLS
		".spj" },
		
		{			"IDS_PRODUCTION_JOB_SPJ_FILE_FILTER",      // NON-NLS
		"SPSS Statistics \u30d0\u30c3\u30c1 \u30b8\u30e7\u30d6 (*.spj)" },
		
		{			"IDS_RUN_OPTIONS_TITLE",      // NON-NLS
		"\u30aa\u30d7\u30b7\u30e7\u30f3\u306e\u5b9f\u884c" },
		
		{			"IDS_RUN_OPTIONS_TOP_LABEL",      // NON-NLS
		"\u30d0\u30c3\u30c1 \u30b8\u30e7\u30d6\u3092\u5b9f\u884c\u3059\u308b\u65b9\u6cd5\u3092\u9078\u629e:" },
		
		{			"IDS_RUN_OPTIONS_INTERACTIVELY",      // NON-NLS
		"\u30a4\u30f3\u30bf\u30e9\u30af\u30c6\u30a3\u30d6(I)" },
		
		{			"IDK_RUN_OPTIONS_INTERACTIVELY_KEY",
		new Integer('I' ) },
		
		{			"IDS_RUN_OPTIONS_INTERACTIVELY_HELP_MSG",      // NON-NLS
		"\u3059\u3050\u306b\u51fa\u529b\u3092\u5b9f\u884c\u304a\u3088\u3073\u53d6\u5f97\u3059\u308b\u305f\u3081\u3001\u3053\u306e\u30aa\u30d7\u30b7\u30e7\u30f3\u3092\u4f7f\u7528\u3057\u3066\u30b8\u30e7\u30d6\u3092\u76e3\u8996\u3057\u307e\u3059\u3002" },
		
		{			"IDS_RUN_OPTIONS_BACKGROUND",      // NON-NLS
		"\u30b5\u30fc\u30d0\u30fc\u306e\u30d0\u30c3\u30af\u30b0\u30e9\u30a6\u30f3\u30c9(B)" },
		
		{			"IDK_RUN_OPTIONS_BACKGROUND_KEY",
		new Integer('B' ) },
		
		{			"IDS_RUN_OPTIONS_BACKGROUND_HELP_MSG",      // NON-NLS
		"\u30b8\u30e7\u30d6\u3092 SPSS Statistics Server \u306b\u9001\u4fe1\u3057\u63a5\u7d9a\u3092\u5207\u65ad\u3057\u307e\u3059\u3002\u30b8\u30e7\u30d6\u306e\u72b6\u614b\u304a\u3088\u3073\u51fa\u529b\u306f\u3001[\u30d0\u30c3\u30c1\u6a5f\u80fd] \u306e [\u30d0\u30c3\u30af\u30b0\u30e9\u30a6\u30f3\u30c9\u306e\u30b8\u30e7\u30d6\u306e\u72b6\u614b] \u30bf\u30d6\u306b\u8868\u793a\u3055\u308c\u307e\u3059\u3002" },
		
		{			"IDS_RUN_OPTIONS_STATISTICS_SERVER_LABEL",      // NON-NLS
		"Statistics Server(S):" },
		
		{			"IDK_RUN_OPTIONS_STATISTICS_SERVER_LABEL_KEY",
						 new Integer('S' ) },
		
		{			"IDS_RUN_OPTIONS_SELECT_SERVER_BUTTON",      // NON-NLS
		"\u30b5\u30fc\u30d0\u30fc\u306e\u9078\u629e(S)..." },
		
		{			"IDK_RUN_OPTIONS_SELECT_SERVER_BUTTON_KEY",
		new Integer('S' ) },
		
		{			"IDS_RUN_OPTIONS_BACKGROUND_PROGRESS_TITLE",      // NON-NLS
		"\u30b8\u30e7\u30d6\u306e\u9001\u4fe1" },
		
		{			"IDS_RUN_OPTIONS_BACKGROUND_PROGRESS_SUBMITTED",      // NON-NLS
		"{1} \u306b\u63a5\u7d9a\u3057\u3088\u3046\u3068\u3057\u3066\u3044\u307e\u3059..." },
		
		{			"IDS_RUN_OPTIONS_BACKGROUND_PROGRESS_END_MSG",      // NON-NLS
		"\u30b8\u30e7\u30d6 {0} \u306e\u9001\u4fe1" },
		
		{			"IDS_RUN_OPTIONS_BACKGROUND_PROGRESS_SUCCESS_CONNECT",      // NON-NLS
		"{0} \u304c {1} \u306b\u9001\u4fe1\u3055\u308c\u307e\u3057\u305f\u3002\n\n\u30b8\u30e7\u30d6\u306e\u9032\u6357\u72b6\u6cc1\u3092\u78ba\u8a8d\u3059\u308b\u306b\u306f\u3001[\u30d0\u30c3\u30c1\u6a5f\u80fd] \u306e [\u30d0\u30c3\u30af\u30b0\u30e9\u30a6\u30f3\u30c9\u306e\u30b8\u30e7\u30d6\u306e\u72b6\u614b] \u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },
		
		{			"ERR_RUN_OPTIONS_BACKGROUND_PROGRESS_FAILED_CONNECT",      // NON-NLS
		"{0} \u3078\u306e\u63a5\u7d9a\u306e\u8a66\u884c\u306b\u5931\u6557\u3057\u307e\u3057\u305f\u3002" },
		
		{			"IDS_RUN_OPTIONS_BACKGROUND_PROGRESS_CLOSE",      // NON-NLS
		"\u9589\u3058\u308b" },
		
		{			"IDS_PRODUCTION_BK_JOB_STATUS_SERVER_NAME",      // NON-NLS
		"\u30b5\u30fc\u30d0\u30fc\u540d(N): " },
		
		{			"IDK_PRODUCTION_BK_JOB_STATUS_SERVER_NAME_KEY",
		new Integer('N' ) },
		
		{			"IDS_PRODUCTION_BK_JOB_SELECT_SERVER_BUTTON",      // NON-NLS
		"\u30b5\u30fc\u30d0\u30fc\u306e\u9078\u629e(S)..." },
		
		{			"IDK_PRODUCTION_BK_JOB_SELECT_SERVER_BUTTON_KEY",
		new Integer('S' ) },
		
		{			"IDS_PRODUCTION_BK_JOB_STATUS_LAST_UPDATED",      // NON-NLS
		"\u6700\u8fd1\u306e\u66f4\u65b0:" },
		
		{			"IDS_PRODUCTION_BK_JOB_STATUS_OUTPUT_FILE_EXISTS",      // NON-NLS
		"{0} \u306f\u3059\u3067\u306b\u5b58\u5728\u3057\u3066\u3044\u307e\u3059\u3002\n\n\u7f6e\u304d\u63db\u3048\u307e\u3059\u304b?" },
		
		{			"IDS_PRODUCTION_BK_JOB_STATUS_OUTPUT_FOLDER_DOES_NOT_EXIST",      // NON-NLS
		"\u6307\u5b9a\u306e\u30d5\u30a9\u30eb\u30c0\u306b\u4fdd\u5b58\u3067\u304d\u307e\u305b\u3093\u3002\n\n\u5225\u306e\u5834\u6240\u3092\u9078\u629e\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },
		
		{			"IDS_PRODUCTION_BK_JOB_STATUS_REMOVE_ARE_YOU_SURE",      // NON-NLS
		"\u3053\u306e\u30b8\u30e7\u30d6\u3092\u30ea\u30b9\u30c8\u304b\u3089\u524a\u9664\u3057\u307e\u3059\u304b?\n\n\u30b8\u30e7\u30d6\u304c\u6b63\u5e38\u306b\u5b8c\u4e86\u3057\u3066\u3082\u3001\u30b8\u30e7\u30d6\u306e\u51fa\u529b\u3092\u53d6\u5f97\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093\u3002" },
		
		{			"IDS_DELETE_PRODUCTIONJOB_ERROR_4",      // NON-NLS
		"\u30b8\u30e7\u30d6\u304c\u6b63\u5e38\u306b\u5b8c\u4e86\u3059\u308b\u3068\u3001\u51fa\u529b\u3092\u53d6\u5f97\u3067\u304d\u306a\u304f\u306a\u308a\u307e\u3059\u3002\u30d0\u30c3\u30c1 \u30b8\u30e7\u30d6\u3092\u524a\u9664\u3057\u3088\u3046\u3068\u3057\u3066\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\n\n\u4f55\u5ea6\u7e70\u308a\u8fd4\u3057\u3066\u3082\u30b8\u30e7\u30d6\u3092\u524a\u9664\u3067\u304d\u306a\u3044\u5834\u5408\u3001\u7ba1\u7406\u8005\u306b\u304a\u554f\u3044\u5408\u308f\u305b\u304f\u3060\u3055\u3044\u3002" },
		
		{			"IDS_PRODUCTIONJOBDIR_NOTFOUND_ERROR_5 ",      // NON-NLS
		"\u3053\u306e\u30d0\u30c3\u30c1 \u30b8\u30e7\u30d6\u306b\u6307\u5b9a\u3055\u308c\u305f\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u306e\u5834\u6240\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3067\u3057\u305f\u3002\n\n\u30b5\u30fc\u30d0\u30fc\u306b\u30a2\u30af\u30bb\u30b9\u53ef\u80fd\u3067\u3042\u308b\u3053\u3068\u3001\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u304c\u5b58\u5728\u3059\u308b\u3053\u3068\u3092\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },
		
		{			"IDS_PRODUCTIONJOBFILE_NOTFOUND_ERROR_6",      // NON-NLS
		"\u30d0\u30c3\u30c1 \u30b8\u30e7\u30d6 \u30d5\u30a1\u30a4\u30eb\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3067\u3057\u305f\u3002\n\n\u30b5\u30fc\u30d0\u30fc\u306b\u30a2\u30af\u30bb\u30b9\u53ef\u80fd\u3067\u3042\u308b\u3053\u3068\u3001\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u304c\u5b58\u5728\u3059\u308b\u3053\u3068\u3092\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },
				
		{			"IDS_OUTPUTFILE_NOTFOUND_ERROR_7",      // NON-NLS
		"\u3053\u306e\u30d0\u30c3\u30c1 \u30b8\u30e7\u30d6\u306e\u51fa\u529b\u30d5\u30a1\u30a4\u30eb\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3002 \n\n\u30b5\u30fc\u30d0\u30fc\u304c\u30a2\u30af\u30bb\u30b9\u53ef\u80fd\u3067\u3042\u308b\u3053\u3068\u3001\u30b8\u30e7\u30d6\u304c\u6b63\u5e38\u306b\u5b8c\u4e86\u3057\u3066\u3044\u308b\u3053\u3068\u3001\u51fa\u529b\u30d5\u30a1\u30a4\u30eb\u304c\u5b58\u5728\u3059\u308b\u3053\u3068\u3092\u78ba\u8a8d\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },
				
		{			"IDS_PRODUCTIONJOBSYNTAX_NOTFOUND_ERROR_8 ",      // NON-NLS
		"\u3053\u306e\u30d0\u30c3\u30c1 \u30b8\u30e7\u30d6\u306e\u30b7\u30f3\u30bf\u30c3\u30af\u30b9\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3067\u3044s\u305f\u3002 \n\n\u7ba1\u7406\u8005\u306b\u554f\u3044\u5408\u308f\u305b\u308b\u304b\u3001\u30d0\u30c3\u30c1 \u30b8\u30e7\u30d6\u3092\u3082\u3046\u4e00\u5ea6\u767b\u9332\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },
		
		{			"IDS_CANCEL_PRODUCTIONJOB_ERROR_9",      // NON-NLS
		"\u30d0\u30c3\u30c1 \u30b8\u30e7\u30d6\u3092\u30ad\u30e3\u30f3\u30bb\u30eb\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002\n\n\u30b8\u30e7\u30d6\u3092\u3082\u3046\u4e00\u5ea6\u30ad\u30e3\u30f3\u30bb\u30eb\u3057\u3001\u30d0\u30c3\u30c1\u30b8\u30e7\u30d6\u3092\u524a\u9664\u3059\u308b\u304b\u3001\u7ba1\u7406\u8005\u306b\u304a\u554f\u3044\u5408\u308f\u305b\u304f\u3060\u3055\u3044\u3002 " },
		
		{			"IDS_PRODUCTION_BK_JOBS_COMPLETED_TEXT",      // NON-NLS
		"{0} \u306f {1} \u30b8\u30e7\u30d6\u304c\u5b8c\u4e86\u3057\u307e\u3057\u305f\u3002" },
		
		{			"IDS_PRODUCTION_BK_PROGRESS_TITLE",      // NON-NLS
		"\u30af\u30e9\u30b9\u30bf\u306e\u30b8\u30e7\u30d6\u3092\u66f4\u65b0" },
		
		{			"IDS_PRODUCTION_BK_PROGRESS_CLOSE",      // NON-NLS
		"\u9589\u3058\u308b" },
		
		{			"IDS_PRODUCTION_BK_PROGRESS_AUTOCLOSE",      // NON-NLS
		"\u30b8\u30e7\u30d6\u3092\u66f4\u65b0\u3057\u305f\u5f8c\u81ea\u52d5\u7684\u306b\u30a6\u30a3\u30f3\u30c9\u30a6\u3092\u9589\u3058\u307e\u3059\u3002(A)" },
		
		{			"IDK_PRODUCTION_BK_PROGRESS_AUTOCLOSE_KEY",
		new Integer('A' ) },
		
		{			"IDS_GET_JOB_OUTPUT_PROGRESS_SAVING_TO",      // NON-NLS
		"\u51fa\u529b\u3092 {0} \u306b\u4fdd\u5b58\u3057\u3066\u3044\u307e\u3059..." },
		
		{			"IDS_GET_JOB_OUTPUT_PROGRESS_TITLE",      // NON-NLS
		"{0} \u306e\u51fa\u529b\u3092\u53d6\u5f97" },
		
		{			"IDS_GET_JOB_OUTPUT_PROGRESS_COMPLETE_TITLE",      // NON-NLS
		"{0} \u306b\u53d6\u5f97\u3055\u308c\u305f\u51fa\u529b" },
		
		{			"IDS_GET_JOB_OUTPUT_PROGRESS_CLOSE",      // NON-NLS
		"\u9589\u3058\u308b" },
		
		{			"IDS_GET_JOB_OUTPUT_PROGRESS_CLOSE_AUTOCLOSE",      // NON-NLS
		"\u30c0\u30a6\u30f3\u30ed\u30fc\u30c9\u304c\u5b8c\u4e86\u3057\u305f\u5f8c\u3053\u306e\u30a6\u30a3\u30f3\u30c9\u30a6\u3092\u81ea\u52d5\u7684\u306b\u9589\u3058\u307e\u3059\u3002(A)" },
		
		{			"IDK_GET_JOB_OUTPUT_PROGRESS_CLOSE_AUTOCLOSE_KEY",
		new Integer('A' ) },
		
		{			"IDS_GET_JOB_OUTPUT_ERROR_INFO",      // NON-NLS
		"\u51fa\u529b {0} \u306e\u30c0\u30a6\u30f3\u30ed\u30fc\u30c9\u6642\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f" },
		
		{			"IDS_GET_JOB_OUTPUT_SUCCESS",      //  NON-NLS
		"\u51fa\u529b\u304c\u6b63\u5e38\u306b\u30c0\u30a6\u30f3\u30ed\u30fc\u30c9\u3055\u308c\u307e\u3057\u305f\u3002" },
		
		{			"IDS_PRODUCTION_BK_JOBS_ERR_CONNECTING_TO_ALL_SERVERS_IN_CLUSTER",      // NON-NLS
		"\u30af\u30e9\u30b9\u30bf\u306e\u3059\u3079\u3066\u306e\u30b5\u30fc\u30d0\u30fc\u306b\u63a5\u7d9a\u3059\u308b\u969b\u306b\u30a8\u30e9\u30fc\u304c\u767a\u751f\u3057\u307e\u3057\u305f\u3002\n\u30b9\u30c6\u30fc\u30bf\u30b9\u306f\u30a2\u30af\u30bb\u30b9\u53ef\u80fd\u306a\u30b5\u30fc\u30d0\u30fc\u306e\u30b8\u30e7\u30d6\u306b\u3064\u3044\u3066\u306e\u307f\u8868\u793a\u3055\u308c\u307e\u3059\u3002" },
		
		{			"IDS_PRODUCTION_BK_JOB_SPV",      // NON-NLS
		"\u30d3\u30e5\u30fc\u30a2 \u30d5\u30a1\u30a4\u30eb" },
		
		{			"IDS_PRODUCTION_BK_JOB_SPW",      // NON-NLS
		"Web \u30ec\u30dd\u30fc\u30c8" },
		
		{			"IDS_PRODUCTION_BK_JOB_HTM",      // NON-NLS
		"HTML" },
		
		{			"IDS_PRODUCTION_BK_JOB_XLS",      // NON-NLS
		"Excel" },
		
		{			"IDS_PRODUCTION_BK_JOB_DOC",      // NON-NLS
		"Word/RTF" },
		
		{			"IDS_PRODUCTION_BK_JOB_PPF",      // NON-NLS
		"PowerPoint" },
		
		{			"IDS_PRODUCTION_BK_JOB_PDF",      // NON-NLS
		"PDF \u5f62\u5f0f" },
		
		{			"IDS_PRODUCTION_BK_JOB_TXT",      // NON-NLS
		"\u30d7\u30ec\u30fc\u30f3\u30c6\u30ad\u30b9\u30c8" },
		
		{			"IDS_JOB_STATUS_TABLE.Sort_MENU",      // NON-NLS
		"\u4e26\u3079\u66ff\u3048" },
		
		{			"IDK_JOB_STATUS_TABLE.Sort_MENU_KEY",
		new Integer('S' ) },
		
		{			"IDS_JOB_STATUS_TABLE.SortAscending",      // NON-NLS
		"\u6607\u9806" },
		
		{			"IDK_JOB_STATUS_TABLE.SortAscending_KEY",
		new Integer('A' ) },
		
		{			"IDS_JOB_STATUS_TABLE.SortDescending",      // NON-NLS
		"\u964d\u9806" },
		
		{			"IDK_JOB_STATUS_TABLE.SortDescending_KEY",
		new Integer('D' ) },
		
		{			"IDS_JOB_STATUS_TABLE.SortOriginal",      // NON-NLS
		"\u30aa\u30ea\u30b8\u30ca\u30eb" },
		
		{			"IDK_JOB_STATUS_TABLE.SortOriginal_KEY",
		new Integer('O' ) },
		
		{			"IDS_JOB_STATUS_TABLE.Refresh_MENU",      // NON-NLS
		"\u66f4\u65b0" },
		
		{			"IDK_JOB_STATUS_TABLE.Refresh_MENU_KEY",
		new Integer('R' ) },
		
		{			"IDS_JOB_STATUS_TABLE.GetJobOutput_MENU",      // NON-NLS
		"\u30b8\u30e7\u30d6\u51fa\u529b\u306e\u53d6\u5f97" },
		
		{			"IDK_JOB_STATUS_TABLE.GetJobOutput_MENU_KEY",
		new Integer('G' ) },
		
		{			"IDS_JOB_STATUS_TABLE.CancelJob_MENU",      // NON-NLS
		"\u30b8\u30e7\u30d6\u3092\u30ad\u30e3\u30f3\u30bb\u30eb" },
		
		{			"IDK_JOB_STATUS_TABLE.CancelJob_MENU_KEY",
		new Integer('C' ) },
		
		{			"IDS_JOB_STATUS_TABLE.RemoveJob_MENU",      // NON-NLS
		"\u30b8\u30e7\u30d6\u3092\u524a\u9664" },
		
		{			"IDK_JOB_STATUS_TABLE.RemoveJob_MENU_KEY",
		new Integer('J' ) },
		
		{			"IDS_BK_JOB_STATUS_REFRESH",      // NON-NLS
		"\u66f4\u65b0(R)" },
		
		{			"IDK_BK_JOB_STATUS_REFRESH_KEY",
		new Integer('R' ) },
		
		{			"IDS_BK_JOB_STATUS_GET_OUTPUT",      // NON-NLS
		"\u30b8\u30e7\u30d6\u51fa\u529b\u306e\u53d6\u5f97(G)" },
		
		{			"IDK_BK_JOB_STATUS_GET_OUTPUT_KEY",
		new Integer('G' ) },
		
		{			"IDS_BK_JOB_STATUS_CANCEL_JOB",      // NON-NLS
		"\u30b8\u30e7\u30d6\u3092\u30ad\u30e3\u30f3\u30bb\u30eb(C)" },
		
		{			"IDK_BK_JOB_STATUS_CANCEL_JOB_KEY",
		new Integer('C' ) },
		
		{			"IDS_BK_JOB_STATUS_REMOVE_JOB",      // NON-NLS
		"\u30b8\u30e7\u30d6\u3092\u524a\u9664(J)" },
		
		{			"IDK_BK_JOB_STATUS_REMOVE_JOB_KEY",
		new Integer('J' ) },
		
		{			"IDS_JOB_STATUS_TAB_TABLE_COLUMN_HEADER_1",      // NON-NLS
		"\u30b8\u30e7\u30d6 ID" },
		
		{			"IDS_JOB_STATUS_TAB_TABLE_COLUMN_HEADER_2",      // NON-NLS
		"\u30d0\u30c3\u30c1 \u30b8\u30e7\u30d6" },
		
		{			"IDS_JOB_STATUS_TAB_TABLE_COLUMN_HEADER_3",      // NON-NLS
		"\u72b6\u614b " },
		
		{			"IDS_JOB_STATUS_TAB_TABLE_COLUMN_HEADER_4",      // NON-NLS
		"\u958b\u59cb\u6642\u9593" },
		
		{			"IDS_JOB_STATUS_TAB_TABLE_COLUMN_HEADER_5",      // NON-NLS
		"\u7d42\u4e86\u6642\u9593" },
		
		{			"ERR_PRODUCTION_JOB_RUNTIME_VALUES_TAB_SYMBOL_ERROR",      // NON-NLS
		"\u7121\u52b9\u306a\u30de\u30fc\u30ab\u30fc\u3002\u30de\u30fc\u30ab\u30fc\u306f @ \u304b\u3089\u59cb\u307e\u308a\u3001\u7279\u5225\u306a\u6587\u5b57\u3084\u7a7a\u767d\u3092\u542b\u3093\u3067\u306f\u3044\u3051\u307e\u305b\u3093\u3002" },
		
		{			"IDS_PRODUCTION_TABLE_OPTIONS_TITLE",      // NON-NLS
		"\u30c6\u30fc\u30d6\u30eb \u30aa\u30d7\u30b7\u30e7\u30f3" },
		
		{			"IDS_PRODUCTION_IMAGE_OPTIONS_TITLE",      // NON-NLS
		"\u753b\u50cf \u30aa\u30d7\u30b7\u30e7\u30f3" },
		
		{			"IDS_PRODUCTION_IMAGE_TYPE",      // NON-NLS
		"\u7a2e\u985e(T):" },
		
		{			"IDK_PRODUCTION_IMAGE_TYPE_KEY",
		new Integer('T' ) },
		
		{			"IDS_PRODUCTION_IMAGE_SIZE",      // NON-NLS
		"\u30b5\u30a4\u30ba(%)(S):" },
		
		{			"IDK_PRODUCTION_IMAGE_SIZE_KEY",
		new Integer('S' ) },
		
		{			"IDS_PRODUCTION_HTML_OPTIONS_TITLE",      // NON-NLS
		"HTML \u5f62\u5f0f\u306e\u51fa\u529b\u30aa\u30d7\u30b7\u30e7\u30f3" },
		
		{			"ERR_PRODUCTION_HTML_TABLE_OPTION_MESG",      // NON-NLS
		"\u51fa\u529b\u5f62\u5f0f\u306b\u30aa\u30d7\u30b7\u30e7\u30f3\u306f\u3042\u308a\u307e\u305b\u3093\u3002" },
		
		{			"IDS_PRODUCTION_PPT_OPTIONS_TITLE",      // NON-NLS
		"PowerPoint \u5f62\u5f0f\u306e\u51fa\u529b\u30aa\u30d7\u30b7\u30e7\u30f3" },
		
		{			"IDS_PRODUCTION_SLIDE_TITLE",      // NON-NLS
		"\u30b9\u30e9\u30a4\u30c9\u306e\u30bf\u30a4\u30c8\u30eb\u306b\u306f Viewer \u30a2\u30a6\u30c8\u30e9\u30a4\u30f3 \u30a8\u30f3\u30c8\u30ea\u3092\u4f7f\u7528\u3057\u307e\u3059\u3002(U)" },
		
		{			"IDK_PRODUCTION_SLIDE_TITLE_KEY",
		new Integer('U' ) },
		
		{			"IDS_PRODUCTION_PDF_OPTIONS_TITLE",      // NON-NLS
		"PDF \u5f62\u5f0f\u306e\u51fa\u529b\u30aa\u30d7\u30b7\u30e7\u30f3" },
		
		{			"IDS_PRODUCTION_PDF_EMBED_BOOKMARKS",      // NON-NLS
		"\u30d6\u30c3\u30af\u30de\u30fc\u30af\u3092\u57cb\u3081\u8fbc\u3080(E)" },
		
		{			"IDK_PRODUCTION_PDF_EMBED_BOOKMARKS_KEY",
		new Integer('E' ) },
		
		{			"IDS_PRODUCTION_PDF_EMBED_FONTS",      // NON-NLS
		"\u30d5\u30a9\u30f3\u30c8\u3092\u57cb\u3081\u8fbc\u3080(F)" },
		
		{			"IDK_PRODUCTION_PDF_EMBED_FONTS_KEY",
		new Integer('F' ) },
		
		{			"IDS_PRODUCTION_PDF_TABLE_OPTIONS_MESG",      // NON-NLS
		"\t\u30d3\u30e5\u30fc\u30a2\u306e\u30a2\u30a6\u30c8\u30e9\u30a4\u30f3\u306e\u9805\u76ee\u306b\u5bfe\u5fdc\u3059\u308b\u30d6\u30c3\u30af\u30de\u30fc\u30af\u3002 \n\u30d6\u30c3\u30af\u30de\u30fc\u30af\u3092\u57cb\u3081\u8fbc\u3080\u3053\u3068\u306b\u3088\u308a\u3001\u5927\u304d\u306a\u30c9\u30ad\u30e5\u30e1\u30f3\u30c8\u3067\u306e \n\u79fb\u52d5\u304c\u7c21\u5358\u306b\u306a\u308a\u307e\u3059\u3002" },
		
		{			"ERR_PRODUCTION_PDF_IMAGE_OPTION_MESG",      // NON-NLS
		"\u753b\u50cf\u304c\u51fa\u529b\u30d5\u30a1\u30a4\u30eb\u306b\u57cb\u3081\u8fbc\u307e\u308c\u3066\u3044\u308b\u306e\u3067\u30aa\u30d7\u30b7\u30e7\u30f3\u306f\u53ef\u80fd\u3067\u306f\u3042\u308a\u307e\u305b\u3093\u3002" },
		
		{			"IDS_PRODUCTION_TEXT_OPTIONS_TITLE",      // NON-NLS
		"\u30c6\u30ad\u30b9\u30c8\u5f62\u5f0f\u306e\u51fa\u529b\u30aa\u30d7\u30b7\u30e7\u30f3" },
		
		{			"IDS_PRODUCTION_TEXT_COLUMN_SEP",      // NON-NLS
		"\u5217\u306e\u30bb\u30d1\u30ec\u30fc\u30bf(C):" },
		
		{			"IDK_PRODUCTION_TEXT_COLUMN_SEP_KEY",
		new Integer('C' ) },
		
		{			"IDS_PRODUCTION_TEXT_ROW_BORDER_CHAR",      // NON-NLS
		"\u884c\u306e\u7f6b\u7dda\u6587\u5b57(R):" },
		
		{			"IDK_PRODUCTION_TEXT_ROW_BORDER_CHAR_KEY",
		new Integer('R' ) },
		
		{			"IDS_PRODUCTION_TEXT_COLUMN_BORDER_CHAR",      // NON-NLS
		"\u5217\u306e\u7f6b\u7dda\u6587\u5b57(B):" },
		
		{			"IDK_PRODUCTION_TEXT_COLUMN_BORDER_CHAR_KEY",
		new Integer('B' ) },
		
		{			"IDS_PRODUCTION_TEXT_COLUMN_WIDTH",      // NON-NLS
		"\u5217\u5e45(W):" },
		
		{			"IDK_PRODUCTION_TEXT_COLUMN_WIDTH_KEY",
		new Integer('W' ) },
		
		{			"IDS_PRODUCTION_TEXT_COLUMN_AUTOFIT",      // NON-NLS
		"\u30aa\u30fc\u30c8\u30d5\u30a3\u30c3\u30c8(A)" },
		
		{			"IDK_PRODUCTION_TEXT_COLUMN_AUTOFIT_KEY",
		new Integer('A' ) },
		
		{			"IDS_PRODUCTION_TEXT_COLUMN_CUSTOM",      // NON-NLS
		"\u30e6\u30fc\u30b6\u30fc\u6307\u5b9a(U)" },
		
		{			"IDK_PRODUCTION_TEXT_COLUMN_CUSTOM_KEY",
		new Integer('U' ) },
		
		{			"IDS_PRODUCTION_TEXT_COLUMN_NUM_CHARS",      // NON-NLS
		"\u6587\u5b57\u6570(N):" },
		
		{			"IDK_PRODUCTION_TEXT_COLUMN_NUM_CHARS_KEY",
		new Integer('N' ) },
		
		{			"IDS_PRODUCTION_TEXT_COLUMN_SEPARATORS",      // NON-NLS
		new String[]{
		"\u30b9\u30da\u30fc\u30b9", "\u30bf\u30d6" }
		},
		
		{			"IDS_PRODUCTION_USER_PROMPTS_TITLE",      // NON-NLS
		"%s \u306e\u30e6\u30fc\u30b6\u30fc \u30d7\u30ed\u30f3\u30d7\u30c8" },
		
		{			"IDS_PRODUCTION_RUN_JOB_START",      // NON-NLS
		"\u65b0\u3057\u3044\u30bb\u30c3\u30b7\u30e7\u30f3\u306e\u30b8\u30e7\u30d6 %s \u3092\u958b\u59cb" },
		
		{			"IDS_PRODUCTION_RUN_JOB_FINISH",      // NON-NLS
		"\u30b8\u30e7\u30d6 %s \u304c\u7d42\u4e86\u3057\u307e\u3057\u305f\u3002" },
		
		{			"IDS_PRODUCTION_RUN_JOB_TERMINATED",      // NON-NLS
		"\u7d42\u4e86\u30b3\u30fc\u30c9 %2$d \u3067\u7d42\u4e86\u3057\u305f\u30b8\u30e7\u30d6 %1$s\u3002" },
		
		{			"IDS_SPELLING_TITLE",      // NON-NLS
		"\u30b9\u30da\u30eb\u30c1\u30a7\u30c3\u30af" },
		
		{			"IDS_NOT_IN_DICTIONARY",      // NON-NLS
		"\u8f9e\u66f8\u306b\u306a\u3044\u5358\u8a9e" },
		
		{			"IDS_CHANGE_TO",      // NON-NLS
		"\u5909\u66f4(H)" },
		
		{			"IDK_CHANGE_TO_KEY",
		new Integer('H' ) },
		
		{			"IDS_SUGGESTIONS",      // NON-NLS
		"\u4fee\u6b63\u5019\u88dc" },
		
		{			"IDK_SUGGESTIONS",
		new Integer('S' ) },
		
		{			"IDS_BADWORD_SEARCH",      // NON-NLS
		"\u30b9\u30da\u30eb\u304c\u9593\u9055\u3063\u3066\u3044\u308b\u9805\u76ee\u3092\u691c\u7d22\u3057\u3066\u3044\u307e\u3059..." },
		
		{			"ERR_WORD_NOT_IN_DICTIONARY",      // NON-NLS
		"\u8a9e\u300c{0}\u300d\u306f\u3001\u8f9e\u66f8\u306b\u3042\u308a\u307e\u305b\u3093\u3002 \u8f9e\u66f8\u306b\u8ffd\u52a0\u3057\u307e\u3059\u304b?" },
		
		{			"IDS_ADD_TO_DICTIONARY",      // NON-NLS
		"\u8f9e\u66f8\u306b\u8ffd\u52a0(A)" },
		
		{			"IDK_ADD_TO_DICTIONARY_KEY",
		new Integer('A' ) },
		
		{			"IDS_SPELLING_OPTIONS",      // NON-NLS
		"\u8f9e\u66f8\u306e\u5909\u66f4(D)" },
		
		{			"IDK_SPELLING_OPTIONS_KEY",
		new Integer('D' ) },
		
		{			"IDS_CHANGE",      // NON-NLS
		"\u5909\u66f4(C)" },
		
		{			"IDK_CHANGE_KEY",
		new Integer('C' ) },
		
		{			"IDS_IGNORE",      // NON-NLS
		"\u7121\u8996(I)" },
		
		{			"IDK_IGNORE_KEY",
		new Integer('I' ) },
		
		{			"IDS_IGNOREALL",      // NON-NLS
		"\u3059\u3079\u3066\u7121\u8996(G)" },
		
		{			"IDK_IGNOREALL_KEY",
		new Integer('G' ) },
		
		{			"IDS_SPELLING_OPTIONS_TITLE",      // NON-NLS
		"\u8f9e\u66f8\u5909\u66f4" },
		
		{			"IDS_DICTIONARY",      // NON-NLS
		"\u8f9e\u66f8(D):" },
		
		{			"IDK_DICTIONARY_KEY",
		new Integer('D' ) },
		
		{			"IDS_US_ENGLISH",      // NON-NLS
		"US-\u82f1\u8a9e" },
		
		{			"IDS_UK_ENGLISH",      // NON-NLS
		"UK-\u82f1\u8a9e" },
		
		{			"IDS_US_UK_ENGLISH",      // NON-NLS
		"US-\u82f1\u8a9e\u304a\u3088\u3073UK-\u82f1\u8a9e" },
		
		{			"IDS_GERMAN",      // NON-NLS
		"\u30c9\u30a4\u30c4\u8a9e" },
		
		{			"IDS_SPANISH",      // NON-NLS
		"\u30b9\u30da\u30a4\u30f3\u8a9e" },
		
		{			"IDS_FRENCH",      // NON-NLS
		"\u30d5\u30e9\u30f3\u30b9\u8a9e" },
		
		{			"IDS_ITALIAN",      // NON-NLS
		"\u30a4\u30bf\u30ea\u30a2\u8a9e" },
		
		{			"IDS_DUTCH",      // NON-NLS
		"\u30aa\u30e9\u30f3\u30c0\u8a9e" },
		
		{			"IDS_SWISS_GERMAN",      // NON-NLS
		"\u30b9\u30a4\u30b9\u7cfb\u30c9\u30a4\u30c4\u8a9e" },
		
		{			"IDS_PORTUGUESE",      // NON-NLS
		"\u30dd\u30eb\u30c8\u30ac\u30eb\u8a9e" },
		
		{			"IDS_BRAZIL_PORTUGUESE",      // NON-NLS
		"\u30d6\u30e9\u30b8\u30eb\u7cfb\u30dd\u30eb\u30c8\u30ac\u30eb\u8a9e" },
		
		{			"IDS_TABLE_STYLE_DLG_TITLE",      // NON-NLS
		"\u30c6\u30fc\u30d6\u30eb\u30fb\u30b9\u30bf\u30a4\u30eb" },
		
		{			"IDS_CONDITIONAL_TABLE_COL1_LABEL",      // NON-NLS
		"\u30c6\u30fc\u30d6\u30eb" },
		
		{			"IDS_CONDITIONAL_TABLE_COL2_LABEL",      // NON-NLS
		"\u5024" },
		
		{			"IDS_CONDITIONAL_TABLE_COL3_LABEL",      // NON-NLS
		"\u6b21\u5143" },
		
		{			"IDS_CONDITIONAL_TABLE_COL4_LABEL",      // NON-NLS
		"\u72b6\u614b" },
		
		{			"IDS_CONDITIONAL_TABLE_COL5_LABEL",      // NON-NLS
		"\u5f62\u5f0f" },
		
		{			"IDS_VALUE_CORRELATION",      // NON-NLS
		"\u76f8\u95a2" },
		
		{			"IDS_VALUE_COUNT",      // NON-NLS
		"\u5ea6\u6570" },
		
		{			"IDS_VALUE_MEAN",      // NON-NLS
		"\u5e73\u5747\u5024" },
		
		{			"IDS_VALUE_MEDIAN",      // NON-NLS
		"\u4e2d\u592e\u5024" },
		
		{			"IDS_VALUE_PERCENT",      // NON-NLS
		"\u30d1\u30fc\u30bb\u30f3\u30c8" },
		
		{			"IDS_VALUE_SIGNIFICANCE",      // NON-NLS
		"\u6709\u610f\u78ba\u7387" },
		
		{			"IDS_VALUE_RESIDUALS",      // NON-NLS
		"\u6b8b\u5dee" },
		
		{			"IDS_VALUE_All_DATA_CELLS",      // NON-NLS
		"\u3059\u3079\u3066\u306e\u30c7\u30fc\u30bf\u30fb\u30bb\u30eb" },
		
		{			"IDS_CF_APPLY_TO_CELLS_ONLY",      // NON-NLS
		"\u30bb\u30eb\u306e\u307f " },
		
		{			"IDS_CF_APPLY_TO_ENTIRE_COLUMN",      // NON-NLS
		"\u5217\u5168\u4f53" },
		
		{			"IDS_CF_APPLY_TO_ENTIRE_ROW",      // NON-NLS
		"\u884c\u5168\u4f53" },
		
		{			"IDS_DIMENSION_COLUMN",      // NON-NLS
		"\u5217" },
		
		{			"IDS_DIMENSION_ROW",      // NON-NLS
		"\u884c" },
		
		{			"IDS_DIMENSION_BOTH",      // NON-NLS
		"\u4e21\u65b9" },
		
		{			"IDS_TABLE_ALL_TABLES",      // NON-NLS
		"\u8a72\u5f53\u3059\u308b\u3059\u3079\u3066\u306e\u30c6\u30fc\u30d6\u30eb" },
		
		{			"IDS_TABLE_DESCRIPTIVE_STATS",      // NON-NLS
		"\u8a18\u8ff0\u7d71\u8a08" },
		
		{			"IDS_TABLE_CORRELATIONS",      // NON-NLS
		"\u76f8\u95a2" },
		
		{			"IDS_TABLE_CASE_PROCESSING_SUMMARY",      // NON-NLS
		"\u30b1\u30fc\u30b9\u51e6\u7406\u306e\u8981\u7d04" },
		
		{			"IDS_TABLE_CHI_SQUARE",      // NON-NLS
		"\u30ab\u30a4 2 \u4e57\u691c\u5b9a" },
		
		{			"IDS_TABLE_CROSS_TABS",      // NON-NLS
		"\u30af\u30ed\u30b9\u8868" },
		
		{			"IDS_TABLE_DIRECTIONAL_MEASURE",      // NON-NLS
		"\u50be\u5411\u6027\u306b\u3088\u308b\u985e\u4f3c\u5ea6" },
		
		{			"IDS_TABLE_BOOTSTRAP",      // NON-NLS
		"\u30d6\u30fc\u30c8\u30b9\u30c8\u30e9\u30c3\u30d7" },
		
		{			"IDS_TABLE_MANTEL_HAENZEL",      // NON-NLS
		"Mantel-Haenszel \u306e\u5171\u901a\u30aa\u30c3\u30ba\u6bd4\u306e\u63a8\u5b9a\u5024" },
		
		{			"IDS_TABLE_OUTPUT_FILE_SUMMARY",      // NON-NLS
		"\u51fa\u529b\u30d5\u30a1\u30a4\u30eb\u306e\u8981\u7d04" },
		
		{			"IDS_TABLE_RISK_ESTIMATE",      // NON-NLS
		"\u30ea\u30b9\u30af\u63a8\u5b9a" },
		
		{			"IDS_TABLE_SYMMETRIC",      // NON-NLS
		"\u5bfe\u79f0\u6027\u306b\u3088\u308b\u985e\u4f3c\u5ea6" },
		
		{			"IDS_TABLE_TESTS_CONDITIONAL_INDEPENDENCE",      // NON-NLS
		"\u6761\u4ef6\u4ed8\u72ec\u7acb\u306e\u691c\u5b9a" },
		
		{			"IDS_TABLE_TETS_HOMOGENEITY",      // NON-NLS
		"\u30aa\u30c3\u30ba\u6bd4\u306e\u7b49\u8cea\u6027\u306e\u691c\u5b9a" },
		
		{			"IDS_TABLE_ZERO_ORDER",      // NON-NLS
		"0 \u6b21\u30ac\u30f3\u30de\u3068\u504f\u30ac\u30f3\u30de" },
		
		{			"IDS_TABLE_COMPARISON_MEANS",      // NON-NLS
		"\u5e73\u5747\u306e\u6bd4\u8f03" },
		
		{			"IDS_TABLE_COMPARISON_PROPORTIONS",      // NON-NLS
		"\u6bd4\u7387\u306e\u6bd4\u8f03" },
		
		{			"IDS_TABLE_CUSTOM_TABLE",      // NON-NLS
		"\u30ab\u30b9\u30bf\u30e0 \u30c6\u30fc\u30d6\u30eb" },
		
		{			"IDS_TABLE_PEARSON_CHI_SQUARE",      // NON-NLS
		"Pearson \u30ab\u30a4 2 \u4e57\u691c\u5b9a" },
		
		{			"IDS_TABLE_FREQUENCIES",      // NON-NLS
		"\u5ea6\u6570" },
		
		{			"IDS_TABLE_STATISTICS",      // NON-NLS
		"\u7d71\u8a08" },
		
		{			"IDS_TABLE_CASEWISE",      // NON-NLS
		"\u30b1\u30fc\u30b9\u3054\u3068\u306e\u30ea\u30b9\u30c8" },
		
		{			"IDS_TABLE_CAT_VAR_CODINGS",      // NON-NLS
		"\u30ab\u30c6\u30b4\u30ea\u5909\u6570\u306e\u30b3\u30fc\u30c7\u30a3\u30f3\u30b0" },
		
		{			"IDS_TABLE_CLASSIFICATION_TABLES",      // NON-NLS
		"\u5206\u985e\u30c6\u30fc\u30d6\u30eb" },
		
		{			"IDS_TABLE_CONTINGENCY_TABLE",      // NON-NLS
		"\u5206\u5272\u8868" },
		
		{			"IDS_TABLE_CORRELATION_MATRIX",      // NON-NLS
		"\u76f8\u95a2\u884c\u5217" },
		
		{			"IDS_TABLE_DEPENDENT_VAR_ENCODING",      // NON-NLS
		"\u5f93\u5c5e\u5909\u6570\u306e\u30a8\u30f3\u30b3\u30fc\u30c9" },
		
		{			"IDS_TABLE_HOMMER_LELESHOW_TEST",      // NON-NLS
		"Hosmer \u3068 Lemeshow \u306e\u691c\u5b9a" },
		
		{			"IDS_TABLE_ITERATION_HISTORY",      // NON-NLS
		"\u53cd\u5fa9\u306e\u8a18\u8ff0" },
		
		{			"IDS_TABLE_MODEL_TERM_REMOVED",      // NON-NLS
		"\u9805\u304c\u524a\u9664\u3055\u308c\u305f\u5834\u5408\u306e\u30e2\u30c7\u30eb" },
		
		{			"IDS_TABLE_MODEL_SUMMARY",      // NON-NLS
		"\u30e2\u30c7\u30eb\u306e\u8981\u7d04" },
		
		{			"IDS_TABLE_OMNIBUS_TESTS_MODEL_COEF",      // NON-NLS
		"\u30e2\u30c7\u30eb\u4fc2\u6570\u306e\u30aa\u30e0\u30cb\u30d0\u30b9\u691c\u5b9a" },
		
		{			"IDS_TABLE_STEP_SUMMARY",      // NON-NLS
		"\u30b9\u30c6\u30c3\u30d7\u306e\u8981\u7d04" },
		
		{			"IDS_TABLE_VAR_IN_EQUATION",      // NON-NLS
		"\u65b9\u7a0b\u5f0f\u4e2d\u306e\u5909\u6570" },
		
		{			"IDS_TABLE_VAR_NOT_IN_EQUATION",      // NON-NLS
		"\u65b9\u7a0b\u5f0f\u4e2d\u306b\u306a\u3044\u5909\u6570" },
		
		{			"IDS_TABLE_ANOVE",      // NON-NLS
		"ANOVA" },
		
		{			"IDS_TABLE_CASEWISE_DIAGNOSTICS",      // NON-NLS
		"\u30b1\u30fc\u30b9\u3054\u3068\u306e\u8a3a\u65ad" },
		
		{			"IDS_TABLE_COEFFICIENT_CORRELATIOSN",      // NON-NLS
		"\u76f8\u95a2\u4fc2\u6570" },
		
		{			"IDS_TABLE_COEFFICIENTS",      // NON-NLS
		"\u4fc2\u6570" },
		
		{			"IDS_TABLE_COLLINEARITY_DIAGNOSTICS",      // NON-NLS
		"\u5171\u7dda\u6027\u306e\u8a3a\u65ad" },
		
		{			"IDS_TABLE_EXCLUDED_VARIABLES",      // NON-NLS
		"\u9664\u5916\u3055\u308c\u305f\u5909\u6570" },
		
		{			"IDS_TABLE_OUTLIER_STATISTICS",      // NON-NLS
		"\u5916\u308c\u5024\u306e\u7d71\u8a08\u91cf" },
		
		{			"IDS_TABLE_RESIDUAL_STATISTICS",      // NON-NLS
		"\u6b8b\u5dee\u306e\u7d71\u8a08\u91cf" },
		
		{			"IDS_TABLE_SWPET_CORRELATION_MATRIX",      // NON-NLS
		"\u6383\u5f15\u3055\u308c\u305f\u76f8\u95a2\u884c\u5217" },
		
		{			"IDS_TABLE_MEASURES_OF_ASSOCIATION",      // NON-NLS
		"\u95a2\u9023\u5ea6" },
		
		{			"IDS_TABLE_VARIABLES_ENTERED_REMOVED",      // NON-NLS
		"\u6295\u5165\u6e08\u307f\u5909\u6570\u307e\u305f\u306f\u9664\u53bb\u3055\u308c\u305f\u5909\u6570" },
		
		{			"IDS_TABLE_REPORT",      // NON-NLS
		"\u5831\u544a\u66f8" },
		
		{			"CONDITIONAL_FORMATTING_TEXT_1",      // NON-NLS
		"\u30c6\u30fc\u30d6\u30eb\u5185\u306e\u30bb\u30eb\u306e\u80cc\u666f\u3068\u30c6\u30ad\u30b9\u30c8\u3092\u30bb\u30eb\u5024\u306b\u57fa\u3065\u3044\u3066\u6761\u4ef6\u4ed8\u304d\u3067\u66f8\u5f0f\u8a2d\u5b9a\u3057\u307e\u3059\u3002\u6307\u5b9a\u3055\u308c\u305f\u6761\u4ef6\u3092\u6e80\u305f\u3059\u30c6\u30fc\u30d6\u30eb\u307e\u305f\u306f\u30c6\u30fc\u30d6\u30eb\u5185\u306e\u5024\u304c\u306a\u3044\u5834\u5408\u306f\u3001\u51fa\u529b\u30c6\u30fc\u30d6\u30eb\u3067\u6761\u4ef6\u4ed8\u304d\u66f8\u5f0f\u8a2d\u5b9a\u304c\u884c\u308f\u308c\u306a\u3044\u3053\u3068\u304c\u3042\u308a\u307e\u3059\u3002" },
		
		{			"CONDITIONAL_FORMATTING_TEXT_2",      // NON-NLS
		"\u66f8\u5f0f\u8a2d\u5b9a\u306f\u4e0a\u304b\u3089\u9806\u306b\u9069\u7528\u3055\u308c\u307e\u3059\u3002 \u5f8c\u304b\u3089\u6761\u4ef6\u4ed8\u304d\u66f8\u5f0f\u8a2d\u5b9a\u3067\u4ee5\u524d\u306e\u66f8\u5f0f\u8a2d\u5b9a\u3092\u53d6\u308a\u6d88\u3057\u305f\u308a\u5909\u66f4\u3057\u305f\u308a\u3067\u304d\u307e\u3059\u3002" },
		
		{			"IDS_CONDITIONAL_TABLE_TITLE",      // NON-NLS
		"\u6761\u4ef6(N)" },
		
		{			"IDK_CONDITIONAL_TABLE_TITLE_KEY",
						 new Integer('N' ) },
		
		{			"IDS_CONDITIONAL_REPORT_CHECKBOX",      // NON-NLS
		"\u6761\u4ef6\u4ed8\u304d\u30b9\u30bf\u30a4\u30eb\u6307\u5b9a\u306e\u30ec\u30dd\u30fc\u30c8\u3092\u4f5c\u6210\u3059\u308b(R)" },
		
		{			"IDK_CONDITIONAL_REPORT_CHECKBOX_KEY",
						 new Integer('R' ) },
		
		{			"IDS_CONDITIONAL_FORMATTING_ADD",      // NON-NLS
		"\u8ffd\u52a0" },
		
		{			"IDS_CONDITION_APPLY_TO_ALL",      // NON-NLS
		"\u3059\u3079\u3066\u306b\u9069\u7528" },
		
		{			"IDS_CONDITION_EXACTLY",      // NON-NLS
		"\u6b63\u78ba\u306b" },
		
		{			"IDS_CONDITION_LESS_THAN",      // NON-NLS
		"\u3088\u308a\u5c0f\u3055\u3044" },
		
		{			"IDS_CONDITION_LESS_THAN_OR_EQUALTO",      // NON-NLS
		"\u4ee5\u4e0b" },
		
		{			"IDS_CONDITION_GREATER_THAN",      // NON-NLS
		"\u3088\u308a\u5927\u304d\u3044" },
		
		{			"IDS_CONDITION_GREATER_THAN_OR_EQUALTO",      // NON-NLS
		"\u4ee5\u4e0a" },
		
		{			"IDS_CONDITION_BETWEEN",      // NON-NLS
		"\u7bc4\u56f2\u5185 (<x<)" },
		
		{			"IDS_CONDITION_BETWEEN_INCLUSIVE",      //  NON-NLS
		"\u4e0a\u9650/\u4e0b\u9650\u3092\u542b\u3080\u7bc4\u56f2\u5185 (<=x<=)" },
		
		{			"IDS_CONDITION_BETWEEN_HIGHER_INCLUSIVE",      // NON-NLS
		"\u4e0a\u9650\u3092\u542b\u3080\u7bc4\u56f2\u5185 (<x<=)" },
		
		{			"IDS_CONDITION_BETWEEN_LOWER_INCLUSIVE",      // NON-NLS
		"\u4e0b\u9650\u3092\u542b\u3080\u7bc4\u56f2\u5185 (<=x<)" },
		
		{			"IDS_CONDITION_TOP",      // NON-NLS
		"\u4e0a\u90e8" },
		
		{			"IDS_CONDITION_BOTTOM",      // NON-NLS
		"\u4e0b\u90e8" },
		
		{			"IDS_CONDITION_SYSMIS",      // NON-NLS
		"\u30b7\u30b9\u30c6\u30e0\u6b20\u640d\u5024" },
		
		{			"IDS_CONTINUE",      // NON-NLS
		"\u7d9a\u884c" },
		
		{			"IDS_CONDITIONAL_DLG_ADD",      // NON-NLS
		"\u8ffd\u52a0(A)" },
		
		{			"IDK_CONDITIONAL_DLG_ADD_KEY",
		new Integer('A' ) },
		
		{			"IDS_CONDITIONAL_DLG_DUPLICATE",      // NON-NLS
		"\u8907\u88fd(L)" },
		
		{			"IDK_CONDITIONAL_DLG_DUPLICATE_KEY",
		new Integer('L' ) },
		
		{			"IDS_CONDITIONAL_DLG_MOVE_UP",      // NON-NLS
		"\u4e0a\u3078\u79fb\u52d5(U)" },
		
		{			"IDK_CONDITIONAL_DLG_MOVE_UP_KEY",
		new Integer('U' ) },
		
		{			"IDS_CONDITIONAL_DLG_MOVE_DOWN",      // NON-NLS
		"\u4e0b\u3078\u79fb\u52d5(D)" },
		
		{			"IDK_CONDITIONAL_DLG_MOVE_DOWN_KEY",
		new Integer('D' ) },
		
		{			"IDS_CONDITIONAL_DLG_DELETE",      // NON-NLS
		"\u524a\u9664" },
		
		{			"IDS_CF_CONDITION_DLG_TITLE",      // NON-NLS
		"\u30c6\u30fc\u30d6\u30eb\u30fb\u30b9\u30bf\u30a4\u30eb : \u6761\u4ef6" },
		
		{			"IDS_CF_CONDITION_VALUE_USED_FOR_CONDITION",      // NON-NLS
		"\u6761\u4ef6\u306b\u4f7f\u7528\u3055\u308c\u308b\u5024 : {0}" },
		
		{			"IDS_CF_CONDITION_APPLY_FORMATTING",      // NON-NLS
		"\u66f8\u5f0f\u8a2d\u5b9a\u306e\u9069\u7528" },
		
		{			"IDS_CF_CONDITION_TO_ALL_VALUES_OF_THIS_TYPE",      // NON-NLS
		"\u3053\u306e\u30bf\u30a4\u30d7\u306e\u3059\u3079\u3066\u306e\u5024\u304c\u5bfe\u8c61(A)" },
		
		{			"IDK_CF_CONDITION_TO_ALL_VALUES_OF_THIS_TYPE_KEY",
		new Integer('A' ) },
		
		{			"IDS_CF_CONDITION_BASED_ON_THE_FOLLOWING_CONDITIONS",      // NON-NLS
		"\u6b21\u306e\u6761\u4ef6\u306b\u57fa\u3065\u304f(B)" },
		
		{			"IDK_CF_CONDITION_BASED_ON_THE_FOLLOWING_CONDITIONS_KEY",
		new Integer('B' ) },
		
		{			"IDS_CF_CONDITION_VALUES",      // NON-NLS
		"\u5024(V): " },
		
		{			"IDK_CF_CONDITION_VALUES_KEY",
		new Integer('V' ) },
		
		{			"IDS_CF_CONDITION_VALUE_ONE",      // NON-NLS
		"\u5024 1(O):" },
		
		{			"IDK_CF_CONDITION_VALUE_ONE_KEY",
		new Integer('O' ) },
		
		{			"IDS_CF_CONDITION_VALUE_TWO",      // NON-NLS
		"\u5024 2(T):" },
		
		{			"IDK_CF_CONDITION_VALUE_TWO_KEY",
		new Integer('T' ) },
		
		{			"IDS_CF_CONDITION_ABSOLUTE_VALUE",      // NON-NLS
		"\u7d76\u5bfe\u5024(S)" },
		
		{			"IDK_CF_CONDITION_ABSOLUTE_VALUE_KEY",
		new Integer('S' ) },
		
		{			"IDS_CF_CONDITION_NUMBER",      // NON-NLS
		"\u6570(N):" },
		
		{			"IDK_CF_CONDITION_NUMBER_KEY",
		new Integer('N' ) },
		
		{			"IDS_CONDITION_COL_ALL",      // NON-NLS
		"\u3059\u3079\u3066" },
		
		{			"IDS_CONDITION_COL_ABS_NUMBER",      // NON-NLS
		"abs(x)" },
		
		{			"IDS_CONDITION_COL_TOP_N",      // NON-NLS
		"\u4e0a\u4f4d({0})" },
		
		{			"IDS_CONDITION_COL_BOTTOM_N",      // NON-NLS
		"\u4e0b\u4f4d({0})" },
		
		{			"IDS_CONDITION_COL_SYSMIS",      // NON-NLS
		"\u30b7\u30b9\u30c6\u30e0\u6b20\u640d\u5024" },
		
		{			"IDS_CF_FORMAT_DLG_TITLE",      // NON-NLS
		"\u30c6\u30fc\u30d6\u30eb\u30fb\u30b9\u30bf\u30a4\u30eb : \u66f8\u5f0f" },
		
		{			"IDS_CF_NO_FORMAT_RB",      // NON-NLS
		"\u30c6\u30fc\u30d6\u30eb\u30fb\u30eb\u30c3\u30af\u306e\u30c7\u30d5\u30a9\u30eb\u30c8\u3092\u4f7f\u7528(U)" },
		
		{			"IDK_CF_NO_FORMAT_RB_KEY",
		new Integer('U' ) },
		
		{			"IDS_CF_DO_FORMAT_RB",      // NON-NLS
		"\u65b0\u3057\u3044\u66f8\u5f0f\u8a2d\u5b9a\u3092\u9069\u7528(A)" },
		
		{			"IDK_CF_DO_FORMAT_RB_KEY",
		new Integer('A' ) },
		
		{			"IDS_CF_FONT_BOLD",      // NON-NLS
		"\u592a\u5b57" },                         
		

		{			"IDS_CF_FONT_ITALIC",      // NON-NLS
		"\u659c\u4f53" },
		
		{			"IDS_CF_FONT_UNDERLINE",      // NON-NLS
		"\u4e0b\u7dda" },
		
		{			"IDS_CF_TEXT_COLOR",      // NON-NLS
		"\u30c6\u30ad\u30b9\u30c8\u306e\u8272" },
		
		{			"IDS_CF_FILL_COLOR",      // NON-NLS
		"\u8272\u306e\u5857\u308a\u3064\u3076\u3057" },
		
		{			"IDS_CF_FORMAT",      // NON-NLS
		"\u66f8\u5f0f({0})" },
		
		{			"IDS_CF_DECIMALS",      // NON-NLS
		"\u5c0f\u6570\u6841\u6570({0})" },
		
		{			"IDS_CF_TEXT",      // NON-NLS
		"\u30c6\u30ad\u30b9\u30c8" },
		
		{			"IDS_CF_BACKGROUND",      // NON-NLS
		"\u80cc\u666f" },
		
		{			"IDS_CF_NO_FORMATTING",      // NON-NLS
		"\u66f8\u5f0f\u8a2d\u5b9a\u306a\u3057" },
		
		{			"IDS_CF_REPLACE_TEXT",      // NON-NLS
		"\u7f6e\u63db(\u300c{0}\u300d)" },
		
		{			"IDS_CF_FORMAT_CB_LABEL",      // NON-NLS
		"\u66f8\u5f0f(F):" },
		
		{			"IDK_CF_FORMAT_CB_LABEL_KEY",
		new Integer('F' ) },
		
		{			"IDS_CF_DECIMALS_SPINNER_LABEL",      // NON-NLS
		"\u5c0f\u6570\u90e8\u306e\u6841\u6570(D)" },
		
		{			"IDK_CF_DECIMALS_SPINNER_LABEL_KEY",
		new Integer('D' ) },
		
		{			"IDS_CF_DECIMALS_CHECKBOX",      // NON-NLS
		"\u5c0f\u6570\u6841\u6570\u306e\u5909\u66f4(C)" },
		
		{			"IDK_CF_DECIMALS_CHECKBOX_KEY",
		new Integer('C' ) },
		
		{			"IDS_CF_APPLY_TO_CB_LABEL",      // NON-NLS
		"\u9069\u7528(P)" },
		
		{			"IDK_CF_APPLY_TO_CB_LABEL_KEY",
		new Integer('P' ) },
		
		{			"IDS_CF_REPLACE_VALUE_CHECKBOX",      // NON-NLS
		"\u5024\u306e\u7f6e\u63db(R)" },
		
		{			"IDK_CF_REPLACE_VALUE_CHECKBOX_KEY",
		new Integer('R' ) },
		
		{			"IDS_CF_NEW_VALUE_LABEL",      // NON-NLS
		"\u65b0\u3057\u3044\u5024(N):" },
		
		{			"IDK_CF_NEW_VALUE_LABEL_KEY",
		new Integer('N' ) },
		
		{			"IDS_CF_NUMBER_MUST_BE_GREATER_ZERO",      // NON-NLS
		"\u6570\u5024\u306f 0 \u3088\u308a\u5927\u304d\u304f\u3057\u3066\u304f\u3060\u3055\u3044" },
		
		{			"IDS_CF_AS_IS",      // NON-NLS
		"\u305d\u306e\u307e\u307e" },
		
		{			"IDS_MODIFY_OUTPUT_AS_IS",      // NON-NLS
		"-\u73fe\u72b6\u306e\u307e\u307e" },
		
		{			"IDS_MODIFY_OUTPUT_DLG_TITLE",      // NON-NLS
		"\u51fa\u529b\u306e\u30b9\u30bf\u30a4\u30eb\u6307\u5b9a" },
		
		{			"IDS_MODIFY_OUTPUT_TEXT_1",      // NON-NLS
		"\u51fa\u529b\u6587\u66f8\u3067\u306e\u500b\u3005\u306e\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u307e\u305f\u306f\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u30fb\u30b0\u30eb\u30fc\u30d7\u306e\u30d7\u30ed\u30d1\u30c6\u30a3\u30fc\u3092\u5909\u66f4\u3057\u307e\u3059\u3002\u30d7\u30ed\u30d1\u30c6\u30a3\u30fc\u8a2d\u5b9a\u306f\u4e0a\u304b\u3089\u9806\u306b\u9069\u7528\u3055\u308c\u307e\u3059\u3002 \u30d7\u30ed\u30d1\u30c6\u30a3\u30fc\u8a2d\u5b9a\u3092\u5f8c\u304b\u3089\u5909\u66f4\u3059\u308b\u3068\u3001\u524d\u306e\u30d7\u30ed\u30d1\u30c6\u30a3\u30fc\u8a2d\u5b9a\u304c\u30aa\u30fc\u30d0\u30fc\u30e9\u30a4\u30c9\u3055\u308c\u307e\u3059\u3002" },
		
		{			"IDS_MODIFY_OUTPUT_TEXT_2",      // NON-NLS
		"\u3053\u308c\u3089\u306e\u5909\u66f4\u306f\u5143\u306b\u623b\u3059\u3053\u3068\u304c\u3067\u304d\u307e\u305b\u3093\u3002 \u6587\u66f8\u3092\u5143\u306e\u72b6\u614b\u306b\u5fa9\u5143\u3067\u304d\u308b\u3088\u3046\u306b\u3059\u308b\u5834\u5408\u306f\u3001\u5909\u66f4\u3092\u9069\u7528\u3059\u308b\u524d\u306b\u30b3\u30d4\u30fc\u3092\u4fdd\u5b58\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },
		
		{			"IDS_SELECTION_PROPERTIES_TABLE_TITLE",      // NON-NLS
		"\u9078\u629e\u3068\u30d7\u30ed\u30d1\u30c6\u30a3\u30fc" },
		
		{			"IDS_SELECTION_PROPERTIES_TABLE_COL1_LABEL",      // NON-NLS
		"\u9078\u629e" },
		
		{			"IDS_SELECTION_PROPERTIES_TABLE_COL2_LABEL",      // NON-NLS
		"\u30bf\u30a4\u30d7" },
		
		{			"IDS_SELECTION_PROPERTIES_TABLE_COL3_LABEL",      // NON-NLS
		"\u524a\u9664" },
		
		{			"IDS_SELECTION_PROPERTIES_TABLE_COL4_LABEL",      // NON-NLS
		"\u8868\u793a" },
		
		{			"IDS_SELECTION_PROPERTIES_TABLE_COL5_LABEL",      // NON-NLS
		"\u30d7\u30ed\u30d1\u30c6\u30a3\u30fc" },
		
		{			"IDS_SAVE_COPY_BUTTON",      // NON-NLS
		"\u51fa\u529b\u306e\u30d0\u30c3\u30af\u30a2\u30c3\u30d7\u3092\u4f5c\u6210(S)..." },
		
		{			"IDK_SAVE_COPY_BUTTON_KEY",
		new Integer('S' ) },
		
		{			"IDS_CREATE_REPORT_CHECKBOX",      // NON-NLS
		"\u30d7\u30ed\u30d1\u30c6\u30a3\u30fc\u5909\u66f4\u306e\u30ec\u30dd\u30fc\u30c8\u3092\u4f5c\u6210(C)" },
		
		{			"IDK_CREATE_REPORT_CHECKBOX_KEY",
		new Integer('C' ) },
		
		{			"IDS_OBJECT_PROPERTIES_TABLE_TITLE",      // NON-NLS
		"\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u30d7\u30ed\u30d1\u30c6\u30a3\u30fc" },
		
		{			"IDS_PROPERTIES_TABLE_COL1_LABEL",      // NON-NLS
		"\u30d7\u30ed\u30d1\u30c6\u30a3" },
		
		{			"IDS_PROPERTIES_TABLE_COL2_LABEL",      // NON-NLS
		"\u5024" },
		
		{			"IDS_MODIFY_OUTPUT_COLUMN",      // NON-NLS
		"\u5217" },
		
		{			"IDS_ROW_COMMAND",      // NON-NLS
		"\u30b3\u30de\u30f3\u30c9" },
		
		{			"IDS_ROW_TYPE",      // NON-NLS
		"\u30bf\u30a4\u30d7" },
		
		{			"IDS_ROW_SUBTYPE",      // NON-NLS
		"\u30b5\u30d6\u30bf\u30a4\u30d7" },
		
		{			"IDS_ROW_OUTLINE_LABLEL",      // NON-NLS
		"\u30a2\u30a6\u30c8\u30e9\u30a4\u30f3\u30fb\u30e9\u30d9\u30eb" },
		
		{			"IDS_ROW_SIZE",      // NON-NLS
		"\u30b5\u30a4\u30ba" },
		
		{			"IDS_ROW_TABLE_TITLE",      // NON-NLS
		"\u30c6\u30fc\u30d6\u30eb\u8868\u984c" },
		
		{			"IDS_ROW_TABLE_COMMENT",      // NON-NLS
		"\u30c6\u30fc\u30d6\u30eb\u30fb\u30b3\u30e1\u30f3\u30c8" },
		
		{			"IDS_ROW_TABLE_LOOK",      // NON-NLS
		"\u30c6\u30fc\u30d6\u30eb\u30fb\u30eb\u30c3\u30af" },
		
		{			"IDS_ROW_TRANSPOSE",      // NON-NLS
		"\u884c\u3068\u5217\u3092\u5165\u308c\u63db\u3048" },
		
		{			"IDS_ROW_TOP_LAYER",      // NON-NLS
		"\u4e0a\u4f4d\u5c64" },
		
		{			"IDS_ROW_CONDITIONAL_STYLING",      // NON-NLS
		"\u6761\u4ef6\u4ed8\u304d\u30b9\u30bf\u30a4\u30eb\u6307\u5b9a" },
		
		{			"IDS_ROW_SORT",      // NON-NLS
		"\u4e26\u3079\u66ff\u3048" },
		
		{			"IDS_ROW_SORT_DIRECTION",      // NON-NLS
		"\u30bd\u30fc\u30c8\u306e\u65b9\u5411" },
		
		{			"IDS_ROW_CHART_TEMPLATE",      // NON-NLS
		"\u56f3\u8868\u30c6\u30f3\u30d7\u30ec\u30fc\u30c8" },
		
		{			"IDS_ROW_GRPAHBOARD_STYLESHEET",      // NON-NLS
		"\u30b0\u30e9\u30d5\u30dc\u30fc\u30c9\u30fb\u30b9\u30bf\u30a4\u30eb\u30fb\u30b7\u30fc\u30c8" },
		
		{			"IDS_ROW_FONT",      // NON-NLS
		"\u30d5\u30a9\u30f3\u30c8" },
		
		{			"IDS_ROW_FONT_SIZE",      // NON-NLS
		"\u30d5\u30a9\u30f3\u30c8 \u30b5\u30a4\u30ba" },
		
		{			"IDS_ROW_TEXT_COLOR",      // NON-NLS
		"\u30c6\u30ad\u30b9\u30c8\u306e\u8272" },
		
		{			"IDS_ROW_CONTENTS",      // NON-NLS
		"\u5185\u5bb9" },
		
		{			"IDS_ROW_INDEXING",      // NON-NLS
		"\u30a4\u30f3\u30c7\u30c3\u30af\u30b9\u306e\u5f62\u5f0f" },
		
		{			"IDS_SORT_DIRECTION_ASCENDING",      // NON-NLS
		"\u6607\u9806" },
		
		{			"IDS_SORT_DIRECTION_DESCENDING",      // NON-NLS
		"\u964d\u9806" },
		
		{			"IDS_MODIFY_OUTPUT_YES",      // NON-NLS
		"\u306f\u3044" },
		
		{			"IDS_MODIFY_OUTPUT_NO",      // NON-NLS
		"\u3044\u3044\u3048" },
		
		{			"IDS_MODIFY_OUTPUT_ASIS",      // NON-NLS
		"\u305d\u306e\u307e\u307e" },
		
		{			"IDS_SORT_NO_SORT",      // NON-NLS
		"\u30bd\u30fc\u30c8\u306a\u3057" },
		
		{			"IDS_SELECTION_TYPE_TABLE_SUBTYPE",      // NON-NLS
		"\u30c6\u30fc\u30d6\u30eb({0})" },
		
		{			"IDS_SELECTION_TYPE_MIXED",      // NON-NLS
		"\u6df7\u5408" },
		
		{			"IDS_SELECTION_TYPE_TABLES_MIXED",      // NON-NLS
		"\u30c6\u30fc\u30d6\u30eb(\u6df7\u5408)" },
		
		{			"IDS_SELECTION_TYPE_TABLES",      // NON-NLS
		"\u30c6\u30fc\u30d6\u30eb\u8868" },
		
		{			"IDS_SELECTION_TYPE_TABLE",      // NON-NLS
		"\u30c6\u30fc\u30d6\u30eb" },
		
		{			"IDS_PROPERTY_COMMAND_NAME",      // NON-NLS
		"\u30b3\u30de\u30f3\u30c9" },
		
		{			"IDS_PROPERTY_TYPE_NAME",      // NON-NLS
		"\u30bf\u30a4\u30d7" },
		
		{			"IDS_PROPERTY_SUBTYPE_NAME",      // NON-NLS
		"\u30b5\u30d6\u30bf\u30a4\u30d7" },
		
		{			"IDS_MODIFY_ALL_OBJECTS_OF_THIS_SUBTYPE",      // NON-NLS
		"{0}({1})" },
		                                                         
		
		{			"IDS_MODIFY_ALL_OBJECTS_WITH_SIMILAR_NAME",      // NON-NLS
		"{0}({1})" },
		
		{			"IDS_MODIFY_CHART_TYPE",      // NON-NLS
		"\u30b0\u30e9\u30d5" },
		
		{			"IDS_MODIFY_HEADING_TYPE",      // NON-NLS
		"\u898b\u51fa\u3057" },
		
		{			"IDS_MODIFY_LOG_TYPE",      // NON-NLS
		"\u30ed\u30b0" },
		
		{			"IDS_MODIFY_MIXED_TYPE",      // NON-NLS
		"\u6df7\u5408" },
		
		{			"IDS_MODIFY_MODEL_TYPE",      // NON-NLS
		"\u30e2\u30c7\u30eb" },
		
		{			"IDS_MODIFY_NOTE_TYPE",      // NON-NLS
		"\u8a18\u9332" },
		
		{			"IDS_MODIFY_OTHER_TYPE",      // NON-NLS
		"\u305d\u306e\u4ed6" },
		
		{			"IDS_MODIFY_OUTLINEHEADER_TYPE",      // NON-NLS
		"\u30a2\u30a6\u30c8\u30e9\u30a4\u30f3\u30fb\u30d8\u30c3\u30c0\u30fc" },
		
		{			"IDS_MODIFY_PAGETITLE_TYPE",      // NON-NLS
		"\u30da\u30fc\u30b8\u8868\u984c" },
		
		{			"IDS_MODIFY_TABLE_TYPE",      // NON-NLS
		"\u30c6\u30fc\u30d6\u30eb" },
		
		{			"IDS_MODIFY_TEXT_TYPE",      // NON-NLS
		"\u30c6\u30ad\u30b9\u30c8" },
		
		{			"IDS_MODIFY_TREE_TYPE",      // NON-NLS
		"\u30c4\u30ea\u30fc" },
		
		{			"IDS_MODIFY_UNKNOWN_TYPE",      // NON-NLS
		"\u4e0d\u660e" },
		
		{			"IDS_MODIFY_WARNINGS_TYPE",      // NON-NLS
		"\u8b66\u544a" },
		
		{			"IDS_MODIFY_ALL_CHART_TYPE",      // NON-NLS
		"\u3059\u3079\u3066\u306e\u30b0\u30e9\u30d5" },
		
		{			"IDS_MODIFY_ALL_HEADING_TYPE",      // NON-NLS
		"\u3059\u3079\u3066\u306e\u898b\u51fa\u3057" },
		
		{			"IDS_MODIFY_ALL_LOG_TYPE",      // NON-NLS
		"\u3059\u3079\u3066\u306e\u30ed\u30b0" },
		
		{			"IDS_MODIFY_ALL_MIXED_TYPE",      // NON-NLS
		"\u3059\u3079\u3066\u306e\u6df7\u5408" },
		
		{			"IDS_MODIFY_ALL_MODEL_TYPE",      // NON-NLS
		"\u3059\u3079\u3066\u306e\u30e2\u30c7\u30eb" },
		
		{			"IDS_MODIFY_ALL_NOTE_TYPE",      // NON-NLS
		"\u3059\u3079\u3066\u306e\u8a18\u9332" },
		
		{			"IDS_MODIFY_ALL_OTHER_TYPE",      // NON-NLS
		"\u305d\u306e\u4ed6\u3059\u3079\u3066" },
		
		{			"IDS_MODIFY_ALL_OUTLINEHEADER_TYPE",      // NON-NLS
		"\u3059\u3079\u3066\u306e\u30a2\u30a6\u30c8\u30e9\u30a4\u30f3\u30fb\u30d8\u30c3\u30c0\u30fc" },
		
		{			"IDS_MODIFY_ALL_PAGETITLE_TYPE",      // NON-NLS
		"\u3059\u3079\u3066\u306e\u30da\u30fc\u30b8\u8868\u984c" },
		
		{			"IDS_MODIFY_ALL_TABLE_TYPE",      // NON-NLS
		"\u3059\u3079\u3066\u306e\u30c6\u30fc\u30d6\u30eb" },
		
		{			"IDS_MODIFY_ALL_TEXT_TYPE",      // NON-NLS
		"\u3059\u3079\u3066\u306e\u30c6\u30ad\u30b9\u30c8" },
		
		{			"IDS_MODIFY_ALL_TREE_TYPE",      // NON-NLS
		"\u3059\u3079\u3066\u306e\u30c4\u30ea\u30fc" },
		
		{			"IDS_MODIFY_ALL_UNKNOWN_TYPE",      // NON-NLS
		"\u3059\u3079\u3066\u306e\u4e0d\u660e" },
		
		{			"IDS_MODIFY_ALL_WARNINGS_TYPE",      // NON-NLS
		"\u3059\u3079\u3066\u306e\u8b66\u544a" },
		
		{			"IDS_MODIFY_LABELS_TEXT_DLG_TITLE",      // NON-NLS
		"\u51fa\u529b\u306e\u30b9\u30bf\u30a4\u30eb\u6307\u5b9a: \u30e9\u30d9\u30eb\u3068\u30c6\u30ad\u30b9\u30c8" },
		
		{			"IDS_MODIFY_LABELS_TEXT_INFO",      // NON-NLS
		"\u30a2\u30a6\u30c8\u30e9\u30a4\u30f3\u30fb\u30e9\u30d9\u30eb\u306e\u30c6\u30ad\u30b9\u30c8\u304a\u3088\u3073\u51fa\u529b\u306b\u542b\u307e\u308c\u308b\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306e\u30c6\u30ad\u30b9\u30c8\u306e\u5185\u5bb9\u3092\u5909\u66f4\u3057\u307e\u3059\u3002" },
		
		{			"IDS_MODIFY_LABELS_TEXT_ADD_TEXT_CHECKBOX_LABEL",      // NON-NLS
		"\u30e9\u30d9\u30eb\u307e\u305f\u306f\u30c6\u30ad\u30b9\u30c8\u30fb\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u306b\u30c6\u30ad\u30b9\u30c8\u3092\u8ffd\u52a0(A)" },
		
		{			"IDK_MODIFY_LABELS_TEXT_ADD_TEXT_CHECKBOX_LABEL_KEY",
		new Integer('A' ) },
		
		{			"IDS_MODIFY_LABELS_TEXT_TEXT",      // NON-NLS
		"\u30c6\u30ad\u30b9\u30c8(X):" },
		
		{			"IDK_MODIFY_LABELS_TEXT_TEXT_KEY",
		new Integer('X' ) },
		
		{			"IDS_MODIFY_LABELS_TEXT_ADD_TEXT_PLACEMENT_COMBO_LABEL",      // NON-NLS
		"\u914d\u7f6e(C)" },
		
		{			"IDK_MODIFY_LABELS_TEXT_ADD_TEXT_PLACEMENT_COMBO_LABEL_KEY",
		new Integer('C' ) },
		
		{			"IDS_MODIFY_LABELS_TEXT_ADD_INDEXING_CHECKBOX_LABEL",      // NON-NLS
		"\u30a4\u30f3\u30c7\u30c3\u30af\u30b9\u306e\u8ffd\u52a0(I)" },
		
		{			"IDK_MODIFY_LABELS_TEXT_ADD_INDEXING_CHECKBOX_LABEL_KEY",
		new Integer('I' ) },
		
		{			"IDS_MODIFY_LABELS_TEXT_PLACEMENT_REPLACE",      // NON-NLS
		"\u7f6e\u63db" },
		
		{			"IDS_MODIFY_LABELS_TEXT_PLACEMENT_ADD_BEFORE",      // NON-NLS
		"\u524d\u306b\u8ffd\u52a0" },
		
		{			"IDS_MODIFY_LABELS_TEXT_PLACEMENT_ADD_AFTER",      // NON-NLS
		"\u5f8c\u306b\u8ffd\u52a0" },
		
		{			"IDS_MODIFY_LABELS_TEXT_ADD_INDEXING_PLACEMENT_COMBO_LABEL",      // NON-NLS
		"\u914d\u7f6e(M)" },
		
		{			"IDK_MODIFY_LABELS_TEXT_ADD_INDEXING_PLACEMENT_COMBO_LABEL_KEY",
		new Integer('M' ) },
		
		{			"IDS_MODIFY_LABELS_TEXT_PLACEMENT_BEFORE",      // NON-NLS
		"\u524d" },
		
		{			"IDS_MODIFY_LABELS_TEXT_PLACEMENT_AFTER",      // NON-NLS
		"\u5f8c" },
		
		{			"IDS_MODIFY_LABELS_TEXT_SEPERATOR_LABEL",      // NON-NLS
		"\u533a\u5207\u308a\u8a18\u53f7(P):" },
		
		{			"IDK_MODIFY_LABELS_TEXT_SEPERATOR_LABEL_KEY",
		new Integer('P' ) },
		
		{			"IDS_MODIFY_LABELS_TEXT_TYPE_START_MUST_MATCH",      // NON-NLS
		"\u30bf\u30a4\u30d7\u3068\u958b\u59cb\u5024\u306f\u4e00\u81f4\u3057\u3066\u3044\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059" },
		
		{			"IDS_TABLELOOK_FILES",      // NON-NLS
		".stt" },
		
		{			"IDS_MODIFY_LABELS_TEXT_FIND_TEMPLATE_FILES",      // NON-NLS
		"\u30c6\u30f3\u30d7\u30ec\u30fc\u30c8 \u30d5\u30a1\u30a4\u30eb\u3092\u691c\u7d22" },
		
		{			"IDS_MODIFY_LABELS_TEXT_INDEXING_BUTTON",      // NON-NLS
		"\u30a4\u30f3\u30c7\u30c3\u30af\u30b9\u4ed8\u3051(I)..." },
		
		{			"IDK_MODIFY_LABELS_TEXT_INDEXING_BUTTON_KEY",
		new Integer('I' ) },
		
		{			"IDS_MODIFY_LABELS_TEXT_INDEX_SAMPLE",      // NON-NLS
		"\u73fe\u5728\u306e\u30a4\u30f3\u30c7\u30c3\u30af\u30b9: {0}({1})" },
		
		{			"IDS_MODIFY_LABELS_TEXT_INDEX_AS_IS",      // NON-NLS
		"\u73fe\u5728\u306e\u30a4\u30f3\u30c7\u30c3\u30af\u30b9: \u73fe\u72b6\u306e\u307e\u307e" },
		
		{			"IDS_MODIFY_LABELS_TEXT_PROPERTY_TEXT",      // NON-NLS
		"\u30c6\u30ad\u30b9\u30c8:" },
		
		{			"IDS_MODIFY_LABELS_TEXT_PROPERTY_INDEX",      // NON-NLS
		"\u30a4\u30f3\u30c7\u30c3\u30af\u30b9: " },
		
		{			"IDS_MODIFY_INDEXING_DLG_TITLE",      // NON-NLS
		"\u51fa\u529b\u306e\u30b9\u30bf\u30a4\u30eb\u6307\u5b9a: \u30a4\u30f3\u30c7\u30c3\u30af\u30b9" },
		
		{			"IDS_MODIFY_INDEXING_TEXT_INFO",      // NON-NLS
		"\u30a4\u30f3\u30c7\u30c3\u30af\u30b9\u30fb\u30d7\u30ed\u30d1\u30c6\u30a3\u30fc\u306b\u3088\u308a\u3001\u73fe\u5728\u9078\u629e\u3055\u308c\u3066\u3044\u308b\u30a2\u30a6\u30c8\u30e9\u30a4\u30f3\u30fb\u30e9\u30d9\u30eb\u3001\u30c6\u30fc\u30d6\u30eb\u30fb\u30bf\u30a4\u30c8\u30eb\u3001\u304a\u3088\u3073\u30c6\u30ad\u30b9\u30c8\u306e\u5404\u30d7\u30ed\u30d1\u30c6\u30a3\u30fc\u306b\u540c\u3058\u30a4\u30f3\u30c7\u30c3\u30af\u30b9\u30fb\u30bf\u30a4\u30d7\u3068\u958b\u59cb\u5024\u304c\u9069\u7528\u3055\u308c\u307e\u3059\u3002" },
		
		{			"IDS_MODIFY_INDEXING_ERROR_TITLE",      // NON-NLS
		"\u30a4\u30f3\u30c7\u30c3\u30af\u30b9\u4ed8\u3051\u30a8\u30e9\u30fc" },
		
		{			"IDS_MODIFY_INDEXING_START_MUST_MATCH",      // NON-NLS
		"\u30bf\u30a4\u30d7\u3068\u958b\u59cb\u5024\u306f\u4e00\u81f4\u3057\u3066\u3044\u308b\u5fc5\u8981\u304c\u3042\u308a\u307e\u3059\u3002" },
		
		{			"IDS_MODIFY_INDEXING_COMBOBOX_LABEL",      // NON-NLS
		"\u30bf\u30a4\u30d7(T)" },
		
		{			"IDK_MODIFY_INDEXING_COMBOBOX_LABEL_KEY",
		new Integer('T' ) },
		
		{			"IDS_MODIFY_INDEXING_NUMBERS",      // NON-NLS
		"\u6570\u5024" },
		
		{			"IDS_MODIFY_INDEXING_LOWERCASE_LETTERS",      // NON-NLS
		"\u5c0f\u6587\u5b57" },
		
		{			"IDS_MODIFY_INDEXING_UPPERCASE_LETTERS",      // NON-NLS
		"\u5927\u6587\u5b57" },
		
		{			"IDS_MODIFY_INDEXING_LOWERCASE_ROMAN",      // NON-NLS
		"\u5c0f\u6587\u5b57\u30ed\u30fc\u30de\u6570\u5b57" },
		
		{			"IDS_MODIFY_INDEXING_UPPERCASE_ROMAN",      // NON-NLS
		"\u5927\u6587\u5b57\u30ed\u30fc\u30de\u6570\u5b57" },
		
		{			"IDS_MODIFY_INDEXING_STARTING_VALUE_LABEL",      // NON-NLS
		"\u958b\u59cb\u5024(V):" },
		
		{			"IDK_MODIFY_INDEXING_STARTING_VALUE_LABEL_KEY",
		new Integer('V' ) },
		
		{			"IDS_MODIFY_INDEXING_PROPERTY_TEXT",      // NON-NLS
		"{0}({1})" },
		
		{			"IDS_MODIFY_OUTPUT_SELECT_DLG_TITLE",      // NON-NLS
		"\u51fa\u529b\u306e\u30b9\u30bf\u30a4\u30eb\u6307\u5b9a: \u9078\u629e" },
		
		{			"IDS_MODIFY_OUTPUT_SELECT_INFO_TEXT",      // NON-NLS
		"\u51fa\u529b\u30d3\u30e5\u30fc\u30a2\u30fc\u3067\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u3092\u9078\u629e\u3057\u307e\u3059\u3002 \u9078\u629e\u3092\u5909\u66f4\u3059\u308b\u306b\u306f\u3001\u4ee5\u4e0b\u306e\u30aa\u30d7\u30b7\u30e7\u30f3\u3092\u4f7f\u7528\u3057\u3066\u304f\u3060\u3055\u3044\u3002" },
		
		{			"IDS_MODIFY_OUTPUT_SELECT_SELECT_ONLY_RB",      // NON-NLS
		"\u9078\u629e\u6e08\u307f\u306e\u307f(S)" },
		
		{			"IDK_MODIFY_OUTPUT_SELECT_SELECT_ONLY_RB_KEY",
		new Integer('S' ) },
		
		{			"IDS_MODIFY_OUTPUT_SELECT_SELECT_ONLY_INFO",      // NON-NLS
		"\u30bf\u30a4\u30d7: {0}" },
		
		{			"IDS_MODIFY_OUTPUT_SELECT_LAST_COMMAND_CHECKBOX",      // NON-NLS
		"\u6700\u5f8c\u306e\u30b3\u30de\u30f3\u30c9\u3068\u3057\u3066\u9078\u629e(L)" },
		
		{			"IDK_MODIFY_OUTPUT_SELECT_LAST_COMMAND_CHECKBOX_KEY",
		new Integer('L' ) },
		
		{			"IDS_MODIFY_OUTPUT_SELECT_AS_GROUP_CHECKBOX",      // NON-NLS
		"\u30b0\u30eb\u30fc\u30d7\u3068\u3057\u3066\u9078\u629e(G)" },
		
		{			"IDK_MODIFY_OUTPUT_SELECT_AS_GROUP_CHECKBOX_KEY",
		new Integer('G' ) },
		
		{			"IDS_MODIFY_OUTPUT_SELECT_ALL_OBJECTS_OF_THIS_TYPE_RB",      // NON-NLS
		"\u3053\u306e\u30bf\u30a4\u30d7\u306e\u3059\u3079\u3066\u306e\u30aa\u30d6\u30b8\u30a7\u30af\u30c8(A)" },
		
		{			"IDK_MODIFY_OUTPUT_SELECT_ALL_OBJECTS_OF_THIS_TYPE_RB_KEY",
		new Integer('A' ) },
		
		{			"IDS_MODIFY_OUTPUT_SELECT_ALL_OBJECTS_OF_THIS_TYPE_RB_INFO",      // NON-NLS
		"\u30bf\u30a4\u30d7: {0}" },
		
		{			"IDS_MODIFY_OUTPUT_SELECT_ALL_OBJECTS_OF_THIS_SUB_TYPE_RB",      // NON-NLS
		"\u3053\u306e\u30b5\u30d6\u30bf\u30a4\u30d7\u306e\u3059\u3079\u3066\u306e\u30aa\u30d6\u30b8\u30a7\u30af\u30c8(S)" },
		
		{			"IDK_MODIFY_OUTPUT_SELECT_ALL_OBJECTS_OF_THIS_SUB_TYPE_RB_KEY",
		new Integer('S' ) },
		
		{			"IDS_MODIFY_OUTPUT_SELECT_ALL_OBJECTS_OF_THIS_SUB_TYPE_RB_INFO",      // NON-NLS
		"\u30b5\u30d6\u30bf\u30a4\u30d7: {0}" },
		
		{			"IDS_MODIFY_OUTPUT_SELECT_ALL_OBJECTS_OF_SIMILAR_NAME_RB",      // NON-NLS
		"\u540d\u524d\u304c\u985e\u4f3c\u3057\u3066\u3044\u308b\u30aa\u30d6\u30b8\u30a7\u30af\u30c8(N)" },
		
		{			"IDK_MODIFY_OUTPUT_SELECT_ALL_OBJECTS_OF_SIMILAR_NAME_RB_KEY",
		new Integer('N' ) },
		
		{			"IDS_MODIFY_OUTPUT_SELECT_ALL_OBJECTS_OF_THIS_SUB_TYPE_RB_INFO",      // NON-NLS
		"\u30b5\u30d6\u30bf\u30a4\u30d7: {0}" },
		
		{			"IDS_MODIFY_OUTPUT_SELECT_CRITERIA_CB_LABEL",      // NON-NLS
		"\u57fa\u6e96(R):" },
		
		{			"IDK_MODIFY_OUTPUT_SELECT_CRITERIA_CB_LABEL_KEY",
		new Integer('R' ) },
		
		{			"IDS_MODIFY_OUTPUT_SELECT_VALUE_EDIT_LABEL",      // NON-NLS
		"\u5024(V):" },
		
		{			"IDK_MODIFY_OUTPUT_SELECT_VALUE_EDIT_LABEL_KEY",
		new Integer('V' ) },
		
		{			"IDS_MODIFY_OUTPUT_SELECT_UPDATE_BUTTON",      // NON-NLS
		"\u66f4\u65b0(U)" },
		
		{			"IDK_MODIFY_OUTPUT_SELECT_UPDATE_BUTTON_KEY",
		new Integer('U' ) },
		
		{			"IDS_MODIFY_OUTPUT_CRITERIA_CONTAINS",      // NON-NLS
		"\u542b\u3080" },
		
		{			"IDS_MODIFY_OUTPUT_CRITERIA_EXACTLY",      // NON-NLS
		"\u5b8c\u5168\u4e00\u81f4" },
		
		{			"IDS_MODIFY_OUTPUT_CRITERIA_BEGINS_WITH",      // NON-NLS
		"\u3067\u59cb\u307e\u308b" },
		
		{			"IDS_MODIFY_OUTPUT_CRITERIA_ENDS_WITH",      // NON-NLS
		"\u3067\u7d42\u308f\u308b" },
		
		{			"IDS_MODIFY_OUTPUT_SET_PROPERTY_ITEMS_BELOW",      // NON-NLS
		"(\u4ee5\u4e0b\u306e\u30d7\u30ed\u30d1\u30c6\u30a3\u30fc\u5024\u3092\u8a2d\u5b9a\u3057\u3066\u304f\u3060\u3055\u3044)" },
		
		{			"IDS_MODIFY_SIZE_DLG_TITLE",      // NON-NLS
		"\u51fa\u529b\u306e\u30b9\u30bf\u30a4\u30eb\u6307\u5b9a: \u30b5\u30a4\u30ba" },
		
		{			"IDS_MODIFY_SIZE_PERCENT",      // NON-NLS
		"\u30d1\u30fc\u30bb\u30f3\u30c8" },
		
		{			"IDS_MODIFY_SIZE_CENTIMETERS",      // NON-NLS
		"\u30bb\u30f3\u30c1\u30e1\u30fc\u30c8\u30eb" },
		
		{			"IDS_MODIFY_SIZE_INCHES",      // NON-NLS
		"\u30a4\u30f3\u30c1" },
		
		{			"IDS_MODIFY_SIZE_POINTS",      // NON-NLS
		"\u30dd\u30a4\u30f3\u30c8" },
		
		{			"IDS_MODIFY_SIZE_MEASUREMENT_COMBO",      // NON-NLS
		"\u5c3a\u5ea6:" },
		
		{			"IDS_MODIFY_SIZE_HEIGHT",      // NON-NLS
		"\u9ad8\u3055(H):" },
		
		{			"IDS_MODIFY_SIZE_HEIGHT_KEY",
		new Integer('H' ) },
		
		{			"IDS_MODIFY_SIZE_WIDTH",      // NON-NLS
		"\u5e45(W):" },
		
		{			"IDS_MODIFY_SIZE_WIDTH_KEY",
		new Integer('W' ) },
		
		{			"IDS_MODIFY_SIZE_LOCK_ASPECT_RATIO",      // NON-NLS
		"\u7e26\u6a2a\u6bd4\u3092\u30ed\u30c3\u30af" },
		
		{			"IDS_MODIFY_SIZE_SYNTAX",      // NON-NLS
		"{0}({1},{2})" }
	};

	/**
	 * Implements the one abstract method of ListResourceBundle. The superclass calls it while
	 * building its lookup table, not on every key lookup, so edits to contents take effect only
	 * when the class is reloaded.
	 */
	@Override
	public Object[][] getContents() {
		// Returns the shared static array itself on every call, not a fresh copy. The Integer
		// values in the rows are char literals widened to int, so the 'C' stored under
		// IDK_COMMAND_IDENTIFIERS_KEY comes back as 67 and 'S' as 83. In each such pair, the
		// letter matches the one shown in parentheses in the paired IDS_ label, as in "(C):". Text
		// values that hold {0}, {1} and similar are MessageFormat patterns: MessageFormat.format
		// on IDS_MODIFY_SIZE_SYNTAX with "A", "10", "20" gives "A(10,20)". Values that hold %s, %d
		// or %1$s are String.format patterns: IDS_PRODUCTION_RUN_JOB_TERMINATED formatted with
		// "Job1" and 3 places 3 at %2$d and "Job1" at %1$s, and
		// IDS_PRODUCTION_GENERAL_TAB_NEW_FILENAME with 3 gives "StatisticsJob3".
		return contents;
	}

}
