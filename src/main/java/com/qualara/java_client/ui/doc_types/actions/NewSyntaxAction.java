package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.documents.syntax.SyntaxMgr;

import java.awt.event.ActionEvent;

/*******************************************************************************
 * This action is for creating a new syntax document.
 * 
 */

public class NewSyntaxAction extends SpssAction
	{
	// ---------------------------------------------------------------------
	// Constructor
	// ---------------------------------------------------------------------
	public NewSyntaxAction()
		{
		this("file_new_syntax");
		}

	public NewSyntaxAction(String sIn)
		{
		super(sIn);
		configureAction(true);
		}

	// ---------------------------------------------------------------------
	// actionPerformed() - invoked as default when action is clicked
	// ---------------------------------------------------------------------
	public void actionPerformed(ActionEvent evt)
		{
		// Each click opens another empty syntax document.
		SyntaxMgr.getSyntaxMgr().newSyntaxDocument();
		}
	}
