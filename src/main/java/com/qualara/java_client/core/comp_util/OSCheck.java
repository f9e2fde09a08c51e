package com.qualara.java_client.core.comp_util;

import com.qualara.shared.core_tools.system.OSInfo;

/**
 * Operating system check for the client core; the answer comes from the shared OSInfo.
 */
public class OSCheck {

    private OSCheck() {
    }

    /**
     * Same answer as OSInfo.getOSType; nothing is cached or mapped here.
     */
    public static OSInfo.OSType getOSType() {
        return OSInfo.getOSType();
    }

    /** Whether this is Mac OS X 10.5 (Leopard) or later; false on other systems. */
    public static boolean isMacOSXLeopardOrLater() {
        return OSInfo.isMacOSXLeopardOrLater();
    }
}
