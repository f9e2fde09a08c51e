package com.qualara.java_client.ui.dialogs.base.transform.res;

import java.util.ListResourceBundle;

/**
 * Traditional Chinese (zh_TW) text for the transform dialogs, served through the standard
 * ListResourceBundle lookup. Each row is a key and a value pair. Values come in three kinds. Plain
 * Strings hold labels, titles and messages. Integer values hold the character code of a mnemonic
 * letter; for example new Integer('T') stores 84. String[] values hold combo box and list choices.
 * A caller must fetch each kind with the matching accessor. getString on an Integer entry throws
 * ClassCastException, and so does getString on a String[] entry. Use getObject or getStringArray
 * for those.
 */
public class TransformResBundle_zh_TW extends ListResourceBundle {

	/**
	 * Slash-separated classpath resource path rather than a package name. The trailing slash lets
	 * a bare file name be appended directly. For example, getImageFolder() + "DE_icon_active.png"
	 * gives the full resource path of that image.
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/transform/res/images/"; //$NON-NLS-1$
	
	/**
	 * Returns the same constant path for every locale bundle of this class. Callers join file
	 * names onto it, so the trailing slash must stay.
	 */
	public static String getImageFolder() { return IMAGES_DIR; }
   
   /**
    * Fully qualified class name of this bundle, suffix included. It must match the package and
    * class declared above. If the class is renamed or moved, this string has to change with it,
    * because nothing ties the two together at compile time.
    */
   public static String getDefaultResourceBundleName() {
	      // The string literal is not checked against the real class name. A mismatch only shows
	      // up at run time, as a MissingResourceException when the bundle is loaded.
	      return "com.qualara.java_client.ui.dialogs.base.transform.res.TransformResBundle_zh_TW"; //$NON-NLS-1$
   }       
   
   /**
    * ListResourceBundle calls this when it first needs the contents. It builds its key lookup
    * table from the rows in array order, so a key that appears twice keeps the value of its later
    * row. Several keys are listed twice here: IDS_NAME, IDK_NAME_KEY, IDS_VARIABLES_COLON,
    * IDK_VARIABLES_COLON_KEY, ERR_DUPLICATE_VARIABLE_MSG, ERR_SAVE_CHANGES_WARNING,
    * IDS_DATE_AND_TIME_WIZARD, IDS_DNTW_UNITS_LABEL and IDK_DNTW_UNITS_LABEL_KEY. For these, the
    * value in the later section is what callers receive. For example, IDK_NAME_KEY resolves to 'N'
    * (78), not 'A', and IDK_VARIABLES_COLON_KEY resolves to 'A'. A key or value of null makes
    * bundle loading fail with NullPointerException.
    */
   @Override
   public Object[][] getContents() {
      // Returns the shared static array itself on every call, not a new copy.
      return contents;
   }
   
   private static final Object[][] contents = new Object[][] {  
		   
		// menu item
		{"IDS_COMPUTE_DIALOG_TITLE", "\u8A08\u7B97\u8B8A\u6578"}, // compute variable
		
		{"IDS_COMPUTE_TARGET_VARIABLE_LABEL", "\u76EE\u6A19\u8B8A\u6578(T)\uFF1A"}, // Target Variable
		{"IDK_COMPUTE_TARGET_VARIABLE_LABEL_KEY", new Integer('T')},
		
		{"IDS_COMPUTE_NUMERIC_EXPRESSION_LABEL", "\u6578\u503C\u904B\u7B97\u5F0F(E)\uFF1A"}, // Numeric Expression
		{"IDK_COMPUTE_NUMERIC_EXPRESSION_LABEL_KEY", new Integer('E')},
		
		{"IDS_COMPUTE_TYPE_LABEL_BUTTON", "\u985E\u578B & \u6A19\u8A18(L)..."}, // Type & label button
		{"IDK_COMPUTE_TYPE_LABEL_BUTTON_KEY", new Integer('L')},
		
		{"IDS_COMPUTE_FUNCTION_GROUP_LABEL", "\u51FD\u6578\u7FA4\u7D44(G):"}, //function group
		{"IDK_COMPUTE_FUNCTION_GROUP_LABEL_KEY", new Integer('G')},
		
		{"IDS_COMPUTE_FUNCTIONS_SPECIAL_VARIABLES_LABEL", "\u51FD\u6578\u8207\u7279\u6B8A\u8B8A\u6578(F)\uFF1A"}, // function & special variable
		{"IDK_COMPUTE_FUNCTIONS_SPECIAL_VARIABLES_LABEL_KEY", new Integer('F')},
		
	    {"IDS_COMPUTE_OPTIONAL_CASE_SELECTION_LABEL", "(\u53EF\u7701\u7565\u89C0\u5BDF\u503C\u9078\u64C7\u689D\u4EF6)"}, // optional case selection condition
	    
	    {"ERR_COMPUTE_CHANGE_VARIABLE_ERROR", "\u8981\u8B8A\u66F4\u73FE\u6709\u7684\u8B8A\u6578\u55CE\uFF1F"}, //change existing variable?

	    {"IDS_COMPUTE_STRING_EXPRESSION_LABEL", "\u5B57\u4E32\u904B\u7B97\u5F0F(E)\uFF1A"}, // String Expression
	    {"IDK_COMPUTE_STRING_EXPRESSION_LABEL_KEY", new Integer('E')},
	    
	    //IDS_COMPUTE_TYPELABEL_DIALOG
	    {"IDS_COMPUTE_TYPELABEL_DIALOG_TITLE", "\u8A08\u7B97\u8B8A\u6578\uFF1A \u985E\u578B\u8207\u6A19\u8A18"}, // Compute variables: type and label
	    {"IDS_COMPUTE_TYPELABEL_LABEL_PANEL", "\u6A19\u8A18"}, //label
	    {"IDS_COMPUTE_TYPELABEL_LABEL_RADIO", "\u6A19\u8A18(L)\uFF1A"}, // label
	    {"IDK_COMPUTE_TYPELABEL_LABEL_RADIO_KEY", new Integer('L')},
	    {"IDS_COMPUTE_TYPELABEL_USE_EXPRESSION_RADIO", "\u4F7F\u7528\u904B\u7B97\u5F0F\u70BA\u6A19\u8A18(U)"}, //Use Expression as Label
	    {"IDK_COMPUTE_TYPELABEL_USE_EXPRESSION_RADIO_KEY", new Integer('U')},
	    {"IDS_COMPUTE_TYPELABEL_TYPE_PANEL", "\u985E\u578B"}, //  Type
	    {"IDS_COMPUTE_TYPELABEL_NUMERIC_RADIO", "\u6578\u503C(N)"}, // Numeric
	    {"IDK_COMPUTE_TYPELABEL_NUMERIC_RADIO_KEY", new Integer('N')},
	    {"IDS_COMPUTE_TYPELABEL_STRING_RADIO", "\u5B57\u4E32\u578B(S)"}, // String
	    {"IDK_COMPUTE_TYPELABEL_STRING_RADIO_KEY", new Integer('S')},
	    {"IDS_COMPUTE_TYPELABEL_WIDTH_LABEL", "\u5BEC\u5EA6(W)\uFF1A"}, // Width
	    {"IDK_COMPUTE_TYPELABEL_WIDTH_LABEL_KEY", new Integer('W')},
	    
	    //IDS_TC_COMPUTEIF_TITLE
	    {"IDS_TC_ALL_CASES", "\u5305\u542B\u5168\u90E8\u89C0\u5BDF\u503C(A)"}, //include all cases
	    {"IDK_TC_ALL_CASES_KEY", new Integer('A')},
	    {"IDS_TC_INCLUDE_IF", "\u5305\u542B\u6EFF\u8DB3\u689D\u4EF6\u6642\u7684\u89C0\u5BDF\u503C(I)\uFF1A"},// include if case satisfies condition
	    {"IDK_TC_INCLUDE_IF_KEY", new Integer('I')},
	    {"IDS_TC_COMPUTEIF_TITLE", "\u8A08\u7B97\u8B8A\u6578\uFF1A \u89C0\u5BDF\u503C\u9078\u64C7\u689D\u4EF6"}, // Compute variables: if cases
	    {"IDS_TC_FUNCTION_GROUP_LABEL", "\u51FD\u6578\u7FA4\u7D44(G):"}, //function group
 	    {"IDK_TC_FUNCTION_GROUP_LABEL_KEY", new Integer('G')},
	    {"IDS_TC_FUNCTION_SPECIAL_VARIBLES_LABEL", "\u51FD\u6578\u8207\u7279\u6B8A\u8B8A\u6578(F)\uFF1A"}, //function and special variables
	    {"IDK_TC_FUNCTION_SPECIAL_VARIBLES_LABEL_KEY", new Integer('F')},

	    //IDS_CREATE_TIME_SERIES
	    {"IDS_CREATE_TIME_SERIES_SOURCE_LIST_LABEL", " "},
	    {"IDK_CREATE_TIME_SERIES_SOURCE_LIST_LABEL_KEY", new Integer('#')},
	    {"IDS_CREATE_TIME_SERIES", "\u5EFA\u7ACB\u6642\u9593\u6578\u5217"}, // Creating Time Series
	    {"IDS_NAME_FUNCTION", "\u540D\u7A31\u8207\u51FD\u6578"}, //name and function
	    {"IDS_FUNCTION", "\u51FD\u6578(F)\uFF1A"}, //function
	    {"IDK_FUNCTION_KEY", new Integer('F')},
	    {"IDS_NAME", "\u540D\u7A31(A)\uFF1A"}, // name
	    {"IDK_NAME_KEY", new Integer('A')},
	    {"IDS_ORDER", "\u9806\u5E8F(O)\uFF1A"}, // order
	    {"IDK_ORDER_KEY", new Integer('O')},
	    {"IDS_SPAN", "\u5C55\u5EF6(S)\uFF1A"}, // span
	    {"IDK_SPAN_KEY", new Integer('S')},
	    {"IDS_PERIODICITY", "\u76EE\u524D\u9031\u671F\u6027\uFF1A"}, // current periodicity
	    {"IDS_NONE", "\u7121"}, // none
	    {"IDS_VARIABLES_COLON", "\u65B0\u8B8A\u6578(N)\uFF1A"}, // New Variable(s)
	    {"IDK_VARIABLES_COLON_KEY",new Integer('N')},
		{"IDS_FUNC_DIFF","\u5DEE\u7570"}, // Difference
		{"IDS_FUNC_SDIFF","\u9031\u671F\u6027\u5DEE\u7570"}, // Seasonal Difference
		{"IDS_FUNC_MA","\u79FB\u52D5\u5747\u6578\u7684\u4E2D\u5FC3"}, // Centered Moving Average
		{"IDS_FUNC_PMA","\u4E8B\u524D\u79FB\u52D5\u5747\u6578"}, //Prior Moving Average
		{"IDS_FUNC_RMED","\u53EF\u52D5\u4E2D\u4F4D\u6578"}, //Running Medians
		{"IDS_FUNC_CSUM","\u7D2F\u7A4D\u7E3D\u548C"}, //Cumulative Sum
		{"IDS_FUNC_LAG","\u5EF6\u9072"}, // Lag
		{"IDS_FUNC_LEAD","\u9818\u5148"}, //Lead
		{"IDS_FUNC_SMOOTH","\u5E73\u6ED1\u5316"}, // smooth
		
	    {"ERR_DUPLICATE_VARIABLE_MSG", "\u65B0\u8B8A\u6578\u91CD\u8907\u3002"}, //new variable name is duplicated
	    {"ERR_SAVE_CHANGES_WARNING", "\u76EE\u524D\u4EFB\u4F55\u64F1\u7F6E\u7684 [\u8B8A\u66F4] \u64CD\u4F5C\u90FD\u5C07\u907A\u5931\u3002"}, //Any pending Change... operation will be lost
	    {"ERR_EMPTY_ORDER_SPAN_MSG",  "\u8F38\u5165\u503C\u5FC5\u9808\u662F\u4ECB\u65BC 1 \u5230 999 \u4E4B\u9593\u7684\u6578\u5B57\u3002"}, // You must enter a number between 1 and 999
	    {"ERR_NO_PERIODICITY_WARNING_MSG", "\u5C0D\u65B0\u8B8A\u6578\u6307\u5B9A [\u9031\u671F\u6027\u5DEE\u7570] \u51FD\u6578\u4F46\u672A\u5C0D\u76EE\u524D\u555F\u7528\u7684\u8CC7\u6599\u6A94\u6307\u5B9A\u9031\u671F\u6027\u3002\u8ACB\u4F7F\u7528 [\u5B9A\u7FA9\u65E5\u671F] \u4F86\u91CD\u65B0\u6307\u5B9A\u65E5\u671F\uFF0C\u6216\u522A\u9664\u65B0\u8B8A\u6578\u3002"}, //* You have specified the SeasonalDifference() function for new variables but no periodicity for the current active dataset. 
		
	    //IDs_SHIFT_VALUES
	    {"IDS_SHIFT_VALUES_SOURCE_LIST_LABEL", ""},
	    {"IDK_SHIFT_VALUES_SOURCE_LIST_LABEL_KEY", new Integer('#')},
	    {"IDS_SHIFT_VALUES", "\u504F\u79FB\u503C"}, // Shift Values
	    {"IDS_NAME_METHOD", "\u540D\u7A31\u8207\u65B9\u6CD5"}, //name and method
	    {"IDS_METHOD", "\u65B9\u6CD5(M)\uFF1A"}, // method
	    {"IDK_METHOD_KEY", new Integer('M')},
	    {"IDS_NAME", "\u540D\u7A31(A)\uFF1A"}, // name
	    {"IDK_NAME_KEY", new Integer('N')},
	    {"IDS_METHOD_LAG_RADIO", "\u5F9E\u5148\u524D\u89C0\u5BDF\u503C\u53D6\u5F97\u503C (\u6642\u9593\u843D\u5F8C)(E)"}, //Obtain the value from the previous case (Time lag)
	    {"IDK_METHOD_LAG_RADIO_KEY", new Integer('E')},
	    {"IDS_METHOD_LEAD_RADIO", "\u5F9E\u7A0D\u5F8C\u89C0\u5BDF\u503C\u53D6\u5F97\u503C (\u9818\u5148)(T)"}, // Obtain the value from the subsequent case (Lead)
	    {"IDK_METHOD_LEAD_RADIO_KEY", new Integer('T')},
	    {"IDS_NUM_CASES_SHIFT", "\u8981\u504F\u79FB\u7684\u89C0\u5BDF\u503C\u500B\u6578(U)\uFF1A"}, // Number of cases to Shift
	    {"IDK_NUM_CASES_SHIFT_KEY", new Integer('U')},
	    {"IDS_VARIABLES_COLON", "\u8B8A\u6578-> \u65B0\u540D\u7A31(A)"}, //Variable(s) -> New Name
	    {"IDK_VARIABLES_COLON_KEY", new Integer('A')},
	    {"IDS_METHOD_LAG","\u6642\u9593\u843D\u5F8C"}, //Time lag
	    {"IDS_METHOD_LEAD","\u9818\u5148"}, //lead
	    {"ERR_DUPLICATE_VARIABLE_MSG", "\u65B0\u8B8A\u6578\u91CD\u8907\u3002"}, // new variable name is duplicated
	    {"ERR_DUPLICATE_SRC_VARIABLE_MSG", "\u6B64\u8B8A\u6578\u540D\u7A31\u6703\u8907\u88FD\u73FE\u6709\u7684\u8B8A\u6578\u540D\u7A31\u3002"}, // This variable name duplicates an existing variable name. 
	    
	    {"ERR_SAVE_CHANGES_WARNING", "\u76EE\u524D\u4EFB\u4F55\u64F1\u7F6E\u7684 [\u8B8A\u66F4] \u64CD\u4F5C\u90FD\u5C07\u907A\u5931\u3002"}, // Any pending Change... operation will be lost 
	    {"ERR_EMPTY_CASES_TO_SHIFT_MSG",  "\u8F38\u5165\u503C\u5FC5\u9808\u662F\u5927\u65BC\u6216\u7B49\u65BC 0 \u7684\u6578\u5B57\u3002"}, //You must enter a number greater than or equal to 0 
 
	    //IDS_AUTOMATIC_RECODE_TRANSFORM
	    {"IDS_AUTOMATIC_RECODE_TRANSFORM", "\u81EA\u52D5\u91CD\u65B0\u7DE8\u78BC"}, // Automatic Recode
	    {"IDS_AUTOMATIC_RECODE_TRANSFORM_SOURCE_LABEL", " "},
	    {"IDK_AUTOMATIC_RECODE_TRANSFORM_SOURCE_LABEL_KEY", new Integer('#')},
	    {"IDS_VARIABLES_NEW_NAME", "\u8B8A\u6578 -> \u65B0\u540D\u7A31(V)"}, // Variables -> New Names
	    {"IDK_VARIABLES_NEW_NAME_KEY", new Integer('V')},
	    
	    {"IDS_NEW_NAME_LABEL", "\u65B0\u540D\u7A31(N)\uFF1A"}, // New Name
	    {"IDK_NEW_NAME_LABEL_KEY", new Integer('N')},

	    {"IDS_LOWEST_VALUE_RADIO", "\u6700\u4F4E\u503C(L)"}, // lowest value
	    {"IDS_HIGHEST_VALUE_RADIO", "\u6700\u9AD8\u503C(H)"}, // highest value
	    {"IDK_HIGHEST_VALUE_RADIO_KEY", new Integer('H')},
	    {"IDK_LOWEST_VALUE_RADIO_KEY", new Integer('L')},
	    {"IDS_RADIO", "\u91CD\u65B0\u7DE8\u78BC\u8D77\u59CB\u503C"}, // Recoding start value
	    {"IDS_USE_SAME_CHECK", "\u6240\u6709\u8B8A\u6578\u90FD\u4F7F\u7528\u76F8\u540C\u91CD\u65B0\u7DE8\u78BC\u914D\u7F6E(U)"}, // Use same recoding scheme for all variables
	    {"IDK_USE_SAME_CHECK_KEY", new Integer('U')},
	    {"IDS_TREAT_BLANK_CHECK", "\u5C07\u7A7A\u767D\u5B57\u4E32\u503C\u8996\u70BA\u4F7F\u7528\u8005\u907A\u6F0F\u503C"},// Treat Blank String values as user missing
	    {"IDK_TREAT_BLANK_CHECK_KEY", new Integer('B')},
	    {"IDS_APPLY_TEMPLATE_CHECK", "\u5957\u7528\u7BC4\u672C\u81EA(T)\uFF1A"}, // Apply Template
	    {"IDK_APPLY_TEMPLATE_CHECK_KEY", new Integer('T')},
	    {"IDS_SAVE_TEMPLATE_CHECK", "\u53E6\u5B58\u7BC4\u672C(S)\uFF1A"}, // Save Template As
	    {"IDK_SAVE_TEMPLATE_CHECK_KEY", new Integer('S')},

	    {"IDS_NEW_NAME_BUTTON", "\u65B0\u589E\u540D\u7A31(A)"}, // Add Name
	    {"IDK_NEW_NAME_BUTTON_KEY", new Integer('A')},
	    {"IDS_TEMPLATE", "\u7BC4\u672C"}, // template
	    {"IDS_FILE", "\u6A94\u6848(F)..."},
	    {"IDK_FILE_KEY", new Integer('F')},
	    {"IDS_FILET", "\u6A94\u6848(I)..."},
	    {"IDK_FILET_KEY", new Integer('I')},
	    {"IDS_FILTER_DESCRIPTION", "\u81EA\u52D5\u91CD\u65B0\u7DE8\u78BC\u7BC4\u672C (*.sat)"}, // Automatic Recode Templates (*.sat)
	    {"IDS_FILE_EXTENSION", ".sat"},
	    {"IDS_SAV_FILE_EXTENSION", ".sav"},
	    {"IDS_FILE_DIALOG_TITLE", "\u81EA\u52D5\u91CD\u65B0\u7DE8\u78BC\uFF1A \u5957\u7528\u7BC4\u672C"}, //Automatic Recode: Apply Template
	    {"IDS_FILE_DIALOG_SAVE_TITLE", "\u81EA\u52D5\u91CD\u65B0\u7DE8\u78BC\uFF1A \u5132\u5B58\u7BC4\u672C"}, //Automatic Recode: Save Template
	    {"ERR_DUPLICATE_ERROR_MESSAGE", "\u6B64\u8B8A\u6578\u540D\u7A31\u6703\u8907\u88FD\u73FE\u6709\u7684\u8B8A\u6578\u540D\u7A31\u3002"}, // This variable name duplicates an existing variable name.
	    {"ERR_FILE_MESSAGE",   "\u6A94\u6848 %s \u4E0D\u662F SPSS Statistics \u8CC7\u6599\u6A94"}, // File %s is not an SPSS Statistics data file.
	    
	    
	    //IDS_RANKCASES
	    {"IDS_RANKCASES", "\u7B49\u7D1A\u89C0\u5BDF\u503C"}, //Rank Cases
	    {"IDS_RANKCASES_ASSIGNSMALLEST", "\u6700\u5C0F\u503C(S)"}, //smallest
	    {"IDK_RANKCASES_ASSIGNSMALLEST_KEY", new Integer('S')},
	    {"IDS_RANKCASES_ASSIGNLARGEST", "\u6700\u5927\u503C(L)"}, // largest
	    {"IDK_RANKCASES_ASSIGNLARGEST_KEY", new Integer('L')},
	    {"IDS_RANKCASES_VARLIST_COLON", "\u8B8A\u6578(V)\uFF1A"}, // Variable(s)
	    {"IDK_RANKCASES_VARLIST_COLON_KEY", new Integer('V')},
	    {"IDS_RANKCASES_BY_COLON", "\u4F9D\u64DA(B)\uFF1A"}, // by
	    {"IDK_RANKCASES_BY_COLON_KEY", new Integer('B')},
	    {"IDS_RANKCASES_ASSIGN", "\u7B49\u7D1A 1 \u6307\u5B9A\u7D66"}, // Rank 1 assigned to
	    {"IDS_RANKCASES_RANKTYPES_3DOTS", "\u7B49\u7D1A\u985E\u578B(K)..."}, // Rank Types
	    {"IDK_RANKCASES_RANKTYPES_3DOTS_KEY", new Integer('K')},
	    {"IDS_RANKCASES_TIES_3DOTS", "\u7B49\u503C\u7D50(T)..."}, // Ties
	    {"IDK_RANKCASES_TIES_3DOTS_KEY", new Integer('T')},
	    {"IDS_RANKCASES_DISPSUMMARY", "\u986F\u793A\u6458\u8981\u8868(D)"}, // Display summary tables
	    {"IDK_RANKCASES_DISPSUMMARY_KEY", new Integer('D')},
	    {"IDS_RANKCASES_TYPES", "\u7B49\u7D1A\u89C0\u5BDF\u503C\uFF1A \u985E\u578B"}, // Rank Cases: Types
	    {"IDS_RANKCASES_TYPES_PROPORTIONEST", "\u6BD4\u4F8B\u4F30\u8A08\u516C\u5F0F"},  // Proportion Estimations
	    {"IDS_RANKCASES_TYPES_BLOM", "Blom \u6CD5(B)"}, //Blom's
	    {"IDK_RANKCASES_TYPES_BLOM_KEY", new Integer('B')}, 
	    {"IDS_RANKCASES_TYPES_TUKEY", "Tukey \u6CD5(T)"}, // Tukey's
	    {"IDK_RANKCASES_TYPES_TUKEY_KEY", new Integer('T')},
	    {"IDS_RANKCASES_TYPES_RANKIT", "Rankit \u6CD5(K)"}, // Rankit
	    {"IDK_RANKCASES_TYPES_RANKIT_KEY", new Integer('K')},
	    {"IDS_RANKCASES_TYPES_VANDERW", "Van der Waerden \u6CD5(V)"}, // Van der Waerden's
	    {"IDK_RANKCASES_TYPES_VANDERW_KEY", new Integer('V')},
	    {"IDS_RANKCASES_TYPES_RANK","\u7B49\u7D1A(R)"},// Rank
	    {"IDK_RANKCASES_TYPES_RANK_KEY", new Integer('R')},
	    {"IDS_RANKCASES_TYPES_SAVAGESCORE", "Savage \u7B49\u7D1A\u5206\u6578(S)"}, //Savage Score
	    {"IDK_RANKCASES_TYPES_SAVAGESCORE_KEY", new Integer('S')}, 
   	    {"IDS_RANKCASES_TYPES_FRACTRANK", "\u5206\u6578\u7B49\u7D1A(F)"}, // Fractional Rank
   	    {"IDK_RANKCASES_TYPES_FRACTRANK_KEY", new Integer('F')},
   	    {"IDS_RANKCASES_TYPES_FRACTRANKPERC", "\u5206\u6578\u7B49\u7D1A\u4EE5 % \u8868\u793A(%)"}, //Fractional Rank as %
   	    {"IDS_RANKCASES_TYPES_SUMOFCASE", "\u89C0\u5BDF\u503C\u52A0\u6B0A\u6578\u7E3D\u548C(C)"}, // Sum of case weights
   	    {"IDK_RANKCASES_TYPES_SUMOFCASE_KEY", new Integer('C')},
   	    {"IDS_RANKCASES_TYPES_NTILES", "\u81EA\u8A02 N \u500B\u7B49\u5206(N)\uFF1A"}, //Ntiles
   	    {"IDK_RANKCASES_TYPES_NTILES_KEY", new Integer('N')},
   	    {"IDS_RANKCASES_TYPES_PROPEST", "\u6BD4\u4F8B\u4F30\u8A08\u516C\u5F0F(E)"}, // proportion Estimate
   	    {"IDK_RANKCASES_TYPES_PROPEST_KEY", new Integer('E')}, 
   	    {"IDS_RANKCASES_TYPES_NORMALSCORES", "\u5E38\u614B\u5206\u6578(O)"}, //Normal score
   	    {"IDK_RANKCASES_TYPES_NORMALSCORES_KEY", new Integer('O')},
	    {"IDS_RANKCASES_TIES", "\u7B49\u7D1A\u89C0\u5BDF\u503C\uFF1A \u540C\u5206\u6642"}, // Rank Cases: Ties
	    {"IDS_RANKCASES_TIES_RANKASSIGNED", "\u6307\u5B9A\u540C\u5206\u7684\u7B49\u7D1A"}, //Rank assigned to ties
	    {"IDS_RANKCASES_TIES_MEAN", "\u5E73\u5747\u6578(M)"}, // mean
	    {"IDK_RANKCASES_TIES_MEAN_KEY", new Integer('M')},
	    {"IDS_RANKCASES_TIES_LOW", "\u4F4E(L)"}, //low
	    {"IDK_RANKCASES_TIES_LOW_KEY", new Integer('L')},
	    {"IDS_RANKCASES_TIES_HIGH", "\u9AD8(H)"}, //high
	    {"IDK_RANKCASES_TIES_HIGH_KEY", new Integer('H')},
	    {"IDS_RANKCASES_TIES_SEQUENTIAL", "\u540C\u5206\u89C0\u5BDF\u503C\u4F9D\u9806\u5E8F\u7D66\u552F\u4E00\u503C(S)"}, //Sequential.
	    {"IDK_RANKCASES_TIES_SEQUENTIAL_KEY", new Integer('S')},

	    //IDS_RANNUMGENEATORS
	    {"IDS_RANNUMGENEATORS", "\u4E82\u6578\u7522\u751F\u5668"}, // random number generators
	    {"IDS_RANNUMGENEATORS_ACTIVE","\u4F7F\u7528\u4E2D\u7522\u751F\u5668"}, //active generator
	    {"IDS_RANNUMGENEATORS_ACTIVE_CHECK","\u8A2D\u5B9A\u4F7F\u7528\u4E2D\u7522\u751F\u5668(G)"}, //set active generator
	    {"IDK_RANNUMGENEATORS_ACTIVE_CHECK_KEY", new Integer('G')},
	    {"IDS_RANNUMGENEATORS_SPSS_RADIO","SPSS 12 \u76F8\u5BB9\u6027(S)"}, //SPSS compatible 12
	    {"IDK_RANNUMGENEATORS_SPSS_RADIO_KEY", new Integer('S')},
	    {"IDS_RANNUMGENEATORS_TWISTER_RADIO","\u99AC\u5176\u8CFD\u65CB\u8F49\u6F14\u7B97\u6CD5(M)"}, // Mersenne Twister
	    {"IDK_RANNUMGENEATORS_TWISTER_RADIO_KEY", new Integer('M')},
	    {"IDS_RANNUMGENEATORS_INITIALIZATION", "\u4F7F\u7528\u4E2D\u7522\u751F\u5668\u521D\u59CB\u5316"}, //active generator initialization
	    {"IDS_RANNUMGENEATORS_INITIALIZATION_CHECK", "\u8A2D\u5B9A\u8D77\u9EDE(E)"}, //set starting point
	    {"IDK_RANNUMGENEATORS_INITIALIZATION_CHECK_KEY", new Integer('E')},   
	    {"IDS_RANNUMGENEATORS_RANDOM_RADIO", "\u96A8\u6A5F(D)"}, // random
	    {"IDK_RANNUMGENEATORS_RANDOM_RADIO_KEY", new Integer('D')},
	    {"IDS_RANNUMGENEATORS_FIXED_RADIO", "\u56FA\u5B9A\u503C(F)"}, //fixed value
	    {"IDK_RANNUMGENEATORS_FIXED_RADIO_KEY", new Integer('F')},
	    {"IDS_RANNUMGENERATORS_VAL_COLON", "\u6578\u503C(V)\uFF1A"}, // value
	    {"IDK_RANNUMGENERATORS_VAL_COLON_KEY",new Integer('V')},
	    {"IDS_RANNUMGENERATORS_CURRENT_COLON", "\u76EE\u524D\u4F7F\u7528\u4E2D\u7522\u751F\u5668\uFF1A"}, // Currently active generator
	    {"IDS_RANNUMGENERATORS_LONGLABLE_COLON", 
	    	"\u4F5C\u7528\u4E2D\u7684\u7522\u751F\u5668\u8A2D\u5B9A\u6703\u7ACB\u5373\u5957\u7528\uFF0C\u4E26\u5957\u7528\u81F3\u672A\u4F86\u7684\u968E\u6BB5\u4F5C\u696D\u3002\n\n\u6709\u4E9B\u7A0B\u5E8F\u5177\u6709\u5167\u90E8\u4E82\u6578\u7522\u751F\u5668\u3002" +  //Some procedures have their own internal generators.  
	    	"\u5982\u9700\u5B8C\u6574\u6E05\u55AE\uFF0C\u8ACB\u53C3\u95B1\u8F14\u52A9\u8AAA\u660E\u3002" //See the help for an exhaustive list.
	    },
        //IDS_RISV
        {"IDS_RISV", "\u91CD\u65B0\u7DE8\u78BC\u6210\u540C\u4E00\u8B8A\u6578"}, // Recode into same variables
        {"IDS_RISV_SRCLIST_LABEL", " "},
        {"IDK_RISV_SRCLIST_LABEL_KEY", new Integer('#')},
        {"IDS_RISV_VARIABLES", "\u8B8A\u6578(V)\uFF1A"},// Variables
	    {"IDK_RISV_VARIABLES_KEY", new Integer('V')},
        {"IDS_RISV_NUMERIC_VARIABLES", "\u6578\u503C\u8B8A\u6578(V)\uFF1A"},// Numeric Variables
        {"IDS_RISV_STRING_VARIABLES", "\u5B57\u4E32\u8B8A\u6578(V)\uFF1A"},// string Variables
        {"IDS_RISV_OLD_AND_NEW_VALUES_BUTTON", "\u820A\u503C\u8207\u65B0\u503C(O)..."},// old and new values button
	    {"IDK_RISV_OLD_AND_NEW_VALUES_BUTTON_KEY", new Integer('O')},
        {"IDS_RISV_IF_CONDITION", "(\u53EF\u7701\u7565\u89C0\u5BDF\u503C\u9078\u64C7\u689D\u4EF6)"},// If condition (optional case selection condition)
        {"IDS_RISV_CLEAR_OLD_NEW_WARNING", "\u6E05\u9664\u820A\u503C\u8207\u65B0\u503C\u3002"},// Clear old and new values.
        {"IDS_RISV_DIFF_LENGTH_WARNING", "\u8B66\u544A\uFF1A \u76EE\u524D\u6B63\u5728\u91CD\u65B0\u7DE8\u78BC\u7684\u5B57\u4E32\u8B8A\u6578\u9577\u5EA6\u4E0D\u540C\u3002 \u91CD\u65B0\u7DE8\u78BC\u53EF\u80FD\u4E0D\u9069\u7528\u65BC\u90E8\u5206\u8B8A\u6578\u3002"}, // warning: string variables being recoded have different lengths
        {"IDS_RISV_PADDING_WARNING", "\u91CD\u65B0\u7DE8\u78BC\u6240\u6307\u5B9A\u8981\u91CD\u65B0\u7DE8\u78BC\u7684\u503C\uFF0C\u8D85\u904E\u91CD\u65B0\u7DE8\u78BC\u4E2D\u6709\u4E9B\u8B8A\u6578\u7684\u9577\u5EA6\u3002\u8F03\u77ED\u7684\u503C\u6703\u88AB\u586B\u4E0A\u7A7A\u767D\u4EE5\u9032\u884C\u6BD4\u8F03\u3002"},// warning pad longer values
        {"IDS_RISV_TRUNCATE_WARNING", "\u91CD\u65B0\u7DE8\u78BC\u6240\u6307\u5B9A\u4F9B\u6307\u5B9A\u7684\u503C\uFF0C\u8D85\u904E\u91CD\u65B0\u7DE8\u78BC\u4E2D\u6709\u4E9B\u8B8A\u6578\u7684\u9577\u5EA6\u3002\u9019\u4E9B\u503C\u5C07\u88AB\u622A\u65B7\u3002"},// warning Some values will be truncated because the values specified for recoding are longer than some of the variables being recoded.
        {"IDS_RISV_LIST_FILTER_INFO_MESSAGE", "\u6E05\u55AE\u63A5\u53D7\u6578\u503C\u6216\u5B57\u4E32\u8B8A\u6578\u3002"},// List accepts numeric or string variables
        
        //IDS_RISV_OANV 
        {"IDS_RISV_OANV", "\u91CD\u65B0\u7DE8\u78BC\u6210\u540C\u4E00\u8B8A\u6578\uFF1A\u820A\u503C\u8207\u65B0\u503C"}, // Recode into same Variables: Old and New values
        {"IDS_RISV_OANV_OLD_VALUE", "\u820A\u503C"},//Old Value
        {"IDS_RISV_OANV_VALUE_OLD_RADIO","\u6578\u503C(V)\uFF1A"},// Value
        {"IDK_RISV_OANV_VALUE_OLD_RADIO_KEY", new Integer('V')},
        {"IDS_RISV_OANV_SYSTEM_MISSING_OLD_RADIO",   "\u7CFB\u7D71\u907A\u6F0F\u503C(S)"},// system Missing values
        {"IDK_RISV_OANV_SYSTEM_MISSING_OLD_RADIO_KEY", new Integer('S')},
        {"IDS_RISV_OANV_SYSTEM_OR_USER_MISSING_RADIO", "\u7CFB\u7D71\u6216\u4F7F\u7528\u8005\u907A\u6F0F\u503C(U)"},
        {"IDK_RISV_OANV_SYSTEM_OR_USER_MISSING_RADIO_KEY", new Integer('U')},
        {"IDS_RISV_OANV_RANGE_RADIO", "\u7BC4\u570D(N)\uFF1A"},// range
        {"IDK_RISV_OANV_RANGE_RADIO_KEY", new Integer('N')},
        {"IDS_RISV_OANV_THROUGH", "\u5230(T)"}, //through
        {"IDK_RISV_OANV_THROUGH_KEY", new Integer('T')},
        {"IDS_RISV_OANV_RANGE_LOWEST_THROUGH_VALUE_RADIO", "\u7BC4\u570D\uFF0CLOWEST \u5230\u503C(G)\uFF1A"},// Range, LOWEST through value
        {"IDK_RISV_OANV_RANGE_LOWEST_THROUGH_VALUE_RADIO_KEY", new Integer('G')},
        {"IDS_RISV_OANV_RANGE_VALUE_THROUGH_HIGHEST_RADIO", "\u7BC4\u570D\uFF0C\u503C\u5230 HIGHEST(E)\uFF1A"},// Range, value through HIGHEST
        {"IDK_RISV_OANV_RANGE_VALUE_THROUGH_HIGHEST_RADIO_KEY", new Integer('E')},
        {"IDS_RISV_OANV_ALL_OTHER_VALUES_RADIO", "\u5168\u90E8\u5176\u4ED6\u503C(O)"},// all others
        {"IDK_RISV_OANV_ALL_OTHER_VALUES_RADIO_KEY", new Integer('O')},
        {"IDS_RISV_OANV_NEW_VALUE", "\u65B0\u503C\u70BA"},// new value
        {"IDS_RISV_OANV_VALUE_NEW_RADIO", "\u6578\u503C(A)\uFF1A"},// Value
        {"IDK_RISV_OANV_VALUE_NEW_RADIO_KEY", new Integer('A')},
        {"IDS_RISV_OANV_SYSTEM_MISSING_NEW_RADIO", "\u7CFB\u7D71\u907A\u6f0f\u503C(Y)"},// system missing
        {"IDK_RISV_OANV_SYSTEM_MISSING_NEW_RADIO_KEY",  new Integer('Y')},
        {"IDS_RISV_OANV_OLD_NEW", "\u820A\u503C --> \u65B0\u503C(D)\uFF1A"},// old --> new
        {"IDK_RISV_OANV_OLD_NEW_KEY", new Integer('D')},
        {"ERR_RISV_OANV_VAL_EXIST_WARNING", "\u6B64\u503C\u5DF2\u7D93\u5B58\u5728\u6E05\u55AE\u4E2D\u3002"},// This value already exists in the list.
        {"ERR_RISV_OANV_RANGE_WARNING", "\u6587\u5B57\u76D2\u4E2D\u7684\u503C\u5FC5\u9808\u5C0F\u65BC\u8207\u5176\u76F8\u95DC\u4E4B\u6587\u5B57\u76D2\u4E2D\u7684\u503C\u3002"},// The value in the box must be lower than the value in the corresponding box.
   
        //IDS_RECODE_IF
        {"IDS_RECODE_SAME_IF_CASES", "\u91CD\u65B0\u7DE8\u78BC\u6210\u540C\u4E00\u8B8A\u6578\uFF1A\u8A2D\u89C0\u5BDF\u503C\u689D\u4EF6"},// Recode into same variable if cases
        {"IDS_RECODE_DIFFERENT_IF_CASES", "\u91CD\u65B0\u7DE8\u78BC\u6210\u4E0D\u540C\u8B8A\u6578\uFF1A\u8A2D\u89C0\u5BDF\u503C\u689D\u4EF6"},// Recode into different variable if cases
        {"IDS_IF_CASES_INCLUDE_ALL_CASES_RADIO", "\u5305\u542B\u5168\u90E8\u89C0\u5BDF\u503C(A)"},// include all cases
        {"IDK_IF_CASES_INCLUDE_ALL_CASES_RADIO_KEY", new Integer('A')},
        {"IDS_IF_CASES_INCLUDE_IF_CASE_SATISFIES_CONDITION", "\u5305\u542B\u6EFF\u8DB3\u689D\u4EF6\u6642\u7684\u89C0\u5BDF\u503C(I)\uFF1A"},// include if case satisfies condition
        {"IDK_IF_CASES_INCLUDE_IF_CASE_SATISFIES_CONDITION_KEY", new Integer('I')}, 
        {"IDS_IF_CASES_FUNCTION_LABEL", "\u51FD\u6578(F)\uFF1A"},// Function
        {"IDK_IF_CASES_FUNCTION_LABEL_KEY", new Integer('F')},
        
        //IDS_COUNT_OCCURRENCES
        {"IDS_COUNT_OCCURRENCES_TITLE", "\u89C0\u5BDF\u503C\u5167\u6578\u503C\u51FA\u73FE\u6B21\u6578"},// count occurrences of values within case
        {"IDS_COUNT_SRCLIST_LABEL", " "},
        {"IDK_COUNT_SRCLIST_LABEL_KEY", new Integer('#')},
        {"IDS_COUNT_TARGET_VARIABLE_LABEL", "\u76EE\u6A19\u8B8A\u6578(T)\uFF1A"},// Target Variable
        {"IDK_COUNT_TARGET_VARIABLE_LABEL_KEY", new Integer('T')},
        {"IDS_COUNT_TARGET_LABEL", "\u76EE\u6A19\u8B8A\u6578\u7684\u6A19\u8A18(L)\uFF1A"},// Target variable's label
        {"IDK_COUNT_TARGET_LABEL_KEY", new Integer('L')},
        {"IDS_COUNT_VARIABLES_LABEL", "\u8B8A\u6578(V)\uFF1A"},// Variables
        {"IDK_COUNT_VARIABLES_LABEL_KEY", new Integer('V')},
        {"IDS_COUNT_DEFINE_VALUES", "\u5B9A\u7FA9\u6578\u503C(D)..."},// Define values
        {"IDK_COUNT_DEFINE_VALUES_KEY", new Integer('D')},
        {"IDS_COUNT_OPTIONAL_CASE_SELECTION", "(\u53EF\u7701\u7565\u89C0\u5BDF\u503C\u9078\u64C7\u689D\u4EF6)"},// Optional case selection condition
        {"IDS_COUNT_NUMERIC_VARIABLES", "\u6578\u503C\u8B8A\u6578(V)\uFF1A"},// numeric variables
        {"IDS_COUNT_STRING_VARIABLES", "\u5B57\u4E32\u8B8A\u6578(V)\uFF1A"},// string variables
        {"ERR_COUNT_INFO_CLEARING_VALUES_TO_COUNT_LIST", "\u6E05\u9664\u503C\u5230\u8A08\u6578\u6E05\u55AE"},// clearing values to count list
        {"ERR_COUNT_WARNING_CHANGE_EXISTING_VARIABLE", "\u8981\u8B8A\u66F4\u73FE\u6709\u7684\u8B8A\u6578\u55CE\uFF1F"},// Change existing variable?
        {"ERR_COUNT_LIST_FILTER_INFO_MESSAGE", "\u6E05\u55AE\u63A5\u53D7\u6578\u503C\u6216\u5B57\u4E32\u8B8A\u6578\u3002"},// List accepts numeric or string variables
        {"ERR_COUNT_LONG_VALUE_ERROR_MESSAGE", "\u500B\u6578\u6240\u6307\u5B9A\u8981\u8A08\u7B97\u7684\u503C\uFF0C\u6BD4\u500B\u6578\u4E2D\u7684\u6709\u4E9B\u8B8A\u6578\u9084\u5927\u3002\u8F03\u77ED\u7684\u503C\u5C07\u88AB\u586B\u4E0A\u7A7A\u767D\u4EE5\u9032\u884C\u6BD4\u8F03\u3002"},// values to count are longer than some of the variables; shorter values will be padded
        {"IDS_COUNT_IF", "\u51FA\u73FE\u7684\u500B\u6578\uFF1A\u89C0\u5BDF\u503C\u9078\u64C7\u689D\u4EF6"},// Count occurrences: if cases
        {"IDS_COUNT_VALUES", "\u89C0\u5BDF\u503C\u9593\u6578\u503C\u7684\u500B\u6578\uFF1A \u6B32\u8A08\u6578\u7684\u6578\u503C"},// Count occurrences between cases values to count
        {"IDS_COUNT_VALUE_PANEL", "\u6578\u503C"},// value
        {"IDS_COUNT_VALUE", "\u6578\u503C(V)\uFF1A"},// Value
        {"IDK_COUNT_VALUE_KEY", new Integer('V')},
        {"IDS_COUNT_SYSTEM_MISSING", "\u7CFB\u7D71\u907A\u6F0F\u503C(S)"},// system missing
        {"IDK_COUNT_SYSTEM_MISSING_KEY", new Integer('S')},
        {"IDS_COUNT_SYSTEM_OR_USER_MISSING", "\u7CFB\u7D71\u6216\u4F7F\u7528\u8005\u907A\u6F0F\u503C(U)"},// system or user-missing
        {"IDK_COUNT_SYSTEM_OR_USER_MISSING_KEY", new Integer('U')},
        {"IDS_COUNT_RANGE", "\u7BC4\u570D(N)\uFF1A"},// range
        {"IDK_COUNT_RANGE_KEY", new Integer('N')},
        {"IDS_COUNT_RANGE_LOWEST", "\u7BC4\u570D\uFF0CLOWEST \u5230\u503C(G)\uFF1A"},// Range, LOWEST to value 
        {"IDK_COUNT_RANGE_LOWEST_KEY", new Integer('G')},
        {"IDS_COUNT_RANGE_HIGHEST", "\u7BC4\u570D\uFF0C\u503C\u5230 HIGHEST(E)\uFF1A"},// Range, value to HIGHEST 
        {"IDK_COUNT_RANGE_HIGHEST_KEY", new Integer('E')},
        {"IDS_COUNT_THROUGH", "\u5230(T)\uFF1A"},// through
        {"IDK_COUNT_THROUGH_KEY", new Integer('T')},
        {"IDS_COUNT_VALUES_TO_COUNT", "\u6B32\u8A08\u6578\u7684\u6578\u503C(O)\uFF1A"},// Values to Count
        {"IDK_COUNT_VALUES_TO_COUNT_KEY", new Integer('O')},
        {"ERR_COUNT_WARNING_VALUE_ALREADY_EXISTS", "\u6B64\u503C\u5DF2\u7D93\u5B58\u5728\u6E05\u55AE\u4E2D\u3002"},// This value already exists in the list
        {"ERR_COUNT_WARNING_INVALID_RANGE", "\u6587\u5B57\u76D2\u4E2D\u7684\u503C\u5FC5\u9808\u5C0F\u65BC\u8207\u5176\u76F8\u95DC\u4E4B\u6587\u5B57\u76D2\u4E2D\u7684\u503C\u3002"},// The value in the box must be lower than the value in the corresponding box
        {"ERR_COUNT_WARNING_PENDING_OPERATION_LOST", "\u5C07\u907A\u5931\u4EFB\u4F55\u64F1\u7F6E\u7684\u300C\u65B0\u589E\u300D\u6216\u300C\u8B8A\u66F4\u300D\u4F5C\u696D\u3002"},// Any pending Add or Change operation will be lost.

        
        //IDS_DATE_AND_TIME_WIZARD        
	    {"IDS_DATE_AND_TIME_WIZARD", "\u65E5\u671F\u548C\u6642\u9593\u7CBE\u9748"},// Date and Time Wizard"
        {"IDS_DNTW_LEARN", "\u77AD\u89E3 SPSS Statistics \u4E2D\u7684\u65E5\u671F\u548C\u6642\u9593\u8868\u793A\u65B9\u6CD5(L)"},// &Learn about date and time representation in SPSS Statistics"
        {"IDK_DNTW_LEARN_KEY", new Integer('L')},
        {"IDS_DNTW_CRT_DATE_STR", "\u5F9E\u5305\u542B\u65E5\u671F\u6216\u6642\u9593\u7684\u5B57\u4E32\u5EFA\u7ACB\u65E5\u671F/\u6642\u9593\u8B8A\u6578(S)"},// &Create date/time variable from one or more string variables containing dates or times"
        {"IDK_DNTW_CRT_DATE_STR_KEY", new Integer('S')},
        {"IDS_DNTW_CRT_PART", "\u5F9E\u4FDD\u6709\u90E8\u5206\u65E5\u671F\u6216\u6642\u9593\u7684\u8B8A\u6578\u5EFA\u7ACB\u65E5\u671F/\u6642\u9593\u8B8A\u6578(V)"},// &Assemble date/time variable from variables that contain partial dates or times"
        {"IDK_DNTW_CRT_PART_KEY", new Integer('V')},
        {"IDS_DNTW_CAL_DATE", "\u4EE5\u65E5\u671F\u548C\u6642\u9593\u8A08\u7B97(C)"},// &Calculate with dates and times"
        {"IDK_DNTW_CAL_DATE_KEY", new Integer('C')},
        {"IDS_EXTRACT_PART_DATE", "\u8403\u53D6\u65E5\u671F\u6216\u6642\u9593\u8B8A\u6578"},// &Extract part of a date or time variable"
        {"IDK_EXTRACT_PART_DATE_KEY", new Integer('P')},
        {"IDS_ASSIGN_TO_DATABASE", "\u6307\u6D3E\u9031\u671F\u6027\u7D66\u8CC7\u6599\u96C6 (\u4F9B\u6642\u9593\u6578\u5217\u8CC7\u6599\u4F7F\u7528)(A)\u3002\u9019\u6A23\u6703\u7D50\u675F\u7CBE\u9748\u4F5C\u696D\uFF0C\u4E26\u958B\u555F [\u5B9A\u7FA9\u65E5\u671F] \u5C0D\u8A71\u65B9\u584A"}, //'&Assign periodicity to the dataset (for time series data). This will end the Wizard and open the Define Dates dialog box"
        {"IDK_ASSIGN_TO_DATABASE_KEY", new Integer('A')},
        
        {"IDS_DATE_AND_TIME_WIZARD", "\u65E5\u671F\u548C\u6642\u9593\u7CBE\u9748"}, // Date and Time Wizard
        {"IDS_DNTW_WELCOME", "\u6B61\u8FCE\u4F7F\u7528\u65E5\u671F\u548C\u6642\u9593\u7CBE\u9748"}, //Welcome to the Date and Time Wizard.
        {"IDS_DNTW_LIKE", "\u60A8\u60F3\u57F7\u884C\u4EC0\u9EBC\u5DE5\u4F5C\uFF1F"}, // What activity would you like to perform?"
        {"ERR_DNTW_INFO_MSG", "\u6C92\u6709\u9069\u7576\u985E\u578B\u7684\u8B8A\u6578\u53EF\u4F9B\u9019\u500B\u5DE5\u4F5C\u4F7F\u7528\u3002"}, //"There are no appropriate types of variables to use for this activity.
        
        {"IDS_CDNTW_CREATE", "\u5F9E\u300C\u5B57\u4E32\u8B8A\u6578\u300D\u5EFA\u7ACB\u300C\u65E5\u671F/\u6642\u9593\u8B8A\u6578\u300D\n\n\u9078\u53D6\u4FDD\u6709\u65E5\u671F\u6216\u6642\u9593\u7684\u5B57\u4E32\u8B8A\u6578\u9032\u884C\u8F49\u63DB\u3002\n\n\u9078\u53D6\u9069\u7576\u7684\u6A23\u5F0F\u4E26\u6309\u300C\u4E0B\u4E00\u6B65\u300D\u3002 \u82E5\u6C92\u6709\u9069\u5408\u5B57\u4E32\u7684\u6A23\u5F0F\uFF0C\u7CBE\u9748\u5C31\u7121\u6CD5\u8F49\u63DB\u6B64\u8B8A\u6578\u3002"},        //"Create date/time variable from a string variable\n\nSelect a string variable containing dates or times to convert.\n\nSelect an appropriate pattern and click Next. The wizard cannot convert the string variable unless there is a matching pattern. 
        {"IDS_CDNTW_CREATE_MAC", "\u5F9E\u300C\u5B57\u4E32\u8B8A\u6578\u300D\u5EFA\u7ACB\u300C\u65E5\u671F/\u6642\u9593\u8B8A\u6578\u300D\n\n\u9078\u53D6\u4FDD\u6709\u65E5\u671F\u6216\u6642\u9593\u7684\u5B57\u4E32\u8B8A\u6578\u9032\u884C\u8F49\u63DB\u3002\n\n\u9078\u53D6\u9069\u7576\u7684\u6A23\u5F0F\u4E26\u6309\u300C\u7E7C\u7E8C\u300D\u3002 \u82E5\u6C92\u6709\u9069\u5408\u5B57\u4E32\u7684\u6A23\u5F0F\uFF0C\u7CBE\u9748\u5C31\u7121\u6CD5\u8F49\u63DB\u6B64\u8B8A\u6578\u3002"},      //"Create date/time variable from a string variable\n\nSelect a string variable containing dates or times to convert.\n\nSelect an appropriate pattern and click Continue. The wizard cannot convert the string variable unless there is a matching pattern.
        {"IDS_CDNTW_CREATE_DATE_WITH_STRING", "\u5F9E\u5B57\u4E32\u8B8A\u6578\u5EFA\u7ACB\u65E5\u671F/\u6642\u9593\u8B8A\u6578"}, //Create Datetime Variables From Strings
        {"IDS_CDNTW_VARIABLES_DOT", "\u8B8A\u6578(V)\uFF1A"}, // Variables
        {"IDK_CDNTW_VARIABLES_DOT_KEY", new Integer('V')},
        {"IDS_CDNTW_SAMPLE_VALUE", "\u6A23\u672C\u503C(S)\uFF1A"}, // sample value:
        {"IDK_CDNTW_SAMPLE_VALUE_KEY", new Integer('S')},
        {"IDS_CDNTW_PATTERNS", "\u5716\u6A23(P)\uFF1A"}, // Patterns
        {"IDK_CDNTW_PATTERNS_KEY", new Integer('P')},
        {"IDS_CDNTW_TITLE", "\u65E5\u671F\u548C\u6642\u9593\u7CBE\u9748 - \u6B65\u9A5F 2 \u4E4B 1"}, //Date and Time Wizard - Step 1 of 2
   	    
         {"IDS_DD_DASH_MMM_DASH_YYYY", "dd-mmm-yyyy"},
         {"IDS_DD_DASH_MMM_DASH_YY", "dd-mmm-yy"},
         {"IDS_DD_DASH_MM_DASH_YYYY", "dd-mm-yyyy"},
         {"IDS_DD_DASH_MM_DASH_YY", "dd-mm-yy"},
         {"IDS_DD_SLASH_MM_SLASH_YYYY", "mm/dd/yyyy"},
         {"IDS_DD_SLASH_MM_SLASH_YY", "mm/dd/yy"},	

         {"IDS_DD_DOT_MM_DOT_YYYY", "dd.mm.yyyy"},
         {"IDS_DD_DOT_MM_DOT_YY", "dd.mm.yy"},
         {"IDS_YYDDD", "yyddd"},
         {"IDS_YYYYDDD", "yyyyddd"},
         {"IDS_Q_Q_YYYY", "q Q yyyy"},
         {"IDS_Q_Q_YY", "q Q yy"},
         {"IDS_MMM_YYYY", "mmm yyyy"},
         {"IDS_MMM_YY", "mmm yy"},
         {"IDS_WW_WK_YYYY", "ww WK yyyy"},
         {"IDS_WW_WK_YY", "ww WK yy"},
         
 		 {"IDS_DD_DASH_MMM_DASH_YYYY_HH_COLON_MM", "dd-mmm-yyyy hh:mm"},
         {"IDS_DD_DASH_MMM_DASH_YYYY_HH_COLON_MM_COLON_SS", "dd-mmm-yyyy hh\uFF1Amm\uFF1Ass"},
         {"IDS_DD_DASH_MMM_DASH_YYYY_HH_COLON_MM_COLON_SS_DOT_S", "dd-mmm-yyyy hh\uFF1Amm\uFF1Ass"},
         {"IDS_HH_COLON_MM", "hh\uFF1Amm"},
         {"IDS_HH_COLON_MM_COLON_SS", "hh\uFF1Amm\uFF1Ass"},
         {"IDS_HH_COLON_MM_COLON_SS_DOT_S", "hh:mm:ss.s"},
         {"IDS_DDD_HH_COLON_MM", "ddd hh\uFF1Amm"},
         {"IDS_DDD_HH_COLON_MM_COLON_SS", "ddd hh\uFF1Amm\uFF1Ass"},
         {"IDS_DDD_HH_COLON_MM_COLON_SS_DOT_S", "ddd hh:mm:ss.s"},
           
         {"IDS_YYYY_SLASH_MM_SLASH_DD", "yyyy/mm/dd"},
         {"IDS_YYYY_SLASH_MMM_SLASH_DD", "yyyy/mmm/dd"},
         {"IDS_YY_SLASH_MM_SLASH_DD", "yy/mm/dd"},
         
         {"IDS_YYYYMMDD", "yyyymmdd"},
         {"IDS_YYMMDD", "yymmdd"},
         {"IDS_DDMMYYYY", "ddmmyyyy"},
         {"IDS_DDMMYY", "ddmmyy"},
         {"IDS_MMDDYYYY", "mmddyyyy"},
         {"IDS_MMDDYY", "mmddyy"},
         {"IDS_HHMM", "hhmm"},
         {"IDS_HHMMSS", "hhmmss"},
         
         {"ERR_CDNTW_WRN_MSG",  "\u60A8\u5DF2\u9078\u64C7\u5E74\u4EFD\u50C5\u6709\u5169\u4F4D\u6578\u7684\u65E5\u671F\u683C\u5F0F\u3002 \u5E74\u4EFD\u5C07\u4F9D\u64DA\u5728\u300C\u9078\u9805/\u8CC7\u6599\u300D\u4E2D\u6307\u5B9A\u7684\u4E16\u7D00\u7BC4\u570D\u4F86\u9032\u884C\u89E3\u8B6F\u3002 \u76EE\u524D\u7684\u8A2D\u5B9A\u662F\n\u958B\u59CB\u5E74\u4EFD\uFF1A {0}\n\u7D50\u675F\u5E74\u4EFD\uFF1A {1}"},  //"You have selected date formats with only two digits for year.  Year will be interpreted within the century range specified in Options/Data.  The current settings are Start Year: {0}  End Year: {1}
         
         {"IDS_CDNTW2_COMPLETE_STRING", "\u5B8C\u6210\u6216\u7DE8\u8F2F\u65B0\u8B8A\u6578\u7684\u898F\u683C"}, //Complete or Edit Specifications for New Variable
         {"IDS_CDNTW2_INPUT_VAR", "\u8F38\u5165\u8B8A\u6578(V)\uFF1A"}, // Input Variable
         {"IDK_CDNTW2_INPUT_VAR_KEY", new Integer('V')},
         {"IDS_CDNTW2_IN_FORMAT", "\u8F38\u5165\u683C\u5F0F(F)\uFF1A"}, //input format
         {"IDK_CDNTW2_IN_FORMAT_KEY", new Integer('F')},
         {"IDS_CDNTW2_RES_VAR", "\u7D50\u679C\u8B8A\u6578(R)\uFF1A"}, //  Result Variable
         {"IDK_CDNTW2_RES_VAR_KEY", new Integer('R')},
         {"IDS_CDNTW2_OUT_FORMAT", "\u8F38\u51FA\u683C\u5F0F(O)\uFF1A"}, // Output Format
         {"IDK_CDNTW2_OUT_FORMAT_KEY", new Integer('O')},
         {"IDS_CDNTW2_VAR_LABEL", "\u8B8A\u6578\u6A19\u8A18(L)\uFF1A"}, // Variable Label
         {"IDK_CDNTW2_VAR_LABEL_KEY", new Integer('L')},
         {"IDS_CDNTW2_CRT_VAR", "\u7ACB\u5373\u5EFA\u7ACB\u8B8A\u6578(C)"}, // Create Variable
         {"IDK_CDNTW2_CRT_VAR_KEY", new Integer('C')},
         {"IDS_CDNTW2_PASTE_SYNTAX", "\u5C07\u8A9E\u6CD5\u8CBC\u5230\u8A9E\u6CD5\u8996\u7A97(P)"}, //Paste Syntax"
         {"IDK_CDNTW2_PASTE_SYNTAX_KEY", new Integer('P')},
         {"IDS_CDNTW2_TITLE",  "\u65E5\u671F\u548C\u6642\u9593\u7CBE\u9748 - \u6B65\u9A5F 2 \u4E4B 2"}, // Date and Time Wizard - Step 2 of 2
         {"IDS_CDNTW2_EXECUTION",  "\u57F7\u884C"}, //Execution
         
         {"ERR_CDNTW2_SAME_NAME", "\u76EE\u7684\u5730\u8B8A\u6578\u540D\u7A31\u8207\u8F38\u5165\u8B8A\u6578\u540D\u7A31\u4E4B\u4E00\u76F8\u540C\u3002\u8ACB\u8F38\u5165\u4E0D\u540C\u7684\u8B8A\u6578\u540D\u7A31\u3002"},//The destination variable name and the input variable name conflict.  Please enter a different variable name.
         {"ERR_CDNTW2_ALREADY_EXIST", "\u78BA\u5B9A\u8981\u7F6E\u63DB\u73FE\u6709\u8B8A\u6578\uFF1F"},// Replace an existing variable?
         {"ERR_CDNTW2_FORMAT_REQUIRED", "\u60A8\u5FC5\u9808\u9078\u64C7\u8F38\u51FA\u683C\u5F0F\u3002"},
            
        //IDS_CDNTP1
         
         {"IDS_CDNTP1_VARIABLE_DOT", "\u8B8A\u6578(V)\uFF1A"}, //    "Variable:", &Variable, VK_V,
         {"IDK_CDNTP1_VARIABLE_DOT_KEY", new Integer('V') },
         
         {"IDS_CDNTP1_YEAR_DOT", "\u5E74(Y)\uFF1A"},  //    "Year:", &Year, VK_Y,
         {"IDK_CDNTP1_YEAR_DOT_KEY",  new Integer('Y')},
         
         {"IDS_CDNTP1_MONTH_DOT", "\u6708(M)\uFF1A"},  //    "Month:", &Month, VK_M,
         {"IDK_CDNTP1_MONTH_DOT_KEY",  new Integer('M')},
         
         {"IDS_CDNTP1_DAY_OF_MONTH", "\u6708\u4E2D\u7684\u65E5\u5B50(D)\uFF1A"},  //    "Day of Month:", &Day of Month, VK_D,
         {"IDK_CDNTP1_DAY_OF_MONTH_KEY",  new Integer('D')},
         
         {"IDS_CDNTP1_DAY_OF_YEAR", "\u65E5\u671F(E)\uFF1A"},  //    "Date:", &Date, VK_E,
         {"IDK_CDNTP1_DAY_OF_YEAR_KEY",  new Integer('E')},
         
         {"IDS_CDNTP1_DAYS", "\u5929\u6578(A)\uFF1A"},   //    "Days:", &Days, VK_A,
         {"IDK_CDNTP1_DAYS_KEY",  new Integer('A')},
         
         {"IDS_CDNTP1_HOURS", "\u5C0F\u6642\u6578(H)\uFF1A"}, //     "Hours:", &Hours, VK_H,
         {"IDK_CDNTP1_HOURS_KEY",  new Integer('H')},
         
         {"IDS_CDNTP1_MINUTES", "\u5206\u9418\u6578(U)\uFF1A"},  //   "Minutes:",  &Minutes, VK_U,
         {"IDK_CDNTP1_MINUTES_KEY",  new Integer('U')},
         
         {"IDS_CDNTP1_SECONDS", "\u79D2\u6578(S)\uFF1A"}, //"Seconds:", &Seconds, VK_S,
         {"IDK_CDNTP1_SECONDS_KEY",  new Integer('S')},
         
         {"IDS_CDNTP1_RES_VAR_TYPE_UNKWOWN", "\u7D50\u679C\u8B8A\u6578\u985E\u578B\uFF1A    \u672A\u77E5"}, //    "Result Variable Type:      Unknown",
         {"IDS_CDNTP1_RES_VAR_TYPE_DATE", "\u7D50\u679C\u8B8A\u6578\u985E\u578B\uFF1A    \u65E5\u671F"}, //    "Result Variable Type:      Date",
         {"IDS_CDNTP1_RES_VAR_TYPE_DTIME", "\u7D50\u679C\u8B8A\u6578\u985E\u578B\uFF1A    \u65E5\u671F\u6642\u9593"}, //    "Result Variable Type:      Date Time",
         {"IDS_CDNTP1_RES_VAR_TYPE_DURATION", "\u7D50\u679C\u8B8A\u6578\u985E\u578B\uFF1A    \u6301\u7E8C\u6642\u9593"}, //    "Result Variable Type:      Duration",
         
         {"IDS_CDNTP1_CRT_PART_LABEL", "\u60A8\u53EF\u4EE5\u5F9E\u5305\u542B\u90E8\u5206\u8CC7\u8A0A (\u4F8B\u5982\u5E74\u4EFD\u3001\u6708\u4EFD\u8207\u5C0F\u6642) \u7684\u6578\u503C\u8B8A\u6578\u5EFA\u7ACB\u65E5\u671F/\u6642\u9593\u6216\u6301\u7E8C\u6642\u9593\u8B8A\u6578\u3002 \u6BCF\u500B\u90E8\u5206 (\u9664\u4E86\u79D2\u4EE5\u5916) \u4E0D\u61C9\u70BA\u65E5\u671F/\u6642\u9593\u6216\u6301\u7E8C\u6642\u9593\u8B8A\u6578\u3002"}, //    "You can create a date/time or duration variable from numeric variables that contain partial information, for example, year, month, and hour. Each part, except seconds, should not be a date/time or duration variable.",    
         {"IDS_CDNTP1_SELECT_VAR", "\u5728\u4E0B\u9762\u9078\u53D6\u9069\u7576\u7684\u8B8A\u6578\uFF0C\u7136\u5F8C\u6309 [\u4E0B\u4E00\u6B65]"}, //    "Select appropriate variables below and then click Next.",
         {"IDS_CDNTP1_SELECT_MAC_VAR", "\u9078\u53D6\u4EE5\u4E0B\u6240\u5217\u7684\u9069\u7576\u8B8A\u6578\u4E26\u6309\u300C\u7E7C\u7E8C\u300D"}, //, "Select appropriate variables below and then click Continue.",
         
         //IDS_CDNTP2
         {"IDS_CDNTP2_SELECT_VAR", "\u60A8\u53EF\u4EE5\u70BA\u7D50\u679C\u8B8A\u6578\u547D\u540D\u4E26\u6A19\u793A\uFF0C\u4E26\u6307\u5B9A\u9069\u7576\u7684\u683C\u5F0F\u3002"}, //, "You can name and label the resulting variable, and specify an appropriate format."
         
         //IDS_ERR_CDNTP
         {"ERR_CDNTP_RES_MSG", "\u8B8A\u6578\u540D\u7A31\u5305\u542B\u4E0D\u6B63\u78BA\u5B57\u5143"}, //    "The variable name contains invalid characters.",
         {"ERR_CDNTP_DAYS_MSG", "\u65E5\u671F\u50C5\u80FD\u7531\u4E0B\u5217\u90E8\u5206\u7D44\u5408\u800C\u6210\uFF1A\n- \u5C0F\u6642\n- \u5206\u9418\n- \u79D2"}, // Days can only be combined with hours, minutes and seconds
         {"ERR_CDNTP_DAY_OF_YEAR_MSG", "\u300C\u65E5\u671F\u300D\u4E0D\u80FD\u5305\u542B\uFF1A\n- \u6708\u4EFD\n- \u6708\u4E2D\u65E5\u671F"}, // Date cannot be combined with month or day of month
         
         //IDS_DNTL   
         //IDS_DNTL_LEARN 
         {"IDS_DNTL_LEARN_TITLE",   "\u65E5\u671F\u548C\u6642\u9593\u7CBE\u9748 - \u6B65\u9A5F 1 \u4E4B 1"}, // Date and Time Wizard - Step 1 of 1
         {"IDS_DNTL_LEARN", "SPSS Statistics \u4E2D\u7684\u65E5\u671F/\u6642\u9593\u8B8A\u6578\u4EE3\u8868\u65E5\u671F\u3001\u6642\u9593\u548C\u6301\u7E8C\u6642\u9593\u3002"}, //"in SPSS Statistics, date/time variables represent dates, times, and durations.",
         {"IDS_DNTL_LEARN_DESCRIPTION",
        	 "\u9019\u4E9B\u6578\u503C\u8B8A\u6578\u542B\u6709\u53EF\u4EE5\u8B8A\u66F4\u7684\u7279\u6B8A\u986F\u793A\u683C\u5F0F\u3002\n\n\u65E5\u671F\u6216\u6642\u9593\u7684\u6578\u503C\u662F\u5F9E\u5348\u591C\u958B\u59CB\u7684\u79D2\u6578\uFF0C1582 \u5E74 10 \u6708 14 \u65E5\u3002\n\n\u5B83\u5011\u53EF\u7528\u65BC\u8F49\u63DB\u548C\u7A0B\u5E8F\u3002\n\n$TIME \u662F\u53EF\u7528\u65BC\u8F49\u63DB\u7684\u7279\u6B8A\u8B8A\u6578\uFF0C\u4E14\u4FDD\u6709\u76EE\u524D\u7684\u65E5\u671F\u548C\u6642\u9593\u3002\n\n" + 
             "\u60A8\u53EF\u4EE5\u8403\u53D6\u65E5\u671F\u7684\u90E8\u5206\uFF0C\u4F8B\u5982\u5E74\u4EFD\u6216\u5C0F\u6642\uFF0C\u4E26\u5F9E\u65E5\u66C6\u55AE\u4F4D\u5EFA\u7ACB\u65E5\u671F\u3002\n\n\u60A8\u53EF\u4EE5\u5728\u65E5\u671F\u5B57\u4E32\u548C\u6578\u503C\u8CC7\u6599\u4E4B\u9593\u9032\u884C\u8F49\u63DB\u3002" 
         }, 
         
         //IDS_DNTW
         {"IDS_DNTW_ADD_OR_SUBTRACT", "\u5F9E\u65E5\u671F\u52A0\u4E0A\u6216\u6E1B\u53BB\u6301\u7E8C\u6642\u9593(A)(\u4F8B\u5982\uFF0C\u5728\u5E74\u7D00\u52A0\u4E0A\u4E00\u500B\u6708\uFF0C\u6216\u662F\u5728\u65E5\u671F/\u6642\u9593\u8B8A\u6578\u52A0\u4E0A\u6642\u9593\u8B8A\u6578)"},//Add or subtract a duration from a date. Example: add a month to a year or add a time variable to a datetime variable
       { "IDK_DNTW_ADD_OR_SUBTRACT_KEY", new Integer('A')},
       {"IDS_DNTW_CALCULATE_THE_NUBER", "\u8A08\u7B97\u4ECB\u65BC\u5169\u500B\u65E5\u671F\u4E4B\u9593\u7684\u6642\u9593\u55AE\u4F4D\u6578 (\u4F8B\u5982\uFF0C\u4EE5\u5E74\u70BA\u55AE\u4F4D\uFF0C\u8A08\u7B97\u5F9E\u751F\u65E5\u81F3\u53E6\u4E00\u500B\u65E5\u671F\u7684\u5E74\u7D00)"},//&Calculate the number of time units between two dates (for example, the number of year between a date and a birthday)
       { "IDK_DNTW_CALCULATE_THE_NUBER_KEY", new Integer('C')}, 
       {"IDS_DNTW_SUBSTRACT_TWO_DURATIONS", "\u6E1B\u53BB\u5169\u6BB5\u6301\u7E8C\u6642\u9593(S)(\u4F8B\u5982\uFF0C\u5DE5\u4F5C\u6642\u9593 - \u901A\u52E4\u6642\u9593)"},//Subtract two durations(for example,work time - commute time)
       { "IDK_DNTW_SUBSTRACT_TWO_DURATIONS_KEY", new Integer('S')}, 
       
       {"IDS_DNTW_INFO_DOT_IMAGE", "DE_icon_active.png"},
       {"IDS_DNTW_DO_CALCULATIONS_LABEL", " \u57F7\u884C\u65E5\u671F\u8A08\u7B97\n\n \u9078\u64C7\u4E0B\u5217\u5176\u4E2D\u4E00\u9805\u5DE5\u4F5C\uFF0C\u4E26\u6309\u300C\u4E0B\u4E00\u6B65\u300D"},   // Perform date calculations Pick one of the following, then click Next:
       {"IDS_DNTW_DO_CALCULATIONS_LABEL_MAC", " \u57F7\u884C\u65E5\u671F\u8A08\u7B97\n\n \u9078\u64C7\u4E0B\u5217\u5176\u4E2D\u4E00\u9805\u5DE5\u4F5C\uFF0C\u4E26\u6309\u300C\u7E7C\u7E8C\u300D"},   // Perform date calculations Pick one of the following, then click Continue:
       {"IDS_DNTW_ADD_TO_LABEL", "\u5F9E\u65E5\u671F\u6216\u65E5\u671F/\u6642\u9593\u8B8A\u6578\u4E2D\u65B0\u589E\u6216\u6E1B\u53BB\n\n\u9078\u64C7\u65E5\u671F\u6216\u65E5\u671F/\u6642\u9593\u8B8A\u6578\u3002 \u7136\u5F8C\u9078\u64C7\u6301\u7E8C\u6642\u9593\u8B8A\u6578\u6216\u4E00\u822C\u8B8A\u6578\uFF0C\u6216\u8F38\u5165\u5E38\u6578\uFF1B\u9069\u7576\u5730\u8A2D\u5B9A\u6301\u7E8C\u6642\u9593\u55AE\u4F4D\u8207\u4F5C\u696D\u9078\u9805\uFF0C\u4E26\u6309\u300C\u4E0B\u4E00\u6B65\u300D\u3002"}, // Add to or subtract from a date variable. Select a date, then a duration variable, regular variable, or constant, set units and operation, and click Next.
       {"IDS_DNTW_ADD_TO_LABEL_MAC", "\u5F9E\u65E5\u671F\u6216\u65E5\u671F/\u6642\u9593\u8B8A\u6578\u4E2D\u65B0\u589E\u6216\u6E1B\u53BB\n\n\u9078\u64C7\u65E5\u671F\u6216\u65E5\u671F/\u6642\u9593\u8B8A\u6578\u3002 \u7136\u5F8C\u9078\u64C7\u6301\u7E8C\u6642\u9593\u8B8A\u6578\u6216\u4E00\u822C\u8B8A\u6578\uFF0C\u6216\u8F38\u5165\u5E38\u6578\uFF1B\u9069\u7576\u5730\u8A2D\u5B9A\u6301\u7E8C\u6642\u9593\u55AE\u4F4D\u8207\u4F5C\u696D\u9078\u9805\uFF0C\u4E26\u6309\u300C\u7E7C\u7E8C\u300D\u3002"}, // Add to or subtract from a date variable. Select a date, then a duration variable, regular variable, or constant, set units and operation, and click Continue.
       
       {"IDS_DNTW_SOURCE_VARIABLES", "\u8B8A\u6578(V)\uFF1A"},  //"Variables:",  Variables:&
       { "IDK_DNTW_SOURCE_VARIABLES_KEY", new Integer('V')}, 
       {"IDS_DNTW_DATE_LABEL", "\u65E5\u671F(D)\uFF1A"},  // Date:&
       { "IDK_DNTW_DATE_LABEL_KEY", new Integer('D')}, 
       {"IDS_DNTW_DURATION_LABEL", "\u6301\u7E8C\u6642\u9593\u8B8A\u6578(R)\uFF1A"},  // Duration:&
       { "IDK_DNTW_DURATION_LABEL_KEY", new Integer('R')}, 
       {"IDS_DNTW_DURATION_CONSTANT_LABEL", "\u6301\u7E8C\u6642\u9593\u5E38\u6578(C)\uFF1A"},  // Duration constant:&
       { "IDK_DNTW_DURATION_CONSTANT_LABEL_KEY", new Integer('C')}, 
       
       {"IDS_DNTW_OPERATION_TITLE", "\u4F5C\u696D"},           //Operation
       {"IDS_DNTW_OPERATION_SUBSTRACTION", "\u6E1B\u53BB(S)"}, //Subtraction&
       { "IDK_DNTW_OPERATION_SUBSTRACTION_KEY", new Integer('S')}, 
       {"IDS_DNTW_OPERATION_ADDITION", "\u52A0\u4E0A(A)"},   //Addition&
       { "IDK_DNTW_OPERATION_ADDITION_KEY", new Integer('A')}, 
       {"IDS_DNTW_UNITS_LABEL", "\u55AE\u4F4D(U)\uFF1A"},
       { "IDK_DNTW_UNITS_LABEL_KEY", new Integer('U')}, 
       {"IDS_DNTW_TIME_LABEL", "$TIME \u662F\u76EE\u524D\u7684\u65E5\u671F\u548C\u6642\u9593\u3002"},  // $TIME is the current date and time.
             
       //IDS_DNTW_ADD_OR_SUBTRACT_STEP_THIRD
       {"IDS_DNTW_ADD_OR_SUBTRACT_STEP_THIRD_TITLE", "\u65E5\u671F\u548C\u6642\u9593\u7CBE\u9748 - \u6B65\u9A5F 3 \u4E4B 3"},// Date and Time Wizard - Step 3 of 3
       {"IDS_DNTW_ENTER_NAME_LABEL", "\u8F38\u5165\u7D50\u679C\u8B8A\u6578\u7684\u540D\u7A31\uFF0C\u4E5F\u53EF\u4EE5\u9078\u64C7\u8F38\u5165\u6A19\u8A18\u3002\u6240\u8F38\u5165\u65E5\u671F/\u6642\u9593\u8B8A\u6578\u7684\u683C\u5F0F\u5C07\u5957\u7528\u81F3\u7D50\u679C\u8B8A\u6578\u3002"}, // Enter a name for the resulting variable and optionally select a variable label. The result variable will have the same format as the input date/time variable. 
       {"IDS_DNTW_CALCULATION_LABEL", "\u8A08\u7B97\uFF1A"}, //Calculation:
       {"IDS_DNTW_EXTRACT_CALCULATION_LABEL", "\u8A08\u7B97\uFF1A"}, //Calculation:
       {"IDS_DNTW_CALCULATION_SAME_LINE_LABEL", "\u8A08\u7B97\uFF1A"}, //Calculation:
       {"IDS_DNTW_RESULT_VARIABLE_LABEL", "\u7D50\u679C\u8B8A\u6578(R)\uFF1A"}, // Result Variable:&
       {"IDK_DNTW_RESULT_VARIABLE_LABEL_KEY", new Integer('R')}, 
       {"IDS_DNTW_VARIABLE_LABEL", "\u8B8A\u6578\u6A19\u8A18(L)\uFF1A"}, // Variable Label:&
       {"IDK_DNTW_VARIABLE_LABEL_KEY", new Integer('L')}, 
       {"IDS_DNTW_EXECUTION_TITLE", "\u57F7\u884C"}, //Execution
       {"IDS_DNTW_CREATE_VARIABLE", "\u7ACB\u5373\u5EFA\u7ACB\u8B8A\u6578(C)"},  // Create Variable&
       {"IDK_DNTW_CREATE_VARIABLE_KEY", new Integer('C')}, 
       {"IDS_DNTW_PASTE_SYNTAX", "\u5C07\u8A9E\u6CD5\u8CBC\u5230\u8A9E\u6CD5\u8996\u7A97(P)"},//Paste Syntax&
       {"IDK_DNTW_PASTE_SYNTAX_KEY", new Integer('P')}, 
       
       //IDS_DNTW_CALCULATE_THE_NUMBER_TITLE
       {"IDS_DNTW_CALCULATE_THE_NUMBER_TITLE", "\u65E5\u671F\u548C\u6642\u9593\u7CBE\u9748 - \u6B65\u9A5F 3 \u4E4B 2"}, //"Date and Time Wizard - Step 2 of 3
       {"IDS_DNTW_DATE1_LABEL", "\u65E5\u671F1(D)\uFF1A"}, // Date 1:&
       {"IDK_DNTW_DATE1_LABEL_KEY", new Integer('D')}, 
       {"IDS_DNTW_MINUS_DATE2_LABEL", "\u6E1B\u53BB\u65E5\u671F2(M)\uFF1A"}, // - Date 2:&
       {"IDK_DNTW_MINUS_DATE2_LABEL_KEY", new Integer('M')}, 
       {"IDS_DNTW_UNIT_LABEL", "\u55AE\u4F4D(U)\uFF1A"},// Unit:&
       {"IDK_DNTW_UNIT_LABEL_KEY", new Integer('U')}, 
       {"IDS_DNTW_CALCULATE_THE_NUMBER", "\u8A08\u7B97\u5169\u500B\u65E5\u671F\u6216\u65E5\u671F/\u6642\u9593\u8B8A\u6578\u4E4B\u9593\u7684\u6642\u9593\u55AE\u4F4D\u6578\u3002\n\n\u7D50\u679C\u5C07\u6703\u662F\u6574\u6578\u8B8A\u6578\u3002 \u55AE\u4F4D\u7684\u4EFB\u4F55\u5206\u6578\u90E8\u5206\u5C07\u6703\u88AB\u6368\u68C4\u3002 \u7D50\u679C\u5C07\u6703\u662F\u6301\u7E8C\u6642\u9593\u8B8A\u6578\u3002 \u50C5\u6709\u6301\u7E8C\u6642\u9593\u8B8A\u6578\u6703\u986F\u793A\u65BC\u4E0B\u5217\u8B8A\u6578\u6E05\u55AE\u3002"},//"Calculate the number of time units between two date or date/time variables.\n\nThe result will be an integer. Any fractional part of the unit will be discarded. The result will be a duration variable. Only duration variables will be shown in the following variable list.
       {"IDS_DNTW_CALCULATE_DIFFRENCE_LABEL", "\u8A08\u7B97\u5169\u500B\u6301\u7E8C\u6642\u9593\u8B8A\u6578\u4E4B\u9593\u7684\u5DEE\u7570\u3002\n\n\u7D50\u679C\u5C07\u6703\u662F\u6301\u7E8C\u6642\u9593\u8B8A\u6578\u3002 \u50C5\u6709\u6301\u7E8C\u6642\u9593\u8B8A\u6578\u6703\u986F\u793A\u65BC\u4E0B\u5217\u8B8A\u6578\u6E05\u55AE\u3002"},// Calculate the difference between two durations.\n\nThe result will be a duration variable. Only duration variables will be shown in the following variable list.
       {"IDS_DNTW_DURATION1_LABEL", "\u6301\u7E8C\u6642\u9593(D)\uFF1A"}, // Duration 1:&
       {"IDK_DNTW_DURATION1_LABEL_KEY", new Integer('D')}, 
       {"IDS_DNTW_MINUS_DURATION2_LABEL", "\u6E1B\u6301\u7E8C\u6642\u95932(U)\uFF1A"}, // - Duration 2:&
       {"IDK_DNTW_MINUS_DURATION2_LABEL_KEY", new Integer('U')}, 
       {"IDS_DNTW_OUTPUT_FORMAT_LABEL", "\u8F38\u51FA\u683C\u5F0F(O)\uFF1A"},// Output format:&
       {"IDK_DNTW_OUTPUT_FORMAT_LABEL_KEY", new Integer('O')}, 
       {"IDS_DNTW_UNITS_LABEL", "\u55AE\u4F4D(U)\uFF1A"},// Units:&
       {"IDK_DNTW_UNITS_LABEL_KEY", new Integer('U')}, 
       
      
       {"IDS_DNTW_STEP_ONE_OF_THREE_TITLE", "\u65E5\u671F\u8207\u6642\u9593\u7CBE\u9748 - \u6B65\u9A5F 3 \u4E4B 1"}, // Step 1 of 3
       {"IDS_DNTW_STEP_TWO_OF_THREE_TITLE", "\u65E5\u671F\u548C\u6642\u9593\u7CBE\u9748 - \u6B65\u9A5F 3 \u4E4B 2"}, // Step 2 of 3
       {"IDS_DNTW_STEP_THREE_OF_THREE_TITLE", "\u65E5\u671F\u548C\u6642\u9593\u7CBE\u9748 - \u6B65\u9A5F 3 \u4E4B 3"},// Step 3 of 3
       {"IDS_DNTW_STEP_ONE_OF_TWO_TITLE", "\u65E5\u671F\u548C\u6642\u9593\u7CBE\u9748 - \u6B65\u9A5F 2 \u4E4B 1"},// Step 1 of 2
       {"IDS_DNTW_STEP_TWO_OF_TWO_TITLE", "\u65E5\u671F\u548C\u6642\u9593\u7CBE\u9748 - \u6B65\u9A5F 2 \u4E4B 2"},// Step 2 of 2
       {"IDS_DNTW_OUTPUT_FORMAT_VALUES", new String[]{//Subtract two durations
        "hh\uFF1Amm", "hh\uFF1Amm\uFF1Ass", "hh:mm:ss.s", "ddd hh\uFF1Amm", "ddd hh\uFF1Amm\uFF1Ass", "ddd hh:mm:ss.s"
       }},
       {"IDS_DNTW_UNITS_COMBO_VALUES", new String[] {"\u6301\u7E8C\u6642\u9593","\u5E74", "\u6708", "\u5929", "\u6642","\u5206\u9418", "\u79D2", "\u5B63\u5EA6", "\u9031"}},
       {"IDS_DNTW_UNITS_TO_EXTRACT", // Extract... Units to extract
        new String[]{"\u5E74", "\u6708", "\u5929", "\u6642","\u5206\u9418", "\u79D2", "\u5B63\u5EA6", "\u9031", "\u65E5\u671F\u90E8\u4EFD", "\u6642\u9593\u90E8\u4EFD", "\u661F\u671F\u5E7E", "\u65E5\u671F"} 
       },
       {"IDS_DNTW_CALCULATE_THE_NUMBER_UNITS", // units for the number of time units between two dates
        new String[]{"\u5E74", "\u6708","\u9031", "\u5929", "\u6642", "\u5206\u9418", "\u79D2"}
       },
       {"IDS_DNTW_PATTERNS_OUTPUT_VALUES", new String[]{
         "dd-mmm-yyyy","dd-mmm-yy","mm/dd/yyyy","mm/dd/yy","dd.mm.yyyy","dd.mm.yy","yyddd","yyyyddd","q Q yyyy","q Q yy",
         "mmm yyyy","mmm yy","ww WK yyyy","ww WK yy","dd-mmm-yyyy hh:mm","dd-mmm-yyyy hh\uFF1Amm\uFF1Ass","dd-mmm-yyyy hh:mm:ss.s",
         "yyyy/mm/dd","yy/mm/dd"
       }},
	    //IDS_DNTW_GET_PART_OF_A_DATE
       {"IDS_DNTW_GET_PART_LABEL", "\u53D6\u5F97\u4E00\u822C\u6578\u503C\u8B8A\u6578\u7684\u90E8\u5206\u65E5\u671F\u6216\u6642\u9593\u3002\n\n\u9078\u64C7\u8981\u9078\u7528\u4E4B\u65E5\u671F\u6216\u6642\u9593\u7684\u8B8A\u6578\u8207\u6210\u5206\u3002"}, 
       {"IDS_DNTW_DATE_OR_TIME_LABEL", "\u65E5\u671F\u6216\u6642\u9593(D)\uFF1A"}, //Date or Time:&
       {"IDK_DNTW_DATE_OR_TIME_LABEL_KEY", new Integer('D')}, 
       {"IDS_DNTW_FORMAT_LABEL", "\u683C\u5F0F\uFF1A"}, //Format:
       {"IDS_DNTW_UNKNOWN_LABEL", "\u672A\u77E5"}, //Unknown    
	   {"IDS_DNTW_UNITS_TO_EXTRACT_LABEL", "\u8981\u8403\u53D6\u7684\u55AE\u4F4D(U)\uFF1A"}, //Units to extract:&
	   {"IDK_DNTW_UNITS_TO_EXTRACT_LABEL_KEY", new Integer('U')},
	   
	   {"IDS_DNTW_INPUT_VARIABLE_LABEL", "\u8F38\u5165\u8B8A\u6578\uFF1A"}, //Input Variable:
	   {"IDS_DNTW_UNIT_EXTRACTED_LABEL", "\u8403\u53D6\u7684\u55AE\u4F4D\uFF1A"}, //Unit extracted:
	   {"IDS_DNTW_EXTRACT_ENTER_NAME_LABEL", "\u8F38\u5165\u7D50\u679C\u8B8A\u6578\u7684\u540D\u7A31\uFF0C\u4E5F\u53EF\u4EE5\u9078\u64C7\u8F38\u5165\u6A19\u8A18\u3002" }, //Enter a name for the resulting variable and optionally select a variable label,
	  
       {"ERR_DNTW_UNITS_WARNNING_MESSAGE", "\u6301\u7E8C\u6642\u9593\u8B8A\u6578\u61C9\u53EA\u642D\u914D\u6301\u7E8C\u6642\u9593\u55AE\u4F4D\uFF0C\u800C\u6301\u7E8C\u6642\u9593\u55AE\u4F4D\u4E5F\u4E0D\u61C9\u642D\u914D\u5176\u4ED6\u985E\u578B\u8B8A\u6578\u3002"}, //Duration variables should be used only with duration units and duration units should not be used with other types of variables.
       {"ERR_DNTW_ILLEGAL_MSG_WARNNING_MESSAGE",   "\u8B8A\u6578\u540D\u7A31\u5305\u542B\u4E0D\u6B63\u78BA\u5B57\u5143"},//     "The variable name contains invalid characters."
       {"IDS_DNTW_DATE_OR_TIME_FORMAT", "\u672A\u77E5"}, //  "Unknown"
       {"ERR_DNTW_UNITS_WARNNING_MESSAGE_FOR_CONSTANT", "\u5E38\u6578\u7684\u55AE\u4F4D\u4E0D\u53EF\u70BA\u6301\u7E8C\u6642\u9593"}, //"Units for a constant cannot be duration"
       {"ERR_DNTW_SAME_VARIABLE_WARNNING_MESSAGE", "\u76EE\u7684\u5730\u8B8A\u6578\u540D\u7A31\u8207\u8F38\u5165\u8B8A\u6578\u540D\u7A31\u4E4B\u4E00\u76F8\u540C\u3002\u8ACB\u8F38\u5165\u4E0D\u540C\u7684\u8B8A\u6578\u540D\u7A31\u3002"}, //"The destination variable name and the input variable name conflict.  Please enter a different variable name"
       {"IDS_DNTW_SUBTRACT_DURATION_STEP_THREE", "\u6E1B\u53BB\u5169\u500B\u6301\u7E8C\u6642\u9593\u6B65\u9A5F3"}, //Subtract two durations Step 3
       {"ERR_DNTW_OK_TO_REPLACE_OPTION_MESSAGE",  "\u78BA\u5B9A\u8981\u7F6E\u63DB\u73FE\u6709\u8B8A\u6578\uFF1F"},// Replace an existing variable?
       {"IDS_DNTW_CURRENT_DATE_AND_TIME", "\u76EE\u524D\u65E5\u671F\u548C\u6642\u9593"}, //"Current Date and Time"
       {"IDS_DNTW_TIME",    "$TIME"},
       {"IDS_DNTW_RESULT_TREATMENT", "\u7D50\u679C\u8655\u7406"},//Result Treatment
       {"IDS_DNTW_TRUNC_TO_INT", "\u622A\u65B7\u70BA\u6574\u6578(T)"},
       {"IDK_DNTW_TRUNC_TO_INT_KEY", new Integer('T')}, 
       {"IDS_DNTW_ROUND_TO_INT", "\u6368\u5165\u70BA\u6574\u6578(R)"},
       {"IDK_DNTW_ROUND_TO_INT_KEY", new Integer('R')}, 
       {"IDS_DNTW_RETAIN_FRACTION", "\u4FDD\u7559\u5206\u6578\u90E8\u5206(F)"},
       {"IDK_DNTW_RETAIN_FRACTION_KEY", new Integer('F')}, 
       {"IDS_DNTW_MONTH_YEAR_UNITS", "\u5C0D\u65BC\u6708\u4EFD\u548C\u5E74\u4EFD\u55AE\u4F4D\uFF0C\u9664\u975E\u4F7F\u7528\u622A\u65B7\u529F\u80FD\uFF0C\u5426\u5247\u7D50\u679C\u662F\u4F9D\u5E73\u5747\u55AE\u4F4D\u9577\u5EA6\u70BA\u4E3B\u3002"}, //For month and year units, results will be based on average unit length unless truncate is used. 
           
       //IDS_RMV
       {"IDS_RMV_TITLE", "\u7F6E\u63DB\u907A\u6F0F\u503C"}, //  Replace Missing Values
	   {"IDS_RMV_SRCLIST_LABEL", " "},
	   {"IDK_RMV_SRCLIST_LABEL_KEY", new Integer('#')},	   
	   {"IDS_RMV_NEW_VARIABLES_LABEL", "\u65B0\u8B8A\u6578(N)\uFF1A"},//New Variable(s):&   
	   {"IDK_RMV_NEW_VARIABLES_LABEL_KEY", new Integer('N')},	
	   {"IDS_RMV_NAME_LABEL", "\u540D\u7A31(A)\uFF1A"},  //"Name:",   &
	   {"IDK_RMV_NAME_LABEL_KEY", new Integer('A')},	   
	   {"IDS_RMV_METHOD_LABEL", "\u65B9\u6CD5(M)\uFF1A"},  //"Method:", &
	   {"IDK_RMV_METHOD_LABEL_KEY", new Integer('M')},	   
	   {"IDS_RMV_SPAN_OF_NEARBY_PT_LABEL", "\u9130\u8FD1\u9EDE\u7684\u7BC4\u570D\uFF1A"},//Span of nearby points: 
	   {"IDS_RMV_NUMBER_RADIO", "\u500B\u6578(U)\uFF1A"}, // Number:&	    
	   {"IDK_RMV_NUMBER_RADIO_KEY", new Integer('U')},	   
	   {"IDS_RMV_ALL_RADIO", "\u5168\u90E8(L)"}, // All         
	   {"IDK_RMV_ALL_RADIO_KEY", new Integer('L')},	   
	   {"IDS_RMV_NAME_AND_METHOD_PANEL_TITLE", "\u540D\u7A31\u8207\u65B9\u6CD5"},//Name and Method
	   {"IDS_RMV_METHOD_NAMES", new String[]{
		   "\u6578\u5217\u5E73\u5747\u6578", "\u9644\u8FD1\u9EDE\u7684\u5E73\u5747\u6578", "\u9644\u8FD1\u9EDE\u7684\u4E2D\u4F4D\u6578", "\u7DDA\u6027\u5167\u63D2\u6CD5", "\u9EDE\u4E0A\u7684\u7DDA\u6027\u8DA8\u52E2"
	   }},
	   {"ERR_RMV_DUPLICATE_NEW_VARIABLES" , "\u65B0\u8B8A\u6578\u91CD\u8907\u3002"}, // New variable names are duplicated.
	   {"ERR_RMV_VALUE_OUT_OF_RANGE" , "\u6587\u5B57\u76D2\u4E2D\u6709\u503C\u8D85\u51FA\u7BC4\u570D\u3002"}, // There is a value in a box that is out of range.
	   {"ERR_RMV_WARNING_PENDING_OPERATION_LOST" , "\u76EE\u524D\u4EFB\u4F55\u64F1\u7F6E\u7684 [\u8B8A\u66F4] \u64CD\u4F5C\u90FD\u5C07\u907A\u5931\u3002"},//Any pending Change... operation will be lost.
	   {"ERR_RMV_WARNING_CHANGE_EXISTING_VARIABLE" , "\u8981\u8B8A\u66F4\u73FE\u6709\u7684\u8B8A\u6578\u55CE\uFF1F"},//Change existing variable?

       //IDS_RIDV
       {"IDS_RIDV", "\u91CD\u65B0\u7DE8\u78BC\u6210\u4E0D\u540C\u8B8A\u6578"}, //Recode into different variables
       {"IDS_RIDV_SRCLIST_LABEL", " "},
       {"IDK_RIDV_SRCLIST_LABEL_KEY", new Integer('#')},
       {"IDS_RIDV_INPUT_OUTPUT_VAR", "\u8F38\u5165\u8B8A\u6578(V) -> \u8F38\u51FA\u8B8A\u6578\uFF1A"}, // Input Variable-> Output Variable
       {"IDK_RIDV_INPUT_OUTPUT_VAR_KEY", new Integer('V')},
       {"IDS_RIDV_NUMERIC_OUTPUT_VAR", "\u6578\u503C\u8B8A\u6578(V) -> \u8F38\u51FA\u8B8A\u6578\uFF1A"}, // Numeric Variable-> Output Variable
	   {"IDS_RIDV_STRING_OUTPUT_VAR", "\u5B57\u4E32\u8B8A\u6578(V) -> \u8F38\u51FA\u8B8A\u6578\uFF1A"}, // String Variable-> Output Variable
       {"IDS_RIDV_OLD_AND_NEW_VALUES_BUTTON", "\u820A\u503C\u8207\u65B0\u503C(O)..."}, // Old and New Values
       {"IDK_RIDV_OLD_AND_NEW_VALUES_BUTTON_KEY", new Integer('O')},
       {"IDS_RIDV_IF_CONDITION", "(\u53EF\u7701\u7565\u89C0\u5BDF\u503C\u9078\u64C7\u689D\u4EF6)"}, //Optional Case Selection Condition
	   {"IDS_RIDV_OUTPUT_VAR", "\u8F38\u51FA\u4E4B\u65B0\u8B8A\u6578"}, // New Output Variable                                    
       {"IDS_RIDV_NAME_LABEL", "\u540D\u7A31(N)\uFF1A"}, //Name:&
       {"IDK_RIDV_NAME_LABEL_KEY", new Integer('N')},
       {"IDS_RIDV_LABEL_LABEL", "\u6A19\u8A18(L)\uFF1A"}, //Label:&
       {"IDK_RIDV_LABEL_LABEL_KEY", new Integer('L')},
		
       {"ERR_RIDV_CLEAR_OLD_NEW_WARNING", "\u6E05\u9664\u820A\u503C\u8207\u65B0\u503C\u3002"}, // Clear Old and New Values.
       {"ERR_RIDV_DIFF_LENGTH_WARNING", "\u8B66\u544A\uFF1A \u76EE\u524D\u6B63\u5728\u91CD\u65B0\u7DE8\u78BC\u7684\u5B57\u4E32\u8B8A\u6578\u9577\u5EA6\u4E0D\u540C\u3002 \u91CD\u65B0\u7DE8\u78BC\u53EF\u80FD\u4E0D\u9069\u7528\u65BC\u90E8\u5206\u8B8A\u6578\u3002"},
       {"ERR_RIDV_PADDING_WARNING", "\u91CD\u65B0\u7DE8\u78BC\u6240\u6307\u5B9A\u8981\u91CD\u65B0\u7DE8\u78BC\u7684\u503C\uFF0C\u8D85\u904E\u91CD\u65B0\u7DE8\u78BC\u4E2D\u6709\u4E9B\u8B8A\u6578\u7684\u9577\u5EA6\u3002\u8F03\u77ED\u7684\u503C\u6703\u88AB\u586B\u4E0A\u7A7A\u767D\u4EE5\u9032\u884C\u6BD4\u8F03\u3002"}, // Shorter values will be padded
       {"ERR_RIDV_TRUNCATE_WARNING", "\u91CD\u65B0\u7DE8\u78BC\u6240\u6307\u5B9A\u4F9B\u6307\u5B9A\u7684\u503C\uFF0C\u8D85\u904E\u91CD\u65B0\u7DE8\u78BC\u4E2D\u6709\u4E9B\u8B8A\u6578\u7684\u9577\u5EA6\u3002\u9019\u4E9B\u503C\u5C07\u88AB\u622A\u65B7\u3002"}, //  Some values will be truncated because ...
       {"ERR_RIDV_DUPLICATE_VARIABLE_CREATION_WARNING", "\u6B64\u8B8A\u6578\u540D\u7A31\u548C\u5176\u4ED6\u5DF2\u5EFA\u7ACB\u7684\u8B8A\u6578\u540D\u7A31\u91CD\u8907\u3002"}, //This variable name duplicates that of another variable that is already being created.
       {"ERR_RIDV_LIST_FILTER_INFO_MESSAGE", "\u6E05\u55AE\u63A5\u53D7\u6578\u503C\u6216\u5B57\u4E32\u8B8A\u6578\u3002"}, //List accepts numeric or string variables
       
       {"ERR_RIDV_TYPE_MISMATCH_WARNING", "\u932F\u8AA4\uFF1A \u91CD\u65B0\u7DE8\u78BC\u5C0D\u73FE\u6709\u8F38\u51FA\u8B8A\u6578 (%s) \u6307\u5B9A\u7684\u985E\u578B\uFF0C\u8207\u73FE\u6709\u7684\u985E\u578B\u4E0D\u4E00\u6A23\u3002"}, //Error: Recoding specifies a different type for existing output variable (%s) than the existing type.
       
       //IDS_RIDV_OANV
       {"IDS_RIDV_OANV", "\u91CD\u65B0\u7DE8\u78BC\u6210\u4E0D\u540C\u8B8A\u6578\uFF1A \u820A\u503C\u8207\u65B0\u503C"}, // Recode into different Variables: Old and New values
	   {"IDS_RIDV_OANV_OLD_VALUE", "\u820A\u503C"}, // Old value
       {"IDS_RIDV_OANV_VALUE_OLD_RADIO", "\u6578\u503C(V)\uFF1A"}, // Value:&
       {"IDK_RIDV_OANV_VALUE_OLD_RADIO_KEY", new Integer('V')},
       {"IDS_RIDV_OANV_SYSTEM_MISSING_OLD_RADIO", "\u7CFB\u7D71\u907A\u6F0F\u503C(S)"}, // system missing values:&   
       {"IDK_RIDV_OANV_SYSTEM_MISSING_OLD_RADIO_KEY", new Integer('S')},
       {"IDS_RIDV_OANV_SYSTEM_OR_USER_MISSING_RADIO", "\u7CFB\u7D71\u6216\u4F7F\u7528\u8005\u907A\u6F0F\u503C(U)"}, // system or user missing:&             
       {"IDK_RIDV_OANV_SYSTEM_OR_USER_MISSING_RADIO_KEY", new Integer('U')},
       {"IDS_RIDV_OANV_RANGE_RADIO", "\u7BC4\u570D(N)\uFF1A"}, // Range:&
       {"IDK_RIDV_OANV_RANGE_RADIO_KEY", new Integer('N')}, 
       {"IDS_RIDV_OANV_THROUGH", "\u5230(T)"}, // through:&
       {"IDK_RIDV_OANV_THROUGH_KEY", new Integer('T')},
       {"IDS_RIDV_OANV_RANGE_LOWEST_THROUGH_VALUE_RADIO", "\u7BC4\u570D\uFF0CLOWEST \u5230\u503C(G)\uFF1A"}, // Range, LOWEST through value:&  
       {"IDK_RIDV_OANV_RANGE_LOWEST_THROUGH_VALUE_RADIO_KEY", new Integer('G')},
       {"IDS_RIDV_OANV_RANGE_VALUE_THROUGH_HIGHEST_RADIO", "\u7BC4\u570D\uFF0C\u503C\u5230 HIGHEST(E)\uFF1A"}, // Range, value through HIGHEST:&                       
       {"IDK_RIDV_OANV_RANGE_VALUE_THROUGH_HIGHEST_RADIO_KEY", new Integer('E')},
       {"IDS_RIDV_OANV_ALL_OTHER_VALUES_RADIO", "\u5168\u90E8\u5176\u4ED6\u503C(O)"}, // All other values                                   
       {"IDK_RIDV_OANV_ALL_OTHER_VALUES_RADIO_KEY", new Integer('O')},
       {"IDS_RIDV_OANV_NEW_VALUE", "\u65B0\u503C\u70BA"}, // New Value
       {"IDS_RIDV_OANV_VALUE_NEW_RADIO", "\u6578\u503C(A)\uFF1A"}, // Value:&                                      
       {"IDK_RIDV_OANV_VALUE_NEW_RADIO_KEY", new Integer('A')},
       {"IDS_RIDV_OANV_SYSTEM_MISSING_NEW_RADIO", "\u7CFB\u7D71\u907A\u6F0F\u503C(Y)"}, // System-missing:
       {"IDK_RIDV_OANV_SYSTEM_MISSING_NEW_RADIO_KEY",  new Integer('Y')},
       {"IDS_RIDV_OANV_COPY_OLD_VALUE_RADIO", "\u8907\u88FD\u820A\u503C(P)"}, // Copy old value(s)
       {"IDK_RIDV_OANV_COPY_OLD_VALUE_RADIO_KEY",  new Integer('P')},       
       {"IDS_RIDV_OANV_OLD_NEW", "\u820A\u503C --> \u65B0\u503C(D)\uFF1A"}, // Old --> New:&    
       {"IDK_RIDV_OANV_OLD_NEW_KEY", new Integer('D')},      
       {"IDS_RIDV_OANV_OUTPUT_VAR_STR_CHECK", "\u8F38\u51FA\u8B8A\u6578\u70BA\u5B57\u4E32(B)"}, // Output variables are strings
       {"IDK_RIDV_OANV_OUTPUT_VAR_STR_CHECK_KEY",  new Integer('B')}, 
       {"IDS_RIDV_OANV_WIDTH_LABEL", "\u5BEC\u5EA6(W)\uFF1A"}, 
       {"IDK_RIDV_OANV_WIDTH_LABEL_KEY",  new Integer('W')},  
       {"IDS_RIDV_OANV_CONVERT_NUMSTRING_TO_NUM", "\u5C07\u6578\u503C\u5B57\u4E32\u8F49\u63DB\u70BA\u6578\u5B57 ('5'->5)(M)"}, // Convert numeric strings to numbers
       {"IDK_RIDV_OANV_CONVERT_NUMSTRING_TO_NUM_KEY",  new Integer('M')}, 
       {"ERR_RIDV_OANV_VAL_EXIST_WARNING", "\u6B64\u503C\u5DF2\u7D93\u5B58\u5728\u6E05\u55AE\u4E2D\u3002"}, // This value already exists in the list.         
       {"ERR_RIDV_OANV_PENDING_ADD_CHANGE_WARNING", "\u6700\u5F8C\u4E00\u6B21\u300C\u65B0\u589E\u300D\u6216\u300C\u8B8A\u66F4\u300D\u4F5C\u696D\u672A\u5B8C\u6210\u4E14\u5C07\u6703\u6368\u68C4\u3002\u6309\u4E00\u4E0B\u300C\u53D6\u6D88\u300D\u4EE5\u8FD4\u56DE\u5C0D\u8A71\u65B9\u584A\u4E26\u5B8C\u6210\u4F5C\u696D\u3002"}, //  Last Add or Change operation is unfinished and will be discarded. Click Cancel to go back to the dialog and finish the operation. 
       {"ERR_RIDV_OANV_INAPPROPRIATE_OUTPUT_WARNING", "\u8981\u9078\u64C7 [\u78BA\u5B9A] \u4F86\u6E05\u9664\u4E0D\u9069\u7576\u7684\u8F38\u51FA\u503C\u55CE\uFF1F"}, // Do you want to accept to remove inappropriate output values?      
       {"ERR_RIDV_OANV_WIDTH_RANGE_WARNING", "\u6587\u5B57\u76D2\u4E2D\u6709\u503C\u8D85\u51FA\u7BC4\u570D\u3002"}, 
       
	    //IDS_VB
		//IDS_VISUAL_BANDER
		{"IDS_VISUAL_BANDER_TITLE", "Visual Binning"},
		{"IDS_VB_LABEL1", "\u9078\u53D6\u5C07\u5206\u7D44\u5176\u503C\u70BA Bin \u7684\u8B8A\u6578\u3002 \u7576\u60A8\u6309\u4E00\u4E0B\u300C\u7E7C\u7E8C\u300D\u6642\uFF0C\u5C07\u6703\u6383\u7784\u8CC7\u6599\u3002"},//"Select the variables whose values it will bin. The data will be scanned when you click Continue",
		{"IDS_VB_LABEL2", "\u4E0B\u5217\u300C\u8B8A\u6578\u300D\u6E05\u55AE\u5305\u542B\u6240\u6709\u6578\u503C\u7684\u4E8C\u5143\u8207\u5C3A\u5EA6\u8B8A\u6578\u3002"},//Below is a list of all numeric binary and scale variables
		{"IDS_VB_VARLIST_LABEL", "\u8B8A\u6578(V)\uFF1A"},//Variable(s):
		{"IDK_VB_VARLIST_LABEL_KEY", new Integer('V')},
		{"IDS_VB_BANDLIST_LABEL", "\u8B8A\u6578\u81F3 Bin(B)\uFF1A"},//Variable(s) to Bin
		{"IDK_VB_BANDLIST_LABEL_KEY", new Integer('B')},
		{"IDS_VB_LIMIT_CASES", "\u9650\u5236\u6383\u7784\u7684\u89C0\u5BDF\u503C\u6578\u76EE\u70BA(L)\uFF1A"}, //"&Limit variable scans to:" 
		{"IDK_VB_LIMIT_CASES_KEY", new Integer('L')},
		
		//IDS_VISUAL_BANDER_SYNTAX
		{"IDS_VISUAL_BANDER_SYNTAX_TITLE", "Visual Binning"},//Visual Binning
		{"IDS_VB_GRID_DESC", "\u8F38\u5165\u5340\u9593\u5206\u5272\u9EDE\u6216\u6309\u4E00\u4E0B [\u6A19\u793A\u5206\u5272\u9EDE] \u81EA\u52D5\u6A19\u793A\u5340\u9593\u3002\u4F8B\u5982\uFF0C\u5206\u5272\u9EDE 10 \u5B9A\u7FA9\u7684\u5340\u9593\u70BA\u5728\u524D\u4E00\u500B\u5340\u9593\u4E4B\u4E0A\u958B\u59CB\uFF0C\u5728 10 \u7D50\u675F\u3002"},//"Type a cutpoint for an interval or click Label Cutpoints to label the intervals automatically. For example, the interval defined by cutpoint 10 starts above the previous interval and ends at 10.",	
		{"IDS_SCANNING_CASES", "\u6383\u7784\u89C0\u5BDF\u503C"}, //&Scanning cases:
		{"IDS_VB_SCANNED_VARLIST_LABEL", "\u6383\u7784\u8B8A\u6578\u6E05\u55AE(C)\uFF1A"}, //&Scanned Variable List: &
		{"IDK_VB_SCANNED_VARLIST_LABEL_KEY", new Integer('C')},		
		{"IDS_VB_COPY_BANDS", "\u8907\u88FD Bin"}, //Copy Bins
		{"IDS_VB_FROM_ANOTHER_VAR_BUTTON", "\u81EA\u5176\u4ED6\u8B8A\u6578(F)..."}, // From Another Variable&
		{"IDK_VB_FROM_ANOTHER_VAR_BUTTON_KEY", new Integer('F')},	
		{"IDS_VB_TO_OTHER_VAR_BUTTON", "\u81F3\u5176\u4ED6\u8B8A\u6578(T)..."}, //To Other Variables & 
		{"IDK_VB_TO_OTHER_VAR_BUTTON_KEY", new Integer('T')},	
		{"IDS_VB_CASES_SCANNED", "\u5DF2\u6383\u7784\u7684\u89C0\u5BDF\u503C\uFF1A"}, //Cases Scanned:   
		{"IDS_VB_MISSING_VALUES", "\u907A\u6F0F\u503C\uFF1A"}, //Missing Values:
		{"IDS_VB_NAME", "\u540D\u7A31\uFF1A"}, //Name: 
		{"IDS_VB_LABEL", "\u6A19\u8A18\uFF1A"}, //Label:
		{"IDS_VB_CURRENT_VAR", "\u76EE\u524D\u8B8A\u6578\uFF1A"}, // Current Variable:
		{"IDS_VB_BANDED_VAR", "\u5DF2 Bin \u7684\u8B8A\u6578\uFF1A"}, // Banded Variable:
		{"IDK_VB_BANDED_VAR_KEY", new Integer('B')},		
		{"IDS_VB_MINIMUM_VALUE", "\u6700\u5C0F\uFF1A"}, // Minimum:
		{"IDS_VB_MAXIMUM_VALUE", "\u6700\u5927\uFF1A"}, // Maximum:
		{"IDS_VB_NONMISSING_VALUE", "\u975E\u907A\u6F0F\u503C"}, // Non Missing Values
		{"IDS_VB_GRID_LABEL", "\u7DB2\u683C(G)\uFF1A"}, // Grid:
		{"IDK_VB_GRID_LABEL_KEY", new Integer('G')},
		{"IDS_VB_UPPER_ENDPOINTS", "\u4E0A\u7AEF\u9EDE"}, //Upper Endpoints
		{"IDS_VB_ENDPOINTS_INCLUDED", "\u5305\u62EC(I) (<=)"}, //Included:
		{"IDK_VB_ENDPOINTS_INCLUDED_KEY", new Integer('I')},		
		{"IDS_VB_ENDPOINTS_EXCLUDED", "\u6392\u9664(E) (<)"}, // Excluded:
	    {"IDK_VB_ENDPOINTS_EXCLUDED_KEY", new Integer('E')},
		{"IDS_VB_MAKE_CUTPOINTS_BUTTON","\u88FD\u4F5C\u5206\u5272\u9EDE(M)..."}, //Make Cutpoints&
		{"IDK_VB_MAKE_CUTPOINTS_BUTTON_KEY", new Integer('M')},		
		{"IDS_VB_MAKE_LABELS_BUTTON","\u88FD\u4F5C\u6A19\u8A18(A)"},// Make Labels&
		{"IDK_VB_MAKE_LABELS_BUTTON_KEY", new Integer('A')},		
		{"IDS_VB_REVERSE_SCALE_CHECK", "\u985B\u5012\u5C3A\u5EA6(S)"}, // Reverse Scale
		{"IDK_VB_REVERSE_SCALE_CHECK_KEY", new Integer('S')},		
		{"IDS_VB_MAKE_CUTPOINTS", "\u88FD\u4F5C\u5206\u5272\u9EDE"}, // Make Cutpoints
		{"IDS_VB_BRACKET_BINNED", " (\u5DF2 Bin)"}, // (Binned)
		{"IDS_VB_CUTPOINT_OVERLAPED_MSG", "\u6240\u6709\u503C\u5FC5\u9808\u4E0D\u540C\u3002"},//The values must not be repeated
		{"ERR_VB_CLEAR_LABELS_MSG", "\u78BA\u5B9A\u6E05\u9664\u8A3B\u89E3\uFF1F"},
		{"ERR_VB_CLEAR_VALUE_LABELS_MSG", "\u78BA\u5B9A\u6E05\u9664\u503C\u53CA\u8A3B\u89E3\uFF1F"},
		{"IDS_VB_GRID_HIGH_VALUE",   "\u9AD8"}, // High                    
		{"IDS_VB_APPLY_BUTTON","\u5957\u7528(A)"}, //&Apply
		{"IDK_VB_APPLY_BUTTON_KEY", new Integer('A')},		
		{"IDS_VB_EQUAL_WIDTH_INTERVALS","\u76F8\u7B49\u5BEC\u5340\u9593(E)"}, //Equal &Width Intervals	
		{"IDK_VB_EQUAL_WIDTH_INTERVALS_KEY", new Integer('E')},		
		{"IDS_VB_EQUAL_PERCENTILES_BASED_ON_SCANNED_CASES","\u4EE5\u6383\u7784\u7684\u89C0\u5BDF\u503C\u70BA\u57FA\u790E\u7684\u76F8\u7B49\u767E\u5206\u6BD4\u4F4D\u6578(U)"}, //Equal Percentiles Based on Scanned Cases
		{"IDK_VB_EQUAL_PERCENTILES_BASED_ON_SCANNED_CASES_KEY", new Integer('U')},		
		{"IDS_VB_CUTPOINTS_AT_MEAN_AND_SELECTED_STANDARD_DEVIATIONS_BASED_ON_SCANNED_CASES" ,"\u4EE5\u6383\u7784\u7684\u89C0\u5BDF\u503C\u70BA\u57FA\u790E\u7684\u5E73\u5747\u503C\u8207\u6240\u9078\u6A19\u6E96\u5DEE\u7684\u5206\u5272\u9EDE(C)"}, // Cutpoints at mean and selected standard deviations based on scanned cases
		{"IDK_VB_CUTPOINTS_AT_MEAN_AND_SELECTED_STANDARD_DEVIATIONS_BASED_ON_SCANNED_CASES_KEY", new Integer('C')},		
		{"IDS_VB_INTERVALS_FILL_IN_AT_LEAST_TWO_FIELDS","\u5340\u9593 - \u586B\u5165\u81F3\u5C11\u5169\u500B\u6B04\u4F4D"}, //Intervals - fill in at least two fields
		{"IDS_VB_FIRST_CUTPOINT_LOCATION","\u7B2C\u4E00\u500B\u5206\u5272\u9EDE\u4F4D\u7F6E(F)\uFF1A"}, // First Cutpoint Location&
		{"IDK_VB_FIRST_CUTPOINT_LOCATION_KEY", new Integer('F')},		
		{"IDS_VB_NUMBER_OF_CUTPOINTS","\u5206\u5272\u9EDE\u6578\u76EE(N)\uFF1A"}, // Number of Cutpoints:&
		{"IDK_VB_NUMBER_OF_CUTPOINTS_KEY", new Integer('N')},
		{"IDS_VB_WIDTH","\u5BEC\u5EA6(W)\uFF1A"}, //Width:&
		{"IDK_VB_WIDTH_KEY", new Integer('W')},		
		{"IDS_VB_LAST_CUTPOINT_LOCATION","\u4E0A\u4E00\u500B\u5206\u5272\u9EDE\u4F4D\u7F6E\uFF1A"}, // Last Cutpoint Location:
		{"IDS_VB_INTERVALS_FILL_IN_EITHER_FIELD","\u5340\u9593 - \u586B\u5165\u5169\u500B\u6B04\u4F4D\u4E2D\u7684\u4EFB\u4E00\u500B"}, //Intervals - fill in either field
		{"IDS_VB_NUMBER_OF_CUTPOINTS(%)","\u5206\u5272\u9EDE\u6578\u76EE(N)\uFF1A"}, // Number of Cutpoints
		{"IDK_VB_NUMBER_OF_CUTPOINTS(%)_KEY", new Integer('N')},		
		{"IDS_VB_WIDTH(%)","\u5BEC\u5EA6 (%)(W)\uFF1A"}, //Width (%)&
		{"IDK_VB_WIDTH(%)_KEY", new Integer('W')},		
		{"IDS_VB_+/-_1_STD_DEVIATION","+/- 1 \u6A19\u6E96\u5DEE"}, // +/- 1 Standard Deviation
		{"IDK_VB_+/-_1_STD_DEVIATION_KEY", new Integer('1')},		
		{"IDS_VB_+/-_2_STD_DEVIATION","+/- 2 \u6A19\u6E96 \u96E2\u5DEE(2)"}, // +/- 2 Standard Deviation&
		{"IDK_VB_+/-_2_STD_DEVIATION_KEY", new Integer('2')},		
		{"IDS_VB_+/-_3_STD_DEVIATION","+/-3 \u6A19\u6E96 \u96E2\u5DEE(3)"}, // +/-3 Standard Deviation&
		{"IDK_VB_+/-_3_STD_DEVIATION_KEY", new Integer('3')},		
		{"IDS_APPLY_DESC","\u5957\u7528\u5C07\u4EE5\u6B64\u898F\u683C\u7F6E\u63DB\u76EE\u524D\u7684\u5206\u5272\u9EDE\u5B9A\u7FA9\u3002\n\u6700\u7D42\u5340\u9593\u5C07\u5305\u62EC\u6240\u6709\u5269\u9918\u503C\uFF1AN \u5206\u5272\u9EDE\u7522\u751F N+1 \u5340\u9593\u3002"}, //"Accepts the specified interval definition. N cutpoints defines N + 1 intervals.",
		{"IDS_VB_LEVEL","\u6C34\u6E96"}, //Level
		{"IDS_VB_VARIABLE","\u8B8A\u6578"}, // Variable
		{"IDS_VB_LABEL_TB","\u6A19\u8A18"}, //Label
		{"IDS_VB_VALUE","\u6578\u503C"}, // VALUE
		{"ERR_VB_EXISTING_CUTPOINTS_REPLACED","\u5C07\u7F6E\u63DB\u73FE\u6709\u5206\u5272\u9EDE\u5B9A\u7FA9."}, // Existing cutpoint definition will be replaced.
		{"ERR_VB_WIDTH_TOO_SMALL", "\u6307\u5B9A\u7684\u5BEC\u5EA6\u4EE3\u8868\u8D85\u904E 500 \u500B Bin\u3002  \u8ACB\u9078\u64C7\u8F03\u5927\u7684\u5BEC\u5EA6\u503C\u3002"},//"The specified width represents more than 500 bins."
		
		{"IDS_VB_COPY_TO_DESC", "\u9078\u53D6\u8981 bin \u70BA\u985E\u4F3C\u76EE\u524D\u8B8A\u6578\u7684\u8B8A\u6578\u3002"},
		{"IDS_VB_COPY_FROM_DESC", "\u9078\u53D6\u5C07\u8907\u88FD\u5176 Binning \u5C0D\u61C9\u5230\u76EE\u524D\u8B8A\u6578\u7684\u8B8A\u6578\u3002"},
		{"ERR_VB_LESS_CUTPOINTS_GENERATED", "\u56E0\u8CC7\u6599\u4E2D\u7684\u7C92\u72C0\uff0c\u5C07\u53EA\u7522\u751F %d \u5206\u5272\u9EDE"},
		{"ERR_VB_KEY_DUPLICATE_MESSAGE", "\u6240\u6709\u503C\u5FC5\u9808\u4E0D\u540C\u3002"},//All values must be different.
		{"IDS_VB_DELETE_ROW_MENUITEM", "\u522A\u9664\u5217"},
		{"IDS_VB_DELETE_LABELS_MENUITEM", "\u522A\u9664\u6240\u6709\u8A3B\u89E3"},
		{"IDS_VB_DELETE_CUTPOINTS_MENUITEM", "\u522A\u9664\u6240\u6709\u5206\u5272\u9EDE"},
		{"IDS_VB_COPY_BUTTON", "\u8907\u88FD(C)"},
		{"IDK_VB_COPY_BUTTON_KEY", new Integer('C')},
		{"IDS_VB_COPY_FROM_TITLE", "\u5C07 Bin \u8907\u88FD\u5230\u76EE\u524D\u8B8A\u6578"},
		{"IDS_VB_COPY_TO_TITLE", "\u5F9E\u76EE\u524D\u8B8A\u6578\u8907\u88FD Bin"},
		{"IDS_VB_COPY_VARIABLE", "\u8B8A\u6578(V)\uFF1A"},
		{"IDK_VB_COPY_VARIABLE_KEY", new Integer('V')},
		{"ERR_VB_DUPLICATED_BANDEDVAR_MESSAGE", "\u6709\u5169\u500B\u5DF2\u7D93 bin \u7684\u8B8A\u6578\u6307\u5B9A\u4E86\u76F8\u540C\u7684\u540D\u7A31\u3002  \u8ACB\u9078\u64C7\u5176\u4ED6\u540D\u7A31\u3002"},//There are two banded variables specifying the same name.  Please choose another name
		{"ERR_VB_VARIABLE_WEIGHT_OR_FILTER", "\u8B8A\u6578\u6B63\u505A\u70BA\u6B0A\u91CD\u6216\u7BE9\u9078\u5668\u4F7F\u7528.  \u8ACB\u9078\u64C7\u5176\u4ED6\u540D\u7A31."},//"Variable is being used as a weight or filter.  Please choose another name."
		{"ERR_VB_VARIABLE_IN_SCAN_LIST", "\u8F38\u51FA\u8B8A\u6578\u53EF\u80FD\u6709 Binning \u898F\u683C\u3002  \u78BA\u5B9A\u8981\u7F6E\u63DB\u73FE\u6709\u7684\u8B8A\u6578\u4E26\u6368\u68C4\u9019\u4E9B\u898F\u683C\uFF1F"}, //"Output Variable may have Binning specifications.  Do you want to replace variables and discard those specifications."
		{"ERR_VB_VARIABLE_EXIST", "\u78BA\u5B9A\u8981\u7F6E\u63DB\u73FE\u6709\u8B8A\u6578?"}, //"Do you want to replace the existing variable?"
		{"ERR_VB_VARIABLE_SELECTED_NOT_VALID", "\u9078\u64C7\u4E86\u4E00\u6216\u591A\u500B\u4E0D\u518D\u5B58\u5728\u6216\u73FE\u5728\u6709\u4E0D\u9069\u7576\u985E\u578B\u7684\u8B8A\u6578\u3002\u5C07\u5F9E\u6E05\u55AE\u4E2D\u79FB\u9664\u3002"}, //"One or more selected variables no longer exist or are now of an inappropriate type.  These will be removed from the list."
        //IDS_VB_M_OF_N_LABELS_CREATED         
		{"ERR_VB_M_OF_N_LABELS_CREATED", "\u5C07\u5F9E %2$d \u6A19\u8A18\u5EFA\u7ACB %1$d\u3002"},// There will be %1$d of %2$d label(s) created"
		{"ERR_VB_MISSING_NAME_OR_CUTPT", "\u8B8A\u6578\u7684 Binning \u898F\u683C\u7F3A\u5C11\u5DF2\u7D93 bin \u7684\u8B8A\u6578\u540D\u7A31\u6216\u5207\u5272\u9EDE\u3002  \u78BA\u5B9A\u8981\u5FFD\u7565\uFF1F"}, // "Variable's binning specifications are missing binned variable names or cutpoints.  Do you want to ignore?
		{"ERR_VB_VARIABLE_CREATED_COUNT", "Binning \u898F\u683C\u5C07\u5EFA\u7ACB %d \u500B\u8B8A\u6578\u3002"},
		{"ERR_VB_DISCARD_CHANGES", "\u6368\u68C4\u8B8A\u66F4?"},
		{"ERR_VB_DISCARD_ALL_CHANGES", "\u6368\u68C4\u6240\u6709\u8B8A\u6578\u7684\u8B8A\u66F4?"},
		{"ERR_VB_MISSING_SPEC_CHANGED", "\u6CE8\u610F\uFF1A \u70BA\u4E86\u5340\u5206\u907A\u6F0F\u503C\u4EE3\u78BC\u548C Binning \u503C\uFF0C\u56E0\u6B64\u90E8\u5206\u8F38\u5165\u8B8A\u6578\u7684\u907A\u6F0F\u503C\u4EE3\u78BC\u548C\u8F38\u5165\u4EE3\u78BC\u4E0D\u540C\u3002"},//Note: The missing value code and Binning values are different for some variables to differentiate between missing values and Binning values.
		{"ERR_VB_ALL_VALUES_ARE_MISSING", "\u8B8A\u6578\u7684\u6240\u6709\u503C\u5747\u5B9A\u7FA9\u70BA\u907A\u6F0F\u503C\u3002  \u7121\u6CD5\u9032\u884C bin\u3002"},//All values of variable are defined as missing, unable to bin.
		// IDS_VB_NO_DATA_FOR_HISTOGRAM
		{"IDS_VB_NO_DATA_FOR_HISTOGRAM", "\u7121\u8CC7\u6599\u6216\u5E38\u6578\u8B8A\u6578"},// There is no data or constant variables
		{"ERR_VB_NUMBER_TOO_SMALL_OR_MANY", "Bin \u7684\u500B\u6578\u5FC5\u9808\u662F\u6B63\u6578\uFF0C\u4E14\u4E0D\u80FD\u8D85\u904E 500\u3002"}, //"The number of bins must be positive and not greater than 500."
	    {"ERR_VB_AUTO_LABEL_NO_LONGER_CORRECT", "\u81EA\u52D5\u7522\u751F\u7684\u8A3B\u89E3\u53EF\u80FD\u5DF2\u4E0D\u6B63\u78BA"}, //"Automatic labels may no longer be correct."
	    {"ERR_VB_BIN_WIDTH_POSITIVE", "Bin \u7684\u5BEC\u5EA6\u5FC5\u9808\u662F\u6B63\u6578\u3002"}, //"The bin width must be positive."	    
	    {"ERR_VB_BIN_WIDTH_PTILE_POSITIVE", "Bin \u7684\u5BEC\u5EA6\u5FC5\u9808\u662F\u6B63\u6578\uff0c\u4E14\u4E0D\u80FD\u8D85\u904E 50\u3002"}, // "The bin width must be positive and not greater than 50."
        //IDS_PREPAREMODEL_LOADMODEL
	    {"IDS_PREPAREMODEL_LOADMODEL","\u6E96\u5099\u6A21\u5F0F\uFF1A\u8F09\u5165\u6A21\u5F0F"},//Prepare Model : Load Model
		{"IDS_PREPAREMODEL_LOADMODEL_NAME", "\u540D\u7A31(N)\uFF1A"},//Name:
		{"IDK_PREPAREMODEL_LOADMODEL_NAME_KEY",new Integer('N')},
		{"IDS_PREPAREMODEL_LOADMODEL_FILE", "\u6A94\u6848(F)..."},//File:
		{"IDK_PREPAREMODEL_LOADMODEL_FILE_KEY",new Integer('F')},
		{"IDS_PREPAREMODEL_LOADMODEL_MISSING", "\u907A\u6F0F\u503C"},//missing
		{"IDS_PREPAREMODEL_LOADMODEL_SUBSTITUTE", "\u4F7F\u7528\u6578\u503C\u66FF\u4EE3(V)"},//substitute values
		{"IDK_PREPAREMODEL_LOADMODEL_SUBSTITUTE_KEY",new Integer('V')},
		{"IDS_PREPAREMODEL_LOADMODEL_SYSMISSING", "\u4F7F\u7528\u7CFB\u7D71\u907A\u6F0F\u503C(S)"},//substitute system-missing
		{"IDK_PREPAREMODEL_LOADMODEL_SYSMISSING_KEY",new Integer('S')},
		{"IDS_PREPAREMODEL_LOADMODEL_LONGLABLE_COLON",
			"\u82E5\u8981\u5957\u7528\u6B64\u6A21\u5F0F\uFF0C\u8ACB\u4F7F\u7528\u4EE5\u4E0B\u300C\u50C5\u9069\u7528\u65BC SPSS Statistics \u4F3A\u670D\u5668\u300D\u7684\u51FD\u6578\uFF1A  \u4F4D\u65BC Compute Transform (\u8A08\u7B97\u8F49\u63DB) \u7684 ApplyModel \u6216 StrApplyModel\u3002 "},
		
		{"IDS_PREPAREMODEL_LOADMODEL_OPEN_XML_FILE_DIALOG_TITLE","\u958B\u555F\u6A21\u5F0F\u6A94"}, //Open Model File
		{"IDS_PREPAREMODEL_LOADMODEL_OPEN_XML_FILE_FILTER","PMML \u6A94\u6848 (*.xml)" }, //PMML files (*.xml)"
		{"IDS_PREPAREMODEL_LOADMODEL_OPEN_XML_FILE_EXTENSION",".xml"} ,
		{"ERR_PREPAREMODEL_LOADMODEL_SCRATCH_VAR_NAME_MESSAGE", "\u540D\u7A31\u4E0D\u80FD\u662F\u81E8\u6642\u8B8A\u6578\u540D\u7A31\u3002"}, //"The name can not be temporary variable name."
		{"ERR_PREPAREMODEL_LOADMODEL_VAR_NAME_MESSAGE","\u6A21\u5F0F\u63A7\u5236\u78BC\u540D\u7A31\u5FC5\u9808\u70BA 1 \u81F3 64 \u4F4D\u5143\u7D44\u3002"}, //The model handle name must be between 1 and 64 bytes.
		{"ERR_PREPAREMODEL_LOADMODEL_RES_NAME_MESSAGE", "\u540D\u7A31\u4E0D\u80FD\u5305\u542B\u4FDD\u7559\u8B8A\u6578\u3002"}, //The name can never have reserved variable name
		{"ERR_PREPAREMODEL_LOADMODEL_DATASET_NAME_NOT_VALID_MESSAGE", "\u65B0\u6A21\u5F0F\u63A7\u5236\u78BC\u7684\u540D\u7A31\u7121\u6548\u3002 \u6A21\u5F0F\u63A7\u5236\u78BC\u540D\u7A31\u5FC5\u9808\u9075\u5FAA\u8207\u8B8A\u6578\u540D\u7A31\u76F8\u540C\u7684\u898F\u5247\u3002"},//The requested name for the new model handle is not valid.  The model handle name must follow the same rules as a variable name.
		{"ERR_PREPAREMODEL_LOADMODEL_FIRST_BADCHAR_MESSAGE", "\u6A21\u5F0F\u63A7\u5236\u78BC\u540D\u7A31\u6240\u5305\u542B\u7684\u7B2C\u4E00\u500B\u5B57\u5143\u4E0D\u6B63\u78BA\u3002"},//The first character in the model handle specification is not correct.
		{"ERR_PREPAREMODEL_LOADMODEL_LAST_BADCHAR_MESSAGE", "\u6A21\u5F0F\u63A7\u5236\u78BC\u540D\u7A31\u6240\u5305\u542B\u7684\u6700\u5F8C\u4E00\u500B\u5B57\u5143\u4E0D\u6B63\u78BA\u3002"},//The last character in the model handle specification is not correct."
		{"ERR_PREPAREMODEL_LOADMODEL_SYSTEM_MESSAGE", "\u540D\u7A31\u4E0D\u80FD\u662F\u7CFB\u7D71\u8B8A\u6578\u540D\u7A31\u3002"}, //"The name can never be a system variable."
		{"IDS_PREPAREMODEL_LOADMODEL_OPEN_MML_FILE_FILTER", "PMML \u6A94\u6848 (*.mml)"},//PMML files (*.mml)	
		{"IDS_PREPAREMODEL_LOADMODEL_OPEN_MML_FILE_EXTENSION",".mml"},
		{"IDS_PREPAREMODEL_LOADMODEL_SYNTAX_TITLE", "\u8F09\u5165\u6A21\u5F0F"}, //"Load Model"
	   // IDS_OPTIMAL_BINNING
		{"IDS_OPTIMAL_BINNING_TITLE","\u6700\u9069 Binning"}, // Optimal Binning
		{"ERR_OPTIMAL_BINNING_OUTPUT_SAVE_SELECTION_WARNING",
			"\u9078\u53D6\u300C\u8F38\u51FA\u300D\u6216\u300C\u5132\u5B58\u300D\u7D22\u5F15\u6A19\u7C64\u4E2D\u7684\u4E00\u6216\u591A\u500B\u9805\u76EE\u3002"},// Select one or more selection items in the Output or Save tab."
		{"IDS_OPTIMAL_BINNING_VARIABLE_REPLACE_WARNING_LABEL","\u5C07\u53D6\u4EE3\u4E0B\u5217\u8B8A\u6578(T)\uFF1A"}, // Existing Variables with the following will be replaced:
		{"IDK_OPTIMAL_BINNING_VARIABLE_REPLACE_WARNING_LABEL_KEY",new Integer('T')},
		{"IDS_OPTIMAL_BINNING_SYNTAX_TITLE","\u6700\u9069 Binning"}, // Optimal Binning
		{"IDS_OPTIMAL_BINNING_VARIABLES_CAPTION","\u8B8A\u6578"}, // Variables
		{"IDS_OPTIMAL_BINNING_VARIABLES_VAR_LABEL","\u8B8A\u6578(V)\uFF1A"}, //Variable(s):
		{"IDK_OPTIMAL_BINNING_VARIABLES_VAR_LABEL_KEY",new Integer('V')},
		{"IDS_OPTIMAL_BINNING_VARIABLES_VARS_TO_BIN_LABEL","\u8B8A\u6578\u81F3 Bin(B)\uFF1A"}, //"&Variables to Bin: "
		{"IDK_OPTIMAL_BINNING_VARIABLES_VARS_TO_BIN_LABEL_KEY",new Integer('B')},
		{"IDS_OPTIMAL_BINNING_VARIABLES_OPTIMIZE_BINS_LABEL","\u6700\u4F73\u5316\u8207\u4E0B\u5217\u76F8\u95DC\u7684 Bin(O)\uFF1A"}, //Optimize Bins Relative to:
		{"IDK_OPTIMAL_BINNING_VARIABLES_OPTIMIZE_BINS_LABEL_KEY",new Integer('O')},
		{"IDS_OPTIMAL_BINNING_VARIABLES_MULTILINE_ONE_MESSAGE",
			"\u9078\u64C7\u4E00\u6216\u591A\u500B\u8981 bin \u7684\u5C3A\u5EA6\u8B8A\u6578\u548C\u540D\u7FA9\u6700\u4F73\u5316\u8B8A\u6578\u3002\n" +
			"\u6240\u9078 Bin \u6703\u6700\u5927\u5316\u5DF2\u7D93 bin \u7684\u8B8A\u6578\u548C\u6700\u4F73\u5316\u8B8A\u6578\u4E4B\u9593\u7684\u95DC\u806F\u3002"},
        {"IDS_OPTIMAL_BINNING_VARIABLES_MULTILINE_TWO_MESSAGE", 
        	"\u60A8\u53EF\u4EE5\u5728\u300C\u5132\u5B58\u300D\u7D22\u5F15\u6A19\u7C64\u4E0A\u5132\u5B58\u5305\u542B\u5DF2\u7D93 bin \u7684\u8CC7\u6599\u503C\u548C/\u6216 Binning \u898F\u5247\u7684\u8B8A\u6578\u3002"},		
		{"IDS_OPTIMAL_BINNING_OUTPUT_CAPTION","\u8F38\u51FA"}, //Output                
		{"IDS_OPTIMAL_BINNING_OUTPUT_DISPLAY_PANEL","\u986F\u793A"}, //"Display"	
		{"IDS_OPTIMAL_BINNING_OUTPUT_ENDPOINTS_FOR_BINS_CHECK","Bin \u7684\u7AEF\u9EDE(E)"}, // Endpoints for bins
		{"IDK_OPTIMAL_BINNING_OUTPUT_ENDPOINTS_FOR_BINS_CHECK_KEY",new Integer('E')},
		{"IDS_OPTIMAL_BINNING_OUTPUT_DESCRIPTIVE_STATS_CHECK","\u5DF2\u7D93 bin \u7684\u8B8A\u6578\u7684\u6558\u8FF0\u7D71\u8A08(D)"}, //Descriptive statistics for binned variables
		{"IDK_OPTIMAL_BINNING_OUTPUT_DESCRIPTIVE_STATS_CHECK_KEY",new Integer('D')},
		{"IDS_OPTIMAL_BINNING_OUTPUT_MODEL_ENTROPY_CHECK","\u5DF2\u7D93 bin \u7684\u8B8A\u6578\u7684\u6A21\u5F0F\u71B5(M)"}, //"Model entropy for binned variables"	
		{"IDK_OPTIMAL_BINNING_OUTPUT_MODEL_ENTROPY_CHECK_KEY",new Integer('M')},		
		{"IDS_OPTIMAL_BINNING_OPTIONS_CAPTION","\u9078\u9805"}, // Options
		{"IDS_OPTIMAL_BINNING_OPTIONS_PREPROCESSING_TITLE","\u9810\u5148\u8655\u7406"}, //Preprocessing
		{"IDS_OPTIMAL_BINNING_OPTIONS_PRE_BIN_CHECK","\u4F7F\u7528\u5927\u578B\u8CC7\u6599\u96C6\u9810\u5148 bin \u8B8A\u6578\u4EE5\u6539\u5584\u6548\u80FD(P)"},// Pre-bin variables from large datasets to improve performance
		{"IDK_OPTIMAL_BINNING_OPTIONS_PRE_BIN_CHECK_KEY",new Integer('P')},
		{"IDS_OPTIMAL_BINNING_OPTIONS_MAX_BIN_LABEL","\u6307\u5B9A\u9810\u5148\u8655\u7406\u5F8C\uFF0C\u4EFB\u4E00\u8B8A\u6578\u7D50\u675F\u6642\u61C9\u4F7F\u7528\u4E4B Bin \u7684\u6700\u5927\u6578\u91CF\u3002"},
		{"IDS_OPTIMAL_BINNING_OPTIONS_MAX_BIN_TEXT","\u6700\u5927 Bin \u500B\u6578(X)\uFF1A"}, // Maximum number of bins:&
		{"IDK_OPTIMAL_BINNING_OPTIONS_MAX_BIN_TEXT_KEY",new Integer('X')},		
		{"IDS_OPTIMAL_BINNING_OPTIONS_SPARSELY_TITLE","\u5C11\u91CF\u586B\u5165\u7684 Bin"}, // Sparsely populated bins	
		{"IDS_OPTIMAL_BINNING_OPTIONS_MERGE_BIN_CHECK","\u4EE5\u8F03\u5927\u7684\u9130\u6CD5\u5408\u4F75\u5177\u6709\u76F8\u5C0D\u5C11\u91CF\u89C0\u5BDF\u503C\u500B\u6578\u7684 Bin(M)"}, // Merge bins with a larger neighbor
		{"IDK_OPTIMAL_BINNING_OPTIONS_MERGE_BIN_CHECK_KEY",new Integer('M')},	
		{"IDS_OPTIMAL_BINNING_OPTIONS_THRESHOLD_RATIO_TEXT","\u9580\u6ABB (\u6BD4\u7387)(T)\uFF1A "}, // Threshold (ratio):
		{"IDK_OPTIMAL_BINNING_OPTIONS_THRESHOLD_RATIO_TEXT_KEY",new Integer('T')},		
		{"IDS_OPTIMAL_BINNING_OPTIONS_MERGE_BIN_LABEL","\u82E5\u67D0\u500B Bin \u7684\u5927\u5C0F (\u89C0\u5BDF\u503C\u500B\u6578) \u548C\u76F8\u9130 Bin \u7684\u5927\u5C0F\u7684\u6BD4\u7387\u5C0F\u65BC\u6307\u5B9A\u9580\u6ABB\uFF0C\u5C31\u6703\u5408\u4F75\u8A72 Bin\u3002 \u9580\u6ABB\u6108\u9AD8\u6703\u6709\u6108\u591A\u7684\u5408\u4F75\u9805\u76EE\u3002"}, //"Any bin that is smaller than the specified proportion of the neighboring bin (size in cases) will be merged.   Larger thresholds will result in more merging."
		{"IDS_OPTIMAL_BINNING_OPTIONS_BIN_ENDPOINTS_TITLE","Bin \u7AEF\u9EDE"}, // Bin endpoints
		{"IDS_OPTIMAL_BINNING_OPTIONS_LOWER_INCLUSIVE_RADIO","\u542B\u8F03\u4F4E\u7684\u7AEF\u9EDE\uFF0C\u4E0D\u542B\u8F03\u9AD8\u7684\u7AEF\u9EDE (\u8F03\u4F4E <= x < \u8F03\u9AD8)(L)"}, //Lower endpoint included, Upper excluded (LOW <= x < HIGH)
		{"IDK_OPTIMAL_BINNING_OPTIONS_LOWER_INCLUSIVE_RADIO_KEY",new Integer('L')},
		{"IDS_OPTIMAL_BINNING_OPTIONS_LOWER_EXLUSIVE_RADIO","\u4E0D\u542B\u8F03\u4F4E\u7684\u7AEF\u9EDE\uFF0C\u542B\u8F03\u9AD8\u7684\u7AEF\u9EDE (\u8F03\u4F4E < x <= \u8F03\u9AD8)(W)"}, //"Lower endpoint excluded, Upper included (LOW < X <= HIGH)"
		{"IDK_OPTIMAL_BINNING_OPTIONS_LOWER_EXLUSIVE_RADIO_KEY",new Integer('W')},	
		{"IDS_OPTIMAL_BINNING_OPTIONS_FIRST_BIN_TITLE","\u7B2C\u4E00\u500B (\u6700\u4F4E\u7684) Bin"}, // First bin (lowest)
		{"IDS_OPTIMAL_BINNING_OPTIONS_FIRST_UNBOUNDED_RADIO","\u7121\u9650 (\u5EF6\u4F38\u70BA\u8CA0\u7121\u9650\u5927)(U)"}, //Unbounded (extends to minus infinity)		
		{"IDK_OPTIMAL_BINNING_OPTIONS_FIRST_UNBOUNDED_RADIO_KEY",new Integer('U')},
		{"IDS_OPTIMAL_BINNING_OPTIONS_FIRST_BOUNDED_RADIO","\u4E0B\u9650\u70BA\u6700\u4F4E\u7684\u8CC7\u6599\u503C(B)"}, //Bounded at the lowest data value
		{"IDK_OPTIMAL_BINNING_OPTIONS_FIRST_BOUNDED_RADIO_KEY",new Integer('B')},	
		{"IDS_OPTIMAL_BINNING_OPTIONS_LAST_BIN_TITLE","\u6700\u5F8C\u4E00\u500B (\u6700\u9AD8\u7684) Bin"}, //"Last bin (highest)"
		{"IDS_OPTIMAL_BINNING_OPTIONS_LAST_UNBOUNDED_RADIO","\u7121\u9650 (\u5EF6\u4F38\u70BA\u6B63\u7121\u9650\u5927)(N)"}, //unbounded (extends to infinity)
		{"IDK_OPTIMAL_BINNING_OPTIONS_LAST_UNBOUNDED_RADIO_KEY",new Integer('N')},
		{"IDS_OPTIMAL_BINNING_OPTIONS_LAST_BOUNDED_RADIO","\u4E0A\u9650\u70BA\u6700\u9AD8\u7684\u8CC7\u6599\u503C(O)"}, //"Bounded at the highest data value"	
		{"IDK_OPTIMAL_BINNING_OPTIONS_LAST_BOUNDED_RADIO_KEY",new Integer('O')},		
		{"IDS_OPTIMAL_BINNING_MISSING_VALUE_CAPTION","\u907A\u6F0F\u503C"}, // Missing values
		{"IDS_OPTIMAL_BINNING_MISSING_VALUE_TITLE","\u6392\u9664\u542B\u6709\u300C\u907A\u6F0F\u503C\u300D\u7684\u300C\u89C0\u5BDF\u503C\u300D"}, //"Exclude cases with missing values"
		{"IDS_OPTIMAL_BINNING_MISSING_VALUE_PAIRWISE_RADIO","\u6210\u5C0D(P)"},
		{"IDK_OPTIMAL_BINNING_MISSING_VALUE_PAIRWISE_RADIO_KEY",new Integer('P')},
		{"IDS_OPTIMAL_BINNING_MISSING_VALUE_LISTWISE_RADIO","\u5B8C\u5168\u6392\u9664(L)"}, //"Listwise"	
		{"IDK_OPTIMAL_BINNING_MISSING_VALUE_LISTWISE_RADIO_KEY",new Integer('L')},	
		{"IDS_OPTIMAL_BINNING_MISSING_VALUE_PAIRWISE_LABEL","\u7576\u6709\u591A\u500B\u8B8A\u6578\u5DF2\u7D93 bin \u6642\uFF0C\u76E1\u53EF\u80FD\u4F7F\u7528\u6108\u591A\u89C0\u5BDF\u503C\u6108\u597D\u3002"}, //"Use all possible cases when there are multiple variables that are to be binned."
		{"IDS_OPTIMAL_BINNING_MISSING_VALUE_LIKEWISE_LABEL","\u7576\u6709\u591A\u500B\u8B8A\u6578\u5DF2\u7D93 bin \u6642\uFF0C\u8ACB\u78BA\u8A8D\u4F7F\u7528\u7684\u89C0\u5BDF\u503C\u57FA\u790E\u662F\u4E00\u81F4\u7684\u3002"}, //"Verify that the bases of usable cases are identical when there are multiple variables to bin"
		{"IDS_OPTIMAL_BINNING_MISSING_VALUE_USERWISE_LABEL","\u4E00\u5F8B\u5C07\u4F7F\u7528\u8005\u907A\u6F0F\u503C\u8996\u70BA\u7121\u6548\u3002"},//"Always treat user-missing value as invalid."
		// IDS_OPTIMAL_BINNING_SAVE
		{"IDS_OPTIMAL_BINNING_SAVE_CAPTION","\u5132\u5B58"}, // Save
		{"IDS_OPTIMAL_BINNING_SAVE_ACTIVA_DATASHEET_TITLE","\u5C07\u8B8A\u6578\u5132\u5B58\u81F3\u4F5C\u7528\u4E2D\u8CC7\u6599\u96C6"}, //Save variables to active dataset
		{"IDS_OPTIMAL_BINNING_SAVE_BINNED_DATA_CHECK","\u5EFA\u7ACB\u5305\u542B\u5DF2 bin \u8CC7\u6599\u503C\u7684\u8B8A\u6578(C)"}, //Create variables containing binned data values   
		{"IDK_OPTIMAL_BINNING_SAVE_BINNED_DATA_CHECK_KEY",new Integer('C')},
		{"IDS_OPTIMAL_BINNING_SAVE_SUFFIX_TEXT","\u300C\u8F38\u51FA\u8B8A\u6578\u300D\u7684\u5B57\u5C3E(S)\uFF1A "}, //"Suffix for Output Variables:"
		{"IDK_OPTIMAL_BINNING_SAVE_SUFFIX_TEXT_KEY",new Integer('S')},
		{"IDS_OPTIMAL_BINNING_SAVE_ONE_LABEL","\u5DF2\u70BA\u5DF2\u7D93 bin \u7684\u6BCF\u500B\u8B8A\u6578\u5EFA\u7ACB\u4E00\u500B\u8B8A\u6578\u3002 \u5DF2\u900F\u904E\u5C07\u5E95\u7DDA\u548C\u5B57\u5C3E\u9644\u52A0\u5230\u539F\u59CB\u7684\u8B8A\u6578\u540D\u7A31\u4F86\u5EFA\u7ACB\u8F38\u51FA\u8B8A\u6578\u7684\u540D\u7A31\uFF1B\u4F8B\u5982 Age_bin\u3002"}, //"One variable is created for each variable that is binned.    Output variable names are created by appending an underscore and a suffix to the original variable name, for example  Age_bin    "
		{"IDS_OPTIMAL_BINNING_SAVE_REPLACE_CHECK","\u53D6\u4EE3\u540D\u7A31\u76F8\u540C\u7684\u73FE\u6709\u8B8A\u6578(E)"}, //replace existing variables of the same name	
		{"IDK_OPTIMAL_BINNING_SAVE_REPLACE_CHECK_KEY",new Integer('E')},		
		{"IDS_OPTIMAL_BINNING_SAVE_RULE_TITLE","\u5C07 Binning \u898F\u5247\u5132\u5B58\u70BA\u8A9E\u6CD5"}, //"Save binning rules as syntax"	
		{"IDS_OPTIMAL_BINNING_SAVE_FILE_FILETEXT","\u6A94\u6848(F)\uFF1A"}, //file:
		{"IDK_OPTIMAL_BINNING_SAVE_FILE_FILETEXT_KEY",new Integer('F')},
		{"IDS_OPTIMAL_BINNING_SAVE_BROWSE_BUTTON","\u700F\u89BD(B)..."}, // Browse...
		{"IDK_OPTIMAL_BINNING_SAVE_BROWSE_BUTTON_KEY",new Integer('B')},
		{"IDS_OPTIMAL_BINNING_SAVE_SPECIFY_FILE_LABEL","\u82E5\u8981\u5132\u5B58 Binning \u898F\u5247\uFF0C\u8ACB\u6307\u5B9A\u6A94\u6848\u3002 \u60A8\u53EF\u4F7F\u7528\u5132\u5B58\u7684\u8A9E\u6CD5\u4F86 bin \u5EFA\u7ACB\u9019\u4E9B bin \u6642\u6240\u6C92\u6709\u7684\u89C0\u5BDF\u503C\u3002"},//"To save the binning rules, specify a file.  You can use the saved syntax to bin cases that were  not present when the bins were created"
		{"IDS_OPTIMAL_BINNING_SAVE_DIALOG_TITLE","\u6307\u5B9A\u898F\u5247\u6A94\u6848"}, // Specify Rule File
		{"IDS_OPTIMAL_BINNING_SAVE_SPSS_EXTENSION",".sps"},
		{"IDS_OPTIMAL_BINNING_SAVE_SPSS_FILTER","\u8A9E\u6CD5 (*.sps)"}, //"Syntax (*.sps)"
		{"ERR_OPTIMAL_BINNING_SAVE_WARNING","\u5B57\u5C3E\u5FC5\u9808\u662F\u6709\u6548\u7684\u8B8A\u6578\u540D\u7A31\u3002"},// Suffix must be valid variable name"                             
		{"ERR_OPTIMAL_BINNING_SAVE_EXCEED_VARIABLE_NAME_WARNING","\u8B8A\u6578\u540D\u7A31\u4E0D\u80FD\u8D85\u904E 64 \u500B\u4F4D\u5143\u7D44\u3002 \u8ACB\u8F38\u5165\u8F03\u77ED\u7684\u5B57\u5C3E\u3002"}, // Cannot exceed 64 bytes"
		{"IDS_OPTIMAL_BINNING_SAVE_BIN_VALUE", "Bin"},
		
		// IDS_BF_SCORE
		{"IDS_BF_SCORE_TITLE", "\u53CD\u5411\u8F49\u63DB\u5206\u6578"}, //Back Transform Scores
		{"IDS_BTS_SRC_VARLIST_LABEL", "\u6B04\u4F4D(F)\uFF1A"}, //Field(s):
		{"IDK_BTS_SRC_VARLIST_LABEL_KEY", new Integer('F')},
		{"IDS_BTS_TARGET_VAR_LABEL", "\u9700\u8981\u53CD\u5411\u8F49\u63DB\u7684\u6B04\u4F4D(A)\uFF1A"}, //Target field(s) to be back transformed:
		{"IDK_BTS_TARGET_VAR_LABEL_KEY", new Integer('A')},
		{"IDS_BTS_NEW_FIELD_SUFFIX_LABEL", "\u65B0\u6B04\u4F4D\u7684\u5B57\u5C3E(S)\uFF1A"}, //New field(s) suffix:
		{"IDK_BTS_NEW_FIELD_SUFFIX_LABEL_KEY", new Integer('S')},
		{"IDS_BTS_NEW_FIELD_SUFFIX_DEFAULT", "_backtransformed"},
		{"IDS_BTS_XML_FILE_LABEL", "XML \u6A94\u6848(X)\uFF1A"}, //XML file:
		{"IDK_BTS_XML_FILE_LABEL_KEY", new Integer('X')},
		{"IDS_BTS_XML_FILE_FILTER", "\u53EF\u5EF6\u4F38\u6A19\u8A18\u8A9E\u8A00 (*.xml)"}, //Extensible Markup Language (*.xml)
		{"IDS_BTS_XML_FILE_EXT", "xml"},
		
		{"ERR_BTS_SUFFIX_WARNING1", "\u8F38\u5165\u6709\u6548\u7684\u6B04\u4F4D\u540D\u5EF6\u4F38\u3002"},//"Enter a valid field name extension."
		{"ERR_BTS_SUFFIX_WARNING2", "\u6B04\u4F4D\u540D\u5EF6\u4F38\u4E0D\u5F97\u8D85\u51FA 63 \u500B\u5B57\u5143\u3002"},//"The field name extension should not exceed 63 characters."
		{"ERR_BTS_XML_FILE_NOT_EXISTS", "\u6A94\u6848\u4E0D\u5B58\u5728\u3002"},//"The file does not exist."
		
		{"IDS_BTS_MESG", "\u82E5\u60A8\u4F7F\u7528\u300C\u4E92\u52D5\u300D\u6216\u300C\u81EA\u52D5\u6E96\u5099\u8CC7\u6599\u300D\u7A0B\u5E8F\u8F49\u63DB\u8CC7\u6599\uFF0C\u8ACB\u5728\u5EFA\u6A21\u5C07\u9810\u6E2C\u503C\u8F49\u63DB\u56DE\u539F\u59CB\u55AE\u4F4D\u5F8C\uFF0C\u4F7F\u7528\u6B64\u5C0D\u8A71\u3002"} // If you transformed data using the \"Interactive\" or \"Automated Data Preparation\" procedures, use this dialog after modeling to transform the predicted values back to the original unit.
      
   };
   

}
