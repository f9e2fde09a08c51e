package com.qualara.java_client.ui.dialogs.base.analyze.mediation_analysis;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.dialogs.base.analyze.desc_stats.blantaltman.DoubleTextField;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.MandatoryField;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Dialog for setting the baseline level and the exposure level of the predictor
 * variable in the mediation analysis dialog.
 * <p>
 * Extends {@link BaseSubDialog}; Continue is enabled only when both levels are entered.
 * </p>
 */
public class MASetBaseLineDialog extends BaseSubDialog implements DocumentListener {

    // Labels and value components for user interface
    private JLabel mSelPredVarLabel;
    private JLabel mSetBaseLvlLabel;
    private JLabel mSetExpLvlLabel;

    private TargetVariableList mSelPredVarVal; // Selected Predictor Variable
    private DoubleTextField mSetBaseLvlVal; // Set Base Level value
    private DoubleTextField mSetExpLvlVal; // Set Exposure Level value

    private TargetVariableList mSelectedPredictedVariable;
    private MAPredictorsTab maPredictorsTab;

    // Resource strings for internationalization
    private static final String BASE_LINE_LEVEL_VALUE = "IDS_MA_BASE_LINE_LEVEL_VALUE";
    private static final String EXP_LEVEL_VALUE = "IDS_MA_EXP_LEVEL_VALUE";

    /**
     * Constructs the Set Base Line dialog.
     * <p>
     * Sets up the dialog layout and initializes components. The title is always
     * taken from the resources.
     * </p>
     * 
     * @param parentDialog    The parent dialog.
     * @param title           Not used.
     * @param isModal         Whether the dialog is modal.
     * @param maPredictorsTab The predictors tab supplying the predictor variable.
     */
    public MASetBaseLineDialog(BaseProcedureDialog parentDialog, String title, boolean isModal, MAPredictorsTab maPredictorsTab) {
        // The title argument is ignored; the localized title resource is always used.
        super(parentDialog, parentDialog.getResString("IDS_MA_BASELINE_DIALOG_TITLE"), isModal); // Use localized title

        this.maPredictorsTab = maPredictorsTab;

        // Setup components and layout
        initializePanel();

        // Widen the dialog
        Dimension currentSize = this.getSize();
        currentSize.width += 70;
        this.setSize(currentSize);

        // Position the dialog relative to the parent dialog
        this.setLocationRelativeTo(parentDialog);
    }

    @Override
    protected void init() {
        super.init();
    }

    // Specifies mandatory fields
    @Override
    protected List<MandatoryField> getMandatoryFields() {
        List<MandatoryField> mfields = new ArrayList<MandatoryField>();
        mfields.add(new MandatoryField(mSetBaseLvlVal));
        mfields.add(new MandatoryField(mSetExpLvlVal));
        return mfields;
    }

    // Returns the help ID for the dialog
    @Override
    public String getDialogHelpID() {
        return "idh_ma_prdctr";
    }

    // Sets up the panel layout and components
    private void initializePanel() {
        initVars();

        JPanel viewPanel = this.getViewPanel();
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.insets = new Insets(5, 5, 5, 5);
        int anchor = GridBagConstraints.WEST;

        // Add Selected Predictor Variable label and field
        gbc.weightx = 0.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(viewPanel, mSelPredVarLabel, gbc, 0, 0, 1, 1, anchor, null);

        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(viewPanel, mSelPredVarVal, gbc, 1, 0, 1, 1, anchor, null);

        // Add Set Base Level label and field
        gbc.weightx = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(viewPanel, mSetBaseLvlLabel, gbc, 0, 1, 1, 1, anchor, null);

        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(viewPanel, mSetBaseLvlVal, gbc, 1, 1, 1, 1, anchor, null);

        // Add Set Exposure Level label and field
        gbc.weightx = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(viewPanel, mSetExpLvlLabel, gbc, 0, 2, 1, 1, anchor, null);

        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(viewPanel, mSetExpLvlVal, gbc, 1, 2, 1, 1, anchor, null);

        // Sets the initial Continue state from the fields, which start empty, so Continue starts
        // disabled until both levels are typed.
        enableContinue(canEnableContinue());
        this.pack(); // Pack components into the dialog
    }


    // Initializes components with data from the predictor variable set
    private void initVars() {
        mSelPredVarLabel = DialogUtil.createLabel(this, "IDS_MA_PRED_VAR_LABEL");
        mSetBaseLvlLabel = DialogUtil.createLabel(this, "IDS_MA_SET_BASE_LBL");
        mSetExpLvlLabel = DialogUtil.createLabel(this, "IDS_MA_SET_EXP_LBL");

        mSelPredVarVal = new TargetVariableList();
        // The predictor list is copied element by element into this dialog's own model, so this
        // dialog's list is separate from the predictors tab list; the elements themselves are
        // shared.
        mSelectedPredictedVariable = maPredictorsTab.getPredictorVariable();

        VarListModel model = mSelPredVarVal.getModel();
        model.removeAll();

        // With no model on the tab's list, the predictor field stays empty.
        if (mSelectedPredictedVariable.getModel() != null) {
            int size = mSelectedPredictedVariable.getModel().getSize();
            for (int i = 0; i < size; i++) {
                model.addElement(mSelectedPredictedVariable.getModel().getElementAt(i));
            }
        }

        mSelPredVarVal.setModel(model);

        mSetBaseLvlVal = new DoubleTextField();
        mSetBaseLvlVal.setAction(new TextFieldAction(mParentDlg, BASE_LINE_LEVEL_VALUE));
        mSetBaseLvlVal.getDocument().addDocumentListener(this);

        mSetExpLvlVal = new DoubleTextField();
        mSetExpLvlVal.setAction(new TextFieldAction(mParentDlg, EXP_LEVEL_VALUE));
        mSetExpLvlVal.getDocument().addDocumentListener(this);

        // Disable editing for mSelPredVarVal
        mSelPredVarVal.setEnabled(false);
    }
    
    // Getter for Base Level value
    public String getBaseLineLevel() {
        // Returns trimmed text, never parsed; an empty string means no level was entered.
        return mSetBaseLvlVal.getText().trim();
    }

    // Getter for Exposure Level value
    public String getExposureLevel() {
        return mSetExpLvlVal.getText().trim();
    }

    private void setDefaults() {
        Set<Double> uniqueValues = maPredictorsTab.getUniqueValuesFromPredictorVariable();
        // Takes the first two values in the set's iteration order as base and exposure levels;
        // their order depends on the Set implementation returned by the tab.
        if (uniqueValues != null && uniqueValues.size() >= 2) {
            Iterator<Double> iterator = uniqueValues.iterator();
            Double baseLevel = iterator.next();
            Double expLevel = iterator.next();
            mSetBaseLvlVal.setText(baseLevel.toString());
            mSetExpLvlVal.setText(expLevel.toString());
        }else if (uniqueValues != null && uniqueValues.size() == 1) {
            Double value = uniqueValues.iterator().next();
            mSetBaseLvlVal.setText(value.toString());
            mSetExpLvlVal.setText(value.toString());
        }
    }


    // Sets up the focus traversal policy for this dialog
    private void setFocusTraversalPolicy() {
        Vector<Component> order = new Vector<Component>();
        this.setFocusTraversalPolicy(new DialogFocusTraversalPolicy(order, false));
    }

    // Handles document changes in text fields
    @Override
    public void insertUpdate(DocumentEvent e) {
        // All three document callbacks recompute Continue, so any insert, removal or attribute
        // change in either field updates it.
        enableContinue(canEnableContinue());
    }

    @Override
    public void removeUpdate(DocumentEvent e) {
        enableContinue(canEnableContinue());
    }

    @Override
    public void changedUpdate(DocumentEvent e) {
        enableContinue(canEnableContinue());
    }

    // Handles the continue button action
    @Override
    protected void onContinue() {
        if (!validateValues()) {
            return;
        }
        dispose();
    }

    // Saves the state of the dialog to the data model
    @Override
    protected boolean saveState(DialogDataModel dataModel) {
        super.saveState(dataModel);
        // The predictors tab may be null; only then is the OK/Paste refresh skipped.
        if (maPredictorsTab != null) {
            maPredictorsTab.updateOkPaste();
        }
        // Always reports success, whatever the base class returned.
        return true;
    }

    @Override
    protected void loadState(DialogDataModel dataModel) {
        super.loadState(dataModel);
    }

    // Checks if the continue button should be enabled based on text field values
    private boolean canEnableContinue() {
        // Whitespace-only text counts as empty, matching the trimmed values returned by the
        // getters.
        if (mSetBaseLvlVal.getText().trim().isEmpty() || mSetExpLvlVal.getText().trim().isEmpty()) {
            return false;
        }
        return true;
    }
    
    // Returns whether both the base level and the exposure level are entered
    public boolean valuesSetInBaseLineDialog() {

        // Same test as canEnableContinue; callers outside the dialog use this to learn whether
        // both levels are present.
        if (mSetBaseLvlVal.getText().trim().isEmpty() || mSetExpLvlVal.getText().trim().isEmpty()) {
            return false;
        }

        return true;
    }

    

    // Validates the values before allowing to proceed
    private boolean validateValues() {
        // Skip validation if population timed out
        if (maPredictorsTab.isPopulationTimedOut()) {
            System.out.println("Validation skipped due to population timeout.");
            return true; // Allow action without validation
        }

        // Fetch unique values from the predictor variable set
        Set<Double> uniqueValues = maPredictorsTab.getUniqueValuesFromPredictorVariable();

        // Handle missing or empty unique values
        if (uniqueValues == null || uniqueValues.isEmpty()) {
            System.out.println("No unique values available for validation.");
            return true; // Skip validation if no unique values are provided
        }

        // Validate mSetBaseLvlVal against the set of unique values
        String baseLevelStr = mSetBaseLvlVal.getText().trim();
        // Empty fields are not rejected here; emptiness is handled by the mandatory-field list and
        // Continue state.
        if (!baseLevelStr.isEmpty()) {
            try {
                double baseLevel = Double.parseDouble(baseLevelStr);
                // Membership uses Double equality after parsing, so "1" and "1.0" both match a
                // stored 1.0, but a value that differs in the last binary digit does not.
                if (!uniqueValues.contains(baseLevel)) {
                    SpssAlertOptionPane.showErrorMessageDialog(
                        this,
                        getResString("IDS_MA_SET_EXP_LBL_1"),
                        VersionInfo.getAppVersionString()
                    );
                    // Focus and selection move to the offending field so the user can correct it
                    // directly.
                    mSetBaseLvlVal.requestFocus();
                    mSetBaseLvlVal.selectAll();
                    return false;
                }
            } catch (NumberFormatException e) {
                SpssAlertOptionPane.showErrorMessageDialog(
                    this,
                    getResString("IDS_MA_SET_EXP_LBL_1"),
                    VersionInfo.getAppVersionString()
                );
                mSetBaseLvlVal.requestFocus();
                mSetBaseLvlVal.selectAll();
                return false;
            }
        }

        // Validate mSetExpLvlVal against the set of unique values
        String expLevelStr = mSetExpLvlVal.getText().trim();
        // The exposure level is checked only after the base level passed; at most one error dialog
        // is shown per call.
        if (!expLevelStr.isEmpty()) {
            try {
                double expLevel = Double.parseDouble(expLevelStr);
                if (!uniqueValues.contains(expLevel)) {
                    SpssAlertOptionPane.showErrorMessageDialog(
                        this,
                        getResString("IDS_MA_SET_EXP_LBL_2"),
                        VersionInfo.getAppVersionString()
                    );
                    mSetExpLvlVal.requestFocus();
                    mSetExpLvlVal.selectAll();
                    return false;
                }
            } catch (NumberFormatException e) {
                SpssAlertOptionPane.showErrorMessageDialog(
                    this,
                    getResString("IDS_MA_SET_EXP_LBL_2"),
                    VersionInfo.getAppVersionString()
                );
                mSetExpLvlVal.requestFocus();
                mSetExpLvlVal.selectAll();
                return false;
            }
        }

        return true; // Values are valid
    }


}
