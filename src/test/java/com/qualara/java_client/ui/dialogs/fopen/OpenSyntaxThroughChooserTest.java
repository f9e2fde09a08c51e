/*
 * Logs a client on to a local backend and opens a syntax file through the remote file chooser. A
 * syntax file is written into the temporary home, the backend is started on that folder, and the
 * client core is started and logged on with the backend registered as its default server. The test
 * fires the open-syntax action, types the file's path into the chooser and clicks Open, then
 * checks the syntax window's file path and text. Each wait goes through await, which polls showing
 * or find on the event thread. After the checks the data proxy disconnects, and the
 * try-with-resources block closes the backend.
 */
package com.qualara.java_client.ui.dialogs.fopen;

import static org.junit.jupiter.api.Assertions.*;

import com.qualara.backend.standin.StatsBackendStandIn;
import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.LogonMgr;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.documents.HierarchyDocumentManager;
import com.qualara.java_client.core.documents.IAppMgr;
import com.qualara.java_client.core.documents.output.OutputManager;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.ServerObject;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.doc_types.actions.OpenSyntaxAction;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * File > Open > Syntax in a client logged on to the backend (the stand-in, as AppMgrLogonTest logs
 * on): the chooser shows the backend's file system, a file name typed into it and a click on Open
 * open the file in a syntax window with its text.
 */
class OpenSyntaxThroughChooserTest {

    /**
     * A per-test temporary folder, used as the application home when none is set and as the
     * backend's folder.
     */
    @TempDir
    Path home;

    @Test
    void typedNameAndOpenOpenTheSyntaxFile() throws Exception {
        try { // the open action changes the working folder through the native library
            System.loadLibrary("jniviewer");
        } catch (UnsatisfiedLinkError e) {
            // Abort marks the test skipped rather than failed.
            Assumptions.abort("The native stand-ins are not built (stubs/native/build.sh): " + e.getMessage());
        }
        // Set only when absent, so a home given from outside is kept.
        if (System.getProperty("application.home") == null)
            System.setProperty("application.home", home.toString());
        Path sps = Files.writeString(home.resolve("first.sps"), "DESCRIPTIVES VARIABLES=age.\n");
        // The port passed is 0; the real port is read back with getPort when the server entry is
        // built.
        try (StatsBackendStandIn backend = new StatsBackendStandIn(0, "alice", "s3cret", home.toFile()).start()) {
            CommandLine.initializeCommandLine(new String[] {"-nologo"});
            CommandLine.setShowWelcomeDialog(false); // the welcome page off (modal, it waits for the user)
            AppMgr app = (AppMgr) AppMgr.getAppMgr();
            app.registerCoreErrorHandler(true);
            app.setUIAgent(SpssMgr.getInstance());
            app.startLimitedCore();
            // Both calls are made only for their effect: the managers exist before startUI.
            HierarchyDocumentManager.getManager();
            OutputManager.getOutputManager();
            app.getUIAgent().setLookAndFeel();
            // The server entry points at the loopback address and the backend's port, with the
            // credentials the backend was started with and SSL off.
            ServerObject server = new ServerObject("127.0.0.1", "stand-in", backend.getPort());
            server.setUserID("alice");
            server.setPassword("s3cret");
            server.setUseCredentials(true);
            server.setSslProtocolType(ServerObject.SslProtocolType.SslNotUsed);
            LogonMgr logon = LogonMgr.getLogonMgr();
            // AddServer's result minus one is passed as the new default server's index.
            logon.setDefaultServer(logon.AddServer(server) - 1, true);
            app.getUIAgent().startUI();
            assertTrue(app.startLogonSequence(IAppMgr.CoreStatus.RUNNING), "logged on");
            // await returns null if no data editor shows within 30 seconds, which the next
            // assertion reports.
            DataFrame data = await(() -> showing(DataFrame.class));
            assertNotNull(data, "the data editor window is shown");

            // File > Open > Syntax (the item's action; the menu shows it only with a licence)
            SpssAction open = ActionCatalog.getActionCatalog().getSpssAction("file_open_syntax");
            assertTrue(open instanceof OpenSyntaxAction);
            // invokeLater runs the action on the event thread without holding the test thread,
            // which goes on to poll for the chooser.
            SwingUtilities.invokeLater(() -> open.actionPerformed(new ActionEvent(data.getContentPane(), ActionEvent.ACTION_PERFORMED, "")));
            JDialog dialog = await(() -> {
                // The chooser's dialog is the first showing JDialog that contains a
                // RemoteFileChooser.
                for (Window w : Window.getWindows())
                    if (w instanceof JDialog && w.isShowing() && !find((JDialog) w, RemoteFileChooser.class).isEmpty())
                        return (JDialog) w;
                return null;
            });
            assertNotNull(dialog, "the file chooser is shown");
            RemoteFileChooser chooser = find(dialog, RemoteFileChooser.class).get(0);
            SwingUtilities.invokeAndWait(() -> {
                ((RefWindowsFileChooserUI) chooser.getUI()).getFileNameTextField().setText(sps.toString());
                // Every button labelled exactly Open is clicked.
                for (JButton b : find(chooser, JButton.class))
                    if ("Open".equals(b.getText()))
                        b.doClick();
            });
            SyntaxFrame syntax = await(() -> showing(SyntaxFrame.class));
            assertNotNull(syntax, "a syntax window is shown");
            assertEquals(sps.toString(), syntax.getDocument().getFileSpec().getPath());
            // strip drops the trailing newline written into the file.
            assertEquals("DESCRIPTIVES VARIABLES=age.", syntax.getSyntax(SyntaxFrame.SyntaxSegment.ALL).strip());
            // Disconnects before the try block ends and the backend is closed.
            DataServerProxy.getDataProxy().disconnect();
        }
    }

    /** Asks on the event thread until the lookup finds something, 30 seconds at most. */
    private static <T> T await(Supplier<T> lookup) throws Exception {
        // Sleeps 100 ms before each lookup, so the first lookup comes after one sleep; it stops at
        // the first non-null result or when 30000 ms have passed.
        AtomicReference<T> found = new AtomicReference<>();
        for (long end = System.currentTimeMillis() + 30000; found.get() == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(100);
            SwingUtilities.invokeAndWait(() -> found.set(lookup.get()));
        }
        return found.get();
    }

    /**
     * Returns the first showing window of the type in getWindows order, or null.
     */
    private static <T> T showing(Class<T> type) {
        for (Window w : Window.getWindows())
            if (type.isInstance(w) && w.isShowing())
                return type.cast(w);
        return null;
    }

    /**
     * Depth-first search that adds each match before searching its children.
     */
    private static <T> List<T> find(Container c, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Component child : c.getComponents()) {
            if (type.isInstance(child))
                found.add(type.cast(child));
            if (child instanceof Container)
                found.addAll(find((Container) child, type));
        }
        return found;
    }
}
