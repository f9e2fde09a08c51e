package com.qualara.pivottable.gui;

import com.qualara.pivottable.renderers.TileCompositer;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;

import javax.swing.JPanel;

/**
 * A region of the table (title, headers, data cells, ...) shown by its own component when the
 * headers of the table are frozen; it draws its part of the table image.
 */
@SuppressWarnings("serial")
public class CanvasComponent extends JPanel {
	private final PTCanvas mCanvas;
	private final ComponentRole mRole;
	private final TileCompositer mRenderer;

	public CanvasComponent(PTCanvas canvas, ComponentRole role) {
		// No layout manager; the component only paints its region of the table image.
		super(null);
		mCanvas = canvas;
		mRole = role;
		mRenderer = new TileCompositer(canvas, this, role);
		// Opaque, because paintComponent fills the whole area: background first, then the image.
		setOpaque(true);
	}

	public ComponentRole getRole() {
		return mRole;
	}

	public PTCanvas getCanvas() {
		return mCanvas;
	}

	public TileCompositer getImageRenderer() {
		return mRenderer;
	}

	/**
	 * @return the region of the table (in table image coordinates) this component shows
	 */
	public Rectangle getCellRectangle() {
		return mRenderer.getRenderRect();
	}

	public void setCellRectangle(Rectangle rect) {
		mRenderer.setRenderRect(rect);
		if (rect != null) {
			// The preferred size follows the region, so an enclosing layout sizes the component to
			// it. A null region keeps the old size.
			setPreferredSize(rect.getSize());
		}
		revalidate();
		repaint();
	}

	@Override
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		mRenderer.render((Graphics2D) g);
	}
}
