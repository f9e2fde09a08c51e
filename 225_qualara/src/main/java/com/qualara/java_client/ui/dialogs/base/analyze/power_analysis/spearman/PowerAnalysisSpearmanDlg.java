/*
 * Collects the settings for a one-sample Spearman correlation power analysis and turns them into
 * POWER SPEARMAN ONESAMPLE command syntax. The constructor builds the controls through init, fills
 * in defaults, then computes which controls are enabled and the Tab order. Radio buttons and text
 * fields carry listeners that call processControlStates on every change, so enablement of the
 * power, grid, sample size, Plot and OK/Paste controls always follows the current selection.
 * okPastePressed checks value ranges before handing off to the base dialog, and generateSyntax
 * reads partly from the dialog data model and partly straight from the widgets.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.spearman;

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
import java.awt.FocusTraversalPolicy;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Spearman-specific power analysis dialog; the shared dialog plumbing (data model, sub-dialog
 * running, option and command button panels) comes from BasePowerAnalysisDlg.
 */
public class PowerAnalysisSpearmanDlg extends BasePowerAnalysisDlg {

    // Action key of the single power field
    private static String POWER_KEY = "POWER_KEY";

    // indents for inner sections
    private static final Insets BASE_INSETS = (Insets) DialogUtil.getStandardControlInsets().clone();
    /**
     * Indent levels for nested controls: level one adds 20 px to the standard left inset and level
     * two adds 40 px, while top, bottom and right match the standard insets.
     */
    private static final Insets LEVEL_ONE_INSETS = new Insets(BASE_INSETS.top, BASE_INSETS.left + 20, BASE_INSETS.bottom, BASE_INSETS.right);
    private static final Insets LEVEL_TWO_INSETS = new Insets(LEVEL_ONE_INSETS.top, LEVEL_ONE_INSETS.left + 20, LEVEL_ONE_INSETS.bottom, LEVEL_ONE_INSETS.right);

    /**
     * Resource and action key of the significance level field; it is also the data model key that
     * getMainDialogSyntax reads the level from.
     */
    public static final String POWER_ANALYSIS_CRITERIA_SIG_LEVEL = "IDS_POWER_ANALYSIS_COMMON_CRITERIA_SIG_LEVEL";

    /**
     * Groups 'Estimate Sample Size' with 'Estimate Power' so exactly one mode can be selected.
     */
    SpssButtonGroup mTestAssumptionsRBGroup;

    // ' Estimate Sample Size' & 'Estimate Power' radio buttons
    private JRadioButton mEstimateSampleSizeRadio, mEstimatePowerRadio;

    // Power -- enabled if 'Estimate Sample Size' and 'Single Power' are selected
    private JLabel mPowerLabel;
    /**
     * Accepts values strictly between 0 and 1; its text is read directly when building the POWER
     * keyword in single power mode.
     */
    private FloatTextField mPowerDoubleEditField;

    /**
     * Groups 'Single Power' with 'Grid Power'; both are enabled only in 'Estimate Sample Size'
     * mode.
     */
    SpssButtonGroup mSingleOrGridRBGroup;

    // 'Single Power' & 'Grid Power' radio buttons
    private JRadioButton mSinglePowerRadio, mGridPowerRadio;

    // 'Grid Values' button
    JButton mGridButton;

    // Example grid text
    JLabel mGridTextExample;
    /**
     * Holds the grid example label; created in createGridPanel rather than in initVars.
     */
    JPanel mGridExamplePanel;

    // Sample size pairs
    private JLabel mSampleSizePairsLabel;
    /**
     * Number of pairs; enabled only in 'Estimate Power' mode, and okPastePressed requires at least
     * 3 or 4 depending on the variance method.
     */
    private IntTextField mSampleSizePairsIntField;

    // sig level
    private FloatTextField mSignificanceLevelField;

    // Estimate variance by method

    private JLabel mEstimateVarianceByMethodLabel;

    /**
     * Declared for the variance method radios.
     */
    SpssButtonGroup mEstimateVarianceByMethodRBGroup;


    // 'Bonett and Wright', 'Fieller, Hartley and Pearson' or 'Caruso and Cliff' radio buttons
    private JRadioButton mBonettWrightRadio, mFiellerHartleyPearsonRadio, mCarusoCliffRadio;

    // Test direction (tails)
    private SpssButtonGroup mTestDirectionRBGroup;

    // Test direction (tails)
    private JRadioButton mTestDirectionNonDirectionalRB, mTestDirectionDirectionalRB;

    /**
     * Created in setupOptionsButtonPanel and enabled by canEnablePlotButton; it opens the Spearman
     * plot sub-dialog.
     */
    JButton mPlotButton;

    /**
     * Label for the alternative correlation field, whose text becomes the ALTERNATIVE value.
     */
    private JLabel mPearsonCorrelationParamLabel;

    /**
     * Alternative correlation value, limited by the field to -1..1 and further by okPastePressed
     * depending on the mode.
     */
    private FloatTextField mCorrelationParamDoubleEdit;

    /**
     * Label for the null hypothesis correlation field.
     */
    private JLabel mNullValueLabel;

    /**
     * Null correlation value; defaults to "0" and becomes the NULL value in the syntax.
     */
    private FloatTextField mNullDoubleEdit;

    boolean mLoadingDialogState = false;


    /**
     * setDefaults and processControlStates touch the controls built in init, so they run after the
     * super constructor; the resize listener re-clips the grid example because the width available
     * to it depends on the dialog width.
     */
    public PowerAnalysisSpearmanDlg(JFrame parent) {
        super(parent, false, AdvStatsResBundle.getDefaultResourceBundleName(), AdvStatsResBundle.getImageFolder());
        setTitle(getResString("IDS_POWER_ANALYSIS_SPEARMAN_TITLE"));
        setLocationRelativeTo(getParent());
        setDefaults();
        processControlStates();
        setMyFocusTraversalPolicy();
        updateGridExampleText();
        this.addComponentListener(new ComponentAdapter() {
            @Override
            public void componentResized(ComponentEvent e) {
                updateGridExampleText();
            }
        });
    }

    /**
     * Shows the current grid power values in the example label, or the resource text for "none"
     * when no grid is set. About 250 px is reserved for the buttons; for a 600 px wide dialog the
     * text is clipped to 350 px, and a width under 250 gives a negative limit passed on as is.
     */
    private void updateGridExampleText() {
        String gridText = getGridText();
        String gridExampleText = gridText.trim().length() == 0 ? getResString("IDS_POWER_ANALYSIS_COMMON_GRID_POWER_NONE") :
                gridText.trim();
        int buttonsWidth = 250;
        int availableTextWidth = getWidth() - buttonsWidth;
        String clipTest =
                SpssMultiLineToggleButtonUtil.clipStringIfNecessary(getFontMetrics(getFont()), gridExampleText, availableTextWidth);

        mGridTextExample.setText(getGridExampleText(clipTest));
    }

    /**
     * Builds the grid values text from the data model through the grid sub-dialog helper; a
     * missing data model yields an empty string, which callers treat as no grid.
     */
    private String getGridText() {
        DialogDataModel dataModel = getDialogDataModel();
        String gridText = dataModel != null ? PowerAnalysisGridValuesSubDlg.createGridValuesSytnax(dataModel) : "";
        return gridText;
    }

    /**
     * Prefixes the example resource text and a single space to the given grid text.
     */
    private String getGridExampleText(String gridExampleText) {
        StringBuffer buf = new StringBuffer(getResString("IDS_POWER_ANALYSIS_COMMON_GRID_POWER_EXAMPLE"));
        buf.append(" ");
        buf.append(gridExampleText);
        return buf.toString();
    }

    /**
     * Default state: 'Estimate Sample Size' with a single power, empty power and correlation
     * fields, null value 0, significance 0.05, nondirectional test and the Bonett and Wright
     * variance method. Because the correlation stays empty, isValidMainPage reports false until
     * the user types one.
     */
    private void setDefaults() {
        mLoadingDialogState = true;
        mEstimateSampleSizeRadio.setSelected(true);
        mSampleSizePairsIntField.setText("");
        mPowerDoubleEditField.setText("");
        mSinglePowerRadio.setSelected(true);
        mCorrelationParamDoubleEdit.setText("");
        mNullDoubleEdit.setText("0");
        mSignificanceLevelField.setText("0.05");
        mTestDirectionNonDirectionalRB.setSelected(true);
        mBonettWrightRadio.setSelected(true);
        mLoadingDialogState = false;
    }

    /**
     * The base class restores the saved state first, and only then are enablement and OK/Paste
     * recomputed so they match the restored selections.
     */
    @Override
    protected void loadDialogState() {
        mLoadingDialogState = true;
        super.loadDialogState();
        mLoadingDialogState = false;
        processControlStates();
    }

    /**
     * Central enablement rule called by every listener. In 'Estimate Sample Size' mode the
     * single/grid radios are enabled, the power field only for single power and the Grid button
     * and example only for grid power; in 'Estimate Power' mode only the sample size pair controls
     * are enabled. The Plot button and OK/Paste are recomputed on each call.
     */
    public void processControlStates() {
        boolean estimateSample = mEstimateSampleSizeRadio.isSelected();
        boolean singlePower = mSinglePowerRadio.isSelected();
        mSinglePowerRadio.setEnabled(estimateSample);
        mGridPowerRadio.setEnabled(estimateSample);
        mPowerLabel.setEnabled(singlePower && estimateSample);
        mPowerDoubleEditField.setEnabled(singlePower && estimateSample);
        mGridButton.setEnabled(!singlePower && estimateSample);
        mGridTextExample.setEnabled(!singlePower && estimateSample);
        mSampleSizePairsLabel.setEnabled(!estimateSample);
        mSampleSizePairsIntField.setEnabled(!estimateSample);
        mPlotButton.setEnabled(canEnablePlotButton());
        enableOkPaste(isValidMainPage());
    }

    /**
     * Plot is offered in 'Estimate Power' mode, or in 'Estimate Sample Size' mode when the grid
     * holds several power values.
     */
    private boolean canEnablePlotButton() {
        return mEstimatePowerRadio.isSelected() || isMutiValuePower();
    }

    /**
     * True only for 'Estimate Sample Size' with 'Grid Power' selected and a grid that the grid
     * sub-dialog helper reports as having more than one power value.
     */
    private boolean isMutiValuePower() {
        return mEstimateSampleSizeRadio.isSelected() && mGridPowerRadio.isSelected() &&
                PowerAnalysisGridValuesSubDlg.isMultiValuePower(getDialogDataModel());
    }


    /**
     * Decides whether OK/Paste may be enabled from empty checks alone, not ranges. The
     * correlation, significance and null fields must always be non-empty; then 'Estimate Sample
     * Size' needs a power (the field for single power, the grid text for grid power) and 'Estimate
     * Power' needs a pair count. Example: power "0.8", correlation "0.3", null "0", significance
     * "0.05" in estimate sample size mode gives true even with an empty pair count.
     */
    public boolean isValidMainPage() {
        boolean estimate = mEstimateSampleSizeRadio.isSelected();
        boolean emptyPower = mSinglePowerRadio.isSelected() ?
                mPowerDoubleEditField.getText().trim().length() == 0 :
                getGridText().trim().length() == 0;
        boolean emptySampleSize = mSampleSizePairsIntField.getText().trim().length() == 0;
        boolean emptyCorrelationText = mCorrelationParamDoubleEdit.getText().trim().length() == 0;
        boolean emptySignificanceText = mSignificanceLevelField.getText().trim().length() == 0;
        boolean emptyOptionalText = emptyCorrelationText || emptySignificanceText
                || mNullDoubleEdit.getText().trim().length() == 0;
        boolean enable = estimate ? !(emptyPower || emptyOptionalText) :
                !(emptySampleSize || emptyOptionalText);
        return enable;
    }

    /**
     * Range checks run in order, and the first failure shows an error and returns false so the
     * dialog stays open; only when all pass does the base class act. The minimum pair count is 3
     * for Caruso and Cliff and 4 for the other two methods, so 3 pairs with Bonett and Wright
     * fails with a message formatted with 4.
     */
    @Override
    public boolean okPastePressed() {
        boolean estimate = mEstimateSampleSizeRadio.isSelected();
        int minPairs;
        minPairs = mCarusoCliffRadio.isSelected() ? 3 : 4;
        // The flag is true only in 'Estimate Power' mode, where the pair field is in use; a null
        // result skips the minimum check.
        Integer sampleSizePairsValue = PowerAnalysisPlotSyntaxHelper.getIntegerEditAsValue(mSampleSizePairsIntField, !estimate);
        if (sampleSizePairsValue != null && sampleSizePairsValue < minPairs) {
            MessageFormat msgFormat = new MessageFormat(getResString("IDS_POWER_ANALYSIS_SPEARMAN_SAMPLE_SIZE_PAIRS_RANGE_ERROR"));
            SpssAlertOptionPane.showErrorMessageDialog(this, msgFormat.format(new Object[]{minPairs}), "");
            return false;
        }
        double correlationValue = PowerAnalysisPlotSyntaxHelper.getDoubleEditAsValue(mCorrelationParamDoubleEdit);
        // In 'Estimate Sample Size' mode the correlation must lie strictly inside (-1, 1); in
        // 'Estimate Power' mode the ends are allowed, so 1.0 fails here but passes the next check.
        if (estimate &&
                (correlationValue <= -1 || correlationValue >= 1)) {
            SpssAlertOptionPane.showErrorMessageDialog(this, getResString("IDS_POWER_ANALYSIS_SPEARMAN_POWER_CORRELATION_RANGE_NONINCLUSIVE_ERROR"), "");
            return false;
        }
        if (!estimate &&
                (correlationValue < -1 || correlationValue > 1)) {
            SpssAlertOptionPane.showErrorMessageDialog(this, getResString("IDS_POWER_ANALYSIS_SPEARMAN_POWER_CORRELATION_RANGE_INCLUSIVE_ERROR"), "");
            return false;
        }
        // The null value follows the same rule as the correlation: open interval when estimating
        // sample size, closed interval when estimating power.
        double nullValue = PowerAnalysisPlotSyntaxHelper.getDoubleEditAsValue(mNullDoubleEdit);
        if (estimate &&
                (nullValue <= -1 || nullValue >= 1)) {
            SpssAlertOptionPane.showErrorMessageDialog(this, getResString("IDS_POWER_ANALYSIS_PEARSON_POWER_RANGE_NONINCLUSIVE_ERROR"), "");
            return false;
        }
        if (!estimate &&
                (nullValue < -1 || nullValue > 1)) {
            SpssAlertOptionPane.showErrorMessageDialog(this, getResString("IDS_POWER_ANALYSIS_PEARSON_POWER_RANGE_INCLUSIVE_ERROR"), "");
            return false;
        }
        // When estimating sample size the null and alternative correlations must differ; on
        // equality focus moves to the correlation field so the user can change it.
        if (estimate && nullValue == correlationValue) {
            SpssAlertOptionPane.showErrorMessageDialog(this, getResString("IDS_POWER_ANALYSIS_SPEARMAN_POWER_CORRELATION_EQUAL_NULL_ERROR"), "");
            mCorrelationParamDoubleEdit.requestFocusInWindow();
            return false;
        }
        return super.okPastePressed();
    }

    /**
     * After the base reset and defaults OK/Paste is disabled outright, which matches
     * isValidMainPage since the default correlation field is empty.
     */
    @Override
    public void reset() {
        super.reset();
        setDefaults();
        enableOkPaste(false);
    }

    @Override
    public String getDialogHelpID() {
        return "idh_power_spearman";
    }


    @Override
    public String getIActionKey() {
        return "analyze_power_analysys_correlations_spearman";
    }

    /**
     * Assembles the command: the POWER SPEARMAN ONESAMPLE header, the PARAMETERS line, and, only
     * when Plot is available, the plot sub-dialog syntax, each added on a new line only if it is
     * non-blank. The multi-value flag tells the plot syntax whether the powers come from a grid.
     */
    @Override
    public String generateSyntax() {
        StringBuffer syntaxBuf = SyntaxUtil.startSyntax();
        DialogDataModel dataModel = getDialogDataModel();
        syntaxBuf.append("POWER SPEARMAN ONESAMPLE");
        String mainDialogSyntax = getMainDialogSyntax(dataModel);
        if (mainDialogSyntax.trim().length() > 0) {
            syntaxBuf.append("\n");
            syntaxBuf.append(mainDialogSyntax);
        }
        if (canEnablePlotButton()) {
            String plotSyntax = PowerAnalysisSpearmanPlotSubDlg.getSubDialogSyntax(dataModel, isMutiValuePower());
            if (plotSyntax.trim().length() > 0) {
                syntaxBuf.append("\n");
                syntaxBuf.append(plotSyntax);
            }
        }
        syntaxBuf.append(SyntaxUtil.terminateSyntax());
        return syntaxBuf.toString();
    }

    /**
     * Builds the PARAMETERS subcommand. Direction, significance, variance method and pair count
     * come from the data model under the same keys the controls' actions were created with, each
     * with a default when absent; power, null and alternative are read from the widgets. A typical
     * result after the subcommand is " TEST=NONDIRECTIONAL SIGNIFICANCE=0.05 VARIANCE=BW POWER=0.8
     * NULL=0 ALTERNATIVE=0.3".
     */
    public String getMainDialogSyntax(DialogDataModel dataModel) {
        StringBuffer sb = new StringBuffer();
        boolean estimate = mEstimateSampleSizeRadio.isSelected();
        sb.append(SyntaxUtil.getSubCommand("/PARAMETERS"));

        Boolean direction = dataModel.getBoolean("IDS_POWER_ANALYSIS_COMMON_NONDIRECTIONAL_RADIO") != null ?
                dataModel.getBoolean("IDS_POWER_ANALYSIS_COMMON_NONDIRECTIONAL_RADIO") :
                true;  //defaultsValue
        sb.append(" TEST=");
        sb.append(direction.booleanValue() ? "NONDIRECTIONAL" : "DIRECTIONAL");

        String significanceValue = dataModel.getString(POWER_ANALYSIS_CRITERIA_SIG_LEVEL) != null ?
                dataModel.getString(POWER_ANALYSIS_CRITERIA_SIG_LEVEL) :
                ".05";  //defaultsValue
        sb.append(" SIGNIFICANCE=");
        sb.append(significanceValue);

        Boolean bonettWright = dataModel.getBoolean("IDS_POWER_ANALYSIS_SPEARMAN_BONETT_WRIGHT_RADIO") != null ?
                dataModel.getBoolean("IDS_POWER_ANALYSIS_SPEARMAN_BONETT_WRIGHT_RADIO") :
                true;  //defaultsValue

        // Read only when Bonett and Wright is not set; a missing entry defaults to true and so to
        // FHP, and an explicit false gives CC.
        Boolean fillerHartleyPearson = dataModel.getBoolean("IDS_POWER_ANALYSIS_SPEARMAN_FIELLER_HARTLEY_PEARSON_RADIO") != null ?
                dataModel.getBoolean("IDS_POWER_ANALYSIS_SPEARMAN_FIELLER_HARTLEY_PEARSON_RADIO") :
                true;  //defaultsValue

        sb.append(" VARIANCE=");
        if (bonettWright) {
            sb.append("BW");
        } else {
            // if Fieller Hartley Pearson
            sb.append(fillerHartleyPearson.booleanValue() ? "FHP" : "CC");
        }
        // POWER is written only when estimating sample size, either the single field text or the
        // grid values text; otherwise N carries the pair count from the data model, empty if it
        // was never stored.
        if (estimate) {
            sb.append(" POWER=");
            if (mSinglePowerRadio.isSelected()) {
                String powerText = mPowerDoubleEditField.getText();
                sb.append(powerText != null ? powerText : "");
            } else {
                sb.append(PowerAnalysisGridValuesSubDlg.createGridValuesSytnax(dataModel));
            }
        } else {
            String relatedSampleSizeEdit = dataModel.getString("IDS_POWER_ANALYSIS_RELATED_SAMPLE_SIZE_EDIT") != null ?
                    dataModel.getString("IDS_POWER_ANALYSIS_RELATED_SAMPLE_SIZE_EDIT") :
                    "";  //defaultsValue
            sb.append(" N=");
            sb.append(relatedSampleSizeEdit);
        }

        // NULL and ALTERNATIVE are written as the raw field text, untrimmed, in both modes.
        String paramP = mNullDoubleEdit.getText();
        sb.append(" NULL=");
        sb.append(paramP);

        String paramQ = mCorrelationParamDoubleEdit.getText();
        sb.append(" ALTERNATIVE=");
        sb.append(paramQ);


        return sb.toString();
    }


    /**
     * Adds the Plot button to the options panel built by the base class; mPlotButton exists only
     * after this runs, and processControlStates depends on it.
     */
    @Override
    protected JPanel setupOptionsButtonPanel() {
        JPanel rtnPanel = super.setupOptionsButtonPanel();
        ToggleButtonAction plotAction = new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_PLOT") {

            @Override
            public void actionPerformed(ActionEvent e) {
                runPlotSubDialog();
            }
        };
        mPlotButton = new JButton(plotAction);
        super.addOptionsPanelButton(rtnPanel, mPlotButton);
        return rtnPanel;
    }


    /**
     * initVars must run before setupMainPanel because the layout methods add the controls it
     * creates; pack then sizes the dialog to that layout.
     */
    @Override
    protected void init() {
        super.init();
        initVars();
        JPanel viewPanel = getViewPanel();
        setupMainPanel(viewPanel);
        pack();
    }

    /**
     * Creates every control with the action key that ties it to the data model and attaches
     * listeners: mode and method radios use MyRadioItemListener, the power and significance fields
     * MyDocumentListener, and the sample size, correlation and null fields
     * PlotDependentDocumentListener, so any edit recomputes enablement.
     */
    private void initVars() {
        mEstimateSampleSizeRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_ESTIMATE_SAMPLE_SIZE__RADIO"));
        mEstimateSampleSizeRadio.addItemListener(new MyRadioItemListener());
        mEstimatePowerRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_ESTIMATE_POWER__RADIO"));
        mEstimatePowerRadio.addItemListener(new MyRadioItemListener());
        mTestAssumptionsRBGroup = new SpssButtonGroup();
        mTestAssumptionsRBGroup.add(mEstimateSampleSizeRadio);
        mTestAssumptionsRBGroup.add(mEstimatePowerRadio);
        mPowerLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_COMMON_POWER_LABEL");
        // Range 0 to 1 with both ends excluded by the two calls below, so 0 and 1 are not valid
        // powers.
        mPowerDoubleEditField = new FloatTextField(0.0, 1.0, 5, true);
        mPowerDoubleEditField.setIncludeMinRange(false);
        mPowerDoubleEditField.setIncludeMaxRange(false);
        mPowerDoubleEditField.setAction(new TextFieldAction(this, POWER_KEY));
        mPowerDoubleEditField.setPreferredSize(new Dimension(50, 25));
        mPowerDoubleEditField.getDocument().addDocumentListener(new MyDocumentListener());
        mPowerLabel.setLabelFor(mPowerDoubleEditField);
        mSinglePowerRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_SINGLE_POWER_RADIO"));
        // Switching between single and grid power changes which fields are enabled and which ones
        // belong in the Tab order, so both are recomputed.
        mSinglePowerRadio.addItemListener(new ItemListener() {

            @Override
            public void itemStateChanged(ItemEvent e) {
                processControlStates();
                setMyFocusTraversalPolicy();
            }
        });
        mGridPowerRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_GRID_POWER_RADIO"));
        mGridPowerRadio.addItemListener(new ItemListener() {

            @Override
            public void itemStateChanged(ItemEvent e) {
                processControlStates();
                setMyFocusTraversalPolicy();
            }
        });
        mSingleOrGridRBGroup = new SpssButtonGroup();
        mSingleOrGridRBGroup.add(mSinglePowerRadio);
        mSingleOrGridRBGroup.add(mGridPowerRadio);
        mGridButton = new JButton(new GridButtonAction());
        String noExample = getResString("IDS_POWER_ANALYSIS_COMMON_GRID_POWER_NONE");
        mGridTextExample = new JLabel(getGridExampleText(noExample));
        mSampleSizePairsLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_SPEARMAN_SAMPLE_SIZE_PAIRS");
        mSampleSizePairsIntField = getSampleSizePairsIntField(mSampleSizePairsLabel);
        mSampleSizePairsLabel.setLabelFor(mSampleSizePairsIntField);
        mPearsonCorrelationParamLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_SPEARMAN_CORRELATION_PARAM_LABEL");
        mCorrelationParamDoubleEdit = getPearsonCorrelationParamEdit(mPearsonCorrelationParamLabel);

        mNullValueLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_SPEARMAN_NULL_VALUE_LABEL");
        mNullDoubleEdit = geNullParamEdit(mNullValueLabel);

        mEstimateVarianceByMethodLabel = new JLabel(getResString("IDS_POWER_ANALYSIS_SPEARMAN_ESTIMATE_VARIANCE_BY_METHOD_LABEL"));
        mBonettWrightRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_SPEARMAN_BONETT_WRIGHT_RADIO"));
        mBonettWrightRadio.addItemListener(new MyRadioItemListener());
        mFiellerHartleyPearsonRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_SPEARMAN_FIELLER_HARTLEY_PEARSON_RADIO"));
        mFiellerHartleyPearsonRadio.addItemListener(new MyRadioItemListener());
        mCarusoCliffRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_SPEARMAN_CARUSO_CLIFF_RADIO"));
        mCarusoCliffRadio.addItemListener(new MyRadioItemListener());
        // The three variance method radios are placed in one group so only one method can be
        // selected.
        mTestDirectionRBGroup = new SpssButtonGroup();
        mTestDirectionRBGroup.add(mBonettWrightRadio);
        mTestDirectionRBGroup.add(mFiellerHartleyPearsonRadio);
        mTestDirectionRBGroup.add(mCarusoCliffRadio);
        // Significance level in 0..1 with minimum and maximum disallowed; its action key is also
        // the data model key read for SIGNIFICANCE.
        mSignificanceLevelField = new FloatTextField(0.0, 1.0, 5, true);
        mSignificanceLevelField.setAllowMinMax(false, false);
        mSignificanceLevelField.setColumns(8);
        mSignificanceLevelField.setAction(new TextFieldAction(this, POWER_ANALYSIS_CRITERIA_SIG_LEVEL));
        mSignificanceLevelField.getDocument().addDocumentListener(new MyDocumentListener());

        mTestDirectionNonDirectionalRB = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_NONDIRECTIONAL_RADIO"));
        mTestDirectionNonDirectionalRB.addItemListener(new MyRadioItemListener());
        mTestDirectionDirectionalRB = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_DIRECTIONAL_RADIO"));
        mTestDirectionDirectionalRB.addItemListener(new MyRadioItemListener());
        // A new group holds the two test direction radios, making them mutually exclusive.
        mTestDirectionRBGroup = new SpssButtonGroup();
        mTestDirectionRBGroup.add(mTestDirectionNonDirectionalRB);
        mTestDirectionRBGroup.add(mTestDirectionDirectionalRB);
    }

    /**
     * Correlation field limited to -1..1 with both ends allowed by the field; okPastePressed
     * narrows this to the open interval when estimating sample size.
     */
    private FloatTextField getPearsonCorrelationParamEdit(JLabel label) {
        FloatTextField floatTextField = new FloatTextField(-1.0, 1.0, 5, false);
        floatTextField.setAllowMinMax(true, true);
        floatTextField.setAction(new TextFieldAction(this, "IDS_POWER_ANALYSIS_SPEARMAN_CORRELATION_PARAM_LABEL"));
        floatTextField.setPreferredSize(new Dimension(50, 25));
        floatTextField.getDocument().addDocumentListener(new PlotDependentDocumentListener());
        label.setLabelFor(floatTextField);
        return floatTextField;
    }

    /**
     * Null value field with the same -1..1 limits and listener as the correlation field.
     */
    private FloatTextField geNullParamEdit(JLabel label) {
        FloatTextField rtnTextField = new FloatTextField(-1.0, 1.0, 5, false);
        rtnTextField.setAllowMinMax(true, true);
        rtnTextField.setAction(new TextFieldAction(this, "IDS_POWER_ANALYSIS_SPEARMAN_NULL_VALUE_LABEL"));
        rtnTextField.setPreferredSize(new Dimension(50, 25));
        rtnTextField.getDocument().addDocumentListener(new PlotDependentDocumentListener());
        label.setLabelFor(rtnTextField);
        return rtnTextField;
    }

    /**
     * Integer field spanning the full int range; the real lower bound of 3 or 4 pairs is enforced
     * in okPastePressed.
     */
    private IntTextField getSampleSizePairsIntField(JLabel label) {
        IntTextField rtnIntField = new IntTextField(0x80000000, 0x7fffffff, true);
        rtnIntField.setAllowMinMax(true, true);
        rtnIntField.setAction(new TextFieldAction(this, "IDS_POWER_ANALYSIS_RELATED_SAMPLE_SIZE_EDIT"));
        rtnIntField.setPreferredSize(new Dimension(50, 25));
        label.setLabelFor(rtnIntField);
        rtnIntField.getDocument().addDocumentListener(new PlotDependentDocumentListener());
        return rtnIntField;
    }

    /**
     * Builds the Tab order for the current selection: only the selected radio of each group is
     * included so Tab visits a group once, followed by whichever power or sample size fields are
     * active, the correlation, null, variance, direction and significance controls, then the
     * JButtons of the options panel and every component of the command panel.
     */
    private Vector<Object> setTabTraversal() {
        Vector traversalVector = new Vector();
        JComponent component = mEstimateSampleSizeRadio.isSelected() ? mEstimateSampleSizeRadio : mEstimatePowerRadio;
        traversalVector.add(component);
        if (mEstimateSampleSizeRadio.isSelected()) {
            if (mSinglePowerRadio.isSelected()) {
                traversalVector.add(mSinglePowerRadio);
                traversalVector.add(mPowerDoubleEditField);
            } else {
                traversalVector.add(mGridPowerRadio);
                traversalVector.add(mGridButton);
                traversalVector.add(mGridTextExample);
            }
        } else {
            traversalVector.add(mSampleSizePairsIntField);
        }
        traversalVector.add(mCorrelationParamDoubleEdit);
        traversalVector.add(mNullDoubleEdit);
        JComponent varianceByMethodComponent;
        if (mBonettWrightRadio.isSelected()) {
            varianceByMethodComponent = mBonettWrightRadio;
        } else {
            varianceByMethodComponent = mFiellerHartleyPearsonRadio.isSelected() ? mFiellerHartleyPearsonRadio : mCarusoCliffRadio;
        }
        traversalVector.add(varianceByMethodComponent);

        JComponent directionRadioButton = mTestDirectionNonDirectionalRB.isSelected() ?
                mTestDirectionNonDirectionalRB :
                mTestDirectionDirectionalRB;
        traversalVector.add(directionRadioButton);
        traversalVector.add(mSignificanceLevelField);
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
     * The left panel sits at the top-left with no weight; the two empty panels at column 2 and row
     * 1 take all spare space so the controls stay pinned to the top-left corner when the dialog
     * grows.
     */
    private void setupMainPanel(JPanel viewPanel) {
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        viewPanel.setBorder(new TitledBorder(getResString("IDS_POWER_ANALYSIS_COMMON_TEST_ASSUMPTIONS_GRPBOX")));
        JPanel leftPanel = createLeftPanel();
        viewPanel.setLayout(new GridBagLayout());
        int anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(viewPanel, leftPanel, gbc, 0, 0, 1, 1, anchor, BASE_INSETS);
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        DialogUtil.addUsingGBL(viewPanel, new JPanel(), gbc, 2, 0, 1, 2, anchor, BASE_INSETS);
        DialogUtil.addUsingGBL(viewPanel, new JPanel(), gbc, 0, 1, 2, 1, anchor, BASE_INSETS);
    }

    /**
     * Stacks the mode panel, the correlation and null rows, the variance method panel, the
     * direction panel and the significance row in rows 0 to 5; the direction panel gets 10 px more
     * top inset to separate it from the radios above.
     */
    private JPanel createLeftPanel() {
        JPanel retPanel = new JPanel(true);
        retPanel.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        Insets insets = DialogUtil.getStandardControlInsets();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        JPanel sampleSizeOrPowerPanel = createSampleSizePowerEditPanel();
        JPanel correlationParamLabelsPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        correlationParamLabelsPanel.add(mPearsonCorrelationParamLabel);
        correlationParamLabelsPanel.add(mCorrelationParamDoubleEdit);

        JPanel nullValuePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        nullValuePanel.add(mNullValueLabel);
        nullValuePanel.add(mNullDoubleEdit);

        JLabel levelLabel = DialogUtil.createLabel(this, POWER_ANALYSIS_CRITERIA_SIG_LEVEL);
        levelLabel.setLabelFor(mSignificanceLevelField);
        JPanel levelPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        levelPanel.add(levelLabel);
        levelPanel.add(mSignificanceLevelField);
        Insets directionInsets = new Insets(BASE_INSETS.top + 10, BASE_INSETS.left, BASE_INSETS.bottom, BASE_INSETS.right);
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(retPanel, sampleSizeOrPowerPanel, gbc, 0, 0, 1, 1, anchor, BASE_INSETS);
        DialogUtil.addUsingGBL(retPanel, correlationParamLabelsPanel, gbc, 0, 1, 1, 1, anchor, BASE_INSETS);
        DialogUtil.addUsingGBL(retPanel, nullValuePanel, gbc, 0, 2, 1, 1, anchor, BASE_INSETS);
        DialogUtil.addUsingGBL(retPanel, createEstimateVarianceByMethodPanel(), gbc, 0, 3, 1, 1, anchor, BASE_INSETS);
        DialogUtil.addUsingGBL(retPanel, createTestDirectionPanel(), gbc, 0, 4, 1, 1, anchor, directionInsets);
        DialogUtil.addUsingGBL(retPanel, levelPanel, gbc, 0, 5, 1, 1, anchor, BASE_INSETS);
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(retPanel, new JPanel(), gbc, 0, 3, 1, 1, anchor, insets);
        return retPanel;
    }

    /**
     * Lays out the two modes: 'Estimate Sample Size' with its single power row and grid panel
     * beneath, then 'Estimate Power' with the pair count row. The power row gets 5 px beyond level
     * one so it lines up with the grid radio row, which uses the same extra indent.
     */
    private JPanel createSampleSizePowerEditPanel() {
        JPanel retPanel = new JPanel(true);
        retPanel.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;

        JPanel sampleSizeSubPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        sampleSizeSubPanel.add(mSampleSizePairsLabel);
        sampleSizeSubPanel.add(mSampleSizePairsIntField);

        JPanel powerSubPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        powerSubPanel.add(mSinglePowerRadio);
        powerSubPanel.add(mPowerDoubleEditField);
        int anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(retPanel, mEstimateSampleSizeRadio, gbc, 0, 0, 1, 1, anchor, BASE_INSETS);
        DialogUtil.addUsingGBL(retPanel, powerSubPanel, gbc, 0, 1, 1, 1, anchor,
                new Insets(LEVEL_ONE_INSETS.top, LEVEL_ONE_INSETS.left + 5, LEVEL_ONE_INSETS.bottom, LEVEL_ONE_INSETS.right));
        DialogUtil.addUsingGBL(retPanel, createGridPanel(), gbc, 0, 2, 1, 1, anchor, BASE_INSETS);
        DialogUtil.addUsingGBL(retPanel, mEstimatePowerRadio, gbc, 0, 3, 1, 1, anchor, BASE_INSETS);
        DialogUtil.addUsingGBL(retPanel, sampleSizeSubPanel, gbc, 0, 4, 1, 1, anchor, LEVEL_ONE_INSETS);
        return retPanel;
    }

    /**
     * Puts the grid radio and Grid button on one row and the example label one level further in
     * below them, spanning two columns.
     */
    private JPanel createGridPanel() {
        JPanel retPanel = new JPanel(true);
        retPanel.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        JPanel buttonPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        buttonPanel.add(mGridPowerRadio);
        buttonPanel.add(mGridButton);
        mGridExamplePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        mGridExamplePanel.add(mGridTextExample);
        int anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.fill = GridBagConstraints.NONE;
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(retPanel, buttonPanel, gbc, 0, 0, 1, 1, anchor,
                new Insets(LEVEL_ONE_INSETS.top, LEVEL_ONE_INSETS.left + 5, LEVEL_ONE_INSETS.bottom, LEVEL_ONE_INSETS.right));
        DialogUtil.addUsingGBL(retPanel, mGridExamplePanel, gbc, 0, 1, 2, 1, anchor,
                new Insets(LEVEL_TWO_INSETS.top, LEVEL_TWO_INSETS.left + 5, LEVEL_TWO_INSETS.bottom, LEVEL_TWO_INSETS.right));
        return retPanel;
    }

    /**
     * Label and the three variance method radios stacked in one column, one per row.
     */
    private JPanel createEstimateVarianceByMethodPanel() {
        JPanel retPanel = new JPanel(true);
        retPanel.setLayout(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(retPanel, mEstimateVarianceByMethodLabel, gbc, 0, 0, 1, 1, anchor, BASE_INSETS);
        DialogUtil.addUsingGBL(retPanel, mBonettWrightRadio, gbc, 0, 1, 1, 1, anchor, BASE_INSETS);
        DialogUtil.addUsingGBL(retPanel, mFiellerHartleyPearsonRadio, gbc, 0, 2, 1, 1, anchor, BASE_INSETS);
        DialogUtil.addUsingGBL(retPanel, mCarusoCliffRadio, gbc, 0, 3, 1, 1, anchor, BASE_INSETS);
        return retPanel;
    }

    /**
     * Titled box with the nondirectional and directional radios, one per row.
     */
    private JPanel createTestDirectionPanel() {
        JPanel retPanel = new JPanel(true);
        retPanel.setLayout(new GridBagLayout());
        retPanel.setBorder(new TitledBorder(getResString("IDS_POWER_ANALYSIS_COMMON_TEST_DIRECTION_LABEL")));
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(retPanel, mTestDirectionNonDirectionalRB, gbc, 0, 0, 1, 1, anchor, BASE_INSETS);
        DialogUtil.addUsingGBL(retPanel, mTestDirectionDirectionalRB, gbc, 0, 1, 1, 1, anchor, BASE_INSETS);
        return retPanel;
    }

    private JPanel createCriteriaPanel() {
        JPanel criteriaPanel = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        int hGroupGap = DialogUtil.getComponentGroupGap();
        Insets topBottomGaps = new Insets(hGroupGap / 2, 0, hGroupGap / 2, 0);
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        mSignificanceLevelField.setPreferredSize(new Dimension(100, 26));
        mSignificanceLevelField.setMinimumSize(new Dimension(70, 26));
        JPanel innerCriteriaPanel = new JPanel(new GridBagLayout());
        JLabel levelLabel = DialogUtil.createLabel(this, POWER_ANALYSIS_CRITERIA_SIG_LEVEL);
        levelLabel.setLabelFor(mSignificanceLevelField);
        JPanel levelPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        levelPanel.add(levelLabel);
        levelPanel.add(mSignificanceLevelField);
        DialogUtil.addUsingGBL(innerCriteriaPanel, createTestDirectionPanel(), gbc, 0, 0, 1, 1, anchor, BASE_INSETS);
        DialogUtil.addUsingGBL(innerCriteriaPanel, levelPanel, gbc, 0, 1, 1, 1, anchor, BASE_INSETS);
        gbc.weighty = 1.0;
        DialogUtil.addUsingGBL(innerCriteriaPanel, new JPanel(), gbc, 2, 0, 1, 1, anchor, BASE_INSETS);
        gbc.weighty = 0.0;
        DialogUtil.addUsingGBL(criteriaPanel, innerCriteriaPanel, gbc, 0, 0, 1, 1, anchor, BASE_INSETS);
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        DialogUtil.addUsingGBL(criteriaPanel, new JPanel(), gbc, 0, 1, 1, 1, anchor, BASE_INSETS);
        return criteriaPanel;
    }

    /**
     * Only a locale string exactly equal to "fr" gets the spaced colon, so a locale such as
     * "fr_CA" receives ": ".
     */
    private String getSubDialogTitle(String subDlgTitle) {
        StringBuffer title = new StringBuffer(getResString("IDS_POWER_ANALYSIS_SPEARMAN_TITLE"));
        // French typography puts a space before the colon
        if (ComponentState.getILangLocale().toString().equals("fr")) {
            title.append(" : ");
        } else {
            title.append(": ");
        }
        title.append(subDlgTitle);
        return title.toString();
    }

    /**
     * A new policy is built from the current selection each time, because the Tab order list
     * changes when radios change.
     */
    private void setMyFocusTraversalPolicy() {
        FocusTraversalPolicy policy = new DialogFocusTraversalPolicy(setTabTraversal(), false);
        setFocusTraversalPolicy(policy);
    }


    /**
     * The sub-dialog learns whether grid powers with several values are in use so it can adapt to
     * them.
     */
    private void runPlotSubDialog() {
        String title = getSubDialogTitle(getResString("IDS_POWER_ANALYSIS_COMMON_PLOT"));
        boolean multiPowerVal = isMutiValuePower();
        PowerAnalysisSpearmanPlotSubDlg spearmanPlotSubDlg = new PowerAnalysisSpearmanPlotSubDlg(this, title, multiPowerVal);
        runSubDialog(spearmanPlotSubDlg);
    }


    /**
     * Edits in the sample size, correlation and null fields go through here and recompute all
     * control states, including the Plot button.
     */
    private void processPlotDependentControl() {
        processControlStates();
    }

    /**
     * Opens the grid values sub-dialog with a title prefixed by the dialog title.
     */
    class GridButtonAction extends ToggleButtonAction {

        public GridButtonAction() {
            super(PowerAnalysisSpearmanDlg.this, "IDS_POWER_ANALYSIS_GRID_BUTTON");
        }


        /**
         * Once runSubDialog returns the grid values in the data model may differ, so the example
         * text is refreshed and enablement recomputed, since an empty grid disables OK/Paste and a
         * multi-value grid enables Plot.
         */
        @Override
        public void actionPerformed(ActionEvent e) {
            String title = getSubDialogTitle(PowerAnalysisSpearmanDlg.this.getResString("IDS_POWER_ANALYSIS_GRID_DLG_TITLE"));
            PowerAnalysisGridValuesSubDlg subDlg = new PowerAnalysisGridValuesSubDlg(PowerAnalysisSpearmanDlg.this, title);
            runSubDialog(subDlg);
            updateGridExampleText();
            processControlStates();
        }
    }

    /**
     * Recomputes control states on every document change so OK/Paste follows the field contents
     * keystroke by keystroke.
     */
    class MyDocumentListener implements DocumentListener {

        @Override
        public void insertUpdate(DocumentEvent e) {
            processControlStates();
        }

        @Override
        public void removeUpdate(DocumentEvent e) {
            processControlStates();
        }

        @Override
        public void changedUpdate(DocumentEvent e) {
            processControlStates();
        }
    }

    /**
     * Same as MyDocumentListener but routed through processPlotDependentControl for the fields
     * that also affect plotting.
     */
    class PlotDependentDocumentListener implements DocumentListener {

        @Override
        public void insertUpdate(DocumentEvent e) {
            processPlotDependentControl();
        }

        @Override
        public void removeUpdate(DocumentEvent e) {
            processPlotDependentControl();
        }

        @Override
        public void changedUpdate(DocumentEvent e) {
            processPlotDependentControl();
        }
    }

    /**
     * A radio switch fires this for the deselected and the selected button; recomputing twice
     * gives the same result, since both calls only read the final selection.
     */
    class MyRadioItemListener implements ItemListener {

        @Override
        public void itemStateChanged(ItemEvent e) {
            processControlStates();
            setMyFocusTraversalPolicy();
        }
    }
}
