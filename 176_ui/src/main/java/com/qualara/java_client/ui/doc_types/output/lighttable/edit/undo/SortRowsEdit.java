package com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo;

import com.qualara.bagpipe.factory.CellData;
import com.qualara.bagpipe.factory.DisplayHeadings;
import com.qualara.bagpipe.factory.PivotTable;
import com.qualara.java_client.core.documents.output.lighttable.ExCellData;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.core.documents.output.lighttable.TableLayer;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.SelectionArea;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.RowsSortInfo;

import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Sort rows of the table (rows exchange).<br>
 * All cached information from the current PivotTable state is restored on undo
 * using serialization/deserialization methods.
 *
 */
public class SortRowsEdit extends AbstractBaseUndoableEdit {



    /**
     * Snapshot of the whole native table taken before sorting; undo rebuilds the table from it
     * rather than reversing each move.
     */
    private byte[] mCashedTable;
    private Comparator mComparator;
    private int mRowOffset;
    private int mFirstRow;

    private ArrayList<RowsSortInfo> mCellsArray;

    public SortRowsEdit(LtEditorInfo ltEditorInfo, Comparator comparator) {

        init(ltEditorInfo);

        mComparator = comparator;
        // Serialized before initialization and the sort, so the snapshot holds the unsorted state.
        mCashedTable = PivotTable.Serialize(mEditorInfo.getLightPivotTable().getTableHandle());

        initialization();

        addUndoableEdit(this);

        doEdit(false);
    }



    protected void doEdit(boolean isUndo) {



        if (isUndo) {

            LightPivotTable lightPt = mEditorInfo.getLightPivotTable();

            PivotTable.Destroy(lightPt.getTableHandle()); // the current table has been modified after sort action.

            // The restored table gets the old id so the same LightPivotTable keeps referring to
            // it.
            long newTable = PivotTable.DeSerialize(mCashedTable); // create the previous state of the table
            PivotTable.SetTableId(newTable, lightPt.getTableId()); // associates the old pivot table id with the current lighPt instance

            mEditorInfo.setDisplayedTableProperties(null); // properties cache is dropped so it gets recreated for the restored table

        } else {
            sortRows();
        }

    }

    /**
     * Collects the cells to sort by and orders them with the comparator; mFirstRow is taken before
     * sorting so it is the topmost selected row.
     */
    private void initialization() {


        LightPivotTable lightPt = mEditorInfo.getLightPivotTable();

        // Display rows above the first heading row: one for a visible title, the layer label rows
        // if layers show, plus the corner height. Example: title shown, 2 layer rows, corner
        // height 1 gives an offset of 4.
        mRowOffset =
        (lightPt.getTitleCellBounds().height > 0 ? 1 : 0) +
        (lightPt.getLayerCellBounds().height > 0 ? lightPt.getlayerLabelRowCount() : 0)
        + lightPt.getCornerCellDimensions().height;

        ArrayList<ExCellData> selectedExCells = mEditorInfo.getSelectionMgr().getSelectedExCells();



        // A single data cell stands for its whole group: the selection is widened to the rows it
        // spans before sorting.
        if (isSingleCellSelected(selectedExCells)) {

            Rectangle destRect = null;

            // Selection area type 5 is handled through its first selection area rectangle,
            // stretched over the full data area height.
            if (mEditorInfo.getSelectionMgr().getSelectionAreaType() == 5) {
                // take the horizontal extent of the selection area over the full data area height
                SelectionArea rowHeaderSel = (SelectionArea) mEditorInfo.getCanvas().getSelectionAreas().get(0);
                Rectangle dataAreaBnds = lightPt.getDataAreaBounds();
                destRect = new Rectangle(rowHeaderSel.getRect().x, dataAreaBnds.y, rowHeaderSel.getRect().width, dataAreaBnds.height);
            } else {
                TableLayer currLayer = lightPt.getCurrentLayer();
                ExCellData exCellData = (ExCellData) selectedExCells.get(0);
                // Heading calls take rows relative to the heading area, so the offset is removed
                // here and added back for the cell range.
                int[] boundingRows = DisplayHeadings.GetGroupBoundingRows(currLayer.getRowHeadingHandle(), exCellData.getRow() - mRowOffset);
                destRect = lightPt.getCellRangeRect(boundingRows[0] + mRowOffset, exCellData.getColumn(), boundingRows[1] + mRowOffset, exCellData.getColumn());
            }

            if (destRect != null) {
                selectedExCells.clear();
                ArrayList<ArrayList<ExCellData>> data = lightPt.getRangeExCells(destRect);
                for (ArrayList<ExCellData> list : data) {
                    for (ExCellData exCellData : list) {
                        if (exCellData != null)
                            selectedExCells.add(exCellData);
                    }
                }
            }
        }


        // Cells without data sort as negative infinity; numeric cells carry their number, the
        // others their text.
        mCellsArray = new ArrayList<>();

        for (ExCellData exCellData : selectedExCells) {
            CellData cData = exCellData.getCelldata();
            if (cData != null) {
                if (cData.isNumeric())
                    mCellsArray.add(new RowsSortInfo(exCellData.getRow(), exCellData.getColumn(), null, cData.getNumber()));
                else
                    mCellsArray.add(new RowsSortInfo(exCellData.getRow(), exCellData.getColumn(),
                            exCellData.getCelldata() == null ? null : exCellData.getCelldata().getCellText(), 0));
            } else
                mCellsArray.add(new RowsSortInfo(exCellData.getRow(), exCellData.getColumn(), null, Double.NEGATIVE_INFINITY));
        }

        // Fails on an empty selection, since at least one cell is expected.
        mFirstRow = ((RowsSortInfo) mCellsArray.get(0)).getRow();

        Collections.sort(mCellsArray, mComparator);

    }//initialization()

    /**
     * Sort rows by native move on heading handle.
     * Based on selected cells (values to sort by) gets their parent heading handles and moves them before the heading with first selected cell values
     */
    private void sortRows() {

        LightPivotTable lightPt = mEditorInfo.getLightPivotTable();

        TableLayer currLayer = lightPt.getCurrentLayer();

        int rowShift = 0;

        // Row numbers are corrected in a copy, so a redo starts again from the stored rows.
        int[] rows = new int[mCellsArray.size()];
        for (int k = 0; k < rows.length; k++)
            rows[k] = mCellsArray.get(k).getRow();

        // Position i is filled by moving the row whose value sorts i-th to just before the row now
        // at mFirstRow plus i.
        for (int i = 0; i < mCellsArray.size(); i++) {
            int actualRow = rows[i];
            long handle[] = DisplayHeadings.GetRowCategories(currLayer.getRowHeadingHandle(), actualRow - mRowOffset);
            long handleToMove[] = DisplayHeadings.GetRowCategories(currLayer.getRowHeadingHandle(), mFirstRow - mRowOffset + i);

            // Rows are moved only when each row maps to exactly one category; other rows are
            // skipped.
            if (handle.length == 1 && handleToMove.length == 1) {
                int result = DisplayHeadings.MoveNode(currLayer.getRowHeadingHandle(), rowShift, handle[0], handleToMove[0], 2, false);

                // correct row index of remaining selected array
                for (int j = i + 1; j < mCellsArray.size(); j++) {
                    if (rows[j] < rows[i]) {
                        rows[j] = rows[j] + 1;
                    }
                }
                // A result of 1 means the layout changed; the layer handle is fetched again from
                // the reloaded table.
                if (result == 1) {
                    // layout has changed, refresh it
                    currLayer = refreshTable(lightPt);
                }
            }
        }


    }

    private TableLayer refreshTable(LightPivotTable lightPt) {
        // reset cached info
        lightPt.reloadTable();
        lightPt.restoreSettings();
        // Refreshing resets the view to the first layer.
        lightPt.setCurrentLayerIndex(0);
        return lightPt.getCurrentLayer();
    }

    /**
     * true unless more than one selected cell holds cell data
     */
    public static boolean isSingleCellSelected(ArrayList<ExCellData> selectedExCells) {
        boolean result = true;
        if (selectedExCells.size() == 1 )
            result = true;
        else {
            int count = 0;
            for(ExCellData cell: selectedExCells) {
                if (cell.getCelldata() != null)
                    count++;
                if (count>1) {
                    result = false;
                    break;
                }
            }
        }
        return result;
    }

}
