/*
 * Exercises a rename dialog end to end through the Swing event thread. open builds the dialog
 * inside invokeAndWait, shows it with invokeLater and polls until it is on screen. Each text edit
 * and button click then runs as one event-thread task, and waitFor polls for the window to hide
 * before the result getters are read. A second dialog is opened for the Cancel path.
 */
package com.qualara.java_client.ui.dialogs.base;

import static org.junit.jupiter.api.Assertions.*;

import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.help.StatsHelp;
import java.awt.Component;
import java.awt.Container;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import javax.swing.JButton;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;

/** The syntax editor's bookmark rename dialog, opened as SyntaxView opens it: shown, an empty name refused, a typed name returned; Cancel keeps the name. */
class RenameDlgTest {

    @Test
    void showsAndReturnsTheTypedName() throws Exception {
        RenameDlg dlg = open("Bookmark 1");

        // An empty title, or one still beginning with IDS_, means the resource key was not
        // resolved to text.
        assertFalse(dlg.getTitle().isEmpty() || dlg.getTitle().startsWith("IDS_"), "title comes from the dialog's resources: " + dlg.getTitle());
        assertEquals("Bookmark 1", dlg.mNameEdit.getText());
        JButton ok = button(dlg, ResUtil.getCommonDlgString("IDS_OK"));
        assertNotNull(ok, "OK button");

        // Clearing the field and clicking in the same event-thread task means the click sees the
        // empty text.
        SwingUtilities.invokeAndWait(() -> { dlg.mNameEdit.setText(""); ok.doClick(); });
        assertTrue(dlg.isShowing(), "an empty name is refused and the dialog stays open");

        SwingUtilities.invokeAndWait(() -> { dlg.mNameEdit.setText("Totals"); ok.doClick(); });
        waitFor(() -> !dlg.isShowing());
        assertTrue(dlg.isOk());
        assertEquals("Totals", dlg.getNewName());

        RenameDlg again = open("Totals");
        SwingUtilities.invokeAndWait(() -> { again.mNameEdit.setText("Other"); button(again, ResUtil.getCommonDlgString("IDS_CANCEL")).doClick(); });
        waitFor(() -> !again.isShowing());
        assertFalse(again.isOk(), "Cancel keeps the current name");
    }

    private static RenameDlg open(String name) throws Exception {
        AtomicReference<RenameDlg> ref = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> ref.set(new RenameDlg(null, "IDS_RENAME_BOOKMARK_TITLE", "IDS_RENAME_BOOKMARK_LABEL",
            name, StatsHelp.Book.BASE, "IDH_IDD_SYNEDITOR_BOOKMARKS")));
        RenameDlg dlg = ref.get();
        SwingUtilities.invokeLater(() -> dlg.setVisible(true));
        waitFor(dlg::isShowing);
        return dlg;
    }

    /**
     * Depth-first search through nested containers for the first button whose text matches
     * exactly; returns null when none does.
     */
    private static JButton button(Container c, String text) {
        for (Component child : c.getComponents()) {
            if (child instanceof JButton && text.equals(((JButton) child).getText())) return (JButton) child;
            if (child instanceof Container) {
                JButton b = button((Container) child, text);
                if (b != null) return b;
            }
        }
        return null;
    }

    private static void waitFor(BooleanSupplier condition) throws Exception {
        // At most 100 sleeps of 100 ms, about 10 seconds in all; the assert checks once more, so a
        // condition met during the last sleep still passes.
        for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) Thread.sleep(100);
        assertTrue(condition.getAsBoolean(), "timed out");
    }
}
