/*
 * Turns a sort request from the data editor's menu into sort syntax and runs it through the syntax
 * manager. In data view it sorts cases by the selected variable columns. In variable view it sorts
 * variables by the attribute shown in the selected column, but only after a confirmation dialog.
 * The sort direction is fixed per instance by its action key. The enable check reads a column
 * index that callers store with setColumnIndex beforehand.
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

public class SortDataAction extends SpssAction {

  /**
   * True only for the instance built with the "context_sort_ascend" key; every other key sorts
   * descending.
   */
  private boolean mSortAscending;
  private int mColumnIndex;

  public SortDataAction(String aActionKey) {
    super(aActionKey);
    mSortAscending = aActionKey.equals("context_sort_ascend");
    configureAction(false);
  }
  
  public void actionPerformed(ActionEvent e) {
  	
      SpssFrame iFrame = getFrame((Container)e.getSource());

      if(iFrame instanceof DataFrame) {

          DataFrame dataFrame = (DataFrame)iFrame;
          
          DataView dataView = dataFrame.getDataView();

          // Active view 1 is data view and 2 is variable view; any other view value does nothing.
          if (dataView.getActiveView() == 1) { // data view
            doDataViewSort(dataFrame);
          }
          else if (dataView.getActiveView() == 2) { // variable view
            doVariableViewSort(dataFrame);
          }
      }
  }

  private void doDataViewSort(DataFrame aDataFrame){
	  DataView dataView = aDataFrame.getDataView();
	  String cmd = "SORT CASES BY"; //$NON-NLS-1$
	  StringBuffer varList = new StringBuffer();
	  String dir;
	  if(mSortAscending) {
	    dir = "(A)"; //$NON-NLS-1$
	  } else {
	    dir = "(D)"; //$NON-NLS-1$
	  }
	  int numColumns = dataView.getDataSrc().columnCount();
	  JTable table = dataView.getDataTables()[0];
	  int[] selcCols = table.getSelectedColumns();
	  // Each selected column in range adds " name (A)" or " name (D)", so ascending on columns age
	  // and income gives "SORT CASES BY age (A) income (A).\n".
	  for (int col:selcCols) {
	    if (numColumns > col) { //make sure target variable is not inserted/new
	      varList.append(" ").append(table.getColumnModel().getColumn(col).getHeaderValue().toString()); //$NON-NLS-1$
	      varList.append(" ").append(dir); //$NON-NLS-1$
	    }
	  }
	  
	  // No command runs when every selected column lies at or beyond the real variables.
	  if (varList.length() > 0) {
	    cmd += varList + ".\n"; //$NON-NLS-1$
	    SyntaxMgr.getSyntaxMgr().executeSyntax(cmd);
	  }
	  // The undo history is cleared and the toolbar refreshed whether or not a command ran.
	  aDataFrame.getUndoManager().discardAllEdits();
      aDataFrame.updateToolbarEnableStatus();
  }
  
  private void doVariableViewSort(DataFrame aDataFrame){
	  VarViewTable varViewTable = (VarViewTable)aDataFrame.getDataView().getDataTable(2);
	  int iCol = varViewTable.getSelectedColumn();
	  if (iCol < 0) { //no column is selected, no action taken.
	    return;
	  }

	  // The sort runs only if okToProceed reports true once setVisible has returned.
	  SaveVariableOrderDlg dlg = new SaveVariableOrderDlg(aDataFrame);
	  dlg.setVisible(true);
	  if (dlg.okToProceed()) {
	    VarViewTableModel varViewModel = (VarViewTableModel)varViewTable.getModel();

	    if (iCol < 0) {
	      return;
	    }

	    String strColumn = varViewModel.columnIndexToColumnId(iCol);
	    if (strColumn == null) {
	      return;
	    }
	    String strAttribute;
	    // Column ids starting with "@" name custom attributes, so "@Role" becomes "ATTRIBUTE
	    // Role"; other ids are upper-cased, so "name" becomes "NAME".
	    if (strColumn.startsWith("@")) {
	      strAttribute = "ATTRIBUTE " + strColumn.substring(1);
	    }
	    else {
	      strAttribute = strColumn.toUpperCase();
	    }

	    if (strAttribute.equals("TYPE")) {
	      // the Type column is sorted by FORMAT
	      strAttribute = "FORMAT"; // NON-NLS
	    }
	    // For example, a descending sort on the Type column gives "SORT VARIABLES BY FORMAT
	    // (D).\n".
	    String cmd = "SORT VARIABLES BY " + strAttribute +
	      (mSortAscending ? " (A)" : " (D)") + ".\n";  // NON-NLS

	    SyntaxMgr.getSyntaxMgr().executeSyntax(cmd);
	    aDataFrame.getUndoManager().discardAllEdits();
        aDataFrame.updateToolbarEnableStatus();
	  }
	}
  

  /**
   * Enabled for any data frame unless the active table and data source exist and the stored column
   * index is not below the number of variables.
   */
  public boolean getMenuItemEnableStatus(ITopWindow iFrame) {
    boolean bEnable = false;
    if (iFrame instanceof DataFrame) {
      bEnable = true;
      DataView dataView = ((DataFrame)iFrame).getDataView();
      // disable sort items for columns beyond the last variable
      if (dataView != null && dataView.getDataTable(dataView.getActiveView()) != null && dataView.getDataSrc() != null) {
        int numColumns = dataView.getDataSrc().columnCount();
        if (mColumnIndex >= numColumns) {
            bEnable = false;
        }
      }
    }
    return bEnable;
  }

  public void setColumnIndex(int iIndex) {
    mColumnIndex = iIndex;
  }
}
