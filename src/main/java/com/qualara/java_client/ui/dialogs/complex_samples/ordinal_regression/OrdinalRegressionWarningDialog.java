package com.qualara.java_client.ui.dialogs.complex_samples.ordinal_regression;

import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.UIManager;

/**
 * Warning shown by Complex Samples Ordinal Regression (main dialog and Save sub dialog) when variables
 * it is to save already exist in the active dataset: it lists them (one a line, as the caller
 * passes them) and asks whether they may be replaced. The dialog is modal and shows itself from the
 * constructor; when the constructor returns, mIsOkPressed tells whether the user chose OK.
 */
public class OrdinalRegressionWarningDialog extends JDialog {

    private static final long serialVersionUID = 1L;

    /** True once the user has chosen OK; Cancel or closing the window leaves it false. */
    public boolean mIsOkPressed = false;

    public OrdinalRegressionWarningDialog(BaseDialog owner, String existingVariables) {
        // The modal flag means setVisible(true) at the end of the constructor blocks until OK,
        // Cancel or closing the window disposes the dialog.
        super(owner, owner.getResString("IDS_CS_ORDINAL_SOURCE_VAR_DUPLICATE_TITLE"), true); //$NON-NLS-1$

        JPanel content = new JPanel(new BorderLayout(0, 8));
        content.setBorder(BorderFactory.createEmptyBorder(12, 12, 12, 12));
        content.add(new JLabel(owner.getResString("ERR_CS_ORDINAL_SAVE_SRC_VAR_DUPLICATE_ERROR")), //$NON-NLS-1$
                BorderLayout.NORTH);

        // A null list shows an empty area. The 6 rows by 30 columns set the preferred size that
        // pack() uses.
        JTextArea list = new JTextArea(existingVariables == null ? "" : existingVariables, 6, 30); //$NON-NLS-1$
        list.setEditable(false);
        // This keeps the scroll pane at the first names rather than the end of the text.
        list.setCaretPosition(0);
        content.add(new JScrollPane(list), BorderLayout.CENTER);

        JButton okButton = new JButton(UIManager.getString("OptionPane.okButtonText")); //$NON-NLS-1$
        JButton cancelButton = new JButton(UIManager.getString("OptionPane.cancelButtonText")); //$NON-NLS-1$
        okButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                mIsOkPressed = true;
                dispose();
            }
        });
        cancelButton.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                mIsOkPressed = false;
                dispose();
            }
        });
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(okButton);
        buttons.add(cancelButton);
        content.add(buttons, BorderLayout.SOUTH);

        setContentPane(content);
        // Enter chooses OK.
        getRootPane().setDefaultButton(okButton);
        // Closing the window disposes it without touching mIsOkPressed, so the result stays false.
        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        pack();
        setLocationRelativeTo(owner);
        // This must stay the last step. Being modal, it returns only after the user has answered,
        // and mIsOkPressed is read after that.
        setVisible(true);
    }
}
