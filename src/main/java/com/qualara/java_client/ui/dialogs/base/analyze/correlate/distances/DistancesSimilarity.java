/*
 * Builds the Similarity sub-dialog of the Distances dialog from three panels. The Measure panel
 * chooses between interval and binary measures, each with a combo box, and holds integer
 * Present/Absent fields for binary data. The Transform Values panel holds a standardize combo and
 * by-variable/by-case radios, and the Transform Measures panel holds three check boxes. Item
 * events recompute which controls are enabled and record the selected measure's text, which
 * continuePressed passes to the parent DistancesDlg. Document events on the two fields enable
 * Continue only while both are non-empty.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.correlate.distances;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.IntTextField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * The dialog registers itself in initVars as item listener on the two measure radios and three
 * combos, and as document listener on the two text fields.
 */
public class DistancesSimilarity extends BaseSubDialog implements ItemListener, DocumentListener {
    // Similarity dialog components
    static final String STD_VALUE_KEY = "STD_KEY_SIMILARITY_DIS";
    /**
     * Keys passed with mParentDlg to the ComboboxAction of the standardize, interval and binary
     * combo boxes.
     */
    static final String INTERVAL_VALUE_KEY = "INTERVAL_KEY_SIMILARITY_DIS";
    static final String BINARY_VALUE_KEY = "BINARY_KEY_SIMILARITY_DIS";
    /**
     * These radio-button keys, like the three transform-measure keys, go to ToggleButtonAction
     * with this sub-dialog rather than the parent.
     */
    static final String CASE_KEY = "IDS_BY_CASE";
    static final String VARIABLE_KEY = "IDS_BY_VARIABLE";

    static final String INTERVAL_KEY = "IDS_INTERVAL";
    static final String ABSOLUTE_KEY = "IDS_ABS_VALUES";
    static final String CHANGE_SIGN_KEY = "IDS_CHANGE_SIGN";
    static final String RESCALE_KEY = "IDS_RESCALE";
    static final String BINARY_KEY = "IDS_BINARY";
    /**
     * Keys for the TextFieldAction of the Present and Absent fields, bound to the parent dialog.
     */
    static final String PRESNT_KEY = "IDS_PRESENT1_DIS";
    static final String ABSENT_KEY = "IDS_ABESNT_DIS";

    private JRadioButton mIntervalRadioButton;
    private JRadioButton mBinaryRadioButton;
    private JRadioButton mVariableRadioButton;
    private JRadioButton mCaseRadioButton;
    private JComboBox mIntervalComboBox;
    private JComboBox mBinaryComboBox;
    private JComboBox mStandarizeComboBox;
    private JLabel mPresentLabel;
    private JLabel mAbsentLabel;
    private JLabel mStandarizeLabel;
    private IntTextField mPresentTextField;
    private IntTextField mAbsentTextField;
    private JPanel mMeasurePanel;
    private JPanel mTransformValuesPanel;
    private JPanel mTransformMeasuresPanel;
    /**
     * Display text of the selected item in whichever measure combo matches the selected measure
     * radio; only itemStateChanged writes it.
     */
    private String mMeasureLabelValue;
    /**
     * mradioGroup holds the by-variable/by-case radios and mradioGroupForMeasure holds the
     * interval/binary radios; each appears as one entry in the focus order.
     */
    private SpssButtonGroup mradioGroup;
    private SpssButtonGroup mradioGroupForMeasure;

    /**
     * Package-visible "Measure:" captions, enabled together with their own measure type.
     */
    JLabel mIntervalMeasureLabel;
    JLabel mBinaryMeasureLabel;

    /**
     * Initial text of the Present field; setDefaults also puts ABSENT_DEFAULT_VALUE into the
     * Absent field.
     */
    private static final String PRESENT_DEFAULT_VALUE = "1";

    private static final String ABSENT_DEFAULT_VALUE = "0";

    /**
     * Builds a new map on each call, keyed by autoboxed Integer 0 and 1, with values that begin
     * with a space, so callers can change it without affecting other callers.
     */
    public static Map getIntervalMap() {
        Map map = new HashMap();
        map.put(0, " CORRELATION");
        map.put(1, " COSINE");
        return map;
    }

    /**
     * Seven entries keyed 0 through 6; a key outside that range returns null from get.
     */
    public static Map getStdMap() {
        Map map = new HashMap();

        map.put(0, " NONE");
        map.put(1, " Z");
        map.put(2, " RANGE");
        map.put(3, " RESCALE");
        map.put(4, " MAX");
        map.put(5, " MEAN");
        map.put(6, " SD");

        return map;
    }

    /**
     * Twenty entries keyed 0 through 19, each value beginning with a space; for example, get(2)
     * yields " JACCARD".
     */
    public static Map getBinMap() {
        Map map = new HashMap();
        map.put(0, " RR");// Russel&Rao
        map.put(1, " SM");// Simple matching
        map.put(2, " JACCARD");
        map.put(3, " DICE");// Dice
        map.put(4, " RT");// Rogers&Tanimoto
        map.put(5, " SS1");// Sokal&Sneath 1
        map.put(6, " SS2");// Sokal&Sneath 2
        map.put(7, " SS3");// Sokal&Sneath 3
        map.put(8, " K1");// Kulcznski 1
        map.put(9, " K2");// Kulcznski 2
        map.put(10, " SS4");// Sokal&Sneath 4
        map.put(11, " HAMANN");// Hamann
        map.put(12, " LAMBDA");// Lambda
        map.put(13, " D");// D
        map.put(14, " Y");// Y
        map.put(15, " Q");// Q
        map.put(16, " OCHIAI");// Ochiai
        map.put(17, " SS5");// Sokal&Sneath 5
        map.put(18, " PHI");// Phi 4-point correlation
        map.put(19, " DISPER");// Disperson

        return map;
    }

    /**
     * Create a DistancesSimilarity object.
     * 
     * @param parentDlg
     *            The dialog's parent, used for modality
     * @param s
     *            This dialog's title
     * @param b
     *            Whether or not the dialog is modal
     */
    public DistancesSimilarity(BaseProcedureDialog parentDlg, String s, boolean b) {
        // s becomes the title and b is passed straight to the base class.
        super(parentDlg, s, b);
        setLocationRelativeTo(getParent());

    }

    /**
     * The cast requires the parent to be a DistancesDlg. The method returns true in every case
     * after handing over the current measure text.
     */
    public boolean continuePressed() {
        ((DistancesDlg) mParentDlg).setSimilarityMeasureLabel(mMeasureLabelValue);

        return true;
    }

    public String getDialogHelpID() {
        return "idh_prox_sim";
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
     */
    public void itemStateChanged(ItemEvent arg0) {

        // Every enabled state is recomputed from the current selections rather than from the
        // event. The same result follows whichever radio or combo fired, including the deselect
        // and select pair a button group sends.
        mIntervalComboBox.setEnabled(mIntervalRadioButton.isSelected() ? true : false);
        mStandarizeComboBox.setEnabled(mIntervalRadioButton.isSelected() ? true : false);

        // enable the Binary elements if the Binary option btn is selected
        mBinaryComboBox.setEnabled(mBinaryRadioButton.isSelected() ? true : false);
        mPresentLabel.setEnabled(mBinaryRadioButton.isSelected() ? true : false);
        mAbsentLabel.setEnabled(mBinaryRadioButton.isSelected() ? true : false);
        mPresentTextField.setEnabled(mBinaryRadioButton.isSelected() ? true : false);
        // Opacity follows the enabled state, so a disabled field draws no background of its own.
        mPresentTextField.setOpaque(mBinaryRadioButton.isSelected() ? true : false);
        mAbsentTextField.setEnabled(mBinaryRadioButton.isSelected() ? true : false);
        mAbsentTextField.setOpaque(mBinaryRadioButton.isSelected() ? true : false);

        mIntervalMeasureLabel.setEnabled(mIntervalRadioButton.isSelected() ? true : false);
        mBinaryMeasureLabel.setEnabled(mBinaryRadioButton.isSelected() ? true : false);

        mStandarizeLabel.setEnabled(mIntervalRadioButton.isSelected() ? true : false);

        // The standardize-by radios are usable only when Binary is not selected and the
        // standardize combo shows something other than the IDS_NONE text. For example, Interval
        // with a non-None choice enables them, while Binary disables them whatever the combo
        // shows. The test compares display strings, so it depends on the combo item matching that
        // resource text exactly.
        if (!mStandarizeComboBox.getSelectedItem().equals(getResString("IDS_NONE"))
                && !mBinaryRadioButton.isSelected()) {
            mVariableRadioButton.setEnabled(true);
            mCaseRadioButton.setEnabled(true);
        } else {
            mVariableRadioButton.setEnabled(false);
            mCaseRadioButton.setEnabled(false);
        }

        // Only one measure radio can be selected within the group, so at most one of these
        // branches replaces the stored text.
        if (mIntervalRadioButton.isSelected()) {

            mMeasureLabelValue = mIntervalComboBox.getSelectedItem().toString();

        }
        if (mBinaryRadioButton.isSelected()) {
            mMeasureLabelValue = mBinaryComboBox.getSelectedItem().toString();

        }

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * javax.swing.event.DocumentListener#insertUpdate(javax.swing.event.DocumentEvent)
     */
    public void insertUpdate(DocumentEvent arg0) {
        // All three document callbacks do the same thing: they recheck that both fields hold text.
        updateContinueButton();

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * javax.swing.event.DocumentListener#removeUpdate(javax.swing.event.DocumentEvent)
     */
    public void removeUpdate(DocumentEvent arg0) {
        updateContinueButton();

    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * javax.swing.event.DocumentListener#changedUpdate(javax.swing.event.DocumentEvent)
     */
    public void changedUpdate(DocumentEvent arg0) {
        updateContinueButton();
    }

    protected void init() {
        super.init();

        // Create the top level panel to contain all of the display components.
        JPanel viewPanel = getViewPanel();

        // initVars creates the controls, panels and listeners, and setUpUI fills the panels.
        // setDefaults comes next so its selection change reaches listeners on built controls. The
        // focus policy needs the filled Transform Measures panel, and pack must come last to size
        // the finished layout.
        initVars();
        setUpUI(viewPanel);

        setDefaults();

        setFocusTraversalPolicy();

        pack();
    }

    /**
     * @param viewPanel
     */
    private void setUpUI(JPanel viewPanel) {
        // Create a GridBagConstraints instance that will be used repeatedly to specify the
        // appropriate formatting for each component to be added to a panel.
        GridBagConstraints gbc = new GridBagConstraints();

        /**
         * Add the components that belong to each panel.
         */
        gbc.weightx = 1.;
        // The Measure panel spans both columns of row 0, the Transform Values panel takes cell
        // (0,1), and the Transform Measures panel takes cell (1,1). Weight 1 in both directions
        // lets all three grow with the dialog.
        gbc.weighty = 1.;
        gbc.fill = GridBagConstraints.BOTH;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        Insets labelInsets = null;
        int gap = DialogUtil.getComponentGroupGap();
        labelInsets = new Insets(0, 0, gap, 0);

        setUpMeasurePanel();
        DialogUtil.addUsingGBL(viewPanel, mMeasurePanel, gbc, 0, 0, 2, 1, anchor, labelInsets);

        setUpTransformValuesPanel();
        // The right inset adds a gap between the two lower panels; the bottom inset is reset
        // before the right-hand panel is added.
        labelInsets.set(0, 0, gap, gap);
        DialogUtil.addUsingGBL(viewPanel, mTransformValuesPanel, gbc, 0, 1, 1, 1, anchor, labelInsets);

        setUpTransformMeasuresPanel();
        labelInsets.set(0, 0, gap, 0);
        DialogUtil.addUsingGBL(viewPanel, mTransformMeasuresPanel, gbc, 1, 1, 1, 1, anchor, labelInsets);

    }

    /**
     * set Focus Traversal Policy for this dialog
     */
    private void setFocusTraversalPolicy() {

        // Tab order runs through the measure radio group, the interval combo, the binary combo,
        // the Present field, the Absent field, the standardize combo and the variable/case group.
        // It then follows the three transform check boxes in panel order and ends with the command
        // buttons.
        Vector components = new Vector();

        // measureTraversalPolicy
        components.add(mradioGroupForMeasure);// "group" to include 2 option radio btns that enable their
        // corresponding combo boxes
        components.add(mIntervalComboBox);
        components.add(mBinaryComboBox);

        components.add(mPresentTextField);
        components.add(mAbsentTextField);
        components.add(mStandarizeComboBox);
        components.add(mradioGroup);

        // transformMeasuresTraversalPolicy
        int num = mTransformMeasuresPanel.getComponentCount();
        for (int i = 0; i < num; i++) {
            components.add(mTransformMeasuresPanel.getComponent(i));
        }

        // button Panel
        num = mCmdButtonPanel.getComponentCount();
        for (int i = 0; i < num; i++) {
            components.add(mCmdButtonPanel.getComponent(i));
        }

        // set focus traversal
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(components, false));
    }

    /**
     * set up measure Purpose: set up the top panel (measure panel) values: the panel itself and all the components in
     * the panel
     */
    private void setUpMeasurePanel() {
        // Grid layout: column 0 holds the radios in rows 0 and 2 and the captions in rows 1 and 3.
        // Each combo starts at column 1 and spans four columns, matching the Present label,
        // Present field, Absent label and Absent field placed in columns 1 to 4 of row 4.
        GridBagConstraints gbc = new GridBagConstraints();

        gbc.weightx = 0.;
        gbc.weighty = 0.;
        gbc.fill = GridBagConstraints.NONE;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        Insets labelInsets = null;
        int gap = DialogUtil.getComponentGroupGap();
        labelInsets = null;

        // set up first cell
        DialogUtil.addUsingGBL(mMeasurePanel, mIntervalRadioButton, gbc, 0, 0, 1, 1, anchor, labelInsets);

        // The left inset is the group gap plus 40, which indents the caption under its radio; a
        // gap of 5 would give a 45-pixel indent.
        labelInsets = new Insets(0, gap + 40, 0, 0);// indent by 2 units
        DialogUtil.addUsingGBL(mMeasurePanel, mIntervalMeasureLabel, gbc, 0, 1, 1, 1, anchor, labelInsets);

        anchor = GridBagConstraints.FIRST_LINE_START;
        // The same Insets object is reset between calls instead of being created anew, so each
        // call sees the values set just before it.
        labelInsets.set(0, gap, 0, gap);

        gbc.weightx = 1.;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(mMeasurePanel, mIntervalComboBox, gbc, 1, 1, 4, 1, anchor, labelInsets);

        // set up second cell
        gbc.weightx = 0.;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(mMeasurePanel, mBinaryRadioButton, gbc, 0, 2, 1, 1, anchor, null);

        labelInsets.set(0, gap + 40, 0, 0);// indent by 2 units
        DialogUtil.addUsingGBL(mMeasurePanel, mBinaryMeasureLabel, gbc, 0, 3, 1, 1, anchor, labelInsets);

        anchor = GridBagConstraints.FIRST_LINE_START;
        labelInsets.set(0, gap, 0, gap);

        gbc.weightx = 1.;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(mMeasurePanel, mBinaryComboBox, gbc, 1, 3, 4, 1, anchor, labelInsets);

        labelInsets.set(gap, gap + 30, gap, 0);// indent by 2 units

        gbc.weightx = 0.;
        gbc.fill = GridBagConstraints.NONE;
        // From row 4 on, weighty is 1, so any extra vertical space in the panel goes to the
        // Present/Absent row and the rows above stay packed at the top.
        gbc.weighty = 1.;
        DialogUtil.addUsingGBL(mMeasurePanel, mPresentLabel, gbc, 1, 4, 1, 1, anchor, labelInsets);

        labelInsets.set(gap, gap, gap, 0);

        gbc.weightx = 1.;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(mMeasurePanel, mPresentTextField, gbc, 2, 4, 1, 1, anchor, labelInsets);

        labelInsets.set(gap, gap + 30, gap, 0);// indent by 2 units
        // The Absent label and field are anchored to the end of their cells, while the Present
        // pair keeps the start anchor.
        anchor = GridBagConstraints.FIRST_LINE_END;

        gbc.weightx = 0.;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(mMeasurePanel, mAbsentLabel, gbc, 3, 4, 1, 1, anchor, labelInsets);

        labelInsets.set(gap, gap, gap, gap);

        gbc.weightx = 1.;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(mMeasurePanel, mAbsentTextField, gbc, 4, 4, 1, 1, anchor, labelInsets);
    }

    /**
     * set Up Transform Measures Panel. Purpose: set up the right/bottom panel values: the panel itself
     * and all the components in the panel
     */
    private void setUpTransformMeasuresPanel() {

        // The check boxes are local, and their actions are bound to this sub-dialog. Afterwards
        // they can be reached only through the panel's component list, which is how the focus
        // policy collects them.
        JCheckBox absButton = new JCheckBox(new ToggleButtonAction(this, ABSOLUTE_KEY));
        JCheckBox signButton = new JCheckBox(new ToggleButtonAction(this, CHANGE_SIGN_KEY));
        JCheckBox rescaleButton = new JCheckBox(new ToggleButtonAction(this, RESCALE_KEY));

        GridBagConstraints gbc = new GridBagConstraints();

        gbc.weightx = 1.;
        gbc.weighty = 0.;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        Insets labelInsets = null;

        labelInsets = DialogUtil.getStandardControlInsets();

        DialogUtil.addUsingGBL(mTransformMeasuresPanel, absButton, gbc, 0, 0, 1, 1, anchor, labelInsets);
        DialogUtil.addUsingGBL(mTransformMeasuresPanel, signButton, gbc, 0, 1, 1, 1, anchor, labelInsets);
        // Giving only the last row vertical weight pushes any spare height below the third check
        // box.
        gbc.weighty = 1.;
        DialogUtil.addUsingGBL(mTransformMeasuresPanel, rescaleButton, gbc, 0, 2, 1, 1, anchor, labelInsets);

        // add the buttons to the button group
        DialogUtil.createButtonGroup(mTransformMeasuresPanel);
    }

    /**
     * set Up bottom left Panel: transform values Purpose: set up the bottom left panel values: the panel itself and all the
     * components in the panel
     */
    private void setUpTransformValuesPanel() {
        // mradioGroup is created in initVars, but the two radios become mutually exclusive only
        // once they are added here.
        mradioGroup.add(mVariableRadioButton);
        mradioGroup.add(mCaseRadioButton);

        GridBagConstraints gbc = new GridBagConstraints();

        gbc.weightx = 0.;
        gbc.weighty = 0.;
        gbc.fill = GridBagConstraints.NONE;
        int anchor = GridBagConstraints.CENTER;
        Insets labelInsets = null;
        int gap = DialogUtil.getComponentGroupGap();
        labelInsets = new Insets(gap, gap, gap, gap);

        // The standardize label takes cell (0,0) and its combo takes (1,0). The two radios stack
        // beneath the combo in column 1, and the last one takes the vertical weight.
        DialogUtil.addUsingGBL(mTransformValuesPanel, mStandarizeLabel, gbc, 0, 0, 1, 1, anchor, labelInsets);
        labelInsets = new Insets(0, 0, 0, gap);
        gbc.weightx = 1.;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(mTransformValuesPanel, mStandarizeComboBox, gbc, 1, 0, 1, 1, anchor, labelInsets);

        labelInsets = DialogUtil.getStandardControlInsets();
        anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.weightx = 0.;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(mTransformValuesPanel, mVariableRadioButton, gbc, 1, 1, 1, 1, anchor, labelInsets);
        gbc.weighty = 1.;
        DialogUtil.addUsingGBL(mTransformValuesPanel, mCaseRadioButton, gbc, 1, 2, 1, 1, anchor, labelInsets);
    }

    private void updateContinueButton() {
        // Continue stays enabled only while both fields have at least one character; clearing
        // either field, for example the Absent value "0", disables it.
        enableContinue((mPresentTextField.getText().length() > 0) && (mAbsentTextField.getText().length() > 0));
    }

    /**
     * Set the default values of the dialog box: the Interval measure is selected, the Binary controls and the
     * standardize-by buttons are disabled, and the present and absent text boxes hold 1 and 0.
     */
    private void setDefaults() {
        // The interval listener is registered in initVars, so this selection fires
        // itemStateChanged, which records the interval measure text and sets the enabled states.
        // The lines below then disable the binary controls and the standardize-by radios outright.
        // Each setText fires the document listener, which rechecks Continue.
        mIntervalRadioButton.setSelected(true);

        mBinaryComboBox.setEnabled(false);
        mPresentLabel.setEnabled(false);
        mAbsentLabel.setEnabled(false);
        mPresentTextField.setEnabled(false);
        mPresentTextField.setOpaque(false);
        mAbsentTextField.setEnabled(false);
        mAbsentTextField.setOpaque(false);
        mVariableRadioButton.setEnabled(false);
        mCaseRadioButton.setEnabled(false);
        mPresentTextField.setText(PRESENT_DEFAULT_VALUE);
        mAbsentTextField.setText(ABSENT_DEFAULT_VALUE);
    }

    /**
     * initialize the Variables
     */
    private void initVars() {
        mIntervalRadioButton = new JRadioButton(new ToggleButtonAction(this, INTERVAL_KEY));
        mBinaryRadioButton = new JRadioButton(new ToggleButtonAction(this, BINARY_KEY));
        mVariableRadioButton = new JRadioButton(new ToggleButtonAction(this, VARIABLE_KEY));
        mCaseRadioButton = new JRadioButton(new ToggleButtonAction(this, CASE_KEY));

        // Each combo is filled from a resource string array and starts with its first item
        // selected.
        String[] items = getResStringArray("IDS_INTERVAL_COMBO_VALUES");
        mIntervalComboBox = new JComboBox(items);
        items = getResStringArray("IDS_BINARY_COMBO_VALUES");
        mBinaryComboBox = new JComboBox(items);
        items = getResStringArray("IDS_STANDARDIZE_COMBO_VALUES");
        mStandarizeComboBox = new JComboBox(items);

        mradioGroupForMeasure = new SpssButtonGroup();

        mPresentLabel = DialogUtil.createLabel(this, "IDS_PRESENT");
        mAbsentLabel = DialogUtil.createLabel(this, "IDS_ABESNT");
        mStandarizeLabel = DialogUtil.createLabel(this, "IDS_STANDARADIZE");

        // The by-variable radio is preselected before it joins mradioGroup in
        // setUpTransformValuesPanel.
        mVariableRadioButton.setSelected(true);

        // Both fields are built with the same arguments and the same size.
        mPresentTextField = new IntTextField(-99, 999, false);
        mAbsentTextField = new IntTextField(-99, 999, false);
        mPresentTextField.setSize(3, 1);
        mAbsentTextField.setSize(3, 1);

        // add the button to the radio group
        mradioGroupForMeasure.add(mIntervalRadioButton);
        mradioGroupForMeasure.add(mBinaryRadioButton);

        mMeasurePanel = new JPanel(new GridBagLayout());
        mMeasurePanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_MEASURE")));

        mTransformValuesPanel = new JPanel(new GridBagLayout());
        mTransformValuesPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_TVALUES")));

        mTransformMeasuresPanel = new JPanel(new GridBagLayout());
        mTransformMeasuresPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_TMEASURE")));

        mradioGroup = new SpssButtonGroup();

        // These listeners are added before setDefaults runs, which is what lets its interval
        // selection trigger itemStateChanged.
        mIntervalRadioButton.addItemListener(this);
        mBinaryRadioButton.addItemListener(this);
        mStandarizeComboBox.addItemListener(this);
        mIntervalComboBox.addItemListener(this);
        mBinaryComboBox.addItemListener(this);

        // Unlike the radio buttons, the combo actions are bound to the parent dialog.
        mStandarizeComboBox.setAction(new ComboboxAction(mParentDlg, STD_VALUE_KEY));
        mIntervalComboBox.setAction(new ComboboxAction(mParentDlg, INTERVAL_VALUE_KEY));
        mBinaryComboBox.setAction(new ComboboxAction(mParentDlg, BINARY_VALUE_KEY));

        // set the label for those combo boxes, text boxes whose labels contain useful mnemonics)
        mPresentLabel.setLabelFor(mPresentTextField);
        mAbsentLabel.setLabelFor(mAbsentTextField);
        mStandarizeLabel.setLabelFor(mStandarizeComboBox);

        // These two labels hold the "Measure:" caption in front of each measure combo box
        mIntervalMeasureLabel = DialogUtil.createLabel(this, "IDS_MEASURE_DISS_DOT");
        mBinaryMeasureLabel = DialogUtil.createLabel(this, "IDS_MEASURE_DISS_DOT");
        mIntervalMeasureLabel.setLabelFor(mIntervalComboBox);
        mBinaryMeasureLabel.setLabelFor(mBinaryComboBox);

        // The text-field actions are also bound to the parent dialog, under the Present and Absent
        // keys.
        mPresentTextField.setAction(new TextFieldAction(mParentDlg, PRESNT_KEY));
        mAbsentTextField.setAction(new TextFieldAction(mParentDlg, ABSENT_KEY));

        // With these listeners, every edit to either field rechecks the Continue button through
        // updateContinueButton.
        mPresentTextField.getDocument().addDocumentListener(this);
        mAbsentTextField.getDocument().addDocumentListener(this);

        // show all binary measures in the drop-down list at once
        mBinaryComboBox.setMaximumRowCount(20);

    }
}
