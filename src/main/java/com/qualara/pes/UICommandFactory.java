package com.qualara.pes;

import com.qualara.repository.client.application.RepositoryServerConnectionFailedException;

import java.awt.Component;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * The user-facing commands of the repository dialogs; shows their errors.
 */
public final class UICommandFactory {

    /** Title of the repository error dialogs. */
    static final String ERROR_TITLE = "Repository";

    private static final UICommandFactory INSTANCE = new UICommandFactory();

    private UICommandFactory() {
    }

    public static UICommandFactory getInstance() {
        return INSTANCE;
    }

    /**
     * Tells the user what went wrong with the repository (the message of the exception; a failed
     * connection says so).
     */
    public void showRepositoryErrorDialog(Component parent, Exception e) {
        // Falls back to the exception's simple class name when it has no message, and to "Unknown
        // error" when there is no exception.
        String message = e == null ? null : e.getLocalizedMessage();
        if (message == null || message.isEmpty()) {
            message = e == null ? "Unknown error" : e.getClass().getSimpleName();
        }
        // The hint goes before the message, e.g. "The repository cannot be reached." followed by a
        // new line and then the message.
        if (e instanceof RepositoryServerConnectionFailedException) {
            message = "The repository cannot be reached.\n" + message;
        }
        showRepositoryErrorDialog(parent, message);
    }

    /** Shows the message as a repository error (on the event thread). */
    public void showRepositoryErrorDialog(final Component parent, final String message) {
        Runnable show = new Runnable() {
            public void run() {
                JOptionPane.showMessageDialog(parent, message, ERROR_TITLE, JOptionPane.ERROR_MESSAGE);
            }
        };
        // Swing dialogs must be shown on the event thread; there the modal dialog blocks until it
        // is closed, while from other threads it is queued and this returns at once.
        if (SwingUtilities.isEventDispatchThread()) {
            show.run();
        } else {
            SwingUtilities.invokeLater(show);
        }
    }
}
