/*
 * Builds the Statistics tab of a multivariate time-series dialog and turns its settings into
 * command syntax. initPanel creates sixteen check boxes, each bound through a ToggleButtonAction
 * to a key string, then lays them out in two columns, applies defaults and records the focus
 * order. The two generate methods read the same key strings from a DialogDataModel, and most of
 * them also require the matching box to be enabled. The boxes must exist before any other method
 * runs, so initPanel has to be called first.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.time_series.multivariate_timeseries;

import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

/**
 * This class generates the statistics panel display for the MULTIVARIATE TIME SERIES dialog box.
 */

public class VectorAutoRegressiveStatisticsTab extends BaseProcedureTab implements ItemListener
{
	/**
	 * Every check box field is null until initVars creates it around a ToggleButtonAction keyed by
	 * the same string that the generate methods look up in the data model.
	 */
	private JCheckBox mDescriptiveStatisticsCheck;
	private JCheckBox mParameterEstimatesCheck;
	
	// Display Fit
	private JCheckBox mGoodnessOfFitCheck;
	private JCheckBox mResidualsCheck;
	private JCheckBox mACFCheck;
	private JCheckBox mCorrMatrixResCheck;
	private JCheckBox mEigenValCorrMtxCheck;
	
	/**
	 * These boxes split between the second column and the lower rows of the first column; the six
	 * metric boxes from mMeanSquareCheck to mAdjustedRsquareCheck feed syntax from the data model
	 * alone.
	 */
	private JCheckBox mNormalityTestCheck;
	private JCheckBox mAutoCorrelationCheck;
	private JCheckBox mMeanSquareCheck;
	private JCheckBox mRMSErrCheck;
	private JCheckBox mMeanAbsErrCheck;
	private JCheckBox mMeanAbsPctErrCheck;
	private JCheckBox mRsquareCheck;
	private JCheckBox mAdjustedRsquareCheck;
	private JCheckBox mDispForecastsCheck;

	public VectorAutoRegressiveStatisticsTab(BaseDialog parent, boolean readOnly)
	{
		super(parent,readOnly);
	}
	
	public void itemStateChanged(ItemEvent itemEvent)
	{
	}

	/**
	 * Gets the Dialog Help ID
	 * 
	 * @return Dialog help ID string
	 */
	public String getDialogHelpID()
	{
		// Fixed help topic key for this tab, passed back as is.
		return "idh_var_statstcs"; //$NON-NLS-1$
	}
	 
	/**
	 * Reset the components back to their defaults.
	 */
	public void reset()
	{
		// The base reset runs first, then setDefaults restores this tab's selections and enabled
		// states, so a reset always yields the same layout as a freshly built tab.
		super.reset();
		
		setDefaults();
	}

	/**
	 * Generate the syntax for the sub-dialog Statistics
	 * 
	 * @param syntax The string buffer to which the syntax is appended.
	 */
	public void generateModelSyntax(StringBuffer syntax, DialogDataModel dataModel) 
	{
		// Collects the two optional subcommands separately so that an empty result can be replaced
		// with NONE.
		StringBuilder modelSyntax = new StringBuilder();
		
		// A box only counts if it is enabled and its data-model key is true; a disabled box
		// contributes nothing even when its stored value is true.
		boolean bGoodFit = mGoodnessOfFitCheck.isEnabled() && dataModel.getBoolean("IDS_TIME_SERIES_MULTIVARIATE_STATS_GOODNESS_CHECK_BOX");
		if (bGoodFit)
		{
			modelSyntax.append("\n   /MODELGOODFIT");		
		}
		boolean bDescriptiveStats = mDescriptiveStatisticsCheck.isEnabled() && dataModel.getBoolean("IDS_TIME_SERIES_MULTIVARIATE_STATS_DESCRIPTIVE_CHECK_BOX");
		if (bDescriptiveStats)
		{
			modelSyntax.append("\n   /DESCRIPTIVES = MEAN STDDEV MIN MAX");
		}
		// Example: with both options on, the output is "\n   /MODELGOODFIT\n   /DESCRIPTIVES =
		// MEAN STDDEV MIN MAX"; with neither, the bare word NONE is appended instead of an empty
		// string.
		if (modelSyntax.length() == 0) {
			modelSyntax.append("NONE");
		}
		syntax.append(modelSyntax.toString());
	}
	
	/**
	 * Generate the syntax for the sub-dialog Statistics
	 * 
	 * @param syntax The string buffer to which the syntax is appended.
	 */
	public void generateModelStatsSyntax(StringBuffer syntax, DialogDataModel dataModel) 
	{
		// The opening text ends in a space and the next append begins with one, so the output
		// holds two spaces before MODELFIT.
		StringBuilder modelSyntax = new StringBuilder("\n   /MODELSTATISTICS ");
		// Keywords are appended in a fixed order, each with a leading space, inside a single
		// bracket pair. If nothing is chosen the result is " MODELFIT=[]" with empty brackets.
		modelSyntax.append(" MODELFIT=[");
		boolean bGoodFit = mGoodnessOfFitCheck.isEnabled() && dataModel.getBoolean("IDS_TIME_SERIES_MULTIVARIATE_STATS_GOODNESS_CHECK_BOX");
		if (bGoodFit)
		{
			modelSyntax.append(" GOODFIT");		
		}
		boolean bDescriptiveStats = mDescriptiveStatisticsCheck.isEnabled() && dataModel.getBoolean("IDS_TIME_SERIES_MULTIVARIATE_STATS_DESCRIPTIVE_CHECK_BOX");
		if (bDescriptiveStats)
		{
			modelSyntax.append(" DESCRIPTIVES");
		}
		// Unlike the other boxes, this one is gated on being selected rather than enabled, because
		// setDefaults and setDisplayFitEnables always leave it disabled. With its default selected
		// state, PARAMETERS appears whenever the data-model key is true.
		boolean bParameter = mParameterEstimatesCheck.isSelected() && dataModel.getBoolean("IDS_TIME_SERIES_MULTIVARIATE_STATS_PARAMETER_CHECK_BOX");
		if(bParameter)
		{
			modelSyntax.append(" PARAMETERS");
		}
		boolean bResiduals = mResidualsCheck.isEnabled() && dataModel.getBoolean("IDS_TIME_SERIES_MULTIVARIATE_STATS_RESIDUALS_CHECK_BOX");
		if(bResiduals)
		{
			modelSyntax.append(" RES");
		}
		boolean bACF = mACFCheck.isEnabled() && dataModel.getBoolean("IDS_TIME_SERIES_MULTIVARIATE_STATS_RESIDUALS_ACF_CHECK_BOX");
		if(bACF)
		{
			modelSyntax.append(" RESIDACF");
		}
		boolean bCorrMatrix = mCorrMatrixResCheck.isEnabled() && dataModel.getBoolean("IDS_TIME_SERIES_MULTIVARIATE_STATS_CORRELATION_MATRIX_CHECK_BOX");
		if(bCorrMatrix)
		{
			modelSyntax.append(" CORRMATRIX");
		}
		boolean bEigenVal = mEigenValCorrMtxCheck.isEnabled() && dataModel.getBoolean("IDS_TIME_SERIES_MULTIVARIATE_STATS_EIGEN_CHECK_BOX");
		if(bEigenVal)
		{
			modelSyntax.append(" EIGEN");
		}
		boolean bNormality = mNormalityTestCheck.isEnabled() && dataModel.getBoolean("IDS_TIME_SERIES_MULTIVARIATE_STATS_NORMALITY_CHECK_BOX");
		if(bNormality)
		{
			modelSyntax.append(" TNORM");
		}
		boolean bAutoCorrelation = mAutoCorrelationCheck.isEnabled() && dataModel.getBoolean("IDS_TIME_SERIES_MULTIVARIATE_STATS_AUTOCORRELATION_CHECK_BOX");
		if(bAutoCorrelation)
		{
			modelSyntax.append(" TAUTO");
		}
		boolean bDispForecasts = mDispForecastsCheck.isEnabled() && dataModel.getBoolean("IDS_TIME_SERIES_MULTIVARIATE_STATS_DISPLAY_FORECASTS_CHECK_BOX");
		if(bDispForecasts)
		{
			modelSyntax.append(" FORECASTS");
		}
		
		// From here on, each keyword depends only on its data-model key, with no check of the
		// box's enabled state.
		boolean bMeanSquare = dataModel.getBoolean("IDS_TIME_SERIES_MULTIVARIATE_STATS_MEAN_SQUARE_CHECK_BOX");
		if(bMeanSquare){
			modelSyntax.append(" MSE");
		}
		boolean bRSquare = dataModel.getBoolean("IDS_TIME_SERIES_MULTIVARIATE_STATS_RM_SQUARE_CHECK_BOX");
		if(bRSquare)
		{
			modelSyntax.append(" RMSE");
		}
		boolean bMeanAbsPerError = dataModel.getBoolean("IDS_TIME_SERIES_MULTIVARIATE_STATS_MEAN_ERROR_CHECK_BOX");
		if(bMeanAbsPerError)
		{
			modelSyntax.append(" MAPE");
		}
		boolean bMeanAbsError = dataModel.getBoolean("IDS_TIME_SERIES_MULTIVARIATE_STATS_MEAN_ABSOLUTE_CHECK_BOX");
		if(bMeanAbsError)
		{
			modelSyntax.append(" MAE");
		}
		boolean bRSquareChkBox = dataModel.getBoolean("IDS_TIME_SERIES_MULTIVARIATE_STATS_R_SQUARE_CHECK_BOX");
		if(bRSquareChkBox)
		{
			modelSyntax.append(" RSQUARE");
		}				
		boolean bAdjRSquareChkBox = dataModel.getBoolean("IDS_TIME_SERIES_MULTIVARIATE_STATS_ADJUSTED_R_CHECK_BOX");
		if(bAdjRSquareChkBox)
		{
			modelSyntax.append(" ARSQUARE");
		}
		// Example with the defaults, if the data model mirrors them: "\n   /MODELSTATISTICS
		// MODELFIT=[ GOODFIT DESCRIPTIVES PARAMETERS MSE]".
		modelSyntax.append("]");
		syntax.append(modelSyntax.toString());
	}
  	
	/**
	 * Inits the dialog and sets up the controls for first use.
	 */
	protected void initPanel()
	{
		// Order matters: initVars must create the check boxes before setupPanel places them and
		// setDefaults sets them. setFocusTraversalPolicy then appends them to the inherited
		// mComponentOrder list.
		super.initPanel();
		
		initVars();
		setupPanel();
		setDefaults();
		setFocusTraversalPolicy();
	}

	public void setComponentsEnableState(boolean bVisible) {
		
	}
  
	/**
	 * No work is needed before the tab is shown, since all state is set in initPanel and reset.
	 */
	protected void aboutToShowTab()
	{		
	}

	/**
	 * Validates the tab.
	 * 
	 * @return the result of the base class validation
	 */
	protected boolean validateTab()
	{
		// No tab-specific checks are made; any combination of boxes is accepted and the base class
		// result is returned.
		return super.validateTab();
	}
	
	private void setDefaults()
	{
		// Enables run first, so the selections below are applied to boxes in their final enabled
		// state.
		setDisplayFitEnables( true );

		// Defaults selected: descriptive statistics, goodness of fit, parameter estimates and MSE;
		// all others start cleared.
		mDescriptiveStatisticsCheck.setSelected( true );
		mRsquareCheck.setSelected( false );
		mRMSErrCheck.setSelected( false );
		mMeanAbsPctErrCheck.setSelected( false );
		mMeanAbsErrCheck.setSelected( false );
		mAutoCorrelationCheck.setSelected( false );
		mAdjustedRsquareCheck.setSelected(false);
		mGoodnessOfFitCheck.setSelected( true );
		// Parameter estimates is selected and then disabled, which fixes it as on and out of the
		// user's reach.
		mParameterEstimatesCheck.setSelected( true );
		mParameterEstimatesCheck.setEnabled(false);

		mResidualsCheck.setSelected( false );
		mACFCheck.setSelected( false );
		mCorrMatrixResCheck.setSelected( false );
		mEigenValCorrMtxCheck.setSelected( false);
		mDispForecastsCheck.setSelected( false );
		mNormalityTestCheck.setSelected(false);
		mMeanSquareCheck.setSelected(true);
		mAdjustedRsquareCheck.setSelected(false);
	}
	
	private void initVars()
	{
		// Each action receives the parent dialog and a key string that is reused as the data-model
		// key in the generate methods, so changing a key here means changing it there as well.
		ToggleButtonAction descriptiveAction = new ToggleButtonAction(mParent, "IDS_TIME_SERIES_MULTIVARIATE_STATS_DESCRIPTIVE_CHECK_BOX");
		mDescriptiveStatisticsCheck = new JCheckBox(descriptiveAction);		

		ToggleButtonAction parameterAction = new ToggleButtonAction(mParent, "IDS_TIME_SERIES_MULTIVARIATE_STATS_PARAMETER_CHECK_BOX");
		mParameterEstimatesCheck = new JCheckBox( parameterAction );
		
		ToggleButtonAction goodnessAction = new ToggleButtonAction(mParent, "IDS_TIME_SERIES_MULTIVARIATE_STATS_GOODNESS_CHECK_BOX");
		mGoodnessOfFitCheck = new JCheckBox(goodnessAction);
		
		ToggleButtonAction residualsAction = new ToggleButtonAction(mParent, "IDS_TIME_SERIES_MULTIVARIATE_STATS_RESIDUALS_CHECK_BOX");
		mResidualsCheck = new JCheckBox(residualsAction);
		
		ToggleButtonAction acfAction = new ToggleButtonAction(mParent, "IDS_TIME_SERIES_MULTIVARIATE_STATS_RESIDUALS_ACF_CHECK_BOX");
		mACFCheck = new JCheckBox(acfAction);
			
		ToggleButtonAction corrMatrixAction = new ToggleButtonAction(mParent, "IDS_TIME_SERIES_MULTIVARIATE_STATS_CORRELATION_MATRIX_CHECK_BOX");
		mCorrMatrixResCheck = new JCheckBox(corrMatrixAction);
		
		ToggleButtonAction eigenAction = new ToggleButtonAction(mParent, "IDS_TIME_SERIES_MULTIVARIATE_STATS_EIGEN_CHECK_BOX");
		mEigenValCorrMtxCheck = new JCheckBox(eigenAction);
		
		ToggleButtonAction normalityAction = new ToggleButtonAction(mParent, "IDS_TIME_SERIES_MULTIVARIATE_STATS_NORMALITY_CHECK_BOX");
		mNormalityTestCheck = new JCheckBox(normalityAction);
		
		ToggleButtonAction autoCorrelationAction = new ToggleButtonAction(mParent, "IDS_TIME_SERIES_MULTIVARIATE_STATS_AUTOCORRELATION_CHECK_BOX");
		mAutoCorrelationCheck = new JCheckBox(autoCorrelationAction);
		
		ToggleButtonAction meanSquareAction = new ToggleButtonAction(mParent, "IDS_TIME_SERIES_MULTIVARIATE_STATS_MEAN_SQUARE_CHECK_BOX");
		mMeanSquareCheck = new JCheckBox(meanSquareAction);
		
		ToggleButtonAction rmsErrAction = new ToggleButtonAction(mParent, "IDS_TIME_SERIES_MULTIVARIATE_STATS_RM_SQUARE_CHECK_BOX");
		mRMSErrCheck = new JCheckBox(rmsErrAction);
		
		ToggleButtonAction meanAbsPctErrAction = new ToggleButtonAction(mParent, "IDS_TIME_SERIES_MULTIVARIATE_STATS_MEAN_ERROR_CHECK_BOX");
		mMeanAbsPctErrCheck = new JCheckBox(meanAbsPctErrAction);
		
		ToggleButtonAction meanAbsErrAction = new ToggleButtonAction(mParent, "IDS_TIME_SERIES_MULTIVARIATE_STATS_MEAN_ABSOLUTE_CHECK_BOX");
		mMeanAbsErrCheck = new JCheckBox(meanAbsErrAction);
		
		ToggleButtonAction adjustedRsquareAction = new ToggleButtonAction(mParent, "IDS_TIME_SERIES_MULTIVARIATE_STATS_ADJUSTED_R_CHECK_BOX");
		mAdjustedRsquareCheck = new JCheckBox(adjustedRsquareAction);
		
		ToggleButtonAction rsquareAction = new ToggleButtonAction(mParent, "IDS_TIME_SERIES_MULTIVARIATE_STATS_R_SQUARE_CHECK_BOX");
		mRsquareCheck = new JCheckBox(rsquareAction);
		
		ToggleButtonAction forecastsAction = new ToggleButtonAction(mParent, "IDS_TIME_SERIES_MULTIVARIATE_STATS_DISPLAY_FORECASTS_CHECK_BOX");
		mDispForecastsCheck = new JCheckBox(forecastsAction);
	}
	/** UI Layout **
	 *		+================================================================+
	 *		| Fit Measures:                                                  |
	 *		|	[v] Descriptive statistics		[v] Parameter estimates          |
	 *		|	[v] Goodness of fit				[ ] Residuals                    |
	 *		|	[v] MSE							[ ] Residual ACF                 |
	 * 		|	[ ] RMSE						[ ] Correlation matrix           |
	 * 		|	[ ] MAE							[ ] Eigenvalues                  |
	 * 		|	[ ] MAPE						[ ] Normality tests              |
	 * 		|	[ ] R-square					[ ] Autocorrelation              |
	 * 		|	[ ] Adjusted R-square			[ ] Display forecasts            |
	 *		+================================================================+
	 **/
	private void setupPanel()
	{
		// The standard insets are cloned so that the later change to insets.left stays within this
		// local copy.
		Insets insets = (Insets)DialogUtil.getStandardControlInsets().clone();
		GridBagConstraints gbcLeft = new GridBagConstraints();
		gbcLeft.weightx = 1.0;
		gbcLeft.weighty = 0.0;
		gbcLeft.fill = GridBagConstraints.HORIZONTAL;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		
		// The titled group box takes cell (0,0) of the tab and stretches horizontally while
		// keeping its natural height.
		JPanel groupPanel = new JPanel(new GridBagLayout(), true);
		groupPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_TIME_SERIES_MULTIVARIATE_STATS_FIT_MEASURES_GROUP_BOX"))); //$NON-NLS-1$
		DialogUtil.addUsingGBL(this, groupPanel, gbcLeft, 0, 0, 1, 1, anchor, insets);
            
        /* Add filler panel below the group box */
        gbcLeft.weighty = 1.0;
        gbcLeft.fill = GridBagConstraints.BOTH;
        JPanel filler = new JPanel();
        filler.setOpaque(false);
        DialogUtil.addUsingGBL(this, filler, gbcLeft, 0, 1, 1, 1, anchor, new Insets(0,0,0,0));

        // First-column boxes get no weight and no fill, so they keep their preferred size at the
        // start of each cell.
        gbcLeft.weightx = 0.0;
        gbcLeft.weighty = 0.0;
        gbcLeft.fill = GridBagConstraints.NONE;

        // Left Column
        anchor = GridBagConstraints.FIRST_LINE_START;		
        // Arguments after the constraints are column, row, width and height; the first column
        // holds rows 0 to 7.
        DialogUtil.addUsingGBL(groupPanel, mDescriptiveStatisticsCheck, gbcLeft, 0, 0, 1, 1, anchor, insets);	
        DialogUtil.addUsingGBL(groupPanel, mGoodnessOfFitCheck, gbcLeft, 0, 1, 1, 1, anchor, insets);
        DialogUtil.addUsingGBL(groupPanel, mMeanSquareCheck, gbcLeft, 0, 2, 1, 1, anchor, insets);	
        DialogUtil.addUsingGBL(groupPanel, mRMSErrCheck, gbcLeft, 0, 3, 1, 1, anchor, insets);	
        DialogUtil.addUsingGBL(groupPanel, mMeanAbsErrCheck, gbcLeft, 0, 4, 1, 1, anchor, insets);
        DialogUtil.addUsingGBL(groupPanel, mMeanAbsPctErrCheck, gbcLeft, 0, 5, 1, 1, anchor, insets);
        DialogUtil.addUsingGBL(groupPanel, mRsquareCheck, gbcLeft, 0, 6, 1, 1, anchor, insets);
        DialogUtil.addUsingGBL(groupPanel, mAdjustedRsquareCheck, gbcLeft, 0, 7, 1, 1, anchor, insets);
        
        // Right Column
        anchor = GridBagConstraints.FIRST_LINE_END;        
        // Second-column boxes take horizontal weight 1.0, so this column soaks up any extra width
        // and the first column stays compact.
        gbcLeft.weightx = 1.0;
        gbcLeft.fill = GridBagConstraints.HORIZONTAL;
        int gap= insets.left;
		// From here on the shared insets use the group box inner margin as their left gap, which
		// separates the second column from the first; each second-column call uses these changed
		// insets.
		insets.left = DialogUtil.getGroupBoxInnerMargin();
        // The second column fills rows 0 to 7 in column 1, matching the layout sketch above.
        DialogUtil.addUsingGBL(groupPanel, mParameterEstimatesCheck, gbcLeft, 1, 0, 1, 1, anchor, insets);
        DialogUtil.addUsingGBL(groupPanel, mResidualsCheck, gbcLeft, 1, 1, 1, 1, anchor, insets);  
        DialogUtil.addUsingGBL(groupPanel, mACFCheck, gbcLeft, 1, 2, 1, 1, anchor, insets);	
        DialogUtil.addUsingGBL(groupPanel, mCorrMatrixResCheck, gbcLeft, 1, 3, 1, 1, anchor, insets);	
        DialogUtil.addUsingGBL(groupPanel, mEigenValCorrMtxCheck, gbcLeft, 1,4, 1, 1, anchor, insets);
        DialogUtil.addUsingGBL(groupPanel, mNormalityTestCheck, gbcLeft, 1, 5, 1, 1, anchor, insets);
        DialogUtil.addUsingGBL(groupPanel, mAutoCorrelationCheck, gbcLeft, 1, 6, 1, 1, anchor, insets);
        DialogUtil.addUsingGBL(groupPanel, mDispForecastsCheck, gbcLeft, 1, 7, 1, 1, anchor, insets);
        
		DialogUtil.createButtonGroup(groupPanel);
	}
	
	/**
	 * Applies one enabled state to every box except two: parameter estimates is always disabled
	 * whatever the argument, and mDispForecastsCheck is not touched, so it keeps the enabled state
	 * it had when built.
	 */
	private void setDisplayFitEnables( boolean enable )
	{
		// These enabled states feed directly into syntax generation, because the generate methods
		// skip a disabled box for most keywords.
		mDescriptiveStatisticsCheck.setEnabled( enable );
		mRsquareCheck.setEnabled( enable );
		mRMSErrCheck.setEnabled( enable );
		mMeanAbsPctErrCheck.setEnabled( enable );
		mMeanAbsErrCheck.setEnabled(enable);
		
		mParameterEstimatesCheck.setEnabled(false);			
		mGoodnessOfFitCheck.setEnabled( enable );
		mAutoCorrelationCheck.setEnabled( enable );
		mAdjustedRsquareCheck.setEnabled( enable );

		mResidualsCheck.setEnabled( enable );
		mACFCheck.setEnabled( enable );
		mCorrMatrixResCheck.setEnabled( enable );
		mEigenValCorrMtxCheck.setEnabled( enable );
		mNormalityTestCheck.setEnabled(enable);
		
		mMeanSquareCheck.setEnabled(enable);
		mAdjustedRsquareCheck.setEnabled(enable);
	}

	/**
	 * Tab order starts by alternating between the columns for the first two rows, then runs down
	 * the rest of the second column to autocorrelation, then the rest of the first column from MSE
	 * to adjusted R-square, and ends with display forecasts.
	 */
	private void setFocusTraversalPolicy()
	{
		mComponentOrder.add(mDescriptiveStatisticsCheck);
		mComponentOrder.add(mParameterEstimatesCheck);
		mComponentOrder.add(mGoodnessOfFitCheck);
		mComponentOrder.add(mResidualsCheck);
		mComponentOrder.add(mACFCheck);
		mComponentOrder.add(mCorrMatrixResCheck);
		mComponentOrder.add(mEigenValCorrMtxCheck);
		mComponentOrder.add(mNormalityTestCheck);
		mComponentOrder.add(mAutoCorrelationCheck);
		mComponentOrder.add(mMeanSquareCheck);
		mComponentOrder.add(mRMSErrCheck);
		mComponentOrder.add(mMeanAbsErrCheck);
		mComponentOrder.add(mMeanAbsPctErrCheck);
		mComponentOrder.add(mRsquareCheck);
		mComponentOrder.add(mAdjustedRsquareCheck);
		mComponentOrder.add(mDispForecastsCheck);
		
	}
}
