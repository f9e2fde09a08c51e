package com.qualara.output.client.table;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.util.regex.Pattern;

import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;

import com.ibm.json.java.JSONObject;
import com.qualara.bagpipe.factory.CellData;
import com.qualara.java_client.core.common.OutputItemType;
import com.qualara.java_client.core.documents.output.lighttable.FootnoteHandler;
import com.qualara.java_client.core.documents.output.lighttable.LightTableItem;
import com.qualara.java_client.core.documents.output.lighttable.HeaderCellData;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.core.documents.output.lighttable.TableLayer;
import com.qualara.java_client.ui.dialogs.base.edit.find.SearchOptions;
import com.qualara.java_client.ui.dialogs.base.edit.find.ViewerSearchOptions;
import com.qualara.java_client.ui.doc_types.output.LightTableViewerItem;

/**
 * A table JSON shown as a light table: built in the table engine (its native stand-in,
 * stubs/native/jniviewer.c, built by stubs/native/build.sh) and painted by the light table's renderer.
 */
class OutputTableLightTableTest {

	@Test
	void paintsTheTableOfTheJson() throws Exception {
		OutputTable.TableComponent component = scoresTable().getTableComponent();
		Dimension size = component.getPreferredSize();
		// The component is sized to its preferred size before painting, so the image covers the
		// whole table.
		component.setSize(size);
		BufferedImage image = new BufferedImage(size.width, size.height, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		g.setColor(Color.WHITE);
		// A white background makes any non-white pixel count as drawn.
		g.fillRect(0, 0, size.width, size.height);
		component.paint(g);
		g.dispose();

		LightPivotTable light = component.getLighttable();
		assertEquals("Scores by group", light.getTableTitle());
		TableLayer layer = light.getCurrentLayer();
		// Column 0 of the row header holds the group names.
		assertArrayEquals(new String[] { "North", "South" }, texts(layer.getRowHeader().getRowHeaderData(), 0));
		assertArrayEquals(new String[] { "Mean", "N" }, texts(layer.getColumnHeader().getColumnHeaderData()[0]));
		assertArrayEquals(new String[] { "12.5", "40" }, texts(layer.getDataCells().getDataRow(0)));
		assertArrayEquals(new String[] { "9.25", "35" }, texts(layer.getDataCells().getDataRow(1)));
		// something is drawn in the data area
		Rectangle data = light.getDataAreaBounds();
		assertTrue(data.width > 0 && data.height > 0, data.toString());
		boolean drawn = false;
		// The scan stops at the first non-white pixel.
		for (int x = data.x; x < data.x + data.width && !drawn; x++)
			for (int y = data.y; y < data.y + data.height && !drawn; y++)
				drawn = image.getRGB(x, y) != Color.WHITE.getRGB();
		assertTrue(drawn);
	}

	@Test
	void lightTableViewerItemFindsUpwardIntoTheLastCellTakesARangeWithAnEmptyBoundAndDisposesUnedited() throws Exception {
		OutputTable.TableComponent component = scoresTable().getTableComponent();
		LightPivotTable light = component.getLighttable();
		LightTableItem coreItem = new LightTableItem(OutputItemType.PIVOT);
		coreItem.setLightTable(light);
		LightTableViewerItem item = new LightTableViewerItem(coreItem);

		// Find Previous from no stored position starts in the last cell, which alone holds "35"
		ViewerSearchOptions options = upwardSearch();
		assertTrue(item.findPattern(Pattern.compile("35"), options, -1));
		assertEquals("35", text(light.getCell(options.getLightTableCell().y, options.getLightTableCell().x)));
		// Fresh options are needed because the search stores the found cell in them.
		options = upwardSearch();
		// Of the data values 12.5, 40, 9.25 and 35, only 35 lies between 30 and 36.
		assertTrue(item.findExpression("30<>36", options));
		assertEquals("35", text(light.getCell(options.getLightTableCell().y, options.getLightTableCell().x)));
		// a range with its upper bound left empty
		assertDoesNotThrow(() -> item.findExpression("5<>", upwardSearch()));
		// the item was never edited
		assertDoesNotThrow(item::dispose);
	}

	/** The table of /output/table/scores.json, built in the table engine's native stand-in. */
	private OutputTable scoresTable() throws Exception {
		try {
			// When the library is missing, the test is skipped, not failed.
			System.loadLibrary("jniviewer");
		} catch (UnsatisfiedLinkError e) {
			Assumptions.abort("The table engine's native stand-in is not built (stubs/native/build.sh): " + e.getMessage());
		}
		JSONObject json;
		try (InputStream in = getClass().getResourceAsStream("/output/table/scores.json")) {
			json = (JSONObject) JSONObject.parse(in);
		}
		// Only the statJson member of the resource describes the table.
		return new OutputTable((JSONObject) json.get("statJson"), null, new JSONObject());
	}

	/** Search options of a Find Previous that starts afresh in the item. */
	private static ViewerSearchOptions upwardSearch() {
		ViewerSearchOptions options = new ViewerSearchOptions();
		options.setSearchDirection(SearchOptions.SearchDirection.up);
		options.setFirstSearch(true);
		return options;
	}

	private static String text(CellData cell) {
		// An empty cell gives null text.
		return cell == null ? null : cell.getCellText();
	}

	/** The texts of one column of header cells, row by row. */
	private static String[] texts(HeaderCellData[][] cells, int column) {
		String[] result = new String[cells.length];
		for (int r = 0; r < cells.length; r++)
			result[r] = text(cells[r][column]);
		return result;
	}

	private static String[] texts(CellData[] cells) {
		String[] result = new String[cells.length];
		for (int i = 0; i < cells.length; i++)
			result[i] = text(cells[i]);
		return result;
	}

	@Test
	void highlightsTheDataRowItIsGiven() throws Exception {
		OutputTable.TableComponent component = scoresTable().getTableComponent();
		Dimension size = component.getPreferredSize();
		component.setSize(size);
		// Data rows are counted from 0, so row 1 is "South".
		component.highlightingRow(1);
		BufferedImage image = new BufferedImage(size.width, size.height, BufferedImage.TYPE_INT_RGB);
		Graphics2D g = image.createGraphics();
		g.setColor(Color.WHITE);
		g.fillRect(0, 0, size.width, size.height);
		component.paint(g);
		g.dispose();

		// data row 1 ("South") has the highlight background, data row 0 ("North") has none
		Rectangle data = component.getLighttable().getDataAreaBounds();
		int highlight = new Color(0xCC, 0xE8, 0xFF).getRGB();
		// Each data row is taken as one half of the data area; with integer division a height of
		// 41 gives halves of 20, and the last pixel row is not checked.
		int half = data.height / 2;
		int[] highlighted = new int[2];
		for (int row = 0; row < 2; row++)
			for (int x = data.x; x < data.x + data.width; x++)
				for (int y = data.y + row * half; y < data.y + (row + 1) * half; y++)
					if (image.getRGB(x, y) == highlight)
						highlighted[row]++;
		assertEquals(0, highlighted[0]);
		assertTrue(highlighted[1] > 0, "no highlighted pixel in data row 1");
	}

	@Test
	void hitTesterTakesOnlyTheCellOfACellRectangle() throws Exception {
		LightPivotTable light = scoresTable().getTableComponent().getLighttable();
		// the rectangle of the first data cell (table row 2, column 1), whose right and bottom
		// edges are the left and top edges of its neighbours
		Rectangle cell = light.getCellSpanRangeRect(2, 1, 2, 1);
		// In Rectangle(x, y, width, height), x is column 1 and y is row 2. If the shared edges
		// counted as touching the neighbours, the width and height would be 2.
		assertEquals(new Rectangle(1, 2, 1, 1), light.getHitTester().getCellRange(cell));
	}

	@Test
	void footnoteHandlerHasLayerDataAgainAfterClear() {
		FootnoteHandler handler = new FootnoteHandler();
		// A layer is made active before clear, so the second setActiveLayer call meets data that
		// clear has removed.
		handler.setActiveLayer(0);
		handler.clear();
		// the layer that was active before clear is chosen again, as when a table is rebuilt
		handler.setActiveLayer(0);
		assertDoesNotThrow(() -> handler.getFootnote(1));
	}
}
