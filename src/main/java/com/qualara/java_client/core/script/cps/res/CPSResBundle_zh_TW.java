/*
 * Supplies Traditional Chinese messages for the scripting error keys, chosen by
 * ResourceBundle.getBundle when the requested locale is zh_TW. ListResourceBundle takes the rows
 * from getContents and builds its key map once, on the first lookup, so getString then resolves
 * each error key to its message here.
 */
package com.qualara.java_client.core.script.cps.res;

public class CPSResBundle_zh_TW extends java.util.ListResourceBundle
{
    /**
     * Each row is a key and message pair. A missing key is looked up in the parent bundle, failing
     * which getString throws MissingResourceException, and for a repeated key the last row wins.
     */
    static Object[][] contents=
    {
        {"ERR_NoError","沒有錯誤。"},

        {"ERR_CPS_UIAgentUnpluged", "無法使用 UI。"},
        {"ERR_CPS_IndexOutOfBounds", "索引超出範圍。"},
        {"ERR_CPS_OperationNotSupported", "目前的物件不支援此項作業。"},
        {"ERR_CPS_InvalidArgument", "無效的引數值。"},
        {"ERR_CPS_InvalidPassword", "密碼必須至少為 1 個字元。"},
        {"ERR_CPS_NoPassword", "檔案需要密碼。"},
        {"ERR_CPS_WrongPassword", "無效的密碼。"},
        {"ERR_CPS_NotAFile", "不是檔案。"},
        {"ERR_CPS_FileNotFound", "找不到檔案。"},
        {"ERR_CPS_FileNotReadable", "無法讀取檔案。 您可能沒有權限。"},
        {"ERR_CPS_InvalidDirectoryPath", "指定的路徑無效。"},
        {"ERR_CPS_InvalidDatasetName","指定的資料集名稱包含不合法的字元，或名稱空白。"},
        {"ERR_CPS_NotAConfiguredServer", "設定清單中沒有指定的伺服器。"},
        {"ERR_CPS_Invalid_Menupath", "功能表路徑不存在。"},
        {"ERR_CPS_UnableToInvokeDialog", "無法呼叫指定的對話。"},
        {"ERR_CPS_UnavailableHeaderItem", "樹狀結構中找不到指定的標題項目。"},
        {"ERR_CPS_ConnectionFailed", "用戶端伺服器連線失敗。"},
        {"ERR_CPS_UnableToSetXML","無法設定 XML。"},
        {"ERR_CPS_InvalidExportFormatException","指定的匯出格式無效。"},
        {"ERR_CPS_OptionSetFailed","無法儲存選項；選項存放區失敗。"},
        {"ERR_CPS_OptionGetFailed","無法擷取選項；選項存放區失敗。"},
        {"ERR_CPS_PivotTableError", "「樞軸表」發生錯誤。"},
        {"ERR_CPS_SpssClientError", "SPSS Statistics 用戶端發生錯誤。"},
        {"ERR_CPS_ViewerError", "SPSS Statistics 瀏覽器發生錯誤。"},
        {"ERR_CPS_DocumentOpeningFailed", "無法開啟文件。"},
        {"ERR_CPS_InvalidLevelValue","無效的項目層級輸入值。"},
        {"ERR_CPS_UnableCallRunSyntax", "當 SCRIPT 指令呼叫程式檔時，無法使用 RunSyntax API。"},
        {"ERR_CPS_PowerPointNotInstalled","為了匯出為 PowerPoint (PPT) 格式，必須安裝 PowerPoint。"},
    };
    
    public static
    String getDefaultResourceBundleName()
    {
        // Returns the fully qualified name with the zh_TW suffix, which identifies this bundle
        // class directly.
        return "com.qualara.java_client.core.script.cps.res.CPSResBundle_zh_TW";
    }

    public Object[][]
    getContents()
    {
        // Returns the static array uncopied; changes made after the first lookup are not seen by
        // an instance that has already built its map.
        return contents;
    }
    	
}
