/*
 * Shows, in an OutputVisPanel, the template stored under a rule id in a JSON map, and switches
 * templates when a click event carries a ruleId. Switching takes the template's "visualization"
 * entry, records the id on the interactive item, hands the entry to the auxiliary component and
 * redraws it with an empty action list. refreshDisplay instead exports the component view as a
 * spec sized to part of the item width and reapplies the item's auxiliary viewport.
 */
package com.qualara.java_client.ui.interactive;

import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.interaction.ViewportZoom;
import com.ibm.vis.ui.awt.VisControl;
import com.qualara.java_client.core.documents.output.interactive.RulesMapInteractiveItem;
import com.qualara.output.vis.charting.OutputVisComponent;
import com.qualara.output.vis.charting.ViewInteractivityListener;
import com.qualara.output.vis.charting.nativeImpl.util.OutputVisComponentUtil;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

public class RulesMapAuxiliaryDisplayPanel extends JPanel implements ViewInteractivityListener {
	private VisControl mVisControl;
	private final OutputVisComponent visComp;
	private final OutputVisPanel mOutputVisPanel;
	private JSONObject auxiliaryJsons;
	private RulesMapInteractiveItem  outputItem;

	public RulesMapAuxiliaryDisplayPanel(RulesMapInteractiveItem item, JSONObject templateJsons, String ruleId) {
		super(new BorderLayout());
		outputItem = item;
		visComp = item.getAuxiliaryVisComponent();
		
		auxiliaryJsons = templateJsons;

		mOutputVisPanel = new OutputVisPanel(visComp);
		mVisControl = mOutputVisPanel.getVisControl();
		
		// Needs auxiliaryJsons to be set first, which is why it is assigned before this call.
		showAuxiliaryDisplay(ruleId);
		add(mOutputVisPanel, BorderLayout.CENTER);
	}
	
	public void setAuxiliaryJsons(JSONObject templateJsons) {
		auxiliaryJsons = templateJsons;
	}
	
	public void showAuxiliaryDisplay(String ruleId){
		// The map is keyed by rule id strings.
		JSONObject mapTemplate = (JSONObject) auxiliaryJsons.get(ruleId); 
		// fall back to the template stored under "1"
		if(mapTemplate == null)
			mapTemplate = (JSONObject) auxiliaryJsons.get("1");
		
		JSONObject visualSpice = (JSONObject) BasicFactory.getItem(mapTemplate, "visualization");
		
		outputItem.setSelectedMapId(ruleId);
		outputItem.setAuxiliaryVisComponent(visComp, visualSpice);
		
		List<JSONObject> actionList = new ArrayList<JSONObject>();
		visComp.showView(actionList);
	}
	
	/**
	 * Every event type is accepted; update filters down to mouse clicks.
	 */
	@Override
	public Boolean accept(InteractivityEvent eventType) {
		return true;
	}

	@Override
	public void update(InteractivityEvent eventType, JSONObject obj) {
		if (eventType == InteractivityEvent.MouseClicked) {
			if (obj != null && BasicFactory.isObject(obj)) {
				// The clicked object must carry a "ruleId" key; its value goes through toString,
				// so non-string ids also match string keys.
				showAuxiliaryDisplay(obj.get("ruleId").toString());
			}
		}
	}
	
	public void refreshDisplay(){
		// The width is the item width times the proportion, e.g. 800 and 0.25 give 200; if the
		// product is fractional, the int cast drops the fraction.
		Dimension auxDisSize = new Dimension((int)(outputItem.getWidth()*outputItem.getAuxVisualizationProportion()), outputItem.getHeight());
		JSONObject output = OutputVisComponentUtil.exportComponentViewAsVisSpec(mVisControl, visComp,
				auxDisSize.width, auxDisSize.height);
		
		// Setting the spec directly bypasses OutputVisPanel.updateSpecification, so that panel's
		// cached specification is not updated.
		mVisControl.setSpecification(output);
		ViewportZoom viewportZoom = mVisControl.getInteractivity().getViewportZoom();
		viewportZoom.setViewport(outputItem.getAuxViewport());
		
	}

	public VisControl getVisControl() {
		return mVisControl;
	}
	
	public OutputVisPanel getOutputVisPanel(){
		return mOutputVisPanel;
	}

}
