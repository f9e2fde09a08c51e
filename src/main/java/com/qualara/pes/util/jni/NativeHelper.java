/*
 * Exposes a native routine that opens web help for a window handle and help id. The pesutil
 * library is loaded when the class is first initialized, and a load failure surfaces there.
 */
package com.qualara.pes.util.jni;

import com.qualara.repository.Copyright;

@Copyright("\r\n\r\nLicensed Materials - Property of Example Vendor\r\n\r\nExample Products: Content Services\r\n\r\n\u00a9 Copyright Example Vendor 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Vendor.\r\n\r\n")
public final class NativeHelper {

    static {
        System.loadLibrary("pesutil");
    }

    private  NativeHelper () {
    }

    public static native boolean launchWebHelp(long windowHandle, int helpId);
}
