/*
 * Opens the footnote marker dialog for the table. The item is enabled only when exactly one cell
 * is selected and the table reports at least one canvas selection area as area type 3. The action
 * itself just builds the dialog, owned by the frame of the component that fired the event.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorFrame;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtResUtil;
import com.qualara.java_client.ui.doc_types.output.lighttable.SelectionArea;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs.FootnoteMarkerDialog;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.JFrame;

public class FootnoteMarkerAction extends LtBaseAction {
    static String copyright() { return "\n\n(C) Copyright Example Software 1989, 2012.\n\n"; } 
    public FootnoteMarkerAction(LtEditorInfo editorInfo) {
        super("FootnoteMarker", editorInfo);
    }

    @Override
    public boolean getMenuItemEnableStatus(LtEditorFrame editorFrame) {
        int noOfCellsSelected = mEditorInfo.getSelectionMgr().getSelectedCells().size();        
        // Zero or several selected cells disable the item before any selection area is examined.
        if (noOfCellsSelected != 1)
            return false;
        
        // enabled when any selection area has area type 3
        ArrayList selectionAreas = mEditorInfo.getCanvas().getSelectionAreas();
        LightPivotTable table = mEditorInfo.getLightPivotTable();
        
        
        for (Iterator iter = selectionAreas.iterator(); iter.hasNext();) {
            SelectionArea selArea = (SelectionArea) iter.next();
            // The area type comes from the table, looked up by the selection area's rectangle; the
            // first match returns true.
            int selectionType = table.getAreaType(selArea.getRect());
            if (selectionType == 3) {
                return true;
            }
        }
            
        return false; 
    }

    @Override
    public void actionPerformed(ActionEvent evt) {
        
        JFrame owningFrame = getFrame((Component)evt.getSource());
        // Constructing the dialog is the whole action; its reference is not kept.
        new FootnoteMarkerDialog(owningFrame, 
                LtResUtil.getDefaultResourceBundle(), null,  mEditorInfo);
    }

}
