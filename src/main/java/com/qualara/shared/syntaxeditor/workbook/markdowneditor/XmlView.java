/*
 * Colours the markup of each span the wrapped view draws. drawUnselectedText pattern-matches the
 * span's text, marks a colour per character, then draws each run of equal colour in turn. The only
 * state shared between calls is the view's line buffer, which is reused for each run. The colour
 * passes overwrite one another in a fixed order, so the last match wins. For example, in `<a
 * href="x">` the tag pass marks "<a" and ">", the attribute pass marks "href" and the value pass
 * marks "\"x\"".
 */
package com.qualara.shared.syntaxeditor.workbook.markdowneditor;

import java.awt.Color;
import java.awt.Graphics;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.Element;
import javax.swing.text.Segment;
import javax.swing.text.Utilities;
import javax.swing.text.WrappedPlainView;

/**
 * A view of XML text that wraps its lines and colours the markup: tag names, attribute names and
 * attribute values each in their own colour, comments grey, the content in the text colour.
 */
public class XmlView extends WrappedPlainView {
	private static final Pattern TAG = Pattern.compile("</?[\\w:.-]+|/?>");
	private static final Pattern ATTRIBUTE = Pattern.compile("\\s([\\w:.-]+)\\s*=");
	private static final Pattern VALUE = Pattern.compile("(\"[^\"]*\"|'[^']*')");
	private static final Pattern COMMENT = Pattern.compile("<!--.*?-->");
	private static final Color TAG_COLOR = new Color(0, 0, 160);
	private static final Color ATTRIBUTE_COLOR = new Color(128, 0, 128);
	private static final Color VALUE_COLOR = new Color(0, 128, 0);
	private static final Color COMMENT_COLOR = Color.GRAY;

	public XmlView(Element elem) {
		super(elem);
	}

	/**
	 * Matching sees only the text from p0 to p1, so a comment or quoted value is coloured only
	 * where it lies whole within that span. The comment pass runs last so that tags, names and
	 * quotes inside a comment are drawn in the comment colour. Characters left null take the
	 * container's foreground.
	 */
	@Override
	protected int drawUnselectedText(Graphics g, int x, int y, int p0, int p1) throws BadLocationException {
		Document doc = getDocument();
		String text = doc.getText(p0, p1 - p0);
		Color[] colors = new Color[text.length()];
		color(colors, TAG, text, 0, TAG_COLOR);
		color(colors, ATTRIBUTE, text, 1, ATTRIBUTE_COLOR);
		color(colors, VALUE, text, 1, VALUE_COLOR);
		color(colors, COMMENT, text, 0, COMMENT_COLOR);
		Segment segment = getLineBuffer();
		int i = 0;
		// Adjacent characters with the same colour are grouped and drawn in one call. The colours
		// are compared by reference, which works because every mark is one of the static Color
		// instances or null.
		while (i < text.length()) {
			Color c = colors[i];
			int j = i + 1;
			while (j < text.length() && colors[j] == c) {
				j++;
			}
			g.setColor(c != null ? c : getContainer().getForeground());
			doc.getText(p0 + i, j - i, segment);
			// drawTabbedText returns the x after the run, so each run starts where the previous
			// one ended; the final x is the method's result.
			x = Utilities.drawTabbedText(segment, x, y, g, this, p0 + i);
			i = j;
		}
		return x;
	}

	/**
	 * Marks the characters of the given group of every match; group 0 is the whole match, while
	 * group 1 leaves out the blank and '=' around an attribute name.
	 */
	private static void color(Color[] colors, Pattern pattern, String text, int group, Color color) {
		Matcher m = pattern.matcher(text);
		while (m.find()) {
			for (int k = m.start(group); k < m.end(group); k++) {
				colors[k] = color;
			}
		}
	}
}
