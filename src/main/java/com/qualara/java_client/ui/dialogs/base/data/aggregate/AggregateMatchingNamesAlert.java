/*
 * Shows an information alert that lists the first count entries of the given vector as clashing
 * variable names and offers three choices. The buttons report the choice through two static flags:
 * "make names unique" sets one and "overwrite" sets the other, then each disposes the dialog.
 * Cancel only disposes, so a caller that sees neither flag set can treat the choice as cancelled.
 * This class only ever sets the flags to true and never clears them.
 */
package com.qualara.java_client.ui.dialogs.base.data.aggregate;

import com.qualara.java_client.ui.dialogs.base.data.res.DataResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertDialog;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;

import java.awt.FlowLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

/**
 * Matching variable names alert.
 */
public class AggregateMatchingNamesAlert extends SpssAlertDialog {

    public static boolean sIsAlertContinuePressed = false;
    public static boolean sIsOverwriteButtonPressed = false;

    /**
     *  Alert messages of matching variable name comes here.
     */
    public AggregateMatchingNamesAlert(BaseProcedureDialog parent, String dialogTitle, int count, Vector vectorSourceList) {
        // The message is empty here and set once the list of names has been built.
        super(parent, ResUtil.getBundle(DataResBundle.getDefaultResourceBundleName(), ResUtil.getLocale()), "", dialogTitle,
                SpssAlertOptionPane.IconType.eInformation);
        StringBuffer alertText = new StringBuffer();
        // The count fills both format arguments. The vector must hold at least count elements, or
        // get(i) throws.
        alertText.append(String.format(getResString("IDS_AD_MATCHING_NAMES_LABEL"), count, count));
        alertText.append("\n");
        for(int i = 0; i < count; i++) {
        	alertText.append(vectorSourceList.get(i).toString());
        	alertText.append("\n");
        }
        setMessageText(alertText.toString());
        // pack runs after the message is set so the dialog is sized to the full list, and the
        // dialog is shown from inside the constructor.
        setLocationRelativeTo(parent);
        pack();
        setVisible(true);
    }

    /**
     * Button setup with actions
     */
    protected JPanel setupCmdButtons() {
        JPanel buttonPanel = new JPanel(true);

        // set up OK Button
        OkAction okAction = new OkAction();

        Insets btnInsets = DialogUtil.getStandardButtonInsets();
        buttonPanel.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));

        // The gap between buttons is the sum of the standard left and right button insets.
        int btn_gap = btnInsets.left + btnInsets.right;

        JButton okButton = new JButton(okAction);
        JButton overwriteButton = new JButton(new OverwriteAction());
        JButton cancelButton = new JButton(new CancelAction());

        // On macOS the buttons are right-aligned with the default button rightmost; elsewhere they
        // are centred with it first.
        if(OSInfo.getOSType() == OSInfo.OSType.MAC) {
            buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT, btn_gap, 0));
            buttonPanel.add(cancelButton); buttonPanel.add(overwriteButton); buttonPanel.add(okButton);
        }
        else {
            buttonPanel.setLayout(new FlowLayout(FlowLayout.CENTER, btn_gap, 0));
            buttonPanel.add(okButton); buttonPanel.add(overwriteButton); buttonPanel.add(cancelButton);
        }

        // Pressing Enter runs the make-unique action.
        getRootPane().setDefaultButton(okButton);

        return buttonPanel;
    }

    /**
     * OK Action
     */
	class OkAction extends AbstractAction {

        OkAction() {
            putValue(Action.NAME, getResString("IDS_AD_MAKE_NAMES_UNIQUE"));
        }

        /**
         * {@inheritDoc}
         */
        public void actionPerformed(ActionEvent ae) {
            sIsAlertContinuePressed = true;
            dispose();
        }
    }

    /**
     * OverWrite Action
     */
    class OverwriteAction extends AbstractAction {

        OverwriteAction() {
            putValue(Action.NAME, getResString("IDS_AD_OVERWRITE"));
        }

        /**
         * {@inheritDoc}
         */
        public void actionPerformed(ActionEvent ae) {
            sIsOverwriteButtonPressed = true;
            dispose();
        }
    }

    /**
     * Cancel Action
     */
    class CancelAction extends AbstractAction {

        CancelAction() {
            putValue(Action.NAME, ResUtil.getCommonDlgString("IDS_CANCEL"));
        }

        /**
         * {@inheritDoc}
         */
        public void actionPerformed(ActionEvent ae) {
            dispose();
        }
    }

}
