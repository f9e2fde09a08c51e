package com.qualara.shared.export.table_export.cssconverter;

import com.qualara.shared.export.table_look.ColorDecoder;
import com.qualara.shared.export.table_look.TableBorderStyle;
import com.qualara.shared.export.table_look.TableProperties;
import com.qualara.shared.export.table_look.VizXMLTableCellStyle;

import java.awt.Color;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The CSS of a TableLook for HTML pivot tables. The rules are scoped by the look name, which the
 * HTML exporters write as a class of the table, and address the classes they give the cells:
 * the areas (title, layers, caption, footnotes, cornerLabels, rowLabels, columnLabels, even "e"
 * and odd "o" data rows) and the borders (innerFrameBd, dataAreaTop, dataAreaLeft, and v/h
 * Category/Dimension borders of Rows and Columns: vCR, vDR, hCR, hDR, vCC, vDC, hCC, hDC).
 */
public class StylesheetCssObject {

	/**
	 * Each row is the look's area key and its selector. The data row has two selectors because a
	 * comma starts a new selector, and each one needs its own scope. For look "Academic" it
	 * becomes ".Academic .e, .Academic .o".
	 */
	private static final String[][] AREAS = { { "title", ".title" }, { "caption", ".caption" }, { "layers", ".layers" },
			{ "footnotes", ".footnotes" }, { "cornerLabels", ".cornerLabels" }, { "rowLabels", ".rowLabels" },
			{ "columnLabels", ".columnLabels" }, { "data", ".e, .%s .o" } };
	/**
	 * Each row is the look's border key, the selector and the side. ".PivotTable" is joined to the
	 * look class with no space, so it matches the table element that carries both classes.
	 */
	private static final String[][] BORDERS = { { "topOuterFrame", ".PivotTable", "top" }, { "bottomOuterFrame", ".PivotTable", "bottom" },
			{ "leftOuterFrame", ".PivotTable", "left" }, { "rightOuterFrame", ".PivotTable", "right" },
			{ "topInnerFrame", ".innerFrameBd", "top" }, { "bottomInnerFrame", ".innerFrameBd", "bottom" },
			{ "leftInnerFrame", ".innerFrameBd", "left" }, { "rightInnerFrame", ".innerFrameBd", "right" },
			{ "titleLayerSeparator", ".title", "bottom" }, { "dataAreaTop", ".dataAreaTop", "top" },
			{ "dataAreaLeft", ".dataAreaLeft", "left" }, { "verticalCategoryBorderRows", ".vCR", "left" },
			{ "verticalDimensionBorderRows", ".vDR", "left" }, { "horizontalCategoryBorderRows", ".hCR", "top" },
			{ "horizontalDimensionBorderRows", ".hDR", "top" }, { "verticalCategoryBorderColumns", ".vCC", "left" },
			{ "verticalDimensionBorderColumns", ".vDC", "left" }, { "horizontalCategoryBorderColumns", ".hCC", "bottom" },
			{ "horizontalDimensionBorderColumns", ".hDC", "bottom" } };

	private final String mLookName;
	/**
	 * Insertion order is kept, so rules come out as areas, then borders. The later odd-row rule
	 * then wins over the data rule of equal specificity.
	 */
	private final Map<String, StringBuilder> mRules = new LinkedHashMap<String, StringBuilder>();

	public StylesheetCssObject(TableProperties look) {
		this(look, "");
	}

	/**
	 * @param variant appended to the look's name after an underscore, to tell apart different
	 *                looks of the same name; "" or null keeps the name
	 */
	public StylesheetCssObject(TableProperties look, String variant) {
		// A look with an empty name is scoped as "Default". A null look gives that name and no
		// rules at all.
		String base = look == null || look.getTableLookName().length() == 0 ? "Default" : look.getTableLookName();
		// For example, "Academic" with variant "2" gives "Academic_2".
		mLookName = variant == null || variant.length() == 0 ? base : base + "_" + variant;
		if (look != null)
			build(look);
	}

	/** The name the rules are scoped by; the HTML table must carry it as a class. */
	public String getLookName() {
		return mLookName;
	}

	private void build(TableProperties look) {
		String scope = "." + cssIdent(mLookName) + " ";
		Hashtable<Object, Object> formats = look.getCellFormatProperties();
		for (String[] area : AREAS) {
			VizXMLTableCellStyle s = (VizXMLTableCellStyle) formats.get(area[0]);
			if (s == null)
				continue;
			// rule() returns the builder already made for a selector, so a selector that repeats
			// gets declarations appended rather than a second rule.
			StringBuilder r = rule(scope + String.format(area[1], cssIdent(mLookName)));
			decl(r, "font-family", s.getFontFamily());
			decl(r, "font-size", s.getFontSize());
			decl(r, "font-weight", cssKeyword(s.getFontWeight(), "bold"));
			decl(r, "font-style", cssKeyword(s.getFontStyle(), "italic"));
			// Only "underline" writes a declaration; any other value leaves text-decoration unset.
			decl(r, "text-decoration", "underline".equals(s.getFontUnderline()) ? "underline" : "");
			decl(r, "color", s.getColor());
			decl(r, "background-color", s.getColor2());
			String align = s.getTextAlignment();
			// CSS has no decimal alignment, so "decimal" is written as right. Any unknown value
			// writes nothing.
			decl(r, "text-align", "left".equals(align) || "center".equals(align) || "right".equals(align) ? align
					: "decimal".equals(align) ? "right" : "");
			String v = s.getLabelLocationVertical();
			// "positive" maps to top, "negative" to bottom and "center" to middle; other values
			// write nothing.
			decl(r, "vertical-align", "positive".equals(v) ? "top" : "negative".equals(v) ? "bottom" : "center".equals(v) ? "middle" : "");
			decl(r, "padding-left", s.getMarginLeft());
			decl(r, "padding-right", s.getMarginRight());
			decl(r, "padding-top", s.getMarginTop());
			decl(r, "padding-bottom", s.getMarginBottom());
			// The odd-row colours go in their own ".o" rule. It is created after the data rule, so
			// its colours override those of the data rule on odd rows.
			if (s.isAlternatingColor()) {
				StringBuilder odd = rule(scope + ".o");
				Color c = s.getRowTextColor();
				decl(odd, "color", c == null ? "" : ColorDecoder.getColorValue(c));
				c = s.getRowBackColor();
				decl(odd, "background-color", c == null ? "" : ColorDecoder.getColorValue(c));
			}
		}
		Hashtable<Object, Object> borders = look.getBorderProperties();
		for (String[] b : BORDERS) {
			TableBorderStyle bs = (TableBorderStyle) borders.get(b[0]);
			if (bs != null)
				decl(rule(b[1].equals(".PivotTable") ? "." + cssIdent(mLookName) + b[1] : scope + b[1]), "border-" + b[2], border(bs));
		}
	}

	private StringBuilder rule(String selector) {
		StringBuilder r = mRules.get(selector);
		if (r == null)
			mRules.put(selector, r = new StringBuilder());
		return r;
	}

	private static void decl(StringBuilder rule, String property, String value) {
		// Null or empty values write nothing, so a rule can stay empty; rules() skips empty ones.
		if (value != null && value.length() > 0)
			rule.append(property).append(':').append(value).append(';');
	}

	/** The look's word as CSS: the given keyword stays, any other word (such as "regular") is "normal". */
	private static String cssKeyword(String value, String keyword) {
		// For example, "bold" gives "bold", "regular" gives "normal", and null or "" gives "" (no
		// declaration).
		return value == null || value.length() == 0 ? "" : keyword.equals(value) ? keyword : "normal";
	}

	/** The CSS border of a table look border: none, thin/solid, dashed, thick or double, in its colour. */
	private static String border(TableBorderStyle b) {
		String t = b.getStyleType() == null ? "" : b.getStyleType();
		// Any unrecognised, non-empty style type is drawn as "1px solid".
		String w = t.equals("none") ? "none" : t.equals("thick") ? "2px solid" : t.equals("double") ? "3px double"
				: t.equals("dashed") ? "1px dashed" : t.length() == 0 ? "" : "1px solid";
		// "none" and an empty style never carry a colour.
		if (w.length() == 0 || w.equals("none"))
			return w;
		String c = b.getBorderColor();
		return c == null || c.length() == 0 ? w : w + " " + c;
	}

	/** The name as a CSS class selector: characters other than letters, digits, '-' and '_' escaped. */
	static String cssIdent(String name) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < name.length(); i++) {
			char ch = name.charAt(i);
			// A leading digit is escaped because a CSS identifier can't start with one. "2col"
			// gives "\32 col" and "My Look" gives "My\20 Look". The space ends the hex escape.
			if (Character.isLetterOrDigit(ch) && !(i == 0 && Character.isDigit(ch)) || ch == '-' || ch == '_')
				sb.append(ch);
			else
				sb.append('\\').append(Integer.toHexString(ch)).append(' ');
		}
		return sb.toString();
	}

	private String rules(boolean compact) {
		StringBuilder sb = new StringBuilder();
		for (Map.Entry<String, StringBuilder> e : mRules.entrySet()) {
			// Selectors that got no declarations write no rule.
			if (e.getValue().length() == 0)
				continue;
			if (compact)
				sb.append(e.getKey()).append('{').append(e.getValue()).append("}\n");
			else
				sb.append(e.getKey()).append(" {\n\t").append(e.getValue().toString().replace(";", ";\n\t").trim()).append("\n}\n");
		}
		return sb.toString();
	}

	/** The rules, one a line, for a style element the caller writes. */
	public String toCompactCSSString() {
		return rules(true);
	}

	/** The rules laid out one declaration a line, for a style element the caller writes. */
	public String toSimpleEmbededStyle() {
		return rules(false);
	}

	/** A complete style element holding the rules, compact (one a line) or laid out. */
	public String toEmbededStyle(boolean compact) {
		return "<style type=\"text/css\">\n" + rules(compact) + "</style>\n";
	}
}
