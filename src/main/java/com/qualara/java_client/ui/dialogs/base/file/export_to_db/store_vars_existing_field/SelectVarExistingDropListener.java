/*
 * Drop target for the existing-table mapping grid, letting one variable be dragged from a variable
 * list onto a blank row of the JTable. canDrop accepts only VariableList transfer data holding
 * exactly one variable. dragItemOver combines that with the row under the pointer to pick the
 * cursor and set mCanImport. itemDropped rechecks the drop, turns the screen point into a table
 * row and passes the variables to importData. importData applies the same width check and warning
 * as the arrow button, writes the variable into column 1, removes it from the source list, sets
 * that row's arrow to point left and then disables every arrow still pointing right.
 */
package com.qualara.java_client.ui.dialogs.base.file.export_to_db.store_vars_existing_field;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.SrcVariableList;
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
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

public class SelectVarExistingDropListener extends AbstractDropListener {

    /**
     * Holds one arrow button per table row, looked up by row index, so it must have an entry for
     * every row a drop can land on.
     */
    private ArrayList<ExportToDBArrowButton> mArrowList;
    private BaseWizardDialog mParent;

    public SelectVarExistingDropListener( JComponent comp, ArrayList<ExportToDBArrowButton> arrowList, BaseWizardDialog parent ) {
        super( comp );
        mArrowList = arrowList;
        mParent = parent;
    }


    protected void setHighlightBorder( boolean isDraggedOver ) {
        // Customize default behavior - this class doesn't want a selected
        // border.
    }

    public boolean canDrop( DragDropAdapter dda ) {
        boolean bResult = false;
        Object o = dda.getTransferData();
        if (o instanceof VariableList.TransferData ) {
            VariableList.TransferData td = (VariableList.TransferData) o;
            ISpssVariable[] vars = td.getVariables();
            // Exactly one variable is accepted; a null or empty array, or a drag of several
            // variables, is refused.
            if( vars != null && vars.length > 0 && vars.length == 1 ) 
            {
                bResult = true;
            }
        } 

        return bResult;
    }

    public Cursor dragItemOver( Point location, DragDropAdapter dda ) {
        Cursor returnedCursor = DragPane.getNoDropCursor();
        // The location arrives in screen coordinates; a copy is converted into the table's frame,
        // so the original point can still be passed to contains.
        Point tableLoc = (Point) location.clone();
        SwingUtilities.convertPointFromScreen( tableLoc, this.mDropTarget );
        if (contains( location )) {
            mCanImport = canDrop( dda );
            //check to see ONLY blank rows can be droped on
            boolean isRowSelected = getTarget().rowAtPoint( tableLoc ) > -1 ? true : false;
            // Starts true, so a pointer below the last row, where rowAtPoint gives -1, still shows
            // the hand cursor; itemDropped then ignores such a drop.
            boolean isSelectedRowFull = true;
            if( isRowSelected )
                isSelectedRowFull = ((ISpssVariable)getTarget().getModel().getValueAt( getTarget().rowAtPoint(tableLoc), 1 )).getName().length() == 0 ? true : false;
            // A refusal resets mCanImport to false, so it reflects only the current position.
            if ( mCanImport && isSelectedRowFull)
                returnedCursor = Cursor.getPredefinedCursor( Cursor.HAND_CURSOR );
            else
                mCanImport = false; 
        }
        // Outside the component the no-drop cursor is returned and mCanImport is not touched.
        return returnedCursor;
    }

    protected void showDropFeedback( Point location ) {
        // don't do anything - this is the default drop target cell's location
        // feedback behavior, but we want to leave that background unchanged.
    }

    /**
     * Narrows the inherited target to JTable; the listener must be built on a JTable or this cast
     * fails.
     */
    public JTable getTarget() {
        return (JTable) super.getTarget();
    }

    protected void finish( JComponent scope, int startRow, int[] rows, int dropAction ) {
        /* Do nothing - we are not generating events, etc. We are directly
           populating the table model. */
    }

    public void itemDropped( DropEvent e ) {
        // The drop is checked again here, because the data or position can differ from the last
        // dragItemOver call.
        if (contains( e.getDropLocation() ) && canDrop( e.getDragSourceAdapter() )
                && mDropTarget != null) {
            Component dndComp = e.getSource();
            // Only VariableList sources go on; importData further casts the component to
            // SrcVariableList.
            if (!(dndComp instanceof VariableList)) {
                return;
            }
            Object o = e.getTransferData();
            if (o == null) {
                return;
            }
            if (!(o instanceof VariableList.TransferData)) {
                return;
            }
            VariableList.TransferData td = (VariableList.TransferData) o;
            ISpssVariable[] vars = td.getVariables();
            //set loc to table loc frame
            Point tableLoc = (Point) e.getDropLocation().clone();
            SwingUtilities.convertPointFromScreen( tableLoc, this.mDropTarget );
            // rowAtPoint may return -1 when the drop is below the last row; nothing is imported then.
            int row = getTarget().rowAtPoint( tableLoc );
            if (row < 0) {
                return;
            }
            importData( vars, (JComponent) dndComp, row );
            return;
        }
    }

    /**
     * The loop runs over the array, but canDrop limits it to one element; each early return stops
     * before disableArrowButtons runs.
     */
    protected void importData( Object data, JComponent comp, int targetRow ) {
        if( data instanceof ISpssVariable[] )
        {
            ISpssVariable[] arr = (ISpssVariable[])data;
            if(arr != null && arr.length > 0)
            {
                StoreInExistingTableModel storeInModel = (StoreInExistingTableModel)getTarget().getModel();
                SrcVariableList list = (SrcVariableList)comp;
                for (int index = 0; index < arr.length; ++index) {
                    boolean bIsString = (arr[index].getFormat().getFormatType().isStringFormat());
                    // Returns at once when the target row already holds a named variable, so a
                    // drop never overwrites an assignment.
                    boolean bFull = ((ISpssVariable)storeInModel.getValueAt( targetRow, 1 )).getName().length() == 0 ? true : false;
                    if ( !bFull ) // not valid variable position
                        return;
                    String width = (String)storeInModel.getValueAt(targetRow,4);
                    String rowName = (String)storeInModel.getValueAt(targetRow,2);
                    short colWidth = arr[index].getFormat().getWidth();
                    // As in the arrow button, a null or empty width cell leaves the row untouched,
                    // and a width that is not an integer makes parseInt throw.
                    if(width != null && width.length() > 0){
                        int opt;
                        // Warns only when the variable is strictly wider: width 15 against "8"
                        // warns, 8 against "8" is assigned directly.
                        if(colWidth > Integer.parseInt(width)) {
                            if(bIsString)
                            opt = SpssAlertOptionPane.showConfirmDialog(mParent, 
                                    MessageFormat.format( mParent.getResString("ERR_EX2DB_WIDTH_GREATER_THAN_SPECIFIED"), rowName),
                                    VersionInfo.getAppVersionString(), SpssAlertOptionPane.IconType.eWarning, SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
                            else
                            opt = SpssAlertOptionPane.showConfirmDialog(mParent,
                                    MessageFormat.format( mParent.getResString("ERR_EX2DB_NUMERIC_WIDTH_GREATER_THAN_SPECIFIED"), rowName),
                                    VersionInfo.getAppVersionString(), SpssAlertOptionPane.IconType.eWarning, SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
                   		 	list.getModel().removeElement(arr[index]);
                        	// On anything but OK the variable goes back into the list and is
                        	// reselected, the row's arrow stays right and the method returns.
                        	if( opt != JOptionPane.OK_OPTION ) {
                                list.requestFocus();
                            	list.getModel().addElement(arr[index], true); // VarList
                                list.setSelectedValue(arr[index], true);
                                mArrowList.get(targetRow).setArrowOrientation(ExportToDBArrowButton.ButtonOrientation.right);
                        		return;
                            }
                        	// OK assigns the variable, focuses and selects the row and flips its
                        	// arrow left, which marks the row as filled.
                        	storeInModel.setValueAt(arr[index], targetRow, 1);
                            getTarget().requestFocus();
                            getTarget().getSelectionModel().setSelectionInterval(targetRow,targetRow);
                            mArrowList.get(targetRow).setArrowOrientation(ExportToDBArrowButton.ButtonOrientation.left);
                        } else {
                        	storeInModel.setValueAt(arr[index], targetRow, 1);
	                        getTarget().getSelectionModel().setSelectionInterval(targetRow,targetRow);
                            list.getModel().removeElement(arr[index]);
                            getTarget().requestFocus();
                            mArrowList.get(targetRow).setArrowOrientation(ExportToDBArrowButton.ButtonOrientation.left);
                        }
                    }
                }
                // Reached after an assignment, or when the width cell is empty.
                disableArrowButtons();
            }
        }
    }

    /**
     * Disables each arrow still pointing right, that is each row left open, and fires a row update
     * for that index so the table repaints it; arrows pointing left stay enabled, so their
     * variables can still be taken back.
     */
    private void disableArrowButtons()
    {
        for(int i = 0; i < mArrowList.size(); i++){
            ExportToDBArrowButton arrowButton = mArrowList.get(i);
            if(arrowButton.getArrowOrientation() == ExportToDBArrowButton.ButtonOrientation.right)
            {
                StoreInExistingTableModel storeInModel = (StoreInExistingTableModel)getTarget().getModel();
                arrowButton.setEnabled(false);
                storeInModel.fireTableRowsUpdated(i,i);
            }
        }
    }

}
