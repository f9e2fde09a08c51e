package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.documents.data.data_access.DacMgr;
import com.qualara.java_client.ui.DAC.DacMgrUICallback;
import com.qualara.java_client.ui.doc_types.SpssFrame;

import java.awt.Container;
import java.awt.event.ActionEvent;

/*******************************************************************************
 * Action to fire off a file open dialog for data documents.
 * 
 * 
 * 
 * 
 */

public class OpenDataAction extends SpssAction
	{

	// ---------------------------------------------------------------------
	// Constructor
	// ---------------------------------------------------------------------
	public OpenDataAction()
		{
		this("file_open_data");
		}

	public OpenDataAction(String sIn)
		{
		super(sIn);
		configureAction(true);
		}

	// ---------------------------------------------------------------------
	// actionPerformed() - invoked as default when action is clicked
	// ---------------------------------------------------------------------
	@Override
	public void actionPerformed(ActionEvent evt)
		{
		// Unlike the dialog actions, the frame is looked up from the event source itself, not its
		// parent.
		Container cont = (Container) evt.getSource();
		// get original data docFrame for which dialog is to be added
		SpssFrame docFrame = getFrame(cont);

		// The callback is tied to the originating frame so the data-access UI is attached to it.
		DacMgrUICallback dacMgrUICB = new DacMgrUICallback(docFrame);

		// A null first argument leaves the data source to be chosen through the callback's dialog.
		DacMgr.getDacMgr().acquireData(null, dacMgrUICB);
		}

	}
