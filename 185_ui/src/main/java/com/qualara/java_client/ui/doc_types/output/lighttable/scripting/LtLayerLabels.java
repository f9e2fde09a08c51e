package com.qualara.java_client.ui.doc_types.output.lighttable.scripting;

import com.qualara.bagpipe.factory.CellData;
import com.qualara.bagpipe.factory.CellText;
import com.qualara.bagpipe.factory.PivotTable;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.core.documents.output.lighttable.LtLayerControlData;
import com.qualara.java_client.core.documents.output.table.IPvtLayerLabels;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.CellPropInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.selection.LtSelectionProcessor;
import com.qualara.java_client.ui.doc_types.output.lighttable.util.LtEditorUtil;

import java.awt.Color;
import java.awt.Font;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

/**
 * Export interface; methods that can be performed on the table's layer labels.
 * 
 * Note that ONLY layer labels will be modified by these methods.
 */
public class LtLayerLabels implements IPvtLayerLabels {
	private LtEditorInfo		mInfo;
	private LightPivotTable		mLPTable;
	private LtPivotTable		mTable;
	
	LtLayerControlData mLCData;
	
	/**
     * Controls the scope of the layer labels that this interface will address.
	 * Dimensions are in layer labels only.
	 * 
	 * @param info The current lighttable editor info object.
	 * @param table The LtPivotTable this interface belongs to.
     */
	public LtLayerLabels(LtEditorInfo info, LtPivotTable table) {
		mInfo = info;
		// The table and layer control data are fetched once here. Later changes to the editor's
		// objects are not picked up by this instance.
		mLPTable = mInfo.getLightPivotTable();
		mTable = table;
		
		mLCData = mInfo.getLayerControlData();
	}
	

	/**
	 * Hides the footnote marker(s) associated with the specified 
	 * layer label.
	 * 
	 * @param dimIndex The numeric index, starting with zero, of the layer dimension.
	 */
	public void HideFootnotesAt(int dimIndex) {
		checkDimIndex(dimIndex);
		
		// Each method here replaces the user's selection with the label selection to do its work.
		// It backs the selection up first and restores it at the end, so a script call leaves the
		// visible selection as it found it.
		LtScriptingUtil.backupSelection(mInfo);
		SelectLabelAt(dimIndex);
		ArrayList<CellData> list = mInfo.getSelectionMgr().getSelectedCells();

		if (list.size() > 0) {
			int[] footnotes = list.get(0).getFootnotesIndexArray();
			
			if (null != footnotes && footnotes.length > 0) {
				// The "Hide" action acts on whatever is selected. The label selection is therefore
				// dropped and replaced by the rectangles of its footnote rows.
				mInfo.getSelectionMgr().clearSelection();
				
				for (int footnote : footnotes) {
					// Footnote rows sit after the table body, starting at offset.y. Footnote n is
					// at row offset.y + n in column 0; a footnote without a rectangle is skipped.
					Point offset = LtScriptingUtil.updateFootnoteOffset(mLPTable);
					Rectangle rect = mLPTable.getCellSpanRect(offset.y + footnote, 0);
					if (null != rect) {
						mInfo.getCanvas().addSelectionRect(rect);
					}
				}
				
				// The action is fired with a null event. It depends only on the selection
				// rectangles added above.
				mInfo.getActionManager().getAction("Hide").actionPerformed(null);
				
				// renumber the footnote markers
				mTable.updateOffsets();
			}
		}
		
		LtScriptingUtil.restoreSelection(mInfo);
	}
	
	
	/**
	 * Inserts a new footnote at the specified layer label.
	 * 
	 * @param dimIndex The numeric index, starting with zero, of the layer dimension.
	 * @param text The text of the new footnote.
	 * 
	 * @return The index of the newly inserted footnote, or -1 if nothing was selected.
	 */
	public int InsertNewFootnoteAt(int dimIndex, String text) {
		checkDimIndex(dimIndex);
		
		int footnoteIndex = -1;
		
		LtScriptingUtil.backupSelection(mInfo);
		SelectLabelAt(dimIndex);
		ArrayList<CellData> list = mInfo.getSelectionMgr().getSelectedCells();
		
		if (list.size() > 0) {
			// copy the cell handles for the selected cells so we can
			// use it for the footnote
			long[] cellHandles = new long[list.size()];
			int i = 0;
			for (CellData cell : list) {
				cellHandles[i++] = cell.getCellHandle();
			}

			// The native call returns the new footnote's index. If nothing was selected, -1 is
			// kept and returned.
			footnoteIndex = CellText.AddFootnote(mLPTable.getTableHandle(), cellHandles, text, null);
			
			// The table is reloaded so the canvas shows the change made through the native handle.
			LtScriptingUtil.reloadTable(mInfo);
		}
		
		
		LtScriptingUtil.restoreSelection(mInfo);
		
		return footnoteIndex;
	}
	
	
	/**
	 * Inserts a reference to an exemplar footnote. 
	 * 
	 * @param dimIndex The numeric index, starting with zero, of the layer dimension.
	 * @param footnote An integer specifying the index of the exemplar footnote.
	 */
	public void InsertSharedFootnoteAt(int dimIndex, int footnote) {
		checkDimIndex(dimIndex);
		
		long cellHandle = 0;
		
		LtScriptingUtil.backupSelection(mInfo);
		SelectLabelAt(dimIndex);
		if (mInfo.getSelectionMgr().hasSelection()) {
        	// Each iteration overwrites cellHandle, so only the last selected cell receives the
        	// shared footnote reference.
        	for (Iterator it = mInfo.getSelectionMgr().getSelectedCells().iterator(); it.hasNext();) {
        		CellData cd = (CellData)it.next();
        		cellHandle = cd.getCellHandle();
        	}

			// Reached only when a selection exists, so cellHandle comes from a real cell rather
			// than the initial 0.
			CellText.AddExistingFootnote(mLPTable.getTableHandle(), cellHandle, footnote);
			
			LtScriptingUtil.reloadTable(mInfo);
        }
		LtScriptingUtil.restoreSelection(mInfo);
	}
	
	
	/**
	 * Selects the contents of the specified layer label.
	 * 
	 * @param dimIndex The numeric index, starting with zero, of the layer dimension.
	 */
	public void SelectLabelAt(int dimIndex) {
		// The label is found by hit-testing a point 5 pixels into its row, not by index. y
		// accumulates the heights of every row above it. For example, with the title showing and
		// row heights {20, 15, 15}, dimIndex 1 gives y = 5 + 20 + 15 = 40, which falls inside the
		// second layer label row. This method does not call checkDimIndex itself, so callers
		// validate first.
		int x = 5, y = 5;
		int offset = 0;
		int[] rowHeights = mLPTable.getTableMeasurer().getRowHeights();

		// When the title is shown it occupies row 0, so the layer label rows start at row 1 and
		// every row index is shifted by this offset.
		if (mLPTable.isTitleShowing()) {
			y += rowHeights[0];
			offset = 1;
		}
		
		// If layer labels are not shown, the current selection is cleared, so callers find
		// nothing selected.
		if (mLPTable.isLayerLabelShowing()) {
			for (int j = 0; j < dimIndex; j++) {
				y += rowHeights[offset + j];
			}
			
			Point pt = new Point(x, y);
			LtSelectionProcessor selProcessor = new LtSelectionProcessor();
			// The result lands in the editor's selection manager. Every caller reads the selected
			// cells from there rather than from a return value.
			selProcessor.process(mInfo, pt, true);
		} else {
			mInfo.getSelectionMgr().clearSelection();
		}
	}
	
	
	/**
	 * Select the shared footnote(s) that are referred to by the specified layer label.
	 * 
	 * @param dimIndex The numeric index, starting with zero, of the layer dimension.
	 */
	public void SelectReferredFootnotesAt(int dimIndex) {
		checkDimIndex(dimIndex);
		
		// No backup or restore is done here, because the selected footnotes are the intended
		// result and must stay selected after the call.
		SelectLabelAt(dimIndex);
		
		if (mInfo.getSelectionMgr().hasSelection()) {
			ArrayList<CellData> list = mInfo.getSelectionMgr().getSelectedCells();
            if (list.size() < 1) {
            	return;
            }
            
            CellData cell = (CellData)list.get(0);
            mInfo.getSelectionMgr().clearSelection();

			int[] footnotes = cell.getFootnotesIndexArray();
			
			if (null != footnotes && footnotes.length > 0) {
				// The selection rectangles span the table width minus 5 pixels on each side. For a
				// 400-pixel-wide table that is 390.
				Rectangle rect = new Rectangle(mLPTable.getTableSize());
				rect.grow(-5, -5);
				
				Point offset = LtScriptingUtil.updateFootnoteOffset(mLPTable);
				int[] rowHeights = mLPTable.getTableMeasurer().getRowHeights();

				for (int footnote : footnotes) {
					int xLoc = 5;
					int yLoc = 5; 
					// A footnote's row is offset.y + footnote. Its top edge is 5 plus the heights
					// of all rows before it. For example, with index 2 and heights {20, 15, ...},
					// yLoc = 5 + 20 + 15 = 40.
					int index = offset.y + footnote;
					
					for(int j = 0; j < index; j++) {
						yLoc += rowHeights[j];
					}
					// The row height comes from the same measurer as yLoc, so each rectangle
					// covers exactly one footnote row.
					int height = rowHeights[index];

					Rectangle r = new Rectangle(xLoc, yLoc, rect.width, height);
					mInfo.getCanvas().addSelectionRect(r);
				}
			}
			
			LtScriptingUtil.reloadTable(mInfo);
		}
	}
	
	/**
	 * Displays the footnote marker(s) associated with the specified 
	 * layer label.
	 * 
	 * @param dimIndex The numeric index, starting with zero, of the layer dimension.
	 */
	public void ShowFootnotesAt(int dimIndex) {
		checkDimIndex(dimIndex);
		
        // Every footnote in the table is shown, not only this label's. dimIndex is only validated.
        mTable.ShowAllFootnotes();
	}
	
	/**
	 * Returns the background color used for printing the specified 
	 * layer label.
	 * 
	 * If no color has been applied, the value of the table's default 
	 * color will be returned. 
	 * 
	 * @param dimIndex The numeric index, starting with zero, of the layer dimension.
	 * 
	 * @return An integer representing the RGB value of the background color used 
	 * when printing the label.
	 */
	public int getBackgroundColorAt(int dimIndex) {
		checkDimIndex(dimIndex);
		
		Color bkgdColor;
		LtScriptingUtil.backupSelection(mInfo);
		
		SelectLabelAt(dimIndex);
		ArrayList<CellData> list = mInfo.getSelectionMgr().getSelectedCells();
        if (list.size() < 1) {
        	LtScriptingUtil.restoreSelection(mInfo);
        	// With nothing selected, the selection is restored before the early return, and the
        	// default white is converted in place of a color.
        	return LtScriptingUtil.convertColor(null, Color.WHITE);
        }
        
        CellData cd = (CellData)list.get(0);

        // A style-set flag means the cell carries its own color. Otherwise the value is read from
        // the table's area defaults for area 8.
        if (cd.isStyleSet())
        	bkgdColor = cd.getBackgroundColor();
        else {
	        bkgdColor = mLPTable.getAreaData(8).getBkndColor();
        }

        LtScriptingUtil.restoreSelection(mInfo);
		return LtScriptingUtil.convertColor(bkgdColor, Color.WHITE);
	}
	
	/**
	 * Sets the background color to be used for printing the specified 
	 * layer label.
	 * 
	 * @param dimIndex The numeric index, starting with zero, of the layer dimension.
	 * @param color An integer representing the RGB value use when printing the label.
	 */
	public void setBackgroundColorAt(int dimIndex, int color) {
		checkDimIndex(dimIndex);
		
		LtScriptingUtil.backupSelection(mInfo);
		SelectLabelAt(dimIndex);
		
		if (mInfo.getSelectionMgr().hasSelection()) {
			ArrayList<CellData> list = mInfo.getSelectionMgr().getSelectedCells();
            if (list.size() > 0) {
                CellData cell = (CellData)list.get(0);
                
                // All font and color setters here build CellPropInfo with the pair (true, false).
                // The margin and alignment setters use (false, true) and apply through
                // setCellAlignment instead of setCellFont.
                CellPropInfo cellProp = new CellPropInfo(mInfo, 8, cell, true, false);
                cellProp.setBkColor(LtScriptingUtil.convertToColor(color));
					
                // Underline and visibility are read back from the cell and passed on unchanged, so
                // that setCellFont rewrites them with their current values.
                boolean underline = LtScriptingUtil.isUnderlined(mLPTable, cell, 8);
        		boolean visible = LtScriptingUtil.isVisible(cell);
        		LtScriptingUtil.setCellFont(cell, cellProp, underline, visible);
                
				LtScriptingUtil.reloadTable(mInfo);
            }
		}
		LtScriptingUtil.restoreSelection(mInfo);
	}
	
	/**
	 * Returns the bottom margin used for printing the specified 
	 * layer label. 
	 * 
	 * @param dimIndex The numeric index, starting with zero, of the layer dimension.
	 * 
	 * @return The bottom margin, in points. A value of 4 is returned if no bottom margin is set 
	 * or the selected value is invalid.
	 */
	public int getBottomMarginAt(int dimIndex) {
		checkDimIndex(dimIndex);
		
		LtScriptingUtil.backupSelection(mInfo);
		SelectLabelAt(dimIndex);
		
		// This default is returned when nothing is selected.
		double margin = 4.0;
		mInfo.getMeasurementUnit();
		
		if (mInfo.getSelectionMgr().hasSelection()) {
			ArrayList<CellData> list = mInfo.getSelectionMgr().getSelectedCells();
            if (list.size() > 0) {
                CellData cell = (CellData)list.get(0);
                if (null == cell)
                	return (int)margin;
                
                // An alignment-set flag means the cell carries its own margins. Otherwise the
                // table's area defaults are used.
                if (cell.isAlignmentSet())
                	margin = cell.getBottomMargin();
                else
                {
	                margin = mLPTable.getAreaData(8).getMarginBottom();
                }
            }
		}
		LtScriptingUtil.restoreSelection(mInfo);
		
		// The margin is truncated toward zero, so 4.7 points is returned as 4.
		return (int)margin;
	}


	/** 
	 * Sets the bottom margin to be used for printing the specified 
	 * layer label.
	 * 
	 * @param dimIndex The numeric index, starting with zero, of the layer dimension.
	 * @param margin The bottom margin, in points.
	 */
	public void setBottomMarginAt(int dimIndex, int margin) {
		checkDimIndex(dimIndex);
		
		LtScriptingUtil.backupSelection(mInfo);
		SelectLabelAt(dimIndex);
		
		if (mInfo.getSelectionMgr().hasSelection()) {
			ArrayList<CellData> list = mInfo.getSelectionMgr().getSelectedCells();
            if (list.size() > 0) {
                CellData cell = (CellData)list.get(0);
                
                CellPropInfo cellProp = new CellPropInfo(mInfo, 8, cell, false, true);
                cellProp.setBottomMargin(margin);
                
                //Handle alignment
                LtScriptingUtil.setCellAlignment(cell, cellProp);
                
				LtScriptingUtil.reloadTable(mInfo);
            }
		}
		LtScriptingUtil.restoreSelection(mInfo);
	}
	
	/**
	 * Returns the foreground color used for printing the specified 
	 * layer label.
	 * 
	 * If no color has been applied, the value of the table's default 
	 * color will be returned. 
	 * 
	 * @param dimIndex The numeric index, starting with zero, of the layer dimension.
	 * 
	 * @return An integer representing the RGB value of the foreground color used 
	 * when printing the label.
	 */
	public int getForegroundColorAt(int dimIndex) {
		// same as getTextColorAt()
		return getTextColorAt(dimIndex);
	}
	
	/**
	 * Sets the foreground color to be used for printing the specified 
	 * layer label.
	 * 
	 * @param dimIndex The numeric index, starting with zero, of the layer dimension.
	 * @param color An integer representing the RGB value use when printing the label.
	 */
	public void setForegroundColorAt(int dimIndex, int color) {
		// same as setTextColorAt()
		setTextColorAt(dimIndex, color);
	}

	/**
	 * Returns the horizontal alignment used for printing the specified 
	 * layer label. 
	 * 
	 * @param dimIndex The numeric index, starting with zero, of the layer dimension.
	 * 
	 * @return An integer representing the horizontal print alignment:
	 *         <ul>
	 *             <li>0 - Left
	 *             <li>1 - Right
	 *             <li>2 - Center
	 *         </ul>
	 */
	public int getHAlignAt(int dimIndex) {
		checkDimIndex(dimIndex);
		
		int align = 0;
		
		LtScriptingUtil.backupSelection(mInfo);
		SelectLabelAt(dimIndex);
		
		if (mInfo.getSelectionMgr().hasSelection()) {
			ArrayList<CellData> list = mInfo.getSelectionMgr().getSelectedCells();

            if (list.size() > 0) {
                CellData cell = (CellData)list.get(0);
                if (cell.isAlignmentSet())
                	align = cell.getHorizontalAlignment();
                else {
	                align = mLPTable.getAreaData(8).getHorizontalAlignment();
                }
            }
		}
		LtScriptingUtil.restoreSelection(mInfo);
		
		// The stored alignment value is translated to the API's 0–2 numbering before it is
		// returned.
		return LtScriptingUtil.translateAlignment(align);
	}
	
	/**
	 * Sets the horizontal alignment to be used for printing the specified 
	 * layer label.
	 * 
	 * @param dimIndex The numeric index, starting with zero, of the layer dimension.
	 * @param val An integer reprsenting the horizontal print alignment:
	 *         <ul>
	 *             <li>0 - Left
	 *             <li>1 - Right
	 *             <li>2 - Center
	 *         </ul>
	 */
	public void setHAlignAt(int dimIndex, int val) {
		checkDimIndex(dimIndex);
		
		LtScriptingUtil.backupSelection(mInfo);
		SelectLabelAt(dimIndex);
		
		if (mInfo.getSelectionMgr().hasSelection())
        {
            ArrayList<CellData> list = mInfo.getSelectionMgr().getSelectedCells();
            if (list.size() > 0) {
                CellData cell = (CellData)list.get(0);
                CellPropInfo cellProp = new CellPropInfo(mInfo, 8, cell, false, true);
                // The second argument is false for horizontal and true for vertical, selecting
                // which API numbering is converted.
                cellProp.setHorzAlignment(LtScriptingUtil.convertToAlignment(val, false));
                
				//handle alignment
				LtScriptingUtil.setCellAlignment(cell, cellProp);
                
				LtScriptingUtil.reloadTable(mInfo);
            }
        }
		LtScriptingUtil.restoreSelection(mInfo);
	}
	
	/**
	 * Returns the left margin used for printing the specified 
	 * layer label. 
	 * 
	 * @param dimIndex The numeric index, starting with zero, of the layer dimension.
	 * 
	 * @return The left margin, in points. A value of 8 is returned if no left margin is set 
	 * or the selected value is invalid.
	 */
	public int getLeftMarginAt(int dimIndex) {
		checkDimIndex(dimIndex);
		
		LtScriptingUtil.backupSelection(mInfo);
		SelectLabelAt(dimIndex);
		
		double margin = 8.0;
		mInfo.getMeasurementUnit();

		if (mInfo.getSelectionMgr().hasSelection()) {
			ArrayList<CellData> list = mInfo.getSelectionMgr().getSelectedCells();
            if (list.size() > 0) {
                CellData cell = (CellData)list.get(0);
                if (null == cell)
                	return (int)margin;
                
                if (cell.isAlignmentSet())
                	margin = cell.getLeftMargin();
                else
                {
	                margin = mLPTable.getAreaData(8).getMarginLeft();
                }
            }
		}
		LtScriptingUtil.restoreSelection(mInfo);
		
		return (int)margin;
	}


	/** 
	 * Sets the left margin to be used for printing the specified 
	 * layer label.
	 * 
	 * @param dimIndex The numeric index, starting with zero, of the layer dimension.
	 * @param margin The left margin, in points.
	 */
	public void setLeftMarginAt(int dimIndex, int margin) {
		checkDimIndex(dimIndex);
		
		LtScriptingUtil.backupSelection(mInfo);
		SelectLabelAt(dimIndex);
		
		if (mInfo.getSelectionMgr().hasSelection())
        {
            ArrayList<CellData> list = mInfo.getSelectionMgr().getSelectedCells();
            if (list.size() > 0) {
                CellData cell = (CellData)list.get(0);
                
                CellPropInfo cellProp = new CellPropInfo(mInfo, 8, cell, false, true);
                cellProp.setLeftMargin(margin);
                
                //Handle alignment
                LtScriptingUtil.setCellAlignment(cell, cellProp);
                
				LtScriptingUtil.reloadTable(mInfo);
            }
        }
		LtScriptingUtil.restoreSelection(mInfo);
	}
	
	/**
	 * Returns the right margin used for printing the specified 
	 * layer label. 
	 * 
	 * @param dimIndex The numeric index, starting with zero, of the layer dimension.
	 * 
	 * @return The right margin, in points. A value of 10 is returned if no right margin is set 
	 * or the selected value is invalid.
	 */
	public int getRightMarginAt(int dimIndex) {
		checkDimIndex(dimIndex);

		LtScriptingUtil.backupSelection(mInfo);
		SelectLabelAt(dimIndex);
		
		double margin = 10.0;
		mInfo.getMeasurementUnit();

		if (mInfo.getSelectionMgr().hasSelection()) {
			ArrayList<CellData> list = mInfo.getSelectionMgr().getSelectedCells();
            if (list.size() > 0) {
                CellData cell = (CellData)list.get(0);
                if (null == cell)
                	return (int)margin;
                
                if (cell.isAlignmentSet())
                	margin = cell.getRightMargin();
                else
                {
	                margin = mLPTable.getAreaData(8).getMarginRight();
                }
            }
		}
		LtScriptingUtil.restoreSelection(mInfo);
		
		return (int)margin;
	}

	/** 
	 * Sets the right margin to be used for printing the specified 
	 * layer label.
	 * 
	 * @param dimIndex The numeric index, starting with zero, of the layer dimension.
	 * @param margin The right margin, in points.
	 */
	public void setRightMarginAt(int dimIndex, int margin) {
		checkDimIndex(dimIndex);
		
		LtScriptingUtil.backupSelection(mInfo);
		SelectLabelAt(dimIndex);
		
		if (mInfo.getSelectionMgr().hasSelection())
        {
            ArrayList<CellData> list = mInfo.getSelectionMgr().getSelectedCells();
            if (list.size() > 0) {
                CellData cell = (CellData)list.get(0);
                
                CellPropInfo cellProp = new CellPropInfo(mInfo, 8, cell, false, true);
                cellProp.setRightMargin(margin);
                
                //Handle alignment
                LtScriptingUtil.setCellAlignment(cell, cellProp);
                
				LtScriptingUtil.reloadTable(mInfo);
            }
        }
		LtScriptingUtil.restoreSelection(mInfo);
	}
	
	/**
	 * Returns the color used for printing the text of the specified 
	 * layer label.
	 * 
	 * If no color has been applied, the value of the table's default 
	 * color will be returned. 
	 * 
	 * @param dimIndex The numeric index, starting with zero, of the layer dimension.
	 * 
	 * @return An integer representing the RGB value of the color used 
	 * when printing the label.
	 */
	public int getTextColorAt(int dimIndex) {
		checkDimIndex(dimIndex);
		
		Color textColor;
		LtScriptingUtil.backupSelection(mInfo);
		    
		SelectLabelAt(dimIndex);
        ArrayList<CellData> list = mInfo.getSelectionMgr().getSelectedCells();
                
        if (list.size() < 1) {
        	LtScriptingUtil.restoreSelection(mInfo);
        	// With nothing selected, the default black is returned, after restoring the selection.
        	return LtScriptingUtil.convertColor(null, Color.BLACK);
        }
        
        CellData cd = (CellData)list.get(0);

        if (cd.isStyleSet())
        	textColor = cd.getTextColor();
        else {
	        textColor = mLPTable.getAreaData(8).getTextColor();
        }

        LtScriptingUtil.restoreSelection(mInfo);
		return LtScriptingUtil.convertColor(textColor, Color.BLACK);
	}
	
	/**
	 * Sets the color to be used for printing the specified 
	 * layer label.
	 * 
	 * @param dimIndex The numeric index, starting with zero, of the layer dimension.
	 * @param color An integer representing the RGB value use when printing the label.
	 */
	public void setTextColorAt(int dimIndex, int color) {
		checkDimIndex(dimIndex);
		
		LtScriptingUtil.backupSelection(mInfo);
		SelectLabelAt(dimIndex);
		
		if (mInfo.getSelectionMgr().hasSelection()) {
            ArrayList<CellData> list = mInfo.getSelectionMgr().getSelectedCells();
            if (list.size() > 0) {
                CellData cell = (CellData)list.get(0);
                
                CellPropInfo cellProp = new CellPropInfo(mInfo, 8, cell, true, false);
                cellProp.setTextColor(LtScriptingUtil.convertToColor(color));

                boolean underline = LtScriptingUtil.isUnderlined(mLPTable, cell, 8);
        		boolean visible = LtScriptingUtil.isVisible(cell);
        		
        		LtScriptingUtil.setCellFont(cell, cellProp, underline, visible);
                
				LtScriptingUtil.reloadTable(mInfo);
            }
		}
		LtScriptingUtil.restoreSelection(mInfo);
	}
	
	/**
	 * Returns the font family used for printing the specified 
	 * layer label. 
	 * 
	 * @param dimIndex The numeric index, starting with zero, of the layer dimension.
	 * 
	 * @return The name of the font to be used when printing the label.
	 */
	public String getTextFontAt(int dimIndex) {
		checkDimIndex(dimIndex);
		
		LtScriptingUtil.backupSelection(mInfo);
		SelectLabelAt(dimIndex);
		
		// The local style value is the area passed to getAreaFont when the cell has no style of
		// its own.
		int style = 8;
		// Returns an empty name when nothing is selected.
		String name = "";

		ArrayList<CellData> list = mInfo.getSelectionMgr().getSelectedCells();
		if (list.size() > 0) {
			CellData cell = (CellData)list.get(0);
			if (cell.isStyleSet())
				name = cell.getFontFamily();
			else
				name = LtEditorUtil.getAreaFont(mLPTable, style).getFamily();
		}
		LtScriptingUtil.restoreSelection(mInfo);
		return name;
		
	}

	/** 
	 * Sets the font family to be used for printing the specified 
	 * layer label.
	 * 
	 * @param dimIndex The numeric index, starting with zero, of the layer dimension.
	 * @param font The name of the font to be used when printing the label.
	 */
	public void setTextFontAt(int dimIndex, String font) {
		checkDimIndex(dimIndex);
		
		LtScriptingUtil.backupSelection(mInfo);
		SelectLabelAt(dimIndex);
		
		if (mInfo.getSelectionMgr().hasSelection()) {
			ArrayList<CellData> list = mInfo.getSelectionMgr().getSelectedCells();
			if (list.size() > 0) {
				CellData cell = (CellData)list.get(0);
                
				CellPropInfo cellProp = new CellPropInfo(mInfo, 8, cell, true, false);
				cellProp.setFontFamily(font);
                
				boolean underline = LtScriptingUtil.isUnderlined(mLPTable, cell, 8);
				boolean visible = LtScriptingUtil.isVisible(cell);
        		
				LtScriptingUtil.setCellFont(cell, cellProp, underline, visible);
                
				LtScriptingUtil.reloadTable(mInfo);
			}
		}
        
        LtScriptingUtil.restoreSelection(mInfo);
	}

	/**
	 * Returns the font size used for printing the specified layer label. 
	 * 
	 * @param dimIndex The numeric index, starting with zero, of the layer dimension.
	 * 
	 * @return The point size of the font to be used when printing the label.
	 */
	public int getTextSizeAt(int dimIndex) {
		checkDimIndex(dimIndex);

		LtScriptingUtil.backupSelection(mInfo);
		SelectLabelAt(dimIndex);
		
		int style = 8;
		// Returns size 9 when nothing is selected.
		int size = 9;

		ArrayList<CellData> list = mInfo.getSelectionMgr().getSelectedCells();
		if (list.size() > 0) {
			CellData cell = (CellData)list.get(0);
			if (cell.isStyleSet())
				size = cell.getFontSize();
			else
				size = LtEditorUtil.getAreaFont(mLPTable, style).getSize();
		}

		LtScriptingUtil.restoreSelection(mInfo);
		return size;
	}

	
	/** 
	 * Sets the font size to be used for printing the specified 
	 * layer label.
	 * 
	 * @param dimIndex The numeric index, starting with zero, of the layer dimension.
	 * @param size An integer specifying the size (in points) to be used
	 * when printing the specified label.
	 */
	public void setTextSizeAt(int dimIndex, int size) {
		checkDimIndex(dimIndex);
		
		LtScriptingUtil.backupSelection(mInfo);
		SelectLabelAt(dimIndex);
		
		if(mInfo.getSelectionMgr().hasSelection()) {
			ArrayList<CellData> list = mInfo.getSelectionMgr().getSelectedCells();
			if (list.size() > 0) {
				CellData cell = (CellData)list.get(0);
                
				CellPropInfo cellProp = new CellPropInfo(mInfo, 8, cell, true, false);
				cellProp.setFontSize(size);

				boolean underline = LtScriptingUtil.isUnderlined(mLPTable, cell, 8);
				boolean visible = LtScriptingUtil.isVisible(cell);
        		
				LtScriptingUtil.setCellFont(cell, cellProp, underline, visible);
                
				LtScriptingUtil.reloadTable(mInfo);
			}
		}
        
		LtScriptingUtil.restoreSelection(mInfo);
	}
	
	/**
	 * Identifies whether the hidden format attribute is set for the specified 
	 * layer label.
	 * 
	 * @param dimIndex The numeric index, starting with zero, of the layer dimension.
	 * 
	 * @return If the attribute is not set, false is returned.
	 */
	public boolean getTextHiddenAt(int dimIndex) {
		checkDimIndex(dimIndex);

		// With no selection, or no style set on the cell, the label counts as visible, so false is
		// returned.
		boolean visible = true;
		
		LtScriptingUtil.backupSelection(mInfo);
		SelectLabelAt(dimIndex);
		ArrayList<CellData> list = mInfo.getSelectionMgr().getSelectedCells();

		if (list.size() > 0) {
			CellData cell = (CellData)list.get(0);
			if (cell.isStyleSet())
				visible = cell.isVisible();
		}

		LtScriptingUtil.restoreSelection(mInfo);
		return !visible;
	}
	
	
	/**
	 * Sets the hidden format attribute at the specified layer label.
	 * 
	 * @param dimIndex The numeric index, starting with zero, of the layer dimension.
	 * @param hidden Pass true to flag the label as hidden, or false to flag it as shown.
	 */
	public void setTextHiddenAt(int dimIndex, boolean hidden) {
		checkDimIndex(dimIndex);
		
		LtScriptingUtil.backupSelection(mInfo);
		SelectLabelAt(dimIndex);
		
		if (mInfo.getSelectionMgr().hasSelection()) {
			ArrayList<CellData> list = mInfo.getSelectionMgr().getSelectedCells();
			if (list.size() > 0) {
				CellData cell = (CellData)list.get(0);
                
				CellPropInfo cellProp = new CellPropInfo(mInfo, 8, cell, true, false);
               
				boolean underline = LtScriptingUtil.isUnderlined(mLPTable, cell, 8);
        		
				// Visibility is the inverse of the hidden flag. The current underline is passed
				// unchanged.
				LtScriptingUtil.setCellFont(cell, cellProp, underline, !hidden);
                
				LtScriptingUtil.reloadTable(mInfo);
			}
		}
		LtScriptingUtil.restoreSelection(mInfo);
	}
	
	/**
	 * Identifies whether the underlined format attribute is set for the specified 
	 * layer label.
	 * 
	 * @param dimIndex The numeric index, starting with zero, of the layer dimension.
	 * 
	 * @return If the attribute is not set, false is returned.
	 */
	public boolean getTextUnderlinedAt(int dimIndex) {
		checkDimIndex(dimIndex);
		
		boolean underline = false;
		
		LtScriptingUtil.backupSelection(mInfo);
		SelectLabelAt(dimIndex);
		
		ArrayList<CellData> list = mInfo.getSelectionMgr().getSelectedCells();
		if (list.size() > 0) {
			CellData cell = (CellData)list.get(0);
	
			underline = LtScriptingUtil.isUnderlined(mLPTable, cell, 8);
		}

		LtScriptingUtil.restoreSelection(mInfo);
		return underline;
	}
	
	
	/**
	 * Sets the underline font attribute at the specified layer label.
	 * 
	 * @param dimIndex The numeric index, starting with zero, of the layer dimension.
	 * @param underline Pass true to set the label font to be underlined, or false to unset underlining.
	 */
	public void setTextUnderlinedAt(int dimIndex, boolean underline) {
		checkDimIndex(dimIndex);

		LtScriptingUtil.backupSelection(mInfo);
		SelectLabelAt(dimIndex);
		
		if (mInfo.getSelectionMgr().hasSelection()) {
			ArrayList<CellData> list = mInfo.getSelectionMgr().getSelectedCells();
			if (list.size() > 0) {
				CellData cell = (CellData)list.get(0);
                
				CellPropInfo cellProp = new CellPropInfo(mInfo, 8, cell, true, false);
               
				boolean visible = LtScriptingUtil.isVisible(cell);
        		
				// Only underline changes; the current visibility is passed unchanged.
				LtScriptingUtil.setCellFont(cell, cellProp, underline, visible);
                
				LtScriptingUtil.reloadTable(mInfo);
			}
		}
		LtScriptingUtil.restoreSelection(mInfo);
	}
	
	
	/**
	 * Returns the font style used for printing the specified layer label. 
	 * 
	 * @param dimIndex The numeric index, starting with zero, of the layer dimension.
	 * 
	 * @return An integer representing the font style to be used when printing the label: 
	 *         <ul>
	 *             <li>0 - Normal
	 *             <li>1 - Italic
	 *             <li>2 - Bold
	 *             <li>3 - Italic/Bold
	 *         </ul>
	 */
	public int getTextStyleAt(int dimIndex) {
		checkDimIndex(dimIndex);
		
		LtScriptingUtil.backupSelection(mInfo);
		SelectLabelAt(dimIndex);
		
		int style = 8;
		int apiStyle = 0;

		ArrayList<CellData> list = mInfo.getSelectionMgr().getSelectedCells();
		if (list.size() > 0) {
			CellData cell = (CellData)list.get(0);
			if (cell.isStyleSet()) {
				// The API style packs italic as 1 and bold as 2, so bold italic gives 1 + 2 = 3.
				int italic = cell.isItalic() ? 1 : 0;
				int bold = cell.isBold() ? 2 : 0;
				apiStyle = italic + bold;

			} else {
				Font af = LtEditorUtil.getAreaFont(mLPTable, style);
				apiStyle = (af.isItalic() ? 1 : 0) + (af.isBold() ? 2 : 0);
			}
			
		}

		LtScriptingUtil.restoreSelection(mInfo);
		return apiStyle;
	}
	
	/** 
	 * Sets the font style to be used for printing the specified 
	 * layer label.
	 * 
	 * @param dimIndex The numeric index, starting with zero, of the layer dimension.
	 * @param apiStyle An integer specifying the font style to be used; valid values are:
	 * 
	 *         <ul>
	 *             <li>0 - Normal
	 *             <li>1 - Italic
	 *             <li>2 - Bold
	 *             <li>3 - Italic/Bold
	 *         </ul>
	 */
	public void setTextStyleAt(int dimIndex, int apiStyle) {
		checkDimIndex(dimIndex);

		LtScriptingUtil.backupSelection(mInfo);
		SelectLabelAt(dimIndex);
		
		if (mInfo.getSelectionMgr().hasSelection()) {
			ArrayList<CellData> list = mInfo.getSelectionMgr().getSelectedCells();
			if (list.size() > 0) {
				CellData cell = (CellData)list.get(0);
				CellPropInfo cellProp = new CellPropInfo(mInfo, 8, cell, true, false);

				// map the API style onto the editor's font style values
				switch(apiStyle)
                {
                	case 0: cellProp.setFontStyle(0); break;
                	case 1: cellProp.setFontStyle(2); break;
                	case 2: cellProp.setFontStyle(1); break;
                	case 3: cellProp.setFontStyle(3); break;
                }

				boolean underline = LtScriptingUtil.isUnderlined(mLPTable, cell, 8);
        		boolean visible = LtScriptingUtil.isVisible(cell);
        		
        		LtScriptingUtil.setCellFont(cell, cellProp, underline, visible);
                
				LtScriptingUtil.reloadTable(mInfo);
            }
		}
		LtScriptingUtil.restoreSelection(mInfo);
	}
	
	/**
	 * Returns the top margin used for printing the specified 
	 * layer label. 
	 * 
	 * @param dimIndex The numeric index, starting with zero, of the layer dimension.
	 * 
	 * @return The top margin, in points. A value of 1 is returned if no top margin is set 
	 * or the selected value is invalid.
	 */
	public int getTopMarginAt(int dimIndex) {
		checkDimIndex(dimIndex);
		
		LtScriptingUtil.backupSelection(mInfo);
		SelectLabelAt(dimIndex);
		
		double margin = 1.0;
		mInfo.getMeasurementUnit();
		
		if (mInfo.getSelectionMgr().hasSelection()) {
			ArrayList<CellData> list = mInfo.getSelectionMgr().getSelectedCells();
            if (list.size() > 0) {
                CellData cell = (CellData)list.get(0);
                if (null == cell)
                	return (int)margin;
                
                if (cell.isAlignmentSet())
                	margin = cell.getTopMargin();
                else
                {
	                margin = mLPTable.getAreaData(8).getMarginTop();
                }
            }
		}
		LtScriptingUtil.restoreSelection(mInfo);
		
		return (int)margin;
	}


	/** 
	 * Sets the top margin to be used for printing the specified 
	 * layer label.
	 * 
	 * @param dimIndex The numeric index, starting with zero, of the layer dimension.
	 * @param margin The top margin, in points.
	 */
	public void setTopMarginAt(int dimIndex, int margin) {
		checkDimIndex(dimIndex);

		LtScriptingUtil.backupSelection(mInfo);
		SelectLabelAt(dimIndex);
		
		if (mInfo.getSelectionMgr().hasSelection())
        {
            ArrayList<CellData> list = mInfo.getSelectionMgr().getSelectedCells();
            if (list.size() > 0) {
                CellData cell = (CellData)list.get(0);
                
                CellPropInfo cellProp = new CellPropInfo(mInfo, 8, cell, false, true);
                cellProp.setTopMargin(margin);
                
                //Handle alignment
                LtScriptingUtil.setCellAlignment(cell, cellProp);
                
				LtScriptingUtil.reloadTable(mInfo);
            }
        }
		LtScriptingUtil.restoreSelection(mInfo);
	}
	
	/**
	 * Returns the vertical alignment used for printing the specified 
	 * layer label. 
	 * 
	 * @param dimIndex The numeric index, starting with zero, of the layer dimension.
	 * 
	 * @return An integer representing the vertical print alignment:
	 *         <ul>
	 *             <li>0 - Top
	 *             <li>1 - Bottom
	 *             <li>2 - Middle
	 *         </ul>
	 */
	public int getVAlignAt(int dimIndex) {
		checkDimIndex(dimIndex);
		
		LtScriptingUtil.backupSelection(mInfo);
		SelectLabelAt(dimIndex);
		
		int align = 0;
		if (mInfo.getSelectionMgr().hasSelection()) {
			ArrayList<CellData> list = mInfo.getSelectionMgr().getSelectedCells();
            if (list.size() > 0) {
                CellData cell = (CellData)list.get(0);
                if (cell.isAlignmentSet())
                	align = cell.getVerticalAlignment();
                else {
	                align = mLPTable.getAreaData(8).getVerticalAlignment();
                }
            }
		}
		LtScriptingUtil.restoreSelection(mInfo);
		
		// The vertical value goes through the same translation as the horizontal one.
		return LtScriptingUtil.translateAlignment(align);
	}

	
	/**
	 * Sets the vertical alignment to be used for printing the specified 
	 * layer label.
	 * 
	 * @param dimIndex The numeric index, starting with zero, of the layer dimension.
	 * @param val An integer representing the vertical print alignment:
	 *         <ul>
	 *             <li>0 - Top
	 *             <li>1 - Bottom
	 *             <li>2 - Middle
	 *         </ul>
	 */
	public void setVAlignAt(int dimIndex, int val) {
		checkDimIndex(dimIndex);
		

		LtScriptingUtil.backupSelection(mInfo);
		SelectLabelAt(dimIndex);
		
		if (mInfo.getSelectionMgr().hasSelection())
        {
            ArrayList<CellData> list = mInfo.getSelectionMgr().getSelectedCells();
            if (list.size() > 0) {
                CellData cell = (CellData)list.get(0);
                
                CellPropInfo cellProp = new CellPropInfo(mInfo, 8, cell, false, true);
                cellProp.setVertAlignment(LtScriptingUtil.convertToAlignment(val, true));
                
                //Handle alignment
                LtScriptingUtil.setCellAlignment(cell, cellProp);
                
				LtScriptingUtil.reloadTable(mInfo);
            }
        }
		LtScriptingUtil.restoreSelection(mInfo);
	}
	
	
	/**
	 * Retrieves the value/text for the specified dimension and column.
	 * 
	 * @param dimIndex The numeric index, starting with zero, of the layer dimension.
	 * @param column The column to be retrieved.
	 * <ul>
	 *   <li>0 - The full dimension label
	 *   <li>1 - The dimension label
	 *   <li>2 - The category label/value
	 * </ul>
	 * @return The value/text for the specified dimension and column.
	 */
	public Object getValueAt(int dimIndex, int column) {
		checkDimIndex(dimIndex);

		Object text;
		
		switch(column)
		{
		// The cast to short is within range because checkDimIndex already bounded dimIndex by the
		// live dimension count.
		case 0: text = mTable.PivotManager().getLayerDimension((short)dimIndex).getFullDimensionLabel(); break;
	    case 1: text = mLCData.getDimensionLabels().get(dimIndex);
        	     break;
        case 2:
        {
        	// This returns the value of the category currently displayed for this layer, not a
        	// fixed one.
        	short catIndex = mTable.PivotManager().getLayerDimension((short)dimIndex).getCurrentCategory();
            text = mTable.PivotManager().getLayerDimension((short)dimIndex).getCategoryValueAt(catIndex);
        	break;
        }
		// An unknown column yields an empty string rather than an exception.
		default:
			text = "";
		}

		return text;
	}
	
	
	/**
	 * Sets the value/text for the specified dimension and column.
	 * 
	 * @param dimIndex The numeric index, starting with zero, of the layer dimension.
	 * @param column The column to be updated.
	 * <ul>
	 *   <li>0 - The full dimension label (not implemented)
	 *   <li>1 - The dimension label (not implemented)
	 *   <li>2 - The category label/value
	 * </ul>
	 * @param text The new dimension label/category value.
	 */
	public void setValueAt(int dimIndex, int column, String text) {
		checkDimIndex(dimIndex);
		
		switch(column)
		{
	    case 1: mLCData.getDimensionLabels().get(dimIndex);
        	     break;
        case 2:
        {
        	LinkedHashSet<String> categories =  mInfo.getLayerControlData().getCategoriesArray()[dimIndex];
            String[] values = new String[categories.size()];
            categories.toArray(values);
            values[column] = text;
        	break;
        }
		}
	}
	
	/**
	 * Returns the number of columns in this interface that contain data.
	 * 
	 * @return The number of columns in this interface.
	 */
	public int getNumLabelsWide() {
		// <dlabel, clabel, value>
		return 3;
	}
	
	/**
	 * Retrieves the number of layer dimension being used in this table.
	 * 
	 * @return The number of layer dimensions in use.
	 */
	public int getNumDimensions() {
		int numDims = 0;
		
		// The count is queried from the native table on every call. A null result is treated as
		// zero dimensions.
		long[] dims = PivotTable.GetLayerDimensions (mLPTable.getTableHandle());
		
		if (null != dims)
			numDims = dims.length;
		
		return numDims;
	}
	
	private void checkDimIndex(int index) {
		// Every public per-dimension method starts here. An index outside 0 to count-1 throws an
		// ArrayIndexOutOfBoundsException with no message, before any selection is touched.
		if (index < 0 || index >= getNumDimensions())
			throw new ArrayIndexOutOfBoundsException();
	}
}
