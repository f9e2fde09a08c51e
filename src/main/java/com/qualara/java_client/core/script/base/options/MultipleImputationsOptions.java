/*
 * Reads and writes the multiple-imputation output option in the "multiple_imputations" child of
 * the "options" preference node, with PrefDefaults.DEF_OUTPUT_VALUES as the default when nothing
 * is stored.
 */
package com.qualara.java_client.core.script.base.options;

import com.qualara.java_client.core.common.prefs.ExecStartupPreferences;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;

import java.util.prefs.Preferences;

public class MultipleImputationsOptions {
    
    static Preferences mOptionsPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options");
    
    public static String getMIOutput() {
        return mOptionsPrefs.node("multiple_imputations").get("MIOUTPUT", PrefDefaults.DEF_OUTPUT_VALUES);
    }
    
    public static void setMIOutput(String value) {
        
        // Any non-null string is stored without checks; null makes put throw NullPointerException.
        // After the write, an ExecStartupPreferences built with 4096 is started.
        mOptionsPrefs.node("multiple_imputations").put("MIOUTPUT", value);
        
        new ExecStartupPreferences(4096).start();
    }
}
