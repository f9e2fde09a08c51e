/*
 * Reads and writes the general options as strings in the "general" child of the "options"
 * preference node, using a literal or PrefDefaults default when an entry is unset. Enumerated
 * options are matched case-insensitively against arrays in IOptionConstants and stored with the
 * array's casing. Boolean options accept only "true" or "false" in any case, and the sound file
 * must be an existing regular file. A rejected value throws before anything is written. After each
 * successful write, the setter starts a new ExecStartupPreferences built with 1.
 */
package com.qualara.java_client.core.script.base.options;

import com.qualara.java_client.core.common.prefs.ExecStartupPreferences;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.uitools.util.IOptionConstants;

import java.io.File;
import java.util.prefs.Preferences;

public class GeneralOptions {
    
    /**
     * Initialized once when the class loads; every accessor goes through its "general" child.
     */
    static Preferences mOptionsPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options");
    
    public static String getMeasurementSystem() {
        return mOptionsPrefs.node("general").get("measurement_system", PrefDefaults.DEF_MEASUREMENT_UNITS);
    }
    
    /**
     * The throws clause only documents an unchecked exception, so callers are not forced to catch
     * it.
     */
    public static void setMeasurementSystem(String value) throws IllegalArgumentException{
        
        boolean found = false;
        
        // The loop stops at the first case-insensitive match and stores that array entry. A caller
        // who passes a differently cased value therefore reads back the array's casing. A null
        // value matches no entry and leads to the exception below.
        for (int i = 0; i < IOptionConstants.OUTPUT_MEASUREMENT_SYSTEM_VALUES.length; i++) {
            if (IOptionConstants.OUTPUT_MEASUREMENT_SYSTEM_VALUES[i].equalsIgnoreCase(value)) {
                found = true;
                mOptionsPrefs.node("general").put("measurement_system", IOptionConstants.OUTPUT_MEASUREMENT_SYSTEM_VALUES[i]);
                break;
            }
        }
        
        if (!found) {
            throw new IllegalArgumentException();
        }
        
         // Runs only after a successful write. Every setter in this class passes 1, while the
         // file-location setters pass 2048 and the imputation setter passes 4096.
         new ExecStartupPreferences(1).start();
    }
    
    public static String getLanguage() {
        return mOptionsPrefs.node("general").get("language", PrefDefaults.DEF_DEFAULT_OLANG);
    }
    
    public static void setLanguage(String value) throws IllegalArgumentException{
        
        boolean found = false;
        
        // Follows the same lookup-and-store steps as setMeasurementSystem, this time against
        // OUTPUT_LANGUAGE_VALUES.
        for (int i = 0; i < IOptionConstants.OUTPUT_LANGUAGE_VALUES.length; i++) {
            if (IOptionConstants.OUTPUT_LANGUAGE_VALUES[i].equalsIgnoreCase(value)) {
                found = true;
                mOptionsPrefs.node("general").put("language", IOptionConstants.OUTPUT_LANGUAGE_VALUES[i]);
                break;
            }
        }
        
        if (!found) {
            throw new IllegalArgumentException();
        }
        
         new ExecStartupPreferences(1).start();
    }
    
    public static String getAutoRaise() {
        
        // Defaults to true when unset. getBoolean also returns that default if the stored text is
        // neither "true" nor "false" in some casing.
        boolean autoraise = mOptionsPrefs.node("general").getBoolean("raise_viewer_window", true);
        
        return new Boolean(autoraise).toString();
    }
    
    public static void setAutoRaise(String value) {
        
        // The test ignores case, so "True" passes. A null value throws NullPointerException from
        // this call rather than IllegalArgumentException.
        if (!value.equalsIgnoreCase(Boolean.TRUE.toString())  &&  !value.equalsIgnoreCase(Boolean.FALSE.toString())) {
            throw new IllegalArgumentException();
        }
        
        // Stored as a boolean, so every accepted casing produces the same entry, and the getter
        // reads it back in lower case.
        boolean setVal = value.equalsIgnoreCase(Boolean.TRUE.toString()); 
        
        mOptionsPrefs.node("general").putBoolean("raise_viewer_window", setVal);
        
        new ExecStartupPreferences(1).start();
    }
    
    public static String getOutputScroll() {
        
        // Like the auto-raise option, this defaults to true when nothing is stored.
        boolean shouldScroll = mOptionsPrefs.node("general").getBoolean("scroll_to_new", true);
        
        return new Boolean(shouldScroll).toString();
    }
    
    public static void setOutputScroll(String value) {
        
        if (!value.equalsIgnoreCase(Boolean.TRUE.toString())  &&  !value.equalsIgnoreCase(Boolean.FALSE.toString())) {
            throw new IllegalArgumentException();
        }
        
        boolean setVal = value.equalsIgnoreCase(Boolean.TRUE.toString());
        
        mOptionsPrefs.node("general").putBoolean("scroll_to_new", setVal);
        
        new ExecStartupPreferences(1).start();
    }
    
    public static String getOutputSound() {
        return mOptionsPrefs.node("general").get("output_sound", PrefDefaults.DEF_OUTPUT_SOUND);
    }
    
    public static void setOutputSound(String value) {
        
        boolean found = false;
        
        // The first case-insensitive match in OUTPUT_SOUND_VALUES decides which entry is stored.
        for (int i = 0; i < IOptionConstants.OUTPUT_SOUND_VALUES.length; i++) {
            if (IOptionConstants.OUTPUT_SOUND_VALUES[i].equalsIgnoreCase(value)) {
                found = true;
                mOptionsPrefs.node("general").put("output_sound", IOptionConstants.OUTPUT_SOUND_VALUES[i]);
                break;
            }
        }
        
        if (!found) {
            throw new IllegalArgumentException();
        }
        
        new ExecStartupPreferences(1).start();
    }
    
    public static String getOutputSoundFile() {
        return mOptionsPrefs.node("general").get("sound_file", "");
    }
    
    public static void setOutputSoundFile(String value) {
        
        // Requires an existing regular file. A directory, or a path that does not exist yet, is
        // rejected, and an accepted path is stored as given.
        File f = new File(value);
        
        if ((f.exists()) && (f.isFile())) {
            mOptionsPrefs.node("general").put("sound_file", value);
        }
        else {
            throw new IllegalArgumentException();
        }
        
        new ExecStartupPreferences(1).start();
    }
    
    public static String getScientificNotation() {
        // Stored as text with the default "false", so the value read back keeps the casing the
        // setter received.
        return mOptionsPrefs.node("general").get("no_sci_notation", "false");
    }
    
    public static void setScientificNotation(String value) {
        
        if (!value.equalsIgnoreCase(Boolean.TRUE.toString())  &&  !value.equalsIgnoreCase(Boolean.FALSE.toString())) {
            throw new IllegalArgumentException();
        }
        
        // Writes the caller's string unchanged, unlike setAutoRaise: "FALSE" is read back as
        // "FALSE".
        mOptionsPrefs.node("general").put("no_sci_notation", value);
        
        new ExecStartupPreferences(1).start();
    }
    
    public static String getOpenSyntaxAtStartup() {
        return mOptionsPrefs.node("general").get("open_syntax_window", Boolean.toString(false));
    }
    
    public static void setOpenSyntaxAtStartup(String value) {
        
        if (!value.equalsIgnoreCase(Boolean.TRUE.toString())  &&  !value.equalsIgnoreCase(Boolean.FALSE.toString())) {
            throw new IllegalArgumentException();
        }
        
        // Also stores the raw string, so the startup-window and single-dataset options keep the
        // caller's casing.
        mOptionsPrefs.node("general").put("open_syntax_window", value);
        
        new ExecStartupPreferences(1).start();
    }
    
    public static String getOnlyOneDataset() {
        return mOptionsPrefs.node("general").get("only_one_dataset", Boolean.toString(false));
    }
    
    public static void setOnlyOneDataset(String value) {
        
        if (!value.equalsIgnoreCase(Boolean.TRUE.toString())  &&  !value.equalsIgnoreCase(Boolean.FALSE.toString())) {
            throw new IllegalArgumentException();
        }
        
        mOptionsPrefs.node("general").put("only_one_dataset", value);
        
        new ExecStartupPreferences(1).start();
    }
    
    public static String getDisplayList() {
        return mOptionsPrefs.node("general").get("var_list_display", PrefDefaults.DEF_VAR_LIST_DISPLAY_LABELS);
    }
    
    public static void setDisplayList(String value) {
        
        boolean found = false;
        
        // Only an entry taken from VAR_LIST_DISPLAY_VALUES is ever stored here; a null or unknown
        // value throws.
        for (int i = 0; i < IOptionConstants.VAR_LIST_DISPLAY_VALUES.length; i++) {
            if (IOptionConstants.VAR_LIST_DISPLAY_VALUES[i].equalsIgnoreCase(value)) {
                found = true;
                mOptionsPrefs.node("general").put("var_list_display", IOptionConstants.VAR_LIST_DISPLAY_VALUES[i]);
                break;
            }
        }
        
        if (!found) {
            throw new IllegalArgumentException();
        }
        
        new ExecStartupPreferences(1).start();
    }
    
    public static String getListOrder() {
        return mOptionsPrefs.node("general").get("var_list_sort", PrefDefaults.DEF_VAR_LIST_SORT_ORDER_FILE);
    }
    
    public static void setListOrder(String value) {
        
        boolean found = false;
        
        // Uses the same lookup against VAR_LIST_SORT_VALUES. An unmatched value leaves the stored
        // order unchanged.
        for (int i = 0; i < IOptionConstants.VAR_LIST_SORT_VALUES.length; i++) {
            if (IOptionConstants.VAR_LIST_SORT_VALUES[i].equalsIgnoreCase(value)) {
                found = true;
                mOptionsPrefs.node("general").put("var_list_sort", IOptionConstants.VAR_LIST_SORT_VALUES[i]);
                break;
            }
        }
        
        if (!found) {
            throw new IllegalArgumentException();
        }
        
        new ExecStartupPreferences(1).start();
    }
}
