/*
 * Builds the compare page of a dataset-comparison dialog. A source list is filled from matched
 * variables that CompareDatasetsGating holds in static fields, and two arrow buttons feed them
 * into a "Fields to Compare" list and a "Case IDs" list. The page also has a sort-cases checkbox
 * and a button that opens a dialog listing unmatched variables. The constructor runs initialize,
 * which creates the controls (initVars), applies defaults and lays them out in a grid. The tab
 * listens to all three list models, so every edit asks the parent CompareDataSetsDlg to refresh
 * OK/Paste and re-checks the checkbox. getTabSyntax and getSortCasesSytnax turn the target lists
 * into command text.
 */
package com.qualara.java_client.ui.dialogs.base.data.compare_files;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.MessageFormat;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Registered as a ListDataListener on the models of the source list and both target lists, and as
 * an ItemListener on the sort-cases checkbox.
 */
public class CompareDatasetsCompareTab extends BaseProcedureTab implements ItemListener, ListDataListener {

	// LocIDs for variables controls
	private static final String SRC_VAR_LIST = "IDS_KNN_VARIABLE_SRC_VARLIST"; //$NON-NLS-1$


	/**
	 * Passed to setIdentifier: TARGET_LIST_KEY tags the "Fields to Compare" list and
	 * FEATURE_TARGET_LIST_KEY tags the "Case IDs" list.
	 */
	static final String FEATURE_TARGET_LIST_KEY = "IDS_KNN_VARIABLE_FEATURE_TARGET_LIST"; //$NON-NLS-1$
	static final String TARGET_LIST_KEY = "IDS_KNN_VARIABLE_TARGET_LIST"; //$NON-NLS-1$

	static final String CASE_IDENTIFICATION_KEY = "IDS_KNN_VARIABLE_CASE_IDENTIFICATION_TARGET_LIST_KEY"; //$NON-NLS-1$
	static final String FOCAL_CASE_IDENTIFIER_KEY = "IDS_KNN_VARIABLE_FOCAL_CASE_IDENTIFIER_TARGET_LIST_KEY"; //$NON-NLS-1$


	/**
	 * Holds the variables that matched in both datasets; it is rebuilt from
	 * CompareDatasetsGating.mMatchingVars on creation and on every reset.
	 */
	private SrcVariableList mVariableSrcList;
	private JLabel mSrcListLabel;
	private JScrollPane mSrcScrollPane;

	/**
	 * Its size alone decides canEnableOkPaste, and its contents become the /VARIABLES subcommand.
	 */
	private TargetVariableList mFieldsToCompareVarList;
	private JScrollPane mFieldsToCompareVarListScrollPane;
	/**
	 * Its size gates the sort-cases checkbox, the /CASEID subcommand and the SORT CASES command.
	 */
	private TargetVariableList mCaseIDsVarList;
	private JScrollPane mCaseIDsVarListScrollPane;
	private ArrowButton mFieldsToCompareArrowButton;
	private ArrowButton mCaseIDsArrowButton;

	private JCheckBox mSortCasesCheckBox;
	private JButton mUnmatchedFieldsButton;
	private JLabel mUnmatchedActiveLabel;
	private JLabel mUnmatchedCompareLabel;


	/**
	 * The controls exist only after initialize returns, so no other method may run before the
	 * constructor finishes.
	 */
	public CompareDatasetsCompareTab(BaseTabbedDialog parent) {
		super(parent, true);
		initialize();

	}

	public JComponent getDefaultFocusComponent() {
		return mVariableSrcList;

	}

	/**
	 * This fires for additions to any of the three registered models, including the source list
	 * while loadMatchingVariablesFromGatingDialog fills it.
	 */
	@Override
	public void intervalAdded(ListDataEvent e) {
		((CompareDataSetsDlg) mParent).enabledOkPaste();
		enableControls();
	}

	@Override
	public void intervalRemoved(ListDataEvent e) {
		((CompareDataSetsDlg) mParent).enabledOkPaste();
		enableControls();
	}

	@Override
	public void contentsChanged(ListDataEvent e) {
		((CompareDataSetsDlg) mParent).enabledOkPaste();
		enableControls();
	}

	/**
	 * Example: with the Case IDs list empty the size is 0 and the checkbox is disabled; moving one
	 * variable in enables it. The selected state is left unchanged, which is why isSortCases also
	 * checks isEnabled.
	 */
	private void enableControls()
	{
		// Enable "Sort Cases by Case ID" checkbox only if there are items in the "Case IDs" variable list
		boolean enableSortCases = (mCaseIDsVarList != null && mCaseIDsVarList.getModel().getSize() > 0);
		mSortCasesCheckBox.setEnabled(enableSortCases);
	}

	protected boolean validateTab() {
		return true;
	}

	/**
	 * Example: two variables in "Fields to Compare" gives size 2, so this returns true; an empty
	 * list returns false.
	 */
	protected boolean canEnableOkPaste() {
		// If there are any variables in the "Fields to Compare" list enable the Paste and OK buttons
		return (mFieldsToCompareVarList.getModel().getSize() > 0);

	}

	/**
	 * The checkbox state is read on demand through isSortCases rather than acted on here.
	 */
	@Override
	public void itemStateChanged(ItemEvent e) {

	}

	/**
	 * Get the help id of this dialog
	 */
	@Override
	public String getDialogHelpID() {
		return "idh_compare_datasets"; //$NON-NLS-1$
	}



	/**
	 * Returns the "Fields to Compare" model, while getFeatureListModel below returns the "Case
	 * IDs" model.
	 */
	public VarListModel getTargetListModel() {
		return mFieldsToCompareVarList.getModel();
	}

	public VarListModel getSrcListModel() {
		return mVariableSrcList.getModel();
	}


	public VarListModel getFeatureListModel() {
		return mCaseIDsVarList.getModel();
	}

	/**
	 * Example: fields A and B with case ID id produce "\n  /VARIABLES  A B \n  /CASEID  id ".
	 */
	public String getTabSyntax(DialogDataModel dialogDataModel) {
		StringBuffer sb = new StringBuffer("");

		String fieldsToCompareSyntax = getVarListSyntax("  /VARIABLES ", mFieldsToCompareVarList); //$NON-NLS-1$
		// getVarListSyntax always returns at least its prefix, so this check passes even when the
		// list is empty. The /CASEID line, by contrast, is guarded by the size check below.
		if (fieldsToCompareSyntax != null && fieldsToCompareSyntax.length() > 0) {
			sb.append("\n").append(fieldsToCompareSyntax);
		}
		if (mCaseIDsVarList.getModel().getSize() > 0) {
			String syntax = getVarListSyntax("  /CASEID ", mCaseIDsVarList); //$NON-NLS-1$
			if (syntax != null && syntax.length() > 0)
				sb.append("\n").append(syntax);
		}


		return sb.toString();
	}

	/**
	 * Get the syntax for the passed in varlist and the passed in prefix
	 * 
	 * @param prefix
	 *            the string to prepend before adding the variable list
	 * @param list
	 *            the varlist control
	 * @return the syntax "prefix targetVars(where targetVars - the list of variables in the target varlist)
	 */
	private String getVarListSyntax(String prefix, TargetVariableList list) {
		// The prefix is always followed by one space, so "  /VARIABLES " becomes "  /VARIABLES  "
		// with two trailing spaces.
		StringBuffer sb = new StringBuffer("");
		sb.append(prefix).append(" ");
		StringBuffer sb1 = new StringBuffer("");
		// An empty model skips the loop and the result is just the prefix plus its space.
		if (list.getModel().getSize() != 0) {
			for (int i = 0; i < list.getModel().getSize(); i++) {
				ISpssVariable var = list.getModel().getElementAt(i);
				// Null entries in the model are skipped rather than written as names.
				if (var != null)
					sb1.append(var.getName()).append(" "); //$NON-NLS-1$
			}
		}
		sb1.toString().trim();
		// Each name keeps the single space that follows it, so names A and B add "A B " to the
		// prefix.
		sb.append(sb1.toString());
		return sb.toString();
	}

	/**
	 * True only when "Fields to Compare" holds exactly one variable and its display measurement
	 * level is nominal or ordinal. Two nominal variables, or a single scale variable, give false.
	 */
	boolean hasCategoricalTarget() {
		boolean hasCategoricalTarget = false;
		VarListModel targetModel = getTargetListModel();
		if (targetModel.getSize() == 1) {
			ISpssVariable var = targetModel.getElementAt(0);
			MeasurementLevel targetLevel = var.getDisplayMeasurementLevel();
			if (targetLevel == MeasurementLevel.nominal || targetLevel == MeasurementLevel.ordinal) {
				hasCategoricalTarget = true;
			}
		}

		return hasCategoricalTarget;
	}

	/**
	 * Clearing the two target lists fires intervalRemoved, which updates OK/Paste and disables the
	 * checkbox. setDefaults then rebuilds the source list from the gating statics and re-selects
	 * the checkbox.
	 */
	@Override
	public void reset() {
		super.reset();
		mFieldsToCompareVarList.getModel().removeAll();
		mCaseIDsVarList.getModel().removeAll();
		setDefaults();
	}

	/**
	 * Unlike canEnableOkPaste, this bases the decision on the "Case IDs" list. It pushes the
	 * result to the parent through enableOkPaste and also returns it.
	 */
	public boolean setEnabledOkPaste() {
		boolean enable = false;
		if (mCaseIDsVarList.getModel().getSize() > 0) {
			enable = true;
		}
		((CompareDataSetsDlg) mParent).enableOkPaste(enable);
		return enable;
	}

	protected void aboutToShowTab() {
		super.aboutToShowTab();
	}

	// ///////////////////////////////////////////////////////
	// UI related methods
	// ///////////////////////////////////////////////////////

	private void initialize() {

		// initVars must run first: setDefaults and all layout calls below dereference the fields
		// it creates.
		initVars();

		setDefaults();
		GridBagConstraints c = new GridBagConstraints();

		// Reset the weight to 0. We need this, otherwise if the values persist
		// to the next time we create the constraints.
		c.weightx = 0;
		c.weighty = 0;

		mSrcScrollPane.getPreferredSize();
		// Every label and list is anchored at the top-left of its cell; only the arrow buttons are
		// centred.
		int labelAlignment = GridBagConstraints.FIRST_LINE_START;

		int topMargin = DialogUtil.getGroupBoxInnerMargin();
		Insets labelInsets = new Insets(topMargin, 0, 0, 0);
		Insets arrowButtonInsets = DialogUtil.getArrowButtonInsets();
		// The grid has column 0 for the source side, column 1 for the arrow buttons and column 2
		// for the target lists, their labels and the checkbox.
		DialogUtil.addUsingGBL(this, mSrcListLabel, c, 0, 0, 1, 1, labelAlignment, labelInsets);
		c.weightx = 1.0;
		c.weighty = 1.0;
		c.fill = GridBagConstraints.BOTH;
		// The source list spans rows 1 to 4 with both weights at 1, so it grows with the dialog
		// and sits beside both target lists.
		DialogUtil.addUsingGBL(this, mSrcScrollPane, c, 0, 1, 1, 4, labelAlignment, null);

		// Do the "Unmatched Fields" button, it's two associated labels and
		// spacing in between.
		c.weightx = 0;
		c.weighty = 0;
		c.fill = GridBagConstraints.NONE;
		Insets labelElementInsets = new Insets(5, 0, 5, 0);
		// Rows 5 to 7 of column 0 stack the "Unmatched Fields" button above its two count labels.
		DialogUtil.addUsingGBL(this, mUnmatchedFieldsButton, c, 0, 5, 1, 1, labelAlignment, labelElementInsets);
		DialogUtil.addUsingGBL(this, mUnmatchedActiveLabel, c, 0, 6, 1, 1, labelAlignment, null);

		labelElementInsets.set(5, 0, 15, 0);
		DialogUtil.addUsingGBL(this, mUnmatchedCompareLabel, c, 0, 7, 1, 1, labelAlignment, null);

		// Layout mFieldsToCompareVarList variable list and it's label
		JLabel fieldsToCompareLabel = DialogUtil.createLabel(mParent, "IDS_CDS_FIELDS_TO_COMPARE_LIST_LABEL"); //$NON-NLS-1$
		fieldsToCompareLabel.setLabelFor(mFieldsToCompareVarList);
		// The "Fields to Compare" label and list fill horizontally with weighty 0, so that list
		// keeps its preferred height.
		c.fill = GridBagConstraints.HORIZONTAL;
		c.weightx = 1.0;
		c.weighty = 0.0;
		Insets insets = new Insets(topMargin, arrowButtonInsets.left, 1, topMargin);
		DialogUtil.addUsingGBL(this, fieldsToCompareLabel, c, 2, 0, 1, 1, labelAlignment, insets);
		c.fill = GridBagConstraints.NONE;
		c.weightx = 1.0;
		c.weighty = 0.0;

		insets.set(0, arrowButtonInsets.left, 0, 0);
		// The arrow button sits in column 1 on the same row as the list it feeds, row 2 here and
		// row 4 for Case IDs.
		DialogUtil.addUsingGBL(this, mFieldsToCompareArrowButton, c, 1, 2, 1, 1, GridBagConstraints.CENTER, insets);
		c.fill = GridBagConstraints.HORIZONTAL;
		insets.set(1, arrowButtonInsets.left, topMargin, topMargin);
		c.weightx = 1.0;
		c.weighty = 0.0;
		DialogUtil.addUsingGBL(this, mFieldsToCompareVarListScrollPane, c, 2, 2, 1, 1, labelAlignment, insets);

		// Layout the "Case IDs" variable list and its label
		JLabel caseIDsLabel = DialogUtil.createLabel(mParent, "IDS_CDS_CASE_ID_LIST_LABEL"); //$NON-NLS-1$
		caseIDsLabel.setLabelFor(mCaseIDsVarList);

		c.fill = GridBagConstraints.HORIZONTAL;
		c.weighty = 0.0;
		insets.set(topMargin, arrowButtonInsets.left, 1, topMargin);
		DialogUtil.addUsingGBL(this, caseIDsLabel, c, 2, 3, 1, 1, labelAlignment, insets);

		c.weightx = 0.0;
		// Weighty 1 here and on the Case IDs scroll pane gives this row the extra vertical space
		// when the dialog grows.
		c.weighty = 1.0;
		c.fill = GridBagConstraints.NONE;
		insets.set(0, arrowButtonInsets.left, 0, 0);
		DialogUtil.addUsingGBL(this, mCaseIDsArrowButton, c, 1, 4, 1, 1, GridBagConstraints.CENTER, insets);

		c.fill = GridBagConstraints.BOTH;
		c.weightx = 1.0;
		c.weighty = 1.0;
		insets.set(1, arrowButtonInsets.left, 0, topMargin);
		DialogUtil.addUsingGBL(this, mCaseIDsVarListScrollPane, c, 2, 4, 1, 1, labelAlignment, insets);

		// layout the "Sort cases by Case ID" checkbox
		c.weightx = 1.0;
		c.weighty = 0.0;
		c.fill = GridBagConstraints.NONE;
		insets.set(0, arrowButtonInsets.left - 2, topMargin, 0);
		// The checkbox goes directly under the Case IDs list in row 5 of column 2.
		DialogUtil.addUsingGBL(this, mSortCasesCheckBox, c, 2, 5, 1, 1, labelAlignment, insets);

		setFocusTraversalPolicy(); // set the tab traversal order
	}

	/**
	 * Tab order: source list, both arrow buttons, both target lists and the checkbox, then every
	 * JButton of the parent's command panel in panel order. Other component types in that panel
	 * are skipped.
	 */
	private Vector<Object> setFocusTraversalPolicy() {
		Vector<Object> order = new Vector<Object>();
		order.add(mVariableSrcList);
		order.add(mFieldsToCompareArrowButton);
		order.add(mCaseIDsArrowButton);
		order.add(mFieldsToCompareVarList);
		order.add(mCaseIDsVarList);
		order.add(mSortCasesCheckBox);
		JPanel p = mParent.getCmdButtonPanel();
		for (int i = 0; i < p.getComponentCount(); i++) {
			Component comp = p.getComponent(i);
			if (comp instanceof JButton)
				order.add(comp);
		}
		setComponentOrder(order);
		return order;
	}

	private void setDefaults() {

		// During construction this is the second load, after the one at the end of initVars;
		// removeAll inside keeps the list from doubling.
		loadMatchingVariablesFromGatingDialog();

		mVariableSrcList.setSelectedIndex(0);

		mFieldsToCompareArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
		mFieldsToCompareArrowButton.setEnabled(true);
		mCaseIDsArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);

		// The checkbox defaults to selected but stays disabled until a case ID is added, so
		// isSortCases is false at first.
		mSortCasesCheckBox.setSelected(true);
	}

	


	private void initVars() {
		// Init the Source Variable List
		mVariableSrcList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
		mVariableSrcList.getModel().addListDataListener(this);
		mVariableSrcList.setIdentifier(SRC_VAR_LIST);
		// ORs bit 8 into the context-menu flags the list already has, keeping the existing bits.
		mVariableSrcList.setContextMenuFlags(mVariableSrcList.getContextMenuFlags()|8);
		mSrcListLabel = DialogUtil.createLabel(mParent, "IDS_CDS_COMPARE_SRC_LABEL"); //$NON-NLS-1$
		mSrcListLabel.setLabelFor(mVariableSrcList);

		// A new unmatched-fields dialog is built on each click, so it shows whatever the two
		// static gating collections hold at that moment.
		ToggleButtonAction unmatchedFieldsAction = new ToggleButtonAction(mParent, "IDS_CDS_UNMATCHED_FIELDS_BUTTON") //$NON-NLS-1$
		{

			@Override
			public void actionPerformed (ActionEvent actionEvent)
			{
				CompareDatasetsUnmatchedFieldsDlg unmatchedFieldsDlg = new
				CompareDatasetsUnmatchedFieldsDlg(CompareDatasetsCompareTab.this.mParent,
						CompareDatasetsGating.mUnMatchingVarsActiveDataset, CompareDatasetsGating.mUnMatchingVarsOtherDataset);
				unmatchedFieldsDlg.setVisible (true);
			}
		};
		mUnmatchedFieldsButton = new JButton (unmatchedFieldsAction);
		mUnmatchedActiveLabel = DialogUtil.createLabel(mParent, "IDS_CDS_UNMATCHED_ACTIVE_LABEL"); //$NON-NLS-1$
		mUnmatchedCompareLabel = DialogUtil.createLabel(mParent, "IDS_CDS_UNMATCHED_COMPARE_LABEL"); //$NON-NLS-1$

		mSrcScrollPane = new JScrollPane(mVariableSrcList);
		// Each scroll pane's preferred size is taken from its list's minimum size, so GridBag
		// starts the list at that size.
		mSrcScrollPane.setPreferredSize(mVariableSrcList.getMinimumSize());
		mSrcScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		mSrcScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);

		// Init the "Fields to Compare" variable list
		mFieldsToCompareVarList = new TargetVariableList();
		mFieldsToCompareVarList.getModel().addListDataListener(this);
		mFieldsToCompareVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mFieldsToCompareVarList.setIdentifier(TARGET_LIST_KEY);
		// Minimum height is five rows; a fixed cell height of 18 pixels, for example, gives 90.
		mFieldsToCompareVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), mFieldsToCompareVarList.getFixedCellHeight() * 5));
		mFieldsToCompareVarListScrollPane = new JScrollPane(mFieldsToCompareVarList);
		mFieldsToCompareVarListScrollPane.setPreferredSize(mFieldsToCompareVarList.getMinimumSize());

		// Init the "Case IDs" variable list
		mCaseIDsVarList = new TargetVariableList();
		mCaseIDsVarList.getModel().addListDataListener(this);
		mCaseIDsVarList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mCaseIDsVarList.setIdentifier(FEATURE_TARGET_LIST_KEY);
		mCaseIDsVarList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), mCaseIDsVarList.getFixedCellHeight() * 5));
		mCaseIDsVarListScrollPane = new JScrollPane(mCaseIDsVarList);
		mCaseIDsVarListScrollPane.setPreferredSize(mCaseIDsVarList.getMinimumSize());

		// Create the "->" arrow button to do control for "Fields to Compare"
		mFieldsToCompareArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		// The button is tied to both lists with opposite orientations, source right and target
		// left. The Case IDs button below is set up the same way, sharing the one source list.
		mFieldsToCompareArrowButton.registerVariableList(mVariableSrcList, SpssArrowButton.ButtonOrientation.right);
		mFieldsToCompareArrowButton.registerVariableList(mFieldsToCompareVarList, SpssArrowButton.ButtonOrientation.left);

		// Create the "->" arrow button to do control for "Case IDs"
		mCaseIDsArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mCaseIDsArrowButton.registerVariableList(mVariableSrcList, SpssArrowButton.ButtonOrientation.right);
		mCaseIDsArrowButton.registerVariableList(mCaseIDsVarList, SpssArrowButton.ButtonOrientation.left);


		ToggleButtonAction action = new ToggleButtonAction(mParent,"IDS_CDS_SORT_CASES_CHECKBOX_LABEL"); //$NON-NLS-1$
		mSortCasesCheckBox = new JCheckBox(action);
		mSortCasesCheckBox.addItemListener(this);	
		
		// Add the variables that matched in both datasets
		loadMatchingVariablesFromGatingDialog();
	}
	
	// Loads the matching variables from the static loaded variable values from the gating dialog.
	private void loadMatchingVariablesFromGatingDialog()
	{
		// Cleared first, so each call (from initVars, setDefaults or reset) replaces the contents
		// instead of appending.
		mVariableSrcList.getModel().removeAll();
		// A null or empty matching collection leaves the source list empty.
		if (CompareDatasetsGating.mMatchingVars != null && CompareDatasetsGating.mMatchingVars.size() >0 ) {
			Iterator<ISpssVariable> iter = CompareDatasetsGating.mMatchingVars.iterator();
			while (iter.hasNext()) {
				ISpssVariable spssVar = iter.next();
				mVariableSrcList.getModel().addElement(spssVar);
			}
		}
		
		// Counts stay 0 when the corresponding static collection is null or empty.
		int numberOfMiningUnmatchingVars = 0; 
		int numberOfUnmatchingVarsOtherDataset = 0;
		if( CompareDatasetsGating.mUnMatchingVarsActiveDataset != null && CompareDatasetsGating.mUnMatchingVarsActiveDataset.size() > 0 ) {
			numberOfMiningUnmatchingVars = CompareDatasetsGating.mUnMatchingVarsActiveDataset.size();
		}
		if( CompareDatasetsGating.mUnMatchingVarsOtherDataset != null && CompareDatasetsGating.mUnMatchingVarsOtherDataset.size() > 0 ) {
			numberOfUnmatchingVarsOtherDataset = CompareDatasetsGating.mUnMatchingVarsOtherDataset.size();
		}
		// The resource string is used as a MessageFormat pattern with the count as argument {0}.
		String MiningUnmatchingLabelText = MessageFormat.
		format(mParent.getResString("IDS_CDS_UNMATCHED_ACTIVE_LABEL"), //$NON-NLS-1$
				numberOfMiningUnmatchingVars);
		mUnmatchedActiveLabel.setText(MiningUnmatchingLabelText);
		
		String OtherDatasetUnmatchingLabelText = MessageFormat.
		format(mParent.getResString("IDS_CDS_UNMATCHED_COMPARE_LABEL"), //$NON-NLS-1$
				numberOfUnmatchingVarsOtherDataset);
		mUnmatchedCompareLabel.setText(OtherDatasetUnmatchingLabelText);
		// The button is disabled only when both counts are 0. Nothing here re-enables it, so once
		// disabled it stays so across later reloads.
		if (numberOfMiningUnmatchingVars <= 0 &&  numberOfUnmatchingVarsOtherDataset <= 0) {
			mUnmatchedFieldsButton.setEnabled(false);
		}
	}	
	
	/**
	 * All three conditions must hold: the checkbox enabled, the checkbox selected, and at least
	 * one case ID.
	 */
	public boolean isSortCases() {
		return mSortCasesCheckBox.isEnabled() && mSortCasesCheckBox.isSelected() &&
		mCaseIDsVarList.getModel().getSize() > 0;
	}

	/**
	 * Example: case ID id gives "\nSORT CASES BY id " (prefix, one space, the name and its space).
	 * When sorting is off the method returns null rather than an empty string.
	 */
	public String getSortCasesSytnax() {
		StringBuffer buff = new StringBuffer();
		if (isSortCases()) {
			String sortCases = getVarListSyntax("SORT CASES BY", mCaseIDsVarList); //$NON-NLS-1$
			if (sortCases != null && sortCases.length() > 0) {
				buff.append("\n").append(sortCases);
			}
		}
		return (buff.length() > 0 ? buff.toString() : null);
	}


	/**
	 * A text area whose accessible name and description start out as its initial text.
	 */
	class ConstextTextArea extends JTextArea {
		ConstextTextArea(String str) {
			super(str);
			if (accessibleContext == null) {
				// JTextArea.getAccessibleContext creates the context and stores it in the
				// accessibleContext field. Because of this, the two setters below find it non-null
				// after construction.
				accessibleContext = this.getAccessibleContext();
				accessibleContext.setAccessibleName(str);
				accessibleContext.setAccessibleDescription(str);
			}

		}

		public void setAccessibleContextName(String contextName) {
			accessibleContext.setAccessibleName(contextName);
		}

		public void setAccessibleContextDescription(String description) {
			accessibleContext.setAccessibleDescription(description);
		}
	}

}
