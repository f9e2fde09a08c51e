/*
 * Builds and runs a two-stage least squares dialog. The user moves variables from a source list,
 * loaded from the active dataset, into a single-item dependent list, an explanatory list and an
 * instrumental list. The user also toggles a constant checkbox and can open an options sub-dialog
 * for save and covariance settings. Checkboxes are tied by key to the dialog data model, and
 * generateSyntax reads those keys together with the three target lists to emit a TSET command
 * followed by a 2SLS command. The dialog listens to every target list model, so each change
 * recomputes whether OK and Paste are enabled, while okPastePressed adds a new-variable
 * confirmation and an instrument-count check. init must call initVars first, because initVars
 * creates the lists, the checkbox and the tab-order vector that the layout code and the
 * arrow-button factories use.
 */
package com.qualara.java_client.ui.dialogs.pro_stats.two_st_least_squares;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.pro_stats.res.ProStatsResBundle;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * TSLS main dialog.
 * 
 */

public class TwoStageLeastSquaresDlg extends BaseProcedureDialog implements
		ListDataListener {

	/** Control name constants. */

	public static final String INCLUDE_CONSTANT_CHECK = "IDS_INCLUDE_CONSTANT_CHECK";

	/**
	 * Identifiers given to the three target lists through setIdentifier in initVars, one per list.
	 */
	private static final String DEPENDENT_TARGET_VARIABLE_LIST_IDENTIFIER = "DEPENDENT_TARGET_VARIABLE_LIST"; //$NON-NLS-1$
	private static final String EXPLANATORY_TARGET_VARIABLE_LIST_IDENTIFIER = "EXPLANATORY_TARGET_VARIABLE_LIST"; //$NON-NLS-1$
	private static final String INSTRUMENTAL_TARGET_VARIABLE_LIST_IDENTIFIER = "INSTRUMENTAL_TARGET_VARIABLE_LIST"; //$NON-NLS-1$

	/**
	 * Source of variables for all three target lists; it is filled from the active dataset in
	 * initVars and again in reset.
	 */
	private SrcVariableList mSrcVarList;
	/**
	 * Explanatory list; it must be non-empty for OK/Paste to be enabled, and must not hold more
	 * entries than the instrumental list when OK or Paste is pressed.
	 */
	private TargetVariableList mExplanatoryListVarList;
	/**
	 * Instrumental list; it plays no part in the enable rule, but okPastePressed refuses the
	 * command when it holds fewer entries than the explanatory list.
	 */
	private TargetVariableList mInstrumentalListVarList;
	/**
	 * Single-item target list whose contents come right after the 2SLS keyword in the generated
	 * syntax.
	 */
	private TargetVariableList mDependentVarList;

	/**
	 * Bound to INCLUDE_CONSTANT_CHECK through its ToggleButtonAction, and selected by default in
	 * both init and reset.
	 */
	private JCheckBox mIncludeConstCheckBox;
	/**
	 * Created in setupOptionsButtonPanel and placed in the tab order after the constant checkbox.
	 */
	private JButton optionButton;

	/**
	 * Components in focus order, filled during init (the arrow-button factories also append to it
	 * as each button is built) and completed with the command buttons in setTabTraversalOrder.
	 */
	private Vector<Object> mTabOrder;	

	/**
	 * Constructor.
	 *
	 * @param parent the parent frame
	 * @throws HeadlessException
	 */
	public TwoStageLeastSquaresDlg(JFrame parent) throws HeadlessException {
		super(parent, false, ProStatsResBundle.getDefaultResourceBundleName(), ProStatsResBundle.getImageFolder());

		setTitle(getResString("IDS_TWO_STAGE_LEAST_SQUARES")); //$NON-NLS-1$
		setLocationRelativeTo(getParent());
	} // TwoStageLeastSquaresDlg

	/**
	 * Builds the command text from data model keys and the current list contents. For example,
	 * with dependent y, explanatory x1 x2, instruments z1 z2, constant on and only Predicted
	 * checked, it yields TSET MXNEWVAR=1, then 2SLS y WITH x1 x2, /INSTRUMENTS z1 z2, /CONSTANT
	 * and /SAVE PRED, with keyword layout and terminators supplied by SyntaxUtil.
	 */
	public String generateSyntax() {
		// get the data from the model		
		final DialogDataModel dm = getDialogDataModel();		

		// generate the syntax
		StringBuffer syntax = SyntaxUtil.startSyntax();
		syntax.append("* " + getResString("IDS_TWO_STAGE_LEAST_SQUARES_SYNTAX_TITLE") + ".");		

		// A null flag means the option was never set; from here on both flags are treated as
		// unchecked in that case.
		Boolean isPredictedChecked = dm.getBoolean(TwoStageLeastSquaresOptions.PREDICTED_CHECK);
		Boolean isResidualsChecked = dm.getBoolean(TwoStageLeastSquaresOptions.RESIDUALS_CHECK);
		if (isPredictedChecked == null) {
			isPredictedChecked = false;
		}
		if (isResidualsChecked == null) {
			isResidualsChecked = false;
		}

		
		syntax.append("\n");
		syntax.append(SyntaxUtil.getMainCommand("TSET ")); //$NON-NLS-1$													
		// With neither save option on, NEWVAR=NONE is written; otherwise MXNEWVAR gets the number
		// of options on, e.g. both checked gives 1 + 1 = 2.
		if (!isPredictedChecked && !isResidualsChecked) {
			syntax.append(SyntaxUtil.getMainCommandParamters("NEWVAR=NONE"));
		}
		else {
			syntax.append(SyntaxUtil.getMainCommandParamters("MXNEWVAR="));
			syntax.append((isPredictedChecked ? 1 : 0) + (isResidualsChecked ? 1 : 0));
		}
		syntax.append(SyntaxUtil.terminateSyntax());
		
		// The dependent list comes first, then WITH and the explanatory list on the same line,
		// then a newline before /INSTRUMENTS.
		syntax.append(SyntaxUtil.getMainCommand("2SLS")); //$NON-NLS-1$
		syntax.append(SyntaxUtil.getMainCommandParamters(mDependentVarList.getVariablesStringList()));
		
		syntax.append(" WITH " + mExplanatoryListVarList.getVariablesStringList() + "\n");
		
		final TargetVariableList instrumentsListModel = mInstrumentalListVarList;																				

		syntax.append(SyntaxUtil.getSubCommand("/INSTRUMENTS ")); //$NON-NLS-1$
		syntax.append(instrumentsListModel.getVariablesStringList() + "\n");

		// Three states: null emits neither subcommand, true emits /CONSTANT and false emits
		// /NOCONSTANT.
		Boolean isNoConstantChecked = dm.getBoolean(INCLUDE_CONSTANT_CHECK);
		if (isNoConstantChecked != null) {			
			if (isNoConstantChecked) { 
				syntax.append(SyntaxUtil.getSubCommand("/CONSTANT"));
			} else {
				syntax.append(SyntaxUtil.getSubCommand("/NOCONSTANT"));
			}
			syntax.append("\n");
		}		

		// /SAVE is written only when at least one save option is on, listing PRED and then RESID
		// for whichever are set.
		if (isPredictedChecked != null && isPredictedChecked
				|| isResidualsChecked != null && isResidualsChecked) {
			syntax.append(SyntaxUtil.getSubCommand("/SAVE"));
			if (isPredictedChecked != null && isPredictedChecked) {
				syntax.append(" PRED");
			}
			if (isResidualsChecked != null && isResidualsChecked) {
				syntax.append(" RESID");
			}

			syntax.append("\n");
		}

		Boolean isCovarianceChecked = dm.getBoolean(TwoStageLeastSquaresOptions.COVARIANCE_CHECK);
		// /PRINT COV is appended without a following newline, unlike the other subcommands here.
		if (isCovarianceChecked != null && isCovarianceChecked) {
			syntax.append(SyntaxUtil.getSubCommand("/PRINT COV"));
		}

	

		// When the last subcommand ended with a newline, that newline is removed so the terminator
		// follows the command text directly.
		if (syntax.charAt(syntax.length() - 1) == '\n') {
			syntax.deleteCharAt(syntax.length() - 1);
		}		
		syntax.append(SyntaxUtil.terminateSyntax().toString());
		return syntax.toString();
	} // generateSyntax

	@Override
	public void reset() {
		super.reset();
		
		mExplanatoryListVarList.removeAll();
		mDependentVarList.removeAll();
		mInstrumentalListVarList.removeAll();
		mSrcVarList.loadFromActiveDataset();
		mSrcVarList.requestFocus();
		mSrcVarList.setSelectedIndex(0);
		mIncludeConstCheckBox.setSelected(true);

	} // reset

	/**
	 * ListDataListener interface implementation: new items were added to the
	 * list.
	 */
	public void intervalAdded(ListDataEvent e) {
		// All three list events lead to the same recomputation, so any add, remove or change in
		// the dependent, explanatory or instrumental list refreshes OK/Paste.
		updateOkAndPaste();
	}

	/**
	 * ListDataListener interface implementation: items were removed from the
	 * list.
	 */
	public void intervalRemoved(ListDataEvent e) {
		updateOkAndPaste();
	}

	/**
	 * ListDataListener interface implementation: list's contents were changed.
	 */
	public void contentsChanged(ListDataEvent e) {
		updateOkAndPaste();
	}

	/**
	 * Returning false stops OK/Paste. When both save flags are non-null and at least one is true,
	 * the user first confirms the number of new variables, which fills both format slots (e.g. 2
	 * when both are on); cancelling aborts. Then, on every path, the command is refused with a
	 * warning if the instrumental list is shorter than the explanatory list: 3 explanatory with 2
	 * instruments fails, while 2 with 2 passes. If either flag is null, the confirmation is
	 * skipped even when the other flag is true.
	 */
	@Override
	public boolean okPastePressed() {
		// check the save vars
		final Boolean hasPredicted = getDialogDataModel().getBoolean(TwoStageLeastSquaresOptions.PREDICTED_CHECK);
		final Boolean hasResiduals = getDialogDataModel().getBoolean(TwoStageLeastSquaresOptions.RESIDUALS_CHECK);
		
		if (hasPredicted != null && hasResiduals != null && (hasPredicted || hasResiduals)) {
			int countSavedVars = (hasPredicted ? 1 : 0) + (hasResiduals ? 1 : 0);
			 
			
			int res = SpssAlertOptionPane.showConfirmDialog(this, 
					String.format(ComponentState.getSPSSLocale(), getResString("ERR_CONFIRM_MSG_NEW_VARS"), countSavedVars, countSavedVars), 
					VersionInfo.getAppVersionString(), SpssAlertOptionPane.IconType.eQuestion, SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
					
			if (SpssAlertOptionPane.OK_OPTION != res) {
				return false;
			}

			if (mInstrumentalListVarList.getModel().getSize() < mExplanatoryListVarList.getModel().getSize()) {
				SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_WARNING_MSG_FOR_LISTS"),
						VersionInfo.getAppVersionString());
				return false;
			}
		} else {
			if (mInstrumentalListVarList.getModel().getSize() < mExplanatoryListVarList.getModel().getSize()) {
				SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_WARNING_MSG_FOR_LISTS"),
						VersionInfo.getAppVersionString());
				return false;
			}
		}

		return true;
	}

	/**
	 * Get the help string for this dialog.
	 *
	 * @return the help string for this dialog.
	 */
	public String getDialogHelpID() {
		return "idh_tsls"; //$NON-NLS-1$
	} // getDialogHelpID


	/**
	 * Return the I-Action class key.
	 *
	 * @return the I-Action class key string.
	 */
	public String getIActionKey() {
		return  "analyze_regression_least_squares"; //$NON-NLS-1$
	} // getIActionKey

	@Override
	protected void validateSerializableLists() {
		// The lists are checked in this order. Each call resets OK/Paste from its own list alone,
		// so the final enable state is recomputed from all the lists afterwards.
		validateSerializableLists1(mDependentVarList);
		validateSerializableLists1(mExplanatoryListVarList);
		validateSerializableLists1(mInstrumentalListVarList);
		updateOkAndPaste();
	}

	/**
	 * Lays out a three-column grid. Column 0 holds the source label, the source list on rows 1 to
	 * 6 and the constant checkbox on row 7. Column 1 holds the arrow buttons. Column 2 stacks
	 * label/list pairs for dependent (rows 0-1), explanatory (rows 2-3) and instrumental (rows
	 * 4-5).
	 */
	@Override
	protected void init () {
		super.init();
		
		// Must come before all layout code: it creates every list and the checkbox used below, and
		// also mTabOrder, which the next line and the arrow-button factories append to.
		initVars();
		
		final JPanel panel = getViewPanel();

		//Register widgets on tab order
		mTabOrder.add(mSrcVarList);

		// One constraints object is reused for every component, so weightx, weighty and fill carry
		// over from one add to the next unless set again; each block below sets the values it
		// relies on.
		GridBagConstraints gridBagConstraints = new GridBagConstraints();

		int insetColumn = 0;
		int insetRow = 0;
		int gridheight = 1;
		int gridwidth = 1;

		JLabel jLabel = DialogUtil.createLabel(this, "IDS_TWO_STAGE_SOURCE_LIST_LABEL"); //$NON-NLS-1$
		jLabel.setLabelFor(mSrcVarList);
		gridBagConstraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, jLabel, gridBagConstraints, insetColumn, insetRow, gridwidth, gridheight,
				GridBagConstraints.FIRST_LINE_START, null);

		insetRow++;

		gridBagConstraints.weightx = 1;
		gridBagConstraints.weighty = 1;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridwidth = 1;
		// Six rows tall (rows 1 through 6), so the source list runs beside the stacked labels and
		// target lists of column 2.
		gridheight = 6;
		JScrollPane scrollPane = new JScrollPane(mSrcVarList);
		// The list's minimum size becomes the pane's preferred size, which is what pack() later
		// sizes the pane from.
		scrollPane.setPreferredSize(mSrcVarList.getMinimumSize());
		DialogUtil.addUsingGBL(panel, scrollPane, gridBagConstraints, insetColumn, insetRow, gridwidth, gridheight,
				GridBagConstraints.FIRST_LINE_START,null);

		// Include constant checkbox
		insetRow = 7;
		insetColumn = 0;
		gridwidth = 1;
		gridheight = 1;
		// Checked on first display; reset restores the same state.
		mIncludeConstCheckBox.setSelected(true);
		gridBagConstraints.weighty = 0;
		DialogUtil.addUsingGBL(panel, mIncludeConstCheckBox, gridBagConstraints, insetColumn, insetRow, gridwidth,
				gridheight, GridBagConstraints.FIRST_LINE_START, null);

		/**
		 * Right column with the dependent, explanatory and instrumental lists.
		 */
		final int componentGroupGap = DialogUtil.getComponentGroupGap();
		insetRow = 0;
		insetColumn = 2;

		// Only a bottom gap, placed under each target list to separate it from the next label.
		final Insets emptyInsets = new Insets(0, 0, componentGroupGap, 0);

		jLabel = DialogUtil.createLabel(this, "IDS_DEPENDENT_COLON"); //$NON-NLS-1$
		gridBagConstraints.weightx = 1;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, jLabel, gridBagConstraints, insetColumn, insetRow,
				1, 1, GridBagConstraints.FIRST_LINE_START, null);

		gridBagConstraints.weighty = 0;
		insetRow++;

		scrollPane = new JScrollPane(mDependentVarList);
		scrollPane.setPreferredSize(mDependentVarList.getMinimumSize());
		// Both scroll bars are turned off for the single-item dependent list, so its pane keeps
		// the minimum size set just above.
		scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		scrollPane.setVerticalScrollBarPolicy (JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		DialogUtil.addUsingGBL(panel, scrollPane, gridBagConstraints, insetColumn, insetRow,
				1, 1, GridBagConstraints.PAGE_END, emptyInsets);
		jLabel.setLabelFor(mDependentVarList);

		insetRow++;
		insetColumn = 2;
		jLabel = DialogUtil.createLabel(this, "IDS_EXPLANATORY_COLON"); //$NON-NLS-1$
		gridBagConstraints.weightx = 1;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, jLabel, gridBagConstraints, insetColumn, insetRow,
				1, 1, GridBagConstraints.LINE_START, null);

		insetRow++;
		gridBagConstraints.weighty = 1;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		scrollPane = new JScrollPane(mExplanatoryListVarList);
		// Minimum height fits three rows plus 2 pixels, e.g. a 16-pixel cell height gives 16 * 3 +
		// 2 = 50, and the pane's preferred size is taken from it.
		mExplanatoryListVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(),
				(mExplanatoryListVarList.getFixedCellHeight() * 3) + 2));
		scrollPane.setPreferredSize(mExplanatoryListVarList.getMinimumSize());
		DialogUtil.addUsingGBL(panel, scrollPane, gridBagConstraints, insetColumn, insetRow,
				1, 1, GridBagConstraints.FIRST_LINE_START, emptyInsets);
		jLabel.setLabelFor(mExplanatoryListVarList);

		insetRow++;
		gridBagConstraints.weighty = 0;
		jLabel = DialogUtil.createLabel(this, "IDS_INSTRUMENTAL_COLON"); //$NON-NLS-1$
		gridBagConstraints.weightx = 1;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, jLabel, gridBagConstraints, insetColumn, insetRow,
				1, 1, GridBagConstraints.LINE_START, null);

		insetRow++;

		gridBagConstraints.weighty = 1;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		scrollPane = new JScrollPane(mInstrumentalListVarList);
		// Same three-row minimum height as the explanatory list.
		mInstrumentalListVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(),
				(mInstrumentalListVarList.getFixedCellHeight() * 3) + 2));
		scrollPane.setPreferredSize(mInstrumentalListVarList.getMinimumSize());
		DialogUtil.addUsingGBL(panel, scrollPane, gridBagConstraints, insetColumn, insetRow,
				1, 1, GridBagConstraints.FIRST_LINE_START, emptyInsets);
		jLabel.setLabelFor(mInstrumentalListVarList);

		/** Arrow buttons */

		gridBagConstraints.weightx = 0;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		final Insets standardButtonInsets = DialogUtil.getArrowButtonInsets();
		// Keeps the standard left and right arrow-button spacing but drops the top and bottom
		// insets for the dependent button.
		final Insets newButtonInsets = new Insets(0,
				standardButtonInsets.left, 0, standardButtonInsets.right);
		// Cell (1, 0), spanning two rows and anchored to PAGE_END, which puts the button level
		// with the dependent list on row 1 rather than with its label on row 0.
		DialogUtil.addUsingGBL(panel, getDependentArrowButton(),
				gridBagConstraints, 1, 0, 1, 2, GridBagConstraints.PAGE_END, newButtonInsets);
		

		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		// Rows 3 and 5 match the explanatory and instrumental lists, so each button sits beside
		// its own list.
		DialogUtil.addUsingGBL(panel, getExplanatoryArrowButton(),
				gridBagConstraints, 1, 3, 1, 1, GridBagConstraints.CENTER,
				standardButtonInsets);

		gridBagConstraints.weightx = 0.0;
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, getInstrumentalArrowButton(),
				gridBagConstraints, 1, 5, 1, 1, GridBagConstraints.CENTER,
				standardButtonInsets);


		pack();

		// Sets the first enable state from whatever the target lists hold after layout.
		updateOkAndPaste();

		mSrcVarList.requestFocus();
		
		
		//continue setting up tabOrder
		mTabOrder.add(mDependentVarList);
		mTabOrder.add(mExplanatoryListVarList);
		mTabOrder.add(mInstrumentalListVarList);
		mTabOrder.add(mIncludeConstCheckBox);
		mTabOrder.add(optionButton);
		// Must run last: it appends the command buttons and installs the focus policy built from
		// the finished vector.
		setTabTraversalOrder();
	} // init
	
	/**
	 * Adds an Options button to the base button panel; each click builds a new
	 * TwoStageLeastSquaresOptions and runs it, so the sub-dialog is created afresh every time.
	 */
	@Override
	protected JPanel setupOptionsButtonPanel() {
		JPanel buttonPanel = super.setupOptionsButtonPanel();

		ToggleButtonAction action;
		action = new ToggleButtonAction ("IDS_COMMON_OPTIONS_3DOT") {
			@Override
			public void actionPerformed(ActionEvent ae) {
				runOptionsSubDialog();
			}
		};
		optionButton =  new JButton (action);
		addOptionsPanelButton(buttonPanel, optionButton);
		
		return buttonPanel;
	} // setupOptionsButtonPanel

	/** 
	 * Implementation for superclass' method.
	 *  
	 * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog#loadDialogState()
	 */
	@Override
	protected void loadDialogState ()
	{
		// After the base class restores the saved state, the first source variable is selected
		// again.
		super.loadDialogState();
		mSrcVarList.setSelectedIndex(0);
	} // loadDialogState

	
	/**
	 * Run the options sub-dialog.
	 */
	private void runOptionsSubDialog() {
		TwoStageLeastSquaresOptions options = new TwoStageLeastSquaresOptions(this);
		runSubDialog(options);
	} // runOptionsSubDialog

	/**
	 * Updates the Ok and Paste buttons' enable state.
	 */
	private void updateOkAndPaste() {		
		// Enabled only when both the dependent and explanatory lists are non-empty, e.g. dependent
		// y with no explanatory variable keeps OK/Paste disabled; the instrumental list is checked
		// later, in okPastePressed.
		enableOkPaste(mExplanatoryListVarList.getModel().getSize() > 0
				&& mDependentVarList.getModel().getSize() > 0);	
	} // updateOkAndPaste

	/**
	 * Validates the serializable lists
	 * 
	 * @param varList serializable list of variables
	 */
	private void validateSerializableLists1 (VariableList varList) {
		
		// Walks from the last index down, so removing element i leaves the indices still to be
		// visited unchanged.
		for (int i = varList.getModel ().getSize() - 1; i >= 0; i--) {
			ISpssVariable var = varList.getModel().getElementAt(i);
			// The active dataset and its data source are looked up for each element, so each check
			// uses the dataset active at that moment.
			LocallyUniqueId activeId = ProcedureDlgMgr.getMgr().getActiveDatasetId();
			ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(activeId);
			// A variable is kept when its id is found in the data source or, failing that, when
			// isVariableInCurrentSet accepts it; otherwise it is removed from the list.
			int index = dataSrc.findVarIndex(var.getId());
			boolean inCurrentSet = false;
			if (var != null && index == -1) {
				inCurrentSet = dataSrc.isVariableInCurrentSet(var);			
			}
			if (var == null || (index ==  -1 && ! inCurrentSet)) {
				varList.getModel().removeElementAt (i);
			}
		} // for
		
		varList.repaint();
		// Sets OK/Paste from this list's size alone; validateSerializableLists recomputes the
		// combined state afterwards.
		enableOkPaste(varList.getModel().getSize() > 0);					
		
	} // validateSerializableLists1
	
	/**
	 * Creates the source list, the three target lists and the constant checkbox, gives all four
	 * lists the same SpssVarFilter settings, and registers this dialog as a data listener on each
	 * target list model.
	 */
	private void initVars() {
		mTabOrder = new Vector<Object>();
		// Init the variable list.
		mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
		SpssVarFilter filter = new SpssVarFilter(2048, false);		
		mSrcVarList.addVarFilter(filter);
		// Only the dependent list is single-item; the explanatory and instrumental lists use the
		// default type.
		TargetVariableList.TargetListType singleType = TargetVariableList.TargetListType.single_item;
		mDependentVarList = new TargetVariableList (singleType);
		mDependentVarList.setIdentifier(DEPENDENT_TARGET_VARIABLE_LIST_IDENTIFIER);
		mExplanatoryListVarList = new TargetVariableList ();
		mExplanatoryListVarList.setIdentifier(EXPLANATORY_TARGET_VARIABLE_LIST_IDENTIFIER);
		mInstrumentalListVarList = new TargetVariableList ();
		mInstrumentalListVarList.setIdentifier(INSTRUMENTAL_TARGET_VARIABLE_LIST_IDENTIFIER);
		mIncludeConstCheckBox  = new JCheckBox (new ToggleButtonAction(this, INCLUDE_CONSTANT_CHECK));
		
		mSrcVarList.loadFromActiveDataset();
		// The dependent list uses the eMoveOriginal drag type, while the explanatory and
		// instrumental lists below use eKeepOriginal.
		mDependentVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mDependentVarList.addVarFilter(new SpssVarFilter(2048, false));
		// Listening on each target model is what drives updateOkAndPaste through intervalAdded,
		// intervalRemoved and contentsChanged.
		mDependentVarList.getModel().addListDataListener(this);
		mExplanatoryListVarList.setDragType(VariableList.VarMoveType.eKeepOriginal);
		mExplanatoryListVarList.getModel().addListDataListener(this);
		mExplanatoryListVarList.addVarFilter(new SpssVarFilter(2048, false));
		mInstrumentalListVarList.setDragType(VariableList.VarMoveType.eKeepOriginal);
		mInstrumentalListVarList.addVarFilter(new SpssVarFilter(2048, false));
		mInstrumentalListVarList.getModel().addListDataListener(this);	

		// Select the first variable, if there is one.
		if (mSrcVarList.getModel().getSize() > 0) {
			mSrcVarList.setSelectedIndex(0);
		}
	} // initVars
	
	/**
	 * Each factory call creates a new button, appends it to mTabOrder, and registers the source
	 * list on one side and a target list on the other, so the call order in init fixes the
	 * buttons' tab order.
	 */
	private ArrowButton getInstrumentalArrowButton() {
		ArrowButton button = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mTabOrder.add(button);
		button.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		button.registerVariableList(mInstrumentalListVarList, SpssArrowButton.ButtonOrientation.left);
		return button;
	}

	private ArrowButton getExplanatoryArrowButton() {
		ArrowButton button = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mTabOrder.add(button);
		button.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		button.registerVariableList(mExplanatoryListVarList, SpssArrowButton.ButtonOrientation.left);
		return button;
	}

	/**
	 * Besides the common wiring, installs a TwoStageLinearVarMoveHandler given the dependent list
	 * plus the explanatory and instrumental models, and also stores it in mVarMoveHandler.
	 */
	private ArrowButton getDependentArrowButton() {
		ArrowButton button = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mTabOrder.add(button);
		button.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		button.registerVariableList(mDependentVarList, SpssArrowButton.ButtonOrientation.left);

		// The handler receives the models in this order: explanatory first, then instrumental.
		java.util.List <VarListModel> al = new ArrayList<VarListModel>();
		al.add(mExplanatoryListVarList.getModel());
		al.add(mInstrumentalListVarList.getModel());
		
		TwoStageLinearVarMoveHandler handler = new TwoStageLinearVarMoveHandler(this, mDependentVarList, 
			 al.toArray(new VarListModel[al.size()]));
		
		button.setVarMoveHandler(handler);
		mVarMoveHandler = handler;

		return button;
	}
	
	/**
	 * Appends every component of the command button panel after the dialog's own controls, then
	 * installs the focus policy. With the calls in init, the order is source list, the dependent,
	 * explanatory and instrumental arrows, the three target lists, the constant checkbox, the
	 * Options button, then the command buttons.
	 */
	private void setTabTraversalOrder() {
		//for command buttons ok paste cancel...
		for (Component button : mCmdButtonPanel.getComponents()) {
			mTabOrder.add(button);
		}
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(mTabOrder, false));
	} // setTabTraversalOrder
	
} // TwoStageLeastSquaresDlg
