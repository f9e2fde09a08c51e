/*
 * Starts a full client against a StatsBackendStandIn running on a temporary home, logs on, loads a
 * small CSV with GET DATA and opens an unnamed dataset beside it. It then opens Compute Variable
 * through the menu action for the named dataset's window and presses Paste twice: first with an
 * expression that does not parse, answering the warning box from a helper thread, then with a
 * valid one. Swing state is only read or changed on the event thread. The test thread polls
 * through await, and a daemon thread answers SpssAlertDialog boxes so that the blocked doClick can
 * return.
 */
package com.qualara.java_client.ui.dialogs;

import static org.junit.jupiter.api.Assertions.*;

import com.qualara.backend.standin.StatsBackendStandIn;
import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.LogonMgr;
import com.qualara.java_client.core.common.ORIGINATOR_ID;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.documents.HierarchyDocumentManager;
import com.qualara.java_client.core.documents.IAppMgr;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.SpssDataSrc;
import com.qualara.java_client.core.documents.output.OutputManager;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.ServerObject;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.controls.ExpressionBuilderTextArea;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.base.transform.compute.ComputeDlg;
import com.qualara.java_client.ui.dialogs.common.SpssAlertDialog;
import com.qualara.java_client.ui.doc_types.actions.ProcedureAction;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.doc_util.ProcedureDialogLoader;
import com.qualara.java_client.ui.resources.ResUtil;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;
import javax.swing.JButton;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Procedure dialogs of the Transform menu in a client logged on to the backend stand-in, opened by
 * the menu's action from the data editor window.
 */
class TransformDialogsFromMenuTest {

    @TempDir
    Path home;

    /**
     * Transform > Compute Variable with the named dataset active and an unnamed one open beside it:
     * Paste with an expression that does not parse is refused with a warning, and the unnamed
     * dataset stays open; Paste with a valid expression closes it, as the command then runs.
     */
    @Test
    void computeRefusedForABadExpressionLeavesTheUnnamedDatasetOpen() throws Exception {
        // application.home is set only when it is unset and is never restored, so a value from the
        // environment or an earlier test is kept.
        if (System.getProperty("application.home") == null)
            System.setProperty("application.home", home.toString());
        // The header line makes weight and height the variable names that the COMPUTE expressions
        // below use.
        Files.writeString(home.resolve("people.csv"), "weight,height\n70.5,172\n82,180\n");
        // try-with-resources closes the backend even when an assertion fails; the credentials
        // given here are the ones the ServerObject below logs on with.
        try (StatsBackendStandIn backend = new StatsBackendStandIn(0, "alice", "s3cret", home.toFile()).start()) {
            CommandLine.initializeCommandLine(new String[0]);
            CommandLine.setShowWelcomeDialog(false); // the welcome page off (modal, it waits for the user)
            AppMgr app = (AppMgr) AppMgr.getAppMgr();
            app.registerCoreErrorHandler(true);
            app.setUIAgent(SpssMgr.getInstance());
            app.startLimitedCore();
            HierarchyDocumentManager.getManager();
            OutputManager.getOutputManager();
            app.getUIAgent().setLookAndFeel();
            ServerObject server = new ServerObject("127.0.0.1", "stand-in", backend.getPort());
            server.setUserID("alice");
            server.setPassword("s3cret");
            server.setUseCredentials(true);
            server.setSslProtocolType(ServerObject.SslProtocolType.SslNotUsed);
            LogonMgr logon = LogonMgr.getLogonMgr();
            logon.setDefaultServer(logon.AddServer(server) - 1, true);
            app.getUIAgent().startUI();
            // Logon must succeed, with the client reaching RUNNING on the default server set just
            // above.
            assertTrue(app.startLogonSequence(IAppMgr.CoreStatus.RUNNING), "logged on");
            assertTrue(SyntaxMgr.getSyntaxMgr().executeSyntax("GET DATA /TYPE=TXT /FILE='people.csv' /DELIMITERS=\",\".\n"));
            // The dataset window may not exist yet when executeSyntax returns, so it is awaited; a
            // title starting with the file name picks it out from other data editor windows.
            DataFrame named = await(() -> {
                for (Window w : Window.getWindows())
                    if (w instanceof DataFrame && w.isShowing() && ((DataFrame) w).getTitle().startsWith("people.csv"))
                        return (DataFrame) w;
                return null;
            });
            assertNotNull(named, "the file's dataset in the data editor");

            // an unnamed dataset opened beside it, then the named one brought to the front again
            SpssDataSrc unnamed = new SpssDataSrc(new LocallyUniqueId(ORIGINATOR_ID.DATAMGR_ORIGINATOR, 12));
            SwingUtilities.invokeAndWait(() -> DataMgr.getDataMgr().setDetachedDataset(unnamed));
            assertNotNull(await(() -> {
                for (Window w : Window.getWindows())
                    if (w instanceof DataFrame && w.isShowing() && unnamed.getDataSetId().equals(((DataFrame) w).getDatasetId()))
                        return w;
                return null;
            }), "the unnamed dataset's window");
            // Bringing the named window to the front must also make its dataset the client's
            // active one, which the next assertion checks.
            SwingUtilities.invokeAndWait(() -> SpssFrameMgr.getSpssFrameMgr().designateWindow(named));
            assertEquals(named.getDatasetId(), SpssMgr.getSpssMgr().getActiveClientDatasetId());
            assertEquals("", unnamed.getDatasetName());

            ProcedureAction action = (ProcedureAction) ActionCatalog.getActionCatalog().getSpssAction("transform_compute_variable");
            // Posted with invokeLater so the test thread does not wait on showDialog; the dialog
            // is then found by polling.
            SwingUtilities.invokeLater(() -> ProcedureDialogLoader.showDialog(action, named)); // the menu item
            ComputeDlg dlg = await(() -> showing(ComputeDlg.class));
            assertNotNull(dlg, "Compute Variable opens");
            // The Paste button is matched by its resource label, so the lookup follows the
            // localized text.
            JButton paste = find(dlg.getContentPane(), JButton.class).stream()
                    .filter(b -> ResUtil.getCommonDlgString("IDS_PASTE").equals(b.getText())).findFirst().orElseThrow();
            SwingUtilities.invokeAndWait(() -> {
                dlg.setPasteExecuteSyntax(false);
                // The first text field takes the target variable name, and the first expression
                // area takes the expression.
                find(dlg.getContentPane(), StringTextField.class).get(0).setText("ratio");
                find(dlg.getContentPane(), ExpressionBuilderTextArea.class).get(0).setText("weight / (height +");
            });
            // The helper clicks the warning's first button before returning its text, so the
            // Compute dialog is free for the second attempt.
            String message = pressAndAnswerTheMessage(paste);
            assertNotNull(message, "the expression is refused with a warning");
            assertTrue(dlg.isShowing(), "the dialog stays open");
            // A non-null source shows that the unnamed dataset survived the refused paste.
            assertNotNull(DataMgr.getDataMgr().getDataSource(unnamed.getDataSetId()), "the unnamed dataset stays open");

            SwingUtilities.invokeAndWait(() -> find(dlg.getContentPane(), ExpressionBuilderTextArea.class).get(0).setText("weight / height"));
            assertNull(pressAndAnswerTheMessage(paste), "no warning for a valid expression");
            // The generated syntax is passed as the failure message, so a mismatch shows what was
            // produced.
            assertTrue(dlg.getGeneratedSyntax().contains("COMPUTE ratio=weight / height."), dlg.getGeneratedSyntax());
            // Null now: running the command has closed the unnamed dataset.
            assertNull(DataMgr.getDataMgr().getDataSource(unnamed.getDataSetId()), "the command runs: the unnamed dataset is closed");
            // The client disconnects before try-with-resources closes the backend, so the session
            // ends from the client side first.
            DataServerProxy.getDataProxy().disconnect();
        }
    }

    /**
     * Presses the button on the event thread and answers the message box it shows with its first
     * button; returns the message, null if none came.
     */
    private static String pressAndAnswerTheMessage(JButton button) throws Exception {
        AtomicReference<String> message = new AtomicReference<>();
        // A modal alert keeps dispatching events, so a click posted with invokeLater runs while
        // the pressed button's doClick is still inside the alert. This thread finds the alert,
        // records the text of its first text area and posts that click.
        Thread answer = new Thread(() -> {
            // The loop ends once a message has been stored, or after about ten seconds without
            // one.
            for (int i = 0; i < 100 && message.get() == null; i++) {
                for (Window w : Window.getWindows()) {
                    if (w.isShowing() && w instanceof SpssAlertDialog) {
                        SpssAlertDialog alert = (SpssAlertDialog) w;
                        message.set(find(alert.getContentPane(), JTextArea.class).get(0).getText());
                        SwingUtilities.invokeLater(() -> find(alert.getContentPane(), JButton.class).get(0).doClick());
                    }
                }
                try {
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    return;
                }
            }
        });
        // As a daemon, a thread still polling never keeps the JVM alive.
        answer.setDaemon(true);
        answer.start();
        try {
            SwingUtilities.invokeAndWait(button::doClick);
        } finally {
            // The interrupt ends the sleep and so the thread, whether or not an alert came; a
            // press with no alert returns null.
            answer.interrupt();
        }
        return message.get();
    }

    /** Asks on the event thread until the lookup finds something, 30 seconds at most. */
    private static <T> T await(Supplier<T> lookup) throws Exception {
        AtomicReference<T> found = new AtomicReference<>();
        // The sleep comes before each lookup, so the first check happens 100 ms in. The lookup
        // runs on the event thread because window state belongs to it. Null is returned after 30
        // seconds without a match.
        for (long end = System.currentTimeMillis() + 30000; found.get() == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(100);
            SwingUtilities.invokeAndWait(() -> found.set(lookup.get()));
        }
        return found.get();
    }

    /**
     * Returns the first showing window of the type in Window.getWindows order, or null if there is
     * none.
     */
    private static <T> T showing(Class<T> type) {
        for (Window w : Window.getWindows())
            if (type.isInstance(w) && w.isShowing())
                return type.cast(w);
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> find(Container c, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Component child : c.getComponents()) {
            if (type.isInstance(child)) found.add((T) child);
            if (child instanceof Container) found.addAll(find((Container) child, type));
        }
        return found;
    }
}
