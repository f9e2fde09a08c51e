/*
 * Offers statistics check boxes for complex samples logistic regression in three stacked groups:
 * model fit, parameters, and a bottom row with summary and sample design. init creates the boxes,
 * sets their defaults, builds one grid panel per group, stacks the panels vertically and sets an
 * explicit tab order that ends with the command buttons. The pseudo, summary and sample design
 * boxes start selected. Every helper uses fields assigned in initVars, so initVars must run first.
 */
package com.qualara.java_client.ui.dialogs.complex_samples.logistic_regression;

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
 * LogisticRegressionStatistics class
 * The LogisticRegression statistics sub dialog.
 */

public class LogisticRegressionStatistics extends BaseSubDialog {

	// logistic regression statistics check boxes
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

	/**
	 * One constraints object is reused for every panel added in init, so a weight set before one
	 * add carries over to later adds unless it is changed, as weighty is before the bottom panel.
	 */
	private GridBagConstraints mConstraints;

	public LogisticRegressionStatistics(BaseProcedureDialog dialog, String title, boolean showHelp) {
		super(dialog, title, showHelp);
		setLocationRelativeTo(getParent());
	}

	/**
	 * Returns the help ID for this panel
	 * 
	 * @return
	 */
	public String getDialogHelpID() {
		return "idh_idd_cslr_stats";
	}

	/*
	 * Initialize the dialog box with elements making up the dialog box.
	 * (non-Javadoc)
	 * 
	 * @see com.qualara.java_client.ui.dialogs.common.BaseSubDialog#init()
	 */
	protected void init() {
		// The order of these calls matters: initVars creates the boxes and constraints, and
		// setDefaults and the setup methods use them.
		super.init();

		JPanel newPanel = getViewPanel();

		// initialize components
		initVars();
		setDefaults();
		JPanel parametersPanel = setupParametersPanel();
		JPanel modelFitPanel = setupModelFitPanel();
		JPanel sampleDesignPanel = setupPanel();

		// Model fit goes in row 0 and parameters in row 1; both stretch in both directions.
		mConstraints.weightx = 1.0;
		mConstraints.weighty = 1.0;
		mConstraints.fill = GridBagConstraints.BOTH;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		DialogUtil.addUsingGBL(newPanel, modelFitPanel, mConstraints, 0, 0, 1, 1, anchor, null);
		DialogUtil.addUsingGBL(newPanel, parametersPanel, mConstraints, 0, 1, 1, 1, anchor, null);
		// Zero vertical weight on the bottom row sends extra height to the two panels above it.
		mConstraints.weighty = 0.0;
		DialogUtil.addUsingGBL(newPanel, sampleDesignPanel, mConstraints, 0, 2, 1, 1, anchor, null);

		// set the tab order
		Vector compVector = new Vector();
		// The tab order follows the layout from top to bottom: model fit, then parameters, then
		// summary and sample design. A new check box needs an entry here to get a place in this
		// order.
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
		compVector.add(mSummaryCheckBox);
		compVector.add(mSampleDesignCheckBox);
		// Only the JButton children of the command panel are appended after the check boxes.
		for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++) {
			Component c = mCmdButtonPanel.getComponent(i);
			if (c instanceof JButton)
				compVector.add(c);
		}
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(compVector, false));
		pack();
	}

	private void setDefaults() {
		// Three boxes start selected; every other box starts unselected.
		mPseudoCheckBox.setSelected(true);
		mSummaryCheckBox.setSelected(true);
		mSampleDesignCheckBox.setSelected(true);
	}

	/**
	 * initilizes components
	 */
	private void initVars() {
		// Each box is built around a ToggleButtonAction given this dialog and a resource key. Keys
		// beginning IDS_COMPLEX_SAMPLES_COMMON are shared names, while the IDS_LOGISTIC_REGRESSION
		// ones belong to this dialog.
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
		// Created here rather than in init so that it exists before init sets its weights.
		mConstraints = new GridBagConstraints();
	}

	/**
	 * sets up the model fit check boxes
	 */
	private JPanel setupModelFitPanel() {
		// Each setup method follows the same pattern: it builds a grid panel from the listed boxes
		// with a resource title and a count argument, then calls DialogUtil.createButtonGroup on
		// that panel.
		JPanel modelFitPanel = PanelFactory.getGridPanel(new JComponent[] { mPseudoCheckBox, mClassificationCheckBox }, getResString("IDS_LOGISTIC_REGRESSION_STATISTICS_MODEL_FIT_LABEL"),
				2);
		DialogUtil.createButtonGroup(modelFitPanel);
		return modelFitPanel;
	}

	/**
	 * sets up the parameters check boxes
	 */
	private JPanel setupParametersPanel() {
		JPanel parametersPanel = PanelFactory.getGridPanel(new JComponent[] { mEstimateCheckBox, mExponentiatedCheckBox, mStdErrorCheckBox, mConfidenceIntervalCheckBox, mTCheckBox,
				mCovarianceCheckBox, mCorrelationsCheckBox, mDesignCheckBox, mSquareRootCheckBox },
				getResString("IDS_LOGISTIC_REGRESSION_STATISTICS_PARAMETERS_LABEL"), 5);
		DialogUtil.createButtonGroup(parametersPanel);
		return parametersPanel;
	}

	/**
	 * sets up other check boxes
	 */
	private JPanel setupPanel() {
		// This bottom panel gets an empty title string instead of a resource title.
		JPanel sampleDesignPanel = PanelFactory.getGridPanel(new JComponent[] { mSummaryCheckBox, mSampleDesignCheckBox }, "", 2);
		DialogUtil.createButtonGroup(sampleDesignPanel);
		return sampleDesignPanel;
	}

}
