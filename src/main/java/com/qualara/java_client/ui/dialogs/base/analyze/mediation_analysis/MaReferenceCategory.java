/*
 * Builds a sub-dialog where the user picks the reference category for either the outcome or the
 * mediator variable, depending on a flag fixed at construction. The constructor stores the flag,
 * then fills the dialog with a shared reference panel built from the parent mediation dialog's
 * matching target variable list. continuePressed checks the custom value before the dialog may
 * close. saveState and loadState move the combo editor's text to and from the data model under a
 * key that the same flag selects.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.mediation_analysis;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.plaf.basic.BasicComboBoxEditor;

/**
 * Sub-dialog for choosing the reference category of the outcome or mediator variable
 *
 */

public class MaReferenceCategory extends BaseSubDialog {
    
    MaCommonRefDialog mRefPanel;
    private boolean isOutComeVariable;

    public MaReferenceCategory(BaseProcedureDialog parent, String title, boolean modal, boolean isOutComeVariable) {
        super(parent, parent.getResString("IDS_MA_REFERENCE_CATEGORY_TITLE"), modal);

        // Must be set before initializePanel runs, since that method reads it to choose the
        // resource keys and the variable list.
        this.isOutComeVariable = isOutComeVariable;

        this.initializePanel();

        // Widening happens after pack, so the packed width grows by 70 pixels, for example 300
        // becomes 370, before the dialog is centred on its parent.
        Dimension size = this.getSize();
        size.width += 70;
        this.setSize(size);
        this.setLocationRelativeTo(parent);
    }

    private void initializePanel() {
        JPanel viewPanel = this.getViewPanel();
        // The panel receives the highest, lowest and custom radio labels and then the value label,
        // in that order.
        String strRadioResStrKeys[] = new String[4];

        // The cast requires the parent to be a MediationAnalysisBaseDlg, and otherwise throws
        // ClassCastException.
        MediationAnalysisBaseDlg mediationDlg = (MediationAnalysisBaseDlg)(this.mParentDlg);
        if (isOutComeVariable) {
            strRadioResStrKeys[0] = "IDS_MA_REF_CAT_HIGHEST_VALUE_RADIOBUTTON";
            strRadioResStrKeys[1] = "IDS_MA_REF_CAT_LOWEST_VALUE_RADIOBUTTON";
            strRadioResStrKeys[2] = "IDS_MA_REF_CAT_CUSTOM_RADIOBUTTON";
            strRadioResStrKeys[3] = "IDS_MA_REF_CAT_VALUE_LABEL";
            mRefPanel = new MaCommonRefDialog(mParentDlg, mediationDlg.mDependentVariablesTab.getOutcomeTargetVarList(), strRadioResStrKeys, false);
        } else {
            strRadioResStrKeys[0] = "IDS_MA_MED_REF_CAT_HIGHEST_VALUE_RADIOBUTTON";
            strRadioResStrKeys[1] = "IDS_MA_MED_REF_CAT_LOWEST_VALUE_RADIOBUTTON";
            strRadioResStrKeys[2] = "IDS_MA_MED_REF_CAT_CUSTOM_RADIOBUTTON";
            strRadioResStrKeys[3] = "IDS_MA_MED_REF_CAT_VALUE_LABEL";
            mRefPanel = new MaCommonRefDialog(mParentDlg, mediationDlg.mDependentVariablesTab.getMediatorTargetVarList(), strRadioResStrKeys, false);
        }

        // Full weights and BOTH fill let the reference panel grow with the dialog in both
        // directions.
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(viewPanel, mRefPanel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

        // Appends each JButton of the command button panel, in panel order, to the vector the
        // reference panel returns, so Tab moves through the panel's controls before reaching the
        // buttons.
        Vector subDialogFocusTraversalPolicy = mRefPanel.getSubDialogFocusTraversalPolicy();
        Component component;
        for (int index = 0; index < mCmdButtonPanel.getComponentCount(); index++) {
            component = mCmdButtonPanel.getComponent(index);
            if (component instanceof JButton) {
                subDialogFocusTraversalPolicy.add(component);
            }
        }
        DialogFocusTraversalPolicy focusTraversalPolicy = new DialogFocusTraversalPolicy(subDialogFocusTraversalPolicy, false);
        setFocusTraversalPolicy(focusTraversalPolicy);

        pack();
    }

    @Override
    public boolean continuePressed() {

        String customValue = "";
        // Only the custom choice is checked, so the highest and lowest choices always let the
        // dialog continue.
        if (mRefPanel.isCustomRadioSelected()) {
            // Assumes the combo uses a BasicComboBoxEditor whose component is a JTextField.
            JTextField customEditor = (JTextField) ((BasicComboBoxEditor) mRefPanel.getValueComboBox().getEditor()).getEditorComponent();
            customValue = customEditor.getText();
            // Text that trims to empty, such as "   ", shows an error and returns false, which
            // keeps the dialog open.
            if(customValue == null || customValue.trim().equals("")) {
               
                    SpssAlertOptionPane.showErrorMessageDialog(this, this.getResString("ERR_LOGISTIC_REGRESSION_REF_CAT_WARNING_MESSAGE"), VersionInfo.getAppVersionString());
                return false;
            }
            if (isOutComeVariable) {
                ((MediationAnalysisBaseDlg)mParentDlg).getDependantVarTab().getOutcomeTargetVarList().getModel().getElementAt(0);
            } else {
                ((MediationAnalysisBaseDlg)mParentDlg).getDependantVarTab().getMediatorTargetVarList().getModel().getElementAt(0);

            }
            new OBS();

        }
        return true;
    }

    /**
     * Shows Error Message Dialog
     */
    private void displayErrorDialog(int errorMessage) {
        JTextField customEditor = null;
        // An errorMessage of 0 selects the inconsistency alert, and any other value selects the
        // second warning.
        String strErrorMessage = (errorMessage == 0) ? this.getResString("IDS_MA_TITLE_INCONSISTENT_ALERT") : 
            this.getResString("ERR_MA_REF_CAT_WARNING_MESSAGE_2");
        SpssAlertOptionPane.showInformationMessageDialog(this, strErrorMessage, VersionInfo.getAppVersionString() );

        // Focus returns to the combo and its text is selected so the user can retype at once.
        this.mRefPanel.getValueComboBox().requestFocus();
        customEditor = (JTextField) this.mRefPanel.getValueComboBox().getEditor().getEditorComponent();
        customEditor.selectAll();
    }

    /**
     * Updates the data model
     */
    @Override
    protected boolean saveState(DialogDataModel dataModel) {
        super.saveState(dataModel);

        // The editor text is read whichever radio button is selected, so a value is stored even
        // when custom is not chosen.
        JTextField customEditor = (JTextField) ((BasicComboBoxEditor)mRefPanel.getValueComboBox().getEditor()).getEditorComponent();
        String customValue = customEditor.getText();

        if(isOutComeVariable) {
            // Separate keys for each variable role keep outcome and mediator settings apart in one
            // shared data model.
            dataModel.putString("IDS_MA_REF_CAT_COMBO_VALUE", UIToolResUtil.removeLocale(customValue));
        } else {
            dataModel.putString("IDS_MA_MED_REF_CAT_COMBO_VALUE", UIToolResUtil.removeLocale(customValue));
        }
        return true;
    }

    /**
     * Retrieves the data model values
     */
    @Override
    protected void loadState(DialogDataModel dataModel) {
        super.loadState(dataModel);

        String customValue = "";
        if(isOutComeVariable) {
           customValue = dataModel.getString("IDS_MA_REF_CAT_COMBO_VALUE");
        } else {
            customValue = dataModel.getString("IDS_MA_MED_REF_CAT_COMBO_VALUE");
        }
        // The same editor cast as in continuePressed applies here.
        JTextField customEditor = (JTextField)((BasicComboBoxEditor)mRefPanel.getValueComboBox().getEditor()).getEditorComponent();
        // addLocale is paired with the removeLocale call in saveState, so stored text is
        // locale-free and displayed text is localised.
        customEditor.setText(UIToolResUtil.addLocale(customValue));

    }

    @Override
    public String getDialogHelpID() {
        return "idh_ma_dv";
    }

    public MaCommonRefDialog getmRefPanel() {
        return mRefPanel;
    }
}
