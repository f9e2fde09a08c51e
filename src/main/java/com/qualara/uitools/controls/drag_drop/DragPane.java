package com.qualara.uitools.controls.drag_drop;

import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.image.BufferedImage;
import java.util.Vector;

import javax.swing.JComponent;

/**
 * The glass pane that carries a drag inside a window: it paints the drag image at the mouse, asks
 * its drop listeners for the cursor while dragging and hands the drop to the listener under the
 * drop point.
 */
public class DragPane extends JComponent {

	private static final long serialVersionUID = 1L;
	private static Cursor sNoDropCursor;

	private final Vector<IDropListener> mDropListeners = new Vector<IDropListener>();
	private BufferedImage mDragImage;
	private Point mDragPoint = new Point();
	private Point mHotSpot = new Point();

	public DragPane() {
		// Not opaque, so the window shows around the drag image; hidden until startDrag shows it.
		setOpaque(false);
		setVisible(false);
	}

	/** The cursor shown over a place that takes no drop. */
	public static synchronized Cursor getNoDropCursor() {
		// Built once and shared; synchronized so two threads never both build it. A toolkit that
		// cannot make custom cursors leaves the default cursor.
		if (sNoDropCursor == null) {
			try {
				BufferedImage img = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);
				java.awt.Graphics2D g = img.createGraphics();
				g.setColor(java.awt.Color.RED);
				g.drawOval(2, 2, 11, 11);
				g.drawLine(4, 4, 11, 11);
				g.dispose();
				// (7, 7) is about the middle of the circle, drawn from 2 to 13.
				sNoDropCursor = Toolkit.getDefaultToolkit().createCustomCursor(img, new Point(7, 7), "NoDrop");
			} catch (RuntimeException | java.awt.AWTError e) {
				sNoDropCursor = Cursor.getDefaultCursor();
			}
		}
		return sNoDropCursor;
	}

	public void addDropListener(IDropListener l) {
		// Null and repeated listeners are ignored, so each listener is asked once per dragOver and
		// drop.
		if (l != null && !mDropListeners.contains(l)) {
			mDropListeners.add(l);
		}
	}

	public void removeDropListener(IDropListener l) {
		mDropListeners.remove(l);
	}

	/** The listeners themselves; callers may clear them. */
	public Vector<IDropListener> getDropListeners() {
		return mDropListeners;
	}

	/** The image painted at the mouse; translucent asks for it to be drawn half transparent. */
	public void setDragImage(BufferedImage image, boolean translucent) {
		mDragImage = image;
		repaint();
	}

	public Image getDragImage() {
		return mDragImage;
	}

	/** The mouse point, in this pane's coordinates. */
	public void setDragPoint(Point p) {
		if (p != null) {
			mDragPoint = p;
			repaint();
		}
	}

	public Point getDragPoint() {
		return mDragPoint;
	}

	/** The point of the drag image that sits under the mouse. */
	public void setImageHotSpot(Point p) {
		mHotSpot = p == null ? new Point() : p;
	}

	public Point getImageHotSpot() {
		return mHotSpot;
	}

	/** Asks the listener under the point for its cursor and shows it; returns that listener. */
	public IDropListener dragOver(Point screenPoint, DragDropAdapter adapter) {
		IDropListener over = null;
		Cursor cursor = null;
		// Walks a copy, so a listener may add or remove listeners from inside its callback.
		for (IDropListener l : new Vector<IDropListener>(mDropListeners)) {
			// Every listener is asked, even one not under the point, so it can clear its own
			// feedback; the last one hit decides the cursor.
			Cursor c = l.dragItemOver(screenPoint, adapter);
			if (hits(l, screenPoint)) {
				over = l;
				cursor = c;
			}
		}
		// A hit listener's cursor wins; a hit that returned null gives the default cursor; no hit
		// at all gives the no-drop cursor.
		setCursor(cursor != null ? cursor : (over == null ? getNoDropCursor() : Cursor.getDefaultCursor()));
		return over;
	}

	/** Gives the drop to the first listener under the drop point that takes the data. */
	public void fireDropEvent(DropEvent event) {
		Point p = event.getDropLocation();
		for (IDropListener l : new Vector<IDropListener>(mDropListeners)) {
			// a target under the point that can't take the data (a list of a hidden tab) leaves it to the others
			if (hits(l, p) && l.canDrop(event.getDragSourceAdapter())) {
				l.itemDropped(event);
				break;
			}
		}
		// let every listener clear its drag feedback
		Point away = new Point(Integer.MIN_VALUE / 2, Integer.MIN_VALUE / 2);
		for (IDropListener l : new Vector<IDropListener>(mDropListeners)) {
			l.dragItemOver(away, event.getDragSourceAdapter());
		}
		setCursor(Cursor.getDefaultCursor());
	}

	/**
	 * Whether the screen point lies on the listener. A listener that is a component and keeps the
	 * component's contains() answers in its own coordinates, so the point is converted for it.
	 */
	private static boolean hits(IDropListener l, Point screenPoint) {
		// Only a component still using Component.contains gets the converted point; one that
		// overrides contains gets the screen point, as IDropListener says.
		if (l instanceof java.awt.Component && usesComponentContains(l)) {
			java.awt.Component c = (java.awt.Component) l;
			// A component that is not on screen never takes the drop.
			if (!c.isShowing()) {
				return false;
			}
			Point p = (Point) screenPoint.clone();
			javax.swing.SwingUtilities.convertPointFromScreen(p, c);
			return c.contains(p);
		}
		return l.contains(screenPoint);
	}

	private static boolean usesComponentContains(IDropListener l) {
		try {
			// getMethod finds the public contains(Point); it is declared by Component only when no
			// class below overrides it.
			return l.getClass().getMethod("contains", Point.class).getDeclaringClass() == java.awt.Component.class;
		} catch (NoSuchMethodException e) {
			return false;
		}
	}

	protected void paintComponent(Graphics g) {
		if (mDragImage != null) {
			// The hot spot is subtracted so that point of the image sits under the mouse.
			g.drawImage(mDragImage, mDragPoint.x - mHotSpot.x, mDragPoint.y - mHotSpot.y, null);
		}
	}
}
