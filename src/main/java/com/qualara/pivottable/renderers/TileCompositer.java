package com.qualara.pivottable.renderers;

import com.qualara.pivottable.PTInfo;
import com.qualara.pivottable.gui.ComponentRole;
import com.qualara.pivottable.gui.PTCanvas;
import com.qualara.pivottable.selection.IPvtSelectItem;
import com.qualara.pivottable.util.PvtLogger;
import com.qualara.vis.Visualization;
import com.qualara.vis.exception.VisualizationException;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.Stroke;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;
import java.util.ArrayList;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

/**
 * Draws the table image of the Pivot Table Editor (or the region of it a component shows) and
 * the outlines of the selected items over it. The image is made by a background thread; when
 * it is complete it is handed to the canvas ({@link PTCanvas#tileComplete}), which gives it back
 * to the compositer of the right component, and the component is repainted.
 */
public class TileCompositer {
	/**
	 * Looked up once, when the class loads; a look and feel installed later does not change it,
	 * and the fixed blue is used when the current one has no table selection color.
	 */
	private static final Color SELECTION_COLOR = UIManager.getColor("Table.selectionBackground") != null //$NON-NLS-1$
			? UIManager.getColor("Table.selectionBackground") : new Color(51, 153, 255); //$NON-NLS-1$
	private static final Stroke SELECTION_STROKE = new BasicStroke(2f);

	private final PTCanvas mCanvas;
	private final JComponent mTarget;
	private final ComponentRole mRole;
	private Rectangle mRenderRect = null;
	private Image mImage = null;
	private Point mImageLocation = new Point(0, 0);
	/**
	 * Non-null while a render thread is running; startRendering starts no second thread until this
	 * is cleared by tileComplete, stopThread or the thread itself.
	 */
	private Thread mThread = null;
	private ArrayList<Rectangle> mSelections = new ArrayList<Rectangle>();
	private ArrayList<Shape> mSelectionShapes = new ArrayList<Shape>();

	/**
	 * @param canvas the canvas of the editor
	 * @param target the component painted by this compositer
	 * @param role the part of the table the component shows
	 */
	public TileCompositer(PTCanvas canvas, JComponent target, ComponentRole role) {
		mCanvas = canvas;
		mTarget = target;
		mRole = role;
	}

	public ComponentRole getRole() {
		return mRole;
	}

	/**
	 * @return the region of the table image drawn (the whole image for the whole table)
	 */
	public synchronized Rectangle getRenderRect() {
		if (mRenderRect != null) {
			return new Rectangle(mRenderRect);
		}
		if (mImage != null) {
			return new Rectangle(0, 0, mImage.getWidth(null), mImage.getHeight(null));
		}
		return new Rectangle();
	}

	public synchronized void setRenderRect(Rectangle rect) {
		mRenderRect = rect == null ? null : new Rectangle(rect);
	}

	/**
	 * Forgets the table image, so the next paint makes it again.
	 */
	public synchronized void clear() {
		stopThread();
		mImage = null;
	}

	/**
	 * Stops the making of the table image, if it is going on.
	 */
	public synchronized void stopThread() {
		if (mThread != null) {
			// Interrupting only sets the flag; makeImage may run to the end, and the thread then
			// drops its image because of the flag.
			mThread.interrupt();
			mThread = null;
		}
	}

	/**
	 * Takes a completed table image.
	 * @param image the image
	 * @param location the place of the image in the table
	 */
	public void tileComplete(Image image, Point location) {
		synchronized (this) {
			mImage = image;
			mImageLocation = location == null ? new Point(0, 0) : new Point(location);
			mThread = null;
		}
		mTarget.repaint();
	}

	private synchronized void startRendering() {
		if (mThread != null) {
			return;
		}
		final PTInfo info = mCanvas.getEditInfo();
		final Visualization vis = info == null ? null : info.getVisualization();
		if (vis == null) {
			return;
		}
		mThread = new Thread(new Runnable() {
			public void run() {
				BufferedImage image = null;
				try {
					// Locking the Visualization stops two compositers that share it from making
					// images at the same time.
					synchronized (vis) {
						image = vis.makeImage(Color.white, mCanvas.getUse24BitImage() ? BufferedImage.TYPE_INT_RGB
								: BufferedImage.TYPE_INT_ARGB);
					}
				} catch (VisualizationException e) {
					PvtLogger.printStackTrace(e);
				} catch (OutOfMemoryError e) {
					PvtLogger.printStackTrace(e);
				}
				if (image == null || Thread.currentThread().isInterrupted()) {
					synchronized (TileCompositer.this) {
						// Cleared only if no newer thread has taken the field since a stopThread,
						// so a newer render is not forgotten.
						if (mThread == Thread.currentThread()) {
							mThread = null;
						}
					}
					return;
				}
				final BufferedImage done = image;
				// The image goes to the canvas on the event thread; it always covers the whole
				// table, so its location is (0,0).
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						mCanvas.tileComplete(done, new Point(0, 0), mRole);
					}
				});
			}
		}, "PTTileCompositer"); //$NON-NLS-1$
		// A daemon render does not keep the JVM alive at exit.
		mThread.setDaemon(true);
		mThread.start();
	}

	/**
	 * Draws the region of the table image and the selection outlines; starts making the image
	 * when there is none yet.
	 */
	public void render(Graphics2D g) {
		Image image;
		Point loc;
		Rectangle region;
		// Fields are copied under the lock and drawn outside it, so painting never holds the
		// monitor the render thread needs.
		synchronized (this) {
			image = mImage;
			loc = mImageLocation;
			region = mRenderRect;
		}
		if (image == null) {
			startRendering();
			return;
		}
		// With the image at (0,0) and a region at (100,40), dx is -100 and dy is -40, so the
		// region's corner lands on the component's origin.
		int dx = loc.x - (region == null ? 0 : region.x);
		int dy = loc.y - (region == null ? 0 : region.y);
		g.drawImage(image, dx, dy, null);
		// Passes -region.x and -region.y, moving table-coordinate outlines by the same offset as
		// the image.
		paintSelections(g, dx - loc.x, dy - loc.y);
	}

	/**
	 * Draws the parts of the table image outside the regions of the frozen header components.
	 * @param canvasRect the size of the whole table
	 * @param clip the area to draw
	 */
	public void renderBackgroundAreas(Graphics2D g, Rectangle canvasRect, Rectangle clip) {
		Image image;
		synchronized (this) {
			image = mImage;
		}
		if (image == null) {
			startRendering();
			return;
		}
		Shape old = g.getClip();
		// If clip and canvasRect do not overlap, the clip is empty and nothing is drawn.
		g.clip(clip.intersection(canvasRect));
		g.drawImage(image, 0, 0, null);
		g.setClip(old);
	}

	/**
	 * Sets the selection outlines (table image coordinates) and repaints.
	 */
	public void setSelections(ArrayList<Rectangle> rects) {
		synchronized (this) {
			mSelections = rects == null ? new ArrayList<Rectangle>() : new ArrayList<Rectangle>(rects);
			mSelectionShapes.clear();
		}
		mTarget.repaint();
	}

	/**
	 * Removes the selection outlines.
	 * @param clearViewports true to drop the table image as well (the table changed)
	 */
	public void clearSelections(boolean clearViewports) {
		synchronized (this) {
			mSelections.clear();
			mSelectionShapes.clear();
			if (clearViewports) {
				stopThread();
				mImage = null;
			}
		}
		mTarget.repaint();
	}

	/**
	 * Takes the outlines of the items selected now.
	 * @param force true to take them even when the selection has no shapes yet
	 */
	public void refreshSelections(boolean force) {
		PTInfo info = mCanvas.getEditInfo();
		ArrayList<Shape> shapes = new ArrayList<Shape>();
		if (info != null && info.getVisualization() != null) {
			if (force) {
				info.getSelectionMgr().getItemInfosForHighlightShapes(info);
			}
			// Iterates a copy of the selection manager, so changes to the selection during the
			// loop do not touch this iteration.
			for (IPvtSelectItem item : new ArrayList<IPvtSelectItem>(info.getSelectionMgr())) {
				Shape s = item.getSelectionShape();
				if (s == null) {
					s = item.getBounds();
				}
				if (s != null) {
					shapes.add(s);
				}
			}
		}
		synchronized (this) {
			// The list is replaced rather than changed in place, so the copy in paintSelections is
			// always a whole set.
			mSelectionShapes = shapes;
		}
		mTarget.repaint();
	}

	private void paintSelections(Graphics2D g, int dx, int dy) {
		ArrayList<Shape> shapes;
		ArrayList<Rectangle> rects;
		synchronized (this) {
			shapes = new ArrayList<Shape>(mSelectionShapes);
			rects = new ArrayList<Rectangle>(mSelections);
		}
		if (shapes.isEmpty() && rects.isEmpty()) {
			return;
		}
		AffineTransform oldTx = g.getTransform();
		Composite oldComp = g.getComposite();
		Stroke oldStroke = g.getStroke();
		Color oldColor = g.getColor();
		g.translate(dx, dy);
		g.setColor(SELECTION_COLOR);
		// Fill at 25% opacity; the composite is restored before the outlines, so they are drawn
		// fully opaque.
		g.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.25f));
		for (Shape s : shapes) {
			g.fill(s);
		}
		g.setComposite(oldComp);
		g.setStroke(SELECTION_STROKE);
		for (Shape s : shapes) {
			g.draw(s);
		}
		for (Rectangle r : rects) {
			g.draw(r);
		}
		g.setStroke(oldStroke);
		g.setColor(oldColor);
		g.setTransform(oldTx);
	}
}
