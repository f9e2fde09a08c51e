package com.qualara.java_client.core.documents.output.lighttable;

import java.awt.Font;
import java.util.HashMap;

/**
 * A class used to collect fonts for a table.
 *
 */
public class TableFonts {
    static String copyright() {
        return "\n\n(C) Copyright Example Vendor 2010.\n\n";
    }

    public TableFonts(HashMap<String, Font> cellFonts) {
	this.cellFonts = cellFonts;
	this.font = null;
	this.smallFont = null;
    }

    /**
     * @return The default font for table areas and contents.
     */
    public Font getAreaFont() {
	// The area font is created lazily as a plain 12-point font, so this method never returns null.
	if (font == null) {
	    font = new Font("Sans Serif", Font.PLAIN, 12);
	}
	return font;
    }

    /**
     * @param font The font to use as a base for the table or area and its cells.
     */
    public void setAreaFont(Font font) {
	this.font = font;
	// The small font is derived from the area font, so it is cleared here and rebuilt on the next
	// read.
	this.smallFont = null;
    }

    public Font getSmallFont() {
	if (smallFont == null) {
	    Font areaFont = getAreaFont();
	    // The small font is 80% of the area size: a 12-point area font gives 9.6 points. Keeping
	    // the float size avoids rounding.
	    smallFont= areaFont.deriveFont(areaFont.getSize2D() * .8f);
	}
	return smallFont;
    }

    /**
     * Gets the font specific to a cell.  If the assigned font at the cell position
     * is not available, the method returns the fallback font - the base area font.
     * @param rowIndex The zero-based row position of the cell for which to return the font.
     * @param columnIndex The zero-based column position of the cell for which to return the font.
     * @return The font for the cell with a user-specified font.  Returns the 
     * fallback font returned by getAreaFont if there is no cell-specific font.
     */
    public Font getCellFont(int rowIndex, int columnIndex) {
        Font fontToReturn = null;
	String key = getFontKey(rowIndex, columnIndex);
        // A key mapped to null also falls back to the area font below, so a cell font can never
        // come back as null.
        if (cellFonts.containsKey(key)) {
	    fontToReturn = cellFonts.get(key);
	}
	if (fontToReturn == null) {
	    fontToReturn = getAreaFont();
	}
	return fontToReturn;
    }

    /**
     * Sets the font for a specific cell.
     * @param font The font for the cell at the given rowIndex and columnIndex.
     * @param rowIndex The zero-based row position of the cell for which to set the font.
     * @param columnIndex The zero-based column position of the cell for which to set the font.
     */
    public void setCellFont(Font font, int rowIndex, int columnIndex) {
	String key = getFontKey(rowIndex, columnIndex);
	cellFonts.put(key, font);
    }

    private String getFontKey(int rowIndex, int columnIndex) {
	// Keys look like "row:column", so (2, 10) becomes "2:10". The separator keeps (1, 23) and (12,
	// 3) from sharing a key.
	return String.format("%d:%d", rowIndex, columnIndex);
    }

    private Font font;
    private Font smallFont;
    private HashMap<String, Font> cellFonts;
}
