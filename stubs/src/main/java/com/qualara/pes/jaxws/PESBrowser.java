/*
 * Stand-in for the content repository browser (its dialogs talk to the repository server, a host
 * that this build does not have): it keeps the client's session state, and logging on fails.
 */
package com.qualara.pes.jaxws;

import java.awt.Component;
import java.awt.event.ActionEvent;

import javax.swing.Action;

import com.qualara.pes.util.RepositoryFileType;
import com.qualara.repository.client.application.jaxws.Repository;
import com.qualara.repository.client.application.jaxws.RepositoryConnectionDescriptor;

/** Session state shared by the repository dialogs. */
public final class PESBrowser {
    private static Repository repository;
    private static int loginCount;
    private static Action helpActionListener;
    private static Component parentFrame;
    private static boolean appendExtension = true;
    private static String appendedExtension;
    private static RepositoryFileType[] designatedFileTypes = new RepositoryFileType[0];
    private static final PESBrowser INSTANCE = new PESBrowser();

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

    /** The browser (for the dialogs that take it). */
    public static PESBrowser getInstance() {
        return INSTANCE;
    }

    public static boolean hasRepository() {
        return repository != null;
    }

    /** The repository of the current session; null when none is open. */
    public static Repository getRepository() {
        return repository;
    }

    /** The window the repository dialogs are shown over. */
    public static void setParentFrame(Component frame) {
        parentFrame = frame;
    }

    public static Component getParentFrame() {
        return parentFrame;
    }

    /** Whether a file name gets its type's extension; the extension to use instead (null for the type's). */
    public static void setAppendExtension(boolean append, String extension) {
        appendExtension = append;
        appendedExtension = extension;
    }

    public static boolean isAppendExtension() {
        return appendExtension;
    }

    public static String getAppendedExtension() {
        return appendedExtension;
    }

    /** The file types the next store or retrieve dialog offers. */
    public static void setDesignatedFileTypes(RepositoryFileType[] fileTypes) {
        designatedFileTypes = (fileTypes == null) ? new RepositoryFileType[0] : fileTypes;
    }

    public static RepositoryFileType[] getDesignatedFileTypes() {
        return designatedFileTypes;
    }

    /**
     * Stores a local file in the repository through the store dialog. No repository server is
     * available, so nothing is stored and the dialog's result is a cancel (-1).
     */
    public static ResultObjectInfo doStoreObject(String localFileName, String name, RepositoryFileType fileType,
            String encoding, boolean overwrite) {
        return new ResultObjectInfo();
    }

    /**
     * Retrieves a file from the repository into the folder through the retrieve dialog. No
     * repository server is available, so nothing is retrieved and the result is a cancel (-1).
     */
    public static ResultObjectInfo doRetrieveObject(String targetFolder, RepositoryFileType fileType, boolean autoExtension,
            int flags, boolean saveLocalVersion, boolean overrideExtension, boolean limit) {
        return new ResultObjectInfo();
    }
}
