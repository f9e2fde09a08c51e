package com.qualara.java_client.ui.controls.drag_drop;

import com.qualara.java_client.ui.dialogs.common.IVarMoveHandler;
import com.qualara.uitools.controls.drag_drop.DragDropAdapter;
import com.qualara.uitools.controls.drag_drop.DragPane;
import com.qualara.uitools.controls.drag_drop.DropEvent;
import com.qualara.uitools.controls.drag_drop.IDropListener;

import java.awt.Cursor;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComponent;
import javax.swing.JTable;
import javax.swing.Scrollable;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

/**
 * Base drop target handler. It sets the cursor and feedback while an item is dragged over the
 * target, and auto-scrolls the target with a Swing timer while the pointer rests near its edge.
 */
public abstract class AbstractDropListener implements IDropListener, ActionListener {
    // The number of pixels we expand the viewport by to allow for a scroll
    // handle.
    private static final int AUTOSCROLL_INSET = 10;

    protected JComponent mDropTarget = null;
    protected javax.swing.Timer mTimer = null;
    protected Point mLastPosition = null;
    private Rectangle mOuterRect = new Rectangle();
    private Rectangle mInnerRect = new Rectangle();
    /**
     * Distance in pixels the pointer may move between drag events and still count as resting. It
     * is also the width of the edge band that triggers scrolling.
     */
    private int mHysteresis = AUTOSCROLL_INSET;
    protected boolean mCanImport;

    protected IVarMoveHandler mVarMoveHandler;

    protected boolean mSwapFlag = false;


    /**
     * Constructor
     */
    public AbstractDropListener(JComponent dropTarget) {
        mDropTarget = dropTarget;
        mCanImport = false;
    }

    /**
     * Constructor - for listener that has a VarMoveHandler
     */
    public AbstractDropListener(JComponent dropTarget, IVarMoveHandler varMoveHandler) {
        mDropTarget = dropTarget;
        mVarMoveHandler = varMoveHandler;
        mCanImport = false;
    }

    /**
     * Get the component that is being used as the drop target.
     */
    public JComponent getTarget() {
        return mDropTarget;
    }

    /**
     * Drag Drop : Allowed item dragged over dropTarget.
     */
    public Cursor dragItemOver(Point screenCoords, DragDropAdapter adapter) {
        Cursor cursor = null;
        boolean focusViewport = false;
        Point component_coords = (Point) screenCoords.clone();
        SwingUtilities.convertPointFromScreen(component_coords, mDropTarget);

        // An empty JTable is treated as a target even when the point falls outside its visible
        // rect, so a drop can still land on a table with no rows.
        if (!contains(screenCoords) && !(mDropTarget instanceof JTable && ((JTable) mDropTarget).getRowCount() == 0)) {
            showDropFeedback(null);
        } else {
            mCanImport = canDrop(adapter);
            if (mCanImport) {
                focusViewport = true;
                showDropFeedback(component_coords);
                cursor = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
            } else {
                showDropFeedback(null);
                cursor = DragPane.getNoDropCursor();
            }
        }
        setHighlightBorder(focusViewport);
        // Check for autoscroll, but only if there is something we can move.
        // The autoscrolling code is delayed until we know we have something
        // to scroll.
        if (mCanImport) checkAutoScroll(component_coords);
        return cursor;
    }

    /**
     * Determines whether the Drop target's visible rectangle contains the screen point.
     *
     * @param screenCoords - the point in the screen's coordinates
     * @return true if the visible rect contains the point
     */
    public boolean contains(Point screenCoords) {
        Point dropPoint = (Point) screenCoords.clone();
        SwingUtilities.convertPointFromScreen(dropPoint, mDropTarget);
        return mDropTarget.getVisibleRect().contains(dropPoint);
    }

	/* *************************** Subclasses must override the abstract methods */

    /**
     * handles an item dropped on the target
     */
    public abstract void itemDropped(DropEvent event);

    /**
     * determines the target objects ability to receive the dragged object
     */
    public abstract boolean canDrop(DragDropAdapter adapter);

    /**
     * a 'feedback' on the drop target indicates where the object will be dropped and installed at that location
     */
    protected abstract void showDropFeedback(Point component_coords);

    /**
     * displays a highlighted border if true
     */
    protected abstract void setHighlightBorder(boolean on);

    /**
     * gets the data to be imported to the variable list
     */
    protected abstract void importData(Object transferData, JComponent source, int location);

    /**
     * finishes the operation completion, depending on the source and target
     */
    protected abstract void finish(JComponent component, int exportLen, int[] positions, int location);


    /* ***************************  AutoScroll methods following, one _action handler,
    *       and a few helpers
    */

    public synchronized void actionPerformed(ActionEvent unused) {
        // Runs on each timer tick. It scrolls only while the last position lies within the outer
        // rect and outside the inner rect shrunk by mHysteresis, which is the edge band.
        JComponent c = mDropTarget;
        updateAutoscrollRegion(c);
        Rectangle inner = (Rectangle) mInnerRect.clone();
        inner.grow(-mHysteresis, -mHysteresis);
        if (mLastPosition != null && pointWithin(mLastPosition, mOuterRect) && !pointWithin(mLastPosition, inner)) {
            autoscroll(c, mLastPosition);
        }
    }

    private boolean pointWithin(Point p, Rectangle r) {
        // The bounds are strict and compare x and y against width and height directly. This
        // matches mOuterRect, whose width and height hold right and bottom edges, not sizes.
        return ((p.x > r.x) && (p.y > r.y) && (p.x < r.width) && (p.y < r.height));
    }

    protected void checkAutoScroll(Point component_coords) {
        if (!mDropTarget.getAutoscrolls()) {
            return;
        }
        // The first point inside the target starts tracking and creates the timer. Later points
        // restart or stop it depending on how far the pointer moved.
        if (mLastPosition == null) {
            if (mDropTarget.contains(component_coords)) {
                mLastPosition = component_coords.getLocation();
                updateAutoscrollRegion(mDropTarget);
                initPropertiesIfNecessary();
            }
        } else {
            synchronized (this) {
                // Moving more than mHysteresis on either axis stops scrolling and resets tracking.
                // The next event then starts again from scratch.
                if ((Math.abs(component_coords.x - mLastPosition.x) > mHysteresis) || (Math.abs(component_coords.y - mLastPosition.y) > mHysteresis)) {
                    if (mTimer.isRunning()) mTimer.stop();
                    mLastPosition = null;
                } else {
                    if (!mTimer.isRunning()) mTimer.start();
                    mLastPosition = component_coords;
                }
            }
        }
    }

    /**
     * in the following:
     * inner - the region 'inside' the viewport
     * outer - a slightly larger rectangle around the viewport
     */
    void updateAutoscrollRegion(JComponent c) {
        Rectangle visible = c.getVisibleRect();
        mInnerRect.setBounds(visible.x, visible.y, visible.width, visible.height);

        Insets i = new Insets(0, 0, 0, 0);
        if (c instanceof Scrollable) {
            // only attempt to stretch the outer rectangle as little as is
            // necessary to allow autoscroll.
            final int threshold = AUTOSCROLL_INSET << 1;
            if (visible.width >= threshold) {
                i.right = AUTOSCROLL_INSET;
                i.left = AUTOSCROLL_INSET;
            }
            if (visible.height >= threshold) {
                i.bottom = AUTOSCROLL_INSET;
                i.top = AUTOSCROLL_INSET;
            }
        }
        // The third and fourth arguments are the right and bottom edges, not a width and height.
        // For example, visible (0,0,100,50) with insets of 10 gives (-10,-10,110,60).
        mOuterRect.setBounds(visible.x - i.left, visible.y - i.top, visible.x + visible.width + i.right, visible.y + visible.height + i.bottom);
    }

    void autoscroll(JComponent c, Point cursorLocn) {
        if (c instanceof Scrollable) {
            Scrollable scrollable = (Scrollable) c;
            if (cursorLocn.y < mInnerRect.y + mHysteresis) {
                // scroll up
                Rectangle vis = mDropTarget.getVisibleRect();
                int dy = scrollable.getScrollableUnitIncrement(vis, SwingConstants.VERTICAL, -1);
                Rectangle scrollToRect = new Rectangle(vis.x, vis.y - dy, vis.width, dy);
                c.scrollRectToVisible(scrollToRect);
                // Shifts the remembered position by the scrolled amount so it stays over the same
                // content.
                mLastPosition.y -= dy;
            } else if (cursorLocn.y > mInnerRect.y + mInnerRect.height - mHysteresis) {
                // scroll down
                Rectangle vis = mDropTarget.getVisibleRect();
                int dy = scrollable.getScrollableUnitIncrement(vis, SwingConstants.VERTICAL, 1);
                Rectangle scrollToRect = new Rectangle(vis.x, vis.y + vis.height, vis.width, dy);
                c.scrollRectToVisible(scrollToRect);
                mLastPosition.y += dy;
            }
            if (cursorLocn.x < mInnerRect.x) {
                // scroll left
                int dx = scrollable.getScrollableUnitIncrement(mInnerRect, SwingConstants.HORIZONTAL, -1);
                Rectangle scrollToRect = new Rectangle(mInnerRect.x - dx, mInnerRect.y, dx, mInnerRect.height);
                c.scrollRectToVisible(scrollToRect);
                mLastPosition.x -= dx;
            } else if (cursorLocn.x > mInnerRect.x + mInnerRect.width) {
                // scroll right
                int dx = scrollable.getScrollableUnitIncrement(mInnerRect, SwingConstants.HORIZONTAL, 1);
                Rectangle scrollToRect = new Rectangle(mInnerRect.x + mInnerRect.width, mInnerRect.y, dx, mInnerRect.height);
                c.scrollRectToVisible(scrollToRect);
                mLastPosition.x += dx;
            }
        }
    }

    private void initPropertiesIfNecessary() {
        int scrollSpeed = 100;
        int scrollLeadIn = 100;
        if (mTimer == null) {
            // Fires every 100 ms after a 100 ms lead-in. Coalescing merges ticks that back up when
            // the event thread is slow.
            mTimer = new javax.swing.Timer(scrollSpeed, this);
            mTimer.setCoalesce(true);
            mTimer.setInitialDelay(scrollLeadIn);
        }
    }

} // AbstractDropListener end
