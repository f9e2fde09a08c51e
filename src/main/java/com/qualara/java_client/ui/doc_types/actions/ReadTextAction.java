/*
 * Starts data acquisition through the text import wizard. It builds a data access container
 * flagged so the wizard opens, then hands it to the data manager singleton with a UI callback
 * bound to the frame.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.documents.data.data_access.DacMgr;
import com.qualara.java_client.core.documents.data.data_access.DataAccessContainer;
import com.qualara.java_client.ui.DAC.DacMgrUICallback;
import com.qualara.java_client.ui.doc_types.SpssFrame;

import java.awt.Container;
import java.awt.event.ActionEvent;

public class ReadTextAction extends SpssAction
{
	public ReadTextAction()
	{
		this("file_read_text");
	}

	public ReadTextAction(String strName)
	{
		super(strName);
		configureAction(true);
	}

	public void actionPerformed(ActionEvent actionEvent)
	{
		// The frame is looked up from the source's parent rather than from the source itself, so
		// the source must be a Container.
		Container parentComp = ((Container) actionEvent.getSource()).getParent();

		SpssFrame frame = getFrame(parentComp);
		DacMgrUICallback dacCallback = new DacMgrUICallback(frame);

		DataAccessContainer dac = new DataAccessContainer();
		dac.setIsTextWizardAboutToOpen(true);

		DacMgr.getDacMgr().acquireData(dac, dacCallback);
	}
}
