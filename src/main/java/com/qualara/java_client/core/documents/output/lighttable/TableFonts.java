package com.qualara.java_client.core.documents.output.lighttable;

import java.awt.Font;

/**
 * Utility class to manage dynamic fonts and to keep track of the current
 * style.
 */
public class TableFonts {
     static String copyright(){return "\n\n(C) Copyright Example Software 1989, 2013.\n\n";}

    private Font font = null;
    private Font smallFont = null;

    /**
     * Constructs the TableFonts.
     */
    public TableFonts() {
    }

    /**
     * Gets the current font for the output area.
     * @return Font the font.
     */
    public Font getAreaFont() {
        if (font == null) {
            // Built lazily on the first call; a null passed to setAreaFont resets it to this
            // default.
            font = new Font("Sans Serif", Font.PLAIN, 12);
        }
        return font;
    }

    /**
     * Sets the font for the output area.
     * @param font The font to set.
     */
    public void setAreaFont(Font font) {
        this.font = font;
        // The small font derives from the area font, so it is dropped and rebuilt on next use.
        this.smallFont = null;  // reconstruct on demand
    }

    /**
     * Gets the small font to be used to display some
     * of the figures inside a table.
     * @return font The small font.
     */
    public Font getSmallFont() {
        if (smallFont == null) {
            smallFont = getAreaFont();
            // Scaled from the fractional size; a 12 pt area font gives 9.6 pt.
            smallFont = smallFont.deriveFont(FONT_SIZE_SCALE * smallFont.getSize2D());
        }
        return smallFont;
    }

    private static final float FONT_SIZE_SCALE = 0.80F; // small font scale factor
}
