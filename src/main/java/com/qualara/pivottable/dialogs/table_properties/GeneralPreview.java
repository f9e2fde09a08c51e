package com.qualara.pivottable.dialogs.table_properties;

import com.qualara.pivottable.resources.PTResUtil;
import com.qualara.vis.specification.VisualizationSpecification;

import java.io.StringReader;

/**
 * The sample pivot table shown where a table look is previewed (table properties, the pivot
 * table options): a title, a caption, two footnotes, a layer, and a two by two table of groups
 * crossed with groups, in the user's language. Each call of createPreviewSpec() gives a new
 * specification, so callers may apply a table look to it.
 */
public class GeneralPreview {

	/** The sample document in the current language; made on first use, dropped by reset(). */
	private static String sPreviewXML = null;

	private GeneralPreview() {
	}

	/**
	 * @return a new specification of the sample table, or null when it cannot be read
	 */
	public static synchronized VisualizationSpecification createPreviewSpec() {
		// Built on first use and then reused until reset(), so the resource texts are read once
		// per language.
		if (sPreviewXML == null) {
			sPreviewXML = buildPreviewXML();
		}
		try {
			// The string is parsed again on every call, so each caller gets its own specification
			// and a table look applied to one preview never reaches another.
			return new VisualizationSpecification(new StringReader(sPreviewXML));
		} catch (Exception e) {
			// A document that cannot be parsed gives null, so callers must check the result.
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * Drops the sample document, so the next preview is made again (e.g. in a new language).
	 */
	public static synchronized void reset() {
		sPreviewXML = null;
	}

	/**
	 * A missing key, a null result or a failing lookup all give the fallback; the result is always
	 * escaped for XML.
	 */
	private static String text(String key, String fallback) {
		String s = null;
		try {
			s = PTResUtil.getString(key);
		} catch (Exception e) {
			s = null;
		}
		return xml(s != null ? s : fallback);
	}

	private static String xml(String s) {
		// Semicolons go first because the embedded rows split their fields on ';'. Doing it after
		// the entity replacements would turn "&amp;" into "&amp,". "&" is escaped before the other
		// entities, so their own "&" is not escaped a second time.
		return s.replace(";", ",").replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}

	private static String buildPreviewXML() {
		String lang = text("PivotSampleLang", "en-US");
		String group = text("PivotSampleGroup", "group");
		String layer = text("PivotSampleLayer", "Layer");
		StringBuilder b = new StringBuilder();
		b.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
		// lang comes from text(), so it is already escaped for use inside the attribute.
		b.append("<visualization id=\"preview\" lang=\"").append(lang).append("\" version=\"2.5\" xmlns=\"http://xml.qualara.com/visualization\">");
		b.append("<embeddedSource id=\"embeddedSource\">");
		b.append("<names>cellContents;column0;row0;layer0</names>");
		b.append("<types>string;string;string;string</types>");
		// Index c * 2 + r gives the cells column by column: (1,a)=12.34, (1,b)=56.78, (2,a)=90.12,
		// (2,b)=34.56.
		String[] values = { "12.34", "56.78", "90.12", "34.56" };
		for (int c = 0; c < 2; c++) {
			for (int r = 0; r < 2; r++) {
				// Each row's fields follow the order of names above, for example "12.34;group
				// 1;group a;Layer 1". Any text put in a row must not hold ';', which xml()
				// ensures.
				b.append("<row>").append(values[c * 2 + r]).append(';').append(group).append(' ').append(c + 1).append(';')
						.append(group).append(' ').append((char) ('a' + r)).append(';').append(layer).append(" 1</row>");
			}
		}
		b.append("</embeddedSource>");
		b.append("<sourceVariable categorical=\"true\" id=\"cellContents\" label=\"cellContents\" source=\"embeddedSource\" sourceName=\"cellContents\"/>");
		b.append("<sourceVariable categorical=\"true\" id=\"column0\" label=\"").append(group).append("\" source=\"embeddedSource\" sourceName=\"column0\"/>");
		b.append("<sourceVariable categorical=\"true\" id=\"row0\" label=\"").append(group).append("\" source=\"embeddedSource\" sourceName=\"row0\"/>");
		b.append("<sourceVariable categorical=\"true\" id=\"layer0\" label=\"").append(layer).append("\" source=\"embeddedSource\" sourceName=\"layer0\"/>");
		// The value must equal the layer0 text written into every row ("<layer> 1"), or the layer
		// shows no cells.
		b.append("<layer id=\"layer\" variable=\"layer0\" value=\"").append(layer).append(" 1\"/>");
		b.append("<containerFrame id=\"container\">");
		b.append(labelFrame("title", "title", text("PivotSampleTitle", "Table Title")));
		// labelFrame does not escape its text. Every text passed in is built from values already
		// escaped by text().
		b.append(labelFrame("layerLabel", "layer", layer + ": " + layer + " 1"));
		b.append("<graph id=\"graph\">");
		b.append("<coordinates id=\"coordinates\"/>");
		b.append("<faceting id=\"faceting\" method=\"cross\"><cross id=\"cross\">");
		b.append("<variableReference ref=\"column0\"/><variableReference ref=\"row0\"/>");
		b.append("</cross></faceting>");
		b.append("<facetLayout id=\"facetLayout\" method=\"structured\" topDown=\"true\">");
		b.append("<tableLayout id=\"cornerLayout\"/>");
		b.append("<facetLevel gap=\"0px\" id=\"facetLevel1\" level=\"1\"><axis id=\"axis1\"><label id=\"axisLabel1\"><text>")
				.append(group).append("</text></label><majorTicks id=\"majorTicks1\"/></axis></facetLevel>");
		b.append("<facetLevel gap=\"0px\" id=\"facetLevel2\" level=\"2\"><axis id=\"axis2\"><label id=\"axisLabel2\"><text>")
				.append(group).append("</text></label><majorTicks id=\"majorTicks2\"/></axis></facetLevel>");
		b.append("</facetLayout>");
		b.append("<interval id=\"interval\"><labeling id=\"labeling\" variable=\"cellContents\"/></interval>");
		b.append("</graph>");
		b.append(labelFrame("caption", "subTitle", text("PivotSampleCaption", "Table Caption")));
		b.append(labelFrame("footnoteA", "footnote", "a. " + text("PivotSampleFootA", "Footnote text a.")));
		b.append(labelFrame("footnoteB", "footnote", "b. " + text("PivotSampleFootB", "Footnote text b.")));
		b.append("</containerFrame>");
		b.append("</visualization>");
		return b.toString();
	}

	/**
	 * The text must already be escaped. The label's id is the frame id plus "Label", so ids stay
	 * unique as long as frame ids do.
	 */
	private static String labelFrame(String id, String purpose, String text) {
		return "<labelFrame id=\"" + id + "\" purpose=\"" + purpose + "\"><label id=\"" + id + "Label\" purpose=\"" + purpose
				+ "\"><text>" + text + "</text></label></labelFrame>";
	}
}
