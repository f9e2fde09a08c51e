package com.qualara.java_client.ui.controls.drag_drop;

import com.qualara.java_client.ui.controls.ComponentsArrowButton;
import com.qualara.java_client.ui.controls.ModelTermsList;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.uitools.controls.drag_drop.DragDropAdapter;
import com.qualara.uitools.controls.drag_drop.DragPane;
import com.qualara.uitools.controls.drag_drop.DropEvent;
import com.qualara.uitools.controls.drag_drop.IDropListener;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultListModel;
import javax.swing.JComponent;
import javax.swing.JList;
import javax.swing.Scrollable;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * Drop listener for a ModelTermsList: shows insert feedback while dragging, autoscrolls near the
 * edges, and either moves terms within the list or fires the arrow button when a VariableList is
 * dropped.
 */
public class TermsListDropListener implements IDropListener, ActionListener
{
    /***************************************************************************************
     * Statics
     **************************************************************************************/
    
    private static final int AUTOSCROLL_INSET = 10;
    
    
    
    /***************************************************************************************
     * Members
     **************************************************************************************/
    
    private ModelTermsList mDropTarget;
    private ComponentsArrowButton mArrowButton;
    
    /**
     * Set by dragItemOver and kept after the pointer leaves the list, so autoscroll can keep
     * running while the last drag over the list could import.
     */
    private boolean mCanImport = false;
    
    /**
     * Autoscroll limits. mOuterRect stores right and bottom edges in its width and height, not
     * sizes, which is how pointWithin reads it.
     */
    private Rectangle mOuterRect = new Rectangle();
    private Rectangle mInnerRect = new Rectangle();
        
    private Timer mTimer = null;     
    
    /**
     * Drag position that autoscroll works from; null means no autoscroll is pending. The timer
     * thread and the drag handler share it under the object lock.
     */
    private Point mLastPosition = null;
    
    /**
     * A pointer that moves more than this many pixels on either axis between drag events resets
     * autoscroll.
     */
    private int mHysteresis = AUTOSCROLL_INSET;

    
    
    /***************************************************************************************
     * Construction
     **************************************************************************************/
    
    public TermsListDropListener(ModelTermsList dropTarget, ComponentsArrowButton arrowButton)
    {
        mDropTarget = dropTarget;
        mArrowButton = arrowButton;
    }
    
    
    
    /***************************************************************************************
     * Public Methods
     **************************************************************************************/
        
    // accepts every drag [refer IDropListener]
    public boolean canDrop(DragDropAdapter adapter)
    {
        return true;
    }
    
    
    /**
     * Hit test in screen coordinates against the visible part of the list only, so rows scrolled
     * out of view do not count.
     */
    public boolean contains(Point screenPos)
    {
        // The caller's point is cloned because the conversion changes its argument in place.
        Point clientPos = (Point)screenPos.clone();
        SwingUtilities.convertPointFromScreen(clientPos, mDropTarget);
                
        return mDropTarget.getVisibleRect().contains(clientPos);
    }
    
    
    // [refer IDropListener] 
    public Cursor dragItemOver(Point screenPos, DragDropAdapter drag)
    {
        Cursor dragCursor = null;
        
        Point clientPos = (Point)screenPos.clone();
        SwingUtilities.convertPointFromScreen(clientPos, mDropTarget);
                
        boolean modelStateChanged = false;
        // contains takes the original screen point; clientPos has already been converted.
        if (contains(screenPos))
        {
            mCanImport = canDrop(drag);
            if (mCanImport)
            {
                mDropTarget.showDropFeedback(clientPos);
                
                // The drop border is highlighted only while the pointer is inside and the drop is
                // accepted; every other path clears it below.
                modelStateChanged = true; // used for border highlight, always ok to show here as we ask canDrop
                
                // hand cursor while over a valid drop area
                dragCursor = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR); 
            }
            else
            {
                mDropTarget.showDropFeedback(null);                
                dragCursor = DragPane.getNoDropCursor();
            }
                    
        }
        else
        {
            // if not part of list drag, we want to remove the drop feedback as we've left the list's inner Rect
            if (!(drag instanceof TermsListDragAdapter))
                mDropTarget.showDropFeedback(null);        
        }
            
        mDropTarget.getFocusHighlighter().setHighlightBorder(modelStateChanged);
        
        // Uses the last decision, so once over the list the autoscroll check keeps running after
        // the pointer moves into the edge band outside.
        if (mCanImport) // only check autoscroll if this is a real drag
            checkAutoScroll(clientPos);
        
        return dragCursor;
    }
    
        
        
    @Override
    public void itemDropped(DropEvent event)
    {        
        Component source = event.getSource();
        
        // Any pending autoscroll is cancelled before the drop is handled, so the list does not
        // keep scrolling afterwards.
        if (mLastPosition != null)
        {
            mLastPosition = null;
            if (mTimer != null)
                mTimer.stop();
        }
        
        mDropTarget.getFocusHighlighter().setHighlightBorder(false); 
        
        // A drop outside the visible area is refused without asking canDrop.
        boolean canDrop = !contains(event.getDropLocation()) ? false : canDrop(event.getDragSourceAdapter());
        
        // only import data if we are dropping onto the manipulable drop area
        if (canDrop && mDropTarget != null && source instanceof JList) 	
        {
            Object sourceData = event.getTransferData();
            if (null == sourceData)	// should never be the case, but deal with it anyway
                return;
                        
            // call private import method for it to do its thang
            if (source instanceof ModelTermsList)
            {
                // The cast assumes a drag from a ModelTermsList always carries TermsTransferData;
                // any other payload throws ClassCastException here.
                ModelTermsList.TermsTransferData xferData = (ModelTermsList.TermsTransferData)sourceData;
                importData((ModelTermsList)source, xferData, event);
            }
            else if (source instanceof VariableList)
            {
                // no need to check again; already done above
            	mArrowButton.setArrowOrientation( SpssArrowButton.ButtonOrientation.right );
                // Drops from a VariableList do no import here; they act like pressing the
                // right-pointing arrow, so that button's handler does the transfer.
                mArrowButton.doClick();
            }
        }
    }
    
    
    
    // [refer: ActionListener]
    @Override
    public synchronized void actionPerformed(ActionEvent e) 
    {
        // Get the scrolling region of the component
        updateAutoscrollRegion(mDropTarget);
     
        // Get our inner scrolling area
        Rectangle effectiveRect = (Rectangle) mInnerRect.clone();
     
        // Shrink by the hysteresis to get the dead area
        effectiveRect.grow(-mHysteresis, -mHysteresis);
     
        // Auto scroll component without dead area
        if (mLastPosition != null)
        {
            // Scrolls only when the point is inside the outer limits but inside the inner
            // rectangle shrunk by the hysteresis, i.e. in the edge band.
            if (pointWithin(mLastPosition, mOuterRect) && !pointWithin(mLastPosition, effectiveRect))
               autoscroll(mDropTarget, mLastPosition);
        }
    }
    

    
    /***************************************************************************************
     * Private Methods
     **************************************************************************************/

    private void checkAutoScroll(Point dragPointInSource)
    {
        // Lists that have autoscroll turned off never start the timer.
        if (!mDropTarget.getAutoscrolls())
            return;
        
        // If it's the first position then lock and store it.
        if (mLastPosition == null)
        {
            if (mDropTarget.contains(dragPointInSource))
            {
                // A copy is stored because autoscroll later changes mLastPosition in place.
                mLastPosition = dragPointInSource.getLocation();
                updateAutoscrollRegion(mDropTarget);
         
                // Init autoscrolling helpers
                initPropertiesIfNecessary();
            }
        }
        else
        {
            synchronized (this)
            {
                // Autoscroll only keeps going while the pointer stays within the hysteresis of the
                // last position; for example from (50,5), moving to (55,8) keeps it, moving to
                // (70,5) resets it.
                if ((Math.abs(dragPointInSource.x - mLastPosition.x) <= mHysteresis) &&
                    (Math.abs(dragPointInSource.y - mLastPosition.y) <= mHysteresis))
                {
                    // If the timer is not running, start
                    if (!mTimer.isRunning())
                    {
                        mTimer.start();
                    }
                    // The caller's point is now stored directly rather than copied.
                    mLastPosition = dragPointInSource;
                }
                else
                {
                    // Otherwise stop the timer and reset.
                    if (mTimer.isRunning())
                    {
                        mTimer.stop();
                    }
                    mLastPosition = null;
                }
            }
        }
    }
    

    private void updateAutoscrollRegion(JComponent c)
    {
        Rectangle visible = c.getVisibleRect();
        mInnerRect.setBounds(visible.x,  visible.y, visible.width, visible.height);
        Insets insets = new Insets(0, 0, 0, 0);
        
        if (c instanceof Scrollable)
        {
            // Edge bands are added only on sides that are at least 20 pixels long, so small views
            // do not turn into one big scroll zone.
            final int MinSizeToActivate = 20;
            
            if (visible.width >= MinSizeToActivate)
                insets.right = insets.left = AUTOSCROLL_INSET;
            
            if (visible.height >= 20)
                insets.bottom = insets.top = AUTOSCROLL_INSET;
        }
     
        // Width and height are given right and bottom edges: for visible (0,40,200,100) and inset
        // 10 this is x=-10, y=30, width=210, height=150.
        mOuterRect.setBounds(visible.x - insets.left, 
                             visible.y - insets.top,
                             (visible.x + visible.width) + insets.right,
                             (visible.y + visible.height) + insets.bottom);
    }

    /**
     * The timer is created on first use and then reused for every drag; it repeats every 100 ms,
     * events are coalesced, and the first tick waits 100 ms.
     */
    private void initPropertiesIfNecessary()
    {
        if (mTimer == null)
        {
            Integer o = 100;
            int delay = o.intValue();
            mTimer = new Timer(delay, this);
            mTimer.setCoalesce(true);
            
            // Initialize the delay
            o = 100;
            delay = o.intValue();
            mTimer.setInitialDelay(delay);
        }
    }
    
        
    private void autoscroll(JComponent c, Point pos)
    {
        if (!(c instanceof Scrollable))
            return;
        
        Scrollable target = (Scrollable)c;
     
        // Vertical scrolling starts within the hysteresis of the top or bottom edge; horizontal
        // scrolling only starts once the point is past the inner rectangle.
        if (pos.y < (mInnerRect.y + mHysteresis))
        {
        	Rectangle r = mDropTarget.getVisibleRect();
            // Need to scroll up
            int unitIncrement = target.getScrollableUnitIncrement(r, SwingConstants.VERTICAL, -1);
            r.y -= unitIncrement; 	// scroll to current pos minus one unit
            r.height = unitIncrement;
            
            c.scrollRectToVisible(r);
            // Moving the stored point one unit along keeps it in the edge band, so each tick
            // scrolls one more unit until the pointer moves.
            mLastPosition.y -= unitIncrement; 	// adjust position so scrolling repeats as we go - gets re-evaluated when sync'd with timer
        }
        else if (pos.y > (mInnerRect.y + mInnerRect.height - mHysteresis))
        {
        	Rectangle r = mDropTarget.getVisibleRect();
            // Need to scroll down
            int unitIncrement = target.getScrollableUnitIncrement(r, SwingConstants.VERTICAL, 1);
            // The target rectangle is the unit just below the visible area, so scrollRectToVisible
            // moves down by one unit.
            r.y += r.height; // the unit just below the visible area
            r.height = unitIncrement;
            
            c.scrollRectToVisible(r);
            mLastPosition.y += unitIncrement; // adjust position so scrolling repeats as we go - gets re-evaluated when sync'd with timer
        }
        
        // Needs to scroll left
        if (pos.x < mInnerRect.x) 
        {
            int unitIncrement = target.getScrollableUnitIncrement(mInnerRect, SwingConstants.HORIZONTAL, -1);
            Rectangle r = new Rectangle(mInnerRect);
            r.x -= unitIncrement;
            r.width = unitIncrement;

            c.scrollRectToVisible(r);
            mLastPosition.x -= unitIncrement; 
        }
         // Needs to scroll right
        else if (pos.x > mInnerRect.x + mInnerRect.width)
        {
            int unitIncrement = target.getScrollableUnitIncrement(mInnerRect, SwingConstants.HORIZONTAL, 1);
            Rectangle r = new Rectangle(mInnerRect);
            r.x += r.width;
            r.width = unitIncrement;
            c.scrollRectToVisible(r);
            mLastPosition.x += unitIncrement; 
        } 
    }
    
        
    /**
     * Strict comparison against edges, not sizes: width and height are treated as the right and
     * bottom coordinates, as in mOuterRect.
     */
    private boolean pointWithin(Point innerPoint, Rectangle limitRect)
    {
        // boundary check
        return innerPoint.x > limitRect.x && innerPoint.y > limitRect.y && 
               innerPoint.x < limitRect.width && innerPoint.y < limitRect.height;
    }

    
    
    // This function actually does an import of variables
    private void importData(ModelTermsList sourceTermsList, ModelTermsList.TermsTransferData xferData, DropEvent event)
    {
        int[]  selIndices = null;
        int insertIndex;
                
        Component source = event.getSource();
        
        if (mLastPosition != null)
        {
            mLastPosition = null;
            if (mTimer != null)
                mTimer.stop();
        }
        
        mDropTarget.getFocusHighlighter().setHighlightBorder(false); 
        
        boolean canDrop = !contains(event.getDropLocation()) ? false : canDrop(event.getDragSourceAdapter());
        
        // only import data if we are dropping onto the manipulable drop area
        if (canDrop && mDropTarget != null && source instanceof ModelTermsList) 	
        {
            ModelTermsList srcList = (ModelTermsList)source;
            
            Object sourceData = event.getTransferData();
            if (null == sourceData)	// should never be the case, but deal with it anyway
                return;                        
            if (!(sourceData instanceof ModelTermsList.TermsTransferData))
            {
                assert false; // programmer error
                return;
            }
                        
            // Selection of rows that will be moved
            selIndices = xferData.getSelectedIndices();
            
            // Compute import position
            Point location = (Point)event.getDropLocation().clone();
            SwingUtilities.convertPointFromScreen(location, mDropTarget);
            // locationToIndex gives the nearest row or -1; -1 appends at the end of the list.
            insertIndex = mDropTarget.locationToIndex(location);
                        
            // detect drop on drag source first, return early
            if (dropOnSource(srcList, insertIndex, selIndices, location))
                return;

            // The size is read before insertion, so the clamp below keeps the index inside
            // 0..size.
            int size = mDropTarget.getModel().getSize();	// get size of dest list
            if (insertIndex < 0)
                insertIndex = size;
            else
            {
                // this takes into account target halves for insert
                if (!mDropTarget.itemInUpperHalf(location))
                    ++insertIndex;
                
                if (insertIndex > size)
                    insertIndex = size;
            }

            //import the data
            String[] variables = xferData.getVariables();
            // Used by finish as the number of rows inserted, to shift source indices that lie
            // after the insertion point.
            int startIndex = variables.length;
            importData(variables, (DefaultListModel)mDropTarget.getModel(), insertIndex);
            
            // Removes the moved rows from the source only when the source is this list, so a
            // reorder works as a move.
            finish(srcList, startIndex, selIndices, insertIndex);
            
            mDropTarget.setSelection(variables);
            
            // Variable list should get focus after list drop
            final ModelTermsList varList = mDropTarget;
            // Focus is requested later on the event queue so the drop handling finishes first.
            SwingUtilities.invokeLater(new Runnable(){public void run() { varList.requestFocus(); }} );
        }
        
    }
    
    // detect drop on drag source - result in no-op
    private boolean dropOnSource(ModelTermsList sourceTermsList, int insertIndex, int[] selIndices, Point location)
    {
        boolean ret = false;
        
        // Assumes selIndices is sorted ascending and not empty; the first and last entries give
        // the span of the selection.
        boolean ok = sourceTermsList == mDropTarget && selIndices != null;
        if (ok)
        {
            // take a stab at whether the drop will be on the selection
            ret = insertIndex >= selIndices[0] && insertIndex <= selIndices[selIndices.length - 1];
            
            // sometimes it's not, but may in fact be adjacent
            if (!ret)
            {    // handle case of taking position as on next item
                boolean upperHalf = mDropTarget.itemInUpperHalf(location);
                // A drop on the lower half of the row above, or the upper half of the row below,
                // still lands next to the selection, so nothing is moved.
                if (insertIndex == (selIndices[0] - 1))
                    ret = !upperHalf;
                else if (insertIndex == (selIndices[selIndices.length - 1] + 1))
                    ret = upperHalf;
            }
            
        }
        
        return ret;
    }
    
    
    // On drop import, just go and add elements starting at top index iterating through the data source
    private void importData(String[] dataObjects, DefaultListModel destModel, int insertIndex)
    {
        int index = insertIndex;
        for (String item : dataObjects)
            destModel.insertElementAt(item, index++);        
    }
    
    // Once the data has been imported, we need to remove the select rows from the src
    private void finish(ModelTermsList sourceTermsList, int startIndex, int[] selIndices, int topIndex)
    {
        if (mDropTarget != sourceTermsList)	// dropped onto another DV list
            return;
        try
        {
            DefaultListModel sourceDataModel = (DefaultListModel)sourceTermsList.getModel();
            
            // Source rows after the insertion point have moved down by the number inserted; e.g.
            // selection {5}, three rows inserted at 2, so row 5 becomes 8.
            if (startIndex > 0 && mDropTarget == sourceTermsList)
            {
                // if an insertion is done in the source list, then need to update the lower indices.
                for (int i = 0; i < selIndices.length; i++)
                    if (selIndices[i] > topIndex)
                        selIndices[i] += startIndex;
            }
            
            // now we can remove from selected indices therefore source list - always remove from the highest index first
            for (int i = selIndices.length - 1; i >= 0; i--)
                sourceDataModel.removeElementAt(selIndices[i]);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    
}
