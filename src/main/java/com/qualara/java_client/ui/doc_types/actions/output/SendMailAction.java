/*
 * Defines a mail menu action that is enabled only for viewer windows.
 */
package com.qualara.java_client.ui.doc_types.actions.output;

import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;

import java.awt.event.ActionEvent;

public class SendMailAction extends SpssAction {
    public SendMailAction() {
        this ( "file_send_mail" );
    }

    public SendMailAction(String action_id) {
        super(action_id);
        configureAction ( false );
    }

    /**
     * Takes no action when invoked; enabling still follows the ViewerFrame test below.
     */
    public void actionPerformed(ActionEvent actionEvent) {
        // does nothing
    }

    public boolean getMenuItemEnableStatus(ITopWindow action_source) {
        return action_source instanceof ViewerFrame;
    }
}
