/*
 * Builds the transactions tab of an RFM analysis dialog and turns its choices into command syntax.
 * The user moves variables from a source list into one date or interval slot, one amount slot and
 * an identifiers list, then picks a summary method. initPanel creates the controls through
 * initVars and lays them out. Every change to a target list model calls updateOkPaste, so OK and
 * Paste stay enabled only while all three lists hold variables. generateSyntax aggregates
 * transactions per identifier into a new dataset, ranks recency, frequency and monetary values
 * into n-tiles and combines them into one score, taking output names and options from the parent,
 * which is cast to RFMBaseDialog throughout.
 */
package com.qualara.java_client.ui.dialogs.rfm_analysis;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.documents.data.DataDocument;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.DatasetNameValidator;
import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.base.edit.OptionsUtil;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Registers itself as the ListDataListener of the three target list models; its ItemListener
 * method has an empty body.
 */
public class TransactionsVariablesTab extends BaseProcedureTab implements ItemListener, ListDataListener
{
	private JScrollPane              mSrcScrollPane;
	private SrcVariableList          mSrcVarList;

	private ArrowButton              mIntervalListArrow;
	private ArrowButton              mAmountListArrow;
	private ArrowButton              mIdentifiersListArrow;

	private JScrollPane              mAmountListScrollPane;
	private JScrollPane              mIntervalListScrollPane;
	private JScrollPane              mIdentifiersListScrollPane;

	private TargetVariableList		 mIntervalList;
	private TargetVariableList		 mAmountList;
	private TargetVariableList       mIdentifiersList;
	private JComboBox                mSummaryList;


	/**
	 * Localized labels filled in initVars; index i must name the same method as
	 * mSummaryFunctions[i], because getSummaryFunction maps a label to its keyword by position.
	 */
	private String[]                 mSummaryItems;
	/**
	 * Aggregate keywords in the same order as the labels: Maximum, Mean, Median, Total.
	 */
	private String[]                 mSummaryFunctions = {"MAX", "MEAN", "MEDIAN", "SUM"};

	/**
	 * Passed to setIdentifier on the matching target list in initVars.
	 */
	static final String              INTERVAL_LIST = "IDS_RFM_INTERVAL_LIST";
	static final String              AMOUNT_LIST = "IDS_RFM_AMOUNT_LIST";
	static final String              IDENTIFIERS_LIST = "IDS_RFM_IDENTIFIERS_LIST";

	/**
	 * No controls are built here; the fields are created by initVars, which initPanel calls, so
	 * reset and generateSyntax need initPanel to have run first.
	 */
	public TransactionsVariablesTab(RFMBaseDialog ancestorDialog)
	{
		super(ancestorDialog, true);
	}

	/**
	 * Empties the three target lists and reloads the source list from the active dataset; this
	 * method does not change mSummaryList itself.
	 */
	public void reset()
	{
		super.reset();
		// Each removeAll fires list events, so updateOkPaste runs and OK/Paste end up disabled.
		mIntervalList.getModel().removeAll();
		mAmountList.getModel().removeAll();
		mIdentifiersList.getModel().removeAll();
		mSrcVarList.loadFromActiveDataset(true);
	}
	/**
	 * Creates the lists and arrows and wires them together: each arrow is registered with the
	 * source list on its right side and its own target list on its left.
	 */
	private void initVars()
	{
		mSrcVarList = new SrcVariableList(VariableList.VarMoveType.eMoveOriginal);
		mSrcScrollPane = new JScrollPane(mSrcVarList);
		mSrcScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());
		mSrcVarList.loadFromActiveDataset();
		// select first item
		mSrcVarList.setSelectedIndex(0);

		//date list
		mIntervalListArrow= new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		// single_item lists hold one variable, and generateSyntax reads element 0 of this one.
		mIntervalList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		// set filter types
		SpssVarFilter tempFilter = new SpssVarFilter(32, false, false);
		mIntervalList.addVarFilter(tempFilter);
		mIntervalList.setIdentifier(INTERVAL_LIST);
		mIntervalList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mIntervalListScrollPane = new JScrollPane(mIntervalList);
		// The slot holds a single row, so both scroll bars are turned off and the preferred size
		// is kept at the list's minimum.
		mIntervalListScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		mIntervalListScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		mIntervalListScrollPane.setPreferredSize(mIntervalList.getMinimumSize());

		//amount list
		mAmountListArrow= new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		mAmountList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		// The amount list gets its own filter, which is separate from the interval list's filter.
		tempFilter = new SpssVarFilter(8, true, false);
		mAmountList.addVarFilter(tempFilter);
		mAmountList.setIdentifier(AMOUNT_LIST);
		mAmountList.setDragType(VariableList.VarMoveType.eMoveOriginal);
		mAmountListScrollPane = new JScrollPane(mAmountList);
		mAmountListScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		mAmountListScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		mAmountListScrollPane.setPreferredSize(mAmountList.getMinimumSize());

		// dropdown list
		mSummaryItems = new String[] {getResString("IDS_RFM_SUMMARY_METHOD_MAXIMUM"),
									  getResString("IDS_RFM_SUMMARY_METHOD_MEAN"),
									  getResString("IDS_RFM_SUMMARY_METHOD_MEDIAN"),
									  getResString("IDS_RFM_SUMMARY_METHOD_TOTAL")
									  };
		// Labels are localized, so the text shown is not the keyword written to syntax;
		// getSummaryFunction converts it.
		mSummaryList = new JComboBox(mSummaryItems);
		// Default is Total, which maps to SUM; the same resource key is used, so the string equals
		// an element of the combo.
		mSummaryList.setSelectedItem(getResString("IDS_RFM_SUMMARY_METHOD_TOTAL"));

		//identifiers list
		mIdentifiersListArrow= new ArrowButton(SpssArrowButton.ButtonOrientation.right);
		// normal type accepts several variables; together they become the AGGREGATE /BREAK list.
		mIdentifiersList = new TargetVariableList(TargetVariableList.TargetListType.normal);
		mIdentifiersList.setIdentifier(IDENTIFIERS_LIST);
		// The minimum height is one cell plus 6 pixels, and it also sets the scroll pane's
		// preferred size below.
		mIdentifiersList.setMinimumSize(new Dimension(DialogUtil.getVarListWidth(),
				  mIdentifiersList.getFixedCellHeight()+6));
		mIdentifiersList.setDragType(VariableList.VarMoveType.eMoveOriginal);

		mIdentifiersListScrollPane = new JScrollPane(mIdentifiersList);
		mIdentifiersListScrollPane.setPreferredSize(mIdentifiersList.getMinimumSize());

		//listeners
		mIntervalList.getModel().addListDataListener(this);
		mIntervalListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mIntervalListArrow.registerVariableList(mIntervalList, SpssArrowButton.ButtonOrientation.left);

		mAmountList.getModel().addListDataListener(this);
		mAmountListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mAmountListArrow.registerVariableList(mAmountList, SpssArrowButton.ButtonOrientation.left);

		mIdentifiersList.getModel().addListDataListener(this);
		mIdentifiersListArrow.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
		mIdentifiersListArrow.registerVariableList(mIdentifiersList, SpssArrowButton.ButtonOrientation.left);


	}

	/**
	 * initVars must run before the labels are created, because setLabelFor needs the lists to
	 * exist. The grid puts the image and description in row 0, the source list in column 0 across
	 * rows 2 to 5, the arrows in column 1 and the target groups in column 2.
	 */
	protected void initPanel()
	{
		super.initPanel();
		initVars();

		//labels
		JLabel srcLabel = DialogUtil.createLabel(mParent, "IDS_RFM_SOURCE_VARIABLE_LIST_LABEL");
		srcLabel.setLabelFor(mSrcVarList);

		JLabel dateLabel = DialogUtil.createLabel(mParent, "IDS_RFM_DATE_VARIABLE_LIST_LABEL");
		dateLabel.setLabelFor(mIntervalList);

		JLabel amountLabel = DialogUtil.createLabel(mParent, "IDS_RFM_TRANSACTION_AMOUNT_VARIABLE_LIST_LABEL");
		amountLabel.setLabelFor(mAmountList);

		JLabel idsLabel = DialogUtil.createLabel(mParent, "IDS_RFM_IDENTIFIERS_VARIABLE_LIST_LABEL");
		idsLabel.setLabelFor(mIdentifiersList);

		JLabel summaryLabel = DialogUtil.createLabel(mParent, "IDS_RFM_SUMMARY_METHOD_LABEL");
		summaryLabel.setLabelFor(mSummaryList);

		JLabel image = new JLabel(new ImageIcon(getResImageURL("IDS_RFM_TRANSACTION_IMAGE")));

		//init
		Insets arrowInsets = DialogUtil.getArrowButtonInsets();
		GridBagConstraints c = new GridBagConstraints();
		Insets iStdInsets = DialogUtil.getStandardControlInsets();
		// These insets are used only for the image and description in the top row.
		Insets iPad = new Insets(10, 2, 1, 2);

		// start of panel
		// desc
		JTextArea transArea = new JTextArea(getResString("IDS_RFM_TRANSACTION_DESCRIPTION"));
		transArea.setRows(3);
		transArea.setFont(srcLabel.getFont());
		transArea.setEditable(false);
		transArea.setOpaque(false);
		transArea.setFocusable(false);
		transArea.setWrapStyleWord(true);
		transArea.setLineWrap(true);
		transArea.setMinimumSize(new Dimension(150,50));
		transArea.setPreferredSize(new Dimension(150,50));

		// image
		c.weighty = 0.0;
		c.weightx = 0.0;
		c.fill = GridBagConstraints.NONE;

		DialogUtil.addUsingGBL(this, image, c, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START , iPad);
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.fill = GridBagConstraints.HORIZONTAL;

		DialogUtil.addUsingGBL(this, transArea, c, 1, 0, 2, 1, GridBagConstraints.FIRST_LINE_START , iPad);

		//column 0 controls
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.fill = GridBagConstraints.NONE;

		DialogUtil.addUsingGBL(this, srcLabel, c, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START , iStdInsets);
		c.weightx = 1.0;
		c.weighty = 1;
		c.fill = GridBagConstraints.BOTH;

		// The source list spans four rows so that it sits beside all three target groups.
		DialogUtil.addUsingGBL(this, mSrcScrollPane, c, 0, 2, 1, 4, GridBagConstraints.FIRST_LINE_START , iStdInsets);

		//column 1 controls
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.fill = GridBagConstraints.NONE;

		arrowInsets.top = 0;

		DialogUtil.addUsingGBL(this, mIntervalListArrow, c, 1, 2, 1, 1, GridBagConstraints.NORTH , arrowInsets);
		// The amount arrow is pushed 20 pixels further down than the interval arrow, which has top
		// 0.
		arrowInsets.top = 20;
		DialogUtil.addUsingGBL(this, mAmountListArrow, c, 1, 3, 1, 1, GridBagConstraints.NORTH , arrowInsets);

		//bottom right
		Insets idsArrowInsets = DialogUtil.getArrowButtonInsets();
		DialogUtil.addUsingGBL(this, mIdentifiersListArrow, c, 1, 4, 1, 1, GridBagConstraints.CENTER , idsArrowInsets);

		//column 2 controls

		c.weightx = 0.0;
		c.weighty = 0.0;
		c.fill = GridBagConstraints.NONE;

		DialogUtil.addUsingGBL(this, dateLabel, c, 2, 1, 1, 1, GridBagConstraints.FIRST_LINE_START , iStdInsets);

		c.weightx = 1.0;
		c.weighty = 1;
		c.fill = GridBagConstraints.HORIZONTAL;

		DialogUtil.addUsingGBL(this, mIntervalListScrollPane, c, 2, 2, 1, 1, GridBagConstraints.FIRST_LINE_START,
				iStdInsets);

		// Groups the amount list and the summary method under one top border, so together they
		// fill the single grid cell at column 2, row 3.
		JPanel amountPanel=new JPanel();
		amountPanel.setLayout(new GridBagLayout());
		DialogUtil.applyTopBorder(amountPanel);

		c.weightx = 1;
		c.weighty = 0;
		c.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(amountPanel, amountLabel, c, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START , iStdInsets);
		c.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(amountPanel, mAmountListScrollPane, c, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START , iStdInsets);
		DialogUtil.addUsingGBL(amountPanel, summaryLabel, c, 0, 3, 1, 1, GridBagConstraints.FIRST_LINE_START , iStdInsets);
		DialogUtil.addUsingGBL(amountPanel, mSummaryList, c, 0, 4, 1, 1, GridBagConstraints.FIRST_LINE_START , iStdInsets);
		// The filler takes weighty 1, so any extra height goes below the dropdown and the controls
		// above it stay at the top.
		JPanel fillPanel=new JPanel();

		c.weightx = 1;
		c.weighty = 1;
		OptionsUtil.addUsingGBL(amountPanel, fillPanel, c, 0, 5, 1, 1, GridBagConstraints.FIRST_LINE_START, OptionsUtil.DROPDOWN_INSETS);
		c.fill = GridBagConstraints.HORIZONTAL;

		DialogUtil.addUsingGBL(this, amountPanel, c, 2, 3, 1, 1, GridBagConstraints.FIRST_LINE_START , iStdInsets);

		//the identifiers list
		JPanel idPanel=new JPanel();
		idPanel.setLayout(new GridBagLayout());
		DialogUtil.applyTopBorder(idPanel);

		c.weightx = 0.0;
		c.weighty = 0.0;
		c.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(idPanel, idsLabel, c, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START , iStdInsets);
		c.weightx = 1.0;
		c.weighty = 1;
		c.fill = GridBagConstraints.BOTH;

		DialogUtil.addUsingGBL(idPanel, mIdentifiersListScrollPane, c, 0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START,
				iStdInsets);

		c.weightx = 1.0;
		c.weighty = 1.0;
		c.fill = GridBagConstraints.BOTH;

		DialogUtil.addUsingGBL(this, idPanel, c, 2, 4, 1, 1, GridBagConstraints.FIRST_LINE_START,
				iStdInsets);
		// Runs after every control exists, because the order it builds refers to all of them.
		setFocusTraversalPolicy();

		mSrcVarList.requestFocus();
	}

	/**
	 * Sets the focus order: the tab strip when the parent is an RFMBaseDialog, then the source
	 * list, the three arrows, the target lists with the dropdown after the amount list, and then
	 * each JButton of the command panel in panel order; other kinds of component in that panel are
	 * skipped.
	 */
	private void setFocusTraversalPolicy()
	{
		Vector<Component> order = new Vector<Component>();
		if (mParent instanceof RFMBaseDialog)
		{
			order.add(((RFMBaseDialog) mParent).getTabbedPane());
		}

		order.add(mSrcVarList);
		order.add(mIntervalListArrow);
		order.add(mAmountListArrow);
		order.add(mIdentifiersListArrow);
		order.add(mIntervalList);
		order.add(mAmountList);
		order.add(mSummaryList);
		order.add(mIdentifiersList);

		JPanel cmdPnl = mParent.getCmdButtonPanel();
		for (int i = 0; i < cmdPnl.getComponentCount(); ++i)
		{
			Component cmd = cmdPnl.getComponent(i);
			if (cmd instanceof JButton)
			{
				order.add(cmd);
			}
		}

		setComponentOrder(order);
	}

	/**
	 * Stores the displayed localized label rather than the keyword, so loadTabState must match it
	 * against the current combo items.
	 */
	protected void saveTabState(DialogDataModel dataModel)
	{
		super.saveTabState(dataModel);
		dataModel.putString("IDS_RFM_TRANSACTION_SELECTED_SUMMARY_FUNCTION", (String)mSummaryList.getSelectedItem());
	}

	protected void loadTabState(DialogDataModel dataModel, BaseProcedureDialog.NameLabelOption nameLabelOption)
	{
		super.loadTabState(dataModel, nameLabelOption);

		// A non-editable JComboBox ignores a string that matches none of its items, so an
		// unmatched value leaves the current selection unchanged.
		String summary = dataModel.getString("IDS_RFM_TRANSACTION_SELECTED_SUMMARY_FUNCTION");
		// When null comes back, the current selection, Total after initVars, is kept.
		if (summary != null)
		{
			mSummaryList.setSelectedItem(summary);
		}
	}


	/**
	 * Writes the whole job in order: name the active dataset if needed, declare and fill a dataset
	 * with AGGREGATE, activate it, add jitter if random ties are on, RANK recency, frequency and
	 * monetary, compute the combined score, then set its format and labels and drop temporaries.
	 * Each rank can need the one before it when nested binning is on.
	 */
	protected void generateSyntax(StringBuffer buff)
	{
		LocallyUniqueId docId= DataMgr.getDataMgr().getActiveDocumentId();
		ISpssDataSrc dataSrc= DataMgr.getDataMgr().getDataSource(docId);


		// Element 0 is read without a check; updateOkPaste keeps OK/Paste disabled while this list
		// is empty.
		ISpssVariable variable = mIntervalList.getModel().getElementAt(0);

		String dateVar = mIntervalList.getVariablesStringList();
		String transVar = mAmountList.getVariablesStringList();
		// Frequency is counted from the amount variable: NU gives the number of cases in each
		// break group, so a customer with 5 transaction rows gets 5.
		String freqVar = mAmountList.getVariablesStringList();

		String recencyVar = ((RFMBaseDialog) mParent).getRecencyVariable();
		String frequencyVar = ((RFMBaseDialog) mParent).getFrequencyVariable();
		String monetaryVar = ((RFMBaseDialog) mParent).getAmountVariable();

		// Temporary names come from VarNameValidator for the active data source, each built from
		// its own prefix.
		String tempVar_RE = VarNameValidator.generateSPSSName (dataSrc, "RFM_TEMP1_",0);
		String tempVar_FR = VarNameValidator.generateSPSSName (dataSrc, "RFM_TEMP2_",0);
		String tempVar_MO = VarNameValidator.generateSPSSName (dataSrc, "RFM_TEMP3_",0);

		String reScoreVar = ((RFMBaseDialog) mParent).getRecencyBinVariable();
		String frScoreVar = ((RFMBaseDialog) mParent).getFrequencyBinVariable();
		String moScoreVar = ((RFMBaseDialog) mParent).getAmountBinVariable();
		String rfmScoreVar = ((RFMBaseDialog) mParent).getRFMScoreVariable();

		String recencyBins = ((RFMBaseDialog) mParent).getRecencyNumberOfBins();
		String frequencyBins = ((RFMBaseDialog) mParent).getFrequencyNumberOfBins();
		String monetaryBins = ((RFMBaseDialog) mParent).getAmountNumberOfBins();



		// Runs only when the dataset option is chosen and the active dataset has no name; it then
		// gets the next free name before later commands switch the active dataset.
		if(((RFMBaseDialog) mParent).isDataSetUsed()
				&& DatasetNameValidator.getActiveDatasetName().length() == 0)
		{
			// Need to name the active dataset
			buff.append(SyntaxUtil.getCommand("DATASET NAME"));
			buff.append(" ");
			buff.append(DataDocument.getNextFreeDatasetName());
			buff.append(SyntaxUtil.terminateSyntax());
		}

		// With the data file option, a generated free name replaces the name the user gave.
		String dataSetToCreate = ((RFMBaseDialog) mParent).getDataSetName();
		if(((RFMBaseDialog) mParent).isDataFileUsed()){
			dataSetToCreate = DataDocument.getNextFreeDatasetName(true);
		}

		buff.append(SyntaxUtil.getCommand("DATASET DECLARE"));
		buff.append(" ");
		buff.append(dataSetToCreate);
		buff.append(SyntaxUtil.terminateSyntax());

		// Writes one row per distinct identifier combination into the declared dataset, holding
		// the recency, frequency and monetary values.
		buff.append(SyntaxUtil.getCommand("AGGREGATE"));
		buff.append(" /OUTFILE=");
		buff.append(dataSetToCreate);
		buff.append("\n");
		buff.append(" /BREAK=");
		buff.append(mIdentifiersList.getVariablesStringList());
		buff.append("\n");
		buff.append(" /");
		buff.append(recencyVar);
		// A date or time variable takes the latest date (MAX); any other variable is treated as an
		// interval and takes the smallest (MIN).
		if(variable.getFormat().getFormatType().isDateOrTimeFormat())
			buff.append("=MAX(");
		else
			buff.append("=MIN(");

		buff.append(dateVar);
		buff.append(")\n");

		buff.append(" /");
		buff.append(frequencyVar);
		buff.append("=NU(");
		buff.append(freqVar);
		buff.append(")\n");

		buff.append(" /");
		buff.append(monetaryVar);
		buff.append("=");
		// For example, selecting Total gives "=SUM(" followed by the amount variable.
		buff.append(getSummaryFunction((String)mSummaryList.getSelectedItem()));
		buff.append("(");
		buff.append(transVar);
		buff.append(")");

		buff.append(SyntaxUtil.terminateSyntax());
		// The aggregated dataset is made active, so the COMPUTE and RANK commands below work on
		// one row per customer.
		buff.append(SyntaxUtil.getCommand("DATASET ACTIVATE"));
		buff.append(" ");
		buff.append(dataSetToCreate);
		buff.append(SyntaxUtil.terminateSyntax());



		// Adds uniform noise between .0001 and .1 to copies of each measure so that equal values
		// get distinct ranks; a frequency of 3 becomes something from 3.0001 to 3.1, still below
		// 4, so distinct whole counts keep their order.
		if(((RFMBaseDialog) mParent).isRandomTies()) //compute temp vars
		{
			buff.append(SyntaxUtil.getCommand("COMPUTE"));

			buff.append(" ");
			buff.append(tempVar_RE);
			buff.append("=");
			buff.append(recencyVar);
			buff.append("+(rv.uniform(.0001, .1))");

			buff.append(SyntaxUtil.terminateSyntax());


			buff.append(SyntaxUtil.getCommand("COMPUTE"));
			buff.append(" ");
			buff.append(tempVar_FR);
			buff.append("=");
			buff.append(frequencyVar);
			buff.append("+(rv.uniform(.0001, .1))");

			buff.append(SyntaxUtil.terminateSyntax());

			buff.append(SyntaxUtil.getCommand("COMPUTE"));
			buff.append(" ");
			buff.append(tempVar_MO);
			buff.append("=");
			buff.append(monetaryVar);
			buff.append("+(rv.uniform(.0001, .1))");

			buff.append(SyntaxUtil.terminateSyntax());
		}


		//compute the bins
		if(mSrcVarList.getModel().findElementIndexesByName(reScoreVar).length == 1)
		{
			//already exist --> delete
			buff.append(SyntaxUtil.getCommand("DELETE VARIABLES"));
			buff.append(" ");
			buff.append(reScoreVar);
			buff.append(SyntaxUtil.terminateSyntax());
		}




		// Ranks recency into n-tiles; the temporary jittered copy is used when random ties are on.
		buff.append(SyntaxUtil.getMainCommand("RANK"));
		buff.append("\n");
		buff.append(" ");


		if(((RFMBaseDialog) mParent).isRandomTies())
			buff.append(tempVar_RE);
		else
			buff.append(recencyVar);


		buff.append("\n");

		// The direction follows the AGGREGATE choice: dates rank ascending so the latest date gets
		// the top n-tile, and intervals rank descending so the shortest interval gets it.
		if(variable.getFormat().getFormatType().isDateOrTimeFormat())
			buff.append(" (A)");
		else
			buff.append(" (D)");


		buff.append("\n");
		buff.append(" /NTILES ");
		buff.append("(");
		buff.append(recencyBins);
		buff.append(")");
		buff.append(" INTO ");
		buff.append(reScoreVar);
		buff.append("\n");
		buff.append(" /PRINT=NO");
		buff.append(SyntaxUtil.terminateSyntax());


		// Same existence check as for the recency score, here for the frequency score.
		if( mSrcVarList.getModel().findElementIndexesByName(frScoreVar).length == 1)
		{
			//already exist --> delete
			buff.append(SyntaxUtil.getCommand("DELETE VARIABLES"));
			buff.append(" ");
			buff.append(frScoreVar);
			buff.append(SyntaxUtil.terminateSyntax());
		}


		buff.append(SyntaxUtil.getMainCommand("RANK"));
		buff.append("\n");
		buff.append(" ");
		if(((RFMBaseDialog) mParent).isRandomTies())
			buff.append(tempVar_FR);
		else
			buff.append(frequencyVar);
		// With nested binning, frequency is ranked within each recency score group, so the recency
		// RANK must come first.
		if(((RFMBaseDialog) mParent).isNestedBinning()){


			buff.append(" BY ");
			buff.append(reScoreVar);
		}
		buff.append("\n");
		buff.append(" /NTILES ");
		buff.append("(");
		buff.append(frequencyBins);
		buff.append(")");
		buff.append(" INTO ");
		buff.append(frScoreVar);
		buff.append("\n");
		buff.append(" /PRINT=NO");
		buff.append(SyntaxUtil.terminateSyntax());


		// Same existence check, here for the monetary score.
		if(  mSrcVarList.getModel().findElementIndexesByName(moScoreVar).length == 1)
		{
			//already exist --> delete
			buff.append(SyntaxUtil.getCommand("DELETE VARIABLES"));
			buff.append(" ");
			buff.append(moScoreVar);
			buff.append(SyntaxUtil.terminateSyntax());
		}


		buff.append(SyntaxUtil.getMainCommand("RANK"));
		buff.append("\n");
		buff.append(" ");
		if(((RFMBaseDialog) mParent).isRandomTies())
			buff.append(tempVar_MO);
		else
			buff.append(monetaryVar);
		// With nested binning, monetary is ranked within each recency and frequency group, so it
		// must follow both earlier RANK commands.
		if(((RFMBaseDialog) mParent).isNestedBinning()){


			buff.append(" BY ");
			buff.append(reScoreVar);
			buff.append(" ");
			buff.append(frScoreVar);
		}
		buff.append("\n");
		buff.append(" /NTILES ");
		buff.append("(");
		buff.append(monetaryBins);
		buff.append(")");
		buff.append(" INTO ");
		buff.append(moScoreVar);
		buff.append("\n");
		buff.append(" /PRINT=NO");
		buff.append(SyntaxUtil.terminateSyntax());




		// Same existence check, here for the combined score.
		if( mSrcVarList.getModel().findElementIndexesByName(rfmScoreVar).length == 1)
		{
			//already exist --> delete
			buff.append(SyntaxUtil.getCommand("DELETE VARIABLES"));
			buff.append(" ");
			buff.append(rfmScoreVar);
			buff.append(SyntaxUtil.terminateSyntax());
		}

		// Packs the three scores into digits: recency 5, frequency 3 and monetary 4 give 534; each
		// digit reads back as one score only while each score lies between 1 and 9.
		buff.append(SyntaxUtil.getCommand("COMPUTE"));
		buff.append(" ");
		buff.append(rfmScoreVar);
		buff.append("=");

		buff.append(reScoreVar);
		buff.append("*100+");
		buff.append(frScoreVar);
		buff.append("*10+");
		buff.append(moScoreVar);

		buff.append(SyntaxUtil.terminateSyntax());

		// EXECUTE runs the pending transformations, so the score values are computed in the data.
		buff.append(SyntaxUtil.getCommand("EXECUTE"));
		buff.append(SyntaxUtil.terminateSyntax());


		// F3.0 shows the combined score as a whole number up to three digits wide.
		buff.append(SyntaxUtil.getCommand("FORMATS"));

		buff.append(" ");
		buff.append(rfmScoreVar);
		buff.append(" (F3.0)");

		buff.append(SyntaxUtil.terminateSyntax());

		// Labels the three aggregated measures and the four scores with localized text wrapped in
		// single quotes.
		buff.append(SyntaxUtil.getCommand("VARIABLE LABELS"));
		buff.append(" ");
		buff.append(recencyVar);
		buff.append(" '");
		buff.append(getResString("IDS_RFM_SAVE_DESC_ROW_RECENCY"));
		buff.append("'\n");
		buff.append(" /");
		buff.append(frequencyVar);
		buff.append(" '");
		buff.append(getResString("IDS_RFM_SAVE_DESC_ROW_FREQUENCY"));
		buff.append("'\n");
		buff.append(" /");
		buff.append(monetaryVar);
		buff.append(" '");
		buff.append(getResString("IDS_RFM_SAVE_DESC_ROW_MONETARY"));
		buff.append("'\n");
		buff.append(" /");
		buff.append(reScoreVar);
		buff.append(" '");
		buff.append(getResString("IDS_RFM_SAVE_DESC_ROW_RECENCY_SCORE"));
		buff.append("'\n");
		buff.append(" /");
		buff.append(frScoreVar);
		buff.append(" '");
		buff.append(getResString("IDS_RFM_SAVE_DESC_ROW_FREQUENCY_SCORE"));
		buff.append("'\n");
		buff.append(" /");
		buff.append(moScoreVar);
		buff.append(" '");
		buff.append(getResString("IDS_RFM_SAVE_DESC_ROW_MONETARY_SCORE"));
		buff.append("'\n");
		buff.append(" /");
		buff.append(rfmScoreVar);
		buff.append(" '");
		buff.append(getResString("IDS_RFM_SAVE_DESC_ROW_RFM_SCORE"));
		buff.append("'");

		buff.append(SyntaxUtil.terminateSyntax());

		//now delete any temp variables (if random)
		if(((RFMBaseDialog) mParent).isRandomTies())
		{
			buff.append(SyntaxUtil.getCommand("DELETE VARIABLES"));
			buff.append(" ");
			buff.append(tempVar_RE);
			buff.append(" ");
			buff.append(tempVar_FR);
			buff.append(" ");
			buff.append(tempVar_MO);
			buff.append(SyntaxUtil.terminateSyntax());
		}
	}




	/**
	 * The body is empty, so this tab emits no syntax for deleting unused variables.
	 */
	public void generateSyntaxForDeleteNotUsedVariables(StringBuffer buff)
	{
	}


	/**
	 * Any change to a target list model re-runs updateOkPaste.
	 */
	public void intervalAdded(ListDataEvent e)
	{
		updateOkPaste();
	}

	public void intervalRemoved(ListDataEvent e)
	{
		updateOkPaste();
	}

	public void contentsChanged(ListDataEvent e)
	{
		updateOkPaste();
	}


	/**
	 * Enables OK/Paste only when each of the three target lists holds at least one variable; with
	 * a date and an amount chosen but no identifier, both stay disabled.
	 */
	@SuppressWarnings("unchecked")
	private void updateOkPaste()
	{
		((RFMBaseDialog)mParent).enableOkPaste(mIntervalList.getModel().getSize() > 0
				&& mAmountList.getModel().getSize() > 0
				             && mIdentifiersList.getModel().getSize() > 0);
	}

	/**
	 * Empty handler; item changes on this tab need no response.
	 */
	public void itemStateChanged(ItemEvent e)
	{
	}

	// Private methods...
	private String getSummaryFunction(String selected)
	{
		// Compares labels without regard to case and returns the keyword at the same index; a
		// label that matches no item returns null.
		String ret=null;
		for(int i=0;i<mSummaryItems.length;i++)
			if(mSummaryItems[i].compareToIgnoreCase(selected)==0)
			{
				ret=mSummaryFunctions[i];
				break;
			}
		return ret;
	}


	// method overridden from BaseProcedureTab
	public String getDialogHelpID()
	{
		return "idh_rfm_transactions";
	}

	/**
	 * The source list gets focus first, the same component initPanel requests focus for.
	 */
	public JComponent getDefaultFocusComponent()
	{
		return mSrcVarList;
	}


	/**
	 * Gives callers the identifiers list itself, not a copy of its contents.
	 */
	public TargetVariableList getIdentifiersList()
	{
		return mIdentifiersList;
	}
}
