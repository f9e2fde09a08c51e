/*
 * A Swing panel that draws a table editor's canvas. Painting goes in layers: the area outside the
 * table size is tiled with a shared pattern, a 3-pixel shadow is drawn along the right and bottom
 * edges, the editor info's renderer draws the table, and after any child components the selection
 * rectangles are inverted in XOR mode. Mouse and key handlers are built from the same editor info
 * as the canvas. The editor info must already hold its light pivot table when the constructor
 * runs, and must hold its renderer before the first paint.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.Rectangle;
import java.awt.SystemColor;
import java.awt.TexturePaint;
import java.awt.image.BufferedImage;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

public class LtCanvas extends JPanel{

	private LtEditorInfo mEditorInfo;
	private ArrayList<Rectangle> selectedRects = new ArrayList<Rectangle>();
	private static TexturePaint sBkndPaint = null;
	
    static {
        // Fills a 32x32 image with the control colour and draws the pattern over it at the origin.
        // The anchor rectangle takes the pattern icon's own size, so the whole 32x32 buffer is
        // scaled into one tile of that size.
        BufferedImage bi = new BufferedImage(32, 32,
                BufferedImage.TYPE_INT_RGB);
        Graphics2D big = bi.createGraphics();
        big.setColor(SystemColor.control);
        big.fillRect(0, 0, 32, 32);
        ImageIcon ii = new ImageIcon(LtResUtil.getImageResource("bknd_pat.png"));
        big.drawImage(ii.getImage(), null, null);
        Rectangle r = new Rectangle(0, 0, ii.getIconWidth(), ii.getIconHeight());
        sBkndPaint = new TexturePaint(bi, r);
    }
    
    static String copyright () { return "\n\n(C) Copyright Example Vendor 2010.\n\n"; }
    
    public LtCanvas(LtEditorInfo editorInfo) {
		mEditorInfo = editorInfo;
    	setOpaque(true);
        this.setBackground(Color.white);
        this.setFocusable(true);
        this.setFocusCycleRoot(true);
        this.setLayout(null);
        // Adds 5 pixels to each dimension to leave room for the 3-pixel shadow; for example, a
        // 300x200 table gives a preferred size of 305x205.
        Dimension size = mEditorInfo.getLightPivotTable().getTableSize();
        setPreferredSize(new Dimension(size.width+5, size.height+5));
        
        // One handler object receives both click and motion events, so any state it keeps is
        // shared between them.
        LtMouseHandler mouseHandler = new LtMouseHandler(mEditorInfo);
        addMouseListener(mouseHandler);
        addMouseMotionListener(mouseHandler);
        addKeyListener(new LtKeyHandler(mEditorInfo));
    }
	/**
	 * Keeps the caller's list object itself, so later add and clear calls change that same list.
	 */
	public void setSelectionRects(ArrayList<Rectangle> selected) {selectedRects = selected;}
	public ArrayList<Rectangle> getSelectionRects() {return selectedRects;}
	public void addSelectionRect(Rectangle newSelectRect) {selectedRects.add(newSelectRect);}
	
    // Focus never leaves the canvas
    @Override
	public void transferFocus() {
    	if (isFocusCycleRoot()) {
    	}
	}


    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);

        Graphics2D g2D = (Graphics2D)g;
        Rectangle clipRect = g.getClipBounds();
		java.awt.Dimension tableSize = mEditorInfo.getLightPivotTable().getTableSize();
        
        // fill in the area around the data with the "background"
        Rectangle dataBounds = new java.awt.Rectangle(tableSize);
        // The order matters because each later step draws over the earlier ones.
        renderBackgroundAreas(g2D, dataBounds, clipRect);

        // draw shadows around the data area, on the right and bottom sides
        drawShadows(g2D, tableSize.width, tableSize.height);
        
        //Render the table without any selection
        mEditorInfo.getRenderer().render(g2D);
    }

    @Override
    public void paintChildren(Graphics g) {
    	super.paintChildren(g);

    	// Runs after the children are painted, so the inversion also covers child components such
    	// as a layer combo box.
    	paintSelection((Graphics2D)g);
    }
    
    protected void drawShadows(Graphics2D g2D, int right, int bottom) {
        Paint oldPaint = g2D.getPaint();
        // For a 300x200 table, the vertical strip covers x 300 to 302 and y 0 to 202, and the
        // horizontal strip covers y 200 to 202 and x 0 to 302.
        g2D.setPaint(SystemColor.controlDkShadow);
        // 3 pixel wide shadow on the right and bottom
        g2D.fillRect(right, 0, 3, bottom+3);  // vertical strip
        g2D.fillRect(0, bottom, right+3, 3);  // horizontal strip 
        g2D.setPaint(oldPaint);
    }

    public void paintSelection(Graphics2D g2D) {
    	// Render the selection inverted in XOR mode
    	if (selectedRects == null || selectedRects.size()==0 || selectedRects.get(0)==null)
    		return;
    	// An empty list, or a list whose first entry is null, returns before this point. Filling
    	// with white in XOR mode against black flips every pixel, so filling the same rectangle
    	// twice restores it.
    	g2D.setColor(Color.WHITE);
    	g2D.setXORMode(Color.BLACK);
    	for (Rectangle r : selectedRects) g2D.fill(r);
    }
    /**
     * Empties the shared list object that getSelectionRects returns.
     */
    public void clearSelection() { selectedRects.clear();}

    // Fill in the area around the data with the background pattern
    protected void renderBackgroundAreas(Graphics2D g2D, Rectangle dataBounds, Rectangle clipBounds) {
        Paint oldPaint = g2D.getPaint();
        TexturePaint myPaint = sBkndPaint;
        g2D.setPaint(myPaint);
        Rectangle r;
        // right portion from the data
        r = new java.awt.Rectangle(dataBounds.width, 0, (int) clipBounds.getMaxX() - dataBounds.width, (int) clipBounds.getMaxY());
        if (!r.isEmpty()) {
            g2D.fillRect(r.x, r.y, r.width, r.height);
        }
        // bottom portion below the data
        r = new java.awt.Rectangle(0, dataBounds.height, (int) clipBounds.getMaxX(), (int) clipBounds.getMaxY() - dataBounds.height);
        if (!r.isEmpty()) {
            g2D.fillRect(r.x, r.y, r.width, r.height);
        }
        g2D.setPaint(oldPaint);
    }
}
