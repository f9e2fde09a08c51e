/*
 * Collects the inputs for a linear univariate regression power analysis in a Swing dialog and
 * turns them into "POWER UNIVARIATE LINEAR" command syntax. A combo switches a CardLayout between
 * two input cards: hypothesized values (a partial correlation or a pair of full/nested R-squared
 * values) and a direct effect size. Every text field and toggle listener ends in
 * processControlStates, which re-enables the fields, the Plot button and OK/Paste; okPastePressed
 * then runs cross-field checks before handing off to the base class, and generateSyntax joins the
 * main-page syntax with the plot subdialog syntax. The shared flag mLoadingDialogState stops
 * listeners from clearing plot settings while defaults or saved state are being written into the
 * controls.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.univariate_regression;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.adv_stats.res.AdvStatsResBundle;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.BasePowerAnalysisDlg;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.PowerAnalysisGridValuesSubDlg;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.PowerAnalysisPlotSyntaxHelper;
import com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.SharedSampleSizeOrPowerPanel;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;

import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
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
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Power Analysis Regression mainpage and orchestrator class
 */
public class PowerAnalysisUnivariateRegressionLinearDlg extends BasePowerAnalysisDlg {

  private static final String POWER_EDIT_KEY = "POWER_EDIT_KEY";
  private static final String GROUP_RATIO_EDIT_KEY = "GROUP_RATIO_EDIT_KEY";
  
  /**
   * Used both as the resource key for the significance label and as the action key of the
   * significance field, so the two stay tied to one data-model entry.
   */
  public static final String POWER_ANALYSIS_CRITERIA_SIG_LEVEL = "IDS_POWER_ANALYSIS_COMMON_CRITERIA_SIG_LEVEL";

  /**
   * LEVEL_ONE_INSETS and LEVEL_TWO_INSETS are built from this copy by adding 20 pixels of left
   * indent per level.
   */
  private static final Insets BASE_INSETS = (Insets) DialogUtil.getStandardControlInsets().clone();

  // for indenting child controls by small amount
  private static final Insets LEVEL_ONE_INSETS = new Insets(BASE_INSETS.top, BASE_INSETS.left + 20, 
      BASE_INSETS.bottom, BASE_INSETS.right);
  
  // for indenting second level child controls by small amount
  private static final Insets LEVEL_TWO_INSETS = new Insets(LEVEL_ONE_INSETS.top, LEVEL_ONE_INSETS.left + 20,
      LEVEL_ONE_INSETS.bottom, LEVEL_ONE_INSETS.right);
  
  /**
   * Serves both as the label's resource key and as the combo's action key.
   */
  public static final String POWER_ANALYSIS_COMMON_SPECIFY_KEY = "IDS_POWER_ANALYSIS_COMMON_SPECIFY_COMBO_LABEL";
  /**
   * This name and SPECIFY_EFFECT_SIZE_PANEL are the card names registered in initVars and passed
   * to mCardLayout.show; the strings must match exactly or show() does nothing.
   */
  public static final String SPECIFY_HYPOTHESIZED_VALUES_PANEL = "SPECIFY_HYPOTHESIZED_VALUES_PANEL";
  public static final String SPECIFY_EFFECT_SIZE_PANEL = "SPECIFY_EFFECT_SIZE_PANEL";
  
  /**
   * Owns the choice between estimating sample size and computing power; this dialog asks it for
   * validity, syntax, defaults, tab order and the grid example text.
   */
  SharedSampleSizeOrPowerPanel mSharedSampleSizeOrPowerPanel;
  
  private JPanel mCardLayoutPanel;
  CardLayout mCardLayout;

  private JPanel mSpecifyHypothesizedValuePanel;
  private JPanel mSpecifyEffectSizePanel;

  // Specify labels and combo
  private JLabel mSpecifyComboLabel;
  /**
   * Item 0 is "hypothesized values" and item 1 is "effect size";
   * isSpecifyHypothesizedValuesSelected depends on that order of the items array.
   */
  private JComboBox mSpecifyCombo;
  private JLabel mEffectSizeValueLabel;
  private FloatTextField mEffectSizeValueFloatField;
  private JLabel mSignificanceLevelLabel;
  private FloatTextField mSignificanceLevelField;
  
  /**
   * Created in setupOptionsButtonPanel and enabled only while canEnablePlotButton is true.
   */
  JButton mPlotButton;

  // Specify hypothesized values panel
  private SpssButtonGroup mPopulationRSquareRBGroup;
  
  /**
   * Selecting this radio makes the partial correlation and its two predictor counts the active
   * inputs; the R-squared fields are disabled.
   */
  private JRadioButton mPopulationMultiPartailCorrelationRB;
  /**
   * Accepts values from -1 to 1; okPastePressed additionally rejects exactly 0 when sample size is
   * being estimated.
   */
  private FloatTextField mPopulationMultiPartailCorrelationFloatEdit;
  private JLabel mTotalNumPredictorsInModelLabel;
  /**
   * Its edits go through PlotDependentDocumentListener, because the plot's sample-size range is
   * derived from this count.
   */
  private IntTextField mTotalNumPredictorsInModelIntField;
  private JLabel mNumTestPredictorsLabel;
  private IntTextField mNumTestPredictorsIntField;
  
  /**
   * The effect-size card needs its own label and field instances, because a Swing component can
   * sit in only one parent and the hypothesized card already holds the other set.
   */
  private JLabel mEffectSizeTotalNumPredictorsInModelLabel;
  private IntTextField mEffectSizeTotalNumPredictorsInModelIntField;
  private JLabel mEffectSizeNumTestPredictorsLabel;
  private IntTextField mEffectSizeNumTestPredictorsIntField;
  
 /**
  * Alternative to the partial correlation radio; when selected, the full/nested R-squared values
  * and their predictor counts are validated and emitted instead.
  */
 private JRadioButton mSpecifyRSquaredFullModelRB;
 private JLabel mSpecifyRSquaredFullModelLabel;
 private FloatTextField  mSpecifyRSquaredFullModelFloatField;
 private JLabel mSpecifyRSquaredNestedModelLabel;
 private FloatTextField mSpecifyRSquaredNestedModelFloatField;
 private JLabel mTotalNumPredictorsInFullModelLabel;
 /**
  * Also feeds the sample-size minimum and plot range when the R-squared option is active, so it is
  * wired to PlotDependentDocumentListener as well.
  */
 private IntTextField mTotalNumPredictorsInFullModelIntField;
 private JLabel mTotalNumPredictorsInNestedModelLabel;
 /**
  * Must be strictly smaller than the full-model count; okPastePressed enforces this.
  */
 private IntTextField mTotalNumPredictorsInNestedModelIntField;

  /**
   * Decides whether MODEL=FIXED or MODEL=RANDOM is written; changing it does not reset plot
   * settings.
   */
  private SpssButtonGroup mPredictorsAssumedRBGroup;
  private JRadioButton mPredictorsAssumedFixedRB;
  private JRadioButton mPredictorsAssumedRandomRB;
  
  /**
   * When checked, the minimum sample size is total predictors + 2 instead of + 1, and the syntax
   * gets INTERCEPT =TRUE.
   */
  JCheckBox mIncludeInteceptCheck;
  /**
   * True while defaults or saved state are being pushed into controls; listeners check it so those
   * programmatic changes do not wipe plot subdialog settings.
   */
  boolean mLoadingDialogState = false;

  /**
   * The controls used here come from initVars via init; defaults are written first, then
   * processControlStates computes enabling from them, then the tab order is built from the
   * resulting selections.
   */
  public PowerAnalysisUnivariateRegressionLinearDlg(JFrame parent) {
    super(parent, false, AdvStatsResBundle.getDefaultResourceBundleName(), AdvStatsResBundle.getImageFolder());
    
    setTitle(getResString("IDS_POWER_ANALYSIS_UR_LINEAR_TITLE"));
    setLocationRelativeTo(this.getParent());
    
    setDefaults();
    processControlStates();
    setMyFocusTraversalPolicy();
    
    updateGridExampleText();
    
    // force resize to update example
    addComponentListener(new ComponentAdapter(){
      // Re-renders the grid example on each resize so its text follows the current dialog width.
      public void componentResized(ComponentEvent e){
        updateGridExampleText();
      }
    });
    pack();
  }
  
  /**
   * Delegates entirely to the shared panel, which holds the example label.
   */
  private void updateGridExampleText(){
    mSharedSampleSizeOrPowerPanel.updateGridExampleText();
  }
  
  private String getGridText(){
    DialogDataModel model = getDialogDataModel();
    return (model != null) ? PowerAnalysisGridValuesSubDlg.createGridValuesSytnax(model) : "";
  }
  
  private String getGridExampleText(String gridText){
    StringBuffer buf = new StringBuffer(getResString("IDS_POWER_ANALYSIS_COMMON_GRID_POWER_EXAMPLE"));
    buf.append(" ");
    buf.append(gridText);
    return buf.toString();
  }

  
  /**
   * Estimate-sample-size and power modes are owned by the shared panel; these two wrappers let the
   * rest of this class ask without touching that panel directly.
   */
  protected boolean isEstimateSampleSizeSelected(){
    return mSharedSampleSizeOrPowerPanel.isEstimateSampleSizeSelected();
  }
  protected boolean isPowerSelected(){
    return mSharedSampleSizeOrPowerPanel.isPowerSelected();
  }
  /**
   * Raises mLoadingDialogState for the whole routine, since every setText and setSelected below
   * fires listeners that would otherwise reset plot-dependent fields.
   */
  private void setDefaults(){
    mLoadingDialogState = true;
    // set sample size defaults
    mSharedSampleSizeOrPowerPanel.setDefaults();
    // Specify combo
    mSpecifyCombo.setSelectedIndex(0);
    // Shown explicitly because setSelectedIndex(0) fires the combo's item listener only when the
    // selection actually changes, so an already-selected index 0 would leave the card unchanged.
    mCardLayout.show(mCardLayoutPanel, SPECIFY_HYPOTHESIZED_VALUES_PANEL);
    
    mPopulationMultiPartailCorrelationRB.setSelected(true);
    mPopulationMultiPartailCorrelationFloatEdit.setText("");
    mPopulationMultiPartailCorrelationFloatEdit.stopForcedButtonEnabledOnRangeError(true);
    mTotalNumPredictorsInModelIntField.setText("");
    mNumTestPredictorsIntField.setText("");
    mSpecifyRSquaredFullModelFloatField.setText("");
    mSpecifyRSquaredNestedModelFloatField.setText("");
    mTotalNumPredictorsInFullModelIntField.setText("");
    mTotalNumPredictorsInNestedModelIntField.setText("");
    // Default significance level; the other numeric inputs start empty, so OK/Paste stays disabled
    // until the user fills them.
    mSignificanceLevelField.setText("0.05");
    mIncludeInteceptCheck.setSelected(true);
    
    // Fixed predictors is the default model assumption, giving MODEL=FIXED in the syntax.
    mPredictorsAssumedFixedRB.setSelected(true);
    

    mEffectSizeValueFloatField.setText("");
    mEffectSizeValueFloatField.stopForcedButtonEnabledOnRangeError(true);
    mEffectSizeTotalNumPredictorsInModelIntField.setText("");
    mEffectSizeNumTestPredictorsIntField.setText("");
    
    // update custom grid example text
    updateGridExampleText();
    
    mLoadingDialogState = false;
    
  }



  /**
   * Restored values trigger the same listeners as defaults do, so the flag is held during
   * super.loadDialogState and enabling is recomputed once afterwards from the restored values.
   */
  protected void loadDialogState() {
    mLoadingDialogState = true;
    super.loadDialogState();
    mLoadingDialogState = false;
    processControlStates();
  }

  /**
   * Entry point for every listener in this class; the shared panel updates its own controls first
   * so that the validity and plot checks below read its current state.
   */
  public void processControlStates() {
    mSharedSampleSizeOrPowerPanel.processDialogControlStates();
    mPlotButton.setEnabled(canEnablePlotButton());

    // The two radios share mPopulationRSquareRBGroup, so enabling one side's fields always
    // disables the other's.
    boolean isHypothesizedPartialCorr = mPopulationMultiPartailCorrelationRB.isSelected();
   
    // partial correlation
    mPopulationMultiPartailCorrelationFloatEdit.setEnabled(isHypothesizedPartialCorr);
    mTotalNumPredictorsInModelLabel.setEnabled(isHypothesizedPartialCorr);
    mTotalNumPredictorsInModelIntField.setEnabled(isHypothesizedPartialCorr);
    mNumTestPredictorsLabel.setEnabled(isHypothesizedPartialCorr);
    mNumTestPredictorsIntField.setEnabled(isHypothesizedPartialCorr);
    
    mSpecifyRSquaredFullModelFloatField.setEnabled(!isHypothesizedPartialCorr);
    mSpecifyRSquaredNestedModelLabel.setEnabled(!isHypothesizedPartialCorr);
    mSpecifyRSquaredNestedModelFloatField.setEnabled(!isHypothesizedPartialCorr);
    mTotalNumPredictorsInFullModelLabel.setEnabled(!isHypothesizedPartialCorr);
    mTotalNumPredictorsInFullModelIntField.setEnabled(!isHypothesizedPartialCorr);
    mTotalNumPredictorsInNestedModelLabel.setEnabled(!isHypothesizedPartialCorr);
    mTotalNumPredictorsInNestedModelIntField.setEnabled(!isHypothesizedPartialCorr);
    
    // The effect-size card's fields are always enabled; only the visible card matters to the user.
    mEffectSizeTotalNumPredictorsInModelLabel.setEnabled(true);
    mEffectSizeTotalNumPredictorsInModelIntField.setEnabled(true);
    mEffectSizeNumTestPredictorsLabel.setEnabled(true);
    mEffectSizeNumTestPredictorsIntField.setEnabled(true);

    mPlotButton.setEnabled(canEnablePlotButton());
    
    // OK and Paste follow isValidMainPage, which checks only that the active fields parse; range
    // relations between fields are checked later in okPastePressed.
    enableOkPaste(isValidMainPage());
  }

  /**
   * Reads the total-predictor count from whichever field is active: the full-model field for
   * R-squared, the model field for partial correlation, or the effect-size card's field.
   */
  private boolean canEnablePlotButton(){
    boolean escrowInterceptChecked = true;
    Boolean interceptState = mIncludeInteceptCheck.isSelected();
    
    boolean nestedModelChecked = mSpecifyRSquaredFullModelRB.isSelected();
    boolean isContainsTotalNumPredictors = false;
    if(isSpecifyHypothesizedValuesSelected()){
      if(nestedModelChecked){
        Integer totalNumPredictors = PowerAnalysisPlotSyntaxHelper.getIntegerEditAsValue(mTotalNumPredictorsInFullModelIntField);
        isContainsTotalNumPredictors = (totalNumPredictors != null);
      }else{
        Integer totalNumPredictors = PowerAnalysisPlotSyntaxHelper.getIntegerEditAsValue(mTotalNumPredictorsInModelIntField);
        isContainsTotalNumPredictors = (totalNumPredictors != null);
      }
    }else{
      Integer totalNumPredictors = PowerAnalysisPlotSyntaxHelper.getIntegerEditAsValue(mEffectSizeTotalNumPredictorsInModelIntField);
      isContainsTotalNumPredictors = (totalNumPredictors != null);
    }
    
    // Since && binds tighter than ||, this is (power mode with a total count) or multi-value
    // power; e.g. power mode with total "4" gives true, estimate mode with a single power value
    // gives false, and multi-value power gives true with no count entered.
    return 
    !isEstimateSampleSizeSelected() && isContainsTotalNumPredictors || isMutiValuePower();
  }
  
  private boolean isMutiValuePower(){
    return mSharedSampleSizeOrPowerPanel.isMutiValuePower();
  }
  
  /**
   * Although the locals are named isVaild…/isValid…, each holds true when something is invalid;
   * the return value is true only when all relevant parts are valid.
   */
  public boolean isValidMainPage() {
    
    boolean isEstimateSampleSizeSelected = isEstimateSampleSizeSelected();

    boolean isVaildEstimateSampleSizePower = mSharedSampleSizeOrPowerPanel.areEstimateSampleSizeControlsInvalid();

    boolean isValidSamplePower = mSharedSampleSizeOrPowerPanel.arePowerControlsInvalid();

    // check Hypothesized values values
    boolean isVaildPopulationValues = false;
    // In hypothesized mode only the inputs of the selected radio are checked; the other radio's
    // branch sets its flag to false so it cannot invalidate the page.
    if(isSpecifyHypothesizedValuesSelected()){
      boolean hypothesizedValuesInvalid;
      if(mPopulationMultiPartailCorrelationRB.isSelected()){
        hypothesizedValuesInvalid = !(isDouble(mPopulationMultiPartailCorrelationFloatEdit)
            && isInteger(mTotalNumPredictorsInModelIntField) && isInteger(mNumTestPredictorsIntField));
      }else{
        hypothesizedValuesInvalid = false;
      }
      
      boolean correlationInvalid;
      if(mSpecifyRSquaredFullModelRB.isSelected()){
        correlationInvalid = !(isDouble(mSpecifyRSquaredFullModelFloatField)
            && isDouble(mSpecifyRSquaredNestedModelFloatField)
            && isInteger(mTotalNumPredictorsInFullModelIntField) && isInteger(mTotalNumPredictorsInNestedModelIntField));
      }else{
        correlationInvalid = false;
      }
      
      boolean sigLevelInvalid = !isDouble(mSignificanceLevelField);
      
      
      isVaildPopulationValues = hypothesizedValuesInvalid || correlationInvalid || sigLevelInvalid;
    }
    else{
      // In effect-size mode the effect size, both predictor counts and the significance level must
      // all parse.
      boolean invalidEffectSize = !isDouble(mEffectSizeValueFloatField);
      boolean invalidTotalNumPredictors = !isInteger(mEffectSizeTotalNumPredictorsInModelIntField);
      boolean invalidTestPredictors = !isInteger(mEffectSizeNumTestPredictorsIntField);
      boolean sigLevelInvalid = !isDouble(mSignificanceLevelField);
      
      isVaildPopulationValues = invalidEffectSize || invalidTotalNumPredictors || invalidTestPredictors
          || sigLevelInvalid;
            
    }
    


    // This reduces to (mode controls invalid) || (population values invalid); e.g. in estimate
    // mode with valid shared controls but an empty significance field, isInvalid is true and the
    // page is rejected.
    boolean isInvalid = (isEstimateSampleSizeSelected) ? !(!isVaildEstimateSampleSizePower && !isVaildPopulationValues) :
      !(!isValidSamplePower && !isVaildPopulationValues);
    
    return !isInvalid;
  }
  
  /**
   * Minimum sample size is total predictors + 2 with the intercept and + 1 without, e.g. 5
   * predictors with intercept gives 7; multi-value power returns 0. In the single-value branch the
   * count is unboxed, so a value must be present, which OK/Paste enabling and canEnablePlotButton
   * both require on their paths.
   */
  private int getSampleSizeMinValue(){
    int samplePowerMinValue = -1;
    
    if(!isMutiValuePower()){
      Boolean interceptState = mIncludeInteceptCheck.isSelected();
      
      boolean nestedModelChecked = mSpecifyRSquaredFullModelRB.isSelected();
      if(isSpecifyHypothesizedValuesSelected()){
        if(nestedModelChecked){
          Integer totalNumPredictors = PowerAnalysisPlotSyntaxHelper.getIntegerEditAsValue(mTotalNumPredictorsInFullModelIntField);
          samplePowerMinValue = (interceptState) ? totalNumPredictors + 2: totalNumPredictors + 1;
        }else{
          Integer totalNumPredictors = PowerAnalysisPlotSyntaxHelper.getIntegerEditAsValue(mTotalNumPredictorsInModelIntField);
          samplePowerMinValue = (interceptState) ? totalNumPredictors + 2: totalNumPredictors + 1;
        }
      }else{
        Integer totalNumPredictors = PowerAnalysisPlotSyntaxHelper.getIntegerEditAsValue(mEffectSizeTotalNumPredictorsInModelIntField);
        samplePowerMinValue = (interceptState) ? totalNumPredictors + 2: totalNumPredictors + 1;
      }
    }else{
      samplePowerMinValue = 0;
    }
    
    return samplePowerMinValue;
  }
  
  /**
   * Upper end of the plot's sample-size range is the active total-predictor count plus 5000, e.g.
   * 5 gives 5005; multi-value power returns 0.
   */
  private int getRangeMaxValue(){
    int rangeMaxValue = -1;
    if(!isMutiValuePower()){
      Boolean interceptState = mIncludeInteceptCheck.isSelected();
      
      boolean nestedModelChecked = mSpecifyRSquaredFullModelRB.isSelected();
      if(isSpecifyHypothesizedValuesSelected()){
        if(nestedModelChecked){
          Integer totalNumPredictors = PowerAnalysisPlotSyntaxHelper.getIntegerEditAsValue(mTotalNumPredictorsInFullModelIntField);
          rangeMaxValue = totalNumPredictors + 5000;
        }else{
          Integer totalNumPredictors = PowerAnalysisPlotSyntaxHelper.getIntegerEditAsValue(mTotalNumPredictorsInModelIntField);
          rangeMaxValue = totalNumPredictors + 5000;
        }
      }else{
        Integer totalNumPredictors = PowerAnalysisPlotSyntaxHelper.getIntegerEditAsValue(mEffectSizeTotalNumPredictorsInModelIntField);
        rangeMaxValue = totalNumPredictors + 5000;
      }
    }else{
      rangeMaxValue = 0;
    }

    return rangeMaxValue;
  }
  
  /**
   * Checks run in a fixed order and stop at the first failure: plot model consistency, minimum
   * sample size in power mode, then the active card's cross-field rules. Each failure shows an
   * error, focuses the offending field and returns false without reaching super.okPastePressed.
   */
  public boolean okPastePressed() {
    isValidMainPage();
    boolean isEstimateSampleSizeSelected = isEstimateSampleSizeSelected();
    
    boolean isProblemWithModel;
    boolean isEnableEffectsPlot = canEnablePlotButton();
    // The plot subdialog's stored selections are checked against the current model only when a
    // plot can be produced; otherwise they are not emitted, so they cannot conflict.
    if(isEnableEffectsPlot){
      isProblemWithModel = PowerAnalysisUnivariateRegressionLinearPlotSubDlg.doesModelChangeRequireReselections(getDialogDataModel());
    }else{
      isProblemWithModel = false;
    }
    
    Integer sampleSize = PowerAnalysisPlotSyntaxHelper.getIntegerEditAsValue(mSharedSampleSizeOrPowerPanel.getSampleSizeIntField(), 
        isPowerSelected());
    
    if (isProblemWithModel) {
      String title = "";
      String msg = getResString("IDS_POWER_ANALYSIS_MODEL_RESET_EFFECTS_PLOT");
      SpssAlertOptionPane.showErrorMessageDialog(this, msg, title);
      return false;
    }else if(isPowerSelected() ){
      if(sampleSize != null){
        int minNumerator = getSampleSizeMinValue();
        // Example: 3 predictors with intercept gives a minimum of 5, so a sample size of 4 fails
        // and MessageFormat puts 5 into the message's {0}.
        if(sampleSize.intValue() < minNumerator){
          Object[] args = {minNumerator};
          String msg = MessageFormat.format(getResString("IDS_POWER_ANALYSIS_UR_LINEAR_SAMPLE_SIZE_ERROR"), args);
          SpssAlertOptionPane.showErrorMessageDialog(this, msg, "");
          mSharedSampleSizeOrPowerPanel.getSampleSizeIntField().requestFocusInWindow();
          return false;
        }
      }
    }

    if(isSpecifyHypothesizedValuesSelected()){
      if(mPopulationMultiPartailCorrelationRB.isSelected()){
         Integer totalPredictorsTotal = PowerAnalysisPlotSyntaxHelper.getIntegerEditAsValue(mTotalNumPredictorsInModelIntField);
         Integer testPredictors = PowerAnalysisPlotSyntaxHelper.getIntegerEditAsValue(mNumTestPredictorsIntField);
         
         Double popCorrelation = PowerAnalysisPlotSyntaxHelper.getDoubleEditAsValue(mPopulationMultiPartailCorrelationFloatEdit);
         
         // Test predictors may equal the total but not exceed it, e.g. total 3 with test 4 fails
         // and reports 3.
         if(testPredictors > totalPredictorsTotal){
           Object[] args = {totalPredictorsTotal};
           String msg = MessageFormat.format(getResString("IDS_POWER_ANALYSIS_UR_LINEAR_TEST_PREDICTORS_ERROR"), args);
           SpssAlertOptionPane.showErrorMessageDialog(this, msg, "");
           mNumTestPredictorsIntField.requestFocusInWindow();
           return false;
         }
         else if(isEstimateSampleSizeSelected){
           // A zero correlation is rejected only when estimating sample size; in power mode it
           // passes.
           if(popCorrelation == 0){
             Object[] args = {0};
             String msg = MessageFormat.format(getResString("IDS_POWER_ANALYSIS_UR_LINEAR_VALUE_EQUAL_ZERO_ERROR"), args);
             SpssAlertOptionPane.showErrorMessageDialog(this, msg, "");
             mPopulationMultiPartailCorrelationFloatEdit.requestFocusInWindow();
             return false;
           }
         }
      }
      // Runs independently of the partial correlation branch above, but the shared radio group
      // means only one of the two ever applies.
      if(mSpecifyRSquaredFullModelRB.isSelected()){
        Integer totalNumPredictorsFullModel = PowerAnalysisPlotSyntaxHelper.getIntegerEditAsValue(mTotalNumPredictorsInFullModelIntField);
        Integer totalNumPredictorsNestedModel = PowerAnalysisPlotSyntaxHelper.getIntegerEditAsValue(mTotalNumPredictorsInNestedModelIntField);
        
        // The nested model must have strictly fewer predictors than the full model; equal counts
        // fail with the full-model count in the message.
        if(totalNumPredictorsNestedModel >= totalNumPredictorsFullModel){
          Object[] args = {totalNumPredictorsFullModel};
          String msg = MessageFormat.format(getResString("IDS_POWER_ANALYSIS_UR_LINEAR_VALUE_LESS_ERROR"), args);
          SpssAlertOptionPane.showErrorMessageDialog(this, msg, "");
          mTotalNumPredictorsInNestedModelIntField.requestFocusInWindow();
          return false;
        }
        
        Double fullModelRSquared = PowerAnalysisPlotSyntaxHelper.getDoubleEditAsValue(mSpecifyRSquaredFullModelFloatField);
        Double nestedModelRSquared = PowerAnalysisPlotSyntaxHelper.getDoubleEditAsValue(mSpecifyRSquaredNestedModelFloatField);
        // Estimating sample size needs nested R-squared strictly below full, while power mode
        // allows equality; e.g. 0.3 and 0.3 fails only in estimate mode.
        if(isEstimateSampleSizeSelected){
          if(nestedModelRSquared >= fullModelRSquared){
            Object[] args = {fullModelRSquared};
            String msg = MessageFormat.format(getResString("IDS_POWER_ANALYSIS_UR_LINEAR_VALUE_LESS_ERROR"), args);
            SpssAlertOptionPane.showErrorMessageDialog(this, msg, "");
            mSpecifyRSquaredNestedModelFloatField.requestFocusInWindow();
            return false;
          }
        }else{
          if(nestedModelRSquared > fullModelRSquared){
            Object[] args = {fullModelRSquared};
            String msg = MessageFormat.format(getResString("IDS_POWER_ANALYSIS_UR_LINEAR_VALUE_LESS_THAN_EQUAL_ERROR"), args);
            SpssAlertOptionPane.showErrorMessageDialog(this, msg, "");
            mSpecifyRSquaredNestedModelFloatField.requestFocusInWindow();
            return false;
          }
        }
      }
    }else{
      // Effect-size mode applies the same test-versus-total rule to this card's own fields.
      Integer totalNumPredictors = PowerAnalysisPlotSyntaxHelper.getIntegerEditAsValue(mEffectSizeTotalNumPredictorsInModelIntField);
      Integer testPredictors = PowerAnalysisPlotSyntaxHelper.getIntegerEditAsValue(mEffectSizeNumTestPredictorsIntField);
      if(testPredictors > totalNumPredictors){
        Object[] args = {totalNumPredictors};
        String msg = MessageFormat.format(getResString("IDS_POWER_ANALYSIS_UR_LINEAR_TEST_PREDICTORS_ERROR"), args);
        SpssAlertOptionPane.showErrorMessageDialog(this, msg, "");
        mEffectSizeNumTestPredictorsIntField.requestFocusInWindow();
        return false;
      }
      
      Double effectSizeValue = PowerAnalysisPlotSyntaxHelper.getDoubleEditAsValue(mEffectSizeValueFloatField);
      if(isEstimateSampleSizeSelected){
        // Guarded against an empty field, since getDoubleEditAsValue can return null; zero is
        // rejected only when estimating sample size.
        if(effectSizeValue != null && effectSizeValue == 0){
          Object[] args = {0};
          String msg = MessageFormat.format(getResString("IDS_POWER_ANALYSIS_UR_LINEAR_VALUE_EQUAL_ZERO_ERROR"), args);
          SpssAlertOptionPane.showErrorMessageDialog(this, msg, "");
          mEffectSizeValueFloatField.requestFocusInWindow();
          return false;
        }
      }
      
    }
    
    return super.okPastePressed();
  }

  /**
   * OK/Paste is disabled last so it overrides whatever the listeners fired by setDefaults
   * computed.
   */
  public void reset() {

    super.reset();
    setDefaults();

    enableOkPaste(false);
  }

  public String getDialogHelpID() {
    return "idh_power_regression";
  }

  public String getIActionKey() {
    return "analyze_power_analysys_univariate_regression_linear";
  }

  /**
   * Output is the command name, then the main-page subcommands on a new line, then the plot
   * subcommands on another line, each part added only when it is non-blank.
   */
  public String generateSyntax() {

    StringBuffer strBuf = SyntaxUtil.startSyntax();
    

    DialogDataModel model = getDialogDataModel();
    boolean isSampleSizeAndPower = isEstimateSampleSizeSelected();
    
    strBuf.append("POWER UNIVARIATE LINEAR");
    String instantiationSyntax = getMainDialogSyntax(model);
    if(instantiationSyntax.trim().length() > 0){
      strBuf.append("\n");
      strBuf.append(instantiationSyntax);
    }
    
    // Plot syntax is included under the same rule that enables the Plot button, so output matches
    // what the user could configure.
    if(canEnablePlotButton()){
      boolean isMultiValuePower = isMutiValuePower();
      // The last argument is true in effect-size mode, telling the plot helper which card's inputs
      // are in use.
      String modelSyntax = PowerAnalysisUnivariateRegressionLinearPlotSubDlg.getSubDialogSyntax(model, isMultiValuePower, !isSpecifyHypothesizedValuesSelected());
      if(modelSyntax.trim().length() > 0){
        strBuf.append("\n");
        strBuf.append(modelSyntax);
      }
    }
    
    strBuf.append(SyntaxUtil.terminateSyntax());

    return strBuf.toString();
  }
  
  /**
   * Emits /PARAMETERS with MODEL and SIGNIFICANCE, then the shared panel's sample-size or power
   * keywords, then the active card's keywords, and finally INTERCEPT; Double and Integer values
   * are appended in their toString form.
   */
  public String getMainDialogSyntax(DialogDataModel model){
    StringBuffer strBuf = new StringBuffer();
    boolean isSampleSizeAndPower = isEstimateSampleSizeSelected();

    String parametersSubCmd = SyntaxUtil.getSubCommand("/PARAMETERS");
    strBuf.append(parametersSubCmd);
    
    Boolean isFixedModel = mPredictorsAssumedFixedRB.isSelected();
    strBuf.append(" MODEL=");
    strBuf.append((isFixedModel) ? "FIXED" : "RANDOM");

    strBuf.append(" SIGNIFICANCE=");
    Double sigLevel = PowerAnalysisPlotSyntaxHelper.getDoubleEditAsValue(mSignificanceLevelField);
    strBuf.append(sigLevel);

    strBuf.append(mSharedSampleSizeOrPowerPanel.getSyntax(getDialogDataModel()));

    if(isSpecifyHypothesizedValuesSelected()){
      Boolean isR2FullModel = mSpecifyRSquaredFullModelRB.isSelected();
      Double populationCorrelation = PowerAnalysisPlotSyntaxHelper.getDoubleEditAsValue(mPopulationMultiPartailCorrelationFloatEdit);
      Integer totalNumPredictors = PowerAnalysisPlotSyntaxHelper.getIntegerEditAsValue(mTotalNumPredictorsInModelIntField);
      Integer numTestPredictors = PowerAnalysisPlotSyntaxHelper.getIntegerEditAsValue(mNumTestPredictorsIntField);
      
      Double fullModelR2Value = PowerAnalysisPlotSyntaxHelper.getDoubleEditAsValue(mSpecifyRSquaredFullModelFloatField);
      Double nestedModelR2Value = PowerAnalysisPlotSyntaxHelper.getDoubleEditAsValue(mSpecifyRSquaredNestedModelFloatField);
      Integer totalNumPredictorsFullModel = PowerAnalysisPlotSyntaxHelper.getIntegerEditAsValue(mTotalNumPredictorsInFullModelIntField);
      Integer totalNumPredictorsNestedModel = PowerAnalysisPlotSyntaxHelper.getIntegerEditAsValue(mTotalNumPredictorsInNestedModelIntField);
      
      
      // With R-squared selected, TOTAL_PREDICTORS takes the full-model count and TEST_PREDICTORS
      // takes the nested-model count; otherwise both come from the partial correlation fields.
      Integer totalPredictors = isR2FullModel.booleanValue() ? totalNumPredictorsFullModel : totalNumPredictors;
      Integer testPredictors = isR2FullModel.booleanValue() ? totalNumPredictorsNestedModel : numTestPredictors;

      strBuf.append(" TOTAL_PREDICTORS=");
      strBuf.append(totalPredictors);
      strBuf.append(" TEST_PREDICTORS=");
      strBuf.append(testPredictors);
      if(isR2FullModel.booleanValue()){
        strBuf.append(" FULL_MODEL=");
        strBuf.append(fullModelR2Value);
        strBuf.append(" NESTED_MODEL=");
        strBuf.append(nestedModelR2Value);
      }else{
        strBuf.append(" PARTIAL_CORR =");
        strBuf.append(populationCorrelation);
      }
    }else{
      String effectSizeLabel;
      // ES= is taken from the dialog data model entry under the effect-size label's key rather
      // than read from the field; a missing entry writes nothing after "ES=".
      if(model.getString("IDS_POWER_ANALYSIS_COMMON_SPECIFY_EFFECT_SIZE_VALUE") == null){
        effectSizeLabel = "";
      }else{
        effectSizeLabel = model.getString("IDS_POWER_ANALYSIS_COMMON_SPECIFY_EFFECT_SIZE_VALUE");
      }
      strBuf.append(" ES=");
      strBuf.append(effectSizeLabel);
      // Total predictors and Test predictors
      Integer totalPredictors = PowerAnalysisPlotSyntaxHelper.getIntegerEditAsValue(mEffectSizeTotalNumPredictorsInModelIntField);
      // These come from the effect-size card's own fields, not from the hypothesized card's
      // predictor fields.
      Integer testPredictors = PowerAnalysisPlotSyntaxHelper.getIntegerEditAsValue(mEffectSizeNumTestPredictorsIntField);

      // total predictors/test predictors
        strBuf.append(" TOTAL_PREDICTORS=");
        strBuf.append(totalPredictors);
        strBuf.append(" TEST_PREDICTORS=");
        strBuf.append(testPredictors);
      
    }
    
    // include intercept
    Boolean isIncludeIntercept = mIncludeInteceptCheck.isSelected();
    // Written as TRUE or FALSE from the checkbox.
    strBuf.append(" INTERCEPT =");
    strBuf.append((isIncludeIntercept) ? "TRUE" : "FALSE");
    
    return strBuf.toString();
  }
  
  /**
   * Adds the Plot button to the base class's options panel; its action opens the plot subdialog.
   */
  protected JPanel setupOptionsButtonPanel() {
    JPanel buttonPanel = super.setupOptionsButtonPanel();
    
    // add plot button
    ToggleButtonAction action = new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_PLOT"){
      public void actionPerformed(ActionEvent ae){
        runPlotSubDialog();
      }
    };
    mPlotButton = new JButton(action);
    addOptionsPanelButton(buttonPanel, mPlotButton);
    
    return buttonPanel;
  }

  /**
   * initVars must run before setupMainPanel, because the layout code adds the controls that
   * initVars creates.
   */
  protected void init() {
    super.init();
    initVars();
    setupMainPanel(getViewPanel());
    pack();
  }

  /**
   * Rebuilt on every combo or radio change, since setTabTraversal includes only the controls that
   * are active at that moment.
   */
  public void setMyFocusTraversalPolicy() {
    boolean reverseTraversal = false;

    Vector<Object> traversalVector = setTabTraversal();
    setFocusTraversalPolicy(new DialogFocusTraversalPolicy(traversalVector, reverseTraversal));
  }
  
  /**
   * Index 0 corresponds to the first entry of the items array built in initVars.
   */
  protected boolean isSpecifyHypothesizedValuesSelected(){
    return mSpecifyCombo.getSelectedIndex() == 0;
  }
  
  private void initVars(){
    
    mSpecifyComboLabel = DialogUtil.createLabel(this, POWER_ANALYSIS_COMMON_SPECIFY_KEY);
    mSpecifyComboLabel.setEnabled(true);
    // The item order fixes the meaning of the combo's indexes used throughout the class.
    String items[] = {getResString("IDS_POWER_ANALYSIS_COMMON_SPECIFY_HYPOTHESIZED_VALUE"),
                      getResString("IDS_POWER_ANALYSIS_COMMON_SPECIFY_EFFECT_SIZE")};
    
    mSpecifyCombo = new JComboBox(items);
    // Pins the combo's preferred size at its initially computed value.
    mSpecifyCombo.setPreferredSize(mSpecifyCombo.getPreferredSize());
    mSpecifyCombo.setAction(new ComboboxAction(this, POWER_ANALYSIS_COMMON_SPECIFY_KEY));
    mSpecifyComboLabel.setLabelFor(mSpecifyCombo);
    mSpecifyCombo.addItemListener(new ItemListener(){
      public void itemStateChanged(ItemEvent e) {
        // Switches the visible card and then recomputes enabling and tab order, both of which
        // depend on the active card.
        String selectedPanelStr = (isSpecifyHypothesizedValuesSelected()) ? SPECIFY_HYPOTHESIZED_VALUES_PANEL : SPECIFY_EFFECT_SIZE_PANEL;
        mCardLayout.show(mCardLayoutPanel, selectedPanelStr);
        processControlStates();
        setMyFocusTraversalPolicy();
      }
    });
    
    mEffectSizeValueLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_COMMON_SPECIFY_EFFECT_SIZE_VALUE");
    // Built by the base-class helper with 0 and 1 as its bounds; edits re-run
    // processControlStates.
    mEffectSizeValueFloatField = getEffectSizeFloatTextField(new MyDocumentListener(), Double.valueOf(0), true, Double.valueOf(1), false);
    mEffectSizeValueLabel.setLabelFor(mEffectSizeValueFloatField);
    
    

    mSharedSampleSizeOrPowerPanel = new SharedSampleSizeOrPowerPanel(this, false, "POWER", "IDS_POWER_ANALYSIS_UR_LINEAR_SAMPLE_SIZE", 
        "N");
    
    mPopulationMultiPartailCorrelationRB = new JRadioButton(new ToggleButtonAction(this, 
        "IDS_POWER_ANALYSIS_UR_LINEAR_SPECIFY_POP_MULTIPLE_PARTIAL_CORRELATION_RB"));
    // Radios and the intercept check pass true so their changes reset plot-dependent fields; the
    // fixed/random radios pass false and only refresh states.
    mPopulationMultiPartailCorrelationRB.addItemListener(new MyItemListener(true));
    mPopulationMultiPartailCorrelationFloatEdit = getPopulationMultiPartailCorrelationFloatEdit(
        "IDS_POWER_ANALYSIS_UR_LINEAR_SPECIFY_POP_MULTIPLE_PARTIAL_CORRELATION_EDIT");
    mTotalNumPredictorsInModelLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_UR_LINEAR_TOTAL_NUM_PREDICTORS_IN_MODEL_LABEL");
    mTotalNumPredictorsInModelIntField = getTotalNumPredictorsInModel(
        "IDS_POWER_ANALYSIS_UR_LINEAR_TOTAL_NUM_PREDICTORS_IN_MODEL_EDIT");
    mTotalNumPredictorsInModelLabel.setLabelFor(mTotalNumPredictorsInModelIntField);
    mNumTestPredictorsLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_UR_LINEAR_NUM_TEST_PREDICTORS_LABEL");
    mNumTestPredictorsIntField = getNumTestPredictorsEdit(
        "IDS_POWER_ANALYSIS_UR_LINEAR_NUM_TEST_PREDICTORS_FIELD");
    mNumTestPredictorsLabel.setLabelFor(mNumTestPredictorsIntField);
    
    mEffectSizeTotalNumPredictorsInModelLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_UR_LINEAR_TOTAL_NUM_PREDICTORS_IN_MODEL_LABEL");
    // The effect-size card gets its own total-predictors field from the same factory, so it too
    // resets plot-dependent fields on edit.
    mEffectSizeTotalNumPredictorsInModelIntField = getTotalNumPredictorsInModel(
        "IDS_POWER_ANALYSIS_UR_LINEAR_TOTAL_NUM_PREDICTORS_IN_MODEL_EDIT");
    mEffectSizeTotalNumPredictorsInModelLabel.setLabelFor(mEffectSizeTotalNumPredictorsInModelIntField);
    mEffectSizeNumTestPredictorsLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_UR_LINEAR_NUM_TEST_PREDICTORS_LABEL");
    mEffectSizeNumTestPredictorsIntField = getNumTestPredictorsEdit(
        "IDS_POWER_ANALYSIS_UR_LINEAR_NUM_TEST_PREDICTORS_FIELD");
    mEffectSizeNumTestPredictorsLabel.setLabelFor(mEffectSizeNumTestPredictorsIntField);
    
    
    mSpecifyRSquaredFullModelRB = new JRadioButton(new ToggleButtonAction(this, 
        "IDS_POWER_ANALYSIS_UR_LINEAR_SPECIFY_RSQUARED_VALUES_FULL_MODEL_RB"));
    mSpecifyRSquaredFullModelRB.addItemListener(new MyItemListener(true));
    mSpecifyRSquaredFullModelLabel = DialogUtil.createLabel(this, 
        "IDS_POWER_ANALYSIS_UR_LINEAR_SPECIFY_RSQUARED_VALUES_FULL_MODEL_LABEL");
    mSpecifyRSquaredFullModelFloatField = getSpecifyRSquaredFullModelFloatField(
        "IDS_POWER_ANALYSIS_UR_LINEAR_POOLED_STD_DEVIATION_GROUP_ONE_EDIT", mSpecifyRSquaredFullModelLabel);
    mSpecifyRSquaredNestedModelLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_UR_LINEAR_NESTED_MODEL_LABEL");
    mSpecifyRSquaredNestedModelFloatField = getSpecifyRSquaredNestedModelFloatField(
        "IDS_POWER_ANALYSIS_UR_LINEAR_NESTED_MODEL_FIELD", mSpecifyRSquaredNestedModelLabel);
    mTotalNumPredictorsInFullModelLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_UR_LINEAR_TOTAL_NUM_PREDICTORS_IN_FULL_MODEL_LABEL");
    // Same factory as the other total-predictor fields, so edits to the full-model count also
    // reset plot-dependent fields.
    mTotalNumPredictorsInFullModelIntField = getTotalNumPredictorsInModel(
        "IDS_POWER_ANALYSIS_UR_LINEAR_TOTAL_NUM_PREDICTORS_IN_FULL_MODEL_EDIT");
    mTotalNumPredictorsInFullModelLabel.setLabelFor(mTotalNumPredictorsInFullModelIntField);
    mTotalNumPredictorsInNestedModelLabel = DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_UR_LINEAR_TOTAL_NUM_PREDICTORS_IN_NESTED_MODEL_LABEL");
    mTotalNumPredictorsInNestedModelIntField = getTotalNumPredictorsNestedModel(
        "IDS_POWER_ANALYSIS_UR_LINEAR_TOTAL_NUM_PREDICTORS_IN_NESTED_MODEL_EDIT");
    mTotalNumPredictorsInNestedModelLabel.setLabelFor(mTotalNumPredictorsInNestedModelIntField);

    
    
    // Groups the partial correlation and R-squared radios so exactly one of the two input sets is
    // active.
    mPopulationRSquareRBGroup = new SpssButtonGroup();
    mPopulationRSquareRBGroup.add(mPopulationMultiPartailCorrelationRB);
    mPopulationRSquareRBGroup.add(mSpecifyRSquaredFullModelRB);
    
    mPredictorsAssumedFixedRB = new JRadioButton(new ToggleButtonAction(this, 
    "IDS_POWER_ANALYSIS_UR_LINEAR_PREDICTORS_ASSUMED_FIXED_RB"));
    mPredictorsAssumedFixedRB.addItemListener(new MyItemListener(false));

    mPredictorsAssumedRandomRB = new JRadioButton(new ToggleButtonAction(this, 
    "IDS_POWER_ANALYSIS_UR_LINEAR_PREDICTORS_ASSUMED_RANDOM_RB"));
    mPredictorsAssumedRandomRB.addItemListener(new MyItemListener(false));
    
    // Groups the fixed and random radios; setDefaults selects fixed.
    mPredictorsAssumedRBGroup = new SpssButtonGroup();
    mPredictorsAssumedRBGroup.add(mPredictorsAssumedFixedRB);
    mPredictorsAssumedRBGroup.add(mPredictorsAssumedRandomRB);
    
    // Significance must lie between 0 and 1; edits re-run processControlStates through the
    // document listener.
    mSignificanceLevelField = new FloatTextField( 0D, 1D, 5, true);
    mSignificanceLevelField.setAllowMinMax(false, false);
    mSignificanceLevelField.setColumns(8); // set default columns
    mSignificanceLevelField.setAction(new TextFieldAction(this, POWER_ANALYSIS_CRITERIA_SIG_LEVEL));
    mSignificanceLevelField.getDocument().addDocumentListener(new MyDocumentListener());
    mSignificanceLevelLabel = DialogUtil.createLabel(this, POWER_ANALYSIS_CRITERIA_SIG_LEVEL);
    mSignificanceLevelLabel.setLabelFor(mSignificanceLevelField);
    
    mIncludeInteceptCheck = new JCheckBox(new ToggleButtonAction(this, 
        "IDS_POWER_ANALYSIS_UR_LINEAR_INCLUDE_INTERCEPT_CHECK"));
    // Changing the intercept resets plot-dependent fields because the minimum sample size passed
    // to the plot depends on it.
    mIncludeInteceptCheck.addItemListener(new MyItemListener(true));

    // setup card panels
    mSpecifyHypothesizedValuePanel = createSpecifyHypothesizedValuePanel();
    // Both card panels are built only after every control they add has been created above.
    mSpecifyEffectSizePanel = createSpecifyEffectSizePanel();
    
    // Cards are registered under the same constant names that setDefaults and the combo listener
    // pass to show().
    mCardLayout = new CardLayout();
    mCardLayoutPanel = new JPanel(mCardLayout);
    mCardLayoutPanel.add(mSpecifyHypothesizedValuePanel, SPECIFY_HYPOTHESIZED_VALUES_PANEL);
    mCardLayoutPanel.add(mSpecifyEffectSizePanel, SPECIFY_EFFECT_SIZE_PANEL);
  }
  
  private void processDirectionChange(){
    PowerAnalysisUnivariateRegressionLinearPlotSubDlg.resetPlotModelDependentFields(getDialogDataModel());
  }
  
  
  /**
   * Both R-squared factories build identical 0–1 fields with setIncludeMinRange(false) and
   * setIncludeMaxRange(false), and attach the label if given.
   */
  private FloatTextField getSpecifyRSquaredFullModelFloatField(String commandKey, JLabel label) {
    FloatTextField floatTextField = new FloatTextField(0D, 1D, 5, true);
    floatTextField.setIncludeMinRange(false);
    floatTextField.setIncludeMaxRange(false);
    floatTextField.setAction(new TextFieldAction(this, commandKey));
    floatTextField.setPreferredSize(new Dimension(50, 25));
    floatTextField.getDocument().addDocumentListener(new MyDocumentListener());
    if(label != null){
      label.setLabelFor(floatTextField);
    }
    return floatTextField;
  }
  private FloatTextField getSpecifyRSquaredNestedModelFloatField(String commandKey, JLabel label) {
    FloatTextField floatTextField = new FloatTextField(0D, 1D, 5, true);
    floatTextField.setIncludeMinRange(false);
    floatTextField.setIncludeMaxRange(false);
    floatTextField.setAction(new TextFieldAction(this, commandKey));
    floatTextField.setPreferredSize(new Dimension(50, 25));
    floatTextField.getDocument().addDocumentListener(new MyDocumentListener());
    if(label != null){
      label.setLabelFor(floatTextField);
    }
    return floatTextField;
  }
  /**
   * Unlike the R-squared fields, the partial correlation range runs from -1 to 1.
   */
  private FloatTextField getPopulationMultiPartailCorrelationFloatEdit(String commandKey) {
    FloatTextField floatTextField = new FloatTextField( -1D, 1D, 5, false);
    floatTextField.setAllowMinMax(false, false);
    floatTextField.setAction(new TextFieldAction(this, commandKey));
    floatTextField.setPreferredSize(new Dimension(50, 25));
    floatTextField.getDocument().addDocumentListener(new MyDocumentListener());
    return floatTextField;
  }
  
  /**
   * Total-count fields start at 1 and use PlotDependentDocumentListener, because plot range limits
   * are derived from their value.
   */
  private IntTextField getTotalNumPredictorsInModel(String commandKey) {
    IntTextField intTextField = new IntTextField(1, Integer.MAX_VALUE, true);
    intTextField.setAllowMinMax(true, true);
    intTextField.setAction(new TextFieldAction(this, commandKey));
    intTextField.setPreferredSize(new Dimension(50, 25));
    intTextField.getDocument().addDocumentListener(new PlotDependentDocumentListener());
    return intTextField;
  }
  /**
   * Test-predictor counts start at 1 and use the plain listener; the plot range does not depend on
   * them.
   */
  private IntTextField getNumTestPredictorsEdit(String commandKey) {
    IntTextField intTextField = new IntTextField(1, Integer.MAX_VALUE, true);
    intTextField.setAllowMinMax(true, true);
    intTextField.setAction(new TextFieldAction(this, commandKey));
    intTextField.setPreferredSize(new Dimension(50, 25));
    intTextField.getDocument().addDocumentListener(new MyDocumentListener());
    return intTextField;
  }
  /**
   * Same bounds as the other count fields; its edits only refresh control states.
   */
  private IntTextField getTotalNumPredictorsNestedModel(String commandKey) {
    IntTextField intTextField = new IntTextField(1, Integer.MAX_VALUE, true);
    intTextField.setAllowMinMax(true, true);
    intTextField.setAction(new TextFieldAction(this, commandKey));
    intTextField.setPreferredSize(new Dimension(50, 25));
    intTextField.getDocument().addDocumentListener(new MyDocumentListener());
    return intTextField;
  }
  
  private IntTextField getSampleSizeField(JLabel label) {
    IntTextField intTextField = new IntTextField(2, Integer.MAX_VALUE, true);
    intTextField.setAllowMinMax(false, true);
    intTextField.setAction(new TextFieldAction(this, "IDS_POWER_ANALYSIS_UR_LINEAR_SAMPLE_SIZE"));
    intTextField.setPreferredSize(new Dimension(50, 25));
    label.setLabelFor(intTextField);
    intTextField.getDocument().addDocumentListener(new MyDocumentListener());
    return intTextField;
  }
  
  
  /**
   * Appends to the shared panel's order only the active card's controls and only the selected
   * radio of each radio pair, then the option panel's JButtons and every command-panel component.
   */
  private Vector<Object> setTabTraversal() {
    Vector v = mSharedSampleSizeOrPowerPanel.getTabTraversalOrder();
    v.add(mSpecifyCombo);
    if(isSpecifyHypothesizedValuesSelected()){
      if(mPopulationMultiPartailCorrelationRB.isSelected()){
        v.add(mPopulationMultiPartailCorrelationRB);
        v.add(mPopulationMultiPartailCorrelationFloatEdit);
        v.add(mTotalNumPredictorsInModelIntField);
        v.add(mNumTestPredictorsIntField);
      }else{
        v.add(mSpecifyRSquaredFullModelRB);
        v.add(mSpecifyRSquaredFullModelFloatField);
        v.add(mSpecifyRSquaredNestedModelFloatField);
        v.add(mTotalNumPredictorsInFullModelIntField);
        v.add(mTotalNumPredictorsInNestedModelIntField);
      }
    }else{
      v.add(mEffectSizeValueFloatField);
      v.add(mEffectSizeTotalNumPredictorsInModelIntField);
      v.add(mEffectSizeNumTestPredictorsIntField);
    }
    v.add(mSignificanceLevelField);
    
    v.add(mIncludeInteceptCheck);
    
    if (mPredictorsAssumedFixedRB.isSelected())
    {
      // Only the selected fixed/random radio gets a tab stop.
      v.add(mPredictorsAssumedFixedRB);
    }
    else
    {
      v.add(mPredictorsAssumedRandomRB);
    }
     
    //add button tab orders from super class
    for(int i = 0; i < mOptionButtonPanel.getComponentCount(); i++){
      // Only JButtons from the option panel are added; other component types in it are skipped.
      if(mOptionButtonPanel.getComponent(i) instanceof JButton){
        v.add(mOptionButtonPanel.getComponent(i));
      }
    }
    for(int i = 0; i < mCmdButtonPanel.getComponentCount(); i++){
      v.add(mCmdButtonPanel.getComponent(i));
    }
    
    return v;
  }
  
  private void setupMainPanel(JPanel mainPanel) {
    // Call SharedSampleSizeOrPowerPanel's setup method
    mSharedSampleSizeOrPowerPanel.setupMainPanel();
    //doesn't have to add to mainPanel from above
    JPanel samplePowerPanel = new JPanel(true);
    
    // The main panel stacks rows top to bottom: top panel, specify combo, card panel, significance
    // level, then the intercept check.
    mainPanel.setLayout(new GridBagLayout());

    
    // specify information panel
    
    String title = getResString("IDS_POWER_ANALYSIS_COMMON_TEST_ASSUMPTIONS_GRPBOX");
    
    mainPanel.setBorder(new TitledBorder(title));
    
    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.weightx = 1D;
    gridBagConstraints.weighty = 0D;
    Insets insets = DialogUtil.getStandardControlInsets();
    Insets levelOneInsets = new Insets(insets.top, 20, insets.bottom, insets.right);
    int col = 0;
    int anchor = GridBagConstraints.FIRST_LINE_START;
    
    // top section panel
    JPanel topPanel = createTopPanel();
    
    JPanel specifyPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
    specifyPanel.add(mSpecifyComboLabel);
    specifyPanel.add(mSpecifyCombo);
    
    // sig level
    JPanel sigLevelPannel = new JPanel(new FlowLayout(FlowLayout.LEFT));
    sigLevelPannel.add(mSignificanceLevelLabel);
    sigLevelPannel.add(mSignificanceLevelField);
    
    gridBagConstraints.weightx = 1D;
    gridBagConstraints.weighty = 0D;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;

    
    int row = 0;
    // Row 0 holds the shared sample-size or power panel beside the model-assumptions box.
    DialogUtil.addUsingGBL(mainPanel, topPanel, gridBagConstraints, col, row++, 1, 1, anchor, BASE_INSETS);
    
    DialogUtil.addUsingGBL(mainPanel, specifyPanel, gridBagConstraints, col, row++, 2, 1, anchor, BASE_INSETS);
    // Both cards live in one panel, so its preferred size fits the larger card and the layout does
    // not jump when the combo switches.
    DialogUtil.addUsingGBL(mainPanel, mCardLayoutPanel, gridBagConstraints, col, row++, 2, 1, anchor, BASE_INSETS);
    DialogUtil.addUsingGBL(mainPanel, sigLevelPannel, gridBagConstraints, col, row++, 2, 1, anchor, BASE_INSETS);
    
    // The intercept check gets 8 extra pixels above it to separate it from the significance row.
    Insets secondLevelInsets = new Insets(BASE_INSETS.top + 8, BASE_INSETS.left, BASE_INSETS.bottom, BASE_INSETS.right);
    DialogUtil.addUsingGBL(mainPanel, mIncludeInteceptCheck, gridBagConstraints, col, row++, 2, 1, anchor, 
        secondLevelInsets);
    
    // make component fill remaining vertical space of Dlg
    gridBagConstraints.weightx = 1D;
    // The filler row absorbs all extra height so the controls stay at the top; it sits at row 7,
    // and the unused rows between take no space in GridBagLayout.
    gridBagConstraints.weighty = 1D;
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    
    // add vertical filler
    DialogUtil.addUsingGBL(mainPanel, new JPanel(), gridBagConstraints, col, 7, 1, 1, anchor, insets);
    
  }
  
  /**
   * Rows hold the partial correlation radio and field, its indented predictor counts, the
   * R-squared radio row and the indented R-squared predictor counts; weightx 0 and fill NONE keep
   * each row at natural width.
   */
  private JPanel createSpecifyHypothesizedValuePanel(){

    JPanel specifyHypothesizedValuePanel  = new JPanel(true);
    
    specifyHypothesizedValuePanel.setLayout(new GridBagLayout());

    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    
    int anchor = GridBagConstraints.FIRST_LINE_START;
    
    // model information
    JPanel partialCorrPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
    partialCorrPanel.add(mPopulationMultiPartailCorrelationRB);
    partialCorrPanel.add(mPopulationMultiPartailCorrelationFloatEdit);
    
    JPanel pannel = createNumPredictorsNumTestPredictorsPanel();
    JPanel rSquaredPanel = createRSquaredFullModelNestedModePanel();
    
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0D;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    
    int row = 1;
    DialogUtil.addUsingGBL(specifyHypothesizedValuePanel, partialCorrPanel, gridBagConstraints, 0, row++, 1, 1, anchor, BASE_INSETS);
    DialogUtil.addUsingGBL(specifyHypothesizedValuePanel, pannel, gridBagConstraints, 0, row++, 1, 1, anchor, LEVEL_ONE_INSETS);
    // The R-squared radio row is pulled 5 pixels left of the base inset.
    Insets levelTwoInsets = new Insets(BASE_INSETS.top, BASE_INSETS.left - 5, BASE_INSETS.bottom, BASE_INSETS.right);
    DialogUtil.addUsingGBL(specifyHypothesizedValuePanel, getRSquaredRadioRowPanel(), gridBagConstraints, 0, row++, 2, 1, anchor, levelTwoInsets);
    DialogUtil.addUsingGBL(specifyHypothesizedValuePanel, rSquaredPanel, gridBagConstraints, 0, row++, 2, 1, anchor, LEVEL_ONE_INSETS);

    
    return specifyHypothesizedValuePanel;
  }
  
  
  
  /**
   * The effect-size value and its predictor counts sit in column 0, indented one level.
   */
  private JPanel createSpecifyEffectSizePanel(){

    JPanel specifyEffectSizePanel  = new JPanel(true);
    
    specifyEffectSizePanel.setLayout(new GridBagLayout());

    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    
    int anchor = GridBagConstraints.FIRST_LINE_START;
    
    JPanel effectSizeValuePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
    effectSizeValuePanel.add(mEffectSizeValueLabel);
    effectSizeValuePanel.add(mEffectSizeValueFloatField);
    // model information
    JPanel effectSizeAndPredictorsPanel = createEffectSizeNumPredictorsNumTestPredictorsPanel();
    
    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.weightx = 0;
    gridBagConstraints.weighty = 0D;
    
    int row = 0;
    DialogUtil.addUsingGBL(specifyEffectSizePanel, effectSizeValuePanel, gridBagConstraints, 0, row++, 1, 1, anchor, LEVEL_ONE_INSETS);
    DialogUtil.addUsingGBL(specifyEffectSizePanel, effectSizeAndPredictorsPanel, gridBagConstraints, 0, row++, 1, 1, anchor, LEVEL_ONE_INSETS);
    
    // filler
    gridBagConstraints.weightx = 1D;
    // Two fillers absorb slack: one in column 1 spanning both rows takes extra width, the other
    // below the rows takes extra height, keeping the controls at the top left.
    gridBagConstraints.weighty = 1D;
    gridBagConstraints.fill = GridBagConstraints.BOTH;
    
    DialogUtil.addUsingGBL(specifyEffectSizePanel, new JPanel(), gridBagConstraints, 1, 0, 1, 2, anchor, BASE_INSETS);
    
    DialogUtil.addUsingGBL(specifyEffectSizePanel, new JPanel(), gridBagConstraints, 0, row++, 1, 1, anchor, BASE_INSETS);
    
    
    return specifyEffectSizePanel;
  }
  
  
  /**
   * Extra width is split 70/30 between the shared panel and the model-assumptions box.
   */
  private JPanel createTopPanel(){
    JPanel topPanel = new JPanel(true);
    topPanel.setLayout(new GridBagLayout());

    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.weightx = 1D;
    gridBagConstraints.weighty = 0D;
    int anchor = GridBagConstraints.FIRST_LINE_START;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    
    
    JPanel sharedSampleSizePanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
    sharedSampleSizePanel.add(mSharedSampleSizeOrPowerPanel);
    gridBagConstraints.weightx = 0.7D;
    DialogUtil.addUsingGBL(topPanel, sharedSampleSizePanel, gridBagConstraints, 0, 0, 1, 1, anchor, BASE_INSETS);
    
    
    JPanel modelAssumptionsPanel = createModelAssumptionsPanel();
    gridBagConstraints.weightx = 0.3D;
    DialogUtil.addUsingGBL(topPanel, modelAssumptionsPanel, gridBagConstraints, 1, 0, 1, 1, anchor, BASE_INSETS);
    
    return topPanel;
  }
  
  /**
   * Titled box holding the fixed and random radios stacked vertically.
   */
  private JPanel createModelAssumptionsPanel(){
    JPanel modelAssumptionPanel  = new JPanel(true);
    modelAssumptionPanel.setLayout(new GridBagLayout());
    String title = getResString("IDS_POWER_ANALYSIS_UR_LINEAR_MODEL_ASSUMPTION_GRPBOX");
    modelAssumptionPanel.setBorder(new TitledBorder(title));
    
    
    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.weightx = 1D;
    gridBagConstraints.weighty = 0D;
    int anchor = GridBagConstraints.FIRST_LINE_START;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    
    DialogUtil.addUsingGBL(modelAssumptionPanel, mPredictorsAssumedFixedRB, gridBagConstraints, 0, 0, 1, 1, anchor, BASE_INSETS);
    DialogUtil.addUsingGBL(modelAssumptionPanel, mPredictorsAssumedRandomRB, gridBagConstraints, 0, 1, 1, 1, anchor, BASE_INSETS);
    
    return modelAssumptionPanel;
  }
  private JPanel createModelAssumptionsPanel_GOOD(){
    JPanel modelAssumptionPanel  = new JPanel(true);
    modelAssumptionPanel.setLayout(new GridBagLayout());
    String title = getResString("IDS_POWER_ANALYSIS_UR_LINEAR_MODEL_ASSUMPTION_GRPBOX");
    modelAssumptionPanel.setBorder(new TitledBorder(title));
    
    
    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.weightx = 1D;
    gridBagConstraints.weighty = 0D;
    int anchor = GridBagConstraints.FIRST_LINE_START;
    gridBagConstraints.fill = GridBagConstraints.NONE;
    
    DialogUtil.addUsingGBL(modelAssumptionPanel, mPredictorsAssumedFixedRB, gridBagConstraints, 0, 0, 1, 1, anchor, BASE_INSETS);
    DialogUtil.addUsingGBL(modelAssumptionPanel, mPredictorsAssumedRandomRB, gridBagConstraints, 0, 1, 1, 1, anchor, BASE_INSETS);
    
    modelAssumptionPanel.setPreferredSize(new Dimension(200, 75));
    return modelAssumptionPanel;
  }
  /**
   * Places the total and test predictor counts on one row with a 10-pixel gap between the pairs.
   */
  private JPanel createNumPredictorsNumTestPredictorsPanel(){

    JPanel numPredictorsPanel  = new JPanel(new FlowLayout(FlowLayout.LEFT));
    numPredictorsPanel.add(mTotalNumPredictorsInModelLabel);
    numPredictorsPanel.add(mTotalNumPredictorsInModelIntField);
    
    
    JPanel testPredictorsPanel  = new JPanel(new FlowLayout(FlowLayout.LEFT));
    testPredictorsPanel.add(mNumTestPredictorsLabel);
    testPredictorsPanel.add(mNumTestPredictorsIntField);
    
    
    JPanel combinedPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
    combinedPanel.add(numPredictorsPanel);
    combinedPanel.add(testPredictorsPanel);
    
    return combinedPanel;
  }
  /**
   * Same row layout as the hypothesized card, using the effect-size card's own fields.
   */
  private JPanel createEffectSizeNumPredictorsNumTestPredictorsPanel(){

    JPanel numPredictorsPanel  = new JPanel(new FlowLayout(FlowLayout.LEFT));
    numPredictorsPanel.add(mEffectSizeTotalNumPredictorsInModelLabel);
    numPredictorsPanel.add(mEffectSizeTotalNumPredictorsInModelIntField);
    
    
    JPanel testPredictorsPanel  = new JPanel(new FlowLayout(FlowLayout.LEFT));
    testPredictorsPanel.add(mEffectSizeNumTestPredictorsLabel);
    testPredictorsPanel.add(mEffectSizeNumTestPredictorsIntField);
    
    
    JPanel combinedPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
    combinedPanel.add(numPredictorsPanel);
    combinedPanel.add(testPredictorsPanel);
    
    return combinedPanel;
  }
  
  /**
   * One row holding the R-squared radio, the full-model label and field, then the nested-model
   * label and field.
   */
  private JPanel getRSquaredRadioRowPanel(){
    JPanel specifyRSquaredFullModelAndLabelAndFloatField = new JPanel(new FlowLayout(FlowLayout.LEFT));
    specifyRSquaredFullModelAndLabelAndFloatField.add(mSpecifyRSquaredFullModelRB);
    specifyRSquaredFullModelAndLabelAndFloatField.add(mSpecifyRSquaredFullModelLabel);
    specifyRSquaredFullModelAndLabelAndFloatField.add(mSpecifyRSquaredFullModelFloatField);
    

    JPanel specifyRSquaredNestedModelAndLabelAndFloatField = new JPanel(new FlowLayout(FlowLayout.LEFT));
    specifyRSquaredNestedModelAndLabelAndFloatField.add(mSpecifyRSquaredNestedModelLabel);
    specifyRSquaredNestedModelAndLabelAndFloatField.add(mSpecifyRSquaredNestedModelFloatField);
    
    JPanel combinedPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
    combinedPanel.add(specifyRSquaredFullModelAndLabelAndFloatField);
    combinedPanel.add(specifyRSquaredNestedModelAndLabelAndFloatField);
    return combinedPanel;
  }
  /**
   * Places the full-model and nested-model predictor counts on one row with a 10-pixel gap.
   */
  private JPanel createRSquaredFullModelNestedModePanel(){

    JPanel numPredictorsPanel  = new JPanel(new FlowLayout(FlowLayout.LEFT));
    numPredictorsPanel.add(mTotalNumPredictorsInFullModelLabel);
    numPredictorsPanel.add(mTotalNumPredictorsInFullModelIntField);

    JPanel testPredictorsPanel  = new JPanel(new FlowLayout(FlowLayout.LEFT));
    testPredictorsPanel.add(mTotalNumPredictorsInNestedModelLabel);
    testPredictorsPanel.add(mTotalNumPredictorsInNestedModelIntField);
    
    
    JPanel combinedPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 10, 0));
    combinedPanel.add(numPredictorsPanel);
    combinedPanel.add(testPredictorsPanel);
    
    return combinedPanel;
  }
  
  /**
   * Joins the dialog title and the subdialog name with ": ", or " : " when the locale string is
   * exactly "fr"; a locale such as fr_CA yields "fr_CA" and gets the plain form.
   */
  private String getSubDialogTitle(String subCommandKey){
    StringBuffer buf = new StringBuffer(getResString("IDS_POWER_ANALYSIS_UR_LINEAR_TITLE"));
    String ilancode = ComponentState.getILangLocale().toString();
    if(ilancode.equals("fr")){
      buf.append(" : ");
    }
    else{
      buf.append(": ");
    }
    
    buf.append(subCommandKey);
    
    return buf.toString();
  }
  
  /**
   * Passes the current minimum and maximum sample size, e.g. 5 predictors with intercept gives 7
   * and 5005, along with the multi-value flag and whether effect-size mode is active.
   */
  private void runPlotSubDialog(){
    String title = getSubDialogTitle( getResString("IDS_POWER_ANALYSIS_COMMON_PLOT"));
    int broadParam = 0;
    int minSampleSizeOrPower = getSampleSizeMinValue();
    int maxSampleSizeOrPower = getRangeMaxValue();
    boolean isMutiValuePower = isMutiValuePower();
    runSubDialog(new PowerAnalysisUnivariateRegressionLinearPlotSubDlg(this, title, minSampleSizeOrPower, 
        maxSampleSizeOrPower, isMutiValuePower, !isSpecifyHypothesizedValuesSelected()));
  } 
  
  /**
   * Clears plot subdialog entries in the shared DialogDataModel that depend on the model inputs.
   */
  private void resetPlotModelDependentFields(){
    PowerAnalysisUnivariateRegressionLinearPlotSubDlg.resetPlotModelDependentFields(getDialogDataModel());
  }
  
  /**
   * Refreshes enabling first, then clears plot-dependent settings unless a load is in progress.
   */
  private void processPlotDependentControl(){
    processControlStates();
    if(!mLoadingDialogState){
      resetPlotModelDependentFields();
    }
  }
  
  // ITEM LISTENER
  class MyItemListener implements ItemListener
  {
    /**
     * True for listeners whose control changes what the plot settings depend on.
     */
    boolean mChangeEffectsPlotModel;
    public MyItemListener(boolean changePlotModel)
    {
      mChangeEffectsPlotModel = changePlotModel;
    }
    
    /**
     * Always refreshes states and rebuilds the focus policy, because the tab order includes only
     * the currently selected radios.
     */
    public void itemStateChanged(ItemEvent e)
    {
      if(mChangeEffectsPlotModel){
        if (!mLoadingDialogState)
        {
          resetPlotModelDependentFields();
        }
      }
      processControlStates();
      // force re evaluation of Forward tab traversals
      setMyFocusTraversalPolicy();
    }
  }
  /**
   * Every edit, including removals that empty a field, re-evaluates enabling and OK/Paste.
   */
  class MyDocumentListener implements DocumentListener
  {
    public void insertUpdate(DocumentEvent arg0)
    {
      processControlStates();
    }

    public void removeUpdate(DocumentEvent arg0)
    {
      processControlStates();
    }

    public void changedUpdate(DocumentEvent arg0)
    {
      processControlStates();
    }
  }
  
  /**
   * Used on total-predictor fields, whose edits must also invalidate plot settings.
   */
  class PlotDependentDocumentListener implements DocumentListener
  {
    public void insertUpdate(DocumentEvent arg0)
    {
      processPlotDependentControl();
    }

    public void removeUpdate(DocumentEvent arg0)
    {
      processPlotDependentControl();
    }

    public void changedUpdate(DocumentEvent arg0)
    {
      processPlotDependentControl();
    }
  }
  
  /**
   * Opens the grid values subdialog and, once runSubDialog returns, refreshes the grid example
   * text and control states to reflect the new values.
   */
  class GridButtonAction extends ToggleButtonAction{
    public GridButtonAction(){
      super(PowerAnalysisUnivariateRegressionLinearDlg.this, "IDS_POWER_ANALYSIS_GRID_BUTTON");
    }

    public void actionPerformed(ActionEvent e){
      String commandTitle = getResString("IDS_POWER_ANALYSIS_GRID_DLG_TITLE");
      commandTitle = getSubDialogTitle(commandTitle);
      PowerAnalysisGridValuesSubDlg dlg = new PowerAnalysisGridValuesSubDlg(
          PowerAnalysisUnivariateRegressionLinearDlg.this, commandTitle);

      runSubDialog(dlg);
      updateGridExampleText();
      processControlStates();
    }
  }
}
