package com.qualara.shared.export.table_look;

import java.awt.Color;
import java.util.Locale;

/**
 * Converts between colors and their text forms in table looks and exports: "#RRGGBB" (HTML and
 * table look files; getColorValue) and "RRGGBB" without the '#' (Office documents; getColorValue1).
 * getColor also reads "RRGGBB", "0xRRGGBB", decimal RGB values and "r,g,b" triples.
 */
public final class ColorDecoder {

    private ColorDecoder() {
    }

    /** The color of the text, null if it is empty or cannot be read. */
    public static Color getColor(String value) {
        if (value == null)
            return null;
        String v = value.trim();
        if (v.length() == 0)
            return null;
        try {
            // A comma anywhere but first means an "r,g,b" triple; fewer than three parts or a part
            // outside 0..255 throws, and the catch below turns that into null.
            if (v.indexOf(',') > 0) {
                String[] p = v.split(",");
                return new Color(Integer.parseInt(p[0].trim()), Integer.parseInt(p[1].trim()), Integer.parseInt(p[2].trim()));
            }
            if (v.startsWith("#"))
                return new Color(Integer.parseInt(v.substring(1), 16) & 0xFFFFFF);
            if (v.toLowerCase(Locale.ROOT).startsWith("0x"))
                return new Color(Integer.parseInt(v.substring(2), 16) & 0xFFFFFF);
            // Checked before the decimal case, so "100000" reads as hex 0x100000 and not as
            // decimal 100000.
            if (v.length() == 6 && v.matches("[0-9A-Fa-f]{6}"))
                return new Color(Integer.parseInt(v, 16));
            // Parsed as a long so large decimals still parse before masking; "16711680" is
            // 0xFF0000, pure red.
            return new Color((int) (Long.parseLong(v) & 0xFFFFFF));
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** "#RRGGBB" for the color; "" for null. */
    public static String getColorValue(Color color) {
        return color == null ? "" : "#" + getColorValue1(color);
    }

    /** "RRGGBB" for the color; "auto" for null (as Office documents write a default color). */
    public static String getColorValue1(Color color) {
        if (color == null)
            return "auto";
        // Alpha is dropped and %06X pads with zeros: RGB(0,0,255) gives "0000FF".
        return String.format("%06X", color.getRGB() & 0xFFFFFF);
    }
}
