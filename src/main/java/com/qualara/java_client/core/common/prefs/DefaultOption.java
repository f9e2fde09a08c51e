package com.qualara.java_client.core.common.prefs;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.uitools.util.IniHandler;

import java.io.File;
import java.util.LinkedList;

/**
 * Reads option defaults from client_defaults.ini in the application home directory. The file is
 * loaded lazily once and shared by all callers.
 */
public class DefaultOption
{
    public static final String SET_SECTION = "set";
    private static final String DEFAULTS_FILE_NAME = "client_defaults.ini";

    private static IniHandler sBackingStore = null;
    private static boolean sNoFile = false;

    /**
     * Get a string option from the client defaults INI file.
     *
     * @param section - section key in the ini file. Use <code>SET_SECTION</code>
     * for the set section.
     *
     * @param key label to match within the section of the ini file.
     *
     * @param defaultVal used if the key could not be found or its value is empty.
     * @return the string value for the given parameter.
     */
    public static String getDefString(String section, String key, String defaultVal)
    {
        load();

        String result = defaultVal;
        if (sBackingStore != null)
        {
            LinkedList<String> fileVal = sBackingStore.getPrivateProfileString(section, key);
            // Only a single non-empty value counts; a missing key, several values or an empty
            // string all fall back to defaultVal.
            if (fileVal != null && fileVal.size() == 1 && fileVal.getFirst().length() > 0)
            {
                result = fileVal.getFirst();
            }
        }
        return result;
    }

    /**
     * Get an int option from the client defaults INI file.
     *
     * @param section - section key in the ini file. Use <code>SET_SECTION</code> for the set section.
     *
     * @param key label to match within the section of the ini file.
     *
     * @param defaultValue used if the value could not be read.
     * @return the int value for the given parameter.
     */
    public static int getDefIntValue(String section, String key, int defaultValue)
    {
        load();

        int result = defaultValue;
        if (sBackingStore != null)
        {
            try
            {
                result = sBackingStore.getPrivateProfileInt(section, key);
            }
            catch (Exception e)
            {
                ComponentState.trace1("Can't parse " + key, 1024);
            }
        }
        return result;
    }

    private static void load()
    {
        // sNoFile stops later calls from probing the disk again once the file was found absent or
        // failed to load.
        if (sBackingStore == null && !sNoFile)
        {
            String home = System.getProperty("application.home");
            String fileName = home + File.separatorChar + DEFAULTS_FILE_NAME;
            if (new File(fileName).exists())
            {
                sBackingStore = IniHandler.loadIniFile(fileName, false, "UTF-16");
            }
            // Set after the attempt so that a file that exists but fails to load is also treated
            // as absent.
            sNoFile = sBackingStore == null;
        }
    }
}
