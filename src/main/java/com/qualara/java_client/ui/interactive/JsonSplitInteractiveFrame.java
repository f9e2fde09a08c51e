/*
 * An abstract interactive frame that shows a main and an auxiliary visualization in a JSplitPane
 * and keeps the item's main-visualization proportion in step with the divider. createSplitPane
 * places the divider from the stored proportion; divider moves and component resizes write the
 * proportion back, and divider moves also resize the viewer item. An inner listener forwards mouse
 * clicks and moves on the auxiliary component to overridable hooks, ignoring them once the frame
 * is closed. dispose unhooks the auxiliary listeners before the superclass disposal.
 */
package com.qualara.java_client.ui.interactive;

import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.qualara.java_client.core.documents.output.chart.JsonChartItem;
import com.qualara.java_client.core.documents.output.interactive.JsonSplitInteractiveItem;
import com.qualara.java_client.ui.doc_types.output.JsonInteractiveViewerItem;
import com.qualara.output.vis.charting.OutputVisComponent;
import com.qualara.output.vis.charting.ViewInteractivityListener;

import java.awt.event.ComponentEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JSplitPane;

public abstract class JsonSplitInteractiveFrame extends JsonInteractiveFrame implements PropertyChangeListener{
	
	protected JSplitPane mSplitPane;

	protected OutputVisPanel mAuxDisplayPanel;
	
	protected VisCompAuxInteracitivity mVisCompAuxInteracitivity;
	
	public JsonSplitInteractiveFrame(JsonInteractiveViewerItem interactiveViewerItem) {
		super(interactiveViewerItem);
	}
	
	@Override
	protected Vector<Object> addControlsForFocusTraversal(Vector<Object> traversalSet) {		
		// The auxiliary control is appended after the superclass's controls, so it comes last in
		// the traversal order.
		Vector<Object> supresult =  super.addControlsForFocusTraversal(traversalSet);

		if(mAuxDisplayPanel != null && mAuxDisplayPanel.getVisControl() != null){
			supresult.add(mAuxDisplayPanel.getVisControl());	
		}
		
		return supresult;	
	}
	
	@Override
	public void dispose(){
		// The cast assumes the frame's item is always a JsonSplitInteractiveItem.
		JsonSplitInteractiveItem nativeItem = (JsonSplitInteractiveItem)this.getJsonInteractiveItem();
		OutputVisComponent auxVisComp = nativeItem.getAuxiliaryVisComponent();
		if(auxVisComp != null){
			auxVisComp.removeComponentStateListener(this);
			if(auxVisComp.getViewInteractivity() != null){
				auxVisComp.getViewInteractivity().removeInteractivityListener(mVisCompAuxInteracitivity);
			}
		}
		// Assumes the panel's vis component is non-null whenever the panel exists.
		if(mAuxDisplayPanel != null){
			mAuxDisplayPanel.getVisComponent().removeComponentStateListener(mAuxDisplayPanel);
		}
		
		super.dispose();
	}
	
	protected void createSplitPane(int orientation, JComponent compTop, JComponent compBottom){
		JsonSplitInteractiveItem nativeItem = (JsonSplitInteractiveItem) mInteractiveViewerItem.getItem();

		// The proportion is a fraction of the height for a vertical split and of the width
		// otherwise; for example, 0.6 of 500 gives 300, minus 5, so the divider sits at 295.
		mSplitPane = new JSplitPane(orientation, compTop, compBottom);
	    
	    //set proportions from spec:
	    int height = (int)(nativeItem.getMainVisualizationProportion()*
	    		(orientation == JSplitPane.VERTICAL_SPLIT? nativeItem.getHeight() :
	    			nativeItem.getWidth())
	    		-5);
	    mSplitPane.setDividerLocation(height);
	    mSplitPane.setDividerSize(10);
	    mSplitPane.setOneTouchExpandable(true);
	    // Registered after the divider is placed, so the initial placement does not trigger
	    // propertyChange.
	    mSplitPane.addPropertyChangeListener(JSplitPane.DIVIDER_LOCATION_PROPERTY, this);
	}
	
	@Override
	public void propertyChange(PropertyChangeEvent prop){
		// The proportion is stored first so the resize that follows sees the new value.
		updateMainVisualizationProportion();
		mInteractiveViewerItem.resizeItem((int)this.getItemSize().getWidth(),(int)this.getItemSize().getHeight());
	}
	
	/**
	 * Relays events from the auxiliary component's view interactivity to the owning frame.
	 */
	class VisCompAuxInteracitivity implements ViewInteractivityListener {
		private JsonSplitInteractiveFrame mWhoToProcessEvents;
		
		/**
		 * Registers itself on construction, so the auxiliary component and its interactivity must
		 * already exist; dispose removes the instance held in mVisCompAuxInteracitivity.
		 */
		public VisCompAuxInteracitivity(JsonSplitInteractiveFrame whoToProcessEvents){
			mWhoToProcessEvents = whoToProcessEvents;
			( (JsonSplitInteractiveItem) mInteractiveViewerItem.getItem()).getAuxiliaryVisComponent().getViewInteractivity().addInteractivityListener(this);
		}
		@Override
		public Boolean accept(InteractivityEvent ie) {
			return true;
		}

		@Override
		public void update(InteractivityEvent interactionType, JSONObject residualData) {
			// Events arriving after the frame is closed are dropped.
			if(mWhoToProcessEvents.hasFrameBeenClosed())
				return;
			
			if(interactionType == InteractivityEvent.MouseClicked && residualData != null && BasicFactory.isObject(residualData)){
				mWhoToProcessEvents.processVisCompAuxMouseClick(residualData);
			}
			else if(interactionType == InteractivityEvent.MouseMoved && residualData != null && BasicFactory.isObject(residualData)) {
				mWhoToProcessEvents.processVisCompAuxMouseMoved(residualData);
			}
		}
	}
	
	/**
	 * Empty hooks for subclasses, called only with non-null object payloads.
	 */
	public void processVisCompAuxMouseClick(JSONObject residualData){
		
	}
	
	public void processVisCompAuxMouseMoved(JSONObject residualData){
		
	}
	
	
	@Override
	public void componentResized(ComponentEvent evt){
		super.componentResized(evt);
		updateMainVisualizationProportion();
	}
	
	/**
	 * Uses the selected display's description as the chart description.
	 */
	protected void copyJsonChartItemIntoViewer(boolean highlightedOnly){
		copyJsonChartItemIntoViewer(highlightedOnly, getDescriptionForSelectedDisplay());
	}

	protected void copyOutputTableIntoViewer(boolean highlightedOnly){
		
	}
	
	protected void copyJsonTableItemIntoViewer(boolean highlightedOnly){
		
	}
	
	/**
	 * A true highlightedOnly copies the main VDP data; false copies the auxiliary data.
	 */
	protected void copyJsonChartItemIntoViewer(boolean highlightedOnly, String description){
		JsonSplitInteractiveItem nativeItem = (JsonSplitInteractiveItem) mInteractiveViewerItem.getItem();
		JsonChartItem chartItem = constructJsonChartItem(nativeItem, description);

		//main VDP when true, auxiliary VDP otherwise
		if(highlightedOnly)
			chartItem.setVDPData(nativeItem.getMainVDPData());
		else
			chartItem.setVDPData(nativeItem.getAuxiliaryVDPData());

		this.insertItemIntoViewer(chartItem);
	}
	
	private void updateMainVisualizationProportion(){
		JsonSplitInteractiveItem item = (JsonSplitInteractiveItem) mInteractiveViewerItem.getItem();

		// Leaves the proportion unchanged while the item renders as a message.
		if ( item.isRenderAsMessage())
			return;	//do not update when item is rendered as a message

		// The inverse of the calculation in createSplitPane: a divider at 295 in a 500-high
		// vertical split stores 0.59.
		item.setMainVisualizationProportion((double)
				mSplitPane.getDividerLocation()/
				(mSplitPane.getOrientation() == JSplitPane.VERTICAL_SPLIT? getItemSize().getHeight() : getItemSize().getWidth()));
	}
}
