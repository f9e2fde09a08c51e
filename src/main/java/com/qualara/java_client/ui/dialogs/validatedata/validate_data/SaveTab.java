package com.qualara.java_client.ui.dialogs.validatedata.validate_data;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.dialogs.validatedata.define_rules.SingleVariableRule;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.shared.core_tools.utils.SerializableObject;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.font.TextAttribute;
import java.util.ArrayList;
import java.util.EventObject;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;
import javax.swing.text.JTextComponent;

public class SaveTab extends BaseProcedureTab implements TableModelListener {

	private static final int SUMMARIES_TABLE_WIDTH = 500;
	private static final int SUMMARIES_TABLE_HEIGHT = 110;

	static final String VLD_SAVE_REPLACE_CHECK = "IDS_VLD_SAVE_REPLACE";
	static final String VLD_SAVE_INDICATOR_CHECK = "IDS_VLD_SAVE_INDICATOR";

	/**
	 * The data model key under which the summary variables of the table are stored.
	 */
	static final String VLD_SAVE_SUMMARY_VARS_TABLE_MODEL = "IDS_VLD_SAVE_SUMMARY_VARS_TABLE_MODEL";
	/**
	 * The column of the summary variables table corresponding to the new variable names
	 */
	static final int SUM_VARS_NAME_COL_IND = 2;

	private JCheckBox mReplaceCheck;
	private JCheckBox mIndicatorCheck;
	private JPanel mVarsTellPanel;
	private JPanel mFacilitatePanel;
	private JLabel mNumberLabel;
	private JTable mSummaryVarsTable;
	private SummaryVarsTableModel mSummaryVarsTableModel;
	private com.qualara.java_client.ui.dialogs.validatedata.validate_data.TableHeaderToolTipDisplay mTableHeaderToolTipDisplay;

	/**
	 * Constructor. Calls inherited constructor.
	 */
	public SaveTab(BaseTabbedDialog parent) {
		super(parent, true);
	}

	/**
	 * Resets the tab back to the state it was in when the dialog just came up.
	 */
	public void reset() {
		// Reset the base class
		super.reset();
		// Clear the summary variables table, but re-enable the row for the *empty case* summary variable.
		mSummaryVarsTableModel.clear();
		// Row indexes follow the order of populateSummaryData: 0 empty case, 1 duplicate ID, 2
		// incomplete ID, 3 rule violations. Changing that order means changing every setEnableRow
		// index in this class.
		mSummaryVarsTableModel.setEnableRow(0, true);
		mSummaryVarsTableModel.setEnableRow(1, false);
		mSummaryVarsTableModel.setEnableRow(2, false);

		//check if any single variable or cross variable rules were set
		boolean singleRulesApplied = ((ValidateDataDlg) mParent).getSingleVarRulesTab().isSingleRulesApplied();
		boolean crossRulesApplied = ((ValidateDataDlg) mParent).getCrossVarRulesTab().isCrossRulesApplied();

		// disable entire 'For rules that identify single variable problems' section if no
		// single var rules and no cross var rules have been applied - disable 'For rules that detect inconsistency...'
		// checkbox if no single var rules or cross-variable rules have been applied
		mSummaryVarsTableModel.setEnableRow(3, singleRulesApplied || crossRulesApplied);
		// This enable state only lasts until setDefaults below, which disables the indicator
		// checkbox again.
		mIndicatorCheck.setEnabled(singleRulesApplied || crossRulesApplied);

		setEnableState(mVarsTellPanel, singleRulesApplied || crossRulesApplied);
		setEnableState(mFacilitatePanel, singleRulesApplied || crossRulesApplied);

		// setDefaults runs last, so the indicator checkbox always ends up disabled and both
		// checkboxes cleared, overriding the setEnabled call made above.
		setDefaults();

	}

	public String getDialogHelpID() {
		return "idh_idd_vdtab_save";
	}

	public SummaryVarsTableModel getSummaryVarsTableModel() {
		return mSummaryVarsTableModel;
	}

	/**
	 * Called when the model of the summary variable table changes.
	 *
	 * @param e
	 *            the table model event object
	 */
	public void tableChanged(TableModelEvent e) {
		// When the summary table model changes, re-calculate the number of variables
		// that will be added to the data dictionary, if the run button is
		// pressed.
		if (e.getSource() == mSummaryVarsTableModel) {
			updateNumberLabel();
		}
	}

	public void populateSummaryData() {
		SummaryVarsTableModel summaryVarsTableModel = getSummaryVarsTableModel();
		summaryVarsTableModel.addSummaryVariable(new SummaryVariable(getResString("IDS_VLD_SAVE_EMPTYCASE_DESC"), false,
				getResString("IDS_VLD_SAVE_EMPTYCASE_NAME")));
		summaryVarsTableModel.addSummaryVariable(new SummaryVariable(getResString("IDS_VLD_SAVE_DUP_ID_DESC"), false,
				getResString("IDS_VLD_SAVE_DUP_ID_NAME")));
		summaryVarsTableModel.addSummaryVariable(new SummaryVariable(getResString("IDS_VLD_SAVE_INCOMPL_ID_DESC"), false,
				getResString("IDS_VLD_SAVE_INCOMPL_ID_NAME")));
		summaryVarsTableModel.addSummaryVariable(new SummaryVariable(getResString("IDS_VLD_SAVE_VIOLATIONS_DESC"), false,
				getResString("IDS_VLD_SAVE_VIOLATIONS_NAME")));
	}

	/**
	 * Overridden to do any processing that needs to happen when the tab first comes up, such as setting the state.
	 */
	protected void aboutToShowTab() {
		super.aboutToShowTab();
		DialogDataModel dataModel = ((ValidateDataDlg) mParent).getDialogDataModel();
		// Get the array of summary variables, if there is any
		SerializableObject[] summaryVarsArray = dataModel.getSerializableArray(VLD_SAVE_SUMMARY_VARS_TABLE_MODEL);
		// Get the model of the summary variables table
		SummaryVarsTableModel summaryVarsTableModel = getSummaryVarsTableModel();
		// If there is an array of summary variables, populate the table.
		if ((summaryVarsArray != null) && (summaryVarsArray.length == 4)) {
			for (SerializableObject anSummaryVarsArray : summaryVarsArray) {
				summaryVarsTableModel.addSummaryVariable((SummaryVariable) anSummaryVarsArray);
			}
		}
		// Otherwise, put in the initial ones
		else {
			populateSummaryData();
		}

		/*
		 * Enable/disable the checkbox for the *empty case* summary variable based on the checkbox on the Custom/Browser Checks tab
		 * 'Find cases in which all selected variables are missing'
		 */
		Boolean emptyCaseFlag = dataModel.getBoolean("IDS_VLD_BC_FLAG_EMPTY_CHECK");
		boolean setRowEnabled = true;
		if (emptyCaseFlag != null) {
			setRowEnabled = emptyCaseFlag.booleanValue();
		}

		// enable this row only if that custom browser check is selected
		mSummaryVarsTableModel.setEnableRow(0, setRowEnabled);

		int caseIdTargetVarListSize = ((ValidateDataDlg) mParent).getVariablesTab().getCaseIdTargetVarList().getModel().getSize();
		boolean isCaseIds = caseIdTargetVarListSize > 0;

		/*
		 * enable/disable the checkbox for the *duplicate case id* summary variable based on the check for duplicate case IDs on the
		 * Custom/Browser Checks tab.
		 */
		Boolean duplicateCaseIdFlag = dataModel.getBoolean("IDS_VLD_BC_FLAG_DUPLICATE_CHECK");

		// A missing flag counts as unchecked here, whereas a missing empty-case flag above leaves
		// row 0 enabled.
		setRowEnabled = duplicateCaseIdFlag != null && duplicateCaseIdFlag;
		// Rows 1 and 2 need both their browser check and at least one case identifier variable;
		// with no case IDs they stay disabled whatever the flag says.
		mSummaryVarsTableModel.setEnableRow(1, setRowEnabled && isCaseIds);

		/*
		 * enable/disable the checkbox for the *incomplete case id* summary variable based on the check for incomplete case IDs on the
		 * Custom/Browser Checks tab.
		 */
		Boolean incompleteCaseFlag = dataModel.getBoolean("IDS_VLD_BC_FLAG_INCOMLETE_CHECK");

		setRowEnabled = incompleteCaseFlag != null && incompleteCaseFlag;
		mSummaryVarsTableModel.setEnableRow(2, setRowEnabled && isCaseIds);

		//check if any single variable or cross variable rules were set
		boolean singleRulesApplied = ((ValidateDataDlg) mParent).getSingleVarRulesTab().isSingleRulesApplied();
		boolean crossRulesApplied = ((ValidateDataDlg) mParent).getCrossVarRulesTab().isCrossRulesApplied();

		// disable entire 'For rules that identify single variable problems' section if no
		// single var rules and no cross var rules have been applied - disable 'For rules that detect inconsistency...'
		// checkbox if no single var rules or cross-variable rules have been applied
		mSummaryVarsTableModel.setEnableRow(3, singleRulesApplied || crossRulesApplied);
		mIndicatorCheck.setEnabled(singleRulesApplied || crossRulesApplied);

		setEnableState(mVarsTellPanel, singleRulesApplied || crossRulesApplied);
		setEnableState(mFacilitatePanel, singleRulesApplied || crossRulesApplied);

		// The count is recomputed after the enable states change, because only enabled rows are
		// counted.
		updateNumberLabel();
	}

	/**
	 * Gets the source of focus on the tab.
	 *
	 * @return the JComponent that has initial focus on this panel.
	 */
	protected JComponent getDefaultFocusComponent() {
		return mSummaryVarsTable;
	}

	/**
	 * Saves the tab's state, using the passed in DialogDataModel.
	 *
	 * @param dataModel
	 *            the dialog's data model.
	 */
	protected void saveTabState(DialogDataModel dataModel) {
		super.saveTabState(dataModel);

		// Store the summary variables of the table model as an array in the
		// dialog data model.
		List<SummaryVariable> theSummaryVariables = mSummaryVarsTableModel.getSummaryVariables();
		dataModel.putSerializableArray(VLD_SAVE_SUMMARY_VARS_TABLE_MODEL,
				theSummaryVariables.toArray(new SerializableObject[theSummaryVariables.size()]));
	}

	/**
	 * Initialize and layout out the panel and it's components
	 */
	protected void initPanel() {
		super.initPanel();

		initVars();

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;

		JLabel varsLabel = DialogUtil.createLabel(mParent, "IDS_VLD_SAVE_VARS_COLON");
		Insets standardInsets = DialogUtil.getStandardControlInsets();
		DialogUtil.addUsingGBL(this, varsLabel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, standardInsets);

		// Set up a scroll pane, in which to put the variables table.
		JScrollPane variablesSP = new JScrollPane(mSummaryVarsTable);
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(this, variablesSP, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		int groupGap = DialogUtil.getComponentGroupGap();
		DialogUtil.addUsingGBL(this, mReplaceCheck, gbc, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, standardInsets);

		Insets saveIndicatorInsets = new Insets(groupGap * 2, standardInsets.left, standardInsets.bottom, 0);
		DialogUtil.addUsingGBL(this, mIndicatorCheck, gbc, 0, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, saveIndicatorInsets);

		Insets varsTellInsets = new Insets(groupGap, groupGap * 2, 0, 0);
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(this, mVarsTellPanel, gbc, 0, 4, 1, 1, GridBagConstraints.FIRST_LINE_START, varsTellInsets);

		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(this, mFacilitatePanel, gbc, 0, 5, 1, 1, GridBagConstraints.FIRST_LINE_START, varsTellInsets);

		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		Insets numbersInsets = new Insets(groupGap * 4, standardInsets.left, 0, 0);
		DialogUtil.addUsingGBL(this, setupNumberOfVarsPanel(), gbc, 0, 6, 1, 1, GridBagConstraints.FIRST_LINE_START, numbersInsets);

	}

	/**
	 * <p>
	 * Sets up the panel in which a user can see a label giving the number of variables being proposed for adding to the data
	 * dictionary, and a label with that count.
	 * </p>
	 *
	 * @return the panel with the variables being proposed for adding to the data dictionary.
	 */
	private JPanel setupNumberOfVarsPanel() {
		JPanel numbersPanel = new JPanel(new GridBagLayout());
		GridBagConstraints nLGC = new GridBagConstraints();
		nLGC.weightx = 0;
		nLGC.weighty = 1;
		nLGC.fill = GridBagConstraints.HORIZONTAL;
		JLabel nLabel = DialogUtil.createLabel(mParent, "IDS_VLD_SAVE_NUMBER_VARS");
		DialogUtil.addUsingGBL(numbersPanel, nLabel, nLGC, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
		nLGC.weightx = 1;
		DialogUtil.addUsingGBL(numbersPanel, mNumberLabel, nLGC, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
		return numbersPanel;
	}

	/**
	 * Initializes all class-scope variables.
	 */
	private void initVars() {
		// Action for the replace checkbox
		ToggleButtonAction replaceAction = new ToggleButtonAction(mParent, VLD_SAVE_REPLACE_CHECK);
		mReplaceCheck = new JCheckBox(replaceAction);

		// Action for the indicator checkbox
		ToggleButtonAction indicatorAction = new ToggleButtonAction(mParent, VLD_SAVE_INDICATOR_CHECK);
		mIndicatorCheck = new JCheckBox(indicatorAction);

		// Grouping so that only one checkbox is chosen.
		SpssButtonGroup group = new SpssButtonGroup();
		group.add(mReplaceCheck);
		group.add(mIndicatorCheck);
		
		// Panel with the multi-line explanatory text.
		mVarsTellPanel = setupVarsTellPanel();

		// Panel with the wrapped facilitate text.
		mFacilitatePanel = setupFaciliatePanel();

		// The label showing the number of variables being proposed for addition to the column
		// set
		mNumberLabel = new JLabel(" ", JLabel.LEADING);

		// Create the model and table without any rows.
		mSummaryVarsTableModel = new SummaryVarsTableModel();

		List<String> colNames = new ArrayList<String>();

		String descHeader = getResString("IDS_VLD_SAVE_HEADER_DESC");
		String saveHeader = getResString("IDS_VLD_SAVE_HEADER_SAVE");
		String nameHeader = getResString("IDS_VLD_SAVE_HEADER_NAME");
		colNames.add("<HTML><B>" + descHeader + "</B></HTML>");
		colNames.add("<HTML><B>" + saveHeader + "</B></HTML>");
		colNames.add("<HTML><B>" + nameHeader + "</B></HTML>");

		mSummaryVarsTableModel.setColumnNames(colNames);

		// Overriding editCellAt() sets the text run direction of the name editor in bidi locales.
		mSummaryVarsTable = new JTable(mSummaryVarsTableModel) {
			/**
			 * Overridden to take care of default editing
			 *
			 * @param row
			 *            the row to be edited.
			 * @param column
			 *            the column to be edited.
			 * @param e
			 *            the event causing the edit.
			 * @return true if the editing was set up OK, otherwise false.
			 */
			public boolean editCellAt(int row, int column, EventObject e) {
				boolean retval = super.editCellAt(row, column, e);
				Component c = getEditorComponent();
				// only apply this for name column in bidi locales
				if ((c != null) && c instanceof JTextComponent && (ComponentState.isBtdRtlOrLtr())) {
					if (column == SUM_VARS_NAME_COL_IND
							&& (JTextComponent) c != null
							&& ((JTextComponent) c).getDocument() != null) {
						if (ComponentState.getBTD() == 1) {
							((JTextComponent) c).getDocument().putProperty(
									TextAttribute.RUN_DIRECTION,
									TextAttribute.RUN_DIRECTION_RTL);
						} else {
							((JTextComponent) c).getDocument().putProperty(
									TextAttribute.RUN_DIRECTION,
									TextAttribute.RUN_DIRECTION_LTR);
						}

					}
				}
				return retval;
			}

		};

		mSummaryVarsTable.setPreferredScrollableViewportSize(new Dimension(SUMMARIES_TABLE_WIDTH, SUMMARIES_TABLE_HEIGHT));
		setupColumnWidths();

		// Reset the checkboxes to their defaults
		setDefaults();

		// Listen to changes in the model data for the summary table.
		mSummaryVarsTableModel.addTableModelListener(this);

		BackgroundColoredCellRenderer bcrdr = new BackgroundColoredCellRenderer(this);
		mSummaryVarsTable.getColumnModel().getColumn(0).setCellRenderer(bcrdr);

		DisableCellRenderer dcrdr = new DisableCellRenderer();
		// The columns are 0 description, 1 save flag and 2 new variable name, and each one gets
		// its own renderer.
		mSummaryVarsTable.getColumnModel().getColumn(SUM_VARS_NAME_COL_IND).setCellRenderer(dcrdr);

		DisableBooleanTableCellRenderer dbtcrdr = new DisableBooleanTableCellRenderer();
		mSummaryVarsTable.getColumnModel().getColumn(1).setCellRenderer(dbtcrdr);

		// Reordering is turned off, so the view column indexes used for the renderers and tooltips
		// stay the same as the model columns.
		mSummaryVarsTable.getTableHeader().setReorderingAllowed(false);

		JTableHeader summaryTableHeader = mSummaryVarsTable.getTableHeader();
		TableColumnModel headerColumnModel = summaryTableHeader.getColumnModel();
		mTableHeaderToolTipDisplay = new TableHeaderToolTipDisplay();
		mTableHeaderToolTipDisplay.addToolTip(headerColumnModel.getColumn(0), descHeader);
		mTableHeaderToolTipDisplay.addToolTip(headerColumnModel.getColumn(1), saveHeader);
		mTableHeaderToolTipDisplay.addToolTip(headerColumnModel.getColumn(2), nameHeader);
		summaryTableHeader.addMouseMotionListener(mTableHeaderToolTipDisplay);

		// Setup tab order
		addToComponentOrder(mSummaryVarsTable);
		addToComponentOrder(mReplaceCheck);
		addToComponentOrder(mIndicatorCheck);
		mSummaryVarsTable.setFocusable(true);
		mSummaryVarsTable.setFocusable(true);

		// let the table inherit its forward traversal keys
		mSummaryVarsTable.setFocusTraversalKeys(KeyboardFocusManager.FORWARD_TRAVERSAL_KEYS, null);

		setupVarsTellPanel();
	}

	/**
	 * Sets up a panel showing the explanatory text, one label per line split at "&lt;br&gt;".
	 *
	 * @return the panel with the text labels.
	 */
	private JPanel setupVarsTellPanel() {
		JPanel tellPanel = new JPanel(new GridBagLayout());

		String oneString = getResString("IDS_VLD_SAVE_VARS_TELL");
		String sep = "<br>";
		int sepLen = sep.length();
		int oneStart = 0;
		int oneLabelRow = 0;
		Insets oneLabelInsets = new Insets(0, 0, 0, 0);

		GridBagConstraints lbg = new GridBagConstraints();
		lbg.weightx = 0;
		lbg.weighty = 0;
		String loweredString = oneString.toLowerCase();
		int sepInd = loweredString.indexOf(sep);
		// The loop runs only while the separator sits after index 0, so a text that begins with
		// "<br>" is never split and shows as a single label with the tag in it. Searching the
		// lowered copy while cutting from the original keeps the case of the text and still
		// matches "<BR>" or "<Br>"; both strings have the same length, so the indexes line up.
		while (sepInd > 0) {
			String substr = oneString.substring(oneStart, sepInd);
			JLabel embeddedLabel = new JLabel(substr, JLabel.LEADING);
			DialogUtil.addUsingGBL(tellPanel, embeddedLabel, lbg, 0, oneLabelRow, 1, 1, GridBagConstraints.FIRST_LINE_START, oneLabelInsets);
			oneStart = sepInd + sepLen;
			sepInd = loweredString.indexOf(sep, oneStart);
			oneLabelRow++;
		}

		// The text after the last separator always gets its own label, so a text with no separator
		// yields exactly one label, and a trailing "<br>" yields an empty last label.
		String substr = oneString.substring(oneStart, oneString.length());
		JLabel lastLabel = new JLabel(substr, JLabel.LEADING);
		DialogUtil.addUsingGBL(tellPanel, lastLabel, lbg, 0, oneLabelRow, 1, 1, GridBagConstraints.FIRST_LINE_START, oneLabelInsets);

		return tellPanel;
	}

	/**
	 * Sets up the facilitation panel, holding a read-only, word-wrapped text area.
	 *
	 * @return the panel with the facilitation text
	 */
	private JPanel setupFaciliatePanel() {
		JPanel facilPanel = new JPanel(new GridBagLayout());
		GridBagConstraints fg = new GridBagConstraints();
		fg.weightx = 1;
		fg.weighty = 0;

		JTextArea facilTextArea = new JTextArea(getResString("IDS_VLD_SAVE_FACILITATE"));
		facilTextArea.setOpaque(false);
		facilTextArea.setLineWrap(true);
		// Borrowing the checkbox font makes this method depend on initVars having created
		// mIndicatorCheck first.
		facilTextArea.setFont(mIndicatorCheck.getFont());
		facilTextArea.setWrapStyleWord(true);
		// Take focus out of the text area so that it doesn't look like an edit field
		facilTextArea.setFocusable(false);
		facilTextArea.setEditable(false);
		// A fixed minimum and preferred size of 300 by 70 pixels gives the wrapped text area a
		// stable height; without it, word-wrapping text areas inside GridBagLayout can be laid out
		// at a single line.
		facilTextArea.setMinimumSize(new Dimension(300, 70));
		facilTextArea.setPreferredSize(new Dimension(300, 70));
		fg.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(facilPanel, facilTextArea, fg, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

		return facilPanel;

	}

	/**
	 * Sets the enable state of the component and all of its children.
	 *
	 * @param c
	 *            the component to be enabled/disabled
	 * @param state
	 *            the enable state to be applied, where true=enabled and false=disabled.
	 */
	private void setEnableState(Component c, boolean state) {
		// Enable/disable the component itself.
		c.setEnabled(state);

		// If the component is a container itself, try getting all its children recursively and
		// setting their enabling/disabling too.
		if (c instanceof Container) {
			// Get all the children, and put in an array
			Component[] comps = ((Container) c).getComponents();
			for (Component aComp : comps) {
				// For each child component, set its enable/disable state.
				setEnableState(aComp, state);
			}
		}
	}

	/**
	 * Makes column 1 fit its header and splits the rest of the table width between columns 0 and 2.
	 */
	private void setupColumnWidths() {
		// Get the column model out of the table
		TableColumnModel columnModel = mSummaryVarsTable.getColumnModel();

		// Make column 1 large enough for the header
		TableColumn c1 = columnModel.getColumn(1);
		TableCellRenderer cr = c1.getHeaderRenderer();
		if (cr == null) {
			cr = mSummaryVarsTable.getTableHeader().getDefaultRenderer();
		}
		// When the column has no header renderer of its own, the table header's default renderer
		// is used to measure the header's preferred width.
		Component comp = cr.getTableCellRendererComponent(mSummaryVarsTable, c1.getHeaderValue(), false, false, 0, 0);
		int prefSize = comp.getPreferredSize().width;
		c1.setPreferredWidth(prefSize);

		// Make columns 0 and 2 split the rest.
		int col0Width = SUMMARIES_TABLE_WIDTH - prefSize;
		col0Width /= 2;
		columnModel.getColumn(0).setPreferredWidth(col0Width);
		columnModel.getColumn(2).setPreferredWidth(col0Width);
	}

	/**
	 * Sets the defaults for the panel's controls.
	 */
	private void setDefaults() {
		// Disable the indicator checkbox and clear both checkboxes
		mIndicatorCheck.setEnabled(false);

		mReplaceCheck.setSelected(false);
		mIndicatorCheck.setSelected(false);
	}

	/**
	 * Updates the content of the number label to be the total number of variables that will be created in the data dictionary based on
	 * the selected single-variable rules of the analysis variables, the selected cross-variable rules and the checked summary variables.
	 */
	private void updateNumberLabel() {
		// The total is the number of rules selected for each analysis variable, plus the selected
		// cross-variable rules, plus one for each enabled, ticked summary row. For example, two
		// variables with 3 and 2 rules, one cross rule and two ticked rows give 3 + 2 + 1 + 2 = 8.
		// Map entries for variables not in the analysis list are not counted.
		Map<ISpssVariable, Set<SingleVariableRule>> rulesSelectionsMap = ((ValidateDataDlg) mParent).getSingleVarRulesTab().getRulesSelectionMap();
		int rulesCount = 0;
		List<ISpssVariable> varList = ((ValidateDataDlg) mParent).getVariablesTab().getAnalysisVarsList();
		for (ISpssVariable var : varList) {
			if (rulesSelectionsMap.containsKey(var)) {
				Set<SingleVariableRule> currentVarRules = rulesSelectionsMap.get(var);
				rulesCount += currentVarRules.size();
			}
		}
		Set<?> crossVarRules = ((ValidateDataDlg) mParent).getCrossVarRulesTab().getSelectedRules();
		rulesCount += crossVarRules.size();

		int rows = mSummaryVarsTableModel.getRowCount();
		// Count the enabled summary variables that are checked for saving
		if (rows > 0) {
			Object currentObject;
			Boolean currentBoolean;
			for (int i = 0; i < rows; i++) {
				// Only enabled rows count, so a Save box left ticked on a row that later became
				// disabled does not add to the total. Values that are null or not Boolean are
				// skipped.
				if (mSummaryVarsTableModel.isCellEditable(i, 1)) {
					currentObject = mSummaryVarsTableModel.getValueAt(i, 1);
					if (currentObject != null) {
						if (currentObject instanceof Boolean) {
							currentBoolean = (Boolean) currentObject;
							if (currentBoolean.booleanValue()) {
								rulesCount += 1;
							}
						}
					}
				}
			}
		}
		mNumberLabel.setText(Integer.toString(rulesCount));

	}
}
