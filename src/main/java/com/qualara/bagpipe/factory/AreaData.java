/*
 * Holds the look of one table area: font name, size, style and underline, alignment codes, text
 * and background colours, an alternating row colour pair and four margins. PivotTable.GetAreaData
 * fills an instance in place and SetAreaData takes one as input, with an AreaType code choosing
 * the area. Colours are kept as Color objects, and the String setters and getters convert through
 * ColorDecoder, so either form can be used.
 */
package com.qualara.bagpipe.factory;

import com.qualara.shared.export.table_look.ColorDecoder;

import java.awt.Color;
import java.awt.Font;
import java.awt.font.TextAttribute;
import java.util.Collections;

public class AreaData {

static String copyright() {return "\n\n(C) Copyright Sample Vendor Inc. 2010.\n\n";}

/**
 * Until a setter or setAreaData runs, the fields hold these defaults: 9-point plain SansSerif,
 * black text on white, and an alternate pair of white on black with the alternating flag off.
 */
private String fontName = "SansSerif";
private float fontSize = 9;
private int fontStyle = Font.PLAIN;
private boolean underline = false;
private int horizontalAlignment = 0;
private int verticalAlignment = 0;
private Color textColor = Color.black;
private Color bkndColor = Color.white;
private boolean useAlternatingRowColors = false;
private Color altTextColor = Color.white;
private Color altBkndColor = Color.black;
/** Cell margins of the area (left, right, top, bottom), in the table model's units. */
private int[] margins = new int[4];
	
public AreaData() {
}

/**
 * Sets the font, the alignments and both main colours in one call. The alternating flag, the
 * alternate colours and the margins keep their current values. The colour strings are decoded by
 * the same setters that setTextColorString and setBkndColorString use.
 */
public void setAreaData(String fontName, float fontSize, int fontStyle, boolean underline, int horizontalAlignment,
		int verticalAlignment, String textColorString, String bkndColorString) {
	this.fontName = fontName;
	this.fontSize = fontSize;
	this.fontStyle = fontStyle;
	this.underline = underline;
	this.horizontalAlignment = horizontalAlignment;
	this.verticalAlignment = verticalAlignment;
	setTextColorString(textColorString);
	setBkndColorString(bkndColorString);
}

/**
 * Runs the eight-argument form first and then sets the alternating flag and its two colours, so
 * this call replaces every field except the margins.
 */
public void setAreaData(String fontName, float fontSize, int fontStyle, boolean underline, int horizontalAlignment,
		int verticalAlignment, String textColorString, String bkndColorString, boolean useAlternatingRowColors,
		String altTextColorString, String altBkndColorString) {
	setAreaData(fontName, fontSize, fontStyle, underline, horizontalAlignment, verticalAlignment,
			textColorString, bkndColorString);
	this.useAlternatingRowColors = useAlternatingRowColors;
	setAltTextColorString(altTextColorString);
	setAltBkndColorString(altBkndColorString);
}

public String getFontName() {return fontName;}
public void setFontName(String fontName) {this.fontName = fontName;}
public float getFontSize() {return fontSize;}
public void setFontSize(float fontSize) {this.fontSize = fontSize;}
public int getFontStyle() {return fontStyle;}
/** The area's font: name, style and fractional size, underlined when the area is. */
public Font getFont() {
	// Font's constructor takes only an integer size, so the font is built at size 1 and
	// deriveFont(float) then applies the exact size. For example, 9.5 gives a 9.5-point font,
	// where new Font(name, style, 9) would lose the half point.
	Font font = new Font(fontName, fontStyle, 1).deriveFont(fontSize);
	// Underline is not a Font style bit, so it is added as a TextAttribute on a derived font, and
	// the stored font style stays unchanged.
	return underline ? font.deriveFont(Collections.singletonMap(TextAttribute.UNDERLINE, TextAttribute.UNDERLINE_ON)) : font;
}
public void setFontStyle(int fontStyle) {this.fontStyle = fontStyle;}
public boolean isUnderline() {return underline;}
public void setUnderline(boolean underline) {this.underline = underline;}
public int getHorizontalAlignment() {return horizontalAlignment;}
public void setHorizontalAlignment(int horizontalAlignment) {this.horizontalAlignment = horizontalAlignment;}
public int getVerticalAlignment() {return verticalAlignment;}
/**
 * Replaces the array instead of writing into it, so the argument order left, right, top, bottom
 * must match the four getters below.
 */
public void setMargins(int left, int right, int top, int bottom) {margins = new int[]{left, right, top, bottom};}
public int getMarginLeft() {return margins[0];}
public int getMarginRight() {return margins[1];}
public int getMarginTop() {return margins[2];}
public int getMarginBottom() {return margins[3];}
public void setVerticalAlignment(int verticalAlignment) {this.verticalAlignment = verticalAlignment;}
public Color getTextColor() {return textColor;}
public void setTextColor(Color textColor) {this.textColor = textColor;}
public String getTextColorString() {return ColorDecoder.getColorValue(textColor);}
public void setTextColorString(String textColorString) {textColor = ColorDecoder.getColor(textColorString);}
public Color getBkndColor() {return bkndColor;}
public void setBkndColor(Color bkndColor) {this.bkndColor = bkndColor;}
public String getBkndColorString() {return ColorDecoder.getColorValue(bkndColor);}
public void setBkndColorString(String bkndColorString) {bkndColor = ColorDecoder.getColor(bkndColorString);}
public boolean isUseAlternatingRowColors() {return useAlternatingRowColors;}
public void setUseAlternatingRowColors(boolean useAlternatingRowColors) {this.useAlternatingRowColors = useAlternatingRowColors;}
public Color getAltTextColor() {return altTextColor;}
public void setAltTextColor(Color altTextColor) {this.altTextColor = altTextColor;}
public String getAltTextColorString() {return ColorDecoder.getColorValue(altTextColor);}
public void setAltTextColorString(String altTextColorString) {altTextColor = ColorDecoder.getColor(altTextColorString);}
public Color getAltBkndColor() {return altBkndColor;}
public void setAltBkndColor(Color altBkndColor) {this.altBkndColor = altBkndColor;}
public String getAltBkndColorString() {return ColorDecoder.getColorValue(altBkndColor);}
public void setAltBkndColorString(String altBkndColorString) {altBkndColor = ColorDecoder.getColor(altBkndColorString);}
	
}
