/*
 * Writes default menu layouts into java.util.prefs Preferences trees, with one static method per
 * menu and document kind (data, syntax, output, workbook). Each method fills the node it is given.
 * A plain key is a position number whose value is an action id or "separator". A submenu is a
 * child node named position;action-id, and its own keys follow the same scheme at any depth. Items
 * are dropped according to VersionInfo feature checks, the student-edition check, the connections
 * setting and the OSInfo OS type, and each builder numbers positions either with fixed literals,
 * where a dropped item leaves a gap, or with the nested MenuIndex counter, where later positions
 * shift down; the File menus share a first group from buildDataMenuFirstGroup and end with
 * addFileExitMenus, both continuing one counter.
 */
package com.qualara.java_client.ui.doc_types.doc_util;

import com.qualara.java_client.core.common.DefaultSettingReader;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.doc_types.IActionConstants;
import com.qualara.shared.core_tools.system.OSInfo;

import java.util.prefs.Preferences;

/**
 * Holder of static builders only, since the constructor is private. Each public method writes into
 * the node it receives and returns nothing. Callers choose which node gets which layout. No
 * builder clears the node first, and Preferences.put only replaces the keys it names, so any key
 * already present that a builder does not rewrite stays in place.
 */
public class MenuMgr implements IActionConstants {

    /**
     * Writes the New, Open and Import data submenus, a restore-point item and a separator that
     * open every File menu built from it. It returns the counter still on that separator, so the
     * caller appends after it. Trace: the counter starts at -1, and its first value, 0, is spent
     * as a key inside the New node. Open then takes 1, Import 2, the restore point 3 and the
     * separator 4, so the caller's first item lands at 5.
     */
    private static MenuIndex buildDataMenuFirstGroup(Preferences aMenuSettings) {
        MenuIndex lMenuIndex = new MenuIndex();
        // Puts the counter at -1 so the trace above holds; a fresh MenuIndex already starts there,
        // so the call only matters if this code is changed to reuse an instance.
        lMenuIndex.reset();
        // New>
        Preferences lNewMenuNode = aMenuSettings.node("0;" + "file_new");
        // This call moves the shared counter from -1 to 0 and uses the result as the first child
        // key. Because of that, the next top-level value is 1, which lines up with the literal 0
        // already used for New.
        lNewMenuNode.put(lMenuIndex.getNextMenuIndexString(), "file_new_data");
        // When syntax is not allowed, child key 1 is simply missing and the others keep 0, 2 and
        // 3; these fixed literals do not shift.
        if (VersionInfo.allowSyntax()) {
            lNewMenuNode.put("1", "file_new_syntax");
        }
        // Output and workbook children are always written, whatever the feature checks return.
        lNewMenuNode.put("2", "file_new_output");
        lNewMenuNode.put("3", "file_new_workbook");

        // Open>
        Preferences lOpenMenuNode = aMenuSettings.node(lMenuIndex.getNextMenuIndexString(true) + "file_open");
        // Open children use fixed keys 0 to 4, so the two conditional entries below leave gaps
        // rather than renumbering their neighbours.
        lOpenMenuNode.put("0", "file_open_data");
        if (VersionInfo.allowSyntax()) {
            lOpenMenuNode.put("1", "file_open_syntax");
        }
        lOpenMenuNode.put("2", "file_open_output");
        lOpenMenuNode.put("3", "file_open_workbook");
        // Script opening is listed last, at key 4, and only when scripting is allowed.
        if (VersionInfo.allowScripting()) {
            lOpenMenuNode.put("4", "file_open_script");
        }

        // Import data>
        Preferences lOpenDataMenuNode = aMenuSettings.node(lMenuIndex.getNextMenuIndexString(true) + "file_import_data");
        Preferences lOpenDatabaseMenuNode = lOpenDataMenuNode.node("0;" + "file_open_database");
        lOpenDatabaseMenuNode.put("0", "file_new_query");
        lOpenDatabaseMenuNode.put("1", "file_edit_query");
        lOpenDatabaseMenuNode.put("2", "file_run_query");

        // Keys 1 to 6 follow the database submenu at 0 within the same import node.
        lOpenDataMenuNode.put("1", "separator");
        lOpenDataMenuNode.put("2", "file_import_data_excel");
        lOpenDataMenuNode.put("3", "file_import_data_csv_text");
        lOpenDataMenuNode.put("4", "file_import_data_text");
        lOpenDataMenuNode.put("5", "file_import_data_sas");
        lOpenDataMenuNode.put("6", "file_import_data_stata");
        // On Windows only, key 11 is added, leaving 7 to 10 unused; on other systems the node ends
        // at 6.
        if (OSInfo.getOSType() == OSInfo.OSType.WIN) {
            lOpenDataMenuNode.put("11", "file_open_dimensions_data");
        }
        
        //open restore point
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "file_open_restore_point");
        
        // Takes position 4, after the restore point at 3; this is the value the counter holds when
        // it is returned.
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "separator");
        // Returns the live counter, not just its value, so each caller keeps numbering from where
        // this group stopped. A caller that started its own counter would write keys 3 and 4 again
        // and reuse the positions already taken by the three submenus.
        return lMenuIndex;
    }

    /**
     * Completes the data window's File menu on top of the shared first group. Every position comes
     * from the same counter, so a skipped item moves all later ones. With the first group ending
     * at 4, close gets 5, save 6, save as 7, save all data 8, save restore point 9 and the Export
     * submenu "10;".
     */
    public static void saveDataFileMenuDefaultPreferences(Preferences aMenuSettings) {
        MenuIndex lMenuIndex = buildDataMenuFirstGroup(aMenuSettings);
        // First item after the shared group, so its position depends on how many values
        // buildDataMenuFirstGroup consumed.
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "file_close");
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "file_save");
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "file_save_as");
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "file_save_all_data");
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "file_save_restore_point");
        
        // Export>
        Preferences lExportMenuNode = aMenuSettings.node(lMenuIndex.getNextMenuIndexString(true) + "file_export");
        lExportMenuNode.put("0", "file_export_to_database");
        lExportMenuNode.put("1", "separator");
        lExportMenuNode.put("2", "file_export_data_excel");
        lExportMenuNode.put("3", "file_export_data_csv_text");
        lExportMenuNode.put("4", "file_export_data_tab");
        lExportMenuNode.put("5", "file_export_data_fixed_text");
        lExportMenuNode.put("6", "file_export_data_sas");
        lExportMenuNode.put("7", "file_export_data_stata");
        if (OSInfo.getOSType() == OSInfo.OSType.WIN) {
            lExportMenuNode.put("11", "file_export_to_dimensions");
        }

        // The counter resumes at 11 after the export node took 10.
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "file_read_only_data");
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "file_revert_tosaved_data");
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "separator");
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "file_enable_autorecovery");
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "separator");
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "file_rename_dataset");

        // File Info>
        Preferences lFileInoMenuNode = aMenuSettings.node(lMenuIndex.getNextMenuIndexString(true) + "file_info");
        lFileInoMenuNode.put("0", "file_working_file_info");
        lFileInoMenuNode.put("1", "file_external_file_info");
        // Cache data (18) and stop processor (19) stay top-level leaves and do not belong to the
        // File Info node created just above.
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "file_cache_data");
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "file_stop_processor");

        // Current Server
        if (VersionInfo.allowRemoteServer()) {
            aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "file_switch_server");
            Preferences lPerMenuNode = aMenuSettings.node(lMenuIndex.getNextMenuIndexString(true) + "file_per");
            // Children of file_per are written at keys 0, 1, 3, 4 and 5; key 2 is not written.
            lPerMenuNode.put("0", "file_per_connect");
            lPerMenuNode.put("1", "file_per_store");
            lPerMenuNode.put("3", "file_per_addfile");
            lPerMenuNode.put("4", "file_per_retrieve");
            lPerMenuNode.put("5", "file_per_download");
        }

        // Starts the print group: separator, print preview and print, then a separator and the
        // welcome item.
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "separator");
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "file_print_preview");
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "file_print");
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "separator");
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "file_welcome");
        // Only the node is created for each of these two entries, with nothing stored under it
        // here. node() still consumes a counter value and makes the node exist in the tree, so the
        // position is reserved.
        aMenuSettings.node(lMenuIndex.getNextMenuIndexString(true) + "file_MRUD");
        aMenuSettings.node(lMenuIndex.getNextMenuIndexString(true) + "file_MRUF");

        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "separator");
        // The license item is appended only when license switching is allowed. Otherwise the exit
        // group follows the separator directly, one position earlier.
        if (VersionInfo.allowSwitchLicense()) {
            aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "file_manage_license");
        }
        
        // Must be the last call so the exit entries take the final positions after everything
        // above.
        addFileExitMenus(aMenuSettings, lMenuIndex);     
    }
    
    /**
     * Appends the closing entries of a File menu using the caller's counter, so they continue its
     * numbering. On any OS other than macOS, three positions are used: a separator, sign out and
     * exit, and exit. On macOS a single sign-out-and-quit item is written, with no separator
     * before it.
     */
    private static void addFileExitMenus(Preferences aMenuSettings, MenuIndex aLMenuIndex){
    	if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
            aMenuSettings.put(aLMenuIndex.getNextMenuIndexString(), "separator");
            aMenuSettings.put(aLMenuIndex.getNextMenuIndexString(), "file_signout_and_exit");
            aMenuSettings.put(aLMenuIndex.getNextMenuIndexString(), "file_exit");
        } else {
            // On macOS only one value is consumed, so a macOS File menu ends two positions earlier
            // than on Windows or Linux.
            aMenuSettings.put(aLMenuIndex.getNextMenuIndexString(), "file_signout_and_quit");
        }
    }

    /**
     * Same structure as the data File menu, but without the save-all, export, read-only, revert,
     * rename and cache entries, and with a page setup item added. From the first group's 4: close
     * 5, save 6, save as 7, restore point 8, separator 9, autorecovery 10, File Info "11;" and
     * stop processor 12.
     */
    public static void saveSyntaxFileMenuDefaultPreferences(Preferences aMenuSettings) {
        MenuIndex lMenuIndex = buildDataMenuFirstGroup(aMenuSettings);
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "file_close");
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "file_save");
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "file_save_as");
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "file_save_restore_point");
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "separator");
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "file_enable_autorecovery");

        // File Info>
        Preferences lFileInoMenuNode = aMenuSettings.node(lMenuIndex.getNextMenuIndexString(true) + "file_info");
        lFileInoMenuNode.put("0", "file_working_file_info");
        lFileInoMenuNode.put("1", "file_external_file_info");
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "file_stop_processor");

        // Current Server
        if (VersionInfo.allowRemoteServer()) {
            aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "file_switch_server");
            Preferences lPerMenuNode = aMenuSettings.node(lMenuIndex.getNextMenuIndexString(true) + "file_per");
            lPerMenuNode.put("0", "file_per_connect");
            lPerMenuNode.put("1", "file_per_store");
            lPerMenuNode.put("3", "file_per_addfile");
            lPerMenuNode.put("4", "file_per_retrieve");
            lPerMenuNode.put("5", "file_per_download");
        }

        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "separator");
        // The print order here is page setup, print, then print preview; the data menu lists
        // preview before print and has no page setup.
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "file_page_setup");
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "file_print");
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "file_print_preview");
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "separator");
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "file_welcome");
        // As in the data menu, these recent-file nodes are created empty but still reserve two
        // consecutive positions.
        aMenuSettings.node(lMenuIndex.getNextMenuIndexString(true) + "file_MRUD");
        aMenuSettings.node(lMenuIndex.getNextMenuIndexString(true) + "file_MRUF");
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "separator");
        // The license item is conditional, as in the data menu; the counter only advances when it
        // is written.
        if (VersionInfo.allowSwitchLicense()) {
            aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "file_manage_license");
        }
        addFileExitMenus(aMenuSettings, lMenuIndex);
    }

    /**
     * Output-document File menu. It takes the syntax menu layout, adds save-as-report and
     * export-output items, and puts page attributes before page setup. Trace from 4: close 5, save
     * 6, save as 7, save as report 8, restore point 9, export output 10, separator 11,
     * autorecovery 12, File Info "13;" and stop processor 14.
     */
    public static void saveOutputFileMenuDefaultPreferences(Preferences aMenuSettings) {
        MenuIndex lMenuIndex = buildDataMenuFirstGroup(aMenuSettings);
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "file_close");
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "file_save");
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "file_save_as");
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "file_save_as_wreport");
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "file_save_restore_point");
        // Export output here is a single leaf, unlike the data menu's Export submenu with
        // per-format children.
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "file_export_output");
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "separator");
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "file_enable_autorecovery");

        // File Info>
        Preferences lFileInoMenuNode = aMenuSettings.node(lMenuIndex.getNextMenuIndexString(true) + "file_info");
        lFileInoMenuNode.put("0", "file_working_file_info");
        lFileInoMenuNode.put("1", "file_external_file_info");
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "file_stop_processor");

        // Current Server
        if (VersionInfo.allowRemoteServer()) {
            aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "file_switch_server");
            Preferences lPerMenuNode = aMenuSettings.node(lMenuIndex.getNextMenuIndexString(true) + "file_per");
            lPerMenuNode.put("0", "file_per_connect");
            lPerMenuNode.put("1", "file_per_store");
            lPerMenuNode.put("3", "file_per_addfile");
            lPerMenuNode.put("4", "file_per_retrieve");
            lPerMenuNode.put("5", "file_per_download");
        }

        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "separator");
        // Page attributes, page setup, preview and print take four consecutive positions after the
        // separator.
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "file_page_attributes");
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "file_page_setup");
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "file_print_preview");
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "file_print");
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "separator");
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "file_welcome");
        aMenuSettings.node(lMenuIndex.getNextMenuIndexString(true) + "file_MRUD");
        aMenuSettings.node(lMenuIndex.getNextMenuIndexString(true) + "file_MRUF");
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "separator");
        if (VersionInfo.allowSwitchLicense()) {
            aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "file_manage_license");
        }
        // The exit entries continue after the license item when it is written, or after the
        // separator when it is not.
        addFileExitMenus(aMenuSettings, lMenuIndex);
    }

    /**
     * Workbook File menu. Its first part matches the output menu. It has no separator between
     * print and welcome and no license item, so the exit group always follows the separator after
     * the recent-file nodes. Without remote servers, the print group starts at 15 and welcome
     * lands at 20.
     */
    public static void saveWorkbookFileMenuDefaultPreferences(Preferences aMenuSettings) {
        MenuIndex lMenuIndex = buildDataMenuFirstGroup(aMenuSettings);
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "file_close");
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "file_save");
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "file_save_as");
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "file_save_as_wreport");
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "file_save_restore_point");
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "file_export_output");
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "separator");
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "file_enable_autorecovery");

        // File Info>
        Preferences lFileInoMenuNode = aMenuSettings.node(lMenuIndex.getNextMenuIndexString(true) + "file_info");
        lFileInoMenuNode.put("0", "file_working_file_info");
        lFileInoMenuNode.put("1", "file_external_file_info");
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "file_stop_processor");

        // Current Server
        if (VersionInfo.allowRemoteServer()) {
            aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "file_switch_server");
            Preferences lPerMenuNode = aMenuSettings.node(lMenuIndex.getNextMenuIndexString(true) + "file_per");
            lPerMenuNode.put("0", "file_per_connect");
            lPerMenuNode.put("1", "file_per_store");
            lPerMenuNode.put("3", "file_per_addfile");
            lPerMenuNode.put("4", "file_per_retrieve");
            lPerMenuNode.put("5", "file_per_download");
        }

        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "separator");
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "file_page_attributes");
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "file_page_setup");
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "file_print_preview");
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "file_print");
        // Welcome follows print directly, one position earlier than in the output menu, which puts
        // a separator between them.
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "file_welcome");
        aMenuSettings.node(lMenuIndex.getNextMenuIndexString(true) + "file_MRUD");
        aMenuSettings.node(lMenuIndex.getNextMenuIndexString(true) + "file_MRUF");
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "separator");
        // No license check precedes this call, so the workbook menu's length depends only on the
        // remote-server check and the OS.
        addFileExitMenus(aMenuSettings, lMenuIndex);

    }

    /**
     * Builds a File menu without buildDataMenuFirstGroup, using its own counter, which starts at
     * -1 without a reset call. That counter runs through the New submenu's child keys before it
     * numbers top-level positions, so the New children take 0, 1, 2 and so on with no gaps, and
     * the Open node's position equals the number of New children written. With syntax and
     * scripting both allowed, the children are 0 to 3, Open is "4;", Import "5;", the separator 6
     * and close 7; with neither, the children are 0 and 1 and Open is "2;".
     */
    public static void saveOutputEditingFileMenuDefaultPreferences(Preferences aMenuSettings) {
        MenuIndex lMenuIndex = new MenuIndex();

        // New>
        Preferences lNewMenuNode = aMenuSettings.node("0" + ";" + "file_new");
        lNewMenuNode.put(lMenuIndex.getNextMenuIndexString(), "file_new_data");
        if (VersionInfo.allowSyntax()) {
            // Because child keys come from the counter, a disabled feature leaves no gap here,
            // unlike the fixed keys in buildDataMenuFirstGroup.
            lNewMenuNode.put(lMenuIndex.getNextMenuIndexString(), "file_new_syntax");
        }
        lNewMenuNode.put(lMenuIndex.getNextMenuIndexString(), "file_new_output");
        if (VersionInfo.allowScripting()) {
            lNewMenuNode.put(lMenuIndex.getNextMenuIndexString(), "file_new_script");
        }

        // Open>
        Preferences lOpenMenuNode = aMenuSettings.node(lMenuIndex.getNextMenuIndexString() + ";"  + "file_open");       
        // Open children use fixed keys. Scripting takes 3 and workbook 4 here, the reverse of the
        // Open node in buildDataMenuFirstGroup.
        lOpenMenuNode.put("0", "file_open_data");
        if (VersionInfo.allowSyntax()) {
            lOpenMenuNode.put("1", "file_open_syntax");
        }
        lOpenMenuNode.put("2", "file_open_output");
        if (VersionInfo.allowScripting()) {
            lOpenMenuNode.put("3", "file_open_script");
        }
        lOpenMenuNode.put("4", "file_open_workbook");

        // Import data>
        Preferences lOpenDataMenuNode = aMenuSettings.node(lMenuIndex.getNextMenuIndexString() + ";"  + "file_import_data");
        Preferences lOpenDatabaseMenuNode = lOpenDataMenuNode.node("0;" + "file_open_database");
        lOpenDatabaseMenuNode.put("0", "file_new_query");
        lOpenDatabaseMenuNode.put("1", "file_edit_query");
        lOpenDatabaseMenuNode.put("2", "file_run_query");

        // Same fixed import keys 1 to 6 as the shared group, after the database submenu at 0.
        lOpenDataMenuNode.put("1", "separator");
        lOpenDataMenuNode.put("2", "file_import_data_excel");
        lOpenDataMenuNode.put("3", "file_import_data_csv_text");
        lOpenDataMenuNode.put("4", "file_import_data_text");
        lOpenDataMenuNode.put("5", "file_import_data_sas");
        lOpenDataMenuNode.put("6", "file_import_data_stata");

        // No restore-point item comes before this separator, so close follows it directly.
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "separator");
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "file_close");
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "file_save");
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "file_save_as");
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "file_save_as_wreport");
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "file_save_restore_point");

        // File Info>
        Preferences lFileInoMenuNode = aMenuSettings.node(lMenuIndex.getNextMenuIndexString() + ";" + "file_info");
        lFileInoMenuNode.put("0", "file_working_file_info");
        lFileInoMenuNode.put("1", "file_external_file_info");

        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "separator");
        // The print group here is page setup, preview and print, with no page attributes item.
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "file_page_setup");
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "file_print_preview");
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "file_print");
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "separator");
        // Stop processor comes after the print group's separator, and the exit entries follow at
        // once. This menu has no recent-file nodes, welcome or license items.
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "file_stop_processor");
        addFileExitMenus(aMenuSettings, lMenuIndex);
    }

    /**
     * Data window Edit menu with fixed keys. Nothing is conditional, so the layout is the same on
     * every platform and edition.
     */
    public static void saveEditDefaultPreferences(Preferences aMenuSettings) {
        aMenuSettings.put("0", "edit_undo");
        aMenuSettings.put("1", "edit_redo");
        aMenuSettings.put("2", "edit_cut");
        aMenuSettings.put("3", "edit_copy");
        aMenuSettings.put("4", "edit_copy_with_variable_name");
        aMenuSettings.put("5", "edit_copy_with_variable_label");
        aMenuSettings.put("6", "edit_paste");
        aMenuSettings.put("7", "edit_paste_variables");
        aMenuSettings.put("8", "edit_paste_variable_names");
        aMenuSettings.put("9", "edit_clear");

        // Separators use the same key scheme as items; only the value "separator" marks them.
        aMenuSettings.put("10", "separator");
        aMenuSettings.put("11", "edit_insert_variable");
        aMenuSettings.put("12", "edit_insert_cases");
        aMenuSettings.put("13", "separator");
        aMenuSettings.put("14", "edit_find");
        aMenuSettings.put("15", "edit_find_next");

        aMenuSettings.put("16", "separator");
        // Keys 17 and 18 are not written: find next takes 15, the separator 16 and replace 19.
        aMenuSettings.put("19", "edit_replace");
        aMenuSettings.put("20", "edit_goto_case");
        aMenuSettings.put("21", "edit_goto_variable");
        aMenuSettings.put("22", "edit_goto_imputation");

        aMenuSettings.put("23", "separator");
        aMenuSettings.put("24", "edit_options");
    }

    /**
     * Syntax Edit menu numbered entirely by a counter. Undo through go-to-imputation take 0 to 12,
     * the separator 13, and the five submenus 14 to 18, named "14;syntax_indent_syntax" and so on.
     * The shortcuts dialog then takes 19, a separator 20 and options 21. Inserting or removing any
     * item renumbers every later one, so there are no gaps to maintain.
     */
    public static void saveSyntaxEditDefaultPreferences(Preferences aMenuSettings) {
        MenuIndex lMenuIndex = new MenuIndex();
        lMenuIndex.reset();
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "edit_undo");
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "edit_redo");
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "edit_cut");
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "edit_copy");
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "edit_paste");
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "edit_delete");
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "edit_select_all");
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "edit_find");
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "edit_find_next");
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "edit_replace");
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "edit_goto_case");
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "edit_goto_variable");
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "edit_goto_imputation");
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "separator");

        // Each submenu's children use fixed keys starting at 0, separate from the top-level
        // counter.
        Preferences lIndentMenuNode = aMenuSettings.node(lMenuIndex.getNextMenuIndexString() + ";" + "syntax_indent_syntax");
        lIndentMenuNode.put("0", "syntax_auto_indent");
        lIndentMenuNode.put("1", "syntax_indent");
        lIndentMenuNode.put("2", "syntax_outdent");

        Preferences lLineOpsMenuNode = aMenuSettings.node(lMenuIndex.getNextMenuIndexString() + ";" + "syntax_line_operations");
        lLineOpsMenuNode.put("0", "syntax_edit_join_lines");
        lLineOpsMenuNode.put("1", "syntax_edit_duplicate_lines");
        lLineOpsMenuNode.put("2", "syntax_edit_delete_lines");
        lLineOpsMenuNode.put("3", "syntax_edit_remove_empty_lines");

        Preferences lTrimSpacesMenuNode = aMenuSettings.node(lMenuIndex.getNextMenuIndexString() + ";" + "syntax_trim_spaces");
        lTrimSpacesMenuNode.put("0", "syntax_edit_trim_leading");
        lTrimSpacesMenuNode.put("1", "syntax_edit_trim_trailing");
        lTrimSpacesMenuNode.put("2", "syntax_edit_trim_both");

        Preferences lMoveLinesMenuNode = aMenuSettings.node(lMenuIndex.getNextMenuIndexString() + ";" + "syntax_move_lines");
        lMoveLinesMenuNode.put("0", "syntax_edit_move_lines_up");
        lMoveLinesMenuNode.put("1", "syntax_edit_move_lines_down");

        Preferences lColumnEditingMenuNode = aMenuSettings.node(lMenuIndex.getNextMenuIndexString() + ";" + "syntax_column_editing");
        lColumnEditingMenuNode.put("0", "syntax_edit_toggle_column_edit");
        lColumnEditingMenuNode.put("1", "syntax_edit_exit_column_edit");

        // A leaf after the five submenus, so it uses the plain-key form and takes 19.
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "syntax_edit_shortcuts_dialog");

        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "separator");
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "edit_options");
    }

    /**
     * Output Edit menu with fixed keys. The Copy As submenu at 5 exists only on Windows and macOS:
     * both get the first two children, and Windows also gets keys 2 to 4. On other systems
     * position 5 is absent, and the menu goes from 4 to 6.
     */
    public static void saveOutputEditDefaultPreferences(Preferences aMenuSettings) {
        aMenuSettings.put("0", "edit_undo");
        aMenuSettings.put("1", "edit_redo");
        aMenuSettings.put("2", "edit_cut");
        aMenuSettings.put("3", "edit_copy");
        aMenuSettings.put("4", "edit_copy_objects");
        // Reads the OS type once, so both checks below see the same value.
        OSInfo.OSType lOSType = OSInfo.getOSType();
        if (lOSType == OSInfo.OSType.WIN || lOSType == OSInfo.OSType.MAC) {
            Preferences lCopyAsNode = aMenuSettings.node("5;" + "context_output_copy_as");
            lCopyAsNode.put("0", "context_output_copy_as_mgo");
            lCopyAsNode.put("1", "context_output_copy_as_image");
            // The nested check runs only inside the Windows-or-macOS branch, so these three
            // children are Windows-only.
            if (lOSType == OSInfo.OSType.WIN) {
                lCopyAsNode.put("2", "context_output_copy_as_text");
                lCopyAsNode.put("3", "context_output_copy_as_biff");
                lCopyAsNode.put("4", "context_output_copy_as_emf");
            }
        }
        // Written on every OS, whether or not the Copy As submenu exists.
        aMenuSettings.put("6", "context_output_copy");
        aMenuSettings.put("7", "edit_paste_after");
        aMenuSettings.put("8", "edit_paste_special");
        aMenuSettings.put("9", "edit_delete");
        aMenuSettings.put("10", "edit_select_all");

        // The selection submenu at 11 holds thirteen children with keys 0 to 12.
        Preferences lSelectMenuNode = aMenuSettings.node("11;" + "edit_select");
        lSelectMenuNode.put("0", "edit_select_last_output");
        lSelectMenuNode.put("1", "edit_select_all_title");
        lSelectMenuNode.put("2", "edit_select_all_page_titles");
        lSelectMenuNode.put("3", "edit_select_all_pivot_tables");
        lSelectMenuNode.put("4", "edit_select_all_charts");
        lSelectMenuNode.put("5", "edit_select_all_text");
        lSelectMenuNode.put("6", "edit_select_warnings");
        lSelectMenuNode.put("7", "edit_select_all_notes");
        lSelectMenuNode.put("8", "edit_select_all_logs");
        lSelectMenuNode.put("9", "edit_select_all_others");
        lSelectMenuNode.put("10", "edit_select_all_trees");
        lSelectMenuNode.put("11", "edit_select_all_models");
        lSelectMenuNode.put("12", "edit_select_all_unknowns");

        aMenuSettings.put("12", "separator");
        aMenuSettings.put("13", "edit_find");
        aMenuSettings.put("14", "edit_find_next");
        aMenuSettings.put("15", "edit_replace");

        aMenuSettings.put("16", "separator");
        aMenuSettings.put("17", "edit_goto_case");
        aMenuSettings.put("18", "edit_goto_variable");
        aMenuSettings.put("19", "edit_goto_imputation");

        aMenuSettings.put("20", "separator");
        // Outline submenu at 21 with promote and demote children; options and content edit follow
        // at 22 and 23.
        Preferences lOutlineMenuNode = aMenuSettings.node("21;" + "edit_outline");
        lOutlineMenuNode.put("0", "edit_outline_promote");
        lOutlineMenuNode.put("1", "edit_outline_demote");

        aMenuSettings.put("22", "edit_options");
        aMenuSettings.put("23", "edit_content_edit");
    }

    /**
     * Workbook Edit menu. It follows the same Copy As rule as the output Edit menu, with a
     * clear-all-output item at 9, so delete and select all move to 10 and 11. The selection
     * submenu adds a syntax entry at child key 6, which moves warnings through unknowns to 7 to
     * 13.
     */
    public static void saveWorkbookEditDefaultPreferences(Preferences aMenuSettings) {
        aMenuSettings.put("0", "edit_undo");
        aMenuSettings.put("1", "edit_redo");
        aMenuSettings.put("2", "edit_cut");
        aMenuSettings.put("3", "edit_copy");
        aMenuSettings.put("4", "edit_copy_objects");
        OSInfo.OSType lOSType = OSInfo.getOSType();
        // Same OS rule as the output Edit menu: Windows and macOS get the submenu, and only
        // Windows gets children 2 to 4.
        if (lOSType == OSInfo.OSType.WIN || lOSType == OSInfo.OSType.MAC) {
            Preferences lCopyAsNode = aMenuSettings.node("5;" + "context_output_copy_as");
            lCopyAsNode.put("0", "context_output_copy_as_mgo");
            lCopyAsNode.put("1", "context_output_copy_as_image");
            if (lOSType == OSInfo.OSType.WIN) {
                lCopyAsNode.put("2", "context_output_copy_as_text");
                lCopyAsNode.put("3", "context_output_copy_as_biff");
                lCopyAsNode.put("4", "context_output_copy_as_emf");
            }
        }
        aMenuSettings.put("6", "context_output_copy");
        aMenuSettings.put("7", "edit_paste_after");
        aMenuSettings.put("8", "edit_paste_special");
        aMenuSettings.put("9", "edit_clear_all_output");
        aMenuSettings.put("10", "edit_delete");
        aMenuSettings.put("11", "edit_select_all");

        Preferences lSelectMenuNode = aMenuSettings.node("11;" + "edit_select");
        lSelectMenuNode.put("0", "edit_select_last_output");
        lSelectMenuNode.put("1", "edit_select_all_title");
        lSelectMenuNode.put("2", "edit_select_all_page_titles");
        lSelectMenuNode.put("3", "edit_select_all_pivot_tables");
        lSelectMenuNode.put("4", "edit_select_all_charts");
        lSelectMenuNode.put("5", "edit_select_all_text");
        lSelectMenuNode.put("6", "edit_select_all_syntax");
        lSelectMenuNode.put("7", "edit_select_warnings");
        lSelectMenuNode.put("8", "edit_select_all_notes");
        lSelectMenuNode.put("9", "edit_select_all_logs");
        lSelectMenuNode.put("10", "edit_select_all_others");
        lSelectMenuNode.put("11", "edit_select_all_trees");
        lSelectMenuNode.put("12", "edit_select_all_models");
        lSelectMenuNode.put("13", "edit_select_all_unknowns");

        // This menu has no find or replace items; the separator at 12 leads straight into the
        // go-to items.
        aMenuSettings.put("12", "separator");
        aMenuSettings.put("13", "edit_goto_case");
        aMenuSettings.put("14", "edit_goto_variable");
        aMenuSettings.put("15", "edit_goto_imputation");

        aMenuSettings.put("16", "separator");
        aMenuSettings.put("17", "edit_options");
        aMenuSettings.put("18", "edit_content_edit");
    }

    /**
     * Data window View menu. The toolbar submenu at 1 holds only the customize entry. Student
     * editions get no menu editor, leaving position 2 empty.
     */
    public static void saveViewDefaultPreferences(Preferences aMenuSettings) {
        aMenuSettings.put("0", "view_status_bar");
        Preferences lToolbarMenuNode = aMenuSettings.node("1;" + "view_toolbar");
        lToolbarMenuNode.put("0", "view_customize_toolbar");
        if (!VersionInfo.isStudentVersion()) {
            aMenuSettings.put("2", "view_menu_editor");
        }

        // Keys 4 to 7 are display toggles, followed by two single-item groups at 9 and 11, each
        // after its own separator.
        aMenuSettings.put("3", "separator");
        aMenuSettings.put("4", "view_fonts");
        aMenuSettings.put("5", "view_grid_lines");
        aMenuSettings.put("6", "view_value_labels");
        aMenuSettings.put("7", "view_imputation");

        aMenuSettings.put("8", "separator");
        aMenuSettings.put("9", "view_customize_var_view");

        aMenuSettings.put("10", "separator");
        aMenuSettings.put("11", "view_variables");

    }

    /**
     * Syntax View menu: pane and line toggles first, then the status bar, the toolbar submenu at
     * 6, the menu editor at 7 outside student editions, and fonts at 8.
     */
    public static void saveViewSyntaxPreferences(Preferences aMenuSettings) {
        aMenuSettings.put("0", "show_nav_pane");
        aMenuSettings.put("1", "show_err_report_pane");
        aMenuSettings.put("2", "show_line_nums");
        aMenuSettings.put("3", "show_command_spans");
        aMenuSettings.put("4", "separator");
        aMenuSettings.put("5", "view_status_bar");
        Preferences lToolbarMenuNode = aMenuSettings.node("6;" + "view_toolbar");
        lToolbarMenuNode.put("0", "view_customize_toolbar");
        if (!VersionInfo.isStudentVersion()) {
            aMenuSettings.put("7", "view_menu_editor");
        }
        aMenuSettings.put("8", "view_fonts");
    }

    /**
     * Workbook View menu with four entries and no edition or OS checks; the toolbar submenu sits
     * at 3.
     */
    public static void saveViewWorkbookPreferences(Preferences aMenuSettings) {
        aMenuSettings.put("0", "show_line_nums");
        aMenuSettings.put("1", "separator");
        aMenuSettings.put("2", "view_status_bar");
        Preferences lToolbarMenuNode = aMenuSettings.node("3;" + "view_toolbar");
        lToolbarMenuNode.put("0", "view_customize_toolbar");
    }

    /**
     * Output View menu. Its first three positions match the data View menu, followed by outline
     * controls. The outline size submenu at 9 has small, medium and large children.
     */
    public static void saveOutputViewDefaultPreferences(Preferences aMenuSettings) {
        aMenuSettings.put("0", "view_status_bar");
        Preferences lToolbarMenuNode = aMenuSettings.node("1;" + "view_toolbar");
        lToolbarMenuNode.put("0", "view_customize_toolbar");
        if (!VersionInfo.isStudentVersion()) {
            aMenuSettings.put("2", "view_menu_editor");
        }
        aMenuSettings.put("3", "separator");

        aMenuSettings.put("4", "view_expand");
        aMenuSettings.put("5", "view_collapse");
        aMenuSettings.put("6", "view_show_item");
        aMenuSettings.put("7", "view_hide_item");
        aMenuSettings.put("8", "separator");

        Preferences lOutlineSizeMenuNode = aMenuSettings.node("9;" + "view_outline_size");
        lOutlineSizeMenuNode.put("0", "view_outline_size_small");
        lOutlineSizeMenuNode.put("1", "view_outline_size_medium");
        lOutlineSizeMenuNode.put("2", "view_outline_size_large");
        
        aMenuSettings.put("10", "view_outline_font");
    }

    /**
     * Workbook View menu with no toolbar or menu editor entries. After the outline font it adds a
     * workbook syntax font item at 9.
     */
    public static void saveWorkbookViewDefaultPreferences(Preferences aMenuSettings) {
        aMenuSettings.put("0", "view_status_bar");
        aMenuSettings.put("1", "separator");

        aMenuSettings.put("2", "view_expand");
        aMenuSettings.put("3", "view_collapse");
        aMenuSettings.put("4", "view_show_item");
        aMenuSettings.put("5", "view_hide_item");
        aMenuSettings.put("6", "separator");

        Preferences lOutlineSizeMenuNode = aMenuSettings.node("7;" + "view_outline_size");
        lOutlineSizeMenuNode.put("0", "view_outline_size_small");
        lOutlineSizeMenuNode.put("1", "view_outline_size_medium");
        lOutlineSizeMenuNode.put("2", "view_outline_size_large");
        aMenuSettings.put("8", "view_outline_font");
        aMenuSettings.put("9", "view_workbook_syntax_font");
    }

    /**
     * Data menu for the data window. Restructure (15), the merge submenu (16) and aggregate (17)
     * are each wrapped in their own non-student check, so a student edition has none of them, and
     * the separator at 18 follows transpose at 14. Key 22 is never written.
     */
    public static void saveDataDefaultPreferences(Preferences aMenuSettings) {
        aMenuSettings.put("0", "data_define_var_property");
        aMenuSettings.put("1", "data_assign_measurelevel");
        aMenuSettings.put("2", "data_copy_data_property");
        aMenuSettings.put("3", "data_new_custom_attributes");
        aMenuSettings.put("4", "data_define_dates");
        aMenuSettings.put("5", "data_define_mult_resp_sets");

        aMenuSettings.put("6", "separator");
        // The validation submenu at 7 has three fixed children; duplicate and unusual case checks
        // follow at 8 and 9.
        Preferences lValidationMenuNode = aMenuSettings.node("7;" + "data_validation");
        lValidationMenuNode.put("0", "data_validation_load_predefined_rules");
        lValidationMenuNode.put("1", "data_validation_define_rules");
        lValidationMenuNode.put("2", "data_validation_validate_data");
        aMenuSettings.put("8", "data_identify_dup_cases");
        aMenuSettings.put("9", "data_identify_unusual_cases");
        aMenuSettings.put("10", "data_compare_dataset");

        aMenuSettings.put("11", "separator");
        aMenuSettings.put("12", "data_sort_cases");
        aMenuSettings.put("13", "data_sort_variables");
        aMenuSettings.put("14", "data_transpose");
        // The three non-student checks below are separate, so each of the three positions can be
        // removed on its own if one condition is changed.
        if (!VersionInfo.isStudentVersion()) {
            aMenuSettings.put("15", "data_restructure");
        }

        if (!VersionInfo.isStudentVersion()) {
            // The merge submenu is a child node at position 16, right after the restructure key
            // "15" set just above.
            Preferences lMergeMenuNode = aMenuSettings.node("16;" + "data_merge_files");
            lMergeMenuNode.put("0", "data_merge_files_add_cases");
            lMergeMenuNode.put("1", "data_merge_files_add_vars");
        }

        if (!VersionInfo.isStudentVersion()) {
            aMenuSettings.put("17", "data_aggregate");
        }
        aMenuSettings.put("18", "separator");

        // The orthogonal design node sits at position 19, right after the preceding separator at
        // 18.
        Preferences lOrthDesignMenuNode = aMenuSettings.node("19;" + "data_ortho");
        lOrthDesignMenuNode.put("0", "data_ortho_design_generate");
        lOrthDesignMenuNode.put("1", "data_ortho_design_display");

        // Copy dataset at 21 appears only in this Data menu. The syntax and viewer versions go
        // from the separator at 19 straight to split file.
        aMenuSettings.put("20", "separator");
        aMenuSettings.put("21", "data_copy_dataset");
        aMenuSettings.put("23", "separator");
        aMenuSettings.put("24", "data_split_file");
        aMenuSettings.put("25", "data_select_cases");
        aMenuSettings.put("26", "data_weight_cases");
    }

    /**
     * Data menu for syntax windows. It is the data window's list without the custom-attributes and
     * copy-dataset items, so every position from define dates onward is one lower: for example,
     * the validation submenu is at 6 and the merge submenu at 15.
     */
    public static void saveSyntaxDataMenuDefaultPreferences(Preferences aMenuSettings) {

        aMenuSettings.put("0", "data_define_var_property");
        aMenuSettings.put("1", "data_assign_measurelevel");
        aMenuSettings.put("2", "data_copy_data_property");
        aMenuSettings.put("3", "data_define_dates");
        aMenuSettings.put("4", "data_define_mult_resp_sets");

        aMenuSettings.put("5", "separator");
        Preferences lValidationMenuNode = aMenuSettings.node("6;" + "data_validation");
        lValidationMenuNode.put("0", "data_validation_load_predefined_rules");
        lValidationMenuNode.put("1", "data_validation_define_rules");
        lValidationMenuNode.put("2", "data_validation_validate_data");
        aMenuSettings.put("7", "data_identify_dup_cases");
        aMenuSettings.put("8", "data_identify_unusual_cases");
        aMenuSettings.put("9", "data_compare_dataset");

        aMenuSettings.put("10", "separator");
        aMenuSettings.put("11", "data_sort_cases");
        aMenuSettings.put("12", "data_sort_variables");
        aMenuSettings.put("13", "data_transpose");
        if (!VersionInfo.isStudentVersion()) {
            aMenuSettings.put("14", "data_restructure");
        }
        if (!VersionInfo.isStudentVersion()) {
            Preferences lMergeMenuNode = aMenuSettings.node("15;" + "data_merge_files");
            lMergeMenuNode.put("0", "data_merge_files_add_cases");
            lMergeMenuNode.put("1", "data_merge_files_add_vars");
        }
        if (!VersionInfo.isStudentVersion()) {
            aMenuSettings.put("16", "data_aggregate");
        }
        aMenuSettings.put("17", "separator");

        // The orthogonal design submenu is at 18 here, one below its place in the data window
        // menu.
        Preferences lOrthDesignMenuNode = aMenuSettings.node("18;" + "data_ortho");
        lOrthDesignMenuNode.put("0", "data_ortho_design_generate");
        lOrthDesignMenuNode.put("1", "data_ortho_design_display");

        aMenuSettings.put("19", "separator");
        aMenuSettings.put("20", "data_split_file");
        aMenuSettings.put("21", "data_select_cases");
        aMenuSettings.put("22", "data_weight_cases");

    }

    /**
     * Writes exactly the same keys and values as saveSyntaxDataMenuDefaultPreferences. The two are
     * separate copies, so an edit to one has to be repeated in the other to keep them equal.
     */
    public static void saveViewerDataMenuDefaultPreferences(Preferences aMenuSettings) {

        aMenuSettings.put("0", "data_define_var_property");
        aMenuSettings.put("1", "data_assign_measurelevel");
        aMenuSettings.put("2", "data_copy_data_property");
        aMenuSettings.put("3", "data_define_dates");
        aMenuSettings.put("4", "data_define_mult_resp_sets");

        aMenuSettings.put("5", "separator");
        Preferences lValidationMenuNode = aMenuSettings.node("6;" + "data_validation");
        lValidationMenuNode.put("0", "data_validation_load_predefined_rules");
        lValidationMenuNode.put("1", "data_validation_define_rules");
        lValidationMenuNode.put("2", "data_validation_validate_data");
        aMenuSettings.put("7", "data_identify_dup_cases");
        aMenuSettings.put("8", "data_identify_unusual_cases");
        aMenuSettings.put("9", "data_compare_dataset");

        aMenuSettings.put("10", "separator");
        aMenuSettings.put("11", "data_sort_cases");
        aMenuSettings.put("12", "data_sort_variables");
        aMenuSettings.put("13", "data_transpose");
        if (!VersionInfo.isStudentVersion()) {
            aMenuSettings.put("14", "data_restructure");
        }
        
        if (!VersionInfo.isStudentVersion()) {
            Preferences lMergeMenuNode = aMenuSettings.node("15;" + "data_merge_files");
            lMergeMenuNode.put("0", "data_merge_files_add_cases");
            lMergeMenuNode.put("1", "data_merge_files_add_vars");
        }
        if (!VersionInfo.isStudentVersion()) {
            aMenuSettings.put("16", "data_aggregate");
        }
        aMenuSettings.put("17", "separator");

        Preferences lOrthDesignMenuNode = aMenuSettings.node("18;" + "data_ortho");
        lOrthDesignMenuNode.put("0", "data_ortho_design_generate");
        lOrthDesignMenuNode.put("1", "data_ortho_design_display");

        aMenuSettings.put("19", "separator");
        aMenuSettings.put("20", "data_split_file");
        aMenuSettings.put("21", "data_select_cases");
        aMenuSettings.put("22", "data_weight_cases");

    }

    /**
     * Transform menu with fixed keys and no conditions. Key 2 is not written, so count values at 1
     * is followed by shift values at 3.
     */
    public static void saveTransformDefaultPreferences(Preferences aMenuSettings) {
        aMenuSettings.put("0", "transform_compute_variable");

        aMenuSettings.put("1", "transform_count_values");
        aMenuSettings.put("3", "transform_shift_values");

        aMenuSettings.put("4", "separator");
        aMenuSettings.put("5", "transform_recode_same_vars");
        aMenuSettings.put("6", "transform_recode_diff_vars");
        aMenuSettings.put("7", "transform_automatic_recode");
        aMenuSettings.put("8", "transform_visual_binning");
        aMenuSettings.put("9", "transform_optimal_binning");
        Preferences lPrepareDataMenuNode = aMenuSettings.node("10;" + "transform_prepare_data_for_modeling");
        lPrepareDataMenuNode.put("2", "transform_prepare_data_for_modeling_backtransform_score");

        // Rank cases stands alone between separators at 11 and 13.
        aMenuSettings.put("11", "separator");
        aMenuSettings.put("12", "transform_rank_cases");

        aMenuSettings.put("13", "separator");
        aMenuSettings.put("14", "transform_date_time_wizard");
        aMenuSettings.put("15", "transform_create_time_series");
        aMenuSettings.put("16", "transform_replace_missing_values");
        aMenuSettings.put("17", "transform_random_number_generators");

        aMenuSettings.put("18", "separator");
        aMenuSettings.put("19", "transform_run_pending_transforms");
    }

    /**
     * Analyze menu with counter-numbered top-level positions and fixed child keys in every
     * submenu. Trace: power analysis "0;", separator 1, meta-analysis "2;", reports "3;", then
     * each later submenu one higher, up to survival at "20;". Outside student editions, multiple
     * response takes "21;" and missing values 22. In a student edition multiple response is
     * skipped, missing values takes 21, and every later position, through applications ("28;" or
     * "27;"), moves down by one.
     */
    public static void saveAnalyzeDefaultPreferences(Preferences aMenuSettings) {
        MenuIndex lMenuIndex = new MenuIndex();

        // Reset to -1, so the first getNextMenuIndexString(true) gives "0;".
        lMenuIndex.reset();

        Preferences lPowerAnalysisMenuNode = aMenuSettings.node(lMenuIndex.getNextMenuIndexString(true) + "analyze_power_analysys");
        // Submenus can nest: the power analysis node holds four child nodes at 0 to 3, each named
        // with the same position;id scheme and holding its own leaf keys.
        Preferences lPowerAnalysisCompareMeansMenuNode = lPowerAnalysisMenuNode.node("0;" + "analyze_power_analysys_compare_means");
        lPowerAnalysisCompareMeansMenuNode.put("0", "analyze_power_analysys_compare_means_one_ttest");
        lPowerAnalysisCompareMeansMenuNode.put("1", "analyze_power_analysys_compare_means_paired_ttest");
        lPowerAnalysisCompareMeansMenuNode.put("2", "analyze_power_analysys_compare_means_independent_ttest");
        lPowerAnalysisCompareMeansMenuNode.put("3", "analyze_power_analysys_compare_means_one_way");

        Preferences lPowerAnalysisCompareProportionsMenuNode = lPowerAnalysisMenuNode.node("1;" + "analyze_power_analysys_compare_proportions");
        lPowerAnalysisCompareProportionsMenuNode.put("0", "analyze_power_analysys_compare_proportions_onesample_binomial");
        lPowerAnalysisCompareProportionsMenuNode.put("1", "analyze_power_analysys_compare_proportions_related_binomial");
        lPowerAnalysisCompareProportionsMenuNode.put("2", "analyze_power_analysys_compare_proportions_independent_binomial");

        Preferences lPowerAnalysisCompareCorrelationsMenuNode = lPowerAnalysisMenuNode.node("2;" + "analyze_power_analysys_corellations");
        lPowerAnalysisCompareCorrelationsMenuNode.put("0", "analyze_power_analysys_compare_proportions_pearson");
        lPowerAnalysisCompareCorrelationsMenuNode.put("1", "analyze_power_analysys_correlations_spearman");
        lPowerAnalysisCompareCorrelationsMenuNode.put("2", "analyze_power_analysys_compare_proportions_partial_pearson");
        Preferences lPowerAnalysisRegressionMenuNode = lPowerAnalysisMenuNode.node("3;" + "analyze_power_analysys_univariate_regression");
        lPowerAnalysisRegressionMenuNode.put("0", "analyze_power_analysys_univariate_regression_linear");

        // Passing false gives the plain key "1", so this separator is a leaf, not a node.
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(false), "separator");

        Preferences lMetaAnalysisMenuNode = aMenuSettings.node(lMenuIndex.getNextMenuIndexString(true) + "analyze_meta_analysis");
        Preferences lContinuousOutcomesMenuNode = lMetaAnalysisMenuNode.node("0;" + "analyze_meta_analysis_continuous_outcomes");
        lContinuousOutcomesMenuNode.put("0", "analyze_meta_analysis_continuous_outcomes_rawdata");
        lContinuousOutcomesMenuNode.put("1", "analyze_meta_analysis_continuous_outcomes_precalc_effect_size");

        Preferences lBinaryOutcomesMenuNode = lMetaAnalysisMenuNode.node("1;" + "analyze_meta_analysis_binary_outcomes");
        lBinaryOutcomesMenuNode.put("0", "analyze_meta_analysis_binary_outcomes_rawdata");
        lBinaryOutcomesMenuNode.put("1", "analyze_meta_analysis_binary_outcomes_precalc_effect_size");

        // A leaf at key 2 sits beside the two nested outcome submenus at 0 and 1 in the same node.
        lMetaAnalysisMenuNode.put("2", "analyze_meta_analysis_regression");

        Preferences lReportsMenuNode = aMenuSettings.node(lMenuIndex.getNextMenuIndexString(true) + "analyze_reports");
        lReportsMenuNode.put("0", "analyze_reports_codebook");

        lReportsMenuNode.put("1", "separator");
        lReportsMenuNode.put("2", "analyze_reports_olap");

        lReportsMenuNode.put("3", "separator");

        lReportsMenuNode.put("4", "analyze_reports_case_summ");

        // Student editions lose the two summary reports, so the reports node ends at 4.
        if (!VersionInfo.isStudentVersion()) {
            lReportsMenuNode.put("5", "analyze_reports_summ_rows");
            lReportsMenuNode.put("6", "analyze_reports_summ_cols");
        }

        Preferences lDescStatMenuNode = aMenuSettings.node(lMenuIndex.getNextMenuIndexString(true) + "analyze_desc_stat");
        lDescStatMenuNode.put("0", "analyze_desc_stat_frequency");
        lDescStatMenuNode.put("1", "analyze_desc_stat_descriptive");
        lDescStatMenuNode.put("2", "analyze_desc_stat_explore");
        lDescStatMenuNode.put("3", "analyze_desc_stat_crosstab");
        lDescStatMenuNode.put("4", "analyze_desc_stat_ratio");
        lDescStatMenuNode.put("5", "analyze_desc_stat_p_p");
        lDescStatMenuNode.put("6", "analyze_desc_stat_q_q");

        // Bayesian takes position 5; its ten children use fixed keys 0 to 9 with no conditions.
        Preferences lBayesianMenuNode = aMenuSettings.node(lMenuIndex.getNextMenuIndexString(true) + "analyze_bayesian");
        lBayesianMenuNode.put("0", "analyze_bayesian_one_sample");
        lBayesianMenuNode.put("1", "analyze_bayesian_one_sample_bi");
        lBayesianMenuNode.put("2", "analyze_bayesian_one_sample_po");
        lBayesianMenuNode.put("3", "analyze_bayesian_related_sample");
        lBayesianMenuNode.put("4", "analyze_bayesian_indept_sample");
        lBayesianMenuNode.put("5", "analyze_bayesian_pearson_corre");
        lBayesianMenuNode.put("6", "analyze_bayesian_univariate_regression");
        lBayesianMenuNode.put("7", "analyze_bayesian_oneway_anova");
        lBayesianMenuNode.put("8", "analyze_bayesian_log_linear");
        lBayesianMenuNode.put("9", "analyze_bayesian_repeatedmeas_anova");

        Preferences lTablesMenuNode = aMenuSettings.node(lMenuIndex.getNextMenuIndexString(true) + "analyze_tables");
        lTablesMenuNode.put("0", "analyze_tables_cust_tables");
        lTablesMenuNode.put("1", "analyze_tables_mult_res_sets");

        Preferences lCompMeansMenuNode = aMenuSettings.node(lMenuIndex.getNextMenuIndexString(true) + "analyze_comp_means");
        lCompMeansMenuNode.put("0", "analyze_comp_means_means");
        lCompMeansMenuNode.put("1", "analyze_comp_means_one_ttest");
        lCompMeansMenuNode.put("2", "analyze_comp_means_indep_ttest");
        lCompMeansMenuNode.put("3", "analyze_comp_means_paired_ttest");
        lCompMeansMenuNode.put("4", "analyze_comp_means_one_anova");
        lCompMeansMenuNode.put("5", "separator");
        lCompMeansMenuNode.put("6", "analyze_comp_means_one_ztest");
        lCompMeansMenuNode.put("7", "analyze_comp_means_indep_ztest");
        lCompMeansMenuNode.put("8", "analyze_comp_means_paired_ztest");

        Preferences lGenLinearMenuNode = aMenuSettings.node(lMenuIndex.getNextMenuIndexString(true) + "analyze_gen_linear");
        lGenLinearMenuNode.put("0", "analyze_gen_linear_univariate");
        lGenLinearMenuNode.put("1", "analyze_gen_linear_multivariate");
        lGenLinearMenuNode.put("2", "analyze_gen_linear_rep_measures");
        lGenLinearMenuNode.put("3", "separator");
        lGenLinearMenuNode.put("4", "analyze_gen_linear_var_components");

        // This node and the next both take counter positions (9 and 10), even though the second
        // holds a single child.
        Preferences lMixedMenuNode = aMenuSettings.node(lMenuIndex.getNextMenuIndexString(true) + "analyze_generalized_linear_model");
        lMixedMenuNode.put("0", "analyze_generalized_linear_model_glm");
        lMixedMenuNode.put("1", "analyze_generalized_linear_model_gee");

        Preferences lMixedMenuNode2 = aMenuSettings.node(lMenuIndex.getNextMenuIndexString(true) + "analyze_mixed");
        lMixedMenuNode2.put("0", "analyze_mixed_linear");

        Preferences lCorrelateMenuNode = aMenuSettings.node(lMenuIndex.getNextMenuIndexString(true) + "analyze_correlate");
        lCorrelateMenuNode.put("0", "analyze_correlate_bivariate");
        lCorrelateMenuNode.put("1", "analyze_correlate_partial");
        lCorrelateMenuNode.put("2", "analyze_correlate_distances");

        Preferences lRegressionsMenuNode = aMenuSettings.node(lMenuIndex.getNextMenuIndexString(true) + "analyze_regression");
        // Linear regression takes child key 1, leaving key 0 for the regularized submenu, which is
        // created only outside student editions.
        lRegressionsMenuNode.put("1", "analyze_regression_linear");
        if (!VersionInfo.isStudentVersion()) {
            Preferences lRegularizedMenuNode = lRegressionsMenuNode.node("0;" + "LinearRegularized_id");
            lRegularizedMenuNode.put("0", "analyze_regression_linear_ridge");
            lRegularizedMenuNode.put("1", "analyze_regression_linear_lasso");
            lRegularizedMenuNode.put("2", "analyze_regression_linear_elastic");
        }

        lRegressionsMenuNode.put("2", "analyze_regression_curve_estim");
        // Partial least squares (3) and kernel ridge (18) are also dropped for students. That
        // leaves gaps in the fixed child keys rather than shifting them.
        if (!VersionInfo.isStudentVersion()) {
            lRegressionsMenuNode.put("3", "analyze_regression_partial_least_squares");
        }
        lRegressionsMenuNode.put("4", "separator");
        lRegressionsMenuNode.put("5", "analyze_regression_binary_logist");
        lRegressionsMenuNode.put("6", "analyze_regression_multi_logist");
        lRegressionsMenuNode.put("7", "analyze_regression_ordinal");
        lRegressionsMenuNode.put("8", "analyze_regression_probit");
        lRegressionsMenuNode.put("9", "separator");
        lRegressionsMenuNode.put("10", "analyze_regression_nonlinear");
        lRegressionsMenuNode.put("11", "analyze_regression_weight");
        lRegressionsMenuNode.put("12", "analyze_regression_least_squares");
        lRegressionsMenuNode.put("13", "separator");
        lRegressionsMenuNode.put("14", "analyze_regression_quantile");
        lRegressionsMenuNode.put("15", "separator");
        lRegressionsMenuNode.put("16", "analyze_regression_optimal_scaling");
        lRegressionsMenuNode.put("17", "separator");
        if (!VersionInfo.isStudentVersion()) {
            lRegressionsMenuNode.put("18", "analyze_regression_kernel_ridge");
        }

        Preferences lLogLinearMenuNode = aMenuSettings.node(lMenuIndex.getNextMenuIndexString(true) + "analyze_loglinear");
        lLogLinearMenuNode.put("0", "analyze_loglinear_general");
        lLogLinearMenuNode.put("1", "analyze_loglinear_logit");
        lLogLinearMenuNode.put("2", "analyze_loglinear_model_sel");

        Preferences lNeuralNetworksMenuNode = aMenuSettings.node(lMenuIndex.getNextMenuIndexString(true) + "analyze_neural_networks");
        lNeuralNetworksMenuNode.put("0", "analyze_neural_networks_multilayer_perceptron");
        lNeuralNetworksMenuNode.put("1", "analyze_neural_networks_radial_basis_function");

        Preferences lClassifyMenuNode = aMenuSettings.node(lMenuIndex.getNextMenuIndexString(true) + "analyze_classify");
        lClassifyMenuNode.put("0", "analyze_classify_two_cluster");
        lClassifyMenuNode.put("1", "analyze_classify_k_cluster");
        lClassifyMenuNode.put("2", "analyze_classify_hier_cluster");
        lClassifyMenuNode.put("3", "separator");
        lClassifyMenuNode.put("4", "analyze_classify_tree");
        lClassifyMenuNode.put("5", "analyze_classify_discriminant");
        lClassifyMenuNode.put("6", "separator");
        lClassifyMenuNode.put("7", "analyze_classify_nearest_neighbor");
        lClassifyMenuNode.put("8", "separator");
        lClassifyMenuNode.put("9", "analyze_roc_curve");
        lClassifyMenuNode.put("10", "analyze_classify_roc_analysis");

        Preferences lDataReductionMenuNode = aMenuSettings.node(lMenuIndex.getNextMenuIndexString(true) + "analyze_data_reduction");
        lDataReductionMenuNode.put("0", "analyze_data_reduction_factor");
        lDataReductionMenuNode.put("1", "analyze_data_reduction_corr_analysis");
        lDataReductionMenuNode.put("2", "analyze_data_reduction_opt_scaling");

        Preferences lScaleMenuNode = aMenuSettings.node(lMenuIndex.getNextMenuIndexString(true) + "analyze_scale");
        // Local counter for the scale submenu. Pre-increment gives consecutive keys 0 to 3, and
        // ALSCAL gets 4 only when it is written, so no gap appears.
        int lScaleIndex = 0;
        lScaleMenuNode.put("" + lScaleIndex, "analyze_scale_rel_analysis");
        lScaleMenuNode.put("" + (++lScaleIndex), "analyze_scale_weighted_kappa");
        lScaleMenuNode.put("" + (++lScaleIndex), "analyze_scale_mult_unfolding");
        lScaleMenuNode.put("" + (++lScaleIndex), "analyze_scale_mult_proxscal");
        if (!VersionInfo.isStudentVersion()) {
            lScaleMenuNode.put("" + (++lScaleIndex), "analyze_scale_mult_alscal");
        }
        
        Preferences lNonParamTestsMenuNode = aMenuSettings.node(lMenuIndex.getNextMenuIndexString(true) + "analyze_nonparam_tests");
        // The only content written under the nonparametric node here is the legacy dialog submenu
        // at child position 3.
        Preferences lNpTestsNode = lNonParamTestsMenuNode.node("3;" + "analyze_nonparam_tests_legacy_dialog");
        lNpTestsNode.put("0", "analyze_nonparam_tests_chi_square");
        lNpTestsNode.put("1", "analyze_nonparam_tests_binomial");
        lNpTestsNode.put("2", "analyze_nonparam_tests_runs");
        lNpTestsNode.put("3", "analyze_nonparam_tests_1_ks");
        lNpTestsNode.put("4", "analyze_nonparam_tests_2_indep");
        lNpTestsNode.put("5", "analyze_nonparam_tests_k_indep");
        lNpTestsNode.put("6", "analyze_nonparam_tests_2_relat");
        lNpTestsNode.put("7", "analyze_nonparam_tests_k_relat");

        // Time series takes position 19. Its children mix gating dialogs and model items,
        // separated at keys 2, 5 and 8.
        Preferences lTimeSeriesMenuNode = aMenuSettings.node(lMenuIndex.getNextMenuIndexString(true) + "analyze_time_series");
        lTimeSeriesMenuNode.put("0", "analyze_tcm_model_gating_dialog");
        lTimeSeriesMenuNode.put("1", "analyze_time_series_create_models");
        lTimeSeriesMenuNode.put("2", "separator");
        lTimeSeriesMenuNode.put("3", "analyze_ts_apply_gating_dialog");
        lTimeSeriesMenuNode.put("4", "analyze_time_series_apply_models");
        lTimeSeriesMenuNode.put("5", "separator");
        lTimeSeriesMenuNode.put("6", "analyze_time_series_seasonal_decomp");
        lTimeSeriesMenuNode.put("7", "analyze_time_series_spectral");
        lTimeSeriesMenuNode.put("8", "separator");
        lTimeSeriesMenuNode.put("9", "analyze_time_series_sequence");
        lTimeSeriesMenuNode.put("10", "analyze_time_series_autocorrelatios");
        lTimeSeriesMenuNode.put("11", "analyze_time_series_cross_correlations");

        Preferences lSurvivalMenuNode = aMenuSettings.node(lMenuIndex.getNextMenuIndexString(true) + "analyze_survival");
        lSurvivalMenuNode.put("0", "analyze_survival_life_tables");
        lSurvivalMenuNode.put("1", "analyze_survival_kaplan_meier");
        lSurvivalMenuNode.put("2", "analyze_survival_cox_reg");
        lSurvivalMenuNode.put("3", "analyze_survival_cox_time_cov");
        lSurvivalMenuNode.put("4", "separator");
        lSurvivalMenuNode.put("5", "analyze_survival_parametric_models_aft");

        // Because the counter call is inside the check, a student edition does not use this
        // position at all; the next item takes it.
        if (!VersionInfo.isStudentVersion()) {
            Preferences lMultRespMenuNode = aMenuSettings.node(lMenuIndex.getNextMenuIndexString(true) + "analyze_mult_resp");
            lMultRespMenuNode.put("0", "analyze_mult_resp_def_sets");
            lMultRespMenuNode.put("1", "separator");
            lMultRespMenuNode.put("2", "analyze_mult_resp_frequency");
            lMultRespMenuNode.put("3", "analyze_mult_resp_crosstabs");
        }

        // Missing-value analysis is a leaf, so the plain key form is used; it takes 22, or 21 in a
        // student edition.
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "analyze_missing_val");

        Preferences lMutipleImputationMenuNode = aMenuSettings.node(lMenuIndex.getNextMenuIndexString(true) + "analyze_multiple_imputation");
        lMutipleImputationMenuNode.put("0", "analyze_multiple_imputation_analyze_patterns");
        lMutipleImputationMenuNode.put("1", "analyze_multiple_imputation_impute_missing_data");
        
        Preferences lComplexSamplesMenuNode = aMenuSettings.node(lMenuIndex.getNextMenuIndexString(true) + "analyze_complex_samples");
        lComplexSamplesMenuNode.put("0", "analyze_complex_samples_sel");
        lComplexSamplesMenuNode.put("1", "separator");
        lComplexSamplesMenuNode.put("2", "analyze_complex_samples_prepare");
        lComplexSamplesMenuNode.put("3", "separator");
        lComplexSamplesMenuNode.put("4", "analyze_complex_samples_frequency");
        lComplexSamplesMenuNode.put("5", "analyze_complex_samples_desc");
        lComplexSamplesMenuNode.put("6", "analyze_complex_samples_crosstabs");
        lComplexSamplesMenuNode.put("7", "analyze_complex_samples_ratios");
        lComplexSamplesMenuNode.put("8", "separator");
        lComplexSamplesMenuNode.put("9", "analyze_complex_samples_gen_linear");
        lComplexSamplesMenuNode.put("10", "analyze_complex_samples_logit_regr");
        lComplexSamplesMenuNode.put("11", "analyze_complex_samples_ordinal_regr");
        lComplexSamplesMenuNode.put("12", "analyze_complex_samples_coxreg");
        // Simulation is a leaf written with an explicit false, which is the same as the
        // no-argument call.
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(false), "analyze_simulation_gating_dialog");

        Preferences lQualityControlMenuNode = aMenuSettings.node(lMenuIndex.getNextMenuIndexString(true) + "analyze_quality_control");
        // Child key 1 is not written in this node; Pareto is at 2.
        lQualityControlMenuNode.put("0", "analyze_qlty_cont_control");
        lQualityControlMenuNode.put("2", "analyze_qlty_cont__pareto");

        Preferences lSpatialTemporalMenuNode = aMenuSettings.node(lMenuIndex.getNextMenuIndexString(true) + "analyze_spatial_temporal");
        lSpatialTemporalMenuNode.put("0", "analyze_stem_data_preparation");

        // Applications is the last counter-numbered entry. A fixed key "100" is written after it,
        // outside the counter, so that key does not move when items above are added or skipped.
        Preferences lApplicationsMenuNode = aMenuSettings.node(lMenuIndex.getNextMenuIndexString(true) + "Applications");
        lApplicationsMenuNode.put("0", "application_direct_marketing");
        
        
        //AMOS
        aMenuSettings.put("100", "analyze_amos");
    }
    
    /**
     * Writes the single direct-marketing item at key 0 of the node it is given. The Analyze menu
     * also places the same action inside its Applications submenu.
     */
    public static void saveApplicationDefaultPreferences(Preferences aMenuSettings) {   
        aMenuSettings.put("0", "application_direct_marketing");
    }

    /**
     * Graphs menu with fixed keys and no conditions: three builders, then legacy chart types
     * grouped by separators at 3, 10 and 14.
     */
    public static void saveGraphsDefaultPreferences(Preferences aMenuSettings) {
        aMenuSettings.put("0", "graphs_chart_builder");
        aMenuSettings.put("1", "graphs_graphboard_template_chooser");
        aMenuSettings.put("2", "graphs_relationship_map");
        aMenuSettings.put("3", "separator");

        aMenuSettings.put("4", "graphs_legacy_dialogs_bar");
        aMenuSettings.put("5", "graphs_legacy_dialogs_three_d_bar");
        aMenuSettings.put("6", "graphs_legacy_dialogs_line");
        aMenuSettings.put("7", "graphs_legacy_dialogs_area");
        aMenuSettings.put("8", "graphs_legacy_dialogs_pie");
        aMenuSettings.put("9", "graphs_legacy_dialogs_high_low");

        aMenuSettings.put("10", "separator");

        aMenuSettings.put("11", "graphs_legacy_dialogs_boxplot");

        aMenuSettings.put("12", "graphs_legacy_dialogs_error_bar");
        aMenuSettings.put("13", "graphs_legacy_dialogs_popu_pyramid");

        aMenuSettings.put("14", "separator");

        aMenuSettings.put("15", "graphs_legacy_dialogs_scatter");
        aMenuSettings.put("16", "graphs_legacy_dialogs_histogram");
    }

    /**
     * Utilities menu for the data window, with fixed keys. Each condition drops its keys without
     * renumbering: students lose keys 1 and 2 and keys 14 and 15, and when production mode is not
     * allowed, 16 and 17 are missing. The map wizard at 18 and the closing separator at 19 are
     * always written.
     */
    public static void saveUtilitiesDefaultPreferences(Preferences aMenuSettings) {
        aMenuSettings.put("0", "utilities_variables");
        if (!VersionInfo.isStudentVersion()) {
            aMenuSettings.put("1", "utilities_oms_control_panel");
            aMenuSettings.put("2", "utilities_oms_identifiers");
        }

        aMenuSettings.put("3", "separator");
        aMenuSettings.put("4", "utilities_scoring_wizard");
        aMenuSettings.put("5", "utilities_merge_model_xml");

        aMenuSettings.put("6", "separator");
        aMenuSettings.put("7", "utilities_data_file_comments");

        aMenuSettings.put("8", "separator");
        aMenuSettings.put("9", "utilities_define_variable_sets");
        aMenuSettings.put("10", "utilities_use_variable_sets");
        aMenuSettings.put("11", "utilities_show_all_variable");

        aMenuSettings.put("12", "separator");
        aMenuSettings.put("13", "utilities_spellcheck");

        if (!VersionInfo.isStudentVersion()) {
            aMenuSettings.put("14", "separator");
            aMenuSettings.put("15", "utilities_run_script");
        }
        // Production mode is a separate check from the student edition, so either group can be
        // present without the other.
        if (VersionInfo.allowProductionMode()) {
            aMenuSettings.put("16", "separator");
            aMenuSettings.put("17", "utilities_production_mode_console");
        }
        aMenuSettings.put("18", "utilities_map_wizard");
        aMenuSettings.put("19", "separator");
    }

    /**
     * Workbook Utilities menu numbered by a counter, so skipped items leave no gaps. Unlike the
     * other Utilities builders, the two items after utilities_variables are not gated on the
     * student edition. With every condition true: variables 0 through spellcheck 13, separator 14,
     * run script 15, separator 16, designate window 17, separator 18, production console 19, map
     * wizard 20, separator 21.
     */
    public static void saveWorkbookUtilitiesDefaultPreferences(Preferences aMenuSettings) {
        MenuIndex lMenuIndex = new MenuIndex();
        lMenuIndex.reset();
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "utilities_variables");
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "utilities_oms_control_panel");
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "utilities_oms_identifiers");
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "separator");
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "utilities_scoring_wizard");
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "utilities_merge_model_xml");
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "separator");
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "utilities_data_file_comments");
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "separator");
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "utilities_define_variable_sets");
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "utilities_use_variable_sets");
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "utilities_show_all_variable");

        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "separator");
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "utilities_spellcheck");

        // A student edition skips these two, so designate window moves from 17 to 15.
        if (!VersionInfo.isStudentVersion()) {
            aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "separator");
            aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "utilities_run_script");
        }
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "separator");
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "utilities_designate_window");
        // Without production mode, the map wizard follows designate window directly and takes the
        // position after it.
        if (VersionInfo.allowProductionMode()) {
            aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "separator");
            aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "utilities_production_mode_console");
        }
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "utilities_map_wizard");
        aMenuSettings.put(lMenuIndex.getNextMenuIndexString(), "separator");
    }

    /**
     * Extensions menu: three leaf items, then the utilities submenu at 3 with five fixed children,
     * including a separator at 2.
     */
    public static void saveExtensionPreferences(Preferences aMenuSettings) {
        aMenuSettings.put("0", "utilities_manage_extension_bundle");
        aMenuSettings.put("1", "utilities_install_extension_bundle");
        aMenuSettings.put("2", "utilities_ui_builder_enhanced");

        Preferences lExtensionUtilitiesNode = aMenuSettings.node("3" + ";" + "extension_utilities");
        lExtensionUtilitiesNode.put("0", "utilities_create_extension_bundle");
        lExtensionUtilitiesNode.put("1", "utilities_edit_extension_bundles_dialog");

        lExtensionUtilitiesNode.put("2", "separator");
        lExtensionUtilitiesNode.put("3", "utilities_ui_builder");
        lExtensionUtilitiesNode.put("4", "utilities_install_dialog");
    }

    /**
     * Syntax Tools menu with fixed keys and no conditions; the validation-errors submenu at 4 and
     * a bookmark submenu at 15 are its only nodes.
     */
    public static void saveToolsDefaultPreferences(Preferences aMenuSettings) {
        aMenuSettings.put("0", "syntax_auto_complete");
        aMenuSettings.put("1", "syntax_color_coding");
        aMenuSettings.put("2", "syntax_validation");
        aMenuSettings.put("3", "separator");

        // The validation-errors submenu at 4 has previous and next entries.
        Preferences lSyntaxErrorsNode = aMenuSettings.node("4" + ";" + "syntax_validation_errors");
        lSyntaxErrorsNode.put("0", "syntax_previous_error");
        lSyntaxErrorsNode.put("1", "syntax_next_error");

        aMenuSettings.put("5", "separator");
        aMenuSettings.put("6", "syntax_comment_selection");

        aMenuSettings.put("7", "separator");
        aMenuSettings.put("8", "separator");
        aMenuSettings.put("9", "syntax_toggle_breakpoint");
        aMenuSettings.put("10", "syntax_clear_all_breakpoints");
        aMenuSettings.put("11", "syntax_honor_breakpoints");
        aMenuSettings.put("12", "separator");
        aMenuSettings.put("13", "syntax_previous_bookmark");
        aMenuSettings.put("14", "syntax_next_bookmark");
        // Only the node is created, with no children written here. It still reserves position 15
        // between next bookmark and insert bookmark.
        aMenuSettings.node("15" + ";" + "syntax_goto_bookmark");

        aMenuSettings.put("16", "syntax_insert_bookmark");
        aMenuSettings.put("17", "syntax_rename_bookmark");
        aMenuSettings.put("18", "syntax_clear_bookmark");
    }

    /**
     * Syntax Utilities menu. It uses the same key scheme as the data window version, but designate
     * window replaces spellcheck at 13. The student and production-mode checks drop the same key
     * pairs (1–2, 14–15, 16–17) as there.
     */
    public static void saveSyntaxUtilitiesDefaultPreferences(Preferences aMenuSettings) {
        aMenuSettings.put("0", "utilities_variables");
        if (!VersionInfo.isStudentVersion()) {
            aMenuSettings.put("1", "utilities_oms_control_panel");
            aMenuSettings.put("2", "utilities_oms_identifiers");
        }
        aMenuSettings.put("3", "separator");
        aMenuSettings.put("4", "utilities_scoring_wizard");
        aMenuSettings.put("5", "utilities_merge_model_xml");

        aMenuSettings.put("6", "separator");
        aMenuSettings.put("7", "utilities_data_file_comments");

        aMenuSettings.put("8", "separator");
        aMenuSettings.put("9", "utilities_define_variable_sets");
        aMenuSettings.put("10", "utilities_use_variable_sets");
        aMenuSettings.put("11", "utilities_show_all_variable");

        aMenuSettings.put("12", "separator");
        aMenuSettings.put("13", "utilities_designate_window");
        if (!VersionInfo.isStudentVersion()) {
            aMenuSettings.put("14", "separator");
            aMenuSettings.put("15", "utilities_run_script");
        }
        if (VersionInfo.allowProductionMode()) {
            aMenuSettings.put("16", "separator");
            aMenuSettings.put("17", "utilities_production_mode_console");
        }
        aMenuSettings.put("18", "utilities_map_wizard");
        aMenuSettings.put("19", "separator");
    }

    /**
     * Output Utilities menu. Its first non-student block, at 1 to 3, adds a modify entry, moving
     * later keys up by one compared with the syntax version. A second non-student block writes
     * three script items at 14 to 16 after a separator at 13. With a student edition and no
     * production mode, the written keys are 0, 4 to 12, 17, 18, 21 and 22.
     */
    public static void saveViewerUtilitiesDefaultPreferences(Preferences aMenuSettings) {
        aMenuSettings.put("0", "utilities_variables");
        if (!VersionInfo.isStudentVersion()) {
            aMenuSettings.put("1", "utilities_oms_control_panel");
            aMenuSettings.put("2", "utilities_oms_identifiers");
            aMenuSettings.put("3", "context_output_modify");
        }
        aMenuSettings.put("4", "separator");
        aMenuSettings.put("5", "utilities_scoring_wizard");
        aMenuSettings.put("6", "utilities_merge_model_xml");

        aMenuSettings.put("7", "separator");
        aMenuSettings.put("8", "utilities_data_file_comments");

        aMenuSettings.put("9", "separator");
        aMenuSettings.put("10", "utilities_define_variable_sets");
        aMenuSettings.put("11", "utilities_use_variable_sets");
        aMenuSettings.put("12", "utilities_show_all_variable");
        // Students lose the separator and all three script entries together, so 17 follows 12
        // directly.
        if (!VersionInfo.isStudentVersion()) {
            aMenuSettings.put("13", "separator");
            aMenuSettings.put("14", "utilities_associate_autoscript");
            aMenuSettings.put("15", "utilities_create_edit_script");
            aMenuSettings.put("16", "utilities_run_script");
        }

        aMenuSettings.put("17", "separator");
        aMenuSettings.put("18", "utilities_designate_window");
        if (VersionInfo.allowProductionMode()) {
            aMenuSettings.put("19", "separator");
            aMenuSettings.put("20", "utilities_production_mode_console");
        }
        aMenuSettings.put("21", "utilities_map_wizard");
        aMenuSettings.put("22", "separator");
    }

    /**
     * Window menu for the data window; only designated syntax at 4 is conditional. Split, minimize
     * all, designated viewer, reset dialog and three separators are always present.
     */
    public static void saveDataWindowDefaultPreferences(Preferences aMenuSettings) {
        aMenuSettings.put("0", "window_split");
        aMenuSettings.put("1", "window_min_all");

        aMenuSettings.put("2", "separator");
        aMenuSettings.put("3", "window_goto_designated_viewer");
        if (!VersionInfo.isStudentVersion()) {
            aMenuSettings.put("4", "window_goto_designated_syntax");
        }


        aMenuSettings.put("5", "separator");
        aMenuSettings.put("6", "window_reset_dialog_loc_and_size");

        aMenuSettings.put("7", "separator");
    }

    /**
     * Writes the same keys and values as saveDataWindowDefaultPreferences; the two are separate
     * copies.
     */
    public static void saveSyntaxEditorWindowDefaultPreferences(Preferences aMenuSettings) {
        aMenuSettings.put("0", "window_split");
        aMenuSettings.put("1", "window_min_all");

        aMenuSettings.put("2", "separator");
        aMenuSettings.put("3", "window_goto_designated_viewer");
        if (!VersionInfo.isStudentVersion()) {
            aMenuSettings.put("4", "window_goto_designated_syntax");
        }
        aMenuSettings.put("5", "separator");
        aMenuSettings.put("6", "window_reset_dialog_loc_and_size");


        aMenuSettings.put("7", "separator");
    }

    /**
     * Workbook Window menu with no conditions and no split item. It points at the designated
     * workbook instead of the designated viewer and syntax.
     */
    public static void saveWorkbookWindowDefaultPreferences(Preferences aMenuSettings) {
        aMenuSettings.put("0", "window_min_all");

        aMenuSettings.put("1", "separator");
        aMenuSettings.put("2", "window_goto_designated_workbook");

        aMenuSettings.put("3", "separator");
        aMenuSettings.put("4", "window_reset_dialog_loc_and_size");

        aMenuSettings.put("5", "separator");
    }

    /**
     * Output Window menu: like the data window version without split, so every key is one lower.
     * Designated syntax at 3 is dropped for students.
     */
    public static void saveOutputWindowDefaultPreferences(Preferences aMenuSettings) {

        aMenuSettings.put("0", "window_min_all");

        aMenuSettings.put("1", "separator");
        aMenuSettings.put("2", "window_goto_designated_viewer");
        if (!VersionInfo.isStudentVersion()) {
            aMenuSettings.put("3", "window_goto_designated_syntax");
        }

        aMenuSettings.put("4", "separator");
        aMenuSettings.put("5", "window_reset_dialog_loc_and_size");

        aMenuSettings.put("6", "separator");
    }

    /**
     * Generic Window menu with three entries and a closing separator. Key 3 is not written, so the
     * last separator is at 4.
     */
    public static void saveWindowDefaultPreferences(Preferences aMenuSettings) {
        aMenuSettings.put("0", "window_min_all");

        aMenuSettings.put("1", "separator");
        aMenuSettings.put("2", "window_reset_dialog_loc_and_size");

        aMenuSettings.put("4", "separator");

    }

    /**
     * Help menu with three kinds of checks. The student edition removes keys 2, 3, 6 and 7, the
     * connections setting gates the update check at 9, and the OS type gates about, diagnose and a
     * separator. The feedback and report-issue items at 13 and 14 are always written.
     */
    public static void saveHelpDefaultPreferences(Preferences aMenuSettings) {
        aMenuSettings.put("0", "search");
        aMenuSettings.put("1", "help_topics");
        if (!VersionInfo.isStudentVersion()) {
            aMenuSettings.put("2", "help_spss_support");
            aMenuSettings.put("3", "help_spss_forums");
        }
        aMenuSettings.put("4", "help_spss_pred_community");
        aMenuSettings.put("5", "separator");

        if (!VersionInfo.isStudentVersion()) {
            aMenuSettings.put("6", "help_docs_in_pdf_format");
            aMenuSettings.put("7", "help_command_syntax_ref");
        }

        aMenuSettings.put("8", "separator");
        // The update check depends on DefaultSettingReader, not on VersionInfo, so it ignores the
        // edition.
        if (DefaultSettingReader.isConnectionsEnabled()) {
            aMenuSettings.put("9", "help_manually_check_update");
        }
        // Reads the OS type once for the three checks below. macOS gets neither about (10) nor the
        // separator (12), Windows alone gets diagnose (11), and any other OS gets about and the
        // separator but not diagnose.
        OSInfo.OSType lOSType = OSInfo.getOSType();
        if (lOSType != OSInfo.OSType.MAC) {
            aMenuSettings.put("10", "help_about");
        }

        if (lOSType == OSInfo.OSType.WIN)
        {
            aMenuSettings.put("11", "help_diagnose");
        }

        if (lOSType != OSInfo.OSType.MAC)
        {
            aMenuSettings.put("12", "separator");
        }

        aMenuSettings.put("13", "help_give_feedback");
        aMenuSettings.put("14", "help_report_issue");
    }

    /**
     * Syntax Run menu: three run items, a step submenu at 3 with from-start and from-current
     * children, continue at 5, and an active-dataset submenu at 7 with one child.
     */
    public static void saveRunDefaultPreferences(Preferences aMenuSettings) {
        aMenuSettings.put("0", "run_all");
        aMenuSettings.put("1", "run_selection");
        aMenuSettings.put("2", "run_to_end");

        Preferences lStepNode = aMenuSettings.node("3" + ";" + "run_step");
        lStepNode.put("0", "run_step_from_start");
        lStepNode.put("1", "run_step_from_current");

        aMenuSettings.put("4", "separator");
        aMenuSettings.put("5", "run_continue");

        aMenuSettings.put("6", "separator");
        Preferences lActiveDataset = aMenuSettings.node("7" + ";" + "run_active_dataset");
        lActiveDataset.put("0", "run_to_end");
    }

    /**
     * Workbook Run menu. Run all is at 0, then a separator and an active-dataset submenu reuse
     * keys 6 and 7 from the syntax Run menu, leaving 1 to 5 unwritten.
     */
    public static void saveWorkbookRunDefaultPreferences(Preferences aMenuSettings) {
        aMenuSettings.put("0", "run_all");

        aMenuSettings.put("6", "separator");
        Preferences lActiveDataset = aMenuSettings.node("7" + ";" + "run_active_dataset");
        lActiveDataset.put("0", "run_to_end");
    }

    /**
     * Output Insert menu with fixed keys and no conditions: page break items, four new-item
     * entries after a separator at 2, and two file inserts after a separator at 7.
     */
    public static void saveInsertDefaultPreferences(Preferences aMenuSettings) {
        aMenuSettings.put("0", "insert_page_break");
        aMenuSettings.put("1", "insert_clear_page_break");
        aMenuSettings.put("2", "separator");
        aMenuSettings.put("3", "insert_new_heading");
        aMenuSettings.put("4", "insert_new_title");
        aMenuSettings.put("5", "insert_new_page_title");
        aMenuSettings.put("6", "insert_new_text");

        aMenuSettings.put("7", "separator");
        aMenuSettings.put("8", "insert_text_file");
        aMenuSettings.put("9", "insert_image_file");
    }

    /**
     * Workbook Insert menu with the two paragraph types at 0 and 1.
     */
    public static void saveWorkbookInsertDefaultPreferences(Preferences aMenuSettings) {
        aMenuSettings.put("0", "workbook_insert_syntax_paragraph");
        aMenuSettings.put("1", "workbook_insert_text_paragraph");
    }

    /**
     * Format menu with three alignment items at 0 to 2.
     */
    public static void saveFormatDefaultPreferences(Preferences aMenuSettings) {
        aMenuSettings.put("0", "format_align_left");
        aMenuSettings.put("1", "format_center");
        aMenuSettings.put("2", "format_align_right");
    }
    
    /**
     * Private, so no instance can be made outside the class; every other member of the outer class
     * is static.
     */
    private MenuMgr(){
        
    }

    /**
     * Counter for menu item indices.
     */
    static class MenuIndex {

        /**
         * Current menu level's index. Default to -1 as the first menu item would be added with index 0.
         */
        private int mMenuIndex = -1;

        /**
         * Reset the counter.
         */
        public void reset() {
            // Goes back to -1, not 0, so the next call still returns "0" as the first position.
            mMenuIndex = -1;
        }

        /**
         * Increase the counter and generate next menu index String.
         *
         * @return next menu index String
         */
        public String getNextMenuIndexString() {
            // Delegates with false, so the result is a bare number usable as a leaf key.
            return getNextMenuIndexString(false);
        }

        /**
         * Increase the counter and generate next menu index String.
         *
         * @param aIsAppendSeparator true if ";" should be appended to the String
         * @return next menu index String
         */
        public String getNextMenuIndexString(boolean aIsAppendSeparator) {
            // The increment comes before formatting, so each call reserves exactly one new
            // position and returns it. Calling this only to peek at a value would skip a position.
            mMenuIndex++;
            // Plain decimal with no padding: after 9 the next string is "10".
            StringBuilder lMenuIndexString = new StringBuilder("" + mMenuIndex);
            // With the flag set, a call made after 2 returns "3;", ready to be joined with an
            // action id into a child node name such as "3;file_open".
            if (aIsAppendSeparator) {
                lMenuIndexString.append(";");
            }
            return lMenuIndexString.toString();
        }
    }
}
