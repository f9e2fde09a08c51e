package com.qualara.officeopenxml.excel2007;

import java.text.NumberFormat;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.Locale;

/**
 * Helpers shared by the writers of Office chart (MGO) parts.
 */
public class MGOWriterHelper
{
	/**
	 * True when the whole of the text (surrounding blanks aside) reads as a number in the given
	 * locale, e.g. "2", "2.5" or "1,234.5" in English, "2,5" in German. Null or empty text is no
	 * number.
	 */
	public static boolean isNumber(String text)
	{
		// The result depends on the JVM default locale. Pass a locale where the text's format is
		// fixed.
		return isNumber(text, Locale.getDefault());
	}

	public static boolean isNumber(String text, Locale locale)
	{
		if (text == null) {
			return false;
		}
		String s = text.trim();
		if (s.isEmpty()) {
			return false;
		}
		// A null locale falls back to the default locale.
		NumberFormat format = NumberFormat.getInstance(locale == null ? Locale.getDefault() : locale);
		ParsePosition pos = new ParsePosition(0);
		Number n = format.parse(s, pos);
		// The parse must consume the whole trimmed text. For example, "2abc" parses 2 but stops at
		// index 1, not 4, so it is not a number.
		return n != null && pos.getIndex() == s.length();
	}

	/**
	 * The axis crosses the other axis at its minimum.
	 */
	public static String createCrossesAxisAtMin()
	{
		return "<c:crosses val=\"min\"/>";
	}

	/**
	 * The axis crosses the other axis at the given value, e.g. "-2".
	 */
	public static String createCrossesAtAxis(String value)
	{
		return "<c:crossesAt val=\"" + BaseMGOElementWriter.escapeXML(value) + "\"/>";
	}

	public static String createIDXValue(int idx)
	{
		// Indented and ending in a newline, because the templates put this marker directly before
		// the order marker and the indented <c:tx>.
		return "          <c:idx val=\"" + idx + "\"/>\n";
	}

	public static String createOrderValue(int order)
	{
		// Ends in a newline so the following <c:tx> starts on its own line.
		return "          <c:order val=\"" + order + "\"/>\n";
	}

	/**
	 * A series or legend name as a literal value.
	 */
	public static String createElementLabel(String label)
	{
		return "<c:v>" + BaseMGOElementWriter.escapeXML(label) + "</c:v>";
	}

	/**
	 * Replaces the trendline marker with one c:trendline per fit line type. With useOrder the
	 * polynomial trendlines carry their order (2 for quadratic, 3 for cubic); without it Excel's
	 * default order applies.
	 */
	public static String replaceTrendlineMarkers(String template, ArrayList<BaseMGOElementWriter.GraphicInfo.ScatterFitlineType> types,
			boolean useOrder)
	{
		StringBuffer output = new StringBuffer();
		if (types != null) {
			for (BaseMGOElementWriter.GraphicInfo.ScatterFitlineType type : types) {
				output.append("          <c:trendline>\n");
				output.append("            <c:spPr><a:ln w=\"19050\" cap=\"rnd\"><a:prstDash val=\"sysDot\"/></a:ln><a:effectLst/></c:spPr>\n");
				if (type == BaseMGOElementWriter.GraphicInfo.ScatterFitlineType.LINEAR) {
					output.append("            <c:trendlineType val=\"linear\"/>\n");
				} else {
					output.append("            <c:trendlineType val=\"poly\"/>\n");
					if (useOrder) {
						// CUBIC_FIT gives order 3. Every other non-linear type gives 2.
						int order = (type == BaseMGOElementWriter.GraphicInfo.ScatterFitlineType.CUBIC_FIT) ? 3 : 2;
						output.append("            <c:order val=\"" + order + "\"/>\n");
					}
				}
				output.append("            <c:dispRSqr val=\"0\"/>\n");
				output.append("            <c:dispEq val=\"0\"/>\n");
				output.append("          </c:trendline>\n");
			}
		}
		// Null types remove the marker without adding trendlines. A null template gives null.
		return template == null ? null : template.replace("####_TRENDLINES_####", output.toString());
	}

	/**
	 * Data labels for the points of a scatter series, label i on point i. Labels beyond the
	 * series' point count (its first c:ptCount) are left out; no labels give no XML.
	 */
	public static String createScatterLabels(String seriesXML, ArrayList<String> dataLabels)
	{
		if (dataLabels == null || dataLabels.isEmpty()) {
			return "";
		}
		int count = dataLabels.size();
		if (seriesXML != null) {
			// Only the first ptCount in seriesXML counts. For example, 5 labels with ptCount 3
			// give 3 dLbl entries. A missing or unparsable count keeps all labels.
			int pos = seriesXML.indexOf("<c:ptCount val=\"");
			if (pos >= 0) {
				int start = pos + "<c:ptCount val=\"".length();
				int end = seriesXML.indexOf('"', start);
				try {
					count = Math.min(count, Integer.parseInt(seriesXML.substring(start, end)));
				} catch (NumberFormatException e) {
					// keep all labels
				}
			}
		}
		StringBuffer output = new StringBuffer();
		output.append("          <c:dLbls>\n");
		for (int i = 0; i < count; i++) {
			output.append("            <c:dLbl><c:idx val=\"").append(i).append("\"/>");
			output.append("<c:tx><c:rich><a:bodyPr/><a:lstStyle/><a:p><a:r><a:t>");
			output.append(BaseMGOElementWriter.escapeXML(dataLabels.get(i)));
			output.append("</a:t></a:r></a:p></c:rich></c:tx>");
			output.append("<c:showLegendKey val=\"0\"/><c:showVal val=\"1\"/><c:showCatName val=\"0\"/>");
			output.append("<c:showSerName val=\"0\"/><c:showPercent val=\"0\"/><c:showBubbleSize val=\"0\"/></c:dLbl>\n");
		}
		// The series-level flags are all 0, so points without their own dLbl show no label.
		output.append("            <c:showLegendKey val=\"0\"/><c:showVal val=\"0\"/><c:showCatName val=\"0\"/>");
		output.append("<c:showSerName val=\"0\"/><c:showPercent val=\"0\"/><c:showBubbleSize val=\"0\"/>\n");
		output.append("          </c:dLbls>");
		return output.toString();
	}

	/**
	 * The rows of a legend chart that belong to one split category, given by its label: y holds
	 * the split ids, which are compared through their labels.
	 */
	private static ArrayList<Integer> getRowsOfCategory(BaseMGOElementWriter.LegendSplitGraphicInfo info, String categoryLabel)
	{
		ArrayList<Integer> rows = new ArrayList<Integer>();
		BaseMGOElementWriter.AxisInfo yAxisInfo = info.getYAxisInfo();
		if (yAxisInfo == null) {
			return rows;
		}
		// Row i of the split role values is row i of the other variables. The ids are compared by
		// label, so two ids sharing a label fall into one category.
		ArrayList<String> splitValues = yAxisInfo.getRoleValues(false);
		for (int i = 0; i < splitValues.size(); i++) {
			String label = yAxisInfo.getLabelForId(splitValues.get(i));
			// A null category label matches only rows whose label is null.
			if (categoryLabel == null ? label == null : categoryLabel.equals(label)) {
				rows.add(i);
			}
		}
		return rows;
	}

	private static ArrayList<String> pick(ArrayList<String> values, ArrayList<Integer> rows)
	{
		ArrayList<String> out = new ArrayList<String>();
		for (int row : rows) {
			// A row past the end of values gives null rather than being skipped, which keeps the
			// result aligned with the rows.
			out.add(values != null && row < values.size() ? values.get(row) : null);
		}
		return out;
	}

	/**
	 * The x values of the rows in the split category.
	 */
	public static ArrayList<String> getCategoryNames(BaseMGOElementWriter.LegendSplitGraphicInfo info, String categoryLabel)
	{
		return pick(info.getVarX(false), getRowsOfCategory(info, categoryLabel));
	}

	/**
	 * The data (z) values of the rows in the split category.
	 */
	public static ArrayList<String> getValues(BaseMGOElementWriter.LegendSplitGraphicInfo info, String categoryLabel)
	{
		return pick(info.getVarZ(false), getRowsOfCategory(info, categoryLabel));
	}

	/**
	 * The data labels of the rows in the split category, looked up by their x value; a row without
	 * a label gets an empty string so labels line up with the points, and no labels give none.
	 */
	public static ArrayList<String> getDataLabels(BaseMGOElementWriter.LegendSplitGraphicInfo info, String categoryLabel)
	{
		ArrayList<String> labels = new ArrayList<String>();
		boolean anyLabel = false;
		BaseMGOElementWriter.AxisInfo xAxisInfo = info.getXAxisInfo();
		if (xAxisInfo == null) {
			return labels;
		}
		for (String x : getCategoryNames(info, categoryLabel)) {
			// Labels are looked up by the raw x value as the id.
			String label = x != null ? xAxisInfo.getIdToDataLabelMap().get(x) : null;
			if (label != null && label.length() > 0) {
				labels.add(label);
				anyLabel = true;
			} else {
				labels.add("");
			}
		}
		// If every row is empty the result is an empty list, which createScatterLabels turns into
		// no XML.
		return anyLabel ? labels : new ArrayList<String>();
	}

	/**
	 * The package files of an Office 2016 chart (cx: chartEx part), used by histograms and box
	 * plots.
	 */
	public static BaseMGOElementWriter.PackageFileEntry[] getChartEx1ResourcePackageFiles(BaseMGOElementWriter writer)
	{
		return new BaseMGOElementWriter.PackageFileEntry[] {
			new BaseMGOElementWriter.PackageFileEntry("[Content_Types].xml", true, false),
			new BaseMGOElementWriter.PackageFileEntry("_rels/.rels", true, false),
			new BaseMGOElementWriter.PackageFileEntry("clipboard/drawings/drawing1.xml", true, false),
			new BaseMGOElementWriter.PackageFileEntry("clipboard/drawings/_rels/drawing1.xml.rels", true, false),
			new BaseMGOElementWriter.PackageFileEntry(BaseMGOElementWriter.CHART_EX_PART, true, true),
			new BaseMGOElementWriter.PackageFileEntry("clipboard/charts/_rels/chartEx1.xml.rels", false, false),
			new BaseMGOElementWriter.PackageFileEntry("clipboard/charts/style1.xml", false, false),
			new BaseMGOElementWriter.PackageFileEntry("clipboard/charts/colors1.xml", false, false),
			new BaseMGOElementWriter.PackageFileEntry("clipboard/theme/theme1.xml", false, false),
		};
	}
}
