package com.qualara.pes.help;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JRootPane;
import javax.swing.KeyStroke;

/**
 * Key bindings for help in the repository dialogs.
 */
public final class HelpUtil {

    /** The action-map key of the help binding. */
    static final String HELP_ACTION_KEY = "pes.help";

    private HelpUtil() {
    }

    /**
     * Makes F1 (and the Help key) anywhere in the window of the root pane run the listener; the
     * event's source is the root pane, so the listener can find the window (and its HelpFileMap).
     * A null root pane or listener binds nothing.
     */
    public static void addHelpKeyStroke(final JRootPane rootPane, final ActionListener listener) {
        if (rootPane == null || listener == null) {
            return;
        }
        // WHEN_IN_FOCUSED_WINDOW makes the key work whatever component of the window has the
        // focus.
        rootPane.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0),
                HELP_ACTION_KEY);
        rootPane.getInputMap(JComponent.WHEN_IN_FOCUSED_WINDOW).put(KeyStroke.getKeyStroke(KeyEvent.VK_HELP, 0),
                HELP_ACTION_KEY);
        // Both keys share one action-map entry, so a second call replaces the earlier listener.
        rootPane.getActionMap().put(HELP_ACTION_KEY, new AbstractAction() {
            private static final long serialVersionUID = 1L;

            public void actionPerformed(ActionEvent e) {
                // The listener gets the root pane as source and the help key as command; the time
                // and modifiers are kept.
                listener.actionPerformed(new ActionEvent(rootPane, ActionEvent.ACTION_PERFORMED, HELP_ACTION_KEY,
                        e.getWhen(), e.getModifiers()));
            }
        });
    }
}
