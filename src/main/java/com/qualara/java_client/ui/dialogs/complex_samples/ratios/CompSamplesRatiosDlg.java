package com.qualara.java_client.ui.dialogs.complex_samples.ratios;

import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.complex_samples.ComplexSamplesCommonSyntaxUtils;
import com.qualara.java_client.ui.dialogs.complex_samples.ComplexSamplesOptions;
import com.qualara.java_client.ui.dialogs.complex_samples.ComplexSamplesPlan;
import com.qualara.java_client.ui.dialogs.complex_samples.logistic_regression.ComplexSamplesPlanLogisticRegressionDlg;
import com.qualara.java_client.ui.dialogs.complex_samples.res.ComplexSamplesResBundle;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.math.BigDecimal;
import java.math.MathContext;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * This class defines the Complex Samples Ratios Dialog.
 */
public class CompSamplesRatiosDlg extends BaseProcedureDialog implements ListDataListener {

	private static final String NUM_VAR_LIST = "IDS_NUM_VAR_LIST";
	private static final String DEN_VAR_LIST = "IDS_DEN_VAR_LIST";
	private static final String SUBPOP_VAR_LIST = "IDS_SUBPOP_VAR_LIST";

	private static final String STATISTICS_BUTTON = "IDS_COMMON_STATS_3DOT";
	private static final String MISSING_VAL_BUTTON = "IDS_COMMON_MISS_VALUE_BUTTON";
	private static final String OPTIONS_BUTTON = "IDS_COMMON_OPTIONS_3DOT";

	private ArrowButton mNumVarListArrow;
	private ArrowButton mDenVarListArrow;
	private ArrowButton mSubPopVarListArrow;

	private JButton mOptionsButton;

	private SrcVariableList mSrcVarList;
	private TargetVariableList mNumVarList;
	private TargetVariableList mDenomVarList;
	private TargetVariableList mSubpopVarList;

	private JScrollPane mSrcVarListScroll;
	private JScrollPane mNumVarListScroll;
	private JScrollPane mDenomVarListScroll;
	private JScrollPane mSubpopVarListScroll;

	/**
	 * Constructor
	 * 
	 * @param frame - Parent window or frame.
	 */
	public CompSamplesRatiosDlg(JFrame frame) {

		super(frame, false, ComplexSamplesResBundle.getDefaultResourceBundleName(), ComplexSamplesResBundle
				.getImageFolder());

		setTitle(getResString("IDS_CS_RATIOS_TITLE")); //$NON-NLS-1$
	}

	/**
	 * Get the string ID for the procedure to be run
	 */
	@Override
	public final String getIActionKey() {
		return "analyze_complex_samples_ratios_main"; //$NON-NLS-1$
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.qualara.java_client.ui.dialogs.common.ASDialog#getDialogHelpID() This method returns the Help Id
	 * constant for this dialog.
	 */
	@Override
	public String getDialogHelpID() {
		return "idh_idd_csan_ratio_main"; //$NON-NLS-1$
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.qualara.java_client.ui.dialogs.common.ASDialog#generateSyntax() This method returns the CsDescriptives
	 * Command Syntax
	 */
	@Override
	public String generateSyntax() {

		StringBuffer syntax = SyntaxUtil.startSyntax();
		final DialogDataModel dataModel = getDialogDataModel();

		// Add syntax header information
		// Section title in .res file
		syntax.append("* ").append(getResString("IDS_COMPLEX_SAMPLES_RATIO_SYNTAX_TITLE")).append(".\n"); //$NON-NLS-1$ //$NON-NLS-2$

		// CSDESCRIPTIVES (main dialog)
		syntax.append(SyntaxUtil.getCommand("CSDESCRIPTIVES")); //$NON-NLS-1$

		// Plan file
		syntax.append(SyntaxUtil.getSubCommand("/PLAN FILE=")); //$NON-NLS-1$
		syntax.append(CharacterUtil.smartQuote(ComplexSamplesPlan.getSelectedPlanFileName()));
		syntax.append("\n"); //$NON-NLS-1$

		// Joint Probability syntax (Optional)
		String jointProbabilityVal = ComplexSamplesPlan.getJointProbalityValue();
		if (jointProbabilityVal != null) {
			syntax.append(jointProbabilityVal);
		}

		// Num Var List
		syntax.append(SyntaxUtil.getSubCommand("/RATIO NUMERATOR=")).append(mNumVarList.getVariablesStringList());

		// Den Var List
		syntax.append(" DENOMINATOR=").append(mDenomVarList.getVariablesStringList());

		// Test Value (optional)
		Boolean val = dataModel.getBoolean("IDS_CS_RATIOS_STAT_TTEST_CHECK");
		// TTEST is written only when the check box is explicitly set; a null value means no test
		// value.
		if ((val != null) && val) {
			// The test value text is parsed with 15 significant digits, so a typed value such as
			// 1.23456789012345678 is written as 1.23456789012346 instead of its full text.
			MathContext mc = new MathContext(15);
			BigDecimal value = new BigDecimal(dataModel.getString("IDS_TEST_VALUE_TEXT"), mc);
			syntax.append(" TTEST=").append(value);
		}

		syntax.append("\n"); //$NON-NLS-1$

		StringBuilder statSyntax = new StringBuilder();

		// Standard Error
		val = dataModel.getBoolean("IDS_CS_RATIOS_STAT_STD_ERROR_CHECK");
		// Standard error is on by default: a null value (statistics sub-dialog never opened) still
		// writes SE, while every other statistic needs an explicit true.
		if ((val == null) || val) {
			statSyntax.append(" SE"); //$NON-NLS-1$
		}

		// Coefficient of variation
		val = dataModel.getBoolean("IDS_CS_RATIOS_STAT_COEFF_OF_VAR_CHECK");
		if ((val != null) && val) {
			statSyntax.append(" CV"); //$NON-NLS-1$
		}

		// Unweighted count
		val = dataModel.getBoolean("IDS_CS_RATIOS_STAT_UNWT_COUNT_CHECK");
		if ((val != null) && val) {
			statSyntax.append(" COUNT"); //$NON-NLS-1$
		}

		// Population Size
		val = dataModel.getBoolean("IDS_CS_RATIOS_STAT_POPLN_SIZE_CHECK");
		if ((val != null) && val) {
			statSyntax.append(" POPSIZE"); //$NON-NLS-1$
		}

		// Design Effect
		val = dataModel.getBoolean("IDS_CS_RATIOS_STAT_DESIGN_EFFECT_CHECK");
		if ((val != null) && val) {
			statSyntax.append(" DEFF"); //$NON-NLS-1$
		}

		// Square Root of Design Effect
		val = dataModel.getBoolean("IDS_CS_RATIOS_STAT_SQRT_DESIGN_EFFECT_CHECK");
		if ((val != null) && val) {
			statSyntax.append(" DEFFSQRT"); //$NON-NLS-1$
		}

		// Confidence Intervals
		val = dataModel.getBoolean("IDS_CS_RATIOS_STAT_CONF_INT_CHECK");
		if ((val != null) && val) {
			statSyntax.append(" CIN").append("("); //$NON-NLS-1$ //$NON-NLS-2$
			statSyntax
					.append(ComplexSamplesCommonSyntaxUtils.formattedSyntaxString(dataModel
							.getString("IDS_LEVEL_PER_TEXT"))); //$NON-NLS-1$
			statSyntax.append(")"); //$NON-NLS-1$
		}

		// The STATISTICS subcommand is always written
		syntax.append(SyntaxUtil.getSubCommand("/STATISTICS"));
		syntax.append(statSyntax.toString());
		syntax.append("\n"); //$NON-NLS-1$

		// The SUBPOP subcommand is only written when the Options button is enabled
		if (mOptionsButton.isEnabled()) {
			syntax.append("").append(SyntaxUtil.getSubCommand("/SUBPOP TABLE=")).append(getPopulationListElement());

			syntax.append(" DISPLAY=");
			final Boolean radioButton = dataModel.getBoolean("IDS_COMPLEX_SAMPLES_RADIO_SAME_TABLE");

			// Only an explicit false selects SEPARATE; a null value (options never visited) gives
			// LAYERED.
			if ((radioButton != null) && (!radioButton)) {
				syntax.append("SEPARATE");
			} else {
				syntax.append("LAYERED");
			}

			syntax.append("\n");
		}

		// Missing Values

		// Handle the IDS_CS_RATIOS_MV_USE_ALL_AVAIL_DATA_RADIO control
		syntax.append(SyntaxUtil.getSubCommand("/MISSING SCOPE="));

		final Boolean radio1 = dataModel.getBoolean("IDS_CS_RATIOS_MV_USE_ALL_AVAIL_DATA_RADIO");
		// A null value means the missing-values sub-dialog was never opened, so the default is
		// ANALYSIS scope; only an explicit false gives LISTWISE.
		if ((radio1 == null) || radio1 != null && radio1) {
			syntax.append("ANALYSIS ");
		} else {
			syntax.append("LISTWISE ");
		}

		// Handle the IDS_CS_RATIOS_MV_USER_MISSING_INVALID_RADIO control
		final Boolean radio3 = dataModel.getBoolean("IDS_CS_RATIOS_MV_USER_MISSING_INVALID_RADIO");
		syntax.append("CLASSMISSING=");
		// A null value means the user-missing choice was never made, so the default is
		// CLASSMISSING=EXCLUDE; only an explicit false gives INCLUDE.
		if ((radio3 == null) || radio3 != null && radio3) {
			syntax.append("EXCLUDE");
		} else {
			syntax.append("INCLUDE");
		}

		// Subcommand section is always terminated
		syntax.append(SyntaxUtil.terminateSyntax());

		// Return the entire syntax buffer
		return syntax.toString();
	}

	@Override
	public void reset() {
		super.reset();
		setDefaults();
	}

	/**
	 * method to add varList Model interval listener
	 * 
	 * @param e - IntervalEvent
	 */
	public void intervalAdded(ListDataEvent e) {
		// Any addition to the subpopulation list makes it non-empty, so Options can be enabled
		// without checking the size.
		if (e.getSource() == mSubpopVarList.getModel()) {
			mOptionsButton.setEnabled(true);
		}

		// OK and Paste need at least one numerator and one denominator variable; an addition to
		// any list rechecks both.
		if ((mNumVarList.getModel().getSize() > 0) && (mDenomVarList.getModel().getSize() > 0)) {
			this.enableOkPaste(true);
		}
	}

	/**
	 * method to add varList Model interval listener
	 * 
	 * @param e - IntervalEvent
	 */

	public void intervalRemoved(ListDataEvent e) {
		// Options is disabled only when the last subpopulation variable is removed.
		if (e.getSource() == mSubpopVarList.getModel() && mSubpopVarList.getModel().getSize() == 0) {
			mOptionsButton.setEnabled(false);
		}

		// Removing the last variable from either required list disables OK and Paste again.
		if ((mNumVarList.getModel().getSize() <= 0) || (mDenomVarList.getModel().getSize() <= 0)) {
			this.enableOkPaste(false);
		}

	}

	/**
	 * Reordering or replacing entries does not change list sizes, so button states need no update.
	 */
	public void contentsChanged(ListDataEvent e) {
		// do nothing

	}

	/**
	 * Overriding base class... adds the Ratios specific components.
	 */
	@Override
	protected void init() {
		super.init();

		initVars();

		addComponents(getViewPanel());

		// The tab order is built here, after addComponents, because setTabTraversal reads the
		// option and command button panels.
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));

		// Add the plan file handler for event on the two target lists
		Vector<VariableList> targetList = new Vector<VariableList>();
		targetList.add(mNumVarList);
		targetList.add(mDenomVarList);

		Vector<String> warnList = new Vector<String>();
		warnList.add(getResString("ERR_CS_RATIOS_NUM_LIST_WARNING"));
		warnList.add(getResString("ERR_CS_RATIOS_DENOM_LIST_WARNING"));

		// This handler covers both target lists at once, each paired with its warning by position:
		// targetList and warnList must keep the same order.
		this.mVarMoveHandler = new ComplexSamplesPlan.varTargetMoveHandler(targetList, warnList);

		// Set default values for the dialog
		setDefaults();

		// do the pack
		pack();
	}

	/**
	 * Should this plan be included for recall
	 * 
	 * @return always false
	 */
	@Override
	protected boolean canBeRecalled() {

		return false;
	}

	/**
	 * Check if a previous state of the dialog plan item was saved
	 */
	@Override
	protected void loadDialogState() {
		// Need to retrieve the name of the plan file and make sure they match

		if (getDialogDataModel().getString("IDS_CS_RATIO_PLAN_FILE_NAME") != null) {

			if (!ComplexSamplesPlanLogisticRegressionDlg.getSelectedPlanFileName().equals(
					getDialogDataModel().getString("IDS_CS_RATIO_PLAN_FILE_NAME"))) {
				this.setVisible(true);
			} else {
				super.loadDialogState();
			}
		} else {
			this.setVisible(true);
		}

		// Always set focus to the first variable of the source list
		this.mSrcVarList.setSelectedIndex(0);
	}

	/**
	 * Persist the dialog plan item. Save a copy so it can be restored.
	 */
	@Override
	protected void saveDialogState() {
		super.saveDialogState();
		// The plan file name is stored alongside the state so that loadDialogState can tell
		// whether it belongs to the current plan.
		getDialogDataModel().putString("IDS_CS_RATIO_PLAN_FILE_NAME",
				ComplexSamplesPlanLogisticRegressionDlg.getSelectedPlanFileName());
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog#setupOptionsButtonPanel()
	 */
	@Override
	protected JPanel setupOptionsButtonPanel() {
		JPanel buttonPanel = super.setupOptionsButtonPanel();

		ToggleButtonAction action = new ToggleButtonAction(STATISTICS_BUTTON) {
			public void actionPerformed(ActionEvent event) {
				runStatisticsSubDlg();
			}
		};
		JButton button = new JButton(action);

		// Add the button to main options panel
		addOptionsPanelButton(buttonPanel, button);

		action = new ToggleButtonAction(MISSING_VAL_BUTTON) {
			public void actionPerformed(ActionEvent event) {
				runMissingValSubDlg();
			}
		};
		button = new JButton(action);

		// Add the button to main options panel
		addOptionsPanelButton(buttonPanel, button);

		// Buttons to Run OPTIONS sub-dialog
		action = new ToggleButtonAction(OPTIONS_BUTTON) {
			public void actionPerformed(ActionEvent event) {
				runOptionsSubDlg();
			}
		};
		// Kept as a field because generateSyntax and the list listeners read and change its
		// enabled state.
		mOptionsButton = new JButton(action);

		// Add the button to main options panel
		addOptionsPanelButton(buttonPanel, mOptionsButton);

		return buttonPanel;
	}

	/**
	 * This method creates all required vars for this dialog.
	 */
	private void initVars() {

		// Setup the SrcVariableList and associated components
		mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
		mSrcVarListScroll = new JScrollPane(mSrcVarList);
		mSrcVarListScroll.setPreferredSize(mSrcVarList.getMinimumSize());
		// The source list hides variables according to the plan's weight filter.
		mSrcVarList.addVarFilter(new ComplexSamplesPlan.sourceListWtFilter());

		// Setup Numerator Target variable list for the dialog as well its scroll pane
		//
		mNumVarList = new TargetVariableList(TargetVariableList.TargetListType.normal);
		mNumVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mNumVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), (mNumVarList.getFixedCellHeight() * 4 + 2)));
		mNumVarListScroll = new JScrollPane(mNumVarList);
		mNumVarListScroll.setPreferredSize(mNumVarList.getMinimumSize());
		mNumVarList.setIdentifier(NUM_VAR_LIST);
		// Both ratio lists share the same variable filter so that only the same kinds of variables
		// can be moved to either.
		mNumVarList.addVarFilter(new SpssVarFilter(8, true, false));

		// Listen to the numerator list to enable OK/Paste once both target lists are filled
		mNumVarList.getModel().addListDataListener(this);

		// Setup Denominator Target variable list for the dialog as well its scroll pane
		//
		mDenomVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mDenomVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mDenomVarListScroll = new JScrollPane(mDenomVarList);
		mDenomVarListScroll.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		mDenomVarListScroll.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		mDenomVarListScroll.setPreferredSize(mDenomVarList.getMinimumSize());
		mDenomVarList.setIdentifier(DEN_VAR_LIST);
		mDenomVarList.addVarFilter(new SpssVarFilter(8, true, false));

		// Listen to the denominator list to enable OK/Paste once both target lists are filled
		mDenomVarList.getModel().addListDataListener(this);

		// Setup the Population TargetVariableList and its scroll pane
		mSubpopVarList = new TargetVariableList(TargetVariableList.TargetListType.normal);
		mSubpopVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mSubpopVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(),
				(mSubpopVarList.getFixedCellHeight() * 3 + 2)));
		// At most 17 variables can be crossed in the subpopulation table.
		mSubpopVarList.setMaxLimitOfList(17);
		mSubpopVarListScroll = new JScrollPane(mSubpopVarList);
		mSubpopVarListScroll.setPreferredSize(mSubpopVarList.getMinimumSize());
		mSubpopVarList.setIdentifier(SUBPOP_VAR_LIST);

		// Add a listener to the Population list as we need to listen to enable the OPTIONS
		// button.
		mSubpopVarList.getModel().addListDataListener(this);

		// Set the arrow buttons. Note that defining their orientation is only
		// required for those buttons which have multiple lists to move to, in which
		// case the order of the movement is important. All buttons are initialized
		// with the 'right' orientation, which will only matter if the button is not
		// registered with any left components.
		mNumVarListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mNumVarListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mNumVarListArrow.registerVariableList(mNumVarList, SpssArrowButton.ButtonOrientation.left);

		// Add a Target List handler to manage the dialog state. We pass to it
		// the warning message of the List to which it is associated.
		mNumVarListArrow.setVarMoveHandler(new ComplexSamplesPlan.varTargetMoveHandler(getResString("ERR_CS_RATIOS_NUM_LIST_WARNING")));

		mDenVarListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mDenVarListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mDenVarListArrow.registerVariableList(mDenomVarList, SpssArrowButton.ButtonOrientation.left);

		// Add a Target List handler to manage the dialog state. We pass to it
		// the warning message of the List to which it is associated.
		mDenVarListArrow.setVarMoveHandler(new ComplexSamplesPlan.varTargetMoveHandler(getResString("ERR_CS_RATIOS_DENOM_LIST_WARNING")));

		mSubPopVarListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mSubPopVarListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mSubPopVarListArrow.registerVariableList(mSubpopVarList, SpssArrowButton.ButtonOrientation.left);
	}

	/**
	 * Common method used to set defaults for the dialog and also to reset the dialog to defaults
	 */
	private void setDefaults() {
		mSrcVarList.loadFromActiveDataset();
		mNumVarList.removeAll();
		mDenomVarList.removeAll();
		mSubpopVarList.removeAll();

		// Starts disabled because the numerator and denominator lists were just emptied.
		this.enableOkPaste(false);

		// Starts disabled because the subpopulation list was just emptied.
		mOptionsButton.setEnabled(false);

		// Always set focus to the first variable of the source list
		this.mSrcVarList.setSelectedIndex(0);
		this.mSrcVarList.requestFocus();
	}

	/**
	 * This method does the actual layout of all the components.
	 * 
	 * @param panel The panel on which to add all the components.
	 */
	private void addComponents(JPanel panel) {

		// Source var list and associated items
		JLabel sourceLabel = DialogUtil.createLabel(this, "IDS_CS_RATIOS_VAR_LABEL");
		sourceLabel.setLabelFor(mSrcVarList);

		JLabel numLabel = DialogUtil.createLabel(this, "IDS_CS_RATIOS_NUM_LABEL");
		numLabel.setLabelFor(mNumVarList);

		JLabel denLabel = DialogUtil.createLabel(this, "IDS_CS_RATIOS_DEN_LABEL");
		denLabel.setLabelFor(mDenomVarList);

		JLabel subpopLabel = DialogUtil.createLabel(this, "IDS_CS_RATIOS_SUBPOP_LABEL");
		subpopLabel.setLabelFor(mSubpopVarList);

		GridBagConstraints c = new GridBagConstraints();

		// If the dialog is resized, we want the variable lists and descriptive
		// text area to resize proportionally.
		c.weightx = 1.0;
		c.fill = GridBagConstraints.HORIZONTAL;

		final int destComponentAlignment = GridBagConstraints.FIRST_LINE_START;

		Insets arrowInset = DialogUtil.getArrowButtonInsets();
		int componentGapY = DialogUtil.getComponentGroupGap();

		// Source Variable label
		DialogUtil
				.addUsingGBL(panel, sourceLabel, c, 0, 0, 1, 1, destComponentAlignment, null);

		// Source variable list
		c.weighty = 1.0;
		c.fill = GridBagConstraints.BOTH;

		DialogUtil.addUsingGBL(panel, mSrcVarListScroll, c, 0, 1, 1, 8, destComponentAlignment, null);

		// NUMERATOR ARROW
		final int arrowButtonAlignment = GridBagConstraints.CENTER;
		Insets arrowInsets = new Insets(0, arrowInset.left, 0, arrowInset.right);
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, mNumVarListArrow, c, 1, 2, 1, 1, arrowButtonAlignment, arrowInsets);

		// NUMERATOR label
		c.weightx = 1.0;
		c.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, numLabel, c, 2, 1, 1, 1, destComponentAlignment, null);

		// NUM Target Variable list
		c.weighty = 1.0;
		c.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(panel, mNumVarListScroll, c, 2, 2, 1, 1, destComponentAlignment, null);

		// DENOMINATOR ARROW
		c.weighty = 0.0;
		c.weightx = 0.0;
		c.fill = GridBagConstraints.NONE;
		// The denominator arrow spans the label and list rows and sits at their bottom, so it
		// lines up with the single-row denominator list.
		DialogUtil.addUsingGBL(panel, mDenVarListArrow, c, 1, 3, 1, 2, GridBagConstraints.PAGE_END, arrowInsets);

		// DENOMINATOR label
		c.weightx = 1.0;
		c.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, denLabel, c, 2, 3, 1, 1, destComponentAlignment, new Insets(componentGapY, 0, 0,
				0));

		// Den Target Variable list
		DialogUtil.addUsingGBL(panel, mDenomVarListScroll, c, 2, 4, 1, 1, destComponentAlignment, null);

		// Horizontal separator
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1.0;
		c.weighty = 0.0;
		JSeparator jSeparator2 = new JSeparator(SwingConstants.HORIZONTAL);
		jSeparator2.setBounds(0, 0, 100, 100);
		jSeparator2.setEnabled(true);
		jSeparator2.setSize(1, 1);

		DialogUtil.addUsingGBL(panel, jSeparator2, c, 2, 5, 1, 1, destComponentAlignment, new Insets(DialogUtil
				.getComponentGroupGap() * 2, 0, DialogUtil.getComponentGroupGap(), 0));

		// POPULATION ARROW button
		c.fill = GridBagConstraints.NONE;
		c.weightx = 0.0;
		// The population arrow is on row 7 beside the list, not on row 6 beside its label.
		DialogUtil.addUsingGBL(panel, mSubPopVarListArrow, c, 1, 7, 1, 1, GridBagConstraints.CENTER, arrowInsets);

		// Population label
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1.0;
		DialogUtil.addUsingGBL(panel, subpopLabel, c, 2, 6, 1, 1, destComponentAlignment, null);

		// Population Target Variable list
		c.weighty = 1.0;
		c.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(panel, mSubpopVarListScroll, c, 2, 7, 1, 1, destComponentAlignment, null);

		// Read-only description for the population list
		JTextArea numbersTextArea = new JTextArea(getResString("IDS_CS_RATIOS_EACH_COMB_LABEL"));
		numbersTextArea.setLineWrap(true);
		numbersTextArea.setWrapStyleWord(true);
		numbersTextArea.setBorder(null);
		numbersTextArea.setOpaque(false);
		numbersTextArea.setFocusable(false);
		numbersTextArea.setRows(2);
		// A fixed preferred size keeps the wrapped text from widening the layout column.
		numbersTextArea.setPreferredSize(new Dimension(155, 30));
		c.weightx = 1.0;
		c.weighty = 0.0;
		c.fill = GridBagConstraints.HORIZONTAL;

		DialogUtil.addUsingGBL(panel, numbersTextArea, c, 2, 8, 1, 1, destComponentAlignment, null);

	}

	/**
	 * This method returns a vector of components designating the desired tab order on the dialog.
	 * 
	 * @return Vector The vector containing the tab order components
	 */
	private Vector<Object> setTabTraversal() {

		Vector<Object> tabSeq = new Vector<Object>();

		// Main dialog layout
		tabSeq.add(mSrcVarList);
		tabSeq.add(mNumVarListArrow);
		tabSeq.add(mDenVarListArrow);
		tabSeq.add(mSubPopVarListArrow);
		tabSeq.add(mNumVarList);
		tabSeq.add(mDenomVarList);
		tabSeq.add(mSubpopVarList);

		// Tabs for the buttons of the options button panel
		// Only JButton components are added
		int totalComponents = 0;

		totalComponents = mOptionButtonPanel.getComponentCount();
		for (int i = 0; i < totalComponents; i++) {
			// Only buttons of the option panel take part in tab order; other components there are
			// skipped.
			if (mOptionButtonPanel.getComponent(i) instanceof JButton) {
				tabSeq.add(mOptionButtonPanel.getComponent(i));
			}
		}

		// Tab to the standard command button bar
		totalComponents = mCmdButtonPanel.getComponentCount();
		for (int i = 0; i < totalComponents; i++) {
			tabSeq.add(mCmdButtonPanel.getComponent(i));
		}

		return tabSeq;
	}

	/**
	 * This method runs the Statistics sub-dialog
	 */
	private void runStatisticsSubDlg() {
		CompSamplesRatiosStat statisticsSubDlg = new CompSamplesRatiosStat(this);

		runSubDialog(statisticsSubDlg);
	}

	/**
	 * This method runs the Missing Values sub-dialog
	 */
	private void runMissingValSubDlg() {
		// Ratios has its own form of Missing Values dialog
		CompSamplesRatiosMissingValues missingValSubDlg = new CompSamplesRatiosMissingValues(this);

		// Launch the sub-dialog
		runSubDialog(missingValSubDlg);
	}

	/**
	 * This method runs the Options sub-dialog
	 */
	private void runOptionsSubDlg() {
		ComplexSamplesOptions optionsSubDlg = new ComplexSamplesOptions(this,
				getResString("IDS_CS_RATIOS_OPTIONS_TITLE"));

		runSubDialog(optionsSubDlg);
	}

	/**
	 * Method to build the string of vars from the subpopulation list
	 * 
	 * @return the list of vars
	 */
	private String getPopulationListElement() {
		StringBuffer syntax = new StringBuffer();
		// Subpopulation variables are joined with BY, so A, B and C give "A BY B BY C"; an empty
		// list gives an empty string.
		for (int i = 0; i < mSubpopVarList.getModel().getSize(); i++) {
			syntax.append(mSubpopVarList.getModel().getElementAt(i).getName());
			if (i < mSubpopVarList.getModel().getSize() - 1) {
				syntax.append(" ").append("BY").append(" ");
			}
		}
		return syntax.toString();
	}

}
