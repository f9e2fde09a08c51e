/*
 * Supplies Traditional Chinese (zh_TW) message text for script and COM automation errors as a Java
 * ListResourceBundle keyed by string identifiers. The static contents table holds every key and
 * message pair, getContents hands that table to the ListResourceBundle machinery, and
 * getDefaultResourceBundleName reports the class's own qualified name. Lookups such as getString
 * go through the inherited ResourceBundle methods, which read the table on first use.
 */
package com.qualara.java_client.core.script.COM.res;

import java.util.ListResourceBundle;

/**
 * Only the key and message table is defined here; key lookup, caching and fallback to a parent
 * bundle are inherited from ListResourceBundle.
 */
public class COMResBundle_zh_TW extends ListResourceBundle {
    /**
     * Each row is a two-element pair of a String key and its message, so
     * getString("ERR_COM_WrongPassword") returns the second element of that row. Keys must match
     * the identifiers other locales' bundles use, or lookups fall back to a parent bundle or fail
     * with MissingResourceException. ListResourceBundle rejects a null key or value, and a
     * duplicate key keeps only its last row. The margin message embeds "\n" so it shows on two
     * lines.
     */
    static Object[][] contents = { 
        	{ "IDS_OAE_BAD_MEASUREMENTSYSTEM", "無效的測量系統值。" },
	        	{ "IDS_OAE_BAD_OUTPUT_BEEP", "無效的輸出 Beep 值。" },
	        	{ "IDS_OAE_BAD_OUTPUT_SOUND_FILENAME", "指定的輸出音效檔不存在。" },
	        	{ "IDS_OAE_BAD_OUTLINE_FONT", "找不到指定的概要字型。" },
	        	{ "IDS_OAE_BAD_CHART_ASPECT_RATIO", "無效的圖面比" },
	        	{ "IDS_OAE_BAD_CHART_EXPORT_FORMAT", "無效的圖表匯出格式" },
	        	{ "IDS_OAE_BAD_COPY_SPECIAL_FORMAT", "無效的複製特殊格式" },
	        	{ "IDS_OAE_BAD_DEF_ITEM_JUSTIFICATION", "無效的預設物件對齊方式值" },
	        	{ "IDS_OAE_BAD_ITEM_JUSTIFICATION", "無效的物件對齊方式值" },
	        	{ "IDS_OAE_VALUE_TRUE_FALSE", "輸入值必須為 True 或 False。" },
	        	{ "IDS_AUTO_UNKNOWN_ERROR", "未知的內部錯誤" },
	        	{ "IDS_AUTO_INVALID_MENUPATH", "功能表路徑不存在。" },
	        	{ "ERR_COM_UIAgentUnpluged", "無法使用 UI" },
	        	{ "ERR_COM_OptionGetFailed", "無法擷取選項；選項存放區失敗。" },
	        	{ "ERR_COM_OptionSetFailed", "無法儲存選項；選項存放區失敗。" },
	        	{ "ERR_COM_ToolBarStateSetFailed", "由於工具列儲存失敗，無法儲存工具列能見度。" },
	        	{ "ERR_COM_IndexOutOfBound", "索引超出範圍。" },
	        	{ "ERR_COM_NullDataDocuemnt", "特定索引的 Null 資料文件。" },
	        	{ "ERR_COM_NullVariable", "特定索引的 Null 變數。" },
	        	{ "ERR_COM_InvalidDirectoryPath", "指定的目錄路徑無效。" },
	        	{ "ERR_COM_InvalidHeightValue", "無效的視窗高度輸入值。" },
	        	{ "ERR_COM_InvalidWidthValue", "無效的視窗寬度輸入值。" },
	        	{ "ERR_COM_InvalidTopValue", "無效的視窗頂端輸入值。" },
	        	{ "ERR_COM_InvalidLeftValue", "無效的視窗左側輸入值。" },
	        	{ "ERR_COM_DocumentOpeningFailed", "無法開啟文件。" },
	        	{ "ERR_COM_UnableToInvokeDialog", "無法呼叫指定的對話。" },
	        	{ "ERR_COM_InvalidVariableName", "無效的變數名稱。" },
	        	{ "ERR_COM_InvalidRowNumber", "無效的列號。" },
	        	{ "ERR_COM_RTFConversionError", "RTF 轉換錯誤。" },
	        	{ "ERR_COM_UnableToActivateTableItem", "無法啟用表格物件。" },
	        	{ "ERR_COM_InvalidObject", "無效的物件對齊值！" },
	        	{ "ERR_COM_InvalidOrientation", "無效的紙張方向值。" },
	        	{ "ERR_COM_InvalidWindowState", "無效的視窗狀態輸入值。" },
	        	{ "ERR_COM_InvalidSplitterPositionValue", "無效的分割位置值。" },
	        	{ "ERR_COM_ParseException", "無效的選項值。" },
	        	{ "ERR_COM_InvalidChartSize", "無效的圖表大小值。" },
	        	{ "ERR_COM_InvalidSpaceBetweenItemsValue", "無效的項目空間值。" },
	        	{ "ERR_COM_InvalidStartingPageValue", "無效的開始頁碼值。" },
	        	{ "ERR_COM_FailedToSave", "無法儲存文件。" },
	        	{ "ERR_COM_MethodNotSupported", "不支援此方法。" },
	        	{ "ERR_COM_InvalidExportTextColumnWidth", "無效的匯出文字欄寬值。" },
	        	{ "ERR_COM_InvalidExportTextRowSeparator", "無效的匯出文字列分隔符值。" },
	        	{ "ERR_COM_InvalidExportTextColumnSeparator", "無效的匯出文字欄分隔符值。" },
	        	{ "ERR_COM_InvalidExportTextDelimiter", "無效的匯出文字分界符號值。" },
	        	{ "ERR_COM_NotActivateObject", "無法啟用物件，或物件不是 OLE 物件。" },
	        	{ "ERR_COM_NotGetObjectsDispatch", "無法取得物件分派！" },
	        	{ "ERR_COM_InvalidExportTextCellFormatting", "無效的匯出文字儲存格格式化值。" },
	        	{ "ERR_COM_InvalidPaperSize", "無效的紙張大小值。" },
	        	{ "ERR_COM_InvalidValueForValueAt", "指派給內容的變數 ValueAt 必須是 BSTR。" },
	        	{ "ERR_COM_GenericError", "方法執行時發生錯誤。" },
	        	{ "ERR_COM_InvalidTreeExportType", "無效的樹狀結構匯出類型" },
	        	{ "ERR_COM_PivotTableError", "樞軸表資料庫發生錯誤。" },
	        	{ "ERR_COM_RtfError", "RTF 資料庫發生錯誤。" },
	        	{ "ERR_COM_SpsswinError", "Spsswin 資料庫發生錯誤。" },
	        	{ "ERR_COM_TreeviewError", "Treeview 資料庫發生錯誤。" },
	        	{ "ERR_COM_VischartError", "Vischart 資料庫發生錯誤。" },
	        	{ "ERR_COM_InvalidReturnValue", "無效的傳回值。" },
	        	{ "ERR_COM_SpssScriptContextError", "SpssScriptContext 發生錯誤。" },
	        	{ "ERR_COM_NotDeactivateObject", "無法停用物件，或物件不是 OLE 物件。" },
	        	{ "ERR_COM_UnableToActivateTextItem", "無法啟用文字物件。" },
	        	{ "ERR_COM_UnableToActivateChartItem", "無法啟用圖表物件。" },
	        	{ "ERR_COM_Invalid_Margin_Value", "無效的邊緣值！ \n可列印的區域太小。" },
	        	{ "ERR_COM_Invalid_Width_Value", "無效的項目寬度輸入值。" },
	        	{ "ERR_COM_Invalid_Height_Value", "無效的項目高度輸入值。" },
	        	{ "ERR_COM_Invalid_Level_Value", "無效的項目層級輸入值。" },
	        	{ "ERR_COM_InvalidLowerMargin", "紙張列印選項的下界邊緣值無效。" },
	        	{ "ERR_COM_InvalidPaperSource", "紙張來源值無效。" },
	        	{ "ERR_COM_BadParameter", "函數傳來錯誤參數。" },
	        	{ "ERR_COM_PowerPointNotInstalled", "為了匯出為 PowerPoint (PPT) 格式，必須安裝 PowerPoint。" },
	        	{ "ERR_COM_NoPassword", "檔案需要密碼。" },
	        	{ "ERR_COM_WrongPassword", "無效的密碼。" },
	        	{ "ERR_COM_InvalidPassword", "密碼必須至少為 1 個字元。" }
    	
    };
    
    /**
     * Returns this class's fully qualified name as a literal, so the string must be changed by
     * hand if the class is renamed or moved to another package; being static, it needs no
     * instance.
     */
    public static String getDefaultResourceBundleName() {
    	return "com.qualara.java_client.core.script.COM.res.COMResBundle_zh_TW";
    }
    /**
     * Returns the shared static array itself rather than a copy. ListResourceBundle reads it once
     * to build its lookup map, so later edits to the array do not reach lookups that have already
     * loaded.
     */
    public Object [][] getContents() {
		return contents;		
    }

}
