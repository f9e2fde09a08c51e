package com.obvezo.ui.swing.common;

/** A control told when the sub-dialog it lives in opens, closes or is checked. */
public interface SubdialogNotifier {
    void subDialogLoading();

    /**
     * Called as the sub-dialog closes; okPressed says how it was closed.
     */
    void subDialogClosing(boolean okPressed);

    /** False keeps the sub-dialog open. */
    boolean subDialogValidate();
}
