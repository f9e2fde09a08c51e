/*
 * Supplies Traditional Chinese menu labels, tooltips, mnemonics, keyboard shortcuts and message
 * strings as a ListResourceBundle, held in two static tables that getContents joins into one
 * cached array. Both tables are built while the class initializes, so every KeyStroke row and
 * every isMacOS call runs once, before any lookup can happen. Those calls include the
 * edit_find_next row (Command+G on macOS, plain F3 with no modifier elsewhere) and the
 * edit_replace row (Command+Shift+H on macOS, Ctrl+H elsewhere). ListResourceBundle calls
 * getContents and puts each row into its lookup map in array order. A key listed twice therefore
 * keeps its later value; the two file_exit row groups carry equal values, so either one gives the
 * same result.
 */
package com.qualara.java_client.ui.resources;

import java.awt.Toolkit;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

import javax.swing.KeyStroke;

/**
 * This class contains the Traditional Chinese localized resources for the
 * main SPSS Client window menu system.  The resources are stored
 * as a collection of key-value pairs, where the keys are specific resource
 * names and the values are the localized resources associated with these keys.
 */
public class ClientResBundle_zh_TW extends ListResourceBundle {
	/** Images directory */
	private final static String IMAGES_DIR = "com/qualara/java_client/ui/resources/images/";
	/**
	 * Subfolder name for toolbar images. It ends in a slash so it can be joined to IMAGES_DIR, as
	 * in IMAGES_DIR + TOOLBARS_DIR + file name, without adding a separator; the result then stays
	 * under the same resources/images/ root.
	 */
	private final static String TOOLBARS_DIR = "toolbars/";
    /**
     * Starts as null and is not filled when the class loads. The localized key-value pairs are
     * held in contents1. The bundle looks up each key as a String. Values are Strings for labels
     * and tooltips, Integer for _KEY mnemonics, and KeyStroke for _SHORTCUT and _MAC_SHORTCUT
     * entries, so callers must cast to the type their key suffix implies.
     */
    private static Object[][] contents = null;

      /** Localized resources */
  	  private final static Object[][] contents1 = {
        // Menu titles 
        { "File", "\u6a94\u6848(F)" }, // NON-NLS-1
        { "File_TOOLTIP", "\u300c\u6a94\u6848\u300d\u529f\u80fd\u8868" }, // NON-NLS-1
        { "File_KEY", new Integer('F') }, // NON-NLS-1

        { "Edit", "\u7de8\u8f2f(E)" }, // NON-NLS-1
        { "Edit_TOOLTIP", "\u300c\u7de8\u8f2f\u300d\u529f\u80fd\u8868" }, // NON-NLS-1
        { "Edit_KEY", new Integer('E') }, // NON-NLS-1

        { "View", "\u6aa2\u8996(V)" }, // NON-NLS-1
        { "View_TOOLTIP", "\u300c\u6aa2\u8996\u300d\u529f\u80fd\u8868" }, // NON-NLS-1
        { "View_KEY", new Integer('V') }, // NON-NLS-1

        { "Data", "\u8cc7\u6599(D)" }, // NON-NLS-1
        { "Data_TOOLTIP", "\u300c\u8cc7\u6599\u300d\u529f\u80fd\u8868" }, // NON-NLS-1
        { "Data_KEY", new Integer('D') }, // NON-NLS-1

        { "Transform", "\u8f49\u63db(T)" }, // NON-NLS-1
        { "Transform_TOOLTIP", "\u300c\u8f49\u63db\u300d\u529f\u80fd\u8868" }, // NON-NLS-1
        { "Transform_KEY", new Integer('T') }, // NON-NLS-1

        { "Analyze", "\u5206\u6790(A)" }, // NON-NLS-1
        { "Analyze_TOOLTIP", "\u300c\u5206\u6790\u300d\u529f\u80fd\u8868" }, // NON-NLS-1
        { "Analyze_KEY", new Integer('A') }, // NON-NLS-1

        { "Applications", "\u76f4\u6548\u884c\u92b7(K)" }, // NON-NLS-1
        { "Applications_TOOLTIP", "\u300c\u76f4\u6548\u884c\u92b7\u300d\u529f\u80fd\u8868" }, // NON-NLS-1
        { "Applications_KEY", new Integer('K') }, // NON-NLS-1

        { "Graphs", "\u5716\u5f62(G)" }, // NON-NLS-1
        { "Graphs_TOOLTIP", "\u300c\u5716\u5f62\u300d\u529f\u80fd\u8868" }, // NON-NLS-1
        { "Graphs_KEY", new Integer('G') }, // NON-NLS-1

        { "Custom", "\u81ea\u8a02(C)" }, // NON-NLS-1
        { "Custom_TOOLTIP", "\u300c\u81ea\u8a02\u300d\u529f\u80fd\u8868" }, // NON-NLS-1
        { "Custom_KEY", new Integer('C') }, // NON-NLS-1

        { "Utilities", "\u516c\u7528\u7a0b\u5f0f(U)" }, // NON-NLS-1
        { "Utilities_TOOLTIP", "\u300c\u516c\u7528\u7a0b\u5f0f\u300d\u529f\u80fd\u8868" }, // NON-NLS-1
        { "Utilities_KEY", new Integer('U') }, // NON-NLS-1
    
        { "Run", "\u57f7\u884c(R)" }, // NON-NLS-1
        { "Run_TOOLTIP", "\u300c\u57f7\u884c\u300d\u529f\u80fd\u8868" }, // NON-NLS-1
        { "Run_KEY", new Integer('R') }, // NON-NLS-1

        { "Tools", "\u5de5\u5177(S)" }, // NON-NLS-1
        { "Tools_TOOLTIP", "\u300c\u5de5\u5177\u300d\u529f\u80fd\u8868" }, // NON-NLS-1
        { "Tools_KEY", new Integer('S') }, // NON-NLS-1
        
      	{ "Add-ons", "附加程式(O)" }, // NON-NLS-1
      	{ "Add-ons_TOOLTIP", "「附加程式」功能表" }, // NON-NLS-1
      	{ "Add-ons_KEY", new Integer('O') }, // NON-NLS-1

        { "Extensions", "\u5ef6\u4f38(X)" }, // NON-NLS-1
        { "Extensions_TOOLTIP", "\u5ef6\u4f38\u529f\u80fd\u8868" }, // NON-NLS-1
        { "Extensions_KEY", new Integer('X') }, // NON-NLS-1

        { "Window", "\u8996\u7a97(W)" }, // NON-NLS-1
        { "Window_TOOLTIP", "\u300c\u8996\u7a97\u300d\u529f\u80fd\u8868" }, // NON-NLS-1
        { "Window_KEY", new Integer('W') }, // NON-NLS-1

        { "Help", "\u8aaa\u660e(H)" }, // NON-NLS-1
        { "Help_TOOLTIP", "\u300c\u8aaa\u660e\u300d\u529f\u80fd\u8868" }, // NON-NLS-1
        { "Help_KEY", new Integer('H') }, // NON-NLS-1
        
        { "Insert", "\u63d2\u5165(I)" }, // NON-NLS-1
        { "Insert_TOOLTIP", "\u300c\u63d2\u5165\u300d\u529f\u80fd\u8868" }, // NON-NLS-1
        { "Insert_KEY", new Integer('I') }, // NON-NLS-1
        
        { "Format", "\u683c\u5f0f(O)" }, // NON-NLS-1
        { "Format_TOOLTIP", "\u300c\u683c\u5f0f\u300d\u529f\u80fd\u8868" }, // NON-NLS-1
        { "Format_KEY", new Integer('O') }, // NON-NLS-1
      
        //first-level menu items inside File menu
        { "file_new", "\u65b0\u5efa(N)" }, // NON-NLS-1
        { "file_new_TOOLTIP", "\u65b0\u5efa\u6587\u4ef6" }, // NON-NLS-1
        { "file_new_KEY", new Integer('N') }, // NON-NLS-1

        { "file_open", "\u958b\u555f(O)" }, // NON-NLS-1
        { "file_open_TOOLTIP", "\u958b\u555f\u6587\u4ef6" }, // NON-NLS-1
        { "file_open_KEY", new Integer('O') }, // NON-NLS-1

        { "file_import_data", "\u532f\u5165\u8cc7\u6599(D)" }, // NON-NLS-1
        { "file_import_data_TOOLTIP", "\u532f\u5165\u8cc7\u6599" }, // NON-NLS-1
        { "file_import_data_KEY", new Integer('D') }, // NON-NLS-1

        { "file_open_database", "\u8cc7\u6599\u5eab(B)" }, // NON-NLS-1
        { "file_open_database_TOOLTIP", "\u8cc7\u6599\u5eab" }, // NON-NLS-1
        { "file_open_database_KEY", new Integer('B') }, // NON-NLS-1

        { "file_export", "\u532f\u51fa(T)" }, // NON-NLS-1
        { "file_export_KEY", new Integer('T') }, // NON-NLS-1

        { "file_info", "\u986f\u793a\u8cc7\u6599\u6a94\u8cc7\u8a0a(I)" }, // NON-NLS-1
        { "file_info_TOOLTIP", "此資料集中的資訊" }, // NON-NLS-1
        { "file_info_KEY", new Integer('I') }, // NON-NLS-1

        { "file_per", "\u5132\u5b58\u5eab(R)" }, // NON-NLS-1
        { "file_per_TOOLTIP", "\u5132\u5b58\u5eab" }, // NON-NLS-1
        { "file_per_KEY", new Integer('R') }, // NON-NLS-1

        { "file_welcome", "\u6b61\u8fce\u4f7f\u7528\u5c0d\u8a71\u6846(W)..." }, // NON-NLS-1
        { "file_welcome_TOOLTIP", "歡迎使用對話框" }, // NON-NLS-1
        { "file_welcome_KEY", new Integer('W') }, // NON-NLS-1

        { "file_MRUD", "\u6700\u8fd1\u4f7f\u7528\u7684\u8cc7\u6599(Y)" }, // NON-NLS-1
        { "file_MRUD_TOOLTIP", "最近使用的資料" }, // NON-NLS-1
        { "file_MRUD_KEY", new Integer('Y') }, // NON-NLS-1

        { "file_MRUF", "\u6700\u8fd1\u4f7f\u7528\u7684\u6a94\u6848(F)" }, // NON-NLS-1
        { "file_MRUF_TOOLTIP", "最近使用的檔案" }, // NON-NLS-1
        { "file_MRUF_KEY", new Integer('F') }, // NON-NLS-1

        { "view_look_and_feel", "\u5916\u89c0\u8207\u64cd\u4f5c\u65b9\u5f0f(K)" }, // NON-NLS-1
        { "view_look_and_feel_TOOLTIP", "應用程式外觀與操作方式" }, // NON-NLS-1
        { "view_look_and_feel_KEY", new Integer('K') }, // NON-NLS-1
        
        { "addon_look_and_feel", "外觀與操作方式(A)" }, // NON-NLS-1
        { "addon_look_and_feel_TOOLTIP", "應用程式外觀與操作方式" }, // NON-NLS-1
        { "addon_look_and_feel_KEY", new Integer('A') }, //NON-NLS-1

        //File->New submenu
        { "file_new_data", "\u8cc7\u6599(D)" }, // NON-NLS-1
        { "file_new_data_TOOLTIP", "新資料文件" }, // NON-NLS-1
        { "file_new_data_KEY", new Integer('D') }, // NON-NLS-1

        { "file_new_syntax", "\u8a9e\u6cd5(S)" }, // NON-NLS-1
        { "file_new_syntax_TOOLTIP", "新語法文件" }, // NON-NLS-1
        { "file_new_syntax_KEY", new Integer('S') }, // NON-NLS-1

        { "file_new_output", "\u8f38\u51fa(O)" }, // NON-NLS-1
        { "file_new_output_TOOLTIP", "新輸出文件" }, // NON-NLS-1
        { "file_new_output_KEY", new Integer('O') }, // NON-NLS-1

        { "file_new_script", "Script" }, // NON-NLS-1
        { "file_new_script_TOOLTIP", "新 Script 文件" }, // NON-NLS-1
        { "file_new_script_KEY", new Integer('C') }, // NON-NLS-1

        //File->Open submenu
        { "file_open_data", "\u8cc7\u6599(D)..." }, // NON-NLS-1
        { "file_open_data_TOOLTIP", "開啟資料文件" }, // NON-NLS-1
        { "file_open_data_KEY", new Integer('D') }, // NON-NLS-1

        { "file_open_syntax", "\u8a9e\u6cd5(S)..." }, // NON-NLS-1
        { "file_open_syntax_TOOLTIP", "開啟語法文件" }, // NON-NLS-1
        { "file_open_syntax_KEY", new Integer('S') }, // NON-NLS-1

        { "file_open_output", "\u8f38\u51fa(O)..." }, // NON-NLS-1
        { "file_open_output_TOOLTIP", "開啟輸出文件" }, // NON-NLS-1
        { "file_open_output_KEY", new Integer('O') }, // NON-NLS-1
        
        { "file_open_script", "Script..." }, // NON-NLS-1
        { "file_open_script_TOOLTIP", "開啟 Script 文件" }, // NON-NLS-1
        { "file_open_script_KEY", new Integer('C') }, // NON-NLS-1

        { "file_open_restore_point", "\u958b\u555f\u9084\u539f\u9ede(R)..." }, // NON-NLS-1
        { "file_open_restore_point_TOOLTIP", "開啟還原點對話框" }, // NON-NLS-1
        { "file_open_restore_point_KEY", new Integer('R') }, // NON-NLS-1
        
        { "file_open_smartreader", "開啟(O)..." }, // NON-NLS-1
        { "file_open_smartreader_TOOLTIP", "開啟輸出文件" }, // NON-NLS-1
        { "file_open_smartreader_KEY", new Integer('O') }, // NON-NLS-1

        //File->Import data submenu, import items
        { "file_import_data_excel", "Excel..." }, // NON-NLS-1
        { "file_import_data_excel_KEY", new Integer('E') }, // NON-NLS-1

        { "file_import_data_csv_text", "CSV \u8cc7\u6599..." }, // NON-NLS-1
        { "file_import_data_csv_text_KEY", new Integer('C') }, // NON-NLS-1

        { "file_import_data_text", "\u6587\u5b57\u8cc7\u6599(T)..." }, // NON-NLS-1
        { "file_import_data_text_KEY", new Integer('T') }, // NON-NLS-1

        { "file_import_data_sas", "SAS..." }, // NON-NLS-1
        { "file_import_data_sas_KEY", new Integer('S') }, // NON-NLS-1

        { "file_import_data_stata", "Stata..." }, // NON-NLS-1
        { "file_import_data_stata_KEY", new Integer('A') }, // NON-NLS-1

        { "file_import_data_dbase", "dBase..." }, // NON-NLS-1
        { "file_import_data_dbase_KEY", new Integer('B') }, // NON-NLS-1

        { "file_import_data_lotus", "Lotus..." }, // NON-NLS-1
        { "file_import_data_lotus_KEY", new Integer('L') }, // NON-NLS-1

        { "file_import_data_sylk", "SYLK..." }, // NON-NLS-1
        { "file_import_data_sylk_KEY", new Integer('Y') }, // NON-NLS-1

        //File->Export data submenu, export items
        { "file_export_data_excel", "Excel..." }, // NON-NLS-1
        { "file_export_data_excel_KEY", new Integer('E') }, // NON-NLS-1

        { "file_export_data_csv_text", "CSV \u8cc7\u6599..." }, // NON-NLS-1
        { "file_export_data_csv_text_KEY", new Integer('C') }, // NON-NLS-1

        { "file_export_data_tab", "Tab \u5b9a\u754c..." }, // NON-NLS-1
        { "file_export_data_tab_KEY", new Integer('T') }, // NON-NLS-1

        { "file_export_data_fixed_text", "\u56fa\u5b9a\u6587\u5b57(F)..." }, // NON-NLS-1
        { "file_export_data_fixed_text_KEY", new Integer('F') }, // NON-NLS-1

        { "file_export_data_sas", "SAS..." }, // NON-NLS-1
        { "file_export_data_sas_KEY", new Integer('S') }, // NON-NLS-1

        { "file_export_data_stata", "Stata..." }, // NON-NLS-1
        { "file_export_data_stata_KEY", new Integer('A') }, // NON-NLS-1

        { "file_export_data_dbase", "dBase..." }, // NON-NLS-1
        { "file_export_data_dbase_KEY", new Integer('B') }, // NON-NLS-1

        { "file_export_data_lotus", "Lotus..." }, // NON-NLS-1
        { "file_export_data_lotus_KEY", new Integer('L') }, // NON-NLS-1

        { "file_export_data_sylk", "SYLK..." }, // NON-NLS-1
        { "file_export_data_sylk_KEY", new Integer('Y') }, // NON-NLS-1

        //File->Import data submenu, database options
        { "file_new_query", "\u65b0\u5efa\u67e5\u8a62(N)..." }, // NON-NLS-1
        { "file_new_query_TOOLTIP", "建立新資料庫查詢" }, // NON-NLS-1
        { "file_new_query_KEY", new Integer('N') }, // NON-NLS-1

        { "file_edit_query", "\u7de8\u8f2f\u67e5\u8a62(E)..." }, // NON-NLS-1
        { "file_edit_query_TOOLTIP", "編輯資料庫查詢" }, // NON-NLS-1
        { "file_edit_query_KEY", new Integer('E') }, // NON-NLS-1

        { "file_run_query", "\u57f7\u884c\u67e5\u8a62(R)..." }, // NON-NLS-1
        { "file_run_query_TOOLTIP", "執行資料庫查詢" }, // NON-NLS-1
        { "file_run_query_KEY", new Integer('R') }, // NON-NLS-1

        //File->Import data submenu, Dimensions data
        { "file_open_dimensions_data", "\u8cc7\u6599\u6536\u96c6\u8cc7\u6599(P)..." }, // NON-NLS-1
        { "file_open_dimensions_data_TOOLTIP", "資料收集資料..." }, // NON-NLS-1
        { "file_open_dimensions_data_KEY", new Integer('P') }, // NON-NLS-1

        //File->Close file, File->Save File, ...
        { "file_close", "\u95dc\u9589(C)" }, // NON-NLS-1
        { "file_close_TOOLTIP", "關閉此文件" }, // NON-NLS-1
        { "file_close_KEY", new Integer('C') }, // NON-NLS-1

        { "file_save", "\u5132\u5b58(S)" }, // NON-NLS-1
        { "file_save_TOOLTIP", "儲存此文件" }, // NON-NLS-1
        { "file_save_KEY", new Integer('S') }, // NON-NLS-1

        { "file_save_as", "\u53e6\u5b58\u65b0\u6a94(A)..." }, // NON-NLS-1
        { "file_save_as_TOOLTIP", "另存此文件" }, // NON-NLS-1
        { "file_save_as_KEY", new Integer('A') }, // NON-NLS-1
        
        { "file_save_all_data", "儲存所有資料(L)" }, // NON-NLS-1
        { "file_save_all_data_TOOLTIP", "儲存所有已修改的資料集" }, // NON-NLS-1
        { "file_save_all_data_KEY", new Integer('L') }, // NON-NLS-1

        { "file_save_restore_point", "\u5132\u5b58\u9084\u539f\u9ede(R)..." }, // NON-NLS-1
        { "file_save_restore_point_TOOLTIP", "儲存還原點" }, // NON-NLS-1
        { "file_save_restore_point_KEY", new Integer('R') }, // NON-NLS-1

        //File->Export Data Submenu
        { "file_export_to_database", "\u8cc7\u6599\u5eab(D)..." }, // NON-NLS-1
        { "file_export_to_database_TOOLTIP", "匯出至資料庫..." }, // NON-NLS-1
        { "file_export_to_database_KEY", new Integer('D') }, // NON-NLS-1

        { "file_export_to_dimensions", "\u8cc7\u6599\u6536\u96c6(L)..." }, // NON-NLS-1
        { "file_export_to_dimensions_TOOLTIP", "資料收集..." }, // NON-NLS-1
        { "file_export_to_dimensions_KEY", new Integer('L') }, // NON-NLS-1

        { "file_read_only_data", "\u5c07\u6a94\u6848\u6a19\u793a\u70ba\u552f\u8b80(K)" }, // NON-NLS-1
        { "file_read_only_data_TOOLTIP", "將此資料集標示為唯讀" }, // NON-NLS-1
        { "file_read_only_data_KEY", new Integer('K') }, // NON-NLS-1
        
        { "file_revert_tosaved_data", "\u56de\u5fa9\u6210\u5132\u5b58\u7684\u6a94\u6848(E)" }, // NON-NLS-1
        { "file_revert_tosaved_data_TOOLTIP", "回復成儲存的檔案" }, // NON-NLS-1
        { "file_revert_tosaved_data_KEY", new Integer('E') }, // NON-NLS-1
        
        { "file_enable_autorecovery", "\u5df2\u555f\u7528\u6a94\u6848\u7684\u81ea\u52d5\u56de\u5fa9(A)" }, // NON-NLS-1
        { "file_enable_autorecovery_TOOLTIP", "已啟用檔案的自動回復" }, // NON-NLS-1
        { "file_enable_autorecovery_KEY", new Integer('A') }, // NON-NLS-1
        
        { "file_rename_dataset", "重新命名資料集(M)..." }, // NON-NLS-1
        { "file_rename_dataset_TOOLTIP", "變更資料集名稱" }, // NON-NLS-1
        { "file_rename_dataset_KEY", new Integer('M') }, // NON-NLS-1
        
        { "file_working_file_info", "\u5de5\u4f5c\u6a94(W)" }, // NON-NLS-1
        { "file_working_file_info_TOOLTIP", "顯示工作資料集資訊" }, // NON-NLS-1
        { "file_working_file_info_KEY", new Integer('W') }, // NON-NLS-1
        { "file_external_file_info", "\u5916\u90e8\u6a94\u6848(E)..." }, // NON-NLS-1
        { "file_external_file_info_title", "顯示外部資料集資訊" }, // NON-NLS-1
        { "file_external_file_info_TOOLTIP", "顯示外部資料集資訊" }, // NON-NLS-1
        { "file_external_file_info_KEY", new Integer('E') }, // NON-NLS-1
        
        { "file_cache_data", "快取資料(H)..." },
        { "file_cache_data_TOOLTIP", "快取此資料集" },
        { "file_cache_data_KEY", new Integer('H' )},
        
        { "file_stop_processor", "\u505c\u6b62\u8655\u7406\u5668" }, // NON-NLS-1
        { "file_stop_processor_TOOLTIP", "停止 SPSS Statistics 處理器" }, // NON-NLS-1
        { "file_stop_processor_KEY", new Integer('.') }, // NON-NLS-1
        
        { "file_switch_server", "切換伺服器(W)..." }, // NON-NLS-1
        { "file_switch_server_TOOLTIP", "變更 SPSS Statistics 伺服器" }, // NON-NLS-1
        { "file_switch_server_KEY", new Integer('W') }, // NON-NLS-1
        
        //File->Repository submenu items
        { "file_per_connect", "\u9023\u63a5(C)..." }, // NON-NLS-1
        { "file_per_connect_TOOLTIP", "連接至儲存庫" }, // NON-NLS-1
        { "file_per_connect_KEY", new Integer('C') }, // NON-NLS-1

        { "file_per_store", "\u5f9e SPSS Statistics \u5132\u5b58..." }, // NON-NLS-1
        { "file_per_store_TOOLTIP", "從 SPSS Statistics 儲存至儲存庫" }, // NON-NLS-1
        { "file_per_store_KEY", new Integer('S') }, // NON-NLS-1

        { "file_per_publish", "\u767c\u4f48\u81f3 Web(P)..." }, // NON-NLS-1
        { "file_per_publish_TOOLTIP", "發佈 Web 部署的輸出" }, // NON-NLS-1
        { "file_per_publish_KEY", new Integer('P') }, // NON-NLS-1

        { "file_per_addfile", "\u65b0\u589e\u6a94\u6848(A)..." }, // NON-NLS-1
        { "file_per_addfile_TOOLTIP", "將檔案新增至儲存庫" }, // NON-NLS-1
        { "file_per_addfile_KEY", new Integer('A')}, // NON-NLS-1

        { "file_per_retrieve", "\u64f7\u53d6\u81f3 SPSS Statistics(R)..." }, // NON-NLS-1
        { "file_per_retrieve_TOOLTIP", "從儲存庫擷取至 SPSS Statistics" }, // NON-NLS-1
        { "file_per_retrieve_KEY", new Integer('R')}, // NON-NLS-1

        { "file_per_download", "下載檔案(D)..." }, // NON-NLS-1
        { "file_per_download_TOOLTIP", "從儲存庫下載檔案" }, // NON-NLS-1
        { "file_per_download_KEY", new Integer('D')}, // NON-NLS-1

        { "file_print_preview", "預覽列印(V)" }, // NON-NLS-1
        { "file_print_preview_TOOLTIP", "預覽列印此資料集" }, // NON-NLS-1
        { "file_print_preview_KEY", new Integer('V') }, // NON-NLS-1

        { "file_print", "\u5217\u5370(P)..." }, // NON-NLS-1
        { "file_print_TOOLTIP", "列印" }, // NON-NLS-1
        { "file_print_KEY", new Integer('P') }, // NON-NLS-1

        { "file_save_with_password", "與密碼一起儲存(H)..." }, // NON-NLS-1
        { "file_save_with_password_TOOLTIP", "儲存輸出並使用密碼保護" }, // NON-NLS-1
        { "file_save_with_password_KEY", new Integer('H')}, // NON-NLS-1

        //menu item to export output
        { "file_export_output", "\u532f\u51fa(T)..." }, // NON-NLS-1
        { "file_export_output_TOOLTIP", "匯出" }, // NON-NLS-1
        { "file_export_output_KEY", new Integer('T') }, // NON-NLS-1

        //Menu items for printing output
        { "file_page_attributes", "頁面屬性(G)..." }, // NON-NLS-1
        { "file_page_attributes_TOOLTIP", "頁面屬性列印選項" }, // NON-NLS-1
        { "file_page_attributes_KEY", new Integer('G') }, // NON-NLS-1

        { "file_page_setup", "版面設定(U)..." }, // NON-NLS-1
        { "file_page_setup_TOOLTIP", "頁面設定列印選項" }, // NON-NLS-1
        { "file_page_setup_KEY", new Integer('U') }, // NON-NLS-1

        //send email
        { "file_send_mail", "傳送郵件(M)..." },   //NON_NLS-1
        { "file_send_mail_TOOLTIP", "透過電子郵件傳送輸出" },  //NON_NLS-1
        { "file_send_mail_KEY", new Integer('M')},    //NON_NLS-1

        //exit item (listed twice)
        { "file_exit", "\u7d50\u675f(X)" }, // NON-NLS-1
        { "file_exit_TOOLTIP", "結束應用程式" }, // NON-NLS-1
        { "file_exit_KEY", new Integer('X') }, // NON-NLS-1
        
        { "file_exit", "\u7d50\u675f(X)" }, // NON-NLS-1
        { "file_exit_TOOLTIP", "結束應用程式" }, // NON-NLS-1
        { "file_exit_KEY", new Integer('X') }, // NON-NLS-1

        { "file_signout_and_quit", "\u767b\u51fa\u4e26\u9000\u51fa(Q)" }, // NON-NLS-1
        { "file_signout_and_quit_TOOLTIP", "登出並退出 SPSS Statistics" }, // NON-NLS-1
        { "file_signout_and_quit_KEY", new Integer('Q') }, // NON-NLS-1

        { "file_signout_and_exit", "\u767b\u51fa\u4e26\u7d50\u675f" }, // NON-NLS-1
        { "file_signout_and_exit_TOOLTIP", "登出並結束 SPSS Statistics" }, // NON-NLS-1
        
        //***************************************************
        //Edit menu
        { "edit_undo", "\u5fa9\u539f(U)" }, // NON-NLS-1
        { "edit_undo_TOOLTIP", "復原使用者動作" }, // NON-NLS-1
        { "edit_undo_KEY", new Integer('U') }, // NON-NLS-1
        { "edit_undo_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_Z, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) }, // NON-NLS-1

        { "edit_redo", "\u91cd\u505a(Y)" }, // NON-NLS-1
        { "edit_redo_TOOLTIP", "重做使用者動作" }, // NON-NLS-1
        { "edit_redo_KEY", new Integer('Y') }, // NON-NLS-1
        { "edit_redo_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_Y, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) }, // NON-NLS-1

        { "edit_cut", "\u526a\u4e0b(T)" }, // NON-NLS-1
        { "edit_cut_TOOLTIP", "剪下" }, // NON-NLS-1
        { "edit_cut_KEY", new Integer('T') }, // NON-NLS-1
        { "edit_cut_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_X, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) }, // NON-NLS-1

        { "edit_copy", "\u8907\u88fd(C)" }, // NON-NLS-1
        { "edit_copy_TOOLTIP", "複製" }, // NON-NLS-1
        { "edit_copy_KEY", new Integer('C') }, // NON-NLS-1
        { "edit_copy_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_C, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) }, // NON-NLS-1

        { "edit_copy_with_variable_name", "同時複製變數名稱(Y)" }, // NON-NLS-1
        { "edit_copy_with_variable_name_TOOLTIP", " 同時複製變數名稱" }, // NON-NLS-1
        { "edit_copy_with_variable_name_KEY", new Integer('Y') }, // NON-NLS-1

        { "edit_copy_with_variable_label", "同時複製變數標籤(L)" }, // NON-NLS-1
        { "edit_copy_with_variable_label_TOOLTIP", "同時複製變數標籤" }, // NON-NLS-1
        { "edit_copy_with_variable_label_KEY", new Integer('L') }, // NON-NLS-1

        { "edit_color_cells", "\u8cc7\u6599\u683c\u984f\u8272(O)..." }, // NON-NLS-1
        { "edit_color_cells_TOOLTIP", "將顏色套用至資料格" }, // NON-NLS-1
        { "edit_color_cells_KEY", new Integer('O') }, // NON-NLS-1

        { "edit_color_dlg", "\u8cc7\u6599\u683c\u984f\u8272(O)..." }, // NON-NLS-1
        { "edit_color_dlg_TOOLTIP", "啟動資料格顏色對話框" }, // NON-NLS-1
        { "edit_color_dlg_KEY", new Integer('O') }, // NON-NLS-1

        { "edit_paste", "\u8cbc\u4e0a(P)" }, // NON-NLS-1
        { "edit_paste_TOOLTIP", "貼上" }, // NON-NLS-1
        { "edit_paste_KEY", new Integer('P') }, // NON-NLS-1
        { "edit_paste_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_V, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) }, // NON-NLS-1

        { "edit_paste_variables", "\u8cbc\u4e0a\u8b8a\u6578(V)..." }, // NON-NLS-1
        { "edit_paste_variables_TOOLTIP", "貼上變數" }, // NON-NLS-1
        { "edit_paste_variables_KEY", new Integer('V') }, // NON-NLS-1

        { "edit_paste_variable_names", "\u540c\u6642\u8cbc\u4e0a\u8b8a\u6578\u540d\u7a31(B)" }, // NON-NLS-1
        { "edit_paste_variable_names_TOOLTIP", "同時貼上變數名稱" }, // NON-NLS-1
        { "edit_paste_variable_names_KEY", new Integer('B') }, // NON-NLS-1

        { "edit_clear", "\u6e05\u9664(E)" }, // NON-NLS-1
        { "edit_clear_TOOLTIP", "清除" }, // NON-NLS-1
        { "edit_clear_KEY", new Integer('E') }, // NON-NLS-1
        { "edit_clear_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_DELETE , 0) }, // NON-NLS-1
        { "edit_clear_MAC_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_BACK_SPACE, 0) }, // NON-NLS-1

        { "edit_insert_variable", "\u63d2\u5165\u8b8a\u6578(A)" }, // NON-NLS-1
        { "edit_insert_variable_TOOLTIP", "插入變數" }, // NON-NLS-1
        { "edit_insert_variable_KEY", new Integer('A') }, // NON-NLS-1

        { "edit_insert_cases", "\u63d2\u5165\u89c0\u5bdf\u503c(I)" }, // NON-NLS-1
        { "edit_insert_cases_TOOLTIP", "插入觀察值" }, // NON-NLS-1
        { "edit_insert_cases_KEY", new Integer('I') }, // NON-NLS-1

        { "edit_find", "\u5c0b\u627e(F)..." }, // NON-NLS-1
        { "edit_find_TOOLTIP", "尋找" }, // NON-NLS-1
        { "edit_find_KEY", new Integer('F') }, // NON-NLS-1
        { "edit_find_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_F,  (Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) ) }, // NON-NLS-1

        //Edit menu items when the output viewer window is active
        { "edit_copy_main", "\u8907\u88fd\u4e3b\u8996\u5716(M)" }, // NON-NLS-1
        { "edit_copy_main_TOOLTIP", "複製左視圖" }, // NON-NLS-1
        { "edit_copy_main_KEY", new Integer('M') }, // NON-NLS-1

        { "edit_copy_auxiliary", "\u8907\u88fd\u8f14\u52a9\u8996\u5716(A)" }, // NON-NLS-1
        { "edit_copy_auxiliary_TOOLTIP", "複製右視圖" }, // NON-NLS-1
        { "edit_copy_auxiliary_KEY", new Integer('A') }, // NON-NLS-1

        { "edit_copy_view", "\u8907\u88fd\u8996\u5716(C)" }, // NON-NLS-1
        { "edit_copy_view_TOOLTIP", "複製顯示的視圖" }, // NON-NLS-1
        { "edit_copy_view_KEY", new Integer('C') }, // NON-NLS-1

        //Edit menu items when the data editor window is active
        { "edit_goto_case", "\u79fb\u81f3\u89c0\u5bdf\u503c(S)..." }, // NON-NLS-1
        { "edit_goto_case_TOOLTIP", "移至觀察值" }, // NON-NLS-1
        { "edit_goto_case_KEY", new Integer('S') }, // NON-NLS-1

        { "edit_goto_variable", "\u79fb\u81f3\u8b8a\u6578(G)..." }, // NON-NLS-1
        { "edit_goto_variable_TOOLTIP", "移至變數" }, // NON-NLS-1
        { "edit_goto_variable_KEY", new Integer('G') }, // NON-NLS-1

        { "edit_goto_imputation", "\u79fb\u81f3\u63d2\u88dc(M)..." }, // NON-NLS-1
        { "edit_goto_imputation_TOOLTIP", "移至插補" }, // NON-NLS-1
        { "edit_goto_imputation_KEY", new Integer('M') }, // NON-NLS-1
        
        //Edit menu items when the syntax editor window is active
        { "syntax_edit_trim_leading", "修整前導空格" }, // NON-NLS-1
        { "syntax_edit_trim_leading_TOOLTIP", "修整前導空格" }, // NON-NLS-1
        { "syntax_edit_trim_leading_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_L, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) }, // NON-NLS-1
        
        { "syntax_edit_trim_trailing", "修整尾端空格" }, // NON-NLS-1
        { "syntax_edit_trim_trailing_TOOLTIP", "修整尾端空格" }, // NON-NLS-1
        { "syntax_edit_trim_trailing_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_T, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) }, // NON-NLS-1
        
        { "syntax_edit_trim_both", "修整前導空格和尾端空格" }, // NON-NLS-1
        { "syntax_edit_trim_both_TOOLTIP", "修整前導空格和尾端空格" }, // NON-NLS-1
        { "syntax_edit_trim_both_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_B, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) }, // NON-NLS-1
        
        //display soft keys dialog
        { "syntax_edit_shortcuts_dialog", "設定鍵盤快速鍵語法..." }, // NON-NLS-1
        { "syntax_edit_shortcuts_dialog_TOOLTIP", "設定鍵盤快速鍵語法..." }, // NON-NLS-1
        
        { "syntax_edit_join_lines", "結合行" },// NON-NLS-1
        { "syntax_edit_join_lines_TOOLTIP", "結合行" }, // NON-NLS-1
        { "syntax_edit_join_lines_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_J, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) }, // NON-NLS-1
        
        { "syntax_edit_duplicate_lines", "複製行" }, // NON-NLS-1
        { "syntax_edit_duplicate_lines_TOOLTIP", "複製行" }, // NON-NLS-1
        { "syntax_edit_duplicate_lines_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_U, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) }, // NON-NLS-1
        
        { "syntax_edit_delete_lines", "刪除行" }, // NON-NLS-1
        { "syntax_edit_delete_lines_TOOLTIP", "刪除行" }, // NON-NLS-1
        { "syntax_edit_delete_lines_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_D, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) }, // NON-NLS-1

        { "syntax_edit_remove_empty_lines", "移除空白行" }, // NON-NLS-1
        { "syntax_edit_remove_empty_lines_TOOLTIP", "移除空白行" }, // NON-NLS-1
        { "syntax_edit_remove_empty_lines_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_M, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) }, // NON-NLS-1
        
        { "syntax_edit_toggle_column_edit", "切換直欄編輯模式" }, // NON-NLS-1
        { "syntax_edit_toggle_column_edit_TOOLTIP", "切換直欄編輯模式" }, // NON-NLS-1
        { "syntax_edit_toggle_column_edit_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_K, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) }, // NON-NLS-1
        
        { "syntax_edit_exit_column_edit", "結束直欄編輯模式" }, // NON-NLS-1
        { "syntax_edit_exit_column_edit_TOOLTIP", "結束直欄編輯模式" }, // NON-NLS-1
        { "syntax_edit_exit_column_edit_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_ESCAPE, KeyEvent.BUTTON1_MASK) }, // NON-NLS-1
        
        { "syntax_edit_move_lines_up", "向上移動行" }, // NON-NLS-1
        { "syntax_edit_move_lines_up_TOOLTIP", "向上移動行" }, // NON-NLS-1
        { "syntax_edit_move_lines_up_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_UP, InputEvent.ALT_DOWN_MASK) }, // NON-NLS-1
        
        { "syntax_edit_move_lines_down", "向下移動行" }, // NON-NLS-1
        { "syntax_edit_move_lines_down_TOOLTIP", "向下移動行" }, // NON-NLS-1
        { "syntax_edit_move_lines_down_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_DOWN, InputEvent.ALT_DOWN_MASK) }, // NON-NLS-1
        
        //Window menu items 
        { "window_goto_designated_viewer", "移至指定檢視器視窗" }, // NON-NLS-1
        { "window_goto_designated_viewert_TOOLTIP", "移至指定檢視器視窗" }, // NON-NLS-1
        { "window_goto_designated_syntax", "移至指定語法視窗" }, // NON-NLS-1
        { "window_goto_designated_syntax_TOOLTIP", "移至指定語法視窗" }, // NON-NLS-1
        
        //Edit menu items related to editing settings
        { "edit_options", "\u9078\u9805(N)..." }, // NON-NLS-1
        { "edit_options_TOOLTIP", "選項" }, // NON-NLS-1
        { "edit_options_KEY", new Integer('N') }, // NON-NLS-1

        { "edit_smartreader_options", "\u9078\u9805(N)..." }, // NON-NLS-1
        { "edit_smartreader_options_TOOLTIP", "選項" }, // NON-NLS-1
        { "edit_smartreader_options_KEY", new Integer('N') }, // NON-NLS-1

        { "edit_font_bold", "\u7c97\u9ad4..." }, // NON-NLS-1
        { "edit_font_bold_TOOLTIP", "設定粗體字型" }, // NON-NLS-1

        //Edit menu items
        { "edit_delete", "\u522a\u9664(D)" }, // NON-NLS-1
        { "edit_delete_TOOLTIP", "刪除" }, // NON-NLS-1
        { "edit_delete_KEY", new Integer('D') }, // NON-NLS-1
        { "edit_delete_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_DELETE, 0 ) }, // NON-NLS-1
        { "edit_delete_MAC_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_BACK_SPACE, 0) }, // NON-NLS-1

        { "edit_select_all", "\u5168\u9078(A)" }, // NON-NLS-1
        { "edit_select_all_TOOLTIP", "全選" }, // NON-NLS-1
        { "edit_select_all_KEY", new Integer('A') }, // NON-NLS-1
        { "edit_select_all_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_A,  (Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) ) }, // NON-NLS-1

        { "edit_find_next", "\u5c0b\u627e\u4e0b\u4e00\u500b(X)" }, // NON-NLS-1
        { "edit_find_next_TOOLTIP", "尋找下一個" }, // NON-NLS-1
        { "edit_find_next_KEY", new Integer('X') }, // NON-NLS-1
        { "edit_find_next_SHORTCUT", KeyStroke.getKeyStroke( isMacOS() ? KeyEvent.VK_G : KeyEvent.VK_F3, (isMacOS() ? Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() : 0)) }, // NON-NLS-1

        { "edit_replace", "\u53d6\u4ee3(R)..." }, // NON-NLS-1
        { "edit_replace_TOOLTIP", "取代..." }, // NON-NLS-1
        { "edit_replace_KEY", new Integer('R') }, // NON-NLS-1
        { "edit_replace_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_H, (isMacOS() ? Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() | InputEvent.SHIFT_DOWN_MASK : Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())) }, // NON-NLS-1

        { "edit_copy_objects", "\u8907\u88fd\u7269\u4ef6(Y)" }, // NON-NLS-1
        { "edit_copy_objects_TOOLTIP", "複製物件" }, // NON-NLS-1
        { "edit_copy_objects_KEY", new Integer('Y') }, // NON-NLS-1
        { "edit_copy_objects_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_K, (Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) ) }, // NON-NLS-1

        { "edit_copy_special", "\u9078\u64c7\u6027\u8907\u88fd(Y)..." }, // NON-NLS-1
        { "edit_copy_special_TOOLTIP", "選擇性複製..." }, // NON-NLS-1
        { "edit_copy_special_KEY", new Integer('Y') }, // NON-NLS-1

        { "edit_paste_after", "\u8cbc\u4e0a\u4e4b\u5f8c(P)" }, // NON-NLS-1
        { "edit_paste_after_TOOLTIP", "貼上之後" }, // NON-NLS-1
        { "edit_paste_after_KEY", new Integer('P') }, // NON-NLS-1
        { "edit_paste_after_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_V, (Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) ) }, // NON-NLS-1
        
        { "edit_paste_special", "\u9078\u64c7\u6027\u8cbc\u4e0a(L)..." }, // NON-NLS-1
        { "edit_paste_special_TOOLTIP", "選擇性貼上..." }, // NON-NLS-1
        { "edit_paste_special_KEY", new Integer('L') }, // NON-NLS-1

        //the Select submenu under Edit Menu
        { "edit_select", "\u9078\u53d6(E)" }, // NON-NLS-1
        { "edit_select_TOOLTIP", "選取" }, // NON-NLS-1
        { "edit_select_KEY", new Integer('E') }, // NON-NLS-1

        { "edit_select_all_title", "\u6240\u6709\u6a19\u984c(T)" }, // NON-NLS-1
        { "edit_select_all_title_TOOLTIP", "所有標題" }, // NON-NLS-1
        { "edit_select_all_title_KEY", new Integer('T') }, // NON-NLS-1

        { "edit_select_all_page_titles", "\u6240\u6709\u9801\u9762\u6a19\u984c(A)" }, // NON-NLS-1
        { "edit_select_all_page_titles_TOOLTIP", "所有頁面標題" }, // NON-NLS-1
        { "edit_select_all_page_titles_KEY", new Integer('A') }, // NON-NLS-1

        { "edit_select_all_pivot_tables", "\u6240\u6709\u6a1e\u7d10\u8868(P)" }, // NON-NLS-1
        { "edit_select_all_pivot_tables_TOOLTIP", "所有樞紐表" }, // NON-NLS-1
        { "edit_select_all_pivot_tables_KEY", new Integer('P') }, // NON-NLS-1

        { "edit_select_all_charts", "\u6240\u6709\u5716\u8868(C)" }, // NON-NLS-1
        { "edit_select_all_charts_TOOLTIP", "所有圖表" }, // NON-NLS-1
        { "edit_select_all_charts_KEY", new Integer('C') }, // NON-NLS-1

        { "edit_select_all_text", "\u6240\u6709\u6587\u5b57\u8f38\u51fa(X)" }, // NON-NLS-1
        { "edit_select_all_text_TOOLTIP", "所有文字輸出" }, // NON-NLS-1
        { "edit_select_all_text_KEY", new Integer('X') }, // NON-NLS-1

        { "edit_select_warnings", "\u6240\u6709\u8b66\u544a(W)" }, // NON-NLS-1
        { "edit_select_warnings_TOOLTIP", "所有警告" }, // NON-NLS-1
        { "edit_select_warnings_KEY", new Integer('W') }, // NON-NLS-1

        { "edit_select_all_notes", "\u6240\u6709\u9644\u8a3b(N)" }, // NON-NLS-1
        { "edit_select_all_notes_TOOLTIP", "所有附註" }, // NON-NLS-1
        { "edit_select_all_notes_KEY", new Integer('N') }, // NON-NLS-1

        { "edit_select_all_logs", "\u6240\u6709\u65e5\u8a8c(G)" }, // NON-NLS-1
        { "edit_select_all_logs_TOOLTIP", "所有日誌" }, // NON-NLS-1
        { "edit_select_all_logs_KEY", new Integer('G') }, // NON-NLS-1

        { "edit_select_all_others", "\u6240\u6709\u5176\u4ed6\u7269\u4ef6(O)" }, // NON-NLS-1
        { "edit_select_all_others_TOOLTIP", "所有其他物件" }, // NON-NLS-1
        { "edit_select_all_others_KEY", new Integer('O') }, // NON-NLS-1

        { "edit_select_all_trees", "\u6240\u6709\u6a39\u72c0\u7d50\u69cb(R)" }, // NON-NLS-1
        { "edit_select_all_trees_TOOLTIP", "所有樹狀結構" }, // NON-NLS-1
        { "edit_select_all_trees_KEY", new Integer('R') }, // NON-NLS-1

        { "edit_select_all_models", "\u6240\u6709\u6a21\u578b(M)" }, // NON-NLS-1
        { "edit_select_all_models_TOOLTIP", "所有模型" }, // NON-NLS-1
        { "edit_select_all_models_KEY", new Integer('M') }, // NON-NLS-1

        { "edit_select_all_images", "\u6240\u6709\u5f71\u50cf(I)" }, // NON-NLS-1
        { "edit_select_all_images_TOOLTIP", "所有影像" }, // NON-NLS-1
        { "edit_select_all_images_KEY", new Integer('I') }, // NON-NLS-1

        { "edit_select_all_unknowns", "\u6240\u6709\u4e0d\u660e\u9805\u76ee(U)" }, // NON-NLS-1
        { "edit_select_all_unknowns_TOOLTIP", "所有不明項目" }, // NON-NLS-1
        { "edit_select_all_unknowns_KEY", new Integer('U') }, // NON-NLS-1

        //Edit->Content submenu
        { "edit_content", "\u7de8\u8f2f\u5167\u5bb9(O)" }, // NON-NLS-1
        { "edit_content_TOOLTIP", "編輯內容" }, // NON-NLS-1
        { "edit_content_KEY", new Integer('O') }, // NON-NLS-1

        { "edit_content_edit_inplace", "\u5728\u6aa2\u8996\u5668\u4e2d(V)" }, // NON-NLS-1
        { "edit_content_edit_inplace_KEY", new Integer('V') }, // NON-NLS-1

        { "edit_content_open_separate", "\u5728\u500b\u5225\u8996\u7a97\u4e2d(W)" }, // NON-NLS-1
        { "edit_content_open_separate_KEY", new Integer('W') }, // NON-NLS-1

        { "edit_content_edit", "\u7de8\u8f2f(E)" }, // NON-NLS-1
        { "edit_content_edit_KEY", new Integer('E') }, // NON-NLS-1

        { "edit_content_activate", "\u555f\u52d5\u8868\u683c(A)" }, // NON-NLS-1
        { "edit_content_activate_KEY", new Integer('A') }, // NON-NLS-1
        
        //Edit Table Property Submenu
        {"edit_convert_table", "啟用編輯(E)"}, //NON-NLS-1
        {"edit_convert_table_KEY", new Integer('E')}, //NON-NLS-1   

        { "edit_select_last_output", "\u4e0a\u6b21\u8f38\u51fa(L)" }, // NON-NLS-1
        { "edit_select_last_output_TOOLTIP", "選取前次輸出" }, // NON-NLS-1
        { "edit_select_last_output_KEY", new Integer('L') }, // NON-NLS-1

        { "edit_outline", "\u6982\u8981(I)" }, // NON-NLS-1
        { "edit_outline_TOOLTIP", "概要" }, // NON-NLS-1
        { "edit_outline_KEY", new Integer('I') }, // NON-NLS-1

        { "edit_outline_promote", "\u5347\u7d1a(P)" }, // NON-NLS-1
        { "edit_outline_promote_TOOLTIP", "升級" }, // NON-NLS-1
        { "edit_outline_promote_KEY", new Integer('P') }, // NON-NLS-1

        { "edit_outline_demote", "\u964d\u7d1a(D)" }, // NON-NLS-1
        { "edit_outline_demote_TOOLTIP", "降級" }, // NON-NLS-1
        { "edit_outline_demote_KEY", new Integer('D') }, // NON-NLS-1
        
        //View menu items
        { "show_nav_pane", "\u986f\u793a\u5c0e\u89bd\u7a97\u683c(N)" }, // NON-NLS-1
        { "show_nav_pane_TOOLTIP", "顯示導覽窗格" }, // NON-NLS-1
        { "show_nav_pane_KEY", new Integer('N') }, // NON-NLS-1

        { "show_err_report_pane", "\u986f\u793a\u8aa4\u5dee\u7a97\u683c(E)" }, // NON-NLS-1
        { "show_err_report_pane_TOOLTIP", "顯示誤差窗格" }, // NON-NLS-1
        { "show_err_report_pane_KEY", new Integer('E') }, // NON-NLS-1

        { "show_line_nums", "\u986f\u793a\u884c\u865f(L)" }, // NON-NLS-1
        { "show_line_nums_KEY", new Integer('L') }, // NON-NLS-1
        { "show_line_nums_TOOLTIP", "顯示行號(L)" }, // NON-NLS-1
        { "show_line_nums_pane_KEY",new Integer('L') }, // NON-NLS-1

        { "show_command_spans", "\u986f\u793a\u6307\u4ee4\u8de8\u8ddd(C)" }, // NON-NLS-1
        { "show_command_spans_TOOLTIP", "顯示指令跨距" }, // NON-NLS-1
        { "show_command_spans_KEY", new Integer('C') }, // NON-NLS-1
        

        { "view_status_bar", "\u72c0\u614b\u5217(S)" }, // NON-NLS-1
        { "view_status_bar_TOOLTIP", "狀態列" }, // NON-NLS-1
        { "view_status_bar_KEY", new Integer('S') }, // NON-NLS-1

        { "view_toolbar", "\u5de5\u5177\u5217(T)" }, // NON-NLS-1
        { "view_toolbar_TOOLTIP", "工具列" }, // NON-NLS-1
        { "view_toolbar_KEY", new Integer('T') }, // NON-NLS-1

        { "view_customize_toolbar", "\u81ea\u8a02(C)..." }, // NON-NLS-1
        { "view_customize_toolbar_TOOLTIP", "自訂工具列" }, // NON-NLS-1
        { "view_customize_toolbar_KEY", new Integer('C') }, // NON-NLS-1

        { "view_fonts", "\u5b57\u578b(F)..." }, // NON-NLS-1
        { "view_fonts_TOOLTIP", "變更資料編輯器字型" }, // NON-NLS-1
        { "view_fonts_KEY", new Integer('F') }, // NON-NLS-1

        { "view_grid_lines", "\u683c\u7dda(L)" }, // NON-NLS-1
        { "view_grid_lines_TOOLTIP", "格線" }, // NON-NLS-1
        { "view_grid_lines_KEY", new Integer('L') }, // NON-NLS-1

        { "view_customize_var_view", "\u81ea\u8a02\u8b8a\u6578\u8996\u5716(C)..." }, // NON-NLS-1
        { "view_customize_var_view_TOOLTIP", "自訂變數視圖欄" }, // NON-NLS-1
        { "view_customize_var_view_KEY", new Integer('C') }, // NON-NLS-1

        { "view_value_labels", "\u503c\u6a19\u7c64(V)" }, // NON-NLS-1
        { "view_value_labels_TOOLTIP", "值標籤" }, // NON-NLS-1
        { "view_value_labels_KEY", new Integer('V') }, // NON-NLS-1

        { "view_variables", "\u8b8a\u6578(A)" }, // NON-NLS-1
        { "view_variables_TOOLTIP", "變更為變數視圖" }, // NON-NLS-1
        { "view_variables_KEY", new Integer('A') }, // NON-NLS-1
        { "view_variables_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_T, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) }, // NON-NLS-1
        
        { "view_imputation", "\u6a19\u793a\u63d2\u88dc\u8cc7\u6599(K)" }, // NON-NLS-1
        { "view_imputation_TOOLTIP", "標示插補資料" }, // NON-NLS-1
        { "view_imputation_KEY", new Integer('K')}, // NON-NLS-1

        //View menu items when output viewer is active
        { "view_expand", "\u5c55\u958b(E)" }, // NON-NLS-1
        { "view_expand_TOOLTIP", "展開選取的概要項目" }, // NON-NLS-1
        { "view_expand_KEY", new Integer('E') }, // NON-NLS-1

        { "view_collapse", "\u6536\u5408(C)" }, // NON-NLS-1
        { "view_collapse_TOOLTIP", "收合選取的概要項目" }, // NON-NLS-1
        { "view_collapse_KEY", new Integer('C') }, // NON-NLS-1

        { "view_show_item", "\u986f\u793a(W)" }, // NON-NLS-1
        { "view_show_item_TOOLTIP", "顯示選取的項目" }, // NON-NLS-1
        { "view_show_item_KEY", new Integer('W') }, // NON-NLS-1

        { "view_hide_item", "\u96b1\u85cf(H)" }, // NON-NLS-1
        { "view_hide_item_TOOLTIP", "隱藏選取的項目" }, // NON-NLS-1
        { "view_hide_item_KEY", new Integer('H') }, // NON-NLS-1

        { "view_outline_size", "\u6982\u8981\u5927\u5c0f(Z)" }, // NON-NLS-1
        { "view_outline_size_TOOLTIP", "概要項目大小" }, // NON-NLS-1
        { "view_outline_size_KEY", new Integer('Z') }, // NON-NLS-1

        { "view_outline_size_small", "\u5c0f(S)" }, // NON-NLS-1
        { "view_outline_size_small_TOOLTIP", "小型概要項目" }, // NON-NLS-1
        { "view_outline_size_small_KEY", new Integer('S') }, // NON-NLS-1

        { "view_outline_size_medium", "\u4e2d(M)" }, // NON-NLS-1
        { "view_outline_size_medium_TOOLTIP", "中型概要項目" }, // NON-NLS-1
        { "view_outline_size_medium_KEY", new Integer('M') }, // NON-NLS-1

        { "view_outline_size_large", "\u5927(L)" }, // NON-NLS-1
        { "view_outline_size_large_TOOLTIP", "大型概要項目" }, // NON-NLS-1
        { "view_outline_size_large_KEY", new Integer('L') }, // NON-NLS-1

        { "view_outline_font", "\u63cf\u908a\u5b57(F)..." }, // NON-NLS-1
        { "view_outline_font_TOOLTIP", "選取描邊字" }, // NON-NLS-1
        { "view_outline_font_KEY", new Integer('F') }, // NON-NLS-1

        { "view_menu_editor", "\u529f\u80fd\u8868\u7de8\u8f2f\u5668(M)..." }, // NON-NLS-1
        { "view_menu_editor_TOOLTIP", "功能表編輯器" }, // NON-NLS-1
        { "view_menu_editor_KEY", new Integer('M') }, // NON-NLS-1

        //New Data menu options  
        {"data_define_var_property", "\u5b9a\u7fa9\u8b8a\u6578\u5167\u5bb9(V)..."}, // NON-NLS-1
        {"data_define_var_property_TOOLTIP", "定義變數內容"}, // NON-NLS-1
        {"data_define_var_property_KEY", new Integer('V')}, // NON-NLS-1

        {"data_assign_measurelevel", "\u8a2d\u5b9a\u4e0d\u660e\u7684\u6e2c\u91cf\u6c34\u6e96(L)..."}, // NON-NLS-1
        {"data_assign_measurelevel_TOOLTIP", "設定不明的測量水準"}, // NON-NLS-1
        {"data_assign_measurelevel_KEY", new Integer('L')}, // NON-NLS-1

        {"data_copy_data_property", "\u8907\u88fd\u8cc7\u6599\u5167\u5bb9(C)..."}, // NON-NLS-1
        {"data_copy_data_property_TOOLTIP", "複製資料內容"}, // NON-NLS-1
        {"data_copy_data_property_KEY", new Integer('C')}, // NON-NLS-1

        {"data_new_custom_attributes", "\u65b0\u5efa\u81ea\u8a02\u5c6c\u6027(B)..."}, // NON-NLS-1
        {"data_new_custom_attributes_TOOLTIP", "新建自訂屬性"}, // NON-NLS-1
        {"data_new_custom_attributes_KEY", new Integer('B')}, // NON-NLS-1

        {"data_define_dates", "\u5b9a\u7fa9\u65e5\u671f\u548c\u6642\u9593(E)..."}, // NON-NLS-1
        {"data_define_dates_TOOLTIP", "定義日期和時間"}, // NON-NLS-1
        {"data_define_dates_KEY", new Integer('E')}, // NON-NLS-1

        {"data_define_mult_resp_sets", "\u5b9a\u7fa9\u8907\u9078\u984c\u5206\u6790\u96c6(M)..."}, // NON-NLS-1
        {"data_define_mult_resp_sets_TOOLTIP", "定義複選題分析集"}, // NON-NLS-1
        {"data_define_mult_resp_sets_KEY", new Integer('M')}, // NON-NLS-1

        {"data_validation", "\u9a57\u8b49(L)"}, // NON-NLS-1
        {"data_validation_TOOLTIP", "驗證"}, // NON-NLS-1
        {"data_validation_KEY", new Integer('L')}, // NON-NLS-1

        {"data_validation_load_predefined_rules", "\u8f09\u5165\u9810\u5148\u5b9a\u7fa9\u7684\u898f\u5247(L)..."}, // NON-NLS-1
        {"data_validation_load_predefined_rules_TOOLTIP", "載入預先定義的規則"}, // NON-NLS-1
        {"data_validation_load_predefined_rules_KEY", new Integer('L')}, // NON-NLS-1

        {"data_validation_define_rules", "\u5b9a\u7fa9\u898f\u5247(D)..."}, // NON-NLS-1
        {"data_validation_define_rules_TOOLTIP", "定義規則"}, // NON-NLS-1
        {"data_validation_define_rules_KEY", new Integer('D')}, // NON-NLS-1

        {"data_validation_validate_data", "\u9a57\u8b49\u8cc7\u6599(V)..."}, // NON-NLS-1
        {"data_validation_validate_data_TOOLTIP", "驗證資料"}, // NON-NLS-1
        {"data_validation_validate_data_KEY", new Integer('V')}, // NON-NLS-1

        {"data_identify_dup_cases", "\u8b58\u5225\u91cd\u8907\u89c0\u5bdf\u503c(U)..."}, // NON-NLS-1
        {"data_identify_dup_cases_TOOLTIP", "識別重複觀察值"}, // NON-NLS-1
        {"data_identify_dup_cases_KEY", new Integer('U')}, // NON-NLS-1

        {"data_identify_unusual_cases", "\u8b58\u5225\u7570\u5e38\u89c0\u5bdf\u503c(I)..."}, // NON-NLS-1
        {"data_identify_unusual_cases_TOOLTIP", "識別異常觀察值"}, // NON-NLS-1
        {"data_identify_unusual_cases_KEY", new Integer('I')}, // NON-NLS-1

        {"data_sort_cases", "\u5c0d\u89c0\u5bdf\u503c\u6392\u5e8f(O)..."}, // NON-NLS-1
        {"data_sort_cases_TOOLTIP", "對觀察值排序"}, // NON-NLS-1
        {"data_sort_cases_KEY", new Integer('O')}, // NON-NLS-1

        {"data_sort_variables", "\u5c0d\u8b8a\u6578\u6392\u5e8f(B)..."}, // NON-NLS-1
        {"data_sort_variables_TOOLTIP", "對變數排序"}, // NON-NLS-1
        {"data_sort_variables_KEY", new Integer('B')}, // NON-NLS-1

        {"data_transpose", "\u8f49\u7f6e(N)..."}, // NON-NLS-1
        {"data_transpose_TOOLTIP", "轉置"}, // NON-NLS-1
        {"data_transpose_KEY", new Integer('N')}, // NON-NLS-1

        {"data_restructure", "\u91cd\u7d44(R)..."}, // NON-NLS-1
        {"data_restructure_TOOLTIP", "重組"}, // NON-NLS-1
        {"data_restructure_KEY", new Integer('R')}, // NON-NLS-1

        {"data_merge_files", "\u5408\u4f75\u6a94\u6848(G)"}, // NON-NLS-1
        {"data_merge_files_TOOLTIP", "合併檔案"}, // NON-NLS-1
        {"data_merge_files_KEY", new Integer('G')}, // NON-NLS-1

        {"data_merge_files_add_cases", "\u65b0\u589e\u89c0\u5bdf\u503c(C)..."}, // NON-NLS-1
        {"data_merge_files_add_cases_TOOLTIP", "新增觀察值"}, // NON-NLS-1
        {"data_merge_files_add_cases_KEY", new Integer('C')}, // NON-NLS-1

        //Continue-gating Merge Files submenu item
        { "data_merge_files_continue_add_cases", "\u65b0\u589e\u89c0\u5bdf\u503c\u9580\u6abb(C)..."}, // NON-NLS-1
        { "data_merge_files_continue_add_cases_TOOLTIP", "新增觀察值門檻"}, // NON-NLS-1
        { "data_merge_files_continue_add_cases_KEY", new Integer('C')},    // NON-NLS-1
        
        {"data_merge_files_add_vars", "\u65b0\u589e\u8b8a\u6578(V)..."}, // NON-NLS-1
        {"data_merge_files_add_vars_TOOLTIP", "新增變數"}, // NON-NLS-1
        {"data_merge_files_add_vars_KEY", new Integer('V')}, // NON-NLS-1

        {"data_aggregate", "\u805a\u96c6(A)..."}, // NON-NLS-1
        {"data_aggregate_TOOLTIP", "聚集"}, // NON-NLS-1
        {"data_aggregate_KEY", new Integer('A')}, // NON-NLS-1

        {"data_ortho", "\u6b63\u4ea4\u8a2d\u8a08(H)"}, // NON-NLS-1
        {"data_ortho_TOOLTIP", "正交設計"}, // NON-NLS-1
        {"data_ortho_KEY", new Integer('H')}, // NON-NLS-1

        {"data_ortho_design_generate", "\u7522\u751f(G)..."}, // NON-NLS-1
        {"data_ortho_design_generate_TOOLTIP", "產生"}, // NON-NLS-1
        {"data_ortho_design_generate_KEY", new Integer('G')}, // NON-NLS-1

        {"data_ortho_design_display", "\u986f\u793a(D)..."}, // NON-NLS-1
        {"data_ortho_design_display_TOOLTIP", "顯示"}, // NON-NLS-1
        {"data_ortho_design_display_KEY", new Integer('D')}, // NON-NLS-1

        {"data_copy_dataset", "\u8907\u88fd\u8cc7\u6599\u96c6(D)"}, // NON-NLS-1
        {"data_copy_dataset_TOOLTIP", "複製資料集"}, // NON-NLS-1
        {"data_copy_dataset_KEY", new Integer('D')}, // NON-NLS-1

        {"data_split_file", "\u5206\u5272\u6a94\u6848(F)..."}, // NON-NLS-1
        {"data_split_file_TOOLTIP", "分割檔案"}, // NON-NLS-1
        {"data_split_file_KEY", new Integer('F')}, // NON-NLS-1

        {"data_select_cases", "\u9078\u53d6\u89c0\u5bdf\u503c(S)..."}, // NON-NLS-1
        {"data_select_cases_TOOLTIP", "選取觀察值"}, // NON-NLS-1
        {"data_select_cases_KEY", new Integer('S')}, // NON-NLS-1

        {"data_weight_cases", "\u52a0\u6b0a\u89c0\u5bdf\u503c(W)..."}, // NON-NLS-1
        {"data_weight_cases_TOOLTIP", "加權觀察值"}, // NON-NLS-1
        {"data_weight_cases_KEY", new Integer('W')}, // NON-NLS-1

        {"data_compare_dataset", "\u6bd4\u8f03\u8cc7\u6599\u96c6(P)..."}, // NON-NLS-1
        {"data_compare_dataset_TOOLTIP", "比較資料集"}, // NON-NLS-1
        {"data_compare_dataset_KEY", new Integer('P')}, // NON-NLS-1
        
        {"data_compare_dataset_continue_gating", "\u6bd4\u8f03\u8cc7\u6599\u96c6\u9580\u6abb(P)..."}, // NON-NLS-1
        {"data_compare_dataset_continue_gating_TOOLTIP", "比較資料集門檻"}, // NON-NLS-1
        {"data_compare_dataset_continue_gating_KEY", new Integer('P')}, // NON-NLS-1

        //New Transform menu options  
        {"transform_compute_variable", "\u8a08\u7b97\u8b8a\u6578(C)..."}, // NON-NLS-1
        {"transform_compute_variable_TOOLTIP", "計算"}, // NON-NLS-1
        {"transform_compute_variable_KEY", new Integer('C')}, // NON-NLS-1

        {"transform_recode_same_vars", "\u91cd\u65b0\u7de8\u78bc\u6210\u76f8\u540c\u7684\u8b8a\u6578(S)..."}, // NON-NLS-1
        {"transform_recode_same_vars_TOOLTIP", "重新編碼成相同的變數"}, // NON-NLS-1
        {"transform_recode_same_vars_KEY", new Integer('S')}, // NON-NLS-1

        {"transform_recode_diff_vars", "\u91cd\u65b0\u7de8\u78bc\u6210\u4e0d\u540c\u8b8a\u6578(R)..."}, // NON-NLS-1
        {"transform_recode_diff_vars_TOOLTIP", "重新編碼成不同變數"}, // NON-NLS-1
        {"transform_recode_diff_vars_KEY", new Integer('R')}, // NON-NLS-1

        { "transform_visual_binning", "\u8996\u89ba\u5316\u6b78\u985e(B)..."}, // NON-NLS-1
        { "transform_visual_binning_TOOLTIP", "視覺化歸類"}, // NON-NLS-1
        { "transform_visual_binning_KEY", new Integer('B' )},    // NON-NLS-1
        
        { "transform_optimal_binning", "\u6700\u4f73\u6b78\u985e(I)..."}, // NON-NLS-1
        { "transform_optimal_binning_TOOLTIP", "最佳歸類..."}, // NON-NLS-1
        { "transform_optimal_binning_KEY", new Integer('I' )},    // NON-NLS-1
        
        {"transform_count_values", "\u8a08\u7b97\u89c0\u5bdf\u503c\u5167\u7684\u503c(O)..."}, // NON-NLS-1
        {"transform_count_values_TOOLTIP", "計算觀察值內的值"}, // NON-NLS-1
        {"transform_count_values_KEY", new Integer('O')}, // NON-NLS-1

        { "transform_rank_cases", "\u79e9\u89c0\u5bdf\u503c(K)..."}, // NON-NLS-1
        { "transform_rank_cases_TOOLTIP", "秩觀察值"}, // NON-NLS-1
        { "transform_rank_cases_KEY", new Integer('K' )},    // NON-NLS-1

        {"transform_automatic_recode", "\u81ea\u52d5\u91cd\u65b0\u7de8\u78bc(A)..."}, // NON-NLS-1
        {"transform_automatic_recode_TOOLTIP", "自動重新編碼"}, // NON-NLS-1
        {"transform_automatic_recode_KEY", new Integer('A')}, // NON-NLS-1

        {"transform_prepare_model", "\u6e96\u5099\u6a21\u578b(P)"},                // NON-NLS-1
        {"transform_prepare_model_TOOLTIP", "準備模型"}, // NON-NLS-1
        {"transform_prepare_model_KEY", new Integer('P')}, // NON-NLS-1

        //Prepare Model submenu
        {"transform_prepare_model_load", "\u8f09\u5165\u6a21\u578b(L)..."}, // NON-NLS-1
        {"transform_prepare_model_load_TOOLTIP", "載入模型"}, // NON-NLS-1
        {"transform_prepare_model_load_KEY", new Integer('L')}, // NON-NLS-1

        //List Models
        {"transform_prepare_model_list", "\u5217\u51fa\u6a21\u578b(M)"}, // NON-NLS-1
        {"transform_prepare_model_list_TOOLTIP", "列出模型"}, // NON-NLS-1
        {"transform_prepare_model_list_KEY", new Integer('M')}, // NON-NLS-1

        { "transform_date_time_wizard", "\u65e5\u671f\u548c\u6642\u9593\u7cbe\u9748(D)..."}, // NON-NLS-1
        { "transform_date_time_wizard_TOOLTIP", "日期和時間精靈"}, // NON-NLS-1
        { "transform_date_time_wizard_KEY", new Integer('D' )},    // NON-NLS-1


        //Time Series submenu
        {"transform_create_time_series", "\u5efa\u7acb\u6642\u9593\u5e8f\u5217(M)..."}, // NON-NLS-1
        {"transform_create_time_series_TOOLTIP", "建立時間序列"}, // NON-NLS-1
        {"transform_create_time_series_KEY", new Integer('M')}, // NON-NLS-1

        {"transform_shift_values", "\u504f\u79fb\u503c(F)..."}, // NON-NLS-1
        {"transform_shift_values_TOOLTIP", "偏移值"}, // NON-NLS-1
        {"transform_shift_values_KEY", new Integer('F')}, // NON-NLS-1

        {"transform_replace_missing_values", "\u53d6\u4ee3\u907a\u6f0f\u503c(V)..."}, // NON-NLS-1
        {"transform_replace_missing_values_TOOLTIP", "取代遺漏值"}, // NON-NLS-1
        {"transform_replace_missing_values_KEY", new Integer('V')}, // NON-NLS-1

        {"transform_random_number_generators", "\u4e82\u6578\u7522\u751f\u5668(G)..."}, // NON-NLS-1
        {"transform_random_number_generators_TOOLTIP", "亂數產生器"}, // NON-NLS-1
        {"transform_random_number_generators_KEY", new Integer('G')}, // NON-NLS-1

        {"transform_run_pending_transforms", "\u57f7\u884c\u64f1\u7f6e\u7684\u8f49\u63db"}, // NON-NLS-1
        {"transform_run_pending_transforms_TOOLTIP", "執行擱置的轉換"}, // NON-NLS-1
        {"transform_run_pending_transforms_SHORTCUT", KeyStroke.getKeyStroke( 'G', (InputEvent.CTRL_MASK) ) }, // NON-NLS-1

        //Prepare Data for Modeling submenu
        { "transform_prepare_data_for_modeling", "\u6e96\u5099\u5efa\u6a21\u7528\u7684\u8cc7\u6599(P)"}, // NON-NLS-1
        { "transform_prepare_data_for_modeling_TOOLTIP", "準備建模用的資料"}, // NON-NLS-1
        { "transform_prepare_data_for_modeling_KEY", new Integer('P' )},    // NON-NLS-1

        { "transform_prepare_data_for_modeling_backtransform_score", "\u53cd\u5411\u8f49\u63db\u5206\u6578(B)..."}, // NON-NLS-1
        { "transform_prepare_data_for_modeling_backtransform_score_TOOLTIP", "反向轉換分數"}, // NON-NLS-1
        { "transform_prepare_data_for_modeling_backtransform_score_KEY", new Integer('B' )},   // NON-NLS-1

        //New Analyze menu options  
        {"analyze_reports", "\u5831\u544a(P)"}, // NON-NLS-1
        {"analyze_reports_TOOLTIP", "報告"}, // NON-NLS-1
        {"analyze_reports_KEY", new Integer('P')}, // NON-NLS-1


        {"analyze_reports_codebook", "\u7de8\u78bc\u7c3f(C)..."}, // NON-NLS-1
        {"analyze_reports_codebook_TOOLTIP", "編碼簿..."}, // NON-NLS-1
        {"analyze_reports_codebook_KEY", new Integer('C')}, // NON-NLS-1

        {"analyze_reports_olap", "OLAP \u8cc7\u6599\u65b9\u584a..."}, // NON-NLS-1
        {"analyze_reports_olap_TOOLTIP", "OLAP 資料方塊..."}, // NON-NLS-1
        {"analyze_reports_olap_KEY", new Integer('A')}, // NON-NLS-1

        {"analyze_reports_case_summ", "\u89c0\u5bdf\u503c\u6458\u8981(M)..."}, // NON-NLS-1
        {"analyze_reports_case_summ_TOOLTIP", "觀察值摘要..."}, // NON-NLS-1
        {"analyze_reports_case_summ_KEY", new Integer('M')}, // NON-NLS-1

        {"analyze_reports_summ_rows", "\u5217\u4e2d\u7684\u5831\u544a\u6458\u8981(R)..."}, // NON-NLS-1
        {"analyze_reports_summ_rows_TOOLTIP", "列中的報告摘要..."}, // NON-NLS-1
        {"analyze_reports_summ_rows_KEY", new Integer('R')}, // NON-NLS-1

        {"analyze_reports_summ_cols", "\u6b04\u4e2d\u7684\u5831\u544a\u6458\u8981(S)..."}, // NON-NLS-1
        {"analyze_reports_summ_cols_TOOLTIP", "欄中的報告摘要..."}, // NON-NLS-1
        {"analyze_reports_summ_cols_KEY", new Integer('S')}, // NON-NLS-1

        {"analyze_desc_stat", "\u6558\u8ff0\u7d71\u8a08(E)"}, // NON-NLS-1
        {"analyze_desc_stat_TOOLTIP", "敘述統計"}, // NON-NLS-1
        {"analyze_desc_stat_KEY", new Integer('E')}, // NON-NLS-1

        {"analyze_desc_stat_frequency", "\u6b21\u6578\u5206\u914d\u8868(F)..."}, // NON-NLS-1
        {"analyze_desc_stat_frequency_TOOLTIP", "次數分配表..."}, // NON-NLS-1
        {"analyze_desc_stat_frequency_KEY", new Integer('F')}, // NON-NLS-1

        {"analyze_desc_stat_descriptive", "\u6558\u8ff0\u7d71\u8a08(D)..."}, // NON-NLS-1
        {"analyze_desc_stat_descriptive_TOOLTIP", "敘述統計..."}, // NON-NLS-1
        {"analyze_desc_stat_descriptive_KEY", new Integer('D')}, // NON-NLS-1

        {"analyze_desc_stat_explore", "\u9810\u6aa2\u8cc7\u6599(E)..."}, // NON-NLS-1
        {"analyze_desc_stat_explore_TOOLTIP", "預檢資料..."}, // NON-NLS-1
        {"analyze_desc_stat_explore_KEY", new Integer('E')}, // NON-NLS-1

        {"analyze_desc_stat_crosstab", "\u4ea4\u53c9\u8cc7\u6599\u8868(C)..."}, // NON-NLS-1
        {"analyze_desc_stat_crosstab_TOOLTIP", "交叉資料表..."}, // NON-NLS-1
        {"analyze_desc_stat_crosstab_KEY", new Integer('C')}, // NON-NLS-1

        {"analyze_desc_stat_ratio", "\u6bd4\u4f8b(R)..."}, // NON-NLS-1
        {"analyze_desc_stat_ratio_TOOLTIP", "比例..."}, // NON-NLS-1
        {"analyze_desc_stat_ratio_KEY", new Integer('R')}, // NON-NLS-1

        //Analyze->Bayesian Statistics Menu Items
        { "analyze_bayesian", "\u8c9d\u6c0f\u7d71\u8a08\u91cf(Y)"}, // NON-NLS-1
        { "analyze_bayesian_TOOLTIP", "貝氏統計量"}, // NON-NLS-1
        { "analyze_bayesian_KEY", new Integer('Y')}, // NON-NLS-1

        //One Sample sub-menu.
        { "analyze_bayesian_one_sample", "\u55ae\u6a23\u672c\u5e38\u614b(N)"}, // NON-NLS-1
        { "analyze_bayesian_one_sample_TOOLTIP", "單樣本常態..."}, // NON-NLS-1
        { "analyze_bayesian_one_sample_KEY", new Integer('N')}, // NON-NLS-1

        {"analyze_bayesian_one_sample_bi", "\u55ae\u6a23\u672c\u4e8c\u9805\u5f0f(M)"},
        {"analyze_bayesian_one_sample_bi_TOOLTIP", "單樣本二項式..."},
        {"analyze_bayesian_one_sample_bi_KEY", new Integer('M')},

        {"analyze_bayesian_one_sample_po", "\u55ae\u6a23\u672c Poisson"},
        {"analyze_bayesian_one_sample_po_TOOLTIP", "單樣本 Poisson..."},
        {"analyze_bayesian_one_sample_po_KEY", new Integer('P')},

        {"analyze_bayesian_related_sample", "\u76f8\u95dc\u6a23\u672c\u5e38\u614b(R)"},
        {"analyze_bayesian_related_sample_TOOLTIP", "相關樣本常態..."},
        {"analyze_bayesian_related_sample_KEY", new Integer('R')},

        {"analyze_bayesian_indept_sample", "\u7368\u7acb\u6a23\u672c\u5e38\u614b(I)"},
        {"analyze_bayesian_indept_sample_TOOLTIP", "獨立樣本常態..."},
        {"analyze_bayesian_indept_sample_KEY", new Integer('I')},

        {"analyze_bayesian_pearson_corre", "Pearson \u76f8\u95dc\u6027(C)"},
        {"analyze_bayesian_pearson_corre_TOOLTIP", "Pearson 相關性..."},
        {"analyze_bayesian_pearson_corre_KEY", new Integer('C')},

        {"analyze_bayesian_univariate_regression", "\u7dda\u6027\u8ff4\u6b78(L)"},
        {"analyze_bayesian_univariate_regression_TOOLTIP", "線性迴歸..."},
        {"analyze_bayesian_univariate_regression_KEY", new Integer('L')},

        {"analyze_bayesian_oneway_anova", "\u55ae\u56e0\u5b50\u8b8a\u7570\u6578\u5206\u6790(W)"},
        {"analyze_bayesian_oneway_anova_TOOLTIP", "單因子變異數分析..."},
        {"analyze_bayesian_oneway_anova_KEY", new Integer('W')},

        {"analyze_bayesian_log_linear", "\u5c0d\u6578\u7dda\u6027\u6a21\u578b(O)"},
        {"analyze_bayesian_log_linear_TOOLTIP", "對數線性模型..."},
        {"analyze_bayesian_log_linear_KEY", new Integer('O')},

        {"analyze_bayesian_repeatedmeas_anova", "\u91cd\u8907\u91cf\u6578\u55ae\u56e0\u5b50\u8b8a\u7570\u6578\u5206\u6790(T)"},
        {"analyze_bayesian_repeatedmeas_anova_TOOLTIP", "重複量數單因子變異數分析..."},
        {"analyze_bayesian_repeatedmeas_anova_KEY", new Integer('T')},

        //Analyze->Tables submenu items
        { "analyze_tables", "\u8868\u683c(B)"}, // NON-NLS-1
        { "analyze_tables_TOOLTIP", "表格"}, // NON-NLS-1
        { "analyze_tables_KEY", new Integer('B')}, // NON-NLS-1

        { "analyze_tables_cust_tables", "\u81ea\u8a02\u8868\u683c(C)..."}, // NON-NLS-1
        { "analyze_tables_cust_tables_TOOLTIP", "自訂表格..."}, // NON-NLS-1
        { "analyze_tables_cust_tables_KEY", new Integer('C')}, // NON-NLS-1

        { "analyze_tables_mult_res_sets", "\u8907\u9078\u984c\u5206\u6790\u96c6(S)..."}, // NON-NLS-1
        { "analyze_tables_mult_res_sets_TOOLTIP", "複選題分析集..."}, // NON-NLS-1
        { "analyze_tables_mult_res_sets_KEY", new Integer('S')}, // NON-NLS-1

        //Analyze->Compare means submenu items
        { "analyze_comp_means", "\u6bd4\u8f03\u5e73\u5747\u6578(M)"}, // NON-NLS-1
        { "analyze_comp_means_TOOLTIP", "比較平均數"}, // NON-NLS-1
        { "analyze_comp_means_KEY", new Integer('M')}, // NON-NLS-1

        { "analyze_comp_means_means", "\u5e73\u5747\u6578(M)..."}, // NON-NLS-1
        { "analyze_comp_means_means_TOOLTIP", "平均數..."}, // NON-NLS-1
        { "analyze_comp_means_means_KEY", new Integer('M')}, // NON-NLS-1

        { "analyze_comp_means_one_ttest", "\u55ae\u6a23\u672c T \u6aa2\u5b9a(S)..."}, // NON-NLS-1
        { "analyze_comp_means_one_ttest_TOOLTIP", "單樣本 T 檢定..."}, // NON-NLS-1
        { "analyze_comp_means_one_ttest_KEY", new Integer('S')}, // NON-NLS-1

        { "analyze_comp_means_one_ztest", "\u55ae\u6a23\u672c\u6bd4\u4f8b(P)..."}, // NON-NLS-1
        { "analyze_comp_means_one_ztest_TOOLTIP", "單樣本比例..."}, // NON-NLS-1
        { "analyze_comp_means_one_ztest_KEY", new Integer('P')}, // NON-NLS-1

        { "analyze_comp_means_indep_ttest", "\u7368\u7acb\u6a23\u672c T \u6aa2\u5b9a..."}, // NON-NLS-1
        { "analyze_comp_means_indep_ttest_TOOLTIP", "獨立樣本 T 檢定..."}, // NON-NLS-1
        { "analyze_comp_means_indep_ttest_KEY", new Integer('T')}, // NON-NLS-1

        { "analyze_comp_means_indep_ztest", "\u7368\u7acb\u6a23\u672c\u6bd4\u4f8b(R)..."}, // NON-NLS-1
        { "analyze_comp_means_indep_ztest_TOOLTIP", "獨立樣本比例"}, // NON-NLS-1
        { "analyze_comp_means_indep_ztest_KEY", new Integer('R')}, // NON-NLS-1

        { "analyze_comp_means_paired_ttest", "\u6210\u5c0d\u6a23\u672c T \u6aa2\u5b9a(P)..."}, // NON-NLS-1
        { "analyze_comp_means_paired_ttest_TOOLTIP", "成對樣本 T 檢定..."}, // NON-NLS-1
        { "analyze_comp_means_paired_ttest_KEY", new Integer('P')}, // NON-NLS-1

        { "analyze_comp_means_paired_ztest", "\u6210\u5c0d\u6a23\u672c\u6bd4\u4f8b(L)..."}, // NON-NLS-1
        { "analyze_comp_means_paired_ztest_TOOLTIP", "成對樣本比例"}, // NON-NLS-1
        { "analyze_comp_means_paired_ztest_KEY", new Integer('L')}, // NON-NLS-1

        { "analyze_comp_means_one_anova", "\u55ae\u56e0\u6578\u8b8a\u7570\u6578\u5206\u6790(O)..."}, // NON-NLS-1
        { "analyze_comp_means_one_anova_TOOLTIP", "單因數變異數分析..."}, // NON-NLS-1
        { "analyze_comp_means_one_anova_KEY", new Integer('O')}, // NON-NLS-1

        //Analyze->General Linear Model submenu items
        { "analyze_gen_linear", "\u4e00\u822c\u7dda\u6027\u6a21\u578b(G)"}, // NON-NLS-1
        { "analyze_gen_linear_TOOLTIP", "一般線性模型"}, // NON-NLS-1
        { "analyze_gen_linear_KEY", new Integer('G')}, // NON-NLS-1

        { "analyze_gen_linear_univariate", "\u55ae\u8b8a\u7570\u6578(U)..."}, // NON-NLS-1
        { "analyze_gen_linear_univariate_TOOLTIP", "單變異數..."}, // NON-NLS-1
        { "analyze_gen_linear_univariate_KEY", new Integer('U')}, // NON-NLS-1

        { "analyze_gen_linear_multivariate", "\u591a\u8b8a\u7570\u6578(M)..."}, // NON-NLS-1
        { "analyze_gen_linear_multivariate_TOOLTIP", "多變異數..."}, // NON-NLS-1
        { "analyze_gen_linear_multivariate_KEY", new Integer('M')}, // NON-NLS-1

        { "analyze_gen_linear_rep_measures", "\u91cd\u8907\u6e2c\u91cf(R)..."}, // NON-NLS-1
        { "analyze_gen_linear_rep_measures_TOOLTIP", "重複測量..."}, // NON-NLS-1
        { "analyze_gen_linear_rep_measures_KEY", new Integer('R')}, // NON-NLS-1

        { "analyze_gen_linear_var_components", "\u8b8a\u7570\u6210\u4efd(V)..."}, // NON-NLS-1
        { "analyze_gen_linear_var_components_TOOLTIP", "變異成份..."}, // NON-NLS-1
        { "analyze_gen_linear_var_components_KEY", new Integer('V')}, // NON-NLS-1

        //Analyze->Generalized Linear Models submenu item, sub menu items.
        { "analyze_generalized_linear_model", "\u6982\u5316\u7dda\u6027\u6a21\u578b(Z)"}, // NON-NLS-1
        { "analyze_generalized_linear_model_TOOLTIP", "概化線性模型"}, // NON-NLS-1
        { "analyze_generalized_linear_model_KEY", new Integer('Z')}, // NON-NLS-1

        { "analyze_generalized_linear_model_glm", "\u6982\u5316\u7dda\u6027\u6a21\u578b(G)"}, // NON-NLS-1
        { "analyze_generalized_linear_model_glm_TOOLTIP", "概化線性模型..."}, // NON-NLS-1
        { "analyze_generalized_linear_model_glm_KEY", new Integer('G')}, // NON-NLS-1

        { "analyze_generalized_linear_model_gee", "\u6982\u5316\u4f30\u8a08\u65b9\u7a0b\u5f0f(E)..."}, // NON-NLS-1
        { "analyze_generalized_linear_model_gee_TOOLTIP", "概化估計方程式..."}, // NON-NLS-1
        { "analyze_generalized_linear_model_gee_KEY", new Integer('E')}, // NON-NLS-1

        //Analyze->mixed models submenu
        { "analyze_mixed", "\u6df7\u5408\u6a21\u578b(X)"},  // NON-NLS-1
        { "analyze_mixed_TOOLTIP", "混合模型"},  // NON-NLS-1
        { "analyze_mixed_KEY", new Integer('X')},   // NON-NLS-1

        { "analyze_mixed_linear", "\u7dda\u6027(L)..."},     // NON-NLS-1
        { "analyze_mixed_linear_TOOLTIP", "線性..."},  // NON-NLS-1
        { "analyze_mixed_linear_KEY", new Integer('L')},    // NON-NLS-1

        //Analyze->Correlate submenu items
        { "analyze_correlate", "\u76f8\u95dc(C)"}, // NON-NLS-1
        { "analyze_correlate_TOOLTIP", "相關"}, // NON-NLS-1
        { "analyze_correlate_KEY", new Integer('C')}, // NON-NLS-1

        { "analyze_correlate_bivariate", "\u96d9\u8b8a\u7570\u6578(B)..."}, // NON-NLS-1
        { "analyze_correlate_bivariate_TOOLTIP", "雙變異數..."}, // NON-NLS-1
        { "analyze_correlate_bivariate_KEY", new Integer('B')}, // NON-NLS-1

        { "analyze_correlate_partial", "\u504f\u76f8\u95dc(R)..."}, // NON-NLS-1
        { "analyze_correlate_partial_TOOLTIP", "偏相關..."}, // NON-NLS-1
        { "analyze_correlate_partial_KEY", new Integer('R')}, // NON-NLS-1

        { "analyze_correlate_distances", "\u8ddd\u96e2(D)..."}, // NON-NLS-1
        { "analyze_correlate_distances_TOOLTIP", "距離..."}, // NON-NLS-1
        { "analyze_correlate_distances_KEY", new Integer('D')}, // NON-NLS-1

        //Analyze->Regression submenu items
        { "analyze_regression", "\u8ff4\u6b78(R)"}, // NON-NLS-1
        { "analyze_regression_TOOLTIP", "迴歸"}, // NON-NLS-1
        { "analyze_regression_KEY", new Integer('R')}, // NON-NLS-1

        { "analyze_regression_linear", "\u7dda\u6027(L)..."}, // NON-NLS-1
        { "analyze_regression_linear_TOOLTIP", "線性..."}, // NON-NLS-1
        { "analyze_regression_linear_KEY", new Integer('L')}, // NON-NLS-1

        { "analyze_regression_curve_estim", "\u66f2\u7dda\u4f30\u8a08(C)..."}, // NON-NLS-1
        { "analyze_regression_curve_estim_TOOLTIP", "曲線估計..."}, // NON-NLS-1
        { "analyze_regression_curve_estim_KEY", new Integer('C')}, // NON-NLS-1

        { "analyze_regression_partial_least_squares", "\u504f\u6700\u5c0f\u5e73\u65b9(S)..."}, // NON-NLS-1
        { "analyze_regression_partial_least_squares_TOOLTIP", "偏最小平方..."}, // NON-NLS-1
        { "analyze_regression_partial_least_squares_KEY", new Integer('S')}, // NON-NLS-1

        //Regression - binary logistic submenu items
        { "analyze_regression_binary_logist", "\u4e8c\u5143 Logistic..."}, // NON-NLS-1
        { "analyze_regression_binary_logist_TOOLTIP", "二元 Logistic..."}, // NON-NLS-1
        { "analyze_regression_binary_logist_KEY", new Integer('G')}, // NON-NLS-1

        //Regression - multinomial logistic submenu items
        {"analyze_regression_multi_logist", "\u591a\u9805\u5f0f Logistic(M)..."}, // NON-NLS-1
        {"analyze_regression_multi_logist_TOOLTIP", "多項式 Logistic..."}, // NON-NLS-1
        {"analyze_regression_multi_logist_KEY", new Integer('M')}, // NON-NLS-1

        //Regression - Quantile (menu item & submenu)
        { "analyze_regression_quantile", "\u5206\u4f4d\u6578(Q)..."}, // NON-NLS-1
        { "analyze_regression_quantile_TOOLTIP", "分位數..."}, // NON-NLS-1
        { "analyze_regression_quantile_KEY", new Integer('Q')}, // NON-NLS-1

        //Regression - Ordinal (menu item & submenu)
        { "analyze_regression_ordinal", "\u5e8f\u6578(D)..."}, // NON-NLS-1
        { "analyze_regression_ordinal_TOOLTIP", "序數..."}, // NON-NLS-1
        { "analyze_regression_ordinal_KEY", new Integer('D')}, // NON-NLS-1

        //Regression - Probit
        { "analyze_regression_probit", "Probit..."}, // NON-NLS-1
        { "analyze_regression_probit_TOOLTIP", "Probit..."}, // NON-NLS-1
        { "analyze_regression_probit_KEY", new Integer('P')}, // NON-NLS-1

        //Regression - Nonlinear
        { "analyze_regression_nonlinear", "\u975e\u7dda\u6027(N)..."}, // NON-NLS-1
        { "analyze_regression_nonlinear_TOOLTIP", "非線性..."}, // NON-NLS-1
        { "analyze_regression_nonlinear_KEY", new Integer('N')}, // NON-NLS-1
        
        //Regression - Weight estimation
        { "analyze_regression_weight", "\u52a0\u6b0a\u4f30\u8a08(W)..."}, // NON-NLS-1
        { "analyze_regression_weight_TOOLTIP", "加權估計..."}, // NON-NLS-1
        { "analyze_regression_weight_KEY", new Integer('W')}, // NON-NLS-1
        
        //Regression - Two stage least squares
        { "analyze_regression_least_squares", "\u4e8c\u968e\u6700\u5c0f\u5e73\u65b9(2)..."}, // NON-NLS-1
        { "analyze_regression_least_squares_TOOLTIP", "二階最小平方..."}, // NON-NLS-1
        { "analyze_regression_least_squares_KEY", new Integer('2')}, // NON-NLS-1

        { "analyze_regression_optimal_scaling", "\u6700\u9069\u5c3a\u5ea6 (CATREG)(O)..."}, // NON-NLS-1
        { "analyze_regression_optimal_scaling_TOOLTIP", "最適尺度 (CATREG)..."}, // NON-NLS-1
        { "analyze_regression_optimal_scaling_KEY", new Integer('O' )}, // NON-NLS-1
        
        //Analyze->Log Linear menu items
        { "analyze_loglinear", "\u5c0d\u6578\u7dda\u6027(O)"}, // NON-NLS-1
        { "analyze_loglinear_TOOLTIP", "對數線性"}, // NON-NLS-1
        { "analyze_loglinear_KEY", new Integer('O')}, // NON-NLS-1
        
        { "analyze_loglinear_general", "\u4e00\u822c(G)..."}, // NON-NLS-1
        { "analyze_loglinear_general_TOOLTIP", "一般..."}, // NON-NLS-1
        {"analyze_loglinear_general_KEY", new Integer('G')}, // NON-NLS-1

        { "analyze_loglinear_logit", "\u5c0d\u6578\u52dd\u7b97(L)..."}, // NON-NLS-1
        { "analyze_loglinear_logit_TOOLTIP", "對數勝算..."}, // NON-NLS-1
        { "analyze_loglinear_logit_KEY", new Integer('L')}, // NON-NLS-1
        
        { "analyze_loglinear_model_sel", "\u6a21\u578b\u9078\u64c7(M)..."}, // NON-NLS-1
        { "analyze_loglinear_model_sel_TOOLTIP", "模型選擇..."}, // NON-NLS-1
        { "analyze_loglinear_model_sel_KEY", new Integer('M')}, // NON-NLS-1

        //Analyze->Neural Networks menu items
        { "analyze_neural_networks", "\u795e\u7d93\u7db2\u8def"},  // NON-NLS-1
        { "analyze_neural_networks_TOOLTIP", "神經網路"},   // NON-NLS-1
        { "analyze_neural_networks_multilayer_perceptron", "\u591a\u5c64\u611f\u77e5\u5668(M)..."},   // NON-NLS-1
        { "analyze_neural_networks_multilayer_perceptron_TOOLTIP", "多層感知器..."},  // NON-NLS-1
        { "analyze_neural_networks_multilayer_perceptron_KEY", new Integer('M')}, // NON-NLS-1
        { "analyze_neural_networks_radial_basis_function", "\u5f91\u5411\u57fa\u5e95\u51fd\u6578(R)..."},    // NON-NLS-1
        { "analyze_neural_networks_radial_basis_function_TOOLTIP", "徑向基底函數..."},// NON-NLS-1
        { "analyze_neural_networks_radial_basis_function_KEY", new Integer('R')}, // NON-NLS-1

        //Analyze->Classify menu items
        { "analyze_classify", "\u5206\u985e(F)"}, // NON-NLS-1
        { "analyze_classify_TOOLTIP", "分類"}, // NON-NLS-1
        { "analyze_classify_KEY", new Integer('F')}, // NON-NLS-1
        
        { "analyze_classify_two_cluster", "TwoStep \u96c6\u7fa4..."}, // NON-NLS-1
        { "analyze_classify_two_cluster_TOOLTIP", "TwoStep 集群..."}, // NON-NLS-1
        { "analyze_classify_two_cluster_KEY", new Integer('T')}, // NON-NLS-1
        
        {"analyze_classify_k_cluster", "K \u5e73\u5747\u6578\u96c6\u7fa4..."}, // NON-NLS-1
        {"analyze_classify_k_cluster_TOOLTIP", "K 平均數集群..."}, // NON-NLS-1
        {"analyze_classify_k_cluster_KEY", new Integer('K' )},  // NON-NLS-1
        
        {"analyze_classify_hier_cluster", "\u968e\u5c64\u5f0f\u96c6\u7fa4\u5206\u6790(H)..."}, // NON-NLS-1
        {"analyze_classify_hier_cluster_TOOLTIP", "階層式集群分析..."}, // NON-NLS-1
        {"analyze_classify_hier_cluster_KEY", new Integer('H')},    // NON-NLS-1
        
        {"analyze_classify_tree", "\u6a39\u72c0\u7d50\u69cb(R)..."}, // NON-NLS-1
        {"analyze_classify_tree_TOOLTIP", "樹狀結構..."}, // NON-NLS-1
        {"analyze_classify_tree_KEY", new Integer('R')}, // NON-NLS-1   
        
        {"analyze_classify_discriminant", "\u5224\u5225(D)..."}, // NON-NLS-1
        {"analyze_classify_discriminant_TOOLTIP", "判別..."}, // NON-NLS-1
        {"analyze_classify_discriminant_KEY", new Integer('D')}, // NON-NLS-1

        {"analyze_classify_nearest_neighbor", "\u6700\u8fd1\u9130\u63a5\u9805(N)..."}, // NON-NLS-1
        {"analyze_classify_nearest_neighbor_TOOLTIP", "最近鄰接項"}, // NON-NLS-1
        {"analyze_classify_nearest_neighbor_KEY", new Integer('N')}, // NON-NLS-1

        {"analyze_classify_roc_analysis", "ROC \u5206\u6790..."}, // NON-NLS-1
        {"analyze_classify_roc_analysis_TOOLTIP", "ROC 分析..."}, // NON-NLS-1
        {"analyze_classify_roc_analysis_KEY", new Integer('R')}, // NON-NLS-1
        
        //Analyze->reduction menu items
        { "analyze_data_reduction", "\u7dad\u5ea6\u7e2e\u6e1b(D)"}, // NON-NLS-1
        { "analyze_data_reduction_TOOLTIP", "資料縮減"}, // NON-NLS-1
        { "analyze_data_reduction_KEY", new Integer('D')}, // NON-NLS-1

        { "analyze_data_reduction_factor", "\u56e0\u6578(F)..."}, // NON-NLS-1
        { "analyze_data_reduction_factor_TOOLTIP", "因數..."}, // NON-NLS-1
        { "analyze_data_reduction_factor_KEY", new Integer('F')}, // NON-NLS-1

        { "analyze_data_reduction_corr_analysis", "\u5c0d\u61c9\u5206\u6790(C)..."}, // NON-NLS-1
        { "analyze_data_reduction_corr_analysis_TOOLTIP", "對應分析..."}, // NON-NLS-1
        { "analyze_data_reduction_corr_analysis_KEY", new Integer('C')}, // NON-NLS-1

        { "analyze_data_reduction_opt_scaling", "\u6700\u9069\u5c3a\u5ea6(O)..."}, // NON-NLS-1
        { "analyze_data_reduction_opt_scaling_TOOLTIP", "最適尺度..."}, // NON-NLS-1
        { "analyze_data_reduction_opt_scaling_KEY", new Integer('O')}, // NON-NLS-1

        //Analyze->Scale menu items
        { "analyze_scale", "\u6bd4\u4f8b(A)"}, // NON-NLS-1
        {"analyze_scale_TOOLTIP", "比例"}, // NON-NLS-1
        {"analyze_scale_KEY", new Integer('A')}, // NON-NLS-1

        {"analyze_scale_rel_analysis", "\u4fe1\u5ea6\u5206\u6790(R)..."}, // NON-NLS-1
        {"analyze_scale_rel_analysis_TOOLTIP", "信度分析..."}, // NON-NLS-1
        {"analyze_scale_rel_analysis_KEY", new Integer('R')}, // NON-NLS-1
        
        {"analyze_scale_mult_unfolding", "\u591a\u7dad\u5ea6\u5c55\u958b (PREFSCAL)(U)..."}, // NON-NLS-1
        {"analyze_scale_mult_unfolding_TOOLTIP", "多維度展開 (PREFSCAL)..."}, // NON-NLS-1
        {"analyze_scale_mult_unfolding_KEY", new Integer('U')}, // NON-NLS-1
        
        {"analyze_scale_mult_proxscal", "\u591a\u5143\u5c3a\u5ea6\u5206\u6790 (PROXSCAL)..."}, // NON-NLS-1
        {"analyze_scale_mult_proxscal_TOOLTIP", "多元尺度分析 (PROXSCAL)..."}, // NON-NLS-1
        {"analyze_scale_mult_proxscal_KEY", new Integer('P')}, // NON-NLS-1
        
        {"analyze_scale_mult_alscal", "\u591a\u5143\u5c3a\u5ea6\u5206\u6790 (ALSCAL)(M)..."}, // NON-NLS-1
        {"analyze_scale_mult_alscal_TOOLTIP", "多元尺度分析 (ALSCAL)..."}, // NON-NLS-1
        {"analyze_scale_mult_alscal_KEY", new Integer('M')}, // NON-NLS-1
        
        { "analyze_scale_weighted_kappa", "\u52a0\u6b0a Kappa..." }, // NON-NLS-1
        { "analyze_scale_weighted_kappa_TOOLTIP", "加權 Kappa..." }, // NON-NLS-1
        { "analyze_scale_weighted_kappa_KEY", new Integer('K') }, // NON-NLS-1

        //Analyze->Nonparametric menu items
        { "analyze_nonparam_tests", "\u7121\u6bcd\u6578\u6aa2\u5b9a(N)"}, // NON-NLS-1
        { "analyze_nonparam_tests_TOOLTIP", "無母數檢定"}, // NON-NLS-1
        { "analyze_nonparam_tests_KEY", new Integer('N')}, // NON-NLS-1

        { "analyze_nonparam_tests_legacy_dialog", "\u820a\u5f0f\u5c0d\u8a71\u6846(L)"}, // NON-NLS-1
        { "analyze_nonparam_tests_legacy_dialog_TOOLTIP", "舊式對話框"}, // NON-NLS-1
        { "analyze_nonparam_tests_legacy_dialog_KEY", new Integer('L')}, // NON-NLS-1

        { "analyze_nonparam_tests_chi_square", "\u5361\u65b9\u6aa2\u5b9a(C)..."}, // NON-NLS-1
        { "analyze_nonparam_tests_chi_square_TOOLTIP", "卡方檢定..."}, // NON-NLS-1
        { "analyze_nonparam_tests_chi_square_KEY", new Integer('C')}, // NON-NLS-1

        { "analyze_nonparam_tests_binomial", "\u4e8c\u9805\u5f0f(B)..."}, // NON-NLS-1
        { "analyze_nonparam_tests_binomial_TOOLTIP", "二項式..."}, // NON-NLS-1
        { "analyze_nonparam_tests_binomial_KEY", new Integer('B')}, // NON-NLS-1

        { "analyze_nonparam_tests_runs", "\u9023\u4e32(R)..."}, // NON-NLS-1
        { "analyze_nonparam_tests_runs_TOOLTIP", "連串..."}, // NON-NLS-1
        { "analyze_nonparam_tests_runs_KEY", new Integer('R')}, // NON-NLS-1

        { "analyze_nonparam_tests_1_ks", "\u55ae\u6a23\u672c K-S \u6aa2\u5b9a(1)..."}, // NON-NLS-1
        { "analyze_nonparam_tests_1_ks_TOOLTIP", "單樣本 K-S 檢定..."}, // NON-NLS-1
        { "analyze_nonparam_tests_1_ks_KEY", new Integer('1')}, // NON-NLS-1

        { "analyze_nonparam_tests_2_indep", "2 \u500b\u7368\u7acb\u6a23\u672c..."}, // NON-NLS-1
        { "analyze_nonparam_tests_2_indep_TOOLTIP", "2 個獨立樣本..."}, // NON-NLS-1
        { "analyze_nonparam_tests_2_indep_KEY", new Integer('2')}, // NON-NLS-1

        { "analyze_nonparam_tests_k_indep", "K \u500b\u7368\u7acb\u6a23\u672c..."}, // NON-NLS-1
        { "analyze_nonparam_tests_k_indep_TOOLTIP", "K 個獨立樣本..."}, // NON-NLS-1
        { "analyze_nonparam_tests_k_indep_KEY", new Integer('K')}, // NON-NLS-1

        { "analyze_nonparam_tests_2_relat", "2 \u500b\u76f8\u95dc\u6a23\u672c(L)..."}, // NON-NLS-1
        { "analyze_nonparam_tests_2_relat_TOOLTIP", "2 個相關樣本..."}, // NON-NLS-1
        { "analyze_nonparam_tests_2_relat_KEY", new Integer('L')}, // NON-NLS-1

        { "analyze_nonparam_tests_k_relat", "K \u500b\u76f8\u95dc\u6a23\u672c(S)..."}, // NON-NLS-1
        { "analyze_nonparam_tests_k_relat_TOOLTIP", "K 個相關樣本..."}, // NON-NLS-1
        { "analyze_nonparam_tests_k_relat_KEY", new Integer('S')}, // NON-NLS-1

        { "analyze_tcm_model_gating_dialog", "\u5efa\u7acb\u6642\u9593\u539f\u56e0\u6a21\u578b(E)..."}, // NON-NLS-1
        { "analyze_tcm_model_gating_dialog_TOOLTIP", "建立時間原因模型"}, // NON-NLS-1
        { "analyze_tcm_model_gating_dialog_KEY", new Integer('E')}, // NON-NLS-1

        { "analyze_ts_apply_gating_dialog", "\u5957\u7528\u6642\u9593\u539f\u56e0\u6a21\u578b(P)..."}, // NON-NLS-1
        { "analyze_ts_apply_gating_dialog_TOOLTIP", "套用時間原因模型"}, // NON-NLS-1
        { "analyze_ts_apply_gating_dialog_KEY", new Integer('P')}, // NON-NLS-1

        { "analyze_time_series", "\u9810\u6e2c(T)"}, // NON-NLS-1
        { "analyze_time_series_TOOLTIP", "預測"}, // NON-NLS-1
        { "analyze_time_series_KEY", new Integer('T')}, // NON-NLS-1

        { "analyze_time_series_create_models", "\u5efa\u7acb\u50b3\u7d71\u6a21\u578b(C)..."}, // NON-NLS-1
        { "analyze_time_series_create_models_TOOLTIP", "建立傳統模型"}, // NON-NLS-1
        { "analyze_time_series_create_models_KEY", new Integer('C')}, // NON-NLS-1

        { "analyze_time_series_legacy_exploration", "\u820a\u5f0f\u63a2\u7d22(L)"}, // NON-NLS-1
        { "analyze_time_series_legacy_exploration_TOOLTIP", "舊式探索"}, // NON-NLS-1
        { "analyze_time_series_legacy_exploration_KEY", new Integer('L')}, // NON-NLS-1

        { "analyze_time_series_apply_models", "\u5957\u7528\u50b3\u7d71\u6a21\u578b(A)..."}, // NON-NLS-1
        { "analyze_time_series_apply_models_TOOLTIP", "套用傳統模型"}, // NON-NLS-1
        { "analyze_time_series_apply_models_KEY", new Integer('A')}, // NON-NLS-1

        { "analyze_time_series_autocorrelatios", "\u81ea\u6211\u76f8\u95dc\u6027(O)..."}, // NON-NLS-1
        { "analyze_time_series_autocorrelatios_TOOLTIP", "自我相關性"}, // NON-NLS-1
        { "analyze_time_series_autocorrelatios_KEY", new Integer('O')}, // NON-NLS-1
         
        { "analyze_time_series_cross_correlations", "\u4ea4\u53c9\u76f8\u95dc\u6027(R)..."}, // NON-NLS-1
        { "analyze_time_series_cross_correlations_TOOLTIP", "交叉相關性"}, // NON-NLS-1
        { "analyze_time_series_cross_correlations_KEY", new Integer('R')}, // NON-NLS-1

        { "analyze_time_series_seasonal_decomp", "\u9031\u671f\u6027\u5206\u89e3(S)..."}, // NON-NLS-1
        { "analyze_time_series_seasonal_decomp_TOOLTIP", "週期性分解"}, // NON-NLS-1
        { "analyze_time_series_seasonal_decomp_KEY", new Integer('S')}, // NON-NLS-1

        { "analyze_time_series_spectral", "\u983b\u8b5c\u5206\u6790(T)..."}, // NON-NLS-1
        { "analyze_time_series_spectral_TOOLTIP", "頻譜分析"}, // NON-NLS-1
        { "analyze_time_series_spectral_KEY", new Integer('T')}, // NON-NLS-1

};

   /**
    * Each row is a key followed by its value. Plain keys map to display text. "_TOOLTIP" keys map
    * to tooltip text. "_KEY" keys hold a KeyEvent code, autoboxed to Integer, for the mnemonic; 0
    * or VK_SPACE is used where the label has no marked letter. "_SHORTCUT" keys hold a KeyStroke.
    * The KeyStroke rows call Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() while the class
    * initializes, so the modifier follows the platform, for example Ctrl on Windows and Command on
    * macOS. In a headless AWT environment that call throws, so the whole class fails to load. The
    * file_close shortcut calls isMacOS during this same initialization: it uses W on macOS and F4
    * elsewhere. Rows with an empty string still register their key, so a lookup finds an empty
    * label instead of failing with a missing resource.
    */
   private static final Object[][] contents2 = {

                  { "analyze_survival", "存活(S)" },
                  { "analyze_survival_TOOLTIP", "存活" },
                  { "analyze_survival_KEY", KeyEvent.VK_S },
                  { "analyze_survival_life_tables", "壽命表(L)..." },
                  { "analyze_survival_life_tables_TOOLTIP", "壽命表..." },
                  { "analyze_survival_life_tables_KEY", KeyEvent.VK_L },
                  { "analyze_survival_kaplan_meier", "Kaplan-Meier..." },
                  { "analyze_survival_kaplan_meier_TOOLTIP", "Kaplan-Meier..." },
                  { "analyze_survival_kaplan_meier_KEY", KeyEvent.VK_K },
                  { "analyze_survival_cox_reg", "Cox 迴歸..." },
                  { "analyze_survival_cox_reg_TOOLTIP", "Cox 迴歸..." },
                  { "analyze_survival_cox_reg_KEY", KeyEvent.VK_C },
                  { "analyze_survival_cox_time_cov", "含與依時共變數的 Cox..." },
                  { "analyze_survival_cox_time_cov_TOOLTIP", "含與依時共變數的 Cox..." },
                  { "analyze_survival_cox_time_cov_KEY", KeyEvent.VK_O },
                  { "analyze_survival_cox_reg_time_cov", "含與依時共變數的 Cox..." },
                  { "analyze_survival_cox_reg_time_cov_KEY", KeyEvent.VK_O },
                  { "analyze_mult_resp", "複選題(U)" },
                  { "analyze_mult_resp_TOOLTIP", "複選題" },
                  { "analyze_mult_resp_KEY", KeyEvent.VK_U },
                  { "analyze_mult_resp_def_sets", "定義變數集(D)..." },
                  { "analyze_mult_resp_def_sets_TOOLTIP", "定義集..." },
                  { "analyze_mult_resp_def_sets_KEY", KeyEvent.VK_D },
                  { "analyze_mult_resp_frequency", "次數分配表(F)..." },
                  { "analyze_mult_resp_frequency_TOOLTIP", "次數分配表..." },
                  { "analyze_mult_resp_frequency_KEY", KeyEvent.VK_F },
                  { "analyze_mult_resp_crosstabs", "交叉資料表(C)..." },
                  { "analyze_mult_resp_crosstabs_TOOLTIP", "交叉資料表..." },
                  { "analyze_mult_resp_crosstabs_KEY", KeyEvent.VK_C },
                  { "analyze_missing_val", "遺漏值分析(V)..." },
                  { "analyze_missing_val_TOOLTIP", "遺漏值分析..." },
                  { "analyze_missing_val_KEY", KeyEvent.VK_V },
                  { "analyze_multiple_imputation", "多重插補(I)" },
                  { "analyze_multiple_imputation_TOOLTIP", "多重插補" },
                  { "analyze_multiple_imputation_KEY", KeyEvent.VK_I },
                  { "analyze_multiple_imputation_analyze_patterns", "分析型樣(A)..." },
                  { "analyze_multiple_imputation_analyze_patterns_TOOLTIP", "分析型樣..." },
                  { "analyze_multiple_imputation_analyze_patterns_KEY", KeyEvent.VK_A },
                  { "analyze_multiple_imputation_impute_missing_data", "插補遺漏資料值(I)..." },
                  { "analyze_multiple_imputation_impute_missing_data_TOOLTIP", "插補遺漏資料值..." },
                  { "analyze_multiple_imputation_impute_missing_data_KEY", KeyEvent.VK_I },
                  { "analyze_complex_samples", "複式樣本(L)" },
                  { "analyze_complex_samples_TOOLTIP", "複式樣本" },
                  { "analyze_complex_samples_KEY", KeyEvent.VK_L },
                  { "analyze_complex_samples_sel", "選取樣本(S)..." },
                  { "analyze_complex_samples_sel_TOOLTIP", "選取樣本..." },
                  { "analyze_complex_samples_sel_KEY", KeyEvent.VK_S },
                  { "analyze_complex_samples_prepare", "準備分析(P)..." },
                  { "analyze_complex_samples_prepare_TOOLTIP", "準備分析..." },
                  { "analyze_complex_samples_prepare_KEY", KeyEvent.VK_P },
                  { "analyze_complex_samples_frequency", "次數分配表(F)..." },
                  { "analyze_complex_samples_frequency_TOOLTIP", "次數分配表..." },
                  { "analyze_complex_samples_frequency_KEY", KeyEvent.VK_F },
                  { "analyze_complex_samples_desc", "敘述統計(D)..." },
                  { "analyze_complex_samples_desc_TOOLTIP", "敘述統計..." },
                  { "analyze_complex_samples_desc_KEY", KeyEvent.VK_D },
                  { "analyze_complex_samples_crosstabs", "交叉資料表(C)..." },
                  { "analyze_complex_samples_crosstabs_TOOLTIP", "交叉資料表..." },
                  { "analyze_complex_samples_crosstabs_KEY", KeyEvent.VK_C },
                  { "analyze_complex_samples_ratios", "比例(R)..." },
                  { "analyze_complex_samples_ratios_TOOLTIP", "比例..." },
                  { "analyze_complex_samples_ratios_KEY", KeyEvent.VK_R },
                  { "analyze_complex_samples_gen_linear", "一般線性模型(G)..." },
                  { "analyze_complex_samples_gen_linear_TOOLTIP", "一般線性模型..." },
                  { "analyze_complex_samples_gen_linear_KEY", KeyEvent.VK_G },
                  { "analyze_complex_samples_logit_regr", "Logistic 迴歸..." },
                  { "analyze_complex_samples_logit_regr_TOOLTIP", "Logistic 迴歸..." },
                  { "analyze_complex_samples_logit_regr_KEY", KeyEvent.VK_L },
                  { "analyze_complex_samples_ordinal_regr", "序數迴歸(O)..." },
                  { "analyze_complex_samples_ordinal_regr_TOOLTIP", "序數迴歸..." },
                  { "analyze_complex_samples_ordinal_regr_KEY", KeyEvent.VK_O },
                  { "analyze_complex_samples_coxreg", "Cox 迴歸..." },
                  { "analyze_complex_samples_coxreg_TOOLTIP", "Cox 迴歸..." },
                  { "analyze_complex_samples_coxreg_KEY", KeyEvent.VK_X },
                  { "analyze_quality_control", "品質控制(Q)" },
                  { "analyze_quality_control_TOOLTIP", "品質控制" },
                  { "analyze_quality_control_KEY", KeyEvent.VK_Q },
                  { "analyze_rfm", "RFM 分析(I)" },
                  { "analyze_rfm_TOOLTIP", "RFM 分析" },
                  { "analyze_rfm_KEY", KeyEvent.VK_I },
                  { "analyze_rfm_transaction",         "交易日期(T)..." },
                  { "analyze_rfm_transaction_TOOLTIP", "交易日期..." },
                  { "analyze_rfm_transaction_KEY",          KeyEvent.VK_T },
                  { "analyze_rfm_customer",         "客戶資料(C)..." },
                  { "analyze_rfm_customer_TOOLTIP", "客戶資料..." },
                  { "analyze_rfm_customer_KEY",          KeyEvent.VK_C },
                  { "application_direct_marketing", "選擇技術(C)" },
                  { "application_direct_marketing_TOOLTIP", "選擇技術" },
                  { "application_direct_marketing_KEY", KeyEvent.VK_C },
                  { "application_direct_marketing_rfm_data_format", "" },
                  { "application_direct_marketing_rfm_data_format_KEY", KeyEvent.VK_F },
                  { "graphs_chart_builder", "圖表建置器(C)..." },
                  { "graphs_chart_builder_TOOLTIP", "圖表建置器" },
                  { "graphs_chart_builder_KEY", KeyEvent.VK_C },
                  { "graphs_graphboard_template_chooser", "圖表板範本選擇器(G)..." },
                  { "graphs_graphboard_template_chooser_TOOLTIP", "顯示圖表板範本選擇器對話框" },
                  { "graphs_graphboard_template_chooser_KEY", KeyEvent.VK_G },
                  { "graphs_legacy_dialogs", "舊式對話框(L)" },
                  { "graphs_legacy_dialogs_TOOLTIP", "舊式對話框" },
                  { "graphs_legacy_dialogs_KEY", KeyEvent.VK_L },
                  { "graphs_map", "地圖(M)" },
                  { "graphs_map_TOOLTIP", "地圖" },
                  { "graphs_map_KEY", KeyEvent.VK_M },
                  { "graphs_map_range_of_values", "值範圍(R)..." },
                  { "graphs_map_range_of_values_TOOLTIP", "值範圍" },
                  { "graphs_map_range_of_values_KEY", KeyEvent.VK_R },
                  { "graphs_map_graduated_symbol", "分級符號(G)..." },
                  { "graphs_map_graduated_symbol_TOOLTIP", "分級符號" },
                  { "graphs_map_graduated_symbol_KEY", KeyEvent.VK_G },
                  { "graphs_map_dot_density", "點密度(D)..." },
                  { "graphs_map_dot_density_TOOLTIP", "點密度" },
                  { "graphs_map_dot_density_KEY", KeyEvent.VK_D },
                  { "graphs_map_individual_values", "個別值(I)..." },
                  { "graphs_map_individual_values_TOOLTIP", "個別值" },
                  { "graphs_map_individual_values_KEY", KeyEvent.VK_I },
                  { "graphs_map_bar_chart", "長條圖(B)..." },
                  { "graphs_map_bar_chart_TOOLTIP", "長條圖" },
                  { "graphs_map_bar_chart_KEY", KeyEvent.VK_B },
                  { "graphs_map_pie_chart", "圓餅圖(P)..." },
                  { "graphs_map_pie_chart_TOOLTIP", "圓餅圖" },
                  { "graphs_map_pie_chart_KEY", KeyEvent.VK_P },
                  { "graphs_map_multiple_themes", "多個主題(M)..." },
                  { "graphs_map_multiple_themes_TOOLTIP", "多個主題" },
                  { "graphs_map_multiple_themes_KEY", KeyEvent.VK_M },
                  { "graphs_legacy_dialogs_bar", "長條圖(B)..." },
                  { "graphs_legacy_dialogs_bar_TOOLTIP", "長條圖" },
                  { "graphs_legacy_dialogs_bar_KEY", KeyEvent.VK_B },
                  { "graphs_legacy_dialogs_three_d_bar", "立體長條圖(3)..." },
                  { "graphs_legacy_dialogs_three_d_bar_TOOLTIP", "立體長條圖" },
                  { "graphs_legacy_dialogs_three_d_bar_KEY", KeyEvent.VK_3 },
                  { "graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_group", "定義立體長條圖：觀察值群組的摘要(3)" },
                  { "graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_group_TOOLTIP", "定義立體長條圖：觀察值群組的摘要" },
                  { "graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_group_KEY", KeyEvent.VK_3 },
                  { "graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_variables", "定義立體長條圖：依群組各個變數的摘要(3)" },
                  { "graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_variables_TOOLTIP", "定義立體長條圖：依群組各個變數的摘要" },
                  { "graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_variables_KEY", KeyEvent.VK_3 },
                  { "graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_cases", "定義立體長條圖：群組中個別觀察值的值(3)" },
                  { "graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_cases_TOOLTIP", "定義立體長條圖：群組中個別觀察值的值" },
                  { "graphs_legacy_dialogs_three_d_bar_xaxis_group_zaxis_cases_KEY", KeyEvent.VK_3 },
                  { "graphs_legacy_dialogs_three_d_bar_xaxis_variables_zaxis_group", "定義立體長條圖：依群組各個變數的摘要(3)" },
                  { "graphs_legacy_dialogs_three_d_bar_xaxis_variables_zaxis_group_TOOLTIP", "定義立體長條圖：依群組各個變數的摘要" },
                  { "graphs_legacy_dialogs_three_d_bar_xaxis_variables_zaxis_group_KEY", KeyEvent.VK_3 },
                  { "graphs_legacy_dialogs_three_d_bar_xaxis_variables_zaxis_cases", "定義立體長條圖：各個變數的個別觀察值的值(3)" },
                  { "graphs_legacy_dialogs_three_d_bar_xaxis_variables_zaxis_cases_TOOLTIP", "定義立體長條圖：各個變數的個別觀察值的值" },
                  { "graphs_legacy_dialogs_three_d_bar_xaxis_variables_zaxis_cases_KEY", KeyEvent.VK_3 },
                  { "graphs_legacy_dialogs_three_d_bar_xaxis_cases_zaxis_group", "定義立體長條圖：群組中個別觀察值的值(3)" },
                  { "graphs_legacy_dialogs_three_d_bar_xaxis_cases_zaxis_group_TOOLTIP", "定義立體長條圖：群組中個別觀察值的值" },
                  { "graphs_legacy_dialogs_three_d_bar_xaxis_cases_zaxis_group_KEY", KeyEvent.VK_3 },
                  { "graphs_legacy_dialogs_three_d_bar_xaxis_cases_zaxis_variables", "定義立體長條圖：各個變數的個別觀察值的值(3)" },
                  { "graphs_legacy_dialogs_three_d_bar_xaxis_cases_zaxis_variables_TOOLTIP", "定義立體長條圖：各個變數的個別觀察值的值" },
                  { "graphs_legacy_dialogs_three_d_bar_xaxis_cases_zaxis_variables_KEY", KeyEvent.VK_3 },
                  { "graphs_legacy_dialogs_line", "線形圖(L)..." },
                  { "graphs_legacy_dialogs_line_TOOLTIP", "線形圖" },
                  { "graphs_legacy_dialogs_line_KEY", KeyEvent.VK_L },
                  { "graphs_legacy_dialogs_area", "區域圖(A)..." },
                  { "graphs_legacy_dialogs_area_TOOLTIP", "區域圖" },
                  { "graphs_legacy_dialogs_area_KEY", KeyEvent.VK_A },
                  { "graphs_legacy_dialogs_pie", "圓餅圖(E)..." },
                  { "graphs_legacy_dialogs_pie_TOOLTIP", "圓餅圖" },
                  { "graphs_legacy_dialogs_pie_KEY", KeyEvent.VK_E },
                  { "graphs_legacy_dialogs_high_low", "股價圖(H)..." },
                  { "graphs_legacy_dialogs_high_low_TOOLTIP", "股價圖" },
                  { "graphs_legacy_dialogs_high_low_KEY", KeyEvent.VK_H },
                  { "analyze_qlty_cont__pareto", "柏拉圖(R)..." },
                  { "analyze_qlty_cont__pareto_TOOLTIP", "柏拉圖..." },
                  { "analyze_qlty_cont__pareto_KEY", KeyEvent.VK_R },
                  { "analyze_qlty_cont_process_capability", "處理程序能力圖表(S)..." },
                  { "analyze_qlty_cont_process_capability_TOOLTIP", "處理程序能力圖表..." },
                  { "analyze_qlty_cont_process_capability_KEY", KeyEvent.VK_S },
                  { "analyze_qlty_cont_control", "控制圖(T)..." },
                  { "analyze_qlty_cont_control_TOOLTIP", "控制圖" },
                  { "analyze_qlty_cont_control_KEY", KeyEvent.VK_T },
                  { "graphs_legacy_dialogs_boxplot", "箱型圖(X)..." },
                  { "graphs_legacy_dialogs_boxplot_TOOLTIP", "箱型圖" },
                  { "graphs_legacy_dialogs_boxplot_KEY", KeyEvent.VK_X },
                  { "graphs_legacy_dialogs_error_bar", "誤差長條圖(O)..." },
                  { "graphs_legacy_dialogs_error_bar_TOOLTIP", "誤差長條圖" },
                  { "graphs_legacy_dialogs_error_bar_KEY", KeyEvent.VK_O },
                  { "graphs_legacy_dialogs_popu_pyramid", "人口金字塔圖(Y)..." },
                  { "graphs_legacy_dialogs_popu_pyramid_TOOLTIP", "人口金字塔" },
                  { "graphs_legacy_dialogs_popu_pyramid_KEY", KeyEvent.VK_Y },
                  { "graphs_legacy_dialogs_scatter", "散點圖/點狀圖(S)..." },
                  { "graphs_legacy_dialogs_scatter_TOOLTIP", "散點圖/點形圖" },
                  { "graphs_legacy_dialogs_scatter_KEY", KeyEvent.VK_S },
                  { "graphs_legacy_dialogs_histogram", "直方圖(I)..." },
                  { "graphs_legacy_dialogs_histogram_TOOLTIP", "直方圖" },
                  { "graphs_legacy_dialogs_histogram_KEY", KeyEvent.VK_I },
                  { "analyze_desc_stat_p_p", "P-P 圖..." },
                  { "analyze_desc_stat_p_p_TOOLTIP", "P-P 圖..." },
                  { "analyze_desc_stat_p_p_KEY", KeyEvent.VK_P },
                  { "analyze_desc_stat_q_q", "Q-Q 圖..." },
                  { "analyze_desc_stat_q_q_TOOLTIP", "Q-Q 圖..." },
                  { "analyze_desc_stat_q_q_KEY", KeyEvent.VK_Q },
                  { "analyze_time_series_sequence", "序列圖(N)..." },
                  { "analyze_time_series_sequence_TOOLTIP", "序列圖..." },
                  { "analyze_time_series_sequence_KEY", KeyEvent.VK_N },
                  { "analyze_roc_curve", "ROC 曲線(V)..." },
                  { "analyze_roc_curve_TOOLTIP", "ROC 曲線" },
                  { "analyze_roc_curve_KEY", KeyEvent.VK_V },
                  { "analyze_simulation_gating_dialog", "模擬..." },
                  { "analyze_simulation_gating_dialog_TOOLTIP", "模擬" },
                  { "analyze_spatial_temporal", "空間及時間建模..." },
                  { "analyze_spatial_temporal_TOOLTIP", "空間及時間建模" },
                  { "analyze_stem_data_preparation", "空間建模(S)" },
                  { "analyze_stem_data_preparation_TOOLTIP", "空間建模" },
                  { "analyze_stem_data_preparation_KEY", KeyEvent.VK_S },
                  { "analyze_temporal_causal_modeling_model", "時間原因建模 (TCM)..." },
                  { "analyze_temporal_causal_modeling_model_TOOLTIP", "時間原因建模" },
                  { "analyze_temporal_causal_modeling_model_KEY", KeyEvent.VK_T },
                  { "analyze_time_series_exploration", "時間序列探索(S)..." },
                  { "analyze_time_series_exploration_TOOLTIP", "時間序列探索" },
                  { "analyze_time_series_exploration_KEY", KeyEvent.VK_S },
                  { "analyze_amos", "IBM SPSS Amos..." },
                  { "analyze_amos_TOOLTIP", "執行 IBM SPSS Amos 應用程式" },
                  { "analyze_amos_KEY", KeyEvent.VK_A },
                  { "analyze_power_analysys", "檢定力分析(W)" },
                  { "analyze_power_analysys_TOOLTIP", "檢定力分析" },
                  { "analyze_power_analysys_KEY", KeyEvent.VK_W },
                  { "analyze_power_analysys_compare_means", "平均值(M)" },
                  { "analyze_power_analysys_compare_means_TOOLTIP", "平均值" },
                  { "analyze_power_analysys_compare_means_KEY", KeyEvent.VK_M },
                  { "analyze_power_analysys_compare_proportions", "比例(P)" },
                  { "analyze_power_analysys_compare_proportions_TOOLTIP", "比例" },
                  { "analyze_power_analysys_compare_proportions_KEY", KeyEvent.VK_P },
                  { "analyze_power_analysys_corellations", "相關性(C)" },
                  { "analyze_power_analysys_corellations_TOOLTIP", "相關性" },
                  { "analyze_power_analysys_corellations_KEY", KeyEvent.VK_C },
                  { "analyze_power_analysys_univariate_regression", "迴歸(R)" },
                  { "analyze_power_analysys_univariate_regression_TOOLTIP", "迴歸" },
                  { "analyze_power_analysys_univariate_regression_KEY", KeyEvent.VK_R },
                  { "analyze_power_analysys_compare_means_one_way", "單因子變異數分析(A)" },
                  { "analyze_power_analysys_compare_means_one_way_TOOLTIP", "單因子變異數分析" },
                  { "analyze_power_analysys_compare_means_one_way_KEY", KeyEvent.VK_A },
                  { "analyze_power_analysys_compare_means_one_ttest", "單樣本 T 檢定(O)" },
                  { "analyze_power_analysys_compare_means_one_ttest_TOOLTIP", "單樣本 T 檢定" },
                  { "analyze_power_analysys_compare_means_one_ttest_KEY", KeyEvent.VK_O },
                  { "analyze_power_analysys_compare_means_paired_ttest", "成對樣本 T 檢定(P)" },
                  { "analyze_power_analysys_compare_means_paired_ttest_TOOLTIP", "成對樣本 T 檢定" },
                  { "analyze_power_analysys_compare_means_paired_ttest_KEY", KeyEvent.VK_P },
                  { "analyze_power_analysys_compare_means_independent_ttest", "獨立樣本 T 檢定(I)" },
                  { "analyze_power_analysys_compare_means_independent_ttest_TOOLTIP", "獨立樣本 T 檢定" },
                  { "analyze_power_analysys_compare_means_independent_ttest_KEY", KeyEvent.VK_I },
                  { "analyze_power_analysys_compare_proportions_related_binomial", "相關樣本二項式檢定(R)" },
                  { "analyze_power_analysys_compare_proportions_related_binomial_TOOLTIP", "相關樣本二項式檢定" },
                  { "analyze_power_analysys_compare_proportions_related_binomial_KEY", KeyEvent.VK_R },
                  { "analyze_power_analysys_compare_proportions_onesample_binomial", "單樣本二項式檢定(O)" },
                  { "analyze_power_analysys_compare_proportions_onesample_binomial_TOOLTIP", "單樣本二項式檢定" },
                  { "analyze_power_analysys_compare_proportions_onesample_binomial_KEY", KeyEvent.VK_O },
                  { "analyze_power_analysys_compare_proportions_independent_binomial", "獨立樣本二項式檢定(I)" },
                  { "analyze_power_analysys_compare_proportions_independent_binomial_TOOLTIP", "獨立樣本二項式檢定" },
                  { "analyze_power_analysys_compare_proportions_independent_binomial_KEY", KeyEvent.VK_I },
                  { "analyze_power_analysys_compare_proportions_pearson", "Pearson 積差(M)" },
                  { "analyze_power_analysys_compare_proportions_pearson_TOOLTIP", "Pearson 積差" },
                  { "analyze_power_analysys_compare_proportions_pearson_KEY", KeyEvent.VK_M },
                  { "analyze_power_analysys_compare_proportions_partial_pearson", "偏相關(P)" },
                  { "analyze_power_analysys_compare_proportions_partial_pearson_TOOLTIP", "偏相關" },
                  { "analyze_power_analysys_compare_proportions_partial_pearson_KEY", KeyEvent.VK_P },
                  { "analyze_power_analysys_correlations_spearman", "Spearman 等級" },
                  { "analyze_power_analysys_correlations_spearman_TOOLTIP", "Spearman 等級" },
                  { "analyze_power_analysys_correlations_spearman_KEY", KeyEvent.VK_S },
                  { "analyze_power_analysys_univariate_regression_linear", "單變量線性(U)" },
                  { "analyze_power_analysys_univariate_regression_linear_TOOLTIP", "單變量線性" },
                  { "analyze_power_analysys_univariate_regression_linear_KEY", KeyEvent.VK_U },
                  { "graphs_time_series", "時間序列(T)" },
                  { "graphs_time_series_TOOLTIP", "時間序列" },
                  { "graphs_time_series_KEY", KeyEvent.VK_T },
                  { "utilities_variables", "變數(V)..." },
                  { "utilities_variables_TOOLTIP", "變數" },
                  { "utilities_variables_KEY", KeyEvent.VK_V },
                  { "utilities_oms_control_panel", "OMS 控制台..." },
                  { "utilities_oms_control_panel_TOOLTIP", "OMS 控制台" },
                  { "utilities_oms_control_panel_KEY", KeyEvent.VK_O },
                  { "utilities_oms_identifiers", "OMS ID..." },
                  { "utilities_oms_identifiers_TOOLTIP", "OMS ID" },
                  { "utilities_oms_identifiers_KEY", KeyEvent.VK_I },
                  { "utilities_scoring_wizard", "評分精靈(W)..." },
                  { "utilities_scoring_wizard_TOOLTIP", "評分精靈" },
                  { "utilities_scoring_wizard_KEY", KeyEvent.VK_W },
                  { "utilities_merge_model_xml", "合併模型 XML..." },
                  { "utilities_merge_model_xml_TOOLTIP", "合併模型 XML" },
                  { "utilities_merge_model_xml_KEY", KeyEvent.VK_X },
                  { "utilities_data_file_comments", "資料檔註解(C)..." },
                  { "utilities_data_file_comments_TOOLTIP", "資料檔註解" },
                  { "utilities_data_file_comments_KEY", KeyEvent.VK_C },
                  { "utilities_define_variable_sets", "定義變數集(E)..." },
                  { "utilities_define_variable_sets_TOOLTIP", "定義變數集" },
                  { "utilities_define_variable_sets_KEY", KeyEvent.VK_E },
                  { "utilities_use_variable_sets", "使用變數集(U)..." },
                  { "utilities_use_variable_sets_TOOLTIP", "使用變數集" },
                  { "utilities_use_variable_sets_KEY", KeyEvent.VK_U },
                  { "utilities_show_all_variable", "顯示所有變數(A)" },
                  { "utilities_show_all_variable_TOOLTIP", "顯示所有變數" },
                  { "utilities_show_all_variable_KEY", KeyEvent.VK_A },
                  { "utilities_spellcheck", "拼字(S)..." },
                  { "utilities_spellcheck_TOOLTIP", "拼字檢查" },
                  { "utilities_spellcheck_KEY", KeyEvent.VK_S },
                  { "utilities_designate_window", "指定視窗(W)" },
                  { "utilities_designate_window_TOOLTIP", "指定視窗" },
                  { "utilities_designate_window_KEY", KeyEvent.VK_W },
                  { "utilities_run_script", "執行 Script..." },
                  { "utilities_run_script_TOOLTIP", "執行 Script" },
                  { "utilities_run_script_KEY", KeyEvent.VK_R },
                  { "utilities_create_edit_script", "建立/編輯自動 Script..." },
                  { "utilities_create_edit_script_TOOLTIP", "建立/編輯自動 Script" },
                  { "utilities_create_edit_script_KEY", KeyEvent.VK_C },
                  { "utilities_associate_autoscript", "將自動 Script 關聯(A)..." },
                  { "utilities_associate_autoscript_TOOLTIP", "將自動 Script 關聯" },
                  { "utilities_associate_autoscript_KEY", KeyEvent.VK_A },
                  { "utilities_production_mode_console", "生產設備(P)..." },
                  { "utilities_production_mode_console_TOOLTIP", "生產設備" },
                  { "utilities_production_mode_console_KEY", KeyEvent.VK_P },
                  { "utilities_map_wizard", "地圖轉換公用程式(M)..." },
                  { "utilities_map_wizard_TOOLTIP", "地圖轉換公用程式" },
                  { "utilities_map_wizard_KEY", KeyEvent.VK_M },
                  { "utilities_custom_dialogs", "自訂對話框(D)" },
                  { "utilities_custom_dialogs_TOOLTIP", "自訂對話框" },
                  { "utilities_custom_dialogs_KEY", KeyEvent.VK_D },
                  { "extension_utilities", "公用程式(T)" },
                  { "extension_utilities_TOOLTIP", "延伸公用程式" },
                  { "extension_utilities_KEY", KeyEvent.VK_T },
                  { "utilities_ui_builder", "自訂對話框建置器（相容模式）(B)..." },
                  { "utilities_ui_builder_TOOLTIP", "建置自訂使用者介面" },
                  { "utilities_ui_builder_KEY", KeyEvent.VK_B },
                  { "utilities_install_dialog", "安裝自訂對話框（相容模式）(D)..." },
                  { "utilities_install_dialog_TOOLTIP", "從 SPD 檔案安裝自訂對話框" },
                  { "utilities_install_dialog_KEY", KeyEvent.VK_D },
                  { "utilities_ui_builder_enhanced", "延伸的自訂對話框建置器(U)" },
                  { "utilities_ui_builder_enhanced_TOOLTIP", "延伸的自訂對話框建置器" },
                  { "utilities_ui_builder_enhanced_KEY", KeyEvent.VK_U },
                  { "utilities_extension_bundle", "延伸組合(B)" },
                  { "utilities_extension_bundle_TOOLTIP", "延伸組合" },
                  { "utilities_extension_bundle_KEY", KeyEvent.VK_B },
                  { "utilities_manage_extension_bundle", "延伸中心(H)..." },
                  { "utilities_manage_extension_bundle_TOOLTIP", "延伸中心..." },
                  { "utilities_manage_extension_bundle_KEY", KeyEvent.VK_H },
                  { "utilities_install_extension_bundle", "安裝本端延伸組合(I)..." },
                  { "utilities_install_extension_bundle_TOOLTIP", "安裝本端延伸組合" },
                  { "utilities_install_extension_bundle_KEY", KeyEvent.VK_I },
                  { "utilities_create_extension_bundle", "建立延伸組合(C)..." },
                  { "utilities_create_extension_bundle_TOOLTIP", "建立延伸組合" },
                  { "utilities_create_extension_bundle_KEY", KeyEvent.VK_C },
                  { "utilities_view_extension_bundles_dialog1", "檢視已安裝的延伸組合(V)..." },
                  { "utilities_view_extension_bundles_dialog1_TOOLTIP", "檢視已安裝的延伸組合" },
                  { "utilities_view_extension_bundles_dialog1_KEY", KeyEvent.VK_V },
                  { "utilities_edit_extension_bundles_dialog", "編輯延伸組合(E)..." },
                  { "utilities_edit_extension_bundles_dialog_TOOLTIP", "編輯延伸組合" },
                  { "utilities_edit_extension_bundles_dialog_KEY", KeyEvent.VK_E },
                  { "utilities_install_extension_bundle_from_internet", "下載並安裝延伸組合(L)..." },
                  { "utilities_install_extension_bundle_from_internet_TOOLTIP", "下載並安裝延伸組合" },
                  { "utilities_install_extension_bundle_from_internet_KEY", KeyEvent.VK_L },
                  { "addon_applications", "應用程式(A)" },
                  { "addon_applications_TOOLTIP", "應用程式" },
                  { "addon_applications_KEY", KeyEvent.VK_A },
                  { "addon_amons", "IBM SPSS Amos" },
                  { "addon_amons_TOOLTIP", "IBM SPSS Amos" },
                  { "addon_amons_KEY", KeyEvent.VK_SPACE },
                  { "addon_answertree", "AnswerTree" },
                  { "addon_answertree_TOOLTIP", "AnswerTree" },
                  { "addon_answertree_KEY", KeyEvent.VK_SPACE },
                  { "addon_clementime", "SPSS Modeler" },
                  { "addon_clementime_TOOLTIP", "SPSS Modeler" },
                  { "addon_clementime_KEY", KeyEvent.VK_SPACE },
                  { "addon_decisiontime", "DecisionTime" },
                  { "addon_decisiontime_TOOLTIP", "DecisionTime" },
                  { "addon_decisiontime_KEY", KeyEvent.VK_SPACE },
                  { "addon_sample_power", "樣本檢定力(0)" },
                  { "addon_sample_power_TOOLTIP", "樣本檢定力" },
                  { "addon_sample_power_KEY", KeyEvent.VK_0 },
                  { "addon_dataentry", "SPSS Statistics 資料輸入(0)" },
                  { "addon_dataentry_TOOLTIP", "SPSS Statistics 資料輸入" },
                  { "addon_dataentry_KEY", KeyEvent.VK_0 },
                  { "addon_spss_server", "SPSS Statistics 伺服器(0)" },
                  { "addon_spss_server_TOOLTIP", "SPSS Statistics 伺服器" },
                  { "addon_spss_server_KEY", KeyEvent.VK_0 },
                  { "addon_webapp", "WebApp" },
                  { "addon_webapp_TOOLTIP", "WebApp" },
                  { "addon_webapp_KEY", KeyEvent.VK_SPACE },
                  { "addon_visualization", "視覺化工具箱" },
                  { "addon_visualization_TOOLTIP", "視覺化工具箱" },
                  { "addon_visualization_KEY", KeyEvent.VK_SPACE },
                  { "addon_text_analysis", "SPSS Text Analysis for Surveys(0)" },
                  { "addon_text_analysis_TOOLTIP", "SPSS Text Analysis for Surveys" },
                  { "addon_text_analysis_KEY", KeyEvent.VK_0 },
                  { "addon_interview", "mrInterview" },
                  { "addon_interview_TOOLTIP", "mrInterview" },
                  { "addon_interview_KEY", KeyEvent.VK_SPACE },
                  { "addon_parer_scan", "mrPaper/mrScan" },
                  { "addon_parer_scan_TOOLTIP", "mrPaper/mrScan" },
                  { "addon_parer_scan_KEY", KeyEvent.VK_SPACE },
                  { "addon_translate", "mrTranslate" },
                  { "addon_translate_TOOLTIP", "mrTranslate" },
                  { "addon_translate_KEY", KeyEvent.VK_SPACE },
                  { "addon_tabes", "mrTables" },
                  { "addon_tabes_TOOLTIP", "mrTables" },
                  { "addon_tabes_KEY", KeyEvent.VK_SPACE },
                  { "addon_studio", "mrStudio" },
                  { "addon_studio_TOOLTIP", "mrStudio" },
                  { "addon_studio_KEY", KeyEvent.VK_SPACE },
                  { "addon_services", "服務(S)" },
                  { "addon_services_TOOLTIP", "服務" },
                  { "addon_services_KEY", KeyEvent.VK_S },
                  { "addon_consulting", "諮詢(0)" },
                  { "addon_consulting_TOOLTIP", "諮詢" },
                  { "addon_consulting_KEY", KeyEvent.VK_0 },
                  { "addon_training", "訓練(0)" },
                  { "addon_training_TOOLTIP", "訓練" },
                  { "addon_training_KEY", KeyEvent.VK_0 },
                  { "addon_prog_extension", "Programmability Extension" },
                  { "addon_prog_extension_TOOLTIP", "Programmability Extension" },
                  { "addon_prog_extension_KEY", KeyEvent.VK_P },
                  { "addon_stat_guides", "統計量手冊(T)" },
                  { "addon_stat_guides_TOOLTIP", "統計量手冊" },
                  { "addon_stat_guides_KEY", KeyEvent.VK_T },
                  { "window_split", "分割(S)" },
                  { "window_split_TOOLTIP", "分割" },
                  { "window_remove", "移除分割" },
                  { "window_split_KEY", KeyEvent.VK_S },
                  { "window_min_all", "所有視窗縮至最小(M)" },
                  { "window_min_all_TOOLTIP", "將所有開啟的視窗縮至最小" },
                  { "window_min_all_KEY", KeyEvent.VK_M },
                  { "window_document", "文件" },
                  { "more_documents", "其他視窗(W)..." },
                  { "more_documents_KEY", KeyEvent.VK_W },
                  { "more_documents_TOOLTIP", "檢視所有開啟的文件" },
                  { "window_reset_dialog_loc_and_size", "重設對話框大小和位置(D)" },
                  { "window_reset_dialog_loc_and_size_TOOLTIP", "重設對話框大小和位置為預設值" },
                  { "window_reset_dialog_loc_and_size_KEY", KeyEvent.VK_D },
                  { "window_reset_dialog_loc_and_size_query", "這將重設所有對話框的畫面大小和位置" },
                  { "window_reset_dialog_loc_and_size_title", "重設對話框大小和位置" },
                  { "window_output_close_items", "關閉輸出項目(C)" },
                  { "window_output_close_items_KEY", KeyEvent.VK_C },
                  { "help_technical", "技術支援(S)" },
                  { "help_technical_TOOLTIP", "技術支援" },
                  { "help_technical_KEY", KeyEvent.VK_S },
                  { "help_topics", "主題(P)" },
                  { "help_topics_TOOLTIP", "語法說明" },
                  { "help_topics_KEY", KeyEvent.VK_P },
                  { "help_case_studies", "案例研究(I)" },
                  { "help_case_studies_TOOLTIP", "案例研究" },
                  { "help_case_studies_KEY", KeyEvent.VK_I },
                  { "help_tutorial", "指導教學(L)" },
                  { "help_tutorial_TOOLTIP", "指導教學" },
                  { "help_tutorial_KEY", KeyEvent.VK_L },
                  { "help_spss_support", "SPSS 支援中心(U)" },
                  { "help_spss_support_TOOLTIP", "SPSS 支援中心" },
                  { "help_spss_support_KEY", KeyEvent.VK_U },
                  { "help_spss_forums", "SPSS 論壇(F)" },
                  { "help_spss_forums_TOOLTIP", "SPSS 論壇" },
                  { "help_spss_forums_KEY", KeyEvent.VK_F },
                  { "help_docs_in_pdf_format", "PDF 格式的說明文件" },
                  { "help_docs_in_pdf_format_TOOLTIP", "PDF 格式的說明文件" },
                  { "help_docs_in_pdf_format_KEY", KeyEvent.VK_D },
                  { "help_command_syntax_ref", "指令語法參考(S)" },
                  { "help_command_syntax_ref_TOOLTIP", "指令語法參考" },
                  { "help_command_syntax_ref_KEY", KeyEvent.VK_S },
                  { "help_compatibility_report_tool", "相容性報告工具(R)" },
                  { "help_compatibility_report_tool_TOOLTIP", "相容性報告工具" },
                  { "help_compatibility_report_tool_KEY", KeyEvent.VK_R },
                  { "help_manually_check_update", "檢查更新(U)" },
                  { "help_manually_check_update_TOOLTIP", "檢查更新" },
                  { "help_manually_check_update_KEY", KeyEvent.VK_U },
                  { "help_about", "關於(A)..." },
                  { "help_about_TOOLTIP", "關於..." },
                  { "help_about_KEY", KeyEvent.VK_A },
                  { "help_diagnose", "診斷工具(O)..." },
                  { "help_diagnose_TOOLTIP", "診斷工具..." },
                  { "help_diagnose_KEY", KeyEvent.VK_O },
                  { "help_spss_pred_community", "IBM SPSS Statistics Community" },
                  { "help_spss_pred_community_TOOLTIP", "IBM SPSS Statistics Community" },
                  { "help_spss_pred_community_KEY", KeyEvent.VK_C },
                  { "help_give_feedback", "提供意見(G)" },
                  { "help_give_feedback_TOOLTIP", "提供意見" },
                  { "help_give_feedback_KEY", KeyEvent.VK_G },
                  { "help_report_issue", "報告問題(I)" },
                  { "help_report_issue_TOOLTIP", "報告問題" },
                  { "help_report_issue_KEY", KeyEvent.VK_I },
                  { "help_about_smartreader", "關於(A)..." },
                  { "help_about_smartreader_TOOLTIP", "關於..." },
                  { "help_about_smartreader_KEY", KeyEvent.VK_A },
                  { "help_license_authorization", "授權精靈(L)" },
                  { "help_license_authorization_TOOLTIP", "授權精靈" },
                  { "help_license_authorization_KEY", KeyEvent.VK_L },
                  { "help_register_product", "產品註冊(E)" },
                  { "help_register_product_TOOLTIP", "產品註冊" },
                  { "help_register_product_KEY", KeyEvent.VK_E },
                  { "help_check_updates", "檢查更新(U)" },
                  { "help_check_updates_TOOLTIP", "檢查更新" },
                  { "help_check_updates_KEY", KeyEvent.VK_U },
                  { "help_dev_central", "SPSS 社群(N)" },
                  { "help_dev_central_TOOLTIP", "SPSS 社群" },
                  { "help_dev_central_KEY", KeyEvent.VK_N },
                  { "help_programmability", "程式設計(R)" },
                  { "help_programmability_TOOLTIP", "程式設計" },
                  { "help_programmability_KEY", KeyEvent.VK_R },
                  { "help_prog_python", "Python" },
                  { "help_prog_python_TOOLTIP", "Python" },
                  { "help_prog_python_KEY", KeyEvent.VK_P },
                  { "help_prog_r", "R 外掛程式" },
                  { "help_prog_r_TOOLTIP", "R 外掛程式" },
                  { "help_prog_r_KEY", KeyEvent.VK_R },
                  { "help_prog_vbnet", "VB.Net 外掛程式" },
                  { "help_prog_vbnet_TOOLTIP", "VB.Net 外掛程式" },
                  { "help_prog_vbnet_KEY", KeyEvent.VK_V },
                  { "help_prog_java", "Java 外掛程式" },
                  { "help_prog_java_TOOLTIP", "Java 外掛程式" },
                  { "help_prog_java_KEY", KeyEvent.VK_J },
                  { "run_all", "全部(A)" },
                  { "run_all_TOOLTIP", "全部" },
                  { "run_all_KEY", KeyEvent.VK_A },
                  { "run_selection", "選擇(S)" },
                  { "run_selection_TOOLTIP", "執行選取範圍" },
                  { "run_selection_KEY", KeyEvent.VK_S },
                  { "run_selection_SHORTCUT",KeyStroke.getKeyStroke(KeyEvent.VK_R,Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
                  { "run_to_end", "到結束(T)" },
                  { "run_to_end_TOOLTIP", "到結束" },
                  { "run_to_end_KEY", KeyEvent.VK_T },
                  { "run_step", "逐步執行(P)" },
                  { "run_step_TOOLTIP", "逐步執行功能表" },
                  { "run_step_KEY", KeyEvent.VK_P },
                  { "run_step_from_start", "從開端(R)" },
                  { "run_step_from_start_TOOLTIP", "從開端逐步執行" },
                  { "run_step_from_start_KEY", KeyEvent.VK_R },
                  { "run_step_from_current", "從目前(O)" },
                  { "run_step_from_current_TOOLTIP", "從目前逐步執行" },
                  { "run_step_from_current_KEY", KeyEvent.VK_O },
                  { "run_continue", "繼續(U)" },
                  { "run_continue_TOOLTIP", "連續語法執行" },
                  { "run_continue_KEY", KeyEvent.VK_U },
                  { "run_continue_SHORTCUT",KeyStroke.getKeyStroke(KeyEvent.VK_F3,Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
                  { "run_active_dataset", "作用中資料集(D)" },
                  { "run_active_dataset_TOOLTIP", "作用中資料集" },
                  { "run_active_dataset_KEY", KeyEvent.VK_D },
                  { "syntax_auto_complete", "自動完成(A)" },
                  { "syntax_auto_complete_TOOLTIP", "自動完成" },
                  { "syntax_auto_complete_KEY", KeyEvent.VK_A },
                  { "syntax_color_coding", "顏色編碼(C)" },
                  { "syntax_color_coding_TOOLTIP", "顏色編碼" },
                  { "syntax_color_coding_KEY", KeyEvent.VK_C },
                  { "syntax_validation", "驗證(V)" },
                  { "syntax_validation_TOOLTIP", "驗證" },
                  { "syntax_validation_KEY", KeyEvent.VK_V },
                  { "syntax_comment_selection", "切換註解選取(M)" },
                  { "syntax_comment_selection_TOOLTIP", "切換註解選取" },
                  { "syntax_comment_selection_KEY", KeyEvent.VK_M },
                  { "syntax_toggle_breakpoint", "切換岔斷點(B)" },
                  { "syntax_toggle_breakpoint_TOOLTIP", "切換岔斷點" },
                  { "syntax_toggle_breakpoint_KEY", KeyEvent.VK_B },
                  { "syntax_insert_breakpoint", "插入岔斷點" },
                  { "syntax_remove_breakpoint", "移除岔斷點" },
                  { "syntax_clear_all_breakpoints", "清除所有岔斷點(R)" },
                  { "syntax_clear_all_breakpoints_TOOLTIP", "清除所有岔斷點" },
                  { "syntax_clear_all_breakpoints_KEY", KeyEvent.VK_R },
                  { "syntax_honor_breakpoints", "允許使用岔斷點(H)" },
                  { "syntax_honor_breakpoints_TOOLTIP", "允許使用岔斷點" },
                  { "syntax_honor_breakpoints_KEY", KeyEvent.VK_H },
                  { "syntax_previous_bookmark", "前一個書籤(P)" },
                  { "syntax_previous_bookmark_TOOLTIP", "前一個書籤" },
                  { "syntax_previous_bookmark_KEY", KeyEvent.VK_P },
                  { "syntax_next_bookmark", "下一個書籤(N)" },
                  { "syntax_next_bookmark_TOOLTIP", "下一個書籤" },
                  { "syntax_next_bookmark_KEY", KeyEvent.VK_N },
                  { "syntax_goto_bookmark", "移至書籤(G)" },
                  { "syntax_goto_bookmark_TOOLTIP", "移至書籤" },
                  { "syntax_goto_bookmark_KEY", KeyEvent.VK_G },
                  { "syntax_goto_nobookmarks", "無書籤集" },
                  { "syntax_clear_all_bookmarks_question", "確定要清除檔案中的所有書籤嗎？" },
                  { "syntax_clear_all_breakpoints_question", "確定要清除檔案中的所有岔斷點嗎？" },
                  { "syntax_question_title", "語法編輯器" },
                  { "syntax_insert_bookmark", "切換書籤(O)" },
                  { "syntax_insert_bookmark_TOOLTIP", "切換書籤" },
                  { "syntax_insert_bookmark_KEY", KeyEvent.VK_O },
                  { "syntax_remove_bookmark", "移除書籤(O)" },
                  { "syntax_remove_bookmark_TOOLTIP", "移除書籤" },
                  { "syntax_remove_bookmark_KEY", KeyEvent.VK_O },
                  { "syntax_rename_bookmark", "重新命名書籤(E)" },
                  { "syntax_rename_bookmark_TOOLTIP", "重新命名書籤" },
                  { "syntax_rename_bookmark_KEY", KeyEvent.VK_E },
                  { "syntax_clear_bookmark", "清除所有書籤(L)" },
                  { "syntax_clear_bookmark_TOOLTIP", "清除所有書籤" },
                  { "syntax_clear_bookmark_KEY", KeyEvent.VK_L },
                  { "syntax_indent_syntax", "縮排語法(I)" },
                  { "syntax_indent_syntax_TOOLTIP", "縮排語法" },
                  { "syntax_indent_syntax_KEY", KeyEvent.VK_I },
                  { "syntax_line_operations", "行作業(L)" },
                  { "syntax_line_operations_TOOLTIP", "行作業" },
                  { "syntax_line_operations_KEY", KeyEvent.VK_L },
                  { "syntax_trim_spaces", "修整空間(T)" },
                  { "syntax_trim_spaces_TOOLTIP", "修整空間" },
                  { "syntax_trim_spaces_KEY", KeyEvent.VK_T },
                  { "syntax_column_editing", "直欄編輯(U)"       },
                  { "syntax_column_editing_TOOLTIP", "直欄編輯" },
                  { "syntax_column_editing_KEY", KeyEvent.VK_U },
                  { "syntax_move_lines", "移動行(V)" },
                  { "syntax_move_lines_TOOLTIP", "移動行" },
                  { "syntax_move_lines_KEY", KeyEvent.VK_V },
                  { "syntax_auto_indent", "自動縮排(U)" },
                  { "syntax_auto_indent_TOOLTIP", "自動縮排語法" },
                  { "syntax_auto_indent_KEY", KeyEvent.VK_U },
                  { "syntax_auto_indent_SHORTCUT",KeyStroke.getKeyStroke(KeyEvent.VK_I,Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
                  { "syntax_indent", "縮排(I)" },
                  { "syntax_indent_TOOLTIP", "縮排語法" },
                  { "syntax_indent_KEY", KeyEvent.VK_I },
                  { "syntax_indent_SHORTCUT",KeyStroke.getKeyStroke(KeyEvent.VK_TAB, InputEvent.BUTTON1_MASK)},
                  { "syntax_outdent", "凸排(O)" },
                  { "syntax_outdent_TOOLTIP", "凸排語法" },
                  { "syntax_outdent_KEY", KeyEvent.VK_O },
                  { "syntax_outdent_SHORTCUT",KeyStroke.getKeyStroke(KeyEvent.VK_TAB, InputEvent.SHIFT_MASK)},
                  { "syntax_validation_errors", "驗證錯誤(V)" },
                  { "syntax_validation_errors_TOOLTIP", "驗證錯誤" },
                  { "syntax_validation_errors_KEY", KeyEvent.VK_V },
                  { "syntax_next_error", "下一個錯誤(N)" },
                  { "syntax_next_error_TOOLTIP", "移至語法中的下一個錯誤" },
                  { "syntax_next_error_KEY", KeyEvent.VK_N },
                  { "syntax_previous_error", "前一個錯誤(P)" },
                  { "syntax_previous_error_TOOLTIP", "移至語法中的前一個錯誤" },
                  { "syntax_previous_error_KEY", KeyEvent.VK_P },
                  { "insert_page_break", "分頁(P)" },
                  { "insert_page_break_TOOLTIP", "分頁" },
                  { "insert_page_break_KEY", KeyEvent.VK_P },
                  { "insert_clear_page_break", "清除分頁(R)" },
                  { "insert_clear_page_break_TOOLTIP", "清除分頁" },
                  { "insert_clear_page_break_KEY", KeyEvent.VK_R },
                  { "insert_new_heading", "新建標題(N)" },
                  { "insert_new_heading_TOOLTIP", "插入標題" },
                  { "insert_new_heading_KEY", KeyEvent.VK_N },
                  { "insert_new_title", "新建標題(T)" },
                  { "insert_new_title_TOOLTIP", "新建標題" },
                  { "insert_new_title_KEY", KeyEvent.VK_T },
                  { "insert_new_page_title", "新建頁面標題(A)" },
                  { "insert_new_page_title_TOOLTIP", "新建頁面標題" },
                  { "insert_new_page_title_KEY", KeyEvent.VK_A },
                  { "insert_new_text", "新建文字(X)" },
                  { "insert_new_text_TOOLTIP", "新建文字" },
                  { "insert_new_text_KEY", KeyEvent.VK_X },
                  { "insert_text_file", "文字檔(F)..." },
                  { "insert_text_file_TOOLTIP", "文字檔..." },
                  { "insert_text_file_KEY", KeyEvent.VK_F },
                  { "insert_image_file", "影像(M)..." },
                  { "insert_image_file_TOOLTIP", "影像來源檔案..." },
                  { "insert_image_file_KEY", KeyEvent.VK_M },
                  { "format_align_left", "靠左對齊(L)" },
                  { "format_align_left_TOOLTIP", "靠左對齊" },
                  { "format_align_left_KEY", KeyEvent.VK_L },
                  {
                                  "format_align_left_SHORTCUT",
                                  KeyStroke
                                                  .getKeyStroke(KeyEvent.VK_OPEN_BRACKET, Toolkit.getDefaultToolkit()
                                                                  .getMenuShortcutKeyMask()) },
                  { "format_center", "置中(E)" },
                  { "format_center_TOOLTIP", "置中" },
                  { "format_center_KEY", KeyEvent.VK_E },
                  {
                                  "format_center_SHORTCUT",
                                  KeyStroke
                                                  .getKeyStroke(KeyEvent.VK_E, Toolkit.getDefaultToolkit()
                                                                  .getMenuShortcutKeyMask()) },
                  { "format_align_right", "靠右對齊(R)" },
                  { "format_align_right_TOOLTIP", "靠右對齊" },
                  { "format_align_right_KEY", KeyEvent.VK_R },
                  {
                                  "format_align_right_SHORTCUT",
                                  KeyStroke
                                                  .getKeyStroke(KeyEvent.VK_CLOSE_BRACKET, Toolkit
                                                                  .getDefaultToolkit().getMenuShortcutKeyMask()) },
                  { "dialog_recall", "對話框恢復(D)" },
                  { "dialog_recall_TOOLTIP", "恢復最近使用的對話框" },
                  { "dialog_recall_KEY", KeyEvent.VK_D },
                  { "mult_corres_analysis", "(TBD)" },
                  { "cat_principle_components", "(TBD)" },
                  { "nonlinear_canon_corr", "(TBD)" },
                  { "exact_tests", "(TBD)" },
                  { "go_to_data", "移至資料(G)" },
                  { "go_to_data_TOOLTIP", "移至資料" },
                  { "go_to_data_KEY", KeyEvent.VK_G },
                  { "context_data_cut", "剪下(T)" },
                  { "context_data_cut_TOOLTIP", "剪下" },
                  { "context_data_cut_KEY", KeyEvent.VK_T },
                  { "context_data_copy", "複製(C)" },
                  { "context_data_copy_TOOLTIP", "複製(C)" },
                  { "context_data_copy_KEY", KeyEvent.VK_C },
                  { "context_data_paste", "貼上(P)" },
                  { "context_data_paste_TOOLTIP", "貼上" },
                  { "context_data_paste_KEY", KeyEvent.VK_P },
                  { "context_data_edit_varname", "編輯變數名稱(M)" },
                  { "context_data_edit_varname_TOOLTIP", "編輯變數名稱" },
                  { "context_data_edit_varname_KEY", KeyEvent.VK_M },
                  { "context_data_paste_spec", "同時貼上變數名稱(A)" },
                  { "context_data_paste_spec_TOOLTIP", "同時貼上變數名稱" },
                  { "context_data_paste_spec_KEY", KeyEvent.VK_A },
                  { "context_data_clear", "清除(E)" },
                  { "context_data_clear_TOOLTIP", "清除" },
                  { "context_data_clear_KEY", KeyEvent.VK_E },
                  { "context_data_hide", "隱藏(H)" },
                  { "context_data_hide_TOOLTIP", "隱藏" },
                  { "context_data_hide_KEY", KeyEvent.VK_H },
                  { "context_data_unhide", "取消隱藏(U)" },
                  { "context_data_unhide_TOOLTIP", "取消隱藏" },
                  { "context_data_unhide_KEY", KeyEvent.VK_U },
                  { "context_grid_font", "格線字型(F)" },
                  { "context_grid_font_TOOLTIP", "格線字型" },
                  { "context_grid_font_KEY", KeyEvent.VK_F },
                  { "context_var_info", "變數資訊(V)..." },
                  { "context_var_info_TOOLTIP", "變數資訊" },
                  { "context_var_info_KEY", KeyEvent.VK_V },
                  { "context_sort_ascend", "遞增排序(A)" },
                  { "context_sort_ascend_TOOLTIP", "遞增排序" },
                  { "context_sort_ascend_KEY", KeyEvent.VK_A },
                  { "context_sort_descend", "遞減排序(D)" },
                  { "context_sort_descend_TOOLTIP", "遞減排序" },
                  { "context_sort_descend_KEY", KeyEvent.VK_D },
                  { "context_copy_with_variable_name", "同時複製變數名稱(N)" },
                  { "context_copy_with_variable_name_TOOLTIP", "同時複製變數名稱" },
                  { "context_copy_with_variable_name_KEY", KeyEvent.VK_N },
                  { "context_copy_with_variable_label", "同時複製變數標籤(L)" },
                  { "context_copy_with_variable_label_TOOLTIP", "同時複製變數標籤" },
                  { "context_copy_with_variable_label_KEY", KeyEvent.VK_L },
                  { "context_data_descriptives", "敘述統計(D)" },
                  { "context_data_descriptives_TOOLTIP", "執行敘述統計" },
                  { "context_data_descriptives_KEY", KeyEvent.VK_D },
                  { "context_output_whatisthis", "這是什麼？" },
                  { "context_output_whatisthis_KEY", 0 },
                  { "context_output_cut", "剪下" },
                  { "context_output_cut_KEY", 0 },
                  { "context_output_copy", "複製" },
                  { "context_output_copy_KEY", 0 },
                  { "context_output_copy_special", "選擇性複製..." },
                  { "context_output_copy_special_KEY", 0 },
                  { "context_output_paster_after", "貼上之後" },
                  { "context_output_paster_after_KEY", 0 },
                  { "context_output_create_autoscript", "建立/編輯自動 Script..." },
                  { "context_output_create_autoscript_KEY", 0 },
                  { "context_output_export", "匯出..." },
                  { "context_output_export_KEY", 0 },
                  { "context_output_modify", "樣式輸出(F)..." },
                  { "context_output_modify_KEY", KeyEvent.VK_F },
                  { "context_output_copy_as", "複製為" },
                  { "context_output_copy_as_KEY", 0 },
                  { "context_output_copy_as_native", "SPSS Statistics 原生" },
                  { "context_output_copy_as_native_KEY", 0 },
                  { "context_output_copy_as_text", "純文字" },
                  { "context_output_copy_as_text_KEY", 0 },
                  { "context_output_copy_as_rtf", "RTF" },
                  { "context_output_copy_as_rtf_KEY", 0 },
                  { "context_output_copy_as_image", "影像" },
                  { "context_output_copy_as_image_KEY", 0 },
                  { "context_output_copy_as_biff", "Excel 工作表 (BIFF)" },
                  { "context_output_copy_as_biff_KEY", 0 },
                  { "context_output_copy_as_emf", "EMF" },
                  { "context_output_copy_as_emf_KEY", 0 },
                  { "context_output_copy_as_mgo", "Microsoft Office 圖形物件" },
                  { "context_output_copy_as_mgo_KEY", 0 },
                  { "context_output_select_last_output", "選取前次輸出" },
                  { "context_output_select_last_output_KEY", 0 },
                  { "context_output_designate_window", "指定視窗" },
                  { "context_output_designate_window_KEY", 0 },
                  { "context_output_copy_oms_command", "複製 OMS 指令 ID" },
                  { "context_output_copy_oms_command_KEY", 0 },
                  { "context_output_copy_oms_table", "複製 OMS 表格子類型" },
                  { "context_output_copy_oms_table_KEY", 0 },
                  { "context_output_copy_oms_label", "複製 OMS 標籤" },
                  { "context_output_copy_oms_label_KEY", 0 },
                  { "context_output_promote", "升級" },
                  { "context_output_promote_KEY", 0 },
                  { "context_output_demote", "降級" },
                  { "context_output_demote_KEY", 0 },
                  { "context_output_section", "瀏覽列(N)" },
                  { "context_output_section_KEY", KeyEvent.VK_N },
                  { "context_output_filter_table", "依列顯示表格(R)" },
                  { "context_output_filter_table_KEY", KeyEvent.VK_R },
                  { "context_set_rows_display", "設定要顯示的列(S)..." },
                  { "context_set_rows_display_KEY", KeyEvent.VK_S },
                  { "context_output_first", "第一列(F)" },
                  { "context_output_first_KEY", KeyEvent.VK_F },
                  { "context_output_previous", "前一列(R)" },
                  { "context_output_previous_KEY", KeyEvent.VK_R },
                  { "context_output_next", "下一列(N)" },
                  { "context_output_next_KEY", KeyEvent.VK_N },
                  { "context_output_last", "最後一列(L)" },
                  { "context_output_last_KEY", KeyEvent.VK_L },
                  { "ViewerItemTypeChart",  "圖表" },
                  { "ViewerItemTypePivotTable",  "樞紐表" },
                  { "ViewerItemTypeTextt",  "RTF 文件" },
                  { "ViewerItemTypeIGraph",  "互動式圖形" },
                  { "ViewerItemTypeIMap",  "互動式地圖" },
                  { "ViewerItemTypeTree",  "樹狀結構" },
                  { "IDS_ITEM_TIP_TEXT",  "<HTML><DIV align=center>連按兩下來<BR>啟動</DIV></HTML>" },
                  { "IDS_BANK_TEXT",  "空白" },
                  { "IDS_EMPTY_TEXT",  "空" },
                  { "IDS_AND_TEXT",  "和" },
                  { "IDS_FOOTNOTE_TEXT",  "註腳" },
                  { "IDS_COMMA_TEXT",  "逗點" },
                  { "IDS_TABLE_TEXT",  "表格" },
                  { "IDS_HEADER_COUNTS_TEXT",  "%d 層欄標頭和 %d 層列標頭" },
                  { "IDS_TABLE_COUNTS_TEXT",  "具有 %d 欄和 %d 列的表格" },
                  { "syntax_help", "語法說明(P)" },
                  { "syntax_help_TOOLTIP", "語法說明" },
                  { "syntax_help_KEY", KeyEvent.VK_P },
                  { "separator", "分隔字元" },
                  { "ERR_ACTION_CREATE_ERROR", "建立使用者動作時發生錯誤" },
                  { "IDS_CACHE_NOW", "立即快取" },
                  { "define_command_action", "定義指令(D)..." },
                  { "define_command_action_TOOLTIP", "定義指令..." },
                  { "define_command_action_KEY", KeyEvent.VK_D },
                  { "IDS_SPSS_DATA_EDITOR", "%1$s資料編輯器" },
                  { "IDS_SPSS_OUTPUT_VIEWER", "%1$s檢視器" },
                  { "IDS_SPSS_SYNTAX_VIEWER", "%1$s語法編輯器" },     
                  { "IDS_SMARTREADER_LOCKED_VIEWER", "[已鎖定]" },      
                  { "IDS_DEFAULT_UI_FONT_FACE", "SansSerif" },
                  { "ERR_DATA_SAVE_QUERY", "要將變更儲存至下列資料集嗎？\n\n資料集名稱：%1$s\n檔名：%2$s"},       
                  { "IDS_NO_VARIABLE", "????" },      
                  { "ERR_NOSTOP_SEARCH_ERROR", "搜尋無法中斷" },
                  { "ERR_NOT_SEARCHABLE_ERROR", "您選取的區域無法搜尋" },
                  { "IDS_VARS_IN_USE", "顯示：%1$d 個變數（共有 %2$d 個）" },
                  { "ERR_CANT_ADD_NEW_VAR", "您必須先選取 NEWVARIABLES 集，才能將新變數新增至資料集。要將 NEWVARIABLES 集新增至所選取集的清單嗎？" },
                  { "ERR_CLIPBOARD_STRING_OVERFLOW_MSG", "剪貼簿文字對於現行伺服器語言環境來說太長" },      
                  { "ERR_CLIPBOARD_STRING_UNMAPPABLE_MSG", "在現行伺服器語言環境中無法對映剪貼簿文字" },     
                  { "ERR_PENDING_TRANSFORMATIONS", "轉換擱置時，不能進行資料變更。要立即執行轉換嗎？"},      
                  { "ERR_DATA_FREE_CLIENT_MSG", "<html><center>資料已順利載入 SPSS Statistics 伺服器。<br><br>已可以對資料集進行分析，但管理者對您檢視資料進行了限制，您只能檢視摘要（變數視圖）資訊。</center></html>" },      
                  { "IDS_MULTIPLE_IMPUTATION_DATASET", "MI 資料集" },
                  { "IDS_MAX_DE_ROWS_EXCEEDED", "現行資料集超過最多可顯示列數。將會顯示前 %1$d 列。" },
                  { "ERR_NOT_HIDE_COLUMN_ERROR", "新變數可能尚未被隱藏。" },
                  { "IDS_DATA_VIEW", "資料視圖" },
                  { "IDS_DATA_VIEW_TOOLTIP", "「資料視圖」標籤" },
                  { "IDS_VARIABLE_VIEW", "變數視圖" },
                  { "IDS_VARIABLE_VIEW_TOOLTIP", "「變數視圖」標籤" },
                  { "IDS_VAR", "變數" },
                  { "IDS_CHANGE_TO_DATA_VIEW", "資料" },
                  { "IDS_CHANGE_TO_DATA_VIEW_TOOLTIP", "變更為資料視圖" },
                  { "IDS_NAME", "名稱" },
                  { "IDS_TYPE", "類型" },
                  { "IDS_WIDTH", "寬度" },
                  { "IDS_DECIMALS", "小數" },
                  { "IDS_LABEL", "標籤" },
                  { "IDS_VALUES", "值" },
                  { "IDS_MISSING", "遺漏" },
                  { "IDS_COLUMNS", "欄" },
                  { "IDS_ALIGN", "對齊" },
                  { "IDS_MEASURE", "測量" },
                  { "IDS_ROLE", "角色" },
                  { "IDS_STRING", "字串" },
                  { "IDS_DATE", "日期" },
                  { "IDS_DOLLAR", "美元" },
                  { "IDS_CUSTOM", "自訂" },
                  { "IDS_COMMA", "逗點" },
                  { "IDS_DOT", "點" },
                  { "IDS_SCIENTIFIC", "科學" },
                  { "IDS_NUMERIC", "數值" },
                  { "IDS_RESTRICTED_NUMERIC", "受限的數值" },
                  { "IDS_NONE", "無" },
                  { "IDS_PERCENT", "百分比" },
                  { "IDS_LEFT", "向左" },
                  { "IDS_CENTER", "置中" },
                  { "IDS_RIGHT", "向右" },
                  { "IDS_NOMINAL", "名義" },
                  { "IDS_ORDINAL", "序數" },
                  { "IDS_SCALE", "比例" },
                  { "ERR_DECIMALS_TOO_BIG", "小數位數大於欄位寬度。" },     
                  { "ERR_DOLLAR_VAR_WIDTH_ERROR", "針對美元，寬度減去小數位數必須等於或大於 2。" },     
                  { "IDS_CHANGE_TO_VAR_VIEW", "變數" },
                  { "IDS_CHANGE_TO_VAR_VIEW_TOOLTIP", "變更為變數視圖" },
                  { "ERR_CLEAR_SPECIFICATIONS_WARNING", "部分值標籤或遺漏值規格將為 %s 捨棄。" },  
                  { "IDS_EMPTY_ATTRIBUTE", "空白" },
                  { "IDS_ARRAY_ATTRIBUTE", "陣列..." },
                  { "ERR_INVALID_WIDTH", "無效的欄位寬度。應為大於零而小於 32,768 的整數。" },      
                  { "ERR_TYPE_MISMATCH", "存在不符合的類型。無法執行作業。" },     
                  { "IDS_NOT_EDITABLE_FORMAT", "此類型的變數只能透過語法來變更。" },     
                  { "ERR_DISPWIDTH", "請輸入介於 1 和 40 之間的整數。" },    
                  { "ERR_DISPDECIMAL", "請輸入介於 0 與 16 之間的整數。" },     
                  { "QUERY_ADD_TO_SETS_IN_USE", "為此欄位重新命名，會將它隱藏起來，因為新名稱未列出成為集的一部分。要將新名稱新增至集嗎？" },   
                  { "ERR_SYNTAX_SAVE_QUERY", "要將語法編輯器的內容儲存至 %s 嗎？" },     
                  { "IDS_FIND_AND_REPLACE", "尋找/取代" },      
                  { "ERR_MISSINGSYNTAXTERMINATOR", "找不到指令終止字元。確定要執行嗎？" },     
                  { "IDS_DATASET_COMBO_ACTIVE", "作用中資料集：" },    
                  { "IDS_MENU_ACTIVE_DATASET", "作用中資料集" },      
                  { "IDS_DATASET_UNNAMED", "未命名" },
                  { "IDS_DATASET_COMBO_ACTIVE_TOOLTIP", "目前作用中資料集數目" },     
                  { "ERR_VIEWER_SAVE_QUERY", "要將輸出檢視器的內容儲存至 %s 嗎？" },      
                  { "IDS_OUTPUT_NODE", "輸出" },
                  { "IDS_VIEWER_ITEM_TITLE","標題" },
                  { "IDS_VIEWER_ITEM_LOG", "日誌" },
                  { "IDS_VIEWER_ITEM_NOTES", "附註" },
                  { "IDS_VIEWER_ITEM_WARNINGS", "警告" },
                  { "IDS_VIEWER_ITEM_PAGETITLE", "頁面標題" },
                  { "IDS_VIEWER_ITEM_TEXT", "文字" },
                  { "IDS_VIEWER_ITEM_TABLE", "樞紐表" },
                  { "IDS_VIEWER_ITEM_CHART", "圖表" },
                  { "IDS_VIEWER_ITEM_GRAPHBOARD", "圖表板" },
                  { "IDS_VIEWER_ITEM_R_GRAPH", "R 圖" },
                  { "IDS_VIEWER_ITEM_MODELVIEWER", "模型檢視器" },
                  { "IDS_VIEWER_ITEM_TREE", "樹狀結構" },
                  { "IDS_VIEWER_ITEM_DECISION_TREE", "決策樹狀結構" },
                  { "IDS_VIEWER_ITEM_IMAGE_DSC", "影像" },
                  { "IDS_DBL_CLK_PROMPT", "按兩下以編輯 %s" },     
                  { "IDS_CANNOT_EDIT_STATIC", "無法編輯靜態物件" },    
                  { "IDS_PASTED_OBJECT", "貼上的物件" },   
                  { "IDS_VIEWER_ITEM_HEADING", "標題" },     
                  { "IDS_VIEWER_TEXTFILE_DESCRIPTION", "文字 (*.txt)" },     
                  { "IDS_VIEWER_TEXTFILE_EXTENSION", ".txt" },     
                  { "IDS_VIEWER_IMAGEFILE_DESCRIPTION", "影像檔 (*.gif;*.jpg;*.png)" },     
                  { "IDS_IMAGE_RENDERING_MSG", "（正在處理...）" },      
                  { "IDS_IMAGE_RENDERING_MSG_STYLE", "斜體" },     
                  { "IDS_IMAGE_ERROR_MSG", "（影像呈現時發生錯誤）" },     
                  { "IDS_NOT_EDITABLE_MSG", "此圖形是以不可編輯方式建立。" },     
                  { "IDS_TABLE_CELLS_TOO_LARGE", "無法將列標籤容納在一個頁面上 - 請嘗試在「格式 | 表格屬性」中進行「重新尺度化寬表格以符合頁面大小」" },      
                  { "IDS_TABLE_LONG_ROW_LABEL", "下列樞紐表包含很長的標籤。表格無法換行，且已「依現狀」匯出。\n%s" },      
                  { "IDS_BAD_TABLE", "發生錯誤，將不會產生此表格。" },      
                  { "IDS_TABLE_CELLS_TOO_HIGH", "此表格不可列印。表格中的資料格高度超過可列印的頁面上限。" },     
                  { "IDS_TABLE_CELLS_TOO_HIGH1", "現行「保持在一起」設定造成表格無法列印 - 請嘗試「格式化」->「移除保持在一起」以移除之前的設定。" },   
                  { "IDS_WITH_TITLE", " 具有標題" },      
                  { "IDS_VIEWER_PROG_INFO", "使用「編輯」->「選擇性複製」來指定所複製的格式" },      
                  { "IDS_SPSS_PROCESSOR_READY", "%1$s處理器已備妥" },      
                  { "IDS_SPSS_PROCESSOR_UNAVAIL", "無法使用 %1$s處理器" },      
                  { "IDS_SPSS_PROCESSOR_ON_READY", "%2$s 上的 %1$s處理器已備妥" },      
                  { "IDS_WAITING_FOR_DATA", "正在等待更多行內資料" },      
                  { "IDS_WAITING_FOR_END_DEFINE", "正在等待 !ENDDEFINE 指令" },      
                  { "IDS_MACRO_PROCESSING", "正在處理巨集..." },     
                  { "IDS_WAITING_FOR_END_MATRIX", "正在等待 END MATRIX 指令" },      
                  { "IDS_WAITING_FOR_END_USER", "正在等待 END USER 指令" },      
                  { "IDS_OPENING_DOCUMENT", "正在開啟文件..." },     
                  { "IDS_RUNNING", "執行中" },     
                  { "IDS_ACTIVATE_DOC", "啟動 %s" },      
                  { "IDS_STAT_TRANS_PENDING", "轉換擱置" },      
                  { "IDS_FILTERTEXT", "過濾於" },       
                  { "IDS_USETEXT", "用於" },        
                  { "IDS_WEIGHTTEXT", "加權於" },         
                  { "IDS_SPLITTEXT",  "分割依據" },      
                  { "IDS_UNICODETEXT", "Unicode" },   
                  { "IDS_LOCALETEXT", "語言環境" },  
                  { "IDS_DEFAULT_FILTER_PANE_MESSAGE", "過濾/使用狀態區" },  
                  { "IDS_DEFAULT_WEIGHT_PANE_MESSAGE", "加權狀態區" },      
                  { "IDS_DEFAULT_SPLIT_FILE_PANE_MESSAGE", "分割檔案狀態區" },     
                  { "IDS_DEFAULT_ENCODING_PANE_MESSAGE", "編碼狀態區" },    
                  { "IDS_UNICODE_ON", "Unicode：開啟" },      
                  { "IDS_UNICODE_OFF", "Unicode：關閉" },      
                  { "ERR_CASHE_DATA_MESSAGE", "將會在下一次的資料傳輸期間建立資料快取。" },      
                  { "IDS_CASE_NUMBER", "觀察值數目：" },     
                  { "IDS_GO_TO_CASE", "移至觀察值" },      
                  { "IDS_VIEWPANE_LOG", "顯示日誌"},   
                  { "IDS_VIEWPANE_NOTES", "顯示附註"},   
                  { "IDS_VIEWPANE_TITLE", "顯示標題"},    
                  { "IDS_VIEWPANE_WARNING", "顯示警告"},   
                  { "IDS_VIEWPANE_PIVOT_TABLE", "顯示樞紐表"},   
                  { "IDS_VIEWPANE_CHARAT", "顯示圖表"},   
                  { "IDS_VIEWPANE_GRAPHBOARD", "顯示圖表板"},   
                  { "IDS_VIEWPANE_TREE", "顯示樹狀結構"},   
                  { "IDS_VIEWPANE_MODEL", "顯示模型"},   
                  { "IDS_VIEWPANE_IMAGE_MSG", "顯示影像"},   
                  { "IDS_VIEWPANE_TEXT_OUTPUT", "顯示「文字輸出」"},    
                  { "IDS_VIEWPANE_LOG_HIDDEN", "隱藏日誌"},   
                  { "IDS_VIEWPANE_NOTES_HIDDEN", "隱藏附註"},   
                  { "IDS_VIEWPANE_TITLE_HIDDEN", "隱藏標題"},    
                  { "IDS_VIEWPANE_WARNING_HIDDEN", "隱藏警告"},   
                  { "IDS_VIEWPANE_PIVOT_TABLE_HIDDEN", "隱藏樞紐表"},   
                  { "IDS_VIEWPANE_CHARAT_HIDDEN", "隱藏圖表"},   
                  { "IDS_VIEWPANE_GRAPHBOARD_HIDDEN", "隱藏圖表板"},   
                  { "IDS_VIEWPANE_TREE_HIDDEN", "隱藏樹狀結構"},   
                  { "IDS_VIEWPANE_MODEL_HIDDEN", "隱藏模型"},   
                  { "IDS_VIEWPANE_IMAGE_HIDDEN", "隱藏影像"},   
                  { "IDS_VIEWPANE_TEXT_OUTPUT_HIDDEN", "隱藏「文字輸出」"}, 
                  { "IDS_OMS", "OMS"},  
                  { "IDS_EMPTY_CASES", "     "},   
                  { "IDS_CASES", "觀察值："},       
                  { "IDS_ITERATION", "反覆運算："},    
                  { "IDS_MENU_PATH_NOT_EXIST", "功能表路徑不存在。"},   
                  { "IDS_DISABLE_AR", "要停用此檔案的自動回復嗎？"},    
                  { "IDS_READ_WRITE", "將檔案標示為可讀寫"}, 
                  { "IDS_READ_WRITE_TOOLTIP", "將此資料集標示為讀寫"}, 
                  { "IDS_TOOLBAR_CORRUPT_MESSAGE", "讀取儲存的「工具列」喜好設定時發生問題。 工具列正在重設為其起始安裝狀態。"},
                  { "IDS_SBAR_INFO_AREA", "資訊區"},
                  { "IDS_SBAR_PROCESSOR_AREA", "處理器區"},
                  { "IDS_SBAR_OMS_AREA", "OMS 狀態"},
                  { "IDS_SBAR_CASE_COUNTER_AREA", "觀察值計數器區"},
                  { "IDS_SBAR_OBJECT_SIZE_AREA", "物件大小區"},
                  { "IDS_SBAR_ENCODING_PANE_MESSAGE", "編碼狀態區"},   
                  { "IDS_SBAR_LINE_COLUMN_PANE_MESSAGE", "行/欄區"},     
                  { "IDS_SBAR_OVERWRITE_PANE_MESSAGE", "改寫狀態區"},    
                  { "IDS_SBAR_NUM_LOCK_PANE_MESSAGE", "Num Lock 狀態區"},
                  { "IDS_SBAR_CAPS_LOCK_PANE_MESSAGE", "Caps Lock 狀態區"},   
                  { "IDS_SBAR_CAPS_LOCK_PANE_TEXT", "CAP"},    
                  { "IDS_SBAR_OVERWRITE_PANE_TEXT", "OVR"},    
                  { "IDS_SBAR_NUM_LOCK_PANE_TEXT",  "NUM"},   
                  { "GOTO_CASE_TEXT", "移至觀察值" },      
                  { "NEW_GOTO_CASE_TEXT", "移至觀察值數目" },    
                  { "RUN_CURRENT_TEXT", "執行現行" },      
                  { "NEW_RUN_CURRENT_TEXT", "執行現行指令" },        
                  { "SYNTAX_HELP_TEXT", "語法說明" },    
                  { "DESIGNATE_WINDOW_TEXT", "指定視窗" },  
                   { "NEW_DESIGNATE_WINDOW_TEXT", "在已指定視窗時停用" },

                  { "IDS_WARNING_TITLE", "輸入無效"}, 
                  { "ERR_WARNING_MSG", "輸入值必須介於 {0} 與 {1} 之間。"},  
                  { "ERR_WARNING_INVALID_NUMBER", "無效的數值。"},   
                  { "ERR_WARNING_INCLUDE_MIN_MSG", "輸入值必須是大於或等於 {0} 而小於 {1} 的數字。"},
                  { "ERR_READ_ONLY_NO_ACCESS", "無法寫入指定的檔案或目錄，因為它是唯讀的或不存在。\n請使用其他名稱儲存檔案，或將檔案儲存至其他位置，或是先變更存取權限。"},
                  { "ERR_SAV_FILE_CHANGED_ON_DISK", "自從您前次儲存或開啟文件後，其他使用者或程式已變更檔案 {0}。如果您繼續，則您將改寫任何變更，而且可能造成其他使用者的工作內容遺失。\n"},
                  { "IDS_FILE_HAS_CHANGED_STRING", "檔案已變更"},
                  { "IDS_FILE_CHANGED_CONTINUE", "繼續"},
                  { "IDS_FILE_CHANGED_SAVE_AS", "另存新檔"},
                  { "IDS_SAV_FILE_FILTER_EXTENSION", ".sav"},
                  { "IDS_ZSAV_FILE_FILTER_EXTENSION", ".zsav"},
                  { "IDS_TXT_FILE_FILTER_EXTENSION", ".txt"},
                  { "IDS_EXCEL_FILE_FILTER_EXTENSION", ".xls"},
                  { "IDS_EXCELX_FILE_FILTER_EXTENSION", ".xlsx"},
                  { "IDS_EXCELM_FILE_FILTER_EXTENSION", ".xlsm"},
                  { "ERR_SCRIPT_IDE_OPEN_QUERY", "一個以上 Script 尚未關閉。關閉 SPSS Statistics 之後，您將無法執行這些 Script。"},
                  { "ERR_FILE_NOT_OF_DATA_TYPE_ERROR", "檔案：%s\n檔案無法以資料檔方式開啟。請檢查檔案格式。"},
                  { "ERR_FILE_ALREADY_OPEN", "%s 檔案尚未關閉。"},
                  { "ERR_CANT_READ_IMAGE_MSG", "無法讀取影像檔"},
                  { "ERR_FILE_SAVE_WRONG_PATH", "%s\n 路徑不存在。\n 請驗證已提供正確的路徑。"},
                  { "ERR_FILE_SAVE_READ_ONLY", "無法儲存文件。"},
                  { "ERR_FILE_SAVE_INVALID", "檔名、位置或格式 '%s' 無效。\n請使用正確格式輸入檔名和位置。"},
                  { "ERR_LAST_EDITOR_QUERY", "關閉最後一個「資料編輯器」視窗將會結束 SPSS Statistics。"},
                  { "ERR_CONTINUE_PROMPT", "要繼續嗎？"},
                  { "IDS_DONT_SHOW_AGAIN", "不要再顯示此警示(D)"},
                  { "IDK_DONT_SHOW_AGAIN_KEY", KeyEvent.VK_D },
                  { "ERR_ALREADY_OPEN_MSG", "%s 已開啟。"},
                  { "IDS_REVERT_TO_SAVED", "回復為已儲存的版本"},
                  { "IDS_OPEN_NEW_WINDOW", "在新視窗中開啟"},
                  { "IDS_LARGE_TEXT_WARNING_MSG", "文字輸出的數量太大，將以純文字的方式處理。如果您變更部分文字的格式，變更將會套用至所有文字。"},
                  { "IDS_SPELLCHECK_COMPLETE", "拼字檢查已完成。"},
                  { "IDS_SPELLCHECK_NOERRORS", "未發現拼字錯誤。"}, 
                  { "IDS_STUDENT_TOO_MANY_VARS", "超過變數數目上限。"}, 
                  { "IDS_STUDENT_TOO_MANY_CASES", "超過觀察值數目上限。"},
                  { "ERR_ASSOCIATE_AUTOSCRIPT_CHANGE_QUERY", "要變更 %d 個物件的關聯性嗎？"},
                  { "ERR_NO_SCRIPTING_LANGUAGE_AVAILABLE_TO_RUN", "無法執行 Python Script。請檢查是否已安裝 Python 和 Integration Plug-In for Python（兩者均可在 SPSS Statistics 安裝 CD 上取得）。"},
                  { "ERR_NO_SCRIPTING_LANGUAGE_AVAILABLE_TO_EDIT", "無法編輯 Python Script。請檢查是否已安裝 Python 和 Integration Plug-In for Python（兩者均可在 SPSS Statistics 安裝 CD 上取得）。"},
                  { "IDS_INSERT_TABLE_2D_XML", "com/qualara/java_client/ui/resources/InsertTable2D.xml" },
                  { "IDS_INSERT_TABLE_3D_XML", "com/qualara/java_client/ui/resources/InsertTable3D.xml" },
                  { "IDS_INSERT_TABLE_ROW_CATEGORY_PREFIX", "列種類" },
                  { "IDS_INSERT_TABLE_COLUMN_CATEGORY_PREFIX", "欄種類" },
                  { "IDS_INSERT_TABLE_LAYER_CATEGORY_PREFIX", "層種類" },
                  { "IDK_OPEN_WINDOW_SHORTCUT",KeyStroke.getKeyStroke(KeyEvent.VK_O,Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
                  { "IDK_NEW_WINDOW_SHORTCUT",KeyStroke.getKeyStroke(KeyEvent.VK_N,Toolkit.getDefaultToolkit().getMenuShortcutKeyMask())},
                  { "ERR_NO_ODBC_DATA_SOURCE_DEFINED", "為了使用「資料庫精靈」，您至少必須定義一個 ODBC 資料來源。尚未定義任何資料來源。"},
                  { "ERR_PLS_NO_PYTHON_INSTALLED", "PLS 對話框是延伸程式，\n需要安裝 PLS 延伸模組。\n\n您可以從 SPSS Community\n (www.ibm.com/developerworks/spssdevcentral) 下載「延伸模組」。"},
                  { "IDS_MODELVIEWER_EDITOR_TITLE","模型檢視器" },
                  { "model_file", "檔案(F)" },
                  { "model_file_TOOLTIP", "「檔案」功能表" },
                  { "model_file_KEY", KeyEvent.VK_F },
                  { "model_view", "檢視(I)" },
                  { "model_view_TOOLTIP", "「檢視」功能表" },
                  { "model_view_KEY", KeyEvent.VK_I },
                  { "model_view_palette", "選用區(P)" },
                  { "model_view_palette_TOOLTIP", "選用區" },
                  { "model_view_palette_KEY", KeyEvent.VK_P },
                  { "model_file_close", "關閉(C)" },
                  { "model_file_close_TOOLTIP", "關閉(C)" },
                  { "model_file_close_KEY", KeyEvent.VK_C },
                  { "model_file_close_SHORTCUT",
                                  KeyStroke
                                                  .getKeyStroke(KeyEvent.VK_F4, Toolkit.getDefaultToolkit()
                                                                  .getMenuShortcutKeyMask()) },
                  { "model_file_properties", "內容(P)" },
                  { "model_file_properties_TOOLTIP", "啟動性質對話框" },
                  { "model_file_properties_KEY", KeyEvent.VK_P },
                  { "model_file_properties_SHORTCUT",
                                  KeyStroke
                                                  .getKeyStroke(KeyEvent.VK_T, Toolkit.getDefaultToolkit()
                                                                  .getMenuShortcutKeyMask()) },
                  { "model_file_print_view", "列印檢視(P)" },
                  { "model_file_print_view_TOOLTIP", "啟動列印檢視對話框" },
                  { "model_file_print_view_KEY", KeyEvent.VK_P },
                  { "model_file_print_view_SHORTCUT",
                                  KeyStroke
                                                  .getKeyStroke(KeyEvent.VK_T, Toolkit.getDefaultToolkit()
                                                                  .getMenuShortcutKeyMask()) },
                  { "model_file_export_text", "匯出摘要文字(X)..." },
                  { "model_file_export_text_TOOLTIP", "匯出摘要文字" },
                  { "model_file_export_text_KEY", KeyEvent.VK_X },
                  { "model_file_export_html", "匯出摘要 HTML..." },
                  { "model_file_export_html_TOOLTIP", "匯出摘要 HTML" },
                  { "model_file_export_html_KEY", KeyEvent.VK_H },
                  { "model_file_export_pmml", "匯出 PMML" },
                  { "model_file_export_pmml_TOOLTIP", "匯出 PMML" },
                  { "model_file_export_pmml_KEY", KeyEvent.VK_M },
                  { "model_view_edit_mode", "編輯模式(E)" },
                  { "model_view_edit_mode_TOOLTIP", "編輯模式" },
                  { "model_view_edit_mode_KEY", KeyEvent.VK_E },
                  { "model_view_edit_mode_SHORTCUT",
                                  KeyStroke
                                                  .getKeyStroke(KeyEvent.VK_E, Toolkit.getDefaultToolkit()
                                                                  .getMenuShortcutKeyMask()) },
                  { "model_view_explore_mode", "預檢資料模式(P)" },
                  { "model_view_explore_mode_TOOLTIP", "預檢資料模式" },
                  { "model_view_explore_mode_KEY", KeyEvent.VK_P },
                  { "model_view_explore_mode_SHORTCUT",
                          KeyStroke
                                  .getKeyStroke(KeyEvent.VK_P, Toolkit.getDefaultToolkit()
                                          .getMenuShortcutKeyMask()) },
                  { "model_view_color", "顏色(C)" },
                  { "model_view_color_TOOLTIP", "顏色" },
                  { "model_view_color_KEY", KeyEvent.VK_C },
                  { "model_view_color_SHORTCUT",
                                  KeyStroke
                                                  .getKeyStroke(KeyEvent.VK_C, Toolkit.getDefaultToolkit()
                                                                  .getMenuShortcutKeyMask()) },
                  { "model_generate", "產生(G)" },
                  { "model_generate_TOOLTIP", "「產生」功能表" },
                  { "model_generate_KEY", KeyEvent.VK_G },
                  { "model_filter_cases", "過濾記錄(I)..." },
                  { "model_filter_cases_TOOLTIP", "過濾記錄" },
                  { "model_filter_cases_KEY", KeyEvent.VK_I },
                  { "model_field_selection_input_target", "欄位選擇（模型輸入和目標）(F)" },
                  { "model_field_selection_input_target_TOOLTIP", "欄位選擇（模型輸入和目標）" },
                  { "model_field_selection_input_target_KEY", KeyEvent.VK_F },
                  { "model_field_selection_predictor_importance", "欄位選擇（解釋變數重要性）(P)" },
                  { "model_field_selection_predictor_importance_TOOLTIP", "欄位選擇（解釋變數重要性）" },
                  { "model_field_selection_predictor_importance_KEY", KeyEvent.VK_P },
                  { "model_filter_title", "過濾記錄" },
                  { "model_filter_direct", "輸入下面新過濾欄位的名稱" },
                  { "model_filter_fieldlabel", "欄位名稱：" },
                  { "model_filter_feedback_title", "已順利套用過濾器" },
                  { "model_filter_warning", "無法過濾記錄，因為不存在集群成員資格變數。" },
                  { "model_filter_feedback_msg", "已根據您的選擇過濾您的資料" },
                  { "model_graph", "圖形（從選項）(A)..." },
                  { "model_graph_TOOLTIP", "圖形（從選項）..." },
                  { "model_graph_KEY", KeyEvent.VK_A },
                  { "cluster_or", "或" },
                  { "warning_title", "警告"},
                  { "cluster_graph_generate_warning", "無法從選項中建立圖形，因為不存在集群成員資格變數。"},
                  { "model_view_font", "字型(F)" },
                  { "model_view_font_TOOLTIP", "字型" },
                  { "model_view_font_KEY", KeyEvent.VK_F },
                  { "model_view_font_SHORTCUT",
                                  KeyStroke
                                                  .getKeyStroke(KeyEvent.VK_F, Toolkit.getDefaultToolkit()
                                                                  .getMenuShortcutKeyMask()) },
                  { "IDS_GRAPHBOARD_EDITOR_TITLE", "圖表板編輯器" },
                  { "IDS_PRINT_PROGRESS_TITLE", "列印程序"},
                  { "IDS_PAGINATING_MSG", "標頁數"},
                  { "IDS_PRINTING_MSG", "列印第 {0}/{1} 頁"},
                  { "IDS_PRINT_NODE_MSG", "列印：({1}/{2}) {0}"},
                  { "table_row_range", "列 %d 至 %d（共 %d）" },
                  { "table_row_hidden", " （部分列已隱藏）" },
                  { "ERR_LABELS_ARE_ON", "已開啟值標籤。請關閉值標籤，以檢查基本值的拼字。您可以在變數視圖中檢查標籤拼字。"},
                  { "IDS_SAVE_PMML_TITLE", "儲存 PMML"},  
                  { "IDS_SAVE_PMML_DESC", "PMML 檔案 (*.xml)"},  
                  { "IDS_CREDENTIAL_LOADER_TITLE", "正在提取認證"},  
                  { "IDS_CREDENTIAL_LOADER_MESSAGE", "正在提取認證，請稍候..."},  
                  { "IDS_TEXT_EXPORT", "純文字 (*.txt)" },
                  { "IDS_HTML_EXPORT", "Html (*.html)" },
                  { "IDS_PMML_EXPORT", "zip (*.zip)" },
                  { "FIELD_SEL_NEW_DATASET_TITLE","欄位選擇：新資料集" },
                  { "FIELD_SEL_NEW_DATASET_DESCRIPTION","會為要求的欄位建立新資料集。" },
                  { "IDS_FIELD_SEL_NEW_DATASET_DATASET_NAME","資料集名稱(D)：" },
                  { "IDS_FIELD_SEL_NEW_DATASET_DATASET_NAME_KEY", KeyEvent.VK_D },
                  { "FIELD_SEL_GENERATE_TITLE", "產生欄位選擇" },
                  { "FIELD_SEL_GENERATE_MODE", "模式：" },
                  { "IDS_FIELD_SEL_GENERATE_INCLUDE", "包含" },
                  { "IDS_FIELD_SEL_GENERATE_EXCLUDE", "排除" },
                  { "IDS_FIELD_SEL_GENERATE_TOP_NUMBER", "最高欄位數：" },
                  { "IDS_FIELD_SEL_GENERATE_GREATER_THAN", "重要性高於：" },
                  { "IDS_INVALID_FIELDS_WARNING", "在作用中資料集中找不到下列欄位：" },
                  { "IDS_CONVERT_TO_FAT_TITLE","啟用編輯" },
                  { "IDS_CONVERT_TO_FAT_MSG","此動作會重新呈現表格，並啟用所有編輯、樞紐和格式化功能。\n\n此動作無法復原。" },
                  { "IDS_DONT_SHOW_FAT_WARNING_AGAIN", "不再顯示此對話框(D)"},
                  { "IDK_DONT_SHOW_FAT_WARNING_AGAIN_KEY", KeyEvent.VK_D },
                  { "IDS_IN", " 於 " },
                  { "IDS_OUTLINE_PANE", " 大綱窗格" },
                  { "IDS_OUTPUT_PANE", " 輸出窗格" },
                  { "IDS_IS_SELECTED", " 已選取" },
                  { "IDS_IMAGE_RENDERING_ERROR_MSG", "\t 無法呈現此表格\n（可能需要更新的版本才能建立表格）"},
                  { "IDS_OUTOFMEMORY_ERROR_MSG", "\t 由於記憶體不足，\n無法呈現此表格"},
                  { "IDS_UNICODE_DEFAULT_TITLE", "Unicode 模式" },
                  { "IDS_UNICODE_DEFAULT_USE_UNICODE", "使用 Unicode 編碼" },
                  { "IDS_UNICODE_DEFAULT_USE_LOCALE", "使用語言環境編碼" },
                  { "IDS_UNICODE_DEFAULT_HELP", "說明" },
                  { "IDS_UNICODE_DEFAULT_MSG", "此版本的 IBM SPSS Statistics 以 Unicode 字元編碼啟動。這會影響字串變數及其他文字。舊版以您所在國家/地區和語言（語言環境）判斷的傳統編碼啟動。\n\n如果您需要儲存與 16.0 之前的版本相容的資料檔，請切換至語言環境（字碼頁）編碼。\n\n以 Unicode 編碼開啟傳統編碼的 Statistics 資料檔時，將會使所有字串變數的已定義寬度增至三倍。" },
                  { "IDS_RECONNECT_ATTEMPT_TITLE", "正在嘗試重新連線" },
                  { "IDS_RECONNECT_ATTEMPT_TEXT", "遺失與 SPSS Statistics 伺服器的連線。\n\nSPSS Statistics 正在嘗試自動重新連線。\n如果取消重新連線，將會遺失現行階段作業。"},
                  { "IDS_RECONNECT_PROGRESS_TEXT", "剩餘 %s" },
                  { "IDS_RECONNECT_ATTEMPT_CLOSE", "取消重新連線(R)" },
                  { "IDK_RECONNECT_ATTEMPT_CLOSE_KEY", KeyEvent.VK_R },
                  { "IDS_CANCEL_RECONNECT_TEXT", "確定要取消嗎？" },
                  { "copy_to_viewer",    "複製到檢視器(V)" },
                  { "copy_to_viewer_TOOLTIP", "複製到檢視器" },
                  { "copy_to_viewer_KEY", KeyEvent.VK_V },
                  { "copy_chart_to_viewer", "圖表(H)" },
                  { "copy_chart_to_viewer_TOOLTIP", "複製圖表至檢視器" },
                  { "copy_chart_to_viewer_KEY", KeyEvent.VK_H },
                  { "copy_chart_histogram_to_viewer", "圖表 - 直方圖(G)" },
                  { "copy_chart_histogram_to_viewer_TOOLTIP", "複製圖表 - 直方圖至檢視器" },
                  { "copy_chart_histogram_to_viewer_KEY", KeyEvent.VK_G },
                  { "copy_chart_dotplot_to_viewer", "圖表 - 點狀圖(P)" },
                  { "copy_chart_dotplot_to_viewer_TOOLTIP", "複製圖表 - 點狀圖至檢視器" },
                  { "copy_chart_dotplot_to_viewer_KEY", KeyEvent.VK_P },
                  { "copy_map_to_viewer", "地圖(M)" },
                  { "copy_map_to_viewer_TOOLTIP", "複製地圖至檢視器" },
                  { "copy_map_to_viewer_KEY", KeyEvent.VK_M },
                  { "copy_model_to_viewer", "模型(M)" },
                  { "copy_model_to_viewer_TOOLTIP", "將模型複製到檢視器" },
                  { "copy_model_to_viewer_KEY", KeyEvent.VK_M },
                  { "copy_table_to_viewer", "表格(T)" },
                  { "copy_table_to_viewer_TOOLTIP",  "複製表格至檢視器" },
                  { "copy_table_to_viewer_KEY", KeyEvent.VK_T },
                  { "copy_fit_statistics_table_to_viewer", "表格 - 模型適合度統計量(F)" },
                  { "copy_fit_statistics_table_to_viewer_TOOLTIP",  "複製模型適合度統計量表格至檢視器" },
                  { "copy_fit_statistics_table_to_viewer_KEY", KeyEvent.VK_F },
                  { "copy_series_with_outliers_table_to_viewer", "表格 - 離群值(O)" },
                  { "copy_series_with_outliers_table_to_viewer_TOOLTIP",  "複製具有離群值的數列表格至檢視器" },
                  { "copy_series_with_outliers_table_to_viewer_KEY", KeyEvent.VK_O },
                  { "copy_correlations_table_to_viewer", "相關性矩陣(C)" },
                  { "copy_correlations_table_to_viewer_TOOLTIP",  "將相關性矩陣複製到檢視器" },
                  { "copy_correlations_table_to_viewer_KEY", KeyEvent.VK_C },
                  { "copy_covariance_table_to_viewer", "共變數矩陣(V)" },
                  { "copy_covariance_table_to_viewer_TOOLTIP",  "將共變異矩陣複製到檢視器" },
                  { "copy_covariance_table_to_viewer_KEY", KeyEvent.VK_V },
                  { "copy_time_series_plot_to_viewer", "時間序列圖形(T)" },
                  { "copy_time_series_plot_to_viewer_TOOLTIP",  "將時間序列圖形複製到檢視器" },
                  { "copy_time_series_plot_to_viewer_KEY", KeyEvent.VK_T },
                  { "copy_forecasted_values_table_to_viewer", "表格 - 預測值(F)" },
                  { "copy_forecasted_values_table_to_viewer_TOOLTIP",  "將預測值表格複製到檢視器" },
                  { "copy_forecasted_values_table_to_viewer_KEY", KeyEvent.VK_F },
                  { "copy_scenario_definition_table_to_viewer", "表格 - 實務範例定義(D)" },
                  { "copy_scenario_definition_table_to_viewer_TOOLTIP",  "將實務範例定義表格複製到檢視器" },
                  { "copy_scenario_definition_table_to_viewer_KEY", KeyEvent.VK_D },
                  { "copy_image_to_viewer", "Snapshot" },
                  { "copy_image_to_viewer_TOOLTIP", "複製 Snapshot 至檢視器" },
                  { "copy_image_to_viewer_KEY", KeyEvent.VK_S },
                  { "copy_object",    "複製物件(O)" },
                  { "copy_object_TOOLTIP", "複製到剪貼簿" },
                  { "copy_object_KEY", KeyEvent.VK_O },
                  { "copy_chart_to_clipboard", "圖表(H)" },
                  { "copy_chart_to_clipboard_TOOLTIP", "複製圖表至剪貼簿" },
                  { "copy_chart_to_clipboard_KEY", KeyEvent.VK_H },
                  { "copy_chart_histogram_to_clipboard", "圖表 - 直方圖(G)" },
                  { "copy_chart_histogram_to_clipboard_TOOLTIP",  "複製圖表 - 直方圖至檢視器" },
                  { "copy_chart_histogram_to_clipboard_KEY", KeyEvent.VK_G },
                  { "copy_chart_dotplot_to_clipboard", "圖表 - 點狀圖(P)" },
                  { "copy_chart_dotplot_to_clipboard_TOOLTIP",  "複製圖表 - 點狀圖至檢視器" },
                  { "copy_chart_dotplot_to_clipboard_KEY", KeyEvent.VK_P },
                  { "copy_map_to_clipboard", "地圖(M)" },
                  { "copy_map_to_clipboard_TOOLTIP", "複製地圖至剪貼簿" },
                  { "copy_map_to_clipboard_KEY", KeyEvent.VK_M },
                  { "copy_model_to_clipboard", "模型(M)" },
                  { "copy_model_to_clipboard_TOOLTIP", "將模型複製到剪貼簿" },
                  { "copy_model_to_clipboard_KEY", KeyEvent.VK_M },
                  { "copy_table_to_clipboard", "表格(T)" },
                  { "copy_table_to_clipboard_TOOLTIP",  "複製表格至剪貼簿" },
                  { "copy_table_to_clipboard_KEY", KeyEvent.VK_T },
                  { "copy_image_to_clipboard", "Snapshot" },
                  { "copy_image_to_clipboard_TOOLTIP", "複製 Snapshot 至剪貼簿" },
                  { "copy_image_to_clipboard_KEY", KeyEvent.VK_S },
                  { "copy_fit_statistics_table_to_clipboard",  "表格 - 模型適合度統計量(F)" },
                  { "copy_fit_statistics_table_to_clipboard_TOOLTIP",  "將模型適合度統計量表格複製到剪貼簿" },
                  { "copy_fit_statistics_table_to_clipboard_KEY", KeyEvent.VK_F },
                  { "copy_series_with_outliers_table_to_clipboard",  "表格 - 離群值(O)" },
                  { "copy_series_with_outliers_table_to_clipboard_TOOLTIP",  "將具有離群值的數列表格複製到剪貼簿" },
                  { "copy_series_with_outliers_table_to_clipboard_KEY", KeyEvent.VK_O },
                  { "copy_correlations_table_to_clipboard", "相關性矩陣(C)" },
                  { "copy_correlations_table_to_clipboard_TOOLTIP",  "將相關性矩陣複製到剪貼簿" },
                  { "copy_correlations_table_to_clipboard_KEY", KeyEvent.VK_C },
                  { "copy_covariance_table_to_clipboard", "共變數矩陣(V)" },
                  { "copy_covariance_table_to_clipboard_TOOLTIP",  "將共變異矩陣複製到剪貼簿" },
                  { "copy_covariance_table_to_clipboard_KEY", KeyEvent.VK_V },
                  { "copy_time_series_plot_to_clipboard", "時間序列圖形(T)" },
                  { "copy_time_series_plot_to_clipboard_TOOLTIP",  "將時間序列圖形複製到剪貼簿" },
                  { "copy_time_series_plot_to_clipboard_KEY", KeyEvent.VK_T },
                  { "copy_forecasted_values_table_to_clipboard", "表格 - 預測值(F)" },
                  { "copy_forecasted_values_table_to_clipboard_TOOLTIP",  "將預測值表格複製到檢視器" },
                  { "copy_forecasted_values_table_to_clipboard_KEY", KeyEvent.VK_F },
                  { "copy_scenario_definition_table_to_clipboard", "表格 - 實務範例定義(D)" },
                  { "copy_scenario_definition_table_to_clipboard_TOOLTIP",  "將實務範例定義表格複製到檢視器" },
                  { "copy_scenario_definition_table_to_clipboard_KEY", KeyEvent.VK_D },
                  { "print_settings", "列印設定值(P)..." },
                  { "print_settings_TOOLTIP", "顯示列印設定值" },
                  { "print_settings_KEY", KeyEvent.VK_P },
                  { "view_sort", "排序(S)" },
                  { "view_sort_TOOLTIP", "排序" },
                  { "view_sort_KEY", KeyEvent.VK_S },
                  { "sort_by_confidence", "信賴(C)" },
                  { "sort_by_confidence_TOOLTIP", "依信賴排序" },
                  { "sort_by_confidence_KEY", KeyEvent.VK_C },
                  { "sort_by_support", "規則支援(P)" },
                  { "sort_by_support_TOOLTIP", "依規則支援排序" },
                  { "sort_by_support_KEY", KeyEvent.VK_P },
                  { "sort_by_lift", "提升(L)" },
                  { "sort_by_lift_TOOLTIP", "依提升排序" },
                  { "sort_by_lift_KEY", KeyEvent.VK_L },
                  { "sort_by_ant_support", "條件支援(A)" },
                  { "sort_by_ant_support_TOOLTIP", "依條件支援排序" },
                  { "sort_by_ant_support_KEY", KeyEvent.VK_A },
                  { "sort_by_deployability", "可部署性(D)" },
                  { "sort_by_deployability_TOOLTIP", "依可部署性排序" },
                  { "sort_by_deployability_KEY", KeyEvent.VK_D },
                  { "view_highlight", "強調顯示(H)" },
                  { "view_highlight_TOOLTIP", "強調顯示模型" },
                  { "view_highlight_KEY", KeyEvent.VK_H },
                  { "view_top_models", "最上層模型(T)" },
                  { "view_top_models_TOOLTIP", "檢視最上層模型" },
                  { "view_top_models_KEY", KeyEvent.VK_T },
                  { "view_single_series", "單一序列(S)" },
                  { "view_single_series_TOOLTIP", "檢視個別序列" },
                  { "view_single_series_KEY", KeyEvent.VK_S },
                  { "view_all_series","所有序列(A)" },
                  { "view_all_series_TOOLTIP", "檢視所有序列" },
                  { "view_all_series_KEY", KeyEvent.VK_A },
                  { "view_models_with_no_inputs", "沒有輸入的模型(N)" },
                  { "view_models_with_no_inputs_TOOLTIP", "檢視沒有輸入的模型" },
                  { "view_models_with_no_inputs_KEY", KeyEvent.VK_N },
                  { "view_impact_diagram_single_series", "單一系列的影響圖(I)" },
                  { "view_impact_diagram_single_series_TOOLTIP", "檢視單一系列的影響圖" },
                  { "view_impact_diagram_single_series_KEY", KeyEvent.VK_I },
                  { "view_impact_diagram_selected_series", "建立影響圖(I)" },
                  { "view_impact_diagram_selected_series_TOOLTIP", "建立所選系列的影響圖" },
                  { "view_impact_diagram_selected_series_KEY", KeyEvent.VK_I },
                  { "view_relations_for_series", "強調顯示數列關係(R)" },
                  { "view_relations_for_series_TOOLTIP", "強調顯示所選數列的關係" },
                  { "view_relations_for_series_KEY", KeyEvent.VK_R },
                  { "view_zoom",  "縮放(Z)" },
                  { "view_zoom_TOOLTIP", "縮放" },
                  { "view_zoom_KEY", KeyEvent.VK_Z },
                  { "view_select",  "選取(E)" },
                  { "view_select_TOOLTIP", "選取" },
                  { "view_select_KEY", KeyEvent.VK_E},
                  { "view_root_causes", "主要原因(R)" },
                  { "view_root_causes_TOOLTIP", "主要原因" },
                  { "view_root_causes_KEY", KeyEvent.VK_R },
                  { "view_impact_diagram_effects_of_series", "系列效果(E)" },
                  { "view_impact_diagram_effects_of_series_TOOLTIP", "系列效果" },
                  { "view_impact_diagram_effects_of_series_KEY",KeyEvent.VK_E },
                  { "view_impact_diagram_causes_of_series", "系列原因(C)" },
                  { "view_impact_diagram_causes_of_series_TOOLTIP", "系列原因" },
                  { "view_impact_diagram_causes_of_series_KEY",KeyEvent.VK_C },
                  { "view_impact_diagram_increase_levels", "增加層次(I)" },
                  { "view_impact_diagram_increase_levels_TOOLTIP", "增加層次" },
                  { "view_impact_diagram_increase_levels_KEY",KeyEvent.VK_I },
                  { "view_impact_diagram_decrease_levels", "減少層次(D)" },
                  { "view_impact_diagram_decrease_levels_TOOLTIP", "減少層次" },
                  { "view_impact_diagram_decrease_levels_KEY",KeyEvent.VK_D },
                  { "view_model_fit_statistics",  "模型適合度統計量(F)" },
                  { "view_model_fit_statistics_TOOLTIP", "檢視模型適合度統計量表格" },
                  { "view_model_fit_statistics_KEY", KeyEvent.VK_F },
                  { "view_series_with_outliers",  "具有離群值的數列(O)" },
                  { "view_series_with_outliers_TOOLTIP", "檢視具有離群值的數列表格" },
                  { "view_series_with_outliers_KEY", KeyEvent.VK_O },
                  { "view_forecasted_values",  "預測值(F)" },
                  { "view_forecasted_values_TOOLTIP", "檢視預測值表格" },
                  { "view_forecasted_values_KEY", KeyEvent.VK_F },
                  { "view_scenario_definition",  "實務範例定義(S)" },
                  { "view_scenario_definition_TOOLTIP", "檢視實務範例定義表格" },
                  { "view_scenario_definition_KEY", KeyEvent.VK_S },
                  { "view_correlations_table", "相關性矩陣(C)" },
                  { "view_correlations_table_TOOLTIP", "檢視相關性矩陣" },
                  { "view_correlations_table_KEY", KeyEvent.VK_C },
                  { "view_covariance_table", "共變數矩陣(V)" },
                  { "view_covariance_table_TOOLTIP", "檢視共變異矩陣" },
                  { "view_covariance_table_KEY", KeyEvent.VK_V },
                  { "view_time_series_plot", "時間序列圖形(T)" },
                  { "view_time_series_plot_TOOLTIP", "檢視時間序列圖形" },
                  { "view_time_series_plot_KEY", KeyEvent.VK_T },
                  { "zoom_in",  "+(I)" },
                  { "zoom_in_TOOLTIP", "放大" },
                  { "zoom_in_KEY", KeyEvent.VK_I },
                  { "zoom_out",  "-(O)" },
                  { "zoom_out_TOOLTIP", "縮小" },
                  { "zoom_out_KEY", KeyEvent.VK_O },
                  { "zoom_level_1",  "100%" },
                  { "zoom_level_1_TOOLTIP", "縮放至 100%" },
                  { "zoom_level_1_KEY", KeyEvent.VK_1 },
                  { "zoom_level_2",  "110%" },
                  { "zoom_level_2_TOOLTIP", "縮放至 110%" },
                  { "zoom_level_2_KEY", KeyEvent.VK_0 },
                  { "zoom_level_3",  "125%" },
                  { "zoom_level_3_TOOLTIP", "縮放至 125%" },
                  { "zoom_level_3_KEY", KeyEvent.VK_2 },
                  { "zoom_level_4",  "150%" },
                  { "zoom_level_4_TOOLTIP", "縮放至 150%" },
                  { "zoom_level_4_KEY", KeyEvent.VK_5 },
                  { "zoom_level_5",  "175%" },
                  { "zoom_level_5_TOOLTIP", "縮放至 175%" },
                  { "zoom_level_5_KEY", KeyEvent.VK_7},
                  { "zoom_level_6",  "200%" },
                  { "zoom_level_6_TOOLTIP", "縮放至 200%" },
                  { "zoom_level_6_KEY", KeyEvent.VK_2 },
                  { "zoom_level_7",  "300%" },
                  { "zoom_level_7_TOOLTIP", "縮放至 300%" },
                  { "zoom_level_7_KEY", KeyEvent.VK_3 },
                  { "zoom_level_8",  "350%" },
                  { "zoom_level_8_TOOLTIP", "縮放至 350%" },
                  { "zoom_level_8_KEY", KeyEvent.VK_5 },
                  { "zoom_level_9",  "400%" },
                  { "zoom_level_9_TOOLTIP", "縮放至 400%" },
                  { "zoom_level_9_KEY", KeyEvent.VK_4 },
                  { "zoom_level_10",  "800%" },
                  { "zoom_level_10_TOOLTIP", "縮放至 800%" },
                  { "zoom_level_10_KEY", KeyEvent.VK_8 },
                  { "view_pan", "平移(P)" },
                  { "view_pan_TOOLTIP", "平移" },
                  { "view_pan_KEY", KeyEvent.VK_P },
                  { "pan_left", "向左(L)" },
                  { "pan_left_TOOLTIP", "向左平移" },
                  { "pan_left_KEY", KeyEvent.VK_L },
                  { "pan_right", "向右(R)" },
                  { "pan_right_TOOLTIP", "向右平移" },
                  { "pan_right_KEY", KeyEvent.VK_R },
                  { "pan_up", "向上(U)" },
                  { "pan_up_TOOLTIP", "向上平移" },
                  { "pan_up_KEY", KeyEvent.VK_U },
                  { "pan_down", "向下(D)" },
                  { "pan_down_TOOLTIP", "向下平移" },
                  { "pan_down_KEY", KeyEvent.VK_D },
                  { "output_first_page", "第一頁(F)" },
                  { "output_first_page_TOOLTIP", "第一頁" },
                  { "output_first_page_KEY", KeyEvent.VK_F },
                  { "output_previous_page", "上一頁(R)" },
                  { "output_previous_page_TOOLTIP", "上一頁" },
                  { "output_previous_page_KEY", KeyEvent.VK_R },
                  { "output_next_page", "下一頁(N)" },
                  { "output_next_page_TOOLTIP", "下一頁" },
                  { "output_next_page_KEY", KeyEvent.VK_N },
                  { "output_last_page", "最後一頁(L)" },
                  { "output_last_page_TOOLTIP", "最後一頁" },
                  { "output_last_page_KEY", KeyEvent.VK_L },
                  { "drag_drop_unrecognized_file_type",  "無法辨識檔案類型" },
                  { "drag_drop_open_syntax_editor",  "在「語法編輯器」中開啟。" },
                  { "drag_drop_open_output_viewer",  "在「輸出檢視器」中開啟" },
                  { "drag_drop_open_scripting_editor",  "在「撰寫 Script 編輯器」中開啟" },
                  { "drag_drop_open_data_editor",  "在「資料編輯器」中開啟" },
                  { "drag_drop_open_multiple_syntax_editor", "開啟「{0} 語法編輯器」視窗" },
                  { "drag_drop_open_multiple_output_viewer", "開啟「{0} 輸出檢視器」視窗" },
                  { "drag_drop_open_multiple_scripting_editor", "開啟「{0} 撰寫 Script 編輯器」視窗" },
                  { "drag_drop_open_multiple_data_editor",  "開啟「{0} 資料編輯器」視窗" },
                  { "drag_drop_drop_files_here", "在這裡放下檔案..." },
                  { "drag_drop_drop_file_here", "在這裡放下檔案..." },
                  { "drag_drop_drop_some_files_unrecognized_part1", "部分檔案類型無法辨識" },
                  { "drag_drop_drop_some_files_unrecognized_part2", "且將不會開啟" },
                  { "search", "搜尋(S)" },
                  { "search_TOOLTIP",  "搜尋" },
                  { "search_KEY", KeyEvent.VK_S },
                  { "search_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_S, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask() | InputEvent.SHIFT_DOWN_MASK) },
                  { "IDS_SBAR_RECOVERY_ENABLED",  "已啟用自動回復" },
                  { "IDS_SBAR_RECOVERY_DISABLED",  "已停用自動回復" },
                  { "IDS_SBAR_RECOVERY_DISABLED_CS",  "已停用主從式模式的自動回復" },
                  { "IDS_RECOVERY_PENDING",  "已針對擱置轉換停用自動回復" },
                  { "IDS_RECOVERY_PASSWORD",  "已針對密碼保護檔案停用自動回復" },
                  { "IDS_RECOVERY_PENDING_PASSWORD",  "已針對密碼保護檔案和擱置轉換停用自動回復" },
                  { "IDS_RECOVERY_DISABLED_BY_USER",  "已針對此檔案停用自動回復" },
                  { "IDS_RECOVERY_DISABLED_NO_WRITE",  "已停用自動回復無法寫入至自動回復檔案位置" },
                  { "IDS_SBAR_RECOVERY_SAVING",  "儲存檔案時自動回復" },
                  { "IDS_ENABLE_AR",  "要針對此檔案啟用自動回復嗎？" },
                  { "IDS_RECOVERY_NOT_FOUND", "此時沒有還原點可用。" },
                  { "file_new_script_python2", "Python2" },
                  { "file_new_script_python2_KEY", KeyEvent.VK_P },
                  { "file_new_script_python3", "Python3" },
                  { "file_new_script_python3_KEY", KeyEvent.VK_Y },
                  { "file_new_script_basic",  "基本(B)" },
                  { "file_new_script_basic_KEY", KeyEvent.VK_B },
                  { "file_open_smartreader_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_O, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
                  { "file_close_SHORTCUT", KeyStroke.getKeyStroke(isMacOS()? KeyEvent.VK_W:KeyEvent.VK_F4, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
                  { "file_save_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_S, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
                  { "file_stop_processor_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_PERIOD, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
                  { "file_print_SHORTCUT", KeyStroke.getKeyStroke(KeyEvent.VK_P, Toolkit.getDefaultToolkit().getMenuShortcutKeyMask()) },
                  { "analyze_tcm_forecasting_dialog", "" },
                  { "analyze_tcm_scenarios_dialog",  "" },

                  { "edit_color_cell",                     ""   },
                  { "edit_color_text",                     ""   },
                  { "utilities_monte_carlo_simulation_create_data_dialog", ""                 },
                  { "utilities_monte_carlo_simulation_dialog",             ""                 },
                  { "utilities_monte_carlo_simulation_model_dialog",       ""                 },
                  { "utilities_monte_carlo_simulation_simple_model_dialog",  ""               }
              };


   // Joins contents1 and contents2 into one table on first use.
   public Object[][] getContents()
   {
      // The join runs only while the field is still null. Later calls return the same array
      // object, without copying it again.
      if( contents == null)
      {
         // The size is the sum of both lengths. If either table is empty, the result is simply the
         // other table.
         contents = new Object[contents1.length + contents2.length][];
         // This index carries across both loops, so the rows of contents2 start right after the
         // last row of contents1. For example, with 3 rows in contents1, the first row of
         // contents2 lands at index 3.
         int i = 0;
         // The rows of contents1 go first, in their own order. The row arrays themselves are
         // shared with the source tables, not duplicated.
         for (Object[] element : contents1) {
            // Each slot receives the row array from contents1, not a copy of it, so the key and
            // value objects stay shared with the static table. The loop needs contents1 to be
            // fully built. That holds here because getContents is an instance method, and the
            // class finishes its static initialization before any instance can exist. The same
            // reasoning covers contents2 in the second loop. The check on contents and its
            // assignment are not guarded, so two threads running this at the same moment could
            // each build a table. Both tables would hold the same rows in the same order.
            contents[i] = element;
            // The index counts the rows of contents1 stored so far. When this loop ends, i equals
            // contents1.length, and the second loop writes its first row there. For example, with
            // 5 rows in contents1, i ends at 5, and the first contents2 row is stored at index 5.
            i++;
         }
         // The rows of contents2 follow in their declared order, which fills the remaining slots
         // exactly.
         for (Object[] element : contents2) {
            // The rows of contents2 fill the slots from contents1.length up to contents.length -
            // 1. The array was sized to the sum of both lengths, so this write never goes past the
            // end. For example, with 5 rows in contents1 and 4 in contents2, the array has 9 slots
            // and this loop fills indexes 5, 6, 7 and 8. Rows whose value is an empty string are
            // copied like any other row, so their keys still reach the bundle's map.
            contents[i] = element;
            // After the last contents2 row, i equals contents.length, so every slot is filled. No
            // slot keeps the null that the new array started with. That matters because
            // ListResourceBundle throws a NullPointerException when it meets a null key or value
            // while it loads the map.
            i++;
         }
      }
      // The array returned here is the cached table itself, so any change a caller makes to it
      // affects every later call.
      return contents;
   }


   /**
    * Tells whether the JVM reports a macOS host. The shortcut table uses this to pick the close
    * key.
    */
   static boolean isMacOS()
   {
      // If the "os.name" property is unset, the default "Windows" is used, so the result is false.
      // The name is lower-cased before the prefix test, so a value of "Mac OS X" matches.
      return System.getProperty("os.name","Windows").toLowerCase().startsWith("mac os x");
   }
}
