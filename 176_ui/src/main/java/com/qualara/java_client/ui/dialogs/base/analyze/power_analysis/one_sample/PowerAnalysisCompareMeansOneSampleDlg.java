/*
 * Collects the inputs for a one-sample means power analysis and turns them into a POWER MEANS
 * ONESAMPLE command with a /PARAMETERS line and, when estimating power, plot subcommands. Two
 * radio buttons pick the mode: either power is given and sample size is estimated, or sample size
 * is given and power is estimated. processControlStates enables the field that belongs to the
 * chosen mode, the Plot button and OK/Paste, and the document listener on each field reruns it
 * after every edit. Syntax reads most values from the dialog data model under each control's
 * action key, but reads the power and the mode straight from the widgets. okPastePressed can stop
 * submission before the base class runs.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.one_sample;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.adv_stats.res.AdvStatsResBundle;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.BasePowerAnalysisDlg;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.PlotTypeEnum;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.PowerAnalysisCommonPlotSubDlg;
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
import java.awt.FocusTraversalPolicy;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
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

public class PowerAnalysisCompareMeansOneSampleDlg extends BasePowerAnalysisDlg {
    /**
     * Action key of the power field. generateSyntax does not read this key; getMainDialogSyntax
     * takes the power text directly from the field.
     */
    private static String POWER_KEY = "POWER_KEY";

    /**
     * The significance field stores its value under this key, and getMainDialogSyntax reads it
     * back from the data model for SIGNIFICANCE=.
     */
    public static final String POWER_ANALYSIS_CRITERIA_SIG_LEVEL =
            "IDS_POWER_ANALYSIS_COMMON_CRITERIA_SIG_LEVEL";          // Syntax pertinence

    /**
     * A private copy of the standard control insets, used for the top-level rows of every panel
     * here.
     */
    private static final Insets BASE_INSETS = (Insets) DialogUtil.getStandardControlInsets().clone();
    /**
     * Same as BASE_INSETS but 20 pixels further right, used to indent a row under its radio button
     * or beside its neighbour; for example, a standard left inset of 5 becomes 25.
     */
    private static final Insets LEVEL_ONE_INSETS = new Insets(BASE_INSETS.top, BASE_INSETS.left + 20, BASE_INSETS.bottom, BASE_INSETS.right);

    // Test Assumptions Panel widgets
    SpssButtonGroup mTestAssumptionsRBGroup;  // Button group

    // Test Assumptions sub-panel
    private JRadioButton  mEstimateSampleSizeRadio;
    private JRadioButton  mEstimatePowerRadio;
    private JLabel        mPowerLabel;
    private FloatTextField  mPowerDoubleEditField;
    private JLabel        mSampleSizeLabel;
    private IntTextField  mSampleSizeIntField;
    private JLabel        mPopulationStdDeviationLabel;
    private FloatTextField  mPopulationStdDeviationEdit;
    private JLabel        mPopulationMeanLabel;
    private FloatTextField  mPopulationMeanEdit;
    private JLabel        mNullValueLabel;
    private FloatTextField  mNullValueEdit;

    // Criteria sub-panel
    private FloatTextField mSignificanceLevelField;
    /**
     * Keeps the nondirectional and directional radios mutually exclusive.
     */
    private SpssButtonGroup mTestDirectionRBGroup;   // Test Direction Button group
    private JRadioButton mTestDirectionNonDirectionalRB;
    private JRadioButton mTestDirectionDirectionalRB;

    // SUB Dialogs
    // We don't maintain instances of the sub-dialog as instance vars

    boolean mLoadingDialogState = false;
    /**
     * Created in setupOptionsButtonPanel and enabled by processControlStates only in
     * estimate-power mode.
     */
    JButton mPlotButton;


    /**
     * The widgets that setDefaults touches are created in init, which this constructor does not
     * call itself.
     */
    public PowerAnalysisCompareMeansOneSampleDlg(JFrame parent) {
        super(parent, false, AdvStatsResBundle.getDefaultResourceBundleName(), AdvStatsResBundle.getImageFolder());
        setTitle(getResString("IDS_POWER_ANALYSIS_ONE_SAMPLE_TTTEST_TITLE"));

        setLocationRelativeTo(getParent());
        justPack();

        setSize(new Dimension(500, 250));

        setDefaults();
        this.pack();
        justPack();
    }

    /**
     * The defaults leave power, sample size, SD and mean blank, so isValidMainPage fails and
     * OK/Paste stay disabled until the user fills them in. The loading flag is raised around the
     * updates.
     */
    private void setDefaults() {
        mLoadingDialogState = true;
        mEstimateSampleSizeRadio.setSelected(true);

        // Clear all the default edit field values
        mPowerDoubleEditField.setText("");
        mSampleSizeIntField.setText("");

        mPopulationStdDeviationEdit.setText("");
        mPopulationMeanEdit.setText("");
        // Null value starts at 0, so a test against zero needs only the mean, SD and power or N
        // typed in.
        mNullValueEdit.setText("0");

        mSignificanceLevelField.setText("0.05");

        // Select the defaults
        mTestDirectionNonDirectionalRB.setSelected(true);

        mLoadingDialogState = false;
    }

    /**
     * The flag is raised while the base class restores saved values. Control states are recomputed
     * afterwards because the restore may have flipped the mode radio or refilled fields.
     */
    @Override
    protected void loadDialogState() {
        mLoadingDialogState = true;
        super.loadDialogState();
        mLoadingDialogState = false;
        // Force the OK button into the right state for the loaded values
        processControlStates();
    }

    // This enables the various controls based on the current dialog state of other controls
    public void processControlStates() {
        // True means estimate-sample-size mode: the power input is enabled and the sample-size
        // input is disabled. False gives the reverse.
        boolean enableWidget = mEstimateSampleSizeRadio.isSelected();

        // Enable Power controls based on if the Estimate Sample Size Radio button is checked
        mPowerLabel.setEnabled(enableWidget);
        mPowerDoubleEditField.setEnabled(enableWidget);

        // Disable/enable the Sample Size components
        mSampleSizeLabel.setEnabled(!enableWidget);
        mSampleSizeIntField.setEnabled(!enableWidget);

        mPlotButton.setEnabled(canEnablePlotButton());
        // Enable/Disable the Paste and OK buttons
        boolean isMainValid = isValidMainPage();
        boolean isContrastsValid = isValidContrastPage();
        boolean isPlotValid = isValidPlotPage();
        boolean isValid = isMainValid && isContrastsValid && isPlotValid;
        enableOkPaste(isValid);
    }  // end processControlStates


    // The Plot button is enabled only when estimating power
    private boolean canEnablePlotButton() {
        // okPastePressed and generateSyntax also use this test to decide whether plot settings are
        // checked and emitted.
        return !mEstimateSampleSizeRadio.isSelected();
    }

    // This method runs the checks on the main page to verify that all required values are present
    public boolean isValidMainPage() {
        // Local Variables
        boolean isRadioValid = true;
        // Only presence is checked here: each text is trimmed and tested for length. Numeric
        // ranges are left to the text field controls. Example: in estimate-power mode with SD 10,
        // mean 5, null 0 and significance 0.05 but a blank sample size, isRadioValid becomes false
        // and the page is invalid.
        boolean isSelectionValid = true;

        // Determine the state of the Estimate and Sample Size Radio Button
        boolean estimateSampleSizeRB = mEstimateSampleSizeRadio.isSelected();

        // Power field
        String powerText = mPowerDoubleEditField.getText();
        // Whitespace-only text counts as empty.
        boolean isPowerEmpty = (powerText.trim().length() == 0);

        // Sample Size Field
        String sampleSizeText = mSampleSizeIntField.getText();
        boolean isSampleSizeEmpty = (sampleSizeText.trim().length() == 0);

        // The remaining fields must be non-zero in text length
        boolean allTextValid = (mPopulationStdDeviationEdit.getText().trim().length() != 0) &&
                (mPopulationMeanEdit.getText().trim().length() != 0) &&
                (mNullValueEdit.getText().trim().length() != 0) &&
                (mSignificanceLevelField.getText().trim().length() != 0);

        // If a shared field is blank, the mode-specific check is skipped, since the result is
        // false either way.
        if (!allTextValid) {
            isSelectionValid = false;
        } else {

            // Only the field for the selected mode matters; a leftover value in the other field is
            // ignored.
            if (estimateSampleSizeRB) {
                // Estimate Sample Size: the Power Edit Value must not be blank
                if (isPowerEmpty) {
                    isRadioValid = false;
                }
            } else {
                // Estimate Power: the Sample Size Edit Value must not be blank
                if (isSampleSizeEmpty) {
                    isRadioValid = false;
                }
            }
        }

        // Combine the cases
        boolean isMainValid = (isRadioValid && isSelectionValid);

        return isMainValid;
    }  // end isValidMainPage

    // This method runs the checks on the Contrasts page to verify that all required values are present
    public boolean isValidContrastPage() {
        return true;
    }  // end isValidContrastPage


    // This method runs the checks on the Plot page
    public boolean isValidPlotPage() {
        return true;
    }  // end isValidPlotPage


    /**
     * Two checks can block submission. In estimate-power mode, the plot helper reports whether
     * model changes have invalidated the plot choices, and if so an error is shown. In
     * estimate-sample-size mode, the mean and the null value are compared as doubles. For example,
     * "5" and "5.0" both parse to 5.0 and are rejected, while "5" and "0" pass. Only when both
     * checks pass does the base class handle the press.
     */
    @Override
    public boolean okPastePressed() {

        boolean passedAllTests = true;
        if (canEnablePlotButton() && PowerAnalysisCommonPlotSubDlg.doesModelChangeRequireReselections(getDialogDataModel(),
                PlotTypeEnum.ONE_TTEST)) {
            SpssAlertOptionPane.showErrorMessageDialog(this, getResString("IDS_POWER_ANALYSIS_MODEL_RESET_EFFECTS_PLOT"), "");   // No dialog title
            passedAllTests = false;
        } else {
            if (mEstimateSampleSizeRadio.isSelected()) {
                Double populationMeanResult = (mPopulationMeanEdit.getText().trim().length() != 0) ? Double.valueOf(mPopulationMeanEdit.getText().trim()) : null;
                //  Note: If either of these is null, then there is an error of some sort, and it cannot be processed.
                //        This would cause the OK button to be disabled.  So we don't attempt to handle that here.
                Double nullValueResult = (mNullValueEdit.getText().trim().length() != 0) ? Double.valueOf(mNullValueEdit.getText().trim()) : null;

                if (populationMeanResult.doubleValue() == nullValueResult.doubleValue()) {
                    SpssAlertOptionPane.showErrorMessageDialog(this, getResString("IDS_POWER_ANALYSIS_ONE_SAMPLE_MEAN_NULL_EQUAL_ERROR"), "");   // No dialog title
                    // Focus goes to the mean field so the user can correct the equal value
                    // straight away.
                    mPopulationMeanEdit.requestFocusInWindow();
                    passedAllTests = false;
                }

            }
        }

        // Now that that's done, let the superclass have its say...
        if (passedAllTests)
            return super.okPastePressed();
        else
            return false;
    }

    /**
     * OK/Paste is disabled outright, which matches what validation gives after the defaults leave
     * SD and mean blank.
     */
    @Override
    public void reset() {
        super.reset();
        setDefaults();
        enableOkPaste(false);
    }  // end reset

    @Override
    public String getDialogHelpID() {
        return "idh_power_onesample";
    }

    @Override
    public String getIActionKey() {
        return "analyze_power_analysys_compare_means_one_ttest"; 
    }

    @Override
    public String generateSyntax() {
        // The output is the syntax start, "POWER MEANS ONESAMPLE", a newline and the /PARAMETERS
        // line, then a newline and the plot subcommands if any, then the terminator.
        StringBuffer strBuff = SyntaxUtil.startSyntax();

        DialogDataModel dialogDataModel = getDialogDataModel();

        // Determine the state of the Estimate Sample Size
        boolean isEstimateSampleSize = mEstimateSampleSizeRadio.isSelected();

        String subCommand = "POWER MEANS ONESAMPLE";
        strBuff.append(subCommand);

        // The dialog's state is present in the dialog data model
        String mainDialogSyntaxStr = getMainDialogSyntax(dialogDataModel);
        // The main part carries " TEST=" text, so it is non-empty whenever it is built here.
        if (mainDialogSyntaxStr.trim().length() > 0) {
            strBuff.append("\n");   // Add an EOC/Newline
            strBuff.append(mainDialogSyntaxStr);
        }

        // Plot sub-dialog is enabled when estimating power
        if (canEnablePlotButton()) {
            String plotSubDialogSyntaxStr = PowerAnalysisCommonPlotSubDlg.getSubDialogSyntax(dialogDataModel, PlotTypeEnum.ONE_TTEST);
            if (plotSubDialogSyntaxStr.trim().length() > 0) {
                strBuff.append("\n");   // Add an EOC/Newline
                strBuff.append(plotSubDialogSyntaxStr);
            }
        }

        strBuff.append(SyntaxUtil.terminateSyntax());

        return strBuff.toString();   // All done, we just need to regurgitate the result into a String

    }  // end generateSyntax();

    /**
     * Builds the /PARAMETERS subcommand in the order TEST, SIGNIFICANCE, POWER or N, SD, MEAN,
     * NULL. Example, assuming the model holds the field texts: nondirectional, 0.05, power 0.8, SD
     * 10, mean 5 and null 0 give " TEST=NONDIRECTIONAL SIGNIFICANCE=0.05 POWER=0.8 SD=10 MEAN=5
     * NULL=0" after the subcommand text. A value missing from the model is written as an empty
     * string after its keyword.
     */
    public String getMainDialogSyntax(DialogDataModel dialogDataModel) {
        StringBuffer strBuff = new StringBuffer();

        // Determine the state of the Estimate Sample Size
        boolean isEstimateSampleSize = mEstimateSampleSizeRadio.isSelected();

        // Parameters subcommand
        String subCommand = "/PARAMETERS";

        strBuff.append(SyntaxUtil.getSubCommand(subCommand));

        // With no stored direction the test is treated as nondirectional, matching the default
        // radio.
        Boolean isNonDirectionalBool = (dialogDataModel.getBoolean("IDS_POWER_ANALYSIS_COMMON_NONDIRECTIONAL_RADIO") != null) ?
                dialogDataModel.getBoolean("IDS_POWER_ANALYSIS_COMMON_NONDIRECTIONAL_RADIO").booleanValue() : true;
        strBuff.append(" TEST=" + (isNonDirectionalBool.booleanValue() ? "NONDIRECTIONAL" : "DIRECTIONAL"));
        strBuff.append(" SIGNIFICANCE=");
        // With no stored level ".05" is used, so value is never null when appended.
        String value = (dialogDataModel.getString(POWER_ANALYSIS_CRITERIA_SIG_LEVEL) != null) ?
                dialogDataModel.getString(POWER_ANALYSIS_CRITERIA_SIG_LEVEL) : ".05";
        strBuff.append((value != null) ? value : "");

        // In sample-size mode POWER comes from the field text. Otherwise N comes from the model
        // under the sample-size field's action key.
        if (isEstimateSampleSize) {
            String powerNumStr = mPowerDoubleEditField.getText();
            strBuff.append(" POWER=");
            strBuff.append((powerNumStr != null) ? powerNumStr : "");
        } else {
            String sampleSizeNumStr = (dialogDataModel.getString("IDS_POWER_ANALYSIS_ONE_SAMPLE_SAMPLE_SIZE_EDIT") != null) ?
                    dialogDataModel.getString("IDS_POWER_ANALYSIS_ONE_SAMPLE_SAMPLE_SIZE_EDIT") : "";
            strBuff.append(" N=");
            strBuff.append(sampleSizeNumStr);
        }

        // Std Dev
        String stdDevNumStr = (dialogDataModel.getString("IDS_POWER_ANALYSIS_ONE_SAMPLE_POPULATION_STD_DEV_EDIT") != null) ?
                dialogDataModel.getString("IDS_POWER_ANALYSIS_ONE_SAMPLE_POPULATION_STD_DEV_EDIT") : "";
        strBuff.append(" SD=");
        strBuff.append(stdDevNumStr);

        // Mean
        String meanNumStr = (dialogDataModel.getString("IDS_POWER_ANALYSIS_ONE_SAMPLE_POPULATION_MEAN_EDIT") != null) ?
                dialogDataModel.getString("IDS_POWER_ANALYSIS_ONE_SAMPLE_POPULATION_MEAN_EDIT") : "";
        strBuff.append(" MEAN=");
        strBuff.append(meanNumStr);

        // Null value
        String nullStr = (dialogDataModel.getString("IDS_POWER_ANALYSIS_ONE_SAMPLE_HYPOTHESIZED_VALUE_EDIT") != null) ?
                dialogDataModel.getString("IDS_POWER_ANALYSIS_ONE_SAMPLE_HYPOTHESIZED_VALUE_EDIT") : "";
        strBuff.append(" NULL=");
        strBuff.append(nullStr);


        return strBuff.toString();   // All done, we just need to regurgitate the result into a String
    }


    // This method is called during construction to set up the Options Buttons (Sub-Dialogs)
    @Override
    protected JPanel setupOptionsButtonPanel() {
        // The Plot button is added after the base class's option buttons. Each click opens a newly
        // built plot sub-dialog.
        JPanel optionsButtonPanel = super.setupOptionsButtonPanel();

        // Plot...
        ToggleButtonAction plot = new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_PLOT") {
            @Override
            public void actionPerformed(ActionEvent e) {
                runPlotSubDialog();
            }
        };
        mPlotButton = new JButton(plot);
        addOptionsPanelButton(optionsButtonPanel, mPlotButton);
        return optionsButtonPanel;
    }


    // This method is called during construction to set up the main dialog
    @Override
    protected void init() {
        // Order matters here. initVars must create the widgets before setupMainPanel lays them
        // out. processControlStates needs every field and mPlotButton to exist. The traversal
        // policy comes last because it reads the option and command button panels.
        super.init();

        initVars();
        setupMainPanel(getViewPanel());   // Set up the widgets on the main panel

        this.pack();
        processControlStates();
        setMyFocusTraversalPolicy();
    }  // end init()

    /**
     * The policy is rebuilt on each mode change or edit because setTabTraversal lists different
     * controls for each mode.
     */
    private void setMyFocusTraversalPolicy() {
        // At the end of all the stuff, we just wrap the layout up in
        // a traversal policy and set it here.
        FocusTraversalPolicy policy = new DialogFocusTraversalPolicy(setTabTraversal(), false);
        this.setFocusTraversalPolicy(policy);
    }


    // This method is called to instantiate the various widgets
    private void initVars() {
        // .............Estimate Sample Size.................
        mEstimateSampleSizeRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_ESTIMATE_SAMPLE_SIZE__RADIO"));
        // Both radios listen for item events. A button group fires one event on the radio being
        // selected and one on the radio being deselected, so a mode switch runs
        // processControlStates twice with the same outcome.
        mEstimateSampleSizeRadio.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                processControlStates();
                setMyFocusTraversalPolicy();
            }
        }
        );
        mEstimatePowerRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_ESTIMATE_POWER__RADIO"));
        mEstimatePowerRadio.addItemListener(new ItemListener() {
            @Override
            public void itemStateChanged(ItemEvent e) {
                processControlStates();
                setMyFocusTraversalPolicy();
            }
        }
        );

        mTestAssumptionsRBGroup = new SpssButtonGroup();
        mTestAssumptionsRBGroup.add(mEstimateSampleSizeRadio);
        mTestAssumptionsRBGroup.add(mEstimatePowerRadio);

        // ... Power ..
        mPowerLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_COMMON_POWER_LABEL");
        // Bounds are 0 and 1, with both ends set as excluded.
        mPowerDoubleEditField = new FloatTextField(0.0, 1.0, 5, true);
        mPowerDoubleEditField.setIncludeMinRange(false);
        mPowerDoubleEditField.setIncludeMaxRange(false);
        mPowerDoubleEditField.setAction(new TextFieldAction(this, POWER_KEY));
        mPowerDoubleEditField.setPreferredSize(new Dimension(50, 25));
        mPowerDoubleEditField.getDocument().addDocumentListener(new MyDocumentListener());
        mPowerLabel.setLabelFor(mPowerDoubleEditField);



        // ......... Sample Size .............
        mSampleSizeLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_ONE_SAMPLE_SAMPLE_SIZE");
        // The action key set in the helper is the one getMainDialogSyntax reads for N=.
        mSampleSizeIntField = getSampleSizeIntField(mSampleSizeLabel);

        mPopulationStdDeviationLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_ONE_SAMPLE_POPULATION_STD_DEV");
        mPopulationStdDeviationEdit = getPopulationStdDevEdit("IDS_POWER_ANALYSIS_ONE_SAMPLE_POPULATION_STD_DEV_EDIT", mPopulationStdDeviationLabel);

        mPopulationMeanLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_ONE_SAMPLE_POPULATION_MEAN");
        // The mean and the null value share one factory. Both accept negatives and zero, since
        // their bounds are the extremes of double.
        mPopulationMeanEdit = getMaxRangeFloatEdit(
                "IDS_POWER_ANALYSIS_ONE_SAMPLE_POPULATION_MEAN_EDIT", mPopulationMeanLabel);

        mNullValueLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_ONE_SAMPLE_HYPOTHESIZED_VALUE");
        mNullValueEdit = getMaxRangeFloatEdit(
                "IDS_POWER_ANALYSIS_ONE_SAMPLE_HYPOTHESIZED_VALUE_EDIT", mNullValueLabel);


        // ......... Criteria .............
        mSignificanceLevelField = new FloatTextField(0.0, 1.0, 5, true);
        // Bounds are 0 and 1 with both ends disallowed. The default text is 0.05.
        mSignificanceLevelField.setAllowMinMax(false, false);

        mSignificanceLevelField.setColumns(8);
        mSignificanceLevelField.setAction(new TextFieldAction(this, POWER_ANALYSIS_CRITERIA_SIG_LEVEL));
        mSignificanceLevelField.getDocument().addDocumentListener(new MyDocumentListener());


        // Direction uses action listeners, which fire on user clicks but not on setSelected. So
        // setDefaults selecting nondirectional does not clear the plot fields, while a click on
        // either radio does clear them.
        mTestDirectionNonDirectionalRB = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_NONDIRECTIONAL_RADIO"));
        mTestDirectionNonDirectionalRB.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                processDirectionChange();
            }
        });
        mTestDirectionDirectionalRB = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_DIRECTIONAL_RADIO"));
        mTestDirectionDirectionalRB.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                processDirectionChange();
            }
        });

        mTestDirectionRBGroup = new SpssButtonGroup();
        mTestDirectionRBGroup.add(mTestDirectionNonDirectionalRB);
        mTestDirectionRBGroup.add(mTestDirectionDirectionalRB);

    }  // End initVars


    // This should be called when  the "Test Direction" changes.
    private void processDirectionChange() {
        // Nuke the plot selections
        PowerAnalysisCommonPlotSubDlg.resetPlotModelDependentFields(getDialogDataModel(), PlotTypeEnum.ONE_TTEST);
    }

    /**
     * Builds the standard deviation field with its lower bound of 0 excluded and registers the
     * shared document listener. Linking the label lets the label's mnemonic move focus to the
     * field. A null label is allowed.
     */
    private FloatTextField getPopulationStdDevEdit(String actionKey, JLabel textLabel) {
        // Note: 0 is an invalid value and should trigger an error message
        FloatTextField floatEdit = new FloatTextField(0.0, Double.NaN, 5, true);
        floatEdit.setIncludeMinRange(false);
        floatEdit.setIncludeMaxRange(false);
        floatEdit.setAction(new TextFieldAction(this, actionKey));
        floatEdit.setPreferredSize(new Dimension(50, 25));

        floatEdit.getDocument().addDocumentListener(new MyDocumentListener());
        if (textLabel != null)
            textLabel.setLabelFor(floatEdit);
        return floatEdit;
    }

    /**
     * Builds an unbounded float field (from -Double.MAX_VALUE to Double.MAX_VALUE, both allowed)
     * bound to the given action key, with the same listener and label linking as the SD field.
     */
    private FloatTextField getMaxRangeFloatEdit(String actionKey, JLabel textLabel) {
        FloatTextField floatEdit = new FloatTextField((-Double.MAX_VALUE), Double.MAX_VALUE, 5, false);
        floatEdit.setAllowMinMax(true, true);
        floatEdit.setAction(new TextFieldAction(this, actionKey));
        floatEdit.setPreferredSize(new Dimension(50, 25));

        floatEdit.getDocument().addDocumentListener(new MyDocumentListener());
        if (textLabel != null)
            textLabel.setLabelFor(floatEdit);
        return floatEdit;
    }

    // ... Sample Size ...
    private IntTextField getSampleSizeIntField(JLabel textLabel) {
        // Integer field from 1 to Integer.MAX_VALUE, bound to the sample-size key. Unlike the
        // float helpers, the label is required here.
        IntTextField sampleSize = new IntTextField(1, Integer.MAX_VALUE, true);
        sampleSize.setAllowMinMax(false, true);
        sampleSize.setAction(new TextFieldAction(this, "IDS_POWER_ANALYSIS_ONE_SAMPLE_SAMPLE_SIZE_EDIT"));
        sampleSize.setPreferredSize(new Dimension(50, 25));
        textLabel.setLabelFor(sampleSize);

        sampleSize.getDocument().addDocumentListener(new MyDocumentListener());
        return sampleSize;
    }

    /**
     * The tab order lists only the selected mode radio and the field it enables, so Tab never
     * lands on the disabled input. After that come mean, null and SD, matching their visual order,
     * then the criteria controls and the buttons.
     */
    private Vector<Object> setTabTraversal() {
        Vector<Object> v = new Vector<Object>();
        // Test Assumptions
        if (mEstimateSampleSizeRadio.isSelected()) {
            v.add(mEstimateSampleSizeRadio);
            v.add(mPowerDoubleEditField);
        } else {
            v.add(mEstimatePowerRadio);
            v.add(mSampleSizeIntField);
        }
        v.add(mPopulationMeanEdit);
        v.add(mNullValueEdit);
        v.add(mPopulationStdDeviationEdit);

        // Criteria
        v.add(mTestDirectionNonDirectionalRB);
        v.add(mSignificanceLevelField);

        // Only JButton children of the option panel become tab stops; every child of the command
        // panel is included.
        for (int i = 0; i < mOptionButtonPanel.getComponentCount(); i++) {
            if (!(mOptionButtonPanel.getComponent(i) instanceof JButton)) {
                continue;
            }
            v.add(mOptionButtonPanel.getComponent(i));
        }

        for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++) {
            v.add(mCmdButtonPanel.getComponent(i));
        }

        return v;
    }


    // This method is called by init to set up the widgets on display on main dialog
    private void setupMainPanel(JPanel mainPanel) {
        // Assign a GridBag Layout to the mainPanel
        mainPanel.setLayout(new GridBagLayout());
        // One titled border encloses the whole main panel, including the criteria section.
        mainPanel.setBorder(new TitledBorder(getResString("IDS_POWER_ANALYSIS_COMMON_TEST_ASSUMPTIONS_GRPBOX")));

        // Instantiate an instance of GBC and reset the weightx and weighty
        // It will be used through this method and is reset at the end or as desired
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 0;
        gbc.weighty = 0;

        int anchor = GridBagConstraints.WEST;

        JPanel sampleSizePowerEditPanel = createSampleSizePowerEditPanel();

        JPanel populationMeanNullPanel = createPopulationMeanNullPanel();

        JPanel popStdDevPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));

        popStdDevPanel.add(mPopulationStdDeviationLabel);
        popStdDevPanel.add(mPopulationStdDeviationEdit);

        // The Criteria Panel
        JPanel criteriaPanel = createCriteriaPanel();

        // The content rows are stacked in column 0 at rows 1 to 4.
        DialogUtil.addUsingGBL(mainPanel, sampleSizePowerEditPanel, gbc, 0, 1, 1, 1, anchor, BASE_INSETS);
        DialogUtil.addUsingGBL(mainPanel, populationMeanNullPanel, gbc, 0, 2, 1, 1, anchor, BASE_INSETS);
        gbc.weightx = 0;
        DialogUtil.addUsingGBL(mainPanel, popStdDevPanel, gbc, 0, 3, 1, 1, anchor, BASE_INSETS);
        DialogUtil.addUsingGBL(mainPanel, criteriaPanel, gbc, 0, 4, 1, 1, anchor, BASE_INSETS);

        //bottom padding
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        // Fillers with weight 1 in column 1 and row 5 absorb any extra space, so the content stays
        // packed at the top-left.
        DialogUtil.addUsingGBL(mainPanel, new JPanel(), gbc, 1, 0, 1, 4, anchor, BASE_INSETS);
        DialogUtil.addUsingGBL(mainPanel, new JPanel(), gbc, 0, 5, 1, 1, anchor, BASE_INSETS);
    }  // end setupMainPanel();

    /**
     * Stacks four rows: the sample-size-mode radio, the indented power row it enables, the
     * power-mode radio, and the indented sample-size row it enables. Each input thus sits under
     * the radio that activates it.
     */
    private JPanel createSampleSizePowerEditPanel() {
        JPanel sampleSizeWorkingPanel = new JPanel(true);
        sampleSizeWorkingPanel.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        gbc.weighty = 0;

        // Centralize the Labels/Edits in Add Panels
        JPanel sampleSizeEditPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        sampleSizeEditPanel.add(mSampleSizeLabel);
        sampleSizeEditPanel.add(mSampleSizeIntField);

        JPanel powerEditPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        powerEditPanel.add(mPowerLabel);
        powerEditPanel.add(mPowerDoubleEditField);

        int refAnchor = GridBagConstraints.WEST;
        int x = 0;

        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(sampleSizeWorkingPanel, mEstimateSampleSizeRadio, gbc, x, 0, 1, 1, refAnchor, BASE_INSETS);
        DialogUtil.addUsingGBL(sampleSizeWorkingPanel, powerEditPanel, gbc, x, 1, 1, 1, refAnchor, LEVEL_ONE_INSETS);
        DialogUtil.addUsingGBL(sampleSizeWorkingPanel, mEstimatePowerRadio, gbc, x, 2, 1, 1, refAnchor, BASE_INSETS);
        DialogUtil.addUsingGBL(sampleSizeWorkingPanel, sampleSizeEditPanel, gbc, x, 3, 1, 1, refAnchor, LEVEL_ONE_INSETS);

        return sampleSizeWorkingPanel;
    }

    /**
     * Places mean and null value side by side in one row, with the null value set apart by the
     * indented insets.
     */
    private JPanel createPopulationMeanNullPanel() {
        JPanel popMeanNullEditPanel = new JPanel(true);
        popMeanNullEditPanel.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        gbc.weighty = 0;

        // Centralize the Labels/Edits in Add Panels
        JPanel populationMeanEditPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        populationMeanEditPanel.add(mPopulationMeanLabel);
        populationMeanEditPanel.add(mPopulationMeanEdit);

        JPanel nullValueEditPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        nullValueEditPanel.add(mNullValueLabel);
        nullValueEditPanel.add(mNullValueEdit);

        int refAnchor = GridBagConstraints.WEST;
        int x = 0;

        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(popMeanNullEditPanel, populationMeanEditPanel, gbc, x, 0, 1, 1, refAnchor, BASE_INSETS);
        x++;
        DialogUtil.addUsingGBL(popMeanNullEditPanel, nullValueEditPanel, gbc, x, 0, 1, 1, refAnchor, LEVEL_ONE_INSETS);


        return popMeanNullEditPanel;
    }

    /**
     * A titled box holding the two test-direction radios stacked vertically.
     */
    private JPanel createTestDirectionPanel() {
        JPanel testDirectionPanel = new JPanel(true);
        testDirectionPanel.setLayout(new GridBagLayout());
        TitledBorder groupTitledBorder = new TitledBorder(getResString("IDS_POWER_ANALYSIS_COMMON_TEST_DIRECTION_LABEL"));
        testDirectionPanel.setBorder(groupTitledBorder);

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        gbc.weighty = 0;

        int refAnchor = GridBagConstraints.WEST;
        int x = 0;

        Insets groupInsets = DialogUtil.getStandardControlInsets();

        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(testDirectionPanel, mTestDirectionNonDirectionalRB, gbc, x, 0, 1, 1, refAnchor, BASE_INSETS);
        DialogUtil.addUsingGBL(testDirectionPanel, mTestDirectionDirectionalRB, gbc, x, 1, 1, 1, refAnchor, BASE_INSETS);


        return testDirectionPanel;
    }


    /**
     * Puts the direction box above the significance row. The fillers in column 2 and row 1 take
     * leftover space so the criteria stay at the top-left.
     */
    private JPanel createCriteriaPanel() {
        // Step 1 create panel for this tab
        JPanel criteriaPanel = new JPanel(new GridBagLayout());

        GridBagConstraints gbc = new GridBagConstraints();


        int componentGroupGap = DialogUtil.getComponentGroupGap();
        Insets interPanelInsets = new Insets(componentGroupGap / 2, 0, componentGroupGap / 2, 0);

        gbc.weightx = 0;
        gbc.weighty = 0;

        int refAnchor = GridBagConstraints.WEST;
        int x = 0;

        // The minimum size matters because GridBagLayout falls back to minimum sizes when space is
        // short, which keeps the field at least 70 pixels wide.
        mSignificanceLevelField.setPreferredSize(new Dimension(100, 26));
        mSignificanceLevelField.setMinimumSize(new Dimension(70, 26));

        JPanel testValuePanel = new JPanel(new GridBagLayout());

        JLabel sigTestLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_COMMON_CRITERIA_SIG_LEVEL");
        sigTestLabel.setLabelFor(mSignificanceLevelField);

        JPanel sagPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        sagPanel.add(sigTestLabel);
        sagPanel.add(mSignificanceLevelField);

        DialogUtil.addUsingGBL(testValuePanel, createTestDirectionPanel(), gbc, x, 0, 1, 1, refAnchor, BASE_INSETS);
        DialogUtil.addUsingGBL(testValuePanel, sagPanel, gbc, x, 1, 1, 1, refAnchor, BASE_INSETS);

        gbc.weighty = 1.0;
        DialogUtil.addUsingGBL(testValuePanel, new JPanel(), gbc, 2, 0, 1, 1, refAnchor, BASE_INSETS);
        gbc.weighty = 0;
        DialogUtil.addUsingGBL(criteriaPanel, testValuePanel, gbc, x, 0, 1, 1, refAnchor, BASE_INSETS);

        gbc.weightx = 1;
        gbc.weighty = 1.0;
        DialogUtil.addUsingGBL(criteriaPanel, new JPanel(), gbc, x, 1, 1, 1, refAnchor, BASE_INSETS);


        return criteriaPanel;
    }

    /**
     * Joins the dialog title and the sub-dialog name, for example "<title>: Plot". When the locale
     * string is exactly "fr", the separator is " : " instead.
     */
    private String getSubDialogTitle(String subDialogName) {
        StringBuffer subDialogBuffer = new StringBuffer(getResString("IDS_POWER_ANALYSIS_ONE_SAMPLE_TTTEST_TITLE"));
        // worry about locale
        if (ComponentState.getILangLocale().toString().equals("fr")) {
            subDialogBuffer.append(" : ");
        } else {
            subDialogBuffer.append(": ");
        }
        subDialogBuffer.append(subDialogName);
        return subDialogBuffer.toString();
    }


    /**
     * The directional flag passed on reflects the radio at click time. A new sub-dialog instance
     * is built on each run, since none is kept as a field.
     */
    private void runPlotSubDialog() {
        String subDialogTitle = getSubDialogTitle(getResString("IDS_POWER_ANALYSIS_COMMON_PLOT"));

        boolean isDirectional = getTestDirection();

        PowerAnalysisCommonPlotSubDlg plotSubDialog = new PowerAnalysisCommonPlotSubDlg(this, subDialogTitle,
                PlotTypeEnum.ONE_TTEST, isDirectional, false, -1);
        runSubDialog(plotSubDialog);


    }  // end runPlotSubDialog()


    /**
     * True when the directional radio is selected.
     */
    private boolean getTestDirection() {
        return mTestDirectionDirectionalRB.isSelected();
    }

    /**
     * Runs on every insert or removal in any field. Each keystroke revalidates the dialog and
     * rebuilds the focus policy.
     */
    private void processDocEvent() {
        // Trigger the disabling of menus or options
        processControlStates();

        setMyFocusTraversalPolicy();
    }


    /**
     * Every text field gets its own instance, and all three callbacks do the same work.
     * changedUpdate reports attribute changes, which plain text fields rarely produce.
     */
    class MyDocumentListener implements DocumentListener {
        @Override
        public void insertUpdate(DocumentEvent e) {
            processDocEvent();
        }

        @Override
        public void removeUpdate(DocumentEvent e) {
            processDocEvent();
        }

        @Override
        public void changedUpdate(DocumentEvent e) {
            processDocEvent();
        }

    }  // end MyDocumentListener

}  // end PowerAnalysisCompareMeansOneSampleDlg
