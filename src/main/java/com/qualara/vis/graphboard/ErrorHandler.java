/*
 * Reports a throwable by printing its stack trace and showing its localized message in an error
 * dialog over the parent component. When that message is null or empty, the class's simple name is
 * shown instead. The dialog always runs on the Swing event thread.
 */
package com.qualara.vis.graphboard;

import java.awt.Component;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/** Tells the user about errors of a graphboard: a message box over the graphboard's window (and a trace on the console). */
public class ErrorHandler {
    private final Component mParent;

    public ErrorHandler(Component parent) {
        mParent = parent;
    }

    public void handleThrowable(Throwable t) {
        if (t == null) {
            // A null throwable is ignored, with no trace and no dialog.
            return;
        }
        t.printStackTrace();
        String message = t.getLocalizedMessage();
        if (message == null || message.length() == 0) {
            message = t.getClass().getSimpleName();
        }
        // The message is copied into a final local so the anonymous Runnable can read it.
        final String text = message;
        Runnable show = new Runnable() {
            public void run() {
                JOptionPane.showMessageDialog(mParent, text, GraphboardInternationalization.getLocalizedMessage("error"),
                        JOptionPane.ERROR_MESSAGE);
            }
        };
        // Swing components must be used on the event dispatch thread: the dialog runs at once when
        // already there, otherwise it is queued. Queuing with invokeLater returns without waiting
        // for the dialog.
        if (SwingUtilities.isEventDispatchThread()) {
            show.run();
        } else {
            SwingUtilities.invokeLater(show);
        }
    }
}
