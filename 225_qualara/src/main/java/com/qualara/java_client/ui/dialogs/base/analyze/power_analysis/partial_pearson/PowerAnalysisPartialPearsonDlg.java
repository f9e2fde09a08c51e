/*
 * Builds a Swing dialog for a power analysis of a partial Pearson correlation and turns its inputs
 * into a POWER PARTIALCORR command. The user picks one of two modes: estimate the sample size from
 * a power value (single or grid) or estimate power from a given pair count. Every text edit and
 * radio change calls processControlStates, which enables the controls for the current mode and
 * gates OK/Paste through isValidMainPage. okPastePressed then range-checks the values before the
 * base class goes on. generateSyntax joins the /PARAMETERS subcommand with the plot sub-dialog's
 * syntax. The mLoadingDialogState flag is shared between the load paths and the listeners, so that
 * loading a saved state does not wipe the plot settings.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.partial_pearson;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssMultiLineToggleButtonUtil;
import com.qualara.java_client.ui.dialogs.adv_stats.res.AdvStatsResBundle;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.BasePowerAnalysisDlg;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.PowerAnalysisGridValuesSubDlg;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.PowerAnalysisPlotSyntaxHelper;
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
import java.awt.FontMetrics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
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
 * Dialog for Power Analysis of Partial Pearson correlation.
 */

public class PowerAnalysisPartialPearsonDlg extends BasePowerAnalysisDlg {

    // Resource keys
    private static String POWER_KEY = "POWER_KEY";

    // Copy of the standard control insets used as the base indentation
    private static final Insets BASE_INSETS = (Insets) DialogUtil.getStandardControlInsets().clone();
    /**
     * Each nesting level adds 20 pixels of left indent: level one sits at the base left inset plus
     * 20 and level two at the base left inset plus 40, with top, bottom and right unchanged.
     */
    private static final Insets LEVEL_ONE_INSETS = new Insets(BASE_INSETS.top, BASE_INSETS.left + 20, BASE_INSETS.bottom, BASE_INSETS.right);
    private static final Insets LEVEL_TWO_INSETS = new Insets(LEVEL_ONE_INSETS.top, LEVEL_ONE_INSETS.left + 20, LEVEL_ONE_INSETS.bottom, LEVEL_ONE_INSETS.right);

    // Common criteria resource IDs
    public static final String POWER_ANALYSIS_CRITERIA_SIG_LEVEL = "IDS_POWER_ANALYSIS_COMMON_CRITERIA_SIG_LEVEL";

    /**
     * Mode group: estimate sample size versus estimate power. The selected member decides which
     * inputs are enabled, validated and emitted.
     */
    SpssButtonGroup mTestAssumptionsRBGroup;
    private JRadioButton mEstimateSampleSizeRadio;
    private JRadioButton mEstimatePowerRadio;
    /**
     * Within sample-size mode, chooses between one typed power value and a grid of power values
     * set in a sub-dialog.
     */
    SpssButtonGroup mSingleOrGridRBGroup;
    private JRadioButton mSinglePowerRadio;
    private JRadioButton mGridPowerRadio;

    /**
     * The grid button opens the grid sub-dialog, and the label below it shows the current grid
     * values clipped to the dialog width.
     */
    JButton mGridButton;
    JLabel mGridTextExample;
    JPanel mGridExamplePanel;

    private JLabel mPowerLabel;
    private FloatTextField mPowerDoubleEditField;

    private JLabel mSampleSizePairsLabel;
    private IntTextField mSampleSizePairsIntField;

    private JLabel mSignificanceLevelLabel;
    private FloatTextField mSignificanceLevelField;

    private SpssButtonGroup mTestDirectionRBGroup;
    private JRadioButton mTestDirectionNonDirectionalRB;
    private JRadioButton mTestDirectionDirectionalRB;

    JButton mPlotButton;

    private JLabel mNumVarsAssumedPartialedOutLabel;
    private IntTextField mNumVarsAssumedPartialedOutIntEdit;

    private JLabel mPearsonCorrelationParamLabel;
    private FloatTextField mPearsonCorrelationParamDoubleEdit;

    private JLabel mNullValueLabel;
    private FloatTextField mNullDoubleEdit;

    /**
     * True while defaults or a saved state are being applied, so that
     * PlotDependentDocumentListener skips clearing plot fields. Java runs this field initializer
     * after the superclass constructor returns, so the flag is false again once construction
     * reaches the constructor body.
     */
    boolean mLoadingDialogState = false;

    /**
     * Constructor.
     * @param parentFrame Owner frame for the dialog.
     */
    public PowerAnalysisPartialPearsonDlg(final JFrame parentFrame) {
        super(parentFrame, false, AdvStatsResBundle.getDefaultResourceBundleName(), AdvStatsResBundle.getImageFolder());
        this.setTitle(getResString("IDS_POWER_ANALYSIS_PARTIAL_PEARSON_TITLE"));
        this.setLocationRelativeTo(this.getParent());
        // Defaults come first so that the enable states, the focus order and the grid label
        // computed next all reflect the default selections. These calls use controls that must
        // already exist by the time the superclass constructor returns.
        setDefaults();
        processControlStates();
        setMyFocusTraversalPolicy();
        updateGridExampleText();
        // The grid label is clipped to the current width, so it must be clipped again whenever the
        // dialog is resized.
        this.addComponentListener(
                new ComponentAdapter() {
                    public void componentResized(ComponentEvent event) {
                        updateGridExampleText();
                    }
                }
        );
    }

    /**
     * Shows the grid syntax from the model, or the "none" resource when the grid is blank, clipped
     * to the dialog width minus 250 pixels. For example, a 600-pixel-wide dialog leaves 350 pixels
     * for the values.
     */
    private void updateGridExampleText() {
        String gridValues = getGridText();
        if(gridValues.trim().length() == 0) {
            gridValues = getResString("IDS_POWER_ANALYSIS_COMMON_GRID_POWER_NONE");
        }
        else gridValues = gridValues.trim();

        FontMetrics fm = getFontMetrics(this.getFont());
        gridValues = SpssMultiLineToggleButtonUtil.clipStringIfNecessary(fm, gridValues, this.getWidth() - 250);

        mGridTextExample.setText(getGridExampleText(gridValues));
    }

    /**
     * Returns an empty string when there is no data model, so callers' trim-and-length checks
     * treat a missing model as an empty grid.
     */
    private String getGridText() {
        DialogDataModel model = getDialogDataModel();
        return (model != null ? PowerAnalysisGridValuesSubDlg.createGridValuesSytnax(model) : "");
    }

    /**
     * The example label is the localized prefix, one space, then the values.
     */
    private String getGridExampleText(String gridValues) {
        StringBuffer sb = new StringBuffer(getResString("IDS_POWER_ANALYSIS_COMMON_GRID_POWER_EXAMPLE"));
        sb.append(" ");
        sb.append(gridValues);
        return sb.toString();
    }

    /*
        Sets the dialog controls to default values.
     */
    private void setDefaults() {
        // The flag is raised first because each setText or setSelected below fires document or
        // item listeners. Without it, the partial-out field's listener would clear plot-dependent
        // model fields. The flag is set back to false at the end rather than to its earlier value.
        mLoadingDialogState = true;
        mEstimateSampleSizeRadio.setSelected(true);
        mSampleSizePairsIntField.setText("");
        mPowerDoubleEditField.setText("");
        mSinglePowerRadio.setSelected(true);
        mNumVarsAssumedPartialedOutIntEdit.setText("");
        mPearsonCorrelationParamDoubleEdit.setText("");
        // The null correlation starts at 0 and the significance level at 0.05, while power, the
        // pair count, the partial-out count and the correlation start blank. OK/Paste therefore
        // stays disabled until the user fills them in.
        mNullDoubleEdit.setText("0");
        mSignificanceLevelField.setText("0.05");
        mTestDirectionNonDirectionalRB.setSelected(true);
        mLoadingDialogState = false;
    }

    @Override
    /**
     * Loads the state of the dialog using data the model.
     */
    protected void loadDialogState() {
        // The base class restores the fields from the model, and those text changes fire
        // listeners. The flag keeps them from resetting the plot model, and a single
        // processControlStates call afterwards syncs the enable states.
        mLoadingDialogState = true;
        super.loadDialogState();
        mLoadingDialogState = false;
        processControlStates();
    }

    /**
     * Adjusts control states in according with the effect of other controls
     */
    public void processControlStates() {
        // Despite its name, estimatePower is true when the single-value power radio is chosen. In
        // sample-size mode it enables the power field; otherwise the grid button and label are
        // enabled. In power mode the single and grid radios, the power field and the grid controls
        // are all disabled, and only the pair count is enabled.
        final boolean estimateSampleSize = mEstimateSampleSizeRadio.isSelected();
        final boolean estimatePower = mSinglePowerRadio.isSelected();
        mSinglePowerRadio.setEnabled(estimateSampleSize);
        mGridPowerRadio.setEnabled(estimateSampleSize);
        mPowerLabel.setEnabled(estimatePower && estimateSampleSize);
        mPowerDoubleEditField.setEnabled(estimatePower && estimateSampleSize);
        mGridButton.setEnabled(!estimatePower && estimateSampleSize);
        mGridTextExample.setEnabled(!estimatePower && estimateSampleSize);
        mSampleSizePairsLabel.setEnabled(!estimateSampleSize);
        mSampleSizePairsIntField.setEnabled(!estimateSampleSize);
        // The plot button and OK/Paste are recomputed on every call, because any edit can change
        // the outcome of canEnablePlotButton and isValidMainPage.
        mPlotButton.setEnabled(canEnablePlotButton());
        enableOkPaste(isValidMainPage());
    }

    /**
     *
     * @return true, if it is possible enable "Plots" button.
     */
    private boolean canEnablePlotButton() {
        // Plotting is possible in two cases: in power mode once the partial-out count holds a
        // value, or in sample-size mode when the grid radio is chosen and the grid holds several
        // power values. Sample-size mode with a single power value never enables the plot.
        final boolean estimateSampleSize = mEstimateSampleSizeRadio.isSelected();
        Integer numVars = PowerAnalysisPlotSyntaxHelper.getIntegerEditAsValue(mNumVarsAssumedPartialedOutIntEdit);
        return (!estimateSampleSize && numVars != null) || isMutiValuePower();
    }

    /**
     * True only in sample-size mode with the grid radio selected and a grid that the grid
     * sub-dialog reports as holding multiple power values.
     */
    private boolean isMutiValuePower() {
        final boolean estimateSampleSize = mEstimateSampleSizeRadio.isSelected();
        return estimateSampleSize && mGridPowerRadio.isSelected() && PowerAnalysisGridValuesSubDlg.isMultiValuePower(getDialogDataModel());
    }

    /**
     * Examines the main dialog page for validity.
     *
     * @return true If main dialog page contains all of its required information.
     */
    public boolean isValidMainPage() {
        final boolean estimateSampleSize = mEstimateSampleSizeRadio.isSelected();

        // Checks the power field or the grid text depending on the single/grid radio. The result
        // matters only in the sample-size branch below.
        boolean powerEmpty = mSinglePowerRadio.isSelected() ?
                mPowerDoubleEditField.getText().trim().length() == 0 : getGridText().trim().length() == 0;
        boolean samplePairsEmpty = mSampleSizePairsIntField.getText().trim().length() == 0;
        boolean numVarsEmpty = mNumVarsAssumedPartialedOutIntEdit.getText().trim().length() == 0;
        // These four inputs are needed in both modes. Each text is trimmed, so a field holding
        // only spaces counts as empty.
        boolean paramsMissing = numVarsEmpty ||
                mPearsonCorrelationParamDoubleEdit.getText().trim().length() == 0 ||
                mSignificanceLevelField.getText().trim().length() == 0 ||
                mNullDoubleEdit.getText().trim().length() == 0;

        // Both modes need the partialled-out count, the correlation, the significance level and
        // the null value. Sample-size mode also needs power, and power mode also needs the pair
        // count.
        final boolean validState = estimateSampleSize ? (!powerEmpty && !paramsMissing) :
                (!samplePairsEmpty && !paramsMissing);

        return validState;
    }

    @Override
    /**
     * Checks dialog state before pasting syntax.
     *
     * @return true, if state of dialog is correct and paste can be allowed.
     */
    public boolean okPastePressed() {
        // Checks run in a fixed order: plot reselection, pair count against partial-out count,
        // correlation range, null range, then correlation equal to null. The first failure shows
        // an error, moves focus to the field at fault when there is one, and returns false, so the
        // base class is reached only when every check passes.
        final boolean estimateSampleSize = mEstimateSampleSizeRadio.isSelected();
        Integer ss = PowerAnalysisPlotSyntaxHelper.getIntegerEditAsValue(mSampleSizePairsIntField);
        Integer numVars = PowerAnalysisPlotSyntaxHelper.getIntegerEditAsValue(mNumVarsAssumedPartialedOutIntEdit);

        // The plot-reselection check applies only when the plot syntax would be generated, which
        // is the same condition generateSyntax uses.
        boolean isModelChangeForPlotDifferent = canEnablePlotButton() && PowerAnalysisPartialPearsonPlotSubDlg.doesModelChangeRequireReselections(this.getDialogDataModel());
        if(isModelChangeForPlotDifferent) {
            SpssAlertOptionPane.showErrorMessageDialog(this, getResString("IDS_POWER_ANALYSIS_MODEL_RESET_EFFECTS_PLOT"), "");
            return false;
        }

        // In power mode the pair count must exceed the partial-out count plus 3. For example, with
        // 2 variables partialled out the count must be at least 6, since 2 + 3 = 5 and 5 >= 5
        // rejects a count of 5.
        if(!estimateSampleSize && numVars + 3 >= ss){
            SpssAlertOptionPane.showErrorMessageDialog(this, getResString("IDS_POWER_ANALYSIS_PARTIAL_PEARSON_POWER_SAMPLE_SIZE_ERROR"), "");
            mSampleSizePairsIntField.requestFocusInWindow();
            return false;
        }

        // Sample-size mode needs the correlation strictly between -1 and 1, while power mode also
        // accepts the endpoints. For example, 1.0 is rejected in the first mode and accepted in
        // the second.
        double corr = PowerAnalysisPlotSyntaxHelper.getDoubleEditAsValue(mPearsonCorrelationParamDoubleEdit);
        if(estimateSampleSize && (corr <= -1 || corr >= 1)) {
            SpssAlertOptionPane.showErrorMessageDialog(this, getResString("IDS_POWER_ANALYSIS_PEARSON_POWER_CORRELATION_RANGE_NONINCLUSIVE_ERROR"), "");
            mPearsonCorrelationParamDoubleEdit.requestFocusInWindow();
            return false;
        }
        if(!estimateSampleSize && (corr < -1 || corr > 1)) {
            SpssAlertOptionPane.showErrorMessageDialog(this, getResString("IDS_POWER_ANALYSIS_PEARSON_POWER_CORRELATION_RANGE_INCLUSIVE_ERROR"), "");
            mPearsonCorrelationParamDoubleEdit.requestFocusInWindow();
            return false;
        }

        // The null value follows the same rule: an open interval in sample-size mode and a closed
        // interval in power mode.
        double n = PowerAnalysisPlotSyntaxHelper.getDoubleEditAsValue(mNullDoubleEdit);
        if(estimateSampleSize && (n <= -1 || n >= 1)) {
            SpssAlertOptionPane.showErrorMessageDialog(this, getResString("IDS_POWER_ANALYSIS_PEARSON_POWER_RANGE_NONINCLUSIVE_ERROR"), "");
            mNullDoubleEdit.requestFocusInWindow();
            return false;
        }
        if(!estimateSampleSize && (n < -1 || n > 1)) {
            SpssAlertOptionPane.showErrorMessageDialog(this, getResString("IDS_POWER_ANALYSIS_PEARSON_POWER_RANGE_INCLUSIVE_ERROR"), "");
            mNullDoubleEdit.requestFocusInWindow();
            return false;
        }

        // In sample-size mode the alternative must differ from the null. The comparison is exact
        // double equality, so 0.3 and 0.3 fail, and focus goes to the correlation field.
        if(estimateSampleSize && n == corr) {
            SpssAlertOptionPane.showErrorMessageDialog(this, getResString("IDS_POWER_ANALYSIS_PARTIAL_POWER_CORRELATION_EQUAL_NULL_ERROR"), "");
            mPearsonCorrelationParamDoubleEdit.requestFocusInWindow();
            return false;
        }

        return super.okPastePressed();
    }


    /**
     * Resets all controls to default values
     */
    public void reset() {
        // The base reset runs before the defaults are applied. OK/Paste is then disabled outright,
        // overriding whatever the listeners fired by setDefaults enabled.
        super.reset();

        // set controls to their defaults
        setDefaults();

        enableOkPaste(false);
    }

    /**
     * @return The dialog help ID.
     */
    public String getDialogHelpID() {
        return "idh_power_pearson_partial";
    }

    /**
     * @return The string id to be used when including this command in a proc statement.
     */
    public String getIActionKey() {
        return "analyze_power_analysys_compare_proportions_partial_pearson";
    }

    /**
     * This routine generates syntax for the dialog
     */
    public String generateSyntax() {
        // Emits the command name, then the /PARAMETERS line, then an optional plot line, each on a
        // new line. With single power 0.8, 2 partialled out and correlation 0.3, the parameters
        // read TEST=NONDIRECTIONAL SIGNIFICANCE=<model value> PARTIALOUT=2 POWER=0.8 NULL=0
        // ALTERNATIVE=0.3.
        StringBuffer sb = SyntaxUtil.startSyntax();

        DialogDataModel model = getDialogDataModel();

        sb.append("POWER PARTIALCORR");

        String mainSyntax = getMainDialogSyntax(model);
        if(mainSyntax.trim().length() > 0) {
            sb.append("\n");
            sb.append(mainSyntax);
        }

        // The plot syntax is added under the same condition that enables the plot button. The
        // multi-value flag tells the sub-dialog whether the grid or the partial-out count drives
        // the plot.
        if(canEnablePlotButton()) {
            String plotSyntax = PowerAnalysisPartialPearsonPlotSubDlg.getSubDialogSyntax(model, isMutiValuePower());
            if(plotSyntax.trim().length() > 0) {
                sb.append("\n");
                sb.append(plotSyntax);
            }
        }

        sb.append(SyntaxUtil.terminateSyntax());
        return sb.toString();
    }

    /**
     * Creates the syntax for the main panel
     * @param model dialog data model
     * @return the /PARAMETERS subcommand
     */
    public String getMainDialogSyntax(DialogDataModel model) {
        StringBuffer sb = new StringBuffer();
        final boolean estimateSampleSize = mEstimateSampleSizeRadio.isSelected();

        sb.append(SyntaxUtil.getSubCommand("/PARAMETERS"));
        // TEST, SIGNIFICANCE and N are read from the data model under the same keys given to the
        // direction radio, the significance field and the pair-count field. A missing value falls
        // back to nondirectional, ".05" or an empty string.
        Boolean isNonDirectional = model.getBoolean("IDS_POWER_ANALYSIS_COMMON_NONDIRECTIONAL_RADIO") != null ?
                model.getBoolean("IDS_POWER_ANALYSIS_COMMON_NONDIRECTIONAL_RADIO") : true;
        sb.append(" TEST=").append(isNonDirectional ? "NONDIRECTIONAL" : "DIRECTIONAL");

        String sig = model.getString("IDS_POWER_ANALYSIS_COMMON_CRITERIA_SIG_LEVEL") != null ?
                model.getString("IDS_POWER_ANALYSIS_COMMON_CRITERIA_SIG_LEVEL") : ".05";
        sb.append(" SIGNIFICANCE=").append(sig);

        // PARTIALOUT is left out entirely when the partial-out field yields no integer.
        Integer numVars = PowerAnalysisPlotSyntaxHelper.getIntegerEditAsValue(mNumVarsAssumedPartialedOutIntEdit);
        if(numVars != null) {
            sb.append(" PARTIALOUT=").append(numVars);
        }

        // Only one of POWER or N is written. POWER carries the raw single-value text or the grid
        // syntax, and N carries the model's sample-size value.
        if(estimateSampleSize) {
            sb.append(" POWER=");
            if(mSinglePowerRadio.isSelected()) {
                String power = mPowerDoubleEditField.getText();
                sb.append(power != null ? power : "");
            }
            else {
               sb.append(PowerAnalysisGridValuesSubDlg.createGridValuesSytnax(model));
            }
        }
        else {
            String ss = model.getString("IDS_POWER_ANALYSIS_RELATED_SAMPLE_SIZE_EDIT") != null ?
                          model.getString("IDS_POWER_ANALYSIS_RELATED_SAMPLE_SIZE_EDIT") : "";
            sb.append(" N=").append(ss);
        }

        // NULL and ALTERNATIVE take the raw field text without further checks here; their ranges
        // are enforced earlier in okPastePressed.
        String n = mNullDoubleEdit.getText();
        sb.append(" NULL=").append(n);

        String corr = mPearsonCorrelationParamDoubleEdit.getText();
        sb.append(" ALTERNATIVE=").append(corr);

        return sb.toString();
    }

    /**
     * Build and return the control panel that will be displayed just under our main panel.
     *
     * @return JPanel The options panel to be displayed.
     */
    protected JPanel setupOptionsButtonPanel() {
        // The plot button is created here, inside the options panel built by the base class,
        // rather than in initVars. Its action opens the plot sub-dialog.
        JPanel optionsButtonPanel = super.setupOptionsButtonPanel();

        ToggleButtonAction plotPressedAction = new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_PLOT") {
            public void actionPerformed(ActionEvent event) {
                runPlotSubDialog();
            }
        };

        mPlotButton = new JButton(plotPressedAction);

        addOptionsPanelButton(optionsButtonPanel, mPlotButton);

        return optionsButtonPanel;
    }


    /**
     *  Initialization.
     */
    protected void init() {
        // initVars must run before setupMainPanel, because the layout code adds the controls it
        // creates. pack then sizes the dialog to the finished layout.
        super.init();
        initVars();
        setupMainPanel(getViewPanel());
        pack();
    }

    /**
     * The power field is bounded by 0.0 and 1.0 with both include-range flags turned off. Its
     * edits revalidate the dialog through MyDocumentListener.
     */
    private FloatTextField getPowerFloatField(JLabel label) {
        FloatTextField fld = new FloatTextField(0.0, 1.0, 5, true);
        fld.setIncludeMinRange(false);
        fld.setIncludeMaxRange(false);
        fld.setAction(new TextFieldAction(this, POWER_KEY));
        fld.setPreferredSize(new Dimension(50, 25));

        fld.getDocument().addDocumentListener(new MyDocumentListener());
        label.setLabelFor(fld);
        return fld;
    }

    /**
     * The significance field is bounded by 0.0 and 1.0 with both min/max flags off. Its action key
     * is the same model key that getMainDialogSyntax reads for SIGNIFICANCE.
     */
    private FloatTextField getSignificanceLevelFloatField(JLabel label) {
        FloatTextField fld = new FloatTextField(0.0, 1.0, 5, true);
        fld.setAllowMinMax(false, false);
        fld.setColumns(8);
        fld.setAction(new TextFieldAction(this,
                "IDS_POWER_ANALYSIS_COMMON_CRITERIA_SIG_LEVEL"));
        fld.getDocument().addDocumentListener(new MyDocumentListener());
        label.setLabelFor(fld);
        return fld;
    }

    /**
     * All instance variable constructor method calls go here.
     */
    private void initVars() {
        // The mode radios, and further down the direction radios, use MyRadioItemListener. The
        // single and grid radios use anonymous listeners that do the same work: refresh enable
        // states and rebuild the focus order.
        mEstimateSampleSizeRadio = new JRadioButton(new ToggleButtonAction(this,
                "IDS_POWER_ANALYSIS_COMMON_ESTIMATE_SAMPLE_SIZE__RADIO"));
        mEstimateSampleSizeRadio.addItemListener(new MyRadioItemListener());

        mEstimatePowerRadio = new JRadioButton(new ToggleButtonAction(this,
                "IDS_POWER_ANALYSIS_COMMON_ESTIMATE_POWER__RADIO"));
        mEstimatePowerRadio.addItemListener(new MyRadioItemListener());

        mTestAssumptionsRBGroup = new SpssButtonGroup();
        mTestAssumptionsRBGroup.add(mEstimateSampleSizeRadio);
        mTestAssumptionsRBGroup.add(mEstimatePowerRadio);

        mSinglePowerRadio = new JRadioButton(new ToggleButtonAction(this,
                "IDS_POWER_ANALYSIS_COMMON_SINGLE_POWER_RADIO"));
        mSinglePowerRadio.addItemListener(new ItemListener(){
            public void itemStateChanged(ItemEvent e) {
                processControlStates();
                setMyFocusTraversalPolicy();
            }
        });

        mGridPowerRadio = new JRadioButton(new ToggleButtonAction(this,
                "IDS_POWER_ANALYSIS_COMMON_GRID_POWER_RADIO"));
        mGridPowerRadio.addItemListener(new ItemListener(){
            public void itemStateChanged(ItemEvent e) {
               processControlStates();
               setMyFocusTraversalPolicy();
            }
        });

        mSingleOrGridRBGroup = new SpssButtonGroup();
        mSingleOrGridRBGroup.add(mSinglePowerRadio);
        mSingleOrGridRBGroup.add(mGridPowerRadio);

        mGridButton = new JButton(new GridButtonAction());
        // The label starts with the "none" text and is refreshed by updateGridExampleText once the
        // model and the dialog width are known.
        mGridTextExample = new JLabel(getGridExampleText(getResString("IDS_POWER_ANALYSIS_COMMON_GRID_POWER_NONE")));

        mPowerLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_COMMON_POWER_LABEL");
        mPowerDoubleEditField = getPowerFloatField(mPowerLabel);

        mSampleSizePairsLabel = DialogUtil.createLabel(this,
                "IDS_POWER_ANALYSIS_PARTIAL_PEARSON_SAMPLE_SIZE_PAIRS");
        mSampleSizePairsIntField = getSampleSizePairsIntField(mSampleSizePairsLabel);

        mNumVarsAssumedPartialedOutLabel = DialogUtil.createLabel(this,
                "IDS_POWER_ANALYSIS_PARTIAL_PEARSON_MUM_VARS_ASSUMED_PARTIALED_OUT_LABEL");
        mNumVarsAssumedPartialedOutIntEdit = getNumVarsAssumedPartialedOutIntEdit(mNumVarsAssumedPartialedOutLabel);

        mPearsonCorrelationParamLabel = DialogUtil.createLabel(this,
                "IDS_POWER_ANALYSIS_PARTIAL_PEARSON_CORRELATION_PARAM_LABEL");
        mPearsonCorrelationParamDoubleEdit = getPearsonCorrelationParamEdit(mPearsonCorrelationParamLabel);

        mNullValueLabel = DialogUtil.createLabel(this,
                "IDS_POWER_ANALYSIS_PARTIAL_PEARSON_NULL_VALUE_LABEL");
        mNullDoubleEdit = geNullParamEdit(mNullValueLabel);

        mSignificanceLevelLabel = DialogUtil.createLabel(this,
                "IDS_POWER_ANALYSIS_COMMON_CRITERIA_SIG_LEVEL");
        mSignificanceLevelField = getSignificanceLevelFloatField(mSignificanceLevelLabel);

        mTestDirectionNonDirectionalRB = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_NONDIRECTIONAL_RADIO"));
        mTestDirectionNonDirectionalRB.addItemListener(new MyRadioItemListener());

        mTestDirectionDirectionalRB = new JRadioButton(new ToggleButtonAction(this,
                "IDS_POWER_ANALYSIS_COMMON_DIRECTIONAL_RADIO"));
        mTestDirectionDirectionalRB.addItemListener(new MyRadioItemListener());

        mTestDirectionRBGroup = new SpssButtonGroup();
        mTestDirectionRBGroup.add(mTestDirectionNonDirectionalRB);
        mTestDirectionRBGroup.add(mTestDirectionDirectionalRB);
    }

    /**
     * The correlation and null fields both accept -1.0 to 1.0 at the widget level. The stricter
     * open-interval rule for sample-size mode is applied in okPastePressed.
     */
    private FloatTextField getPearsonCorrelationParamEdit(JLabel label) {
        FloatTextField fld = new FloatTextField(-1.0, 1.0, 5, false);
        fld.setAllowMinMax(true, true);
        fld.setAction(new TextFieldAction(this,
                "IDS_POWER_ANALYSIS_PARTIAL_PEARSON_CORRELATION_PARAM_LABEL"));
        fld.setPreferredSize(new Dimension(50, 25));
        fld.getDocument().addDocumentListener(new MyDocumentListener());
        label.setLabelFor(fld);
        return fld;
    }

    private FloatTextField geNullParamEdit(JLabel label) {
        FloatTextField fld = new FloatTextField(-1.0, 1.0, 5, false);
        fld.setAllowMinMax(true, true);
        fld.setAction(new TextFieldAction(this,
                "IDS_POWER_ANALYSIS_PARTIAL_PEARSON_NULL_VALUE_LABEL"));
        fld.setPreferredSize(new Dimension(50, 25));
        fld.getDocument().addDocumentListener(new MyDocumentListener());
        label.setLabelFor(fld);
        return fld;
    }

    /**
     * The pair count accepts 0 up to Integer.MAX_VALUE here. The lower bound tied to the
     * partial-out count is enforced in okPastePressed.
     */
    private IntTextField getSampleSizePairsIntField(JLabel label) {
        IntTextField fld = new IntTextField(0, Integer.MAX_VALUE, true);
        fld.setAllowMinMax(true, true);
        fld.setAction(new TextFieldAction(this,
                "IDS_POWER_ANALYSIS_RELATED_SAMPLE_SIZE_EDIT"));
        fld.setPreferredSize(new Dimension(50, 25));
        label.setLabelFor(fld);
        fld.getDocument().addDocumentListener(new MyDocumentListener());
        return fld;
    }

    /**
     * Unlike the other fields, this one uses PlotDependentDocumentListener, because the
     * partial-out count feeds the plot sub-dialog. Editing it also clears the plot-dependent model
     * fields unless a state is being loaded.
     */
    private IntTextField getNumVarsAssumedPartialedOutIntEdit(JLabel label) {
        IntTextField fld = new IntTextField(0, Integer.MAX_VALUE, true);
        fld.setAllowMinMax(true, true);
        fld.setAction(new TextFieldAction(this,
                "IDS_POWER_ANALYSIS_PARTIAL_PEARSON_MUM_VARS_ASSUMED_PARTIALED_OUT_LABEL"));
        fld.setPreferredSize(new Dimension(50, 25));
        label.setLabelFor(fld);
        fld.getDocument().addDocumentListener(new PlotDependentDocumentListener());
        return fld;
    }

    /**
     *
     * @return Tab traversal
     */
    private Vector<Object> setTabTraversal() {
        Vector<Object> vfocus = new Vector<Object>();
        // The first entry is the selected mode radio, and it appears only once.
        vfocus.add(mEstimateSampleSizeRadio.isSelected() ? mEstimateSampleSizeRadio : mEstimatePowerRadio);

        // The mode decides the middle entries. In power mode the order is: power radio, pair
        // count, partial-out count, correlation, null, selected direction radio, significance,
        // then the buttons. Sample-size mode swaps the pair count for the single radio and power
        // field, or for the grid radio, grid button and label.
        if(mEstimateSampleSizeRadio.isSelected()) { //Sample size
            if(mSinglePowerRadio.isSelected()) {
                vfocus.add(mSinglePowerRadio);
                vfocus.add(mPowerDoubleEditField);
            }
            else {
                vfocus.add(mGridPowerRadio);
                vfocus.add(mGridButton);
                vfocus.add(mGridTextExample);
            }
        }
        else {
            vfocus.add(mSampleSizePairsIntField);
        }
        vfocus.add(mNumVarsAssumedPartialedOutIntEdit);
        vfocus.add(mPearsonCorrelationParamDoubleEdit);
        vfocus.add(mNullDoubleEdit);

        vfocus.add(mTestDirectionNonDirectionalRB.isSelected() ? mTestDirectionNonDirectionalRB : mTestDirectionDirectionalRB);
        vfocus.add(mSignificanceLevelField);

        // Only JButton children of the options panel join the order, whereas every child of the
        // command button panel is added.
        for(int i = 0; i < mOptionButtonPanel.getComponentCount(); i++) {
            if(mOptionButtonPanel.getComponent(i) instanceof JButton) {
                vfocus.add(mOptionButtonPanel.getComponent(i));
            }
        }

        for(int i=0; i < mCmdButtonPanel.getComponentCount(); i++){
            vfocus.add(mCmdButtonPanel.getComponent(i));
        }
        return vfocus;
    }

    /**
     * Lays out the main panel of the dialog.
     * @param mainPanel panel to fill
     */
    private void setupMainPanel(JPanel mainPanel) {
        // The content panel sits at the top-left cell with no weight. Empty panels in column 2 and
        // row 1 carry weight 1 and absorb any extra space, which keeps the content pinned to the
        // top-left corner.
        final GridBagConstraints gbc  = new GridBagConstraints();
        gbc.weightx = 0;
        gbc.weighty = 0;

        // Create Test Assumptions panel
        mainPanel.setBorder(new TitledBorder(
                getResString("IDS_POWER_ANALYSIS_COMMON_TEST_ASSUMPTIONS_GRPBOX")));

        final int a = GridBagConstraints.WEST;
        JPanel left = createLeftPanel();

        mainPanel.setLayout(new GridBagLayout());

        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(mainPanel, left, gbc, 0, 0, 1, 1, a, BASE_INSETS);

        gbc.weightx = 1;
        gbc.weighty = 1;
        DialogUtil.addUsingGBL(mainPanel, new JPanel(), gbc, 2, 0, 1, 2, a, BASE_INSETS);
        DialogUtil.addUsingGBL(mainPanel, new JPanel(), gbc, 0, 1, 2, 1, a, BASE_INSETS);
    }

    /**
     * This method builds the left panel of the dialog.
     */
    private JPanel createLeftPanel() {
        JPanel retval = new JPanel(true);
        retval.setLayout(new GridBagLayout());

        final GridBagConstraints gbc = new GridBagConstraints();

        gbc.weightx = 1;
        gbc.weighty = 0;

        Insets buttonInsets = DialogUtil.getStandardControlInsets();

        final int a = GridBagConstraints.WEST;

        JPanel powerGroupPanel = createSampleSizePowerEditPanel();
        JPanel numVarsPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        numVarsPanel.add(mNumVarsAssumedPartialedOutLabel);
        numVarsPanel.add(mNumVarsAssumedPartialedOutIntEdit);

        JPanel paramPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        paramPanel.add(mPearsonCorrelationParamLabel);
        paramPanel.add(mPearsonCorrelationParamDoubleEdit);

        JPanel nullPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        nullPanel.add(mNullValueLabel);
        nullPanel.add(mNullDoubleEdit);

        JPanel criteriaPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        criteriaPanel.add(mSignificanceLevelLabel);
        criteriaPanel.add(mSignificanceLevelField);

        // The significance row gets 10 extra pixels on top to separate it from the test direction
        // box above.
        Insets sigInsets = new Insets(BASE_INSETS.top + 10, BASE_INSETS.left, BASE_INSETS.bottom, BASE_INSETS.right);
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(retval, powerGroupPanel, gbc, 0, 0, 1, 1, a, BASE_INSETS);
        DialogUtil.addUsingGBL(retval, numVarsPanel, gbc, 0, 1, 1, 1, a, BASE_INSETS);
        DialogUtil.addUsingGBL(retval, paramPanel, gbc, 0, 2, 1, 1, a, BASE_INSETS);
        DialogUtil.addUsingGBL(retval, nullPanel, gbc, 0, 3, 1, 1, a, BASE_INSETS);
        DialogUtil.addUsingGBL(retval, createTestDirectionPanel(), gbc, 0, 4, 1, 1, a,
                BASE_INSETS);
        DialogUtil.addUsingGBL(retval, criteriaPanel, gbc, 0, 5, 1, 1, a, sigInsets);

        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(retval, new JPanel(), gbc, 0, 3, 1, 1, a, buttonInsets);

        return retval;
    }

    private JPanel createSampleSizePowerEditPanel() {
        JPanel retval = new JPanel(true);
        retval.setLayout(new GridBagLayout());

        final GridBagConstraints gbc = new GridBagConstraints();

        gbc.weightx = 1;
        gbc.weighty = 0;

        JPanel samplePairs = new JPanel(new FlowLayout(FlowLayout.LEFT));
        samplePairs.add(mSampleSizePairsLabel);
        samplePairs.add(mSampleSizePairsIntField);

        JPanel power = new JPanel(new FlowLayout(FlowLayout.LEFT));
        power.add(mSinglePowerRadio);
        power.add(mPowerDoubleEditField);

        final int a = GridBagConstraints.WEST;

        gbc.fill = GridBagConstraints.NONE;

        // The power row and the grid row are indented 5 pixels beyond level one, and the grid
        // example 5 beyond level two. The pair-count row uses plain level one.
        int level2 = 5;

        DialogUtil.addUsingGBL(retval, mEstimateSampleSizeRadio, gbc, 0, 0, 1, 1, a, BASE_INSETS);
        DialogUtil.addUsingGBL(retval, power, gbc, 0, 1, 1, 1, a,
                new Insets(LEVEL_ONE_INSETS.top, LEVEL_ONE_INSETS.left + level2, LEVEL_ONE_INSETS.bottom, LEVEL_ONE_INSETS.right));
        DialogUtil.addUsingGBL(retval, createGridPanel(), gbc, 0, 2, 1, 1, a, BASE_INSETS);
        DialogUtil.addUsingGBL(retval, mEstimatePowerRadio, gbc, 0, 3, 1, 1, a, BASE_INSETS);
        DialogUtil.addUsingGBL(retval, samplePairs, gbc, 0, 4, 1, 1, a, LEVEL_ONE_INSETS);

        return retval;
    }

    private JPanel createGridPanel(){
        JPanel retval = new JPanel(true);
        retval.setLayout(new GridBagLayout());

        final GridBagConstraints gbc = new GridBagConstraints();
        JPanel gridPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        gridPanel.add(mGridPowerRadio);
        gridPanel.add(mGridButton);

        mGridExamplePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        mGridExamplePanel.add(mGridTextExample);

        final int a = GridBagConstraints.WEST;

        int level2 = 5;

        gbc.fill = GridBagConstraints.NONE;


        gbc.weightx = 1;
        gbc.weighty = 0;

        gbc.fill = GridBagConstraints.NONE;

        DialogUtil.addUsingGBL(retval, gridPanel, gbc, 0, 0, 1, 1, a, new Insets(LEVEL_ONE_INSETS.top, LEVEL_ONE_INSETS.left + + level2, LEVEL_ONE_INSETS.bottom, LEVEL_ONE_INSETS.right));
        DialogUtil.addUsingGBL(retval, mGridExamplePanel, gbc, 0, 1, 2, 1, a, new Insets(LEVEL_TWO_INSETS.top, LEVEL_TWO_INSETS.left + level2, LEVEL_TWO_INSETS.bottom, LEVEL_TWO_INSETS.right));

        return retval;
    }

    private JPanel createTestDirectionPanel() {
        JPanel retval = new JPanel(true);
        retval.setLayout(new GridBagLayout());
        retval.setBorder(new TitledBorder(
                getResString("IDS_POWER_ANALYSIS_COMMON_TEST_DIRECTION_LABEL")));

        final GridBagConstraints gbc = new GridBagConstraints();

        gbc.weightx = 1;
        gbc.weighty = 0;

        final int a = GridBagConstraints.WEST;

        gbc.fill = GridBagConstraints.NONE;

        DialogUtil.addUsingGBL(retval, mTestDirectionNonDirectionalRB, gbc, 0, 0, 1, 1, a, BASE_INSETS);
        DialogUtil.addUsingGBL(retval, mTestDirectionDirectionalRB, gbc, 0, 1, 1, 1, a, BASE_INSETS);

        return retval;
    }

    /**
     * Builds a title for a sub - dialog. Uses information of dialog title and a sub - dialog title.
     * @param subDlgTitle sub - dialog title.
     * @return title
     */
    private String getSubDialogTitle(String subDlgTitle) {
        // The sub-dialog title is this dialog's title, a separator, then the sub-title. Only a
        // locale whose string is exactly "fr" gets the space before the colon; "fr_FR" takes the
        // other branch.
        StringBuffer title = new StringBuffer(getResString("IDS_POWER_ANALYSIS_PARTIAL_PEARSON_TITLE"));
        if(ComponentState.getILangLocale().toString().equals("fr")){
            title.append(" : ");
        }
        else{
            title.append(": ");
        }
        title.append(subDlgTitle);
        return title.toString();
    }

    /**
     * Sets custom focus traversal for this dialog.
     */
    private void setMyFocusTraversalPolicy() {
        // The policy is rebuilt on every mode or radio change, because setTabTraversal lists a
        // different set of controls for each selection.
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));
    }

    private void runPlotSubDialog() {
        String title = getSubDialogTitle(getResString("IDS_POWER_ANALYSIS_COMMON_PLOT"));
        Integer samplePairs;

        // The value passed to the plot sub-dialog is the partial-out count, which may be null,
        // when the grid is not multi-valued, and 0 otherwise. The boolean passed with it is the
        // same multi-value test.
        samplePairs = !isMutiValuePower() ? PowerAnalysisPlotSyntaxHelper.getIntegerEditAsValue(mNumVarsAssumedPartialedOutIntEdit) : 0;

        boolean estimateSampleSize = isMutiValuePower();
        PowerAnalysisPartialPearsonPlotSubDlg subDlg = new PowerAnalysisPartialPearsonPlotSubDlg(this, title, samplePairs, estimateSampleSize);
        runSubDialog(subDlg);
    }

    private void resetPlotModelDependentFields() {
        PowerAnalysisPartialPearsonPlotSubDlg.resetPlotModelDependentFields(getDialogDataModel());
    }

    /**
     * Refreshes enable states first, then clears the plot-dependent model fields, except while
     * defaults or a saved state are being loaded.
     */
    private void processPlotDependentControl() {
        processControlStates();
        if(!mLoadingDialogState) {
            resetPlotModelDependentFields();
        }
    }

    /**
     * Runs the grid sub-dialog, then refreshes the example label and the control states, since new
     * grid values change validity and whether plotting is allowed.
     */
    class GridButtonAction extends ToggleButtonAction {
        public GridButtonAction() {
            super(PowerAnalysisPartialPearsonDlg.this, "IDS_POWER_ANALYSIS_GRID_BUTTON");
        }

        public void actionPerformed(ActionEvent event) {
            String gridDlgTitle = getSubDialogTitle(getResString("IDS_POWER_ANALYSIS_GRID_DLG_TITLE"));
            PowerAnalysisGridValuesSubDlg subDlg = new PowerAnalysisGridValuesSubDlg(PowerAnalysisPartialPearsonDlg.this, gridDlgTitle);
            runSubDialog(subDlg);
            updateGridExampleText();
            processControlStates();
        }
    }

    /**
     * Any insert, removal or attribute change in an attached field revalidates the whole dialog.
     */
    class MyDocumentListener implements DocumentListener{

        public void insertUpdate(DocumentEvent event) {
            processControlStates();
        }

        public void removeUpdate(DocumentEvent event) {
            processControlStates();
        }

        public void changedUpdate(DocumentEvent event) {
            processControlStates();
        }
    }

    class PlotDependentDocumentListener implements DocumentListener{

        public void insertUpdate(DocumentEvent event) {
            processPlotDependentControl();
        }

        public void removeUpdate(DocumentEvent event) {
            processPlotDependentControl();
        }

        public void changedUpdate(DocumentEvent event) {
            processPlotDependentControl();
        }
    }

    /**
     * Mode and direction changes alter which controls are enabled and which appear in the tab
     * order, so both are recomputed.
     */
    class MyRadioItemListener implements ItemListener{

        public void itemStateChanged(ItemEvent event) {
            processControlStates();
            setMyFocusTraversalPolicy();
        }
    }
}
