/*
 * Menu action that ignores its event and asks HelpLauncher to show the "toc_top" help topic,
 * passing the number 3.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.uitools.help.HelpLauncher;

import java.awt.event.ActionEvent;

public class TutorialAction extends SpssAction {
    
    public TutorialAction(final String act) {
        super(act);
        configureAction(true);
    }


    /**
     * Implement the menu action.
     */
    public void actionPerformed(final ActionEvent action) {
        // Every invocation opens the same help location, whatever the event.
        HelpLauncher.showHelp(3, "toc_top");
    }  //  actionPerformed()

}  //  TutorialAction
