/*
 * Sub-dialog holding the display choices for ROC analysis: plot options and print options, each
 * shown in its own titled panel. init creates the controls through initVars, stacks the plot panel
 * above the print panel, sets the tab order and packs. The ROC curve and PRC check boxes have this
 * class as their item listener, so itemStateChanged keeps their dependent controls enabled or
 * disabled to match.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.classify.roc_analysis;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Display settings for ROC Analysis.
 * 
 */
public class RocDisplayOptions extends BaseSubDialog implements ItemListener {

	/**
	 * Starts selected; its state decides whether the reference line check box can be used.
	 */
	private JCheckBox mRocCurveCheckBox;
	private JCheckBox mReflineCheckBox;
	private JCheckBox mPRCCheckBox;
	/**
	 * Both interpolation radios share one button group, so only one can be selected; the pair
	 * stays disabled until PRC is checked.
	 */
	private JRadioButton mIntepolateTrueRadio;
	private JRadioButton mIntepolateFalseRadio;
	private SpssButtonGroup mIntepolateRadioGroup;
	private JCheckBox mOverallCheckBox;
	private JCheckBox mSECICheckBox;
	private JCheckBox mROCPointCheckBox;
	private JCheckBox mPRCPointCheckBox;
	private JCheckBox mEvalMetricsCheckBox;

	public RocDisplayOptions(BaseProcedureDialog parent) {
		super(parent, parent.getResString("IDS_ROC_ANALYSIS_DISPLAY_TITLE"),
				true);
		setLocationRelativeTo(parent); // center on parent
	}

	@Override
	public String getDialogHelpID() {
		return "idh_roc_display";
	}

	@Override
	protected void init() {
		super.init();
		JPanel panel = getViewPanel();
		// Must run before setupPlotPanel and setupPrintPanel, which place the fields it creates.
		initVars();
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int gap = DialogUtil.getComponentGroupGap();
		// The bottom gap separates the two panels; both have weight 1 on each axis, so they share
		// any extra space.
		Insets insets = new Insets(0, 0, gap, 0);
		DialogUtil.addUsingGBL(panel, setupPlotPanel(), gbc, 0, 0, 1, 1,
				anchor, insets);
		DialogUtil.addUsingGBL(panel, setupPrintPanel(), gbc, 0, 1, 1, 1,
				anchor, insets);
		setTabTraversalOrder();
		pack();
	}

	private void initVars() {
		mRocCurveCheckBox = new JCheckBox(new ToggleButtonAction(this,
				"IDS_ROC_CURVE_CHECKBOX"));
		mReflineCheckBox = new JCheckBox(new ToggleButtonAction(this,
				"IDS_REF_LINE_CHECKBOX"));
		mPRCCheckBox = new JCheckBox(new ToggleButtonAction(this,
				"IDS_PRC_CHECKBOX"));
		mIntepolateTrueRadio = new JRadioButton(new ToggleButtonAction(this,
				"IDS_INTEPOLATE_TRUE_RADIO"));
		mIntepolateFalseRadio = new JRadioButton(new ToggleButtonAction(this,
				"IDS_INTEPOLATE_FALSE_RADIO"));
		mOverallCheckBox = new JCheckBox(new ToggleButtonAction(this,
				"IDS_OVERALL_CHECKBOX"));
		mSECICheckBox = new JCheckBox(new ToggleButtonAction(this,
				"IDS_SECI_CHECKBOX"));
		mROCPointCheckBox = new JCheckBox(new ToggleButtonAction(this,
				"IDS_ROC_POINT_CHECKBOX"));
		mPRCPointCheckBox = new JCheckBox(new ToggleButtonAction(this,
				"IDS_PRC_POINT_CHECKBOX"));
		mEvalMetricsCheckBox = new JCheckBox(new ToggleButtonAction(this,
				"IDS_EVAL_METRICS_CHECKBOX"));
		
		mIntepolateRadioGroup = new SpssButtonGroup();
		mIntepolateRadioGroup.add(mIntepolateTrueRadio);
		mIntepolateRadioGroup.add(mIntepolateFalseRadio);
		// set default selection
		mRocCurveCheckBox.setSelected(true);
		mIntepolateTrueRadio.setSelected(true);
		// Defaults are set before the item listeners are added, so no event fires for them; the
		// radios are disabled by hand because PRC starts unchecked.
		mIntepolateTrueRadio.setEnabled(false);
		mIntepolateFalseRadio.setEnabled(false);
		// enable dependent controls when these check boxes change
		mRocCurveCheckBox.addItemListener(this);
		mPRCCheckBox.addItemListener(this);
	}

	private JPanel setupPlotPanel() {
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setBorder(BorderFactory
				.createTitledBorder(getResString("IDS_ROC_ANALYSIS_PLOT_TITLE")));
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1;
		gbc.weighty = 0;
		Insets insets_direct = DialogUtil.getStandardControlInsets();
		Insets insets_indirect = (Insets) insets_direct.clone();
		// Dependent controls are indented 20 pixels more than their parent check box.
		insets_indirect.left += 20;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		DialogUtil.addUsingGBL(panel, mRocCurveCheckBox, gbc, 0, 0, 1, 1,
				anchor, insets_direct);
		DialogUtil.addUsingGBL(panel, mPRCCheckBox, gbc, 0, 2, 1, 1, anchor,
				insets_direct);
		// Rows, not call order, decide placement: the reference line goes in row 1 under the ROC
		// curve, and the radios go in rows 3 and 4 under PRC.
		DialogUtil.addUsingGBL(panel, mReflineCheckBox, gbc, 0, 1, 1, 1,
				anchor, insets_indirect);
		DialogUtil.addUsingGBL(panel, mIntepolateTrueRadio, gbc, 0, 3, 1, 1,
				anchor, insets_indirect);
		DialogUtil.addUsingGBL(panel, mIntepolateFalseRadio, gbc, 0, 4, 1, 1,
				anchor, insets_indirect);
		// Only the last row gets vertical weight, so extra height collects there and the rows
		// above stay packed at the top.
		gbc.weighty = 1;
		DialogUtil.addUsingGBL(panel, mOverallCheckBox, gbc, 0, 5, 1, 1,
				anchor, insets_direct);
		return panel;
	}

	private JPanel setupPrintPanel() {
		JPanel panel = new JPanel(new GridBagLayout());
		panel.setBorder(BorderFactory
				.createTitledBorder(getResString("IDS_ROC_ANALYSIS_PRINT_TITLE")));
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1;
		gbc.weighty = 0;
		Insets insets = DialogUtil.getStandardControlInsets();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		DialogUtil
				.addUsingGBL(panel, mSECICheckBox, gbc, 0, 0, 1, 1, anchor, insets);
		DialogUtil.addUsingGBL(panel, mROCPointCheckBox, gbc, 0, 1, 1, 1,
				anchor, insets);
		gbc.weighty = 1;
		DialogUtil.addUsingGBL(panel, mPRCPointCheckBox, gbc, 0, 2, 1, 1,
				anchor, insets);
		DialogUtil
		.addUsingGBL(panel, mEvalMetricsCheckBox, gbc, 0, 3, 1, 1, anchor, insets);
		
		return panel;
	}

	private void setTabTraversalOrder() {
		Vector vTabComps = new Vector<>();
		vTabComps.add(mRocCurveCheckBox);
		vTabComps.add(mReflineCheckBox);
		vTabComps.add(mPRCCheckBox);
		// The radio group is listed as a single entry in place of its two buttons.
		vTabComps.add(mIntepolateRadioGroup);
		vTabComps.add(mOverallCheckBox);
		vTabComps.add(mSECICheckBox);
		vTabComps.add(mROCPointCheckBox);
		vTabComps.add(mPRCPointCheckBox);
		vTabComps.add(mEvalMetricsCheckBox);

		// Command buttons follow the option controls, in the order they appear in their panel.
		vTabComps.addAll(Arrays.asList(mCmdButtonPanel.getComponents()));
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(vTabComps, false));
	}

	/**
	 * Logical enabling in the Plots section: the interpolation options follow
	 * the PRC check box, the reference line follows the ROC Curve check box.
	 * 
	 */
	@Override
	public void itemStateChanged(ItemEvent itemEvent) {
		// Only the ROC curve and PRC check boxes are registered, and events from any other source
		// fall through unchanged.
		Object object = itemEvent.getSource();
		if (object == mRocCurveCheckBox) {
			// Unchecking ROC curve disables the reference line but leaves its checked state as it
			// was; the same holds for the radios under PRC.
			mReflineCheckBox.setEnabled(mRocCurveCheckBox.isSelected());
		} else if (object == mPRCCheckBox) {
			boolean boolVal = mPRCCheckBox.isSelected();
			mIntepolateTrueRadio.setEnabled(boolVal);
			mIntepolateFalseRadio.setEnabled(boolVal);
		}
	}
}
