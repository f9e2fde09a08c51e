/*
 * Builds the Swing actions a host puts on menus or buttons for one graphboard. The import action
 * validates each chosen file by parsing it, then copies it into the style sheet or template
 * folder. The two location actions are instances of the same class and both edit the graphboard's
 * single RepositoryPathInfo. Import and location changes both end with notifyListener on that path
 * info, so whatever listens there rereads its lists. Dialogs are parented to the component that
 * fired the event, falling back to the graphboard.
 */
package com.qualara.vis.graphboard;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Locale;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileNameExtensionFilter;

import com.qualara.pes.PESBrowser;
import com.qualara.pes.UICommandFactory;
import com.qualara.pes.ui.dialog.RepositoryPathInfo;
import com.qualara.repository.client.application.RepositoryFolder;
import com.qualara.vis.graphboard.styleSheet.StyleSheetFactory;
import com.qualara.vis.template.Template;

/**
 * The actions of a graphboard that hosts put on menus and buttons: importing template and style
 * sheet files into the user's folders, and choosing where templates and style sheets are taken from.
 */
public class SwingActions {
    /**
     * Source of the target folders, the error handler, the path info and the permission model.
     * Since parentOf returns it as a Component, it also serves as the fallback dialog parent.
     */
    private final Graphboard mGraphboard;

    /** Imports template (.viztemplate, .xml) and style sheet (.sty) files into the user's folders. */
    public final Action TEMPLATE_AND_STYLESHEET_MANAGER;
    /** Chooses the location templates are taken from. */
    public final Action RETRIEVE_TEMPLATE;
    /** Chooses the location style sheets are taken from. */
    public final Action RETRIEVE_STYLESHEET;

    /**
     * Labels are looked up once here, so they keep the texts of the locale in force when the
     * actions are built.
     */
    SwingActions(Graphboard graphboard) {
        mGraphboard = graphboard;
        TEMPLATE_AND_STYLESHEET_MANAGER = new AbstractAction(GraphboardInternationalization.getLocalizedMessage("import",
                new Object[] { "..." })) {
            private static final long serialVersionUID = 1L;

            public void actionPerformed(ActionEvent e) {
                importFiles(parentOf(e));
            }
        };
        // RETRIEVE_TEMPLATE and RETRIEVE_STYLESHEET behave identically: each shows the same dialog
        // and sets the same shared location.
        RETRIEVE_TEMPLATE = new LocationAction();
        RETRIEVE_STYLESHEET = new LocationAction();
    }

    private Component parentOf(ActionEvent e) {
        // A null event (the action invoked directly) or a source that is not a Component falls
        // back to the graphboard.
        return e != null && e.getSource() instanceof Component ? (Component) e.getSource() : mGraphboard;
    }

    /**
     * Asks for files and copies each one that reads as a template or a style sheet into the
     * templates or stylesheets folder; the location's listeners are then told, so lists are read again.
     */
    void importFiles(Component parent) {
        JFileChooser chooser = new JFileChooser();
        chooser.setDialogTitle(GraphboardInternationalization.getLocalizedMessage("importTitle"));
        chooser.setMultiSelectionEnabled(true);
        // The filter only narrows what is listed; files of any other ending can still be picked,
        // and they take the template branch below.
        chooser.setFileFilter(new FileNameExtensionFilter(GraphboardInternationalization.getLocalizedMessage("templateFiles"),
                "viztemplate", "xml", "sty"));
        // Cancelling or a dialog error returns before anything is read or copied.
        if (chooser.showOpenDialog(parent) != JFileChooser.APPROVE_OPTION) {
            return;
        }
        int count = 0;
        for (File f : chooser.getSelectedFiles()) {
            try {
                File targetDir;
                // Locale.ROOT keeps the case-insensitive test independent of the default locale,
                // so "A.STY" is taken as a style sheet.
                if (f.getName().toLowerCase(Locale.ROOT).endsWith(StyleSheetFactory.EXTENSION)) {
                    // Parsing serves only as a check and its result is discarded. Malformed XML or
                    // a DOCTYPE makes make throw, which skips this file through the catch below.
                    StyleSheetFactory.make(f.getName(), new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8));
                    targetDir = mGraphboard.getStylesheetDirectory();
                } else {
                    InputStream in = new FileInputStream(f);
                    try {
                        // Also only a check; the finally block closes the stream even when reading
                        // fails.
                        Template.read(in, f.getName());
                    } finally {
                        in.close();
                    }
                    targetDir = mGraphboard.getTemplateDirectory();
                }
                // A missing target folder is created. If that fails, the IOException reaches the
                // handler like any other failure.
                if (!targetDir.isDirectory() && !targetDir.mkdirs()) {
                    throw new IOException("Cannot make folder " + targetDir);
                }
                // A file of the same name already in the folder is overwritten.
                Files.copy(f.toPath(), new File(targetDir, f.getName()).toPath(), StandardCopyOption.REPLACE_EXISTING);
                count++;
            } catch (Exception ex) {
                // Each failure is reported and the loop moves on, so one bad file does not stop
                // the rest.
                mGraphboard.getErrorHandler().handleThrowable(ex);
            }
        }
        // When nothing was copied, no message is shown and no listener is told.
        if (count > 0) {
            JOptionPane.showMessageDialog(parent, GraphboardInternationalization.getLocalizedMessage("importDone",
                    new Object[] { Integer.valueOf(count) }));
            mGraphboard.getRepositoryPathInfo().notifyListener();
        }
    }

    /**
     * Chooses between the local machine and a folder of the content repository (when the license
     * allows it and the user is logged on), then tells the location's listeners.
     */
    private class LocationAction extends AbstractAction {
        private static final long serialVersionUID = 1L;

        LocationAction() {
            super(GraphboardInternationalization.getLocalizedMessage("location", new Object[] { "..." }));
        }

        public void actionPerformed(ActionEvent e) {
            Component parent = parentOf(e);
            RepositoryPathInfo rpi = mGraphboard.getRepositoryPathInfo();
            String local = GraphboardInternationalization.getLocalizedMessage("locationLocal");
            String remote = GraphboardInternationalization.getLocalizedMessage("locationRepository");
            // Without the license the dialog offers only the local option, so choice 1 cannot
            // occur.
            Object[] options = mGraphboard.getPermissionModel().isPESEnabled() ? new Object[] { local, remote }
                    : new Object[] { local };
            int choice = JOptionPane.showOptionDialog(parent, null,
                    GraphboardInternationalization.getLocalizedMessage("locationTitle"), JOptionPane.DEFAULT_OPTION,
                    JOptionPane.QUESTION_MESSAGE, null, options, rpi.isLocal() ? local : remote);
            // Closing the dialog returns CLOSED_OPTION (-1), which matches neither branch and
            // leaves the location unchanged.
            if (choice == 0) {
                rpi.setLocal(true);
                rpi.setSelectedFileName(null);
                rpi.notifyListener();
            } else if (choice == 1) {
                // Login is checked before any path is asked for.
                if (PESBrowser.isLoginNeeded()) {
                    UICommandFactory.getInstance().showRepositoryErrorDialog(parent,
                            GraphboardInternationalization.getLocalizedMessage("notLoggedOn"));
                    return;
                }
                String path = JOptionPane.showInputDialog(parent,
                        GraphboardInternationalization.getLocalizedMessage("repositoryFolder"), rpi.getSelectFolderPath());
                // Cancel gives null; a blank entry is also ignored.
                if (path == null || path.trim().length() == 0) {
                    return;
                }
                final String fullPath = path.trim();
                // Drops the host part. For "srv:/reports/styles", ":/" is at index 3, so
                // substring(4) gives "/reports/styles". When ":/" is at index 0 or absent, the
                // whole text is kept.
                final String folder = fullPath.indexOf(":/") > 0 ? fullPath.substring(fullPath.indexOf(":/") + 1) : fullPath;
                RepositoryFolder found;
                try {
                    // The lookup comes before any setter, so a failed lookup leaves the path info
                    // untouched.
                    found = findFolder(folder);
                } catch (Exception ex) {
                    UICommandFactory.getInstance().showRepositoryErrorDialog(parent, ex);
                    return;
                }
                rpi.setLocal(false);
                rpi.setSelectFolderPath(fullPath);
                rpi.setRemoteFolder(found);
                rpi.setSelectedFileName(null);
                // Called once, after every field is set.
                rpi.notifyListener();
            }
        }
    }

    /** The repository folder of the path ("/a/b"), walked down from the root. */
    static RepositoryFolder findFolder(String path) throws Exception {
        RepositoryFolder folder = PESBrowser.getRepository().getRootFolder();
        // "/a/b" splits into "", "a" and "b". Empty parts are skipped, so "" or "/" yields the
        // root and "a//b" equals "a/b".
        for (String part : path.split("/")) {
            if (part.length() == 0) {
                continue;
            }
            RepositoryFolder next = null;
            for (RepositoryFolder sub : folder.getSubFolders()) {
                // The match is exact and case-sensitive, and the first matching subfolder wins.
                if (part.equals(sub.getName())) {
                    next = sub;
                    break;
                }
            }
            if (next == null) {
                // The message names the whole path, not just the part that was missing.
                throw new IOException("No repository folder " + path);
            }
            folder = next;
        }
        return folder;
    }
}
