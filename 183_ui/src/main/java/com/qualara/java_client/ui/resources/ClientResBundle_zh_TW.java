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
        { "syntax_edit_exit_column_edit_SHORTCUT", KeyStroke.getKeyStroke( KeyEvent.VK_ESCAPE, 16) }, // NON-NLS-1
        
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
}
