/*
 * Supplies the Simplified Chinese labels, titles, messages, mnemonic key codes, format patterns
 * and image file names for the data-handling dialogs and wizards, as a ListResourceBundle backed
 * by one static key/value table. The table holds String values for text, and Integer values
 * autoboxed from int for the entries keyed IDK_, so callers read those with getObject and a cast
 * rather than with getString. Two static helpers return the folder that holds the bare image file
 * names in the table, and the fully qualified name to load the bundle by. getContents hands the
 * same table to the base class, which turns it into its lookup map the first time any key is
 * requested.
 */
package com.qualara.java_client.ui.dialogs.base.data.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * Lookups go through the inherited ResourceBundle methods. getObject(key) returns the stored
 * value, and getString casts it to String, so getString throws ClassCastException for the
 * Integer-valued IDK_ entries. A key not in the table falls through to the parent bundle if one is
 * set, and otherwise raises MissingResourceException. The base class copies the pairs into a hash
 * map on first use. A key that occurs twice ends up with the value of its later pair, and a null
 * key or value makes that first lookup throw NullPointerException.
 */
public class DataResBundle_zh_CN extends ListResourceBundle {
    /**
     * Slash-separated classpath location ending in a slash, so a bare file name from the table can
     * be appended directly: for IDS_CHECKED_BOX_IMAGE the joined path is this string followed by
     * checked.png. It has no leading slash, which suits ClassLoader.getResource, where names
     * resolve from the classpath root. Class.getResource would instead read it relative to the
     * calling class's package and miss the folder.
     */
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/data/res/images/";

    /**
     * Static, so a caller can build image paths without loading the bundle. The path is this
     * class's package with dots turned into slashes plus an images segment, so the image names
     * resolve to a subfolder of this class's own package directory.
     */
    public static String getImageFolder(){
        // Returns the constant itself; strings are immutable, so handing out the shared reference
        // cannot change what later callers see.
        return IMAGES_DIR; 
    }

    /**
     * Returns the class's full name, locale suffix included, for use as a base name with
     * ResourceBundle.getBundle. getBundle only appends further locale suffixes to a base name and
     * then falls back to the name as given. Loading by this name therefore yields this zh_CN table
     * under any default locale, unless a bundle exists whose name extends this one. No lookup made
     * through this name falls back to a shorter, unsuffixed bundle.
     */
    public static String getDefaultResourceBundleName() {
        // The literal must stay equal to this class's package and simple name. If the class is
        // renamed or moved, getBundle with the old string throws MissingResourceException, unless
        // a properties file of that name is on the classpath.
        return "com.qualara.java_client.ui.dialogs.base.data.res.DataResBundle_zh_CN"; 
    }

	/**
	 * Each inner array is one key/value pair, grouped by dialog. Order only decides which value a
	 * repeated key keeps. IDK_ values are ints autoboxed to Integer, mostly a KeyEvent.VK_ code
	 * matching the letter in parentheses of the paired label, as with 升序(A) and VK_A; a few hold a
	 * plain integer instead. Strings with {0} or {1} are MessageFormat patterns:
	 * IDS_SELECT_CASES_APP_FORMAT with 25 gives 大约个案的 25%. Entries with %s or %1$d need
	 * String.format instead. Texts joined with + are folded into single constants at compile time.
	 */
	static private final Object[][] contents = 
		{
	   		   	//IDD_SORT_CASES
					{"IDS_SORT_CASES", "排序个案"}, //$NON-NLS-1$
					{"IDS_SORT_CASES_SRCLIST_LABEL", ""}, //$NON-NLS-1$
					{"IDK_SORT_CASES_SRCLIST_LABEL_KEY", 35}, //$NON-NLS-1$
					{"IDS_SORT_BY", "排序依据:"}, //$NON-NLS-1$
					{"IDK_SORT_BY_KEY", KeyEvent.VK_S}, //$NON-NLS-1$
					{"IDS_SORT_ORDER", "排列顺序"}, //$NON-NLS-1$
					{"IDS_ASCENDING", "升序(A)"}, //$NON-NLS-1$
					{"IDK_ASCENDING_KEY", KeyEvent.VK_A}, //$NON-NLS-1$
					{"IDS_DESCENDING", "降序(D)"}, //$NON-NLS-1$
					{"IDK_DESCENDING_KEY", KeyEvent.VK_D}, //$NON-NLS-1$
					{"IDS_SORT_EXCEEDS_MAX_VARS", "列表最多接受 64 个变量。"}, //$NON-NLS-1$
					{"IDS_SORT_SAVE_SORTED_DATA_PANEL_TITLE", "保存已分类数据"}, //$NON-NLS-1$
					{"IDS_SORT_SAVE_SORTED_DATA_CHECK", "保存带分类数据的文件(V)"}, //$NON-NLS-1$
					{"IDK_SORT_SAVE_SORTED_DATA_CHECK_KEY", KeyEvent.VK_V}, //$NON-NLS-1$
					{"IDS_SORT_SAVE_SORTED_DATA_BROWSE_BUTTON", "文件(L)..."}, //$NON-NLS-1$
					{"IDK_SORT_SAVE_SORTED_DATA_BROWSE_BUTTON_KEY", KeyEvent.VK_L}, //$NON-NLS-1$
					{"IDS_SORT_SAVE_SORTED_DATA_DIALOG_TITLE", "另存已分类数据为"}, //$NON-NLS-1$
					{"IDS_SORT_SAVE_SORTED_DATA_FILE_FILTER", "SPSS Statistics (*.sav)"}, //$NON-NLS-1$
					{"IDS_SORT_SAVE_SORTED_DATA_FILE_FILTER_EXTN", ".sav"}, //$NON-NLS-1$
				//IDD_TRANSPOSE_DATA
					{"IDS_TRANSPOSE", "转置"}, //$NON-NLS-1$
					{"IDS_VARIABLES_COLON", "变量(V):"}, //$NON-NLS-1$
					{"IDK_VARIABLES_COLON_KEY", KeyEvent.VK_V},
					{"IDS_NAME_VARIABLE_COLON", "名称变量(N):"}, //$NON-NLS-1$
					{"IDK_NAME_VARIABLE_COLON_KEY", KeyEvent.VK_N},
					{"ERR_TRANSPOSE_OKPASTE_WARNING","未选择调换某些变量。无法调换的变量将丢失。"}, //$NON-NLS-1$
					{"IDS_TRANSPOSE_WARNING_TITLE", "调换警告"},
					{"IDS_TRANSPOSE_SOURCE_LIST_LABEL",""},
					{"IDK_TRANSPOSE_SOURCE_LIST_LABEL_KEY", 35}, //$NON-NLS-1$

				//IDD_SELECT_CASES
					{"IDS_SELECT_CASES_SOURCE_LIST_LABEL"," "},
					{"IDK_SELECT_CASES_SOURCE_LIST_LABEL_KEY", 35}, //$NON-NLS-1$
					{"IDS_SELECT_CASES", "选择个案"}, //$NON-NLS-1$
					{"IDS_SELECT", "选择"}, //$NON-NLS-1$
					{"IDS_OUTPUT", "输出"}, //$NON-NLS-1$
					{"IDS_ALL_RADIO", "全部个案(A)"}, //$NON-NLS-1$
					{"IDK_ALL_RADIO_KEY", KeyEvent.VK_A}, //$NON-NLS-1$
					{"IDS_IF_CONDITION_RADIO", "如果条件满足(C)"}, //$NON-NLS-1$
					{"IDK_IF_CONDITION_RADIO_KEY", KeyEvent.VK_C}, //$NON-NLS-1$
					{"IDS_RANDOM_SAMPLE_RADIO", "随机个案样本(D)"}, //$NON-NLS-1$
					{"IDK_RANDOM_SAMPLE_RADIO_KEY", KeyEvent.VK_D}, //$NON-NLS-1$
				    {"IDS_RANDOM_3DOT","样本(S)..."}, //$NON-NLS-1$
					{"IDK_RANDOM_3DOT_KEY", KeyEvent.VK_S}, //$NON-NLS-1$
					{"IDS_BASED_RADIO", "基于时间或个案全距(B)"}, //$NON-NLS-1$
					{"IDK_BASED_RADIO_KEY", KeyEvent.VK_B}, //$NON-NLS-1$
					{"IDS_RANGE_3DOT", "范围(N)..."}, //$NON-NLS-1$
					{"IDK_RANGE_3DOT_KEY", KeyEvent.VK_N}, //$NON-NLS-1$
					{"IDS_FILTER_RADIO", "使用筛选器变量(U):"}, //$NON-NLS-1$
					{"IDK_FILTER_RADIO_KEY", KeyEvent.VK_U}, //$NON-NLS-1$
					{"IDS_FILTER_OUT_RADIO", "过滤掉未选定的个案(F)"}, //$NON-NLS-1$
					{"IDK_FILTER_OUT_RADIO_KEY", KeyEvent.VK_F}, //$NON-NLS-1$
					{"IDS_COPY_RADIO", "将选定个案复制到新数据集(O)"}, //$NON-NLS-1$
					{"IDK_COPY_RADIO_KEY", KeyEvent.VK_O}, //$NON-NLS-1$
					{"IDS_DELETE_RADIO", "删除未选定个案(L)"},//$NON-NLS-1$
					{"IDK_DELETE_RADIO_KEY", KeyEvent.VK_L}, //$NON-NLS-1$
					{"IDS_DATASET_LABEL", "数据集名称(S):"}, //$NON-NLS-1$
					{"IDK_DATASET_LABEL_KEY", KeyEvent.VK_S}, //$NON-NLS-1$
					{"IDS_STATUS_LABEL", "当前状态: 不筛选个案"}, //$NON-NLS-1$
					{"IDS_CUR_STATUS_LABEL", "当前状态:"}, //$NON-NLS-1$
					
					//IDD_FILTER_CASES_BY_VALUES_OF
					{"IDS_FILTER_CASES_BY_VALUES_OF_LABEL", "过滤个案依据值"}, //$NON-NLS-1$
					{"IDS_SELECT_CASES_IF_SOURCE_LIST_LABEL"," "},
					{"IDK_SELECT_CASES_IF_SOURCE_LIST_LABEL_KEY", 35}, //$NON-NLS-1$
					{"IDS_SELECT_CASES_IF", "选择个案: If"}, //$NON-NLS-1$
					{"IDS_SELECT_CASES_IF_FUNC_LABEL", "函数(F):"}, //$NON-NLS-1$
					{"IDK_SELECT_CASES_IF_FUNC_LABEL_KEY", KeyEvent.VK_F}, //$NON-NLS-1$
					{"IDS_SELECT_CASES_SAMPLE", "选择个案: 随机样本"}, //$NON-NLS-1$
					{"IDS_SELECT_CASES_SAMPLE_SIZE", "样本尺寸"}, //$NON-NLS-1$
					{"IDS_SELECT_CASES_APPROXIMATELY", "大约(A)"}, //$NON-NLS-1$
					{"IDK_SELECT_CASES_APPROXIMATELY_KEY", KeyEvent.VK_A}, //$NON-NLS-1$
					{"IDS_SELECT_CASES_EXACTLY", "精确(E)"}, //$NON-NLS-1$
					{"IDK_SELECT_CASES_EXACTLY_KEY", KeyEvent.VK_E}, //$NON-NLS-1$
					{"IDS_SELECT_CASES_EXACT_LABEL_FIRST", "从第一个开始的个案(F)"}, //$NON-NLS-1$
					{"IDK_SELECT_CASES_EXACT_LABEL_FIRST_KEY", KeyEvent.VK_F}, //$NON-NLS-1$
					{"IDS_SELECT_CASES_EXACT_LABEL_LAST", "个案"}, //$NON-NLS-1$
					{"IDS_SELECT_CASES_APPROXIMATE_PERCENT", "所有个案的 %"}, //$NON-NLS-1$
					{"ERR_SELECT_CASES_ERROR_MESSAGE", "文本框中的值必须小于其相关文本框。"}, //$NON-NLS-1$
					{"ERR_SELECT_CASES_ERROR_MESSAGE_OUT_OF_RANGE", "文本框中的值已超出范围。"}, //$NON-NLS-1$
					{"IDS_SELECT_CASES_RANGE", "选择个案: 范围"}, //$NON-NLS-1$
					{"IDS_SELECT_CASES_RANGE_FIRST_LABEL", "第一个个案"}, //$NON-NLS-1$
					{"IDS_SELECT_CASES_RANGE_LAST_LABEL", "最后一个个案"}, //$NON-NLS-1$ 
					{"IDS_SELECT_CASES_RANGE_OBSERVATION", "观察值"}, //$NON-NLS-1$
					{"IDS_SELECT_CASES_RANGE_FIRST", "第一个"}, //$NON-NLS-1$
					{"IDS_SELECT_CASES_RANGE_LAST", "最后一个"}, //$NON-NLS-1$
					{"ERR_SELECT_CASES_RANGE_ERROR_MESSAGE", "第一个个案必须小于最后一个个案。"}, //$NON-NLS-1$
					{"ERR_HIGHERDATE_EMPTY_WARNING","所有在非空日期较高水平的编辑字段为必填。"}, //$NON-NLS-1$
					{"ERR_EXCEED_PERIODICITY_WARNING","起始值不能超过周期值。小时、分钟和秒钟的最大起始值为周期-1。"}, //$NON-NLS-1$
					
					// format patterns
					{"IDS_SELECT_CASES_APP_FORMAT", "大约个案的 {0}%"}, //$NON-NLS-1$
					{"IDS_SELECT_CASES_EXACT_FORMAT", "从第一 {1} 个案中的 {0}"}, //$NON-NLS-1$
					
					//IDD_DEFINE_MULTIPLE_RESPONSE_SETS
					{"IDS_DEFINE_MULT_RESP_SOURCE_LIST_LABEL", " "}, //$NON-NLS-1$
					{"IDK_DEFINE_MULT_RESP_SOURCE_LIST_LABEL_KEY", 35}, //$NON-NLS-1$
					{"IDS_DEFINE_MULT_RESP_SETS_TITLE", "定义多重响应集"}, //$NON-NLS-1$
					{"IDS_DEFINE_MULT_RESP_SETS_SYNTAX_TITLE", "定义多重响应集"},
					{"IDS_SET_DEFINATION_BORDER", "设置定义"},
					{"IDS_VARIABLES_IN_SET", "集合中的变量(V):"}, //$NON-NLS-1$
					{"IDK_VARIABLES_IN_SET_KEY", KeyEvent.VK_V}, //$NON-NLS-1$
					{"IDS_VARIABLE_CODING", "变量编码"}, //$NON-NLS-1$
					{"IDS_DICHOTOMIES", "二分法(D)" }, //$NON-NLS-1$
					{"IDK_DICHOTOMIES_KEY", KeyEvent.VK_D}, //$NON-NLS-1$
					{"IDS_CATEGORIES", "类别(O)"}, //$NON-NLS-1$
					{"IDK_CATEGORIES_KEY", KeyEvent.VK_O}, //$NON-NLS-1$
					{"IDS_COUNTED_VALUE", "计数值(U):"}, //$NON-NLS-1$
					{"IDK_COUNTED_VALUE_KEY", KeyEvent.VK_U}, //$NON-NLS-1$
					
					{"IDS_CATEGORY_LABELS_SOURCE", "类别标签源"}, //$NON-NLS-1$
					{"IDS_VARIABLE_LABELS", "变量标签(L)"}, //$NON-NLS-1$
					
					{"IDS_LABELS_COUNTED_VALUE", "已计数值的标签(C)"}, //$NON-NLS-1$
					{"IDK_LABELS_COUNTED_VALUE_KEY", KeyEvent.VK_C}, //$NON-NLS-1$
					
					{"IDS_USE_VAR_LABEL_AS", "将变量标签用作集标签(A)"}, //$NON-NLS-1$
					{"IDS_SET_NAME", "集名称(N):"}, //$NON-NLS-1$
					{"IDK_SET_NAME_KEY", KeyEvent.VK_N}, //$NON-NLS-1$
					{"IDS_SET_LABEL", "集标签(L):"}, //$NON-NLS-1$
					{"IDK_SET_LABEL_KEY", KeyEvent.VK_L}, //$NON-NLS-1$
					{"IDS_SETS_DEFINED_NOT_AVAILABLE_MESG", "在此处定义的集在多重响应频率和交叉表中不可用。"}, //$NON-NLS-1$
					{"IDS_MULT_RESP_SET", "多响应集合(S):"}, //$NON-NLS-1$
					{"ERR_DISCARD_CHANGES_MESSAGE", "更改处于暂挂状态.是否选择“确定”放弃这些更改?"}, //$NON-NLS-1$
					{"ERR_VAR_TYPE_MESSAGE", "两个或多个集合变量的基准类型不同."}, //$NON-NLS-1$
					{"ERR_DUPLICATE_LABEL_MESG", "MR 幕类别标签没有指定计算值，但存在重复或缺失标签。"}, //$NON-NLS-1$
					{"ERR_APPLY_CHANGES_TO_ALL_MESG", "两个或多个幕变量对于计算值使用不同标签，或者一些变量对于该值拥有标签而一些没有。现在将来自拥有标签的第一个变量的值标签应用到所有其它幕变量吗？"}, //$NON-NLS-1$
					{"IDK_MULT_RESP_SET_KEY", KeyEvent.VK_S}, //$NON-NLS-1$
					{"IDK_USE_VAR_LABEL_AS_KEY", KeyEvent.VK_A}, //$NON-NLS-1$
					{"IDK_VARIABLE_LABELS_KEY", KeyEvent.VK_B}, //$NON-NLS-1$
					{"ERR_COUNTED_VALUE_WIDER_MESSAGE", "计数值至少比一个集合变量更宽."}, //$NON-NLS-1$
					{"ERR_SET_NAME_ALREADY_EXIST_MESSAGE", "给定名称的集合已存在。请选择另一集合名称。"}, //$NON-NLS-1$
					{"ERR_CATEGORIES_APPLY_CHANGES_TO_ALL_MESSAGE", "两个或多个幕变量对于相同数据值使用不同标签。将第一个变量的值标签应用到所有其它幕变量吗？"}, //$NON-NLS-1$

					//IDD_WEIGHT_CASES
					{"IDS_WC_WEIGHT_CASES", "加权个案"}, //$NON-NLS-1$
					{"IDS_WC_SRCLIST_LABEL"," "}, //$NON-NLS-1$
					{"IDK_WC_SRCLIST_LABEL_KEY", 35}, //$NON-NLS-1$
					{"IDS_WC_DO_NOT_WEIGHT_CASES", "请勿对个案加权(D)"}, //$NON-NLS-1$
					{"IDK_WC_DO_NOT_WEIGHT_CASES_KEY", KeyEvent.VK_D}, //$NON-NLS-1$
					{"IDS_WC_WEIGHT_CASES_BY", "加权个案(W)"}, //$NON-NLS-1$
					{"IDK_WC_WEIGHT_CASES_BY_KEY", KeyEvent.VK_W}, //$NON-NLS-1$
					{"IDS_WC_FREQUENCY_VARIABLE_LABEL", "频率变量(F):"}, //$NON-NLS-1$
					{"IDK_WC_FREQUENCY_VARIABLE_LABEL_KEY", KeyEvent.VK_F}, //$NON-NLS-1$
					{"IDS_WC_CURRENT_STATUS_LABEL", "当前状态:"}, //$NON-NLS-1$
					{"IDS_WC_STATUS_DO_NOT_WEIGHT_CASES", "不加权个案"}, //$NON-NLS-1$
					{"IDS_WC_STATUS_WEIGHT_CASES_BY", "加权个案的依据"}, //$NON-NLS-1$
					
					//AddCases
					{"IDS_ADD_CASES_BASE_TITLE", "将个案添加到"},
					{"IDS_ADD_CASES_DLG_TITLE","添加个案从"},
					{"IDS_ADD_CASES_OPEN_FILE_TITLE","添加个案: 读取文件"},
					{"IDS_ADD_CASES_RENAME","重命名(E)..."},
					{"IDK_ADD_CASES_RENAME_KEY", KeyEvent.VK_E},
					{"IDS_ADD_RENAME_TITLE","重命名 %s"},
					{"IDS_ADD_CASES_TITLE","添加个案"},
					//IDD_ADD_CASES_PAIR
					{"IDS_ADD_CASES_PAIR", "对(A)"}, //$NON-NLS-1$
					{"IDK_ADD_CASES_PAIR_KEY", KeyEvent.VK_A}, //$NON-NLS-1$
					{"IDS_ADD_CASES_BROWSE","浏览(B)..."},
					{"IDK_ADD_CASES_BROWSE_KEY", KeyEvent.VK_B}, //$NON-NLS-1$
					
					{"IDS_ADD_CASES_EXTERNAL_RADIO", "外部 SPSS Statistics 数据文件(A)"}, //$NON-NLS-1$
					{"IDK_ADD_CASES_EXTERNAL_RADIO_KEY", KeyEvent.VK_A}, //$NON-NLS-1$
					
					{"IDS_ADD_CASES_OPEN_DATASET_RADIO", "打开的数据集(O)"}, //$NON-NLS-1$
					{"IDK_ADD_CASES_OPEN_DATASET_RADIO_KEY", KeyEvent.VK_O}, //$NON-NLS-1$
					
					{"IDS_ADD_CASES_CONTINUE","继续"},
					{ "IDK_ADD_CASE_CONTINUE_KEY", KeyEvent.VK_C},
					{"IDS_ADD_CASES_CANCEL","取消"},
					{ "IDK_ADD_CASE_CANCEL_KEY", KeyEvent.VK_C},
					{"IDS_ADD_CASES_HELP", "帮助"},
					{ "IDK_ADD_CASE_HELP_KEY", KeyEvent.VK_H},
					
					{"IDS_ADD_CASES_BASE_TOP_LABEL", "从打开数据集列表中或从文件中选择数据集以与活动数据集合并"},
					{"IDS_ADD_CASES_BASE_BOTTOM_LABEL", "必须在 SPSS Statistics 中打开非 SPSS Statistics 数据文件，然后才能用于合并。"},
					{"IDS_ADD_CASES_SOURCE_LIST_LABEL","非成对变量(U):"},
					{"IDK_ADD_CASES_SOURCE_LIST_LABEL_KEY", KeyEvent.VK_U},
					{"IDS_ADD_CASES_TARGET_LIST_LABEL","新的活动数据集中的变量(V):"},
					{"IDK_ADD_CASES_TARGET_LIST_LABEL_KEY", KeyEvent.VK_V},
					{"ERR_ADD_CASES_SAME_FILE_VARIABLE", "对中的变量必须来自不同的文件。"},
					{"ERR_ADD_CASES_INDICATE_SOURCE_TEXT_EMPTY", "变量名必须在 1 至 64 字节之间。"},
					{"ERR_ADD_CASES_NAME_EXIST","新名称已存在。"},
					{"ERR_ADD_CASES_NAME_EXIST_UNPAIRED_LIST","名称已经出现在“不成对变量”列表中，因此无法移动变量。"},
					{"ERR_ADD_CASES_NAME_EXIST_WORKING_DATA_FILE","名称已出现在新的工作数据文件中。"},
					{"ERR_ADD_CASES_NAME_USE_PAIR_BUTTON","新的工作数据文件不能包含两个名称相同的变量。使用“成对”按钮合并变量。"},
					{"ERR_ADD_CASES_NAME_VAR_PAIR_LENGTH_TYPE","对中的两个变量的类型和长度必须相同。"},
					{"IDS_ADD_CASES_SOURCE_ACTIVE_DATASET_LABEL","(*)=活动数据集"},
					{"IDS_ADD_CASES_SOURCE_FILE_DATASET_LABEL","(+)="},
					{"IDS_ADD_CASES_SOURCE_CHECK", "将个案源表示为变量(I):"}, //$NON-NLS-1$
					{"IDK_ADD_CASES_SOURCE_CHECK_KEY", KeyEvent.VK_I}, //$NON-NLS-1$
					{"IDS_ADD_CASES_SOURCE_RENAME_LABEL", "新名称(N):"}, //$NON-NLS-1$
					{"IDS_ADD_CASES_BASE_FILE_EXT",".sav"},
					{"IDS_ADD_CASES_BASE_FILE_DESC","SPSS Statistics (*.sav)"},
					{"IDS_ADD_CASES_INITIAL_INDICATE_TEXT", "源01"},
					{"ERR_ADD_CASES_RENAME_INVALID_FILENAME_ERROR","无法在磁盘上定位文件。"},
					
				//IDD_IDE_IDENTIFY_DUPLICATE_CASES
					{"IDS_IDUPC_IDENTIFY_DUPLICATE_CASES_SYNTAX_TITLE", "标识重复的个案"},

					{ "IDS_IDUPC_SRCLIST_LABEL","" }, //$NON-NLS-1$
					{ "IDK_IDUPC_SRCLIST_LABEL_KEY", 35}, //$NON-NLS-1$
					{ "IDS_IDUPC_IDENTIFY_DUPLICATE_CASES", "标识重复的个案" }, //$NON-NLS-1$
					{ "IDS_IDUPC_DEFINE_MATCHING_CASES_BY_COLON", "定义匹配个案的依据(D):" }, //$NON-NLS-1$
					{ "IDK_IDUPC_DEFINE_MATCHING_CASES_BY_COLON_KEY", KeyEvent.VK_D}, //$NON-NLS-1$
					{ "IDS_IDUPC_SORT_WITHIN_MATCHING_GROUPS_BY_COLON", "在匹配组内的排序标准(O):" }, //$NON-NLS-1$
					{ "IDK_IDUPC_SORT_WITHIN_MATCHING_GROUPS_BY_COLON_KEY", KeyEvent.VK_O}, //$NON-NLS-1$
					{ "IDS_IDUPC_SORT", "排序" }, //$NON-NLS-1$
					{ "IDS_IDUPC_ASCENDING_RADIO", "升序(C)" }, //$NON-NLS-1$
					{ "IDK_IDUPC_ASCENDING_RADIO_KEY", KeyEvent.VK_C}, //$NON-NLS-1$
					{ "IDS_IDUPC_DESCENDING_RADIO", "降序(E)" }, //$NON-NLS-1$
					{ "IDK_IDUPC_DESCENDING_RADIO_KEY", KeyEvent.VK_E}, //$NON-NLS-1$
					{ "IDS_IDUPC_VARIABLES_TO_CREATE", "要创建的变量" }, //$NON-NLS-1$
					{ "IDS_IDUPC_LAST_CASE_IN_EACH_GROUP_IS_PRIMARY_RADIO", "每组中的最后一个个案为基本个案(L)" }, //$NON-NLS-1$
					{ "IDK_IDUPC_LAST_CASE_IN_EACH_GROUP_IS_PRIMARY_RADIO_KEY", KeyEvent.VK_L}, //$NON-NLS-1$
					{ "IDS_IDUPC_FIRST_CASE_IN_EACH_GROUP_IS_PRIMARY_RADIO", "每组中的第一个个案为基本个案(H)" }, //$NON-NLS-1$
					{ "IDK_IDUPC_FIRST_CASE_IN_EACH_GROUP_IS_PRIMARY_RADIO_KEY", KeyEvent.VK_H}, //$NON-NLS-1$
					{ "IDS_IDUPC_PRI_NAME_COLON", "名称(N):" }, //$NON-NLS-1$
					{ "IDK_IDUPC_PRI_NAME_COLON_KEY", KeyEvent.VK_N}, //$NON-NLS-1$
					{ "IDS_IDUPC_SEQ_NAME_COLON", "名称(M):" }, //$NON-NLS-1$
					{ "IDK_IDUPC_SEQ_NAME_COLON_KEY", KeyEvent.VK_M}, //$NON-NLS-1$
					{ "IDS_IDUPC_FILTER_BY_INDICATOR_VALUES", "根据指示符的值进行筛选(F)" }, //$NON-NLS-1$
					{ "IDK_IDUPC_FILTER_BY_INDICATOR_VALUES_KEY", KeyEvent.VK_F}, //$NON-NLS-1$
					{ "IDS_IDUPC_SEQUENTIAL_COUNT_OF_MATCHING_CASE", "连续计算每个组合中的匹配个案 (0=非匹配个案)" }, //$NON-NLS-1$
					{ "IDK_IDUPC_SEQUENTIAL_COUNT_OF_MATCHING_CASE_KEY", KeyEvent.VK_S}, //$NON-NLS-1$
					{ "IDS_IDUPC_MOVE_MATCHING_CASES_TO_TOP", "将匹配个案移至文件顶端(A)" }, //$NON-NLS-1$
					{ "IDK_IDUPC_MOVE_MATCHING_CASES_TO_TOP_KEY", KeyEvent.VK_A}, //$NON-NLS-1$
					{ "IDS_IDUPC_DISPLAY_FREQUENCIES_FOR_CREATED_VARIABLES", "显示已创建变量的显示频率(V)" }, //$NON-NLS-1$
					{ "IDK_IDUPC_DISPLAY_FREQUENCIES_FOR_CREATED_VARIABLES_KEY", KeyEvent.VK_V}, //$NON-NLS-1$
					{ "IDS_IDUPC_PRIMARY_CASES_INDICATOR_CHECK", "基本个案指示符（1=唯一或基本，0=重复）(I)" }, //$NON-NLS-1$
					{ "IDK_IDUPC_PRIMARY_CASES_INDICATOR_CHECK_KEY", KeyEvent.VK_I}, //$NON-NLS-1$
					{ "IDS_IDUPC_MATCH_SORT_VAR_NUMBER_COLON", "匹配和分类变量数：" }, //$NON-NLS-1$
					{ "IDS_IDUPC_PRIMARY_CASE", "主个案" }, //$NON-NLS-1$
					{ "IDS_IDUPC_DUPLICATE_CASE", "重复个案" }, //$NON-NLS-1$
					{ "IDS_IDUPC_FIRST_MATCH_CASE", "所有第一个匹配个案的指示符为主个案" }, //$NON-NLS-1$
					{ "IDS_IDUPC_LAST_MATCH_CASE", "所有最后一个匹配个案的指示符为主个案" }, //$NON-NLS-1$
					{ "IDS_IDUPC_SEQ_COUNT", "匹配个案的连续计数" }, //$NON-NLS-1$
					{ "IDS_IDUPC_PRIMARY_LAST_DEFAULT_TEXT", "最后一个基本个案" }, //$NON-NLS-1$
					{ "IDS_IDUPC_PRIMARY_FIRST_DEFAULT_TEXT", "第一个基本个案" }, //$NON-NLS-1$
					{ "IDS_IDUPC_MATCH_SEQUENCE_DEFAULT_TEXT", "匹配顺序" }, //$NON-NLS-1$
					{ "IDS_IDUPC_DESC_SUFFIX_LABEL_ON_TEXT", "降序" }, //$NON-NLS-1$
					{ "IDS_IDUPC_ASC_SUFFIX_LABEL_ON_TEXT", "升序" }, //$NON-NLS-1$
					{ "IDS_IDUPC_ASC_SUFFIX_CHAR", "(A)" }, //$NON-NLS-1$
					{ "IDS_IDUPC_DESC_SUFFIX_CHAR", "(D)" }, //$NON-NLS-1$

					{ "ERR_IDUPC_ALERT_PRI_CASE_REPLACE_MSG", "是否替换现存变量？" }, //$NON-NLS-1$
					{ "ERR_IDUPC_ALERT_FILTER_RESET_MSG", "此功能将终止当前过滤设置以识别重复个案。" }, //$NON-NLS-1$
					{ "ERR_IDUPC_ALERT_SPLIT_FILE_RESET_MSG", "此功能将终止当前拆分文件设置以识别重复个案。" }, //$NON-NLS-1$
					{ "ERR_IDUPC_ALERT_USE_CASES_RESET_MSG", "此功能将终止当前使用设置以识别重复个案。" }, //$NON-NLS-1$
					{ "ERR_IDUPC_ALERT_MAX_LIMIT", "可以使用至多 64 个变量以定义匹配个案或分类。" }, //$NON-NLS-1$
					

				// IDD_SPLIT_FILE
				{ "IDS_SPLITFILE_DIALOG_TITLE", "分割文件" }, //$NON-NLS-1$
				{ "IDS_SPLITFILE_ANALYZE_RADIOBUTTON", "分析所有个案，不创建组(A)" }, //$NON-NLS-1$
				{ "IDK_SPLITFILE_ANALYZE_RADIOBUTTON_KEY", KeyEvent.VK_A }, //$NON-NLS-1$
				{ "IDS_SPLITFILE_COMPARE_RADIOBUTTON", "比较组(C)" }, //$NON-NLS-1$
				{ "IDK_SPLITFILE_COMPARE_RADIOBUTTON_KEY", KeyEvent.VK_C }, //$NON-NLS-1$
				{ "IDS_SPLITFILE_ORGANIZE_RADIOBUTTON", "按组组织输出(O)" }, //$NON-NLS-1$
				{ "IDK_SPLITFILE_ORGANIZE_RADIOBUTTON_KEY", KeyEvent.VK_O }, //$NON-NLS-1$
				{ "IDS_SPLITFILE_GROUPS_BASED_ON_LABEL", "分组方式(G):" }, //$NON-NLS-1$
				{ "IDK_SPLITFILE_GROUPS_BASED_ON_LABEL_KEY", KeyEvent.VK_G }, //$NON-NLS-1$
				{ "IDS_SPLITFILE_SORT_FILE_RADIOBUTTON", "按分组变量排序文件(S)" }, //$NON-NLS-1$
				{ "IDK_SPLITFILE_SORT_FILE_RADIOBUTTON_KEY", KeyEvent.VK_S }, //$NON-NLS-1$
				{ "IDS_SPLITFILE_FILE_SORTED_RADIOBUTTON", "文件已排序(F)" }, //$NON-NLS-1$
				{ "IDK_SPLITFILE_FILE_SORTED_RADIOBUTTON_KEY", KeyEvent.VK_F }, //$NON-NLS-1$
				{ "IDS_SPLITFILE_CURRENT_STATUS_LABEL", "当前状态：按组合分析关闭。" }, //$NON-NLS-1$
				{ "IDS_SPLITFILE_COMPARE_CURRENT_STATUS_LABEL", "当前状态：比较：" }, //$NON-NLS-1$
				{ "IDS_SPLITFILE_ORGANIZE_CURRENT_STATUS_LABEL", "当前状态：组织输出依据：" }, //$NON-NLS-1$

				{ "ERR_SPLITFILE_ALERT_MI_YES_GROUP_NOT_SELECTED","如果您要将数据集作为多重归因数据集进行分析，\n"+
					 												"则必须按 Imputation_ 变量对数据集进行拆分，"+
					 												"并选中“比较组”单选按钮。\n" + "\n"+
					 												"要继续执行还是返回对话框？"}, //$NON-NLS-1$
				{ "ERR_SPLITFILE_ALERT_MI_NO_GROUP_NOT_SELECTED","如果您要将数据集作为多重归因数据集进行分析，\n"+
																"则必须选中“比较组”单选按钮。\n"+"\n"+
																"要继续执行还是返回对话框？"}, //$NON-NLS-1$
				{ "ERR_SPLITFILE_ALERT_MI_ANALYZE_ALL","如果您要将数据集作为多重归因数据集进行分析，\n"+ 
																	"则必须按 Imputation_ 变量对数据集进行拆分，"+ 
																	"并选中“比较组”单选按钮。\n"+ "\n"+ 
																	"确定要关闭所有拆分吗？" }, //$NON-NLS-1$

				// end of SPLIT_FILE
				
				// IDD_AGGREGATE_DATA

				{"IDS_AD_AGGREGATE_DATA", "汇总数据"}, //$NON-NLS-1$
				{"IDS_AD_SRCLIST_LABEL", " "}, //$NON-NLS-1$
				{"IDK_AD_SRCLIST_LABEL_KEY", 35}, //$NON-NLS-1$
				{"IDS_AD_FUNCTION_TITLE", "汇总数据: 汇总函数"},
				{"IDS_AD_FUNCTION", "函数(F)..."},
				{"IDK_AD_FUNCTION_KEY", KeyEvent.VK_F},
				{"IDS_AD_NAME_LABEL", "变量名与标签(N)..."},
				{"IDK_AD_NAME_LABEL_KEY", KeyEvent.VK_N},
				{"IDS_AD_BREAK_VARIABLE", "分组变量(B):"}, //$NON-NLS-1$
				{"IDK_AD_BREAK_VARIABLE_KEY", KeyEvent.VK_B}, //$NON-NLS-1$
				{"IDS_AD_SUMMARIES_VARIABLE", "变量摘要(S):"}, //$NON-NLS-1$  
				{"IDK_AD_SUMMARIES_VARIABLE_KEY", KeyEvent.VK_S}, //$NON-NLS-1$
				{"IDS_AD_NO_OF_CASES", "个案数(C)"}, //$NON-NLS-1$
				{"IDK_AD_NO_OF_CASES_KEY", KeyEvent.VK_C}, //$NON-NLS-1$
				{"IDS_AD_NAME", "名称(M):"}, //$NON-NLS-1$
				{"IDK_AD_NAME_KEY", KeyEvent.VK_M}, //$NON-NLS-1$
				// factory default name
				{"IDS_AD_NAME_DEFAULT_TXT", "N_BREAK"}, //$NON-NLS-1$
				{"IDS_AD_MEAN", "均值(M)"}, //$NON-NLS-1$
				{"IDK_AD_MEAN_KEY", KeyEvent.VK_M}, //$NON-NLS-1$
				{"IDS_AD_MEDIAN", "中值(N)"}, //$NON-NLS-1$
				{"IDK_AD_MEDIAN_KEY", KeyEvent.VK_N}, //$NON-NLS-1$
				{"IDS_AD_SUM", "总和(S)"}, //$NON-NLS-1$
				{"IDK_AD_SUM_KEY", KeyEvent.VK_S}, //$NON-NLS-1$
				{"IDS_AD_DEVIATION", "标准差(R)"}, //$NON-NLS-1$
				{"IDK_AD_DEVIATION_KEY", KeyEvent.VK_R}, //$NON-NLS-1$
				{"IDS_AD_SUMMARY", "摘要统计量"}, //$NON-NLS-1$
				{"IDS_AD_FIRST", "第一个(F)"}, //$NON-NLS-1$
				{"IDK_AD_FIRST_KEY", KeyEvent.VK_F}, //$NON-NLS-1$
				{"IDS_AD_LAST", "最后一个(L)"}, //$NON-NLS-1$
				{"IDK_AD_LAST_KEY", KeyEvent.VK_L}, //$NON-NLS-1$
				{"IDS_AD_MINIMUM", "最小值(U)"}, //$NON-NLS-1$
				{"IDK_AD_MINIMUM_KEY", KeyEvent.VK_U}, //$NON-NLS-1$
				{"IDS_AD_MAXIMUM", "最大值(X)"}, //$NON-NLS-1$
				{"IDK_AD_MAXIMUM_KEY", KeyEvent.VK_X}, //$NON-NLS-1$  
				{"IDS_AD_SPECIFIC", "特定值"}, //$NON-NLS-1$  
				{"IDS_AD_WEIGHTED", "加权(E)"}, //$NON-NLS-1$
				{"IDK_AD_WEIGHTED_KEY", KeyEvent.VK_E}, //$NON-NLS-1$
				{"IDS_AD_WEIGHTEDMISSING", "加权缺失(G)"}, //$NON-NLS-1$
				{"IDK_AD_WEIGHTEDMISSING_KEY", KeyEvent.VK_G}, //$NON-NLS-1$
				{"IDS_AD_UNWEIGHTED", "未加权(U)"}, //$NON-NLS-1$
				{"IDK_AD_UNWEIGHTED_KEY", 35}, //$NON-NLS-1$
				{"IDS_AD_UNWEIGHTEDMISSING", "未加权缺失(H)"}, //$NON-NLS-1$
				{"IDK_AD_UNWEIGHTEDMISSING_KEY", KeyEvent.VK_H}, //$NON-NLS-1$
				{"IDS_AD_NUMBER_OF_CASES", "个案数"}, //$NON-NLS-1$
				{"IDS_AD_PERCENTAGES", "百分比"}, //$NON-NLS-1$
				{"IDS_AD_PERCENTAGES_ABOVE", "上(A)"}, //$NON-NLS-1$
				{"IDK_AD_PERCENTAGES_ABOVE_KEY", KeyEvent.VK_A}, //$NON-NLS-1$
				{"IDS_AD_PERCENTAGES_BELOW", "下方(B)"}, //$NON-NLS-1$
				{"IDK_AD_PERCENTAGES_BELOW_KEY", KeyEvent.VK_B}, //$NON-NLS-1$
				{"IDS_AD_PERCENTAGES_INSIDE", "内部(D)"}, //$NON-NLS-1$
				{"IDK_AD_PERCENTAGES_INSIDE_KEY", KeyEvent.VK_D}, //$NON-NLS-1$
				{"IDS_AD_PERCENTAGES_OUTSIDE", "外部(O)"}, //$NON-NLS-1$
				{"IDK_AD_PERCENTAGES_OUTSIDE_KEY", KeyEvent.VK_O}, //$NON-NLS-1$
				{"IDS_AD_FRACTIONS", "分数"}, //$NON-NLS-1$
				{"IDS_AD_FRACTIONS_ABOVE", "上方(V)"}, //$NON-NLS-1$
				{"IDK_AD_FRACTIONS_ABOVE_KEY", KeyEvent.VK_V}, //$NON-NLS-1$
				{"IDS_AD_FRACTIONS_BELOW", "下方(W)"}, //$NON-NLS-1$
				{"IDK_AD_FRACTIONS_BELOW_KEY", KeyEvent.VK_W}, //$NON-NLS-1$
				{"IDS_AD_FRACTIONS_INSIDE", "内部(I)"}, //$NON-NLS-1$
				{"IDK_AD_FRACTIONS_INSIDE_KEY", KeyEvent.VK_I}, //$NON-NLS-1$
				{"IDS_AD_FRACTIONS_OUTSIDE", "外部(T)"}, //$NON-NLS-1$
				{"IDK_AD_FRACTIONS_OUTSIDE_KEY", KeyEvent.VK_T}, //$NON-NLS-1$
				{"IDS_AD_PERCENTAGES_VALUE", "值:"}, //$NON-NLS-1$
				{"IDS_AD_PERCENTAGES_LOW", "低:"}, //$NON-NLS-1$
				{"IDS_AD_PERCENTAGES_HIGH", "高:"}, //$NON-NLS-1$
				{"IDS_AD_FRACTIONS_VALUE", "值:"}, //$NON-NLS-1$
				{"IDS_AD_FRACTIONS_LOW", "低:"}, //$NON-NLS-1$
				{"IDS_AD_FRACTIONS_HIGH", "高:"}, //$NON-NLS-1$
				{"IDS_AD_NAMELABEL_TITLE", "汇总数据: 变量名称和标签"},
				{"IDS_AD_VARIABLE_NAME", "名称(N):"}, //$NON-NLS-1$
				{"IDK_AD_VARIABLE_NAME_KEY", KeyEvent.VK_N}, //$NON-NLS-1$
				{"IDS_AD_VARIABLE_LABEL", "标签(L)："}, //$NON-NLS-1$
				{"IDK_AD_VARIABLE_LABEL_KEY", KeyEvent.VK_L}, //$NON-NLS-1$
				{"IDS_AD_ADD_VARIABLES", "将汇总变量添加到活动数据集(D)"}, //$NON-NLS-1$
				{"IDK_AD_ADD_VARIABLES_KEY", KeyEvent.VK_D}, //$NON-NLS-1$
				{"IDS_AD_CREATE_DATASET", "创建只包含汇总变量的新数据集(E)"}, //$NON-NLS-1$
				{"IDK_AD_CREATE_DATASET_KEY", KeyEvent.VK_E}, //$NON-NLS-1$
				{"IDS_AD_WRITE_DATAFILE", "写入只包含汇总变量的新数据文件(W)"}, //$NON-NLS-1$
				{"IDK_AD_WRITE_DATAFILE_KEY", KeyEvent.VK_W}, //$NON-NLS-1$
				{"ERR_AD_REPLACE_EXISTING_FILE", "是否替换现有 %s？"}, //$NON-NLS-1$
				{"IDS_AD_REPLACE_EXISTING_FILE_QUESTION_YES_OPTION", "是"},
				{"IDS_AD_REPLACE_EXISTING_FILE_QUESTION_NO_OPTION", "否"},
				{"IDS_AD_FILE_SORTED", "文件已经按分组变量排序(A)"}, //$NON-NLS-1$
				{"IDK_AD_FILE_SORTED_KEY", KeyEvent.VK_A}, //$NON-NLS-1$
				{"IDS_AD_SORT_FILE", "在汇总之前排序文件(G)"}, //$NON-NLS-1$
				{"IDK_AD_SORT_FILE_KEY", KeyEvent.VK_G}, //$NON-NLS-1$
				{"IDS_AD_DATASET_NAME", "数据集名称(D):"}, //$NON-NLS-1$
				{"IDK_AD_DATASET_NAME_KEY", KeyEvent.VK_D}, //$NON-NLS-1$
				{"IDS_AD_FILE", "文件(L)..."}, //$NON-NLS-1$
				{"IDK_AD_FILE_KEY", KeyEvent.VK_L}, //$NON-NLS-1$
				{"IDS_AD_FILE_DIALOG_TITLE", "聚合数据: 输出文件规范"},
				{"IDS_AD_FILTER_DESCRIPTION", "SPSS Statistics (*.sav)"}, //$NON-NLS-1$
				{"IDS_AD_FILE_EXTENSION", ".sav"}, //$NON-NLS-1$
				{"IDS_AD_DEFAULT_FILE" , "aggr.sav"},
				{"IDS_AD_AGGREGATED_VARS_TITLE" , "汇总变量"},
				{"IDS_AD_SAVE_TITLE" , "保存"},
				{"IDS_AD_OPTIONS_TITLE" , "适用于大型数据集的选项"},
				
				{"ERR_AD_ERR_MESSAGE_SWITCH_VALUES","低字段中的值高于高字段中的值。\n想切换吗？" },
				{"IDS_AD_MATCHING_NAMES_ALERT_TITLE","汇总数据: 匹配名称警报"},
				{"IDS_AD_MATCHING_NAMES_LABEL","集合变量的 %1$d 名称匹配活动文件中的变量。 第一个 %2$d 匹配名称："},
				{"IDS_AD_MAKE_NAMES_UNIQUE","使名称成为唯一名称"},
				{"IDS_AD_OVERWRITE","覆盖"}, //$NON-NLS-1$

				// defineVariableProperties.rc
				{"IDS_DEFINE_VAR_PROPERTIES_SYNTAX_TITLE", "定义变量属性"},
				{"IDS_DEFINE_VAR_PROPERTIES_TITLE", "定义变量属性"},
				{"IDS_MEASURE_NOMINAL", "名义(N)"},
				{"IDK_MEASURE_NOMINAL_KEY", KeyEvent.VK_N},
				{"IDS_MEASURE_ORDINAL", "序号(O)"},
				{"IDK_MEASURE_ORDINAL_KEY", KeyEvent.VK_O},
				
				{"IDS_MEASURE_ORDINAL_OR_NOMINAL", "有序或名义"},
				{"IDS_MEASURE_SCALE", "尺度"},
				
				{"IDS_TYPE_NUMERIC", "数字"},
				{"IDS_TYPE_COMMA", "逗号"},
				{"IDS_TYPE_DOT", "点"},
				{"IDS_TYPE_SCIENTIFIC", "科学计数法"},
				{"IDS_TYPE_DATE", "日期"},
				{"IDS_TYPE_DOLLAR", "美元"},
				{"IDS_TYPE_CURRENCY", "货币"},
				{"IDS_TYPE_PERCENT", "百分比"},
				{"IDS_TYPE_STRING", "字符串"},
				{"IDS_TYPE_RETRICTED_NUMERIC", "受限数值"},
				{"IDS_SUBTYPE_CCA", "CCA"},
				{"IDS_SUBTYPE_CCB", "CCB"},
				{"IDS_SUBTYPE_CCC", "CCC"},
				{"IDS_SUBTYPE_CCD", "CCD"},
				{"IDS_SUBTYPE_CCE", "CCE"},
				{"IDS_DVP_SUGGEST", "建议(S)"},
				{"IDK_DVP_SUGGEST_KEY", KeyEvent.VK_S},
				{"IDS_DVP_COPY_FROM_ANTHR_VAR", "从另一个变量(F)..."},
				{"IDK_DVP_COPY_FROM_ANTHR_VAR_KEY", KeyEvent.VK_F},
				{"IDS_DVP_COPY_TO_OTHER_VARS", "到其他变量(O)..."},
				{"IDK_DVP_COPY_TO_OTHER_VARS_KEY", KeyEvent.VK_O},
				{"IDS_DVP_AUTO_LABEL", "自动标签(A)"},
				{"IDK_DVP_AUTO_LABEL_KEY", KeyEvent.VK_A},
				{"IDS_CHECKED_BOX_IMAGE","checked.png"},
				{"IDS_UNCHECKED_BOX_IMAGE", "unchecked.png"},
				{"IDS_DVP_SCANNED_VARLIST", "已扫描的变量列表(C):"},
				{"IDS_DVP_MINIMIZE_WIDTH", "最小宽度"},
				{"IDK_DVP_MINIMIZE_WIDTH_KEY", KeyEvent.VK_I}, 
				{"IDK_DVP_SCANNED_VARLIST_KEY", KeyEvent.VK_C},
				{"IDS_DVP_CURRENT_VARIABLES_COLON", "当前变量:"},
				{"IDS_DVP_LABEL_COLON", "标签(L):"},
				{"IDK_DVP_LABEL_COLON_KEY", KeyEvent.VK_L},
				{"IDS_DVP_MEASUREMENT_LEVEL_COLON", "测量级别(M):"},
				{"IDK_DVP_MEASUREMENT_LEVEL_COLON_KEY", KeyEvent.VK_M},
				{"IDS_DVP_ROLE_COLON", "角色:"},
				{"IDK_DVP_ROLE_COLON_KEY", KeyEvent.VK_E},
				{"IDS_DVP_UNLABELED_VALS_COLON", "未标记的值:"},
				{"IDS_DVP_CASES_SCANNED_COLON", "已扫描的个案:"},
				{"IDS_DVP_VAL_LIMIT_COLON", "值列表限制:"},
				{"IDS_DVP_VALUE_LABEL_GRID_COLON", "值标签网格(V):"},
				{"IDK_DVP_VALUE_LABEL_GRID_COLON_KEY", KeyEvent.VK_V},
				
				{"IDS_DVP_VALUE_LABEL_INFO", "在网格中输入或编辑标签。您可以在底部输入其他值。"},
				{"IDS_DVP_TYPE_COLON", "类型(T):"},
				{"IDK_DVP_TYPE_COLON_KEY", KeyEvent.VK_T},
				{"IDS_DVP_WIDTH_COLON", "宽度(W):"},
				{"IDK_DVP_WIDTH_COLON_KEY", KeyEvent.VK_W},
				{"IDS_DVP_DECIMALS_COLON","小数(D):"},
				{"IDK_DVP_DECIMALS_COLON_KEY", KeyEvent.VK_D},
				
				{"ERR_DVP_MIN_WIDTH_WARNING", "最小宽度应根据扫描的个案子集而且只根据显示值来计算。"},
				{"IDS_DVP_UNLABELED_VALS_TITLE", "未标记的值"},
				
				{"IDS_DVP_COPY_PROPERTIES_TITLE", "复制属性"},
				{"ERR_DVP_MISSING_COUNT_ERROR_MSG", "仅可指定 3 个缺失值。"},
				{"ERR_DVP_DISTINCT_VALUES_MSG", "所有的值必须各不相同。"},
				
				{"IDS_DVP_VALUE_LABEL_GRID_COLUMN1", "已更改"},
				{"IDS_DVP_VALUE_LABEL_GRID_COLUMN2", "缺失"},
				{"IDS_DVP_VALUE_LABEL_GRID_COLUMN3", "计数"},
				{"IDS_DVP_VALUE_LABEL_GRID_COLUMN4", "值"},
				{"IDS_DVP_VALUE_LABEL_GRID_COLUMN5", "标签"},
				
				{"IDS_DVP_SUGGEST_TITLE", "定义变量属性: 建议测量级别"},
				{"IDS_VAR_IS_A_STRING", "是字符串。"},
				{"IDS_VAR_HAS_CURRENCY","有当前格式。"},
				{"IDS_VAR_HAS_1_OR_2_VALS", "只有 1 或 2 值。"},
				{"IDS_VAR_HAS_SOME_NON_INT_VALS", "有一些非整数值。"},
				{"IDS_VAR_HAS_NEGATIVE_VALS", "有一些负值。"},
				{"IDS_VAR_HAS_SOME_LARGE_VALS", "有一些大值。"},
				{"IDS_VAR_HAS_NO_SMALL_VALS", "没有小值。"},
				{"IDS_VAR_HAS_MANY_VALS", "有许多不同的值。"},
				{"IDS_VAR_HAS_SMALL_NONNEG_INT_VAL", "只有小、非负、整数值，没有大量不同的值。"},

				{"IDS_DVP_SUGGEST_VARIABLE_COLON","变量:"},
				{"IDS_DVP_SUGGEST_CURR_LEVEL_COLON", "当前测量级别:"},
				{"IDS_DVP_SUGGEST_SUGGESTED_LEVEL_COLON", "建议的级别:"},
				{"IDS_DVP_EXPLANATION_COLON", "解释:"},
				
				{"IDS_DVP_SUGGEST_DETAILS", "名义水平是当变量值没有自然 等级时的水平，例如国家名称。\n\n" +
						"有序水平是当变量值有自然顺序但值之间的差异没有意义时的水平，例如代码为 " +
						"\"低\"、\"中\" 和 \"高\" 的政治职位的重要性。\n\n" +
						"尺度水平是当变量值之间的差异可以比较时的水平，例如年龄。\n\n" +
						"建议的测量水平根据经验规则，不代替用户判断。\n\n" +
						"SPSS Statistics 在一些个案中使用测量水平以决定变量是定义表格或图表中的类别，还是有待总结。"},
					
					{"IDS_DVP_SCANNER_MSG", "正在扫描个案。请稍候。"},
					{"IDS_DVP_SCANNER_STOP", "停止(S)"},
					{"IDS_DVP_VAR_HEADERS_UNLABELED", "无标签"},
					{"IDS_DVP_VAR_HEADERS_MEASUREMENT", "测量"},
					{"IDS_DVP_VAR_HEADERS_ROLE", "角色"},
					{"IDS_DVP_VAR_HEADERS_VARIABLE", "变量"},
					{"IDS_DVP_GATING_USE", "使用此设施标签变量值，在扫描数据后设置其它属性。\n\n" +
							"选择要扫描的变量。 应该将其分类（名义或有序）获得最佳结果。 您可以更改测量水平设置在下一个面板中。"},
					{"IDS_DVP_GATING_VARIABLES_COLON", "变量(V):"},
					{"IDK_DVP_GATING_VARIABLES_COLON_KEY", KeyEvent.VK_V},
					{"IDS_DVP_GATING_VARS_TO_SCAN_COLON", "要扫描的变量(S):"},
					{"IDK_DVP_GATING_VARS_TO_SCAN_COLON_KEY", KeyEvent.VK_S},
					{"IDS_DVP_GATING_CASES_LIMIT", "将要扫描的个案的数量限定为(L):"},
					{"IDK_DVP_GATING_CASES_LIMIT_KEY", KeyEvent.VK_L},
					{"IDS_DVP_GATING_VALUES_LIMIT", "将要显示的值的数量限定为(N):"},
					{"IDK_DVP_GATING_VALUES_LIMIT_KEY", KeyEvent.VK_N},
					{"IDS_DVP_COPY", "复制"},
					{"IDS_DVP_COPY_TO_TITLE", "将标签和级别应用到"},
					{"IDS_DVP_COPY_FROM_TITLE", "应用标签和级别，它们来自"},
					{"IDS_DVP_COPY_VARIABLES_COLON", "变量(V):"},
					{"IDK_DVP_COPY_VARIABLES_COLON_KEY", KeyEvent.VK_V},
					{"IDS_DVP_COPY_TO_DESC", "选择要将当前变量的值标签、测量级别、角色、缺失值定义和格式复制到的变量。（值标签和缺失值将合并。）"},
					{"IDS_DVP_COPY_FROM_DESC", "选择要将其值标签、测量级别、角色、缺失值定义和格式复制到当前变量的变量。（值标签和缺失值将合并。）"},
					{"IDS_DVP_MISSING_LABEL_SUFFIX", "（缺失）"},
					{"IDS_DVP_NONE", "无"},
					
					{"IDS_DVP_DISCARD_CHANGES", "是否放弃对所有变量的更改？"},
					{"ERR_DVP_DECIMAL_TOO_LONG_ERR_MSG", "字段宽度的小数位数过宽。"},
					{"ERR_DVP_DECIMAL_DEC_PLACES_GREATER_ERR_MSG", "对于美元类型，宽度减去小数位必须大于或等于 2。"},
							{"IDS_DVP_ATTRIBUTES_BUTTON", "属性(B)..."},
							{"IDK_DVP_ATTRIBUTES_BUTTON_KEY", KeyEvent.VK_B},
							{"ERR_INCORRECT_VAL_FOR_VAR_TYPE","此类型的变量值不正确。"},

					// defineVariableProperties_Attributes
							{"IDS_DVP_ATTRIBUTES_TITLE","设定变量属性"},
							{"IDS_DVP_ATTRIBUTES_CUSTOM_ATTRIBUTES_LABEL","设置属性于(U)"},
							{"IDK_DVP_ATTRIBUTES_CUSTOM_ATTRIBUTES_LABEL_KEY", KeyEvent.VK_U},
							{"IDS_DVP_ATTRIBUTES_NAME","名称"},
							{"IDS_DVP_ATTRIBUTES_VALUE","值(V)"},
							{"IDS_DVP_ATTRIBUTES_ADD_BUTTON","添加(A)"},
							{"IDK_DVP_ATTRIBUTES_ADD_BUTTON_KEY", KeyEvent.VK_A},
							{"IDS_DVP_ATTRIBUTES_DELETE_BUTTON","删除(D)"},
							{"IDK_DVP_ATTRIBUTES_DELETE_BUTTON_KEY", KeyEvent.VK_D},
							{"IDS_DVP_ATTRIBUTES_ARRAY","数组..."},
							{"ERR_DVP_ATTRIBUTES_SAME_VARNAME","另一变量自定义属性已经正在使用此名称 {0}。请为新自定义属性选择不同的名称。"},
							{"ERR_DVP_ATTRIBUTES_ILLEGAL_CHARACTER","属性名称包含一个非法字符。"},
							{"ERR_DVP_ATTRIBUTES_INVALID_VARNAME","自定义属性的名称必须符合变量命名规则。 请参考有关变量命名的文档并为新的自定义属性选择其他名称。"},
							{"ERR_DVP_ATTRIBUTES_SYSTEM_VARNAME","为定义的属性保留字符 $。 请选择不以 $ 字符开头的其他名称。"},
							{"ERR_DVP_ATTRIBUTES_DELETE_BUTTON_WARNING","从 {1} 中删除 {0} 自定义属性。"},
							//dates
							{ "IDS_FORMAT_DATE_STRING1", "dd-mmm-yyyy"},
							{ "IDS_FORMAT_DATE_STRING2", "dd-mmm-yy"},
							{ "IDS_FORMAT_DATE_STRING3", "mm/dd/yyyy"},
							{ "IDS_FORMAT_DATE_STRING4", "mm/dd/yy"},
							{ "IDS_FORMAT_DATE_STRING5", "dd.mm.yyyy"},
							{ "IDS_FORMAT_DATE_STRING6", "dd.mm.yy"},
							{ "IDS_FORMAT_DATE_STRING7", "yyyy/mm/dd"},
							{ "IDS_FORMAT_DATE_STRING8", "yy/mm/dd"},
							{ "IDS_FORMAT_DATE_STRING9", "yyddd"},
							{ "IDS_FORMAT_DATE_STRING10", "yyyyddd"},
							{ "IDS_FORMAT_DATE_STRING11", "q Q yyyy"},
							{ "IDS_FORMAT_DATE_STRING12", "q Q yy"},
							{ "IDS_FORMAT_DATE_STRING13", "mmm yyyy"},
							{ "IDS_FORMAT_DATE_STRING14", "mmm yy"},
							{ "IDS_FORMAT_DATE_STRING15", "ww WK yyyy"},
							{ "IDS_FORMAT_DATE_STRING16", "ww WK yy"},
							//date times
							{ "IDS_FORMAT_DATE_STRING17", "dd-mmm-yyyy hh:mm"},
							{ "IDS_FORMAT_DATE_STRING18", "dd-mmm-yyyy hh:mm:ss"},
							{ "IDS_FORMAT_DATE_STRING19", "dd-mmm-yyyy hh:mm:ss:ss"},
							{ "IDS_FORMAT_DATE_STRING20", "hh:mm"},
							{ "IDS_FORMAT_DATE_STRING21", "hh:mm:ss"},
							{ "IDS_FORMAT_DATE_STRING22", "hh:mm:ss:ss"},
							{ "IDS_FORMAT_DATE_STRING23", "ddd hh:mm"},
							{ "IDS_FORMAT_DATE_STRING24", "ddd hh:mm:ss"},
							{ "IDS_FORMAT_DATE_STRING25", "ddd hh:mm:ss:ss"},
						// local dates
							{ "IDS_FORMAT_DATE_STRING26", "星期一、星期二..."},
							{ "IDS_FORMAT_DATE_STRING27", "星期一、星期二、星期三..."},
							{ "IDS_FORMAT_DATE_STRING28", "一月、二月..."},
							{ "IDS_FORMAT_DATE_STRING29", "一月、二月、三月..."},
					// copy data properties
							{"IDS_COPY_DATA_PROPERTRIES_TITLE", "复制数据属性"},
							{"IDS_COPY_DATA_PROPERTRIES_STEP1_TITLE", "复制数据属性 - 第 1 步（共 5 步）"},
							{"IDS_COPY_DATA_PROPERTRIES_STEP1_WELCOME", "欢迎使用“复制数据属性向导”。"},
							{"IDS_COPY_DATA_PROPERTRIES_STEP1_MESSAGE", "复制数据属性可以将所选变量 和数据集属性从打开的数据集或外部 SPSS Statistics 数据文件复制到活动数据集。\n\n"+
																"您还可以在活动数据集内将属性从一个变量复制到另一变量。\n\n"+
																"复制数据属性而非数据值。"},
							{"IDS_CHOOSE_SOURCE", "选择属性源"},
							{"IDS_OPEN_DATASET", "打开的数据集(D)"},
							{"IDK_OPEN_DATASET_KEY", KeyEvent.VK_D},
							{"IDS_OPEN_EXTERNAL_DATASET", "外部 SPSS Statistics 数据文件(A)"},
							{"IDK_OPEN_EXTERNAL_DATASET_KEY", KeyEvent.VK_A},
							{"IDS_ACTIVE_DATASET", "活动数据集(T)"},
							{"IDK_ACTIVE_DATASET_KEY", KeyEvent.VK_T},
							{"IDS_BROWSE_BUTTON","浏览(B)..."},
							{"IDK_BROWSE_BUTTON_KEY", KeyEvent.VK_B},
							{"IDS_SPSS_DATAFILE_FILTER","SPSS Statistics (*.sav)"},
							{"IDS_SPSS_DATAFILE_EXT","sav"},
							{"IDS_SPSS_DATAFILE_OPEN","打开"},
							{"ERR_FILE_OPENING_ERROR_MSG", "文件 %s\n不存在或不是 SPSS Statistics 数据文件。"},
							{"IDS_COPY_DATA_PROPERTRIES_STEP2_TITLE", "复制数据属性 - 第 2 步（共 5 步）"},
							{"IDS_COPY_DATA_PROPERTRIES_STEP2_WELCOME", "复制数据属性 - 选择源和目标变量"},
							{"IDS_COPY_DATA_PROPERTRIES_STEP2_MESSAGE","如果名称和基本类型（数字或字符串和字符串长度）相同，则变量匹配。应用的特定属性将在以下面板上指定。右键单击变量，查看其属性。</HTML>"},
							{"IDS_APPLY_TO_MATCHING_RADIO", "将所选源数据集变量的属性应用于匹配的活动数据集变量(A)。"},
							{"IDK_APPLY_TO_MATCHING_RADIO_KEY", KeyEvent.VK_A},
							{"IDS_APPLY_TO_MATCHING_RADIO_MESSAGE", "选择源列表中属性将复制到活动数据集中的匹配变量的变量。"},
							{"IDS_CREATE_NEW_IF_NOT_EXIST_CHECKBOX", "如果尚不存在匹配变量，则在活动数据集中创建匹配变量(C)。"},
							{"IDK_CREATE_NEW_IF_NOT_EXIST_CHECKBOX_KEY", KeyEvent.VK_C},
							{"IDS_CREATE_NEW_IF_NOT_EXIST_CHECKBOX_MESSAGE", "选择源列表中属性将复制到将复制到匹配变量或应在活动数据集中创建，如果他们尚未存在。"},
							{"IDS_APPLY_FROM_SINGLE_RADIO", "选择源列表中将复制属性的一个变量以及目标列表中将应用属性的一个或多个变量。"},
							{"IDK_APPLY_FROM_SINGLE_RADIO_KEY", KeyEvent.VK_R},
							{"IDS_APPLY_FROM_SINGLE_MESSAGE", "选择源列表中的一个变量，此源列表的属性将被复制或在应用这些属性的目标列表中选择一个或多个变量。"},
							{"IDS_APPLY_DATASET_PROPERTIES_ONLY_RADIO", "仅应用数据集属性 - 未选定变量"},
							{"IDK_APPLY_DATASET_PROPERTIES_ONLY_RADIO_KEY", KeyEvent.VK_O},
							{"IDS_APPLY_DATASET_PROPERTIES_ONLY_MESSAGE","按下一步选择数据集属性。"},
							{"IDS_COPY_DATA_SOURCE_VARIABLES", "源数据集变量(S):"},
							{"IDK_COPY_DATA_SOURCE_VARIABLES_KEY", KeyEvent.VK_S},
							{"IDS_ACTIVE_VARIABLES", "活动的数据集变量(D):"},
							{"IDK_MATCHING_ACTIVE_DATASET_KEY", KeyEvent.VK_D},
							{"IDS_SELECTED_VARIABLES", "选择的变量(S):"},
							{"IDS_MATHCING_VARIABLES", "匹配变量： "},
							{"IDS_VARIABLES_TO_CREATE", "要创建的变量： "},
							{"IDS_MATCHING_ACTIVE_DATASET", "匹配活动数据集"},
							{"ERR_NO_VARIABLES_SELECTED_ERROR_MSG", "未选定任何变量。"},
							{"ERR_NO_VARIABLES_SELECTED_APPLY_DATASET_PROPERTIES_ERROR", "未选定任何变量。选择“确定”只应用数据集属性。"},
							{"IDS_COPY_DATA_PROPERTRIES_STEP3_TITLE", "复制数据属性 - 第 3 步（共 5 步）"},
							{"IDS_COPY_DATA_PROPERTRIES_STEP3_WELCOME", "复制数据属性 - 选择要复制的变量属性"},
							{"IDS_COPY_DATA_PROPERTRIES_STEP3_WELCOME2", "选择要复制到活动数据集的变量属性。"},
							{"IDS_COPY_DATA_PROPERTRIES_STEP3_MESSAGE", "对于值标签，您可以选择替换现有值或将其尽量与活动数据集属性合并。当合并时，活动数据集有优先级。源变量中的空属性永远不会替换目标变量属性。对于任何创建的变量，将复制所有属性。"},
							{"IDS_VARIABLE_PROPERTIES_TO_COPY", "要为现有的选定变量复制的变量属性"},
							{"IDS_REPLACE_RADIO", "替换(R)"},
							{"IDK_REPLACE_RADIO_KEY", KeyEvent.VK_R},
							{"IDS_MERGE_RADIO", "合并(M)"},
							{"IDK_MERGE_RADIO_KEY", KeyEvent.VK_M},
							{"IDS_VALUE_LABELS", "值标签(V)"},
							{"IDK_VALUE_LABELS_KEY", KeyEvent.VK_V},
							{"IDS_CUSTOM_ATTRIBUTES", "自定义属性(U)"},
							{"IDK_CUSTOM_ATTRIBUTES_KEY", KeyEvent.VK_U},
							{"IDS_MISSING_VALUES", "缺失值"},
							{"IDK_MISSING_VALUES_KEY", KeyEvent.VK_S},
							{"IDS_VARIABLE_LABEL", "变量标签(L)"},
							{"IDK_VARIABLE_LABEL_KEY", KeyEvent.VK_L},
							{"IDS_MEASUREMENT_LEVEL", "测量级别(E)"},
							{"IDK_MEASUREMENT_LEVEL_KEY", KeyEvent.VK_E},
							{"IDS_ROLE", "角色"},
							{"IDK_ROLE_KEY", KeyEvent.VK_L},
							{"IDS_VARIABLE_FORMATS", "格式(O)"},
							{"IDK_VARIABLE_FORMATS_KEY", KeyEvent.VK_O},
							{"IDS_VARIABLE_ALIGNMENT", "对齐"},
							{"IDK_VARIABLE_ALIGNMENT_KEY", KeyEvent.VK_A},
							{"IDS_DATA_EDITOR_COLUMN_WIDTH", "数据编辑器列宽度(C)"},
							{"IDK_DATA_EDITOR_COLUMN_WIDTH_KEY", KeyEvent.VK_C},
							{"IDS_COPY_DATA_PROPERTRIES_STEP4_TITLE", "复制数据属性 - 第 4 步（共 5 步）"},
							{"IDS_COPY_DATA_PROPERTRIES_STEP4_WELCOME", "复制数据属性 - 选择要复制的数据集属性"},
							{"IDS_COPY_DATA_PROPERTRIES_STEP4_WELCOME2", "选择要复制到活动数据集的数据集属性。"},
							{"IDS_COPY_DATA_PROPERTRIES_STEP4_MESSAGE", "对于一些属性，您可以选择替换现有值或将其尽量与源属性合并。当合并时，活动数据集有优先级。将忽略在活动数据集中无效的多重响应集和变量集。"},
							{"IDS_DATASET_PROPERTIES_TO_COPY", "要复制的数据集属性"},
							{"IDS_MULTIPLE_RESPONSE_SETS", "多重响应集(U)"},
							{"IDK_MULTIPLE_RESPONSE_SETS_KEY", KeyEvent.VK_U},
							{"IDS_VARIABLE_SETS", "变量集(E)"},
							{"IDK_VARIABLE_SETS_KEY", KeyEvent.VK_E},
							{"IDS_DATASET_DOCUMENTS", "文档"},
							{"IDK_DATASET_DOCUMENTS_KEY", KeyEvent.VK_D},
							{"IDS_DATASET_CUSTOM_ATTRIBUTES", "自定义属性(C)"},
							{"IDK_DATASET_CUSTOM_ATTRIBUTES_KEY", KeyEvent.VK_C},
							{"IDS_WEIGHT_SPECIFICATION", "权重指定(H)"},
							{"IDK_WEIGHT_SPECIFICATION_KEY", KeyEvent.VK_H},
							{"IDS_FILE_LABEL", "文件标签(F)"},
							{"IDK_FILE_LABEL_KEY", KeyEvent.VK_F},
							
							{"IDS_COPY_DATA_PROPERTRIES_STEP5_TITLE", "复制数据属性 - 第 5 步（共 5 步）"},
							{"IDS_COPY_DATA_PROPERTRIES_STEP5_WELCOME", "完成"},
							{"IDS_COPY_DATA_PROPERTRIES_STEP5_WELCOME_MAC", "完成"},
							{"IDS_VARIABLE_PROPERTIES", "将应用属性的变量： "},
							{"IDS_VARIABLE_TO_COPY", "要复制的变量："},
							{"IDS_DATASET_PROPERTIES", "要复制的数据集属性： "},
							{"IDS_EXECUTE_SYNTAX", "执行此命令(E)"},
							{"IDK_EXECUTE_SYNTAX_KEY", KeyEvent.VK_E},
							{"IDS_PASTE_SYNTAX", "将此命令粘贴到语句窗口(P)"},
							{"IDK_PASTE_SYNTAX_KEY", KeyEvent.VK_P},
							
					// add variables to active dataset
							{"IDS_ADD_VARS_TITLE", "添加变量"},
							{"IDS_ADD_VARIABLES_BASE_TITLE", "将变量添加到"},
							{"IDS_ADD_VARIABLES_TITLE", "添加变量从"},
							{"IDS_RENAME", "重命名(A)..."},
							{"IDK_RENAME_KEY", KeyEvent.VK_A},
							{"IDS_ADD_VARIABLES_BROWSE","浏览(B)..."},
							{"IDK_ADD_VARIABLES_BROWSE_KEY", KeyEvent.VK_B},
							{"IDS_ADD_VARIABLES_EXTERNAL_RADIO", "外部 SPSS Statistics 数据文件(A)"},
							{"IDK_ADD_VARIABLES_EXTERNAL_RADIO_KEY", KeyEvent.VK_A},
							{"IDS_ADD_VARIABLES_OPEN_DATASET_RADIO", "打开的数据集(O)"},
							{"IDK_ADD_VARIABLES_OPEN_DATASET_RADIO_KEY", KeyEvent.VK_O},
							{"IDS_CONTINUE","继续"},
							{ "IDK_CONTINUE_KEY", KeyEvent.VK_C},
							{"IDS_CANCEL","取消(C)"},
							{ "IDK_CANCEL_KEY", KeyEvent.VK_C},
							{"IDS_ADD_VARIABLES_HELP", "帮助"},
							{ "IDK_ADD_CASE_HELP_KEY", KeyEvent.VK_H},
							{"IDS_ADD_VARIABLES_BASE_TOP_LABEL", "从打开数据集列表中或从文件中选择数据集以与活动数据集合并"},
							{"IDS_ADD_VARIABLES_BASE_BOTTOM_LABEL", "必须在 SPSS Statistics 中打开非 SPSS Statistics 数据文件，然后才能用于合并。"},
							{"IDS_ADD_EXCLUDE_VARIABLES_LABEL", "已排除的变量(E):"},
							{"IDK_ADD_EXCLUDE_VARIABLES_LABEL_KEY", KeyEvent.VK_E},
							{"IDS_ADD_VARIABLES_ACTIVE_DATA_SET_LABEL", "新的活动数据集(N):"},
							{"IDK_ADD_VARIABLES_ACTIVE_DATA_SET_LABEL_KEY", KeyEvent.VK_N},
							{"IDS_ADD_VARIABLES_KEY_VAR_LABEL", "关键变量(V):"},
							{"IDK_ADD_VARIABLES_KEY_VAR_LABEL_KEY", KeyEvent.VK_V},
							{"IDS_ADD_VARIABLES_MATCH_CASES_CHECK","按照排序文件中的关键变量匹配个案"},
							{"IDS_ADD_VARIABLES_BOTH_FILES_RADIO", "两个文件都提供个案(B)"},
							{"IDK_ADD_VARIABLES_BOTH_FILES_RADIO_KEY", KeyEvent.VK_B},
							{"IDS_ADD_VARIABLES_NON_ACTIVE_RADIO", "非活动数据集为基于关键字的表(K)"},
							{"IDK_ADD_VARIABLES_NON_ACTIVE_RADIO_KEY", KeyEvent.VK_K},
							{"IDS_ADD_VARIABLES_ACTIVE_RADIO", "活动数据集为基于关键字的表(A)"},
							{"IDK_ADD_VARIABLES_ACTIVE_RADIO_KEY", KeyEvent.VK_A},
							{"IDS_ADD_VARIABLES_SOURCE_CHECK", "将个案源表示为变量(I):"},
							{"IDK_ADD_VARIABLES_SOURCE_CHECK_KEY", KeyEvent.VK_I},
							{"IDS_ADD_VARIABLES_INITIAL_INDICATE_TEXT", "源01"},
							{"ERR_ADD_VARIABLES_BOTH_FILE_VARIABLE","关键变量必须出现在两个文件中。"},
							{"ERR_ADD_VARIABLES_BOTH_VAR_LENGTH_TYPE","变量具有不同的类型或长度。"},
							{"ERR_ADD_VARIABLES_RENAME_INVALID_FILENAME_ERROR","无法在磁盘上定位文件。"},
							{"IDS_ADD_VARIABLES_SOURCE_RENAME_LABEL", "新名称(N):"},
							{"ERR_ADD_VARIABLES_INDICATE_SOURCE_TEXT_EMPTY","变量名必须为 1 至 64 个字节。"},
							{"ERR_ADD_VARIABLES_NAME_EXIST","新名称已存在。"},
							{"ERR_ADD_VARIABLES_NAME_EXIST_WORKING_DATA_FILE","名称已出现在新的工作数据文件中。"},
							{"ERR_ADD_VARIABLES_NAME_USE_PAIR_BUTTON","新工作数据文件不能包含拥有相同名称的两个变量。使用对按钮合并变量。"},
							{"ERR_ADD_CASES_NAME_VAR_PAIR_LENGTH_TYPE","对中的两个变量的类型和长度必须相同。"},
							{"IDS_ADD_VARIABLES_SOURCE_ACTIVE_DATASET_LABEL","(*)=活动数据集"},
							{"IDS_ADD_VARIABLES_SOURCE_FILE_DATASET_LABEL","(+)="},
							{"IDS_ADD_VARIABLES_BASE_FILE_EXT",".sav"},
							{"IDS_ADD_VARIABLES_BASE_FILE_DESC","SPSS Statistics (*.sav)"},
							{"ERR_ADD_VARIABLES_KEYED_MATCH_WARNING"," 警告: 如果数据未按关键变量的升序进行排列，则关键字匹配将失败。"},
							{"IDS_ADD_VARIABLES_OPEN_FILE_TITLE","添加变量: 读取文件"},
							{"ERR_ADD_VARIABLES_RENAME_NAME_EXIST_WARNING","新名称已存在"},
							{"ERR_INDICATE_NAME_IN_USE","指示个案源变量名称已包含在新工作数据文件列表中。"},
					// Restructure Data Wizard
							{"IDS_REST_WEL_TITLE", "重组数据向导"},
							{"IDS_REST_WEL_HEAD1", "欢迎使用“重组数据向导”！"},
							{"IDS_REST_WEL_HEAD2", "此向导帮您将数据从单个个案中的多个变量（列）重组到相关个案（行）组合，反之亦然，或者您可以选择调换数据。"},
							{"IDS_REST_WEL_HEAD3", "向导使用重组数据替换当前数据集。注意不能取消数据重组。"},
							{"IDS_REST_WEL_BODY1","您希望做什么？"},
							{"ERR_REST_WEL_WARN", "对于当前的数据文件，筛选程序处于活动状态。请注意所有个案都将被包括在数据重组中，并且筛选程序设置在重组的文件中将处于活动状态。"},
							{"IDS_REST_WEL_VAR2CASES_RADIO", "将选定变量重组为个案(C)"},
							{"IDK_REST_WEL_VAR2CASES_RADIO_KEY", KeyEvent.VK_C},
							{"IDS_REST_WEL_CASES2VAR_RADIO", "将选定个案重组为变量(V)"},
							{"IDK_REST_WEL_CASES2VAR_RADIO_KEY", KeyEvent.VK_V},
							{"IDS_REST_WEL_TRASPOSE_RADIO", "转置所有数据(T)"},
							{"IDK_REST_WEL_TRASPOSE_RADIO_KEY", KeyEvent.VK_T},
							{"IDS_REST_WEL_VAR2CASES_TEXT", "当您的当前数据中每个个案有一些您想重新安排到新数据集中相关个案组合的变量时，使用此功能。"},
							{"IDS_REST_WEL_CASES2VAR_TEXT", "当您想重新安排相关个案组合，从而来自每个组合的数据表示为新数据集中的单个个案时，使用此功能。"},
							{"IDS_REST_WEL_TRASPOSE_TEXT", "所有个案将成为变量，所选变量将成为新数据集中的个案。（选择此选项将结束向导，调换对话框将出现。）"},
					// Restructure Data Wizard  c2v_ cases to variables 2 SELECT_VARIABLES
							{"IDS_REST_C2V_SELVAR_TITLE","重组数据向导 － 第 2 步（共 5 步）"},
							{"IDS_REST_C2V_SELVAR_HEAD1","个案到变量: 选择变量"},
							{"IDS_REST_C2V_SELVAR_HEAD2","将当前文件中的个案组数据重组为新文件中的单个个案。"},
							{"IDS_REST_C2V_SELVAR_HEAD3","通过将这些变量移动到识别变量列表中，选择识别个案组合的变量。或者您还可选择索引变量。"},
							{"IDS_REST_C2V_SELVAR_HEAD4","保持在当前文件变量列表中的变量包含在个案组合内变化的数据或不会变化的数据。"},
							{"IDS_REST_C2V_SELVAR_HEAD5","拥有变化数据的变量将成为重组文件中的新变量组合。拥有不会变化数据的变量将复制到新文件中。"},
							{"IDS_VAR_CURR_FILE_LABEL","当前文件中的变量(C):"},
							{"IDK_VAR_CURR_FILE_LABEL_KEY", KeyEvent.VK_C},
							{"IDS_IDENTIFIER_VAR_LABEL","标识符变量(D):"},
							{"IDK_IDENTIFIER_VAR_LABEL_KEY", KeyEvent.VK_D},
							{"IDS_INDEX_VAR_LABEL","索引变量(X):"},
							{"IDK_INDEX_VAR_LABEL_KEY", KeyEvent.VK_X},
					// Restructure Data Wizard  c2v_ cases to variables 3 SORT_DATA
							{"IDS_REST_C2V_SORTDATA_TITLE","重组数据向导 － 第 3 步（共 5 步）"},
							{"IDS_REST_C2V_SORTDATA_HEAD1","个案到变量: 数据排序"},
							{"IDS_REST_C2V_SORTDATA_HEAD2","您需要在重组文件之前，分类用于识别当前文件中个案组合的变量。如果您对于数据不太确定，选择 \"是\"。"},
							{"IDS_REST_C2V_SORTDATA_BODY1", "是否对当前数据进行排序？"},
							{"IDS_REST_C2V_SORTDATA_YES_RADIO", "是(Y) － 将按“标识符”和“索引”变量对数据进行排序"},
							{"IDK_REST_C2V_SORTDATA_YES_RADIO_KEY", KeyEvent.VK_Y},
							{"IDS_REST_C2V_SORTDATA_NO_RADIO", "否(O) － 按当前排序状态使用数据"},
							{"IDK_REST_C2V_SORTDATA_NO_RADIO_KEY", KeyEvent.VK_O},
					// Restructure Data Wizard  c2v_ cases to variables 4 Options
							{"IDS_REST_C2V_OPTIONS_TITLE","重组数据向导 － 第 4 步（共 5 步）"},
							{"IDS_REST_C2V_OPTIONS_HEAD1","个案到变量: 选项"},
							{"IDS_REST_C2V_OPTIONS_HEAD2","在该步骤中，您可以设置应用于重组数据文件的选项。"},
							{"IDS_ORDER_VAR_GROUP_TITLE","新变量组顺序"},
							{"IDS_INDICATOR_VAR_TITLE","指示符变量"},
							{"IDS_CREATE_INDICATOR_VAR_RADIO", "创建指示符变量(E)"},
							{"IDK_CREATE_INDICATOR_VAR_RADIO_KEY", KeyEvent.VK_E},
							{"IDS_ROOT_NAME_VAR_LABEL","根名(R):"},
							{"IDK_ROOT_NAME_VAR_LABEL_KEY", KeyEvent.VK_R},
							{"IDS_ROOT_NAME_VAR_TEXT","ind"},
							{"IDS_GRP_ORIGINAL_VAR_RADIO","按初始变量排序的组合（例如：w1 w2 w3, h1 h2 h3"},
							{"IDK_GRP_ORIGINAL_VAR_RADIO_KEY", KeyEvent.VK_G},
							{"IDS_GRP_INDEX_RADIO","按索引排序的组合（例如：w1 h1, w2 h2, w3 h3"},
							{"IDK_GRP_INDEX_RADIO_KEY", KeyEvent.VK_O},
					// Restructure Data Wizard  v2c_ variables to cases 3 SELECT_VARIABLE
							{"IDS_REST_V2C_SELVAR_TITLE","重组数据向导 － 第 3 步（共 7 步）"},
							{"IDS_REST_V2C_SELVAR_HEAD1","变量到个案: 选择变量"},
							{"IDS_REST_V2C_SELVAR_HEAD2","对于当前数据中的每个变量组，已重组的文件中都会有一个目标变量。"},
							{"IDS_REST_V2C_SELVAR_HEAD3","在此步骤中，选择如何识别重组数据中的个案组合，并选择哪些变量属于每个目标变量。"},
							{"IDS_REST_V2C_SELVAR_HEAD4","或者，您还可以选择将变量作为“固定变量”复制到新文件中。"},
							{"IDS_VAR_CURRFILE_LABEL","当前文件中的变量(K):"},
							{"IDK_VAR_CURRFILE_LABEL_KEY", KeyEvent.VK_K},
							{"IDS_CASE_GRP_ID_TITLE","个案组标识(G)"},
							{"IDK_CASE_GRP_ID_TITLE_KEY", KeyEvent.VK_G},
							{"IDS_VAR_TO_TRASPOSE_TITLE","要转置的变量"},
							{"IDS_TARGET_VAR_LABEL","目标变量(T):"},
							{"IDK_TARGET_VAR_LABEL_KEY", KeyEvent.VK_T},

							{"IDS_FIXED_VAR_LABEL","固定变量(F):"},
							{"IDK_FIXED_VAR_LABEL_KEY", KeyEvent.VK_F},

							{"IDS_REST_V2C_SELVAR_CASEGRPCB1","使用个案号"},
							{"IDS_REST_V2C_SELVAR_CASEGRPCB2","使用选定变量"},
							{"IDS_REST_V2C_SELVAR_CASEGRPCB3","无"},
							{"IDS_REST_V2C_SELVAR_ID","id"},
							{"IDS_REST_V2C_SELVAR_LABEL3DOT","标签(L)..."},
							{"IDK_REST_V2C_SELVAR_LABEL3DOT_KEY", KeyEvent.VK_L},
							{"IDS_REST_V2C_SELVAR_TARGETVARCB","trans"},
							{"IDS_REST_V2C_SELVAR_VARCOLON","变量(R):"},
							{"IDK_REST_V2C_SELVAR_VARCOLON_KEY", KeyEvent.VK_R},
							{"ERR_REST_VAR_EXIST_WARNING","目标列表只接受在另一目标列表中未出现的变量。"},
							//SUBDLG_CASEGRP
							{"IDS_REST_CASEGRP_SUBDLG_TITLE","变量名和标签"},
							{"ERR_REST_EMPTY_VARNAME_WARNING","需要提供变量名。"},
							{"ERR_REST_UNEQUAL_VARNAME_WARNING","每一个目标变量都要求同样数量的源变量。"},
							{"ERR_REST_SAMETYPE_VARNAME_WARNING","数据在每个变量组合内必须拥有相同类型。"},
					// Restructure Data Wizard  v2c_ variables to cases 2 VARIABLE_GROUP
							{"IDS_REST_V2C_VARGRP_TITLE","重组数据向导 － 第 2 步（共 7 步）"},
							{"IDS_REST_V2C_VARGRP_HEAD1","变量到个案: 变量组数量"},
							{"IDS_REST_V2C_VARGRP_HEAD2","您已经选择将选定变量重组为新文件中的相关个案组。"},
							{"IDS_REST_V2C_VARGRP_HEAD3","一组相关变量（称为变量组）表示一个变量的多个测量结果。"},
							{"IDS_REST_V2C_VARGRP_HEAD4","例如，变量可以是宽度。如果用三种不同测量记录，每个代表时间上的不同点--w1、w2 和 w3，然后在变量组合中重新安排数据。"},
							{"IDS_REST_V2C_VARGRP_HEAD5","如果在文件中有超过一个变量，同时通常记录在变量组合中，例如高度，记录为 h1、h2 和  h3。"},
							{"IDS_REST_V2C_VARGRP_BODY1", "您希望重组多少个变量组？"},
							{"IDS_REST_V2C_VARGRP_ONE_RADIO", "一个（例如，w1、w2 和 w3）(O)"},
							{"IDK_REST_V2C_VARGRP_ONE_RADIO_KEY", KeyEvent.VK_O},
							{"IDS_REST_V2C_VARGRP_MANY_RADIO", "多个（例如，w1、w2 和 w3 以及 h1、h2 和 h3 等等）(M)"},
							{"IDK_REST_V2C_VARGRP_MANY_RADIO_KEY", KeyEvent.VK_M},
							{"IDS_REST_V2C_VARGRP_MANY_LABEL","数量(H)？"},
							{"IDK_REST_V2C_VARGRP_MANY_LABEL_KEY", KeyEvent.VK_H},
					// Restructure Data Wizard  v2c_ variables to cases 4 INDEX_VAR
							{"IDS_REST_V2C_INDEXVAR_TITLE","重组数据向导 － 第 4 步（共 7 步）"},
							{"IDS_REST_V2C_INDEXVAR_HEAD1","变量到个案: 创建索引变量"},
							{"IDS_REST_V2C_INDEXVAR_HEAD2","在当前数据中，变量组合的值以多个变量的形式出现在单个个案中。例如，单个个案包含 w1、w2 和 w3 的值。"},
							{"IDS_REST_V2C_INDEXVAR_HEAD3","在新数据中，变量组合的值将以单个变量的形式出现在多个个案中。例如，有三个个案，每个有 w1、w2 和 w3。"},
							{"IDS_REST_V2C_INDEXVAR_HEAD4","索引是识别从初始个案创建的新个案组合的新变量。例如，名为 \"w\" 的索引将有值 1、2 和3。"},
							{"IDS_REST_V2C_INDEXVAR_BODY1", "您希望创建多少索引变量？"},
							{"IDS_REST_V2C_INDEXVAR_ONE_RADIO", "一个(O)"},
							{"IDK_REST_V2C_INDEXVAR_ONE_RADIO_KEY", KeyEvent.VK_O},
							{"IDS_REST_V2C_INDEXVAR_MORE_RADIO", "多个(M)"},
							{"IDK_REST_V2C_INDEXVAR_MORE_RADIO_KEY", KeyEvent.VK_M},
							{"IDS_REST_V2C_INDEXVAR_MORE_LABEL","多少？"},
							{"IDK_REST_V2C_INDEXVAR_MORE_LABEL_KEY", KeyEvent.VK_H},
							{"IDS_REST_V2C_INDEXVAR_NONE_RADIO","无"},
							{"IDK_REST_V2C_INDEXVAR_NONE_RADIO_KEY", KeyEvent.VK_E},
							{"IDS_REST_V2C_INDEXVAR_BODY2","当变量组合记录单个因子、处理方法或条件的效果时，使用此功能。"},
							{"IDS_REST_V2C_INDEXVAR_BODY3","当变量组合记录多个因子、处理方法或条件的效果时，使用此功能。"},
							{"IDS_REST_V2C_INDEXVAR_BODY4","如果要将索引信息保存在要转置的变量集中，使用此功能。"},
							
							{"ERR_REST_V2C_INVALIDCHAR_WARNING","该方案唯一有效的数值为 2"},
							
					// Restructure Data Wizard  v2c_ variables to cases 5 MULTI_VAR
							{"IDS_REST_V2C_MULTIVAR_TITLE","重组数据向导 － 第 5 步（共 7 步）"},
							{"IDS_REST_V2C_MULTIVAR_HEAD1","变量到个案: 创建多个索引变量"},
							{"IDS_REST_V2C_MULTIVAR_HEAD2","您已经选择在新数据文件中创建多个索引变量。表格中的第一变量是首要索引。所有后续索引在此索引的每个级别中循环。"},
							{"IDS_REST_V2C_MULTIVAR_HEAD3","在下表中，输入每个索引变量的级别数。您还可编辑每个索引变量的名称和标签。"},
							{"IDS_REST_V2C_ONEVAR_HEAD1","变量到个案: 创建一个索引变量"},
							{"IDS_REST_V2C_ONEVAR_HEAD2","您已经选择创建一个索引变量。变量的值可以是连续数字或组合中的变量名称。"},
							{"IDS_REST_V2C_ONEVAR_HEAD3","在表中，您可以指定索引变量的名称和标签。"},
							{"IDS_REST_V2C_MULTIVAR_HEADER","索引变量名称、标签和级别数(X):"},
							{"IDS_REST_V2C_SINGLEVAR_HEADER","编辑索引变量名称和标签(X):"},
							{"IDK_REST_V2C_TABLEHEADER_KEY", KeyEvent.VK_X},
							{"IDS_REST_V2C_MULTIVAR_BODY2","组合级别总数（乘积）:"},
							{"IDS_REST_V2C_MULTIVAR_BODY3","注意所有索引变量级别数量的产品必须等于表格下方显示的 '总' 数。此数等于要转置的变量数。"},
							{"IDS_REST_V2C_MULTIVAR_NAME", "名称"},
							{"IDS_REST_V2C_MULTIVAR_LABEL","标签"},
							{"IDS_REST_V2C_MULTIVAR_LEVELS","级别"},
							{"IDS_REST_V2C_MULTIVAR_IDXVALUES","索引值(D):"},
							{"IDK_REST_V2C_MULTIVAR_IDXVALUES_KEY", KeyEvent.VK_D},
							{"IDS_REST_V2C_MULTIVAR_INDEX", "索引"},
							{"IDS_REST_V2C_MULTIVAR_IDXVAL_TITLE","索引值是什么类型？"},
							{"IDS_REST_V2C_MULTIVAR_SEQNUM_RADIO","有序数(S)"},
							{"IDK_REST_V2C_MULTIVAR_SEQNUM_RADIO_KEY", KeyEvent.VK_S},
							{"IDS_REST_V2C_MULTIVAR_VARNAME_RADIO","变量名(A)"},
							{"IDK_REST_V2C_MULTIVAR_VARNAME_RADIO_KEY", KeyEvent.VK_A},
							{"ERR_REST_V2C_MULTIVAR_EMPTYVAR_WARNING","输入的变量名称为空。"},
							{"ERR_REST_V2C_MULTIVAR_INVALIDLEVEL_WARNING","输入的级别数无效。单一数量的产品必须等于表格下方显示的总数。"},
							{"IDS_REST_V2C_MULTIVAR_COLUMN1"," "},
							{"IDS_REST_V2C_MULTIVAR_COLUMN2","名称"},
							{"IDS_REST_V2C_MULTIVAR_COLUMN3","标签"},
							{"IDS_REST_V2C_MULTIVAR_COLUMN4","级别"},
							{"IDS_REST_V2C_MULTIVAR_COLUMN5","索引值"},
							{"IDS_REST_V2C_TOO_MANY_LEVELS", "过多要显示的水平"},
					// Restructure Data Wizard  v2c_ variables to cases 6 OPTIONS
							{"IDS_REST_V2C_OPTIONS_TITLE","重组数据向导 － 第 6 步（共 7 步）"},
							{"IDS_REST_V2C_OPTIONS_HEAD1","变量到个案: 选项"},
							{"IDS_REST_V2C_OPTIONS_HEAD2","在该步骤中，您可以设置应用于重组数据文件的选项。"},
							{"IDS_REST_V2C_OPT_HANDLEVAR_TITLE","处理未选定的变量"},
							{"IDS_REST_V2C_OPT_MISSINGVAR_TITLE","所有已转置变量中的缺失值或空白值"},
							{"IDS_REST_V2C_OPT_DROPVAR_RADIO","从新数据文件中去掉变量(D)"},
							{"IDK_REST_V2C_OPT_DROPVAR_RADIO_KEY", KeyEvent.VK_D},
							{"IDS_REST_V2C_OPT_KEEPVAR_RADIO","作为固定变量保持和处理(K)"},
							{"IDK_REST_V2C_OPT_KEEPVAR_RADIO_KEY", KeyEvent.VK_K},
							{"IDS_REST_V2C_OPT_CREATECASE_RADIO","在新文件中创建个案(E)"},
							{"IDK_REST_V2C_OPT_CREATECASE_RADIO_KEY", KeyEvent.VK_E},
							{"IDS_REST_V2C_OPT_DISCARD_RADIO","废弃数据(S)"},
							{"IDK_REST_V2C_OPT_DISCARD_RADIO_KEY", KeyEvent.VK_S},
					// Restructure Data Wizard  FINISH  7
							{"IDS_REST_FINISH_TITLE","重组数据向导 － 完成"},
							{"IDS_REST_FINISH_TITLE_MAC","重组数据向导 - 完成"},
							{"IDS_REST_FINISH_HEAD1","完成"},
							{"IDS_REST_FINISH_HEAD1_MAC","完成"},
							{"IDS_REST_FINISH_BODY1","您想做什幺？"},
							{"IDS_REST_FINISH_RESTDATA_RADIO","立即重组数据(R)"},
							{"IDK_REST_FINISH_RESTDATA_RADIO_KEY", KeyEvent.VK_R},
							{"IDS_REST_FINISH_RESTDATA_TEXT","当您希望立即替换当前文件时，请使用该选项。"},
							{"IDS_REST_FINISH_PASTE_RADIO","将本向导生成的语句粘贴到语句窗口(P)"},
							{"IDK_REST_FINISH_PASTE_RADIO_KEY", KeyEvent.VK_P},
							{"IDS_REST_FINISH_PASTE_TEXT","当您在重组数据之前想保存或修改语法时，使用此功能。"},

		// images of the welcome screen
							{"IDS_RESTDATA_WEL_V2C_IMAGE","welcome_V2C.png"},
							{"IDS_RESTDATA_WEL_C2V_IMAGE","welcome_C2V.png"},
							{"IDS_RESTDATA_WEL_TRANS_IMAGE","welcome_Transpose.png"},
		// image for C2V sorting data
							{"IDS_RESTDATA_C2V_SORT_IMAGE","C2V_Sort.png"},
		// images for the finish step
							{"IDS_RESTDATA_FIN_REST_IMAGE","Finish_Restructure.png"},
							{"IDS_RESTDATA_FIN_SYNTAX_IMAGE","Finish_Syntax.png"},
                            {"IDS_RESTDATA_V2C_ONETRANS_IMAGE","OneTransposed.png"},
                            {"IDS_RESTDATA_V2C_MULTITRANS_IMAGE","MultiTransposed.png"},
                            {"IDS_RESTDATA_V2C_INDEX_NONE_IMAGE","V2C_Index_None.png"},
                            {"IDS_RESTDATA_V2C_INDEX_ONE_IMAGE","V2C_Index_One.png"},
                            {"IDS_RESTDATA_V2C_INDEX_MULTI_IMAGE","V2C_Index_Multi.png"},
								
								{"IDS_REST_CASE_COUNT_TITLE" , "个案计数变量"},
								{"IDS_REST_COUNT_CASE_CHECK" , "计算由当前数据中的个案创建的新个案的数量(C)"},
								{"IDK_REST_COUNT_CASE_CHECK_KEY", KeyEvent.VK_C},
								{"IDS_REST_C2V_COUNT_CASE_CHECK" , "计算当前数据中用来创建新个案的个案数(C)"},
								{"IDK_REST_C2V_COUNT_CASE_CHECK_KEY", KeyEvent.VK_C},
								{"IDS_REST_NAME_LABEL" , "名称(A):" }, 
								 {"IDK_REST_NAME_LABEL_KEY", KeyEvent.VK_A},
								{"IDS_REST_LABEL" , "标签(L):" }, 
								 {"IDK_REST_LABEL_KEY", KeyEvent.VK_L},
								 {"ERR_TEXTFIELD_EMPTY_WARNING","必须输入变量名。"}, 
								 {"ERR_TEXTFIELD_EMPTY_WARNING2","输入的变量名为空。"}, 
								// warning for the maximum value field
								 {"ERR_REST_MAX_WARNING","输入的有效数介于 2 和 "}, 

								  {"IDS_REST_CANCEL", "取消(C)"},
	
	     						{"IDS_REST_CONTINUE", "继续"},

	     						{"ERR_REST_FINISH_WARNING","重组数据中还在使用来自初始数据的集。打开使用集对话框以调整使用的集。"},
	     						{"ERR_CANNOT_USE_SRCVAR_WARNING","无法在目标中使用源变量名。"},
	     						// define dates
	     							{"IDS_DEFINE_DATES_TITLE","定义日期"},
	     							{"IDS_CASES_ARE","个案为(C):"},
	     							{"IDK_CASES_ARE_KEY", KeyEvent.VK_C},
	     							{"IDS_FIRST_CASE_IS","第一个个案为(F):"},
	     							{"IDK_FIRST_CASE_IS_KEY", KeyEvent.VK_F},
	     							{"IDS_HIGH_PERIOD_LABEL","更高级别的周期"},
	     							{"IDS_CURRENT_DATES_LABEL","当前日期:"},
	     							{"IDS_YEARS","年份"},
	     							{"IDS_YEARS_QUARTERS","年份、季度"},
	     							{"IDS_YEARS_MONTH","年份、月份"},
	     							{"IDS_YEARS_QUARTERS_MONTHS","年份、季度、月份"},


	     							{"IDS_DAYS","日"},
	     							{"IDS_WEEKS_DAYS","星期、日"},
	     							{"IDS_WEEKS_WORKDAYS_5","星期，天 (5)"},
	     							{"IDS_WEEKS_WORKDAYS_6","星期，天 (6)"},

	     							{"IDS_HOURS","小时"},
	     							{"IDS_DAYS_HOURS","日、小时"},
	     							{"IDS_DAYS_WORKHOURS_8","日、工时(8)"},
	     							{"IDS_WEEK_DAYS_HOURS","星期、日、小时"},
	     							{"IDS_WEEK_WORKDAYS_HOURS","星期、工作日、小时"},

	     							{"IDS_MINUTES","分钟"},
	     							{"IDS_HOURS_MINUTES","小时、分钟"},
	     							{"IDS_DAYS_HOURS_MINUTES","日、小时、分钟"},


	     							{"IDS_SECONDS","秒钟"},
	     							{"IDS_MINUTES_SECONDS","分钟、秒钟"},
	     							{"IDS_HOURS_MINUTES_SECONDS","小时、分钟、秒钟"},

	     							{"IDS_NOT_DATED","未注日期"},
	     							{"IDS_CUSTOM","设定(C)"},

	     							{"IDS_YEAR_LABEL","年:"},
	     							{"IDS_QUARTER_LABEL","季度:"},
	     							{"IDS_MONTH_LABEL","月:"},
	     							{"IDS_WEEK_LABEL","星期:"},
	     							{"IDS_DAY_LABEL","日:"},
	     							{"IDS_HOUR_LABEL","小时:"},
	     							{"IDS_MINUTE_LABEL","分钟:"},
	     							{"IDS_SECOND_LABEL","秒钟:"},
	     							{"IDS_OBSERVATION_LABEL","观察："},
	     							{"IDS_CYCLE_LABEL","循环："},
	     							{"IDS_NONE_LABEL","无"},
	     							{"IDS_YEAR","年份"},
	     							{"IDS_QUARTER","季度"},
	     							{"IDS_MONTH","月份"},
	     							{"IDS_WEEK","星期"},
	     							{"IDS_DAY","日期"},
	     							{"IDS_HOUR","小时"},
	     							{"IDS_MINUTE","分钟"},
	     							{"IDS_SECOND","秒钟"},
	     							{"ERR_INVALID_FIRST_CASE","{0} 的起始值无效。"},				
	     							{"ERR_MONTH_QUARTER_MSG","月份的起始日期与季度的起始将日期不一致。"},

	     						// END of define dates
								//	define_new_custom_attribute.rc
	     						{"IDS_NEW_CUST_ATTRIB_TITLE","新建设定属性"},
	     						{"IDS_NEW_CUST_ATTRIB_SELECT_LABEL","为新设定属性选择变量。"},
	     						{"IDS_NEW_CUST_ATTRIB_VARLIST_LABEL","变量(V):"},
								{"IDK_NEW_CUST_ATTRIB_VARLIST_LABEL_KEY", KeyEvent.VK_V},
	     						{"IDS_NEW_CUST_ATTRIB_TARGETLIST_LABEL","选择的变量(S):"},
								{"IDK_NEW_CUST_ATTRIB_TARGETLIST_LABEL_KEY", KeyEvent.VK_S},
	     						{"IDS_NEW_CUST_ATTRIB_NAME","属性名称(N):"},
								{"IDK_NEW_CUST_ATTRIB_NAME_KEY", KeyEvent.VK_N},
	     						{"IDS_NEW_CUST_ATTRIB_VALUE","属性值(A):"},
								{"IDK_NEW_CUST_ATTRIB_VALUE_KEY", KeyEvent.VK_A},
	     						{"IDS_NEW_CUST_ATTRIB_DISPLAY_CHECK","在数据编辑器中显示属性(D)"},
								{"IDK_NEW_CUST_ATTRIB_DISPLAY_CHECK_KEY", KeyEvent.VK_D},
	     						{"IDS_NEW_CUST_ATTRIB_DISPLAY","显示定义的列表属性(L) >>"},
								{"IDK_NEW_CUST_ATTRIB_DISPLAY_KEY", KeyEvent.VK_L},
	     						{"IDS_NEW_CUST_ATTRIB_HIDE","<< 隐藏属性列表(H)"},
								{"IDK_NEW_CUST_ATTRIB_HIDE_KEY", KeyEvent.VK_H},
	     						{"ERR_NEW_CUST_ATTRIB_ILLEGAL_CHARACTER","属性名称包含一个非法字符。"},
	     						{"ERR_NEW_CUST_ATTRIB_INVALID_VARNAME","自定义属性的名称必须符合变量命名规则。 请参考有关变量命名的文档并为新的自定义属性选择其他名称。"},
	     						{"ERR_NEW_CUST_ATTRIB_SYSTEM_VARNAME","为定义的属性保留字符 $。 请选择不以 $ 字符开头的其他名称。"},
	     						{"ERR_NEW_CUST_ATTRIB_SAME_VARNAME","另一变量自定义属性已经正在使用此名称 {0}。请为新自定义属性选择不同的名称。"},

								// compare data
	     						{"IDS_CD_SELECT_A_DATASET_LABEL",
	     							"（此向导尚未准备好）请选择数据集或数据文件以便与当前活动数据集进行比较" },
	     						{"IDS_CD_OPEN_DATASETS_RADIO","打开数据集"},
	     						{"IDS_CD_EXTERNAL_DATAFILE_RADIO","外部数据文件"},
	     						{"IDS_CD_BROWSE_BUTTON","浏览"}
		};

    /**
     * ListResourceBundle calls this, not clients. The base class invokes it once per bundle
     * instance, when the first key is requested, and keeps the map it builds from the result.
     */
    @Override
    protected Object[][] getContents() {
        // Returns the shared static array itself rather than a copy, so every instance of this
        // bundle reads the same pairs. A change written into the array after an instance has built
        // its lookup map is not seen by that instance, while instances that build their map later
        // pick it up.
        return contents;
    }
}
