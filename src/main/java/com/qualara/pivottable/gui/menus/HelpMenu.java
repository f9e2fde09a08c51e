/*
 * Builds the Help menu from the editor's shared actions: help topics and the results coach, then,
 * after a separator, the what-is-this action.
 */
package com.qualara.pivottable.gui.menus;

import com.qualara.pivottable.PTInfo;
import com.qualara.pivottable.resources.PTResUtil;

import javax.swing.JMenu;

/**
 * The Help menu of the Pivot Table Editor.
 */
@SuppressWarnings("serial")
public class HelpMenu extends JMenu {

	public HelpMenu(PTInfo i) {
		super(PTResUtil.getString("Help")); //$NON-NLS-1$
		Integer key = PTResUtil.getAccessKey("Help"); //$NON-NLS-1$
		if (key != null) {
			setMnemonic(key.intValue());
		}
		add(i.getActionManager().getAction("help_pt_Topics")); //$NON-NLS-1$
		add(i.getActionManager().getAction("ResultsCoach")); //$NON-NLS-1$
		addSeparator();
		add(i.getActionManager().getAction("WhatIsThis")); //$NON-NLS-1$
		// As with the other menus, the editor frame hears when this menu opens or closes.
		addMenuListener(i.getEditorFrame());
	}
}
