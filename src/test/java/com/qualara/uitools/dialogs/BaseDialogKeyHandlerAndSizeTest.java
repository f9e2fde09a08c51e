package com.qualara.uitools.dialogs;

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
import com.qualara.java_client.ui.dialogs.base.edit.find.DataFindDlg;
import com.qualara.java_client.ui.dialogs.base.edit.find.SyntaxFindDlg;
import com.qualara.java_client.ui.dialogs.documents.data.GoToDataDlg;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.actions.syntax.RunAction;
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
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Dialogs that use the key handler and the laid-out size of their base, reached from their menu
 * actions in the client behind the licence check, logged on to the backend stand-in (as
 * AppMgrLogonTest starts it) with a CSV of the test's open: Go To finds the variable typed, the syntax
 * window's Find and Replace finds a word,
 * the data editor's Find finds a value in the selected column and, with no cell selected, its Find
 * Next tells a missing value is not found; neither throws on the event thread.
 */
class BaseDialogKeyHandlerAndSizeTest {

    @TempDir
    static Path home;
    private static StatsBackendStandIn sBackend;
    private static final List<Throwable> sThrown = new ArrayList<>();
    private static Thread.UncaughtExceptionHandler sHandler;

    @BeforeAll
    static void logOnAndOpenCsv() throws Exception {
        // A home given to the JVM is kept; otherwise the test's temporary directory is used.
        if (System.getProperty("application.home") == null)
            System.setProperty("application.home", home.toString());
        // The default handler is JVM-wide, so the previous one is kept here and restored in
        // logOff.
        sHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> sThrown.add(e)); // what the event thread throws
        sBackend = new StatsBackendStandIn(0, "alice", "s3cret", null).start();
        CommandLine.initializeCommandLine(new String[] {"-nologo"});
        CommandLine.setShowWelcomeDialog(false); // the welcome page off (modal, it waits for the user)
        AppMgr app = (AppMgr) AppMgr.getAppMgr();
        app.registerCoreErrorHandler(true);
        app.setUIAgent(SpssMgr.getInstance());
        app.startLimitedCore();
        HierarchyDocumentManager.getManager();
        OutputManager.getOutputManager();
        app.getUIAgent().setLookAndFeel();
        ServerObject server = new ServerObject("127.0.0.1", "stand-in", sBackend.getPort());
        server.setUserID("alice");
        server.setPassword("s3cret");
        server.setUseCredentials(true);
        server.setSslProtocolType(ServerObject.SslProtocolType.SslNotUsed);
        LogonMgr logon = LogonMgr.getLogonMgr();
        // The result of AddServer minus one is used as the index of the server just added.
        logon.setDefaultServer(logon.AddServer(server) - 1, true);
        app.getUIAgent().startUI();
        // Windows left by earlier tests in the same JVM are marked unmodified, so logon closes
        // them without a save prompt.
        SwingUtilities.invokeAndWait(BaseDialogKeyHandlerAndSizeTest::unmodifyWindows);
        assertTrue(app.startLogonSequence(IAppMgr.CoreStatus.RUNNING), "logged on");

        // The columns are id, name and visits. visits is column 2, which grid() looks for and Go
        // To must select.
        Path csv = Files.writeString(home.resolve("people.csv"), "id,name,visits\n1,ann,2\n2,bob,5\n3,cid,8\n");
        SwingUtilities.invokeAndWait(() -> SyntaxMgr.getSyntaxMgr().newSyntaxDocument());
        SyntaxFrame syntax = await(() -> showing(SyntaxFrame.class));
        SwingUtilities.invokeAndWait(() -> {
            // The syntax is pasted and run in one event-thread task.
            syntax.pasteSyntax("GET DATA /TYPE=TXT /FILE='" + csv + "' /DELIMITERS=\",\".");
            RunAction.doRunForSegment(syntax, SyntaxFrame.SyntaxSegment.ALL);
        });
        // await gives null after 30 seconds, so this assertion fails if the data editor never
        // shows.
        assertNotNull(await(() -> grid()), "the data editor shows the CSV");
    }

    @AfterAll
    static void logOff() throws Exception {
        // Windows are marked unmodified again so that closing at disconnect does not prompt.
        SwingUtilities.invokeAndWait(BaseDialogKeyHandlerAndSizeTest::unmodifyWindows);
        DataServerProxy.getDataProxy().disconnect();
        sBackend.close();
        Thread.setDefaultUncaughtExceptionHandler(sHandler);
    }

    @Test
    void goToVariableSelectsItsColumn() throws Exception {
        JTable grid = grid();
        DataFrame data = (DataFrame) SwingUtilities.getWindowAncestor(grid);
        fire(data, "edit_goto_variable");
        GoToDataDlg dlg = await(() -> showing(GoToDataDlg.class));
        assertNotNull(dlg, "Edit > Go to Variable shows the Go To dialog");
        JComboBox<?> vars = await(() -> find(dlg, JComboBox.class).stream().filter(Component::isShowing).findFirst().orElse(null));
        SwingUtilities.invokeAndWait(() -> ((JTextField) vars.getEditor().getEditorComponent()).setText("visits"));
        SwingUtilities.invokeAndWait(() -> {
            for (JButton go : find(vars.getParent(), JButton.class))
                if (go.getParent() == vars.getParent()) // the panel's Go, not the combo's arrow
                    go.doClick();
        });
        // Waits for the selection to arrive. On a timeout the assertion after dispose reports it.
        await(() -> grid.getSelectedColumn() == 2 ? true : null);
        SwingUtilities.invokeAndWait(dlg::dispose);
        assertEquals(2, grid.getSelectedColumn(), "the data editor's selection is on visits");
        assertEquals(List.of(), sThrown);
    }

    @Test
    void syntaxFindFindsAWord() throws Exception {
        SyntaxFrame syntax = await(() -> showing(SyntaxFrame.class));
        fire(syntax, "edit_find");
        SyntaxFindDlg dlg = await(() -> showing(SyntaxFindDlg.class));
        assertNotNull(dlg, "Edit > Find shows the Find and Replace dialog");
        JComboBox<?> what = await(() -> find(dlg, JComboBox.class).stream().filter(Component::isShowing).findFirst().orElse(null));
        SwingUtilities.invokeAndWait(() -> ((JTextField) what.getEditor().getEditorComponent()).setText("DELIMITERS"));
        SwingUtilities.invokeAndWait(() -> find(dlg, JButton.class).stream().filter(b -> "Find Next".equals(b.getText()))
                .findFirst().orElseThrow().doClick());
        AtomicReference<String> found = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            // The selection is read before the dialog is hidden, in the same task.
            found.set(syntax.getSyntaxView().getSelectedText());
            dlg.setVisible(false);
        });
        assertEquals("DELIMITERS", found.get());
        assertEquals(List.of(), sThrown);
    }

    @Test
    void dataFindSelectsTheFoundCell() throws Exception {
        JTable grid = grid();
        DataFindDlg dlg = openDataFind(grid, () -> grid.changeSelection(0, 1, false, false), "cid"); // the user clicks a cell of the column name
        SwingUtilities.invokeAndWait(() -> findNext(dlg).doClick());
        // Row 2 is the row of cid, the third data row.
        await(() -> grid.getSelectedRow() == 2 ? true : null);
        SwingUtilities.invokeAndWait(() -> dlg.setVisible(false));
        assertEquals(List.of(2, 1), List.of(grid.getSelectedRow(), grid.getSelectedColumn()), "the cell of cid is selected");
        assertEquals(List.of(), sThrown);
    }

    /** With no cell selected, Edit > Find Next of a value not in the data only says so; the Find dialog stays usable. */
    @Test
    void dataFindNextOfAMissingValueWithNoCellSelected() throws Exception {
        JTable grid = grid();
        DataFindDlg dlg = openDataFind(grid, () -> { // the user clicks a cell of name, then ctrl-clicks it off
            grid.changeSelection(0, 1, false, false);
            // The second click toggles the selected cell off, leaving no cell selected.
            grid.changeSelection(0, 1, true, false);
        }, "zed");
        SwingUtilities.invokeLater(() -> findNext(dlg).doClick()); // later: its messages are modal
        // Each Find Next shows these two modal messages in this order.
        okMessages("not searchable", "not found");
        // Edit > Find Next from the data editor's menu, fired later for the same modal reason.
        SwingUtilities.invokeLater(firing((DataFrame) SwingUtilities.getWindowAncestor(grid), "edit_find_next"));
        okMessages("not searchable", "not found");
        assertNotNull(await(() -> dlg.isShowing() && findNext(dlg).isEnabled() ? true : null), "the Find dialog is still usable");
        SwingUtilities.invokeAndWait(() -> dlg.setVisible(false));
    }

    /** The user makes the selection in the data editor, then Edit > Find, and types the value to find. */
    private static DataFindDlg openDataFind(JTable grid, Runnable select, String value) throws Exception {
        DataFrame data = (DataFrame) SwingUtilities.getWindowAncestor(grid);
        SwingUtilities.invokeAndWait(() -> {
            data.toFront();
            grid.requestFocus();
            select.run();
        });
        // Waits until the grid has focus before Edit > Find, as after a user's click.
        await(() -> grid.isFocusOwner() ? true : null);
        fire(data, "edit_find");
        DataFindDlg dlg = await(() -> showing(DataFindDlg.class));
        assertNotNull(dlg, "Edit > Find shows the data editor's Find and Replace dialog");
        JComboBox<?> what = await(() -> find(dlg, JComboBox.class).stream().filter(Component::isShowing).findFirst().orElse(null));
        SwingUtilities.invokeAndWait(() -> ((JTextField) what.getEditor().getEditorComponent()).setText(value));
        return dlg;
    }

    private static JButton findNext(Window dlg) {
        return find(dlg, JButton.class).stream().filter(b -> "Find Next".equals(b.getText())).findFirst().orElseThrow();
    }

    /** The user's OK on each message the step shows, while nothing throws on the event thread. */
    private static void okMessages(String... says) throws Exception {
        for (String message : says) {
            // Once anything has been thrown, the lookup returns sThrown and ends the wait at once.
            // Otherwise it returns the first showing window that holds a JOptionPane.
            Object msg = await(() -> sThrown.isEmpty() ? List.of(Window.getWindows()).stream()
                    .filter(w -> w.isShowing() && !find(w, JOptionPane.class).isEmpty()).findFirst().orElse(null) : sThrown);
            assertEquals(List.of(), sThrown, "nothing throws on the event thread");
            assertNotNull(msg, "the message " + message);
            // Hiding the message window takes the place of the user's OK.
            SwingUtilities.invokeAndWait(() -> ((Window) msg).setVisible(false));
        }
    }

    /** The logon closes the windows of tests run before in this JVM: without asking to save them. */
    private static void unmodifyWindows() {
        for (Window w : Window.getWindows())
            if (w instanceof SpssFrame && ((SpssFrame) w).getCoreDocument() != null)
                ((SpssFrame) w).getCoreDocument().setModifiedFlag(false);
    }

    /** The action's enable check with the window, as its menu makes it, then the action as its item fires it. */
    private static void fire(SpssFrame frame, String id) throws Exception {
        SwingUtilities.invokeAndWait(firing(frame, id));
    }

    private static Runnable firing(SpssFrame frame, String id) {
        return () -> {
            SpssAction action = ActionCatalog.getActionCatalog().getSpssAction(id);
            // Under invokeAndWait a failed assertion is rethrown to the test wrapped in an
            // InvocationTargetException. Under invokeLater it reaches the uncaught handler and
            // lands in sThrown.
            assertTrue(action.getMenuItemEnableStatus(frame), id + " is enabled");
            // The event's source is the frame's menu bar, as when its menu item fires.
            action.actionPerformed(new ActionEvent(frame.getJMenuBar(), ActionEvent.ACTION_PERFORMED, id));
        };
    }

    private static JTable grid() {
        for (Window w : Window.getWindows())
            if (w instanceof DataFrame && w.isShowing())
                for (JTable t : find((Container) w, JTable.class))
                    if (t.getColumnCount() >= 3 && "visits".equals(t.getColumnName(2)))
                        return t;
        return null;
    }

    /** Asks on the event thread until the lookup finds something, 30 seconds at most. */
    private static <T> T await(Supplier<T> lookup) throws Exception {
        AtomicReference<T> found = new AtomicReference<>();
        // Sleeps 100 ms before each lookup and runs the lookup on the event thread. It stops at
        // the first non-null result, or after 30000 ms and returns null.
        for (long end = System.currentTimeMillis() + 30000; found.get() == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(100);
            SwingUtilities.invokeAndWait(() -> found.set(lookup.get()));
        }
        return found.get();
    }

    private static <T> T showing(Class<T> type) {
        // Returns the first showing window of the type, in the order Window.getWindows gives.
        for (Window w : Window.getWindows())
            if (type.isInstance(w) && w.isShowing())
                return type.cast(w);
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T> List<T> find(Container c, Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Component child : c.getComponents()) {
            if (type.isInstance(child))
                found.add((T) child);
            if (child instanceof Container)
                found.addAll(find((Container) child, type));
        }
        return found;
    }
}
