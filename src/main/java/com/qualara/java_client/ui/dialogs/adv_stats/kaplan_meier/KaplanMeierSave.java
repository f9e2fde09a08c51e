package com.qualara.java_client.ui.dialogs.adv_stats.kaplan_meier;

import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.GridBagConstraints;

import javax.swing.Action;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Class that represents the behavior for the Save sub-dialog of the
 * Kaplan-Meier dialog
 * 
 */
@SuppressWarnings("serial")
public class KaplanMeierSave extends BaseSubDialog {
	
		
	//	-----------------------------------------------------------
	//	  Constants
	//	-----------------------------------------------------------
	
	/**The resource key for the
	 * "Survival" check in the Save options.
	 */
	static final String KAPLAN_MEIER_SAVE_SURVIVAL_KEY = 
		"IDS_KAPLAN_MEIER_SAVE_SURVIVAL";

	/**The resource key for the
	 * "Standard Error of Survival" check in the Save options.
	 */
	static final String KAPLAN_MEIER_SAVE_STANDARD_KEY = 
		"IDS_KAPLAN_MEIER_SAVE_STANDARD";
			
	/**The resource key for the
	 * "Hazard" check in the Save options.
	 */
	static final String KAPLAN_MEIER_SAVE_HAZARD_KEY = 
		"IDS_KAPLAN_MEIER_SAVE_HAZARD";
			
	/**The resource key for the
	 * "Cumulative Events" check in the Save options.
	 */
	static final String IDS_KAPLAN_MEIER_SAVE_CUMULATIVE_KEY = 
		"IDS_KAPLAN_MEIER_SAVE_CUMULATIVE";
			
			
	//	-----------------------------------------------------------
	//	  Member variables
	//	-----------------------------------------------------------
	
	private JCheckBox mSurvivalCheck;
	private JCheckBox mStandardErrorCheck;
	private JCheckBox mHazardCheck;
	private JCheckBox mCumulativeCheck;
	
	/**
	 * Constructor
	 */
	public KaplanMeierSave(BaseProcedureDialog parentDlg) {
		super(
			parentDlg,
			parentDlg.getResString("IDS_KAPLAN_MEIER_SAVE_TITLE"),
			true);
	}

	/**
	 * Get the help ID for this dialog.
	 * 
	 * @return The String ID of the help topic.
	 */
	public String getDialogHelpID() {
		return "idh_kmei_sav";
	}

	/**
	 * Initializes the contents model data in the dialog.
	 */
	protected void init() {
		
		super.init();

		// initVars must run before setupCheckBoxPanel, which reads the check box fields; otherwise
		// the panel would be built from nulls.
		initVars();

		JPanel panel = getViewPanel();
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		
		//	Add the check box panel
		DialogUtil.addUsingGBL(
			panel,
			setupCheckBoxPanel(),
			gbc,
			0,
			0,
			1,
			1,
			GridBagConstraints.FIRST_LINE_START,
			null);

		//	Size the dialog to fit its contents
		this.pack();
	}

	/**
	 * Initialize the internal variables for this dialog
	 */
	private void initVars() {

		// Each action is bound to the parent dialog and its resource key, so the saved-variable
		// choices are held by the main Kaplan-Meier dialog under those keys.
		Action action = new ToggleButtonAction(
			mParentDlg,
			KAPLAN_MEIER_SAVE_SURVIVAL_KEY);
		mSurvivalCheck = new JCheckBox(action);

		action = new ToggleButtonAction(
			mParentDlg,
			KAPLAN_MEIER_SAVE_STANDARD_KEY);
		mStandardErrorCheck = new JCheckBox(action);

		action = new ToggleButtonAction(
			mParentDlg,
			KAPLAN_MEIER_SAVE_HAZARD_KEY);
		mHazardCheck = new JCheckBox(action);

		action = new ToggleButtonAction(
			mParentDlg,
			IDS_KAPLAN_MEIER_SAVE_CUMULATIVE_KEY);
		mCumulativeCheck = new JCheckBox(action);
		
	}
	
	/**
	 * Sets up the panel containing the check boxes for this sub-dialog
	 * 
	 * @return the check box panel
	 */
	private JPanel setupCheckBoxPanel() {
		
		// The panel is given an empty title string, so the four save boxes are stacked without a
		// heading text; none starts selected.
		JPanel panel = PanelFactory.getBasicPanel(
			new JComponent[] {
				mSurvivalCheck,
				mStandardErrorCheck,
				mHazardCheck,
				mCumulativeCheck},
			PanelFactory.PanelType.yaxis,
			"");
		DialogUtil.createButtonGroup(panel);
		
		return panel;
	}
}
