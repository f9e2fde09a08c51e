package com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo;

import com.qualara.bagpipe.factory.DisplayHeadings;
import com.qualara.bagpipe.factory.PivotTable;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.core.documents.output.lighttable.TableLayer;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.util.LtEditorUtil;

import java.awt.Dimension;
import java.awt.Point;

import javax.swing.undo.CompoundEdit;

/**
 * Insert/Removes category.
 */
@SuppressWarnings("unused")
public class InsertCategoryEdit extends AbstractBaseUndoableEdit {
    private boolean mIsRow;
    private int mAbsRowSelected;
    private int mAbsColSelected;
    private Point mSelectedLoc;
    private boolean mInsertBefore;
    private String mLabel;

    //These caches the data for undo operation
    private byte[] mCashedTable;
    private int[] mOldColumnWidths;
    private int[] mOldRowHeights;

    //These caches the new data for redo operation
    private int[] mNewColumnWidths;
    private int[] mNewRowHeights;

    /**
     * Returns the copyright notice.
     */
    static String copyright() {
        return "\n\n(C) Copyright Sample Vendor 1989, 2013.\n\n";
    }

    /**
     * Constructor.
     *
     * @param editorInfo  editor info object.
     * @param compoundEdit compoundEdit associated with this edit.
     * @param isRow true if row; false if column
     * @param row Absolute row/column number for logical dimension/category
     * @param col Absolute row/column number for logical dimension/category
     * @param loc Selected column/row
     * @param label label to insert.
     * @param insertBefore true/false for insert mode
     */
    public InsertCategoryEdit(LtEditorInfo editorInfo, CompoundEdit compoundEdit, boolean isRow, int row, int col, Point loc, String label,
            boolean insertBefore) {
        super.init(editorInfo);

        mIsRow = isRow;
        mAbsRowSelected = row;
        mAbsColSelected = col;
        mSelectedLoc = loc;
        mInsertBefore = insertBefore;

        LightPivotTable lightPivotTable = mEditorInfo.getLightPivotTable();
        long tableHandle = lightPivotTable.getTableHandle();

        // The whole table is serialized before the insert, because undo rebuilds the table from
        // this snapshot instead of removing the category.
        mCashedTable = PivotTable.Serialize(tableHandle);
        mOldColumnWidths = PivotTable.GetColumnWidths(tableHandle);
        mOldRowHeights = PivotTable.GetRowHeights(tableHandle);

        mLabel = label;

        // compoundEdit is dereferenced with no null check, so a parent compound edit is required
        // here.
        compoundEdit.addEdit(this);
        doEdit(false);
    }

    /** {@InheritDoc} */
    @Override
    protected void doEdit(boolean undo) {
        LightPivotTable lightPivotTable = mEditorInfo.getLightPivotTable();
        if (undo) {
            // The current table is destroyed before the snapshot is restored, and the restored
            // handle is given the same table id.
            PivotTable.Destroy(lightPivotTable.getTableHandle());

            long tableHandle = PivotTable.DeSerialize(mCashedTable);
            PivotTable.SetTableId(tableHandle, lightPivotTable.getTableId());

            mEditorInfo.setDisplayedTableProperties(null);
        } else {
            insertCategory();
        }
        // Sizes are applied after insert or restore, and only then is the table reloaded and
        // redrawn, so the redraw uses the adjusted sizes.
        postUpdate(lightPivotTable.getTableHandle(), undo);

        mEditorInfo.reloadAndRedrawTable();
    }


    /**
     * Insert the category
     */
    private void insertCategory() {
        LightPivotTable lightPivotTable = mEditorInfo.getLightPivotTable();

        int areaType = lightPivotTable.getCellAreaType(mSelectedLoc.y, mSelectedLoc.x);
        TableLayer layer = lightPivotTable.getCurrentLayer();

        long rowHeading = layer.getRowHeadingHandle();
        long colHeading = layer.getColumnHeadingHandle();

        Point relativeCellLoc = LtEditorUtil.convertToAreaRelativeCellLoc(lightPivotTable, areaType, mSelectedLoc.y, mSelectedLoc.x);
        // 2 = row heading, 1 = column heading
        int dimensionType = (mIsRow) ? 2 : 1;

        int realAreaType = lightPivotTable.getCellAreaType(mAbsRowSelected, mAbsColSelected);
        int dimensionIndex = getDimensionIndex(lightPivotTable, realAreaType, mAbsRowSelected, mAbsColSelected);

        int insertionPoint;
        if (mIsRow) {
            // In insert-before mode the insertion point is one less than the area-relative index;
            // for example, row 3 gives 2.
            insertionPoint = (mInsertBefore) ? relativeCellLoc.y - 1 : relativeCellLoc.y;
        } else {
            insertionPoint = (mInsertBefore) ? relativeCellLoc.x - 1 : relativeCellLoc.x;
        }

        long node = getNodeHandle(lightPivotTable, realAreaType, mAbsRowSelected, mAbsColSelected);
        DisplayHeadings.InsertCategory(lightPivotTable.getLayerHandle(), rowHeading, colHeading, dimensionIndex, dimensionType,
                insertionPoint, node, mLabel, mInsertBefore);
    }

    /**
     * Gets dimension index from bagpipe
     *
     * @param table  PivotTable object from which to get diemension index
     * @param areaType Area type
     * @param row Row index
     * @param col Column index
     * @return dimension index
     */
    private int getDimensionIndex(LightPivotTable table, int areaType, int row, int col) {
        int newAreaType = areaType;
        Dimension cornerSize;
        int rowNum;
        int colNum;

        // 7 = corner area
        if (areaType == 7) {
            cornerSize = table.getCornerCellDimensions();
            int titleRowsNum = (table.getTitleCellBounds().height > 0) ? 1 : 0;
            int layerAreaRowsNum = (table.getLayerCellBounds().height > 0) ? table.getlayerLabelRowCount() : 0;

            if (mIsRow) {
                // 6 = row labels area
                newAreaType = 6;
                colNum = cornerSize.width - 1;
                rowNum = row;
            } else {
                // 5 = column labels area
                newAreaType = 5;
                // Example: with one title row, two layer label rows and a corner height of 3, the
                // row used is 1 + 2 + 3 - 1 = 5.
                rowNum = titleRowsNum + layerAreaRowsNum + cornerSize.height - 1;
                colNum = col;
            }
        } else {
            rowNum = row;
            colNum = col;
        }

        return LtEditorUtil.getDimensionIndex(table, newAreaType, rowNum, colNum);
    }

    /**
     * Gets the categoryId of the dimension categories.
     *
     * @param table  PivotTable object from which to get CategoryID.
     * @param areaType Area in which the category exist.
     * @param row Row index
     * @param col Column index
     * @return CategoryID
     */
    private long getNodeHandle(LightPivotTable table, int areaType, int row, int col) {
        // This stays 0 when no heading cell along the search holds a node.
        long nodehandle = 0;
        int newAreaType = areaType;
        Dimension cornerSize;
        int rowNum;
        int colNum;

        TableLayer layer = table.getCurrentLayer();

        long rowHeading = layer.getRowHeadingHandle();
        long colHeading = layer.getColumnHeadingHandle();

        // 7 = corner area
        if (areaType == 7) {
            cornerSize = table.getCornerCellDimensions();
            int titleRowsNum = (table.getTitleCellBounds().height > 0) ? 1 : 0;
            int layerAreaRowsNum = (table.getLayerCellBounds().height > 0) ? table.getlayerLabelRowCount() : 0;

            if (mIsRow) {
                colNum = cornerSize.width - 1;
                rowNum = row;
            } else {
                rowNum = titleRowsNum + layerAreaRowsNum + cornerSize.height - 1;
                colNum = col;
            }
        } else {
            rowNum = row;
            colNum = col;
        }

        int rowIndex;
        int colIndex;
        // 6 = row labels area, 5 = column labels area
        Point relativeCellLoc = LtEditorUtil.convertToAreaRelativeCellLoc(table, (mIsRow) ? 6
                : 5, rowNum, colNum);

        if (mIsRow) {
            // get the inner most row node
            rowIndex = relativeCellLoc.y;
            colIndex = relativeCellLoc.x;
            // The search walks outward from the innermost column and returns the first cell that
            // has a node handle.
            while (colIndex >= 0) {
                long node = DisplayHeadings.GetRowNode(rowHeading, colHeading, rowIndex, colIndex);
                if (node > 0) {
                    return node;
                }
                colIndex = colIndex - 1;
            }
        } else {
            // get the inner most column node
            rowIndex = relativeCellLoc.y;
            colIndex = relativeCellLoc.x;

            // For columns the search walks upward through the heading rows until a node is found.
            while (rowIndex >= 0) {
                long node = DisplayHeadings.GetColumnNode(rowHeading, colHeading, rowIndex, colIndex);
                if (node > 0) {
                    return node;
                }
                rowIndex = rowIndex - 1;
            }
        }

        return nodehandle;
    }

    /**
     * Perform Post update actions like adjust column widths
     *
     * @param tableHandle  table handle.
     * @param undo true for undo and false for redo.
     */
    private void postUpdate(long tableHandle, boolean undo) {

        if (undo) {
            if (mIsRow) {
                PivotTable.SetRowHeights(tableHandle, mOldRowHeights);
            } else {
                PivotTable.SetColumnWidths(tableHandle, mOldColumnWidths);
            }
        } else {
            // The new sizes are computed once on the first apply, and redo reuses the cached
            // array.
            if (!mIsRow && (mNewColumnWidths == null) && (mOldColumnWidths.length > 0)) {
                // Cache
                mNewColumnWidths = new int[mOldColumnWidths.length + 1];
                int selStart = mSelectedLoc.x;
                // The selected index must be below the old array length, or indexing fails.
                int old = mOldColumnWidths[selStart];

                System.arraycopy(mOldColumnWidths, 0, mNewColumnWidths, 0, selStart);
                int newStart = mOldColumnWidths.length;
                mNewColumnWidths[selStart] = old;
                System.arraycopy(mOldColumnWidths, selStart, mNewColumnWidths, selStart + 1, newStart - selStart);

            }
            if (mIsRow && (mNewRowHeights == null) && (mOldRowHeights.length > 0)) {
                // Cache
                mNewRowHeights = new int[mOldRowHeights.length + 1];
                int selStart = mSelectedLoc.y;
                int old = mOldRowHeights[selStart];

                System.arraycopy(mOldRowHeights, 0, mNewRowHeights, 0, selStart);
                int newStart = mOldRowHeights.length;
                mNewRowHeights[selStart] = old;
                System.arraycopy(mOldRowHeights, selStart, mNewRowHeights, selStart + 1, newStart - selStart);
            }

            if (!mIsRow) {
                // When the old array was empty no cache is made, so null is passed here.
                PivotTable.SetColumnWidths(tableHandle, mNewColumnWidths);
            } else {
                PivotTable.SetRowHeights(tableHandle, mNewRowHeights);
            }
        }

    }

}
