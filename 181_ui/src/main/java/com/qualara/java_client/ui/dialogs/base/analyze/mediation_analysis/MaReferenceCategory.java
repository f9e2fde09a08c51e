/*
 * Lets the user choose the reference category of either the response variable or the mediator
 * variable in the mediation analysis dialog, depending on a flag fixed at construction. The
 * constructor builds a MaCommonRefDialog panel from the target variable list of the matching tab
 * of the parent dialog, then widens and centres the window. On Continue, a custom value typed into
 * the combo editor must be non-blank, readable under the format of the first variable in that
 * list, and accepted by the panel. saveState and loadState store the typed text under a key chosen
 * by the same flag.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.mediation_analysis;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.shared.core_tools.format.CellValueFormatter;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.plaf.basic.BasicComboBoxEditor;

public class MaReferenceCategory extends BaseSubDialog {

    private boolean       mIsResponseTab;
    MaCommonRefDialog mRefPanel;

    public MaReferenceCategory(BaseProcedureDialog dlgParent, String title, boolean modal, boolean isResponseTab) {

        super(dlgParent, dlgParent.getResString("IDS_MA_REFERENCE_CATEGORY_TITLE"), modal);
        mIsResponseTab = isResponseTab;
        // initializePanel ends with pack(), so getSize already holds the packed size here; adding
        // 70 makes the dialog 70 pixels wider than its contents need.
        initializePanel();
        // widen the dialog
        Dimension dim = getSize();
        dim.width += 70;
        setSize(dim);
        this.setLocationRelativeTo(dlgParent);
    }

    private void initializePanel() {

        JPanel viewPanel = getViewPanel();

        // The flag picks both the label keys and the variable list; the four keys are given in the
        // same order for both tabs: highest-value radio, lowest-value radio, custom radio, value
        // label.
        if (mIsResponseTab) {
            // response tab
            String[] labelKeys = new String[] { "IDS_MA_REF_CAT_HIGHEST_VALUE_RADIOBUTTON", "IDS_MA_REF_CAT_LOWEST_VALUE_RADIOBUTTON",
                    "IDS_MA_REF_CAT_CUSTOM_RADIOBUTTON", "IDS_MA_REF_CAT_VALUE_LABEL" };
            // The cast requires the parent to be a MediationAnalysisBaseDlg; any other parent
            // throws ClassCastException here.
            mRefPanel = new MaCommonRefDialog(mParentDlg, ((MediationAnalysisBaseDlg) mParentDlg).mResponseTab.getOutcomeTargetVarList(),
                    labelKeys);
        }
        else {
            // mediator tab
            String[] labelKeys = new String[] { "IDS_MA_MED_REF_CAT_HIGHEST_VALUE_RADIOBUTTON", "IDS_MA_MED_REF_CAT_LOWEST_VALUE_RADIOBUTTON",
                    "IDS_MA_MED_REF_CAT_CUSTOM_RADIOBUTTON", "IDS_MA_MED_REF_CAT_VALUE_LABEL" };
            mRefPanel = new MaCommonRefDialog(mParentDlg, ((MediationAnalysisBaseDlg) mParentDlg).mMediatorTab.getMediatorTargetVarList(),
                    labelKeys);
        }
        
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(viewPanel, mRefPanel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

        // append the command buttons to the panel's focus order
        Vector subDialogPolicyComponents = mRefPanel.getSubDialogFocusTraversalPolicy();
        // Only JButton children of the command button panel are appended, after the panel's own
        // components, so Tab moves from the reference controls on to the buttons.
        for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++) {
            Component comp = mCmdButtonPanel.getComponent(i);
            if (comp instanceof JButton) {
                subDialogPolicyComponents.add(comp);
            }
        }

        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(subDialogPolicyComponents, false));
        pack();
    }

    /**
     * Returning false keeps the dialog open. Only the custom choice is checked, so with highest or
     * lowest value selected it returns true at once. A custom value must pass three checks in
     * order: it is non-blank (text of only spaces trims to empty and shows the warning), it is
     * readable under the chosen variable's format, and isValidValue accepts it.
     */
    @Override
    public boolean continuePressed() {

        if (mRefPanel.isCustomRadioSelected()) {
            ISpssVariable sysVariable;
            // Reads the editor text rather than the selected item, so a value typed but not yet
            // committed is the one checked.
            String value = ((JTextField) ((BasicComboBoxEditor) mRefPanel.getValueComboBox().getEditor()).getEditorComponent()).getText();
            if (value == null || value.trim().equals("")) {
                SpssAlertOptionPane.showErrorMessageDialog(this, getResString("ERR_LOGISTIC_REGRESSION_REF_CAT_WARNING_MESSAGE"),
                        VersionInfo.getAppVersionString());
                return false;
            }
            // get the appropriate format depends on selected response/mediator variable
            if (mIsResponseTab) {
                // get selected response var format
                sysVariable = ((MediationAnalysisBaseDlg) mParentDlg).getResponseTab().getOutcomeTargetVarList().getModel().getElementAt(0);
            }
            else {
                // Both branches take element 0 of the tab's target list as the chosen variable, so
                // the list must hold a variable when Continue is pressed.
                sysVariable = ((MediationAnalysisBaseDlg) mParentDlg).getMediatorTabTab().getMediatorTargetVarList().getModel().getElementAt(0);
            }
            OBS obsValue = new OBS();

            if (!CellValueFormatter.stringToObs(value, sysVariable.getFormat(), obsValue)) {
                displayErrorDialog(0);
                return false;
            }
            boolean isValid = mRefPanel.isValidValue(value);
            if (!isValid) {
                displayErrorDialog(0);
                return false;
            }
        }
        return true;
    }

    /**
     * Shows the message picked by the code (0 gives the inconsistency alert, any other value the
     * second warning), then returns focus to the value combo and selects its text so the user can
     * retype at once.
     */
    private void displayErrorDialog(int dialog) {

        JComboBox valueCombo = null;
        String errorMessage = null;
        if (dialog == 0) {
            errorMessage = this.getResString("IDS_MA_TITLE_INCONSISTENT_ALERT");

        }
        else {
            errorMessage = this.getResString("ERR_MA_REF_CAT_WARNING_MESSAGE_2");
        }
        SpssAlertOptionPane.showInformationMessageDialog(this, errorMessage, VersionInfo.getAppVersionString());
        valueCombo = mRefPanel.getValueComboBox();
        valueCombo.requestFocus();
        ((JTextField) valueCombo.getEditor().getEditorComponent()).selectAll();
    }

    @Override
    protected boolean saveState(DialogDataModel dataModel) {

        super.saveState(dataModel);
        // Response and mediator instances write under separate keys, so neither overwrites the
        // other's value; removeLocale is applied before storing, and loadState reverses it with
        // addLocale.
        if (mIsResponseTab) {
            // response tab
            String value = ((JTextField) ((BasicComboBoxEditor) mRefPanel.getValueComboBox().getEditor()).getEditorComponent()).getText();
            dataModel.putString("IDS_MA_REF_CAT_COMBO_VALUE", UIToolResUtil.removeLocale(value));
        }
        else {
            // mediator tab
            String value = ((JTextField) ((BasicComboBoxEditor) mRefPanel.getValueComboBox().getEditor()).getEditorComponent()).getText();
            dataModel.putString("IDS_MA_MED_REF_CAT_COMBO_VALUE", UIToolResUtil.removeLocale(value));
        }

        return true;
    }

    @Override
    protected void loadState(DialogDataModel dataModel) {

        super.loadState(dataModel);
        String value = "";
        // Reads back the key for this instance's tab and writes it into the combo's editor text,
        // not into its item list.
        if (mIsResponseTab) {
            value = dataModel.getString("IDS_MA_REF_CAT_COMBO_VALUE");
        }
        else {
            value = dataModel.getString("IDS_MA_MED_REF_CAT_COMBO_VALUE");
        }
        ((JTextField) ((BasicComboBoxEditor) mRefPanel.getValueComboBox().getEditor()).getEditorComponent()).setText(UIToolResUtil.addLocale(value));
    }

    public MaCommonRefDialog getmRefPanel() {
        return mRefPanel;
    }
    
    @Override
    public String getDialogHelpID() {
        return "";
    }

}
