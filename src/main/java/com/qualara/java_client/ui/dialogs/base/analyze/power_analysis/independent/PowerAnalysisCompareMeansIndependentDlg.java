/*
 * Builds and runs a Swing dialog that gathers the inputs for a power analysis of an independent
 * two-sample t-test: two group sample sizes, either a mean difference or two group means, and
 * either one shared or two separate standard deviations. initVars creates the controls and
 * attaches MyDocumentListener to every text field and MyItemListener to every radio button, so
 * each keystroke or selection change calls processControlStates. That method enables the fields
 * that match the chosen radio buttons and turns OK/Paste on only when the required fields hold
 * text. The Criteria and Plot buttons open sub-dialogs that share the dialog data model, and
 * changing the test direction or the standard deviation choice clears the plot settings that
 * depend on them. mLoadingDialogState is raised while defaults or saved state are applied, so
 * those programmatic selections leave the plot settings intact.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.independent;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.adv_stats.res.AdvStatsResBundle;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.PlotTypeEnum;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.PowerAnalysisCommonPlotSubDlg;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * This class is the main dialog for the Independent Sample t-test procedure.
 */
public class PowerAnalysisCompareMeansIndependentDlg extends BaseProcedureDialog {
    //---------------------------- static vars ----------------------------------

    private static final Insets BASE_INSETS = (Insets) DialogUtil.getStandardControlInsets().clone();
    /**
     * Same as BASE_INSETS but 20 pixels further in on the left; with a base left inset of 5, for
     * example, level-one rows start at 25. It indents the fields under each standard deviation
     * radio button.
     */
    private static final Insets LEVEL_ONE__INSETS = new Insets(BASE_INSETS.top, BASE_INSETS.left + 20,
            BASE_INSETS.bottom, BASE_INSETS.right);

    //---------------------------- instance vars --------------------------------

    private JLabel mSampleSizeGroupOneLabel;
    private IntTextField mSampleSizeGroupOneIntField;

    private JLabel mSampleSizeGroupTwoLabel;
    private IntTextField mSampleSizeGroupTwoIntField;

    /**
     * Makes the mean difference option and the group means option mutually exclusive. The group
     * two mean field has no radio button of its own and is enabled together with the group one
     * mean field.
     */
    private SpssButtonGroup mMeanDiffRBGroup;
    private JRadioButton mPopulationMeanDiffRB;
    private FloatTextField mPopulationMeanDiffEdit;

    private JRadioButton mPopulationMeanForGroupOneRB;
    private FloatTextField mPopulationMeanForGroupOneEdit;

    private JLabel mPopulationMeanForGroupTwoLabel;
    private FloatTextField mPopulationMeanForGroupTwoEdit;

    private JLabel mPopulationStdDeviationsAreLabel;
    /**
     * Pairs the equal and not-equal standard deviation radio buttons. Unlike the mean choice,
     * changing this choice clears the plot model fields.
     */
    private SpssButtonGroup mStdDeviationsRBGroup;

    private JRadioButton mStdDeviationsEqualRB;
    private JLabel mStdDeviationsEqualLabel;
    private FloatTextField mStdDeviationsEqualEdit;

    private JRadioButton mStdDeviationsNotEqualRB;
    private JLabel mStdDeviationsNotEqualGroupOneLabel;
    private FloatTextField mStdDeviationsNotEqualGroupOneEdit;

    private JLabel mStdDeviationsNotEqualGroupTwoLabel;
    private FloatTextField mStdDeviationsNotEqualGroupTwoEdit;

    /**
     * True while defaults or saved state are being applied. MyItemListener checks it so that
     * selections made by the code, rather than by the user, do not clear plot settings.
     */
    boolean mLoadingDialogState = false;

    /**
     * Constructor - creates the Independent-sample t-test dialog.
     *
     * @param theParent The parent JFrame.
     */
    public PowerAnalysisCompareMeansIndependentDlg(JFrame theParent) {
        super(theParent, false, AdvStatsResBundle.getDefaultResourceBundleName(),
                AdvStatsResBundle.getImageFolder());

        // The same title string is prefixed to every sub-dialog title by getSubDialogTitle.
        setTitle(getResString("IDS_POWER_ANALYSIS_INDEPENDENT_SAMPLE_TTTEST_TITLE"));

        setLocationRelativeTo(getParent());

        // setDefaults dereferences every control field, so the controls built by initVars must
        // already exist when the constructor reaches this call.
        setDefaults();
    }

    /**
     * Sets the GUI defaults for the dialog
     */
    private void setDefaults() {
        // Raised first so that the radio button selections below, which fire MyItemListener, do
        // not clear plot model fields.
        mLoadingDialogState = true;

        mSampleSizeGroupOneIntField.setText("");
        mSampleSizeGroupTwoIntField.setText("");

        // Selecting this button through its button group deselects the group-means button, so
        // processControlStates enables only the difference field.
        mPopulationMeanDiffRB.setSelected(true);

        mPopulationMeanDiffEdit.setText("");
        mPopulationMeanForGroupOneEdit.setText("");
        mPopulationMeanForGroupTwoEdit.setText("");

        mStdDeviationsEqualRB.setSelected(true);

        mStdDeviationsEqualEdit.setText("");
        mStdDeviationsNotEqualGroupOneEdit.setText("");
        mStdDeviationsNotEqualGroupTwoEdit.setText("");

        mLoadingDialogState = false;
    }

    /**
     * Load the dialog state.
     */
    protected void loadDialogState() {
        // The flag is raised around the superclass load so that any radio selections it restores
        // skip the plot reset. processControlStates then runs with the flag lowered, bringing
        // enabled states and OK/Paste in line with the loaded values.
        mLoadingDialogState = true;
        super.loadDialogState();
        mLoadingDialogState = false;
        processControlStates();
    }


    /**
     * Enable / disable controls according to dialog state and entries.
     */
    public void processControlStates() {
        // Mean inputs: the difference field is enabled when its radio button is selected;
        // otherwise both group mean fields are enabled.
        boolean popMeanDiffRBSelected = mPopulationMeanDiffRB.isSelected();

        mPopulationMeanDiffEdit.setEnabled(popMeanDiffRBSelected);
        mPopulationMeanForGroupOneEdit.setEnabled(!popMeanDiffRBSelected);
        mPopulationMeanForGroupTwoEdit.setEnabled(!popMeanDiffRBSelected);

        // Standard deviation inputs follow the same either-or pattern, and the labels are toggled
        // along with their fields.
        boolean stdDevRBSelected = mStdDeviationsEqualRB.isSelected();

        mStdDeviationsEqualLabel.setEnabled(stdDevRBSelected);
        mStdDeviationsEqualEdit.setEnabled(stdDevRBSelected);

        mStdDeviationsNotEqualGroupOneLabel.setEnabled(!stdDevRBSelected);
        mStdDeviationsNotEqualGroupOneEdit.setEnabled(!stdDevRBSelected);
        mStdDeviationsNotEqualGroupTwoLabel.setEnabled(!stdDevRBSelected);
        mStdDeviationsNotEqualGroupTwoEdit.setEnabled(!stdDevRBSelected);

        // Always must have a value for sample size for group one. All pages must be valid (if run)
        boolean okEnable = (mSampleSizeGroupOneIntField.getText().trim().length() > 0) && isValidMainPage() && isValidCriteriaPage() &&
                isValidContrastPage() && isValidPlotPage();

        // Example: with group one size 30 and group two size blank, OK/Paste stays disabled,
        // because isValidMainPage requires both sizes.
        enableOkPaste(okEnable);
    }

    /**
     * Is the user chosen options valid on the main page
     *
     * @return true if Main page is valid
     */
    public boolean isValidMainPage() {
        //sample size for group one/two
        boolean invalidSampleSizesPP =
                mSampleSizeGroupOneIntField.getText().trim().length() == 0 ||
                        mSampleSizeGroupTwoIntField.getText().trim().length() == 0;

        // mean difference estimate
        boolean invalidMean =
                mPopulationMeanDiffRB.isSelected() && mPopulationMeanDiffEdit.getText().trim().length() == 0 ||
                        mPopulationMeanForGroupOneRB.isSelected() &&
                                (mPopulationMeanForGroupOneEdit.getText().trim().length() == 0 ||
                                        mPopulationMeanForGroupTwoEdit.getText().trim().length() == 0);

        // pooled standard deviation estimate
        boolean invaldSD =
                mStdDeviationsEqualRB.isSelected() && mStdDeviationsEqualEdit.getText().trim().length() == 0 ||
                        mStdDeviationsNotEqualRB.isSelected() &&
                                (mStdDeviationsNotEqualGroupOneEdit.getText().trim().length() == 0 ||
                                        mStdDeviationsNotEqualGroupTwoEdit.getText().trim().length() == 0);

        // The page is valid only when none of the three invalid flags is set. Because && binds
        // tighter than ||, each flag reads as (first option selected and its field blank) or
        // (second option selected and either of its two fields blank). Example: group means
        // selected, group one mean 4.2 and group two mean blank sets invalidMean and makes the
        // page invalid. Only non-blank text after trimming is checked here, not the numeric value.
        return !invalidSampleSizesPP && !invalidMean && !invaldSD;
    }

    /**
     * Is the user chosen options valid on the criteria page
     *
     * @return true if criteria page is valid
     */
    public boolean isValidCriteriaPage() {
        return true;
    }


    /**
     * Is the user chosen options valid on the plot page
     *
     * @return true if plot page is valid
     */
    public boolean isValidPlotPage() {
        return true;
    }

    /**
     * Is the user chosen options valid on the contrast page
     *
     * @return true if contrast page is valid
     */
    public boolean isValidContrastPage() {
        return true;
    }

    /**
     * Checks data validity and goes to the appropriate superclass method.
     *
     * @return true if ok to close dialog.
     */
    public boolean okPastePressed() {
        // Plot selections depend on the test direction and the standard deviation choice. When the
        // plot sub-dialog reports that they must be redone, an error is shown and returning false
        // keeps the dialog open.
        if (PowerAnalysisCommonPlotSubDlg.doesModelChangeRequireReselections(getDialogDataModel(),
                PlotTypeEnum.INDEPENDENT_TTEST)) {
            SpssAlertOptionPane.showErrorMessageDialog(this,
                    getResString("IDS_POWER_ANALYSIS_MODEL_RESET_EFFECTS_PLOT"),
                    "");
            return false;
        } else {
            // With unequal standard deviations selected, the two entries must differ. The trimmed
            // texts are compared ignoring case, so 1.5 and 1.5 are rejected, and focus moves to
            // the group one field for correction.
            if (mStdDeviationsNotEqualRB.isSelected()) {
                String stdDev1 = mStdDeviationsNotEqualGroupOneEdit.getText().trim();
                String stdDev2 = mStdDeviationsNotEqualGroupTwoEdit.getText().trim();
                if (stdDev1.equalsIgnoreCase(stdDev2)) {
                    SpssAlertOptionPane.showErrorMessageDialog(this,
                            getResString("IDS_POWER_ANALYSIS_INDEPENDENT_DUPLICATE_STD_DEVIATIONS_ERROR"),
                            "");
                    mStdDeviationsNotEqualGroupOneEdit.requestFocusInWindow();
                    return false;
                }
            }
        }
        // Both checks passed; the superclass handles the rest of OK/Paste.
        return super.okPastePressed();
    }

    /**
     * reset the dialog.
     */
    public void reset() {
        // The superclass reset runs first, then the local defaults. OK/Paste is disabled
        // explicitly because cleared sample sizes leave the dialog incomplete.
        super.reset();
        setDefaults();
        enableOkPaste(false);
    }

    /**
     * Get the HelpID for this Dialog.
     *
     * @return The dialog's HelpID
     */
    public String getDialogHelpID() {
        return "idh_power_independent";
    }

    /**
     * Get the action key for this dialog.
     *
     * @return The dialog's action key
     */
    public String getIActionKey() {
        return "analyze_power_analysys_compare_means_independent_ttest";
    }

    /**
     * Generates the syntax for this Dialog.
     *
     * @return Syntax for this dialog
     */
    public String generateSyntax() {
        StringBuffer cmdStr = SyntaxUtil.startSyntax();
        return cmdStr.toString();
    }



    public static String getMainDialogSyntax(DialogDataModel theDM) {
        StringBuffer theSyntax = new StringBuffer();
        return theSyntax.toString();
    }

    /**
     * Creates and adds the Criteria button, Plot button
     */
    protected JPanel setupOptionsButtonPanel() {
        // Extends the inherited options panel with Criteria and Plot buttons. Each anonymous
        // ToggleButtonAction overrides actionPerformed to open its sub-dialog.
        final JPanel panel = super.setupOptionsButtonPanel();
        ToggleButtonAction critAction;
        critAction = new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_CRITERIA") {
            public void actionPerformed(ActionEvent e) {
                runCriteriaSubDialog();
            }
        };
        addOptionsPanelButton(panel, new JButton(critAction));
        ToggleButtonAction plotAction;
        plotAction = new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_PLOT") {
            public void actionPerformed(ActionEvent e) {
                runPlotSubDialog();
            }
        };
        addOptionsPanelButton(panel, new JButton(plotAction));
        return panel;
    }

    /**
     * Initialize the class and the dialog.
     */
    protected void init() {
        // Order matters. super.init comes first, initVars creates the controls that
        // setTabTraversal lists and the layout places, pack sizes the window to them, and
        // processControlStates sets the initial enabled states. setTabTraversal also reads the
        // inherited mOptionButtonPanel and mCmdButtonPanel, which need their buttons by this
        // point.
        super.init();
        initVars();
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));
        setupMainPanel(getViewPanel());
        pack();
        processControlStates();
    }

    /**
     * Initializes the variables for this dialog.
     */
    private void initVars() {
        //***** Sample Size Group One
        mSampleSizeGroupOneLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_INDEPENDENT_SAMPLE_SIZE_GROUP_ONE_EDIT");
        // The boolean selects group one's action key inside getGroupIntField, and the label is
        // linked to the field so its mnemonic moves focus there.
        mSampleSizeGroupOneIntField = getGroupIntField(true, mSampleSizeGroupOneLabel);

        //***** Sample Size Group Two
        mSampleSizeGroupTwoLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_INDEPENDENT_SAMPLE_SIZE_GROUP_TWO_EDIT");
        mSampleSizeGroupTwoIntField = getGroupIntField(false, mSampleSizeGroupTwoLabel);
        //***** Difference Between Group Means
        mPopulationMeanDiffRB = new JRadioButton(new ToggleButtonAction(this,
                "IDS_POWER_ANALYSIS_INDEPENDENT_POPULATION_MEAN_DIFF_RB"));
        // false: switching between the mean options only refreshes control states and leaves plot
        // model fields alone.
        mPopulationMeanDiffRB.addItemListener(new MyItemListener(false));

        // Built by the mean-field helper, whose range includes negative values, because a
        // difference between means can be below zero.
        mPopulationMeanDiffEdit = getPopulationMeanDiffEdit("IDS_POWER_ANALYSIS_INDEPENDENT_POPULATION_MEAN_DIFF_EDIT");

        //***** Group Mean Values
        mPopulationMeanForGroupOneRB = new JRadioButton(new ToggleButtonAction(this,
                "IDS_POWER_ANALYSIS_INDEPENDENT_POPULATION_MEAN_FOR_GROUP_ONE_RB"));
        mPopulationMeanForGroupOneRB.addItemListener(new MyItemListener(false));

        mPopulationMeanForGroupOneEdit = getPopulationMeanDiffEdit("IDS_POWER_ANALYSIS_INDEPENDENT_POPULATION_MEAN_FOR_GROUP_ONE_FIELD");

        // A plain label rather than a radio button; setLabelFor below ties it to the group two
        // mean field.
        mPopulationMeanForGroupTwoLabel = new JLabel(
                getResString("IDS_POWER_ANALYSIS_INDEPENDENT_POPULATION_MEAN_FOR_GROUP_TWO_FIELD_LABEL"));
        mPopulationMeanForGroupTwoEdit = getPopulationMeanDiffEdit("IDS_POWER_ANALYSIS_INDEPENDENT_POPULATION_MEAN_FOR_GROUP_TWO_FIELD");
        mPopulationMeanForGroupTwoLabel.setLabelFor(mPopulationMeanForGroupTwoEdit);

        // The button group keeps the two mean radio buttons mutually exclusive, which
        // processControlStates relies on when it enables only one side.
        mMeanDiffRBGroup = new SpssButtonGroup();
        mMeanDiffRBGroup.add(mPopulationMeanDiffRB);
        mMeanDiffRBGroup.add(mPopulationMeanForGroupOneRB);

        //***** Estimate Pooled Standard Deviation
        mPopulationStdDeviationsAreLabel = new JLabel(
                getResString("IDS_POWER_ANALYSIS_INDEPENDENT_POPULATION_STD_DEVIATIONS_ARE_LABEL"));

        //Sample Equal Standard Dev
        mStdDeviationsEqualRB = new JRadioButton(new ToggleButtonAction(this,
                "IDS_POWER_ANALYSIS_INDEPENDENT_EQUAL_FOR_TWO_GROUPS_RB"));
        // true: changing the standard deviation choice clears plot model fields, because
        // runPlotSubDialog passes this choice to the plot sub-dialog.
        mStdDeviationsEqualRB.addItemListener(new MyItemListener(true));

        mStdDeviationsEqualLabel = new JLabel(
                getResString("IDS_POWER_ANALYSIS_INDEPENDENT_POOLED_STD_DEVIATION_LABEL"));

        mStdDeviationsEqualEdit = getPopulationStdDevEdit(
                "IDS_POWER_ANALYSIS_INDEPENDENT_POOLED_STD_DEVIATION_EQUAL_EDIT",
                mStdDeviationsEqualLabel);

        //Sample UnEqual Standard Dev
        mStdDeviationsNotEqualRB = new JRadioButton(new ToggleButtonAction(this,
                "IDS_POWER_ANALYSIS_INDEPENDENT_NOT_EQUAL_FOR_TWO_GROUPS_RB"));
        mStdDeviationsNotEqualRB.addItemListener(new MyItemListener(true));

        mStdDeviationsNotEqualGroupOneLabel = new JLabel(
                getResString("IDS_POWER_ANALYSIS_INDEPENDENT_POOLED_STD_DEVIATION_GROUP_ONE_LABEL"));

        mStdDeviationsNotEqualGroupOneEdit = getPopulationStdDevEdit(
                "IDS_POWER_ANALYSIS_INDEPENDENT_POOLED_STD_DEVIATION_GROUP_ONE_EDIT",
                mStdDeviationsNotEqualGroupOneLabel);

        mStdDeviationsNotEqualGroupTwoLabel = new JLabel(
                getResString("IDS_POWER_ANALYSIS_INDEPENDENT_POOLED_STD_DEVIATION_GROUP_TWO_LABEL"));

        mStdDeviationsNotEqualGroupTwoEdit = getPopulationStdDevEdit(
                "IDS_POWER_ANALYSIS_INDEPENDENT_POOLED_STD_DEVIATION_GROUP_TWO_EDIT",
                mStdDeviationsNotEqualGroupTwoLabel);

        // Keeps the equal and not-equal options exclusive; each of the two buttons carries a
        // listener that resets plot fields.
        mStdDeviationsRBGroup = new SpssButtonGroup();
        mStdDeviationsRBGroup.add(mStdDeviationsEqualRB);
        mStdDeviationsRBGroup.add(mStdDeviationsNotEqualRB);
    }

    /**
     * @param anActionStr actionStr
     * @param labelFor    - the label for the edit field
     * @return The standard deviation edit field
     */
    private FloatTextField getPopulationStdDevEdit(String anActionStr, JLabel labelFor) {
        // Standard deviation fields have a lower limit of 0.0 that setIncludeMinRange(false) marks
        // as excluded, so zero itself is outside the accepted range.
        FloatTextField retSDEdit = new FloatTextField(0.0, Double.NaN, 5, true);
        retSDEdit.setIncludeMinRange(false);
        retSDEdit.setIncludeMaxRange(false);
        retSDEdit.setAction(new TextFieldAction(this, anActionStr));
        retSDEdit.setPreferredSize(new Dimension(50, 25));
        // Every edit re-runs processControlStates, so OK/Paste tracks whether the required fields
        // are filled.
        retSDEdit.getDocument().addDocumentListener(new MyDocumentListener());
        // A null label is allowed; the link is then skipped.
        if (labelFor != null) {
            labelFor.setLabelFor(retSDEdit);
        }
        return retSDEdit;
    }

    /**
     * @param anActionStr actionStr
     * @return The population mean edit field
     */
    private FloatTextField getPopulationMeanDiffEdit(String anActionStr) {
        // Mean fields span -Double.MAX_VALUE to Double.MAX_VALUE, so negative, zero and positive
        // means all fall inside the range.
        FloatTextField retSDEdit = new FloatTextField(-Double.MAX_VALUE, Double.MAX_VALUE, 5, false);
        retSDEdit.setAllowMinMax(true, true);
        retSDEdit.setAction(new TextFieldAction(this, anActionStr));
        retSDEdit.setPreferredSize(new Dimension(50, 25));
        retSDEdit.getDocument().addDocumentListener(new MyDocumentListener());
        return retSDEdit;
    }

    /**
     * @param groupOne group one
     * @param labelFor - the label for the edit field
     * @return The int field for the given group
     */
    private IntTextField getGroupIntField(boolean groupOne, final JLabel labelFor) {
        // Group sizes have a lower limit of 1, so zero and negative sizes fall outside the range.
        IntTextField groupSizeIntField = new IntTextField(1, Integer.MAX_VALUE, true);
        groupSizeIntField.setAllowMinMax(false, true);
        // The same keys supply the label text in initVars, which keeps each field's action and
        // label in step.
        String actionKey = groupOne ? "IDS_POWER_ANALYSIS_INDEPENDENT_SAMPLE_SIZE_GROUP_ONE_EDIT" :
                "IDS_POWER_ANALYSIS_INDEPENDENT_SAMPLE_SIZE_GROUP_TWO_EDIT";
        groupSizeIntField.setAction(new TextFieldAction(this, actionKey));
        groupSizeIntField.setPreferredSize(new Dimension(50, 25));
        labelFor.setLabelFor(groupSizeIntField);
        groupSizeIntField.getDocument().addDocumentListener(new MyDocumentListener());
        return groupSizeIntField;
    }

    /**
     * set the tab traversal
     *
     * @return the Vector of components in order of traversal
     */
    private Vector<Object> setTabTraversal() {
        // Tab visits the components in this order: sample sizes, mean options, standard deviation
        // options, then the option and command buttons.
        Vector<Object> traversalVector = new Vector<Object>();

        traversalVector.add(mSampleSizeGroupOneIntField);
        traversalVector.add(mSampleSizeGroupTwoIntField);

        traversalVector.add(mPopulationMeanDiffRB);
        traversalVector.add(mPopulationMeanDiffEdit);

        traversalVector.add(mPopulationMeanForGroupOneRB);
        traversalVector.add(mPopulationMeanForGroupOneEdit);
        traversalVector.add(mPopulationMeanForGroupTwoEdit);

        traversalVector.add(mStdDeviationsEqualRB);
        traversalVector.add(mStdDeviationsEqualEdit);

        traversalVector.add(mStdDeviationsNotEqualRB);
        traversalVector.add(mStdDeviationsNotEqualGroupOneEdit);
        traversalVector.add(mStdDeviationsNotEqualGroupTwoEdit);

        // Only the JButtons from the options panel are added, skipping any other component it
        // holds; every component of the command panel is added below.
        for (int i = 0; i < mOptionButtonPanel.getComponentCount(); i++) {
            if (mOptionButtonPanel.getComponent(i) instanceof JButton) {
                traversalVector.add(mOptionButtonPanel.getComponent(i));
            }
        }

        for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++) {
            traversalVector.add(mCmdButtonPanel.getComponent(i));
        }

        return traversalVector;
    }

    /**
     * Lays out the main dialog components
     *
     * @param thePanel The view panel.
     */
    private void setupMainPanel(JPanel thePanel) {
        // An empty panel placed in the last grid row to absorb spare space.
        JPanel secondLevelPanel = new JPanel(true);
        thePanel.setLayout(new GridBagLayout());

        TitledBorder myBorder = new TitledBorder(getResString("IDS_POWER_ANALYSIS_COMMON_TEST_ASSUMPTIONS_GRPBOX"));
        thePanel.setBorder(myBorder);

        GridBagConstraints aGridBagConstraints = new GridBagConstraints();

        aGridBagConstraints.weightx = 1.0f;
        aGridBagConstraints.weighty = 0.0f;

        Insets insets = DialogUtil.getStandardControlInsets();

        Insets innerInsets = new Insets(insets.top, 20, insets.bottom, insets.right);

        // SOUTHWEST keeps each row against the left edge when its cell is wider than the row.
        int anchor = GridBagConstraints.SOUTHWEST;

        JPanel groupSampletsizePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        groupSampletsizePanel.add(mSampleSizeGroupOneLabel);
        groupSampletsizePanel.add(mSampleSizeGroupOneIntField);
        groupSampletsizePanel.add(mSampleSizeGroupTwoLabel);
        groupSampletsizePanel.add(mSampleSizeGroupTwoIntField);

        JPanel popDiffPMRBPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        popDiffPMRBPanel.add(mPopulationMeanDiffRB);
        popDiffPMRBPanel.add(mPopulationMeanDiffEdit);

        JPanel popForGroupOneRBAPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        popForGroupOneRBAPanel.add(mPopulationMeanForGroupOneRB);
        popForGroupOneRBAPanel.add(mPopulationMeanForGroupOneEdit);
        popForGroupOneRBAPanel.add(mPopulationMeanForGroupTwoLabel);
        popForGroupOneRBAPanel.add(mPopulationMeanForGroupTwoEdit);

        JPanel popStdDevEqualPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        popStdDevEqualPanel.add(mStdDeviationsEqualLabel);
        popStdDevEqualPanel.add(mStdDeviationsEqualEdit);

        JPanel popStdDevNotEqualPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        popStdDevNotEqualPanel.add(mStdDeviationsNotEqualGroupOneLabel);
        popStdDevNotEqualPanel.add(mStdDeviationsNotEqualGroupOneEdit);
        popStdDevNotEqualPanel.add(mStdDeviationsNotEqualGroupTwoLabel);
        popStdDevNotEqualPanel.add(mStdDeviationsNotEqualGroupTwoEdit);

        // Content rows keep their preferred size: they get no weight and no fill.
        aGridBagConstraints.weightx = 0.0f;
        aGridBagConstraints.weighty = 0.0f;
        aGridBagConstraints.fill = GridBagConstraints.NONE;

        int row = 0;
        // row++ puts each panel on the next grid row: 0 sizes, 1 mean difference, 2 group means, 3
        // standard deviation box, 4 filler.
        DialogUtil.addUsingGBL(thePanel, groupSampletsizePanel, aGridBagConstraints, 0, row++, 1, 1,
                anchor, BASE_INSETS);

        DialogUtil.addUsingGBL(thePanel, popDiffPMRBPanel, aGridBagConstraints, 0, row++, 1, 1,
                anchor, BASE_INSETS);

        DialogUtil.addUsingGBL(thePanel, popForGroupOneRBAPanel, aGridBagConstraints, 0, row++, 1,
                1, anchor, BASE_INSETS);

        DialogUtil.addUsingGBL(thePanel, createPopulationStdDevationsArePanel(), aGridBagConstraints, 0,
                row++, 1, 1, anchor, BASE_INSETS);

        // Only the filler row gets weight and BOTH fill, so extra width and height go to it and
        // the content rows stay packed at the top-left.
        aGridBagConstraints.weightx = 1.0f;
        aGridBagConstraints.weighty = 1.0f;
        aGridBagConstraints.fill = GridBagConstraints.BOTH;

        DialogUtil.addUsingGBL(thePanel, secondLevelPanel, aGridBagConstraints, 0, row++, 1, 1,
                anchor, insets);
    }

    /**
     * Creates the sub-panel for the population standard deviations group
     *
     * @return The population standard deviations sub panel
     */
    private JPanel createPopulationStdDevationsArePanel() {

        // A titled box holding the two standard deviation radio buttons, each followed by its
        // indented fields.
        JPanel popStdDevRadioPanel = new JPanel(true);
        popStdDevRadioPanel.setLayout(new GridBagLayout());
        popStdDevRadioPanel.setBorder(new TitledBorder(
                getResString("IDS_POWER_ANALYSIS_INDEPENDENT_POPULATION_STD_DEVIATIONS_ARE_LABEL")));

        GridBagConstraints aGridBagConstraints = new GridBagConstraints();
        aGridBagConstraints.weightx = 1.0f;
        aGridBagConstraints.weighty = 0.0f;

        Insets insets = DialogUtil.getStandardControlInsets();

        Insets innerInsets = new Insets(insets.top, 20, insets.bottom, insets.right);

        int anchor = GridBagConstraints.SOUTHWEST;

        // Swing keeps a component in one parent at a time, so adding the labels and fields here
        // removes them from any panel they were added to earlier.
        JPanel popStdDevEqualPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        popStdDevEqualPanel.add(mStdDeviationsEqualLabel);
        popStdDevEqualPanel.add(mStdDeviationsEqualEdit);

        JPanel popStdDevNotEqualPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        popStdDevNotEqualPanel.add(mStdDeviationsNotEqualGroupOneLabel);
        popStdDevNotEqualPanel.add(mStdDeviationsNotEqualGroupOneEdit);
        popStdDevNotEqualPanel.add(mStdDeviationsNotEqualGroupTwoLabel);
        popStdDevNotEqualPanel.add(mStdDeviationsNotEqualGroupTwoEdit);

        aGridBagConstraints.weightx = 0.0f;
        aGridBagConstraints.weighty = 0.0f;
        aGridBagConstraints.fill = GridBagConstraints.NONE;

        int row = 0;
        // Rows 0 to 3 alternate between a radio button at BASE_INSETS and its fields at
        // LEVEL_ONE__INSETS. The fields sit 20 pixels further in, so each field row reads as
        // belonging to the button above it.
        DialogUtil.addUsingGBL(popStdDevRadioPanel, mStdDeviationsEqualRB, aGridBagConstraints, 0, row++,
                1, 1, anchor, BASE_INSETS);
        DialogUtil.addUsingGBL(popStdDevRadioPanel, popStdDevEqualPanel, aGridBagConstraints, 0, row++, 1,
                1, anchor, LEVEL_ONE__INSETS);

        DialogUtil.addUsingGBL(popStdDevRadioPanel, mStdDeviationsNotEqualRB, aGridBagConstraints, 0, row++,
                1, 1, anchor, BASE_INSETS);
        DialogUtil.addUsingGBL(popStdDevRadioPanel, popStdDevNotEqualPanel, aGridBagConstraints, 0, row++,
                1, 1, anchor, LEVEL_ONE__INSETS);

        // Filler row 4 absorbs leftover space, as in setupMainPanel, so the four rows stay at the
        // top of the box.
        aGridBagConstraints.weightx = 1.0f;
        aGridBagConstraints.weighty = 1.0f;
        aGridBagConstraints.fill = GridBagConstraints.BOTH;

        JPanel secondLevelPanel = new JPanel(true);
        DialogUtil.addUsingGBL(popStdDevRadioPanel, secondLevelPanel, aGridBagConstraints, 0, row++, 1, 1,
                anchor, insets);


        return popStdDevRadioPanel;
    }


    /**
     * Create the subDialog title
     *
     * @param subDialogName the subDialogName
     * @return the subDialog title
     */
    private String getSubDialogTitle(String subDialogName) {
        // The result has the form "<dialog title>: <sub-dialog name>", that is, the main title
        // with the sub-dialog's name appended.
        StringBuffer buff = new StringBuffer(getResString("IDS_POWER_ANALYSIS_INDEPENDENT_SAMPLE_TTTEST_TITLE"));
        buff.append(": ");
        buff.append(subDialogName);
        return buff.toString();
    }

    /**
     * Start the Criteria sub-dialog
     */
    private void runCriteriaSubDialog() {
        String dialogTitleStr = getSubDialogTitle(getResString("IDS_POWER_ANALYSIS_COMMON_CRITERIA"));

        // The direction is read before and after the Criteria sub-dialog. A change is detected
        // only if runSubDialog returns after the sub-dialog has written the model.
        boolean oldisDirectional = getTestDirection();

        runSubDialog(new PowerAnalysisIndependentCriteriaSubDlg(this, dialogTitleStr, false));

        // A changed direction clears the plot model fields that depend on it, the same reset
        // MyItemListener performs for the standard deviation choice.
        if (oldisDirectional != getTestDirection()) {
            PowerAnalysisCommonPlotSubDlg.resetPlotModelDependentFields(getDialogDataModel(),
                    PlotTypeEnum.INDEPENDENT_TTEST);
        }
    }

    /**
     * Start the Plot sub-dialog
     */
    private void runPlotSubDialog() {
        String dialogTitleStr = getSubDialogTitle(getResString("IDS_POWER_ANALYSIS_COMMON_PLOT"));

        // The current standard deviation choice and test direction are passed into the plot
        // sub-dialog, which is why a change to either one clears the plot fields.
        boolean eqnStdDeviations = mStdDeviationsEqualRB.isSelected();

        boolean directional = getTestDirection();

        runSubDialog(new PowerAnalysisCommonPlotSubDlg(this, dialogTitleStr, PlotTypeEnum.INDEPENDENT_TTEST, directional, eqnStdDeviations));
    }

    /**
     * @return true if the test direction in the criteria is directional
     */
    private boolean getTestDirection() {
        // Reads the direction from the shared data model, so it reflects what the Criteria
        // sub-dialog last stored rather than any control on this dialog.
        boolean directional = PowerAnalysisIndependentCriteriaSubDlg.isTestDirectionDirectional(getDialogDataModel());

        return directional;
    }

    /**
     * Attached to every radio button; the flag records whether that button's choice feeds the plot
     * model. Switching within a button group fires one event for the button being deselected and
     * one for the button being selected, so the body runs twice per switch.
     */
    class MyItemListener implements ItemListener {
        boolean pChangeEffectsPlotModel;

        public MyItemListener(boolean changeEffectsPlotModel) {
            pChangeEffectsPlotModel = changeEffectsPlotModel;
        }

        public void itemStateChanged(ItemEvent anItemEvent) {
            // Resets are skipped while mLoadingDialogState is set, so applying defaults or saved
            // state keeps the stored plot settings.
            if (pChangeEffectsPlotModel && !mLoadingDialogState) {
                PowerAnalysisCommonPlotSubDlg.resetPlotModelDependentFields(
                        getDialogDataModel(), PlotTypeEnum.INDEPENDENT_TTEST);
            }
            // Runs on every event, including while loading, so enabled states always follow the
            // current selection.
            processControlStates();
        }
    }

    /**
     * Attached to the document of every text field; any insert, removal or attribute change
     * re-evaluates enabled states and OK/Paste.
     */
    class MyDocumentListener implements DocumentListener {
        public void insertUpdate(DocumentEvent e) {
            processControlStates();
        }

        public void removeUpdate(DocumentEvent e) {
            processControlStates();
        }

        public void changedUpdate(DocumentEvent e) {
            processControlStates();
        }
    }
}
