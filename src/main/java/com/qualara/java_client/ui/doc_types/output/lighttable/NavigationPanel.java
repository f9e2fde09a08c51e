package com.qualara.java_client.ui.doc_types.output.lighttable;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.MouseWheelEvent;
import java.awt.event.MouseWheelListener;
import java.awt.geom.AffineTransform;
import java.awt.image.BufferedImage;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.SwingUtilities;

/**
 * The navigation panel of the editor.<br>
 * It shows:<br>
 * 1. a minature of the output document.<br>
 * 2. a rectangle area whose size and position indicates which part of the
 * original document is visible in the view area.<br>
 * <br>
 * User can navigate the output document in the view area through manipulating
 * the rectangle area in this panel.<br>
 * <br>
 * 
 */
public class NavigationPanel extends JPanel {
	static String copyright() {
		return "\n\n(C) Copyright Example Corp. 1989, 2012.\n\n";
	}

	private LtEditorInfo mInfo; // information of the editor
	private Rectangle mDisplayWindow; // this area indicates which part of the
	// whole document can be seen in the
	// editor view
	private Point mStartLocation; // this point is recorded when mouse is
	// pressed, it is used to indicate where
	// the last drag starts
	private Point mClickPoint; // coordinate of the point of last mouse click
	private Point mViewPos;
	private Dimension mEditorFrameVisibleSize;
	private LtCanvasComponent mDataAreaComp;
	private float mScale = -1; // scale factor of the miniature document, it is
	// always <= 1
	private Point mOffset; // offset value of data area
	private BufferedImage mImage; // buffered image of whole document, can't be
	// changed until reset or redraw
	private boolean mIsDirty = true; // if a redraw of the panel is necessary
	private KeyboardHandler mKeyHandler;

	/**
	 * Constructor.
	 * 
	 * @param info
	 *            information of the editor
	 */
	public NavigationPanel(LtEditorInfo info) {
		mInfo = info;
		mInfo.setNavigation(this);// register this panel with the editor info

		MouseHandler handler = new MouseHandler();
		this.addMouseListener(handler);
		this.addMouseMotionListener(handler);

		mKeyHandler = new KeyboardHandler();

		// The visible size is the frame size less the content pane's offset inside the frame,
		// which removes the title bar and left border.
		JFrame frame = mInfo.getEditorFrame();
		Point aPoint = SwingUtilities.convertPoint(
				frame.getContentPane(), new Point(0, 0), frame);
		mEditorFrameVisibleSize = new Dimension(mInfo.getEditorFrame()
				.getSize().width
				- aPoint.x, mInfo.getEditorFrame()
				.getSize().height
				- aPoint.y);

		mDataAreaComp = mInfo.getCanvas().getDataAreaComponent();
		addComponentListener(new ComponentListener() {

			@Override
			public void componentResized(ComponentEvent arg0) {
				// A new size invalidates both the scale and the cached miniature.
				mScale = calculateScale();
				mIsDirty = true;
			}

			@Override
			public void componentMoved(ComponentEvent arg0) {
			}

			@Override
			public void componentShown(ComponentEvent arg0) {
			}

			@Override
			public void componentHidden(ComponentEvent arg0) {
			}

		});
	}

	/**
	 * reset this panel, mark the stored image as invalid so that it is redrawn
	 * later.<br>
	 * 
	 */
	public void reset() {
		// The cached image is not freed here; it is rebuilt on the next paint because of the dirty
		// flag.
		removeAll();

		mIsDirty = true;
	}

	/**
	 * Return the keyBoard handler.
	 * 
	 */
	public KeyboardHandler getKeyHandler() {
		return mKeyHandler;
	}

	/**
	 * Recomputes the frame's visible size, which may have changed, before scrolling the display
	 * window into view.
	 */
	public void showVisibleView() {
		JFrame frame = mInfo.getEditorFrame();
		Point aPoint = SwingUtilities.convertPoint(
				frame.getContentPane(), new Point(0, 0), frame);
		mEditorFrameVisibleSize = new Dimension(mInfo.getEditorFrame()
				.getSize().width
				- aPoint.x, mInfo.getEditorFrame()
				.getSize().height
				- aPoint.y);

		scrollWindowVisible();
	}

	/**
	 * Resize the navigation panel after the parent panel is resized.
	 * Recalculate the scale if requested and reset the preferred size.
	 * 
	 * @param scaleChanged
	 *            : true when the scale of this panel has to be recaculated
	 */
	public void parentSizeChanged(boolean scaleChanged) {
		// recalculate the scale if requested
		if (scaleChanged)
			mScale = calculateScale();

		// set preferred size for this panel so that it can show a miniature
		// version of the whole document correctly
		Dimension d = mInfo.getLightPivotTable().getTableSize();
		// Preferred and actual size both become the scaled table size so the miniature fills the
		// panel exactly.
		setPreferredSize(new Dimension((int) (d.width * mScale),
				(int) (d.height * mScale)));
		setSize(new Dimension((int) (d.width * mScale),
				(int) (d.height * mScale)));
		mIsDirty = true;
		scrollWindowVisible();
	}

	/**
	 * redraw the whole table to a image which stands for whole output document.<br>
	 * This happens when the whole document is changed or size of this component
	 * is resized so that the image stored before is invalid
	 * 
	 */
	public void redrawImage() {
		Dimension d = mInfo.getLightPivotTable().getTableSize();
		mImage = new BufferedImage((int) (d.width * mScale),
				(int) (d.height * mScale),
				BufferedImage.TYPE_4BYTE_ABGR);
		Graphics2D g2d = (Graphics2D) mImage.getGraphics();
		g2d.scale(mScale, mScale);
		mInfo.getRenderer().render(g2d);
		g2d.dispose();
		mIsDirty = false;
	}

	/**
	 * paint the component every time when it get repainted.<br>
	 * The displayed image is just a miniature of the whole document.<br>
	 * The image is rendered again only when it has been marked dirty.<br>
	 * Painting a rectangle area over the image is used to show which part of
	 * the whole document is visible.<br>
	 * The painting of the rectangle area is done in another way. We just get
	 * the new location of the rectangle and redraw the panel so that it is
	 * drawed at the new location.<br>
	 * 
	 */
	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);

		Graphics2D g2d = (Graphics2D) g;
		g2d.setBackground(Color.white);
		Dimension d = getSize();
		g2d.clearRect(0, 0, d.width, d.height);
		JViewport viewPort = mInfo.getCanvas().getScrollPane().getViewport();
		Point p = viewPort.getViewPosition();
		d = mInfo.getLightPivotTable().getTableSize();

		// A negative scale means no scale has been computed yet; parentSizeChanged also sets the
		// preferred size before the first image is drawn.
		if (mScale < 0)
			parentSizeChanged(true);

		// recalculate the display window
		mOffset = new Point();
		if (mDataAreaComp != null)
			mOffset = mDataAreaComp.getCanvasOffset();

		// Viewport position plus canvas offset maps to miniature coordinates; the size is the
		// frame's content area minus the offset, all scaled, so a 1000-wide area with offset 100
		// at scale 0.5 gives width 450.
		mDisplayWindow = new Rectangle(
				(int) ((p.x + mOffset.x) * mScale),
				(int) ((p.y + mOffset.y) * mScale),
				(int) ((mEditorFrameVisibleSize.width - mOffset.x) * mScale),
				(int) ((mEditorFrameVisibleSize.height - mOffset.y) * mScale));
		// draw the cached miniature image, rendering it first if needed
		AffineTransform af = g2d.getTransform();
		// The image is rebuilt only when marked dirty, so resize, reset and wheel zoom must set
		// mIsDirty or the old miniature stays on screen.
		if (mIsDirty) {
			mImage = new BufferedImage((int) (d.width * mScale),
					(int) (d.height * mScale),
					BufferedImage.TYPE_4BYTE_ABGR);
			Graphics2D imageG = (Graphics2D) mImage.getGraphics();
			imageG.scale(mScale, mScale);
			mInfo.getRenderer().render(imageG);
			imageG.dispose();

			mIsDirty = false;
		}
		if (mImage != null)
			g2d.drawImage(mImage, 0, 0, null);

		Color color = g2d.getColor();

		g2d.setColor(Color.blue);
		g2d.draw(mDisplayWindow);
		g2d.setColor(color);

		g2d.setTransform(af);
	}

	private void scrollWindowVisible() {
		// Deferred to the event queue so the scroll uses the display window that paintComponent
		// recomputed; until a first paint sets offset, scale and window, nothing is scrolled.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {

				if (mOffset == null || !(mScale > 0) || mDisplayWindow == null)
					return;

				int xOffset = (int) (mOffset.x * mScale);
				int yOffset = (int) (mOffset.y * mScale);
				// Widening the rectangle by the scaled offset keeps the area left of and above the
				// display window in view as well.
				Rectangle r = new Rectangle(
						mDisplayWindow.x - xOffset,
						mDisplayWindow.y - yOffset,
						mDisplayWindow.width + xOffset,
						mDisplayWindow.height + yOffset);

				scrollRectToVisible(r);
			}
		});

	}

	/**
	 * calculate the scale factor of the miniature document according to the
	 * size of the top-level window and the whole document.
	 * 
	 * @return the scale
	 */
	private float calculateScale() {
		// The factor is the larger of the width and height ratios of table to top-level window,
		// floored at 1, so the result always lies in (0, 1]; e.g. a 3000x1000 table in a 1000x800
		// window gives ratio 3 and scale 0.333.
		Dimension t = mInfo.getLightPivotTable().getTableSize(); // size
		// of
		// the
		// whole
		// table
		Dimension p = getTopLevelAncestor().getSize();// size of the top-level
		// window
		float scale = Math.max(((float) t.width) / p.width,
				((float) t.height) / p.height);
		if (scale < 1)
			scale = 1;

		return (float) (1.0 / scale);
	}

	/**
	 * Handler for Keyboard events, implements keyboard interaction.
	 * 
	 */
	class KeyboardHandler extends KeyAdapter {

		@Override
		public void keyPressed(KeyEvent e) {
			int key = e.getKeyCode();

			// mDisplayWindow is set only in paintComponent, so a key press before the first paint
			// throws a NullPointerException.
			Point startPoint = (Point) mDisplayWindow.getLocation().clone();
			JScrollPane pane = mInfo.getCanvas().getScrollPane();
			mViewPos = pane.getViewport().getViewPosition();
			Dimension d = mInfo.getLightPivotTable().getTableSize();
			// vertical and horizontal increment of a single key click
			int hInc = (int) Math.ceil(0.01 * (int) (d.width * mScale));
			int vInc = (int) Math.ceil(0.01 * (int) (d.height * mScale));
			Point p = (Point) startPoint.clone();

			int viewX = mViewPos.x, viewY = mViewPos.y;
			if (key == KeyEvent.VK_LEFT) {
				p.x -= hInc;
				// The miniature step is divided by the scale to move the real view by the matching
				// amount; e.g. 5 pixels at scale 0.5 moves the view 10 pixels.
				viewX -= (int) (hInc / mScale);
			} else if (key == KeyEvent.VK_RIGHT) {
				p.x += hInc;
				viewX += (int) (hInc / mScale);
			} else if (key == KeyEvent.VK_UP) {
				p.y -= vInc;
				viewY -= (int) (vInc / mScale);
			} else if (key == KeyEvent.VK_DOWN) {
				p.y += vInc;
				viewY += (int) (vInc / mScale);
			}
			// Negative view positions are clamped to 0; the far edges are not clamped here.
			if (viewX < 0)
				viewX = 0;
			if (viewY < 0)
				viewY = 0;

			pane.getViewport().setViewPosition(new Point(viewX, viewY));
			mDisplayWindow.setLocation(p);
			scrollWindowVisible();

			mStartLocation = p;
			repaint();
		}
	}

	/**
	 * Handler for mouse events of this panel.<br>
	 * When a mouse is dragged in this component, the visible part of the output
	 * document will be changed to the position that indicated by rectangle
	 * area.<br>
	 * 
	 */
	class MouseHandler implements MouseListener, MouseMotionListener,
	MouseWheelListener {
		public void mouseMoved(MouseEvent e) {
			if (mDisplayWindow.contains(e.getPoint()))
				setCursor(Cursor.getPredefinedCursor(Cursor.HAND_CURSOR));
			else
				setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}

		public void mouseDragged(MouseEvent e) {
			// The hand cursor, set by mouseMoved only over the display window, marks a drag that
			// began on it.
			if (getCursor().getType() == Cursor.HAND_CURSOR) {
				JScrollPane pane = mInfo.getCanvas().getScrollPane();

				// this is the position of the top left corner of the
				// indicating windows after drag is finished
				int viewX = mViewPos.x
						+ (int) ((e.getPoint().x - mClickPoint.x) / mScale);
				int viewY = mViewPos.y
						+ (int) ((e.getPoint().y - mClickPoint.y) / mScale);
				if (viewX < 0)
					viewX = 0;
				if (viewY < 0)
					viewY = 0;
				pane.getViewport().setViewPosition(new Point(viewX, viewY));
				mDisplayWindow.setLocation(new Point(mStartLocation.x
						+ e.getPoint().x - mClickPoint.x, mStartLocation.y
						+ e.getPoint().y - mClickPoint.y));
				scrollWindowVisible();

				repaint();
			}
		}

		/**
		 * Press coordinates, window location and view position are saved here and used by every
		 * following drag event as the fixed origin.
		 */
		public void mousePressed(MouseEvent e) {
			// save the parameters when the mouse is just pressed
			mClickPoint = (Point) e.getPoint().clone();
			mStartLocation = (Point) mDisplayWindow.getLocation().clone();
			JScrollPane pane = mInfo.getCanvas().getScrollPane();
			mViewPos = pane.getViewport().getViewPosition();
		}

		public void mouseReleased(MouseEvent e) {
			setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
		}

		public void mouseClicked(MouseEvent e) {
			// if user double click at one point, the center of the
			// indicating windows will be move to the point of double click
			if (e.getClickCount() == 2) {
				JScrollPane pane = mInfo.getCanvas().getScrollPane();
				Point v = pane.getViewport().getViewPosition();
				// The view shifts so the window's centre lands on the double-clicked point, with
				// the distance converted to document pixels.
				int viewX = v.x
						+ (int) ((e.getPoint().x - mDisplayWindow.getCenterX()) / mScale);
				int viewY = v.y
						+ (int) ((e.getPoint().y - mDisplayWindow.getCenterY()) / mScale);
				if (viewX < 0)
					viewX = 0;
				if (viewY < 0)
					viewY = 0;
				pane.getViewport().setViewPosition(new Point(viewX, viewY));
				mDisplayWindow.setLocation(new Point(
						(int) (mDisplayWindow.getLocation().x + e.getPoint().x - mDisplayWindow
								.getCenterX()), (int) (mDisplayWindow
										.getLocation().y
										+ e.getPoint().y - mDisplayWindow
										.getCenterY())));
				scrollWindowVisible();
				repaint();
			}
		}

		/**
		 * Each notch changes the scale by 10 percent, kept between the fit-to-window scale and 1.
		 */
		public void mouseWheelMoved(MouseWheelEvent e) {
			if (e.getWheelRotation() > 0) {
				// decrease 10 percent if user scroll down the mouse wheel
				mScale -= (mScale * 0.1);
				// calculateScale depends on the top-level window size, so this lower bound changes
				// when that window is resized.
				float min = calculateScale(); // min scale to make the
				// whole table is visible in
				// the window
				if (mScale < min)
					mScale = min;
			} else {
				// increase 10 percent if user scroll up the mouse wheel
				mScale += (mScale * 0.1);
				if (mScale > 1)
					mScale = 1;
			}
			mIsDirty = true;
			scrollWindowVisible();
			repaint();
		}

		public void mouseEntered(MouseEvent arg0) {
		}

		public void mouseExited(MouseEvent arg0) {
		}
	}

}
