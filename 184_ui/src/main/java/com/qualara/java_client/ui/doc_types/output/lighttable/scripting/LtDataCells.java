/*
 * Exposes the data-cell area of a light pivot table's current layer to scripts through
 * IPvtDataCells, with cells addressed by row and column counted from the data area's origin. Reads
 * go to the layer's CellData and fall back to area 7's settings when the cell has no style or
 * alignment of its own. Writes take one of two paths. An existing cell is changed through
 * CellPropInfo and LtScriptingUtil. A position with no cell is selected for a moment so an
 * undoable edit can act on it, with the user's selection backed up first and restored afterwards.
 * The cached row and column counts and the offset change only through updateDataCells or
 * setOffset.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.scripting;

import com.qualara.bagpipe.factory.CellData;
import com.qualara.bagpipe.factory.CellText;
import com.qualara.bagpipe.factory.DisplayHeadings;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.core.documents.output.lighttable.ExCellData;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.core.documents.output.lighttable.LtFontManager;
import com.qualara.java_client.core.documents.output.lighttable.LtFormatSettings;
import com.qualara.java_client.core.documents.output.table.IPvtDataCells;
import com.qualara.java_client.core.documents.output.table.IPvtFootnotes;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.CellPropInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs.cellproperties.CellFormatPanel;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo.AddNewStringCellEdit;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo.SetCellAlignmentEdit;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo.SetCellFontEdit;
import com.qualara.java_client.ui.doc_types.output.lighttable.util.LtEditorUtil;

import java.awt.Color;
import java.awt.Font;
import java.awt.Point;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Vector;

/**
 * Most public methods call checkIndices first. Cell lookups use data-relative indices. Canvas
 * rectangles, column widths, footnote markers and new-cell edits use table positions, found by
 * adding offset.
 */
public class LtDataCells implements IPvtDataCells {

    static String copyright() {
        return "\n\n(C) Copyright Sample Company 1989, 2012.\n\n";
    }

    /**
     * Table model taken from the editor info. It supplies the current layer, the measurer, the
     * footnote handler and the area 7 defaults read throughout.
     */
    private LightPivotTable mLPTable;
    private LtEditorInfo mInfo;
    /**
     * Shift from data-relative positions to whole-table positions: x is added to columns and y to
     * rows. It is not applied in getCellDataAt or in the DisplayHeadings calls.
     */
    private Point offset;
    /**
     * Cached counts used by checkIndices. They keep the values from construction until
     * updateDataCells runs.
     */
    private int numColumns;
    private int numRows;
    /**
     * Owning scripting table. It is used to refresh offsets after footnotes are hidden and to show
     * all footnotes.
     */
    private LtPivotTable mLtPvt;

    /**
     * Takes the same snapshot of counts and offset that updateDataCells takes later. The table
     * model is read from the editor info, not from tableObj.
     */
    public LtDataCells(LtEditorInfo info, LtPivotTable tableObj) {
        mInfo = info;
        mLPTable = mInfo.getLightPivotTable();
        mLtPvt = tableObj;
        numRows = mLPTable.getCurrentLayer().getRowHeaderRowCount();
        numColumns = mLPTable.getCurrentLayer().getColumnHeaderColumnCount();
        offset = LtScriptingUtil.updateDataOffset(mLPTable);
    }

    /**
     * Builds a footnote collection by looking up each of the cell's footnote indices in the
     * table's footnote handler, in index-array order. A missing cell or a null index array gives
     * an empty collection, not null.
     */
    public IPvtFootnotes GetReferredFootnotesAt(int row, int column) {
        checkIndices(row, column);
        Vector footnotes = new Vector();
        int[] indexArray;
        CellData cell;
        
        cell = getCellDataAt(row, column);
        if (null == cell) {
            return new LtFootnotes(mInfo, footnotes);
        }
        indexArray = cell.getFootnotesIndexArray();       
        if (null != indexArray) {
            for (int index : indexArray) {
                footnotes.add(mLPTable.getFootnoteHandler().getFootnote(index));
            }
        }
        return new LtFootnotes(mInfo, footnotes);
    }

    /*
     Hides any footnotes associated with the specified cell.

     To make the footnote visible again, call Table.ShowAllFootnotes.
     */
    public void HideFootnotesAt(int row, int column) {
        // Each footnote index becomes a selection rectangle at column 0 of row footnoteOffset.y +
        // index. All of the cell's footnotes are therefore selected together and passed to one
        // Hide action.
        checkIndices(row, column);
        int[] indexArray;
        CellData cell;
        
        cell = getCellDataAt(row, column);
        if (null == cell) {
            return;
        }
        indexArray = cell.getFootnotesIndexArray();
        if (null != indexArray && indexArray.length > 0) {
            LtScriptingUtil.backupSelection(mInfo);

            for (int index : indexArray) {
                Point footnoteOffset = LtScriptingUtil.updateFootnoteOffset(mLPTable);
                Rectangle cellRect = mLPTable.getCellSpanRect(footnoteOffset.y
                        + index, 0);
                if (null != cellRect) {
                    mInfo.getCanvas().addSelectionRect(cellRect);
                }
            }
            // The action is run with a null event after the loop, so it sees the rectangles added
            // above. The selection is restored only after it has run.
            mInfo.getActionManager().getAction("Hide").actionPerformed(null);
            // Offsets on the owning table are refreshed after the hide and before the selection is
            // restored. Later calls through that table then use offsets computed after the change.
            mLtPvt.updateOffsets();
            LtScriptingUtil.restoreSelection(mInfo);
        }
    }

    /*
     Adds a footnote at the specified cell (row, column) with the specified text.
     */
    public int InsertNewFootnoteAt(int row, int column, String text) {
        // Returns the index given by CellText.AddFootnote. If the cell has no span rectangle,
        // nothing is added and 0 is returned.
        checkIndices(row, column);
        int index = 0;
        
        // I save selection before SelectCellAt and restore it afterwards,
            // so subsequent actions (e.g. setting color) could work correctly.

        LtScriptingUtil.backupSelection(mInfo);
        if (SelectCellAt(row, column)) {
            // The handles of every cell the selection manager reports as selected are gathered.
            // All of them are passed together in one AddFootnote call.
            ArrayList<CellData> selectedCellsList = mInfo.getSelectionMgr().getSelectedCells();
            long[] cellHandles = new long[selectedCellsList.size()];
            
            int i = 0;
            for (CellData cell : selectedCellsList) {
                cellHandles[i] = cell.getCellHandle();
                i++;
            }
            index = CellText.AddFootnote(mLPTable.getTableHandle(), cellHandles, text, null);
            // The table is reloaded so the new footnote shows before the earlier selection is put
            // back.
            LtScriptingUtil.reloadTable(mInfo);
        }
        LtScriptingUtil.restoreSelection(mInfo);        
        return index;
    }

    /*
     Adds a pre-existing footnote to the specified source cell. If the source cell
     currently has one or more footnotes, the specified footnote is added.
     */
    public void InsertSharedFootnoteAt(int row, int column, int index) {
        // Only a successful selection leads to a footnote being attached. If SelectCellAt fails,
        // nothing is written and the selection is simply restored.
        checkIndices(row, column);
        long cellHandle = 0;

        LtScriptingUtil.backupSelection(mInfo);
        if (SelectCellAt(row, column)) {
            ArrayList<CellData> selectedCellsList = mInfo.getSelectionMgr().getSelectedCells();
            // Each pass overwrites cellHandle, so only the handle of the last selected cell
            // reaches AddExistingFootnote.
            for (CellData cell : selectedCellsList) {
                cellHandle = cell.getCellHandle();
            }
            CellText.AddExistingFootnote(mLPTable.getTableHandle(), cellHandle, index);
            LtScriptingUtil.reloadTable(mInfo);
        }
        LtScriptingUtil.restoreSelection(mInfo);
    }

    /*
     Sets the specified column width to the specified logical length.
     To hide a column, supply a zero length.
     */
    public void ReSizeColumn(int column, int length) {
        // Only the column is really being checked. Row 0 is passed, so checkIndices still throws
        // when the layer has no rows, since 0 >= 0.
        checkIndices(0, column);
        
        int points = LtFontManager.logicalToPhysicalSize(length);
        int[] columnWidths = mLPTable.getTableMeasurer().getColumnWidths();
        // Widths are indexed by table column, hence the offset.x shift. A converted width of 22 or
        // more is kept, and 21 or less, including a zero length, is stored as 0. For example, 30
        // stays 30 and 20 becomes 0.
        columnWidths[column + offset.x] = (points > 21) ? points : 0;
        LtEditorUtil.resetColumnWidths(mInfo, columnWidths, true);
        // The array from the measurer is changed in place and handed back to resetColumnWidths.
        // The selection is then cleared and the table reloaded.
        mInfo.getSelectionMgr().clearSelection();
        LtScriptingUtil.reloadTable(mInfo);
    }

    /*
     Sets selection at the specified cell. Returns true if the operation was
     successful, otherwise returns false.
     */
    public boolean SelectCellAt(int row, int column) {
        // Adds to the canvas selection rather than replacing it, so callers that want a temporary
        // selection back up the old one first. Returns false when the table has no span rectangle
        // at the shifted position, and the selection is then left as it was.
        checkIndices(row, column);
        
        Rectangle cellRect = mLPTable.getCellSpanRect(offset.y + row, offset.x
                + column);
        if (null == cellRect) {
            return false;
        }
        mInfo.getCanvas().addSelectionRect(cellRect);
        return true;
    }

    /*
     Selects the rectangle occupied by footnotes that are associated with the
     specified cell (row, column).
     */
    public void SelectReferredFootnotesAt(int row, int column) {
        checkIndices(row, column);        
        CellData cell = getCellDataAt(row, column);
        if (null == cell) {
            return;
        }
        int[] indexArray = cell.getFootnotesIndexArray();
        if (null != indexArray && indexArray.length > 0) {
            // The table rectangle is shrunk by indentF on every side. Each selection rectangle
            // therefore starts indentF from the left, and its width is the table width minus 10.
            Rectangle tableRect = new Rectangle(mLPTable.getTableSize());

            int indentF = 5;

            tableRect.grow(-indentF, -indentF);

            // This local offset hides the field and holds the footnote area's start, not the data
            // offset.
            Point offset = LtScriptingUtil.updateFootnoteOffset(mLPTable);
            int[] rowHeights = mLPTable.getTableMeasurer().getRowHeights();

            for (int index : indexArray) {
                int y = indentF;

                index += offset.y;

                // y is indentF plus the heights of all rows above the footnote's row. For footnote
                // 1 with offset.y of 4 and rows 20 high, index becomes 5 and y = 5 + 5 * 20 = 105,
                // with a height of 20.
                for (int i = 0; i < index; i++) {
                    y += rowHeights[i];
                }

                int height = rowHeights[index];

                Rectangle indentRect = new Rectangle(indentF, y, tableRect.width, height);
                mInfo.getCanvas().addSelectionRect(indentRect);
            }
        }
    }

    public void ShowFootnotesAt(int row, int column) {
        // The indices are only validated. The call then shows every hidden footnote in the table,
        // not just this cell's.
        checkIndices(row, column);
        mLtPvt.ShowAllFootnotes();
    }

    /* ******************** All the get/set methods *******************/
    public int getBackgroundColorAt(int row, int column) {
        // A cell with its own style reports its own background, and otherwise area 7's background
        // is used. The chosen color, or null for a missing cell, goes to convertColor with WHITE
        // as the second argument.
        checkIndices(row, column);
        
        CellData cell = getCellDataAt(row, column);
        Color cellColor = null;
        if (null == cell) {
            return LtScriptingUtil.convertColor(cellColor, Color.WHITE);
        }
        if (cell.isStyleSet()) {
            cellColor = cell.getBackgroundColor();
        } else {
            cellColor = mLPTable.getAreaData(7).getBkndColor();
        }
        return LtScriptingUtil.convertColor(cellColor, Color.WHITE);
    }

    public void setBackgroundColorAt(int row, int column, int color) {
        //Do some parameters validity checks
        checkIndices(row, column);
        
        CellData cell = getCellDataAt(row, column);
        Color cellColor = LtScriptingUtil.convertToColor(color);

        if (null != cell) {
            
            // An existing cell gets its font properties rewritten through setCellFont. Its current
            // underline and visibility are read back and passed in alongside the new background.
            CellPropInfo cellProp = new CellPropInfo(mInfo, 7, cell, true, false);
            cellProp.setBkColor(cellColor);            
            LtScriptingUtil.setCellFont(cell, cellProp, LtScriptingUtil.isUnderlined(mLPTable, cell, 7), LtScriptingUtil.isVisible(cell));
            
            LtScriptingUtil.reloadTable(mInfo);
        } else {
            // With no cell data, the position is selected briefly so the selection manager can
            // hand back an ExCellData. If none comes back, one is built from the table position
            // with the offset added. The change goes through a SetCellFontEdit, and this path does
            // not call reloadTable.
            LtScriptingUtil.backupSelection(mInfo);
            SelectCellAt(row, column);
            ExCellData exCell = mInfo.getSelectionMgr().getFirstSelectedExCell(); 
            if(null == exCell){
                 exCell = new ExCellData(null, offset.y + row, offset.x + column);
            }
            CellPropInfo cellProp = new CellPropInfo(mInfo, 7, exCell, true, false);
            cellProp.setBkColor(cellColor);
            new SetCellFontEdit(mInfo, 7, exCell.getRow(), exCell.getColumn(), cellProp, true);
            LtScriptingUtil.restoreSelection(mInfo);
        }            
    }

    public int getBottomMarginAt(int row, int column) {        
        checkIndices(row, column);
        
        // With no cell the result is 1. A cell with its own alignment reports its own margin, and
        // otherwise area 7's bottom margin is used.
        int bottomMargin = 1;
        CellData cell = getCellDataAt(row, column);
        
        if (null != cell) {
            if (cell.isAlignmentSet()) {
                bottomMargin = cell.getBottomMargin();
            } else {
                bottomMargin = mLPTable.getAreaData(7).getMarginBottom();
            }
        }
        return bottomMargin;
    }

    /**
     * Alignment-type changes use the false/true flag pair. An existing cell goes through
     * LtScriptingUtil.setCellAlignment. An empty position goes through SetCellAlignmentEdit after
     * a brief selection. Both paths end with a reload.
     */
    public void setBottomMarginAt(int row, int column, int margin) {
        checkIndices(row, column);
        CellData cell = getCellDataAt(row, column);
        
        if (null != cell) {
            CellPropInfo cellProp = new CellPropInfo(mInfo, 7, cell, false, true);
            cellProp.setBottomMargin(margin);
            LtScriptingUtil.setCellAlignment(cell, cellProp);
        } else {
            LtScriptingUtil.backupSelection(mInfo);
            SelectCellAt(row, column);
            ExCellData exCell = mInfo.getSelectionMgr().getFirstSelectedExCell();
            if(null == exCell){
                exCell = new ExCellData(null, offset.y + row,  offset.x + column);
            }            
            CellPropInfo cellProp = new CellPropInfo(mInfo, 7, exCell, false, true);
            cellProp.setBottomMargin(margin);
            new SetCellAlignmentEdit(mInfo, 7, exCell, cellProp, true);
            LtScriptingUtil.restoreSelection(mInfo);
        }
        LtScriptingUtil.reloadTable(mInfo);         
    }

    /**
     * Foreground color and text color are the same property here; both names share one
     * implementation.
     */
    public int getForegroundColorAt(int row, int column) {
        return getTextColorAt(row, column);
    }

    public void setForegroundColorAt(int row, int column, int color) {
        setTextColorAt(row, column, color);
    }

    public int getHAlignAt(int row, int column) {
        checkIndices(row, column);
        // A missing cell returns 3 as it stands. An alignment found on the cell or on area 7 is
        // passed through translateAlignment before it is returned.
        int alignment = 3;
        CellData cell = getCellDataAt(row, column);
        if (null == cell) {
            return alignment;
        }
        if (cell.isAlignmentSet()) {
            alignment = cell.getHorizontalAlignment();
        } else {
            alignment = mLPTable.getAreaData(7).getHorizontalAlignment();
        }
        return LtScriptingUtil.translateAlignment(alignment);
    }

    public void setHAlignAt(int row, int column, int alignment) {
        checkIndices(row, column);
        CellData cell = getCellDataAt(row, column);
        
        // The script value is converted before either path uses it. This call passes false, while
        // setVAlignAt passes true.
        alignment = LtScriptingUtil.convertToAlignment(alignment, false);

        if (null != cell) {
            CellPropInfo cellProp = new CellPropInfo(mInfo, 7, cell, false, true);
            cellProp.setHorzAlignment(alignment);
            LtScriptingUtil.setCellAlignment(cell, cellProp);
        } else {
            LtScriptingUtil.backupSelection(mInfo);
            SelectCellAt(row, column);
            ExCellData exCell = mInfo.getSelectionMgr().getFirstSelectedExCell();
            if(null == exCell){
                exCell = new ExCellData(null, offset.y + row,  offset.x + column);
            }            
            CellPropInfo cellProp = new CellPropInfo(mInfo, 7, exCell, false, true);
            cellProp.setHorzAlignment(alignment);
            new SetCellAlignmentEdit(mInfo, 7, exCell, cellProp, true);
            LtScriptingUtil.restoreSelection(mInfo);
        }
        
        LtScriptingUtil.reloadTable(mInfo);
    }

    public int getHDecDigitsAt(int row, int column) {
        // Returns 0 for a missing cell, a non-numeric cell, or a cell with no SPSS format.
        byte decimals = 0;
        CellData cell = getCellDataAt(row, column);
        
        if (null == cell) {
            return decimals;
        }
        
        if (cell.isNumeric()) {
            SPSS_Format spssFormat = cell.getSPSSFormat();
            if (null != spssFormat) {
                decimals = spssFormat.getDecimals();
            }
        }
        return decimals;
    }

    public void setHDecDigitsAt(int row, int column, int decDigits) {
        CellData cell = getCellDataAt(row, column);
        
        if (null == cell) {
            return;
        }
        
        if (cell.isNumeric()) {
            SPSS_Format spssFormat = cell.getSPSSFormat();
            if (null != spssFormat) {
                // decDigits is narrowed to a byte, so 300 becomes 44. The format object is
                // changed, then written back to the cell handle in its int form.
                spssFormat.setDecimals((byte) decDigits);
                CellText.SetNumberFormat(cell.getCellHandle(), spssFormat.asInt());
                
            }
            
            // A numeric cell triggers a reload even when it has no format and nothing was written.
            // Non-numeric cells are left alone without a reload.
            LtScriptingUtil.reloadTable(mInfo);
        }
    }

    public int getLeftMarginAt(int row, int column) {
        checkIndices(row, column);
        
        // Defaults to 8 with no cell. Otherwise the same cell-then-area-7 fallback as the other
        // margins applies.
        int leftMargin = 8;
        CellData cell = getCellDataAt(row, column);
        
        if (null != cell) {
            if (cell.isAlignmentSet()) {
                leftMargin = cell.getLeftMargin();
            } else {
                leftMargin = mLPTable.getAreaData(7).getMarginLeft();
            }
        }
        return leftMargin;
    }

    public void setLeftMarginAt(int row, int column, int margin) {
        checkIndices(row, column);
        CellData cell = getCellDataAt(row, column);
        
        if (null != cell) {
            CellPropInfo cellProp = new CellPropInfo(mInfo, 7, cell, false, true);
            cellProp.setLeftMargin(margin);
            LtScriptingUtil.setCellAlignment(cell, cellProp);
        } else {
            LtScriptingUtil.backupSelection(mInfo);
            SelectCellAt(row, column);
            ExCellData exCell = mInfo.getSelectionMgr().getFirstSelectedExCell();
            if(null == exCell){
                exCell = new ExCellData(null, offset.y + row,  offset.x + column);
            }            
            CellPropInfo cellProp = new CellPropInfo(mInfo, 7, exCell, false, true);
            cellProp.setLeftMargin(margin);
            new SetCellAlignmentEdit(mInfo, 7, exCell, cellProp, true);
            LtScriptingUtil.restoreSelection(mInfo);
        }
        LtScriptingUtil.reloadTable(mInfo); 
    }

    public String getNumericFormatAt(int row, int column) {
        // The index from getNumericFormatIndex goes straight into CellFormatPanel's name list. A
        // missing or unformatted cell therefore gets the name at index 0.
        int index = getNumericFormatIndex(row, column);
        String formatName = CellFormatPanel.getAllNames()[index];
        return formatName;
    }
    
    /**
     * Indices below 30 give a single name. Exactly 30 gives a fixed prefix, decimal mark and empty
     * suffix. Above 30 the custom currency at index - 31 is read, so 31 is the first custom entry,
     * and its prefix, decimal mark and suffix are returned.
     */
    public Vector<String> getNumericFormatAtEx(int row, int column) {
        Vector<String> settings = new Vector<String>(3);
        int index = getNumericFormatIndex(row, column);
        
        if (index < 30) {
            settings.add(CellFormatPanel.getAllNames()[index]);
        } else if(index == 30) {
            settings.add("$");
            settings.add(".");
            settings.add("");
        } else {
            LtFormatSettings formatSettings = mInfo.getLightPivotTable().getFormatSettings();
            LtFormatSettings.CustomCurrency currency =
                    (LtFormatSettings.CustomCurrency) formatSettings.getCustomCurrencies().get(index - 31);
            settings.add(currency.getPrefix());
            // Any decimal setting other than "period" is reported as a comma.
            if(currency.getDecimal().equals("period")) {
                settings.add(".");
            }
            else {
                settings.add(",");
            }
            settings.add(currency.getSuffix());
        }
        return settings;
    }

    public void setNumericFormatAt(int row, int column, String formatName,  int numDecimalDigits) {
        checkIndices(row, column);
        // Indices are checked before the name. A null or empty name then returns without changing
        // anything.
        CellData cell = getCellDataAt(row, column);
        
        if (null == formatName || formatName.length() == 0) {
            return;
        }
        
        int index;
        try {
            index = LtScriptingUtil.getFormatIndex(formatName);
        } catch (NullPointerException exc) {
            throw new IllegalArgumentException();
        }
        // The new format is built from the looked-up index and the requested decimals, with 0 as
        // the first argument.
        SPSS_Format spssFormat = CellFormatPanel.getCurrentSpssFormat(0, index, numDecimalDigits);
        // A numeric cell just gets the new format. Text that parses as a double, such as "12.5",
        // is stored as the number 12.5 with that format. Text such as "n/a" leaves the cell as it
        // was, apart from the reload.
        if (cell.isNumeric()) {
            CellText.SetNumberFormat(cell.getCellHandle(), spssFormat.asInt());
        } else {
            try {
                double number = Double.parseDouble(cell.getCellText());
                // DisplayHeadings takes the layer and heading handles with the data-relative row
                // and column, without the offset.
                DisplayHeadings.SetCellNumber(
                            mLPTable.getLayerHandle(),
                            mLPTable.getCurrentLayer().getRowHeadingHandle(),
                            mLPTable.getCurrentLayer().getColumnHeadingHandle(),
                            row, column, spssFormat.asInt(),
                            number);
            } catch (NumberFormatException exc) {
                // don't do anything
            }
        }
        LtScriptingUtil.reloadTable(mInfo);
    }

    public int getRightMarginAt(int row, int column) {
        checkIndices(row, column);
        // Defaults to 10 with no cell. The cell's own right margin is used when its alignment is
        // set, and otherwise area 7's.
        int rightMargin = 10;
        CellData cell = getCellDataAt(row, column);
        
        if (null != cell) {
            if (cell.isAlignmentSet()) {
                rightMargin = cell.getRightMargin();
            } else {
                rightMargin = mLPTable.getAreaData(7).getMarginRight();
            }
        }
        return rightMargin;
    }

    public void setRightMarginAt(int row, int column, int margin) {
        checkIndices(row, column);
        CellData cell = getCellDataAt(row, column);
        
        if (null != cell) {
            CellPropInfo cellProp = new CellPropInfo(mInfo, 7, cell, false, true);
            cellProp.setRightMargin(margin);
            LtScriptingUtil.setCellAlignment(cell, cellProp);
        } else {
            LtScriptingUtil.backupSelection(mInfo);
            SelectCellAt(row, column);
            ExCellData exCell = mInfo.getSelectionMgr().getFirstSelectedExCell();
            if(null == exCell){
                exCell = new ExCellData(null, offset.y + row,  offset.x + column);
            }            
            CellPropInfo cellProp = new CellPropInfo(mInfo, 7, exCell, false, true);
            cellProp.setRightMargin(margin);
            new SetCellAlignmentEdit(mInfo, 7, exCell, cellProp, true);
            LtScriptingUtil.restoreSelection(mInfo);
        }
        LtScriptingUtil.reloadTable(mInfo);  
    }

    public int getTextColorAt(int row, int column) {       
        checkIndices(row, column);    
        // Same lookup order as getBackgroundColorAt: the cell's own color when its style is set,
        // then area 7's, with BLACK as the second argument to convertColor.
        CellData cell = getCellDataAt(row, column);
        Color textColor = null;
        
        if(null == cell){
            return LtScriptingUtil.convertColor(textColor, Color.BLACK);
        }
        
        if (cell.isStyleSet()) {
            textColor = cell.getTextColor();
        } else {
            textColor = mLPTable.getAreaData(7).getTextColor();
        }
        return LtScriptingUtil.convertColor(textColor, Color.BLACK);
    }

    public void setTextColorAt(int row, int column, int color) {
        //Do some parameters validity checks
        checkIndices(row, column);

        CellData cell = getCellDataAt(row, column);
        Color textColor = LtScriptingUtil.convertToColor(color);

        // Same two paths as setBackgroundColorAt, but here both paths end with a reload.
        if (null != cell) {
            CellPropInfo cellProp = new CellPropInfo(mInfo, 7, cell, true, false);
            cellProp.setTextColor(textColor);
            LtScriptingUtil.setCellFont(cell, cellProp, LtScriptingUtil.isUnderlined(mLPTable, cell, 7), LtScriptingUtil.isVisible(cell));
        } else {
            LtScriptingUtil.backupSelection(mInfo);
            SelectCellAt(row, column);
            ExCellData exCell = mInfo.getSelectionMgr().getFirstSelectedExCell(); 
            if(null == exCell){
                 exCell = new ExCellData(null, offset.y + row, offset.x + column);
            }
            CellPropInfo cellProp = new CellPropInfo(mInfo, 7, exCell, true, false);
            cellProp.setTextColor(textColor);
            new SetCellFontEdit(mInfo, 7, exCell.getRow(), exCell.getColumn(), cellProp, true);
            LtScriptingUtil.restoreSelection(mInfo);
        }    
        LtScriptingUtil.reloadTable(mInfo);
    }

    public String getTextFontAt(int row, int column) {
        checkIndices(row, column);
        
        // Returns "" for a missing cell. Otherwise it returns the cell's family when it has its
        // own style, or else the family of area 7's font.
        String fontFamily = null;
        CellData cell = getCellDataAt(row, column);
        
        if (null == cell) {
            return "";
        }
        if (cell.isStyleSet()) {
            fontFamily = cell.getFontFamily();
        } else {
            fontFamily = LtEditorUtil.getAreaFont(mLPTable, 7).getFamily();
        }
        
        return fontFamily;
    }

    public void setTextFontAt(int row, int column, String name) {
        checkIndices(row, column);     
        CellData cell = getCellDataAt(row, column);

        if (null != cell) {
            CellPropInfo cellProp = new CellPropInfo(mInfo, 7, cell, true, false);
            cellProp.setFontFamily(name);
            LtScriptingUtil.setCellFont(cell, cellProp, LtScriptingUtil.isUnderlined(mLPTable, cell, 7), LtScriptingUtil.isVisible(cell));
        } else {
            LtScriptingUtil.backupSelection(mInfo);
            SelectCellAt(row, column);
            ExCellData exCell = mInfo.getSelectionMgr().getFirstSelectedExCell();
            if(null == exCell){
                 exCell = new ExCellData(null, offset.y + row, offset.x + column);
            } 
            CellPropInfo cellProp = new CellPropInfo(mInfo, 7, exCell, true, false);
            cellProp.setFontFamily(name);
            new SetCellFontEdit(mInfo, 7, exCell.getRow(), exCell.getColumn(), cellProp, true);
            LtScriptingUtil.restoreSelection(mInfo);
        }    
        LtScriptingUtil.reloadTable(mInfo);
    }

    public int getTextSizeAt(int row, int column) {
        checkIndices(row, column);
        // Sizes are held as physical values and reported as logical ones. A missing cell returns 0
        // without conversion.
        int fontSize = 0;
        CellData cell = getCellDataAt(row, column);
        
        if (null == cell) {
            return fontSize;
        }
        
        if (cell.isStyleSet()) {
            fontSize = cell.getFontSize();
        } else {
            fontSize = LtEditorUtil.getAreaFont(mLPTable,  7).getSize();
        }        
        return LtFontManager.physicalToLogicalSize(fontSize);
    }

    public void setTextSizeAt(int row, int column, int size) {
        checkIndices(row, column);
        CellData cell = getCellDataAt(row, column);
        //convert size from logical to physical
        int points = LtFontManager.logicalToPhysicalSize(size);
        
        // The logical size is converted once before the branch, so the cell path and the edit path
        // receive the same physical points.
        if (null != cell) {
            CellPropInfo cellProp = new CellPropInfo(mInfo, 7, cell, true, false);
            cellProp.setFontSize(points);
            LtScriptingUtil.setCellFont(cell, cellProp, LtScriptingUtil.isUnderlined(mLPTable, cell, 7), LtScriptingUtil.isVisible(cell));
        } else {
            LtScriptingUtil.backupSelection(mInfo);
            SelectCellAt(row, column);
            ExCellData exCell = mInfo.getSelectionMgr().getFirstSelectedExCell();
            if(null == exCell){
                exCell = new ExCellData(null, offset.y + row, offset.x + column);
            }  
            CellPropInfo cellProp = new CellPropInfo(mInfo, 7, exCell, true, false);
            cellProp.setFontSize(points);
            new SetCellFontEdit(mInfo, 7, exCell.getRow(), exCell.getColumn(), cellProp, true);     
            LtScriptingUtil.restoreSelection(mInfo);
        }    
        LtScriptingUtil.reloadTable(mInfo);
    }

    public boolean getTextHiddenAt(int row, int column) {
        checkIndices(row, column);
        
        // A missing cell counts as hidden. A cell without its own style counts as visible, since
        // only a style-set cell is asked for its visibility.
        CellData cell = getCellDataAt(row, column);        
        if (null == cell) {
            return true;
        }
        
        boolean visible = true;
        
        if (cell.isStyleSet()) {
            visible = cell.isVisible();
        }
        return !visible;
    }

    public void setTextHiddenAt(int row, int column, boolean hidden) {
        checkIndices(row, column);
        CellData cell = getCellDataAt(row, column);
        
        // Only an existing cell is changed; for a missing cell the call does nothing and does not
        // reload. The font is rewritten with the cell's current underline, and the negated flag is
        // passed as its visibility.
        if (null != cell) {
            CellPropInfo cellProp = new CellPropInfo(mInfo, 7, cell, true, false);
            LtScriptingUtil.setCellFont(cell, cellProp, LtScriptingUtil.isUnderlined(mLPTable, cell, 7), !hidden);
            LtScriptingUtil.reloadTable(mInfo);
        }
    }

    public boolean getTextUnderlinedAt(int row, int column) {
        checkIndices(row, column);
        
        CellData cell = getCellDataAt(row, column);        
        if (null == cell) {
            return false;
        }
        // Underline is read through LtScriptingUtil with the table and area 7, not straight from
        // the cell.
        return LtScriptingUtil.isUnderlined(mLPTable, cell, 7);
    }

    public void setTextUnderlinedAt(int row, int column, boolean underlined) {
        checkIndices(row, column);
        CellData cell = getCellDataAt(row, column);
        
        // Like setTextHiddenAt, this acts only on an existing cell. The cell's current visibility
        // is kept and the new underline flag is passed in.
        if (null != cell) {
            CellPropInfo cellProp = new CellPropInfo(mInfo, 7, cell, true, false);
            LtScriptingUtil.setCellFont(cell, cellProp, underlined, LtScriptingUtil.isVisible(cell));
            LtScriptingUtil.reloadTable(mInfo);
        }
    }

    public int getTextStyleAt(int row, int column) {
        checkIndices(row, column);
        //0-plain; 1-italic; 2-bold; 3-italic+bold
        int mask = 0;
        CellData cell = getCellDataAt(row, column);
        
        if (null == cell) {
            return mask;
        }
        
        if (cell.isStyleSet()) {
            // Bit 0x01 is italic and 0x02 is bold. This is the reverse of java.awt.Font, where
            // BOLD is 1 and ITALIC is 2, so a bold-only cell returns 2.
            mask = (cell.isItalic() ? 0x01 : 0) + (cell.isBold() ? 0x02 : 0);
        } else {
            Font font = LtEditorUtil.getAreaFont(mLPTable, 7);
            mask = (font.isItalic() ? 0x01 : 0) + (font.isBold() ? 0x02 : 0);
        }
        return mask;
    }

    public void setTextStyleAt(int row, int column, int style) {        
        checkIndices(row, column);
        CellData cell = getCellDataAt(row, column);
        
        if (null != cell) {
            CellPropInfo cellProp = new CellPropInfo(mInfo, 7, cell, true, false);
            // Script codes are translated to Font constants rather than passed through, because
            // the script's 1 means italic while Font.ITALIC is 2. Values outside 0 to 3 call no
            // style setter before the font is written.
            switch (style) {
                case 0: //plain
                    cellProp.setFontStyle(Font.PLAIN);
                    break;
                case 1://italic
                    cellProp.setFontStyle(Font.ITALIC);
                    break;
                case 2://bold
                    cellProp.setFontStyle(Font.BOLD);
                    break;
                case 3:
                    // Font.BOLD + Font.ITALIC is 3, the AWT value for bold italic.
                    int mask3 = Font.BOLD + Font.ITALIC;
                    cellProp.setFontStyle(mask3);
                    break;
                default:
                    break;
            }
            LtScriptingUtil.setCellFont(cell, cellProp, LtScriptingUtil.isUnderlined(mLPTable, cell, 7), LtScriptingUtil.isVisible(cell));
        } else {
            LtScriptingUtil.backupSelection(mInfo);
            SelectCellAt(row, column);
            ExCellData exCell = mInfo.getSelectionMgr().getFirstSelectedExCell();
            if(null == exCell){
                 exCell = new ExCellData(null, offset.y + row, offset.x + column);
            }
            CellPropInfo cellProp = new CellPropInfo(mInfo, 7, exCell, true, false);
            switch (style) {
                case 0: //plain
                    cellProp.setFontStyle(Font.PLAIN);
                    break;
                case 1://italic
                    cellProp.setFontStyle(Font.ITALIC);
                    break;
                case 2://bold
                    cellProp.setFontStyle(Font.BOLD);
                    break;
                case 3:
                    int mask3 = Font.BOLD + Font.ITALIC;
                    cellProp.setFontStyle(mask3);
                    break;
                default:
                    break;
            }         
            new SetCellFontEdit(mInfo, 7, exCell.getRow(), exCell.getColumn(), cellProp, true);     
            LtScriptingUtil.restoreSelection(mInfo);
        }    
        LtScriptingUtil.reloadTable(mInfo);
    }

    public int getTopMarginAt(int row, int column) {
        checkIndices(row, column);
        
        // Defaults to 1 with no cell, with the same cell-then-area-7 fallback as the other
        // margins.
        int topMargin = 1;
        CellData cell = getCellDataAt(row, column);
        
        if (null != cell) {
            if (cell.isAlignmentSet()) {
                topMargin = cell.getTopMargin();
            } else {
                topMargin = mLPTable.getAreaData(7).getMarginTop();
            }
        }
        return topMargin;
    }

    public void setTopMarginAt(int row, int column, int margin) {
        checkIndices(row, column);
        CellData cell = getCellDataAt(row, column);
        
        if (null != cell) {
            CellPropInfo cellProp = new CellPropInfo(mInfo, 7, cell, false, true);
            cellProp.setTopMargin(margin);
            LtScriptingUtil.setCellAlignment(cell, cellProp);
        } else {
            LtScriptingUtil.backupSelection(mInfo);
            SelectCellAt(row, column);
            ExCellData exCell = mInfo.getSelectionMgr().getFirstSelectedExCell();
            if(null == exCell){
                exCell = new ExCellData(null, offset.y + row,  offset.x + column);
            }            
            CellPropInfo cellProp = new CellPropInfo(mInfo, 7, exCell, false, true);
            cellProp.setTopMargin(margin);
            new SetCellAlignmentEdit(mInfo, 7, exCell, cellProp, true);
            LtScriptingUtil.restoreSelection(mInfo);
        }
        LtScriptingUtil.reloadTable(mInfo);  
    }

    public int getVAlignAt(int row, int column) {
        checkIndices(row, column);
        // A missing cell returns 0 untranslated. Found values go through translateAlignment, as in
        // getHAlignAt.
        int alignment = 0;
        CellData cell = getCellDataAt(row, column);
        
        if (null == cell) {
            return alignment;
        }
        
        if (cell.isAlignmentSet()) {
            alignment = cell.getVerticalAlignment();
        } else {
            alignment = mLPTable.getAreaData(7).getVerticalAlignment();
        }
        
        return LtScriptingUtil.translateAlignment(alignment);
    }

    public void setVAlignAt(int row, int column, int alignment) {
        checkIndices(row, column);
        CellData cell = getCellDataAt(row, column);

        alignment = LtScriptingUtil.convertToAlignment(alignment, true);

        if (null != cell) {
            CellPropInfo cellProp = new CellPropInfo(mInfo, 7, cell, false, true);
            cellProp.setVertAlignment(alignment);
            LtScriptingUtil.setCellAlignment(cell, cellProp);
        } else {
            LtScriptingUtil.backupSelection(mInfo);
            SelectCellAt(row, column);
            ExCellData exCell = mInfo.getSelectionMgr().getFirstSelectedExCell();
            if(null == exCell){
                exCell = new ExCellData(null, offset.y + row,  offset.x + column);
            }            
            CellPropInfo cellProp = new CellPropInfo(mInfo, 7, exCell, false, true);
            cellProp.setVertAlignment(alignment);
            new SetCellAlignmentEdit(mInfo, 7, exCell, cellProp, true);
            LtScriptingUtil.restoreSelection(mInfo);
        }
        LtScriptingUtil.reloadTable(mInfo);
    }

    public String getValueAt(int row, int column) {
        checkIndices(row, column);
        CellData cell = getCellDataAt(row, column);
        
        if(null == cell) {
            return "";
        }
        
        String value = cell.getCellText();
        // Marker text is looked up by table position and appended to the cell text. A cell "12"
        // with marker "a" returns "12a", and a missing cell returns "" with no markers.
        String footnotes = mLPTable.getFootnoteHandler().getMarkerText(offset.y + row, offset.x + column);        
        return value + footnotes;
    }

    public String getUnformattedValueAt(int row, int column) {
        checkIndices(row, column);       
        CellData cell = getCellDataAt(row, column);
                
        if(null == cell) {
            return "";
        }
      
        // Numeric cells return the double as Java prints it, so 3 becomes "3.0", regardless of the
        // cell's display format.
        if (cell.isNumeric()) {
            return String.valueOf(cell.getNumber());
        }
        return cell.getCellText();
    }

    public void setValueAt(int row, int column, String value) {
        checkIndices(row, column);
        CellData cell = getCellDataAt(row, column);
        long tableHandle = mLPTable.getLayerHandle();
        long rowHeadingDimHandle = mLPTable.getCurrentLayer().getRowHeadingHandle();
        long columnHeadingDimHandle = mLPTable.getCurrentLayer().getColumnHeadingHandle();
        
        // An existing cell is written in place through DisplayHeadings using data-relative
        // indices. Its SPSS format is kept as an int, or 0 when it has none.
        if(null != cell) {            
            long formatHandle = 0L;   
            if (cell.getSPSSFormat() != null) {
                formatHandle = cell.getSPSSFormat().asInt();
            }
            if (cell.isNumeric()) {
                // If value does not parse, for example "abc", the numeric cell is rewritten as a
                // string instead of the call failing.
                try{
                    DisplayHeadings.SetCellNumber(tableHandle, rowHeadingDimHandle, columnHeadingDimHandle, row, column, formatHandle, Double.parseDouble(value));                    
                } catch (Exception e) {
                    DisplayHeadings.SetCellString(tableHandle, rowHeadingDimHandle, columnHeadingDimHandle, row, column, value);  
                }
            } else {
                DisplayHeadings.SetCellString(tableHandle, rowHeadingDimHandle, columnHeadingDimHandle, row, column, value);                
            }            
        } else {
            // A position with no cell gets a new string cell through an undoable edit at its table
            // position, with the offset added.
            new AddNewStringCellEdit(mInfo, value, offset.y + row, offset.x + column);
        }
        
        LtScriptingUtil.reloadTable(mInfo);
    }

    public int getNumColumns() {
        return numColumns;
    }

    public int getNumRows() {
        return numRows;
    }

    private void checkIndices(int row, int column) {
        // Rows run from 0 to numRows - 1 and columns from 0 to numColumns - 1. With numRows of 3,
        // row 3 throws. The exception carries no message.
        if (row >= numRows || column >= numColumns || row < 0 || column < 0) {
            throw new ArrayIndexOutOfBoundsException();
        }
    }

    protected void setOffset(Point offset) {
        // Replaces only the offset; the cached counts stay as they were.
        this.offset = offset;
    }

    protected void updateDataCells() {
        // Re-reads the counts and offset from the current layer. Until this runs, index checks and
        // coordinate shifts use the values from construction or from the last refresh.
        numRows = mLPTable.getCurrentLayer().getRowHeaderRowCount();
        numColumns = mLPTable.getCurrentLayer().getColumnHeaderColumnCount();
        offset = LtScriptingUtil.updateDataOffset(mLPTable);
    }

    private CellData getCellDataAt(int row, int column) {
        // Looks the cell up in the current layer's data cells with data-relative indices and no
        // offset. A null result means there is no cell data at that position, and it sends the
        // setters down their edit path.
        return mLPTable.getCurrentLayer().getDataCells().getCell(row, column);
    }

    /*
     * Helper Methods
     */
    private int getNumericFormatIndex(int row, int column) {
        // Numeric formats map to a currency index or a number index, and date or time formats map
        // to a date-time index. A missing cell, a missing format, or a format of any other type
        // gives 0.
        checkIndices(row, column);
        CellData cell = getCellDataAt(row, column);
        int index = 0;
        if (null == cell) {
            return index;
        }
        
        SPSS_Format spssFormat = cell.getSPSSFormat();
        
        if (spssFormat != null) {
            FormatType format = spssFormat.getFormatType();
        
            if (format != null) {
                if (format.isNumericFormat()) {
                    if (format.isCurrencyFormat()) {
                        index = CellFormatPanel.getCurrencyIndex(format);
                    } else {
                        index = CellFormatPanel.getNumberFormatIndex(format);
                    }
                } else {
                    if (format.isDateOrTimeFormat()) {
                        index = CellFormatPanel.getDateTimeIndex(spssFormat);
                    }
                }
            }
        }
        return index;
    }
}
