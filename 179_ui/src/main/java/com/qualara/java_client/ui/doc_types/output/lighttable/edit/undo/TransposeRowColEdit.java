package com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo;

import com.qualara.bagpipe.factory.PivotTable;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs.pivoting_trays.PivotingTrayDlg;

import javax.swing.undo.AbstractUndoableEdit;
import javax.swing.undo.CannotRedoException;
import javax.swing.undo.CannotUndoException;

/**
 * Swaps row and column dimensions; one transpose reverses another, so undo and redo both run the
 * same step.
 */
public class TransposeRowColEdit extends AbstractUndoableEdit
{
    private LtEditorInfo mEditorInfo;

    /** Create a new TransposeRowColEdit for the table. The superclass handles
      * the undo bookkeeping. We only provide the methods to undo and
      * redo our particular transposing response.
      * @param info The LtEditorInfo on which we make the edit requests.
      */
    public TransposeRowColEdit (LtEditorInfo info)
    {
        // The edit is registered with the undo manager before the transpose runs, and the
        // transpose happens at construction.
        mEditorInfo = info;

        // Register with the edit collector in the LtEditorInfo
        mEditorInfo.getUndoManager().addEdit (this);

        // Perform the action
        doTranspose();
    }

    /** Undoes the transposing response. Here's our opportunity to actually tell the Light
      * library to do something.
      */
    public void undo ()
        throws CannotUndoException
    {
        super.undo ();
        doTranspose();
    }

    /** Re-does the transposing response. Here's our opportunity to actually tell the Light
      * library to do something.
      */
    public void redo ()
        throws CannotRedoException
    {
        super.redo ();
        doTranspose();
    }

    /** Clean up. Release our data members */
    public void die ()
    {
        super.die(); // release my superclass' stuff

        mEditorInfo = null;
    }


    private void doTranspose()
    {
        LightPivotTable ltPT = mEditorInfo.getLightPivotTable();
        // Both dimension lists are read before any pivot, so the counts below refer to the layout
        // before the transpose.
        long [] rowDims = PivotTable.GetRowDimensions(ltPT.getTableHandle());
        long [] colDims = PivotTable.GetColumnDimensions(ltPT.getTableHandle());
        // Change the structure itself: row dimensions move to the columns and vice versa

        // Work from the back to maintain order
        if (rowDims != null)
        {
            // Moving rows last to first, each to position 0 of the columns, keeps their order:
            // rows A,B give columns A,B.
            for (int i = rowDims.length - 1; i >= 0; i--)
            {
                PivotTable.Pivot (ltPT.getTableHandle(), 2, i, 1, 0);
            }
        }
        if (colDims != null)
        {
            // After the first loop the original column dimensions sit after the moved rows, so
            // their index is offset by the row count: with 2 rows and 3 columns the columns are at
            // 2,3,4.
            int numRowDims = rowDims != null ? rowDims.length : 0;
            for (int i = (colDims.length - 1); i >= 0; i--)
            {
                PivotTable.Pivot (ltPT.getTableHandle(), 1, numRowDims + i, 2, 0);
            }
        }

        // The pivoting trays dialog is refreshed only if it is open so its trays match the new
        // layout.
        PivotingTrayDlg ptd = mEditorInfo.getTraysDlg();
        if (ptd!=null)
            ptd.refreshDialog();
    }

}
