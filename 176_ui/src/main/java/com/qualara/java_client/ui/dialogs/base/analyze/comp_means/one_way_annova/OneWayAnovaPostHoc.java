/*
 * Builds the post hoc multiple-comparison sub-dialog of a one-way ANOVA procedure. It holds a grid
 * of test check boxes for equal variances, a row of check boxes for unequal variances, and a
 * significance-level panel. Each control is bound through a resource key to an action on the
 * parent dialog (mParentDlg). init builds the three panels into the view panel, then installs a
 * focus order from setTabTraversal and packs. itemStateChanged enables the controls that depend on
 * the Waller and Dunnett check boxes and on the significance radios. The Waller toggle and the
 * document listeners on the two edits all call updateContinue, which enables Continue only while
 * the required edits hold text.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.comp_means.one_way_annova;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * The One-Way ANOVA Post Hoc Multiple Comparisons dialog.
 */
public class OneWayAnovaPostHoc extends BaseSubDialog implements ItemListener, DocumentListener
{
    // Resource keys of the controls.

    static final String LSD_KEY = "IDS_LSD_CHECK";
    static final String BONFERRONI_KEY = "IDS_BONFERRONI_CHECK";
    static final String SIDAK_KEY = "IDS_SIDAK_CHECK";
    static final String SCHEFFE_KEY = "IDS_SCHEFFE_CHECK";
    static final String REGWF_KEY = "IDS_REGWF_CHECK";
    static final String REGWQ_KEY = "IDS_REGWQ_CHECK";
    static final String SNK_KEY = "IDS_SNK_CHECK";
    static final String TUKEY_KEY = "IDS_TUKEY_CHECK";
    static final String TUKEYSB_KEY = "IDS_TUKEYSB_CHECK";
    static final String DUNCAN_KEY = "IDS_DUNCAN_CHECK";
    static final String HOCHBERGS_KEY = "IDS_HOCHBERGS_CHECK";
    static final String GABRIEL_KEY = "IDS_GABRIEL_CHECK";
    static final String WALLER_KEY = "IDS_WALLER_CHECK";
    static final String DUNNETT_KEY = "IDS_DUNNETT_CHECK";

    /**
     * Keys for the three Dunnett direction radios in the Test panel; like the other keys they are
     * package-visible and are handed to ToggleButtonAction with the parent dialog.
     */
    static final String TWO_SIDED_KEY = "IDS_2_SIDED_RADIO";
    static final String LT_CONTROL_KEY = "IDS_LT_CONTROL_RADIO";
    static final String GT_CONTROL_KEY = "IDS_GT_CONTROL_RADIO";

    static final String TAMHANES_KEY = "IDS_TAMHANES_CHECK";
    static final String DUNNETTS_T3_KEY = "IDS_DUNNETTS_T3_CHECK";
    static final String GAMES_KEY = "IDS_GAMES_CHECK";
    static final String DUNNETTS_C_KEY = "IDS_DUNNETTS_C_CHECK";

    /**
     * Keys for the actions on the Waller ratio edit, the Dunnett control-category combo and the
     * significance-level edit.
     */
    static final String TYPE_1_KEY = "IDS_TYPE_1_EDIT";
    static final String CONTROL_CAT_KEY = "IDS_CONTROL_CAT_COMBO";
    static final String SIG_LEVEL_KEY = "IDS_SIG_LEVEL_EDIT";

    // The controls.
    private JCheckBox mLSDCheckBox;
    private JCheckBox mBonferroniCheckBox;
    private JCheckBox mSidakCheckBox;
    private JCheckBox mScheffeCheckBox;
    private JCheckBox mRegwfCheckBox;
    private JCheckBox mRegwqCheckBox;
    private JCheckBox mSnkCheckBox;
    private JCheckBox mTukeyCheckBox;
    private JCheckBox mTukeysbCheckBox;
    private JCheckBox mDuncanCheckBox;
    private JCheckBox mHochbergCheckBox;
    private JCheckBox mGabrielCheckBox;
    private JCheckBox mWallerCheck;
    private JCheckBox mDunnettsCheck;

    private JLabel mType1Label;
    /**
     * Integer edit limited to 2 through 999,999,999 with default text "100"; it is enabled, and
     * counted by updateContinue, only while mWallerCheck is selected.
     */
    private IntTextField mWallerEdit;

    private JLabel mDunnettsLabel;
    /**
     * Holds two resource strings, first and last, and starts on index 1; enabled only while
     * mDunnettsCheck is selected.
     */
    private JComboBox mDunnettsCombo;
    /**
     * Kept as a field because itemStateChanged toggles its enabled state along with the three
     * radios inside it.
     */
    private JPanel mTestPanel;
    private JRadioButton m2SidedRadio;
    private JRadioButton mLTControlRadio;
    private JRadioButton mGTControlRadio;
    private SpssButtonGroup mGroup;

    private JCheckBox mTamhanesCheckBox;
    private JCheckBox mDunnettsT3CheckBox;
    private JCheckBox mGamesCheckBox;
    private JCheckBox mDunnettsCCheckBox;

    // Significance test panel controls

    private SpssButtonGroup mSigTestGroup;
    private JRadioButton mUseTheSameRadio;
    private JRadioButton mSpecifyRadio;
    private JLabel mSigLabel;
    /**
     * Floating-point edit whose text updateContinue requires to be non-empty; it is editable only
     * while mSpecifyRadio is selected.
     */
    private FloatTextField mSigLevelEdit;

    public OneWayAnovaPostHoc(BaseProcedureDialog d)
    {
        // The window title comes from the parent dialog's resources, so it is available before
        // this dialog's own controls exist.
        super(d, d.getResString("IDS_ANOVA_POST_HOC_TITLE"), true);
    }

    /**
     * Help topic identifier returned to the base dialog.
     */
    public String getDialogHelpID()	{ return "idh_onew_post"; }

    public void itemStateChanged(ItemEvent ie)
    {
        Object w = ie.getSource();
        // True only for SELECTED events; a DESELECTED event yields false, so each branch can both
        // enable and disable with one value.
        boolean sel = ie.getStateChange() == ItemEvent.SELECTED;

        // Turning Waller on or off changes whether the ratio edit must hold text, so Continue is
        // re-evaluated here as well as on edits.
        if(mWallerCheck == w)
        {
            mType1Label.setEnabled(sel);
            mWallerEdit.setEnabled(sel);
            mWallerEdit.setOpaque(sel);
            updateContinue();
        }
        else if(mDunnettsCheck == w)
        {
            // Dunnett's controls do not take part in updateContinue, so this branch only mirrors
            // the check state onto them.
            mDunnettsLabel.setEnabled(sel);
            mDunnettsCombo.setEnabled(sel);
            mTestPanel.setEnabled(sel);
            m2SidedRadio.setEnabled(sel);
            mLTControlRadio.setEnabled(sel);
            mGTControlRadio.setEnabled(sel);
        }
        else if(mUseTheSameRadio == w || mSpecifyRadio == w)
        {
            // Reads mSpecifyRadio directly instead of sel because a switch fires two events, a
            // deselect on one radio and a select on the other. With isSelected, both events leave
            // the label and edit in the same final state whichever arrives last.
            mSigLabel.setEnabled(mSpecifyRadio.isSelected());
            mSigLevelEdit.setEnabled(mSpecifyRadio.isSelected());
        }
    }

    /**
     * Causes the Continue button to be updated by calling updateContinue()
     * after processing a change to any edit control.
     *
     * @param e The DocumentEvent object.
     */

    public void insertUpdate(DocumentEvent e)
    {
        // Each of the three document callbacks just re-runs updateContinue; they fire for
        // mWallerEdit and mSigLevelEdit, the only documents this dialog listens to.
        updateContinue();
    }
    public void removeUpdate(DocumentEvent e)
    {
        updateContinue();
    }
    public void changedUpdate(DocumentEvent e)
    {
        updateContinue();
    }

    protected void init()
    {
        // The base initialisation runs first; this method then fills getViewPanel and
        // setTabTraversal reads mCmdButtonPanel.
        super.init();

        // The view panel receives three panels: equal variances at column 0, row 0 spanning three
        // columns, unequal variances at row 1 spanning three, and significance at column 2, row 2.
        JPanel trgt = getViewPanel();

        // Add the check boxes for the upper area of the dialog ...

        setupEqualVariancesPanel(trgt);

        // Add the second panel ...

        setupNotEqualVariancesPanel(trgt);

        // Add the "Significance test" panel

        GridBagConstraints	b = new GridBagConstraints();
        b.weightx = 0.0;
        b.weighty = 0.0;
        b.fill = GridBagConstraints.NONE;
        Insets	cntrlIns = DialogUtil.getStandardControlInsets();
        int		alignFlags = GridBagConstraints.WEST;

        // Built last so it lands in row 2, beneath the two panels that span the full width.
        setupSigTestPanel(trgt);

        // Set the external focus traversal policy.

        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));
        // Packs after all panels and the focus policy are in place, so the window takes the
        // combined preferred size.
        pack();
    }


    /**
     * Sets up the "Equal Variances" panel.
     *
     * @param trgt The JPanel object to which the panel will be added.
     */

    private void setupEqualVariancesPanel(JPanel trgt)
    {
        // Column 0 holds six check boxes in rows 0 to 5 and column 1 another six. Column 2 holds
        // Waller (row 0), its label (row 1, edit in column 3), Dunnett (row 2), the
        // control-category area (row 3) and the Test panel (rows 4 and 5).
        JPanel	equalVar = new JPanel(true);	// "Equal Variances" panel
        equalVar.setLayout(new GridBagLayout());
        equalVar.setBorder(new TitledBorder(getResString("IDS_EQUAL_VARIANCES")));
        GridBagConstraints	b = new GridBagConstraints();
        b.weightx = 0.0;
        b.weighty = 0.0;
        b.fill = GridBagConstraints.NONE;
        Insets	cntrlIns = DialogUtil.getStandardControlInsets();
        int		grpGap = DialogUtil.getComponentGroupGap();
        int		alignFlags = GridBagConstraints.WEST;

        // Row 0

        mLSDCheckBox = new JCheckBox(new ToggleButtonAction(mParentDlg, LSD_KEY));
        // In these calls the numbers give column, row, width and height, so the first six boxes
        // stack down column 0.
        DialogUtil.addUsingGBL(equalVar, mLSDCheckBox, b, 0, 0, 1, 1, alignFlags, cntrlIns);

        mBonferroniCheckBox = new JCheckBox(new ToggleButtonAction(mParentDlg, BONFERRONI_KEY));
        DialogUtil.addUsingGBL(equalVar, mBonferroniCheckBox, b, 0, 1, 1, 1, alignFlags, cntrlIns);

        mSidakCheckBox = new JCheckBox(new ToggleButtonAction(mParentDlg, SIDAK_KEY));
        DialogUtil.addUsingGBL(equalVar, mSidakCheckBox, b, 0, 2, 1, 1, alignFlags, cntrlIns);

        mScheffeCheckBox = new JCheckBox(new ToggleButtonAction(mParentDlg, SCHEFFE_KEY));
        DialogUtil.addUsingGBL(equalVar, mScheffeCheckBox, b, 0, 3, 1, 1, alignFlags, cntrlIns);

        mRegwfCheckBox = new JCheckBox(new ToggleButtonAction(mParentDlg, REGWF_KEY));
        DialogUtil.addUsingGBL(equalVar, mRegwfCheckBox, b, 0, 4, 1, 1, alignFlags, cntrlIns);

        mRegwqCheckBox = new JCheckBox(new ToggleButtonAction(mParentDlg, REGWQ_KEY));
        DialogUtil.addUsingGBL(equalVar, mRegwqCheckBox, b, 0, 5, 1, 1, alignFlags, cntrlIns);

        // Col 2

        mSnkCheckBox = new JCheckBox(new ToggleButtonAction(mParentDlg, SNK_KEY));

        // This control has an unusual indent for its left edge, so I created a special insets object.  It
        // can be reused below, but not thereafter.

        Insets grpIns  = new Insets(cntrlIns.top, cntrlIns.left * 15, cntrlIns.bottom, cntrlIns.right);
        // Column 1 uses a left inset fifteen times the standard one; with a standard left inset of
        // 5 that is 75, which pushes this column away from column 0.
        DialogUtil.addUsingGBL(equalVar, mSnkCheckBox, b, 1, 0, 1, 1, alignFlags, grpIns);

        mTukeyCheckBox = new JCheckBox(new ToggleButtonAction(mParentDlg, TUKEY_KEY));
        DialogUtil.addUsingGBL(equalVar, mTukeyCheckBox, b, 1, 1, 1, 1, alignFlags, grpIns);

        mTukeysbCheckBox = new JCheckBox(new ToggleButtonAction(mParentDlg, TUKEYSB_KEY));
        DialogUtil.addUsingGBL(equalVar, mTukeysbCheckBox, b, 1, 2, 1, 1, alignFlags, grpIns);

        mDuncanCheckBox = new JCheckBox(new ToggleButtonAction(mParentDlg, DUNCAN_KEY));
        DialogUtil.addUsingGBL(equalVar, mDuncanCheckBox, b, 1, 3, 1, 1, alignFlags, grpIns);

        mHochbergCheckBox = new JCheckBox(new ToggleButtonAction(mParentDlg, HOCHBERGS_KEY));
        DialogUtil.addUsingGBL(equalVar, mHochbergCheckBox, b, 1, 4, 1, 1, alignFlags, grpIns);

        mGabrielCheckBox = new JCheckBox(new ToggleButtonAction(mParentDlg, GABRIEL_KEY));
        DialogUtil.addUsingGBL(equalVar, mGabrielCheckBox, b, 1, 5, 1, 1, alignFlags, grpIns);

        // Col 3

        mWallerCheck = new JCheckBox(new ToggleButtonAction(mParentDlg, WALLER_KEY));
        DialogUtil.addUsingGBL(equalVar, mWallerCheck, b, 2, 0, 1, 1, alignFlags, cntrlIns);
        // Registered so that toggling Waller runs the Waller branch of itemStateChanged.
        mWallerCheck.addItemListener(this);

        mType1Label = DialogUtil.createLabel(this, "IDS_TYPE_1_11_LABEL");
        // The same Insets object now gets a left inset of twice the group gap, indenting the label
        // under the Waller check box.
        grpIns.set(cntrlIns.top, grpGap * 2, cntrlIns.bottom, cntrlIns.right);
        DialogUtil.addUsingGBL(equalVar, mType1Label, b, 2, 1, 1, 1, alignFlags, grpIns);
        // Starts disabled to match the unchecked Waller box; itemStateChanged re-enables it.
        mType1Label.setEnabled(false);

        // Third argument true is passed through to the field as is; the range bounds are 2 and
        // 999,999,999.
        mWallerEdit = new IntTextField(2, 999999999, true); // 2 to 999,999,999
        mWallerEdit.setColumns(9);
        // Pins the preferred size to the width computed for nine columns, so the layout does not
        // resize it.
        mWallerEdit.setPreferredSize(mWallerEdit.getPreferredSize());
        mWallerEdit.setText("100");
        mWallerEdit.setAction(new TextFieldAction(mParentDlg, TYPE_1_KEY));
        mType1Label.setLabelFor(mWallerEdit);
        DialogUtil.addUsingGBL(equalVar, mWallerEdit, b, 3, 1, 1, 1, alignFlags, cntrlIns);
        mWallerEdit.setEnabled(false);
        // Made non-opaque while disabled; itemStateChanged sets opacity back together with the
        // enabled state.
        mWallerEdit.setOpaque(false);
        // Every edit to the ratio text re-checks Continue through the DocumentListener methods.
        mWallerEdit.getDocument().addDocumentListener(this);

        mDunnettsCheck = new JCheckBox(new ToggleButtonAction(mParentDlg, DUNNETT_KEY));
        DialogUtil.addUsingGBL(equalVar, mDunnettsCheck, b, 2, 2, 1, 1, alignFlags, cntrlIns);
        // Registered so that toggling Dunnett enables its label, combo, Test panel and radios.
        mDunnettsCheck.addItemListener(this);

        // Adds the control-category row at column 2, row 3 of this panel, below the Dunnett check
        // box.
        setupDunnettsPanel(equalVar);

        // Adds the Test radio panel at column 2, rows 4 and 5, below the control-category row.
        setupTestPanel(equalVar);

        // Now create a ButtonGroup object for the panel.

        DialogUtil.createButtonGroup(equalVar);

        // Add the panel to the dialog using b for the GridBagConstraint ...

        b.weightx = 1.0;
        b.weighty = 1.0;
        b.fill = GridBagConstraints.BOTH;
        // The finished panel fills row 0 of the view panel across three columns and leaves a group
        // gap below it.
        DialogUtil.addUsingGBL(trgt, equalVar, b, 0, 0, 3, 1, alignFlags, new Insets(0, 0, grpGap, 0));
    }

    /**
     * Sets up the Dunnetts control area below the Dunnett check box.
     *
     * @param trgt The JPanel object to which the controls will be added.
     */

    private void setupDunnettsPanel(JPanel trgt)
    {
        // A nested grid with the label in column 0 and the combo in column 1; the whole area is
        // placed in the equal-variances panel at column 2, row 3, spanning two columns.
        JPanel dunnPanel = new JPanel(true);	// Dunnett's panel
        dunnPanel.setLayout(new GridBagLayout());
        GridBagConstraints b = new GridBagConstraints();
        b.weightx = 0.0;
        b.weighty = 0.0;
        b.fill = GridBagConstraints.NONE;
        int alignFlags = GridBagConstraints.WEST;
        int grpGap = DialogUtil.getComponentGroupGap();
        Insets ins = DialogUtil.getStandardControlInsets();

        // Create the label and combo box that occupy the first row.

        mDunnettsLabel = DialogUtil.createLabel(this, "IDS_CTRL_CAT_LABEL");
        // We use a double indent for the label.
        Insets grpIns  = new Insets(ins.top, grpGap * 2, ins.bottom, ins.right);
        // The label is indented by twice the group gap, lining up with the Type 1/Type 2 label
        // above.
        DialogUtil.addUsingGBL(dunnPanel, mDunnettsLabel, b, 0, 0, 1, 1, alignFlags, grpIns);
        mDunnettsLabel.setEnabled(false);

        // Index 0 is the first-category text and index 1 the last-category text; the default
        // selection below relies on this order.
        String[] optionList = new String[] { getResString("IDS_FIRST"), getResString("IDS_LAST") };
        mDunnettsCombo = new JComboBox(optionList);
        // Freezes the combo's preferred size after its items are set, so the layout keeps that
        // width.
        mDunnettsCombo.setPreferredSize(mDunnettsCombo.getPreferredSize());
        mDunnettsCombo.setAction(new ComboboxAction(mParentDlg, CONTROL_CAT_KEY));
        mDunnettsLabel.setLabelFor(mDunnettsCombo);

        b.fill = GridBagConstraints.HORIZONTAL;
        b.weightx = 1.0;
        DialogUtil.addUsingGBL(dunnPanel, mDunnettsCombo, b, 1, 0, 1, 1, alignFlags, ins);
        // Starts on the second option, the last category.
        mDunnettsCombo.setSelectedIndex(1);
        // Disabled until Dunnett is checked.
        mDunnettsCombo.setEnabled(false);

        // Now add the Dunnett's panel to the "Equal Variances" panel ...

        b.fill = GridBagConstraints.HORIZONTAL;
        b.weightx = 0.0;
        // Horizontal fill with the right standard inset lets the row stretch across its two
        // columns.
        DialogUtil.addUsingGBL(trgt, dunnPanel, b, 2, 3, 2, 1, alignFlags, new Insets(0, 0, 0, ins.right));
    }

    /**
     * Sets up the Test panel below the Dunnett's control area.
     *
     * @param trgt The JPanel object to which the controls will be added.
     */

    private void setupTestPanel(JPanel trgt)
    {
        // The radios are added to this panel but still disabled one by one, because disabling a
        // Swing JPanel does not disable its children.
        mTestPanel = new JPanel(true);
        mTestPanel.setLayout(new GridBagLayout());
        mTestPanel.setBorder(new TitledBorder(getResString("IDS_TEST")));
        GridBagConstraints	b = new GridBagConstraints();
        b.weightx = 0.0;
        b.weighty = 0.0;
        b.fill = GridBagConstraints.NONE;
        Insets	cntrlIns = DialogUtil.getStandardControlInsets();
        int		grpGap = DialogUtil.getComponentGroupGap();
        int		alignFlags = GridBagConstraints.WEST;

        // One group holds all three direction radios, so selecting one clears the others.
        mGroup = new SpssButtonGroup();
        m2SidedRadio = new JRadioButton(new ToggleButtonAction(mParentDlg, TWO_SIDED_KEY));
        DialogUtil.addUsingGBL(mTestPanel, m2SidedRadio, b, 0, 0, 1, 1, alignFlags, cntrlIns);
        mGroup.add(m2SidedRadio);
        // Two-sided is the default direction; all three radios start disabled with Dunnett
        // unchecked.
        m2SidedRadio.setSelected(true);
        m2SidedRadio.setEnabled(false);

        // Now add the following two button also to the form using the GridBagConstraints object.

        mLTControlRadio = new JRadioButton(new ToggleButtonAction(mParentDlg, LT_CONTROL_KEY));
        DialogUtil.addUsingGBL(mTestPanel, mLTControlRadio, b, 1, 0, 1, 1, alignFlags, cntrlIns);
        mGroup.add(mLTControlRadio);
        mLTControlRadio.setEnabled(false);

        mGTControlRadio = new JRadioButton(new ToggleButtonAction(mParentDlg, GT_CONTROL_KEY));
        // Giving the last radio the weights lets spare width and height gather after it rather
        // than between the radios.
        b.weightx = 1.0;
        b.weighty = 1.0;
        DialogUtil.addUsingGBL(mTestPanel, mGTControlRadio, b, 2, 0, 1, 1, alignFlags, cntrlIns);
        mGroup.add(mGTControlRadio);
        mGTControlRadio.setEnabled(false);

        b.fill = GridBagConstraints.BOTH;
        b.weightx = 1.0;
        b.weighty = 1.0;
        Insets grpIns  = new Insets(cntrlIns.top, grpGap * 2, cntrlIns.bottom, cntrlIns.right);
        // Placed two columns wide and two rows tall, indented by twice the group gap under the
        // Dunnett controls.
        DialogUtil.addUsingGBL(trgt, mTestPanel, b, 2, 4, 2, 2, alignFlags, grpIns);
        mTestPanel.setEnabled(false);
    }

    /**
     * Sets up the lower area.
     *
     * @param trgt The JPanel object to which the controls will be added.
     */

    private void setupNotEqualVariancesPanel(JPanel trgt)
    {
        // A single row of four check boxes: Tamhane's at column 0 with standard insets and the
        // other three at columns 1 to 3.
        JPanel	unEqualVar = new JPanel(true);	// "Not Equal Variances" panel
        unEqualVar.setLayout(new GridBagLayout());
        unEqualVar.setBorder(new TitledBorder(getResString("IDS_NON_EQUAL_VARIANCES")));
        GridBagConstraints	b = new GridBagConstraints();
        b.weightx = 0.0;
        // Vertical weight is set from the start so that each box in the row shares spare height.
        b.weighty = 1.0;
        b.fill = GridBagConstraints.NONE;
        Insets	cntrlIns = DialogUtil.getStandardControlInsets();
        int		grpGap = DialogUtil.getComponentGroupGap();
        int		alignFlags = GridBagConstraints.WEST;

        // Row 0

        mTamhanesCheckBox = new JCheckBox(new ToggleButtonAction(mParentDlg, TAMHANES_KEY));
        DialogUtil.addUsingGBL(unEqualVar, mTamhanesCheckBox, b, 0, 0, 1, 1, alignFlags, cntrlIns);

        // The remaining controls in this row use an indent of 8 times that of the left edge.

        Insets grpIns  = new Insets(cntrlIns.top, cntrlIns.left * 8, cntrlIns.bottom, cntrlIns.right);
        // The indent is eight times the standard left inset, so with a left inset of 5 the boxes
        // sit 40 apart.
        mDunnettsT3CheckBox = new JCheckBox(new ToggleButtonAction(mParentDlg, DUNNETTS_T3_KEY));
        DialogUtil.addUsingGBL(unEqualVar, mDunnettsT3CheckBox, b, 1, 0, 1, 1, alignFlags, grpIns);
        mGamesCheckBox = new JCheckBox(new ToggleButtonAction(mParentDlg, GAMES_KEY));
        DialogUtil.addUsingGBL(unEqualVar, mGamesCheckBox, b, 2, 0, 1, 1, alignFlags, grpIns);
        mDunnettsCCheckBox = new JCheckBox(new ToggleButtonAction(mParentDlg, DUNNETTS_C_KEY));
        // Only the last box takes horizontal weight, so extra width falls to the right of the row.
        b.weightx = 1.0;
        DialogUtil.addUsingGBL(unEqualVar, mDunnettsCCheckBox, b, 3, 0, 1, 1, alignFlags, grpIns);

        // Create the ButtonGroup object using unEqualVar as the parent.

        DialogUtil.createButtonGroup(unEqualVar);

        // Add the panel to the dialog using b for the GridBagConstraint ...

        b.fill = GridBagConstraints.BOTH;
        b.weightx = 1.0;
        b.weighty = 1.0;
        // The same Insets object is reused as the outer margin: zero except a group gap below the
        // panel.
        grpIns.set(0, 0, grpGap, 0);
        // The panel fills row 1 of the view panel across three columns, under the equal-variances
        // panel.
        DialogUtil.addUsingGBL(trgt, unEqualVar, b, 0, 1, 3, 1, alignFlags, grpIns);
    }

    /**
     * Sets up the Significance Tests panel.
     *
     * @param trgt The JPanel to which the controls will be added.
     */

    private void setupSigTestPanel(JPanel trgt)
    {
        // Three rows: use-the-same radio, specify radio, then the indented label and significance
        // edit.
        JPanel	sigPanel = new JPanel(new GridBagLayout());
        sigPanel.setBorder(new TitledBorder(getResString("IDS_SIG_TEST_TITLE")));
        GridBagConstraints	b = new GridBagConstraints();
        b.weightx = 1.0;
        b.fill = GridBagConstraints.HORIZONTAL;
        int	alignFlags = GridBagConstraints.WEST;
        int	grpGap = DialogUtil.getComponentGroupGap();
        Insets ins = DialogUtil.getStandardControlInsets();

        // Row 0.

        mSigTestGroup = new SpssButtonGroup();
        mUseTheSameRadio = new JRadioButton(
                new ToggleButtonAction(mParentDlg, "IDS_USE_SAME_RADIO"));
        // Use-the-same is the default, so the label and edit below start disabled.
        mUseTheSameRadio.setSelected(true);
        DialogUtil.addUsingGBL(sigPanel, mUseTheSameRadio, b, 0, 0, 2, 1, alignFlags, ins);
        mSigTestGroup.add(mUseTheSameRadio);
        // Both radios are listened to; itemStateChanged re-reads mSpecifyRadio whichever one
        // fired.
        mUseTheSameRadio.addItemListener(this);

        // Row 1

        mSpecifyRadio = new JRadioButton(
                new ToggleButtonAction(mParentDlg, "IDS_SPECIFY_RADIO"));
        DialogUtil.addUsingGBL(sigPanel, mSpecifyRadio, b, 0, 1, 2, 1, alignFlags, ins);
        mSigTestGroup.add(mSpecifyRadio);
        mSpecifyRadio.addItemListener(this);

        // Row 2

        Insets insIndent = (Insets)ins.clone(); // Indent the label
        // The indent is applied to a clone so that ins stays unchanged for the edit in the same
        // row.
        insIndent.left += 40;
        b.weightx = 0.0;
        b.fill = GridBagConstraints.NONE;
        mSigLabel = DialogUtil.createLabel(this, "IDS_SIG_LEVEL_LABEL");
        // Limits are 0.0 and 1.0; the next two calls exclude both ends, so 0 and 1 themselves are
        // outside the range.
        mSigLevelEdit = new FloatTextField(0.0, 1.0, 3, true);
        mSigLevelEdit.setIncludeMinRange(false);
        mSigLevelEdit.setIncludeMaxRange(false);
        mSigLevelEdit.setColumns(8);
        mSigLevelEdit.setPreferredSize(mSigLevelEdit.getPreferredSize());
        // Default text is 0.05 at two decimals, formatted with the default locale, so the decimal
        // separator follows that locale.
        mSigLevelEdit.setText(String.format("%.2f", 0.05));
        mSigLevelEdit.setAction(new TextFieldAction(mParentDlg, SIG_LEVEL_KEY));
        mSigLabel.setEnabled(false);
        // Disabled to match the default use-the-same choice; itemStateChanged enables it when
        // Specify is chosen.
        mSigLevelEdit.setEnabled(false);

        DialogUtil.addUsingGBL(sigPanel, mSigLabel, b, 0, 2, 1, 1, alignFlags, insIndent);
        mSigLabel.setLabelFor(mSigLevelEdit);
        b.weighty = 1.0;
        DialogUtil.addUsingGBL(sigPanel, mSigLevelEdit, b, 1, 2, 1, 1, alignFlags, ins);
        // Edits to the significance text re-check Continue.
        mSigLevelEdit.getDocument().addDocumentListener(this);

        // Add the panel to the dialog

        b.fill = GridBagConstraints.BOTH;
        b.weightx = 1.0;
        // Placed in column 2, row 2, below the two full-width panels, with a group gap above.
        DialogUtil.addUsingGBL(trgt, sigPanel, b, 2, 2, 1, 1, alignFlags, new Insets(grpGap, 0, 0, 0));
    }

    /**
     * Sets up the Tab traversal order for this dialog by adding each component
     * that can receive the focus to a Vector object.
     */

    private Vector setTabTraversal()
    {
        // The focus order runs down the equal-variances controls, then the unequal-variances
        // boxes, then the significance controls. The two SpssButtonGroup objects are added as
        // single entries rather than their radios.
        Vector comps = new Vector();

        comps.add(mLSDCheckBox);
        comps.add(mBonferroniCheckBox);
        comps.add(mSidakCheckBox);
        comps.add(mScheffeCheckBox);
        comps.add(mRegwfCheckBox);
        comps.add(mRegwqCheckBox);
        comps.add(mSnkCheckBox);
        comps.add(mTukeyCheckBox);
        comps.add(mTukeysbCheckBox);
        comps.add(mDuncanCheckBox);
        comps.add(mHochbergCheckBox);
        comps.add(mGabrielCheckBox);
        comps.add(mWallerCheck);
        comps.add(mWallerEdit);
        comps.add(mDunnettsCheck);
        comps.add(mDunnettsCombo);
        comps.add(mGroup);
        comps.add(mTamhanesCheckBox);
        comps.add(mDunnettsT3CheckBox);
        comps.add(mGamesCheckBox);
        comps.add(mDunnettsCCheckBox);
        comps.add(mSigTestGroup);
        comps.add(mSigLevelEdit);

        int         i;
        // Command buttons are appended last, in the order they sit in mCmdButtonPanel.
        for(i=0; i<mCmdButtonPanel.getComponentCount(); i++)
            comps.add(mCmdButtonPanel.getComponent(i));

        return comps;
    }

    private void updateContinue()
    {
        // Enable only if the significance level edit has text and, when Waller is checked,
        // the Type 1/Type 2 error ratio edit has text too.

        boolean enableOK = mSigLevelEdit.getText().length() > 0;
        if(mWallerCheck.isSelected())
            enableOK &= mWallerEdit.getText().length() > 0;
        enableContinue(enableOK);
    }
}
