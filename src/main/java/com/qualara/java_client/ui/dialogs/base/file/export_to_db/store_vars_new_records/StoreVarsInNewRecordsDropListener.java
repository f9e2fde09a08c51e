/*
 * Lets variables dragged from a variable list be dropped onto the export table, where they go into
 * column 1 of consecutive rows starting at the row under the drop point. canDrop accepts only
 * non-empty VariableList transfer data, and dragItemOver shows a hand cursor only over an empty
 * row. itemDropped turns the screen point into a table row before calling importData. importData
 * applies the same width check and confirmation as the arrow buttons, sets each row's arrow to
 * match the result, and then may disable every arrow still pointing right.
 */
package com.qualara.java_client.ui.dialogs.base.file.export_to_db.store_vars_new_records;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.controls.drag_drop.AbstractDropListener;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.ExportToDBArrowButton;
import com.qualara.java_client.ui.dialogs.base.file.export_to_db.StoreInExistingTableModel;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.uitools.controls.drag_drop.DragDropAdapter;
import com.qualara.uitools.controls.drag_drop.DragPane;
import com.qualara.uitools.controls.drag_drop.DropEvent;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Point;
import java.text.MessageFormat;
import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

public class StoreVarsInNewRecordsDropListener extends AbstractDropListener {

	/**
	 * The arrow list is indexed by table row, so it needs one button per row in row order.
	 */
	private ArrayList<ExportToDBArrowButton> mArrowList;
	private BaseWizardDialog mParent;
	
    public StoreVarsInNewRecordsDropListener(JComponent target, ArrayList<ExportToDBArrowButton> arrowList, BaseWizardDialog parent) {
		super(target);
		mArrowList = arrowList;
		mParent = parent;
	}

	/** Determine if we can accept the drop. */
    @Override
	public boolean canDrop(DragDropAdapter dropAdapter) {
        boolean bResult = false;
        Object oData = dropAdapter.getTransferData();
        ISpssVariable[] vars;
        // Only data from a VariableList carrying at least one variable can be dropped.
        if (oData instanceof VariableList.TransferData) {
        	vars = ((VariableList.TransferData)oData).getVariables();
            if (vars != null && vars.length > 0) 
                bResult = true;
        }
        return bResult;
    }

    /** Return the appropriate cursor. */
    @Override
	public Cursor dragItemOver(Point location, DragDropAdapter dropAdapter) {
        Cursor c = DragPane.getNoDropCursor();
        // The screen location is copied before conversion because convertPointFromScreen changes
        // the point it is given, and the original is still needed for contains.
        Point pt = (Point)location.clone();
        SwingUtilities.convertPointFromScreen(pt, mDropTarget);
        if (contains(location)) {
        	mCanImport = canDrop(dropAdapter);
        	JTable dropTarget = getTarget();
        	int row = dropTarget.rowAtPoint(pt);
        	boolean isEmpty = true;
        	// Below the last row rowAtPoint gives -1 and isEmpty stays true, so the hand cursor
        	// still shows there, though itemDropped ignores such a drop.
        	if (row > -1) {
        		ISpssVariable var = (ISpssVariable)dropTarget.getModel().getValueAt(row,1);
        		isEmpty = var.getName().length() == 0;
        	}
            if (mCanImport && isEmpty)
                c = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
        }
        return c;
    }  

    @Override
    public JTable getTarget() {
    	// The drop target must be a JTable, otherwise this cast throws ClassCastException.
    	return (JTable)super.getTarget();
    }
    
    /** Perform the drop. */
    @Override
	public void itemDropped(DropEvent e) {
        Component dragSource = e.getSource();
        if (contains(e.getDropLocation()) && canDrop(e.getDragSourceAdapter())) { 
            if (mDropTarget != null && dragSource instanceof VariableList) {
                Object oData = e.getTransferData();
                if(oData == null)
                	return;
                if( !(oData instanceof VariableList.TransferData))
                	return;
                VariableList.TransferData transferData = (VariableList.TransferData)oData;
                ISpssVariable[] vars = transferData.getVariables();
                Point pt = (Point)e.getDropLocation().clone();
                SwingUtilities.convertPointFromScreen(pt, mDropTarget);
                // rowAtPoint returns -1 below the last row, so such a drop imports nothing.
                int row = getTarget().rowAtPoint(pt);
                if (row > -1)
                	importData(vars, (JComponent)dragSource, row);
            }
        }    
    }
    
    /**
     * No feedback functions required.
     */
    @Override
	protected void setHighlightBorder(boolean isEnabled) {
    }
    @Override
	protected void showDropFeedback(Point location) {
    }
    
    @Override
	protected void importData(Object oData, JComponent dataSource, int startRow) {
        // Variable i is paired with row startRow + i, and the loop stops at the end of the table.
        if (oData instanceof ISpssVariable[]) {
        	boolean canDisableArrows = true;
        	ISpssVariable[] variables = (ISpssVariable[])oData;
        	SrcVariableList source = (SrcVariableList)dataSource;
        	VarListModel listModel = source.getModel();
        	int numRows = getTarget().getRowCount();
        	int row = startRow;
        	if (variables != null && variables.length > 0) {
        		StoreInExistingTableModel model = (StoreInExistingTableModel)getTarget().getModel();
        		for(int i = 0; i < variables.length; i++, row++) {
                	if (row >= numRows) // don't let the selected rows extend off the table
        				break; 
        			// The flag is reset for each variable, so only the last variable handled
        			// decides whether arrows are disabled: with three variables where the first
        			// prompt is cancelled and the third is placed, the flag ends true and
        			// disableArrowButtons runs.
        			canDisableArrows = true;
        			short varWidth = variables[i].getFormat().getWidth();
        			String varName = variables[i].getName();
        			// Column 4 must hold whole-number text here; an empty or non-numeric value
        			// makes Integer.parseInt throw NumberFormatException.
        			int maxLength = Integer.parseInt((String)model.getValueAt(row, 4));
        			Object oRow = model.getValueAt(row,1);
        			boolean isEmpty = true;
				    // A null cell or a variable with an empty name counts as a free row.
				    if (oRow != null && ((ISpssVariable)oRow).getName().length() != 0) {
				    	isEmpty = false;
				    }
        			if (isEmpty) {
        				if (varWidth > maxLength) {
        					int choice;
        					if (variables[i].getFormat().getFormatType().isStringFormat()) {
        						choice = SpssAlertOptionPane.showConfirmDialog(
        								mParent,
        								MessageFormat.format(mParent.getResString("ERR_EX2DB_WIDTH_GREATER_THAN_SPECIFIED"),varName), 
        								VersionInfo.getAppVersionString(),
        								SpssAlertOptionPane.IconType.eWarning, 
        								SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
        					} else {
        						choice = SpssAlertOptionPane.showConfirmDialog(
        								mParent,
        								MessageFormat.format(mParent.getResString("ERR_EX2DB_NUMERIC_WIDTH_GREATER_THAN_SPECIFIED"),varName), 
        								VersionInfo.getAppVersionString(),
        								SpssAlertOptionPane.IconType.eWarning, 
        								SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
        					}
        					// The variable leaves the list before the answer is read; Cancel puts
        					// it back, reselects it and leaves that row's arrow pointing right.
        					listModel.removeElement(variables[i]);
        					if (choice == SpssAlertOptionPane.OK_OPTION) {
        						model.setValueAt(variables[i], row, 1);
        						getTarget().getSelectionModel().setSelectionInterval(row, row);
        						// The row's arrow flips to left so that clicking it sends the
        						// variable back to the list.
        						mArrowList.get(row).setArrowOrientation(ExportToDBArrowButton.ButtonOrientation.left);
        						getTarget().requestFocus();
        					} else {
        						mArrowList.get(row).setArrowOrientation(ExportToDBArrowButton.ButtonOrientation.right);
        						listModel.addElement(variables[i],true);
                				source.requestFocus();
                				source.setSelectedValue(variables[i],true);
                				canDisableArrows = false;
        					}
        				} else {
        					listModel.removeElement(variables[i]);
        					model.setValueAt(variables[i], row, 1);
        					getTarget().getSelectionModel().setSelectionInterval(row, row);
        					mArrowList.get(row).setArrowOrientation(ExportToDBArrowButton.ButtonOrientation.left);
        					getTarget().requestFocus();
        				}
        			} else {
        				// An occupied row keeps its variable, the dropped variable paired with it
        				// stays in the list, and arrows are not disabled.
        				canDisableArrows = false;
        			}
        		}
        	}
        	if (canDisableArrows)
        		disableArrowButtons();
        }
    }

	/**
	 * No cleanup is needed after the drop, since importData already updates the list model.
	 */
	@Override
	protected void finish(JComponent source, int action, int[] indices,
			int numImported) {
	}

	/**
	 * Disables each arrow that still points right and fires a row update for it, so the table
	 * repaints that row with the disabled button.
	 */
	private void disableArrowButtons() {
		for (int i = 0; i < mArrowList.size(); i++) {
			ExportToDBArrowButton b = mArrowList.get(i);
			if (b.getArrowOrientation() == ExportToDBArrowButton.ButtonOrientation.right) {
	    		StoreInExistingTableModel model = (StoreInExistingTableModel)getTarget().getModel();
	    		b.setEnabled(false);
	    		// repaint the row so it reflects the disabled arrow
	    		model.fireTableRowsUpdated(i, i);
			}
		}
	}
}
