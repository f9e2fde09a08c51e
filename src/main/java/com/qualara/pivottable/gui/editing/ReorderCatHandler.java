package com.qualara.pivottable.gui.editing;

import com.qualara.pivottable.PTInfo;
import com.qualara.pivottable.gui.actions.menu_actions.ReorderInsertBeforeAction;
import com.qualara.pivottable.gui.actions.menu_actions.ReorderSwapAction;
import com.qualara.pivottable.resources.PTResUtil;
import com.qualara.pivottable.selection.ItemPicker;
import com.qualara.pivottable.selection.SelectionMgr;
import com.qualara.pivottable.util.EditorUtil;
import com.qualara.uitools.controls.drag_drop.DragPane;
import com.qualara.vis.ItemInfo;
import com.qualara.vis.specification.Specification;
import com.qualara.vis.specification.axis.MajorTicksSpecification;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Point;
import java.awt.Toolkit;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

public class ReorderCatHandler {
    //cursor to use when dragging a column header horizontally
    private static Cursor sHorzDragCursor;
    //cursor to use when dragging a row header vertically
    private static Cursor sVertDragCursor;


    private PTInfo mPvtInfo;

    //context menu offering the reorder actions at the end of a drag
    private JPopupMenu mReorderContextMenu;
    private ReorderInsertBeforeAction mInsertBeforeAction;
    private ReorderSwapAction mSwapAction;
    
    /**
     * The last start point seen, so the tick under it is looked up once per drag instead of on
     * every drag event.
     */
    private Point mStartPoint;
    
    /**
     * Tick under mStartPoint, or null when the pick there has no ticks.
     */
    private String mTickAtStartPoint;

    //----- end vars------

    public ReorderCatHandler(PTInfo pvtInfo) {
        mPvtInfo = pvtInfo;

        mReorderContextMenu = new JPopupMenu();
        mInsertBeforeAction = new ReorderInsertBeforeAction(mPvtInfo);
        JMenuItem insertBeforeMnuItem = new JMenuItem(mInsertBeforeAction);
        mReorderContextMenu.add(insertBeforeMnuItem);
        mSwapAction = new ReorderSwapAction(mPvtInfo);
        JMenuItem swapMnuItem = new JMenuItem(mSwapAction);
        mReorderContextMenu.add(swapMnuItem);
    }

    /**
     * Handles setting the cursor when the mouse is dragging. Only draw drag cursor
     * if source and target are on the correct spec, and in proper location.
     *
     * //TODO: consolidate this with move handler code
     *
     * @param canvas The active canvas
     * @param startPoint Point drag was started
     * @param currentPoint Point mouse is currently at
     * @return true if onDragging handled the event, false if subsequent handlers should try to handle
     */
    public boolean onDragging(JComponent canvas, Point startPoint, Point currentPoint) {
        boolean handled = false;

        SelectionMgr selMgr = mPvtInfo.getSelectionMgr();
        //only process selections on the dimension header
        if (!selMgr.isSelectedDimensionHeader(startPoint, false))
            return handled;

        String[] allSelTicks = selMgr.getSelectedTicks();

        //see if selected ticks match hit ticks
        setTickAtStartPoint(startPoint);
        // Only a single selected tick can be reordered, and only when the drag began on a tick.
        if (allSelTicks.length != 1 || mTickAtStartPoint == null) {
            return handled;
        } 

        if (!allSelTicks[0].equals(mTickAtStartPoint)) // drag must start on the selected tick
            return handled;
        
        //only allow dropping on a tick label
        Specification currentSpec = EditorUtil.getSpecAtPoint(mPvtInfo.getHitInfos(), currentPoint);
        // Outside a tick label the no-drop cursor is shown, and the event still counts as handled
        // so later handlers do not act on it.
        if (!(currentSpec instanceof MajorTicksSpecification)) {
            canvas.setCursor(DragPane.getNoDropCursor());
            handled = true;
            return handled;
        }
        
        // Row headers are reordered vertically and column headers horizontally, which the cursor
        // shows.
        if (selMgr.isSelectedItemOnRowHeader())
            canvas.setCursor(getVertDragCursor());
        else
            canvas.setCursor(getHorzDragCursor());
        
        handled = true;
        
        return handled;
    }

    public void endDragging(JComponent canvas, Component parent, Point endPoint) {
        canvas.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        // The target tick may be null when the drop point has no ticks; both actions receive it as
        // it is.
        String tick = getTickAtPoint(endPoint);

        mInsertBeforeAction.setCurrentTick(mTickAtStartPoint);
        mInsertBeforeAction.setTargetTick(tick);

        mSwapAction.setCurrentTick(mTickAtStartPoint);
        mSwapAction.setTargetTick(tick);

        // The reorder itself waits for the user to choose insert-before or swap from this menu.
        mReorderContextMenu.show(parent, endPoint.x, endPoint.y);
    }

    //lazily creates the horizontal drag cursor
    public static Cursor getHorzDragCursor() {
        // Created on first use and kept in a static field shared by all handlers; the hotspot is
        // the image's top-left corner.
        if (sHorzDragCursor == null) {
            ImageIcon icon = new ImageIcon(PTResUtil.getImageURL("ReorderHorzDrag"));
            Toolkit toolkit = Toolkit.getDefaultToolkit();
            sHorzDragCursor = toolkit.createCustomCursor(icon.getImage(), new Point(0, 0), "");
        }
        return sHorzDragCursor;
    }

    public static Cursor getVertDragCursor() {
        if (sVertDragCursor == null) {
            ImageIcon icon = new ImageIcon(PTResUtil.getImageURL("ReorderVertDrag"));
            Toolkit toolkit = Toolkit.getDefaultToolkit();
            sVertDragCursor = toolkit.createCustomCursor(icon.getImage(), new Point(0, 0), "");
        }
        return sVertDragCursor;
    }

    //
    // ---- non-public methods below ------
    //

    private void setTickAtStartPoint(Point startPoint) {
        // Point.equals compares coordinates, so a new drag starting at the same spot reuses the
        // earlier lookup.
        if (!startPoint.equals(mStartPoint)) {
            mTickAtStartPoint = getTickAtPoint(startPoint);
            mStartPoint = startPoint;
        }
    }

    private String getTickAtPoint(Point point) {
        String tick = null;

        ItemInfo info = ItemPicker.pick(point, mPvtInfo).getItemInfo();
        // Only the first tick of the picked item is used.
        String[] ticks = (String[])info.get(ItemInfo.TICKS_KEY);
        if (ticks != null && ticks.length > 0)
            tick = ticks[0];

        return tick;
    }
}
