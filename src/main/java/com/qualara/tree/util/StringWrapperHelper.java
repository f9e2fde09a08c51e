package com.qualara.tree.util;

import com.qualara.tree.copyright.Copyright;
import com.qualara.vis.util.TextContext;
import com.qualara.vis.util.TextWrapping;

import java.awt.Font;
import java.awt.font.FontRenderContext;
import java.util.Locale;

/**
 * 
 * Helper class to wrap strings.
 * 
 */
@Copyright
public class StringWrapperHelper {
	
	/**
	 * Wraps given text with given specs and returns lines of wrapped text.
	 * 
	 * @param text
	 *            to be wrapped
	 * @param font
	 *            font used for measuring the text
	 * @param wrappingWidth
	 *            width to wrap the text at
	 * @param locale
	 *            locale of the text
	 * @param fontRenderContext
	 *            render context used for measuring the text
	 * @return lines of wrapped text
	 */
	public static String[] textToWrappedLines( String text, Font font, float wrappingWidth, Locale locale, FontRenderContext fontRenderContext )
	{
		// Any missing measuring input yields a single empty line instead of an exception, so
		// callers always get a non-empty array.
		if( text == null || locale == null || fontRenderContext == null || font == null )
		{
			return new String[]{ "" };
		}
		TextContext textContext = new TextContext( font, locale, fontRenderContext );
		
    // Whitespace is measured so trailing spaces count toward the wrapping width.
    textContext.setMeasureWhitespace( true );
    
		// The final argument 1000 is passed to TextWrapping unchanged as a fixed limit.
		return new TextWrapping( text, textContext, wrappingWidth, 1000 ).getResult();
	}
}
