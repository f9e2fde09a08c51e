package com.qualara.uitools.controls.drag_drop;

import java.awt.AlphaComposite;
import java.awt.Component;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.SwingUtilities;

/**
 * Drags from a component across its window's DragPane. A press that subclasses accept is kept in
 * mDndArmedEvent; moving the mouse a few pixels with the button down starts the drag (startDrag
 * fills mTransferData and shows the drag image), further moves ask the drop targets for the cursor,
 * and the release drops the data on the target under the mouse.
 */
public abstract class ComponentDragAdapter extends DragDropAdapter {

	/** Pixels the mouse must travel before a press becomes a drag. */
	protected static final int DRAG_THRESHOLD = 4;

	protected DragPane mDragPane;
	protected Object mTransferData;
	protected MouseEvent mDndArmedEvent;
	private boolean mDragging;

	public ComponentDragAdapter(DragPane dragPane, String name) {
		super(name);
		mDragPane = dragPane;
	}

	public DragPane getDragPane() {
		return mDragPane;
	}

	public Object getTransferData() {
		return mTransferData;
	}

	/** Fills mTransferData from the source component. */
	protected void acquireTransferData() {
	}

	public void mousePressed(MouseEvent e) {
		// Cleared first, so a press that is consumed, is not the left button or lands on a
		// disabled component can never reuse an earlier press to start a drag.
		mDndArmedEvent = null;
		if (!e.isConsumed() && SwingUtilities.isLeftMouseButton(e) && e.getComponent().isEnabled()) {
			mDndArmedEvent = e;
		}
	}

	public void mouseDragged(MouseEvent e) {
		if (mDragPane == null) {
			return;
		}
		if (!mDragging) {
			if (mDndArmedEvent == null) {
				return;
			}
			// The drag starts only once the mouse has moved DRAG_THRESHOLD pixels along either
			// axis; a move of 3 across and 3 down is still a click.
			if (Math.abs(e.getX() - mDndArmedEvent.getX()) < DRAG_THRESHOLD
					&& Math.abs(e.getY() - mDndArmedEvent.getY()) < DRAG_THRESHOLD) {
				return;
			}
			mDragging = true;
			startDrag(mDndArmedEvent);
		}
		// The conversions change the point they are given, so they work on copies.
		Point screen = (Point) e.getPoint().clone();
		SwingUtilities.convertPointToScreen(screen, e.getComponent());
		Point pane = (Point) screen.clone();
		SwingUtilities.convertPointFromScreen(pane, mDragPane);
		mDragPane.setDragPoint(pane);
		// Without data from acquireTransferData the image still follows the mouse, but no drop
		// target is asked.
		if (getTransferData() != null) {
			mDragPane.dragOver(screen, this);
		}
	}

	public void mouseReleased(MouseEvent e) {
		// Read before it is reset, so only a release that ends a real drag fires a drop, never a
		// plain click.
		boolean dragged = mDragging;
		mDragging = false;
		mDndArmedEvent = null;
		if (mDragPane == null) {
			return;
		}
		mDragPane.setVisible(false);
		mDragPane.setDragImage(null, false);
		if (dragged && getTransferData() != null) {
			Point screen = (Point) e.getPoint().clone();
			SwingUtilities.convertPointToScreen(screen, e.getComponent());
			mDragPane.fireDropEvent(new DropEvent(e.getComponent(), screen, this));
		}
		// Cleared even when nothing was dropped, so each drag starts without data until
		// acquireTransferData fills it.
		mTransferData = null;
	}

	/** Takes the data and shows the drag image at the press point. */
	protected void startDrag(MouseEvent e) {
		if (e == null) {
			return;
		}
		acquireTransferData();
		BufferedImage image = getDragImage(e.getComponent());
		Point p = (Point) e.getPoint().clone();
		SwingUtilities.convertPointToScreen(p, e.getComponent());
		SwingUtilities.convertPointFromScreen(p, mDragPane);
		mDragPane.setDragImage(image, true);
		mDragPane.setDragPoint(p);
		// A hot spot of (0, 0) puts the image's top-left corner at the press point.
		mDragPane.setImageHotSpot(new Point(0, 0));
		mDragPane.setVisible(true);
		mDragPane.repaint();
	}

	/** A half transparent picture of the component, or null when it has no size. */
	protected BufferedImage getDragImage(Component comp) {
		if (comp == null || comp.getWidth() <= 0 || comp.getHeight() <= 0) {
			return null;
		}
		// TYPE_INT_ARGB keeps an alpha channel, so the 0.5 composite below leaves the picture half
		// transparent.
		BufferedImage image = new BufferedImage(comp.getWidth(), comp.getHeight(), BufferedImage.TYPE_INT_ARGB);
		Graphics2D g = image.createGraphics();
		g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.5f));
		comp.paint(g);
		g.dispose();
		return image;
	}
}
