/*
 * Enables the go-to-imputation command only when the designated data-editor window has a dataset
 * whose data source has at least one column and is marked as multiple imputation. When used, it
 * opens that window's go-to dialog with selector 2.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;

import java.awt.event.ActionEvent;

import javax.swing.JButton;

public class GoToImputationAction extends SpssAction
{

	public GoToImputationAction()
	{
		this("edit_goto_imputation");
	}

	/**
	 * Create a new GoToImputationAction object.
	 */
	public GoToImputationAction(String id)
	{
		super(id);
		
		configureAction(true);
	}
	
	@Override
	public boolean getMenuItemEnableStatus(ITopWindow topFrame)
	{
		if (topFrame instanceof SpssFrame && SpssFrame.isDataFrameOverviewTab((SpssFrame) topFrame))
		{
			return false;
		}
		
		// The check uses the designated data-editor window, not the frame passed in, so the
		// command's state follows that window wherever the menu is shown.
		DataFrame fr = 
			(DataFrame)SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);
		if (fr == null || fr.getDatasetId() == null)
		{
			return false;
		}
		
		// In a data-free client the command is off while the data view's active view is 1.
		if (fr.getDataView().getActiveView() == 1 &&
			DataMgr.getDataMgr().isDataFreeClient())
		{
			return false;
		}
		
		// A data source that cannot be found for the dataset id disables the command.
		ISpssDataSrc sds = DataMgr.getDataMgr().getDataSource(fr.getDatasetId());
		if (sds == null)
		{
			return false;
		}
		int cols = sds.columnCount();

		return (cols > 0 && sds.isMultipleImputation()); // should not be available unless there are vars in the file
	}

	@Override
	public void actionPerformed(ActionEvent e)
	{
		
		DataFrame fr = 
			(DataFrame)SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);
		
	
		if (fr != null)
		{
			// The second argument is true when the event came from a JButton rather than a menu
			// item.
			fr.showGoToDataDlg(2, e.getSource() instanceof JButton); //imputation
		}
		
	}
	

}
