package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.data.DataFrame;

import java.awt.event.ActionEvent;

/**
 * Go To Case Action. Shows the Go To dialog for cases in the designated
 * data editor.
 */
public class GotocaseAction extends SpssAction {

	/**
	 * Go To action constructor. This action has the default name.
	 */
	public GotocaseAction() {
		this("edit_goto_case");
	}

	/**
	 * Go To action constructor.
	 *
	 * @param actionId
	 *            The ID for this action.
	 */
	public GotocaseAction(String actionId) {
		super(actionId);
		configureAction(true);
	}

	public boolean getMenuItemEnableStatus(ITopWindow iFrame) {

		boolean rval = false;
		// Data-free clients never enable Go To Case, whatever view is active.
		if (DataMgr.getDataMgr().isDataFreeClient()) {
			return false;
		}
		DataFrame dataFrame = (DataFrame) SpssFrameMgr.getSpssFrameMgr()
				.getDesignatedWindow(DocType.DE_DOC);
		if ((dataFrame != null) && (dataFrame.getDatasetId() != null)) {
			ISpssDataSrc dataSource = DataMgr.getDataMgr()
					.getDataSource(dataFrame.getDatasetId());
			if (dataSource == null) {
				return (false);
			}
			// Cases are rows, so the item needs at least one row. The count is a long, so very
			// large files are not truncated.
			long caseCount = dataSource.rowCount();
			rval = (caseCount > 0);
		}

		return (rval);
	} // getMenuItemEnableStatus

	/**
	 * Respond to the action event.
	 *
	 * @param actionEvent
	 *            The event that triggered it.
	 */
	public void actionPerformed(ActionEvent actionEvent) {
		DataFrame dataFrame = (DataFrame) SpssFrameMgr.getSpssFrameMgr()
				.getDesignatedWindow(DocType.DE_DOC);

		if (dataFrame != null) {
			// Mode 0 opens the Go To dialog on cases.
			dataFrame.showGoToDataDlg(0, actionEvent.getSource() instanceof javax.swing.JButton);
		}
	} // actionPerformed

} // class GotocaseAction
