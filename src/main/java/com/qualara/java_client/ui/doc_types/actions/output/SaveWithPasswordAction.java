/*
 * Shows the Save with Password dialog for the designated output viewer window, and is enabled only
 * while the source window is a viewer.
 */
package com.qualara.java_client.ui.doc_types.actions.output;

import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.dialogs.base.file.SaveWithPasswordDlg;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;

import java.awt.event.ActionEvent;

public class SaveWithPasswordAction extends SpssAction {
    public SaveWithPasswordAction() {
        this ( "file_save_with_password" );
    }

    public SaveWithPasswordAction(String action_id) {
        super(action_id);
        configureAction ( false );
    }

    public void actionPerformed(ActionEvent actionEvent) {
        // The dialog targets the window SpssFrameMgr designates for output documents, which need
        // not be the window that raised the event.
        SpssFrame spss_frame = SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow( DocType.OUTPUT_DOC );
        ViewerFrame viewerFrame = (ViewerFrame) spss_frame;
        // display the Save with Password dialog
        SaveWithPasswordDlg dlg = new SaveWithPasswordDlg ( viewerFrame );
        // Displaying the dialog is a separate step after it is built for that viewer.
        dlg.setVisible(true);

    }

    public boolean getMenuItemEnableStatus(ITopWindow objITopWindow) {
        return objITopWindow instanceof ViewerFrame;
    }
}
