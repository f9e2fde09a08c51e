package com.qualara.java_client.core.script.base.options;

import com.qualara.java_client.core.common.prefs.ExecStartupPreferences;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.uitools.util.IOptionConstants;

import java.util.prefs.Preferences;

/**
 * Static accessors for the "tables" child node under the user "options" preferences. The
 * look-related members have no stored value.
 */
public class PivotTableOptions {
	
	static Preferences mOptionsPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options");
	
    /**
     * Return the value of the tables "adj_col_widths" preference.
     */
    public static String getColumnWidth() {
        return mOptionsPrefs.node("tables")
        		.get("adj_col_widths", PrefDefaults.DEF_COL_WIDTH_ADJUST);
    }
	
    /**
     * Matching ignores case, and the stored value uses the canonical spelling from
     * TABLES_COL_WIDTH_ADJUST_VALUES. A null or unlisted value throws before anything is written.
     */
    public static void setColumnWidth(String newValue) throws IllegalArgumentException{
    	boolean found = false;
		for(int i =0; i<IOptionConstants.TABLES_COL_WIDTH_ADJUST_VALUES.length; i++){
			if(IOptionConstants.TABLES_COL_WIDTH_ADJUST_VALUES[i].equalsIgnoreCase(newValue)){
				found = true;
				mOptionsPrefs.node("tables")
					.put("adj_col_widths", IOptionConstants.TABLES_COL_WIDTH_ADJUST_VALUES[i]);
				break;
			}
		}
		if(!found)
			throw new IllegalArgumentException();
        // Runs only after a value has been stored. This class passes 4, where OutputLabelsOptions
        // passes 128.
        new ExecStartupPreferences(4).start();
	}
	
    /**
     * Return the value of the tables "editing_mode" preference.
     */
    public static String getEditingMode() {
        return mOptionsPrefs.node("tables").get("editing_mode", PrefDefaults.DEF_EDITING_MODE);
    }
	
    /**
     * Same validate-then-store pattern, checked against TABLES_EDITING_MODE_VALUES.
     */
    public static void setEditingMode(String newValue) throws IllegalArgumentException{
    	boolean found = false;
		for(int i =0; i<IOptionConstants.TABLES_EDITING_MODE_VALUES.length; i++){
			if(IOptionConstants.TABLES_EDITING_MODE_VALUES[i].equalsIgnoreCase(newValue)){
				found = true;
				mOptionsPrefs.node("tables")
					.put("editing_mode", IOptionConstants.TABLES_EDITING_MODE_VALUES[i]);
				break;
			}
		}
		if(!found)
			throw new IllegalArgumentException();
        new ExecStartupPreferences(4).start();
	}
	
    /**
     * Return the value of the tables "look path" preference.
     * Option not yet implemented
     */
    public static String getLookPath() {
    	// Always returns the empty string; nothing is read from preferences.
    	return "";
    }
	
	/**
	 * Accepts any value, including null, and stores nothing, so a later getLookPath still returns
	 * the empty string.
	 */
	public static void setLookPath(String newValue) throws IllegalArgumentException{	
		//Option not yet implemented
	}
	
	/**
    * Return the value of the tables "selected look file" preference.
    * Option not yet implemented
    */
	   public static String getSelectedLookFile() {
	       return "";
	    }
		
		/**
		 * Ignores its argument, so getSelectedLookFile still returns the empty string afterwards.
		 */
		public static void setSelectedLookFile(String newValue) throws IllegalArgumentException{	
			//Option not yet implemented
		}
				
	    /**
	     * Return the value of the tables "look directory" preference.
	     * Option not yet implemented
	     */
	    public static String getLookDirectory() {
	    	return "";
	    }
		
		/**
		 * Ignores its argument and never throws, although its signature declares
		 * IllegalArgumentException.
		 */
		public static void setLookDirectory(String newValue) throws IllegalArgumentException{	
			//Option not yet implemented
		}

}
