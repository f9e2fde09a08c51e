/*
 * Acts as the drop target of the sort table and decides whether a drag can land on it. A drag may
 * carry variables from a list or rows from a table. canDrop checks the target state and the
 * transfer payload, and both dragItemOver and itemDropped reuse it. While a sort-table row is
 * dragged, dragItemOver picks the cursor over the registered list and over the table rows. A drop
 * whose source is a list is carried out by clicking the arrow button, not by importData.
 */
package com.qualara.java_client.ui.dialogs.base.file.openquery.sort_cases;

import com.qualara.java_client.ui.controls.PlainList;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.drag_drop.AbstractTableDropListener;
import com.qualara.uitools.controls.drag_drop.DragDropAdapter;
import com.qualara.uitools.controls.drag_drop.DragPane;
import com.qualara.uitools.controls.drag_drop.DropEvent;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Point;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

@SuppressWarnings("serial")
public class SortCasesTableDropListener extends AbstractTableDropListener
{
    /**
     * Button clicked on a drop from a list; itemDropped points it right before each click.
     */
    private SortCasesArrowButton mArrowButton;
    /**
     * Component registered as the drag source. dragItemOver casts it to PlainList whenever a
     * sort-table drag passes over, so it must be one in that case.
     */
    private Component mRegisteredSource;

    public SortCasesTableDropListener(PlainTable targetTable, Component compRegisteredSource, SortCasesArrowButton arrwBtnRight) {
        super(targetTable, compRegisteredSource);

        mRegisteredSource = compRegisteredSource;
        mArrowButton = arrwBtnRight;
    }

    public Component getRegisteredSource() {
        return mRegisteredSource;
    }

    /**
     * Accepts only when the target is enabled, showing and drag-supported. List data needs a
     * non-null, non-empty variable array. Table data with rows is accepted, and table data with an
     * empty vector is left to the parent's check. Any other payload type is rejected.
     */
    public boolean canDrop(DragDropAdapter dragSourceAdapter)
    {
        boolean canDrop = false;

        if (mDropTarget.isEnabled() && mDropTarget.isShowing() && ((PlainTable) mDropTarget).isDragSupported()) {
            Object transferData = dragSourceAdapter.getTransferData();

            if (transferData instanceof PlainList.TransferData) {
                PlainList.TransferData data = (PlainList.TransferData) transferData;
                Object[] varList = data.getVariables();

                if (varList != null && varList.length > 0) {
                    canDrop = true;
                }
            }
            else if (transferData instanceof PlainTable.TransferData) {
                PlainTable.TransferData data = (PlainTable.TransferData) transferData;

                if (((data.getVectorData()).size() > 0)) {
                    canDrop = true;
                }
                else {
                    canDrop = super.canDrop(dragSourceAdapter);
                }
            }
        }
         
        return canDrop;
    }

    @Override
    public Cursor dragItemOver(Point location, DragDropAdapter dragSourceAdapter)
    {
    	// Handle drags that start in the sort case table.
        if (dragSourceAdapter instanceof SortCasesTableDragAdapter) {
        	// Variable list area
            Point p = (Point)location.clone();
            // The screen location is converted into the list's coordinates before it is tested
            // against the list's visible rectangle.
            SwingUtilities.convertPointFromScreen(p, mRegisteredSource);

            if (((PlainList)mRegisteredSource).getVisibleRect().contains(p)) {
                // mCanImport keeps the result of canDrop, and the cursor follows it: a hand cursor
                // when the drop is allowed, otherwise the no-drop cursor.
                mCanImport = canDrop(dragSourceAdapter);

                return mCanImport ? Cursor.getPredefinedCursor(Cursor.HAND_CURSOR) : DragPane.getNoDropCursor();
            }
	        // Sort field area
	        else if (mDropTarget instanceof PlainTable && dragSourceAdapter.getTransferData() instanceof PlainTable.TransferData) {
		        // Over the table itself, a point on any row shows the hand cursor. Points below
		        // the last row give -1 and fall through to the parent.
		        p = (Point)location.clone();
		        SwingUtilities.convertPointFromScreen(p, mDropTarget);
		        int row = ((PlainTable)mDropTarget).rowAtPoint(p);
		        if(row > -1) {
			        return Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
		        }
	        }
        }
 
       	// Other drag sources, and points on no row, use the parent's cursor.
       	return super.dragItemOver(location, dragSourceAdapter);
    }
     
    /**
     * Does nothing; data arriving from a list is moved by the arrow button click in itemDropped.
     */
    protected void importData(Object transferData, JComponent comp, int row)
    {
    }

    public void itemDropped(DropEvent dropItem)
    {
        Component source = dropItem.getSource();

        // The highlight is removed on every drop, accepted or not.
        setHighlightBorder(false);

        // The drop must lie within this target and also pass canDrop.
        boolean dropAccepted = contains(dropItem.getDropLocation()) && canDrop(dropItem.getDragSourceAdapter());

        // Only drops whose source is a PlainList trigger the click; drops from the table itself
        // change nothing here.
        if (dropAccepted && mDropTarget != null && source instanceof PlainList) {
            mArrowButton.setArrowOrientation(SpssArrowButton.ButtonOrientation.right);
            mArrowButton.doClick();
        }
    }
}
