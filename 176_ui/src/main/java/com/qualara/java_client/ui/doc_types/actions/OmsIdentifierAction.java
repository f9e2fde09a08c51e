/*
 * Opens the OMS identifiers dialog over the frame found from the parent of the event source, then
 * records a dialog milestone.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.ui.dialogs.base.utilities.OmsIdentifiersDlg;
import com.qualara.java_client.ui.doc_types.SpssFrame;

import java.awt.Container;
import java.awt.event.ActionEvent;

public class OmsIdentifierAction extends SpssAction {
    /**
     * The constructor.
     */
    public OmsIdentifierAction() {
        super("utilities_oms_identifiers");

        configureAction(true);
    }

    @Override
    public void actionPerformed(final ActionEvent evt) {

        SpssFrame frame = getFrame(((Container) evt.getSource()).getParent());
        OmsIdentifiersDlg omsIdentifierDlg = new OmsIdentifiersDlg(frame);
        omsIdentifierDlg.setVisible(true);

        setDialogMilestone();
    }

    /**
     * Returns the same key that the constructor passes to the superclass.
     */
    public String getIActionKey() {
        return "utilities_oms_identifiers";
    }
}
