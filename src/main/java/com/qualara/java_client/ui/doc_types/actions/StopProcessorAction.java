/*
 * Asks the output manager to interrupt the running processor. The menu item is enabled only while
 * the processor is both available and busy.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.documents.output.OutputManager;
import com.qualara.java_client.ui.doc_types.ITopWindow;

import java.awt.event.ActionEvent;

/**
 * The menu "Stop Processor" action
 *
 */
@SuppressWarnings("serial")
public class StopProcessorAction extends SpssAction 
{
	public StopProcessorAction()
	{
		this("file_stop_processor");
	}
	
	public StopProcessorAction(String id)
	{
		super(id);
		configureAction(true);
	}

	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	@Override
	public void actionPerformed(ActionEvent e)
	{
		// Works on the shared output manager, so the frame that fired the event does not matter.
		OutputManager.getOutputManager().interruptProcessor();
	}

	@Override
	public boolean getMenuItemEnableStatus(ITopWindow frame)
	{
		// Both flags are required, so a processor that is idle or unavailable leaves Stop
		// disabled.
		boolean enableStatus = ComponentState.getProcessorAvailable() && ComponentState.getProcessorBusy();
	
		return enableStatus;
	}
}
