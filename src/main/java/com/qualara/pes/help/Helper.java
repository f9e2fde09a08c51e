package com.qualara.pes.help;

/**
 * Shows the help of the application that opened a repository dialog: the dialogs only know the
 * help topic (context id) of the window the user asked help for.
 */
public interface Helper {

    /** Shows the help topic with the context id. */
    void handleHelp(String contextId);

    /** Names the help file (or book) and the context the next topics are taken from. */
    void setHelpFile(String url, String context);
}
