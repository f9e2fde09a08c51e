/*
 * Right-click popup for a text pane with cut, copy, paste and delete. It creates its own
 * TextActionMgr for that pane.
 */
package com.qualara.java_client.ui.texteditor.menus;

import com.qualara.java_client.ui.texteditor.SpssTextPane;
import com.qualara.java_client.ui.texteditor.actions.BaseTextAction;
import com.qualara.java_client.ui.texteditor.actions.TextActionMgr;

import javax.swing.JComponent;
import javax.swing.JMenu;
import javax.swing.JPopupMenu;

/**
 * Manages right click menu for the text pane.
 */
public class TextContextMenu extends JPopupMenu
{

	/**
	 * Constructor
	 * @param textPane     The text pane the menu actions operate on
	 */
	public TextContextMenu(SpssTextPane textPane)
	{
		// Must be assigned before the addMenuItem calls below, which read this field.
		mActionMgr = new TextActionMgr(textPane);
	    addMenuItem(this, "CutEx");
	    addMenuItem(this, "CopyEx");

	    addMenuItem(this, "PasteEx");
	    addMenuItem(this, "DeleteEx");

	}

	private void addMenuItem(JComponent parent, String name)
	{
		BaseTextAction action = mActionMgr.getAction(name);
		// The enabled state is computed once, when the item is added, by passing a null event.
		action.setEnabled(action.getMenuItemEnableStatus(null));
		// An action whose showMenu() is false is left out of the menu entirely.
		if(parent instanceof JPopupMenu && action.showMenu())
		{
			((JPopupMenu)parent).add(action);
		}
		else if(parent instanceof JMenu && action.showMenu())
		{
			((JMenu)parent).add(action);
		}
	}

	TextActionMgr mActionMgr = null;
};
