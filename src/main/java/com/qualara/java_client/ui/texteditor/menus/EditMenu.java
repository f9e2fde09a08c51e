/*
 * Builds the text editor's Edit menu from actions looked up by name in the shared TextActionMgr,
 * so each item shares its label, state and handler with that action. Its keyboard mnemonic comes
 * from the text editor resource bundle for the current locale. Items are grouped by separators
 * into undo/redo, clipboard, search, and select all.
 */
package com.qualara.java_client.ui.texteditor.menus;

import com.qualara.java_client.ui.texteditor.actions.TextActionMgr;
import com.qualara.java_client.ui.texteditor.resources.TextEditorResBundle;
import com.qualara.uitools.res.UIToolResUtil;

import java.util.ResourceBundle;

import javax.swing.JMenu;

public class EditMenu extends JMenu
{
	/**
	 * Constructor
	 * @param actionMgr     The action manager for managing actions
	 */

	public EditMenu(TextActionMgr actionMgr)
	{
		super(actionMgr.getAction("Edit"));

		ResourceBundle labels = UIToolResUtil.getBundle(TextEditorResBundle.getDefaultResourceBundleName(), UIToolResUtil.getLocale());
		setMnemonic(UIToolResUtil.getAccessKey(labels, "Edit").intValue());
		
		add(actionMgr.getAction("Undo"));
		add(actionMgr.getAction("Redo"));
				
		addSeparator();
		
		add(actionMgr.getAction("Cut"));
		add(actionMgr.getAction("Copy"));
		add(actionMgr.getAction("Paste"));
		
		addSeparator();
		
		add(actionMgr.getAction("Find"));
		add(actionMgr.getAction("FindNext"));
		add(actionMgr.getAction("Replace"));
		
		addSeparator();
		
		add(actionMgr.getAction("SelectAll"));
	}

};
