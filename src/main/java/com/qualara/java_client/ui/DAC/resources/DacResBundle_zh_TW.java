/*
 * Holds the Traditional Chinese texts for the dialog keys, served by ListResourceBundle when
 * ResourceBundle.getBundle resolves a zh_TW locale. Keys not listed here fall back to the base
 * bundle.
 */
package com.qualara.java_client.ui.DAC.resources;

import java.util.ListResourceBundle;

public class DacResBundle_zh_TW extends ListResourceBundle
{
    /**
     * Keys must match those of the other locale classes exactly. The cell-range messages must keep
     * their %s placeholder.
     */
    static Object [][] contents =
    {
        { "IDS_OPEN_XLS_TITLE"            , "開啟 Excel 資料來源" },
        { "IDS_READ_VAR_NAMES"            , "從資料第一列開始讀取變數名稱" },
        { "IDS_WORKSHEET_COLON"           , "工作單：" },
        { "IDS_RANGE_COLON"               , "範圍：" },
        { "IDS_MAX_STRING_WIDTH"          , "字串欄最大寬度：" },
        { "IDS_OK"                        , "確定" },
        { "IDS_CANCEL"                    , "取消" },
        { "IDS_HELP"                      , "說明" },
        { "ERR_MAX_WIDTH_ERROR_MSG"       , "最大寬度必須是正整數，而且不可大於 32767" },
        { "ERR_INVALID_CELL_RANGE_MSG"    , "指定了無效的儲存格範圍 [%s]。" },
        { "ERR_BAD_CELL_RANGE_MSG"        , "[%s] 範圍不在試算表的儲存格範圍中。" },
        { "ERR_FILE_ACCESS_ERROR_MSG"     , "存取 Excel 檔案時發生錯誤。如果檔案已經在其他應用程式中開啟，請關閉檔案並再試一次。" },
        { "ERR_JVM_CREATE_ERROR_MSG"      , "啟動 Java 虛擬機器時發生錯誤，無法開啟檔案：" },
        { "IDS_FILE_OPT_TITLE"            , "開啟檔案選項中" },
        { "IDS_OPT_READ_VAR_NAMES"        , "讀取變數名稱(R)" }

    };
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/DAC/resources/images/";

    /**
     * Returns the same classpath-relative image folder as every other locale class, ending in a
     * slash so a file name can be appended.
     */
    public static String getImageFolder() {
        return IMAGES_DIR;
    }

    public static String getDefaultResourceBundleName() {
        return "com.qualara.java_client.ui.DAC.resources.DacResBundle";
    }

    public Object[][] getContents() {
        return contents;
    }
}
