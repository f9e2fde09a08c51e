/*
 * Builds the cluster feature importance frame: a copy-to-viewer button above a vertical split that
 * holds the main visualization over a scrollable output table. The table is given this frame as
 * its callback. When the table reports a selection, takeAction passes the first selected row's
 * meta string to the item. The layout uses GridBag, with the split pane in row 1 taking all spare
 * space.
 */
package com.qualara.java_client.ui.interactive;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.qualara.java_client.core.documents.output.interactive.ClusterFeatureImportanceInteractiveItem;
import com.qualara.java_client.core.documents.output.interactive.VisWithTableInteractiveItem;
import com.qualara.java_client.ui.doc_types.output.JsonInteractiveViewerItem;
import com.qualara.output.vis.charting.OutputVisComponent;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JScrollPane;
import javax.swing.JSplitPane;

/**
 * Main frame for viewing and creating cluster feature importance views.
 */
public class ClusterFeatureImportanceInteractiveFrame extends ClusterInteractiveFrame {
    /**
     * Frame's main constructor.
     * @param newInteractiveViewerItem JSON oriented data model which will initialize all components.
     */
	public ClusterFeatureImportanceInteractiveFrame(JsonInteractiveViewerItem newInteractiveViewerItem) {
		super(newInteractiveViewerItem);
		// constructGUI must run before constructMenus and the window listener, because it creates
		// the panel, table and split pane that the frame uses.
		constructGUI();
		constructMenus();

		addWindowListener(this);
	}

	/**
	 * Prepares interactivity frame, creating the different components and
	 * layouting them. 
	 */
	protected void constructGUI() {
		// The item must be a VisWithTableInteractiveItem here, and takeAction later casts it to
		// ClusterFeatureImportanceInteractiveItem, so it must satisfy both casts.
		VisWithTableInteractiveItem vwtiItem = (VisWithTableInteractiveItem) mInteractiveViewerItem.getItem();
		OutputVisComponent visComp = vwtiItem.getMainVisComponent();
		mMainDisplayPanel =  new OutputVisPanel(visComp);
		
		JSONObject jsonOutputTable = vwtiItem.getTableJson();
		mOutputTable = createOutputTable(jsonOutputTable, vwtiItem.getDataModelJson(), null);
		// With this frame as callback, actions raised by the table come back through takeAction.
		mOutputTable.setCallback(this);
		setInteractiveTableComp(mOutputTable, true, true);
		
		JScrollPane previewPanelScrollTable = new JScrollPane(mOutputTable.getTableComponent());
		
		// The split pane must exist before it is added to the layout at the end of this method.
		createSplitPane(JSplitPane.VERTICAL_SPLIT, mMainDisplayPanel, previewPanelScrollTable);
		
		this.setLayout(new GridBagLayout());
		
		GridBagConstraints constraints = new GridBagConstraints();
		
		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.gridwidth=1;
		constraints.gridheight=1;
		constraints.insets = new Insets(4,4,4,0);
		constraints.fill = GridBagConstraints.NONE;   //reset to the default
		constraints.anchor = GridBagConstraints.WEST;
		// Row 0 holds only the copy button, at its natural size and pinned to the west edge.
		this.add(constructCopyToViewerButton(), constraints);
		
		constraints.gridx = 0;
		constraints.gridy = 1;
		constraints.gridwidth=5;
		constraints.weightx = 1;
		constraints.weighty = 1;
		constraints.insets = new Insets(4,0,4,0);
		constraints.fill = GridBagConstraints.BOTH;
		// Row 1 spans five columns with weight 1 in both directions and fills both ways, so the
		// split pane absorbs all resizing.
		this.add(mSplitPane, constraints);
	}
	
	@Override
	public void takeAction(JSONObject jsonCmd) {
		ClusterFeatureImportanceInteractiveItem cfiiItem = (ClusterFeatureImportanceInteractiveItem)mInteractiveViewerItem.getItem();

		JSONObject jsonSelectionInfo = (JSONObject)jsonCmd.get("action");
		
		// Only selectAction is handled; hover and other actions are ignored. Only the first
		// rowMeta entry is used, so with multiple rows selected the rest are dropped.
		if (jsonSelectionInfo.containsKey("selectAction"))
		{
			JSONObject jsonRows = (JSONObject)BasicFactory.getItem(jsonSelectionInfo, "selectAction");
			JSONArray aRows = (JSONArray)jsonRows.get("rowMeta");
		
			String strRowMeta = (String)aRows.get(0);
			cfiiItem.performTableSelectionAction(strRowMeta);
		}
	}

}
