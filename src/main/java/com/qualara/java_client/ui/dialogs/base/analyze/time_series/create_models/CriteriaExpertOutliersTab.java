/*
 * Builds a settings tab with one master check box that turns outlier detection on, and seven check
 * boxes for outlier types laid out in a titled, indented panel below it. initPanel must create the
 * boxes in initVars before placing them and applying defaults, because both of those steps
 * dereference the fields. The type boxes are enabled only while the master box is selected, and
 * the seasonal additive box also needs the grandparent dialog to report a period count above 1.
 * This rule is reapplied on defaults, on master toggles, when the tab is shown and through
 * updateOutliersTab. validateTab rejects detection when no usable type is selected.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.time_series.create_models;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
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

public class CriteriaExpertOutliersTab extends BaseProcedureTab implements ItemListener{


	private JCheckBox mDetectOutliersCheck;
	private JCheckBox mAdditiveCheck;
	private JCheckBox  mLevelShiftCheck;
	private JCheckBox  mInnovationalCheck;
	private JCheckBox  mTransientCheck;
	private JCheckBox  mSeasonalAdditiveCheck;
	private JCheckBox  mLocalTrendCheck;
	private JCheckBox  mAdditivePatchCheck;

	
	/**
	 * Constructor
	 * 
	 * @param f_parent
	 *            parent dialog for this tab
	 * @param f_ignoreCase
	 *            flag passed on to the base tab
	 */
	public CriteriaExpertOutliersTab(
			BaseDialog f_parent,boolean f_ignoreCase){
		
		super(f_parent,f_ignoreCase);
		// reset runs straight after the base constructor and reaches setDefaults, which
		// dereferences every check box field, so the boxes must already exist by then.
		reset();
	}
	
	public String getDialogHelpID() {
		return "idh_idd_tab_expmod_crit_outliers";
	};
	
	/** resets the tab to its initial state. */
	public void reset() {
		// The base reset runs first, then setDefaults restores the check boxes and their enable
		// state.
		super.reset();
		
		// restore default settings
		setDefaults();
	}


	/**
	 *  update tab values
	 */
	public void updateOutliersTab(){
		// Reapplies the enable rules from the current master selection and period count; no
		// selection is changed.
		setCheckboxesEnable(mDetectOutliersCheck.isSelected());
	}
	
	public void itemStateChanged(ItemEvent event) {

		// Only the master box registers this listener, and the source check keeps any other source
		// from toggling the type boxes.
		if (event.getSource() == mDetectOutliersCheck){
		
			setCheckboxesEnable(mDetectOutliersCheck.isSelected());
			
			
		}
	}

	/**
	 * initiates the panel.
	 */
	protected void initPanel()
	{
		// initVars creates the boxes that setupPanel places and setDefaults fills, and the focus
		// order is registered last, once all the boxes exist.
		super.initPanel();
		// initialize controls
		initVars();

		// place components on panel
		setupPanel();
		
		// set default values
		setDefaults();
		
		// Repeats the enable pass from setDefaults; with the master box cleared, this disables all
		// seven type boxes.
		setCheckboxesEnable(mDetectOutliersCheck.isSelected());
		
		//focus sequence
		setFocusTraversalPolicy();


	}
	
	
	protected void aboutToShowTab() {
		super.aboutToShowTab();
		
		// Reapplied each time the tab is shown, so the seasonal box follows the period count the
		// main dialog reports at that moment.
		setCheckboxesEnable(mDetectOutliersCheck.isSelected());
		
	};
	
	private void setDefaults(){
		
		// Detection starts off, with additive and level shift preselected, so turning detection on
		// with the defaults already passes validateTab.
		mDetectOutliersCheck.setSelected(false);
		
		mAdditiveCheck.setSelected(true);
		mLevelShiftCheck.setSelected(true);
		mInnovationalCheck.setSelected(false);
		mTransientCheck.setSelected(false);
		mTransientCheck.setSelected(false);
		mSeasonalAdditiveCheck.setSelected(false);
		mLocalTrendCheck.setSelected(false);
		mAdditivePatchCheck.setSelected(false);
		
		setCheckboxesEnable(mDetectOutliersCheck.isSelected());

	}

	private void setupPanel(){

		// The seven type boxes share one SpssButtonGroup; the master box is kept out of it.
		SpssButtonGroup additiveOutliersGroup = new SpssButtonGroup();

		additiveOutliersGroup.add(mAdditiveCheck);
		additiveOutliersGroup.add(mLevelShiftCheck);
		additiveOutliersGroup.add(mInnovationalCheck);
		additiveOutliersGroup.add(mTransientCheck);
		additiveOutliersGroup.add(mSeasonalAdditiveCheck);
		additiveOutliersGroup.add(mLocalTrendCheck);
		additiveOutliersGroup.add(mAdditivePatchCheck);
	
		setLayout(new GridBagLayout());
		
		// Works on copies of the standard insets, so the later change to dialogSpacing.top stays
		// local to this layout.
		Insets spacing = (Insets)DialogUtil.getStandardControlInsets().clone();
		Insets dialogSpacing = (Insets)DialogUtil.getStandardDialogInsets().clone();
		
		// create panel to hold criteria controls
		JPanel fView = new JPanel(new GridBagLayout(),true);
		fView.setBorder(BorderFactory.createTitledBorder(
				getResString("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_OUTLIERS_OUTLIERS_GROUP_BOX")));
		
		// Type boxes stretch across the titled panel one per row, from row 0 (additive) to row 6
		// (additive patch), matching the focus order.
		GridBagConstraints fViewConstraints = new GridBagConstraints();
		fViewConstraints.weightx = 1.0;
		fViewConstraints.weighty = 0.0;
		fViewConstraints.fill = GridBagConstraints.HORIZONTAL;
		
		DialogUtil.addUsingGBL(fView, mAdditiveCheck,
							   fViewConstraints, 0, 0, 1, 1, GridBagConstraints.NORTHWEST, spacing);
		
		DialogUtil.addUsingGBL(fView, mLevelShiftCheck,
							   fViewConstraints, 0, 1, 1, 1, GridBagConstraints.NORTHWEST, spacing);
		
		DialogUtil.addUsingGBL(fView, mInnovationalCheck,
							   fViewConstraints, 0, 2, 1, 1, GridBagConstraints.NORTHWEST, spacing);
		
		DialogUtil.addUsingGBL(fView, mTransientCheck,
							   fViewConstraints, 0, 3, 1, 1, GridBagConstraints.NORTHWEST, spacing);
		
		DialogUtil.addUsingGBL(fView, mSeasonalAdditiveCheck,
							   fViewConstraints, 0, 4, 1, 1, GridBagConstraints.NORTHWEST, spacing);
	
		DialogUtil.addUsingGBL(fView, mLocalTrendCheck,
							   fViewConstraints, 0, 5, 1, 1, GridBagConstraints.NORTHWEST, spacing);
		
		DialogUtil.addUsingGBL(fView, mAdditivePatchCheck,
							   fViewConstraints, 0, 6, 1, 1, GridBagConstraints.NORTHWEST, spacing);


		GridBagConstraints constraints = new GridBagConstraints();
		constraints.weightx = 1.0;
		constraints.weighty = 0.0;
		
		DialogUtil.addUsingGBL(this, mDetectOutliersCheck,
				constraints, 0, 0, 1, 1, GridBagConstraints.NORTHWEST, dialogSpacing);
		
		//panel is indented related to check
		constraints.insets.left += 20;
		// weighty 1.0 gives the panel all spare vertical height, which keeps the master box at the
		// top.
		constraints.weighty = 1.0;
		// The panel's top gap shrinks to the control spacing so it sits close under the master
		// box.
		dialogSpacing.top = spacing.top;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(this, fView,
				constraints, 0, 1, 1, 1, GridBagConstraints.NORTHWEST, dialogSpacing);
		
	}

	/**
	 * Enables the type boxes exactly when f_value is true, except the seasonal additive box, which
	 * also needs a period count above 1; for example, a period count of 1 with detection on
	 * enables six boxes and leaves seasonal disabled. Selections are never changed here.
	 */
	private void setCheckboxesEnable(boolean f_value){
		
		mAdditiveCheck.setEnabled(f_value);
		mLevelShiftCheck.setEnabled(f_value);
		mInnovationalCheck.setEnabled(f_value);
		mTransientCheck.setEnabled(f_value);
		
		// seasonal outliers are only available for periodic data
		if (f_value){
			// The double cast requires mParent to be a CriteriaExpertDlg whose parent is a
			// CreateModelsMainDlg; any other pairing throws ClassCastException.
			mSeasonalAdditiveCheck.setEnabled(
        ((CreateModelsMainDlg)((CriteriaExpertDlg)mParent).getParent()).getPeriodNum() > 1);
		}else{
			mSeasonalAdditiveCheck.setEnabled(false);
		}
		
		mLocalTrendCheck.setEnabled(f_value);
		mAdditivePatchCheck.setEnabled(f_value);
	}
	
	private void setFocusTraversalPolicy(){
		// Focus runs from the master box down through the type boxes in the same order as the
		// layout rows.
		mComponentOrder.add(mDetectOutliersCheck);
		mComponentOrder.add(mAdditiveCheck);
		mComponentOrder.add(mLevelShiftCheck);
		mComponentOrder.add(mInnovationalCheck);
		mComponentOrder.add(mTransientCheck);
		mComponentOrder.add(mSeasonalAdditiveCheck);
		mComponentOrder.add(mLocalTrendCheck);
		mComponentOrder.add(mAdditivePatchCheck);
	}
	/**
	 * validates the contents of the tab
	 * @return boolean	true if the tab has valid content
	 * 					false if the tab has invalid content
	**/
	protected boolean validateTab() {		
		
		// Fails only when detection is on and no type counts as selected; the seasonal box counts
		// only with a period count above 1, since it can stay selected while disabled. Example:
		// period count 1, detection on, only seasonal additive ticked, so the warning is shown and
		// false is returned.
		if (mDetectOutliersCheck.isSelected()&&
			!(mAdditiveCheck.isSelected()||
					mLevelShiftCheck.isSelected()||
					mInnovationalCheck.isSelected()||
					mTransientCheck.isSelected()||
					(((CreateModelsMainDlg)((CriteriaExpertDlg)mParent).getParent()).getPeriodNum()>1
							&&mSeasonalAdditiveCheck.isSelected()
							)||
					mLocalTrendCheck.isSelected()||
					mAdditivePatchCheck.isSelected())){
			SpssAlertOptionPane.showWarningMessageDialog(this,
					getResString("ERR_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_OUTLIERS_DETECT_WARNING"),
					VersionInfo.getAppVersionString());
			return false;
		}
		
		return true;
	}
	
	/**
	 * initializes the variables used in the class
	 */
	private void initVars()
	{
		
		// Each box gets its label from a ToggleButtonAction built on the parent dialog and a
		// resource key; only the master box gets this tab as its item listener, because its state
		// drives the enable rules.
		ToggleButtonAction detectOutliersAction =
			new ToggleButtonAction(this.mParent, "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_OUTLIERS_DETECT_OUTLIERS_CHECK_BOX");
		
		mDetectOutliersCheck = new JCheckBox(detectOutliersAction);
		mDetectOutliersCheck.addItemListener(this);
		
		
		
		ToggleButtonAction additiveOutliersAction =
			new ToggleButtonAction(this.mParent, "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_OUTLIERS_ADDITIVE_CHECK_BOX");
		
		mAdditiveCheck = new JCheckBox(additiveOutliersAction);
		
	
		ToggleButtonAction levelShiftAction =
			new ToggleButtonAction(this.mParent, "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_OUTLIERS_LEVEL_SHIFT");
		
		mLevelShiftCheck = new JCheckBox(levelShiftAction);

		
		ToggleButtonAction innovationalAction =
			new ToggleButtonAction(this.mParent, "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_OUTLIERS_INNOVATIONAL_CHECK_BOX");
		mInnovationalCheck = new JCheckBox(innovationalAction);

		
		ToggleButtonAction transientAction =
			new ToggleButtonAction(this.mParent, "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_OUTLIERS_TRANSIENT_CHECK_BOX");
		
		mTransientCheck = new JCheckBox(transientAction);

		
		
		ToggleButtonAction seasonalAdditiveAction =
			new ToggleButtonAction(this.mParent, "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_OUTLIERS_SEASONAL_ADDITIVE_CHECK_BOX");
		
		mSeasonalAdditiveCheck = new JCheckBox(seasonalAdditiveAction);
		
		
		ToggleButtonAction localTredAction =
			new ToggleButtonAction(this.mParent, "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_OUTLIERS_LOCAL_TREND_CHECK_BOX");
		
		mLocalTrendCheck = new JCheckBox(localTredAction);
		
		
		ToggleButtonAction additivePathAction =
			new ToggleButtonAction(this.mParent, "IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_EXPERT_OUTLIERS_ADDITIVE_PATH_CHECK_BOX");
	
		mAdditivePatchCheck = new JCheckBox(additivePathAction);
	}

	
}
