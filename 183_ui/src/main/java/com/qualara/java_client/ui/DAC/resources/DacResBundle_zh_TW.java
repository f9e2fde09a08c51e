/*
 * Holds the traditional Chinese DAC dialog strings; ResourceBundle.getBundle loads it for a zh_TW
 * locale and reads the pairs from getContents.
 */
package com.qualara.java_client.ui.DAC.resources;

import java.util.ListResourceBundle;

//This class contains localized strings user by the DAC controls

public class DacResBundle_zh_TW extends ListResourceBundle
{
    /**
     * Keys mirror the zh_CN table one for one, so a lookup works in either locale; %s is replaced
     * with the offending range text.
     */
    static Object contents[][] =
    {
        { "IDS_OPEN_XLS_TITLE", "開啟 Excel 資料來源"},
		{ "IDS_READ_VAR_NAMES", "從資料的第一列讀取變數名稱"},
        { "IDS_WORKSHEET_COLON", "工作表：" },
		{ "IDS_RANGE_COLON", "範圍："},
		{ "IDS_MAX_STRING_WIDTH", "字串欄寬度上限："},
		{ "IDS_OK", "確定"},
		{ "IDS_CANCEL", "取消" },
		{ "IDS_HELP", "說明"},
		{ "ERR_MAX_WIDTH_ERROR_MSG", "寬度上限應是不大於 32767 的正整數"},
		{ "ERR_INVALID_CELL_RANGE_MSG", "指定的資料格範圍 [%s] 無效"},
		{ "ERR_BAD_CELL_RANGE_MSG", "範圍 [%s] 不在表的資料格範圍內。"},
		{ "ERR_FILE_ACCESS_ERROR_MSG", "存取 Excel 檔案時發生錯誤。如果在其他應用程式中開啟了該檔案，請將其關閉，然後重試。"},
		{ "ERR_JVM_CREATE_ERROR_MSG", "啟動 Java 虛擬機器時發生錯誤，無法開啟檔案："},
        { "IDS_FILE_OPT_TITLE", "開啟檔案選項"},
		{ "IDS_OPT_READ_VAR_NAMES", "讀取變數名稱"}
     };

	private static final String IMAGES_DIR = "com/qualara/java_client/ui/DAC/resources/images/";

	/**
	 * Returns the same image path as the zh_CN bundle, so images are shared across locales.
	 */
	public static String getImageFolder() {
		return IMAGES_DIR;
	}


	/**
	 * Names the base bundle that getBundle falls back to when no locale-specific class matches.
	 */
	public static String getDefaultResourceBundleName()
	{
		return "com.qualara.java_client.ui.DAC.resources.DacResBundle";
	}	

    public Object[][] getContents()
    {
        return contents;
    }        
}
