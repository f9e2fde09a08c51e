/*
 * Shows the auxiliary chart for one rule of a rules map item by wrapping the item's auxiliary vis
 * component in an OutputVisPanel. showAuxiliaryDisplay looks up the rule's JSON, installs its
 * visualization specification on the item and redraws with no actions; the constructor calls it
 * once before adding the chart panel.
 */
package com.qualara.java_client.ui.interactive;

import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.ui.awt.VisControl;
import com.qualara.java_client.core.documents.output.interactive.RulesMapInteractiveItem;
import com.qualara.output.vis.charting.OutputVisComponent;

import java.awt.BorderLayout;
import java.util.ArrayList;

import javax.swing.JPanel;

public class RulesMapAuxiliaryDisplayPanel extends JPanel {
	private VisControl mVisControl;
	private final OutputVisComponent visComp;
	private final OutputVisPanel mOutputVisPanel;
	private JSONObject auxiliaryJsons;
	private RulesMapInteractiveItem outputItem;

	public RulesMapAuxiliaryDisplayPanel(RulesMapInteractiveItem outputItem, JSONObject auxiliaryJsons, String ruleId) {
		super(new BorderLayout());
		this.outputItem = outputItem;
		visComp = outputItem.getAuxiliaryVisComponent();
		this.auxiliaryJsons = auxiliaryJsons;
		mOutputVisPanel = new OutputVisPanel(visComp);
		mVisControl = mOutputVisPanel.getVisControl();
		showAuxiliaryDisplay(ruleId);
		add(mOutputVisPanel, BorderLayout.CENTER);
	}
	
	/**
	 * Only replaces the lookup map; nothing redraws until showAuxiliaryDisplay is called again.
	 */
	public void setAuxiliaryJsons(JSONObject auxiliaryJsons) {
		this.auxiliaryJsons=auxiliaryJsons;
	}
	
	public void showAuxiliaryDisplay(String ruleId) {
		JSONObject ruleForBar = (JSONObject) auxiliaryJsons.get(ruleId);
		// An unknown rule id falls back to the entry keyed "1", but the requested id is still
		// recorded as selected.
		if(ruleForBar==null)
			ruleForBar = (JSONObject) auxiliaryJsons.get("1");
		JSONObject visSpec = (JSONObject) BasicFactory.getItem(ruleForBar, "visualization");
		outputItem.setSelectedRuleId(ruleId);
		outputItem.setAuxiliaryVisComponent(visComp, visSpec);
		visComp.showView(new ArrayList<JSONObject>());
	}
	
	public VisControl getVisControl() {
		return mVisControl;
	}

	public OutputVisPanel getOutputVisPanel() {
		return mOutputVisPanel;
	}
}
