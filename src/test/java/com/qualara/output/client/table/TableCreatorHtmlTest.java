package com.qualara.output.client.table;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Test;

import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.publicapi.RequestResponseObjects._FormatOptions;
import com.qualara.output.client.table.create.TableCreator;

/** A table built by the table builder is read back and written as HTML by the output library. */
class TableCreatorHtmlTest {

	/**
	 * Keys missing from the map come back unchanged, so "Share" stays "Share", while "N" is shown
	 * as "Count", which the header assertion checks.
	 */
	private static final Map<String, String> TEXTS = Map.of("Scores", "Scores by region", "Region", "Region",
			"North", "North", "South", "South", "Statistic", "Statistic", "Mean", "Mean", "N", "Count");

	@Test
	void rendersTheBuiltTableAsHtml() {
		TableCreator tc = localizedTableCreator();
		tc.setTitle("Scores");
		tc.addRowDimension("Region");
		tc.addRow("North");
		tc.addRow("South");
		tc.addColumnDimension("Statistic");
		tc.addColumn("Mean");
		tc.addColumn("N");
		tc.addColumn("Share");
		// cells go column by column: the means of North and South, their counts, then their shares
		tc.addCell(12.5).addCell(9.25).addCell(40).addCell(35).addCell(27.5).addCell(72.5);
		// Column indexes start at 0: Mean gets 3 decimals (12.5 shows as "12.500"), N none (40
		// shows as "40"), and Share is a percent with 1 decimal (27.5 shows as "27.5%").
		tc.setColumnDecimals(0, 3);
		tc.setColumnDecimals(1, 0);
		tc.setColumnPercent(2, 1);
		// a footnote alone gives the cell no format of its own: it keeps its column's
		tc.addCellFootnote(0, 2, "Estimated");
		// a tooltip turns its own cell into text, not the other cells of its column
		tc.setTooltip(1, 2, "Rounded");

		String html = exportHtml(tc);

		assertTrue(html.contains("<caption tabindex=\"0\">Scores by region</caption>"), html);
		assertTrue(html.contains("<th scope=\"col\" tabindex=\"0\" colspan=\"1\">Mean</th><th scope=\"col\" tabindex=\"0\" colspan=\"1\">Count</th><th scope=\"col\" tabindex=\"0\" colspan=\"1\">Share</th>"), html);
		assertTrue(html.contains("<th scope=\"row\" tabindex=\"0\">North</th><td tabindex=\"0\">12.500</td><td tabindex=\"0\">40</td>"), html);
		// The footnote is numbered [1] and its text goes into a tooltip span after the formatted
		// value. The value still carries its column's percent format.
		assertTrue(html.contains("<td tabindex=\"0\">40</td><td tabindex=\"0\">27.5%<div class=\"table_tooltip_right\"><span class=\"table_footnote_superscript\">&nbsp;[1]</span><span class=\"table_tooltiptext_right\">Estimated</span></div></td></tr>"), html);
		assertTrue(html.contains("<th scope=\"row\" tabindex=\"0\">South</th><td tabindex=\"0\">9.250</td><td tabindex=\"0\">35</td>"), html);
		// the cell handlers are attached to the table by its id
		Matcher handler = Pattern.compile("addTableCellHandlers\\('#([^']+)'\\)").matcher(html);
		assertTrue(handler.find(), html);
		assertTrue(html.contains("<table class=\"mdlvr-table cell-border hover\" id=\"" + handler.group(1) + "\""), html);
		// The id is the localized title with spaces turned to underscores, then the UUID with
		// hyphens turned to underscores. The fixed UUID in exportHtml keeps it the same on every
		// run.
		assertEquals("Scores_by_region_00000000_0000_0000_0000_00000000002a", handler.group(1));
	}

	@Test
	void keepsTextCellsInPlaceWhenTheTableHasNoLocalizer() {
		TableCreator tc = new TableCreator();
		tc.setTitle("Scores");
		tc.addRowDimension("Region");
		tc.addRow("North");
		tc.addRow("South");
		tc.addColumnDimension("Statistic");
		tc.addColumn("Group");
		tc.addColumn("Mean");
		tc.addColumn("N");
		// without a localizer the texts are taken as they are; each one still fills its own cell
		tc.addCell("A").addCell("B").addCell(12.5).addCell(9.25).addCell(40).addCell(35);
		// Only the text column is marked as string, so only its cells get class="string".
		tc.setColumnString(0);
		tc.setColumnDecimals(1, 3);
		tc.setColumnDecimals(2, 0);

		String html = exportHtml(tc);

		assertTrue(html.contains("<th scope=\"row\" tabindex=\"0\">North</th><td tabindex=\"0\" class=\"string\">A</td><td tabindex=\"0\">12.500</td><td tabindex=\"0\">40</td></tr>"), html);
		assertTrue(html.contains("<th scope=\"row\" tabindex=\"0\">South</th><td tabindex=\"0\" class=\"string\">B</td><td tabindex=\"0\">9.250</td><td tabindex=\"0\">35</td></tr>"), html);
	}

	@Test
	void rendersJsonCellsHoldingWholeNumbersAlongTheOtherCells() {
		TableCreator tc = localizedTableCreator();
		tc.setTitle("Scores");
		tc.addRowDimension("Region");
		tc.addRow("North");
		tc.addRow("South");
		tc.addColumnDimension("Statistic");
		tc.addColumn("Mean");
		tc.addColumn("Rank");
		// a JSON cell's whole number is read back as a long, not as a double
		tc.addCell(12.5).addCell(9.25);
		tc.addJSONCell("{\"text\":{\"numericText\":{\"value\":1}}}").addJSONCell("{\"text\":{\"numericText\":{\"value\":2}}}");
		tc.setColumnDecimals(0, 3);
		// The JSON cells are in column 1, which is marked as string. Its cells are matched only up
		// to their number.
		tc.setColumnString(1);

		String html = exportHtml(tc);

		assertTrue(html.contains("<th scope=\"row\" tabindex=\"0\">North</th><td tabindex=\"0\">12.500</td><td tabindex=\"0\" class=\"string\">1"), html);
		assertTrue(html.contains("<th scope=\"row\" tabindex=\"0\">South</th><td tabindex=\"0\">9.250</td><td tabindex=\"0\" class=\"string\">2"), html);
	}

	private static TableCreator localizedTableCreator() {
		return new TableCreator(new LocalizationProcessorBase() {
			@Override
			public String process(String key) {
				return TEXTS.getOrDefault(key, key);
			}
		});
	}

	/** The table's JSON read by the output library and written as an HTML table without page elements. */
	private static String exportHtml(TableCreator tc) {
		JsonTableToHTML table = new JsonTableToHTML(tc.getJSONObject(false));
		table.createPivotTable();
		// The "html-table" format with page elements off returns the table markup alone.
		_FormatOptions options = new _FormatOptions("html-table");
		options.setHtmlPageElements("no");
		// A fixed UUID makes the table id asserted in the first test repeatable.
		UUID uuid = UUID.fromString("00000000-0000-0000-0000-00000000002a");
		return new ExportToHTML(table, null, options, uuid).getTable(uuid);
	}
}
