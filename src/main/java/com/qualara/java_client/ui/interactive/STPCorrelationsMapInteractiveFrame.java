package com.qualara.java_client.ui.interactive;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.ui.awt.VisControl;
import com.qualara.java_client.core.documents.output.interactive.STPCorrelationsMapInteractiveItem;
import com.qualara.java_client.core.documents.output.lighttable.JsonTableItem;
import com.qualara.java_client.ui.doc_types.output.JsonInteractiveViewerItem;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.output.client.table.OutputTable;
import com.qualara.output.client.table.OutputTableCallback;
import com.qualara.output.vis.charting.OutputVisComponent;
import com.qualara.output.vis.charting.nativeImpl.util.OutputVisComponentUtil;
import com.qualara.uitools.clipboard.AppClipboard;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/** Frame for displaying a STP correlations map interactive viewer item */
public class STPCorrelationsMapInteractiveFrame extends JsonSplitInteractiveFrame
	implements ChangeListener, OutputTableCallback
{
	/** id for correlations table */
	public static int ID_CORRELATIONS_MATRIX = 0;
	/** id for covariance tablde */
	public static int ID_COVARIANCE_MATRIX   = 1;
	/** id for time series plot */
	public static int ID_TIME_SERIES_PLOT    = 2;
	
	/** the right-hand pane showing the tables */
	private JTabbedPane mTablesPane;
	
	/** the correlations table scrollpane */
	private JScrollPane mCorrelationsScrollPane;
	
	/** the covariance table scrollpane */
	private JScrollPane mCovarianceScrollPane;
	
	/** the correlations table */
	private OutputTable mCorrelationsTable;
	
	/** the covariance matrix table */
	private OutputTable mCovarianceTable;
	
    /** Tables menu items for the "view selected" menu */
    private JMenuItem mViewCorrelationsItem;
    private JMenuItem mViewCovarianceItem;
    private JMenuItem mViewTimeSeriesPlotItem;
	
	/** 
	 * Constructor; create menus and show a table for the STP correlations map
	 * 
	 * @param iViewerItem The STP correlations map interactive viewer item
	 */
	public STPCorrelationsMapInteractiveFrame(JsonInteractiveViewerItem iViewerItem)
	{
		super(iViewerItem);
		
		setTitle(mResBundle.getString("IDS_INTERACTIVE_OUTPUT_TITLE") +
			mResBundle.getString("IDS_INTERACTIVE_OUTPUT_TITLE_SEP") +
			iViewerItem.getItem().getDescription());		
		
		constructGUI();
		constructMenus();
		// Focus traversal is built from the components registered so far. It must run after
		// constructGUI and constructMenus have registered every visual component and table, or the
		// components registered later are left out.
		setTabTraversalPolicy(); // do after GUI construction--**Do AFTER you register ALL visualComp!
		
		addWindowListener(this);
		
		// set up main listener for pan, zoom & mark.
		mVisCompMainInteracitivity = new JsonInteractiveFrame.VisCompMainInteracitivity(this);
		
		// add default configuration of pan & zoom
		enableZoomAndPanControls(getZoomAndPanVisControl());
	}
	
	/** 
	 * Create the main map panel, the tabbed pane with the tables and the time series plot,
	 * the split pane and the toolbar buttons
	 */
	@Override
	protected void constructGUI()
	{
		STPCorrelationsMapInteractiveItem theItem = (STPCorrelationsMapInteractiveItem)mInteractiveViewerItem.getItem();			
		
		OutputVisComponent mainVisComp = theItem.getMainVisComponent();
		mMainDisplayPanel = new OutputVisPanel(mainVisComp);
		
		// assign actions list into the visControl
		mMainDisplayPanel.setActionsList(theItem.getMainActionsList());
		
		// The vis spec is exported at the width of the main map only. That width is the item width
		// scaled by the main visualization proportion; for example, 1000 * 0.6 gives 600.
		JSONObject jsVisSpec = // convert the VisComponent (with VizTool's ChartSettings + native Bean's GGSettings)
			OutputVisComponentUtil.exportComponentViewAsVisSpec(getZoomAndPanVisControl(), mainVisComp,			
				((int)(theItem.getWidth()*theItem.getMainVisualizationProportion())),  // need to convert to the width of the main map for rendering properties
				theItem.getHeight());
		
		// The specification must be set before the zoom and pan listeners are added, so that those
		// listeners work on the exported view.
		getZoomAndPanVisControl().setSpecification(jsVisSpec);
		// add zoom & pan event listeners so can resend the action list
		addZoomAndPanListeners(theItem, getZoomAndPanVisControl()); 		
		
		// Tabs are added in the order correlations (0), covariance (1), time series (2). This
		// order must match the ID_* constants, the View menu radio items and the index checks in
		// this class.
		mTablesPane = new JTabbedPane();
		
		createCorrelationsScrolPane();
		mTablesPane.add(mResBundle.getString("IDS_STP_CORRELATION"), mCorrelationsScrollPane);		

		createCovarianceScrolPane();
		mTablesPane.add(mResBundle.getString("IDS_STP_COVARIANCE"), mCovarianceScrollPane);
		
		// create time series plot
		OutputVisComponent auxVisComp = theItem.getAuxiliaryVisComponent();
		mAuxDisplayPanel = new OutputVisPanel(auxVisComp);
		mTablesPane.add(mResBundle.getString("IDS_STP_TIME_SERIES"), mAuxDisplayPanel);
		
		// The tab saved on the item is restored before the change listener is attached, so that
		// restoring it does not write the index back to the item.
		int selectedIdx = theItem.getSelectedAuxiliaryIndex();
		mTablesPane.setSelectedIndex(selectedIdx);
		mTablesPane.addChangeListener(this);
		
		// create splitpane with maps on the left and tables on the right
		createSplitPane(SwingConstants.HORIZONTAL, mMainDisplayPanel, mTablesPane);
		
		//------------------------------- Main grid bag layout --------------------------
		setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();	
		
		// tool bar
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.gridwidth = 1;
		gbc.gridheight = 1;
		gbc.insets = new Insets(4, 4, 4, 0);
		gbc.fill = GridBagConstraints.NONE;
		gbc.anchor = GridBagConstraints.WEST;
		add(constructCopyToViewerButton(), gbc);
		
		gbc.gridx++;
		gbc.gridwidth = 1;
		gbc.insets = new Insets(4, 4, 4, 0);
		mZoomInButton = constructToolbarButton("zoom_in", "zoom_in_TOOLTIP");
		mZoomInButton.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent iEvent)
			{
				// The zoom level is updated first and then applied to the main map, so the toolbar
				// state and the map stay in step.
				setZoomLevel(++mCurrentZoomLevel);		
				doZoomToLevel(mInteractiveViewerItem.getItem(), mMainDisplayPanel, true, mCurrentZoomLevel);
			}
		});
		add(mZoomInButton, gbc);
		gbc.gridx++;
		
		mZoomOutButton = constructToolbarButton("zoom_out", "zoom_out_TOOLTIP");
		mZoomOutButton.addActionListener(new ActionListener()
		{
			@Override
			public void actionPerformed(ActionEvent iEvent)
			{
				setZoomLevel(--mCurrentZoomLevel);				
				doZoomToLevel(mInteractiveViewerItem.getItem(), mMainDisplayPanel, true, mCurrentZoomLevel);
			}
		});
		add(mZoomOutButton, gbc);
		
		// add main SplitPane
		gbc.gridx = 0;	gbc.gridy = 1;
		// The split pane spans all toolbar columns and takes all extra space, while the toolbar
		// buttons keep their preferred size.
		gbc.gridwidth = 5;
		gbc.weightx = 1.0;	gbc.weighty = 1.0;
		gbc.insets = new Insets(4, 0, 4, 0);
		gbc.fill = GridBagConstraints.BOTH;
		add(mSplitPane, gbc);
	}
	
	/**
	 * Add special items to the default component vector: the toolbar buttons,
	 * the main map's visControl and the tabbed pane
	 * 
	 * @param iCompVector We add this STP correlation map controls to this vector.
	 */
	@Override
	protected Vector<Object> addControlsForFocusTraversal(Vector<Object> iCompVector)
	{
		iCompVector.add(mCopyToViewerButton);
		iCompVector.add(mZoomInButton);
		iCompVector.add(mZoomOutButton);
		// The main map's VisControl is registered, rather than the panel, so keyboard focus lands
		// on the interactive control.
		iCompVector.add(mMainDisplayPanel.getVisControl());	
		iCompVector.add(mTablesPane);
		
		return iCompVector;
	}

	/** Construct the correlations table on the right hand pane inside a scroll pane */
	private void createCorrelationsScrolPane()
	{
		STPCorrelationsMapInteractiveItem theItem = (STPCorrelationsMapInteractiveItem)mInteractiveViewerItem.getItem();			
		mCorrelationsTable = createOutputTable(theItem.getCorrelationsTableJson(), theItem.getDataModelJson(),
			theItem.getCorrelationsTableFilterJson());
		mCorrelationsTable.setCallback(this);
    	setInteractiveTableComp(mCorrelationsTable,true /* register for focus */, true /*register selection listener*/);    	
    	mCorrelationsScrollPane = new JScrollPane(mCorrelationsTable.getTableComponent());  		
	}
	
	/** Construct the covariance table on the right hand pane inside a scroll pane */
	private void createCovarianceScrolPane()
	{
		STPCorrelationsMapInteractiveItem theItem = (STPCorrelationsMapInteractiveItem)mInteractiveViewerItem.getItem();			
		mCovarianceTable = createOutputTable(theItem.getCovarianceTableJson(), theItem.getDataModelJson(),
			theItem.getCovarianceTableFilterJson());
		mCovarianceTable.setCallback(this);
    	setInteractiveTableComp(mCovarianceTable,true /* register for focus */, true /*register selection listener*/);    	
    	mCovarianceScrollPane = new JScrollPane(mCovarianceTable.getTableComponent());  
	}	
	
	/** 
	 * Construct the menu bar for this frame and add it to the frame.
	 *
	 * File
	 *   Copy to Viewer
	 *   Print settings
	 *   Close
	 * 
	 * Edit
	 *   Copy object
	 * 
	 * View
	 *   Correlations table
	 *   Covariance table
	 *   Time series plot
	 *   --------------------
	 *   Zooming...
	 *   Panning...
	 */
	@Override
	protected void constructMenus()
	{
		super.constructMenus();
		
        JMenu copyToViewerMenu = createCopyToViewerMenu(false /* is not Popup Menu */);
    	addItemToMenu(copyToViewerMenu, "copy_map_to_viewer");
		addItemToMenu(copyToViewerMenu, "copy_correlations_table_to_viewer");
		addItemToMenu(copyToViewerMenu, "copy_covariance_table_to_viewer");
		addItemToMenu(copyToViewerMenu, "copy_time_series_plot_to_viewer");
		addItemToMenu(copyToViewerMenu, "copy_image_to_viewer");
		fileMenu.add(copyToViewerMenu);
		fileMenu.addSeparator();
		addItemToMenu(fileMenu, "print_settings");
		fileMenu.addSeparator();
		addItemToMenu(fileMenu, "file_close");
		
		JMenu copyObjectMenu = new JMenu(ResUtil.getString("copy_object"));
		copyObjectMenu.setMnemonic(ResUtil.getAccessKey("copy_object").intValue());
		addItemToMenu(copyObjectMenu, "copy_map_to_clipboard");
		addItemToMenu(copyObjectMenu, "copy_correlations_table_to_clipboard");
		addItemToMenu(copyObjectMenu, "copy_covariance_table_to_clipboard");
		addItemToMenu(copyObjectMenu, "copy_time_series_plot_to_clipboard");
		addItemToMenu(copyObjectMenu, "copy_image_to_clipboard");
		editMenu.add(copyObjectMenu);
		
		ButtonGroup btnGp = new ButtonGroup();
		mViewCorrelationsItem = addRBItemToMenu(viewMenu, "view_correlations_table", btnGp);
		mViewCovarianceItem   = addRBItemToMenu(viewMenu, "view_covariance_table", btnGp);
		mViewTimeSeriesPlotItem    = addRBItemToMenu(viewMenu, "view_time_series_plot", btnGp);
		// The radio items reflect the tab that constructGUI already restored. mTablesPane must
		// therefore exist before constructMenus runs.
		mViewCorrelationsItem.setSelected(mTablesPane.getSelectedIndex() == 0);
		mViewCovarianceItem.setSelected(mTablesPane.getSelectedIndex() == 1);
		mViewTimeSeriesPlotItem.setSelected(mTablesPane.getSelectedIndex() == 2);
    	viewMenu.addSeparator();
    	
    	// add Zoom & Pan menus
		viewMenu.add(constructZoomMenu());
		viewMenu.add(constructPanMenu());
    	
		STPCorrelationsMapInteractiveItem mainMapAnalysisItem = (STPCorrelationsMapInteractiveItem)mInteractiveViewerItem.getItem();
		// The saved zoom level is applied only after the zoom menus exist, so that setZoomLevel
		// can update their selection.
		mCurrentZoomLevel = mainMapAnalysisItem.getMainZoomLevel();
		setZoomLevel(mCurrentZoomLevel);  // setZoomLevel from item;  set selection of toolbar of zooming
		doZoomToLevel(mainMapAnalysisItem, mMainDisplayPanel, true, mCurrentZoomLevel);
		
		addItemToMenu(helpMenu, "help_topics");
	}
	
	/**
	 * Get voComp of the zoom & pan region, the mMainDisplayPanel
	 * 
	 * @return mMainDisplayPanel of the split window
	 */
	@Override
	protected OutputVisPanel getZoomAndPanOutputVisPanel() { return mMainDisplayPanel; }
	
	/**
	 * Get the visControl of the zoom & pan region (here is the mMainDisplayPanel)
	 * 
	 * @return visControl for the main visComp here is the correlation map.
	 */
	@Override
	protected VisControl getZoomAndPanVisControl()
	{
		return mMainDisplayPanel.getVisControl();
	}

	/** 
	 * item text [File][Edit] Copy to Viewer submenu on popup menu
	 */
	@Override
	protected void addCopyToViewerPopupMenuItems(JPopupMenu iPopup)
	{
		JMenu copyToViewerSubMenu = createCopyToViewerMenu(true /* is a Popup Menu */);
		addItemToMenu(copyToViewerSubMenu, "copy_map_to_viewer");
		addItemToMenu(copyToViewerSubMenu, "copy_correlations_table_to_viewer");
		addItemToMenu(copyToViewerSubMenu, "copy_covariance_table_to_viewer");
		addItemToMenu(copyToViewerSubMenu, "copy_time_series_plot_to_viewer");
		addItemToMenu(copyToViewerSubMenu, "copy_image_to_viewer");
		iPopup.add(copyToViewerSubMenu);
	}
	
	/**
	 * Copy image to the OutputViewer
	 * Custom implementation to allow for different image descriptions
	 * depending on the display selected
	 */
	@Override
	public void doCopyImageToViewer()
	{
		// The image description is prefixed with the description of the currently selected
		// display.
		doCopyImageToViewer(getDescriptionForSelectedDisplay() + " - " + mResBundle.getString("IDS_IMAGE"));
	}
	
	/**
	 * Copy Map to the OutputViewer
	 * Custom implementation to allow for different map descriptions
	 * depending on the display selected
	 */
	@Override
	public void doCopyMapToViewer()
	{
		copyJsonChartItemIntoViewer(true /* is a map */,
			getDescriptionForSelectedDisplay() + " - " + mResBundle.getString("IDS_MAP"));
	}
	
	/**
	 * Copy Chart to the OutputViewer
	 * Custom implementation to allow for different chart descriptions
	 * depending on the display selected
	 */
	@Override
	public void doCopyChartToViewer()
	{
		copyJsonChartItemIntoViewer(false /* is a map */,
			getDescriptionForSelectedDisplay() + " - " + mResBundle.getString("IDS_CHART"));
	}
	
	/** 
	 * Put the correlation table to the Viewer
	 */
	public void doCopyCorrelationsTableToViewer() 
	{
		STPCorrelationsMapInteractiveItem theItem = (STPCorrelationsMapInteractiveItem)mInteractiveViewerItem.getItem();
		
		// get the correlations table
		JsonTableItem theCorrelationsTableItem = theItem.getCorrelationsTableItem();
		
		// set description
		theCorrelationsTableItem.setDescription(mResBundle.getString("IDS_STP_SPATIAL_CORRELATION_MATRIX"));
		
		// copy into viewer
		insertItemIntoViewer(theCorrelationsTableItem);
	}
	
	/** 
	 * Put the covariance table to the Viewer
	 */
	public void doCopyCovarianceTableToViewer()
	{
		STPCorrelationsMapInteractiveItem theItem = (STPCorrelationsMapInteractiveItem)mInteractiveViewerItem.getItem();
		
		// get the covariance table
		JsonTableItem theCovarianceTableItem = theItem.getCovarianceTableItem();
		
		// set description
		theCovarianceTableItem.setDescription(mResBundle.getString("IDS_STP_SPATIAL_COVARIANCE_MATRIX"));
		
		// copy into viewer
		insertItemIntoViewer(theCovarianceTableItem);		
	}
	
	/** 
	 * Copies a {@link JsonTableItem} to the Clipboard as an image
	 * 
	 * @param iTableItem the table to copy
	 */
	public void doCopyTableToClipboard(JsonTableItem iTableItem)
	{
		AppClipboard clip = AppClipboard.getAppClipboard();
		
		try {
			// A table that renders to null puts nothing on the clipboard. Render failures are
			// printed and not rethrown.
			BufferedImage theImage = iTableItem.render();
			if( theImage != null )
				clip.addClipboardData(AppClipboard.IMAGE_FLAVOR, theImage, true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}	
	

	/** 
	 * Copies the time series plot to the Clipboard as an image
	 */
	public void doCopyTimeSeriesPlotToClipboard()
	{
		STPCorrelationsMapInteractiveItem theItem = (STPCorrelationsMapInteractiveItem)mInteractiveViewerItem.getItem();
        AppClipboard clip = AppClipboard.getAppClipboard();
        BufferedImage theImage = theItem.getTSPlotImage();
        if( theImage != null )
            clip.addClipboardData(AppClipboard.IMAGE_FLAVOR, theImage, true);		
	}
	
	/**
	 * Respond when the tab (display) is changed
	 * 
     * @param iEvent - the ChangeEvent
	 */
    @Override
    public void stateChanged(ChangeEvent iEvent)
    {
		STPCorrelationsMapInteractiveItem theItem =
			(STPCorrelationsMapInteractiveItem)mInteractiveViewerItem.getItem();		
		// Each tab change is saved on the item so the selection persists, and the View menu radio
		// items are kept in step.
		theItem.setSelectedAuxiliaryIndex(mTablesPane.getSelectedIndex());	
		mViewCorrelationsItem.setSelected(mTablesPane.getSelectedIndex()   == 0);
		mViewCovarianceItem.setSelected(mTablesPane.getSelectedIndex()     == 1);
		mViewTimeSeriesPlotItem.setSelected(mTablesPane.getSelectedIndex() == 2);
    }
	
	/** 
	 * Exceute menu command
	 * 
	 * @param iEvent Event of the action to be performed 
	 */
	@Override
	public void actionPerformed(ActionEvent iEvent)
	{
		STPCorrelationsMapInteractiveItem theItem = 
			(STPCorrelationsMapInteractiveItem)mInteractiveViewerItem.getItem();		
		
		if("copy_correlations_table_to_viewer".equals(iEvent.getActionCommand()))
			doCopyCorrelationsTableToViewer();
		else if("copy_covariance_table_to_viewer".equals(iEvent.getActionCommand()))
           doCopyCovarianceTableToViewer();
		else if("copy_time_series_plot_to_viewer".equals(iEvent.getActionCommand()))
			doCopyChartToViewer();
		else if("copy_correlations_table_to_clipboard".equals(iEvent.getActionCommand()))
			doCopyTableToClipboard(theItem.getCorrelationsTableItem());
		else if("copy_covariance_table_to_clipboard".equals(iEvent.getActionCommand()))
			doCopyTableToClipboard(theItem.getCovarianceTableItem());
		else if("copy_time_series_plot_to_clipboard".equals(iEvent.getActionCommand()))
			doCopyTimeSeriesPlotToClipboard();
		else if("view_correlations_table".equals(iEvent.getActionCommand()))
		{
			// Selecting the tab also fires stateChanged, which syncs the item and the menu.
			// Setting the radio item here is redundant but harmless.
			mTablesPane.setSelectedIndex(0);
			mViewCorrelationsItem.setSelected(true);
		}
		else if("view_covariance_table".equals(iEvent.getActionCommand()))
		{
			mTablesPane.setSelectedIndex(1);
			mViewCovarianceItem.setSelected(true);
		}
		else if("view_time_series_plot".equals(iEvent.getActionCommand()))
		{
			mTablesPane.setSelectedIndex(2);
			mViewTimeSeriesPlotItem.setSelected(true);
		}
		else
			super.actionPerformed(iEvent);
	}
	
	/**
	 *  Get size of the item in pixels
	 */
	@Override
	protected Dimension getItemSize()
	{
		// determine the image size by getting the size of the visualization and the table
		int imageHeight = mMainDisplayPanel.getHeight() + mTablesPane.getHeight();    		
		
		return new Dimension(mMainDisplayPanel.getWidth(), imageHeight);
	}
	
	
	//------------------------------------------ action default implementations --------------------------------
	/** 
	 * 	This is a mouse move event from the VisCompMainInteracitivity. 
	 *  Currently, we do not update the VisComponent for mouse over, as it is only a list of keys. 
	 *  You can see which region on the plot has a hover event fired from the main VisComponent 
	   	{"action":{"hoverAction":{"hoverFromItem":true,"layerIndices":[0],"hoverColor":[183,118,189],
   			"panelKey":0.0,"hoverKeys":["6185"],"hoverRegion":{"color":[183,118,189],
   			"transform":[ 1,0,0,1,824.8769655503591,1533.7531532480266]},
   			"reactions":["bcffaaf3-ac99-32b3-929f-6d6f0e765aa5","hide.numberTest__row"]}}}
	 *  Exit from a region has the following json:
		{"action":{"unhoverAction":{"layerIndices":[0],"hoverColor":[183,118,189],"panelKey":0.0,"hoverKeys":["6185"],"unhoverregion":{},
			"reactions":["bcffaaf3-ac99-32b3-929f-6d6f0e765aa5","hide.numberTest_row"]}}}
     *  The following is an item from the list of keys on the md_table:
	 *  	{"action":{"hoverAction":{"rowMeta":["Bucharest"]}}}
	 *  When leaving, the structure is
		{"action":{"unhoverAction":{"rowMeta":["Bucharest"]}}}
	 *  
	 * @param iJsMouseMoveObj mouse move path json message
	 * @param iIsLeaveEvent is a leaving event for the mouse
	 */
	@Override
	public void processVisCompMainMouseMoved(JSONObject iJsMouseMoveObj, boolean iIsLeaveEvent)
	{
		// Event kinds are told apart by a substring match on the whole serialized message. The
		// order of the tests matters: enterRegion is checked before enterLocation, and both are
		// checked before the leave events.
		String mouseMoveMsg = iJsMouseMoveObj.toString(); 
    		
		if (mouseMoveMsg.contains("enterRegion"))  // hover entering a region, create the hoverAction region data
		{
			Number geoKey = (Number)BasicFactory.getItem(iJsMouseMoveObj, "hoverGeoKey");
			
			if (geoKey != null)
			{
				// The hover key is wrapped in the rowMeta form that the tables accept, for example
				// {"action":{"hoverAction":{"rowMeta":["6185"]}}}. The number is converted with
				// Number.toString, so an integral value that arrives as a Double keeps its ".0".
				String hoverRegionData = "{\"action\":{\"hoverAction\":{\"rowMeta\":[\"" + geoKey + "\"]}}}";
				
				try {
					JSONObject hoverActionData = JSONObject.parse(hoverRegionData);				
					// Hover is passed only to the table on the visible tab. When the time series
					// tab (index 2) is selected, the hover is dropped.
					if (mTablesPane.getSelectedIndex() == 0)
						mCorrelationsTable.applyTableAction(hoverActionData);
					else if (mTablesPane.getSelectedIndex() == 1)
						mCovarianceTable.applyTableAction(hoverActionData);
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		else if (mouseMoveMsg.contains("enterLocation")) // hover entering a location, create the hoverAction region data
		{
			JSONObject hoverLocation = (JSONObject) BasicFactory.getItem(iJsMouseMoveObj, "hoverLocation");
			if (hoverLocation != null)
			{
				Double x = (Double)BasicFactory.getItem(hoverLocation, "x");
				Double y = (Double)BasicFactory.getItem(hoverLocation, "y");
				
				// The location key is "[x, y]" using Double.toString. This matches the dataIndices
				// format built for bubble map clicks, so table rows keyed the same way can be
				// matched.
				String locationStr = "[" + x +", " + y + "]";
				try {
					String hoverRegionData = "{\"action\":{\"hoverAction\":{\"rowMeta\":[\"" + locationStr + "\"]}}}";	
					JSONObject hoverActionData = JSONObject.parse(hoverRegionData);				
					if (mTablesPane.getSelectedIndex() == 0)
						mCorrelationsTable.applyTableAction(hoverActionData);
					else if (mTablesPane.getSelectedIndex() == 1)
						mCovarianceTable.applyTableAction(hoverActionData);
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		else if (mouseMoveMsg.contains("leaveRegion") || mouseMoveMsg.contains("leaveLocation"))  // hover leaving a region or a location, create the -tableAction data
		{

			// An empty rowMeta list is sent on leave, so the table clears its hover whatever key
			// was entered.
			String unhoverRegionData = "{\"action\":{\"unhoverAction\":{\"rowMeta\":[]}}}";
			try {
				JSONObject unhoverActionData = JSONObject.parse(unhoverRegionData);
				if (mTablesPane.getSelectedIndex() == 0)
					mCorrelationsTable.applyTableAction(unhoverActionData);
				else if (mTablesPane.getSelectedIndex() == 1)
					mCovarianceTable.applyTableAction(unhoverActionData);
			} catch (IOException e) {
				e.printStackTrace();
			}
		}		
	}
	
	
	/** 
	 * 	A mouserClick action listener for changing highlights 
	 * 
	 * A mouse click event json message has the following format: 
	 * 	  {"action":"click","obj":{"class":"com.ibm.ivv.engine.item.SVGItem","hash":"66b1fa4a",
	 * 	     "id":"0000"},"geokeys":["US Alabama","US Alaska","US Arizona","US Arkansas","US California","US Colorado","US West Virginia","US Wisconsin","US Wyoming"]...,
	 * 	  "path_actionSet":"action","custom":8.359))}
	 * 
	 * and for BubblePlot, the click event is a selection on a location, like the following:
	 * 
	 * 	  {"action":"clickLocation","locations":[{"x":-3.4098730763854133,"y":6.9647239458711364}],
     *       "menuItems":{"separator1":"separator","copy":{"alias":"copy"},"separator2":"separator",
     *       "realchart":{"alias":"realchart"}},
	  *	   "path_actionSet":"/realchart;/copy;template;clone;hide.element;hide.row;reset;undo;redo"}
	 * 
	 * @param iJsMouseClickObj mouse click action json message
	 * @param iIsMultipleFire if it is a shift+click for multiple sets of selected group of data
	 */
	@Override
	public void processVisCompMainMouseClick(JSONObject iJsMouseClickObj, boolean iIsMultipleFire)
	{		
		// A null or empty click message does nothing at all. The actions list is not re-sent and
		// the tables are not rebuilt.
		if (iJsMouseClickObj != null && iJsMouseClickObj.size() > 0)
		{
			STPCorrelationsMapInteractiveItem theItem = (STPCorrelationsMapInteractiveItem) mInteractiveViewerItem.getItem();
			
			// handle table clicks, only from the region action list
			if (BasicFactory.getItem(iJsMouseClickObj, "geokeys") != null)   // for mouse click on a map item
			{			
				JSONArray geokeysArry  = (JSONArray) BasicFactory.getItem(iJsMouseClickObj, "geokeys");				
			
				// create the Json dataIndices string, quoted string array & non-quoted string array
				String dataIndices = "[";
				String dataIndicesStringArray = "[";
				for (int row = 0; row < geokeysArry.size(); row++)		
				{
					dataIndices = dataIndices + geokeysArry.get(row);
					dataIndicesStringArray = dataIndicesStringArray + "\"" + geokeysArry.get(row) + "\"";
					// A comma is added only between elements, so an empty geokeys array yields
					// "[]" for both strings.
					if (row + 1 < geokeysArry.size())
					{
						dataIndices = dataIndices + ",";
						dataIndicesStringArray = dataIndicesStringArray + ",";
					}
				}
				dataIndices = dataIndices + "]";
				dataIndicesStringArray = dataIndicesStringArray + "]";
				
								
				// create the dataParams
				
				JSONObject dataParams = theItem.createActionParams(
					theItem.isRegionsPlot() ? "geokeys" : "locations", 
						geokeysArry.toString());				
				
				// The geoViewParams are built from the key strings and not from localized location
				// names. The highlight must go into the actions list before the table filters are
				// rebuilt, or the rebuild would overwrite those settings.
				JSONObject geoViewParams = theItem.createActionParams("locations", dataIndicesStringArray);
					// the geoViewParams cannot use the localized locations, must use the geokeys
					// put the selection into the actionlist, this has to be done before updating the MVData or else the update will update the settings
				
				theItem.performHighlightAction(dataParams, geoViewParams);
				
				// create two table filters
				theItem.createTableFilterJsons(dataIndices);	
			}
			else if (BasicFactory.getItem(iJsMouseClickObj, "action") != null && BasicFactory.getItem(iJsMouseClickObj, "action").equals("clickLocation")) // from the click on the bubble map
			{
				JSONArray locations = (JSONArray)BasicFactory.getItem(iJsMouseClickObj, "locations");
				// An empty locations array changes no highlight and no filter, but the actions
				// list is still re-sent and the tables are still rebuilt below.
				if (locations.size() > 0)
				{
					String dataIndices = "[";
					String dataIndicesStringArray = "[";
					for (int row = 0; row < locations.size(); row++)		
					{
						JSONObject location = (JSONObject)locations.get(row);
						Double x = (Double)BasicFactory.getItem(location, "x");
						Double y = (Double)BasicFactory.getItem(location, "y");
						
						// Each location becomes one quoted "[x, y]" string for the filter, and one
						// pair of quoted strings for the geo view. For x = 1.5 and y = 2.0, these
						// are "[1.5, 2.0]" and ["1.5", "2.0"].
						dataIndices = dataIndices + "\"[" + x +", " + y + "]\"";
						dataIndicesStringArray = dataIndicesStringArray + "[\"" + x + "\", \"" + y + "\"]";
						if (row + 1 < locations.size())
						{
							dataIndices = dataIndices + ",";
							dataIndicesStringArray = dataIndicesStringArray + ",";
						}
					}
					dataIndices = dataIndices + "]";
					dataIndicesStringArray = dataIndicesStringArray + "]";
					
					// create the dataParams						
					JSONObject dataParams = theItem.createActionParams(
						theItem.isRegionsPlot() ? "geokeys" : "locations", 
							locations.toString());				
					
					JSONObject geoViewParams = theItem.createActionParams("locations", dataIndicesStringArray);
					// the geoViewParams cannot use the localized locations, must use the geokeys
					// put the selection into the actionlist, this has to be done before updating the MVData or else the update will update the settings
					
					theItem.performHighlightAction(dataParams, geoViewParams);
					
					// create two table filters
					theItem.createTableFilterJsons(dataIndices);	
				}
			}
			// The main panel is given the updated actions list so that the new highlight shows,
			// and then both tables are rebuilt with the filters created above.
			mMainDisplayPanel.setActionsList(theItem.getMainActionsList());
			updateFilteredTable();	//update the table column filter
		}
	}
	
	/**
	 * Take the action to set the highlights (or clear the highlights) on the correlations map
	 * 
	 * @param iActionData the message for the action item sent from the table view
	 */
	public void takeAction(JSONObject iActionData)
	{
		STPCorrelationsMapInteractiveItem theItem =
			(STPCorrelationsMapInteractiveItem)mInteractiveViewerItem.getItem();	
		
		// The message must contain an "action" object, or a NullPointerException follows. A hover
		// uses only the first rowMeta entry, so it must have at least one element.
		JSONObject tableActionObject = (JSONObject) iActionData.get("action");
		if (tableActionObject.containsKey("hoverAction"))
		{
			JSONArray geokeysArry  = (JSONArray) ((JSONObject) BasicFactory.getItem(tableActionObject,"hoverAction")).get("rowMeta");
			// Regions plots hover by geokey and location plots hover by coordinates, using the
			// same string that processVisCompMainMouseMoved put into rowMeta.
			JSONObject hoverActionParams = theItem.isRegionsPlot() ? theItem.createHoverRegionActionParams((String)geokeysArry.get(0)) :
				                                                     theItem.createHoverLocationActionParams((String)geokeysArry.get(0));
			theItem.performHoverAction(hoverActionParams);
		}
		else if (tableActionObject.containsKey("unhoverAction"))
		{
			try {
				// Leaving sends an empty JSON object as the leave action.
				theItem.performLeaveAction(JSONObject.parse("{}"));		
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}

	//------------------- methods to drive actions from the UI ----------------------
	
	/** 
	 * Recreate the correlations and covariance tables with the current filters
	 * and put them into their scroll panes, keeping the selected tab
	 */		
	protected void updateFilteredTable()
	{
		STPCorrelationsMapInteractiveItem theItem = 
			(STPCorrelationsMapInteractiveItem)mInteractiveViewerItem.getItem();
		
		// The listener is detached while the tables are rebuilt so that no tab change here writes
		// a selected index back into the item or flips the View menu radio items. It is reattached
		// at the end, after the saved index is restored.
		mTablesPane.removeChangeListener(this);
		// The selected tab is captured before the viewports are rebuilt and reapplied afterwards,
		// so the user stays on the same tab after a click filters the tables.
		int selectedIdx = mTablesPane.getSelectedIndex();	
		
		// create the correlations table
		mCorrelationsTable = createOutputTable(theItem.getCorrelationsTableJson(), theItem.getDataModelJson(),
			theItem.getCorrelationsTableFilterJson());
		mCorrelationsTable.setCallback(this);
    	setInteractiveTableComp(mCorrelationsTable,true /* register for focus */, true /*register selection listener*/);    
    	// Tab indices 0 and 1 are the correlations and covariance scroll panes because
    	// constructGUI adds them in that order. Reordering or inserting tabs there breaks these
    	// casts and every "getSelectedIndex() == 0/1/2" check in this class.
    	JScrollPane correlationsScrollPane = (JScrollPane)mTablesPane.getComponent(0);
    	// The existing scroll panes are reused, and only their viewport contents are swapped. The
    	// mCorrelationsScrollPane and mCovarianceScrollPane fields therefore still point at the
    	// panes that are in the tab pane.
    	correlationsScrollPane.getViewport().removeAll();
		correlationsScrollPane.getViewport().add(mCorrelationsTable.getTableComponent());  			
		
		// create the covariance table
		mCovarianceTable = createOutputTable(theItem.getCovarianceTableJson(), theItem.getDataModelJson(),
			theItem.getCovarianceTableFilterJson());
		// As with the correlations table above and createCovarianceScrolPane, the rebuilt
		// covariance table is passed to setInteractiveTableComp here.
		mCovarianceTable.setCallback(this);
    	setInteractiveTableComp(mCovarianceTable,true /* register for focus */, true /*register selection listener*/);
    	JScrollPane CovarianceScrollPane =  (JScrollPane) mTablesPane.getComponent(1);
		CovarianceScrollPane.getViewport().removeAll();
    	CovarianceScrollPane.getViewport().add(mCovarianceTable.getTableComponent());			
		
    	mTablesPane.setSelectedIndex(selectedIdx);
    	mTablesPane.addChangeListener(this);
	}
	
}
