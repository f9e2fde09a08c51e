/*
 * Renders the component's chart template into a target VisControl, with an optional pan-zoom
 * overview. The overview is a second VisControl shown at reduced size in the bottom-right corner,
 * plus a marquee tying the two controls together. The panel registers as a state listener, so each
 * template update resizes the controls and pulls a fresh spec sized to the panel. Mouse and key
 * input on the target passes through listener lists to selection, tooltip and deselect handlers
 * that feed ViewInteractivity. Mouse handling also re-pans the target through the marquee.
 */
package com.qualara.output.vis.charting.nativeImpl;

import com.ibm.json.java.JSONObject;
import com.ibm.vis.interaction.HighlightRepresentation;
import com.ibm.vis.interaction.HighlightState;
import com.ibm.vis.interaction.Interactivity;
import com.ibm.vis.ui.awt.VisControl;
import com.qualara.output.vis.charting.OutputVisCompStateListener;
import com.qualara.output.vis.charting.OutputVisComponent;
import com.qualara.output.vis.charting.ViewInteractivity;
import com.qualara.output.vis.charting.nativeImpl.copyright.Copyright;
import com.qualara.output.vis.charting.nativeImpl.event.key.KeyAdapterListener;
import com.qualara.output.vis.charting.nativeImpl.event.key.VisControlKeyDeselect;
import com.qualara.output.vis.charting.nativeImpl.event.key.VisControlKeyListener;
import com.qualara.output.vis.charting.nativeImpl.event.mouse.MouseAdapterListener;
import com.qualara.output.vis.charting.nativeImpl.event.mouse.VisControlMouseListener;
import com.qualara.output.vis.charting.nativeImpl.event.mouse.VisControlMouseSelection;
import com.qualara.output.vis.charting.nativeImpl.event.mouse.VisControlMouseTooltip;
import com.qualara.output.vis.common.view.ViewInteractivityResult;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComponent;
import javax.swing.border.BevelBorder;

@Copyright
public class OutputVisPanel extends JComponent implements OutputVisCompStateListener {
	private OutputVisComponent visComp;
    private VisControl visTarget;
    private VisControl visBase = null;
    private VisPanZoomMarquee marq = null;
    
    private JSONObject visSpecJSON;

    //event handler
    private List<VisControlMouseListener> mouseListeners;
    private List<VisControlKeyListener> keyListeners;
    
    private boolean showPanZoom =  false;
    /**
     * Divisor for the overview size. For an 800x600 panel, the overview is 200x150, placed at
     * (600, 450).
     */
    private int VIS_SIZE_RATIO = 4;
    
    /**
     * The order is required: constructGUI creates the controls and marquee that updateVisibility
     * and the event handlers use.
     */
    public OutputVisPanel(OutputVisComponent visComp) {
        constructGUI(visComp);
        updateVisibility();
        constructEventHandler();
    }
    
    private void constructGUI(OutputVisComponent visComp) {
        // With no layout manager, every child is positioned explicitly by setVisControlSize.
        setLayout(null);

        this.visComp = visComp;
        
        marq = new VisPanZoomMarquee();
        //Initialize VisControl
        visBase = new VisControl(null, null);            
        visTarget = new VisControl(null, null);
        
        // Swing paints earlier-added children on top, so the marquee draws over the overview,
        // which draws over the target.
        add(marq); 
        add(visBase);
        add(visTarget);
    }
    
    private void constructEventHandler(){
    	//Add mouse action and key action
        mouseListeners = new ArrayList<VisControlMouseListener>();
        // Uses the selection subclass below so that mouse moves and clicks also re-pan the target.
        TargetVisControlMouseSelection visControlMouseSelection = new TargetVisControlMouseSelection(visTarget, this.visComp.getViewInteractivity());
        visControlMouseSelection.setEnabled(true);
        mouseListeners.add(visControlMouseSelection);
        // The tooltip uses this panel to find its owner window and to convert event points to
        // screen coordinates.
        TooltipPanel windowPanel = new TooltipPanel(this);
        VisControlMouseTooltip visControlMouseTooltip = new VisControlMouseTooltip(visTarget, windowPanel);
        visControlMouseTooltip.setEnabled(true);
        mouseListeners.add(visControlMouseTooltip);

        TargetVisMouseAdapterListener targetVisMouseAdpterListener = new TargetVisMouseAdapterListener();
        targetVisMouseAdpterListener.setListener(visTarget, mouseListeners);
        
        keyListeners = new ArrayList<VisControlKeyListener>();
        VisControlKeyDeselect visControlKeyDeselect = new VisControlKeyDeselect(this.visComp.getViewInteractivity());
        visControlKeyDeselect.setEnabled(true);
        keyListeners.add(visControlKeyDeselect);
        KeyAdapterListener targetVisKeyAdpterListener = new KeyAdapterListener();
        targetVisKeyAdpterListener.setListener(keyListeners);
        visTarget.addKeyListener(targetVisKeyAdpterListener);

        visTarget.addMouseListener(targetVisMouseAdpterListener);
        visTarget.addMouseMotionListener(targetVisMouseAdpterListener);
        
        addComponentListener(new VisPanelComponentAdapter());
        
        // Registering last means template notifications only arrive once all handlers exist.
        this.visComp.addComponentStateListener(this);
    }
    
    public void updateSpecification() {
        Dimension size = getSize();
        // The template is requested at the panel's current size. The same spec object is then set
        // on both the target and the overview.
        visSpecJSON = this.visComp.getViewChartTemplate(size.width, size.height);

        if(visSpecJSON != null && visTarget != null) {
			visTarget.setSpecification(visSpecJSON);
			// A new spec is rendered, so any highlight left from the previous spec is replaced.
			clearHighlightItem(visTarget.getInteractivity());
        }

        if(showPanZoom && visSpecJSON != null && visBase != null) {
            visBase.setSpecification(visSpecJSON);
            updatePanZoomMarquee(size.width, size.height);
        }
    }
	
    /**
     * Installs an empty highlight representation for state 0. It then applies the items of a
     * fresh, unpopulated ViewInteractivityResult as that state.
     */
    private void clearHighlightItem(Interactivity interactivity){
    	ViewInteractivityResult result = new ViewInteractivityResult();
    	interactivity.setHighlightRepresentation(0, new HighlightRepresentation(null));
    	HighlightState hiState = interactivity.makeHighlightState();
		hiState.setMultiple(result.getHighlightItems(), 0);
		hiState.apply();
	}

    private void updatePanZoomMarquee(int width, int height){
        setVisControlSize(width, height);
        // The marquee is initialised once with both controls; after that it is only refreshed.
        if (!marq.bInitialized) {
        	marq.init(visBase, visTarget);
        }
        else {
        	marq.refresh();
        }
    }
    
	class VisPanelComponentAdapter extends ComponentAdapter {
		@Override
		public void componentResized(ComponentEvent evt) {
			// A resize only re-lays out the controls; the spec itself is regenerated only on
			// viewChartTemplateUpdate.
			setVisControlSize(evt.getComponent().getSize().width, evt.getComponent().getSize().height);
	    }
	}
	
	private void setVisControlSize(int width, int height) {
        visTarget.setBounds(new Rectangle(0, 0, width, height));
        visTarget.setSize(new Dimension(width, height));

        if(showPanZoom) {
            // The overview is a 1/VIS_SIZE_RATIO fraction of the target, anchored to its
            // bottom-right corner.
            int visWidth = visTarget.getBounds().width / VIS_SIZE_RATIO;
            int visHeight = visTarget.getBounds().height / VIS_SIZE_RATIO;
            int visX = (int)(visTarget.getBounds().getMaxX() - visWidth);
            int visY = (int)(visTarget.getBounds().getMaxY() - visHeight);

            visBase.setBorder(new BevelBorder(BevelBorder.RAISED));
            visBase.setBounds(new Rectangle(visX, visY, visWidth, visHeight));
            visBase.setSize(new Dimension(visWidth, visHeight));      
        }
	}

	//customize the mouse selection action to pan the target Vis control according to mouse's action
	class TargetVisControlMouseSelection extends VisControlMouseSelection{
		public TargetVisControlMouseSelection(VisControl visControl, ViewInteractivity interactivity){
			super(visControl, interactivity);
		}
		
		@Override
		public void receiveMouseMoved(int lastX, int lastY, ButtonCode buttonCode, boolean bShiftDown, boolean bControlDown){
			super.receiveMouseMoved(lastX, lastY, buttonCode, bShiftDown, bControlDown);
			updateVisTargetPanPosition();
		}
		
		@Override
		public void receiveMouseClicked(int lastX, int lastY, ButtonCode buttonCode, boolean bShiftDown, boolean bControlDown){
			super.receiveMouseClicked(lastX, lastY, buttonCode, bShiftDown, bControlDown);
			updateVisTargetPanPosition();
		}

		@Override
		public void receiveMouseDoubleClicked(int lastX, int lastY, ButtonCode buttonCode, boolean bShiftDown, boolean bControlDown){
			super.receiveMouseDoubleClicked(lastX, lastY, buttonCode, bShiftDown, bControlDown);
			updateVisTargetPanPosition();
		}
	}	

    //customize the mouse adapter to pan the target Vis control according to mouse's action
	class TargetVisMouseAdapterListener extends MouseAdapterListener{
		@Override
		public void mouseDragged(MouseEvent e){
			super.mouseDragged(e);
			updateVisTargetPanPosition();
		}

		@Override
		public void mouseMoved(MouseEvent e){
			super.mouseMoved(e);
			updateVisTargetPanPosition();
		}
	}
	
	public void setPanZoom(boolean panZoom) {
		// Acts only on a real change. Turning the overview on re-requests the spec, because
		// visBase is loaded only while showPanZoom is true.
		if(showPanZoom != panZoom) {
			showPanZoom = panZoom;
			updateVisibility();
			updateSpecification();
		}
	}

	public void updateVisTargetPanPosition(){
		// Runs on every handled mouse action, even while the overview is hidden.
		marq.panTargetControl();
	}

	private void updateVisibility() {
		setVisControlSize(getSize().width, getSize().height);
		if(!showPanZoom) {
			marq.setVisible(false);
			visBase.setVisible(false);
			visTarget.setVisible(true);
		}
		else {
			marq.setVisible(true);
			visBase.setVisible(true);
			visTarget.setVisible(true);			
		}
	}

	@Override
	public void viewUpdate() {
	}

	@Override
	public void viewChartTemplateUpdate() {
		setVisControlSize(getSize().width, getSize().height);
		updateSpecification();
	}
	
	public JSONObject getRenderingVisSpec(){
		return this.visTarget.getSpecification();
	}
	
	public Interactivity getInteractivity(){
		return this.visTarget.getInteractivity();
	}
}
