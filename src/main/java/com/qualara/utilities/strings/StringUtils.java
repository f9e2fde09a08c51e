package com.qualara.utilities.strings;

import java.security.SecureRandom;
import java.util.UUID;

import com.qualara.utilities.functional.Function1;

/** String helpers. */
public final class StringUtils {

    private static final SecureRandom RANDOM = new SecureRandom();

    private StringUtils() {
    }

    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    public static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    public static boolean isNotBlank(String s) {
        return !isBlank(s);
    }

    /** The int value of the text, or def when it is null or not a number. */
    public static int toInt(String s, int def) {
        try {
            // Surrounding spaces are allowed: " 42 " gives 42.
            return s == null ? def : Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** The int value of the text; a NumberFormatException when it is not a number. */
    public static int toInt(String s) {
        // Null text throws NullPointerException, not NumberFormatException.
        return Integer.parseInt(s.trim());
    }

    public static long toLong(String s) {
        return Long.parseLong(s.trim());
    }

    /**
     * The comma-separated items of the text (as IterableUtils.mkString writes lists), each
     * trimmed; an empty array for blank text.
     */
    public static String[] toStringArray(String s) {
        if (isBlank(s)) {
            return new String[0];
        }
        // split drops trailing empty items: "a,b," gives ["a", "b"]. "a,,b" keeps an empty middle
        // item.
        String[] parts = s.split(",");
        for (int i = 0; i < parts.length; i++) {
            parts[i] = parts[i].trim();
        }
        return parts;
    }

    public static double toDouble(String s) {
        return Double.parseDouble(s.trim());
    }

    public static String generateGUID() {
        return UUID.randomUUID().toString();
    }

    /** A random number with the given number of digits, as text. */
    public static String randomNumber(int digits) {
        StringBuilder sb = new StringBuilder(digits);
        for (int i = 0; i < digits; i++) {
            // Leading zeros are possible, so parsing the result may shorten it. Zero digits gives
            // ""; a negative count throws from the StringBuilder.
            sb.append((char) ('0' + RANDOM.nextInt(10)));
        }
        return sb.toString();
    }

    /** Encloses the text in double quotes, escaping backslashes and double quotes. */
    public static String quote(String s) {
        // Backslashes are escaped first; otherwise the backslashes added for quotes would be
        // doubled. a"b becomes "a\"b".
        return s == null ? null : "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    /** Removes enclosing double (or single) quotes and undoes the escapes of quote(). */
    public static String unquote(String s) {
        if (s != null && s.length() >= 2 && (s.startsWith("\"") && s.endsWith("\"") || s.startsWith("'") && s.endsWith("'"))) {
            // Undoes quote in reverse order: quote escapes first, then backslashes. Single-quoted
            // text gets the same double-quote unescaping.
            return s.substring(1, s.length() - 1).replace("\\\"", "\"").replace("\\\\", "\\");
        }
        return s;
    }

    /** Escapes control characters, backslashes and double quotes as in Java string literals. */
    public static String escapeChars(String s) {
        if (s == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (char c : s.toCharArray()) {
            switch (c) {
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\t': sb.append("\\t"); break;
                case '\\': sb.append("\\\\"); break;
                case '"': sb.append("\\\""); break;
                default:
                    if (Character.isISOControl(c)) {
                        sb.append(String.format("\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
            }
        }
        return sb.toString();
    }

    public static boolean containsCtrlChar(String s) {
        if (s != null) {
            for (int i = 0; i < s.length(); i++) {
                if (Character.isISOControl(s.charAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    public static String removeCtrlChars(String s) {
        if (s == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            if (!Character.isISOControl(s.charAt(i))) {
                sb.append(s.charAt(i));
            }
        }
        return sb.toString();
    }

    /** Removes the leading characters for which the predicate gives true. */
    public static String removeFirstChars(String s, Function1<Character, Boolean> predicate) {
        if (s == null) {
            return null;
        }
        int i = 0;
        // Boolean.TRUE.equals treats a null predicate result as false, which stops the scan there.
        while (i < s.length() && Boolean.TRUE.equals(predicate.apply(s.charAt(i)))) {
            i++;
        }
        return s.substring(i);
    }

    /** The text between the first open and the next close after it, or null. */
    public static String substringBetween(String s, String open, String close) {
        if (s == null || open == null || close == null) {
            return null;
        }
        int a = s.indexOf(open);
        if (a < 0) {
            return null;
        }
        // The close is searched for after the open, so both may be the same text: ("a'b'c", "'",
        // "'") gives "b".
        int b = s.indexOf(close, a + open.length());
        return b < 0 ? null : s.substring(a + open.length(), b);
    }
}
