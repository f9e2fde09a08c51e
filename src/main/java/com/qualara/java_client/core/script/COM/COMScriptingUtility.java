package com.qualara.java_client.core.script.COM;

/** Conversions between the strings of the scripting host and the client. */
public final class COMScriptingUtility {

    private COMScriptingUtility() {
    }

    /**
     * A host string as the client handles it: line ends (CR LF or lone CR) become LF and a
     * terminating zero is dropped; null stays null.
     */
    public static String convertSystemStrToJava(String s) {
        if (s == null)
            return null;
        // Everything from the first NUL on is dropped, not just a final one. For example, "ab\0cd"
        // gives "ab".
        int nul = s.indexOf('\0');
        if (nul >= 0)
            s = s.substring(0, nul);
        // CR LF is replaced before a lone CR, otherwise "a\r\nb" would become "a\n\nb".
        return s.replace("\r\n", "\n").replace('\r', '\n');
    }
}
