package com.obvezo.ui.swing.control;

import javax.swing.JTextField;

import com.obvezo.framework.common.core.ValueDescriptor;
import com.obvezo.framework.ui.swing.SwingResourceProvider;
import com.obvezo.ui.common.control.ControlManager;

/**
 * A text box for a path on the server, filled by the application's server file chooser. The
 * chooser's response may carry, under {@link #sENCRYPT_SYNTAX}, the syntax with the encrypted
 * password of the server connection.
 */
public class ServerBrowserControl extends TextBoxControl {
    /** Response property with the encrypted connection syntax of the chosen path. */
    public static final String sENCRYPT_SYNTAX = "encryptSyntax";

    /**
     * Written only by setChosenPath; typing in the text box leaves it as it was.
     */
    private String encryptedSyntax;

    public ServerBrowserControl(boolean showLabel, boolean labelOption, boolean labelAbove, int labelWidth,
            ValueDescriptor valueDescriptor, String resourceKey, SwingResourceProvider resourceProvider,
            ControlManager controlManager) {
        super(showLabel, labelOption, labelAbove, labelWidth, valueDescriptor, resourceKey, resourceProvider, controlManager);
    }

    /** Takes the chooser's answer: the path, and the encrypted syntax when given. */
    public void setChosenPath(String path, String encryptedSyntax) {
        // A null path empties the text box; a null syntax clears the stored one.
        JTextField f = getTextField();
        f.setText(path == null ? "" : path);
        this.encryptedSyntax = encryptedSyntax;
    }

    public String getEncryptedSyntax() {
        return encryptedSyntax;
    }
}
