/*
 * Starts the client with a limited core, registers a local backend server as the default logon
 * server, logs on and opens a new syntax window. It then checks that the five Run actions report
 * their menu items enabled once syntax is pasted and disabled after the text pane is emptied. The
 * syntax window is found by polling the showing windows on the event thread. Modified flags of all
 * client frames are cleared before the logon and at the end, so closing those windows does not
 * stop on a save prompt.
 */
package com.qualara.java_client.ui.doc_types.syntax;

import static org.junit.jupiter.api.Assertions.*;

import com.qualara.backend.standin.StatsBackendStandIn;
import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.LogonMgr;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.documents.HierarchyDocumentManager;
import com.qualara.java_client.core.documents.IAppMgr;
import com.qualara.java_client.core.documents.output.OutputManager;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.ServerObject;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import java.awt.Window;
import java.nio.file.Path;
import java.util.concurrent.atomic.AtomicReference;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The Run menu of a syntax window (client behind the licence check, logged on to the backend
 * stand-in as AppMgrLogonTest does): its items are on while the window holds syntax and off once it
 * is emptied, as the window's menu checks them when it opens.
 */
class SyntaxRunMenuEnableTest {

    @TempDir
    Path home;

    @Test
    void runItemsAreOnWithSyntaxAndOffWhenEmpty() throws Exception {
        // The temp directory is used only when no application.home is set already, so a value from
        // an earlier test or the command line is kept; the property is never reset afterwards.
        if (System.getProperty("application.home") == null)
            System.setProperty("application.home", home.toString());
        // The backend is closed when the block ends, also when an assertion fails.
        try (StatsBackendStandIn backend = new StatsBackendStandIn(0, "alice", "s3cret", null).start()) {
            CommandLine.initializeCommandLine(new String[] {"-nologo"});
            CommandLine.setShowWelcomeDialog(false); // the welcome page off (modal, it waits for the user)
            AppMgr app = (AppMgr) AppMgr.getAppMgr();
            app.registerCoreErrorHandler(true);
            app.setUIAgent(SpssMgr.getInstance());
            // The UI agent is set before the limited core starts and before the look and feel is
            // applied.
            app.startLimitedCore();
            // Both managers are fetched only for the effect of the calls; the returned objects are
            // not kept.
            HierarchyDocumentManager.getManager();
            OutputManager.getOutputManager();
            app.getUIAgent().setLookAndFeel();
            ServerObject server = new ServerObject("127.0.0.1", "stand-in", backend.getPort());
            server.setUserID("alice");
            server.setPassword("s3cret");
            server.setUseCredentials(true);
            server.setSslProtocolType(ServerObject.SslProtocolType.SslNotUsed);
            LogonMgr logon = LogonMgr.getLogonMgr();
            // The value AddServer returns, minus one, is passed as the index of the default
            // server.
            logon.setDefaultServer(logon.AddServer(server) - 1, true);
            app.getUIAgent().startUI();
            // Runs on the event thread and must come before startLogonSequence, which closes
            // windows left from earlier tests.
            SwingUtilities.invokeAndWait(SyntaxRunMenuEnableTest::unmodifyWindows);
            assertTrue(app.startLogonSequence(IAppMgr.CoreStatus.RUNNING), "logged on");

            SwingUtilities.invokeAndWait(() -> SyntaxMgr.getSyntaxMgr().newSyntaxDocument()); // New > Syntax
            AtomicReference<SyntaxFrame> syntax = new AtomicReference<>();
            // Polls at most 300 times at 100 ms, about 30 seconds; if several syntax frames are
            // showing, the last one found is kept.
            for (int i = 0; i < 300 && syntax.get() == null; i++) {
                Thread.sleep(100);
                SwingUtilities.invokeAndWait(() -> {
                    for (Window w : Window.getWindows())
                        if (w instanceof SyntaxFrame && w.isShowing())
                            syntax.set((SyntaxFrame) w);
                });
            }
            assertNotNull(syntax.get(), "a syntax window is shown");

            String[] run = {"run_all", "run_selection", "run_to_end", "run_step_from_start", "run_step_from_current"};
            // Pasting, clearing and all ten checks run in one event, so no other queued event runs
            // between them.
            SwingUtilities.invokeAndWait(() -> {
                // The CSV file is never written by the test; the checks only read whether the Run
                // items are enabled.
                syntax.get().pasteSyntax("GET DATA /TYPE=TXT /FILE='" + home.resolve("people.csv") + "' /DELIMITERS=\",\".");
                for (String id : run)
                    assertTrue(ActionCatalog.getActionCatalog().getSpssAction(id).getMenuItemEnableStatus(syntax.get()), id + " is on with syntax");
                syntax.get().getSyntaxView().getSyntaxMasterPanel().getSyntaxTextPane().setText("");
                for (String id : run)
                    assertFalse(ActionCatalog.getActionCatalog().getSpssAction(id).getMenuItemEnableStatus(syntax.get()), id + " is off when empty");
            });
            // The new syntax window is marked unmodified before disconnecting, so a later logon
            // can close it without a prompt.
            SwingUtilities.invokeAndWait(SyntaxRunMenuEnableTest::unmodifyWindows);
            DataServerProxy.getDataProxy().disconnect();
        }
    }

    /** The logon closes the windows of tests run before in this JVM: without asking to save them. */
    private static void unmodifyWindows() {
        for (Window w : Window.getWindows())
            if (w instanceof SpssFrame && ((SpssFrame) w).getCoreDocument() != null)
                ((SpssFrame) w).getCoreDocument().setModifiedFlag(false);
    }
}
