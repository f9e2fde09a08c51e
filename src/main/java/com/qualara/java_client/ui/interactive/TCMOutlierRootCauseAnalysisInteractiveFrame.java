/*
 * Shows an outlier chart above a table of outliers and keeps the two in step, then opens a
 * sequence-diagram popup for a chosen root-cause series. Table hover, select and deselect
 * callbacks become JSON events sent to the chart through performActionOnMain. Chart mouse events
 * become table row actions through applyTableAction. Selecting or deselecting a row rebuilds a
 * root-cause submenu at the top of the View menu, whose item packs the series name, outlier value
 * and root-cause index into its action command for actionPerformed to unpack. Copy actions place
 * copies under a header item that is found by description or created on demand, and message-mode
 * items build neither the chart nor the table.
 */
package com.qualara.java_client.ui.interactive;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.ui.awt.VisControl;
import com.qualara.java_client.core.documents.output.OutputItem;
import com.qualara.java_client.core.documents.output.chart.JsonChartItem;
import com.qualara.java_client.core.documents.output.header.HeaderItem;
import com.qualara.java_client.core.documents.output.interactive.JsonSplitInteractiveItem;
import com.qualara.java_client.core.documents.output.interactive.TCMOutlierRootCauseAnalysisInteractiveItem;
import com.qualara.java_client.core.documents.output.interactive.TCMSequenceDiagramPopupInteractiveItem;
import com.qualara.java_client.core.documents.output.interactive.util.TCMUtils;
import com.qualara.java_client.core.documents.output.lighttable.JsonTableItem;
import com.qualara.java_client.core.documents.output.text.TitleItem;
import com.qualara.java_client.ui.doc_types.output.JsonInteractiveViewerItem;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.output.client.table.OutputTable;
import com.qualara.output.client.table.OutputTableCallback;
import com.qualara.output.vis.charting.OutputVisComponent;
import com.qualara.output.vis.charting.nativeImpl.util.OutputVisComponentUtil;

import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Vector;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JSplitPane;

public class TCMOutlierRootCauseAnalysisInteractiveFrame extends JsonSplitInteractiveFrame implements
		ItemListener {

	/**
	 * Outliers table built in constructGUI, so it is null in message mode.
	 */
	private OutputTable mOutputTable;
	private JSONObject mModelOutliersTable;
	/**
	 * Last table select or deselect message, either built here from an outlier key or received
	 * from the table callback.
	 */
	private JSONObject mCurrentTableSelectAction;
	/**
	 * Last select or deselect event sent to the chart.
	 */
	private JSONObject mCurrentImpactDiagramAction;
	
	/**
	 * Root-cause submenu created in constructMenus but attached to the View menu only by
	 * updateViewMenu.
	 */
	private JMenu mViewMenuRootCauses;

	/**
	 * Message-mode items get the message GUI and menus; all others get the split chart and table,
	 * and only they get this frame registered as its own window listener.
	 */
	public TCMOutlierRootCauseAnalysisInteractiveFrame(JsonInteractiveViewerItem interactiveViewerItem) {
		super(interactiveViewerItem);	
		setTitle(mResBundle.getString("IDS_INTERACTIVE_OUTPUT_TITLE") + mResBundle.getString("IDS_INTERACTIVE_OUTPUT_TITLE_SEP")
				+ mResBundle.getString("IDS_TCM_OUTLIER_ROOT_CAUSE"));
		if (((TCMOutlierRootCauseAnalysisInteractiveItem)mInteractiveViewerItem.getItem()).isRenderAsMessage()) {
			constructMessageGUI();
			constructMessageMenus();		
		} else {
			constructGUI();
			constructMenus();		
			this.addWindowListener(this);
		}
		setTabTraversalPolicy();
	}

	/**
	 * Selects the table row for the current outlier key by sending a selectAction whose rowMeta
	 * holds that key. It then fills the root-cause submenu for the default outlier key. It returns
	 * at once in message mode, where no table exists.
	 */
	public void doPostDisplayProccessing() {
		TCMOutlierRootCauseAnalysisInteractiveItem interactiveItem = (TCMOutlierRootCauseAnalysisInteractiveItem)mInteractiveViewerItem.getItem();
		if(interactiveItem.isRenderAsMessage()) {
			return;
		}

		try {
			mCurrentTableSelectAction= JSONObject.parse("{\"action\":{\"selectAction\":{\"rowMeta\":[\""+interactiveItem.getCurrentOutlierKey()+"\"]}}}");
			mOutputTable.applyTableAction(mCurrentTableSelectAction);
			updateViewMenu(interactiveItem, interactiveItem.getDefaultOutlierKey());
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Builds the chart panel and the outliers table, wires the table callback and sizes the chart
	 * to the item's width and height. It then lays out the copy button above a vertical split
	 * pane.
	 */
	protected void constructGUI() {
		TCMOutlierRootCauseAnalysisInteractiveItem interactiveItem = (TCMOutlierRootCauseAnalysisInteractiveItem)mInteractiveViewerItem.getItem();

		OutputVisComponent mainVisComp;
		mainVisComp = interactiveItem.getMainVisComponent();
		mMainDisplayPanel = new OutputVisPanel(mainVisComp);
		mMainDisplayPanel.setActionsList(interactiveItem.getMainActionsList());

		mVisCompMainInteracitivity = new VisCompMainInteracitivity(this);

		mModelOutliersTable = interactiveItem.getModelOutliersTable();

		mOutputTable = createOutputTable(mModelOutliersTable, interactiveItem.getDataModelJson(), null);
		
		// Turns table row actions into chart events. Each branch takes the first rowMeta entry as
		// the outlier key and sends {"outlier": value, "type": ...}. For example, a key whose
		// value is 12.5 gives {"outlier": 12.5,"type": "selectOutlier"}. Only the first match
		// among hover, select and deselect is handled.
		mOutputTable.setCallback(new OutputTableCallback() {
			TCMOutlierRootCauseAnalysisInteractiveItem mInteractiveItem = (TCMOutlierRootCauseAnalysisInteractiveItem)mInteractiveViewerItem.getItem();
			public void takeAction(JSONObject message) {
				// The message must carry an "action" object; the containsKey calls below
				// dereference it directly.
				JSONObject action = (JSONObject)BasicFactory.getItem(message, "action");
				if(action.containsKey("hoverAction")) {
					JSONObject hoverAction = (JSONObject)BasicFactory.getItem(action, "hoverAction");
					JSONArray hoverRowMeta = (JSONArray)hoverAction.get("rowMeta");
					
					String outlierKey = (String)BasicFactory.getArrayItem(hoverRowMeta, 0);

					try {
						String hoverEventString = "{";
						// The value is concatenated unquoted, so it reaches the chart as a JSON
						// number rather than a string.
						hoverEventString += "\"outlier\": " + mInteractiveItem.getOutlierValue(outlierKey) + ",";
						hoverEventString += "\"type\": \"hoverOutlier\"";
						hoverEventString += "}";

						JSONObject hoverEventObj = JSONObject.parse(hoverEventString);
						// Hover only highlights on the chart; it changes neither the menu nor the
						// stored selection.
						mInteractiveItem.performActionOnMain("outlierActions", hoverEventObj);

					} catch (IOException e) {
						e.printStackTrace();
					}
					
				} else if(action.containsKey("selectAction")) {
					JSONObject hoverAction = (JSONObject)BasicFactory.getItem(action, "selectAction");
					JSONArray hoverRowMeta = (JSONArray)hoverAction.get("rowMeta");
					
					String outlierKey = (String)BasicFactory.getArrayItem(hoverRowMeta, 0);

					try {
						String hoverEventString = "{";
						hoverEventString += "\"outlier\": " + mInteractiveItem.getOutlierValue(outlierKey) + ",";
						hoverEventString += "\"type\": \"selectOutlier\"";
						hoverEventString += "}";

						mCurrentImpactDiagramAction = JSONObject.parse(hoverEventString);
						// Clearing the submenu before rebuilding it keeps a previous outlier's
						// root-cause item from staying beside the new one.
						updateViewMenu(null, null);
						mInteractiveItem.performActionOnMain("outlierActions", mCurrentImpactDiagramAction);
						// Rebuilds the submenu for the newly selected key; it stays detached if
						// that key has no series name.
						updateViewMenu(mInteractiveItem, outlierKey);

						mInteractiveItem.setCurrentOutlierKey(outlierKey);
						mCurrentTableSelectAction= message;
					} catch (IOException e) {
						e.printStackTrace();
					}
					
				} else if(action.containsKey("deselectAction")) {
					JSONObject hoverAction = (JSONObject)BasicFactory.getItem(action, "deselectAction");
					JSONArray hoverRowMeta = (JSONArray)hoverAction.get("rowMeta");
					
					String outlierKey = (String)BasicFactory.getArrayItem(hoverRowMeta, 0);

					try {
						String hoverEventString = "{";
						hoverEventString += "\"outlier\": " + mInteractiveItem.getOutlierValue(outlierKey) + ",";
						hoverEventString += "\"type\": \"cancelSelectOutlier\"";
						hoverEventString += "}";

						mCurrentImpactDiagramAction = JSONObject.parse(hoverEventString);
						updateViewMenu(null, null);
						mInteractiveItem.performActionOnMain("outlierActions", mCurrentImpactDiagramAction);
						// The submenu is rebuilt for the key being deselected, so its root cause
						// stays reachable until another row is chosen.
						updateViewMenu(mInteractiveItem, outlierKey);

						// A null current key records that no outlier is selected.
						mInteractiveItem.setCurrentOutlierKey(null);
						mCurrentTableSelectAction= message;
					} catch (IOException e) {
						e.printStackTrace();
					}
					
				}
			}
		});

		// The chart must be focusable to take part in the traversal order set up in
		// addControlsForFocusTraversal.
		mMainDisplayPanel.setFocusable(true);

		// Resize the main component.
		JSONObject visSpec = OutputVisComponentUtil.exportComponentViewAsVisSpec(mMainDisplayPanel.getVisControl(), mainVisComp,
				interactiveItem.getWidth(), interactiveItem.getHeight());
		// The exported spec re-renders the chart at the item's stored width and height before the
		// split pane is laid out.
		mMainDisplayPanel.getVisControl().setSpecification(visSpec);
		setInteractiveTableComp(mOutputTable, true, true);
		// The chart goes in the top pane and the table component in the bottom one.
		createSplitPane(JSplitPane.VERTICAL_SPLIT, mMainDisplayPanel, mOutputTable.getTableComponent());

		setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();

		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.insets = new Insets(4, 4, 4, 0); // top, left, bottom, right
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.WEST;
		// Row 0 holds only the copy button, held at its preferred size on the left.
		this.add(constructCopyToViewerButton(), gbc);

		gbc.gridx = 0;
		gbc.gridy = 1;
		gbc.gridwidth = 5;
		// The split pane spans five columns and, through both weights, takes all extra space when
		// the frame grows.
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.insets = new Insets(4, 0, 4, 0); // top, left, bottom, right
		gbc.fill = GridBagConstraints.BOTH;
		this.add(mSplitPane, gbc);

	}
	
	/**
	 * Appends the copy button, chart and table in that order to the caller's vector and returns
	 * the same vector.
	 */
	protected Vector<Object> addControlsForFocusTraversal(Vector<Object> controls) {
		controls.add(mCopyToViewerButton);
		controls.add(mMainDisplayPanel.getVisControl());
		controls.add(mOutputTable.getTableComponent());
		return controls;
	}

	/**
	 * A null key detaches the submenu and empties it, and then interactiveItem is not read. A
	 * non-null key needs a non-null item, which supplies the root-cause index, the series name and
	 * the outlier value. For example, series "CPU", value 12.5 and index 3 give the action command
	 * "RCA_RCA_CPURCA_RCA_12.5RCA_RCA_3". That command is split back apart in actionPerformed.
	 */
	private void updateViewMenu(TCMOutlierRootCauseAnalysisInteractiveItem interactiveItem,
			String outlierKey) {
		if(outlierKey == null) {
			mViewMenuRootCauses.removeAll();
			this.viewMenu.remove(mViewMenuRootCauses);
		} else {
			// update menu
			String seriesName = null;
			int rootCauseIndex = interactiveItem.getOutlierRootCauseIndex(outlierKey);

			seriesName = interactiveItem.getSeriesNameForRootCauseIndex(rootCauseIndex);
			double outlierValue = interactiveItem.getOutlierValue(outlierKey);

			// With no series name nothing is added and the submenu is not reattached.
			if(seriesName != null) {
				JMenuItem rootCauseItem = new JMenuItem(seriesName);
				rootCauseItem.setActionCommand("RCA_RCA_" + seriesName + "RCA_RCA_" + outlierValue + "RCA_RCA_" + rootCauseIndex);
				rootCauseItem.addActionListener(this);
				mViewMenuRootCauses.add(rootCauseItem);
				// Inserting at index 0 places the submenu first in the View menu.
				this.viewMenu.insert(mViewMenuRootCauses, 0);
			}

		}
	}
	

	/**
	 * Base menus come from super.constructMenus first; this adds the copy submenus, print, close
	 * and help items. The model copy item appears only for items created interactively.
	 */
	protected void constructMenus() {
		super.constructMenus();
		TCMOutlierRootCauseAnalysisInteractiveItem interactiveItem = (TCMOutlierRootCauseAnalysisInteractiveItem)mInteractiveViewerItem
				.getItem();
		if(interactiveItem.isRenderAsMessage()) {
			return;
		}
		JMenu fileMenuCopyToViewer = createCopyToViewerMenu(false);

		addItemToMenu(fileMenuCopyToViewer, "copy_table_to_viewer");
		addItemToMenu(fileMenuCopyToViewer, "copy_chart_to_viewer");
		addItemToMenu(fileMenuCopyToViewer, "copy_image_to_viewer");
		if(interactiveItem.isCreatedInteractively()) {
			addItemToMenu(fileMenuCopyToViewer, "copy_model_to_viewer");
		}
		fileMenu.add(fileMenuCopyToViewer);

		fileMenu.addSeparator();

		addItemToMenu(fileMenu, "print_settings");

		fileMenu.addSeparator();

		addItemToMenu(fileMenu, "file_close");

		JMenu editMenuCopyObject = new JMenu(ResUtil.getString("copy_object"));
		editMenuCopyObject.setMnemonic(ResUtil.getAccessKey("copy_object"));

		addItemToMenu(editMenuCopyObject, "copy_table_to_clipboard");
		addItemToMenu(editMenuCopyObject, "copy_chart_to_clipboard");
		addItemToMenu(editMenuCopyObject, "copy_image_to_clipboard");

		this.editMenu.add(editMenuCopyObject);
		
		// Built detached; updateViewMenu inserts it into the View menu on demand.
		mViewMenuRootCauses = new JMenu(ResUtil.getString("view_root_causes"));
		mViewMenuRootCauses.setMnemonic(ResUtil.getAccessKey("view_root_causes"));

		addItemToMenu(helpMenu, "help_topics");

	}

	/**
	 * Mirrors the File menu's copy-to-viewer submenu in the popup, with the same rule for the
	 * model item.
	 */
	protected void addCopyToViewerPopupMenuItems(JPopupMenu popupMenu) {
		JMenu popUpViewCopyToViewer = createCopyToViewerMenu(true);

		addItemToMenu(popUpViewCopyToViewer, "copy_table_to_viewer");
		addItemToMenu(popUpViewCopyToViewer, "copy_chart_to_viewer");
		addItemToMenu(popUpViewCopyToViewer, "copy_image_to_viewer");
		if(mInteractiveViewerItem.getItem().isCreatedInteractively()) {
			addItemToMenu(popUpViewCopyToViewer, "copy_model_to_viewer");
		}
		popupMenu.add(popUpViewCopyToViewer);
	}

	public void itemStateChanged(ItemEvent e) {

	}

	/**
	 * In message mode the viewer item's size is used. Otherwise the result is the chart width
	 * minus 4, and the chart height plus 25 plus the table height minus 11. For example, a 600x400
	 * chart and a 200-high table give 596x614.
	 */
	protected Dimension getItemSize() {
		Dimension d;
		if(mInteractiveViewerItem.getItem().isRenderAsMessage()) {
			d = new Dimension(mInteractiveViewerItem.getWidth(), mInteractiveViewerItem.getHeight());
		} else {
			d = new Dimension(mMainDisplayPanel.getWidth() - 4, mMainDisplayPanel.getHeight() + 25
					+ (mOutputTable.getTableComponent().getHeight() - 11));
		}
		return d;
	}
	
	/**
	 * Copies the main chart under a header named from the root-cause and chart titles.
	 */
	public void doCopyChartToViewer() {
		this.copyJsonChartItemIntoViewer(true,
				getParentHeaderItem(mResBundle.getString("IDS_TCM_OUTLIER_ROOT_CAUSE") + " " + mResBundle.getString("IDS_TCM_CHART")));
	}

	/**
	 * mainPanel chooses the main VDP data, otherwise the auxiliary data, for the copied chart.
	 */
	protected void copyJsonChartItemIntoViewer(boolean mainPanel, HeaderItem parent) {
		JsonSplitInteractiveItem interactiveItem = ((JsonSplitInteractiveItem) mInteractiveViewerItem.getItem());
		JsonChartItem copyItem = constructJsonChartItem(interactiveItem);
		if (mainPanel) {
			copyItem.setVDPData(interactiveItem.getMainVDPData());
		} else {
			copyItem.setVDPData(interactiveItem.getAuxiliaryVDPData());
		}
		insertItemIntoViewerAsLastChild(copyItem, parent);
	}

	public void doCopyTableToViewer() {
		copyOutputTableIntoViewer(false,
				getParentHeaderItem(mResBundle.getString("IDS_TCM_OUTLIER_ROOT_CAUSE") + " " + mResBundle.getString("IDS_TCM_OUTLIER_ROOT_CAUSE_OUTLIERS_TABLE")));
	}

	/**
	 * Copies the item's outliers table, taking the interactive item's description.
	 */
	protected void copyOutputTableIntoViewer(boolean mainPanel, HeaderItem parent) {
		TCMOutlierRootCauseAnalysisInteractiveItem interactiveItem = (TCMOutlierRootCauseAnalysisInteractiveItem)mInteractiveViewerItem
				.getItem();

		JsonTableItem outlierTableJsonItem = interactiveItem.getModelOutliersJSONTableItem();

		outlierTableJsonItem.setDescription(interactiveItem.getDescription());
		insertItemIntoViewerAsLastChild(outlierTableJsonItem, parent);
	}
	
	/**
	 * Reuses a viewer item whose description matches, otherwise creates a header with a title
	 * child. The new header goes into the interactive item's grandparent, one place after the
	 * first child described by the root-cause title, or at -1 if no child matches. The same index
	 * is passed when placing the title inside the new header.
	 */
	private HeaderItem getParentHeaderItem(String description) {
		HeaderItem copyParent = findItemByDescription(description);
		if (copyParent == null) {
			// No corresponding title, so construct the title and header.
			TitleItem titleItem = new TitleItem();
			titleItem.setDescription(ResUtil.getString("IDS_VIEWER_ITEM_TITLE"));
			titleItem.setContents(description);

			TCMOutlierRootCauseAnalysisInteractiveItem interactiveItem = (TCMOutlierRootCauseAnalysisInteractiveItem)mInteractiveViewerItem
					.getItem();

			copyParent = new HeaderItem();
			copyParent.setProcedureName(interactiveItem.getProcedureName());
			copyParent.setCreatorVersion(interactiveItem.getCreatorVersion());
			copyParent.setAlignment(interactiveItem.getAlignment());
			copyParent.setVisible(true);
			copyParent.setDescription(description);

			// Place the parent
			HeaderItem firstParent = (HeaderItem)interactiveItem.getParentItem().getParentItem();
			int index = -1;
			for(int i = 0; i < firstParent.getChildCount(); i++ ) {
				if(((OutputItem)firstParent.getChildItem(i)).getDescription().equals(mResBundle.getString("IDS_TCM_OUTLIER_ROOT_CAUSE"))){
					index = i + 1; // after split interactive item 
					break;
				}
			}
		
			insertItemIntoViewerAt(copyParent, firstParent, index);
			// Place the title
			insertItemIntoViewerAt(titleItem, copyParent, index);
		}
		return copyParent;
	}

	protected OutputVisPanel getZoomAndPanOutputVisPanel() {
		return mMainDisplayPanel;
	}

	protected VisControl getZoomAndPanVisControl() {
		return mMainDisplayPanel.getVisControl();
	}

	public OutputTable getOutputTable() {
		return mOutputTable;
	}
	
	/**
	 * Exact copy commands are tested before the root-cause prefix, and anything else goes to the
	 * superclass.
	 */
	public void actionPerformed(ActionEvent e) {
		if ("copy_table_to_viewer".equals(e.getActionCommand())) {
			doCopyTableToViewer();
		} else if ("copy_chart_to_viewer".equals(e.getActionCommand())) {
			doCopyChartToViewer();
		} else if ("copy_image_to_viewer".equals(e.getActionCommand())) {
			doCopyImageToViewer();
		} else if("copy_model_to_viewer".equals(e.getActionCommand())) {
			doCopyChartDotplotToViewer();
		} else if(e.getActionCommand().startsWith("RCA_RCA_")) {
			// Removing the leading marker lets split give [series name, outlier value, root-cause
			// index]. For "RCA_RCA_CPURCA_RCA_12.5RCA_RCA_3" that is ["CPU","12.5","3"].
			String actionCommand = e.getActionCommand().substring("RCA_RCA_".length(), e.getActionCommand().length()); 
           String[] actionCommands = actionCommand.split("RCA_RCA_");
           
           JSONObject seriesNameJSON;
	       try {
	    	   // The root-cause index is used as the series key to fetch the series JSON.
	    	   seriesNameJSON = ((TCMOutlierRootCauseAnalysisInteractiveItem) mInteractiveViewerItem.getItem()).getSeriesJSONForSeriesKey(actionCommands[2]);
	    	   
			   String hoverEventString = "{";
			   hoverEventString += "\"seriesName\": " + seriesNameJSON.toString()+ ",";
			   hoverEventString += "\"type\": \"selectSeries\",";
			   hoverEventString += "\"seriesKey\": \"" + actionCommands[2] + "\",";
			   // The outlier text is emitted as a JSON number, so parsing yields a Double such as
			   // 12.5.
			   hoverEventString += "\"outlier\": " + actionCommands[1];
			   hoverEventString += "}";

		       JSONObject hoverEventObj = JSONObject.parse(hoverEventString);
		       this.doDisplayAnalysisLineForSeries(hoverEventObj);
		} catch (IOException e1) {
			e1.printStackTrace();
		}
		} else {
			super.actionPerformed(e);
		}
	}

	/**
	 * Matches on the serialized event text, so an event mentioning either word anywhere qualifies.
	 * In both cases the table row is only hovered, not selected.
	 */
	public void processVisCompMainMouseMoved(JSONObject event, boolean mainPanel) {
		String eventString = event.toString();
		if(eventString.contains("hoverOutlier") || eventString.contains("selectOutlier")) {
			String outlierKey = (String)BasicFactory.getItem(event, "outlierKey");
			if(outlierKey != null) {
				try {
					JSONObject hoverKeyEvent = JSONObject.parse("{\"action\":{\"hoverAction\":{\"rowMeta\":[\""+outlierKey+"\"]}}}");
					mOutputTable.applyTableAction(hoverKeyEvent);

				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}

	/**
	 * The event must carry a "type" string. A selectOutlier click selects the matching table row
	 * and stores that action; a selectSeries click opens the analysis popup.
	 */
	public void processVisCompMainMouseClick(JSONObject event, boolean mainPanel) {
		String type = (String)event.get("type");
		if(type.equals("selectOutlier")) {
			String outlierKey = (String)BasicFactory.getItem(event, "outlierKey");
			if(outlierKey != null) {
				try {
					mCurrentTableSelectAction= JSONObject.parse("{\"action\":{\"selectAction\":{\"rowMeta\":[\""+outlierKey+"\"]}}}");
					mOutputTable.applyTableAction(mCurrentTableSelectAction);

				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		} else if(type.equals("selectSeries")) {
			doDisplayAnalysisLineForSeries(event);
		}
	}
	
	/**
	 * Resolves the series name and outlier value and then, only when the item has analysis-line
	 * JSON, opens a sequence-diagram popup for that series.
	 */
	public void doDisplayAnalysisLineForSeries(JSONObject event) {
		JSONObject seriesNameGroupingJSON = (JSONObject)event.get("seriesName");
		TCMOutlierRootCauseAnalysisInteractiveItem interactiveItem = (TCMOutlierRootCauseAnalysisInteractiveItem)mInteractiveViewerItem.getItem();
		
		String seriesName = TCMUtils.extractSeriesNameFromObject(seriesNameGroupingJSON, interactiveItem.getDataModelJson());
		// A parsed JSON number may be a Double or an Integer, so both are accepted; an Integer
		// such as 12 becomes 12.0.
		Double selectedOutlierValue = event.get("outlier") instanceof Double ? (Double)event.get("outlier") : new Double((Integer)event.get("outlier"));
		
		// The value -1 marks an unknown outlier, which is looked up from the seriesKey parsed as
		// an int. A lookup result of -99 stops without a popup.
		if(selectedOutlierValue == -1) {
			//need to find the outlier value and record that for the pane.
			selectedOutlierValue = interactiveItem.getOutlierValueForOutlierRootCauseIndex(Integer.valueOf( (String) event.get("seriesKey")));
			if(selectedOutlierValue == -99) {
				return;
			}
			// Writes the resolved value back so the event later sent to the popup carries it.
			event.put("outlier", selectedOutlierValue);
		}
 
		JSONObject analysisLineJSON = interactiveItem.getAnalysisLineJSON();
		if(analysisLineJSON != null) {
			try {
				final TCMSequenceDiagramPopupInteractiveItem sdInteractiveItem = new TCMSequenceDiagramPopupInteractiveItem(seriesName);
				sdInteractiveItem.setDataModelJSON(interactiveItem.getDataModelJson());
				sdInteractiveItem.setParentItem(mInteractiveViewerItem.getItem());
				
				ByteArrayOutputStream os = new ByteArrayOutputStream();
				// The analysis-line JSON is serialized to bytes and becomes the popup item's VDP
				// data.
				analysisLineJSON.serialize(os);
				sdInteractiveItem.setVDPData(ByteBuffer.wrap(os.toByteArray()));
				
				JsonInteractiveViewerItem jsonVirdItem = new JsonInteractiveViewerItem(sdInteractiveItem);
				
				final TCMSequenceDiagramPopupInteractiveFrame popupFrame = new TCMSequenceDiagramPopupInteractiveFrame(jsonVirdItem, this);
				popupFrame.setVisible(true);
				// Queued on the event dispatch thread so it runs after events already pending,
				// such as those from showing the popup frame.
				EventQueue.invokeLater(new Runnable() {
					public void run() {
						sdInteractiveItem.performActionOnMain("selectSeries", event);
					}
				});

			} catch (IOException e) {
				e.printStackTrace();
			}
			

		}
	}

}
