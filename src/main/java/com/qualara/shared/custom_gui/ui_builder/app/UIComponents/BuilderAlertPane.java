package com.qualara.shared.custom_gui.ui_builder.app.UIComponents;

import java.awt.Component;

import javax.swing.JOptionPane;

/**
 * The message boxes of the Custom Dialog Builder: error, warning and information messages, and questions
 * answered with Yes/No(/Cancel) or OK/Cancel. The answer codes are the application's usual ones: YES 1, NO 2,
 * CANCEL 3, OK 0, and CLOSED -1 when the box is closed without an answer.
 */
public final class BuilderAlertPane {

    public static final int CLOSED_OPTION = -1;
    public static final int OK_OPTION = 0;
    public static final int YES_OPTION = 1;
    public static final int NO_OPTION = 2;
    public static final int CANCEL_OPTION = 3;

    /** The buttons of a question. */
    public static enum OptionType {
        YES_NO_OPTION, YES_NO_CANCEL_OPTION, OK_CANCEL_OPTION
    }

    private BuilderAlertPane() {
    }

    public static void showErrorMessageDialog(Component parent, String message, String title) {
        JOptionPane.showMessageDialog(parent, message, title, JOptionPane.ERROR_MESSAGE);
    }

    public static void showWarningMessageDialog(Component parent, String message, String title) {
        JOptionPane.showMessageDialog(parent, message, title, JOptionPane.WARNING_MESSAGE);
    }

    public static void showInformationMessageDialog(Component parent, String message, String title) {
        JOptionPane.showMessageDialog(parent, message, title, JOptionPane.INFORMATION_MESSAGE);
    }

    /** Asks the question; returns YES_OPTION, NO_OPTION, CANCEL_OPTION, OK_OPTION or CLOSED_OPTION. */
    public static int showConfirmDialog(Component parent, String message, String title, OptionType optionType) {
        int swingType;
        switch (optionType == null ? OptionType.YES_NO_OPTION : optionType) {
        case YES_NO_CANCEL_OPTION:
            swingType = JOptionPane.YES_NO_CANCEL_OPTION;
            break;
        case OK_CANCEL_OPTION:
            swingType = JOptionPane.OK_CANCEL_OPTION;
            break;
        default:
            swingType = JOptionPane.YES_NO_OPTION;
            break;
        }
        int answer = JOptionPane.showConfirmDialog(parent, message, title, swingType, JOptionPane.QUESTION_MESSAGE);
        if (answer == JOptionPane.CLOSED_OPTION) {
            return CLOSED_OPTION;
        }
        if (optionType == OptionType.OK_CANCEL_OPTION) {
            return answer == JOptionPane.OK_OPTION ? OK_OPTION : CANCEL_OPTION;
        }
        if (answer == JOptionPane.YES_OPTION) {
            return YES_OPTION;
        }
        return answer == JOptionPane.NO_OPTION ? NO_OPTION : CANCEL_OPTION;
    }
}
