/*
 * Builds a modal dialog with a wrapped, read-only message styled like a label, a "do not show
 * again" check box, and right-aligned OK and Cancel buttons. Each button records the answer and
 * disposes the dialog. That ends the blocking setVisible(true) call, so the caller can then query
 * both getters. Closing the window any other way leaves the answer false.
 */
package com.qualara.java_client.ui.dialogs.common;

import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.UIManager;

/**
 * Modal warning shown at startup when the saved screen scale is above 1. The caller reads, after
 * setVisible(true) returns, whether OK was chosen (the scale is then reset and the application
 * exits) and whether "do not show again" was checked (the warning is then suppressed).
 */
public class TextScaleWarningDlg extends JDialog
{
    private final JCheckBox mDoNotShowCheck;

    private boolean mOkClicked = false;

    public TextScaleWarningDlg(JFrame owner, String message, String title)
    {
        // Modal, so setVisible(true) blocks until one of the buttons disposes the dialog.
        super(owner, title, true);
        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);

        JTextArea text = new JTextArea(message);
        text.setEditable(false);
        text.setLineWrap(true);
        text.setWrapStyleWord(true);
        text.setOpaque(false);
        text.setFont(UIManager.getFont("Label.font"));
        // Forty columns give the wrapped text a preferred width, so pack() sizes the dialog around
        // the message.
        text.setColumns(40);
        text.setBorder(BorderFactory.createEmptyBorder(12, 12, 6, 12));

        String dontShow = ResUtil.getString("IDS_DONT_SHOW_AGAIN");
        mDoNotShowCheck = new JCheckBox(dontShow);
        mDoNotShowCheck.setBorder(BorderFactory.createEmptyBorder(0, 12, 0, 12));

        // The button texts come from the look and feel's option pane strings, so they match its
        // standard dialogs.
        JButton ok = new JButton(UIManager.getString("OptionPane.okButtonText"));
        JButton cancel = new JButton(UIManager.getString("OptionPane.cancelButtonText"));
        ok.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The flag is set before dispose, so it is already in place when setVisible
                // returns to the caller.
                mOkClicked = true;
                dispose();
            }
        });
        cancel.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                mOkClicked = false;
                dispose();
            }
        });
        JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
        buttons.add(ok);
        buttons.add(cancel);

        JPanel south = new JPanel(new BorderLayout());
        south.add(mDoNotShowCheck, BorderLayout.NORTH);
        south.add(buttons, BorderLayout.SOUTH);

        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(text, BorderLayout.CENTER);
        getContentPane().add(south, BorderLayout.SOUTH);
        // Enter chooses OK.
        getRootPane().setDefaultButton(ok);
        pack();
        setLocationRelativeTo(owner);
    }

    /** Resets the answer each time the dialog is shown again. */
    public void setVisible(boolean visible)
    {
        // Without this reset, an OK from an earlier showing would carry over to a later one closed
        // by the window's close box.
        if (visible)
            mOkClicked = false;
        super.setVisible(visible);
    }

    public boolean isOkButtonClicked()
    {
        return mOkClicked;
    }

    public boolean isDonotShowMessageChecked()
    {
        // Reads the check box directly, so this still works after the dialog is disposed.
        return mDoNotShowCheck.isSelected();
    }
}
