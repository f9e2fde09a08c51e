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
import com.qualara.java_client.ui.dialogs.base.file.read_text_data.ReadTextDataWizardDlg;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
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
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * File > Open > Data in a client logged on to the backend (the stand-in): a CSV's name typed into
 * the chooser and a click on Open go on as the client goes on for a text file, to the text import
 * wizard, whose first step shows the file's lines as the backend reads them; Next to its last step
 * and Finish open the file in the data editor.
 */
class OpenTextDataThroughChooserTest {

    @TempDir
    Path home;

    @Test
    void typedCsvNameAndOpenShowTheTextImportWizardWithTheFile() throws Exception {
        if (System.getProperty("application.home") == null)
            System.setProperty("application.home", home.toString());
        Files.writeString(home.resolve("visits.csv"), "region,visits\nnorth,3\nsouth,5\n");
        try (StatsBackendStandIn backend = new StatsBackendStandIn(0, "alice", "s3cret", home.toFile()).start()) {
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
            // Next through steps 2 to 6, then Finish runs the GET DATA command the wizard builds
            for (String name : new String[] {"Next", "Next", "Next", "Next", "Next", "Finish"}) {
                JButton b = await(() -> button(wizard, name).isEnabled() ? button(wizard, name) : null);
                assertNotNull(b, name + " is enabled on " + wizard.getTitle());
                press(b);
            }
            String columns = await(() -> {
                for (Window w : Window.getWindows())
                    if (w instanceof DataFrame && w.isShowing())
                        for (JTable t : find((DataFrame) w, JTable.class))
                            if (t.getColumnCount() > 1 && "region".equals(t.getColumnName(0)))
                                return t.getColumnName(0) + "," + t.getColumnName(1);
                return null;
            });
            assertEquals("region,visits", columns, "the data editor's grid shows the file's variables");
            DataServerProxy.getDataProxy().disconnect();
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
        SwingUtilities.invokeAndWait(b::requestFocusInWindow);
        await(() -> b.hasFocus() ? b : null);
        SwingUtilities.invokeAndWait(b::doClick);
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
}
