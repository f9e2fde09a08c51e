package com.qualara.pes.help;

/**
 * A window of the repository dialogs that has a help topic; the help action asks the window the
 * user pressed help in for it.
 */
public interface HelpFileMap {

    /** The help topic (context id) of the window. */
    String getDialogHelpID();
}
