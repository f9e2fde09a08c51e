/*
 * Lets SPSS variables dragged from a variable list be dropped into the export field table. While
 * dragging, dragItemOver picks the cursor and sets mCanImport from the row under the pointer. On
 * release, itemDropped turns the drop point into a table row and importData fills free rows from
 * there, adds blank rows when needed, removes the variables from the source list and flips the
 * matching arrow buttons. mArrowList holds one arrow button per table row, in row order.
 * mExistingFieldList holds the fields in the first rows, which take no drop when the
 * existing-field check is on.
 */
package com.qualara.java_client.ui.dialogs.base.file.export_to_db.store_vars_new_fields;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.controls.drag_drop.AbstractDropListener;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.ExportToDBArrowButton;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.ExportToDBData;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.utilities.ExportToDBUtil;
import com.qualara.uitools.controls.drag_drop.DragDropAdapter;
import com.qualara.uitools.controls.drag_drop.DragPane;
import com.qualara.uitools.controls.drag_drop.DropEvent;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Point;
import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

public class StoreVarsInNewFieldDropListener extends AbstractDropListener
{
    private ArrayList<ExportToDBArrowButton> mArrowList;
    private ArrayList<StoreVarsInNewFieldTableData> mExistingFieldList;
    
    public StoreVarsInNewFieldDropListener(JComponent c, ArrayList<ExportToDBArrowButton> arrowlist
            ,ArrayList<StoreVarsInNewFieldTableData> existingfieldlist)
    {
    	super(c);
    	this.mArrowList = arrowlist;
    	this.mExistingFieldList = existingfieldlist;
    }

	@Override
	public boolean canDrop(DragDropAdapter source) 
	{
		// Only a VariableList transfer with at least one variable can be dropped; any other
		// payload, a null array or an empty array gives false.
		Object obj = source.getTransferData();
        if(obj instanceof VariableList.TransferData)
        {
    		ISpssVariable [] vars = ((VariableList.TransferData)obj).getVariables();
    		if(vars != null && vars.length > 0)
    			return true;
        }
		
		return false;
	}

	@Override
	public Cursor dragItemOver(Point location, DragDropAdapter source) 
	{
		boolean isEmptyRow = true;
		Cursor nodrop = DragPane.getNoDropCursor();
		
		// The location is in screen coordinates; a copy is converted so the caller's point stays
		// unchanged.
		Point copy = (Point)location.clone();
		SwingUtilities.convertPointFromScreen(copy,mDropTarget);
		int row = getTarget().rowAtPoint(copy);
		if(row > -1)
		{
			// A row counts as empty when its variable has an empty name; a point below the last
			// row gives -1 and stays empty.
			isEmptyRow = ((ISpssVariable)getTarget().getModel().getValueAt(row,1)).getName().length() != 0 ? false : true;
		}
		
		// check existing fields
		int existingfieldlen = mExistingFieldList.size();
		// only evaluate drops within the target
		if (contains(location))
		{
			// With the check on, only rows after the existing fields accept a drop. Example: 3
			// existing fields block rows 0 to 2 and allow row 3 onward; -1, below the last row, is
			// blocked too. The hand cursor needs an empty row, but mCanImport does not.
			if (ExportToDBUtil.isExistingFieldCheck())
			{
				// Dont allow user to drop Var over exisiting fields
				if (getTarget().rowAtPoint(copy)> existingfieldlen -1)
				{
					mCanImport = canDrop(source);
					if(mCanImport && isEmptyRow)
					{
						nodrop = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
					}
				}
				else
					mCanImport = false;
			}
			else
			{
				mCanImport = canDrop(source);
				if(mCanImport && isEmptyRow)
				{
					nodrop = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
				}
			}
		}		
		
		return nodrop;
	}

	/**
	 * Does nothing; the list and table are already updated inside importData.
	 */
	@Override
	protected void finish(JComponent c, int action, int[] indices, int insertIndex) 
	{
	}

	// the drop target is the field table
	@Override
	public JTable getTarget()
	{
		return (JTable)super.getTarget();
	}
	
	@Override
	public void itemDropped(DropEvent event) 
	{
		Component c = event.getSource();
		// The drop is tested again here, apart from the cursor shown while dragging, and only
		// drops whose source is a VariableList are handled.
		boolean canAccept = contains(event.getDropLocation()) && canDrop(event.getDragSourceAdapter());
		if (canAccept && mDropTarget != null)
		{
			if (c instanceof VariableList)
			{
				Object obj = event.getTransferData();
		        if(obj == null)
		            return;
		        
		        if(!(obj instanceof VariableList.TransferData))
		        	return;
		        
				ISpssVariable [] vars = ((VariableList.TransferData)obj).getVariables();
				
				Point p = (Point)event.getDropLocation().clone();
				SwingUtilities.convertPointFromScreen(p,mDropTarget);
				// rowAtPoint returns -1 below the last row, which is taken as the row after the
				// last one.
				int row = getTarget().rowAtPoint(p);
				if (row < 0)
					row = getTarget().getRowCount();

				// The existing-field test uses the raw rowAtPoint result, so with the check on, a
				// drop below the last row gives -1 and is ignored even though row was set to the
				// row count.
				if (ExportToDBUtil.isExistingFieldCheck())
				{
					// Dont allow user to drop Var over exisiting fields
					if (getTarget().rowAtPoint(p)> mExistingFieldList.size()-1)
					{
						// The source list component is passed as the target argument; importData
						// uses it only to reach the list model from which placed variables are
						// removed.
						importData(vars,(JComponent)c,row);
					}
				}
				else
				{
					importData(vars,(JComponent)c,row);
				}
			}
		}		
	}

	@Override
	protected void importData(Object data, JComponent target, int position) 
	{
		// Any payload other than an ISpssVariable array places nothing, but arrow buttons are
		// still disabled at the end.
		if(data instanceof ISpssVariable[])
		{
			ISpssVariable [] vars = (ISpssVariable[])data;
			VarListModel model = ((SrcVariableList)target).getModel();
			if(vars != null && vars.length > 0)
			{
				StoreVarsInNewFieldTableModel tablemodel = (StoreVarsInNewFieldTableModel)getTarget().getModel();
				for (int i=0; i< vars.length; i++)
				{
                    // Checked on every pass: when fewer rows remain from position to the end than
                    // there are variables in all, blank rows are added in blocks of ten. Example:
                    // 12 rows, position 8, 6 variables: modam 4, diff 2, modindex 1, so 10 rows
                    // are added, giving 22.
                    int modam = tablemodel.getRowCount() - position;
                    int dataLen = vars.length;
                    if (dataLen > modam)
                    {
                        int diff = dataLen - modam;
                        int modindex = diff/10 + 1;
                        loadData(tablemodel,modindex*10);
                        tablemodel.fireTableRowsInserted(tablemodel.getRowCount(), tablemodel.getRowCount()+modindex*10);
                    }
                    	
					boolean iEmpty;
					Object curvar = tablemodel.getValueAt(position, 1);
					// A row is free when its variable is null or has an empty name.
					if (curvar != null && ((ISpssVariable)curvar).getName().length()!=0)
					{
						iEmpty = false;
					}
					else
					{
						iEmpty = true;
					}
					
					if (iEmpty)
					{
						ISpssVariable var = vars[i];
						tablemodel.setValueAt(var, position, 1);
						
						// Name and type are filled only when empty, and width only when it reads
						// "0" and the type is in the SQL mapping, so values already in a reused
						// row are kept.
						if (((String)tablemodel.getValueAt(position, 2)).length()==0)
						{
							tablemodel.setValueAt(vars[i].getName(), position,2);
						}
						
						ExportToDBUtil.getDefaultDataType(var);

						String strDataType = ExportToDBUtil.getDefaultType();
						
						if (((String)tablemodel.getValueAt(position, 3)).length()==0)
					    {
					        tablemodel.setValueAt(strDataType,position,3);
					    }
						
						if(ExportToDBData.getExDBData().getSQLNameTypeMapping().get(strDataType) != null )
					    {
					    	if (((String)tablemodel.getValueAt(position, 4)).equals("0"))
					    	{
					    		tablemodel.setValueAt(ExportToDBUtil.getWidth(var),position, 4);		
					    	}						    	
					    }
						
						// mArrowList is indexed by row, so it needs an entry for every row
						// reached, including rows added above.
						mArrowList.get(position).setArrowOrientation(ExportToDBArrowButton.ButtonOrientation.left);
						getTarget().scrollRectToVisible(getTarget().getCellRect(position, 0, true));
                        model.removeElement(vars[i]);
						position++;
						// position has already moved on, so position-1 is the row just filled, and
						// it becomes the selected row.
						getTarget().getSelectionModel().setSelectionInterval(position-1, position-1);
						getTarget().requestFocus();
					}
					else
					{
						// the position is taken: try the same variable in the next row
						position++;
						// Undoing the loop's step keeps vars[i]. Because the growth check runs on
						// every pass, a run of taken rows cannot push position past the last row.
						i--;
					}
				}// end for loop
			}//end null check
		}
		// Runs after every call, even when nothing was placed.
		disableArrowButtons();
	}

	
	@Override
	protected void setHighlightBorder(boolean b) 
	{
	}

	@Override
	protected void showDropFeedback(Point p) 
	{			
	}
	
	/**
     * Disables the arrow buttons that still point right.
     */
    private void disableArrowButtons()
    {
        for(int i=0; i< mArrowList.size(); i++)
        {
        	ExportToDBArrowButton button = mArrowList.get(i);
            // Button i belongs to row i, so the update event for that row makes the table redraw
            // it with the button disabled.
            if(button.getArrowOrientation() == ExportToDBArrowButton.ButtonOrientation.right)
            {
                StoreVarsInNewFieldTableModel model = (StoreVarsInNewFieldTableModel)getTarget().getModel();
                button.setEnabled(false);
                model.fireTableRowsUpdated(i,i);	            
            }
        }
    }
    
    /**
     * Adds the same blank rows as the arrow button's loader, except that isExisting is not set and
     * keeps its false default.
     */
    private void loadData(StoreVarsInNewFieldTableModel model, int count)
	{
        for (int i = 0; i < count; i++)
        {
            StoreVarsInNewFieldTableData data = new StoreVarsInNewFieldTableData();
            data.setDataType("");
            data.setDataWidth("");
            data.setFieldName("");
            data.setSourceOfValue(new SpssVariable());
            model.addRow(data);
        }
	}	
}
