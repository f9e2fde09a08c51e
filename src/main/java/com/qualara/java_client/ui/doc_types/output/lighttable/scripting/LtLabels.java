package com.qualara.java_client.ui.doc_types.output.lighttable.scripting;

import com.qualara.bagpipe.factory.CellData;
import com.qualara.bagpipe.factory.CellText;
import com.qualara.bagpipe.factory.DisplayHeadings;
import com.qualara.bagpipe.factory.PivotTable;
import com.qualara.java_client.core.documents.output.lighttable.ExCellData;
import com.qualara.java_client.core.documents.output.lighttable.HeaderCellData;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.core.documents.output.lighttable.LtFontManager;
import com.qualara.java_client.core.documents.output.lighttable.TableLayer;
import com.qualara.java_client.core.documents.output.table.IPvtFootnotes;
import com.qualara.java_client.core.documents.output.table.IPvtLabels;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtCanvas;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.CategoryMoveInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.InsertCategoryAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.SelectDataCellsAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.SelectDataLabelCellsAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.CellPropInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs.pivoting_trays.PivotingVariableType;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo.InsertCategoryEdit;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo.ReorderCategoryEdit;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo.RowColHeaderTextEdit;
import com.qualara.java_client.ui.doc_types.output.lighttable.selection.LtSelectionMgr;
import com.qualara.java_client.ui.doc_types.output.lighttable.selection.LtSelectionProcessor;
import com.qualara.java_client.ui.doc_types.output.lighttable.util.LtEditorUtil;
import com.qualara.pivottable.ScriptDataUtil;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.undo.CompoundEdit;

/**
 * The implementation of the IPvtLabels interface for the Light Table viewer. An instance covers
 * either the row labels or the column labels of the current layer and works with zero-based row
 * and column indices.<br>
 * <br>
 * The row and column counts are obtained from DisplayHeadings for the current layer, less the
 * hidden groups.
 */
public class LtLabels implements IPvtLabels {

    private LtPivotTable mLtPvt;
    private LightPivotTable mLPTable;
    private LtEditorInfo mInfo;
    private boolean mIsColumn;
    private int[] hiddenGroups;
    private HeaderCellData[][] cellData;
    private Point offset;

    private long labelHandle = 0;
    private int numColumns;
    private int numRows;

    /**
     * Constructor
     *
     * @param ourInfo
     * @param ourPvt
     * @param isColumn
     *            <b>true</b> for the column labels, <b>false</b> for the row labels
     */
    public LtLabels(LtEditorInfo ourInfo, LtPivotTable ourPvt, boolean isColumn) {
        mInfo = ourInfo;
        mLPTable = mInfo.getLightPivotTable();
        mLtPvt = ourPvt;
        mIsColumn = isColumn;
        // The constructor loads the cached offset, handle and counts; other methods rely on them
        // being set.
        updateLabels();
    }

    /**
     * Retrieves a collection of footnotes associated with the specified label. If the label does
     * not have any footnotes associated with it, the returned collection has zero elements.
     *
     * @param row
     * @param column
     * @return The IPvtFootnotes object.
     * @exception ArrayIndexOutOfBoundsException if the row or column is out of range
     */
    public IPvtFootnotes GetReferredFootnotesAt(int outerRow, int outerCol) {

        checkIndices(outerRow, outerCol);
        Vector footnotes = new Vector();
        // out of our bounds
        Point rowCol = getVisibleRowCol(outerRow, outerCol);
        // A hidden label has no footnotes, so an empty collection is returned.
        if (null == rowCol) {
            return new LtFootnotes(mInfo, footnotes);
        }

        CellData data = getCellDataAt(rowCol.x, rowCol.y);

        int[] footnoteIndices = data.getFootnotesIndexArray();
        for (int index : footnoteIndices) {
            footnotes.add(mLPTable.getFootnoteHandler().getFootnote(index));
        } // end loop over all
        // all footnote references of
        // this individual table cell

        return new LtFootnotes(mInfo, footnotes);
    }

    /**
     * Hides the footnotes associated with the specified label. Does nothing if the label has no
     * footnotes.
     *
     * @param row
     * @param column
     * @exception ArrayIndexOutOfBoundsException if the row or column is out of range
     */
    public void HideFootnotesAt(int row, int column) {
        checkIndices(row, column);
        // select all footnote rows associated with the cell
        Point rowCol = getVisibleRowCol(row, column);
        if (null == rowCol) {
            return;
        }
        CellData cellData = getCellDataAt(rowCol.x, rowCol.y);
        int[] footnoteIndices = cellData.getFootnotesIndexArray();
        // None selected
        if (null == footnoteIndices || footnoteIndices.length <= 0) {
            return;
        }
        // back up selection
        LtScriptingUtil.backupSelection(mInfo);
        // add proper row select for each footnoteIndex
        for (int footnoteIndex : footnoteIndices) {
            // The footnote offset is looked up again on every pass.
            Point footnoteOffset = LtScriptingUtil.updateFootnoteOffset(mLPTable);
            // Footnote rows start at footnoteOffset.y, so footnote n is on table row
            // footnoteOffset.y + n, column 0.
            Rectangle selRect = mLPTable.getCellSpanRect(footnoteOffset.y + footnoteIndex, 0);
            if (null != selRect) {
                mInfo.getCanvas().addSelectionRect(selRect);
            }
        }

        // perform command
        LtBaseAction hideFootnoteMenuAction = mInfo.getActionManager().getAction("Hide");
        // The Hide action works on the footnote rows added to the canvas selection above.
        hideFootnoteMenuAction.actionPerformed(null);
        // Hiding footnotes can change the table layout, so the offsets are refreshed.
        mLtPvt.updateOffsets();
        LtScriptingUtil.backupSelection(mInfo);
    }

    /**
     * Hides all the labels within a row/column (as appropriate) that are in the same dimension as
     * the label specified. This method does nothing if the label is not visible.<br>
     *
     * @param row
     * @param column
     * @exception ArrayIndexOutOfBoundsException if the row or column is out of range
     */
    public void HideAllLabelsInDimensionAt(int row, int column) {
        checkIndices(row, column);
        if (!isVisibleLabel(row, column)) {
            return;
        }
        // back up selection
        LtScriptingUtil.backupSelection(mInfo);
        // select cell at row/col to initialize menu action
        SelectLabelAt(row, column);
        // perform command
        LtBaseAction hideCategoryMenuAction = mInfo.getActionManager().getAction(
                "HideAllCategoryLabels");
        // The action runs only when its menu item would be enabled.
        if (hideCategoryMenuAction.getMenuItemEnableStatus(null)) {
            hideCategoryMenuAction.actionPerformed(null);
        }
        mLtPvt.updateTableLayout();
    }

    /**
     * Hides the label that is associated with rows or columns of data, together with its data, by
     * setting the column widths or row heights to zero.
     *
     * @param row
     * @param column
     * @exception ArrayIndexOutOfBoundsException if the row or column is out of range
     */
    public void HideLabelsWithDataAt(int row, int column) {
        checkIndices(row, column);

        // safety.
        Point actualRowCol = getVisibleRowCol(row, column);
        if (null == actualRowCol) {
            return;
        }

        if (mIsColumn) {
            // Column labels are handled only from the bottom row; any other row returns.
            if (row != numRows - 1) {
                // Not in the bottom row
                return;
            }
        }

        // deselect all cells
        mInfo.getSelectionMgr().clearSelection();

        // select the row or column of heading
        Rectangle selRect = mLPTable.getCellSpanRect(offset.y + actualRowCol.x, offset.x
                + actualRowCol.y);

        // get any point on this range
        Point pt1 = new Point(selRect.x + 5, selRect.y + 5);
        // select this individual cell
        LtSelectionProcessor lsp = new LtSelectionProcessor();
        lsp.process(mInfo, pt1, false); // false - not need to scroll to the cell

        // hide row or column
        ArrayList exCells = mInfo.getSelectionMgr().getSelectedExCells();
        if (mIsColumn) {
            int[] columnWidths = mLPTable.getTableMeasurer().getColumnWidths();
            Iterator iter = exCells.iterator();
            while (iter.hasNext()) {
                ExCellData exCell = (ExCellData) iter.next();
                // This writes into the array returned by the measurer, which is then passed to
                // resetColumnWidths.
                columnWidths[exCell.getColumn()] = 0;
            }
            // reset the new column widths
            LtEditorUtil.resetColumnWidths(mInfo, columnWidths, true);

        } else { // Row

            int[] rowHeights = mInfo.getLightPivotTable().getTableMeasurer().getRowHeights();
            Iterator iter = exCells.iterator();
            while (iter.hasNext()) {
                ExCellData exCell = (ExCellData) iter.next();
                rowHeights[exCell.getRow()] = 0;
            }
            // reset the new row heights
            LtEditorUtil.resetRowHeights(mInfo, rowHeights, true);
        }

        // reload
        LtScriptingUtil.reloadTable(mInfo);
        // The layout update comes after the reload so that it uses the zeroed sizes.
        mLtPvt.updateTableLayout();
        mInfo.getSelectionMgr().clearSelection();
    }

    /**
     * Inserts a new footnote for this label.
     *
     * @param row
     * @param column
     * @param footnoteText
     *            The footnote content.
     * @return The footnote index, 0 if nothing could be selected, or -1 if the label is not
     *         visible.
     * @exception ArrayIndexOutOfBoundsException if the row or column is out of range
     */
    public int InsertNewFootnoteAt(int outerRow, int outerCol, String footnoteText) {
        checkIndices(outerRow, outerCol);
        if (!isVisibleLabel(outerRow, outerCol)) {
            // -1 marks an invisible label; 0 means nothing could be selected.
            return (-1);
        }

        int footnoteIndex = 0;

        // back up selection
        LtScriptingUtil.backupSelection(mInfo);
        // select the label
        SelectLabelAt(outerRow, outerCol);
        // make sure there is a selection
        if (mInfo.getSelectionMgr().hasSelection()) {
            // loop on each table cell
            // create array of cell handles
            ArrayList selectedCellData = mInfo.getSelectionMgr().getSelectedCells();
            long[] cellHandleArray = new long[selectedCellData.size()];
            int cellHandleIndex = 0;
            Iterator iter = selectedCellData.iterator();
            while (iter.hasNext()) {
                CellData cellDataObj = (CellData) iter.next();
                cellHandleArray[cellHandleIndex++] = cellDataObj.getCellHandle();
            }
            // Insert the Footnotes
            footnoteIndex = CellText.AddFootnote(mLPTable.getTableHandle(), cellHandleArray,
                    footnoteText, null);

            // reload to reflect this change
            LtScriptingUtil.reloadTable(mInfo);
        }

        LtScriptingUtil.backupSelection(mInfo);

        // done
        return (footnoteIndex);
    }

    /**
     * Inserts a new reference to an existing footnote for this label, without changing the base
     * label.
     *
     * @param row
     * @param column
     * @param footnoteIndex
     * @return true if the action succeeded, false otherwise.
     * @exception ArrayIndexOutOfBoundsException if the row or column is out of range
     */
    public boolean InsertSharedFootnoteAt(int outerRow, int outerCol, int footnoteIndex) {
        checkIndices(outerRow, outerCol);
        if (!isVisibleLabel(outerRow, outerCol)) {
            return (false);
        }

        long cellHandle = 0;
        boolean result = false;
        // back up selection
        LtScriptingUtil.backupSelection(mInfo);
        // select the label
        SelectLabelAt(outerRow, outerCol);
        // make sure there is a selection
        if (mInfo.getSelectionMgr().hasSelection()) {
            // loop on each table cell
            ArrayList selectedCellData = mInfo.getSelectionMgr().getSelectedCells();
            Iterator iter = selectedCellData.iterator();
            while (iter.hasNext()) {
                CellData cellDataObj = (CellData) iter.next();
                // Only the last selected cell's handle is kept, so the shared footnote goes on
                // that one cell.
                cellHandle = cellDataObj.getCellHandle();
            }

            // Insert the existing Footnotes
            CellText.AddExistingFootnote(mLPTable.getTableHandle(), cellHandle, footnoteIndex);

            // reload to reflect this change
            LtScriptingUtil.reloadTable(mInfo);
            result = true;
        }

        LtScriptingUtil.backupSelection(mInfo);

        // done
        return (result);
    }

    /**
     * Select the data under this label. If the label is associated with a column of data, this is
     * the CellRange of data under the label.
     *
     * @param row
     * @param column
     * @exception ArrayIndexOutOfBoundsException if the row or column is out of range
     */
    public void SelectLabelDataAt(int row, int column) {
        checkIndices(row, column);
        // Make sure this cell is visible
        if (!isVisibleLabel(row, column)) {
            return;
        }
        SelectDataLabelCellsAction SlectDataLabelCells = (SelectDataLabelCellsAction) mInfo
                .getActionManager().getAction("SelectLabelCells");

        LtScriptingUtil.backupSelection(mInfo);
        // select the label
        SelectLabelAt(row, column);
        // The select action works on the label just selected and runs only when its menu item is
        // enabled.
        if (SlectDataLabelCells.getMenuItemEnableStatus(null)) {
            SlectDataLabelCells.actionPerformed(null);
        }
        // The result is appended to the earlier selection, which is left in place.
        LtScriptingUtil.appendSelection(mInfo);
    }

    /**
     * Select the cell at the indicated row and column.
     *
     * @param row
     * @param column
     * @exception ArrayIndexOutOfBoundsException if the row or column is out of range
     */
    public void SelectLabelAt(int row, int column) {
        checkIndices(row, column);
        Point rowCol = getVisibleRowCol(row, column);
        if (null == rowCol) {
            return;
        }

        // The visible row and column are turned into table coordinates with the label offset.
        Rectangle selRect = mLPTable.getCellSpanRect(offset.y + rowCol.x, offset.x + rowCol.y);

        if (null != selRect) {
            mInfo.getCanvas().addSelectionRect(selRect);
        }
    }

    /**
     * Select the data that is associated with this label. If the label is associated with a column
     * of data, this is the CellRange of data under the label.
     *
     * @param row
     * @param column
     * @exception ArrayIndexOutOfBoundsException if the row or column is out of range
     */
    public void SelectDataUnderLabelAt(int row, int column) {
        checkIndices(row, column);
        // Make sure this cell is visible
        if (!isVisibleLabel(row, column)) {
            return;
        }
        SelectDataCellsAction SlectDataLabelCells = (SelectDataCellsAction) mInfo
                .getActionManager().getAction("SelectDataCells");

        LtScriptingUtil.backupSelection(mInfo);
        // select the label
        SelectLabelAt(row, column);

        if (SlectDataLabelCells.getMenuItemEnableStatus(null)) {
            SlectDataLabelCells.actionPerformed(null);
        }
        LtScriptingUtil.appendSelection(mInfo);
    }

    /**
     * "Select" the footnotes associated with the specified label by adding a selection rectangle
     * for each of their rows. If no footnotes are associated with the label, nothing is selected.
     *
     * @param row
     * @param column
     * @exception ArrayIndexOutOfBoundsException if the row or column is out of range
     */
    public void SelectReferredFootnotesAt(int outerRow, int outerCol) {
        checkIndices(outerRow, outerCol);
        // out of our bounds
        Point rowCol = getVisibleRowCol(outerRow, outerCol);
        if (null == rowCol) {
            return;
        }

        CellData data = getCellDataAt(rowCol.x, rowCol.y);
        int[] footnoteIndices = data.getFootnotesIndexArray();

        // no footnotes, nothing is selected
        if (null == footnoteIndices || footnoteIndices.length <= 0) {
            return;
        }

        Rectangle rect = new Rectangle(mLPTable.getTableSize());

        // Only the width of this shrunk rectangle is used, so each footnote rectangle is 10 pixels
        // narrower than the table.
        rect.grow(-5, -5);

        Point footnoteOffset = LtScriptingUtil.updateFootnoteOffset(mLPTable);

        int[] rowHeights = mLPTable.getTableMeasurer().getRowHeights();
        // rectangle must start from top left of the table canvas,
        // not from top of the selected footnote
        for (int footnoteIndex : footnoteIndices) {
            // y starts at 5 and adds the heights of all earlier rows, so the rectangle is in
            // canvas pixels from the top.
            int startH = 5;
            int currentRow = footnoteOffset.y + footnoteIndex;
            for (int rowIndex = 0; rowIndex < currentRow; rowIndex++) {

                startH += rowHeights[rowIndex];
            }
            int height = rowHeights[currentRow];
            Rectangle selRect = new Rectangle(5, startH, rect.width, height);

            mInfo.getCanvas().addSelectionRect(selRect);
        } // end for
    }

    /**
     * Shows the footnotes associated with the specified cell. When this method is called, all
     * footnotes currently invisible in the current table will be displayed.
     *
     * @param row
     * @param column
     * @exception ArrayIndexOutOfBoundsException if the row or column is out of range
     */
    public void ShowFootnotesAt(int row, int column) {
        checkIndices(row, column);
        // This shows every footnote in the table, not only those of this label; row and column
        // serve only for the range check.
        mLtPvt.ShowAllFootnotes();
    }

    /**
     * Shows the labels and data in the same dimension as the label specified, by setting the
     * column width or row height to a default value.
     *
     * @param row
     * @param column
     * @exception ArrayIndexOutOfBoundsException if the row or column is out of range
     */
    public void ShowAllLabelsAndDataInDimensionAt(int row, int column) {
        checkIndices(row, column);

        // set width to some default value,
        // so labels and data can be displayed
        // in a single dimension.

        if (mIsColumn) {
            int[] columnWidths = mLPTable.getTableMeasurer().getColumnWidths();
            // which column ?
            int targetColumn = column + offset.x;
            if (targetColumn >= columnWidths.length) {
                throw new ArrayIndexOutOfBoundsException();
            }
            // 72 is the width used to show a hidden column again.
            columnWidths[targetColumn] = 72;
            // reset the new column widths
            LtEditorUtil.resetColumnWidths(mInfo, columnWidths, true);

        } else { // Row
            int[] rowHeights = mLPTable.getTableMeasurer().getRowHeights();
            // which row ?
            int targetRow = row + offset.y;
            if (targetRow >= rowHeights.length) {
                throw new ArrayIndexOutOfBoundsException();
            }
            // 72 is the height stored for the row; this array is not passed back through
            // resetRowHeights.
            rowHeights[targetRow] = 72;
            // HEIGHTS are reset differently than we do for columns
            Dimension tableSize = mLPTable.getTableSize();
            LtCanvas ltCanvas = mInfo.getCanvas();
            Dimension ltCanvasSize = ltCanvas.getSize();
            // Add 10 so will update
            Dimension rowPreferredDim = new Dimension(tableSize.width + 10, ltCanvasSize.height);
            ltCanvas.setPreferredSize(rowPreferredDim);
            ltCanvas.setSize(rowPreferredDim);

        }

        // reload and redraw
        LtScriptingUtil.reloadTable(mInfo);
        mLtPvt.updateTableLayout();
        mInfo.getSelectionMgr().clearSelection();
        return;
    }

    /**
     * Shows all the labels in the same dimension as the current label. If one or more of the labels
     * in this dimension are not visible, then they will be made visible.
     *
     * @param row
     * @param column
     * @exception ArrayIndexOutOfBoundsException if the row or column is out of range
     */
    public void ShowAllLabelsInDimensionAt(int row, int column) {
        checkIndices(row, column);

        // back up selection
        LtScriptingUtil.backupSelection(mInfo);

        // Select the nearest label that can be selected, moving up (columns)
        // or left (rows), then execute the "show categories" menu item

        if (mIsColumn) {
            // from current row upwards
            int tmpRow = row;
            // Each row that throws moves the search up by one; a hidden label returns without an
            // exception and stops the loop.
            while (tmpRow >= 0) {
                try {
                    SelectLabelAt(tmpRow, column);
                    break;
                } catch (Exception e) {
                    --tmpRow;
                }
            }

        } else {
            // from current column leftwards
            int tmpNextCol = column;
            while (tmpNextCol >= 0) {
                try {
                    SelectLabelAt(row, tmpNextCol);
                    break;
                } catch (Exception e) {
                    --tmpNextCol;
                }
            }
        }

        // The action works on whatever was selected; if nothing could be selected, it may be
        // disabled.
        LtBaseAction categoryMenuAction = mInfo.getActionManager().getAction("ShowCategories");
        if (categoryMenuAction.getMenuItemEnableStatus(null)) {
            categoryMenuAction.actionPerformed(null);
        }

        // This restores the selection saved at the start of the method.
        LtScriptingUtil.restoreSelection(mInfo);

        // redraw
        mLtPvt.updateTableLayout();

        return;

    }

    /**
     * Shows the dimension label of the dimension that contains the specified label.
     *
     * @param row
     * @param column
     * @exception ArrayIndexOutOfBoundsException if the row or column is out of range
     */
    public void ShowHiddenDimensionLabelAt(int row, int column) {
        checkIndices(row, column);

        // select the dimension at hand
        LtScriptingUtil.backupSelection(mInfo);

        // find selected point
        SelectLabelAt(row, column);
        ArrayList selectedCellData = mInfo.getSelectionMgr().getSelectedExCells();
        ExCellData exCell = null;

        if (selectedCellData.size() > 0) {
            // Only the first selected cell is used to find the dimension.
            exCell = (ExCellData) selectedCellData.get(0);
        }

        if (exCell == null) {
            // With no selection this returns early and skips clearSelection, leaving the selection
            // as it was.
            return;
        }

        LightPivotTable lpt = mInfo.getLightPivotTable();
        TableLayer layer = mLPTable.getCurrentLayer();
        long headingHandle;
        if (mIsColumn) {
            headingHandle = layer.getColumnHeadingHandle();
        } else {
            headingHandle = layer.getRowHeadingHandle();
        }

        // 5 and 6 are the same area types that getAreaType returns.
        int selectedType = mIsColumn ? 5 : 6;
        int dimIndex = LtEditorUtil.getDimensionIndex(lpt, selectedType, exCell.getRow(),
                exCell.getColumn());

        // if we found the dimension index, not -1
        if (dimIndex > -1) {
            if (mIsColumn) {
                DisplayHeadings.ColumnHeadingSetDimensionLabelVisible(headingHandle, dimIndex, true);
            } else {
                DisplayHeadings.RowHeadingSetDimensionLabelVisible(headingHandle, dimIndex, true);
            }
            mLtPvt.updateTableLayout();
            LtScriptingUtil.reloadTable(mInfo);
        }
        mInfo.getSelectionMgr().clearSelection();

        return;
    }

    /**
     * The background color of the label, in argb form.
     *
     * @param row
     * @param column
     * @return The color value, the default is Color.WHITE if not set.
     * @exception ArrayIndexOutOfBoundsException if the row or column is out of range
     */
    public int getBackgroundColorAt(int row, int column) {
        checkIndices(row, column);
        Point rowCol = getVisibleRowCol(row, column);
        if (null == rowCol) {
            // A hidden label reports white, the default given for an unset color.
            return LtScriptingUtil.convertColor(null, Color.WHITE);
        }
        CellData data = getCellDataAt(rowCol.x, rowCol.y);
        Color bkndColor = null;

        // The cell's own style is used only if it is set; otherwise the area default applies.
        if (data.isStyleSet()) {
            bkndColor = data.getBackgroundColor();
        } else {
            bkndColor = mLPTable.getAreaData(getAreaType()).getBkndColor();
        }
        return LtScriptingUtil.convertColor(bkndColor, Color.WHITE);
    }

    /**
     * The background color of the label, in argb form.
     *
     * @param row
     * @param column
     * @param color
     *            The color value.
     * @exception ArrayIndexOutOfBoundsException if the row or column is out of range
     */
    public void setBackgroundColorAt(int row, int column, int color) {
        checkIndices(row, column);
        Point rowCol = getVisibleRowCol(row, column);
        if (null == rowCol) {
            return;
        }

        HeaderCellData data = getCellDataAt(rowCol.x, rowCol.y);
        // Judging from the setters used, the true/false pair selects font properties here and
        // alignment properties in the margin setters.
        CellPropInfo propInfo = new CellPropInfo(mInfo, getAreaType(), data, true, false);
        propInfo.setBkColor(LtScriptingUtil.convertToColor(color));
        boolean bUnderline = LtScriptingUtil.isUnderlined(mLPTable, data, getAreaType());
        boolean bVisible = LtScriptingUtil.isVisible(data);

        // Both the cell and the header cell are updated, each with the current underline and
        // visibility kept.
        LtScriptingUtil.setCellFont(data, propInfo, bUnderline, bVisible);
        LtScriptingUtil.setHeaderCellFont(data, propInfo, bUnderline, bVisible);
        LtScriptingUtil.reloadTable(mInfo);
    }

    /**
     * Bottom margin in pixels.
     *
     * @param row
     * @param column
     * @return The margin in pixels.
     * @exception ArrayIndexOutOfBoundsException if the row or column is out of range
     */
    public int getBottomMarginAt(int row, int column) {
        checkIndices(row, column);
        // Returned when the label is hidden.
        int retval = 4;
        Point rowCol = getVisibleRowCol(row, column);
        if (null != rowCol) {
            CellData data = getCellDataAt(rowCol.x, rowCol.y);
            if (data.isAlignmentSet()) {
                retval = data.getBottomMargin();
            } else {
                retval = mLPTable.getAreaData(getAreaType()).getMarginBottom();
            }
        }
        return retval;
    }

    /**
     * Bottom margin in pixels.
     *
     * @param row
     * @param column
     * @param bottomMargin
     *            The margin in pixels.
     * @exception ArrayIndexOutOfBoundsException if the row or column is out of range
     */
    public void setBottomMarginAt(int row, int column, int bottomMargin) {
        checkIndices(row, column);
        Point rowCol = getVisibleRowCol(row, column);
        if (null == rowCol) {
            return;
        }
        HeaderCellData data = getCellDataAt(rowCol.x, rowCol.y);
        CellPropInfo propInfo = new CellPropInfo(mInfo, getAreaType(), data, false, true);
        propInfo.setBottomMargin(bottomMargin);
        LtScriptingUtil.setCellAlignment(data, propInfo);
        LtScriptingUtil.setHeaderCellAlignment(data, propInfo);
        LtScriptingUtil.reloadTable(mInfo);
    }

    /**
     * The foreground, aka text, color, for the label, in argb form.
     *
     * @param row
     * @param column
     * @return The color, the default is Color.BLACK if not set.
     * @exception ArrayIndexOutOfBoundsException if the row or column is out of range
     */
    public int getForegroundColorAt(int row, int column) {
        return getTextColorAt(row, column);
    }

    /**
     * The foreground, aka text, color, for the label, in argb form.
     *
     * @param row
     * @param column
     * @param color
     *            The color value.
     * @exception ArrayIndexOutOfBoundsException if the row or column is out of range
     */
    public void setForegroundColorAt(int row, int column, int color) {
        setTextColorAt(row, column, color);
    }

    /**
     * The horizontal alignment of the text: 0 = left 1 = center 2 = right
     *
     * @param row
     * @param column
     * @return The integer representation of the horizontal alignment of the text.
     * @exception ArrayIndexOutOfBoundsException if the row or column is out of range
     */
    public int getHAlignAt(int row, int column) {
        checkIndices(row, column);
        int alignment = 0;

        Point rowCol = getVisibleRowCol(row, column);
        if (null == rowCol) {
            return alignment;
        }

        CellData cellData = getCellDataAt(rowCol.x, rowCol.y);
        if (cellData.isAlignmentSet()) {
            alignment = cellData.getHorizontalAlignment();
        } else {
            alignment = mLPTable.getAreaData(getAreaType()).getHorizontalAlignment();
        }
        // need to translate result before returning to VBSript
        return LtScriptingUtil.translateAlignment(alignment);
    }

    /**
     * The horizontal alignment of the text: 0 = left 1 = center 2 = right
     *
     * @param row
     * @param column
     * @param alignment
     *            The integer representation of the horizontal alignment of the text.
     * @exception ArrayIndexOutOfBoundsException if the row or column is out of range
     */
    public void setHAlignAt(int row, int column, int alignment) {
        checkIndices(row, column);

        Point rowCol = getVisibleRowCol(row, column);
        if (null == rowCol) {
            return;
        }

        // When screen updates are off, the table is reloaded first so that the cell data is
        // current before it is read.
        if (ScriptDataUtil.getUpdateScreen() == false) {
            mInfo.reloadAndRedrawTable();
        }

        // ASSUMPTION: Setting alignment always sets it for the entire label,
        // so we do not need to check for these.
        HeaderCellData cellData = getCellDataAt(rowCol.x, rowCol.y);
        CellPropInfo propInfo = new CellPropInfo(mInfo, getAreaType(), cellData, false, true);
        // The script value is converted; the second argument false asks for horizontal alignment.
        propInfo.setHorzAlignment(LtScriptingUtil.convertToAlignment(alignment, false));
        LtScriptingUtil.setCellAlignment(cellData, propInfo);
        LtScriptingUtil.setHeaderCellAlignment(cellData, propInfo);

        LtScriptingUtil.reloadTable(mInfo);
    }

    /**
     * The left margin, in pixels.
     *
     * @param row
     * @param column
     * @return The left margin in pixels.
     * @exception ArrayIndexOutOfBoundsException if the row or column is out of range
     */
    public int getLeftMarginAt(int row, int column) {
        checkIndices(row, column);
        // Returned when the label is hidden.
        int retval = 8;
        Point rowCol = getVisibleRowCol(row, column);
        if (null != rowCol) {
            CellData data = getCellDataAt(rowCol.x, rowCol.y);
            if (data.isAlignmentSet()) {
                retval = data.getLeftMargin();
            } else {
                retval = mLPTable.getAreaData(getAreaType()).getMarginLeft();
            }
        }
        return retval;
    }

    /**
     * The left margin, in pixels.
     *
     * @param row
     * @param column
     * @param leftMargin
     *            The left margin in pixels.
     * @exception ArrayIndexOutOfBoundsException if the row or column is out of range
     */
    public void setLeftMarginAt(int row, int column, int leftMargin) {
        checkIndices(row, column);
        Point rowCol = getVisibleRowCol(row, column);
        if (null == rowCol) {
            return;
        }

        HeaderCellData data = getCellDataAt(rowCol.x, rowCol.y);
        CellPropInfo propInfo = new CellPropInfo(mInfo, getAreaType(), data, false, true);
        propInfo.setLeftMargin(leftMargin);
        LtScriptingUtil.setCellAlignment(data, propInfo);
        LtScriptingUtil.setHeaderCellAlignment(data, propInfo);
        LtScriptingUtil.reloadTable(mInfo);
    }

    /**
     * The right margin, in pixels.
     *
     * @param row
     * @param column
     * @return The margin in pixels.
     * @exception ArrayIndexOutOfBoundsException if the row or column is out of range
     */
    public int getRightMarginAt(int row, int column) {
        checkIndices(row, column);
        // Returned when the label is hidden.
        int retval = 10;
        Point rowCol = getVisibleRowCol(row, column);
        if (null != rowCol) {
            CellData data = getCellDataAt(rowCol.x, rowCol.y);
            if (data.isAlignmentSet()) {
                retval = data.getRightMargin();
            } else {
                retval = mLPTable.getAreaData(getAreaType()).getMarginRight();
            }
        }
        return retval;
    }

    /**
     * The right margin, in pixels.
     *
     * @param row
     * @param column
     * @param rightMargin
     *            The margin in pixels.
     * @exception ArrayIndexOutOfBoundsException if the row or column is out of range
     */
    public void setRightMarginAt(int row, int column, int rightMargin) {
        checkIndices(row, column);
        Point rowCol = getVisibleRowCol(row, column);
        if (null == rowCol) {
            return;
        }
        HeaderCellData data = getCellDataAt(rowCol.x, rowCol.y);
        CellPropInfo propInfo = new CellPropInfo(mInfo, getAreaType(), data, false, true);
        propInfo.setRightMargin(rightMargin);
        LtScriptingUtil.setCellAlignment(data, propInfo);
        LtScriptingUtil.setHeaderCellAlignment(data, propInfo);
        LtScriptingUtil.reloadTable(mInfo);
    }

    /**
     * The text, or foreground, color, in argb form.
     *
     * @param row
     * @param column
     * @return The integer argb representation of the color, or the default color (black).
     * @exception ArrayIndexOutOfBoundsException if the row or column is out of range
     */
    public int getTextColorAt(int row, int column) {
        checkIndices(row, column);
        Point rowCol = getVisibleRowCol(row, column);
        if (null == rowCol) {
            // A hidden label reports black, the default given for an unset color.
            return LtScriptingUtil.convertColor(null, Color.BLACK);
        }
        CellData data = getCellDataAt(rowCol.x, rowCol.y);
        Color textColor = null;
        if (data.isStyleSet()) {
            textColor = data.getTextColor();
        } else {
            textColor = mLPTable.getAreaData(getAreaType()).getTextColor();
        }
        return LtScriptingUtil.convertColor(textColor, Color.BLACK);
    }

    /**
     * The text, or foreground, color, in argb form.
     *
     * @param row
     * @param column
     * @param color
     *            The integer argb representation of the color.
     * @exception ArrayIndexOutOfBoundsException if the row or column is out of range
     */
    public void setTextColorAt(int row, int column, int color) {
        checkIndices(row, column);
        Point rowCol = getVisibleRowCol(row, column);
        if (null == rowCol) {
            return;
        }
        HeaderCellData data = getCellDataAt(rowCol.x, rowCol.y);
        CellPropInfo propInfo = new CellPropInfo(mInfo, getAreaType(), data, true, false);
        propInfo.setTextColor(LtScriptingUtil.convertToColor(color));
        boolean bUnderline = LtScriptingUtil.isUnderlined(mLPTable, data, getAreaType());
        boolean bVisible = LtScriptingUtil.isVisible(data);

        LtScriptingUtil.setCellFont(data, propInfo, bUnderline, bVisible);
        LtScriptingUtil.setHeaderCellFont(data, propInfo, bUnderline, bVisible);
        LtScriptingUtil.reloadTable(mInfo);
    }

    /**
     * The font name of the text.
     *
     * @param row
     * @param column
     * @return The font name.
     * @exception ArrayIndexOutOfBoundsException if the row or column is out of range
     */
    public String getTextFontAt(int row, int column) {
        checkIndices(row, column);
        // A hidden label reports an empty font name.
        String fontName = "";

        Point rowCol = getVisibleRowCol(row, column);
        if (null == rowCol) {
            return fontName;
        }

        CellData data = getCellDataAt(rowCol.x, rowCol.y);
        if (data.isStyleSet()) {
            fontName = data.getFontFamily();
        } else {
            Font default_font = LtEditorUtil.getAreaFont(mLPTable, getAreaType());
            fontName = default_font.getFamily();
        }
        return fontName;
    }

    /**
     * The font name of the text.
     *
     * @param row
     * @param column
     * @param fontName
     *            The font name.
     * @exception ArrayIndexOutOfBoundsException if the row or column is out of range
     */
    public void setTextFontAt(int row, int column, String fontName) {
        checkIndices(row, column);
        Point rowCol = getVisibleRowCol(row, column);
        if (null == rowCol) {
            return;
        }
        HeaderCellData data = getCellDataAt(rowCol.x, rowCol.y);
        CellPropInfo propInfo = new CellPropInfo(mInfo, getAreaType(), data, true, false);
        propInfo.setFontFamily(fontName);
        boolean bUnderline = LtScriptingUtil.isUnderlined(mLPTable, data, getAreaType());
        boolean bVisible = LtScriptingUtil.isVisible(data);

        LtScriptingUtil.setCellFont(data, propInfo, bUnderline, bVisible);
        LtScriptingUtil.setHeaderCellFont(data, propInfo, bUnderline, bVisible);
        LtScriptingUtil.reloadTable(mInfo);
    }

    /**
     * The font size, in points.
     *
     * @param row
     * @param column
     * @return The font size in points.
     * @exception ArrayIndexOutOfBoundsException if the row or column is out of range
     */
    public int getTextSizeAt(int row, int column) {
        checkIndices(row, column);
        // A hidden label reports 0; otherwise the physical size is converted to the logical size.
        int fontSize = 0;
        Point rowCol = getVisibleRowCol(row, column);
        if (null == rowCol) {
            return fontSize;
        }
        CellData data = getCellDataAt(rowCol.x, rowCol.y);
        if (data.isStyleSet()) {
            fontSize = data.getFontSize();
        } else {
            Font default_font = LtEditorUtil.getAreaFont(mLPTable, getAreaType());
            fontSize = default_font.getSize();
        }
        return (LtFontManager.physicalToLogicalSize(fontSize));
    }

    /**
     * The font size, in points.
     *
     * @param row
     * @param column
     * @param size
     *            The font size in points.
     * @exception ArrayIndexOutOfBoundsException if the row or column is out of range
     */
    public void setTextSizeAt(int row, int column, int size) {
        checkIndices(row, column);
        Point rowCol = getVisibleRowCol(row, column);
        if (null == rowCol) {
            return;
        }

        HeaderCellData data = getCellDataAt(rowCol.x, rowCol.y);
        CellPropInfo propInfo = new CellPropInfo(mInfo, getAreaType(), data, true, false);
        propInfo.setFontSize(LtFontManager.logicalToPhysicalSize(size));

        boolean bUnderline = LtScriptingUtil.isUnderlined(mLPTable, data, getAreaType());
        boolean bVisible = LtScriptingUtil.isVisible(data);

        LtScriptingUtil.setCellFont(data, propInfo, bUnderline, bVisible);
        LtScriptingUtil.setHeaderCellFont(data, propInfo, bUnderline, bVisible);

        LtScriptingUtil.reloadTable(mInfo);
    }

    /**
     * Indicates whether the text is hidden.
     *
     * @param row
     * @param column
     * @return <b>true</b> if the text is hidden; otherwise <b>false</b>.
     * @exception ArrayIndexOutOfBoundsException if the row or column is out of range
     */
    public boolean getTextHiddenAt(int row, int column) {
        // The index check runs before the visibility lookup, so out-of-range indices throw rather
        // than report hidden.
        checkIndices(row, column);
        boolean isVisible = true;

        Point rowCol = null;
        try {
            rowCol = getVisibleRowCol(row, column);
            if (null == rowCol) {
                // A label with no visible position counts as hidden.
                return (!isVisible);
            }
        } catch (StringIndexOutOfBoundsException e) {
            return (!isVisible);
        }

        CellData data = getCellDataAt(rowCol.x, rowCol.y);
        if (data.isStyleSet()) {
            isVisible = data.isVisible();
        } else {
            // default is true
        }
        return (!isVisible);
    }

    /**
     * Indicates whether the text is hidden.
     *
     * @param row
     * @param column
     * @param hidden
     *            <b>true</b> if the text is invisible; otherwise <b>false</b>.
     * @exception ArrayIndexOutOfBoundsException if the row or column is out of range
     */
    public void setTextHiddenAt(int row, int column, boolean hidden) {
        checkIndices(row, column);
        Point rowCol = getVisibleRowCol(row, column);
        if (null == rowCol) {
            return;
        }
        HeaderCellData data = getCellDataAt(rowCol.x, rowCol.y);
        CellPropInfo propInfo = new CellPropInfo(mInfo, getAreaType(), data, true, false);
        boolean bUnderline = LtScriptingUtil.isUnderlined(mLPTable, data, getAreaType());
        // The hidden flag is inverted into the visibility passed to the font setters.
        boolean bVisible = !hidden;

        LtScriptingUtil.setCellFont(data, propInfo, bUnderline, bVisible);
        LtScriptingUtil.setHeaderCellFont(data, propInfo, bUnderline, bVisible);

        LtScriptingUtil.reloadTable(mInfo);
    }

    /**
     * Indicates whether the text should be underlined.
     *
     * @param row
     * @param column
     * @return <b>true</b> if the text should be underlined; otherwise <b>false</b>.
     * @exception ArrayIndexOutOfBoundsException if the row or column is out of range
     */
    public boolean getTextUnderlinedAt(int row, int column) {
        checkIndices(row, column);

        Point rowCol = getVisibleRowCol(row, column);
        if (null == rowCol) {
            return false;
        }
        HeaderCellData data = getCellDataAt(rowCol.x, rowCol.y);
        return LtScriptingUtil.isUnderlined(mLPTable, data, getAreaType());
    }

    /**
     * Indicates whether the text should be underlined.
     *
     * @param row
     * @param column
     * @param enabled
     *            <b>true</b> if the text should be underlined; otherwise <b>false</b>.
     * @exception ArrayIndexOutOfBoundsException if the row or column is out of range
     */
    public void setTextUnderlinedAt(int row, int column, boolean enabled) {
        checkIndices(row, column);
        Point rowCol = getVisibleRowCol(row, column);
        if (null == rowCol) {
            return;
        }

        HeaderCellData data = getCellDataAt(rowCol.x, rowCol.y);
        CellPropInfo propInfo = new CellPropInfo(mInfo, getAreaType(), data, true, false);

        boolean bUnderline = enabled;
        boolean bVisible = LtScriptingUtil.isVisible(data);

        LtScriptingUtil.setCellFont(data, propInfo, bUnderline, bVisible);
        LtScriptingUtil.setHeaderCellFont(data, propInfo, bUnderline, bVisible);
        LtScriptingUtil.reloadTable(mInfo);
    }

    /**
     * Bold and italic attributes of the text, one bit for each. bit 0x01 (or 1) set means italic is
     * on. bit 0x02 (or 2) set means bold is on. For example:<br>
     * 0 (normal), 3 (italic and bold).
     *
     * @param row
     * @param column
     * @return The integer representation of the style.
     * @exception ArrayIndexOutOfBoundsException if the row or column is out of range
     */
    public int getTextStyleAt(int row, int column) {
        checkIndices(row, column);
        int bold = 0;
        int italic = 0;

        Point rowCol = getVisibleRowCol(row, column);
        if (null == rowCol) {
            return (italic + bold);
        }
        CellData data = getCellDataAt(rowCol.x, rowCol.y);
        if (data.isStyleSet()) {
            italic = (data.isItalic()) ? 1 : 0;
            bold = (data.isBold()) ? 2 : 0;
        } else {
            Font default_font = LtEditorUtil.getAreaFont(mLPTable, getAreaType());
            italic = (default_font.isItalic()) ? 1 : 0;
            bold = (default_font.isBold()) ? 2 : 0;
        }
        return (italic + bold);
    }

    /**
     * Bold and italic attributes of the text, one bit for each. bit 0x01 (or 1) set means italic is
     * on. bit 0x02 (or 2) set means bold is on. For example:<br>
     * 0 (normal), 3 (italic and bold).
     *
     * @param row
     * @param column
     * @param textStyles
     *            The integer representation of the style.
     * @exception ArrayIndexOutOfBoundsException if the row or column is out of range
     */
    public void setTextStyleAt(int row, int column, int textStyles) {
        checkIndices(row, column);
        Point rowCol = getVisibleRowCol(row, column);
        if (null == rowCol) {
            return;
        }
        HeaderCellData data = getCellDataAt(rowCol.x, rowCol.y);
        CellPropInfo propInfo = new CellPropInfo(mInfo, getAreaType(), data, true, false);
        // Values other than 0 to 3 leave the style unchanged, but the font is still rewritten.
        switch (textStyles) {
        case 0:
            propInfo.setFontStyle(Font.PLAIN);
            break;
        case 1:
            propInfo.setFontStyle(Font.ITALIC);
            break;
        case 2:
            propInfo.setFontStyle(Font.BOLD);
            break;
        case 3:
            propInfo.setFontStyle(Font.BOLD | Font.ITALIC);
            break;
        }
        boolean bUnderline = LtScriptingUtil.isUnderlined(mLPTable, data, getAreaType());
        boolean bVisible = LtScriptingUtil.isVisible(data);

        LtScriptingUtil.setCellFont(data, propInfo, bUnderline, bVisible);
        LtScriptingUtil.setHeaderCellFont(data, propInfo, bUnderline, bVisible);
        LtScriptingUtil.reloadTable(mInfo);
    }

    /**
     * Top margin in pixels.
     *
     * @param row
     * @param column
     * @return The margin in pixels.
     * @exception ArrayIndexOutOfBoundsException if the row or column is out of range
     */
    public int getTopMarginAt(int row, int column) {
        checkIndices(row, column);
        // Returned when the label is hidden.
        int retval = 1;
        Point rowCol = getVisibleRowCol(row, column);
        if (null != rowCol) {
            CellData data = getCellDataAt(rowCol.x, rowCol.y);
            if (data.isAlignmentSet()) {
                retval = data.getTopMargin();
            } else {
                retval = mLPTable.getAreaData(getAreaType()).getMarginTop();
            }
        }
        return retval;
    }

    /**
     * Top margin in pixels.
     *
     * @param row
     * @param column
     * @param topMargin
     *            The margin in pixels.
     * @exception ArrayIndexOutOfBoundsException if the row or column is out of range
     */
    public void setTopMarginAt(int row, int column, int topMargin) {
        checkIndices(row, column);

        Point rowCol = getVisibleRowCol(row, column);
        if (null == rowCol) {
            return;
        }
        HeaderCellData data = getCellDataAt(rowCol.x, rowCol.y);
        CellPropInfo propInfo = new CellPropInfo(mInfo, getAreaType(), data, false, true);

        propInfo.setTopMargin(topMargin);
        LtScriptingUtil.setCellAlignment(data, propInfo);
        LtScriptingUtil.setHeaderCellAlignment(data, propInfo);

        LtScriptingUtil.reloadTable(mInfo);
    }

    /**
     * The vertical alignment of the text: 0 = top 1 = middle 2 = bottom.
     *
     * @param row
     * @param column
     * @return The integer representation of the vertical alignment of the text.
     * @exception ArrayIndexOutOfBoundsException if the row or column is out of range
     */
    public int getVAlignAt(int row, int column) {
        checkIndices(row, column);
        int alignment = 0;

        Point rowCol = getVisibleRowCol(row, column);
        if (null == rowCol) {
            return alignment;
        }

        CellData cellData = getCellDataAt(rowCol.x, rowCol.y);
        if (cellData.isAlignmentSet()) {
            alignment = cellData.getVerticalAlignment();
        } else {
            alignment = mLPTable.getAreaData(getAreaType()).getVerticalAlignment();
        }
        // need to translate result before returning to VBSript
        return LtScriptingUtil.translateAlignment(alignment);
    }

    /**
     * The vertical alignment of the text: 0 = top 1 = middle 2 = bottom.
     *
     * @param row
     * @param column
     * @param alignment
     *            The integer representation of the vertical alignment of the text.
     * @exception ArrayIndexOutOfBoundsException if the row or column is out of range
     */
    public void setVAlignAt(int outerRow, int outerCol, int alignment) {
        checkIndices(outerRow, outerCol);

        Point rowCol = getVisibleRowCol(outerRow, outerCol);
        if (null == rowCol) {
            return;
        }

        if (ScriptDataUtil.getUpdateScreen() == false) {
            mInfo.reloadAndRedrawTable();
        }

        // ASSUMPTION: Setting alignment always sets it for the entire label,
        // so we do not need to check for these.
        HeaderCellData cellData = getCellDataAt(rowCol.x, rowCol.y);

        CellPropInfo propInfo = new CellPropInfo(mInfo, getAreaType(), cellData, false, true);

        // true asks for vertical alignment in the conversion.
        propInfo.setVertAlignment(LtScriptingUtil.convertToAlignment(alignment, true));
        LtScriptingUtil.setCellAlignment(cellData, propInfo);
        LtScriptingUtil.setHeaderCellAlignment(cellData, propInfo);

        LtScriptingUtil.reloadTable(mInfo);
    }

    /**
     * The text of the label followed by its footnote markers. For a dimension label position
     * without a visible label, the dimension name is returned.
     *
     * @param row
     * @param column
     * @return The value at location specified.
     * @exception ArrayIndexOutOfBoundsException if the row or column is out of range
     */
    public Object getValueAt(int row, int column) {
        checkIndices(row, column);

        try {
            Point rowCol = getVisibleRowCol(row, column);
            // A position without a visible label may be a dimension label slot; its dimension name
            // is returned.
            if (null == rowCol) {
                if (!mIsColumn) {
                    int dimIndex = getRowDimensionIndex(row, column);
                    if (dimIndex >= 0) {
                        return (new LtDimension(mInfo, mLtPvt,
                                PivotingVariableType.PivotingType.ROW, dimIndex).getDimensionName());
                    } else {
                        return "";
                    }
                }

                int dimIndex = getColumnDimensionIndex(row, column);
                if (dimIndex >= 0) {
                    return (new LtDimension(mInfo, mLtPvt,
                            PivotingVariableType.PivotingType.COLUMN, dimIndex).getDimensionName());
                } else {
                    return "";
                }
            }

            CellData cellData = getCellDataAt(rowCol.x, rowCol.y);
            String value = cellData.getCellText();
            // need an actual row/col location for the footnote markers;
            // getCellLocation will find the real row/col
            Point point = getCellLocation(rowCol.x, rowCol.y);
            String footnoteMarkerText = mLPTable.getFootnoteHandler().getMarkerText(
                    offset.y + point.y, offset.x + point.x);
            return value + footnoteMarkerText;

        } catch (Exception e) {

            // If anything above fails, the text is read straight from the heading handle;
            // DisplayHeadings is passed the coordinates in a different order for each side.
            long handle = 0;
            if (mIsColumn) {
                handle = DisplayHeadings.ColumnHeadingGetVisibleRowText(labelHandle, column,
                        row);

            } else {
                handle = DisplayHeadings.RowHeadingGetVisibleColumnText(labelHandle, row, column);
            }
            // read the text straight from the heading
            CellData emptyCell = new CellData();
            CellText.fillInCellData(emptyCell, mLPTable.getTableHandle(), handle,
                    mLPTable.getCellFormatter());
            return emptyCell.getCellText();

        }
    }

    /**
     * Determines the row dimension of an outer row/col
     *
     * @param row
     * @param col
     * @return The row dimension, or -1 if there is no dimension label there
     */

    private int getRowDimensionIndex(int row, int col) {
        // The role string can carry inserted markers, so col indexes that string, not the raw
        // roles array.
        String roles = getHeadingRoles(row);
        if (roles.charAt(col) != '1') {
            return -1;
        }
        // The dimension index is the number of '1' markers before col; e.g. roles "1010" with col
        // 2 gives 1.
        String shortString = roles.substring(0, col);
        int count = 0;
        char[] theChars = shortString.toCharArray();
        for (char roleChar : theChars) {
            if (roleChar == '1') {
                count++;
            }
        }
        return count;
    }

    /**
     * Determines the column dimension of an outer row/col
     *
     * @param row
     * @param col
     * @return The column dimension, or -1 if there is no dimension label there
     */

    private int getColumnDimensionIndex(int row, int col) {
        // Same counting as getRowDimensionIndex, but over the roles of the column and indexed by
        // row.
        String roles = getHeadingRoles(col);
        if (roles.charAt(row) != '1') {
            return -1;
        }
        String shortString = roles.substring(0, row);
        int count = 0;
        char[] theChars = shortString.toCharArray();
        for (char roleChar : theChars) {
            if (roleChar == '1') {
                count++;
            }
        }
        return count;
    }

    /**
     * Builds a string of role markers for a heading row or column: '1' for a dimension label,
     * '0', '2' and '3' for the other roles.
     */
    private String getHeadingRoles(int colOrRow) {

        int[] rowColRoles = null;
        if (mIsColumn) {
            rowColRoles = DisplayHeadings.ColumnHeadingGetRoles(colOrRow, mLPTable
                    .getCurrentLayer().getColumnHeadingHandle());
        } else {
            rowColRoles = DisplayHeadings.RowHeadingGetRoles(colOrRow, mLPTable
                    .getCurrentLayer().getRowHeadingHandle());
        }

        // A leading role, or a role that follows a different role, gets an extra '1' marker first,
        // so the string can be longer than the roles array.
        StringBuilder sb = new StringBuilder();
        for (int index = 0; index < rowColRoles.length; index++) {
            if (0 == rowColRoles[index]) {
                if (0 == index) {
                    // Force a dimension label marker
                    sb.append("1");
                }
                sb.append("0");

            } else if (1 == rowColRoles[index]) {
                sb.append("1");
            } else if (2 == rowColRoles[index]) {
                if (0 == index) {
                    // Force a dimension label marker
                    sb.append("1");
                } else if (rowColRoles[index - 1] != 1) {
                    sb.append("1");
                }
                sb.append("2");
            } else {
                if (0 == index) {
                    // Force a dimension label marker
                    sb.append("1");
                } else if (rowColRoles[index - 1] != 2 && rowColRoles[index - 1] != 1) {
                    sb.append("1");
                }
                sb.append("3");

            }
        }
        String roleString = sb.toString();

        int numDimensions = 0;
        if (mIsColumn) {
            numDimensions = DisplayHeadings.ColumnHeadingGetNumDimensions(mLPTable
                    .getCurrentLayer().getColumnHeadingHandle());
        } else {
            numDimensions = DisplayHeadings.RowHeadingGetNumDimensions(mLPTable
                    .getCurrentLayer().getRowHeadingHandle());
        }

        // Keep no more dimension label markers than there are dimensions
        sb = new StringBuilder();
        int labelCount = 0;
        for (char charEntry : roleString.toCharArray()) {
            if (charEntry == '1') {
                if (labelCount < numDimensions) {
                    sb.append(charEntry);
                    labelCount++;
                }
            } else {
                sb.append(charEntry);
            }
        }
        return sb.toString();
    }

    /**
     * The unformatted text
     *
     * @param row
     * @param column
     * @return The value at location specified.
     * @exception ArrayIndexOutOfBoundsException if the row or column is out of range
     */
    public Object getUnformattedValueAt(int row, int column) {
        checkIndices(row, column);
        Point rowCol = getVisibleRowCol(row, column);
        if (null == rowCol) {
            return "";
        }

        CellData cellData = getCellDataAt(rowCol.x, rowCol.y);
        return cellData.getCellText();
    }

    /**
     * Sets the text of the label. Hidden labels are not changed.
     *
     * @param row
     * @param column
     * @param value
     *            The value at location specified.
     * @exception ArrayIndexOutOfBoundsException if the row or column is out of range
     */
    public void setValueAt(int row, int column, String value) {
        // Cannot set a value for a hidden label.
        if (getTextHiddenAt(row, column)) {
            return;
        }
        checkIndices(row, column);
        Point rowCol = getVisibleRowCol(row, column);
        if (null == rowCol) {
            return;
        }
        CellData cellData = getCellDataAt(rowCol.x, rowCol.y);

        // first select the cell
        LtScriptingUtil.backupSelection(mInfo);
        SelectLabelAt(row, column);
        // The selected rectangle is turned back into a table cell 2 pixels inside it.
        Rectangle r = mInfo.getSelectionMgr().getFirstSelectedRect();

        // translate this point into an actual location. (row/col)
        Point actualRowCol = mInfo.getLightPivotTable().getHitTester().getCellLocation(
                new Point((int) r.getX() + 2, (int) r.getY() + 2));

        // prepare info to make edits
        RowColHeaderTextEdit textEdit = new RowColHeaderTextEdit(mInfo, value, cellData,
                actualRowCol.y, actualRowCol.x, !mIsColumn, true);

        // When screen updates are off, the text is also written into the cell data so that the
        // reload shows it.
        if (ScriptDataUtil.getUpdateScreen() == false) {
            cellData.setCellText(value);
        }

        // reload
        LtScriptingUtil.reloadTable(mInfo);
        LtScriptingUtil.restoreSelection(mInfo);

    }

    /**
     * The current number of columns in the row or column labels, whichever applies. Read-only.
     *
     * @return The number of columns in the labels.
     */
    public int getNumColumns() {
        return numColumns;
    }

    /**
     * The number of rows currently in the row labels or column labels, whatever is applicable. Read
     * only.
     *
     * @return The number of rows in the labels.
     */
    public int getNumRows() {
        return this.numRows;
    }

    /**
     * Swaps the selected category label with the category label at a specific row and column.
     *
     * @param row
     * @param column
     * @exception ArrayIndexOutOfBoundsException if the row or column is out of range
     */
    public void Swap(int row, int column) {
        checkIndices(row, column);
        if (!isVisibleLabel(row, column)) {
            return;
        }

        // perform swap operation for the selected categories
        reorderCategories(row, column, true);
    }

    /**
     * Inserts the selected category label before the specified row and column.
     *
     * @param row
     * @param column
     * @exception ArrayIndexOutOfBoundsException if the row or column is out of range
     */
    public void InsertBefore(int row, int column) {
        checkIndices(row, column);
        if (!isVisibleLabel(row, column)) {
            return;
        }
        reorderCategories(row, column, false);
        return;
    }

    /**
     * The width of the visible row label.
     *
     * @param row
     * @param column
     * @return The label width in points.
     * @exception ArrayIndexOutOfBoundsException if the row or column is out of range
     */
    public int getRowLabelWidthAt(int row, int column) {
        checkIndices(row, column);
        Point rowCol = getVisibleRowCol(row, column);
        if (null == rowCol) {
            return 0;
        }
        Rectangle selRect = mLPTable.getCellSpanRect(offset.y + rowCol.x, offset.x + rowCol.y);
        if (null != selRect) {
            // The span rectangle width is physical and is returned as a logical size.
            return LtFontManager.physicalToLogicalSize(selRect.width);
        }
        return 0;
    }

    /**
     * The width of the visible row label.
     *
     * @param row
     * @param column
     * @param width
     *            The label width in points.
     * @exception ArrayIndexOutOfBoundsException if the row or column is out of range
     */
    public void setRowLabelWidthAt(int row, int column, int width) {
        // this function is void if we are setting a column width here
        if (mIsColumn) {
            return;
        }
        checkIndices(row, column);
        Point rowCol = getVisibleRowCol(row, column);
        if (null == rowCol) {
            return;
        }
        setLabelWidthAt(rowCol.x, rowCol.y, width);
    }

    /**
     * The width of the visible column label.
     *
     * @param row
     * @param column
     * @return The label width in points.
     * @exception ArrayIndexOutOfBoundsException if the row or column is out of range
     */
    public int getColumnLabelWidthAt(int row, int column) {
        checkIndices(row, column);
        Point rowCol = getVisibleRowCol(row, column);
        if (null == rowCol) {
            return 0;
        }

        Rectangle selRect = mLPTable.getCellSpanRect(offset.y + rowCol.x, offset.x + rowCol.y);
        if (null != selRect) {
            return LtFontManager.physicalToLogicalSize(selRect.width);
        }

        return 0;
    }

    /**
     * The width of the visible column label.
     *
     * @param row
     * @param column
     * @param width
     *            The label width in points.
     * @exception ArrayIndexOutOfBoundsException if the row or column is out of range
     */
    public void setColumnLabelWidthAt(int row, int column, int width) {
        // this function is void if we are setting a row width here
        if (!mIsColumn) {
            return;
        }
        checkIndices(row, column);
        Point rowCol = getVisibleRowCol(row, column);
        if (null == rowCol) {
            return;
        }
        setLabelWidthAt(rowCol.x, rowCol.y, width);
    }

    /**
     * The width of the text, if the text is horizontal
     *
     * @param row
     * @param column
     * @return The text width.
     * @exception ArrayIndexOutOfBoundsException if the row or column is out of range
     */
    public int getTextWidthAt(int row, int column) {
        checkIndices(row, column);
        Point rowCol = getVisibleRowCol(row, column);
        if (null == rowCol) {
            return 0;
        }
        // The text includes the footnote markers, and it is measured with the area font, not the
        // cell's own font.
        String value = getValueAt(row, column).toString();
        // measured with the area font of the labels
        Rectangle2D rect = null;
        if (mIsColumn) {
            rect = mLPTable.getColumnHeaderFonts().getAreaFont().getStringBounds(value,
                    mLPTable.getFontRenderContext());
        } else {
            rect = mLPTable.getRowHeaderFonts().getAreaFont().getStringBounds(value,
                    mLPTable.getFontRenderContext());
        }
        int width = 0;
        if (null != rect) {
            width = (int) (rect.getWidth());
        }
        return width;
    }

    /**
     * Keeps together the labels between the two specified positions.
     *
     * @param listPos
     * @param inListPos
     * @exception ArrayIndexOutOfBoundsException if a position is out of range
     */
    public void KeepTogether(int listPos, int inListPos) {

        // select all categories pointed to by listPos, inListPos
        LtScriptingUtil.backupSelection(mInfo);
        // The bounds may come in either order; every position between them, inclusive, is selected
        // on the innermost row or column.
        for (int pos = Math.min(listPos, inListPos); pos <= Math.max(listPos, inListPos); pos++) {
            if (mIsColumn) {
                SelectLabelAt(numRows - 1, pos);
            } else {
                SelectLabelAt(pos, numColumns - 1);
            }
        }

        // perform command
        LtBaseAction keepTogetherMenuAction = mInfo.getActionManager().getAction("KeepTogether");
        if (keepTogetherMenuAction.getMenuItemEnableStatus(null)) {
            keepTogetherMenuAction.actionPerformed(null);
        }

        LtScriptingUtil.restoreSelection(mInfo);
        return;
    }

    /**
     * Breaks the printed label at the specified index.
     *
     * @param position
     *            Specifies the position in the table at which the break will occur. Column labels
     *            are broken at a column location, while row labels are broken at a row location.
     * @exception ArrayIndexOutOfBoundsException if the position is out of range
     */
    public void BreakHere(int position) {
        // call 'action' equivalent to performing
        // "Breakpoint" with a selected label
        LtScriptingUtil.backupSelection(mInfo);

        LtBaseAction breakMenuAction = null;

        if (mIsColumn) {
            // Break positions are always taken on the bottom row of the column labels or the last
            // column of the row labels.
            checkIndices(numRows - 1, position);
            SelectLabelAt(numRows - 1, position);
            breakMenuAction = mInfo.getActionManager().getAction("VerticalBreakpoint");
        } else {
            checkIndices(position, numColumns - 1);
            SelectLabelAt(position, numColumns - 1);
            breakMenuAction = mInfo.getActionManager().getAction("HorizontalBreakpoint");
        }

        // perform command
        if (breakMenuAction.getMenuItemEnableStatus(null)) {
            breakMenuAction.actionPerformed(null);
        }

        LtScriptingUtil.restoreSelection(mInfo);
        return;
    }

    /**
     * Removes the keep-together constraints from the labels between the two specified positions.
     *
     * @param listPos
     * @param inListPos
     * @exception ArrayIndexOutOfBoundsException if a position is out of range
     */
    public void RemoveKeepTogether(int listPos, int inListPos) {

        // select all categories pointed to by listPos, inListPos
        LtScriptingUtil.backupSelection(mInfo);
        for (int pos = Math.min(listPos, inListPos); pos <= Math.max(listPos, inListPos); pos++) {
            if (mIsColumn) {
                SelectLabelAt(numRows - 1, pos);
            } else {
                SelectLabelAt(pos, numColumns - 1);
            }
        }

        // perform command
        LtBaseAction keepTogetherMenuAction = mInfo.getActionManager().getAction(
                "RemoveKeepTogether");
        if (keepTogetherMenuAction.getMenuItemEnableStatus(null)) {
            keepTogetherMenuAction.actionPerformed(null);
        }

        LtScriptingUtil.restoreSelection(mInfo);
        return;
    }

    /**
     * Removes the indicated printing breakpoint at the specified index.
     *
     * @param position
     *            Specifies the position in the table at which the break occurs. Column labels are
     *            broken at a column location, while row labels are broken at a row location.
     * @exception ArrayIndexOutOfBoundsException if the position is out of range
     */
    public void RemoveBreakHere(int position) {
        // call 'action' equivalent to performing
        // "Clear breakpoint" with a selected label
        LtScriptingUtil.backupSelection(mInfo);

        LtBaseAction breakMenuAction = null;
        if (mIsColumn) {
            checkIndices(numRows - 1, position);
            SelectLabelAt(numRows - 1, position);
        } else {
            checkIndices(position, numColumns - 1);
            SelectLabelAt(position, numColumns - 1);
        }
        // One action clears breakpoints for both orientations.
        breakMenuAction = mInfo.getActionManager().getAction("ClearBreakpoint");

        // perform command
        if (breakMenuAction.getMenuItemEnableStatus(null)) {
            breakMenuAction.actionPerformed(null);
        }

        LtScriptingUtil.restoreSelection(mInfo);
        return;
    }

    /**
     * Hides the labels selected from the specified label, which must be in the bottom row of the
     * column labels or the last column of the row labels; otherwise this method has no effect.
     *
     * @param row
     * @param column
     * @exception ArrayIndexOutOfBoundsException if the row or column is out of range
     */
    public void HideLabelsInDimensionAt(int row, int column) {

        checkIndices(row, column);

        // safety.
        Point actualRowCol = getVisibleRowCol(row, column);
        if (null == actualRowCol) {
            return;
        }

        if (mIsColumn) {
            if (row != numRows - 1) {
                // Not in the bottom row
                return;
            }
        } else {
            // Row labels are handled only from the last column.
            if (column != numColumns - 1) {
                // Not in the last column
                return;
            }
        }
        // deselect all cells
        mInfo.getSelectionMgr().clearSelection();

        // select the row or column of heading
        Rectangle selRect = mLPTable.getCellSpanRect(offset.y + actualRowCol.x, offset.x
                + actualRowCol.y);

        // get any point on this range
        Point pt1 = new Point(selRect.x + 5, selRect.y + 5);
        // select this individual cell
        LtSelectionProcessor lsp = new LtSelectionProcessor();
        lsp.process(mInfo, pt1, false); // false - not need to scroll to the cell

        ArrayList exCells = mInfo.getSelectionMgr().getSelectedExCells();
        // process
        Iterator iter = exCells.iterator();
        while (iter.hasNext()) {
            ExCellData ex_cellData = (ExCellData) iter.next();
            CellData cellData = ex_cellData.getCelldata();
            CellPropInfo propInfo = new CellPropInfo(mInfo, getAreaType(), cellData, true, false);
            boolean bUnderline = LtScriptingUtil.isUnderlined(mLPTable, cellData, getAreaType());
            // Only the cell font is made invisible; the header cell font is not rewritten here.
            LtScriptingUtil.setCellFont(cellData, propInfo, bUnderline, false);
        } // end while

        LtScriptingUtil.reloadTable(mInfo);
        mLtPvt.updateTableLayout();
        mInfo.getSelectionMgr().clearSelection();

        return;
    }

    /**
     * Inserts a new category after at a specific row and column.
     *
     * @param row
     * @param column
     * @param label
     * @exception ArrayIndexOutOfBoundsException if the row or column is out of range
     */
    public void InsertNewAfter(int row, int column, String label) {
        checkIndices(row, column);
        if (!isVisibleLabel(row, column)) {
            return;
        }
        mInfo.getSelectionMgr().clearSelection();
        // An exception while selecting leaves no selection, so the code below inserts a whole
        // category.
        try { // the selection may fail outside the table
            selectCellsEx(row, column);
        } catch (Exception ex) {
            // without a selection a whole category is inserted below
        }

        if (mInfo.getSelectionMgr().hasSelection()) {
            // insert using the selection code

            InsertCategoryAction insertAction = null;
            // A null or empty label uses the action's default text.
            if (null != label && label.length() > 0) {
                insertAction = new InsertCategoryAction(mInfo, "InsertCatAfter", !mIsColumn, label);
            } else {
                insertAction = new InsertCategoryAction(mInfo, "InsertCatAfter", !mIsColumn);
            }
            if (insertAction.getMenuItemEnableStatus(null)) {
                insertAction.actionPerformed(null);
            }
        } else {
            // Insert an entire category
            Point actualRowCol = getVisibleRowCol(row, column);
            int tempRow = 0;
            int tempColumn = 0;
            if (mIsColumn) {
                // For column labels, the visible row plus offset and the unadjusted column plus
                // offset give the table cell; row labels are the reverse.
                tempRow = offset.y + actualRowCol.x;
                tempColumn = offset.x + column;
            } else {
                tempRow = offset.y + row;
                tempColumn = offset.x + actualRowCol.y;
            }
            Point targetCell = new Point(tempColumn, tempRow);
            // The insert is wrapped in one compound edit so that a single undo removes it; it is
            // closed with end() below.
            CompoundEdit entireEdit = new CompoundEdit();
            mInfo.getUndoManager().addEdit(entireEdit);
            if (null != label && label.length() > 0) {
                InsertCategoryEdit reorderEdit = new InsertCategoryEdit(mInfo, entireEdit,
                        !mIsColumn, tempRow, tempColumn, targetCell, label, false);
            } else {
                // With no label given, the new category text is "+".
                InsertCategoryEdit reorderEdit = new InsertCategoryEdit(mInfo, entireEdit,
                        !mIsColumn, tempRow, tempColumn, targetCell, "+", false);
            }
            entireEdit.end();
            // give the new column/row the width/height of a neighbour;
            // failures are ignored
            if (mIsColumn) {
                try {
                    int[] colWidths = PivotTable.GetColumnWidths(mLPTable.getTableHandle());
                    int tempWidth;
                    // take care of an extreme case
                    if (tempColumn == 0) {
                        tempWidth = tempColumn + 2;
                    } else {
                        tempWidth = tempColumn - 1;
                    }
                    if (tempWidth >= 0 && tempWidth < colWidths.length) {
                        // Writing to tempColumn + 1 can run past the array end; that exception is
                        // swallowed and no widths are set.
                        colWidths[tempColumn + 1] = colWidths[tempWidth];
                    }
                    PivotTable.SetColumnWidths(mLPTable.getTableHandle(), colWidths);
                } catch (Exception e) {
                }
            } else { // Row
                try {
                    int[] rowHeights = PivotTable.GetRowHeights(mLPTable.getTableHandle());
                    // take care of an extreme case
                    int tempHeight;
                    if (tempRow == 0) {
                        tempHeight = tempRow + 2;
                    } else {
                        tempHeight = tempRow - 1;
                    }
                    if (tempHeight >= 0 && tempHeight < rowHeights.length) {
                        rowHeights[tempRow + 1] = rowHeights[tempHeight];
                    }
                    PivotTable.SetRowHeights(mLPTable.getTableHandle(), rowHeights);
                } catch (Exception e) {
                }
            }
        } // end else (whole category has to be inserted
        // viewer has to be forced to refresh the current layout
        try {
            mInfo.getViewerItem().refreshLayout();
        } catch (Exception ex) {
            // ignored
        }
        // now the total number of rows and columns has changed
        // so update the labels.. (call to getNumRows ...)
        updateLabels();

        updateDataCells();

        // Reload the entire table, so new data can be filled on display
        LtScriptingUtil.reloadTable(mInfo);

        return;
    }

    /**
     * Inserts a new category before at a specific row and column.
     *
     * @param row
     * @param column
     * @param label
     * @exception ArrayIndexOutOfBoundsException if the row or column is out of range
     */
    public void InsertNewBefore(int row, int column, String label) {
        checkIndices(row, column);
        if (!isVisibleLabel(row, column)) {
            return;
        }
        mInfo.getSelectionMgr().clearSelection();
        try { // the selection may fail outside the table
            selectCellsEx(row, column);
        } catch (Exception ex) {
            // without a selection a whole category is inserted below
        }
        if (mInfo.getSelectionMgr().hasSelection()) {
            // insert using the selection code

            InsertCategoryAction insertAction = null;
            if (null != label && label.length() > 0) {
                insertAction = new InsertCategoryAction(mInfo, "InsertCatBefore", !mIsColumn,
                        label);
            } else {
                insertAction = new InsertCategoryAction(mInfo, "InsertCatBefore", !mIsColumn);
            }
            if (insertAction.getMenuItemEnableStatus(null)) {
                insertAction.actionPerformed(null);
            }
        } else {
            // Insert an entire category
            Point actualRowCol = getVisibleRowCol(row, column);
            int tempRow = 0;
            int tempColumn = 0;
            if (mIsColumn) {
                tempRow = offset.y + actualRowCol.x;
                tempColumn = offset.x + column;
            } else {
                tempRow = offset.y + row;
                tempColumn = offset.x + actualRowCol.y;
            }
            Point targetCell = new Point(tempColumn, tempRow);
            CompoundEdit entireEdit = new CompoundEdit();
            mInfo.getUndoManager().addEdit(entireEdit);
            if (null != label && label.length() > 0) {
                InsertCategoryEdit reorderEdit = new InsertCategoryEdit(mInfo, entireEdit,
                        !mIsColumn, tempRow, tempColumn, targetCell, label, true);
            } else {
                InsertCategoryEdit reorderEdit = new InsertCategoryEdit(mInfo, entireEdit,
                        !mIsColumn, tempRow, tempColumn, targetCell, "+", true);
            }
            entireEdit.end();
            // give the new column/row the width/height of a neighbour;
            // failures are ignored
            if (mIsColumn) {
                try {
                    int[] colWidths = PivotTable.GetColumnWidths(mLPTable.getTableHandle());
                    int tempWidth;
                    // take care of an extreme case
                    if (tempColumn == 0) {
                        // Before-insert copies from tempColumn + 1 at column 0, otherwise from
                        // tempColumn + 2, then uses tempColumn - 1 if that is past the end.
                        tempWidth = tempColumn + 1;
                    } else {
                        tempWidth = tempColumn + 2; // equivalent to
                        // (tempColumn-1)+2
                    }
                    // in the extreme case of inserting one before the last
                    // category
                    if (tempWidth >= colWidths.length) {
                        tempWidth = tempColumn - 1;
                    }

                    // The new category takes position tempColumn, so that entry gets the
                    // neighbour's width.
                    colWidths[tempColumn] = colWidths[tempWidth];
                    PivotTable.SetColumnWidths(mLPTable.getTableHandle(), colWidths);
                } catch (Exception e) {
                }
            } else { // Row
                try {
                    int[] rowHeights = PivotTable.GetRowHeights(mLPTable.getTableHandle());
                    // take care of an extreme case
                    int tempHeight;
                    if (tempRow == 0) {
                        tempHeight = tempRow + 1;
                    } else {
                        tempHeight = tempRow + 2; // equivalent to
                        // (tempRow-1)+2
                    }
                    // in the extreme case of inserting one before the last
                    // row
                    if (tempHeight >= rowHeights.length) {
                        tempHeight = tempRow - 1;
                    }
                    rowHeights[tempRow] = rowHeights[tempHeight];
                    PivotTable.SetRowHeights(mLPTable.getTableHandle(), rowHeights);
                } catch (Exception e) {
                }
            }
        } // end else (whole category has to be inserted
        // viewer has to be forced to refresh the current layout
        try {
            mInfo.getViewerItem().refreshLayout();
        } catch (Exception ex) {
            // ignored
        }
        // now the total number of rows and columns has changed
        // so update the labels.. (call to getNumRows ...)
        updateLabels();

        updateDataCells();

        // Reload the entire table, so new data can be filled on display
        LtScriptingUtil.reloadTable(mInfo);

        return;
    }

    protected void setOffset(Point offset) {
        this.offset = offset;
    }

    /**
     * Checks to make sure our index is within bounds of [0..n).
     *
     * @param row
     * @param column
     */
    private void checkIndices(int row, int column) {
        // This checks the counts cached by updateLabels, so after the table changes shape,
        // updateLabels must run before further calls.
        if ((row >= numRows) || (column >= numColumns) || (row < 0) || (column < 0)) {
            throw new ArrayIndexOutOfBoundsException();
        }
    }

    /**
     * Selects a category at given row and column.
     *
     * @param row
     * @param column
     */
    private void selectCellsEx(int row, int column) {
        checkIndices(row, column);
        Point rowCol = getVisibleRowCol(row, column);
        if (null == rowCol) {
            return;
        }

        /*
         * rowCol holds the visible row in x and the visible column in y; the selection point needs
         * the table column in x and the table row in y, so swap them and add the offset.
         */
        Point deOffsetPoint = new Point((offset.x + rowCol.y), (offset.y + rowCol.x));

        LtSelectionProcessor sp = mInfo.getSelectionMgr().getSelProcessor();
        sp.process(mInfo, deOffsetPoint, false);
        return;
    }

    /**
     * Returns the visible row and column of the incoming "virtual" row/column of the label in the
     * table model.
     *
     * @param row
     * @param column
     * @return the visible row in x and column in y, or null if the label is not visible
     */
    private Point getVisibleRowCol(int outerRow, int outerCol) {
        // Returns x = visible row and y = visible column; callers add offset.y to x and offset.x
        // to y to get table coordinates.
        Point rowCol = null;
        if (mIsColumn) {
            // For column labels only the row can be hidden, so the column passes through
            // unchanged; row labels are the reverse.
            if (outerCol >= 0) {
                int visRow = getVisibleRowNumber(outerRow, outerCol);
                if (visRow >= 0) {
                    rowCol = new Point(visRow, outerCol);
                }
            }
        } else {
            if (outerRow >= 0) {
                int visCol = getVisibleColumnNumber(outerRow, outerCol);
                if (visCol >= 0) {
                    rowCol = new Point(outerRow, visCol);
                }
            }
        }

        return rowCol;
    }

    /**
     * Returns the visible column on a row
     *
     * @param row
     * @param column
     * @return the visible column, or -1 if hidden
     */
    private int getVisibleColumnNumber(int row, int column) {
        // Builds the role string with hidden markers; an index at an 'h' position is hidden and
        // yields -1.
        String headRoles = getHeadingRolesWithHiddenRoles(row);
        // default assumption is that the visible column value is the column
        // parameter. Hidden markers in the heading roles may change this.
        int adjustedColumn = column;
        if (headRoles.charAt(column) == 'h') {
            return -1;
        }

        // A '0' right after this position means the label here has no visible cell of its own, so
        // it counts as hidden.
        if ((column + 1) < headRoles.length()) {
            if (headRoles.charAt(column + 1) == '0') {
                return -1;
            }
        }
        // Each 'h' before this position shifts the visible index down by one; e.g. "h1h2" with
        // column 3 gives 3 - 2 = 1.
        for (int counter = 0; counter < column; counter++) {
            if (headRoles.charAt(counter) == 'h') {
                adjustedColumn--;
            }
        }
        // kind of a hack in case there is an "empty string" row label
        // right before the current row label. Otherwise, we can just index one
        // row past where we want...
        char currentChar = headRoles.charAt(column);
        // The test is (column - 1) > 0, so position 1 is never adjusted even if position 0 holds
        // '3'.
        if (((column - 1) > 0) && (currentChar == '0')
                && (headRoles.charAt(column - 1) == '3')) {
            adjustedColumn--;
        }

        return adjustedColumn;
    }

    /**
     * Returns the visible row on a column
     *
     * @param row
     * @param column
     * @return the visible row, or -1 if hidden
     */
    private int getVisibleRowNumber(int row, int column) {
        // Mirror of getVisibleColumnNumber, run over the roles of one column of the column
        // heading.
        String headRoles = getHeadingRolesWithHiddenRoles(column);
        // default assumption is that the visible row value is the row
        // parameter. Hidden markers in the heading roles may change this.
        int adjustedRow = row;
        if (headRoles.charAt(row) == 'h') {
            return -1;
        }

        // A '0' right after this row means the label has no visible cell of its own, so it counts
        // as hidden.
        if ((row + 1) < headRoles.length()) {
            if (headRoles.charAt(row + 1) == '0') {
                return -1;
            }
        }
        // Each 'h' above this row shifts the visible row up by one; e.g. "1h12" with row 3 gives 3
        // - 1 = 2.
        for (int counter = 0; counter < row; counter++) {
            if (headRoles.charAt(counter) == 'h') {
                adjustedRow--;
            }
        }
        // kind of a hack in case there is an "empty string" row label
        // right before the current row label. Otherwise, we can just index one
        // row past where we want...
        char currentChar = headRoles.charAt(row);
        if (((row - 1) > 0) && (currentChar == '0')
                && (headRoles.charAt(row - 1) == '3')) {
            adjustedRow--;
        }

        return adjustedRow;

    }

    /**
     * Like getHeadingRoles, but marks the hidden positions with 'h' instead of '1'.
     */
    private String getHeadingRolesWithHiddenRoles(int colOrRow) {

        int[] rowColRoles = null;
        if (mIsColumn) {
            rowColRoles = DisplayHeadings.ColumnHeadingGetRoles(colOrRow, mLPTable
                    .getCurrentLayer().getColumnHeadingHandle());
        } else {
            rowColRoles = DisplayHeadings.RowHeadingGetRoles(colOrRow, mLPTable
                    .getCurrentLayer().getRowHeadingHandle());
        }

        // Same construction as getHeadingRoles, with 'h' for the inserted marker while genuine
        // role 1 stays '1'.
        StringBuilder sb = new StringBuilder();
        for (int index = 0; index < rowColRoles.length; index++) {
            if (0 == rowColRoles[index]) {
                if (0 == index) {
                    // Force a hidden marker
                    sb.append("h");
                }
                sb.append("0");
            } else if (1 == rowColRoles[index]) {
                sb.append("1");
            } else if (2 == rowColRoles[index]) {
                if (0 == index) {
                    // Force a hidden marker
                    sb.append("h");
                } else if (rowColRoles[index - 1] != 1) {

                    sb.append("h");
                }
                sb.append("2");
            } else {
                if (0 == index) {
                    // Force a hidden marker
                    sb.append("h");
                } else if (rowColRoles[index - 1] != 2 && rowColRoles[index - 1] != 1) {
                    sb.append("h");
                }
                sb.append("3");
            }
        }
        String roleString = sb.toString();
        int numDimensions = 0;
        if (mIsColumn) {
            numDimensions = DisplayHeadings.ColumnHeadingGetNumDimensions(mLPTable
                    .getCurrentLayer().getColumnHeadingHandle());
        } else {
            numDimensions = DisplayHeadings.RowHeadingGetNumDimensions(mLPTable
                    .getCurrentLayer().getRowHeadingHandle());
        }

        // Keep no more hidden markers than there are dimensions
        sb = new StringBuilder();
        int labelCount = 0;
        for (char charEntry : roleString.toCharArray()) {
            if (charEntry == 'h') {
                if (labelCount < numDimensions) {
                    sb.append(charEntry);
                    labelCount++;
                }
            } else {
                sb.append(charEntry);
            }
        } // end for each character
        return sb.toString();
    }

    /**
     * Checks whether there is an empty cell between the closest '3' role to the left of the
     * incoming column and that column.
     *
     * @param row
     * @param column
     * @return
     */
    private boolean isThereEmptyRowCell(int row, int column) {
        // True when a '0' lies between the nearest '3' to the left and this column.
        String headRoles = getHeadingRoles(row);
        if (column > 0 && column < headRoles.length()) {
            String leftRolesString = headRoles.substring(0, column);
            // search for the closest
            int find = leftRolesString.lastIndexOf("3");
            if (find >= 0) {
                // The substring starts at the '3' itself, so indexOf finds any '0' after it.
                int emptySearch = leftRolesString.substring(find).indexOf("0");
                // found an empty cell.
                if (emptySearch > -1) {
                    return true;
                } else {
                    return false;
                }
            }// end find found
        }// end range check
        return false;
    }

    /**
     * Determines if at the incoming row and column position there is actually a visible label.
     *
     * @param row
     * @param column
     * @return
     */
    private boolean isVisibleLabel(int row, int column) {
        return (getVisibleRowCol(row, column) != null) ? true : false;
    }

    /**
     * Gets the Heading Layout Row and Column location of a table layer label. If the position is
     * empty it returns the location of the closest label that spans it.
     *
     * @param row
     * @param column
     * @return the location with the column in x and the row in y
     */
    private Point getCellLocation(int row, int column) {
        TableLayer layer = null;

        if (mIsColumn) {
            layer = mLPTable.getCurrentLayer();
            // This reassigns the shared cellData field; getLeftCellLocation and
            // getUpperCellLocation read that field, so it must be set first.
            cellData = layer.getColumnHeader().getColumnHeaderData();
        } else {
            layer = mLPTable.getCurrentLayer();
            cellData = layer.getRowHeader().getRowHeaderData();
        }
        HeaderCellData[] rowOfData = null;
        try {
            rowOfData = cellData[row];
        } catch (IndexOutOfBoundsException e) {
            // A one-row header still answers for row 1 by falling back to row 0.
            if ((cellData.length == 1) && row == 1) {
                // go back to the first row
                rowOfData = cellData[0];
            } else {
                throw e;
            }
        }

        HeaderCellData data = null;
        int actualCol = column;
        try {
            data = rowOfData[column];
        } catch (IndexOutOfBoundsException e) {
            // This can happen in the case of a static header
            // and the cellDataArray has a single row with a single
            // element of data.
            if ((rowOfData.length == 1) && (actualCol == 1)) {
                data = rowOfData[0];
                // the column will become 0
                actualCol--;
            }

        }
        Point thePoint = null;
        // DeOffsetted point value
        if (null == data) {
            if (mIsColumn) {
                // look up row
                int foundRow = getUpperCellLocation(row, actualCol);
                // no one found
                if (foundRow < 0) {
                    // Without a spanning label this walks left to the nearest filled slot; if none
                    // exists it throws once actualCol reaches -1.
                    while (data == null && actualCol > -1) {
                        actualCol--;
                        data = rowOfData[actualCol];
                    }
                    thePoint = new Point(actualCol, row);
                } else {
                    thePoint = new Point(actualCol, foundRow);
                }
            } else {
                int foundCol = getLeftCellLocation(row, actualCol);
                // no one found
                if (foundCol < 0) {
                    // Without a spanning label this walks up to the nearest filled slot in the
                    // same column.
                    while (null == data && row > -1) {
                        row = row - 1;
                        data = cellData[row][actualCol];
                    }
                    thePoint = new Point(actualCol, row);
                } else {
                    thePoint = new Point(foundCol, row);
                }
            }
        } else {
            // The returned Point holds the column in x and the row in y, the opposite of
            // getVisibleRowCol.
            thePoint = new Point(actualCol, row);
        }
        return thePoint;
    }

    private int getLeftCellLocation(int row, int column) {
        // nothing lies to the left of column 0
        if (0 == column) {
            return -1;
        }
        int tempCol = column;
        HeaderCellData data = null;
        while (null == data && tempCol > 0) {
            tempCol--;
            data = cellData[row][tempCol];
        }
        if (null != data) {
            // check boundaries.
            if (data.getColumnSpan() > (column - tempCol)) {
                return tempCol;
            }
        }
        return -1;
    }

    private int getUpperCellLocation(int row, int column) {
        // nothing lies above row 0
        if (0 == row) {
            return -1;
        }

        int tempRow = row;
        HeaderCellData data = null;
        while (null == data && tempRow > 0) {
            tempRow--;
            data = cellData[tempRow][column];
        }
        if (null != data) {
            // check boundaries.
            if (data.getRowSpan() > (row - tempRow)) {
                return tempRow;
            }
        }
        return -1;
    }

    private HeaderCellData getCellDataAt(int outerRow, int outerCol) {
        TableLayer layer = null;

        if (mIsColumn) {
            layer = mLPTable.getCurrentLayer();
            // This refreshes the shared cellData field so that getLeftCell and getUpperCell see
            // the current layer.
            cellData = layer.getColumnHeader().getColumnHeaderData();
        } else {
            layer = mLPTable.getCurrentLayer();
            cellData = layer.getRowHeader().getRowHeaderData();
        }

        HeaderCellData[] rowOfData = null;
        try {
            rowOfData = cellData[outerRow];
        } catch (IndexOutOfBoundsException e) {
            // A one-row header still answers for row 1 by falling back to row 0.
            if ((cellData.length == 1) && outerRow == 1) {
                // go back to the first row
                rowOfData = cellData[0];
            } else {
                throw e;
            }
        }

        HeaderCellData data = null;
        // static headers may have only one row with a single element of data
        int actualCol = outerCol;
        try {
            data = rowOfData[outerCol];
        } catch (IndexOutOfBoundsException e) {
            // this can happen in the case of a static header
            // and the cellDataArray has a single row with a single
            // element of data.
            if ((rowOfData.length == 1) && (actualCol == 1)) {
                data = rowOfData[0];
            }

        }
        // Empty slots resolve to the spanning label in the same way as getCellLocation.
        if (null == data) {
            if (mIsColumn) {
                // look up row
                data = getUpperCell(outerRow, actualCol);
                // no one found
                if (null == data) {
                    while (data == null && actualCol > -1) {
                        actualCol--;
                        data = rowOfData[actualCol];
                    }
                }
            } else {
                data = getLeftCell(outerRow, actualCol);
                // no one found
                if (null == data) {
                    while (null == data && outerRow > -1) {
                        outerRow = outerRow - 1;
                        data = cellData[outerRow][actualCol];
                    }
                }
            }
        }
        return data;

    }

    /**
     * Returns the label to the left that spans into this position, or null.
     *
     * @param row
     * @param column
     * @return
     */
    private HeaderCellData getLeftCell(int row, int column) {
        // nothing lies to the left of column 0
        if (0 == column) {
            return null;
        }
        int tempCol = column;
        HeaderCellData data = null;
        while (null == data && tempCol > 0) {
            tempCol--;
            data = cellData[row][tempCol];
        }
        if (null != data) {
            // check boundaries.
            if (data.getColumnSpan() > (column - tempCol)) {
                return data;
            }
        }
        return null;
    }

    /**
     * Returns the label above that spans into this position, or null.
     *
     * @param row
     * @param column
     * @return
     */
    private HeaderCellData getUpperCell(int row, int column) {
        // nothing lies above row 0
        if (0 == row) {
            return null;
        }

        int tempRow = row;
        HeaderCellData data = null;
        while (null == data && tempRow > 0) {
            tempRow--;
            data = cellData[tempRow][column];
        }
        if (null != data) {
            // check boundaries.
            if (data.getRowSpan() > (row - tempRow)) {
                return data;
            }
        }
        return null;
    }

    /**
     * Returns the area type (either ROW or COLUMN labels) associated with this Label instance.
     *
     * @return
     */
    private int getAreaType() {
        if (mIsColumn) {
            // The values 5 and 6 are passed as area types to getAreaData, CellPropInfo and
            // getDimensionIndex.
            return 5;
        } else {
            return 6;
        }
    }

    /**
     * Convenience routine for the setRowLabelWidthAt and setColumnLabelWidthAt methods.
     *
     * @param outerRow
     *            - outer-most row
     * @param outerCol
     *            - outer-most column
     * @param theWidth
     *            - the width of the item in points
     */
    private void setLabelWidthAt(int outerRow, int outerCol, int theWidth) {
        checkIndices(outerRow, outerCol);
        // The width comes in as a logical size and is converted to a physical size before it is
        // compared with columnWidths.
        theWidth = LtFontManager.logicalToPhysicalSize(theWidth);
        int[] columnWidths = mLPTable.getTableMeasurer().getColumnWidths();
        int targetColumn = outerCol;
        HeaderCellData data = getCellDataAt(outerRow, outerCol);
        // we need to take into account heading spans for columns only.
        if (mIsColumn) {
            // For a spanning column label the other spanned columns are subtracted first; e.g. 200
            // with a span of 2 over widths 60 and 80 leaves 200 - 60 = 140.
            int extraSpan = data.getColumnSpan();
            if (extraSpan > 1) {
                // the first column counts against the width.
                for (int counter = 0; counter < extraSpan - 1; counter++) {
                    int byteVal = columnWidths[targetColumn + offset.x + counter];
                    theWidth -= byteVal;
                }
            }
        }
        // the column to set depends on how far the label spans
        // beyond this column
        int relativeColumn = targetColumn + offset.x + getSpanOffset(outerRow, outerCol, data);

        // A result of 21 or less stores 0, which hides the column.
        columnWidths[relativeColumn] = (theWidth > 21) ? theWidth : 0;
        LtEditorUtil.resetColumnWidths(mInfo, columnWidths, true);

        mInfo.getSelectionMgr().clearSelection();
        LtScriptingUtil.reloadTable(mInfo);
    }

    protected void updateLabels() {
        // The offset, handle and counts are all cached; every method here relies on them until the
        // next call.
        offset = LtScriptingUtil.updateLabelOffset(mLPTable, mIsColumn);
        if (mIsColumn) {

            labelHandle = mLPTable.getCurrentLayer().getColumnHeadingHandle();
            // The counts are the actual heading sizes minus the hidden groups found below.
            numRows = DisplayHeadings.ColumnHeadingNRowsActual(labelHandle);
            numColumns = DisplayHeadings.ColumnHeadingNColumnsActual(labelHandle);

            hiddenGroups = DisplayHeadings.ColumnHeadingGetHiddenGroups(labelHandle, 0);
            if (hiddenGroups.length > 0) {
                // With four rows and one hidden group, only subtract the group
                // if its row is really empty.
                if ((numRows == 4) && (hiddenGroups.length == 1)) {
                    try {
                        // getValueAt runs while numRows still includes the hidden row, so
                        // checkIndices accepts row 3.
                        String hiddenValue = getValueAt(3, 0).toString();
                        if (hiddenValue.equals("")) {
                            numRows -= hiddenGroups.length;
                        }
                    } catch (Exception e) {
                        numRows -= hiddenGroups.length;
                    }
                } else {
                    numRows -= hiddenGroups.length;
                }
            }
        } else {
            labelHandle = mLPTable.getCurrentLayer().getRowHeadingHandle();
            numRows = DisplayHeadings.RowHeadingNRowsActual(labelHandle);
            numColumns = DisplayHeadings.RowHeadingNColumnsActual(mLPTable.getCurrentLayer()
                    .getRowHeadingHandle());

            hiddenGroups = DisplayHeadings.RowHeadingGetHiddenColumnGroups(labelHandle);
            if (hiddenGroups.length > 0) {
                // For row labels hidden column groups are always subtracted, with no emptiness
                // check.
                numColumns -= hiddenGroups.length;
            }

        }
    }

    /**
     * Gets the offset into this category.
     *
     * @param row
     * @param column
     * @param data
     * @return
     */
    private int getSpanOffset(int outerRow, int outerCol, HeaderCellData data) {
        // assumes we are getting a column
        int containingCells = data.getColumnSpan();
        if (containingCells == 1) {
            return 0;
        }
        for (int counter = 1; counter <= containingCells; counter++) {
            int peekCol = outerCol + counter;
            try {
                HeaderCellData data2 = getCellDataAt(outerRow, peekCol);
                // The identity comparison works because getCellDataAt returns the same spanning
                // object for every position it covers.
                if (data != data2) {
                    return (counter - 1);
                }
                // we went past the last entry of the array.
            } catch (ArrayIndexOutOfBoundsException e) {
                // Running past the end means the span reaches the last column.
                return (counter - 1);
            }
        }
        return 0;
    }

    /**
     * Generates a Source category info object for row headers.
     *
     * @param fromData
     * @return
     */
    private CategoryMoveInfo getSourceCategoryForRowHeader(CellData fromData) {
        Rectangle r = mInfo.getSelectionMgr().getFirstSelectedRect();

        // translate this point into an actual location. (row/col)
        Point actualRowCol = mLPTable.getHitTester().getCellLocation(
                new Point((int) r.getX() + 2, (int) r.getY() + 2));

        TableLayer layer = mLPTable.getCurrentLayer();
        Dimension barCellDimension = mLPTable.getTitleCellBounds().getSize();

        // Header rows are a title row if one is shown, the layer label rows, and the corner
        // height, subtracted from hit-test coordinates.
        int titleRows = (barCellDimension.height > 0) ? 1 : 0;
        barCellDimension = mLPTable.getLayerCellBounds().getSize();
        int layerCellRows = (barCellDimension.height > 0) ? mLPTable.getlayerLabelRowCount() : 0;
        barCellDimension = mLPTable.getCornerCellDimensions();
        int cornerRows = barCellDimension.height;

        int headerRows = (titleRows + layerCellRows + cornerRows);

        // Row labels sit at the left edge, so no columns are subtracted.
        int headerCols = 0;

        int origRow = (actualRowCol.y - headerRows);
        int origColumn = (actualRowCol.x - headerCols);

        // Maps the heading column to the dimension whose running width first exceeds it.
        int origIndex = getRowDimensionIndex(layer, origColumn);

        return new CategoryMoveInfo(fromData.getCellText(), origIndex, origRow, origColumn);
    }

    /**
     * Returns the row dimension index specified by a position.
     *
     * @param layer
     * @param colPos
     * @return
     */
    private int getRowDimensionIndex(TableLayer layer, int colPos) {
        int returnValue = -1;
        int dimWidth = 0;
        int numDimensions = DisplayHeadings.RowHeadingGetNumDimensions(layer.getRowHeadingHandle());
        for (int counter = 0; counter < numDimensions; counter++) {
            dimWidth += DisplayHeadings.RowHeadingGetDimensionWidth(layer.getRowHeadingHandle(),
                    counter);
            // The first dimension whose running total passes colPos owns it; e.g. widths 2,1 with
            // colPos 2 gives 1.
            if (dimWidth > colPos) {
                returnValue = counter;
                break;
            }
        }
        return returnValue;
    }

    /**
     * Generates a Source category info object for column headers.
     *
     * @param fromData
     * @return
     */
    private CategoryMoveInfo getSourceCategoryForColumnHeader(CellData fromData) {

        Rectangle r = mInfo.getSelectionMgr().getFirstSelectedRect();

        // translate this point into an actual location. (row/col)
        Point actualRowCol = mLPTable.getHitTester().getCellLocation(
                new Point((int) r.getX() + 2, (int) r.getY() + 2));

        TableLayer layer = mLPTable.getCurrentLayer();

        Dimension barCellDimension = mLPTable.getTitleCellBounds().getSize();

        int titleRows = (barCellDimension.height > 0) ? 1 : 0;
        barCellDimension = mLPTable.getLayerCellBounds().getSize();
        int layerCellRows = (barCellDimension.height > 0) ? mLPTable.getlayerLabelRowCount() : 0;

        barCellDimension = mLPTable.getCornerCellDimensions();
        int cornerCols = barCellDimension.width;

        // Column labels lie to the right of the corner, so its width is subtracted from the column
        // and its height is not counted in the rows.
        int headerRows = (titleRows + layerCellRows);
        int headerCols = cornerCols;

        int origRow = (actualRowCol.y - headerRows);
        int origColumn = (actualRowCol.x - headerCols);

        int origIndex = getColumnDimensionIndex(layer, origRow);

        return new CategoryMoveInfo(fromData.getCellText(), origIndex, origRow, origColumn);
    }

    /**
     * Returns the column dimension index specified by a position.
     *
     * @param layer
     * @param rowPos
     * @return
     */
    private int getColumnDimensionIndex(TableLayer layer, int rowPos) {
        int returnValue = -1;
        int dimHeight = 0;
        int numDimensions = DisplayHeadings.ColumnHeadingGetNumDimensions(layer
                .getColumnHeadingHandle());
        for (int counter = 0; counter < numDimensions; counter++) {
            dimHeight += DisplayHeadings.ColumnHeadingGetDimensionHeight(layer
                    .getColumnHeadingHandle(), counter);
            // The first dimension whose running height passes rowPos owns it; -1 when rowPos is
            // past them all.
            if (dimHeight > rowPos) {
                returnValue = counter;
                break;
            }
        }
        return returnValue;
    }

    /**
     * Encapsulates reorder logic for both the Swap and the InsertBefore methods. The currently
     * selected label is the source, the label at listPos/inListPos the target.
     *
     * @param listPos
     * @param inListPos
     * @param isSwap
     */
    private void reorderCategories(int listPos, int inListPos, boolean isSwap) {
        // The source is whatever is already selected when this is called; with nothing selected,
        // nothing is moved.
        LtSelectionMgr selMgr = mInfo.getSelectionMgr();
        CellData sourceLabel = selMgr.getFirstSelectedCell();
        CategoryMoveInfo origMoveInfo = null;
        CategoryMoveInfo targetMoveInfo = null;

        if (null != sourceLabel) {
            // There may be more than one dimension label selected,
            // so we just want the first.
            if (mIsColumn == false) {
                origMoveInfo = getSourceCategoryForRowHeader(sourceLabel);
            } else {
                origMoveInfo = getSourceCategoryForColumnHeader(sourceLabel);
            }
        }

        if (null != origMoveInfo) {

            // we need the SPAN of the original to calculate the insert location
            int colRowSpan = LtEditorUtil.getSelectedRowColSpan(mInfo, mIsColumn == false);

            origMoveInfo.setSpan(colRowSpan);

            // now calculate the target locations
            // select the cell

            selMgr.clearSelection();
            SelectLabelAt(listPos, inListPos);

            CellData targetLabel = selMgr.getFirstSelectedCell();
            if (null != targetLabel) {
                // There may be more than one dimension label selected,
                // so we just want the first.
                if (mIsColumn == false) {
                    targetMoveInfo = getSourceCategoryForRowHeader(targetLabel);
                } else {
                    targetMoveInfo = getSourceCategoryForColumnHeader(targetLabel);
                }
            }
        }

        if (null != targetMoveInfo) {
            // The edit object does the reorder in its constructor; the reference itself is not
            // kept.
            ReorderCategoryEdit edit = new ReorderCategoryEdit(mInfo, origMoveInfo,
                    targetMoveInfo, isSwap);
            LtScriptingUtil.reloadTable(mInfo);
            mInfo.getSelectionMgr().clearSelection();
        }
        return;
    }

    /**
     * Forces the data cells of the pivot table to update, if there are any.
     */
    private void updateDataCells() {
        // DataCellArray may return null when there are no data cells.
        LtDataCells dataCells = (LtDataCells) mLtPvt.DataCellArray();
        if (null != dataCells) {
            dataCells.updateDataCells();
        }
        return;
    }

} // end class def
