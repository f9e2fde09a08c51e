package com.qualara.java_client.core.documents.output.export;

/**
 * ViZml of a one-column table that lists footnotes too long to print under their table, one row
 * each, so that printing can measure them as a table of their own. Its first data specification
 * is the embedded source the printer fills with five columns: layer, row number, footnote text,
 * column label and cell style.
 */
public final class FootnotesVisTemplate {

	/**
	 * The sourceName values must match the column names the printer gives footnotesSource; the
	 * style column is bound under the id cellStyle.
	 */
	public static final String sFootnotesVisStr =
		"<visualization xmlns=\"http://xml.spss.com/visualization\" lang=\"en\">"
		+ "<embeddedSource id=\"footnotesSource\"/>"
		+ "<sourceVariable id=\"layer\" source=\"footnotesSource\" sourceName=\"layer\" categorical=\"true\"/>"
		+ "<sourceVariable id=\"row\" source=\"footnotesSource\" sourceName=\"row\" categorical=\"true\"/>"
		+ "<sourceVariable id=\"cell\" source=\"footnotesSource\" sourceName=\"cell\" categorical=\"true\"/>"
		+ "<sourceVariable id=\"column\" source=\"footnotesSource\" sourceName=\"column\" categorical=\"true\"/>"
		+ "<sourceVariable id=\"cellStyle\" source=\"footnotesSource\" sourceName=\"style\" categorical=\"true\"/>"
		+ "<graph id=\"footnotesTable\">"
		+ "<tableLayout>"
		+ "<dimension id=\"rows\"><variableReference ref=\"row\"/></dimension>"
		+ "<dimension id=\"columns\"><variableReference ref=\"column\"/></dimension>"
		+ "</tableLayout>"
		+ "<labeling variable=\"cell\"/>"
		+ "<styleAesthetic variable=\"cellStyle\"/>"
		+ "</graph>"
		+ "</visualization>";

	private FootnotesVisTemplate() {
	}
}
