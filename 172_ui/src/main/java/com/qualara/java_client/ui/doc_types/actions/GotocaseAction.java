/*
 * Enables the go-to-case command only outside a data-free client, and only when the designated
 * data-editor window has a dataset whose data source holds at least one row. When used, it opens
 * that window's go-to dialog with selector 0.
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

public class GotocaseAction extends SpssAction
{

	
	public GotocaseAction()
	{
		this("edit_goto_case");
	}

	/**
	 * Create a new GoToCaseAction object.
	 */
	public GotocaseAction(String id)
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
		
		// A data-free client disables this command whatever the active view; the variable and
		// imputation commands only check this for active view 1.
		if (DataMgr.getDataMgr().isDataFreeClient()){
			return false;
		}
		
		DataFrame fr = 
			(DataFrame)SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);
		// The designated data-editor window is used, not the frame passed in.
		if (fr == null || fr.getDatasetId() == null)
		{
			return false;
		}
		
		
		ISpssDataSrc sds = DataMgr.getDataMgr().getDataSource(fr.getDatasetId());
		if (sds == null)
		{
			return false;
		}
		// rowCount returns a long, so counts beyond the int range still compare correctly.
		long rows = sds.rowCount();

		return rows > 0; // should not be available unless there are rows in the file
	}

	@Override
	public void actionPerformed(ActionEvent e)
	{
		
		DataFrame fr = 
			(DataFrame)SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);
		
	
		if (fr != null)
		{
			// The second argument tells the dialog whether a JButton fired the event.
			fr.showGoToDataDlg(0, e.getSource() instanceof JButton); //case
		}
		
	}
	
}
