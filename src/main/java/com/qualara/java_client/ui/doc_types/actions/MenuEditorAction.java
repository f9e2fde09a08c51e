package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.ui.dialogs.base.view.menu_editor.MenuEditor;
import com.qualara.java_client.ui.doc_types.SpssFrame;

import java.awt.Container;
import java.awt.event.ActionEvent;

/*******************************************************************************
 * Action to launch the menu editor dialog.
 */
public class MenuEditorAction extends SpssAction
	{

	// ----------------------------------------------------
	// Constructor
	// ----------------------------------------------------
	public MenuEditorAction(String sIn)
		{
		super(sIn);
		configureAction(false);
		}

	// ----------------------------------------------------
	// Handler - invoked as default when action is clicked
	// ----------------------------------------------------
	public void actionPerformed(ActionEvent evt)
		{
		// Get the frame so as to parent the dialog
		Container cont = ((Container) evt.getSource()).getParent();
		// The dialog is parented to the frame found from the parent of the event source, not from
		// the source itself.
		SpssFrame docFrame = getFrame(cont);

		// The dialog is created anew on every click; no instance is kept between invocations.
		MenuEditor dlg = new MenuEditor(docFrame);
		dlg.setVisible(true);
		}
	}
