/*
 * Builds a sub-dialog with a save-best-weight check box and two radio buttons in one group,
 * choosing between the best power and each power value. init drives the order: initVars creates
 * the controls, setupMainPanel lays them out, the focus policy is built from setTabTraversal, the
 * check box may be disabled, and pack sizes the window. All layout methods share one
 * GridBagConstraints object, so each one sets weightx, weighty and fill before its adds rather
 * than relying on earlier values.
 */
package com.qualara.java_client.ui.dialogs.pro_stats.wt_estimate;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class WeightEstimationOptions extends BaseSubDialog {
	private JRadioButton mBestPowerRadio;
	private JRadioButton mAllPowerRadio;
	private JCheckBox mSaveBestWeightCheckBox;
	private SpssButtonGroup mDisplayAnovaButtonGrp;
	private GridBagConstraints mGridConstraints;

	public WeightEstimationOptions(WeightEstimationDlg parent) {
		// The title comes from the parent dialog's resource strings.
		super(parent, parent.getResString("IDS_WEIGHT_ESTIMATION_OPTIONS_TITLE"), true);

	}

	public String getDialogHelpID() {
		return "idh_wlsq_opt";
	}

	/**
	 * initVars has to run before layout and tab-order setup, because both read the fields it
	 * creates. pack comes last so the window is sized to the finished layout.
	 */
	protected void init() {
		super.init();
		initVars();
		setupMainPanel(getViewPanel());
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));

        // Save is disabled when enableSaveInModeler returns false. The check box stays in the tab
        // order either way.
        if(!RemoteFileChooser.enableSaveInModeler()) {
            mSaveBestWeightCheckBox.setEnabled(false);
        }

		pack();
	}

	private void initVars() {

		// Each action is built from the parent dialog and a resource key, and the control is then
		// built on that action.
		ToggleButtonAction saveBestWeightAction = new ToggleButtonAction(mParentDlg,
				"IDS_WEIGHT_ESTIMATION_OPTIONS_SAVE_BEST_WEIGHT");
		mSaveBestWeightCheckBox = new JCheckBox(saveBestWeightAction);

		ToggleButtonAction bestPowerAction = new ToggleButtonAction(mParentDlg,
				"IDS_WEIGHT_ESTIMATION_OPTIONS_BEST_POWER");
		mBestPowerRadio = new JRadioButton(bestPowerAction);

		ToggleButtonAction eachPowerAction = new ToggleButtonAction(mParentDlg,
				"IDS_WEIGHT_ESTIMATION_OPTIONS_EACH_POWER_VALUE");
		mAllPowerRadio = new JRadioButton(eachPowerAction);

		// The two radio buttons share one group, and that group, not the single buttons, is what
		// goes into the tab order.
		mDisplayAnovaButtonGrp = new SpssButtonGroup();
		mDisplayAnovaButtonGrp.add(mBestPowerRadio);
		mDisplayAnovaButtonGrp.add(mAllPowerRadio);
		// Created here and reused by setupMainPanel and both panel builders.
		mGridConstraints = new GridBagConstraints();

        // init default selection
        mBestPowerRadio.setSelected(true);
	}

	private void setupMainPanel(JPanel panel) {
		// Both sub-panels are built before the main panel's constraints are set, since the
		// builders overwrite weights and fill on the shared constraints.
		JPanel displayAnovaPanel = setupDisplayAnovaEstimatesPanel();
		JPanel saveBestWeightPanel = setupSaveBestWeightPanel();

		int anchor = GridBagConstraints.FIRST_LINE_START;
		mGridConstraints.weightx = 1;
		mGridConstraints.weighty = 0;
		mGridConstraints.fill = GridBagConstraints.BOTH;
		// Row 0 holds the save panel with weighty 0, so it keeps its preferred height.
		DialogUtil.addUsingGBL(panel, saveBestWeightPanel, mGridConstraints, 0, 0, 1, 1, anchor, null);

		// Row 1 gets weighty 1, so the display group box takes any extra vertical space.
		mGridConstraints.weighty = 1;
		// The top inset puts a gap between the save panel and the group box below it.
		Insets insets = new Insets(DialogUtil.getGroupBoxInnerMargin(), 0, 0, 0);
		DialogUtil.addUsingGBL(panel, displayAnovaPanel, mGridConstraints, 0, 1, 1, 1, anchor, insets);
	}

	private JPanel setupDisplayAnovaEstimatesPanel() {
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_WEIGHT_ESTIMATION_DISPLAY_ANOVA_TITLE")));

		int anchor = GridBagConstraints.FIRST_LINE_START;
		int innerMargin = DialogUtil.getGroupBoxInnerMargin();
		Insets insets = DialogUtil.getStandardControlInsets();
		mGridConstraints.weightx = 1;
		mGridConstraints.weighty = 0;
		mGridConstraints.fill = GridBagConstraints.NONE;
		// The first radio gets no bottom margin. The same Insets object is then reset so the
		// second radio also pads the bottom of the box.
		Insets radioInsets = new Insets(insets.top, innerMargin, 0, innerMargin);
		DialogUtil.addUsingGBL(panel, mBestPowerRadio, mGridConstraints, 0, 0, 1, 1, anchor, radioInsets);

		mGridConstraints.weighty = 1;

		radioInsets.set(insets.top, innerMargin, innerMargin, innerMargin);
		DialogUtil.addUsingGBL(panel, mAllPowerRadio, mGridConstraints, 0, 1, 1, 1, anchor, radioInsets);

		return panel;
	}

	private JPanel setupSaveBestWeightPanel() {
		JPanel panel = new JPanel(new GridBagLayout());

		int anchor = GridBagConstraints.FIRST_LINE_START;
		mGridConstraints.weightx = 1;
		mGridConstraints.weighty = 0;
		mGridConstraints.fill = GridBagConstraints.NONE;

		Insets insets = null;
		DialogUtil.addUsingGBL(panel, mSaveBestWeightCheckBox, mGridConstraints, 0, 0, 1, 1, anchor, insets);

		return panel;
	}

	/**
	 * Tab order runs from the check box to the radio group and then to each JButton in the command
	 * panel, in component order. Other components in that panel are skipped.
	 */
	private Vector<Object> setTabTraversal() {
		Vector tabOrderVector = new Vector();
		tabOrderVector.add(mSaveBestWeightCheckBox);
		tabOrderVector.add(mDisplayAnovaButtonGrp);

		for (int ii = 0; ii < mCmdButtonPanel.getComponentCount(); ii++) {
			if (mCmdButtonPanel.getComponent(ii) instanceof JButton) {
				tabOrderVector.add(mCmdButtonPanel.getComponent(ii));
			}
		}
		return tabOrderVector;
	}

}
