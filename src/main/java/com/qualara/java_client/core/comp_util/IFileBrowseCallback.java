package com.qualara.java_client.core.comp_util;

import java.awt.Component;

import javax.swing.filechooser.FileFilter;

/**
 * Server-side file browsing supplied by an application that embeds the client (Modeler calling
 * Statistics): when one is registered with RemoteFileChooser, the chooser hands browsing, the
 * selected path and path validation to it instead of using the statistics server's file system.
 */
public interface IFileBrowseCallback {

    /**
     * Shows the caller's own server file browser.
     *
     * @param parent            the component to centre on
     * @param dialogType        JFileChooser.OPEN_DIALOG, SAVE_DIALOG or CUSTOM_DIALOG
     * @param title             the dialog title
     * @param filters           the file filters the chooser offers
     * @param defaultPath       the path to start from, or null
     * @param approveButtonText the text of the approve button, or null
     * @return a JFileChooser option (APPROVE_OPTION when a file was chosen)
     */
    int browseForServerFile(Component parent, int dialogType, String title, FileFilter[] filters,
            String defaultPath, String approveButtonText);

    /** The path chosen in the last browse (absolute path or repository URI). */
    String getSelectedFilePath();

    /** True when the path may be used; the callback shows its own message when it may not. */
    boolean validateFilePath(Component parent, String path);

    /**
     * True when the embedding application opened the client from a model node (Modeler): saving
     * through the chooser and bootstrapping are then turned off.
     */
    boolean isFromModelerModelNode();
}
