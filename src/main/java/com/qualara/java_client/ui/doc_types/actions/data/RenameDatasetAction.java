/*
 * Opens the rename-dataset dialog for the frame that owns the invoking component; the action is
 * enabled for any Data Editor frame.
 */
package com.qualara.java_client.ui.doc_types.actions.data;

import com.qualara.java_client.ui.dialogs.base.file.RenameDatasetDlg;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.data.DataFrame;

import java.awt.Container;
import java.awt.event.ActionEvent;

//------------------------------------------------------------------------- Renamed Dataset
public class RenameDatasetAction extends SpssAction {

    public RenameDatasetAction() {
        // Uses the default action name for the File menu entry.
        this("file_rename_dataset");
    }

    public RenameDatasetAction(final String actionName) {
        super(actionName);
        configureAction(true);
    }

    @Override
    public void actionPerformed(final ActionEvent ae) {
        // The frame is found from the parent of the event source.
        SpssFrame frame = getFrame(((Container) ae.getSource()).getParent());
        RenameDatasetDlg renameDlg = new RenameDatasetDlg(frame);
        // The dialog handles the rename; the action does no more work afterwards.
        renameDlg.setVisible(true);
    }

    @Override
    public boolean getMenuItemEnableStatus(final ITopWindow frm) {
        // currently any Data Editor frame causes the action to be enabled
        if (frm instanceof DataFrame) { 
            return true;
        } else {
            return false;
        }
    } 
}
