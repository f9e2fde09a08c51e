package com.qualara.ac.output.base.util;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;

import javax.swing.JEditorPane;

/**
 * Images of output items (for the image formats of the output API): the item's HTML is laid out
 * and painted by Swing's HTML view. Swing runs no script, so a chart's HTML gives its static
 * parts only.
 */
public class ExportUtils {

	/**
	 * Paints the HTML into an image of the given size; a size of 0 or less takes the size the
	 * HTML lays out to.
	 */
	public static Image getVisualizationImage(String html, int width, int height, boolean isChart) {
		// A null HTML gives a blank white image.
		JEditorPane pane = new JEditorPane("text/html", html == null ? "" : html);
		pane.setEditable(false);
		pane.setBackground(Color.WHITE);
		if (width > 0) {
			// lay out at the requested width first so the preferred height follows it
			pane.setSize(width, Short.MAX_VALUE);
		}
		Dimension preferred = pane.getPreferredSize();
		// At least one pixel each way, since BufferedImage rejects a width or height of 0.
		int w = width > 0 ? width : Math.max(1, preferred.width);
		int h = height > 0 ? height : Math.max(1, preferred.height);
		pane.setSize(w, h);
		// Charts get an alpha channel, but the white fill still makes the background opaque.
		BufferedImage image = new BufferedImage(w, h, isChart ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		try {
			g.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
			// Filled white first, so whatever the HTML leaves unpainted is white.
			g.setColor(Color.WHITE);
			g.fillRect(0, 0, w, h);
			pane.print(g);
		} finally {
			g.dispose();
		}
		return image;
	}
}
