/*
 * Builds the text editor's Help menu from the Topics and Tutorial actions in the shared
 * TextActionMgr. The menu mnemonic is read from the text editor resource bundle's access key for
 * Help in the current locale.
 */
package com.qualara.java_client.ui.texteditor.menus;

import com.qualara.java_client.ui.texteditor.actions.TextActionMgr;
import com.qualara.java_client.ui.texteditor.resources.TextEditorResBundle;
import com.qualara.uitools.res.UIToolResUtil;

import java.util.ResourceBundle;

import javax.swing.JMenu;

public class HelpMenu extends JMenu
{
	/**
	 * Constructor
	 * @param actionMgr     The action manager for managing actions
	 */

	public HelpMenu(TextActionMgr actionMgr)
	{
		super(actionMgr.getAction("Help"));

		ResourceBundle labels = UIToolResUtil.getBundle(TextEditorResBundle.getDefaultResourceBundleName(), UIToolResUtil.getLocale());
		setMnemonic(UIToolResUtil.getAccessKey(labels, "Help").intValue());
			
		add(actionMgr.getAction("Topics"));
		add(actionMgr.getAction("Tutorial"));			
	}

};
