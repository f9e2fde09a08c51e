/*
 * Supplies the zh_TW locale's entries of a resource bundle as one static table of key/value pairs,
 * which ListResourceBundle reads through getContents to answer lookups by key.
 * ResourceBundle.getBundle, given the base name from getDefaultResourceBundleName and a zh_TW
 * locale, finds this class by its name suffix and creates it through the public no-argument
 * constructor. Values are mixed: text entries are Strings, while key-code entries are Integers
 * boxed from int constants, so a caller must read each kind with the matching accessor. Two static
 * helpers give the base name and an image folder path without creating a bundle.
 */
package com.qualara.java_client.ui.dialogs.missing_values.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * Being a ListResourceBundle, the class only has to supply the pair table. The superclass builds
 * the key map from it and handles parent-bundle fallback, so a key absent here is looked up in
 * whichever less specific bundles share the same base name, ending at the base bundle itself.
 * Entries are grouped by key prefix (MVA, MVAD, MVAP, MVAV, MVAE, MVAR), and a final ERR_ entry
 * holds a warning message.
 */
public class MissingValuesResBundle_zh_TW extends ListResourceBundle
	{
		/**
		 * ResourceBundle.getBundle instantiates the class reflectively, so this constructor must
		 * stay public and take no arguments. It does no work because every entry lives in the
		 * static table.
		 */
		public MissingValuesResBundle_zh_TW() {
		}
		
	    /**
	     * Static, so the folder path is available without loading or creating a bundle. This class
	     * returns the same constant whatever locale was requested.
	     */
	    public static String getImageFolder() {
	    	// IMAGES_DIR is declared further down, but reading it inside a method body is legal
	    	// regardless of textual order. As a compile-time String constant it is already set
	    	// before any call can run.
	    	return IMAGES_DIR;
	    }
	    
	    /**
	     * Gives the fully qualified base name that getBundle expects, with no locale suffix.
	     * Appending _zh_TW to it yields this class's own name, which is how the lookup selects
	     * this class when a zh_TW locale is requested.
	     */
	    public static String getDefaultResourceBundleName() {
	    	// The name uses dots rather than slashes because getBundle takes the base name in
	    	// fully qualified class-name form. A mismatch with the actual package would make
	    	// getBundle fail to find any of the bundle classes.
	    	return "com.qualara.java_client.ui.dialogs.missing_values.res.MissingValuesResBundle";
	    }
	    
		/**
		 * Slash-separated, with no leading slash and with a trailing slash, so a file name can be
		 * appended directly to form a classpath-relative resource path.
		 */
		private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/missing_values/res/images/";
		
		/**
		 * Resource table: each entry holds the key first and the value second.
		 * IDS_ entries are display texts, IDK_ entries are mnemonic key codes.
		 */
		private static final Object [][] contents =
		{
			{"IDS_MVA_SOURCE_LIST_LABEL", ""},
			{"IDK_MVA_SOURCE_LIST_LABEL_KEY", 35},
			{"IDS_MVA_TITLE", "\u907A\u6F0F\u503C\u5206\u6790"},
			{"IDS_MVA_QUANTATIVE_VAR_LABEL", "\u5B9A\u91CF\u8B8A\u6578(Q)\uFF1A"},
			{"IDK_MVA_QUANTATIVE_VAR_LABEL_KEY", KeyEvent.VK_Q},
			{"IDS_MVA_CATEGORICAL_VAR_LABEL", "\u985E\u5225\u8B8A\u6578(C)\uFF1A"},
			{"IDK_MVA_CATEGORICAL_VAR_LABEL_KEY", KeyEvent.VK_C},
			{"IDS_MVA_MAX_CATEGORIES_LABEL", "\u6700\u5927\u985E\u5225\u500B\u6578(X)\uFF1A"},
			{"IDK_MVA_MAX_CATEGORIES_LABEL_KEY", KeyEvent.VK_X},
			{"IDS_MVA_CASE_LABELS", "\u89C0\u5BDF\u503C\u6A19\u7C64(B)\uFF1A"},
			{"IDK_MVA_CASE_LABELS_KEY", KeyEvent.VK_B},
			{"IDS_MVA_USE_ALL_VARS_BUTTON", "\u4F7F\u7528\u5168\u90E8\u8B8A\u6578(A)"},
			{"IDK_MVA_USE_ALL_VARS_BUTTON_KEY", KeyEvent.VK_A},
			{"IDS_MVA_PATTERNS_BUTTON", "\u6A23\u5F0F(T)..."},
			{"IDK_MVA_PATTERNS_BUTTON_KEY", KeyEvent.VK_T},
			{"IDS_MVA_DESCRIPTIVES_BUTTON", "\u63CF\u8FF0\u6027\u7D71\u8A08\u8CC7\u6599(D)..."},
			{"IDK_MVA_DESCRIPTIVES_BUTTON_KEY", KeyEvent.VK_D},
			{"IDS_MVA_ESTIMATION_PANEL", "\u4F30\u8A08"},
			{"IDS_MVA_LISTWISE_CHECK", "\u5B8C\u5168\u6392\u9664(L)"},
			{"IDK_MVA_LISTWISE_CHECK_KEY", KeyEvent.VK_L},
			{"IDS_MVA_PAIRWISE_CHECK", "\u6210\u5C0D(W)"},
			{"IDK_MVA_PAIRWISE_CHECK_KEY", KeyEvent.VK_W},
			{"IDS_MVA_EM_CHECK", "EM"},
			{"IDK_MVA_EM_CHECK_KEY", KeyEvent.VK_E},
			{"IDS_MVA_REGRESSION_CHECK", "\u8FF4\u6B78(S)"},
			{"IDK_MVA_REGRESSION_CHECK_KEY", KeyEvent.VK_S},
			{"IDS_MVA_VARIABLES_BUTTON", "\u8B8A\u6578(V)..."},
			{"IDK_MVA_VARIABLES_BUTTON_KEY", KeyEvent.VK_V},
			{"IDS_MVA_EM_BUTTON", "EM..."},
			{"IDK_MVA_EM_BUTTON_KEY", KeyEvent.VK_M},
			{"IDS_MVA_REGRESSION_BUTTON", "\u8FF4\u6B78(N)..."},
			{"IDK_MVA_REGRESSION_BUTTON_KEY", KeyEvent.VK_N},
			
			// Missing Values Analysis Descriptives
			{"IDS_MVAD_DESC_TITLE", "\u907A\u6F0F\u503C\u5206\u6790\uFF1A\u63CF\u8FF0\u6027\u7D71\u8A08\u8CC7\u6599"},
			{"IDS_MVAD_UNIVAR_STATS_CHECK", "\u55AE\u8B8A\u91CF\u7D71\u8A08\u8CC7\u6599(U)"},
			{"IDK_MVAD_UNIVAR_STATS_CHECK_KEY", KeyEvent.VK_U},
			{"IDS_MVAD_PERC_MATCH_CHECK", "\u4E0D\u914D\u5C0D\u7684\u767E\u5206\u6BD4(P)"},
			{"IDK_MVAD_PERC_MATCH_CHECK_KEY", KeyEvent.VK_P},
			{"IDS_MVAD_SORT_MISSING_VAL_CHECK", "\u6392\u5E8F\u4F9D\u64DA\u907A\u6F0F\u503C\u6A23\u5F0F(S)"},
			{"IDK_MVAD_SORT_MISSING_VAL_CHECK_KEY", KeyEvent.VK_S},
			{"IDS_MVAD_TTEST_CHECK", "\u4F7F\u7528\u7531\u6307\u6A19\u8B8A\u6578\u5F62\u6210\u7684\u7D44\u505A T \u6AA2\u5B9A"},
			{"IDK_MVAD_TTEST_CHECK_KEY", KeyEvent.VK_T},
			{"IDS_MVAD_INCLUDE_PROB_CHECK", "\u5305\u62EC\u8868\u683C\u4E2D\u7684\u6A5F\u7387(B)"},
			{"IDK_MVAD_INCLUDE_PROB_CHECK_KEY", KeyEvent.VK_B},
			{"IDS_MVAD_CROSS_TAB_CHECK", "\u985E\u5225\u8207\u6307\u6A19\u8B8A\u6578\u7684\u4EA4\u53C9\u5217\u8868(C)"},
			{"IDK_MVAD_CROSS_TAB_CHECK_KEY", KeyEvent.VK_C},
			{"IDS_MVAD_INDICATOR_VAR_STATS_PANEL", "\u6307\u6A19\u8B8A\u6578\u7D71\u8A08\u5206\u6790"},
			{"IDS_MVAD_OMIT_VAR_LABEL", "\u7565\u904E\u5C0F\u65BC\u89C0\u5BDF\u503C\u7684(O)"},
			{"IDK_MVAD_OMIT_VAR_LABEL_KEY", KeyEvent.VK_O},
			{"IDS_MVAD_PERC_CASES_LABEL", "\u89C0\u5BDF\u503C\u7684 %"},
			
			//MVA Patterns
			{"IDS_MVAP_PATTERNS_TITLE", "\u907A\u6F0F\u503C\u5206\u6790\uFF1A\u6A23\u5F0F"},
			{"IDS_MVAP_DISPLAY_PANEL", "\u986F\u793A"},
			{"IDS_MVAP_VARIABLES_PANEL", "\u8B8A\u6578"},
			{"IDS_MVAP_SORT_ORDER_PANEL", "\u6392\u5E8F\u9806\u5E8F"},
			{"IDS_MVAP_TABULATED_CASES_CHECK", "\u8868\u683C\u5316\u89C0\u5BDF\u503C\uFF0C\u4F9D\u7167\u907A\u6F0F\u503C\u6A23\u5F0F\u5206\u7D44(T)"},
			{"IDK_MVAP_TABULATED_CASES_CHECK_KEY", KeyEvent.VK_T},
			{"IDS_MVAP_TC_SORT_VARS_CHECK", "\u5C07\u8B8A\u6578\u4F9D\u7167\u907A\u6F0F\u503C\u6A23\u5F0F\u6392\u5E8F(B)"},
			{"IDK_MVAP_TC_SORT_VARS_CHECK_KEY", KeyEvent.VK_B},
			{"IDS_MVAP_CASES_MISSING_VAL_CHECK", "\u542B\u907A\u6F0F\u503C\u7684\u89C0\u5BDF\u503C\uFF0C\u4F9D\u7167\u907A\u6F0F\u503C\u6A23\u5F0F\u6392\u5E8F(M)"},
			{"IDK_MVAP_CASES_MISSING_VAL_CHECK_KEY", KeyEvent.VK_M},
			{"IDS_MVAP_CMV_TC_SORT_VARS_CHECK", "\u5C07\u8B8A\u6578\u4F9D\u7167\u907A\u6F0F\u503C\u6A23\u5F0F\u6392\u5E8F(R)"},
			{"IDK_MVAP_CMV_TC_SORT_VARS_CHECK_KEY", KeyEvent.VK_R},
			{"IDS_MVAP_ALL_CASES_CHECK", "\u6240\u6709\u89C0\u5BDF\u503C\uFF0C\u9078\u64C7\u6027\u5730\u4F9D\u7167\u9078\u64C7\u7684\u8B8A\u6578\u6392\u5E8F(A)"},
			{"IDK_MVAP_ALL_CASES_CHECK_KEY", KeyEvent.VK_A},
			{"IDS_MVAP_OMIT_VAR_LABEL", "\u7565\u904E\u542B\u6709\u5C0F\u65BC\u89C0\u5BDF\u503C\u7684(O)"},
			{"IDK_MVAP_OMIT_VAR_LABEL_KEY", KeyEvent.VK_O},
			{"IDS_MVAP_PERC_CASES_LABEL", "\u89C0\u5BDF\u503C\u7684 %"},
			{"IDS_MVAP_MISSING_PATTERN_LABEL", "\u907A\u6F0F\u6A23\u5F0F(P)\uFF1A"},
			{"IDK_MVAP_MISSING_PATTERN_LABEL_KEY", KeyEvent.VK_P},
			{"IDS_MVAP_ADD_INFO_LABEL", "\u984D\u5916\u7684\u8A0A\u606F(D)\uFF1A"},
			{"IDK_MVAP_ADD_INFO_LABEL_KEY", KeyEvent.VK_D},
			{"IDS_MVAP_SORT_BY_LABEL", "\u6392\u5E8F\u4F9D\u64DA(S)\uFF1A"},
			{"IDK_MVAP_SORT_BY_LABEL_KEY", KeyEvent.VK_S},
			{"IDS_MVAP_ASC_RADIO", "\u905E\u589E(C)"},
			{"IDK_MVAP_ASC_RADIO_KEY", KeyEvent.VK_C},
			{"IDS_MVAP_DESC_RADIO", "\u905E\u6E1B(E)"},
			{"IDK_MVAP_DESC_RADIO_KEY", KeyEvent.VK_E},
			
			//Missing Values Analysis Variables
			{"IDS_MVAV_VARIABLES_TITLE", "\u907A\u6F0F\u503C\u5206\u6790\uFF1AEM \u8207\u8FF4\u6B78\u7684\u8B8A\u6578"},
			{"IDS_MVAV_VARIABLES_PANEL", "\u8B8A\u6578"},
			{"IDS_MVAV_BOTH_PANEL", "\u5169\u8005"},
			{"IDS_MVAV_QUANTATIVE_VAR_RADIO", "\u4F7F\u7528\u5168\u90E8\u5B9A\u91CF\u8B8A\u6578(A)"},
			{"IDK_MVAV_QUANTATIVE_VAR_RADIO_KEY", KeyEvent.VK_A},
			{"IDS_MVAV_SELECT_VAR_RADIO", "\u9078\u64C7\u8B8A\u6578(S)"},
			{"IDK_MVAV_SELECT_VAR_RADIO_KEY", KeyEvent.VK_S},
			{"IDS_MVAV_QUANTATIVE_VAR_LABEL", "\u5B9A\u91CF\u8B8A\u6578(Q)\uFF1A"},
			{"IDK_MVAV_QUANTATIVE_VAR_LABEL_KEY", KeyEvent.VK_Q},
			{"IDS_MVAV_PREDICTED_VAR_LABEL", "\u9810\u6E2C\u8B8A\u6578(D)\uFF1A"},
			{"IDK_MVAV_PREDICTED_VAR_LABEL_KEY", KeyEvent.VK_D},
			{"IDS_MVAV_PREDICTOR_VAR_LABEL", "\u9810\u6E2C\u8B8A\u6578(R)\uFF1A"},
			{"IDK_MVAV_PREDICTOR_VAR_LABEL_KEY", KeyEvent.VK_R},
			
			// Missing values analysis EM
			{"IDS_MVAE_EM_TITLE", "\u907A\u6F0F\u503C\u5206\u6790\uFF1AEM"},
			{"IDS_MVAE_DISTRIBUTION_PANEL", "\u5206\u914D"},
			{"IDS_MVAE_NORMAL_RADIO", "\u5E38\u614B(N)"},
			{"IDK_MVAE_NORMAL_RADIO_KEY", KeyEvent.VK_N},
			{"IDS_MVAE_MIXED_NORMAL_RADIO", "\u6DF7\u5408\u5E38\u614B(M)"},
			{"IDK_MVAE_MIXED_NORMAL_RADIO_KEY", KeyEvent.VK_M},
			{"IDS_MVAE_STUDENTS_RADIO", "Student t \u7D71\u8A08\u8CC7\u6599"},
			{"IDK_MVAE_STUDENTS_RADIO_KEY", KeyEvent.VK_S},
			{"IDS_MVAE_MIX_PROP_LABEL", "\u6DF7\u5408\u6BD4\u4F8B(X)\uFF1A"},
			{"IDK_MVAE_MIX_PROP_LABEL_KEY", KeyEvent.VK_X},
			{"IDS_MVAE_STD_DEV_LABEL", "\u6A19\u6E96\u5DEE\u7684\u6BD4\u4F8B(D)\uFF1A"},
			{"IDK_MVAE_STD_DEV_LABEL_KEY", KeyEvent.VK_D},
			{"IDS_MVAE_DEGREE_FREEDOM_LABEL", "\u81EA\u7531\u5EA6(F)\uFF1A"},
			{"IDK_MVAE_DEGREE_FREEDOM_LABEL_KEY", KeyEvent.VK_F},
			{"IDS_MVAE_MAX_ITERATION_LABEL", "\u6700\u5927\u758A\u4EE3(I)\uFF1A"},
			{"IDK_MVAE_MAX_ITERATION_LABEL_KEY", KeyEvent.VK_I},
			{"IDS_MVAE_SAVE_DATA_CHECK", "\u5132\u5B58\u5B8C\u6574\u7684\u8CC7\u6599(V)"},
			{"IDK_MVAE_SAVE_DATA_CHECK_KEY", KeyEvent.VK_V},
			{"IDS_MVAE_CREATE_DATASET_RADIO", "\u5EFA\u7ACB\u65B0\u8CC7\u6599\u96C6(T)"},
			{"IDK_MVAE_CREATE_DATASET_RADIO_KEY", KeyEvent.VK_T},
			{"IDS_MVAE_DATASET_NAME_LABEL", "\u8CC7\u6599\u96C6\u540D\u7A31(A)\uFF1A"},
			{"IDK_MVAE_DATASET_NAME_LABEL_KEY", KeyEvent.VK_A},
			{"IDS_MVAE_WRITE_FILE_RADIO", "\u5BEB\u5165\u65B0\u8CC7\u6599\u6A94(E)"},
			{"IDK_MVAE_WRITE_FILE_RADIO_KEY", KeyEvent.VK_E},
			{"IDS_MVAE_FILE_BUTTON", "\u6A94\u6848(L)..."},
			{"IDK_MVAE_FILE_BUTTON_KEY", KeyEvent.VK_L},
			
			// Missing values analysis regression
			{"IDS_MVAR_REGRESSION_TITLE", "\u907A\u6F0F\u503C\u5206\u6790\uFF1A\u8FF4\u6B78"},
			{"IDS_MVAR_ESTIMATION_ADJ_PANEL", "\u4F30\u8A08\u8ABF\u6574"},
			{"IDS_MVAR_RESIDUALS_RADIO", "\u6B98\u5DEE(R)"},
			{"IDK_MVAR_RESIDUALS_RADIO_KEY", KeyEvent.VK_R},
			{"IDS_MVAR_NORMAL_VARIATES_RADIO", "\u5E38\u614B\u8B8A\u91CF(N)"},
			{"IDK_MVAR_NORMAL_VARIATES_RADIO_KEY", KeyEvent.VK_N},
			{"IDS_MVAR_STUDENTS_VARIATES_RADIO", "Student t \u8B8A\u91CF"},
			{"IDK_MVAR_STUDENTS_VARIATES_RADIO_KEY", KeyEvent.VK_S},
			{"IDS_MVAR_DEGREE_FREEDOM_LABEL", "\u81EA\u7531\u5EA6(D)\uFF1A"},
			{"IDK_MVAR_DEGREE_FREEDOM_LABEL_KEY", KeyEvent.VK_D},
			{"IDS_MVAR_NONE_RADIO", "\u7121(O)"},
			{"IDK_MVAR_NONE_RADIO_KEY", KeyEvent.VK_O},
			{"IDS_MVAR_MAX_PREDICTORS_CHECK", "\u6700\u5927\u9810\u6E2C\u6578(X)\uFF1A"},
			{"IDK_MVAR_MAX_PREDICTORS_CHECK_KEY", KeyEvent.VK_X},
			{"IDS_MVAR_SAVE_DATA_CHECK", "\u5132\u5B58\u5B8C\u6574\u7684\u8CC7\u6599(V)"},
			{"IDK_MVAR_SAVE_DATA_CHECK_KEY", KeyEvent.VK_V},
			{"IDS_MVAR_CREATE_DATASET_RADIO", "\u5EFA\u7ACB\u65B0\u8CC7\u6599\u96C6(T)"},
			{"IDK_MVAR_CREATE_DATASET_RADIO_KEY", KeyEvent.VK_T},
			{"IDS_MVAR_DATASET_NAME_LABEL", "\u8CC7\u6599\u96C6\u540D\u7A31(A)\uFF1A"},
			{"IDK_MVAR_DATASET_NAME_LABEL_KEY", KeyEvent.VK_A},
			{"IDS_MVAR_WRITE_FILE_RADIO", "\u5BEB\u5165\u65B0\u8CC7\u6599\u6A94(E)"},
			{"IDK_MVAR_WRITE_FILE_RADIO_KEY", KeyEvent.VK_E},
			{"IDS_MVAR_FILE_BUTTON", "\u6A94\u6848(L)..."},
			{"IDK_MVAR_FILE_BUTTON_KEY", KeyEvent.VK_L},
			
			{"IDS_MVA_SAVE_FILE_TITLE", 	"\u907A\u6F0F\u503C\u5206\u6790\uFF1A \u5132\u5B58\u81F3\u6A94\u6848"},
			{"IDS_MVA_FILE_FILTER",     "SPSS Statistics (*.sav)"},
            {"IDS_MVA_FILE_EXTENSION",       ".sav"},
            {"IDS_MVA_SAVE_FILE_EXTENSION", ".sav"},
            {"ERR_MVA_OUTOFRANGE_WARNING","\u6587\u5B57\u6846\u4E2D\u6709\u503C\u8D85\u51FA\u7BC4\u570D\u3002"}
		};
		
	    /**
	     * Returns the lookup table.
	     */
	    @Override
	    public Object [][] getContents ()
	    {
	        // Hands back the shared static array itself, not a copy, on every call.
	        // ListResourceBundle reads this table to build its lookup map and requires every key
	        // to be a non-null String and every value to be non-null. Because the key-code entries
	        // hold Integers, getString on an IDK_ key throws ClassCastException, so getObject must
	        // be used and the result unboxed. For example, the entry set from KeyEvent.VK_Q comes
	        // back as an Integer equal to that constant.
	        return contents;
	    }
	}
