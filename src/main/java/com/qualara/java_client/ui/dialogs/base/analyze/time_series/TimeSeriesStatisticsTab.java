/*
 * Builds the statistics tab of the time series model dialogs and turns its settings into command
 * syntax fragments. initPanel creates one check box per data-model key through ToggleButtonAction,
 * lays the boxes out in three titled groups and applies defaults; every other method uses those
 * fields, so initPanel must run first. The display-fit box turns the eight fit-measure boxes on
 * and off, and validation requires at least one of them to be selected while it is on. The three
 * generate methods read the selections back from the DialogDataModel by the same keys. In Apply
 * Models mode the four residual ACF/PACF boxes are disabled whenever the models tab loads models
 * from a file.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.time_series;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.dialogs.base.analyze.time_series.apply_models.ApplyModelsDlg;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.dialogs.UIToolDialogUtil;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JPanel;

public class TimeSeriesStatisticsTab extends BaseProcedureTab implements
		ItemListener {
	private JCheckBox mDisplayFitCheck;
	private JCheckBox mStationaryRsquareCheck;
	private JCheckBox mRsquareCheck;
	private JCheckBox mRMSErrCheck;
	private JCheckBox mMeanAbsPctErrCheck;
	private JCheckBox mMeanAbsErrCheck;
	private JCheckBox mMaxAbsPctErrCheck;
	private JCheckBox mMaxAbsErrCheck;
	private JCheckBox mNormalizedBICCheck;
	private JCheckBox mGoodnessOfFitCheck;
	private JCheckBox mComparingACFCheck;
	private JCheckBox mComparingPACFCheck;
	private JCheckBox mParamEstCheck;
	private JCheckBox mIndivACFCheck;
	private JCheckBox mIndivPACFCheck;
	private JCheckBox mDispForecastsCheck;

	private boolean mIsApplyModel; // false = Create Models dialog, true = Apply Models dialog

	public TimeSeriesStatisticsTab(BaseDialog dlg, boolean usageMode,
			boolean isApplyModel) {
		super(dlg, usageMode);
		mIsApplyModel = isApplyModel;
	}

	/**
	 * initVars registers this listener only on the display-fit box, so the source check keeps
	 * other events from toggling the fit-measure boxes.
	 */
	public void itemStateChanged(ItemEvent e) {
		Object source = e.getSource();
		if (source.equals(mDisplayFitCheck)) {
			setDisplayFitEnables(mDisplayFitCheck.isSelected());
		}
	}

	public String getDialogHelpID() {
		return "idh_idd_tab_stats"; //$NON-NLS-1$
	}

	/**
	 * setDefaults runs after the base reset so these defaults are what remains in place.
	 */
	public void reset() {
		super.reset();
		setDefaults();
	}

	/**
	 * An option is written only when its box is enabled and the data model has it set, so a box
	 * disabled by enableACFPACFCheckBoxes adds nothing even if its stored value is true.
	 */
	public void generateModelSyntax(StringBuffer buf, DialogDataModel dataModel) {
		StringBuilder tmpBuf = new StringBuilder();

		if (mGoodnessOfFitCheck.isEnabled()
				&& dataModel
				.getBoolean("IDS_TIME_SERIES_CREATE_MODELS_STATS_COMPARING_GOODNESS_CHECK_BOX")) {
			tmpBuf.append("MODELFIT"); //$NON-NLS-1$
		}

		if (mComparingACFCheck.isEnabled()
				&& dataModel
				.getBoolean("IDS_TIME_SERIES_CREATE_MODELS_STATS_COMPARING_ACF_CHECK_BOX")) {
			tmpBuf.append(" RESIDACF"); //$NON-NLS-1$
		}

		if (mComparingPACFCheck.isEnabled()
				&& dataModel
				.getBoolean("IDS_TIME_SERIES_CREATE_MODELS_STATS_COMPARING_PACF_CHECK_BOX")) {
			tmpBuf.append(" RESIDPACF"); //$NON-NLS-1$
		}

		// When nothing is selected, NONE is written. For example, with only comparing-ACF selected
		// the output is "\n   /MODELSUMMARY  PRINT=[ RESIDACF]", and with nothing selected it is
		// "PRINT=[NONE]".
		if (tmpBuf.length() == 0) {
			tmpBuf.append("NONE"); //$NON-NLS-1$
		}

	    buf.append("\n   /MODELSUMMARY  PRINT=[" + tmpBuf.toString() + "]"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$

	}

	/**
	 * Unlike the other two generators, this one does not check whether the boxes are enabled and
	 * relies only on the data-model values.
	 */
	public void generateModelStatsSyntax(StringBuffer buf, DialogDataModel dataModel) {
		StringBuilder tmpBuf = new StringBuilder();

		tmpBuf.append("\n   /MODELSTATISTICS  DISPLAY="); //$NON-NLS-1$

		if (dataModel
				.getBoolean("IDS_TIME_SERIES_CREATE_MODELS_STATS_DISPLAY_FIT_CHECK_BOX")) {
			// With the default selections the result is "\n   /MODELSTATISTICS  DISPLAY=YES
			// MODELFIT=[ SRSQUARE]". validateTab keeps the bracket list from being empty when the
			// tab is used.
			tmpBuf.append("YES "); //$NON-NLS-1$
			// Options within display fit measures of model fit
			tmpBuf.append("MODELFIT=["); //$NON-NLS-1$
			if (dataModel
					.getBoolean("IDS_TIME_SERIES_CREATE_MODELS_STATS_FIT_STATIONARY_RSQUARE_CHECK_BOX")) {
				tmpBuf.append(" SRSQUARE"); //$NON-NLS-1$
			}

			if (dataModel
					.getBoolean("IDS_TIME_SERIES_CREATE_MODELS_STATS_FIT_RSQUARE_CHECK_BOX")) {
				tmpBuf.append(" RSQUARE"); //$NON-NLS-1$
			}

			if (dataModel
					.getBoolean("IDS_TIME_SERIES_CREATE_MODELS_STATS_FIT_RMS_ERROR_CHECK_BOX")) {
				tmpBuf.append(" RMSE"); //$NON-NLS-1$
			}

			if (dataModel
					.getBoolean("IDS_TIME_SERIES_CREATE_MODELS_STATS_FIT_MEAN_ABS_PCT_ERR_CHECK_BOX")) {
				tmpBuf.append(" MAPE"); //$NON-NLS-1$
			}

			if (dataModel
					.getBoolean("IDS_TIME_SERIES_CREATE_MODELS_STATS_FIT_MEAN_ABS_ERR_CHECK_BOX")) {
				tmpBuf.append(" MAE"); //$NON-NLS-1$
			}

			if (dataModel
					.getBoolean("IDS_TIME_SERIES_CREATE_MODELS_STATS_FIT_MAX_ABS_PCT_ERR_CHECK_BOX")) {
				tmpBuf.append(" MAXAPE"); //$NON-NLS-1$
			}

			if (dataModel
					.getBoolean("IDS_TIME_SERIES_CREATE_MODELS_STATS_FIT_MAX_ABS_ERR_CHECK_BOX")) {
				tmpBuf.append(" MAXAE"); //$NON-NLS-1$
			}

			if (dataModel
					.getBoolean("IDS_TIME_SERIES_CREATE_MODELS_STATS_FIT_NORMALIZED_BIC_CHECK_BOX")) {
				tmpBuf.append(" NORMBIC"); //$NON-NLS-1$
			}
			tmpBuf.append("]"); //$NON-NLS-1$
		} else {
			// When display fit is off, no MODELFIT list is written, even if measure keys are still
			// true in the data model.
			tmpBuf.append("NO "); //$NON-NLS-1$
		}

		buf.append(tmpBuf.toString());
	}

	/**
	 * Writes only a PRINT keyword and list, with no slash subcommand in front of it, and writes
	 * nothing at all when no option is selected.
	 */
	public void generateModelDetailsSyntax(StringBuffer buf, DialogDataModel dataModel) {
		StringBuilder tmpBuf = new StringBuilder();

		tmpBuf.append("  PRINT=["); //$NON-NLS-1$
		// baseLen is 9, the length of "  PRINT=[". It lets the test at the end find out whether
		// any option was added, for example "  PRINT=[ PARAMETERS FORECASTS]".
		int baseLen = tmpBuf.length();

		if (mParamEstCheck.isEnabled()
				&& dataModel
				.getBoolean("IDS_TIME_SERIES_CREATE_MODELS_STATS_INDIVIDUAL_PARAMETER_CHECK_BOX")) {
			tmpBuf.append(" PARAMETERS"); //$NON-NLS-1$
		}

		if (mIndivACFCheck.isEnabled()
				&& dataModel
				.getBoolean("IDS_TIME_SERIES_CREATE_MODELS_STATS_INDIVIDUAL_ACF_CHECK_BOX")) {
			tmpBuf.append(" RESIDACF"); //$NON-NLS-1$
		}

		if (mIndivPACFCheck.isEnabled()
				&& dataModel
				.getBoolean("IDS_TIME_SERIES_CREATE_MODELS_STATS_INDIVIDUAL_PACF_CHECK_BOX")) {
			tmpBuf.append(" RESIDPACF"); //$NON-NLS-1$
		}

		if (mDispForecastsCheck.isEnabled()
				&& dataModel
				.getBoolean("IDS_TIME_SERIES_CREATE_MODELS_STATS_DISPLAY_FORECASTS_CHECK_BOX")) {
			tmpBuf.append(" FORECASTS"); //$NON-NLS-1$
		}

		if (tmpBuf.length() > baseLen) {
			tmpBuf.append("]"); //$NON-NLS-1$
			buf.append(tmpBuf.toString());
		}
	}

	/**
	 * The order matters: the check boxes must exist before they are laid out, selected by
	 * setDefaults and added to the focus order.
	 */
	protected void initPanel() {
		super.initPanel();

		initVars();
		setupPanel();
		setDefaults();
		setFocusTraversalPolicy();
	}

	/**
	 * Only the visible selection state is checked here, not the data model.
	 */
	protected boolean validateTab(){
		boolean	goodTime = true;

		if (mDisplayFitCheck.isSelected() == true
				&& mStationaryRsquareCheck.isSelected() == false
				&& mMeanAbsErrCheck.isSelected() == false
				&& mRsquareCheck.isSelected() == false
				&& mMaxAbsPctErrCheck.isSelected() == false
				&& mRMSErrCheck.isSelected() == false
				&& mMaxAbsErrCheck.isSelected() == false
				&& mMeanAbsPctErrCheck.isSelected() == false
				&& mNormalizedBICCheck.isSelected() == false)
		{
			SpssAlertOptionPane
			.showWarningMessageDialog(
					this,
					getResString("ERR_TIME_SERIES_CREATE_MODELS_STATS_SELECT_FIT_MEASURE_WARNING"), //$NON-NLS-1$
					VersionInfo.getAppVersionString());
			goodTime = false;
		}

		// Because of short-circuit evaluation, the base class validation is skipped once this tab
		// has already failed, so only one warning is shown.
		return goodTime && super.validateTab();
	}

	/**
	 * The enable state comes from the models tab's load-from-file setting, not from the argument,
	 * and changes only in Apply Models mode.
	 */
	public void setComponentsEnableState(boolean fileExists){
		if (mIsApplyModel)
			enableACFPACFCheckBoxes();
	}

	/**
	 * The models tab setting can change while this tab is hidden, so the ACF/PACF boxes are
	 * refreshed every time the tab is shown.
	 */
	protected void aboutToShowTab() {
		if (mIsApplyModel)
			enableACFPACFCheckBoxes();
	}

	private void setDefaults() {
		mDisplayFitCheck.setSelected(true);
		// setSelected fires no item event when the box is already selected, for example on a
		// second reset, so the dependent boxes are enabled explicitly here.
		setDisplayFitEnables(true);
		mStationaryRsquareCheck.setSelected(true);
		mRsquareCheck.setSelected(false);
		mRMSErrCheck.setSelected(false);
		mMeanAbsPctErrCheck.setSelected(false);
		mMeanAbsErrCheck.setSelected(false);
		mMaxAbsPctErrCheck.setSelected(false);
		mMaxAbsErrCheck.setSelected(false);
		mNormalizedBICCheck.setSelected(false);
		mGoodnessOfFitCheck.setSelected(true);
		mComparingACFCheck.setSelected(false);
		mComparingPACFCheck.setSelected(false);
		mParamEstCheck.setSelected(false);
		mIndivACFCheck.setSelected(false);
		mIndivPACFCheck.setSelected(false);
		mDispForecastsCheck.setSelected(false);
		// This runs after the selections so that, when models come from a file, the ACF/PACF boxes
		// end up disabled even though their defaults were just set.
		if (mIsApplyModel)
			enableACFPACFCheckBoxes();
	}

	private void initVars() {
		// Each action's key is the same string the generate methods pass to dataModel.getBoolean,
		// so a key changed here must also be changed there.
		ToggleButtonAction action = new ToggleButtonAction(mParent,
				"IDS_TIME_SERIES_CREATE_MODELS_STATS_DISPLAY_FIT_CHECK_BOX"); //$NON-NLS-1$
		mDisplayFitCheck = new JCheckBox(action);
		mDisplayFitCheck.addItemListener(this);

		action = new ToggleButtonAction(mParent,
				"IDS_TIME_SERIES_CREATE_MODELS_STATS_FIT_STATIONARY_RSQUARE_CHECK_BOX");
		mStationaryRsquareCheck = new JCheckBox(action);

		action = new ToggleButtonAction(mParent,
				"IDS_TIME_SERIES_CREATE_MODELS_STATS_FIT_RSQUARE_CHECK_BOX"); //$NON-NLS-1$
		mRsquareCheck = new JCheckBox(action);

		action = new ToggleButtonAction(mParent,
				"IDS_TIME_SERIES_CREATE_MODELS_STATS_FIT_RMS_ERROR_CHECK_BOX"); //$NON-NLS-1$
		mRMSErrCheck = new JCheckBox(action);

		action = new ToggleButtonAction(mParent,
				"IDS_TIME_SERIES_CREATE_MODELS_STATS_FIT_MEAN_ABS_PCT_ERR_CHECK_BOX"); //$NON-NLS-1$
		mMeanAbsPctErrCheck = new JCheckBox(action);

		action = new ToggleButtonAction(mParent,
				"IDS_TIME_SERIES_CREATE_MODELS_STATS_FIT_MEAN_ABS_ERR_CHECK_BOX"); //$NON-NLS-1$
		mMeanAbsErrCheck = new JCheckBox(action);

		action = new ToggleButtonAction(mParent,
				"IDS_TIME_SERIES_CREATE_MODELS_STATS_FIT_MAX_ABS_PCT_ERR_CHECK_BOX"); //$NON-NLS-1$
		mMaxAbsPctErrCheck = new JCheckBox(action);

		action = new ToggleButtonAction(mParent,
				"IDS_TIME_SERIES_CREATE_MODELS_STATS_FIT_MAX_ABS_ERR_CHECK_BOX"); //$NON-NLS-1$
		mMaxAbsErrCheck = new JCheckBox(action);

		action = new ToggleButtonAction(mParent,
				"IDS_TIME_SERIES_CREATE_MODELS_STATS_FIT_NORMALIZED_BIC_CHECK_BOX"); //$NON-NLS-1$
		mNormalizedBICCheck = new JCheckBox(action);

		action = new ToggleButtonAction(mParent,
				"IDS_TIME_SERIES_CREATE_MODELS_STATS_COMPARING_GOODNESS_CHECK_BOX"); //$NON-NLS-1$
		mGoodnessOfFitCheck = new JCheckBox(action);

		action = new ToggleButtonAction(mParent,
				"IDS_TIME_SERIES_CREATE_MODELS_STATS_COMPARING_ACF_CHECK_BOX"); //$NON-NLS-1$
		mComparingACFCheck = new JCheckBox(action);

		action = new ToggleButtonAction(mParent,
				"IDS_TIME_SERIES_CREATE_MODELS_STATS_COMPARING_PACF_CHECK_BOX"); //$NON-NLS-1$
		mComparingPACFCheck = new JCheckBox(action);

		action = new ToggleButtonAction(mParent,
				"IDS_TIME_SERIES_CREATE_MODELS_STATS_INDIVIDUAL_PARAMETER_CHECK_BOX"); //$NON-NLS-1$
		mParamEstCheck = new JCheckBox(action);

		action = new ToggleButtonAction(mParent,
				"IDS_TIME_SERIES_CREATE_MODELS_STATS_INDIVIDUAL_ACF_CHECK_BOX"); //$NON-NLS-1$
		mIndivACFCheck = new JCheckBox(action);

		action = new ToggleButtonAction(mParent,
				"IDS_TIME_SERIES_CREATE_MODELS_STATS_INDIVIDUAL_PACF_CHECK_BOX"); //$NON-NLS-1$
		mIndivPACFCheck = new JCheckBox(action);

		action = new ToggleButtonAction(mParent,
				"IDS_TIME_SERIES_CREATE_MODELS_STATS_DISPLAY_FORECASTS_CHECK_BOX"); //$NON-NLS-1$
		mDispForecastsCheck = new JCheckBox(action);
	}

	private void setupPanel() {
		// Both inset objects are cloned because the fields are changed below, which must not alter
		// the objects that were returned.
		Insets controlStandardInsets = (Insets) DialogUtil
				.getStandardControlInsets().clone();

		Insets insets = (Insets) UIToolDialogUtil.getStandardDialogInsets()
				.clone();
		insets.top = DialogUtil.getComponentGroupGap();
		insets.bottom = 0;

		GridBagConstraints constraints = new GridBagConstraints();
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;

		// Add display fit check box
		int anchor = GridBagConstraints.FIRST_LINE_START;
		// Grid layout: row 0 is display fit across two columns, row 1 is the fit-measures group
		// across two columns, row 2 holds the comparing and individual groups side by side, and
		// row 3 is display forecasts.
		DialogUtil.addUsingGBL(this, mDisplayFitCheck, constraints, 0, 0, 2, 1,
				anchor, insets);

		// Add group box panel for model fit measures
		JPanel goodnessOfFitGroupBox = new JPanel(new GridBagLayout(), true);
		goodnessOfFitGroupBox.setBorder(BorderFactory
				.createTitledBorder(getResString("IDS_TIME_SERIES_CREATE_MODELS_STATS_FIT_MEASURES_GROUP_BOX"))); //$NON-NLS-1$

		constraints.weightx = 1.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		anchor = GridBagConstraints.FIRST_LINE_START;
		DialogUtil.addUsingGBL(this, goodnessOfFitGroupBox, constraints, 0, 1,
				2, 1, anchor, insets);

		// Add group box panel for Comparing Models measures
		JPanel comparingModelsGroupBox = new JPanel(new GridBagLayout(), true);
		comparingModelsGroupBox.setBorder(BorderFactory
				.createTitledBorder(getResString("IDS_TIME_SERIES_CREATE_MODELS_STATS_COMPARING_MODELS_GROUP_BOX"))); //$NON-NLS-1$

		anchor = GridBagConstraints.FIRST_LINE_START;
		DialogUtil.addUsingGBL(this, comparingModelsGroupBox, constraints, 0,
				2, 1, 1, anchor, insets);

		// Add group box panel for Individual Model measures
		JPanel individualModelsGroupBox = new JPanel(new GridBagLayout(), true);
		individualModelsGroupBox.setBorder(BorderFactory
				.createTitledBorder(getResString("IDS_TIME_SERIES_CREATE_MODELS_STATS_INDIVIDUAL_MODELS_GROUP_BOX"))); //$NON-NLS-1$

		anchor = GridBagConstraints.FIRST_LINE_START;
		DialogUtil.addUsingGBL(this, individualModelsGroupBox, constraints, 1,
				2, 1, 1, anchor, insets);

		// Add display forecasts check box
		constraints.weightx = 1.0;
		// weighty 1.0 on the last row takes the spare vertical space, which keeps the rows above
		// it packed at the top.
		constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		anchor = GridBagConstraints.FIRST_LINE_START;
		DialogUtil.addUsingGBL(this, mDispForecastsCheck, constraints, 0, 3, 2,
				1, anchor, insets);

		// Add the check boxes to the fit measures group box
		constraints.weightx = 0.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.NONE;
		anchor = GridBagConstraints.FIRST_LINE_START;
		DialogUtil.addUsingGBL(goodnessOfFitGroupBox, mStationaryRsquareCheck,
				constraints, 0, 0, 1, 1, anchor, controlStandardInsets);

		DialogUtil.addUsingGBL(goodnessOfFitGroupBox, mRsquareCheck,
				constraints, 0, 1, 1, 1, anchor, controlStandardInsets);

		DialogUtil.addUsingGBL(goodnessOfFitGroupBox, mRMSErrCheck,
				constraints, 0, 2, 1, 1, anchor, controlStandardInsets);

		DialogUtil.addUsingGBL(goodnessOfFitGroupBox, mMeanAbsPctErrCheck,
				constraints, 0, 3, 1, 1, anchor, controlStandardInsets);

		// The fit-measures group has two columns of four boxes; the right column anchors at the
		// line end and stretches horizontally.
		anchor = GridBagConstraints.FIRST_LINE_END;
		constraints.weightx = 1.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;

		// The same Insets object is passed for every control, so its left margin is saved,
		// replaced for the right column and then restored.
		int tmp = controlStandardInsets.left;
		controlStandardInsets.left = DialogUtil.getGroupBoxInnerMargin();
		DialogUtil.addUsingGBL(goodnessOfFitGroupBox, mMeanAbsErrCheck,
				constraints, 1, 0, 1, 1, anchor, controlStandardInsets);
		DialogUtil.addUsingGBL(goodnessOfFitGroupBox, mMaxAbsPctErrCheck,
				constraints, 1, 1, 1, 1, anchor, controlStandardInsets);
		DialogUtil.addUsingGBL(goodnessOfFitGroupBox, mMaxAbsErrCheck,
				constraints, 1, 2, 1, 1, anchor, controlStandardInsets);
		DialogUtil.addUsingGBL(goodnessOfFitGroupBox, mNormalizedBICCheck,
				constraints, 1, 3, 1, 1, anchor, controlStandardInsets);

		// Restoring the left inset here matters because the comparing and individual groups reuse
		// controlStandardInsets.
		controlStandardInsets.left = tmp;
		constraints.weightx = 1.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		anchor = GridBagConstraints.FIRST_LINE_START;
		DialogUtil.addUsingGBL(comparingModelsGroupBox,
				mGoodnessOfFitCheck, constraints, 0, 0, 1, 1, anchor,
				controlStandardInsets);
		DialogUtil.addUsingGBL(comparingModelsGroupBox, mComparingACFCheck,
				constraints, 0, 1, 1, 1, anchor, controlStandardInsets);
		// Giving the last box in each group weighty 1.0 puts the group's spare height below its
		// boxes.
		constraints.weighty = 1.0;
		DialogUtil.addUsingGBL(comparingModelsGroupBox, mComparingPACFCheck,
				constraints, 0, 2, 1, 1, anchor, controlStandardInsets);

		constraints.weightx = 1.0;
		constraints.weighty = 0.0;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		anchor = GridBagConstraints.FIRST_LINE_START;
		DialogUtil.addUsingGBL(individualModelsGroupBox, mParamEstCheck,
				constraints, 0, 0, 1, 1, anchor, controlStandardInsets);
		DialogUtil.addUsingGBL(individualModelsGroupBox, mIndivACFCheck,
				constraints, 0, 1, 1, 1, anchor, controlStandardInsets);
		constraints.weighty = 1.0;
		DialogUtil.addUsingGBL(individualModelsGroupBox, mIndivPACFCheck,
				constraints, 0, 2, 1, 1, anchor, controlStandardInsets);

		DialogUtil.createButtonGroup(goodnessOfFitGroupBox);
		DialogUtil.createButtonGroup(comparingModelsGroupBox);
		DialogUtil.createButtonGroup(individualModelsGroupBox);
	}

	/**
	 * Only the eight fit-measure boxes are affected; their selections are kept while they are
	 * disabled.
	 */
	private void setDisplayFitEnables(boolean b) {
		mStationaryRsquareCheck.setEnabled(b);
		mRsquareCheck.setEnabled(b);
		mRMSErrCheck.setEnabled(b);
		mMeanAbsPctErrCheck.setEnabled(b);
		mMeanAbsErrCheck.setEnabled(b);
		mMaxAbsPctErrCheck.setEnabled(b);
		mMaxAbsErrCheck.setEnabled(b);
		mNormalizedBICCheck.setEnabled(b);
	}

	/**
	 * The focus order follows the visual order: display fit, the fit measures column by column,
	 * the comparing group, the individual group, then forecasts.
	 */
	private void setFocusTraversalPolicy() {
    /* Order in which the checkboxes receive focus. */
		mComponentOrder.add(mDisplayFitCheck);
		mComponentOrder.add(mStationaryRsquareCheck);
		mComponentOrder.add(mRsquareCheck);
		mComponentOrder.add(mRMSErrCheck);
		mComponentOrder.add(mMeanAbsPctErrCheck);
		mComponentOrder.add(mMeanAbsErrCheck);
		mComponentOrder.add(mMaxAbsPctErrCheck);
		mComponentOrder.add(mMaxAbsErrCheck);
		mComponentOrder.add(mNormalizedBICCheck);
		mComponentOrder.add(mGoodnessOfFitCheck);
		mComponentOrder.add(mComparingACFCheck);
		mComponentOrder.add(mComparingPACFCheck);
		mComponentOrder.add(mParamEstCheck);
		mComponentOrder.add(mIndivACFCheck);
		mComponentOrder.add(mIndivPACFCheck);
		mComponentOrder.add(mDispForecastsCheck);
	}

	private void enableACFPACFCheckBoxes() {
		// Residual ACF/PACF output is unavailable when models are loaded from a file
		boolean useFileVar = ((ApplyModelsDlg) mParent).getModelsTab()
				.isLoadFromFile();

		// Only the enabled state changes, not the selection, so a disabled box can still be
		// selected; the generate methods that check isEnabled leave those options out.
		mComparingACFCheck.setEnabled(!useFileVar);
		mComparingPACFCheck.setEnabled(!useFileVar);
		mIndivACFCheck.setEnabled(!useFileVar);
		mIndivPACFCheck.setEnabled(!useFileVar);
	}
}
