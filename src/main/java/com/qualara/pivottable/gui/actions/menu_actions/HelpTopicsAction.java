/*
 * A menu action that, whenever it is triggered, opens the "pivot_tables" help topic through the
 * help launcher in its base help mode.
 */
package com.qualara.pivottable.gui.actions.menu_actions;

import com.qualara.pivottable.PTInfo;
import com.qualara.pivottable.gui.actions.PTBaseAction;
import com.qualara.pivottable.util.TableHelpLauncher;

import java.awt.event.ActionEvent;

/**
 * Shows the help topics of pivot tables.
 */
@SuppressWarnings("serial")
public class HelpTopicsAction extends PTBaseAction {

	public HelpTopicsAction(PTInfo info) {
		super("help_pt_Topics", info); //$NON-NLS-1$
	}

	public void actionPerformed(ActionEvent e) {
		// The event is ignored, so every trigger opens the same topic.
		TableHelpLauncher.showHelp(TableHelpLauncher.HELP_MODE_BASE, "pivot_tables"); //$NON-NLS-1$
	}
}
