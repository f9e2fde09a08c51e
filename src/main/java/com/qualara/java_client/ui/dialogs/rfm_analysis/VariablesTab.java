/*
 * Builds the variables tab of an RFM dialog: a source list of the active dataset's variables and
 * four target lists (interval, transactions, amount, identifiers), each filled through its own
 * arrow button. The tab listens to every target list model and enables OK/Paste only when the
 * interval, transactions and amount lists each hold a variable. generateSyntax turns those picks,
 * plus bin counts, score names and options read from the parent RFMBaseDialog, into command
 * syntax: optional jittered temporary copies, three RANK NTILES commands, a combined score,
 * formats, labels and cleanup. All list fields stay null until initPanel has run initVars, so
 * reset, the syntax methods and the listeners depend on that call coming first. validateTab stops
 * the dialog when results go to a dataset or file and no identifier is chosen.
 */
package com.qualara.java_client.ui.dialogs.rfm_analysis;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ListDataListener;

/**
 * Variables Tab implementation for RFM command.
 * 
 * 
 */
public class VariablesTab extends BaseProcedureTab implements ItemListener, ListDataListener {

	/** mSrcVarList list and its associated scroll pane */
	private JScrollPane        mSrcScrollPane;
	/**
	 * Source list filled from the active dataset; its move type, eMoveOriginal, is the same value
	 * given as the drag type of every target list.
	 */
	private SrcVariableList    mSrcVarList;
	/**
	 * One arrow button per target list; each is registered with the shared source list and with
	 * its own target list in initVars.
	 */
	private ArrowButton        mIntervalListArrow;
	private ArrowButton        mTransactionsListArrow;
	private ArrowButton        mAmountListArrow;
	private ArrowButton        mIdentifiersListArrow;

	/** Scroll panes of the target lists */
	private JScrollPane        mAmountListScrollPane;
	/**
	 * The three single-item panes have both scroll bars turned off and take the list's minimum
	 * size, so each shows as a one-row field; the identifiers pane keeps the default scroll bar
	 * policies.
	 */
	private JScrollPane        mIntervalListScrollPane;
	private JScrollPane        mTransactionsListScrollPane;
	private JScrollPane        mIdentifiersListScrollPane;

	/** Target lists of variables */
	private TargetVariableList mIntervalList;
	/**
	 * mIntervalList, mTransactionsList and mAmountList are single_item lists and must each be
	 * non-empty before OK/Paste is enabled; mIdentifiersList is a normal list and may be empty or
	 * hold several variables.
	 */
	private TargetVariableList mTransactionsList;
	private TargetVariableList mAmountList;
	private TargetVariableList mIdentifiersList;

	/** Identifiers for each list */
	static final String INTERVAL_LIST = "IDS_RFM_INTERVAL_LIST";
	/**
	 * Passed to setIdentifier on the matching target list.
	 */
	static final String TRANSACTIONS_LIST = "IDS_RFM_TRANSACTIONS_LIST";
	static final String AMOUNT_LIST = "IDS_RFM_AMOUNT_LIST";
	static final String IDENTIFIERS_LIST = "IDS_RFM_IDENTIFIERS_LIST";

	/**
	 * Constructor.
	 * 
	 * @param dialog
	 *            BaseProcedure object.
	 */
	public VariablesTab(RFMBaseDialog dialog) {
		super(dialog, true);
	}

	/**
	 * Prepare to reopen the dialog.
	 */
	@Override
	public void reset() {
		// The base state is reset first, then every target list is emptied and the source list is
		// reloaded, so a reopened dialog starts with no assignments.
		super.reset();

		// empty the contents of the target lists
		// and give True as argument to reload mSrcVarList
		mIntervalList.getModel().removeAll();
		mTransactionsList.getModel().removeAll();
		mAmountList.getModel().removeAll();
		mIdentifiersList.getModel().removeAll();
		mSrcVarList.loadFromActiveDataset(true);
	}

	/**
	 * Variable initialization.
	 */
	private void initVars() {
		// Initialize Source Variable List.
		mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
		mSrcScrollPane = new JScrollPane(mSrcVarList);
		// The pane's preferred size is taken from the list's minimum size, so the grid layout
		// starts from that size and then grows the pane by its weights.
		mSrcScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());
		mSrcVarList.loadFromActiveDataset();
		// Selects the first entry so the list opens with a selection in place.
		mSrcVarList.setSelectedIndex(0);

		// Initialize Interval List.
		mIntervalListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		// single_item marks this list as holding one variable; generateSyntax reads its element 0
		// for the date/time check.
		mIntervalList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		// The interval, transactions and amount lists each get a filter built with the same
		// arguments, so all three accept the same kinds of variables; the identifiers list gets no
		// filter.
		SpssVarFilter varFilter = new SpssVarFilter(8, true, false);
		mIntervalList.addVarFilter(varFilter);
		mIntervalList.setIdentifier(INTERVAL_LIST);
		mIntervalList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mIntervalListScrollPane = new javax.swing.JScrollPane(mIntervalList);
		// With both scroll bars off, the pane's size comes from the preferred size set below and
		// no scroll bars appear.
		mIntervalListScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		mIntervalListScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		mIntervalListScrollPane.setPreferredSize(mIntervalList.getMinimumSize());

		// Initialize Transactions List.
		mTransactionsListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mTransactionsList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		varFilter = new SpssVarFilter(8, true, false);
		mTransactionsList.addVarFilter(varFilter);
		mTransactionsList.setIdentifier(TRANSACTIONS_LIST);
		mTransactionsList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mTransactionsListScrollPane = new javax.swing.JScrollPane(mTransactionsList);
		mTransactionsListScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		mTransactionsListScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		mTransactionsListScrollPane.setPreferredSize(mTransactionsList.getMinimumSize());

		// Initialize Amount List.
		mAmountListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mAmountList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		varFilter = new SpssVarFilter(8, true, false);
		mAmountList.addVarFilter(varFilter);
		mAmountList.setIdentifier(AMOUNT_LIST);
		mAmountList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mAmountListScrollPane = new JScrollPane(mAmountList);
		mAmountListScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		mAmountListScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
		mAmountListScrollPane.setPreferredSize(mAmountList.getMinimumSize());

		// Initialize Identifiers List.
		mIdentifiersListArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		// The identifiers list uses the normal type, so several variables can be placed in it.
		mIdentifiersList = new TargetVariableList(TargetVariableList.TargetListType.normal);
		mIdentifiersList.setIdentifier(IDENTIFIERS_LIST);
		mIdentifiersList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		// Minimum height is one cell plus 6 pixels; with a cell height of 18 that gives 24, and
		// the pane below copies this as its preferred size before BOTH fill lets it grow.
		mIdentifiersList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(), mIdentifiersList.getFixedCellHeight() + 6));
		mIdentifiersListScrollPane = new javax.swing.JScrollPane(mIdentifiersList);
		mIdentifiersListScrollPane.setPreferredSize(mIdentifiersList.getMinimumSize());

		// Interval.
		mIntervalList.getModel().addListDataListener(this);
		// The source list is registered with right orientation and the target with left, tying
		// this button to one source/target pair; all four buttons share the same source list.
		mIntervalListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mIntervalListArrow.registerVariableList(mIntervalList, SpssArrowButton.ButtonOrientation.left);

		// Transactions.
		mTransactionsList.getModel().addListDataListener(this);
		mTransactionsListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mTransactionsListArrow.registerVariableList(mTransactionsList, SpssArrowButton.ButtonOrientation.left);

		// Amount.
		mAmountList.getModel().addListDataListener(this);
		mAmountListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mAmountListArrow.registerVariableList(mAmountList, SpssArrowButton.ButtonOrientation.left);

		// Identifiers.
		mIdentifiersList.getModel().addListDataListener(this);
		mIdentifiersListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mIdentifiersListArrow.registerVariableList(mIdentifiersList, SpssArrowButton.ButtonOrientation.left);
	}

	/**
	 * Initialize each component and add it to this panel using panel's layout manager.
	 */
	@Override
	protected void initPanel() {
		// The base panel is set up first, then initVars creates the lists, which must exist before
		// the labels below are bound to them.
		super.initPanel();

		// initialize the components
		initVars();

		// Prepare the panel's components:
		// create labels
		JLabel sourceLabel = DialogUtil.createLabel(mParent, "IDS_RFM_SOURCE_VARIABLE_LIST_LABEL");
		// setLabelFor ties the label to the list, so a mnemonic on the label moves focus to the
		// list.
		sourceLabel.setLabelFor(mSrcVarList);

		JLabel intervalLabel = DialogUtil.createLabel(mParent, "IDS_RFM_INTERVAL_VARIABLE_LIST_LABEL");
		intervalLabel.setLabelFor(mIntervalList);

		JLabel transactionsLabel = DialogUtil.createLabel(mParent, "IDS_RFM_TRANSACTIONS_VARIABLE_LIST_LABEL");
		transactionsLabel.setLabelFor(mTransactionsList);

		JLabel amountLabel = DialogUtil.createLabel(mParent, "IDS_RFM_AMOUNT_VARIABLE_LIST_LABEL");
		amountLabel.setLabelFor(mAmountList);

		JLabel identifiersLabel = DialogUtil.createLabel(mParent, "IDS_RFM_IDENTIFIERS_VARIABLE_LIST_LABEL");
		identifiersLabel.setLabelFor(mIdentifiersList);

		// The customer image is loaded from a resource key and placed in the top-left cell beside
		// the description text.
		ImageIcon customerImageIcon = new ImageIcon(getResImageURL("IDS_RFM_CUSTOMER_IMAGE"));
		JLabel customerImageLabel = new JLabel(customerImageIcon);

		// These insets, with a top gap of 10, are used only for the image and description row; the
		// later rows use the standard control insets.
		Insets insets = new Insets(10, 2, 1, 2);
		Insets arrowButtonInsets = DialogUtil.getArrowButtonInsets();

		// Specify the layout and lay out components
		GridBagConstraints gbc = new GridBagConstraints();
		Insets ins = DialogUtil.getStandardControlInsets();

		// The description area is read-only, transparent and skipped by focus, and borrows the
		// label font so it reads like a label; word wrap inside a fixed 150 by 50 size keeps long
		// text from widening the dialog.
		JTextArea customerDescriptionArea = new JTextArea(getResString("IDS_RFM_CUSTOMER_DESCRIPTION"));
		customerDescriptionArea.setRows(3);
		customerDescriptionArea.setFont(sourceLabel.getFont());
		customerDescriptionArea.setEditable(false);
		customerDescriptionArea.setOpaque(false);
		customerDescriptionArea.setFocusable(false);
		customerDescriptionArea.setWrapStyleWord(true);
		customerDescriptionArea.setLineWrap(true);
		customerDescriptionArea.setMinimumSize(new Dimension(150, 50));
		customerDescriptionArea.setPreferredSize(new Dimension(150, 50));

		// Customer description.
		gbc.weighty = 0.0;
		gbc.weightx = 0;
		gbc.fill = GridBagConstraints.NONE;
		// The image and description share row 0; later rows place the source list on the left,
		// arrows in the middle and labelled target lists on the right.
		DialogUtil.addUsingGBL(this, customerImageLabel, gbc, 0, 0, 1, 1, GridBagConstraints.NORTHWEST, insets);
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(this, customerDescriptionArea, gbc, 1, 0, 2, 1, GridBagConstraints.NORTHWEST, insets);

		// Sources Variable List.
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(this, sourceLabel, gbc, 0, 1, 1, 1, GridBagConstraints.NORTHWEST, ins);
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		// The source pane starts at row 2 with a height value of 8, so it stays beside every
		// target row, and BOTH fill with full weights lets it take extra space.
		DialogUtil.addUsingGBL(this, mSrcScrollPane, gbc, 0, 2, 1, 8, GridBagConstraints.NORTHWEST, ins);

		// Define the arrow buttons
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		// The top inset is zeroed for the three single-item arrows; the insets are fetched again
		// before the identifiers arrow, which is anchored SOUTH instead of CENTER.
		arrowButtonInsets.top = 0;
		// Each arrow uses the same row value (2, 4, 6, 8) as the pane of its target list, so
		// button and list line up.
		DialogUtil.addUsingGBL(this, mIntervalListArrow, gbc, 1, 2, 1, 1, GridBagConstraints.CENTER, arrowButtonInsets);
		DialogUtil.addUsingGBL(this, mTransactionsListArrow, gbc, 1, 4, 1, 1, GridBagConstraints.CENTER, arrowButtonInsets);
		DialogUtil.addUsingGBL(this, mAmountListArrow, gbc, 1, 6, 1, 1, GridBagConstraints.CENTER, arrowButtonInsets);
		arrowButtonInsets = DialogUtil.getArrowButtonInsets();
		DialogUtil.addUsingGBL(this, mIdentifiersListArrow, gbc, 1, 8, 1, 1, GridBagConstraints.SOUTH, arrowButtonInsets);

		// INTERVAL List
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(this, intervalLabel, gbc, 2, 1, 1, 1, GridBagConstraints.NORTHWEST, ins);
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		// HORIZONTAL fill with weight lets the single-item pane widen while its height stays at
		// the preferred one-row size; only the identifiers pane below uses BOTH.
		DialogUtil.addUsingGBL(this, mIntervalListScrollPane, gbc, 2, 2, 1, 1, GridBagConstraints.NORTHWEST, ins);

		// TRANSACTION List
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(this, transactionsLabel, gbc, 2, 3, 1, 1, GridBagConstraints.NORTHWEST, ins);
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(this, mTransactionsListScrollPane, gbc, 2, 4, 1, 1, GridBagConstraints.NORTHWEST, ins);

		// AMOUNT list
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(this, amountLabel, gbc, 2, 5, 1, 1, GridBagConstraints.NORTHWEST, ins);
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(this, mAmountListScrollPane, gbc, 2, 6, 1, 1, GridBagConstraints.NORTHWEST, ins);

		// ID List
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(this, identifiersLabel, gbc, 2, 7, 1, 1, GridBagConstraints.NORTHWEST, ins);
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(this, mIdentifiersListScrollPane, gbc, 2, 8, 1, 1, GridBagConstraints.NORTHWEST, ins);

		// Runs last, since the focus order needs all the components created above and the parent's
		// command buttons.
		setFocusTraversalPolicy();
	}

	/** Establishes an ordered list of the components within this component, on which the <tab> key will move the focus */
	private void setFocusTraversalPolicy() {
		// Tab order: the parent's tabbed pane when the parent is an RFMBaseDialog, then the source
		// list, the four arrows, the four target lists, and then the command panel's JButtons in
		// panel order; other children of that panel are skipped.
		Vector<Component> focusOrder = new Vector<Component>();

		if (mParent instanceof RFMBaseDialog) {
			focusOrder.add(((RFMBaseDialog) mParent).getTabbedPane());
		}

		focusOrder.add(mSrcVarList);
		focusOrder.add(mIntervalListArrow);
		focusOrder.add(mTransactionsListArrow);
		focusOrder.add(mAmountListArrow);
		focusOrder.add(mIdentifiersListArrow);
		focusOrder.add(mIntervalList);
		focusOrder.add(mTransactionsList);
		focusOrder.add(mAmountList);
		focusOrder.add(mIdentifiersList);

		// adding the buttons
		JPanel cmdButtonPanel = mParent.getCmdButtonPanel();
		for (int i = 0; i < cmdButtonPanel.getComponentCount(); i++) {
			Component button = cmdButtonPanel.getComponent(i);

			if (button instanceof JButton) {
				focusOrder.add(button);
			}
		}
		setComponentOrder(focusOrder);
	}

	/**
	 * Relies on the interval, transactions and amount lists being non-empty, which updateOkPaste
	 * enforces before OK/Paste can be used; element 0 of the interval list is read only for its
	 * format.
	 */
	protected void generateSyntax(StringBuffer buf) {
		LocallyUniqueId docId = DataMgr.getDataMgr().getActiveDocumentId();
		ISpssDataSrc stats = DataMgr.getDataMgr().getDataSource(docId);
		// All three temporary names are made with suffix 0 against the active data source, even
		// when random ties is off and they go unused.
		int TempVariableSuffix = 0;

		String tempVar1 = VarNameValidator.generateSPSSName(stats, "RFM_TEMP1_", TempVariableSuffix);
		String tempVar2 = VarNameValidator.generateSPSSName(stats, "RFM_TEMP2_", TempVariableSuffix);
		String tempVar3 = VarNameValidator.generateSPSSName(stats, "RFM_TEMP3_", TempVariableSuffix);

		// Score variable names, bin counts and option flags all come from the parent dialog, whose
		// other tabs are expected to hold them.
		String varRecencyPoint = ((RFMBaseDialog) mParent).getRecencyBinVariable();
		String varFrequencyPoint = ((RFMBaseDialog) mParent).getFrequencyBinVariable();
		String varAmountPoint = ((RFMBaseDialog) mParent).getAmountBinVariable();
		String varRFMPoint = ((RFMBaseDialog) mParent).getRFMScoreVariable();
		String nofBinRecency = ((RFMBaseDialog) mParent).getRecencyNumberOfBins();
		String nofBinFrequency = ((RFMBaseDialog) mParent).getFrequencyNumberOfBins();
		String nofBinAmount = ((RFMBaseDialog) mParent).getAmountNumberOfBins();
		ISpssVariable contents = mIntervalList.getModel().getElementAt(0);
		String lastContactVars = mIntervalList.getVariablesStringList();
		String ftdVars = mTransactionsList.getVariablesStringList();
		String totalVars = mAmountList.getVariablesStringList();

		// With random ties on, each analysis variable is copied into a temporary variable with a
		// uniform offset between .0001 and .1 added; two equal values such as 5 and 5 become, say,
		// 5.03 and 5.07, so ties are broken by chance.
		if (((RFMBaseDialog) mParent).isRandomTies()) {
			buf.append(SyntaxUtil.getCommand("COMPUTE"));
			buf.append(" ");
			buf.append(tempVar1);
			buf.append("=");
			buf.append(lastContactVars);
			buf.append("+(rv.uniform(.0001, .1))");
			buf.append(SyntaxUtil.terminateSyntax());

			buf.append(SyntaxUtil.getCommand("COMPUTE"));
			buf.append(" ");
			buf.append(tempVar2);
			buf.append("=");
			buf.append(ftdVars);
			buf.append("+(rv.uniform(.0001, .1))");
			buf.append(SyntaxUtil.terminateSyntax());

			buf.append(SyntaxUtil.getCommand("COMPUTE"));
			buf.append(" ");
			buf.append(tempVar3);
			buf.append("=");
			buf.append(totalVars);
			buf.append("+(rv.uniform(.0001, .1))");
			buf.append(SyntaxUtil.terminateSyntax());
		}

		// Delete the score variable if it already exists.
		Integer[] indexes = mSrcVarList.getModel().findElementIndexesByName(varRecencyPoint);

		// A DELETE VARIABLES is written only when exactly one source-list entry has the score
		// name; zero or several matches write no delete.
		if (indexes.length == 1) {
			buf.append(SyntaxUtil.getCommand("DELETE VARIABLES"));
			buf.append(" ");
			buf.append(varRecencyPoint);
			buf.append(SyntaxUtil.terminateSyntax());
		}

		// With random ties off, recency "LastDate", 5 bins and score "Recency_score" on a date
		// variable, this yields RANK, then LastDate, then (A), then /NTILES (5) INTO Recency_score
		// and /PRINT=NO.
		buf.append(SyntaxUtil.getMainCommand("RANK"));
		buf.append("\n ");
		if (((RFMBaseDialog) mParent).isRandomTies()) {
			buf.append(tempVar1);
		}
		else {
			buf.append(lastContactVars);
		}

		buf.append("\n");
		// Date or time variables are ranked ascending (A) and all others descending (D); the check
		// uses the original interval variable even when the jittered copy is ranked.
		if (contents.getFormat().getFormatType().isDateOrTimeFormat()) {
			buf.append(" (A)");
		}
		else {
			buf.append(" (D)");
		}

		buf.append("\n");
		buf.append(" /NTILES ");
		buf.append("(");
		buf.append(nofBinRecency);
		buf.append(")");
		buf.append(" INTO ");
		buf.append(varRecencyPoint);
		buf.append("\n /PRINT=NO");
		buf.append(SyntaxUtil.terminateSyntax());

		// Delete the score variable if it already exists.
		indexes = mSrcVarList.getModel().findElementIndexesByName(varFrequencyPoint);

		if (indexes.length == 1) {
			buf.append(SyntaxUtil.getCommand("DELETE VARIABLES"));
			buf.append(" ");
			buf.append(varFrequencyPoint);
			buf.append(SyntaxUtil.terminateSyntax());
		}

		buf.append(SyntaxUtil.getMainCommand("RANK"));
		buf.append("\n ");
		if (((RFMBaseDialog) mParent).isRandomTies()) {
			buf.append(tempVar2);
		}
		else {
			buf.append(ftdVars);
		}

		// Nested binning ranks frequency within each recency bin, so the recency RANK must come
		// earlier in the syntax; amount below is nested within both earlier scores.
		if (((RFMBaseDialog) mParent).isNestedBinning()) {
			buf.append(" BY ");
			buf.append(varRecencyPoint);
		}

		buf.append("\n");
		buf.append(" /NTILES ");
		buf.append("(");
		buf.append(nofBinFrequency);
		buf.append(")");
		buf.append(" INTO ");
		buf.append(varFrequencyPoint);
		buf.append("\n /PRINT=NO");
		buf.append(SyntaxUtil.terminateSyntax());

		// Delete the score variable if it already exists.
		indexes = mSrcVarList.getModel().findElementIndexesByName(varAmountPoint);

		if (indexes.length == 1) {
			buf.append(SyntaxUtil.getCommand("DELETE VARIABLES"));
			buf.append(" ");
			buf.append(varAmountPoint);
			buf.append(SyntaxUtil.terminateSyntax());
		}

		buf.append(SyntaxUtil.getMainCommand("RANK"));
		buf.append("\n ");
		if (((RFMBaseDialog) mParent).isRandomTies()) {
			buf.append(tempVar3);
		}
		else {
			buf.append(totalVars);
		}

		if (((RFMBaseDialog) mParent).isNestedBinning()) {
			buf.append(" BY ");
			buf.append(varRecencyPoint);
			buf.append(" ");
			buf.append(varFrequencyPoint);
		}

		buf.append("\n");
		buf.append(" /NTILES ");
		buf.append("(");
		buf.append(nofBinAmount);
		buf.append(")");
		buf.append(" INTO ");
		buf.append(varAmountPoint);
		buf.append("\n /PRINT=NO");
		buf.append(SyntaxUtil.terminateSyntax());

		// Delete the score variable if it already exists.
		indexes = mSrcVarList.getModel().findElementIndexesByName(varRFMPoint);

		if (indexes.length == 1) {
			buf.append(SyntaxUtil.getCommand("DELETE VARIABLES"));
			buf.append(" ");
			buf.append(varRFMPoint);
			buf.append(SyntaxUtil.terminateSyntax());
		}

		// The combined score packs the three scores into digits: recency 3, frequency 5 and amount
		// 2 give 3*100 + 5*10 + 2 = 352; EXECUTE follows so the new values are computed.
		buf.append(SyntaxUtil.getCommand("COMPUTE"));
		buf.append(" ");
		buf.append(varRFMPoint);
		buf.append("=");
		buf.append(varRecencyPoint);
		buf.append("*100+");
		buf.append(varFrequencyPoint);
		buf.append("*10+");
		buf.append(varAmountPoint);
		buf.append(SyntaxUtil.terminateSyntax());
		buf.append(SyntaxUtil.getCommand("EXECUTE"));
		buf.append(SyntaxUtil.terminateSyntax());

		// Variable format
		buf.append(SyntaxUtil.getCommand("FORMATS"));
		buf.append(" ");
		buf.append(varRFMPoint);
		buf.append(" (F3.0)");

		buf.append(SyntaxUtil.terminateSyntax());

		// Variable Labels
		buf.append(SyntaxUtil.getCommand("VARIABLE LABELS"));
		buf.append(" ");
		buf.append(varRecencyPoint);
		buf.append(" '");
		buf.append(getResString("IDS_RFM_SAVE_DESC_ROW_RECENCY_SCORE"));
		buf.append("'\n");
		buf.append(" /");

		buf.append(varFrequencyPoint);
		buf.append(" '");
		buf.append(getResString("IDS_RFM_SAVE_DESC_ROW_FREQUENCY_SCORE"));
		buf.append("'\n");
		buf.append(" /");

		buf.append(varAmountPoint);
		buf.append(" '");
		buf.append(getResString("IDS_RFM_SAVE_DESC_ROW_MONETARY_SCORE"));
		buf.append("'\n");
		buf.append(" /");

		buf.append(varRFMPoint);
		buf.append(" '");
		buf.append(getResString("IDS_RFM_SAVE_DESC_ROW_RFM_SCORE"));
		buf.append("'");

		buf.append(SyntaxUtil.terminateSyntax());

		// The temporary jittered variables are dropped at the end, after the RANK commands that
		// used them.
		if (((RFMBaseDialog) mParent).isRandomTies()) {
			buf.append(SyntaxUtil.getCommand("DELETE VARIABLES"));
			buf.append(" ");
			buf.append(tempVar1);
			buf.append(" ");
			buf.append(tempVar2);
			buf.append(" ");
			buf.append(tempVar3);
			buf.append(SyntaxUtil.terminateSyntax());
		}
	}

	/**
	 * Returns the interval list's variable string, the same text generateSyntax puts into its
	 * recency commands.
	 */
	protected String getRecencyVariable() {
		return mIntervalList.getVariablesStringList();
	}

	protected String getFrequencyVariable() {
		return mTransactionsList.getVariablesStringList();
	}

	protected String getAmountVariable() {
		return mAmountList.getVariablesStringList();
	}

	/**
	 * A single DELETE VARIABLES names every variable still in the source list, one per line, then
	 * the interval, transactions and amount picks; identifier-list variables are not named in this
	 * command, and an empty source list adds no names from that list.
	 */
	public void generateSyntaxForDeleteNotUsedVariables(StringBuffer buf) {
		// Generate syntax
		buf.append(SyntaxUtil.getCommand("DELETE VARIABLES"));

		// Specify variables to delete
		int nCount = mSrcVarList.getModel().getSize();

		for (int j = 0; j < nCount; j++) {
			buf.append(" ");
			buf.append(mSrcVarList.getModel().getElementAt(j).getName());
			buf.append("\n");
		}

		buf.append(" ");
		buf.append(mIntervalList.getVariablesStringList());
		buf.append("\n");
		buf.append(" ");
		buf.append(mTransactionsList.getVariablesStringList());
		buf.append("\n");
		buf.append(" ");
		buf.append(mAmountList.getVariablesStringList());
		buf.append(SyntaxUtil.terminateSyntax());
	}

	// --------------- List Changes ------------------------

	/** {@inheritDoc} */
	@Override
	public void intervalAdded(javax.swing.event.ListDataEvent e) {
		// Adds, removes and content changes in any target list all run the same OK/Paste check.
		updateOkPaste();
	}

	/** {@inheritDoc} */
	@Override
	public void intervalRemoved(javax.swing.event.ListDataEvent e) {
		updateOkPaste();
	}

	/** {@inheritDoc} */
	@Override
	public void contentsChanged(javax.swing.event.ListDataEvent e) {
		updateOkPaste();
	}

	/** {@inheritDoc} */
	@Override
	public void itemStateChanged(ItemEvent ie) {
	}

	/**
	 * OK/Paste need all three single-item lists filled; the identifiers list is not checked here
	 * but in validateTab, and only when results are saved.
	 */
	private void updateOkPaste() {
		((RFMBaseDialog) mParent).enableOkPaste(mIntervalList.getModel().getSize() > 0 && mTransactionsList.getModel().getSize() > 0
				&& mAmountList.getModel().getSize() > 0);
	}

	/** {@inheritDoc} */
	@Override
	public String getDialogHelpID() {
		// Help topic key returned for this tab.
		return "idh_rfm_customers";
	}

	/** {@inheritDoc} */
	@Override
	public JComponent getDefaultFocusComponent() {
		// The source list gets focus when the tab is shown.
		return mSrcVarList;
	}

	/**
	 * Returns this tab variable list.
	 * 
	 * @return TargetVariableList.
	 */
	public TargetVariableList getIdentifiersList() {
		// Gives other code access to the identifiers list, which is the only place this tab keeps
		// the customer id choice.
		return mIdentifiersList;
	}

	/**
	 * Checks that a customer identifier is given when the results are saved to a dataset or file.
	 */
	@Override
	protected boolean validateTab() {
		// Stays false when the identifier check fails, so the base validation is not run and the
		// dialog does not go on.
		boolean shouldContinue = false;

		// The identifier is required only when saving to a dataset or a file; with neither option
		// on, an empty identifiers list passes to the base check.
		if (mIdentifiersList.getModel().getSize() == 0 && (((RFMBaseDialog) mParent).isDataSetUsed() || ((RFMBaseDialog) mParent).isDataFileUsed())) {
			// After the warning, focus moves to the source list so the user can pick an identifier
			// from there.
			SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_RFM_NO_CUSTOMER_ID"), VersionInfo.getAppVersionString());
			mSrcVarList.requestFocusInWindow();
		}
		else {
			shouldContinue = super.validateTab();
		}

		return shouldContinue;
	}

	/** {@inheritDoc} */
	@Override
	protected void aboutToShowTab() {
		// Adds nothing to the base behaviour before the tab is shown.
		super.aboutToShowTab();
	}
}
