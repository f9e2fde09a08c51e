package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.DataDocument;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.data.DataFrame;

import java.awt.event.ActionEvent;

/*******************************************************************************
 * New Data/Start Data Editor action
 * 
 * 
 * 
 * 
 */

public class NewDataAction extends SpssAction
	{

	// ---------------------------------------------------------------------
	// Constructor
	// ---------------------------------------------------------------------
	public NewDataAction()
		{
		this("file_new_data");
		}

	public NewDataAction(String sIn)
		{
		super(sIn);
		configureAction(true);
		}

	/**
	 * With no processor the item stays enabled; with a processor it is enabled only while the
	 * processor is idle.
	 */
	public boolean getMenuItemEnableStatus(ITopWindow topWin)
		{
		if (!ComponentState.getProcessorAvailable())
			return true;
		else
			{
			return !ComponentState.getProcessorBusy();
			}
		}

	/**
	 * actionPerformed() - invoked as default when action is clicked
	 */
	public void actionPerformed(ActionEvent evt)
		{
		SpssMgr sMgr = SpssMgr.getSpssMgr();
		
		// Nothing happens unless the manager agrees to a new dataset.
		if (sMgr.proceedWithNewDataset())
			{

			/*
			 * Use syntax to open an empty data set.
			 */
			if (!DataDocument.newFrameViaSyntax())
				{
				// add hook to create new dataset
				DataFrame df = (DataFrame) SpssFrameMgr.getSpssFrameMgr()
						.createFrame(DocType.DE_DOC, true);

				// after starting a new Data Editor window, run the syntax to
				// set the dataset name
				// thereby allowing retreival and display on the title bar
				DataDocument.runSetDatasetName();

				}
			}
		}
	}
