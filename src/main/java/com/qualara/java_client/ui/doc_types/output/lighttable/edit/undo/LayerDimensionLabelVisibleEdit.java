package com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo;

import com.qualara.bagpipe.factory.DisplayHeadings;
import com.qualara.java_client.core.documents.output.lighttable.ExCellData;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

/**
 * This undoable edit changes layer label visibility.
 */
@SuppressWarnings("unused")
public class LayerDimensionLabelVisibleEdit extends AbstractBaseUndoableEdit {
    private boolean newVisible;
    private Set<Integer> mRowIndexSet;

    /**
     * Returns the copyright notice.
     */
    static String copyright() {
        return "\n\n(C) Copyright Sample Vendor 1989, 2013.\n\n";
    }

    /**
     * Constructor.
     * @param ltEditorInfo The owning editor into information.
     * @param visible True if visible.
     */
    public LayerDimensionLabelVisibleEdit(LtEditorInfo ltEditorInfo, boolean visible) {
        super.init(ltEditorInfo);
        newVisible = visible;

        ArrayList<ExCellData> exCells = mEditorInfo.getSelectionMgr().getSelectedExCells();
        // A set is used so that several selected cells in the same row toggle that layer label
        // only once.
        mRowIndexSet = new HashSet<Integer>();
        for (ExCellData exCellData : exCells) {
            mRowIndexSet.add(exCellData.getRow());
        }
        // The selected rows are captured before the edit is applied, so undo and redo act on the
        // same rows.
        super.addUndoableEdit(this);
        doEdit(false);
    }

    /** {@InheritDoc} */
    @Override
    protected void doEdit(boolean undo) {
        LightPivotTable table = mEditorInfo.getLightPivotTable();
        // layer rows start below the title row, if a title is shown
        int titleRow = (table.getTitleCellBounds().height > 0) ? 1 : 0;
        for (Integer row : mRowIndexSet) {
            // A layer index is the absolute row minus the title row; for example, row 2 with a
            // visible title gives layer 1.
            int index = row - titleRow;
            // Undo sets the opposite of the new value rather than each label's earlier state.
            DisplayHeadings.LayerHeadingSetDimensionLabelVisible(table.getLayerHandle(), index, (undo) ? !newVisible : newVisible);
        }
    }

}
