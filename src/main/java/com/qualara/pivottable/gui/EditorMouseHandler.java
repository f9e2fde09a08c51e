package com.qualara.pivottable.gui;

import com.qualara.pivottable.PTInfo;
import com.qualara.pivottable.gui.actions.PTBaseAction;
import com.qualara.pivottable.gui.actions.menu_actions.WhatIsThisAction;
import com.qualara.pivottable.gui.editing.MouseResizeHandler;
import com.qualara.pivottable.gui.editing.ReorderCatHandler;
import com.qualara.pivottable.gui.menus.ContextMenuMgr;
import com.qualara.pivottable.gui.menus.PTContextMenu;
import com.qualara.pivottable.selection.IPvtSelectItem;
import com.qualara.pivottable.selection.MultiCellsDragHelper;
import com.qualara.vis.ItemInfo;

import java.awt.Cursor;
import java.awt.Point;
import java.awt.Shape;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/********************************************************************************************************************
 *
 * This class manages all the mouse input for the pivot table user interface and the selection mgr for the
 * PTInfo object.
 */
public class EditorMouseHandler implements MouseListener, MouseMotionListener
{

/********************************************************************************************************************
 * Data Members
 */
    
    // reference to pivot table info object
    private PTInfo mPvtInfo;            
    // start point
    private Point mStartPoint;        
    
    // reference to the mouse resize handler
    private MouseResizeHandler mResizeHandler;
    // reference to the multi-cell dragging handler class
    private MultiCellsDragHelper mCellDragHelper;
    //reference to the Reordering Categories handler class
    private ReorderCatHandler mReorderHandler;
    // indicates if the popup flag was triggered
    private boolean mIsPopupTriggered = false;
    // Indicates if mouse is moving or not
    private boolean mIsMouseMoving = false;

    // A flag that indicates wether a dimension header that was already selected is been
    // pressed
    private boolean mClickedOnSelectedHeader = false;

    // Reference to the canvas info object
    private ICanvasInfo mCanvasInfo;

/********************************************************************************************************************
 * Constructor(s)
 */
    
/**
 * Creates a mouse move handler for this pivot table object
 *  
 * @param pvtInfo The pivot table info object 
 * @param canvasInfo The canvas info object
 */ 
    public EditorMouseHandler(PTInfo pvtInfo, ICanvasInfo canvasInfo)
    {
        mPvtInfo = pvtInfo;
        mCanvasInfo = canvasInfo;
        mResizeHandler = new MouseResizeHandler(pvtInfo);
        mCellDragHelper = new MultiCellsDragHelper(mPvtInfo);
        mReorderHandler=new ReorderCatHandler(mPvtInfo);
    }
    
/********************************************************************************************************************
 * MouseListener implementation
 */
    
/**
 * mouseClicked - processes the click on the dashboard
 *
 * @param me - reference to the MouseEvent object 
 */
    public void mouseClicked(MouseEvent me)
    {
        if ((me.getButton() == MouseEvent.BUTTON1) && !mIsMouseMoving)
        {
            // A click that ends a drag is ignored, because mIsMouseMoving is set by mouseDragged
            // and reset only on press.
            mPvtInfo.getSelectionMgr().getSelectionProcessor().process(mPvtInfo, getAdjustedPoint(me), me);
        }
    }
 
/**
 * mousePressed - initiates the resize/move/selection processing
 *
 * @param me - reference to the MouseEvent object 
 */
    public void mousePressed(MouseEvent me)
    {
        WhatIsThisAction.hideTooltip();
        mIsMouseMoving = false;

        // Reset
        mClickedOnSelectedHeader = false;

        Point clickPoint = getAdjustedPoint(me);
        // With Shift held, the start point, focus and handlers are all left alone, so the earlier
        // anchor is kept.
        if (!me.isShiftDown())
        {
            mStartPoint = clickPoint;

            Object src = me.getSource();
            if(!(src instanceof JComponent)) return;
            JComponent editor = (JComponent)src;
            editor.requestFocus();

            // Handle the resizing action
            if(editor.getCursor() == Cursor.getPredefinedCursor(Cursor.E_RESIZE_CURSOR) )
            {
                KeySelectHelper.setStartPoint(mStartPoint);
                KeySelectHelper.setEndPoint(mStartPoint);
                mResizeHandler.startResize(mStartPoint);
            }
            else if((me.getButton() == MouseEvent.BUTTON2)||(me.getButton() == MouseEvent.BUTTON3))
            {
                KeySelectHelper.setStartPoint(mStartPoint);
                KeySelectHelper.setEndPoint(mStartPoint);
                // A right or middle press on an item that is already selected keeps the selection,
                // so the context menu acts on all of it.
                if(!isClickOnPrevSelection(clickPoint))
                {
                    mPvtInfo.getSelectionMgr().getSelectionProcessor().process(mPvtInfo, clickPoint, me);
                }
            }
            else
            {
                // Check if user has clicked on an already selected dimension header
                mClickedOnSelectedHeader = mPvtInfo.getSelectionMgr().isSelectedDimensionHeader(mStartPoint, false);
                KeySelectHelper.setStartPoint(mStartPoint);
                KeySelectHelper.setEndPoint(mStartPoint);
                mCellDragHelper.startSelection(clickPoint);
            }
        }
        // Platforms differ on whether press or release is the popup trigger, so both set the flag
        // and release consumes it.
        if(me.isPopupTrigger())
        {
            mIsPopupTriggered = true;
        }
    }
    
/**
 * getAdjustedPoint - returns the point adjusted by the canvas offset location
 *
 * @param me The current mouse event
 * 
 * @return The point adjusted for the canvas offest location
 */
    private Point getAdjustedPoint(MouseEvent me)
    {
        Point tmpPt =  me.getPoint();
        Point offset = mCanvasInfo.getCanvasOffset();
        tmpPt.translate(offset.x, offset.y);
        return tmpPt;
    }
  
/**
 * mouseReleased - ends the resize or selection processing
 *
 * @param me - reference to the MouseEvent object 
 */
    public void mouseReleased(MouseEvent me)
    {
        if(me.isPopupTrigger())
        {
            mIsPopupTriggered = true;
        }

		Point tmpPoint = getAdjustedPoint(me);

        if (mIsPopupTriggered)
        {
            mIsPopupTriggered = false;
            // The context menu is shown only when something is selected. It is positioned with the
            // raw component point, not the offset-adjusted one.
            if (mPvtInfo.getSelectionMgr().size() > 0)
            {
                ContextMenuMgr cmMgr = mPvtInfo.getContextMenuMgr();
                PTContextMenu contextMenu = cmMgr.getContextMenu(cmMgr.getContextFor(tmpPoint));
                if( contextMenu != null)
                {
                   Point p = me.getPoint();
                   contextMenu.refreshMenuStatus();
                   contextMenu.show(me.getComponent(), p.x, p.y);
                }
            }
        }
        else
        {
            Object src = me.getSource();
            if(!(src instanceof JComponent)) return;
            JComponent editor = (JComponent)src;
            Cursor cursor=editor.getCursor();
            // The cursor left by mouseMoved or the drag decides which handler finishes the
            // gesture.
            if(cursor == Cursor.getPredefinedCursor(Cursor.E_RESIZE_CURSOR) )
            {
                mResizeHandler.endResize(tmpPoint);
            }
            else if((cursor == ReorderCatHandler.getHorzDragCursor()) ||(cursor == ReorderCatHandler.getVertDragCursor()))
            {
                mReorderHandler.endDragging(editor,me.getComponent(), tmpPoint);
            }
            else
            {
                mCellDragHelper.stopSelection(tmpPoint);
            }
            if (me.isControlDown() && me.isAltDown())
            {
                // Deferred so that the selection finishes updating before the "SelectLabelCells"
                // action checks whether it is enabled.
                SwingUtilities.invokeLater(new Runnable() {
                    public void run() {
                        PTBaseAction action = mPvtInfo.getActionManager().getAction("SelectLabelCells");
                        if(action.getMenuItemEnableStatus(mPvtInfo.getEditorFrame()))
                        {
                            action.actionPerformed(null);
                        }
                    }
                });
            }
        }
    }
    
/**
 * mouseEntered - does nothing
 *
 * @param me - reference to the MouseEvent object 
 */
    public void mouseEntered(MouseEvent me)
    {
    }

/**
 * mouseExited - does nothing
 *
 * @param me - The current mouse event 
 */
    public void mouseExited(MouseEvent me)
    {
    }
    
/********************************************************************************************************************
 * MouseMotionListener implementation
 */
    
/**
 * mouseDragged - moves or resizes the selected object
 *
 * @param me - The current mouse event 
 */
    public void mouseDragged(MouseEvent me)
    {
	    // Drags with Control or Shift held are ignored entirely, so they do not count as movement
	    // either.
	    if(me.isControlDown() || me.isShiftDown()) return;

        Object src = me.getSource();
        if(!(src instanceof JComponent)) return;
        JComponent editor = (JComponent) src;
        editor.requestFocus();

		Point tmpPoint = getAdjustedPoint(me);

	    if (mStartPoint == null)
    	{
            mStartPoint = tmpPoint; // StartPoint may be null when mousePressed was not called
	    }

        if(editor.getCursor() ==  Cursor.getPredefinedCursor(Cursor.E_RESIZE_CURSOR) )
        {
            mResizeHandler.onResizing(tmpPoint);
        }
        else if(!mClickedOnSelectedHeader || !mReorderHandler.onDragging(editor,mStartPoint,tmpPoint))
        {
            //handle the Multi cells drag
        	mCellDragHelper.onCellsSelecting(tmpPoint);
        }
        // Mark the mouse as moving so that the following click is ignored
        mIsMouseMoving = true;
    }
    
/**
 * mouseMoved - Shows the resize cursor if the mouse moves
 *  over the right border of a column
 * 
 * @param me - The current mouse event 
 */
    public void mouseMoved(MouseEvent me)
    {
        // The cast assumes the source is a JComponent, unlike the other handlers, which check
        // first.
        JComponent src = (JComponent)me.getSource();
         
		Point tmpPoint = getAdjustedPoint(me);
        
        if (mResizeHandler.onColumnBorder(tmpPoint))
        {
            src.setCursor(Cursor.getPredefinedCursor(Cursor.E_RESIZE_CURSOR));
        }
        else
        {
            src.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
    }
    
/**
 * Checks if the mouse was clicked on a previous selection.<br>
 * <br>
 * If there is no selection shape associated with the selection than the shapes of its
 * item info are checked.
 * 
 * @param   clickPoint The point clicked
 * 
 * @return  Whether or not the user has clicked on a selection
 */
    private boolean isClickOnPrevSelection(Point clickPoint)
    {
        boolean ret = false;

        for(IPvtSelectItem selection : mPvtInfo.getSelectionMgr())
        {
            if(selection.getSelectionShape() != null)
            {
                ret = selection.getSelectionShape().contains(clickPoint.x, clickPoint.y);
                if(ret == true)
                {
                    break;
                }
            }
            else
            {
                // Selections without a shape are tested against each shape in their item info's
                // SHAPE_KEY entry. A missing entry means no hit.
                Shape[] shapes = (Shape[])selection.getItemInfo().get(ItemInfo.SHAPE_KEY);
                if(shapes != null)
                {
                    for(Shape selShape : shapes)
                    {
                        if(selShape.contains(clickPoint.x, clickPoint.y))
                        {
                            return true;
                        }
                    }
                }
            }
        }

        return ret;
    }
}
