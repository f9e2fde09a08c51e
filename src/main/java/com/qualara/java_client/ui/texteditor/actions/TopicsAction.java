/*
 * Opens a fixed topic in the base help book through the help service; the pane is not consulted.
 */
package com.qualara.java_client.ui.texteditor.actions;

import com.qualara.java_client.ui.texteditor.SpssTextPane;
import com.qualara.uitools.help.StatsHelp;

import java.awt.event.ActionEvent;

/**
 * The editor action that shows the topics.
 */
public class TopicsAction extends BaseTextAction {

    /******************************************************************
     * Standard public constructor
     ******************************************************************/
    public TopicsAction(SpssTextPane inTextPane) {
        super("Topics", inTextPane);
    }

    /******************************************************************
     * Standard action performed.
     ******************************************************************/
    public void actionPerformed(ActionEvent inEvent) {
        // Both the book constant and the topic id are fixed, so every invocation opens the same
        // page.
        StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, "overvw_auto_0");
    }
}
