/*
 * Opens a print-preview window for the active frame's printable. The enable rule matches the print
 * action: data frames need a view with a non-empty data source, and all other windows are enabled.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.data.DataView;
import com.qualara.java_client.ui.print.SpssPrintPreview;

import java.awt.Container;
import java.awt.event.ActionEvent;

import javax.swing.JFrame;

/**
 * 
 * Handles the "File->Print Preview" menu item.  This class extends SpssAction.
 *
 */
public class PrintPreviewAction extends SpssAction {
	
	public PrintPreviewAction() {
		this("file_print_preview");
	}
	
	public PrintPreviewAction(String actionKey) {
		super(actionKey);
    	configureAction(true);
	}
	
	public boolean getMenuItemEnableStatus(ITopWindow frm) {
		boolean retval = true;
		if (frm instanceof DataFrame) {
			DataView view = ((DataFrame)frm).getDataView();
			if (view != null) {
				ISpssDataSrc src = view.getDataSrc();
				// A null source and a source with zero rows are treated alike.
				if (src == null  || src.rowCount() == 0) {
					retval = false;
					}
			}else{retval = false;}
		}
		return retval;
	}
	
	public void actionPerformed(ActionEvent ae) {
		JFrame jframe = getFrame(((Container)ae.getSource()).getParent());
		if (jframe instanceof SpssFrame) {
			SpssFrame frm = (SpssFrame)jframe;
			SpssPrintPreview fv = new SpssPrintPreview(frm, frm.getPrintable());
			// The preview takes the frame's bounds, so it opens over the same screen area as the
			// frame.
			fv.setBounds(jframe.getBounds());
			fv.setVisible(true);
			// The milestone is recorded only after the preview has been shown, and only for frame
			// windows.
			setDialogMilestone();
		}
	}
	
	public String getIActionKey() {
		return "file_print_preview";
	}

}
