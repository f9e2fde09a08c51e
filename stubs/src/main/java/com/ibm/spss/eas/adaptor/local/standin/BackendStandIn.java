/*
 * Stand-in for the statistics backend's native side of the embedded analytic server adaptor (the
 * backend is a host that these machines lack): the handles of its native library stand-in,
 * stubs/native/embedded_as_native.c (built by stubs/native/build.sh; java.library.path must name
 * its folder).
 */
package com.ibm.spss.eas.adaptor.local.standin;

public final class BackendStandIn {
    static {
        System.loadLibrary("embedded_as_native");
    }

    private BackendStandIn() {
    }

    /**
     * A native record source feeding the records of the file: its first line names the field
     * types (tab separated: int, real, string, date, time, timestamp, list), each further line is
     * a record of tab-separated values (empty: no value).
     */
    public static native long openRecords(String recordFile);

    /** A native execution listener appending each callback it gets to the log file, one a line. */
    public static native long openListener(String callbackLog);

    /** Releases a handle that openRecords or openListener gave. */
    public static native void close(long handle);
}
