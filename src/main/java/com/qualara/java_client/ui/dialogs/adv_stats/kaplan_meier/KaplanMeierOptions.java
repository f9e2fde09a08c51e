package com.qualara.java_client.ui.dialogs.adv_stats.kaplan_meier;

import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.Action;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Class that represents the behavior for the Options sub-dialog of the
 * Kaplan-Meier dialog
 * 
 */
@SuppressWarnings("serial")
public class KaplanMeierOptions extends BaseSubDialog {
	
		
	//	-----------------------------------------------------------
	//	  Constants
	//	-----------------------------------------------------------
	
	/**The resource key for the 
	 * "Survival Tables" check box in the output options.
	 */
	static final String KAPLAN_MEIER_OPTIONS_STATS_SURVIVAL_KEY = 
		"IDS_KAPLAN_MEIER_OPTIONS_STATS_SURVIVAL";

	/**The resource key for the
	 * "Mean and Median" check box in the output options.
	 */
	static final String KAPLAN_MEIER_OPTIONS_STATS_MEAN_KEY = 
		"IDS_KAPLAN_MEIER_OPTIONS_STATS_MEAN";

	/**The resource key for the 
	 * "Quartiles" check box in the output options.
	 */
	static final String KAPLAN_MEIER_OPTIONS_STATS_QUARTILES_KEY = 
		"IDS_KAPLAN_MEIER_OPTIONS_STATS_QUARTILES";
		
	/**The resource key for the 
	 * "Survival" check box in the Plot options.
	 */
	static final String KAPLAN_MEIER_OPTIONS_PLOTS_SURVIVAL_KEY = 
		"IDS_KAPLAN_MEIER_OPTIONS_PLOTS_SURVIVAL";

	/**The resource key for the 
	 * "One Minus Survival" check box in the Plot options.
	 */
	static final String KAPLAN_MEIER_OPTIONS_PLOTS_MINUS_KEY = 
		"IDS_KAPLAN_MEIER_OPTIONS_PLOTS_MINUS";

	/**The resource key for the 
	 * "Hazard" check box in the Plot options.
	 */
	static final String KAPLAN_MEIER_OPTIONS_PLOTS_HAZARD_KEY = 
		"IDS_KAPLAN_MEIER_OPTIONS_PLOTS_HAZARD";

	/**The resource key for the 
	 * "Log Survival" check box in the Plot options.
	 */
	static final String KAPLAN_MEIER_OPTIONS_PLOTS_LOGSURVIVAL_KEY = 
		"IDS_KAPLAN_MEIER_OPTIONS_PLOTS_LOGSURVIVAL";
		
			
	//	-----------------------------------------------------------
	//	  Member variables
	//	-----------------------------------------------------------
	
	private JCheckBox mSurvivalTablesCheck;
	private JCheckBox mMeanAndMedianCheck;
	private JCheckBox mQuartilesCheck;
	private JCheckBox mSurvivalCheck;
	private JCheckBox mOneMinusCheck;
	private JCheckBox mHazardCheck;
	private JCheckBox mLogSurvivalCheck;
	
	/**
	 * Constructor
	 */
	public KaplanMeierOptions(BaseProcedureDialog parentDlg) {
		// The final argument is passed as true to the base sub-dialog, and the title comes from
		// the parent's resources.
		super(
			parentDlg,
			parentDlg.getResString("IDS_KAPLAN_MEIER_OPTIONS_TITLE"),
			true);
	}

	/**
	 * Get the help ID for this dialog.
	 * 
	 * @return The String ID of the help topic.
	 */
	public String getDialogHelpID() {
		return "idh_kmei_opt";
	}

	/**
	 * Initializes the contents model data in the dialog.
	 */
	protected void init() {
		
		super.init();

		// The check boxes must exist before the panels are built, because setupStatisticsPanel and
		// setupPlotsPanel read these fields directly; built first, the panels would hold nulls.
		initVars();

		JPanel panel = getViewPanel();
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;

		//	Gap between the statistics panel and the plots panel
		int bottomGap = DialogUtil.getComponentGroupGap();
		// Only the bottom inset is set, which separates the statistics group from the plots group
		// below it; the plots panel gets no insets.
		Insets insets = new Insets(0, 0, bottomGap, 0);
		
		//	Add the statistics panel
		DialogUtil.addUsingGBL(
			panel,
			setupStatisticsPanel(),
			gbc,
			0,
			0,
			1,
			1,
			GridBagConstraints.FIRST_LINE_START,
			insets);
				
		//	Add the plots panel
		DialogUtil.addUsingGBL(
			panel,
			setupPlotsPanel(),
			gbc,
			0,
			1,
			2,
			1,
			GridBagConstraints.FIRST_LINE_START,
			null);

		//	Size the dialog to fit its contents
		this.pack();
	}

	/**
	 * Sets up and returns the panel for statistics options 
	 * 
	 * @return the statistics panel
	 */
	private JPanel setupStatisticsPanel() {
		
		// The three statistics boxes are stacked vertically in the order given here, under the
		// titled statistics border.
		JPanel yAxisPanel = PanelFactory.getBasicPanel(
			new JComponent[] {
				mSurvivalTablesCheck, 
				mMeanAndMedianCheck, 
				mQuartilesCheck},
			PanelFactory.PanelType.yaxis,
			getResString("IDS_KAPLAN_MEIER_OPTIONS_STATS"));
		DialogUtil.createButtonGroup(yAxisPanel);
		
		return yAxisPanel;
	}
	
	/**
	 * Sets up and returns the panel for output plots options 
	 * 
	 * @return the plots panel
	 */
	private JPanel setupPlotsPanel() {
		
		// The four plot boxes are stacked vertically in this order, so reordering the array
		// changes the on-screen order.
		JPanel yAxisPanel = PanelFactory.getBasicPanel(
			new JComponent[] {
				mSurvivalCheck, 
				mOneMinusCheck,			
				mHazardCheck,
				mLogSurvivalCheck},
			PanelFactory.PanelType.yaxis,
			getResString("IDS_KAPLAN_MEIER_OPTIONS_PLOTS"));
		DialogUtil.createButtonGroup(yAxisPanel);
		
		return yAxisPanel;
	}

	/**
	 * Initialize the internal variables for this dialog
	 */
	private void initVars() {
				
		// Each toggle action is bound to the parent dialog and a resource key, so the check box
		// state is registered under that key with the main Kaplan-Meier dialog, not with this
		// sub-dialog.
		Action action = new ToggleButtonAction(
			mParentDlg,
			KAPLAN_MEIER_OPTIONS_STATS_SURVIVAL_KEY);
		mSurvivalTablesCheck = new JCheckBox(action);

		action = new ToggleButtonAction(
			mParentDlg,			
			KAPLAN_MEIER_OPTIONS_STATS_MEAN_KEY);
		mMeanAndMedianCheck = new JCheckBox(action);

		action = new ToggleButtonAction(
			mParentDlg,
			KAPLAN_MEIER_OPTIONS_STATS_QUARTILES_KEY);
		mQuartilesCheck = new JCheckBox(action);

		action = new ToggleButtonAction(
			mParentDlg,
			KAPLAN_MEIER_OPTIONS_PLOTS_SURVIVAL_KEY);
		mSurvivalCheck = new JCheckBox(action);

		action = new ToggleButtonAction(
			mParentDlg,
			KAPLAN_MEIER_OPTIONS_PLOTS_MINUS_KEY);
		mOneMinusCheck = new JCheckBox(action);

		action = new ToggleButtonAction(
			mParentDlg,			
			KAPLAN_MEIER_OPTIONS_PLOTS_HAZARD_KEY);
		mHazardCheck = new JCheckBox(action);

		action = new ToggleButtonAction(
			mParentDlg,
			KAPLAN_MEIER_OPTIONS_PLOTS_LOGSURVIVAL_KEY);
		mLogSurvivalCheck = new JCheckBox(action);

		//	Select the defaults
		mSurvivalTablesCheck.setSelected(true);
		mMeanAndMedianCheck.setSelected(true);
	}
}
