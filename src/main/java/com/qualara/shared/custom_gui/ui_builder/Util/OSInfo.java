/*
 * Classifies the operating system by lowercasing os.name with the root locale and testing
 * prefixes, then substrings, in a fixed order.
 */
package com.qualara.shared.custom_gui.ui_builder.Util;

import java.util.Locale;

/**
 * The operating system the Custom Dialog Builder runs on (from the os.name system property).
 */
public final class OSInfo {

    public enum OSType {
        WIN, MAC, LINUX, UNIX, OTHER
    }

    private OSInfo() {
    }

    public static OSType getOSType() {
        // An unset os.name reads as "", which matches no test and yields OTHER.
        String os = System.getProperty("os.name", "").toLowerCase(Locale.ROOT);
        if (os.startsWith("windows")) {
            return OSType.WIN;
        }
        if (os.startsWith("mac")) {
            return OSType.MAC;
        }
        if (os.contains("linux")) {
            return OSType.LINUX;
        }
        // Checked after Linux, so a name holding "linux" is never UNIX.
        if (os.contains("sunos") || os.contains("aix") || os.contains("hp-ux") || os.contains("bsd")) {
            return OSType.UNIX;
        }
        return OSType.OTHER;
    }
}
