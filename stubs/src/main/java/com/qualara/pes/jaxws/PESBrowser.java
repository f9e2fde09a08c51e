/*
 * Stand-in for the content repository browser (its dialogs talk to the repository server, a host
 * that this build does not have): it keeps the client's session state, and logging on fails.
 */
package com.qualara.pes.jaxws;

import java.awt.event.ActionEvent;

import javax.swing.Action;

import com.qualara.repository.client.application.jaxws.Repository;
import com.qualara.repository.client.application.jaxws.RepositoryConnectionDescriptor;

/** Session state shared by the repository dialogs. */
public final class PESBrowser {
    private static Repository repository;
    private static int loginCount;
    private static Action helpActionListener;

    private PESBrowser() {
    }

    public static void setRepository(Repository repo) {
        repository = repo;
    }

    /** Forgets the repository session and its logons. */
    public static void release() {
        repository = null;
        loginCount = 0;
    }

    public static int getLoginCount() {
        return loginCount;
    }

    public static void incrementLoginCount() {
        loginCount++;
    }

    /** The descriptor of the current session, or null when none is open. */
    public static RepositoryConnectionDescriptor getDefaultRepositoryConnectionDescriptor() {
        return repository == null ? null : repository.getRepositoryConnectionDescriptor();
    }

    /** Logs on to the repository; no repository server is available, so this reports failure (-1). */
    public static ResultObjectInfo connectSPSSToRepository(boolean showDialog) {
        return new ResultObjectInfo(repository == null ? -1 : 0);
    }

    /** The action run when help is asked for in a repository dialog. */
    public static void registerHelpActionListener(Action action) {
        helpActionListener = action;
    }

    public static Action getHelpActionListener() {
        return helpActionListener;
    }

    /** The help topic of the dialog that fired the help event (carried as its action command). */
    public static String getDialogHelpId(ActionEvent event) {
        return event.getActionCommand();
    }
}
