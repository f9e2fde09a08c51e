/*
 * Builds a modal sub-dialog in which the user picks which per-study meta-analysis results to save
 * and turns those picks into a /SAVE sub-command. Each result is one row made of a check box, a
 * label and a variable-name text field. The analysis description in mMainPageInfo decides which
 * rows are laid out (the supports* helpers) and which are enabled (the enable* helpers).
 * Validation, name collection and syntax output combine both tests, except for standard error,
 * which uses enableStandardError alone. The constructor must build the controls, lay them out,
 * fill in default names and then compute enable states, in that order. Toggling any check box
 * re-runs processControlStates, and leaving any text field refills blank names; getSubDialogSyntax
 * is static and reads a DialogDataModel rather than the live controls.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.common;

import com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.MetaHelpIDHelper;
import com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.VariableNameValidationHelper;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Registers itself as the ItemListener of every row's check box, so each toggle reaches
 * itemStateChanged and recomputes the enabled states.
 */
public class MetaAnalysisCommonSaveSubDlg extends BaseSubDialog implements IMetaConstants, ItemListener {

    /**
     * The steps must run in this order. mMainPageInfo has to be set before myInit, because the
     * layout and the focus order read it. setDefaults needs the text fields that myInit creates.
     * processControlStates needs both the controls and mMainPageInfo.
     */
    public MetaAnalysisCommonSaveSubDlg(BaseProcedureDialog parent, String title, boolean modal, MainPageInfo info) {
        super(parent, title, true);

        mMainPageInfo = info;
        myInit();
        setDefaults();
        processControlStates();
        setLocationRelativeTo(parent);
    }

    /**
     * The help topic depends on the analysis description and is chosen by MetaHelpIDHelper.
     */
    public String getDialogHelpID() {
        return MetaHelpIDHelper.getSaveDialogHelp(mMainPageInfo);
    }

    /**
     * Builds the syntax from stored dialog state, so it needs no dialog instance. Rows are visited
     * in a fixed order, and a row the analysis type does not show or enable is skipped even if its
     * stored flag is true. Example: effect size is checked with a blank name and p-value is
     * checked as p1. The items become " ES(ES) PVAL_ES(p1)", and the result is a newline, then
     * SyntaxUtil.getSubCommand("/SAVE "), then those items.
     */
    public static String getSubDialogSyntax(DialogDataModel ddm, MainPageInfo mainPageInfo) {
        StringBuilder itemToSaveSyntax = new StringBuilder();

        // The individual effect size item is written only when the row is both laid out and
        // enabled, the same test validateVariableNames uses.
        if (supportsIndividualEffectSize(mainPageInfo) && enableIndividualEffectSize(mainPageInfo)) {
            appendSaveSyntax(ddm, itemToSaveSyntax, "ES", DEFAULT_ES, INDIVIDUAL_EFFECT_SIZE_CHECKBOX);
        }

        if (supportsIndividualEffectSizeExponentiated(mainPageInfo) &&
                enableIndividualEffectSizeExponentiated(mainPageInfo)) {
            appendSaveSyntax(ddm, itemToSaveSyntax, "ES_EXP", DEFAULT_ES_EXP,
                    INDIVIDUAL_EFFECT_SIZE_EXPONENTIATED_CHECKBOX);
        }

        // Standard error is gated only by its enable test, because its row is laid out for every
        // analysis type.
        if (enableStandardError(mainPageInfo)) {
            appendSaveSyntax(ddm, itemToSaveSyntax, "SE_ES", DEFAULT_seES, SAVE_STANDARD_ERROR_CHECKBOX);
        }

        // The confidence bound, p-value and weight rows have no type condition, so only their
        // stored check state matters.
        appendSaveSyntax(ddm, itemToSaveSyntax, "CIL_ES", DEFAULT_lowerES, CONFIDENCE_INTERVAL_LOWER_CHECKBOX);
        appendSaveSyntax(ddm, itemToSaveSyntax, "CIU_ES", DEFAULT_upperES, CONFIDENCE_INTERVAL_UPPER_CHECKBOX);

        // Both exponentiated bounds share one condition, so they are either both considered or
        // both skipped.
        if (supportsConfidenceIntervalExponentiatedBounds(mainPageInfo) &&
                enableConfidenceIntervalExponentiatedBounds(mainPageInfo)) {
            appendSaveSyntax(ddm, itemToSaveSyntax, "CIL_ES_EXP", DEFAULT_lowerES_EXP,
                    CONFIDENCE_INTERVAL_LOWER_EXPONENTIATED_CHECKBOX);
            appendSaveSyntax(ddm, itemToSaveSyntax, "CIU_ES_EXP", DEFAULT_upperES_EXP,
                    CONFIDENCE_INTERVAL_UPPER_EXPONENTIATED_CHECKBOX);
        }

        appendSaveSyntax(ddm, itemToSaveSyntax, "PVAL_ES", DEFAULT_Pval, PVALUE_CHECKBOX);
        appendSaveSyntax(ddm, itemToSaveSyntax, "WEIGHT", DEFAULT_Weight, STUDY_WEIGHT_CHECKBOX);
        appendSaveSyntax(ddm, itemToSaveSyntax, "WEIGHT_PCT", DEFAULT_WeightPct,
                PERCENTAGE_OF_STUDY_WEIGHT_CHECKBOX);

        // The header is added only when at least one item was appended. Every item begins with a
        // space, so an empty result after trimming means nothing was checked, and the method then
        // returns the empty string.
        StringBuffer syntax = new StringBuffer();
        if (itemToSaveSyntax.toString().trim().length() > 0) {
            syntax.append("\n");
            syntax.append(SyntaxUtil.getSubCommand("/SAVE "));
            syntax.append(itemToSaveSyntax.toString());
        }
        return syntax.toString();
    }

    /**
     * Appends one " KEYWORD(name)" item when the flag stored under uiKey is true. The same key is
     * read as a boolean for the check state and as a string for the variable name. A missing
     * boolean key counts as unchecked, and a blank or whitespace-only name falls back to
     * defaultVarName. Example: SE_ES checked with the name "  " appends " SE_ES(seES)".
     */
    private static void appendSaveSyntax(DialogDataModel ddm,
                                         StringBuilder itemToSaveSyntax,
                                         String subCmdStr,
                                         String defaultVarName,
                                         String uiKey) {
        boolean checked = false;
        if (ddm.containsBooleanKey(uiKey)) {
            checked = ddm.getBoolean(uiKey).booleanValue();
        }

        if (checked == true) {

            itemToSaveSyntax.append(" ");
            itemToSaveSyntax.append(subCmdStr);

            String varName = ddm.getSafeString(uiKey);
            if (varName.trim().length() <= 0) {
                varName = defaultVarName;
            }

            itemToSaveSyntax.append("(");
            itemToSaveSyntax.append(varName);
            itemToSaveSyntax.append(")");
        }
    }

    /**
     * Continuing is gated only by name validation, which returns false at the first checked row
     * whose name fails.
     */
    public boolean continuePressed() {
        if (!validateVariableNames()) {
            return false;
        }
        return true;
    }

    /**
     * Validate the variable names for one check box and text field group
     */
    public boolean validateVariableName(JCheckBox checkBox, JTextField textField) {
        // An unchecked row counts as valid whatever its text holds. A checked row's name goes to
        // VariableNameValidationHelper together with mParentDlg and the names that the other
        // active, checked rows would save.
        boolean valid = true;
        if (checkBox.isSelected()) {
            Vector<String> otherVarNames = getOtherVariableNames(checkBox);
            valid = VariableNameValidationHelper.isValidVarName(mParentDlg, textField, otherVarNames);
        }
        return valid;
    }

    /**
     * Validate all variable names
     */
    public boolean validateVariableNames() {

        // Each row is skipped when it is hidden, disabled or unchecked, and validated otherwise.
        // The first failure returns false, so later rows are not examined. The gating matches
        // getOtherVariableNames and getSubDialogSyntax, so only names that would actually be saved
        // are checked.
        if (!(supportsIndividualEffectSize(mMainPageInfo) && enableIndividualEffectSize(mMainPageInfo)) || !mIndividualEffectSizeCheck.isSelected()) {
            // Do nothing
        } else if (!validateVariableName(mIndividualEffectSizeCheck, mIndividualEffectSizeTextField)) {
            return false;
        }

        if (!(supportsIndividualEffectSizeExponentiated(mMainPageInfo) && enableIndividualEffectSizeExponentiated(mMainPageInfo)) ||
                !mIndividualEffectSizeExponentiatedCheck.isSelected()) {
            // Do nothing
        } else if (!validateVariableName(mIndividualEffectSizeExponentiatedCheck, mIndividualEffectSizeExponentiatedTextField)) {
            return false;
        }

        // Standard error is skipped on its enable test alone, the same test getSubDialogSyntax
        // applies.
        if (!(enableStandardError(mMainPageInfo)) || !mStandardErrorCheck.isSelected()) {
            // Do nothing
        } else if (!validateVariableName(mStandardErrorCheck, mStandardErrorTextField)) {
            return false;
        }

        // Rows with no type condition are validated whenever they are checked.
        if (!mConfidenceIntervalLowerBoundCheck.isSelected()) {
            // Do nothing
        } else if (!validateVariableName(mConfidenceIntervalLowerBoundCheck, mConfidenceIntervalLowerBoundTextField)) {
            return false;
        }

        if (!mConfidenceIntervalUpperBoundCheck.isSelected()) {
            // Do nothing
        } else if (!validateVariableName(mConfidenceIntervalUpperBoundCheck, mConfidenceIntervalUpperBoundTextField)) {
            return false;
        }

        // When the analysis type does not show or enable them, both exponentiated bounds are
        // skipped together. Otherwise each is checked on its own box.
        if (!(supportsConfidenceIntervalExponentiatedBounds(mMainPageInfo) &&
                enableConfidenceIntervalExponentiatedBounds(mMainPageInfo))) {
            //Do nothing.
        } else {
            if (!mConfidenceIntervalExponentiatedLowerBoundCheck.isSelected()) {
                // Do nothing
            } else if (!validateVariableName(mConfidenceIntervalExponentiatedLowerBoundCheck, mConfidenceIntervalExponentiatedLowerBoundTextField)) {
                return false;
            }

            if (!mConfidenceIntervalExponentiatedUpperBoundCheck.isSelected()) {
                // Do nothing
            } else if (!validateVariableName(mConfidenceIntervalExponentiatedUpperBoundCheck, mConfidenceIntervalExponentiatedUpperBoundTextField)) {
                return false;
            }
        }

        // The p-value and the two weight rows follow the same pattern: they are validated only
        // when checked.
        if (!mPValueCheck.isSelected()) {
            // Do nothing
        } else if (!validateVariableName(mPValueCheck, mPValueTextField)) {
            return false;
        }

        if (!mStudyWeightCheck.isSelected()) {
            // Do nothing
        } else if (!validateVariableName(mStudyWeightCheck, mStudyWeightTextField)) {
            return false;
        }

        if (!mStudyWeightPercentCheck.isSelected()) {
            // Do nothing
        } else if (!validateVariableName(mStudyWeightPercentCheck, mStudyWeightPercentTextField)) {
            return false;
        }

        return true;
    }

    /**
     * Collects the text of every other row that is checked and active for this analysis type,
     * leaving out the row of exludedCheckBox. Texts are added untrimmed, in row order, and
     * duplicates are kept. Example: CI lower, CI upper and p-value are checked and CI lower is
     * excluded. The result holds the upper-bound text followed by the p-value text.
     */
    public Vector<String> getOtherVariableNames(JCheckBox exludedCheckBox) {
        Vector<String> vnames = new Vector<String>();

        // enable is reused for each gated row. It combines the display and enable tests in the
        // same way as validation, so a hidden or disabled row never contributes a name.
        Boolean enable = supportsIndividualEffectSize(mMainPageInfo) && enableIndividualEffectSize(mMainPageInfo);
        if ((exludedCheckBox != mIndividualEffectSizeCheck) && enable && mIndividualEffectSizeCheck.isSelected()) {
            vnames.add(mIndividualEffectSizeTextField.getText());
        }

        enable = supportsIndividualEffectSizeExponentiated(mMainPageInfo) && enableIndividualEffectSizeExponentiated(mMainPageInfo);
        if ((exludedCheckBox != mIndividualEffectSizeExponentiatedCheck) && enable && mIndividualEffectSizeExponentiatedCheck.isSelected()) {
            vnames.add(mIndividualEffectSizeExponentiatedTextField.getText());
        }

        // Standard error counts only when enableStandardError is true for the analysis type and
        // its box is checked.
        enable = enableStandardError(mMainPageInfo);
        if ((exludedCheckBox != mStandardErrorCheck) && enable && mStandardErrorCheck.isSelected()) {
            vnames.add(mStandardErrorTextField.getText());
        }

        // Confidence bound, p-value and weight rows count whenever they are checked and are not
        // the excluded row.
        if (exludedCheckBox != mConfidenceIntervalLowerBoundCheck && mConfidenceIntervalLowerBoundCheck.isSelected()) {
            vnames.add(mConfidenceIntervalLowerBoundTextField.getText());
        }

        if (exludedCheckBox != mConfidenceIntervalUpperBoundCheck && mConfidenceIntervalUpperBoundCheck.isSelected()) {
            vnames.add(mConfidenceIntervalUpperBoundTextField.getText());
        }

        // One value gates both exponentiated bounds, matching the combined skip in
        // validateVariableNames.
        enable = supportsConfidenceIntervalExponentiatedBounds(mMainPageInfo) &&
                enableConfidenceIntervalExponentiatedBounds(mMainPageInfo);

        if (enable) {
            if (exludedCheckBox != mConfidenceIntervalExponentiatedLowerBoundCheck && mConfidenceIntervalExponentiatedLowerBoundCheck.isSelected()) {
                vnames.add(mConfidenceIntervalExponentiatedLowerBoundTextField.getText());
            }

            if (exludedCheckBox != mConfidenceIntervalExponentiatedUpperBoundCheck && mConfidenceIntervalExponentiatedUpperBoundCheck.isSelected()) {
                vnames.add(mConfidenceIntervalExponentiatedUpperBoundTextField.getText());
            }
        }

        if (exludedCheckBox != mPValueCheck && mPValueCheck.isSelected()) {
            vnames.add(mPValueTextField.getText());
        }

        if (exludedCheckBox != mStudyWeightCheck && mStudyWeightCheck.isSelected()) {
            vnames.add(mStudyWeightTextField.getText());
        }

        if (exludedCheckBox != mStudyWeightPercentCheck && mStudyWeightPercentCheck.isSelected()) {
            vnames.add(mStudyWeightPercentTextField.getText());
        }

        return vnames;
    }

    /**
     * Adds nothing to the base initialisation. The controls are built in myInit, which the
     * constructor calls.
     */
    protected void init() {
        super.init();
    }

    /**
     * Creates the controls, places them on the base view panel and sizes the dialog with pack.
     * Only then does it build the focus order, which also reads the base command-button panel.
     */
    protected void myInit() {
        initVars();
        setupPanel(getViewPanel());
        pack();
        setFocusTraversalPolicy();
    }

    /**
     * Creates the controls of every row, including rows the analysis type will not lay out,
     * because setDefaults and processControlStates touch every field. Each check box has its
     * visible text cleared and uses its resource string as the accessible name, while the label
     * created from the same key shows the text. The text field's TextFieldAction gets that key
     * too.
     */
    protected void initVars() {

        //////////// HEADERS /////////////////////////////////
        mSaveHeaderLabel = DialogUtil.createLabel(this, "IDS_META_SAVE_SAVE_HEADER");
        mItemToSaveHeaderLabel = DialogUtil.createLabel(this, "IDS_META_SAVE_ITEM_TO_SAVE_HEADER");
        mCustomVarNameLabel = DialogUtil.createLabel(this, "IDS_META_SAVE_CUST_VAR_NAME_HEADER");

        ///////////// INDIVIDUAL EFFECT SIZE ////////////////////////////
        mIndividualEffectSizeCheck = DialogUtil.createCheckBox(this, INDIVIDUAL_EFFECT_SIZE_CHECKBOX);
        mIndividualEffectSizeCheck.setText("");
        mIndividualEffectSizeCheck.addItemListener(this);
        mIndividualEffectSizeCheck.getAccessibleContext().setAccessibleName(getResString(INDIVIDUAL_EFFECT_SIZE_CHECKBOX));
        mIndividualEffectSizeCheck.getAccessibleContext().setAccessibleName(getResString(INDIVIDUAL_EFFECT_SIZE_CHECKBOX));


        mIndividualEffectSizeCheckLabel = DialogUtil.createLabel(this, INDIVIDUAL_EFFECT_SIZE_CHECKBOX);
        mIndividualEffectSizeTextField = new JTextField();
        // 150 by 25 pixels sets each field's starting size. The horizontal fill in the name column
        // can widen it.
        mIndividualEffectSizeTextField.setPreferredSize(new Dimension(150, 25));
        mIndividualEffectSizeTextField.setAction(new TextFieldAction(this, INDIVIDUAL_EFFECT_SIZE_CHECKBOX));
        // Each field gets its own listener instance, but every instance runs the same refill of
        // all blank fields.
        mIndividualEffectSizeTextField.addFocusListener(new MyFocusListener());

        ///////// INDIVIDUAL EFFECT SIZE EXPONENTIATED ////////////////////////
        mIndividualEffectSizeExponentiatedCheck = DialogUtil.createCheckBox(this, INDIVIDUAL_EFFECT_SIZE_EXPONENTIATED_CHECKBOX);
        mIndividualEffectSizeExponentiatedCheck.setText("");
        mIndividualEffectSizeExponentiatedCheck.addItemListener(this);
        mIndividualEffectSizeExponentiatedCheck.getAccessibleContext().setAccessibleName(getResString(INDIVIDUAL_EFFECT_SIZE_EXPONENTIATED_CHECKBOX));
        mIndividualEffectSizeExponentiatedCheck.getAccessibleContext().setAccessibleName(getResString(INDIVIDUAL_EFFECT_SIZE_EXPONENTIATED_CHECKBOX));
        
        mIndividualEffectSizeExponentiatedCheckLabel = DialogUtil.createLabel(this, INDIVIDUAL_EFFECT_SIZE_EXPONENTIATED_CHECKBOX);
        mIndividualEffectSizeExponentiatedTextField = new JTextField();
        mIndividualEffectSizeExponentiatedTextField.setPreferredSize(new Dimension(150, 25));
        mIndividualEffectSizeExponentiatedTextField.setAction(new TextFieldAction(this, INDIVIDUAL_EFFECT_SIZE_EXPONENTIATED_CHECKBOX));
        mIndividualEffectSizeExponentiatedTextField.addFocusListener(new MyFocusListener());

        ///////// STANDARD ERROR //////////////////////////////////////
        mStandardErrorCheck = DialogUtil.createCheckBox(this, SAVE_STANDARD_ERROR_CHECKBOX);
        mStandardErrorCheck.setText("");
        mStandardErrorCheck.getAccessibleContext().setAccessibleName(getResString(SAVE_STANDARD_ERROR_CHECKBOX));
        mStandardErrorCheck.getAccessibleContext().setAccessibleName(getResString(SAVE_STANDARD_ERROR_CHECKBOX));
        mStandardErrorCheck.addItemListener(this);
        mStandardErrorLabel = DialogUtil.createLabel(this, SAVE_STANDARD_ERROR_CHECKBOX);
        mStandardErrorTextField = new JTextField();
        mStandardErrorTextField.setPreferredSize(new Dimension(150, 25));
        mStandardErrorTextField.setAction(new TextFieldAction(this, SAVE_STANDARD_ERROR_CHECKBOX));
        mStandardErrorTextField.addFocusListener(new MyFocusListener());

        //////// CONFIDENCE INTERVALS FLOOR AND CAP ///////////////////////////////////////
        mConfidenceIntervalLowerBoundCheck = DialogUtil.createCheckBox(this, CONFIDENCE_INTERVAL_LOWER_CHECKBOX);
        mConfidenceIntervalLowerBoundCheck.setText("");
        mConfidenceIntervalLowerBoundCheck.addItemListener(this);
        mConfidenceIntervalLowerBoundCheck.getAccessibleContext().setAccessibleName(getResString(CONFIDENCE_INTERVAL_LOWER_CHECKBOX));
        mConfidenceIntervalLowerBoundCheck.getAccessibleContext().setAccessibleName(getResString(CONFIDENCE_INTERVAL_LOWER_CHECKBOX));
        
        mConfidenceIntervalLowerBoundLabel = DialogUtil.createLabel(this, CONFIDENCE_INTERVAL_LOWER_CHECKBOX);
        mConfidenceIntervalLowerBoundTextField = new JTextField();
        mConfidenceIntervalLowerBoundTextField.setPreferredSize(new Dimension(150, 25));
        mConfidenceIntervalLowerBoundTextField.setAction(new TextFieldAction(this, CONFIDENCE_INTERVAL_LOWER_CHECKBOX));
        mConfidenceIntervalLowerBoundTextField.addFocusListener(new MyFocusListener());

        mConfidenceIntervalUpperBoundCheck = DialogUtil.createCheckBox(this, CONFIDENCE_INTERVAL_UPPER_CHECKBOX);
        mConfidenceIntervalUpperBoundCheck.setText("");
        mConfidenceIntervalUpperBoundCheck.addItemListener(this);
        mConfidenceIntervalUpperBoundCheck.getAccessibleContext().setAccessibleName(getResString(CONFIDENCE_INTERVAL_UPPER_CHECKBOX));
        mConfidenceIntervalUpperBoundCheck.getAccessibleContext().setAccessibleName(getResString(CONFIDENCE_INTERVAL_UPPER_CHECKBOX));
        mConfidenceIntervalUpperBoundLabel = DialogUtil.createLabel(this, CONFIDENCE_INTERVAL_UPPER_CHECKBOX);
        mConfidenceIntervalUpperBoundTextField = new JTextField();
        mConfidenceIntervalUpperBoundTextField.setPreferredSize(new Dimension(150, 25));
        mConfidenceIntervalUpperBoundTextField.setAction(new TextFieldAction(this, CONFIDENCE_INTERVAL_UPPER_CHECKBOX));
        mConfidenceIntervalUpperBoundTextField.addFocusListener(new MyFocusListener());

        //////// CONFIDENCE INTERVALS FLOOR AND CAP EXPONENTIATED ////////////////////////
        mConfidenceIntervalExponentiatedLowerBoundCheck = DialogUtil.createCheckBox(this, CONFIDENCE_INTERVAL_LOWER_EXPONENTIATED_CHECKBOX);
        mConfidenceIntervalExponentiatedLowerBoundCheck.setText("");
        mConfidenceIntervalExponentiatedLowerBoundCheck.getAccessibleContext().setAccessibleName(getResString(CONFIDENCE_INTERVAL_LOWER_EXPONENTIATED_CHECKBOX));
        mConfidenceIntervalExponentiatedLowerBoundCheck.getAccessibleContext().setAccessibleName(getResString(CONFIDENCE_INTERVAL_LOWER_EXPONENTIATED_CHECKBOX));
        mConfidenceIntervalExponentiatedLowerBoundCheck.addItemListener(this);
        mConfidenceIntervalExponentiatedLowerBoundLabel = DialogUtil.createLabel(this, CONFIDENCE_INTERVAL_LOWER_EXPONENTIATED_CHECKBOX);
        mConfidenceIntervalExponentiatedLowerBoundTextField = new JTextField();
        mConfidenceIntervalExponentiatedLowerBoundTextField.setPreferredSize(new Dimension(150, 25));
        mConfidenceIntervalExponentiatedLowerBoundTextField.setAction(new TextFieldAction(this, CONFIDENCE_INTERVAL_LOWER_EXPONENTIATED_CHECKBOX));
        mConfidenceIntervalExponentiatedLowerBoundTextField.addFocusListener(new MyFocusListener());

        mConfidenceIntervalExponentiatedUpperBoundCheck = DialogUtil.createCheckBox(this, CONFIDENCE_INTERVAL_UPPER_EXPONENTIATED_CHECKBOX);
        mConfidenceIntervalExponentiatedUpperBoundCheck.setText("");
        mConfidenceIntervalExponentiatedUpperBoundCheck.addItemListener(this);
        mConfidenceIntervalExponentiatedUpperBoundCheck.getAccessibleContext().setAccessibleName(getResString(CONFIDENCE_INTERVAL_UPPER_EXPONENTIATED_CHECKBOX));
        mConfidenceIntervalExponentiatedUpperBoundCheck.getAccessibleContext().setAccessibleName(getResString(CONFIDENCE_INTERVAL_UPPER_EXPONENTIATED_CHECKBOX));
        mConfidenceIntervalExponentiatedUpperBoundLabel = DialogUtil.createLabel(this, CONFIDENCE_INTERVAL_UPPER_EXPONENTIATED_CHECKBOX);
        mConfidenceIntervalExponentiatedUpperBoundTextField = new JTextField();
        mConfidenceIntervalExponentiatedUpperBoundTextField.setPreferredSize(new Dimension(150, 25));
        mConfidenceIntervalExponentiatedUpperBoundTextField.setAction(new TextFieldAction(this, CONFIDENCE_INTERVAL_UPPER_EXPONENTIATED_CHECKBOX));
        mConfidenceIntervalExponentiatedUpperBoundTextField.addFocusListener(new MyFocusListener());

        ////// PVALUE ///////////////////////////
        mPValueCheck = DialogUtil.createCheckBox(this, PVALUE_CHECKBOX);
        mPValueCheck.setText("");
        mPValueCheck.addItemListener(this);
        mPValueCheck.getAccessibleContext().setAccessibleName(getResString(PVALUE_CHECKBOX));
        mPValueCheck.getAccessibleContext().setAccessibleName(getResString(PVALUE_CHECKBOX));
        mPValueLabel = DialogUtil.createLabel(this, PVALUE_CHECKBOX);
        mPValueTextField = new JTextField();
        mPValueTextField.setPreferredSize(new Dimension(150, 25));
        mPValueTextField.setAction(new TextFieldAction(this, PVALUE_CHECKBOX));
        mPValueTextField.addFocusListener(new MyFocusListener());


        ///// STUDY WEIGHT /////////////////////////////
        mStudyWeightCheck = DialogUtil.createCheckBox(this, STUDY_WEIGHT_CHECKBOX);
        mStudyWeightCheck.setText("");
        mStudyWeightCheck.addItemListener(this);
        mStudyWeightCheck.getAccessibleContext().setAccessibleName(getResString(STUDY_WEIGHT_CHECKBOX));
        mStudyWeightCheck.getAccessibleContext().setAccessibleName(getResString(STUDY_WEIGHT_CHECKBOX));
        mStudyWeightLabel = DialogUtil.createLabel(this, STUDY_WEIGHT_CHECKBOX);
        mStudyWeightTextField = new JTextField();
        mStudyWeightTextField.setPreferredSize(new Dimension(150, 25));
        mStudyWeightTextField.setAction(new TextFieldAction(this, STUDY_WEIGHT_CHECKBOX));
        mStudyWeightTextField.addFocusListener(new MyFocusListener());


        ///// PERCENTAGE OF STUDY WEIGHT /////////////////////////////
        mStudyWeightPercentCheck = DialogUtil.createCheckBox(this, PERCENTAGE_OF_STUDY_WEIGHT_CHECKBOX);
        mStudyWeightPercentCheck.setText("");
        mStudyWeightPercentCheck.addItemListener(this);
        mStudyWeightPercentCheck.getAccessibleContext().setAccessibleName(getResString(PERCENTAGE_OF_STUDY_WEIGHT_CHECKBOX));
        mStudyWeightPercentCheck.getAccessibleContext().setAccessibleName(getResString(PERCENTAGE_OF_STUDY_WEIGHT_CHECKBOX));
        mStudyWeightPercentLabel = DialogUtil.createLabel(this, PERCENTAGE_OF_STUDY_WEIGHT_CHECKBOX);
        mStudyWeightPercentTextField = new JTextField();
        mStudyWeightPercentTextField.setPreferredSize(new Dimension(150, 25));
        mStudyWeightPercentTextField.setAction(new TextFieldAction(this, PERCENTAGE_OF_STUDY_WEIGHT_CHECKBOX));
        mStudyWeightPercentTextField.addFocusListener(new MyFocusListener());
    }

    /**
     * Seeds every text field with its default name, whether or not the row is visible. It runs
     * once from the constructor, after the fields exist.
     */
    private void setDefaults() {
        mIndividualEffectSizeTextField.setText(DEFAULT_ES);
        mIndividualEffectSizeExponentiatedTextField.setText(DEFAULT_ES_EXP);
        mStandardErrorTextField.setText(DEFAULT_seES);
        mConfidenceIntervalLowerBoundTextField.setText(DEFAULT_lowerES);
        mConfidenceIntervalUpperBoundTextField.setText(DEFAULT_upperES);
        mConfidenceIntervalExponentiatedLowerBoundTextField.setText(DEFAULT_lowerES_EXP);
        mConfidenceIntervalExponentiatedUpperBoundTextField.setText(DEFAULT_upperES_EXP);
        mPValueTextField.setText(DEFAULT_Pval);
        mStudyWeightTextField.setText(DEFAULT_Weight);
        mStudyWeightPercentTextField.setText(DEFAULT_WeightPct);
    }

    /**
     * Runs whenever any name field loses focus. It restores the default into every field that is
     * empty or whitespace-only, not only the field that lost focus. Example: clearing the p-value
     * field and tabbing away sets it back to "Pval".
     */
    private void setDefaultsForEmptyTextFields() {
        if (mIndividualEffectSizeTextField.getText().trim().length() == 0) {
            mIndividualEffectSizeTextField.setText(DEFAULT_ES);
        }
        if (mIndividualEffectSizeExponentiatedTextField.getText().trim().length() == 0) {
            mIndividualEffectSizeExponentiatedTextField.setText(DEFAULT_ES_EXP);
        }
        if (mStandardErrorTextField.getText().trim().length() == 0) {
            mStandardErrorTextField.setText(DEFAULT_seES);
        }
        if (mConfidenceIntervalLowerBoundTextField.getText().trim().length() == 0) {
            mConfidenceIntervalLowerBoundTextField.setText(DEFAULT_lowerES);
        }
        if (mConfidenceIntervalUpperBoundTextField.getText().trim().length() == 0) {
            mConfidenceIntervalUpperBoundTextField.setText(DEFAULT_upperES);
        }
        if (mConfidenceIntervalExponentiatedLowerBoundTextField.getText().trim().length() == 0) {
            mConfidenceIntervalExponentiatedLowerBoundTextField.setText(DEFAULT_lowerES_EXP);
        }
        if (mConfidenceIntervalExponentiatedUpperBoundTextField.getText().trim().length() == 0) {
            mConfidenceIntervalExponentiatedUpperBoundTextField.setText(DEFAULT_upperES_EXP);
        }
        if (mPValueTextField.getText().trim().length() == 0) {
            mPValueTextField.setText(DEFAULT_Pval);
        }
        if (mStudyWeightTextField.getText().trim().length() == 0) {
            mStudyWeightTextField.setText(DEFAULT_Weight);
        }
        if (mStudyWeightPercentTextField.getText().trim().length() == 0) {
            mStudyWeightPercentTextField.setText(DEFAULT_WeightPct);
        }
    }

    /**
     * Recomputes enabled states from the analysis type and the current check marks. A text field
     * is enabled only when its row is enabled and its box is checked. Example: with standard error
     * checked but not enabled for the type, its check box, label and field are all disabled. For
     * individual effect size, p-value and the weight rows, only the text field's state is set
     * here.
     */
    public void processControlStates() {
        boolean selected;
        boolean enable;

        // The individual effect size row's enable test returns true, so its field simply follows
        // the check box.
        selected = mIndividualEffectSizeCheck.isSelected();
        enable = enableIndividualEffectSize(mMainPageInfo);
        mIndividualEffectSizeTextField.setEnabled(enable && selected);

        selected = mIndividualEffectSizeExponentiatedCheck.isSelected();
        enable = enableIndividualEffectSizeExponentiated(mMainPageInfo);
        // The exponentiated check box and label are disabled when risk difference is selected or
        // the analysis is not binary. The field is then disabled as well, whatever the check
        // state.
        mIndividualEffectSizeExponentiatedCheck.setEnabled(enable);
        mIndividualEffectSizeExponentiatedCheckLabel.setEnabled(enable);
        mIndividualEffectSizeExponentiatedTextField.setEnabled(enable && selected);

        selected = mStandardErrorCheck.isSelected();
        enable = enableStandardError(mMainPageInfo);

        mStandardErrorCheck.setEnabled(enable);
        mStandardErrorLabel.setEnabled(enable);
        mStandardErrorTextField.setEnabled(enable && selected);

        selected = mConfidenceIntervalLowerBoundCheck.isSelected();
        // The confidence bound rows have no type condition, so enable is fixed at true and their
        // fields follow the check boxes.
        enable = true;
        mConfidenceIntervalLowerBoundCheck.setEnabled(enable);
        mConfidenceIntervalLowerBoundLabel.setEnabled(enable);
        mConfidenceIntervalLowerBoundTextField.setEnabled(enable && selected);

        selected = mConfidenceIntervalUpperBoundCheck.isSelected();
        enable = true;
        mConfidenceIntervalUpperBoundCheck.setEnabled(enable);
        mConfidenceIntervalUpperBoundLabel.setEnabled(enable);
        mConfidenceIntervalUpperBoundTextField.setEnabled(enable && selected);

        // One enable value covers both exponentiated bounds; only the selected flag differs
        // between the two rows.
        enable = enableConfidenceIntervalExponentiatedBounds(mMainPageInfo);
        selected = mConfidenceIntervalExponentiatedLowerBoundCheck.isSelected();
        mConfidenceIntervalExponentiatedLowerBoundCheck.setEnabled(enable);
        mConfidenceIntervalExponentiatedLowerBoundLabel.setEnabled(enable);
        mConfidenceIntervalExponentiatedLowerBoundTextField.setEnabled(enable && selected);

        selected = mConfidenceIntervalExponentiatedUpperBoundCheck.isSelected();
        mConfidenceIntervalExponentiatedUpperBoundCheck.setEnabled(enable);
        mConfidenceIntervalExponentiatedUpperBoundLabel.setEnabled(enable);
        mConfidenceIntervalExponentiatedUpperBoundTextField.setEnabled(enable && selected);

        // The p-value and weight fields depend on their check box alone.
        selected = mPValueCheck.isSelected();
        mPValueTextField.setEnabled(selected);

        selected = mStudyWeightCheck.isSelected();
        mStudyWeightTextField.setEnabled(selected);

        selected = mStudyWeightPercentCheck.isSelected();
        mStudyWeightPercentTextField.setEnabled(selected);
    }

    /**
     * The outer panel holds the group box in row 0 with horizontal fill and no vertical weight. A
     * blank panel below it absorbs the spare height.
     */
    private void setupPanel(JPanel panel) {

        Insets defInsets = DialogUtil.getStandardControlInsets();
        GridBagConstraints gbc = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        int x = 0;
        int y = 0;

        // set up the top panel
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;

        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(panel, getIndividualStudiesPanel(), gbc, x, y, 1, 1, anchor, defInsets);

        // filler to push controls up to top
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        y++;
        DialogUtil.addUsingGBL(panel, new JPanel(), gbc, x, y, 1, 1, anchor, defInsets);
    }

    /**
     * creates the panel for "Individual Studies"
     */
    private JPanel getIndividualStudiesPanel() {

        // Lays out three columns on one grid: check boxes in column 0, labels in column 1 and name
        // fields in column 2, with headers in row 0. Each column is filled in its own pass with
        // row reset to 0. Every pass tests the same supports* conditions in the same order, so a
        // row's check box, label and field share one grid row. Adding or moving a row means
        // changing all three passes, and setFocusTraversalPolicy, alike.
        JPanel indStudiesPanel = new JPanel(new GridBagLayout());

        GridBagConstraints oGbc = new GridBagConstraints();
        Insets defInsets = DialogUtil.getStandardControlInsets();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        int scvertSpaceBetCtls = 5;
        // Insets are derived from the standard ones: indented 10 pixels on the left, with 5 extra
        // below for the middle and right headers and the name fields, and 5 extra above for the
        // labels. Example: standard insets of 2 on every side give the labels top 7, left 12,
        // bottom 2, right 2.
        Insets insets = new Insets(defInsets.top, defInsets.left + 10, defInsets.bottom + scvertSpaceBetCtls, defInsets.right);

        Insets checkBoxLabelInsets = new Insets(defInsets.top + scvertSpaceBetCtls, defInsets.left + 10, defInsets.bottom, defInsets.right);
        Insets customVarLabelInsets = new Insets(defInsets.top, defInsets.left + 10,
                defInsets.bottom + scvertSpaceBetCtls, defInsets.right);

        int row = 0;
        indStudiesPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_META_SAVE_INDIVIDUAL_GRPBOX")));

        // add headers
        DialogUtil.addUsingGBL(indStudiesPanel, mSaveHeaderLabel, oGbc, 0, row, 1, 1, anchor, defInsets);
        row++;

        // With all three supports* tests true the rows run from 1 to 10; with none true they run
        // from 1 to 6.
        if (supportsIndividualEffectSize(mMainPageInfo)) {
            DialogUtil.addUsingGBL(indStudiesPanel, mIndividualEffectSizeCheck, oGbc, 0, row, 1, 1, anchor, defInsets);
            row++;
        }

        if (supportsIndividualEffectSizeExponentiated(mMainPageInfo)) {
            DialogUtil.addUsingGBL(indStudiesPanel, mIndividualEffectSizeExponentiatedCheck, oGbc, 0, row, 1, 1, anchor, defInsets);
            row++;
        }

        // The standard error row is laid out unconditionally; processControlStates disables it
        // when the type does not allow it.
        DialogUtil.addUsingGBL(indStudiesPanel, mStandardErrorCheck, oGbc, 0, row, 1, 1, anchor, defInsets);
        row++;

        DialogUtil.addUsingGBL(indStudiesPanel, mConfidenceIntervalLowerBoundCheck, oGbc, 0, row, 1, 1, anchor, defInsets);
        row++;

        DialogUtil.addUsingGBL(indStudiesPanel, mConfidenceIntervalUpperBoundCheck, oGbc, 0, row, 1, 1, anchor, defInsets);
        row++;

        if (supportsConfidenceIntervalExponentiatedBounds(mMainPageInfo)) {
            DialogUtil.addUsingGBL(indStudiesPanel, mConfidenceIntervalExponentiatedLowerBoundCheck, oGbc, 0, row, 1, 1, anchor, defInsets);
            row++;

            DialogUtil.addUsingGBL(indStudiesPanel, mConfidenceIntervalExponentiatedUpperBoundCheck, oGbc, 0, row, 1, 1, anchor, defInsets);
            row++;
        }

        DialogUtil.addUsingGBL(indStudiesPanel, mPValueCheck, oGbc, 0, row, 1, 1, anchor, defInsets);
        row++;

        DialogUtil.addUsingGBL(indStudiesPanel, mStudyWeightCheck, oGbc, 0, row, 1, 1, anchor, defInsets);
        row++;

        DialogUtil.addUsingGBL(indStudiesPanel, mStudyWeightPercentCheck, oGbc, 0, row, 1, 1, anchor, defInsets);
        row++;

        // Second pass: row restarts at 0 for the label column, and the conditions must match the
        // first pass row for row.
        row = 0;
        DialogUtil.addUsingGBL(indStudiesPanel, mItemToSaveHeaderLabel, oGbc, 1, row, 1, 1, anchor, insets);
        row++;

        if (supportsIndividualEffectSize(mMainPageInfo)) {
            DialogUtil.addUsingGBL(indStudiesPanel, mIndividualEffectSizeCheckLabel, oGbc, 1, row, 1, 1, anchor,
                    checkBoxLabelInsets);
            row++;
        }

        if (supportsIndividualEffectSizeExponentiated(mMainPageInfo)) {
            DialogUtil.addUsingGBL(indStudiesPanel, mIndividualEffectSizeExponentiatedCheckLabel, oGbc, 1, row, 1, 1,
                    anchor, checkBoxLabelInsets);
            row++;
        }

        DialogUtil.addUsingGBL(indStudiesPanel, mStandardErrorLabel, oGbc, 1, row, 1, 1, anchor, checkBoxLabelInsets);
        row++;

        DialogUtil.addUsingGBL(indStudiesPanel, mConfidenceIntervalLowerBoundLabel, oGbc, 1, row, 1, 1, anchor, checkBoxLabelInsets);
        row++;

        DialogUtil.addUsingGBL(indStudiesPanel, mConfidenceIntervalUpperBoundLabel, oGbc, 1, row, 1, 1, anchor, checkBoxLabelInsets);
        row++;

        if (supportsConfidenceIntervalExponentiatedBounds(mMainPageInfo)) {
            DialogUtil.addUsingGBL(indStudiesPanel, mConfidenceIntervalExponentiatedLowerBoundLabel, oGbc, 1, row, 1, 1, anchor, checkBoxLabelInsets);
            row++;

            DialogUtil.addUsingGBL(indStudiesPanel, mConfidenceIntervalExponentiatedUpperBoundLabel, oGbc, 1, row, 1, 1, anchor, checkBoxLabelInsets);
            row++;
        }

        DialogUtil.addUsingGBL(indStudiesPanel, mPValueLabel, oGbc, 1, row, 1, 1, anchor, checkBoxLabelInsets);
        row++;

        DialogUtil.addUsingGBL(indStudiesPanel, mStudyWeightLabel, oGbc, 1, row, 1, 1, anchor, checkBoxLabelInsets);
        row++;

        DialogUtil.addUsingGBL(indStudiesPanel, mStudyWeightPercentLabel, oGbc, 1, row, 1, 1, anchor, checkBoxLabelInsets);
        row++;


        // Horizontal weight and fill are set only now, before the name-field pass, so that the
        // name column takes the spare width.
        oGbc.weightx = 1.0;
        oGbc.fill = GridBagConstraints.HORIZONTAL;

        row = 0; //custom variable name row

        DialogUtil.addUsingGBL(indStudiesPanel, mCustomVarNameLabel, oGbc, 2, row, 1, 1, anchor, customVarLabelInsets);
        row++;

        // Third pass: the name fields use the same conditions and order as the first two passes.
        if (supportsIndividualEffectSize(mMainPageInfo)) {
            DialogUtil.addUsingGBL(indStudiesPanel, mIndividualEffectSizeTextField, oGbc, 2, row, 1, 1, anchor, customVarLabelInsets);
            row++;
        }

        if (supportsIndividualEffectSizeExponentiated(mMainPageInfo)) {
            DialogUtil.addUsingGBL(indStudiesPanel, mIndividualEffectSizeExponentiatedTextField, oGbc, 2, row, 1, 1, anchor, customVarLabelInsets);
            row++;
        }

        DialogUtil.addUsingGBL(indStudiesPanel, mStandardErrorTextField, oGbc, 2, row, 1, 1, anchor, customVarLabelInsets);
        row++;

        DialogUtil.addUsingGBL(indStudiesPanel, mConfidenceIntervalLowerBoundTextField, oGbc, 2, row, 1, 1, anchor, customVarLabelInsets);
        row++;

        DialogUtil.addUsingGBL(indStudiesPanel, mConfidenceIntervalUpperBoundTextField, oGbc, 2, row, 1, 1, anchor, customVarLabelInsets);
        row++;

        if (supportsConfidenceIntervalExponentiatedBounds(mMainPageInfo)) {
            DialogUtil.addUsingGBL(indStudiesPanel, mConfidenceIntervalExponentiatedLowerBoundTextField, oGbc, 2, row, 1, 1, anchor, customVarLabelInsets);
            row++;

            DialogUtil.addUsingGBL(indStudiesPanel, mConfidenceIntervalExponentiatedUpperBoundTextField, oGbc, 2, row, 1, 1, anchor, customVarLabelInsets);
            row++;
        }

        DialogUtil.addUsingGBL(indStudiesPanel, mPValueTextField, oGbc, 2, row, 1, 1, anchor, customVarLabelInsets);
        row++;

        DialogUtil.addUsingGBL(indStudiesPanel, mStudyWeightTextField, oGbc, 2, row, 1, 1, anchor, customVarLabelInsets);
        row++;

        DialogUtil.addUsingGBL(indStudiesPanel, mStudyWeightPercentTextField, oGbc, 2, row, 1, 1, anchor, customVarLabelInsets);
        row++;

        return indStudiesPanel;
    }

    // Indicates if individual effect size option is displayed in the UI.
    private static boolean supportsIndividualEffectSize(MainPageInfo mainPageInfo) {
        // The result is used for layout, focus order, validation, name collection and syntax, so
        // changing it moves the row in all of them together.
        return mainPageInfo.isBinaryRaw() || mainPageInfo.isContinuousOutcomesRaw();
    }

    // Indicates if exponentiated individual effect size option is displayed in the UI.
    private static boolean supportsIndividualEffectSizeExponentiated(MainPageInfo mainPageInfo) {
        // Both exponentiated rows use the same isBinary test but are checked separately by each
        // caller.
        return mainPageInfo.isBinary();
    }

    // Indicates if exponentiated confidence interval bound is displayed in the UI.
    private static boolean supportsConfidenceIntervalExponentiatedBounds(MainPageInfo mainPageInfo) {
        return mainPageInfo.isBinary();
    }

    /**
     * Returns true for raw binary or raw continuous analyses, or for a binary effect-size analysis
     * whose variance option is selected. The cast to BinaryMainPageInfo runs only after
     * isBinaryEffectSize is true, so it requires that such analyses are described by a
     * BinaryMainPageInfo.
     */
    private static boolean enableStandardError(MainPageInfo mainPageInfo) {
        boolean enable;
        boolean varianceSelected = false;
        if (mainPageInfo.isBinaryEffectSize()) {
            varianceSelected = ((BinaryMainPageInfo)mainPageInfo).isVarianceSelected();
        }

        enable = ((mainPageInfo.mType == MainPageInfo.MetaAnalysisType.BinaryRaw) ||
                (mainPageInfo.mType == MainPageInfo.MetaAnalysisType.ContinuousOutcomesRaw) || varianceSelected);
        return enable;
    }

    /**
     * Because this returns true for every analysis, the individual effect size row is governed
     * only by supportsIndividualEffectSize.
     */
    private static boolean enableIndividualEffectSize(MainPageInfo mainPageInfo) {
        boolean enable;

        // always enabled
        enable = true;

        return enable;
    }

    /**
     * True for binary analyses, raw or effect-size, unless risk difference is selected.
     * Short-circuit && runs the BinaryMainPageInfo cast only when isBinaryEffectSize or
     * isBinaryRaw is true. Example: a raw binary analysis with risk difference selected disables
     * the row, although the row can still be laid out by
     * supportsIndividualEffectSizeExponentiated.
     */
    private static boolean enableIndividualEffectSizeExponentiated(MainPageInfo mainPageInfo) {
        boolean enable;

        enable = (mainPageInfo.isBinaryEffectSize() && !((BinaryMainPageInfo)mainPageInfo).mIsRiskDifferenceSelected) ||
                (mainPageInfo.isBinaryRaw() && !((BinaryMainPageInfo) mainPageInfo).mIsRiskDifferenceSelected);

        return enable;
    }

    /**
     * Computes the same condition as enableIndividualEffectSizeExponentiated and gates both
     * exponentiated bound rows at once.
     */
    private static boolean enableConfidenceIntervalExponentiatedBounds(MainPageInfo mainPageInfo) {
        boolean enable;

        enable = (mainPageInfo.isBinaryEffectSize() && !((BinaryMainPageInfo)mainPageInfo).mIsRiskDifferenceSelected) ||
                (mainPageInfo.isBinaryRaw() && !((BinaryMainPageInfo)mainPageInfo).mIsRiskDifferenceSelected);

        return enable;
    }

    /**
     * Builds the Tab order row by row, check box then name field, and leaves out the same rows
     * getIndividualStudiesPanel omits. Labels are not included.
     */
    private void setFocusTraversalPolicy() {
        Vector<Component> focusVector = new Vector<Component>();

        // order the components in the dialog
        if (supportsIndividualEffectSize(mMainPageInfo)) {
            focusVector.add(mIndividualEffectSizeCheck);
            focusVector.add(mIndividualEffectSizeTextField);
        }

        if (supportsIndividualEffectSizeExponentiated(mMainPageInfo)) {
            focusVector.add(mIndividualEffectSizeExponentiatedCheck);
            focusVector.add(mIndividualEffectSizeExponentiatedTextField);
        }

        focusVector.add(mStandardErrorCheck);
        focusVector.add(mStandardErrorTextField);

        focusVector.add(mConfidenceIntervalLowerBoundCheck);
        focusVector.add(mConfidenceIntervalLowerBoundTextField);

        focusVector.add(mConfidenceIntervalUpperBoundCheck);
        focusVector.add(mConfidenceIntervalUpperBoundTextField);

        if (supportsConfidenceIntervalExponentiatedBounds(mMainPageInfo)) {
            focusVector.add(mConfidenceIntervalExponentiatedLowerBoundCheck);
            focusVector.add(mConfidenceIntervalExponentiatedLowerBoundTextField);

            focusVector.add(mConfidenceIntervalExponentiatedUpperBoundCheck);
            focusVector.add(mConfidenceIntervalExponentiatedUpperBoundTextField);

        }

        focusVector.add(mPValueCheck);
        focusVector.add(mPValueTextField);

        focusVector.add(mStudyWeightCheck);
        focusVector.add(mStudyWeightTextField);

        focusVector.add(mStudyWeightPercentCheck);
        focusVector.add(mStudyWeightPercentTextField);

        // Add the command buttons.
        int numComps = mCmdButtonPanel.getComponentCount();
        for (int i = 0; i < numComps; i++) {
            focusVector.add(mCmdButtonPanel.getComponent(i));
        }
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(focusVector, false));
    }

    /**
     * A toggle in any row recomputes the enabled state of every row, not only the row that
     * changed.
     */
    public void itemStateChanged(ItemEvent e) {
        processControlStates();
    }

    /**
     * A shared handler for every name field; only focus loss does anything.
     */
    protected class MyFocusListener implements FocusListener {

        public void focusGained(FocusEvent e) {
        }

        public void focusLost(FocusEvent e) {
            setDefaultsForEmptyTextFields();
        }
    }

    /**
     * Default variable names. setDefaults seeds the fields with them,
     * setDefaultsForEmptyTextFields restores them, and appendSaveSyntax substitutes them for a
     * blank stored name.
     */
    private static String DEFAULT_ES = "ES";
    private static String DEFAULT_ES_EXP = "ES_EXP";
    private static String DEFAULT_seES = "seES";
    private static String DEFAULT_lowerES = "lowerES";
    private static String DEFAULT_upperES = "upperES";
    private static String DEFAULT_lowerES_EXP = "lowerES_EXP";
    private static String DEFAULT_upperES_EXP = "upperES_EXP";
    private static String DEFAULT_Pval = "Pval";
    private static String DEFAULT_Weight = "Weight";
    private static String DEFAULT_WeightPct = "WeightPct";

    /////// CONTROL STRINGS ////////////////////////////////////////////////////////////////////
    /////// individual study effect
    private static String INDIVIDUAL_EFFECT_SIZE_CHECKBOX = "IDS_META_SAVE_INDIVIDUAL_EFFECT_SIZE_CHECKBOX";
    /**
     * Each key identifies one row. It is passed to DialogUtil for the check box and label, to
     * getResString for the accessible name and to the field's TextFieldAction. It is also the
     * data-model key under which appendSaveSyntax reads both the check state and the variable
     * name.
     */
    private static String INDIVIDUAL_EFFECT_SIZE_EXPONENTIATED_CHECKBOX = "IDS_META_SAVE_INDIVIDUAL_EFFECT_SIZE_EXPONENTIATED_CHECKBOX";
    private static String SAVE_STANDARD_ERROR_CHECKBOX = "IDS_META_SAVE_STANDARD_ERROR_CHECKBOX";
    private static String CONFIDENCE_INTERVAL_LOWER_CHECKBOX = "IDS_META_SAVE_CON_INTERVAL_LOWER_CHECKBOX";
    private static String CONFIDENCE_INTERVAL_UPPER_CHECKBOX = "IDS_META_SAVE_CON_INTERVAL_UPPER_CHECKBOX";
    private static String CONFIDENCE_INTERVAL_LOWER_EXPONENTIATED_CHECKBOX = "IDS_META_SAVE_CON_INTERVAL_LOWER_EXPONENTIATED_CHECKBOX";
    private static String CONFIDENCE_INTERVAL_UPPER_EXPONENTIATED_CHECKBOX = "IDS_META_SAVE_CON_INTERVAL_UPPER_EXPONENTIATED_CHECKBOX";
    private static String PVALUE_CHECKBOX = "IDS_META_SAVE_PVALUE_CHECKBOX";
    private static String STUDY_WEIGHT_CHECKBOX = "IDS_META_SAVE_STUDY_WEIGHT_CHECKBOX";
    private static String PERCENTAGE_OF_STUDY_WEIGHT_CHECKBOX = "IDS_META_SAVE_PERCENTAGE_OF_STUDY_WEIGHT_CHECKBOX";

    /**
     * Headers for row 0 of the three grid columns.
     */
    private JLabel mSaveHeaderLabel;
    private JLabel mItemToSaveHeaderLabel;
    private JLabel mCustomVarNameLabel;

    /**
     * Each row has a check box in column 0, a label in column 1 and a name field in column 2.
     * initVars creates all of them even when the row is not laid out.
     */
    private JCheckBox mIndividualEffectSizeCheck;
    private JLabel mIndividualEffectSizeCheckLabel;
    private JTextField mIndividualEffectSizeTextField;

    private JCheckBox mIndividualEffectSizeExponentiatedCheck;
    private JLabel mIndividualEffectSizeExponentiatedCheckLabel;
    private JTextField mIndividualEffectSizeExponentiatedTextField;

    private JCheckBox mStandardErrorCheck;
    private JLabel mStandardErrorLabel;
    private JTextField mStandardErrorTextField;

    private JCheckBox mConfidenceIntervalLowerBoundCheck;
    private JLabel mConfidenceIntervalLowerBoundLabel;
    private JTextField mConfidenceIntervalLowerBoundTextField;

    private JCheckBox mConfidenceIntervalUpperBoundCheck;
    private JLabel mConfidenceIntervalUpperBoundLabel;
    private JTextField mConfidenceIntervalUpperBoundTextField;

    private JCheckBox mConfidenceIntervalExponentiatedLowerBoundCheck;
    private JLabel mConfidenceIntervalExponentiatedLowerBoundLabel;
    private JTextField mConfidenceIntervalExponentiatedLowerBoundTextField;

    private JCheckBox mConfidenceIntervalExponentiatedUpperBoundCheck;
    private JLabel mConfidenceIntervalExponentiatedUpperBoundLabel;
    private JTextField mConfidenceIntervalExponentiatedUpperBoundTextField;

    private JCheckBox mPValueCheck;
    private JLabel mPValueLabel;
    private JTextField mPValueTextField;

    private JCheckBox mStudyWeightCheck;
    private JLabel mStudyWeightLabel;
    private JTextField mStudyWeightTextField;

    private JCheckBox mStudyWeightPercentCheck;
    private JLabel mStudyWeightPercentLabel;
    private JTextField mStudyWeightPercentTextField;

    /**
     * The analysis description, set once in the constructor; it decides which rows are laid out,
     * which are enabled and which names are validated and saved.
     */
    private MainPageInfo mMainPageInfo;
}
