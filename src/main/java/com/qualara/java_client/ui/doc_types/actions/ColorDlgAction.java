/*
 * Opens the custom fill color dialog of the active data frame. Its menu item is enabled by the
 * same check the cell color actions use: the active table of the data view must report
 * canSetFormat.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.data.DataView;
import com.qualara.java_client.ui.doc_types.data.DataViewTable;
import com.qualara.java_client.ui.doc_types.data.VarViewTable;

import java.awt.Container;
import java.awt.event.ActionEvent;

import javax.swing.JTable;

/**  Launch the Fill Color custom color dialog. */
@SuppressWarnings("serial")
public class ColorDlgAction extends SpssAction {
	/**
	 * Both constructors configure the action the same way; the no-argument one fixes the id to
	 * edit_color_dlg.
	 */
	public ColorDlgAction(){
		super("edit_color_dlg");
		configureAction(true);
	}

	public ColorDlgAction(String actionId){
		super(actionId);
		configureAction(true);
	}

	/*******************************************************************/
	@Override
	public void actionPerformed(ActionEvent ev) {
		// Any frame that is not a DataFrame ignores the action, so the dialog opens only over a
		// data window.
		SpssFrame activeSpssFrame = getFrame((Container)ev.getSource());
		if (activeSpssFrame instanceof DataFrame)
			((DataFrame)activeSpssFrame).doColorDlg();
	}

	/*******************************************************************/

	@Override
	public boolean getMenuItemEnableStatus(ITopWindow topWindow) {
		boolean result = false;

		// Enabled only for a DataFrame with a data view whose active table is a VarViewTable or
		// DataViewTable that allows formatting.
		if (topWindow instanceof DataFrame) {
			DataView view = ((DataFrame)topWindow).getDataView();
			if (view != null) {
				int viewType = view.getActiveView();
				JTable table = view.getDataTable(viewType);
				if (table instanceof VarViewTable) {
					result = ((VarViewTable)table).canSetFormat();
				}
				else if (table instanceof DataViewTable) {
					result = ((DataViewTable)table).canSetFormat();
				}
			}
		}
		return result;
	}
}
