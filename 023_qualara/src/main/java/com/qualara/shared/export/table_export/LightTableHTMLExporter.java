/*
 * Writes a LightPivotTable to a Writer as one HTML table. exportTable walks the cell grid row by
 * row. Each non-null cell goes through formatCell, which gets colours, alignment and font from the
 * AreaData that getAreaData picks for the cell's area type, and uses getCellText for escaped text
 * plus footnote markers. For empty positions, data positions get a blank cell with the area
 * background, and column-0 positions not covered by a header's rowspan get a white blank cell. All
 * other empty positions emit nothing, which leaves room for the spans of cells to their left or
 * above.
 */
package com.qualara.shared.export.table_export;

import com.qualara.bagpipe.factory.AreaData;
import com.qualara.bagpipe.factory.CellData;
import com.qualara.java_client.core.documents.output.lighttable.HeaderCellData;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.shared.export.DocumentExportOptions;
import com.qualara.shared.export.table_look.ColorDecoder;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.io.IOException;
import java.io.Writer;

import javax.swing.SwingConstants;

public class LightTableHTMLExporter {
	
	static String copyright() { return "\n\n(C) Copyright Acme Widgets 2010.\n\n"; }

    /**
     * Export the specified LightTable as HTML, writing the output to the
     * specified Writer.
     */	
	public boolean exportTable(LightPivotTable layout, DocumentExportOptions options, Writer writer) {
		// Returns false if the writer throws; any output written before the failure stays in the
		// writer.
		try {
			Dimension size = layout.getTableSize();
			// The WIDTH comes from getTableSize, while the loops use the cell-grid size from
			// getTableCellDimensions.
			writer.append(String.format("<TABLE WIDTH=%d BORDER=\"1\">\n\n", size.width));
			boolean exportNotes = options.isIncludeFootnotesAndCaptions();
			
			Dimension tableSize = layout.getTableCellDimensions();
			for (int row = 0; row < tableSize.height; row++) {
				// Whether a row is skipped depends only on the area type of its first column, so a
				// caption or footnote row is dropped as a whole.
				int areaType = layout.getCellAreaType(row, 0);
				if (!exportNotes && (areaType==2 || areaType==3))
					continue;
				
				writer.append("<TR>\n");
				for (int col = 0; col < tableSize.width; col++) {
					CellData cellData = layout.getCell(row, col);
					if (cellData != null)  {
						int rowSize = 1, colSize = 1;
						areaType = layout.getCellAreaType(row, col);
						// Only header cells carry spans; every other cell stays 1x1, and
						// formatCell then leaves out the span attributes.
						if (cellData instanceof HeaderCellData) {
							rowSize = ((HeaderCellData)cellData).getRowSpan();
							colSize = ((HeaderCellData)cellData).getColumnSpan();
						}
						
						writer.append(formatCell(layout, cellData, areaType, row, col, rowSize, colSize, exportNotes));
					} else if ((areaType = layout.getCellAreaType(row, col)) == 7) {
						Color clr = getCellBkndColor(layout, cellData, areaType, row, getAreaData(layout, areaType));
						String colorStr = clr != null ? ColorDecoder.getColorValue(clr) : "";
						String attrStr = colorStr.length()>0 ? String.format(" BGCOLOR=\"%s\"", colorStr) : "";
						writer.append(String.format("<TD ALIGN=\"CENTER\" VALIGN=\"CENTER\"%s>&nbsp</TD>\n", attrStr));
					} else if (col==0 && !mergedAbove(layout, row, col)) {
						writer.append("<TD BGCOLOR=\"#ffffff\"><FONT COLOR=\"#000000\">&nbsp</FONT></TD>\n");
					}
				}
				writer.append("</TR>\n\n");
			}
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}

	/**
	 * Returns true if the cell in the specified table at the specified 
	 * row and column position is merged with a header cell above it..
	 */
	private boolean mergedAbove(LightPivotTable layout, int row, int col) {
		// Walks upward past null positions and stops at the first real cell. Only a header cell
		// whose span reaches this row counts: a span of 3 at r=2 covers row 4 (3 > 2) but not row
		// 5 (3 > 3 is false). Any other cell found first means the position is not merged.
		for (int r=row-1; r>=0; r--) {
			CellData cell = layout.getCell(r, col);
			if (cell == null) continue;
			if (cell instanceof HeaderCellData) {
				int rowSize = ((HeaderCellData)cell).getRowSpan();
				return rowSize > (row - r);
			}
			break;
		}
		return false;
	}

	private String formatCell(LightPivotTable layout, CellData cell, int areaType, int row, int col, int rowSpan, int colSpan, boolean showNotes) {
		AreaData area = getAreaData(layout, areaType);
		Color textColor = getCellTextColor(layout, cell, areaType, row, area);
		Color bkndColor = getCellBkndColor(layout, cell, areaType, row, area);
		
		// An empty string here means the matching attribute is left out.
		String textClr = textColor!=null ? ColorDecoder.getColorValue(textColor) : "";
		String bkclr = bkndColor!=null ? ColorDecoder.getColorValue(bkndColor) : "";
		
		String clrAttr = textClr.length()>0 ? String.format(" COLOR=\"%s\"", textClr) : "";
		String bkColAttr = bkclr.length()>0 ? String.format(" BGCOLOR=\"%s\"", bkclr) : "";
		String rowSpanAttr = rowSpan>1 ? String.format(" ROWSPAN=\"%d\"", rowSpan) : "";
		String colSpanAttr = colSpan>1 ? String.format(" COLSPAN=\"%d\"", colSpan) : "";
		
		// An alignment value outside the handled cases leaves ALIGN="" in the output.
		String halign = "";
		int alignment = area.getHorizontalAlignment();
		if (alignment==SwingConstants.LEFT)
			halign = "LEFT";
		else if (alignment==SwingConstants.CENTER)
			halign = "CENTER";
		else if (alignment==SwingConstants.RIGHT)
			halign = "RIGHT";
		else if (alignment == 64173) {	// automatic: numbers right, text left
			halign=cell.isNumeric()? "RIGHT" : "LEFT";
		}		
		
		String valign="";
		alignment = area.getVerticalAlignment();
		if (alignment==SwingConstants.TOP)
			valign = "TOP";
		else if (alignment==SwingConstants.CENTER)
			valign = "CENTER";
		else if (alignment==SwingConstants.BOTTOM)
			valign = "BOTTOM";
		
		String fontStyle = "";
		String content = getCellText(layout, cell, row, col, showNotes);
		String fontStart = "";
		boolean fontUsed = false;
		if (content != null && content.trim().length() > 0) {
			// For example, a font size of 16 becomes 12.0pt through the %.1f format below.
			float fontSize = area.getFontSize() * 72.0f / 96.0f;		// adjust the size for 72 ppi instead of 96 ppi
			// Only the bold bit is checked, so italic styles come out as a normal weight.
			fontStyle = String.format(" STYLE=\"font-family:%s; font-weight:%s; font-size:%.1fpt\"", getFontFamily(area.getFontName()), (area.getFontStyle()&Font.BOLD)!=0? "bold" : "normal", fontSize);
			// A FONT wrapper is added only when the cell has visible text and a text colour; blank
			// cells get no font styling at all.
			if (clrAttr.length()>0) {
				fontStart = String.format("\n<FONT%s>", clrAttr);
				fontUsed = true;
			}
		} else {
			// A non-breaking space is used so the cell is never empty.
			content = "&nbsp";
		}
		
		String prefix = String.format("<TD%s ALIGN=\"%s\" VALIGN=\"%s\"%s%s%s>", fontStyle, halign, valign, rowSpanAttr, colSpanAttr, bkColAttr);
		String suffix = fontUsed ? "</FONT>" : "";
		
		String result = prefix + fontStart + content + suffix + "</TD>\n";
		return result;
	}

	/**
	 * Markers from the footnote handler use its superscript setting; otherwise the cell's own
	 * markers are used and always wrapped in SUB. The marker is appended after escaping, so its
	 * text goes into the HTML unchanged.
	 */
	private String getCellText(LightPivotTable layout, CellData cell, int row, int col, boolean showNotes) {
		String content = cell.getCellText();
		String mark = "";
		if (showNotes) {
			boolean withSuperscripts = layout.getFootnoteHandler().getUseSuperScripts();
			mark = layout.getFootnoteHandler().getMarkerText(row, col);
			if (mark.length() == 0) {	// no marker from the footnote handler, fall back to the cell's own markers
				mark = cell.getMarkers();		// returns null if no markers set
				mark = mark != null ? mark : "";
				withSuperscripts = false;
			}
			if (mark.length()>0) {
				String tag = withSuperscripts ? "SUP" : "SUB";
				mark = String.format("<%s>%s</%s>", tag, mark, tag);
			}
		}
		// escape HTML special characters before inserting line breaks
		content = content.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
		// "\r\n" is replaced first so that the pair gives one <BR> rather than two; "a\r\nb"
		// becomes "a<BR>b".
		content = content.replace("\r\n", "<BR>").replace("\r", "<BR>").replace("\n", "<BR>");
		return content + mark;
	}
	
	/**
	 * Maps Java's logical font names to CSS generic families; any other name is passed through as
	 * given.
	 */
	private String getFontFamily(String fontName) {
		if (fontName.equals("Serif")) return "serif";
		else if (fontName.equals("SansSerif") || fontName.equals("Dialog") || fontName.equals("DialogInput")) return "sans-serif";
		else if (fontName.equals("Monospaced")) return "monospace";
		else return fontName;
	}
	
	/**
	 * The cell's own colour wins. Data cells fall back to the alternate colour on odd rows,
	 * counted from the first data row: with a title and a layer label showing and a column header
	 * 2 rows tall, row 5 gives 5-1-1-2=1, which is odd.
	 */
	private Color getCellTextColor(LightPivotTable layout, CellData cell, int areaType, int row, AreaData area) {
		Color clr = cell.getTextColor();
		if (clr == null) {
			if (areaType==7) {	// dataCell
				int rowIdx = row - ((layout.isTitleShowing() ? 1 : 0) + (layout.isLayerLabelShowing() ? 1 : 0))
						- layout.getColumnHeaderCellDimensions().height;
				if (area.isUseAlternatingRowColors() && rowIdx%2==1) {
					clr = area.getAltTextColor();
				} else {
					clr = area.getTextColor();
				}
			} else
				clr = area.getTextColor();
		}
		return clr;
	}
	
	/**
	 * Follows the same rules as getCellTextColor, but also accepts a null cell for the empty data
	 * positions in exportTable.
	 */
	private Color getCellBkndColor(LightPivotTable layout, CellData cell, int areaType, int row, AreaData area) {
		Color clr = cell!=null ? cell.getBackgroundColor() : null;
		if (clr == null) {
			if (areaType==7) {	// dataCell
				int rowIdx = row - ((layout.isTitleShowing() ? 1 : 0) + (layout.isLayerLabelShowing() ? 1 : 0))
						- layout.getColumnHeaderCellDimensions().height;
				if (area.isUseAlternatingRowColors() && rowIdx%2==1) {
					clr = area.getAltBkndColor();
				} else {
					clr = area.getBkndColor();
				}
			} else
				clr = area.getBkndColor();
		}
		return clr;
	}
	
	/**
	 * Any area type not listed returns null.
	 */
	private AreaData getAreaData(LightPivotTable layout, int areaType) {
		switch(areaType) {
		case 1:		// title
			return layout.getTitleFormat();
		case 2:		// caption
			return layout.getCaptionFormat();
		case 3:		// footnote
			return layout.getFootnoteFormat();
		case 4:		// corner
			return layout.getCornerFormat();
		case 5:		// column header
			return layout.getColumnHeaderFormat();
		case 6:		// row header
			return layout.getRowHeaderFormat();
		case 7:		// data
			return layout.getDataFormat();
		case 8:
			return layout.getCaptionFormat();
		default:
			return null;
		}
	}

}
