package com.qualara.shared.export.table_export.rtf;

import com.qualara.shared.export.table_export.common.SpssExportTable;
import com.qualara.shared.export.table_export.common.SpssExportTableColumn;
import com.qualara.shared.export.table_export.common.SpssExportTextItemInfo;
import com.qualara.shared.export.table_export.common.SpssExportTextParaItem;
import com.qualara.uitools.util.TraceSettings;

import java.awt.Color;
import java.util.HashMap;
import java.util.LinkedList;

/**
 * SpssRtfExportUtil
 */
public class SpssRtfExportUtil implements SpssRtfConstants
{
	/**
	 * Running font and color index shared by the text runs and table cells; it must advance in
	 * step with the entries the font and color lists emit. Static state makes concurrent exports
	 * interfere.
	 */
	private static int sRtfListIndex = 1;
	/**
	 * Color table index of the white entry used as the default cell background; it counts up from
	 * 1 as text colors are added.
	 */
	private static int sCBPatternIndex = 1;	
	/**
	 * Keyed by cell object, so a cell must be seen by generateColorList before
	 * generateRtfForTableData looks it up.
	 */
	private static HashMap<SpssExportTableColumn,Integer> sBGColorMap = new HashMap<SpssExportTableColumn,Integer>();
	
	/**
	 * Writes the header, font table and color table before the body, because the body refers to
	 * their indices. Any exception is traced and whatever was built so far is returned.
	 */
	public static String exportAllStr(LinkedList outputList, LinkedList<SpssExportTextItemInfo> rtfTextItemFontList)
	{
		String rtfOutput = "";
		// Reset so indices restart for each document; sBGColorMap is not reset here.
		sRtfListIndex = 1;
		sCBPatternIndex = 1;
		
		try
		{
			rtfOutput += RTF_HEADER;
			rtfOutput += "\n";
			
			rtfOutput += generateFontList(rtfTextItemFontList);
			rtfOutput += "\n";
			
			rtfOutput += generateColorList(rtfTextItemFontList, outputList);
			rtfOutput += "\n";
			
			// Items of any other type are skipped.
			for ( int i = 0 ; i < outputList.size(); i++ ) {
				Object obj = outputList.get(i);
				
				if (obj instanceof SpssExportTextParaItem) {
					SpssExportTextParaItem txtItem = (SpssExportTextParaItem) outputList.get(i);
					
					LinkedList rtfDataList = txtItem.getTextList();
					rtfOutput +="\\pard";
					rtfOutput += "\\viewkind4";
					rtfOutput += "\n";
					
					// Get the format for the Text Object
					rtfOutput += SpssRtfUtil.getParaAlignment(txtItem.getParaAlignment());
					
					rtfOutput +=  generateRtfForData(rtfDataList);
					
					rtfOutput += " \\line ";
					
					rtfOutput +=  RTF_PLAIN;
					rtfOutput += "\n";
					
					rtfOutput += RTF_PARAGRAPH ;
					rtfOutput += "\n";
					
				} else if (obj instanceof SpssExportTable) {
					SpssExportTable loopTable = (SpssExportTable) outputList.get(i);
					
					rtfOutput += RTF_PARAGRAPH;
					rtfOutput += "\\viewkind4";
					rtfOutput += "\n";
					
					rtfOutput += generateRtfForTableData(loopTable);
					rtfOutput += "\n";
					
					
					rtfOutput += " \\line " + RTF_PARAGRAPH_END;
					rtfOutput += "\n";
				} else if (obj instanceof String) {
					String strObj = (String) obj;
					rtfOutput += strObj;
					rtfOutput +=  "  \\line  ";
					rtfOutput += "\n";
				}
			}
			
			// append the end tag
			rtfOutput +=  RTF_TERMINATE;
		}
		catch ( Exception ex ) {
			TraceSettings.trace1(ex.getMessage(), TraceSettings.TRACE_GENERAL);	
		}
		
		return rtfOutput;
	}
	
	public static String generateRtfForTableData(SpssExportTable loopTable)
	{
		String str = ""; 

		// base width used for the table captions
		int FINAL_RTF_COLUMN_WIDTH = 1641;

		// Move the cell data to the right most cell of each span and mark the covered cells with a span of 0
		loopTable = normalizeSpanTags(loopTable);
		
		int numRows = loopTable.getRows();
		int numCols = loopTable.getColumns();
		
		// TABLE HEADER INFO begins here
        // HANDLE THE TABLE CAPTION PROPERLY
        if ( loopTable.getTableTitle() != null ) {
        	str += SpssRtfUtil.generateTableCaptionSyntax(loopTable.getTableTitle().getText(), FINAL_RTF_COLUMN_WIDTH * loopTable.getColumns()/2);
			// Each caption uses up one font and color index.
			sRtfListIndex++;
		}  
        
        if ( loopTable.getTableSubTitle() != null ) {
        	str += SpssRtfUtil.generateTableCaptionSyntax(loopTable.getTableSubTitle().getText(), FINAL_RTF_COLUMN_WIDTH * loopTable.getColumns()/2);
        	sRtfListIndex++;
        }
        
        if ( loopTable.getTableSubSubTitle() != null ) {
        	str += SpssRtfUtil.generateTableCaptionSyntax(loopTable.getTableSubSubTitle().getText(), FINAL_RTF_COLUMN_WIDTH * loopTable.getColumns()/2);
        	sRtfListIndex++;
        }
			
		// TABLE HEADER INFO ends here
		
		// Set the table export irrespects of column / row spans and handle the same in the output
		for ( int i = 0; i < numRows; i++ ) {
			str += "\n" + RTF_TABLE_ROW_START ;
			int columnXPos = 0;
			int lastXPos = 0, cellXPos = 0;
			
			// For each row - first Add the cell widths								
			for ( int j = 0; j < numCols; j++) {
				// Two passes per row: first the cell definitions, then the cell contents, both
				// skipping the same null and covered cells so the counts match.
				if ( loopTable.getTableGrid()[i][j] == null ) continue;
				
				int rowSpanCount = loopTable.getTableGrid()[i][j].getRowSpan();
				int columnSpanCount = loopTable.getTableGrid()[i][j].getColumnSpan();
				boolean isRowHeader = loopTable.getTableGrid()[i][j].isRowHeader();
		
				if ( columnSpanCount == 0 ) {
					// cell is covered by a column span - advance the column position and the right
					// edge by the column's own scaled width, so spans line up with the other rows
					columnXPos += loopTable.getColumnsWidths()[j];
					cellXPos += ( columnXPos - lastXPos ) * getColumnWidthFactor(loopTable, j);
					lastXPos = columnXPos;
					continue;
				}
				
				// cell is covered by a row span from above
				if (rowSpanCount == 0) {
		
					// Add the vertical merge tag here
					str += RTF_VERT_MERGE ;
				}
				
				// Background shading pattern for the cell
				if (loopTable.getTableGrid()[i][j].getBGColor() != null) {
					// only colors without a zero component have their own entry in the color list
					Color cellColor = loopTable.getTableGrid()[i][j].getBGColor();
					// Only colors with all components nonzero were added to the color table;
					// others fall back to the default pattern.
					if (cellColor.getRed() != 0 && cellColor.getGreen() != 0 && cellColor.getBlue() != 0)
						str += " " + RTF_BACK_PAT_COLOR + sBGColorMap.get(loopTable.getTableGrid()[i][j]) + "\n";
					else
						str += " " + RTF_BACK_PAT_COLOR + sCBPatternIndex + "\n";
				} else {
					// default pattern
					str += " " + RTF_BACK_PAT_COLOR + sCBPatternIndex + "\n";
				}	
				
				// Display all borders for the content cells
				
				// TOP BORDER
				if (i == 0) {
					str += SpssRtfCellBorder.createBorder(SpssRtfCellBorder.CellBorderSide.eTop,SpssRtfCellBorder.CellBorderType.eSingle,SpssRtfCellBorder.CellBorderWidthType.eThin,0);
				}
				
				// LEFT BORDER
				if (j == 0) {
					str += SpssRtfCellBorder.createBorder(SpssRtfCellBorder.CellBorderSide.eLeft,SpssRtfCellBorder.CellBorderType.eSingle,SpssRtfCellBorder.CellBorderWidthType.eThin,0);					
				}
				
				// BOTTOM BORDER
				if (i == loopTable.getRows() - 1) {
					str += SpssRtfCellBorder.createBorder(SpssRtfCellBorder.CellBorderSide.eBottom,SpssRtfCellBorder.CellBorderType.eSingle,SpssRtfCellBorder.CellBorderWidthType.eThin,0);
				}
								
				// RIGHT BORDER
				// if it is last column,or row header column then add right border for table
				if (j == loopTable.getColumns() - 1 || isRowHeader == true) { 
					str += SpssRtfCellBorder.createBorder(SpssRtfCellBorder.CellBorderSide.eRight,SpssRtfCellBorder.CellBorderType.eSingle,SpssRtfCellBorder.CellBorderWidthType.eThin,0);					
				}
									
				// Second, set the alignment pattern for the table
				if (loopTable.getTableGrid()[i][j].getVerAlignMent().length() != 0) {
					String strVerAlign = loopTable.getTableGrid()[i][j].getVerAlignMent();
					if (strVerAlign.equalsIgnoreCase("top")) {
						str += RTF_VALIGN_TOP + " ";
					}
					else if (strVerAlign.equalsIgnoreCase("middle")) {
						str += RTF_VALIGN_CENTER + " ";
					}
					else if (strVerAlign.equalsIgnoreCase("bottom")) {
						str += RTF_VALIGN_BOTTOM + " ";
					} 
				}
				
                // cellx is the right edge of the cell within the table
                // each cell's width is scaled by a factor depending on the column width;
                // tables with 10 or more columns use a fixed factor
                columnXPos += loopTable.getColumnsWidths()[j];                                            
                // Scales column widths to twips; for example, widths 450 and 350 under 10 columns
                // give cellx 450*9=4050, then 4050+350*13=8600.
                if (loopTable.getColumns() < 10) {
                	if (loopTable.getColumnsWidths()[j] > 400) {
    					str += RTF_TABLE_COLUMN_WIDTH;
    					str += ( cellXPos += ( columnXPos - lastXPos ) * 9 );
                	} else if ((loopTable.getColumnsWidths()[j] <= 400) && (loopTable.getColumnsWidths()[j] > 300)) {
                		str += RTF_TABLE_COLUMN_WIDTH;
    					str += ( cellXPos += ( columnXPos - lastXPos ) * 13 );
                	} else {
                		str += RTF_TABLE_COLUMN_WIDTH;
                		str += ( cellXPos += ( columnXPos - lastXPos ) * 25 );
                	}
                } else {
					str += RTF_TABLE_COLUMN_WIDTH;
					str += ( cellXPos += ( columnXPos - lastXPos ) * 8 );
                }
	                									
				lastXPos = columnXPos;
				str += " \n";
			}
			
			// start the cell contents by marking a table paragraph
	        str += "\n" + RTF_SET_PARA_DEFAULTS + " " + RTF_TABLE_PARA + "\n";
			
	        // Handle the cells with column spans and the corresponding contents in the same line
	        for( int j = 0; j < numCols; j++) {
		        if (loopTable.getTableGrid()[i][j] == null ) continue;
	
		        if (loopTable.getTableGrid()[i][j].getColumnSpan() == 0) continue;
	
		        if (loopTable.getTableGrid()[i][j].getHorAlignMent().length() != 0) {
		        	String strAlign = loopTable.getTableGrid()[i][j].getHorAlignMent();
		        	if (strAlign.equalsIgnoreCase("left")) {
		        		str += RTF_ALIGN_LEFT + " ";
		        	} else if (strAlign.equalsIgnoreCase("right")) {
		        		str += RTF_ALIGN_RIGHT + " ";
		        	} else if (strAlign.equalsIgnoreCase("center")) {
		        		str += RTF_ALIGN_CENTER + " ";
		        	} 
		        }
	
				// IMPORTANT - All the stuff for font sizes, foreground colors will go inside this separately
		        
		        SpssExportTableColumn colObj = loopTable.getTableGrid()[i][j];
		        
		        // The literal text "null" is treated as no data, and an empty cell is written.
		        if (colObj.getColumnData() != null && !colObj.getColumnData().equalsIgnoreCase("null")) {
		        	LinkedList<SpssExportTextItemInfo> txtInfo = colObj.getColumnTextInfoList();
					
					if (txtInfo != null && txtInfo.size() > 0) {
						str += RTF_PARAGRAPH + '\n';
						str += RTF_FONT_PREFIX + sRtfListIndex + RTF_SPACE + RTF_FONT_SIZE + SpssRtfUtil.getRtfFontSize(1) * 2 + RTF_COLOR_FOREGROUND + sRtfListIndex + RTF_SPACE;
						if (colObj.isRowHeader() == true) {
							str += " " + RTF_BOLD_START + " ";
						}
						
						str += SpssRtfUtil.handleSpecialChars(colObj.getColumnData()) + RTF_TABLE_COLUMN_CELL;
						str += RTF_PLAIN + RTF_SPACE + SpssRtfConstants.RTF_SET_PARA_DEFAULTS + RTF_SPACE + RTF_TABLE_PARA + '\n';
						// Advances only on this branch, which must match the entries emitted by
						// the lists.
						sRtfListIndex++;
					} else {
		        		str += SpssRtfUtil.handleSpecialChars(colObj.getColumnData()) + RTF_TABLE_COLUMN_CELL;
						str += SpssRtfConstants.RTF_SET_PARA_DEFAULTS + RTF_SPACE + RTF_TABLE_PARA + '\n';
					}
				} else {
					str += RTF_TABLE_COLUMN_CELL;
					str += SpssRtfConstants.RTF_SET_PARA_DEFAULTS + RTF_SPACE + RTF_TABLE_PARA + '\n';
				}
	        }
	        	        
			str += RTF_TABLE_ROW_END;
		}
		
        // Handle the table footer
        if ( loopTable.getTableFooter() != null ) {
        	str += SpssRtfUtil.generateTableFooterSyntax(loopTable.getTableFooter().getText());
        	sRtfListIndex++;
        }
		
        if ( loopTable.getTableSubFooter() != null ) {
        	str += SpssRtfUtil.generateTableFooterSyntax(loopTable.getTableSubFooter().getText());
        	sRtfListIndex++;
        }
        
        if ( loopTable.getTableSubSubFooter() != null ) {
        	str += SpssRtfUtil.generateTableFooterSyntax(loopTable.getTableSubSubFooter().getText());
        	sRtfListIndex++;
        }
                		
		return str;
	}

	/**
	 * Generate a font list for the complete content of the text and tables portions of the document
	 */
	public static String generateFontList(LinkedList<SpssExportTextItemInfo> rtfTextItemFontList)
    {
		String str = "";
		
		int fontNameIndex = 0;
		
		// first get the header for the font list
		str += RTF_FONT_HEADER + " ";
		
		// first add the initial font syntax
		str += SpssRtfUtil.getInitialFontSyntax() + " ";
		
		for ( int i = 0; i < rtfTextItemFontList.size(); i++) {
			SpssExportTextItemInfo txtIterator = rtfTextItemFontList.get(i);

			// get the font name and get the index
			if ( txtIterator.getFont() != null ) {
				fontNameIndex++;
				String loopFontName = txtIterator.getFont().getName();
				String loopIterator = SpssRtfUtil.getFontSyntax(fontNameIndex, loopFontName);						
				str += loopIterator;
			}
		}
		
		// append monospaced syntax 
		String monoSpacedStr = SpssRtfUtil.getFontSyntax( ++fontNameIndex, "Monospaced");						
		str += monoSpacedStr;
		
		// final append of the terminator
		str += RTF_TERMINATE;
	
		return str;
    }
	
    public static String generateColorList(LinkedList<SpssExportTextItemInfo> rtfTextItemFontList, LinkedList outputList) 
    {
		String str = "";
		int colorIndex = 0;
		
		// first get the header for the color list
		str += RTF_COLOR_HEADER + " ";
		
		// first add the initial color - Black
	    str += SpssRtfUtil.getColorSyntax(0,0,0);
	    
	    // Add the text colors; the default cell shading pattern index follows them
		for ( int i = 0; i < rtfTextItemFontList.size(); i++) {
			SpssExportTextItemInfo txtIterator = rtfTextItemFontList.get(i);
						
			if ( txtIterator.getColor() != null ) {
				colorIndex ++;
				// Each text color moves the white default one slot further; for example, two text
				// colors put white at index 3.
				sCBPatternIndex++;
				String loopIterator = SpssRtfUtil.getColorSyntax(txtIterator.getColor());						
				str += loopIterator;
			}

		}
	    // append to end with the initial color - White
	    colorIndex++;
	    str += SpssRtfUtil.getColorSyntax(255,255,255);
	    
	    // IMPORTANT - add all the background cell colors - anywhere in this output to the color LIST
		for ( int i = 0; i < outputList.size(); i++) {
			Object iterObj = outputList.get(i);
			
			if ( iterObj instanceof SpssExportTable) {
				SpssExportTable loopTable = (SpssExportTable) iterObj;
				
				for ( int j = 0; j < loopTable.getRows(); j++) {
					for ( int k = 0; k < loopTable.getColumns(); k++) {
						SpssExportTableColumn colObj = loopTable.getTableGrid()[j][k];
						Color cellColor = colObj.getBGColor();
						if (cellColor != null ) {	
							
							// Skipped colors get no map entry and render with the default
							// background.
							if (cellColor.getRed() == 0 || cellColor.getGreen() == 0 || cellColor.getBlue() == 0)
								continue;
							
							// no color component is zero, add this color to the colorlist
							String loopIterator = SpssRtfUtil.getColorSyntax(cellColor);						
							str += loopIterator;
							colorIndex++;

							// save the actual index value for this cellpointer
							sBGColorMap.put(colObj, colorIndex);
						}
					}
				}
			}			
		}
		
		// final append of the terminator
		str += RTF_TERMINATE;
	
		return str;
    }
 
    public static String generateRtfForData(LinkedList<SpssExportTextItemInfo> rtfDataList)
    {
    	String str = "";
    	
		for ( int i = 0; i < rtfDataList.size(); i++) {
			SpssExportTextItemInfo txtItem = rtfDataList.get(i);
			
			if (txtItem.getFont() != null ) {
				// The font and color index are taken from the same counter, so each styled run
				// needs its own font and color entry at that position.
				str += RTF_FONT_PREFIX + sRtfListIndex + RTF_SPACE + RTF_FONT_SIZE + SpssRtfUtil.getRtfFontSize(txtItem.getFont().getSize()) * 2 + RTF_COLOR_FOREGROUND + sRtfListIndex + RTF_SPACE + SpssRtfUtil.handleSpecialChars(txtItem.getText()) + " \n";
				sRtfListIndex++;
			} else {
				str += RTF_FONT_PREFIX + 0 + RTF_SPACE + RTF_FONT_SIZE + SpssRtfUtil.getRtfFontSize(3) * 2 + RTF_COLOR_FOREGROUND + 0 + RTF_SPACE + SpssRtfUtil.handleSpecialChars(txtItem.getText()) + " \n";
			}
            if (txtItem.isParaText())
                str += "  \\line  ";
		}
		return str;
    }
 
	/**
	 * The factor that scales the width of column j to twips, as used for the cell right edges.
	 */
	private static int getColumnWidthFactor(SpssExportTable loopTable, int j)
	{
		float width = loopTable.getColumnsWidths()[j];
		if (loopTable.getColumns() >= 10) {
			return 8;
		}
		return width > 400 ? 9 : (width > 300 ? 13 : 25);
	}

	private static SpssExportTable normalizeSpanTags(SpssExportTable loopTable)
	{
		for ( int i = 0; i < loopTable.getRows(); i++) {
			// Spans are assumed to fit inside the grid, or indexing past it throws.
			for ( int j = 0; j < loopTable.getColumns(); j++) {
				int columnSCount = loopTable.getTableGrid()[i][j].getColumnSpan();
				int rowSCount = loopTable.getTableGrid()[i][j].getRowSpan();
				String strData = loopTable.getTableGrid()[i][j].getColumnData();
					
				
	   		    // For a block span, every covered row keeps only its rightmost cell uncovered; the
	   		    // top row keeps row span 1 and lower rows get 0 to mark vertical merges.
	   		    if ( rowSCount>1 && columnSCount > 1 ) {
	   		    	
	   		    	for ( int k = 0; k < rowSCount; k++) { 
	   		    		for ( int m = 0; m < columnSCount ; m++) {
	   		    			if (m != columnSCount-1 ) {
	   		    				loopTable.getTableGrid()[i+k][j+m].setColumnSpan(0);
	   		    			} else if( m == columnSCount-1) {
	   		    				loopTable.getTableGrid()[i+k][j+m].setColumnSpan(1);
	   		    			}
		    	    	}
	   		    		for ( int m = 0; m < columnSCount; m++) { 
	   		    			if (k == 0 ) {
	   		    				loopTable.getTableGrid()[i+k][j+m].setRowSpan(1);
	   		    			} else {
	   		    				loopTable.getTableGrid()[i+k][j+m].setRowSpan(0);
	   		    			}
	   		    		}
	   		    		
	   		    	}
				} else {
	   		 		
		 	   		// For rowspan's to be handled properly, first propagate this to the next rows
		   			for ( int k = 1; k < rowSCount; k++ ) {
		   				loopTable.getTableGrid()[i+k][j].setRowSpan(0);
		   			}
					
		   			// mark all but the right most cell of a column span as covered
		            for (int m = 1; m < columnSCount ; ++m) {
		            	loopTable.getTableGrid()[i][j + m - 1].setColumnSpan(0);
						
		            }
	   		    }
	   		    
	   		    // now change the colspan to be to the right most position according to the colspan number
	   		    if ( strData != null && strData.length() != 0 && columnSCount != 0 ) {
	   		    	loopTable.getTableGrid()[i][j+columnSCount-1].setColumnData(strData);
	   		    }
			}
	   		    
		}
		return loopTable;
	}
}
