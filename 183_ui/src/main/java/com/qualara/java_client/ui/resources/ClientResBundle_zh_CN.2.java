package com.qualara.java_client.ui.resources;

import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * Simplified Chinese resource bundle for the client UI. Each row is a {key, value} pair. A value
 * is a display String, an Integer key code used as a mnemonic for "_KEY" keys, or a KeyStroke
 * accelerator for "_SHORTCUT" keys. The KeyStrokes are built from
 * Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() while the class initialises. So the
 * modifier follows the platform, Command on macOS and Ctrl elsewhere, and loading this class needs
 * a non-headless AWT toolkit, because that call throws HeadlessException otherwise.
 */
public class ClientResBundle_zh_CN extends ListResourceBundle {
    /**
     * ui images
     */
    public static String getImageFolder()
    {
        // The path is slash-separated and relative to the classpath root, with no leading slash,
        // for class-loader resource lookups. The trailing slash lets callers append a file name
        // directly: "x.png" becomes ".../images/x.png".
        return "com/qualara/java_client/ui/resources/images/"; //$NON-NLS-1$
    }
    
    /**
     * Returns the base bundle name without any locale suffix. ResourceBundle.getBundle appends the
     * locale itself, which is how "_zh_CN" resolves to this class.
     */
    public static String getDefaultResourceBundleName()
    {
        // The name is dotted, not slashed, because ResourceBundle base names use class-name form.
        return "com.qualara.java_client.ui.resources.ClientResBundle"; //$NON-NLS-1$
    }

    /**
     * private data member for storing contents2
     */
    private static final Object[][] contents2 =
    {
// begin-----------------------------menu: analyze-----------------------------

        new Object[]{"analyze_survival","生存分析(S)"},   //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_survival_TOOLTIP", "生存分析"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_survival_KEY", java.awt.event.KeyEvent.VK_S},  //$NON-NLS-1$
        new Object[]{"analyze_survival_life_tables", "寿命表(L)..."}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_survival_life_tables_TOOLTIP", "寿命表..."}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_survival_life_tables_KEY", java.awt.event.KeyEvent.VK_L }, //$NON-NLS-1$
        new Object[]{"analyze_survival_kaplan_meier", "Kaplan-Meier..."},  // $NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_survival_kaplan_meier_TOOLTIP", "Kaplan-Meier..."},  // $NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_survival_kaplan_meier_KEY", java.awt.event.KeyEvent.VK_K }, //$NON-NLS-1$
        new Object[]{"analyze_survival_cox_reg", "Cox 回归..."},  // $NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-1$
        new Object[]{"analyze_survival_cox_reg_TOOLTIP", "Cox 回归..."},  // $NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-1$
        new Object[]{"analyze_survival_cox_reg_KEY", java.awt.event.KeyEvent.VK_C }, //$NON-NLS-1$  //$NON-NLS-1$
        new Object[]{"analyze_survival_cox_time_cov", "含依时协变量的 Cox..."},  // $NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-1$
        new Object[]{"analyze_survival_cox_time_cov_TOOLTIP", "含依时协变量的 Cox..."},  // $NON-NLS-1$ //$NON-NLS-2$  //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-1$
        new Object[]{"analyze_survival_cox_time_cov_KEY", java.awt.event.KeyEvent.VK_O }, //$NON-NLS-1$  //$NON
        
        
        new Object[]{"analyze_survival_cox_reg_time_cov", "含依时协变量的 Cox..."},
        new Object[]{"analyze_survival_cox_reg_time_cov_KEY", java.awt.event.KeyEvent.VK_O },
        // Multiple response******************************************
        new Object[]{"analyze_mult_resp","多重响应(U)"},           //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_mult_resp_TOOLTIP","多重响应"},      //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_mult_resp_KEY", java.awt.event.KeyEvent.VK_U}, //$NON-NLS-1$
        new Object[]{"analyze_mult_resp_def_sets","定义变量集(D)..."},          //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_mult_resp_def_sets_TOOLTIP","定义集合..."},              //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_mult_resp_def_sets_KEY", java.awt.event.KeyEvent.VK_D}, //$NON-NLS-1$
        new Object[]{"analyze_mult_resp_frequency","频率(F)..."},           //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_mult_resp_frequency_TOOLTIP","频率..."},      //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_mult_resp_frequency_KEY", KeyEvent.VK_F}, //$NON-NLS-1$
        new Object[]{"analyze_mult_resp_crosstabs","交叉表(C)..."},          //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_mult_resp_crosstabs_TOOLTIP","交叉表..."},              //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_mult_resp_crosstabs_KEY", java.awt.event.KeyEvent.VK_C}, //$NON-NLS-1$
        
        new Object[]{"analyze_missing_val","缺失值分析(V)..."},       	//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_missing_val_TOOLTIP","缺失值分析..."},		//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_missing_val_KEY", java.awt.event.KeyEvent.VK_V}, 	//$NON-NLS-1$
        
        // Multiple Imputation
        new Object[]{"analyze_multiple_imputation","多重插补(I)"},  //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_multiple_imputation_TOOLTIP","多重插补"},  //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_multiple_imputation_KEY", KeyEvent.VK_I}, //$NON-NLS-1$
        new Object[]{"analyze_multiple_imputation_analyze_patterns","分析模式(A)..."},  //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_multiple_imputation_analyze_patterns_TOOLTIP","分析模式..."},  //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_multiple_imputation_analyze_patterns_KEY", java.awt.event.KeyEvent.VK_A}, //$NON-NLS-1$
        new Object[]{"analyze_multiple_imputation_impute_missing_data","插补缺失数据值(I)..."}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_multiple_imputation_impute_missing_data_TOOLTIP","插补缺失数据值..."},  //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_multiple_imputation_impute_missing_data_KEY", java.awt.event.KeyEvent.VK_I}, //$NON-NLS-1$
        
        // Complex Samples************************************************
        new Object[]{"analyze_complex_samples", "复杂抽样(L)"},		//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_complex_samples_TOOLTIP", "复杂抽样"},		//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_complex_samples_KEY", KeyEvent.VK_L},		//$NON-NLS-1$
        new Object[]{"analyze_complex_samples_sel", "选择样本(S)..."},	//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_complex_samples_sel_TOOLTIP", "选择样本..."},	//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_complex_samples_sel_KEY", KeyEvent.VK_S},	//$NON-NLS-1$
        new Object[]{"analyze_complex_samples_prepare", "准备分析(P)..."},	//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_complex_samples_prepare_TOOLTIP", "准备分析..."},	//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_complex_samples_prepare_KEY", KeyEvent.VK_P},		//$NON-NLS-1$
        new Object[]{"analyze_complex_samples_frequency", "频率(F)..."},		//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_complex_samples_frequency_TOOLTIP", "频率..."},		//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_complex_samples_frequency_KEY", KeyEvent.VK_F},		//$NON-NLS-1$
        new Object[]{"analyze_complex_samples_desc", "描述(D)..."},		//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_complex_samples_desc_TOOLTIP", "描述..."},		//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_complex_samples_desc_KEY", KeyEvent.VK_D},			//$NON-NLS-1$
        new Object[]{"analyze_complex_samples_crosstabs", "交叉表(C)..."},		//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_complex_samples_crosstabs_TOOLTIP", "交叉表..."},		//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_complex_samples_crosstabs_KEY", KeyEvent.VK_C},			//$NON-NLS-1$
        new Object[]{"analyze_complex_samples_ratios", "比率(R)..."},		//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_complex_samples_ratios_TOOLTIP", "比率..."},		//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_complex_samples_ratios_KEY", KeyEvent.VK_R},			//$NON-NLS-1$
        new Object[]{"analyze_complex_samples_gen_linear", "一般线性模型(G)..."},	//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_complex_samples_gen_linear_TOOLTIP", "一般线性模型"},	//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_complex_samples_gen_linear_KEY", KeyEvent.VK_G},			//$NON-NLS-1$
        new Object[]{"analyze_complex_samples_logit_regr", "Logistic 回归..."},	//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_complex_samples_logit_regr_TOOLTIP", "Logistic 回归..."},	//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_complex_samples_logit_regr_KEY", KeyEvent.VK_L},		//$NON-NLS-1$
        new Object[]{"analyze_complex_samples_ordinal_regr", "有序回归(O)..."},		//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_complex_samples_ordinal_regr_TOOLTIP", "有序回归..."},		//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_complex_samples_ordinal_regr_KEY", KeyEvent.VK_O},		//$NON-NLS-1$
        new Object[]{"analyze_complex_samples_coxreg", "Cox 回归..."},		//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_complex_samples_coxreg_TOOLTIP", "Cox 回归..."},		//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_complex_samples_coxreg_KEY", KeyEvent.VK_X},			//$NON-NLS-1$
        
        // Quality Control
        new Object[]{"analyze_quality_control", "质量控制(Q)"},   //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_quality_control_TOOLTIP", "质量控制"},   //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_quality_control_KEY", java.awt.event.KeyEvent.VK_Q},   //$NON-NLS-1$
        
        // RFM**********************************************************
        new Object[]{"analyze_rfm", "RFM 分析(I)"},	//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_rfm_TOOLTIP", "RFM 分析"},  //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_rfm_KEY", KeyEvent.VK_I},	//$NON-NLS-1$
        new Object[]{"analyze_rfm_transaction", "交易数据(T)..."},	//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_rfm_transaction_TOOLTIP", "交易数据..."},	//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_rfm_transaction_KEY", KeyEvent.VK_T},			//$NON-NLS-1$
        new Object[]{"analyze_rfm_customer", "客户数据(C)..."},		//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_rfm_customer_TOOLTIP", "客户数据..."},		//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_rfm_customer_KEY", KeyEvent.VK_C},			//$NON-NLS-1$
        
// end-----------------------------menu: analyze-----------------------------

// begin-----------------------------menu: application-------------------------

        new Object[]{"application_direct_marketing" , "选择技术(C)"},	//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"application_direct_marketing_TOOLTIP" , "选择技术"},	//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"application_direct_marketing_KEY", KeyEvent.VK_C}, //$NON-NLS-1$
    
           // IDS_RFM_TYPE60:&RFM analysis
        new Object[]{"application_direct_marketing_rfm_data_format" , ""},   //$NON-NLS-1$
        new Object[]{"application_direct_marketing_rfm_data_format_KEY", KeyEvent.VK_F}, //$NON-NLS-1$
        
// end-----------------------------menu: application-------------------------

// begin-----------------------------menu: graph graphboards-------------------

        new Object[]{"graphs_chart_builder" , "图表构建器(C)..."}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"graphs_chart_builder_TOOLTIP" , "图表构建器"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"graphs_chart_builder_KEY", KeyEvent.VK_C},	 //$NON-NLS-1$
        new Object[]{"graphs_graphboard_template_chooser", "图形画板模板选择器(G)..."}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"graphs_graphboard_template_chooser_TOOLTIP", "显示图形画板模板选择器对话框"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"graphs_graphboard_template_chooser_KEY", java.awt.event.KeyEvent.VK_G}, //$NON-NLS-1$
        
// end-----------------------------menu: graph graphboards-------------------

// begin-----------------------------menu: graph legacy dialog-----------------

        new Object[]{"graphs_legacy_dialogs" , "旧对话框(L)"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"graphs_legacy_dialogs_TOOLTIP" , "旧对话框"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"graphs_legacy_dialogs_KEY", KeyEvent.VK_L},	 //$NON-NLS-1$
        
        //Graphs Map const--------------------------------------------------------------------
        new Object[]{"graphs_map" , "地图(M)"},     //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"graphs_map_TOOLTIP" , "地图"},   //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"graphs_map_KEY", KeyEvent.VK_M},        //$NON-NLS-1$
        new Object[]{"graphs_map_range_of_values", "值范围(R)..."},    //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"graphs_map_range_of_values_TOOLTIP", "值范围"},     //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"graphs_map_range_of_values_KEY", KeyEvent.VK_R},        //$NON-NLS-1$
        new Object[]{"graphs_map_graduated_symbol", "分级符号(G)..."},    //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"graphs_map_graduated_symbol_TOOLTIP", "分级符号"},     //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"graphs_map_graduated_symbol_KEY", KeyEvent.VK_G},        //$NON-NLS-1$
        new Object[]{"graphs_map_dot_density", "点密度图(D)..."},  //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"graphs_map_dot_density_TOOLTIP", "点密度图"},    //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"graphs_map_dot_density_KEY", KeyEvent.VK_D},      //$NON-NLS-1$
        new Object[]{"graphs_map_individual_values", "单值图(I)..."},   //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"graphs_map_individual_values_TOOLTIP", "单值图"},     //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"graphs_map_individual_values_KEY", KeyEvent.VK_I},        //$NON-NLS-1$
        new Object[]{"graphs_map_bar_chart", "条形图(B)..."},   //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"graphs_map_bar_chart_TOOLTIP", "条形图"},     //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"graphs_map_bar_chart_KEY", KeyEvent.VK_B},        //$NON-NLS-1$
        new Object[]{"graphs_map_pie_chart", "饼图(P)..."},   //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"graphs_map_pie_chart_TOOLTIP", "饼图"},     //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"graphs_map_pie_chart_KEY", KeyEvent.VK_P},        //$NON-NLS-1$
        new Object[]{"graphs_map_multiple_themes", "多主题图(M)..."},     //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"graphs_map_multiple_themes_TOOLTIP", "多主题图"},       //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"graphs_map_multiple_themes_KEY", KeyEvent.VK_M},          //$NON-NLS-1$
        
        new Object[]{"graphs_legacy_dialogs_bar" , "条形图(B)..."}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"graphs_legacy_dialogs_bar_TOOLTIP" , "条形图"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"graphs_legacy_dialogs_bar_KEY", KeyEvent.VK_B},	 //$NON-NLS-1$
        new Object[]{"graphs_legacy_dialogs_three_d_bar" ,"三维条形图(3)..."},//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"graphs_legacy_dialogs_three_d_bar_TOOLTIP" ,"三维条形图"},//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"graphs_legacy_dialogs_three_d_bar_KEY", KeyEvent.VK_3},      //$NON-NLS-1$
        new Object[]{"graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_group" ,"定义三维条形图：个案组摘要(3)"},//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_group_TOOLTIP" ,"定义三维条形图：个案组摘要"},//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_group_KEY", KeyEvent.VK_3},      //$NON-NLS-1$
        new Object[]{"graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_variables" ,"定义三维条形图：单独变量的摘要（按组排列）(3)"},//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_variables_TOOLTIP" ,"定义三维条形图：单独变量的摘要（按组排列）"},//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_variables_KEY", KeyEvent.VK_3},      //$NON-NLS-1$
        new Object[]{"graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_cases" ,"定义三维条形图：单个个案的值（按组排列）(3)"},//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_cases_TOOLTIP" ,"定义三维条形图：单个个案的值（按组排列）"},//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_cases_KEY", KeyEvent.VK_3},      //$NON-NLS-1$
        new Object[]{"graphs_legacy_dialogs_three_d_bar_xaxis_variables_zaxis_group" ,"定义三维条形图：单独变量的摘要（按组排列）(3)"},//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"graphs_legacy_dialogs_three_d_bar_xaxis_variables_zaxis_group_TOOLTIP" ,"定义三维条形图：单独变量的摘要（按组排列）"},//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"graphs_legacy_dialogs_three_d_bar_xaxis_variables_zaxis_group_KEY", KeyEvent.VK_3},      //$NON-NLS-1$
        new Object[]{"graphs_legacy_dialogs_three_d_bar_xaxis_variables_zaxis_cases" ,"定义三维条形图：单个个案的单独变量值(3)"},//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"graphs_legacy_dialogs_three_d_bar_xaxis_variables_zaxis_cases_TOOLTIP" ,"定义三维条形图：单个个案的单独变量值"},//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"graphs_legacy_dialogs_three_d_bar_xaxis_variables_zaxis_cases_KEY", KeyEvent.VK_3},      //$NON-NLS-1$
        new Object[]{"graphs_legacy_dialogs_three_d_bar_xaxis_cases_zaxis_group" ,"定义三维条形图：单个个案的值（按组排列）(3)"},//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"graphs_legacy_dialogs_three_d_bar_xaxis_cases_zaxis_group_TOOLTIP" ,"定义三维条形图：单个个案的值（按组排列）"},//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"graphs_legacy_dialogs_three_d_bar_xaxis_cases_zaxis_group_KEY", KeyEvent.VK_3},      //$NON-NLS-1$
        new Object[]{"graphs_legacy_dialogs_three_d_bar_xaxis_cases_zaxis_variables" ,"定义三维条形图：单个个案的单独变量值(3)"},//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"graphs_legacy_dialogs_three_d_bar_xaxis_cases_zaxis_variables_TOOLTIP" ,"定义三维条形图：单个个案的单独变量值"},//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"graphs_legacy_dialogs_three_d_bar_xaxis_cases_zaxis_variables_KEY", KeyEvent.VK_3},      //$NON-NLS-1$
        new Object[]{"graphs_legacy_dialogs_line","折线图(L)..."},//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"graphs_legacy_dialogs_line_TOOLTIP","折线图"},//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"graphs_legacy_dialogs_line_KEY", KeyEvent.VK_L},//$NON-NLS-1$
        new Object[]{"graphs_legacy_dialogs_area","面积图(A)..."},//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"graphs_legacy_dialogs_area_TOOLTIP","面积图"},//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"graphs_legacy_dialogs_area_KEY", KeyEvent.VK_A},//$NON-NLS-1$
        new Object[]{"graphs_legacy_dialogs_pie","饼图(E)..."},//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"graphs_legacy_dialogs_pie_TOOLTIP","饼图"},//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"graphs_legacy_dialogs_pie_KEY", KeyEvent.VK_E},//$NON-NLS-1$
        new Object[]{"graphs_legacy_dialogs_high_low" , "盘高-盘低图(H)..."}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"graphs_legacy_dialogs_high_low_TOOLTIP" , "盘高-盘低图"}, //$NON-NLS-1$ //$NON-NLS-2$ 
        new Object[]{"graphs_legacy_dialogs_high_low_KEY", KeyEvent.VK_H},	 //$NON-NLS-1$ 
        new Object[]{"analyze_qlty_cont__pareto","帕累托图(R)..."},//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_qlty_cont__pareto_TOOLTIP","帕累托图..."},//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_qlty_cont__pareto_KEY", KeyEvent.VK_R},//$NON-NLS-1$
        
        new Object[]{"analyze_qlty_cont_process_capability","过程能力图(S)..."},    //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_qlty_cont_process_capability_TOOLTIP","过程能力图..."},    //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_qlty_cont_process_capability_KEY", KeyEvent.VK_S},    //$NON-NLS-1$
        
        
        new Object[]{"analyze_qlty_cont_control","控制图(T)..."},  //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_qlty_cont_control_TOOLTIP","控制图"},  //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_qlty_cont_control_KEY", KeyEvent.VK_T},    //$NON-NLS-1$
        
        
        new Object[]{"graphs_legacy_dialogs_boxplot" , "箱图(X)..."}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"graphs_legacy_dialogs_boxplot_TOOLTIP" , "箱图"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"graphs_legacy_dialogs_boxplot_KEY", KeyEvent.VK_X},	 //$NON-NLS-1$
        
        
        new Object[]{"graphs_legacy_dialogs_error_bar" , "误差条形图(O)..."}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"graphs_legacy_dialogs_error_bar_TOOLTIP" , "误差条形图"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"graphs_legacy_dialogs_error_bar_KEY", KeyEvent.VK_O},	 //$NON-NLS-1$
        
        
        new Object[]{"graphs_legacy_dialogs_popu_pyramid","人口金字塔(Y)..."},//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"graphs_legacy_dialogs_popu_pyramid_TOOLTIP","人口金字塔"},//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"graphs_legacy_dialogs_popu_pyramid_KEY", KeyEvent.VK_Y},//$NON-NLS-1$
        
        
        new Object[]{"graphs_legacy_dialogs_scatter" , "散点图/点图(S)..."},  //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"graphs_legacy_dialogs_scatter_TOOLTIP" , "散点图/点图"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"graphs_legacy_dialogs_scatter_KEY", KeyEvent.VK_S},	 //$NON-NLS-1$
        
        
        
        
        new Object[]{"graphs_legacy_dialogs_histogram","直方图(I)..."},    //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"graphs_legacy_dialogs_histogram_TOOLTIP","直方图"},    //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"graphs_legacy_dialogs_histogram_KEY", KeyEvent.VK_I},    //$NON-NLS-1$
        
        
        // p-p, q-q
        new Object[]{"analyze_desc_stat_p_p", "P-P 图..."},    //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_desc_stat_p_p_TOOLTIP", "P-P 图..."},    //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_desc_stat_p_p_KEY", KeyEvent.VK_P},    //$NON-NLS-1$
        new Object[]{"analyze_desc_stat_q_q", "Q-Q 图..."},    //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_desc_stat_q_q_TOOLTIP", "Q-Q 图..."},    //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_desc_stat_q_q_KEY", KeyEvent.VK_Q},    //$NON-NLS-1$
        
        // Time Series
        new Object[]{"analyze_time_series_sequence", "序列图(N)..."},  // $NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_time_series_sequence_TOOLTIP", "序列图..."},  // $NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_time_series_sequence_KEY", KeyEvent.VK_N }, //$NON-NLS-1$
        
        
        new Object[]{"analyze_roc_curve", "ROC 曲线(V)..."},		//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_roc_curve_TOOLTIP", "ROC 曲线"},	//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_roc_curve_KEY", KeyEvent.VK_V},//$NON-NLS-1$
        new Object[]{"analyze_simulation_gating_dialog", "模拟..."},	//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-1$
        new Object[]{"analyze_simulation_gating_dialog_TOOLTIP", "模拟"},	//$NON-NLS-1$ //$NON-NLS-2$
        
        
        // STEM
        new Object[]{"analyze_spatial_temporal","空间和时间建模..."},	//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_spatial_temporal_TOOLTIP","空间和时间建模"},	//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_stem_data_preparation", "空间建模(S)"},	//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_stem_data_preparation_TOOLTIP", "空间建模"},	//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_stem_data_preparation_KEY", KeyEvent.VK_S},	//$NON-NLS-1$
        new Object[]{"analyze_temporal_causal_modeling_model", "时间因果建模 (TCM)..."},	//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-1$
        new Object[]{"analyze_temporal_causal_modeling_model_TOOLTIP", "时间因果建模"},	//$NON-NLS-1$ //$NON
        new Object[]{"analyze_temporal_causal_modeling_model_KEY", KeyEvent.VK_T},//$NON-NLS-1$
        
        
        // Time Series
        new Object[]{"analyze_time_series_exploration", "时间序列探究(S)..."},     // $NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_time_series_exploration_TOOLTIP", "时间序列探究"},   // $NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_time_series_exploration_KEY", KeyEvent.VK_S },	  // $NON-NLS-1$
        
        // Amos
        new Object[]{"analyze_amos", "IBM SPSS Amos..."},   //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_amos_TOOLTIP", "运行 IBM SPSS Amos 应用程序"},   //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_amos_KEY", KeyEvent.VK_A},   //$NON-NLS-1$
 //----------------------PowerAnalysis------------------
        new Object[]{"analyze_power_analysys", "功效分析(W)"},  //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_power_analysys_TOOLTIP", "功效分析"},  //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_power_analysys_KEY", KeyEvent.VK_W},  //$NON-NLS-1$
        new Object[]{"analyze_power_analysys_compare_means", "平均值(M)"},  //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_power_analysys_compare_means_TOOLTIP", "平均值"},  //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_power_analysys_compare_means_KEY", KeyEvent.VK_M},  //$NON-NLS-1$
        new Object[]{"analyze_power_analysys_compare_proportions", "比例(P)"},  //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_power_analysys_compare_proportions_TOOLTIP", "比例"},  //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_power_analysys_compare_proportions_KEY", KeyEvent.VK_P},  //$NON-NLS-1$
        new Object[]{"analyze_power_analysys_corellations", "相关性(C)"},  //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_power_analysys_corellations_TOOLTIP", "相关性"},  //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_power_analysys_corellations_KEY", KeyEvent.VK_C},  //$NON-NLS-1$
        new Object[]{"analyze_power_analysys_univariate_regression", "回归(R)"},  //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_power_analysys_univariate_regression_TOOLTIP", "回归"},  //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_power_analysys_univariate_regression_KEY", KeyEvent.VK_R},  //$NON-NLS-1$
        new Object[]{"analyze_power_analysys_compare_means_one_way", "单因素 ANOVA 检验"},  //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_power_analysys_compare_means_one_way_TOOLTIP", "单因素 ANOVA 检验"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_power_analysys_compare_means_one_way_KEY", KeyEvent.VK_A},	//$NON-NLS-1$
        new Object[]{"analyze_power_analysys_compare_means_one_ttest", "单样本 T 检验(O)"},  //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_power_analysys_compare_means_one_ttest_TOOLTIP", "单样本 T 检验"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_power_analysys_compare_means_one_ttest_KEY", KeyEvent.VK_O},	//$NON-NLS-1$
        new Object[]{"analyze_power_analysys_compare_means_paired_ttest", "成对样本 T 检验(P)"},  //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_power_analysys_compare_means_paired_ttest_TOOLTIP", "成对样本 T 检验"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_power_analysys_compare_means_paired_ttest_KEY", KeyEvent.VK_P},	//$NON-NLS-1$
        new Object[]{"analyze_power_analysys_compare_means_independent_ttest", "独立样本 T 检验(I)"},  //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_power_analysys_compare_means_independent_ttest_TOOLTIP", "独立样本 T 检验"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_power_analysys_compare_means_independent_ttest_KEY", KeyEvent.VK_I},	//$NON-NLS-1$
        new Object[]{"analyze_power_analysys_compare_proportions_related_binomial", "相关样本二项检验(R)"},	//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-1$
        new Object[]{"analyze_power_analysys_compare_proportions_related_binomial_TOOLTIP", "相关样本二项检验"},	//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_power_analysys_compare_proportions_related_binomial_KEY", KeyEvent.VK_R},	//$NON-NLS-1$
        new Object[]{"analyze_power_analysys_compare_proportions_onesample_binomial", "单样本二项检验(O)"},	//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-1$
        new Object[]{"analyze_power_analysys_compare_proportions_onesample_binomial_TOOLTIP", "单样本二项检验"},	//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_power_analysys_compare_proportions_onesample_binomial_KEY", KeyEvent.VK_O},	//$NON-NLS-1$
        new Object[]{"analyze_power_analysys_compare_proportions_independent_binomial", "独立样本二项检验(I)"},	//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-1$
        new Object[]{"analyze_power_analysys_compare_proportions_independent_binomial_TOOLTIP", "独立样本二项检验"},	//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_power_analysys_compare_proportions_independent_binomial_KEY", KeyEvent.VK_I},	//$NON-NLS-1$
        new Object[]{"analyze_power_analysys_compare_proportions_pearson", "皮尔逊积矩(M)"},	//$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-1$
        new Object[]{"analyze_power_analysys_compare_proportions_pearson_TOOLTIP", "皮尔逊积矩"},	//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_power_analysys_compare_proportions_pearson_KEY", KeyEvent.VK_M},	//$NON-NLS-1$
        new Object[]{"analyze_power_analysys_compare_proportions_partial_pearson", "偏相关(P)"},	//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_power_analysys_compare_proportions_partial_pearson_TOOLTIP", "偏相关"},	//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_power_analysys_compare_proportions_partial_pearson_KEY", KeyEvent.VK_P},	//$NON-NLS-1$
        new Object[]{"analyze_power_analysys_correlations_spearman", "斯皮尔曼秩次(S)"},	//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_power_analysys_correlations_spearman_TOOLTIP", "斯皮尔曼秩次"},	//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_power_analysys_correlations_spearman_KEY", KeyEvent.VK_S},	//$NON-NLS-1$
        new Object[]{"analyze_power_analysys_univariate_regression_linear", "单变量线性(U)"},    //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_power_analysys_univariate_regression_linear_TOOLTIP", "单变量线性"},  //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"analyze_power_analysys_univariate_regression_linear_KEY", KeyEvent.VK_U},  //$NON-NLS-1$
        
//Graphs time series
        new Object[]{"graphs_time_series" , "时间序列(T)"},    //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"graphs_time_series_TOOLTIP" , "时间序列"},    //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"graphs_time_series_KEY", KeyEvent.VK_T},//$NON-NLS-1$
        
        
// end-----------------------------menu: graph legacy dialog-----------------

// begin-----------------------------menu: util--------------------------------
        
        new Object[]{"utilities_variables" , "变量(V)..."}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"utilities_variables_TOOLTIP" , "变量"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"utilities_variables_KEY", KeyEvent.VK_V},  //$NON-NLS-1$
        new Object[]{"utilities_oms_control_panel" , "OMS 控制面板..."}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"utilities_oms_control_panel_TOOLTIP" , "OMS 控制面板"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"utilities_oms_control_panel_KEY", KeyEvent.VK_O},  //$NON-NLS-1$
        new Object[]{"utilities_oms_identifiers" , "OMS 标识(I)..."}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"utilities_oms_identifiers_TOOLTIP" , "OMS 标识"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"utilities_oms_identifiers_KEY", KeyEvent.VK_I},  //$NON-NLS-1$
        new Object[]{"utilities_scoring_wizard" , "评分向导(W)..."}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"utilities_scoring_wizard_TOOLTIP" , "评分向导"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"utilities_scoring_wizard_KEY", KeyEvent.VK_W},  //$NON-NLS-1$
        new Object[]{"utilities_merge_model_xml" , "合并模型 XML..."}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"utilities_merge_model_xml_TOOLTIP" , "合并模型 XML"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"utilities_merge_model_xml_KEY", KeyEvent.VK_X},  //$NON-NLS-1$
        
        
        new Object[]{"utilities_data_file_comments" , "数据文件注释(C)..."}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"utilities_data_file_comments_TOOLTIP" , "数据文件注释"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"utilities_data_file_comments_KEY", KeyEvent.VK_C},  //$NON-NLS-1$
        new Object[]{"utilities_define_variable_sets" , "定义变量集(E)..."}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"utilities_define_variable_sets_TOOLTIP" , "定义变量集"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"utilities_define_variable_sets_KEY", KeyEvent.VK_E},  //$NON-NLS-1$
        new Object[]{"utilities_use_variable_sets" , "使用变量集(U)..."}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"utilities_use_variable_sets_TOOLTIP" , "使用变量集"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"utilities_use_variable_sets_KEY", KeyEvent.VK_U},  //$NON-NLS-1$
        new Object[]{"utilities_show_all_variable" , "显示所有变量(A)"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"utilities_show_all_variable_TOOLTIP" , "显示所有变量"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"utilities_show_all_variable_KEY", KeyEvent.VK_A},  //$NON-NLS-1$
        new Object[]{"utilities_spellcheck" , "拼写(S)..."}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"utilities_spellcheck_TOOLTIP" , "拼写检查"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"utilities_spellcheck_KEY", KeyEvent.VK_S},  //$NON-NLS-1$
        new Object[]{"utilities_designate_window" , "指定窗口(W)"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"utilities_designate_window_TOOLTIP" , "指定窗口"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"utilities_designate_window_KEY", KeyEvent.VK_W},  //$NON-NLS-1$
        new Object[]{"utilities_run_script" , "运行脚本(R)..."}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"utilities_run_script_TOOLTIP" , "运行脚本"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"utilities_run_script_KEY", KeyEvent.VK_R},  //$NON-NLS-1$
        
        new Object[]{"utilities_create_edit_script" , "创建/编辑自动脚本(C)..."}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"utilities_create_edit_script_TOOLTIP" , "创建/编辑自动脚本"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"utilities_create_edit_script_KEY", KeyEvent.VK_C},  //$NON-NLS-1$
        new Object[]{"utilities_associate_autoscript" , "关联自动脚本(A)..."}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"utilities_associate_autoscript_TOOLTIP" , "关联自动脚本"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"utilities_associate_autoscript_KEY", KeyEvent.VK_A},  //$NON-NLS-1$
        new Object[]{"utilities_production_mode_console" , "生产设施(P)..."}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"utilities_production_mode_console_TOOLTIP" , "生产设施"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"utilities_production_mode_console_KEY", KeyEvent.VK_P},  //$NON-NLS-1$
        new Object[]{"utilities_map_wizard" , "地图转换实用程序(M)..."}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"utilities_map_wizard_TOOLTIP" , "地图转换实用程序"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"utilities_map_wizard_KEY", KeyEvent.VK_M},  //$NON-NLS-1$
        
        new Object[]{"utilities_custom_dialogs" , "定制对话框(D)"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"utilities_custom_dialogs_TOOLTIP" , "定制对话框"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"utilities_custom_dialogs_KEY", KeyEvent.VK_D},  //$NON-NLS-1$
        new Object[]{"extension_utilities" , "实用程序(T)"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"extension_utilities_TOOLTIP" , "扩展实用程序"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"extension_utilities_KEY", KeyEvent.VK_T},  //$NON-NLS-1$
        new Object[]{"utilities_ui_builder" , "定制对话框构建器（兼容性方式）(B)..."}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"utilities_ui_builder_TOOLTIP" , "构建定制用户界面"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"utilities_ui_builder_KEY", KeyEvent.VK_B},  //$NON-NLS-1$
        new Object[]{"utilities_install_dialog" , "安装定制对话框（兼容性方式）(D)..."}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"utilities_install_dialog_TOOLTIP" , "通过 SPD 文件安装定制对话框"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"utilities_install_dialog_KEY", KeyEvent.VK_D},  //$NON-NLS-1$
        // Enhanced UI builder
        new Object[]{"utilities_ui_builder_enhanced" , "扩展的定制对话框构建器(U)"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"utilities_ui_builder_enhanced_TOOLTIP" , "扩展的定制对话框构建器"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"utilities_ui_builder_enhanced_KEY", KeyEvent.VK_U},  //$NON-NLS-1$
        new Object[]{"utilities_extension_bundle" , "扩展束(B)"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"utilities_extension_bundle_TOOLTIP" , "扩展束"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"utilities_extension_bundle_KEY", KeyEvent.VK_B},  //$NON-NLS-1$
        new Object[]{"utilities_manage_extension_bundle" , "扩展中心(H)..."}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"utilities_manage_extension_bundle_TOOLTIP" , "扩展中心..."}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"utilities_manage_extension_bundle_KEY", KeyEvent.VK_H},  //$NON-NLS-1$
        new Object[]{"utilities_install_extension_bundle" , "安装本地扩展束(I)..."}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"utilities_install_extension_bundle_TOOLTIP" , "安装本地扩展束"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"utilities_install_extension_bundle_KEY", KeyEvent.VK_I},  //$NON-NLS-1$
        new Object[]{"utilities_create_extension_bundle" , "创建扩展束(C)..."}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"utilities_create_extension_bundle_TOOLTIP" , "创建扩展束"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"utilities_create_extension_bundle_KEY", KeyEvent.VK_C},  //$NON-NLS-1$
        new Object[]{"utilities_view_extension_bundles_dialog1" , "查看已安装的扩展束(V)..."}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"utilities_view_extension_bundles_dialog1_TOOLTIP" , "查看已安装的扩展束"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"utilities_view_extension_bundles_dialog1_KEY", KeyEvent.VK_V},  //$NON-NLS-1$
        new Object[]{"utilities_edit_extension_bundles_dialog" , "编辑扩展束(E)..."}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"utilities_edit_extension_bundles_dialog_TOOLTIP" , "编辑扩展束"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"utilities_edit_extension_bundles_dialog_KEY", KeyEvent.VK_E},  //$NON-NLS-1$
        new Object[]{"utilities_install_extension_bundle_from_internet" , "下载并安装扩展束(L)..."}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"utilities_install_extension_bundle_from_internet_TOOLTIP" , "下载并安装扩展束"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"utilities_install_extension_bundle_from_internet_KEY", KeyEvent.VK_L},  //$NON-NLS-1$
        
// end-----------------------------menu: util--------------------------------

// begin-----------------------------menu: app menu----------------------------
        
        // add_on apps menu
        new Object[]{"addon_applications" , "应用程序(A)"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"addon_applications_TOOLTIP" , "应用程序"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"addon_applications_KEY", KeyEvent.VK_A},  //$NON-NLS-1$ 
        new Object[]{"addon_amons" , "IBM SPSS Amos"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"addon_amons_TOOLTIP" , "IBM SPSS Amos"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"addon_amons_KEY", 0x20},  //$NON-NLS-1$   
        new Object[]{"addon_answertree" , "AnswerTree"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"addon_answertree_TOOLTIP" , "AnswerTree"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"addon_answertree_KEY", 0x20},  //$NON-NLS-1$  
        new Object[]{"addon_clementime" , "SPSS Modeler"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"addon_clementime_TOOLTIP" , "SPSS Modeler"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"addon_clementime_KEY", 0x20},  //$NON-NLS-1$  
        new Object[]{"addon_decisiontime" , "DecisionTime"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"addon_decisiontime_TOOLTIP" , "DecisionTime"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"addon_decisiontime_KEY", 0x20},  //$NON-NLS-1$   
        new Object[]{"addon_sample_power" , "Sample Power(0)"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"addon_sample_power_TOOLTIP" , "Sample Power"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"addon_sample_power_KEY", 0x30},  //$NON-NLS-1$
        new Object[]{"addon_dataentry" , "SPSS Statistics Data Entry(0)"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"addon_dataentry_TOOLTIP" , "SPSS Statistics Data Entry"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"addon_dataentry_KEY", 0x30},  //$NON-NLS-1$  
        new Object[]{"addon_spss_server" , "SPSS Statistics Server(0)"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"addon_spss_server_TOOLTIP" , "SPSS Statistics Server"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"addon_spss_server_KEY", 0x30},  //$NON-NLS-1$ 
        new Object[]{"addon_webapp" , "WebApp"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"addon_webapp_TOOLTIP" , "WebApp"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"addon_webapp_KEY", 0x20},  //$NON-NLS-1$ 
        new Object[]{"addon_visualization" , "Visualization Toolkit"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"addon_visualization_TOOLTIP" , "Visualization Toolkit"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"addon_visualization_KEY", 0x20},  //$NON-NLS-1$ 
        new Object[]{"addon_text_analysis" , "SPSS Text Analysis for Surveys(0)"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"addon_text_analysis_TOOLTIP" , "SPSS Text Analysis for Surveys"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"addon_text_analysis_KEY", 0x30},  //$NON-NLS-1$ 
        new Object[]{"addon_interview" , "mrInterview"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"addon_interview_TOOLTIP" , "mrInterview"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"addon_interview_KEY", 0x20},  //$NON-NLS-1$ 
        new Object[]{"addon_parer_scan" , "mrPaper/mrScan"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"addon_parer_scan_TOOLTIP" , "mrPaper/mrScan"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"addon_parer_scan_KEY", 0x20},  //$NON-NLS-1$
        new Object[]{"addon_translate" , "mrTranslate"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"addon_translate_TOOLTIP" , "mrTranslate"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"addon_translate_KEY", 0x20},  //$NON-NLS-1$ 
        new Object[]{"addon_tabes" , "mrTables"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"addon_tabes_TOOLTIP" , "mrTables"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"addon_tabes_KEY", 0x20},  //$NON-NLS-1$ 
        new Object[]{"addon_studio" , "mrStudio"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"addon_studio_TOOLTIP" , "mrStudio"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"addon_studio_KEY", 0x20},  //$NON-NLS-1$ 
        new Object[]{"addon_services" , "服务(S)"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"addon_services_TOOLTIP" , "服务"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"addon_services_KEY", KeyEvent.VK_S},  //$NON-NLS-1$ 
        new Object[]{"addon_consulting" , "咨询(0)"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"addon_consulting_TOOLTIP" , "咨询"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"addon_consulting_KEY", 0x30},  //$NON-NLS-1$  
        new Object[]{"addon_training" , "训练(0)"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"addon_training_TOOLTIP" , "训练"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"addon_training_KEY", 0x30},  //$NON-NLS-1$ 
        new Object[]{"addon_prog_extension" , "可编程性扩展(P)"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"addon_prog_extension_TOOLTIP" , "可编程性扩展"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"addon_prog_extension_KEY", KeyEvent.VK_P},  //$NON-NLS-1$ 
        new Object[]{"addon_stat_guides" , "统计指南(T)"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"addon_stat_guides_TOOLTIP" , "统计指南"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"addon_stat_guides_KEY", KeyEvent.VK_T},  //$NON-NLS-1$ 
        
        
        
// begin-----------------------------menu: window------------------------------
        
        new Object[]{"window_split", "拆分(S)"},			//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"window_split_TOOLTIP", "拆分"},			//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"window_remove", "除去拆分"},		//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"window_split_KEY", KeyEvent.VK_S}, //$NON-NLS-1$
        new Object[]{"window_min_all", "将所有窗口最小化(M)"},			//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"window_min_all_TOOLTIP", "将所有打开的窗口最小化"},			//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"window_min_all_KEY", KeyEvent.VK_M}, //$NON-NLS-1$
        // item indicate doc window in IDS_MENU_OPEN_DATA_DOCS
        new Object[]{"window_document", "文档"},	//$NON-NLS-1$ //$NON-NLS-2$

        new Object[]{"more_documents", "更多窗口(W)..."},			//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"more_documents_KEY", java.awt.event.KeyEvent.VK_W}, //$NON-NLS-1$
        new Object[]{"more_documents_TOOLTIP", "查看所有打开的文档"}, // $NON-NLS-1$ //$NON-NLS-2$

        
        new Object[]{"window_reset_dialog_loc_and_size", "重置对话框大小和位置(D)"},		  //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"window_reset_dialog_loc_and_size_TOOLTIP",  "将对话框大小和位置重置为缺省设置"},	//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"window_reset_dialog_loc_and_size_KEY",		  KeyEvent.VK_D}, //$NON-NLS-1$    	
        
        new Object[]{"window_reset_dialog_loc_and_size_query",     "这将重置所有对话框的屏幕大小和位置"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"window_reset_dialog_loc_and_size_title", "重置对话框大小和位置"},          //$NON-NLS-1$ //$NON-NLS-2$
        
        // Output doc
        new Object[]{"window_output_close_items",   "关闭输出项(C)"},//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"window_output_close_items_KEY",KeyEvent.VK_C},//$NON-NLS-1$
// end-----------------------------menu: window------------------------------

// begin-----------------------------menu: help------------------------------
        
        new Object[]{"help_technical" , "技术支持(S)"},                                        //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"help_technical_TOOLTIP" , "技术支持"},                                        //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"help_technical_KEY", KeyEvent.VK_S},                                          //$NON-NLS-1$
        
        new Object[]{"help_topics" , "主题(P)"},     //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"help_topics_TOOLTIP" , "语法帮助"},   //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"help_topics_KEY", KeyEvent.VK_P},    //$NON-NLS-1$
        
        new Object[]{"help_case_studies" , "个案研究(I)"},   //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"help_case_studies_TOOLTIP" , "个案研究"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"help_case_studies_KEY", KeyEvent.VK_I},      //$NON-NLS-1$
        new Object[]{"help_tutorial" , "教程(L)"},//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"help_tutorial_TOOLTIP" , "教程"},//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"help_tutorial_KEY", KeyEvent.VK_L},//$NON-NLS-1$
        
        new Object[]{"help_spss_support" , "SPSS 技术支持(U)"},//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"help_spss_support_TOOLTIP" , "SPSS 技术支持"},//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"help_spss_support_KEY", KeyEvent.VK_U},//$NON-NLS-1$
        new Object[]{"help_spss_forums" , "SPSS 论坛(F)"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"help_spss_forums_TOOLTIP" , "SPSS 论坛"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"help_spss_forums_KEY", KeyEvent.VK_F}, //$NON-NLS-1$
        
        new Object[]{"help_docs_in_pdf_format" , "PDF 格式的文档"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"help_docs_in_pdf_format_TOOLTIP" , "PDF 格式的文档"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"help_docs_in_pdf_format_KEY", KeyEvent.VK_D}, //$NON-NLS-1$
        
        
        new Object[]{"help_command_syntax_ref" , "命令语法参考(S)"},       //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"help_command_syntax_ref_TOOLTIP" , "命令语法参考"},       //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"help_command_syntax_ref_KEY", KeyEvent.VK_S},       //$NON-NLS-1$
        
        
        new Object[]{"help_compatibility_report_tool" , "兼容性报告工具(R)"},     //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"help_compatibility_report_tool_TOOLTIP" , "兼容性报告工具"},     //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"help_compatibility_report_tool_KEY", KeyEvent.VK_R},     //$NON-NLS-1$
        
        
        new Object[]{"help_manually_check_update" , "查找更新(U)"},    //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"help_manually_check_update_TOOLTIP" , "查找更新"},    //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"help_manually_check_update_KEY", KeyEvent.VK_U},    //$NON-NLS-1$
        
        new Object[]{"help_about" , "关于(A)..."},             //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"help_about_TOOLTIP" , "关于..."},             //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"help_about_KEY", KeyEvent.VK_A},         //$NON-NLS-1$
        
        
        new Object[]{"help_diagnose" , "诊断工具(O)..."}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"help_diagnose_TOOLTIP" , "诊断工具..."}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"help_diagnose_KEY", KeyEvent.VK_O}, //$NON-NLS-1$
        
        //*** community and product
        new Object[]{"help_spss_pred_community" , "IBM SPSS Statistics Community"},           //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"help_spss_pred_community_TOOLTIP" , "IBM SPSS Statistics Community"},           //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"help_spss_pred_community_KEY", KeyEvent.VK_C},       //$NON-NLS-1$
        
        
        
        new Object[]{"help_give_feedback" , "提供反馈(G)"},  //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"help_give_feedback_TOOLTIP" , "提供反馈"},  //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"help_give_feedback_KEY", KeyEvent.VK_G},      //$NON-NLS-1$
        new Object[]{"help_report_issue" , "报告问题(I)"},		   //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"help_report_issue_TOOLTIP" , "报告问题"},		   //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"help_report_issue_KEY", KeyEvent.VK_I},		   //$NON-NLS-1$
        
        //--------------- smartreader
        new Object[]{"help_about_smartreader" , "关于(A)..."},      		  //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"help_about_smartreader_TOOLTIP" , "关于..."},      		  //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"help_about_smartreader_KEY", KeyEvent.VK_A},      	  //$NON-NLS-1$
        
        
        new Object[]{"help_license_authorization" , "许可证授权向导(L)"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"help_license_authorization_TOOLTIP" , "许可证授权向导"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"help_license_authorization_KEY", KeyEvent.VK_L}, //$NON-NLS-1$
        
        new Object[]{"help_register_product" , "产品注册(E)"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"help_register_product_TOOLTIP" , "产品注册"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"help_register_product_KEY", KeyEvent.VK_E}, //$NON-NLS-1$
        
        new Object[]{"help_check_updates" , "查找更新(U)"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"help_check_updates_TOOLTIP" , "查找更新"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"help_check_updates_KEY", KeyEvent.VK_U}, //$NON-NLS-1$
        new Object[]{"help_dev_central" , "SPSS 社区(N)"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"help_dev_central_TOOLTIP" , "SPSS 社区"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"help_dev_central_KEY", KeyEvent.VK_N}, //$NON-NLS-1$
        new Object[]{"help_programmability" , "可编程性(R)"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"help_programmability_TOOLTIP" , "可编程性"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"help_programmability_KEY", KeyEvent.VK_R}, //$NON-NLS-1$
        new Object[]{"help_prog_python" , "Python"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"help_prog_python_TOOLTIP" , "Python"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"help_prog_python_KEY", KeyEvent.VK_P}, //$NON-NLS-1$
        new Object[]{"help_prog_r" , "R 插件"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"help_prog_r_TOOLTIP" , "R 插件"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"help_prog_r_KEY", KeyEvent.VK_R}, //$NON-NLS-1$
        new Object[]{"help_prog_vbnet" , "VB.Net 插件"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"help_prog_vbnet_TOOLTIP" , "VB.Net 插件"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"help_prog_vbnet_KEY", KeyEvent.VK_V}, //$NON-NLS-1$
        new Object[]{"help_prog_java" , "Java 插件"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"help_prog_java_TOOLTIP" , "Java 插件"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"help_prog_java_KEY", KeyEvent.VK_J}, //$NON-NLS-1$
        
 
// begin-----------------------------menu: run
        //*** syntax editor *************************************************
        new Object[]{"run_all","全部(A)"},             //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"run_all_TOOLTIP","全部"},		 //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"run_all_KEY", KeyEvent.VK_A},     //$NON-NLS-1$
        
        
        new Object[]{"run_selection","选定项(S)"},             //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"run_selection_TOOLTIP","运行选定项"},		 //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"run_selection_KEY", KeyEvent.VK_S},     //$NON-NLS-1$
        new Object[]{"run_selection_SHORTCUT",  KeyStroke.getKeyStroke(KeyEvent.VK_R, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },     
        
        new Object[]{"run_to_end","结尾(T)"},             //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"run_to_end_TOOLTIP","结尾"},		 //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"run_to_end_KEY", KeyEvent.VK_T},     //$NON-NLS-1$
        
        
        new Object[]{"run_step","单步调试(P)"},			//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"run_step_TOOLTIP","单步调试菜单"},	//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"run_step_KEY", KeyEvent.VK_P},     //$NON-NLS-1$
        
        new Object[]{"run_step_from_start","起点(R)"},	    //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"run_step_from_start_TOOLTIP","从起点单步调试"},  //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"run_step_from_start_KEY", KeyEvent.VK_R},	    //$NON-NLS-1$ //$NON-NLS-2$
        
        new Object[]{"run_step_from_current","从当前位置(O)"},	//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"run_step_from_current_TOOLTIP","从当前位置单步调试"},		//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"run_step_from_current_KEY", KeyEvent.VK_O},		//$NON-NLS-1$ //$NON-NLS-2$
        
        new Object[]{"run_continue","继续(U)"},  //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"run_continue_TOOLTIP","继续运行语法"},//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"run_continue_KEY", KeyEvent.VK_U},	//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"run_continue_SHORTCUT",  KeyStroke.getKeyStroke(KeyEvent.VK_F3, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },     
        
        
        new Object[]{"run_active_dataset","活动数据集(D)"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"run_active_dataset_TOOLTIP","活动数据集"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"run_active_dataset_KEY", KeyEvent.VK_D},	//$NON-NLS-1$ //$NON-NLS-2$
        
        new Object[]{"syntax_auto_complete",		"自动补全(A)"},		//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"syntax_auto_complete_TOOLTIP",	"自动补全"},		//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"syntax_auto_complete_KEY",	        KeyEvent.VK_A},	//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"syntax_color_coding",				"颜色编码(C)"},			//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"syntax_color_coding_TOOLTIP",		"颜色编码"},			//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"syntax_color_coding_KEY",	        KeyEvent.VK_C},		//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"syntax_validation",				"验证(V)"},				//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"syntax_validation_TOOLTIP",		"验证"},				//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"syntax_validation_KEY",	        KeyEvent.VK_V},			//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"syntax_comment_selection",			"切换注释选择(M)"},			//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"syntax_comment_selection_TOOLTIP",	"切换注释选择"},			//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"syntax_comment_selection_KEY",	        KeyEvent.VK_M},			//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"syntax_toggle_breakpoint",			"切换断点(B)"},			//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"syntax_toggle_breakpoint_TOOLTIP",	"切换断点"},			//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"syntax_toggle_breakpoint_KEY",	        KeyEvent.VK_B},			//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"syntax_insert_breakpoint",			"插入断点"},			//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"syntax_remove_breakpoint",			"除去断点"},			//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"syntax_clear_all_breakpoints",		"清除所有断点(R)"},		//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"syntax_clear_all_breakpoints_TOOLTIP",	"清除所有断点"},		//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"syntax_clear_all_breakpoints_KEY",	KeyEvent.VK_R},			//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"syntax_honor_breakpoints",			"接受断点(H)"},			//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"syntax_honor_breakpoints_TOOLTIP",	"接受断点"},			//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"syntax_honor_breakpoints_KEY",	        KeyEvent.VK_H},			//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"syntax_previous_bookmark",			"上一个书签(P)"},			//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"syntax_previous_bookmark_TOOLTIP",	"上一个书签"},			//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"syntax_previous_bookmark_KEY",	        	KeyEvent.VK_P},			//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"syntax_next_bookmark",				"下一个书签(N)"},			//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"syntax_next_bookmark_TOOLTIP",		"下一个书签"},			//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"syntax_next_bookmark_KEY",	        KeyEvent.VK_N},			//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"syntax_goto_bookmark",				"转到书签(G)"},			//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"syntax_goto_bookmark_TOOLTIP",		"转到书签"},			//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"syntax_goto_bookmark_KEY",	        KeyEvent.VK_G},			//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"syntax_goto_nobookmarks",				"未设置书签"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"syntax_clear_all_bookmarks_question",		"确定要从文件中清除所有书签吗？"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"syntax_clear_all_breakpoints_question",	"确定要从文件中清除所有断点吗？"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"syntax_question_title",	"语法编辑器"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"syntax_insert_bookmark",						"切换书签(O)"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"syntax_insert_bookmark_TOOLTIP",				"切换书签"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"syntax_insert_bookmark_KEY",	        	KeyEvent.VK_O},			//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"syntax_remove_bookmark",						"除去书签(O)"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"syntax_remove_bookmark_TOOLTIP",				"除去书签"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"syntax_remove_bookmark_KEY",	        	KeyEvent.VK_O},			//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"syntax_rename_bookmark",						"将书签重命名(E)"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"syntax_rename_bookmark_TOOLTIP",				"将书签重命名"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"syntax_rename_bookmark_KEY",		KeyEvent.VK_E}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"syntax_clear_bookmark",						"清除所有书签(L)"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"syntax_clear_bookmark_TOOLTIP",				"清除所有书签"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"syntax_clear_bookmark_KEY",		KeyEvent.VK_L}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"syntax_indent_syntax",						"缩进语法(I)"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"syntax_indent_syntax_TOOLTIP",				"缩进语法"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"syntax_indent_syntax_KEY",		KeyEvent.VK_I}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"syntax_line_operations",						"行操作(L)"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"syntax_line_operations_TOOLTIP",				"行操作"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"syntax_line_operations_KEY",		KeyEvent.VK_L}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"syntax_trim_spaces",							"删除空格(T)"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"syntax_trim_spaces_TOOLTIP",					"删除空格"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"syntax_trim_spaces_KEY",			KeyEvent.VK_T}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"syntax_column_editing",						"列编辑(U)"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"syntax_column_editing_TOOLTIP",				"列编辑"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"syntax_column_editing_KEY",		KeyEvent.VK_U}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"syntax_move_lines",							"移动行(V)"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"syntax_move_lines_TOOLTIP",					"移动行"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"syntax_move_lines_KEY",			KeyEvent.VK_V}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"syntax_auto_indent","自动缩进(U)"},   //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"syntax_auto_indent_TOOLTIP","自动缩进语法"},  //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"syntax_auto_indent_KEY",           KeyEvent.VK_U},     //$NON-NLS-1$
        new Object[]{"syntax_auto_indent_SHORTCUT",	KeyStroke.getKeyStroke(KeyEvent.VK_I, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
        new Object[]{"syntax_indent","缩进(I)"},   //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"syntax_indent_TOOLTIP","缩进语法"},  //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"syntax_indent_KEY",	KeyEvent.VK_I},     //$NON-NLS-1$
        new Object[]{"syntax_indent_SHORTCUT",	KeyStroke.getKeyStroke(KeyEvent.VK_TAB, InputEvent.BUTTON1_MASK)}, //$NON-NLS-1$ 
        new Object[]{"syntax_outdent","减少缩进(O)"},  //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"syntax_outdent_TOOLTIP","减少语法缩进"},  //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"syntax_outdent_KEY",	KeyEvent.VK_O},     //$NON-NLS-1$
        new Object[]{"syntax_outdent_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_TAB, InputEvent.SHIFT_MASK)}, //$NON-NLS-1$ 
        new Object[]{"syntax_validation_errors",			"验证错误(V)"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"syntax_validation_errors_TOOLTIP",	"验证错误"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"syntax_validation_errors_KEY",	        KeyEvent.VK_V}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"syntax_next_error",					"下一个错误(N)"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"syntax_next_error_TOOLTIP",			"转到语法中的下一个错误"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"syntax_next_error_KEY",	                KeyEvent.VK_N}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"syntax_previous_error",				"上一个错误(P)"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"syntax_previous_error_TOOLTIP",		"转到语法中的上一个错误"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"syntax_previous_error_KEY",	        	KeyEvent.VK_P}, //$NON-NLS-1$ //$NON-NLS-2$
       
        
        new Object[]{"insert_page_break", "分页符(P)"},
        new Object[]{"insert_page_break_TOOLTIP", "分页符"},
        new Object[]{"insert_page_break_KEY", KeyEvent.VK_P},
        new Object[]{"insert_clear_page_break", "清除分页符(R)"},
        new Object[]{"insert_clear_page_break_TOOLTIP", "清除分页符"},
        new Object[]{"insert_clear_page_break_KEY", KeyEvent.VK_R},
        new Object[]{"insert_new_heading","新建标题(N)"},	//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"insert_new_heading_TOOLTIP","插入标题"},  //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"insert_new_heading_KEY",KeyEvent.VK_N},	//$NON-NLS-1$
        new Object[]{"insert_new_title","新建标题(T)"},	//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"insert_new_title_TOOLTIP","新建标题"},  //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"insert_new_title_KEY",KeyEvent.VK_T},	//$NON-NLS-1$
        new Object[]{"insert_new_page_title","新建页面标题(A)"},	//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"insert_new_page_title_TOOLTIP","新建页面标题"},  //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"insert_new_page_title_KEY", KeyEvent.VK_A},  //$NON-NLS-1$
        new Object[]{"insert_new_text", "新建文本(X)"},
        new Object[]{"insert_new_text_TOOLTIP", "新建文本"},
        new Object[]{"insert_new_text_KEY", KeyEvent.VK_X},
        new Object[]{"insert_text_file",			"文本文件(F)..."},				//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"insert_text_file_TOOLTIP", "文本文件..."},				//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"insert_text_file_KEY",		KeyEvent.VK_F},					//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"insert_image_file",			"图像(M)..."},					//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"insert_image_file_TOOLTIP","图像来自文件..."},				//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"insert_image_file_KEY",		KeyEvent.VK_M},					//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"format_align_left",			"左对齐(L)"},				//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"format_align_left_TOOLTIP",	"左对齐"},				//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"format_align_left_KEY",		KeyEvent.VK_L}, //$NON-NLS-1$
        new Object[]{"format_align_left_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_OPEN_BRACKET, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},     //$NON-NLS-1$
        new Object[]{"format_center",	"居中(E)"},					//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"format_center_TOOLTIP","居中"},				//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"format_center_KEY",		KeyEvent.VK_E}, //$NON-NLS-1$
        new Object[]{"format_center_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_E, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},  //$NON-NLS-1$
        new Object[]{"format_align_right",	"右对齐(R)"},					//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"format_align_right_TOOLTIP","右对齐"},				//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"format_align_right_KEY",		KeyEvent.VK_R}, //$NON-NLS-1$
        new Object[]{"format_align_right_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_CLOSE_BRACKET, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},  //$NON-NLS-1$
        new Object[]{"dialog_recall", "对话框重新调用(D)" }, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"dialog_recall_TOOLTIP",  "重新调用最近使用的对话框"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"dialog_recall_KEY",       KeyEvent.VK_D}, //$NON-NLS-1$
        
        new Object[]{"mult_corres_analysis","(TBD)"},                 //$NON-NLS-1$ //$NON-NLS-2$
        
        new Object[]{"cat_principle_components","(TBD)"},             //$NON-NLS-1$ //$NON-NLS-2$
        
        new Object[]{"nonlinear_canon_corr","(TBD)"},                 //$NON-NLS-1$ //$NON-NLS-2$
        
        new Object[]{"exact_tests","(TBD)"},                          //$NON-NLS-1$ //$NON-NLS-2$
        
        
        // container pop-up menu.
        new Object[]{"go_to_data", "转到数据(G)"},
        new Object[]{"go_to_data_TOOLTIP", "转到数据"},
        new Object[]{"go_to_data_KEY", java.awt.event.KeyEvent.VK_G}, 
        new Object[]{"context_data_cut", "剪切(T)"},
        new Object[]{"context_data_cut_TOOLTIP", "剪切"},
        new Object[]{"context_data_cut_KEY", java.awt.event.KeyEvent.VK_T},
        new Object[]{"context_data_copy", "复制(C)"},
        new Object[]{"context_data_copy_TOOLTIP", "复制"},
        new Object[]{"context_data_copy_KEY", java.awt.event.KeyEvent.VK_C},
        new Object[]{"context_data_paste", "粘贴(P)"},
        new Object[]{"context_data_paste_TOOLTIP", "粘贴"},
        new Object[]{"context_data_paste_KEY", java.awt.event.KeyEvent.VK_P},
        new Object[]{"context_data_edit_varname", "编辑变量名称(M)"},                  //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"context_data_edit_varname_TOOLTIP", "编辑变量名称"},
        new Object[]{"context_data_edit_varname_KEY", KeyEvent.VK_M},  
        new Object[]{"context_data_paste_spec", "与变量名称一起粘贴(A)"},                    //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"context_data_paste_spec_TOOLTIP", "与变量名称一起粘贴"},                    //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"context_data_paste_spec_KEY", KeyEvent.VK_A},                //$NON-NLS-1$
        new Object[]{"context_data_clear",	"清除(E)"},					//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"context_data_clear_TOOLTIP",			"清除"},				//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"context_data_clear_KEY",		KeyEvent.VK_E}, //$NON-NLS-1$
        new Object[]{"context_data_hide",	"隐藏(H)"},					//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"context_data_hide_TOOLTIP",			"隐藏"},				//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"context_data_hide_KEY",		KeyEvent.VK_H}, //$NON-NLS-1$
        new Object[]{"context_data_unhide",	"取消隐藏(U)"},					//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"context_data_unhide_TOOLTIP",			"取消隐藏"},				//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"context_data_unhide_KEY",		KeyEvent.VK_U}, //$NON-NLS-1$
        new Object[]{"context_grid_font", "网格字体(F)"},
        new Object[]{"context_grid_font_TOOLTIP", "网格字体"},
        new Object[]{"context_grid_font_KEY", java.awt.event.KeyEvent.VK_F}, 

        new Object[]{"context_var_info", "变量信息(V)..."},				//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"context_var_info_TOOLTIP",			"变量信息"},				//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"context_var_info_KEY",		KeyEvent.VK_V}, //$NON-NLS-1$
        
        // IDS_MENU_SORT:&Sort
        new Object[]{"context_sort_ascend","升序排序(A)"},    //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"context_sort_ascend_TOOLTIP","升序排序"},   //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"context_sort_ascend_KEY",KeyEvent.VK_A}, //$NON-NLS-1$
        
        // IDS_ID_SORT_DESCEND:Sort Descending
        new Object[]{"context_sort_descend","降序排序(D)"},   //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"context_sort_descend_TOOLTIP","降序排序"},  //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"context_sort_descend_KEY",KeyEvent.VK_D}, //$NON-NLS-1$
        
        // IDS_RCK_COPY_ONLY_NAMES
        new Object[]{"context_copy_with_variable_name","与变量名称一起复制(N)"},//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"context_copy_with_variable_name_TOOLTIP","与变量名称一起复制"},//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"context_copy_with_variable_name_KEY",KeyEvent.VK_N}, //$NON-NLS-1$
        
        // IDS_RCR_COPY_ONLY_LABELS:&Copy with Variable Label
        new Object[]{"context_copy_with_variable_label","与变量标签一起复制(L)"},//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"context_copy_with_variable_label_TOOLTIP","与变量标签一起复制"},//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"context_copy_with_variable_label_KEY",KeyEvent.VK_L}, //$NON-NLS-1$
        // IDS_ID_DATA_DESCRIPTIVES:&Run Descriptives
        
        new Object[]{"context_data_descriptives","描述统计(D)"},//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"context_data_descriptives_TOOLTIP","运行描述统计"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"context_data_descriptives_KEY",KeyEvent.VK_D}, //$NON-NLS-1$
        

        
        //--------------- Output Viewer pop up menu----------------------------------
        
        new Object[]{"context_output_whatisthis", "这是什么"},                 //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"context_output_whatisthis_KEY", 0x0},                   //$NON-NLS-1$
        new Object[]{"context_output_cut", "剪切"},                     //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"context_output_cut_KEY", 0x0},                     //$NON-NLS-1$
        new Object[]{"context_output_copy", "复制"},//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"context_output_copy_KEY", 0x0},//$NON-NLS-1$
        new Object[]{"context_output_copy_special", "选择性复制..."},//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"context_output_copy_special_KEY", 0x0},        //$NON-NLS-1$
        new Object[]{"context_output_paster_after", "粘贴到后面"},//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"context_output_paster_after_KEY", 0x0},        //$NON-NLS-1$
        new Object[]{"context_output_create_autoscript", "创建/编辑自动脚本..."},//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"context_output_create_autoscript_KEY", 0x0},        //$NON-NLS-1$
        new Object[]{"context_output_export", "导出..."},                                       //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"context_output_export_KEY", 0x0},      //$NON-NLS-1$
        new Object[]{"context_output_modify", "样式输出(F)..."},                                         //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"context_output_modify_KEY", KeyEvent.VK_F},      //$NON-NLS-1$
        new Object[]{"context_output_copy_as", "复制为"},                                          //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"context_output_copy_as_KEY", 0x0},      //$NON-NLS-1$
        new Object[]{"context_output_copy_as_native", "SPSS Statistics 本机"},//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"context_output_copy_as_native_KEY", 0x0},
        new Object[]{"context_output_copy_as_text", "纯文本"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"context_output_copy_as_text_KEY", 0x0},
        new Object[]{"context_output_copy_as_rtf", "RTF"},                                   //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"context_output_copy_as_rtf_KEY", 0x0},               //$NON-NLS-1$ 
        new Object[]{"context_output_copy_as_image", "图像"},                                 //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"context_output_copy_as_image_KEY", 0x0},                   //$NON-NLS-1$ 
        new Object[]{"context_output_copy_as_biff", "Excel 工作表 (BIFF)"},             //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"context_output_copy_as_biff_KEY", 0x0},                  //$NON-NLS-1$ 
        new Object[]{"context_output_copy_as_emf", "EMF"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"context_output_copy_as_emf_KEY", 0x0},                       //$NON-NLS-1$
        new Object[]{"context_output_copy_as_mgo", "Microsoft Office 图形对象"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"context_output_copy_as_mgo_KEY", 0x0},                       //$NON-NLS-1$
        new Object[]{"context_output_select_last_output", "选择最后的输出"},    //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"context_output_select_last_output_KEY", 0x0},       //$NON-NLS-1$
        new Object[]{"context_output_designate_window", "指定窗口"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"context_output_designate_window_KEY", 0x0},                          //$NON-NLS-1$
        new Object[]{"context_output_copy_oms_command", "复制 OMS 命令标识"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"context_output_copy_oms_command_KEY", 0x0},                        //$NON-NLS-1$
        new Object[]{"context_output_copy_oms_table", "复制 OMS 表的子类型"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"context_output_copy_oms_table_KEY", 0x0}, //$NON-NLS-1$
        new Object[]{"context_output_copy_oms_label", "复制 OMS 标签"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"context_output_copy_oms_label_KEY", 0x0}, //$NON-NLS-1$
        new Object[]{"context_output_promote", "提升"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"context_output_promote_KEY", 0x0},  //$NON-NLS-1$
        new Object[]{"context_output_demote", "降级"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"context_output_demote_KEY", 0x0},                             //$NON-NLS-1$
        new Object[]{"context_output_section",        "导航行(N)"},                        //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"context_output_section_KEY",        KeyEvent.VK_N},                //$NON-NLS-1$
        
        new Object[]{"context_output_filter_table",	  "按行显示表(R)"},                        //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"context_output_filter_table_KEY",	  KeyEvent.VK_R},                             //$NON-NLS-1$
        
        
        new Object[]{"context_set_rows_display","设置要显示的行数(S)..."},                 //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"context_set_rows_display_KEY",	KeyEvent.VK_S},                         //$NON-NLS-1$
        new Object[]{"context_output_first", "第一行(F)"},                                 //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"context_output_first_KEY",	KeyEvent.VK_F},                         //$NON-NLS-1$
        new Object[]{"context_output_previous", "先前行(R)"},                              //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"context_output_previous_KEY",	KeyEvent.VK_R},                         //$NON-NLS-1$
        new Object[]{"context_output_next", "后续行(N)"},                                //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"context_output_next_KEY",	KeyEvent.VK_N},                         //$NON-NLS-1$
        new Object[]{"context_output_last", "最后一行(L)"},                                //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"context_output_last_KEY",		KeyEvent.VK_L},                                //$NON-NLS-1$
        
        
        
        //-------------- Item type reference ----------------------------
        new Object[]{"ViewerItemTypeChart", "图表"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"ViewerItemTypePivotTable", "透视表"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"ViewerItemTypeTextt", "RTF 文档"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"ViewerItemTypeIGraph", "交互式图"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"ViewerItemTypeIMap", "交互式地图"}, //$NON-NLS-1$ //$NON-NLS-2$
        
        new Object[]{"ViewerItemTypeTree", "树"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"IDS_ITEM_TIP_TEXT", "<HTML><DIV align=center>双击以<BR>激活</DIV></HTML>"},      //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"IDS_BANK_TEXT","空白"},          //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"IDS_EMPTY_TEXT", "空"},         //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"IDS_AND_TEXT", "与"},         //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"IDS_FOOTNOTE_TEXT", "脚注"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"IDS_COMMA_TEXT", "逗号"},       //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"IDS_TABLE_TEXT", "表"},         //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"IDS_HEADER_COUNTS_TEXT", "%d 个级别的列标题和 %d 个级别的行标题"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"IDS_TABLE_COUNTS_TEXT", "包含 %d 列 %d 行的表"}, //$NON-NLS-1$ //$NON-NLS-2$
        
        //syntax md
        new Object[]{"syntax_help",		"语法帮助(P)"},			//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"syntax_help_TOOLTIP",	"语法帮助"},			//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"syntax_help_KEY",		KeyEvent.VK_P},	//$NON-NLS-1$ //$NON-NLS-2$
        
        //*** rolled_out_users_action and its toolbar button info
        new Object[]{"separator", "分隔符"},                          //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"ERR_ACTION_CREATE_ERROR","创建用户操作出错"},   //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"IDS_CACHE_NOW", "立即缓存"},                   //$NON-NLS-1$ //$NON-NLS-2$
        
        //*** Define command dialog
        new Object[]{"define_command_action", "定义命令(D)..."}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"define_command_action_TOOLTIP", "定义命令..."}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"define_command_action_KEY",  KeyEvent.VK_D}, //$NON-NLS-1$
        
        new Object[]{"IDS_SPSS_DATA_EDITOR","%1$s数据编辑器"},  //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"IDS_SPSS_OUTPUT_VIEWER","%1$s查看器"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"IDS_SPSS_SYNTAX_VIEWER","%1$s语法编辑器"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"IDS_SMARTREADER_LOCKED_VIEWER","[锁定]"}, //$NON-NLS-1$
        new Object[]{"IDS_DEFAULT_UI_FONT_FACE","SansSerif"}, //$NON-NLS-1$ //$NON_NLS$
        new Object[]{"ERR_DATA_SAVE_QUERY","要将更改保存到下列数据集吗？\n\n数据集名称：%1$s\n文件名：%2$s"},   //$NON-NLS-1$ //$NON-NLS-2$
        
        //*** data find
        // IDS_NO_VARIABLE:(No Variable)
        new Object[]{"IDS_NO_VARIABLE",          "????"},            //$NON-NLS-1$ //$NON-NLS-2$
        // ERR_NOSTOP_SEARCH_ERROR:Unable to stop search
        new Object[]{"ERR_NOSTOP_SEARCH_ERROR",  "未能中断搜索"},            //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"ERR_NOT_SEARCHABLE_ERROR",  "选定区域不可搜索"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"IDS_VARS_IN_USE",          "可视：%1$d/%2$d 个变量"},     //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"ERR_CANT_ADD_NEW_VAR",  "除非选择了 NEWVARIABLES 集合，否则无法将新变量添加到数据集。要将 NEWVARIABLES 集合添加到选定集合的列表吗？"},  //$NON-NLS-1$ //$NON-NLS-2$
        
        // clipboard error message
        new Object[]{"ERR_CLIPBOARD_STRING_OVERFLOW_MSG", "对于当前服务器语言环境而言，剪贴板文本过长"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"ERR_CLIPBOARD_STRING_UNMAPPABLE_MSG", "剪贴板文本在当前服务器语言环境中不可映射"}, //$NON-NLS-1$ //$NON-NLS-2$
        
        
        // Pending transformations       
        new Object[]{"ERR_PENDING_TRANSFORMATIONS",  "转换暂挂期间不允许进行数据更改。要立即运行转换吗？"},    //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"ERR_DATA_FREE_CLIENT_MSG",           "<html><center>数据已成功装入到 SPSS Statistics Server 中。<br><br>可以对数据集进行分析，但是管理员已对您的数据视图进行限制，您只能查看摘要（变量视图）信息。</center></html>"},    //$NON-NLS-1$
        
        // MI dataset
        new Object[]{"IDS_MULTIPLE_IMPUTATION_DATASET", "MI 数据集" }, //$NON-NLS-1$ //$NON-NLS-2$
        
        new Object[]{"IDS_MAX_DE_ROWS_EXCEEDED", "当前数据集超出了最大可显示行数。将显示前 %1$d 行。" }, //$NON-NLS-1$ //$NON-NLS-2$
        
        
        // no hide all columns       
        new Object[]{"ERR_NOT_HIDE_COLUMN_ERROR", "新变量不得隐藏。" }, //$NON-NLS-1$ //$NON-NLS-2$
        
        
        
        // variable view tab 
        new Object[]{"IDS_DATA_VIEW", "数据视图" }, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"IDS_DATA_VIEW_TOOLTIP", "“数据视图”选项卡" }, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"IDS_VARIABLE_VIEW", "变量视图" }, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"IDS_VARIABLE_VIEW_TOOLTIP", "“变量视图”选项卡" }, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"IDS_VAR", "变量"}, //$NON-NLS-1$ //$NON-NLS-2$
        // redirect to data view
        new Object[]{"IDS_CHANGE_TO_DATA_VIEW", "数据"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"IDS_CHANGE_TO_DATA_VIEW_TOOLTIP", "切换到变量视图"}, //$NON-NLS-1$ //$NON-NLS-2$
        // attribute name
        new Object[]{"IDS_NAME",          "名称"},      //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"IDS_TYPE",          "类型"},      //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"IDS_WIDTH",         "宽度"},     //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"IDS_DECIMALS",      "小数位数"},  //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"IDS_LABEL",         "标签"},     //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"IDS_VALUES",        "值"},    //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"IDS_MISSING",       "缺失"},   //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"IDS_COLUMNS",       "列"},   //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"IDS_ALIGN",         "对齐"},     //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"IDS_MEASURE",       "测量"},   //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"IDS_ROLE",          "角色"},      //$NON-NLS-1$ //$NON-NLS-2$
        
        //v-data types
        new Object[]{"IDS_STRING",           "字符串"},    //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"IDS_DATE",             "日期"},    //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"IDS_DOLLAR",           "美元"},    //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"IDS_CUSTOM",           "定制"},    //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"IDS_COMMA",           "逗号"},    //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"IDS_DOT",           "点"},    //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"IDS_SCIENTIFIC",           "科学记数法"},    //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"IDS_NUMERIC",          "数字"},    //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"IDS_RESTRICTED_NUMERIC",          "受限数字"},    //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"IDS_NONE",             "无"},     //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"IDS_PERCENT",             "百分比"},   //$NON-NLS-1$ //$NON-NLS-2$
        //v- alignment and measure
        new Object[]{"IDS_LEFT",             "左"},   //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"IDS_CENTER",           "中"},    //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"IDS_RIGHT",            "右"},   //$NON-NLS-1$ //$NON-NLS-2$
        
        new Object[]{"IDS_NOMINAL",          "名义"},  //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"IDS_ORDINAL",          "有序"},  //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"IDS_SCALE",            "刻度"},    //$NON-NLS-1$ //$NON-NLS-2$
        
        new Object[]{"ERR_DECIMALS_TOO_BIG", "小数位数对于字段宽度而言过大。"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"ERR_DOLLAR_VAR_WIDTH_ERROR", "对于美元类型，宽度减去小数位数必须大于或等于 2。"}, //$NON-NLS-1$ //$NON-NLS-2$
        
        // change to variable view menu, toolbar tooltip and button name
        new Object[]{"IDS_CHANGE_TO_VAR_VIEW", "变量"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"IDS_CHANGE_TO_VAR_VIEW_TOOLTIP", "切换到变量视图"}, //$NON-NLS-1$ //$NON-NLS-2$
        
        // clear specification when type change
        new Object[]{"ERR_CLEAR_SPECIFICATIONS_WARNING", "将废弃 %s 的一些值标签或缺失值指定项。"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"IDS_EMPTY_ATTRIBUTE", "空"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"IDS_ARRAY_ATTRIBUTE", "数组..."},    //$NON-NLS-1$ //$NON-NLS-2$
        
        // warning message
        new Object[]{"ERR_INVALID_WIDTH", "字段宽度无效。应该是大于 0 且小于 32,768 的整数。"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"ERR_TYPE_MISMATCH", "存在类型不匹配。无法执行操作。"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"IDS_NOT_EDITABLE_FORMAT", "此类型的变量只能通过语法进行更改。"}, //$NON-NLS-1$ //$NON-NLS-2$
        
        // dispwidth/desimal can only be 1 to 40 and 0 - 16. respectively
        new Object[]{"ERR_DISPWIDTH",          "请输入介于 1 与 40 之间的整数。"},         //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"ERR_DISPDECIMAL",        "请输入介于 0 与 16 之间的整数。"},    //$NON-NLS-1$ //$NON-NLS-2$
        
        // variable renamed
        new Object[]{"QUERY_ADD_TO_SETS_IN_USE", "由于新名称未列示为集合的组成部分，因此重命名此字段会将其隐藏。要将新名称添加到集合吗？"},         //$NON-NLS-1$ //$NON-NLS-2$
        
        //*** syntax editor md
        
        //------- syntax query------------
        new Object[]{"ERR_SYNTAX_SAVE_QUERY","要将语法编辑器的内容保存到 %s 吗？"},       //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"IDS_FIND_AND_REPLACE", "查找和替换"},     //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"ERR_MISSINGSYNTAXTERMINATOR", "缺少命令结束符。确定运行吗？"},           //$NON-NLS-1$ //$NON-NLS-2$
        
        //*** data editor -- dataset combo box in the tool bar
        new Object[]{"IDS_DATASET_COMBO_ACTIVE", "活动数据集："}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"IDS_MENU_ACTIVE_DATASET", "活动数据集"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"IDS_DATASET_UNNAMED", "未命名"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"IDS_DATASET_COMBO_ACTIVE_TOOLTIP", "当前活动数据集的名称"}, //$NON-NLS-1$ //$NON-NLS-2$
        
        
        new Object[]{"ERR_VIEWER_SAVE_QUERY","要将输出查看器的内容保存到 %s 吗？"},     //$NON-NLS-1$ //$NON-NLS-2$
        
        //*** viewer -------------out put nodes name-----------
        new Object[]{"IDS_OUTPUT_NODE", "输出"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"IDS_VIEWER_ITEM_TITLE","标题"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"IDS_VIEWER_ITEM_LOG","日志"},  //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"IDS_VIEWER_ITEM_NOTES","备注"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"IDS_VIEWER_ITEM_WARNINGS","警告"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"IDS_VIEWER_ITEM_PAGETITLE","页面标题"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"IDS_VIEWER_ITEM_TEXT","文本"},   //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"IDS_VIEWER_ITEM_TABLE","透视表"},  //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"IDS_VIEWER_ITEM_CHART","图表"},  //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"IDS_VIEWER_ITEM_GRAPHBOARD","图形画板"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"IDS_VIEWER_ITEM_R_GRAPH","R 图"},        // $NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"IDS_VIEWER_ITEM_MODELVIEWER","模型查看器"},    //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"IDS_VIEWER_ITEM_TREE","树"},             //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"IDS_VIEWER_ITEM_DECISION_TREE","决策树"},    //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"IDS_VIEWER_ITEM_IMAGE_DSC","图像"},      //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"IDS_DBL_CLK_PROMPT","双击可以编辑 %s"},      //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"IDS_CANNOT_EDIT_STATIC","无法编辑静态对象"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"IDS_PASTED_OBJECT",              "粘贴的对象"},        //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"IDS_VIEWER_ITEM_HEADING","标题"},          //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"IDS_VIEWER_TEXTFILE_DESCRIPTION", "文本 (*.txt)"},               //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"IDS_VIEWER_TEXTFILE_EXTENSION", ".txt"},              //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"IDS_VIEWER_IMAGEFILE_DESCRIPTION", "图像文件（*.gif、*.jpg 和 *.png）"},  //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"IDS_IMAGE_RENDERING_MSG",	"（正在处理...）"},         //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"IDS_IMAGE_RENDERING_MSG_STYLE",	"italic"},                   //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"IDS_IMAGE_ERROR_MSG",	"（呈现图像出错）"},                 //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"IDS_NOT_EDITABLE_MSG", "此图形已创建为不可编辑。"},
        // table attribute messages
        new Object[]{"IDS_TABLE_CELLS_TOO_LARGE",               "无法将行标签放入一页 - 请尝试使用“格式 | 表属性”中的“调整宽表比例以适合页面”" } , //$NON-NLS-1$
        new Object[]{"IDS_TABLE_LONG_ROW_LABEL",            "下列透视表包含过长的行标签。表格无法换行，已“按原样”导出。\n%s"},     //$NON-NLS-1$
        new Object[]{"IDS_BAD_TABLE",                   "发生了错误，将不会生成这个表。"},     //$NON-NLS-1$
        new Object[]{"IDS_TABLE_CELLS_TOO_HIGH",               "这个表不可打印。表中的单元格高度超出可打印的最大页面高度。" } , //$NON-NLS-1$
        new Object[]{"IDS_TABLE_CELLS_TOO_HIGH1",               "这个表由于当前的“保持同页”设置而无法打印 - 请尝试使用“格式”->“撤销保持同页”以除去先前设置。" } , //$NON-NLS-1$
        new Object[]{"IDS_WITH_TITLE",          " 含标题"},               //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"IDS_VIEWER_PROG_INFO",	"请使用“编辑”->“选择性复制”来指定复制的格式"},                 //$NON-NLS-1$ //$NON-NLS-2$

        //**********  interactive status bar
        
        new Object[]{"IDS_SPSS_PROCESSOR_READY",	"%1$s处理程序就绪"},        //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"IDS_SPSS_PROCESSOR_UNAVAIL","%1$s处理程序不可用"},     //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"IDS_SPSS_PROCESSOR_ON_READY",     "%2$s 上的 %1$s处理程序就绪"},  //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"IDS_WAITING_FOR_DATA",              "正在等待更多内联数据"},  //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"IDS_WAITING_FOR_END_DEFINE",              "正在等待 !ENDDEFINE 命令"},  //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"IDS_MACRO_PROCESSING",             "正在进行宏处理..."},  //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"IDS_WAITING_FOR_END_MATRIX",              "正在等待 END MATRIX 命令"},  //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"IDS_WAITING_FOR_END_USER",              "正在等待 END USER 命令"},  //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"IDS_OPENING_DOCUMENT",                   "正在打开文档..."}, //$NON-NLS-1$ //$NON-NLS-2$
        // IDS_RUNNING:running ...
        new Object[]{"IDS_RUNNING",                                         "正在运行"}, //$NON-NLS-1$ //$NON-NLS-2$
        // IDS_ACTIVATE_DOC:activate %s
        new Object[]{"IDS_ACTIVATE_DOC",                                  "激活 %s"}, //$NON-NLS-1$ //$NON-NLS-2$
        // IDS_STAT_TRANS_PENDING:Transformations Pending
        new Object[]{"IDS_STAT_TRANS_PENDING",                      "转换挂起中"},//$NON-NLS-1$ //$NON-NLS-2$

        // status pane names filter: FILTER ON; Use:USE ON; 
        new Object[]{"IDS_FILTERTEXT",              "过滤开启"},//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"IDS_USETEXT",             "USE 开启"},//$NON-NLS-1$ //$NON-NLS-2$
        // IDS_WEIGHTTEXT:WEIGHT ON
        new Object[]{"IDS_WEIGHTTEXT",                      "权重开启"},//$NON-NLS-1$ //$NON-NLS-2$
        // IDS_SPLITTEXT:SPLIT BY
        new Object[]{"IDS_SPLITTEXT",                       "拆分依据"},//$NON-NLS-1$ //$NON-NLS-2$
        // IDS_UNICODETEXT:Unicode
        new Object[]{"IDS_UNICODETEXT",                     "Unicode"},//$NON-NLS-1$ //$NON-NLS-2$
        // IDS_LOCALETEXT:Locale
        new Object[]{"IDS_LOCALETEXT",                      "语言环境"},//$NON-NLS-1$ //$NON-NLS-2$
        // IDS_DEFAULT_FILTER_PANE_MESSAGE:Filter/Use Status Pane
        new Object[]{"IDS_DEFAULT_FILTER_PANE_MESSAGE",      "过滤/使用状态区域"},//$NON-NLS-1$ //$NON-NLS-2$
        // IDS_DEFAULT_WEIGHT_PANE_MESSAGE:Weight Status Pane
        new Object[]{"IDS_DEFAULT_WEIGHT_PANE_MESSAGE",      "权重状态区域"},//$NON-NLS-1$ //$NON-NLS-2$
        // IDS_DEFAULT_SPLIT_FILE_PANE_MESSAGE:Split File Status Pane
        new Object[]{"IDS_DEFAULT_SPLIT_FILE_PANE_MESSAGE",  "拆分文件状态区域"},//$NON-NLS-1$ //$NON-NLS-2$
        // IDS_DEFAULT_Encoding_PANE_MESSAGE:Encoding Status Pane
        new Object[]{"IDS_DEFAULT_ENCODING_PANE_MESSAGE",  "编码状态区域"},//$NON-NLS-1$ //$NON-NLS-2$
        // IDS_UNICODE_ON:Unicode: ON
        new Object[]{"IDS_UNICODE_ON",                      "Unicode：开"},//$NON-NLS-1$ //$NON-NLS-2$
        // IDS_UNICODE_OFF:Unicode: OFF
        new Object[]{"IDS_UNICODE_OFF",                      "Unicode：关"},//$NON-NLS-1$ //$NON-NLS-2$
        // ERR_CASHE_DATA_MESSAGE:Data caching will occur on the next data pass.
        new Object[]{"ERR_CASHE_DATA_MESSAGE", "数据高速缓存将在下一次数据遍历期间进行创建。"}, //$NON-NLS-1$ //$NON-NLS-2$
        
        // case number
        // IDS_CASE_NUMBER:Case #:
        new Object[]{"IDS_CASE_NUMBER",                      "个案号："},//$NON-NLS-1$ //$NON-NLS-2$
        // IDS_GO_TO_CASE:Go to Case
        new Object[]{"IDS_GO_TO_CASE",                      "转到个案"},//$NON-NLS-1$ //$NON-NLS-2$
        
        // set view pane's tool tip
        // IDS_VIEWPANE_LOG:Log View
        new Object[]{"IDS_VIEWPANE_LOG",                      "日志可视"}, //$NON-NLS-1$ //$NON-NLS-2$
        // IDS_VIEWPANE_NOTES:Notes View
        new Object[]{"IDS_VIEWPANE_NOTES",                      "备注可视"},//$NON-NLS-1$ //$NON-NLS-2$
        // IDS_VIEWPANE_TITLE:Title View
        new Object[]{"IDS_VIEWPANE_TITLE",                      "标题可视"},//$NON-NLS-1$ //$NON-NLS-2$
        // IDS_VIEWPANE_WARNING:Warning View
        new Object[]{"IDS_VIEWPANE_WARNING",                      "警告可视"},//$NON-NLS-1$ //$NON-NLS-2$
        // IDS_VIEWPANE_PIVOT_TABLE:Pivot Table View
        new Object[]{"IDS_VIEWPANE_PIVOT_TABLE",                      "透视表可视"},//$NON-NLS-1$ //$NON-NLS-2$
        // IDS_VIEWPANE_CHART:Chart View
        new Object[]{"IDS_VIEWPANE_CHARAT",                      "图表可视"},//$NON-NLS-1$ //$NON-NLS-2$
        // IDS_VIEWPANE_GRAPHBOARD:GraphBoard View
        new Object[]{"IDS_VIEWPANE_GRAPHBOARD",                      "图形画板可视"},//$NON-NLS-1$ //$NON-NLS-2$
        // IDS_VIEWPANE_TREE:Tree View
        new Object[]{"IDS_VIEWPANE_TREE",                      "树可视"},//$NON-NLS-1$ //$NON-NLS-2$
        // IDS_VIEWPANE_MODEL:Model View
        new Object[]{"IDS_VIEWPANE_MODEL",                      "模型可视"},//$NON-NLS-1$ //$NON-NLS-2$
        // IDS_VIEWPANE_IMAGE_MSG:Image View
        new Object[]{"IDS_VIEWPANE_IMAGE_MSG",                  "图像可视"},
        // IDS_VIEWPANE_TEXT_OUTPUT:Text Output View
        new Object[]{"IDS_VIEWPANE_TEXT_OUTPUT",                      "文本输出可视"},//$NON-NLS-1$ //$NON-NLS-2$
        // set the tool bar tool tip for toggle buttons
        // IDS_VIEWPANE_HIDDEN:%s Hidden
        new Object[]{"IDS_VIEWPANE_LOG_HIDDEN",                      "日志隐藏"},
        new Object[]{"IDS_VIEWPANE_NOTES_HIDDEN",                      "备注隐藏"},
        new Object[]{"IDS_VIEWPANE_TITLE_HIDDEN",                      "标题隐藏"},
        new Object[]{"IDS_VIEWPANE_WARNING_HIDDEN",                       "警告隐藏"},
        new Object[]{"IDS_VIEWPANE_PIVOT_TABLE_HIDDEN",                       "透视表隐藏"},
        new Object[]{"IDS_VIEWPANE_CHARAT_HIDDEN",                     "图表隐藏"},
        new Object[]{"IDS_VIEWPANE_GRAPHBOARD_HIDDEN",                     "图形画板隐藏"},
        new Object[]{"IDS_VIEWPANE_TREE_HIDDEN",                     "树隐藏"},
        new Object[]{"IDS_VIEWPANE_MODEL_HIDDEN",                     "模型隐藏"},
        new Object[]{"IDS_VIEWPANE_IMAGE_HIDDEN",                   "图像隐藏"},
        new Object[]{"IDS_VIEWPANE_TEXT_OUTPUT_HIDDEN",                     "文本输出隐藏"},
        
        // OMS on status bar
        new Object[]{"IDS_OMS",                           "OMS"},
        // iteration and cases
        // IDS_IDC_CASES:Cases:
        new Object[]{"IDS_EMPTY_CASES",                           "     "}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"IDS_CASES",                           "个案："}, //$NON-NLS-1$ //$NON-NLS-2$
        // IDS_IDC_ITERATION:Iteration:
        new Object[]{"IDS_ITERATION",                           "迭代："}, //$NON-NLS-1$ //$NON-NLS-2$
        // IDS_MENU_PATH_NOT_EXIST:Menu path does not exist
        new Object[]{"IDS_MENU_PATH_NOT_EXIST",                           "菜单路径不存在。"},    //$NON-NLS-1$ //$NON-NLS-2$
        //------- disable auto recovery -----------------------------
        
        // IDS_DISABLE_AR:Disable Auto Recovery for this file\?\n(File will not be saved.)
        new Object[]{"IDS_DISABLE_AR",                           "是否要禁用此文件的自动恢复？"},    //$NON-NLS-1$ //$NON-NLS-2$
        // IDS_READ_WRITE:Mark File as Read-Write
        new Object[]{"IDS_READ_WRITE",                           "将文件标记为可读可写"},    //$NON-NLS-1$ //$NON-NLS-2$
        // IDS_READ_WRITE_TOOLTIP:Mark this dataset as read-write
        new Object[]{"IDS_READ_WRITE_TOOLTIP",                           "将此数据集标记为可读可写"},    //$NON-NLS-1$ //$NON-NLS-2$
        
        // IDS_TOOLBAR_CORRUPT_MESSAGE:A problem has been found while reading persisted Toolbar preferences.  The Toolbar will be reset to default installation parameters.
        new Object[]{"IDS_TOOLBAR_CORRUPT_MESSAGE",	"读取保存的“工具栏”首选项时发生问题。“工具栏”将重置为初始安装状态。"},                 //$NON-NLS-1$ //$NON-NLS-2$
        
        
        //*** status bar
        new Object[]{"IDS_SBAR_INFO_AREA",	"信息区域"},
        new Object[]{"IDS_SBAR_PROCESSOR_AREA",	"处理程序区域"},
        new Object[]{"IDS_SBAR_OMS_AREA",	"OMS 状态"},
        new Object[]{"IDS_SBAR_CASE_COUNTER_AREA",	"个案计数器区域"},
        new Object[]{"IDS_SBAR_OBJECT_SIZE_AREA",	"对象大小区域"},
        new Object[]{"IDS_SBAR_ENCODING_PANE_MESSAGE", "编码状态区域"},
        new Object[]{"IDS_SBAR_LINE_COLUMN_PANE_MESSAGE", "行/列区域"},
        new Object[]{"IDS_SBAR_OVERWRITE_PANE_MESSAGE",	"覆盖状态区域"},
        new Object[]{"IDS_SBAR_NUM_LOCK_PANE_MESSAGE",	"数字锁定状态区域"},
        new Object[]{"IDS_SBAR_CAPS_LOCK_PANE_MESSAGE", "大写锁定状态区域"},
        new Object[]{"IDS_SBAR_CAPS_LOCK_PANE_TEXT",	"CAP"},
        new Object[]{"IDS_SBAR_OVERWRITE_PANE_TEXT",	"OVR"},
        new Object[]{"IDS_SBAR_NUM_LOCK_PANE_TEXT", "NUM"},

        // goto case
        new Object[]{"GOTO_CASE_TEXT", "转到个案"},  //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"NEW_GOTO_CASE_TEXT", "转到个案号"},  //$NON-NLS-1$ //$NON-NLS-2$
        // run current
        new Object[]{"RUN_CURRENT_TEXT", "运行当前项"},  //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"NEW_RUN_CURRENT_TEXT", "运行当前命令"},  //$NON-NLS-1$ //$NON-NLS-2$
        // syntax help
        new Object[]{"SYNTAX_HELP_TEXT", "语法帮助"},  //$NON-NLS-1$ //$NON-NLS-2$
        // designate window
        new Object[]{"DESIGNATE_WINDOW_TEXT", "指定窗口"},  //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"NEW_DESIGNATE_WINDOW_TEXT", "在指定窗口后禁用"},  //$NON-NLS-1$ //$NON-NLS-2$
        
        
        // IDS_WARNING_TITLE:Invalid Input
        new Object[]{"IDS_WARNING_TITLE",    "输入无效"},
        // ERR_WARNING_MSG:Input value must be a number between %1\$d and %2\$d.
        new Object[]{"ERR_WARNING_MSG",              "输入值必须是介于 {0} 与 {1} 之间的数字。"},
        
        new Object[]{"ERR_WARNING_INVALID_NUMBER",       "数字值无效。"},
        
        // ERR_WARNING_INCLUDE_MIN_MSG:Input value must be a number greater than or equal to %1\$d and less than %2\$d.
        new Object[]{"ERR_WARNING_INCLUDE_MIN_MSG",          "输入值必须是大于或等于 {0} 且小于 {1} 的数字。"},
        
        //** read only exception
        // ERR_READ_ONLY_NO_ACCESS:Cannot write to %s.
        new Object[]{"ERR_READ_ONLY_NO_ACCESS", "指定的文件或目录是只读的或者不存在，因此无法对其进行写入。\n请以另一名称保存此文件或者将其保存到另一位置，或者先更改访问权。" },        //$NON-NLS-1$
        // ERR_SAV_FILE_CHANGED_ON_DISK:File %s has changed on disk
        new Object[]{"ERR_SAV_FILE_CHANGED_ON_DISK", "自从您最近一次保存或打开文档以来，已有其他用户或进程更改了文件 {0}。如果继续操作，那么将覆盖所有此类更改，并可能导致其他用户的工作丢失。\n"},     //$NON-NLS-1$
        // IDS_OMS_FILE_HAS_CHANGED_STRING            "File has Changed
        // IDS_FILE_HAS_CHANGED_STRING
        new Object[]{"IDS_FILE_HAS_CHANGED_STRING", "文件已更改"},     //$NON-NLS-1$
        // IDS_FILE_CHANGED_CONTINUE                  "Continue
        // IDS_FILE_CHANGED_CONTINUE
        new Object[]{"IDS_FILE_CHANGED_CONTINUE",               "继续" },                                     //$NON-NLS-1$
        // IDS_FILE_CHANGED_SAVE_AS                          "Save As
        // IDS_FILE_CHANGED_SAVE_AS
        new Object[]{"IDS_FILE_CHANGED_SAVE_AS",                "另存为"},                                 //$NON-NLS-1$
        // IDS_SAV_FILE_FILTER_EXTENSION              ".sav
        new Object[]{"IDS_SAV_FILE_FILTER_EXTENSION",                ".sav" },                                 //$NON-NLS-1$
        // IDS_ZSAV_FILE_FILTER_EXTENSION              ".zsav
        new Object[]{"IDS_ZSAV_FILE_FILTER_EXTENSION",               ".zsav" },                                 //$NON-NLS-1$
        // IDS_TXT_FILE_FILTER_EXTENSION              ".txt
        new Object[]{"IDS_TXT_FILE_FILTER_EXTENSION",                ".txt" },                                 //$NON-NLS-1$
        // IDS_EXCEL_FILE_FILTER_EXTENSION              ".xls
        new Object[]{"IDS_EXCEL_FILE_FILTER_EXTENSION",              ".xls" },                                 //$NON-NLS-1$
        // IDS_EXCELX_FILE_FILTER_EXTENSION              ".xlsx"
        new Object[]{"IDS_EXCELX_FILE_FILTER_EXTENSION",              ".xlsx" },                                 //$NON-NLS-1$
        // IDS_EXCELM_FILE_FILTER_EXTENSION              ".xlsm"
        new Object[]{"IDS_EXCELM_FILE_FILTER_EXTENSION",              ".xlsm" },                                 //$NON-NLS-1$

        
        new Object[]{"ERR_SCRIPT_IDE_OPEN_QUERY", "一个或多个脚本仍处于打开状态。在 SPSS Statistics 关闭后，您将无法运行这些脚本。"},
        
        // ERR_FILE_NOT_OF_DATA_TYPE_ERROR
        new Object[]{"ERR_FILE_NOT_OF_DATA_TYPE_ERROR", "文件：%s\n此文件无法作为数据文件打开。请检查文件格式。"},
        // ERR_FILE_ALREADY_OPEN
        new Object[]{"ERR_FILE_ALREADY_OPEN", "文件 %s 已打开。"},
        
        new Object[]{"ERR_CANT_READ_IMAGE_MSG", "无法读取图像文件"},
        new Object[]{"ERR_FILE_SAVE_WRONG_PATH", "%s\n路径不存在。\n请验证是否指定了正确的路径。"},
        // File save read only error
        new Object[]{"ERR_FILE_SAVE_READ_ONLY" , "保存文档失败。"},                            //$NON-NLS-1$ //$NON-NLS-2$
        // error file name
        new Object[]{"ERR_FILE_SAVE_INVALID" , "文件名、位置或格式“%s”无效。\n请以正确格式输入文件名和位置。"},          //$NON-NLS-1$ //$NON-NLS-2$
        
        // last editor window to exit
        new Object[]{"ERR_LAST_EDITOR_QUERY", "关闭最后一个数据编辑器窗口将退出 SPSS Statistics。"},
        
        // continue prompt
        new Object[]{"ERR_CONTINUE_PROMPT", "要继续吗？"},
        
        // dont show again
        // IDS_DONT_SHOW_AGAIN:&Do not show this warning again
        new Object[]{"IDS_DONT_SHOW_AGAIN",  "不再显示此警报(D)"},
        // IDK_DONT_SHOW_AGAIN_KEY:KeyEvent.VK_D
        new Object[]{"IDK_DONT_SHOW_AGAIN_KEY",  KeyEvent.VK_D},
        
        // already open message
        new Object[]{"ERR_ALREADY_OPEN_MSG",       "%s 已打开。"},    //$NON-NLS-1$ //$NON-NLS-2$
        
        //*** revert message
        // IDS_REVERT_TO_SAVED:Revert to saved contents
        new Object[]{"IDS_REVERT_TO_SAVED",       "恢复为保存的内容"},    //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"IDS_OPEN_NEW_WINDOW",       "在新窗口中打开"},    //$NON-NLS-1$ //$NON-NLS-2$
        
        // HTML Export
        // IDS_LARGE_TEXT_WARNING_MSG: Due to the large size of the text output, it will be treated as plain text.  If you have changed the format of some of the text, the change will be applied to all of the text.
        new Object[]{"IDS_LARGE_TEXT_WARNING_MSG",       "由于文本输出过大，因此它将作为纯文本进行处理。如果您更改了部分文本的格式，那么此更改将应用于所有文本。"}, //$NON-NLS-1$ //$NON-NLS-2$
        
        
        //*** spell check
        new Object[]{"IDS_SPELLCHECK_COMPLETE",	"拼写检查完成。"}, //$NON-NLS-1$
        new Object[]{"IDS_SPELLCHECK_NOERRORS",	"找不到拼写错误。"}, //$NON-NLS-1$
        
        // student version
        // IDS_STUDENT_TOO_MANY_VARS: The maximum number of variables has been reached.
        new Object[]{"IDS_STUDENT_TOO_MANY_VARS",	"超出最大变量数。"}, //$NON-NLS-1$
        // IDS_STUDENT_TOO_MANY_CASES: The maximum number of cases has been reached.
        new Object[]{"IDS_STUDENT_TOO_MANY_CASES",	"超出最大个案数。"}, //$NON-NLS-1$

        // associate auto script
        // ERR_ASSOCIATE_AUTOSCRIPT_CHANGE_QUERY: Would you like to change the association for %d item(s)?
        new Object[]{"ERR_ASSOCIATE_AUTOSCRIPT_CHANGE_QUERY",	"要更改 %d 个对象的关联吗？"},
        
        new Object[]{"ERR_NO_SCRIPTING_LANGUAGE_AVAILABLE_TO_RUN","无法执行 Python 脚本。请检查是否已安装 Python 和 Integration Plug-In for Python（均在 SPSS Statistics 安装 CD 上提供）。"},
        new Object[]{"ERR_NO_SCRIPTING_LANGUAGE_AVAILABLE_TO_EDIT","无法编辑 Python 脚本。请检查是否已安装 Python 和 Integration Plug-In for Python（均在 SPSS Statistics 安装 CD 上提供）。"},
        // file location
        new Object[]{"IDS_INSERT_TABLE_2D_XML",                 "com/qualara/java_client/ui/resources/InsertTable2D.xml" }, //$NON-NLS-1$
        new Object[]{"IDS_INSERT_TABLE_3D_XML",                 "com/qualara/java_client/ui/resources/InsertTable3D.xml" }, //$NON-NLS-1$
        new Object[]{"IDS_INSERT_TABLE_ROW_CATEGORY_PREFIX",    "行类别" }, //$NON-NLS-1$
        new Object[]{"IDS_INSERT_TABLE_COLUMN_CATEGORY_PREFIX", "列类别" }, //$NON-NLS-1$
        new Object[]{"IDS_INSERT_TABLE_LAYER_CATEGORY_PREFIX",            "层类别" }, //$NON-NLS-1$
        
        //************ command key accelerator
        new Object[]{"IDK_OPEN_WINDOW_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_O, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},     //$NON-NLS-1$
        new Object[]{"IDK_NEW_WINDOW_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_N, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},     //$NON-NLS-1$
        // data export to database
        // ERR_NO_ODBC_DATA_SOURCE_DEFINED
        new Object[]{"ERR_NO_ODBC_DATA_SOURCE_DEFINED", "必须至少定义一个 ODBC 数据源才能使用“数据库向导”。未定义任何数据源。"},
        
        // ERR_PLS_NO_PYTHON_INSTALLED
        new Object[]{"ERR_PLS_NO_PYTHON_INSTALLED", "PLS 对话框是一个扩展过程，它要求安装\nPLS 扩展模块。\n\n您可以从 SPSS 社区\n(www.ibm.com/developerworks/spssdevcentral) 下载此扩展模块。"},
       
        // Model Viewer menu item
        new Object[]{"IDS_MODELVIEWER_EDITOR_TITLE","模型查看器"},               //$NON-NLS-1$ //$NON-NLS-2$
        // file        File(&F)
        new Object[]{"model_file",         "文件(F)"},               //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"model_file_TOOLTIP",         "“文件”菜单"},  //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"model_file_KEY",         KeyEvent.VK_F},    //$NON-NLS-1$
        // View        View(&I)
        new Object[]{"model_view",                        "查看(I)"},               //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"model_view_TOOLTIP",                        "“查看”菜单"},  //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"model_view_KEY",                        KeyEvent.VK_I},    //$NON-NLS-1$
        // View Palette        View(&P)
        new Object[]{"model_view_palette",                "选用板(P)"},         //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"model_view_palette_TOOLTIP",                "选用板"},         //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"model_view_palette_KEY",                KeyEvent.VK_P},    //$NON-NLS-1$
        // model_file_close        &Close
        new Object[]{"model_file_close",     "关闭(C)"},           //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"model_file_close_TOOLTIP",      "关闭"},           //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"model_file_close_KEY",      KeyEvent.VK_C},           //$NON-NLS-1$
        new Object[]{"model_file_close_SHORTCUT",	KeyStroke.getKeyStroke(KeyEvent.VK_F4, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},     //$NON-NLS-1$
        // model_file_properties        Proper&ties
        new Object[]{"model_file_properties",          "属性(P)"},          //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"model_file_properties_TOOLTIP",  "打开“属性”对话框"},          //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"model_file_properties_KEY",      KeyEvent.VK_P},         //$NON-NLS-1$
        new Object[]{"model_file_properties_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_T, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())}, //$NON-NLS-1$
        // model_file_print_view        &Print View
        new Object[]{"model_file_print_view",         "打印视图(P)"},          //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"model_file_print_view_TOOLTIP", "打开“打印视图”对话框"},          //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"model_file_print_view_KEY",     KeyEvent.VK_P}, //$NON-NLS-1$
        new Object[]{"model_file_print_view_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_T, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},     //$NON-NLS-1$
        // model_file_export_text        E&xport Summary Text...
        new Object[]{"model_file_export_text",          "导出摘要文本(X)..."},          //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"model_file_export_text_TOOLTIP",  "导出摘要文本"},          //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"model_file_export_text_KEY",      KeyEvent.VK_X},         //$NON-NLS-1$
        // model_file_export_html        Export Summary &HTML...
        new Object[]{"model_file_export_html",          "导出摘要 HTML..."},          //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"model_file_export_html_TOOLTIP",  "导出摘要 HTML"},//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"model_file_export_html_KEY",      KeyEvent.VK_H},   //$NON-NLS-1$  
        // model_file_export_pmml        Export &PMML
        new Object[]{"model_file_export_pmml",          "导出 PMML"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"model_file_export_pmml_TOOLTIP",  "导出 PMML"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"model_file_export_pmml_KEY",      KeyEvent.VK_M},  //$NON-NLS-1$  
        // view pull down menu item  
        new Object[]{"model_view_edit_mode",             "编辑方式(E)"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"model_view_edit_mode_TOOLTIP",             "编辑方式"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"model_view_edit_mode_KEY",     KeyEvent.VK_E},//$NON-NLS-1$ 
        new Object[]{"model_view_edit_mode_SHORTCUT",	KeyStroke.getKeyStroke(KeyEvent.VK_E, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},     //$NON-NLS-1$
        new Object[]{"model_view_explore_mode",           "浏览方式(P)"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"model_view_explore_mode_TOOLTIP",           "浏览方式"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"model_view_explore_mode_KEY",     KeyEvent.VK_P},//$NON-NLS-1$ 
        new Object[]{"model_view_explore_mode_SHORTCUT",	KeyStroke.getKeyStroke(KeyEvent.VK_P, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},     //$NON-NLS-1$
        new Object[]{"model_view_color",             "颜色(C)"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"model_view_color_TOOLTIP",             "颜色"},//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"model_view_color_KEY",     KeyEvent.VK_C},//$NON-NLS-1$ 
        new Object[]{"model_view_color_SHORTCUT",	KeyStroke.getKeyStroke(KeyEvent.VK_C, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},     //$NON-NLS-1$
        
        // generate        G&enerate
        new Object[]{"model_generate",      "生成(G)"},           //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"model_generate_TOOLTIP", "“生成”菜单"},           //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"model_generate_KEY",      KeyEvent.VK_G},         //$NON-NLS-1$
        
        // fIlter select cases    IF&ilter Cases...
        new Object[]{"model_filter_cases",             "过滤记录(I)..."},    //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"model_filter_cases_TOOLTIP",     "过滤记录"},    //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"model_filter_cases_KEY",         KeyEvent.VK_I},   //$NON-NLS-1$
        
        // field select inputts  &Field s/election(Model Inputs and Targets)...
        new Object[]{"model_field_selection_input_target",       "字段选择（模型输入和目标）(F)"},           //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"model_field_selection_input_target_TOOLTIP",   "字段选择（模型输入和目标）"},                 //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"model_field_selection_input_target_KEY",        KeyEvent.VK_F},         //$NON-NLS-1$
        
        // field select predictor importance   Field s&choice Predictor importance...
        new Object[]{"model_field_selection_predictor_importance",       "字段选择（预测变量重要性）(P)"},           //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"model_field_selection_predictor_importance_TOOLTIP",   "字段选择（预测变量重要性）"},           //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"model_field_selection_predictor_importance_KEY",        KeyEvent.VK_P},    //$NON-NLS-1$
        // fIlter select cases:&Filter Cases
        new Object[]{"model_filter_title",  "过滤记录"},         //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"model_filter_direct", "请在下面为新过滤字段输入名称"},            //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"model_filter_fieldlabel",    "字段名称："},      //$NON-NLS-1$ //$NON-NLS-2$
        
        // field select feedback:Apply Filter Successfully
        new Object[]{"model_filter_feedback_title",    "应用过滤器成功"},       //$NON-NLS-1$ //$NON-NLS-2$
        
        new Object[]{"model_filter_warning", 	       "由于不存在聚类成员变量，因此无法过滤记录。"},   //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3
        
        new Object[]{"model_filter_feedback_msg",    "数据已根据您的选择进行过滤"}, //$NON-NLS-1$ //$NON-NLS-2$
        
        // Graph    Gra&pph
        new Object[]{"model_graph",                        "图（基于选定内容）(A)..."},//$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"model_graph_TOOLTIP",                "图（基于选定内容）..."},            //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"model_graph_KEY",                    KeyEvent.VK_A},      //$NON-NLS-1$
        
        //  cluster or, indicate cluster membership variable missing   or
        new Object[]{"cluster_or",    "或"},             //$NON-NLS-1$ //$NON-NLS-2$
        //  warning
        new Object[]{"warning_title",    "警告"},             //$NON-NLS-1$ //$NON-NLS-2$
        //  cluster warn, indicate cluster membership variable missing
        new Object[]{"cluster_graph_generate_warning",    "由于不存在聚类成员变量，因此无法根据选定内容创建图。"},             //$NON-NLS-1$ //$NON-NLS-2$
        
        
        //   model view font
        new Object[]{"model_view_font",                   "字体(F)"},  //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"model_view_font_TOOLTIP",                   "字体"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"model_view_font_KEY",         KeyEvent.VK_F},    //$NON-NLS-1$
        new Object[]{"model_view_font_SHORTCUT",	KeyStroke.getKeyStroke(KeyEvent.VK_F, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},     //$NON-NLS-1$
        
        //---------------Graphboard Editor
        new Object[]{"IDS_GRAPHBOARD_EDITOR_TITLE","图形画板编辑器"},               //$NON-NLS-1$ //$NON-NLS-2$
        
        // printing dialog
        // IDS_PRINT_PROGRESS_TITLE:Print Progress
        new Object[]{"IDS_PRINT_PROGRESS_TITLE",    "打印进度"},    //$NON-NLS-1$ 
        // IDS_PAGINATING_MSG:pagenation message
        new Object[]{"IDS_PAGINATING_MSG",    "标记页码："},    //$NON-NLS-1$ 
        // IDS_PRINTING_MSG:printing message
        new Object[]{"IDS_PRINTING_MSG",    "正在打印 {0}/{1} 页"},    //$NON-NLS-1$ 
        // IDS_PRINT_NODE_MSG:printing node message
        new Object[]{"IDS_PRINT_NODE_MSG",        "正在打印：({1}/{2}) {0}"},      //$NON-NLS-1$ 
        
        // table
        new Object[]{"table_row_range",             "第 %d 到 %d 行（共 %d 行）"},         //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"table_row_hidden",            " （某些行隐藏）"},         //$NON-NLS-1$ //$NON-NLS-2$
        
        
        
        // ERR_LABELS_ARE_ON:Value Labels are turned on. Turn off Value Labels to check the spellings of the underlying values.
        new Object[]{"ERR_LABELS_ARE_ON",    "值标签已开启。请关闭值标签以检查底层值的拼写。您可以在“变量视图”中检查标签的拼写。"},
        // IDS_SAVE_PMML_TITLE:Save PMML
        new Object[]{"IDS_SAVE_PMML_TITLE",    "保存 PMML"},
        // IDS_SAVE_PMML_DESC:"PMML File (*.xml)"
        new Object[]{"IDS_SAVE_PMML_DESC",    "PMML 文件 (*.xml)"},
        // Model Viewer -- access password message
        new Object[]{"IDS_CREDENTIAL_LOADER_TITLE",    "正在访存凭证"},
        new Object[]{"IDS_CREDENTIAL_LOADER_MESSAGE",    "正在访存凭证，请稍候..."},
        // text and html export
        new Object[]{"IDS_TEXT_EXPORT",    "纯文本 (*.txt)"},
        new Object[]{"IDS_HTML_EXPORT",    "Html (*.html)"},
        new Object[]{"IDS_PMML_EXPORT",   "zip (*.zip)"},
        // field select new dataset ui elements
        new Object[]{"FIELD_SEL_NEW_DATASET_TITLE", "字段选择：新数据集"}, //$NON-NLS-1$
        new Object[]{"FIELD_SEL_NEW_DATASET_DESCRIPTION", "将为请求的字段创建新数据集。"}, //$NON-NLS-1$
        new Object[]{"IDS_FIELD_SEL_NEW_DATASET_DATASET_NAME","数据集名称(D)："}, //$NON-NLS-1$
        new Object[]{"IDS_FIELD_SEL_NEW_DATASET_DATASET_NAME_KEY",KeyEvent.VK_D}, //$NON-NLS-1$
        // field select generate ui elements
        new Object[]{"FIELD_SEL_GENERATE_TITLE", "生成字段选择"}, //$NON-NLS-1$
        new Object[]{"FIELD_SEL_GENERATE_MODE", "方式："}, //$NON-NLS-1$
        new Object[]{"IDS_FIELD_SEL_GENERATE_INCLUDE", "包括"}, //$NON-NLS-1$
        new Object[]{"IDS_FIELD_SEL_GENERATE_EXCLUDE", "排除"}, //$NON-NLS-1$
        new Object[]{"IDS_FIELD_SEL_GENERATE_TOP_NUMBER", "排名靠前的几个字段："}, //$NON-NLS-1$
        new Object[]{"IDS_FIELD_SEL_GENERATE_GREATER_THAN", "重要性大于："}, //$NON-NLS-1$
        // Field Selection warning
        new Object[]{"IDS_INVALID_FIELDS_WARNING", "在活动数据集中找不到下列字段："}, //$NON-NLS-1$
        // DataView edit
        new Object[]{"IDS_CONVERT_TO_FAT_TITLE", "启用编辑"},
        new Object[]{"IDS_CONVERT_TO_FAT_MSG", "此操作将重新呈现表并启用所有的编辑、透视和格式编排功能。\n\n此操作不可撤销。"},
        // IDS_DONT_SHOW_FAT_WARNING_AGAIN:&Do not show this dialog again.
        new Object[]{"IDS_DONT_SHOW_FAT_WARNING_AGAIN",    "不再显示此对话框(D)"},
        new Object[]{"IDK_DONT_SHOW_FAT_WARNING_AGAIN_KEY",    KeyEvent.VK_D},

        new Object[]{"IDS_IN", " 于 "},//$NON-NLS-1$ //$NON-NLS-2$
        // IDS_OUTLINE_PANE: OutlinePane
        new Object[]{"IDS_OUTLINE_PANE", " 大纲窗格"},//$NON-NLS-1$ //$NON-NLS-2$
        // IDS_OUTPUT_PANE= OutputPane
        new Object[]{"IDS_OUTPUT_PANE", " 输出窗格"},//$NON-NLS-1$ //$NON-NLS-2$
        // IDS_IS_SELECTED : is selected
        new Object[]{"IDS_IS_SELECTED", " 已选中 "},//$NON-NLS-1$ //$NON-NLS-2$
        
        // outofMemory warning message
        new Object[]{"IDS_IMAGE_RENDERING_ERROR_MSG", "\t 无法呈现这个表\n（这个表可能是使用更高版本创建的）"}, //$NON-NLS-1$ //$NON-NLS-2$
        new Object[]{"IDS_OUTOFMEMORY_ERROR_MSG", "\t 内存不足，\n导致无法呈现这个表"},
        // Unicode dialog
        // IDS_UNICODE_DEFAULT_TITLE:Unicode Default Mode
        new Object[]{"IDS_UNICODE_DEFAULT_TITLE", "Unicode 方式"},
        // IDS_UNICODE_DEFAULT_USE_UNICODE:&Use Unicode Encoding
        new Object[]{"IDS_UNICODE_DEFAULT_USE_UNICODE", "使用 Unicode 编码"},
        // IDS_UNICODE_DEFAULT_USE_LOCALE:Use &locale encoding
        new Object[]{"IDS_UNICODE_DEFAULT_USE_LOCALE", "使用语言环境编码"},
        // IDS_UNICODE_DEFAULT_HELP:&Help
        new Object[]{"IDS_UNICODE_DEFAULT_HELP", "帮助"},
        // IDS_UNICODE_DEFAULT_MSG:This version of IBM SPSS Statistics has been started using Unicode character encoding.  This will affect string variables and other text.  Previous versions started using traditional encoding, which was determined by your country or region and language (locale). \n\nIf saving data files intended to work with releases before 16.0, switch to locale (codepage) encoding. \n\n When opening traditionally-encoded Statistics data files using Unicode encoding, the defined width of all string variables will triple.
        
        new Object[]{"IDS_UNICODE_DEFAULT_MSG", "此版本的 IBM SPSS Statistics 在使用 Unicode 字符编码的情况下启动。这将影响字符串变量和其他文本。先前版本在使用传统编码的情况下启动，该编码由国家或地区以及语言（语言环境）确定。\n\n如果需要保存与 16.0 以前的发行版兼容的数据文件，请切换到语言环境（代码页）编码。\n\n以 Unicode 编码打开使用传统编码的 Statistics 数据文件时，所有字符串变量的定义宽度都将增至三倍。"},
        
        

        //****************server recon widget
        // IDS_RECONNECT_ATTEMPT_TITLE:Reconnect Attempt
        new Object[]{"IDS_RECONNECT_ATTEMPT_TITLE",	"正在尝试重新连接"},
        // IDS_RECONNECT_ATTEMPT_TEXT:Connection to the SPSS Statistics Server has been interrupted.\n\nSPSS Statistics is attempting an automatic reconnect.\nIf you cancel the reconnect, you will lose your current session.
        new Object[]{"IDS_RECONNECT_ATTEMPT_TEXT",	"与 SPSS Statistics Server 的连接已中断。\n\nSPSS Statistics 正在尝试自动重新连接。\n如果您取消重新连接，那么将会失去当前会话。"},
        // IDS_RECONNECT_PROGRESS_TEXT:%s left
        new Object[]{"IDS_RECONNECT_PROGRESS_TEXT",	"剩余 %s"},
        // IDS_RECONNECT_ATTEMPT_CLOSE: Cancel Reconnect
        new Object[]{"IDS_RECONNECT_ATTEMPT_CLOSE",	"取消重新连接(R)"},
        // IDK_RECONNECT_ATTEMPT_CLOSE_KEY:KeyEvent.VK_R
        new Object[]{"IDK_RECONNECT_ATTEMPT_CLOSE_KEY",	KeyEvent.VK_R},
        // IDS_CANCEL_RECONNECT_TEXT:Are you sure you want to cancel?
        new Object[]{"IDS_CANCEL_RECONNECT_TEXT", "确定要取消吗？"},

        // IDS_TEXT_TO_VIEWER copy to viewer
        new Object[]{"copy_to_viewer", "复制到查看器(V)"},
        new Object[]{"copy_to_viewer_TOOLTIP", "复制到查看器"},
        new Object[]{"copy_to_viewer_KEY", KeyEvent.VK_V},
        // copy specific image type to viewer
        new Object[]{"copy_chart_to_viewer", "图表(H)"},
        new Object[]{"copy_chart_to_viewer_TOOLTIP", "将图表复制到查看器"},
        new Object[]{"copy_chart_to_viewer_KEY", KeyEvent.VK_H},
        // IDS_MODEL_LINEHISTOGRAM_TO_VIEWER: Chart-Line Histogram
        new Object[]{"copy_chart_histogram_to_viewer", "图表 - 直方图(G)"},
        new Object[]{"copy_chart_histogram_to_viewer_TOOLTIP", "将“图表 - 直方图”复制到查看器"},
        new Object[]{"copy_chart_histogram_to_viewer_KEY", KeyEvent.VK_G},

        // IDS_MODEL_POINT_TO_VIEWER: Chart-Dot Plot
        new Object[]{"copy_chart_dotplot_to_viewer", "图表 - 点图(P)"},
        new Object[]{"copy_chart_dotplot_to_viewer_TOOLTIP", "将“图表 - 点图”复制到查看器"},
        new Object[]{"copy_chart_dotplot_to_viewer_KEY", KeyEvent.VK_P},

        // IDS_MODEL_MAP_TO_VIEWER: Map
        new Object[]{"copy_map_to_viewer", "地图(M)"},
        new Object[]{"copy_map_to_viewer_TOOLTIP", "将地图复制到查看器"},
        new Object[]{"copy_map_to_viewer_KEY", KeyEvent.VK_M},

        // IDS_MODEL_MODEL_TO_VIEWER: Model
        new Object[]{"copy_model_to_viewer", "模型(M)"},
        new Object[]{"copy_model_to_viewer_TOOLTIP", "将模型复制到查看器"},
        new Object[]{"copy_model_to_viewer_KEY", KeyEvent.VK_M},

        // IDS_MODEL_TABLE_TO_VIEWER: Table
        new Object[]{"copy_table_to_viewer", "表(T)"},
        new Object[]{"copy_table_to_viewer_TOOLTIP", "将表复制到查看器"},
        new Object[]{"copy_table_to_viewer_KEY", KeyEvent.VK_T},

        // IDS_MODEL_FITSTATISTICSTABLE_TO_VIEWER: Table - Model Fit Statistics
        new Object[]{"copy_fit_statistics_table_to_viewer", "表 - 模型拟合度统计(F)"},
        new Object[]{"copy_fit_statistics_table_to_viewer_TOOLTIP", "将模型拟合度统计表复制到查看器"},
        new Object[]{"copy_fit_statistics_table_to_viewer_KEY", KeyEvent.VK_F},
        
        // IDS_MODEL_SERIESOUTLIERSTABLE_TO_VIEWER: Table - Series With Outliers
        new Object[]{"copy_series_with_outliers_table_to_viewer", "表 - 离群值(O)"},
        new Object[]{"copy_series_with_outliers_table_to_viewer_TOOLTIP", "将“具有离群值的序列”表复制到查看器"},
        new Object[]{"copy_series_with_outliers_table_to_viewer_KEY", KeyEvent.VK_O},

        // IDS_MODEL_CORRTABLE_TO_VIEWER: Correlations Matrix
        new Object[]{"copy_correlations_table_to_viewer", "相关性矩阵(C)"},
        new Object[]{"copy_correlations_table_to_viewer_TOOLTIP", "将相关性矩阵复制到查看器"},
        new Object[]{"copy_correlations_table_to_viewer_KEY", KeyEvent.VK_C},

        // IDS_MODEL_COVTABLE_TO_VIEWER: Covariance Matrix
        new Object[]{"copy_covariance_table_to_viewer", "协方差矩阵(V)"},
        new Object[]{"copy_covariance_table_to_viewer_TOOLTIP", "将协方差矩阵复制到查看器"},
        new Object[]{"copy_covariance_table_to_viewer_KEY", KeyEvent.VK_V},

        // IDS_MODEL_TIMESERIESPLOT_TO_VIEWER: Time Series Plot
        new Object[]{"copy_time_series_plot_to_viewer", "时间序列图(T)"},
        new Object[]{"copy_time_series_plot_to_viewer_TOOLTIP", "将时间序列图复制到查看器"},
        new Object[]{"copy_time_series_plot_to_viewer_KEY", KeyEvent.VK_T},

        // IDS_MODEL_FORECASTEDTABLE_TO_VIEWER: Table - Forecasted Values
        new Object[]{"copy_forecasted_values_table_to_viewer", "表 - 预测值(F)"},
        new Object[]{"copy_forecasted_values_table_to_viewer_TOOLTIP", "将预测值复制到查看器"},
        new Object[]{"copy_forecasted_values_table_to_viewer_KEY", KeyEvent.VK_F},
        // IDS_MODEL_SCENARIOTABLE_TO_VIEWER: Table - Scenario Definition
        new Object[]{"copy_scenario_definition_table_to_viewer", "表 - 场景定义(D)"},
        new Object[]{"copy_scenario_definition_table_to_viewer_TOOLTIP", "将场景定义表复制到查看器"},
        new Object[]{"copy_scenario_definition_table_to_viewer_KEY", KeyEvent.VK_D},

        // IDS_MODEL_IMAGE_TO_VIEWER: Snapshot
        new Object[]{"copy_image_to_viewer", "快照(S)"},
        new Object[]{"copy_image_to_viewer_TOOLTIP", "将快照复制到查看器"},
        new Object[]{"copy_image_to_viewer_KEY", KeyEvent.VK_S},

        // model put details of copy specific type to clipboard

        // IDS_MODEL_COPY_TO_CLIPBOARD: Copy Object
        new Object[]{"copy_object", "复制对象(O)"},
        new Object[]{"copy_object_TOOLTIP", "复制到剪贴板"},
        new Object[]{"copy_object_KEY", KeyEvent.VK_O},
        new Object[]{"copy_chart_to_clipboard", "图表(H)"},
        new Object[]{"copy_chart_to_clipboard_TOOLTIP", "将图表复制到剪贴板"},
        new Object[]{"copy_chart_to_clipboard_KEY", KeyEvent.VK_H},
        // IDS_MODEL_LINEHISTOGRAM_TO_CLIPBOARD: Chart-Line Histogram
        new Object[]{"copy_chart_histogram_to_clipboard", "图表 - 直方图(G)"},
        new Object[]{"copy_chart_histogram_to_clipboard_TOOLTIP", "将“图表 - 直方图”复制到查看器"},
        new Object[]{"copy_chart_histogram_to_clipboard_KEY", KeyEvent.VK_G},
        // IDS_MODEL_POINT_TO_CLIPBOARD: Chart-Dot Plot
        new Object[]{"copy_chart_dotplot_to_clipboard", "图表 - 点图(P)"},
        new Object[]{"copy_chart_dotplot_to_clipboard_TOOLTIP", "将“图表 - 点图”复制到查看器"},
        new Object[]{"copy_chart_dotplot_to_clipboard_KEY", KeyEvent.VK_P},
        // IDS_MODEL_MAP_TO_CLIPBOARD: Map
        new Object[]{"copy_map_to_clipboard", "地图(M)"},
        new Object[]{"copy_map_to_clipboard_TOOLTIP", "将地图复制到剪贴板"},
        new Object[]{"copy_map_to_clipboard_KEY", KeyEvent.VK_M},
        // IDS_MODEL_MODEL_TO_CLIPBOARD: Model
        new Object[]{"copy_model_to_clipboard", "模型(M)"},
        new Object[]{"copy_model_to_clipboard_TOOLTIP", "将模型复制到剪贴板"},
        new Object[]{"copy_model_to_clipboard_KEY", KeyEvent.VK_M},
        // IDS_MODEL_TABLE_TO_CLIPBOARD: Table
        new Object[]{"copy_table_to_clipboard", "表(T)"},
        new Object[]{"copy_table_to_clipboard_TOOLTIP", "将表复制到剪贴板"},
        new Object[]{"copy_table_to_clipboard_KEY", KeyEvent.VK_T},
        // IDS_MODEL_IMAGE_TO_CLIPBOARD: Snapshot
        new Object[]{"copy_image_to_clipboard", "快照(S)"},
        new Object[]{"copy_image_to_clipboard_TOOLTIP", "将快照复制到剪贴板"},
        new Object[]{"copy_image_to_clipboard_KEY", KeyEvent.VK_S},
        // copy to clip board : time series viewer modelview
        // IDS_MODEL_FITSTATISTICSTABLE_TO_CLIPBOARD:Table - Model Fit Statistics
        new Object[]{"copy_fit_statistics_table_to_clipboard", "表 - 模型拟合度统计(F)"},
        new Object[]{"copy_fit_statistics_table_to_clipboard_TOOLTIP", "将模型拟合度统计表复制到剪贴板"},
        new Object[]{"copy_fit_statistics_table_to_clipboard_KEY", KeyEvent.VK_F},
        
        // IDS_MODEL_SERIESOUTLIERSTABLE_TO_CLIPBOARD:Table - Series With Outliers
        new Object[]{"copy_series_with_outliers_table_to_clipboard", "表 - 离群值(O)"},
        new Object[]{"copy_series_with_outliers_table_to_clipboard_TOOLTIP", "将具有离群值的序列表复制到剪贴板"},
        new Object[]{"copy_series_with_outliers_table_to_clipboard_KEY", KeyEvent.VK_O},

        // IDS_MODEL_CORRTABLE_TO_CLIPBOARD:Correlations Matrix
        new Object[]{"copy_correlations_table_to_clipboard", "相关性矩阵(C)"},
        new Object[]{"copy_correlations_table_to_clipboard_TOOLTIP", "将相关性矩阵复制到剪贴板"},
        new Object[]{"copy_correlations_table_to_clipboard_KEY", KeyEvent.VK_C},

        // IDS_MODEL_COVTABLE_TO_CLIPBOARD:Covariance Matrix
        new Object[]{"copy_covariance_table_to_clipboard", "协方差矩阵(V)"},
        new Object[]{"copy_covariance_table_to_clipboard_TOOLTIP", "将协方差矩阵复制到剪贴板"},
        new Object[]{"copy_covariance_table_to_clipboard_KEY", KeyEvent.VK_V},

        // IDS_MODEL_TIMESERIESPLOT_TO_CLIPBOARD: Time Series Plot
        new Object[]{"copy_time_series_plot_to_clipboard", "时间序列图(T)"},
        new Object[]{"copy_time_series_plot_to_clipboard_TOOLTIP", "将时间序列图复制到剪贴板"},
        new Object[]{"copy_time_series_plot_to_clipboard_KEY", KeyEvent.VK_T},

        // IDS_MODEL_FORECASTEDTABLE_TO_CLIPBOARD: Table - Forecasted Values
        new Object[]{"copy_forecasted_values_table_to_clipboard", "表 - 预测值(F)"},
        new Object[]{"copy_forecasted_values_table_to_clipboard_TOOLTIP", "将预测值复制到查看器"},
        new Object[]{"copy_forecasted_values_table_to_clipboard_KEY", KeyEvent.VK_F},
        // IDS_MODEL_SCENARIOTABLE_TO_CLIPBOARD: Table - Scenario Definition
        new Object[]{"copy_scenario_definition_table_to_clipboard", "表 - 场景定义(D)"},
        new Object[]{"copy_scenario_definition_table_to_clipboard_TOOLTIP", "将场景定义表复制到查看器"},
        new Object[]{"copy_scenario_definition_table_to_clipboard_KEY", KeyEvent.VK_D},


        // IDS_MODEL_PAGESETUP:Print Setup
        // IDS_VIEWER_PAGESETUP:Print Setup
        // print setup dialog
        new Object[]{"print_settings", "打印设置(P)..."},
        new Object[]{"print_settings_TOOLTIP", "显示打印设置"},
        new Object[]{"print_settings_KEY", KeyEvent.VK_P},
        
       //   column layout viewer modelview
        
        // IDS_COL_LAYOUT_MODEL_SORT:Sort
        new Object[]{"view_sort", "排序(S)"},
        new Object[]{"view_sort_TOOLTIP", "排序"},
        new Object[]{"view_sort_KEY", KeyEvent.VK_S},
        // IDS_COL_LAYOUT_MODEL_SORT_CONFIDENCE: by confidence
        new Object[]{"sort_by_confidence", "置信度(C)"},
        new Object[]{"sort_by_confidence_TOOLTIP", "按置信度排序"},
        new Object[]{"sort_by_confidence_KEY", KeyEvent.VK_C},
        // IDS_COL_LAYOUT_MODEL_SORT_SUPPORT: by support
        new Object[]{"sort_by_support", "规则支持(P)"},
        new Object[]{"sort_by_support_TOOLTIP", "按规则支持排序"},
        new Object[]{"sort_by_support_KEY", KeyEvent.VK_P},
        // IDS_COL_LAYOUT_MODEL_SORT_LIFT: by lift
        new Object[]{"sort_by_lift", "提升度(L)"},
        new Object[]{"sort_by_lift_TOOLTIP", "按提升度排序"},
        new Object[]{"sort_by_lift_KEY", KeyEvent.VK_L},
        // IDS_COL_LAYOUT_MODEL_SORT_ANT_SUPPORT: by antecedent support
        new Object[]{"sort_by_ant_support", "条件支持(A)"},
        new Object[]{"sort_by_ant_support_TOOLTIP", "按条件支持排序"},
        new Object[]{"sort_by_ant_support_KEY", KeyEvent.VK_A},
        // IDS_COL_LAYOUT_MODEL_SORT_DEPLOYABILITY: by deployability
        new Object[]{"sort_by_deployability", "部署能力(D)"},
        new Object[]{"sort_by_deployability_TOOLTIP", "按部署能力排序"},
        new Object[]{"sort_by_deployability_KEY", KeyEvent.VK_D},
        // IDS_COL_LAYOUT_MODEL_HIGHLIGHT: highlight
        new Object[]{"view_highlight", "突出显示(H)"},
        new Object[]{"view_highlight_TOOLTIP", "突出显示模型"},
        new Object[]{"view_highlight_KEY", KeyEvent.VK_H},
        // IDS_COL_LAYOUT_MODEL_TOPMODELS: top models
        new Object[]{"view_top_models", "主要模型(T)"},
        new Object[]{"view_top_models_TOOLTIP", "查看主要模型"},
        new Object[]{"view_top_models_KEY", KeyEvent.VK_T},
        // IDS_COL_LAYOUT_MODEL_SINGLESERIES: single series
        new Object[]{"view_single_series", "单个序列(S)"},
        new Object[]{"view_single_series_TOOLTIP", "查看单个序列"},
        new Object[]{"view_single_series_KEY", KeyEvent.VK_S},
        new Object[]{"view_all_series", "所有序列(A)"},
        new Object[]{"view_all_series_TOOLTIP", "查看所有序列"},
        new Object[]{"view_all_series_KEY", KeyEvent.VK_A},
        new Object[]{"view_models_with_no_inputs", "无输入的模型(N)"},
        new Object[]{"view_models_with_no_inputs_TOOLTIP", "查看无输入的模型"},
        new Object[]{"view_models_with_no_inputs_KEY", KeyEvent.VK_N},

        // IDS_COL_LAYOUT_MODEL_IMPACTDIAGRAM_SINGLE: view impact diagram for single series
        new Object[]{"view_impact_diagram_single_series", "单个序列的影响图(I)"},
        new Object[]{"view_impact_diagram_single_series_TOOLTIP", "查看单个序列的影响图"},
        new Object[]{"view_impact_diagram_single_series_KEY", KeyEvent.VK_I},
        // IDS_COL_LAYOUT_MODEL_IMPACTDIAGRAM_SELECTED: view impact diagram for selected series
        new Object[]{"view_impact_diagram_selected_series", "创建影响图(I)"},
        new Object[]{"view_impact_diagram_selected_series_TOOLTIP", "为所选序列创建影响图"},
        new Object[]{"view_impact_diagram_selected_series_KEY", KeyEvent.VK_I},
        // IDS_COL_LAYOUT_MODEL_RELATIONS_SERIES: find relations for a series
        new Object[]{"view_relations_for_series", "突出显示序列的关系(R)"},
        new Object[]{"view_relations_for_series_TOOLTIP", "突出显示所选序列的关系"},
        new Object[]{"view_relations_for_series_KEY", KeyEvent.VK_R},
        // IDS_COL_LAYOUT_MODEL_ZOOM: zoom
        new Object[]{"view_zoom", "缩放(Z)"},
        new Object[]{"view_zoom_TOOLTIP", "缩放"},
        new Object[]{"view_zoom_KEY", KeyEvent.VK_Z},
        new Object[]{"view_select", "选择(E)"},
        new Object[]{"view_select_TOOLTIP", "选择"},
        new Object[]{"view_select_KEY", KeyEvent.VK_E},
        // IDS_COL_LAYOUT_MODEL_ROOTCAUSE: root causes
        new Object[]{"view_root_causes", "根本原因(R)"},
        new Object[]{"view_root_causes_TOOLTIP", "根本原因"},
        new Object[]{"view_root_causes_KEY", KeyEvent.VK_R},
        // IDS_COL_LAYOUT_MODEL_EFFECTS: effects of series
        new Object[]{"view_impact_diagram_effects_of_series", "序列效应(E)"},
        new Object[]{"view_impact_diagram_effects_of_series_TOOLTIP", "序列效应"},
        new Object[]{"view_impact_diagram_effects_of_series_KEY", KeyEvent.VK_E},
        // causes of series
        new Object[]{"view_impact_diagram_causes_of_series", "序列原因(C)"},
        new Object[]{"view_impact_diagram_causes_of_series_TOOLTIP", "序列原因"},
        new Object[]{"view_impact_diagram_causes_of_series_KEY", KeyEvent.VK_C},
        // IDS_COL_LAYOUT_MODEL_INCREASE_LEVELS: increase number of levels displayed
        new Object[]{"view_impact_diagram_increase_levels", "增加级别(I)"},
        new Object[]{"view_impact_diagram_increase_levels_TOOLTIP", "增加级别"},
        new Object[]{"view_impact_diagram_increase_levels_KEY", KeyEvent.VK_I},
        // IDS_COL_LAYOUT_MODEL_DECREASE_LEVELS: decrease numbers of levels displayed
        new Object[]{"view_impact_diagram_decrease_levels", "减少级别(D)"},
        new Object[]{"view_impact_diagram_decrease_levels_TOOLTIP", "减少级别"},
        new Object[]{"view_impact_diagram_decrease_levels_KEY", KeyEvent.VK_D},

        // IDS_COL_LAYOUT_MODEL_FIT_STATS: open dialog model fit stats
        new Object[]{"view_model_fit_statistics", "模型拟合度统计(F)"},
        new Object[]{"view_model_fit_statistics_TOOLTIP", "查看模型拟合度统计表"},
        new Object[]{"view_model_fit_statistics_KEY", KeyEvent.VK_F},
        // IDS_COL_LAYOUT_MODEL_OUTLIERS_TABLE: open dialog for series with outliers
        new Object[]{"view_series_with_outliers", "具有离群值的序列(O)"},
        new Object[]{"view_series_with_outliers_TOOLTIP", "查看具有离群值的序列表"},
        new Object[]{"view_series_with_outliers_KEY", KeyEvent.VK_O},
        // IDS_COL_LAYOUT_MODEL_FORECASTED_TABLE: open dialog for Forecasted Values
        new Object[]{"view_forecasted_values", "预测值(F)"},
        new Object[]{"view_forecasted_values_TOOLTIP", "查看预测值表"},
        new Object[]{"view_forecasted_values_KEY", KeyEvent.VK_F},
        // IDS_COL_LAYOUT_MODEL_SCENARIO_TABLE: open dialog for Scenario Definition
        new Object[]{"view_scenario_definition", "场景定义(S)"},
        new Object[]{"view_scenario_definition_TOOLTIP", "查看场景定义表"},
        new Object[]{"view_scenario_definition_KEY", KeyEvent.VK_S},
        // IDS_COL_LAYOUT_MODEL_CORR_MATRIX_TABLE: open dialog for Correlations Matrix in Column layout Viewer
        new Object[]{"view_correlations_table", "相关性矩阵(C)"},
        new Object[]{"view_correlations_table_TOOLTIP", "查看相关性矩阵"},
        new Object[]{"view_correlations_table_KEY", KeyEvent.VK_C},
        // IDS_COL_LAYOUT_MODEL_COV_MATRIX_TABLE : open dialog for Covariance Matrix in column layout Viewer
        new Object[]{"view_covariance_table", "协方差矩阵(V)"},
        new Object[]{"view_covariance_table_TOOLTIP", "查看协方差矩阵"},
        new Object[]{"view_covariance_table_KEY", KeyEvent.VK_V},
        // IDS_COL_LAYOUT_MODEL_TSPLOT_PANEL:  open dialog for Time Series Plot in column layout Viewer
        new Object[]{"view_time_series_plot", "时间序列图(T)"},
        new Object[]{"view_time_series_plot_TOOLTIP", "查看时间序列图"},
        new Object[]{"view_time_series_plot_KEY", KeyEvent.VK_T},
        // IDS_COL_LAYOUT_MODEL_ZOOMPLUS: zoom in : Zoom(&Z)--> +(I)
        new Object[]{"zoom_in", "+(I)"},
        new Object[]{"zoom_in_TOOLTIP", "放大"},
        new Object[]{"zoom_in_KEY", KeyEvent.VK_I},

        // IDS_COL_LAYOUT_MODEL_ZOOM_OUT: zoom out  - (O)
        new Object[]{"zoom_out", "-(O)"},
        new Object[]{"zoom_out_TOOLTIP", "缩小"},
        new Object[]{"zoom_out_KEY", KeyEvent.VK_O},
        // IDS_ZOOM_LEVEL_1_100: Zoom 100%
        new Object[]{"zoom_level_1", "100%"},
        new Object[]{"zoom_level_1_TOOLTIP", "缩放至 100%"},
        new Object[]{"zoom_level_1_KEY", KeyEvent.VK_1},
        // IDS_ZOOM_LEVEL_2_110: Zoom 110%
        new Object[]{"zoom_level_2", "110%"},
        new Object[]{"zoom_level_2_TOOLTIP", "缩放至 110%"},
        new Object[]{"zoom_level_2_KEY", KeyEvent.VK_0},
        // IDS_ZOOM_LEVEL_3_125: Zoom 125%
        new Object[]{"zoom_level_3", "125%"},
        new Object[]{"zoom_level_3_TOOLTIP", "缩放至 125%"},
        new Object[]{"zoom_level_3_KEY", KeyEvent.VK_2},
        // IDS_ZOOM_LEVEL_4_150: Zoom 150%
        new Object[]{"zoom_level_4", "150%"},
        new Object[]{"zoom_level_4_TOOLTIP", "缩放至 150%"},
        new Object[]{"zoom_level_4_KEY", KeyEvent.VK_5},
        // IDS_ZOOM_LEVEL_5_175: Zoom 175%
        new Object[]{"zoom_level_5", "175%"},
        new Object[]{"zoom_level_5_TOOLTIP", "缩放至 175%"},
        new Object[]{"zoom_level_5_KEY", KeyEvent.VK_7},
        // IDS_ZOOM_LEVEL_6_200: Zoom 200%
        new Object[]{"zoom_level_6", "200%"},
        new Object[]{"zoom_level_6_TOOLTIP", "缩放至 200%"},
        new Object[]{"zoom_level_6_KEY", KeyEvent.VK_2},
        // IDS_ZOOM_LEVEL_7_300: Zoom 300%
        new Object[]{"zoom_level_7", "300%"},
        new Object[]{"zoom_level_7_TOOLTIP", "缩放至 300%"},
        new Object[]{"zoom_level_7_KEY", KeyEvent.VK_3},
        // IDS_ZOOM_LEVEL_8_350: Zoom 350%
        new Object[]{"zoom_level_8", "350%"},
        new Object[]{"zoom_level_8_TOOLTIP", "缩放至 350%"},
        new Object[]{"zoom_level_8_KEY", KeyEvent.VK_5},
        // IDS_ZOOM_LEVEL_9_400: Zoom 400%
        new Object[]{"zoom_level_9", "400%"},
        new Object[]{"zoom_level_9_TOOLTIP", "缩放至 400%"},
        new Object[]{"zoom_level_9_KEY", KeyEvent.VK_4},
        // IDS_ZOOM_LEVEL_10_800: Zoom 800%
        new Object[]{"zoom_level_10", "800%"},
        new Object[]{"zoom_level_10_TOOLTIP", "缩放至 800%"},
        new Object[]{"zoom_level_10_KEY", KeyEvent.VK_8},

        // IDS_COL_LAYOUT_MODEL_PAN: pan - &(P)
        new Object[]{"view_pan", "平移(P)"},
        new Object[]{"view_pan_TOOLTIP", "平移"},
        new Object[]{"view_pan_KEY", KeyEvent.VK_P},
        // IDS_COL_LAYOUT_MODEL_LEFT: Left (L)
        new Object[]{"pan_left", "向左(L)"},
        new Object[]{"pan_left_TOOLTIP", "向左平移"},
        new Object[]{"pan_left_KEY", KeyEvent.VK_L},
        // IDS_COL_LAYOUT_MODEL_RIGHT: Right (R)
        new Object[]{"pan_right", "向右(R)"},
        new Object[]{"pan_right_TOOLTIP", "向右平移"},
        new Object[]{"pan_right_KEY", KeyEvent.VK_R},
        // IDS_COL_LAYOUT_MODEL_UP: Up (U)
        new Object[]{"pan_up", "上移(U)"},
        new Object[]{"pan_up_TOOLTIP", "向上平移"},
        new Object[]{"pan_up_KEY", KeyEvent.VK_U},
        // IDS_COL_LAYOUT_MODEL_DOWN: Down (D)
        new Object[]{"pan_down", "下移(D)"},
        new Object[]{"pan_down_TOOLTIP", "向下平移"},
        new Object[]{"pan_down_KEY", KeyEvent.VK_D},


        // for column layout model
        new Object[]{"output_first_page", "第一页(F) "},
        new Object[]{"output_first_page_TOOLTIP", "第一页"},
        new Object[]{"output_first_page_KEY", KeyEvent.VK_F},

        new Object[]{"output_previous_page", "上一页(R)"},
        new Object[]{"output_previous_page_TOOLTIP", "上一页"},
        new Object[]{"output_previous_page_KEY", KeyEvent.VK_R},

        new Object[]{"output_next_page", "下一页(N)"},
        new Object[]{"output_next_page_TOOLTIP", "下一页"},
        new Object[]{"output_next_page_KEY", KeyEvent.VK_N},

        new Object[]{"output_last_page", "最后一页(L)"},
        new Object[]{"output_last_page_TOOLTIP", "最后一页"},
        new Object[]{"output_last_page_KEY", KeyEvent.VK_L},

        new Object[]{"drag_drop_unrecognized_file_type",                       "无法识别文件类型"},
        new Object[]{"drag_drop_open_syntax_editor",                           "在语法编辑器中打开"},
        new Object[]{"drag_drop_open_output_viewer",                           "在输出查看器中打开"},
        new Object[]{"drag_drop_open_scripting_editor",                        "在脚本编制编辑器中打开"},
        new Object[]{"drag_drop_open_data_editor",                             "在数据编辑器中打开"},
        new Object[]{"drag_drop_open_multiple_syntax_editor",                  "打开 {0} 个语法编辑器窗口"},
        new Object[]{"drag_drop_open_multiple_output_viewer",                  "打开 {0} 个输出查看器窗口"},
        new Object[]{"drag_drop_open_multiple_scripting_editor",               "打开 {0} 个脚本编制编辑器窗口"},
        new Object[]{"drag_drop_open_multiple_data_editor",                    "打开 {0} 个数据编辑器窗口"},
        new Object[]{"drag_drop_drop_files_here",                              "将文件放在此处..."},
        new Object[]{"drag_drop_drop_file_here",                               "将文件放在此处..."},
        new Object[]{"drag_drop_drop_some_files_unrecognized_part1",           "一些文件类型无法识别"},
        new Object[]{"drag_drop_drop_some_files_unrecognized_part2",           "并且不会打开"},
        // search
        new Object[]{"search",	"搜索(S)"},
        new Object[]{"search_TOOLTIP",	"搜索"},
        new Object[]{"search_KEY",		KeyEvent.VK_S},
        new Object[]{"search_SHORTCUT",	KeyStroke.getKeyStroke(KeyEvent.VK_S, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() | InputEvent.SHIFT_DOWN_MASK)},
        
        // Auto recovery
        //---status bar 
        new Object[]{"IDS_SBAR_RECOVERY_ENABLED","自动恢复已启动"},                  //$NON-NLS-1$
        new Object[]{"IDS_SBAR_RECOVERY_DISABLED","自动恢复已禁用"},                 //$NON-NLS-1$
        new Object[]{"IDS_SBAR_RECOVERY_DISABLED_CS","已在客户机/服务器方式下禁用自动恢复"},   //$NON-NLS-1$
        new Object[]{"IDS_RECOVERY_PENDING", "已针对暂挂转换禁用自动恢复"},             //$NON-NLS-1$
        new Object[]{"IDS_RECOVERY_PASSWORD", "已针对受密码保护的文件禁用自动会话"},      //$NON-NLS-1$
        new Object[]{"IDS_RECOVERY_PENDING_PASSWORD", "已针对受密码保护的文件和暂挂转换禁用自动会话"},     //$NON-NLS-1$
        new Object[]{"IDS_RECOVERY_DISABLED_BY_USER", "已针对此文件禁用自动恢复"},      //$NON-NLS-1$
        new Object[]{"IDS_RECOVERY_DISABLED_NO_WRITE", "已禁用自动恢复，无法写入自动恢复文件位置"},     //$NON-NLS-1$
        new Object[]{"IDS_SBAR_RECOVERY_SAVING", "自动恢复正在保存文件"},               //$NON-NLS-1$
        //---disable/enable auto recovery dialog 
        new Object[]{"IDS_ENABLE_AR",                           "是否要启用此文件的自动恢复？"},    //$NON-NLS-1$
        new Object[]{"IDS_RECOVERY_NOT_FOUND","此时没有可用的复原点。"},                           //$NON-NLS-1$
        
        //----Scripting IDE
        new Object[]{"file_new_script_python2",	"Python2"},//添加菜单 new python 2
        new Object[]{"file_new_script_python2_KEY", KeyEvent.VK_P},
        new Object[]{"file_new_script_python3",	"Python3"},//添加菜单 new python3
        new Object[]{"file_new_script_python3_KEY", KeyEvent.VK_Y},
        new Object[]{"file_new_script_basic",	 "基本(B)"},//添加菜单 new basic
        new Object[]{"file_new_script_basic_KEY",	KeyEvent.VK_B},
        
        new Object[]{"file_open_smartreader_SHORTCUT",	KeyStroke.getKeyStroke(KeyEvent.VK_O, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},     //$NON-NLS-1$
        
        // close document shortcut: W on macOS, F4 elsewhere
        new Object[]{"file_close_SHORTCUT",
            KeyStroke.getKeyStroke(
             isMacOS() ? KeyEvent.VK_W : KeyEvent.VK_F4, 
                Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},     //$NON-NLS-1$
        // save document shortcut
        new Object[]{"file_save_SHORTCUT",		KeyStroke.getKeyStroke(KeyEvent.VK_S, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},     //$NON-NLS-1$
        new Object[]{"file_stop_processor_SHORTCUT",		KeyStroke.getKeyStroke(KeyEvent.VK_PERIOD, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},     //$NON-NLS-1$
        new Object[]{"file_print_SHORTCUT",		KeyStroke.getKeyStroke(KeyEvent.VK_P, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},     //$NON-NLS-1$
        
        new Object[]{"analyze_tcm_forecasting_dialog",""},
        new Object[]{"analyze_tcm_scenarios_dialog",""},
        new Object[]{"edit_color_cell",""},
        new Object[]{"edit_color_text",""},
        new Object[]{"utilities_monte_carlo_simulation_create_data_dialog",""},
        new Object[]{"utilities_monte_carlo_simulation_dialog",""},
        new Object[]{"utilities_monte_carlo_simulation_model_dialog",""},
        new Object[]{"utilities_monte_carlo_simulation_simple_model_dialog",""}

    };

    /**
     * Returns true when running on macOS.
     */
    static boolean isMacOS() {
        // The "Windows" default is only a fallback for when the property is absent, and it makes
        // the test below return false. The result picks the close-document accelerator while
        // contents2 is initialised: W on macOS, F4 elsewhere.
        String os_name = System.getProperty("os.name", "Windows");
        // The comparison is case-insensitive by lowering first. For example, "Mac OS X" becomes
        // "mac os x" and matches, while "Windows 10" and "Linux" do not.
        return os_name.toLowerCase().startsWith("mac os x");
    }


    /**
     * static data member for storing contents
     */
    private static Object[][] contents = null;

    /* (non-Javadoc)
     * @see java.util.ListResourceBundle#getContents()
     */
    @Override
    public Object[][] getContents() {

        // The merged table is built once and cached in a static field, so every instance of this
        // bundle returns the same array.
        if(contents == null) {
            // combine contents1 & contents2
            contents =
                    new Object[contents1.length + contents2.length][];

            // copy contents in order
            int index = 0;

            // copy contents1
            for ( Object[] element : contents1 ) {
                // contents1 rows are copied first so the merged order is contents1 then contents2.
                // ListResourceBundle loads rows into a map in array order, so if a key appears in
                // both tables, the contents2 value wins. A null key or value in either table makes
                // the bundle lookup fail with a NullPointerException.
                contents[index++] = element;
            }

            // copy contents2
            for ( Object[] element : contents2 ) {
                // index continues from where the contents1 loop stopped. It ends at
                // contents1.length + contents2.length, exactly filling the array sized above.
                contents[index++] = element;
            }

        }

        // The cached array itself is returned, not a copy.
        return contents;
    }

}
