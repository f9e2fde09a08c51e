/*
 * Hosts a VisControl chart inside a Swing component with no layout manager, keeping the chart
 * inset by the border width and tied to an OutputVisComponent. The constructor sizes the control,
 * then registers selection and tooltip mouse handlers through one adapter, a resize listener, and
 * this panel as a state listener on the component. A resize re-sizes the control and asks the
 * component to redraw with the stored action list. A template change re-sizes the control and
 * reapplies the template only when it differs from the cached one. Focus on the control swaps in a
 * shared active or inactive border.
 */
package com.qualara.java_client.ui.interactive;

import com.ibm.json.java.JSONObject;
import com.ibm.vis.interaction.Interactivity;
import com.ibm.vis.interaction.ViewportZoom;
import com.ibm.vis.ui.awt.VisControl;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.interactive.event.MouseAdapterListener;
import com.qualara.java_client.ui.interactive.event.VisControlMouseListener;
import com.qualara.java_client.ui.interactive.event.VisControlMouseSelection;
import com.qualara.java_client.ui.interactive.event.VisControlMouseTooltip;
import com.qualara.output.vis.charting.OutputVisCompStateListener;
import com.qualara.output.vis.charting.OutputVisComponent;
import com.qualara.output.vis.charting.ViewInteractivity;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.UIManager;
import javax.swing.border.Border;

public class OutputVisPanel extends JComponent implements OutputVisCompStateListener,FocusListener {
	private OutputVisComponent mVisComp;
	private VisControl mVisControl;
    private JSONObject mVisSpecJSON;
    /**
     * Actions passed to showView on each redraw; setActionsList replaces this reference rather
     * than copying into it.
     */
    private List<JSONObject> mActionJSONList = new ArrayList<JSONObject>();
    private List<VisControlMouseListener> mMouseListeners;
    /**
     * Zoom window as two [min,max] pairs, starting at the full 0..1 range on both axes; it is
     * pushed into the control's ViewportZoom again after every specification change.
     */
    protected double [][] mViewport;
    /**
     * Width in pixels of the line border; the control is inset by this on each side, and by the
     * same amount again while it has focus.
     */
    private static int sBorderThickness = 1;
    /**
     * Static, so every panel shares them; they are built from the base border of whichever panel
     * first calls setActivePane.
     */
    private static Border sActiveBorder = null;
    private static Border sInactiveBorder = null;
    public OutputVisPanel(OutputVisComponent visComp) {
    	super();
    	mVisComp = visComp;
    	mViewport = new double[2][2];
    	mViewport[0][0] = 0;
    	mViewport[0][1] = 1;
    	mViewport[1][0] = 0;
    	mViewport[1][1] = 1;
        // Order matters: the control must exist before it is sized and before the mouse listeners
        // are bound to it.
        constructGUI();
		updateVisibility();
		constructEventHandler();
    }
    
    private void constructGUI(){
    	this.setLayout(null);
    	// The panel has no layout manager, so setVisControlSize positions this control by hand.
    	mVisControl = new VisControl(null,null);
    	mVisControl.addFocusListener(this);
    	add(mVisControl);
    }
    
    private void constructEventHandler(){
		mMouseListeners = new ArrayList<VisControlMouseListener>();
		// Selection and tooltip handlers go into one list that a single adapter feeds for both
		// mouse and mouse-motion events.
		TargetVisControlMouseSelection selectListener = new  TargetVisControlMouseSelection(mVisControl,mVisComp.getViewInteractivity());
		selectListener.setEnabled(true);
		mMouseListeners.add(selectListener);
		VisControlMouseTooltip tipListener = new VisControlMouseTooltip(mVisControl);
		tipListener.setEnabled(true);
		mMouseListeners.add(tipListener);
		TargetVisMouseAdapterListener mouseListener = new TargetVisMouseAdapterListener();
		mouseListener.setListener(mVisControl,mMouseListeners);
		mVisControl.addMouseListener(mouseListener);
		mVisControl.addMouseMotionListener(mouseListener);
        this.addComponentListener(new VisPanelComponentAdapter());  
        // Registering here lets the component notify this panel of state changes.
        mVisComp.addComponentStateListener(this);
    }
    
    public void setViewport(double[][] viewport){
    	// The array is kept by reference and reapplied on each later specification change.
    	mViewport = viewport;
    	mVisControl.getInteractivity().getViewportZoom().setViewport(mViewport);
    }
    public synchronized void updateSpecification(){
        Dimension d = this.getSize();
    	// The template is requested for the panel's current pixel size, so a resize can yield a
    	// different specification.
    	JSONObject cloneSpecJSON = mVisComp.getViewChartTemplate(d.width,d.height);
        if(cloneSpecJSON != null && mVisControl != null){
	        // An equal specification is not reapplied, and a null template leaves the current
	        // chart as it is.
	        if(mVisSpecJSON == null || !mVisSpecJSON.equals(cloneSpecJSON)){
	        	mVisSpecJSON = cloneSpecJSON; 
		        mVisControl.setSpecification(mVisSpecJSON);
		        ViewportZoom vpzoom = mVisControl.getInteractivity().getViewportZoom();
		        if(vpzoom != null){
		        	// Setting a specification can reset the view, so the stored viewport is pushed
		        	// again.
		        	vpzoom.setViewport(mViewport);
		        }
	        }
        }
    }

    public OutputVisComponent getVisComponent(){
    	return mVisComp;
    }
    private void setVisControlSize(int newWidth, int newHeight){
    	// For a 200x100 panel and a 1-pixel border the control gets 198x98 at (1,1); with focus it
    	// shrinks to 196x96.
    	int visWidth = newWidth-2*sBorderThickness;
    	int visHeight = newHeight-2*sBorderThickness;
    	if(mVisControl.hasFocus()){//leave space for the retangle
	        visWidth -= 2*sBorderThickness;
	        visHeight -= 2*sBorderThickness;
    	}
    	mVisControl.setBounds(new Rectangle(sBorderThickness,sBorderThickness,visWidth,visHeight));
    	mVisControl.setSize(new Dimension(visWidth,visHeight));
    }
	private void updateVisibility(){
		setVisControlSize(this.getSize().width,this.getSize().height);
        mVisControl.setVisible(true);
    }
	public void viewUpdate(){
        // The component does the drawing; this panel only supplies the current action list.
        mVisComp.showView(mActionJSONList);
    }
    
    public VisControl getVisControl(){
    	return mVisControl;
    }
    
    public void viewChartTemplateUpdate(){
		// Both the control size and the requested template follow the panel's current size.
		setVisControlSize(this.getSize().width,this.getSize().height);
        updateSpecification();
    }
    
    public JSONObject getRenderingVisSpec(){
    	return mVisControl.getSpecification();
    }
    
    public Interactivity getInteractivity(){
    	return mVisControl.getInteractivity();
    }

	public List<JSONObject> getActionsList() {
		return mActionJSONList;
	}

	public void setActionsList(List<JSONObject> actionsList) {
		this.mActionJSONList = actionsList;
	}
    /**
     * Both overrides only forward to MouseAdapterListener, so the inherited behaviour is
     * unchanged.
     */
    class TargetVisMouseAdapterListener extends MouseAdapterListener{
        
    	public void mouseDragged(MouseEvent e){
    		super.mouseDragged(e);
    	}
    	public void mouseMoved(MouseEvent e){
    		super.mouseMoved(e);
    	}
	}
	
	/**
	 * Selection handler bound to the component's ViewInteractivity; its overrides forward
	 * unchanged to VisControlMouseSelection.
	 */
	class TargetVisControlMouseSelection extends VisControlMouseSelection{
		public TargetVisControlMouseSelection(VisControl vc,ViewInteractivity interactivity){
			super(vc,interactivity);
		}
        public void receiveMouseMoved(int x, int y, ButtonCode buttonState, boolean isShift, boolean isControl){
            super.receiveMouseMoved(x, y, buttonState, isShift , isControl);
        }    
        public void receiveMouseClicked(int x, int y, ButtonCode buttonState, boolean isShift, boolean isControl){
        	super.receiveMouseClicked(x, y, buttonState, isShift , isControl);
        }
        public void receiveMouseDoubleClicked(int x, int y, ButtonCode buttonState, boolean isShift, boolean isControl){
        	super.receiveMouseDoubleClicked(x, y, buttonState, isShift , isControl);
        }

	}
    class VisPanelComponentAdapter extends ComponentAdapter{
    	public void componentResized(ComponentEvent e){
    		// The event's component is this panel, since the listener is registered only on it.
    		setVisControlSize(e.getComponent().getSize().width,e.getComponent().getSize().height);
    		viewUpdate();
    	}
    }
	public void setActivePane(boolean activePane) {
		// the borders are shared by all panels and built once
		if (sActiveBorder == null || sInactiveBorder == null) {
			Border b = getBorder();
            if (b == null) {
            	// When this panel has no border, the look-and-feel scroll pane viewport border is
            	// used, and the coloured line sits inside it.
            	b = UIManager.getBorder("ScrollPane.viewportBorder");
            }
            // Both lines use the same thickness, so switching between active and inactive never
            // changes the control's inset.
            Border activeBorder = BorderFactory.createLineBorder ( DialogUtil.getFocusBorderColor(), sBorderThickness );
            Border inactiveBorder = BorderFactory.createLineBorder ( Color.white, sBorderThickness );
            sActiveBorder = BorderFactory.createCompoundBorder(b, activeBorder);
            sInactiveBorder = BorderFactory.createCompoundBorder(b, inactiveBorder);
		}

		if (activePane) {
			setBorder(sActiveBorder);
		} else {
			setBorder(sInactiveBorder);
		}
	}

	@Override
	public void focusGained(FocusEvent arg0) {
		// Focus events come from the VisControl, because only the control registers this listener.
		setActivePane(true);
	}

	@Override
	public void focusLost(FocusEvent arg0) {
		setActivePane(false);
	}
}
