package com.qualara.java_client.ui.doc_types.output.lighttable;

import java.awt.AlphaComposite;
import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.geom.Line2D;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * 
 *<p>
 * Provides painting service for the glass pane in the Table Editor frame.
 * Graphic artifacts related to the tracking of user interaction by the
 * mouse are painted here: the column width drag line, the rectangle of
 * an entity dragged for reordering and the drop line showing where the
 * dragged entity would be placed.
 *</p>
 * 
 */
public class LtGlassPanel extends JPanel {
	
	static String copyright() {
		return "\n\n(C) Copyright Example Vendor Ltd. 1989, 2011.\n\n";
	}

	/**
	 * Creates a new <code>LtGlassPanel</code> instance.
	 * 
	 * @param editorInfo the information describing the Table Editor window
	 */
	public LtGlassPanel(LtEditorInfo editorInfo) {
		mEditorInfo = editorInfo;
		// The panel is transparent and unmanaged so it only overlays drag feedback on the editor
		// without hiding it.
		setOpaque(false);
		setLayout(null);
		// Visibility is set later on the event thread, after construction finishes.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				setVisible(true);
			}
		});
	}
	
	/**
	 * Always reporting showing keeps repaint requests from being skipped while the glass pane is
	 * hidden.
	 */
	public boolean isShowing() {
		return true;
	}
	
	/**
	 * Sets the drag line for resizing a column.
	 */
	public void setColumnWidthDragLine(Line2D.Float line) {
		mColWidthDragLine = line;
	}
	
	/**
	 * Sets the rectangle being used to drag a row or column during reordering.
	 * 
	 * @param customRect the rectangle to paint
	 */
	public void setReorderDragRect(Rectangle customRect) {
		mReorderDragRect = customRect;
	}
	
	/**
	 * Retrieves the drop line instance that the drag process is manipulating.
	 * 
	 * @return the drop line
	 */
	public Line2D.Float getReorderDropLine() {
		return mReorderDropLine;
	}
	
	/**
	 * Sets the drop line that the drag is manipulating.
	 * 
	 * @param dropLine the new drop line
	 */
	public void setReorderDropLine(Line2D.Float dropLine) {
		mReorderDropLine = dropLine;		
	}
	
	/**
	 * Sets the rectangle that bounds the dragged entity.
	 * 
	 * @param selectedRect the new drag bounding rectangle
	 */
	public void setSelectedReorderRect(Rectangle selectedRect) {
		mCatSelectedRect = selectedRect;
	}
	
	/**
	 * Retrieves the rectangle that bounds the current drag selection.
	 * @return the dragged selection rectangle
	 */
	public Rectangle getSelectedReorderRect() {
		return mCatSelectedRect;
	}
	
	/**
	 * Resets key Table Editor values from processing.
	 */
	public void reset() {
		mColWidthDragLine = null;
		mReorderDragRect = null;
		mReorderDropLine = null;
		mCatSelectedRect = null;
	}
	
	/*
	 * Paints the Table Editor glass pane content.
	 */
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		
		Graphics2D g2d = (Graphics2D)g;
		g2d.getTransform();
		
		Color color = g2d.getColor();
		Paint paint = g2d.getPaint();
		
		// The translucent fill appears only while both a selection rect and a drag rect exist;
		// full opacity is restored so the outlines below draw solid.
		if (mCatSelectedRect != null && mReorderDragRect != null) {
			g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.3f));
			g2d.setPaint(Color.blue.brighter());
			g2d.fill(mReorderDragRect);
			g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1.0f));
		}

		if (mColWidthDragLine != null) {
			g2d.draw(mColWidthDragLine);
		}
		
		if(mReorderDragRect != null) {
			g2d.setColor(Color.blue);
			g2d.draw(mReorderDragRect);
		}
		
		if(mReorderDropLine != null) {
			g2d.setColor(Color.red);			
			// The thick stroke is not reset; only color and paint are restored afterwards.
			g2d.setStroke(new BasicStroke(3f, BasicStroke.CAP_BUTT, BasicStroke.JOIN_BEVEL)); 
			g2d.draw(mReorderDropLine);
		}

		// Color and paint are restored because the same Graphics may be reused by later painting.
		g2d.setColor(color);
		g2d.setPaint(paint);
	}

	private LtEditorInfo	mEditorInfo;
	private Line2D.Float	mColWidthDragLine;
	private Rectangle		mCatSelectedRect;
	private Rectangle		mReorderDragRect;
	private Line2D.Float	mReorderDropLine;
}
