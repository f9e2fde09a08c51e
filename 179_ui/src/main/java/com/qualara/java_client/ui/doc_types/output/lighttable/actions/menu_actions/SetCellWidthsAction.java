/*
 * Menu action that opens the dialog for setting data cell widths. It finds the frame that holds
 * the component that fired the event, then builds the dialog with the default light-table resource
 * bundle and the shared editor info and shows it. Any change to the widths is left to the dialog.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtResUtil;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs.SetDataCellWidthDlg;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.JFrame;

public class SetCellWidthsAction extends LtBaseAction {

    static String copyright() {
        return "\n\n(C) Copyright Example Vendor 1989, 2011.\n\n";
    }

	public SetCellWidthsAction(LtEditorInfo editorInfo) {
		super("SetDataCellWidths", editorInfo);
	}

	/*
	 *  (non-Javadoc)
	 *  
	 * @see com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent ae) {
		// The event source is cast to Component, so the action has to be fired from an AWT or
		// Swing component; any other source raises ClassCastException.
		JFrame editorFrame = this.getFrame((Component) ae.getSource());
		SetDataCellWidthDlg dlg = new SetDataCellWidthDlg(editorFrame, LtResUtil.getDefaultResourceBundle(), null, mEditorInfo);
		dlg.setVisible(true);
	}
}
