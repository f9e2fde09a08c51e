/*
 * Sub-dialog in which factor terms are dragged from a source list into a three-column table (term,
 * contrast choice, reference category) and turned into EMMEANS syntax. Continue checks that the
 * second and third contrast choices have a reference category. It then stores one string per row,
 * of the form "term;  /EMMEANS TABLES=...", in the parent's dialog data model, together with the
 * display-means checkbox flag. The static getEmMeansSyntax later rebuilds syntax from those stored
 * strings alone, keeping only rows whose term still names a factor. Two nested drop listeners move
 * data: list-to-table drops append rows, and table-to-list drops remove the selected row. init
 * must create the table panel before layout, focus order and pack, because each of them reads
 * mTablePanel.
 */
package com.qualara.java_client.ui.dialogs.complex_samples.gen_lin_model;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.PlainList;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.drag_drop.AbstractDropListener;
import com.qualara.java_client.ui.controls.drag_drop.AbstractTableDropListener;
import com.qualara.java_client.ui.controls.drag_drop.PlainListDragAdapter;
import com.qualara.java_client.ui.controls.drag_drop.PlainTableDragAdapter;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.IVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.complex_samples.ComplexSamplesGLMTablePanel;
import com.qualara.uitools.controls.drag_drop.DragDropAdapter;
import com.qualara.uitools.controls.drag_drop.DragPane;
import com.qualara.uitools.controls.drag_drop.DropEvent;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Point;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;

/**
 * Sub-dialog for the estimated marginal means of the complex samples general linear model.
 */
public class ComplexSamplesGLMEstimatedMeans extends BaseSubDialog {

	/****************************************************************************************************
	 * Class-level constants
	 ****************************************************************************************************/

	static final String DISPLAY_CHECK = "IDS_GLM_DISPLAY_MEAN_CHECK";
	static final String CONTRAST_CHOICE = "IDS_GLM_CONTRAST_CHOICE";
	static final String CATEGORY_CHOICE = "IDS_GLM_CATEGORY_CHOICE";

	public static final String SOURCE_KEY = "IDS_SOURCE_KEY";

	/****************************************************************************************************
	 * Private data members
	 ****************************************************************************************************/

	/** Top level for main panel */
	private ComplexSamplesGLMTablePanel mTablePanel;

	/****************************************************************************************************
	 * Constructor
	 ****************************************************************************************************/
	public ComplexSamplesGLMEstimatedMeans(BaseProcedureDialog aParent, boolean aIsModal) {
		super(aParent, aParent.getResString("IDS_GLM_ESTIMATE_MEANS_TITLE"), aIsModal);
	}

	/****************************************************************************************************
	 * Event methods invoked directly from base dialog class
	 ****************************************************************************************************/

	/** Return the help ID for this sub-dialog */
	public String getDialogHelpID() {
		return "idh_idd_csgl_emeans";
	}

	/**
	 * Column 1 holds the contrast choice and column 2 the reference category. A row whose choice
	 * equals entry 1 or 2 of IDS_GLM_COMBO_VALUES needs a non-empty reference. The first such row
	 * with an empty reference shows a warning and returns false, so the dialog stays open and
	 * nothing is saved.
	 */
	public boolean continuePressed() {
		DefaultTableModel tableModel = mTablePanel.mTableModel;
		String[] displayValueArray = getResStringArray("IDS_GLM_COMBO_VALUES");
		for (int row = 0; row < tableModel.getRowCount(); row++) {
			if ((tableModel.getValueAt(row, 1).equals(displayValueArray[1]) || tableModel.getValueAt(row, 1).equals(displayValueArray[2]))
					&& ((tableModel.getValueAt(row, 2)).equals(""))) {
				SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_GLM_REFERENCE_CATEGORY_ERROR"),
						VersionInfo.getAppVersionString());
				return false;
			}
		}

		// Update the variables and reference category
		saveSyntaxValuesToDDM();
		// Reached only after every row passed the reference-category check and the syntax was
		// written to the data model.
		return true;
	}

	/****************************************************************************************************
	 * Other methods
	 ****************************************************************************************************/
	public void pack() {
		super.pack();

		// Drag adapters are only installed when the glass pane is a DragPane. The existing ones
		// are removed through DialogUtil before addDragAdapters walks the dialog's component tree
		// again after layout.
		if (this.getGlassPane() instanceof DragPane) {
			DialogUtil.removeDragAdapters((DragPane) this.getGlassPane(), this);
			// Passed the component to add listeners to AND the component to pass to the listeners when one of their
			// callback methods is invoked.
			addDragAdapters((DragPane) this.getGlassPane(), this, mVarMoveHandler);
		}
	}

	void saveSyntaxValuesToDDM() {

		// Keywords are matched to combo entries by position: combo entry 0 maps to "" (no
		// contrast), entry 1 to SIMPLE, entry 2 to DEVIATION, and so on. The combo array must
		// therefore have at most seven entries, or the loop below indexes past this array.
		String[] edmKeywordArray = { "", "SIMPLE", "DEVIATION", "DIFFERENCE", "HELMERT", "REPEATED", "POLYNOMIAL" };
		String[] comboKeyWordArray = getResStringArray("IDS_GLM_COMBO_VALUES");

		Map<String, String> comboKeywordMap = new HashMap<String, String>();
		for (int index = 0; index < comboKeyWordArray.length; index++) {
			comboKeywordMap.put(comboKeyWordArray[index], edmKeywordArray[index]);
		}

		ArrayList<String> estimateSytaxItems = new ArrayList<String>();
		DefaultTableModel tableModel = mTablePanel.mTableModel;

		for (int row = 0; row < tableModel.getRowCount(); row++) {
			StringBuffer estimateSytaxBuffer = new StringBuffer();
			// The term followed by ";" is a lookup key that getEmMeansSyntax strips off and
			// compares with the current factor names; it is not part of the emitted syntax.
			estimateSytaxBuffer.append(tableModel.getValueAt(row, 0)).append(";");
			estimateSytaxBuffer.append("  /EMMEANS TABLES=").append(tableModel.getValueAt(row, 0));
			// Rows set to the first combo entry, and interaction terms containing "*", get only
			// the TABLES clause; the empty branch leaves the buffer as it is. Example: factor
			// "age" with combo entry 1 and an empty reference gives "age;  /EMMEANS TABLES=age
			// COMPARE CONTRAST=SIMPLE\n".
			if (tableModel.getValueAt(row, 1).equals(comboKeyWordArray[0]) || tableModel.getValueAt(row, 0).toString().contains("*")) {

			} else {
				String keyValue = comboKeywordMap.get(tableModel.getValueAt(row, 1).toString());
				estimateSytaxBuffer.append(" COMPARE CONTRAST=").append(keyValue);

				// The reference category is added in parentheses only when the cell is non-empty.
				// Its text is first cut to its first part by the table panel, then passed through
				// UIToolResUtil.removeLocale.
				if (!(tableModel.getValueAt(row, 2)).equals("")) {
					estimateSytaxBuffer.append("(");
					estimateSytaxBuffer.append(UIToolResUtil.removeLocale(mTablePanel.getFirstPartOfCategoryCombo(tableModel.getValueAt(row, 2).toString())));
					estimateSytaxBuffer.append(")");
				}
			}
			estimateSytaxBuffer.append("\n");
			estimateSytaxItems.add(estimateSytaxBuffer.toString());
		}
		// The row strings are stored as an Object[] and the checkbox state as a boolean;
		// getEmMeansSyntax reads both keys back.
		mParentDlg.getDialogDataModel().putArray("IDS_ESTIMATE_SYNTAX", estimateSytaxItems.toArray());
		mParentDlg.getDialogDataModel().putBoolean("IDS_ESTIMATE_SYNTAX_DISPLAY", mTablePanel.isDisplayCheckSelected());
	}

	/**
	 * Builds the syntax from the data model alone, without the dialog or its table. Each stored
	 * item is split at its first ";" only, so any later semicolons stay in the syntax part. Items
	 * without a ";" are skipped. The syntax part is appended only when the key equals, ignoring
	 * case, the name of a factor in IDS_FACTORS_LIST_GLM, so rows for factors since removed from
	 * the main dialog are left out.
	 */
	static String getEmMeansSyntax(DialogDataModel aDdm) {
		StringBuffer emMeansSyntaxBuffer = new StringBuffer();
		ISpssVariable[] variables = aDdm.getVarArray("IDS_FACTORS_LIST_GLM");
		Object[] tableSytnax = aDdm.getArray("IDS_ESTIMATE_SYNTAX");
		if (tableSytnax != null) {
			for (Object emItem : tableSytnax) {
				String[] tokens = emItem.toString().split(";", 2);
				if (tokens.length >= 2) {
					for (ISpssVariable factor : variables) {
						if (factor.getName().equalsIgnoreCase(tokens[0])) {
							emMeansSyntaxBuffer.append(tokens[1]);
							break;
						}
					}
				}
			}
		}

		Boolean emDisplayFlag = aDdm.getBoolean("IDS_ESTIMATE_SYNTAX_DISPLAY");
		// getBoolean can return null, so the flag is tested for null before unboxing. When it is
		// true, a bare "  /EMMEANS" line follows all the table lines.
		if (emDisplayFlag != null && emDisplayFlag) {
			emMeansSyntaxBuffer.append("  /EMMEANS\n");
		}
		return emMeansSyntaxBuffer.toString();
	}

	/**
	 * Uses the same per-row rules as saveSyntaxValuesToDDM, but reads the live table and checkbox,
	 * adds no "term;" key and applies no factor filter. Any change to the keyword mapping must be
	 * made in both methods.
	 */
	String getEstimateSytaxString() {
		String[] edmKeywordArray = { "", "SIMPLE", "DEVIATION", "DIFFERENCE", "HELMERT", "REPEATED", "POLYNOMIAL" };
		String[] comboKeyWordArray = getResStringArray("IDS_GLM_COMBO_VALUES");

		Map<String, String> comboKeywordMap = new HashMap<String, String>();
		for (int index = 0; index < comboKeyWordArray.length; index++) {
			comboKeywordMap.put(comboKeyWordArray[index], edmKeywordArray[index]);
		}

		StringBuffer estimateSyntaxBuffer = new StringBuffer();
		DefaultTableModel tableModel = mTablePanel.mTableModel;
		for (int row = 0; row < tableModel.getRowCount(); row++) {
			estimateSyntaxBuffer.append("  /EMMEANS TABLES=").append(tableModel.getValueAt(row, 0));
			if (tableModel.getValueAt(row, 1).equals(comboKeyWordArray[0]) || tableModel.getValueAt(row, 0).toString().contains("*")) {

			} else {
				String keyValue = comboKeywordMap.get(tableModel.getValueAt(row, 1).toString());
				estimateSyntaxBuffer.append(" COMPARE CONTRAST=").append(keyValue);

				if (!(tableModel.getValueAt(row, 2)).equals("")) {
					estimateSyntaxBuffer.append("(");
					estimateSyntaxBuffer.append(UIToolResUtil.removeLocale(mTablePanel.getFirstPartOfCategoryCombo(tableModel.getValueAt(row, 2).toString())));
					estimateSyntaxBuffer.append(")");
				}
			}
			estimateSyntaxBuffer.append("\n");
		}

		if (mTablePanel.isDisplayCheckSelected()) {
			estimateSyntaxBuffer.append("  /EMMEANS\n");
		}
		return estimateSyntaxBuffer.toString();
	}

	protected void loadState(DialogDataModel aDdm) {
		super.loadState(aDdm);
		// Update the reference category.
		Vector factorComboList = ((ComplexSamplesGLMDlg) mParentDlg).getModelString(((ComplexSamplesGLMDlg) mParentDlg).mainPanel.getVariablesOfFactorsList());
		mTablePanel.loadState(aDdm, factorComboList);
	}

	protected boolean saveState(DialogDataModel aDdm) {
		// The table panel writes its own state after the base class; this method always reports
		// success.
		super.saveState(aDdm);

		// Update the reference category.
		mTablePanel.saveState(aDdm);
		return true;
	}

	/****************************************************************************************************
	 * Protected methods
	 ****************************************************************************************************/

	protected void init() {
		super.init();
		// initVars must run first: setupPanel and setFocusTraversalPolicy both dereference
		// mTablePanel. The final pack also installs the drag adapters.
		initVars();

		// Setup panel for top level
		JPanel topPanel = getViewPanel();
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(topPanel, setupPanel(), gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

		setFocusTraversalPolicy();
		pack();
	}

	// adding drag adapters for the lists and the tables
	private void addDragAdapters(DragPane glassPane, Component c, IVarMoveHandler varListMoveHandler) {

		// Walks the component tree recursively without descending into lists or tables. Each
		// PlainList gets a drag adapter whose source is always mSrcVarList, plus a list drop
		// listener. Each PlainTable gets a table drag adapter and a table drop listener. Both drop
		// listeners are given mDisplayTable as their registered source.
		if (c instanceof PlainList) {
			// the glass pane will need this list as the source of the move
			// information. Also supply the unique string identifier for this drag
			// initiator.
			PlainList plainList = (PlainList) c;
			PlainTable registeredSource = mTablePanel.mDisplayTable;
			DialogUtil.modifyMouseInputListeners(plainList, new PlainListDragAdapter(mTablePanel.mSrcVarList, glassPane, "EMMeansList"));
			glassPane.addDropListener(new EMMeansListDropListner(plainList, registeredSource));
		} else if (c instanceof PlainTable) {
			// the glass pane will need this table as the source of the move
			// information
			PlainTable table = (PlainTable) c;
			PlainTable registeredSource = mTablePanel.mDisplayTable;
			DialogUtil.modifyMouseInputListeners(table, new PlainTableDragAdapter(table, glassPane, "DisplayTable"));
			glassPane.addDropListener(new EMMeansTableDropListener(table, varListMoveHandler, registeredSource));
		} else if (c instanceof Container) {
			// Other containers are searched child by child; components that are neither lists,
			// tables nor containers get no adapters.
			Component[] components = ((Container) c).getComponents();
			for (Component comp : components) {
				addDragAdapters(glassPane, comp, varListMoveHandler);
			}
		}
	}

	private void initVars() {
		// Builds the three column headings and takes the parent's factor list model and factor
		// value list, which the table panel uses for its rows and reference-category choices.
		Vector tableColumnNamesList = new Vector();

		tableColumnNamesList.add(getResString("IDS_GLM_COLUMN1"));
		tableColumnNamesList.add(getResString("IDS_GLM_COLUMN2"));
		tableColumnNamesList.add(getResString("IDS_GLM_COLUMN3"));

		VarListModel factorListModel = ((ComplexSamplesGLMDlg) mParentDlg).mainPanel.getFactorList().getModel();
		Vector factorComboList = ((ComplexSamplesGLMDlg) mParentDlg).getModelString(((ComplexSamplesGLMDlg) mParentDlg).mainPanel.getVariablesOfFactorsList());

		mTablePanel = new ComplexSamplesGLMTablePanel(this, factorListModel, tableColumnNamesList, factorComboList);
	} // initVars()

	/**
	 * Sets up the main panel on the top of the dialog.
	 * 
	 * @return the main panel for this dialog.
	 */

	private JPanel setupPanel() {

		JPanel mainPanel = new JPanel(new GridBagLayout());

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weighty = 1.0;
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		// The table panel spans three grid columns and takes all extra space in both directions.
		DialogUtil.addUsingGBL(mainPanel, mTablePanel, gbc, 0, 0, 3, 1, GridBagConstraints.FIRST_LINE_START, null);

		return mainPanel;
	}

	/****************************************************************************************************
	 * Private methods
	 ****************************************************************************************************/

	private void setFocusTraversalPolicy() {
		// Tab order runs from the source list, to the arrow button, the table and the
		// display-means checkbox, then every command button in panel order.
		Vector tabSequenceVector = new Vector();

		tabSequenceVector.add(mTablePanel.mSrcVarList);
		tabSequenceVector.add(mTablePanel.mArrowButton);
		tabSequenceVector.add(mTablePanel.mDisplayTable);
		tabSequenceVector.add(mTablePanel.mDisplayMeanCheck);

		// Add components from button panel to focus policy
		int buttons = mCmdButtonPanel.getComponentCount();
		for (int i = 0; i < buttons; i++)
			tabSequenceVector.add(mCmdButtonPanel.getComponent(i));
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(tabSequenceVector, false));
	}

	/** Nested class to handle dropping into list boxes */
	private class EMMeansListDropListner extends AbstractDropListener {
		/**
		 * The only component canDrop accepts as the source of table transfer data.
		 */
		private Component mRegisteredSource;

		public EMMeansListDropListner(PlainList aList, Component aRegisteredSource) {
			super(aList);
			mRegisteredSource = aRegisteredSource;
		}

		/**
		 * Any pending timer is stopped and the last position cleared before deciding. The drop
		 * goes ahead only if the point lies inside this list and canDrop approves. Only a
		 * PlainTable drag source reaches importData.
		 */
		public void itemDropped(DropEvent aEvent) {

			Component dragSource = aEvent.getSource();

			if (mLastPosition != null) {
				mLastPosition = null;
				if (mTimer != null)
					mTimer.stop();
			}

			setHighlightBorder(false);

			boolean containsPoint = contains(aEvent.getDropLocation());

			boolean canDrop = containsPoint && canDrop(aEvent.getDragSourceAdapter());

			if (canDrop && mDropTarget != null) {
				if (mDropTarget instanceof PlainTable) {
					// do nothing
				} else if (dragSource instanceof PlainTable) { // Possible["variables" => "plainList"]
					Object[] variables = ((PlainTable) dragSource).getSelectedValues().toArray();
					Point modifiedDropPt = (Point) aEvent.getDropLocation().clone();
					// The drop location is in screen coordinates and must be converted to list
					// coordinates before locationToIndex.
					SwingUtilities.convertPointFromScreen(modifiedDropPt, mDropTarget);
					int dropIdx = ((PlainList) mDropTarget).locationToIndex(modifiedDropPt);
					importData(variables, (JComponent) dragSource, dropIdx);
					mSwapFlag = false;
				} else { // Possible["plainList" => "plainlist"]
					// do nothing
				}
			}

		}

		/**
		 * Dropping table rows on the source list removes one row: the table's selected row, which
		 * getSelectedRow reports as the first selected one. Focus then returns to the list.
		 * Nothing is removed when no row is selected.
		 */
		public void importData(Object aVariables, JComponent aSrc, int aDropIdx) {
			if (mDropTarget instanceof PlainList) {
				if (aSrc instanceof PlainTable && mDropTarget == mTablePanel.mSrcVarList) {
					if (!(mTablePanel.mDisplayTable.getSelectedRow() == -1)) {
						int selRow = mTablePanel.mDisplayTable.getSelectedRow();
						((DefaultTableModel) mTablePanel.mDisplayTable.getModel()).removeRow(selRow);

					}
					mTablePanel.mSrcVarList.requestFocus();
				}

			} else {
				assert false; // The drop traget could be only this class
				return;
			}

		}

		/**
		 * Accepts a drop only when this list is enabled, showing and drag-supported, and the
		 * transfer data is PlainTable.TransferData with non-empty vector data. Data whose non-null
		 * source differs from the registered source is rejected; data with a null source passes
		 * that test.
		 */
		public boolean canDrop(DragDropAdapter aAdapter) {
			boolean canDrop = false;

			if (mDropTarget instanceof PlainList) {

				if (mDropTarget.isEnabled() && mDropTarget.isShowing() && ((PlainList) mDropTarget).isDragSupported()) {
					Object dragData = aAdapter.getTransferData();
					if (dragData instanceof PlainTable.TransferData) {
						PlainTable.TransferData tmd = (PlainTable.TransferData) dragData;

						// First, check to see if data transfer occur within this list
						if (tmd.getSource() != null && getRegisteredSource() != tmd.getSource()) {
							return false;
						}
						Vector varData = tmd.getVectorData();
						if (varData != null && varData.size() > 0) {
							canDrop = true;
						}
					}
				}
			}
			return canDrop;
		}

		/**
		 * These three overrides are empty, so this list shows no drop feedback or highlight
		 * border.
		 */
		protected void showDropFeedback(Point aPt) {
			// Interface(abstract) requirement
		}

		protected void finish(JComponent aJC, int aSize, int[] aIndices, int aPositionIndex) {
			// Interface(abstract) requirement
		}

		protected void setHighlightBorder(boolean aOn) {
			// Interface(abstract) requirement
		}

		/**
		 * Returns the only component accepted as the source of a drop into this list.
		 * 
		 * @return the registered source component
		 */
		public Component getRegisteredSource() {
			return mRegisteredSource;
		}

		/**
		 * Returns a hand cursor while a drop would be accepted and the no-drop cursor while inside
		 * but not accepted. Outside the list it returns null. mCanImport keeps the last canDrop
		 * result.
		 */
		public Cursor dragItemOver(Point aPoint, DragDropAdapter aAdapter) {
			Cursor cursor = null;
			Point modifiedDropPt = (Point) aPoint.clone();

			SwingUtilities.convertPointFromScreen(modifiedDropPt, mDropTarget);
			boolean showHrzBar = false;
			if (contains(aPoint)) {
				mCanImport = canDrop(aAdapter);
				if (mCanImport) {
					showHrzBar = true;
					showDropFeedback(modifiedDropPt);
					cursor = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
				} else {
					// Moved into drop target but can NOT drop
					showDropFeedback(null); // clear previous image
					cursor = DragPane.getNoDropCursor();
				}
			} else {
				// Moved out of drop target
				showDropFeedback(null); // clears images
			}
			setHighlightBorder(showHrzBar);
			return cursor;
		}
	}

	/**
	 * Drop listener for the display table. It accepts variables dragged from a list and appends
	 * one row per variable.
	 */
	private class EMMeansTableDropListener extends AbstractTableDropListener {

		public EMMeansTableDropListener(PlainTable aDropTable, IVarMoveHandler aVarMoveHandler,
				Component aRegisteredSource) {
			super(aDropTable, aVarMoveHandler, aRegisteredSource);

		}

		/**
		 * The drop index is not used, so new rows always go at the end of the table.
		 */
		protected void importData(Object aSrc, JComponent aSource, int aDropIdx) {
			if (!(mDropTarget instanceof PlainTable)) {
				assert false; // The drop traget could be only this class
				return;
			}
			if (aSrc instanceof Object[] && mDropTarget == mTablePanel.mDisplayTable) {
				factorsTransfer((Object[]) aSrc);
			}
		}

		/**
		 * Each dropped factor becomes a row of name, first combo entry (no contrast) and empty
		 * reference, and the selection moves to each new row in turn, ending on the last. Factors
		 * already in the table are not checked, so the same term can be added twice.
		 */
		private void factorsTransfer(Object[] factors) {
			String[] comboKeyWordArray = getResStringArray("IDS_GLM_COMBO_VALUES");
			for (Object facObj : factors) {
				Object[] rowValues = { facObj.toString(), comboKeyWordArray[0], "" };
				mTablePanel.mTableModel.addRow(rowValues);
				int rowCount = mTablePanel.mDisplayTable.getRowCount() - 1;

				mTablePanel.mDisplayTable.setRowSelectionInterval(rowCount, rowCount);
			}

			// Writes the first combo entry into the last row's contrast column again, this time
			// through the table view rather than the model.
			mTablePanel.mDisplayTable.setValueAt(comboKeyWordArray[0], mTablePanel.mDisplayTable.getRowCount() - 1, 1);

		}

		/**
		 * Accepts a drop only when the table is enabled, showing and drag-supported, and the
		 * transfer data is PlainList.TransferData with at least one variable. The drag source
		 * component is not checked here.
		 */
		public boolean canDrop(DragDropAdapter aAdapter) {
			boolean canDrop = false;

			if (mDropTarget instanceof PlainTable) {
				if (mDropTarget.isEnabled() && mDropTarget.isShowing() && ((PlainTable) mDropTarget).isDragSupported()) {
					Object dragData = aAdapter.getTransferData();
					if ((dragData instanceof PlainList.TransferData)) {
						if (aAdapter instanceof PlainListDragAdapter) {
						}
						// Get the drag-source variable list
						Object[] varTransferData = ((PlainList.TransferData) dragData).getVariables();
						if (varTransferData != null && varTransferData.length > 0) {
							canDrop = true;
						}

					}
				}
			}
			return canDrop;
		}

		public void itemDropped(DropEvent aEvent) {

			Component dragSource = aEvent.getSource();

			if (mLastPosition != null) {
				mLastPosition = null;
				if (mTimer != null) {
					mTimer.stop();
				}
			}

			setHighlightBorder(false);

			boolean containsPoint = contains(aEvent.getDropLocation());

			boolean canDrop = containsPoint && canDrop(aEvent.getDragSourceAdapter());

			if (canDrop && mDropTarget != null) {
				if (mDropTarget instanceof PlainList) {
					// do nothing

				} else if (dragSource instanceof PlainList) { // Possible["variables" => "plainList"]
					Object[] variables = ((PlainList) dragSource).getSelectedValues();
					Point modifiedDropPt = (Point) aEvent.getDropLocation().clone();
					SwingUtilities.convertPointFromScreen(modifiedDropPt, mDropTarget);
					// rowAtPoint gives -1 when the point is below the last row, but importData
					// appends at the end whatever the index.
					int dropIdx = ((PlainTable) mDropTarget).rowAtPoint(modifiedDropPt);
					importData(variables, (JComponent) dragSource, dropIdx);
					mSwapFlag = false;
				} else { // Possible["plainList" => "plainlist"]
					// do nothing
				}
			}
		}

		/**
		 * Uses the same cursor rules as the list listener: a hand cursor when a drop would be
		 * accepted, the no-drop cursor inside the table otherwise, and null outside.
		 */
		public Cursor dragItemOver(Point aPoint, DragDropAdapter aAdapter) {
			Cursor cursor = null;
			Point modifiedDropPt = (Point) aPoint.clone();
			SwingUtilities.convertPointFromScreen(modifiedDropPt, mDropTarget);
			boolean showHrzBar = false;

			if (contains(aPoint)) {
				mCanImport = canDrop(aAdapter);
				if (mCanImport) {
					showHrzBar = true;
					showDropFeedback(modifiedDropPt);
					cursor = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
				} else {
					// Moved into drop target but can NOT drop
					showDropFeedback(null); // clear previous image
					cursor = DragPane.getNoDropCursor();
				}
			} else {
				// Moved out of drop target
				showDropFeedback(null); // clears images
			}
			setHighlightBorder(showHrzBar);
			return cursor;
		}
	}

}
