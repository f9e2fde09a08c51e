/*
 * Hosts a sub-dialog around a shared reference-category panel for the dependent variable of either
 * the generalized linear models dialog or the GEE dialog, as chosen by the isGEE flag. The panel's
 * editable combo text goes into the dialog data model under one key when saving and comes back
 * from it when loading. When Continue is pressed with the custom option selected, the typed value
 * must be non-blank, must parse under the first dependent variable's format and must pass the
 * panel's own check; otherwise an alert is shown and the dialog stays open.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.generalized_lin_model;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.ui.dialogs.base.analyze.generalized_lin_model.generalized_estm_eqn.GeneralizedEstimatingEquationsDlg;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.complex_samples.CommonReferenceCategory;
import com.qualara.shared.core_tools.format.CellValueFormatter;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.plaf.basic.BasicComboBoxEditor;

public class ReferenceCategory extends BaseSubDialog {
    /**
     * Picks the class that mParentDlg is cast to in initializePanel and continuePressed, so it
     * must match the real parent type or those casts throw ClassCastException.
     */
    private boolean mIsGEE;
    CommonReferenceCategory mRefPanel = null;
    
    public ReferenceCategory(BaseProcedureDialog parentDlg, String title, boolean modal, boolean isGEE) {
        super(parentDlg, title, modal);
        mIsGEE = isGEE;
        // initializePanel ends with pack(), so the 70-pixel widening below is added on top of the
        // packed size and must come after it.
        initializePanel();
        Dimension size = getSize();
        size.width += 70;
        setSize(size);
        setLocationRelativeTo(parentDlg);
    }
    
    public String getDialogHelpID() {
        return "idh_idd_genlin_refcat_dlg";
    }
    
    protected boolean saveState(DialogDataModel dialogDataModel) {
        super.saveState(dialogDataModel);
        // Reads the editor's text field rather than the selected item, so typing that has not been
        // committed as a selection is still captured.
        BasicComboBoxEditor editor = (BasicComboBoxEditor)mRefPanel.getValueComboBox().getEditor();
        JTextField textField = (JTextField)editor.getEditorComponent();
        // Stored without the locale form; loadState reverses this with addLocale under the same
        // key.
        String value = UIToolResUtil.removeLocale(textField.getText());
        dialogDataModel.putString("IDS_GLM_REF_CAT_COMBO_VALUE", value);
        
        // Always succeeds, so saving never blocks the dialog from closing.
        return true;
    }
    
    protected void loadState(DialogDataModel dialogDataModel) {
        super.loadState(dialogDataModel);
        String value = dialogDataModel.getString("IDS_GLM_REF_CAT_COMBO_VALUE");
        BasicComboBoxEditor editor = (BasicComboBoxEditor)mRefPanel.getValueComboBox().getEditor();
        JTextField textField = (JTextField)editor.getEditorComponent();
        textField.setText(UIToolResUtil.addLocale(value));
    }
    
    protected void initializePanel() {
        
        JPanel viewPanel = getViewPanel();
        
        // The GLM parent exposes its response tab as the field mResTab, while the GEE parent
        // exposes it through getResponseTab().
        if (mIsGEE == false) {
            mRefPanel = new CommonReferenceCategory(mParentDlg, ((GeneralizedLinearModelsDlg)mParentDlg).mResTab.getDependentVariableList());
        } else {
            mRefPanel =new CommonReferenceCategory(mParentDlg, ((GeneralizedEstimatingEquationsDlg)mParentDlg).getResponseTab().getDependentVariableList());
        }
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0D;
        gbc.weighty = 1.0D;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(viewPanel, mRefPanel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
        // Appends each JButton of the command-button panel to the panel's own traversal list, so
        // Tab moves through the panel's controls first and then the buttons; other components in
        // that panel are left out.
        Vector traversalOrder = mRefPanel.getSubDialogFocusTraversalPolicy();
        int i = mCmdButtonPanel.getComponentCount();
        for (int j = 0; j < i; j++) {
            Component component = mCmdButtonPanel.getComponent(j);
            if (component instanceof JButton)
                traversalOrder.add(component);
        }
        
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(traversalOrder, false));
        pack();
    }
    

    
    public boolean continuePressed() {
        
        if (mRefPanel.isCustomRadioSelected()) {
            BasicComboBoxEditor editor = (BasicComboBoxEditor)mRefPanel.getValueComboBox().getEditor();
            JTextField textField = (JTextField)editor.getEditorComponent();
            String refval = textField.getText();

            // Null or whitespace-only text shows the warning and returns false, which keeps the
            // dialog open.
            if (refval == null || refval.trim().equals("")) {
                SpssAlertOptionPane.showErrorMessageDialog(this, getResString("ERR_LOGISTIC_REGRESSION_REF_CAT_WARNING_MESSAGE"), VersionInfo.getAppVersionString());
                return false;
            }
            
            // The value is checked against the format of the first variable in the dependent list,
            // so that list is expected to hold one entry here.
            ISpssVariable dependentVar = null;
            if (mIsGEE == false) {
                dependentVar = ((GeneralizedLinearModelsDlg)mParentDlg).mResTab.getDependentVariableList().getModel().getElementAt(0);
            } else {
                dependentVar = ((GeneralizedEstimatingEquationsDlg)mParentDlg).getResponseTab().getDependentVariableList().getModel().getElementAt(0);
            }
            OBS obs = new OBS();
            // stringToObs fills obs and returns false when the text does not parse under that
            // format; the panel's isValidValue check runs only after parsing succeeds.
            if (CellValueFormatter.stringToObs(refval ,dependentVar.getFormat(), obs) == false) {
                displayErrorDialog(0);
                return false;
            } else if (mRefPanel.isValidValue(refval) == false) {
                displayErrorDialog(0);
                return false;
            }
        }
        // When the custom option is not selected, no check runs and Continue always succeeds.
        return true;
    }
    
    public String getValueComboKey() {
        return CommonReferenceCategory.VALUE_KEY;
    }
    
    /**
     * An argument of 0 selects the inconsistency alert and any other value selects the second
     * warning; both paths then return focus to the combo and select its text so the user can
     * retype.
     */
    private void displayErrorDialog(int i) {
        String s = null;
        if (i == 0)
            s = getResString("IDS_GEE_REFERENCE_CATEGORY_TITLE_INCONSISTENT_ALERT");
        else
            s = getResString("ERR_LOGISTIC_REGRESSION_REF_CAT_WARNING_MESSAGE_2");
        SpssAlertOptionPane.showInformationMessageDialog(this, s, VersionInfo.getAppVersionString());
        mRefPanel.getValueComboBox().requestFocus();
        ((JTextField)mRefPanel.getValueComboBox().getEditor().getEditorComponent()).selectAll();
    }
}
