/*
 * Enables printing and sends the frame's own printable to PrintUtilities. A data frame is
 * printable only when it has a view whose data source has at least one row; every other window is
 * always enabled.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.data.DataView;
import com.qualara.java_client.ui.print.PrintUtilities;

import java.awt.Container;
import java.awt.event.ActionEvent;

/**
 * 
 * Handles the "File->Print" menu item.  This class extends SpssAction.
 *
 */
public class PrintAction extends SpssAction {
	
	public PrintAction() {
		this("file_print");
	}
	
	public PrintAction(String actionKey) {
		super(actionKey);
    	configureAction(true);
	}

	/**
	 * Example: a data frame whose source has rowCount() of 0, or that has no view, gives false; a
	 * syntax frame gives true.
	 */
	public boolean getMenuItemEnableStatus(ITopWindow frm) {
		boolean retval = true;
		if (frm instanceof DataFrame) {
			DataView view = ((DataFrame)frm).getDataView();
			if (view != null) {
				ISpssDataSrc src = view.getDataSrc();
				if (src == null  || src.rowCount() == 0) {
					retval = false;
					}
			}else{retval = false;}
		}
		return retval;
	}
		
	public void actionPerformed(ActionEvent ae) {
		SpssFrame jframe = getFrame(((Container)ae.getSource()).getParent());
		if (jframe instanceof SpssFrame) {
			SpssFrame frm = (SpssFrame)jframe;
			// The printable comes from the frame, so each window type decides what gets printed.
			PrintUtilities.print(frm, frm.getPrintable());
		}
	}
	
	public String getIActionKey() {
		return "file_print";
	}
}
