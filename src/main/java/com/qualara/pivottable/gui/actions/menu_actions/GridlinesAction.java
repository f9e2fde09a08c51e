/*
 * Defines the Gridlines menu action for the table editor; its actionPerformed leaves the table and
 * selection unchanged.
 */
package com.qualara.pivottable.gui.actions.menu_actions;

import com.qualara.pivottable.PTInfo;
import com.qualara.pivottable.gui.actions.PTBaseAction;

import java.awt.event.ActionEvent;

public class GridlinesAction extends PTBaseAction {
    public GridlinesAction(PTInfo info) {
        super("Gridlines", info);
    }

    @Override
    public void actionPerformed(ActionEvent e) {
    }

}
