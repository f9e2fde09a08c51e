/*
 * Classifies the running operating system by the prefix of the lower-cased os.name property, with
 * OTHER for anything unmatched.
 */
package com.obvezo.core.util;

/** The operating system the client runs on. */
public final class OSInfo {
    public enum OSType {
        WINDOWS, MAC, LINUX, OTHER
    }

    private OSInfo() {
    }

    public static OSType getOSType() {
        // A missing property reads as empty, which matches no prefix and gives OTHER.
        String os = System.getProperty("os.name", "").toLowerCase();
        if (os.startsWith("windows"))
            return OSType.WINDOWS;
        if (os.startsWith("mac"))
            return OSType.MAC;
        if (os.startsWith("linux"))
            return OSType.LINUX;
        return OSType.OTHER;
    }
}
