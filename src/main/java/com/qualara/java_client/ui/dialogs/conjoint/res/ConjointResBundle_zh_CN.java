/*
 * Holds the Simplified Chinese version of the same keyed table of labels, titles, messages and
 * mnemonic key codes used by the orthogonal design dialogs, loaded by ResourceBundle.getBundle for
 * a zh_CN locale. The table is exposed only through getContents, from which ListResourceBundle
 * builds the lookup that getString and getObject read. Most labels end with the mnemonic letter in
 * parentheses, as in "因子名称(N):" paired with VK_N, so the letter of the matching IDK_ key is
 * visible in text that otherwise has no Latin letters. Callers must keep reading IDK_ entries as
 * Integer objects, not strings.
 */
package com.qualara.java_client.ui.dialogs.conjoint.res;

import java.util.ListResourceBundle;

/**
 * The _zh_CN suffix on the class name is what lets getBundle match this class to a Chinese (China)
 * locale for the shared base name.
 */
public class ConjointResBundle_zh_CN
    extends ListResourceBundle
{
    /**
     * Keys and their String or Integer value types must match the other locale tables, since
     * callers cast on the key alone. Formatter placeholders carry over unchanged: with the
     * argument "ORTHO.sav", ERR_ORTHO_GENERATE_EXISTINGERROR1 becomes "是否要替换现有 ORTHO.sav ？".
     * ERR_ORTHO_GREATER_VALUE_ERROR1 keeps the positional %1$d and %2$d, so 16 and 4 land in the
     * same slots as in other languages.
     */
    private static final Object[][] contents = {
        // Title
        {"IDS_ORTHO_DESIGN_GENERATE_SYNTAX_TITLE", "生成正交设计"},
        // Title
        {"IDS_ORTHO_DESIGN_GENERATE_TITLE", "生成正交设计"},
        // Group of text Field for Define Factor
         // label
        {"IDS_ORTHO_NAME_LABEL", "因子名称(N):"},
         // mnemonic key
        {"IDK_ORTHO_NAME_LABEL_KEY", Integer.valueOf(java.awt.event.KeyEvent.VK_N)}, 
         // label
        {"IDS_ORTHO_FACTOR_LABEL", "因子标签(L):"},
         // mnemonic key
        {"IDK_ORTHO_FACTOR_LABEL_KEY", Integer.valueOf(java.awt.event.KeyEvent.VK_L)}, 
         // label
        {"IDS_ORTHO_DEFINE_BUTTON", "定义值(D)..."},
         // mnemonic key
        {"IDK_ORTHO_DEFINE_BUTTON_KEY", Integer.valueOf(java.awt.event.KeyEvent.VK_D)}, 
        // Create a new data file
         // label
        {"IDS_ORTHO_CREATE_RATIO", "创建新数据文件(T)"},
         // mnemonic key
        {"IDK_ORTHO_CREATE_RATIO_KEY", Integer.valueOf(java.awt.event.KeyEvent.VK_T)},
        // label for data panel
        {"IDS_DATA_PANEL_TITLE", "数据文件"},
        // Current dataset
         // label
        {"IDS_ORTHO_CREATE_DATASET_RATIO", "创建新数据集(C)"},
         // mnemonic key
        {"IDK_ORTHO_CREATE_DATASET_RATIO_KEY", Integer.valueOf(java.awt.event.KeyEvent.VK_C)},
         // label
        {"IDS_ORTHO_DATASET_NAME_LABEL", "数据集名称(D):"},
         // mnemonic key
        {"IDK_ORTHO_DATASET_NAME_LABEL_KEY", Integer.valueOf(java.awt.event.KeyEvent.VK_D)}, 
         // label
        {"IDS_ORTHO_FILE_BUTTON", "文件(F)..."},
         // mnemonic key
        {"IDK_ORTHO_FILE_BUTTON_KEY", Integer.valueOf(java.awt.event.KeyEvent.VK_F)}, 
         // label
        {"IDS_ORTHO_RESET_RAN_CHECK", "将随机数种子重置为(S)"},
         // mnemonic key
        {"IDK_ORTHO_RESET_RAN_CHECK_KEY", Integer.valueOf(java.awt.event.KeyEvent.VK_S)},
        // Data panel error message
        {"ERR_ORTHO_GREATER_VALUE_ERROR1", "对于此设计而言，个案最小数量的值不能超过 %1$d。 坚持个案数量也不能超过 %2$d。"},
        {"ERR_ORTHO_DUPLICATE_WARNING", "此变量名称重复另一个正在创建的变量。"},     
        // Output file chooser
        {"IDS_ORTHO_FILTER_DESCRIPTION", "SPSS Statistics (*.sav)"},
        {"IDS_ORTHO_FILE_EXTENSION", ".sav"},
        // Actual title
        {"IDS_ORTHO_FILE_DIALOG_SAVE_TITLE", "生成 Orthogonal 设计： 输出文件规范"},
        // Default output file
        {"IDS_ORTHO_GENERATE_DEFAULT_FILE_PATH", "\\ORTHO.sav"},        
    
         // Actual message
        {"ERR_ORTHO_GENERATE_EXISTINGERROR1", "是否要替换现有 %s ？"},         

////////////Define Value dialog ///////////
            {"IDS_ORTHO_DEFINE_VAL_SUB_TITLE", "生成设计: 定义值"},
          // label
            {"IDS_DEFINE_AUTO_FILL", "自动填充"},
          // label
            {"IDS_DEFINE_AUTO_LABEL", "从 1 至(M)"},
           // mnemonic key
            {"IDK_DEFINE_AUTO_LABEL_KEY", Integer.valueOf(java.awt.event.KeyEvent.VK_M)},
          // label
            {"IDS_DEFINE_FILL_BUTTON", "填充(F)"},
           // mnemonic key
            {"IDK_DEFINE_FILL_BUTTON_KEY", Integer.valueOf(java.awt.event.KeyEvent.VK_F)},
         // Label for text field
            {"IDS_DEFINE_LABEL_ONE", "1："},
            {"IDK_DEFINE_LABEL_ONE_KEY", Integer.valueOf(java.awt.event.KeyEvent.VK_1)},
            {"IDS_DEFINE_LABEL_TWO", "2："},
            {"IDK_DEFINE_LABEL_TWO_KEY", Integer.valueOf(java.awt.event.KeyEvent.VK_2)},
            {"IDS_DEFINE_LABEL_THREE", "3："},
            {"IDK_DEFINE_LABEL_THREE_KEY", Integer.valueOf(java.awt.event.KeyEvent.VK_3)},
            {"IDS_DEFINE_LABEL_FOUR", "4："},
            {"IDK_DEFINE_LABEL_FOUR_KEY", Integer.valueOf(java.awt.event.KeyEvent.VK_4)},
            {"IDS_DEFINE_LABEL_FIVE", "5："},
            {"IDK_DEFINE_LABEL_FIVE_KEY", Integer.valueOf(java.awt.event.KeyEvent.VK_5)},
            {"IDS_DEFINE_LABEL_SIX", "6："},
            {"IDK_DEFINE_LABEL_SIX_KEY", Integer.valueOf(java.awt.event.KeyEvent.VK_6)},
            {"IDS_DEFINE_LABEL_SEVEN", "7："},
            {"IDK_DEFINE_LABEL_SEVEN_KEY", Integer.valueOf(java.awt.event.KeyEvent.VK_7)},
            {"IDS_DEFINE_LABEL_EIGHT", "8："},
            {"IDK_DEFINE_LABEL_EIGHT_KEY", Integer.valueOf(java.awt.event.KeyEvent.VK_8)},
            {"IDS_DEFINE_LABEL_NINE", "9："},
            {"IDK_DEFINE_LABEL_NINE_KEY", Integer.valueOf(java.awt.event.KeyEvent.VK_9)},
         // label
            {"IDS_DEFINE_VALUE_LABEL", "值(V)"},
         // mnemonic key
            {"IDK_DEFINE_VALUE_LABEL_KEY", Integer.valueOf(java.awt.event.KeyEvent.VK_V)},
         // Group of text field
         // label
            {"IDS_DEFINE_HEAD_LABEL", "值和标签"},
         // column header
            {"IDS_DEFINE_LABEL", "标签"},
         // error message
            {"ERR_DEFINE_CONFIRM_MESSAGE", "是否替换所有值？"},
            {"ERR_DEFINE_DUPLICATE_ERROR", "值重复。"},
            {"ERR_DEFINE_NOT_KEY_ERROR", "标签必须有值与其相关。"},     

////////////Option dialog ///////////
            {"IDS_ORTHO_OPTION_SUB_TITLE", "生成正交设计: 选项"},
         // label
            {"IDS_OPTION_HOLD_CASE_CHECK", "延续个案数(N):"},
         // mnemonic key
            {"IDK_OPTION_HOLD_CASE_CHECK_KEY", Integer.valueOf(java.awt.event.KeyEvent.VK_N)},
         // label
            {"IDS_OPTION_RANDOM_CHECK", "与其他个案随机混合(R)"},
         // mnemonic key
            {"IDK_OPTION_RANDOM_CHECK_KEY", Integer.valueOf(java.awt.event.KeyEvent.VK_R)},
         // label
            {"IDS_OPTION_HOLD_PANEL_TITLE", "延续个案"},
         // label
            {"IDS_OPTION_MIN_LABEL", "生成的最小个案数(M):"},
         // mnemonic key
            {"IDK_OPTION_MIN_LABEL_KEY", Integer.valueOf(java.awt.event.KeyEvent.VK_M)},

////////////Display dialog ///////////
         // label
            {"IDS_DISPLAY_DESIGN_TITLE", "显示设计"},
         // label
            {"IDS_BORDER", "格式"},
         // label
            {"IDS_LABEL_FACTORS", "因子(F):"},
         // mnemonic key
            {"IDK_LABEL_FACTORS_KEY", Integer.valueOf(java.awt.event.KeyEvent.VK_F)},
         // label
            {"IDS_LISTING_CHECK", "试验者列表(L)"},
         // mnemonic key
            {"IDK_LISTING_CHECK_KEY", Integer.valueOf(java.awt.event.KeyEvent.VK_L)},
         // label
            {"IDS_PROFILES_CHECK", "主体概要文件(O)"},
         // mnemonic key
            {"IDK_PROFILES_CHECK_KEY", Integer.valueOf(java.awt.event.KeyEvent.VK_O)},
         // label
            {"IDS_DISPLAY_DESIGN_SOURCE_LABEL", ""},
         // mnemonic key
            {"IDK_DISPLAY_DESIGN_SOURCE_LABEL_KEY", Integer.valueOf(java.awt.event.KeyEvent.VK_END)},
////////////Define title dialog ///////////
         // label
            {"IDS_DISPLAY_DESIGN_TITLES_TITLE", "显示设计: 标题"},
         // label
            {"IDS_LABEL_TITLE", "概要文件标题(T):"},
         // mnemonic key
            {"IDK_LABEL_TITLE_KEY", Integer.valueOf(java.awt.event.KeyEvent.VK_T)},
         // label
            {"IDS_LABEL_FOOTER", "概要文件页脚(F):"},
         // mnemonic key
            {"IDK_LABEL_FOOTER_KEY", Integer.valueOf(java.awt.event.KeyEvent.VK_F)},
         // label
            {"IDS_TITLE_AREA", "标题范围"},
         // label
            {"IDS_FOOTER_AREA", "页脚范围"},
            {"ERR_GENERATE_DISCARD_CHANGE_WARNING", "更改挂起。要按“确定”以放弃更改吗？"}     
    };
        
    /**
     * This is a classpath-style path with a trailing slash, ready for an image file name to be
     * joined onto it.
     */
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/conjoint/res/images/";


    /**
     * Must stay public and take no arguments, since getBundle creates the bundle reflectively
     * through such a constructor.
     */
    public ConjointResBundle_zh_CN()
    {
        // Only the ListResourceBundle constructor runs; the rows are read later through
        // getContents.
        super();
    }

    /**
     * Static, so the image folder is available without a bundle instance.
     */
    public static String getImageFolder()
    {
        return IMAGES_DIR;
    }  
    /**
     * The dotted base name shared with the other locale classes; requesting it with a zh_CN locale
     * resolves to this class.
     */
    public static String getDefaultResourceBundleName()
    {
        return "com.qualara.java_client.ui.dialogs.conjoint.res.ConjointResBundle";
    }  
    /**
     * ListResourceBundle calls this to get the rows it indexes by key.
     */
    public Object[][] getContents()
    {
        // Hands back the shared static array directly, not a copy.
        return contents;
    }
}
