/*
 * Shows a heat map above a data table in a vertical split, with hover and selection passed both
 * ways between them. Hovering over the map builds a hoverAction or unhoverAction JSON and applies
 * it to the table. takeAction turns a hoverAction or unhoverAction it receives back into hover or
 * leave actions on the map item. A click on a region key or a location highlights it on the map,
 * sets the item's table data for that selection and refreshes the table. The zoom buttons and the
 * menu setup share mCurrentZoomLevel and apply it to the map panel.
 */
package com.qualara.java_client.ui.interactive;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.ui.awt.VisControl;
import com.qualara.java_client.core.documents.output.interactive.STPCorrelationsHeatMapInteractiveItem;
import com.qualara.java_client.ui.doc_types.output.JsonInteractiveViewerItem;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.output.client.table.OutputTable;
import com.qualara.output.vis.charting.OutputVisComponent;
import com.qualara.output.vis.charting.nativeImpl.util.OutputVisComponentUtil;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;

import javax.swing.JMenu;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;

public class STPCorrelationsHeatMapInteractiveFrame extends VisWithTableInteractiveFrame
{

	public STPCorrelationsHeatMapInteractiveFrame(JsonInteractiveViewerItem interactiveViewerItem) {
		super(interactiveViewerItem); 

       // The title suffix is the item's own description.
       this.setTitle(mResBundle.getString("IDS_INTERACTIVE_OUTPUT_TITLE") + 
               mResBundle.getString("IDS_INTERACTIVE_OUTPUT_TITLE_SEP") + 
               interactiveViewerItem.getItem().getDescription());

       mVisCompMainInteracitivity = new VisCompMainInteracitivity(this);

       // constructGUI must run before constructMenus, because constructMenus applies the zoom to
       // mMainDisplayPanel, which constructGUI creates.
       constructGUI();
       constructMenus();
       setTabTraversalPolicy();
       addWindowListener(this);
       enableZoomAndPanControls(getZoomAndPanVisControl());
	}
	
    /**
     * Builds the map panel and its spec, the table in a scroll pane, a toolbar row, and the split
     * pane below it.
     */
    protected void constructGUI() {
    	STPCorrelationsHeatMapInteractiveItem item = (STPCorrelationsHeatMapInteractiveItem)mInteractiveViewerItem.getItem();
    	
    	OutputVisComponent mainVisComp = item.getMainVisComponent();
    	
        mMainDisplayPanel = new OutputVisPanel(mainVisComp); 
    	mMainDisplayPanel.setActionsList(item.getMainActionsList());

   	    // The map spec uses only the map's share of the item width, with the fraction truncated by
   	    // the int cast; the full item height is kept.
   	    JSONObject mainVisCompSpec = OutputVisComponentUtil.exportComponentViewAsVisSpec(
   	    		getZoomAndPanVisControl(), mainVisComp, (int)(item.getWidth() * item.getMainVisualizationProportion()), item.getHeight());
    	getZoomAndPanVisControl().setSpecification(mainVisCompSpec);
    	
   	    //Add values for the zoom and pan buttons
   	    addZoomAndPanListeners(item, getZoomAndPanVisControl());

        // Table
        mOutputTable = createOutputTable(item.getTableJson(), item.getDataModelJson(), null);
    	// The four-flag form is called directly here; the three-argument overload below passes
    	// false for the last two flags.
    	setInteractiveTableComp(mOutputTable, true, true, false, false);
    	// Registers this frame as the table's callback receiver.
    	mOutputTable.setCallback(this);
        // The table component is wrapped in a scroll pane so that large tables stay usable inside
        // the split.
        JScrollPane tableScrollPane = new JScrollPane(mOutputTable.getTableComponent());

		createSplitPane(JSplitPane.VERTICAL_SPLIT, mMainDisplayPanel, tableScrollPane);

		setLayout(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();
		
    	
        // Toolbar row: the copy button, then zoom in and zoom out, in columns 0 to 2 at their
        // natural sizes and anchored to the west.
        constraints.gridx = 0;
        constraints.gridy = 0;
        constraints.gridwidth = 1;
        constraints.gridheight = 1;
        constraints.insets = new java.awt.Insets(4, 4, 
        		4, 0);
        constraints.fill = GridBagConstraints.NONE;
        constraints.anchor = GridBagConstraints.WEST;
        add(constructCopyToViewerButton(), constraints);
        constraints.gridx++;
        
        constraints.gridwidth = 1;
        constraints.insets = new java.awt.Insets(4, 4, 
        		4, 0);
        mZoomInButton = constructToolbarButton("zoom_in", "zoom_in_TOOLTIP");
        mZoomInButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // Raises the shared level by one and applies the same value to the stored setting
                // and to the map panel.
                mCurrentZoomLevel++;
                setZoomLevel(mCurrentZoomLevel);
                doZoomToLevel(mInteractiveViewerItem.getItem(), 
                        mMainDisplayPanel, true, mCurrentZoomLevel);
            }
            
        });
        add(mZoomInButton, constraints);
        constraints.gridx++;
        mZoomOutButton = constructToolbarButton("zoom_out", "zoom_out_TOOLTIP");
        mZoomOutButton.addActionListener(new ActionListener() {

            @Override
            public void actionPerformed(ActionEvent e) {
                // Lowers the shared level by one and applies it the same way.
                mCurrentZoomLevel--;
                setZoomLevel(mCurrentZoomLevel);
                doZoomToLevel(mInteractiveViewerItem.getItem(), 
                        mMainDisplayPanel, true, mCurrentZoomLevel);
            }
            
        });
        add(mZoomOutButton, constraints);

        // The split pane fills row 1 across five columns, and its weights of 1 give it all extra
        // space.
        constraints.gridx = 0;
        constraints.gridy = 1;
        constraints.gridwidth = 5;
        constraints.weightx = 1;
        constraints.weighty = 1;
        constraints.insets = new java.awt.Insets(4, 0, 4, 0);
        constraints.fill = GridBagConstraints.BOTH;
        add(mSplitPane, constraints);
    }
    
   	@Override
	protected void constructMenus() {
   		// Entries are added after those from the superclass; the copy entries cover the map, the
   		// table and the image.
   		super.constructMenus();
   		
        JMenu copyToViewerMenu = createCopyToViewerMenu(false);
        addItemToMenu(copyToViewerMenu, "copy_map_to_viewer");
        addItemToMenu(copyToViewerMenu, "copy_table_to_viewer");
    	addItemToMenu(copyToViewerMenu, "copy_image_to_viewer");
        fileMenu.add(copyToViewerMenu);
        fileMenu.addSeparator();
        
        addItemToMenu(fileMenu, "print_settings");

        fileMenu.addSeparator();
        addItemToMenu(fileMenu, "file_close");

        JMenu copyObjectMenu = new JMenu(ResUtil.getString("copy_object"));
        copyObjectMenu.setMnemonic(ResUtil.getAccessKey("copy_object").intValue());
        editMenu.add(copyObjectMenu);
        addItemToMenu(copyObjectMenu, "copy_map_to_clipboard");
        addItemToMenu(copyObjectMenu, "copy_table_to_clipboard");
        addItemToMenu(copyObjectMenu, "copy_image_to_clipboard");
        
        viewMenu.add(constructZoomMenu());
        viewMenu.add(constructPanMenu());  	       
        
        addItemToMenu(helpMenu, "help_topics");
        
        STPCorrelationsHeatMapInteractiveItem item = (STPCorrelationsHeatMapInteractiveItem)mInteractiveViewerItem.getItem();
        // The initial zoom comes from the item and needs mMainDisplayPanel, which constructGUI has
        // already created.
        mCurrentZoomLevel = item.getMainZoomLevel();
        setZoomLevel(mCurrentZoomLevel);
        doZoomToLevel(item, mMainDisplayPanel, true, mCurrentZoomLevel);
        
	}
    
	/**
	 * Overload that fills in false for the two trailing flags.
	 */
	protected void setInteractiveTableComp(OutputTable outputTable, boolean pivotTableEnabled, boolean enableAutoSizeOnTable) {
		setInteractiveTableComp(outputTable, pivotTableEnabled, enableAutoSizeOnTable, false, false);
    }

    /**
     * The popup gets the same map, table and image copy entries as the File menu.
     */
    protected void addCopyToViewerPopupMenuItems(JPopupMenu popupMenu) {

            JMenu copyToViewerMenu = createCopyToViewerMenu(true);
            this.addItemToMenu(copyToViewerMenu, "copy_map_to_viewer");
            this.addItemToMenu(copyToViewerMenu, "copy_table_to_viewer");
        	this.addItemToMenu(copyToViewerMenu, "copy_image_to_viewer");
    		popupMenu.add(copyToViewerMenu);        	
    }
    
    public void doCopyImageToViewer() {
        
        String title;
    	title = getDescriptionForSelectedDisplay() + " - " + mResBundle.getString("IDS_IMAGE");
    	
    	doCopyImageToViewer(title);
    }

    public void doCopyMapToViewer(){
    	// The title is the selected display's description, then " - " and the localized map label;
    	// true marks a map copy.
    	String title = getDescriptionForSelectedDisplay() + " - " + mResBundle.getString("IDS_MAP");
        copyJsonChartItemIntoViewer(true, title);
    }
    
    protected OutputVisPanel getZoomAndPanOutputVisPanel() {
        
         return mMainDisplayPanel;
   }
    
    protected VisControl getZoomAndPanVisControl() {
        
         return mMainDisplayPanel.getVisControl();
   }

    public void processVisCompMainMouseMoved(JSONObject mouseEventJSON, boolean isDrag) {
    	
    	// The event kind is found by substring search over the JSON text, with enterRegion, then
    	// enterLocation, then leave events tested in that order.
    	String inputString = mouseEventJSON.toString();
    	if (inputString.contains("enterRegion")){
    		Number hoverGeoKey = (Number)BasicFactory.getItem(mouseEventJSON, "hoverGeoKey");

    		if (hoverGeoKey != null){
                try {
                	// For example, geo key 42 gives {"action":{"hoverAction":{"rowMeta":[42]}}}.
                	// If no key is present, nothing is sent.
                	JSONObject infoTableJSON = JSONObject.parse("{\"action\":{\"hoverAction\":{\"rowMeta\":[" + hoverGeoKey + "]}}}");
                	mOutputTable.applyTableAction(infoTableJSON);
                } catch (IOException e) {
                   
                    e.printStackTrace();
                }
    		}
        } else if (inputString.contains("enterLocation")){ // Geography Map Case
        	
        	JSONObject hoverLocationJSON = (JSONObject)BasicFactory.getItem(mouseEventJSON, "hoverLocation");
        	
        	if (hoverLocationJSON != null){
        		STPCorrelationsHeatMapInteractiveItem item = (STPCorrelationsHeatMapInteractiveItem)mInteractiveViewerItem.getItem();


			    Double x = (Double)BasicFactory.getItem(hoverLocationJSON, "x");
			    Double y = (Double)BasicFactory.getItem(hoverLocationJSON, "y");
                // The coordinates are concatenated as text, so x 12.5 and y -3.0 give "[12.5,
                // -3.0]", and rowMeta becomes a nested array such as [[12.5, -3.0]].
                String hoverGeoLocation ="[" + x + ", " + y + "]";

			    try {
                	JSONObject infoTableJSON = JSONObject.parse("{\"action\":{\"hoverAction\":{\"rowMeta\":[" + hoverGeoLocation + "]}}}");
                	mOutputTable.applyTableAction(infoTableJSON);
                } catch (IOException e) {
                   
                    e.printStackTrace();
                }
				
        	}
	    } else if (inputString.contains("leaveRegion") || inputString.contains("leaveLocation")){
	            try {
                	// Leaving a region or location sends an unhoverAction with an empty rowMeta; a
                	// parse failure is only printed.
                	JSONObject infoTableJSON = JSONObject.parse("{\"action\":{\"unhoverAction\":{\"rowMeta\":[]}}}");
                	mOutputTable.applyTableAction(infoTableJSON);
                	
                } catch (IOException e) {
                    e.printStackTrace();
                }
	    }
	    	
	
    }
    

	@Override
	public void processVisCompMainMouseClick(JSONObject mouseEventJSON,
			boolean isShiftClick) {
	    	// Null or empty events are ignored, and isShiftClick is not read.
	    	if ((mouseEventJSON != null) && (mouseEventJSON.size() > 0)){
	    	STPCorrelationsHeatMapInteractiveItem item = (STPCorrelationsHeatMapInteractiveItem)mInteractiveViewerItem.getItem();

	    	// selectedGeokey is checked first, so when it is present selectedLocation is never
	    	// looked at.
	    	if (BasicFactory.getItem(mouseEventJSON, "selectedGeokey") != null){
             	Number modelGeoKey = (Number)BasicFactory.getItem(mouseEventJSON, "selectedGeokey");
             	// The key is used as a string; for example, key 7 becomes "7" for both the
             	// highlight parameters and the table data.
             	JSONObject object = item.createSelectActionParams(modelGeoKey.toString());
             	item.performHighlightAction(object);
             	//create Table
             	item.setTableJson(modelGeoKey.toString());
	    	} else if (BasicFactory.getItem(mouseEventJSON, "selectedLocation") != null){
             	JSONArray dataRef = (JSONArray)BasicFactory.getItem(mouseEventJSON, "selectedLocation");
             	// Only the first selected location is used. An empty array skips the highlight and
             	// the table data but still reaches the refresh below.
             	if (dataRef.size() > 0){
					JSONObject entry = (JSONObject)dataRef.get(0);

					Double longitude = (Double)BasicFactory.getItem(entry, "x");
					Double latitude = (Double)BasicFactory.getItem(entry, "y");
	             	// For example, x 10.0 and y 20.0 give [{"x":10.0, "y":20.0}] for the
	             	// highlight, while the table receives "[10.0, 20.0]".
	             	String selectedRegions = "[{\"x\":" + longitude + ", \"y\":" + latitude + "}]";
					JSONObject object = item.createSelectActionParams(selectedRegions);
					item.performHighlightAction(object);
	             	//create Table
	             	item.setTableJson("[" + longitude + ", " + latitude + "]");
             	}
	    	}
			// The refresh runs after either branch, and also when neither key is present.
			mMainDisplayPanel.setActionsList(item.getMainActionsList());
			updateTable();
	    	}		
	}

	@Override
	public void takeAction(JSONObject actionParams) {
		STPCorrelationsHeatMapInteractiveItem item = (STPCorrelationsHeatMapInteractiveItem)mInteractiveViewerItem.getItem();
		JSONObject action = (JSONObject) actionParams.get("action"); 
		if (action.containsKey("hoverAction")){
			JSONObject hoverAction = (JSONObject) BasicFactory.getItem(action, "hoverAction");
			JSONArray rowMeta = (JSONArray) hoverAction.get("rowMeta");
			JSONObject object = item.isRegionsPlot() ? 
					item.createHoverRegionActionParams((String)rowMeta.get(0)) :
					item.createHoverLocationActionParams((String)rowMeta.get(0));			
			item.performHoverAction(object);
		} else if (action.containsKey("unhoverAction")){ 
			// mouse leave
			try {
				item.performLeaveAction(JSONObject.parse("{}"));
			} catch (IOException e) {
			
				e.printStackTrace();
			}
		}
	}
}
