/*
 * Builds the Statistics sub dialog entirely in init: the sixteen check boxes are created and the
 * defaults ticked first, then the boxes are placed in four titled groups stacked top to bottom,
 * and the keyboard focus order is set to follow that layout. Each box is bound to this sub dialog
 * through a ToggleButtonAction with its resource key. The dialog defines no state loading or
 * saving of its own. When the dialog grows, only the bottom sample design group keeps its natural
 * height.
 */
package com.qualara.java_client.ui.dialogs.complex_samples.ordinal_regression;

import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;

/**
 * Statistics sub dialog of Complex Samples Ordinal Regression. It offers the model fit, parameter and
 * sample design statistics of the logistic regression Statistics dialog (same keys, so
 * ComplexSamplesCommonSyntaxUtils writes /STATISTICS and /PRINT for both alike), plus the parallel
 * lines group: the Wald test of equal slopes and the estimates and covariances of the generalized
 * (unequal slopes) model, written as /NONPARALLEL TEST PARAMETER COVB.
 */
public class OrdinalRegressionStatistics extends BaseSubDialog {

	/**
	 * Sixteen boxes: two for model fit, nine for parameters, three for parallel lines and two for
	 * sample design; all stay null until initVars runs.
	 */
	private JCheckBox mEstimateCheckBox;
	private JCheckBox mExponentiatedCheckBox;
	private JCheckBox mStdErrorCheckBox;
	private JCheckBox mConfidenceIntervalCheckBox;
	private JCheckBox mTCheckBox;
	private JCheckBox mCovarianceCheckBox;
	private JCheckBox mCorrelationsCheckBox;
	private JCheckBox mDesignCheckBox;
	private JCheckBox mSquareRootCheckBox;
	private JCheckBox mPseudoCheckBox;
	private JCheckBox mClassificationCheckBox;
	private JCheckBox mSummaryCheckBox;
	private JCheckBox mSampleDesignCheckBox;
	private JCheckBox mWaldCheckBox;
	private JCheckBox mParameterCheckBox;
	private JCheckBox mGeneralizedCheckBox;

	public OrdinalRegressionStatistics(BaseProcedureDialog dialog, String title, boolean showHelp) {
		super(dialog, title, showHelp);
		setLocationRelativeTo(getParent());
	}

	public String getDialogHelpID() {
		return "idh_idd_csord_stats";
	}

	protected void init() {
		super.init();

		JPanel newPanel = getViewPanel();

		// initVars must run before setDefaults and before the panels are built, because both use
		// these fields, which are null until then.
		initVars();
		setDefaults();

		JPanel modelFitPanel = PanelFactory.getGridPanel(new JComponent[] { mPseudoCheckBox, mClassificationCheckBox },
				getResString("IDS_LOGISTIC_REGRESSION_STATISTICS_MODEL_FIT_LABEL"), 2);
		DialogUtil.createButtonGroup(modelFitPanel);
		// Holds the nine parameter boxes, the largest group, with a count of 5 passed to the grid
		// panel as against 2 or 3 for the other groups.
		JPanel parametersPanel = PanelFactory.getGridPanel(new JComponent[] { mEstimateCheckBox, mExponentiatedCheckBox,
				mStdErrorCheckBox, mConfidenceIntervalCheckBox, mTCheckBox, mCovarianceCheckBox, mCorrelationsCheckBox,
				mDesignCheckBox, mSquareRootCheckBox }, getResString("IDS_LOGISTIC_REGRESSION_STATISTICS_PARAMETERS_LABEL"), 5);
		DialogUtil.createButtonGroup(parametersPanel);
		JPanel parallelPanel = PanelFactory.getGridPanel(new JComponent[] { mWaldCheckBox, mParameterCheckBox,
				mGeneralizedCheckBox }, getResString("IDS_CS_ORDINAL_STATISTICS_PARALLEL_PANEL_LABEL"), 3);
		DialogUtil.createButtonGroup(parallelPanel);
		// This panel gets an empty title, unlike the other three.
		JPanel sampleDesignPanel = PanelFactory.getGridPanel(new JComponent[] { mSummaryCheckBox, mSampleDesignCheckBox }, "", 2);
		DialogUtil.createButtonGroup(sampleDesignPanel);

		// The same constraints object is reused for all four panels, so they share column 0, rows
		// 0 to 3, and fill their cells in both directions.
		GridBagConstraints constraints = new GridBagConstraints();
		constraints.weightx = 1.0;
		constraints.weighty = 1.0;
		constraints.fill = GridBagConstraints.BOTH;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		DialogUtil.addUsingGBL(newPanel, modelFitPanel, constraints, 0, 0, 1, 1, anchor, null);
		DialogUtil.addUsingGBL(newPanel, parametersPanel, constraints, 0, 1, 1, 1, anchor, null);
		DialogUtil.addUsingGBL(newPanel, parallelPanel, constraints, 0, 2, 1, 1, anchor, null);
		// Reset before the last panel so that extra height is shared by the upper three groups
		// only; without it the sample design group would stretch as well.
		constraints.weighty = 0.0;
		DialogUtil.addUsingGBL(newPanel, sampleDesignPanel, constraints, 0, 3, 1, 1, anchor, null);

		// The focus order matches the visual order: model fit, parameters, parallel lines, sample
		// design, then the command buttons.
		Vector<Object> compVector = new Vector<Object>();
		compVector.add(mPseudoCheckBox);
		compVector.add(mClassificationCheckBox);
		compVector.add(mEstimateCheckBox);
		compVector.add(mExponentiatedCheckBox);
		compVector.add(mStdErrorCheckBox);
		compVector.add(mConfidenceIntervalCheckBox);
		compVector.add(mTCheckBox);
		compVector.add(mCovarianceCheckBox);
		compVector.add(mCorrelationsCheckBox);
		compVector.add(mDesignCheckBox);
		compVector.add(mSquareRootCheckBox);
		compVector.add(mWaldCheckBox);
		compVector.add(mParameterCheckBox);
		compVector.add(mGeneralizedCheckBox);
		compVector.add(mSummaryCheckBox);
		compVector.add(mSampleDesignCheckBox);
		// Only JButton children of the command panel join the focus order, so any other component
		// placed there is skipped.
		for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++) {
			Component c = mCmdButtonPanel.getComponent(i);
			if (c instanceof JButton)
				compVector.add(c);
		}
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(compVector, false));
		// Packed after every panel is added, so the initial size fits the whole layout.
		pack();
	}

	// Same defaults as the logistic regression Statistics dialog; the parallel lines options start off.
	private void setDefaults() {
		mPseudoCheckBox.setSelected(true);
		mSummaryCheckBox.setSelected(true);
		mSampleDesignCheckBox.setSelected(true);
	}

	/**
	 * The keys shared with the logistic regression Statistics dialog come first, and the three
	 * parallel lines keys come last; each box's action is bound to this sub dialog.
	 */
	private void initVars() {
		mEstimateCheckBox = new JCheckBox(new ToggleButtonAction(this, "IDS_COMPLEX_SAMPLES_COMMON_STATISTICS_ESTIMATE_CHECKBOX"));
		mExponentiatedCheckBox = new JCheckBox(new ToggleButtonAction(this, "IDS_LOGISTIC_REGRESSION_STATISTICS_EXP_ESTIMATE_CHECKBOX"));
		mStdErrorCheckBox = new JCheckBox(new ToggleButtonAction(this, "IDS_COMPLEX_SAMPLES_COMMON_STATISTICS_STD_ERROR_CHECKBOX"));
		mConfidenceIntervalCheckBox = new JCheckBox(new ToggleButtonAction(this, "IDS_COMPLEX_SAMPLES_COMMON_STATISTICS_CONFIDENCE_INTERVAL_CHECKBOX"));
		mTCheckBox = new JCheckBox(new ToggleButtonAction(this, "IDS_COMPLEX_SAMPLES_COMMON_STATISTICS_T_TEST_CHECKBOX"));
		mCovarianceCheckBox = new JCheckBox(new ToggleButtonAction(this, "IDS_COMPLEX_SAMPLES_COMMON_STATISTICS_COVARIANCE_CHECKBOX"));
		mCorrelationsCheckBox = new JCheckBox(new ToggleButtonAction(this, "IDS_COMPLEX_SAMPLES_COMMON_STATISTICS_CORRELATION_CHECKBOX"));
		mDesignCheckBox = new JCheckBox(new ToggleButtonAction(this, "IDS_COMPLEX_SAMPLES_COMMON_STATISTICS_DESIGN_CHECKBOX"));
		mSquareRootCheckBox = new JCheckBox(new ToggleButtonAction(this, "IDS_COMPLEX_SAMPLES_COMMON_STATISTICS_SQUAREROOT_CHECKBOX"));
		mPseudoCheckBox = new JCheckBox(new ToggleButtonAction(this, "IDS_LOGISTIC_REGRESSION_STATISTICS_PSEUDO_CHECKBOX"));
		mClassificationCheckBox = new JCheckBox(new ToggleButtonAction(this, "IDS_LOGISTIC_REGRESSION_STATISTICS_CLASSIFICATION_CHECKBOX"));
		mSummaryCheckBox = new JCheckBox(new ToggleButtonAction(this, "IDS_LOGISTIC_REGRESSION_STATISTICS_SUMMARY_CHECKBOX"));
		mSampleDesignCheckBox = new JCheckBox(new ToggleButtonAction(this, "IDS_LOGISTIC_REGRESSION_STATISTICS_SAMPLE_CHECKBOX"));
		mWaldCheckBox = new JCheckBox(new ToggleButtonAction(this, "IDS_CS_ORDINAL_STATISTICS_WALD_CHECKBOX"));
		mParameterCheckBox = new JCheckBox(new ToggleButtonAction(this, "IDS_CS_ORDINAL_STATISTICS_PARAMETER_CHECKBOX"));
		mGeneralizedCheckBox = new JCheckBox(new ToggleButtonAction(this, "IDS_CS_ORDINAL_STATISTICS_GENERALIZED_CHECKBOX"));
	}
}
