/*
 * Provides the shared base for interactive frames that show a main view and a second panel side by
 * side in a JSplitPane. The divider starts at the item's stored main visualization proportion.
 * Dragging the divider or resizing the frame writes the new proportion back to the item. An inner
 * listener receives events from the item's auxiliary visualization and passes mouse clicks and
 * moves to overridable hooks. dispose unregisters the auxiliary listeners before handing off to
 * the superclass.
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

import javax.swing.JComponent;
import javax.swing.JSplitPane;

public abstract class JsonSplitInteractiveFrame extends JsonInteractiveFrame implements  PropertyChangeListener{
	/**
	 * This class never assigns the field; dispose only unregisters it from the auxiliary
	 * component's view interactivity.
	 */
	protected VisCompAuxInteracitivity mVisCompAuxInteracitivity;
	/**
	 * May stay null, which is why dispose checks it before unregistering the panel from its
	 * component.
	 */
	protected OutputVisPanel mAuxDisplayPanel;
	protected JSplitPane mSplitPane;
	
	public JsonSplitInteractiveFrame(JsonInteractiveViewerItem newInteractiveViewerItem){
		super(newInteractiveViewerItem);
	}
	
	@Override
	public void dispose() {
		// The frame's item must be a JsonSplitInteractiveItem, or this cast throws
		// ClassCastException.
		JsonSplitInteractiveItem jsiItem = (JsonSplitInteractiveItem)getJsonInteractiveItem();
		
		OutputVisComponent auxVisComp = jsiItem.getAuxiliaryVisComponent();
		if (auxVisComp != null){
			auxVisComp.removeComponentStateListener(this);
			if (auxVisComp.getViewInteractivity() != null)
				auxVisComp.getViewInteractivity().removeInteractivityListener(mVisCompAuxInteracitivity);
		}

		if (mAuxDisplayPanel != null)
			mAuxDisplayPanel.getVisComponent().removeComponentStateListener(mAuxDisplayPanel);
		
		// The superclass disposes only after the auxiliary listeners are gone, so they stop
		// receiving events from a closed frame.
		super.dispose();
	}
	
	protected void createSplitPane(int orientation, JComponent previewPanelLeft, JComponent previewPanelRight) {
		JsonSplitInteractiveItem jsiItem = (JsonSplitInteractiveItem)mInteractiveViewerItem.getItem();

		// Example: a vertical split on an item 600 high with proportion 0.5 puts the divider at
		// 600 * 0.5 - 5 = 295. The 5 is half the 10-pixel divider size set below.
		mSplitPane = new JSplitPane(orientation , previewPanelLeft, previewPanelRight);
		int dividerPosition = 0;
		if (orientation == JSplitPane.VERTICAL_SPLIT)
			dividerPosition = (int) ((double) jsiItem.getHeight() * jsiItem.getMainVisualizationProportion() - 5);
		else
			dividerPosition = (int) ((double) jsiItem.getWidth() * jsiItem.getMainVisualizationProportion() - 5);
		mSplitPane.setDividerLocation(dividerPosition);
		mSplitPane.setDividerSize(10);
		mSplitPane.setOneTouchExpandable(true);

		// Registered only for divider location changes, so propertyChange runs when the divider
		// moves and not for other split pane properties.
		mSplitPane.addPropertyChangeListener( JSplitPane.DIVIDER_LOCATION_PROPERTY, this);
	}

	@Override
	public void propertyChange(PropertyChangeEvent pEvent) {
		// The proportion is stored first, and then the item is resized to the frame's current
		// size.
		updateMainVisualizationProportion();
		mInteractiveViewerItem.resizeItem((int)getItemSize().getWidth(),(int)getItemSize().getHeight());
    }
		
	@Override
	public void componentResized(ComponentEvent e) {
		super.componentResized(e);
		updateMainVisualizationProportion();
	}

	protected void copyJsonChartItemIntoViewer(boolean primaryItem){
		JsonSplitInteractiveItem jsiItem = (JsonSplitInteractiveItem)mInteractiveViewerItem.getItem();

		// The same chart item is built either way; only the VDP data source changes, main when
		// primaryItem is true and auxiliary otherwise.
		JsonChartItem jsonChartItem = constructJsonChartItem(jsiItem);
		if (primaryItem == true)
			jsonChartItem.setVDPData(jsiItem.getMainVDPData());
		else
			jsonChartItem.setVDPData(jsiItem.getAuxiliaryVDPData());
		insertItemIntoViewer(jsonChartItem);
	}
		
	protected void copyOutputTableIntoViewer(boolean primaryItem){
		
	}
	
	protected void copyJsonTableItemIntoViewer(boolean primaryItem){
	
	}
	
	private void updateMainVisualizationProportion() {
		JsonSplitInteractiveItem jsiItem = (JsonSplitInteractiveItem)mInteractiveViewerItem.getItem();

		// Returns early when the item renders as a message, so the stored proportion is left as it
		// was.
		if (jsiItem.isRenderAsMessage())
			return;

		// The int position divided by a double size gives a fractional ratio, e.g. divider 295 on
		// a width of 600 gives about 0.4917.
		int nDividerPosition = mSplitPane.getDividerLocation();
		double nDividerRatio = 0;
		if (mSplitPane.getOrientation() == JSplitPane.HORIZONTAL_SPLIT)
			nDividerRatio =  nDividerPosition / getItemSize().getWidth();
		else
			nDividerRatio =  nDividerPosition / getItemSize().getHeight();
		
		jsiItem.setMainVisualizationProportion(nDividerRatio);
	}

	public void processVisCompAuxMouseMoved(JSONObject jsonData){};

	public void processVisCompAuxMouseClick(JSONObject jsonData){};
		
	class VisCompAuxInteracitivity implements ViewInteractivityListener {
		private JsonSplitInteractiveFrame mWhoToProcessEvents = null;
		public VisCompAuxInteracitivity(JsonSplitInteractiveFrame whoToProcessEvents){
			mWhoToProcessEvents = whoToProcessEvents;
			JsonSplitInteractiveItem jsiItem = (JsonSplitInteractiveItem)mInteractiveViewerItem.getItem();
			// Constructing this listener registers it with the auxiliary component at once, so
			// that component and its view interactivity must exist by then.
			jsiItem.getAuxiliaryVisComponent().getViewInteractivity().addInteractivityListener(this);
		}
		@Override
		public Boolean accept(InteractivityEvent eventToProcess) {
			// Accepts every event; update does the filtering.
			return true;
		}

		@Override
		public void update(InteractivityEvent eventToProcess, JSONObject jsonData) {
			// Events that arrive after the frame has closed are dropped. Otherwise only clicks and
			// moves with non-null object data reach the hooks, and all other event types are
			// ignored.
			if (mWhoToProcessEvents.hasFrameBeenClosed())
				return;

			if (eventToProcess == ViewInteractivityListener.InteractivityEvent.MouseClicked){
				if (jsonData != null && BasicFactory.isObject( jsonData))
					mWhoToProcessEvents.processVisCompAuxMouseClick(jsonData);
			}else if (eventToProcess == ViewInteractivityListener.InteractivityEvent.MouseMoved){
				if (jsonData != null && BasicFactory.isObject( jsonData))
					mWhoToProcessEvents.processVisCompAuxMouseMoved(jsonData);
			}
		}
	
	}

}
