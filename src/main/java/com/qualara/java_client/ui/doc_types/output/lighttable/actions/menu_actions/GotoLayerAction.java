/*
 * Opens the go-to-layer dialog, which is enabled only while the table's layer heading has at least
 * one dimension.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.bagpipe.factory.DisplayHeadings;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorFrame;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtResUtil;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs.GotoLayerDialog;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.JFrame;

public class GotoLayerAction extends LtBaseAction {

    static String copyright() { return "\n\n(C) Copyright Example Software 1989, 2012.\n\n"; } 
    public GotoLayerAction(LtEditorInfo editorInfo) {
        super("GotoLayer", editorInfo);
    }

    public boolean getMenuItemEnableStatus(LtEditorFrame editorFrame) {        
        // The dimension count is read through DisplayHeadings from the layer handle of the current
        // light pivot table, so each enable check queries it afresh.
        int noOfDimensions = DisplayHeadings.LayerHeadingGetNumDimensions(mEditorInfo.getLightPivotTable().getLayerHandle());
        // If there are no dimensions there can be no layers. and so the goto menu item will be disabled. 
        if (noOfDimensions == 0) 
            return false;
        else 
            return true;
    }

    public void actionPerformed(ActionEvent evt) {
        // The owning frame is found from the event source, which must be a Component. The dialog
        // gets the default resource bundle and the editor info.
        JFrame owningFrame = getFrame((Component)evt.getSource());
        new GotoLayerDialog(owningFrame, LtResUtil.getDefaultResourceBundle(), null,  mEditorInfo);
    }

}
