package com.qualara.tree.util;

import com.qualara.tree.copyright.Copyright;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.font.FontRenderContext;
import java.util.Locale;

/**
 * 
 * Specifies inputs for text wrapping.
 * 
 */
@Copyright
public class TextWrappingSpecs {
	/**
	 * All fields are public and mutable; the constructor is the only place that sets them
	 * together.
	 */
	public Font mFont = null;
	/**
	 * The default width 100 only applies if a field is reset after construction, since the
	 * constructor always overwrites it.
	 */
	public int mWrappingWidth = 100;
	public Locale mLocale = null;
	public FontRenderContext mFontRenderContext = null;
	/**
	 * Metrics are kept alongside the render context so callers can measure without recomputing
	 * them.
	 */
	public FontMetrics mFontMetrics = null;
	
	/**
	 * Constructor. Sets the specs for text wrapping.
	 * 
	 * @param font
	 *            to be used for text wrapping
	 * @param wrappingWidth
	 *            to be used for text wrapping
	 * @param locale
	 *            to be used for text wrapping
	 * @param fontRenderContext
	 *            to be used for text wrapping
	 * @param fontMetrics
	 *            to be used for text wrapping
	 */
	public TextWrappingSpecs( Font font, int wrappingWidth, Locale locale, FontRenderContext fontRenderContext, FontMetrics fontMetrics )
	{
		mFont = font;
		mWrappingWidth = wrappingWidth;
		mLocale = locale;
		mFontRenderContext = fontRenderContext;
		mFontMetrics = fontMetrics;
	}
}
