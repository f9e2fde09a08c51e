/*
 * Collects the inputs for a one-sample proportion power analysis in a Swing dialog and turns them
 * into a POWER PROPORTIONS ONESAMPLE command. The user chooses to solve either for sample size, by
 * entering a target power, or for power, by entering a number of trials, and also supplies
 * alternative and null proportions, an estimation method, a test direction and a significance
 * level. Every listener ends in processControlStates, which enables only the controls that apply
 * to the current choices and gates OK/Paste on the required fields. okPastePressed adds range
 * checks before deferring to the base class. generateSyntax joins getMainDialogSyntax with the
 * plot sub-dialog's syntax when plotting is allowed.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.onesample_binomial;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.adv_stats.res.AdvStatsResBundle;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.BasePowerAnalysisDlg;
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

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * One Sample Binomial Dialog
 */
public class PowerAnalysisOneSampleBinomialDlg extends BasePowerAnalysisDlg {

    /**
     * Action key for the power edit field, which ties that field's value to the dialog's stored
     * state.
     */
    private static String POWER_KEY = "POWER_KEY";

    /**
     * Cloned so that this constant is a separate Insets object from the one DialogUtil returns.
     * Both indent levels below are derived from it.
     */
    private static final Insets BASE_INSETS = (Insets) DialogUtil.getStandardControlInsets().clone();
    /**
     * Indents a control 20 pixels further left-inset than BASE_INSETS so that it sits under its
     * parent radio or check box. For example, a base left inset of 5 gives 25.
     */
    private static final Insets LEVEL_ONE_INSETS = 
                    new Insets(BASE_INSETS.top, BASE_INSETS.left + 20, BASE_INSETS.bottom, BASE_INSETS.right);
    /**
     * Second indent level, 20 pixels beyond LEVEL_ONE_INSETS. With a base left inset of 5, it
     * gives 45.
     */
    private static final Insets LEVEL_TWO_INSETS = 
                    new Insets(BASE_INSETS.top, LEVEL_ONE_INSETS.left + 20, BASE_INSETS.bottom, BASE_INSETS.right);


    /**
     * Serves three roles: the significance field's action key, the resource key of its label, and
     * the key getMainDialogSyntax reads from the data model for SIGNIFICANCE=.
     */
    public final static String POWER_ANALYSIS_CRITERIA_SIG_LEVEL = "IDS_POWER_ANALYSIS_COMMON_CRITERIA_SIG_LEVEL";

    //-----------------------------------------------------------------------------------------------------------------
    // components, layout etc
    //-----------------------------------------------------------------------------------------------------------------
    SpssButtonGroup mTestAssumptionsRBGroup;
    /**
     * When this radio is selected, the dialog solves for sample size: the power field is enabled
     * and the trials field is disabled.
     */
    private JRadioButton mEstimateSampleSizeRadio;
    /**
     * The other choice in mTestAssumptionsRBGroup. Only while this radio is selected does
     * getTotalNumPairsValue return a number.
     */
    private JRadioButton mEstimatePowerRadio;

    private JLabel mPowerLabel;
    /**
     * Target power. It is only enabled and only emitted as POWER= while mEstimateSampleSizeRadio
     * is selected.
     */
    private FloatTextField mPowerDoubleEditField;

    private JLabel mTotalNumTrialsLabel;
    /**
     * Number of trials. Its action key is the model key that getMainDialogSyntax reads for N=.
     */
    private IntTextField mTotalNumTrialsIntField;

    JLabel mPopulationProportionLabel;
    /**
     * Alternative proportion, emitted as ALTERNATIVE=. okPastePressed checks it against (0, 1) and
     * against the null value.
     */
    private FloatTextField mPopulationProportionFloatEdit;
    JLabel mNullFloatLabel;
    /**
     * Null proportion, emitted as NULL=. setDefaults starts it at .5.
     */
    private FloatTextField mNullFloatEditField;

    private FloatTextField mSignificanceLevelField;

    private SpssButtonGroup mTestDirectionRBGroup;
    private JRadioButton mTestDirectionNonDirectionalRB;
    private JRadioButton mTestDirectionDirectionalRB;


    /**
     * Normal approximation versus binomial estimation. The choice drives ESTIMATE=, whether
     * CONTINUITY= is written, and which of the continuity or timer controls are enabled.
     */
    private SpssButtonGroup mEstimationMethodRBGroup;
    private JRadioButton mNormalApproximationRB;
    private JRadioButton mBinomialEstimationRB;

    private JCheckBox mTimerCheck;
    /**
     * Timer value, only enabled when the timer check box is both enabled and selected.
     */
    private IntTextField mTimerIntEdit;
    private JLabel mTimerLabel;



    //-----------------------------------------------------------------------------------------------------------------
    // buttons
    //-----------------------------------------------------------------------------------------------------------------
    JButton mPlotButton;
    /**
     * Only enabled, and only written as CONTINUITY=, when normal approximation is selected.
     */
    private JCheckBox mApplyContinuityCorrection;

    //-----------------------------------------------------------------------------------------------------------------
    // Controllers/Modes etc
    //-----------------------------------------------------------------------------------------------------------------
    boolean mLoadingDialogState = false;


    //-----------------------------------------------------------------------------------------------------------------
    // Constructors
    //-----------------------------------------------------------------------------------------------------------------
    /**
     * Creates the dialog.
     *
     * @param frame
     */
    public PowerAnalysisOneSampleBinomialDlg(final JFrame frame) {
        // The resource bundle and image folder passed here are the ones getResString and
        // DialogUtil.createLabel resolve keys against.
        super(frame, false, AdvStatsResBundle.getDefaultResourceBundleName(), AdvStatsResBundle.getImageFolder());
        setTitle(getResString("IDS_POWER_ANALYSIS_ONESAMPLE_BINOMIAL_TITLE"));
        setLocationRelativeTo(getParent());
        // setDefaults dereferences the controls that initVars creates, so those controls must
        // already exist by this point. The focus policy is set afterwards because setTabTraversal
        // reads which radios setDefaults selected.
        setDefaults();
        setMyFocusTraversalPolicy();
    }

    //-----------------------------------------------------------------------------------------------------------------
    // common dialog things, MUST implement
    //-----------------------------------------------------------------------------------------------------------------
    /**
     * return ID
     *
     * @return String
     */
    @Override
    public String getDialogHelpID() {
        return "idh_power_onesample_binomial";
    }

    /**
     * getIActionKey
     *
     * @return String
     */
    @Override
    public String getIActionKey() {
        return "analyze_power_analysys_compare_proportions_onesample_binomial"; //$NON-NLS-1$
    }
    //-----------------------------------------------------------------------------------------------------------------
    // common dialog stdMethods, MUST implement
    //-----------------------------------------------------------------------------------------------------------------
    /**
     * init
     */
    @Override
    protected void init() {
        // Order matters here. initVars creates the controls, setupMainPanel places them, and pack
        // sizes the window to them. processControlStates runs last because it reads and enables
        // those same controls.
        super.init();
        initVars();
        setupMainPanel(getViewPanel());
        pack();
        processControlStates();
    }

    public void setMyFocusTraversalPolicy() {
        // Rebuilt whenever a radio changes, because the tab order includes only the selected radio
        // of each group and the fields that belong to the current mode.
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));
    }


    //-----------------------------------------------------------------------------------------------------------------
    // common dialog listeners, MUST implement
    //-----------------------------------------------------------------------------------------------------------------
    /**
     * MyDocumentListener
     */
    class MyDocumentListener implements DocumentListener {

        /**
         * insertUpdate
         *
         * @param e DocumentEvent
         */
        @Override
        public void insertUpdate(final DocumentEvent e) {
            // Any keystroke in a plain edit field re-runs processControlStates, so OK/Paste tracks
            // empty fields as the user types.
            processControlStates();
        }

        /**
         * removeUpdate
         *
         * @param e DocumentEvent
         */
        @Override
        public void removeUpdate(final DocumentEvent e) {
            processControlStates();
        }

        /**
         * changedUpdate
         *
         * @param e DocumentEvent
         */
        @Override
        public void changedUpdate(final DocumentEvent e) {
            processControlStates();
        }
    }

    /**
     * PlotDependentDocumentListener
     */
    class PlotDependentDocumentListener implements DocumentListener {

        /**
         * insertUpdate
         *
         * @param e DocumentEvent
         */
        @Override
        public void insertUpdate(final DocumentEvent e) {
            // Used by the proportion, null and trials fields. It delegates through
            // processPlotDependentControl, which in turn calls processControlStates.
            processPlotDependentControl();
        }

        /**
         * removeUpdate
         *
         * @param e DocumentEvent
         */
        @Override
        public void removeUpdate(final DocumentEvent e) {
            processPlotDependentControl();
        }

        /**
         * changedUpdate
         *
         * @param e DocumentEvent
         */
        @Override
        public void changedUpdate(final DocumentEvent e) {
            processPlotDependentControl();
        }
    }

    /**
     * MyActionListener
     */
    class MyActionListener implements ActionListener {

        /**
         * actionPerformed
         *
         * @param e ActionEvent
         */
        @Override
        public void actionPerformed(final ActionEvent e) {
            // Attached to the continuity check box, so that toggling it re-evaluates the enabled
            // states.
            processControlStates();
        }
    }

    /**
     * PlotDependentActionListener
     */
    class PlotDependentActionListener implements ActionListener {

        /**
         * actionPerformed
         *
         * @param e ActionEvent
         */
        @Override
        public void actionPerformed(final ActionEvent e) {
            processPlotDependentControl();
        }
    }

    /**
     * MyRadioItemListener
     */
    class MyRadioItemListener implements ItemListener {

        /** itemStateChanged
         * @param e ItemEvent
     */
        @Override
        public void itemStateChanged(final ItemEvent e) {
            // A radio change can switch which fields are relevant, so the enabled states and the
            // tab order are both refreshed.
            processControlStates();
            setMyFocusTraversalPolicy();
        }


        /** actionPerformed
         * @param e ActionEvent
     */
        public void actionPerformed(final ActionEvent e) {
            processControlStates();
            setMyFocusTraversalPolicy();
        }


    }


    //-----------------------------------------------------------------------------------------------------------------
    // common dialog Methods, MUST implement, MAY implement/use
    //-----------------------------------------------------------------------------------------------------------------
    /**
     * setDefaults
     */
    private void setDefaults() {

        // Raised for the duration of the defaults. Each setText below also fires the document
        // listeners, which re-run processControlStates.
        mLoadingDialogState = true;

        // The default mode is to solve for sample size. Power, trials and alternative proportion
        // start empty, so isValidMainPage stays false until the user fills in power and
        // alternative.
        mEstimateSampleSizeRadio.setSelected(true);
        mTotalNumTrialsIntField.setText("");
        mPowerDoubleEditField.setText("");
        mApplyContinuityCorrection.setSelected(false);
        mPopulationProportionFloatEdit.setText("");;
        // The null proportion starts at .5 and significance at 0.05, so these two required fields
        // are already satisfied.
        mNullFloatEditField.setText(".5");;
        mSignificanceLevelField.setText("0.05");
        mTestDirectionNonDirectionalRB.setSelected(true);
        mNormalApproximationRB.setSelected(true);
        mTimerCheck.setSelected(false);
        // The timer value is pre-filled with 5, but it stays disabled while the timer check box is
        // cleared.
        mTimerIntEdit.setText("5");

        mLoadingDialogState = false;
    }

    /**
     * loadDialogState
     */
    @Override
    protected void loadDialogState() {

        // Raised around the base-class restore of stored values.
        mLoadingDialogState = true;

        super.loadDialogState();

        mLoadingDialogState = false;

        // Run once after the restore so that enabled states and OK/Paste match the restored
        // selections.
        processControlStates();
    }
    //-----------------------------------------------------------------------------------------------------------------
    //  process/validate dialog components specific methods
    //-----------------------------------------------------------------------------------------------------------------
    /**
     * processControlStates
     */
    public void processControlStates() {

        // Despite the variable name, this is true when solving for sample size. In that case the
        // power field is enabled and the trials field is disabled, and the reverse when solving
        // for power.
        boolean isPowerChecked = mEstimateSampleSizeRadio.isSelected();
        mPowerLabel.setEnabled(isPowerChecked);
        mPowerDoubleEditField.setEnabled(isPowerChecked);
        mTotalNumTrialsLabel.setEnabled(!isPowerChecked);
        mTotalNumTrialsIntField.setEnabled(!isPowerChecked);
        // Continuity correction only applies to the normal approximation, so it is disabled under
        // binomial estimation.
        mApplyContinuityCorrection.setEnabled(mNormalApproximationRB.isSelected());
        // mPlotButton is created in setupOptionsButtonPanel, so that panel must be built before
        // this method runs.
        mPlotButton.setEnabled(canEnablePlotButton());
        
        // The timer is enabled only when solving for sample size with binomial estimation. For
        // example, choosing the power mode with binomial disables the check box, the value field
        // and the label together.
        boolean timerEnabled = mEstimateSampleSizeRadio.isSelected() && mBinomialEstimationRB.isSelected();
        mTimerCheck.setEnabled(timerEnabled);
        mTimerIntEdit.setEnabled(timerEnabled && mTimerCheck.isSelected());
        mTimerLabel.setEnabled(timerEnabled && mTimerCheck.isSelected());
        
        // OK/Paste depends only on whether the required fields are non-empty. Range checks happen
        // later, in okPastePressed.
        boolean enableOK = isValidMainPage();
        enableOkPaste(enableOK);


    }
    
    
    /**
     * canEnablePlotButton
     * @return boolean
     */
    private boolean canEnablePlotButton()
    {
        // The Plot button needs the power mode, meaning the sample-size radio is not selected,
        // combined with the normal approximation. generateSyntax reuses this test to decide
        // whether to add the plot sub-command.
        boolean isPowerChecked = mEstimateSampleSizeRadio.isSelected();
        boolean isApproxChecked = mNormalApproximationRB.isSelected();
        return !isPowerChecked && isApproxChecked;
    }
    /**
     * isValidMainPage
     * @return boolean
     */
    public boolean isValidMainPage() {
        // True means the sample-size mode, which needs the power field. False means the power
        // mode, which needs the trials field.
        boolean isPowerChecked = mEstimateSampleSizeRadio.isSelected();
        boolean isPowerEmpty = mPowerDoubleEditField.getText().trim().length() == 0;
        boolean isTotalNumTrialsEditEmpty = mTotalNumTrialsIntField.getText().trim().length() == 0;
        boolean isPopulationProportionEmpty = mPopulationProportionFloatEdit.getText().trim().length() == 0;
        boolean isNullEmpty = mNullFloatEditField.getText().trim().length() == 0;
        boolean isSignificanceEmpty = mSignificanceLevelField.getText().trim().length() == 0;

        // Alternative proportion, null proportion and significance are required in both modes. For
        // example, in sample-size mode with power .8, alternative .6, null .5 and significance
        // 0.05, the result is true. Clearing the power field makes it false.
        boolean needToDisable = isPopulationProportionEmpty || isNullEmpty || isSignificanceEmpty;
        if (isPowerChecked) {
            needToDisable = needToDisable || (isPowerEmpty);
        } else {
            needToDisable = needToDisable || ((isTotalNumTrialsEditEmpty));
        }

        return !needToDisable;
    }
    
    /**
     * getPopulationProportionFloatEdit
     * @return Double
     */
    public Double getPopulationProportionFloatEdit() { 
        // Returns null for a blank field, otherwise the trimmed text parsed by Double.valueOf,
        // which throws NumberFormatException on non-numeric text.
        return mPopulationProportionFloatEdit.getText().trim().length() != 0 ? Double.valueOf(mPopulationProportionFloatEdit.getText().trim()) : null; 
    }
    
    /**
     * getNullFloatEdit
     * @return Double
     */
    public Double getNullFloatEdit() { 
        // Same rule as the alternative-proportion getter: null when blank, otherwise the parsed
        // trimmed text.
        return mNullFloatEditField.getText().trim().length() != 0 ? Double.valueOf(mNullFloatEditField.getText().trim()) : null; 
    }

    /**
     * getTotalNumPairsValue
     * @return Integer
     */
    public Integer getTotalNumPairsValue(){
       // Returns null when the sample-size radio is selected, even if the trials field holds text,
       // because the trials value only applies in the power mode.
       return mEstimatePowerRadio.isSelected() && mTotalNumTrialsIntField.getText().trim().length() != 0 ? Integer.valueOf(mTotalNumTrialsIntField.getText().trim()) : null; 
    }
    
    //-----------------------------------------------------------------------------------------------------------------
    // button overrides
    //-----------------------------------------------------------------------------------------------------------------
    @Override
    public boolean okPastePressed() {
        
        // The range and equality checks below apply only when solving for sample size. In the
        // power mode they are skipped.
        boolean isCompute = mEstimateSampleSizeRadio.isSelected();
        Double popPro = PowerAnalysisPlotSyntaxHelper.getDoubleEditAsValue(mPopulationProportionFloatEdit);
        Double ha = PowerAnalysisPlotSyntaxHelper.getDoubleEditAsValue(mNullFloatEditField);
        
        String infomsg = "";
        // If either value is missing, both checks are skipped and the decision is left to the base
        // class.
        boolean ok = popPro != null && ha != null;
        
        // The alternative proportion must lie strictly inside (0, 1). For example, 0 or 1 shows
        // the error and returns false without calling the base class. Focus moves to the field so
        // the user can correct it.
        if (ok && isCompute && (popPro <= 0 || popPro >= 1)) {
            SpssAlertOptionPane.showErrorMessageDialog(this,
                    getResString("IDS_POWER_ANALYSIS_ONESAMPLE_BINOMIAL_RANGE_NONINCLUSIVE_ERROR"),
                    infomsg);
            mPopulationProportionFloatEdit.requestFocusInWindow();
            return false;
        }
        else if (ok && isCompute && popPro.doubleValue() == ha.doubleValue()) {
            SpssAlertOptionPane.showErrorMessageDialog(this,
                    getResString("IDS_POWER_ANALYSIS_ONESAMPLE_BINOMIAL_POPULATION_PROPORTION_EQUAL_NULL_ERROR"),
                    infomsg);
            mPopulationProportionFloatEdit.requestFocusInWindow();
            return false;
        }
        
        // The base class's own OK/Paste handling runs only after both checks pass.
        return super.okPastePressed();
    }

    /**
     * reset
     */
    @Override
    public void reset() {
        // The base reset runs first, then this dialog's defaults are reapplied. OK/Paste is
        // explicitly disabled because the defaults leave power and alternative empty.
        super.reset();
        setDefaults();
        enableOkPaste(false);
    }

    /**
     * generateSyntax
     *
     * @return String
     */
    @Override
    public String generateSyntax() {
        // Assembles the command name, then the /PARAMETERS sub-command on a new line, then the
        // plot sub-command when allowed, then the terminator.
        StringBuffer buffer = SyntaxUtil.startSyntax();
        DialogDataModel model = getDialogDataModel();

        buffer.append("POWER PROPORTIONS ONESAMPLE");

        String paramSyntax = getMainDialogSyntax(model);
        if (paramSyntax.trim().length() > 0) {
            buffer.append("\n");
            buffer.append(paramSyntax);
        }

        // The plot syntax is added only under the same condition that enables the Plot button:
        // power mode with the normal approximation. The plot sub-command is omitted if it is
        // blank.
        if (canEnablePlotButton()) {
            String plotSubSyntax = PowerAnalysisOneSampleBinomialPlotSubDlg.getSubDialogSyntax(model);
            if (plotSubSyntax.trim().length() > 0) {
                buffer.append("\n");
                buffer.append(plotSubSyntax);
            }
        }

        buffer.append(SyntaxUtil.terminateSyntax());
        return buffer.toString();
    }

    /**
     * getMainDialogSyntax
     *
     * @param model DialogDataModel
     * @return String
     */
    public String getMainDialogSyntax(final DialogDataModel model) {

        StringBuffer buffer = new StringBuffer();

        // True means solve for sample size, which emits POWER=; otherwise N= is emitted.
        boolean isPowerChecked = mEstimateSampleSizeRadio.isSelected() ? true : false;

        buffer.append(SyntaxUtil.getSubCommand("/PARAMETERS")); //$NON-NLS-1$

        // Direction comes from the data model under the non-directional radio's action key. When
        // the key is absent, the default is NONDIRECTIONAL.
        Boolean on = true;
        if (model.getBoolean("IDS_POWER_ANALYSIS_COMMON_NONDIRECTIONAL_RADIO") != null) {
            on = model.getBoolean("IDS_POWER_ANALYSIS_COMMON_NONDIRECTIONAL_RADIO");
        }
        buffer.append(" TEST=");
        on = on ? true : false;
        String testStr = on ? "NONDIRECTIONAL" : "DIRECTIONAL";
        buffer.append(testStr);
        
        // The binomial radio selects BINOMIAL. Any other state, including the normal
        // approximation, gives NORMAL.
        String estimateStr = mBinomialEstimationRB.isSelected() ? "BINOMIAL" : "NORMAL";
        buffer.append(" ESTIMATE=");
        buffer.append(estimateStr);
        
        // CONTINUITY= is written only for the normal approximation, as TRUE or FALSE from the
        // check box. Example output: "TEST=NONDIRECTIONAL ESTIMATE=NORMAL CONTINUITY=FALSE
        // SIGNIFICANCE=0.05 POWER=.8 NULL=.5 ALTERNATIVE=.6".
        if (!mBinomialEstimationRB.isSelected()) {
            buffer.append(" CONTINUITY=");
            String continuityStr = mApplyContinuityCorrection.isSelected() ? "TRUE" : "FALSE";
            buffer.append(continuityStr);
        }
        
        // Falls back to .05 when the model holds no significance value under
        // POWER_ANALYSIS_CRITERIA_SIG_LEVEL.
        String criteriastr = ".05";
        if (model.getString(POWER_ANALYSIS_CRITERIA_SIG_LEVEL) != null) {
            criteriastr = model.getString(POWER_ANALYSIS_CRITERIA_SIG_LEVEL);
        }
        buffer.append(" SIGNIFICANCE=");
        buffer.append(criteriastr);

        if (isPowerChecked) {
            // Power is read straight from the field's text, untrimmed, while N is read from the
            // data model.
            String powerStr = mPowerDoubleEditField.getText();
            buffer.append(" POWER=");
            buffer.append(powerStr != null ? powerStr : "");
        } else {

            // The key is the trials field's action key, set in getTotalNumTrialsIntField. An
            // absent value yields an empty "N=".
            String samplesize = "";
            if (model.getString("IDS_POWER_ANALYSIS_RELATED_SAMPLE_SIZE_EDIT") != null) {
                samplesize = model.getString("IDS_POWER_ANALYSIS_RELATED_SAMPLE_SIZE_EDIT");
            }
            buffer.append(" N=");
            buffer.append(samplesize);
        }

        String nullStr = mNullFloatEditField.getText();
        buffer.append(" NULL=");
        buffer.append(nullStr != null ? nullStr : "");       
        
        String popProportionStr = mPopulationProportionFloatEdit.getText();
        buffer.append(" ALTERNATIVE=");
        buffer.append(popProportionStr != null ? popProportionStr : "");

        // TIMER= needs binomial estimation and a timer check box that is both enabled and
        // selected. Being enabled implies the sample-size mode, as processControlStates requires.
        if (mBinomialEstimationRB.isSelected() && mTimerCheck.isEnabled() && mTimerCheck.isSelected()) {
            String timerInt = mTimerIntEdit.getText();
            buffer.append(" TIMER=");
            buffer.append(timerInt != null ? timerInt : "0");
        }

        return buffer.toString();
    }

    /**
     * OptionsButtonPanel
     *
     * @return JPanel
     */
    @Override
    protected JPanel setupOptionsButtonPanel() {
        JPanel panel;

        // The base class builds the panel first; the Plot button is then appended to it.
        panel = super.setupOptionsButtonPanel();

        ToggleButtonAction plotButtonAction = new ToggleButtonAction(
                this, "IDS_POWER_ANALYSIS_COMMON_PLOT") { //$NON-NLS-1$

                    /**
                     * actionPerformed
                     *
                     * @param e ActionEvent
                     */
                    @Override
                    public void actionPerformed(final ActionEvent e) {

                        // Clicking Plot opens the plot sub-dialog owned by this dialog.
                        PowerAnalysisOneSampleBinomialDlg.this.runPlotSubDialog();

                    }
                };

        // mPlotButton is created here rather than in initVars, and processControlStates then
        // enables or disables it.
        mPlotButton = new JButton(plotButtonAction);
        addOptionsPanelButton(panel, mPlotButton);

        return panel;
    }


    /**
     * initVars
     */
    private void initVars() {

        // power related stuff
        mEstimateSampleSizeRadio = new JRadioButton(
                new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_ESTIMATE_SAMPLE_SIZE__RADIO"));
        // Mode radios use MyRadioItemListener so that a switch refreshes both the enabled states
        // and the tab order.
        mEstimateSampleSizeRadio.addItemListener(new MyRadioItemListener());
        mEstimatePowerRadio = new JRadioButton(
                new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_ESTIMATE_POWER__RADIO"));
        mEstimatePowerRadio.addItemListener(new MyRadioItemListener());
        // Grouping the two mode radios makes them mutually exclusive. This is what lets
        // isValidMainPage and setTabTraversal treat "not sample size" as "power".
        mTestAssumptionsRBGroup = new SpssButtonGroup();
        mTestAssumptionsRBGroup.add(mEstimateSampleSizeRadio);
        mTestAssumptionsRBGroup.add(mEstimatePowerRadio);

        mPowerLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_COMMON_POWER_LABEL");
        // The range ends 0 and 1.0 are excluded by the two calls below, so the accepted power is
        // limited to the open interval between them.
        mPowerDoubleEditField = new FloatTextField(0, 1.0d, 5, true);
        mPowerDoubleEditField.setIncludeMinRange(false);
        mPowerDoubleEditField.setIncludeMaxRange(false);
        mPowerDoubleEditField.setAction(new TextFieldAction(this, POWER_KEY));
        mPowerDoubleEditField.setPreferredSize(new Dimension(50, 25));
        // Typing in the power field re-runs processControlStates, so OK/Paste tracks whether it is
        // empty.
        mPowerDoubleEditField.getDocument().addDocumentListener(new MyDocumentListener());
        mPowerLabel.setLabelFor(mPowerDoubleEditField);
        
        // Total number of trials
        mTotalNumTrialsLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_ONESAMPLE_BINOMIAL_NUM_TRIALS");
        // The helper also attaches the label and a listener, so no further wiring is needed here.
        mTotalNumTrialsIntField = getTotalNumTrialsIntField(mTotalNumTrialsLabel);
        mTotalNumTrialsLabel.setLabelFor(mTotalNumTrialsIntField);
        
        mApplyContinuityCorrection = new JCheckBox(
                new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_ONESAMPLE_BINOMIAL_APPLY_CONTINUITY_CORRECTION_CHECK"));
        // The continuity check box uses an action listener rather than an item listener, because
        // the tab order does not depend on it.
        mApplyContinuityCorrection.addActionListener(new MyActionListener());
        
        mPopulationProportionLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_ONESAMPLE_BINOMIAL_POPULATION_PROPORTION_LABEL");
        // The private overload that takes a JLabel builds the field. The no-argument public
        // overload reads it.
        mPopulationProportionFloatEdit = getPopulationProportionFloatEdit(mPopulationProportionLabel);
        
        mNullFloatLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_ONESAMPLE_BINOMIAL_NULL_LABEL");
        mNullFloatEditField = getNullFloatEdit(mNullFloatLabel);

        // significance
        mSignificanceLevelField = new FloatTextField(0.0d, 1.0d, 5, true);
        mSignificanceLevelField.setAllowMinMax(false, false);
        mSignificanceLevelField.setColumns(8);
        mSignificanceLevelField.setAction(new TextFieldAction(this, POWER_ANALYSIS_CRITERIA_SIG_LEVEL));
        mSignificanceLevelField.getDocument().addDocumentListener(new MyDocumentListener());

        // Test direction
        mTestDirectionNonDirectionalRB = new JRadioButton(
                new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_NONDIRECTIONAL_RADIO"));
        // Direction radios also rebuild the tab order, because only the selected direction radio
        // is part of it.
        mTestDirectionNonDirectionalRB.addItemListener(new MyRadioItemListener());

        mTestDirectionDirectionalRB = new JRadioButton(
                new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_DIRECTIONAL_RADIO"));
        mTestDirectionDirectionalRB.addItemListener(new MyRadioItemListener());
        mTestDirectionRBGroup = new SpssButtonGroup();
        mTestDirectionRBGroup.add(mTestDirectionNonDirectionalRB);
        mTestDirectionRBGroup.add(mTestDirectionDirectionalRB);
        
        // Estimation Method
        mNormalApproximationRB = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_ONESAMPLE_BINOMIAL_NORMAL_APPROXIMATION_RB"));
        // Estimation radios refresh the tab order, because the normal approximation brings in the
        // continuity check box while binomial brings in the timer controls.
        mNormalApproximationRB.addItemListener(new MyRadioItemListener());
        
        mBinomialEstimationRB = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_ONESAMPLE_BINOMIAL_BINOMIAL_ESTIMATION_RB"));
        mBinomialEstimationRB.addItemListener(new MyRadioItemListener());
        
        mEstimationMethodRBGroup = new SpssButtonGroup();
        mEstimationMethodRBGroup.add(mNormalApproximationRB);
        mEstimationMethodRBGroup.add(mBinomialEstimationRB);
        
        mTimerCheck = new JCheckBox(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_ONESAMPLE_BINOMIAL_TIMER_CHECK"));
        // The timer check box must re-run processControlStates so that the timer value and label
        // follow its state.
        mTimerCheck.addActionListener(new PlotDependentActionListener());
        
        mTimerLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_ONESAMPLE_BINOMIAL_TIMER_LABEL");
        mTimerIntEdit = getTimerIntField(mTimerLabel);
    }


    private FloatTextField getPopulationProportionFloatEdit(JLabel label)
    {
        String action = "IDS_POWER_ANALYSIS_ONESAMPLE_BINOMIAL_POPULATION_PROPORTION_LABEL";
        // Bounded by 0.0 and 1.0. Its action key equals the label's resource key, and
        // okPastePressed adds the strict (0, 1) check for the sample-size mode.
        FloatTextField edit = new FloatTextField(0.0d, 1.0d, 5, false);
        edit.setAllowMinMax(true, true);
        edit.setAction(new TextFieldAction(this, action));
        edit.setPreferredSize(new Dimension(50, 25));
        // Changes go through PlotDependentDocumentListener, so typing re-evaluates the Plot button
        // and OK/Paste.
        edit.getDocument().addDocumentListener(new PlotDependentDocumentListener());
        label.setLabelFor(edit);
        
        return edit;
    }
    
    private FloatTextField getNullFloatEdit(JLabel label)
    {
        String action = "IDS_POWER_ANALYSIS_ONESAMPLE_BINOMIAL_NULL_LABEL";
        // Built like the alternative-proportion field, except that the fourth constructor argument
        // is true.
        FloatTextField edit = new FloatTextField(0.0d, 1.0d, 5, true);
        edit.setAllowMinMax(true, true);
        edit.setAction(new TextFieldAction(this, action));
        edit.setPreferredSize(new Dimension(50, 25));
        edit.getDocument().addDocumentListener(new PlotDependentDocumentListener());
        label.setLabelFor(edit);
        
        return edit;
    }
    
    /**getTestingValuesIntEdit 
     * @param action String
     * @return IntTextField 
     */
    private IntTextField getTestingValuesIntEdit(String action) {

        // Builds an integer field bounded by 0 and Integer.MAX_VALUE, keyed by the given action
        // and wired to PlotDependentDocumentListener.
        IntTextField edit = new IntTextField(0, Integer.MAX_VALUE, true);
        edit.setAllowMinMax(true, true);
        edit.setAction(new TextFieldAction(this, action));
        edit.setPreferredSize(new Dimension(50, 25));
        edit.getDocument().addDocumentListener(new PlotDependentDocumentListener());

        return edit;
    }
    
    
    /**getCorrelationBetweenPairsEdit 
     * @param action String
     * @return FloatTextField 
     */
    private FloatTextField getCorrelationBetweenPairsEdit(String action) {

        // Builds a float field bounded by -1.0 and 1.0, keyed by the given action and wired to
        // PlotDependentDocumentListener.
        FloatTextField edit = new FloatTextField(-1.0d, 1.0d, 5, false);
        edit.setAllowMinMax(true, true);
        edit.setAction(new TextFieldAction(this, action));
        edit.setPreferredSize(new Dimension(50, 25));
        edit.getDocument().addDocumentListener(new PlotDependentDocumentListener());

        return edit;
    }    
    
    
    /**getTotalNumTrialsIntField
     * @param label JLabel
     * @return IntTextField 
     */    
    private IntTextField getTotalNumTrialsIntField(JLabel label) {

        // The trials field accepts integers from 1 up to Integer.MAX_VALUE.
        IntTextField edit = new IntTextField(1, Integer.MAX_VALUE, true);
        edit.setAllowMinMax(true, true);
        // This action key is the one getMainDialogSyntax looks up for N=, which links the field's
        // stored value to the command.
        edit.setAction(new TextFieldAction(this, "IDS_POWER_ANALYSIS_RELATED_SAMPLE_SIZE_EDIT"));
        edit.setPreferredSize(new Dimension(50, 25));
        label.setLabelFor(edit);
        edit.getDocument().addDocumentListener(new PlotDependentDocumentListener());

        return edit;
    }


    private IntTextField getTimerIntField(JLabel label)
    {
        // The timer accepts 1 up to Integer.MAX_VALUE. It uses MyDocumentListener because edits
        // only affect OK/Paste.
        IntTextField edit = new IntTextField(1, Integer.MAX_VALUE, true);
        edit.setAllowMinMax(true, true);
        edit.setAction(new TextFieldAction(this, "IDS_POWER_ANALYSIS_ONESAMPLE_BINOMIAL_TIMER_LABEL"));
        edit.setPreferredSize(new Dimension(50, 25));
        label.setLabelFor(edit);
        edit.getDocument().addDocumentListener(new MyDocumentListener());
        
        return edit;
    }


    /**
     * setTabTraversal
     *
     * @return Vector
     */
    private Vector<Object> setTabTraversal() {
        // The tab order follows the current state. For example, sample-size mode with binomial
        // estimation gives: the sample-size radio, power, alternative, null, the binomial radio,
        // the timer check box, the timer value, the selected direction radio, significance, then
        // the buttons.
        Vector<Object> ctrlVector = new Vector<Object>();
        boolean isPowerChecked = mEstimateSampleSizeRadio.isSelected();
        // Only the selected radio of each group is listed, so Tab reaches each group once.
        ctrlVector.add(isPowerChecked ? mEstimateSampleSizeRadio : mEstimatePowerRadio);
        if (isPowerChecked) {
            ctrlVector.add(mPowerDoubleEditField);
        } else {
            ctrlVector.add(mTotalNumTrialsIntField);
        }
        ctrlVector.add(mPopulationProportionFloatEdit);
        ctrlVector.add(mNullFloatEditField);
        ctrlVector.add(mNormalApproximationRB.isSelected() ? mNormalApproximationRB : mBinomialEstimationRB);
        
        // Continuity follows the normal approximation; the timer check box and value follow
        // binomial. This matches the controls that processControlStates may enable.
        if (mNormalApproximationRB.isSelected()) {
            ctrlVector.add(mApplyContinuityCorrection);
        }
        else {
            ctrlVector.add(mTimerCheck);
            ctrlVector.add(mTimerIntEdit);
        }

        ctrlVector.add(mTestDirectionNonDirectionalRB.isSelected() ? mTestDirectionNonDirectionalRB :
                                                            mTestDirectionDirectionalRB);
        
        ctrlVector.add(mSignificanceLevelField);

        // Only JButton children of the option panel are added, so any other component in that
        // panel is skipped.
        for (int i = 0; i < mOptionButtonPanel.getComponentCount(); i++) {
            Component c = mOptionButtonPanel.getComponent(i);
            if (c instanceof JButton) {
                ctrlVector.add(mOptionButtonPanel.getComponent(i));
            }
        }

        // Every component of the command button panel is added, in its container order.
        int componentCount = mCmdButtonPanel.getComponentCount();
        for (int i = 0; i < componentCount; i++) {
            ctrlVector.add(mCmdButtonPanel.getComponent(i));
        }

        return ctrlVector;
    }

    // layout etc
    /**
     * setupMainPanel
     *
     * @param mainPanel JPanel
     */
    private void setupMainPanel(final JPanel mainPanel) {

        // init gridbag constraints
        GridBagConstraints gbc = new GridBagConstraints();
        // Weights start at zero, so the left and right panels keep their preferred sizes.
        gbc.weightx = (double) 0;
        gbc.weighty = (double) 0;

        mainPanel.setBorder(new TitledBorder(getResString("IDS_POWER_ANALYSIS_COMMON_TEST_ASSUMPTIONS_GRPBOX")));
        int anchor = GridBagConstraints.FIRST_LINE_START;

        // Panels
        JPanel leftPanel = createLeftPanel();
        JPanel rightPanel = createRightPanel();

        mainPanel.setLayout(new GridBagLayout());

        gbc.fill = GridBagConstraints.NONE;

        DialogUtil.addUsingGBL(mainPanel, leftPanel, gbc, 0, 0, 1, 1, anchor, BASE_INSETS);
        DialogUtil.addUsingGBL(mainPanel, rightPanel, gbc, 1, 0, 1, 1, anchor, BASE_INSETS);

        // Weight 1 is set only after the two real panels have been added, so only the filler
        // panels below take up extra space.
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;

        // dummy panels to fill
        DialogUtil.addUsingGBL(mainPanel, new JPanel(), gbc, 2, 0, 1, 2, anchor, BASE_INSETS);
        DialogUtil.addUsingGBL(mainPanel, new JPanel(), gbc, 0, 1, 2, 1, anchor, BASE_INSETS);

    }

    /**createRightPanel 
     * @return JPanel 
     */
    private JPanel createRightPanel() {
        JPanel rightPanel = new JPanel(true);

        rightPanel.setLayout(new GridBagLayout());

        // init gridbag constraints
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;

        Insets standardInsets = DialogUtil.getStandardControlInsets();
        Insets controlInserts = new Insets(standardInsets.top, 20, standardInsets.bottom, standardInsets.right);
        Insets margin = new Insets(0, 0, 0, 0);
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;

        int anchor = GridBagConstraints.FIRST_LINE_START;
        gbc.fill = GridBagConstraints.NONE;
        // Estimation method on top, with the criteria panel below it holding direction and
        // significance. The filler in row 2 closes the column.
        JPanel p1 = createEstimationMethodPanel();
        JPanel p2 = createCriteriaPanel();
        
        DialogUtil.addUsingGBL(rightPanel, p1, gbc, 0, 0, 1, 1, anchor, BASE_INSETS);
        DialogUtil.addUsingGBL(rightPanel, p2, gbc, 0, 1, 1, 1, anchor, BASE_INSETS);
        DialogUtil.addUsingGBL(rightPanel, new JPanel(), gbc, 0, 2, 1, 1, anchor, standardInsets);

        return rightPanel;
    }

    /**createLeftPanel 
     * @return JPanel 
     */
    private JPanel createLeftPanel() {
        JPanel leftPanel = new JPanel(true);

        leftPanel.setLayout(new GridBagLayout());

        // init gridbag constraints
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;

        Insets standardInsets = DialogUtil.getStandardControlInsets();
        Insets controlInserts = new Insets(standardInsets.top, 20, standardInsets.bottom, standardInsets.right);

        int anchor = GridBagConstraints.FIRST_LINE_START;
        // Holds the two mode radios with their indented fields.
        JPanel p1 = createSampleSizePowerEditPanel();

        JPanel p2 = new JPanel(new FlowLayout(FlowLayout.LEFT));
        p2.add(mPopulationProportionLabel);
        p2.add(mPopulationProportionFloatEdit);

        JPanel p3 = new JPanel(new FlowLayout(FlowLayout.LEFT));
        p3.add(mNullFloatLabel);
        p3.add(mNullFloatEditField);

        DialogUtil.addUsingGBL(leftPanel, p2, gbc, 0, 4, 1, 1, anchor, BASE_INSETS);
        DialogUtil.addUsingGBL(leftPanel, p3, gbc, 0, 5, 1, 1, anchor, BASE_INSETS);

        Insets margin = new Insets(0, 0, 0, 0);
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;

        gbc.fill = GridBagConstraints.NONE;
        // Final vertical order: the mode panel in row 0, the alternative proportion in row 1, and
        // the null in row 2.
        DialogUtil.addUsingGBL(leftPanel, p1, gbc, 0, 0, 1, 1, anchor, BASE_INSETS);
        DialogUtil.addUsingGBL(leftPanel, p2, gbc, 0, 1, 1, 1, anchor, BASE_INSETS);
        DialogUtil.addUsingGBL(leftPanel, p3, gbc, 0, 2, 1, 1, anchor, BASE_INSETS);

        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        // The filler in row 3 grows in both directions, pushing the rows above it to the top.
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(leftPanel, new JPanel(), gbc, 0, 3, 1, 1, anchor, standardInsets);

        return leftPanel;
    }


    /**createSampleSizePowerEditPanel
     * @return JPanel  */
    private JPanel createSampleSizePowerEditPanel() {
        JPanel powerEditPanel = new JPanel(true);

        powerEditPanel.setLayout(new GridBagLayout());

        // init gridbag constraints
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;

        JPanel p1 = new JPanel(new FlowLayout(FlowLayout.LEFT));
        p1.add(mPowerLabel);
        p1.add(mPowerDoubleEditField);

        JPanel p2 = new JPanel(new FlowLayout(FlowLayout.LEFT));
        p2.add(mTotalNumTrialsLabel);
        p2.add(mTotalNumTrialsIntField);

        int anchor = GridBagConstraints.FIRST_LINE_START;

        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(powerEditPanel, mEstimateSampleSizeRadio, gbc, 0, 0, 1, 1, anchor, BASE_INSETS);
        // Each field is indented with LEVEL_ONE_INSETS so that it sits under the radio that
        // enables it.
        DialogUtil.addUsingGBL(powerEditPanel, p1, gbc, 0, 1, 1, 1, anchor, LEVEL_ONE_INSETS);
        DialogUtil.addUsingGBL(powerEditPanel, mEstimatePowerRadio, gbc, 0, 2, 1, 1, anchor, BASE_INSETS);
        DialogUtil.addUsingGBL(powerEditPanel, p2, gbc, 0, 3, 1, 1, anchor, LEVEL_ONE_INSETS);

        return powerEditPanel;
    }

    private JPanel createTestDirectionPanel() {
        JPanel testDirField = new JPanel(true);
        testDirField.setLayout(new GridBagLayout());
        // Titled group for the two direction radios, stacked vertically.
        testDirField.setBorder(new TitledBorder(getResString("IDS_POWER_ANALYSIS_COMMON_TEST_DIRECTION_LABEL")));

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;

        int anchor = GridBagConstraints.FIRST_LINE_START;

        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(testDirField, mTestDirectionNonDirectionalRB, gbc, 0, 0, 1, 1, anchor, BASE_INSETS);
        DialogUtil.addUsingGBL(testDirField, mTestDirectionDirectionalRB, gbc, 0, 1, 1, 1, anchor, BASE_INSETS);

        return testDirField;
    }

    /**createEstimationMethodPanel
     * @return JPanel  */
    private JPanel createEstimationMethodPanel() {
        JPanel testValuesPanel = new JPanel(true);

        testValuesPanel.setLayout(new GridBagLayout());
        testValuesPanel.setBorder(new TitledBorder(getResString("IDS_POWER_ANALYSIS_ONESAMPLE_BINOMIAL_ESTIMATION_METHOD_LABEL")));
        
        // init gridbag constraints
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        gbc.weighty = 0.0;

        int anchor = GridBagConstraints.FIRST_LINE_START;

        // The timer check box, value and label share one FlowLayout row so they read as a single
        // line.
        JPanel p2 = new JPanel(new FlowLayout(FlowLayout.LEFT));
        p2.add(mTimerCheck);
        p2.add(mTimerIntEdit);
        p2.add(mTimerLabel);
        
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(testValuesPanel, mNormalApproximationRB, gbc, 0, 0, 1, 1, anchor, BASE_INSETS);
        // The continuity check box sits one level in, under the normal approximation radio that
        // enables it.
        DialogUtil.addUsingGBL(testValuesPanel, mApplyContinuityCorrection, gbc, 0, 1, 1, 1, anchor, LEVEL_ONE_INSETS);
        DialogUtil.addUsingGBL(testValuesPanel, mBinomialEstimationRB, gbc, 0, 2, 1, 1, anchor, BASE_INSETS);
        // The top and left insets are reduced by 5 to offset FlowLayout's default 5-pixel gap, so
        // the timer row lines up with the continuity check box above it.
        DialogUtil.addUsingGBL(testValuesPanel, p2, gbc, 0, 3, 1, 1, anchor, 
                new Insets(LEVEL_ONE_INSETS.top - 5, LEVEL_ONE_INSETS.left - 5, LEVEL_ONE_INSETS.bottom, LEVEL_ONE_INSETS.right));

        return testValuesPanel;
    }



    /**createCriteriaPanel
     * @return JPanel  */
    private JPanel createCriteriaPanel() {
        JPanel criteriaPanel = new JPanel(new GridBagLayout());

        // init gridbag constraints
        GridBagConstraints gbc = new GridBagConstraints();
        int insetsCount = DialogUtil.getComponentGroupGap();
        Insets controlInserts = new Insets(insetsCount / 2, 0, insetsCount / 2, 0);
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;

        int anchor = GridBagConstraints.FIRST_LINE_START;


        // Fixed preferred and minimum sizes keep the significance field from collapsing when space
        // is tight.
        mSignificanceLevelField.setPreferredSize(new Dimension(100, 26));
        mSignificanceLevelField.setMinimumSize(new Dimension(70, 26));

        JPanel significancePanel = new JPanel(new GridBagLayout());
        String labelKey = POWER_ANALYSIS_CRITERIA_SIG_LEVEL;
        // The label uses the same key that serves as the field's action key and the model key for
        // SIGNIFICANCE=.
        JLabel label = DialogUtil.createLabel(this, labelKey);
        label.setLabelFor(mSignificanceLevelField);

        JPanel sigPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        sigPanel.add(label);
        sigPanel.add(mSignificanceLevelField);

        DialogUtil.addUsingGBL(significancePanel, createTestDirectionPanel(), 
                gbc, 0, 0, 1, 1, anchor, BASE_INSETS);
        DialogUtil.addUsingGBL(significancePanel, sigPanel, gbc, 0, 1, 1, 1, anchor, BASE_INSETS);
        gbc.weighty = 1.0;
        // The filler in column 2 takes vertical weight, while direction and significance keep
        // their natural heights.
        DialogUtil.addUsingGBL(significancePanel, new JPanel(), gbc, 2, 0, 1, 1, anchor, BASE_INSETS);

        gbc.weighty = 0.0;
        DialogUtil.addUsingGBL(criteriaPanel, significancePanel, gbc, 0, 0, 1, 1, anchor, BASE_INSETS);
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        // The filler in row 1 absorbs the remaining space, so the significance block stays at the
        // top-left.
        DialogUtil.addUsingGBL(criteriaPanel, new JPanel(), gbc, 0, 1, 1, 1, anchor, BASE_INSETS);

        return criteriaPanel;
    }
    
    /** getSubDialogTitle
     * @param subTitle String
     * @return String */
    private String getSubDialogTitle(String subTitle) {
        StringBuffer title = new StringBuffer(getResString("IDS_POWER_ANALYSIS_ONESAMPLE_BINOMIAL_TITLE"));
        // Only a locale string exactly equal to "fr" gets a space before the colon, for example
        // "<title> : <subtitle>". Every other locale, including regional French variants, gets
        // "<title>: <subtitle>".
        if (ComponentState.getILangLocale().toString().equals("fr"))
        {
            title.append(" : ");
        }
        else
        {
            title.append(": ");
        }
        title.append(subTitle);
        return title.toString();
    }

    /** runPlotSubDialog */
    private void runPlotSubDialog() {
        
        String plotString = getResString("IDS_POWER_ANALYSIS_COMMON_PLOT");
        String dialogTitle = getSubDialogTitle(plotString);

        // The sub-dialog is built on demand with this dialog as owner, and runSubDialog in the
        // base class runs it.
        PowerAnalysisOneSampleBinomialPlotSubDlg dialog = new PowerAnalysisOneSampleBinomialPlotSubDlg(this, dialogTitle);
        runSubDialog(dialog);
    }
    
    
    /** processPlotDependentControl */
    private void processPlotDependentControl() {
        // Delegates to processControlStates, which updates the Plot button along with everything
        // else.
        processControlStates();
    }

}
