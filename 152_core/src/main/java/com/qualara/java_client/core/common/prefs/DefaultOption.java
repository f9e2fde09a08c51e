package com.qualara.java_client.core.common.prefs;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.uitools.util.IniHandler;

import java.io.File;
import java.util.LinkedList;

/**
 * Utility class to retrieve the default options for a fresh UI installation.
 * <p>
 * In the absence of the client_defaults.ini file, the calls to the methods on this class will return the values passed in.
 */
public class DefaultOption
{
    /**
     * Section name under which the defaults file keeps SET values.
     */
    public static final String SET_SECTION = "set";

    private static final String DEFAULTS_FILE_NAME = "client_defaults.ini";
    private static IniHandler sBackingStore = null;
    private static boolean sNoFile = false;
    
    /**
     * get a string value for the given section and key name
     * @return String
     */
    @SuppressWarnings("unchecked")
    public static String getDefString(String section, String name, String defaultValue)
    {
        load();
        String retval = defaultValue;
        if (sBackingStore != null)
        {
            // Only a key that maps to exactly one non-empty line overrides the default; a missing
            // key, a multi-line value or an empty string keeps defaultValue.
            LinkedList lineList = sBackingStore.getPrivateProfileString(section, name);
            if ((lineList != null) && (lineList.size() == 1))
            {
                // Verify that the parameter we've got contains something.
                if (((String)lineList.getFirst()).length() > 0)
                {
                    retval = (String)lineList.getFirst();
                }                
            }                
        }
        
        return retval;
    }

    /**
     * get an integer value for the given section and key name
     * @return int
     */
    public static int getDefIntValue(String section, String name, int defaultValue)
    {
        load();
        int retval = defaultValue;
        if (sBackingStore != null)
        {
            try
            {
                // Any failure from the store, including an unparsable or absent entry, falls
                // through to defaultValue and only traces the key name.
                retval = sBackingStore.getPrivateProfileInt(section, name);
            }
            catch (Exception e)
            {
                ComponentState.trace1("Can't parse " + name, 1024);
            }
        }
        
        return retval;
    }
    
    /**
     * Attempts to open the defaults file in the installation directory and parse it.
     * If the file is missing or can't be loaded, no further attempts are made.
     */
    private static void load()
    {
        // Only try once to load the file.
        if ((sBackingStore == null) && (!sNoFile)) 
        {
            String dirName = (System.getProperty("statistics.home"));
            String fileName = dirName + File.separatorChar + DEFAULTS_FILE_NAME;
            if (new File(fileName).exists())
            {
                // The defaults file is read as UTF-16; a file in another encoding would not parse
                // as expected.
                sBackingStore = IniHandler.loadIniFile(fileName, false, "UTF-16");
            }
            // A failed load sets the flag as well, so later calls never retry even if the file
            // appears afterwards.
            sNoFile = (sBackingStore == null);
        }
    }
}
