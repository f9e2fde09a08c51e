package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder;

import com.qualara.uitools.controls.drag_drop.ComponentDragAdapter;
import com.qualara.uitools.controls.drag_drop.DragPane;

import java.awt.AlphaComposite;
import java.awt.Component;
import java.awt.Composite;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

import javax.swing.SwingUtilities;

public class CanvasDragAdapter extends ComponentDragAdapter {
	private ChartCanvas mCanvas;
	
	public CanvasDragAdapter(DragPane dnDPane, ChartCanvas btdCanvas, String key) {
		super(dnDPane, key);
		mCanvas = btdCanvas;
	}
    /**
     * Invoked when a mouse button has been pressed on the component.
     * 
     * This override is needed on the canvas so that if the mouse is not on a valid non-empty zone,
     * then DnDArmedEvent will be cleared, which will cause mouseReleased() to not initiate the
     * drag process.
     */
    @Override
	public void mousePressed(MouseEvent e) {
        // The armed event is reset on every press so a press outside a non-empty zone can never
        // leave a stale event from an earlier press.
        mDndArmedEvent = null;
        if(!e.isConsumed() && (e.getButton()==MouseEvent.BUTTON1 || e.getButton()==MouseEvent.BUTTON2)) {
       	 DropZone dropZone = mCanvas.getZoneMgr().hitTest(e.getPoint());
       	 if(dropZone != null && !dropZone.isEmpty()) {
       		 mDndArmedEvent = e;
       	 }
       	 // The event is consumed for any left or middle press, even over an empty zone, so later
       	 // listeners do not act on it.
       	 e.consume();
        }
    }
	
	/**
	 * Clears the armed event when no transfer data was acquired; otherwise lets the
	 * superclass handle the release.
	 */
	@Override
	public void mouseReleased(MouseEvent e) {
        // With no transfer data no drag was started, so the release only disarms instead of
        // letting the superclass finish a drag.
        if (mTransferData==null) {
            mDndArmedEvent = null;
            return;
        }
       super.mouseReleased(e);
	}
	
	/**
	 *	The visual indication of dragging a drop zone is 
	 *	a translucent dropZone frame, with the mouse acting as a pin,
	 *	where the mouse is at natural size within the frame
	 * 
	 */
    @Override
    protected void startDrag(MouseEvent evt) {
   	     // The zone is hit-tested again at drag start; on a null or empty zone nothing is
   	     // acquired, no image is shown and nothing is removed from the canvas.
   	     DropZone dz = mCanvas.getZoneMgr().hitTest(evt.getPoint());
   	     if(dz==null || dz.isEmpty()) {
   	    	 return;
   	     }
        // Transfer data must exist before the image is built and before removal, since both read
        // the zone from it.
        getTransferData();   // Acquire transfer data
   	     
        Component comp = evt.getComponent();
        BufferedImage bi = getDragImage(comp);
       
        // The zone is removed only after the image is rendered, so the image still shows the
        // zone's content.
        removeSelected();
       
        Rectangle r = dz.getBounds().getBounds();
        
        Point pt = (Point)evt.getPoint().clone();
        SwingUtilities.convertPointToScreen(pt, comp);
        SwingUtilities.convertPointFromScreen(pt, mDragPane);
       
        Point hotSpot = (Point)evt.getPoint().clone();
        // The hot spot is the press point relative to the zone origin, e.g. a press at (50,40) in
        // a zone at (30,20) pins the image at (20,20).
        hotSpot.x -= r.x;
        hotSpot.y -= r.y;
        mDragPane.setDragImage(bi, true);
        mDragPane.setDragPoint(pt);
        mDragPane.setImageHotSpot(hotSpot);
        mDragPane.setVisible(true);
        mDragPane.repaint();
    }
	
    @Override
	public Object getTransferData() {
        if (mTransferData==null) {
            acquireTransferData();
        }
        return mTransferData;
    }
    
	/**
	 * Builds a translucent image of the dragged zone.
	 */
	@Override
	protected BufferedImage getDragImage(Component comp) {
		BufferedImage bi = null;
		Graphics2D g = null;
		Object data = getTransferData();
		if(data instanceof ChartVarTransferData) {
			try {
				ChartVarTransferData dt = (ChartVarTransferData)data;
				DropZone dz = dt.getZone();
				Rectangle r = dz.getBounds().getBounds();
				Dimension size = r.getSize();
				// One extra pixel each way keeps the right and bottom edges of the zone outline
				// inside the image.
				bi = new BufferedImage(size.width+1,size.height+1,BufferedImage.TYPE_INT_ARGB_PRE);
				g = bi.createGraphics();
				// Translating by the zone origin lets the zone render at its canvas coordinates
				// while landing at (0,0) in the image.
				g.translate(-r.x, -r.y);
		        // SRC at half alpha replaces pixels with half-opacity copies, giving the
		        // translucent frame.
		        Composite blended = AlphaComposite.getInstance(AlphaComposite.SRC, .5f);
		        g.setComposite(blended);
				dz.render(g, false, null);
			} catch(Exception e){
				e.printStackTrace();
			} finally {
				if(g!=null) {
					g.dispose();
				}
			}
		}
		return bi;
	}
	
	/**
	 * Sets the transfer data from the canvas's focus zone, if there is one.
	 */
	protected void acquireTransferData() {
		ChartVarTransferData transferData = null;
	    DropZone dz = mCanvas.getZoneMgr().getFocusZone();
	    if(dz != null) {
	    	transferData = new ChartVarTransferData(dz);
	    }
        mTransferData = transferData;
	}
 	
	/**
	 * Removes the zone that is used as drag data from the canvas.
	 */
	private void removeSelected() {
		Object data = getTransferData();
		if(data instanceof ChartVarTransferData) {
			ChartVarTransferData dt = (ChartVarTransferData)data;
			DropZone dz  = dt.getZone();
			mCanvas.removeVariables(dz);
		}
	}
}
