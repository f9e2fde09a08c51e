package com.qualara.java_client.ui.controls.drag_drop;

import com.qualara.java_client.ui.controls.PlainList;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.PlainTree;
import com.qualara.java_client.ui.dialogs.common.IVarMoveHandler;
import com.qualara.java_client.ui.dialogs.ctables.SummaryStatTree;
import com.qualara.uitools.canvas.tables.StatPack;
import com.qualara.uitools.controls.drag_drop.DragDropAdapter;
import com.qualara.uitools.controls.drag_drop.DropEvent;

import java.awt.Component;
import java.awt.Point;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableModel;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.DefaultTreeModel;

/**
 *
 * Abstract class to add drop functionality to a PlainTable.
 * Derived classes must make a call to super.itemDropped(DropEvent), in addition to their individual behaviors.
 *
 */
abstract public class AbstractTableDropListener extends AbstractDropListener
{

    //objects registered as drag source
    // (i.e. can drag from)
    private Component mRegisteredSource   = null;



    /**
     * Construct a new AbstractTableDropListener.
     *
     * @param dropTarget the target component
     * @param dragSource the drag source
     */
    public AbstractTableDropListener (PlainTable dropTarget, Component dragSource)
    {
        super(dropTarget);
        mRegisteredSource = dragSource;
    }

    /**
     * Construct a new AbstractTableDropListener.
     *
     * @param dropTarget the target component
     * @param varMoveHandler the variable move handler
     * @param dragSource the drag source
     */
    public AbstractTableDropListener(PlainTable dropTarget, IVarMoveHandler varMoveHandler, Component dragSource)
    {
        super(dropTarget, varMoveHandler);

        mRegisteredSource = dragSource;
    }

    /**
     * Determines if a drop is permissible (from this source).
     *
     * @param dragSourceAdapter the source of the drop
     * @return true if drop is permitted, otherwise false
     */
    public boolean canDrop(DragDropAdapter dragSourceAdapter)
    {
        // start off assuming we can't
        boolean canDrop = false;

        if(! mDropTarget.isEnabled() || ! mDropTarget.isShowing())
            return false;

        PlainTable table = (PlainTable)mDropTarget;
        if( ! table.isDragSupported() ) // no drop when the table doesn't support dragging
            return false;

        Object object = dragSourceAdapter.getTransferData();

        //If transferable is a list of variables...
        if (object instanceof PlainList.TransferData) {
            PlainList.TransferData transferData = (PlainList.TransferData) object;

            // Disallow drops that aren't from our declared source
            if (transferData.getSource() != null && getRegisteredSource() != transferData.getSource()) {
                return canDrop;
            }

            //If some variables are contained in the transfer, we can drop
            Object[] variables = transferData.getVariables();
            if (variables != null && variables.length > 0)
            {
                canDrop = true;
            }
        }
        else    {     // some other zany drag/drop
            if( object instanceof PlainTable.TransferData ){
                PlainTable.TransferData transferData = (PlainTable.TransferData)object;
                Vector dragVector = transferData.getVectorData();
                if (dragVector != null && dragVector.size() > 0)    {
                    canDrop = true;
                }
            }

            else  if( object instanceof PlainTree.TransferData){
                PlainTree.TransferData transferData = (PlainTree.TransferData)object;
                Vector dragVector = transferData.getVectorData();
                if (dragVector != null && dragVector.size() > 0)    {
                    // Only tree drags whose first element is a StatPack are accepted. The other
                    // elements are not checked.
                    if(dragVector.get(0) instanceof StatPack)
                        canDrop = true;
                }
            }
        }

        return canDrop;
    }

    /**
     * Return a drop location if the given point is, in fact, a valid drop location.
     * Overrides default contains(Point) behavior for components that support scrolling,
     * so that valid drop locations within the ScrollPane viewport are returned even when
     * the drop point is not in the actual table.
     */
    public boolean contains(Point point)
    {
        // convertPointFromScreen changes its argument, so work on a copy and leave the caller's
        // point unchanged.
        Point clonedPoint = (Point) point.clone();
        // When the table sits in a JScrollPane's viewport, the whole visible scroll area counts as
        // a target, including space below the last row.
        if (mDropTarget.getParent() != null && mDropTarget.getParent().getParent() instanceof JScrollPane)
        {
            JScrollPane c = (JScrollPane) mDropTarget.getParent().getParent();
            javax.swing.SwingUtilities.convertPointFromScreen(clonedPoint, c);
            return c.getVisibleRect().contains(clonedPoint);
        }
        else
        {
            return super.contains(point);
        }
    }

    /**
     * Triggered when the user drops the list of dragged variables onto the table. If the
     * drop is valid, the dropped data is imported into the table.
     *
     * <p>Callers wishing to add drop functionality should make a call to super.itemDropped(DropEvent), in addition to their individual behaviors.</p>
     *
     * @param e the DropEvent object containing the dropped Transferable objects
     */
    public void itemDropped(DropEvent e)
    {
        Component source = e.getSource();

        // Stop the hover timer and clear the feedback state before anything else, so early returns
        // below never leave it running.
        if (mLastPosition != null)
        {
            mLastPosition = null;
            if (mTimer != null)
            {
                mTimer.stop();
            }
        }
        setHighlightBorder(false);

        // Only dropEvent sources that are this table, a PlainList or a SummaryStatTree are
        // imported. Any other source is ignored after both checks pass.
        if (!contains(e.getDropLocation()) || !canDrop(e.getDragSourceAdapter()))
            return;

        if(mDropTarget != null){
            if(source == mDropTarget){                  // dragged from the table
                PlainTable sourceTable = (PlainTable)source;
                Object object = e.getTransferData();

                //If transferable is null, we're done
                if (object == null)
                {
                    return;
                }

                //Verify that the transferable is the correct type
                if (object instanceof PlainTable.TransferData) {
                    PlainTable.TransferData transferData = (PlainTable.TransferData) object;

                    Vector transferNodes = transferData.getVectorData();
                    int[] selectedRows = transferData.getSelectedRows();

                    //Get the destination table
                    PlainTable dropTable = (PlainTable) mDropTarget;
                    TableModel dropTableModel = dropTable.getModel();

                    //Determine the insert position
                    Point dropPoint = (Point) e.getDropLocation().clone();
                    // The drop location arrives in screen coordinates and rowAtPoint needs table
                    // coordinates. The clone keeps the event's point unchanged.
                    SwingUtilities.convertPointFromScreen(dropPoint, mDropTarget);
                    int insertPos = dropTable.rowAtPoint(dropPoint);

                    //If drop over original location, do nothing
                    if (dropOnSource(sourceTable, insertPos, selectedRows, dropPoint)) {
                        return;
                    }

                    // A row of -1 means the drop is below the last row or over empty viewport, so
                    // the data is appended at the end.
                    int rowCount = dropTableModel.getRowCount();
                    if (insertPos < 0)
                    {
                        insertPos = rowCount;
                    }
                    else
                    {
                        // A drop in the lower half of a row inserts after it. The clamp below
                        // keeps the last row plus one from going past rowCount.
                        if (!dropTable.itemInUpperHalf(dropPoint))
                        {
                            ++insertPos;
                        }
                        if (insertPos > rowCount)
                        {
                            insertPos = rowCount;
                        }
                    }

                    importData(transferNodes, sourceTable, insertPos);

                    // Delete the dragged items unless we swapped the variable
                    if (! mSwapFlag) {
                        finish(sourceTable, transferNodes.size(), selectedRows, insertPos);
                    }
                }
                else
                {
                    //must be of type transferData, we shouldn't start the drag operation otherwise.
                    assert(false);
                    return;
                }
            }
            else if(source instanceof PlainList){
                    PlainList sourceList = (PlainList)source;
                Object object = e.getTransferData();

                //If transferable is null, we're done
                if (object == null)
                {
                    return;
                }

                //Verify that the transferable is the correct type
                if (object instanceof PlainList.TransferData) {
                    PlainList.TransferData transferData = (PlainList.TransferData) object;

                    Object[] objects = transferData.getVariables();
                    int[] selectedRows = transferData.getSelectedIndices();

                    //Get the destination table
                    PlainTable dropTable = (PlainTable) mDropTarget;
                    TableModel dropTableModel = dropTable.getModel();

                    //Determine the insert position
                    Point dropPoint = (Point) e.getDropLocation().clone();
                    SwingUtilities.convertPointFromScreen(dropPoint, mDropTarget);
                    int insertPos = dropTable.rowAtPoint(dropPoint);

                    //If drop over original location, do nothing
                    if (dropOnSource(sourceList, insertPos, selectedRows, dropPoint)) {
                        return;
                    }

                    int rowCount = dropTableModel.getRowCount();
                    if (insertPos < 0) {
                        insertPos = rowCount;
                    } else {
                        if (!dropTable.itemInUpperHalf(dropPoint)) {
                            ++insertPos;
                        }
                        if (insertPos > rowCount) {
                            insertPos = rowCount;
                        }
                    }

                    importData(objects, sourceList, insertPos);

                    // Delete the dragged items unless we swapped the variable
                    if (! mSwapFlag) {
                        finish(sourceList, objects.length, selectedRows, insertPos);
                    }
                }
                else
                {
                    //must be of type transferData, we shouldn't start the drag operation otherwise.
                    assert(false);
                    return;
                }
            }
            else if(source instanceof SummaryStatTree){
                SummaryStatTree sourceTree = (SummaryStatTree)source;
                Object object = e.getTransferData();

                //If transferable is null, we're done
                if (object == null)
                {
                    return;
                }

                //Verify that the transferable is the correct type
                if (object instanceof PlainTree.TransferData) {
                    PlainTree.TransferData transferData = (PlainTree.TransferData) object;

                    Vector objects = transferData.getVectorData();
                    Vector nodes = transferData.getVectorNodes();

                    //Get the destination table
                    PlainTable dropTable = (PlainTable) mDropTarget;
                    TableModel dropTableModel = dropTable.getModel();

                    //Determine the insert position
                    Point dropPoint = (Point) e.getDropLocation().clone();
                    SwingUtilities.convertPointFromScreen(dropPoint, mDropTarget);
                    int insertPos = dropTable.rowAtPoint(dropPoint);

                    //If drop over original location, do nothing
                    if (sourceTree == mDropTarget) {
                        return;
                    }

                    int rowCount = dropTableModel.getRowCount();
                    if (insertPos < 0) {
                        insertPos = rowCount;
                    } else {
                        if (!dropTable.itemInUpperHalf(dropPoint)) {
                            ++insertPos;
                        }
                        if (insertPos > rowCount) {
                            insertPos = rowCount;
                        }
                    }

                    importData(objects, (JComponent) source, insertPos);

                    // Delete the dragged items unless we swapped the variable
                    if (! mSwapFlag) {
                        DefaultTreeModel model = (DefaultTreeModel)sourceTree.getModel();
                        // Tree nodes are removed only after importData has copied the data out of
                        // the drag vector.
                        for	(Iterator it = nodes.iterator(); it.hasNext();)	{
                            DefaultMutableTreeNode node = (DefaultMutableTreeNode)it.next();
                            sourceTree.removeNode(node, true);
                        }
                    }
                }
                else
                {
                    //must be of type transferData, we shouldn't start the drag operation otherwise.
                    assert(false);
                    return;
                }
            }
            // This is reached only on a successful import. Every early return leaves mSwapFlag as
            // it was.
            mSwapFlag = false;
        }
    }

    /**
     * Shows the drop feedback
     *
     * @param point  point of drop reference
     */
    protected void showDropFeedback(Point point)
    {
        ((PlainTable)mDropTarget).showDropFeedback(point);
    }

    /**
     * Sets the highlight border on and off to indicate something important about
     * whether or not the drop will be allowed.
     *
     * @param onOff boolean controlling whether the border is displayed
     */
    protected void setHighlightBorder(boolean onOff)
    {
        ((PlainTable)mDropTarget).getFocusHighlighter().setHighlightBorder(onOff);
    }

    /**
     * Method to finish up the drag and drop operation.
     *
     * <p>Handles deleting the original items and any uneccessary clean up.
     *
     * @param sourceComponent component where the drag event originated
     * @param insertCount number of items to be added
     * @param movedIndices array of indexes in the dragged list
     * @param insertPos the index where new data should be added
     */
    protected void finish(JComponent sourceComponent, int insertCount, int[] movedIndices, int insertPos)
    {
        try
        {
            if(sourceComponent instanceof PlainTable){
                DefaultTableModel tm = ((PlainTable)sourceComponent).getDefaultTableModel();
                if (insertCount > 0 && mDropTarget == sourceComponent)
                {
                    // Indices above insertPos move down by insertCount because importData already
                    // added the rows. For example, moving row 5 to position 2 with one row
                    // inserted puts the original at row 6.
                    for (int ii = 0, isize = movedIndices.length; ii < isize; ++ii)
                    {
                        if (movedIndices[ii] > insertPos)
                        {
                            movedIndices[ii] += insertCount;
                        }
                    }
                }
                if (mDropTarget == sourceComponent)
                {
                    // Rows are removed from the highest index down, so each removal leaves the
                    // indices still waiting to be removed unchanged.
                    for (int ii = movedIndices.length - 1; ii >= 0; --ii)
                    {
                        tm.removeRow(movedIndices[ii]);
                    }
                }
            }
            else if(sourceComponent instanceof PlainList){
                DefaultListModel dlm = (DefaultListModel)((PlainList)sourceComponent).getModel();
                if (insertCount > 0 && mDropTarget == sourceComponent)
                {
                    for (int ii = 0, isize = movedIndices.length; ii < isize; ++ii)
                    {
                        if (movedIndices[ii] > insertPos)
                        {
                            movedIndices[ii] += insertCount;
                        }
                    }
                }
                // Unlike the table branch, list items are removed even when the list is not the
                // drop target.
                for (int ii = movedIndices.length - 1; ii >= 0; --ii)
                {
                    dlm.removeElementAt(movedIndices[ii]);
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Get the RegisteredSource
     *
     * @return the component
     */
    public Component getRegisteredSource()
    {
        return mRegisteredSource;
    }

    /**
    * Determines if a drop operation will be onto the source component
    *
    * @param dropTarget component the target component
    * @param selectedIndex selected row
    * @param selectedRows rows of the source table
    * @param dropPoint drop point components
    * @return true if the drop is onto the original location, otherwise false
    */
    private boolean dropOnSource(JComponent dropTarget, int selectedIndex, int[] selectedRows, Point dropPoint) {
        //If drop over original location, do nothing
        boolean dropOnSource = false;
        if (dropTarget == mDropTarget && selectedRows != null) {
            // A drop on a row inside the dragged block, inclusive of both ends, lands where the
            // rows already are; this reads only the first and last entries, so it assumes
            // selectedRows is ascending.
            dropOnSource = (selectedIndex >= selectedRows[0] && selectedIndex <= selectedRows[selectedRows.length - 1]);
            if (!dropOnSource) {
                // True means the pointer is in the upper half of the row, so the new rows would go
                // before that row.
                boolean insertAfter = ((PlainTable) mDropTarget).itemInUpperHalf(dropPoint);
                // Over the row just above the block, a drop in its lower half goes after it, which
                // is exactly where the block already starts.
                if (selectedIndex == selectedRows[0] - 1) {
                    dropOnSource = !insertAfter;
                } else if (selectedIndex == selectedRows[selectedRows.length - 1] + 1) {
                    dropOnSource = insertAfter;
                }
            }
            if (dropOnSource) return true;
        }
        return false;
    }
}
