/*
 * Reads and validates four output-label settings, each a string entry under the "output_labels"
 * child of a shared "options" preferences node. Each getter returns the stored entry, or a
 * PrefDefaults constant when the entry is absent. Each setter accepts a value only if it matches,
 * ignoring case, an element of its IOptionConstants array. It then stores that element and starts
 * an ExecStartupPreferences built with 128. A value with no match throws IllegalArgumentException
 * before anything is stored or started.
 */
package com.qualara.java_client.core.script.base.options;

import com.qualara.java_client.core.common.prefs.ExecStartupPreferences;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.uitools.util.IOptionConstants;

import java.util.prefs.Preferences;

public class OutputLabelsOptions {
	
	/**
	 * Resolved once when the class loads, from PrefsMgr's UI user preferences; every getter and
	 * setter goes through this shared node.
	 */
	static Preferences mOptionsPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options");
	
    /**
     * Return the value of the output labels "outline_labeling_variables" preference.
     */
    public static String getOutlineVariables() {
        return (mOptionsPrefs.node("output_labels")
        		.get("outline_labeling_variables", PrefDefaults.DEF_OUTLINE_VARS));
    }
	
    public static void setOutlineVariables(String newValue) throws IllegalArgumentException{
    	boolean found = false;
		for(int i =0; i<IOptionConstants.OUTLINE_LABELING_VARIABLES_VALUES.length; i++){
			// Storing the array element rather than newValue saves the array's own spelling even
			// when the input differs only in case; a null newValue matches nothing, because
			// equalsIgnoreCase returns false for null, so it ends in the exception.
			if(IOptionConstants.OUTLINE_LABELING_VARIABLES_VALUES[i].equalsIgnoreCase(newValue)){
				found = true;
				mOptionsPrefs.node("output_labels")
					.put("outline_labeling_variables", IOptionConstants.OUTLINE_LABELING_VARIABLES_VALUES[i]);
				// Stops at the first match, so if the array held two entries equal ignoring case,
				// the earlier spelling would be stored.
				break;
			}
		}
		if(!found)
			throw new IllegalArgumentException();
        // Reached only after a successful put, since an unmatched value has already thrown.
        new ExecStartupPreferences(128).start();
	}
	/**
     * Return the value of the output labels "outline_labeling_variable_values" preference.
     */
    public static String getOutlineVariableValues() {
        return mOptionsPrefs.node("output_labels")
        	.get("outline_labeling_variable_values", PrefDefaults.DEF_OUTLINE_VALUES);
    }
	
	public static void setOutlineVariableValues(String newValue) throws IllegalArgumentException{
		boolean found = false;
		for(int i =0; i<IOptionConstants.OUTLINE_LABELING_VARIABLE_VALUES_VALUES.length; i++){
			// Same validate-then-store pattern as setOutlineVariables, checked against this
			// setting's own array and key.
			if(IOptionConstants.OUTLINE_LABELING_VARIABLE_VALUES_VALUES[i].equalsIgnoreCase(newValue)){
				found = true;
				mOptionsPrefs.node("output_labels")
					.put("outline_labeling_variable_values", IOptionConstants.OUTLINE_LABELING_VARIABLE_VALUES_VALUES[i]);
				break;
			}
		}
		if(!found)
			throw new IllegalArgumentException();
        new ExecStartupPreferences(128).start();
	}
	
	 /**
     * Return the value of the output labels "pivot_labeling_variables" preference.
     */
    public static String getPivotTableVariables() {
        return mOptionsPrefs.node("output_labels")
        	.get("pivot_labeling_variables", PrefDefaults.DEF_TABLE_VARS);
    }
	
	public static void setPivotTableVariables(String newValue) throws IllegalArgumentException{
		boolean found = false;
		for(int i =0; i<IOptionConstants.PIVOT_LABELING_VARIABLES_VALUES.length; i++){
			// Same pattern, using the pivot labeling variables array and key.
			if(IOptionConstants.PIVOT_LABELING_VARIABLES_VALUES[i].equalsIgnoreCase(newValue)){
				found = true;
				mOptionsPrefs.node("output_labels")
					.put("pivot_labeling_variables", IOptionConstants.PIVOT_LABELING_VARIABLES_VALUES[i]);
				break;
			}
		}
		if(!found)
			throw new IllegalArgumentException();
        new ExecStartupPreferences(128).start();
	}
	/**
     * Return the value of the output labels "pivot_labeling_variable_values" preference.
     */
    public static String getPivotTableVariableValues() {
        return mOptionsPrefs.node("output_labels")
        	.get("pivot_labeling_variable_values", PrefDefaults.DEF_TABLE_VALUES);
    }
	
	public static void setPivotTableVariableValues(String newValue) throws IllegalArgumentException{
		boolean found = false;
		for(int i =0; i<IOptionConstants.PIVOT_LABELING_VARIABLE_VALUES_VALUES.length; i++){
			// Same pattern, using the pivot labeling variable values array and key.
			if(IOptionConstants.PIVOT_LABELING_VARIABLE_VALUES_VALUES[i].equalsIgnoreCase(newValue)){
				found = true;
				mOptionsPrefs.node("output_labels")
					.put("pivot_labeling_variable_values", IOptionConstants.PIVOT_LABELING_VARIABLE_VALUES_VALUES[i]);
				break;
			}
		}
		if(!found)
			throw new IllegalArgumentException();
        new ExecStartupPreferences(128).start();
	}	
}
