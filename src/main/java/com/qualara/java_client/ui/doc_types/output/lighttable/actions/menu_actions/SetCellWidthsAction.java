/*
 * Opens the dialog for setting data cell widths, with the frame that contains the component firing
 * the event as its parent. The action only builds and shows the dialog. The dialog receives the
 * editor info and the default resource bundle, with null as its third argument.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.LtResUtil;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs.SetDataCellWidthDlg;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.JFrame;

public class SetCellWidthsAction extends LtBaseAction 
{

    static String copyright() {
        return "\n\n(C) Copyright Example Software 1989, 2012.\n\n";
    }
    
    public SetCellWidthsAction(LtEditorInfo the_ltEditorInfo) {
        super("SetDataCellWidths", the_ltEditorInfo);
    }
    
    public void actionPerformed(ActionEvent e) {
	// The event source is cast to Component, so this action must be fired by an AWT or Swing
	// component.
	JFrame frame = getFrame((Component)e.getSource());
	SetDataCellWidthDlg setDataCellWidthDlg = new SetDataCellWidthDlg(frame,
                                                                            LtResUtil.getDefaultResourceBundle(),
                                                                            null,
									    mEditorInfo);
	setDataCellWidthDlg.setVisible(true);
    }

    
}
