package com.ibm.dltj;

/**
 * Contains static information about the library, such as its version.
 */
public final class DLT {
    private DLT() { }
                                                                                                                                                                 
    /**
     * Version of the library.
     */
     public static final int VERSION = 0x64000005;
                                                                                                                                                                  
    /**
     * Type of build.
     */
    private static final String BUILD_TYPE = "";

    /**
     * Get version of the library.
     * @return version number, as encoded in the constant {@link #VERSION}.
     * @throws DLTException
     *             Declared for API compatibility.
     */
    public static final int getVersion() throws DLTException {
        // Returns the raw packed int; buildVersionString turns it into dotted form, one field per
        // byte, most significant byte first.
        return VERSION;
    }

    /**
     * Get a human-readable string describing the library version.
     * @return String A human-readable string describing the library version.
     * @throws DLTException Declared for API compatibility.
     */
    public static final String getStrVersion() throws DLTException {
        // Capacity 8 covers the shortest rendering of four single-digit fields plus three dots;
        // longer versions simply grow the buffer.
        StringBuffer buff = new StringBuffer(8 + BUILD_TYPE.length());
        buildVersionString(VERSION, buff);
        buff.append(BUILD_TYPE);
        return buff.toString();
    }

    /**
     * Converts an integer binary-encoded version to a human readable string.
     * @param v An int value encoding the DLT version.
     * @return A human-readable string denoting the version.
     */
    public static String buildVersionString(int v) {
        // Same capacity reasoning as the public version string: eight characters before the buffer
        // has to grow.
        StringBuffer buff = new StringBuffer(8);
        buildVersionString(v, buff);
        return buff.toString();
    }
                                                
    /**
     * Helper method to convert the version to a human-readable string.
     * @param v An int encoding a version.
     * @param buff A StringBuffer where the version is written.
     */
    private static void buildVersionString(int v, StringBuffer buff)
    {
        // The top byte is shifted arithmetically, so a version whose high bit is set would print a
        // negative major number; the other three bytes are masked first and always print as 0 to
        // 255.
        buff.append(v >> 24);
        buff.append('.');
        buff.append((v & 0x00FF0000) >> 16);
        buff.append('.');
        buff.append((v & 0x0000FF00) >> 8);
        buff.append('.');
        buff.append((v & 0x000000FF) >> 0);
    }                
}
