package com.qualara.java_client.core.common;

import com.qualara.uitools.util.IniHandler;

import java.io.File;
import java.io.IOException;
import java.util.LinkedList;

/**
 * The on-premises default settings of an installation: the file default_settings.ini in the
 * application folder (application.home). The file is created empty when it is missing, so settings
 * can be written to it; the "Connections" setting of section "Network" says whether the client may
 * connect to the internet (default yes).
 */
public final class DefaultSettingReader {

    private static final String FILE_NAME = "default_settings.ini";
    private static final String NETWORK_SECTION = "Network";
    private static final String CONNECTIONS_KEY = "Connections";

    private DefaultSettingReader() {
    }

    /**
     * Synchronized so that two callers do not both try to create the file. The file is read again
     * on every call.
     */
    public static synchronized IniHandler getOnPremDefaultSettingReader() {
        // Falls back to the working directory when application.home is not set.
        String home = System.getProperty("application.home", System.getProperty("user.dir"));
        File file = new File(home, FILE_NAME);
        if (!file.exists()) {
            try {
                // A failed create is only logged at fine level; loading still goes ahead with the
                // same path.
                file.createNewFile();
            } catch (IOException e) {
                java.util.logging.Logger.getLogger(DefaultSettingReader.class.getName()).fine("DefaultSettingReader: cannot create " + file + ": " + e.getMessage());
            }
        }
        return IniHandler.loadIniFile(file.getPath(), false, "UTF-8");
    }

    /** False only when the settings turn connections off ("no", "false", "off" or "0"). */
    public static boolean isConnectionsEnabled() {
        IniHandler ini = getOnPremDefaultSettingReader();
        // When there are no settings, or no value, connections stay on.
        if (ini == null)
            return true;
        LinkedList<String> values = ini.getPrivateProfileString(NETWORK_SECTION, CONNECTIONS_KEY);
        if (values == null || values.isEmpty())
            return true;
        // Only the first value counts; case and surrounding spaces are ignored, so " Off " turns
        // connections off.
        String v = values.getFirst().trim().toLowerCase();
        return !(v.equals("no") || v.equals("false") || v.equals("off") || v.equals("0"));
    }
}
