/*
 * Builds a modal sub-dialog for the bias options of a meta-analysis and turns stored option values
 * into a /BIAS syntax fragment. The constructor creates the controls, lays them out, applies
 * defaults and only then attaches item listeners. After that, each change to a test check box or
 * to the factor list reruns processControlStates, which enables or disables the variable lists and
 * options. getSubDialogSyntax is static and reads only the DialogDataModel and MainPageInfo, so
 * syntax can be built without an open dialog. It reads values under the same string keys that
 * initVars passes to the check box actions and list identifiers, so the keys on both sides must
 * stay matched.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.common;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.MetaHelpIDHelper;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.ContextEnabledTextField;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.font.TextAttribute;
import java.util.EventObject;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumn;
import javax.swing.text.JTextComponent;

/**
 * Implements ListDataListener only for the factor list model and ItemListener only for the three
 * test check boxes, as registered in initVars and addListeners.
 */
public class MetaAnalysisCommonBiasSubDlg extends BaseSubDialog implements ListDataListener, ItemListener {

	/**
	 * Resource or model keys; each one names both a check box action and the Boolean read back in
	 * getSubDialogSyntax.
	 */
	private static String EGGER_TEST = "IDS_META_EGGER_TEST";
	private static String META_TARGET_COVARIATE_LIST_KEY = "META_COVARIATE_VARIABLE_LIST_KEY";
	private static String META_TARGET_FACTOR_LIST_KEY = "META_FACTOR_VARIABLE_LIST_KEY";
	private static String INCLUDE_INTERCEPT = "IDS_META_INCLUDE_INTERCEPT";
	private static String INCLUDE_DISPERSION = "IDS_META_INCLUDE_DISPERSION";
	private static String ESTIMATE_BASED_ON_TDISTRIBUTION_CHECK = "IDS_META_BIAS_ESTIMATE_BASED_ON_TDISTRIBUTION_CHECK";
	/**
	 * Text shown in the last-category column when no category is given; blank edits and the reset
	 * button write this value.
	 */
	private static String DEFAULT_LAST_CATEGORY = "(Default)";
	private static String EGGERS_TEST_SHORTDESC_KEY = "IDS_META_BIAS_EGGERS_TEST_SHORTDESC";
	private static String HARBORDS_TEST_KEY = "IDS_META_BIAS_HARBORDS_TEST";
	private static String PETERS_TEST_KEY = "IDS_META_BIAS_PETERS_TEST";

	private JCheckBox mEggerTestCheck;
	private JCheckBox mHarbordsTestCheck;
	private JCheckBox mPetersTestCheck;

	private JLabel mSrcVarLabel;
	private SrcVariableList mVariableSrcList;
	private JLabel mCovariateLabel;
	private TargetVariableList mCovariateTargetList;
	private ArrowButton mCovariateArrowButton;

	private JLabel mFactorLabel;
	private TargetVariableList mFactorTargetList;
	private ArrowButton mFactorArrowButton;

	private JCheckBox mIncludeIntercept;
	private JCheckBox mIncludeDispersion;
	private JCheckBox mEstimateStatisticsBasedOnTDistributionCheck;

	private JLabel mLastCatLabel;
	private PlainTable mLastCatTable;
	private JButton mResetButton;

	// Vector to save State.
	protected java.util.Vector<java.util.Vector> mLastCatsVector;
	protected MainPageInfo mMainPageInfo;

	/**
	 * Controls must exist before setDefaults runs processControlStates; listeners are added last,
	 * so the default check box states do not trigger item events.
	 */
	public MetaAnalysisCommonBiasSubDlg(BaseProcedureDialog precedDlg, String strTitle, MainPageInfo mainPageInfo) {
		super(precedDlg, strTitle, true);
		mMainPageInfo = mainPageInfo;
		myInit();
		setDefaults();
		addListeners();
		setLocationRelativeTo(precedDlg);
	}

	/**
	 * Only the BinaryRaw type offers the Harbord and Peters tests and the TEST= keyword; every
	 * other type shows Egger's test alone.
	 */
	private static boolean isBinary(MainPageInfo mainPageInfo) {
		return mainPageInfo.mType == MainPageInfo.MetaAnalysisType.BinaryRaw;
	}

	/**
	 * Returns an empty string unless at least one test is true in the model. Example, binary and
	 * fixed effects, with Egger and Peters checked, factors g1 and g2, and intercept and
	 * dispersion never stored: newline, the /BIAS subcommand, " TEST=EGGER PETERS FACTORS=g1 g2
	 * INTERCEPT=INCLUDE MULTIPLICATIVE=FALSE DISTRIBUTION=T".
	 */
	public static String getSubDialogSyntax(DialogDataModel dialogDataModel, MainPageInfo mainPageInfo) {
		StringBuilder sb = new StringBuilder();

		// The Egger key differs by type and must match the one chosen in initVars, or the check
		// box value is never found.
		String eggerSetString = isBinary(mainPageInfo) ? EGGERS_TEST_SHORTDESC_KEY : EGGER_TEST;
		// A missing Boolean counts as unchecked.
		boolean isEggersTestChecked = (null != dialogDataModel.getBoolean(eggerSetString)) ? dialogDataModel.getBoolean(eggerSetString).booleanValue() : false;
		boolean isHarbordsTestChecked = (null != dialogDataModel.getBoolean(HARBORDS_TEST_KEY)) ? dialogDataModel.getBoolean(HARBORDS_TEST_KEY).booleanValue() : false;
		boolean isPetersTestChecked = (null != dialogDataModel.getBoolean(PETERS_TEST_KEY)) ? dialogDataModel.getBoolean(PETERS_TEST_KEY).booleanValue() : false;
		if (isEggersTestChecked || isHarbordsTestChecked || isPetersTestChecked) {
			ISpssVariable[] covariateVarArr = dialogDataModel.getVarArray(META_TARGET_COVARIATE_LIST_KEY);
			ISpssVariable[] factorVarArr = dialogDataModel.getVarArray(META_TARGET_FACTOR_LIST_KEY);

			sb.append("\n").append(SyntaxUtil.getSubCommand("/BIAS"));

			if (isBinary(mainPageInfo)) {
				sb.append(getTestSyntax(isEggersTestChecked, isHarbordsTestChecked, isPetersTestChecked));
			}

			// Covariates go through SyntaxUtil.getSyntaxVarString, while factors are written as
			// raw names separated by spaces.
			if ((covariateVarArr.length > 0) || (factorVarArr.length > 0)) {
				if (covariateVarArr.length > 0) {
					sb.append(" COVARIATES=").append(SyntaxUtil.getSyntaxVarString(covariateVarArr));
				}

				if (factorVarArr.length > 0) {
					sb.append(" FACTORS=");
					StringBuilder sbNames = new StringBuilder();

					for (int i = 0; i < factorVarArr.length; i++) {
						ISpssVariable factorVar = null;
						factorVar = factorVarArr[i];
						sbNames.append(factorVar.getName()).append(" ");
					}
					// Trimming drops the space left after the last factor name.
					String str = sbNames.toString().trim();
					sb.append(str);
				}
			}

			// Include Intercept
			boolean isFixedEffect = mainPageInfo.isFixedEffectsSelected();
			// A missing intercept value means INCLUDE, matching the default set in setDefaults.
			boolean isIncludeInterceptSelected = (null != dialogDataModel.getBoolean(INCLUDE_INTERCEPT)) ? dialogDataModel.getBoolean(INCLUDE_INTERCEPT).booleanValue() : true;
			boolean isIncludeDispersionSelected = (null != dialogDataModel.getBoolean(INCLUDE_DISPERSION)) ? dialogDataModel.getBoolean(INCLUDE_DISPERSION).booleanValue() : false;
			sb.append(" INTERCEPT=").append((isIncludeInterceptSelected) ? "INCLUDE" : "EXCLUDE");
			// MULTIPLICATIVE is written under the same rule that enables the dispersion check box,
			// so random-effects syntax never carries it.
			if (canEnableIncludeDispersion(mainPageInfo)) {
				sb.append(" MULTIPLICATIVE=").append((isIncludeDispersionSelected) ? "TRUE" : "FALSE");
			}

			boolean isEstimateBasedOnTDistrChecked = true;
			// The distribution is only written for fixed effects or when no adjustment is selected.
			if (!isFixedEffect ? mainPageInfo.isNoAdjustmentSelected() : true) {
				isEstimateBasedOnTDistrChecked = (null != dialogDataModel.getBoolean(ESTIMATE_BASED_ON_TDISTRIBUTION_CHECK)) ? dialogDataModel.getBoolean(ESTIMATE_BASED_ON_TDISTRIBUTION_CHECK).booleanValue()
						: true;
				sb.append(" DISTRIBUTION=");
				sb.append(isEstimateBasedOnTDistrChecked ? "T" : "NORMAL");
			}

		}
		return sb.toString();
	}

	/**
	 * Shared by processControlStates and getSubDialogSyntax, so the enabled state and the written
	 * syntax cannot drift apart.
	 */
	private static boolean canEnableIncludeDispersion(MainPageInfo mainPageInfo) {
		// FixedEffect mode enables "Include Dispersion Parameter" but
		// RandomEffect doesn't
		return mainPageInfo.isFixedEffectsSelected();
	}

	/**
	 * Each selected test is appended with a leading space and the result is trimmed, so Harbord
	 * alone gives " TEST=HARBORD". The caller only calls this when at least one flag is true, so
	 * the list after TEST= is never empty.
	 */
	private static String getTestSyntax(boolean eggersTest, boolean harbordsTest, boolean petersTest) {

		StringBuilder sb = new StringBuilder();

		sb.append(" TEST=");
		StringBuilder innerSb = new StringBuilder();

		if (eggersTest || harbordsTest || petersTest) {

			if (eggersTest) {
				innerSb.append(" EGGER");
			}

			if (harbordsTest) {
				innerSb.append(" HARBORD");
			}

			if (petersTest) {
				innerSb.append(" PETERS");
			}
			sb.append(innerSb.toString().trim());
		}
		return sb.toString();
	}

	@Override
	public String getDialogHelpID() {
		return MetaHelpIDHelper.getBiasDialogHelp(mMainPageInfo);

	}

	@Override
	protected void init() {
		super.init();
	}

	/**
	 * The view panel is filled before pack sizes the window; the focus order is built afterwards
	 * and includes the command buttons.
	 */
	protected void myInit() {
		initVars();
		setupPanel(getViewPanel());

		pack();
		setFocusTraversalPolicy();

	}

	protected void initVars() {
		// The same binary check as in getSubDialogSyntax picks the key, so the check box writes
		// where the syntax reads.
		String eggerSetString = isBinary(mMainPageInfo) ? EGGERS_TEST_SHORTDESC_KEY : EGGER_TEST;
		mEggerTestCheck = new JCheckBox(new ToggleButtonAction(mParentDlg, eggerSetString));
		mHarbordsTestCheck = new JCheckBox(new ToggleButtonAction(mParentDlg, HARBORDS_TEST_KEY));
		mPetersTestCheck = new JCheckBox(new ToggleButtonAction(mParentDlg, PETERS_TEST_KEY));

		mVariableSrcList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
		mVariableSrcList.setIdentifier("META_BIAS_SOURCE_VARIABLE_LIST_KEY");
		mVariableSrcList.setContextMenuFlags(mVariableSrcList.getContextMenuFlags() | 8);
		mSrcVarLabel = DialogUtil.createLabel(this, "IDS_META_CONTINUOUS_OUTCOMES_VARIABLES");
		mSrcVarLabel.setLabelFor(mVariableSrcList);
		mVariableSrcList.loadFromActiveDataset();

		mCovariateTargetList = new TargetVariableList();
		mCovariateTargetList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		// The identifier is the key getSubDialogSyntax passes to getVarArray, so renaming it
		// breaks the COVARIATES output.
		mCovariateTargetList.setIdentifier(META_TARGET_COVARIATE_LIST_KEY);
		mCovariateTargetList.addVarFilter(new SpssVarFilter(8, false));
		// The minimum height equals five list rows, and getVarListPanel later uses it to size both
		// target scroll panes.
		mCovariateTargetList.setMinimumSize((new Dimension(DialogUtil.getVarListWidth(), mCovariateTargetList.getFixedCellHeight() * 5)));

		mCovariateLabel = DialogUtil.createLabel(this, "IDS_BIAS_COVARIATE");
		mCovariateLabel.setLabelFor(mCovariateTargetList);
		mCovariateArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		// One arrow button moves variables between the source list and the covariate list, in the
		// direction of whichever list is registered for that side.
		mCovariateArrowButton.registerVariableList(mVariableSrcList, SpssArrowButton.ButtonOrientation.right);
		mCovariateArrowButton.registerVariableList(mCovariateTargetList, SpssArrowButton.ButtonOrientation.left);

		mFactorLabel = DialogUtil.createLabel(this, "IDS_FACTOR");
		mFactorLabel.setLabelFor(mFactorTargetList);
		mFactorTargetList = new TargetVariableList();
		mFactorTargetList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mFactorTargetList.setIdentifier(META_TARGET_FACTOR_LIST_KEY);
		// Only the factor list model is observed; its changes update the last-category table and
		// the enabled state of the table controls.
		mFactorTargetList.getModel().addListDataListener(this);

		mFactorArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mFactorArrowButton.registerVariableList(mVariableSrcList, SpssArrowButton.ButtonOrientation.right);
		mFactorArrowButton.registerVariableList(mFactorTargetList, SpssArrowButton.ButtonOrientation.left);

		mLastCatLabel = DialogUtil.createLabel(this, "IDS_META_LAST_CATEGORIES");
		mFactorLabel.setLabelFor(mFactorTargetList);

		initTableArea();

		mIncludeIntercept = new JCheckBox(new ToggleButtonAction(mParentDlg, INCLUDE_INTERCEPT));
		mIncludeDispersion = new JCheckBox(new ToggleButtonAction(mParentDlg, INCLUDE_DISPERSION));
		mEstimateStatisticsBasedOnTDistributionCheck = new JCheckBox(new ToggleButtonAction(mParentDlg, ESTIMATE_BASED_ON_TDISTRIBUTION_CHECK));
	}

	/**
	 * After the saved state is restored, the first source variable is selected if the list has
	 * any, so a variable is preselected.
	 */
	@Override
	protected void loadState(DialogDataModel dialogDataModel) {
		super.loadState(dialogDataModel);

		if (mVariableSrcList.getModel().getSize() > 0) {
			mVariableSrcList.setSelectedIndex(0);
		}
	}

	@Override
	protected boolean saveState(DialogDataModel dialogDataModel) {
		return super.saveState(dialogDataModel);
	}

	/**
	 * Writes column 0 and column 1 of each saved row into the table's matching row; the table must
	 * already have at least vect.size() rows, and each row needs at least two elements. A null or
	 * empty vector changes nothing.
	 */
	private void reloadTable(PlainTable table, Vector vect) {
		if (null != vect && vect.size() > 0) {
			for (int i = 0; i < vect.size(); i++) {
				Vector row = (Vector) vect.get(i);
				table.setValueAt(row.get(0), i, 0);
				table.setValueAt(row.get(1), i, 1);
			}
		}
	}

	/**
	 * processControlStates runs first, while all test boxes are still unchecked, so the lists and
	 * options start disabled. The saved categories are cleared only if addToTable has created
	 * them.
	 */
	private void setDefaults() {
		processControlStates();
		mIncludeIntercept.setSelected(true);
		mIncludeDispersion.setSelected(false);
		if (null != mLastCatsVector) {
			mLastCatsVector.clear();
		}

		mEggerTestCheck.setSelected(false);
		mHarbordsTestCheck.setSelected(false);
		mPetersTestCheck.setSelected(false);

		mEstimateStatisticsBasedOnTDistributionCheck.setSelected(true);
	}

	private void addListeners() {
		mEggerTestCheck.addItemListener(this);
		mHarbordsTestCheck.addItemListener(this);
		mPetersTestCheck.addItemListener(this);
	}

	private void initTableArea() {
		// The column class is taken from the value in row 0 of each column; there are always two
		// columns, the category and the variable name.
		DefaultTableModel tmp = new DefaultTableModel() {
			public Class getColumnClass(int column) {
				return getValueAt(0, column).getClass();
			}

			public int getColumnCount() {
				return 2;
			}

		};

		mLastCatTable = new PlainTable(tmp) {

			// For column 0 under an RTL or LTR base text direction setting, the editor document
			// gets the matching run direction. All text is then selected: at once when editing
			// starts without an event, and through invokeLater otherwise, so the selection is made
			// after the triggering event has been handled.
			public boolean editCellAt(int row, int column, EventObject e) {
				boolean result = super.editCellAt(row, column, e);
				final Component editor = getEditorComponent();
				if (editor instanceof JTextComponent) {
					if (ComponentState.isBtdRtlOrLtr() && column == 0) {

						if (((JTextComponent) editor).getDocument() != null) {
							if (ComponentState.getBTD() == 1) {
								((JTextComponent) editor).getDocument().putProperty(TextAttribute.RUN_DIRECTION, TextAttribute.RUN_DIRECTION_RTL);
							} else {
								((JTextComponent) editor).getDocument().putProperty(TextAttribute.RUN_DIRECTION, TextAttribute.RUN_DIRECTION_LTR);

							}
						}
					}
					// Select the whole text when editing starts, also when started from the keyboard
					if (e == null) {
						((JTextComponent) editor).selectAll();
					} else {
						SwingUtilities.invokeLater(new Runnable() {
							public void run() {
								((JTextComponent) editor).selectAll();
							}
						});

					}
				}
				return result;
			}

			public void setValueAt(Object aValue, int row, int column) {
				// A blank or all-space category in column 0 is stored as the default marker, so "
				// " becomes "(Default)".
				if (column == 0 && aValue.toString().trim().length() == 0) {
					super.setValueAt(DEFAULT_LAST_CATEGORY, row, column);
				} else {
					super.setValueAt(aValue, row, column);
				}
			}

		};

		mLastCatTable.setTableHeader(null);
		mLastCatTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_SELECTION);
		// Column 0 uses ValueCellEditor, so one click starts editing with all text selected.
		mLastCatTable.getColumnModel().getColumn(0).setCellEditor(new ValueCellEditor(new StringTextField()));

		// make the second column invisible
		TableColumn tc = mLastCatTable.getColumnModel().getColumn(1);
		tc.setPreferredWidth(0);
		tc.setMinWidth(0);
		tc.setMaxWidth(0);

		ToggleButtonAction rstbuttonAction = new ToggleButtonAction(mParentDlg, "IDS_META_RESET_BUTTON") {
			@Override
			public void actionPerformed(ActionEvent e) {
				// Each row goes through the overridden setValueAt, so every category returns to
				// the default marker.
				for (int i = 0; i < mLastCatTable.getRowCount(); i++) {
					mLastCatTable.setValueAt(DEFAULT_LAST_CATEGORY, i, 0);
				}
			}
		};
		mResetButton = new JButton(rstbuttonAction);

	}

	/**
	 * The grid has the test check boxes in row 0 across two columns, the variable list panel in
	 * row 1, and the intercept, dispersion and distribution boxes in rows 2 to 4 of column 1.
	 */
	private void setupPanel(JPanel mainPanel) {

		GridBagConstraints gbc = new GridBagConstraints();
		java.awt.Insets stdInsets = DialogUtil.getStandardControlInsets();
		int controlGrpGapVer = DialogUtil.getComponentGroupGap();
		int anchorLeftTop = GridBagConstraints.FIRST_LINE_START;

		JLabel regressionTestsLabel = DialogUtil.createLabel(this, "IDS_META_BIAS_REGRESSION_BASED_TESTS_LABEL");

		JPanel checkBoxPanel = new JPanel(new java.awt.FlowLayout(FlowLayout.LEFT));
		// Regression Based Tests Label
		if (isBinary(mMainPageInfo)) {
			checkBoxPanel.add(regressionTestsLabel);
		}
		// Egger's Checkbox
		checkBoxPanel.add(mEggerTestCheck);

		if (isBinary(mMainPageInfo)) {
			// Harbord checkbox
			checkBoxPanel.add(mHarbordsTestCheck);

			// Peter's checkbox
			checkBoxPanel.add(mPetersTestCheck);
		}

		DialogUtil.addUsingGBL(mainPanel, checkBoxPanel, gbc, 0, 0, 2, 1, anchorLeftTop, stdInsets);

		// Varialble Lists
		JPanel varListPanel = getVarListPanel();
		// The insets are cloned so that the 30-pixel indent applies only to the list panel and
		// stdInsets keeps its values for the later clone.
		java.awt.Insets varListInsets = (Insets) stdInsets.clone();
		varListInsets.left += 30;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(mainPanel, varListPanel, gbc, 0, 1, 2, 1, anchorLeftTop, varListInsets);

		// Right side
		java.awt.Insets includeIntrInsets = (Insets) stdInsets.clone();
		includeIntrInsets.top += controlGrpGapVer;

		// Only fill changes here; weightx and weighty stay 1.0 from the list panel, so the option
		// rows also share the extra space.
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(mainPanel, mIncludeIntercept, gbc, 1, 2, 1, 1, anchorLeftTop, includeIntrInsets);
		DialogUtil.addUsingGBL(mainPanel, mIncludeDispersion, gbc, 1, 3, 1, 1, anchorLeftTop, includeIntrInsets);
		DialogUtil.addUsingGBL(mainPanel, mEstimateStatisticsBasedOnTDistributionCheck, gbc, 1, 4, 1, 1, anchorLeftTop, includeIntrInsets);
	}

	/**
	 * Column 0 holds the source list over five rows, column 1 the two arrow buttons in rows 1 and
	 * 3, and column 2 the labels in rows 0 and 2 with their target lists in rows 1 and 3.
	 */
	private JPanel getVarListPanel() {

		JPanel varListPanel = new JPanel(new GridBagLayout());

		GridBagConstraints gbc = new GridBagConstraints();
		java.awt.Insets stdInsets = DialogUtil.getStandardControlInsets();

		// Select Vars Label
		DialogUtil.addUsingGBL(varListPanel, mSrcVarLabel, gbc, 0, 0, 1, 1, GridBagConstraints.SOUTHWEST, stdInsets);

		// Select Variables list
		JScrollPane srcScrPane = new JScrollPane(mVariableSrcList);
		srcScrPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		srcScrPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		Dimension varListDim = mVariableSrcList.getMinimumSize();
		varListDim.width += 10;
		srcScrPane.setPreferredSize(varListDim);

		gbc.fill = GridBagConstraints.BOTH;

		gbc.weightx = 0.5;
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(varListPanel, srcScrPane, gbc, 0, 1, 1, 5, GridBagConstraints.FIRST_LINE_START, stdInsets);

		java.awt.Insets arrowButtonInsets = DialogUtil.getArrowButtonInsets();
		arrowButtonInsets.top = 0;
		int controlGrpGapVer = DialogUtil.getComponentGroupGap();

		java.awt.Insets emptyInsets = new java.awt.Insets(0, arrowButtonInsets.left, 0, arrowButtonInsets.right);


		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(varListPanel, mCovariateArrowButton, gbc, 1, 1, 1, 1, GridBagConstraints.CENTER, emptyInsets);
		DialogUtil.addUsingGBL(varListPanel, mFactorArrowButton, gbc, 1, 3, 1, 1, GridBagConstraints.CENTER, arrowButtonInsets);

		// Covariates Label
		gbc.weightx = 0.5;
		gbc.fill = GridBagConstraints.HORIZONTAL;

		java.awt.Insets offsetInsets = new java.awt.Insets(controlGrpGapVer, 0, 0, 0);
		DialogUtil.addUsingGBL(varListPanel, mCovariateLabel, gbc, 2, 0, 1, 1, GridBagConstraints.CENTER, offsetInsets);
		DialogUtil.addUsingGBL(varListPanel, mFactorLabel, gbc, 2, 2, 1, 1, GridBagConstraints.CENTER, offsetInsets);

		// CoVariate Target ListBox
		JScrollPane tgtScrPane = new JScrollPane(mCovariateTargetList);
		tgtScrPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		tgtScrPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		Dimension tvarListDim = mCovariateTargetList.getMinimumSize();
		tvarListDim.height += 5;
		tvarListDim.width += 10;
		tgtScrPane.setPreferredSize(tvarListDim);

		// Facor Target ListBox
		JScrollPane tgtScrPaneFactor = new JScrollPane(mFactorTargetList);
		tgtScrPaneFactor.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		tgtScrPaneFactor.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		// The factor pane reuses the covariate size, so both target lists are the same size.
		tgtScrPaneFactor.setPreferredSize(tvarListDim);

		JScrollPane tgtTableScrPane = new JScrollPane(mLastCatTable);
		tgtTableScrPane.setPreferredSize(new Dimension(100, 100));

		gbc.weightx = 0.5;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(varListPanel, tgtScrPane, gbc, 2, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, stdInsets);
		DialogUtil.addUsingGBL(varListPanel, tgtScrPaneFactor, gbc, 2, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, stdInsets);


		return varListPanel;
	}

	/**
	 * Tab order follows the layout from top to bottom; Harbord and Peters are included only when
	 * their check boxes were placed, and the command buttons come last.
	 */
	private void setFocusTraversalPolicy() {
		Vector focusOrder = new Vector();

		focusOrder.add(mEggerTestCheck);

		if (isBinary(mMainPageInfo)) {
			focusOrder.add(mHarbordsTestCheck);
			focusOrder.add(mPetersTestCheck);
		}

		focusOrder.add(mVariableSrcList);
		focusOrder.add(mCovariateArrowButton);
		focusOrder.add(mCovariateTargetList);
		focusOrder.add(mFactorArrowButton);
		focusOrder.add(mFactorTargetList);

		focusOrder.add(mIncludeIntercept);
		focusOrder.add(mIncludeDispersion);
		focusOrder.add(mEstimateStatisticsBasedOnTDistributionCheck);

		int nbrComps = mCmdButtonPanel.getComponentCount();
		for (int i = 0; i < nbrComps; i++) {
			focusOrder.add(mCmdButtonPanel.getComponent(i));
		}

		DialogFocusTraversalPolicy newPolicy = new DialogFocusTraversalPolicy(focusOrder, false);

		setFocusTraversalPolicy(newPolicy);

	}

	/**
	 * Runs after any test check box or factor list change. With no test checked, every list,
	 * arrow, label and option is disabled.
	 */
	private void processControlStates() {

		boolean isEggerTestChecked = mEggerTestCheck.isSelected();
		boolean isHarbordTestChecked = mHarbordsTestCheck.isSelected();
		boolean isPetersTestChecked = mPetersTestCheck.isSelected();
		boolean isAnyRegressionBasedTestChecked = isEggerTestChecked || isHarbordTestChecked || isPetersTestChecked;

		mSrcVarLabel.setEnabled(isAnyRegressionBasedTestChecked);
		mVariableSrcList.setEnabled(isAnyRegressionBasedTestChecked);
		mCovariateLabel.setEnabled(isAnyRegressionBasedTestChecked);
		mCovariateTargetList.setEnabled(isAnyRegressionBasedTestChecked);
		mFactorLabel.setEnabled(isAnyRegressionBasedTestChecked);
		mFactorTargetList.setEnabled(isAnyRegressionBasedTestChecked);
		mCovariateArrowButton.setEnabled(isAnyRegressionBasedTestChecked);
		mFactorArrowButton.setEnabled(isAnyRegressionBasedTestChecked);
		mIncludeIntercept.setEnabled(isAnyRegressionBasedTestChecked);


		// Reading isEnabled after the factor list was set above means the last-category controls
		// are enabled only when a test is checked and at least one factor is present.
		boolean hasFactors = (mFactorTargetList.isEnabled() && (mFactorTargetList.getModel().getSize() > 0));
		mLastCatLabel.setEnabled(hasFactors);
		mLastCatTable.setEnabled(hasFactors);
		mResetButton.setEnabled(hasFactors);

		// Dispersion needs fixed effects; the t-distribution box follows the same rule as the
		// DISTRIBUTION keyword in getSubDialogSyntax.
		mIncludeDispersion.setEnabled(isAnyRegressionBasedTestChecked && canEnableIncludeDispersion(mMainPageInfo));

		boolean isFixedEffect = mMainPageInfo.isFixedEffectsSelected();
		boolean canDistrEst = ((!isFixedEffect) ? mMainPageInfo.isNoAdjustmentSelected() : true);

		mEstimateStatisticsBasedOnTDistributionCheck.setEnabled(isAnyRegressionBasedTestChecked && canDistrEst);

	}

	@SuppressWarnings({ "rawtypes" })
	private void addToTable(ISpssVariable srcVar) {
		String lastCat = null;
		// Check if the Lastcategory Vector is null
		if (null != mLastCatsVector) {
			Iterator it = mLastCatsVector.iterator();
			while (it.hasNext()) {
				Vector vect = (Vector) it.next();
				if (vect.get(1).equals(srcVar.getName())) {
					lastCat = (String) vect.get(0);
					break;
				}
			}
		}

		if (null == lastCat) {
			lastCat = DEFAULT_LAST_CATEGORY;
		}

		Object newRow[] = { lastCat, srcVar.getName() };

		DefaultTableModel model = (DefaultTableModel) mLastCatTable.getModel();
		model.addRow(newRow);
		mLastCatsVector = model.getDataVector();
	}

	/**
	 * The argument must be an ISpssVariable; only the first row whose hidden name matches is
	 * removed.
	 */
	private void removeFromTable(Object varName) {
		DefaultTableModel model = (DefaultTableModel) mLastCatTable.getModel();
		Object name;
		for (int row = 0; row < model.getRowCount(); row++) {
			name = model.getValueAt(row, 1);
			if (name.equals(((ISpssVariable) varName).getName())) {
				model.removeRow(row);
				break;
			}

		}

	}

	@Override
	public void intervalAdded(ListDataEvent e) {
		processControlStates();
		Object src = e.getSource();

	}

	@Override
	public void intervalRemoved(ListDataEvent e) {
		Object src = e.getSource();
		if (src instanceof VarListModel) {
			Object item = ((VarListModel) src).getMovedVar();
			removeFromTable(item);
		}
		processControlStates();
	}

	@Override
	public void contentsChanged(ListDataEvent e) {
	}

	@Override
	public void itemStateChanged(ItemEvent e) {
		processControlStates();

	}

	/**
	 * Starts editing on one click and selects all text whenever the field gains focus, so typing
	 * replaces the old category.
	 */
	static class ValueCellEditor extends DefaultCellEditor {

		ValueCellEditor(final ContextEnabledTextField txtField) {
			super(txtField);
			setClickCountToStart(1);

			// Select the whole text when the editor gets the focus
			txtField.addFocusListener(new FocusAdapter() {
				@Override
				public void focusGained(FocusEvent e) {
					txtField.selectAll();
				}
			});
		}
	}

}
