/*
 * Opens a fixed page of the tutorial help book through the help service, ignoring the pane and the
 * event.
 */
package com.qualara.java_client.ui.texteditor.actions;

import com.qualara.java_client.ui.texteditor.SpssTextPane;
import com.qualara.uitools.help.StatsHelp;

import java.awt.event.ActionEvent;

/**
 * The editor action that shows the tutorial.
 */
public class TutorialAction extends BaseTextAction {

    /******************************************************************
     * Standard public constructor
     ******************************************************************/
    public TutorialAction(SpssTextPane inTextPane) {
        super("Tutorial", inTextPane);
    }

    /******************************************************************
     * Standard action performed.
     ******************************************************************/
    public void actionPerformed(ActionEvent inEvent) {
        // The topic id string is passed unchanged; any change must match an id the help system
        // knows.
        StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.TUTORIAL, "introtut2");
    }
}
