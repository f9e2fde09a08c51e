/*
 * Builds the Criteria tab of the mediation analysis dialog: radio groups for the covariance
 * estimator, the inference type (delta or bootstrap) and the analysis type, a CI level field, and
 * algorithm tolerance fields. The constructor creates every control in initVars, lays them out on
 * GridBag rows, then applies defaults, and reset applies those defaults again. Each public getter
 * returns the trimmed field text, or the same default setDefaults writes when the field is blank.
 * Radio item events switch the CI field and the bootstrap button on or off. aboutToShowTab enables
 * the algorithm fields unless both outcome and mediator are continuous, and on focus loss three
 * fields are range-checked with a warning.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.mediation_analysis;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.dialogs.UIToolDialogUtil;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * Registers itself as the item listener on every radio button built in initVars, so
 * itemStateChanged receives all of their selection changes.
 */
public class MACriteriaTab extends BaseProcedureTab implements ItemListener, FocusListener {
	
	private JRadioButton mModelBasedEstimatorRadio;
	private JRadioButton mRoboustEstimatorRadio;

	private JRadioButton mDeltaRadio;
	private JRadioButton mCasualRadio;
	private JRadioButton mTraditionalRadio;
	private JRadioButton mBootStrapRadio;

	private JLabel mCILevelLable;
	private JLabel mMaxIterLabel;
	private JLabel mMaxStepHalvingLabel;
	private JLabel mConvergenceLabel;
	private JLabel mSingularityLabel;
	private JLabel mRidgePenaltyLabel;
	
	private JButton mBootstrapButton;
	private IntTextField mCILevelText;
	private IntTextField mMaxItrText;
	private IntTextField mMaxStepHalvingText;
	private JTextField mConvergenceText;
	private JTextField mRidgePenaltyText;
	private JTextField mSinguarityText;

	private SpssButtonGroup mCovMatrixGroup;
	private SpssButtonGroup mInfTypeGroup;
	private SpssButtonGroup mAnalysisTypeGroup;

	private boolean mIsBootstrapOK;

	// Radio button Text + IDH
	public static final String RADIO_MODEL_BASE = "IDS_MA_MODEL_BASED_ESTIMATOR";
	/**
	 * These strings are resource keys: they are passed to ToggleButtonAction or TextFieldAction
	 * together with mParent, or looked up through getResString for label text.
	 */
	public static final String RADIO_ROBOUST_ESTIMATOR = "IDS_MA_ROBOUST_ESTIMATOR";

	public static final String RADIO_DELTA = "IDS_MA_DELTA";
	public static final String RADIO_CASUAL = "IDS_MA_CASUAL";
	public static final String RADIO_TRADITIONAL = "IDS_MA_TRADITIONAL";

	// Labels Text + IDH
	public static final String LABEL_CI_LEVEL = "IDS_MA_CI_LEVEL";
	public static final String LABEL_MAXIMUM_ITERATIONS = "IDS_MA_MAXIMUM_ITERATIONS";
	public static final String LABEL_MAXIMUM_STEP_HALVING = "IDS_MA_MAXIMUM_STEP_HALVING";
	public static final String LABEL_CONVERGENCE_TOLERANCE = "IDS_MA_CONVERGENCE_TOLERANCE";
	public static final String LABEL_RIDGE_PENALTY = "IDS_MA_RIDGE_PENALTY";
	public static final String LABEL_SINGULARITY_TOLERANCE = "IDS_MA_SINGULARITY_TOLERANCE";
	public static final String RADIO_BOOTSTRAP = "IDS_MA_BOOTSTRAP";

	// IDHs
	public static final String DELTA_CI_LEVEL = "IDS_MA_DELTA_CI_LEVEL";

	public static final String ALGO_MAX_ITR = "IDS_MA_ALGO_MAX_ITR";
	public static final String ALGO_CONV_TOL = "IDS_MA_ALGO_CONV_TOL";
	public static final String ALGO_SING_TOL = "IDS_MA_SING_TOL";
	public static final String ALGO_MAX_STEP_HAL = "IDS_MA_ALGO_MAX_STEP_HAL";
	public static final String ALGO_RIDGE_PENALTY = "IDS_MA_ALGO_RIDGE_PENALTY";

	/**
	 * Constructor
	 *
	 * @param _parent
	 *            the owning dialog
	 */
	public MACriteriaTab(final BaseTabbedDialog _parent) {
		super(_parent, true);
		// Runs after super so that mParent, which every action built in initVars receives, has
		// been set.
		initilaizePanel();
	}

	/**
	 * Initializes the criteria page.
	 */
	private void initilaizePanel() {
		// Must come first: every addUsingGBL call below reads controls that initVars creates, so
		// laying out before it would add null components.
		initVars();
		JPanel tempPane = new JPanel();
		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.WEST;

		gbc.weightx = 1.0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		Insets cellInsets = UIToolDialogUtil.getStandardDialogInsets();
		int rowGroupGap = DialogUtil.getComponentGroupGap();

		// Normal cells have no bottom gap; the indented variant doubles the left inset so radios
		// sit under their headers; group headers add rowGroupGap + 10 above. For example, a
		// standard left inset of 5 gives an indented left inset of 10.
		Insets normalCellInsets = new Insets(cellInsets.top, cellInsets.left, 0, cellInsets.right);
		Insets archicedNormalCellInsets = new Insets(0, normalCellInsets.left * 2, 0, normalCellInsets.right);
		Insets groupCellInsets = new Insets(rowGroupGap + 10, cellInsets.left, 0, cellInsets.right);
		gbc.gridwidth = 1;

		// Covariance Matrix
		DialogUtil.addUsingGBL(this,
				MediationAnalysisBaseDlg.setUpLinePanel(getResString("IDS_MA_COV_MATRIX")), gbc, 0, 0, 2, 1, anchor,
				normalCellInsets);
		DialogUtil.addUsingGBL(this, mModelBasedEstimatorRadio, gbc, 0, 1, 1, 1, anchor, archicedNormalCellInsets);
		DialogUtil.addUsingGBL(this, mRoboustEstimatorRadio, gbc, 1, 1, 1, 1, anchor, archicedNormalCellInsets);

		// Indirect effect panel
		DialogUtil.addUsingGBL(this, MediationAnalysisBaseDlg.setUpLinePanel(getResString("IDS_MA_INF_TYPE")), gbc,
				0, 2, 2, 1, anchor, groupCellInsets);
		DialogUtil.addUsingGBL(this, mDeltaRadio, gbc, 0, 3, 1, 1, anchor, archicedNormalCellInsets);
		DialogUtil.addUsingGBL(this, mBootStrapRadio, gbc, 1, 3, 1, 1, anchor, archicedNormalCellInsets);
		// Gives the bootstrap button, at column 1 row 4 under the bootstrap radio, a tight top and
		// a wide left indent; a fresh Insets object replaces this one right after, so later rows
		// get the plain indent again.
		archicedNormalCellInsets.set(-2, rowGroupGap + 30, 2, rowGroupGap);
		// NONE keeps the button at its preferred width instead of stretching across the cell;
		// HORIZONTAL is restored for the rows that follow.
		gbc.fill = GridBagConstraints.NONE;
		// The button exists only when VersionInfo.allowBootstrapping() returned true in initVars.
		if (mBootstrapButton != null)
			DialogUtil.addUsingGBL(this, mBootstrapButton, gbc, 1, 4, 1, 1, anchor, archicedNormalCellInsets);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		archicedNormalCellInsets = new Insets(0, normalCellInsets.left * 2, 0, normalCellInsets.right);
		// Places the CI level field at column 0 row 4, under the delta radio it belongs to.
		DialogUtil.addUsingGBL(this, getCIPanel(), gbc, 0, 4, 1, 1, anchor, archicedNormalCellInsets);

		// Analysis type panel
		DialogUtil.addUsingGBL(this, MediationAnalysisBaseDlg.setUpLinePanel(getResString("IDS_MA_ANALYSIS_TYPE")),
				gbc, 0, 5, 2, 1, anchor, groupCellInsets);
		DialogUtil.addUsingGBL(this, mCasualRadio, gbc, 0, 6, 1, 1, anchor, archicedNormalCellInsets);
		DialogUtil.addUsingGBL(this, mTraditionalRadio, gbc, 1, 6, 1, 1, anchor, archicedNormalCellInsets);

		// Algoritham panel
		DialogUtil.addUsingGBL(this, MediationAnalysisBaseDlg.setUpLinePanel(getResString("IDS_MA_ALGO_OPTIONS")),
				gbc, 0, 7, 2, 1, anchor, groupCellInsets);

		// Only the last row gets vertical weight, so extra height goes to the algorithm panel and
		// the groups above stay packed at the top.
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(this, getAlgorithmOptionsPanel(), gbc, 0, 8, 2, 1, anchor, archicedNormalCellInsets);
		// Defaults are applied last because selecting radios fires itemStateChanged, which touches
		// mCILevelText and mBootstrapButton, and both must already exist.
		setDefaults();
	}
	
	/**
	 * These values match the fallbacks the getters return for blank fields; change both together.
	 */
	private void setDefaults() {
		mCILevelText.setText("95");
		mMaxItrText.setText("100");
		mConvergenceText.setText("1E-6");
		mSinguarityText.setText("1E-12");
		mMaxStepHalvingText.setText("5");
		mRidgePenaltyText.setText("1E-6");

		// Through the button group, selecting one radio deselects its partner.
		mModelBasedEstimatorRadio.setSelected(true);

		// Fires itemStateChanged for mDeltaRadio, which enables the CI field and disables the
		// bootstrap button.
		mDeltaRadio.setSelected(true);
		mCasualRadio.setSelected(true);

		// Algorithm fields start disabled; aboutToShowTab decides again each time the tab is
		// shown.
		enableAlgoOptions(false);
	}

	/**
	 * Blank or whitespace-only text yields "95"; anything else is returned trimmed and unparsed,
	 * e.g. " 90 " gives "90".
	 */
	public String getCILevelValue() {
		if (mCILevelText.getText().trim().isEmpty())
			return "95";
		else
			return mCILevelText.getText().trim();
	}

	/**
	 * Follows the same blank-to-default pattern as the other getters, with "100" as its fallback.
	 */
	public String getMaxIteration() {
		if (mMaxItrText.getText().trim().isEmpty())
			return "100";
		else
			return mMaxItrText.getText().trim();
	}

	/**
	 * Returns the text as typed, e.g. "1e-7", without parsing; range checks happen only in
	 * validateScientificFields on focus loss.
	 */
	public String getConvergenceValue() {
		if (mConvergenceText.getText().trim().isEmpty())
			return "1E-6";
		else
			return mConvergenceText.getText().trim();
	}

	public String getSingularityValue() {
		if (mSinguarityText.getText().trim().isEmpty())
			return "1E-12";
		else
			return mSinguarityText.getText().trim();
	}

	public String getMaxStepHalvingValue() {
		if (mMaxStepHalvingText.getText().trim().isEmpty())
			return "5";
		else
			return mMaxStepHalvingText.getText().trim();
	}

	public String getRidgePenaltyvalue() {
		if (mRidgePenaltyText.getText().trim().isEmpty())
			return "1E-6";
		else
			return mRidgePenaltyText.getText().trim();
	}

	@Override
	public String getDialogHelpID() {
		return "idh_ma_criteria";
	}
	
	/*****************
	 * init panels *
	 ****************/

	/**
	 * Make a CI level panel.
	 *
	 * @return A panel containing CI controls.
	 */
	private JPanel getCIPanel() {
		// Builds a new panel on each call, with a 20-pixel indent before the label and a 5-pixel
		// gap before the field.
		JPanel ciPanel = new JPanel(new GridBagLayout());
		GridBagConstraints tempGbc = new GridBagConstraints();
		int anchor = GridBagConstraints.WEST;
		tempGbc.weightx = 1.0;
		tempGbc.weighty = 1.0;
		tempGbc.fill = GridBagConstraints.NONE;

		Insets standardTempInsets = new Insets(0, 20, 0, 0);
		Insets standardTempInsets2 = new Insets(0, 5, 0, 0);

		DialogUtil.addUsingGBL(ciPanel, mCILevelLable, tempGbc, 0, 0, 1, 1, anchor, standardTempInsets);
		DialogUtil.addUsingGBL(ciPanel, mCILevelText, tempGbc, 1, 0, 1, 1, anchor, standardTempInsets2);

		return ciPanel;
	}

	/**
	 * Lays out label/field pairs in two columns: row 0 is max iterations and step halving, row 1
	 * is convergence and ridge penalty, row 2 is singularity alone. A 40-pixel left inset
	 * separates the right pair from the left one.
	 */
	private JPanel getAlgorithmOptionsPanel() {
		JPanel algoPane = new JPanel(new GridBagLayout());
		GridBagConstraints tempGbc = new GridBagConstraints();
		int anchor = GridBagConstraints.WEST;
		tempGbc.weightx = 1.0;
		tempGbc.weighty = 1.0;
		tempGbc.fill = GridBagConstraints.NONE;

		Insets standardTempInsets = new Insets(0, 20, 0, 0);
		Insets standardTempInsets2 = new Insets(0, 10, 0, 0);
		DialogUtil.addUsingGBL(algoPane, mMaxIterLabel, tempGbc, 0, 0, 1, 1, anchor, standardTempInsets);
		DialogUtil.addUsingGBL(algoPane, mMaxItrText, tempGbc, 1, 0, 1, 1, anchor, standardTempInsets2);

		standardTempInsets = new Insets(0, 40, 0, 0);

		DialogUtil.addUsingGBL(algoPane, mMaxStepHalvingLabel, tempGbc, 2, 0, 1, 1, anchor, standardTempInsets);
		DialogUtil.addUsingGBL(algoPane, mMaxStepHalvingText, tempGbc, 3, 0, 1, 1, anchor, standardTempInsets2);

		standardTempInsets = new Insets(0, 20, 0, 0);

		DialogUtil.addUsingGBL(algoPane, mConvergenceLabel, tempGbc, 0, 1, 1, 1, anchor, standardTempInsets);
		DialogUtil.addUsingGBL(algoPane, mConvergenceText, tempGbc, 1, 1, 1, 1, anchor, standardTempInsets2);

		standardTempInsets = new Insets(0, 40, 0, 0);

		DialogUtil.addUsingGBL(algoPane, mRidgePenaltyLabel, tempGbc, 2, 1, 1, 1, anchor, standardTempInsets);
		DialogUtil.addUsingGBL(algoPane, mRidgePenaltyText, tempGbc, 3, 1, 1, 1, anchor, standardTempInsets2);

		standardTempInsets = new Insets(0, 20, 0, 0);

		DialogUtil.addUsingGBL(algoPane, mSingularityLabel, tempGbc, 0, 2, 1, 1, anchor, standardTempInsets);
		DialogUtil.addUsingGBL(algoPane, mSinguarityText, tempGbc, 1, 2, 1, 1, anchor, standardTempInsets2);

		return algoPane;
	}
	
	/**
	 * Initialize the variables.
	 */
	private void initVars() {
		/******** radio buttons *******/
		mModelBasedEstimatorRadio = new JRadioButton(
				new ToggleButtonAction(mParent, MACriteriaTab.RADIO_MODEL_BASE));
		mModelBasedEstimatorRadio.addItemListener(this);
		mRoboustEstimatorRadio = new JRadioButton(new ToggleButtonAction(mParent,
				MACriteriaTab.RADIO_ROBOUST_ESTIMATOR));
		mRoboustEstimatorRadio.addItemListener(this);
		// The group makes the two estimator radios mutually exclusive.
		mCovMatrixGroup = new SpssButtonGroup();
		mCovMatrixGroup.add(mModelBasedEstimatorRadio);
		mCovMatrixGroup.add(mRoboustEstimatorRadio);

		// The delta radio is grouped with the bootstrap radio in mInfTypeGroup further down, once
		// that radio exists.
		mDeltaRadio = new JRadioButton(new ToggleButtonAction(mParent, MACriteriaTab.RADIO_DELTA));
		mDeltaRadio.addItemListener(this);
		mCasualRadio = new JRadioButton(new ToggleButtonAction(mParent, MACriteriaTab.RADIO_CASUAL));
		mCasualRadio.addItemListener(this);
		mTraditionalRadio = new JRadioButton(new ToggleButtonAction(mParent, MACriteriaTab.RADIO_TRADITIONAL));
		mTraditionalRadio.addItemListener(this);

		/******** Analysis type group ***************/
		mAnalysisTypeGroup = new SpssButtonGroup();
		mAnalysisTypeGroup.add(mCasualRadio);
		mAnalysisTypeGroup.add(mTraditionalRadio);

		/******** CI panel **********/
		mCILevelLable = new JLabel(getResString(MACriteriaTab.LABEL_CI_LEVEL));
		/******** Algorithm panel **********/
		mMaxIterLabel = new JLabel(getResString(MACriteriaTab.LABEL_MAXIMUM_ITERATIONS));
		mMaxStepHalvingLabel = new JLabel(getResString(MACriteriaTab.LABEL_MAXIMUM_STEP_HALVING));
		mConvergenceLabel = new JLabel(getResString(MACriteriaTab.LABEL_CONVERGENCE_TOLERANCE));
		mRidgePenaltyLabel = new JLabel(getResString(MACriteriaTab.LABEL_RIDGE_PENALTY));
		mSingularityLabel = new JLabel(getResString(MACriteriaTab.LABEL_SINGULARITY_TOLERANCE));

		mBootStrapRadio = new JRadioButton(new ToggleButtonAction(mParent, MACriteriaTab.RADIO_BOOTSTRAP));
		mBootStrapRadio.addItemListener(this);

		mCILevelText = new IntTextField(0, 100);
		mCILevelText.setAction(new TextFieldAction(mParent, MACriteriaTab.DELTA_CI_LEVEL));
		mMaxItrText = new IntTextField(10, 1000);
		mMaxItrText.setAction(new TextFieldAction(mParent, MACriteriaTab.ALGO_MAX_ITR));
		
		mMaxStepHalvingText = new IntTextField(1, 20);
		mMaxStepHalvingText.setAction(new TextFieldAction(mParent, MACriteriaTab.ALGO_MAX_STEP_HAL));

		// Plain four-column JTextFields hold decimal or scientific text such as 1E-6; their
		// content is checked only when they lose focus.
		mConvergenceText = new JTextField(4);
		mConvergenceText.setAction(new TextFieldAction(mParent, MACriteriaTab.ALGO_CONV_TOL));

		mRidgePenaltyText = new JTextField(4);
		mRidgePenaltyText.setAction(new TextFieldAction(mParent, MACriteriaTab.ALGO_RIDGE_PENALTY));
		
		mSinguarityText = new JTextField(4);
		mSinguarityText.setAction(new TextFieldAction(mParent, MACriteriaTab.ALGO_SING_TOL));

		// One listener is shared by the three scientific fields; validateScientificFields uses the
		// event source to tell which field lost focus.
		FocusListener listener = new FocusListener() {

			@Override
			public void focusGained(FocusEvent e) {
			}

			@Override
			public void focusLost(FocusEvent e) {
				validateScientificFields(e);
			}
		};

		mConvergenceText.addFocusListener(listener);
		mRidgePenaltyText.addFocusListener(listener);
		mSinguarityText.addFocusListener(listener);

		mInfTypeGroup = new SpssButtonGroup();
		mInfTypeGroup.add(mDeltaRadio);
		mInfTypeGroup.add(mBootStrapRadio);
		// The bootstrap button is created only when bootstrapping is allowed; otherwise
		// mBootstrapButton stays null, which the layout and itemStateChanged both check for.
		if (VersionInfo.allowBootstrapping()) {
			// Unlike the radio actions, this action receives only a key, and clicking it opens the
			// bootstrap sub-dialog.
			final ToggleButtonAction bootstrapping = new ToggleButtonAction("IDS_COMMON_BOOTSTRAPPING_BUTTON") {
				@Override
				public void actionPerformed(ActionEvent e) {
					runBootstrapSubDialog();
				}
			};
			mBootstrapButton = new JButton(bootstrapping);
			// In MI mode the button starts disabled, and itemStateChanged keeps it disabled even
			// when the bootstrap radio is chosen.
			if (MaBootstrapDlg.isCurrentDatasetInMIMode()) {
				mBootstrapButton.setEnabled(false);
				mIsBootstrapOK = false;
			}
		}
	}
	
	/**
	 * Both casts require the owning dialog to be a MediationAnalysisBaseDlg; any other parent
	 * throws ClassCastException.
	 */
	private void runBootstrapSubDialog() {
		MaBootstrapDlg theEstimationDlg = new MaBootstrapDlg((MediationAnalysisBaseDlg)mParent);
		((MediationAnalysisBaseDlg)mParent).runSubDialog(theEstimationDlg);
	}
	
	/**
	 * Returns false only when delta inference is selected and the CI field is blank; with
	 * bootstrap selected the CI text is ignored. Example: delta selected with "  " gives false,
	 * and bootstrap selected with "" gives true.
	 */
	public boolean enableOkPaste() {
		if (mDeltaRadio.isSelected() && mCILevelText.getText().trim().isEmpty())
			return false;
		return true;
	}
	
	private void updateOkPaste() {
		((MediationAnalysisBaseDlg) mParent).updateOKPaste();
	}

	@Override
	public void reset() {
		// Restores control defaults after the base reset, which also disables the algorithm fields
		// until the tab is next shown.
		super.reset();
		setDefaults();
	}

	@Override
	protected void aboutToShowTab() {
		super.aboutToShowTab();
		// Algorithm fields are disabled only when both the outcome and the mediator are
		// continuous; any other combination, such as a continuous outcome with a non-continuous
		// mediator, enables them.
		if (((MediationAnalysisBaseDlg) mParent).getTypeOfModelTab().isContinousOutcomeSelected()
				&& ((MediationAnalysisBaseDlg)mParent).getTypeOfModelTab().isContinousMedTypeSelected()) {
			enableAlgoOptions(false);
		} else {
			enableAlgoOptions(true);
		}
		// Asks the parent dialog to refresh OK/Paste each time the tab is shown.
		updateOkPaste();
	}

	/**
	 * The state change is not checked, so a DESELECTED event also runs its branch. Swing's
	 * ButtonGroup deselects the old button before the new one fires SELECTED, so the newly chosen
	 * radio's branch runs last and wins. Events from the other radios match neither branch.
	 */
	@Override
	public void itemStateChanged(ItemEvent e) {		
		if (e.getSource() == mDeltaRadio) {
			mCILevelText.setEnabled(true);
			if (mBootstrapButton != null)
				mBootstrapButton.setEnabled(false);
		} else if (e.getSource() == mBootStrapRadio) {
			mCILevelText.setEnabled(false);
			if (mBootstrapButton != null)
				mBootstrapButton.setEnabled(!MaBootstrapDlg.isCurrentDatasetInMIMode());
		}
	}

	/**
	 * Toggles only the five algorithm fields; their labels stay enabled.
	 */
	private void enableAlgoOptions(boolean bValue) {
		mMaxItrText.setEnabled(bValue);
		mConvergenceText.setEnabled(bValue);
		mSinguarityText.setEnabled(bValue);
		mMaxStepHalvingText.setEnabled(bValue);
		mRidgePenaltyText.setEnabled(bValue);
	}
	
	public boolean isAnalysisTypeTraditional() {
		return mTraditionalRadio.isSelected();
	}

	/**
	 * Checks only the field that lost focus. Empty text passes. A value outside its inclusive
	 * range shows a warning, puts focus back on that field and returns false.
	 */
	private boolean validateScientificFields(FocusEvent e) {
		try {
			if (e.getSource() == mConvergenceText) {
				String value = mConvergenceText.getText().trim();
				if (!value.isEmpty()) {
					double dValue = Double.parseDouble(value);
					// Valid range is 1E-8 to 1E-3 inclusive: the default 1E-6 passes, while 1E-9
					// or 0.01 is rejected.
					if (dValue < 0.00000001 || dValue > 0.001) {
						SpssAlertOptionPane.showWarningMessageDialog(this,
								getResString("IDS_MA_CONVERGENCE_RANGE"),
								VersionInfo.getAppVersionString());
						mConvergenceText.requestFocus();
						return false;
					}
				}
			}
			if (e.getSource() == mSinguarityText) {
				String value = mSinguarityText.getText().trim();
				if (!value.isEmpty()) {
					double dValue = Double.parseDouble(value);
					// Valid range is 1E-14 to 1E-6 inclusive: the default 1E-12 passes, while 1E-5
					// is rejected.
					if (dValue < 0.00000000000001 || dValue > 0.000001) {
						SpssAlertOptionPane.showWarningMessageDialog(this,
								getResString("IDS_MA_SINGULARITY_RANGE"),
								VersionInfo.getAppVersionString());
						mSinguarityText.requestFocus();
						return false;
					}
				}
			}
			if (e.getSource() == mRidgePenaltyText) {
				String value = mRidgePenaltyText.getText().trim();
				if (!value.isEmpty()) {
					double dValue = Double.parseDouble(value);
					// Uses the same bounds as convergence, 1E-8 to 1E-3 inclusive.
					if (dValue < 0.00000001 || dValue > 0.001) {
						SpssAlertOptionPane.showWarningMessageDialog(this,
								getResString("IDS_MA_RIDGE_PENALTY_RANGE"),
								VersionInfo.getAppVersionString());
						mRidgePenaltyText.requestFocus();
						return false;
					}
				}
			}
		} catch (NumberFormatException error) {
			// value has to be a number, e.g. in scientific notation
			SpssAlertOptionPane.showWarningMessageDialog(this, getResString("IDS_MA_SCIENTIFIC_EXCEPTION"),
					VersionInfo.getAppVersionString());
			// On this path focus is not requested back to the field, unlike the out-of-range
			// cases.
			return false;
		}
		// Reached for empty text, in-range values, or an event from a field not checked here.
		return true;
	}
}
