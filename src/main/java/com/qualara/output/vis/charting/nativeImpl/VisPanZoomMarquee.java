/*
 * A non-opaque, bevel-bordered panel that sits over a base chart control as a viewport rectangle:
 * dragging it pans the target control, and the mouse wheel resizes it and zooms the target.
 * Nothing is set up unless init receives two non-null controls; until then bInitialized is false
 * and most methods return early. Pans are sent as deltas, with lastDx and lastDy holding the last
 * proportional position. relatedLocationX and relatedLocationY keep the marquee's offset from the
 * base, so a hierarchy listener can move it along with the base.
 */
package com.qualara.output.vis.charting.nativeImpl;

import com.ibm.vis.ui.awt.VisControl;
import com.qualara.output.vis.charting.nativeImpl.copyright.Copyright;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Rectangle;
import java.awt.event.HierarchyBoundsAdapter;
import java.awt.event.HierarchyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
import java.awt.event.MouseWheelEvent;

import javax.swing.BorderFactory;
import javax.swing.JPanel;

@Copyright
class VisPanZoomMarquee extends JPanel {

	private static final long serialVersionUID = 1L;
	
	public VisControl visBase;
	
	public VisControl visTarget;
	
	/**
	 * Point inside the marquee where the mouse was pressed; dragging subtracts it so the grab
	 * point stays under the cursor.
	 */
	private int focusx = 0;
	
	private int focusy = 0;
	
	private int currentWidth = 80;
	
	private int currentHeight = 80;
	
	private int relatedLocationX = 0;
	
	private int relatedLocationY = 0;
	
	/**
	 * Last pan coordinate sent to the target; panTargetControl sends only the change since this
	 * value.
	 */
	private double lastDx = 0.0;
	
	private double lastDy = 0.0;
	
	/**
	 * Base width divided by marquee width as last applied to the target; resize divides the new
	 * ratio by it to get an incremental scale.
	 */
	private double zoomFactor = 1.0;
	
	private double MAX_ZOOM = 20;
	
	private double MIN_ZOOM = 0.5;
	
	public boolean bInitialized = false;
	
	public VisPanZoomMarquee() {
		
	}

	public void init(VisControl base, VisControl target) {		
		this.visBase = base;
		this.visTarget = target;
		
		if(visBase != null && visTarget != null)
		{
			bInitialized = true;
			// createGUI must run before scaleTargetControl, which reads the marquee width that
			// setDefaultBounds gives it.
			createGUI();
			
			scaleBaseControl();
			scaleTargetControl();
			updateLocation();
		}
	}

	class BaseVisHierarchyBoundsAdapter extends HierarchyBoundsAdapter
	{
		@Override
		public void ancestorMoved(HierarchyEvent e) {
			updateLocation();
		}

		@Override
		public void ancestorResized(HierarchyEvent e) {
			updateLocation();
		}
	}
	
	public void refresh()
	{
		if(!bInitialized) return;
		// With the baseline reset to zero, the next pan sends the marquee's full proportional
		// offset.
		lastDx = 0.0;
		lastDy = 0.0;
		scaleBaseControl();
		scaleTargetControl();
	}
	
	public void updateLocation()
	{
		setLocation(visBase.getLocation().x + relatedLocationX, visBase.getLocation().y + relatedLocationY); 
	}

	public void panTargetControl()
	{
		if(!bInitialized) return;
		Coordinate currentPanCoordinate = getPanCoordinate();
		
		// Example: on a 300-wide base, moving the marquee's offset from 30 to 60 changes dx from
		// -0.1 to -0.2, so -0.1 is sent.
		visTarget.getInteractivity().getPanZoom().
			panByProportion(currentPanCoordinate.x - lastDx, currentPanCoordinate.y - lastDy);
		
		lastDx = currentPanCoordinate.x;
		lastDy = currentPanCoordinate.y;
	}
	
	private void createGUI()
	{
		setOpaque(false);
		
		setBackground(Color.RED);
		setBorder(BorderFactory.createRaisedBevelBorder());
		setDefaultBounds();
	
		addMouseListener(new MouseProcess(){});
		addMouseMotionListener(new MouseMotionProcess());
		addMouseWheelListener(new MouseProcess());
		
		visBase.addHierarchyBoundsListener(new BaseVisHierarchyBoundsAdapter());
	}
	
	private void setDefaultBounds()
	{
		// The default size is one third of the base, so a 300x150 base gives 100x50.
		currentWidth = visBase.getBounds().width / 3;
		currentHeight = visBase.getBounds().height / 3;
		setBounds(new Rectangle(0,0, currentWidth, currentHeight));
	}

	private class MouseProcess extends MouseAdapter
	{

		@Override
		public void mousePressed(MouseEvent e) {
			focusx = e.getX();
			focusy = e.getY();		
		}
		
		@Override
		public void mouseEntered(MouseEvent e) {
				setCursor(new Cursor(Cursor.MOVE_CURSOR));
						
        }  

        @Override
		public void mouseExited(MouseEvent e) {
        	setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        }

        @Override
        public void mouseWheelMoved(MouseWheelEvent e)
        {

			resize(e.getWheelRotation());
			updateRelatedLocation();			
        }
    }
	
	private class MouseMotionProcess extends MouseMotionAdapter
	{
		@Override
		public void mouseDragged(MouseEvent e) {
			if(!bInitialized) return;
			
			// New top-left corner equals current location plus cursor movement since the press.
			int x = getX() + e.getX() - focusx;
			int y = getY() + e.getY() - focusy;

			if(x + getWidth() > visBase.getBounds().getMaxX())
			{
				x = (int)(visBase.getBounds().getMaxX() - getWidth());
			}
			
			if(y + getHeight() > visBase.getBounds().getMaxY())
			{
				y = (int)(visBase.getBounds().getMaxY() - getHeight());
			}
						
			// Minimum checks come after maximum checks, so a marquee wider than the base ends up
			// aligned to the base's left or top edge.
			if(x < visBase.getBounds().x)
				x = visBase.getBounds().x;
			
			if(y < visBase.getBounds().y)
				y = visBase.getBounds().y;
			
		    setLocation(x, y);			    
		    
		    panTargetControl();
		    
		    updateRelatedLocation();
		}
	}	
	
	private void resize(int rotation)
	{
		if(!bInitialized) return;
		
		// A positive rotation grows the width by 10%; zero or negative shrinks it by 10%.
		double zoom = (rotation > 0) ? 1.1 : 0.9;
		int width = (int)(currentWidth * zoom);
		
		// Truncation can reach zero, for example 1 * 0.9 gives 0, and the marquee is then left
		// unchanged.
		if(width <= 0) return;
		
		if(width >= visBase.getBounds().width)
		{
			width = visBase.getBounds().width;
		}
		
		// Height follows the base aspect ratio: a 300x150 base and width 110 give height 55.
		int height = width * visBase.getBounds().height / visBase.getBounds().width;

		// Keeps the centre: x 50, width 100 resized to 110 gives 50 + 50 - 55 = 45.
		int x = getBounds().x + getBounds().width / 2 - width / 2;
		int y = getBounds().y + getBounds().height / 2 - height / 2;
		
		//keep the marquee centred on its previous centre
		setBounds(new Rectangle(x, y, width, height));
	
		// Example: base 300, marquee 110 gives 2.727; with a previous 3.0 the factor is 0.909.
		// Outside the zoom limits the marquee still resizes, but the target and zoomFactor are not
		// changed.
		double totalZoom = visBase.getBounds().getWidth() / getBounds().getWidth();
		double factor = totalZoom / zoomFactor;

		if(totalZoom <= MAX_ZOOM && totalZoom >= MIN_ZOOM)
		{
			visTarget.getInteractivity().getPanZoom().scaleAroundCenter(factor);
			zoomFactor = totalZoom;
		}

		visTarget.getBounds();	
		
		currentWidth = width;
		currentHeight = height;

		// Stores the post-resize position as the baseline without panning, so the next drag sends
		// only later movement.
		Coordinate currentPanCoordinate = getPanCoordinate();
		lastDx = currentPanCoordinate.x;
		lastDy = currentPanCoordinate.y;
	}
	
	private void updateRelatedLocation()
	{
		relatedLocationX = getLocation().x - visBase.getLocation().x;
		relatedLocationY = getLocation().y - visBase.getLocation().y;
	}
	
	class Coordinate
	{
		public double x = 0.0;
		public double y = 0.0;
		
		public Coordinate(double dx, double dy) {
			x = dx;
			y = dy;
		}
	}
	
	/**
	 * Example: marquee 30 right of a 300-wide base gives -0.1.
	 */
	private Coordinate getPanCoordinate()
	{
		if(!bInitialized) return new Coordinate(0,0);		
		double marqueePosX = getBounds().getMinX() - visBase.getBounds().getMinX();
		double marqueePosY = getBounds().getMinY() - visBase.getBounds().getMinY();
		
		double baseWidth = visBase.getBounds().getWidth();
		double baseHeight = visBase.getBounds().getHeight();
		
		// negated offset as a proportion of the base size, used as the pan offset
		double dx = -(marqueePosX / baseWidth);
		double dy = -(marqueePosY / baseHeight);

		return new Coordinate(dx, dy);
	}
	
	private void scaleBaseControl()
	{
		if(!bInitialized)
			return;

		// Returns on zero widths so that no division by zero takes place.
		if(visTarget.getWidth() == 0 || visBase.getWidth() == 0)
			return;
		
		double ratio = (double)visBase.getWidth() / visTarget.getWidth();
		visBase.getInteractivity().getPanZoom().setScale(ratio);
	}
	
	private void scaleTargetControl()
	{
		if(!bInitialized)
			return;
		
		if(visBase.getBounds() == null)
			return;
		 
		if(getBounds().getWidth() == 0 || visBase.getBounds().getWidth() == 0)
			return;
		
		zoomFactor = visBase.getBounds().getWidth() / getBounds().getWidth();
		visTarget.getInteractivity().getPanZoom().setScale(zoomFactor);
	}
}
