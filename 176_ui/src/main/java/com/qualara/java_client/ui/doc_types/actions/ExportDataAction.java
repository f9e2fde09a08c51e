/*
 * Decides when the export menu items are enabled for data, syntax and viewer windows. When
 * invoked, it runs DocUtil's save-as flow for the frame that owns the event source and passes this
 * action's id along. Any syntax the save produces for pasting is sent to DocUtil.pasteSyntax. A
 * saved-file milestone is then recorded for all users.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.doc_util.DocUtil;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;
import com.qualara.java_client.ui.segment.MilestoneMgr;

import java.awt.Container;
import java.awt.event.ActionEvent;

public class ExportDataAction extends SaveAsAction
{
	/**
	 *  Constructor of the action object.
	 *
	 * @param aActionID The id of the action
	 */
	public ExportDataAction(String aActionID)
	{
		super(aActionID);
		configureAction(false);
	}

	/**
	 * Used to set the states(i.e. on,off or disabled) of items in the File Menu.
	 *
     * @param aSelWin selected window
     * @return enable
	 */
	@Override
	public boolean getMenuItemEnableStatus(ITopWindow aSelWin)
	{
        // The result is enable && notPending. notPending can only become false for a viewer whose
        // document still has pending items.
        boolean enable = false;
        boolean notPending = true;
        
        if(aSelWin instanceof DataFrame)
        {
        	DataFrame currentFrame = (DataFrame)aSelWin;
        	ISpssDataSrc theSpssDataSrc = DataMgr.getDataMgr().getDataSource(currentFrame.getDatasetId());

			// A data window is enabled only if it has a data source with at least one column. A
			// new dataset with 0 columns stays disabled.
			enable = (theSpssDataSrc == null || theSpssDataSrc.columnCount() <= 0) ? false : true;
		}
		else if( aSelWin instanceof SyntaxFrame )
		{
        	// Syntax windows, and any window type not listed here, stay disabled.
        	enable = false;
		}
		else if( aSelWin instanceof ViewerFrame )
		{
			notPending = !((ViewerFrame)aSelWin).getDocument().itemsPending();

			// Only the "file_export_output" id is enabled for viewers. The same class registered
			// under any other id stays disabled there.
			if ( getActionId().equals("file_export_output"))
			{
				enable = true;
			}
			else
			{
				enable = false;
			}
		}
        return enable && notPending;
	}

	/**
	 *  Implementation of the actionPerformed method required by Action
	 *
	 * @param e The ActionEvent
	 */
	@Override
	public void actionPerformed(ActionEvent e)
	{
		Object source = e.getSource();
		// The frame is found from the parent of the source, so the source must be a Container.
		SpssFrame targetFrame = getFrame(((Container)source).getParent());

		DocUtil.saveAsCoreDocument(targetFrame, new DocUtil.ISaveCallBack()
				{
					@Override
					public void pasteSyntaxCallback(String pasteSyntax)
					{
					      DocUtil.pasteSyntax(pasteSyntax);
					}
				}, this.mActionId);
		// The milestone is recorded after saveAsCoreDocument returns and is tagged with this
		// action's id.
		MilestoneMgr.addMilestoneForAllUser(MilestoneMgr.MilestoneName.SAVED_FILE, this.mActionId, "UIMilestone");

	}
}
