/*
 * Runs Save As for the current frame through DocUtil. It passes a callback that forwards the
 * chosen path to DocUtil.pasteSyntax. The menu item is enabled for a data frame with at least one
 * column, a non-empty syntax frame, or a viewer with no items pending. Other frame types stay
 * disabled. Unlike Save, the document does not have to be modified.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.ui.dialogs.fopen.RefWindowsFileChooserUI;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.doc_util.DocUtil;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;

import java.awt.Container;
import java.awt.event.ActionEvent;

/**
 * The menu "Save As.." action
 *
 */
@SuppressWarnings("serial")
public class SaveAsAction extends SpssAction 
{
	// Our file chooser.
	protected RemoteFileChooser mFileChooser;
	
	protected boolean mUseQuaqua = false;
	
	protected RefWindowsFileChooserUI mFileChooserUI = null;
	
	public SaveAsAction()
	{
		this("file_save_as");
	}
	
	public SaveAsAction(String id)
	{
		super(id);
		configureAction(false);
	}
	
	/**
	 * Any frame type not tested below stays disabled because enableStatus starts false.
	 */
	@Override
	public boolean getMenuItemEnableStatus(ITopWindow frame) 
	{
		boolean enableStatus = false;
		// Starts true so that non-viewer frames pass the final test. For a viewer it ends up true
		// only when no items are pending, which is the reverse of its name.
		boolean itemsPending = true;
		if ( frame instanceof DataFrame )
		{
			DataFrame aFrame = (DataFrame)frame;
			ISpssDataSrc a_ds = DataMgr.getDataMgr().getDataSource(aFrame.getDatasetId());
			if ( (a_ds != null) && (a_ds.columnCount() > 0)) {
				enableStatus = true;
			}
		}
		else if ( frame instanceof SyntaxFrame )
		{
			SyntaxFrame aFrame = (SyntaxFrame)frame;
			enableStatus = true;
			// An empty syntax document has nothing to write, so Save As is disabled for it.
			if ( aFrame.getCoreDocument().isDocumentEmpty() == true )
			{
				enableStatus = false;
			}
		}
		else if (frame instanceof ViewerFrame) 
		{
		    itemsPending = !((ViewerFrame)frame).getDocument().itemsPending();
		    enableStatus = true;
		}
		if (enableStatus && itemsPending)
			return true;
		else
			return false;
	}

	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
	public void actionPerformed(ActionEvent e)
	{
		// DocUtil runs the save-as flow. It calls back with the saved path name, which is passed
		// on to pasteSyntax.
		DocUtil.saveAsCoreDocument(getFrame(((Container)e.getSource()).getParent()), new DocUtil.ISaveCallBack(){
			public void pasteSyntaxCallback(final String pathName) {
				DocUtil.pasteSyntax(pathName);
			}
			
		});
	}
		
}
