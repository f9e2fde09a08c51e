package com.ibm.vis.engine.internal.nativeImpl;

import com.ibm.vis.engine.internal.grammar.label.NativeFontMetric;
import com.ibm.vis.engine.internal.scene.FontHeightMetrics;

import java.awt.Font;
import java.awt.font.FontRenderContext;
import java.awt.font.TextAttribute;
import java.awt.font.TextLayout;
import java.awt.geom.Rectangle2D;
import java.text.AttributedString;
import java.util.Map;

/**
 * <p>
 * Utility for measuring text.
 * </p>
 *
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Examplesoft\r\n\r\nExamplesoft Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright Examplesoft Ltd. 2011, 2014\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with Examplesoft Ltd.\r\n\r\n")
public class NativeTextMeasure {

	/**
	 * A single shared context is rebuilt only when the fractional-metrics setting changes; this
	 * static state is not synchronized.
	 */
	private static FontRenderContext frc = null;

	private static FontRenderContext getFRC(boolean usesFractionalMetrics) {
		if (frc == null
				|| frc.usesFractionalMetrics() != usesFractionalMetrics) {
			// antialiasing is turned off
			frc = new FontRenderContext(null, false, usesFractionalMetrics);
		}
		return frc;
	}

	// sample text with an ascending accented capital and a descending letter, used for ascent and height
	private static String sample = "\u00c2j"; //$NON-NLS-1$
	
	private static Font getAWTFont(com.ibm.vis.engine.internal.scene.Font font, String text) {

		Map<TextAttribute, Object> attributes = FontUtil.populateFontAttributes(font.getFamily(), font.getSize(), font.getBold(),
				font.getStyle());
		Font awtFont = new Font(attributes);
		// fall back to the Dialog family when the font cannot display the text
		AttributedString as = new AttributedString(text);
		// When the requested family cannot render the text, the layout is rebuilt with Dialog so
		// the measurement matches what is drawn.
		if (FontUtil.replaceLimitedFonts(as, text, awtFont)) {
			attributes.put(TextAttribute.FAMILY, "Dialog");
			awtFont = new Font(attributes);
		}
		return awtFont;

	}

	public static TextLayout getTextLayout(com.ibm.vis.engine.internal.scene.Font font, String text) {

		Font awtFont = getAWTFont(font, text);
		FontRenderContext frc = getFRC(font.usesFractionalMetrics());
		return new TextLayout(text, awtFont, frc);
	}

	/**
	 * Returns the width of a the text 
	 * @param font input
	 * @param toMeasure the text to measure
	 * @return The string width
	 */
	public static double getWidth(com.ibm.vis.engine.internal.scene.Font font,
			String toMeasure) {
		if (toMeasure == null || toMeasure.length() == 0)
			return 0;
		
		final double width = getTextLayout(font, toMeasure).getAdvance();

		final NativeFontMetric metric = ((NativeFontMetric) font.getMetric());
		// Feeds the average width per character into the font's statistics; the empty check above
		// prevents division by zero.
		metric.getFontStats().updAvg(width / toMeasure.length());
		return width;
	}

	public static double getAscent(
			com.ibm.vis.engine.internal.scene.Font font) {
		Rectangle2D stringBounds = getTextLayout(font, sample).getBounds();
		// Bounds start above the baseline at a negative y, so negating y gives the ascent.
		return -stringBounds.getY();
	}

	public static double getHeight(
			com.ibm.vis.engine.internal.scene.Font font) {
		Rectangle2D stringBounds = getTextLayout(font, sample).getBounds();
		return stringBounds.getHeight();
	}

	public static double getAccessibleMinimumFontSize() {
		return 0;
	}

	/**
	 * Gets the ascent and descent of the given text.
	 * @param font input
	 * @param text the text to measure
	 * @return the height metrics
	 */

	public static FontHeightMetrics getFontHeightMetrics(
			com.ibm.vis.engine.internal.scene.Font font, String text) {

		TextLayout layout = getTextLayout(font, text); 
		double ascent = -layout.getBounds().getY();
		double height = layout.getBounds().getHeight();
		// Descent is the part of the height below the baseline; for example a height of 14 with an
		// ascent of 11 gives a descent of 3.
		return new FontHeightMetrics(ascent,	height - ascent);
	}
}
