/*
 * Menu action that replaces the canvas selection with a single rectangle built from the pivot
 * table's getTableSize, then calls LtBaseAction.actionPerformed so the canvas repaints.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;

import java.awt.Rectangle;
import java.awt.event.ActionEvent;

public class SelectTableAction extends LtBaseAction {

    public SelectTableAction(LtEditorInfo editorInfo) {
        super("SelectTable", editorInfo);
    }

    public void actionPerformed(ActionEvent ae) {

        LightPivotTable pivot = mEditorInfo.getLightPivotTable();

        Rectangle tableSize = new Rectangle(pivot.getTableSize());

        // Clearing before adding makes the table rectangle the only selection rather than one more
        // rectangle added to the current ones.
        mEditorInfo.getCanvas().clearSelection();
        mEditorInfo.getCanvas().addSelectionRect(tableSize);

        //
        // Repaint after the selection has changed
        //
        super.actionPerformed(ae);
    }
}
