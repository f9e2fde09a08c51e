package com.qualara.shared.export.table_export.common;

import java.awt.Color;
import java.awt.Font;

/**
 * One run of styled text; all fields stay null or false until set, as there is no constructor.
 */
public class SpssExportTextItemInfo
{
	private Font	mFont;
	private Color	mColor;
	private String	mText;
	/**
	 * Marks text that belongs to a paragraph; it defaults to false.
	 */
	private boolean	mIsParaText;

	/**
	 * @return the color
	 */
	public Color getColor()
	{
		return mColor;
	}

	/**
	 * @param color the color to set
	 */
	public void setColor(Color color)
	{
		this.mColor = color;
	}

	/**
	 * @return the font
	 */
	public Font getFont()
	{
		return mFont;
	}

	/**
	 * @param font the font to set
	 */
	public void setFont(Font font)
	{
		this.mFont = font;
	}

	/**
	 * @return the text
	 */
	public String getText()
	{
		return mText;
	}

	/**
	 * @param text the text to set
	 */
	public void setText(String text)
	{
		this.mText = text;
	}

	/**
	 * @return the isParaText
	 */
	public boolean isParaText()
	{
		return mIsParaText;
	}

	/**
	 * @param isParaText the isParaText to set
	 */
	public void setParaText(boolean isParaText)
	{
		this.mIsParaText = isParaText;
	}
}
