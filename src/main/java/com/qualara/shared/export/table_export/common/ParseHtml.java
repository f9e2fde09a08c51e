package com.qualara.shared.export.table_export.common;

import com.qualara.shared.export.table_look.ColorDecoder;
import com.qualara.uitools.util.TraceSettings;

import java.awt.Color;
import java.io.StringReader;
import java.util.Enumeration;

import javax.swing.text.MutableAttributeSet;
import javax.swing.text.html.HTML;
import javax.swing.text.html.StyleSheet;
import javax.swing.text.html.parser.ParserDelegator;

/**
 * Reads the HTML of text items and tables for the exporters: a paragraph of text runs (the text
 * list of this paragraph item) or an SpssExportTable, plus helpers for tag attributes.
 */
public class ParseHtml extends SpssExportTextParaItem {

	/**
	 * Used only to turn HTML colour names into colours. The one instance is shared by every
	 * caller, so each use locks on it (see getColorFromFont).
	 */
	private static final StyleSheet sColorNames = new StyleSheet();

	private ParseHtml() {
	}

	/** The text runs of the HTML, with their fonts and colours, as one paragraph item; its alignment is the first P align given. */
	public static ParseHtml parse(String html) {
		final ParseHtml result = new ParseHtml();
		HtmlTextParserListener listener = new HtmlTextParserListener() {
			// Only the first P or DIV with a non-empty align sets the paragraph alignment; any
			// later align is ignored.
			private boolean mAligned;

			@Override
			public void handleStartTag(HTML.Tag t, MutableAttributeSet a, int pos) {
				if (!mAligned && (t.equals(HTML.Tag.P) || t.equals(HTML.Tag.DIV))) {
					String align = getAttribute(a, "align");
					if (align != null && align.length() > 0) {
						result.setParaAlignment(align.toLowerCase());
						mAligned = true;
					}
				}
				// The base listener still has to see every tag, or the fonts and colours of the
				// runs under this tag would be lost.
				super.handleStartTag(t, a, pos);
			}
		};
		// Null HTML gives an empty paragraph item with the default alignment.
		if (html != null) {
			try {
				// The true argument makes the parser ignore any charset declared in the HTML,
				// since it is read from a String.
				new ParserDelegator().parse(new StringReader(html), listener, true);
			} catch (Exception e) {
				// A parse failure is only traced, and the runs read before it are still kept
				// below.
				TraceSettings.trace1(e.getMessage(), TraceSettings.TRACE_GENERAL);
			}
		}
		result.getTextList().addAll(listener.getTextList());
		return result;
	}

	/** The table in normalized HTML (see NormalizeHtmlTable), with the spans the normalizer recorded. */
	public static SpssExportTable parseTable(String normalizedHtml, NormalizeHtmlTable normalizer) {
		HtmlTableParserListener listener = new HtmlTableParserListener(normalizedHtml, normalizer);
		try {
			new ParserDelegator().parse(new StringReader(normalizedHtml), listener, true);
		} catch (Exception e) {
			// A failure is only traced; the table holds whatever the listener built up to that
			// point.
			TraceSettings.trace1(e.getMessage(), TraceSettings.TRACE_GENERAL);
		}
		return listener.getRtfTable();
	}

	/** The value of the named attribute of a tag (any case), or "" when the tag doesn't have it. */
	public static String getAttribute(MutableAttributeSet a, String name) {
		if (a == null)
			return "";
		for (Enumeration<?> names = a.getAttributeNames(); names.hasMoreElements();) {
			Object key = names.nextElement();
			// Keys may be HTML.Attribute constants or plain strings, so they are matched by name,
			// ignoring case.
			if (key.toString().equalsIgnoreCase(name)) {
				Object v = a.getAttribute(key);
				return v == null ? "" : v.toString();
			}
		}
		return "";
	}

	/** The colour of a font or bgcolor attribute: "#RRGGBB", other ColorDecoder forms or an HTML colour name; null if none. */
	public static Color getColorFromFont(String value) {
		if (value == null || value.trim().length() == 0)
			return null;
		// ColorDecoder forms take precedence; the name lookup runs only when it gives no colour.
		Color c = ColorDecoder.getColor(value);
		if (c == null) {
			synchronized (sColorNames) {
				c = sColorNames.stringToColor(value.trim());
			}
		}
		return c;
	}
}
