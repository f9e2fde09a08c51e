/*
 * Toggles gridline display on the table as an undoable edit. The action reads the current gridline
 * flag, inverts it and builds a GridlinesEdit, which registers itself, updates the table borders
 * and sends them to the engine. The table is then reloaded and redrawn. The menu check mark
 * reflects the table's current flag.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.bagpipe.factory.PivotTable;
import com.qualara.java_client.core.documents.output.lighttable.Borders;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorFrame;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.undo.AbstractBaseUndoableEdit;

import java.awt.event.ActionEvent;

public class GridlinesAction extends LtBaseAction {

    public GridlinesAction(LtEditorInfo editorInfo) {
        super("Gridlines", editorInfo);
    }

    public boolean getMenuItemCheckStatus(LtEditorFrame editorFrame) {
        return mEditorInfo.getLightPivotTable().isShowGridlines();
    }

    public void actionPerformed(ActionEvent evt) {
        boolean isShowGridlines = !mEditorInfo.getLightPivotTable().isShowGridlines();
        new GridlinesEdit(mEditorInfo, isShowGridlines);
        mEditorInfo.reloadAndRedrawTable(true);
    }

    /**
     * Holds the value chosen when the action fired: doEdit(true) applies its inverse and
     * doEdit(false) applies it.
     */
    class GridlinesEdit extends AbstractBaseUndoableEdit {
        boolean isShowNew;

        GridlinesEdit(LtEditorInfo editorInfo, boolean isShowNew) {
            super.init(editorInfo);
            this.isShowNew = isShowNew;
            super.addUndoableEdit(this);
            doEdit(false);
        }

        protected void doEdit(boolean isUndo) {
            // update the model
            LightPivotTable table = mEditorInfo.getLightPivotTable();
            Borders tableBorders = table.getTableBorders();
            // After the model changes, the borders are serialized and sent to the engine by table
            // handle so the engine's copy matches.
            tableBorders.setShowGridlines(isUndo ? !isShowNew : isShowNew);

            // send back to the engine
            PivotTable.SetTableBorderInfo(table.getTableHandle(), tableBorders.serializeOut());

        }
    }
}
