/*
 * Builds the File menu from the editor's shared actions, save as XML then close, with a mnemonic
 * only when the resources give an access key, and lets the editor frame listen to the menu.
 */
package com.qualara.pivottable.gui.menus;

import com.qualara.pivottable.PTInfo;
import com.qualara.pivottable.resources.PTResUtil;

import javax.swing.JMenu;

/**
 * The File menu of the Pivot Table Editor.
 */
@SuppressWarnings("serial")
public class FileMenu extends JMenu {

	public FileMenu(PTInfo i) {
		super(PTResUtil.getString("File")); //$NON-NLS-1$
		Integer key = PTResUtil.getAccessKey("File"); //$NON-NLS-1$
		if (key != null) {
			setMnemonic(key.intValue());
		}
		add(i.getActionManager().getAction("SaveXml")); //$NON-NLS-1$
		addSeparator();
		add(i.getActionManager().getAction("Close")); //$NON-NLS-1$
		// The editor frame gets the menu's selected, deselected and canceled events.
		addMenuListener(i.getEditorFrame());
	}
}
