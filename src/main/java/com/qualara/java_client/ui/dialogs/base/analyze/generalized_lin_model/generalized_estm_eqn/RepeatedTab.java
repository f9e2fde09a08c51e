/*
 * Builds and runs one tab of the generalized estimating equations dialog, where the user picks
 * subject and within-subject variables and sets the covariance estimator, working correlation
 * structure, iteration limits and convergence criteria. initPanel creates the controls, applies
 * defaults, fixes the tab order and then lays out the nested panels, in that order. Item events on
 * the checks and the structure combo all lead to enableComponent, which recomputes which controls
 * are enabled from the combo selection and the model-type tab. isValidateTabFields stops at the
 * first bad entry, and getGeneratedSyntax turns the same control state into the text of a
 * /REPEATED subcommand. Changes to the two target lists toggle the sort-cases check and ask the
 * response tab to refresh its OK and Paste state.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.generalized_lin_model.generalized_estm_eqn;

import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.ListTravArrowButtonFactory;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.analyze.generalized_lin_model.ExponentialDoc;
import com.qualara.java_client.ui.dialogs.base.analyze.generalized_lin_model.GEEVarListDropListener;
import com.qualara.java_client.ui.dialogs.base.analyze.generalized_lin_model.StatisticsTab;
import com.qualara.java_client.ui.dialogs.base.analyze.generalized_lin_model.TypeOfModelTab;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.uitools.controls.ContextEnabledTextField;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.controls.drag_drop.DragPane;
import com.qualara.uitools.dialogs.UIToolDialogUtil;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

public class RepeatedTab extends BaseProcedureTab
        implements ItemListener, ListDataListener, FocusListener {

    /**
     * Bounds passed to the IntTextField constructor for the M field, so it takes values from 0 up
     * to Integer.MAX_VALUE.
     */
    private static final int MAX_VAL_M_TEXT = Integer.MAX_VALUE;
    private static final int MIN_VAL_M_TEXT = 0;

    private static final String SORT_CASES_KEY = "IDS_GLM_SORT_CASE"; //$NON-NLS-1$
    private static final String ADJUST_ESTIMATOR_KEY = "IDS_GLM_ADJUST_ESTIMATOR"; //$NON-NLS-1$
    private static final String UPDATE_MATRIX_KEY = "IDS_GLM_UPDATE_MATRIX"; //$NON-NLS-1$
    private static final String CHANGES_IN_PARAM_KEY = "IDS_GLM_CHANGE_IN_PARAM"; //$NON-NLS-1$
    private static final String HESSIAN_CONVERGANCE_KEY = "IDS_GLM_HESSIAN_CONVERGENCE"; //$NON-NLS-1$
    private static final String ROBUST_KEY = "IDS_GLM_ROBUST_ESTIMATOR"; //$NON-NLS-1$
    private static final String MODEL_BASED_KEY = "IDS_GLM_MODEL_BASED_ESTIMATOR"; //$NON-NLS-1$
    /**
     * Text that setDefaults writes into the maximum-iterations field.
     */
    private static final String MAX_ITERATION_DEFAULT_VALUE = "100"; //$NON-NLS-1$
    /**
     * Text that setDefaults writes into the iterations-between-updates field. With the default
     * maximum of 100 it passes the rule that updates must not exceed the maximum.
     */
    private static final String ITERATION_UPDATES_DEFAULT_VALUE = "1"; //$NON-NLS-1$

    /**
     * This key and the others in this block are passed to setIdentifier on the three variable
     * lists and to the ComboboxAction and TextFieldAction objects built in initVars, with one key
     * per control.
     */
    private static final String SUBJECT_TARGET_LIST_KEY = "IDS_GLM_SUBJECT_TARGET_LIST_KEY"; //$NON-NLS-1$
    private static final String WITHIN_SUB_TARGET_LIST_KEY = "IDS_GLM_WITHIN_SUB_TARGET_LIST_KEY"; //$NON-NLS-1$
    private static final String STRUCTURE_COMBO_KEY = "IDS_GLM_STRUCTURE_COMBO_KEY"; //$NON-NLS-1$
    private static final String M_FIELD_KEY = "IDS_GLM_M_FIELD_KEY"; //$NON-NLS-1$
    private static final String MAX_ITERATION_FIELD_KEY = "IDS_GLM_MAX_ITERATION_FIELD_KEY"; //$NON-NLS-1$
    private static final String ITERATION_UPDATES_KEY = "IDS_GLM_ITERATION_UPDATES_KEY"; //$NON-NLS-1$
    private static final String CHANGE_IN_PARAM_FIELD_KEY = "IDS_GLM_CHANGE_IN_PARAM_FIELD_KEY"; //$NON-NLS-1$
    private static final String HESSIAN_FIELD_KEY = "IDS_GLM_HESSIAN_FIELD_KEY"; //$NON-NLS-1$
    private static final String TYPE_COMBO_KEY = "IDS_GLM_TYPE_COMBO_KEY"; //$NON-NLS-1$
    private static final String SOURCE_LIST_KEY = "IDS_GLM_VAR_SOURCE_LIST_KEY"; //$NON-NLS-1$

    /**
     * Text that setDefaults writes into the parameter-change field. getGeneratedSyntax lowercases
     * it before output.
     */
    private static final String CHANGE_IN_PARAM_DEFAULT_VAL = "1E-006"; //$NON-NLS-1$

    /**
     * Loaded from the active dataset in setDefaults. Both arrow buttons move variables between
     * this list and one of the two target lists.
     */
    private SrcVariableList mSrcVarList;

    /**
     * Its model is watched through this class's ListDataListener methods. Names are written to
     * syntax in list order, joined by "*".
     */
    private TargetVariableList mSubjectTargetVarList;
    /**
     * Only changes to this list's model enable or disable the sort-cases check.
     */
    private TargetVariableList mWithInSubjectTargetVarList;

    private ArrowButton mSubjectArrow;
    private ArrowButton mWithInSubjectArrow;
    /**
     * Panel from mSubListArrowButtonFactory, placed to the right of the subject list by
     * setUpListPanel.
     */
    private JPanel mSubjectUpAndDownArrowPanel;
    private JPanel mWithInSubjectUpAndDownArrowPanel;


    /**
     * Put in mCovarianceMatrixGrp with mModelBasedRadio. When selected it produces COVB=ROBUST;
     * otherwise COVB=MODEL.
     */
    private JRadioButton mRobustRadio;
    private JRadioButton mModelBasedRadio;

    /**
     * Selected on every addition to either target list, and usable only while the within-subject
     * list is empty.
     */
    private JCheckBox mSortCasesCheck;
    private JCheckBox mAdjustEstimatorCheck;
    /**
     * Drives the iterations-between-updates field. That field is usable only while this check is
     * both enabled and selected.
     */
    private JCheckBox mUpdateMatrixCheck;
    private JCheckBox mChangesInParamCheck;
    private JCheckBox mHessianCheck;

    private JLabel mMLabel;
    private JLabel mMaxIterationLabel;
    private JLabel mIterationUpdatesLabel;
    /**
     * Header line built by StatisticsTab.setUpLinePanel. Only its first child is enabled or
     * disabled. It stays null until setUpWorkingCorrelationPanel runs during layout, so any code
     * that may run earlier must test it for null.
     */
    private JPanel mConvergencePanel;

    private JLabel mAtleastLabel;
    private JLabel mMinimumLabel;
    private JLabel mTypeLabel;

    private JLabel mAbsoluteLabel;

    /**
     * Only editable when the structure combo is at index 3. Its text goes inside parentheses after
     * the CORRTYPE value.
     */
    private IntTextField mMField;
    private IntTextField mMaxIterationsField;
    private IntTextField mIterationsUpdatesField;

    /**
     * Uses an ExponentialDoc document. Validation reads it with DialogUtil.parseDouble and treats
     * a null result as invalid.
     */
    private ContextEnabledTextField mChangeInParamField;
    private ContextEnabledTextField mHessianField;
    /**
     * Its selected index is mapped to a CORRTYPE keyword by getStructurenMap, so the order of its
     * items must match that map.
     */
    private JComboBox mStructureCombo;

    /**
     * Index 0 appends (ABSOLUTE) to PCONVERGE; any other index appends (RELATIVE).
     */
    private JComboBox mTypeCombo;

    private SpssButtonGroup mCovarianceMatrixGrp;
    /**
     * Tab order built by setFocusTraversalPolicy. It is typed Object because it also holds the
     * radio button group, which is not a component.
     */
    private Vector<Object> mComponent;

    /**
     * Kept as fields so setFocusTraversalPolicy can add their up and down buttons to the tab
     * order.
     */
    ListTravArrowButtonFactory mSubListArrowButtonFactory;
    ListTravArrowButtonFactory mWithInSublistArrowButtonFactory;

    /**
     * No controls are built here. Every control field stays null until initPanel calls initVars.
     */
    public RepeatedTab(BaseTabbedDialog parent) {
        super(parent, true);
    }

    /**
     * Expects four entries in this order: the label (must be a JLabel, or the cast below fails),
     * the arrow button, the list, and the up/down button panel. The arrow goes in column 1, the
     * label above the list in column 2, and the button panel in column 3. The one
     * GridBagConstraints object is reused, so any weight or fill not reset carries over to the
     * next add.
     */
    public static JPanel setUpListPanel(JComponent args[]) {
        JPanel p = new JPanel(new GridBagLayout());

        JScrollPane sp = new JScrollPane(args[2]);
        // Using the list's minimum size as the scroll pane's preferred size lets the minimum set
        // in initVars (three rows plus 2 pixels) decide the starting height.
        sp.setPreferredSize(args[2].getMinimumSize());
        ((JLabel) args[0]).setLabelFor(args[2]);

        GridBagConstraints c = new GridBagConstraints();

        // The arrow cell gets no weight and no fill, so it keeps its own size and sits centered
        // beside the list.
        c.weighty = 0.0;
        c.fill = GridBagConstraints.NONE;
        int labelAr = GridBagConstraints.CENTER;

        Insets arrowInset = DialogUtil.getArrowButtonInsets();

        DialogUtil.addUsingGBL(p, args[1], c,
                1, 1, 1, 1,
                labelAr, arrowInset);

        // This weightx of 1 stays in effect for the label and the list after it.
        c.weightx = 1.0;
        c.fill = GridBagConstraints.HORIZONTAL;

        DialogUtil.addUsingGBL(p, args[0], c,
                2, 0, 1, 1,
                GridBagConstraints.FIRST_LINE_START, null);
        // Only the list cell gets weight in both directions, so spare space in the panel goes to
        // the list.
        c.weighty = 1.0;
        c.fill = GridBagConstraints.BOTH;
        int listAr = GridBagConstraints.FIRST_LINE_START;

        DialogUtil.addUsingGBL(p, sp, c,
                2, 1, 1, 1,
                listAr, null);

        // Weights are cleared so the up/down buttons keep their natural size. The right inset
        // matches the dialog's standard right margin.
        c.weightx = 0.0;
        c.weighty = 0.0;
        c.fill = GridBagConstraints.NONE;
        Insets inset = new Insets(0, DialogUtil.getComponentGroupGap(), 0,
                UIToolDialogUtil.getStandardDialogInsets().right);
        int buttonAr = GridBagConstraints.FIRST_LINE_START;


        DialogUtil.addUsingGBL(p, args[3], c,
                3, 1, 1, 1,
                buttonAr, inset);

        return p;
    }

    /* (non-Javadoc)
     * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureTab#reset()
     */
    @Override
    public void reset() {

        // Restores every control default and reloads the source list from the active dataset. Only
        // after that are the target lists emptied.
        setDefaults();

        // clear all values in the target lists
        mSubjectTargetVarList.removeAll();
        mWithInSubjectTargetVarList.removeAll();
    }

    /* (non-Javadoc)
     * @see com.qualara.java_client.ui.dialogs.common.BaseTab#getDefaultFocusComponent()
     */
    @Override
    public JComponent getDefaultFocusComponent() {
        // The tab opens with focus on the source variable list.
        return mSrcVarList;
    }

    /* (non-Javadoc)
     * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureTab#getDialogHelpID()
     */
    @Override
    public String getDialogHelpID() {
        return "idh_idd_gee_repeated"; //$NON-NLS-1$
    }

    /* (non-Javadoc)
     * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
     */
    @Override
    public void itemStateChanged(ItemEvent e) {
        // Only the update-matrix check toggles the iterations-between-updates controls directly.
        // enableComponent then recomputes them with the same test plus the check's enabled state,
        // so its result is the one that stands.
        if (e.getSource() == mUpdateMatrixCheck) {
            if (e.getStateChange() == ItemEvent.SELECTED) {
                mIterationUpdatesLabel.setEnabled(true);
                mIterationsUpdatesField.setEnabled(true);
            } else {
                mIterationsUpdatesField.setEnabled(false);
                mIterationUpdatesLabel.setEnabled(false);
            }
        }
        // Runs for every registered source: the structure combo and the four checks. JComboBox
        // sends both a DESELECTED and a SELECTED event for one change, so this runs twice. Because
        // enableComponent depends only on current state, running it twice gives the same result.
        enableComponent();
    }

    /* (non-Javadoc)
     * @see javax.swing.event.ListDataListener#intervalAdded(javax.swing.event.ListDataEvent)
     */
    @Override
    public void intervalAdded(ListDataEvent e) {
        // Must run before the check is selected. It only changes the check's enabled state, and
        // only when the event comes from the within-subject list.
        setEnableSortCasesCheck(e);
        // Runs for additions to either list, even when the check has just been disabled. For
        // example, adding one within-subject variable leaves the check disabled but selected, so
        // the syntax contains SORT=YES.
        mSortCasesCheck.setSelected(true);
        ((GeneralizedEstimatingEquationsDlg) mParent).getResponseTab().updateOkPaste();
    }

    /* (non-Javadoc)
     * @see javax.swing.event.ListDataListener#intervalRemoved(javax.swing.event.ListDataEvent)
     */
    @Override
    public void intervalRemoved(ListDataEvent e) {
        // Removing the last within-subject variable enables the check again but leaves its
        // selection as it was.
        setEnableSortCasesCheck(e);
        ((GeneralizedEstimatingEquationsDlg) mParent).getResponseTab().updateOkPaste();
    }

    /* (non-Javadoc)
     * @see javax.swing.event.ListDataListener#contentsChanged(javax.swing.event.ListDataEvent)
     */
    @Override
    public void contentsChanged(ListDataEvent e) {
        // Updates only the sort-cases check's enabled state. The OK and Paste state is not
        // refreshed here.
        setEnableSortCasesCheck(e);
    }

    /* (non-Javadoc)
     * @see java.awt.event.FocusListener#focusGained(java.awt.event.FocusEvent)
     */
    @Override
    public void focusGained(FocusEvent e) {
        // Selecting all text on focus lets the next typed value replace the old one instead of
        // being inserted into it.
        if (e.getSource().equals(mHessianField)) {
            mHessianField.selectAll();
        } else if (e.getSource().equals(mMField)) {
            mMField.selectAll();
        } else if (e.getSource().equals(mChangeInParamField)) {
            mChangeInParamField.selectAll();
        } else if (e.getSource().equals(mMaxIterationsField)) {
            mMaxIterationsField.selectAll();
        } else if (e.getSource().equals(mIterationsUpdatesField)) {
            mIterationsUpdatesField.selectAll();
        }
    }

    /* (non-Javadoc)
     * @see java.awt.event.FocusListener#focusLost(java.awt.event.FocusEvent)
     */
    @Override
    public void focusLost(FocusEvent e) {
    }

    /**
     * Returns the live list held by this tab, so changes made by callers show up in the tab.
     */
    public TargetVariableList getSubjectVarList() {
        return mSubjectTargetVarList;
    }

    public TargetVariableList getWithInSubjectVarList() {
        return mWithInSubjectTargetVarList;
    }

    /**
     * The variable yes means "use the simplest settings". It starts true only for structure index
     * 0. When the model-type tab exists, it stays true only if the model is linear, or normal with
     * the first link entry. Because && binds tighter than ||, the test reads linear || (normal &&
     * link). For example, index 1 makes yes false and enables every iteration and convergence
     * control. Index 0 with no model-type tab leaves yes true and disables them all.
     */
    public void enableComponent() {
        boolean yes = mStructureCombo.getSelectedIndex() == 0;
        TypeOfModelTab typeOfModelTab = ((GeneralizedEstimatingEquationsDlg) mParent).getTypeOfModelTab();
        if (yes && typeOfModelTab != null) {
            if (typeOfModelTab.isLinearSelected() ||
                    typeOfModelTab.isNormalSelected() &&
                            typeOfModelTab.isLinkSelected(getResStringArray("IDS_GLM_LINK_FUNCTION_VALUES2")[0])) { //$NON-NLS-1$
                yes = true;
            } else {
                yes = false;
            }
        }

        // Only index 3, which maps to MDEPENDENT, enables the M field and its label. The field's
        // opacity follows its enabled state.
        mMField.setEnabled(mStructureCombo.getSelectedIndex() == 3);
        mMField.setOpaque(mStructureCombo.getSelectedIndex() == 3);
        mMLabel.setEnabled(mStructureCombo.getSelectedIndex() == 3);
        // Iteration controls are enabled exactly when the simple case does not apply.
        mMaxIterationLabel.setEnabled(!yes);
        mMaxIterationsField.setEnabled(!yes);

        mUpdateMatrixCheck.setEnabled(!yes);
        // Reads the enabled state just set on the check. For example, with yes true the check is
        // disabled, so the updates field is disabled even if the check is selected.
        mIterationsUpdatesField.setEnabled(mUpdateMatrixCheck.isEnabled() && mUpdateMatrixCheck.isSelected());
        mIterationsUpdatesField.setOpaque(mUpdateMatrixCheck.isEnabled() && mUpdateMatrixCheck.isSelected());
        mIterationUpdatesLabel.setEnabled(mUpdateMatrixCheck.isEnabled() && mUpdateMatrixCheck.isSelected());

        // The null test is needed because setDefaults changes check selections during initPanel.
        // Those changes fire item events into this method before the layout has built the
        // convergence panel.
        if (mConvergencePanel != null) {
            mConvergencePanel.getComponent(0).setEnabled(!yes);
        }
        mAtleastLabel.setEnabled(!yes);
        mChangesInParamCheck.setEnabled(!yes);
        // A field is usable only when its check is both enabled and selected. The type combo and
        // its label follow the parameter-change field.
        boolean yes1 = mChangesInParamCheck.isSelected() &&
                mChangesInParamCheck.isEnabled();
        mChangeInParamField.setEnabled(yes1);
        mMinimumLabel.setEnabled(yes1);
        mChangeInParamField.setOpaque(yes1);
        mTypeLabel.setEnabled(yes1);
        mTypeCombo.setEnabled(yes1);

        mHessianCheck.setEnabled(!yes);
        // The Hessian field and its fixed label follow the same enabled-and-selected rule.
        boolean yes2 = mHessianCheck.isEnabled() && mHessianCheck.isSelected();
        mHessianField.setEnabled(yes2);
        mHessianField.setOpaque(yes2);
        mAbsoluteLabel.setEnabled(yes2);
    }

    public SrcVariableList getSrcVariableList() {
        return mSrcVarList;
    }

    /**
     * Checks run in a fixed order and stop at the first failure. Most failures show a warning
     * titled with the application version string and select the offending field's text. A few
     * range tests return false without a message.
     */
    public boolean isValidateTabFields() {

        // The M value is checked only for structure index 3. An empty field is rejected before any
        // parsing.
        if (mStructureCombo.getSelectedIndex() == 3) {
            if (mMField.getText().equals("")) { //$NON-NLS-1$
                SpssAlertOptionPane.showWarningMessageDialog(mParent, getResString("ERR_GLM_M_EMPTY_WARNING_MSG"), //$NON-NLS-1$
                        com.qualara.java_client.core.common.VersionInfo.getAppVersionString());
                setSelectionText(mMField);
                return false;
            }

            // Parsed as a double so large digit strings can be compared with Integer.MAX_VALUE.
            // For example, "0" produces the zero warning, and "3000000000" returns false without a
            // message.
            if (mMField.isEnabled()) {
                double nVal = Double.parseDouble(mMField.getText());

                if (nVal == 0) {
                    SpssAlertOptionPane.showWarningMessageDialog(mParent, getResString("ERR_GLM_M_ZERO_WARNING_MSG"), //$NON-NLS-1$
                            com.qualara.java_client.core.common.VersionInfo.getAppVersionString());
                    setSelectionText(mMField);
                    return false;
                }

                if (nVal > Integer.MAX_VALUE) {
                    return false;
                }

            }
        }

        // Checked only while enabled, that is, when enableComponent has ruled out the simple case.
        if (mMaxIterationsField.isEnabled()) {
            if (mMaxIterationsField.getText().equals("")) { //$NON-NLS-1$
                SpssAlertOptionPane.showWarningMessageDialog(mParent,
                        getResString("ERR_GLM_MAX_ITER_EMPTY_WARNING_MSG"), //$NON-NLS-1$
                        com.qualara.java_client.core.common.VersionInfo.getAppVersionString());
                setSelectionText(mMaxIterationsField);
                return false;
            }

            try {
                // Parsed as a long so values beyond the int range fail the range test instead of
                // overflowing. For example, "3000000000" returns false; "0" and "100" pass.
                long nVal = Long.parseLong(mMaxIterationsField.getText());
                if (!(nVal >= 0 && nVal <= Integer.MAX_VALUE)) {
                    return false;
                }

            } catch (NumberFormatException e) {
                return false;
            }
        }

        // Depends only on the check being enabled, not on whether it is selected. An unselected
        // check still requires a nonzero value, and the default "1" meets this.
        if (mUpdateMatrixCheck.isEnabled()) {
            if (mIterationsUpdatesField.getText().equals("")) { //$NON-NLS-1$
                SpssAlertOptionPane.showWarningMessageDialog(mParent,
                        getResString("ERR_GLM_ITERATION_UPDATES_EMPTY_WARNING_MSG"), //$NON-NLS-1$
                        com.qualara.java_client.core.common.VersionInfo.getAppVersionString());
                setSelectionText(mIterationsUpdatesField);
                return false;
            }

            double nVal = Double.parseDouble(mIterationsUpdatesField.getText());
            if (nVal == 0) {
                SpssAlertOptionPane.showWarningMessageDialog(mParent,
                        getResString("ERR_GLM_ITERATION_UPDATES_ZERO_WARNING_MSG"), //$NON-NLS-1$
                        com.qualara.java_client.core.common.VersionInfo.getAppVersionString());
                setSelectionText(mIterationsUpdatesField);
                return false;
            }
        }

        // Iterations between updates may not exceed the maximum. The test is strict: max 100 with
        // updates 100 passes, while max 100 with updates 150 shows a warning and selects the
        // updates field.
        if (mMaxIterationsField.isEnabled() && mIterationsUpdatesField.isEnabled()) {
            double mVal = Double.parseDouble(mMaxIterationsField.getText());
            double mVal1 = Double.parseDouble(mIterationsUpdatesField.getText());
            if (mVal1 > Integer.MAX_VALUE) {
                return false;
            }
            if (mVal < mVal1) {
                SpssAlertOptionPane.showWarningMessageDialog(mParent,
                        getResString("ERR_GLM_MAX_ITERATION_GREATER_WARNING_MSG"), //$NON-NLS-1$
                        com.qualara.java_client.core.common.VersionInfo.getAppVersionString());
                setSelectionText(mIterationsUpdatesField);
                return false;
            }
        }

        // An empty field gets its own message. Text that DialogUtil.parseDouble cannot turn into a
        // number (a null result) gets the message whose key ends in ZERO.
        if (mChangesInParamCheck.isEnabled() && mChangesInParamCheck.isSelected()) {
            if (mChangeInParamField.getText().equals("")) { //$NON-NLS-1$
                SpssAlertOptionPane.showWarningMessageDialog(mParent,
                        getResString("ERR_GLM_CHANGE_IN_PARAM_EMPTY_WARNING_MSG"), //$NON-NLS-1$
                        com.qualara.java_client.core.common.VersionInfo.getAppVersionString());
                setSelectionText(mChangeInParamField);
                return false;
            }

            Double nVal = DialogUtil.parseDouble(mChangeInParamField.getText());
            if (nVal == null) {
                SpssAlertOptionPane.showWarningMessageDialog(mParent,
                        getResString("ERR_GLM_CHANGE_IN_PARAM_ZERO_WARNING_MSG"), //$NON-NLS-1$
                        com.qualara.java_client.core.common.VersionInfo.getAppVersionString());
                setSelectionText(mChangeInParamField);
                return false;
            }
        }

        // Same two-step check as the parameter-change field, applied to the Hessian field.
        if (mHessianCheck.isEnabled() && mHessianCheck.isSelected()) {
            if (mHessianField.getText().equals("")) { //$NON-NLS-1$
                SpssAlertOptionPane.showWarningMessageDialog(mParent,
                        getResString("ERR_GLM_HESSIAN_CONVERGENCE_EMPTY_WARNING_MSG"), //$NON-NLS-1$
                        com.qualara.java_client.core.common.VersionInfo.getAppVersionString());
                setSelectionText(mHessianField);
                return false;
            }
            Double hVal = DialogUtil.parseDouble(mHessianField.getText());
            if (hVal == null) {
                SpssAlertOptionPane.showWarningMessageDialog(mParent,
                        getResString("ERR_GLM_HESSIAN_CONVERGENCE_ZERO_WARNING_MSG"), //$NON-NLS-1$
                        com.qualara.java_client.core.common.VersionInfo.getAppVersionString());
                setSelectionText(mHessianField);
                return false;
            }
        }
        // Any structure other than index 0 needs at least one convergence check selected. Only
        // selection is tested, not enabled state. For example, AR(1) with both checks cleared
        // shows a warning, and no field is focused.
        if (mStructureCombo.getSelectedIndex() != 0) {
            if (!mHessianCheck.isSelected() && !mChangesInParamCheck.isSelected()) {
                SpssAlertOptionPane.showWarningMessageDialog(mParent,
                        getResString("ERR_GLM_ATLEAST_ONE_CONVERGENCE_WARNING_MSG"), //$NON-NLS-1$
                        com.qualara.java_client.core.common.VersionInfo.getAppVersionString());
                return false;
            }
        }
        return true;
    }


    /**
     * Calls enableComponent first because several clauses depend on controls being enabled.
     * Starting from the defaults with a linear model, the text after the subcommand prefix is:
     * SORT=YES CORRTYPE=INDEPENDENT ADJUSTCORR=YES COVB=ROBUST. SUBJECT and WITHINSUBJECT appear
     * first when their lists are not empty.
     */
    String getGeneratedSyntax() {
        enableComponent();
        StringBuffer sb = new StringBuffer();

        // Starts with whatever SyntaxUtil.getSubCommand returns for /REPEATED. Every clause after
        // it begins with a space.
        sb.append(SyntaxUtil.getSubCommand("/REPEATED")); //$NON-NLS-1$

        // Each variable clause is left out when its list is empty. For subject variables a and b,
        // the clause is SUBJECT=a*b.
        if (mSubjectTargetVarList.getModel().getSize() > 0) {
            sb.append(" SUBJECT=").append(getVariablesList(mSubjectTargetVarList)); //$NON-NLS-1$
        }
        if (mWithInSubjectTargetVarList.getModel().getSize() > 0) {
            sb.append(" WITHINSUBJECT=").append(getVariablesList(mWithInSubjectTargetVarList)); //$NON-NLS-1$
        }
        if (mSortCasesCheck.isSelected()) {
            sb.append(" SORT=YES"); //$NON-NLS-1$
        } else {
            sb.append(" SORT=NO"); //$NON-NLS-1$
        }

        // The selected index is autoboxed to look up a new map built on each call.
        String structureType = getStructurenMap().get(mStructureCombo.getSelectedIndex()).toString();
        sb.append(" CORRTYPE=").append(structureType); //$NON-NLS-1$

        // M follows the keyword with no space, so M=2 gives CORRTYPE=MDEPENDENT(2).
        if (mStructureCombo.getSelectedIndex() == 3) {
            sb.append("(").append(mMField.getText()).append(")"); //$NON-NLS-1$ //$NON-NLS-2$
        }
        if (mAdjustEstimatorCheck.isSelected()) {
            sb.append(" ADJUSTCORR=YES"); //$NON-NLS-1$
        } else {
            sb.append(" ADJUSTCORR=NO"); //$NON-NLS-1$
        }

        if (mRobustRadio.isSelected()) {
            sb.append(" COVB=ROBUST"); //$NON-NLS-1$
        } else {
            sb.append(" COVB=MODEL"); //$NON-NLS-1$
        }

        // Written only when the check is both selected and enabled. A selected Hessian check is
        // therefore left out whenever the simple case disables it.
        if (mHessianCheck.isSelected() && mHessianCheck.isEnabled()) {
            sb.append(" HCONVERGE=").append(UIToolResUtil.removeLocale(mHessianField.getText())); //$NON-NLS-1$
        }

        // Written whenever the field is enabled and has text. No check box controls this option.
        if (mMaxIterationsField.isEnabled() && mMaxIterationsField.getText().length() > 0) {
            sb.append(" MAXITERATIONS=").append(mMaxIterationsField.getText()); //$NON-NLS-1$
        }


        if (mChangesInParamCheck.isSelected() && mChangesInParamCheck.isEnabled()) {
            // Lowercasing happens before UIToolResUtil.removeLocale, so the default "1E-006"
            // enters it as "1e-006". The type combo then adds ABSOLUTE or RELATIVE in parentheses.
            sb.append(" PCONVERGE=").append(UIToolResUtil.removeLocale(mChangeInParamField.getText().toLowerCase()));  //$NON-NLS-1$
            if (mTypeCombo.getSelectedIndex() == 0) {
                sb.append("(ABSOLUTE)"); //$NON-NLS-1$
            } else {
                sb.append("(RELATIVE)"); //$NON-NLS-1$
            }
        }

        // Written only while the update-matrix check is enabled and selected.
        if (mUpdateMatrixCheck.isSelected() && mUpdateMatrixCheck.isEnabled()) {
            sb.append(" UPDATECORR=").append(mIterationsUpdatesField.getText()); //$NON-NLS-1$
        }

        return sb.toString();
    }

    /* (non-Javadoc)
     * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureTab#initPanel()
     */
    @Override
    protected void initPanel() {
        // The order matters. initVars creates the controls, setDefaults needs them,
        // setFocusTraversalPolicy needs the arrow factories and the parent's button panel, and the
        // layout below builds mConvergencePanel last.
        super.initPanel();

        initVars();
        setDefaults();
        setFocusTraversalPolicy();

        GridBagConstraints c = new GridBagConstraints();
        int mGap = DialogUtil.getComponentGroupGap();
        int labelAr = GridBagConstraints.FIRST_LINE_START;
        Insets inset = new Insets(2,
                UIToolDialogUtil.getStandardDialogInsets().left,
                UIToolDialogUtil.getStandardDialogInsets().bottom,
                0);

        Insets arrowInset = DialogUtil.getArrowButtonInsets();
        c.weightx = 1.0;
        c.weighty = 1.0;
        c.fill = GridBagConstraints.BOTH;

        JLabel lbl = DialogUtil.createLabel(mParent, "IDS_GLM_SUBJECT_VARIABLE"); //$NON-NLS-1$
        JLabel lbl1 = DialogUtil.createLabel(mParent, "IDS_GLM_VARIABLE_DOT"); //$NON-NLS-1$

        // The source list spans five rows in column 0. The subject list, within-subject list, sort
        // check, covariance panel and correlation panel fill rows 0 to 4 of column 1.
        DialogUtil.addUsingGBL(this, setUpSourceListPanel(new JComponent[]{lbl1, mSrcVarList}), c,
                0, 0, 1, 5,
                labelAr, inset);
        // The same Insets object is changed before each add instead of creating a new one.
        inset.set(2, 0, 0, 0);
        DialogUtil.addUsingGBL(this, setUpListPanel(new JComponent[]{lbl, mSubjectArrow, mSubjectTargetVarList,
                        mSubjectUpAndDownArrowPanel}),
                c,
                1, 0, 1, 1,
                labelAr, inset);

        JLabel lbl2 = DialogUtil.createLabel(mParent, "IDS_GLM_WITHIN_SUBJECT_VARS"); //$NON-NLS-1$

        DialogUtil.addUsingGBL(this, setUpListPanel(new JComponent[]{lbl2, mWithInSubjectArrow,
                        mWithInSubjectTargetVarList,
                        mWithInSubjectUpAndDownArrowPanel}),
                c,
                1, 1, 1, 1,
                labelAr, inset);
        // From here down vertical weight is 0, so only the two target lists and the source list
        // grow with the window.
        c.weightx = 1.0;
        c.weighty = 0.0;
        c.fill = GridBagConstraints.HORIZONTAL;

        inset.set(mGap / 2, arrowInset.left, 0, UIToolDialogUtil.getStandardDialogInsets().right);
        DialogUtil.addUsingGBL(this, mSortCasesCheck, c,
                1, 2, 1, 1,
                labelAr, inset);


        DialogUtil.addUsingGBL(this, setUpcovarianceMatrixPanel(), c,
                1, 3, 1, 1,
                labelAr, inset);
        // Only the last row gets the standard bottom margin.
        inset.set(mGap / 2, arrowInset.left,
                UIToolDialogUtil.getStandardDialogInsets().bottom,
                UIToolDialogUtil.getStandardDialogInsets().right);
        DialogUtil.addUsingGBL(this, setUpWorkingCorrelationPanel(), c,
                1, 4, 1, 1,
                labelAr, inset);

    }

    @Override
    protected void aboutToShowTab() {
        // To remove the dep var and trial var from the source list once selected in Dependent Response Tab.
        if (((GeneralizedEstimatingEquationsDlg) mParent).getResponseTab() != null) {
            if (((GeneralizedEstimatingEquationsDlg) mParent).getResponseTab().getDependentVariableList().getModel().getSize() == 1) {
                mSrcVarList.getModel().removeElement(((GeneralizedEstimatingEquationsDlg) mParent).getResponseTab().getDependentVariableList().getModel().getElementAt(0));
            }
            if (((GeneralizedEstimatingEquationsDlg) mParent).getResponseTab().getTrialVariableList().getModel().getSize() == 1) {
                mSrcVarList.getModel().removeElement(((GeneralizedEstimatingEquationsDlg) mParent).getResponseTab().getTrialVariableList().getModel().getElementAt(0));
            }
        }
        // The top-level ancestor must be the estimating-equations dialog, or this cast fails.
        Component glassPane = ((GeneralizedEstimatingEquationsDlg) getTopLevelAncestor()).getGlassPane();
        if (glassPane instanceof DragPane) {
            DragPane dragPane = (DragPane) glassPane;
            // Drop listeners added by other tabs are cleared first, so only this tab's three lists
            // take drops while the tab is shown.
            dragPane.getDropListeners().removeAllElements();
            dragPane.addDropListener(new GEEVarListDropListener(mSrcVarList));
            dragPane.addDropListener(new GEEVarListDropListener(mSubjectTargetVarList));
            dragPane.addDropListener(new GEEVarListDropListener(mWithInSubjectTargetVarList));
        }
        // set the button pointing right
        mSubjectArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
        mWithInSubjectArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
    }

    @Override
    protected boolean validateTab() {
        // Validation for this tab is the same as isValidateTabFields, including its warnings.
        return isValidateTabFields();
    }

    /**
     * Maps combo index to CORRTYPE keyword. The order must match the IDS_GLM_STRUCTURE_VALUES
     * array that fills mStructureCombo, because index 3 is also hard-coded as the case that uses
     * M.
     */
    private static Map getStructurenMap() {
        Map structureMap_ = new HashMap();
        structureMap_.put(0, "INDEPENDENT"); //$NON-NLS-1$
        structureMap_.put(1, "AR(1)"); //$NON-NLS-1$
        structureMap_.put(2, "EXCHANGEABLE"); //$NON-NLS-1$
        structureMap_.put(3, "MDEPENDENT"); //$NON-NLS-1$
        structureMap_.put(4, "UNSTRUCTURED"); //$NON-NLS-1$
        return structureMap_;
    }

    /**
     * Expects a label (cast to JLabel) and a list. The label takes row 0 without stretching, and
     * the scrolled list takes row 1 and fills both directions.
     */
    private JPanel setUpSourceListPanel(JComponent args[]) {
        JPanel p = new JPanel(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        ((JLabel) args[0]).setLabelFor(args[1]);
        int labelAr = GridBagConstraints.FIRST_LINE_START;


        c.weightx = 0.0;
        c.weighty = 0.0;
        c.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(p, args[0], c,
                0, 0, 1, 1,
                labelAr, null);

        c.weighty = 1.0;
        c.weightx = 1.0;
        c.fill = GridBagConstraints.BOTH;
        JScrollPane listPanel = new JScrollPane(args[1]);
        listPanel.setPreferredSize(args[1].getMinimumSize());
        DialogUtil.addUsingGBL(p, listPanel, c,
                0, 1, 1, 1,
                labelAr, null);


        return p;
    }

    /**
     * A titled panel with the two estimator radios side by side. The second radio takes the spare
     * space and is pushed right by eight group gaps.
     */
    private JPanel setUpcovarianceMatrixPanel() {
        int mGap = DialogUtil.getComponentGroupGap();
        Insets inset = new Insets(0, mGap, 0, mGap);
        GridBagConstraints c = new GridBagConstraints();
        int labelAr = GridBagConstraints.FIRST_LINE_START;
        c.fill = GridBagConstraints.NONE;

        JPanel p = PanelFactory.getEmptyPanel(getResString("IDS_GLM_REPEATED_COVARIANCE_MATRIX")); //$NON-NLS-1$

        c.weightx = 0.0;
        c.weighty = 0.0;
        DialogUtil.addUsingGBL(p, mRobustRadio, c,
                0, 0, 1, 1,
                labelAr, inset);

        c.weightx = 1.0;
        c.weighty = 1.0;
        inset.set(0, mGap * 8, 0, DialogUtil.getGroupBoxInnerMargin());

        DialogUtil.addUsingGBL(p, mModelBasedRadio, c,
                1, 0, 1, 1,
                labelAr, inset);

        return p;
    }

    /**
     * Row 0 holds the structure label, the combo, the M label and the M field. The
     * adjust-estimator check takes row 1 across all four columns.
     */
    private JPanel setUpStructurePanel() {
        JPanel p = new JPanel(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        int mGap = DialogUtil.getComponentGroupGap();
        int labelAr = GridBagConstraints.FIRST_LINE_START;

        c.fill = GridBagConstraints.NONE;

        JLabel lbl = DialogUtil.createLabel(mParent, "IDS_GLM_STRUCTURE_DOT"); //$NON-NLS-1$
        lbl.setLabelFor(mStructureCombo);

        Insets inset = new Insets(0, mGap, 0, DialogUtil.getGroupBoxInnerMargin());
        DialogUtil.addUsingGBL(p, lbl, c,
                0, 0, 1, 1,
                labelAr, inset);

        DialogUtil.addUsingGBL(p, mStructureCombo, c,
                1, 0, 1, 1,
                labelAr, inset);
        c.weightx = 0.0;

        c.fill = GridBagConstraints.NONE;
        inset.set(0, mGap * 2, 0, DialogUtil.getGroupBoxInnerMargin());
        DialogUtil.addUsingGBL(p, mMLabel, c,
                2, 0, 1, 1,
                labelAr, inset);

        // This weighty carries over to the adjust-estimator check added next, so that row takes
        // extra vertical space.
        c.weighty = 1.0;
        inset.set(0, mGap, 0, DialogUtil.getGroupBoxInnerMargin());
        DialogUtil.addUsingGBL(p, mMField, c,
                3, 0, 1, 1,
                labelAr, inset);

        inset.set(DialogUtil.getGroupBoxInnerMargin() / 2, mGap, 0, DialogUtil.getGroupBoxInnerMargin());

        DialogUtil.addUsingGBL(p, mAdjustEstimatorCheck, c,
                0, 1, 4, 1,
                labelAr, inset);

        return p;
    }

    /**
     * Row 0 holds the maximum-iterations label and field. Row 1 holds the update check, its label
     * and the updates field, which takes both weights and so absorbs spare space.
     */
    private JPanel setUpMaxIterationPanel() {
        JPanel p = new JPanel(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        int mGap = DialogUtil.getComponentGroupGap();
        int labelAr = GridBagConstraints.FIRST_LINE_START;
        c.fill = GridBagConstraints.NONE;
        c.weightx = 0.0;
        Insets inset = new Insets(0, mGap, 0, 0);
        DialogUtil.addUsingGBL(p, mMaxIterationLabel, c,
                0, 0, 1, 1,
                labelAr, inset);
        inset.set(0, mGap, 0, 0);
        DialogUtil.addUsingGBL(p, mMaxIterationsField, c,
                1, 0, 1, 1,
                labelAr, inset);
        inset.set(DialogUtil.getGroupBoxInnerMargin() / 2, mGap, 0, 0);

        DialogUtil.addUsingGBL(p, mUpdateMatrixCheck, c,
                0, 1, 1, 1,
                labelAr, inset);
        inset.set(DialogUtil.getGroupBoxInnerMargin() / 2, mGap * 2, 0, 0);
        DialogUtil.addUsingGBL(p, mIterationUpdatesLabel, c,
                1, 1, 1, 1,
                labelAr, inset);
        c.weightx = 1.0;
        c.weighty = 1.0;
        inset.set(DialogUtil.getGroupBoxInnerMargin() / 2, mGap, 0, 0);
        DialogUtil.addUsingGBL(p, mIterationsUpdatesField, c,
                2, 1, 1, 1,
                labelAr, inset);


        return p;
    }

    /**
     * A three-column grid. Row 0 places the minimum and type headers over columns 1 and 2 and
     * leaves column 0 empty. Row 1 holds the parameter check, field and type combo. Row 2 holds
     * the Hessian check and field, with a fixed label in the type column, and no type is ever
     * added to HCONVERGE.
     */
    private JPanel setUpConvergenceCriterionPanel() {
        JPanel p = new JPanel(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        int mGap = DialogUtil.getComponentGroupGap();
        int labelAr = GridBagConstraints.FIRST_LINE_START;
        c.fill = GridBagConstraints.NONE;
        c.weightx = 0.0;
        Insets inset = new Insets(0, mGap, 0, 0);

        c.weightx = 0.0;
        DialogUtil.addUsingGBL(p, mMinimumLabel, c,
                1, 0, 1, 1,
                labelAr, inset);
        DialogUtil.addUsingGBL(p, mTypeLabel, c,
                2, 0, 1, 1,
                labelAr, inset);

        inset.set(0, mGap, 0, 0);
        DialogUtil.addUsingGBL(p, mChangesInParamCheck, c,
                0, 1, 1, 1,
                labelAr, inset);

        inset.set(0, mGap, 0, 0);
        // Only the text fields stretch across their cells. Fill goes back to NONE for the combo
        // and labels.
        c.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(p, mChangeInParamField, c,
                1, 1, 1, 1,
                labelAr, inset);

        c.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(p, mTypeCombo, c,
                2, 1, 1, 1,
                labelAr, inset);

        inset.set(DialogUtil.getGroupBoxInnerMargin(), mGap, 2, 0);
        DialogUtil.addUsingGBL(p, mHessianCheck, c,
                0, 2, 1, 1,
                labelAr, inset);

        inset.set(DialogUtil.getGroupBoxInnerMargin(), mGap, 2, 0);
        c.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(p, mHessianField, c,
                1, 2, 1, 1,
                labelAr, inset);
        // The last cell takes all spare space, which keeps the grid packed toward the top-left.
        c.weightx = 1.0;
        c.weighty = 1.0;

        c.fill = GridBagConstraints.NONE;

        DialogUtil.addUsingGBL(p, mAbsoluteLabel, c,
                2, 2, 1, 1,
                labelAr, inset);


        return p;
    }

    /**
     * Stacks six rows: the structure panel, a separator drawn as a top border, the iteration
     * panel, the convergence header, the at-least label and the criterion grid.
     */
    private JPanel setUpWorkingCorrelationPanel() {
        JPanel p = PanelFactory.getEmptyPanel(getResString("IDS_GLM_WORKING_CORRELATION_MATRIX")); //$NON-NLS-1$

        GridBagConstraints c = new GridBagConstraints();

        c.weightx = 0.0;
        c.weighty = 0.0;
        int labelAr = GridBagConstraints.FIRST_LINE_START;
        int mGap = DialogUtil.getComponentGroupGap();
        Insets inset = new Insets(0, 0, 0, 0);
        DialogUtil.addUsingGBL(p, setUpStructurePanel(), c,
                0, 0, 1, 1,
                labelAr, inset);
        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 1.0;
        JPanel line = new JPanel();
        DialogUtil.applyTopBorder(line);
        inset.set(mGap / 2, mGap, 0, mGap);

        DialogUtil.addUsingGBL(p, line, c,
                0, 1, 1, 1,
                labelAr, inset);
        inset.set(0, 0, 0, 0);
        DialogUtil.addUsingGBL(p, setUpMaxIterationPanel(), c,
                0, 2, 1, 1,
                labelAr, inset);

        c.weightx = 1.0;

        inset.set(mGap, mGap, 0, mGap);
        mConvergencePanel = StatisticsTab.setUpLinePanel(getResString("IDS_GLM_CONVERGENCE_CRITERIA")); //$NON-NLS-1$
        // The header starts disabled to match the defaults. From here on only enableComponent
        // changes it.
        mConvergencePanel.getComponent(0).setEnabled(false);

        DialogUtil.addUsingGBL(p, mConvergencePanel, c,
                0, 3, 1, 1,
                labelAr, inset);

        inset.set(mGap / 2, mGap, 0, mGap);
        DialogUtil.addUsingGBL(p, mAtleastLabel, c,
                0, 4, 1, 1,
                labelAr, inset);

        c.fill = GridBagConstraints.HORIZONTAL;
        c.weightx = 1.0;
        inset.set(mGap / 4, 0, 0, 0);
        DialogUtil.addUsingGBL(p, setUpConvergenceCriterionPanel(), c,
                0, 5, 1, 1,
                labelAr, inset);
        return p;

    }

    /**
     * Events from the subject list are ignored here. The check is enabled only while the
     * within-subject list is empty. For example, adding one variable disables it, and removing
     * that variable enables it again.
     */
    private void setEnableSortCasesCheck(ListDataEvent e) {
        if (e.getSource().equals(mWithInSubjectTargetVarList.getModel())) {
            mSortCasesCheck.setEnabled(mWithInSubjectTargetVarList.getModel().getSize() == 0);
        }
    }

    /**
     * Sets the sort-cases, adjust, update-matrix and parameter-change checks on, the Hessian check
     * off, structure and type to index 0, and the robust estimator. Iteration and convergence
     * controls are disabled. The item listeners are already registered when this runs, so
     * selection changes here call enableComponent partway through.
     */
    private void setDefaults() {
        // Reloading from the active dataset happens here, so reset also brings back variables
        // removed by aboutToShowTab or moved into the target lists.
        mSrcVarList.loadFromActiveDataset();
        mSrcVarList.setSelectedIndex(0);
        mMField.setEnabled(false);
        mMField.setOpaque(false);
        mAdjustEstimatorCheck.setSelected(true);
        mUpdateMatrixCheck.setSelected(true);
        mChangesInParamCheck.setSelected(true);
        mMaxIterationsField.setText(MAX_ITERATION_DEFAULT_VALUE);
        mIterationsUpdatesField.setText(ITERATION_UPDATES_DEFAULT_VALUE);
        mChangeInParamField.setText(CHANGE_IN_PARAM_DEFAULT_VAL);

        mMaxIterationLabel.setEnabled(false);
        mMaxIterationsField.setEnabled(false);

        mUpdateMatrixCheck.setEnabled(false);

        if (mConvergencePanel != null) {
            mConvergencePanel.getComponent(0).setEnabled(false);
        }
        mAtleastLabel.setEnabled(false);
        mChangesInParamCheck.setEnabled(false);
        mHessianCheck.setEnabled(false);
        mSortCasesCheck.setSelected(true);
        mChangeInParamField.setEnabled(false);
        mTypeCombo.setEnabled(false);

        mChangeInParamField.setOpaque(true);

        mHessianField.setEnabled(false);
        mHessianField.setOpaque(true);
        mAbsoluteLabel.setEnabled(false);

        mMinimumLabel.setEnabled(false);
        mTypeLabel.setEnabled(false);

        // Selecting index 0 fires an item event only if the combo was on another index, for
        // example during a reset after AR(1) was chosen.
        mStructureCombo.setSelectedIndex(0);
        mTypeCombo.setSelectedIndex(0);
        mTypeCombo.setEnabled(false);
        mRobustRadio.setSelected(true);
        mMLabel.setEnabled(false);
        mMField.setText(""); //$NON-NLS-1$

        mHessianField.setText(""); //$NON-NLS-1$
        mSubjectArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
        mWithInSubjectArrow.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);

        mHessianCheck.setSelected(false);
        mHessianField.setText(""); //$NON-NLS-1$
        mHessianField.setEnabled(false);
        mHessianField.setOpaque(false);
        mAbsoluteLabel.setEnabled(false);

        mIterationsUpdatesField.setEnabled(false);
        mIterationsUpdatesField.setOpaque(false);
        mIterationUpdatesLabel.setEnabled(false);
    }

    /**
     * The vector is cleared first so repeated calls do not add duplicates. Tab order runs through
     * the lists and their buttons, the sort check, the estimator group, then the correlation,
     * iteration and convergence controls. After those come every JButton in the parent's command
     * panel, in panel order.
     */
    private void setFocusTraversalPolicy() {
        // Added all components to respective vectors which are to be tabbed.
        mComponent.clear();
        mComponent.add(mSrcVarList);
        mComponent.add(mSubjectArrow);
        mComponent.add(mSubjectTargetVarList);
        mComponent.add(mSubListArrowButtonFactory.getUpArrowButton());
        mComponent.add(mSubListArrowButtonFactory.getDownArrowButton());
        mComponent.add(mWithInSubjectArrow);
        mComponent.add(mWithInSubjectTargetVarList);
        mComponent.add(mWithInSublistArrowButtonFactory.getUpArrowButton());
        mComponent.add(mWithInSublistArrowButtonFactory.getDownArrowButton());
        mComponent.add(mSortCasesCheck);
        mComponent.add(mCovarianceMatrixGrp);
        mComponent.add(mStructureCombo);
        mComponent.add(mMField);
        mComponent.add(mAdjustEstimatorCheck);
        mComponent.add(mMaxIterationsField);
        mComponent.add(mUpdateMatrixCheck);
        mComponent.add(mIterationsUpdatesField);
        mComponent.add(mChangesInParamCheck);
        mComponent.add(mChangeInParamField);
        mComponent.add(mTypeCombo);
        mComponent.add(mHessianCheck);
        mComponent.add(mHessianField);
        // To add ok,cancel,help,reset,paste
        JPanel panel = mParent.getCmdButtonPanel();
        // Only JButton children are added. Any other component in the command panel is left out of
        // the tab order.
        for (int i = 0; i < panel.getComponentCount(); i++) {
            Component comp = panel.getComponent(i);
            if (comp instanceof JButton) {
                mComponent.add(comp);
            }
        }

        // Passes the finished order to the inherited setComponentOrder.
        setComponentOrder(mComponent);
    }

    /**
     * Creates every control and connects it before setDefaults and the layout code use it. The
     * source list and both target lists move the original variable instead of a copy.
     */
    private void initVars() {

        //Initialize SourceVariableList component
        mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
        mSubjectTargetVarList = new TargetVariableList(TargetVariableList.TargetListType.normal);
        // The minimum height is three cells plus 2 pixels. For example, a cell height of 18 gives
        // 56 pixels, and setUpListPanel uses this as the scroll pane's preferred size.
        mSubjectTargetVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), mSubjectTargetVarList.getFixedCellHeight() * 3 + 2));
        mSubjectTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);

        mWithInSubjectTargetVarList = new TargetVariableList(TargetVariableList.TargetListType.normal);
        mWithInSubjectTargetVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);

        mWithInSubjectTargetVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), mWithInSubjectTargetVarList.getFixedCellHeight() * 3 + 2));
        mSubjectArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        // Each arrow is registered with the source list under right and with its own target list
        // under left.
        mSubjectArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mSubjectArrow.registerVariableList(mSubjectTargetVarList, SpssArrowButton.ButtonOrientation.left);
        mWithInSubjectArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mWithInSubjectArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mWithInSubjectArrow.registerVariableList(mWithInSubjectTargetVarList, SpssArrowButton.ButtonOrientation.left);

        mSubListArrowButtonFactory = new ListTravArrowButtonFactory(mSubjectTargetVarList, false);
        mSubjectUpAndDownArrowPanel = mSubListArrowButtonFactory.getArrowButtonPanel();

        mWithInSublistArrowButtonFactory = new ListTravArrowButtonFactory(mWithInSubjectTargetVarList, false);
        mWithInSubjectUpAndDownArrowPanel = mWithInSublistArrowButtonFactory.getArrowButtonPanel();

        mRobustRadio = DialogUtil.createRadioButton(mParent, "IDS_GLM_ROBUST_ESTIMATOR", null); //$NON-NLS-1$

        mModelBasedRadio = DialogUtil.createRadioButton(mParent, "IDS_GLM_MODEL_BASED_ESTIMATOR", null); //$NON-NLS-1$

        // The group makes the two estimator radios mutually exclusive.
        mCovarianceMatrixGrp = new SpssButtonGroup();
        mCovarianceMatrixGrp.add(mRobustRadio);
        mCovarianceMatrixGrp.add(mModelBasedRadio);

        mSortCasesCheck =
                DialogUtil.createCheckBox(mParent, "IDS_GLM_SORT_CASE", null); //$NON-NLS-1$
        mAdjustEstimatorCheck =
                DialogUtil.createCheckBox(mParent, "IDS_GLM_ADJUST_ESTIMATOR", null); //$NON-NLS-1$
        mUpdateMatrixCheck =
                DialogUtil.createCheckBox(mParent, "IDS_GLM_UPDATE_MATRIX", null); //$NON-NLS-1$
        mChangesInParamCheck =
                DialogUtil.createCheckBox(mParent, "IDS_GLM_CHANGE_IN_PARAM", null); //$NON-NLS-1$

        mHessianCheck =
                DialogUtil.createCheckBox(mParent, "IDS_GLM_HESSIAN_CONVERGENCE", null); //$NON-NLS-1$

        // Combo items come from resource arrays. The structure items must stay in the same order
        // as getStructurenMap.
        mStructureCombo = new JComboBox(getResStringArray("IDS_GLM_STRUCTURE_VALUES")); //$NON-NLS-1$
        mTypeCombo = new JComboBox(getResStringArray("IDS_GLM_TYPE_VALUES")); //$NON-NLS-1$


        mMLabel = DialogUtil.createLabel(mParent, "IDS_GLM_M_DOT"); //$NON-NLS-1$
        mMaxIterationLabel = DialogUtil.createLabel(mParent, "IDS_GLM_MAXIMUM_ITERATIONS"); //$NON-NLS-1$
        mIterationUpdatesLabel = DialogUtil.createLabel(mParent, "IDS_GLM_ITERATIONS_BETWEEN_UPDATES"); //$NON-NLS-1$
        mAtleastLabel = new JLabel(getResString("IDS_GLM_CONVERGENCE_CRITERIA_LABEL")); //$NON-NLS-1$
        mMinimumLabel = new JLabel(getResString("IDS_GLM_MINIMUM_DOT")); //$NON-NLS-1$
        mTypeLabel = DialogUtil.createLabel(mParent, "IDS_GLM_TYPE_DOT"); //$NON-NLS-1$
        mAbsoluteLabel = new JLabel(getResString("IDS_GLM_ABSOLUTE")); //$NON-NLS-1$


        // Only the M field gets explicit bounds. The other two integer fields are built with just
        // the boolean flag.
        mMField = new IntTextField(MIN_VAL_M_TEXT, MAX_VAL_M_TEXT, true);
        mMField.setColumns(8);
        mMaxIterationsField = new IntTextField(true);
        mMaxIterationsField.setColumns(6);
        mIterationsUpdatesField = new IntTextField(true);
        mIterationsUpdatesField.setColumns(6);
        mChangeInParamField = new ContextEnabledTextField();
        mChangeInParamField.setColumns(6);
        // Both criterion fields use ExponentialDoc as their document.
        mChangeInParamField.setDocument(new ExponentialDoc());
        mHessianField = new ContextEnabledTextField();
        mHessianField.setColumns(6);
        mHessianField.setDocument(new ExponentialDoc());

        // set label for
        mMLabel.setLabelFor(mMField);
        mMaxIterationLabel.setLabelFor(mMaxIterationsField);
        mIterationUpdatesLabel.setLabelFor(mIterationsUpdatesField);
        mTypeLabel.setLabelFor(mTypeCombo);

        // Make the combo boxes somewhat wider than their minimum size
        Dimension size1 = mStructureCombo.getMinimumSize();
        size1.width = size1.width + 15;
        mStructureCombo.setPreferredSize(size1);

        Dimension size2 = mTypeCombo.getMinimumSize();
        size2.width = size2.width + 15;
        mTypeCombo.setPreferredSize(size2);

        // Every one of these sources leads to enableComponent through itemStateChanged.
        mStructureCombo.addItemListener(this);
        mUpdateMatrixCheck.addItemListener(this);
        mAdjustEstimatorCheck.addItemListener(this);
        mChangesInParamCheck.addItemListener(this);
        mHessianCheck.addItemListener(this);

        // Both models report to the same listener. Additions to either list select sort cases,
        // while only the within-subject list changes whether the check is enabled.
        mWithInSubjectTargetVarList.getModel().addListDataListener(this);
        mSubjectTargetVarList.getModel().addListDataListener(this);
        mComponent = new Vector<Object>();
        mSrcVarList.setIdentifier(SOURCE_LIST_KEY);
        mWithInSubjectTargetVarList.setIdentifier(WITHIN_SUB_TARGET_LIST_KEY);
        mSubjectTargetVarList.setIdentifier(SUBJECT_TARGET_LIST_KEY);
        
        // Each combo and field gets an action tied to the parent dialog and keyed by its constant.
        mStructureCombo.setAction(new ComboboxAction(mParent, STRUCTURE_COMBO_KEY));
        mTypeCombo.setAction(new ComboboxAction(mParent, TYPE_COMBO_KEY));


        mMField.setAction(new TextFieldAction(mParent, M_FIELD_KEY));
        mIterationsUpdatesField.setAction(new TextFieldAction(mParent, ITERATION_UPDATES_KEY));
        mMaxIterationsField.setAction(new TextFieldAction(mParent, MAX_ITERATION_FIELD_KEY));
        mChangeInParamField.setAction(new TextFieldAction(mParent, CHANGE_IN_PARAM_FIELD_KEY));
        mHessianField.setAction(new TextFieldAction(mParent, HESSIAN_FIELD_KEY));
        // Focus listeners give all five text fields select-all on focus.
        mMField.addFocusListener(this);
        mIterationsUpdatesField.addFocusListener(this);
        mMaxIterationsField.addFocusListener(this);
        mChangeInParamField.addFocusListener(this);
        mHessianField.addFocusListener(this);


        // Selecting the first source variable and requesting focus is put on the event queue. It
        // therefore runs after the current construction work finishes, by which time setDefaults
        // has loaded the list.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                mSrcVarList.setSelectedIndex(0);
                mSrcVarList.requestFocusInWindow();
            }
        });

    }

    /**
     * Joins the element names in list order with "*" and no trailing separator. For example, [age,
     * sex] gives "age*sex", one element gives just its name, and an empty list gives "".
     */
    private String getVariablesList(TargetVariableList target) {
        String str = ""; //$NON-NLS-1$
        int size = target.getModel().getSize();
        for (int i = 0; i < size; i++) {
            str += target.getModel().getElementAt(i).getName();
            if (i < size - 1) {
                str += "*"; //$NON-NLS-1$
            }
        }
        return str;
    }

    /**
     * The text is selected at once, but the focus request is queued on the event thread. It runs
     * after the current handler, which has just shown the warning, returns.
     */
    private void setSelectionText(final JTextField textField) {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                textField.requestFocusInWindow();
            }
        });
        textField.setSelectionStart(0);
        textField.setSelectionEnd(textField.getText().length());
    }

}
