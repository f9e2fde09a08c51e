/*
 * Static wrappers over JOptionPane.showMessageDialog that fix the message type to error or
 * warning; the private constructor keeps the class from being instantiated.
 */
package com.obvezo.ui.swing.common;

import java.awt.Component;

import javax.swing.JOptionPane;

/** The framework's message boxes. */
public final class AlertOptionPane {
    private AlertOptionPane() {
    }

    public static void showErrorMessageDialog(Component parent, String message, String title) {
        JOptionPane.showMessageDialog(parent, message, title, JOptionPane.ERROR_MESSAGE);
    }

    public static void showWarningMessageDialog(Component parent, String message, String title) {
        JOptionPane.showMessageDialog(parent, message, title, JOptionPane.WARNING_MESSAGE);
    }
}
