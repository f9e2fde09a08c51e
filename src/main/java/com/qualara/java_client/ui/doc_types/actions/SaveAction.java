/*
 * Saves the frame's core document in place through DocUtil. The menu item is enabled only when the
 * document is worth saving. The document must exist and be modified. A viewer must have no items
 * pending and no unknown items, and a data frame must have a data source with at least one column.
 * Before saving, a data frame first rebuilds its data view's properties XML.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.data.DataView;
import com.qualara.java_client.ui.doc_types.doc_util.DocUtil;
import com.qualara.java_client.ui.doc_types.output.UnknownViewerItem;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.util.Iterator;
import java.util.Vector;

/**
 * The menu "Save" action
 *
 */
@SuppressWarnings("serial")
public class SaveAction extends SpssAction 
{
	public SaveAction()
	{
		this("file_save");
	}
	
	public SaveAction(String id)
	{
		super(id);
		configureAction(true);
	}
	
	/**
	 * Each check below runs only while the earlier ones still allow enabling, so later checks can
	 * rely on a modified core document.
	 */
	@Override
	public boolean getMenuItemEnableStatus(ITopWindow frame) 
	{
		Vector viewerItems = null;
		boolean enableStatus = true;
		
		// An unmodified document has nothing new to write, so Save stays disabled even though Save
		// As may be enabled.
		if(frame.getCoreDocument() == null || frame.getCoreDocument().getModifiedFlag() == false){
			enableStatus = false;
		}
		
		if ( (enableStatus == true) && (frame instanceof ViewerFrame))
		{
			// A viewer whose items are still pending cannot be saved yet. Its item list is kept
			// for the unknown-item scan below.
			enableStatus = !((ViewerFrame)frame).getDocument().itemsPending();
			viewerItems = ((ViewerFrame)frame).getDocument().getViewerItems();
		}
		
		if ( (enableStatus == true) && (frame instanceof DataFrame))
		{
			DataFrame dataFrame = (DataFrame)frame;
			LocallyUniqueId ludsID = dataFrame.getDatasetId();
			ISpssDataSrc ds = DataMgr.getDataMgr().getDataSource(ludsID);
			// A missing data source or one with zero columns means an empty data set, so Save is
			// disabled.
			if ( (ds == null) || (ds.columnCount() == 0) ) {
				enableStatus = false;
			}
		}
				
		// Disable Save if we have an unknown item.
		boolean containsUnknownItem = false;
		// viewerItems is set only for viewer frames, so this scan is skipped for every other frame
		// type.
		if ( (enableStatus == true) && (viewerItems != null) )
		{
			Iterator it = viewerItems.iterator();
			while ( it.hasNext() )
			{
				Object item = it.next();
				if ( item instanceof UnknownViewerItem )
				{
					containsUnknownItem = true;
					break;
				}
			}
		}
		
		return enableStatus && !containsUnknownItem;
	}

	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
	public void actionPerformed(ActionEvent e)
	{
		// The frame is found starting from the source's parent, as in the other save actions.
		SpssFrame frame = getFrame(((Container)e.getSource()).getParent());
		
		// For data sets, refresh the data view's properties XML before saving.
		if (frame instanceof DataFrame)
		{
			DataFrame dFrame = (DataFrame)frame;
			DataView dView = dFrame.getDataView();
			// Must run before doSave so the saved document holds the view's current properties.
			dView.createPropertiesXML();
		}
		
		doSave(frame);
	}
	/**
	 * Public, so callers can save a known frame without firing a menu event or rebuilding the
	 * properties XML.
	 */
	public void doSave(SpssFrame frame) {
		DocUtil.saveCoreDocument(frame);
	}
}
