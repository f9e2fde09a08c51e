/*
 * Opens the legacy Bar dialog the way a user reaches it, against a live logon. openData() starts a
 * local backend in the temporary home, initialises the client, logs on, runs GET DATA on a
 * three-row CSV and waits for a data editor with two columns. Each test then opens the Bar gate
 * through the menu action, presses Define, moves region to the category axis and pastes. await(),
 * showing() and button() find windows and controls by polling on the event thread. The backend and
 * the home are static, and logOff() disconnects and closes the backend after all tests.
 */
package com.qualara.java_client.ui.dialogs;

import static org.junit.jupiter.api.Assertions.*;

import com.qualara.backend.standin.StatsBackendStandIn;
import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.LogonMgr;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.documents.HierarchyDocumentManager;
import com.qualara.java_client.core.documents.IAppMgr;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.output.OutputManager;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.ServerObject;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.bar.BarDlg;
import com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.bar.SimpleGroupOfCasesDlg;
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
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Graphs > Legacy Dialogs > Bar as a user reaches it: the client behind the licence check logged on
 * to the backend stand-in with a CSV opened by GET DATA; the Bar gating dialog's Define (Simple,
 * summaries for groups of cases) opens the Simple Bar dialog, which makes its chart template chooser;
 * a variable moved to the category axis and Paste give the GRAPH command.
 */
class LegacyBarChartFromMenuTest {

    /**
     * One temporary directory serves every test. It is the backend's home, holds the CSV and
     * becomes the application home when none is set.
     */
    @TempDir
    static Path home;
    /**
     * Assigned by openData() and closed in logOff().
     */
    private static StatsBackendStandIn sBackend;

    @AfterAll
    static void logOff() throws Exception {
        // The client disconnects before the backend it is connected to is closed.
        DataServerProxy.getDataProxy().disconnect();
        sBackend.close();
    }

    @Test
    void simpleBarOfGroupsPastesGraphWithTheCategoryVariable() throws Exception {
        DataFrame data = openData();
        ProcedureAction action = (ProcedureAction) ActionCatalog.getActionCatalog().getSpssAction("graphs_legacy_dialogs_bar");
        // Queued, because showing the dialog may block the calling thread until the dialog closes.
        SwingUtilities.invokeLater(() -> ProcedureDialogLoader.showDialog(action, data));
        // await() returns null after 30 seconds without a match, which the assertion below
        // reports.
        BarDlg gate = await(() -> showing(BarDlg.class));
        assertNotNull(gate, "Graphs > Legacy Dialogs > Bar opens");
        SwingUtilities.invokeLater(() -> button(gate, ResUtil.getCommonDlgString("IDS_DEFINE")).doClick());
        SimpleGroupOfCasesDlg dlg = await(() -> showing(SimpleGroupOfCasesDlg.class));
        assertNotNull(dlg, "Define opens the Simple Bar dialog");
        Thread.sleep(300); // the dialog's state is loaded after it is made
        SwingUtilities.invokeAndWait(() -> {
            dlg.setPasteExecuteSyntax(false);
            SrcVariableList source = find(dlg.getContentPane(), SrcVariableList.class).get(0);
            for (int j = 0; j < source.getModel().getSize(); j++)
                if (source.getModel().getElementAt(j).getName().equals("region")) source.setSelectedIndex(j);
            // the category axis's arrow (the variable's arrow stays off until Other statistic is chosen)
            find(dlg.getContentPane(), ArrowButton.class).stream().filter(Component::isEnabled).findFirst().orElseThrow().doClick();
            button(dlg, ResUtil.getCommonDlgString("IDS_PASTE")).doClick();
        });
        // The lookup yields the dialog only once it is no longer showing, so await() waits for
        // Paste to close it.
        assertNotNull(await(() -> dlg.isShowing() ? null : dlg), "the dialog closes");
        // With no summary variable chosen, the bar statistic is COUNT, grouped by the
        // category-axis variable.
        assertTrue(dlg.getGeneratedSyntax().contains("GRAPH\n  /BAR(SIMPLE)=COUNT BY region"), dlg.getGeneratedSyntax());
    }

    private static DataFrame openData() throws Exception {
        // A home already set, for example by another test class in the same JVM, is kept.
        if (System.getProperty("application.home") == null)
            System.setProperty("application.home", home.toString());
        // The CSV has two columns and three rows. The data-editor wait below relies on the column
        // count of 2.
        Path csv = Files.writeString(home.resolve("visits.csv"), "region,visits\nnorth,3\nsouth,5\nnorth,2\n");
        // The backend is started before the client, and its actual port is read back for the
        // server entry.
        sBackend = new StatsBackendStandIn(0, "alice", "s3cret", home.toFile()).start();
        CommandLine.initializeCommandLine(new String[] {"-nologo"});
        CommandLine.setShowWelcomeDialog(false); // the welcome page off (modal, it waits for the user)
        AppMgr app = (AppMgr) AppMgr.getAppMgr();
        app.registerCoreErrorHandler(true);
        app.setUIAgent(SpssMgr.getInstance());
        app.startLimitedCore();
        HierarchyDocumentManager.getManager();
        OutputManager output = OutputManager.getOutputManager();
        // Any open output document is closed silently so that no window is left over from earlier
        // runs.
        while (output.getDocumentCount() > 0)
            output.closeDocumentSilently(output.getDocumentAt(0));
        app.getUIAgent().setLookAndFeel();
        ServerObject server = new ServerObject("127.0.0.1", "stand-in", sBackend.getPort());
        server.setUserID("alice");
        server.setPassword("s3cret");
        server.setUseCredentials(true);
        server.setSslProtocolType(ServerObject.SslProtocolType.SslNotUsed);
        LogonMgr logon = LogonMgr.getLogonMgr();
        // The value AddServer returns, minus one, is used as the new entry's index. For example, a
        // return of 1 makes entry 0 the default.
        logon.setDefaultServer(logon.AddServer(server) - 1, true);
        // The UI is started before the logon sequence, which must reach RUNNING.
        app.getUIAgent().startUI();
        assertTrue(app.startLogonSequence(IAppMgr.CoreStatus.RUNNING), "logged on");
        // The CSV path is quoted in the command, and the command ends with a period and a newline.
        assertTrue(SyntaxMgr.getSyntaxMgr().executeSyntax("GET DATA /TYPE=TXT /FILE='" + csv + "' /DELIMITERS=\",\".\n"));
        // This waits for a showing data editor whose dataset has exactly two columns, meaning GET
        // DATA has loaded the file.
        DataFrame data = await(() -> {
            for (Window w : Window.getWindows())
                if (w instanceof DataFrame && w.isShowing() && DataMgr.getDataMgr().getDataSource(((DataFrame) w).getDatasetId()) != null
                        && DataMgr.getDataMgr().getDataSource(((DataFrame) w).getDatasetId()).columnCount() == 2)
                    return (DataFrame) w;
            return null;
        });
        assertNotNull(data, "the CSV is open in the data editor");
        return data;
    }

    private static <T extends Window> T showing(Class<T> type) {
        for (Window w : Window.getWindows())
            if (type.isInstance(w) && w.isShowing()) return type.cast(w);
        return null;
    }

    private static JButton button(Container c, String text) {
        // Throws NoSuchElementException when no button has this text.
        return find(c, JButton.class).stream().filter(b -> text.equals(b.getText())).findFirst().orElseThrow();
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

    /** Asks on the event thread until the lookup finds something, 30 seconds at most. */
    private static <T> T await(Supplier<T> lookup) throws Exception {
        AtomicReference<T> found = new AtomicReference<>();
        // The loop sleeps before each lookup, so even a match found at once costs 100 ms. Every
        // lookup runs on the event thread.
        for (long end = System.currentTimeMillis() + 30000; found.get() == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(100);
            SwingUtilities.invokeAndWait(() -> found.set(lookup.get()));
        }
        // Null when the 30 seconds pass without a match.
        return found.get();
    }

    @Test
    void errorBarsTurnedOffAfterTheCancelledQuestionPasteNoConfidenceInterval() throws Exception {
        DataFrame data = openData();
        ProcedureAction action = (ProcedureAction) ActionCatalog.getActionCatalog().getSpssAction("graphs_legacy_dialogs_bar");
        // The second test repeats the same opening path, calling openData() again itself.
        SwingUtilities.invokeLater(() -> ProcedureDialogLoader.showDialog(action, data));
        BarDlg gate = await(() -> showing(BarDlg.class));
        SwingUtilities.invokeLater(() -> button(gate, ResUtil.getCommonDlgString("IDS_DEFINE")).doClick());
        SimpleGroupOfCasesDlg dlg = await(() -> showing(SimpleGroupOfCasesDlg.class));
        Thread.sleep(300); // the dialog's state is loaded after it is made
        SwingUtilities.invokeAndWait(() -> {
            dlg.setPasteExecuteSyntax(false);
            SrcVariableList source = find(dlg.getContentPane(), SrcVariableList.class).get(0);
            for (int j = 0; j < source.getModel().getSize(); j++)
                if (source.getModel().getElementAt(j).getName().equals("region")) source.setSelectedIndex(j);
            find(dlg.getContentPane(), ArrowButton.class).stream().filter(Component::isEnabled).findFirst().orElseThrow().doClick();
            // Options: Display error bars, as the sub-dialog leaves it
            dlg.getDialogDataModel().putBoolean("IDS_OPT_SUBDLG_DISPLAY_ERROR_BARS_CHECK", true);
        });
        // Paste asks whether to show confidence intervals for N of cases; the user cancels
        SwingUtilities.invokeLater(() -> button(dlg, ResUtil.getCommonDlgString("IDS_PASTE")).doClick());
        // The question is modal, which is why Paste was clicked through invokeLater. The test
        // thread polls for the question instead.
        SpssAlertDialog question = await(() -> showing(SpssAlertDialog.class));
        assertNotNull(question, "Paste asks about the error bars");
        // Cancelling the question must leave the Simple Bar dialog open.
        SwingUtilities.invokeAndWait(() -> button(question, ResUtil.getCommonDlgString("IDS_CANCEL")).doClick());
        assertNotNull(await(() -> question.isShowing() ? null : question), "the question closes");
        // the error bars turned off again, Paste
        SwingUtilities.invokeAndWait(() -> {
            assertTrue(dlg.isShowing(), "the dialog stays open");
            // The error-bar flag is cleared in the dialog's data model, as turning the option off
            // does, before pasting again.
            dlg.getDialogDataModel().putBoolean("IDS_OPT_SUBDLG_DISPLAY_ERROR_BARS_CHECK", false);
            button(dlg, ResUtil.getCommonDlgString("IDS_PASTE")).doClick();
        });
        assertNotNull(await(() -> dlg.isShowing() ? null : dlg), "the dialog closes");
        // With error bars off, the pasted GRAPH command must not contain an /INTERVAL subcommand.
        assertFalse(dlg.getGeneratedSyntax().contains("/INTERVAL"), dlg.getGeneratedSyntax());
    }
}
