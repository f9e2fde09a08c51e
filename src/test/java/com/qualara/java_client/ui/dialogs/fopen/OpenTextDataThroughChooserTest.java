package com.qualara.java_client.ui.dialogs.fopen;

import static org.junit.jupiter.api.Assertions.*;

import com.qualara.backend.standin.StatsBackendStandIn;
import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.LogonMgr;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.documents.HierarchyDocumentManager;
import com.qualara.java_client.core.documents.IAppMgr;
import com.qualara.java_client.core.documents.output.OutputManager;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.core.server.ServerObject;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.dialogs.base.file.read_text_data.ReadTextDataWizardDlg;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * File > Open > Data in a client logged on to the backend (the stand-in): a CSV's name typed into
 * the chooser and a click on Open go on as the client goes on for a text file, to the text import
 * wizard, whose first step shows the file's lines as the backend reads them; Next to its last step
 * and Finish open the file in the data editor.
 */
class OpenTextDataThroughChooserTest {

    /** The client's statics allow one start in a JVM: the cases share one client, logged on by the first. */
    @TempDir
    static Path home;
    /**
     * Null until the first openWizard call starts it; it is shared by every test case.
     */
    private static StatsBackendStandIn backend;

    @AfterAll
    static void logOff() throws Exception {
        // Nothing to close if no test case reached openWizard.
        if (backend != null) {
            // The client disconnects before the backend it is connected to is closed.
            DataServerProxy.getDataProxy().disconnect();
            backend.close();
        }
    }

    @Test
    void typedCsvNameAndOpenShowTheTextImportWizardWithTheFile() throws Exception {
        ReadTextDataWizardDlg wizard = openWizard();
        // Next through steps 2 to 6, then Finish runs the GET DATA command the wizard builds
        next(wizard, "Next", "Next", "Next", "Next", "Next", "Finish");
        // The editor's grid is recognised by having region as its first column, taken from the
        // CSV's header line.
        String columns = await(() -> {
            for (Window w : Window.getWindows())
                if (w instanceof DataFrame && w.isShowing())
                    for (JTable t : find((DataFrame) w, JTable.class))
                        if (t.getColumnCount() > 1 && "region".equals(t.getColumnName(0)))
                            return t.getColumnName(0) + "," + t.getColumnName(1);
            return null;
        });
        assertEquals("region,visits", columns, "the data editor's grid shows the file's variables");
    }

    /**
     * In the wizard, an emptied first-case line on step 3 and a move on give a warning, and on step 5
     * a click on a cell of the preview's row-number column goes by without an error.
     */
    @Test
    void emptiedFirstCaseLineAndClickOnRowNumberColumnGoByWithoutError() throws Exception {
        ReadTextDataWizardDlg wizard = openWizard();
        try {
            // Two Next presses lead from step 1 to step 3.
            next(wizard, "Next", "Next");
            // step 3: the first case's line number emptied, then the focus moves on
            JTextField firstCase = await(() -> {
                for (JLabel l : find(wizard, JLabel.class))
                    if (l.isShowing() && String.valueOf(l.getText()).startsWith("The first case of data begins"))
                        return (JTextField) l.getLabelFor();
                return null;
            });
            // The focus has to be in the field first, so that moving it away triggers the check;
            // requestFocusInWindow does not act at once, so the focus is awaited.
            SwingUtilities.invokeAndWait(firstCase::requestFocusInWindow);
            assertNotNull(await(() -> firstCase.hasFocus() ? firstCase : null), "step 3's first-case field has the focus");
            SwingUtilities.invokeAndWait(() -> {
                firstCase.setText("");
                // The warning comes from the focus leaving the field, not from a click on Next.
                button(wizard, "Next").requestFocusInWindow();
            });
            JDialog warning = await(() -> warning(wizard));
            assertNotNull(warning, "a warning is shown for the emptied first-case line");
            press(button(warning, "OK"));
            // Two more Next presses lead to step 5.
            next(wizard, "Next", "Next");
            // step 5: a click on row 1's number, with the focus in the variable name field as the page opens
            JTable preview = await(() -> {
                for (JTable t : find(wizard, JTable.class))
                    if (t.isShowing() && wizard.getTitle().contains("Step 5"))
                        return t;
                return null;
            });
            assertNotNull(preview, "step 5 shows the preview table");
            // Row 0, column 0 is the row-number column; changeSelection makes the same selection
            // change a click would.
            assertDoesNotThrow(() -> SwingUtilities.invokeAndWait(() -> preview.changeSelection(0, 0, false, false)),
                    "a click on the row-number column");
            Thread.sleep(1000); // the focus leaves the name field, which the click disables
            SwingUtilities.invokeAndWait(() -> assertNull(warning(wizard), "no name warning for the row-number column"));
        } finally {
            // Cancel runs even on failure, so the shared client is left with no wizard open for
            // the next case.
            press(button(wizard, "Cancel"));
        }
        assertNotNull(await(() -> wizard.isShowing() ? null : wizard), "Cancel closes the wizard");
    }

    /** Logs on to the stand-in at the first call, then File > Open > Data, the CSV's name and Open: the wizard with the file. */
    private static ReadTextDataWizardDlg openWizard() throws Exception {
        if (backend == null) {
            if (System.getProperty("application.home") == null)
                System.setProperty("application.home", home.toString());
            // A header line and two cases; the preview waits for the last line, south,5.
            Files.writeString(home.resolve("visits.csv"), "region,visits\nnorth,3\nsouth,5\n");
            // Port 0 lets the backend pick a free port.
            backend = new StatsBackendStandIn(0, "alice", "s3cret", home.toFile()).start();
            CommandLine.initializeCommandLine(new String[] {"-nologo"});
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
            assertTrue(app.startLogonSequence(IAppMgr.CoreStatus.RUNNING), "logged on");
        }
        DataFrame data = await(() -> showing(DataFrame.class));
        assertNotNull(data, "the data editor window is shown");

        // File > Open > Data (the item's action)
        SpssAction open = ActionCatalog.getActionCatalog().getSpssAction("file_open_data");
        SwingUtilities.invokeLater(() -> open.actionPerformed(new ActionEvent(data.getContentPane(), ActionEvent.ACTION_PERFORMED, "")));
        JDialog dialog = await(() -> {
            for (Window w : Window.getWindows())
                if (w instanceof JDialog && w.isShowing() && !find((JDialog) w, RemoteFileChooser.class).isEmpty())
                    return (JDialog) w;
            return null;
        });
        assertNotNull(dialog, "the file chooser is shown");
        RemoteFileChooser chooser = find(dialog, RemoteFileChooser.class).get(0);
        // Queued, because Open goes on to the wizard and can block while it is open.
        SwingUtilities.invokeLater(() -> {
            ((RefWindowsFileChooserUI) chooser.getUI()).getFileNameTextField().setText("visits.csv");
            for (JButton b : find(chooser, JButton.class))
                if ("Open".equals(b.getText()))
                    b.doClick();
        });
        ReadTextDataWizardDlg wizard = await(() -> showing(ReadTextDataWizardDlg.class));
        assertNotNull(wizard, "the text import wizard is shown");
        // the first step's preview of the file, once the wizard has read it
        String preview = await(() -> {
            String texts = "";
            for (JTextComponent t : find(wizard, JTextComponent.class))
                texts += t.getText() + "\n";
            return texts.contains("south,5") ? texts : null;
        });
        assertNotNull(preview, "the wizard shows the file's lines");
        assertTrue(preview.contains("region,visits\n"), preview);
        return wizard;
    }

    /** Presses the named buttons one after the other, each once it is enabled. */
    private static void next(ReadTextDataWizardDlg wizard, String... names) throws Exception {
        for (String name : names) {
            // If the button is missing, button returns null and isEnabled throws, failing at once
            // instead of waiting out the timeout.
            JButton b = await(() -> button(wizard, name).isEnabled() ? button(wizard, name) : null);
            assertNotNull(b, name + " is enabled on " + wizard.getTitle());
            press(b);
        }
    }

    /** Asks on the event thread until the lookup finds something, 30 seconds at most. */
    private static <T> T await(Supplier<T> lookup) throws Exception {
        AtomicReference<T> found = new AtomicReference<>();
        for (long end = System.currentTimeMillis() + 30000; found.get() == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(100);
            SwingUtilities.invokeAndWait(() -> found.set(lookup.get()));
        }
        return found.get();
    }

    /** Presses a button as the mouse does: it takes the focus, then clicks. */
    private static void press(JButton b) throws Exception {
        // The button takes the focus first, as the mouse would give it, so checks that run on
        // focus loss happen before the click; doClick alone leaves the focus where it was.
        SwingUtilities.invokeAndWait(b::requestFocusInWindow);
        await(() -> b.hasFocus() ? b : null);
        SwingUtilities.invokeAndWait(b::doClick);
    }

    /** The wizard's warning message, if one shows. */
    private static JDialog warning(Window wizard) {
        for (Window w : Window.getWindows())
            if (w instanceof JDialog && w != wizard && w.isShowing() && "Text Wizard".equals(((JDialog) w).getTitle()))
                return (JDialog) w;
        return null;
    }

    private static JButton button(Container c, String text) {
        for (JButton b : find(c, JButton.class))
            if (b.getText() != null && b.getText().startsWith(text))
                return b;
        return null;
    }

    private static <T> T showing(Class<T> type) {
        for (Window w : Window.getWindows())
            if (type.isInstance(w) && w.isShowing())
                return type.cast(w);
        return null;
    }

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

    @Test
    void frenchAllSupportedDataFilterShowsCsvFiles() {
        // Uses only the French resource bundle and starts no client.
        ResourceBundle fr = ResourceBundle.getBundle("com.qualara.java_client.core.resources.ComponentResBundle", Locale.FRENCH);
        RefFileFilter all = new RefFileFilter(fr.getString("IDS_ALL_SUPPORTED_DATA_FILTER"),
                fr.getString("IDS_ALL_SUPPORTED_DATA_EXTENSION"), ";");
        assertTrue(all.accept(new File("visits.csv")), "a .csv file passes the filter");
    }

    /**
     * On step 4, Other as the text qualifier with "#", a visit to step 5 and Back, then a click on
     * Single quote answered No to the question about step 5's settings: Other stays chosen with its "#".
     */
    @Test
    void declinedQualifierChangeAfterStep5KeepsTheOtherQualifier() throws Exception {
        ReadTextDataWizardDlg wizard = openWizard();
        try {
            // Three Next presses lead from step 1 to step 4.
            next(wizard, "Next", "Next", "Next");
            JRadioButton other = await(() -> radio(wizard, "Other"));
            assertNotNull(other, "step 4 shows the Other qualifier");
            SwingUtilities.invokeAndWait(other::doClick);
            JTextField qualifier = await(() -> {
                // The qualifier field is the enabled field in the same container as Other.
                for (JTextField t : find(other.getParent(), JTextField.class))
                    if (t.isShowing() && t.isEnabled())
                        return t;
                return null;
            });
            assertNotNull(qualifier, "Other enables its qualifier field");
            SwingUtilities.invokeAndWait(() -> qualifier.setText("#"));
            next(wizard, "Next");
            assertNotNull(await(() -> wizard.getTitle().contains("Step 5") ? wizard : null), "step 5 is shown");
            // The Back label is matched with its two spaces.
            next(wizard, "<  Back");
            JRadioButton single = await(() -> wizard.getTitle().contains("Step 4") ? radio(wizard, "Single quote") : null);
            assertNotNull(single, "Back shows step 4 again");
            // Queued, because the question is a dialog that would block a call made with
            // invokeAndWait.
            SwingUtilities.invokeLater(single::doClick); // asks whether to drop step 5's settings
            JDialog question = await(() -> warning(wizard));
            assertNotNull(question, "a question is shown for the change after step 5");
            press(button(question, "No"));
            // The question must be closed before the buttons are read.
            await(() -> warning(wizard) == null ? wizard : null);
            SwingUtilities.invokeAndWait(() -> {
                assertTrue(other.isSelected(), "Other stays chosen");
                assertEquals("#", qualifier.getText(), "the Other qualifier keeps its text");
            });
        } finally {
            press(button(wizard, "Cancel"));
        }
        assertNotNull(await(() -> wizard.isShowing() ? null : wizard), "Cancel closes the wizard");
    }

    private static JRadioButton radio(Container c, String text) {
        // Only radios that are showing count, so the same labels on hidden steps are ignored.
        for (JRadioButton r : find(c, JRadioButton.class))
            if (r.isShowing() && r.getText() != null && r.getText().startsWith(text))
                return r;
        return null;
    }
}
