/*
 * Implements the linear regression options sub-dialog, which covers stepping criteria (probability
 * or F value, each with entry and removal thresholds), tolerance, the include-constant flag and
 * missing-value handling. init builds the controls in initVars, lays them out, sets the focus
 * order and defaults, and then packs the window. Radio item events and text document events both
 * run setEnableContinue, which enables Continue only while the fields it needs are non-empty.
 * continuePressed then runs isValidate, which enforces the order between entry and removal
 * thresholds. saveState and loadState handle the four threshold texts under their own keys before
 * delegating to the superclass.
 */
package com.qualara.java_client.ui.dialogs.pro_stats.linear_reg;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Acts as the listener for its own stepping radios (item events) and for the five numeric fields
 * (document events), so every edit or method switch recomputes whether Continue is enabled.
 */
class LinearRegressionOptions extends BaseSubDialog implements DocumentListener, ItemListener {

    //allowed ranges of the stepping criteria fields
    static final double MIN_ENTRY_USE_PROB = 0.001;
    /**
     * These bounds are passed to the FloatTextField constructors in initVars. Removal probability
     * starts at 0.002, above the entry minimum of 0.001, and removal F tops out at 99998, below
     * the entry maximum of 99999, so the orders that isValidate demands stay reachable at the
     * extremes.
     */
    static final double MAX_ENTRY_USE_PROB = 0.999;
    static final double MAX_REMOVAL_USE_PROB = 1.0;
    static final double MIN_REMOVAL_USE_PROB = 0.002;

    static final double MAX_ENTRY_USE_F = 99999.0;
    static final double MIN_ENTRY_USE_F = 0.0002;
    static final double MIN_REMOVAL_USE_F = 0.0001;
    static final double MAX_REMOVAL_USE_F = 99998.0;

    /**
     * The defaults already satisfy isValidate: .05 < .10 for probabilities and 3.84 > 2.71 for F
     * values. Entry probability and tolerance are filled in setDefaults, the other three in
     * initVars.
     */
    static final String DEFAULT_ENTRY_USE_PROB = ".05";
    static final String DEFAULT_REMOVAL_USE_PROB = ".10";
    static final String DEFAULT_ENTRY_USE_F = "3.84";
    static final String DEFAULT_REMOVAL_USE_F = "2.71";
    static final String DEFAULT_TOLERANCE = ".0001";
    
    /**
     * Keys naming resources go to ToggleButtonAction or TextFieldAction. The four *_ENTRY_KEY and
     * *_REMOVAL_KEY strings are DialogDataModel keys used by saveState and loadState.
     */
    public static String USE_PROBABILITY_KEY = "IDS_LINEAR_REG_OPTIONS_USE_PROBAB_RADIO";
    public static String USE_F_VALUE_KEY = "IDS_LINEAR_REG_OPTIONS_USE_F_VALUE_RADIO";
    public static String USE_F_VALUE_ENTRY_KEY = "USE_F_VALUE_ENTRY_TEXT";
    public static String USE_PROBABILITY_ENTRY_KEY = "USE_PROBAB_ENTRY_TEXT";
    public static String USE_PROBABILITY_REMOVAL_KEY = "USE_PROBAB_REMOVAL_TEXT";
    public static String USE_F_VALUE_REMOVAL_KEY = "USE_F_VALUE_REMOVAL_TEXT";
    public static String TOLERANCE_KEY = "IDS_LINEAR_REG_OPTIONS_TOLERANCE_TEXT";
    public static String INCLUDE_CONSTANT_KEY = "IDS_LINEAR_REG_OPTIONS_INCLUDE_CONSTANT_CHECK";
    public static String EXCLUDE_LISTWISE_KEY = "IDS_LINEAR_REG_OPTIONS_LISTWISE_RADIO";
    public static String EXCLUDE_PAIRWISE_KEY = "IDS_LINEAR_REG_OPTIONS_PAIRWISE_RADIO";
    public static String REPLACE_MEAN_KEY = "IDS_LINEAR_REG_OPTIONS_REPLACE_MEAN_RADIO";

    private JRadioButton mUseProbabilityRadio, mUseFValueRadio;
    private JLabel mEntryUseProbLabel, mEntryUseFValueLabel, mRemovalUseProbLabel, mRemovalUseFValueLabel;
    private FloatTextField mEntryUseProbText, mRemovalUseProbText, mEntryUseFValueText, mRemovalUseFValueText;
    private FloatTextField mToleranceText;
    private JCheckBox mIncludeConstantCheck;
    private JRadioButton mExcludeCasesListwiseRadio, mExcludeCasesPairwiseRadio, mReplaceRadio;

    /**
     * mSteppingGroup holds the two stepping radios and is created in initVars. mMissingValueGroup
     * exists only after setupMissingVluesPanel runs during init. Both groups are added to the
     * focus order as single entries.
     */
    private SpssButtonGroup mSteppingGroup, mMissingValueGroup;

    /**
     * Only sets the title from resources. No controls exist until init runs initVars.
     */
    public LinearRegressionOptions(BaseProcedureDialog aParentDlg) {
        super(aParentDlg, aParentDlg.getResString("IDS_REG_LINEAR_OPTIONS_TITLE"), true);
    }

    /**
     * Each stepping radio switches its own label/field pair to match its selected state. Opacity
     * follows the enabled state, so disabled fields show the parent background. A switch of method
     * may arrive as two events, one per radio, and each event touches only its own branch.
     */
    public void itemStateChanged(ItemEvent e) {
        if (e.getSource().equals(mUseProbabilityRadio)) {
            mEntryUseProbLabel.setEnabled(mUseProbabilityRadio.isSelected());
            mEntryUseProbText.setEnabled(mUseProbabilityRadio.isSelected());
            mEntryUseProbText.setOpaque(mUseProbabilityRadio.isSelected());
            mRemovalUseProbLabel.setEnabled(mUseProbabilityRadio.isSelected());
            mRemovalUseProbText.setEnabled(mUseProbabilityRadio.isSelected());
            mRemovalUseProbText.setOpaque(mUseProbabilityRadio.isSelected());
        }
        if (e.getSource().equals(mUseFValueRadio)) {
            mEntryUseFValueLabel.setEnabled(mUseFValueRadio.isSelected());
            mEntryUseFValueText.setEnabled(mUseFValueRadio.isSelected());
            mEntryUseFValueText.setOpaque(mUseFValueRadio.isSelected());
            mRemovalUseFValueLabel.setEnabled(mUseFValueRadio.isSelected());
            mRemovalUseFValueText.setEnabled(mUseFValueRadio.isSelected());
            mRemovalUseFValueText.setOpaque(mUseFValueRadio.isSelected());
        }
        // Runs after either branch so the Continue state reflects which pair of fields is now
        // required.
        setEnableContinue();
    }

    public String getDialogHelpID() {
        return "idh_regr_opt";
    }

    public void insertUpdate(DocumentEvent e) {
        setEnableContinue();
    }

    public void removeUpdate(DocumentEvent e) {
        setEnableContinue();
    }

    /**
     * Attribute changes leave the text unchanged, so there is nothing to re-check.
     */
    public void changedUpdate(DocumentEvent e) {
    }

    /**
     * Returns false when the entry/removal order check fails. isValidate has then already shown
     * the warning and moved focus.
     */
    public boolean continuePressed() {
        return isValidate();
    }

    /**
     * Stores the raw texts of both threshold pairs, including the pair of the unselected method,
     * so both round-trip. Returns whatever the superclass save returns.
     */
    protected boolean saveState(DialogDataModel dataModel) {
        dataModel.putString(USE_PROBABILITY_ENTRY_KEY, mEntryUseProbText.getText());
        dataModel.putString(USE_PROBABILITY_REMOVAL_KEY, mRemovalUseProbText.getText());
        dataModel.putString(USE_F_VALUE_ENTRY_KEY, mEntryUseFValueText.getText());
        dataModel.putString(USE_F_VALUE_REMOVAL_KEY, mRemovalUseFValueText.getText());
        return super.saveState(dataModel);
    }

    /**
     * A null value means the key was never saved, and the field keeps its current (default) text.
     * The superclass load runs after the four fields are set.
     */
    protected void loadState(DialogDataModel dataModel) {

        if (dataModel.getString(USE_PROBABILITY_ENTRY_KEY) != null) {
            mEntryUseProbText.setText(dataModel.getString(USE_PROBABILITY_ENTRY_KEY));
        }
        if (dataModel.getString(USE_PROBABILITY_REMOVAL_KEY) != null) {
            mRemovalUseProbText.setText(dataModel.getString(USE_PROBABILITY_REMOVAL_KEY));
        }
        if (dataModel.getString(USE_F_VALUE_ENTRY_KEY) != null) {
            mEntryUseFValueText.setText(dataModel.getString(USE_F_VALUE_ENTRY_KEY));
        }
        if (dataModel.getString(USE_F_VALUE_REMOVAL_KEY) != null) {
            mRemovalUseFValueText.setText(dataModel.getString(USE_F_VALUE_REMOVAL_KEY));
        }
        super.loadState(dataModel);
    }

    /**
     * Order matters: initVars must create the controls before the panels reference them, and
     * setupMissingVluesPanel creates mMissingValueGroup before setFocusTraversalPolicy adds it.
     * setDefaults runs last so its text and selection events reach a fully built dialog.
     */
    protected void init() {
        super.init();
        initVars();
        JPanel mainPanel = getViewPanel();
        mainPanel.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        // The same constraints object is reused, so each weight change applies to the rows added
        // after it. The stepping and missing-value panels take weighty 1 and share extra height,
        // while the tolerance row and the checkbox keep weighty 0.
        DialogUtil.addUsingGBL(mainPanel, setupSteppingMethodPanel(), gbc, 0, 0, 1, 1, anchor, null);
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        JPanel tPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        JLabel tLabel = DialogUtil.createLabel(this, "IDS_LINEAR_REG_OPTIONS_TOLERANCE_LBL");
        tLabel.setLabelFor(mToleranceText);
        tPanel.add(tLabel);
        tPanel.add(mToleranceText);
        DialogUtil.addUsingGBL(mainPanel, tPanel, gbc, 0, 1, 1, 1, anchor, null);
        DialogUtil.addUsingGBL(mainPanel, mIncludeConstantCheck, gbc, 0, 2, 1, 1, anchor, null);
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        DialogUtil.addUsingGBL(mainPanel, setupMissingVluesPanel(), gbc, 0, 3, 1, 1, anchor, null);

        setFocusTraversalPolicy();
        setDefaults();
        pack();
    }

    /**
     * Builds one block per stepping method from setupPanel. The second block takes weighty 1 and
     * an 11-pixel bottom inset so it absorbs extra vertical space.
     */
    private JPanel setupSteppingMethodPanel() {
        JPanel mainPanel = new JPanel(new GridBagLayout());
        mainPanel.setBorder(new TitledBorder(getResString("IDS_LINEAR_REG_OPTIONS_STEPPING_METHOD_TITLE")));
        GridBagConstraints gbc = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        JComponent[] comps1 = {mUseProbabilityRadio, mEntryUseProbLabel, mEntryUseProbText, mRemovalUseProbLabel, mRemovalUseProbText};
        DialogUtil.addUsingGBL(mainPanel, setupPanel(comps1), gbc, 0, 0, 1, 1, anchor, null);
        JComponent[] comps2 = {mUseFValueRadio, mEntryUseFValueLabel, mEntryUseFValueText, mRemovalUseFValueLabel, mRemovalUseFValueText};
        gbc.weighty = 1.0;
        Insets basicInset = new Insets(0, 0, 11, 0);
        DialogUtil.addUsingGBL(mainPanel, setupPanel(comps2), gbc, 0, 1, 1, 1, anchor, basicInset);
        return mainPanel;
    }

    // Lays out a radio button on the first row and its entry/removal labels and fields indented below it
    private JPanel setupPanel(JComponent[] aComps) {
        // Expects exactly five components in the order radio, entry label, entry field, removal
        // label, removal field; a shorter array throws ArrayIndexOutOfBoundsException.
        JPanel panel = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        int gap = DialogUtil.getComponentGroupGap();
        Insets basicInset = new Insets(0, gap, 0, 0);
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        // The radio spans all four columns of row 0 and takes the horizontal weight.
        DialogUtil.addUsingGBL(panel, aComps[0], gbc, 0, 0, 4, 1, anchor, null);
        gbc.weightx = 0.0;
        // The entry label is indented by two gaps to sit under the radio text, e.g. gap 6 gives a
        // 12-pixel left inset, and later cells use one gap.
        basicInset.set(0, gap * 2, 0, 0);
        DialogUtil.addUsingGBL(panel, aComps[1], gbc, 0, 1, 1, 1, anchor, basicInset);
        basicInset.set(0, gap, 0, 0);
        DialogUtil.addUsingGBL(panel, aComps[2], gbc, 1, 1, 1, 1, anchor, basicInset);

        DialogUtil.addUsingGBL(panel, aComps[3], gbc, 2, 1, 1, 1, anchor, basicInset);
        // Only the last cell takes horizontal weight, so the row stays packed to the left.
        gbc.weightx = 1.0;
        DialogUtil.addUsingGBL(panel, aComps[4], gbc, 3, 1, 1, 1, anchor, basicInset);

        return panel;
    }

    /**
     * The button group is built from the panel holding the three missing-value radios. That group
     * is what setFocusTraversalPolicy later adds.
     */
    private JPanel setupMissingVluesPanel() {
        JPanel panel = PanelFactory.getBasicPanel(new JComponent[]{mExcludeCasesListwiseRadio, mExcludeCasesPairwiseRadio,
                    mReplaceRadio}, PanelFactory.PanelType.yaxis,
                getResString("IDS_LINEAR_REG_OPTIONS_MISSING_VALUE_TITLE"));
        mMissingValueGroup = DialogUtil.createButtonGroup(panel);
        return panel;
    }

    private void initVars() {
        // Both stepping radios report to itemStateChanged to toggle their field pairs.
        mUseProbabilityRadio = new JRadioButton(new ToggleButtonAction(this, USE_PROBABILITY_KEY));
        mUseProbabilityRadio.addItemListener(this);
        mUseFValueRadio = new JRadioButton(new ToggleButtonAction(this, USE_F_VALUE_KEY));
        mUseFValueRadio.addItemListener(this);

        // Tolerance accepts values from 1e-11 to 1.0. Its action is bound to the parent dialog
        // rather than to this sub-dialog.
        mToleranceText = new FloatTextField(1e-11, 1.0, 11, true);
        mToleranceText.setAction(new TextFieldAction(mParentDlg, TOLERANCE_KEY));
        mToleranceText.setColumns(10);
        mToleranceText.getDocument().addDocumentListener(this);

        mIncludeConstantCheck = new JCheckBox(new ToggleButtonAction(this, INCLUDE_CONSTANT_KEY));

        mExcludeCasesListwiseRadio = new JRadioButton(new ToggleButtonAction(this, EXCLUDE_LISTWISE_KEY));

        mExcludeCasesPairwiseRadio = new JRadioButton(new ToggleButtonAction(this, EXCLUDE_PAIRWISE_KEY));

        mReplaceRadio = new JRadioButton(new ToggleButtonAction(this, REPLACE_MEAN_KEY));

        // The entry probability field gets no text here; setDefaults fills it later.
        mEntryUseProbText = new FloatTextField(MIN_ENTRY_USE_PROB, MAX_ENTRY_USE_PROB, 3, true);
        mEntryUseProbText.getDocument().addDocumentListener(this);
        mRemovalUseProbText = new FloatTextField(MIN_REMOVAL_USE_PROB, MAX_REMOVAL_USE_PROB, 3, true);
        // Each text is set before the document listener is attached, so these initial values do
        // not trigger setEnableContinue before layout exists.
        mRemovalUseProbText.setText(DEFAULT_REMOVAL_USE_PROB);
        mRemovalUseProbText.getDocument().addDocumentListener(this);

        mEntryUseFValueText = new FloatTextField(MIN_ENTRY_USE_F, MAX_ENTRY_USE_F, 4, true);
        mEntryUseFValueText.setText(DEFAULT_ENTRY_USE_F);
        mEntryUseFValueText.getDocument().addDocumentListener(this);
        mRemovalUseFValueText = new FloatTextField(MIN_REMOVAL_USE_F, MAX_REMOVAL_USE_F, 4, true);
        mRemovalUseFValueText.setText(DEFAULT_REMOVAL_USE_F);
        mRemovalUseFValueText.getDocument().addDocumentListener(this);

        mEntryUseProbLabel = DialogUtil.createLabel(this, "IDS_LINEAR_REG_OPTIONS_USE_PROBAB_ENTRY_LBL");
        mEntryUseProbLabel.setLabelFor(mEntryUseProbText);
        mRemovalUseProbLabel = DialogUtil.createLabel(this, "IDS_LINEAR_REG_OPTIONS_USE_PROBAB_REMOVAL_LBL");
        mRemovalUseProbLabel.setLabelFor(mRemovalUseProbText);

        mEntryUseFValueLabel = DialogUtil.createLabel(this, "IDS_LINEAR_REG_OPTIONS_USE_F_VAL_ENTRY_LBL");
        mEntryUseFValueLabel.setLabelFor(mEntryUseFValueText);
        mRemovalUseFValueLabel = DialogUtil.createLabel(this, "IDS_LINEAR_REG_OPTIONS_USE_F_VAL_REMOVAL_LBL");
        mRemovalUseFValueLabel.setLabelFor(mRemovalUseFValueText);

        // Grouping both radios keeps exactly one stepping method selected after setDefaults.
        mSteppingGroup = new SpssButtonGroup();
        mSteppingGroup.add(mUseProbabilityRadio);
        mSteppingGroup.add(mUseFValueRadio);
    }

    private void setFocusTraversalPolicy() {
        // The order runs: stepping group, the four threshold fields, tolerance, checkbox,
        // missing-value group, then the command buttons in the order mCmdButtonPanel holds them.
        Vector order = new Vector();
        order.add(mSteppingGroup);
        order.add(mEntryUseProbText);
        order.add(mRemovalUseProbText);
        order.add(mEntryUseFValueText);
        order.add(mRemovalUseFValueText);
        order.add(mToleranceText);
        order.add(mIncludeConstantCheck);
        order.add(mMissingValueGroup);
        Component[] buttons = mCmdButtonPanel.getComponents();
        for (Component button : buttons) {
            order.add(button);
        }
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(order, false));
    }

    /**
     * The F-value controls are disabled by hand because the F radio is never selected here, so
     * itemStateChanged never runs for it. Selecting the probability radio last fires an item event
     * that enables the probability pair and rechecks Continue after all texts are filled.
     */
    private void setDefaults() {
        mIncludeConstantCheck.setSelected(true);
        mExcludeCasesListwiseRadio.setSelected(true);
        mEntryUseFValueLabel.setEnabled(false);
        mEntryUseFValueText.setEnabled(false);
        mEntryUseFValueText.setOpaque(false);
        mRemovalUseFValueLabel.setEnabled(false);
        mRemovalUseFValueText.setEnabled(false);
        mRemovalUseFValueText.setOpaque(false);
        mEntryUseProbText.setText(DEFAULT_ENTRY_USE_PROB);
        mToleranceText.setText(DEFAULT_TOLERANCE);
        mUseProbabilityRadio.setSelected(true);

    }

    /**
     * Checks only that the selected method's two fields and tolerance are non-empty. Range limits
     * are left to FloatTextField and the threshold order to isValidate. For example, with
     * probability selected and the removal field cleared, the button is disabled even if the F
     * fields are empty or full.
     */
    private void setEnableContinue() {
        boolean enableButton = true;
        String entryUseF = "";
        String removalUseF = "";
        String entryUseProb = "";
        String removalUseProb = "";
        String tolerance = "";
        if (mUseProbabilityRadio.isSelected()) {
            entryUseProb = mEntryUseProbText.getText();
            removalUseProb = mRemovalUseProbText.getText();
            if (entryUseProb.length() < 1 || removalUseProb.length() < 1) {
                enableButton = false;
            }
        }
        if (mUseFValueRadio.isSelected()) {
            entryUseF = mEntryUseFValueText.getText();
            removalUseF = mRemovalUseFValueText.getText();
            if (entryUseF.length() < 1 || removalUseF.length() < 1) {
                enableButton = false;
            }
        }
        tolerance = mToleranceText.getText();
        if (tolerance.length() < 1 || !enableButton) {
            enableButton = false;
        }
        enableContinue(enableButton);
    }

    /**
     * Depends on setEnableContinue having required non-empty text before Continue was enabled.
     */
    private boolean isValidate() {
        if (mUseProbabilityRadio.isSelected()) {
            double aProb = Double.valueOf(mEntryUseProbText.getText()).doubleValue();
            double bProb = Double.valueOf(mRemovalUseProbText.getText()).doubleValue();
            // The entry probability must be strictly below the removal probability: .05/.10
            // passes, while .10/.10 fails and selects the entry field's text.
            if (aProb >= bProb) {
                SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_LINEAR_REG_OPTIONS_ERR_MSG"), VersionInfo.getAppVersionString());
                mEntryUseProbText.setSelectionStart(0);
                mEntryUseProbText.setSelectionEnd(mEntryUseProbText.getText().length());
                mEntryUseProbText.requestFocus();
                return false;
            }
        }
        if (mUseFValueRadio.isSelected()) {
            double aFValue = Double.valueOf(mEntryUseFValueText.getText()).doubleValue();
            double bFValue = Double.valueOf(mRemovalUseFValueText.getText()).doubleValue();
            // The entry F must be strictly above the removal F: 3.84/2.71 passes, while 2.71/2.71
            // fails. Focus moves to the removal field instead of the entry field.
            if (aFValue <= bFValue) {
                SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_LINEAR_REG_OPTIONS_ERR_MSG"), VersionInfo.getAppVersionString());
                mRemovalUseFValueText.setSelectionStart(0);
                mRemovalUseFValueText.setSelectionEnd(mRemovalUseFValueText.getText().length());
                mRemovalUseFValueText.requestFocus();
                return false;
            }
        }
        return true;
    }
}
