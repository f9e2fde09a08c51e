/*
 * Moves SPSS variables between a source list and the export field table, depending on which way
 * the button points. Pointing right, a click places each selected list variable into consecutive
 * rows from the selected row, fills in default name, type and width, and removes it from the list.
 * Pointing left, it clears the selected row's variable and puts it back in the list. After either
 * move the button flips its orientation, so clicks alternate between placing and returning.
 */
package com.qualara.java_client.ui.dialogs.base.file.export_to_db.store_vars_new_fields;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.ExportToDBArrowButton;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.ExportToDBData;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.ExportToDBScrollPane;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.utilities.ExportToDBUtil;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;

import java.awt.event.ActionEvent;

import javax.swing.JList;
import javax.swing.JTable;

public class StoreVarsInNewFieldArrowButton extends ExportToDBArrowButton
{
	private JList mList;
	private JTable mTable;
	/**
	 * Supplies the main field table, read once in the constructor, and the fixed table that is
	 * selected when a variable is returned.
	 */
	private ExportToDBScrollPane mScroll;
	
	public StoreVarsInNewFieldArrowButton(BaseWizardDialog dlgContainer,
			ButtonOrientation orientation, JList sourceList, ExportToDBScrollPane dataScroll)
	{
		super(dlgContainer,orientation);
		this.mList = sourceList;
		this.mScroll = dataScroll;
		this.mTable = mScroll.getMainTable();
		this.mList.setModel(sourceList.getModel());
	}
	
	@Override
	public void actionPerformed(ActionEvent e)
	{
		StoreVarsInNewFieldTableModel model = (StoreVarsInNewFieldTableModel)mTable.getModel();
		
		if(getArrowOrientation() == ButtonOrientation.right)
		{
			Object [] arrVars = mList.getSelectedValues();
			int row = mTable.getSelectedRow();
			if(arrVars != null && row != -1)
			{
				// Rows left from the selected row to the end; if more variables are selected,
				// blank rows are added in blocks of ten. Example: 20 rows, row 18 selected, 5
				// variables: rowDiff is 2, (5-2)/10+1 is 1, so 10 rows are added.
				int rowDiff = mTable.getRowCount()-row; 
				if(arrVars.length > rowDiff)
				{
					int modindex = (arrVars.length-rowDiff)/10 +1;
					loadData(modindex*10);
					model.fireTableRowsInserted(model.getRowCount(), model.getRowCount()+modindex*10);
				}
				
				for(int i=0; i< arrVars.length; i++)
				{
					ISpssVariable var = (ISpssVariable)arrVars[i];
					// Its return value is not used; getDefaultType, which takes no argument, is
					// read below only after this call for the same variable.
					ExportToDBUtil.getDefaultDataType(var);
					// A variable already in the row goes back to the list before it is replaced.
					ISpssVariable existing = (ISpssVariable)model.getValueAt(row+i, 1);
					if (existing != null && existing.getName() != null && existing.getName().length() > 0)
						((VarListModel)mList.getModel()).addElement(existing, true);
					model.setValueAt(var,row+i,1);
					// A field name already in the row is kept; only an empty name is filled from
					// the variable's name.
					if (((String)model.getValueAt(row+i, 2)).length()==0)
					{
						model.setValueAt(var.getName(),row+i,2);
					}
					
					String strDataType = ExportToDBUtil.getDefaultType();
					model.setValueAt(strDataType,row+i,3);
					// Width is written only when the type string has an entry in the SQL type
					// mapping; otherwise column 4 keeps its value.
					if(ExportToDBData.getExDBData().getSQLNameTypeMapping().get(strDataType) !=  null)
					{
						model.setValueAt(ExportToDBUtil.getWidth(var),row+i, 4);
					}
					
					model.fireTableRowsUpdated(row+i, row+i);
					((VarListModel)mList.getModel()).removeElement((ISpssVariable)arrVars[i]);
			
					// scroll to visible
					mTable.scrollRectToVisible(mTable.getCellRect(row+i, 0, true));
				}
				// focus on data						
				mTable.requestFocus();
				// set arrow orientation
				setArrowOrientation(ButtonOrientation.left);
			}
		}
		else if(getArrowOrientation() == ButtonOrientation.left)
		{
			int row = mTable.getSelectedRow();
			if(row != -1)
			{
				ISpssVariable sourcevar = (ISpssVariable)model.getValueAt(row,1);
				model.setValueAt(new SpssVariable(),row,1);
				model.fireTableRowsUpdated(row, row);
				((VarListModel)mList.getModel()).addElement(sourcevar,true);
				
				//un-select data
				int col = mTable.getSelectedColumn();
				int r=  mTable.getSelectedRow();
				if(col != -1 && r !=-1)
				{
					// The main table's cell selection is cleared and the row's first column is
					// selected in the fixed table instead, so the row stays marked after its
					// variable leaves.
					mTable.removeRowSelectionInterval(r,r);
					mTable.removeColumnSelectionInterval(col,col);
				}
				
				// select the fixed column
				mScroll.getFixedTable().setRowSelectionInterval(row,row);										
				mScroll.getFixedTable().setColumnSelectionInterval(0,0);
				
				// focus on source
				mList.setSelectedValue(sourcevar,true);
				mList.requestFocus();
				// set arrow orientation
				setArrowOrientation(ButtonOrientation.right);
			}
		}				
	}
	
    /**
     * Adds count blank rows with empty strings, not null, because the move code casts column 2 to
     * String and calls length() on it.
     */
    private void loadData(int count)
	{
		StoreVarsInNewFieldTableModel model = (StoreVarsInNewFieldTableModel)mTable.getModel();
        for (int i = 0; i < count; i++)
        {
            StoreVarsInNewFieldTableData data = new StoreVarsInNewFieldTableData();
            data.setDataType("");
            data.setDataWidth("");
            data.setFieldName("");
            data.setSourceOfValue(new SpssVariable());
            data.setIsExisting(false);
            model.addRow(data);
        }
	}	
}
