/*
 * Lets the user choose, for the data column selected in the parent report dialog, which other data
 * columns make up its total and which function combines them. On opening, loadState reads back any
 * earlier choices stored on that parent variable and fills the source list from the parent's data
 * columns. On closing, saveState writes the function index, the chosen-column model and the
 * enabled flag back onto the same variable. continuePressed checks the function against the column
 * count, stores the function keyword and puts the variable back at its place in the parent list.
 * The dialog listens to its own target list model, so the function combo is enabled only while two
 * or more columns are chosen.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.reports.report_summaries_in_column;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.CustomVarListCellRenderer;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.dialogs.base.analyze.reports.report_summaries_in_column.ReportSummariesInColumnsDlg.DataColsListVariable;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

public class ReportColumnsDataTotalSummary extends BaseSubDialog implements
		ListDataListener {

	private TargetVariableList mSrcList;
	private JScrollPane mSrcScroll;
	private ArrowButton mArrowButton;
	private TargetVariableList mTargetVarList;
	private JScrollPane mTargetScroll;

	private JLabel mSummaryFunctionLabel;
	private JComboBox mSummaryFunctionCombobox;

	public ReportColumnsDataTotalSummary(BaseProcedureDialog dlg) {
		super(dlg, dlg.getResString("IDS_REPORT_COLUMN_TOTAL_TITLE"), true);
	}

	@Override
	public boolean continuePressed() {

			// The empty branch lets every other function pass. Subtract, divide and remainder are
			// refused when more than two columns are chosen: with three columns the message shows
			// and returning false keeps the dialog open.
			if (!mSummaryFunctionCombobox.getSelectedItem().equals(getResString("IDS_SUBTRACT_COLUMNS"))
					&& !mSummaryFunctionCombobox.getSelectedItem().equals(getResString("IDS_DIVIDE_COLUMNS"))
					&& !mSummaryFunctionCombobox.getSelectedItem().equals(getResString("IDS_REMAINDER_OF_COLUMNS"))) {}
			else if(mTargetVarList.getModel().getSize()>2)
			{
				String infoMsg = getResString("ERR_SUMMARY_FUNCTION_WARNING");
				SpssAlertOptionPane.showInformationMessageDialog(mParentDlg, infoMsg, VersionInfo.getAppVersionString());
				return false;
			}

		// This relies on the parent's data target list having a selected entry; the cast assumes
		// every entry there is a DataColsListVariable.
		TargetVariableList updatedTargetList = ((ReportSummariesInColumnsDlg) mParentDlg)
				.getDataTargetList();
		DataColsListVariable var = ((DataColsListVariable) updatedTargetList
				.getSelectedValue());
		var.setSummary(getFunctionValue());
		
		// The updated variable is removed and inserted again at the same index, then reselected,
		// so the parent list keeps the edited column at its place and selected.
		int index = updatedTargetList.getSelectedIndex();
		updatedTargetList.getModel().removeElementAt(index);
		updatedTargetList.getModel().insertElementAt(var, index);
		updatedTargetList.setSelectedIndex(index);
		
		return true;
	}

	/**
	 * All three list-data callbacks re-evaluate the combo state from the target model's new size,
	 * whatever kind of change occurred.
	 */
	@Override
	public void intervalAdded(ListDataEvent e) {
		VarListModel modifiedModel = (VarListModel) e.getSource();
		changeStateOfComboBox(modifiedModel);

	}

	@Override
	public void intervalRemoved(ListDataEvent e) {
		VarListModel modifiedModel = (VarListModel) e.getSource();
		changeStateOfComboBox(modifiedModel);

	}

	@Override
	public void contentsChanged(ListDataEvent e) {
		VarListModel modifiedModel = (VarListModel) e.getSource();
		changeStateOfComboBox(modifiedModel);
	}

	@Override
	public String getDialogHelpID() {

		// The help topic id returned to the dialog framework for this sub-dialog.
		return "idh_rptc_totsummary";

	}

	/**
	 * Restores the saved function index, enabled flags and chosen columns only when saveState has
	 * run before for this variable; otherwise the controls keep their state from initVars.
	 */
	@Override
	protected void loadState(DialogDataModel ddModel) {

		TargetVariableList updatedTargetList = ((ReportSummariesInColumnsDlg) mParentDlg)
				.getDataTargetList();
		DataColsListVariable var = (DataColsListVariable) updatedTargetList
				.getSelectedValue();

		// Always zero, so the first source entry is selected after loading.
		int selectedIdx = 0;
			
		if (var.isSummaryDialogStateSaved()) {

			mSummaryFunctionCombobox.setSelectedIndex(var
					.getSummaryFunctionIndex());
			mSummaryFunctionCombobox.setEnabled(var
					.isSummaryFunctionEnabled());
			mSummaryFunctionLabel
					.setEnabled(var.isSummaryFunctionEnabled());

			// The target list takes a copy of the model stored on the variable, so edits in this
			// dialog reach it only through saveState; the listener is attached again because the
			// model was replaced.
			VarListModel summaryCopy = new TargetVariableList().getModel();
			for (int s = 0; s < var.getSummaryListModel().getSize(); s++) {
				summaryCopy.addElement((DataColsListVariable) var.getSummaryListModel().getElementAt(s));
			}
			mTargetVarList.setModel(summaryCopy);
			mTargetVarList.getModel().addListDataListener(this);

			VarListModel srcModel = mSrcList.getModel();
			VarListModel datacolsModel = updatedTargetList.getModel();
			srcModel.removeAll();

			// Fills the source list with every parent data column except the entry named as the
			// data total and any column already in the restored target list.
			for (int i = 0; i < datacolsModel.getSize(); i++) {
				
				boolean isDuplicate = false;
				DataColsListVariable o = (DataColsListVariable) datacolsModel.getElementAt(i);
				
				if (!(o.getName().equals(getResString("IDS_COLUMN_DATA_TOTAL")))) {
					
					if(mTargetVarList.getModel()!=null)
					{
					for (int t = 0; t < mTargetVarList.getModel().getSize(); t++)
					{					
					Object dataColsVar = mTargetVarList.getModel().getElementAt(t);
					if(dataColsVar.equals(o))
						{
							isDuplicate = true;
							break;
						}
					}
					if(!isDuplicate){ 
						srcModel.addElement(o); }					
					}
				}
				
			}

		} 
		
		// Rebuilds the source list from the parent columns again, so the list shown is the one
		// populateSourceList produces.
		populateSourceList();
		mSrcList.requestFocusInWindow();
		mSrcList.setSelectedIndex(selectedIdx);
		// On an empty source list, selecting index 0 leaves the selection at -1, so the arrow
		// button stays disabled.
		mArrowButton.setEnabled(mSrcList.getSelectedIndex() > -1);

	}

	@Override
	protected boolean saveState(DialogDataModel ddModel) {

		TargetVariableList updatedTargetList = ((ReportSummariesInColumnsDlg) mParentDlg)
				.getDataTargetList();
		DataColsListVariable var = (DataColsListVariable) updatedTargetList
				.getSelectedValue();

		var.setSummaryFunctionIndex(mSummaryFunctionCombobox
				.getSelectedIndex());
		// The dialog's own target model is stored on the variable; loadState later copies it
		// rather than reusing it.
		var.setSummaryListModel(mTargetVarList.getModel());
		var.setSummaryFunctionEnabled(mSummaryFunctionCombobox
				.isEnabled());
		var.setSummaryDialogStateSaved(true);

		return true;
	}

	@Override
	protected void init() {
		
		// The base init runs first because setTabTraversal reads the command buttons from
		// mCmdButtonPanel. Components are then created before the focus order and the layout use
		// them, and pack sizes the dialog last.
		super.init();
		
		initVars();
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(
				setTabTraversal(), false));
		setUpUI(getViewPanel());
		pack();
	
	}
			
private void initVars() {
		
	
		mSrcList = new TargetVariableList();
		mSrcList.setIdentifier("SRC_LIST");
		mSrcList.setCellRenderer(new CustomVarListCellRenderer( 
				new SummaryVarFormatter(mTargetVarList)));
		mSrcList.setAllowDuplicates(true);
		mSrcScroll = new JScrollPane(mSrcList);
		mSrcScroll.setPreferredSize(mSrcList.getMinimumSize());

		
		// Both lists allow duplicates and share the same formatter type, so entries move between
		// them through the arrow button without being refused.
		mTargetVarList = new TargetVariableList();
		mTargetVarList.setCellRenderer(new CustomVarListCellRenderer(
				new SummaryVarFormatter(mTargetVarList)));
		mTargetVarList.setAllowDuplicates(true);
		mTargetVarList.setIdentifier("TARGET_LIST");
	
		mTargetScroll = new JScrollPane(mTargetVarList);
		mTargetScroll.setPreferredSize(mTargetVarList.getMinimumSize());
		
		// This listener covers the initial model only; loadState attaches it again whenever it
		// swaps in a restored model.
		mTargetVarList.getModel().addListDataListener(this);

		mArrowButton = new ArrowButton();	
		mArrowButton.registerVariableList(mSrcList, SpssArrowButton.ButtonOrientation.right);
		mArrowButton.registerVariableList(mTargetVarList, SpssArrowButton.ButtonOrientation.left);

		// The order of these labels matches the positions used by getFunctionValue and the index
		// saved by saveState, so entries must not be reordered independently of the keyword array.
		String[] summaryFunctions = { getResString("IDS_SUM_OF_COLUMNS"),
				getResString("IDS_MEAN_OF_COLUMNS"),
				getResString("IDS_MINIMUM_OF_COLUMNS"),
				getResString("IDS_MAXIMUM_OF_COLUMNS"),
				getResString("IDS_SUBTRACT_COLUMNS"),
				getResString("IDS_DIVIDE_COLUMNS"),
				getResString("IDS_REMAINDER_OF_COLUMNS"),
				getResString("IDS_MULTIPLY_COLUMNS"), };
		
		mSummaryFunctionLabel = DialogUtil.createLabel(this,
				"IDS_TOTAL_SUMMARY_FUNCTION");
		mSummaryFunctionCombobox = new JComboBox(summaryFunctions);
		
		mSummaryFunctionCombobox.setAction(new ComboboxAction(this,
				getResString("IDS_TOTAL_SUMMARY_FUNCTION")));

		// The label and combo start disabled, matching changeStateOfComboBox for an empty target
		// list.
		mSummaryFunctionLabel.setEnabled(false);
		mSummaryFunctionLabel.setLabelFor(mSummaryFunctionCombobox);
		mSummaryFunctionCombobox.setEnabled(false);
		
		// The source list is still empty here, so the arrow starts disabled until loadState fills
		// and selects it.
		mArrowButton.setEnabled(mSrcList.getModel().getSize() > 0);
		
	}

		
	private Vector<Object> setTabTraversal() {
				
		// Tab order runs from the source list through the arrow and the target list to the combo,
		// then through each command button in panel order.
		Vector<Object> comps = new Vector<Object>();
		comps.add(mSrcList);
		comps.add(mArrowButton);
		comps.add(mTargetVarList);		
		comps.add(mSummaryFunctionCombobox);

		for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++) {
			comps.add(mCmdButtonPanel.getComponent(i));
		}
		return comps;
	}

	private void setUpUI(JPanel panel) {

		// Grid layout: column 0 holds the source side, column 1 the arrow and column 2 the target
		// side. Row 0 holds the labels, row 1 the lists and row 2 the function label with the
		// combo spanning columns 1 and 2.
		JPanel groupPanel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();

		JLabel leftLabel = DialogUtil.createLabel(this,
				"IDS_TOTAL_DATA_COLUMNS");		
		leftLabel.setLabelFor(mSrcList);
		int groupSpaceFromTopBorder = DialogUtil.getGroupBoxInnerMargin();
		Insets insets = new Insets(groupSpaceFromTopBorder,
				groupSpaceFromTopBorder, 0, 0);
		DialogUtil.addUsingGBL(groupPanel, leftLabel, gbc, 0, 0, 1, 1,
				GridBagConstraints.FIRST_LINE_START, insets);

		JLabel rightlabel = DialogUtil.createLabel(this,
				"IDS_TOTAL_SUMMARY_COLUMN");		
		rightlabel.setLabelFor(mTargetVarList);
		Insets rightLabelInsets = DialogUtil.getStandardControlInsets();
		insets = new Insets(groupSpaceFromTopBorder, rightLabelInsets.left, 0,
				groupSpaceFromTopBorder);
		gbc.weightx = 1;
		DialogUtil.addUsingGBL(groupPanel, rightlabel, gbc, 2, 0, 1, 1,
				GridBagConstraints.FIRST_LINE_START, insets);

		Insets labelListSpace = rightLabelInsets;
		insets = new Insets(labelListSpace.top, groupSpaceFromTopBorder, 0, 0);
		gbc.weightx = 1.0;
		// Only the two list scroll panes get vertical weight and BOTH fill, so extra dialog height
		// goes to the lists.
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(groupPanel, mSrcScroll, gbc, 0, 1, 1, 1,
				GridBagConstraints.FIRST_LINE_START, insets);

		Insets arrowButtonInsets = DialogUtil.getArrowButtonInsets();
		// Weights and fill are reset before the arrow because gbc is shared and would otherwise
		// keep the list settings.
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(groupPanel, mArrowButton, gbc, 1, 1, 1, 1,
				GridBagConstraints.CENTER, arrowButtonInsets);

		insets = new Insets(labelListSpace.top, labelListSpace.left, 0,
				groupSpaceFromTopBorder);
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(groupPanel, mTargetScroll, gbc, 2, 1, 1, 1,
				GridBagConstraints.FIRST_LINE_START, insets);

		int groupSpaceVertical = DialogUtil.getComponentGroupGap();
		insets = new Insets(groupSpaceVertical, groupSpaceFromTopBorder, 0, 0);
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(groupPanel, mSummaryFunctionLabel, gbc, 0, 2, 1,
				1, GridBagConstraints.FIRST_LINE_START, insets);

		insets = new Insets(groupSpaceVertical, rightLabelInsets.left, 0,
				groupSpaceFromTopBorder);
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		DialogUtil.addUsingGBL(groupPanel, mSummaryFunctionCombobox, gbc, 1, 2,
				2, 1, GridBagConstraints.FIRST_LINE_START, insets);

		
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		// The group panel fills the whole view panel; null insets leave margins to the group
		// panel's own insets.
		DialogUtil.addUsingGBL(panel, groupPanel, gbc, 0, 0, 1, 1,
				GridBagConstraints.FIRST_LINE_START, null);
	
	}

	/**
	 * Maps the selected label to the keyword at the same position in a separate resource array.
	 * For example, choosing the divide label returns values[5]; an unmatched selection falls back
	 * to values[0], the sum keyword.
	 */
	private String getFunctionValue() 
	{
		String[] values = getResStringArray("IDS_REPORT_CLOUMN_DATA_TOTAL_SUMMARY_FUNCTIONS");
		
		if(mSummaryFunctionCombobox.getSelectedItem().equals(getResString("IDS_SUM_OF_COLUMNS")))
		{
			return values[0];
		}
		else if(mSummaryFunctionCombobox.getSelectedItem().equals(getResString("IDS_MEAN_OF_COLUMNS")))
		{
			return values[1];
		}
		else if(mSummaryFunctionCombobox.getSelectedItem().equals(getResString("IDS_MINIMUM_OF_COLUMNS")))
		{
			return values[2];
		}
		else if(mSummaryFunctionCombobox.getSelectedItem().equals(getResString("IDS_MAXIMUM_OF_COLUMNS")))
		{
			return values[3];
		}
		else if(mSummaryFunctionCombobox.getSelectedItem().equals(getResString("IDS_SUBTRACT_COLUMNS")))
		{
			return values[4];
		}
		else if(mSummaryFunctionCombobox.getSelectedItem().equals(getResString("IDS_DIVIDE_COLUMNS")))
		{
			return values[5];
		}
		else if(mSummaryFunctionCombobox.getSelectedItem().equals(getResString("IDS_REMAINDER_OF_COLUMNS")))
		{
			return values[6];
		}
		else if(mSummaryFunctionCombobox.getSelectedItem().equals(getResString("IDS_MULTIPLY_COLUMNS")))
		{
			return values[7];
		}
		return values[0];
	}
	
	/**
	 * Rebuilds the source list from the parent's data columns, counting the entries named as the
	 * data total instead of adding them.
	 */
	private void populateSourceList() {
		
		VarListModel srcModel = mSrcList.getModel();
		int totalCount = 0;
		int rowsSummaryLeftListSize = 0;
		srcModel.removeAll();
		
		TargetVariableList updatedTargetList = ((ReportSummariesInColumnsDlg) mParentDlg)
				.getDataTargetList();
		
		VarListModel dataColsModel = updatedTargetList.getModel();

		for (int i = 0; i < dataColsModel.getSize(); i++) {
			
			DataColsListVariable o = (DataColsListVariable) dataColsModel
					.getElementAt(i);
			
			if (!(o.getName().equals(getResString("IDS_COLUMN_DATA_TOTAL")))) {
			
				srcModel.addElement(o);
				
			} else {
			
				rowsSummaryLeftListSize++;
			}
		}
											
		// totalCount equals the parent size plus the number of chosen columns. For example, four
		// parent columns with one total entry and two chosen give 3 + 2 + 1 = 6, more than 4, so
		// the two chosen columns are removed from the source list, leaving one.
		totalCount = srcModel.getSize() + mTargetVarList.getModel().getSize()
				+ rowsSummaryLeftListSize;
		
		// The test holds whenever the target list is non-empty, so chosen columns never appear in
		// both lists.
		if (totalCount > dataColsModel.getSize()) {
				VarListModel targetModel = mTargetVarList.getModel();
			for (int i = 0; i < targetModel.getSize(); i++) {
				DataColsListVariable o = (DataColsListVariable) targetModel
						.getElementAt(i);
				srcModel.removeElement(o);
			}
		}	
	}
	
	private void changeStateOfComboBox(VarListModel modifiedModel){
		// Fewer than two chosen columns leave nothing to combine. One column disables the label
		// and combo; two or more enable both.
		if(modifiedModel.getSize()<2){
			mSummaryFunctionLabel.setEnabled(false);
			mSummaryFunctionCombobox.setEnabled(false);
		}else{
			mSummaryFunctionLabel.setEnabled(true);
			mSummaryFunctionCombobox.setEnabled(true);
		}
	}
}
