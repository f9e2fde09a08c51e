package com.qualara.java_client.ui.dialogs.base.analyze.time_series.multivariate_timeseries;

import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.dialogs.UIToolDialogUtil;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

/**
 * Plots tab for the VAR dialog
 * 
 */
@SuppressWarnings({ "nls", "serial" })
public class VectorAutoRegressivePlotsTab extends BaseProcedureTab {
	
	/** time series plot option */
	private JCheckBox mTimeSeriesCheck;
	
	/** auto correlation plot option */
	private JCheckBox mACFCheck;
	
	/** residual plot option */
	private JCheckBox mResidualCombinedCheck;

	/** residual series plot option */
	private JCheckBox mResidualCheck;

	/** residual auto correlation plot option */
	private JCheckBox mResidualACFCheck;

	/** forecast plot option */
	private JCheckBox mForecastCheck;
	
	/** model fit option */
	private JCheckBox mFitValuesCheck;

	/**
	 * Constructor
	 * 
	 * @param parent_
	 * 		the dialog that this tab will be present within
	 * @param isActive_
	 *      true if the tab is to be active when the dialog opens
	 */
	public VectorAutoRegressivePlotsTab(BaseDialog parent_, boolean isActive_)
	{
		super(parent_, isActive_);
	}
	
	/**
	 * @return the help topic id applicable to this tab
	 * 
	 * @see com.qualara.uitools.dialogs.BaseDialog#getDialogHelpID()
	 */
	@Override
	public String getDialogHelpID() {
		return "idh_var_plots"; //$NON-NLS-1$ 
	}
	
	/**
	 * reset tab components to state when dialog is first open
	 * 
	 */
	@Override
	public void reset()
	{
		super.reset();
		setDefaults();
	}
	
	/**
	 * Generate syntax for the Plots/Model subtab. Currently generates nothing.
	 * 
	 * @param sb_
	 *      the buffer to append the model plot /PLOTS sub-command text to 
	 * @param model_
	 *      the dialog model
	 */
	public void generateModelPlotSyntax(StringBuffer sb_, DialogDataModel model_)
	{
	}
		
	/**
	 * Generate syntax for the Plots/Model/Details subtab. Currently generates nothing.
	 * 
	 * @param sb_
	 *      the buffer to append the model details /PLOTS sub-command text to 
	 * @param model_
	 *      the dialog model
	 */
	public void generateModelDetailsSyntax(StringBuffer sb_, DialogDataModel model_)
	{
	}
	
	/**
	 * Generate PLOT=[] subcommand part of the /SERIESPLOT command
	 * 
	 * @param sb_
	 *      the buffer to append the series plot /PLOTS sub-command text to 
	 * @param model_
	 *      the dialog model
	 */
	public void generateSeriesPlotSyntax(StringBuffer sb_, DialogDataModel model_)
	{
		// Appends "/SERIESPLOT PLOT=[...]" only when at least one plot is chosen; count marks the
		// length of the prefix alone.
		StringBuilder sb = new StringBuilder("\n   /SERIESPLOT PLOT=["); //$NON-NLS-1$
		int count = sb.length();		
		
		// A plot is emitted only when its check box is enabled and its model value is true, so a
		// disabled box adds nothing even while it is selected.
		if (mTimeSeriesCheck.isEnabled() && model_.getBoolean("IDS_TIME_SERIES_MULTIVARIATE_PLOTS_TIMESERIES_CHECK_BOX")) { //$NON-NLS-1$
			sb.append(" TIMESERIES"); //$NON-NLS-1$
		}
		if (mACFCheck.isEnabled() && model_.getBoolean("IDS_TIME_SERIES_MULTIVARIATE_PLOTS_ACF_CHECK_BOX")) { //$NON-NLS-1$
			sb.append(" ACF"); //$NON-NLS-1$
		}
		if (mResidualCombinedCheck.isEnabled() && model_.getBoolean("IDS_TIME_SERIES_MULTIVARIATE_PLOTS_RESIDUALCOMB_CHECK_BOX")) { //$NON-NLS-1$
			sb.append(" RESCOMB"); //$NON-NLS-1$
		}
		if (mResidualCheck.isEnabled() && model_.getBoolean("IDS_TIME_SERIES_MULTIVARIATE_PLOTS_RESIDUAL_CHECK_BOX")) { //$NON-NLS-1$
			sb.append(" RES"); //$NON-NLS-1$
		}
		if (mResidualACFCheck.isEnabled() && model_.getBoolean("IDS_TIME_SERIES_MULTIVARIATE_PLOTS_RESIDUALACF_CHECK_BOX")) { //$NON-NLS-1$
			sb.append(" RESACF"); //$NON-NLS-1$
		}
		if (mFitValuesCheck.isEnabled() && model_.getBoolean("IDS_TIME_SERIES_MULTIVARIATE_PLOTS_FITVALUES_CHECK_BOX")) { //$NON-NLS-1$
			sb.append(" FIT"); //$NON-NLS-1$
		}
		if (mForecastCheck.isEnabled() && model_.getBoolean("IDS_TIME_SERIES_MULTIVARIATE_PLOTS_FORECAST_CHECK_BOX")) { //$NON-NLS-1$
			sb.append(" FORECAST"); //$NON-NLS-1$
		}
		// If no keywords were added, nothing is appended, and an empty "PLOT=[]" never reaches the
		// syntax.
		if (sb.length() > count) {		
			sb.append("]"); //$NON-NLS-1$
			sb_.append(sb);
		}
	}

	/**
	 *  set component enable state, called from parent
	 *  Not done for this tab.
	 *  
	 * @param enableState_
	 *      if true, enable components, if false disable appropriate components
	 */
	public void setComponentEnableState(boolean enableState_) {
		// Enable state is not changed on this tab; the parameter is assigned to itself only to
		// suppress the unused-argument warning.
		enableState_ = enableState_; // bypass unused arg warning
	}
	
	/**
	 * load components from the model
	 * 
	 */
	@Override
	protected void loadTabState(DialogDataModel model_, BaseProcedureDialog.NameLabelOption nameLabelOption_) {
		super.loadTabState(model_, nameLabelOption_);
	}
		
	/**
	 * create and layout the tab
	 * 
	 */
	@Override
	protected void initPanel() {
		super.initPanel();
		// Controls must be created before setupPanel lays them out, and both must finish before
		// setDefaults and the focus order use them.
		initVars();
		setupPanel();
		setDefaults();
		setFocusTraversalPolicy();
	}
	
	/**
	 * check current control values for users input validity and prompt user for
	 * any corrections that may be needed
	 * 
	 * @return <code>false</code> if user has not corrected erroneous value found
	 * otherwise <code>true</code>
	 * 
	 * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureTab#validateTab()
	 */	 
	@Override
	protected boolean validateTab() {
		boolean result = true;
		result = result && super.validateTab();
		return result;
	}
	
	@Override
	protected void aboutToShowTab() {
	
	}
	
	/** 
	 * set the default state of components
	 * 
	 */
	private void setDefaults() {

		// By default only the time series and fit value plots are selected.
		mTimeSeriesCheck.setSelected(true);
		mACFCheck.setSelected(false);
		mResidualCombinedCheck.setSelected(false);
		mResidualCheck.setSelected(false);
		mResidualACFCheck.setSelected(false);
		mForecastCheck.setSelected(false);
		mFitValuesCheck.setSelected(true);

	}
	
	/**
	 * initialize the instance variables
	 */
	private void initVars() {
		ToggleButtonAction action;

		// Each action is keyed by the same resource id that generateSeriesPlotSyntax reads from
		// the dialog model, so the check box state and the syntax stay linked through that key.
		action = new ToggleButtonAction(mParent, "IDS_TIME_SERIES_MULTIVARIATE_PLOTS_TIMESERIES_CHECK_BOX");  //$NON-NLS-1$
		mTimeSeriesCheck = new JCheckBox(action);

		action = new ToggleButtonAction(mParent, "IDS_TIME_SERIES_MULTIVARIATE_PLOTS_ACF_CHECK_BOX");  //$NON-NLS-1$
		mACFCheck = new JCheckBox(action);

		action = new ToggleButtonAction(mParent, "IDS_TIME_SERIES_MULTIVARIATE_PLOTS_RESIDUALCOMB_CHECK_BOX");  //$NON-NLS-1$
		mResidualCombinedCheck = new JCheckBox(action);

		action = new ToggleButtonAction(mParent, "IDS_TIME_SERIES_MULTIVARIATE_PLOTS_RESIDUAL_CHECK_BOX");  //$NON-NLS-1$
		mResidualCheck = new JCheckBox(action);

		action = new ToggleButtonAction(mParent, "IDS_TIME_SERIES_MULTIVARIATE_PLOTS_RESIDUALACF_CHECK_BOX");  //$NON-NLS-1$
		mResidualACFCheck = new JCheckBox(action);

		action = new ToggleButtonAction(mParent, "IDS_TIME_SERIES_MULTIVARIATE_PLOTS_FORECAST_CHECK_BOX");  //$NON-NLS-1$
		mForecastCheck = new JCheckBox(action);

		action = new ToggleButtonAction(mParent, "IDS_TIME_SERIES_MULTIVARIATE_PLOTS_FITVALUES_CHECK_BOX");  //$NON-NLS-1$
		mFitValuesCheck = new JCheckBox(action);
		
	}

	/**
	 * Initialize control layout into panels using GridBagLayout
	 */
	private void setupPanel() {
		GridBagConstraints gc;
		// Shared insets are cloned because they are changed below; editing the shared objects
		// would alter other dialogs.
		Insets controlInsets = (Insets) DialogUtil.getStandardControlInsets().clone();
		Insets dialogInsets = (Insets) UIToolDialogUtil.getStandardDialogInsets().clone();

		dialogInsets.top = DialogUtil.getComponentGroupGap();
		dialogInsets.bottom = 0;

		setLayout(new GridBagLayout());
		
		JPanel visPanel = new JPanel(new GridBagLayout(), true);
		visPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_TIME_SERIES_MULTIVARIATE_PLOTS_GROUP_BOX"))); //$NON-NLS-1$
		gc = new GridBagConstraints();
		gc.weightx = 0;
		gc.weighty = 0;
		gc.fill = GridBagConstraints.HORIZONTAL;
		/* add container panel */
		DialogUtil.addUsingGBL(this, visPanel, gc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(dialogInsets.top, dialogInsets.left, 0, dialogInsets.right));		

		/* add glue */
		JPanel spacerPanel = new JPanel();
		// The spacer takes all extra space so the plot group stays packed at the top left.
		gc.weightx = 1;
		gc.weighty = 1;
		gc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(this, spacerPanel, gc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, new Insets(0,0,0,0));		

		gc.weightx = 1;
		gc.weighty = 0;
		gc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(visPanel, mTimeSeriesCheck, gc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, controlInsets);		
		DialogUtil.addUsingGBL(visPanel, mACFCheck, gc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, controlInsets);		
		// The residual box comes before the combined residual box here and in the focus order,
		// while the syntax emits RESCOMB before RES.
		DialogUtil.addUsingGBL(visPanel, mResidualCheck, gc, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, controlInsets);		
		DialogUtil.addUsingGBL(visPanel, mResidualCombinedCheck, gc, 0, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, controlInsets);		
		DialogUtil.addUsingGBL(visPanel, mResidualACFCheck, gc, 0, 4, 1, 1, GridBagConstraints.FIRST_LINE_START, controlInsets);		
		DialogUtil.addUsingGBL(visPanel, mFitValuesCheck, gc, 0, 5, 1, 1, GridBagConstraints.FIRST_LINE_START, controlInsets);		
		DialogUtil.addUsingGBL(visPanel, mForecastCheck, gc, 0, 6, 1, 1, GridBagConstraints.FIRST_LINE_START, controlInsets);		
		// add button group
		DialogUtil.createButtonGroup(visPanel);		
	}

	/**
	 * Order components in the tab so focus traversal follows a logical sequence.
	 */
	private void setFocusTraversalPolicy() {
		
		// Focus order matches the visual row order of the layout above.
		mComponentOrder.add(mTimeSeriesCheck);
		mComponentOrder.add(mACFCheck);
		mComponentOrder.add(mResidualCheck);
		mComponentOrder.add(mResidualCombinedCheck);
		mComponentOrder.add(mResidualACFCheck);
		mComponentOrder.add(mFitValuesCheck);
		mComponentOrder.add(mForecastCheck);
	}

}
