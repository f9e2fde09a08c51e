/*
 * Builds the cluster outliers frame: a copy-to-viewer button and a nearest-regular-cluster
 * checkbox above a vertical split of the main visualization over an output table. Hover and click
 * events on the visualization are turned into hover, select or deselect table actions, so the
 * matching table row is highlighted. Table actions coming back through takeAction are passed to
 * the item as outlier actions. The checkbox sends cluster actions. After any select or deselect,
 * the main panel's actions list is refreshed from the item, so the view reflects the item's
 * current state.
 */
package com.qualara.java_client.ui.interactive;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.qualara.java_client.core.documents.output.interactive.ClusterOutliersInteractiveItem;
import com.qualara.java_client.ui.doc_types.output.JsonInteractiveViewerItem;
import com.qualara.output.vis.charting.OutputVisComponent;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.swing.JCheckBox;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;

/**
 * Main frame for viewing and creating cluster outliers views.
 */
public class ClusterOutliersInteractiveFrame extends ClusterInteractiveFrame implements ActionListener {
    /**
     * Created in constructGUI; actionPerformed compares the event source against it to separate
     * checkbox toggles from other actions.
     */
    private JCheckBox mAtNearestRegularClusterCBItem;
    
    /**
     * Frame's main constructor.
     * @param newInteractiveViewerItem JSON oriented data model which will initialize all components.
     */
	public ClusterOutliersInteractiveFrame(JsonInteractiveViewerItem newInteractiveViewerItem) {
		super(newInteractiveViewerItem);
		constructGUI();
		constructMenus();

		addWindowListener(this);
		
		// The main interactivity listener is created last, after the GUI and menus are built.
		mVisCompMainInteracitivity = new VisCompMainInteracitivity(this);
	}
	
	/**
	 * Prepares interactivity frame, creating the different components and
	 * layouting them. 
	 */
	protected void constructGUI() {
	    ClusterOutliersInteractiveItem coiiItem = (ClusterOutliersInteractiveItem)mInteractiveViewerItem.getItem();
		OutputVisComponent visComp = coiiItem.getMainVisComponent();
		mMainDisplayPanel =  new OutputVisPanel(visComp);
		// The panel starts with the item's current actions list; clicks and table selections
		// replace it later.
		mMainDisplayPanel.setActionsList(coiiItem.getMainActionsList());
		
		JSONObject jsonTableObject = coiiItem.getTableJson();
		mOutputTable = createOutputTable(jsonTableObject, coiiItem.getDataModelJson(), null);
		mOutputTable.setCallback(this);
		setInteractiveTableComp(mOutputTable, true, true);
		
		JScrollPane previewPanelScrollTable = new JScrollPane(mOutputTable.getTableComponent());
		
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
		this.add(constructCopyToViewerButton(), constraints);
		constraints.gridx = 1;
		constraints.insets = new Insets(4,20,4,0);
		// The checkbox sits at column 1 of row 0 with a 20-pixel left inset, to the right of the
		// copy button.
		mAtNearestRegularClusterCBItem = new JCheckBox(mResBundle.getString("IDS_AT_NEAREST_REGULAR_CLUSTER"));
		mAtNearestRegularClusterCBItem.addActionListener(this);
		add(mAtNearestRegularClusterCBItem, constraints);
		
		constraints.gridx = 0;
		constraints.gridy = 1;
		constraints.gridwidth=5;
		constraints.weightx = 1;
		constraints.weighty = 1;
		constraints.insets = new Insets(4,0,4,0);
		constraints.fill = GridBagConstraints.BOTH;
		this.add(mSplitPane, constraints);
	}

	/**
	 * Called to process action and item state events.
	 * @param aEvent The action event which is about to be processed.
	 */
	@Override
	public void actionPerformed(ActionEvent aEvent) {
		if (aEvent.getSource() == mAtNearestRegularClusterCBItem){
			
			ClusterOutliersInteractiveItem coiiItem = (ClusterOutliersInteractiveItem)mInteractiveViewerItem.getItem();

			// A toggle sends "selectNearestCluster" when the box is ticked and
			// "unselectNearestCluster" when it is cleared; events from any other source go to the
			// superclass.
			String actionName = "";
			if (mAtNearestRegularClusterCBItem.isSelected())
				  actionName = "selectNearestCluster";
			else
				actionName = "unselectNearestCluster";

			coiiItem.performClusterAction(actionName);

		}
		else
			super.actionPerformed(aEvent);
	}

	/**
	 * Allows the main view component to process a mouse moved event.
	 * @param jsonData data to be processed. 
	 * @param dragging allows to know the frame is in drag.
	 */
	@Override
	public void processVisCompMainMouseMoved(JSONObject jsonData, boolean dragging) {
		// Matching is done on the whole JSON text, so the words can appear anywhere in the data.
		// When a payload holds both an enter word and a leave word, the enter branch wins.
		String	strDataInfo = jsonData.toString();
		
		if (strDataInfo.contains("enterOutlier") ||	strDataInfo.contains("enterNearestOutlier"))
		{
			String strItemValue = (String)BasicFactory.getItem(jsonData, "outlier");
			if (strItemValue != null)
			{
				try
				{
					// Example: outlier "3" produces {"action":{"hoverAction":{"rowMeta":["3"]}}}.
					// If parsing fails, the stack trace is printed and the table is left
					// unchanged.
					String strJsonData = "{\"action\":{\"hoverAction\":{\"rowMeta\":[\"" + strItemValue + "\"]}}}";
					JSONObject jsonTableData = JSONObject.parse(strJsonData);
					mOutputTable.applyTableAction(jsonTableData);
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		else if (strDataInfo.contains("leaveOutlier") ||	strDataInfo.contains("leaveNearestOutlier"))
		{
			try
			{
				// An empty rowMeta clears the table's hover highlight when the pointer leaves an
				// outlier.
				String strJsonData = "{\"action\":{\"hoverAction\":{\"rowMeta\":[]}}}";
				JSONObject jsonTableData = JSONObject.parse(strJsonData);
				mOutputTable.applyTableAction(jsonTableData);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Allows the main view component to process a mouse click event.
	 * @param jsonData event data to be processed.
	 * @param processClick allows to know if the click was consumed.
	 */
	@Override
	public void processVisCompMainMouseClick(JSONObject jsonData, boolean processClick) {
		// Null or empty data ends the call before any item or table update.
		if (jsonData == null || jsonData.size() == 0)
			return;
		
		ClusterOutliersInteractiveItem coiiItem = (ClusterOutliersInteractiveItem)mInteractiveViewerItem.getItem();

		String strAction = (String)BasicFactory.getItem(jsonData, "action");
		
		String strOutlierAction = "";
		String strClusterId = (String)BasicFactory.getItem(jsonData, "outlier");
		// A click selects the table row and an unclick deselects it, each only when an outlier id
		// is present. For any other action, strOutlierAction stays empty.
		if (strAction.equals("clickOutlier") || strAction.equals("clickNearestOutlier"))
		{
			strOutlierAction = "selectOutlier";
			if (strClusterId != null)
			{
				try
				{
					String strJsonData = "{\"action\":{\"selectAction\":{\"rowMeta\":[\"" + strClusterId + "\"]}}}";
					JSONObject jsonTableData = JSONObject.parse(strJsonData);
					mOutputTable.applyTableAction(jsonTableData);
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		else if (strAction.equals("unclickOutlier") || strAction.equals("unclickNearestOutlier"))
		{
			strOutlierAction = "deselectOutlier";
			if (strClusterId != null)
			{
				try
				{
					String strJsonData = "{\"action\":{\"deselectAction\":{\"rowMeta\":[\"" + strClusterId + "\"]}}}";
					JSONObject jsonTableData = JSONObject.parse(strJsonData);
					mOutputTable.applyTableAction(jsonTableData);
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		
		// The item is always told of the action, empty or not, with true as the third argument,
		// and the panel's actions list is then refreshed.
		coiiItem.performOutlierAction(strOutlierAction, strClusterId,  true);
		mMainDisplayPanel.setActionsList(coiiItem.getMainActionsList());
	}

	@Override
	public void takeAction(JSONObject jsonCmd) {
		ClusterOutliersInteractiveItem coiiItem = (ClusterOutliersInteractiveItem)mInteractiveViewerItem.getItem();

		JSONObject jsonSelectionInfo = (JSONObject)jsonCmd.get("action");

		String strOutlierAction = "";
		// The first matching key sets the outlier action, in the order hover, select, deselect.
		if (jsonSelectionInfo.containsKey("hoverAction"))
			strOutlierAction = "hoverOutlier";
		else if (jsonSelectionInfo.containsKey("selectAction"))
			strOutlierAction = "selectOutlier";
		else if (jsonSelectionInfo.containsKey("deselectAction"))
			strOutlierAction = "deselectOutlier";
		
		if (jsonSelectionInfo.containsKey("hoverAction") ||
			jsonSelectionInfo.containsKey("selectAction") ||
			jsonSelectionInfo.containsKey("deselectAction"))
		{
			// Reads the first key in keySet order, so this relies on the action object holding a
			// single action key.
			Object[] keyArray = jsonSelectionInfo.keySet().toArray();
			JSONObject jsonRows = (JSONObject)BasicFactory.getItem(jsonSelectionInfo, (String)keyArray[0]);
			JSONArray aRows = (JSONArray)jsonRows.get("rowMeta");
		
			// Hover passes false to the item and skips the actions list refresh; select and
			// deselect pass true and refresh the panel. Only the first rowMeta entry is used.
			boolean isHoverAction = jsonSelectionInfo.containsKey("hoverAction");
			String strRowMeta = (String)aRows.get(0);
			coiiItem.performOutlierAction(strOutlierAction, strRowMeta,  !isHoverAction);
			if (!isHoverAction)
				mMainDisplayPanel.setActionsList(coiiItem.getMainActionsList());
		}
	}

}
