/*
 * Adds a localized default footnote to the currently selected cells, as an undoable step on the
 * editor's undo manager. The constructor copies the selected cells' handles into an array,
 * registers the edit, and then inserts the footnote. Undo deletes the footnote by the id returned
 * by the latest insert, and redo inserts again and stores the new id. Unlike the other insert
 * edits, die keeps the editor reference.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo;

import com.qualara.bagpipe.factory.CellData;
import com.qualara.bagpipe.factory.CellText;
import com.qualara.bagpipe.factory.PivotTable;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtResUtil;

import java.util.ArrayList;

import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;

public class InsertFootnoteEdit extends AbstractUndoableEdit
{

    private LtEditorInfo mEditorInfo;

    /**
     * Stays null when nothing is selected; insertFootnote then does nothing and mFootnoteId keeps
     * its default of 0.
     */
    private long[] mCellHandles = null;

    /**
     * Overwritten by every insert, so undo deletes the footnote created by the latest insert or
     * redo.
     */
    private int mFootnoteId;

    static String copyright()
    {
        return "\n\n(C) Copyright Example Vendor 1989, 2011.\n\n";
    }

    /**
     * For edit: Insert Footnote
     * 
     */
    public InsertFootnoteEdit(LtEditorInfo ltEditorInfo)
    {
        super();
        mEditorInfo = ltEditorInfo;
        // Cell handles are captured once here, so later changes to the selection do not affect
        // redo.
        ArrayList<CellData> selectedCellDatas = mEditorInfo.getSelectionMgr().getSelectedCells();
        if (selectedCellDatas.size() > 0)
        {
            mCellHandles = new long[selectedCellDatas.size()];
            int index = 0;
            for (CellData cellData : selectedCellDatas)
            {
                mCellHandles[index] = cellData.getCellHandle();
                index++;
            }
        }

        mEditorInfo.getUndoManager().addEdit(this);

        // do edit
        insertFootnote();
    }

    public void undo() throws CannotUndoException
    {
        super.undo();
        removeFootnote();
    }

    public void redo() throws CannotRedoException
    {
        super.redo();
        insertFootnote();

    }

    public void die()
    {
        super.die();

    }

    private void insertFootnote()
    {
        LightPivotTable lpt = mEditorInfo.getLightPivotTable();
        long tableHandle = lpt.getTableHandle();
        if (mCellHandles != null)
            mFootnoteId = CellText.AddFootnote(tableHandle, mCellHandles,
                                               LtResUtil.getString("InsertTableFootnote"), null);

    }

    private void removeFootnote()
    {
        LightPivotTable lpt = mEditorInfo.getLightPivotTable();
        // This runs even when no cells were selected, passing the id left by the last insert, or 0
        // if no insert ever ran.
        PivotTable.DeleteFootnote(lpt.getTableHandle(), mFootnoteId);
    }

}
