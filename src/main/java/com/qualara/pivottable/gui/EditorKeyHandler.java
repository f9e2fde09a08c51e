package com.qualara.pivottable.gui;

import com.qualara.pivottable.PTInfo;
import com.qualara.pivottable.selection.IPvtSelectItem;
import com.qualara.pivottable.selection.SelectionMgr;
import com.qualara.pivottable.util.EditorUtil;
import com.qualara.pivottable.util.PvtLogger;
import com.qualara.vis.ItemInfo;
import com.qualara.vis.component.hit.HitInfo;
import com.qualara.vis.specification.LabelFrameSpecification;
import com.qualara.vis.specification.VisualizationSpecification;

import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Toolkit;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.geom.Rectangle2D;
import java.util.ArrayList;

import javax.swing.SwingUtilities;

/********************************************************************************************************************
 *
 * Implements selection using the keyboard
 */
public class EditorKeyHandler extends KeyAdapter
{
    
/********************************************************************************************************************
 * Delta moving
 */
    
    private int DELTA = 5;
    
/** 
 * Reference to the pivot table info object
 */
    private PTInfo mPvtInfo;

/********************************************************************************************************************
 * Constructor(s)
 */
    
/**
 * EditorKeyHandler - constructor
 *   
 * @param pvtInfo reference to the pivot table info object
 */
    public EditorKeyHandler(PTInfo pvtInfo)
    {
        mPvtInfo = pvtInfo; 
    }
    
/********************************************************************************************************************
 * Overrides
 */
    
/**
 * keyPressed - Moves the selection using the arrow keys, clears it on escape
 *
 * @param ke - reference to the KeyEvent object 
 */
    public void keyPressed(KeyEvent ke)
    {
        int keyCode = ke.getKeyCode();
        if(keyCode == KeyEvent.VK_UP || 
           keyCode == KeyEvent.VK_DOWN ||
           keyCode == KeyEvent.VK_LEFT ||
           keyCode == KeyEvent.VK_RIGHT )
        {
            move(ke);
            ke.consume();
        }
        else if(keyCode == KeyEvent.VK_ESCAPE)
        {
            mPvtInfo.getSelectionMgr().clear();
            mPvtInfo.getImageComponent().refreshSelections(true);
            ke.consume();
        }
    }
    
/********************************************************************************************************************
 * Move related methods
 */

/**
 * move - moves the selected object using the arrow keys
 *
 * @param ke - reference to the KeyEvent object
 */
    private void move(KeyEvent ke)
    {
        SelectionMgr selectionMgr = mPvtInfo.getSelectionMgr();
        // Only the first selected item drives the move; any other selected items are dropped below
        // unless Shift is held.
        if(selectionMgr.size() <= 0) return;
        Rectangle bound = null;
        try
        {
            IPvtSelectItem curySelectItem = selectionMgr.get(0);
            // Return if the current selection item is null.
            if(curySelectItem == null) return;
            
            ArrayList selList = null;
            // The selection is copied before it is cleared so that Shift can add the previous
            // items back after the move.
            if (ke.isShiftDown()) selList = new ArrayList(selectionMgr);
            
            selectionMgr.clear();
            selectionMgr.add(curySelectItem);
            
            ItemInfo itemInfo = curySelectItem.getItemInfo();
            
            if(EditorUtil.isDataCell(curySelectItem))
            {
                bound = cellMove(curySelectItem, ke, true/* data value cell */);
            }
            else if(EditorUtil.isDimensionTitle(curySelectItem))
            {
                bound = cellMove(curySelectItem, ke, false/* must be title cell */);
            } 
            else if(EditorUtil.isCornerCell(curySelectItem)) 
            {
                bound = cellMove(curySelectItem, ke, false/* corner cell */);
            }
            else if("labelFrame".equals(itemInfo.getIdentifier().getIdType()))
            {
                // A label frame whose parent is the visualization itself is refused with a beep,
                // and the selection stays reduced to this one item.
                if (mPvtInfo.getVisualizationSpecification().getSpecification(curySelectItem.getName()).getParent() instanceof VisualizationSpecification) {
                    // Label frames directly under the visualization are not moved
                   Toolkit.getDefaultToolkit().beep();
                   return;
                }
                bound = footnoteMove(curySelectItem, ke);
            }

            // Now add more selections for shift select
            if (ke.isShiftDown()) selectionMgr.addAll(selList);
            
            // A null bound means nothing moved, so the toolbar is not refreshed and no
            // screen-reader update happens.
            if(bound != null)
            {
                mPvtInfo.getImageComponent().refreshSelections();
                if(mPvtInfo.getEditorFrame() != null)
                    mPvtInfo.getEditorFrame().updateToolbar();
                EditorUtil.screenReadACell(mPvtInfo);
            }
        }
        catch (Exception exItem)
        {
            // All errors are logged and swallowed so that a failed key move never leaves the key
            // event handler with an exception.
            PvtLogger.printStackTrace(exItem);
        }
    }
    
/**
 * cellMove - Selects the next cell in the arrow direction and sets the
 *  key selection start point to the center of the cell. If the point lies
 *  in a different cell then select that cell.
 *
 * @param curySelectItem - current Selected item
 * @param ke - reference to the KeyEvent object
 * @param justCellHit - whether the point must be snapped into the data cells area
 * @return new bounds 
 */
    private Rectangle cellMove (final IPvtSelectItem curySelectItem, KeyEvent ke, boolean justCellHit)
    {
        Rectangle bouds = 
            curySelectItem.getBounds().getBounds();
        int keyCode = ke.getKeyCode();
        final int curX, curY;
        
        Rectangle2D curBound = curySelectItem.getBounds();
        // The corners are pulled in by 1 pixel so that the hit test covers only this item's area
        // and not its neighbours.
        Rectangle centralRect = EditorUtil.getMultiSelectedArea(mPvtInfo.getHitInfos(), new Point((int)curBound.getMinX()+1, (int)curBound.getMinY()+1),
                                                                new Point((int)curBound.getMaxX()-1, (int)curBound.getMaxY()-1));
        if(centralRect == null) return null;
        if(keyCode == KeyEvent.VK_LEFT)
        {
            // The probe point lies DELTA (5) pixels beyond the edge in the key's direction. For a
            // cell at x 100..160, y 40..60, Left probes (95, 45) and Down probes (105, 65).
            curX = (int) centralRect.getMinX()-DELTA; curY = (int)centralRect.getMinY()+DELTA;
        }
        else if(keyCode == KeyEvent.VK_RIGHT)
        {
            curX = (int) centralRect.getMaxX()+DELTA; curY = (int)centralRect.getMinY()+DELTA;
        }
        else if(keyCode == KeyEvent.VK_UP)
        {
            curX = (int) centralRect.getMinX()+DELTA; curY = (int)centralRect.getMinY()-DELTA;
        }
        else if(keyCode == KeyEvent.VK_DOWN)
        {
            curX = (int) centralRect.getMinX()+DELTA; curY = (int)centralRect.getMaxY()+DELTA;
        }
        else
        {
            return null;
        }
        // The central point to be considered as a click point
        Point centralPoint = new Point(curX, curY);
        if(justCellHit)
        {
            // For data cells, a probe that falls outside the combined cell area is snapped. Up or
            // Down outside the area gives null, so nothing moves.
            centralPoint = getNextCellClickPoint(centralRect, centralPoint, keyCode);
            if(centralPoint == null) return null;
        }
        KeySelectHelper.setStartPoint(centralPoint);
        Point endPoint = new Point(centralPoint);
        // A 2-pixel end point makes the key selection a tiny rectangle at the probe point.
        endPoint.translate(2, 2);
        KeySelectHelper.setEndPoint(endPoint);

        // Update selection
        SelectionMgr selMgr = mPvtInfo.getSelectionMgr();
        selMgr.getSelectionProcessor().process(mPvtInfo, new Point(centralPoint.x, centralPoint.y), false);
        if (selMgr.size() > 0)
        {
            IPvtSelectItem curSelItem = selMgr.get(0);
            // The new hit is kept only when it has the same id type, when it is a
            // graph-to-interval or interval-to-graph pair, or when it is "coordinates". Otherwise
            // the original item is selected again.
            if(curSelItem != null &&
                 ((curSelItem.getItemInfo() != null
                    && (curySelectItem.getItemInfo().getIdentifier().getIdType()
                            .equals(curSelItem.getItemInfo().getIdentifier().getIdType())
                      || ("graph".equals(curySelectItem.getItemInfo().getIdentifier().getIdType())
                            && "interval".equals(curSelItem.getItemInfo().getIdentifier().getIdType()))
                      || ("graph".equals(curSelItem.getItemInfo().getIdentifier().getIdType())
                            && "interval".equals(curySelectItem.getItemInfo().getIdentifier().getIdType())))
                ) || "coordinates".equals(curSelItem.getItemInfo().getIdentifier().getIdType())))
            {
                bouds = curSelItem.getBounds().getBounds();
            }
            else
            {
                selMgr.clear();
                selMgr.add(curySelectItem);
            }
        }
        // Postpone the scroll to the next event so that it happens after the selection update
        final Rectangle cellBouds = bouds;
        Point kPoint = new Point((int)cellBouds.getCenterX(), (int)cellBouds.getCenterY());
        // The start point is reset to the centre of the resulting cell, so the next arrow key
        // moves relative to that cell.
        KeySelectHelper.setStartPoint(kPoint);
        SwingUtilities.invokeLater(new Runnable () {
            public void run() {
                if(mPvtInfo.getEditorFrame() != null)
                    mPvtInfo.getEditorFrame().scrollRectToVisible(cellBouds);
            }
        });
        return bouds;
    }

/**
 * footnoteMove - moves among the label frames, skipping the title
 *  
 * @param curySelectItem  The current selected item      
 * @param ke - reference to the KeyEvent object
 * @return new bounds
 */
    private Rectangle footnoteMove (IPvtSelectItem curySelectItem, KeyEvent ke)
    {
        Rectangle bouds = 
            curySelectItem.getBounds().getBounds();
        int keyCode = ke.getKeyCode();
        boolean isBack;
        if(keyCode == KeyEvent.VK_LEFT || keyCode == KeyEvent.VK_UP)
        {
            isBack = true;
        }
        else if(keyCode == KeyEvent.VK_RIGHT || keyCode == KeyEvent.VK_DOWN)
        {
            isBack = false;
        }
        else
        {
            return null;
        }
        
        int index = -1;
        LabelFrameSpecification[] footNotes = mPvtInfo.
            getVisualizationSpecification().findDescendantsOfType(LabelFrameSpecification.class);
        int labelSize = 0;
        for(LabelFrameSpecification caption : footNotes)
        {
            // The "title" frame is excluded from the count. With exactly one other frame there is
            // nowhere to go. With zero other frames the code falls through.
            if("title".equals(caption.getId()))continue;
            labelSize++;
        }
        // Only one Label. 'Title' excluded, no need to scroll
        if(labelSize == 1)
        {
            Toolkit.getDefaultToolkit().beep();
            return null;
        }
        for(int i = 0; i < footNotes.length; i++)
        {
            String id = footNotes[i].getId();
            // When the current name matches no frame, index stays -1 and the name is left as it
            // is.
            if(curySelectItem.getName().equals(id))
            {
                index = i;
                break;
            }
        }
        if(index != -1)
        {
            if(isBack)
            {
                // Moving back from index 0 does not wrap. Stepping onto "title" wraps to the last
                // frame.
                if(index > 0)
                {
                    String name = footNotes[--index].getId();
                    if(name.equals("title")) 
                    {
                        name = footNotes[footNotes.length-1].getId();
                    }
                    curySelectItem.setName(name);
                }
            }
            else
            {
                if(index < footNotes.length-1)
                {
                    curySelectItem.setName(footNotes[++index].getId());
                }
                else if(index == footNotes.length-1)
                {
                    String name = footNotes[0].getId();
                    if(name.equals("title")) 
                    {
                        name = footNotes[1].getId();
                    }
                    curySelectItem.setName(name);
                }
            }
        }
        // The bounds returned are those before the rename. Non-null only means that the caller
        // refreshes the display.
        return bouds;
    }

/********************************************************************************************************************
 * Helper Methods
 */
    
/**
 * Since the distance between two adjacent cells may be as small as 1 pixel, 
 * a logic is necessary to trace the real area that IS A CELL.
 *  
 * @param curItemRect  area of the current item
 * @param centralPt  central point in current rectangle      
 * @param keyCode  Which arrow the keyboard press
 * @return snapped point
 */
    private Point getNextCellClickPoint (Rectangle2D curItemRect, Point centralPt, int keyCode)
    {
        Point snappedPt = null;
        Rectangle cellsRect = null;
        for(HitInfo info : mPvtInfo.getHitInfos())
        {
            Rectangle curRect = null;
            // Only interval shape should be consider as a cell.
            if(("graph".equals(info.getType()) && "cell".equals(info.getSubType()))
              || "interval".equals(info.getType()) && info.getSubType() == null)
            {
                Shape[] shapes = info.getShapes();
                if(shapes != null && shapes.length > 0)
                {
                    // Here we assume that all shape forms a rectangle,
                    // so simply get the bounds to represent the whole area
                    curRect = shapes[0].getBounds();
                    if(cellsRect == null) cellsRect = curRect;
                    else cellsRect = cellsRect.union(curRect);
                }
            }
        }
        if(cellsRect != null && cellsRect.contains(centralPt))
        {
            snappedPt = centralPt;
        }
        else if(cellsRect != null)
        {
            // Left wraps to the right edge of the cell area, one row up. Right wraps to the left
            // edge, one row down. Both are offset by DELTA, measured from the current item's top
            // or bottom edge.
            if(keyCode == KeyEvent.VK_LEFT)
            {
                int curX = (int) cellsRect.getMaxX()-DELTA; int curY = (int)curItemRect.getMinY()-DELTA;
                snappedPt = new Point(curX, curY);
            }
            else if(keyCode == KeyEvent.VK_RIGHT)
            {
                int curX = (int) cellsRect.getMinX()+DELTA; int curY = (int)curItemRect.getMaxY()+DELTA;
                snappedPt = new Point(curX, curY);
            }
        }
        return snappedPt;
    }
}
