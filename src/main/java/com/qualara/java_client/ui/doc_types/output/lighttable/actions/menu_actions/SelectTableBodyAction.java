/*
 * Menu action that replaces the canvas selection with the pivot's table body bounds, then relies
 * on LtBaseAction.actionPerformed to repaint the canvas.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtCanvas;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;

public class SelectTableBodyAction extends LtBaseAction {

    public SelectTableBodyAction(LtEditorInfo editorInfo) {
        super("SelectTableBody", editorInfo);
    }

    public void actionPerformed(ActionEvent ae) {

        LightPivotTable pivot = mEditorInfo.getLightPivotTable();

        Rectangle tableSize = pivot.getTableBodyBounds();

        LtCanvas canvas = mEditorInfo.getCanvas();

        // Clearing first makes the body rectangle the whole selection, so any rectangles picked
        // earlier are dropped before the repaint.
        canvas.clearSelection();
        canvas.addSelectionRect(tableSize);

        //
        // Repaint after the selection has changed
        //
        super.actionPerformed(ae);

    }
}
