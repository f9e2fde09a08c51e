package com.qualara.java_client.ui.texteditor.menus;

import com.qualara.java_client.ui.texteditor.actions.TextActionMgr;
import com.qualara.java_client.ui.texteditor.resources.TextEditorResBundle;
import com.qualara.uitools.res.UIToolResUtil;

import java.util.ResourceBundle;

import javax.swing.JMenu;

public class FileMenu extends JMenu
{
	/**
	 * Constructor
	 * @param actionMgr     The action manager for managing actions
	 */

	public FileMenu(TextActionMgr actionMgr)
	{
		// Builds the text editor's File menu from named actions in the shared TextActionMgr: Save
		// Text, then a separator, then Exit. The menu mnemonic is read from the text editor
		// resource bundle's access key for File in the current locale.
		super(actionMgr.getAction("File"));

		ResourceBundle labels = UIToolResUtil.getBundle(TextEditorResBundle.getDefaultResourceBundleName(), UIToolResUtil.getLocale());
		setMnemonic(UIToolResUtil.getAccessKey(labels, "File").intValue());
		
		add(actionMgr.getAction("SaveText"));
		addSeparator();
		add(actionMgr.getAction("Exit"));
	}
};
