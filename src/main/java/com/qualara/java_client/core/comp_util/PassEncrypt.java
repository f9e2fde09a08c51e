package com.qualara.java_client.core.comp_util;

import java.io.UnsupportedEncodingException;

/**
 * The client core's password scrambler: the shared one plus scrambling of a text in a given
 * charset, as the logon message sends user id and password.
 */
public class PassEncrypt extends com.qualara.shared.core_tools.utils.PassEncrypt {

    /** Scrambles the bytes of the text in the charset (UTF-8 if the charset is unknown). */
    public byte[] encrypt(String text, String charsetName) {
        byte[] data;
        try {
            // A null text is scrambled as the empty string.
            data = (text == null ? "" : text).getBytes(charsetName);
        } catch (UnsupportedEncodingException e) {
            data = (text == null ? "" : text).getBytes(java.nio.charset.StandardCharsets.UTF_8);
        }
        return encrypt(data);
    }
    /** The key that marks the password in an ODBC connect string and in an OLE DB one. */
    private static final String ODBC_PASSWORD_KEY = "PWD";
    private static final String OLEDB_PASSWORD_KEY = "Password";
    /** Written before a scrambled password, so a scrambled value is told from a plain one. */
    private static final String SCRAMBLED_MARK = "!";

    /**
     * The connect string with the value of its password (PWD= for ODBC, Password= for OLE DB)
     * scrambled into the printable form (encrypt true), or a scrambled one made plain again
     * (encrypt false), so syntax that shows the connect string never shows a password. A connect
     * string without a password, or one already in the wanted form, comes back unchanged.
     */
    public String odbcEncryptPassword(String connectString, boolean encrypt, boolean isODBC) {
        if (connectString == null || connectString.length() == 0) {
            return connectString;
        }
        String key = isODBC ? ODBC_PASSWORD_KEY : OLEDB_PASSWORD_KEY;
        StringBuilder out = new StringBuilder();
        // The limit -1 keeps trailing empty parts. "DSN=x;PWD=a;" splits into "DSN=x", "PWD=a" and
        // "", so the trailing ';' survives the rejoin.
        String[] parts = connectString.split(";", -1);
        for (int i = 0; i < parts.length; i++) {
            String part = parts[i];
            int eq = part.indexOf('=');
            // A part without '=' or starting with '=' passes through unchanged. The key match
            // trims spaces and ignores case, so " pwd=" matches.
            if (eq > 0 && part.substring(0, eq).trim().equalsIgnoreCase(key)) {
                String value = part.substring(eq + 1);
                // The mark stops a value from being scrambled twice. A plain value that itself
                // starts with '!' is taken as already scrambled and left as is.
                if (encrypt && value.length() > 0 && !value.startsWith(SCRAMBLED_MARK)) {
                    value = SCRAMBLED_MARK + encryptString(value, ";");
                } else if (!encrypt && value.startsWith(SCRAMBLED_MARK)) {
                    // If decoding gives null, the scrambled value is kept.
                    String plain = decryptPrintableString(value.substring(1).getBytes(java.nio.charset.StandardCharsets.US_ASCII), "UTF-8");
                    if (plain != null) {
                        value = plain;
                    }
                }
                // Only the value is replaced; the key text and any spaces before '=' stay as they
                // were.
                part = part.substring(0, eq + 1) + value;
            }
            // Separators go only between parts, so the part count is the same as before the split.
            if (i > 0) {
                out.append(';');
            }
            out.append(part);
        }
        return out.toString();
    }

    /**
     * Mangles the password of an encrypted data file for passing it around (the command line,
     * the data access container): every character is changed by a key that depends on its
     * position. Mangling a mangled password gives the plain one back; null stays null.
     */
    public static String manglePassword(String password) {
        if (password == null) {
            return null;
        }
        // With a 7-character key, the change pattern repeats every 7 positions.
        final String key = "qualara";
        StringBuilder out = new StringBuilder(password.length());
        // For example, 'a' (0x61) at position 0 meets 'q' (0x71), whose low five bits are 0x11:
        // 0x61 ^ 0x11 = 0x70 'p'. Mangling 'p' the same way gives 'a' again.
        for (int i = 0; i < password.length(); i++) {
            // only the low five bits change, so a character stays in its block of 32 (no
            // control characters from letters, no broken surrogates)
            out.append((char) (password.charAt(i) ^ (key.charAt(i % key.length()) & 0x1F)));
        }
        return out.toString();
    }
}
