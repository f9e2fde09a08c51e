package com.qualara.java_client.ui.doc_types.data.serialize;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.InDataStream;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.data.DataView;
import com.qualara.java_client.ui.doc_types.data.VarViewTable;
import com.qualara.java_client.ui.doc_types.data.VarViewTableModel;
import com.qualara.java_client.ui.doc_types.data.undo.DeleteVariablesEdit;
import com.qualara.java_client.ui.doc_types.data.undo.VariableInsertEdit;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.java_client.ui.undo.SpssUndoManager;
import com.qualara.uitools.clipboard.AppClipboard;

import java.awt.datatransfer.DataFlavor;
import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JTable;
import javax.swing.undo.CompoundEdit;

/**
 * Pastes clipboard variables into the Variable View, replacing or appending at the selected rows,
 * with all changes grouped into one undoable compound edit.
 */
public class DataSerializerPasteVariables extends DataSerializer
{
	private Vector<ISpssVariable>     mCopiedItems     = null;
	
	public DataSerializerPasteVariables()
	{
		super();
	}
	
	public Vector<ISpssVariable> getCopiedItems()
	{
		return mCopiedItems;
	}

	/**
	 * Returns how many variables the clipboard holds in this flavor and caches them for
	 * getCopiedItems; gives 0 and leaves the cache unchanged when the flavor is absent or the data
	 * is not a DEData.
	 */
	public int numberOfElementsSelected(DataFlavor theFlavor)
	{
		int iNumOfElementsSelected = 0;
		
		AppClipboard appClipboard = AppClipboard.getAppClipboard();
	
		if (appClipboard.isFlavorAvailable(theFlavor))
		{
			// 
			// Clipboard contains selected elements 
			// in Binary format.
			//
			Object o = appClipboard.getClipboardData(theFlavor);  
			
			if (o instanceof DEData)
			{
				DEData objDEData            = (DEData) o;
				byte []  byteArray          = objDEData.getBytes();
				ByteBuffer theBuffer        = ByteBuffer.wrap(byteArray);
				mInStream                   = new InDataStream(theBuffer);

				mInStream.setCharSetName(ComponentState.getCurrentCharsetName());
				
				// The stream starts with a string that is read and discarded so the stream is
				// positioned at the variable records.
				mInStream.retrieveString();
				
				Vector<ISpssVariable> copiedVars = readVariables();
				
				mCopiedItems = copiedVars;
				
				iNumOfElementsSelected = copiedVars.size();
			}
		}
		
		return iNumOfElementsSelected;
	}

	/*
	* This routine pastes copied variable to selected location in VarView
	* (including existing variables).
	*/
	@Override
	protected void applyVarViewVariables(VarViewTable table
			                            ,Vector<ISpssVariable> variables
			                            )
	{
		int[] iIndices = table.getSelectedRows();
		
		// The compound edit is added to the undo manager before any work so each insert and delete
		// edit made below lands inside it; a declined replace ends it while it is still empty, and
		// the other early exits call die() so a partial paste leaves no undo entry.
		SpssUndoManager undoManager = ((VarViewTableModel) table.getModel()).getUndoManager();
		CompoundEdit compEdit = new CompoundEdit();
		
		undoManager.addEdit(compEdit);
		
		// Index 1 is taken as the data table whose column selection follows the pasted variables.
		JTable dataTable = table.getDataView().getDataTables()[1];
		
		table.clearSelection();
		dataTable.clearSelection();
		
		boolean          retVal   = true;
		
		ISpssDataSrc dataSource = ((VarViewTableModel) table.getModel()).getDataSource();
		
		// Ask for confirmation if there is any existing variable in destination
		if ((iIndices[0] < dataSource.columnCount() - 1) && (variables.size() > 1))
		{
			// A return value of 2 is treated as the "No" answer; the paste is then cancelled and
			// the original selection restored.
			if (SpssAlertOptionPane.showConfirmDialog
					(table, ResUtil.getCommonDlgString("ERR_REPLACE_EXISITING_VARIABLE_IN_DATASET")
					 , VersionInfo.getAppVersionString() 
 					 ,SpssAlertOptionPane.IconType.eWarning
					 ,SpssAlertOptionPane.OptionType.YES_NO_OPTION) == SpssAlertOptionPane.NO_OPTION)
			{
				retVal = false;
			}
		}
		
		if (retVal == false) 
		{
			compEdit.end();
			for (int i : iIndices)
			{
				table.addColumnSelectionInterval(table.getColumnCount() - 1, 0);
				table.addRowSelectionInterval(i, i);
				
				dataTable.addColumnSelectionInterval(0, 0);
				dataTable.addRowSelectionInterval(i, i);
			}
		}
		else
		{
			for (Iterator<ISpssVariable> iter = variables.iterator(); iter.hasNext();)
			{
				ISpssVariable var = iter.next();
				// Any pasted name already in the dataset aborts the whole paste before anything is
				// changed, since variable names must be unique.
				if (dataSource.findVarIndex(var.getName()) != -1)
				{
					SpssAlertOptionPane.showWarningMessageDialog
									           (table
                                               ,ResUtil.getCommonDlgString("ERR_DUP_VARIABLE_IN_DATASET")
                                               ,VersionInfo.getAppVersionString()
                                               );
					compEdit.die();
					for (int i : iIndices)
					{
						table.addColumnSelectionInterval(table.getColumnCount() - 1, 0);
						table.addRowSelectionInterval(i, i);
						
						dataTable.addColumnSelectionInterval(0, 0);
						dataTable.addRowSelectionInterval(i, i);
					}
					
					return;
				}
			}
			
			// discrepency check.. maybe extra variable was selected
			int size = (iIndices.length < variables.size()) ? iIndices.length : variables.size();
			if (size > 0)
			{
				// When the last selected row lies past the end of the dataset, new variables are
				// needed, so the view must allow adding them.
				if (dataSource.columnCount() < iIndices[size-1])
				{
					if (table.getDataView().canAddNewVariable() == false)
					{
						compEdit.die();
						return;
					}
				}
			}
			// From here on to the end, we are going to violate MVC.  However, its going to modify the 
			// UndoManager, so this is where it really needs to be.
			
			DataFrame dataFrame = (DataFrame)undoManager.getSpssFrame();
			
			// Variables are placed at consecutive indices from the first selected row, whatever
			// rows were selected after it; for example, three variables pasted with row 4 selected
			// go to rows 4, 5 and 6.
			int currentIndex = iIndices[0];
			for (Iterator<ISpssVariable> iter = variables.iterator(); iter.hasNext();)
			{
				ISpssVariable var = iter.next();
				int variableIndex = currentIndex;
			
				// make sure the variableIndex is not more than the variable count
				if (iIndices[0] > (dataSource.columnCount()))
				{
					// user selected an extra blank space: create the empty slots first,
					// then insert the pasted variable
					while (dataSource.columnCount() < iIndices[0])
					{
						// check data limit
						if (dataFrame.checkDataLimit(false, 1) == false) 
						{
							compEdit.die();
							return;
						}
						// insert blank var
						new VariableInsertEdit(undoManager, dataSource, dataSource.columnCount(), 1, 0);
					}
				}
				
				ISpssVariable newVar = null;
				
				try
				{
					// A clone is inserted so the clipboard copy stays independent of the dataset
					// and can be pasted again.
					newVar = var.clone();
				}
				catch (CloneNotSupportedException e)
				{
					e.printStackTrace();
					compEdit.die();
					return;
				}
				
			
				// The data limit is checked once per variable; reaching it abandons the compound
				// edit, so nothing that was pasted can be undone.
				if (dataFrame.checkDataLimit(false, 1) == false) 
				{
					compEdit.die();
					return;
				}
				// replacing an existing variable: delete it, then insert the copy
				if (variableIndex < dataSource.columnCount())
				{
					VarViewTableModel vptm = (VarViewTableModel)table.getModel();
					
					DataView dataView = table.getDataView();
					new DeleteVariablesEdit (undoManager, vptm, dataSource, new int[] {variableIndex}, dataView);
					
					Vector v = new Vector();
					v.add(newVar);
					new VariableInsertEdit(undoManager, dataSource,  variableIndex, v);
				}
				else // adding one new variable, just insert straight
				{
					Vector v = new Vector();
					v.add(newVar);
					new VariableInsertEdit(undoManager, dataSource, variableIndex, v);
				}
					
				table.addColumnSelectionInterval(table.getColumnCount() - 1, 0);
				table.addRowSelectionInterval(variableIndex, variableIndex);
				
				dataTable.addColumnSelectionInterval(0, 0);
				dataTable.addRowSelectionInterval(variableIndex, variableIndex);
				currentIndex++;
			}
			
			// Ending the compound edit only after every variable is placed makes the paste undo as
			// a single step.
			compEdit.end();

		}
	}
}
