package com.qualara.java_client.ui.dialogs.base.edit;

import static org.junit.jupiter.api.Assertions.*;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.uitools.controls.IntTextField;
import java.awt.Component;
import java.awt.Container;
import java.awt.GraphicsEnvironment;
import java.awt.Window;
import java.nio.file.Path;
import java.util.concurrent.atomic.AtomicReference;
import java.util.prefs.Preferences;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Assumptions;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Edit > Options, behind the licence check: the menu item of the catalog's edit_options action opens
 * the Options dialog, whose General tab offers the machine's logical CPU count as the number of
 * threads (asked of the client's native helper, built by stubs/native/build.sh).
 */
class EditOptionsFromMenuTest {

    @TempDir
    Path home;

    @Test
    void theMenuItemOpensOptionsWithTheCpuCount() throws Exception {
        // The expected count comes from getconf, so this needs a system that provides that
        // command.
        assertEquals(cpus(), openOptionsThreads().getText(), "the number of threads offered is the machine's CPU count");
    }

    /** A number of threads saved blank (the user cleared the field and pressed OK) comes back in Edit > Options as a chosen number: the CPU count. */
    @Test
    void aBlankSavedNumberOfThreadsComesBackAsTheCpuCount() throws Exception {
        Assumptions.assumeFalse(GraphicsEnvironment.isHeadless(), "the dialog is a window");
        // This is the user's real preference store, so the finally block restores the old value,
        // or removes the key if there was none, and flushes it.
        Preferences set = PrefsMgr.getPrefsMgr().getCoreSetServerPrefs(); // the user's lasting preferences: put back after
        String before = set.get("THREADS", null);
        // An empty string, not an absent key: the two take different paths when the preferences
        // are read.
        set.put("THREADS", ""); // what savePrefs stores for the cleared field
        try {
            IntTextField threads = openOptionsThreads();
            // An enabled field means a specific number is chosen rather than Automatic.
            assertTrue(threads.isEnabled(), "a number of threads is chosen, not Automatic");
            assertEquals(cpus(), threads.getText(), "the number of threads offered is the machine's CPU count");
        } finally {
            if (before == null) set.remove("THREADS"); else set.put("THREADS", before);
            set.flush();
        }
    }

    private static String cpus() throws Exception {
        // getconf prints the online processor count followed by a newline, which trim removes.
        // readAllBytes reads until the process closes its output.
        Process getconf = new ProcessBuilder("getconf", "_NPROCESSORS_ONLN").start();
        return new String(getconf.getInputStream().readAllBytes()).trim();
    }

    /** Opens Edit > Options through its menu item and cancels it, giving the General tab's number of threads field. */
    private IntTextField openOptionsThreads() throws Exception {
        Assumptions.assumeFalse(GraphicsEnvironment.isHeadless(), "the dialog is a window");
        // Set only when absent, so a value given by the launcher is kept.
        if (System.getProperty("application.home") == null) // the installation folder, as the client's start gives it
            System.setProperty("application.home", home.toString());
        CommandLine.initializeCommandLine(new String[0]);
        AppMgr app = (AppMgr) AppMgr.getAppMgr(); // the UI begun behind the licence check, as AppMgrLogonTest does
        app.setUIAgent(SpssMgr.getInstance());
        app.startLimitedCore();
        app.getUIAgent().setLookAndFeel();

        // invokeLater because the modal dialog holds the task that shows it. The test thread finds
        // the dialog by polling the window list instead.
        SwingUtilities.invokeLater(() -> { // the menu item, as the user clicks it (the dialog is modal)
            JFrame frame = new JFrame();
            // The item wraps the catalog action, and doClick fires it without the frame ever being
            // shown.
            JMenuItem item = new JMenuItem(ActionCatalog.getActionCatalog().getSpssAction("edit_options"));
            frame.getContentPane().add(item);
            item.doClick();
        });
        AtomicReference<OptionsDlg> dlg = new AtomicReference<>();
        // Polls the open windows on the event thread every 200 ms, for 30 seconds at most.
        for (long end = System.currentTimeMillis() + 30000; dlg.get() == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(200);
            SwingUtilities.invokeAndWait(() -> {
                for (Window w : Window.getWindows())
                    if (w instanceof OptionsDlg && w.isShowing()) dlg.set((OptionsDlg) w);
            });
        }
        assertNotNull(dlg.get(), "the Options dialog is shown");
        AtomicReference<IntTextField> threads = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            // The field is taken before Cancel closes the dialog. Callers read its text
            // afterwards, off the event thread.
            threads.set(find(dlg.get(), GeneralOptionPanel.class, IntTextField.class));
            find(dlg.get(), OptionsDlg.class, JButton.class, "Cancel").doClick();
        });
        return threads.get();
    }

    /** The first component of the type (with the text, if given) inside the first container of the given type. */
    private static <T extends Component> T find(Container root, Class<?> within, Class<T> type, String... text) {
        // When root is itself of the given container type, the search starts there. Otherwise the
        // first match found depth-first wins.
        if (within.isInstance(root))
            return first(root, type, text);
        for (Component c : root.getComponents())
            if (c instanceof Container) {
                T found = find((Container) c, within, type, text);
                if (found != null) return found;
            }
        return null;
    }

    private static <T extends Component> T first(Container root, Class<T> type, String... text) {
        for (Component c : root.getComponents()) {
            // The text filter applies only to JButtons: when text is given, components of the type
            // that are not buttons are skipped.
            if (type.isInstance(c) && (text.length == 0 || (c instanceof JButton && text[0].equals(((JButton) c).getText()))))
                return type.cast(c);
            if (c instanceof Container) {
                T found = first((Container) c, type, text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
