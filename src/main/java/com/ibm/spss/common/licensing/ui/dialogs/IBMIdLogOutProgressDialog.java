/*
 * Builds a modal sign-out progress dialog whose label formats the sign-out message with the login
 * ID and product name. Its indeterminate bar runs until other code hides the dialog; the
 * constructor packs and centres the dialog but does not show it.
 */
package com.ibm.spss.common.licensing.ui.dialogs;

import com.ibm.spss.common.licensing.resources.LicensingResUtil;

import java.awt.BorderLayout;
import java.text.MessageFormat;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.WindowConstants;

/**
 * Modal "Signing Out" dialog shown while LicenseManager asks the licence server to deactivate
 * this machine; LicenseManager hides it when the answer (or its timeout) arrives.
 */
public class IBMIdLogOutProgressDialog extends JDialog
{
    private static final long serialVersionUID = 1L;

    public IBMIdLogOutProgressDialog(String loginId, String productName)
    {
        setTitle(LicensingResUtil.getString("IDS_SIGN_OUT_PROGRESS_DIALOG_TITLE"));
        // Because the dialog is modal, a thread that calls setVisible(true) on it blocks until the
        // dialog is hidden.
        setModal(true);
        setResizable(false);
        // The close button does nothing, so the user cannot dismiss the dialog while the request
        // is pending.
        setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);

        JPanel panel = new JPanel(new BorderLayout(0, 12));
        panel.setBorder(BorderFactory.createEmptyBorder(16, 16, 16, 16));
        // The message pattern receives loginId as argument 0 and productName as argument 1.
        String text = MessageFormat.format(LicensingResUtil.getString("IDS_SIGN_OUT_PROGRESS_DIALOG"), loginId, productName);
        // The html tags make the label render the formatted message as HTML.
        panel.add(new JLabel("<html>" + text + "</html>"), BorderLayout.CENTER);
        JProgressBar progress = new JProgressBar();
        progress.setIndeterminate(true);
        panel.add(progress, BorderLayout.SOUTH);
        setContentPane(panel);
        pack();
        // Passing null centres the dialog on the screen.
        setLocationRelativeTo(null);
    }
}
