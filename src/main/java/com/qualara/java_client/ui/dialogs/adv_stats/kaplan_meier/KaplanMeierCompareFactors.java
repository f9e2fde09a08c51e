/*
 * Sub-dialog for choosing Kaplan-Meier factor comparison options. These are three test-statistic
 * checkboxes, a linear-trend checkbox, and four mutually exclusive radio buttons for how factor
 * levels are compared. init creates the controls, applies the defaults and then lays them out, so
 * the fields exist before any panel uses them. The dialog is its own ItemListener, and every event
 * ends in continueCheck. continueCheck keeps the factor-level controls enabled only while at least
 * one test is checked. It also keeps linear trend and the two pairwise choices from being usable
 * together.
 */
package com.qualara.java_client.ui.dialogs.adv_stats.kaplan_meier;

import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

@SuppressWarnings("serial")
public class KaplanMeierCompareFactors extends BaseSubDialog implements
		ItemListener {
	/**
	 * Resource keys passed to each control's ToggleButtonAction.
	 */
	static final String KAPLAN_MEIER_COMPARE_FACTOR_LOGRANK_KEY = "IDS_KAPLAN_MEIER_COMPARE_FACTOR_LOGRANK";
	static final String KAPLAN_MEIER_COMPARE_FACTOR_BRESLOW_KEY = "IDS_KAPLAN_MEIER_COMPARE_FACTOR_BRESLOW";
	static final String KAPLAN_MEIER_COMPARE_FACTOR_TARONE_WARE_KEY = "IDS_KAPLAN_MEIER_COMPARE_FACTOR_TARONE_WARE";
	static final String KAPLAN_MEIER_COMPARE_FACTOR_LINEAR_KEY = "IDS_KAPLAN_MEIER_COMPARE_FACTOR_LINEAR";
	static final String KAPLAN_MEIER_COMPARE_FACTOR_POOLED_KEY = "IDS_KAPLAN_MEIER_COMPARE_FACTOR_POOLED";
	static final String KAPLAN_MEIER_COMPARE_FACTOR_EACH_KEY = "IDS_KAPLAN_MEIER_COMPARE_FACTOR_EACH";
	static final String KAPLAN_MEIER_COMPARE_FACTOR_PAIRWISE_KEY = "IDS_KAPLAN_MEIER_COMPARE_FACTOR_PAIRWISE";
	static final String KAPLAN_MEIER_COMPARE_FACTOR_PAIREACH_KEY = "IDS_KAPLAN_MEIER_COMPARE_FACTOR_PAIREACH";
	private JCheckBox mLogRank;
	private JCheckBox mBreslow;
	private JCheckBox mTaroneWare;
	private JCheckBox mLinearTrend;
	private JRadioButton mPooledRadio;
	private JRadioButton mEachRadio;
	private JRadioButton mPairwiseOverRadio;
	private JRadioButton mPairwiseEachRadio;
	/**
	 * Holds the four radio buttons so that selecting one clears the others.
	 */
	private SpssButtonGroup mGroup;

	public KaplanMeierCompareFactors(BaseProcedureDialog dlg) {
		super(dlg, dlg.getResString("IDS_KAPLAN_MEIER_COMPARE_FACTOR"), true);
	}

	public String getDialogHelpID() {
		return "idh_kmei_comp";
	}

	/**
	 * A change on any of the three test checkboxes first sets all five factor-level controls from
	 * that single event. continueCheck then corrects the result. For example, with Log rank and
	 * Breslow both checked, clearing Breslow disables all five. continueCheck then sees Log rank
	 * still selected and enables them again before applying the trend and pairwise rules.
	 */
	public void itemStateChanged(ItemEvent e) {
		Object source = e.getSource();
		if (mLogRank == source || mBreslow == source || mTaroneWare == source) {
			mLinearTrend.setEnabled(e.getStateChange() == ItemEvent.SELECTED);
			mPooledRadio.setEnabled(e.getStateChange() == ItemEvent.SELECTED);
			mEachRadio.setEnabled(e.getStateChange() == ItemEvent.SELECTED);
			mPairwiseOverRadio
					.setEnabled(e.getStateChange() == ItemEvent.SELECTED);
			mPairwiseEachRadio
					.setEnabled(e.getStateChange() == ItemEvent.SELECTED);
		}
		continueCheck();
	}

	/**
	 * initVars must run before setDefaults and before the panel builders, because all of them use
	 * the control fields it creates.
	 */
	protected void init() {
		super.init();
		initVars();
		setDefaults();
		JPanel viewPanel = getViewPanel();
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.weightx = 1.0D;
		constraints.weighty = 1.0D;
		constraints.fill = GridBagConstraints.BOTH;
		int componentGroupGap = DialogUtil.getComponentGroupGap();
		// first-line-start anchor
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets insets = new Insets(0, 0, componentGroupGap, 0);
		// The test panel sits at grid cell (0,0) with a group gap below it. The factor-level panel
		// is placed at (0,1) and spans two columns.
		DialogUtil.addUsingGBL(viewPanel, setupTestStatisticsPanel(),
				constraints, 0, 0, 1, 1, anchor,
				insets);
		DialogUtil.addUsingGBL(viewPanel, setupFactorLevelPanel(),
				constraints, 0, 1, 2, 1, anchor,
				null);
		pack();
	}

	/**
	 * Only enables controls. Disabling after the last test is cleared comes from itemStateChanged,
	 * since this method does nothing when no test is selected. Enabling everything first lets the
	 * two checks below disable only what conflicts. This is how clearing linear trend, or moving
	 * off a pairwise radio, makes the other choice usable again.
	 */
	private void continueCheck() {
		boolean isSelected = mLogRank.isSelected() || mBreslow.isSelected()
				|| mTaroneWare.isSelected();
		if (isSelected) {
			mLinearTrend.setEnabled(isSelected);
			mPooledRadio.setEnabled(isSelected);
			mEachRadio.setEnabled(isSelected);
			mPairwiseOverRadio.setEnabled(isSelected);
			mPairwiseEachRadio.setEnabled(isSelected);
			trendLevelCheck();
			pairwiseCheck();
		}
	}

	/**
	 * A checked linear trend rules out both pairwise comparisons.
	 */
	private void trendLevelCheck() {
		if (mLinearTrend.isSelected()) {
			mPairwiseOverRadio.setEnabled(false);
			mPairwiseEachRadio.setEnabled(false);
		}
	}

	/**
	 * A selected pairwise comparison rules out linear trend.
	 */
	private void pairwiseCheck() {
		if (mPairwiseOverRadio.isSelected() || mPairwiseEachRadio.isSelected()) {
			mLinearTrend.setEnabled(false);
		}
	}

	/**
	 * Lays out the three test checkboxes horizontally under a titled border.
	 */
	private JPanel setupTestStatisticsPanel() {
		JPanel panel = PanelFactory.getBasicPanel(
				new JComponent[] { mLogRank, mBreslow, mTaroneWare },
				PanelFactory.PanelType.xaxis,
				getResString("IDS_KAPLAN_MEIER_COMPARE_FACTOR_TITLE"));
		DialogUtil.createButtonGroup(panel);
		return panel;
	}

	/**
	 * Only the pairwise radios get a listener among the radio buttons. Pooled and each do not
	 * affect linear trend. When one of them is chosen, the pairwise radio that loses its selection
	 * fires the event that re-enables linear trend.
	 */
	private void initVars() {
		ToggleButtonAction logRankAction = new ToggleButtonAction(mParentDlg,
				KAPLAN_MEIER_COMPARE_FACTOR_LOGRANK_KEY);
		mLogRank = new JCheckBox(logRankAction);
		mLogRank.addItemListener(this);
		ToggleButtonAction breslowAction = new ToggleButtonAction(mParentDlg,
				KAPLAN_MEIER_COMPARE_FACTOR_BRESLOW_KEY);
		mBreslow = new JCheckBox(breslowAction);
		mBreslow.addItemListener(this);
		ToggleButtonAction taroneWareAction = new ToggleButtonAction(
				mParentDlg, KAPLAN_MEIER_COMPARE_FACTOR_TARONE_WARE_KEY);
		mTaroneWare = new JCheckBox(taroneWareAction);
		mTaroneWare.addItemListener(this);
		ToggleButtonAction linearTrendAction = new ToggleButtonAction(
				mParentDlg, KAPLAN_MEIER_COMPARE_FACTOR_LINEAR_KEY);
		mLinearTrend = new JCheckBox(linearTrendAction);
		mLinearTrend.addItemListener(this);
		mPooledRadio = new JRadioButton(new ToggleButtonAction(this,
				KAPLAN_MEIER_COMPARE_FACTOR_POOLED_KEY));
		mEachRadio = new JRadioButton(new ToggleButtonAction(this,
				KAPLAN_MEIER_COMPARE_FACTOR_EACH_KEY));
		mPairwiseOverRadio = new JRadioButton(new ToggleButtonAction(this,
				KAPLAN_MEIER_COMPARE_FACTOR_PAIRWISE_KEY));
		mPairwiseOverRadio.addItemListener(this);
		mPairwiseEachRadio = new JRadioButton(new ToggleButtonAction(this,
				KAPLAN_MEIER_COMPARE_FACTOR_PAIREACH_KEY));
		mPairwiseEachRadio.addItemListener(this);
		mGroup = new SpssButtonGroup();
		mGroup.add(mPooledRadio);
		mGroup.add(mEachRadio);
		mGroup.add(mPairwiseOverRadio);
		mGroup.add(mPairwiseEachRadio);
	}

	/**
	 * Pooled is preselected but disabled, together with the other factor-level controls, until a
	 * test statistic is checked.
	 */
	private void setDefaults() {
		mLinearTrend.setEnabled(false);
		mPooledRadio.setSelected(true);
		mPooledRadio.setEnabled(false);
		mEachRadio.setEnabled(false);
		mPairwiseOverRadio.setEnabled(false);
		mPairwiseEachRadio.setEnabled(false);
	}

	/**
	 * Column 0 holds linear trend in row 0, then pooled and each in rows 1 and 2. Column 1 holds
	 * the two pairwise radios in rows 1 and 2. Row 2 has weighty 1.0, so extra vertical space
	 * collects there instead of between the rows.
	 */
	private JPanel setupFactorLevelPanel() {
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.weightx = 1.0D;
		constraints.weighty = 0.0D;
		Insets controlInsets = DialogUtil.getStandardControlInsets();
		// first-line-start anchor
		int anchor = GridBagConstraints.FIRST_LINE_START;
		JPanel factorLevelPanel = new JPanel();
		factorLevelPanel.setLayout(new GridBagLayout());
		factorLevelPanel.setBorder(BorderFactory.createTitledBorder(""));
		DialogUtil.addUsingGBL(factorLevelPanel, mLinearTrend,
				constraints, 0, 0, 1, 1, anchor,
				controlInsets);
		DialogUtil.addUsingGBL(factorLevelPanel, mPooledRadio,
				constraints, 0, 1, 1, 1, anchor,
				controlInsets);
		constraints.weighty = 1.0D;
		DialogUtil.addUsingGBL(factorLevelPanel, mEachRadio,
				constraints, 0, 2, 1, 1, anchor,
				controlInsets);
		constraints.weighty = 0.0D;
		DialogUtil.addUsingGBL(factorLevelPanel, mPairwiseOverRadio,
				constraints, 1, 1, 1, 1, anchor,
				controlInsets);
		constraints.weighty = 1.0D;
		DialogUtil.addUsingGBL(factorLevelPanel, mPairwiseEachRadio,
				constraints, 1, 2, 1, 1, anchor,
				controlInsets);
		constraints.weightx = 1.0D;
		constraints.fill = GridBagConstraints.BOTH;
		return factorLevelPanel;
	}
}
