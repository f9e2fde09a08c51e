/*
 * Builds a Swing dialog that collects inputs for a one-sample Spearman correlation power analysis
 * and turns them into a POWER SPEARMAN ONESAMPLE command. A pair of radio buttons switches between
 * estimating sample size, which activates the power field, and estimating power, which activates
 * the pairs field and the plot button. Every radio change and most text edits route through
 * processControlStates, which refreshes enabled states and the OK/Paste buttons. okPastePressed
 * range-checks values before handing off to the base class. generateSyntax then mixes text read
 * straight from fields with values looked up in the dialog data model. The controls must exist
 * before setDefaults and the focus policy run in the constructor, and the tab order is rebuilt on
 * every radio change.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.spearman;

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

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class PowerAnalysisSpearmanDlg extends BasePowerAnalysisDlg {
    /**
     * Action key for the power field; generateSyntax does not look this key up but reads the power
     * field's text directly.
     */
    private static String POWER_KEY = "POWER_KEY";
    /**
     * BASE_INSETS is cloned so this class holds its own Insets instance; LEVEL_ONE_INSETS adds 20
     * to its left edge, so a base left of 5 gives an indent of 25 for the rows under each estimate
     * radio.
     */
    private static final Insets
        BASE_INSETS = (Insets)DialogUtil.getStandardControlInsets().clone(),
        LEVEL_ONE_INSETS = new Insets(
            BASE_INSETS.top, BASE_INSETS.left + 20, BASE_INSETS.bottom, BASE_INSETS.right);

    /**
     * One key shared by the significance field's action, its label text and the syntax lookup;
     * when the model has no value for it, generateSyntax writes .05.
     */
    public static final String POWER_ANALYSIS_CRITERIA_SIG_LEVEL = "IDS_POWER_ANALYSIS_COMMON_CRITERIA_SIG_LEVEL";
    

    /**
     * Holds the two estimate radios, so selecting one deselects the other.
     */
    SpssButtonGroup mTestAssumptionsRBGroup;
    private JRadioButton mEstimateSampleSizeRadio;
    private JRadioButton mEstimatePowerRadio;
    
    //sample size panel indent controls
    private JLabel mPowerLabel;
    /**
     * Target power, enabled only while estimating sample size.
     */
    private FloatTextField mPowerDoubleEditField;
    
    private JLabel mSampleSizePairsLabel;
    /**
     * Number of pairs, enabled only while estimating power; its lower bound of 3 or 4 is enforced
     * in okPastePressed rather than by the field.
     */
    private IntTextField mSampleSizePairsIntField;
    
    //significance field
    private FloatTextField mSignificanceLevelField;
    
    /**
     * Label and radios for the variance method; the chosen radio decides the VARIANCE keyword (BW,
     * FHP or CC) and the minimum number of pairs.
     */
    private JLabel mEstimateVarianceByMethodLabel;
    SpssButtonGroup mEstimateVarianceByMethodRBGroup;
    private JRadioButton mBonettWrightRadio;
    private JRadioButton mFiellerHartleyPearsonRadio;
    private JRadioButton mCarusoCliffRadio;
    
    //test direction panel
    private SpssButtonGroup mTestDirectionRBGroup;
    /**
     * Non-directional is the default and maps to TEST=NONDIRECTIONAL; directional maps to
     * TEST=DIRECTIONAL.
     */
    private JRadioButton mTestDirectionNonDirectionalRB;
    private JRadioButton mTestDirectionDirectionalRB;
    
    /**
     * Created in setupOptionsButtonPanel; enabled only when canEnablePlotButton holds, that is, in
     * estimate-power mode.
     */
    JButton mPlotButton;
    
    private JLabel mPearsonCorrelationParamLabel;
    /**
     * Alternative correlation, written as ALTERNATIVE=; must differ from the null value when
     * estimating sample size.
     */
    private FloatTextField mCorrelationParamDoubleEdit;
    
    private JLabel mNullValueLabel;
    /**
     * Null correlation, written as NULL=; defaults to 0.
     */
    private FloatTextField mNullDoubleEdit;

    /**
     * Raised while values are set in bulk by setDefaults or loadDialogState, and lowered again
     * afterwards.
     */
    boolean mLoadingDialogState = false; 
    
    /**
     * Creates new form PowerAnalysisSpearmanDlg
     */
    public PowerAnalysisSpearmanDlg(JFrame parent) {
        // The calls after super need every control built by initVars, so init must already have
        // run by this point or they would throw on null fields.
        super(parent,false,AdvStatsResBundle.getDefaultResourceBundleName(),AdvStatsResBundle.getImageFolder());
        setTitle(getResString("IDS_POWER_ANALYSIS_SPEARMAN_TITLE"));
        setLocationRelativeTo(getParent());
        setDefaults();
        // Must come after setDefaults, because setTabTraversal picks which radio of each group to
        // include from the current selection.
        setMyFocusTraversalPolicy();
   }

    private void setDefaults() {
        // Setting text here fires the document listeners, so processControlStates runs repeatedly
        // while defaults are filled in; the flag brackets that phase.
        mLoadingDialogState = true;
        mEstimateSampleSizeRadio.setSelected(true);
        // Power, pairs and correlation start empty, so isValidMainPage is false and OK/Paste stay
        // disabled until the user fills them in.
        mSampleSizePairsIntField.setText("");
        mPowerDoubleEditField.setText("");
        mCorrelationParamDoubleEdit.setText("");
        mNullDoubleEdit.setText("0");
        mSignificanceLevelField.setText("0.05");
        mTestDirectionNonDirectionalRB.setSelected(true);
        mBonettWrightRadio.setSelected(true);
        mLoadingDialogState = false;
    }
       
    /**
     * After the base class restores stored values, processControlStates brings enabled states, the
     * plot button and OK/Paste in line with the restored estimate mode.
     */
    protected void loadDialogState() {
        mLoadingDialogState = true;
        super.loadDialogState();
        mLoadingDialogState = false;
        processControlStates();
    }
    
    /**
     * Central refresh called by every listener: toggles the power or pairs row by estimate mode,
     * sets the plot button, then enables OK/Paste only when the required fields are filled.
     */
    public void processControlStates(){
        // Exactly one of the power and pairs rows is enabled; for example, choosing estimate power
        // disables the power field and enables the pairs field.
        boolean blnEstimateSampleSize = mEstimateSampleSizeRadio.isSelected();
        mPowerLabel.setEnabled(blnEstimateSampleSize);
        mPowerDoubleEditField.setEnabled(blnEstimateSampleSize);
        
        mSampleSizePairsLabel.setEnabled(!blnEstimateSampleSize);
        mSampleSizePairsIntField.setEnabled(!blnEstimateSampleSize);
        
        mPlotButton.setEnabled(canEnablePlotButton());
        
        boolean validMainPage = isValidMainPage();
        enableOkPaste(validMainPage);
    }

    //rules for plot dependent controls
    private boolean canEnablePlotButton() {
        // Plot is tied to estimate-power mode only; generateSyntax uses the same test to decide
        // whether plot syntax is appended.
        return !mEstimateSampleSizeRadio.isSelected();
    }
    
    
    /**
     * Checks only that required text is non-blank; numeric ranges are left to okPastePressed. The
     * field required depends on mode (power or pairs), while correlation, significance and null
     * are always required.
     */
    public boolean isValidMainPage(){
        boolean blnRet = true;
        if (mEstimateSampleSizeRadio.isSelected()){
            if (mPowerDoubleEditField.getText().trim().length() == 0)
                blnRet = false;
        }else{
            if (mSampleSizePairsIntField.getText().trim().length() == 0)
                blnRet = false;        
        }        
        if (mCorrelationParamDoubleEdit.getText().trim().length() == 0
            || mSignificanceLevelField.getText().trim().length() == 0
            || mNullDoubleEdit.getText().trim().length() == 0
        ){
            blnRet = false;
        }
        return blnRet;
    }
    
    /**
     * Validates in order: pairs minimum, correlation range, null range, then null versus
     * alternative. The first failure shows an error and returns false without calling the base
     * class.
     */
    public boolean okPastePressed(){
        
        boolean blnEstimateSampleSize = mEstimateSampleSizeRadio.isSelected();
        
        // Caruso-Cliff needs at least 3 pairs, the other methods at least 4
        int nMinSampleSizePairs = (mCarusoCliffRadio.isSelected()) ? 3 : 4;
           
        // The helper yields null when it gives no value, and then the minimum check is skipped;
        // with Bonett-Wright chosen and 3 pairs entered, 3 < 4 triggers the range error formatted
        // with 4.
        Integer nSampleSizePairs = PowerAnalysisPlotSyntaxHelper.getIntegerEditAsValue(mSampleSizePairsIntField, !blnEstimateSampleSize);
        if (nSampleSizePairs != null && nSampleSizePairs.intValue() < nMinSampleSizePairs){
            String format = getResString("IDS_POWER_ANALYSIS_SPEARMAN_SAMPLE_SIZE_PAIRS_RANGE_ERROR");
            // MessageFormat places the minimum (3 or 4) into the resource text so the message
            // matches the selected variance method.
            String sMessage = MessageFormat.format(format,new Object[]{Integer.valueOf(nMinSampleSizePairs)});
            SpssAlertOptionPane.showErrorMessageDialog(this, sMessage,"");
            return false;
        }
        
        double radVal = PowerAnalysisPlotSyntaxHelper.getDoubleEditAsValue(mCorrelationParamDoubleEdit);
        // Estimating sample size requires an open interval (-1, 1), while estimating power allows
        // the closed [-1, 1]; an alternative of 1 is rejected in the first mode but accepted in
        // the second.
        if (blnEstimateSampleSize && (radVal <= -1 || radVal >= 1)){
            SpssAlertOptionPane.showErrorMessageDialog(this, getResString("IDS_POWER_ANALYSIS_SPEARMAN_POWER_CORRELATION_RANGE_NONINCLUSIVE_ERROR"),"");
            return false;
        }else if (!blnEstimateSampleSize && (radVal < -1 || radVal > 1)){
            SpssAlertOptionPane.showErrorMessageDialog(this, getResString("IDS_POWER_ANALYSIS_SPEARMAN_POWER_CORRELATION_RANGE_INCLUSIVE_ERROR"),"");
            return false;
        }
        
        double nNullVal = PowerAnalysisPlotSyntaxHelper.getDoubleEditAsValue(mNullDoubleEdit);
        // The null value follows the same open or closed interval rule as the correlation,
        // depending on the estimate mode.
        if (blnEstimateSampleSize && (nNullVal <= -1 || nNullVal >= 1)){
            SpssAlertOptionPane.showErrorMessageDialog(this, getResString("IDS_POWER_ANALYSIS_PEARSON_POWER_RANGE_NONINCLUSIVE_ERROR"),"");
            return false;
        }else if (!blnEstimateSampleSize && (nNullVal < -1 || nNullVal > 1)){
            SpssAlertOptionPane.showErrorMessageDialog(this, getResString("IDS_POWER_ANALYSIS_PEARSON_POWER_RANGE_INCLUSIVE_ERROR"),"");
            return false;
        }
        
        // In estimate-sample-size mode, equal null and alternative values, such as 0 and 0, are
        // rejected and focus moves to the correlation field for correction.
        if (blnEstimateSampleSize && (nNullVal == radVal)){
            SpssAlertOptionPane.showErrorMessageDialog(this, getResString("IDS_POWER_ANALYSIS_SPEARMAN_POWER_CORRELATION_EQUAL_NULL_ERROR"),"");
            mCorrelationParamDoubleEdit.requestFocusInWindow();
            return false;
        }
        
        // Only reached when every check passes; the base class then carries out the OK or Paste
        // action.
        return super.okPastePressed();
    }
    
    public void reset(){
        // Base reset runs first, then this dialog's defaults are reapplied; OK/Paste are
        // explicitly disabled because the required power and correlation fields are now empty.
        super.reset();
        setDefaults();
        enableOkPaste(false);        
    }
    
    public String getDialogHelpID() {
	    return "idh_power_spearman";
    }
    
    /**
     * Returns the I-Action command key.
     *
     * @return The action command.
     */
    public String getIActionKey() {
      return "analyze_power_analysys_correlations_spearman";
    }

    /**
     * Starts with the command name, appends the main /PARAMETERS text on a new line, adds plot
     * sub-dialog syntax only in estimate-power mode, and closes with the standard terminator.
     */
    public String generateSyntax(){
        StringBuffer cmdBuf = SyntaxUtil.startSyntax();  
        DialogDataModel dlgDataModel = getDialogDataModel();

        cmdBuf.append("POWER SPEARMAN ONESAMPLE");
        
        //add the main dialog syntax
        String sMainSyntax = getMainDialogSyntax(dlgDataModel);
        // Blank sections are skipped so no empty line is added to the command.
        if (sMainSyntax.trim().length() > 0){
            cmdBuf.append("\n");
            cmdBuf.append(sMainSyntax);
        }    
        
        //add the plot dialog syntax
        if (canEnablePlotButton()){
            String sPlotSyntax = PowerAnalysisSpearmanPlotSubDlg.getSubDialogSyntax(dlgDataModel);
            if (sPlotSyntax.trim().length() > 0){
                cmdBuf.append("\n");
                cmdBuf.append(sPlotSyntax);
            }
        }
        

        cmdBuf.append(SyntaxUtil.terminateSyntax());              
        return cmdBuf.toString();
    }
    
    /**
     * Builds the /PARAMETERS subcommand in a fixed order: TEST, SIGNIFICANCE, VARIANCE, then POWER
     * or N, then NULL and ALTERNATIVE. For example, it yields " TEST=NONDIRECTIONAL
     * SIGNIFICANCE=.05 VARIANCE=BW POWER=.8 NULL=0 ALTERNATIVE=.3" after the subcommand name.
     */
    public String getMainDialogSyntax(DialogDataModel dlgDataModel) {
        StringBuffer cmdBuf = new StringBuffer();
        
        boolean blnEstimateSampleSize = mEstimateSampleSizeRadio.isSelected();
        
        //PARAMETERS subcommand occurs first
        cmdBuf.append(SyntaxUtil.getSubCommand("/PARAMETERS"));
        // Reads the flag under the same key given to the non-directional radio's action; a missing
        // entry counts as non-directional.
        Boolean b = (dlgDataModel.getBoolean("IDS_POWER_ANALYSIS_COMMON_NONDIRECTIONAL_RADIO") != null) ? dlgDataModel.getBoolean("IDS_POWER_ANALYSIS_COMMON_NONDIRECTIONAL_RADIO") : Boolean.TRUE;
        cmdBuf.append(" ");
        cmdBuf.append("TEST");
        cmdBuf.append("=");
        cmdBuf.append((b.booleanValue() ? "NONDIRECTIONAL" : "DIRECTIONAL" ) );

        String sSignificance = (dlgDataModel.getString(POWER_ANALYSIS_CRITERIA_SIG_LEVEL) != null) ? dlgDataModel.getString(POWER_ANALYSIS_CRITERIA_SIG_LEVEL) : ".05";
        cmdBuf.append(" ");
        cmdBuf.append("SIGNIFICANCE");
        cmdBuf.append("=");
        cmdBuf.append(sSignificance);

        // Missing entries default to TRUE, so with no stored flags VARIANCE is BW; CC is written
        // only when both the Bonett-Wright and Fieller-Hartley-Pearson flags are present and
        // false.
        Boolean bBonatt_Wright= (dlgDataModel.getBoolean("IDS_POWER_ANALYSIS_SPEARMAN_BONETT_WRIGHT_RADIO") != null) ? dlgDataModel.getBoolean("IDS_POWER_ANALYSIS_SPEARMAN_BONETT_WRIGHT_RADIO") : Boolean.TRUE;
        Boolean bFiellerHartleyPearson= (dlgDataModel.getBoolean("IDS_POWER_ANALYSIS_SPEARMAN_FIELLER_HARTLEY_PEARSON_RADIO") != null) ? dlgDataModel.getBoolean("IDS_POWER_ANALYSIS_SPEARMAN_FIELLER_HARTLEY_PEARSON_RADIO") : Boolean.TRUE;
        cmdBuf.append(" ");
        cmdBuf.append("VARIANCE");
        cmdBuf.append('=');
        if (bBonatt_Wright){
            cmdBuf.append("BW");
        }else{
            cmdBuf.append((bFiellerHartleyPearson) ? "FHP" : "CC");
        }
        
        if (blnEstimateSampleSize){
            // Power comes straight from the field text, not from the model, so the value written
            // is exactly what the user typed.
            String sPower = mPowerDoubleEditField.getText();
            cmdBuf.append(" ");
            cmdBuf.append("POWER");
            cmdBuf.append('=');
            cmdBuf.append((sPower != null) ? sPower : "");
            
        } else {
            // In estimate-power mode, N is read from the model under the pairs field's action key;
            // a missing entry writes "N=" with no value.
            String sSampleSizePairs = (dlgDataModel.getString("IDS_POWER_ANALYSIS_RELATED_SAMPLE_SIZE_EDIT") != null) ? dlgDataModel.getString("IDS_POWER_ANALYSIS_RELATED_SAMPLE_SIZE_EDIT") : "";
            cmdBuf.append(" ");
            cmdBuf.append("N");
            cmdBuf.append('=');
            cmdBuf.append(sSampleSizePairs);
        }
        
        // NULL and ALTERNATIVE are taken directly from their fields' text, with no model lookup or
        // default.
        String sNull = mNullDoubleEdit.getText();
        cmdBuf.append(" ");
        cmdBuf.append("NULL");
        cmdBuf.append("=");
        cmdBuf.append(sNull);
        String sAlternative = mCorrelationParamDoubleEdit.getText();
        cmdBuf.append(" ");
        cmdBuf.append("ALTERNATIVE");
        cmdBuf.append("=");
        cmdBuf.append(sAlternative);
        
        return cmdBuf.toString();
    }
    
    /**
     * Extends the base options panel with the Plot button; the button's action opens the plot
     * sub-dialog instead of toggling a value.
     */
    protected JPanel setupOptionsButtonPanel(){
        JPanel outerPanel = super.setupOptionsButtonPanel();
        
        ToggleButtonAction action = new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_PLOT") {
            public void actionPerformed(ActionEvent e) {
                runPlotSubDialog();
            }  
        };
        mPlotButton = new JButton(action);            
        addOptionsPanelButton(outerPanel, mPlotButton);
        
        return outerPanel;
    }
    
    /**
     * Order matters: controls are created before the main panel lays them out, and pack sizes the
     * window before processControlStates sets the initial enabled states.
     */
    protected void init(){
        super.init();
        initVars();
        setupMainPanel(getViewPanel());
        pack();
        processControlStates();
    }
    
    private void initVars(){
        //estimate panel    
        mEstimateSampleSizeRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_ESTIMATE_SAMPLE_SIZE__RADIO"));
        // Each radio gets its own listener, so every selection change refreshes control states and
        // rebuilds the tab order.
        mEstimateSampleSizeRadio.addItemListener(new MyRadioItemListener());
        mEstimatePowerRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_ESTIMATE_POWER__RADIO"));
        mEstimatePowerRadio.addItemListener(new MyRadioItemListener());
        
        SpssButtonGroup bg = new SpssButtonGroup();
        bg.add(mEstimateSampleSizeRadio);
        bg.add(mEstimatePowerRadio);
        mTestAssumptionsRBGroup = bg;

        //sample size panel indent controls
        mPowerLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_COMMON_POWER_LABEL");
        // The power field gets its own document listener, so typing or clearing a value
        // immediately re-evaluates OK/Paste.
        mPowerDoubleEditField = new FloatTextField(0,1,5,true);
        mPowerDoubleEditField.setIncludeMinRange(false);
        mPowerDoubleEditField.setIncludeMaxRange(false);
        mPowerDoubleEditField.setAction(new TextFieldAction(this, POWER_KEY));
        mPowerDoubleEditField.setPreferredSize(new Dimension(50,25));
        mPowerDoubleEditField.getDocument().addDocumentListener(new MyDocumentListener());              
        mPowerLabel.setLabelFor(mPowerDoubleEditField);
        
        mSampleSizePairsLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_SPEARMAN_SAMPLE_SIZE_PAIRS");
        // The pairs, correlation and null fields are built by the helpers below, which attach the
        // plot-dependent listener and link each label to its field.
        mSampleSizePairsIntField = getSampleSizePairsIntField(mSampleSizePairsLabel);
        mSampleSizePairsLabel.setLabelFor(mSampleSizePairsIntField);
        
        mPearsonCorrelationParamLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_SPEARMAN_CORRELATION_PARAM_LABEL");
        mCorrelationParamDoubleEdit = getPearsonCorrelationParamEdit(mPearsonCorrelationParamLabel);
        
        mNullValueLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_SPEARMAN_NULL_VALUE_LABEL");
        mNullDoubleEdit = geNullParamEdit(mNullValueLabel);
        
        //variance method panel
        mEstimateVarianceByMethodLabel = new JLabel(getResString("IDS_POWER_ANALYSIS_SPEARMAN_ESTIMATE_VARIANCE_BY_METHOD_LABEL"));
        mBonettWrightRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_SPEARMAN_BONETT_WRIGHT_RADIO"));
        mBonettWrightRadio.addItemListener(new MyRadioItemListener());
        mFiellerHartleyPearsonRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_SPEARMAN_FIELLER_HARTLEY_PEARSON_RADIO"));
        mFiellerHartleyPearsonRadio.addItemListener(new MyRadioItemListener());
        mCarusoCliffRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_SPEARMAN_CARUSO_CLIFF_RADIO"));
        mCarusoCliffRadio.addItemListener(new MyRadioItemListener());
        
        // Groups the three variance radios so that only one method can be selected at a time.
        bg = new SpssButtonGroup();
        bg.add(mBonettWrightRadio);
        bg.add(mFiellerHartleyPearsonRadio);
        bg.add(mCarusoCliffRadio);
        mTestDirectionRBGroup = bg;

        //significance field
        mSignificanceLevelField = new FloatTextField(0,1,5,true);
        // The significance field shares the listener used by the power field, so an empty
        // significance value disables OK/Paste at once.
        mSignificanceLevelField.setAllowMinMax(false,false);
        mSignificanceLevelField.setColumns(8);
        mSignificanceLevelField.setAction(new TextFieldAction(this, POWER_ANALYSIS_CRITERIA_SIG_LEVEL)); 
        mSignificanceLevelField.getDocument().addDocumentListener(new MyDocumentListener());
        
        //test direction panel
        mTestDirectionNonDirectionalRB = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_NONDIRECTIONAL_RADIO"));
        mTestDirectionNonDirectionalRB.addItemListener(new MyRadioItemListener());
        mTestDirectionDirectionalRB = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_DIRECTIONAL_RADIO"));
        mTestDirectionDirectionalRB.addItemListener(new MyRadioItemListener());
        
        bg = new SpssButtonGroup();
        bg.add(mTestDirectionNonDirectionalRB);
        bg.add(mTestDirectionDirectionalRB);
        mTestDirectionRBGroup = bg;
 }
    
    /**
     * Builds the alternative-correlation field with bounds -1 to 1; the stricter open interval for
     * sample-size mode is applied later in okPastePressed.
     */
    private FloatTextField getPearsonCorrelationParamEdit(JLabel aLabel) {
        
        FloatTextField retFloatTextField = new FloatTextField(-1,1,5,false);
        retFloatTextField.setAllowMinMax(true,true);
        retFloatTextField.setAction(new TextFieldAction(this, "IDS_POWER_ANALYSIS_SPEARMAN_CORRELATION_PARAM_LABEL"));
        retFloatTextField.setPreferredSize(new Dimension(50,25));
        retFloatTextField.getDocument().addDocumentListener(new PlotDependentDocumentListener());
        
        aLabel.setLabelFor(retFloatTextField);
        
        return retFloatTextField;
    }
     
    /**
     * Builds the null-value field in the same way as the correlation field, with its own action
     * key.
     */
    private FloatTextField geNullParamEdit(JLabel aLabel) {
        
        FloatTextField retFloatTextField = new FloatTextField(-1,1,5,false);
        retFloatTextField.setAllowMinMax(true,true);
        retFloatTextField.setAction(new TextFieldAction(this, "IDS_POWER_ANALYSIS_SPEARMAN_NULL_VALUE_LABEL"));
        retFloatTextField.setPreferredSize(new Dimension(50,25));
        retFloatTextField.getDocument().addDocumentListener(new PlotDependentDocumentListener());
        
        aLabel.setLabelFor(retFloatTextField);
        
        return retFloatTextField;
        
    }
       
    /**
     * Accepts the whole int range; the real minimum of 3 or 4 pairs depends on the variance method
     * and is checked in okPastePressed.
     */
    private IntTextField getSampleSizePairsIntField(JLabel aLabel) {
        
        IntTextField retIntTextField = new IntTextField(Integer.MIN_VALUE, Integer.MAX_VALUE,true);
        retIntTextField.setAllowMinMax(true,true);
        retIntTextField.setAction(new TextFieldAction(this, "IDS_POWER_ANALYSIS_RELATED_SAMPLE_SIZE_EDIT"));
        retIntTextField.setPreferredSize(new Dimension(50,25));

        aLabel.setLabelFor(retIntTextField);
        retIntTextField.getDocument().addDocumentListener(new PlotDependentDocumentListener());
        
        return retIntTextField;
        
    }
    
    /**
     * Builds the tab order from the current state: only the selected radio of each group and only
     * the active power or pairs field are included, followed by the option buttons and every
     * command button. The order is rebuilt on each radio change because these choices change.
     */
    private Vector<Object> setTabTraversal() {
        Vector<Object> compVector = new Vector<>();
        
        compVector.add(mEstimateSampleSizeRadio.isSelected() ? mEstimateSampleSizeRadio : mEstimatePowerRadio);
        
        if (mEstimateSampleSizeRadio.isSelected()){
            compVector.add(mPowerDoubleEditField); 
        } else {
            compVector.add(mSampleSizePairsIntField); 
        }
        
        compVector.add(mCorrelationParamDoubleEdit);   
        compVector.add(mNullDoubleEdit);
        
        if (mBonettWrightRadio.isSelected()){
            compVector.add(mBonettWrightRadio);
        } else {
            compVector.add(mFiellerHartleyPearsonRadio.isSelected() ? mFiellerHartleyPearsonRadio : mCarusoCliffRadio);
        }
        
        compVector.add(mTestDirectionNonDirectionalRB.isSelected() ? mTestDirectionNonDirectionalRB : mTestDirectionDirectionalRB);
        
        compVector.add(mSignificanceLevelField);
        
        int i = 0;
        // Only JButton children of the options panel are added, so any non-button components there
        // are left out of the tab order.
        for (i=0; i<mOptionButtonPanel.getComponentCount(); i++) {
            if (mOptionButtonPanel.getComponent(i) instanceof JButton) {
                compVector.add(mOptionButtonPanel.getComponent(i));
            }
        }
        
        for( i=0;  i<mCmdButtonPanel.getComponentCount(); i++ ) {
            compVector.add(mCmdButtonPanel.getComponent(i));
        }
        return compVector;
    }
    
    /**
     * Places the left panel at the top-left; the filler panels with weight 1 take up spare width
     * and height so the controls do not stretch or center when the dialog grows.
     */
    private void setupMainPanel(JPanel aMainPanel){
        // setup the layout
        GridBagConstraints c = new GridBagConstraints();
         c.weightx = 0;
        c.weighty = 0;
        aMainPanel.setBorder(new TitledBorder(getResString("IDS_POWER_ANALYSIS_COMMON_TEST_ASSUMPTIONS_GRPBOX")));
        int ceLoc = GridBagConstraints.FIRST_LINE_START;
           
        JPanel leftSidePanel = createLeftPanel();
        
        aMainPanel.setLayout(new GridBagLayout());

        c.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(aMainPanel, leftSidePanel, c, 0, 0, 1, 1, ceLoc, BASE_INSETS);

        //filler panel
        c.weightx = 1;
        c.weighty = 1;
        DialogUtil.addUsingGBL(aMainPanel, new JPanel(), c, 2, 0, 1, 2, ceLoc, BASE_INSETS);

        DialogUtil.addUsingGBL(aMainPanel, new JPanel(), c, 0, 1, 2, 1, ceLoc, BASE_INSETS);
    }
    
    /**
     * Stacks the rows vertically by incrementing gridy: estimate choices, correlation, null,
     * variance method, test direction with extra space above, then significance.
     */
    private JPanel createLeftPanel() {
        JPanel retMainPanel = new JPanel(true);
        retMainPanel.setLayout(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        c.weightx = 1;
        c.weighty = 0;

        Insets aIndentedLeftInset = DialogUtil.getStandardControlInsets();
        int ceLoc = GridBagConstraints.FIRST_LINE_START;
        
        JPanel sampleSizePanel = createSampleSizePowerEditPanel();
        
        JPanel correlationPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        correlationPanel.add(mPearsonCorrelationParamLabel);
        correlationPanel.add(mCorrelationParamDoubleEdit);
        
        JPanel nullPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        nullPanel.add(mNullValueLabel);
        nullPanel.add(mNullDoubleEdit);
        
        JLabel significanceLevelLabel = DialogUtil.createLabel(this, POWER_ANALYSIS_CRITERIA_SIG_LEVEL); 
        significanceLevelLabel.setLabelFor(mSignificanceLevelField);
        JPanel significanceLevelPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        significanceLevelPanel.add(significanceLevelLabel);
        significanceLevelPanel.add(mSignificanceLevelField);
        
        // Adds 10 to the top inset so the test direction box is visibly separated from the
        // variance radios above it.
        Insets spaceBeforeInset =  new Insets(BASE_INSETS.top + 10, BASE_INSETS.left , BASE_INSETS.bottom, BASE_INSETS.right);
        
        c.weightx = 0;
        c.weighty = 0;

        c.fill = GridBagConstraints.NONE;
        
        int gridy = 0;
        DialogUtil.addUsingGBL(retMainPanel, sampleSizePanel, c, 0, gridy++, 1, 1, ceLoc, BASE_INSETS);
        DialogUtil.addUsingGBL(retMainPanel, correlationPanel, c, 0, gridy++, 1, 1, ceLoc, BASE_INSETS);
        DialogUtil.addUsingGBL(retMainPanel, nullPanel, c, 0, gridy++, 1, 1, ceLoc, BASE_INSETS);
        DialogUtil.addUsingGBL(retMainPanel, createEstimateVarianceByMethodPanel(), c, 0, gridy++, 1, 1, ceLoc, BASE_INSETS);
        DialogUtil.addUsingGBL(retMainPanel, createTestDirectionPanel(), c, 0, gridy++, 1, 1, ceLoc, spaceBeforeInset);
        DialogUtil.addUsingGBL(retMainPanel, significanceLevelPanel, c, 0, gridy++, 1, 1, ceLoc, BASE_INSETS);
        
        //filler panel
        c.weightx = 1;
        c.weighty = 1;
        c.fill = GridBagConstraints.BOTH;
        // Weighted filler at column 0, row 3, which soaks up extra space in this panel's grid.
        DialogUtil.addUsingGBL(retMainPanel, new JPanel(), c, 0, 3, 1, 1, ceLoc, aIndentedLeftInset);

        return retMainPanel;
    
    }
    
   /**
    * Lays out each estimate radio with its dependent row directly below it, indented by
    * LEVEL_ONE_INSETS, so each input visually belongs to its radio.
    */
   private JPanel createSampleSizePowerEditPanel(){
        JPanel retMainPanel = new JPanel(true);
        retMainPanel.setLayout(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();
        c.weightx = 1;
        c.weighty = 0;

        JPanel powerPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        powerPanel.add(mPowerLabel);
        powerPanel.add(mPowerDoubleEditField);
        
        JPanel sampleSizePairsPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        sampleSizePairsPanel.add(mSampleSizePairsLabel);
        sampleSizePairsPanel.add(mSampleSizePairsIntField);
        
        JPanel containingPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        containingPanel.add(powerPanel);
        containingPanel.add(sampleSizePairsPanel);
        
        int ceLoc = GridBagConstraints.FIRST_LINE_START;
        c.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(retMainPanel, mEstimateSampleSizeRadio, c, 0, 0, 1, 1, ceLoc, BASE_INSETS);
        DialogUtil.addUsingGBL(retMainPanel, powerPanel, c, 0, 1, 1, 1, ceLoc, LEVEL_ONE_INSETS);
        DialogUtil.addUsingGBL(retMainPanel, mEstimatePowerRadio, c, 0, 2, 1, 1, ceLoc, BASE_INSETS);
        DialogUtil.addUsingGBL(retMainPanel, sampleSizePairsPanel, c, 0, 3, 1, 1, ceLoc, LEVEL_ONE_INSETS);

        return retMainPanel;
   
   }
   
   /**
    * Label on top, then the three variance radios stacked beneath it with the standard insets.
    */
   private JPanel createEstimateVarianceByMethodPanel(){
       JPanel retMainPanel = new JPanel(true);
       retMainPanel.setLayout(new GridBagLayout());
       GridBagConstraints c = new GridBagConstraints();
       c.weightx = 1;
       c.weighty = 0;

       int ceLoc = GridBagConstraints.FIRST_LINE_START;
       c.fill = GridBagConstraints.NONE;
       DialogUtil.addUsingGBL(retMainPanel, mEstimateVarianceByMethodLabel, c, 0, 0, 1, 1, ceLoc, BASE_INSETS);
       DialogUtil.addUsingGBL(retMainPanel, mBonettWrightRadio, c, 0, 1, 1, 1, ceLoc, BASE_INSETS);
       DialogUtil.addUsingGBL(retMainPanel, mFiellerHartleyPearsonRadio, c, 0, 2, 1, 1, ceLoc, BASE_INSETS);
       DialogUtil.addUsingGBL(retMainPanel, mCarusoCliffRadio, c, 0, 3, 1, 1, ceLoc, BASE_INSETS);
       return retMainPanel;
   }
    
    /**
     * Wraps the two direction radios in a titled border, one per row.
     */
    private JPanel createTestDirectionPanel(){
        JPanel retMainPanel = new JPanel(true);
        retMainPanel.setLayout(new GridBagLayout());
        retMainPanel.setBorder(new TitledBorder(getResString("IDS_POWER_ANALYSIS_COMMON_TEST_DIRECTION_LABEL")));
        GridBagConstraints c = new GridBagConstraints();
        c.weightx = 1;
        c.weighty = 0;

        int ceLoc = GridBagConstraints.FIRST_LINE_START;
        c.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(retMainPanel, mTestDirectionNonDirectionalRB, c, 0, 0, 1, 1, ceLoc, BASE_INSETS);
        DialogUtil.addUsingGBL(retMainPanel, mTestDirectionDirectionalRB, c, 0, 1, 1, 1, ceLoc, BASE_INSETS);

        return retMainPanel;
    }
        
    /**
     * Builds a panel with the test-direction box and the significance row, each given standard
     * insets, plus weighted fillers to the right and below; it also sets preferred and minimum
     * sizes on the significance field.
     */
    private JPanel createCriteriaPanel() {
        JPanel retPanel = new JPanel(new GridBagLayout());                
        GridBagConstraints c = new GridBagConstraints();
        Insets spaceBeforeInset = null;
        int space = DialogUtil.getComponentGroupGap();
        spaceBeforeInset = new Insets(space/2, 0, space/2, 0);
        c.weightx = 0;
        c.weighty = 0;
        int ceLoc = GridBagConstraints.FIRST_LINE_START;
                
        mSignificanceLevelField.setPreferredSize(new Dimension (100,26));
        mSignificanceLevelField.setMinimumSize(new Dimension (70,26));
        
        JPanel groupPanel = new JPanel(new GridBagLayout());

        JLabel significanceLevelLabel = DialogUtil.createLabel(this, POWER_ANALYSIS_CRITERIA_SIG_LEVEL); 
        significanceLevelLabel.setLabelFor(mSignificanceLevelField);
        
        JPanel alphaPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        alphaPanel.add(significanceLevelLabel);
        alphaPanel.add(mSignificanceLevelField);
        
        //add the controls to the group panel
        DialogUtil.addUsingGBL(groupPanel, createTestDirectionPanel(), c, 0, 0, 1, 1, ceLoc, BASE_INSETS);
        DialogUtil.addUsingGBL(groupPanel, alphaPanel, c, 0, 1, 1, 1, ceLoc, BASE_INSETS);
        
        //add filler and inset to left side
        c.weighty = 1;
        DialogUtil.addUsingGBL(groupPanel, new JPanel(), c,  2, 0,  1, 1, ceLoc, BASE_INSETS);
        
        //setup the group panel
        c.weighty = 0;
        DialogUtil.addUsingGBL(retPanel, groupPanel, c,  0, 0,  1, 1, ceLoc, BASE_INSETS);
        
        //add filler at the bottom        
        c.weightx = 1;
        c.weighty = 1;
        DialogUtil.addUsingGBL(retPanel, new JPanel(), c,  0, 1,  1, 1, ceLoc, BASE_INSETS);
                
        return retPanel;
    }

    /**
     * Produces "<dialog title>: <part>", using " : " with a space before the colon when the locale
     * string is exactly "fr"; for example, the French plot title becomes "<title> : <plot>".
     */
    private String getSubDialogTitle(String theContribution){
        StringBuffer sbTitle = new StringBuffer(getResString("IDS_POWER_ANALYSIS_SPEARMAN_TITLE"));
        if (ComponentState.getILangLocale().toString().equals("fr"))
            sbTitle.append(" : ");
        else 
            sbTitle.append(": ");
        sbTitle.append(theContribution);
        
        return sbTitle.toString();
    }
    
    /**
     * Replaces the dialog's focus policy with one built from the current tab list; callers rerun
     * it after selection changes so the order stays in step.
     */
    public void setMyFocusTraversalPolicy(){
        DialogFocusTraversalPolicy myFocusTraversal = new DialogFocusTraversalPolicy(setTabTraversal(), false);
        setFocusTraversalPolicy(myFocusTraversal);
    }
    
    /**
     * Titles the plot sub-dialog from the dialog title plus the plot label, then hands it to the
     * base runSubDialog; it is reachable only while the plot button is enabled.
     */
    private void runPlotSubDialog() {
        String strPlotTitle = getResString("IDS_POWER_ANALYSIS_COMMON_PLOT");
        String strPlotSubTitle = getSubDialogTitle(strPlotTitle);
   
        PowerAnalysisSpearmanPlotSubDlg powerAnalysisPlotSpearmanSubDlg = new PowerAnalysisSpearmanPlotSubDlg(this, strPlotSubTitle);
        
        runSubDialog(powerAnalysisPlotSpearmanSubDlg);
    }
    
    /**
     * Plot-dependent edits currently trigger the same full refresh as any other change.
     */
    private void processPlotDependentControl(){
        processControlStates();
    }
    
    //listeners
    class MyDocumentListener implements DocumentListener{
        /**
         * Each document event kind triggers a full state refresh, so typing, deleting or an
         * attribute change all re-evaluate OK/Paste.
         */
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
    
    /**
     * Attached to the correlation, null and pairs fields; every event goes through
     * processPlotDependentControl.
     */
    class PlotDependentDocumentListener implements DocumentListener{
        public void insertUpdate(DocumentEvent e) {
            processPlotDependentControl();
        }
        public void removeUpdate(DocumentEvent e) {
            processPlotDependentControl();
        }
        public void changedUpdate(DocumentEvent e) {
            processPlotDependentControl();
        }
    }
    
    class MyRadioItemListener implements ItemListener{
        public void itemStateChanged(ItemEvent e) {
            // The refresh comes first, so enabled fields are up to date, and then the tab order is
            // rebuilt from the new selection.
            processControlStates();
            setMyFocusTraversalPolicy();            
        }
    }
}
