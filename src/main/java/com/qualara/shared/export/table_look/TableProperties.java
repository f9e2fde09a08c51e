package com.qualara.shared.export.table_look;

import com.qualara.vis.specification.AbstractVisualSpecification;
import com.qualara.vis.specification.GraphSpecification;
import com.qualara.vis.specification.LabelFrameSpecification;
import com.qualara.vis.specification.LabelPurposeType;
import com.qualara.vis.specification.Length;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.aesthetic.LabelingSpecification;
import com.qualara.vis.specification.element.IntervalSpecification;
import com.qualara.vis.specification.facet.FacetLayoutSpecification;
import com.qualara.vis.specification.facet.TableLayoutSpecification;
import com.qualara.vis.specification.style.ImageStrategyType;
import com.qualara.vis.specification.style.RelativeLocationType;
import com.qualara.vis.specification.style.StyleSpecification;
import com.qualara.vis.specification.style.TextAlignmentType;

import java.io.File;
import java.util.Hashtable;
import java.util.Map;
import java.util.TreeMap;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.Attributes;

/**
 * A TableLook: the look of a pivot table as held in the tableProperties element of output XML and
 * in table look (.stt) files. Its five property tables are keyed by the attribute or element names
 * of that XML: general and printing settings hold strings, cell formats hold a
 * VizXMLTableCellStyle per table area, borders a TableBorderStyle per border.
 */
public class TableProperties {

	public static final String TABLE_PROPERTIES = "tableProperties";
	public static final String GENERAL = "generalProperties";
	public static final String FOOTNOTES = "footnoteProperties";
	public static final String CELL_FORMATS = "cellFormatProperties";
	public static final String BORDERS = "borderProperties";
	public static final String PRINTING = "printingProperties";
	/**
	 * A qualified name used as is: elements are made with createElement, not in a namespace.
	 */
	private static final String STYLE = "vizml:style";
	private static final String ALTERNATING = "alternatingColor";

	/**
	 * Never null: clear() and setTableLookName() keep it at least "", so length() needs no check.
	 */
	private String mTableLookName = "";
	/**
	 * Hashtable takes no null keys or values; the XML readers only put strings.
	 */
	private Hashtable<Object, Object> mGeneral = new Hashtable<Object, Object>();
	private Hashtable<Object, Object> mFootnotes = new Hashtable<Object, Object>();
	private Hashtable<Object, Object> mCellFormats = new Hashtable<Object, Object>();
	private Hashtable<Object, Object> mBorders = new Hashtable<Object, Object>();
	private Hashtable<Object, Object> mPrinting = new Hashtable<Object, Object>();

	/**
	 * Whether the colors a color scale gives cells are drawn when this look is applied (on by
	 * default; turned off for a look applied to the generic sample tables, which have no color
	 * scale, and back on before a look is applied to a table).
	 */
	private boolean mColorScaleOn = true;

	public TableProperties() {
	}

	/** Reads the look from a table look file; a file that can't be read leaves the look empty, named after the file. */
	public TableProperties(File lookFile) {
		if (lookFile == null)
			return;
		String name = lookFile.getName();
		// ".stt" is matched in any case: "Sales.STT" gives "Sales".
		mTableLookName = name.toLowerCase().endsWith(".stt") ? name.substring(0, name.length() - 4) : name;
		try {
			load(lookFile);
		} catch (Exception e) {
			// not a readable table look: stays empty
		}
	}

	/** The look in the file, or null if the file holds no table look that can be read. */
	public static TableProperties createTableProp(File lookFile) {
		TableProperties tp = new TableProperties();
		try {
			tp.load(lookFile);
		} catch (Exception e) {
			// Any failure gives null: a missing file, bad XML, or no tableProperties element.
			return null;
		}
		// Named after the file only when the look itself names nothing, since setup() cleared the
		// name.
		if (tp.mTableLookName.length() == 0) {
			String name = lookFile.getName();
			tp.mTableLookName = name.toLowerCase().endsWith(".stt") ? name.substring(0, name.length() - 4) : name;
		}
		return tp;
	}

	public static TableProperties createTableProp(String lookFileName) {
		return createTableProp(new File(lookFileName));
	}

	public static TableProperties createTableProperties(File lookFile) {
		return createTableProp(lookFile);
	}

	private void load(File lookFile) throws Exception {
		DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
		f.setFeature(XMLConstants.FEATURE_SECURE_PROCESSING, true);
		// With a DOCTYPE refused, a look file can neither declare nor pull in entities; such a
		// file fails to load.
		f.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		Document doc = f.newDocumentBuilder().parse(lookFile);
		NodeList nl = doc.getElementsByTagName(TABLE_PROPERTIES);
		// The first tableProperties element anywhere is used, so a look inside a larger output
		// document also loads; with none found the root fails the check below and the load throws.
		Element e = nl.getLength() > 0 ? (Element) nl.item(0) : doc.getDocumentElement();
		if (!TABLE_PROPERTIES.equals(e.getTagName()))
			throw new IllegalArgumentException("No " + TABLE_PROPERTIES + " in " + lookFile);
		setup(e);
	}

	/** Replaces the look with the one in a tableProperties element. */
	public void setup(Element tableProperties) {
		// Cleared first, so sections the element lacks end empty instead of keeping old values.
		clear();
		String name = tableProperties.getAttribute("name");
		// getAttribute gives "" for a missing attribute, so an unnamed look keeps the cleared name
		// "".
		if (name.length() > 0)
			mTableLookName = name;
		for (Node n = tableProperties.getFirstChild(); n != null; n = n.getNextSibling()) {
			// Text, whitespace and comment nodes between sections are skipped.
			if (!(n instanceof Element))
				continue;
			Element sect = (Element) n;
			String tag = sect.getTagName();
			if (GENERAL.equals(tag))
				putAttributes(mGeneral, sect);
			else if (FOOTNOTES.equals(tag))
				putAttributes(mFootnotes, sect);
			else if (PRINTING.equals(tag))
				putAttributes(mPrinting, sect);
			else if (CELL_FORMATS.equals(tag) || BORDERS.equals(tag)) {
				for (Node a = sect.getFirstChild(); a != null; a = a.getNextSibling()) {
					if (!(a instanceof Element))
						continue;
					Element area = (Element) a;
					if (BORDERS.equals(tag)) {
						// The border's own tag is its key; a missing attribute reads as "".
						mBorders.put(area.getTagName(), borderStyle(area.getAttribute("borderStyleType"), area.getAttribute("color")));
						continue;
					}
					// Each child (vizml:style or alternatingColor) is merged into the one style of
					// the area.
					for (Node s = area.getFirstChild(); s != null; s = s.getNextSibling()) {
						if (s instanceof Element) {
							Element st = (Element) s;
							// Sorted by attribute name before being applied.
							Map<String, String> atts = new TreeMap<String, String>();
							NamedNodeMap nm = st.getAttributes();
							for (int i = 0; i < nm.getLength(); i++)
								atts.put(nm.item(i).getNodeName(), nm.item(i).getNodeValue());
							applyStyle(area.getTagName(), st.getTagName(), atts);
						}
					}
				}
			}
		}
	}

	private static void putAttributes(Hashtable<Object, Object> table, Element e) {
		NamedNodeMap nm = e.getAttributes();
		for (int i = 0; i < nm.getLength(); i++)
			table.put(nm.item(i).getNodeName(), nm.item(i).getNodeValue());
	}

	private static void putAttributes(Hashtable<Object, Object> table, Attributes atts) {
		for (int i = 0; i < atts.getLength(); i++)
			table.put(atts.getQName(i), atts.getValue(i));
	}

	public void setGeneralPropertyFor(Attributes attributes) {
		putAttributes(mGeneral, attributes);
	}

	public void setFootnotePropertyFor(Attributes attributes) {
		putAttributes(mFootnotes, attributes);
	}

	public void setPrintPropertyFor(Attributes attributes) {
		putAttributes(mPrinting, attributes);
	}

	/** Stores the style attributes (a vizml:style element) given for a cell area such as "title" or "data". */
	public void setCellFormatPropertyFor(Attributes attributes, String area) {
		Map<String, String> atts = new TreeMap<String, String>();
		for (int i = 0; i < attributes.getLength(); i++)
			atts.put(attributes.getQName(i), attributes.getValue(i));
		applyStyle(area, STYLE, atts);
	}

	/** Stores a border element of borderProperties; the section element itself carries no border. */
	public void setBorderPropertyFor(Attributes attributes, String borderName) {
		// The section element itself comes through here too and must not become a border.
		if (BORDERS.equals(borderName))
			return;
		mBorders.put(borderName, borderStyle(attributes.getValue("borderStyleType"), attributes.getValue("color")));
	}

	private static TableBorderStyle borderStyle(String type, String color) {
		TableBorderStyle b = new TableBorderStyle();
		// Missing SAX attributes (null) become "", as the DOM path gets from getAttribute.
		b.setStyleType(type == null ? "" : type);
		b.setBorderColor(color == null ? "" : color);
		return b;
	}

	private void applyStyle(String area, String element, Map<String, String> a) {
		// One style per area, made on first use; a later element overwrites the same attribute of
		// an earlier one.
		VizXMLTableCellStyle s = (VizXMLTableCellStyle) mCellFormats.get(area);
		if (s == null) {
			s = new VizXMLTableCellStyle();
			mCellFormats.put(area, s);
		}
		// This element only turns alternating rows on and sets their colors, null when unreadable;
		// its other attributes are ignored.
		if (ALTERNATING.equals(element)) {
			s.setAlternatingColor(true);
			s.setRowTextColor(ColorDecoder.getColor(a.get("color")));
			s.setRowBackColor(ColorDecoder.getColor(a.get("color2")));
			return;
		}
		// Attributes not named below are dropped, so they do not survive a load and write.
		for (Map.Entry<String, String> e : a.entrySet()) {
			String k = e.getKey(), v = e.getValue();
			if (k.equals("color")) s.setColor(v);
			else if (k.equals("color2")) s.setColor2(v);
			else if (k.equals("font-family")) s.setFontFamily(v);
			else if (k.equals("font-size")) s.setFontSize(v);
			else if (k.equals("font-weight")) s.setFontWeight(v);
			else if (k.equals("font-style")) s.setFontStyle(v);
			else if (k.equals("font-underline")) s.setFontUnderline(v);
			else if (k.equals("text-alignment")) s.setTextAlignment(v);
			else if (k.equals("decimal-offset")) s.setDecimalOffset(v);
			else if (k.equals("margin-left")) s.setMarginLeft(v);
			else if (k.equals("margin-right")) s.setMarginRight(v);
			else if (k.equals("margin-top")) s.setMarginTop(v);
			else if (k.equals("margin-bottom")) s.setMarginBottom(v);
			else if (k.equals("label-location-vertical")) s.setLabelLocationVertical(v);
		}
	}

	/** The style attributes of a cell area, in the order they are written. */
	private static Map<String, String> styleAttributes(VizXMLTableCellStyle s) {
		Map<String, String> m = new TreeMap<String, String>();
		String[][] kv = { { "color", s.getColor() }, { "color2", s.getColor2() }, { "font-family", s.getFontFamily() },
				{ "font-size", s.getFontSize() }, { "font-weight", s.getFontWeight() }, { "font-style", s.getFontStyle() },
				{ "font-underline", s.getFontUnderline() }, { "text-alignment", s.getTextAlignment() },
				{ "decimal-offset", s.getDecimalOffset() }, { "margin-left", s.getMarginLeft() },
				{ "margin-right", s.getMarginRight() }, { "margin-top", s.getMarginTop() },
				{ "margin-bottom", s.getMarginBottom() }, { "label-location-vertical", s.getLabelLocationVertical() } };
		// Null and empty values are left out, so no attribute is written as "".
		for (String[] p : kv)
			if (p[1] != null && p[1].length() > 0)
				m.put(p[0], p[1]);
		return m;
	}

	/** Writes the look as a tableProperties element of the document. */
	public Element writeTableProperty(Document doc) {
		Element root = doc.createElement(TABLE_PROPERTIES);
		if (mTableLookName.length() > 0)
			root.setAttribute("name", mTableLookName);
		root.appendChild(attributesElement(doc, GENERAL, mGeneral));
		root.appendChild(attributesElement(doc, FOOTNOTES, mFootnotes));
		Element cf = doc.createElement(CELL_FORMATS);
		// The sorted copy makes the same look always write the same XML; it needs keys that
		// compare with each other, as the string keys read from XML do.
		for (Object area : new TreeMap<Object, Object>(mCellFormats).keySet()) {
			VizXMLTableCellStyle s = (VizXMLTableCellStyle) mCellFormats.get(area);
			Element ae = doc.createElement(area.toString());
			Element se = doc.createElement(STYLE);
			for (Map.Entry<String, String> e : styleAttributes(s).entrySet())
				se.setAttribute(e.getKey(), e.getValue());
			ae.appendChild(se);
			if (s.isAlternatingColor()) {
				Element alt = doc.createElement(ALTERNATING);
				// Null colors are left out; the others are written as "#RRGGBB".
				if (s.getRowTextColor() != null)
					alt.setAttribute("color", ColorDecoder.getColorValue(s.getRowTextColor()));
				if (s.getRowBackColor() != null)
					alt.setAttribute("color2", ColorDecoder.getColorValue(s.getRowBackColor()));
				ae.appendChild(alt);
			}
			cf.appendChild(ae);
		}
		root.appendChild(cf);
		Element be = doc.createElement(BORDERS);
		for (Object name : new TreeMap<Object, Object>(mBorders).keySet()) {
			TableBorderStyle b = (TableBorderStyle) mBorders.get(name);
			Element e = doc.createElement(name.toString());
			// Both attributes are always written, "" when unset.
			e.setAttribute("borderStyleType", b.getStyleType());
			e.setAttribute("color", b.getBorderColor());
			be.appendChild(e);
		}
		root.appendChild(be);
		root.appendChild(attributesElement(doc, PRINTING, mPrinting));
		return root;
	}

	private static Element attributesElement(Document doc, String tag, Hashtable<Object, Object> table) {
		Element e = doc.createElement(tag);
		for (Object k : new TreeMap<Object, Object>(table).keySet())
			e.setAttribute(k.toString(), String.valueOf(table.get(k)));
		return e;
	}

	/** Makes this look a copy of another (styles are copied, not shared); null empties it. */
	public void cloneValues(TableProperties other) {
		clear();
		if (other == null)
			return;
		mTableLookName = other.mTableLookName;
		// Values of these sections are shared with the other look; only styles and borders are
		// cloned below.
		mGeneral.putAll(other.mGeneral);
		mFootnotes.putAll(other.mFootnotes);
		mPrinting.putAll(other.mPrinting);
		try {
			for (Map.Entry<Object, Object> e : other.mCellFormats.entrySet())
				mCellFormats.put(e.getKey(), ((VizXMLTableCellStyle) e.getValue()).clone());
			for (Map.Entry<Object, Object> e : other.mBorders.entrySet())
				mBorders.put(e.getKey(), ((TableBorderStyle) e.getValue()).clone());
		} catch (CloneNotSupportedException e) {
			// Made unchecked, as the signature declares no exception.
			throw new IllegalStateException(e);
		}
	}

	private void clear() {
		mTableLookName = "";
		mGeneral.clear();
		mFootnotes.clear();
		mCellFormats.clear();
		mBorders.clear();
		mPrinting.clear();
	}

	/**
	 * Turns the drawing of color scale colors on or off for the next applications of this look.
	 */
	public void turnOnorOffColorScaleFlag(boolean on) {
		// Not part of equals(), hashCode() or cloneValues(): the flag is neither compared nor
		// copied.
		mColorScaleOn = on;
	}

	/** True while color scale colors are drawn when this look is applied. */
	public boolean isColorScaleOn() {
		return mColorScaleOn;
	}

	/** True while no property of any kind is set. */
	public boolean isEmpty() {
		return mGeneral.isEmpty() && mFootnotes.isEmpty() && mCellFormats.isEmpty() && mBorders.isEmpty() && mPrinting.isEmpty();
	}

	/** Every setting as "section/key[/attribute]" = value, for comparing looks. */
	private Map<String, String> flatten() {
		Map<String, String> m = new TreeMap<String, String>();
		// Keys carry their section name, so the same key in two sections does not clash.
		Object[][] simple = { { GENERAL, mGeneral }, { FOOTNOTES, mFootnotes }, { PRINTING, mPrinting } };
		for (Object[] s : simple)
			for (Map.Entry<?, ?> e : ((Hashtable<?, ?>) s[1]).entrySet())
				m.put(s[0] + "/" + e.getKey(), String.valueOf(e.getValue()));
		for (Map.Entry<Object, Object> e : mCellFormats.entrySet()) {
			VizXMLTableCellStyle s = (VizXMLTableCellStyle) e.getValue();
			for (Map.Entry<String, String> a : styleAttributes(s).entrySet())
				m.put(CELL_FORMATS + "/" + e.getKey() + "/" + a.getKey(), a.getValue());
			if (s.isAlternatingColor())
				m.put(CELL_FORMATS + "/" + e.getKey() + "/" + ALTERNATING, s.getRowTextColor() + "," + s.getRowBackColor());
		}
		for (Map.Entry<Object, Object> e : mBorders.entrySet()) {
			TableBorderStyle b = (TableBorderStyle) e.getValue();
			m.put(BORDERS + "/" + e.getKey(), b.getStyleType() + "," + b.getBorderColor());
		}
		return m;
	}

	/** Two looks are equal when they hold the same settings, whatever their names. */
	@Override
	public boolean equals(Object o) {
		// The name and the color scale flag are not compared: differently named looks with the
		// same settings are equal.
		return o instanceof TableProperties && flatten().equals(((TableProperties) o).flatten());
	}

	@Override
	public int hashCode() {
		// Built from the same map as equals(), so equal looks have equal hash codes.
		return flatten().hashCode();
	}

	public String getTableLookName() {
		return mTableLookName;
	}

	public void setTableLookName(String name) {
		// Null is stored as "", so the name is never null.
		mTableLookName = name == null ? "" : name;
	}

	/**
	 * The live table: changes made through it change this look.
	 */
	public Hashtable<Object, Object> getGeneralProperties() {
		return mGeneral;
	}

	public Hashtable<Object, Object> getFootnoteProperties() {
		return mFootnotes;
	}

	public Hashtable<Object, Object> getCellFormatProperties() {
		return mCellFormats;
	}

	public Hashtable<Object, Object> getBorderProperties() {
		return mBorders;
	}

	public Hashtable<Object, Object> getPrintProperties() {
		return mPrinting;
	}

	private static boolean isTrue(Hashtable<Object, Object> t, String key) {
		Object v = t.get(key);
		// Only the exact "true" counts: "TRUE" or " true" read as false.
		return v != null && v.toString().equals("true");
	}

	/** Footnote markers are letters (numberFormat "alphabetic") rather than numbers. */
	public boolean isAlphabeticFootnote() {
		Object v = mFootnotes.get("numberFormat");
		return v != null && v.toString().equals("alphabetic");
	}

	/** Footnote markers are raised (markerPosition "superscript") rather than lowered. */
	public boolean isSuperscriptFootnote() {
		Object v = mFootnotes.get("markerPosition");
		return v != null && v.toString().equals("superscript");
	}

	public boolean isPrintAllLayers() {
		return isTrue(mPrinting, "printAllLayers");
	}

	public boolean isPrintEachLayerOnNewPage() {
		return isTrue(mPrinting, "printEachLayerOnSeparatePage");
	}

	public boolean isRescaleWideTblToFitPage() {
		return isTrue(mPrinting, "rescaleWideTableToFitPage");
	}

	public boolean isRescaleLongTblToFitPage() {
		return isTrue(mPrinting, "rescaleLongTableToFitPage");
	}

	public boolean isContTextAtTop() {
		return isTrue(mPrinting, "continuationTextAtTop");
	}

	public boolean isContTextAtBottom() {
		return isTrue(mPrinting, "continuationTextAtBottom");
	}

	/** The continuation text printed where a table breaks across pages; "" when none is set. */
	public String getContText() {
		Object v = mPrinting.get("continuationText");
		return v == null ? "" : v.toString();
	}

	/** The fewest rows or columns of a table left alone at a page edge (windowOrphanLines); 0 when not set. */
	public int getOrphanLines() {
		Object v = mPrinting.get("windowOrphanLines");
		try {
			// Trimmed first; a value that is not a whole number counts as unset and gives 0.
			return v == null ? 0 : Integer.parseInt(v.toString().trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/**
	 * Sets this look's cell formats on a ViZml table (a table item's visualization): the text and
	 * frame styles of the title, caption, footnote and layer label frames, of the corner label and
	 * of the data cells. Areas the look does not style, or the table does not have, are left as
	 * they are.
	 */
	public void applyTableLook(VisualizationSpecification spec) {
		if (spec == null) {
			return;
		}
		for (LabelFrameSpecification frame : spec.findDescendantsOfType(LabelFrameSpecification.class)) {
			LabelPurposeType purpose = frame.getPurpose();
			// Subtitles share the caption's format; frames of any other purpose are left unstyled.
			String area = purpose == LabelPurposeType.TITLE ? VizXMLTableCellStyle.TITLE
					: purpose == LabelPurposeType.SUB_TITLE || purpose == LabelPurposeType.CAPTION ? VizXMLTableCellStyle.CAPTION
					: purpose == LabelPurposeType.FOOTNOTE ? VizXMLTableCellStyle.FOOT_NOTES
					: purpose == LabelPurposeType.LAYER ? VizXMLTableCellStyle.LAYERS : null;
			VizXMLTableCellStyle look = area == null ? null : (VizXMLTableCellStyle) mCellFormats.get(area);
			if (look != null) {
				// The label child gets the text settings, the frame itself the background.
				if (frame.getLabelChild() != null) {
					setupTextStyle(styleOf(frame.getLabelChild()), look);
				}
				setupFrameStyle(styleOf(frame), look);
			}
		}
		for (GraphSpecification graph : spec.findDescendantsOfType(GraphSpecification.class)) {
			VizXMLTableCellStyle corner = (VizXMLTableCellStyle) mCellFormats.get(VizXMLTableCellStyle.CORNER_LABEL);
			FacetLayoutSpecification layout = graph.getFacetLayoutChild();
			TableLayoutSpecification cornerLayout = layout == null ? null : layout.getCornerChild();
			if (corner != null && cornerLayout != null) {
				if (cornerLayout.getCornerLabelChild() != null) {
					setupTextStyle(styleOf(cornerLayout.getCornerLabelChild()), corner);
				}
				setupFrameStyle(styleOf(cornerLayout), corner);
			}
			VizXMLTableCellStyle data = (VizXMLTableCellStyle) mCellFormats.get(VizXMLTableCellStyle.DATA);
			if (data != null) {
				for (IntervalSpecification interval : graph.findDescendantsOfType(IntervalSpecification.class)) {
					for (LabelingSpecification labeling : interval.findDescendantsOfType(LabelingSpecification.class)) {
						setupTextStyle(styleOf(labeling), data);
					}
				}
				// Made when missing so the data background always has a style to go to.
				StyleSpecification cells = graph.getCellStyle();
				if (cells == null) {
					cells = new StyleSpecification();
					graph.setCellStyle(cells);
				}
				setupFrameStyle(cells, data);
			}
		}
	}

	/** The element's own style, made when it has none. */
	private static StyleSpecification styleOf(AbstractVisualSpecification spec) {
		// The "" key is the element's own style.
		StyleSpecification style = spec.getStyle("");
		if (style == null) {
			style = new StyleSpecification();
			spec.setStyle("", style);
		}
		return style;
	}

	private static boolean isSet(String value) {
		return value != null && value.length() > 0;
	}

	/** The look's text settings of an area: color, font, alignment, margins and vertical place. */
	private static void setupTextStyle(StyleSpecification spec, VizXMLTableCellStyle look) {
		// The text color comes from "color"; an unreadable color leaves the existing one.
		if (isSet(look.getColor()) && ColorDecoder.getColor(look.getColor()) != null) {
			spec.setColor(ColorDecoder.getColor(look.getColor()));
		}
		if (isSet(look.getFontFamily())) {
			spec.setFontFamily(look.getFontFamily());
		}
		if (isSet(look.getFontWeight())) {
			// Any value but "bold" turns bold off, e.g. "regular".
			spec.setFontBold(look.getFontWeight().equals("bold"));
		}
		if (isSet(look.getFontStyle())) {
			spec.setFontItalic(look.getFontStyle().equals("italic"));
		}
		if (isSet(look.getFontUnderline())) {
			spec.setFontUnderLine(look.getFontUnderline().equals("underline"));
		}
		if (isSet(look.getFontSize())) {
			spec.setFontSize(new Length(look.getFontSize()));
		}
		String align = look.getTextAlignment();
		if (isSet(align)) {
			// Any value not matched, "center" included, gives CENTER.
			TextAlignmentType type = align.equals("left") ? TextAlignmentType.LEFT : align.equals("right") ? TextAlignmentType.RIGHT
					: align.equals("mixed") ? TextAlignmentType.MIXED : align.equals("decimal") ? TextAlignmentType.DECIMAL : TextAlignmentType.CENTER;
			spec.setTextAlignment(type);
			// A decimal offset is applied only with decimal alignment.
			if (type == TextAlignmentType.DECIMAL && isSet(look.getDecimalOffset())) {
				spec.setDecimalOffset(new Length(look.getDecimalOffset()));
			}
		}
		if (isSet(look.getMarginTop())) {
			spec.setMarginTop(new Length(look.getMarginTop()));
		}
		if (isSet(look.getMarginBottom())) {
			spec.setMarginBottom(new Length(look.getMarginBottom()));
		}
		if (isSet(look.getMarginLeft())) {
			spec.setMarginLeft(new Length(look.getMarginLeft()));
		}
		if (isSet(look.getMarginRight())) {
			spec.setMarginRight(new Length(look.getMarginRight()));
		}
		String vertical = look.getLabelLocationVertical();
		if (isSet(vertical)) {
			// Any value but "negative" or "positive" gives CENTER.
			spec.setTextLocationVertical(vertical.equals("negative") ? RelativeLocationType.NEGATIVE
					: vertical.equals("positive") ? RelativeLocationType.POSITIVE : RelativeLocationType.CENTER);
		}
	}

	/** The look's frame settings of an area: background color and background image. */
	private static void setupFrameStyle(StyleSpecification spec, VizXMLTableCellStyle look) {
		if (isSet(look.getColor2()) && ColorDecoder.getColor(look.getColor2()) != null) {
			// The background comes from "color2" and goes into the frame style's color.
			spec.setColor(ColorDecoder.getColor(look.getColor2()));
		}
		if (isSet(look.getBackgroundImage())) {
			spec.setImageLocation(look.getBackgroundImage());
		}
		if (isSet(look.getBackgroundMethod())) {
			spec.setImageStrategy(ImageStrategyType.get(look.getBackgroundMethod()));
		}
	}
}
