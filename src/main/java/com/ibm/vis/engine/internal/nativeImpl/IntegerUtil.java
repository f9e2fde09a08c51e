package com.ibm.vis.engine.internal.nativeImpl;

/** Integer parsing of the platform layer: text that is no integer gives null instead of an error. */
public final class IntegerUtil {

    private IntegerUtil() {
    }

    /** The integer written in the given radix, or null when the text is none. */
    public static Integer parseInt(String text, int radix) {
        if (text == null)
            return null;
        try {
            // Surrounding blanks are ignored. A value outside the int range or an invalid radix
            // also gives null.
            return Integer.valueOf(Integer.parseInt(text.trim(), radix));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
