package com.qualara.uitools.canvas;

import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.font.FontRenderContext;
import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;
import javax.swing.SwingConstants;

/**
 * Text drawing for canvases and output renderers: one line of text with an optional icon, and
 * text wrapped at word boundaries inside a box. Alignments are SwingConstants values (LEFT,
 * CENTER, RIGHT; TOP, CENTER, BOTTOM).
 */
public class CommonUtil {

	private static final int ICON_GAP = 4;

	public static Rectangle drawIconAndText(Graphics2D g, Component comp, Rectangle r, Icon icon, String text, int hAlign) {
		return drawIconAndText(g, comp, r, icon, text, hAlign, SwingConstants.CENTER);
	}

	/**
	 * Draws the icon and the text on one line in r, aligned as asked, clipped to r. Returns the part
	 * of r right of what was drawn (where following text can go).
	 */
	public static Rectangle drawIconAndText(Graphics2D g, Component comp, Rectangle r, Icon icon, String text, int hAlign,
			int vAlign) {
		FontMetrics fm = g.getFontMetrics();
		String s = text == null ? "" : text;
		int iconW = icon != null ? icon.getIconWidth() + (s.length() > 0 ? ICON_GAP : 0) : 0;
		int w = iconW + fm.stringWidth(s);
		int h = Math.max(fm.getHeight(), icon != null ? icon.getIconHeight() : 0);
		int x = hAlign == SwingConstants.CENTER ? r.x + (r.width - w) / 2
				: hAlign == SwingConstants.RIGHT || hAlign == SwingConstants.TRAILING ? r.x + r.width - w : r.x;
		int y = vAlign == SwingConstants.TOP ? r.y : vAlign == SwingConstants.BOTTOM ? r.y + r.height - h : r.y + (r.height - h) / 2;
		Graphics2D cg = (Graphics2D) g.create();
		try {
			cg.clipRect(r.x, r.y, r.width, r.height);
			if (icon != null) {
				icon.paintIcon(comp, cg, x, y + (h - icon.getIconHeight()) / 2);
			}
			cg.drawString(s, x + iconW, y + (h - fm.getHeight()) / 2 + fm.getAscent());
		} finally {
			cg.dispose();
		}
		int end = Math.min(x + w, r.x + r.width);
		return new Rectangle(end, r.y, r.x + r.width - end, r.height);
	}

	public static Rectangle drawWrappedText(Graphics g, String text, Rectangle r, int hAlign) {
		return drawWrappedText(g, text, r, 0, 0, hAlign, SwingConstants.TOP);
	}

	/**
	 * Draws the text wrapped at word boundaries (and at line breaks) inside r. The first line starts
	 * firstIndent pixels in and is firstLineHeight high when that is given (for text that follows
	 * other text on its first line). Returns the bounds of the drawn lines.
	 */
	public static Rectangle drawWrappedText(Graphics g, String text, Rectangle r, int firstIndent, int firstLineHeight,
			int hAlign, int vAlign) {
		FontMetrics fm = g.getFontMetrics();
		List<String> lines = wrap(text, r.width, firstIndent, fm);
		int lineH = fm.getHeight();
		int total = lines.isEmpty() ? 0 : (firstLineHeight > 0 ? firstLineHeight : lineH) + (lines.size() - 1) * lineH;
		int y = vAlign == SwingConstants.BOTTOM ? r.y + r.height - total : vAlign == SwingConstants.CENTER ? r.y + (r.height - total) / 2 : r.y;
		Rectangle bounds = null;
		Graphics cg = g.create();
		try {
			cg.clipRect(r.x, r.y, r.width, r.height);
			for (int i = 0; i < lines.size(); i++) {
				int indent = i == 0 ? firstIndent : 0;
				int avail = r.width - indent;
				int w = fm.stringWidth(lines.get(i));
				int x = r.x + indent + (hAlign == SwingConstants.CENTER ? (avail - w) / 2
						: hAlign == SwingConstants.RIGHT || hAlign == SwingConstants.TRAILING ? avail - w : 0);
				int h = i == 0 && firstLineHeight > 0 ? firstLineHeight : lineH;
				cg.drawString(lines.get(i), x, y + h - fm.getDescent());
				Rectangle lr = new Rectangle(x, y, w, h);
				bounds = bounds == null ? lr : bounds.union(lr);
				y += h;
			}
		} finally {
			cg.dispose();
		}
		return bounds != null ? bounds.intersection(r) : new Rectangle(r.x, r.y, 0, 0);
	}

	/** The height the wrapped text takes at this width (see drawWrappedText). */
	public static int getWrappedTextHeight(Font font, FontRenderContext frc, String text, int width, int firstIndent,
			int firstLineHeight) {
		final Font f = font;
		final FontRenderContext ctx = frc != null ? frc : new FontRenderContext(null, true, true);
		int lineH = (int) Math.ceil(f.getLineMetrics("Xg", ctx).getHeight());
		List<String> lines = wrap(text, width, firstIndent, new Measure() {
			public int width(String s) {
				return (int) Math.ceil(f.getStringBounds(s, ctx).getWidth());
			}
		});
		if (lines.isEmpty()) {
			return 0;
		}
		return (firstLineHeight > 0 ? firstLineHeight : lineH) + (lines.size() - 1) * lineH;
	}

	private interface Measure {
		int width(String s);
	}

	private static List<String> wrap(String text, int width, int firstIndent, final FontMetrics fm) {
		return wrap(text, width, firstIndent, new Measure() {
			public int width(String s) {
				return fm.stringWidth(s);
			}
		});
	}

	/** Splits the text into lines no wider than width (the first one width - firstIndent); long words are broken. */
	private static List<String> wrap(String text, int width, int firstIndent, Measure m) {
		List<String> lines = new ArrayList<String>();
		if (text == null || text.length() == 0) {
			return lines;
		}
		for (String para : text.split("\r?\n", -1)) {
			StringBuilder line = new StringBuilder();
			for (String word : para.split(" ", -1)) {
				String candidate = line.length() == 0 ? word : line + " " + word;
				int avail = Math.max(1, width - (lines.isEmpty() ? firstIndent : 0));
				if (m.width(candidate) <= avail || line.length() == 0 && m.width(word) <= avail) {
					line.setLength(0);
					line.append(candidate);
					continue;
				}
				if (line.length() > 0) {
					lines.add(line.toString());
					line.setLength(0);
					avail = Math.max(1, width);
				}
				String w = word;
				while (w.length() > 1 && m.width(w) > avail) {
					int n = w.length() - 1;
					while (n > 1 && m.width(w.substring(0, n)) > avail) {
						n--;
					}
					lines.add(w.substring(0, n));
					w = w.substring(n);
					avail = Math.max(1, width);
				}
				line.append(w);
			}
			lines.add(line.toString());
		}
		return lines;
	}

	private CommonUtil() {
	}
}
