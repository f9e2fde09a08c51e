/*
 * Reads and writes the file-location options as strings in the "file_locations" child of the
 * "options" preference node. Each getter returns the stored entry, or a literal or PrefDefaults
 * default when none is stored, and turns int and boolean entries into text. Setters that reject
 * input throw before anything is written. After a successful write, each setter starts a new
 * ExecStartupPreferences built with 2048. The option values are kept in the preferences store, not
 * in fields of this class.
 */
package com.qualara.java_client.core.script.base.options;

import com.qualara.java_client.core.common.prefs.ExecStartupPreferences;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.uitools.util.IOptionConstants;

import java.io.File;
import java.util.prefs.Preferences;

public class FileLocationsOptions {
    
    /**
     * Resolved once when the class is initialized. Every accessor below goes through its
     * "file_locations" child, so changing this path moves every option the class handles.
     */
    static Preferences mOptionsPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options");
    
    public static String getRecordSyntax() {
        // Stored with put rather than putBoolean, so the getter returns the casing the setter
        // received; "TRUE" is read back as "TRUE".
        return mOptionsPrefs.node("file_locations").get("sess_record_syntax", Boolean.TRUE.toString());
    }
    
    public static void setRecordSyntax(String value) {
        
        // Only "true" or "false" in any case pass; the default returned by getRecordSyntax is
        // "true", so a value read back before any set also passes this check.
        if (!value.equalsIgnoreCase(Boolean.TRUE.toString())  &&  !value.equalsIgnoreCase(Boolean.FALSE.toString())) {
            throw new IllegalArgumentException();
        }
        
        mOptionsPrefs.node("file_locations").put("sess_record_syntax", value);

        // Reached only after the write; an exception from the check skips both the write and this
        // start.
        new ExecStartupPreferences(2048).start();
    }
    
    public static String getRecordMode() {
        return mOptionsPrefs.node("file_locations").get("sess_record_mode", PrefDefaults.DEF_SESS_JOURNAL_RECORD_MODE);
    }
    
    public static void setRecordMode(String value) {
        
        boolean found = false;
        
        // Matching ignores case, but the put stores the array's own entry, so the stored text
        // always has the casing from SESS_JOURNAL_RECORD_MODE_VALUES. A null value matches nothing
        // and ends in the IllegalArgumentException below.
        for (int i = 0; i < IOptionConstants.SESS_JOURNAL_RECORD_MODE_VALUES.length; i++) {
            if (IOptionConstants.SESS_JOURNAL_RECORD_MODE_VALUES[i].equalsIgnoreCase(value)) {
                found = true;
                mOptionsPrefs.node("file_locations").put("sess_record_mode", IOptionConstants.SESS_JOURNAL_RECORD_MODE_VALUES[i]);
                break;
            }
        }
        
        if (!found) {
            throw new IllegalArgumentException();
        }
        
        new ExecStartupPreferences(2048).start();
    }
    
    public static String getSessionJournalFile() {
        return mOptionsPrefs.node("file_locations").get("sess_journal_file", "statistics.jnl");
    }
    
    public static void setSessionJournalFile(String value) {
        
        // A null value makes new File throw NullPointerException, so nothing is written. Any other
        // string is stored as given, with no check that the file exists.
        File f = new File(value);
        if (f != null) {
            mOptionsPrefs.node("file_locations").put("sess_journal_file", value);     
        }
        else {
            throw new IllegalArgumentException();
        }
        
        new ExecStartupPreferences(2048).start();
    }
    
    public static String getTempDir() {
        return mOptionsPrefs.node("file_locations").get("temp_dir", "");
    }

    public static void setTempDir(String value) {
        
        // The path must already exist and be a directory when this runs. A missing path or a
        // regular file is rejected.
        File f = new File(value);
        
        if ((f.exists()) && (f.isDirectory())) {
            mOptionsPrefs.node("file_locations").put("temp_dir", value);
        }
        else {
            throw new IllegalArgumentException();
        }
        
        new ExecStartupPreferences(2048).start();
    }
    
    public static String getRecentFileList() {
        // getInt falls back to DEF_RECENTLY_USED_FILE_LIST when the entry is missing or is not a
        // valid int. The number is then returned as text.
        return String.valueOf(mOptionsPrefs.node("file_locations").getInt("recently_used_files", PrefDefaults.DEF_RECENTLY_USED_FILE_LIST));
    }
    
    public static void setRecentFileList(String value) {
        
        // Non-numeric text makes parseInt throw NumberFormatException, a subclass of
        // IllegalArgumentException, so callers can catch one exception type.
        int listNum = Integer.parseInt(value);
        
        // Accepts 0 through 9 inclusive: "9" is stored as the int 9, while "10" and "-1" are
        // rejected.
        if ((listNum < 0)  ||  (listNum > 9)) {
            throw new IllegalArgumentException();
        }
        else {
            mOptionsPrefs.node("file_locations").putInt("recently_used_files", listNum);
        }
        
        new ExecStartupPreferences(2048).start();
    }
    
    public static String getDataFilePath() {
        return mOptionsPrefs.node("file_locations").get("spss_file_locations_data_directory", "");
    }
    
    public static void setDataFilePath(String value) {
        
        // Uses the same existence and directory check as setTempDir. The path is stored exactly as
        // typed.
        File f = new File(value);
        
        if ((f.exists()) && (f.isDirectory())) {
            mOptionsPrefs.node("file_locations").put("spss_file_locations_data_directory", value);
        }
        else {
            throw new IllegalArgumentException();
        }
        
        new ExecStartupPreferences(2048).start();
    }
    
    public static String getOtherFilePath() {
        return mOptionsPrefs.node("file_locations").get("spss_file_locations_other_directory", "");
    }
    
    public static void setOtherFilePath(String value) {
        
        File f = new File(value);
        
        if ((f.exists()) && (f.isDirectory())) {
            mOptionsPrefs.node("file_locations").put("spss_file_locations_other_directory", value);
        }
        else {
            throw new IllegalArgumentException();
        }
        
        new ExecStartupPreferences(2048).start();
    }
    
    public static String getSpecifiedAndLastFolder() {
        
        // Defaults to false when unset, and the result is always the lower-case "true" or "false".
        boolean specifiedandlast = mOptionsPrefs.node("file_locations").getBoolean("spss_file_locations_last_used_directory", false);
        
        return new Boolean(specifiedandlast).toString();
    }
    
    public static void setSpecifiedAndLastFolder(String value) {
        
        // A null value throws NullPointerException from this call, not IllegalArgumentException.
        if (!value.equalsIgnoreCase(Boolean.TRUE.toString())  &&  !value.equalsIgnoreCase(Boolean.FALSE.toString())) {
            throw new IllegalArgumentException();
        }
        
        // Unlike setRecordSyntax, this stores a real boolean, so "TRUE" and "true" produce the
        // same entry.
        boolean setVal = value.equalsIgnoreCase(Boolean.TRUE.toString());
        
        mOptionsPrefs.node("file_locations").putBoolean("spss_file_locations_last_used_directory", setVal);    
        
        new ExecStartupPreferences(2048).start();
    }
}
