/*
 * Opens the table-look dialog for the current table. The dialog is parented to the frame found
 * from the event source component, titled from the resource key TableLookDlgTitle, and given the
 * default resource bundle and the editor info.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtResUtil;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs.TableLookDialog;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.JFrame;

public class TableLooksAction extends LtBaseAction {
    static String copyright() {
        return "\n\n(C) Copyright Example Ltd. 1989, 2011.\n\n";
    }

    public TableLooksAction(LtEditorInfo editorInfo) {
        super("TableLooks", editorInfo);
    }

    public void actionPerformed(ActionEvent e) {
        JFrame frame = getFrame((Component)e.getSource());
        String dlgTitle = LtResUtil.getString("TableLookDlgTitle");
        TableLookDialog tld = new TableLookDialog(frame, dlgTitle, LtResUtil.getDefaultResourceBundle(), null, this.mEditorInfo);
        tld.setVisible(true);
    }
}
