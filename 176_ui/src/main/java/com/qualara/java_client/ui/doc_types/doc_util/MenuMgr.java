/*
 * Fills java.util.prefs Preferences nodes with default menu layouts, one static method per menu of
 * the data, syntax, output and output-editing windows. A leaf is a numeric key whose value is an
 * action identifier or "separator", and a submenu is a child node named "<position>;<identifier>"
 * with its own numbered entries. Most menus use fixed keys, so an entry skipped by edition,
 * platform or licence leaves a gap. The file menus, the syntax Edit menu and the Analyze menu
 * instead draw positions from a MenuIndex counter, so later entries close up. Builders only add or
 * overwrite, so keys they skip keep any earlier value.
 */
package com.qualara.java_client.ui.doc_types.doc_util;

import com.ibm.spss.common.licensing.LicenseManager;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.licensing.SPSSLic;
import com.qualara.java_client.ui.doc_types.IActionConstants;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.util.TraceSettings;

import java.util.prefs.Preferences;

/**
 * Each public method fills only the Preferences node it is handed, and the caller chooses which
 * menu that node stands for. No state survives between calls apart from the MenuIndex objects that
 * a single method creates and threads through its helpers.
 */
public class MenuMgr implements IActionConstants {
    /**
     * Running position counter for one menu level. It starts at -1, so the first
     * getNextMenuIndexString call yields "0". Every call advances it by one, whether the result
     * becomes a leaf key, part of a submenu node name, or even a key inside a submenu. Any call
     * therefore consumes a position at the level the caller is counting.
     */
    static class MenuIndex {
        /**
         * Last position handed out; -1 means none has been handed out yet.
         */
        private int mMenuIndex = -1;
        
        /**
         * Puts the counter back so the next call yields "0" again; a freshly constructed MenuIndex
         * is already in this state, so calling it right after construction changes nothing.
         */
        public void reset(){
        	mMenuIndex = -1;
        }
        
        /**
         * Leaf-key form: returns the next position as bare digits, for example "5", suitable as a
         * put key.
         */
        public String getNextMenuIndexString() {
        	return getNextMenuIndexString(false);
        }
        
        /**
         * Increments first and formats afterwards, so after handing out 4 the next call gives 5.
         * With getAsPrefix true it appends ";" and gives "5;", so the caller can add an identifier
         * and use the whole string as a submenu node name. A single call thus both reserves the
         * slot and builds the name.
         */
        public String getNextMenuIndexString(boolean getAsPrefix){
        	mMenuIndex++;
        	// The number becomes text through string concatenation; the buffer only exists so the
        	// optional ";" suffix can be appended.
        	StringBuffer indexStrb = new StringBuffer(mMenuIndex+"");
        	if(getAsPrefix){
        		indexStrb.append(";");
        	}
        	
        	return indexStrb.toString();
        }
    }
    
    /**
     * Builds the data window's File menu. The shared new/open/import group takes positions 0 to 4,
     * and entries continue from 5 on the same counter. When the remote-server condition holds,
     * file_switch_server lands at 20, the "21;file_per" submenu follows, and the next separator is
     * 22. When the condition fails, those two slots are never consumed and that separator takes 20
     * instead. The counter therefore keeps the top-level keys free of gaps whichever branches run.
     */
    public static void saveDataFileMenuDefaultPreferences(Preferences preferences) {
    	// Value written where a divider goes instead of an action identifier; the same literal is
    	// spelled out directly in several other builders.
    	final String SEPARATOR = "separator";
    	
    	// Must run before any other entry is written here. The counter it returns already stands
    	// at 4, so the next call yields 5 and file_close lands directly after the separator that
    	// closes the opening group.
    	MenuIndex index = buildDataMenuFirstGroup(preferences);    	
    	preferences.put(index.getNextMenuIndexString(), "file_close");
    	preferences.put(index.getNextMenuIndexString(), "file_save");
    	preferences.put(index.getNextMenuIndexString(), "file_save_as");
    	preferences.put(index.getNextMenuIndexString(), "file_save_all_data");
    	preferences.put(index.getNextMenuIndexString(), "file_save_restore_point");
    	//export item		
		Preferences subMenubranch = preferences.node(index.getNextMenuIndexString(true)+ "file_export");
		subMenubranch.put("0","file_export_to_database");
		subMenubranch.put("1",SEPARATOR);
		subMenubranch.put("2", "file_export_data_excel");
		subMenubranch.put("3", "file_export_data_csv_text");
		subMenubranch.put("4", "file_export_data_tab");
		subMenubranch.put("5", "file_export_data_fixed_text");
		subMenubranch.put("6", "file_export_data_sas");
		subMenubranch.put("7", "file_export_data_stata");
		subMenubranch.put("8", "file_export_data_dbase");
		subMenubranch.put("9", "file_export_data_lotus");
		subMenubranch.put("10", "file_export_data_sylk");	
		// Key 11 of the export submenu is written only on Windows; on other platforms the submenu
		// ends at key 10, file_export_data_sylk.
		if (OSInfo.getOSType()==OSInfo.OSType.WIN) {
			subMenubranch.put("11","file_export_to_dimensions");
			}
		preferences.put(index.getNextMenuIndexString(), "file_read_only_data");
		preferences.put(index.getNextMenuIndexString(), "file_revert_tosaved_data");
		preferences.put(index.getNextMenuIndexString(), SEPARATOR);
		preferences.put(index.getNextMenuIndexString(), "file_enable_autorecovery");
    	preferences.put(index.getNextMenuIndexString(), SEPARATOR);
    	preferences.put(index.getNextMenuIndexString(), "file_rename_dataset");
    	// After the rename entry at 16, this reserves position 17 and creates the node
    	// "17;file_info", which holds two entries keyed 0 and 1.
    	subMenubranch = preferences.node(index.getNextMenuIndexString(true)+"file_info");
		subMenubranch.put("0", "file_working_file_info");
		subMenubranch.put("1", "file_external_file_info");    		    		
		preferences.put(index.getNextMenuIndexString(), "file_cache_data");
		preferences.put(index.getNextMenuIndexString(), "file_stop_processor");
		// Both checks must pass: remote-server support and an on-premises install. If either
		// fails, neither the switch-server item nor the file_per submenu is written, and every
		// later position shifts down by two.
		if(VersionInfo.allowRemoteServer() && VersionInfo.IsApplicationOnPrem())
	    {
			preferences.put(index.getNextMenuIndexString(), "file_switch_server"); 
			// Inside this submenu the keys are fixed and run 0, 1, 3, 4 and 5. Key 2 is not
			// written, so the node holds five entries whose numbers skip one value.
			Preferences orderBranch = preferences.node(index.getNextMenuIndexString(true)+ "file_per");
			orderBranch.put("0", "file_per_connect");
			orderBranch.put("1", "file_per_store");							
			orderBranch.put("3", "file_per_addfile");
			orderBranch.put("4", "file_per_retrieve");
			orderBranch.put("5", "file_per_download");			
	    }		
		preferences.put(index.getNextMenuIndexString(), SEPARATOR);
		preferences.put(index.getNextMenuIndexString(), "file_print_preview");
		preferences.put(index.getNextMenuIndexString(), "file_print");		
		preferences.put(index.getNextMenuIndexString(), SEPARATOR);
		preferences.put(index.getNextMenuIndexString(), "file_welcome");
		// node() creates the child when it is absent, so both recent-item submenus exist after
		// this call, and each still consumes a counter position. This method writes no entries
		// into either of them.
		preferences.node(index.getNextMenuIndexString(true)+"file_MRUD");		 
	    preferences.node(index.getNextMenuIndexString(true)+"file_MRUF");    	
	    
	    // Passes the same counter, so the exit group continues numbering after the second
	    // recent-items node instead of restarting at 0.
	    addFileExitMenus( preferences,  index) ;
        
    }		
	
    /**
     * Appends the closing exit items to a file menu and continues the caller's counter. On any
     * platform other than macOS it writes a separator, a sign-out-and-exit item when the install
     * is not on-premises, and file_exit. On macOS it writes only sign-out-and-quit, and only when
     * the install is not on-premises. An on-premises macOS menu therefore gets nothing from this
     * method and consumes no positions.
     */
    private static void addFileExitMenus(Preferences preferences, MenuIndex index) {
    	final String SEPARATOR = "separator";
    	// Every OS type other than MAC takes the first branch, including platforms that are
    	// neither Windows nor macOS.
    	boolean isOsMac = (OSInfo.getOSType()==OSInfo.OSType.MAC);
        if (!isOsMac){
        	preferences.put(index.getNextMenuIndexString(), SEPARATOR );    				
        	if (!VersionInfo.IsApplicationOnPrem()){
            	preferences.put(index.getNextMenuIndexString(), "file_signout_and_exit");
        	}
            preferences.put(index.getNextMenuIndexString(), "file_exit");    	
        } else {
         	if (!VersionInfo.IsApplicationOnPrem()){
             	preferences.put(index.getNextMenuIndexString(), "file_signout_and_quit");
         	}
        }    			
		
	}

	/**
	 * Builds the syntax window's File menu on the same shared opening group. The counted positions
	 * are file_close 5, save 6, save_as 7, restore point 8, separator 9, autorecovery 10, the
	 * file_info submenu 11 and file_stop_processor 12. Compared with the data File menu it has no
	 * export, read-only, revert, rename or cache items, and it adds file_page_setup in the print
	 * group. The remote-server branch and the exit group behave exactly as they do there.
	 */
	public static void saveSyntaxFileMenuDefaultPreferences(Preferences preferences)
    {
    	final String SEPARATOR = "separator";
    	MenuIndex index = buildDataMenuFirstGroup(preferences);
    	preferences.put(index.getNextMenuIndexString(), "file_close");
    	preferences.put(index.getNextMenuIndexString(), "file_save");
    	preferences.put(index.getNextMenuIndexString(), "file_save_as");
    	preferences.put(index.getNextMenuIndexString(), "file_save_restore_point"); 
    	preferences.put(index.getNextMenuIndexString(), SEPARATOR);
    	preferences.put(index.getNextMenuIndexString(), "file_enable_autorecovery");
    	// Reserves position 11 and names the node "11;file_info" in the same call.
    	Preferences subMenubranch = preferences.node(index.getNextMenuIndexString(true) + "file_info");
	    subMenubranch.put("0", "file_working_file_info");
	    subMenubranch.put("1", "file_external_file_info");
	    preferences.put(index.getNextMenuIndexString(), "file_stop_processor");
	    OSInfo.getOSType();
	    // When true, this consumes positions 13 and 14 for the switch-server item and the file_per
	    // submenu. When false, the separator that follows takes 13.
	    if (VersionInfo.allowRemoteServer() && VersionInfo.IsApplicationOnPrem())
	    {
	    	preferences.put(index.getNextMenuIndexString(), "file_switch_server"); 
	    	Preferences orderBranch = preferences.node(index.getNextMenuIndexString(true) + "file_per");
			orderBranch.put("0", "file_per_connect");
			orderBranch.put("1", "file_per_store");							
			orderBranch.put("3", "file_per_addfile");
			orderBranch.put("4", "file_per_retrieve");
			orderBranch.put("5", "file_per_download");			
	    }	
    	preferences.put(index.getNextMenuIndexString(), SEPARATOR);
    	preferences.put(index.getNextMenuIndexString(), "file_page_setup");
    	preferences.put(index.getNextMenuIndexString(), "file_print");
    	preferences.put(index.getNextMenuIndexString(), "file_print_preview");
	    preferences.put(index.getNextMenuIndexString(), SEPARATOR);
		preferences.put(index.getNextMenuIndexString(), "file_welcome");
		preferences.node(index.getNextMenuIndexString(true)+"file_MRUD");		
	    preferences.node(index.getNextMenuIndexString(true)+"file_MRUF");
	    
	    addFileExitMenus( preferences,  index) ;
    } 
	
    /**
     * Builds the output window's File menu on the shared opening group. It adds
     * file_save_as_wreport and file_export_output as plain items, so the separator lands at 11,
     * autorecovery at 12, file_info at 13 and file_stop_processor at 14. Its print group carries
     * file_page_attributes and file_page_setup ahead of preview and print.
     */
    public static void saveOutputFileMenuDefaultPreferences(Preferences preferences)
    {
    	final String SEPARATOR = "separator";
    	MenuIndex index = buildDataMenuFirstGroup(preferences);
    	preferences.put(index.getNextMenuIndexString(), "file_close");
    	preferences.put(index.getNextMenuIndexString(), "file_save");
    	preferences.put(index.getNextMenuIndexString(), "file_save_as");
    	preferences.put(index.getNextMenuIndexString(), "file_save_as_wreport");
    	preferences.put(index.getNextMenuIndexString(), "file_save_restore_point");
    	preferences.put(index.getNextMenuIndexString(), "file_export_output");
    	preferences.put(index.getNextMenuIndexString(), SEPARATOR);
    	preferences.put(index.getNextMenuIndexString(), "file_enable_autorecovery");
    	// Reserves position 13 for the info submenu; its two entries use fixed keys 0 and 1 inside
    	// the node.
    	Preferences subMenuBranch = preferences.node(index.getNextMenuIndexString(true) + "file_info");
	    subMenuBranch.put("0", "file_working_file_info");
	    subMenuBranch.put("1", "file_external_file_info");
	    preferences.put(index.getNextMenuIndexString(), "file_stop_processor");
	    OSInfo.getOSType();	    
	    // When true, this consumes positions 15 and 16; otherwise the following separator takes 15
	    // and everything after it moves up by two.
	    if (VersionInfo.allowRemoteServer() && VersionInfo.IsApplicationOnPrem())
	    {
	    	preferences.put(index.getNextMenuIndexString(), "file_switch_server");
	    	Preferences orderBranch = preferences.node(index.getNextMenuIndexString(true)+ "file_per");
			orderBranch.put("0", "file_per_connect");
			orderBranch.put("1", "file_per_store");							
			orderBranch.put("3", "file_per_addfile");
			orderBranch.put("4", "file_per_retrieve");
			orderBranch.put("5", "file_per_download");			
	    }	    	    
    	preferences.put(index.getNextMenuIndexString(), SEPARATOR);
    	preferences.put(index.getNextMenuIndexString(), "file_page_attributes");
    	preferences.put(index.getNextMenuIndexString(), "file_page_setup");
    	preferences.put(index.getNextMenuIndexString(), "file_print_preview");
    	preferences.put(index.getNextMenuIndexString(), "file_print");
    	preferences.put(index.getNextMenuIndexString(), SEPARATOR);
		preferences.put(index.getNextMenuIndexString(), "file_welcome");
		preferences.node(index.getNextMenuIndexString(true)+"file_MRUD");		
		preferences.node(index.getNextMenuIndexString(true)+"file_MRUF");
		
		addFileExitMenus( preferences,  index) ;
    }
    
    /**
     * Builds a File menu without buildDataMenuFirstGroup, and one counter supplies both the
     * file_new submenu's inner keys and the top-level positions. With syntax and scripting both
     * allowed, the inner keys run 0 to 3, so the next top-level nodes are "4;file_open" and
     * "5;file_import_data" and keys 1 to 3 go unused. With neither allowed, the inner keys are 0
     * and 1 and file_open becomes 2. Every later position shifts the same way. The menu ends with
     * file_stop_processor and then the exit group.
     */
    public static void saveOutputEditingFileMenuDefaultPreferences(Preferences preferences)
    { 
    	final String SEPARATOR = "separator";
    	// Starts at -1. The "0;file_new" name below is a literal, so the counter's first value
    	// goes to that submenu's first item rather than to the top level.
    	MenuIndex index = new MenuIndex();
    	Preferences subMenuBranch = preferences.node("0;file_new");
    	subMenuBranch.put(index.getNextMenuIndexString(), "file_new_data");
    	if (VersionInfo.allowSyntax()) {
    		subMenuBranch.put(index.getNextMenuIndexString(), "file_new_syntax");
    	}   
    	subMenuBranch.put(index.getNextMenuIndexString(), "file_new_output");
    	if (VersionInfo.allowScripting()) {
    		subMenuBranch.put(index.getNextMenuIndexString(), "file_new_script");
    	}

    	// Appends ";" by hand, which produces the same name as getNextMenuIndexString(true)
    	// followed by the identifier.
    	subMenuBranch = preferences.node(index.getNextMenuIndexString() + ";" + "file_open");
    	// The file_open entries use fixed keys, so when syntax or scripting is not allowed, key 1
    	// or key 3 is simply absent here, unlike the counted file_new keys above.
    	subMenuBranch.put("0", "file_open_data");
    	if (VersionInfo.allowSyntax()) {
    		subMenuBranch.put("1", "file_open_syntax");
    	}   
    	subMenuBranch.put("2", "file_open_output");
    	if (VersionInfo.allowScripting()) {
    		subMenuBranch.put("3", "file_open_script");
    	}

    	
        
        // Takes the next top-level slot after file_open. Inside it, the database query actions
        // form the nested node "0;file_open_database", a separator sits at 1, and the import
        // formats use fixed keys 2 to 9. This builder adds no Windows-only key 11, unlike the
        // shared opening group.
        Preferences subMenuBranch1 = preferences.node(index.getNextMenuIndexString()+ ";" + "file_import_data");

    	Preferences dbSubMenuBranch = subMenuBranch1.node("0;"+"file_open_database");
    	dbSubMenuBranch.put("0", "file_new_query");
    	dbSubMenuBranch.put("1", "file_edit_query");
    	dbSubMenuBranch.put("2", "file_run_query");
    	
    	subMenuBranch1.put("1", SEPARATOR);
    	subMenuBranch1.put("2", "file_import_data_excel");
    	subMenuBranch1.put("3", "file_import_data_csv_text");
    	subMenuBranch1.put("4", "file_import_data_text");
    	subMenuBranch1.put("5", "file_import_data_sas");
    	subMenuBranch1.put("6", "file_import_data_stata");
    	subMenuBranch1.put("7", "file_import_data_dbase");
    	subMenuBranch1.put("8", "file_import_data_lotus");
    	subMenuBranch1.put("9", "file_import_data_sylk");
    	
    	preferences.put(index.getNextMenuIndexString(), SEPARATOR);
    	preferences.put(index.getNextMenuIndexString(), "file_close");
    	preferences.put(index.getNextMenuIndexString(), "file_save");
    	preferences.put(index.getNextMenuIndexString(), "file_save_as");
    	preferences.put(index.getNextMenuIndexString(), "file_save_as_wreport");
    	preferences.put(index.getNextMenuIndexString(), "file_save_restore_point");

    	// The info submenu takes the next counted slot, directly after file_save_restore_point,
    	// with no separator between them.
    	subMenuBranch1 = preferences.node(index.getNextMenuIndexString() + ";" + "file_info");
    	subMenuBranch1.put("0", "file_working_file_info");
    	subMenuBranch1.put("1", "file_external_file_info");
    	preferences.put(index.getNextMenuIndexString(), SEPARATOR);
    	preferences.put(index.getNextMenuIndexString(), "file_page_setup");
    	preferences.put(index.getNextMenuIndexString(), "file_print_preview");
    	preferences.put(index.getNextMenuIndexString(), "file_print");
    	preferences.put(index.getNextMenuIndexString(), SEPARATOR);
    	preferences.put(index.getNextMenuIndexString(), "file_stop_processor");
    	
    	addFileExitMenus( preferences,  index) ;
    }

    /**
     * Writes the data window's Edit menu with fixed keys 0 to 23 and no conditions, so the layout
     * is the same for every edition and platform. Separators sit at 10, 13, 15 and 22.
     */
    public static void saveEditDefaultPreferences(Preferences preferences)
    {
        final String SEPARATOR = "separator";
        preferences.put("0", "edit_undo");
        preferences.put("1", "edit_redo");
        preferences.put("2", "edit_cut");
        preferences.put("3", "edit_copy");
        preferences.put("4", "edit_copy_with_variable_name");
        preferences.put("5", "edit_copy_with_variable_label");
        preferences.put("6", "edit_paste");
        preferences.put("7", "edit_paste_variables");
        preferences.put("8", "edit_paste_variable_names");
        preferences.put("9", "edit_clear");
        preferences.put("10", SEPARATOR);
        preferences.put("11", "edit_insert_variable");
        preferences.put("12", "edit_insert_cases");
        preferences.put("13", SEPARATOR);
        preferences.put("14","search");
        preferences.put("15", SEPARATOR);
        preferences.put("16","edit_find");
        preferences.put("17","edit_find_next");
        preferences.put("18","edit_replace");
        preferences.put("19","edit_goto_case");
        preferences.put("20","edit_goto_variable");
        preferences.put("21", "edit_goto_imputation");
        preferences.put("22", SEPARATOR);
        preferences.put("23", "edit_options");
    }

    /**
     * Writes the syntax window's Edit menu through a counter. The seventeen plain entries take 0
     * to 16. The five line-editing submenus take 17 to 21, from "17;syntax_indent_syntax" through
     * "21;syntax_column_editing". The shortcuts dialog, a separator and edit_options take 22 to
     * 24. Adding or removing an entry anywhere renumbers everything after it automatically.
     */
    public static void saveSyntaxEditDefaultPreferences(Preferences preferences)
    {
        final String SEPARATOR = "separator";
        
        MenuIndex index = new MenuIndex();
        // Has no effect on a freshly built counter; the first call still yields "0".
        index.reset();
    	        
        preferences.put(index.getNextMenuIndexString(), "edit_undo");
        preferences.put(index.getNextMenuIndexString(), "edit_redo");
        preferences.put(index.getNextMenuIndexString(), "edit_cut");
        preferences.put(index.getNextMenuIndexString(), "edit_copy");
        preferences.put(index.getNextMenuIndexString(), "edit_paste");
        preferences.put(index.getNextMenuIndexString(), "edit_delete");
        preferences.put(index.getNextMenuIndexString(), "edit_select_all");
        preferences.put(index.getNextMenuIndexString(), SEPARATOR);
        preferences.put(index.getNextMenuIndexString(), "search");
        preferences.put(index.getNextMenuIndexString(), SEPARATOR);
        preferences.put(index.getNextMenuIndexString(),"edit_find");
        preferences.put(index.getNextMenuIndexString(),"edit_find_next");
        preferences.put(index.getNextMenuIndexString(),"edit_replace");
        preferences.put(index.getNextMenuIndexString(),"edit_goto_case");
        preferences.put(index.getNextMenuIndexString(),"edit_goto_variable");
        preferences.put(index.getNextMenuIndexString(), "edit_goto_imputation");
        preferences.put(index.getNextMenuIndexString(), SEPARATOR);
        
        // Here the ";" is part of the literal, so the counter is asked for the bare form. The
        // resulting name, "17;syntax_indent_syntax", matches what getNextMenuIndexString(true)
        // plus the identifier would give.
        Preferences subMenuBranch1 = preferences.node(index.getNextMenuIndexString()+ ";syntax_indent_syntax");
        subMenuBranch1.put("0", "syntax_auto_indent");
        subMenuBranch1.put("1", "syntax_indent");
        subMenuBranch1.put("2", "syntax_outdent");
        
        subMenuBranch1 = preferences.node(index.getNextMenuIndexString()+ ";syntax_line_operations");
        subMenuBranch1.put("0", "syntax_edit_join_lines");
        subMenuBranch1.put("1", "syntax_edit_duplicate_lines");
        subMenuBranch1.put("2", "syntax_edit_delete_lines");
        subMenuBranch1.put("3", "syntax_edit_remove_empty_lines");
        
        subMenuBranch1 = preferences.node(index.getNextMenuIndexString()+ ";syntax_trim_spaces");
        subMenuBranch1.put("0", "syntax_edit_trim_leading");
        subMenuBranch1.put("1", "syntax_edit_trim_trailing");
        subMenuBranch1.put("2", "syntax_edit_trim_both");
        
        subMenuBranch1 = preferences.node(index.getNextMenuIndexString()+ ";syntax_move_lines");
        subMenuBranch1.put("0", "syntax_edit_move_lines_up");
        subMenuBranch1.put("1", "syntax_edit_move_lines_down");
        
        subMenuBranch1 = preferences.node(index.getNextMenuIndexString()+ ";syntax_column_editing");
        subMenuBranch1.put("0", "syntax_edit_toggle_column_edit");
        subMenuBranch1.put("1", "syntax_edit_exit_column_edit");
        
        preferences.put(index.getNextMenuIndexString(), "syntax_edit_shortcuts_dialog");
        preferences.put(index.getNextMenuIndexString(), SEPARATOR);
        preferences.put(index.getNextMenuIndexString(), "edit_options");
    }
    
    /**
     * Writes the output window's Edit menu with fixed keys. Key 5 is the copy-as submenu, with
     * five formats on Windows and two on macOS; on any other platform key 5 is not written at all.
     * Key 11 is the edit_select submenu, and the top level continues from 12 to 25 after it,
     * ending with the outline submenu at 23, options at 24 and the content submenu at 25.
     */
    public static void saveOutputEditDefaultPreferences(Preferences preferences)
    {
        final String SEPARATOR = "separator";
        preferences.put("0", "edit_undo");
        preferences.put("1", "edit_redo");
        preferences.put("2", "edit_cut");
        preferences.put("3", "edit_copy");
        preferences.put("4", "edit_copy_objects");	
        //context_output_copy_as 	
    	OSInfo.OSType osType=OSInfo.getOSType();
    	// The OS type is read once and reused for both the outer check and the Windows-only
    	// formats inside.
    	boolean isOSwindows=(OSInfo.OSType.WIN==osType);
    	if (isOSwindows || (OSInfo.OSType.MAC ==osType)) {
    		// The node name carries position 5, placing this submenu between edit_copy_objects at
    		// 4 and edit_copy_special at 6.
    		Preferences editSubMenuBranch1 = preferences.node("5;"+"context_output_copy_as");
    		editSubMenuBranch1.put("0","context_output_copy_as_mgo");
    		editSubMenuBranch1.put("1","context_output_copy_as_image");
    		if (isOSwindows){
    			editSubMenuBranch1.put("2","context_output_copy_as_text");
    			editSubMenuBranch1.put("3","context_output_copy_as_biff");
    			editSubMenuBranch1.put("4","context_output_copy_as_emf");
    		}
    	}
    	//end
    	preferences.put("6", "edit_copy_special");
        preferences.put("7", "edit_paste_after");
        preferences.put("8", "edit_paste_special");
        preferences.put("9", "edit_delete");
        preferences.put("10", "edit_select_all");
        
        //select
        Preferences subMenuBranch = preferences.node("11;"+"edit_select");        
        subMenuBranch.put("0", "edit_select_last_output");
        subMenuBranch.put("1", "edit_select_all_title");
        subMenuBranch.put("2", "edit_select_all_page_titles");
        subMenuBranch.put("3", "edit_select_all_pivot_tables");
        subMenuBranch.put("4", "edit_select_all_charts");
        subMenuBranch.put("5", "edit_select_all_text");
        subMenuBranch.put("6", "edit_select_warnings");
        subMenuBranch.put("7", "edit_select_all_notes");
        subMenuBranch.put("8", "edit_select_all_logs");
        subMenuBranch.put("9", "edit_select_all_others");
        subMenuBranch.put("10", "edit_select_all_trees");
        subMenuBranch.put("11", "edit_select_all_models");
        subMenuBranch.put("12", "edit_select_all_unknowns");
        //end select
        
        preferences.put("12", SEPARATOR);
        preferences.put("13","search");
        preferences.put("14", SEPARATOR);
        
        preferences.put("15","edit_find");
        preferences.put("16","edit_find_next");
        preferences.put("17","edit_replace");
        preferences.put("18", SEPARATOR);
        preferences.put("19","edit_goto_case");
        preferences.put("20","edit_goto_variable");
        preferences.put("21", "edit_goto_imputation");
        preferences.put("22", SEPARATOR);
        
        // Position 23 precedes edit_options at 24, and the edit_content submenu at 25 then follows
        // the options entry.
        Preferences subMenuBranch1 = preferences.node("23;"+"edit_outline");
        subMenuBranch1.put("0","edit_outline_promote"); 
        subMenuBranch1.put("1","edit_outline_demote");
        
        preferences.put("24","edit_options");
        
        Preferences subMenuBranch2 = preferences.node("25;"+"edit_content");
        subMenuBranch2.put("0","edit_content_edit_inplace");
        subMenuBranch2.put("1","edit_content_open_separate"); 
        
    }
    
     
    /**
     * Writes the data window's View menu. The toolbar submenu is a node at position 1 holding a
     * single customize entry. view_menu_editor at key 2 is written only for non-student versions;
     * because keys are fixed, a student version leaves 2 empty instead of closing up.
     */
    public static void saveViewDefaultPreferences(Preferences preferences)
    {
        final String SEPARATOR = "separator";
        preferences.put("0", "view_status_bar");
        Preferences subMenuBranch = preferences.node("1;"+"view_toolbar");
        subMenuBranch.put("0", "view_customize_toolbar");
        if(!VersionInfo.isStudentVersion())
        {
        	preferences.put("2", "view_menu_editor");
        }
        
        preferences.put("3", SEPARATOR);
        preferences.put("4", "view_fonts");
        preferences.put("5", "view_grid_lines");
        preferences.put("6", "view_value_labels");
        preferences.put("7","view_imputation");
        preferences.put("8", SEPARATOR);

        preferences.put("9","view_customize_var_view");
        preferences.put("10", SEPARATOR);

        preferences.put("11", "view_variables");

    }
    
    /**
     * Writes the syntax window's View menu. Pane and display toggles occupy 0 to 3, followed by a
     * separator, the status bar at 5 and the toolbar submenu at 6. The menu editor takes 7 for
     * non-student versions only, and fonts take 8. No separator is written between the editor and
     * fonts.
     */
    public static void saveViewSyntaxPreferences(Preferences preferences)
    {
        final String SEPARATOR = "separator";
        preferences.put("0", "show_nav_pane");
        preferences.put("1", "show_err_report_pane");
        preferences.put("2", "show_line_nums");
        preferences.put("3", "show_command_spans");
        preferences.put("4", SEPARATOR);
        preferences.put("5", "view_status_bar");
        Preferences subMenuBranch = preferences.node("6;"+"view_toolbar");
        subMenuBranch.put("0", "view_customize_toolbar");
        if(!VersionInfo.isStudentVersion())
        {
        	preferences.put("7", "view_menu_editor");
        }
        preferences.put("8", "view_fonts");
    }
    
    /**
     * Writes the output window's View menu. It shares the status-bar, toolbar and menu-editor head
     * with the data View menu, including the student-version gap at 2. It then adds
     * expand/collapse and show/hide items, the outline-size submenu at 9 and the outline font at
     * 10.
     */
    public static void saveOutputViewDefaultPreferences(Preferences preferences)
    {
        final String SEPARATOR = "separator";
        preferences.put("0", "view_status_bar");
        Preferences subMenuBranch = preferences.node("1;"+"view_toolbar");
        subMenuBranch.put("0", "view_customize_toolbar");
        if(!VersionInfo.isStudentVersion())
        {
        	preferences.put("2", "view_menu_editor");
        }
        preferences.put("3", SEPARATOR);
        preferences.put("4", "view_expand");
        preferences.put("5", "view_collapse");
        preferences.put("6", "view_show_item");
        preferences.put("7", "view_hide_item");
        preferences.put("8", SEPARATOR);
        // Position 9 holds three outline sizes under fixed keys 0 to 2.
        Preferences subMenuBranch1 = preferences.node("9;"+"view_outline_size");
        subMenuBranch1.put("0", "view_outline_size_small");
        subMenuBranch1.put("1", "view_outline_size_medium");
        subMenuBranch1.put("2", "view_outline_size_large");
        preferences.put("10", "view_outline_font");
    }
    
    /**
     * Writes the data window's Data menu with fixed keys. Three separate non-student checks write
     * data_restructure at 15, the data_merge_files submenu at 16 and data_aggregate at 17, so a
     * student version leaves 15 to 17 empty rather than closing up. Key 22 is not written by this
     * method, so after data_copy_dataset at 21 the next entry is the separator at 23, followed by
     * split, select and weight at 24 to 26.
     */
    public static void saveDataDefaultPreferences(Preferences preferences)
    {
        final String SEPARATOR = "separator";
        preferences.put("0", "data_define_var_property");
        preferences.put("1", "data_assign_measurelevel");
        preferences.put("2", "data_copy_data_property");
        preferences.put("3", "data_new_custom_attributes");
        preferences.put("4", "data_define_dates");
        preferences.put("5", "data_define_mult_resp_sets");
        preferences.put("6", SEPARATOR);
        // The validation submenu sits at 7 and holds its three actions under fixed keys 0 to 2.
        Preferences subMenuBranch = preferences.node("7;"+"data_validation");
        subMenuBranch.put("0", "data_validation_load_predefined_rules"); 
        subMenuBranch.put("1", "data_validation_define_rules");
        subMenuBranch.put("2", "data_validation_validate_data");  
        
        preferences.put("8", "data_identify_dup_cases");
        preferences.put("9", "data_identify_unusual_cases");
        preferences.put("10", "data_compare_dataset");        
        preferences.put("11",SEPARATOR);
        
        preferences.put("12", "data_sort_cases");
        preferences.put("13", "data_sort_variables");
        preferences.put("14", "data_transpose");
       
        if(!VersionInfo.isStudentVersion())
        {   
        	// The merge node follows at position 16.
        	preferences.put("15", "data_restructure");
        }
        
        // Stays unassigned for student versions, where no merge submenu node is created.
        Preferences subMenuBranch1;
        if(!VersionInfo.isStudentVersion())
        {
        	subMenuBranch1 = preferences.node("16;"+"data_merge_files");
        	subMenuBranch1.put("0","data_merge_files_add_cases");      
          subMenuBranch1.put("1","data_merge_files_add_vars");	            	             
        } 
        if(!VersionInfo.isStudentVersion())
       {
        	preferences.put("17", "data_aggregate");
       }        
        preferences.put("18",SEPARATOR);
        // The node "19;data_ortho" follows the separator at position 18.
        Preferences subMenuBranch2 = preferences.node("19;"+"data_ortho");
        subMenuBranch2.put("0","data_ortho_design_generate");
        subMenuBranch2.put("1","data_ortho_design_display");
        preferences.put("20",SEPARATOR);
        preferences.put("21", "data_copy_dataset");
        preferences.put("23", SEPARATOR);     
        
        preferences.put("24", "data_split_file");
        preferences.put("25","data_select_cases");
        preferences.put("26", "data_weight_cases");              	      	                       
    }

    /**
     * Syntax-window variant of the Data menu. It lacks data_new_custom_attributes, so every entry
     * from data_define_dates through the ortho submenu sits one key lower than in
     * saveDataDefaultPreferences. It also lacks data_copy_dataset and its trailing separator, so
     * split, select and weight occupy 20 to 22. Student versions leave keys 14 to 16 empty.
     */
    public static void saveSyntaxDataMenuDefaultPreferences(Preferences preferences)
    {
        final String SEPARATOR = "separator";
        preferences.put("0", "data_define_var_property");  
        preferences.put("1", "data_assign_measurelevel");
        preferences.put("2", "data_copy_data_property");
        preferences.put("3", "data_define_dates");
        preferences.put("4", "data_define_mult_resp_sets");
        preferences.put("5", SEPARATOR);
        
        Preferences subMenuBranch = preferences.node("6;"+"data_validation");
        subMenuBranch.put("0", "data_validation_load_predefined_rules"); 
        subMenuBranch.put("1", "data_validation_define_rules");
        subMenuBranch.put("2", "data_validation_validate_data");        
        
        preferences.put("7", "data_identify_dup_cases");
        preferences.put("8", "data_identify_unusual_cases");        
        preferences.put("9", "data_compare_dataset");        
        preferences.put("10",SEPARATOR);
        
        preferences.put("11", "data_sort_cases");
        preferences.put("12", "data_sort_variables");
        preferences.put("13", "data_transpose");
       
        if(!VersionInfo.isStudentVersion())
        {   
        	preferences.put("14", "data_restructure");
        }
        
        Preferences subMenuBranch1;
        if(!VersionInfo.isStudentVersion())
        {
        	subMenuBranch1 = preferences.node("15;"+"data_merge_files");
        	subMenuBranch1.put("0","data_merge_files_add_cases");      
          subMenuBranch1.put("1","data_merge_files_add_vars");	            	             
        } 
        if(!VersionInfo.isStudentVersion())
       {
        	preferences.put("16", "data_aggregate");
       }        
        preferences.put("17",SEPARATOR);
        Preferences subMenuBranch2 = preferences.node("18;"+"data_ortho");
        subMenuBranch2.put("0","data_ortho_design_generate");
        subMenuBranch2.put("1","data_ortho_design_display");
        preferences.put("19",SEPARATOR);
        preferences.put("20", "data_split_file");
        preferences.put("21","data_select_cases");
        preferences.put("22", "data_weight_cases");              	                       
    }
    
    /**
     * Writes the output viewer's Data menu with the same keys, actions and student-version
     * conditions as saveSyntaxDataMenuDefaultPreferences, entry for entry, ending with
     * data_weight_cases at 22.
     */
    public static void saveViewerDataMenuDefaultPreferences(Preferences preferences)
    {
        final String SEPARATOR = "separator";
        preferences.put("0", "data_define_var_property");
        preferences.put("1", "data_assign_measurelevel");
        preferences.put("2", "data_copy_data_property");
        preferences.put("3", "data_define_dates");
        preferences.put("4", "data_define_mult_resp_sets");
        preferences.put("5", SEPARATOR);
        Preferences subMenuBranch = preferences.node("6;"+"data_validation");
        subMenuBranch.put("0", "data_validation_load_predefined_rules"); 
        subMenuBranch.put("1", "data_validation_define_rules");
        subMenuBranch.put("2", "data_validation_validate_data");        

        preferences.put("7", "data_identify_dup_cases");
        preferences.put("8", "data_identify_unusual_cases");
        preferences.put("9", "data_compare_dataset");        
        preferences.put("10",SEPARATOR);
        
        preferences.put("11", "data_sort_cases");
        preferences.put("12", "data_sort_variables");
        preferences.put("13", "data_transpose");
       
        if(!VersionInfo.isStudentVersion())
        {   
        	preferences.put("14", "data_restructure");
        }
        
        Preferences subMenuBranch1;
        if(!VersionInfo.isStudentVersion())
        {
        	subMenuBranch1 = preferences.node("15;"+"data_merge_files");
        	subMenuBranch1.put("0","data_merge_files_add_cases");      
          subMenuBranch1.put("1","data_merge_files_add_vars");	            	             
        } 
        if(!VersionInfo.isStudentVersion())
       {
        	preferences.put("16", "data_aggregate");
       }        
        preferences.put("17",SEPARATOR);
        Preferences subMenuBranch2 = preferences.node("18;"+"data_ortho");
        subMenuBranch2.put("0","data_ortho_design_generate");
        subMenuBranch2.put("1","data_ortho_design_display");
        preferences.put("19",SEPARATOR);
        preferences.put("20", "data_split_file");
        preferences.put("21","data_select_cases");
        preferences.put("22", "data_weight_cases");              	                       
    }

    /**
     * Writes the Transform menu with fixed keys and no conditions. Key 2 is not written, so
     * transform_count_values at 1 is followed directly by transform_shift_values at 3. The node
     * "10;transform_prepare_data_for_modeling" holds only a key "2" entry.
     */
    public static void saveTransformDefaultPreferences(Preferences preferences)
    {
        final String SEPARATOR = "separator";
        preferences.put("0", "transform_compute_variable");
        preferences.put("1", "transform_count_values");
        preferences.put("3", "transform_shift_values");
        preferences.put("4", SEPARATOR);
        preferences.put("5", "transform_recode_same_vars");
        preferences.put("6", "transform_recode_diff_vars");
        preferences.put("7", "transform_automatic_recode");
        preferences.put("8", "transform_visual_binning");
		preferences.put("9", "transform_optimal_binning");
		Preferences binningSubBranch = preferences.node("10;"+"transform_prepare_data_for_modeling");
		binningSubBranch.put("2", "transform_prepare_data_for_modeling_backtransform_score");
        preferences.put("11",SEPARATOR);
        preferences.put("12", "transform_rank_cases");
        preferences.put("13",SEPARATOR);
        preferences.put("14", "transform_date_time_wizard");
        preferences.put("15", "transform_create_time_series");
        preferences.put("16", "transform_replace_missing_values");
        preferences.put("17", "transform_random_number_generators");
        preferences.put("18",SEPARATOR);
        preferences.put("19", "transform_run_pending_transforms");
    }
    
    /**
     * Writes the Analyze menu, taking top-level positions from a counter so that the optional
     * analyze_mult_resp submenu closes up when absent. With that submenu present,
     * analyze_missing_val is 21 and the last counted node is "27;Applications"; in a student
     * version they become 20 and 26. analyze_amos is written at the fixed key "100". Submenus use
     * their own fixed keys or small local counters, independent of the top level.
     */
    public static void saveAnalyzeDefaultPreferences(Preferences preferences)
    {
        final String SEPARATOR = "separator";
        Preferences subMenuBranch1;
        MenuIndex index = new MenuIndex();
        // A no-op on a new counter; the first call yields "0" either way.
        index.reset();
        
        // Position 0 is the power analysis submenu. Its nested submenus are numbered separately:
        // "0;...compare_means" is written as a literal, and the rest come from subMenuId.
        subMenuBranch1 = preferences.node(index.getNextMenuIndexString(true)+"analyze_power_analysys");
        Preferences powerAnalysisSubMenuBranch = subMenuBranch1.node("0;"+"analyze_power_analysys_compare_means");
        powerAnalysisSubMenuBranch.put("0", "analyze_power_analysys_compare_means_one_ttest");  
        powerAnalysisSubMenuBranch.put("1", "analyze_power_analysys_compare_means_paired_ttest");	
        powerAnalysisSubMenuBranch.put("2", "analyze_power_analysys_compare_means_independent_ttest");
        powerAnalysisSubMenuBranch.put("3", "analyze_power_analysys_compare_means_one_way");
        // subMenuId numbers the nested power-analysis submenus 1, 2 and 3 and is never mixed with
        // the top-level counter.
        int subMenuId = 1;
        Preferences powerAnalysisSubMenuBranch1 = subMenuBranch1.node(subMenuId+";"+"analyze_power_analysys_compare_proportions");
        powerAnalysisSubMenuBranch1.put("0", "analyze_power_analysys_compare_proportions_onesample_binomial");  
        powerAnalysisSubMenuBranch1.put("1", "analyze_power_analysys_compare_proportions_related_binomial");	
        powerAnalysisSubMenuBranch1.put("2", "analyze_power_analysys_compare_proportions_independent_binomial");  
                
        subMenuId++;
        Preferences powerAnalysisSubMenuBranch3 = subMenuBranch1.node(subMenuId+";"+"analyze_power_analysys_corellations");
        powerAnalysisSubMenuBranch3.put("0", "analyze_power_analysys_compare_proportions_pearson");  
        powerAnalysisSubMenuBranch3.put("1", "analyze_power_analysys_correlations_spearman");
        powerAnalysisSubMenuBranch3.put("2", "analyze_power_analysys_compare_proportions_partial_pearson");
        
        subMenuId++;
        Preferences powerAnalysisSubMenuBranch4 = subMenuBranch1.node(subMenuId+";"+"analyze_power_analysys_univariate_regression");
        powerAnalysisSubMenuBranch4.put("0", "analyze_power_analysys_univariate_regression_linear");
        
        // The separator consumes position 1, so analyze_reports becomes 2, descriptive statistics
        // 3, and so on down the list.
        preferences.put(index.getNextMenuIndexString(), SEPARATOR);
        
        subMenuBranch1 = preferences.node(index.getNextMenuIndexString(true)+"analyze_reports");
        subMenuBranch1.put("0", "analyze_reports_codebook");   
        
        subMenuBranch1.put("1", SEPARATOR);
        subMenuBranch1.put("2", "analyze_reports_olap");        
        subMenuBranch1.put("3", SEPARATOR);
        subMenuBranch1.put("4", "analyze_reports_case_summ");
        // Student versions omit keys 5 and 6 of the reports submenu. Nothing follows them, so no
        // gap is left inside that submenu.
        if(!VersionInfo.isStudentVersion())
        {
            subMenuBranch1.put("5", "analyze_reports_summ_rows"); 
            subMenuBranch1.put("6", "analyze_reports_summ_cols");
        }
       
        subMenuBranch1 = preferences.node(index.getNextMenuIndexString(true)+"analyze_desc_stat");
        subMenuBranch1.put("0", "analyze_desc_stat_frequency");
        subMenuBranch1.put("1", "analyze_desc_stat_descriptive");        
        subMenuBranch1.put("2", "analyze_desc_stat_explore");        
        subMenuBranch1.put("3", "analyze_desc_stat_crosstab");        
        subMenuBranch1.put("4", "analyze_desc_stat_ratio");        
        subMenuBranch1.put("5", "analyze_desc_stat_p_p");
        subMenuBranch1.put("6", "analyze_desc_stat_q_q");
        
        subMenuBranch1 = preferences.node(index.getNextMenuIndexString(true)+"analyze_bayesian");
        subMenuBranch1.put("0", "analyze_bayesian_one_sample");  
        subMenuBranch1.put("1", "analyze_bayesian_one_sample_bi");  
        subMenuBranch1.put("2", "analyze_bayesian_one_sample_po");  
        subMenuBranch1.put("3", "analyze_bayesian_related_sample");  
        subMenuBranch1.put("4", "analyze_bayesian_indept_sample");  
        subMenuBranch1.put("5", "analyze_bayesian_pearson_corre");  
        subMenuBranch1.put("6", "analyze_bayesian_univariate_regression");  
        subMenuBranch1.put("7", "analyze_bayesian_oneway_anova");
        subMenuBranch1.put("8", "analyze_bayesian_log_linear");
        subMenuBranch1.put("9", "analyze_bayesian_repeatedmeas_anova");      	
        
        subMenuBranch1 = preferences.node(index.getNextMenuIndexString(true)+"analyze_tables");
        subMenuBranch1.put("0", "analyze_tables_cust_tables");
        subMenuBranch1.put("1", "analyze_tables_mult_res_sets");
        
        subMenuBranch1 = preferences.node(index.getNextMenuIndexString(true)+"analyze_comp_means");
        subMenuBranch1.put("0", "analyze_comp_means_means");
        subMenuBranch1.put("1", "analyze_comp_means_one_ttest");        
        subMenuBranch1.put("2", "analyze_comp_means_indep_ttest");        
        subMenuBranch1.put("3", "analyze_comp_means_paired_ttest");        
        subMenuBranch1.put("4", "analyze_comp_means_one_anova");        
        subMenuBranch1.put("5", SEPARATOR);        
        subMenuBranch1.put("6", "analyze_comp_means_one_ztest");
        subMenuBranch1.put("7", "analyze_comp_means_indep_ztest");
        subMenuBranch1.put("8", "analyze_comp_means_paired_ztest");
        
        subMenuBranch1 = preferences.node(index.getNextMenuIndexString(true)+"analyze_gen_linear");
        subMenuBranch1.put("0", "analyze_gen_linear_univariate");
        subMenuBranch1.put("1", "analyze_gen_linear_multivariate");        
        subMenuBranch1.put("2", "analyze_gen_linear_rep_measures");        
        subMenuBranch1.put("3", SEPARATOR);
        subMenuBranch1.put("4", "analyze_gen_linear_var_components");
        
        subMenuBranch1 = preferences.node(index.getNextMenuIndexString(true)+"analyze_generalized_linear_model");
        subMenuBranch1.put("0", "analyze_generalized_linear_model_glm");
        subMenuBranch1.put("1", "analyze_generalized_linear_model_gee");
        
        subMenuBranch1 = preferences.node(index.getNextMenuIndexString(true)+"analyze_mixed");
        subMenuBranch1.put("0", "analyze_mixed_linear");     
        
        subMenuBranch1 = preferences.node(index.getNextMenuIndexString(true)+"analyze_correlate");
        subMenuBranch1.put("0", "analyze_correlate_bivariate");
        subMenuBranch1.put("1", "analyze_correlate_partial");        
        subMenuBranch1.put("2", "analyze_correlate_distances");
        
        subMenuBranch1 = preferences.node(index.getNextMenuIndexString(true)+"analyze_regression");
        // Regression submenu keys start at 1; key 0 is not written. Key 3 is written only for
        // non-student versions, so a student version has a gap before the separator at 4.
        subMenuBranch1.put("1", "analyze_regression_linear");
        subMenuBranch1.put("2", "analyze_regression_curve_estim");
        if(!VersionInfo.isStudentVersion())
        {
            subMenuBranch1.put("3", "analyze_regression_partial_least_squares");
        }
        subMenuBranch1.put("4", SEPARATOR);
        subMenuBranch1.put("5", "analyze_regression_binary_logist");
        subMenuBranch1.put("6", "analyze_regression_multi_logist");
        subMenuBranch1.put("7", "analyze_regression_ordinal"); 
        subMenuBranch1.put("8", "analyze_regression_probit");
        subMenuBranch1.put("9", SEPARATOR);
        subMenuBranch1.put("10", "analyze_regression_nonlinear");    
        subMenuBranch1.put("11", "analyze_regression_weight");
        subMenuBranch1.put("12", "analyze_regression_least_squares");
        subMenuBranch1.put("13", SEPARATOR);
        subMenuBranch1.put("14", "analyze_regression_quantile");
        subMenuBranch1.put("15", SEPARATOR);
        subMenuBranch1.put("16", "analyze_regression_optimal_scaling");
        
        subMenuBranch1 = preferences.node(index.getNextMenuIndexString(true)+"analyze_loglinear");
        subMenuBranch1.put("0", "analyze_loglinear_general");
        subMenuBranch1.put("1", "analyze_loglinear_logit");
        subMenuBranch1.put("2", "analyze_loglinear_model_sel");
        
        subMenuBranch1 = preferences.node(index.getNextMenuIndexString(true)+"analyze_neural_networks");
        subMenuBranch1.put("0", "analyze_neural_networks_multilayer_perceptron");
        subMenuBranch1.put("1", "analyze_neural_networks_radial_basis_function");

        subMenuBranch1 = preferences.node(index.getNextMenuIndexString(true)+"analyze_classify");
        subMenuBranch1.put("0", "analyze_classify_two_cluster");
        subMenuBranch1.put("1", "analyze_classify_k_cluster");        
        subMenuBranch1.put("2", "analyze_classify_hier_cluster");       
        subMenuBranch1.put("3", SEPARATOR);
        subMenuBranch1.put("4", "analyze_classify_tree");  
        subMenuBranch1.put("5", "analyze_classify_discriminant");
        subMenuBranch1.put("6", SEPARATOR);        
        subMenuBranch1.put("7", "analyze_classify_nearest_neighbor");        
        subMenuBranch1.put("8", SEPARATOR);        
        subMenuBranch1.put("9", "analyze_roc_curve");
        subMenuBranch1.put("10", "analyze_classify_roc_analysis");
        
        subMenuBranch1 = preferences.node(index.getNextMenuIndexString(true)+"analyze_data_reduction");
        subMenuBranch1.put("0", "analyze_data_reduction_factor");
        subMenuBranch1.put("1", "analyze_data_reduction_corr_analysis");
        subMenuBranch1.put("2", "analyze_data_reduction_opt_scaling");
        
        subMenuBranch1 = preferences.node(index.getNextMenuIndexString(true)+"analyze_scale");
        subMenuBranch1.put("0", "analyze_scale_rel_analysis");
        
        // scaleId is a local counter for the scale submenu that continues after the fixed key 0.
        // Weighted kappa gets 1, unfolding 2 and proxscal 3, and alscal gets 4 only for
        // non-student versions, so nothing is left empty when it is skipped.
        int scaleId=0;
        scaleId++;
        String scaleKey=scaleId+"";
        subMenuBranch1.put(scaleKey, "analyze_scale_weighted_kappa");

        scaleId++;
        scaleKey=scaleId+"";
        subMenuBranch1.put(scaleKey, "analyze_scale_mult_unfolding");
        
        scaleId++;
        scaleKey=scaleId+"";
        subMenuBranch1.put(scaleKey, "analyze_scale_mult_proxscal");        
        
        if(!VersionInfo.isStudentVersion())
        {
        	scaleId++;
        	scaleKey=scaleId+"";
            subMenuBranch1.put(scaleKey, "analyze_scale_mult_alscal");
        }
        
        // The nonparametric tests submenu receives only the nested node
        // "3;analyze_nonparam_tests_legacy_dialog", which holds eight legacy tests at keys 0 to 7;
        // keys 0 to 2 of this submenu are not written here.
        subMenuBranch1 = preferences.node(index.getNextMenuIndexString(true)+"analyze_nonparam_tests");        
        Preferences subMenuBranch2 = subMenuBranch1.node("3;analyze_nonparam_tests_legacy_dialog");
        subMenuBranch2.put("0", "analyze_nonparam_tests_chi_square");      
        subMenuBranch2.put("1", "analyze_nonparam_tests_binomial");
        subMenuBranch2.put("2", "analyze_nonparam_tests_runs");
        subMenuBranch2.put("3", "analyze_nonparam_tests_1_ks");
        subMenuBranch2.put("4", "analyze_nonparam_tests_2_indep");
        subMenuBranch2.put("5", "analyze_nonparam_tests_k_indep");
        subMenuBranch2.put("6", "analyze_nonparam_tests_2_relat");
        subMenuBranch2.put("7", "analyze_nonparam_tests_k_relat");       
       
        subMenuBranch1 = preferences.node(index.getNextMenuIndexString(true)+"analyze_time_series");
        subMenuBranch1.put("0", "analyze_tcm_model_gating_dialog");
        subMenuBranch1.put("1", "analyze_time_series_create_models");
        subMenuBranch1.put("2", SEPARATOR);
        subMenuBranch1.put("3", "analyze_ts_apply_gating_dialog");
        subMenuBranch1.put("4", "analyze_time_series_apply_models");
        subMenuBranch1.put("5", SEPARATOR);
        subMenuBranch1.put("6", "analyze_time_series_seasonal_decomp");
        subMenuBranch1.put("7", "analyze_time_series_spectral");
        subMenuBranch1.put("8", SEPARATOR);
        subMenuBranch1.put("9", "analyze_time_series_sequence");
        subMenuBranch1.put("10", "analyze_time_series_autocorrelatios");
        subMenuBranch1.put("11", "analyze_time_series_cross_correlations");
        
        subMenuBranch1 = preferences.node(index.getNextMenuIndexString(true)+"analyze_survival");
        subMenuBranch1.put("0", "analyze_survival_life_tables");
        subMenuBranch1.put("1", "analyze_survival_kaplan_meier");        
        subMenuBranch1.put("2", "analyze_survival_cox_reg");        
        subMenuBranch1.put("3", "analyze_survival_cox_time_cov");        
        
        
        // Only non-student versions consume position 20 here. Otherwise the counter is not
        // advanced, and analyze_missing_val takes 20 instead.
        if(!VersionInfo.isStudentVersion())
        {
        	subMenuBranch1 = preferences.node(index.getNextMenuIndexString(true)+"analyze_mult_resp");
        	subMenuBranch1.put("0", "analyze_mult_resp_def_sets");
        	subMenuBranch1.put("1", SEPARATOR);
        	subMenuBranch1.put("2", "analyze_mult_resp_frequency");
        	subMenuBranch1.put("3", "analyze_mult_resp_crosstabs");
        }
        
        // A plain entry between counted submenus. It uses the leaf form of the counter, so it
        // takes a position without creating a node.
        preferences.put(index.getNextMenuIndexString(), "analyze_missing_val");
        
        subMenuBranch1 = preferences.node(index.getNextMenuIndexString(true)+"analyze_multiple_imputation");
        subMenuBranch1.put("0", "analyze_multiple_imputation_analyze_patterns");
        subMenuBranch1.put("1", "analyze_multiple_imputation_impute_missing_data");
        
        subMenuBranch1 = preferences.node(index.getNextMenuIndexString(true)+"analyze_complex_samples");
        subMenuBranch1.put("0", "analyze_complex_samples_sel");
        subMenuBranch1.put("1", SEPARATOR);
        subMenuBranch1.put("2", "analyze_complex_samples_prepare");
        subMenuBranch1.put("3", SEPARATOR);
        subMenuBranch1.put("4", "analyze_complex_samples_frequency");
        subMenuBranch1.put("5", "analyze_complex_samples_desc");        
        subMenuBranch1.put("6", "analyze_complex_samples_crosstabs");
        subMenuBranch1.put("7", "analyze_complex_samples_ratios");
        subMenuBranch1.put("8", SEPARATOR);
        subMenuBranch1.put("9", "analyze_complex_samples_gen_linear");
        subMenuBranch1.put("10", "analyze_complex_samples_logit_regr");
        subMenuBranch1.put("11", "analyze_complex_samples_ordinal_regr");
        subMenuBranch1.put("12", "analyze_complex_samples_coxreg");
        
        preferences.put(index.getNextMenuIndexString(), "analyze_simulation_gating_dialog");
        
        // The quality control submenu writes keys 0 and 2; key 1 is not written.
        subMenuBranch1  = preferences.node(index.getNextMenuIndexString(true)+"analyze_quality_control");
        subMenuBranch1.put("0", "analyze_qlty_cont_control");
        subMenuBranch1.put("2", "analyze_qlty_cont__pareto");
        
        subMenuBranch1  = preferences.node(index.getNextMenuIndexString(true)+"analyze_spatial_temporal");
        subMenuBranch1.put("0", "analyze_stem_data_preparation");
        
        subMenuBranch1  = preferences.node(index.getNextMenuIndexString(true)+"Applications");
        subMenuBranch1.put("0", "application_direct_marketing");
        
        // This fixed key lies outside the counter's range. The counted positions in this method
        // reach at most 27, so "100" cannot collide with them.
        preferences.put("100","analyze_amos");
    }

    /**
     * Writes a single direct-marketing entry at key 0.
     */
    public static void saveApplicationDefaultPreferences(Preferences preferences)
    {       
        preferences.put("0", "application_direct_marketing");
    }
    
    /**
     * Writes the Graphs menu: two builders, a separator, and then the legacy dialogs submenu at
     * position 3. That submenu has fixed keys 0 to 12, with separators at 6 and 10. No condition
     * applies anywhere.
     */
    public static void saveGraphsDefaultPreferences(Preferences preferences)
    {
        final String SEPARATOR = "separator";
        preferences.put("0", "graphs_chart_builder");
        preferences.put("1", "graphs_graphboard_template_chooser");
		preferences.put("2",SEPARATOR);
        
        Preferences subMenuBranch = preferences.node("3;"+"graphs_legacy_dialogs");
        subMenuBranch.put("0","graphs_legacy_dialogs_bar");
        subMenuBranch.put("1","graphs_legacy_dialogs_three_d_bar");
        subMenuBranch.put("2","graphs_legacy_dialogs_line");
        subMenuBranch.put("3","graphs_legacy_dialogs_area");
        subMenuBranch.put("4","graphs_legacy_dialogs_pie");
        subMenuBranch.put("5","graphs_legacy_dialogs_high_low");
        subMenuBranch.put("6",SEPARATOR);
        subMenuBranch.put("7","graphs_legacy_dialogs_boxplot");
        subMenuBranch.put("8","graphs_legacy_dialogs_error_bar");
        subMenuBranch.put("9","graphs_legacy_dialogs_popu_pyramid");
        subMenuBranch.put("10",SEPARATOR);
       
        subMenuBranch.put("11","graphs_legacy_dialogs_scatter");
        subMenuBranch.put("12","graphs_legacy_dialogs_histogram");

    }
    
    /**
     * Writes the data window's Utilities menu with fixed keys. Student versions leave keys 1 and 2
     * (the OMS items) and keys 14 and 15 empty. Keys 16 and 17 appear only when production mode is
     * allowed. Keys 18 and 19 are always written, so the menu always ends with a separator.
     */
    public static void saveUtilitiesDefaultPreferences(Preferences preferences)
    {
        final String SEPARATOR = "separator";
        preferences.put("0", "utilities_variables");
        if(!VersionInfo.isStudentVersion())
        {
        	preferences.put("1", "utilities_oms_control_panel");
        	preferences.put("2", "utilities_oms_identifiers");
        }
        preferences.put("3",SEPARATOR);
        
        preferences.put("4","utilities_scoring_wizard");
        preferences.put("5","utilities_merge_model_xml");

        preferences.put("6",SEPARATOR);
        
        preferences.put("7","utilities_data_file_comments");
        preferences.put("8",SEPARATOR);
        
        preferences.put("9", "utilities_define_variable_sets");
        preferences.put("10", "utilities_use_variable_sets");
        
        preferences.put("11", "utilities_show_all_variable");
        preferences.put("12",SEPARATOR);
        preferences.put("13", "utilities_spellcheck");
               
        if(!VersionInfo.isStudentVersion())
        {
            preferences.put("14",SEPARATOR);
            preferences.put("15", "utilities_run_script");
        }
        
        if (VersionInfo.allowProductionMode() ) {
        	preferences.put("16",SEPARATOR);
        	preferences.put("17", "utilities_production_mode_console");
        }
        preferences.put("18", "utilities_map_wizard");
        
        preferences.put("19",SEPARATOR);
       
    }
    /**
     * Writes the Extensions menu: three plain items and then the "3;extension_utilities" submenu,
     * whose divider at key 2 uses the literal "separator".
     */
    public static void saveExtensionPreferences(Preferences preferences) {

    	preferences.put("0", "utilities_manage_extension_bundle");
    	preferences.put("1", "utilities_install_extension_bundle");
        preferences.put("2", "utilities_ui_builder_enhanced");

        Preferences subMenu = preferences.node("3;extension_utilities");
		subMenu.put("0", "utilities_create_extension_bundle");
		subMenu.put("1", "utilities_edit_extension_bundles_dialog");
		subMenu.put("2","separator");
		subMenu.put("3", "utilities_ui_builder");
		subMenu.put("4", "utilities_install_dialog");

    }

    /**
     * Writes the syntax Tools menu with fixed keys and no conditions. Separators are written at
     * both 7 and 8. "15;syntax_goto_bookmark" is created as a submenu node with no entries,
     * between the bookmark navigation items and the insert, rename and clear items.
     */
    public static void saveToolsDefaultPreferences(Preferences preferences) {
    	final String SEPARATOR = "separator";
    	
        preferences.put("0", "syntax_auto_complete");
        preferences.put("1", "syntax_color_coding");
        preferences.put("2", "syntax_validation");
        preferences.put("3",SEPARATOR);
        Preferences subMenuBranch1 = preferences.node("4;"+"syntax_validation_errors");
        subMenuBranch1.put("0","syntax_previous_error");
        subMenuBranch1.put("1","syntax_next_error");
        preferences.put("5",SEPARATOR);
        preferences.put("6", "syntax_comment_selection");
        preferences.put("7",SEPARATOR);
        
        preferences.put("8",SEPARATOR);
        preferences.put("9", "syntax_toggle_breakpoint");
        preferences.put("10", "syntax_clear_all_breakpoints");
        preferences.put("11", "syntax_honor_breakpoints");
        preferences.put("12",SEPARATOR);
        preferences.put("13", "syntax_previous_bookmark");
        preferences.put("14", "syntax_next_bookmark");
        preferences.node("15;"+"syntax_goto_bookmark");
        preferences.put("16", "syntax_insert_bookmark");
        preferences.put("17", "syntax_rename_bookmark");
        preferences.put("18", "syntax_clear_bookmark");

    }

    
    /**
     * Same layout as saveUtilitiesDefaultPreferences, except that key 13 is
     * utilities_designate_window instead of utilities_spellcheck. The student-version and
     * production-mode conditions cover the same keys.
     */
    public static void saveSyntaxUtilitiesDefaultPreferences(Preferences preferences)
    {
        final String SEPARATOR = "separator";
        preferences.put("0", "utilities_variables");
        if(!VersionInfo.isStudentVersion())
        {
        	preferences.put("1", "utilities_oms_control_panel");
        	preferences.put("2", "utilities_oms_identifiers");
        }
        preferences.put("3",SEPARATOR);
        
        preferences.put("4","utilities_scoring_wizard");
        preferences.put("5","utilities_merge_model_xml");

        preferences.put("6",SEPARATOR);
        
        preferences.put("7","utilities_data_file_comments");
        preferences.put("8",SEPARATOR);
        
        preferences.put("9", "utilities_define_variable_sets");
        preferences.put("10", "utilities_use_variable_sets");
        
        preferences.put("11", "utilities_show_all_variable");
        preferences.put("12",SEPARATOR);
        
        preferences.put("13","utilities_designate_window");
               
        if(!VersionInfo.isStudentVersion())
        {
            preferences.put("14",SEPARATOR);
            preferences.put("15", "utilities_run_script");
        }
        
        if (VersionInfo.allowProductionMode() ) {
        	preferences.put("16",SEPARATOR);
        	preferences.put("17", "utilities_production_mode_console");
        }
        preferences.put("18", "utilities_map_wizard");
        
        preferences.put("19",SEPARATOR);	                    
    }
    
    
    /**
     * Writes the output viewer's Utilities menu. Non-student versions add keys 1 to 3 (the OMS
     * items and context_output_modify) and keys 13 to 16 (a separator and three script items).
     * Production mode adds 19 and 20. Because keys are fixed, a student version without production
     * mode writes only 0, 4 to 12, 17, 18, 21 and 22.
     */
    public static void saveViewerUtilitiesDefaultPreferences(Preferences preferences)
    {
        final String SEPARATOR = "separator";
        preferences.put("0", "utilities_variables");
        if(!VersionInfo.isStudentVersion())
        {
        	preferences.put("1", "utilities_oms_control_panel");
        	preferences.put("2", "utilities_oms_identifiers");
        	preferences.put("3", "context_output_modify");
        }
        preferences.put("4",SEPARATOR);
        
        preferences.put("5","utilities_scoring_wizard");
        preferences.put("6","utilities_merge_model_xml");

        preferences.put("7",SEPARATOR);
        
        preferences.put("8","utilities_data_file_comments");
        preferences.put("9",SEPARATOR);
        
        preferences.put("10", "utilities_define_variable_sets");
        preferences.put("11", "utilities_use_variable_sets");
        
        preferences.put("12", "utilities_show_all_variable");
        
        if(!VersionInfo.isStudentVersion())
        {
            preferences.put("13",SEPARATOR);
            preferences.put("14", "utilities_associate_autoscript");	
            
            preferences.put("15", "utilities_create_edit_script");	
            
            preferences.put("16", "utilities_run_script");
        }
        preferences.put("17",SEPARATOR);
        
        preferences.put("18","utilities_designate_window");
        
        if (VersionInfo.allowProductionMode() ) {
        	preferences.put("19",SEPARATOR);
        	preferences.put("20", "utilities_production_mode_console");
        }
        preferences.put("21", "utilities_map_wizard");
        
        preferences.put("22",SEPARATOR);

    }
    
    /**
     * Writes the data window's Window menu. Key 4, go to designated syntax, is written only for
     * non-student versions, which leaves a gap between 3 and the separator at 5 otherwise.
     */
    public static void saveDataWindowDefaultPreferences(Preferences preferences)
    {
        final String SEPARATOR = "separator";
        preferences.put("0", "window_split");
        preferences.put("1", "window_min_all");
        preferences.put("2", SEPARATOR);
        
        preferences.put("3", "window_goto_designated_viewer");
        if(!VersionInfo.isStudentVersion())
        {
        	preferences.put("4", "window_goto_designated_syntax");
        }
        preferences.put("5",SEPARATOR);        
        
        preferences.put("6", "window_reset_dialog_loc_and_size");
        preferences.put("7",SEPARATOR);      
    }
    
    /**
     * Uses the same keys, actions and student-version condition as
     * saveDataWindowDefaultPreferences.
     */
    public static void saveSyntaxEditorWindowDefaultPreferences(Preferences preferences)
    {
        final String SEPARATOR = "separator";
        preferences.put("0", "window_split");
        preferences.put("1", "window_min_all");
        preferences.put("2", SEPARATOR);
        
        preferences.put("3", "window_goto_designated_viewer");
        if(!VersionInfo.isStudentVersion())
        {
        	preferences.put("4", "window_goto_designated_syntax");
        }
        preferences.put("5",SEPARATOR);        
        
        preferences.put("6", "window_reset_dialog_loc_and_size");
        preferences.put("7",SEPARATOR);     
    }
    
    /**
     * Output-window variant without window_split, so each shared entry sits one key lower. It adds
     * window_output_close_items and a trailing separator at 7 and 8. Key 3 is written only for
     * non-student versions.
     */
    public static void saveOutputWindowDefaultPreferences(Preferences preferences)
    {
        final String SEPARATOR = "separator";

        preferences.put("0", "window_min_all");
        preferences.put("1", SEPARATOR);
        
        preferences.put("2", "window_goto_designated_viewer");
        if(!VersionInfo.isStudentVersion())
        {
        	preferences.put("3", "window_goto_designated_syntax");
        }
        preferences.put("4",SEPARATOR);        

        preferences.put("5", "window_reset_dialog_loc_and_size");
        preferences.put("6",SEPARATOR);
        
        preferences.put("7", "window_output_close_items");
        preferences.put("8",SEPARATOR);
    }
    
    /**
     * Generic Window menu with three entries. Key 3 is not written, so the separator follows at 4.
     */
    public static void saveWindowDefaultPreferences(Preferences preferences)
    {
        final String SEPARATOR = "separator";
        preferences.put("0", "window_min_all");
        preferences.put("1", SEPARATOR);
        
        preferences.put("2", "window_reset_dialog_loc_and_size");
        preferences.put("4",SEPARATOR);
    }
	/**
	 * Writes the Help menu with fixed keys that depend on edition, licence type and platform.
	 * Student versions lose 1, 2, 5 and 6. Key 8 appears only for a subscription whose licence
	 * manager reports auto-update enabled. Key 9 is skipped on macOS, key 10 is Windows-only, and
	 * the separator at 11 is skipped only on macOS without a subscription. For example, a Windows
	 * non-student subscription with auto-update off writes 0 to 7 and 9 to 13.
	 */
	public static void saveHelpDefaultPreferences(Preferences preferences) {		
		preferences.put("0","help_topics");
		if(!VersionInfo.isStudentVersion()) {
			preferences.put("1", "help_spss_support");
			preferences.put("2", "help_spss_forums");			
        }
		preferences.put("3","help_spss_pred_community");
		preferences.put("4", "separator");
		if(!VersionInfo.isStudentVersion()) {
			preferences.put("5","help_docs_in_pdf_format");		
			preferences.put("6","help_command_syntax_ref");
        }		
		preferences.put("7", "separator");
				
		//auto-update
		if (VersionInfo.IsSPSSSubscription()) {
			// The licence manager is fetched only for subscription installs; no other install
			// reaches this call.
			LicenseManager licMgr = SPSSLic.getLicenseManager();
		
			// The setting is read once for the trace line and read again for the decision below,
			// and the menu entry depends on the second read.
			boolean isAutoUpdateEnabled=licMgr.isAutoUpdateEnabled();
			TraceSettings.trace1("AutoUpdate setting in MenuMgr="+isAutoUpdateEnabled, 15);
			if (licMgr.isAutoUpdateEnabled()){
				preferences.put("8","help_manually_check_update");	
			}
		}
		//end auto-update
		
		//diagnose available for Windows only
		OSInfo.OSType osType = OSInfo.getOSType();
		// Every platform except macOS gets help_about at 9, including platforms that are neither
		// Windows nor macOS.
		if(osType != OSInfo.OSType.MAC){
			preferences.put("9","help_about");
		}
		if (osType == OSInfo.OSType.WIN) {
			preferences.put("10","help_diagnose");
		}
		
		if (osType != OSInfo.OSType.MAC || VersionInfo.IsSPSSSubscription()) {
			preferences.put("11", "separator");
		}
		preferences.put("12", "help_give_feedback");
		preferences.put("13", "help_report_issue");
    }
	
	
    /**
     * Writes the syntax Run menu. The run_step submenu sits at 3, and the "7;run_active_dataset"
     * submenu reuses the run_to_end action that also appears at top-level key 2.
     */
    public static void saveRunDefaultPreferences(Preferences preferences) {
    	preferences.put("0", "run_all");
        preferences.put("1","run_selection");
        preferences.put("2","run_to_end");
    	
        Preferences subMenuBranch = preferences.node("3;"+"run_step");
        subMenuBranch.put("0","run_step_from_start");
        subMenuBranch.put("1","run_step_from_current");
        preferences.put("4", "separator");   
        preferences.put("5", "run_continue");
        preferences.put("6", "separator");
        
        Preferences subMenuBranch1 = preferences.node("7;"+"run_active_dataset");
        subMenuBranch1.put("0","run_to_end");
        
    }
	
	/**
	 * Writes the output Insert menu with fixed keys 0 to 9 and separators at 2 and 7, spelling the
	 * separator literal out directly.
	 */
	public static void saveInsertDefaultPreferences(Preferences preferences)
    {
        preferences.put("0", "insert_page_break");
        preferences.put("1", "insert_clear_page_break");
        preferences.put("2","separator");
        preferences.put("3", "insert_new_heading");
        preferences.put("4", "insert_new_title");
        preferences.put("5", "insert_new_page_title");
        preferences.put("6", "insert_new_text");
        preferences.put("7","separator");
        preferences.put("8", "insert_text_file");
        preferences.put("9", "insert_image_file");
    }
	
	 /**
	  * Writes the three alignment actions at keys 0 to 2.
	  */
	 public static void saveFormatDefaultPreferences(Preferences preferences)
	    {       
	        preferences.put("0", "format_align_left");
	        preferences.put("1", "format_center");
	        preferences.put("2", "format_align_right");       
	    }
	 
	 /**
	  * Private, so the class is used only through its static methods and never instantiated.
	  */
	 private MenuMgr() {}	     
	 
	 /**
	  * Writes the new/open/import group shared by the data, syntax and output File menus and
	  * returns a counter set so the caller's next call yields "5". The top level is "0;file_new",
	  * "1;file_open", "2;file_import_data", file_open_restore_point at 3 and a separator at 4.
	  * "0;file_new" is a literal name. The counter's first value, 0, becomes the first key inside
	  * that submenu, and that use is what moves the counter past position 0 so file_open gets 1.
	  */
	 private static MenuIndex buildDataMenuFirstGroup(Preferences preferences) {
		 MenuIndex index = new MenuIndex();
		 index.reset();
		 Preferences subMenuBranch = preferences.node("0;file_new");
		 subMenuBranch.put(index.getNextMenuIndexString(), "file_new_data");
		 if (VersionInfo.allowSyntax()) {
			 // Inside file_new the keys are fixed: 0, then 1 for syntax when allowed, then 2. No
			 // script entry is written here, and these puts do not advance the counter.
			 subMenuBranch.put("1", "file_new_syntax");
		 }    	    
		 subMenuBranch.put("2", "file_new_output");
		
		 // The counter moves from 0 to 1 here, giving "1;file_open".
		 subMenuBranch = preferences.node(index.getNextMenuIndexString(true) + "file_open");
		 subMenuBranch.put("0", "file_open_data");
		 if (VersionInfo.allowSyntax()) {
			 subMenuBranch.put("1", "file_open_syntax");
		 }    	    
		 subMenuBranch.put("2", "file_open_output");
		 if (VersionInfo.allowScripting()) {
			 subMenuBranch.put("3", "file_open_script");
		 }
		
		 // Position 2. The nested database node and the import formats below use fixed keys inside
		 // this submenu.
		 Preferences subMenuBranch1 = preferences.node(index.getNextMenuIndexString(true) + "file_import_data");
		
		 //database submenu
		 Preferences subsubMenuBranch = subMenuBranch1.node("0;" + "file_open_database");
		 subsubMenuBranch.put("0", "file_new_query");
		 subsubMenuBranch.put("1", "file_edit_query");
		 subsubMenuBranch.put("2", "file_run_query");   	
		 //end database submenu
		 subMenuBranch1.put("1", "separator");
		
		 //import data submenu
		 subMenuBranch1.put("2", "file_import_data_excel");
		 subMenuBranch1.put("3", "file_import_data_csv_text");
		 subMenuBranch1.put("4", "file_import_data_text");
		 subMenuBranch1.put("5", "file_import_data_sas");
		 subMenuBranch1.put("6", "file_import_data_stata");
		 subMenuBranch1.put("7", "file_import_data_dbase");
		 subMenuBranch1.put("8", "file_import_data_lotus");
		 subMenuBranch1.put("9", "file_import_data_sylk");
		 //end import data submenu   	    	    
    	        
		 if (OSInfo.getOSType() == OSInfo.OSType.WIN) {
			 // Windows adds key 11. Key 10 is not written, so on Windows the import list jumps
			 // from 9 to 11.
			 subMenuBranch1.put("11", "file_open_dimensions_data");
		 }
		 // Positions 3 and 4; after the separator the returned counter stands at 4.
		 preferences.put(index.getNextMenuIndexString(), "file_open_restore_point");
		 preferences.put(index.getNextMenuIndexString(), "separator");   
		
		 return index;
	}
}
