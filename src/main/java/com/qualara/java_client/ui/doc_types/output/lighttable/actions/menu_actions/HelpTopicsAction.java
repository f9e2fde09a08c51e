/*
 * Menu action whose id help_pt_Topics keys its label, mnemonic and shortcut in the light table
 * resources; it asks the shared StatsHelp instance to show a topic and skips the canvas repaint.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions;

import com.qualara.java_client.ui.doc_types.output.lighttable.LtEditorInfo;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.LtBaseAction;
import com.qualara.uitools.help.StatsHelp;

import java.awt.event.ActionEvent;

/**
 * Opens the light table topic in the base product's help.
 */
public class HelpTopicsAction extends LtBaseAction {

    public HelpTopicsAction(LtEditorInfo editorInfo) {
        super("help_pt_Topics", editorInfo);
    }

    public void actionPerformed(ActionEvent ae) {
        StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE,"lightweight_tables");
    }
}
