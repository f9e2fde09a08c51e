/*
 * Maps lookup keys to the Simplified Chinese texts, keyboard mnemonic key codes, image file names
 * and option lists used by the simulation dialogs, as a ListResourceBundle for the zh_CN locale.
 * ResourceBundle.getBundle, given the base name from getDefaultResourceBundleName and a zh_CN
 * locale, finds this class by its name suffix and creates an instance. On the first lookup, the
 * library calls getContents and copies the key/value pairs into its own map. A String value is
 * read with getString, a String[] with getStringArray, and a key code with getObject, which yields
 * an Integer. Image values are file names that go after the folder returned by getImageFolder, and
 * a key absent here is looked up in the more general bundles that getBundle finds for the locale.
 */
package com.qualara.java_client.ui.dialogs.MC.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * The name must stay the base bundle name followed by "_zh_CN", because getBundle builds candidate
 * class names from the locale and loads the one that matches. The default ResourceBundle.Control
 * creates the instance reflectively through the implicit public no-argument constructor.
 * ListResourceBundle provides handleGetObject and getKeys on top of getContents, so this class
 * holds no lookup logic of its own. A key missing here is resolved through the parent chain, such
 * as a "_zh" bundle and then the base bundle, when getBundle finds them.
 */
public class MCResBundle_zh_CN extends ListResourceBundle {

	
	/**
	 * Each row pairs a String key with its value. ListResourceBundle throws NullPointerException
	 * when it loads a row with a null key or value, and a repeated key keeps the later row's
	 * value, so the grouping comments have no effect on lookup. The value's type, not the key
	 * prefix, decides the accessor: KeyEvent.VK_ constants autobox to Integer and need getObject,
	 * since getString would throw ClassCastException, and String[] rows come back from
	 * getStringArray in the order written here. Placeholders must survive translation:
	 * String.format("（上次保存：%s）", "x") gives "（上次保存：x）", and "{0}" is a MessageFormat slot.
	 */
	private static final Object[][] contents = {
	
	//Defaults- Simulation Source	
	{ "IDS_SIMULATION_GATING_TITLE",		 "模拟: 模型源"},
	{ "IDS_SIMULATION_MANUALLY_LABEL",		 "输入方程(E)"},
	{ "IDK_SIMULATION_MANUALLY_LABEL_KEY",    KeyEvent.VK_E},
	
	{ "IDS_SIMULATION_MANUALLY_IMAGE",		 "manuTyped.png"},
	{ "IDS_SIMULATION_LOAD_MODEL_LABEL",	 "选择 SPSS 模型文件(M)"},
	{ "IDK_SIMULATION_LOAD_MODEL_LABEL_KEY",  KeyEvent.VK_M},
	
	{ "IDS_SIMULATION_LOAD_MODEL_IMAGE",	 "loadModel.png"},
	{ "IDS_SIMULATION_LOAD_PLAN_LABEL",	     "打开现有模拟计划(S)"},
	{ "IDK_SIMULATION_LOAD_PLAN_LABEL_KEY",   KeyEvent.VK_S},
	{ "IDS_SIMULATION_LOAD_PLAN_IMAGE",     "loadPlan.png"},
	{ "IDS_SIMULATION_SELECTION_DESCRIPTION",     "模拟将创建应用于统计模型的数据。模型可以是现有 SPSS Statistics 模型文件，或手动输入的方程。"},
	{ "IDS_SIMULATION_GATING_ADVANCED_CHECK",     "在模拟构建器中打开(A)"},
	{ "IDK_SIMULATION_GATING_ADVANCED_CHECK_KEY",   KeyEvent.VK_A},
	{"IDS_SIMULATION_CREATE_DATA_IMAGE", 		"manuTyped.png"},
	{"IDS_SIMULATION_CREATE_DATA_LABEL", 		"创建模拟数据(C)"},
	{"IDK_SIMULATION_CREATE_DATA_LABEL_KEY", 	    KeyEvent.VK_C},

	///MC Section----------------------------------------------------------------------------
	//Building Main
	{"IDS_MC_TITLE",        		"模拟构建器"},
	
	//Tabs
	{"IDS_MC_MODEL_TAB_TITLE", 								"模型"},
	{"IDS_MC_SIMULATION_TAB_TITLE", 						"模拟"},


	
	//Tabs Side bar
	{"IDS_MC_SIMULATION_FIELD_SIDE_BAR_TITLE", 				"模拟字段"},
	{"IDS_MC_FIXED_VALUES_SIDE_BAR_TITLE", 					"固定值"},
	
	{"IDS_MC_CORRELATIONS_SIDE_BAR_TITLE", 					"相关性"},
	{"IDS_MC_OPTIONS_SIDE_BAR_TITLE", 						"高级选项"},

	
	{"IDS_MC_DENSITY_FUNCTIONS_SIDE_BAR_TITLE", 			"密度函数"},
	{"IDS_MC_OUTPUT_SIDE_BAR_TITLE", 						"输出"},
	{"IDS_MC_SAVE_SIDE_BAR_TITLE", 							"保存"},
	
	//Equation Editor
	{"IDS_MC_EQUATION_EDITOR_TITLE", 						"方程编辑器"},

	//Simulation Tab
	{"IDS_MC_SIMULATION_TAB_SIDEBAR_LABEL", 				"选择项目(L):"},
	{"IDK_MC_SIMULATION_TAB_SIDEBAR_LABEL_KEY", 				KeyEvent.VK_L},
	{"IDS_MC_SAVE_PLANE_BUTTON_LABEL", 						"保存模拟(S)..."},
	{"IDK_MC_SAVE_PLANE_BUTTON_LABEL_KEY", 					KeyEvent.VK_S},
	{"IDS_MC_SIMULATED_TAB_INFO_ARRARY", 					new String[] {
			"模拟字段",
			"相关性",
			"选项",
			"输出"
	}},
	
	{"IDS_MC_CORRELATIOM_EXCLUDE_MESG", 					"已排除的输入（固定和分类分步）："},
	
	//Model Equation Tab
	{"IDS_MC_MODEL_EQUATION_TABLE_LABEL", 					"方程(E):"},
	{"IDK_MC_MODEL_EQUATION_TABLE_LABEL_KEY", 				KeyEvent.VK_E},
	
	{"IDS_MC_MODEL_EDIT_BUTTON", 							"编辑(E)..."},
	{"IDK_MC_MODEL_EDIT_BUTTON_KEY", 							KeyEvent.VK_E},
	
	{"IDS_MC_MODEL_COPY_BUTTON", 							"复制(C)"},
	{"IDK_MC_MODEL_COPY_BUTTON_KEY", 							KeyEvent.VK_C},
	
	{"IDS_MC_MODEL_DELETE_BUTTON", 							"删除(D)"},
	{"IDK_MC_MODEL_DELETE_BUTTON_KEY", 						KeyEvent.VK_D},
	
	{"IDS_MC_MODEL_FILE_TABLE_LABEL", 						"模型文件(M):"},
	{"IDK_MC_MODEL_FILE_TABLE_LABEL_KEY", 					KeyEvent.VK_M},
	{"IDS_MC_EQUATION_COMMENT_LABEL", 						"注释(M):"},
	{"IDK_MC_EQUATION_COMMENT_LABEL_KEY", 					KeyEvent.VK_M},
	
	{"IDS_MC_MODEL_DELETE_MODEL_BUTTON", 						"删除(L)"},
	{"IDK_MC_MODEL_DELETE_MODEL_BUTTON_KEY", 					KeyEvent.VK_L},
	
	//Name and type
	{"IDS_MC_NAME_AND_TTYPE_TITLE", 						"定义的输入"},
	{"IDS_MC_NAME_AND_TYPE_MSG", 							"定义模型所需要的、在活动数据集中不会发生的输出。"},
	
	{"IDS_MC_NAME_TYPE_NAME_LABEL", 						"名称(N):"},
	{"IDK_MC_NAME_TYPE_NAME_LABEL_KEY", 						KeyEvent.VK_N},
	{"IDS_MC_NAME_TYPE_ROLE_LABEL", 						"角色(R):"},
	{"IDK_MC_NAME_TYPE_ROLE_LABEL_KEY", 						KeyEvent.VK_R},
	{"IDS_MC_NAME_TYPE_TARGET_RADIO", 						"目标(T)"},
	{"IDK_MC_NAME_TYPE_TARGET_RADIO_KEY", 					KeyEvent.VK_T},

	{"IDS_MC_NAME_TYPE_CREATE_TARGET_CHECK", 				"为此目标创建输出(R)"},
	{"IDK_MC_NAME_TYPE_CREATE_TARGET_CHECK_KEY", 				KeyEvent.VK_R},
	{"IDS_MC_NAME_TYPE_DISTRIBUTION_BUTTON", 				"要模拟的输入(S)"},
	{"IDK_MC_NAME_TYPE_DISTRIBUTION_BUTTON_KEY", 				KeyEvent.VK_S},
	{"IDS_MC_NAME_TYPE_MEASUREMENT_LABEL", 					"测量(M):"},
	{"IDK_MC_NAME_TYPE_MEASUREMENT_LABEL_KEY", 				KeyEvent.VK_M},
	{"IDS_MC_NAME_TYPE_FIXED_BUTTON", 						"固定值输入(F)"},
	{"IDK_MC_NAME_TYPE_FIXED_BUTTON_KEY", 					KeyEvent.VK_F},
	{"IDS_MC_NAME_TYPE_TYPE_LABEL", 						"类型(Y):"},
	{"IDK_MC_NAME_TYPE_TYPE_LABEL_KEY", 						KeyEvent.VK_Y},
	{"IDS_MC_NAME_TYPE_DEFAULT_LABEL", 						"缺省值(D):"},
	{"IDK_MC_NAME_TYPE_DEFAULT_LABEL_KEY", 					KeyEvent.VK_D},
	{"IDS_MC_NAME_TYPE_VALUELABEL_LABEL", 					"值标签(V):"},
	{"IDK_MC_NAME_TYPE_VALUELABEL_LABEL_KEY", 				KeyEvent.VK_V},
	{"IDS_MC_NAME_TYPE_TARGET_INPUT_TITLE", 				"目标与模拟输入"},
	{"IDS_MC_NAME_TYPE_TABLE_COL_NAME_ARRARY", 				new String[] {
			"值", 
			"标签"
	}},
	
	{"IDS_MC_NAME_TYPE_FIXED_TYPE_ARRARY", 					new String[] {
			"数值", 
			"字符串"
	}},
	
	{"IDS_MC_NAME_TYPE_ML_ARRARY", 							new String[] {
			"连续", 
			"字符串",
			"名义数值", 
			"有序"
	}},

	{"IDS_MC_NAME_TYPE_TARGET_ML_ARRARY", 					new String[] {
			"连续", 
			"名义", 
			"有序"
	}},
	{"IDS_MC_NAME_TYPE_ML_FIT_SELECT_ARRARY", 					new String[] {
			"连续", 
			"名义", 
			"有序"
	}},
	
	
	
	{"IDS_MC_LOAD_PLAN_FILE_BUTTON",						"加载模拟文件(S)..."},
	{"IDK_MC_LOAD_PLAN_FILE_BUTTON_KEY",						KeyEvent.VK_S},
	
	
	//model Tab
	{"IDS_MC_MODEL_TAB_MODEL_SOURCE_LABEL",					"模型源(M)"},
	{"IDK_MC_MODEL_TAB_MODEL_SOURCE_LABEL_KEY",				KeyEvent.VK_M},
	{"IDS_MC_LOAD_MODEL_FILE_BUTTON",						"选择 SPSS 模型文件"},
	{"IDK_MC_LOAD_MODEL_FILE_BUTTON_KEY",						KeyEvent.VK_S},
	{"IDS_MC_MODEL_ENTER_EQUATION_BUTTON",					"输入模型方程(T)"},
	{"IDK_MC_MODEL_ENTER_EQUATION_BUTTON_KEY",				KeyEvent.VK_T},
	{"IDS_MC_MODEL_PMML_BROWER_BUTTON",						"浏览(B)"},
	{"IDK_MC_MODEL_PMML_BROWER_BUTTON_KEY",					KeyEvent.VK_B},
	{"IDS_MC_MODEL_PATH_LABEL",								"文件(T)："},
	{"IDS_MC_MODEL_MODEL_LABEL",							"模型："},
	{"IDS_MC_MODEL_INPUTS_LABEL",							"输入(T):"},
	{"IDS_MC_MODEL_TARGET_LABEL",							"目标："},
	
	{"IDS_MC_MODEL_FILE_TABLE_HEADER_ARRARY",				new  String[]{"目标","输入","模型","文件","注释"}},
	
	//new equation
	{"IDS_MC_NEW_EQUATION_BUTTON",							"新方程(N)..."},
	{"IDK_MC_NEW_EQUATION_BUTTON_KEY",						KeyEvent.VK_N},
	{"IDS_MC_MODEL_CREATE_DATA_BUTTON",						"创建不含模型的模拟数据(C)" },
	{"IDK_MC_MODEL_CREATE_DATA_BUTTON_KEY",					KeyEvent.VK_C},
	{"IDS_MC_MODEL_CREATE_DATA_SOURCE_LABEL",				"数据集中的字段(D)："},
	{"IDK_MC_MODEL_CREATE_DATA_SOURCE_LABEL_KEY",				KeyEvent.VK_D},
	{"IDS_MC_MODEL_CREATE_DATA_TARGET_LABEL",				"要模拟的字段(F)："},
	{"IDK_MC_MODEL_CREATE_DATA_TARGET_LABEL_KEY",				KeyEvent.VK_F},
	{"IDS_MC_MODEL_CREATE_DATA_NEW_BUTTON",					"新建(N)..."},
	{"IDK_MC_MODEL_CREATE_DATA_NEW_BUTTON_KEY",				KeyEvent.VK_N},
	{"IDS_MC_MODEL_CREATE_DATA_EDIT_BUTTON",				"编辑(E)..."},
	{"IDK_MC_MODEL_CREATE_DATA_EDIT_BUTTON_KEY",				KeyEvent.VK_E},
	{"IDS_MC_MODEL_CREATE_DATA_DELETE_BUTTON",				"删除(D)"},
	{"IDK_MC_MODEL_CREATE_DATA_DELETE_BUTTON_KEY",			KeyEvent.VK_D},
	
	{"IDS_MC_NEW_EQUATION_INPUTS_LABEL",					"定义的输入(P):"},
	{"IDK_MC_NEW_EQUATION_INPUTS_LABEL_KEY",					KeyEvent.VK_P},
	{"IDS_MC_NEW_EQUATION_FIELD_LABEL",						"字段(F):"},
	{"IDK_MC_NEW_EQUATION_FIELD_LABEL_KEY",					KeyEvent.VK_F},
	
	{"IDS_MC_EQUATION_TABLE_HEADER_ARRARY",					new  String[]{"目标","数字表达式","输入","注释"}},

	{"IDS_MC_NEW_EQUATION_TARGET_INCLUDED_CHECK",			"在输出中报告目标(R)"},
	{"IDK_MC_NEW_EQUATION_TARGET_INCLUDED_CHECK_KEY",			KeyEvent.VK_R},
	{"IDS_MC_NEW_EQUATION_TARGET_LABEL",					"目标(T):"},
	{"IDK_MC_NEW_EQUATION_TARGET_LABEL_KEY",					KeyEvent.VK_T},
	{"IDS_MC_NEW_EQUATION_TARGET_EDIT",						"编辑(I)..."},
	{"IDK_MC_NEW_EQUATION_TARGET_EDIT_KEY",					KeyEvent.VK_I},
	{"IDS_MC_NEW_EQUATION_TYPE_LABEL",						"编辑(E)..."},
	{"IDK_MC_NEW_EQUATION_TYPE_LABEL_KEY",					KeyEvent.VK_E },
	{"IDS_MC_NEW_EQUATION_NEW_LABEL",						"新建(N)..."},
	{"IDK_MC_NEW_EQUATION_NEW_LABEL_KEY",						KeyEvent.VK_N},
	{"IDS_MC_NEW_EQUATION_EXPRESSION_LABEL",				"数字表达式(E):"},
	{"IDK_MC_NEW_EQUATION_EXPRESSION_LABEL_KEY",				KeyEvent.VK_E},
	{"IDS_MC_NEW_EQUATION_FUNCTION_GROUP_LABEL",			"函数组(G):"},
	{"IDK_MC_NEW_EQUATION_FUNCTION_GROUP_LABEL_KEY",			KeyEvent.VK_G},
	{"IDS_MC_NEW_EQUATION_FUNCTION_AND_VARIABLE_LABEL",		"函数和特殊变量(U):"},
	{"IDK_MC_NEW_EQUATION_FUNCTION_AND_VARIABLE_LABEL_KEY",	KeyEvent.VK_U},

	//file filter
	{"IDS_MC_XML_FILE_FILTER_ARRY",                       new String[]{"可扩展标记语言 (*.xml)", "可扩展标记语言 (*.pmml)", "压缩文件 (*.zip)"}},
	{"IDS_MC_XML_FILE_EXT_ARRY",                         	new String[]{".xml", ".pmml", ".zip"}},
	{"IDS_MC_SAV_FILE_FILTER",                       		"SPSS Statistics (*.sav)"},
	{"IDS_MC_SAV_FILE_EXT",                         		".sav"},
	{"IDS_MC_EXCEL_FILE_FILTER_ARRAY",                       new String[]{"Excel 2007 至 2010 (*.xlsx)", "Excel 97 至 2003 (*.xls)"}},
	{"IDS_MC_EXCEL_FILE_EXT_ARRAY",                         	new String[]{".xlsx", ".xls"}},
	{"IDS_MC_SAVE_DIALOG_TITLE", 							"将数据保存为"},
	
	//simulation fields
	{"IDS_MC_SIMULATED_FIELD_LABEL", 						"模拟输入（I）："},
	{"IDK_MC_SIMULATED_FIELD_LABEL_KEY", 						KeyEvent.VK_I},
	{"IDS_MC_SIMULATED_FIELD_TIME_STAMP", 					"（上次保存：%s）"},
	{"IDS_MC_SIMULATED_FIELD_FITALL_BUTTON", 				"拟合全部(A)"},
	{"IDK_MC_SIMULATED_FIELD_FITALL_BUTTON_KEY", 				KeyEvent.VK_A},
	{"IDS_MC_SIMULATED_FIELD_FIT_SELECTED_BUTTON", 			"拟合(F)"},
	{"IDK_MC_SIMULATED_FIELD_FIT_SELECTED_BUTTON_KEY", 		KeyEvent.VK_F},
	{"IDS_MC_SIMULATED_FIELD_FIT_DETAIL_BUTTON", 			"拟合详细信息(D)..."},
	{"IDK_MC_SIMULATED_FIELD_FIT_DETAIL_BUTTON_KEY", 			KeyEvent.VK_D},
	{"IDS_MC_SIMULATED_FIELD_ITERATE_BUTTON", 				"敏感度分析(S)..."},
	{"IDK_MC_SIMULATED_FIELD_ITERATE_BUTTON_KEY", 			KeyEvent.VK_S},


	{"IDS_MC_SIMULATED_FIELD_LOCK_IMAGE", 					"lock.png"},			
	{"IDS_MC_SIMULATED_FIELD_NOT_SET_IMAGE", 				"FitBefore.png"},
	{"IDS_MC_SIMULATED_FIELD_NOT_SET_SMALL_IMAGE", 			"FitBeforeSmall.png"},
	{"IDS_MC_SIMULATED_FIELD_MANUAL_DEFINE_IMAGE", 			"MatchedManual.png"},
	{"IDS_MC_SIMULATED_FIELD_MANUAL_DEFINE_SMALL_IMAGE", 	"MatchedManualSmall.png"},
	{"IDS_MC_SIMULATED_FIELD_MATCH_FITTED_IMAGE", 			"MatchFit.png"},
	{"IDS_MC_SIMULATED_FIELD_MATCH_FITTED_SMALL_IMAGE", 	"MatchFitSmall.png"},
	{"IDS_MC_SIMULATED_FIELD_NOT_FIT_IMAGE", 				"NotSet.png"},
	{"IDS_MC_SIMULATED_FIELD_NOT_FIT_SMALL_IMAGE", 			"NotSetSmall.png"},
	{"IDS_MC_SIMULATED_FIELD_OVERRIDDEN_IMAGE", 			"MatchedOverridden.png"},
	{"IDS_MC_SIMULATED_FIELD_OVERRIDDEN_SMALL_IMAGE", 		"MatchedOverridden.png"},
	
	{"IDS_MC_SIMULATED_FIELD_NOT_SET_TOOLTIP", 				"分布被拟合到不再可用的字段"},
	{"IDS_MC_SIMULATED_FIELD_MANUAL_DEFINE_TOOLTIP", 		"自定义分布"},
	{"IDS_MC_SIMULATED_FIELD_MATCH_FITTED_TOOLTIP", 		"已拟合"},
	{"IDS_MC_SIMULATED_FIELD_NOT_FIT_TOOLTIP", 				"分布未设置"},
	{"IDS_MC_SIMULATED_FIELD_OVERRIDDEN_TOOLTIP",             "已选择备用拟合"},

	{"IDS_MC_SIMULATED_FIELD_TABLE_COLUMN_NAME_ARRARY",  	 new String[] 	
	                                                             {
                                                        		"输入",  													//&NON-NLS-1$
                                                        		"测量(M)", 													//&NON-NLS-1$
                                                        		"调整到...",  													//&NON-NLS-1$
                                                        		"分布"  													//&NON-NLS-1$
	                                                             }},
	
	{"IDS_MC_SIMULATED_FIELD_TABLE_LOCK",					"锁住"},
	{"IDS_MC_SIMULATED_FIELD_TOOLTIP_TEXT",          		"模拟字段表"},			
	
	{"IDS_MC_FITALL_TITLE", 								"拟合全部结果"},
	 
	{"IDS_MC_SIMULATED_FIELD_TABLE_PARAMETERS",				"参数(T):"},
	{"IDK_MC_SIMULATED_FIELD_TABLE_PARAMETERS_KEY", 			KeyEvent.VK_T},
	
	{"IDS_MC_SIMULATED_FIELD_TABLE_FITTO_NONE",          	"- 无 -"},			
	
	{"IDS_MC_SIMULATED_FIELD_DIST_NORMAL_HELP",				"分布: 正态\n范围: 连续。\n示例: 在人群中的个人平均身高。（*最小值和最大值为可选。）"},			
	{"IDS_MC_SIMULATED_FIELD_DIST_NORMAL_HELP_IMAGE",		"Normal.png"},			
	{"IDS_MC_SIMULATED_FIELD_DIST_NORMAL_HELP_IMAGE_COMMA",	"Normal_L.png"},			

	{"IDS_MC_SIMULATED_FIELD_DIST_BINOMIAL_HELP",			"分布: 二项\n范围: 大于或等于 0 的整数。\n示例: 在固定尝试次数下的射门得分数。"},			
	{"IDS_MC_SIMULATED_FIELD_DIST_BINOMIAL_HELP_IMAGE",		"Binomial.png"},			
	{"IDS_MC_SIMULATED_FIELD_DIST_BINOMIAL_HELP_IMAGE_COMMA","Binomial_L.png"},			

	{"IDS_MC_SIMULATED_FIELD_DIST_NEGBIN_HELP",				"分布: 负二项式\n范围: 大于或等于 0 的整数。\n示例: 发动机部件发生故障前的月数。（*最小值和最大值为可选）"},			
	{"IDS_MC_SIMULATED_FIELD_DIST_NEGBIN_HELP_IMAGE",		"NegBinomial.png"},			
	{"IDS_MC_SIMULATED_FIELD_DIST_NEGBIN_HELP_IMAGE_COMMA",	"NegBinomial_L.png"},			
	
	{"IDS_MC_SIMULATED_FIELD_DIST_MULTINOMIAL_HELP",		"分布: 分类\n两个或更多离散类别，具有各自的发生概率。\n示例: 性别或邮政编码。"},			
	{"IDS_MC_SIMULATED_FIELD_DIST_MULTINOMIAL_HELP_IMAGE",	"Categorical.png"},			
	{"IDS_MC_SIMULATED_FIELD_DIST_MULTINOMIAL_HELP_IMAGE_COMMA","Categorical_L.png"},			
	
	{"IDS_MC_SIMULATED_FIELD_DIST_EMPIRICAL_HELP",			"分布: 经验\n每个值直接来自数据的概率。"},			
	
	{"IDS_MC_SIMULATED_FIELD_DIST_POISSON_HELP",			"分布：泊松\n范围：大于等于零的整数。\n示例：将通过已知水平售出的房屋数。（*最小值和最大值为可选）"},			
	{"IDS_MC_SIMULATED_FIELD_DIST_POISSON_HELP_IMAGE",		"Poisson.png"},			
	{"IDS_MC_SIMULATED_FIELD_DIST_POISSON_HELP_IMAGE_COMMA","Poisson_L.png"},			

	{"IDS_MC_SIMULATED_FIELD_DIST_LOGNORMAL_HELP",			"分布: 对数正态\n范围: 正连续。\n示例: 泄漏后的污染物浓度。（*最小值和最大值为可选。）"},			
	{"IDS_MC_SIMULATED_FIELD_DIST_LOGNORMAL_HELP_IMAGE",	"LogNormal.png"},			
	{"IDS_MC_SIMULATED_FIELD_DIST_LOGNORMAL_HELP_IMAGE_COMMA","LogNormal_L.png"},			

	{"IDS_MC_SIMULATED_FIELD_DIST_TRIANGULAR_HELP",			"分布: 三角\n范围: 在指定范围内连续。\n示例: 在指定时间分配情况下完成任务所需时间。"},			
	{"IDS_MC_SIMULATED_FIELD_DIST_TRIANGULAR_HELP_IMAGE",	"Triangle.png"},			
	{"IDS_MC_SIMULATED_FIELD_DIST_TRIANGULAR_HELP_IMAGE_COMMA","Triangle_L.png"},			

	{"IDS_MC_SIMULATED_FIELD_DIST_UNIFORM_HELP",			"分布: 均匀\n范围: 在指定范围内连续。\n示例: 随机数生成器的结果。"},			
	{"IDS_MC_SIMULATED_FIELD_DIST_UNIFORM_HELP_IMAGE",		"Uniform.png"},			
	{"IDS_MC_SIMULATED_FIELD_DIST_UNIFORM_HELP_IMAGE_COMMA","Uniform_L.png"},			

	{"IDS_MC_SIMULATED_FIELD_DIST_GAMMA_HELP",				"分布: 伽玛\n范围: 正连续。\n示例: 日降雨量。（*最小值和最大值为可选。）"},			
	{"IDS_MC_SIMULATED_FIELD_DIST_GAMMA_HELP_IMAGE",		"Gamma.png"},			
	{"IDS_MC_SIMULATED_FIELD_DIST_GAMMA_HELP_IMAGE_COMMA",	"Gamma_L.png"},			

	{"IDS_MC_SIMULATED_FIELD_DIST_WEIBULL_HELP",			"分布: Weibull\n范围: 正连续。\n示例: 发动机部件发生故障的时间。（*最小值和最大值为可选）"},			
	{"IDS_MC_SIMULATED_FIELD_DIST_WEIBULL_HELP_IMAGE",		"Weibull.png"},			
	{"IDS_MC_SIMULATED_FIELD_DIST_WEIBULL_HELP_IMAGE_COMMA","Weibull_L.png"},			

	{"IDS_MC_SIMULATED_FIELD_DIST_BETA_HELP",				"分布: Beta\n范围: 连续, 0 - 1。\n示例: 客户购买产品的概率。（*最小值和最大值为可选）"},			
	{"IDS_MC_SIMULATED_FIELD_DIST_BETA_HELP_IMAGE",			"Beta.png"},			
	{"IDS_MC_SIMULATED_FIELD_DIST_BETA_HELP_IMAGE_COMMA",	"Beta_L.png"},			

	{"IDS_MC_SIMULATED_FIELD_DIST_EXPONENTIAL_HELP",		"分布: 指数\n范围: 正连续。\n示例: 在已知距离情况下闪电击中某个位置的可能性。（*最小值和最大值为可选）"},			
	{"IDS_MC_SIMULATED_FIELD_DIST_EXPONENTIAL_HELP_IMAGE",	"Exponential.png"},			
	{"IDS_MC_SIMULATED_FIELD_DIST_EXPONENTIAL_HELP_IMAGE_COMMA","Exponential_L.png"},			

	{"IDS_MC_SIMULATED_FIELD_DIST_RANGE_HELP",				"分布: 范围\n在连续刻度上的一组范围。\n示例: 将响应者按年龄划分为不同类别，'幼儿'、'儿童'、'青少年' 等。"},			
	{"IDS_MC_SIMULATED_FIELD_DIST_RANGE_HELP_IMAGE",		"Ranges.png"},			
	{"IDS_MC_SIMULATED_FIELD_DIST_RANGE_HELP_IMAGE_COMMA",	"Ranges_L.png"},			

	{"IDS_MC_SIMULATED_FIELD_DIST_BERNOULLI_HELP",			"分布: 伯努利\n仅两个值，单个否/是事件。\n示例: 抛单次硬币。"},			
	{"IDS_MC_SIMULATED_FIELD_DIST_BERNOULLI_HELP_IMAGE",	"Bernoulli.png"},			
	{"IDS_MC_SIMULATED_FIELD_DIST_BERNOULLI_HELP_IMAGE_COMMA","Bernoulli_L.png"},			

	{"IDS_MC_SIMULATED_FIELD_DIST_FIXED_HELP",				"分布: 固定\n常量。"},			

	{"IDS_MC_CORRELATION_PANEL_HELP",						"相关性用于确保在模拟输入变量时保留它们之间的关系。例如，身高和体重相关，如果高度的模拟值较高，则可以预计体重的模拟值也应较高。"},
	{"IDS_MC_OPTION_PANEL_HELP",							"“要模拟的个案数”设置每个输入将创建的个案数，它可以是固定数字或基于统计检验。“分布拟合”设置如何从数据创建分布和选择分布。"},
	
	{"IDS_MC_DF_PDF_HELP",									"概率密度函数 - 显示每个值的概率。可以定义区域来确定给定结果的概率。"},
	{"IDS_MC_DF_PDF_HELP_IMAGE",								"PFDexample.png"},
	{"IDS_MC_DF_CDF_HELP_IMAGE",								"CDFexample.png"},
	{"IDS_MC_DF_CDF_HELP",									"累积分布函数 - 显示每个值的累积概率。"},
	
	{"IDS_MC_OUTPUT_TORNADO_HELP",	 						"龙卷风图表 - 将统计值显示为水平条，并在轴线一侧发散。每个条表示不同的输入字段，并从最低到最高排列。"},
	{"IDS_MC_OUTPUT_TORNADO_HELP_IMAGE",							"Tornadoexample.png"},
	{"IDS_MC_OUTPUT_BOXPLOT_HELP",	 							"箱图 - 显示目标值的分布。"},
	{"IDS_MC_OUTPUT_BOXPLOT_HELP_IMAGE",							"Boxexample.png"},
	{"IDS_MC_OUTPUT_SCATTER_PLOT_HELP",	 						"散点图 - 显示目标相对于模拟输入的计算结果。为每个输入创建单独的图表。"},
	{"IDS_MC_OUTPUT_SCATTER_PLOT_HELP_IMAGE",						"ScatterExample.png"},

	{"IDS_MC_SAVE_PANEL_HELP",	 							"计划文件包含运行模拟所需的全部信息。模拟数据是指在模拟运行时创建的所有模拟输入以及计算目标值。"},
	
	//Simulated Parameters
	{"IDS_MC_SIMULATED_PARAM_NAME_MEAN",					"平均值"},
	{"IDS_MC_SIMULATED_PARAM_NAME_STDDEV", 					"标准偏差"},
	{"IDS_MC_SIMULATED_PARAM_NAME_N",					 	"n"},
	{"IDS_MC_SIMULATED_PARAM_NAME_PROB",					"概率"},
	{"IDS_MC_SIMULATED_PARAM_NAME_THRESH",				 	"阈值"},
	{"IDS_MC_SIMULATED_PARAM_NAME_MIN",					 	"最小"},
	{"IDS_MC_SIMULATED_PARAM_NAME_MAX",						"最大"},
	{"IDS_MC_SIMULATED_PARAM_NAME_NBINS",					"nbins"},
	{"IDS_MC_SIMULATED_PARAM_NAME_A",					 	"a"},
	{"IDS_MC_SIMULATED_PARAM_NAME_B",						"b"},	
	{"IDS_MC_SIMULATED_PARAM_NAME_C",						"c"},
	{"IDS_MC_SIMULATED_PARAM_NAME_MODE",				 	"模式"},
	{"IDS_MC_SIMULATED_PARAM_NAME_SHAPE",					"形状"},
	{"IDS_MC_SIMULATED_PARAM_NAME_SCALE",				 	"刻度"},
	{"IDS_MC_SIMULATED_PARAM_NAME_SHAPE_1",					"形状 1"},
	{"IDS_MC_SIMULATED_PARAM_NAME_SHAPE_2",				 	"形状 2"},
	{"IDS_MC_SIMULATED_PARAM_NAME_VALUE",					"值"},
	
	//Simulated Fields
	{"IDS_MC_SIMULATED_FIELD_DIST_NONE",				 	"无"},
	{"IDS_MC_SIMULATED_FIELD_DIST_NORMAL",					"常规"},
	{"IDS_MC_SIMULATED_FIELD_DIST_BINOMIAL",				"二项式"},
	{"IDS_MC_SIMULATED_FIELD_DIST_NEGBIN",				 	"负二项式 - 失败"},
	{"IDS_MC_SIMULATED_FIELD_DIST_NEGBIN_TRIAL",			"负二项式 - 试验"},
	{"IDS_MC_SIMULATED_FIELD_DIST_MULTINOMIAL",	 			"类别"},
	{"IDS_MC_SIMULATED_FIELD_DIST_EMPIRICAL",	 			"经验"},
	{"IDS_MC_SIMULATED_FIELD_DIST_POISSON",					"泊松(I)"},	
	{"IDS_MC_SIMULATED_FIELD_DIST_LOGNORMAL",				"对数正态"},
	{"IDS_MC_SIMULATED_FIELD_DIST_TRIANGULAR",				"三角"},
	{"IDS_MC_SIMULATED_FIELD_DIST_UNIFORM",					"相等"},
	{"IDS_MC_SIMULATED_FIELD_DIST_GAMMA",					"伽玛"},
	{"IDS_MC_SIMULATED_FIELD_DIST_WEIBULL",				 	"Weibull"},
	{"IDS_MC_SIMULATED_FIELD_DIST_BETA",				 	"Beta"},
	{"IDS_MC_SIMULATED_FIELD_DIST_EXPONENTIAL",	 			"指数分布"},
	{"IDS_MC_SIMULATED_FIELD_DIST_RANGE", 					"范围"},
	{"IDS_MC_SIMULATED_FIELD_DIST_BERNOULLI", 				"伯努利"},
	{"IDS_MC_SIMULATED_FIELD_DIST_FIXED", 					"固定"},
	
	{"IDS_MC_SIMULATED_FIELD_DIST_TOOLTIP", 				"{0} 的示例图像"},
	
	//fit details
	{"IDS_MC_FIT_SELECTED_TITLE", 							"拟合详细信息"},
	{"IDS_MC_FIT_SELECTED_FIELD_TO_FIT_LABEL",				"输入(I):"},
	{"IDK_MC_FIT_SELECTED_FIELD_TO_FIT_LABEL_KEY",			KeyEvent.VK_I},
	{"IDS_MC_FIT_SELECTED_GENERATE_FIT_BUTTON", 			"运行重新拟合(R)"},
	{"IDK_MC_FIT_SELECTED_GENERATE_FIT_BUTTON_KEY",			KeyEvent.VK_R},
	{"IDS_MC_FITTED_RESULT_NAME_ARRARY",					new String[] {
			"使用", 
			"分布", 
			"拟合统计数据",
			"参数", 
			"重新拟合"
			
	}},									 	
	{"IDS_MC_FIT_SELECTED_FITTED_TABLE_LABEL",				"分布(D):"},
	{"IDK_MC_FIT_SELECTED_FITTED_TABLE_LABEL_KEY",			KeyEvent.VK_D},
	{"IDS_MC_FIT_SELECTED_MLEVL_LABEL",						"视为（测量）(M):"},
	{"IDK_MC_FIT_SELECTED_MLEVL_LABEL_KEY",					KeyEvent.VK_M},
	{"IDS_MC_FIT_SELECTED_FITTED_COLUMN_ARRAY",				new String[] {
			"是", 
			"否"
			
	}},	
	{"IDS_MC_FIT_SELECTED_NOT_FIT",							"不拟合"},
	{"IDS_MC_FIT_SELECTED_CANNOT_BE_FIT",					"无法拟合"},
	{"IDS_MC_FIT_SELECTED_NOT_USED",						"不使用"},
	{"IDS_MC_FIT_SELECTED_USE",								"使用"},
	{"IDS_MC_FIT_SELECTED_FIT",								"拟合"},
	
	{"IMS_MC_MLEVEL_CONTINOUS",								"连续"},
	
	//Sensitivity
	{"IDS_MC_SENSITIVITY_TITLE",								"敏感度分析"},
	{"IDS_MC_SENSITIVITY_MESSAGE",								"可迭代单个模拟字段或固定值以执行敏感度分析。通过改变单个参数来检验不同值对目标的影响。"},
	{"IDS_MC_SENSITIVITY_NUM_ITERATIOM_SPINNER",				"输入(N):"},
	{"IDS_MC_SENSITIVITY_MANUALLY_SET_BUTTON",					"无迭代(N)"},
	{"IDK_MC_SENSITIVITY_MANUALLY_SET_BUTTON_KEY",				KeyEvent.VK_N},
	{"IDS_MC_SENSITIVITY_THROUGH_ITERATION_BUTTON", 			"迭代(I)"},
	{"IDK_MC_SENSITIVITY_THROUGH_ITERATION_BUTTON_KEY",			KeyEvent.VK_I},
	{"IDS_MC_SENSITIVITY_PARAMETER_COMBO",						"迭代参数(P):"},
	{"IDK_MC_SENSITIVITY_PARAMETER_COMBO_KEY",			KeyEvent.VK_P},
	{"IDS_MC_SENSITIVITY_PARAMETER_TABLE_LABEL",				"迭代参数值(V):"},
	{"IDK_MC_SENSITIVITY_PARAMETER_TABLE_LABEL_KEY",				KeyEvent.VK_V},
	{"IDS_MC_SENSITIVITY_PARAMETER_TABLE_COLUMN_ARRAY",			new  String[]{
			"",
			"值",
			}},
	
	//Correlation
	
	{"IDS_MC_CORRELATION_RECALCULATE_BUTTON",					"当拟合时重新计算相关性(C)"},
	{"IDK_MC_CORRELATION_RECALCULATE_BUTTON_KEY",					KeyEvent.VK_C},
	{"IDS_MC_CORRELATION_DONNOT_BUTTON", 						"当拟合时不重新计算相关性(D)"},
	{"IDK_MC_CORRELATION_DONNOT_BUTTON_KEY",						KeyEvent.VK_D},
	{"IDS_MC_CORRELATION_STRUCT_COMBO",							"相关性结构(C):"},
	{"IDK_MC_CORRELATION_STRUCT_COMBO_KEY",						KeyEvent.VK_C},
	{"IDS_MC_CORRELATION_STRUCT_COMBO_ARRAY", 					new  String[]{
			"未结构化",
			"具有恒定对角的一阶因子",
			}},
	{"IDS_MC_CORRELATION_RESET_BUTTON", 				"重置(F)"},
	{"IDK_MC_CORRELATION_RESET_BUTTON_KEY",				KeyEvent.VK_F},
	{"IDS_MC_CORRELATION_VALIDATE_BUTTON", 				"验证(F)"},
	{"IDK_MC_CORRELATION_VALIDATE_BUTTON_KEY",			KeyEvent.VK_F},
	{"IDS_MC_CORRELATION_TABLE_LABEL", 					"相关性(O):"},
	{"IDK_MC_CORRELATION_TABLE_LABEL_KEY",				KeyEvent.VK_O},
	{"IDS_MC_CORRELATION_REST_MESG", 					"将所有相关性值重置为 0？"},
	{"IDS_MC_CORRELATION_CORR_CROSSTAB_CHECK", 			"将拟合的多向列联表用于带有分类分布的输入(U)"},
	{"IDK_MC_CORRELATION_CORR_CROSSTAB_CHECK_KEY",		KeyEvent.VK_U},
	{"IDS_MC_CORRELATION_CONTIGENCY_FROM_DATA_BUTTON", 	"从活动的数据集计算列联表(M)"},
	{"IDK_MC_CORRELATION_CONTIGENCY_FROM_DATA_BUTTON_KEY",KeyEvent.VK_M},
	{"IDS_MC_CORRELATION_CONTIGENCY_FROM_PLAN_BUTTON",	"从装入的模拟计划使用列联表(N)"},
	{"IDK_MC_CORRELATION_CONTIGENCY_FROM_PLAN_BUTTON_KEY",KeyEvent.VK_N},
	{"IDK_MC_CORRELATION_CORR_CROSSTAB_INFO", 			"当从活动的数据集计算表格时，所有带有分类分布的拟合输入都包含在列联表中。修改输入将会从列联表中将其除去。"},
	
	//Options
	{"IDS_MC_OPTION_MAX_CASES_TITLE",							"要模拟的个案数"},
	{"IDS_MC_OPTION_NUM_SIMULATED_CASE_LABEL",					"最大个案数(M):"},
	{"IDS_MC_OPTION_TARGET_COMBO_LABEL",						"停止标准目标(S):"},
	{"IDK_MC_OPTION_TARGET_COMBO_LABEL_KEY",						KeyEvent.VK_S},
	{"IDK_MC_OPTION_NUM_SIMULATED_CASE_LABEL_KEY",				KeyEvent.VK_M},
	{"IDS_MC_OPTION_NUM_SIMULATED_CASE_LABEL_TAIL",				"（应用到所有三个停止标准）"},
	{"IDS_MC_OPTION_STOP_CRITERIA_LABEL",						"停止标准"},
	{"IDS_MC_OPTION_STOP_CRITERIA_RADIO_NONE",					"持续至达到最大数量(X)"},
	{"IDK_MC_OPTION_STOP_CRITERIA_RADIO_NONE_KEY",				KeyEvent.VK_X},
	{"IDS_MC_OPTION_STOP_CRITERIA_RADIO_BY_TAIL",				"当尾部已抽样时停止(T)"},
	{"IDK_MC_OPTION_STOP_CRITERIA_RADIO_BY_TAIL_KEY",				KeyEvent.VK_T},
	{"IDS_MC_OPTION_STOP_TAIL_TYPE",							"类型(Y):"},
	{"IDK_MC_OPTION_STOP_TAIL_TYPE_KEY",							KeyEvent.VK_Y},
	{"IDS_MC_OPTION_STOP_TAIL_TYPE_ARRAY",						new String[] {
			"百分位", 
			"值"
	}},
	{"IDS_MC_OPTION_STOP_TAIL_SIDE",							"左/右侧(D):"},
	{"IDK_MC_OPTION_STOP_TAIL_SIDE_KEY",							KeyEvent.VK_D},
	{"IDS_MC_OPTION_STOP_TAIL_SIDE_ARRAY",						new String[] {
			"左", 
			"右"
	}},
	{"IDS_MC_OPTION_STOP_TAIL_PERCENTILE",						"百分位(P)"},
	{"IDK_MC_OPTION_STOP_TAIL_PERCENTILE_KEY",					KeyEvent.VK_P},
	{"IDS_MC_OPTION_STOP_TAIL_FREQ",							"频率(Q):"},
	{"IDK_MC_OPTION_STOP_TAIL_FREQ_KEY",							KeyEvent.VK_Q },
	{"IDS_MC_OPTION_STOP_TAIL_VALUE",							"值(V):"},
	{"IDK_MC_OPTION_STOP_TAIL_VALUE_KEY",							KeyEvent.VK_V},
	
	{"IDS_MC_OPTION_STOP_CRITERIA_RADIO_BY_THRESHOLD",			"当平均值置信区间处于指定阈值内时停止(W)"},
	{"IDK_MC_OPTION_STOP_CRITERIA_RADIO_BY_THRESHOLD_KEY",		KeyEvent.VK_W},
	{"IDS_MC_OPTION_STOP_CRITERIA_THRESH_TYPE",					"阈值类型(Y):"},
	{"IDK_MC_OPTION_STOP_CRITERIA_THRESH_TYPE_KEY",				KeyEvent.VK_Y},
	{"IDS_MC_OPTION_STOP_THRESH_TYPE_ARRAY",					new String[] {
			"百分比", 
			"值"
	}},
	{"IDS_MC_OPTION_STOP_THRESH_PERCENTILE",					"阈值（百分比）(P):"},
	{"IDK_MC_OPTION_STOP_THRESH_PERCENTILE_KEY",					KeyEvent.VK_P},
	{"IDS_MC_OPTION_STOP_CRITERIA_CONFIDENCE",					"置信度(C):"},
	{"IDK_MC_OPTION_STOP_CRITERIA_CONFIDENCE_KEY",				KeyEvent.VK_C},
	{"IDS_MC_OPTION_STOP_THRESH_VALUE",							"阈值（值）(V):"},
	{"IDK_MC_OPTION_STOP_THRESH_VALUE_KEY",						KeyEvent.VK_V},
	
	{"IDS_MC_OPTION_EMPIRICAL_PANLE_TITLE",						"经验分布"},
	{"IDS_MC_OPTION_EMPIRICAL_BIN_LABEL",						"分箱(I):"},
	{"IDK_MC_OPTION_EMPIRICAL_BIN_LABEL_KEY",						KeyEvent.VK_I},
	
	{"IDS_MC_OPTION_RANDOM_SEED_PANLE_TITLE",					"随机数种子"},
	{"IDS_MC_OPTION_SEED_CHECK",								"复制结果(C)"},
	{"IDK_MC_OPTION_SEED_CHECK_KEY",								KeyEvent.VK_C},
	{"IDS_MC_OPTION_SEED_GENERATE_BUTTON",						"生成(G)"},
	{"IDK_MC_OPTION_SEED_GENERATE_BUTTON_KEY",		KeyEvent.VK_G},
	{"IDS_MC_OPTION_SEED_FIELD_LABEL",				"随机数种子(E):"},
	{"IDK_MC_OPTION_SEED_FIELD_LABEL_KEY",			KeyEvent.VK_E},
	{"IDS_MC_OPTION_STOP_CRITERIA_PERCENT_LABEL",	"百分比"},
	
	{"IDS_MC_OPTION_FITTING_TITLE",					"拟合"},
	{"IDS_MC_OPTION_NUM_CASES_TO_USE_LABEL",		"要抽样的个案数"},
	{"IDS_MC_OPTION_LIMIT_TO_N_LABEL",				"限制为 N 个个案(O):"},
	{"IDK_MC_OPTION_LIMIT_TO_N_LABEL_KEY",			KeyEvent.VK_O},
	{"IDS_MC_OPTION_LIMIT_TO_N_FIELD",				"N:"},
	{"IDK_MC_OPTION_LIMIT_TO_N_FIELD_KEY",			KeyEvent.VK_N},
	{"IDS_MC_OPTION_ALL_CASE_LABEL",				"所有个案(A)"},
	{"IDK_MC_OPTION_ALL_CASE_LABEL_KEY",				KeyEvent.VK_A},
	{"IDS_MC_OPTION_FIT_FOR_CAT_FIELD_LABEL",		"分类字段拟合优度"},
	{"IDS_MC_OPTION_CHI_SQUARE_LABEL",				"卡方(I)"},
	{"IDK_MC_OPTION_CHI_SQUARE_LABEL_KEY",			KeyEvent.VK_I},
	{"IDS_MC_OPTION_KS_CATE_LABEL",					"Kolmogorov-Smirnov"},
	{"IDK_MC_OPTION_KS_CATE_LABEL_KEY",				KeyEvent.VK_K},
	{"IDS_MC_OPTION_FIT_FOR_SCALE_FIELD_LABEL",		"拟合优度标准（连续）"},
	{"IDS_MC_OPTION_ANDERSON_DARLING_LABEL",		"Anderson-Darling"},
	{"IDK_MC_OPTION_ANDERSON_DARLING_LABEL_KEY",		KeyEvent.VK_D},
	{"IDS_MC_OPTION_KS_SCALE_LABEL",				"Kolmogorov-Smirnov"},
	{"IDK_MC_OPTION_KS_SCALE_LABEL_KEY",				KeyEvent.VK_V},
	{"IDS_MC_OPTION_CAT_MISSING_LABEL",				"带有分类分布的输入的用户缺失值"},
	{"IDS_MC_OPTION_CAT_EXCLUDE_BUTTON",			"排除(L)"},
	{"IDK_MC_OPTION_CAT_EXCLUDE_BUTTON_KEY",			KeyEvent.VK_L},
	{"IDS_MC_OPTION_CAT_INCLUDE_BUTTON",			"包括(N)"},
	{"IDK_MC_OPTION_CAT_INCLUDE_BUTTON_KEY",			KeyEvent.VK_N},
	
	
	{"IDS_MC_DFUNCTIONS_PDF_CHECK",								"概率密度函数(PDF)"},
	{"IDK_MC_DFUNCTIONS_PDF_CHECK_KEY",								KeyEvent.VK_P},
	{"IDS_MC_DFUNCTIONS_CDF_CHECK",								"累积分布函数(CDF)"},
	{"IDK_MC_DFUNCTIONS_CDF_CHECK_KEY",								KeyEvent.VK_C},
	{"IDS_MC_DFUNCTIONS_SLIDER_PANEL_TITLE",					"滑块位置"},
	{"IDS_MC_DFUNCTIONS_SLIDER_SET_CHECK",						"设置滑块的起始位置(L)"},
	{"IDK_MC_DFUNCTIONS_SLIDER_SET_CHECK_KEY",					KeyEvent.VK_L},
	{"IDS_MC_DFUNCTIONS_SLIDER_LOWER_LABEL",					"下限(W)"},
	{"IDK_MC_DFUNCTIONS_SLIDER_LOWER_LABEL_KEY",					KeyEvent.VK_W},
	{"IDS_MC_DFUNCTIONS_SLIDER_UPPER_LABEL",					"上限(U)"},
	{"IDK_MC_DFUNCTIONS_SLIDER_UPPER_LABEL_KEY",					KeyEvent.VK_U},
	{"IDS_MC_DFUNCTIONS_SLIDER_NEG_INF_CHECK",					"负无穷大(F)"},
	{"IDK_MC_DFUNCTIONS_SLIDER_NEG_INF_CHECK_KEY",				KeyEvent.VK_F},
	{"IDS_MC_DFUNCTIONS_SLIDER_POS_INF_CHECK",					"无限大(Y)"},
	{"IDK_MC_DFUNCTIONS_SLIDER_POS_INF_CHECK_KEY",				KeyEvent.VK_Y},
	{"IDS_MC_DFUNCTIONS_REF_PANEL_TITLE",						"参考线（连续）"},
	{"IDS_MC_DFUNCTIONS_REF_MEAN_CHECK",						"平均值(M)"},
	{"IDK_MC_DFUNCTIONS_REF_MEAN_CHECK_KEY",						KeyEvent.VK_M},
	{"IDS_MC_DFUNCTIONS_REF_MEDIAN_CHECK",						"中位数(D)"},
	{"IDK_MC_DFUNCTIONS_REF_MEDIAN_CHECK_KEY",					KeyEvent.VK_D},
	{"IDS_MC_DFUNCTIONS_REF_SIGMA_CHECK",						"标准差(S)"},
	{"IDK_MC_DFUNCTIONS_REF_SIGMA_CHECK_KEY",						KeyEvent.VK_S},
	{"IDS_MC_DFUNCTIONS_REF_PERCENTILE_CHECK",					"百分位数(E)"},
	{"IDK_MC_DFUNCTIONS_REF_PERCENTILE_CHECK_KEY",				KeyEvent.VK_E},
	{"IDS_MC_DFUNCTIONS_REF_CUSTOM_CHECK",						"自定义参考线(R)"},
	{"IDK_MC_DFUNCTIONS_REF_CUSTOM_CHECK_KEY",					KeyEvent.VK_R},
	{"IDS_MC_DFUNCTIONS_SIGMA_NUMBER_LABEL",					"数(N)："},
	{"IDK_MC_DFUNCTIONS_SIGMA_NUMBER_LABEL_KEY",					KeyEvent.VK_N},
	{"IDS_MC_DFUNCTIONS_REF_TOP_LABEL",							"顶部(T):"},
	{"IDK_MC_DFUNCTIONS_REF_TOP_LABEL_KEY",						KeyEvent.VK_T},
	{"IDS_MC_DFUNCTIONS_REF_BOTTOM_LABEL",						"底部(B):"},
	{"IDK_MC_DFUNCTIONS_REF_BOTTOM_LABEL_KEY",					KeyEvent.VK_B},	
	{"IDS_MC_DFUNCTIONS_REF_VALUE_LABEL",						"值(V):"},
	{"IDK_MC_DFUNCTIONS_REF_VALUE_LABEL_KEY",						KeyEvent.VK_V},
	
	{"IDS_MC_DFUNCTIONS_OVERLAY_CHECK",							"重叠不同连续目标的结果(O)"},
	{"IDK_MC_DFUNCTIONS_OVERLAY_CHECK_KEY",						KeyEvent.VK_O},
	
	{"IDS_MC_DFUNCTIONS_CAT_PANEL_TITLE",						"分类目标（仅 PDF）"},
	{"IDS_MC_DFUNCTIONS_CAT_GROUP_LABEL",						"要报告的类别值"},
	{"IDS_MC_DFUNCTIONS_PRED_CAT_CHECK",						"预测类别(R)"},
	{"IDK_MC_DFUNCTIONS_PRED_CAT_CHECK_KEY",						KeyEvent.VK_R},
	{"IDS_MC_DFUNCTIONS_PRED_PROB_CHECK",						"预测概率(T)"},
	{"IDK_MC_DFUNCTIONS_PRED_PROB_CHECK_KEY",						KeyEvent.VK_T},
	{"IDS_MC_DFUNCTIONS_BOTH_PRED_PROB_CHECK",					"两者都(B)"},
	{"IDK_MC_DFUNCTIONS_BOTH_PRED_PROB_CHECK_KEY",				KeyEvent.VK_B},
	{"IDS_MC_DFUNCTIONS_GROUPING_LABEL",						"为敏感度分析分组"},
	{"IDS_MC_DFUNCTIONS_GROUP_CAT_BUTTON",						"类别分组(G)"},
	{"IDK_MC_DFUNCTIONS_GROUP_CAT_BUTTON_KEY",					KeyEvent.VK_G},
	{"IDS_MC_DFUNCTIONS_GROUP_ITERATION_BUTTON",				"迭代分组(I)"},
	{"IDK_MC_DFUNCTIONS_GROUP_ITERATION_BUTTON_KEY",				KeyEvent.VK_I},
	
	{"IDS_MC_OUTPUT_TORNADO_CHART_TITLE",						"龙卷风图表"},
	{"IDS_MC_OUTPUT_BOXPLOT_CHECK",								"目标分布箱图(B)"},
	{"IDK_MC_OUTPUT_BOXPLOT_CHECK_KEY",							KeyEvent.VK_B},
	{"IDS_MC_OUTPUT_OVERLAY_CHECK",								"重叠不同目标的结果(A)"},
	{"IDK_MC_OUTPUT_OVERLAY_CHECK_KEY",							KeyEvent.VK_A},
	{"IDS_MC_OUTPUT_TORNADO_CHECK",								"目标和输入的相关性（龙卷风图表）(T)"},
	{"IDK_MC_OUTPUT_TORNADO_CHECK_KEY",							KeyEvent.VK_T},
	{"IDS_MC_OUTPUT_USE_ORDINAL_CHECK",							"对有序变量使用多列和多序类相关性(P)"},
	{"IDK_MC_OUTPUT_USE_ORDINAL_CHECK_KEY",						KeyEvent.VK_P},
	{"IDS_MC_OUTPUT_CONTRI_TO_VARIANCE_CHECK",					"对方差的贡献（龙卷风图表）(V)"},
	{"IDK_MC_OUTPUT_CONTRI_TO_VARIANCE_CHECK_KEY",				KeyEvent.VK_V},
	{"IDS_MC_OUTPUT_SENSITIVITY_TO_CHAHNGE_CHECK",				"目标对变化的敏感度（龙卷风图表）(N)"},
	{"IDK_MC_OUTPUT_SENSITIVITY_TO_CHAHNGE_CHECK_KEY",			KeyEvent.VK_N},
	{"IDS_MC_OUTPUT_INPUT_STDDEV_LABEL",						"输入调制（标准差）(P):"},
	{"IDK_MC_OUTPUT_INPUT_STDDEV_LABEL_KEY",						KeyEvent.VK_P},
	{"IDS_MC_OUTPUT_SCATTERPLOT_MATRIX_CHECK",					"目标与输入散点图(U)"},
	{"IDK_MC_OUTPUT_SCATTERPLOT_MATRIX_CHECK_KEY",				KeyEvent.VK_U},
	
	{"IDS_MC_OUTPUT_PERCENTILE_VALUE_PANEL_TITLE",				"目标分布的百分位值"},
	{"IDS_MC_OUTPUT_CREATE_TABLE_CHECK",						"创建百分位数值表(L)"},
	{"IDK_MC_OUTPUT_CREATE_TABLE_CHECK_KEY",						KeyEvent.VK_L},
	{"IDS_MC_OUTPUT_QUARTILE_CHECK",							"四分位数(Q)"},
	{"IDK_MC_OUTPUT_QUARTILE_CHECK_KEY",							KeyEvent.VK_Q},
	{"IDS_MC_OUTPUT_PRED_PROB_CHECK",							"预测概率(P)"},
	{"IDK_MC_OUTPUT_PRED_PROB_CHECK_KEY",							KeyEvent.VK_P},
	{"IDS_MC_OUTPUT_INVERVAL_CHECK",							"区间(E)"},
	{"IDK_MC_OUTPUT_INVERVAL_CHECK_KEY",							KeyEvent.VK_E},
	{"IDS_MC_OUTPUT_INVERVAL_LABEL",							"数(M)："},
	{"IDK_MC_OUTPUT_INVERVAL_LABEL_KEY",							KeyEvent.VK_M},
	{"IDS_MC_OUTPUT_CUSTOM_PERCENT_CHECK",						"自定义百分位数(U)"},
	{"IDK_MC_OUTPUT_CUSTOM_PERCENT_CHECK_KEY",					KeyEvent.VK_U},
	{"IDS_MC_OUTPUT_CUSTOM_PERCENTILE_LABEL",					"值(V):"},
	{"IDK_MC_OUTPUT_CUSTOM_PERCENTILE_LABEL_KEY",					KeyEvent.VK_V},

	{"IDS_MC_OUTPUT_DESCRIB_CHECK",								"目标分布的描述统计(D)"},
	{"IDK_MC_OUTPUT_DESCRIB_CHECK_KEY",							KeyEvent.VK_D},
	{"IDS_MC_OUTPUT_CONF_INTERVAL_LABEL",						"置信度(%)(F):"},
	{"IDK_MC_OUTPUT_CONF_INTERVAL_LABEL_KEY",						KeyEvent.VK_F},
	{"IDS_MC_OUTPUT_SIM_TARGET_LABEL",							"在输出中包含的模拟输入(O):"},
	{"IDK_MC_OUTPUT_SIM_TARGET_LABEL_KEY",						KeyEvent.VK_O},
	{"IDS_MC_OUTPUT_CORRELATION_CROSSTAB_CHECK",				"输入的相关性和列联表(Y)"},
	{"IDK_MC_OUTPUT_CORRELATION_CROSSTAB_CHECK_KEY",				KeyEvent.VK_Y},
	{"IDS_MC_OUTPUT_FORMAT_TABLE_LABEL",						"显示格式(S):"},
	{"IDK_MC_OUTPUT_FORMAT_TABLE_LABEL_KEY",						KeyEvent.VK_S},
	{"IDS_MC_OUTPUT_FORMAT_TABLE_COLUMN_NAME",						new  String[]{
			"字段",
			"格式",
			"小数"
			}},
	{"IDS_MC_OUTPUT_FORMAT_TABLE_FORMAT_COMBO",						new  String[]{
			"数值",
			"点",
			"逗号",
			"百分比",
			"科学记数法",
			"美元",
			"货币 (CCA)",
			"货币 (CCB)",
			"货币 (CCC)",
			"货币 (CCD)",
			"货币 (CCE)",
			"受限数值"
			}},
	
	
	{"IDS_MC_OUTPUT_SAVE_SIMULATION_FILE_TITLE",				"保存模拟计划"},
	{"IDS_MC_OUTPUT_SAVE_PLAN_FILE_FILTER",						"SPSS 模拟计划(*.splan)"},
	{"IDS_MC_OUTPUT_SAVE_PLAN_FILE_FILTER_EXTN",				".splan"},
	{"IDS_MC_OPEN_SIMULATION_PLAN_FILE_TITLE",					" 打开模拟计划"},
	{"IDS_MC_OUTPUT_LIMIT_TABLE_LABEL",							"连续目标的限制范围(G)："},
	{"IDK_MC_OUTPUT_LIMIT_TABLE_LABEL_KEY",						KeyEvent.VK_G},
	{"IDS_MC_OUTPUT_LIMIT_TABLE_COLUMN_NAME",	 new String[] {
			"目标", 
			"限制", 
			"最小值", 
			"最大值"
	}},			
	{"IDS_MC_OUTPUT_LIMIT_VALUE_COMBO",	 new String[] {
			"无",
			"下限",
			"上限",
			"两者"
	}},
	{"IDS_MC_SAVE_PLAN_FILE_CHECK",							"保存该模拟的计划文件(S)"},
	{"IDK_MC_SAVE_PLAN_FILE_CHECK_KEY",						KeyEvent.VK_S},
	{"IDS_MC_SAVE_PLAN_FILE_LABEL",							"文件(F)："},
	{"IDK_MC_SAVE_PLAN_FILE_LABEL_KEY",						KeyEvent.VK_F},
	{"IDS_MC_SAVE_PLAN_FILE_BUTTON",						"浏览(B)..."},
	{"IDK_MC_SAVE_PLAN_FILE_BUTTON_KEY",						KeyEvent.VK_B},
	{"IDS_MC_SAVE_PLAN_BROWSE_BUTTON",						"浏览(O)..."},
	{"IDK_MC_SAVE_PLAN_BROWSE_BUTTON_KEY",					KeyEvent.VK_O},
	{"IDS_MC_SAVE_SIM_DATA_CHECK",							"将模拟数据保存为新数据文件(D)"},
	{"IDK_MC_SAVE_SIM_DATA_CHECK_KEY",						KeyEvent.VK_D},
	{"IDS_MC_SAVE_SAV_FILE_LABEL",							"文件(L)："},
	{"IDK_MC_SAVE_SAV_FILE_LABEL_KEY",						KeyEvent.VK_L},
	{"IDS_MC_SAVE_AS_SAV_FILE_BUTTON",						"新 SPSS Statistics 数据文件(W)"},
	{"IDK_MC_SAVE_AS_SAV_FILE_BUTTON_KEY",					KeyEvent.VK_W},
	{"IDS_MC_SAVE_SAV_BROWSE_BUTTON",						"浏览(O)..."},
	{"IDK_MC_SAVE_SAV_BROWSE_BUTTON_KEY",						KeyEvent.VK_O},
	{"IDS_MC_SAVE_DATASET_BUTTON",							"新的数据集(A)"},
	{"IDK_MC_SAVE_DATASET_BUTTON_KEY",						KeyEvent.VK_A},
	{"IDS_MC_SAVE_DATASET_LABEL",							"数据集名称(N):"},
	{"IDK_MC_SAVE_DATASET_LABEL_KEY",							KeyEvent.VK_N},
	{"IDS_MC_SAVE_EXCEL_FILE_LABEL",						"文件(L)："},
	{"IDK_MC_SAVE_EXCEL_FILE_LABEL_KEY",						KeyEvent.VK_L},
	{"IDS_MC_SAVE_AS_EXCEL_FILE_BUTTON",					"Excel 文件"},
	{"IDK_MC_SAVE_AS_EXCEL_FILE_BUTTON_KEY",					KeyEvent.VK_X},
	{"IDS_MC_SAVE_EXCEL_BROWSE_BUTTON",						"浏览(O)..."},
	{"IDK_MC_SAVE_EXCEL_BROWSE_BUTTON_KEY",					KeyEvent.VK_O},
	
	///MC Gating Section----------------------------------------------------------------------------
	{"IDS_SIMPLE_SIMULATION_TITLE",						"运行模拟"},
	
	//Tabs
	{"IDS_MC_SIMPLE_SIMULATION_TAB",						"模拟"},
	{"IDS_MC_SIMPLE_OUTPUT_TAB",							"输出"},
	
	//Tab Simulation
	{"IDS_MC_SIMPLE_SIM_TAB_FIELDS_TO_SIMULATE_LABEL",		"要模拟的字段"},
	{"IDS_MC_SIMPLE_SIMULATION_INPUTS_LABEL",				"模拟输入(U)："},
	{"IDK_MC_SIMPLE_SIMULATION_INPUTS_LABEL_KEY",				KeyEvent.VK_U},
	{"IDS_MC_SIMPLE_SIM_TAB_REFITALL_BUTTON",				"重新拟合全部(A)"},
	{"IDK_MC_SIMPLE_SIM_TAB_REFITALL_BUTTON_KEY",				KeyEvent.VK_A},
	{"IDS_MC_SIMPLE_SIM_TAB_SENSITIVITY_BUTTON",			"敏感度分析(S)..."},
	{"IDK_MC_SIMPLE_SIM_TAB_SENSITIVITY_BUTTON_KEY",			KeyEvent.VK_S},
	{"IDS_MC_SIMPLE_MISSING_HANDLE_CHECK",					"拟合时包括分类输入的用户缺失值(I)"},
	{"IDK_MC_SIMPLE_MISSING_HANDLE_CHECK_KEY",				KeyEvent.VK_I},
	{"IDS_MC_SIMPLE_SIMULATION_NAME_LABEL",					"名称:"},
	{"IDS_MC_SIMPLE_SIMULATION_FIT_TO_FIELD_RADIO",			"拟合到数据集中的字段(T)"},
	{"IDK_MC_SIMPLE_SIMULATION_FIT_TO_FIELD_RADIO_KEY",		KeyEvent.VK_T},
	{"IDS_MC_SIMPLE_SIMULATION_FIELD_COMBO_LABEL",			"字段(E):"},
	{"IDK_MC_SIMPLE_SIMULATION_FIELD_COMBO_LABEL_KEY",		KeyEvent.VK_E},
	
	{"IDS_MC_SIMPLE_SIMULATION_EDIT_THE_PARAMS_RADIO",		"手动设置分布(M)"},
	{"IDK_MC_SIMPLE_SIMULATION_EDIT_THE_PARAMS_RADIO_KEY",	KeyEvent.VK_M},
	{"IDS_MC_SIMPLE_SIMULATION_DISTRIBUTIONS_COMBO_LABEL",	"分布(D):"},
	{"IDK_MC_SIMPLE_SIMULATION_DISTRIBUTIONS_COMBO_LABEL_KEY",	KeyEvent.VK_D},
	{"IDS_MC_SIMPLE_SIMULATION_PARAMS_TABLE_LABEL",			"参数(P):"},
	{"IDK_MC_SIMPLE_SIMULATION_PARAMS_TABLE_LABEL_KEY",		KeyEvent.VK_P},
	
	
	//Tab Output
	{"IDS_MC_SIMPLE_OUTPUT_TAB_OTHERCHARTSTABLES_GROUPBOX",	"其他图表和表格"},
	{"IDS_MC_SIMPLE_OUTPUT_TAB_TORNADO_CHARTS_GROUPBOX",	"龙卷风图表"},
	{"IDS_MC_SIMPLE_OUTPUT_TAB_DENSITY_FUNCTIONS_GROUPBOX",	"密度函数"},
	{"IDS_MC_SIMPLE_OUTPUT_TAB_SAVE_GROUPBOX",	"保存"},
	
	{"IDS_MC_SIMPLE_OUTPUT_PDF_CHECK",	"概率密度函数(PDF)"},
	{"IDK_MC_SIMPLE_OUTPUT_PDF_CHECK_KEY",	KeyEvent.VK_P},
	{"IDS_MC_SIMPLE_OUTPUT_CDF_CHECK",	"累积分布函数(CDF)"},
	{"IDK_MC_SIMPLE_OUTPUT_CDF_CHECK_KEY",	KeyEvent.VK_C},
	{"IDS_MC_SIMPLE_OUTPUT_TORNADO_CHECK",	"目标和输入的相关性(T)"},
	{"IDK_MC_SIMPLE_OUTPUT_TORNADO_CHECK_KEY",	KeyEvent.VK_T},
	{"IDS_MC_SIMPLE_OUTPUT_CONTRI_TO_VARIANCE_CHECK",	"对方差的贡献(V)"},
	{"IDK_MC_SIMPLE_OUTPUT_CONTRI_TO_VARIANCE_CHECK_KEY",	KeyEvent.VK_V},
	{"IDS_MC_SIMPLE_OUTPUT_SENSITIVITY_TO_CHANGE_CHECK",	"目标对变化的敏感度(I)"},
	{"IDK_MC_SIMPLE_OUTPUT_SENSITIVITY_TO_CHANGE_CHECK_KEY",	KeyEvent.VK_I},
	{"IDS_MC_SIMPLE_OUTPUT_CORRELATION_CROSSTAB_CHECK",	    "输入的相关性和列联表(Y)"},
	{"IDK_MC_SIMPLE_OUTPUT_CORRELATION_CROSSTAB_CHECK_KEY",	KeyEvent.VK_Y},
	{"IDS_MC_SIMPLE_OUTPUT_SCATTERPLOT_MATRIX_CHECK",	    "目标与输入散点图(U)"},
	{"IDK_MC_SIMPLE_OUTPUT_SCATTERPLOT_MATRIX_CHECK_KEY",	    KeyEvent.VK_U},
	{"IDS_MC_SIMPLE_OUTPUT_BOXPLOT_CHECK",	                "目标分布箱图(B)"},
	{"IDK_MC_SIMPLE_OUTPUT_BOXPLOT_CHECK_KEY",	            KeyEvent.VK_B},
	{"IDS_MC_SIMPLE_OUTPUT_QUARTILE_TABLE_CHECK",	    	"四分位数表(Q)"},
	{"IDK_MC_SIMPLE_OUTPUT_QUARTILE_TABLE_CHECK_KEY",	    	KeyEvent.VK_Q},
	{"IDS_MC_SIMPLE_OUTPUT_OVERLAY_CHECK",	    			"重叠不同目标的结果(Y)"},
	{"IDK_MC_SIMPLE_OUTPUT_OVERLAY_CHECK_KEY",	    		KeyEvent.VK_Y},
	
	{"IDS_MC_SIMPLE_OPEN_DIFF_PLAN_FILE",	    			"打开其他计划文件(E)..."},
	{"IDK_MC_SIMPLE_OPEN_DIFF_PLAN_FILE_KEY",	    			KeyEvent.VK_E},
	
	{"IDS_MC_SIMPLE_PLAN_LABEL_TEXT",	    				"计划(N):"},
	{"IDK_MC_SIMPLE_PLAN_LABEL_TEXT_KEY",	    			KeyEvent.VK_N},
	{"IDS_MC_SIMPLE_UPDATED_LABEL_TEXT",	    				"已更新(U):"},
	{"IDK_MC_SIM PLE_UPDATED_LABEL_TEXT_KEY",	    			KeyEvent.VK_U},
	
	{"IDS_MC_SIMPLE_SAVE_PLAN_FILE_CHECK",	    			"保存该模拟的计划文件(S)"},
	{"IDK_MC_SIMPLE_SAVE_PLAN_FILE_CHECK_KEY",	    			KeyEvent.VK_S},	{"IDS_MC_SIMPLE_SAVE_PLAN_FILE_BUTTON",						"浏览(B)..."},
	{"IDK_MC_SIMPLE_SAVE_PLAN_FILE_BUTTON_KEY",						KeyEvent.VK_B},
	{"IDS_MC_SIMPLE_SAVE_PLAN_BROWSE_BUTTON",						"浏览(V)..."},
	{"IDK_MC_SIMPLE_SAVE_PLAN_BROWSE_BUTTON_KEY",					KeyEvent.VK_V},
	{"IDS_MC_SIMPLE_SAVE_SIM_DATA_CHECK",							"将模拟数据保存为新数据文件(D)"},
	{"IDK_MC_SIMPLE_SAVE_SIM_DATA_CHECK_KEY",						KeyEvent.VK_D},
	{"IDS_MC_SIMPLE_SAVE_SAV_FILE_LABEL",							"文件(L)："},
	{"IDK_MC_SIMPLE_SAVE_SAV_FILE_LABEL_KEY",						KeyEvent.VK_L},
	{"IDS_MC_SIMPLE_SAVE_AS_SAV_FILE_BUTTON",						"新 SPSS Statistics 数据文件(W)"},
	{"IDK_MC_SIMPLE_SAVE_AS_SAV_FILE_BUTTON_KEY",					KeyEvent.VK_W},
	{"IDS_MC_SIMPLE_SAVE_SAV_BROWSE_BUTTON",						"浏览(O)..."},
	{"IDK_MC_SIMPLE_SAVE_SAV_BROWSE_BUTTON_KEY",						KeyEvent.VK_O},
	{"IDS_MC_SIMPLE_SAVE_DATASET_BUTTON",							"新的数据集(A)"},
	{"IDK_MC_SIMPLE_SAVE_DATASET_BUTTON_KEY",						KeyEvent.VK_A},
	{"IDS_MC_SIMPLE_SAVE_DATASET_LABEL",							"数据集名称(M):"},
	{"IDK_MC_SIMPLE_SAVE_DATASET_LABEL_KEY",							KeyEvent.VK_M},
	{"IDS_MC_SIMPLE_SAVE_EXCEL_FILE_LABEL",						"文件(L)："},
	{"IDK_MC_SIMPLE_SAVE_EXCEL_FILE_LABEL_KEY",						KeyEvent.VK_L},
	{"IDS_MC_SIMPLE_SAVE_AS_EXCEL_FILE_BUTTON",					"Excel 文件"},
	{"IDK_MC_SIMPLE_SAVE_AS_EXCEL_FILE_BUTTON_KEY",					KeyEvent.VK_X},
	{"IDS_MC_SIMPLE_SAVE_EXCEL_BROWSE_BUTTON",						"浏览(O)..."},
	{"IDK_MC_SIMPLE_SAVE_EXCEL_BROWSE_BUTTON_KEY",					KeyEvent.VK_O},
	
	
	{"IDS_MC_SIMPLE_FIELD_LOCKED",	"已锁定"},
	{"IDS_MC_SIMPLE_FIELD_UNLOCKED",	"已解锁"},
	
	{"IDS_MC_SIMPLE_FIELD_MIN",	" 最小值(M):"},
	{"IDK_MC_SIMPLE_FIELD_MIN_KEY",	KeyEvent.VK_M},
	{"IDS_MC_SIMPLE_FIELD_MAX",	" 最大值(X):"},
	{"IDK_MC_SIMPLE_FIELD_MAX_KEY",	KeyEvent.VK_X},
	///MC Error Section----------------------------------------------------------------------------
	
	{"IDS_MC_ERROR_INVALID_MODEL",	"模型无效或不受 SPSS Statistics 支持"},
	{"IDS_MC_ERROR_NOT_SUPPORTED_MODEL",	"模拟过程不支持模型"},
	{"IDS_MC_ERROR_DEFINED_INPUT_SUB_EMPTY",	"输入名称"},
	{"IDX_MC_FIT_DETAILS_DIST_COMBIN_ERROR",	"经验分布不能与其他分布同时指定。"},
	{"IDX_MC_FIT_DETAILS_DIST_REFIT_ERROR",	"重新拟合出错。"},
	{"IDS_MC_MODEL_PMML_NOT_MATCH",	"选定模型与计划中的现有模型不匹配。添加此新模型将删除该模拟计划中模拟输入的所有分布和参数。是否要更改模型？"},
	{"IDS_MC_MODEL_CHANGE_FROM_EQUATION_TO_MODEL",	"更改模型源将重置“模拟”对话框。是否要更改模型源？"},
	{"IDS_MC_ERROR_ENTER_NUMBER",	"请仅输入一个数字。"},
	{"IDS_MC_ERROR_SUM_OVER_ONE",	"比例总计必须为 1.00。目前总计为 %s"},
	{"IDS_MC_ERROR_DELETE_EQUATION",	"删除 %s 方程？"},
	{"IDS_MC_DUPLICATE_EQUATION_COMMENTS",	"（%s 的副本）"},
	{"IDS_MC_INVALID_PARAMETER_VALUE_MIN_MAX",	"参数范围为 %s 至 %s"},
	{"IDS_MC_INVALID_PARAMETER_VALUE_MIN",	"参数必须大于 0"},
	{"IDS_MC_INVALID_PARAMETER_VALUE_NONE_NEG",	"参数不能为负"},
	
	{"IDS_MC_MIN_GREAT_MAX_ERROR",	"最小值必须小于最大值。"},
	{"IDS_MC_MAX_LESS_MIN_ERROR",	"最大值必须大于最小值。"},
	{"IDS_MC_MAX_MODE_MIN_ERROR",	"最大值必须大于最小值且方式不能小于最小值或者大于最大值。"},
	{"IDS_MC_EXISTING_ITERATION",	"在模拟中一次只能迭代单个输入。是否要删除来自 %s 的迭代？"},
	{"IDS_MC_SAVE_FILED_EMPTY",	"字段不能留空"},
	{"IDS_MC_MODEL_PMML_NO_INPUT",	"模拟过程不支持模型，因为没有输入"},
	{"IDS_MC_ERROR_BOTH_INF",	"您不能同时选择负无穷大和正无穷大。"},
	{"IDS_MC_ERROR_CATS_NOT_MATCH",	"下列分类输入与数据无法拟合。所有具有非缺失值的个案都有无效的类别值。必须手动指定这些输入的有效类别的概率。"},
	{"IDS_MC_ERROR_CANNOT_FIT",	"无法拟合数据，因为不存在有效个案。"},
    {"IDS_MC_ERROR_LIMIT_TABLE",	"最小值不能大于最大值"},
	{"IDS_MC_PLAN_WITH_CONTIGENCY_WARNING",	"所选模拟计划包含分类输入之间的关联的列联表。已将该表中包含的输入设置为只读以防止表和这些输入的分布之间的不一致。\n\n要修改这些输入，请在相关性设置上选择“从活动的数据集计算列联表”。这将从活动数据集重新计算列联表。"},
	{"IDS_MC_CHANGE_FIELD_WARNING",	"从装入的模拟计划使用列联表将丢弃对表中包含的输入所作的任何更改。是否确定要继续？"},
	};		

	
	/**
	 * Slash-separated classpath path, not a dotted package name, so it can be passed to
	 * ClassLoader.getResource. The trailing slash lets an image value be appended directly:
	 * "lock.png" gives "com/qualara/java_client/ui/dialogs/MC/res/images/lock.png".
	 */
	private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/MC/res/images/"; //$NON-NLS-1$


	/**
	 * Get the image resources folder
	 * 
	 */
	public static String getImageFolder() {

		// Returns the same static constant whichever locale's bundle is in use, so translated
		// bundles vary only the file names stored in contents, never the folder they are read
		// from. The path has no leading slash, which suits ClassLoader.getResource;
		// Class.getResource would instead resolve such a path relative to the calling class's own
		// package.
		return IMAGES_DIR;

	}


	/**
	 * Gives the dotted base name, with no locale suffix, in the form ResourceBundle.getBundle
	 * expects, and the library adds the suffixes itself. For example, getBundle with this name and
	 * Locale.SIMPLIFIED_CHINESE first tries the base name plus "_zh_CN", which is this class, and
	 * then more general candidates. Being static, it can be called before any bundle has been
	 * loaded.
	 */
	public static String getDefaultResourceBundleName() {

		// The literal must equal this class's package plus the class name without "_zh_CN". If the
		// package or class is renamed and this string is not, getBundle finds no matching class
		// under the old name and throws MissingResourceException unless some other bundle still
		// carries that name. The form is dotted, unlike the slash form of IMAGES_DIR, because
		// bundle base names are class-style names rather than resource paths.
		return "com.qualara.java_client.ui.dialogs.MC.res.MCResBundle";  //$NON-NLS-1$

	}	
	
	
	/**
	 * ListResourceBundle calls this lazily, the first time a key is looked up or the key set is
	 * requested, and copies the pairs into a HashMap held by that bundle instance. Later lookups
	 * read that map, not this method. getBundle also caches bundle instances per loader and
	 * locale, so the array is normally read only once per cached instance.
	 */
	@Override
	public Object[][] getContents() {

		// Returns the static array itself rather than a copy, so every instance of this bundle
		// reads the same rows. Because the library copies them into its own map on first use,
		// values an instance has already loaded do not follow later changes to the array's
		// elements.
		return contents;

	}
	
	
}
