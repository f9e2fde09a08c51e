/*
 * Builds the options sub-dialog for ROC curve analysis as four titled groups stacked top to
 * bottom: classification cutoff, test direction, parameters (distribution assumption combo and
 * confidence level) and missing values. Each control carries an action built with the parent
 * dialog and one of the public key constants. init() creates the confidence field and the
 * component vector first. It then builds the panels in display order, each appending its controls
 * to that vector, and finally appends the command buttons and turns the vector into the focus
 * traversal order. loadState and setupForROCAnalysis adjust the already built controls afterwards.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.roc_curve;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

/**
 * Sub-dialog holding ROC options; its controls are created in init(), so the fields below stay
 * null until init has run.
 */
@SuppressWarnings("serial")
public class RocCurveOptions extends BaseSubDialog {


    /**
     * Returned by getDialogHelpID; replaced with a different id when setupForROCAnalysis is
     * called.
     */
    private String mHelpId = "IDH_GROC_OPTIONS";
    //action keys
    public static final String INC_CUTOFF_RADIO_KEY = "IDS_INC_CUTOFF_RADIO";
    /**
     * Action keys passed with mParentDlg to each control's action; the radio keys come in pairs,
     * one pair per button group.
     */
    public static final String EXC_CUTOFF_RADIO_KEY = "IDS_EXC_CUTOFF_RADIO";
    public static final String LARGER_TEST_RADIO_KEY = "IDS_LARGER_TEST_RADIO";
    public static final String SMALLER_TEST_RADIO_KEY = "IDS_SMALLER_TEST_RADIO";
    public static final String EXCLUDE_MIS_VAL_RADIO_KEY = "IDS_EXCLUDE_MIS_VAL_RADIO";
    public static final String VALID_MIS_VAL_RADIO_KEY = "IDS_VALID_MIS_VAL_RADIO";
    public static final String DIST_ASSUM_COMBO_KEY = "IDS_DIST_ASSUM_COMBO";
    public static final String CONF_LEVEL_EDIT_KEY = "IDS_CONF_LEVEL_EDIT";


    //Components
    private JComboBox mDistAssumCombo;
    /**
     * Kept as a field, unlike the other labels, so setupForROCAnalysis can disable it together
     * with the combo.
     */
    private JLabel mDistAssumLabel;
    private FloatTextField mConfLevelEdit;
    /**
     * Collects button groups and controls in creation order; setTabTraversalOrder turns this order
     * into the tab order, so reordering the add calls changes keyboard navigation.
     */
    private Vector<Object> mComponentsVector;

    /**
     * Initial text of the confidence level field, written as the integer string "95".
     */
    static final int CONF_LEVEL_DEFAULT = 95;





    /**
     * Takes its title from the parent's resource strings and positions itself relative to the
     * parent.
     */
    public RocCurveOptions(BaseProcedureDialog dlg) {
        super(dlg, dlg.getResString("IDS_ROC_CURVE_OPTIONS_TITLE"), true);
        this.setLocationRelativeTo(dlg);
    }

    /**
     * Same as the other constructor but with a title supplied by the caller.
     */
    public RocCurveOptions(BaseProcedureDialog dlg, String title) {
        super(dlg, title, true);
        this.setLocationRelativeTo(dlg);

    }

    /**
     * return dialog help id
     */
    @Override
    public String getDialogHelpID() {
        return mHelpId;
    }

    /**
     * The flag is inverted: passing true disables the distribution combo and its label, false
     * enables them. It also sets the confidence field's minimum value to 0.0 and switches the help
     * id. It dereferences fields created in init(), so calling it earlier throws a
     * NullPointerException.
     */
    public void setupForROCAnalysis(boolean enabled) {
        mDistAssumCombo.setEnabled(!enabled);
        mDistAssumLabel.setEnabled(!enabled);
        mConfLevelEdit.setMinVal(0.0D);
        mHelpId = "idh_roc_options";
    }


    @Override
    protected void init() {
        // The superclass init runs first so that getViewPanel and mCmdButtonPanel are available to
        // the steps below.
        super.init();
        JPanel thePanel = getViewPanel();
        // Must precede the panel setup calls: they all append to mComponentsVector, and
        // setupConfLevelPanel lays out mConfLevelEdit, both created here.
        initVars();

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.BOTH;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        // The bottom inset of one group gap separates each titled panel from the next one.
        int gap = DialogUtil.getComponentGroupGap();
        Insets insets = new Insets(0,0,gap,0);

        // Rows 0 to 3 fix the vertical order of the groups, which matches the order their controls
        // enter mComponentsVector.
        DialogUtil.addUsingGBL(thePanel, setupClassificationPanel(),  gbc, 0, 0, 1, 1, anchor, insets);
        DialogUtil.addUsingGBL(thePanel, setupTestDirectionPanel(),   gbc, 0, 1, 1, 1, anchor, insets);
        DialogUtil.addUsingGBL(thePanel, setupParameterPanel(),       gbc, 0, 2, 1, 1, anchor, insets);
        DialogUtil.addUsingGBL(thePanel, setupMissingValuesPanel(),   gbc, 0, 3, 1, 1, anchor, insets);

        // Runs after all panels exist so the command buttons land after the option controls in the
        // tab order; pack then sizes the window to the finished layout.
        setTabTraversalOrder();
        pack();
    }



    @Override
    protected void loadState(DialogDataModel model) {
        // The paired-sample flag is read as a possibly null Boolean; the null check avoids an
        // unboxing exception when the model lacks the key, leaving the flag false. When it is true
        // and, for example, index 1 is selected, the combo is reset to index 0, the first entry
        // built from IDS_NONPARAM.
        super.loadState(model);
        boolean bPairedSamples = false;
        if (model.getBoolean("IDS_PAIRED_SAMPLE_CHECK") != null)
            bPairedSamples = model.getBoolean("IDS_PAIRED_SAMPLE_CHECK");
        if (bPairedSamples && (mDistAssumCombo.getSelectedIndex() != 0))
            mDistAssumCombo.setSelectedIndex(0);

    }

    private void initVars(){
        // Setting the minimum value to 0.0 in setupForROCAnalysis later overrides the first
        // constructor argument, 50.0.
        mConfLevelEdit = new FloatTextField(50.0, 100.0, 1, true);
        mConfLevelEdit.setAllowMinMax(false, false);
        mConfLevelEdit.setColumns(4);
        mConfLevelEdit.setText(Integer.toString(CONF_LEVEL_DEFAULT));
        mConfLevelEdit.setAction(new TextFieldAction(mParentDlg,  CONF_LEVEL_EDIT_KEY));
        // Created before any panel is built; every setup method below adds to it.
        mComponentsVector = new Vector<Object>();
    }


    //**** panels setup methods ****

    private JPanel setupClassificationPanel() {
        JPanel classificationPanel = new JPanel(true);
        classificationPanel.setLayout(new GridBagLayout());
        classificationPanel.setBorder(new TitledBorder(getResString("IDS_CLASSIFICATION")));

        SpssButtonGroup classificationGroup = new SpssButtonGroup();
        JRadioButton includeRadioButton = new JRadioButton(new ToggleButtonAction(mParentDlg, INC_CUTOFF_RADIO_KEY));
        classificationGroup.add(includeRadioButton);
        // The include option starts selected, so the group always has one choice set before any
        // state is loaded.
        includeRadioButton.setSelected(true);

        JRadioButton excludeRadioButton = new JRadioButton(new ToggleButtonAction(mParentDlg, EXC_CUTOFF_RADIO_KEY));
        classificationGroup.add(excludeRadioButton);

        // The button group is added as one entry rather than its two buttons.
        mComponentsVector.add(classificationGroup);

        GridBagConstraints constraints = new GridBagConstraints();
        constraints.weightx = 1;
        constraints.weighty = 0;
        Insets insets = DialogUtil.getStandardControlInsets();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        DialogUtil.addUsingGBL(classificationPanel, includeRadioButton, constraints, 0, 0, 1, 1, anchor, insets);
        // Only the last button gets vertical weight, so spare height collects below it and both
        // buttons stay at the top of the border.
        constraints.weighty = 1;
        DialogUtil.addUsingGBL(classificationPanel, excludeRadioButton, constraints, 0, 1, 1, 1, anchor, insets);

        return classificationPanel;
    }


    private JPanel setupTestDirectionPanel() {
        JPanel testDirectionPanel = new JPanel(true);
        testDirectionPanel.setLayout(new GridBagLayout());
        testDirectionPanel.setBorder(new TitledBorder(getResString("IDS_TEST_DIRECTION")));

        SpssButtonGroup directionGroup = new SpssButtonGroup();
        JRadioButton largerTestRadioButton = new JRadioButton(new ToggleButtonAction(mParentDlg, LARGER_TEST_RADIO_KEY));
        directionGroup.add(largerTestRadioButton);
        // Larger-test is the default selection of this group.
        largerTestRadioButton.setSelected(true);
        JRadioButton smallerTestRadioButton = new JRadioButton(new ToggleButtonAction(mParentDlg, SMALLER_TEST_RADIO_KEY));
        directionGroup.add(smallerTestRadioButton);

        mComponentsVector.add(directionGroup);

        GridBagConstraints constraints = new GridBagConstraints();
        constraints.weightx = 1;
        constraints.weighty = 0;
        Insets insets = DialogUtil.getStandardControlInsets();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        DialogUtil.addUsingGBL(testDirectionPanel, largerTestRadioButton, constraints, 0, 0, 1, 1, anchor, insets);
        constraints.weighty = 1;
        DialogUtil.addUsingGBL(testDirectionPanel, smallerTestRadioButton, constraints, 0, 1, 1, 1, anchor, insets);

        return testDirectionPanel;
    }


    /**
     * Stacks the distribution row over the confidence row; only the second row has vertical
     * weight, so extra height falls below it.
     */
    private JPanel setupParameterPanel() {

        JPanel parameterPanel = new JPanel(true);
        parameterPanel.setLayout(new GridBagLayout());
        parameterPanel.setBorder(new TitledBorder(getResString("IDS_PARAMETERS")));

        int anchor = GridBagConstraints.FIRST_LINE_START;

        GridBagConstraints constraints = new GridBagConstraints();
        constraints.weightx = 1.0;
        constraints.weighty = 0.0;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        Insets insets = DialogUtil.getStandardControlInsets();

        DialogUtil.addUsingGBL(parameterPanel, setupDistAssumptionPanel(), constraints, 0, 0, 1, 1, anchor, insets);

        constraints.weighty = 1.0;
        int gap = DialogUtil.getComponentGroupGap();
        Insets stdInsets = DialogUtil.getStandardControlInsets();
        // Replaces the top standard inset with a group gap to separate the two rows, keeping the
        // other standard sides.
        insets = new Insets(gap, stdInsets.left, stdInsets.bottom, stdInsets.right);

        DialogUtil.addUsingGBL(parameterPanel, setupConfLevelPanel(), constraints, 0, 1, 1, 1, anchor, insets);

        return parameterPanel;
    }


    private JPanel setupDistAssumptionPanel() {

        JPanel distAssumPanel = new JPanel(true);
        distAssumPanel.setLayout(new GridBagLayout());

        mDistAssumLabel = DialogUtil.createLabel(this, "IDS_DIST_ASSUM_LABEL");
        String[] comboStrings = new String[] {getResString("IDS_NONPARAM" ), getResString("IDS_BI_NEG_EXP")};
        mDistAssumCombo = new JComboBox(comboStrings);
        // Pins the preferred size computed from the two current entries, so it is no longer
        // recalculated from the combo's contents.
        mDistAssumCombo.setPreferredSize(mDistAssumCombo.getPreferredSize());
        mDistAssumCombo.setAction(new ComboboxAction(mParentDlg, DIST_ASSUM_COMBO_KEY));
        // Ties the label to the combo so the label's mnemonic and accessibility refer to it.
        mDistAssumLabel.setLabelFor(mDistAssumCombo);

        mComponentsVector.add(mDistAssumCombo);

        GridBagConstraints constraints = new GridBagConstraints();

        constraints.weightx = 0;
        constraints.weighty = 0;
        constraints.fill = GridBagConstraints.NONE;
        int anchor = GridBagConstraints.FIRST_LINE_START;

        Insets comboLabelInsets = DialogUtil.getStandardControlInsets();
        // The right inset of 0 here plus the left inset of 4 on the combo places the combo 4
        // pixels after the label.
        Insets insets = new Insets(comboLabelInsets.top, comboLabelInsets.left, comboLabelInsets.bottom, 0);
        DialogUtil.addUsingGBL(distAssumPanel, mDistAssumLabel, constraints, 0, 0, 1, 1, anchor, insets);

        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.weightx = 1.0;

        insets = new Insets(comboLabelInsets.top, 4, comboLabelInsets.bottom, comboLabelInsets.right);
        DialogUtil.addUsingGBL(distAssumPanel, mDistAssumCombo, constraints, 1, 0, 1, 1, anchor, insets);

        return distAssumPanel;
    }


    private JPanel setupConfLevelPanel() {
        // Added before the layout work, putting the field after the combo and before the
        // missing-values group in the tab order.
        mComponentsVector.add(mConfLevelEdit);

        JPanel confLevelPanel = new JPanel(true);
        confLevelPanel.setLayout(new GridBagLayout());

        JLabel confLevelLabel = DialogUtil.createLabel(this, "IDS_CONF_LEVEL_LABEL");
        confLevelLabel.setLabelFor(mConfLevelEdit);
        JLabel percentLabel = DialogUtil.createLabel(this, "IDS_PERCENTAGE");

        GridBagConstraints constraints = new GridBagConstraints();
        constraints.weightx = 0;
        constraints.weighty = 0;
        constraints.fill =  GridBagConstraints.NONE;

        int anchor = GridBagConstraints.FIRST_LINE_START;
        Insets labelInsets = DialogUtil.getStandardControlInsets();
        Insets insets = new Insets(labelInsets.top, labelInsets.left, labelInsets.bottom, 0);
        DialogUtil.addUsingGBL(confLevelPanel, confLevelLabel, constraints, 0, 0, 1, 1, anchor, insets);

        // These insets are reused for the percent label, so it also sits 4 pixels after the field.
        insets = new Insets(labelInsets.top, 4, labelInsets.bottom, labelInsets.right);
        DialogUtil.addUsingGBL(confLevelPanel, mConfLevelEdit, constraints, 1, 0, 1, 1, anchor, insets);

        constraints.fill = GridBagConstraints.HORIZONTAL;
        constraints.weightx = 1.0;
        // The percent label takes all spare width, keeping the label and field packed to the left.
        DialogUtil.addUsingGBL(confLevelPanel, percentLabel, constraints, 2, 0, 1, 1, anchor, insets);

        return confLevelPanel;
    }


    private JPanel setupMissingValuesPanel() {
        JPanel missingValuesPanel = new JPanel(true);
        missingValuesPanel.setLayout(new GridBagLayout());

        missingValuesPanel.setBorder(new TitledBorder(getResString("IDS_MISSING_VALUES")));

        SpssButtonGroup missingValuesGroup = new SpssButtonGroup();
        JRadioButton excludeRadioButton = new JRadioButton(new ToggleButtonAction(mParentDlg, EXCLUDE_MIS_VAL_RADIO_KEY));
        missingValuesGroup.add(excludeRadioButton);
        // Excluding missing values is the default selection.
        excludeRadioButton.setSelected(true);

        JRadioButton useValidRadioButton = new JRadioButton(new ToggleButtonAction(mParentDlg, VALID_MIS_VAL_RADIO_KEY));
        missingValuesGroup.add(useValidRadioButton);

        mComponentsVector.add(missingValuesGroup);

        GridBagConstraints constraints = new GridBagConstraints();
        constraints.weightx = 1;
        constraints.weighty = 0;

        Insets insets = DialogUtil.getStandardControlInsets();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        DialogUtil.addUsingGBL(missingValuesPanel, excludeRadioButton, constraints, 0, 0, 1, 1, anchor, insets);
        constraints.weighty = 1;
        DialogUtil.addUsingGBL(missingValuesPanel, useValidRadioButton, constraints, 0, 1, 1, 1, anchor, insets);

        return missingValuesPanel;
    }


    private void setTabTraversalOrder() {
        // Command buttons from the superclass panel go last, after every option control.
        Component[] components = mCmdButtonPanel.getComponents();
        mComponentsVector.addAll(Arrays.asList(components));
        // The policy is given the whole vector, including the three button groups as single
        // entries.
        DialogFocusTraversalPolicy policy = new DialogFocusTraversalPolicy(mComponentsVector, false);
        this.setFocusTraversalPolicy(policy);
    }



}
