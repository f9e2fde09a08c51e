package com.qualara.java_client.ui.dialogs.base.analyze.desc_stats.chisqaure;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Dialog to handle the Chi Square test of independence.
 */
public class ChiSquareDialog extends BaseProcedureDialog implements
		ListDataListener {

	static final String CHI_ROWS_LIST = "IDS_CHI_ROWS_LIST";

	static final String CHI_COLUMNS_LIST = "IDS_CHI_COLUMNS_LIST";

	private static final String CHI_EXACT_BTN = "IDS_CHI_EXACT_BTN";

	private static final String CHI_CELLS_BTN = "IDS_CHI_CELLS_BTN";

	private static final String CHI_FORMAT_BTN = "IDS_CHI_FORMAT_BTN";

	private static final String CHI_STYLE_BTN = "IDS_CHI_STYLE_BTN";

	// VARIABLES
	private SrcVariableList mSrcVarList;

	private TargetVariableList mRowVariable;

	private TargetVariableList mColumnVariable;

	private ArrowButton mRowListArrow;

	private ArrowButton mColumnListArrow;

	private JButton mExactBtn;

	private JButton mCellsBtn;

	private JButton mFormatBtn;

	/**
	 * ChiSquareDialog() - constructor that's just going to call the base class
	 * constructor to set up the main dialog itself
	 */

	public ChiSquareDialog(JFrame frame) {
		super(frame, false,
				AnalyzeResBundle.getDefaultResourceBundleName(), null);

		// page title
		setTitle(getResString("IDS_CHISQUAREDLG_TITLE"));

		// Set up the location of the dialog with respect to it's parent frame.
		this.setLocationRelativeTo(this.getParent());

	} // end ChiSquareDialog constructor

	/**
	 * Method: init
	 * 
	 * Description: The init method is responsible for any creation of
	 * internally controlled data objects and any specialized developer
	 * controlled handling and instantiation of various special purpose UI
	 * classes.
	 */
	protected void init() {

		// The base init must run first because it creates the panels used later, including
		// mOptionButtonPanel and mCmdButtonPanel, which the tab order reads.
		super.init();

		initVars();

		setDefaults();

		setUpViewPanel(getViewPanel()); // Main dialog info

		// This must come after the panels are filled, because it walks the button panels' current
		// children.
		setTabTraversalOrder();

		// Force the dialog width based on panel contents
		pack();

	} // end init method

	/**
	 * Method: initVars
	 * 
	 * Description: The initVars method is responsible for initializing any
	 * variables found in this container descendant.
	 */

	private void initVars() {

		// Allocate the Source variable list
		mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);

		// The filter arguments are passed through as given. Changing them changes which dataset
		// variables appear in the source list.
		mSrcVarList.addVarFilter(new SpssVarFilter(16, false, false));

		// Loaded before the target lists exist, and reloaded on reset to track the active dataset.
		mSrcVarList.loadFromActiveDataset();

		// Allocate the Row Target variable list
		mRowVariable = new TargetVariableList(
				TargetVariableList.TargetListType.normal);
		mRowVariable.setIdentifier(CHI_ROWS_LIST);
		// Listening to both target models keeps OK and Paste in step with every add, remove or
		// change.
		mRowVariable.getModel().addListDataListener(this);

		// Allocate the Column variable list
		mColumnVariable = new TargetVariableList(
				TargetVariableList.TargetListType.normal);
		mColumnVariable.setIdentifier(CHI_COLUMNS_LIST);
		mColumnVariable.getModel().addListDataListener(this);

		// Each arrow moves variables between the shared source list and its own target list. Both
		// arrows register the same source, so a variable moved to rows is no longer offered for
		// columns.
		mRowListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);

		mRowListArrow.registerVariableList(mSrcVarList,
				SpssArrowButton.ButtonOrientation.right);

		mRowListArrow.registerVariableList(mRowVariable,
				SpssArrowButton.ButtonOrientation.left);

		mColumnListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);

		mColumnListArrow.registerVariableList(mSrcVarList,
				SpssArrowButton.ButtonOrientation.right);

		mColumnListArrow.registerVariableList(mColumnVariable,
				SpssArrowButton.ButtonOrientation.left);

	} // end initVars method

	/**
	 * Method: setUpViewPanel
	 * 
	 * Description: The setUpViewPanel method is responsible for initializing
	 * and adding all UI controls to the view panel.
	 */
	private void setUpViewPanel(JPanel pane) {

		GridBagConstraints gbc = new GridBagConstraints();

		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;

		Insets insets = new Insets(0, 0, 0, 0);

		// Add the Variable Source List
		JScrollPane variableScrollPane = new JScrollPane(mSrcVarList);
		// Sizing each scroll pane to the list's minimum stops the long variable lists from
		// inflating the packed dialog.
		variableScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());
		// The source list spans rows 1 to 4 so it stands beside both labels, both arrows and both
		// target lists in column 2.
		DialogUtil.addUsingGBL(pane, variableScrollPane, gbc, 0, 1, 1, 4,
				GridBagConstraints.FIRST_LINE_START, insets);

		// Add the Right Arrow Button
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;

		Insets arrowInsets = DialogUtil.getArrowButtonInsets();

		DialogUtil.addUsingGBL(pane, mRowListArrow, gbc, 1, 1, 1, 1,
				GridBagConstraints.CENTER, arrowInsets);

		DialogUtil.addUsingGBL(pane, mColumnListArrow, gbc, 1, 3, 1, 1,
				GridBagConstraints.CENTER, arrowInsets);

		// Add the Row & Column Labels
		gbc.weightx = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;

		// Add the Row Target Variable Label

		JLabel jLabelRows = DialogUtil.createLabel(this, "IDS_ROWS_LABEL");

		jLabelRows.setLabelFor(mRowVariable);

		DialogUtil.addUsingGBL(pane, jLabelRows, gbc, 2, 0, 1, 1,
				GridBagConstraints.LINE_START, insets);

		// Add the Column Target Variable Label

		JLabel jLabelCols = DialogUtil.createLabel(this, "IDS_COLS_LABEL");

		jLabelCols.setLabelFor(mColumnVariable);

		DialogUtil.addUsingGBL(pane, jLabelCols, gbc, 2, 2, 1, 1,
				GridBagConstraints.LINE_START, insets);

		// Add the Row Target Variable List
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.BOTH;

		JScrollPane rowVariableScrollPane = new JScrollPane(mRowVariable);
		rowVariableScrollPane.setPreferredSize(mRowVariable.getMinimumSize());

		DialogUtil.addUsingGBL(pane, rowVariableScrollPane, gbc, 2, 1, 1, 1,
				GridBagConstraints.FIRST_LINE_START, insets);

		// Add the Column Target Variable List
		JScrollPane columnVariableScrollPane = new JScrollPane(mColumnVariable);
		columnVariableScrollPane.setPreferredSize(mColumnVariable
				.getMinimumSize());
		// The column list shows no scroll bars, so any overflow beyond its viewport is not
		// reachable by scrolling.
		columnVariableScrollPane
				.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		columnVariableScrollPane
				.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		DialogUtil.addUsingGBL(pane, columnVariableScrollPane, gbc, 2, 3, 1, 1,
				GridBagConstraints.FIRST_LINE_START, insets);

	} // end setUpViewPanel method

	/**
	 * The three sub-dialog buttons are added after the base buttons. Their order here is the order
	 * tab traversal visits them.
	 */
	protected JPanel setupOptionsButtonPanel() {

		JPanel optionButtonPanel = super.setupOptionsButtonPanel();

		//
		// Exact Button
		//
		ToggleButtonAction exactAction = new ToggleButtonAction(this,
				CHI_EXACT_BTN) {

			// ActionListener interface implementation
			public void actionPerformed(ActionEvent e) {
				runExactSubDlg();
			}

		};

		mExactBtn = new JButton(exactAction);
		addOptionsPanelButton(optionButtonPanel, mExactBtn);

		//
		// Cells Button
		//
		ToggleButtonAction cellsAction = new ToggleButtonAction(this,
				CHI_CELLS_BTN) {

			// ActionListener interface implementation
			public void actionPerformed(ActionEvent e) {
				runCellsSubDlg();
			}

		};

		mCellsBtn = new JButton(cellsAction);
		addOptionsPanelButton(optionButtonPanel, mCellsBtn);

		//
		// Format Button
		//
		ToggleButtonAction formatAction = new ToggleButtonAction(this,
				CHI_FORMAT_BTN) {

			// ActionListener interface implementation
			public void actionPerformed(ActionEvent e) {
				runFormatSubDlg();
			}

		};

		mFormatBtn = new JButton(formatAction);
		addOptionsPanelButton(optionButtonPanel, mFormatBtn);

		return optionButtonPanel;
	} // end setupOptionsButtonPanel() method

	/**
	 * runExactSubDlg() - Method to implement the SPSS Exact Sub-Dialog
	 */
	private void runExactSubDlg() {

		runSubDialog(new ChiSquareExactSubDialog(this));

	} // end runExactSubDlg() method

	/**
	 * runCellsSubDlg() - Method to implement the SPSS Cells Sub-Dialog
	 */
	private void runCellsSubDlg() {

		runSubDialog(new ChiSquareCellsSubDialog(this));

	} // end runCellsSubDlg() method

	/**
	 * runFormatSubDlg() - Method to implement the SPSS Format Sub-Dialog
	 */
	private void runFormatSubDlg() {

		runSubDialog(new ChiSquareFormatSubDialog(this));

	} // end runFormatSubDlg() method

	/**
	 * Method: reset
	 * 
	 * Description: The reset method is responsible for resetting the dialog to
	 * its initial conditions. This method calls the BaseProcedureDialog reset
	 * method.
	 */

	public void reset() {

		super.reset();

		mSrcVarList.loadFromActiveDataset();

		// Clearing the targets fires the list listeners, and OK and Paste are then forced off
		// explicitly.
		mRowVariable.removeAll();

		mColumnVariable.removeAll();

		enableOkPaste(false);

		// Index 0 assumes the reloaded source list is non-empty. An empty list gets no selection.
		mSrcVarList.setSelectedIndex(0);

		mSrcVarList.requestFocus();

	} // end reset method

	/**
	 * Method: setTabTraversalOrder
	 * 
	 * Description: The setTabTraversalOrder method is responsible for building
	 * the vector of focusable components and for setting the traversal policy
	 * for the dialog.
	 */
	private void setTabTraversalOrder() {

		Vector order = new Vector();

		order.add(mSrcVarList);
		order.add(mRowListArrow);
		order.add(mColumnListArrow);
		order.add(mRowVariable);
		order.add(mColumnVariable);

		// The following loops add the buttons to the traversal order Vector in
		// the correct order
		Component component;

		int componentCount = mOptionButtonPanel.getComponentCount();

		for (int loopCounter = 0; loopCounter < componentCount; loopCounter++) {

			component = mOptionButtonPanel.getComponent(loopCounter);

			// Only buttons from the options panel take focus, so spacers and other fillers are
			// skipped. All command panel children are added unfiltered.
			if (component instanceof JButton) {
				order.add(mOptionButtonPanel.getComponent(loopCounter));
			}

		}

		componentCount = mCmdButtonPanel.getComponentCount();

		for (int loopCounter = 0; loopCounter < componentCount; loopCounter++) {
			order.add(mCmdButtonPanel.getComponent(loopCounter));
		}

		DialogFocusTraversalPolicy policy = new DialogFocusTraversalPolicy(
				order, false);
		setFocusTraversalPolicy(policy);

	} // end setTabTraversalOrder() method

	/**
	 * Method: setDefaults()
	 * 
	 * Description: The setDefaults method is responsible for setting the
	 * defaults. There are currently none to set.
	 */
	private void setDefaults() {

	} // end setDefaults() method

	protected void loadDialogState() {
		super.loadDialogState();
		// Restoring state may change the source list, so the first item is reselected afterwards.
		mSrcVarList.setSelectedIndex(0);
	}

	/** Generate the syntax for this dialog using the current selections.
	 */
	public String generateSyntax() {
		String newLine = "\n";
		StringBuffer syntaxBuff = SyntaxUtil.startSyntax();
		// Each list may hold several variables. Every row variable is crossed with every column
		// variable through BY.
		String rowVarList = this.mRowVariable.getVariablesStringList();
		String colVarList = this.mColumnVariable.getVariablesStringList();
		int outputNum = 1;

		syntaxBuff.append(SyntaxUtil.getMainCommand("CHISQUARE INDEPENDENCE"));
		syntaxBuff.append(newLine);
		syntaxBuff.append(SyntaxUtil.getSubCommand("/TABLES="));
		syntaxBuff.append(rowVarList);
		syntaxBuff.append(" BY ");
		syntaxBuff.append(colVarList);
		syntaxBuff.append(newLine);
		syntaxBuff.append(SyntaxUtil.getSubCommand("/STATISTICS=CHISQ"));

		DialogDataModel dm = this.getDialogDataModel();

		syntaxBuff.append(newLine);
		syntaxBuff.append(SyntaxUtil.getSubCommand("/FORMAT="));
		// A missing descending flag gives ascending order (AVALUE). NOTABLES is written either
		// way.
		Boolean b = dm.getBoolean("IDS_DESCENDING");
		if (b != null && b.booleanValue()) {
			syntaxBuff.append("DVALUE NOTABLES");
		} else {
			syntaxBuff.append("AVALUE NOTABLES");
		}

		// A missing APA flag counts as false, which keeps the full row, column and total cell set.
		boolean bAPATable = dm.getBoolean("IDS_APA_TABLE") != null ? dm
				.getBoolean("IDS_APA_TABLE").booleanValue()
				: false;

		// Cells keys and the associated syntax.
		Map cellsMap = getCellsCheckMap(bAPATable);

		// Create the cells syntax.
		String cellsSyntax = "";

		for (Iterator it = cellsMap.entrySet().iterator(); it.hasNext();) {
			Map.Entry curEntry = (Map.Entry) it.next();
			String key = (String) curEntry.getKey();
			Boolean checkValue = dm.getBoolean(key);

			if (checkValue != null && checkValue.booleanValue()) {
				// Each keyword carries a trailing space, so the result is non-empty exactly when
				// at least one box was checked.
				cellsSyntax += ((String) curEntry.getValue()) + " ";
			}
		}

		// At least one /CELLS keyword is always written, so unchecking every box still yields
		// COUNT.
		if (cellsSyntax.length() > 0) {
			syntaxBuff.append(newLine);
			syntaxBuff.append(SyntaxUtil.getSubCommand("/CELLS="));
			syntaxBuff.append(cellsSyntax);
		} else {
			syntaxBuff.append(newLine);
			syntaxBuff.append(SyntaxUtil.getSubCommand("/CELLS=COUNT"));
		}

		//  /HIDESMALLCOUNTS COUNT=<value>
		b = dm.getBoolean("IDS_HIDE_SMALL");
		if (b != null && b.booleanValue()) {
			syntaxBuff.append(newLine);
			String val = dm.getString("IDS_LESS_THAN");
			syntaxBuff.append(SyntaxUtil.getSubCommand(String.format(
					"/HIDESMALLCOUNTS COUNT=%s", val)));
		}

		// The Monte Carlo and exact checks are independent, so if both flags are true two /METHOD
		// lines are emitted.
		b = dm.getBoolean("IDS_MONTE_CARLO_RADIO");
		if (b != null && b.booleanValue()) {
			syntaxBuff.append(newLine);
			syntaxBuff.append(SyntaxUtil.getSubCommand("/METHOD=MC "));
			String val = dm.getString("IDS_CONFIDENCE_PERCENT");
			// An empty confidence field falls back to CIN(99) and an empty sample count falls back
			// to SAMPLES(10000). A null string from the model would throw here.
			if (!val.equals("")) {
				syntaxBuff.append("CIN(")
						.append(val)
						.append(")")
						.append(' ');
			} else {
				syntaxBuff.append("CIN(99)").append(' ');
			}
			val = dm.getString("IDS_NUMBER_SAMPLE");
			if (!val.equals("")) {
				syntaxBuff.append("SAMPLES(").append(val).append(")");
			} else {
				syntaxBuff.append("SAMPLES(10000)");
			}

		}

		b = dm.getBoolean("IDS_EXACT_RADIO");
		if (b != null && b.booleanValue()) {
			syntaxBuff.append(newLine);
			syntaxBuff.append(SyntaxUtil.getSubCommand("/METHOD=EXACT "));

			Boolean bTimeLimit = dm
					.getBoolean("IDS_TIME_LIMIT_CHECK");
			// This auto-unboxes, so a null time-limit flag throws a NullPointerException here,
			// unlike the null checks on the other flags. When the box is checked but the field is
			// empty, no TIMER keyword is written at all.
			if (bTimeLimit) {
				String val = dm.getString("IDS_TIME_LIMIT");
				if (!val.equals("")) {
					syntaxBuff.append("TIMER(").append(val).append(")");
				}
			} else {
				syntaxBuff.append("TIMER(0)");
			}
		}

		// The APA script goes after the terminator because it is a separate command, not a
		// subcommand.
		syntaxBuff.append(SyntaxUtil.terminateSyntax());
		if (bAPATable) {
			syntaxBuff.append(this.getAPASyntax(outputNum));
		}

		return syntaxBuff.toString();
	}

	/**
	 * Builds the cell-checkbox key to CELLS keyword map. A LinkedHashMap keeps insertion order, so
	 * the keywords are emitted in the order they are put here. Under APA style only COUNT,
	 * EXPECTED and COLUMN can appear, and COLUMN is driven by the APA checkbox itself.
	 */
	private Map<String, String> getCellsCheckMap(boolean bAPATable) {
		Map<String, String> cellsMap = new LinkedHashMap<String, String>();
		DialogDataModel dm = this.getDialogDataModel();

		cellsMap.put("IDS_OBSERVED", "COUNT");
		cellsMap.put("IDS_EXPECTED", "EXPECTED");

		if (!bAPATable) { // disabled under APA style
			cellsMap.put("IDS_ROW", "ROW");
			cellsMap.put("IDS_COLUMN", "COLUMN");
			cellsMap.put("IDS_TOTAL", "TOTAL");

		} else {
			// With the APA table on, column percentages are always requested because the OUTPUT
			// MODIFY script relabels the PERCENT cells as "%".
			cellsMap.put("IDS_APA_TABLE", "COLUMN");
		}

		return cellsMap;
	}

	/**
	 * Builds the OUTPUT MODIFY script that pivots the last Crosstabs table and relabels its count
	 * and percent headers. The pivot row index starts at outputNum and is pushed down by one per
	 * split variable when split groups share one table. For example, outputNum 1 with 2 split
	 * variables and a single table gives PIVOT=[R3,C1].
	 */
	private String getAPASyntax(int outputNum) {
		Integer intTableNum = new Integer(1);
		if (outputNum > 1)
			intTableNum = intTableNum.intValue() + (outputNum - 1);

		// get the doc manager 
		DataMgr docMgr = DataMgr.getDataMgr();
		LocallyUniqueId docId = docMgr.getActiveDocumentId();
		ISpssDataSrc dataSrc = docMgr.getDataSource(docId);
		// With no data source for the active document, no split offset is applied and the row
		// index stays at outputNum.
		if (null != dataSrc) {
			int nSplit = dataSrc.getNSplitVars();
			// Only layered splits shift the row; with separate split output each table has no
			// split rows.
			if (nSplit > 0
					&& dataSrc.getSplitqSeparate() == false) {
				intTableNum = intTableNum.intValue() + nSplit;
			}
		}

		StringBuffer syntax = new StringBuffer();

		syntax
				.append(
						"OUTPUT MODIFY\n" +
								"  /SELECT TABLES\n"
								+
								"  /IF COMMANDS=[\"Crosstabs(LAST)\"] SUBTYPES=[\"Crosstabulation\"]\n"
								+ "  /TABLE PIVOT=[R")
				.append(intTableNum.toString())
				.append(
						",C1].\n" +
								"OUTPUT MODIFY\n"
								+
								"  /SELECT TABLES\n"
								+
								"  /IF COMMANDS=[\"Crosstabs(LAST)\"] SUBTYPES=[\"Crosstabulation\"]\n"
								+
								"  /TABLECELLS SELECT=[PERCENT] APPLYTO=COLUMNHEADER REPLACE=\"%\"\n"
								+
								"  /TABLECELLS SELECT=[COUNT] APPLYTO=COLUMNHEADER REPLACE=\"N\".\n");
		return syntax.toString();
	}

	public String getIActionKey() {
		return "analyze_desc_stat_chisquare";
	}

	public String getDialogHelpID() {
		return "idh_chisquare";
	}

	/*
	 * (non-Javadoc) Invoked when an item has been added to the list
	 * 
	 * @see javax.swing.event.ListDataListener#intervalAdded( javax.swing.event.ListDataEvent)
	 */
	public void intervalAdded(ListDataEvent e) {
		updateOkPaste();
	}

	/*
	 * (non-Javadoc) Invoked when an item has been removed from the list
	 * 
	 * @see javax.swing.event.ListDataListener#intervalRemoved(javax.swing.event.ListDataEvent)
	 */
	public void intervalRemoved(ListDataEvent e) {
		updateOkPaste();
	}

	/*
	 * (non-Javadoc) Invoked when the contents of the list has changed
	 * 
	 * @see javax.swing.event.ListDataListener#contentsChanged(javax.swing.event.ListDataEvent)
	 */
	public void contentsChanged(ListDataEvent e) {
		updateOkPaste();
	}

	/**
	 * OK and Paste stay enabled only while both the row and the column list hold at least one
	 * variable. The generated /TABLES clause needs both sides of BY.
	 */
	private void updateOkPaste() {
		enableOkPaste((mRowVariable.getModel().getSize() > 0)
				&& (mColumnVariable.getModel().getSize() > 0));
	}

} // end ChiSquareDialog class
