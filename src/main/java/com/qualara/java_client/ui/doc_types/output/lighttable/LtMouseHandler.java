/*
 * Turns mouse input on the light pivot table canvas into selection changes, column resizing,
 * category reordering, in-place editing and context menus. mousePressed records the adjusted start
 * point, the area type under the press if it lies on a primary selection, and the reorder start.
 * mouseDragged and mouseReleased then choose a path from the component's cursor: the resize cursor
 * that mouseMoved sets over column borders, a cursor named "reorder", or else rubber-band
 * selection. A plain click on a selected header or data area is deferred by a 300 ms one-shot
 * timer, so a following double click can cancel it and open the in-place editor instead.
 * startPoint, isMouseDragging, mClickedSelectedArea and mIsPopupTriggered carry state between
 * these callbacks.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable;

import com.qualara.java_client.core.documents.output.lighttable.LightPivotTable;
import com.qualara.java_client.ui.doc_types.output.lighttable.actions.menu_actions.WhatIsThisAction;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.InPlaceEditor;
import com.qualara.java_client.ui.doc_types.output.lighttable.edit.MouseResizeHandler;
import com.qualara.java_client.ui.doc_types.output.lighttable.menus.LtContextMenu;
import com.qualara.java_client.ui.doc_types.output.lighttable.selection.LtSelectionMgr;
import com.qualara.pivottable.gui.ICanvasInfo;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.controls.drag_drop.DragPane;

import java.awt.Cursor;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionListener;
import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

public class LtMouseHandler extends MouseAdapter implements MouseMotionListener
{
	static String copyright()
    {
        return "\n\n(C) Copyright Example Vendor 1989, 2011.\n\n";
    }

	/**
	 * Set only on an unshifted left press and null before the first press; drag and release return
	 * early while it is null.
	 */
	private Point startPoint;
	/**
	 * Cleared on every press and set by any drag motion; mouseClicked ignores clicks that end a
	 * drag, and mouseReleased finishes only drag gestures.
	 */
	private boolean isMouseDragging;

	private LtEditorInfo ltEditorInfo;
	private MouseResizeHandler mResizeHandler;
	private ReorderCatHandler mReorderHandler;
	/**
	 * May be null; then points are used unshifted, and the area type and rectangle come from the
	 * table's header bounds instead of the canvas.
	 */
	private ICanvasInfo mCanvasInfo;
	/**
	 * Area type under the last press when it fell inside a primary selection area, otherwise -1;
	 * read later by mouseClicked and mouseDragged.
	 */
	private int mClickedSelectedArea;

	public LtMouseHandler(LtEditorInfo editorInfo, ICanvasInfo canvasInfo)
	{
		ltEditorInfo = editorInfo;
		mResizeHandler = new MouseResizeHandler(ltEditorInfo);
		mCanvasInfo = canvasInfo;
		mReorderHandler = new ReorderCatHandler(ltEditorInfo);
	}

	/**
	 * Holds the pending deferred single click, so the second click of a double click can stop it.
	 */
	Timer clickTimer = null;
	@Override
	public void mouseClicked(final MouseEvent me)
	{
		if (me.getButton() == MouseEvent.BUTTON1 && !isMouseDragging)
		{
			final Point point = getAdjustedPoint(me);
			if (!(me.getSource() instanceof JComponent))
			{
				return;
			}
			// Commits any open text edit before this click changes the selection or opens a new
			// editor.
			if (ltEditorInfo.getTextEditor() != null)
				ltEditorInfo.getTextEditor().commitEdit();
			if (me.getClickCount() == 2)
			{
				// Stops the single-click action queued by the first click, so it cannot rewrite
				// the selection after the editor opens.
				if(clickTimer!=null) clickTimer.stop();
				// Double click in selection - place in-place editor
				new InPlaceEditor(ltEditorInfo);
			}
			else
			{
				LtSelectionMgr selectionMgr = ltEditorInfo.getSelectionMgr();
				// Area type 3 is the caption
				final boolean caption= ltEditorInfo.getLightPivotTable().getAreaType(point)==3;
				// When true, a ctrl click cannot add to the current selection and a shift click
				// restarts the selection instead of extending it.
				boolean selterminate=(selectionMgr.isTitleSelected() || (selectionMgr.isFootnoteSelected() && !caption));

				if (!me.isShiftDown())
				{
					// Area types: 6 row header, 5 column header, 1 data
					if(!me.isControlDown() && (mClickedSelectedArea == 6
							|| mClickedSelectedArea == 5
							|| mClickedSelectedArea == 1))
					{
						// The Swing timer fires once on the event thread after 300 ms; if no
						// double click stops it first, the selection is widened from the clicked
						// header.
						clickTimer = new Timer(300, new ActionListener()
						{
							public void actionPerformed(ActionEvent arg0)
							{
								LtMouseHandler.this.handleSingleClickOnCertainSelection(point);
								ltEditorInfo.getCanvas().repaint();
							}
						});
						clickTimer.setRepeats(false);
						clickTimer.start();
					}else
					{
						// Any other unshifted click selects at the point at once, adding to the
						// selection only when ctrl is held and selterminate is false.
						selectionMgr.getSelProcessor().process(ltEditorInfo, point, !selterminate && me.isControlDown());
						ltEditorInfo.getCanvas().repaint();
					}
				}
				else
				{
					// Shift
					if (selterminate)
					{
						// Restart the selection at the clicked point
						selectionMgr.getSelProcessor().process(ltEditorInfo, point, false);
						ltEditorInfo.getCanvas().repaint();
					}
					else
					{
						// Grows the unified selection to take in the click point; for a selection
						// (10,10,50,20) and a click at (100,5) this gives (10,5,90,25), which
						// grow(-2,-2) turns into (12,7,86,21).
						Rectangle r = selectionMgr.getUnifiedSelectionRect();
						int x = Math.min(r.x, point.x);	// Minimum corner
						int y = Math.min(r.y, point.y);	//	of rectangle
						int maxx = (int)Math.max(r.getMaxX(), point.x);	//	Maximum corner
						int maxy = (int)Math.max(r.getMaxY(), point.y);	//	of rectangle

						// Make sure the rectangle is never too small.
						Rectangle rect = new Rectangle(x, y, Math.max(2, Math.abs(maxx - x)), Math.max(2, Math.abs(maxy - y)));
						// Shrink the rectangle by 2 pixels on each side.
						rect.grow(-2, -2);
						selectionMgr.getSelProcessor().process(ltEditorInfo, rect);
						ltEditorInfo.getCanvas().repaint();
					}
				}
			}
		}
	}

	@Override
	public void mousePressed(MouseEvent me)
	{
		// Any press, with any button, hides an open help tooltip.
		WhatIsThisAction.hideTooltip();

		isMouseDragging = false;
		Point point = getAdjustedPoint(me);

		// Taken before the selection can change below, so later callbacks know whether the press
		// started on the old selection.
		mClickedSelectedArea = getClickedPrevSelectedArea(point);

		JComponent c = (JComponent)me.getSource();
		Cursor currentCursor = c.getCursor();

		if ( me.getButton() == MouseEvent.BUTTON1)
		{
			// Mouse click
			if (!me.isShiftDown())
			{
				startPoint = point;
				// An identity check that relies on getPredefinedCursor returning its cached
				// instance; resizing starts only if mouseMoved has already shown this cursor.
				if (currentCursor == Cursor.getPredefinedCursor(Cursor.E_RESIZE_CURSOR))
				{
					mResizeHandler.startResize(startPoint);
				}
			}
		}
		else if ((me.getButton() == MouseEvent.BUTTON2)
				|| (me.getButton() == MouseEvent.BUTTON3))
		{
			// Middle or right click
			if (!(me.getSource() instanceof JComponent))
			{
				return;
			}

			// A middle or right press outside the primary selection reselects at the point, so the
			// menu acts on what was clicked; a press inside keeps the existing selection.
			if (!isOnPrevSelection(point))
			{
				ltEditorInfo.getSelectionMgr().getSelProcessor().process(ltEditorInfo, point, false);
			}

			// Repaint to reflect the selection
		    ltEditorInfo.getCanvas().repaint();
		}

		// The cast requires mCanvasInfo to be an LtCanvasComponent or null; without a canvas, the
		// area type comes from header bounds as 5, 6 or 9.
		LtCanvasComponent areaCanvas = (LtCanvasComponent)mCanvasInfo;
		final int areaType = (areaCanvas != null)?areaCanvas.getAreaType():getAreaTypeAtPoint(me.getPoint());
		mReorderHandler.setStartPoint(point, areaType);

		// Platforms report the popup trigger on either press or release, so both handlers set this
		// flag.
		if (me.isPopupTrigger())
			 mIsPopupTriggered = true;
	}

	/**
	 * Set by press or release and cleared by mouseReleased when it shows the context menu.
	 */
	private volatile boolean mIsPopupTriggered = false;

	@Override
	public void mouseReleased(MouseEvent me)
	{
		if (me.isPopupTrigger())
			 mIsPopupTriggered = true;

		// Queued to run after the current event finishes, so the toolbar is refreshed from the
		// state this release leaves.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run()
			{
				ltEditorInfo.getEditorFrame().updateToolbar();
			}
		});
		final Point point = getAdjustedPoint(me);
		// Only on macOS, a ctrl+left release or any right-button release also opens the menu, even
		// without a popup trigger.
		boolean isMacCtrlClick = OSInfo.getOSType() == OSInfo.OSType.MAC && (me.isControlDown() && me.getButton() == MouseEvent.BUTTON1 || me.getButton() == MouseEvent.BUTTON3);
		if (mIsPopupTriggered || isMacCtrlClick) // context menu
		{
			mIsPopupTriggered = false;
			LtContextMenu popup = new LtContextMenu(ltEditorInfo, point);
			popup.refreshMenuStatus(ltEditorInfo);
			popup.show(me.getComponent(), me.getPoint().x, me.getPoint().y);
			return;
		}

		// Plain clicks end here and are handled by mouseClicked.
		if (!isMouseDragging)
		{
			return;
		}

		Object source = me.getSource();
		if (!(source instanceof JComponent))
		{
			return;
		}
		JComponent c = (JComponent)source;

		if(startPoint==null || point==null)
		{
			return;
		}

		try
		{
			Cursor currentCursor = c.getCursor();
			// The cursor picks the action: finish a column resize, drop a reorder, or, unless the
			// no-drop cursor shows, select the dragged rectangle.
			if (currentCursor == Cursor.getPredefinedCursor(Cursor.E_RESIZE_CURSOR))
			{
				// Done resizing.
				mResizeHandler.endResize(point);
			}
			else if ("reorder".equals(currentCursor.getName()))
			{
				mReorderHandler.endDragging(c, point);
			}
			else if (currentCursor != DragPane.getNoDropCursor())
			{
				// Spans the start and release points with at least 2 pixels each way; a start of
				// (40,30) and a release of (10,31) give (10,30,30,2).
				Rectangle rect = new Rectangle(Math.min(startPoint.x, point.x), Math.min(startPoint.y, point.y),
					Math.max(2, Math.abs(startPoint.x - point.x)), Math.max(2, Math.abs(startPoint.y - point.y)));

				ltEditorInfo.getSelectionMgr().getSelProcessor().process(ltEditorInfo, rect);

				isMouseDragging = false;
				ltEditorInfo.getCanvas().repaint();
			}
		}

		finally
		{
			// Runs on every path past the early returns, even on an exception; the cast requires
			// the frame's glass pane to be an LtGlassPanel.
			LtGlassPanel glassPanel = (LtGlassPanel)ltEditorInfo.getEditorFrame().getGlassPane();
			glassPanel.reset();
			glassPanel.repaint(); 
		}
	}

	@Override
	public void mouseDragged(MouseEvent me)
	{
		// Setting this during any motion makes the click that follows the release be ignored.
		isMouseDragging = true;
		JComponent c = (JComponent)me.getSource();
		Point point = getAdjustedPoint(me);

		if(point==null) return;
		if (c.getCursor() == Cursor.getPredefinedCursor(Cursor.E_RESIZE_CURSOR))
		{
			// A live column resize while the resize cursor shows.
			mResizeHandler.onResizing(c, point);
		}
		else
		{
			if (startPoint == null)
			{
				return;
			}

			LtCanvasComponent areaCanvas = (LtCanvasComponent)mCanvasInfo;
			int selAreaType = ltEditorInfo.getSelectionMgr().getSelectionAreaType();
			final int dropAreaType = (areaCanvas != null)?areaCanvas.getAreaType():getAreaTypeAtPoint(me.getPoint());
			// Without a canvas, this is the header rectangle that contains the start point, or
			// null if neither header does.
			final Rectangle dropAreaRect = (areaCanvas != null)?areaCanvas.getAreaRect():getAreaRectAtPoint(startPoint);
			// Area types: 6 row header, 5 column header
			boolean inReorderableArea = selAreaType == 6 || selAreaType == 5;
			boolean selectedAtTheSameReorderableArea = (mClickedSelectedArea == 6)
				|| (mClickedSelectedArea == 5);
			// Reorder only when both the current selection and the pressed selection are row or
			// column headers and the reorder handler accepts the drag; otherwise the rubber-band
			// selection from startPoint replaces the selection.
			if (!( selectedAtTheSameReorderableArea && inReorderableArea
				&& mReorderHandler.onDragging(c, point, dropAreaRect, dropAreaType)) )
			{
				Rectangle rect = new Rectangle(Math.min(startPoint.x, point.x), Math.min(startPoint.y, point.y),
					Math.max(2, Math.abs(startPoint.x - point.x)), Math.max(2, Math.abs(startPoint.y - point.y)));
				ltEditorInfo.getSelectionMgr().getSelProcessor().process(ltEditorInfo, rect, false);
				ltEditorInfo.getCanvas().repaint();
			}
		}
		ltEditorInfo.getEditorFrame().getGlassPane().repaint();
       	// Uses the raw component point, not the offset one, because autoscroll compares it with
       	// the component's visible rectangle.
       	autoscroll(c, (Point)me.getPoint().clone() );
	}

	@Override
	public void mouseMoved(MouseEvent me)
	{
		LtGlassPanel glassPanel = (LtGlassPanel)ltEditorInfo.getEditorFrame().getGlassPane();
		JComponent c = (JComponent)me.getSource();
		Point point = getAdjustedPoint(me);
		// The cursor is set on both the component and the glass panel; press, drag and release
		// detect a resize from this cursor.
		if (ltEditorInfo.getLightPivotTable().getHitTester().onColumnBorder(point))
		{
			c.setCursor(Cursor.getPredefinedCursor(Cursor.E_RESIZE_CURSOR));
			glassPanel.setCursor(Cursor.getPredefinedCursor(Cursor.E_RESIZE_CURSOR));
		}
		else
		{
			c.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			glassPanel.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}
	}

	/**
	 * Secondary selection areas never count; the first primary area containing the point ends the
	 * search.
	 */
	private boolean isOnPrevSelection(Point pt)
	{
		boolean onSelection = false;
		ArrayList<SelectionArea> areaList = ltEditorInfo.getCanvas().getSelectionAreas();
		for (SelectionArea selArea : areaList)
		{
			if (selArea.getRect().contains(pt) && !selArea.isSecondary())
			{
				onSelection = true;
				break;
			}
		}
		return onSelection;
	}

	/**
	 * Shifts a copy of the event point by the canvas offset into table coordinates, or returns it
	 * unshifted when there is no canvas info.
	 */
	private Point getAdjustedPoint(MouseEvent me)
	{
		Point point = (Point)me.getPoint().clone();
		if (mCanvasInfo == null)
		{
			return point;
		}

		Point offset = mCanvasInfo.getCanvasOffset();
		point.translate(offset.x, offset.y);
		return point;
	}

	/**
	 * The column header is tested first, so a point inside both header rectangles yields 5.
	 */
	private int getAreaTypeAtPoint(Point point)
	{
		LightPivotTable table = ltEditorInfo.getLightPivotTable();
		Rectangle columnHeaderbds = table.getColumnHeaderBounds();
		Rectangle rowHeaderbds = table.getRowHeaderBounds();

		if (columnHeaderbds.contains(point))
		{
			return 5;
		}

		if (rowHeaderbds.contains(point))
		{
			return 6;
		}

		return 9;
	}

	private Rectangle getAreaRectAtPoint(Point point)
	{
		LightPivotTable table = ltEditorInfo.getLightPivotTable();
		Rectangle columnHeaderbds = table.getColumnHeaderBounds();
		Rectangle rowHeaderbds = table.getRowHeaderBounds();

		if (columnHeaderbds.contains(point))
		{
			return columnHeaderbds;
		}

		if (rowHeaderbds.contains(point))
		{
			return rowHeaderbds;
		}

		return null;
	}

	/**
	 * Returns -1 unless the point is on a primary selection, so a later click on unselected cells
	 * is never deferred.
	 */
	private int getClickedPrevSelectedArea(Point point)
	{
		LightPivotTable table = ltEditorInfo.getLightPivotTable();
		int areaType = -1;
		if (isOnPrevSelection(point))
		{
			areaType = table.getAreaType(point);
		}

		return areaType;
	}

	/**
	 * Copies every previous area and adds, after the one under the click, a primary area reaching
	 * to the far edge of the data area; a click in the data area matches no branch, and the
	 * selection is left unchanged.
	 */
	private void handleSingleClickOnCertainSelection( Point clickPoint)
	{
		LightPivotTable table = ltEditorInfo.getLightPivotTable();

		Rectangle rowHeaderbds = table.getRowHeaderBounds();
		Rectangle columnHeaderbds = table.getColumnHeaderBounds();
		Rectangle titlebds = table.getTitleCellBounds();

		ArrayList<SelectionArea> prevSels = ltEditorInfo.getCanvas().getSelectionAreas();
		Rectangle dataBds = ltEditorInfo.getLightPivotTable().getDataAreaBounds();

		ArrayList<SelectionArea> currSels = new ArrayList<SelectionArea>();
		if (rowHeaderbds.contains(clickPoint))
		{
			for (SelectionArea arg : prevSels)
			{
				Rectangle rc = arg.getRect();
				boolean sec = arg.isSecondary();
				currSels.add(new SelectionArea(ltEditorInfo.getCellLocs(rc), rc, sec));
				if (rc.contains(clickPoint))
				{
					// From the header's right edge to the data area's right edge; for rc
					// (0,40,60,20) and data (60,0,300,200), this gives (60,40,300,20).
					Rectangle insertRect = new Rectangle(rc.x + rc.width, rc.y, dataBds.width + (dataBds.x - (rc.x + rc.width)), rc.height);
					currSels.add(new SelectionArea(ltEditorInfo.getCellLocs(insertRect), insertRect, false));
				}
			}
		}
		else if (columnHeaderbds.contains(clickPoint))
		{
			for (SelectionArea arg : prevSels)
			{
				Rectangle rc = arg.getRect();
				boolean sec = arg.isSecondary();
				currSels.add(new SelectionArea(ltEditorInfo.getCellLocs(rc), rc, sec));
				if (rc.contains(clickPoint))
				{
					// From the header's bottom edge down to the data area's bottom edge, keeping
					// the header's x and width.
					Rectangle insertRect = new Rectangle(rc.x, rc.y + rc.height, rc.width,dataBds.height
							+ (dataBds.y - (rc.y + rc.height)));
					currSels.add(new SelectionArea(ltEditorInfo.getCellLocs(insertRect), insertRect, false));
				}
			}
		}
		else if(titlebds.contains(clickPoint))
		{
			// A title click selects a rectangle of the whole table size, placed at the origin.
			Rectangle rc=new Rectangle(table.getTableSize());
			currSels.add(new SelectionArea(ltEditorInfo.getCellLocs(rc), rc));
		}
		// An empty list leaves the canvas selection as it was.
		if (currSels.size() > 0)
			ltEditorInfo.getCanvas().setSelectionAreas(currSels);
	}

    /*
     *  Margin inside the visible area that triggers autoscrolling
     */
    public Insets getAutoScrollInsets()
    {
    	// A 20-pixel margin on each side.
    	final int nAutoScrollArea=20;
        return new Insets(nAutoScrollArea, nAutoScrollArea, nAutoScrollArea, nAutoScrollArea);
    }

    /*
     *  Scroll the component when the point lies within the autoscroll
     *  margin of the visible area
     */
    public void autoscroll(JComponent component, Point loc)
    {
        Insets insets		  = getAutoScrollInsets();
        Rectangle visible	 = component.getVisibleRect();
        // The visible rectangle shrunk by the insets, so (0,0,400,300) becomes (20,20,360,260); a
        // point outside it scrolls a 40x40 box around the point into view.
        Rectangle outer		   = new Rectangle(visible.x + insets.left,
											visible.y + insets.top,
											visible.width - (insets.left + insets.right),
											visible.height - (insets.top + insets.bottom));

        //  Outside the inner rectangle, scroll

  		if ( ! outer.contains(loc) )
        	component.scrollRectToVisible( new Rectangle(loc.x - insets.left, loc.y - insets.top,
                                                		(insets.left + insets.right), (insets.top + insets.bottom)));
     }
}
