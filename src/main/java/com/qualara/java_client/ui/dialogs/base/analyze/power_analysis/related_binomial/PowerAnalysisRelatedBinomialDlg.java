/*
 * A Swing dialog that collects inputs for a power analysis of two related binomial proportions and
 * pastes them as a POWER PROPORTIONS RELATED command. The user chooses between estimating sample
 * size from a target power and estimating power from a number of pairs, then enters two testing
 * values either as proportions or as counts on a two-card panel. Optional settings are a marginal
 * flag with a correlation, the estimation method, the test direction and the significance level.
 * Every control listener leads to processControlStates, which refreshes enablement and OK/Paste,
 * and plot-affecting edits also reset the plot sub-dialog's model fields. okPastePressed checks
 * value ranges and correlation bounds before the base class runs, and generateSyntax joins
 * main-dialog and plot syntax.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.power_analysis.related_binomial;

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

import java.awt.CardLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.MessageFormat;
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

public class PowerAnalysisRelatedBinomialDlg extends BasePowerAnalysisDlg {
	
	/**
	 * Action key of the power edit field, used as that field's TextFieldAction name.
	 */
	private static String POWER_KEY = "POWER_KEY";
	/**
	 * Cloned so that changes made through this copy and changes to the instance returned by
	 * DialogUtil do not affect each other; the two level constants below are built from it.
	 */
	private static final Insets BASE_INSETS = (Insets)DialogUtil.getStandardControlInsets().clone();
	/**
	 * Indents by 20 pixels more than the base left inset, for controls that sit under a radio
	 * button or check box.
	 */
	private static final Insets LEVEL_ONE_INSETS = new Insets(BASE_INSETS.top, BASE_INSETS.left + 20, BASE_INSETS.bottom, BASE_INSETS.right);
	/**
	 * Indents by 20 more than level one, which is 40 past the base left inset, for the
	 * proportion/count cards nested under the Proportions/Counts choice.
	 */
	private static final Insets LEVEL_TWO_INSETS = new Insets(BASE_INSETS.top, LEVEL_ONE_INSETS.left + 20, BASE_INSETS.bottom, BASE_INSETS.right);
	/**
	 * Used as the significance field's action key, as the resource key of its label, and as the
	 * data-model key that getMainDialogSyntax reads when it writes SIGNIFICANCE=.
	 */
	public static final String POWER_ANALYSIS_CRITERIA_SIG_LEVEL = "IDS_POWER_ANALYSIS_COMMON_CRITERIA_SIG_LEVEL";
	/**
	 * Card names in mCardLayoutPanel; ProportionsCountChangeListener and setDefaults show one of
	 * them according to the Proportions/Counts choice.
	 */
	public static final String TESTING_DOUBLE_VALUES_PANEL = "testingValuesDoublePanel";
	public static final String TESTING_INT_VALUES_PANEL = "testingValuesIntPanel";


	//for main dialog:
	SpssButtonGroup mTestAssumptionsRBGroup;
	/**
	 * The sample-size radio's item listener also forces Proportions back on, so counts can be
	 * picked only while estimating power.
	 */
	private JRadioButton mEstimateSampleSizeRadio;
	private JRadioButton mEstimatePowerRadio;
	private JLabel mPowerLabel;
	/**
	 * Power target, enabled only in sample-size mode; its text goes straight into POWER= in the
	 * syntax.
	 */
	private FloatTextField mPowerDoubleEditField;
	private JLabel mTotalNumPairsLabel;
	/**
	 * Number of pairs, enabled only in power mode; getTotalNumPairsValue returns it only in that
	 * mode.
	 */
	private IntTextField mTotalNumPairsIntField;
	private FloatTextField mSignificanceLevelField;
	
	private SpssButtonGroup mTestDirectionRBGroup;
	private JRadioButton mTestDirectionNonDirectionalRB;
	private JRadioButton mTestDirectionDirectionalRB;	

	private SpssButtonGroup mEstimationMethodRBGroup;
	private JRadioButton mNormalApproximationRB;
	private JRadioButton mBinomialEstimationRB;

	/**
	 * Timer check box and value; processControlStates enables them only for sample-size estimation
	 * with the binomial method.
	 */
	private JCheckBox mTimerCheck;
	private IntTextField mTimerIntEdit;
	private JLabel mTimerLabel;
	JButton mPlotButton;
	
	private JLabel mSpecifyTestingValuesLabel;
	private SpssButtonGroup mTestingValuesRBGroup;
	private JRadioButton mProportionsRB;
	private JRadioButton mCountsRB;
	/**
	 * Proportion edits on the double card; the int edits below hold counts on the other card, and
	 * only the pair that matches the selected radio is read.
	 */
	private FloatTextField mTestingValuesDoubleEdit1;
	private FloatTextField mTestingValuesDoubleEdit2;
	private JLabel mProportionLabel1;
	private JLabel mProportionLabel2;
	private IntTextField mTestingValuesIntEdit1;
	private IntTextField mTestingValuesIntEdit2;
	private JLabel mCountLabel1;
	private JLabel mCountLabel2;

	/**
	 * Holds both testing-value panels so that only one pair of edits is visible at a time.
	 */
	private JPanel mCardLayoutPanel;
	CardLayout mCardLayout;
	private JPanel mTestingValuesDoublePanel;
	private JPanel mTestingValuesIntPanel;

	/**
	 * When checked, the correlation edit is enabled and required, and okPastePressed switches to
	 * the marginal range and correlation checks.
	 */
	private JCheckBox mTestValuesAreMarginalCheck;
	private JLabel mCorrelationBetweenMatchedPairsLabel;
	private FloatTextField mCorrelationBetweenMatchedPairsEdit;

	boolean mLoadingDialogState = false;  //true when loadingDialogState procedure is running
	
	/**
	 * Constructor of dialog
	 * @param frame
	 */
	public PowerAnalysisRelatedBinomialDlg(JFrame frame) {
		// The base class builds the UI through the overridden init, and setDefaults below needs
		// the controls that initVars creates there.
		super(frame, false, AdvStatsResBundle.getDefaultResourceBundleName(), AdvStatsResBundle.getImageFolder());

		setTitle(getResString("IDS_POWER_ANALYSIS_RELATED_BINOMIAL_TITLE")); 
		setLocationRelativeTo(getParent());
		
		// Defaults go in before the focus policy is built because setTabTraversal picks controls
		// according to which radios are selected.
		setDefaults();
		setMyFocusTraversalPolicy();
	}
	/**
	 * Puts every control back to its starting value; with mLoadingDialogState set, the listeners
	 * fired by these changes do not reset the plot model fields.
	 */
	private void setDefaults(){
		mLoadingDialogState = true;
		//main:
		mEstimateSampleSizeRadio.setSelected(true);
		// All four testing edits are cleared, not only the visible card's, so a later
		// Proportions/Counts switch shows no stale values.
		mTotalNumPairsIntField.setText("");
		mPowerDoubleEditField.setText("");
		mProportionsRB.setSelected(true);
		mTestingValuesDoubleEdit1.setText("");
		mTestingValuesDoubleEdit2.setText("");
		mTestingValuesIntEdit1.setText("");
		mTestingValuesIntEdit2.setText("");
		// The card is shown directly because setSelected(true) on an already-selected Proportions
		// radio fires no item event, and ProportionsCountChangeListener would then not switch the
		// card.
		mCardLayout.show(mCardLayoutPanel, TESTING_DOUBLE_VALUES_PANEL);
		mTestValuesAreMarginalCheck.setSelected(false);
		
		
		// Default significance; getMainDialogSyntax writes ".05" only when the data model has no
		// value under this key.
		mSignificanceLevelField.setText("0.05");
		
		mTestDirectionNonDirectionalRB.setSelected(true);
		
		mNormalApproximationRB.setSelected(true);
		mTimerCheck.setSelected(false);
		// The timer gets a value of 5 even while disabled, so it already holds a number once
		// binomial sample-size estimation enables it.
		mTimerIntEdit.setText("5");
		// Cleared at the end so that later user edits reset the plot model again.
		mLoadingDialogState = false;
	}
	
	/**
	 * Restores the saved control values with the flag set, so that restored plot-dependent values
	 * do not wipe the plot sub-dialog's model fields.
	 */
	@Override
	protected void loadDialogState() {
		mLoadingDialogState = true;
		super.loadDialogState();
		mLoadingDialogState = false;
		// Run once after loading so that enablement and OK/Paste reflect the restored values in
		// one pass, since the flag was still set while the listeners fired.
		processControlStates();
	}
	
    /**
     * controls the enable state of sensitive controls on the dialog and its sub dialogs
     * depending on current values selected on other controls
     */
    public void processControlStates(){
    	// True in sample-size mode: the power field is then the input and the pairs field is
    	// disabled, and power mode reverses this.
    	boolean currPowerEstimationOn = mEstimateSampleSizeRadio.isSelected();
    	
    	mPowerLabel.setEnabled(currPowerEstimationOn);
    	mPowerDoubleEditField.setEnabled(currPowerEstimationOn);

    	mTotalNumPairsLabel.setEnabled(!currPowerEstimationOn);
    	mTotalNumPairsIntField.setEnabled(!currPowerEstimationOn);
    
    	// The plot button depends on both mode and content, so it is recomputed on every change;
    	// see canEnablePlotButton.
    	mPlotButton.setEnabled((canEnablePlotButton()));

    	//if sample size estimation: Counts radio button not allowed.
    	mCountsRB.setEnabled(!currPowerEstimationOn);
    	
    	//correlation between matched pairs: enable only if marginal selected
    	mCorrelationBetweenMatchedPairsLabel.setEnabled(mTestValuesAreMarginalCheck.isSelected());
    	mCorrelationBetweenMatchedPairsEdit.setEnabled(mTestValuesAreMarginalCheck.isSelected());
    	
    	//Timer enabled only for sample size estimation && binomial method
    	boolean currEnableTimer = mEstimateSampleSizeRadio.isSelected() && mBinomialEstimationRB.isSelected(); 
    	// The timer value and its label also need the check box to be ticked, so unticking it
    	// disables them while the box itself stays enabled.
    	mTimerCheck.setEnabled(currEnableTimer);
    	mTimerIntEdit.setEnabled(currEnableTimer && mTimerCheck.isSelected());
    	mTimerLabel.setEnabled(currEnableTimer && mTimerCheck.isSelected());
    	
		// OK/Paste follows isValidMainPage, which runs after each keystroke because document
		// listeners call this method.
		enableOkPaste(isValidMainPage());
       
    }
    
	/**
	 * Plotting is offered only in power mode with normal approximation and with every needed field
	 * filled: pairs, both values of the visible card, and the correlation when marginal. Example:
	 * power mode, normal, pairs "50", proportions "0.2" and "0.3", marginal off gives all missing
	 * flags false, so the result is true; switching to sample-size mode makes it false whatever
	 * the fields hold.
	 */
	private boolean canEnablePlotButton(){
		boolean isEstimateSampleSize = mEstimateSampleSizeRadio.isSelected();
		boolean isProportions = mProportionsRB.isSelected();

		// Missing pairs counts only in power mode; in sample-size mode this flag stays false, but
		// the final isEstimateSampleSize term rules plotting out anyway.
		boolean isMissingTotalPairs =  !isEstimateSampleSize && (mTotalNumPairsIntField.getText().trim().length() == 0);
		boolean isMissingTestingParam1 = isProportions? mTestingValuesDoubleEdit1.getText().trim().length() == 0 : mTestingValuesIntEdit1.getText().trim().length() == 0;
		boolean isMissingTestingParam2 = isProportions? mTestingValuesDoubleEdit2.getText().trim().length() == 0 : mTestingValuesIntEdit2.getText().trim().length() == 0;
		boolean isMissingMatchedPairs = mTestValuesAreMarginalCheck.isSelected() && (mCorrelationBetweenMatchedPairsEdit.getText().trim().length() == 0);
		boolean isNormalApproximationSelected = mNormalApproximationRB.isSelected();
		
		// Only emptiness is checked here; whether the numbers fit together is left to
		// okPastePressed.
		return (!isMissingTotalPairs && !isMissingTestingParam1 && !isMissingTestingParam2 && !isMissingMatchedPairs && !isEstimateSampleSize && isNormalApproximationSelected);
	}
	
	/**
	 *  Indicates if values are valid for enabling the dialog box.
	 *  
	 *  @return boolean
	 */
    public boolean isValidMainPage(){
    	boolean isError = true;
    	boolean isEstimateSampleSize = mEstimateSampleSizeRadio.isSelected();

		// Reads the edits of whichever card the Proportions/Counts choice selects, so text left in
		// the hidden card's edits is ignored.
		boolean noT1OrT2 = mProportionsRB.isSelected()? ((mTestingValuesDoubleEdit1.getText().trim().length() == 0) || (mTestingValuesDoubleEdit2.getText().trim().length() == 0)) : 
							((mTestingValuesIntEdit1.getText().trim().length() == 0) || (mTestingValuesIntEdit2.getText().trim().length() == 0));
		// Missing testing values are folded into noPower and noTotalPairs, so either mode fails
		// when one of the two values is empty.
		boolean noPower = mPowerDoubleEditField.getText().trim().length() == 0 || noT1OrT2;
		boolean noTotalPairs = mTotalNumPairsIntField.getText().trim().length() == 0 || noT1OrT2;
		boolean noCorrelationBetweenPairs = mTestValuesAreMarginalCheck.isSelected() && (mCorrelationBetweenMatchedPairsEdit.getText().trim().length() == 0);
		boolean noSig = mSignificanceLevelField.getText().trim().length() == 0;
		
		// Example: sample-size mode, power "0.8", proportions "0.2" and "0.3", significance
		// "0.05", marginal off gives noPower, noCorrelationBetweenPairs and noSig all false, so
		// isError is false and the method returns true.
		isError = (isEstimateSampleSize ? (noPower || noCorrelationBetweenPairs || noSig) : (noTotalPairs || noCorrelationBetweenPairs || noSig)); 
		
		return !isError;
    }
    
    /**
     * Resets all plot-model-dependent fields of the plot sub-dialog.
     */
    private void resetPlotModelDependentFields(){
    	// Clears the plot sub-dialog's settings stored in this dialog's data model, because they
    	// were chosen for values that have just changed.
    	PowerAnalysisRelatedBinomialPlotSubDlg.resetPlotModelDependentFields(getDialogDataModel());
    }
    
    /**
     * Return the correlation between marginal points value,
     * or null if disabled
     * @return Double
     */
    public Double getCorrelationValue(){
    	// Returns null when the marginal box is off or the field is empty, so callers must handle
    	// null before unboxing.
    	return (mTestValuesAreMarginalCheck.isSelected() && (mCorrelationBetweenMatchedPairsEdit.getText().trim().length()!=0))?Double.valueOf(mCorrelationBetweenMatchedPairsEdit.getText().trim()): null;
    }
    
    /**
     * Return the total num. of pairs value,
     * or null if disabled
     * @return Integer
     */
    public Integer getTotalNumPairsValue(){
    	// Returns null in sample-size mode or when the field is empty; the counts checks and
    	// runPlotSubDialog unbox it into an int.
    	return (mEstimatePowerRadio.isSelected() && (mTotalNumPairsIntField.getText().trim().length()!=0))?Integer.valueOf(mTotalNumPairsIntField.getText().trim()): null;
    }
    
    /**
     * Validates the entered values and returns false, keeping the dialog open, at the first
     * failure; only when every check passes does the base class close or paste. Each failure shows
     * a message and moves focus to the first testing edit.
     */
    @Override
    public boolean okPastePressed(){
       
    	boolean isEstimateSampleSize = mEstimateSampleSizeRadio.isSelected();
    	boolean isMarginal = mTestValuesAreMarginalCheck.isSelected();
       	
    	//check model modification (require recall of subD):
    	boolean needReselect = canEnablePlotButton() && PowerAnalysisRelatedBinomialPlotSubDlg.doesModelChangeRequireReselections(getDialogDataModel());
    	
    	// When plotting applies and the model changes would require the plot selections to be made
    	// again, OK/Paste is refused until the user revisits the plot sub-dialog.
    	if (needReselect){
    		SpssAlertOptionPane.showErrorMessageDialog(this, getResString("IDS_POWER_ANALYSIS_MODEL_RESET_EFFECTS_PLOT"), "");
    		return false;
    	}
    	
    	// Proportions path: p1 and p2 are parsed from the visible double edits; isValidMainPage
    	// has already required both to be non-empty.
    	if (mProportionsRB.isSelected()){
    		//now check if proportions are valid (marginal or not, considering the type of estimation)
    		double p1 = mTestingValuesDoubleEdit1.getText().trim().length() != 0? Double.valueOf(mTestingValuesDoubleEdit1.getText().trim()): null;
    		double p2 = mTestingValuesDoubleEdit2.getText().trim().length() != 0? Double.valueOf(mTestingValuesDoubleEdit2.getText().trim()): null;

    		// Sample-size estimation needs two different proportions; with equal values the exact
    		// double comparison fails the check, for example 0.3 and 0.3.
    		if (isEstimateSampleSize && (p1==p2)){
    			SpssAlertOptionPane.showErrorMessageDialog(this, getResString("IDS_POWER_ANALYSIS_RELATED_BINOMIAL_PROPORTIONS_CANNOT_BE_EQUAL1"), "");
    			mTestingValuesDoubleEdit1.requestFocusInWindow();
    			return false;
    		}
    		
    		// Non-marginal proportions must have a sum in (0, 1]; for example 0.6 and 0.5 sum to
    		// 1.1 and are rejected.
    		if (!isMarginal){
    			if ((p1+p2 <= 0) || (p1+p2 > 1))
    			{
    				SpssAlertOptionPane.showErrorMessageDialog(this, getResString("IDS_POWER_ANALYSIS_RELATED_BINOMIAL_PROPORTIONS_NOT_MARGINAL_ERROR"), "");
    				mTestingValuesDoubleEdit1.requestFocusInWindow();
    				return false;
    			}
    		}
    		else {
    			// Marginal proportions must both be positive and below 1, so the product
    			// p2(1-p2)p1(1-p1) under the square root below is positive.
    			if ((p1 * p2 <= 0) || (p1 >= 1) || (p2 >= 1))
    			{
    				SpssAlertOptionPane.showErrorMessageDialog(this, getResString("IDS_POWER_ANALYSIS_RELATED_BINOMIAL_PROPORTIONS_MARGINAL_ERROR"), "");
    				mTestingValuesDoubleEdit1.requestFocusInWindow();
    				return false;
    			}
    			Double marginalPoint = getCorrelationValue();
    			Double marginalPointSquared = marginalPoint*marginalPoint;
    			
    			// With s = sqrt(p2(1-p2)p1(1-p1)), both p2(1-p1) - r*s and p1(1-p2) - r*s must be
    			// positive. Example: p1=0.2, p2=0.3, r=0.5 gives s≈0.1833, 0.24-0.0917≈0.148 and
    			// 0.14-0.0917≈0.048, so the check passes.
    			double upperToCheck1 = p2*(1-p1) - marginalPoint*Math.sqrt(p2*(1-p2)*p1*(1-p1));
    			double upperToCheck2 = p1*(1-p2) - marginalPoint*Math.sqrt(p2*(1-p2)*p1*(1-p1));

    			if ((upperToCheck1<=0 ) || (upperToCheck2<=0)){
    				// On failure a calculated warning dialog offers corrected values; the method
    				// still returns false, so the user presses OK again with the new values.
    				throwProportionsCalculatedErrorMessage(marginalPointSquared, p1, p2);
    				mTestingValuesDoubleEdit1.requestFocusInWindow();
    				return false;
    			}

    			// Compares r with the ratios p2(1-p1)/s and p1(1-p2)/s, whose minimum the warning
    			// dialog reports as maxMarginal. For p1=0.2 and p2=0.3 these are about 1.309 and
    			// 0.764, so r=0.8 is rejected and r=0.5 passes.
    			double rhsUpper1 = p2*(1-p1)/Math.sqrt(p2*(1-p2)*p1*(1-p1));
    			double rhsUpper2 = p1*(1-p2)/Math.sqrt(p2*(1-p2)*p1*(1-p1));
    			if ((marginalPoint>= rhsUpper1)||(marginalPoint>=rhsUpper2)){
    				throwProportionsCalculatedErrorMessage(marginalPointSquared, p1, p2);
    				mTestingValuesDoubleEdit1.requestFocusInWindow();
    				return false;
    			}
    		}
    	}
    	else{ //counts
    		// Counts path: the counts card is reachable only in power mode, where
    		// getTotalNumPairsValue holds the number of pairs n.
    		int c1 = mTestingValuesIntEdit1.getText().trim().length() != 0? Integer.valueOf(mTestingValuesIntEdit1.getText().trim()): null;
    		int c2 = mTestingValuesIntEdit2.getText().trim().length() != 0? Integer.valueOf(mTestingValuesIntEdit2.getText().trim()): null;
    		int n = getTotalNumPairsValue();
    		int n_square = n*n;

    		if (!isMarginal){
    			
    			// Non-marginal counts must have a sum in (0, n]; with n=100, counts 60 and 50 sum
    			// to 110 and are rejected.
    			if ((c1+c2 <= 0) || (c1+c2 > n))
    			{
    				SpssAlertOptionPane.showErrorMessageDialog(this, getResString("IDS_POWER_ANALYSIS_RELATED_BINOMIAL_COUNTS_NOT_MARGINAL_ERROR"), "");
    				mTestingValuesIntEdit1.requestFocusInWindow();
    				return false;
    			}
    		}
    		else {
    			// Marginal counts must both be positive and below n, mirroring the proportion rule
    			// 0 < p < 1 with p = c/n.
    			if ((c1 * c2 <= 0) || (c1 >= n) || (c2 >= n))
    			{
    				SpssAlertOptionPane.showErrorMessageDialog(this, getResString("IDS_POWER_ANALYSIS_RELATED_BINOMIAL_COUNTS_MARGINAL_ERROR"), "");
    				mTestingValuesIntEdit1.requestFocusInWindow();
    				return false;
    			}
    			Double marginalPoint = getCorrelationValue();
    			Double marginalPointSquared = marginalPoint*marginalPoint;
    		    			
    			// The same bounds as for proportions, scaled by n squared; casting the first
    			// factor to double keeps the products out of int arithmetic. Example: n=100,
    			// c1=20, c2=30, r=0.5 gives sqrt(30*70*20*80)≈1833, 2400-916.5 and 1400-916.5,
    			// both positive.
    			double upperToCheck1 = (double)c2 * (n - c1) - marginalPoint*Math.sqrt((double)c2*(n-c2)*c1*(n-c1));
    			double upperToCheck2 = (double)c1 * (n - c2) - marginalPoint*Math.sqrt((double)c2*(n-c2)*c1*(n-c1));
    			
    			if ((upperToCheck1<=0 ) || (upperToCheck2<=0)){
    				throwCountsCalculatedErrorMessage(marginalPointSquared, n, c1, c2);
    				mTestingValuesIntEdit1.requestFocusInWindow();
    				return false;
    			}
    			    			
    			// Ratio form of the same limit; for n=100, c1=20, c2=30 these are about 1.309 and
    			// 0.764, equal to the proportion case with p = c/n.
    			double rhsUpper1 = (double)c2 * (n - c1)/Math.sqrt((double)c2*(n-c2)*c1*(n-c1));
    			double rhsUpper2 = (double)c1 * (n - c2)/Math.sqrt((double)c2*(n-c2)*c1*(n-c1));
    			
    			if ((marginalPoint>= rhsUpper1)||(marginalPoint>=rhsUpper2)){
    				throwCountsCalculatedErrorMessage(marginalPointSquared, n, c1, c2);
    				mTestingValuesIntEdit1.requestFocusInWindow();
    				return false;
    			}
    		}    		
    	}
    	
    	// Every value check has passed, so the base class finishes OK/Paste.
    	return super.okPastePressed();
    }
    
    /**
     * Computes the bounds for the current proportions and correlation, shows them in a
     * CalculatedWarningDlg, and copies one corrected value back into its field if the user
     * accepts.
     */
    private void throwProportionsCalculatedErrorMessage(Double marginalPointSquared, double p1, double p2){

    	// Each pair of bounds depends only on r² and the other proportion. Example: r²=0.25 and
    	// p2=0.3 give 0.075/0.775≈0.0968 and 0.3/0.475≈0.6316.
    	double minMarginalUpper1 = marginalPointSquared*p2/(marginalPointSquared*p2+1-p2); 
    	double minMarginalLower1 = p2/(marginalPointSquared+(1-marginalPointSquared)*p2);
    	double minMarginalUpper2 = marginalPointSquared*p1/(marginalPointSquared*p1+1-p1);
    	double minMarginalLower2 = p1/(marginalPointSquared+(1-marginalPointSquared)*p1);
    	
    	// The largest correlation that passes the ratio check in okPastePressed, the smaller of
    	// the two ratios, for example about 0.764 for p1=0.2 and p2=0.3.
    	double maxMarginal = Math.min(p2*(1-p1)/Math.sqrt(p2*(1-p2)*p1*(1-p1)), p1*(1-p2)/Math.sqrt(p2*(1-p2)*p1*(1-p1)));

    	// The second argument is true here and false in the counts variant, which selects the
    	// proportions form of the warning dialog.
    	CalculatedWarningDlg calculatedWarningDlg = new CalculatedWarningDlg(this, true, minMarginalUpper1, minMarginalLower1, minMarginalUpper2, minMarginalLower2, maxMarginal); 
    	// After OK, only the first modified value is copied back, tried in the order value one,
    	// value two, correlation; setting the text fires the plot-dependent listeners.
    	if (calculatedWarningDlg.mOKPressed){
    		if (calculatedWarningDlg.valueOneModified()){
    			Double val = calculatedWarningDlg.getValueDoubleEdit1();
    			mTestingValuesDoubleEdit1.setText(val+"");
    		}
    		else if (calculatedWarningDlg.valueTwoModified()){
    			Double val = calculatedWarningDlg.getValueDoubleEdit2();
    			mTestingValuesDoubleEdit2.setText(val+"");
    		}
    		else if (calculatedWarningDlg.corellationsModified()){
    			Double val = calculatedWarningDlg.getCorrelationValue();
    			mCorrelationBetweenMatchedPairsEdit.setText(val+"");
    		}
    	}
    }
    
    /**
     * Counts form of the proportions warning; each bound is n times the proportion formula with p
     * = c/n, and the corrected counts come back as Integers.
     */
    private void throwCountsCalculatedErrorMessage(Double marginalPointSquared, int n, double c1, double c2){
    	// Dividing numerator and denominator by n gives n·r²p2/(r²p2+1-p2), the proportions bound
    	// scaled by n; for n=100, c2=30, r²=0.25 that is about 9.68.
    	double minMarginalUpper1 = n*marginalPointSquared*c2/(c2*marginalPointSquared+n-c2); 
    	double minMarginalLower1 = (n*c2)/(marginalPointSquared*(n-c2)+c2);
    	double minMarginalUpper2 = n*marginalPointSquared*c1/(c1*marginalPointSquared+n-c1);
    	double minMarginalLower2 = (n*c1)/(marginalPointSquared*(n-c1)+c1);
    	
    	// The smaller of the two ratio bounds, equal to the proportions value for p = c/n.
    	double maxMarginal = Math.min(c2 * (n - c1)/Math.sqrt(c2*(n-c2)*c1*(n-c1)), c1 * (n - c2)/Math.sqrt(c2*(n-c2)*c1*(n-c1)));
    	
    	CalculatedWarningDlg calculatedWarningDlg = new CalculatedWarningDlg(this, false, minMarginalUpper1, minMarginalLower1, minMarginalUpper2, minMarginalLower2, maxMarginal);    	
    	
    	if (calculatedWarningDlg.mOKPressed){
    		if (calculatedWarningDlg.valueOneModified()){
    			Integer val = calculatedWarningDlg.getValueIntegerEdit1();
    			mTestingValuesIntEdit1.setText(val+"");
    		}
    		else if (calculatedWarningDlg.valueTwoModified()){
    			Integer val = calculatedWarningDlg.getValueIntegerEdit2();
    			mTestingValuesIntEdit2.setText(val+"");
    		}
    		else if (calculatedWarningDlg.corellationsModified()){
    			Double val = calculatedWarningDlg.getCorrelationValue();
    			mCorrelationBetweenMatchedPairsEdit.setText(val+"");
    		}
    	}
    }
    
    /**
     * Builds the same five bounds as throwProportionsCalculatedErrorMessage and fills them into a
     * localized message instead of opening a dialog.
     */
    private String getProportionsCalculatedErrorMessage(Double marginalPointSquared, double p1, double p2){

    	double minMarginalUpper1 = marginalPointSquared*p2/(marginalPointSquared*p2+1-p2); 
    	double minMarginalLower1 = p2/(marginalPointSquared+(1-marginalPointSquared)*p2);
    	double minMarginalUpper2 = marginalPointSquared*p1/(marginalPointSquared*p1+1-p1);
    	double minMarginalLower2 = p1/(marginalPointSquared+(1-marginalPointSquared)*p1);
    	
    	double maxMarginal = Math.min(p2*(1-p1)/Math.sqrt(p2*(1-p2)*p1*(1-p1)), p1*(1-p2)/Math.sqrt(p2*(1-p2)*p1*(1-p1)));
    	    	
    	// Truncates to at most four decimals and drops trailing zeros, so 0.63157 prints as
    	// "0.6315" and 0.5 as "0.5".
    	DecimalFormat df = new DecimalFormat("0.####");
    	df.setRoundingMode(RoundingMode.DOWN);
    	
    	String f_min_marginal_upper1 = df.format(minMarginalUpper1);
    	String f_min_marginal_lower1 = df.format(minMarginalLower1);
    	String f_min_marginal_upper2 = df.format(minMarginalUpper2);
    	String f_min_marginal_lower2 = df.format(minMarginalLower2);
    	String f_max_marginal = df.format(maxMarginal);
    	
    	// The resource pattern receives placeholders 0 to 4 in the order upper1, lower1, upper2,
    	// lower2, max.
    	String msg = MessageFormat.format(getResString("IDS_POWER_ANALYSIS_RELATED_BINOMIAL_PROPORTIONS_MARGINAL_CALCULATED_ERROR"),
    			f_min_marginal_upper1, f_min_marginal_lower1, f_min_marginal_upper2, f_min_marginal_lower2, f_max_marginal);
    	return msg;
    }
    
    /**
     * Counts form of the message; its bounds are the n-scaled ones from
     * throwCountsCalculatedErrorMessage.
     */
    private String getCountsCalculatedErrorMessage(Double marginalPointSquared, int n, double c1, double c2){

    	double minMarginalUpper1 = n*marginalPointSquared*c2/(c2*marginalPointSquared+n-c2); 
    	double minMarginalLower1 = (n*c2)/(marginalPointSquared*(n-c2)+c2);
    	double minMarginalUpper2 = n*marginalPointSquared*c1/(c1*marginalPointSquared+n-c1);
    	double minMarginalLower2 = (n*c1)/(marginalPointSquared*(n-c1)+c1);
    	
    	double maxMarginal = Math.min(c2 * (n - c1)/Math.sqrt(c2*(n-c2)*c1*(n-c1)), c1 * (n - c2)/Math.sqrt(c2*(n-c2)*c1*(n-c1)));

    	
    	// The raw doubles are passed in, so MessageFormat formats them with the locale's default
    	// number format rather than the four-decimal truncation of the proportions form.
    	String msg = MessageFormat.format(getResString("IDS_POWER_ANALYSIS_RELATED_BINOMIAL_PROPORTIONS_MARGINAL_CALCULATED_ERROR"),
    			minMarginalUpper1, minMarginalLower1, minMarginalUpper2, minMarginalLower2, maxMarginal);
    	return msg;  	
    	
    }

    /**
     * Resets the dialog's fields to their default values.
     */
	@Override
	public void reset(){
		// Base reset first, then this dialog's defaults; OK/Paste is disabled because the required
		// fields are now empty.
		super.reset();
		setDefaults();
		enableOkPaste(false);					
	}

	/**
     * Gets Help ID.
     */
	@Override
	public String getDialogHelpID(){
		// Help topic id for this dialog.
		return "idh_power_related_binomial";
	}
	
	@Override
    public String getIActionKey(){
        // Action key that identifies this dialog.
        return "analyze_power_analysys_compare_proportions_related_binomial";
    }
	
	/**
	 * Returns output for Paste operation. 
	 * First dialog-generated part, then sub-dialog generated part(s)
	 */
	@Override
	public String generateSyntax(){
		StringBuffer output = SyntaxUtil.startSyntax();
		final String basePowerAnalysisCommand = "POWER PROPORTIONS RELATED"; 
    	
    	DialogDataModel currentModel = getDialogDataModel();
		output.append(basePowerAnalysisCommand);
		
		String syntaxGeneratedByMainDlg = getMainDialogSyntax(currentModel);
		// The main part is appended only when it has non-blank text, so the command is never
		// followed by an empty line.
		if (syntaxGeneratedByMainDlg.trim().length() > 0){
			output.append("\n");
			output.append(syntaxGeneratedByMainDlg);
		}
		
		//Generate Paste of sub-dialog:
		//get syntax generated by each sub-dialog, and append to string buffer:
		
		//1. Plot sub-dialog
		if (canEnablePlotButton()){
			// Plot syntax is added only under the same conditions that enable the plot button, so
			// plot settings saved earlier do not appear in sample-size or binomial runs.
			String syntax = PowerAnalysisRelatedBinomialPlotSubDlg.getSubDialogSyntax(currentModel, mTestValuesAreMarginalCheck.isSelected());
			if (syntax.trim().length() > 0){
				output.append("\n");
				output.append(syntax);
			}
		
		}
		
		//complete paste:
		output.append(SyntaxUtil.terminateSyntax());
		return output.toString();
	}
	
	/**
	 * Builds the parameter text, for example " TEST=NONDIRECTIONAL SIGNIFICANCE=0.05 POWER=0.8 ...
	 * ESTIMATE=NORMAL" after the /PARAMETERS subcommand. Test direction, significance and pairs
	 * come from the data model, while power, testing values, correlation and timer come from the
	 * controls.
	 */
	public String getMainDialogSyntax(DialogDataModel currentModel) {
		StringBuffer output = new StringBuffer();
    	
    	
    	//add parameters: test, sig and (power or num. of pairs); sig, test and num. of pairs are taken from the model, not from the controls
		final boolean isEstimateSampleSize = mEstimateSampleSizeRadio.isSelected();
    	
    	// SyntaxUtil supplies the subcommand text; every value below follows it as a space-led
    	// KEY=value pair.
    	output.append(SyntaxUtil.getSubCommand("/PARAMETERS"));
    	
    	// Uses the nondirectional radio's saved Boolean and falls back to NONDIRECTIONAL when the
    	// model has no entry.
    	Boolean isTestNonDirectional = currentModel.getBoolean("IDS_POWER_ANALYSIS_COMMON_NONDIRECTIONAL_RADIO") != null? currentModel.getBoolean("IDS_POWER_ANALYSIS_COMMON_NONDIRECTIONAL_RADIO").booleanValue() : true;
    	    
    	output.append(" TEST=");
    	output.append(isTestNonDirectional ? "NONDIRECTIONAL":"DIRECTIONAL");
    	
    	
    	output.append(" SIGNIFICANCE");
    	output.append("=");
    	// Uses the saved significance and falls back to ".05" when the model has no value.
    	output.append(currentModel.getString(POWER_ANALYSIS_CRITERIA_SIG_LEVEL) != null ? currentModel.getString(POWER_ANALYSIS_CRITERIA_SIG_LEVEL) : ".05");
    	
    	
    	// Exactly one of POWER= and NPAIRS= is written, chosen by the estimation mode.
    	if (isEstimateSampleSize){
           	String powerVal = mPowerDoubleEditField.getText();
        	output.append(" POWER");
        	output.append("=");
        	output.append(powerVal != null? powerVal : "");
    	}
    	else {
    		// NPAIRS is read from the model under the pairs field's action key, and stays empty
    		// when nothing has been saved.
    		String numPairasVal = currentModel.getString("IDS_POWER_ANALYSIS_RELATED_SAMPLE_SIZE_EDIT") != null? currentModel.getString("IDS_POWER_ANALYSIS_RELATED_SAMPLE_SIZE_EDIT") : "";
        	
        	output.append(" NPAIRS");
        	output.append("=");
        	output.append(numPairasVal);
     	}
    	
    	//testing values:
    	String param1 = mProportionsRB.isSelected()? mTestingValuesDoubleEdit1.getText() : mTestingValuesIntEdit1.getText();
    	String param2 = mProportionsRB.isSelected()? mTestingValuesDoubleEdit2.getText() : mTestingValuesIntEdit2.getText();	
    	// The helper gets the VALUES keyword for the selected kind plus the two texts of the
    	// matching card.
    	output.append(PowerAnalysisPlotSyntaxHelper.getSimpleTwoValueSyntax(mProportionsRB.isSelected()? "VALUES=PROPORTIONS" : "VALUES=COUNTS", param1, param2));
    	
    	//marginal:
    	if (mTestValuesAreMarginalCheck.isSelected()){
    		// MARGINAL=TRUE and CORRELATION= are written only when the box is ticked; otherwise
    		// both are omitted.
    		output.append(" MARGINAL=TRUE");
    		String correlationVal = mCorrelationBetweenMatchedPairsEdit.getText();
        	output.append(" CORRELATION");
        	output.append("=");
        	output.append(correlationVal);
    	}

    	//estimate:
    	String estimatVal = mBinomialEstimationRB.isSelected()? "BINOMIAL" : "NORMAL";
    	// ESTIMATE is always written, as BINOMIAL or NORMAL depending on the estimation-method
    	// radios.
    	output.append(" ESTIMATE");
    	output.append("=");
    	output.append(estimatVal);
    	
    	//timer:
    	if (mBinomialEstimationRB.isSelected() && mTimerCheck.isEnabled()&& mTimerCheck.isSelected()){
    		// TIMER is written only for binomial estimation with the timer box both enabled, which
    		// means sample-size mode, and ticked.
    		String timerVal = mTimerIntEdit.getText();
    		output.append(" TIMER");
    		output.append("=");
    		output.append(timerVal != null? timerVal : "0");
    	}
    	
    	return output.toString();
	}
	
	@Override
    protected JPanel setupOptionsButtonPanel() {
		// Adds the Plot button to the base options panel; mPlotButton must exist before
		// processControlStates, which init runs after building the panels.
		JPanel optionsButtonPanel = super.setupOptionsButtonPanel();
		
		// Selecting Plot opens the plot sub-dialog for the current values.
		final ToggleButtonAction actionButtonPlot = new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_PLOT") {
			@Override
			public void actionPerformed(ActionEvent actionEvent) {
				runPlotSubDialog();
			}
		};
	    mPlotButton = new JButton(actionButtonPlot);
	    addOptionsPanelButton(optionsButtonPanel, mPlotButton);
	   
		return optionsButtonPanel;
	}
	
    /**
     * Initialize the dialog UI.
     */
    @Override
    protected void init(){
    	// initVars must create the controls before setupMainPanel places them; the closing
    	// processControlStates sets the starting enablement.
    	super.init();

    	initVars();
    	
    	JPanel mainPanel = getViewPanel();
        setupMainPanel(mainPanel);
        pack();
        
        processControlStates();
 
    }
    
    public void setMyFocusTraversalPolicy(){
    	// The traversal list is rebuilt on each call because it holds only the currently selected
    	// radios and the visible card's edits.
    	setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));
    }
    
	/**
	 * Builds the timer edit for whole numbers from 1 up; its document listener only refreshes
	 * control states and does not reset the plot model.
	 */
	private IntTextField getTimerIntField(JLabel timerLabel){
		
		IntTextField timerIntEdit = new IntTextField(1, Integer.MAX_VALUE, true);
		timerIntEdit.setAllowMinMax(true, true);
        TextFieldAction action = new TextFieldAction(this, "IDS_POWER_ANALYSIS_RELATED_BINOMIAL_TIMER_LABEL");
        timerIntEdit.setAction(action);
        timerIntEdit.setPreferredSize(new Dimension(50, 25));
        timerLabel.setLabelFor(timerIntEdit);

        MyDocumentListener docListener = new MyDocumentListener();
        timerIntEdit.getDocument().addDocumentListener(docListener);
        
        return timerIntEdit;
	}
	
    /**
     * Creates every control and wires its listener. Controls that affect the plot get
     * plot-dependent listeners, the others get the plain refresh listeners, and each radio pair is
     * put in a button group so exactly one stays selected.
     */
    private void initVars(){

    	mEstimateSampleSizeRadio = new JRadioButton(new ToggleButtonAction(this,"IDS_POWER_ANALYSIS_COMMON_ESTIMATE_SAMPLE_SIZE__RADIO"));
    	// Fires on both select and deselect, so any mode switch puts Proportions back on,
    	// refreshes enablement and rebuilds the focus order.
    	mEstimateSampleSizeRadio.addItemListener(new ItemListener() {					
			@Override
			public void itemStateChanged(ItemEvent e) {
				mProportionsRB.setSelected(true);
				processControlStates();
				setMyFocusTraversalPolicy();
			}
		});
    	
    	mEstimatePowerRadio = new JRadioButton(new ToggleButtonAction(this,"IDS_POWER_ANALYSIS_COMMON_ESTIMATE_POWER__RADIO"));
    	// Only the sample-size radio carries the listener that forces Proportions; this one just
    	// refreshes states and focus order.
    	mEstimatePowerRadio.addItemListener(new MyItemListener());
    	
       	mTestAssumptionsRBGroup = new SpssButtonGroup();
    	mTestAssumptionsRBGroup.add(mEstimateSampleSizeRadio);
    	mTestAssumptionsRBGroup.add(mEstimatePowerRadio);

    	mPowerLabel = DialogUtil.createLabel(this,"IDS_POWER_ANALYSIS_COMMON_POWER_LABEL");		
    	// Power must lie between 0 and 1; the two include flags exclude both endpoints.
    	mPowerDoubleEditField = new FloatTextField(0.0, 1.0, 5, true);
    	mPowerDoubleEditField.setIncludeMinRange(false);
    	mPowerDoubleEditField.setIncludeMaxRange(false);

    	TextFieldAction action = new TextFieldAction(this, POWER_KEY);
    	mPowerDoubleEditField.setAction(action);
        mPowerDoubleEditField.setPreferredSize(new Dimension(50, 25));
        MyDocumentListener docListener = new MyDocumentListener();
        mPowerDoubleEditField.getDocument().addDocumentListener(docListener);
       
        mPowerLabel.setLabelFor(mPowerDoubleEditField);
    	
    	mTotalNumPairsLabel = DialogUtil.createLabel(this,"IDS_POWER_ANALYSIS_RELATED_BINOMIAL_NUM_PAIRS");
    	// Built by a helper that also attaches a plot-dependent listener, because changing the
    	// pairs changes what the plot can show.
    	mTotalNumPairsIntField = getTotalNumPairsIntField(mTotalNumPairsLabel);
    	mTotalNumPairsLabel.setLabelFor(mTotalNumPairsIntField);
    	
    	//specify testing values panel:
    	mSpecifyTestingValuesLabel = DialogUtil.createLabel(this,"IDS_POWER_ANALYSIS_RELATED_BINOMIAL_SPECIFY_TESTING_VALUES_LABEL");
    	mProportionsRB = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_RELATED_BINOMIAL_SPECIFY_TESTING_VALUES_PROPORTIONS_RB"));
    	mSpecifyTestingValuesLabel.setLabelFor(mProportionsRB);
    	// A separate listener instance on each of the two radios, so a switch fires it for the
    	// deselected radio and again for the selected one.
    	mProportionsRB.addItemListener(new ProportionsCountChangeListener());	
    	mCountsRB = new JRadioButton(new ToggleButtonAction(this,"IDS_POWER_ANALYSIS_RELATED_BINOMIAL_SPECIFY_TESTING_VALUES_COUNTS_RB"));
    	mCountsRB.addItemListener(new ProportionsCountChangeListener());
    	
    	// These edits must exist before createTestingValuesPanel runs below, because the cards
    	// take them from the fields.
    	mTestingValuesDoubleEdit1 = getTestingValuesDoubleEdit("TestingValuesDoubleEdit1");
    	mTestingValuesDoubleEdit2 = getTestingValuesDoubleEdit("TestingValuesDoubleEdit2");

    	mProportionLabel1 =  DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_RELATED_BINOMIAL_SPECIFY_TESTING_PROPORTION_LABEL1");
    	mProportionLabel1.setLabelFor(mTestingValuesDoubleEdit1);
    	mProportionLabel2 =  DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_RELATED_BINOMIAL_SPECIFY_TESTING_PROPORTION_LABEL2");
    	mProportionLabel2.setLabelFor(mTestingValuesDoubleEdit2);
    	
    	mTestingValuesIntEdit1 = getTestingValuesIntEdit("TestingValuesIntEdit1");
    	mCountLabel1 =  DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_RELATED_BINOMIAL_SPECIFY_TESTING_COUNT_LABEL1");
    	mCountLabel1.setLabelFor(mTestingValuesIntEdit1);
    	mTestingValuesIntEdit2 = getTestingValuesIntEdit("TestingValuesIntEdit2");
    	mCountLabel2 =  DialogUtil.createLabel(this, "IDS_POWER_ANALYSIS_RELATED_BINOMIAL_SPECIFY_TESTING_COUNT_LABEL2");
    	mCountLabel2.setLabelFor(mTestingValuesIntEdit2);
    		
    	// A Swing component can sit in only one container, so each edit goes into exactly one
    	// card: proportions in the first, counts in the second.
    	mTestingValuesDoublePanel = createTestingValuesPanel(true); 
    	mTestingValuesIntPanel = createTestingValuesPanel(false);
    	
        // Proportions is card 0 and counts card 1; the names are the constants used by the show
        // calls.
        mCardLayout = new CardLayout();
        mCardLayoutPanel = new JPanel(mCardLayout);
        mCardLayoutPanel.add(mTestingValuesDoublePanel, TESTING_DOUBLE_VALUES_PANEL);
        mCardLayoutPanel.add(mTestingValuesIntPanel, TESTING_INT_VALUES_PANEL);
          	
    	//marginal panel:
    	mTestValuesAreMarginalCheck = new JCheckBox(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_RELATED_BINOMIAL_TEST_VALUES_MARGINAL_CHECK"));
    	// An ActionListener, not an ItemListener, so only user clicks reset the plot model and
    	// setSelected in setDefaults does not.
    	mTestValuesAreMarginalCheck.addActionListener(new PlotDependentActionListener());
    	
    	mCorrelationBetweenMatchedPairsLabel = DialogUtil.createLabel(this,"IDS_POWER_ANALYSIS_RELATED_BINOMIAL_CORRELATIONBETWEEN_MATCHED_PAIRS_LABEL");
    	mCorrelationBetweenMatchedPairsEdit = getCorrelationBetweenPairsEdit(mCorrelationBetweenMatchedPairsLabel);
    	
    	//testing values radio group that will contain the radio buttons of testing values panel
    	mTestingValuesRBGroup =  new SpssButtonGroup();
    	mTestingValuesRBGroup.add(mProportionsRB);
    	mTestingValuesRBGroup.add(mCountsRB);
    	
        // Significance must lie strictly between 0 and 1 and is written to syntax from the data
        // model under the same key.
        mSignificanceLevelField = new FloatTextField(0.0, 1.0, 5, true);
        mSignificanceLevelField.setAllowMinMax(false, false);
        mSignificanceLevelField.setColumns(8);
   
        action = new TextFieldAction(this, POWER_ANALYSIS_CRITERIA_SIG_LEVEL);
        mSignificanceLevelField.setAction(action);       
        docListener = new MyDocumentListener();
        mSignificanceLevelField.getDocument().addDocumentListener(docListener);
            
         // Test direction radios only refresh state and focus order; they do not reset plot
         // settings.
         mTestDirectionNonDirectionalRB = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_NONDIRECTIONAL_RADIO"));
         mTestDirectionNonDirectionalRB.addItemListener(new MyItemListener());
         mTestDirectionDirectionalRB = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_COMMON_DIRECTIONAL_RADIO"));
         mTestDirectionDirectionalRB.addItemListener(new MyItemListener());

         mTestDirectionRBGroup = new SpssButtonGroup();
         mTestDirectionRBGroup.add(mTestDirectionNonDirectionalRB);
         mTestDirectionRBGroup.add(mTestDirectionDirectionalRB);
         
         
		 // Switching method changes plot availability and timer enablement through
		 // processControlStates.
		 mNormalApproximationRB = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_RELATED_BINOMIAL_NORMAL_APPROXIMATION_RB"));
		 mNormalApproximationRB.addItemListener(new MyItemListener());
		 mBinomialEstimationRB = new JRadioButton(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_RELATED_BINOMIAL_BINOMIAL_ESTIMATION_RB"));
		 mBinomialEstimationRB.addItemListener(new MyItemListener());
		 
		 mEstimationMethodRBGroup = new SpssButtonGroup();
		 mEstimationMethodRBGroup.add(mNormalApproximationRB);
		 mEstimationMethodRBGroup.add(mBinomialEstimationRB);
		 
		 // Ticking the timer runs the plot-dependent path, which also clears plot model fields
		 // unless loading.
		 mTimerCheck = new JCheckBox(new ToggleButtonAction(this, "IDS_POWER_ANALYSIS_RELATED_BINOMIAL_TIMER_CHECK"));
		 mTimerCheck.addActionListener(new PlotDependentActionListener());
		 
		 mTimerLabel =  DialogUtil.createLabel(this,"IDS_POWER_ANALYSIS_RELATED_BINOMIAL_TIMER_LABEL");
		 // The label is created first because the helper links it to the new edit.
		 mTimerIntEdit = getTimerIntField(mTimerLabel);
    }
                
    private FloatTextField getTestingValuesDoubleEdit(String name){
    	// Proportion edits accept values from 0 to 1, and every keystroke resets plot-dependent
    	// model fields through the listener.
    	FloatTextField testingValuesDoubleEdit = new FloatTextField(0.0, 1.0, 5, false);
    	testingValuesDoubleEdit.setAllowMinMax(true, true);
    	TextFieldAction action = new TextFieldAction(this, name);
    	testingValuesDoubleEdit.setAction(action);

    	testingValuesDoubleEdit.setPreferredSize(new Dimension(50, 25));
    	PlotDependentDocumentListener docListener = new PlotDependentDocumentListener();
    	testingValuesDoubleEdit.getDocument().addDocumentListener(docListener);
    	
    	return testingValuesDoubleEdit;
    }
    private IntTextField getTestingValuesIntEdit(String name){
    	// Count edits accept whole numbers from 0 up and use the same plot-dependent listener as
    	// the proportion edits.
    	IntTextField testingValuesIntEdit = new IntTextField(0, Integer.MAX_VALUE, true);
    	testingValuesIntEdit.setAllowMinMax(true, true);
    	TextFieldAction action = new TextFieldAction(this, name);

    	testingValuesIntEdit.setAction(action);
    	testingValuesIntEdit.setPreferredSize(new Dimension(50, 25));
    	PlotDependentDocumentListener docListener = new PlotDependentDocumentListener();
    	testingValuesIntEdit.getDocument().addDocumentListener(docListener);
    	
    	return testingValuesIntEdit;
    }

    private FloatTextField getCorrelationBetweenPairsEdit(JLabel correlationBetweenPairsLabel){
    	// The correlation edit takes values from -1 to 1; its setAllowMinMax flags differ for the
    	// two ends.
    	FloatTextField correlationBetweenPairsEdit = new FloatTextField(-1.0, 1.0, 5, false);	
    	correlationBetweenPairsEdit.setAllowMinMax(true, false);
    	TextFieldAction action = new TextFieldAction(this, "IDS_POWER_ANALYSIS_RELATED_BINOMIAL_CORRELATIONBETWEEN_MATCHED_PAIRS_LABEL");
    	correlationBetweenPairsEdit.setAction(action);
    	correlationBetweenPairsEdit.setPreferredSize(new Dimension(50, 25));
    	PlotDependentDocumentListener docListener = new PlotDependentDocumentListener();
    	correlationBetweenPairsEdit.getDocument().addDocumentListener(docListener);
    	correlationBetweenPairsLabel.setLabelFor(correlationBetweenPairsEdit);
    	
    	return correlationBetweenPairsEdit;
    }
    
    private IntTextField getTotalNumPairsIntField(JLabel totalNumPairsLabel){
    	// The number of pairs starts at 2.
    	IntTextField totalNumPairsIntField = new IntTextField(2, Integer.MAX_VALUE, true);
    	totalNumPairsIntField.setAllowMinMax(true, true);//min and max are the range
    	TextFieldAction action = new TextFieldAction(this, "IDS_POWER_ANALYSIS_RELATED_SAMPLE_SIZE_EDIT");
    	totalNumPairsIntField.setAction(action);
    	totalNumPairsIntField.setPreferredSize(new Dimension(50, 25));
    	totalNumPairsLabel.setLabelFor(totalNumPairsIntField);
    	PlotDependentDocumentListener docListener = new PlotDependentDocumentListener();
    	totalNumPairsIntField.getDocument().addDocumentListener(docListener);

    	return totalNumPairsIntField;
    }
    /**
     * Sets tab traversal sequence for controls on dialog 
     */
    private Vector<Object> setTabTraversal(){
       	Vector<Object> controls = new Vector<Object>();
    	
    	boolean isSampleSizeSelected = mEstimateSampleSizeRadio.isSelected();
    	// The two mode branches differ only in their first field: power in sample-size mode, pairs
    	// in power mode.
    	controls.add(isSampleSizeSelected? mEstimateSampleSizeRadio : mEstimatePowerRadio);
    	
    	if (isSampleSizeSelected){
    		controls.add(mPowerDoubleEditField);
    		controls.add(mProportionsRB.isSelected()? mProportionsRB : mCountsRB);
    		if (mCountsRB.isSelected()){
    			controls.add(mTestingValuesIntEdit1);
    			controls.add(mTestingValuesIntEdit2);
    		}
    		else {
    			controls.add(mTestingValuesDoubleEdit1);
    			controls.add(mTestingValuesDoubleEdit2);
    		}
    	}
    	else {
    		controls.add(mTotalNumPairsIntField); 
    		controls.add(mProportionsRB.isSelected()? mProportionsRB : mCountsRB);
    		if (mCountsRB.isSelected()){
    			controls.add(mTestingValuesIntEdit1);
    			controls.add(mTestingValuesIntEdit2);
    		}    		
    		else {
    			controls.add(mTestingValuesDoubleEdit1);
    			controls.add(mTestingValuesDoubleEdit2);
    		}
    	}
    	
		// The correlation edit is always listed, even while disabled.
		controls.add(mTestValuesAreMarginalCheck);
		controls.add(mCorrelationBetweenMatchedPairsEdit);
		controls.add(mNormalApproximationRB.isSelected()? mNormalApproximationRB : mBinomialEstimationRB);
		// Timer controls join the order only with the binomial method, in either estimation mode.
		if (mBinomialEstimationRB.isSelected()){
			controls.add(mTimerCheck);
			controls.add(mTimerIntEdit);
		}
			
    	controls.add(mTestDirectionNonDirectionalRB.isSelected()? mTestDirectionNonDirectionalRB : mTestDirectionDirectionalRB);
    	controls.add(mSignificanceLevelField);
    	
    	
        //add option buttons panel components
        for(int i=0; i<mOptionButtonPanel.getComponentCount(); i++){
             // Only buttons from the options panel are added, which skips any other components it
             // holds.
             if(mOptionButtonPanel.getComponent(i) instanceof JButton)
            	 controls.add(mOptionButtonPanel.getComponent(i));
        }
        // add command buttons panel components
        for(int i=0; i<mCmdButtonPanel.getComponentCount(); i++){
             // Every command-panel component is added, without a type filter.
             controls.add(mCmdButtonPanel.getComponent(i));
        }
        
		return controls;
    }

    
    private void setupMainPanel(JPanel mainPanel){
    	// Left and right column panels sit at row 0; two empty panels with weight 1, one in column
    	// 2 spanning two rows and one in row 1 spanning two columns, take the spare space so the
    	// content stays at the top left.
    	GridBagConstraints c = new GridBagConstraints();
    	c.weightx = 0.0;
    	c.weighty = 0.0;

    	TitledBorder dialogPanelBorder = new TitledBorder(getResString("IDS_POWER_ANALYSIS_COMMON_TEST_ASSUMPTIONS_GRPBOX"));
    	mainPanel.setBorder(dialogPanelBorder);


		int anchor = GridBagConstraints.FIRST_LINE_START;
    	JPanel leftPanel = createLeftPanel();
    	JPanel rightPanel = createRightPanel();
    	
    	mainPanel.setLayout(new GridBagLayout());
    	c.fill = GridBagConstraints.NONE;
    	DialogUtil.addUsingGBL(mainPanel, leftPanel, c, 0, 0, 1, 1, anchor, BASE_INSETS);
    	DialogUtil.addUsingGBL(mainPanel, rightPanel, c, 1, 0, 1, 1, anchor, BASE_INSETS);
    	c.weightx = 1;
    	c.weighty = 1;
    	DialogUtil.addUsingGBL(mainPanel, new JPanel(), c, 2, 0, 1, 2, anchor, BASE_INSETS);
    	DialogUtil.addUsingGBL(mainPanel, new JPanel(), c, 0, 1, 2, 1, anchor, BASE_INSETS);
    }
    
    private JPanel createRightPanel(){
    	// Stacks the estimation-method group above the significance/test-direction criteria, with
    	// an empty panel below.
    	JPanel rightPanel = new JPanel(true);
    	rightPanel.setLayout(new GridBagLayout());
    	
    	GridBagConstraints c = new GridBagConstraints();
    	c.weightx = 1.0;
    	c.weighty = 0;
    	
    	Insets emptyInsets = DialogUtil.getStandardControlInsets();
    	Insets groupPanelInsets = new Insets(emptyInsets.top, 20, emptyInsets.bottom, emptyInsets.right);
    	int anchor = GridBagConstraints.FIRST_LINE_START;
    	Insets baseInsets = new Insets(0, 0, 0, 0);
    	
    	c.weightx = 0.0;
    	c.weighty = 0.0;
    	c.fill = GridBagConstraints.NONE;
    	
    	JPanel estimationMethodPanel = createEstimationMethodPanel();
    	JPanel criteriaPanel = createCriteriaPanel();
    	DialogUtil.addUsingGBL(rightPanel, estimationMethodPanel, c, 0, 0, 1, 1, anchor, BASE_INSETS);
    	DialogUtil.addUsingGBL(rightPanel, criteriaPanel, c, 0, 1, 1, 1, anchor, BASE_INSETS);
    	
    	//filler
    	DialogUtil.addUsingGBL(rightPanel, new JPanel(), c, 0, 2, 1, 1, anchor, emptyInsets);
    	
    	return rightPanel;

    }
    
    private JPanel createLeftPanel(){
    	// Stacks the estimation mode with its fields, the testing-values choice with its cards,
    	// and the marginal panel, with a filler that has weight 1 and fill BOTH at row 3.
    	JPanel leftPanel = new JPanel(true);
    	leftPanel.setLayout(new GridBagLayout());
    	
    	GridBagConstraints c = new GridBagConstraints();
    	c.weightx = 1.0;
    	c.weighty = 0;
    	
    	Insets emptyInsets = DialogUtil.getStandardControlInsets();
    	Insets groupPanelInsets = new Insets(emptyInsets.top, 20, emptyInsets.bottom, emptyInsets.right);
    	int anchor = GridBagConstraints.FIRST_LINE_START;
    	
    	JPanel sampleSizePowerEditLPanel = createSampleSizePowerEditPanel();
    	
    	Insets baseInsets = new Insets(0, 0, 0, 0);
    	
    	c.weightx = 0.0;
    	c.weighty = 0.0;
    	c.fill = GridBagConstraints.NONE;
  
    	DialogUtil.addUsingGBL(leftPanel, sampleSizePowerEditLPanel, c, 0, 0, 1, 1, anchor, BASE_INSETS);
    	DialogUtil.addUsingGBL(leftPanel, createTestingPanel(), c, 0, 1, 1, 1, anchor, BASE_INSETS);
    	DialogUtil.addUsingGBL(leftPanel, createTestValuesAreMarginalPanel(), c, 0, 2, 1, 1, anchor, BASE_INSETS);

    	//filler
		c.weightx = 1;
		c.weighty = 1;
		c.fill = GridBagConstraints.BOTH;
    	// The filler takes the extra height and width so the three groups stay packed at the top.
    	DialogUtil.addUsingGBL(leftPanel, new JPanel(), c, 0, 3, 1, 1, anchor, emptyInsets);
    	
    	return leftPanel;
    	
    }
    
    private JPanel createSampleSizePowerEditPanel(){
    	// Mode radios at rows 0 and 1, each followed by its field indented one level: power under
    	// sample size, pairs under power.
    	JPanel resultPanel = new JPanel(true);
    	
    	resultPanel.setLayout(new GridBagLayout());
    	
    	GridBagConstraints c = new GridBagConstraints();
    	c.weightx = 1.0;
    	c.weighty = 0.0;
    	
    	JPanel powerPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
    	powerPanel.add(mPowerLabel);
    	powerPanel.add(mPowerDoubleEditField);
    	
    	JPanel totalNumOfPairsPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
    	totalNumOfPairsPanel.add(mTotalNumPairsLabel);
    	totalNumOfPairsPanel.add(mTotalNumPairsIntField);
    	
    	int anchor = GridBagConstraints.FIRST_LINE_START;
    	c.fill = GridBagConstraints.NONE;
    	DialogUtil.addUsingGBL(resultPanel, mEstimateSampleSizeRadio, c, 0, 0, 1, 1, anchor, BASE_INSETS);
    	DialogUtil.addUsingGBL(resultPanel, mEstimatePowerRadio, c, 0, 1, 1, 1, anchor, BASE_INSETS);
    	DialogUtil.addUsingGBL(resultPanel, powerPanel, c, 0, 2, 1, 1, anchor, LEVEL_ONE_INSETS);
    	DialogUtil.addUsingGBL(resultPanel, totalNumOfPairsPanel, c, 0, 3, 1, 1, anchor, LEVEL_ONE_INSETS);
    	
    	return resultPanel;
    	
    }
    
    private JPanel createTestingPanel(){
    	// The Proportions/Counts row is indented one level and the card panel two levels, so the
    	// cards sit under the choice.
    	JPanel resultPanel = new JPanel(true);
    	resultPanel.setLayout(new GridBagLayout());
    	
    	GridBagConstraints c = new GridBagConstraints();
    	c.weightx = 1.0;
    	c.weighty = 0.0;

    	int anchor = GridBagConstraints.FIRST_LINE_START;
    	
    	JPanel specifyParamPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
    	specifyParamPanel.add(mSpecifyTestingValuesLabel);
    	specifyParamPanel.add(mProportionsRB);
    	specifyParamPanel.add(mCountsRB);
    	
    	c.weightx = 0.0;
    	c.weighty = 0.0;
    	c.fill = GridBagConstraints.NONE;
    	DialogUtil.addUsingGBL(resultPanel, specifyParamPanel, c, 0, 1, 1, 1, anchor, LEVEL_ONE_INSETS);
    	DialogUtil.addUsingGBL(resultPanel, mCardLayoutPanel, c, 0, 2, 1, 1, anchor, LEVEL_TWO_INSETS);
    	
    	return resultPanel;
    }
    
    private JPanel createTestingValuesPanel(boolean isProportions){
    	// Each value's label and edit share a left-aligned row; isProportions picks the proportion
    	// or the count pair.
    	JPanel pr1Panel = new JPanel(new FlowLayout(FlowLayout.LEFT));
    	pr1Panel.add(isProportions? mProportionLabel1 : mCountLabel1);
    	pr1Panel.add(isProportions? mTestingValuesDoubleEdit1 : mTestingValuesIntEdit1);
    	
    	JPanel pr2Panel = new JPanel(new FlowLayout(FlowLayout.LEFT));
    	pr2Panel.add(isProportions? mProportionLabel2 : mCountLabel2);
    	pr2Panel.add(isProportions? mTestingValuesDoubleEdit2 : mTestingValuesIntEdit2);
     	
    	// The two value rows sit side by side with a 20-pixel horizontal gap and no vertical gap.
    	JPanel resultPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 20, 0));

    	resultPanel.add(pr1Panel);
    	resultPanel.add(pr2Panel);
    	
    	return resultPanel;
    	
    }
    
    private JPanel createTestValuesAreMarginalPanel(){
    	// Marginal check box at base indent with the correlation row indented one level below it.
    	JPanel resultPanel = new JPanel(true);
    	resultPanel.setLayout(new GridBagLayout());
    	
    	GridBagConstraints c = new GridBagConstraints();
    	c.weightx = 1.0;
    	c.weighty = 0.0;

    	int anchor = GridBagConstraints.FIRST_LINE_START;
    	
    	JPanel corrPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
    	corrPanel.add(mCorrelationBetweenMatchedPairsLabel);
    	corrPanel.add(mCorrelationBetweenMatchedPairsEdit);
    	
    	c.weightx = 0.0;
    	c.weighty = 0.0;
    	c.fill = GridBagConstraints.NONE;
    	DialogUtil.addUsingGBL(resultPanel, mTestValuesAreMarginalCheck, c, 0, 1, 1, 1, anchor, BASE_INSETS);
    	DialogUtil.addUsingGBL(resultPanel, corrPanel, c, 0, 2, 1, 1, anchor, LEVEL_ONE_INSETS);
    	
    	return resultPanel;
    }
    
    private JPanel createTestDirectionPanel(){
    	// Titled group with the nondirectional radio above the directional one.
    	JPanel leftPanel = new JPanel(true);
    	leftPanel.setLayout(new GridBagLayout());
    	TitledBorder dialogPanelBorder = new TitledBorder(getResString("IDS_POWER_ANALYSIS_COMMON_TEST_DIRECTION_LABEL"));
    	leftPanel.setBorder(dialogPanelBorder);
    	
    	GridBagConstraints c = new GridBagConstraints();
    	c.weightx = 1.0;
    	c.weighty = 0.0;

    	int anchor = GridBagConstraints.FIRST_LINE_START;
    	
    	c.fill = GridBagConstraints.NONE;
    	DialogUtil.addUsingGBL(leftPanel, mTestDirectionNonDirectionalRB, c, 0, 0, 1, 1, anchor, BASE_INSETS);
    	DialogUtil.addUsingGBL(leftPanel, mTestDirectionDirectionalRB, c, 0, 1, 1, 1, anchor, BASE_INSETS);
    	
    	return leftPanel;
    }

    
    private JPanel createEstimationMethodPanel(){
    	// Method radios are stacked above a row with the timer check box, edit and label.
    	JPanel resultPanel = new JPanel(true);
    	resultPanel.setLayout(new GridBagLayout());
    	TitledBorder dialogPanelBorder = new TitledBorder(getResString("IDS_POWER_ANALYSIS_RELATED_BINOMIAL_ESTIMATION_METHOD_LABEL"));
    	resultPanel.setBorder(dialogPanelBorder);
    	
    	GridBagConstraints c = new GridBagConstraints();
    	c.weightx = 1.0;
    	c.weighty = 0.0;

    	int anchor = GridBagConstraints.FIRST_LINE_START;
    	JPanel timerPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
    	timerPanel.add(mTimerCheck);
    	timerPanel.add(mTimerIntEdit);
    	timerPanel.add(mTimerLabel);
    			
    	c.fill = GridBagConstraints.NONE;
    	DialogUtil.addUsingGBL(resultPanel, mNormalApproximationRB, c, 0, 0, 1, 1, anchor, BASE_INSETS);
    	DialogUtil.addUsingGBL(resultPanel, mBinomialEstimationRB, c, 0, 1, 1, 1, anchor, BASE_INSETS);
     	// The timer row uses level-one insets reduced by 5 on top and left.
     	DialogUtil.addUsingGBL(resultPanel, timerPanel, c, 0, 2, 1, 1, anchor, new Insets(LEVEL_ONE_INSETS.top-5, LEVEL_ONE_INSETS.left-5, LEVEL_ONE_INSETS.bottom, LEVEL_ONE_INSETS.right));
   	
    	return resultPanel;
    }
    
    private JPanel createCriteriaPanel(){
    	// The test-direction group is placed above the significance row, in an inner panel with a
    	// filler to its right; the outer panel adds a filler with weight 1 below.
    	JPanel cPanel = new JPanel(new GridBagLayout());

    	GridBagConstraints c = new GridBagConstraints();
    	int standardVGap = DialogUtil.getComponentGroupGap();
    	// Half of the standard group gap above and below; this local variable is separate from the
    	// BASE_INSETS used in the add calls.
    	Insets baseInsets = new Insets(standardVGap/2, 0, standardVGap/2, 0);
    	c.weightx = 0.0;
    	c.weighty = 0.0;
    	int anchor = GridBagConstraints.FIRST_LINE_START;

    	//Criteria panel controls
    	mSignificanceLevelField.setPreferredSize(new Dimension(100, 26));
    	mSignificanceLevelField.setMinimumSize(new Dimension(70, 26));
    	
		JPanel criteriaPanel = new JPanel(new GridBagLayout());
		
		JLabel sigLabel = DialogUtil.createLabel(this, POWER_ANALYSIS_CRITERIA_SIG_LEVEL);
		sigLabel.setLabelFor(mSignificanceLevelField);
		JPanel sigLevelPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
		sigLevelPanel.add(sigLabel);
		sigLevelPanel.add(mSignificanceLevelField);
		
		DialogUtil.addUsingGBL(criteriaPanel, createTestDirectionPanel(), c, 0, 0, 1, 1, anchor, BASE_INSETS);
		DialogUtil.addUsingGBL(criteriaPanel, sigLevelPanel, c, 0, 1, 1, 1, anchor, BASE_INSETS);
		
    	//filler
    	c.weighty = 1;
    	DialogUtil.addUsingGBL(criteriaPanel, new JPanel(), c, 2, 0, 1, 1, anchor, BASE_INSETS);
    	c.weighty = 0;

		// The inner criteria panel goes at the top of the outer panel.
		DialogUtil.addUsingGBL(cPanel, criteriaPanel, c, 0, 0, 1, 1, anchor, BASE_INSETS);

    	c.weightx = 1;
    	c.weighty = 1;

    	//filler
    	DialogUtil.addUsingGBL(cPanel, new JPanel(), c, 0, 1, 1, 1, anchor, BASE_INSETS);

    	return cPanel;
    }

    private String getSubDialogTitle(String subDialogName){
    	// Builds "<dialog title>: <sub-dialog name>" for sub-dialog title bars.
    	StringBuffer sb = new StringBuffer(getResString("IDS_POWER_ANALYSIS_RELATED_BINOMIAL_TITLE"));

    	String currentLocaleStr = ComponentState.getILangLocale().toString();
    	// A French locale gets a space before the colon, following French typographic practice;
    	// every other locale gets just ": ".
    	if (currentLocaleStr.equals("fr")){
    		sb.append(" : ");
    	}
    	else {
    		sb.append(": ");
    	}
    	
    	sb.append(subDialogName);
    	
    	return sb.toString();
    }
    
    private void runPlotSubDialog(){

		// Runs only from the Plot button, which is enabled only in power mode with all values
		// filled, so the unboxing and parsing below get non-empty input.
		String subDialogTitle = getSubDialogTitle(getResString("IDS_POWER_ANALYSIS_COMMON_PLOT"));
    	
    	boolean isProportion = mProportionsRB.isSelected();
    	boolean isMarginal = mTestValuesAreMarginalCheck.isSelected();
    	// Unboxed into an int; in power mode with a non-empty pairs field this is never null.
    	int n = getTotalNumPairsValue();
    	Double marginalPoint = getCorrelationValue();
    	
    	if (isProportion){
        	// Proportions are parsed from the visible double edits and passed as Doubles to the
        	// matching sub-dialog constructor.
        	Double p1 = Double.valueOf(mTestingValuesDoubleEdit1.getText().trim());
        	Double p2 = Double.valueOf(mTestingValuesDoubleEdit2.getText().trim());
        	runSubDialog(new PowerAnalysisRelatedBinomialPlotSubDlg(this, subDialogTitle, isProportion, isMarginal, p1, p2, n, marginalPoint));
    	}
    	else {
        	Integer c1 = Integer.valueOf(mTestingValuesIntEdit1.getText().trim());
        	Integer c2 = Integer.valueOf(mTestingValuesIntEdit2.getText().trim());
        	// Counts are passed as Integers, along with the pairs and the nullable correlation.
        	runSubDialog(new PowerAnalysisRelatedBinomialPlotSubDlg(this, subDialogTitle, isProportion, isMarginal, c1, c2, n, marginalPoint));
   		}
   	
    }
    
    /**
     * Used by radios whose change can alter which controls are enabled or in the focus order, so
     * the traversal list is rebuilt as well.
     */
    class MyItemListener implements ItemListener {
       	@Override
        public void itemStateChanged(ItemEvent e) {
       		processControlStates();
     		setMyFocusTraversalPolicy();
        }
    }
    
    /**
     * Shared step for plot-affecting edits: refresh enablement, then clear the plot sub-dialog's
     * model fields unless setDefaults or loadDialogState is running.
     */
    private void processPlotDependentControl(){
    	processControlStates();
    	if (!mLoadingDialogState){
    		resetPlotModelDependentFields();
    	}
    }
    
    /**
     * Refreshes enablement only, with no focus-order rebuild and no plot reset.
     */
    class MyActionListener implements ActionListener{
       	@Override
		public void actionPerformed(ActionEvent e) {
          	processControlStates();
		}
    }
    
    /**
     * For check boxes whose clicks change plot inputs; the ActionListener fires on user clicks and
     * doClick but not on setSelected.
     */
    class PlotDependentActionListener implements ActionListener{
       	@Override
		public void actionPerformed(ActionEvent e) {
          	processPlotDependentControl();
		}
    }
    
    /**
     * For text fields that do not affect the plot; every insert, remove or attribute change
     * re-evaluates enablement and OK/Paste.
     */
    class MyDocumentListener implements DocumentListener{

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
     * For text fields that feed the plot; each document change also clears plot model fields
     * unless loading.
     */
    class PlotDependentDocumentListener implements DocumentListener{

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
     * Swaps the visible card to match the Proportions/Counts choice, refreshes state and the focus
     * order, then resets plot fields unless loading.
     */
    class ProportionsCountChangeListener implements ItemListener{
    	
    	public ProportionsCountChangeListener(){
    	
    	}
		@Override
		public void itemStateChanged(ItemEvent e) {
			// Reads the selected radio rather than the event, so the deselect and select events of
			// one switch both show the same card.
			String show = mProportionsRB.isSelected()? TESTING_DOUBLE_VALUES_PANEL : TESTING_INT_VALUES_PANEL;
	        mCardLayout.show(mCardLayoutPanel, show);
	        
	       	processControlStates();
	 		setMyFocusTraversalPolicy();

			if (!mLoadingDialogState){
				resetPlotModelDependentFields();
			}
		}
    }
}
