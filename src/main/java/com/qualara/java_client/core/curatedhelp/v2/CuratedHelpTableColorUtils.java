package com.qualara.java_client.core.curatedhelp.v2;

import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.bagpipe.factory.CellData;
import com.qualara.java_client.core.common.ComponentState;

import java.awt.Color;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * Static helpers that read and set colours on the data cells of the current layer of a pivot
 * table.
 */
public class CuratedHelpTableColorUtils
{

	/**
	 * Checks if the color of the text in the first cell is dark, based on its brightness level.
	 *
	 * @param lightPivotTable the {@link LightPivotTable} object representing the table
	 * @return {@code true} if the color in the first cell is dark (brightness level is not above a certain threshold), {@code false} if it's light
	 */

	public static boolean hasDarkTextInFirstCell(LightPivotTable lightPivotTable) {
		// The method answers true when no cell resolves to a colour or when reading the table
		// throws.
		boolean boolData = true;
		try {
			var dim = lightPivotTable.getCurrentLayer().getDataCells().getDataCellsDimension();
			boolean boolBreak = false;
			for (int row = 0; row < dim.height; row++) {
				CellData[] cellDataRow = lightPivotTable.getCurrentLayer().getDataCells().getDataRow(row);
				// a row may hold fewer cells than the dimension width
				for (int col = 0; col < dim.width && col < cellDataRow.length; col++) {
					CellData cellData = lightPivotTable.getCurrentLayer().getDataCells().getCell(row, col);
					if (null != cellData) {
						Color color = null;
						if (cellData.isStyleSet() && cellData.getTextColor() != null) {
							color = cellData.getTextColor();
						} else {
							// A cell without its own style or text colour falls back to the
							// table-wide data text colour.
							color = lightPivotTable.getDataFormat().getTextColor();
						}
						if (null != color) {
							// The sum of the three channels runs from 0 to 765, so 383 is about
							// half. Pure red (255,0,0) sums to 255 and counts as dark, while light
							// grey (200,200,200) sums to 600 and counts as light.
							int brightness = color.getRed() + color.getGreen() + color.getBlue();
							// Only the first non-null cell that resolves to a non-null colour
							// decides the result, and both loops stop after it.
							boolBreak = true;
							if (brightness > 383) {
								boolData = false;
							}
						}
					}
					if (boolBreak) {
						break;
					}
				}
				if (boolBreak) {
					break;
				}
			}
		} catch (Exception e) {
			ComponentState.trace1("--> Curated Help File error " + e.getMessage(), 536870912);
		}
		return boolData;
	}
	
	/**
	 * This method colors the table cells based on a mapping of cell positions and color codes.
	 * It updates the background color of the table cell if specified, or resets the background color if the cell style is set.
	 * 
	 * @param lightPivotTable The {@link LightPivotTable} representing the table.
	 * @param cellPositionWithColorMap A {@link Map} where the keys are table cell positions (row#column) and the values are the corresponding color codes.
	 */
	
	public static void curatedHelpColorTableCell (LightPivotTable lightPivotTable, Map<String,String> cellPositionWithColorMap)
	{			var dim = lightPivotTable.getCurrentLayer().getDataCells().getDataCellsDimension();
				if(null !=dim) {
					for (int row = 0; row < dim.height; row++) {
						CellData[] cellDataRow = lightPivotTable.getCurrentLayer().getDataCells().getDataRow(row);
						// a row may hold fewer cells than the dimension width
						for (int col = 0; col < dim.width && col < cellDataRow.length; col++) {
							// Keys are built as "row#col" with zero-based indexes, for example
							// "2#0", and they must match the keys of the caller's map.
							String cellPostion = row + "#" + col;
							CellData cellData = cellDataRow[col];
							if (null != cellData && cellPositionWithColorMap.containsKey(cellPostion) && !StringUtils.isEmpty(cellPositionWithColorMap.get(cellPostion))
									&& null != lightPivotTable.getCellText()) {
								lightPivotTable.getCellText().SetBackgroundColor(cellData.getCellHandle(),cellPositionWithColorMap.get(cellPostion));
							}
							else if(cellData!=null)
							{
								CellData cellData1 = lightPivotTable.getCurrentLayer().getDataCells().getCell(row, col);
								if (null != cellData1 && cellData1.isStyleSet() && null != lightPivotTable.getCellText()) 
								{
									lightPivotTable.getCellText().SetBackgroundColor(cellData1.getCellHandle(), null);
								}
								
							}
	
						}
					}
				}
		}
}
