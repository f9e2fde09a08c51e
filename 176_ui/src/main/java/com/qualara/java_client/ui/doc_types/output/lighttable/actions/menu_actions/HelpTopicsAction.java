/*
 * Opens the base help book at the pivot table topic when the action fires; neither the event nor
 * the editor info is consulted.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;
import com.qualara.uitools.help.StatsHelp;

import java.awt.event.ActionEvent;

public class HelpTopicsAction extends LtBaseAction {
    static String copyright() { return "\n\n(C) Copyright Example Software 1989, 2012.\n\n"; } 
    public HelpTopicsAction(LtEditorInfo editorInfo) {
        super("help_pt_Topics", editorInfo);
    }

    public void actionPerformed(ActionEvent evt) {
        StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "pivot_tables");
    }    
}
