package com.qualara.java_client.ui.dialogs.base.analyze.bayesian_stats;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.ComponentsArrowButton;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.controls.drag_drop.ListDragAdapter;
import com.qualara.java_client.ui.controls.drag_drop.PairedVariablesDragAdapter;
import com.qualara.java_client.ui.controls.drag_drop.PairedVariablesDropListener;
import com.qualara.java_client.ui.dialogs.adv_stats.rep_measures.ListTraversalArrowButton;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.IVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.PairedVariableUtility;
import com.qualara.java_client.ui.dialogs.common.PairedVariablesTable;
import com.qualara.java_client.ui.dialogs.common.SwapTableContentListener;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.controls.drag_drop.DragPane;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.net.URL;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableModel;

public class RelatedSampleBayesianStatsDlg extends BayesianNormalStatsDlg implements ActionListener {
	
	private PairedVariablesTable mPairedVarTable;
	private JScrollPane mPairedScrollPane;
	private JButton mSwapButton;
	private ListTraversalArrowButton mUpDownButtons;
	private JPanel mPanel;
	
	/**
	 * Constructor
	 * @param parent
	 */
	public RelatedSampleBayesianStatsDlg(JFrame parent) {
		super(parent);
		this.setTitle(this.getResString("IDS_BAYESIAN_RELATED_SAMPLE_NORMAL"));
		this.setLocationRelativeTo(this.getParent());
		this.setVisible(true);
	}
		
	/**
	 * Returns the gap in the middle panel between the middle button columnn and the right panel
	 * @return the gap to be used
	 */
	protected int getMiddlePanelRightGap() {
		// Zero means no gap between the paired table panel and the right side of the middle panel.
		return 0;
	}
	
	/**
	 * Generate the dialog's syntax
	 * @return the syntax string
	 */
	@Override
	public String generateSyntax() {
		DialogDataModel dataModel = getDialogDataModel();
		StringBuffer syntaxBuffer = SyntaxUtil.startSyntax();
		syntaxBuffer.append(SyntaxUtil.getMainCommand("BAYES")).append(" RELATED");
		syntaxBuffer.append("\n");
		this.addBayesianBodySyntax(syntaxBuffer, dataModel);
		syntaxBuffer.append(SyntaxUtil.terminateSyntax());
		return syntaxBuffer.toString();
	}
	
	/**
	 * Return the key needed to get the iAction (main command)
	 * @return the iAction key
	 */
	@Override
	public String getIActionKey() {
		return "analyze_bayesian_related_sample";
	}
	
	/**
	 * Return the Help ID to use for this dialog. If there is no help ID then return the
	 * empty string.
	 * @return the help ID
	 */
	public String getDialogHelpID() {
		return "idh_bayesian_relatedsample_normal";
	}
	
	/**
	 * Reset the dialog (called when the user selects the Reset button)
	 */
	public void reset() {
		super.reset();
		// Defaults are set while reloading is flagged, so clearing the paired table does not
		// refill the data table through the model listener.
		mIsReloading = true;
		// Point the components arrow button right again
		mComponentsArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
		// The saved paired-table list is cleared so that later loads start from an empty table.
		this.getDialogDataModel().putSerializableArray("PAIRED_TTEST_TARGET_LIST", null);
		// Disable the OK and Paste buttons
		this.enableOkPaste(false);
		this.setDefaults();
		mSwapButton.setEnabled(false);
		mUpDownButtons.resetArrowButtons();
		mIsReloading = false;
	}
		
	/** 
	 * This method should be called instead of "pack()". This is for adding some 
	 * pre/post processing when "pack()" is called.
	 */
	@Override
	public void pack() {
		super.pack();
		
		// Remove the existing drag adapters from the source variable list
		DialogUtil.removeDragAdapters((DragPane)this.getGlassPane(), mSrcVarList);
		// Add the drag adapters so that we can move variables around
		if (this.getGlassPane() instanceof com.qualara.uitools.controls.drag_drop.DragPane) {
			addDragAdapters((DragPane)this.getGlassPane(), this, mVarMoveHandler);
		}
	}

	/**
	 * Init all instance variables
	 */
	protected void initVars() {
		// Call base implementation
		super.initVars();
		
		// Create the paired variables table
		mPairedVarTable = new PairedVariablesTable(mSrcVarList, new java.util.ArrayList<String>(java.util.Arrays.asList(this.getResStringArray("IDS_PAIRED_COLUMN_NAMES_ARRAY"))));
		
		// Limit the width of column 0 - the step number
		mPairedVarTable.getColumnModel().getColumn(0).setMaxWidth(50);
		
		// Put the paired table in a scrollpane
		mPairedScrollPane = new JScrollPane(mPairedVarTable);
		mPairedScrollPane.setPreferredSize(new Dimension(400, 130));
		
		// Register the arrow button with the table list so that the button
		// knows what list to interface to when the button is pressed
		mComponentsArrowButton.registerComponents(mPairedVarTable, SpssArrowButton.ButtonOrientation.left);
		
		// Create the swap button
		URL swapButtonURL = ResUtil.getCommonDlgImageResource(ResUtil.getCommonDlgString("IDS_PAIR_VARIABLE_SWAP_BUTTON_IMAGE"));
		mSwapButton = new JButton();
		mSwapButton.setIcon(new ImageIcon(swapButtonURL));
		mSwapButton.setMinimumSize(new Dimension(33,30));
		mSwapButton.setPreferredSize(new Dimension(33,30));
		
		mUpDownButtons = new ListTraversalArrowButton(mPairedVarTable, false, mSrcVarList.getSelectionBackground()) {
			@Override
			public void actionPerformed(ActionEvent e) {
				// mIsReloading suppresses the paired-table model listener while rows move, so a
				// move is not seen as variables being added or removed from the data table.
				mIsReloading = true;
				// The selection is captured before super.actionPerformed moves the rows, because
				// the data-table shift needs the positions from before the move.
				int selRow = mPairedVarTable.getSelectedRow();
				int selRows[] = mPairedVarTable.getSelectedRows();
				
				super.actionPerformed(e);
				
				switchRowsForDataTable(e,selRow,selRows);
				mIsReloading = false;
			}
		};
	
		// Swap starts disabled until a selected row holds at least one variable.
		mSwapButton.setEnabled(false);
		mPanel = mUpDownButtons.setupArrowButtonPanel();
	}

	/**
	 * Add Listeners for Dialog components (Buttons, etc)
	 */
	@Override
	protected void addListeners() {
		super.addListeners();
		ActionListener actionListeners[];
		
		// Remove the components arrow button's listeners since we need
		// a custom action listener here
		actionListeners = mComponentsArrowButton.getActionListeners();
		for (ActionListener actionListener : actionListeners) {
			mComponentsArrowButton.removeActionListener(actionListener);
		}
		// Add a custom listener to the components arrow button
		mComponentsArrowButton.addActionListener(this);
		
		// Add an action listener for the swap button
		mSwapButton.addActionListener(new SwapTableContentListener(mPairedVarTable, mSwapButton));
		
		// Add a table model listener for the paired table
        mPairedVarTable.getModel().addTableModelListener(new TableModelListener() {
            public void tableChanged(TableModelEvent e) { 
            	// Programmatic changes made during reset, default setup or row moves are ignored
            	// here; only user edits should add or remove data-table rows.
            	if (mIsReloading) return;
            	int row = e.getFirstRow();
            	int col = e.getColumn();
            	onPairedTableChanged(row,col);
                repaint();
            }
        });
	}

	/**
	 * Set the dialog's focus traversal policy. For some dialogs the simple layout
	 * policy is sufficient. For those where we need a certain focus order, we can
	 * use a custom policy.
	 */
	protected void setFocusTraversalPolicy() {
		Vector<Object> focusOrder = new Vector<Object>();
		Component focusComponents[];
		
		// Try to remove most of the obvious components - for example, menus
		// can be accessed die to the focus traversal policy and we don't
		// want that.
		focusOrder.add(mSrcVarList);
		focusOrder.add(mComponentsArrowButton);
		focusOrder.add(mPairedVarTable);
		focusOrder.add(mDataTable);
		
		// The up/down buttons inside mPanel are added one by one so that each of them gets its own
		// focus stop.
		int comps = mPanel.getComponentCount();
		for(int i =0; i<comps; i++)
			focusOrder.add(mPanel.getComponent(i));
		focusOrder.add(mSwapButton);
		
		focusOrder.add(mAnalysisGroup);
		focusOrder.add(mCriteriaButton);
		focusOrder.add(mPriorsButton);
		
		// Add the command button from the panel to the focus order
		focusComponents = mCmdButtonPanel.getComponents();
		for (Component component : focusComponents) {
			focusOrder.add(component);
		}
		
		// Set the policy
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(focusOrder, false));
	}
	
	/**
	 * Loads state based on data from the DDM into the dialog.
	 */
	protected void loadDialogState() {
		// Call base implementation
		super.loadDialogState();
		
		DialogDataModel dialogDataModel = this.getDialogDataModel();
		
		// Load in paired variables
		PairedVariableUtility.loadTableData(dialogDataModel, mPairedVarTable);
		
		// Enable/disable the OK and paste button as required
		enableOkPasteButtons();
	}
	
	/**
	 * Saves the state of the dialog into the DDM
	 */
	protected void saveDialogState() {
		// Call base implementation
		super.saveDialogState();

		DialogDataModel dialogDataModel = this.getDialogDataModel();
		
		// Save the paired table
		PairedVariableUtility.saveTableData(dialogDataModel, mPairedVarTable);
	}

	/**
	 * Set the defaults for a dialog
	 */
	protected void setDefaults() {
		mIsReloading = true;
		super.setDefaults();
		
		PairedVariableUtility.resetTable(mPairedVarTable);
		mIsReloading = false;
	}

	@Override
	protected String[] getDataTableColumnNames() {
		return new String[] {
				getResString("IDS_PAIR_VARIABLE_COLUMN"), 
				getResString("IDS_DATA_VARIANCE_KNOWN_COLUMN"), 
				getResString("IDS_VARIANCE_VALUE_COLUMN"), 
				getResString("IDS_NULL_TEST_VALUE_COLUMN"), 
				getResString("IDS_G_VALUE_COLUMN")
		};
	}

	@Override
	protected void addToDataTable(Object ssVar) {
		NormalVariableDataBag bag = null;
		
		// Check to see if var alaredy exists.
		DefaultTableModel model = (DefaultTableModel)mDataTable.getModel();
		boolean found = false;
		// A name already listed in column 0 is not added again, so repeated change events cannot
		// create duplicate rows.
		for (int i=0; i<model.getRowCount(); i++) {
			if (ssVar.equals(((String)model.getValueAt(i, 0)))) {
				found = true;
				break;
			}
		}
		if  (found) return;
		
		// Values saved earlier for this name in mVariableDataVector are restored; each entry is
		// read as name, variance-known flag, variance, null value and g value in positions 0 to 4.
		if (mVariableDataVector != null && mVariableDataVector.size() > 0) {
			for (int i=0; i<mVariableDataVector.size(); i++) {
				Vector svec = (Vector)mVariableDataVector.get(i);
				for (int j=0; j<svec.size(); j++) {
					String varStr = (String)svec.get(0);
					if (varStr.equals(ssVar)) {
						boolean dvk = (Boolean)svec.get(1);
						String vVal = (String)svec.get(2);
						String nVal = (String)svec.get(3);
						String gVal = (String)svec.get(4);
						
						bag = new NormalVariableDataBag(varStr, dvk, vVal, nVal, gVal);
						break;
					}
				}
				if (bag != null) break;
			}
		}
		
		// With no saved entry, the bag is built from the name alone.
		if (bag == null) {
			bag = new NormalVariableDataBag(ssVar);
		}

		// Add a row into the table corresponding to the added variables
		model.addRow(new Object[] { 
				ssVar, 
				Boolean.valueOf(bag.getDataVarianceKnown()), 
				bag.vValue, 
				bag.nValue, 
				bag.gValue
		});
		
		// The newly added last row is selected.
		if (model.getRowCount() > 0)
			mDataTable.setRowSelectionInterval(model.getRowCount()-1, model.getRowCount()-1);
	}

	@Override
	protected JPanel createRightPanel() {
		JPanel mainPanel = new JPanel(new GridBagLayout());
		
		GridBagConstraints cons = new GridBagConstraints();
		
		cons.weightx = 0.5;
		
		cons.weighty = 1.0;
		cons.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(mainPanel, 
				this.createPairedVarTablePanel(), 
				cons, 
				0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, 
				new Insets(0, 0, 0, this.getMiddlePanelRightGap()));
		
		// Now the right button panel
		cons.weightx = 0.0;
		JPanel buttonPanel = this.createSideButtonPanel(false); // No extra right button
		cons.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(mainPanel, buttonPanel, cons, 1, 0, 1, 1, GridBagConstraints.NORTHEAST, new Insets(10, 50, 0, 10));
		
		DialogUtil.normalizeButtonWidths(buttonPanel);
		
		cons.weightx = 0.5;
		// Now the middle panel
		cons.weighty = 1;
		int tClrance = DialogUtil.getComponentGroupGap();
		Insets midPanelInsets = new Insets(tClrance, 0, tClrance, tClrance);
		JPanel dataVarPanel = this.createDataTablePanel();
		if (dataVarPanel != null)
			DialogUtil.addUsingGBL(mainPanel, dataVarPanel, cons, 0, 1, 1, 1, GridBagConstraints.NORTHEAST, midPanelInsets);
		
		cons.weightx = 0.0;
		cons.weighty = 0.0;
		JPanel analysisPanel = this.createAnalysisPanel();
		if (analysisPanel != null)
			DialogUtil.addUsingGBL(mainPanel, analysisPanel, cons, 0, 2, 1, 1, GridBagConstraints.NORTHEAST, midPanelInsets);

		return mainPanel;
	}

	/**
	 * Switches rows for Data View table when a new order is specified for Paired Variables
	 * @param e argument passed by the Up/Down arrow buttons
	 * @param selRow the first selected row (before it has been moved)
	 * @param selRows the selected row indices (before they have been moved)
	 */
	private void switchRowsForDataTable(ActionEvent e, int selRow, int[] selRows) {	
		if(((ArrowButton)e.getSource()).getArrowOrientation() == SpssArrowButton.ButtonOrientation.up) {
			// selRow was read before the paired table moved its rows, so selRow-1 is the data row
			// that the block moves over when going up.
			manipulateDataTable(selRow-1,SpssArrowButton.ButtonOrientation.up,selRows);
		}
		else {
			// Going down, the displaced row is the one just below the block, at the original first
			// selected row plus the selected row count; this assumes the selection count is
			// unchanged by the move.
			manipulateDataTable(selRow + mPairedVarTable.getSelectedRowCount(),SpssArrowButton.ButtonOrientation.down,selRows);
		}	
	}
	
	/**
	 * Manipulates the rows in the Data View table based on the ones in the Paired Variable table
	 * @param firstRow the new-location of the first selected row in the Paired Variable table
	 * @param dir the dir (up or down) that the paired variable rows were moved
	 * @param selRows the selected row indices (before they have been moved in the Paired Variable table)
	 */
	private void manipulateDataTable(int firstRow, SpssArrowButton.ButtonOrientation dir, int[] selRows) {
		Object temp[] = new Object[mDataTable.getColumnCount()];
		for(int colCtr = 0; colCtr < mDataTable.getColumnCount(); colCtr++) {
			// temp holds the data-table row that the moved block displaces; it is read before any
			// write because the shifting loops below overwrite that row.
			temp[colCtr] = mDataTable.getModel().getValueAt(firstRow,colCtr);
		}
		
		if(dir == SpssArrowButton.ButtonOrientation.up) {
			// selRows.length must equal mPairedVarTable.getSelectedRowCount()
			for(int rowCtr = 0; rowCtr < selRows.length; rowCtr++) {
				Object temp2[] = new Object[mDataTable.getColumnCount()];
				for(int colCtr = 0; colCtr < mDataTable.getColumnCount(); colCtr++) {
					temp2[colCtr] = mDataTable.getModel().getValueAt(selRows[rowCtr],colCtr);
					if(colCtr == 0) {
						// Manually change the row number so that the numbers are contiguous and follow
						// their Paired Variable pair
						temp2[colCtr] = (Integer.valueOf(Integer.parseInt((String)temp2[colCtr]) - 1)).toString();
					}
					mDataTable.getModel().setValueAt(temp2[colCtr], (selRows[rowCtr] - 1), colCtr);
				}
			}
		}
		else if(dir == SpssArrowButton.ButtonOrientation.down) {
			// NOTE: selRows.length is the same as mPairedVarTable.getSelectedRowCount()
			for(int rowCtr = selRows.length - 1; rowCtr >= 0; rowCtr --) {
				Object temp2[] = new Object[mDataTable.getColumnCount()];
				for(int colCtr = 0; colCtr < mDataTable.getColumnCount(); colCtr++) {
					temp2[colCtr] = mDataTable.getModel().getValueAt(selRows[rowCtr],colCtr).toString();
					if(colCtr == 0) {
						// Manually change the row number so that the numbers are contiguous and follow
						// their Paired Variable pair
						temp2[colCtr] = (Integer.valueOf(Integer.parseInt((String)temp2[colCtr]) + 1)).toString();
					}
					mDataTable.getModel().setValueAt(temp2[colCtr], (selRows[rowCtr] + 1), colCtr);
				}
			}
		
		}
		
		// The displaced row fills the gap left at the other end of the block, and its step number
		// is shifted by the block length; moving up with two rows, step "2" becomes "4".
		for(int colCtr = 0; colCtr < mDataTable.getColumnCount(); colCtr++) {
			if(dir == SpssArrowButton.ButtonOrientation.up) {
				if(colCtr == 0) {
					temp[colCtr] = (Integer.valueOf(Integer.parseInt((String)temp[colCtr]) + selRows.length)).toString();
				}
				mDataTable.getModel().setValueAt(temp[colCtr], (firstRow + selRows.length), colCtr);
			}
			else {
				if(colCtr == 0) {
					temp[colCtr] = (Integer.valueOf(Integer.parseInt((String)temp[colCtr]) - selRows.length)).toString();
				}
				mDataTable.getModel().setValueAt(temp[colCtr], (firstRow - selRows.length), colCtr);
			}	
		}
	}

	/**
	 * Creates the panel with label and the paired vars data table
	 * @return the constructed panel
	 */
	private JPanel createPairedVarTablePanel() {
		JPanel mainPanel = new JPanel(new GridBagLayout());
		GridBagConstraints cons = new GridBagConstraints();
		
		// First	
		JLabel label = DialogUtil.createLabel(this, "IDS_PAIRED_VARIABLES");
		label.setLabelFor(mPairedVarTable);
		int anchor = GridBagConstraints.FIRST_LINE_START;
		
		// Use the left GROUPBOX margin for the left inset for the label and
		// also the scrollPane.
		int lrGap = DialogUtil.getGroupBoxInnerMargin();
		Insets labelInset = new Insets(0, lrGap, 0, lrGap);
		cons.weightx = 1.0;
		cons.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(mainPanel, label, cons, 0, 0, 1, 1, anchor, labelInset);
		
		// The paired vars table
		cons.weightx = 1.0;
		cons.weighty = 1.0;
		cons.fill = GridBagConstraints.BOTH;
		// The same Insets object is reused and mutated between calls; this relies on the layout
		// helper keeping its own copy of the insets for each component.
		labelInset.set(0, 3, lrGap, lrGap);
		DialogUtil.addUsingGBL(mainPanel, mPairedScrollPane, cons, 0, 1, 1, 1, anchor, labelInset);
		
		// Now add the arrow and swap buttons into a grid bag layout and the panel
		JPanel buttonPanel = new JPanel(new GridBagLayout());

		labelInset.set(0, lrGap, 0, lrGap);
		// Add the up/down arrows
		cons.weighty = 0.0;
		cons.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(buttonPanel, mPanel, cons, 0, 0, 1, 1, anchor, labelInset);
		
		// Add swap button
		cons.anchor = GridBagConstraints.SOUTH;
		DialogUtil.addUsingGBL(buttonPanel, 
				mSwapButton, 
				cons, 0, 1, 1, 1, anchor, 
				new Insets(labelInset.top, labelInset.left*2, labelInset.bottom, labelInset.right));
		
		// Add the button panel to the label panel
		cons.fill = GridBagConstraints.HORIZONTAL;
		labelInset.set(0, 0, lrGap, lrGap);
		cons.weighty = 1.0;
		cons.weightx = 0.0;
		DialogUtil.addUsingGBL(mainPanel, buttonPanel, cons, 3, 1, 1, 1, anchor, labelInset);
		
		
		return mainPanel;
	}
	
	/**
	 * Enable the ok ane paste buttons if there are a valid set of variables in the
	 * paired table.
	 */
	private void enableOkPasteButtons() {
		boolean enableButtons = !this.hasBlankCellAvailable(mPairedVarTable);
		this.enableOkPaste(enableButtons);
	}
	
	/**
	 * Returns true if there is a row where only column 1 or column 2 has a variable, or
	 * if the first row or a row other than the last has no variable at all.
	 * @return true if such a row is found
	 */
	private boolean hasBlankCellAvailable(PlainTable table) {
		for (int i=0; i<table.getModel().getRowCount(); i++) {
			int entryCount = 0;
			for (int j=1; j<=2; j++) {
				Object val = table.getValueAt(i, j);
				// A cell counts as holding a variable when its value is not a String; blank cells
				// hold String values.
				if (val instanceof String == false)
					entryCount++;
			}
			// An empty row blocks OK and Paste when it is the first row or any row before the
			// last, so only a trailing empty row is allowed.
			if (i == 0 || i<table.getModel().getRowCount()-1) {
				if (entryCount == 0) return true;
			}
			// A row with only one of its two variables always blocks OK and Paste, since a pair
			// needs both.
			if (entryCount == 1) return true;
		}
		return false;
	}
	
	/**
	 * Enable the swap button as required. If the selected cells in the paired
	 * variable table are both blank disable the swap button.
	 */
	private void enableSwapButton() {
		boolean enableButton = true;
		
		// Get the list of selected rows
		int rows[] = mPairedVarTable.getSelectedRows();
		if (rows != null && rows.length > 0) {
			for (int i=rows.length-1; i>=0; i--) {
				// Swap is disabled when any selected row has both cells blank, because there is
				// nothing to swap.
				if (mPairedVarTable.getValueAt(rows[i], 1).equals("") && mPairedVarTable.getValueAt(rows[i], 2).equals("")) {
					enableButton = false;
					break;
				}
			}
		}
		else
			enableButton = false;
		mSwapButton.setEnabled(enableButton);
	}
	
	/**
	 * Called when the paired table changes. This could be during the initial load or when the user
	 * changes the table. Here we need to see what change has occurred and then possibly move the
	 * variables in the table to the data list or vice versa depending on the change and how it
	 * makes the table full or not full.
	 * @param row the row that changed
	 * @param col the column that changed
	 */
	private void onPairedTableChanged(int row, int col) {
		
		// An empty paired table has no row to inspect, so nothing is synchronised.
		if (mPairedVarTable.getRowCount() == 0) return;
		
		String varName = (String)mPairedVarTable.getValueAt(row, 0);
		
		boolean cellJustSet = false;
		// A column of -1 means the event covers whole rows rather than one cell, so no cell is
		// treated as just set.
		if (col > -1) {
			Object cellVal = mPairedVarTable.getValueAt(row, col);
			cellJustSet = cellVal instanceof String;
		}
		boolean var1HasValue = mPairedVarTable.getValueAt(row, 1) instanceof String;
		boolean var2HasValue = mPairedVarTable.getValueAt(row, 2) instanceof String;

		// When neither pair cell holds a String the row is treated as empty, and its step name
		// from column 0 is added to the data table.
		if (cellJustSet == false && var1HasValue == false && var2HasValue == false) {
			addToDataTable(varName);
		}
		else if (cellJustSet && (var1HasValue || var2HasValue)) {
			removeFromDataTable(varName);
		}
		this.enableOkPasteButtons();
		
		// We move to trying to see if swap button should be enabled
		this.enableSwapButton();
	}
	
	/**
	 * Add drag adapters for the various components used
	 * @param pane the drag pane
	 * @param dlg the dialog
	 * @param varMoveHandler a mover handler for the src variable list box
	 */
	private void addDragAdapters(DragPane pane, Component dlg, IVarMoveHandler varMoveHandler) {
		// The dialog's component tree is walked recursively; variable lists get a list drag
		// adapter and the plain table gets both a drag adapter and a drop listener.
		if (dlg instanceof VariableList) {
			VariableList list = (VariableList)dlg;
			DialogUtil.modifyMouseInputListeners(list, new ListDragAdapter(list, pane, "VariableList"));
		}
		else if (dlg instanceof PlainTable) {
			// Note - we add both a drag adapter and a drop listener
			PairedVariablesDragAdapter pdl = new PairedVariablesDragAdapter(mPairedVarTable, pane, "PlainTable");
			DialogUtil.modifyMouseInputListeners(mPairedVarTable, pdl);
			pane.addDropListener(new PairedVariablesDropListener(mPairedVarTable, varMoveHandler, mSrcVarList));
		}
		else if (dlg instanceof Container) {
			Component comps[] = ((Container)dlg).getComponents();
			for (Component comp : comps) {
				addDragAdapters(pane, comp, varMoveHandler);
			}
		}
	}

	@Override
	protected String getDATASyntaxSubsets(Vector data) {
		StringBuffer datasb = new StringBuffer();
		boolean isDistribSelected = mDistributionRadio.isSelected();
		
		for (int i=0; i<data.size(); i++) {
			Object dvk = ((Vector)data.get(i)).get(1);

			boolean curDvk = false;
			// The variance-known flag may be held as a Boolean or as the text "true", depending on
			// how the row was stored.
			if (dvk instanceof Boolean)
				curDvk = ((Boolean)dvk).booleanValue();
			else
				curDvk = dvk.equals("true");
			
			String vVal = (String)((Vector)data.get(i)).get(2);
			String nVal = (String)((Vector)data.get(i)).get(3);
			String gVal = (String)((Vector)data.get(i)).get(4);
			
			// The values are joined with ";" and split below, so an empty field leaves its keyword
			// out; when distribution is selected the null and g values are left out entirely.
			String varSyn = (curDvk?vVal:"")+";"+
							(isDistribSelected?";":nVal+";"+(gVal.length()>0?gVal:""));
			datasb.append("\n");
			datasb.append(SyntaxUtil.getSubCommand("/PAIR"));
			datasb.append(" VARIABLES=");
			// Rows of the data vector are matched to paired-table rows by index, so both tables
			// must stay in the same order; a non-variable cell here fails the cast.
			ISpssVariable ssVar1 = (ISpssVariable)mPairedVarTable.getValueAt(i, 1);
			ISpssVariable ssVar2 = (ISpssVariable)mPairedVarTable.getValueAt(i, 2);
			datasb.append(ssVar1.getName()+" "+ssVar2.getName());
			
			// String.split drops trailing empty strings, so the length checks keep missing
			// trailing fields from being read.
			String[] values = varSyn.split(";");
			if (values.length > 0 && values[0].length()>0) datasb.append(" VARIANCE=").append(values[0]);
			if (values.length > 1 && values[1].length()>0) datasb.append(" NULLVALUE=").append(values[1]);
			if (values.length > 2 && values[2].length()>0) datasb.append(" ALTERGVALUE=").append(values[2]);
		}
		return datasb.toString();
	}

	/**
	 * This is an implementation of ActionListener
	 */
	public void actionPerformed(ActionEvent e) {
		// If this was the components arrow button
		if (e.getSource().equals(mComponentsArrowButton)) {
			// Move the selection back to the variable list unless the components arrow button points right (add)
			if (SpssArrowButton.ButtonOrientation.right != ((ComponentsArrowButton)e.getSource()).getArrowOrientation()) {
				// Transfer the components from the paired list table to the variable list		
				PairedVariableUtility.removeElementFromTable(mPairedVarTable, mSrcVarList);
				mUpDownButtons.resetArrowButtons();
				mSwapButton.setEnabled(false);
			}
			else { 
				// Transfer the components from the source variable list to the paired 
				// variable list for the currently selected component
				PairedVariableUtility.addElementToTable(mPairedVarTable, mSrcVarList);				
			}			
		}
	}

}
