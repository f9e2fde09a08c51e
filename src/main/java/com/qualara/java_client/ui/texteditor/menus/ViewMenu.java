/*
 * Builds the text editor's View menu from the toolbar, formatting toolbar and status bar actions
 * in the shared TextActionMgr. Each is a check item, so it toggles independently of the others.
 * The mnemonic is read from the resource bundle's access key for View in the current locale.
 */
package com.qualara.java_client.ui.texteditor.menus;

import com.qualara.java_client.ui.texteditor.actions.TextActionMgr;
import com.qualara.java_client.ui.texteditor.resources.TextEditorResBundle;
import com.qualara.uitools.res.UIToolResUtil;

import java.util.ResourceBundle;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;

public class ViewMenu extends JMenu 
{
	public ViewMenu(TextActionMgr actionMgr) 
	{
		super(actionMgr.getAction("View"));

		ResourceBundle labels = UIToolResUtil.getBundle(TextEditorResBundle.getDefaultResourceBundleName(), UIToolResUtil.getLocale());
		setMnemonic(UIToolResUtil.getAccessKey(labels, "View").intValue());
		
		add(new JCheckBoxMenuItem(actionMgr.getAction("Toolbar")));
		add(new JCheckBoxMenuItem(actionMgr.getAction("FormatingToolbar")));
		add(new JCheckBoxMenuItem(actionMgr.getAction("StatusBar")));
	}
};
