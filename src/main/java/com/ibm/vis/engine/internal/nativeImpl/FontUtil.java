package com.ibm.vis.engine.internal.nativeImpl;

import java.awt.Font;
import java.awt.font.TextAttribute;
import java.text.AttributedString;
import java.util.HashMap;
import java.util.Map;

/** Turns engine fonts into AWT font attributes. */
final class FontUtil {

    private FontUtil() {
    }

    static Map<TextAttribute, Object> populateFontAttributes(String family, double size, boolean bold, String style) {
        Map<TextAttribute, Object> a = new HashMap<TextAttribute, Object>();
        // A null family falls back to the logical SansSerif font that every Java runtime provides.
        a.put(TextAttribute.FAMILY, family == null ? "SansSerif" : family);
        // AWT takes the size as a Float, so fractional sizes are kept.
        a.put(TextAttribute.SIZE, Float.valueOf((float) size));
        a.put(TextAttribute.WEIGHT, bold ? TextAttribute.WEIGHT_BOLD : TextAttribute.WEIGHT_REGULAR);
        // Both italic and oblique map to AWT's one oblique posture; any other style is upright.
        a.put(TextAttribute.POSTURE, "italic".equals(style) || "oblique".equals(style)
                ? TextAttribute.POSTURE_OBLIQUE : TextAttribute.POSTURE_REGULAR);
        return a;
    }

    /**
     * True when the font can not show all of the text (for example a font without the script's
     * glyphs), so that a font that can is to be used instead.
     */
    static boolean replaceLimitedFonts(AttributedString as, String text, Font font) {
        // canDisplayUpTo returns -1 only when the font has a glyph for every character. Null text
        // never asks for a replacement.
        return text != null && font.canDisplayUpTo(text) != -1;
    }
}
