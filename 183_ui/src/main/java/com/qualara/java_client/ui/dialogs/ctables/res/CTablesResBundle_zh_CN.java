package com.qualara.java_client.ui.dialogs.ctables.res;

import java.util.ListResourceBundle;

/**
 * Chinese (PRC) resources for the custom tables dialogs. Values are mixed: labels, messages and
 * image names are Strings, while every IDK_ entry is an Integer, so read IDK_ keys with getObject
 * and cast. Calling getString on them throws ClassCastException.
 */
public class CTablesResBundle_zh_CN extends ListResourceBundle {
	
	/**
	 * Ends with a slash so an IDI_ file name can be appended directly. For example, IMAGES_DIR +
	 * "title.png" gives "com/qualara/java_client/ui/dialogs/ctables/res/images/title.png". The path
	 * uses slashes, not dots, because it is a resource path, not a package name.
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/ctables/res/images/";
	
	/**
	 * Key/value pairs read once by ListResourceBundle into a lookup map, so a key that appears
	 * twice keeps its last value. IDK_CATSTOTALS_LABEL_KEY is listed twice with the same value 76,
	 * so the result does not change. If the two entries ever differ, only the later one takes
	 * effect.
	 */
	private static final Object[][] contents = {
				//--------------------------
				//Main Dialog
				//--------------------------				
				//"Rows" button label
				{"IDS_ROWS", "行(W)"},
				//Rows button accessibility key
				{"IDK_ROWS_KEY", 87},
				
				//"Columns" button label
				{"IDS_COLUMNS", "列(O)"},
				//Columns button accessibility key
				{"IDK_COLUMNS_KEY", 79},
				
				//"Layers" button label
				{"IDS_LAYERS_HEADER", "层(Y)"},
				//Layers button accesibility key
				{"IDK_LAYERS_HEADER_KEY", 89},
				
				//"Categorical" label
				{"IDS_CATEGORICAL", "类别"},
				//"Scale" label
				{"IDS_SCALE", "尺度"},
				
				//Title of dialog for when user displays a large summary table
				{"IDS_LARGE_TABLE_TITLE", "大型表格"},
				//Message of dialog for when a table is about to be too large, asking whether to switch to compact view
				{"IDS_LARGE_TABLE_MSG", "<HTML>这会在正常视图中生成非常大的表。<BR>建议使用压缩查看。<BR><BR>是否切换至压缩查看模式?</HTML>"},
				//Message - "not show this dialog again" option
				{"IDS_DONT_SHOW_AGAIN", "以后不再显示此对话框(D)"},
				//Accessibility key for IDS_DONT_SHOW_AGAIN
				{"IDK_DONT_SHOW_AGAIN_KEY", 68},
				//Button for "yes" option in the "compact view" message
				{"IDS_YES", "是(Y)"},
				//Accessibility key
				{"IDK_YES_KEY", 89},
				//Button for "no" option in the "compact view" message
				{"IDS_NO", "否(N)"},
				//Accessibility key
				{"IDK_NO_KEY", 78},
				
				//How the new dialog will appear in the absence of defined VVPs
				{"IDS_DESCRIPTION", "为了充分利用此对话框，应为所有的分类变量定义值标签，并正确设置这些标签的测量级别。"},
				{"IDS_DEFINE_DESCRIPTION", "\n\n定义变量属性可以帮助您完成此任务。"},
				//Message in the dialog giving user ability to never again see the dialog
				{"IDS_DONT_SHOW_DIALOG","不再显示此对话框(D)"},

			
				//--------------------------
				//Define Table Window
				//--------------------------
				//Title of define table dialog
	  			{"IDS_CTABLES_WINDOW_TITLE", "设定表格"},
				//Tab title - Assign variables tab
				{"IDS_ASSIGN_VARS_TAB_TITLE","表格"},
				//Tab title - "Titles" tab
				{"IDS_TITLES_TAB_TITLE","标题"},
				//Tab title - "Test Statistics" tab
				{"IDS_TEST_STATS_TAB_TITLE","检验统计量"},
				//Tab title - Options tab
				{"IDS_OPTIONS_TAB_TITLE","选项"},

				//Variables label
				{"IDS_VAR_LABEL","变量(V):"},
				//Variables label accesibility key
				{"IDK_VAR_LABEL_KEY", 86},
				
				//Categories label
				{"IDS_CATEGORIES_LABEL","类别(C):"},
				
				//Define group label
				{"IDS_DEFINE_GROUP", "定义"},
				
				//Summary stats group label
				{"IDS_SUM_STATS_GROUP", "摘要统计量"},
				
				//Normal view button
				{"IDS_NORMAL", "普通(A)"},
				//Normal view button accessibility key
				{"IDK_NORMAL_KEY", 65},
				//Normal view button images
				{"IDI_NORMAL_VIEW_ENABLED_IMAGE", "normal_view_enabled.png"},
				{"IDI_NORMAL_VIEW_DISABLED_IMAGE", "normal_view_disabled.png"},
				
				//Compact view button
				{"IDS_COMPACT", "压缩(M)"},
				//Compact view button accessibility key
				{"IDK_COMPACT_KEY", 77},
				//Compact view button images
				{"IDI_COMPACT_VIEW_ENABLED_IMAGE", "compact_view_enabled.png"},
				{"IDI_COMPACT_VIEW_DISABLED_IMAGE", "compact_view_disabled.png"},
				
				//IDS_layersViewBtn button	
				{"IDS_LAYERS", "层(L)"},
				//Layers view button accessibility key
				{"IDK_LAYERS_KEY", 76},
				//Layers view button images
				{"IDI_LAYERS_VIEW_ENABLED_IMAGE", "layers_view_enabled.png"},
				{"IDI_LAYERS_VIEW_DISABLED_IMAGE", "layers_view_disabled.png"},
				//pressed style
				{"IDI_LAYERS_VIEW_CHECKED_IMAGE", "layers_view_checked.png"},
				
				//Button to allow user launch "Summary Statistics" dialog
				{"IDS_SUMM_DLG_LABEL", "摘要统计量(S)..."},
				//Button accessibility key
				{"IDK_SUMM_DLG_LABEL_KEY", 83},
				//Summary stat button images
				{"IDI_SUMM_DLG_ENABLED_IMAGE", "summary_dlg_enabled.png"},
				{"IDI_SUMM_DLG_DISABLED_IMAGE", "summary_dlg_disabled.png"},
				
				//Button to allow user launch "Categories and Totals" dialog
				{"IDS_CATS_DLG_LABEL", "分类和总计(C)..."},
				//Button accessibility key
				{"IDK_CATS_DLG_LABEL_KEY", 67},
				//"Categories and Totals" button images
				{"IDI_CATS_DLG_ENABLED_IMAGE", "cats_dlg_enabled.png"},
				{"IDI_CATS_DLG_DISABLED_IMAGE", "cats_dlg_disabled.png"},
				
				//Group - "Statistical Information for this Variable"
				
				//Position label
				{"IDS_STAT_POS_LABEL", "位置(I):"},
				//Position label accessibility key
				{"IDK_STAT_POS_LABEL_KEY", 73},
				//Source label
				{"IDS_STAT_SRC_LABEL", "源(U):"},
				//Source label accessibility key
				{"IDK_STAT_SRC_LABEL_KEY", 85},
				
				//"Hide" button text, tooltip and accessibilty key
				{"IDS_HIDE", "隐藏(H)"},
				{"IDS_HIDE_TIP","隐藏统计标签"},
				{"IDK_HIDE_KEY", 72},
				
				//Category position label
				{"IDS_CAT_POS_LABEL", "类别位置(E):"},
				//"Default" item in category position list
				{"IDS_CAT_POS_DEFAULT","缺省值"},
				//"Row variables" item in category position list
				{"IDS_CAT_POS_ROW","列中的行标签"},
				//"Column variables item in category position list
				{"IDS_CAT_POS_COL", "行中的列标签"},
				//Category position label accessibility key
				{"IDK_CAT_POS_LABEL_KEY", 69},
				
				//"Layer Output" group
				{"IDS_LAYER_GROUP", "层输出"},
				//"Show each category as a layer" button
				{"IDS_LAYER_EACH", "将每个类别显示为一层"},

				{"IDK_LAYER_EACH_KEY", 84},
				//"Show each category combination as a layer" button
				{"IDS_LAYER_COMB", "将每个类别组合显示为一层"},
				{"IDK_LAYER_COMB_KEY", 78},
				
				//Row variables label to be shown in the variables selection area
				{"IDS_ROW_VARIABLES", "行变量"},
				//Column variables label to be shown in the variables selection area
				{"IDS_COLUMN_VARIABLES", "列变量"},
				//Layer variables label to be shown in the variables selection area
				{"IDS_LAYER_VARIABLES", "层变量"},
				
				//"Date" button
				{"IDS_DATE_LABEL", "日期(D)"},
				//Date accessibility key
				{"IDK_DATE_LABEL_KEY", 68},
				//Date button image
				{"IDI_DATE_ENABLED_IMAGE", "date_enabled.png"},
				
				//IDS_timeLabel - "Time" button
				{"IDS_TIME_LABEL", "时间(M)"},
				//Time accessibility key
				{"IDK_TIME_LABEL_KEY", 77},
				//Time button image
				{"IDI_TIME_ENABLED_IMAGE", "time_enabled.png"},
				
				//IDS_tableExLabel - "Table Expression" button
				{"IDS_TABLE_EX_LABEL", "表格表达式(E)"},
				//Table expression accessibility key
				{"IDK_TABLE_EX_LABEL_KEY", 69},
				//Table expression button image
				{"IDI_TABLE_EX_ENABLED_IMAGE", "table_ex_enabled.png"},
				
				//IDS_titleLabel - title button
				{"IDS_TITLE", "标题(T):"},
				{"IDK_TITLE_KEY", 84},
				{"IDI_TITLE_IMAGE", "title.png"},	
				//IDS_captionLabel - caption button
				{"IDS_CAPTION", "题注(C):"},
				{"IDK_CAPTION_KEY", 67},
				{"IDI_CAPTION_IMAGE", "caption.png"},	
				//IDS_cornerLabel  - corner button
				{"IDS_CORNER", "角注(O):"},
				{"IDK_CORNER_KEY", 79},
				{"IDI_CORNER_IMAGE", "corner.png"},	
				//IDS_dateInsertButton
				{"IDS_DATE_INSERTION", "[当前日期](&C)"},
				//IDS_tableExInsertButton
				{"IDS_TABLE_EX_INSERTION", "[表表达式](&T)"},
				//IDS_timeInsertButton
				{"IDS_TIME_INSERTION", "[当前时间](&C)"},
				
				//IDS_chiSquareBtn
				{"IDS_CHI_SQUARE_CHECK", "独立性检验 (卡方验证)(T)"},
			    //Chi square acceleration key
			    {"IDK_CHI_SQUARE_CHECK_KEY", 84},
				//IDS_alphaLabel_onc
				{"IDS_ALPHA", "Alpha："},
			    //Chi square alpha accessibility key
			    {"IDK_CHI_SQUARE_ALPHA_KEY", 65},
			    //Acceleration Key for T Tests Alpha
			    {"IDK_T_TESTS_ALPHA_KEY", 76},
			    //Acceleration Key for Z Tests Alpha
			    {"IDK_Z_TESTS_ALPHA_KEY", 72},
				//IDS_compColBtn_onc
				{"IDS_T_TESTS_CHECK", "比较列的平均值（t-检验）(M)"},
			    //t test acceleration key
			    {"IDK_T_TESTS_CHECK_KEY", 77},
				//IDS_bonferoniBtn
				{"IDS_T_TESTS_ADJUST_CHECK", "调整 p 值以进行多重比较（Bonferroni 方法）"},
			    //t test adjust acceleration key
			    {"IDK_T_TESTS_ADJUST_CHECK_KEY", 68},
				//IDS_multiResponse_onc
				{"IDS_TESTS_ESTIMATE_CHECK", "仅从比较的类别估算方差（始终对多重响应变量执行）(E)"},
				{"IDK_TESTS_ESTIMATE_CHECK_KEY", 69},
				//IDS_propsBtn_select_onc
				{"IDS_Z_TESTS_CHECK", "比较列的比例（z-检验）(N)"},
			    //z test acceleration key
			    {"IDK_Z_TESTS_CHECK_KEY", 78},
				//IDS_bonferoniBtn
				{"IDS_Z_TESTS_ADJUST_CHECK", "为多重比较调整 p 值（Bonferroni 方法）"},
			    //z test adjust acceleration key
			    {"IDK_Z_TESTS_ADJUST_CHECK_KEY", 74},
				//IDS_multiResponse_onc
				{"IDS_USE_SUBTOTALS_CHECK","使用小计代替小计类别(U)"},
			    //use subtotals acceleration key
			    {"IDK_USE_SUBTOTALS_CHECK_KEY", 85},
				//IDS_multiResponse_onc
				{"IDS_INCLUDE_MULTI_CHECK", "检验中包含多重响应变量(I)"},
			    //include multi acceleration key
			    {"IDK_INCLUDE_MULTI_CHECK_KEY", 73},
				//IDS_testInfo2_onc
				{"IDS_TEST_INFO", "- 卡方及列比例检验适用于分类变量同时存在于 行和列中的表。\n- 列均值检验适用于尺度变量存在于行中 而分类变量存在于列中的表。\n- 对于类别标签被移出其默 认表维度的表，不会执行检验。\n- 所有检验均排 除总计。对于小计，仅当适用的类别被隐藏或在 上文指定时方可使用。\n- 已计算类别将从显著性检验中排除。"},
			    //IDS_sigTitle_onc - Label One caption - Identify Significant Differences
				{"IDS_SIG_TITLE", "标识显著性差异"},
				//IDS_sigSeperateCheck
				{"IDS_SIG_SEP_TBL_RADIO", "在单独表中"},
				//Accessibility Key - IDS_sigSeperateCheck
				{"IDK_SIG_SEP_TBL_RADIO_KEY", 83},
				//IDS_sigMainCheck
				{"IDS_SIG_MAIN_TBL_RADIO", "在使用 APA 样式下标的主表中(M)"},
				//Accessibility Key - IDS_sigMainCheck
				{"IDK_SIG_MAIN_TBL_RADIO_KEY", 77},
				// IDS_Data_Cell_Group
				{"IDS_DATA_CELL_GROUP","数据单元格外观"},
				// IDS_Data_Column_Group
				{"IDS_DATA_COLUMN_GROUP","数据列宽度"},
				// IDS_Missing_Values_Group
				{"IDS_MISSING_VALUES_GROUP", "尺度变量缺失值"},
				//IDS_emptycells - Empty Cells caption
				{"IDS_EMPTY_CELLS", "空单元格:"},
				//Zero_Radiobutton - Zero Radio Button
				{"IDS_ZERO_RADIO", "零(Z)"},	
				{"IDK_ZERO_RADIO_KEY", 90},
				//IDS_Blank_Radiobutton - Blank Radio Button
				{"IDS_BLANK_RADIO", "空(B)"},	
				{"IDK_BLANK_RADIO_KEY", 66},
				//IDS_Text_Radiobutton - Text Radio Button
				{"IDS_TEXT_RADIO", "文本(T)"},
				{"IDK_TEXT_RADIO_KEY", 84},
				//TableLook Radio Button
				{"IDS_TABLELOOK_RADIO", "表格外观设置(L)"},
				{"IDK_TABLELOOK_RADIO_KEY", 76},			
				//Custom Radio Button
				{"IDS_CUSTOM_RADIO", "设定(C)"},
				{"IDK_CUSTOM_RADIO_KEY", 67},
				//IDS_minimum - Minimum caption text
				{"IDS_MIN_LABEL", "最小值(N):"},
				//Accessibility Key - IDS_minimum
				{"IDK_MIN_LABEL_KEY", 78},
				//IDS_maximum - Maximum caption text
				{"IDS_MAX_LABEL", "最大值(X):"},
				//Accessibility Key - IDS_maximum
				{"IDK_MAX_LABEL_KEY", 88},			
				//IDS_dataScaleUnits - Units caption text
				{"IDS_UNITS_LABEL", "单位(U):"},
				//Accessibility Key - IDS_dataScaleUnits
				{"IDK_UNITS_LABEL_KEY", 85},			
				//IDS_pointUnit - Points unit
				{"IDS_POINTS", "磅"},
				//IDS_inchUnit - Inches unit
				{"IDS_INCHES", "英寸"},
				//IDS_centiUnit - Centimeter unit
				{"IDS_CENTIMETERS", "厘米"},
				//Exclude cases variable by variable - Radio button
				{"IDS_VAR_BY_VAR_RADIO", "最大限度地使用可用数据(逐个变量删除)"},
				//Accessibility Key - IDS_excluCaseVarByVarRadio
				{"IDK_VAR_BY_VAR_RADIO_KEY", 77},
				//Exclude cases listwise - Radio button
				{"IDS_LISTWISE_RADIO", "对于尺度变量（整个列表删除）使用一致的个案基础"},
				//Accessibility Key - IDS_excluCaseListWiseRadio
				{"IDK_LISTWISE_RADIO_KEY", 79},			
				//IDS_notComputable - Statistics that cannot be calculated caption text
				{"IDS_STATS_NOT_COMP", "不能计算的统计量："},
				//Accessibility Key - IDS_notComputable
				{"IDK_STATS_NOT_COMP_KEY", 83},	
				//IDS_duplicates - Count Duplicates check box
				{"IDS_COUNT_DUP_CHECK", "计算多个类别集中的重复响应(D)"},
				//Accessibility Key - IDS_duplicates
				{"IDK_COUNT_DUP_CHECK_KEY", 68},	
				//IDS_hidesmallcounts - Hide Small Counts check box
				{"IDS_HIDE_SMALL", "隐藏较小计数(H)"},
				//Accessibility Key - IDS_hidesmallcounts
				{"IDK_HIDE_SMALL_KEY", 72},		
				//Text introducing the smallest count
				{"IDS_LESS_THAN","小于"},
				
				//Error message - minimum value must be not be larger than maximum value
				{"ERR_MIN_MAX_VALID", "最小值不能大于最大值."},
				//Error message - minimum value must not be too low
				{"ERR_MIN_TOO_LOW", "最小值不能小于 %1$s %2$s。"},
				//Error message - maximum value must not be too high
				{"ERR_MAX_TOO_HIGH", "最大值不能大于 %1$s %2$s。"},
				//Error message - minimum value must not be empty
				{"ERR_MIN_EMPTY", "最小字段空白。 请输入一个数"},
				//Error message - maximum value must not be empty
				{"ERR_MAX_EMPTY", "请输入一个数"},
				//Error message - smallest count must be a positive integer
				{"ERR_LESS_THAN_EMPTY", "请输入一个正整数"},
			
				
				//--------------------------
				//Summary Stat Dialog
				//--------------------------
				
				//Dialog title - summary stats
				{"IDS_SUMMARY_STAT_TITLE", "摘要统计： "},
				//For cases where there is one selected variable, display its name here. {0} is the variable name
				{"IDS_SELECTED_VAR_LABEL", "所选的变量： {0}"},
				//For cases where there is more than one selected variable
				{"IDS_MULTIPLE_VARS", "（多个变量）"},
			
				//Statistics list label text
				{"IDS_STAT_LIST", "统计量(T):"},
				//Statistics list label accessibility key
				{"IDK_STAT_LIST_KEY", 84},
				//Statistics list label accessibility key for totals
				{"IDK_STAT_LIST_TOTAL_KEY", 73},
				//Statistic Display area label text
				{"IDS_DISPLAY", "显示(D):"},
				//Statistic Display area label accessibility key
				{"IDK_DISPLAY_KEY", 68},
				//Statistic Display area label accessibility key for totals
				{"IDK_DISPLAY_TOTAL_KEY", 89},				
				//Statistic Display area - Name column header
				{"IDS_STAT_NAME", "统计量"},
				
				//Statistic Display area - Label column header
				{"IDS_STAT_LABEL", "标签"},
				
				//Statistic Display area - Format column header
				{"IDS_STAT_FORMAT", "格式"},
				
				//Statistic Display area - Decimals column header
				{"IDS_STAT_DECIMALS", "小数"},
				
				//Text for displaying a caption for the checkbox that users may click to define default summary statistics for Totals and Subtotals
				{"IDS_TOTAL_CHECK", "设定关于总计和小计的摘要统计量(C)"},
				
				//Accessibility Key - IDS_totalCheck for field summaryStatDialog_totalCheck
				{"IDK_TOTAL_CHECK_KEY", 67},
				
				//Apply Button - for field summaryStatDialog_applyToSelectionButton
				{"IDS_APPLY_SELECTION", "应用选择"},
				
				//Accessibility key for applyToSelectedButton
				{"IDK_APPLY_SELECTION_KEY", 83},
				
				//Apply to All button - for field summaryStatDialog_applyToAllButton
				{"IDS_APPLY_ALL", "应用到全部(A)"},
				
				//Accessibility key for applyToAllButton
				{"IDK_APPLY_ALL_KEY", 65},
				
				//Close Button - for field summaryStatDialog_closeButton
				{"IDS_CLOSE", "关闭"},
				
				
				//--------------------------
				//Categories and Totals Dialog
				//--------------------------
				
				//Dialog's title
				
				{"IDS_CATSTOTALS_TITLE", "分类和总计"},
				
				//When there are multiple category sets involved
				{"IDS_CATSTOTALS_MULCAT_SET", "（多类别集）"},
				
				//When there are multiple dichotomy sets involved
				{"IDS_CATSTOTALS_MULDICH_SET", "（多二分集）"},
				
				//For cases there is more than one selected variable
				{"IDS_CATSTOTALS_MULTIVAR", "为所选的第一个变量 ({0}) 显示设置"},
				
				
				//Display group box text
				{"IDS_CATSTOTALS_DISPLAY","输出"},
				
				//Values group box text
				{"IDS_CATSTOTALS_VALUES", "值"},
				
				//Value Label 
				{"IDS_CATSTOTALS_VALUE_LABEL", "值(U)"},
				
				//Value Label Accessibility Key
				{"IDK_CATSTOTALS_VALUE_LABEL_KEY", 85},
				
				//Column name - Label
				{"IDS_CATSTOTALS_COL_LABEL", "标签"},
				
				//Dialog's title
				{"IDS_DEFINE_SUBTOTAL_TITLE", "定义小计"},
				
				//Add subtotal button text
				{"IDS_CATSTOTALS_SUBTOTAL", "新小计"},
				
				//Add computed category button text
				{"IDS_CATSTOTALS_SUBTOTAL_CC", "小计和计算的类别"},
				
				//Label textbox label
				{"IDS_CATSTOTALS_LABEL","标签(L):"},
				//Label accessibility key
				{"IDK_CATSTOTALS_LABEL_KEY", 76},
				//Total label accessibility key
				{"IDK_CATSTOTALS_TOTAL_LABEL_KEY", 69},
				//Label accessibility key
				{"IDK_CATSTOTALS_LABEL_KEY", 76},
				//Hide categories checkbox
				{"IDS_CATSTOTALS_HIDECAT_CHECK", "隐藏类别(C)"},
				//Ad hidecat_chkbox acceleration key
				{"IDK_CATSTOTALS_HIDECAT_CHECK_KEY", 67},
				//Hide categories in the Table ..
				{"IDS_CATSTOTALS_HIDECAT_CHECK1", "隐藏表格中的小计类别"},
				//Hide categories in the Table acceleration key
				{"IDK_CATSTOTALS_HIDECAT_CHECK1_KEY", 72},
				//Insert menu item label
				{"IDS_CATSTOTALS_INSERT", "插入(I)"},
				//Insert menu item acceleration key
				{"IDK_CATSTOTALS_INSERT_KEY", 73},
				//Add Subtotal menu item label
				{"IDS_CATSTOTALS_ADDSUBTOTAL", "添加小计..."},
				//Add Subtotal menu item acceleration key
				{"IDK_CATSTOTALS_ADDSUBTOTAL_KEY", 83},
				//Add Category menu item label
				{"IDS_CATSTOTALS_ADDCATEGORY", "添加类别..."},
				//Add Category menu item acceleration key
				{"IDK_CATSTOTALS_ADDCATEGORY_KEY", 67},
				//Edit menu item label
				{"IDS_CATSTOTALS_EDIT", "编辑..."},
				//Edit menu item acceleration key
				{"IDK_CATSTOTALS_EDIT_KEY", 73},
				//Exclude menu item label
				{"IDS_CATSTOTALS_CATOMIT", "所有小计值类别均忽略： {0}"},
				//Delete  menu item label
				{"IDS_CATSTOTALS_DELETE", "删除小计值"},
				//Delete menu item acceleration key
				{"IDK_CATSTOTALS_DELETE_KEY", 68},
				//Delete  menu item label
				{"IDS_CATSTOTALS_DELETE1", "删除"},
				//Delete menu item acceleration key
				{"IDK_CATSTOTALS_DELETE1_KEY", 68},
				//Sort menu item label
				{"IDS_CATSTOTALS_SORT", "对类别排序"},
				//By group label
				{"IDS_CATSTOTALS_BY", "排序标准(B):"},
				//Group acceleration key
				{"IDK_CATSTOTALS_BY_KEY", 66},
				//Group - value item
				{"IDS_CATSTOTALS_BY_VALUE", "值"},
				//Group - Label item
				{"IDS_CATSTOTALS_BY_LABEL", "标签"},
				//Group - Count item
				{"IDS_CATSTOTALS_BY_COUNT", "计数"},
				//Group - Sort item
				{"IDS_CATSTOTALS_BY_SET", "<设置顺序>"},
				//Order group label
				{"IDS_CATSTOTALS_ORDER", "顺序(O):"},
				//Order group acceleration key
				{"IDK_CATSTOTALS_ORDER_KEY", 79},
				//Order group - Ascending item
				{"IDS_CATSTOTALS_ASCENDING", "升序"},
				//Order group - Descending item
				{"IDS_CATSTOTALS_DESCENDING", "降序"},
				//Information about computed categories when the group selected is COUNT
				{"IDS_CATSTOTALS_BY_COUNT_INFO", "网格可能不能反映出类别出现在表中的顺序"},
				//Show group label
				{"IDS_CATSTOTALS_SHOW", "显示"},
				//Show totals checkbox
				{"IDS_CATSTOTALS_TOTAL", "总计(T)"},
				//Show totals checkbox acceleration key
				{"IDK_CATSTOTALS_TOTAL_KEY", 84},
				//Show missing checkbox
				{"IDS_CATSTOTALS_MISS","缺失值"},
				//Show missing checkbox acceleration key
				{"IDK_CATSTOTALS_MISS_KEY", 77},
				//Show empty checkbox
				{"IDS_CATSTOTALS_EMPTY", "空类别"},
				//Show empty checkbox acceleration key
				{"IDK_CATSTOTALS_EMPTY_KEY", 80},
				//Show other checkbox
				{"IDS_CATSTOTALS_OTHER", "扫描数据时发现的其他值"},
				//Show other checkbox acceleration key
				{"IDK_CATSTOTALS_OTHER_KEY", 70},
				//Exclude group label
				{"IDS_CATSTOTALS_EXCLUDE","排除(X):"},
				//Exclude group acceleration key
				{"IDK_CATSTOTALS_EXCLUDE_KEY", 88},
				//Show Totals and Subtotlas group label
				{"IDS_CATSTOTALS_APPEAR", "显示总计和小计"},
				//Above group label
				{"IDS_CATSTOTALS_ABOVE", "上述类别中它们适用的类别"},
				//Above group acceleration key
				{"IDK_CATSTOTALS_ABOVE_KEY", 86},
				//Below group label
				{"IDS_CATSTOTALS_BELOW", "以下类别中它们适用的类别"},
				//Below group acceleration key
				{"IDK_CATSTOTALS_BELOW_KEY", 87},
				//Hide category label
				{"IDS_CATSTOTALS_HIDECAT","（无）"},
				//Hidden Subtotal Icon
				{"IDI_CATSTOTALS_SUBTOTAL_HIDE_IMAGE", "totals_hid.png"},
				//Shown Subtotal Icon
				{"IDI_CATSTOTALS_SUBTOTAL_IMAGE", "totals_c.png"},
				//Computed Category Icon
				{"IDI_CATSTOTALS_COMPCAT_IMAGE", "comp_cat.png"},
				//Hidden Computed Category Icon
				{"IDI_CATSTOTALS_COMPCAT_HIDE_IMAGE", "comp_cat_hid.png"},
				//Apply button
				{"IDS_CATSTOTALS_APPLY", "应用(A)"},
				//Apply button acceleration key
				{"IDK_CATSTOTALS_APPLY_KEY", 65},
				//Error message
				//This message will appear if user tries to delete items and
				//categories / subtotals exist, which will affect these deleted items
				//{0} will be replaced by a number
				{"ERR_CATSTOTALS_DELETE_MSG", "是否要删除 {0} 个项目？"},
				{"ERR_EMPTY_SUBTOTALS","网格中包含一个或多个空白的小计。"},
				{"ERR_EMPTY_SUBTOTALS_FORCOMP", "当网格中包含一个或多个空白小计时，无法创建计算的类别"},
				{"ERR_EMPTY_SUBTOTALS_COMPCAT", "必须为每个小计/类别定义一个标签。"},
				//To  be used in subtotals dialog when Others type of category is selected
				{"ERR_VALUES_SCANNED_MSG", "扫描数据时找到的其他值将不会包括在此表格中."},
				//Error message
				//For example: The computed categories .... This message is needed when a user tried to make subtotal non-hideable
				//{0} will be replaced by a number	
				{"ERR_EXCLUDE_AFFECT_MSG", "{0} 个已计算类别将不可用。要放弃它们吗？"},
				//Define computed categories dialog title
				{"IDS_DEFINE_COMPCAT_TITLE","定义计算的类别"},	
				//Expression Dialog  - Expression tab
				//The tab title
				{"IDS_EXPRESS_TAB_TITLE","表达式"},
				//The tab title  - Formats tab
				{"IDS_FORMATS_TAB_TITLE","显示格式"},
				//IDS_expressionTabCompCat_Label - label for computed category list
				{"IDS_EXPRESS_TAB_COMPCAT_LABEL", "已计算类别的标签:"},
				//IDK_expressionTabCompCat_Label - accessibility key
				{"IDK_EXPRESS_TAB_COMPCAT_LABEL_KEY", 76},
				//IDS_expressionTabCat_Label - label for computed category list
				{"IDS_EXPRESS_TAB_CAT_LABEL", "类别:"},
				//IDK_expressionTabCat_Label - accessibility key
				{"IDK_EXPRESS_TAB_CAT_LABEL_KEY", 67},
				//IDS_expressionTabTotals_Label - label for totals list
				{"IDS_EXPRESS_TAB_TOTALS_LABEL", "总计和小计:"},
				//IDK_expressionTabTotals_Label - accessibility key
				{"IDK_EXPRESS_TAB_TOTALS_LABEL_KEY", 84},
				//IDS_expressionTabExpress_Label - label for computed expression
				{"IDS_EXPRESS_TAB_EXPRESS_LABEL", "已计算类别的表达式:"},
				//IDK_expressionTabExpress_Label - accessibility key
				{"IDK_EXPRESS_TAB_EXPRESS_LABEL_KEY", 69},
				//IDS_expressionTabOperator - operator column label
				{"IDS_EXPRESS_TAB_OPERATOR", "运算符"},
				//IDS_expressionTabHideCat - Hide categories checkbox label
				{"IDS_EXPRESS_TAB_HIDE_CAT","隐藏表格中表达式使用的类别"},
				//IDK_expressionTabHideCat - accessibility key
				{"IDK_EXPRESS_TAB_HIDE_CAT_KEY",72},
				//IDI_expressionTabTotal_Image - total.png
				{"IDI_EXPRESS_TAB_TOTAL_IMAGE", "total.png"},
				//IDI_expressionTabOther_Image - other.png
				{"IDI_EXPRESS_TAB_OTHER_IMAGE", "other.png"},
				//General error message for dialog
				{"ERR_EXPRESS_TAB_MSG","无效的表达式。"},
				//Error message when a computed category includes an excluded category.
				{"ERR_EXPRESS_TAB_NOEXCLUDED","在表达式中存在至少一个已排除类别。"},
				//Error message when string category values are not quoted.
				{"ERR_EXPRESS_TAB_NOTQuoted","字符串变量的类别值必须用引号引起。"},
				//Entered String format for Categories and Total Expression Dialog' Format tab
				// - format label
				{"IDS_FORMAT_TAB_FORMAT_LABEL","显示格式:"},
                
                //IDS_resetQueryTitle_onc
                {"IDS_RESET_QUERY_TITLE", "重置设定表格"},
                
                //IDS_allTabs_onc
                {"IDS_ALL_TABS", "所有制表符(A)"},
                
                //acceleration key at allTabsButton_onc
                {"IDK_ALL_TABS_KEY", 65},
                
                //IDS_currentTab_onc
                {"IDS_CURRENT_TAB", "当前制表符(C)"},
                
                //acceleration key atcurrentTabButton_onc
                {"IDK_CURRENT_TAB_KEY", 67},
                
                //IDS_resetQueryMsg_onc
                {"IDS_RESET_QUERY_TEXT", "您是要重置此窗口中的所有选项卡，还是只重置当前选项卡？"},
               
                //IDS_cancelBtn_onc
                {"IDS_CANCEL", "取消"}
		    };

    /**
     * Returns the base path to combine with the IDI_ image names. It is static, so no bundle
     * instance is needed.
     */
    public static String getImageFolder() {return IMAGES_DIR;}
    
    /**
     * Fully qualified name of this class, with the _zh_CN suffix included. It must be kept in step
     * with the package and class name if either is renamed.
     */
    public static String getDefaultResourceBundleName() {
		return "com.qualara.java_client.ui.dialogs.ctables.res.CTablesResBundle_zh_CN";
	}
    
    /**
     * Returns the same array on every call, not a copy, so anything written into it by a caller is
     * shared.
     */
    @Override
    public Object[][] getContents() {
    		return contents;
    }
}
