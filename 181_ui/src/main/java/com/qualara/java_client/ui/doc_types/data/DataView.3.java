package com.qualara.java_client.ui.doc_types.data;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.ILocaleListener;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.dialogs.base.edit.find.ISearchProxy;
import com.qualara.java_client.ui.dialogs.common.SPSSFontChooser;
import com.qualara.java_client.ui.doc_types.data.chartView.DataOverview;
import com.qualara.java_client.ui.doc_types.data.serialize.DataSerializer;
import com.qualara.java_client.ui.doc_types.data.undo.DeleteDataRowsEdit;
import com.qualara.java_client.ui.doc_types.data.undo.DeleteVariablesEdit;
import com.qualara.java_client.ui.laf.GradientTabbedPane;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.utils.FontUtil;
import com.qualara.uitools.clipboard.AppClipboard;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Rectangle;
import java.awt.event.ComponentListener;
import java.util.Locale;
import java.util.Vector;
import java.util.prefs.Preferences;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeListener;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 * Panel holding the data view and variable view tables of a data document.
 */
public class DataView extends JPanel implements
        ComponentListener, 
        ChangeListener,
        ISearchProxy,
        ILocaleListener,
        TableModelListener {


	// Data members
	private DataFrame mParentFrame = null;
	private DataViewTableModel mDataTableModel = new DataViewTableModel();
	/**
	 * Four data tables, one per split pane region. Index 0 is the one used for selection, editing
	 * and copying.
	 */
	private DataViewTable mDataTables[] = new DataViewTable[4];
	/**
	 * Row headers for the two split halves, kept selected in step.
	 */
	private SpssRowHeaderTable mDataHeaderTables[] = new SpssRowHeaderTable[2];
	private VarViewTableModel mVarTableModel = new VarViewTableModel();
	private SpssRowHeaderTable mVarHeaderTable;
	private VarViewTable mVarTable;
	private GradientTabbedPane mTabbedPane = new GradientTabbedPane(JTabbedPane.BOTTOM);
	private DataEditBar mEditBar;
	private CompositeSplitPane mSplitPane;
	private FormatCellProvider mCellProvider = null;
	private boolean mAllVariablesVisible = true;
	/**
	 * Kept as its own copy and compared against each new locale in notifyLocaleChangeImpl.
	 */
	private Locale mCurrentSPSSLocale = (Locale) ComponentState.getSPSSLocale().clone();


	public enum CopyType {
		COPY_WITH_NONE,
		COPY_WITH_VARIABLE,
		COPY_WITH_LABEL
	}

	/**
	 * Refreshed from getCopyType on each data-view copy.
	 */
	private CopyType mCopyType = CopyType.COPY_WITH_NONE;
	
	DataOverview mDataOverview;
	

	/**
	 * Reloads the language-dependent strings when SPSS's language is changed.
	 */
	private void notifyILangChangeImpl(Locale newLang) {

		// Set tab strings in GUI.
		loadTabStrings();
		// Called with a null event so the tab-change handling runs again with the new strings,
		// even though no tab was switched.
		stateChanged(null);

		// Column names are the only strings in the grid.
		mVarTable.reloadStrings();

		// Reload column names.
		VarViewTableModel.reloadColumnNames();
		// The model's column names are reloaded before the table refreshes its displayed
		// attributes, so the table picks up the new names.
		mVarTable.updateDisplayedAttributes();

		// Passing false only recounts the variables in the set for the edit bar. Column widths and
		// row heights are left alone.
		updateVarsInUse(false);

		// Reload accelerators
		mDataTables[0].registerShortcuts();
		mVarTable.registerShortcuts();
		
		mDataOverview.notifyILanguageChange(newLang);
	}

	/**
	 * Notification method for ILocaleListener interface.
	 * Called when the SPSS locale is changed.
	 */
	public void notifySpssLocaleChange(final Locale newLocale) {
		// The work touches the UI, so it must run on the EDT.
		if (SwingUtilities.isEventDispatchThread()) {
			notifyLocaleChangeImpl(newLocale);
		} else {
			SwingUtilities.invokeLater(
				new Runnable() {
					public void run() {
						notifyLocaleChangeImpl(newLocale);
					}
				});
		}
	}
	
	
	/**
	 * Handles SPSS locale changes.  If the locale is different, the
	 * column renderer cache is cleared, the value label editor is reset,
	 * the column renderers are recreated and the variable table spinners
	 * are rebuilt.
	 * <p>
	 * This method is called by notifySpssLocaleChange().  It must run in
	 * the EDT so that it is safe to access the UI.
	 */
	private void notifyLocaleChangeImpl(Locale newLocale) {
		// A repeated notification with the same locale skips the renderer and spinner rebuild.
		if (!mCurrentSPSSLocale.equals(newLocale)) {
			mCurrentSPSSLocale = (Locale) newLocale.clone();
			
			// Clear column renderer cache.
			if (mCellProvider != null)
				mCellProvider.clear();
		
			// Reset default value label editor.
			mDataTables[0].getValueLabelEditor().reset();
			
			// Change cell renderers for formatting data.
			createColumnRenderers(false);
			
			// Recreate VarTable spinners.
			mVarTable.addSpinners();
		}
	}


	/**
	 * Gets the top row of a viewport.  The upper left hand
	 * corner of the viewport is used for the location.  If there
	 * is no viewport, then -1 is returned.
	 * 
	 * @return A value >= 0 if there is a viewport and -1 otherwise.
	 * 
	 */
	public int getTopRow(DataViewTable dataTable) {
		int topRow = -1;
		Container parent = dataTable.getParent();
		if( parent instanceof JViewport ){
			// rowAtPoint also returns -1 when the view origin is below the last row, for instance
			// in an empty table, so -1 does not only mean there is no viewport.
			topRow = dataTable.rowAtPoint(
				((JViewport) parent).getViewRect().getLocation()
			);
		}
		return topRow;
	}

	/**
	 * Gets the left most column of a viewport.  The upper left hand
	 * corner of the viewport is used for the location.  If there
	 * is no viewport, then -1 is returned.
	 * 
	 * @return A value >= 0 if there is a viewport and -1 otherwise.
	 * 
	 */
	public int getLeftColumn(DataViewTable dataTable) {
		int leftColumn = -1;
		Container parent = dataTable.getParent();
		if( parent instanceof JViewport ){
			leftColumn = dataTable.columnAtPoint(
				((JViewport) parent).getViewRect().getLocation()
			);
		}
		return leftColumn;
	}

	/**
	 * Update any GUI component that should reflect whether
	 * or not the model is in multiple-imputation mode
	 */
	public void updateMultipleImputationUI() {
		ISpssDataSrc dataSrc = getDataSrc();
		if( mEditBar != null ){
			mEditBar.updateImputationControls();
			mParentFrame.setShowImputation(dataSrc.isMultipleImputation());
		}
		// If any of these calls to setSelectedIndex() change the selected tab, then they
		// will flow down to the call to stateChanged(). Otherwise, we want to call
		// updateUI() -- hence the if..else syntax
		if( dataSrc.isMultipleImputation() ){
			scrollToImputationDataset();
			// A tab is forced only when the stored preference is 0. Index 1 is the data view, and
			// the data-free client gets index 2, the variable view.
			boolean userHasNotSetTabPref = getSelectedTabPreference() == 0;
			if( userHasNotSetTabPref ){
				if( DataMgr.getDataMgr().isDataFreeClient() )
					mTabbedPane.setSelectedIndex(2);
				else
					mTabbedPane.setSelectedIndex(1);
			}
		} else {
			updateUI();
		}
		enableOverviewTab();
	}

	/**
	 * Scroll to visible the first row of the current
	 * imputed dataset
	 */
	private void scrollToImputationDataset(){
		int targetDataset = getDataSrc().getImputationInfo().getCurrentImputedDataset();
		long targetRow = getDataSrc().getImputationInfo().getImputationStartingRowNumber(targetDataset);
		long rowOffset = 0;
		// When the divider is shown, the position is taken from mDataTables[2] rather than
		// mDataTables[0].
		DataViewTable table = this.isDividerOn() ? mDataTables[2] : mDataTables[0];
				
		int currentTopRow = getTopRow(table);
		int currentLeftColumn = getLeftColumn(table);
		// Falls back to column 0 when no left column can be found.
		if( currentLeftColumn == -1 )
			currentLeftColumn = 0;
			
		if( currentTopRow != -1 ){
			int currentDataset = getDataSrc().getImputationInfo().getImputationNumberFromRow(currentTopRow);
			// Keeps the same position within the dataset. For example, a top row of 105 in a
			// dataset starting at row 100, moving to a dataset starting at 300, gives target row
			// 305.
			if( currentDataset != -1 && targetDataset != currentDataset ){
				long currentStartRow = getDataSrc().getImputationInfo().getImputationStartingRowNumber(currentDataset);
				rowOffset = currentTopRow - currentStartRow;
			}
		}

		targetRow += rowOffset;

		// Select the target row
		this.doSelectCells(currentLeftColumn, currentLeftColumn, (int)targetRow, (int)targetRow);
		Rectangle r = table.getCellRect( (int)targetRow, currentLeftColumn, true);
		// Scroll to the last cell of the table first and then to the target row,
		// so that the target row ends up at the top of the visible area.
		Rectangle bottomRect = table.getCellRect( table.getRowCount()-1, table.getColumnCount()-1, true);
		table.scrollRectToVisible(bottomRect);
		table.scrollRectToVisible(r);
	}

	/**
	 * updateVarsInUse() - updates the UI for the variables in a data table.
	 *
	 * @param panelIsVisible - flag to indicate whether panel is visible
	 * @return - none
	 */
	public void updateVarsInUse(boolean panelIsVisible) {
		ISpssVariable var;
		ISpssDataSrc dataSrc = getDataSrc();
		if (dataSrc == null) {
			return;
		}
		int vars_in_set = 0;

		if (panelIsVisible) {
			// set table row heights
			mVarTable.setRowHeight(mVarTable.getRowHeight());
			mVarHeaderTable.setRowHeight(mVarTable.getRowHeight());
		}

		int colCount = dataSrc.columnCount();

		// loop over all columns
		for (int i = 0; i < colCount; i++) {

			boolean inSet = dataSrc.isVariableInCurrentSet(i);
			if (inSet) {
				vars_in_set++;
			}

			if (panelIsVisible) {
				if (!inSet) {
					// Out-of-set variables are collapsed, and in-set variables get their display
					// width back.
					adjustVarTableWidth(i);
				} else {
					//  reset default column width
					var = dataSrc.getVariable(i);
					short w = var.getDisplayWidth();
					setDataColumnWidth(i, w);
				}
			}	// end if panel is visible
		}	// end for loop for all columns in table

		// Also true when the data source has no columns.
		mAllVariablesVisible = (vars_in_set == colCount);

		mEditBar.updateVarsInUse(vars_in_set);
	}
	
	
	/**
	 * adjustVarTableWidth - adjust the column widths in data table(s)
	 * So, user has a visual cue that a variable is out of the set.
	 * 
	 * @param varIndex - the 0-based variable index
	 * @return - none
	 */
	private void adjustVarTableWidth(int varIndex) {
		ISpssDataSrc dataSrc = getDataSrc();
		// The data-free client never collapses columns or rows.
		if (dataSrc == null || DataMgr.getDataMgr().isDataFreeClient()) {
			return;
		}

		ISpssVariable var = dataSrc.getVariable(varIndex);
		boolean inVarSet = dataSrc.isVariableInCurrentSet(varIndex);

		// Adjust the options and data views' table columns
		for (SpssTable dataTable : mDataTables) {
			if (inVarSet) {
				// variable belongs to the set, so restore width
				setDataColumnWidth(varIndex, var.getDisplayWidth());
			} else {
				// not a member of the set, set the width to 0
				TableColumnModel tcm = dataTable.getColumnModel();
				TableColumn tc = tcm.getColumn(varIndex);
				// Make sure the min width is 0
				if (tc.getMinWidth() > 0)
					tc.setMinWidth(0);
				tc.setPreferredWidth(0);
				// Not resizable, so the user cannot drag a hidden column open.
				tc.setResizable(false);
			}
		}
		// Adjust the row header for variable set
		mVarHeaderTable.setRowHeight(varIndex, inVarSet ? mVarHeaderTable.getRowHeight() : 1);
		// Adjust the variables tab for variable set
		mVarTable.setRowHeight(varIndex, inVarSet ? mVarTable.getRowHeight() : 1);
	}

	/**
	 * getAllVariablesVisible() returns a boolean flag indicating
	 *						  whether or not all variables are visible
	 * (The class member mAllVariablesVisible is a private member)
	 *
	 * @param - none
	 * @return boolean - visibility of all variables
	 */
	public boolean getAllVariablesVisible() {
		return mAllVariablesVisible;
	}


	/**
	 * showDivider() - Turns divider bar on and off in the split pane.
	 *
	 * @param state - the state (on/off) to set the divider to
	 * @return - none
	 */
	public void showDivider(boolean state) {
		mSplitPane.showDivider(state);
	}

	/**
	 * isDividerOn() Returns true if the split pane divider is
	 *				 currently showing
	 * @param  - none
	 * @return - true if the divider is showing
	 */
	public boolean isDividerOn() {
		return mSplitPane.isDividerOn();
	}

	public JViewport getLastActiveViewport() {
		return mSplitPane.getLastActiveViewPort();
	}

	public JTable getLastActiveTable() {
		return mSplitPane.getLastActiveTable();
	}

	public JTable[] getDataTables() {
		JTable tables[] = null;
		int selectedPane = mTabbedPane.getSelectedIndex();
		// Only index 1 returns the data view tables. Every other index returns the variable view
		// table and its row header.
		if (selectedPane == 1) {
			tables = new JTable[] { mDataTables[0], mDataHeaderTables[0] };
		} else {
			tables = new JTable[] { mVarTable, mVarHeaderTable };
		}
		return tables;
	}

	public JTable getDataTable( int which ){
		JTable result = null;
		// 1 selects the data view table and 2 the variable view table. Any other value returns
		// null.
		if( which == 1 ){
			result = mDataTables[0];
		} else if( which == 2 ){
			result = mVarTable;
		}
		return result;
	}

	public DataViewTable getDataViewTable(){
		return (DataViewTable)getDataTable( 1 );
	}

	public VarViewTable getVarViewTable(){
		return (VarViewTable)getDataTable( 2 );
	}

	public JTable[] getColHeaderTables(){
		// Both halves of the split data view carry column headers.
		return new JTable[] { mDataTables[0], mDataTables[1] };
	}

	/**
	 * refreshDataRowCol updates the row headers and the column headers in the
	 * DataView tables when a row or column is selected.
	 */
	public void refreshDataRowCol(int row, int col) {
		TableCellRenderer renderer = null;

		// Refresh the header and header split table
		mDataHeaderTables[0].refreshCurrentRow(row);
		mDataHeaderTables[1].refreshCurrentRow(row);
		
		// If the renderer for the current cell is a DragTableColumnRenderer, refresh it with 
		//  the currently selected column #'s
		for (int i = 0; i < 2; i++) {
			renderer = mDataTables[i].getTableHeader().getDefaultRenderer();
			ISpssDataSrc dataSrc = getDataSrc();
			// The index is bounds-checked before getColumn. When col is -1 or out of range, the
			// default header renderer is used.
			if( col > -1 && dataSrc != null && col < dataSrc.columnCount() )
				renderer = mDataTables[i].getTableHeader().getColumnModel().getColumn(col).getHeaderRenderer();
			if (renderer instanceof DragTableColumnRenderer)
				((DragTableColumnRenderer) renderer).setCurrentCol(mDataTables[i].getTableHeader(), col, i == 1);
		} // for
	}


	/**
	 * Selects row interval in data table.
	 * @param anchor The row that starts the selection interval.
	 * @param lead The row that ends the selection interval.
	 */
	public void doSelectRows(int anchor, int lead) {
		mDataTables[0].getSelectionModel().setSelectionInterval(anchor, lead);
		// As a convenience, select the last column in the row also.
		mDataTables[0].getColumnModel().getSelectionModel().setSelectionInterval(mDataTables[0].getColumnCount() - 1, 0);
		// The row headers of both split halves are kept in step with the data table.
		mDataHeaderTables[0].getSelectionModel().setSelectionInterval(anchor, lead);
		mDataHeaderTables[1].getSelectionModel().setSelectionInterval(anchor, lead);
	}

	/**
	 * Selects column interval in data table.
	 * @param anchor The column that starts the selection interval.
	 * @param lead The column that ends the selection interval.
	 */
	public void doSelectColumns(int anchor, int lead) {
		// As a convenience, select last row in the column also.
		mDataTables[0].getSelectionModel().setSelectionInterval(mDataTables[0].getRowCount() - 1, 0);
		mDataTables[0].getColumnModel().getSelectionModel().setSelectionInterval(anchor, lead);	
	}


	/**
	 * Select a cell region in the data table
	 */
	public void doSelectCells(int anchorCol, int leadCol, int anchorRow, int leadRow) {
		// Don't want to select cells if data free client.
		if (DataMgr.getDataMgr().isDataFreeClient())
			return;
			
		mDataTables[0].getSelectionModel().setSelectionInterval(anchorRow, leadRow);
		mDataTables[0].getColumnModel().getSelectionModel().setSelectionInterval(anchorCol, leadCol);
	}

	/**
	 * Select cell in the variable view.
	 * @param col zero based column number.
	 * @param row zero based row number.
	 */
	public void doSelectVarViewCell( int col, int row ) {
		mVarTable.getSelectionModel().setSelectionInterval(row, row);
		mVarTable.getColumnModel().getSelectionModel().setSelectionInterval(col, col);
	}

	/**
	 * Select the row interval in the variable view.
	 * @param anchor The row that starts the selection interval.
	 * @param lead The row that ends the selection interval.
	 */
	public void doSelectVarViewRows( int anchor, int lead ) {
		mVarTable.getSelectionModel().setSelectionInterval(anchor, lead);
		// As a convenience, select the last column in the row also.
		mVarTable.getColumnModel().getSelectionModel().setSelectionInterval(mVarTable.getColumnCount() - 1, 0);
	}

	/**
	 * Returns a vector describing the selected variables in the data view.
	 * <p>
	 * The vector contains:
	 * <br>
	 * long indexOfFirstSelectedVariable
	 * long indexOfLastSelectedVariable ( = indexOfFirstSelectedVariable if only 1 variable selected)
	 * boolean isAnyVariableSelected
	 * </p>
	 * @return Vector containing the required information as described above.
	 */
	@SuppressWarnings("boxing")
	public Vector<Object> getSelectedVariables() {
		// Get information about the selected columns in the data table
		boolean isAnyVariableSelected = false;
		// The vector always has exactly three elements, boxed as Long, Long and Boolean. With no
		// selection they are 0, 0 and false.
		long indexOfFirstSelectedVariable = 0;
		long indexOfLastSelectedVariable = 0;
		Vector<Object> results = new Vector<Object>();
		int[] selectedColumns = mDataTables[0].getColumnSelections();
		if (selectedColumns != null && selectedColumns.length != 0) {

			isAnyVariableSelected = true;
			indexOfFirstSelectedVariable = selectedColumns[0];
			indexOfLastSelectedVariable = selectedColumns[selectedColumns.length - 1];
		}
		results.add(indexOfFirstSelectedVariable);
		results.add(indexOfLastSelectedVariable);
		results.add(isAnyVariableSelected);
		return results;
	}

	/**
	 * copy data to clipboard
	 */
	public void doCopy() {
		int index = mTabbedPane.getSelectedIndex();
		AppClipboard clipboard = AppClipboard.getAppClipboard();
		mParentFrame.setCursor( Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR) );
		DataSerializer serializer = new DataSerializer();
		if (index == 1) {
			// Copy the cell, row, or column data to the xml clipboard
			DataSerializer.DEData de_data = serializer.serializeDataViewSelection(mDataTables[0]);
			if( de_data != null )
				clipboard.addClipboardData(de_data.getDataFlavor(), de_data, false);
		} else {
			// Copy the cell, row, or column data to the xml clipboard
			DataSerializer.DEData de_data = serializer.serializeVariableViewSelection(mVarTable);
			if( de_data != null )
				clipboard.addClipboardData(de_data.getDataFlavor(), de_data, false);
		}
		// The text copy always follows the structured copy, so the clipboard carries both flavors,
		// and a paste prefers the structured one.
		copyStringData(index,clipboard);
		mParentFrame.setCursor( Cursor.getPredefinedCursor (Cursor.DEFAULT_CURSOR) );
	}

	private void copyStringData(int index,AppClipboard clipboard ){
		// copy text to system clipboard
		String data = "";
		String dataOrg = "";
		String varNames = "";
		String backQuote = "";
		String varData = "";
		if (index == 1) {
			// The copy type is read again on every data-view copy. With names, the result is one
			// tab-separated header line, such as "age\tsex\n", followed by the data.
			mCopyType = getCopyType();
			data = getSelectedDataAsString(mDataTables[0], true);
			if (mCopyType == CopyType.COPY_WITH_VARIABLE) {
				varNames = getSelectedVariabeAsString(mDataTables[0]);
				varData = varNames + data;
				data = varData;
			} else if (mCopyType == CopyType.COPY_WITH_LABEL) {
				varNames = getSelectedLabelAsString(mDataTables[0]);
				varData = varNames + data;
				data = varData;
			} else {

			}
		} else {
			data = getSelectedDataAsString(mVarTable, true);

		}
		// A null result is replaced with an empty string before it is put on the clipboard.
		data = data == null ? "" : data;
		clipboard.addClipboardData(AppClipboard.STRING_FLAVOR, data, true);
	}
	/**
	 * getSelectedVariabeAsString retrieves the names of the selected
	 * variables as a tab separated line.
	 *
	 * @param table - the table to get the selected columns from
	 *
	 * @return the variable names of the current selection, or null
	 *         if there is no data source
	 *
	 */
	private String getSelectedVariabeAsString(DataViewTable table) {

		StringBuffer rtn_buf = new StringBuffer();
		int selCols[] = table.getSelectedColumns();
		ISpssDataSrc dataSrc = getDataSrc();
		if (dataSrc == null) {
			return null;
		}
		// get variable names
		for (int col = 0; col < selCols.length; col++) {
			ISpssVariable var = dataSrc.getVariable(selCols[col]);
			String name = var.getName();
			// No tab before the first name. The line always ends with a newline, so an empty
			// selection yields just "\n".
			if (col == 0) {
				rtn_buf.append(name);
			} else {
				rtn_buf.append("\t").append(name);
			}
		}
		rtn_buf.append("\n");
		return rtn_buf.toString();
	} // end of getSelectedVariabeAsString


	private String getSelectedLabelAsString(DataViewTable table) {

		StringBuffer rtn_buf = new StringBuffer();
		int selCols[] = table.getSelectedColumns();
		ISpssDataSrc dataSrc = getDataSrc();
		if (dataSrc == null) {
			return null;
		}
		// get variable labels
		for (int col = 0; col < selCols.length; col++) {
			ISpssVariable var = dataSrc.getVariable(selCols[col]);
			String lab = var.getLabel();
			if (col == 0) {
				rtn_buf.append(lab);
			} else {
				rtn_buf.append("\t").append(lab);
			}
		}
		rtn_buf.append("\n");
		return rtn_buf.toString();
	} // end of getSelectedLabelAsString
	
	/**
	 * doCut will cut data from the active tab
	 */
	public void doCut() {
		// Copy runs before delete so the data is on the clipboard before it is removed.
		doCopy();
		doDelete();
	}

	/**
	 * doPaste will paste data from the clipboard to
	 * the active tab
	 */
	public void doPaste() {
		doPaste(false);
	}
	
	/**
	 * doPaste will paste data from the clipboard to the active tab
	 * 
	 * @param insertCells <code>true</code> if we should insert cells instead
	 *    of overwriting the existing data.
	 */
	public void doPaste( boolean insertCells ) {
		int index = mTabbedPane.getSelectedIndex();
		boolean paste_handled = false;
		AppClipboard clipboard;
		
		JTable table = index == 1 ?
			mDataTables[0] : mVarTable;
		// The check comes before cancelEdit, so a refused paste leaves an edit in progress
		// untouched.
		if( ! DataSerializer.canPaste(table) )
			return;

		// Stop any edit in progress.
		cancelEdit();
		
		clipboard = AppClipboard.getAppClipboard();
		mParentFrame.setCursor( Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR) );
		DataSerializer serializer = new DataSerializer();
		if (index == 1) {
			Object clip_data = null;
			// Structured flavors are tried in the order cell, column, row, and the first one
			// available wins.
			if (clipboard.isFlavorAvailable(DataSerializer.DATA_CELL_FLAVOR)) {			
				clip_data = clipboard.getClipboardData(DataSerializer.DATA_CELL_FLAVOR);
			} else if (clipboard.isFlavorAvailable(DataSerializer.DATA_COL_FLAVOR)) {
				clip_data = clipboard.getClipboardData(DataSerializer.DATA_COL_FLAVOR);
			} else if (clipboard.isFlavorAvailable(DataSerializer.DATA_ROW_FLAVOR)) {
				clip_data = clipboard.getClipboardData(DataSerializer.DATA_ROW_FLAVOR);
			}
			if( clip_data instanceof DataSerializer.DEData )
				paste_handled = serializer.deserializeDataViewSelection( 
					mDataTables[0], (DataSerializer.DEData) clip_data);
			if( paste_handled )
				mParentFrame.getDataSource().getCacheMgr().clearCache();
		} else if (index == 2 ){
			Object clip_data = null;
			if (clipboard.isFlavorAvailable(DataSerializer.VAR_CELL_FLAVOR)) {			
				clip_data = clipboard.getClipboardData(DataSerializer.VAR_CELL_FLAVOR);
			} else if(clipboard.isFlavorAvailable(DataSerializer.VAR_ROW_FLAVOR)) {
				clip_data = clipboard.getClipboardData(DataSerializer.VAR_ROW_FLAVOR);
			} else if (clipboard.isFlavorAvailable(DataSerializer.DATA_COL_FLAVOR)) {
				clip_data = clipboard.getClipboardData(DataSerializer.DATA_COL_FLAVOR);
			}
			if( clip_data instanceof DataSerializer.DEData )
				paste_handled = serializer.deserializeVariableViewSelection( 
					mVarTable, (DataSerializer.DEData) clip_data);			
			else {
				// Check to see if the data on the clipboard is from a data tab.
				paste_handled = DataSerializer.dataRowsAvailable();
			}
		}
		// Plain text is used only when no structured data was pasted.
		if( !paste_handled && clipboard.isFlavorAvailable(AppClipboard.STRING_FLAVOR) ){
			try {
				if (index == 1) {
					pasteStringToDataTable(mDataTables[0], insertCells);
				} else {
					pasteStringToVarTable(mVarTable);
				}
			} catch( Exception ex ){
				ex.printStackTrace();
			}
		}
		mParentFrame.setCursor( Cursor.getPredefinedCursor (Cursor.DEFAULT_CURSOR) );
		mParentFrame.updateToolbarEnableStatus();
	}
	
	/**
	 * doDelete will delete selected rows, cols or cells
	 * from the active tabbed pane
	 */
	public void doDelete() {

		// Its possible that an edit is underway. If so, commit it.
		commitEdit();

		if (mTabbedPane.getSelectedIndex() == 1) {

			// clear current selection
			int colSelections[] = mDataTables[0].getColumnSelections();
			int rowSelections[] = getValidRowHeaderSelns();

			int oldSelectedRow = 0;
			int oldSelectedCol = 0;

			// A row header selection takes precedence over column selections, and both take
			// precedence over clearing single cells.
			if (rowSelections.length > 0) {
				oldSelectedRow = mDataHeaderTables[0].getSelectedRow();
				new DeleteDataRowsEdit(
					getUndoManager(),
					mDataTables[0],
					mDataTableModel.getDataSource(),
					rowSelections);
			} else if (colSelections != null) {
				// User selected columns.
				oldSelectedCol = mDataTables[0].getSelectedColumn();
				// The column selection is cleared before the variables are deleted.
				mDataTables[0].clearSelection();
				new DeleteVariablesEdit(
					getUndoManager(),
					mVarTableModel,
					mDataTableModel.getDataSource(),
					colSelections,
					this);
			} else {
				oldSelectedRow = mDataTables[0].getSelectedRow();
				oldSelectedCol = mDataTables[0].getSelectedColumn();
				// Clear data in cell.
				clearSelectedCellData(mDataTables[0]);
			}

			mDataTables[0].clearSelection();
			mDataHeaderTables[0].clearSelection();
			// reset selection back to the expected anchor cell
			doSelectCells(oldSelectedCol, oldSelectedCol, oldSelectedRow, oldSelectedRow);

		} else {
			boolean rowSelected = false;
			int oldSelectedRow = 0;
			int rowSelections[] = mVarHeaderTable.getSelectedRows();
			// Check to see if any variables were selected.
			if (rowSelections.length > 0) {
				rowSelected = true;
				// Delete the selected variables.
				new DeleteVariablesEdit(
					getUndoManager(),
					mVarTableModel,
					mDataTableModel.getDataSource(),
					rowSelections,
					this);
			} else {
				clearSelectedCellData(mVarTable);
			}

			// Reset anchor after delete
			if (rowSelected) {
				// The selected row is read after the delete has run, so it reflects the header
				// selection that remains after removal.
				oldSelectedRow = mVarHeaderTable.getSelectedRow();
				mVarTable.clearSelection();
				mVarHeaderTable.clearSelection();
				doSelectVarViewCell(0, oldSelectedRow);
			}
		} // else

		// Repaint the data table so the deleted cells are redrawn.
		if (mDataTables[0] != null)
            mDataTables[0].repaint();
	}
	
	public void doGridFont() {
		Font theFont;
		int size;
		// Read and written under the same node and keys, so the dialog opens with the last saved
		// font.
		Preferences dtypePrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("doc_types/dataeditor");
		String fontFamily = dtypePrefs.get("font_family", PrefDefaults.DEF_DE_FONT_FAMILY);
		int style = dtypePrefs.getInt("font_style", Font.PLAIN);
		int fontSize = dtypePrefs.getInt("font_size", PrefDefaults.DEF_DE_FONT_SIZE);
		SPSSFontChooser dlg = new SPSSFontChooser(mParentFrame, true, fontFamily, style, fontSize);
		// Only a return value of 0 applies the font and saves it.
		if ( dlg.getReturnValue() == 0 ) {
			theFont = dlg.getSelectedFont();
			setFontForTables(theFont, false);
			// The size is stored in logical units, the same units read at the top of this method,
			// so the next dialog opens with the same size.
			size = (int)FontUtil.physicalToLogicalSize(theFont.getSize2D()); 
			// The family name is stored as localized for the resource locale.
			dtypePrefs.put("font_family", theFont.getFamily(ResUtil.getLocale()));
			dtypePrefs.putInt("font_style", theFont.getStyle());
			dtypePrefs.putInt("font_size", size);
		}
	}
}
