package com.qualara.java_client.ui.doc_types.output.lighttable;

import com.qualara.pivottable.gui.ICanvasInfo;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.AffineTransform;

import javax.swing.JComponent;

/**
 * This class implements LtCanvasComponent element.
 *
 * LtCanvas contain LtCanvasComponent objects
 */
public class LtCanvasComponent extends JComponent implements ICanvasInfo {

	static String copyright() {
		return "\n\n(C) Copyright Sample Vendor 1989, 2011.\n\n";
	}

	private LtEditorInfo mEditorInfo;
	private Rectangle mRect;
	private int mAreaType;


	/**
	 * Constructor of LtCanvasComponent
	 *
	 * @param editorInfo pointer to LtEditorInfo object
	 */
	public LtCanvasComponent(LtEditorInfo editorInfo, int areaType) {

		mEditorInfo = editorInfo;
		mAreaType = areaType;

		// Focus is needed so the key handler receives keystrokes.
		setFocusable(true);   // Allow the LtCanvasComponent access to keyboards
        // In a locked document no mouse handler is added, so the component can't be selected or
        // edited with the mouse, while keys are still handled.
        if (!mEditorInfo.isSpvLocked()) {
            LtMouseHandler mouseListener = new LtMouseHandler(editorInfo, this);
            addMouseListener(mouseListener);
            addMouseMotionListener(mouseListener);
        }

        LtKeyHandler keyListener = new LtKeyHandler(editorInfo);
		addKeyListener(keyListener);

	}

	/**
	 * Draw the part of the table within the area rectangle.
	 */
	@Override
	public void paintComponent(Graphics gCanv) {

		Graphics2D g2d = (Graphics2D) gCanv;

		AffineTransform saveATF = g2d.getTransform();
		// Translating by the negative area origin lets the renderer draw in table coordinates;
		// mRect must be set before the first paint.
		g2d.translate(-mRect.x, -mRect.y);

		Rectangle clip = gCanv.getClipBounds();

		// Draw the background color behind the table
		mEditorInfo.getCanvas().renderBackgroundAreas(g2d, new Rectangle(mEditorInfo.getLightPivotTable().getTableSize()), clip); // first is table Size

		mEditorInfo.getRenderer().render(gCanv, mRect);
		mEditorInfo.getCanvas().paintSelection(g2d);

		// Restoring the transform keeps the translation from leaking into later painting with the
		// same Graphics.
		g2d.setTransform(saveATF);

	}

	public Rectangle getAreaRect() {
		return mRect;
	}

	public void setAreaRect(Rectangle r) {
		this.mRect = r;
	}

	public int getAreaType() {
		return mAreaType;
	}

	@Override
	public Point getCanvasOffset() {
		// Without an area rectangle the component is treated as sitting at the table origin.
		if(mRect != null){
			return mRect.getLocation();
		}
		return new Point (0,0);
	}

}
