package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;

import java.awt.event.ActionEvent;

/**
 * Defines the "Go To Case" action.
 */

public class GotocaseAction extends SpssAction {
	/**
	 * Constructor.
	 */
	public GotocaseAction() {
		this("edit_goto_case");
	}

	/**
	 * Constructor.
	 * 
	 * @param n
	 *            the name of the action's resources
	 */
	public GotocaseAction(String n) {
		super(n);
		configureAction(true);
	}

	/**
	 * This method should return true if the menu item that this action
	 * represents should be enabled.
	 */
	public boolean getMenuItemEnableStatus(SpssFrame sf) {
		// Always disable "Go To Case" for a data-free client.
		if (DataMgr.getDataMgr().isDataFreeClient()) {
			return false;
		}

		DataFrame frm = (DataFrame) SpssFrameMgr.getSpssFrameMgr()
				.getDesignatedWindow(DocType.DE_DOC);

		// There must be a data frame open and it must have a dataset.
		if (frm == null || frm.getDatasetId() == null) {
			return false;
		}

		// Make sure there is data.
		ISpssDataSrc dsrc = DataMgr.getDataMgr().getDataSource(
				frm.getDatasetId());
		if (null == dsrc) {
			return false;
		} else if (dsrc.rowCount() > 0) {
			return true;
		}

		return false;
	}

	/**
	 * Action to be performed when this action is invoked
	 */
	public void actionPerformed(ActionEvent e) {
		DataFrame frm = (DataFrame) SpssFrameMgr.getSpssFrameMgr()
				.getDesignatedWindow(DocType.DE_DOC);

		if (frm != null) {
			// 0 selects the case mode of the shared Go To dialog.
			frm.showGoToDataDlg(0);
		}
	}
}
