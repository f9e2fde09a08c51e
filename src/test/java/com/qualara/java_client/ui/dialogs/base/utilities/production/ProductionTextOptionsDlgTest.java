/*
 * Opens the Production Job dialog through its action, starts a new job with plain text output and
 * opens the text options dialog. With Custom column width chosen and the character count emptied,
 * Continue must show a warning and leave the dialog open with wasContinuePressed false. Cancel
 * then closes the options dialog, and closing the job dialog asks about the unsaved job. Modal
 * dialogs are opened with invokeLater and found by polling, and a helper thread answers alert
 * boxes so that doClick returns.
 */
package com.qualara.java_client.ui.dialogs.base.utilities.production;

import static org.junit.jupiter.api.Assertions.*;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.java_client.core.documents.ISpssUIAgent;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.dialogs.common.SpssAlertDialog;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.controls.IntTextField;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;
import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import org.junit.jupiter.api.Test;

/**
 * Utilities > Production Job: the text output format's options dialog, opened with the Options
 * button of the job's General tab.
 */
class ProductionTextOptionsDlgTest {

    /**
     * Custom column width with the character count emptied: Continue warns and keeps the dialog
     * open; after Cancel the job dialog, which saves the options' state as it closes, still closes.
     */
    @Test
    void anEmptiedCustomColumnWidthIsWarnedAboutAndLetsTheJobClose() throws Exception {
        // Client setup: a command line with no arguments, SpssMgr as AppMgr's UI agent, and its
        // look and feel applied.
        CommandLine.initializeCommandLine(new String[0]);
        ISpssUIAgent agent = SpssMgr.getInstance();
        AppMgr.getAppMgr().setUIAgent(agent);
        agent.setLookAndFeel();
        SpssAction action = ActionCatalog.getActionCatalog().getSpssAction("utilities_production_mode_console");
        // The action is fired with a fresh JPanel as the event source and posted with invokeLater,
        // so the job dialog never holds the test thread.
        SwingUtilities.invokeLater(() -> action.actionPerformed(new ActionEvent(new JPanel(), ActionEvent.ACTION_PERFORMED, "")));
        ProductionJobDlg job = await(() -> showing(ProductionJobDlg.class));
        assertNotNull(job, "the production job dialog");
        SwingUtilities.invokeAndWait(() -> {
            button(job, JButton.class, "New").doClick(); // a new job
            // the output format: plain text
            for (JComboBox<?> formats : find(job.getContentPane(), JComboBox.class))
                for (int i = 0; i < formats.getItemCount(); i++)
                    if ("Text - Plain (*.txt)".equals(formats.getItemAt(i))) formats.setSelectedIndex(i);
        });
        // Found on the test thread after the format change; the button is only read here and is
        // clicked on the event thread.
        JButton options = button(job, JButton.class, "Options...");
        SwingUtilities.invokeLater(options::doClick); // the modal options dialog
        ProductionTextOptionsDlg dlg = await(() -> showing(ProductionTextOptionsDlg.class));
        assertNotNull(dlg, "the text options dialog");
        SwingUtilities.invokeAndWait(() -> {
            button(dlg, JRadioButton.class, "Custom").doClick();
            // The first enabled IntTextField is taken as the character count, and setting it to
            // empty text is the invalid case.
            find(dlg.getContentPane(), IntTextField.class).stream().filter(Component::isEnabled).findFirst().orElseThrow().setText("");
        });
        // Continue is found by its localized label; the helper answers the warning so that doClick
        // returns.
        String message = pressAndAnswerTheMessage(button(dlg, JButton.class, ResUtil.getCommonDlgString("IDS_CONTINUE")));
        assertNotNull(message, "a warning for the empty character count");
        assertTrue(dlg.isShowing(), "the dialog stays open");
        // The warning kept Continue from completing, so the flag stays false.
        assertFalse(dlg.wasContinuePressed());

        // The click runs inside invokeAndWait, so isShowing is read after Cancel's handling has
        // finished.
        SwingUtilities.invokeAndWait(() -> button(dlg, JButton.class, ResUtil.getCommonDlgString("IDS_CANCEL")).doClick());
        assertFalse(dlg.isShowing(), "Cancel closes the options dialog");
        // Close, and Yes to discarding the new job
        assertNotNull(pressAndAnswerTheMessage(job.getCloseButton()), "the question about the unsaved job");
        assertFalse(job.isShowing(), "the job dialog closes");
    }

    /**
     * Presses the button on the event thread (an exception there fails the case) and answers the
     * message box it shows with its first button; returns the message, null if none came.
     */
    private static String pressAndAnswerTheMessage(JButton button) throws Exception {
        AtomicReference<String> message = new AtomicReference<>();
        // A modal alert keeps dispatching events, so the posted click on its first button runs
        // while the pressed button's doClick is still waiting. The loop stops once a message is
        // stored, or after about ten seconds.
        Thread answer = new Thread(() -> {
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
            // An exception thrown by doClick comes back from invokeAndWait as an
            // InvocationTargetException; this method declares it, so the test fails.
            SwingUtilities.invokeAndWait(button::doClick);
        } finally {
            // The interrupt ends the sleep and so the thread; a press with no alert returns null.
            answer.interrupt();
        }
        return message.get();
    }

    /** Asks on the event thread until the lookup finds something, 30 seconds at most. */
    private static <T> T await(Supplier<T> lookup) throws Exception {
        AtomicReference<T> found = new AtomicReference<>();
        // The sleep comes before each lookup, and the lookup runs on the event thread; null is
        // returned after 30 seconds without a match.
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

    /**
     * Throws NoSuchElementException when no button of the type has exactly that text.
     */
    private static <T extends AbstractButton> T button(Container c, Class<T> type, String text) {
        return find(c, type).stream().filter(b -> text.equals(b.getText())).findFirst().orElseThrow();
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
