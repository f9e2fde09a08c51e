package com.qualara.java_client.ui.dialogs.base.edit;

import static org.junit.jupiter.api.Assertions.*;

import com.qualara.java_client.core.common.CommandLine;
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
        Assumptions.assumeFalse(GraphicsEnvironment.isHeadless(), "the dialog is a window");
        if (System.getProperty("application.home") == null) // the installation folder, as the client's start gives it
            System.setProperty("application.home", home.toString());
        CommandLine.initializeCommandLine(new String[0]);
        AppMgr app = (AppMgr) AppMgr.getAppMgr(); // the UI begun behind the licence check, as AppMgrLogonTest does
        app.setUIAgent(SpssMgr.getInstance());
        app.startLimitedCore();
        app.getUIAgent().setLookAndFeel();
        Process getconf = new ProcessBuilder("getconf", "_NPROCESSORS_ONLN").start();
        String cpus = new String(getconf.getInputStream().readAllBytes()).trim();

        SwingUtilities.invokeLater(() -> { // the menu item, as the user clicks it (the dialog is modal)
            JFrame frame = new JFrame();
            JMenuItem item = new JMenuItem(ActionCatalog.getActionCatalog().getSpssAction("edit_options"));
            frame.getContentPane().add(item);
            item.doClick();
        });
        AtomicReference<OptionsDlg> dlg = new AtomicReference<>();
        for (long end = System.currentTimeMillis() + 30000; dlg.get() == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(200);
            SwingUtilities.invokeAndWait(() -> {
                for (Window w : Window.getWindows())
                    if (w instanceof OptionsDlg && w.isShowing()) dlg.set((OptionsDlg) w);
            });
        }
        assertNotNull(dlg.get(), "the Options dialog is shown");
        AtomicReference<String> threads = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            threads.set(find(dlg.get(), GeneralOptionPanel.class, IntTextField.class).getText());
            find(dlg.get(), OptionsDlg.class, JButton.class, "Cancel").doClick();
        });
        assertEquals(cpus, threads.get(), "the number of threads offered is the machine's CPU count");
    }

    /** The first component of the type (with the text, if given) inside the first container of the given type. */
    private static <T extends Component> T find(Container root, Class<?> within, Class<T> type, String... text) {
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
