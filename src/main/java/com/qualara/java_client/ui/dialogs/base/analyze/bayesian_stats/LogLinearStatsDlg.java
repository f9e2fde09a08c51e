/*
 * Builds a Swing dialog for a Bayesian log-linear analysis and turns its choices into BAYES
 * LOGLINEAR command syntax. The user moves one row variable and one column variable from a source
 * list into two single-item target lists. The dialog listens to both target list models, so OK and
 * Paste are enabled only while both lists hold a variable. Sub-dialogs for criteria, print and
 * Bayes factor options store settings in the shared DialogDataModel, and generateSyntax reads them
 * back through static helpers on those sub-dialog classes. Before the Bayes factor sub-dialog
 * opens, the chosen variables' values may be scanned: finishedScanning sets the flag that
 * onBayesFactorButton waits on.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.bayesian_stats;

import com.qualara.java_client.core.comp_util.CoreFrequencies;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

public class LogLinearStatsDlg extends ScanBaseDlg implements ListDataListener {

	// Variable list identifiers
	static final String LOGLINEAR_ROW_VAR_LIST = "IDS_LOG_LINEAR_ROW_VAR_LIST";
	/**
	 * Identifiers handed to setIdentifier on the row and column target lists in initVars.
	 */
	static final String LOGLINEAR_COL_VAR_LIST = "IDS_LOG_LINEAR_COL_VAR_LIST";
	
	//GUI
	private ArrowButton mRowVarListArrow;
	private ArrowButton mColVarListArrow;
	/**
	 * Single-item target lists whose models this dialog listens to; their contents drive OK/Paste
	 * enabling, scanning and the /TABLE subcommand.
	 */
	private TargetVariableList mRowVarList;
	private TargetVariableList mColVarList;


	/**
	 * Constructor.
	 * 
	 * @param frame
	 */
	public LogLinearStatsDlg(JFrame frame) {
		super(frame);
		// The title and location are set before setVisible, so the dialog first appears already
		// titled and placed relative to its parent.
		setTitle(getResString("IDS_LOG_LINEAR_TITLE"));
		setLocationRelativeTo(getParent());
		setVisible(true);
	}

	/**
	 * Return the syntax for the dialog.
	 * 
	 * @return String containing the syntax
	 */
	@Override
	public String generateSyntax() {

		DialogDataModel dataModel = this.getDialogDataModel();
		StringBuffer syntax = SyntaxUtil.startSyntax();

		/* append Main Command */
		String mainCommand = SyntaxUtil.getMainCommand("BAYES").toString();
		// Together with the next lines this yields the main command plus " LOGLINEAR", then a
		// /TABLE line of the form "rowVar BY colVar".
		syntax.append(mainCommand).append(" LOGLINEAR");
		syntax.append("\n");

		/* ROW Sub Command */
		String rowSubCommand = SyntaxUtil.getSubCommand("/TABLE ").toString();
		// Each list holds at most one item, so each side of BY gets the single variable the user
		// moved there.
		syntax.append(rowSubCommand).append(mRowVarList.getVariablesStringList());
		String colVariable = mColVarList.getVariablesStringList();
		syntax.append(" BY ").append(colVariable);
		syntax.append("\n");

		/* append body syntax for bayesian dialog */
		addBayesianBodySyntax(syntax, dataModel);

		syntax.append(SyntaxUtil.terminateSyntax());
		return syntax.toString();
	}

	protected void addBayesianBodySyntax(StringBuffer syntax, DialogDataModel dataModel) {
		// Criteria syntax comes from the Pearson criteria helper, with the same trailing true flag
		// that onCriteriaButton passes when it opens that sub-dialog.
		PearsonCriteriaSubDlg.addCriteriaSyntax(dataModel, syntax, mDistributionRadio.isSelected(), mBayesFactorRadio.isSelected(), true);
		syntax.append("\n");

		String inferenceSubCommand = SyntaxUtil.getSubCommand("/INFERENCE").toString();
		syntax.append(inferenceSubCommand);

		/* analysis */
		String analysis = "";
		// Either key may never have been stored, giving null, so each value is null-checked and a
		// missing value counts as false.
		Boolean isBayesFactor = (dataModel.getBoolean("IDS_BAYES_FACTOR"));
		Boolean isUseBoth = (dataModel.getBoolean("IDS_USE_BOTH"));
		// Bayes factor takes priority over "use both", and anything else falls back to POSTERIOR.
		// For example, IDS_BAYES_FACTOR null and IDS_USE_BOTH true gives ANALYSIS=BOTH.
		if (isBayesFactor != null && isBayesFactor) {
			analysis = "BAYESFACTOR";
		} else if (isUseBoth != null && isUseBoth) {
			analysis = "BOTH";
		} else {
			analysis = "POSTERIOR";
		}

		// ANALYSIS is appended straight after the /INFERENCE subcommand text, so both share one
		// syntax line.
		syntax.append(" ANALYSIS=").append(analysis);

		// PRINT sub dialog syntax
		syntax.append(LogLinearPrintSubDlg.getPrintDlgSyntax(dataModel));
		// Bayes Factor syntax
		syntax.append(LogLinearBayesFactorSubDlg.getBFDlgSyntax(dataModel, mDistributionRadio.isSelected()));
	}

	@Override
	public String getIActionKey() {
		return ("analyze_bayesian_log_linear");
	}

	@Override
	public String getDialogHelpID() {
		return ("idh_bayesian_loglinear");
	}

	@Override
	public void intervalAdded(ListDataEvent event) {
		// Enabling needs both lists non-empty, so filling the row list while the column list is
		// still empty leaves OK/Paste disabled.
		if ((mRowVarList.getModel().getSize() > 0) && (mColVarList.getModel().getSize() > 0)) {
			enableOkPaste(true);
		}
	}

	@Override
	public void intervalRemoved(ListDataEvent event) {
		// Emptying either list is enough to disable OK/Paste again.
		if ((mRowVarList.getModel().getSize() == 0) || (mColVarList.getModel().getSize() == 0)) {
			enableOkPaste(false);
		}
	}

	@Override
	public void contentsChanged(ListDataEvent event) {
		// do nothing
	}

	@Override
	protected boolean okPastePressed() {
		DialogDataModel dataModel = this.getDialogDataModel();
		// These defaults apply whenever the distribution radio is selected or a key was never
		// stored, so multi-BF counts as true and non-parametric as false in those cases.
		Boolean isMultiBF = true;
		if (mDistributionRadio.isSelected() == false && dataModel.containsBooleanKey("IDS_LOG_LINEAR_BF_MULTI")) {
			isMultiBF = dataModel.getBoolean("IDS_LOG_LINEAR_BF_MULTI").booleanValue();
		}

		Boolean isNonParam = false;
		if (mDistributionRadio.isSelected() == false && dataModel.containsBooleanKey("IDS_LOG_LINEAR_BF_NONPARAM")) {
			isNonParam = dataModel.getBoolean("IDS_LOG_LINEAR_BF_NONPARAM").booleanValue();
		}
		
		// Unlike the two flags above, the conjugate flag is read whatever radio is selected.
		Boolean isConjugate = false;
		if (dataModel.containsBooleanKey("IDS_LOG_LINEAR_BF_CONJUGATE")) {
			isConjugate = dataModel.getBoolean("IDS_LOG_LINEAR_BF_CONJUGATE").booleanValue();
		}
		
		// Variables stored earlier under these keys are compared with the current list contents to
		// see whether the row or column choice changed.
		ISpssVariable[] prevRowVar = dataModel.getVarArray("IDS_LOGLINEAR_BF_ROW_VAR_ARRAY_KEY");
		ISpssVariable[] prevColVar = dataModel.getVarArray("IDS_LOGLINEAR_BF_COL_VAR_ARRAY_KEY");
		// Only the multi-plus-conjugate or non-parametric setups trigger this. For example, multi
		// and conjugate both true with a new row variable clears both table vectors and returns
		// true without calling the base handler. With conjugate and non-parametric both false, it
		// always falls through to super.
		if ( ((isMultiBF && isConjugate) || (isNonParam)) &&
			 	(isScanVarModelChanged(prevRowVar, mRowVarList.getModel()) || isScanVarModelChanged(prevColVar, mColVarList.getModel())) ) {
			// delete existing display vector labels since they will not be valid
			dataModel.putObject("IDS_LOGLINEAR_SP_TABLE_VECTOR", null);
			dataModel.putObject("IDS_LOGLINEAR_DIR_TABLE_VECTOR", null);
			return true;
		}
		return super.okPastePressed();
	}

	@Override
	protected void setDefaults() {
		// Base defaults run first, then the two target lists are cleared.
		super.setDefaults();

		// clear variable lists.
		mRowVarList.removeAll();
		mColVarList.removeAll();
		// OK/Paste are disabled here directly rather than left to the list data listeners.
		enableOkPaste(false);
	}

	@Override
	protected void initVars() {
		// Need to set the var list drag types
		mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
		mSrcVarList.setIdentifier("IDS_LOG_LINEAR_SRC_VAR_LIST");

		// Radio buttons
		mDistributionRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_BAYES_DISTRIBUTION") {
			@Override
			public void actionPerformed(ActionEvent e) {
				onAnalysisRadio();
			}
		});
		mBayesFactorRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_BAYES_FACTOR") {
			@Override
			public void actionPerformed(ActionEvent e) {
				onAnalysisRadio();
			}
		});
		mUseBothRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_USE_BOTH") {
			@Override
			public void actionPerformed(ActionEvent e) {
				onAnalysisRadio();
			}
		});
		// Grouping the three radios lets the focus policy treat them as one stop via
		// mAnalysisGroup.
		mAnalysisGroup = new SpssButtonGroup();
		mAnalysisGroup.add(mDistributionRadio);
		mAnalysisGroup.add(mBayesFactorRadio);
		mAnalysisGroup.add(mUseBothRadio);

		mRowVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mRowVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		// Registering this dialog as listener is what feeds intervalAdded and intervalRemoved for
		// OK/Paste enabling.
		mRowVarList.getModel().addListDataListener(this);
		JScrollPane rowScrollPane = new JScrollPane(mRowVarList);
		rowScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		rowScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		// Scroll bars are turned off and the preferred size matches the list's minimum size, so
		// the pane is just big enough for its single item.
		rowScrollPane.setPreferredSize(mRowVarList.getMinimumSize());
		mRowVarList.setIdentifier(LOGLINEAR_ROW_VAR_LIST);

		mColVarList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mColVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mColVarList.getModel().addListDataListener(this);
		JScrollPane listScrollPane2 = new JScrollPane(mColVarList);
		listScrollPane2.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		listScrollPane2.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		listScrollPane2.setPreferredSize(mColVarList.getMinimumSize());
		mColVarList.setIdentifier(LOGLINEAR_COL_VAR_LIST);

		// the other buttons
		mRowVarListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mRowVarListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mRowVarListArrow.registerVariableList(mRowVarList, SpssArrowButton.ButtonOrientation.left);

		mColVarListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mColVarListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mColVarListArrow.registerVariableList(mColVarList, SpssArrowButton.ButtonOrientation.left);

		// set selection to first variable
		mSrcVarList.setSelectedIndex(0);
		
	}

	@Override
	protected void setupPanel(JPanel controlPanel) {
		Insets stdControlInsets = DialogUtil.getStandardControlInsets();
		JLabel rowLabel = DialogUtil.createLabel(this, "IDS_LOG_LINEAR_ROW_VAR");
		rowLabel.setLabelFor(mRowVarList);
		JLabel colLabel = DialogUtil.createLabel(this, "IDS_LOG_LINEAR_COL_VAR");
		colLabel.setLabelFor(mColVarList);

		GridBagConstraints constraints = new GridBagConstraints();
		// Layout grid: column 0 holds the source label (row 0) and list (rows 1-8), column 1 the
		// two arrows (rows 1 and 3), column 2 the row and column labels and lists (rows 0-3) and
		// the analysis panel (row 4).
		int anchor = GridBagConstraints.NORTHWEST;

		JLabel sourceLabel = DialogUtil.createLabel(this, "IDS_BAYESIAN_SOURCE_LABEL");
		sourceLabel.setLabelFor(mSrcVarList);
		DialogUtil.addUsingGBL(controlPanel, sourceLabel, constraints, 0, 0, 1, 1, anchor, stdControlInsets);
		JScrollPane scrollPane = new JScrollPane(mSrcVarList);
		// Fixed 200x200 preferred size. The fill BOTH and weighty 1 that follow let the source
		// list take extra vertical space.
		Dimension prefSize = new Dimension(200, 200);
		scrollPane.setPreferredSize(prefSize);

		constraints.fill = GridBagConstraints.BOTH;
		constraints.weightx = .5;
		constraints.weighty = 1;
		DialogUtil.addUsingGBL(controlPanel, scrollPane, constraints, 0, 1, 1, 8, anchor, stdControlInsets);

		Insets buttonInsets = DialogUtil.getArrowButtonInsets();
		// Keeps only the left and right standard arrow insets, with zero top and bottom, so the
		// arrow lines up with its target list.
		Insets arrowButtonInsets = new Insets(0, buttonInsets.left, 0, buttonInsets.right);
		constraints.fill = GridBagConstraints.NONE;
		constraints.weightx = 0;
		constraints.weighty = 0;
		// Weights are reset to 0 so the arrow column does not grow, and PAGE_END anchors the arrow
		// to the bottom of its cell.
		DialogUtil.addUsingGBL(controlPanel, mRowVarListArrow, constraints, 1, 1, 1, 1, GridBagConstraints.PAGE_END,
				arrowButtonInsets);

		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.weightx = .5;
		DialogUtil.addUsingGBL(controlPanel, rowLabel, constraints, 2, 0, 1, 1, GridBagConstraints.FIRST_LINE_START,
				stdControlInsets);

		JScrollPane rowScrollPane = new JScrollPane(mRowVarList);
		rowScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		rowScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		rowScrollPane.setPreferredSize(mRowVarList.getMinimumSize());
		// Target lists are added with null insets, unlike the labels, which use standard insets.
		DialogUtil.addUsingGBL(controlPanel, rowScrollPane, constraints, 2, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

		constraints.fill = GridBagConstraints.NONE;
		constraints.weightx = 0;
		constraints.weighty = 0;
		DialogUtil.addUsingGBL(controlPanel, mColVarListArrow, constraints, 1, 3, 1, 1, GridBagConstraints.PAGE_END, arrowButtonInsets);

		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.weightx = .5;
		DialogUtil.addUsingGBL(controlPanel, colLabel, constraints, 2, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, stdControlInsets);

		constraints.weightx = .5;
		JScrollPane listScrollPane2 = new JScrollPane(mColVarList);
		listScrollPane2.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		listScrollPane2.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		listScrollPane2.setPreferredSize(mColVarList.getMinimumSize());
		DialogUtil.addUsingGBL(controlPanel, listScrollPane2, constraints, 2, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

		constraints.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(controlPanel, createAnalysisPanel(), constraints, 2, 4, 1, 1, GridBagConstraints.FIRST_LINE_START,
				stdControlInsets);
	}

	@Override
	protected JPanel setupOptionsButtonPanel() {
		// add Bayesian Buttons
		JPanel btnPanel = createSideButtonPanel(true);

		/* hide priors button for this dialog */
		mPriorsButton.setVisible(false);
		// Indents the side button panel by 10 pixels on the left only.
		btnPanel.setBorder(BorderFactory.createEmptyBorder(0, 10, 0, 0));

		ToggleButtonAction action = new ToggleButtonAction(this, "IDS_LOG_LINEAR_PRINT_BTN") {
			@Override
			public void actionPerformed(ActionEvent e) {
				onPrintButton();
			}
		};
		JButton printButton = new JButton(action);
		Insets btnInsets = DialogUtil.getStandardButtonInsets();
		// The gap above Print equals the button's top plus bottom insets. For example, insets of 4
		// and 4 give an 8-pixel strut.
		int strutSize = btnInsets.top + btnInsets.bottom; 
		// The panel's layout is replaced with a vertical box, so the strut and Print stack below
		// whatever createSideButtonPanel already added.
		btnPanel.setLayout(new BoxLayout(btnPanel, BoxLayout.Y_AXIS));

		// add a blank spot above the print button
		btnPanel.add(Box.createVerticalStrut(strutSize));
		btnPanel.add(printButton);

		return btnPanel;
	}

	/**
	 * getScanVariables - get all variables from the row and column target lists.
	 * @return - reference to ArrayList of ISpssVariable objects
	 */
	@Override
	protected ArrayList<ISpssVariable> getScanVariables() {
		// Row variables are added before column variables, so with single-item lists the result
		// has at most two entries, row first.
		ArrayList<ISpssVariable> variables = new ArrayList<ISpssVariable> ();
		
		// We are OK with omitting (from the scan) variables from the source list
	
		// Add variables from target lists
		for (int index = 0; index < mRowVarList.getModel().getSize(); index++) {
			variables.add(mRowVarList.getModel().getElementAt(index));
		}
		
		for (int index = 0; index < mColVarList.getModel().getSize(); index++) {
			variables.add(mColVarList.getModel().getElementAt(index));
		}
		
		return variables;
	}

	/**
 	 *  onCriteriaButton - Launch the Bayesian Criteria Subdialog
	 */
	@Override
	protected void onCriteriaButton() {
		// launch Criteria SubDialog with parameter indicating this is the loglinear version
		runSubDialog(new PearsonCriteriaSubDlg(this,
											   getResString("IDS_LOG_LINEAR_CREITERIA_TITLE"), 
											   mBayesFactorRadio.isSelected(), 
											   mDistributionRadio.isSelected(), 
											   true,
											   "idh_bayesian_loglinear_criteria"));
	}

	/**
	 * onBayesFactorButton - Scan the data values of the row and column variables
	 * if needed, then launch the Bayes Factor subdialog.
	 */
	@Override
	protected void onBayesFactorButton() {
		// Stored in the inherited mScanVariables, which the scanning code started by
		// performScanning works from.
		mScanVariables = getScanVariables();
	
		// If no value scanning necessary launch subdialog now
		if (mScanVariables.size() == 0 || !needScanning(mRowVarList.getModel(), mColVarList.getModel())) {
			new LogLinearBayesFactorSubDlg(this,
					   getResString("IDS_LOG_LINEAR_BF_TITLE"), 
					   mDistributionRadio.isSelected(),
					   mRowVarList.getModel(), 
					   mColVarList.getModel());
			return;
		}
		performScanning(this);
		// Repeats until finishedScanning sets mScanFinished, so the sub-dialog below opens only
		// after the scan completes.
		do {
			System.out.println("Proceeding Scanning......");
		} while (!mScanFinished);
		System.out.println("mScanFinished - 1");
		new LogLinearBayesFactorSubDlg(this, 
				   									getResString("IDS_LOG_LINEAR_BF_TITLE"), 
				   									mDistributionRadio.isSelected(),
				   									mRowVarList.getModel(), 
				   									mColVarList.getModel());
		// Resets the flag so the next Bayes factor click waits for its own scan again.
		mScanFinished = false;
	}

	/**
 	*  onPrintButton - Launch the Print subdialog
	 */
	protected void onPrintButton() {
		new LogLinearPrintSubDlg(this, getResString("IDS_LOG_LINEAR_PRINT_TITLE"));
	}

	/**
 	*  finished Scanning, mark the scan as complete
	 */
	@Override
	public void finishedScanning(CoreFrequencies cf) {
		// Base handling of the scan result runs before the flag is set, so onBayesFactorButton
		// continues only after that handling is done.
		super.finishedScanning(cf);
		mScanFinished = true;
	}

	@Override
	@SuppressWarnings({ "rawtypes", "unchecked" })
	protected void setFocusTraversalPolicy() {
		// Focus order: source list, row arrow, row list, column arrow, column list, analysis
		// radios, then the option buttons and finally the command buttons.
		Vector v = new Vector();
		v.add(mSrcVarList);
		v.add(mRowVarListArrow);
		v.add(mRowVarList);
		v.add(mColVarListArrow);
		v.add(mColVarList);
		v.add(mAnalysisGroup);
		
		// order option buttons by place added to vector
		int buttonCnt = mOptionButtonPanel.getComponentCount();
		for (int i = 0; i < buttonCnt; i++) {
			// The instanceof check drops the vertical strut and any other non-button components,
			// so only buttons get focus.
			if (mOptionButtonPanel.getComponent(i) instanceof JButton) {
				v.add(mOptionButtonPanel.getComponent(i));
			}
		}
		
		int nAddedCtrls = 0;

		nAddedCtrls = mCmdButtonPanel.getComponentCount();
		// Every command-panel component is added, in panel order, without type filtering.
		for (int i = 0; i < nAddedCtrls; i++) {
			v.add(mCmdButtonPanel.getComponent(i));
		}

		DialogFocusTraversalPolicy dftp = new DialogFocusTraversalPolicy(v, false);
		setFocusTraversalPolicy(dftp);
	}

}
