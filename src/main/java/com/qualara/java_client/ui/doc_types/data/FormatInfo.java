/*
 * Holds display settings for a cell: background and foreground colors, a font name, and bold and
 * italic flags, all readable through getters only. The two-color constructor leaves the font name
 * null and both flags false.
 */
package com.qualara.java_client.ui.doc_types.data;

import java.awt.Color;

public class FormatInfo {

	private Color bkColor = null;
	private Color foregroundColor = null;
	private boolean isBold = false;
	private boolean isItalic = false;
	private String fontName = null;
	
	public FormatInfo( Color background, Color foreground, String name, boolean isBold, boolean isItalic ) {
		super();

		bkColor = background;
		foregroundColor = foreground;
		
		this.isBold = isBold;
		this.isItalic = isItalic;
		fontName = name;
	}
	
	/**
	 * Package-private, so only classes in this package can create a color-only instance.
	 */
	FormatInfo( Color background, Color foreground ) {
		super();

		bkColor = background;
		foregroundColor = foreground;
	}
		
	public Color getBkColor() {
		return bkColor;
	}

	public Color getForegroundColor() {
		return foregroundColor;
	}

	public boolean isBold() {
		return isBold;
	}

	public boolean isItalic() {
		return isItalic;
	}

	public String getFontName() {
		return fontName;
	}
	
	
}
