package com.ibm.spss.common.licensing.util;

import java.util.Locale;

/**
 * The operating system as the licensing library sees it, used to pick the product update package
 * for the platform.
 */
public class OSInfo
{
    /** The OS type. */
    public enum OSType
    {
        UNKNOWN, WIN, MAC, LINUX
    }

    /** The type of OS of the current computer, from the os.name system property. */
    public static OSType getOSType()
    {
        String name = System.getProperty("os.name", "").toLowerCase(Locale.ROOT);
        if (name.startsWith("windows")) {
            return OSType.WIN;
        } else if (name.startsWith("mac")) {
            return OSType.MAC;
        } else if (name.startsWith("linux")) {
            return OSType.LINUX;
        }
        return OSType.UNKNOWN;
    }
}
