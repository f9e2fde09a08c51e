/*
 * Builds a window with a cluster map above a bar chart in a vertical split and keeps the two views
 * linked. The constructor builds the layout first, then the menus (which also apply the item's
 * stored zoom level to the map), then the interactivity handlers and zoom and pan controls. Hover
 * events on either view are reduced to a cluster id and passed to the item as an action aimed at
 * the other view. After a click, both panels reload their action lists from the item. The zoom
 * buttons and the menu setup share the mCurrentZoomLevel counter.
 */
package com.qualara.java_client.ui.interactive;

import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.ui.awt.VisControl;
import com.qualara.java_client.core.documents.output.interactive.STPClustersMapInteractiveItem;
import com.qualara.java_client.ui.doc_types.output.JsonInteractiveViewerItem;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.output.vis.charting.OutputVisComponent;
import com.qualara.output.vis.charting.nativeImpl.util.OutputVisComponentUtil;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.Vector;

import javax.swing.JMenu;
import javax.swing.JPopupMenu;
import javax.swing.JSplitPane;

public class STPClustersMapInteractiveFrame extends JsonSplitInteractiveFrame
{

	public STPClustersMapInteractiveFrame(JsonInteractiveViewerItem interactiveViewerItem) {
		super(interactiveViewerItem);
       // The wrapped item is cast to the clusters map type, so this frame only works for that kind
       // of item; the title suffix depends on whether clusters are ordered by closeness or by
       // size.
       STPClustersMapInteractiveItem item = (STPClustersMapInteractiveItem)mInteractiveViewerItem.getItem();
       this.setTitle(mResBundle.getString("IDS_INTERACTIVE_OUTPUT_TITLE") + 
               mResBundle.getString("IDS_INTERACTIVE_OUTPUT_TITLE_SEP") + 
               mResBundle.getString(item.getOrderByCloseness() ? "IDS_STP_CLUSTERS_MAP_BY_CLOSENESS" : "IDS_STP_CLUSTERS_MAP_BY_SIZE"));
		
       // constructGUI must come before constructMenus and enableZoomAndPanControls, because both
       // reach mMainDisplayPanel, which constructGUI creates.
       constructGUI();
       constructMenus();
       setTabTraversalPolicy();
       mVisCompMainInteracitivity = new VisCompMainInteracitivity(this);
       mVisCompAuxInteracitivity = new VisCompAuxInteracitivity(this);
       addWindowListener(this);
       enableZoomAndPanControls(getZoomAndPanVisControl());
	}
	
    /**
     * Creates the map and chart panels, gives each its action list from the item, and lays out a
     * one-row toolbar above the split pane.
     */
    protected void constructGUI() {

    	STPClustersMapInteractiveItem item = (STPClustersMapInteractiveItem)mInteractiveViewerItem.getItem();
    	
    	OutputVisComponent mainVisComp = item.getMainVisComponent();    	

    	//Map
        mMainDisplayPanel = new OutputVisPanel(mainVisComp); 
    	mMainDisplayPanel.setActionsList(item.getMainActionsList());

   	    // The map spec is exported at only the map's share of the item width; for example, width
   	    // 1000 with proportion 0.6 gives 600, and the int cast truncates any fraction, while the
   	    // full item height is kept.
   	    JSONObject mainVisCompSpec = OutputVisComponentUtil.exportComponentViewAsVisSpec(
   	    		getZoomAndPanVisControl(), mainVisComp, (int)(item.getWidth() * item.getMainVisualizationProportion()), item.getHeight());
   	    // The spec goes back onto the same VisControl it was exported from, which is the map
   	    // panel's control.
   	    getZoomAndPanVisControl().setSpecification(mainVisCompSpec);
   	    
   	    //Add values for the zoom and pan buttons
   	    addZoomAndPanListeners(item, getZoomAndPanVisControl());
         
        //Chart
        OutputVisComponent auxVisComp = item.getAuxiliaryVisComponent();
        mAuxDisplayPanel = new OutputVisPanel(auxVisComp); 
        mAuxDisplayPanel.setActionsList(item.getAuxActionsList());

		// Vertical split with the map on top and the chart below.
		createSplitPane(JSplitPane.VERTICAL_SPLIT, mMainDisplayPanel, mAuxDisplayPanel);
		
		setLayout(new GridBagLayout());
		GridBagConstraints constraints = new GridBagConstraints();
		
		
        // The toolbar row holds the copy button, then zoom in, then zoom out, in columns 0, 1 and
        // 2, each at its natural size and anchored to the west.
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
                // Raises the shared level by one, then passes that same value to setZoomLevel and
                // to doZoomToLevel on the map panel, so the stored level and the displayed zoom
                // stay equal.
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
                // Lowers the shared level by one and applies it the same way as zoom in.
                mCurrentZoomLevel--;
                setZoomLevel(mCurrentZoomLevel);
                doZoomToLevel(mInteractiveViewerItem.getItem(), 
                        mMainDisplayPanel, true, mCurrentZoomLevel);
            }
        });        
        add(mZoomOutButton, constraints);
		
        // The second row spans the toolbar columns, and weights of 1 give it all extra space, so
        // only the split pane grows when the window is resized.
        constraints.gridx = 0;
        constraints.gridy = 1;
        constraints.gridwidth = 4;
        constraints.weightx = 1;
        constraints.weighty = 1;
        constraints.insets = new java.awt.Insets(4, 0, 4, 0);
        constraints.fill = GridBagConstraints.BOTH;
        add(mSplitPane, constraints);
    }
    
    /**
     * Appends controls to v in tab order: copy button, zoom in, zoom out, map, chart; it returns
     * the same vector it was given.
     */
    protected Vector<Object> addControlsForFocusTraversal(Vector<Object> v) {
    	
    	v.add(mCopyToViewerButton);
    	v.add(mZoomInButton);
    	v.add(mZoomOutButton);
    	v.add(mMainDisplayPanel.getVisControl());
    	v.add(mAuxDisplayPanel.getVisControl());
    	
    	return v;
    }
    
	@Override
	protected void constructMenus() {
	    // The frame's own entries are appended after whatever the superclass puts into the menus.
	    super.constructMenus();
        
        JMenu copyToViewerMenu = createCopyToViewerMenu(false);
        addItemToMenu(copyToViewerMenu, "copy_map_to_viewer");
        addItemToMenu(copyToViewerMenu, "copy_chart_to_viewer");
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
        addItemToMenu(copyObjectMenu, "copy_chart_to_clipboard");
        addItemToMenu(copyObjectMenu, "copy_image_to_clipboard");
        
        viewMenu.add(constructZoomMenu());
        viewMenu.add(constructPanMenu()); 

        // The starting zoom level comes from the item and is applied here, which relies on
        // constructGUI having already created mMainDisplayPanel.
        STPClustersMapInteractiveItem item = (STPClustersMapInteractiveItem)mInteractiveViewerItem.getItem();
        mCurrentZoomLevel = item.getMainZoomLevel();
        setZoomLevel(mCurrentZoomLevel);
        doZoomToLevel(item, mMainDisplayPanel, true, mCurrentZoomLevel);
        
        addItemToMenu(helpMenu, "help_topics");
    }
    
    /**
     * The popup gets the same three copy-to-viewer entries as the File menu.
     */
    protected void addCopyToViewerPopupMenuItems(JPopupMenu popupMenu) {

            JMenu copyToViewerMenu = createCopyToViewerMenu(true);
            this.addItemToMenu(copyToViewerMenu, "copy_map_to_viewer");
            this.addItemToMenu(copyToViewerMenu, "copy_chart_to_viewer");
        	this.addItemToMenu(copyToViewerMenu, "copy_image_to_viewer");
    		popupMenu.add(copyToViewerMenu);        	
    }
    
    public void doCopyImageToViewer() {
        
        String title;
    	// The title is the selected display's description, followed by " - " and the localized
    	// image label.
    	title = getDescriptionForSelectedDisplay() + " - " + mResBundle.getString("IDS_IMAGE");
    	
    	doCopyImageToViewer(title);
    }

    public void doCopyChartToViewer(){
    	String title = getDescriptionForSelectedDisplay() + " - " + mResBundle.getString("IDS_CHART");
        // Passes false for the chart copy; doCopyMapToViewer passes true for the map.
        copyJsonChartItemIntoViewer(false, title);
    }
    
    public void doCopyMapToViewer(){
    	String title = getDescriptionForSelectedDisplay() + " - " + mResBundle.getString("IDS_MAP");
        copyJsonChartItemIntoViewer(true, title);
    }
    
    public BufferedImage getChartImage() {

    	STPClustersMapInteractiveItem item = (STPClustersMapInteractiveItem)mInteractiveViewerItem.getItem();
        // The chart image is taken from the item's stored auxiliary image, not rendered from the
        // chart panel.
        return item.getAuxImage();
    }
    
    protected OutputVisPanel getZoomAndPanOutputVisPanel() {
        
         return mMainDisplayPanel;
    }
    
    protected VisControl getZoomAndPanVisControl() {
        
        return mMainDisplayPanel.getVisControl();
   }    
    
    // provides dimensions of item panel, excluding spacing and toolbar
    protected Dimension getItemSize() {
            // The width is the map panel's width alone, and the height is the sum of both panels'
            // heights, because the panels are stacked vertically.
            return new Dimension(mMainDisplayPanel.getWidth(), mMainDisplayPanel.getHeight() + mAuxDisplayPanel.getHeight());
    }
    
    public void processVisCompMainMouseMoved(JSONObject mouseEventJSON, boolean isDrag) 
    {
    	// The event kind is found by substring search over the whole JSON text. Enter is tested
    	// before leave, so text that holds both is treated as an enter.
    	String inputString = mouseEventJSON.toString();

    	STPClustersMapInteractiveItem item = (STPClustersMapInteractiveItem)mInteractiveViewerItem.getItem();
    	String clusterId;

    	if (inputString.contains("enterRegion") || inputString.contains("enterLocation")){
    		clusterId = (String)BasicFactory.getItem(mouseEventJSON, "clusterId");
    		// Hovering a map region or location asks the item to hover the matching bar in the
    		// chart.
    		item.performBarAction("hoverBar", item.createSelectClusterActionParams(clusterId));
        } else if (inputString.contains("leaveRegion") || inputString.contains("leaveLocation")){
            try {
				// Leaving a region or location sends "leaveBar" with an empty parameter object; a
				// parse failure is only printed.
				item.performBarAction("leaveBar", JSONObject.parse("{}"));
			} catch (IOException e) {
			
				e.printStackTrace();
			}
        }
	}
     
    public void processVisCompAuxMouseMoved(JSONObject mouseEventJSON) 
   	{

    	String inputString = mouseEventJSON.toString();
    	STPClustersMapInteractiveItem item = (STPClustersMapInteractiveItem)mInteractiveViewerItem.getItem();

    	// Hovering a bar asks the item to hover the matching cluster on the map; leaving a bar
    	// sends an empty leave action.
    	if (inputString.contains("enterBar")){
    		String clusterId = (String)BasicFactory.getItem(mouseEventJSON, "clusterId");
    		item.performHoverAction(item.createSelectClusterActionParams(clusterId));

        } else if (inputString.contains("leaveBar")){
            try {
				item.performLeaveAction(JSONObject.parse("{}"));
			} catch (IOException e) {

				e.printStackTrace();
			}
        }
	}

    
    public void processVisCompMainMouseClick(JSONObject mouseEventJSON, boolean isShiftClick) {

    	// Null or empty events are ignored; isShiftClick is not read.
    	if ((mouseEventJSON != null) && (mouseEventJSON.size() > 0)){
	    	STPClustersMapInteractiveItem item = (STPClustersMapInteractiveItem)mInteractiveViewerItem.getItem();
	    	String clusterId = (String)BasicFactory.getItem(mouseEventJSON, "clusterId");
	    	JSONObject object = item.createSelectClusterActionParams(clusterId);
	    	// A click highlights the cluster on the map and in the chart. Both panels then reload
	    	// their action lists so the new state shows.
	    	item.performHighlightAction(object);
	    	item.performBarAction("highLightBar", object);
	    	mMainDisplayPanel.setActionsList(item.getMainActionsList());
	    	mAuxDisplayPanel.setActionsList(item.getAuxActionsList());
    	}
	}
    
    /**
     * Chart clicks are handled the same way as map clicks, so selecting from either view gives the
     * same result.
     */
    public void processVisCompAuxMouseClick(JSONObject mouseEventJSON) {
    	if ((mouseEventJSON != null) && (mouseEventJSON.size() > 0)){
	    	STPClustersMapInteractiveItem item = (STPClustersMapInteractiveItem)mInteractiveViewerItem.getItem();
	    	String clusterId = (String)BasicFactory.getItem(mouseEventJSON, "clusterId");
	    	JSONObject object = item.createSelectClusterActionParams(clusterId);
	    	item.performHighlightAction(object);
	    	item.performBarAction("highLightBar", object);
	    	mMainDisplayPanel.setActionsList(item.getMainActionsList());
	    	mAuxDisplayPanel.setActionsList(item.getAuxActionsList());
    	}
    }

 
}
