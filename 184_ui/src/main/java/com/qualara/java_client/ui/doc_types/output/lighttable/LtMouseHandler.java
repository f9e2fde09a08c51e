/*
 * Turns mouse input on the light pivot table canvas into cell selection, in-place editing, column
 * resizing, category reordering, context menus, autoscrolling and delayed tooltips. A press
 * records the button, the anchor point and which previously selected area was hit. Drags then
 * resize a column, reorder a category or grow a rubber-band selection, and the release finishes
 * whichever of these the current cursor shows. Clicks commit any open text edit, open an in-place
 * editor on a double click, and otherwise select cells; header and title clicks are put off by a
 * timer so that a second click can cancel them. Moves set the resize cursor on column borders and
 * elsewhere schedule footnote or truncated-value tooltips, with every point shifted by the canvas
 * offset before hit testing.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable;

import com.qualara.bagpipe.factory.CellData;
import com.qualara.java_client.core.documents.output.lighttable.ExCellData;
import com.qualara.java_client.core.documents.output.lighttable.Footnote;
import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.WhatIsThisAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.InPlaceEditor;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.MouseResizeHandler;
import com.qualara.java_client.ui.doc_types.output.lighttable.menus.LtContextMenu;
import com.qualara.java_client.ui.doc_types.output.lighttable.selection.LtSelectionMgr;
import com.qualara.java_client.ui.doc_types.output.lighttable.selection.LtSelectionProcessor;
import com.qualara.java_client.ui.doc_types.output.lighttable.util.LtEditorUtil;
import com.qualara.pivottable.gui.ICanvasInfo;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.drag_drop.DragPane;

import java.awt.Container;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Locale;

import javax.swing.JComponent;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * The same instance must be registered as both mouse listener and motion listener, because press,
 * drag, click and release share the fields below.
 */
public class LtMouseHandler extends MouseAdapter implements MouseMotionListener {
    private LtEditorInfo ltEditorInfo;
    private ReorderCatHandler mReorderHandler;
    /**
     * Pending single-click action for a header or title selection; a double click stops it so the
     * selection is not extended as well.
     */
    private Timer clickTimer = null;

    /**
     * Area type under the last press point when that point lay inside a primary selection area,
     * otherwise -1; read later by mouseClicked and mouseDragged.
     */
    private int mClickedSelectedArea;
    /**
     * Set when either the press or the release reports a popup trigger, and cleared only when the
     * release opens the menu.
     */
    private volatile boolean mIsPopupTriggered = false;

    /**
     * Button of the last press; mouseDragged relies on it, so only drags begun with the left
     * button are handled.
     */
    private int mMouseButton;

    /** For tooltip */
    private Timer mTooltipTimer = null;
    /**
     * Delay before a scheduled tooltip is shown; every new setTooltip call uses this same single
     * timer.
     */
    private static int TOOLTIP_DELAY = 250; // msec

    /**
     * Read by the tooltip timer when it fires, so it always shows the latest text and location
     * given to setTooltip.
     */
    private Point mCurrentTooltipLoc;
    private String mCurrentTooltipTxt;

    private MouseResizeHandler mResizeHandler;

    /**
     * Adjusted point of the last unshifted left press, used as the rubber-band anchor; a shift
     * press leaves it unchanged, and it stays null until the first such press.
     */
    private Point startPoint;
    /**
     * Set by any left drag and reset on each press; mouseClicked ignores clicks while it is set,
     * so releasing after a drag does not also select a point.
     */
    private boolean isMouseDragging;

    /**
     * May be null, in which case points are used without an offset and no area override is
     * applied.
     */
    private ICanvasInfo mCanvasInfo;

    static String copyright() {
        return "\n\n(C) Copyright Sample Vendor Inc. 1989, 2012.\n\n"; 
    }

    public LtMouseHandler(LtEditorInfo ltEditorInfo, ICanvasInfo canvasInfo) {
        this.ltEditorInfo = ltEditorInfo;
        mResizeHandler = new MouseResizeHandler(ltEditorInfo);
        mCanvasInfo = canvasInfo;
        mReorderHandler = new ReorderCatHandler(ltEditorInfo);
    }

    /**
     * A double click opens the in-place editor; a single click selects, toggles or extends the
     * selection depending on the modifier keys and the area that was pressed.
     */
    public void mouseClicked(MouseEvent me) {
        // Right and middle buttons are handled in mousePressed and mouseReleased instead.
        if (me.getButton() != MouseEvent.BUTTON1 || isMouseDragging) {
            return;
        } 
  
        final Point p = getAdjustedPoint(me);
        if (!(me.getSource() instanceof JComponent)) {
            return;
        }
        // Commits any open text edit first, so the edited value is stored before the selection or
        // editor changes.
        if (ltEditorInfo.getTextEditor() != null) {
        	ltEditorInfo.getTextEditor().commitEdit();
        }
        if (me.getClickCount() == 2) {
            // Stopping the timer keeps the first click of a double click on a header or title from
            // extending the selection after the editor opens.
            if (clickTimer != null) {
                clickTimer.stop();
            }

			// in place editing in the layer area needs a layer cell at the selected row
			if (LtEditorUtil.isLayerLabelSelected(ltEditorInfo)) {
				LightPivotTable table = ltEditorInfo.getLightPivotTable();
				LtSelectionMgr lsm = ltEditorInfo.getSelectionMgr();
				ArrayList<ExCellData> selectedCells = lsm.getSelectedExCells();
				// With no selected cells the check is skipped and the editor still opens.
				if (selectedCells.size() > 0) {
					ExCellData excd = selectedCells.get(0);
					int row = excd.getRow();
					// Layer labels are looked up in column 0 of the selected row; when no label
					// cell exists there, the double click does nothing.
					int col = 0;
					ExCellData layerCell = table.getLayerLabelCellAt(row, col); 
					if (layerCell == null) {
						return;
					}
				}
			}

            // The editor is built from the current editor info and is not kept by this handler.
            new InPlaceEditor(ltEditorInfo);
        }
        else {
            LtSelectionMgr selectionMgr = ltEditorInfo.getSelectionMgr();

            // area type 3 is the footnote area
            boolean isFootnoteArea = (ltEditorInfo.getLightPivotTable().getAreaType(p) ==
                3) ? true : false;

            // Since && binds tighter than ||, a title selection is enough on its own, while a
            // footnote selection counts only when the click is also inside the footnote area.
            boolean isOnTitleOrFootnote =
                (selectionMgr.isTitleSelected() ||
                 selectionMgr.isFootnoteSelected() && isFootnoteArea)
                ? true : false; 

            // select only one cell or multiple cells
            if(!me.isShiftDown()) {
                // area types: 6 row header, 5 column header, 1 title
                if (!me.isControlDown() 
                    && (mClickedSelectedArea == 6 
                      ||mClickedSelectedArea == 5
                      ||mClickedSelectedArea == 1)) {
                    // do nothing and just wait - because clicking could be double clickes
                    clickTimer = new Timer(300, new ActionListener() {
                        public void actionPerformed(java.awt.event.ActionEvent e) {
                            handleSingleClickOnCertainSelection(p);
                            ltEditorInfo.getCanvas().repaint();
                        }
                    });

                    clickTimer.setRepeats(false);
                    clickTimer.start();
                }
                else {
                    // The flag is true only when Ctrl is held and the click is not on a title or
                    // footnote selection.
                    selectionMgr.getSelProcessor().process(ltEditorInfo, p,
                        !isOnTitleOrFootnote && me.isControlDown());
                    ltEditorInfo.getCanvas().repaint();
                } 
            }
            // extends selection
            else  {
                // Shift on a title or footnote selection does not extend anything; it falls back
                // to a plain point selection.
                if (isOnTitleOrFootnote) {
                    selectionMgr.getSelProcessor().process(ltEditorInfo, p, false);
                    ltEditorInfo.getCanvas().repaint();
                } else {
                    // Joins the current selection bounds with the click point; for example, last
                    // rect (10,10,50,20) and click (100,5) give minX 10, minY 5, maxX 100, maxY
                    // 30, so the rect is (10,5,90,25).
                    Rectangle lastRect = selectionMgr.getUnifiedSelectionRect();
                    int minX = Math.min(lastRect.x, p.x);
                    int minY = Math.min(lastRect.y, p.y);
                    int maxX = (int)Math.max(lastRect.getMaxX(), p.x);
                    int maxY = (int)Math.max(lastRect.getMaxY(), p.y);

                    Rectangle rect = new Rectangle(minX, minY,
                                                   Math.max(2, Math.abs(maxX - minX)),
                                                   Math.max(2, Math.abs(maxY - minY)));
                    // Pulls each edge in by 2 pixels, making the example (12,7,86,21), so the
                    // rectangle stays off the borders it shares with neighbouring cells.
                    rect.grow(-2, -2);

                    selectionMgr.getSelProcessor().process(ltEditorInfo, rect);
                    ltEditorInfo.getCanvas().repaint();
                }
            }
        }
    }

    /**
     * Records the button, clears the drag flag, captures the pressed selection area and anchor,
     * and prepares resizing, popup selection and reorder dragging.
     */
    public void mousePressed(MouseEvent me) {
        mMouseButton = me.getButton();
        WhatIsThisAction.hideTooltip();
        isMouseDragging = false;

        final Point p = getAdjustedPoint(me);
        // Worked out before any selection change below, so it describes the selection as it was
        // before this press.
        mClickedSelectedArea = getClickedPrevSelectedArea(p);

        Cursor cursor = ((JComponent) me.getSource()).getCursor();
    
        // Start selection or resize
        if (me.getButton() == MouseEvent.BUTTON1) {
            if(!me.isShiftDown()) {
                // start selection or resizing
                startPoint = p;
                // Resizing starts only when mouseMoved has already put the predefined resize
                // cursor on the component, that is, when the pointer was over a column border.
                if (cursor == Cursor.getPredefinedCursor(Cursor.E_RESIZE_CURSOR)) {
                    mResizeHandler.startResize(startPoint);
                }
            }
        } else if (me.getButton() == MouseEvent.BUTTON2 
                || me.getButton() == MouseEvent.BUTTON3) {

            if (!(me.getSource() instanceof JComponent)) {
                return;
            }
            
            // If user has not clicked on old selected areas, 
            // move the cursor to the clicked point
            if (!isOnPrevSelection(p)) {
                ltEditorInfo.getSelectionMgr().getSelProcessor().process(ltEditorInfo,
                    p, false);
            }
            ltEditorInfo.getCanvas().repaint();
        }

        /** For category reordering */
        // Get the event layer and area info from LtCanvasComponent or 
        // LayerLabelPanel attached on the top of canvas component
        int area = getAreaTypeAtPoint(me.getPoint());
        if (mCanvasInfo instanceof LtCanvasComponent) {
            LtCanvasComponent canvas = (LtCanvasComponent) mCanvasInfo;
            area = canvas.getAreaType();
        } else if (mCanvasInfo instanceof LtEditorRenderer.LayerLabelPanel) {
            LtEditorRenderer.LayerLabelPanel labelPanel = (LtEditorRenderer.LayerLabelPanel) mCanvasInfo;
            area = labelPanel.getAreaType();
        }
        // Save the start point for dragging and test the ability of dragging.
        mReorderHandler.setStartPoint(p, area);

        // Some platforms report the popup trigger on press rather than release, so the flag is
        // kept until mouseReleased.
        if (me.isPopupTrigger()) {
            mIsPopupTriggered = true;
        }
    }
  
    /**
     * Opens the context menu when a popup was triggered, or otherwise finishes a resize, reorder
     * or rubber-band drag according to the current cursor.
     */
    public void mouseReleased(MouseEvent me) {
        if (me.isPopupTrigger()) {
            mIsPopupTriggered = true;
        }

        // The toolbar update is queued after the current event processing, so it sees the
        // selection as the rest of this release leaves it.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                ltEditorInfo.getEditorFrame().updateToolbar();
            }
        });
        final Point p = getAdjustedPoint(me);

        // On macOS, Ctrl with the left button or the right button alone opens the menu even when
        // the event itself is not a popup trigger.
        boolean isMac =  (OSInfo.getOSType() == OSInfo.OSType.MAC);
        boolean isPopupTrigger = (isMac 
            && ((me.isControlDown() && me.getButton() == MouseEvent.BUTTON1)
            || me.getButton() == MouseEvent.BUTTON3)) ? true : false;

        // popup menu trigger
        if (mIsPopupTriggered || isPopupTrigger) {
            // Cleared before the menu is shown so the next release does not open it again.
            mIsPopupTriggered = false;
            LtContextMenu contextMenu = new LtContextMenu(ltEditorInfo, p);
            contextMenu.refreshMenuStatus(ltEditorInfo);
            // The menu is built with the adjusted table point, but shown at the raw point in the
            // source component's coordinates.
            contextMenu.show(me.getComponent(), me.getPoint().x, me.getPoint().y);
            resetGlassPane();
        } else if (isMouseDragging) {
            if (!(me.getSource() instanceof JComponent)) {
                resetGlassPane();
                return;
            }
            
            JComponent comp = (JComponent) me.getSource();
            
            // A drag with no unshifted anchor press has no startPoint; it only resets the glass
            // pane.
            if ((startPoint != null) && (p != null)) {
                try {
                    Cursor cursor = comp.getCursor();        
                
                    // column resizing draging
                    if (cursor == Cursor.getPredefinedCursor(Cursor.E_RESIZE_CURSOR)) {
                        mResizeHandler.endResize(p);
                    }
                    // reordering categories
                    else if ("reorder".equals(cursor.getName())) {
                        mReorderHandler.endDragging(comp, p);
                    }
                    // cell multiselection draging
                    else if (cursor != DragPane.getNoDropCursor()) {
                        // Draw rectangle after multiple selection
                        Rectangle rect = new Rectangle(Math.min(startPoint.x, p.x),
                                                       Math.min(startPoint.y, p.y),
                                                       Math.max(2, Math.abs(startPoint.x - p.x)),
                                                       Math.max(2, Math.abs(startPoint.y - p.y)));
    
                        ltEditorInfo.getSelectionMgr().getSelProcessor().process(ltEditorInfo, rect);
                        
                        isMouseDragging = false;
                        ltEditorInfo.getCanvas().repaint();
                    }
                } 
                finally {
                    // The glass pane is reset even when a resize, reorder or selection step
                    // throws.
                    resetGlassPane();
                }
            } else {
                resetGlassPane();
            }
        }
    }
  
    /**
     * Left-button drags resize a column, reorder a category or update a live rubber-band
     * selection, then repaint the glass pane and autoscroll.
     */
    public void mouseDragged(MouseEvent me) {

    	// Drag events are matched against the button stored at press time.
    	if (mMouseButton != MouseEvent.BUTTON1) {
    		return;
    	}
        isMouseDragging = true;
        JComponent comp = (JComponent) me.getSource();
        Point p = getAdjustedPoint(me);
        if (p == null) {
            return;
        }
    
        if (comp.getCursor() == Cursor.getPredefinedCursor(Cursor.E_RESIZE_CURSOR)) {
            mResizeHandler.onResizing(comp, p);
        } else { // cell multiple selection dragging
            // Without an anchor, the method returns before the glass-pane repaint and autoscroll.
            if (startPoint == null) {
                return;
            }
            int selectionArea = ltEditorInfo.getSelectionMgr().getSelectionAreaType();
            // The area type comes from the current point, while the area rectangle comes from the
            // anchor and is null outside both headers; a canvas component or layer label panel
            // replaces both.
            int currentArea = getAreaTypeAtPoint(me.getPoint());
			Rectangle currentAreaRect = getAreaRectAtPoint(startPoint);

			// when it is initiated from LtEditorRenderer.LayerLabelPanel / LtCanvasComponent,
			// current area is overriden
			ICanvasInfo canvasInfo = mCanvasInfo;
			if (canvasInfo instanceof LtCanvasComponent) {
				LtCanvasComponent canvas = (LtCanvasComponent) canvasInfo;
				currentArea = canvas.getAreaType();
				currentAreaRect = canvas.getAreaRect();
			} else if (canvasInfo instanceof LtEditorRenderer.LayerLabelPanel) {
				LtEditorRenderer.LayerLabelPanel labelPanel = (LtEditorRenderer.LayerLabelPanel) canvasInfo;
				currentArea = labelPanel.getAreaType();
				currentAreaRect = labelPanel.getAreaRect();
			}
            
            // area types: 5 column header, 6 row header
            boolean isCategoryMovable =  selectionArea == 5 
                                ||selectionArea == 6 ? true : false;
            
            boolean isCategory = mClickedSelectedArea == 5
                                ||mClickedSelectedArea == 6 ? true : false; 
            
            // The condition of category reordering
            boolean isReordering = isCategory && isCategoryMovable
                                    && mReorderHandler.onDragging(comp, p, currentAreaRect, currentArea);
            
            if (!isReordering) {
                Rectangle rect = new Rectangle(Math.min(startPoint.x, p.x),
                                               Math.min(startPoint.y, p.y),
                                               Math.max(2, Math.abs(startPoint.x - p.x)),
                                               Math.max(2, Math.abs(startPoint.y - p.y)));
    
                // Unlike the final selection on release, this live update passes false as the
                // third argument.
                ltEditorInfo.getSelectionMgr().getSelProcessor().process(ltEditorInfo, rect, false);
                ltEditorInfo.getCanvas().repaint();
            }
        }
        // Repaints the glass pane for the drag feedback of every branch.
        ltEditorInfo.getEditorFrame().getGlassPane().repaint();

        // Uses a copy of the raw component point, in the same coordinates as getVisibleRect.
        autoscroll(comp, (Point) me.getPoint().clone());
    }

    /**
     * Clears any pending tooltip first, so moving the pointer cancels a tooltip that has not yet
     * been shown.
     */
    public void mouseMoved(MouseEvent me) {
        clearTooltip();

        LtGlassPanel glass = (LtGlassPanel) ltEditorInfo.getEditorFrame().getGlassPane();

        JComponent comp = (JComponent) me.getSource();
        LightPivotTable table = ltEditorInfo.getLightPivotTable();
        Point p = getAdjustedPoint(me);

        // The cursor is set on both the component and the glass pane so that both show the resize
        // cursor over column borders.
        if (table.getHitTester().onColumnBorder(p)) {
            comp.setCursor(Cursor.getPredefinedCursor(Cursor.E_RESIZE_CURSOR));
            glass.setCursor(Cursor.getPredefinedCursor(Cursor.E_RESIZE_CURSOR));
        } else {
            comp.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            glass.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));

            // Tooltips are looked up only away from column borders.
            handleTooltip(table, p);
        }
    }

	/**
	 * A footnote tooltip takes precedence; a truncated-value tooltip is tried only when no
	 * footnote tooltip was set.
	 */
	public void handleTooltip(LightPivotTable table, Point location) {

		boolean hasFootnote = false;
		if (table.getFootnoteRowCount() > 0) {
			hasFootnote = handleFootnoteCell(table, location);
		}
		if (!hasFootnote) {
			handleTruncatedCell(table, location);
		}
	}

    public void mouseExited(MouseEvent me) {
        clearTooltip();
    }
 
    public void clearTooltip() {
        if (mTooltipTimer != null) {
            mTooltipTimer.stop();
        }
        setTooltip(null, null);
    }

    /**
     * A fixed 20-pixel margin on each side of the visible area triggers autoscrolling.
     */
    public Insets getAutoScrollInsets() {
        final int top = 20;
        final int left = 20;
        final int bottom = 20;
        final int right = 20;
        return new Insets(top, left, bottom, right);
    }

    /**
     * For example, visible rect (0,0,400,300) gives inner (20,20,360,260); a pointer at (395,150)
     * lies outside it, so outer (375,130,40,40) is scrolled into view, moving the view 15 pixels
     * right.
     */
    public void autoscroll(JComponent comp, Point mouseLoc) {
        Insets scroll = getAutoScrollInsets();
        
        Rectangle r = comp.getVisibleRect();
        Rectangle inner =
            new Rectangle(r.x + scroll.left,
                r.y + scroll.top,
                r.width - (scroll.left + scroll.right),
                r.height - (scroll.top + scroll.bottom));
        if (!inner.contains(mouseLoc)) {
            Rectangle outer =
                new Rectangle(mouseLoc.x - scroll.left,
                    mouseLoc.y - scroll.top,
                    (scroll.left + scroll.right),
                    (scroll.top + scroll.bottom) );
            
            comp.scrollRectToVisible(outer);
        }
    }

    /**
     * Only primary areas count; secondary selection areas are skipped even when they contain the
     * point.
     */
    private boolean isOnPrevSelection(Point p) {
        boolean inSelection = false;
        LtCanvas cvs = ltEditorInfo.getCanvas();
        ArrayList<SelectionArea> selectionAreas = cvs.getSelectionAreas();
      
        for (SelectionArea area : selectionAreas) {
            if (area.getRect().contains(p) && !area.isSecondary()) {
                inSelection = true;
                break;
            }
        }
        return inSelection;
    }

    private Point getAdjustedPoint(MouseEvent me) {
        // Cloned so that translating it leaves the event's own point unchanged.
        Point p = (Point) me.getPoint().clone();

        if (mCanvasInfo == null) {
            return p;
        }
        
        // For example, event point (10,10) with canvas offset (100,0) becomes (110,10) in table
        // coordinates.
        Point offset = mCanvasInfo.getCanvasOffset();
        p.translate(offset.x, offset.y);
        return p;
    }

    /**
     * The column header is tested first, so a point inside both bounds counts as the column
     * header.
     */
    private int getAreaTypeAtPoint(Point p) {
        LightPivotTable table = ltEditorInfo.getLightPivotTable();
        Rectangle colHdrArea = table.getColumnHeaderBounds();
        Rectangle rowHdrArea = table.getRowHeaderBounds();

        // area types: 5 column header, 6 row header, 9 otherwise
        if (colHdrArea.contains(p)) {
            return 5;
        } else if (rowHdrArea.contains(p)) {
            return 6;
        } else {
            return 9;
        }
    }

	private Rectangle getAreaRectAtPoint(Point p) {
		LightPivotTable table = ltEditorInfo.getLightPivotTable();
		Rectangle colHdrArea = table.getColumnHeaderBounds();
		Rectangle rowHdrArea = table.getRowHeaderBounds();

		if (colHdrArea.contains(p)) {
			return colHdrArea;
		} else if (rowHdrArea.contains(p)) {
			return rowHdrArea;
		} else {
			return null;
		}
	}

    /**
     * Returns -1 when the point is not inside a primary selection, even if it lies on a header or
     * title.
     */
    private int getClickedPrevSelectedArea(Point p) {
        LightPivotTable table = ltEditorInfo.getLightPivotTable();
        int selectedArea = -1;
        
        if (isOnPrevSelection(p)) {
            selectedArea = table.getAreaType(p);
        }
        
        return selectedArea;
    }

    /**
     * Rebuilds the selection list from every existing area; for the header area containing the
     * click it adds a primary area that stretches it across the data area, while a title click
     * selects the whole table.
     */
    private void handleSingleClickOnCertainSelection(Point clickPoint) {
        LightPivotTable table = ltEditorInfo.getLightPivotTable();
        Rectangle rowHdrArea = table.getRowHeaderBounds();
        Rectangle colHdrArea = table.getColumnHeaderBounds();
        Rectangle titleBounds = table.getTitleCellBounds();
        ArrayList<SelectionArea> selectionAreas = 
        	ltEditorInfo.getCanvas().getSelectionAreas();
        
        Rectangle dataArea = ltEditorInfo.getLightPivotTable().getDataAreaBounds();
        
        ArrayList<SelectionArea> newSelAreas = new ArrayList<SelectionArea>();
        SelectionArea newSelArea;

        if (rowHdrArea.contains(clickPoint)) {
            for (SelectionArea selArea : selectionAreas) {
                Rectangle rect = selArea.getRect();
                boolean isSecondary = selArea.isSecondary();

                newSelArea = new SelectionArea(ltEditorInfo.getCellLocs(rect), rect, isSecondary);
                newSelAreas.add(newSelArea);

                if (rect.contains(clickPoint)) {
                    // For example, row header rect (0,40,80,20) and data area (80,20,300,200) add
                    // (80,40,300,20), running to the right edge of the data area.
                    rect = new Rectangle(rect.x + rect.width, rect.y,
                    	dataArea.x + dataArea.width - (rect.x + rect.width), rect.height);

                    newSelArea = new SelectionArea(ltEditorInfo.getCellLocs(rect), rect, false);
                    newSelAreas.add(newSelArea);
                }
            }
        
        } else if (colHdrArea.contains(clickPoint)) { 
            for (SelectionArea selArea : selectionAreas) {
                Rectangle rect = selArea.getRect();
                boolean isSecondary = selArea.isSecondary();

                newSelArea = new SelectionArea(ltEditorInfo.getCellLocs(rect), rect, isSecondary);
                newSelAreas.add(newSelArea);

                if (rect.contains(clickPoint)) {
                    // A column header area is stretched downward in the same way, to the bottom
                    // edge of the data area.
                    rect = new Rectangle(rect.x, rect.y + rect.height, rect.width,
                        dataArea.y + dataArea.height - (rect.y + rect.height));

                    newSelArea = new SelectionArea(ltEditorInfo.getCellLocs(rect), rect, false);
                    newSelAreas.add(newSelArea);
                }
            }
        
        } else if (titleBounds.contains(clickPoint)) {
            // Covers the whole table from the origin and replaces every earlier area.
            Rectangle rect = new Rectangle(table.getTableSize());
            newSelArea = new SelectionArea(
                ltEditorInfo.getCellLocs(rect), rect);
            newSelAreas.add(newSelArea);
        }

        // A click that hit none of the three regions leaves the selection untouched.
        if (newSelAreas.size() > 0) {
            ltEditorInfo.getCanvas().setSelectionAreas(newSelAreas);
        }
    }

	/** @return true if footnote is handled */
	private boolean handleFootnoteCell(LightPivotTable table, Point location) {
		boolean foundFootnote = false;
		// The returned point holds the column in x and the row in y, matching getCellSpanRect(row,
		// column).
		Point local = table.getHitTester().getCellLocation(location);

		if (local == null) {
			return foundFootnote;
		}

		Rectangle cellBounds = table.getCellSpanRect(local.y, local.x);
		ExCellData excd = LtSelectionProcessor.getTargetNonNullCell(table,
				cellBounds);
		if (excd == null) {
			return false;
		}

		CellData cell = excd.getCelldata();
		// A cell without footnotes returns false, so the truncated-value check can still run.
		if (cell.getFootnotesIndexArray().length == 0) {
			return foundFootnote;
		} else {
			// area type 3 is the footnote area
			if (table.getAreaType(location) == 3) {
				return foundFootnote;
			} else {
				// The tooltip is anchored 5 pixels inside the bottom-right corner of the cell
				// span.
				Point p = new Point((int) cellBounds.getMaxX() - 5,
						(int) cellBounds.getMaxY() - 5);

				int[] arr = cell.getFootnotesIndexArray();
				StringBuffer txt = new StringBuffer();

				// The text is the cell text on the first line, then one "marker. text" line for
				// each footnote index.
				txt.append(cell.getCellText());
				txt.append("\n");
				for (int i = 0; i < arr.length; i++) {
					Footnote fn = table.getFootnoteHandler().getFootnote(arr[i]);

					txt.append(fn.getMarker()).append(". ").append(fn.getText());
					if (i < (arr.length - 1)) {
						txt.append("\n");
					}
				}

				setTooltip(txt.length() > 0 ? txt.toString() : null, p);
				return (txt.length() > 0);
			}
		}
	}

	/**
	 * Shows value of scientific truncated cell by tooltip
	 */
	private void handleTruncatedCell(LightPivotTable table, Point location) {
		Point local = table.getHitTester().getCellLocation(location);

		if (local == null) {
			return;
		}

		// Only data cells (area type 7) that are numeric get a truncated-value tooltip.
		int cellArea = table.getCellAreaType(local.y, local.x);
		Rectangle cellBounds = table.getCellSpanRect(local.y, local.x);
		ExCellData excd = LtSelectionProcessor.getTargetNonNullCell(table,
				cellBounds);
		if (excd == null) {
			return;
		}

		CellData cell = excd.getCelldata();
		// cell area type 7 is the data area
		if (cellArea == 7) {
			if (!cell.isNumeric()) {
				// no need empty or non numeric style class
				return;
			}
			Insets insets = table.getCellInsets(cellArea, cell);
			Font font = table.getCurrentLayer().getDataCells().getCellFont(cell);
			String txt = cell.getCellText();
			// Rounded text width plus the horizontal insets; for example, text 57.3 pixels wide
			// with insets 3 and 3 gives 57 + 6 = 63, which beats a 60-pixel column, so the text is
			// shown.
			int width = (int) (font.getStringBounds(txt,
					table.getFontRenderContext()).getWidth() + 0.5)
					+ insets.left + insets.right;

			int colWidth = table.getTableMeasurer().getColumnWidths()[local.x];

            Locale loc = table.getFormatSettings().getLocale();    
            
            Point p = new Point((int) cellBounds.getMaxX() - 5,
                (int) cellBounds.getMaxY() - 5);

			// The displayed text is parsed with the table's own locale, so grouping and decimal
			// separators match its formatting.
			NumberFormat nf = NumberFormat.getNumberInstance(loc);
			try {
				Number number = nf.parse(txt);
				boolean zeroValue = number.doubleValue() == 0;

				if (width > colWidth) {
					setTooltip(txt, p);
				} else if (zeroValue && cell.getNumber() != 0) {
					setTooltip(InPlaceEditor.getCellValue(cell, table), p);
				}
			} catch (ParseException e) {
				// text is not parseable as a number - only show it when truncated
				if (width > colWidth) {
					setTooltip(txt, p);
				}
			}
		}
	}
 
    /**
     * A null tooltip clears the canvas tooltip at once; otherwise the text and location are stored
     * and the single timer shows them after TOOLTIP_DELAY.
     */
    private void setTooltip(String tooltip, Point location) {
        mCurrentTooltipTxt = tooltip;
        mCurrentTooltipLoc = location;

        final LtCanvas cvs = ltEditorInfo.getCanvas();

        if (tooltip == null) {
            cvs.setToolTipText(null);
        } else {
            // When the component at the location sits in a viewport, the location is shifted by
            // the view position so the tooltip is placed relative to the visible region.
            if (cvs.getComponent(mCurrentTooltipLoc) != null) {
                Container parent = cvs.getComponent(mCurrentTooltipLoc).getParent();

                if (parent instanceof JViewport) {
                    mCurrentTooltipLoc.y -= ((JViewport) parent).getViewPosition().y;
                    mCurrentTooltipLoc.x -= ((JViewport) parent).getViewPosition().x;
                }
            }
            
            // Created once and reused; its listener reads the fields when it fires, so the latest
            // text and location win.
            if (mTooltipTimer == null) {
                mTooltipTimer = new Timer(TOOLTIP_DELAY, new ActionListener() {
                    public void actionPerformed(java.awt.event.ActionEvent e) {
                        cvs.setToolTipLocation(mCurrentTooltipLoc);
                        cvs.setToolTipText(mCurrentTooltipTxt);
                    }
                });

                mTooltipTimer.setRepeats(false);
            }

            mTooltipTimer.start();
        }
    }
  
    /**
     * Resets and repaints the glass pane so no drag feedback is left on screen.
     */
    private void resetGlassPane() {
        LtGlassPanel glassPane = (LtGlassPanel) ltEditorInfo.getEditorFrame().getGlassPane();
        glassPane.reset();
        glassPane.repaint();
    }
}
