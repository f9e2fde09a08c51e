/*
 * Drives the whole desktop client against a backend server that each test starts locally and
 * closes when done. The first test follows the client's start-up order: command line, AppMgr with
 * its error handler and UI agent, limited core, output manager, look and feel, a ServerObject made
 * the default in LogonMgr, startUI and the logon sequence. Only then does it open syntax, run it
 * and poll the Swing windows for the dataset, the log and the error pane. The other two tests log
 * on through LogonMgr directly in -automated mode, covering a refused password and a saved
 * password that survives a preferences round trip. The managers and the command line are reached
 * through static getters and keep state across tests in the same JVM, so each test clears what
 * earlier ones leave behind.
 */
package com.qualara.java_client.core.documents;

import static org.junit.jupiter.api.Assertions.*;

import com.qualara.backend.standin.StatsBackendStandIn;
import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.LogonMgr;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.OutputManager;
import com.qualara.java_client.core.documents.output.text.LogItem;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.error_handler.ErrorDispatcher;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.ServerObject;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.doc_types.actions.syntax.RunAction;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Behind the licence check, the client's UI starts and logs on as AppMgr.runClient does once
 * startCore has returned (the output manager taken before the logon, as startCore does): the logon
 * sequence takes the default server (the statistics backend stand-in), and the backend's first
 * dataset opens the data editor window with its menu bar. A small CSV opened with GET DATA run
 * from a new syntax window then shows its variables and values in the data editor's grid, the
 * viewer window holds the command's log item, and the next command, which the stand-in refuses, is
 * marked in the syntax window.
 */
class AppMgrLogonTest {

    /**
     * Serves as application.home when none is set, and as the CSV file's folder.
     */
    @TempDir
    Path home;

    @Test
    void uiLogsOnOpensDataFromSyntaxAndShowsTheLog() throws Exception {
        // Set only when absent, so a value given to the JVM or left by an earlier test stays.
        if (System.getProperty("application.home") == null)
            System.setProperty("application.home", home.toString());
        // getPort gives the port the backend listens on, used by the ServerObject below;
        // try-with-resources closes the backend even when an assertion fails.
        try (StatsBackendStandIn backend = new StatsBackendStandIn(0, "alice", "s3cret", null).start()) {
            CommandLine.initializeCommandLine(new String[] {"-nologo"});
            CommandLine.setShowWelcomeDialog(false); // the command line disables the welcome page (modal, it waits for the user)
            AppMgr app = (AppMgr) AppMgr.getAppMgr();
            app.registerCoreErrorHandler(true); // as Driver does: errors are traced, not shown
            app.setUIAgent(SpssMgr.getInstance());
            // startLimitedCore leaves out what startCore adds, so the output manager is fetched by
            // hand on the next lines.
            app.startLimitedCore();
            HierarchyDocumentManager.getManager(); // the output manager, as startCore gets it
            OutputManager output = OutputManager.getOutputManager();
            // Closing the document at index 0 until the count reaches zero removes each one, since
            // the list shifts after every close.
            while (output.getDocumentCount() > 0) // documents of other tests in this JVM have no window
                output.closeDocumentSilently(output.getDocumentAt(0));
            app.getUIAgent().setLookAndFeel(); // as runClientBefore does: the default look and feel

            // Address, port, user and password match how the backend was started, and SSL is off.
            ServerObject server = new ServerObject("127.0.0.1", "stand-in", backend.getPort());
            server.setUserID("alice");
            server.setPassword("s3cret");
            server.setUseCredentials(true);
            server.setSslProtocolType(ServerObject.SslProtocolType.SslNotUsed);
            LogonMgr logon = LogonMgr.getLogonMgr();
            // The value AddServer returns, less 1, is taken as the new server's index; that server
            // becomes the default the logon sequence uses.
            logon.setDefaultServer(logon.AddServer(server) - 1, true);

            // The UI starts before the logon sequence, which then opens the data editor window
            // awaited below.
            app.getUIAgent().startUI();
            assertTrue(app.startLogonSequence(IAppMgr.CoreStatus.RUNNING), "logged on");
            assertTrue(logon.loggedOn());
            assertTrue(DataServerProxy.getDataProxy().isRemoteConnection());

            // Windows appear asynchronously, so await repeats the lookup until the window shows or
            // 30 seconds pass.
            DataFrame data = await(() -> showing(DataFrame.class));
            assertNotNull(data, "the data editor window is shown");
            assertEquals(1, DataMgr.getDataMgr().getDataDocumentCount(), "the backend's first dataset");
            JMenuBar menus = data.getJMenuBar();
            assertEquals("File", menus.getMenu(0).getText());
            // Only JMenuItem entries are checked; separators and other menu components are
            // skipped.
            for (Component item : menus.getMenu(0).getMenuComponents())
                if (item instanceof JMenuItem)
                    assertNotNull(((JMenuItem) item).getText(), "each File menu item has its text");

            Path csv = Files.writeString(home.resolve("small.csv"), "name,age,score\nann,31,4.5\nbob,42,3.25\n");
            // Creating the document opens Swing windows, so it runs on the event thread and this
            // thread waits for it.
            SwingUtilities.invokeAndWait(() -> SyntaxMgr.getSyntaxMgr().newSyntaxDocument()); // New > Syntax
            SyntaxFrame syntax = await(() -> showing(SyntaxFrame.class));
            assertNotNull(syntax, "a syntax window is shown");
            SwingUtilities.invokeAndWait(() -> { // the window's Run All
                // GET DATA names the CSV by its full path; DESCRIPTIVES, the second line of the
                // pasted text, is the command the backend refuses.
                syntax.pasteSyntax("GET DATA /TYPE=TXT /FILE='" + csv + "' /DELIMITERS=\",\".\nDESCRIPTIVES VARIABLES=age score.");
                RunAction.doRunForSegment(syntax, SyntaxFrame.SyntaxSegment.ALL);
            });

            // Searches every showing data editor window and each JTable nested in it for a grid of
            // at least three columns whose first column is name and whose second row's first cell,
            // trimmed, matches the CSV's second data row.
            JTable grid = await(() -> {
                for (Window w : Window.getWindows())
                    if (w instanceof DataFrame && w.isShowing())
                        for (JTable t : tables(w))
                            if (t.getColumnCount() >= 3 && "name".equals(t.getColumnName(0)) && t.getRowCount() >= 2
                                    && "bob".equals(String.valueOf(t.getValueAt(1, 0)).trim()))
                                return t;
                return null;
            });
            assertNotNull(grid, "the data editor's grid shows the CSV's variables and values");
            assertEquals("age", grid.getColumnName(1));
            assertEquals("score", grid.getColumnName(2));

            LogItem log = await(() -> {
                ViewerFrame viewer = showing(ViewerFrame.class);
                // A viewer that is not showing yet leaves doc null, the loop does not run, and the
                // null result makes await try again.
                IOutputDocument doc = viewer == null ? null : (IOutputDocument) viewer.getCoreDocument();
                // Only the root item's direct children are searched.
                for (int i = 0; doc != null && i < doc.getRootItem().getChildCount(); i++) {
                    IOutputItem item = doc.getRootItem().getChildItem(i);
                    // the log turns spaces into non-breaking ones
                    if (item instanceof LogItem && ((LogItem) item).getContents().replace('\u00A0', ' ').contains("GET DATA /TYPE=TXT"))
                        return (LogItem) item;
                }
                return null;
            });
            assertNotNull(log, "the viewer window holds the log item of the command");

            // the command the stand-in refuses is marked in the syntax window's error pane, on its line
            JTable errors = await(() -> {
                // The error pane is taken to be a JTable in the syntax window with exactly three
                // columns and at least one row; the columns hold the line number, the command text
                // and the message, as the assertions read them.
                for (JTable t : tables(syntax))
                    if (t.getColumnCount() == 3 && t.getRowCount() > 0)
                        return t;
                return null;
            });
            assertNotNull(errors, "the syntax window marks the refused command");
            assertEquals("2", errors.getValueAt(0, 0));
            assertEquals("DESCRIPTIVES VARIABLES=age score.", errors.getValueAt(0, 1));
            assertTrue(String.valueOf(errors.getValueAt(0, 2)).startsWith("The statistics backend stand-in does not run"));
            // Disconnects while the backend still runs, leaving the shared data proxy unconnected
            // for the next test.
            DataServerProxy.getDataProxy().disconnect();
        }
    }

    @Test
    void failedAutomatedLogonReportsLaterErrorsAgain() throws Exception {
        if (System.getProperty("application.home") == null)
            System.setProperty("application.home", home.toString());
        try (StatsBackendStandIn backend = new StatsBackendStandIn(0, "alice", "s3cret", null).start()) {
            // The finally block resets the command line to no options so later tests do not run
            // automated.
            CommandLine.initializeCommandLine(new String[] {"-automated"});
            assertTrue(CommandLine.isAutomated());
            AppMgr app = (AppMgr) AppMgr.getAppMgr();
            app.registerCoreErrorHandler(true);
            app.setUIAgent(SpssMgr.getInstance());
            app.startLimitedCore();
            // documents of other tests in this JVM would ask to be saved when the logon closes the session
            for (int i = 0; i < SyntaxMgr.getSyntaxMgr().getSyntaxDocumentCount(); i++)
                SyntaxMgr.getSyntaxMgr().getSyntaxDocument(i).setPromptToSaveFlag(false);
            // Output and data documents get the same flag, so closing the session does not wait on
            // a save prompt.
            for (int i = 0; i < OutputManager.getOutputManager().getDocumentCount(); i++)
                OutputManager.getOutputManager().getDocumentAt(i).setPromptToSaveFlag(false);
            for (int i = 0; i < DataMgr.getDataMgr().getDataDocumentCount(); i++)
                DataMgr.getDataMgr().getDataDocument(i).setPromptToSaveFlag(false);
            ServerObject server = new ServerObject("127.0.0.1", "stand-in", backend.getPort());
            server.setUserID("alice");
            server.setPassword("wrong");
            server.setUseCredentials(true);
            server.setSslProtocolType(ServerObject.SslProtocolType.SslNotUsed);
            // The refused logon returns false and does not throw.
            assertFalse(LogonMgr.getLogonMgr().logon(server), "the wrong password is refused");
            assertFalse(ErrorDispatcher.getErrorDispatcher().getInterceptErrors(),
                    "errors after the failed logon are reported, not collected");
        } finally {
            CommandLine.initializeCommandLine(new String[0]);
        }
    }

    @Test
    void aSavedPasswordLogsOnAfterTheServerListIsReloaded() throws Exception {
        if (System.getProperty("application.home") == null)
            System.setProperty("application.home", home.toString());
        try (StatsBackendStandIn backend = new StatsBackendStandIn(0, "alice", "s3cret", null).start()) {
            CommandLine.initializeCommandLine(new String[] {"-automated"});
            AppMgr app = (AppMgr) AppMgr.getAppMgr();
            app.registerCoreErrorHandler(true);
            app.setUIAgent(SpssMgr.getInstance());
            app.startLimitedCore();
            ServerObject server = new ServerObject("127.0.0.1", "stand-in", backend.getPort());
            server.setUserID("alice");
            server.setPassword("s3cret"); // as the logon dialog keeps what the user typed
            // The password is marked to be kept when the server list is saved, the case this test
            // checks.
            server.setSavePassword(true);
            server.setUseCredentials(true);
            server.setSslProtocolType(ServerObject.SslProtocolType.SslNotUsed);
            LogonMgr logon = LogonMgr.getLogonMgr();
            logon.AddServer(server);
            // A node of its own under the user root keeps the client's saved server list apart;
            // finally removes it even if saving or loading fails.
            java.util.prefs.Preferences node = java.util.prefs.Preferences.userRoot().node("AppMgrLogonTest");
            try {
                logon.savePreferences(node);
                // The list is emptied, so the server read back can only come from the saved node.
                logon.clearServers();
                logon.loadPreferences(node); // as the next start reads the list
            } finally {
                node.removeNode();
            }
            // The reloaded server is taken to be the last in the list; its port shows it is the
            // one saved here.
            ServerObject saved = logon.getServer(logon.getServerCount() - 1);
            assertEquals(backend.getPort(), saved.getPort());
            assertTrue(logon.logon(saved), "the saved password logs on");
            DataServerProxy.getDataProxy().disconnect();
        } finally {
            CommandLine.initializeCommandLine(new String[0]);
        }
    }

    /** Asks on the event thread until the lookup finds something, 30 seconds at most. */
    private static <T> T await(Supplier<T> lookup) throws Exception {
        // Carries the lookup's result from the event thread back to the calling thread.
        AtomicReference<T> found = new AtomicReference<>();
        // Each pass sleeps 100 ms before looking, so even a result ready at once is read after one
        // pause; the loop stops at the first non-null result or the deadline, and null comes back
        // on timeout.
        for (long end = System.currentTimeMillis() + 30000; found.get() == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(100);
            // The lookup runs on the event thread, where Swing components are read.
            SwingUtilities.invokeAndWait(() -> found.set(lookup.get()));
        }
        return found.get();
    }

    /**
     * Returns the first showing window of the type in Window.getWindows order, or null.
     */
    private static <T> T showing(Class<T> type) {
        for (Window w : Window.getWindows())
            if (type.isInstance(w) && w.isShowing())
                return type.cast(w);
        return null;
    }

    /**
     * Collects every JTable under the container depth first; a JTable is also a Container, so its
     * own children are searched too.
     */
    private static java.util.List<JTable> tables(Container c) {
        java.util.List<JTable> found = new java.util.ArrayList<>();
        for (Component child : c.getComponents()) {
            if (child instanceof JTable)
                found.add((JTable) child);
            if (child instanceof Container)
                found.addAll(tables((Container) child));
        }
        return found;
    }
}
