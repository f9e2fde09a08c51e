package com.qualara.java_client.ui.dialogs.base.utilities;

import static org.junit.jupiter.api.Assertions.*;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.ORIGINATOR_ID;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.documents.ISpssUIAgent;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.SpssDataSrc;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.doc_types.actions.ProcedureAction;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicReference;
import javax.swing.JFrame;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;

/**
 * Utilities > Data File Comments as a user reaches it past the licence check (a detached dataset,
 * no statistics backend): the comment typed into the dialog is wrapped at 80 columns as it is typed.
 */
class DataFileCommentsWrapTest {

    /**
     * Typing a link longer than a line after a short word no longer hangs the dialog, and words
     * pushed off a line by typing inside it start the next line one space from its first word.
     */
    @Test
    void typedCommentsWrapWithoutHangingOrGluingWords() throws Exception {
        CommandLine.initializeCommandLine(new String[0]);
        CommandLine.setShowWelcomeDialog(false);
        ComponentState.setSPSSLocale(null); // what startCore sets before the licence check (the data editor needs it)
        ISpssUIAgent agent = SpssMgr.getInstance();
        AppMgr.getAppMgr().setUIAgent(agent);
        agent.setLookAndFeel();
        // startUI opens the data editor window that the lookup below waits for.
        agent.startUI();
        DataMgr.getDataMgr().setDetachedDataset(new SpssDataSrc(new LocallyUniqueId(ORIGINATOR_ID.DATAMGR_ORIGINATOR, 9)));
        DataFrame frame = await(() -> { // its data editor, which the dialog reads the comments of
            for (Window w : Window.getWindows())
                if (w instanceof DataFrame && w.isShowing()) return (DataFrame) w;
            return null;
        });
        assertNotNull(frame, "the data editor opens");
        ProcedureAction action = (ProcedureAction) ActionCatalog.getActionCatalog().getSpssAction("utilities_data_file_comments");
        AtomicReference<JTextArea> editor = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> {
            try {
                // The dialog is built with the data editor as its parent and never shown; only its
                // text area is used.
                editor.set(find((Container) Class.forName(action.getDlgLaunchPath()).getConstructor(JFrame.class).newInstance(frame)));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });

        String line = "one two three four five six seven eight nine ten eleven twelve thirteen fourteen"; // 80 columns
        // Preemptive: the typing runs on another thread and is abandoned after 5 seconds, so a
        // hang fails the test instead of stalling the run.
        assertTimeoutPreemptively(Duration.ofSeconds(5), () -> {
            // The link is 28 + 12 × 8 = 124 characters, longer than a line, so it can fit no line
            // whole.
            type(editor.get(), line + "\nsee https://example.org/reports/" + "survey-2024-".repeat(8));
            SwingUtilities.invokeAndWait(() -> editor.get().setCaretPosition(4)); // click after "one "
            type(editor.get(), "and then also ");
        }, "the dialog hangs");
        AtomicReference<String> text = new AtomicReference<>();
        SwingUtilities.invokeAndWait(() -> text.set(editor.get().getText()));
        String[] lines = text.get().split("\n");
        for (String l : lines)
            assertTrue(l.length() <= 80, text.get());
        // The leading space is the one-space start the pushed words keep, and "see" joins them
        // from the following line.
        assertEquals(" thirteen fourteen see", lines[1], text.get());
    }

    /** Types each character the way a key press does, letting the dialog rewrap after each one. */
    private static void type(JTextArea editor, String keys) throws Exception {
        for (char c : keys.toCharArray())
            SwingUtilities.invokeAndWait(() -> editor.replaceSelection(String.valueOf(c)));
        // An empty task runs after everything queued before it, including the last key's rewrap.
        SwingUtilities.invokeAndWait(() -> { }); // the rewrap of the last key has run
    }

    /** Asks on the event thread until the lookup finds something, 30 seconds at most. */
    private static <T> T await(java.util.function.Supplier<T> lookup) throws Exception {
        AtomicReference<T> found = new AtomicReference<>();
        // Returns null if nothing is found within 30 seconds; the caller asserts on that.
        for (long end = System.currentTimeMillis() + 30000; found.get() == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(100);
            SwingUtilities.invokeAndWait(() -> found.set(lookup.get()));
        }
        return found.get();
    }

    /** The dialog's comment editor, its one text area. */
    private static JTextArea find(Container c) {
        for (Component child : c.getComponents()) {
            // The first JTextArea found depth-first.
            JTextArea found = child instanceof JTextArea ? (JTextArea) child : child instanceof Container ? find((Container) child) : null;
            if (found != null) return found;
        }
        return null;
    }
}
