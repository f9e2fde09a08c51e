package com.qualara.shared.export.table_export;

import com.qualara.bagpipe.factory.AreaData;
import com.qualara.bagpipe.factory.CellData;
import com.qualara.bagpipe.factory.DisplayHeadings;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.core.documents.data.format.LtCellFormatter;
import com.qualara.java_client.core.documents.output.lighttable.ColumnHeader;
import com.qualara.java_client.core.documents.output.lighttable.Footnote;
import com.qualara.java_client.core.documents.output.lighttable.HeaderCellData;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.core.documents.output.lighttable.LtLayerControlData;
import com.qualara.java_client.core.documents.output.lighttable.RowHeader;
import com.qualara.java_client.core.documents.output.lighttable.TableLayer;
import com.qualara.java_client.core.documents.output.lighttable.TableMeasurer;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.shared.export.DocumentExportOptions;
import com.qualara.shared.export.table_look.ColorDecoder;
import com.qualara.shared.export.table_look.TableProperties;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.io.IOException;
import java.io.Writer;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * This class exports a LightPivotTable to HTML.
 * 
 * Area types used below: 1 title, 2 caption, 3 footnote, 4 corner,
 * 5 column header, 6 row header, 7 data, 8 layer indicator.
 */
public class LightTableHTMLExporter {		
	
	private static final String layerFunction = "switchLayer";		

	private int activeLayerIndex;	
	
	private int firstAccessibleRow;
	
	private CellData[] activeLayerCells;	
	
	private LtLayerControlData layerControlData;
	
	protected static String TABLE_TEXT = CoreResUtil.getString("IDS_HTML_TABLE_TEXT");
	
	protected static String TABLE_COUNTS_TEXT = CoreResUtil.getString("IDS_HTML_TABLE_COUNTS_TEXT"); 
	
	protected static String HEADER_COUNTS_TEXT = CoreResUtil.getString("IDS_HTML_HEADER_COUNTS_TEXT"); 

	protected static String HEADER_COUNTS_LAYERS_TEXT = CoreResUtil.getString("IDS_HTML_HEADER_COUNTS_LAYERS_TEXT");
	
	private char mDecimalSeparator;

	private LtCellFormatter cellFormatter;
	
	
	static String copyright()
	{
		String strCopyright = "\n\n(C) Copyright Example Software 1989, 2013.\n\n";
		return strCopyright;
	}
	
	/**
	 * Records the active layer and its cells and builds the layer control data.
	 * @param table
	 */
	public void prepareLayerExport(LightPivotTable table) {
		
		activeLayerIndex = table.getCurrentLayerIndex();
		activeLayerCells = table.getCurrentLayer().getLayerCells();
		layerControlData = new LtLayerControlData(table);
	}
	
	/**
	 * Get active layer.
	 * @return index of the active layer
	 */
	public int getActiveLayerIndex() {
		
		return activeLayerIndex;
	}
	
	/**
	 * For Active layer get actual cells.
	 * @return layer cells of the active layer
	 */
	public CellData[] getActiveLayerCells() {
		
		return activeLayerCells;
	}
	
	/**
	 * @return layer control data built by prepareLayerExport
	 */
	public LtLayerControlData getLayerControlData() {
		
		return layerControlData;
	}
	
	/**
	 * Export the light-weight pivot table to HTML with multi-layer support.
	 * 
	 * @param table
	 * @param options
	 * @param contents
	 * @return true on success
	 */
	public boolean exportTable(LightPivotTable table, DocumentExportOptions options, Writer contents) {
				
		return exportTable(table, options, contents, true);
	}
	
	/**
	 * Export the light-weight pivot table to HTML.
	 * 
	 * @param table
	 * @param options
	 * @param contents
	 * @param allLayers
	 * @return true on success
	 */
    public boolean exportTable(LightPivotTable table, DocumentExportOptions options, Writer contents, boolean allLayers) {
			
		try {
			StringBuilder sbHTM = new StringBuilder();
			boolean isSuccess = exportTable(table, options, sbHTM, allLayers, false);
			contents.append(sbHTM.toString());
			return isSuccess;
		} catch (IOException ex) {
			ex.printStackTrace();
			return false;
		}
    }
	
	/**
	 * Export the light-weight pivot table to HTML.
	 * Cell formatting may be included depending on options.
	 * 
	 * @param table -- Input LightTable
	 * @param options -- Table options (export options)
	 * @param sbHTM -- write html text to sbHTM
	 * @param allLayers -- true: multi-layer support
	 * @param accessible -- true: support table accessibility using tabindex and data-* attributes
	 * @return true on success
	 */
	public boolean exportTable(LightPivotTable table, DocumentExportOptions options, StringBuilder sbHTM, boolean allLayers, boolean accessible)
	{		
		this.cellFormatter = table.getCellFormatter();
		try
		{
			Locale fmtLocale = table.getFormatSettings().getLocale();
			if (fmtLocale == null)
				fmtLocale = UIToolResUtil.getSPSSLocale();
			DecimalFormatSymbols dfs = new DecimalFormatSymbols(fmtLocale);
			mDecimalSeparator = dfs.getDecimalSeparator();
			
			// for table accessibility to set tabindex
			this.firstAccessibleRow = -1;
			
			TableProperties tableLook = table.getTableLook();
			Dimension cornerSize = table.getCornerCellDimensions();
			TableMeasurer tableMeasurer = table.getTableMeasurer();
			int[] colWidths = tableMeasurer.getColumnWidths();
			int[] rowHeights = tableMeasurer.getRowHeights();
			
			// total(body) rows and columns of the table
			int tableRowTot = tableMeasurer.getNumDataRows();
			int tableColTot = tableMeasurer.getNumDataColumns();
			
			
			// layer detail
			boolean isDefinition = table.getCurrentLayerIndex() == 0;
			// isDefinition marks layer 0. isDefault marks the layer that was active when
			// prepareLayerExport ran, which must be called before export.
			boolean isDefault = table.getCurrentLayerIndex() == this.getActiveLayerIndex();
			
			if (isDefinition) {
				sbHTM.append("<div class=\"itemBody\">\n");
			}
			
			// write <table> ... </table> tag
			sbHTM.append("<table ");
			
			// layer details
			Integer layerIndex = table.getCurrentLayerIndex();
			int layerCount = table.getLayerCount();			
			if (layerCount > 1 ) {
				String key = layerControlData.getIndexKeyMap().get(layerIndex);
				// This assumes that every layer index has a key in the map when there is more than
				// one layer.
				if (!key.isEmpty()) {
					sbHTM.append("data-layer=\"").append(escapeHtml(key)).append("\" ");
				}
			}	
			
			// accessibility attributes
			if(accessible)
				sbHTM.append("tabindex=\"0\" role=\"grid\" ");
			
			// table style
			if (options.getTableStyle() != null)
			{
				sbHTM.append("style=\"");
				sbHTM.append(options.getTableStyle());
				sbHTM.append("\" ");
			}
			
            // retrieve the row/column header labels for the data-col-labels / data-row-labels attributes
			
			TableLayer tableLayer = table.getCurrentLayer();
			RowHeader rowHeader = tableLayer.getRowHeader();
			String colLabels = getColumnLabels(tableLayer.getColumnHeader());
			String rowLabels = getRowLabels(rowHeader);
			
			sbHTM.append(String.format("class=\"%s PivotTable\" data-lookName=\"%s\" data-rowLabelWidth=\"%d\" data-colLabelHeight=\"%d\" data-NumRows=\"%d\" data-NumCols=\"%d\" data-rowLabels=\"%s\" data-decimal-char=\"%s\" data-col-labels=\"%s\" data-row-labels=\"%s\" >\n",
					escapeHtml(tableLook.getTableLookName()), //class
					escapeHtml(tableLook.getTableLookName()), //data-lookName
					cornerSize.width, //data-rowLabelWidth
					cornerSize.height, //data-colLabelHeight
					tableRowTot, //data-NumRows
					tableColTot, //data-NumCols
					table.areDimensionNamesInCorner() ? "Corner" : "Nested",  //data-rowLabels
					this.mDecimalSeparator, //data-decimal-char
					escapeHtml(colLabels), //data-col-labels
					escapeHtml(rowLabels)			//data-row-labels
					) 
					);			
			// start of table layout
			boolean bLayerWriter = false;  // layer indicator written flag
			boolean bTFWriter = false;  // tfoot written flag
			boolean bTHWriter = false;  // tbody written flag
			
			boolean bFootnoteAndCap = options.isIncludeFootnotesAndCaptions();
			
			// note this is the dimensions of the row headers, not header plus corner
			Dimension rowHeaderDimension = table.getRowHeaderCellDimensions();
			for (int iRow = 0; iRow < rowHeights.length; ++iRow)
			{
				// skip hidden rows unless a visible header spans them
				if (!(checkRow(table, iRow, colWidths, rowHeights)) && rowHeights[iRow] <= 0)
					continue;
				
				// get the area type of the first cell in the row for easy reference below
				int rowAreaType = table.getCellAreaType(iRow, 0);
				
				// skip captions and footnotes if they are not requested
				if (!bFootnoteAndCap
						&& (rowAreaType == 2 || rowAreaType == 3))
					continue;
				
				// check if we haven't written footnote & caption areas
				if (!bTFWriter
						&& (rowAreaType == 3 || rowAreaType == 2)) {
					// This closes the body and opens tfoot once, on the first caption or footnote
					// row. Later rows of either kind then stay in tfoot, and the final close at
					// 402 uses the same flag.
					sbHTM.append("</tbody><tfoot>\n");
					bTFWriter = true;
				}
					
				// check if we need to write a layer indicator (aka title layer)
				if (rowAreaType == 8) {
					if (!bLayerWriter) {														
						sbHTM.append(String.format("<tr class=\"layerInfo\">\n<td class=\"%s%s\" colspan=\"%d\">\n",
								isDefinition ? "defaultLayer " : "", "layers titleLayerSeparator",
								colWidths.length));
						writeLayerLabel(table, sbHTM, options, isDefinition, allLayers);
						sbHTM.append("</td>\n</tr>\n\n");
						bLayerWriter = true;
					}
					
					continue;
				}
				
				// The tbody is opened only on the first row that is not title, layer, caption or
				// footnote. No <tr> is opened for title rows, because the title is emitted as a
				// <caption> element.
				if (!bTHWriter && rowAreaType != 1
						&& rowAreaType != 8 && rowAreaType != 2
						&& rowAreaType != 3) {
					sbHTM.append(String.format("<tbody class=\"PivotBody %s%s\">\n",
							isDefault ? "defaultLayer " : "",
							getBorderClasses(table, rowAreaType, -1, -1))
							);
					bTHWriter = true;
					
					sbHTM.append("<tr>\n");
				} else if (rowAreaType != 1)
					sbHTM.append("<tr>\n");
				
				for (int iCol = 0; iCol < colWidths.length; ++iCol) {
					CellData cd = table.getCell(iRow, iCol);					
					// the row's closing tag below follows the area type of the last cell
					rowAreaType = table.getCellAreaType(iRow, iCol);
					int areaType = rowAreaType;
					if (cd != null) {
						// normal cases											
						int rowSpan = 1, colSpan = 1;
						if (cd instanceof HeaderCellData) {
							rowSpan = ((HeaderCellData) cd).getRowSpan();
							colSpan = ((HeaderCellData) cd).getColumnSpan();
							// A span below 1 is left unchanged, so the check at 314 skips the
							// cell.
							if (rowSpan >= 1)
								rowSpan = getVisibleSpan(rowHeights, iRow, rowSpan, true);
							if (colSpan >= 1)
								colSpan = getVisibleSpan(colWidths, iCol, colSpan, false);
						} else if (colWidths[iCol] <= 0 || rowHeights[iRow] <= 0) {
							continue;
						}
						
						// A footnote always spans the full width of the table, whatever span the
						// cell reports.
						if (areaType == 3)
							colSpan = colWidths.length;
						if (colSpan < 1 || rowSpan < 1)
							continue;
						
						sbHTM.append(formatCell(table, cd, areaType, iRow,
								iCol, rowSpan, colSpan, bFootnoteAndCap,
								options.isHtmlWithStyle(),
								options.isWebReport(), isDefinition, allLayers, accessible));
					} else if (areaType != 7
							&& (areaType != 6 || iCol < rowHeaderDimension.width)) {
						// empty cell outside the data area: one blank cell at the start of the row
						if (iCol == 0 && !mergedAbove(table, iRow, iCol) && colWidths[iCol] > 0
								&& rowHeights[iRow] > 0) {
							sbHTM.append("<td ");

							if(accessible){
								// The first row that produces an accessible cell becomes row 0 in
								// data-rc. For example, if the first such row is 3, row 5 is
								// written as "2_col".
								if(this.firstAccessibleRow == -1) this.firstAccessibleRow = iRow;
								sbHTM.append(" data-rc=\"" + (iRow - this.firstAccessibleRow) + "_" + iCol + "\" tabindex=\"-1\" ");
							}

							sbHTM.append(" bgcolor=\"#ffffff\"><font color=\"#000000\">&nbsp;</font></td>\n");
						}
					} else {
						// empty data cell, or empty row header cell beyond the row header width
						if (colWidths[iCol] <= 0 || rowHeights[iRow] <= 0)
							continue;

						// take the properties of an empty data cell
						CellData tempCell = new CellData();
						if (areaType == 7) {
							TableLayer curLayer = table.getCurrentLayer();
							long rowHeadingHandle = curLayer
									.getRowHeadingHandle();
							long colHeadingHandle = curLayer
									.getColumnHeadingHandle();
							java.awt.Point pt = table.convertToAreaRelativeCellLoc(
											7, iRow, iCol);
							// Empty data cells take their background from the display headings,
							// using area-relative coordinates (pt.y is the row, pt.x is the
							// column) rather than table coordinates.
							DisplayHeadings.GetEmptyCellProperties(
									table.getLayerHandle(), rowHeadingHandle, colHeadingHandle, pt.y, pt.x, tempCell);
						}
						
						AreaData atd = getAreaData(table, areaType);

						Color bg = tempCell.getBackgroundColor();

						String bgTxt = (bg != null) ? ColorDecoder.getColorValue(bg) : "";
						String styleTxt = (bgTxt.length() > 0 && options.isHtmlWithStyle())
								? String.format("background:%s;", bgTxt) : "";
						
						String borderClass = getBorderClasses(table, areaType, iRow, iCol);
						sbHTM.append(String.format("<td class=\"%s\"", getAreaClassValue(areaType, atd, iRow)
								+ (borderClass.length() > 0 ? borderClass : "")));

						if(accessible){
							if(this.firstAccessibleRow == -1) this.firstAccessibleRow = iRow;
							sbHTM.append(" data-rc=\"" + (iRow - this.firstAccessibleRow) + "_" + iCol + "\" tabindex=\"-1\" ");
						}

						if (styleTxt.length() > 0)
							sbHTM.append(String.format( " style=\"%s\"", styleTxt));

						// cd is always null here, so exportDecimalInfo returns without writing
						// anything.
						if(options.isWebReport())
						    exportDecimalInfo(cd, sbHTM);
						
						sbHTM.append(">&nbsp;</td>\n");
					}// end of cell null
				}// end of column fetch
				
				// Exclude tr tag for title area
				if (rowAreaType != 1) {
					sbHTM.append("</tr>\n");
				}
				
			}// end of row fetch
			
			// write a row that sets the column widths
			sbHTM.append("<tr>\n");
			// A trailing row fixes each column width in pixels. A hidden column still produces a
			// cell with width 0px.
			for (int width : colWidths)
			{
				sbHTM.append(String.format("<td ", width));
				
				if(accessible)
					sbHTM.append(" tabindex=\"-1\" ");
				
				sbHTM.append(String.format(" style=\"width:%dpx\"></td>\n", width));
			}
			sbHTM.append("</tr>\n");
			
			// end of pivot table
			sbHTM.append(bTFWriter ? "</tfoot>\n" : "</tbody>\n");
			sbHTM.append("</table>\n");
		}
		catch (IOException ex)
		{
			// process error
			ex.printStackTrace();
			return false;
		}
		return true;
	} // end of exportTable
	
	/**
	 * Get the CSS class of the area
	 * 
	 * @param areaType
	 * @param atd
	 * @param row
	 * @return CSS class name
	 */
	private String getAreaClassValue(int areaType, AreaData atd, int row){
		
		String areaClassValue = "";
		if (areaType == 1) {
			areaClassValue = "title";
		} else if (areaType == 8) {
			areaClassValue = "layers";					
		} else if (areaType == 6) {
			areaClassValue = "rowLabels";					
		} else if (areaType == 5) {
			areaClassValue = "columnLabels";					
		} else if (areaType == 4) {
			areaClassValue = "cornerLabels";					
		} else if (areaType == 7) {
			// even / odd data rows
			if (row % 2 == 0)
				areaClassValue += " e";
			else 
				areaClassValue += " o";					
		} else if (areaType == 3) {
			areaClassValue = "footnotes";					
		} else if (areaType == 2) {
			areaClassValue = "caption";					
		}	
		
		return areaClassValue;
	}
	
	/**
	 * Returns the border and role style classes of a cell
	 * 
	 * @param tab
	 * @param areaType
	 * @param row
	 * @param col
	 * @return style classes
	 */
	private String getBorderClasses(LightPivotTable tab, int areaType,
			int row, int col) {
		StringBuffer sb = new StringBuffer();

		Point offsets = tab.getOffsetForArea(areaType);
		int[] headingRoles = tab.getHeadingRoles(areaType, row, col);
		
		int tempRole = 0;
		
		// Column headers index roles by row relative to the area top, and other areas index roles
		// by column.
		int iTemp = areaType == 5 ? row - offsets.y
				: col;
		
		if (headingRoles != null && headingRoles.length > 0
				&& iTemp < headingRoles.length) {

			tempRole = headingRoles[iTemp];
		}
		
		// Passing -1 for both row and col requests the class for the whole tbody frame.
		if ((row < 0 && col < 0)) {
			sb.append("innerFrameBd");
		}
		// Row header
		else if (areaType == 6) {

			if (row == offsets.y)
				sb.append(" ").append("dataAreaTop");

			ArrayList<String> topStyles = mergeHeaderBorders(tab, areaType,
					offsets, row, col, true, false);

			for (String style : topStyles) {
				sb.append(style.length() > 0 ? style : "");
			}
			
			String style = determineHeaderBorders(tab, areaType, offsets, row, col, false, true);
			sb.append(style.length() > 0 ? " " + style : "");
			
			// add roles
			sb.append(" role").append(tempRole);
		}
		// Column header
		else if (areaType == 5) {

			if (col == offsets.x)
				sb.append(" ").append("dataAreaLeft");

			String style = determineHeaderBorders(tab, areaType, offsets, row, col, true, true);
			sb.append(style.length() > 0 ? style : "");
			
			// add roles
			sb.append(" role").append(tempRole);
		}// Data cell
		else if (areaType == 7) {
			if (row == offsets.y)
				sb.append(" ").append("dataAreaTop");

			if (col == offsets.x)
				sb.append(" ").append("dataAreaLeft");

			// merge all row header border styles
			ArrayList<String> topStyles = mergeHeaderBorders(tab,
					6, offsets, row, offsets.x - 1,
					true, false);

			for (String style : topStyles) {
				sb.append(style.length() > 0 ? style : "");
			}

			// merge all column header border styles
			int columnAbove = offsets.y - 1;
			Point cOffsets = tab.getOffsetForArea(5);

			topStyles = mergeHeaderBorders(tab,
					5, cOffsets, columnAbove, col,
					false, true);

			for (String style : topStyles) {
				sb.append(style.length() > 0 ? style : "");
			}
		}

		return sb.toString();
	}

	/**
	 * Returns the distinct border styles of the header cells to the left of
	 * (row header) or above (column header) the given cell
	 * 
	 * @param tab
	 * @param areaType
	 * @param offsets
	 * @param row
	 * @param col
	 * @param bMergeTopBottom
	 * @param bMergeLeftRight
	 * @return list of styles
	 */
	private ArrayList<String> mergeHeaderBorders(LightPivotTable tab,
			int areaType, Point offsets, final int row, final int col,
			final boolean bMergeTopBottom, final boolean bMergeLeftRight) {

		ArrayList<String> styles = new ArrayList<String>();

		// row header
		if (areaType == 6 && bMergeTopBottom) {

			for (int nTemp = 0; nTemp <= col; ++nTemp) {

				if (tab.getCell(row, nTemp) == null) {
					continue;
				}

				String style = determineHeaderBorders(tab, areaType, offsets,
						row, nTemp, bMergeTopBottom, bMergeLeftRight);

				if (!styles.contains(style))
					styles.add(style);
			}

		}
		// column header
		else if (areaType == 5 && bMergeLeftRight) {

			for (int nTemp = offsets.y; nTemp <= row; ++nTemp) {
				if (tab.getCell(nTemp, col) == null) {
					continue;
				}

				String style = determineHeaderBorders(tab, areaType, offsets,
						nTemp, col, bMergeTopBottom, bMergeLeftRight);

				if (!styles.contains(style))
					styles.add(style);
			}
		}

		return styles;
	}
	
	/**
	 * Returns border style classes of a header cell
	 * 
	 * @param tab
	 * @param areaType
	 * @param offsets
	 * @param row
	 * @param col
	 * @param bTopBottom
	 * @param bLeftRight
	 * @return style classes
	 */
	private String determineHeaderBorders(LightPivotTable tab, int areaType,
			Point offsets, int row, int col, boolean bTopBottom,
			boolean bLeftRight) {
		
		Dimension cornerDim = tab.getCornerCellDimensions();

		int[] colHeadRoles = tab.getHeadingRoles(areaType, row, col);

		int currentRole = 0, temp1 = 0, temp2 = 0;
		// For column headers the role index is relative to the area top. For row headers it is the
		// column.
		int iTemp = areaType == 5 ? row - offsets.y
				: col;
		
		if (colHeadRoles.length > 0 && iTemp < colHeadRoles.length)
			currentRole = colHeadRoles[iTemp];

		// temp1 is the role one step after the cell and temp2 is the role one step before it. Each
		// stays 0 when it is out of range.
		if (colHeadRoles.length > 1 && iTemp + 1 < colHeadRoles.length)
			temp1 = colHeadRoles[iTemp + 1];

		if (colHeadRoles.length > 1 && iTemp - 1 >= 0)
			temp2 = colHeadRoles[iTemp - 1];

		StringBuffer sb = new StringBuffer();
		
		if (areaType == 6) {

			if (col > 0 && bLeftRight) {
				String style = "vCR";
				
				// if it is a dimension role and not leftmost
				if (currentRole == DisplayHeadings.ROLE_DIMENSION
						|| currentRole == DisplayHeadings.ROLE_GROUP
						&& temp2 == DisplayHeadings.ROLE_CATEGORY)
					style = "vDR";
				
				sb.append(style);
			}

			// row
			if (row > offsets.y && bTopBottom) {
				String style = "hCR";

				int[] prevRole = tab.getHeadingRoles(areaType, row - 1, col);

				int currentRole2 = 0, iTemp2 = iTemp;

				if (iTemp2 < prevRole.length) {
					currentRole2 = prevRole[iTemp2];
				}
				
				if (currentRole == DisplayHeadings.ROLE_CATEGORY
						&& temp1 == DisplayHeadings.ROLE_GROUP
						&& currentRole2 == DisplayHeadings.ROLE_CATEGORY) {
					style = "hDR";
				}
				
				sb.append(style.length() > 0 ? " " + style : "");
			}
		} else {
			
			// check if it is above the last column header row
			if (offsets.y + cornerDim.height - 1 > row && bTopBottom) {
				
				String style = "hCC";

				int[] nextRole = tab.getHeadingRoles(areaType, row, col + 1);

				int currentRole2 = 0, iTemp2 = iTemp;
				
				if (iTemp2 < nextRole.length) {
					currentRole2 = nextRole[iTemp2];
				}
				
				if (currentRole == DisplayHeadings.ROLE_CATEGORY
						&& temp1 == DisplayHeadings.ROLE_GROUP || 
								currentRole == DisplayHeadings.ROLE_CATEGORY
								&& currentRole2 == DisplayHeadings.ROLE_GROUP) {
					style = "hDC";
				}
				
				sb.append(style.length() > 0 ? " " + style : "");
			}

			// center 
			if (col >= offsets.x && bLeftRight) {
				String style = "vCC";
										
				if (currentRole == DisplayHeadings.ROLE_CATEGORY
						&& temp1 == DisplayHeadings.ROLE_GROUP)
					style = "vDC";
				
				sb.append(style.length() > 0 ? " " + style : "");
			}
		}

		return sb.toString();
	}
	
	/**
	 * Checks whether a header cell in the row still spans more than one visible row
	 * @param tab -- Input lightTable
	 * @param nRow -- Row to check
	 * @param colWidths -- Column widths
	 * @param rowHeights -- Row heights
	 * @return true if a header cell in the row has a visible row span above 1.
	 */
	private boolean checkRow(LightPivotTable tab, int nRow, int[] colWidths, int[] rowHeights) {
		boolean bResult = false;

		for (int col = 0; col < colWidths.length; ++col) {
			// Check Data status
			CellData cd = tab.getCell(nRow, col);
			if (cd != null && cd instanceof HeaderCellData) {
				int rowSpan = ((HeaderCellData) cd).getRowSpan();
				if (rowSpan >= 1)
					rowSpan = getVisibleSpan(rowHeights, nRow, rowSpan, true);

				if (rowSpan > 1)
					return true;
			}

		}

		return bResult;
	}
	
	/**
	 * Return virtual span when spaning cells have zero widths/heights
	 * 
	 * @param widhtsHeights -- widths/heights of each column/row
	 * @param pos -- row or col position where we want to check
	 * @param span -- span count
	 * @param leftTop true when spanning rows, false when spanning columns
	 * @return visible span
	 */
	private int getVisibleSpan(int[] widhtsHeights, int pos, int span, boolean leftTop) {
		int adjustedSpan = span;

		/* 1. adjust span when between 1~span-th column has zero width */
		for (int i = 0; i < span; ++i) {
			
			// if pos + i is greater than array bound
			if (pos + i < widhtsHeights.length && widhtsHeights[pos + i] <= 0)
				--adjustedSpan;
		}

		/* 2. adjust span when pos-th column has zero width */
		if (leftTop && widhtsHeights[pos] <= 0 && adjustedSpan > 1)
			++adjustedSpan;

		return adjustedSpan;
	}
	
	/**
	 * Checks whether the cell is covered by a header cell above it
	 * 
	 * @param tab -- Input lightTable
	 * @param row -- Row index on cell
	 * @param col -- Column index on cell
	 * @return true if cell is merged with a cell above
	 */
	private boolean mergedAbove(LightPivotTable tab, int row, int col) {
		// look at the above row till a row span is obtained or
		// reach top-most position of the table
		for (int r = row - 1; r >= 0; r--) {

			CellData cd = tab.getCell(r, col);

			if (cd == null) {
				continue;
			}

			// have row span and check whether merged or not (i.e rowSpan >
			// distance_to_that_position)
			else if (cd instanceof HeaderCellData) {
				// The cell is covered when the header above spans past this row. A header 2 rows
				// up with rowspan 3 covers this row, because 3 > 2.
				return ((HeaderCellData) cd).getRowSpan() > (row - r);

			}
			// cd is not null and not HeaderCellData
			else {
				// The first non-null cell above decides the result. A non-header cell means
				// nothing spans down to this row.
				return false;
			}
		}

		return false;
	}
	
	/**
	 * Format the cell according to cell properties and options.
	 * Support table accessibility if the flag is set and add data-* attributes.
	 * 
	 * @param table
	 * @param cd CellData
	 * @param areaType
	 * @param row
	 * @param col
	 * @param rowSpan
	 * @param colSpan
	 * @param bFootnoteAndCap
	 * @param htmlWithStyle
	 * @param bWebReport
	 * @param isDefinition true for the first layer
	 * @param allLayers multi layer support flag
	 * @param accessible supports table accessibility if true (+ using <tabindex> & data-* attribute)
	 * @return HTML string (styled cell)
	 */
	private String formatCell(LightPivotTable table, CellData cd, int areaType, int row,
			int col, int rowSpan, int colSpan, boolean bFootnoteAndCap,
			boolean htmlWithStyle, boolean bWebReport, boolean isDefinition, boolean allLayers, boolean accessible) {
		AreaData atd = getAreaData(table, areaType);
		
		Color fg = cd.getTextColor();
		Color bg = cd.getBackgroundColor();

		String fgTxt = (fg != null) ? ColorDecoder.getColorValue(fg)
				: "";
		String bgTxt = (bg != null) ? ColorDecoder.getColorValue(bg)
				: "";

		fgTxt = (fgTxt.length() > 0) ? String.format(" color:%s;",
				fgTxt) : "";
		bgTxt = (bgTxt.length() > 0) ? String.format(" background:%s;",
				bgTxt) : "";

		String rowSpanTxts = (rowSpan > 1) ? String.format(" rowspan=\"%d\"", rowSpan)
				: "";
		String colSpanTxts = (colSpan > 1) ? String.format(" colspan=\"%d\"", colSpan)
				: "";

		// text alignment property
		String halign = "", valign = "";
		// default alignment value
		if( atd.getHorizontalAlignment() == 64173 && !cd.isNumeric() )
			halign = "left";
		
		// explicit alignment set on the cell
		if (cd.isAlignmentSet())
		{
			int nAlign = cd.getHorizontalAlignment();
		
			if (nAlign == 2) {
				halign = "left";
			} else if (nAlign == 0) {
				halign = "center";
			} else if (nAlign == 4) {
				halign = "right";
			} else if (nAlign == 64173) {
				// default alignment
				halign = cd.isNumeric() ? "right" : "left";
			}
			
			byte vert = cd.getVerticalAlignment();
			if (vert == 1){
				valign = "top";
			}else if (vert == 0){
				valign = "center";
			}else if (vert == 3){
				valign = "bottom";
			}
		}

		// cell
		StringBuffer sb = new StringBuffer();

		String template = "";

		// used for display
		String cellText = getCellText(table, cd, areaType, row, col, bFootnoteAndCap);
		
		if (cellText != null && cellText.trim().length() > 0) {
			if (areaType == 1) {
				// Titles of layers other than the first are hidden in multi-layer output, so only
				// one title shows.
				if (!isDefinition && allLayers)
					sb.append("display:none;");
			}

			if (htmlWithStyle) {
				
				// font style				
				Font font = null;
				if (cd != null && cd.isStyleSet()) {
					// The bits are combined as in java.awt.Font: 1 is bold and 2 is italic.
					int style = 0;
					if (cd.isBold())
						style++;
					if (cd.isItalic())
						style += 2;

					font = new Font(cd.getFontFamily(), style, cd.getFontSize());
				}
				
				if (font != null) {
					// Font sizes are converted from 96-dpi pixels to points. For example, 12px
					// gives 9.0pt.
					sb.append(String.format("font-family:%s; font-weight:%s; font-size:%.1fpt; font-style:%s; text-decoration:%s;", this
							.getFontFamily(font.getFamily()), font.isBold() ? "bold"
							: "normal", (float) font.getSize() * (72f / 96f),
							font.isItalic() ? "italic" : "normal", atd
									.isUnderline() ? "underline" : "normal"));
				}

				// foreground color
				if (fgTxt.length() > 0)
					sb.append(fgTxt);

				// background color
				if (bgTxt.length() > 0)
					sb.append(bgTxt);
			}
		} else {
			// empty cell
			cellText = "&nbsp;";

			if (htmlWithStyle) {
				if (bgTxt.length() > 0)
					sb.append(bgTxt);
			}
		}

		// table tag
		String borderClass = getBorderClasses(table, areaType, row, col);
		String className = getAreaClassValue(areaType, atd, row)
				+ (borderClass.length() > 0 ? borderClass : "");

		boolean bDimensionValue = false;
		if(areaType == 6) {
			bDimensionValue = table.getHeadingRole(table, areaType, row, col) == DisplayHeadings.ROLE_DIMENSION;
		}
		
		StringBuilder sb1 = new StringBuilder();
		
		if (areaType == 1) {
			// set the width the same as the table
			int totalWidth = table.getTableMeasurer().getTotalWidth();
			
			sb.append(sb.length() > 0 ? ";" : "").append(
					(String.format("width:%dpx", totalWidth)));
			
			sb1.append(String.format("<caption class=\"%s\"",
					className));
		} else {
			sb1.append(String.format("<td class=\"%s\"", className));
			
			if(accessible){
				if(this.firstAccessibleRow == -1) this.firstAccessibleRow = row;
				sb1.append(" data-rc=\"" + (row - this.firstAccessibleRow) + "_" + col + "\" tabindex=\"-1\" ");
			}
		}

		if(bWebReport)
			this.exportDecimalInfo(cd, sb1);
		
		if (bDimensionValue) {
			sb1.append(String.format(" data-dimension=\"%s\"",
					Boolean.toString(bDimensionValue)));
		}
		// horizontal alignment
		if (halign.length() > 0) {
			// move from align to style
			sb.append(String.format("%stext-align:%s;", 
					sb.length() > 0 ? " " : "", halign));
		}			

		// With no style to write, the element gets only the span attributes. Title captions never
		// take rowspan or colspan.
		if (!htmlWithStyle && sb.length() <= 0) {
			if (areaType != 1)
				sb1.append(rowSpanTxts).append(colSpanTxts);
		} else {
			if (valign.length() > 0)
				sb.append(String.format(" vertical-align:%s;", valign));

			if (sb.length() > 0)
				sb1.append(String.format(" style=\"%s\"", sb
						.toString()));

			if (areaType != 1)
				sb1.append(rowSpanTxts).append(colSpanTxts);
		}

		// The style buffer is reused from here on to hold the cell content.
		sb.setLength(0);

		sb.append(template).append(cellText);
		
		// append mouse over messages for footnote
		if (areaType != 3) {
			int[] footnotesIndexArray = cd.getFootnotesIndexArray();
			if (footnotesIndexArray.length > 0) {
				String text = getTooltipText(table, cd);
				sb1.append(String.format(" title=\"%s\"", escapeHtml(text)));
			}
		}

		if (areaType == 1){
			String tagStr = "<span class=\"details\">" + GetTableAccessiblityText(table) + "</span>";
			return new StringBuilder().append(sb1.toString()).append(">")
					.append(sb.toString()).append(tagStr).append("</caption>\n")
					.toString();
		} else {
			return new StringBuilder().append(sb1.toString()).append(">")
					.append(sb.toString()).append("</td>\n")
					.toString();
		}
	}
	
	/**
	 * Returns content of the tooltip text on the cell
	 * @param tab -- Input LightTable
	 * @param cd -- CellData containing cell properties
	 * @return -- Mouse over text on the cell
	 */
	private String getTooltipText(LightPivotTable tab, CellData cd)
	{
		int[] footnotesIndexArray = cd.getFootnotesIndexArray();

		StringBuffer sb1 = new StringBuffer();
		
		for (int i = 0; i < footnotesIndexArray.length; ++i) {
			Footnote footnote = tab.getFootnoteHandler()
					.getFootnote(footnotesIndexArray[i]);
			
			sb1.append(footnote.getMarker()).append(". ").append(footnote.getText());
			
			if(i < footnotesIndexArray.length - 1)
				sb1.append("\n");
		}

		return sb1.toString();
	}
	
	/**
	 * Returns cell text after markers appended or prepended
	 * @param tab -- Input LightTable
	 * @param cd -- CellData containing cell properties
	 * @param areaType -- Area type on cell
	 * @param row -- Row of cell
	 * @param col -- Col of cell
	 * @param bFootnoteAndCap -- If TRUE Caption & Footnotes are shown
	 * @return escaped cell text with markers
	 */
	private String getCellText(LightPivotTable tab, CellData cd, int areaType, int row, int col, boolean bFootnoteAndCap)
	{
		String cellText = cd.getCellText();
		
		// The ampersand is replaced first, so the entities added by the later replacements are not
		// escaped twice.
		if (cellText.indexOf('&')> -1){
			cellText = cellText.replace("&", "&amp;");
		}
		if (cellText.indexOf('<')> -1){
			cellText = cellText.replace("<", "&lt;");
		}
		if (cellText.indexOf('>')> -1){
			cellText = cellText.replace(">", "&gt;");
		}
		if (cellText.indexOf('"')> -1){
			cellText = cellText.replace("\"", "&quot;");
		}
		if (cellText.indexOf('\u20AC')> -1){
			cellText = cellText.replace("\u20AC", "&euro;");
		}
		// Line breaks become <br>. \r\n is replaced first so that one break does not turn into
		// two.
		cellText = cellText.replace("\r\n", "<br>").replace("\r", "<br>").replace("\n", "<br>");
		
		// Markers
		String markers = "";
		if (bFootnoteAndCap) {
			// normal cases
			boolean useSuctpt = tab.getFootnoteHandler().getUseSuperScripts();
			
			markers = tab.getFootnoteHandler().getMarkerText(row, col);
			
			// When there is no header marker text, the markers stored on the cell are used
			// instead. These are always shown as subscripts.
			if(markers.length() == 0)
			{
				// get markers associated with the cell, not with header
				String value = cd.getMarkers();
				markers = value != null ? value : "";
				useSuctpt = false;
			}

			if (markers.length() > 0) {
				markers = escapeHtml(markers);
				// superscript, subscript tag
				
				if (areaType == 3) {
					markers = markers + ". ";
				} else {
					String stag = useSuctpt ? "sup" : "sub";
					markers = String.format("<%s>%s</%s>", stag, markers,
							stag);
				}
			}
		}
		// In footnotes the marker comes before the text, as "a. text". Elsewhere it follows the
		// text as a sup or sub tag.
		if(areaType == 3){
			return markers + cellText; // joined the markers with the note text
		}else{
			return cellText + markers;
		}
	}
	
	/**
	 * Returns the CSS font family of a Java font family name
	 * @param name -- Input font family name
	 * @return CSS font family
	 */
	private String getFontFamily(String name)
	{
		if (name.equals("Serif")) {
			return "serif";
		} else if (name.equals("SansSerif") || name.equals("Dialog")
				|| name.equals("DialogInput")) {
			return "sans-serif";
		} else if (name.equals("Monospaced")) {
			return "monospace";
		}

		return name;
	}
	
	/**
	 * Returns AreaData object from the input LightTable
	 * @param tab InputLightTable
	 * @param areaType AreaType
	 * @return area format, or null for an unknown area type
	 */
	private AreaData getAreaData(LightPivotTable tab, int areaType)
	{
		switch(areaType)
		{
		case 1:
			return tab.getTitleFormat();
		case 2:
			return tab.getCaptionFormat();
		case 3:
			return tab.getFootnoteFormat();
		case 4:
			return tab.getCornerFormat();
		case 5:
			return tab.getColumnHeaderFormat();
		case 6:
			return tab.getRowHeaderFormat();
		case 7:
			return tab.getDataFormat();
		case 8:
			return tab.getLayerFormat();
		default:
			return null;
		}
	}

	/**
	 * To Write layer label for the LightPivotTable
	 * @param table -- Input LightPivotTable
	 * @param writer -- Writer to which html is appended
	 * @param options -- Export options
	 * @param isDefaultLayer -- Whether it is default Layer
	 * @param interactive -- Layer is interative, again sets decision on dropdown creation
	 * @throws IOException
	 */
	private void writeLayerLabel(LightPivotTable table, StringBuilder writer,	
			DocumentExportOptions options, boolean isDefaultLayer, boolean interactive) throws IOException{		
		
		boolean defaultSuctptFlag = table.getFootnoteHandler().getUseSuperScripts();
		
		String[] layerTitles = table.getLayerTitleFootnoteMarkers();
		CellData[] layerCells = table.getCurrentLayer().getLayerCells(); 
		CellData[] currLayerCells = getActiveLayerCells();
		
		int[] roles = table.getDimRoleArray();
		
		writer.append(String.format("<table class=\"%s\">\n", isDefaultLayer || !interactive ? "defaultLayer" : "layers noJavaScript"));
		
		writer.append("<tr>\n");
		
		// whether a label was written for the current dimension
		boolean layerWritten = false;
		
		boolean hasStcategories = includeDimRole(roles);
		
		ArrayList<String> dimLabels = layerControlData.getDimensionLabels();
		LinkedHashSet<String>[] categories = layerControlData.getCategoriesArray();
		
		int idx = 0;
		String catBuffer = "";
		String markList = "";
		
		for (int i = 0; i < roles.length; i++) {
			markList = defaultSuctptFlag ? "sup" : "sub";
			markList = (layerTitles[i].length() > 0) ? String.format("<%s>%s</%s>", markList, escapeHtml(layerTitles[i]), markList)
					: "";
				
			// This path applies only to a single-dimension layer with more than one category and
			// no role-1 dimensions, when this is not the default layer.
			if (!hasStcategories && (!isDefaultLayer && categories[idx].size() > 1 && roles.length == 1)) {
				writeALabel(options, layerCells[i], escapeHtml(dimLabels.get(idx)) + ": ", markList,
						currLayerCells[i].getCellText(), writer, isDefaultLayer, idx, interactive, false);
				layerWritten = true;
			} 
			
			// Role 3 closes a dimension. Role 2 text buffered before it is joined with this cell's
			// text, and the result is matched to a full category name. The row then ends, and idx
			// moves to the next dimension.
			if (roles[i] == 3) {
				// closing tag will add outputted categories (and marker), one per line
				String activeText = "";
				if (i < currLayerCells.length)
					activeText = currLayerCells[i].getCellText();
				
				// getMatchedCat returns null when no category contains the text, and escapeHtml
				// passes null through unchanged.
				writeALabel(options, layerCells[i], escapeHtml(getMatchedCat(categories[idx], catBuffer + layerCells[i].getCellText())),
						markList, activeText, writer, isDefaultLayer, idx, interactive, true);
				
				writer.append("</tr>\n");
				
				if (i != roles.length -1)
					writer.append("<tr>\n");
				
				catBuffer = "";
				++idx;
				layerWritten = false;
			} else if (roles[i] == 2) { // buffer up categories for layer label
				// Each buffered part is followed by a space, so "A " + "B" produces the search
				// text "A B".
				catBuffer += layerCells[i].getCellText() + " ";
			} else {	
				if (categories[idx].size() > 1 && !layerWritten && (!isDefaultLayer || hasStcategories)) {					
					String lbl = escapeHtml(dimLabels.get(idx));						
					
					writeALabel(options, layerCells[i], lbl + ": ", markList, 
							currLayerCells[i].getCellText(), writer, isDefaultLayer, idx, interactive, false);
					
					layerWritten = true;
				}
			}
		}
		writer.append("</table>");
	}// end of writeLayerLabel
	
	/**
	 * Gets the first category containing the given text
	 * @param catRef ref
	 * @param catText text
	 * @return matching category, or null if none
	 */
	public static String getMatchedCat(LinkedHashSet<String> catRef, String catText) {
		for (String cat: catRef) {
			if (cat.contains(catText)) {
				return cat;
			}
		}		
		return null;		
	}
	
	/**
	 * Determine whether the array has stcategory dimension roles
	 * 
	 * @param roles
	 * @return true if role 1 is present
	 */
	public static boolean includeDimRole(int[] roles) {
		
		int[] sorted = roles.clone();
		Arrays.sort(sorted);
		// test for category
		return  Arrays.binarySearch(sorted, 1) != -1;
	}

	/**
	 * To write layer label created for the input LightPivotTable
	 * @param options -- Export options
	 * @param layerCell -- Layer cell providing the style
	 * @param layerTitle -- Layer title to be written
	 * @param markerText -- MarkerText for layerTitle
	 * @param text -- Text to write
	 * @param writer -- Writer to which layer title and selection combo box are written
	 * @param isDefaultLayer -- Is it default layer
	 * @param idx -- Layer idx
	 * @param interactive -- Whether to use drop downs for interactive layer
	 * @param closeTrTag -- Whether the label is a category label that closes the row
	 * @throws IOException
	 */
	private void writeALabel(DocumentExportOptions options, CellData layerCell, String layerTitle, String markerText,
			String text, StringBuilder writer, boolean isDefaultLayer, int idx, boolean interactive, boolean closeTrTag)
			throws IOException {
		
		String attribText = "";
		String colSpanTxt = "";
		String prop = "";
			
		if (options.isHtmlWithStyle()) {
			StringBuffer sb = new StringBuffer(" style=\"");

			Color fg = null;
			if (layerCell.getTextColor() != null)
				fg = layerCell.getTextColor();
			Color bg = null;
			if (layerCell.getBackgroundColor() != null)
				bg = layerCell.getBackgroundColor();

			Font font = null;
			if (layerCell.isStyleSet()) {
				int style = 0;
				if (layerCell.isBold())
					style++;
				if (layerCell.isItalic())
					style += 2;

				font = new Font(layerCell.getFontFamily(), style, layerCell.getFontSize());
			}

			String fgTxt = (fg != null) ? ColorDecoder.getColorValue(fg) : "";
			String bgTxt = (bg != null) ? ColorDecoder.getColorValue(bg) : "";

			fgTxt = (fgTxt.length() > 0) ? String.format("color:%s;", fgTxt) : "";
			bgTxt = (bgTxt.length() > 0) ? String.format("background:%s;", bgTxt) : "";
			
			 String fontText = "";
			 if (font != null) {

				 fontText = String.format(
						 "font-family:%s; font-weight:%s; font-size:%.1fpt; font-style:%s;",
						getFontFamily(font.getFamily()), font.isBold() ? "bold" : "normal",
						(float) font.getSize() * (72f / 96f), font.isItalic() ? "italic" : "normal");
			 }

			sb.append(fontText);
			sb.append(sb.indexOf(";") > 0 ? " " : "");
			
			sb.append(fgTxt.length() > 0 ? fgTxt : "");
			sb.append(bgTxt.length() > 0 ? bgTxt : "");
			attribText = sb.indexOf(";") > 0 ? new StringBuilder(sb.toString()).append("\"").toString() : "";
		}
			
		layerTitle = layerTitle + markerText;
		
		boolean webReportOrInteractiveLayer = options.isWebReport()	|| options.isInteractiveLayer(); 
		boolean multiLayer = isDefaultLayer && closeTrTag && (webReportOrInteractiveLayer);
		
		prop = multiLayer ? " class=\"layerCombo\"" : "";
		
		String cellWriteContent = String.format("<td%s%s colspan=\"%s\">", prop, attribText.length() > 0 ? " " + attribText : "", 1);
	
		determineLayerContent(writer, webReportOrInteractiveLayer, cellWriteContent, layerTitle, text, isDefaultLayer, idx, interactive, closeTrTag);
		
	}

	/**
	 * Write html layer labels
	 * 
	 * @param writer
	 * @param webReportOrInteractiveLayer
	 * @param cellWriteContent
	 * @param defaultTxt
	 * @param text
	 * @param isDefaultLayer
	 * @param idx
	 * @param interactive
	 * @param closeTrTag
	 * @throws IOException
	 */
	private void determineLayerContent(StringBuilder writer, boolean webReportOrInteractiveLayer, String cellWriteContent, 
			String defaultTxt, String text, boolean isDefaultLayer, int idx, boolean interactive, boolean closeTrTag) 
					throws IOException {
		
		LinkedHashSet<String>[] categories = layerControlData.getCategoriesArray();
		
		// A dropdown is built only for the default layer when the dimension has more than one
		// category and the output is interactive. Otherwise the plain label is written.
		boolean multiLayer = isDefaultLayer && categories[idx].size() > 1 && interactive && closeTrTag && (webReportOrInteractiveLayer);
		
		writer.append(cellWriteContent).append(multiLayer ? "" : defaultTxt);
		
		if (multiLayer)
			addLayerCombo(writer, text, categories[idx]);
		
		writer.append(String.format("</td>\n"));
		
		// A plain-text copy is added for viewers without scripts. It is emitted whether or not a
		// dropdown was built.
		if (isDefaultLayer && closeTrTag && webReportOrInteractiveLayer) {
			writer.append(String.format("<td class=\"noJavaScript\" colspan=\"%s\">", 1));
			
			writer.append(defaultTxt);
			writer.append("</td>\n");
		}
		
	}
	
	private String addLayerCombo(StringBuilder writer, String text, LinkedHashSet<String> categories) throws IOException {
		
		writer.append(String.format("\n<select onChange=\"%s(this)\">\n", layerFunction));
		int i = 0;
		for (String cat: categories) {
			writer.append("<option value=\"").append(i++).append("\"");
			// Option values are positions in category order, which is the order in which
			// switchLayer receives them.
			if (cat.trim().equals(text)) {
				writer.append(String.format(" selected>%s", escapeHtml(cat)));
			} else
				writer.append(String.format(">%s", escapeHtml(cat)));
			writer.append("</option>\n");
		}		
		writer.append("</select>");
		
		return null;
	}
	
	/**
	 * Escapes text for use in HTML content and attribute values.
	 * @param text -- text to escape
	 * @return escaped text
	 */
	private static String escapeHtml(String text) {
		if (text == null)
			return null;
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
	}
	
	/**
	 * Export data formatting and data properties
	 * @param cd -- Cell data
	 * @param writer -- Writer to update data formats with
	 */
	private void exportDecimalInfo(CellData cd, StringBuilder writer)
	{
		if (cd == null || cd.getSPSSFormat() == null)	
			return;

		FormatType chartype = cd.getSPSSFormat().getFormatType();
		if (chartype != null
				&& (chartype.isNumericFormat()
						|| cd.getSPSSFormat().getFormatType() == FormatType.TIME
						|| cd.getSPSSFormat().getFormatType() == FormatType.DATETIME || cd
						.getSPSSFormat().getFormatType() == FormatType.DTIME)) {

			// data-f
			double leftDecimal = Math.abs(cd.getNumber());
			String strDecimal = String.valueOf(leftDecimal);
			String decimalPoint = "";

			// String.valueOf switches to E notation for very large or very small magnitudes, for
			// example 1.0E-5. The value is then reformatted with as many decimals as the exponent
			// size, giving "0.00001".
			String[] s = strDecimal.split("E");// check the sign E

			if (s.length > 1) {
				int n = Math.abs(Integer.parseInt(s[1]));
				strDecimal = String
						.format("%." + n + "f", leftDecimal);
			}

			// The fraction text starts after the integer digits and the point. For 12.25 the
			// integer part "12" is two characters, so the substring from index 3 gives "25".
			decimalPoint = strDecimal
					.substring(String.valueOf((int) leftDecimal).length() + 1);

			// A fraction of exactly zero comes out as "0" (e.g. 12.0 gives "0"), so data-f is
			// written only when there is a non-zero fraction, such as "25" for 12.25.
			if (decimalPoint.length() > 1 || decimalPoint.charAt(0) != '0') {
				writer.append(" data-f=\"");

				if (chartype.isNumericFormat()) {
					writer.append(decimalPoint);
				} else {
					int e = decimalPoint.indexOf("E");

					if (e > 0)
						decimalPoint = decimalPoint.substring(0, e);

					writer.append(decimalPoint);
				}
				writer.append("\" ");
			}

			// data-d
			writer.append(" data-d=\"");
			writer.append(cd.getSPSSFormat().getDecimals());
			writer.append("\"");

			// data-s
			String sCheck = "";
			if (!chartype.isCustomCurrencyFormat()
					&& cd.getSPSSFormat().getFormatType() != FormatType.PERCENT) {
				// exponent part of the displayed text, if any

				s = cd.getCellText().split("E");
				if (s.length > 1) {
					writer.append(" data-s=\"");
					writer.append("E" + s[1]);
					sCheck = "E" + s[1];
					writer.append("\" ");
				}
			} else {
				// custom currency or percent format: take the trailing non-digit suffix
				String cellText = cd.getCellText();

				Pattern pattern = Pattern.compile("[^0-9]+$");
				Matcher matcher = pattern.matcher(cellText);

				if (matcher.find()) {
					String suffix = cellText.substring(matcher.start(),
							matcher.end());

					if (suffix != null && suffix.length() > 0) {
						writer.append(" data-s=\"");
						writer.append(suffix);
						sCheck = suffix;
						writer.append("\" ");
					}
				}

			}

			if (cd.isNumeric()) {
				// data-i
				String iVal = getIntegerPart(cd, sCheck);
				if (iVal != null) {
					writer.append(" data-i=\"");
					writer.append(iVal);
					writer.append("\" ");
				}

				// data-dM
				String dM = getDecimalMark(cd, sCheck);
				if (dM != null) {
					// data-dM is written only when the cell's decimal mark differs from the
					// separator for the table locale. The first character is compared, so for ","
					// against a "." locale the attribute is added.
					if (dM.charAt(0) != mDecimalSeparator) {
						writer.append(" data-dM=\"");
						writer.append(dM);
						writer.append("\" ");
					}
				}
			}
		}
	}//end of exportDecimalInfo

	private String getIntegerPart(CellData cd, String sCheck) {

		double num = cd.getNumber();

		// This is the fractional part of the value. The cast truncates toward zero, so for 2.7 it
		// gives 0.7, and for -2.7 it gives -0.7, which is caught by the num < 0 check.
		double leftDecimal = num - (int) num;

		// fraction of at least .5, or a negative number
		if (leftDecimal >= .5 || num < 0) {
			SPSS_Format fmt = cd.getSPSSFormat();
			// This sets the decimals on the format object returned by the cell, which is then used
			// for formatting with 15 decimals.
			fmt.setDecimals((byte) 15);// format with 15 decimals

			String formated = cellFormatter.doFormatNumber(num, fmt);

			int i = formated.indexOf(".");

			if (i < 0)
				i = formated.indexOf(",");

			if (i > 0) {
				return formated.substring(0, i);
			} else if (i < 0) {
				if (sCheck.length() > 0) {
					// This looks for the literal text "suffix", not for the sCheck value.
					i = formated.indexOf("suffix");
					if (i > 0)
						return formated.substring(0, i);
				} else {
					return formated;
				}
			}
		}

		return null;
	}

	/*
	 * Figure out decimal mark/string
	 */
	private String getDecimalMark(CellData cd, String sCheck) {

		String cellText = cd.getCellText();

		// An explicit point or comma in the displayed text takes precedence. The formatter is
		// asked only when the text has neither.
		if (cellText.indexOf(".") >= 0)
			return ".";
		if (cellText.indexOf(",") >= 0)
			return ",";

		// get locale-specific decimal string
		return cellFormatter.getDecimalMarker(cd, sCheck);
	}
	
	/**
	 * Returns the accessibility summary of the table: title, layers, header and table counts
	 * @param tab
	 * @return accessibility text
	 */
	private String GetTableAccessiblityText(LightPivotTable tab){
		String tableAccesText;
		String headerCountsText = getHeaderCountsText(tab);
		String tableCountsText = getTableCountsText(tab);
		
		//	Table Title, Table, layer titles, header counts, table counts
		if (tab.isLayerLabelShowing()){
			String layerTitle[] = tab.getCurrentLayer().getLayerTitles();
			String sbTitle = new StringBuilder()
						.append(escapeHtml(tab.getTableTitle())).append(", ")
						.append(TABLE_TEXT).append(", ").toString();
		
			StringBuilder sb = new StringBuilder();
			sb.append(sbTitle);
			for (String layer: layerTitle){
				sb.append(escapeHtml(layer)).append(", ");
			}
			sb.append(headerCountsText).append(", ").append(tableCountsText);
		
			tableAccesText = sb.toString();
		} else{
			String sbTitle = new StringBuilder()
								.append(escapeHtml(tab.getTableTitle())).append(", ")
								.append(TABLE_TEXT).append(", ")
								.append(headerCountsText).append(", ")
								.append(tableCountsText).toString();
			tableAccesText = sbTitle;
		}
		return tableAccesText;
	}
	
	private String getColumnLabels(ColumnHeader header)
	{
		HeaderCellData[][] headerCellData = header.getCellData();
		StringBuffer sbResult = new StringBuffer();
		
		if (headerCellData == null || headerCellData.length <= 0)
			return sbResult.toString();
		
		int rows = headerCellData.length;
		// Column count is taken from row 0, so all rows are assumed to have the same length. Null
		// cells still get their separator.
		int cols = headerCellData[0].length;
		
		if (rows <= 0 || cols <= 0)
			return sbResult.toString();
		
		// Labels are grouped by column: the texts in each column are joined with spaces, and
		// columns are separated by ";".
		for (int c = 0; c < cols; ++c) {
			for (int r = 0; r < rows; ++r) {
				if (headerCellData[r][c] != null)
					sbResult.append(headerCellData[r][c].getCellText());
				if (r < rows -1)
					sbResult.append(" ");
			}
			
			if (c < cols - 1)
				sbResult.append(";");
		}
	
		return sbResult.toString();
	}
	
	private String getRowLabels(RowHeader header)
	{
		HeaderCellData[][] headerCellData = header.getCellData();
		StringBuffer sbResult = new StringBuffer();
		
		if (headerCellData == null || headerCellData.length <= 0)
			return sbResult.toString();
		
		int rows = headerCellData.length;
		int cols = headerCellData[0].length;
		
		if (rows <= 0 || cols <= 0)
			return sbResult.toString();
		
		// Labels are grouped by row: the texts in each row are joined with spaces, and rows are
		// separated by ";".
		for (int r = 0; r < rows; ++r) {
			for (int c = 0; c < cols; ++c) {
				if (headerCellData[r][c] != null)
					sbResult.append(headerCellData[r][c].getCellText());
				if (c < cols -1)
					sbResult.append(" ");
			}
			
			if (r < rows - 1)
				sbResult.append(";");
		}
	
		return sbResult.toString();
	}
	
	
	/**
	 * Table accessibility. Returns table count text
	 * @param tab input LightPivotTable
	 * @return Table Count Text
	 */
	public String getTableCountsText(LightPivotTable tab)
	{
		Locale fmtLocale = tab.getFormatSettings().getLocale();
		if (fmtLocale == null)
			fmtLocale = UIToolResUtil.getSPSSLocale();
		// The format expects the column count first and then the row count.
		return String.format(fmtLocale, TABLE_COUNTS_TEXT, getNumOfColumns(tab), getNumOfRows(tab));
	}
	
	/**
	 * Table Accessibility. Returns header count text.
	 * @param tab
	 * @return String header count text
	 */
	public String getHeaderCountsText(LightPivotTable tab)
	{
		
		Locale fmtLocale = tab.getFormatSettings().getLocale();
		if (fmtLocale == null)
			fmtLocale = UIToolResUtil.getSPSSLocale();
		
		Dimension dim = tab.getCurrentLayer().getCornerCell().getCornerCellDimension();
		
		if (tab.isLayerLabelShowing()){
			return String.format(fmtLocale, HEADER_COUNTS_LAYERS_TEXT, tab.getLayerCount(), dim.height, dim.width);
		} else{
			return String.format(fmtLocale, HEADER_COUNTS_TEXT, dim.height, dim.width);
		}
		
	}
	
	public long getNumOfRows(LightPivotTable tab)
	{
		int noOfRows = 0;
		LightPivotTable currTab = tab;
		
		if (currTab.isTitleShowing())
			++noOfRows;
		
		if (currTab.isLayerLabelShowing())
			noOfRows += currTab.getlayerLabelRowCount();
		
		Dimension corner = currTab.getCurrentLayer().getCornerCell().getCornerCellDimension();
		Dimension row = currTab.getCurrentLayer().getRowHeader().getRowHeaderDimension();
		// The corner height covers the column header rows, which are added to the row header's
		// rows.
		noOfRows += corner.height + row.height;
		
		if (currTab.isCaptionShowing())
			++noOfRows;
		
		// Footnote rows are always counted, whether or not footnotes are shown.
		noOfRows += currTab.getFootnoteRowCount();
			
		return noOfRows;
	}

	public long getNumOfColumns(LightPivotTable tab)
	{
		int noOfColumns = 0;
		Dimension row = tab.getCurrentLayer().getRowHeader().getRowHeaderDimension();
		Dimension col = tab.getCurrentLayer().getColumnHeader().getColumnHeaderDimension();
		// The row header width plus the column header width gives the total column count.
		noOfColumns += row.width + col.width;
		return noOfColumns;
	}

}
