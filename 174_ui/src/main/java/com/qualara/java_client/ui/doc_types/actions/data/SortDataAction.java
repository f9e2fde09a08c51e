/*
 * Turns a sort command into syntax and runs it against the active data frame. The key given at
 * construction sets the behaviour: one key sorts ascending, one opens the save-order dialog, and
 * every other key sorts descending. actionPerformed checks which view is active. It builds SORT
 * CASES from the selected data columns, or SORT VARIABLES from the selected attribute column in
 * the variable view. Both paths then discard all undo edits and refresh the toolbar. The column
 * index set from outside is used only by the enable check.
 */
package com.qualara.java_client.ui.doc_types.actions.data;

import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.ui.dialogs.documents.data.SaveVariableOrderDlg;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.data.DataView;
import com.qualara.java_client.ui.doc_types.data.VarViewTable;
import com.qualara.java_client.ui.doc_types.data.VarViewTableModel;

import java.awt.Container;
import java.awt.event.ActionEvent;

import javax.swing.JTable;

//-------------------------------------------------------------------------------------------------
//  Sorts cases in data view or variables in variable view.
//-------------------------------------------------------------------------------------------------
public class SortDataAction extends SpssAction {

	/**
	 * flag indicating whether this action should cause the columns
	 * to be sorted in ascending order.  If false, then the columns
	 * will be sorted in descending order.
	 */
	private boolean mSortAscending;
	/**
	 * True only for the save-current-sort key; the variable view then opens the save dialog and
	 * issues no sort.
	 */
	private boolean mSortSaveOrder;
	/**
	 * Column stored by setColumnIndex; the enable check turns the action off when this index is at
	 * or beyond the variable count.
	 */
	private int mColumnIndex;

	public SortDataAction(String keyValue ) {
		super(keyValue );
		// Any key other than the ascending one sorts descending, including the save key.
		mSortAscending = keyValue.equals("context_sort_ascend");
		mSortSaveOrder = keyValue.equals("context_save_current_sort");
		configureAction( false );
	}

//-------------------------------------------------------------------------------------------------
//  Implementation of ActionListener
//-------------------------------------------------------------------------------------------------
	public void actionPerformed(ActionEvent e) {
		SpssFrame frame = getFrame( (Container)e.getSource() );
		if ( !(frame instanceof DataFrame) )
			return;
		
		DataFrame dataFrame = (DataFrame)frame;
		DataView dataView = dataFrame.getDataView();
		
		// 1 = data view, 2 = variable view
		if ( dataView.getActiveView() == 1 )
			doDataViewSort( dataFrame );
		else if ( dataView.getActiveView() == 2 )
			doVariableViewSort( dataFrame );
	}
	
	private void doDataViewSort( DataFrame frame ) {
		DataView dataView = frame.getDataView();
		
		StringBuffer syntaxCmd = new StringBuffer( "SORT CASES BY" );
		StringBuffer columns = new StringBuffer();
		String order = "";
		if ( mSortAscending )
			order = "(A)";
		else
			order = "(D)";

		int numVars = dataView.getDataSrc().columnCount();
		JTable table = dataView.getDataTables()[0];
			
		int[] selectedCols = table.getSelectedColumns();
		
		// Columns at or past the variable count are skipped. For example, selected columns named
		// age and id with ascending order build " age (A) id (A)".
		for ( int col: selectedCols ) {
			if ( numVars > col ) {
				columns.append(" ").append(table.getColumnModel().getColumn(col).getHeaderValue().toString());
				columns.append(" ").append(order);
			}
		}
		// The syntax and the filter resync run only when at least one valid column was found; the
		// undo discard below runs in either case.
		if ( columns.length() > 0 ) {
			syntaxCmd.append(columns).append(".\n");
		

		SyntaxMgr.getSyntaxMgr().executeSyntax( syntaxCmd.toString() );
		
		// When a filter variable is set, the excluded-case marks are resynced after the rows have
		// been reordered.
		if ( dataView.getDataSrc() != null && dataView.getDataSrc().getFilterVarIndex() >= 0)
			dataView.resyncExcludedCases();
		} 

		// need to clear undo since case has changed
		frame.getUndoManager().discardAllEdits();
		frame.updateToolbarEnableStatus();
	}
	
	private void doVariableViewSort( DataFrame frame ) {
		VarViewTable table = (VarViewTable)frame.getDataView().getDataTable(2);
		int column = table.getSelectedColumn();
		if ( column < 0 )
			return;
		
		// For the save key only the dialog is shown; no sort syntax runs and undo is not cleared.
		if(mSortSaveOrder) {
			new SaveVariableOrderDlg(frame).setVisible(true);
		}
		
		if (!mSortSaveOrder) {
			VarViewTableModel model = (VarViewTableModel)table.getModel();
			if ( column < 0 )  // check if off variable header
				return;
			
			String colName = model.columnIndexToColumnId(column);
			if ( colName == null )
				return;

			// Attribute columns carry an @ prefix, so @Role becomes ATTRIBUTE Role. Other ids are
			// upper-cased, and TYPE is then mapped to FORMAT, so a type column sorts by FORMAT.
			if ( colName.startsWith("@") )
				colName = "ATTRIBUTE " + colName.substring(1);
			else
				colName = colName.toUpperCase();
			
			if ( colName.equals("TYPE") )
				colName = "FORMAT";  

			String syntaxCmd = "SORT VARIABLES BY " + colName + (mSortAscending ? " (A)" : " (D)") + ".\n";
			SyntaxMgr.getSyntaxMgr().executeSyntax(syntaxCmd);

			// need to clear undo since data has changed
			frame.getUndoManager().discardAllEdits();
			frame.updateToolbarEnableStatus();
		}
	}

	public boolean getMenuItemEnableStatus( ITopWindow currentWindow ) {
		// Enabled for any data frame unless the data source exists and the stored column index is
		// at or beyond its column count; other windows are always disabled.
		boolean status = false;
		if ( currentWindow instanceof DataFrame ) {
			status = true;
			DataFrame frame = (DataFrame)currentWindow;
			DataView dataView = frame.getDataView();
			if ( dataView != null ) {
				if (dataView.getDataTable(dataView.getActiveView()) != null) {
					if (dataView.getDataSrc() != null && this.mColumnIndex >= dataView.getDataSrc().columnCount()) {
						// column is past the last variable, so the action is disabled
							status = false;
					}
				}
			}
		}
		
		// return status for action
		return status;
	}

	public void setColumnIndex( int column ) {
		mColumnIndex = column;
	}
}
