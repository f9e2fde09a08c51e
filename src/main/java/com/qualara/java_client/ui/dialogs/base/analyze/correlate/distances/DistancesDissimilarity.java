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

import java.awt.Dimension;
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
 * This class draws the radio buttons , Labels and Combobox on the dialog.
 */

public class DistancesDissimilarity extends BaseSubDialog implements ItemListener,
DocumentListener {

	// combo button and button group ID
    static final String STD_VALUE_KEY = "STD_KEY_SIMILARITY" + 1233; //$NON-NLS-1$
    static final String INTERVAL_VALUE_KEY = "INTERVAL_KEY_SIMILARITY"; //$NON-NLS-1$
    static final String BINARY_VALUE_KEY = "BINARY_KEY_SIMILARITY"; //$NON-NLS-1$ 
    static final String CASE_KEY = "IDS_DISS_BY_CASE"; //$NON-NLS-1$
    static final String VARIABLE_KEY = "IDS_DISS_BY_VARIABLE"; //$NON-NLS-1$
    static final String INTERVAL_KEY = "IDS_DISS_INTERVAL"; //$NON-NLS-1$
    static final String ABSOLUTE_KEY = "IDS_DISS_ABS_VALUES"; //$NON-NLS-1$
    static final String CHANGE_SIGN_KEY = "IDS_DISS_CHANGE_SIGN"; //$NON-NLS-1$
    static final String RESCALE_KEY = "IDS_DISS_RESCALE"; //$NON-NLS-1$
    static final String BINARY_KEY = "IDS_DISS_BINARY"; //$NON-NLS-1$
    static final String PRESNT_KEY = "IDS_PRESENT1661"; //$NON-NLS-1$
    static final String ABSENT_KEY = "IDS_ABESNT2266"; //$NON-NLS-1$
    static final String COUNT_KEY = "IDS_COUNTS"; //$NON-NLS-1$

    static final String COUNT_VALUE_KEY = "COUNT_KEY"; //$NON-NLS-1$
    static final String ROOT_VALUE_KEY = "ROOT_KEY"; //$NON-NLS-1$
    static final String POWER_VALUE_KEY = "POWER_KEY"; //$NON-NLS-1$

    private final static String PRESENT_DEFAULT_VALUE = "1";//$NON-NLS-1$
    private final static String ABSENT_DEFAULT_VALUE =  "0";//$NON-NLS-1$
    // GUI Components
    private JRadioButton mIntervalRadioButton;
    private JRadioButton mBinaryRadioButton;
    private JRadioButton mCountsRadioButton;
    private JRadioButton mVariableRadioButton;
    private JRadioButton mCaseRadioButton;
    private JComboBox mIntervalComboBox;
    private JComboBox mBinaryComboBox;
    private JComboBox mStandarizeComboBox; // standardize ComboBox
    private JComboBox mCountsComboBox;
    private JComboBox mPowerComboBox;
    private JComboBox mRootComboBox;

    private JLabel mPresentLabel;
    private JLabel  mAbsentLabel;
    private JLabel mStandarizeLabel;
    private JLabel mPowerLabel;
    private JLabel mRootLabel;

    private IntTextField  mPresentTextField;
    private IntTextField  mAbsentTextField;

    private JPanel mMeasurePanel;
    private JPanel mTransformValuesPanel;
    private JPanel mTransformMeasuresPanel;


    // non GUI Components
    private String mMeasureLabelValue;

    private SpssButtonGroup mradioGroup;
    private SpssButtonGroup mradioGroupForMeasure;

    JLabel mIntervalMeasureLabel;
    JLabel mCountMeasureLabel;
    JLabel mBinaryMeasureLabel;



    /**
     * Maps the interval combo box indices to their syntax keywords.
     *
     * @return Map of values and keys
     */
    public static Map getIntervalMap() {
        // Keys are combobox indices. Their order must follow "IDS_DISS_INTERVAL_COMBO_VALUES", for
        // example index 4 gives " MINKOWSKI". Each keyword starts with a space so it can be
        // appended directly after the preceding syntax text.
        final Map result = new HashMap();
        result.put(0, " EUCLID"); //$NON-NLS-1$
        result.put(1, " SEUCLID"); //$NON-NLS-1$
        result.put(2, " CHEBYCHEV"); //$NON-NLS-1$
        result.put(3, " BLOCK"); //$NON-NLS-1$
        result.put(4, " MINKOWSKI"); //$NON-NLS-1$
        result.put(5, " POWER"); //$NON-NLS-1$
        return result;
    }

    /**
     * Maps the standardize combo box indices to their syntax keywords.
     *
     * @return Map for standardize options of combobox
     */
    public static Map getStdMap() {
        // checkstyle: stop magic number check
        final Map result = new HashMap();
        // The index order must follow "IDS_STANDARDIZE_COMBO_VALUES". Index 0 is " NONE", the
        // state that keeps By Variable and By Case disabled.
        result.put(0, " NONE"); //$NON-NLS-1$
        result.put(1, " Z"); //$NON-NLS-1$
        result.put(2, " RANGE"); //$NON-NLS-1$
        result.put(3, " RESCALE"); //$NON-NLS-1$
        result.put(4, " MAX"); //$NON-NLS-1$
        result.put(5, " MEAN"); //$NON-NLS-1$
        result.put(6, " SD"); //$NON-NLS-1$
        return result;
        // checkstyle: resume magic number check
    }

    /**
     * Intializes the values for count combo box
     *
     * @return map of values
     */
    public static Map getCountMap() {
        // checkstyle: stop magic number check
        final Map result = new HashMap();
        // The index order must follow "IDS_DISS_COUNTS_COMBO_VALUES".
        result.put(0, " CHISQ"); //$NON-NLS-1$
        result.put(1, " PH2"); //$NON-NLS-1$
        return result;
        // checkstyle: resume magic number check
    }

    /**
     * Intializes the values for binary combo box
     *
     * @return map of values
     */
    public static Map getBinMap() {
    	// checkstyle: stop magic number check
        final Map result = new HashMap();
        // The index order must follow "IDS_DISS_BINARY_COMBO_VALUES". Indices 0 and 1 are the two
        // binary Euclidean forms that itemStateChanged relabels.
        result.put(0, " BEUCLID"); //$NON-NLS-1$
        result.put(1, " BSEUCLID"); //$NON-NLS-1$
        result.put(2, " SIZE"); //$NON-NLS-1$
        result.put(3, " PATTERN"); //$NON-NLS-1$
        result.put(4, " VARIANCE"); //$NON-NLS-1$
        result.put(5, " BSHAPE"); //$NON-NLS-1$
        result.put(6, " BLWMN"); //$NON-NLS-1$
        return result;
        // checkstyle: resume magic number check
    }

    /**
     * Constructs the Dissimilarity sub-dialog.
     *
     * @param parent - BaseProcedureDialog
     * @param title - String
     * @param modal - boolean
     */
    public DistancesDissimilarity(final BaseProcedureDialog parent, final String title,
                    final boolean modal) {
        super(parent, title, modal);
        // The sub-dialog is centred relative to its parent.
        setLocationRelativeTo(getParent());
    }

    /**
     * Return the Help file ID
     *
     * @return - help file ID
     */
    @Override
    public String getDialogHelpID() {
        // This is the help ID for this sub-dialog.
        return "idh_prox_dis"; //$NON-NLS-1$
    }


    /**
     * This is listener for combobox item change. As and when the state of the combobox item changes
     * this method is invoked.
     */
    @Override
    public void itemStateChanged(final ItemEvent e) {
        // Every item or document event recomputes the whole enable state from the current
        // selections, so the result never depends on which control fired.
        mIntervalComboBox.setEnabled(mIntervalRadioButton.isSelected());
        mBinaryComboBox.setEnabled(mBinaryRadioButton.isSelected());
        mPresentLabel.setEnabled(mBinaryRadioButton.isSelected());
        mAbsentLabel.setEnabled(mBinaryRadioButton.isSelected());
        mPresentTextField.setEnabled(mBinaryRadioButton.isSelected());
        mPresentTextField.setOpaque(mBinaryRadioButton.isSelected());
        mAbsentTextField.setEnabled(mBinaryRadioButton.isSelected());
        mAbsentTextField.setOpaque(mBinaryRadioButton.isSelected());
        mCountsComboBox.setEnabled(mCountsRadioButton.isSelected());
        mIntervalMeasureLabel.setEnabled(mIntervalRadioButton.isSelected());
        mBinaryMeasureLabel.setEnabled(mBinaryRadioButton.isSelected());
        mCountMeasureLabel.setEnabled(mCountsRadioButton.isSelected());

        // By Variable and By Case are enabled only when a standardize method other than None is
        // chosen and Binary is not selected. The check compares the displayed item with the
        // resource string, so the standardize combobox values and "IDS_NONE" must use identical
        // text.
        if (!((mStandarizeComboBox.getSelectedItem().equals(getResString("IDS_NONE"))))//$NON-NLS-1$
                        && (!mBinaryRadioButton.isSelected())) {
            mVariableRadioButton.setEnabled(true);
            mCaseRadioButton.setEnabled(true);
        } else {
            mVariableRadioButton.setEnabled(false);
            mCaseRadioButton.setEnabled(false);
        }

        if (mCountsRadioButton.isSelected() || mIntervalRadioButton.isSelected()) {
            mStandarizeComboBox.setEnabled(true);
            mStandarizeLabel.setEnabled(true);
        } else {
            mStandarizeComboBox.setEnabled(false);
            mStandarizeLabel.setEnabled(false);
        }

        // 0 = Minkowski, 1 = customized, anything else disables power and root
        int value = 5;

        // The match is on display text, not index, so it depends on the interval values array
        // holding exactly the "IDS_MINKOWSKI" and "IDS_CUSTOMIZED" strings.
        if (mIntervalComboBox.getSelectedItem().equals(getResString("IDS_MINKOWSKI"))) {//$NON-NLS-1$
            value = 0;
        }
        if (mIntervalComboBox.getSelectedItem().equals(getResString("IDS_CUSTOMIZED"))) {//$NON-NLS-1$
            value = 1;
        }

        switch (value) {

        // Minkowski uses only the power value. Root stays disabled.
        case 0:
            mPowerComboBox.setEnabled(true);
            mPowerLabel.setEnabled(true);
            mRootComboBox.setEnabled(false);
            mRootLabel.setEnabled(false);
            break;

        // The customized measure takes both power and root.
        case 1:
            mRootComboBox.setEnabled(true);
            mPowerComboBox.setEnabled(true);
            mPowerLabel.setEnabled(true);
            mRootLabel.setEnabled(true);
            break;

        default:
            mRootComboBox.setEnabled(false);
            mPowerComboBox.setEnabled(false);
            mPowerLabel.setEnabled(false);
            mRootLabel.setEnabled(false);
            break;
        }

        // The radio buttons share one button group, so at most one of these three blocks sets the
        // label value sent to the parent dialog.
        if (mIntervalRadioButton.isSelected()) {
            mMeasureLabelValue = mIntervalComboBox.getSelectedItem().toString();
        }
        if (mBinaryRadioButton.isSelected()) {
            mMeasureLabelValue = mBinaryComboBox.getSelectedItem().toString();
            // The two binary Euclidean entries are shown in the combobox under one wording and
            // passed to the parent dialog under another resource string.
            if (mMeasureLabelValue.equals(getResString("IDS_DISS_EULI_DIS"))) { //$NON-NLS-1$
            	mMeasureLabelValue = getResString("IDS_DISS_BIN_EUCLIDEAN"); //$NON-NLS-1$
            }
            if (mMeasureLabelValue.equals(getResString("IDS_DISS_SQR_EULI_DIS"))) { //$NON-NLS-1$
            	mMeasureLabelValue = getResString("IDS_DISS_SQUARED_DIS"); //$NON-NLS-1$
            }
        }
        if (mCountsRadioButton.isSelected()) {
            mMeasureLabelValue = mCountsComboBox.getSelectedItem().toString();
        }
        // This must stay after the switch above. The switch looks only at the interval combobox,
        // so it can enable power and root while Binary or Counts is selected; this block turns
        // them off again.
        if (mBinaryRadioButton.isSelected() || mCountsRadioButton.isSelected()) {
            mRootComboBox.setEnabled(false);
            mPowerComboBox.setEnabled(false);
            mPowerLabel.setEnabled(false);
            mRootLabel.setEnabled(false);
        }
        updateContinueButton();
    }

    /**
     * This method takes control when continue button is pressed
     *
     * @return - true to continue execution
     */
    @Override
    public boolean continuePressed() {
        ((DistancesDlg)mParentDlg).setDissimilarityMeasureLabel(mMeasureLabelValue);
        // Continue always proceeds. The only gating is the enabled state that updateContinueButton
        // sets.
        return true;
    }

    /**
     * DocumentListener methods: update the continue button whenever the text of the present or
     * absent field changes.
     */
    // DocumentListener
    @Override
    public void insertUpdate(final DocumentEvent e) {
        // Any edit of the present or absent text re-evaluates whether Continue is allowed.
        updateContinueButton();
    }

    @Override
    public void removeUpdate(final DocumentEvent e) {
        updateContinueButton();
    }

    @Override
    public void changedUpdate(final DocumentEvent e) {
        updateContinueButton();
    }

    /**
     * Creates the various components necessary for this dialog
     */
    @Override
    protected void init() {
        super.init();
        final JPanel mainPanel = getViewPanel();
        initVars();
        // This must run after initVars, which attaches the listeners. Selecting the interval radio
        // button here fires itemStateChanged, and that sets mMeasureLabelValue before the user
        // touches anything.
        setDefaults();
        // The tab order is built after this call because setFocusTraversalPolicy reads the check
        // boxes that setUpTransformMeasuresPanel adds to the Transform Measures panel. Called
        // earlier, that panel would still be empty.
        setUpUI(mainPanel);
        setFocusTraversalPolicy();
        pack();
    }

    /**
     * The method sets the focus traversal policy for each component.
     * The objects are added in a vector and used as per the required sequence.
     */
    private void setFocusTraversalPolicy() {
        // The order of entries in this vector is the tab order: measure radio group, the three
        // measure comboboxes, present and absent fields, standardize, By Variable and By Case,
        // check boxes, then the command buttons.
        final Vector vector = new Vector();
        vector.add(mradioGroupForMeasure);
        vector.add(mIntervalComboBox);
        vector.add(mBinaryComboBox);
        vector.add(mCountsComboBox);
        vector.add(mPresentTextField);
        vector.add(mAbsentTextField);
        vector.add(mStandarizeComboBox);
        vector.add(mradioGroup);
        // Add the check boxes of the Transform Measures panel to vector.
        final int count = mTransformMeasuresPanel.getComponentCount();
        for (int j = 0; j < count; j++) {
            vector.add(mTransformMeasuresPanel.getComponent(j));
        }
        // Add the command buttons to vector object.
        for (int j = 0; j < mCmdButtonPanel.getComponentCount(); j++) {
            vector.add(mCmdButtonPanel.getComponent(j));
        }
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(vector, false));
    }

    /**
     * Lays out the Measure, Transform Values and Transform Measures panels on the given panel.
     *
     * @param panel - the dialog's view panel
     */
    private void setUpUI(final JPanel panel) {
        final GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        final int anchor = GridBagConstraints.NORTHWEST;
        final Insets leftBottomInsets = new Insets(0, 0, DialogUtil.getComponentGroupGap(), 0);

        setUpMeasurePanel();
        // The Measure panel spans both columns of the first row. Transform Values and Transform
        // Measures sit side by side in the second row.
        DialogUtil.addUsingGBL(panel, mMeasurePanel, gridBagConstraints, 0, 0, 2, 1, anchor,
                        leftBottomInsets);

        // Add Transform Values panel.
        setUpTransformValuesPanel();
        // The shared insets object is reset before each add. Transform Values gets a right gap to
        // separate it from Transform Measures, and the last add clears that gap again.
        leftBottomInsets.set(0, 0, DialogUtil.getComponentGroupGap(),
                        DialogUtil.getComponentGroupGap());
        DialogUtil.addUsingGBL(panel, mTransformValuesPanel, gridBagConstraints, 0, 1, 1, 1,
                        anchor, leftBottomInsets);

        // Add Transform Measures panel.
        setUpTransformMeasuresPanel();
        leftBottomInsets.set(0, 0, DialogUtil.getComponentGroupGap(), 0);
        DialogUtil.addUsingGBL(panel, mTransformMeasuresPanel, gridBagConstraints, 1, 1, 1, 1,
                        anchor, leftBottomInsets);
    }

    /**
     * Lays out the interval, counts and binary groups of the Measure panel. Each group has its
     * radio button, a measure label and the combobox for the measure.
     */
    private void setUpMeasurePanel() {
        // Set Up the Interval group panel.
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        int anchor = GridBagConstraints.NORTHWEST;
        int gap = DialogUtil.getComponentGroupGap();
        DialogUtil.addUsingGBL(mMeasurePanel, mIntervalRadioButton, gbc, 0, 0, 1, 1, anchor, null);

        // The extra left inset of 40 indents each measure label under its radio button. Power,
        // root, present and absent use other fixed offsets (40, 70, 35, 30) to line up on the same
        // grid rows.
        Insets insets = new Insets(0, gap + 40, 0, 0);
        DialogUtil.addUsingGBL(mMeasurePanel, mIntervalMeasureLabel, gbc, 0, 1, 1, 1, anchor,
                        insets);

        anchor = GridBagConstraints.NORTHWEST;
        insets.set(0, gap, 0, gap);
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        // The measure comboboxes span columns 1 to 4, which is the width taken by the power and
        // root pairs (or the present and absent pairs) on the rows below.
        DialogUtil.addUsingGBL(mMeasurePanel, mIntervalComboBox, gbc, 1, 1, 4, 1, anchor, insets);

        gbc.weightx = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        insets.set(gap, gap + 40, 0, 0);
        DialogUtil.addUsingGBL(mMeasurePanel, mPowerLabel, gbc, 1, 2, 1, 1, anchor, insets);

        insets.set(gap, gap, 0, 0);
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(mMeasurePanel, mPowerComboBox, gbc, 2, 2, 1, 1, anchor, insets);

        // for root label and its combobox
        insets.set(gap, gap + 70, 0, 0);
        anchor = GridBagConstraints.SOUTHWEST;
        gbc.weightx = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(mMeasurePanel, mRootLabel, gbc, 3, 2, 1, 1, anchor, insets);

        insets.set(gap, gap, 0, gap);
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(mMeasurePanel, mRootComboBox, gbc, 4, 2, 1, 1, anchor, insets);

        // Setup the count group.
        gbc.weightx = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        anchor = GridBagConstraints.NORTHWEST;
        DialogUtil.addUsingGBL(mMeasurePanel, mCountsRadioButton, gbc, 0, 3, 1, 1, anchor, null);
        insets.set(0, gap + 40, 0, 0);
        DialogUtil.addUsingGBL(mMeasurePanel, mCountMeasureLabel, gbc, 0, 4, 1, 1, anchor, insets);
        insets.set(0, gap, gap, gap);
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(mMeasurePanel, mCountsComboBox, gbc, 1, 4, 4, 1, anchor, insets);

        // Set up the Binary group.
        gbc.weightx = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(mMeasurePanel, mBinaryRadioButton, gbc, 0, 5, 1, 1, anchor, null);
        insets.set(0, gap + 40, 0, 0);
        DialogUtil.addUsingGBL(mMeasurePanel, mBinaryMeasureLabel, gbc, 0, 6, 1, 1, anchor, insets);
        anchor = GridBagConstraints.NORTHWEST;
        insets.set(0, gap, 0, gap);
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(mMeasurePanel, mBinaryComboBox, gbc, 1, 6, 4, 1, anchor, insets);

        // Add present dialog components.
        insets.set(gap, gap + 35, 0, 0);
        // A vertical weight on the last row pushes any spare height below the present and absent
        // fields, so the rows above stay packed at the top.
        gbc.weighty = 1.0;
        gbc.weightx = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(mMeasurePanel, mPresentLabel, gbc, 1, 7, 1, 1, anchor, insets);
        insets.set(gap, gap, gap, 0);
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(mMeasurePanel, mPresentTextField, gbc, 2, 7, 1, 1, anchor, insets);

        // Attach componenet absent and the textField for it.
        anchor = GridBagConstraints.SOUTHWEST;
        gbc.weightx = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        insets.set(gap, gap + 30, gap, 0);
        DialogUtil.addUsingGBL(mMeasurePanel, mAbsentLabel, gbc, 3, 7, 1, 1, anchor, insets);
        insets.set(gap, gap, gap, gap);
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(mMeasurePanel, mAbsentTextField, gbc, 4, 7, 1, 1, anchor, insets);

    }

    /**
     * Lays out the absolute values, change sign and rescale check boxes of the Transform Measures
     * panel.
     *
     * @return - JPanel
     */
    private JPanel setUpTransformMeasuresPanel() {
        final JCheckBox absCheckBox = new JCheckBox(new ToggleButtonAction(this, ABSOLUTE_KEY));
        final JCheckBox checkSignBox = new JCheckBox(new ToggleButtonAction(this, CHANGE_SIGN_KEY));
        final JCheckBox rescaleBox = new JCheckBox(new ToggleButtonAction(this, RESCALE_KEY));

        // Absolute check box
        final GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        final int anchor = GridBagConstraints.NORTHWEST;
        final Insets insets = DialogUtil.getStandardControlInsets(); // Used to align the check
        // box.
        DialogUtil
        .addUsingGBL(mTransformMeasuresPanel, absCheckBox, gbc, 0, 0, 1, 1, anchor, insets);
        // Change sign check box
        DialogUtil.addUsingGBL(mTransformMeasuresPanel, checkSignBox, gbc, 0, 1, 1, 1, anchor,
                        insets);
        // Rescale check box.
        gbc.weighty = 1.0;
        DialogUtil.addUsingGBL(mTransformMeasuresPanel, rescaleBox, gbc, 0, 2, 1, 1, anchor,
                        insets);
        DialogUtil.createButtonGroup(mTransformMeasuresPanel);
        return mMeasurePanel;
    }

    /**
     * Lays out the Transform Values panel: the standardize label and combobox, followed by the
     * By Variable and By Case radio buttons.
     *
     * @return - JPanel
     */
    private JPanel setUpTransformValuesPanel() {
        // Add variable and case radio buttons in spssbutton group.
        mradioGroup.add(mVariableRadioButton);
        mradioGroup.add(mCaseRadioButton);

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        int anchor = GridBagConstraints.NORTHWEST;
        int gap = DialogUtil.getComponentGroupGap();
        Insets insets = new Insets(gap, gap, gap, gap);
        DialogUtil.addUsingGBL(mTransformValuesPanel, mStandarizeLabel, gbc, 0, 0, 1, 1, anchor,
                        insets);
        insets = new Insets(0, 0, 0, gap);
        gbc.weightx = 1.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(mTransformValuesPanel, mStandarizeComboBox, gbc, 1, 0, 1, 1, anchor,
                        insets);
        insets = DialogUtil.getStandardControlInsets();
        anchor = GridBagConstraints.NORTHWEST;
        gbc.weightx = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil
        .addUsingGBL(mTransformValuesPanel, mVariableRadioButton, gbc, 1, 1, 1, 1, anchor, insets);
        // Giving only the last radio button vertical weight keeps the standardize controls and the
        // radio buttons pinned to the top.
        gbc.weighty = 1.0;
        DialogUtil.addUsingGBL(mTransformValuesPanel, mCaseRadioButton, gbc, 1, 2, 1, 1, anchor,
                        insets);
        return mMeasurePanel;
    }

    /**
     * Enables or disables the continue button: with binary selected, the present and absent text
     * fields must both be non-empty.
     */
    private void updateContinueButton() {
        // Present and absent values are used only with Binary measures, so they gate Continue only
        // while Binary is selected. An empty field blocks Continue, and other measures always
        // allow it.
        if (mBinaryRadioButton.isSelected()) {
            final boolean continueEnable = (mPresentTextField.getText().length() > 0)
            && (mAbsentTextField.getText().length() > 0);
            enableContinue(continueEnable);
        } else {
            enableContinue(true);
        }
    }

    /**
     * Setting the default value for some of the controls.
     */
    private void setDefaults() {

        mIntervalRadioButton.setSelected(true);

        mBinaryComboBox.setEnabled(false);
        mPresentLabel.setEnabled(false);
        mAbsentLabel.setEnabled(false);
        // The text fields are made non-opaque along with being disabled, and itemStateChanged
        // keeps opacity and enabled state paired in the same way.
        mPresentTextField.setEnabled(false);
        mPresentTextField.setOpaque(false);
        mAbsentTextField.setEnabled(false);
        mAbsentTextField.setOpaque(false);
        mVariableRadioButton.setEnabled(false);
        mCaseRadioButton.setEnabled(false);

        // Index 1 of the values {"1", "2", "3", "4"} selects "2" in both the root and the power
        // comboboxes.
        mRootComboBox.setSelectedIndex(1); // Root combo is set to 2
        mPowerComboBox.setSelectedIndex(1);// Power combo is set to 2
        mRootComboBox.setEnabled(false);
        mPowerComboBox.setEnabled(false);
        mPowerLabel.setEnabled(false);
        mRootLabel.setEnabled(false);

        mCountsComboBox.setEnabled(false);
        // The defaults mark present as 1 and absent as 0. Both fields are non-empty from the
        // start, so Continue is enabled when the user switches to Binary.
        mPresentTextField.setText(PRESENT_DEFAULT_VALUE );
        mAbsentTextField.setText(ABSENT_DEFAULT_VALUE);
    }

	private void initVars() {

	    mIntervalRadioButton = new JRadioButton(new ToggleButtonAction(this, INTERVAL_KEY));
	    mBinaryRadioButton = new JRadioButton(new ToggleButtonAction(this, BINARY_KEY));
	    mCountsRadioButton = new JRadioButton(new ToggleButtonAction(this, COUNT_KEY));
	    mVariableRadioButton = new JRadioButton(new ToggleButtonAction(this, VARIABLE_KEY));
	    mCaseRadioButton = new JRadioButton(new ToggleButtonAction(this, CASE_KEY));
	    // By Variable starts selected but disabled. It becomes usable only after a standardize
	    // method other than None is picked.
	    mVariableRadioButton.setSelected(true);

	    final String[] intervalValues = getResStringArray("IDS_DISS_INTERVAL_COMBO_VALUES");//$NON-NLS-1$
	    mIntervalComboBox = new JComboBox(intervalValues);

	    final String[] binaryValues = getResStringArray("IDS_DISS_BINARY_COMBO_VALUES");//$NON-NLS-1$
	    mBinaryComboBox = new JComboBox(binaryValues);

	    final String[] standardizeValues = getResStringArray("IDS_STANDARDIZE_COMBO_VALUES");//$NON-NLS-1$
	    mStandarizeComboBox = new JComboBox(standardizeValues);

	    final String[] countsValues = getResStringArray("IDS_DISS_COUNTS_COMBO_VALUES");//$NON-NLS-1$
	    mCountsComboBox = new JComboBox(countsValues);

	    // checkstyle: stop magic number check
	    final String[] powerValues = new String[] { "1", "2", "3", "4" };//$NON-NLS-1$
	    // checkstyle: resume magic number check
	    mPowerComboBox = new JComboBox(powerValues);
	    mRootComboBox = new JComboBox(powerValues);

	    mPresentLabel = DialogUtil.createLabel(this, "IDS_PRESENT");//$NON-NLS-1$
	    mAbsentLabel = DialogUtil.createLabel(this, "IDS_ABESNT");//$NON-NLS-1$
	    mStandarizeLabel = DialogUtil.createLabel(this, "IDS_STANDARADIZE");//$NON-NLS-1$
	    mradioGroupForMeasure = new SpssButtonGroup();

	    mPowerLabel = DialogUtil.createLabel(this, "IDS_POWER");//$NON-NLS-1$
	    mRootLabel = DialogUtil.createLabel(this, "IDS_ROOT");//$NON-NLS-1$

	    // checkstyle: stop magic number check
	    mPresentTextField = new IntTextField(-99, 999, false);
	    mAbsentTextField = new IntTextField(-99, 999, false);
	    mPresentTextField.setSize(3, 1);
	    mAbsentTextField.setSize(3, 1);
	    // checkstyle: resume magic number check

	    mradioGroup = new SpssButtonGroup();

	    mMeasurePanel = new JPanel(new GridBagLayout());
	    mMeasurePanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_MEASURE")));//$NON-NLS-1$
	    mTransformValuesPanel = new JPanel(new GridBagLayout());
	    mTransformValuesPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_TVALUES")));//$NON-NLS-1$
	    mTransformMeasuresPanel = new JPanel(new GridBagLayout());
	    mTransformMeasuresPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_TMEASURE")));//$NON-NLS-1$

	    // adding item and document listeners to the controls
	    mIntervalRadioButton.addItemListener(this);
	    mBinaryRadioButton.addItemListener(this);
	    mStandarizeComboBox.addItemListener(this);
	    mCountsRadioButton.addItemListener(this);
	    mIntervalComboBox.addItemListener(this);
	    mPresentTextField.getDocument().addDocumentListener(this);
	    mAbsentTextField.getDocument().addDocumentListener(this);
	    mIntervalComboBox.addItemListener(this);
	    mBinaryComboBox.addItemListener(this);
	    mCountsComboBox.addItemListener(this);
	    mAbsentTextField.setMaximumSize(new Dimension(3, 1));
	    mRootLabel.setLabelFor(mRootComboBox);
	    mPowerLabel.setLabelFor(mPowerComboBox);
	    mStandarizeLabel.setLabelFor(mStandarizeComboBox);
	    mPresentLabel.setLabelFor(mPresentTextField);
	    mAbsentLabel.setLabelFor(mAbsentTextField);

	    // Grouping the three radio buttons makes exactly one measure type selected at a time, and
	    // the checks in itemStateChanged rely on that.
	    mradioGroupForMeasure.add(mIntervalRadioButton);
	    mradioGroupForMeasure.add(mCountsRadioButton);
	    mradioGroupForMeasure.add(mBinaryRadioButton);
	    mIntervalMeasureLabel = DialogUtil.createLabel(this, "IDS_MEASURE_DISS_DOT"); //$NON-NLS-1$
	    mCountMeasureLabel = DialogUtil.createLabel(this, "IDS_MEASURE_DISS_DOT");//$NON-NLS-1$
	    mBinaryMeasureLabel = DialogUtil.createLabel(this, "IDS_MEASURE_DISS_DOT");//$NON-NLS-1$
	    mIntervalMeasureLabel.setLabelFor(mIntervalComboBox);
	    mCountMeasureLabel.setLabelFor(mCountsComboBox);
	    mBinaryMeasureLabel.setLabelFor(mBinaryComboBox);



	    // actions
	    mStandarizeComboBox.setAction(new ComboboxAction(mParentDlg, STD_VALUE_KEY));
	    mIntervalComboBox.setAction(new ComboboxAction(mParentDlg, INTERVAL_VALUE_KEY));
	    mBinaryComboBox.setAction(new ComboboxAction(mParentDlg, BINARY_VALUE_KEY));
	    mCountsComboBox.setAction(new ComboboxAction(mParentDlg, COUNT_VALUE_KEY));
	    mRootComboBox.setAction(new ComboboxAction(mParentDlg, ROOT_VALUE_KEY));
	    mPowerComboBox.setAction(new ComboboxAction(mParentDlg, POWER_VALUE_KEY));
	    // The present and absent text is likewise forwarded to the parent dialog under PRESNT_KEY
	    // and ABSENT_KEY.
	    mPresentTextField.setAction(new TextFieldAction(mParentDlg, PRESNT_KEY));
	    mAbsentTextField.setAction(new TextFieldAction(mParentDlg, ABSENT_KEY));

	}



}
