/*
 * Builds the text editor's Insert menu, which holds only the page break action from the shared
 * TextActionMgr. The menu mnemonic is read from the resource bundle's access key for Insert in the
 * current locale.
 */
package com.qualara.java_client.ui.texteditor.menus;

import com.qualara.java_client.ui.texteditor.actions.TextActionMgr;
import com.qualara.java_client.ui.texteditor.resources.TextEditorResBundle;
import com.qualara.uitools.res.UIToolResUtil;

import java.util.ResourceBundle;

import javax.swing.JMenu;

public class InsertMenu extends JMenu
{
	/**
	 * Constructor
	 * @param actionMgr     The action manager for managing actions
	 */

	public InsertMenu(TextActionMgr actionMgr)
	{
		super(actionMgr.getAction("Insert"));

		ResourceBundle labels = UIToolResUtil.getBundle(TextEditorResBundle.getDefaultResourceBundleName(), UIToolResUtil.getLocale());
		setMnemonic(UIToolResUtil.getAccessKey(labels, "Insert").intValue());
			
		add(actionMgr.getAction("InsertPageBreak"));
	}

};
