/*
 * Gives the Simplified Chinese texts for the same keys as the other locale classes.
 * ResourceBundle.getBundle loads them for a zh_CN locale from the base name that
 * getDefaultResourceBundleName returns.
 */
package com.qualara.java_client.ui.DAC.resources;

import java.util.ListResourceBundle;

public class DacResBundle_zh_CN extends ListResourceBundle
{
    /**
     * Key/value rows. The two cell-range messages keep %s for the caller to fill, and a null key
     * or value makes ListResourceBundle throw.
     */
    static Object [][] contents =
    {
        { "IDS_OPEN_XLS_TITLE"            , "打开 Excel 数据源" },
        { "IDS_READ_VAR_NAMES"            , "从第一行数据读取变量名。" },
        { "IDS_WORKSHEET_COLON"           , "工作表:" },
        { "IDS_RANGE_COLON"               , "范围:" },
        { "IDS_MAX_STRING_WIDTH"          , "字符串列的最大宽度:" },
        { "IDS_OK"                        , "确定" },
        { "IDS_CANCEL"                    , "取消" },
        { "IDS_HELP"                      , "帮助" },
        { "ERR_MAX_WIDTH_ERROR_MSG"       , "最大宽度应为不大于 32767 的正整数。" },
        { "ERR_INVALID_CELL_RANGE_MSG"    , "指定的单元格值域 [%s] 无效" },
        { "ERR_BAD_CELL_RANGE_MSG"        , "该值域 [%s] 不在表格的单元格值域内" },
        { "ERR_FILE_ACCESS_ERROR_MSG"     , "访问 Excel 文件时发生错误。 若文件在另一个应用程序中打开，请将其关闭并再试一次。" },
        { "ERR_JVM_CREATE_ERROR_MSG"      , "启动 Java 虚拟机时发生错误；无法打开文件：" },
        { "IDS_FILE_OPT_TITLE"            , "打开文件选项" },
        { "IDS_OPT_READ_VAR_NAMES"        , "读取变量名" }

    };
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/DAC/resources/images/";

    public static String getImageFolder() {
        return IMAGES_DIR;
    }

    public static String getDefaultResourceBundleName() {
        return "com.qualara.java_client.ui.DAC.resources.DacResBundle";
    }

    /**
     * Hands back the static array itself, and ListResourceBundle builds its lookup table from it
     * on first use.
     */
    public Object[][] getContents() {
        return contents;
    }
}
