package com.qualara.pes;

import com.qualara.repository.client.application.Repository;

import java.awt.event.ActionListener;

import javax.swing.Action;

/**
 * Session state shared by the repository (PES) dialogs of the client: the repository session the
 * user is logged on to, and the action that shows help for a dialog (the application registers
 * it; the dialogs attach it to their help buttons and F1).
 */
public final class PESBrowser {

    private static Repository repository;

    /**
     * Stored as an Action but handed out as an ActionListener, which Action extends.
     */
    private static Action helpActionListener;

    private PESBrowser() {
    }

    /** The repository session, or null when the user is not logged on. */
    public static Repository getRepository() {
        return repository;
    }

    /** Sets (or, with null, drops) the repository session. */
    public static void setRepository(Repository repo) {
        repository = repo;
    }

    /** Whether the user has to log on before a repository dialog can be used (no session). */
    public static boolean isLoginNeeded() {
        // Only a null session counts; a session that is set is not checked here.
        return repository == null;
    }

    /** The action run when help is asked for in a repository dialog. */
    public static void registerHelpActionListener(Action action) {
        helpActionListener = action;
    }

    /** The help action, or null when the application registered none. */
    public static ActionListener getHelpActionListener() {
        return helpActionListener;
    }
}
