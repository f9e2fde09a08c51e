package com.qualara.java_client.ui.dialogs.base.analyze.scale.cohen;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

public class WeightedKappaDlg extends BaseProcedureDialog implements
		ListDataListener, ItemListener {

	private static final int PAIRWISE = 0;
	private static final int ROW = 1;
	private static final int COLUMN = 2;

	private SrcVariableList mSrcVarList;
	private TargetVariableList[] mTargetVarLists;
	private ArrowButton[] mArrowButtons;
	private JCheckBox mRatersCheck;
	private JButton mCriteriaButton;
	private JButton mPrintButton;

	private boolean mIsLoading = false;

	/**
	 * Constructor that creates a weighted kappa dialog with the specified
	 * parent reference
	 *
	 * @param parent
	 *            Frame to be set as the parent
	 */
	public WeightedKappaDlg(JFrame parent) {
		super(parent, false, AnalyzeResBundle.getDefaultResourceBundleName(),
				AnalyzeResBundle.getImageFolder());
		setTitle(getResString("IDS_WK_WEIGHTED_KAPPA"));
		setLocationRelativeTo(getParent());
		// Stays true until loadDialogState ends, so item changes during construction, init and
		// restore do not reset print settings.
		mIsLoading = true;
	}

	/**
	 * We need to reset all information to its default.  In this case, we empty all of the target lists.
	 */
	@Override
	public void reset() {
		super.reset();
		// remove all elements from the target lists
		for (int i = PAIRWISE; i <= COLUMN; i++) {
			mTargetVarLists[i].removeAll();
		}

		setDefaults();
	}

	/**
	 * Method used to get a String version of the help Web page to be loaded for
	 * this dialog.
	 *
	 * @return String version of the help Web page to be loaded for this dialog
	 */
	@Override
	public String getDialogHelpID() {
		return "idh_cwk";
	}

	/**
	 * Method that creates the correct syntax for WEIGHTED KAPPA.
	 */
	@Override
	public String generateSyntax() {
		StringBuffer buf = SyntaxUtil.startSyntax();

		buf.append(SyntaxUtil.getMainCommand("WEIGHTED KAPPA "));

		/** If we are looking at pairwise comparisons mode */
		if (!mRatersCheck.isSelected()) {
			// if we have more than 1 variable in the list
			if (mTargetVarLists[PAIRWISE].getModel().getSize() > 1) {
				buf.append(mTargetVarLists[PAIRWISE].getVariablesStringList());
			}
		}
		/** If specifying the raters */
		else {
			// If we have a row variable
			if (mTargetVarLists[ROW].getModel().getSize() > 0) {
				buf.append(mTargetVarLists[ROW].getVariablesStringList());
			}

			// If we have a column variable
			if (mTargetVarLists[COLUMN].getModel().getSize() > 0) {
				// BY is written only when the column list is non-empty, so a rows-only selection
				// produces the row list with no BY clause.
				buf.append(" BY "); //$NON-NLS-1$
				buf.append(mTargetVarLists[COLUMN].getVariablesStringList());
			}
		}
		buf.append("\n"); //$NON-NLS-1$

		DialogDataModel model = getDialogDataModel();
		// Sub-dialog syntax is read from the shared dialog data model, so it reflects what the
		// Criteria and Print sub-dialogs stored there.
		buf.append(CriteriaSubDlg.getCriteriaDlgSyntax(model));
		buf.append(PrintSubDlg.getPrintDlgSyntax(model, getTargetVariables()));

		buf.append(SyntaxUtil.terminateSyntax());

		return buf.toString();
	}

	/**
	 * Method used to get the IAction command used to open a Weighted Kappa dialog
	 * @return String referencing the Weighted Kappa action
	 */
	@Override
	public String getIActionKey() {
		return "analyze_scale_weighted_kappa"; //$NON-NLS-1$
	}

	/**
	 * This is a method use to the OK and Paste button
	 *
	 * @return true, if dialog is valid for ok and paste button actions and when
	 *         ok button is pressed.
	 */
	@Override
	protected boolean okPastePressed() {
		boolean isValid = false;
		if (validation()) {
			// The dialog is hidden only when validation passes. A failed check leaves it open with
			// a warning shown.
			setVisible(false);
			isValid = true;
		}
		return isValid;
	}

	/****
	 * Following Methods are the Listeners for the target lists. Whenever an
	 * interval or the list content changes, doEnableOkPaste() is called to
	 * enable or disable the OK/Paste buttons.
	 ****/
	/**
	 * A {@link ListDataListener} method that is called when a list data model is
	 * added.
	 *
	 * @param event
	 *            The list data added event fired from a list model.
	 */
	@Override
	public void intervalAdded(ListDataEvent event) {
		doEnableOkPaste();
	}

	/**
	 * A {@link ListDataListener} method that is called when a list data model is
	 * removed.
	 *
	 * @param event
	 *            The list data removed event fired from a list model.
	 */
	@Override
	public void intervalRemoved(ListDataEvent event) {
		doEnableOkPaste();
	}

	/**
	 * A {@link ListDataListener} method that is called when a list data model
	 * changes.
	 *
	 * @param event
	 *            The list data changed event fired from a list model.
	 */
	@Override
	public void contentsChanged(ListDataEvent event) {
		doEnableOkPaste();
	}

	/**
	 * Method called when a value has changed.
	 */
	@Override
	public void itemStateChanged(ItemEvent event) {
		// update the display
		setupPanel(true);

		doEnableOkPaste();

		DialogDataModel vdm = getDialogDataModel();

		// we're not in loading so reset the print settings
		if (!mIsLoading) {
			PrintSubDlg.resetCrosstabulationSection(vdm);
		}
	}

	/**
	 * This method is used for initializing the dialog box.
	 */
	@Override
	protected void init() {
		super.init();

		initVars();
		setDefaults();
		setupPanel(false);
		// The listener is added after setDefaults and the first setupPanel. The setSelected(false)
		// in setDefaults during init therefore does not fire a rebuild or print reset.
		mRatersCheck.addItemListener(this);
	}

	/**
	 * Called to load any user settings saved as part of this dialog, such as
	 * recently used variables.
	 */
	@Override
	public void loadDialogState() {
		super.loadDialogState();
		DialogDataModel vdmDataModel = getDialogDataModel();
		// Only the row and column lists are saved under these keys. The pairwise list is not
		// restored here.
		VarListModel rowModel=(VarListModel)vdmDataModel.getObject("WK_TARGET_ROW_MODEL_KEY");
		VarListModel colModel=(VarListModel)vdmDataModel.getObject("WK_TARGET_COLUMN_MODEL_KEY");
		// Add the earlier saved row variables back to the row list.
		if (rowModel!=null) {
			for (int i = 0; i < rowModel.getSize(); i++) {
				mTargetVarLists[ROW].getModel().addElement(rowModel.getElementAt(i));
			}
		}
		// Add the earlier saved column variables back to the column list.
		if (colModel!=null) {
			for (int i = 0; i < colModel.getSize(); i++) {
				mTargetVarLists[COLUMN].getModel().addElement(colModel.getElementAt(i));
			}
		}

		// Finally, set the focus
		mSrcVarList.setSelectedIndex(0);
		mSrcVarList.requestFocus();
		// we're done loading so import and re-orienting changes will cause reset
		mIsLoading = false;
	}

	@Override
	public void saveDialogState() {
		VarListModel rowTargetList=mTargetVarLists[ROW].getModel();
		VarListModel colTargetList=mTargetVarLists[COLUMN].getModel();

		DialogDataModel vdmDataModel = getDialogDataModel();
		// The list models themselves are stored, and loadDialogState copies their elements back
		// into the current lists.
		vdmDataModel.putObject("WK_TARGET_ROW_MODEL_KEY",rowTargetList);
		vdmDataModel.putObject("WK_TARGET_COLUMN_MODEL_KEY",colTargetList);
		super.saveDialogState();
	}

	/**
	 * This method is for setting up the option buttons of the dialog box,
	 * adding the Criteria and Print buttons to the panel of the base class.
	 */
	@Override
	protected JPanel setupOptionsButtonPanel() {
		JPanel optionsPanel = super.setupOptionsButtonPanel();

		// Criteria button.
		ToggleButtonAction criteriaAction = new ToggleButtonAction(this,
				"IDS_CRITERIA_BUTTON") { //$NON-NLS-1$

			@Override
			public void actionPerformed(ActionEvent event) {
				runOptionsSubDialog(true);
			}
		};

		mCriteriaButton = new JButton(criteriaAction);
		addOptionsPanelButton(optionsPanel, mCriteriaButton);

		// Print button.
		ToggleButtonAction printAction = new ToggleButtonAction(this,
				"IDS_WK_PRINT_BUTTON") { //$NON-NLS-1$

			@Override
			public void actionPerformed(ActionEvent event) {
				runOptionsSubDialog(false);
			}
		};

		mPrintButton = new JButton(printAction);
		addOptionsPanelButton(optionsPanel, mPrintButton);

		return optionsPanel;

	}

	/**
	 * Get a list of the variables selected for analysis.
	 *
	 * @return The list of variables selected for analysis.
	 */
	ArrayList<ISpssVariable> getTargetVariables() {
		ArrayList<ISpssVariable> variables = new ArrayList<ISpssVariable>();

		// Pairwise mode returns the list as it stands, duplicates included. Raters mode merges row
		// then column variables, adding each only once. A variable that is in both lists appears
		// once, in its row position.
		if (!mRatersCheck.isSelected()) {
			// get the variables from the targetVarList
			VarListModel targetModel = mTargetVarLists[PAIRWISE].getModel();

			// add all of the elements to the list
			for (int i = 0; i < targetModel.getSize(); i++) {
				variables.add(targetModel.getElementAt(i));
			}
		}

		else {
			VarListModel rowModel = mTargetVarLists[ROW].getModel();
			VarListModel colModel = mTargetVarLists[COLUMN].getModel();

			for (int i = 0; i < rowModel.getSize(); i++) {
				if (!variables.contains(rowModel.getElementAt(i))) {
					variables.add(rowModel.getElementAt(i));
				}
			}

			for (int i = 0; i < colModel.getSize(); i++) {
				if (!variables.contains(colModel.getElementAt(i))) {
					variables.add(colModel.getElementAt(i));
				}
			}
		}
		return variables;
	}

	/**
	 * Checks the target lists of the current mode against the string/numeric pairing rules,
	 * counting each variable by its format type. An empty list counts as valid here;
	 * doEnableOkPaste is what blocks empty input.
	 */
	private boolean isValidVariableCounts() {
		boolean isValid = false;

		if (!mRatersCheck.isSelected()) {
			int[] varCounts = { 0, 0 };
			int stringIndex = 0;
			int numericIndex = 1;
			VarListModel pairWiseModel = mTargetVarLists[PAIRWISE].getModel();
			// check for string variable count
			for (int i = 0; i < pairWiseModel.getSize(); i++) {
				if (pairWiseModel.getElementAt(i).getFormat().getFormatType()
						.isStringFormat()) {
					++varCounts[stringIndex];
				} else {
					++varCounts[numericIndex];
				}
			}
			/* check for valid numeric or String variable counts */
			isValid = (varCounts[stringIndex] == 0 || (varCounts[stringIndex] > 1));
			if (isValid) {
				isValid = (varCounts[numericIndex] == 0 || (varCounts[numericIndex] > 1));
			}
		} else {
			int[][] varCounts = { { 0, 0 }, { 0, 0 } };
			final int stringIndex = 0;
			final int numericIndex = 1;

			// names of the string and numeric variables of the row and column
			// lists (indexes 0 and 1 respectively)
			Object[] allTypes = new Object[2];
			// The ROW and COLUMN constants are 1 and 2, so i - 1 maps them onto slots 0 and 1 of
			// varCounts and allTypes. Reordering PAIRWISE, ROW and COLUMN would break this offset.
			for (int i = ROW; i <= COLUMN; i++) {
				VarListModel varList = mTargetVarLists[i].getModel();
				ArrayList<String> stringTypeList = new ArrayList<String>();
				ArrayList<String> numericTypeList = new ArrayList<String>();

				for (int j = 0; j < varList.getSize(); j++) {
					ISpssVariable var = varList.getElementAt(j);

					// string type variable
					if (var.getFormat().getFormatType().isStringFormat()) {
						++varCounts[i - 1][stringIndex];
						stringTypeList.add(var.getName());
					} else {
						++varCounts[i - 1][numericIndex];
						numericTypeList.add(var.getName());
					}
				}
				// Each slot holds {string names, numeric names}, so the stringIndex and
				// numericIndex constants also select the matching name list inside isValidType.
				allTypes[i - 1] = new Object[] { stringTypeList, numericTypeList };
			}

			// Valid when
			// 1. When column & row have no variable of the type
			// 2. When column & row both have variables of the type, unless
			// each has a single one and it is the same variable

			boolean isValidStringInput = isValidType(varCounts, allTypes,
					stringIndex);
			boolean isValidNumericInput = isValidType(varCounts, allTypes,
					numericIndex);

			// merge string input
			isValid = (isValidStringInput && isValidNumericInput);
		}
		return isValid;
	}

	/**
	 * Verify is it valid input or not
	 *
	 * @param varCounts
	 *            Array specify each count of column and row variable count
	 * @param allTypes
	 *            Array of list of rows and column valiable used in analysis
	 * @param typeIndex
	 *            Specify string or numeric variable
	 * @return flag specify valid input or not
	 */
	private boolean isValidType(int[][] varCounts, Object[] allTypes,
			int typeIndex) {
		// Takes the row/column counts from isValidVariableCounts, indexed as [rater 0 = row, 1 =
		// column][type]. Returns true only when both raters have none of this type, or both have
		// some and they are not the same single variable.
		boolean isValid = false;

		// if column and raw has empty variable it is valid input
		if (varCounts[0][typeIndex] == 0 && (varCounts[1][typeIndex] == 0)) {
			isValid = true;
		}

		// if column and raw has at least 1 variable
		if ((varCounts[0][typeIndex] > 0) && (varCounts[1][typeIndex] > 0)) {
			isValid = true;

			// if exactly one variable on each column and raw
			if ((varCounts[0][typeIndex] == 1) && (varCounts[1][typeIndex] == 1)) {
				// if same single variable
				if (((ArrayList<?>) ((Object[]) allTypes[0])[typeIndex])
						.contains(((ArrayList<?>) ((Object[]) allTypes[1])[typeIndex])
								.get(0))) {
					isValid = false;
				}
			}
		}
		return isValid;
	}

	/**
	 * We have the following awkward errorchecking use cases to avoid.
	 *
	 * 1. In raters mode, if the rater1 (Rows) and rater2 (Columns) contain
	 * the same single variable.
	 */
	private boolean validation() {
		boolean isValid = true;

		// check to validate rows/columns specification
		if (mRatersCheck.isSelected()) {
			// only check if rows and columns have 1 variable specified
			if ((mTargetVarLists[ROW].getModel().getSize() == 1)
					&& (mTargetVarLists[COLUMN].getModel().getSize() == 1)) {
				ISpssVariable rowVar = mTargetVarLists[ROW].getModel()
						.getElementAt(0);
				ISpssVariable colVar = mTargetVarLists[COLUMN].getModel()
						.getElementAt(0);
				if (rowVar.getName().equals(colVar.getName())) {
					isValid = false;

					SpssAlertOptionPane.showWarningMessageDialog(this,
							getResString("ERR_WK_TARGET_INVALID"),
							VersionInfo.getAppVersionString());
				}
			}
		}

		if (isValid) {
			if (!isValidVariableCounts()) {
				isValid = false;
				SpssAlertOptionPane.showWarningMessageDialog(
						this,
						getResString("ERR_WK_TARGETCOUNT_INVALID"),
						VersionInfo.getAppVersionString());
			}
		}

		if (isValid) {
			DialogDataModel dataModel = getDialogDataModel();

			// check for validation of print options
			if (!PrintSubDlg.validatePrint(dataModel, getTargetVariables())) {
				// notify user of change
				JOptionPane.showMessageDialog(this,
						getResString("ERR_WK_PRINT_INVALID"),
						VersionInfo.getAppVersionString(),
						JOptionPane.INFORMATION_MESSAGE);

				// reset back to default
				dataModel.putBoolean("IDS_WK_ALL_VAR_RADIO", true);
				dataModel.putBoolean("IDS_WK_SPECIFIED_VAR_RADIO",
						false);
			}
		}

		return isValid;
	}

	/**
	 * Enable OK button.
	 */
	private void doEnableOkPaste() {
		boolean isSection = true;

		// if using pairwise comparisons
		if (!mRatersCheck.isSelected()) {
			// Pairwise needs at least two variables; raters need at least one in each of row and
			// column. This matches the conditions under which generateSyntax writes variables.
			isSection = mTargetVarLists[PAIRWISE].getModel().getSize() > 1;
		}
		// if using raters
		else {
			isSection = ((mTargetVarLists[ROW].getModel().getSize() > 0) && (mTargetVarLists[COLUMN]
					.getModel().getSize() > 0));
		}

		enableOkPaste(isSection);
	}

	/**
	 * Here we must setup the correct focus traversal policy
	 */
	private void setFocusTraversalPolicy() {
		Vector<Component> compList = new Vector<Component>();

		// add the variables list
		compList.add(mSrcVarList);

		// add pairwise and related UI elements
		if (!mRatersCheck.isSelected()) {
			compList.add(mArrowButtons[PAIRWISE]);
			compList.add(mTargetVarLists[PAIRWISE]);
		}

		// add row and column and related UI elements
		else {
			compList.add(mArrowButtons[ROW]);
			compList.add(mTargetVarLists[ROW]);

			compList.add(mArrowButtons[COLUMN]);
			compList.add(mTargetVarLists[COLUMN]);
		}

		compList.add(mRatersCheck);

		compList.add(mCriteriaButton);
		compList.add(mPrintButton);

		// iterate over all of the controls on the button panel
		// and add them to the local list
		int count = mCmdButtonPanel.getComponentCount();
		for (int i = 0; i < count; i++) {
			compList.add(mCmdButtonPanel.getComponent(i));
		}

		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(compList, false));
	}

	/**
	 * Private method that builds the gui controls/variables for this dialog.
	 */
	private void initVars() {
		// the variable list
		mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eKeepOriginal);
		mSrcVarList.setIdentifier("IDS_WK_SRC_VAR_LIST"); //$NON-NLS-1$

		// the target lists for pairwise, row, and column
		mTargetVarLists = new TargetVariableList[3];
		mArrowButtons = new ArrowButton[3];

		// The loop relies on PAIRWISE being 0 and the array length being 3, so index i matches the
		// PAIRWISE, ROW and COLUMN constants. The identifier and label resource keys are built
		// from the same index.
		for (int i = PAIRWISE; i < mTargetVarLists.length; i++) {
			mTargetVarLists[i] = new TargetVariableList();
			mTargetVarLists[i].setDragType(VariableList.VarMoveType.eKeepOriginal);
			// The dialog listens to every target model so any add, remove or change re-evaluates
			// OK/Paste.
			mTargetVarLists[i].getModel().addListDataListener(this);
			mTargetVarLists[i].setIdentifier("WK_TARGET_LIST" + i //$NON-NLS-1$
					+ "_KEY");
			mTargetVarLists[i].setMaxLimitOfList(500);
			mTargetVarLists[i]
					.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(),
							(mTargetVarLists[i].getFixedCellHeight() * 6) + 2));
			mArrowButtons[i] = new ArrowButton(
					SpssArrowButton.ButtonOrientation.right);
			// Register the source list
			mArrowButtons[i].registerVariableList(mSrcVarList,
					SpssArrowButton.ButtonOrientation.right);

			// Register the target list
			mArrowButtons[i].registerVariableList(mTargetVarLists[i],
					SpssArrowButton.ButtonOrientation.left);
		}

		// The checkbox for the raters
		mRatersCheck = new JCheckBox(new ToggleButtonAction(this,
				"IDS_WK_SPECIFY_RATERS_CHECKBOX"));
	}

	/**
	 * This method builds the actual interface for the dialog
	 *
	 * @param clearPanel
	 *            determines if the view panel should be cleared before setting
	 *            up the interface, helpful when the old state needs to be
	 *            cleared
	 */
	private void setupPanel(boolean clearPanel) {
		JPanel viewPanel = getViewPanel();

		// A rebuild after toggling modes must empty the panel first, or the other mode's
		// components would stay in the grid.
		if ((viewPanel.getComponentCount() > 0) && (clearPanel)) {
			viewPanel.removeAll();
		}

		boolean areRatersUsed = mRatersCheck.isSelected();

		// add the variables label and list to the view panel
		// make the components placed with a gridbaglayout

		JScrollPane varListScrollPane = new JScrollPane(mSrcVarList);
		Dimension prefSize = mSrcVarList.getMinimumSize();
		varListScrollPane.setPreferredSize(new Dimension(prefSize.width + 100,
				prefSize.height + 150));

		JLabel[] targetLabels = new JLabel[3];
		JScrollPane[] targetScrollPanes = new JScrollPane[3];
		for (int i = 0; i < targetLabels.length; i++) {
			targetLabels[i] = DialogUtil.createLabel(this,
					"IDS_WK_TARGET_LABEL_COLON" + i); //$NON-NLS-1$
			targetLabels[i].setLabelFor(mTargetVarLists[i]);
			targetScrollPanes[i] = new JScrollPane(mTargetVarLists[i]);
			targetScrollPanes[i].setPreferredSize(mTargetVarLists[i].getMinimumSize());
		}

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1;

		// add the label and list for the source list
		gbc.fill = GridBagConstraints.HORIZONTAL;
		JLabel srcVarLabel = DialogUtil.createLabel(this, "IDS_FA_VARIABLES");
		srcVarLabel.setLabelFor(mSrcVarList);
		DialogUtil.addUsingGBL(viewPanel, srcVarLabel, gbc,
				0, 0, 1, 1,
				GridBagConstraints.FIRST_LINE_START, null);

		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;

		int varListGridHeight = 2;
		if (areRatersUsed) {
			// In raters mode the source list spans rows 1 to 4, so it sits beside both target
			// lists and the arrows at rows 1 and 3.
			varListGridHeight = 4;
		}

		DialogUtil.addUsingGBL(viewPanel, varListScrollPane, gbc,
				0, 1, 1,
				varListGridHeight, GridBagConstraints.FIRST_LINE_START, null);

		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;

		// add the arrow button(s) to the view panel
		Insets arrowButtonInsets = DialogUtil.getArrowButtonInsets();
		int arrowLocationX = 1;
		int arrowLocationY = 1;
		if (!areRatersUsed) {
			DialogUtil.addUsingGBL(viewPanel, mArrowButtons[PAIRWISE], gbc,
					arrowLocationX, arrowLocationY, 1, 1,
					GridBagConstraints.CENTER, arrowButtonInsets);
		} else {
			DialogUtil.addUsingGBL(viewPanel, mArrowButtons[ROW], gbc,
					arrowLocationX, arrowLocationY, 1, 1,
					GridBagConstraints.CENTER, arrowButtonInsets);
			// The extra increment skips row 2, which holds the column label, so the column arrow
			// lands at row 3 beside the column list.
			arrowLocationY++;
			DialogUtil.addUsingGBL(viewPanel, mArrowButtons[COLUMN], gbc,
					arrowLocationX, ++arrowLocationY, 1, 1,
					GridBagConstraints.CENTER, arrowButtonInsets);
		}

		// add the label and lists for the pairwise or the raters
		int labelLocationX = 2;
		int labelLocationY = 0;

		Insets labelInsets = (Insets) DialogUtil.getStandardControlInsets()
				.clone();
		labelInsets.top += 3;

		gbc.weightx = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;

		if (!areRatersUsed) {
			DialogUtil.addUsingGBL(viewPanel, targetLabels[PAIRWISE], gbc,
					labelLocationX, labelLocationY, 1, 1,
					GridBagConstraints.LINE_START, labelInsets);
		} else {
			DialogUtil.addUsingGBL(viewPanel, targetLabels[ROW], gbc,
					labelLocationX, labelLocationY, 1, 1,
					GridBagConstraints.LINE_START, labelInsets);
			// The row label is at row 0 and the row list at row 1. The increment plus
			// pre-increment puts the column label at row 2, above the column list at row 3.
			labelLocationY++;
			DialogUtil.addUsingGBL(viewPanel, targetLabels[COLUMN], gbc,
					labelLocationX, ++labelLocationY, 1, 1,
					GridBagConstraints.LINE_START, labelInsets);
		}

		// add the checkbox
		labelLocationY++;
		DialogUtil.addUsingGBL(viewPanel, mRatersCheck, gbc, labelLocationX,
				++labelLocationY, 1, 1, GridBagConstraints.LINE_START,
				labelInsets);

		// Undoes the extra top inset so the scroll panes use the standard control insets. The
		// label insets object is a clone, so the shared standard insets are never altered.
		labelInsets.top -= 3;

		// add the scrollpanes for the pairwise or the raters
		int ratingsLocationX = 2;
		int ratingsLocationY = 1;

		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;

		if (!areRatersUsed) {
			DialogUtil.addUsingGBL(viewPanel, targetScrollPanes[PAIRWISE], gbc,
					ratingsLocationX, ratingsLocationY, 1, 1,
					GridBagConstraints.FIRST_LINE_START, labelInsets);
		} else {
			DialogUtil.addUsingGBL(viewPanel, targetScrollPanes[ROW], gbc,
					ratingsLocationX, ratingsLocationY, 1, 1,
					GridBagConstraints.FIRST_LINE_START, labelInsets);
			DialogUtil.addUsingGBL(viewPanel, targetScrollPanes[COLUMN], gbc,
					ratingsLocationX, ratingsLocationY + 2, 1, 1,
					GridBagConstraints.FIRST_LINE_START, labelInsets);
		}

		// The focus order depends on which mode's controls are shown, so it is rebuilt on every
		// layout.
		setFocusTraversalPolicy();
		pack();
		viewPanel.repaint();
	}

	/**
	 * A default method that defaults the variables lists and disables the OK and
	 * Paste buttons
	 */
	private void setDefaults() {
		mSrcVarList.loadFromActiveDataset();
		mSrcVarList.setSelectedIndex(0);
		mSrcVarList.requestFocus();
		// Defaults always return to pairwise mode with OK/Paste disabled until the lists meet the
		// doEnableOkPaste conditions.
		mRatersCheck.setSelected(false);
		enableOkPaste(false);
	}

	/**
	 * A more refined method to aid the displaying the dialogs
	 *
	 * @param isForCriteria
	 *            determines which of the dialogs it opens
	 */
	private void runOptionsSubDialog(boolean isForCriteria) {
		if (isForCriteria) {
			runSubDialog(new CriteriaSubDlg(this,
					getResString("IDS_WK_CRITERIA_TITLE")));
		} else {
			runSubDialog(new PrintSubDlg(this, getResString("IDS_WK_PRINT_TITLE")));
		}
	}
}
