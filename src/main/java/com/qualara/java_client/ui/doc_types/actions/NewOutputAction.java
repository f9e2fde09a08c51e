/*
 * Creates a new, empty output document by calling newDocument() on the OutputManager singleton.
 * The no-argument constructor uses the action ID "file_new_output". Clicking the action does
 * nothing else: it passes no frame or event data to the manager.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.documents.output.OutputManager;

import java.awt.event.ActionEvent;

/*******************************************************************************
 * This action is for creating a new output document.
 * 
 * 
 * 
 * 
 */

public class NewOutputAction extends SpssAction
	{

	// ---------------------------------------------------------------------
	// Constructor
	// ---------------------------------------------------------------------
	public NewOutputAction()
		{
		this("file_new_output");
		}

	public NewOutputAction(String sIn)
		{
		super(sIn);
		configureAction(true);
		}

	// ---------------------------------------------------------------------
	// actionPerformed() - invoked as default when action is clicked
	// ---------------------------------------------------------------------
	public void actionPerformed(ActionEvent evt)
		{
		OutputManager outMgr = OutputManager.getOutputManager();
		outMgr.newDocument();
		}
	}
