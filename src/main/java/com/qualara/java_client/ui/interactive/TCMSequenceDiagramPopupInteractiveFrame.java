/*
 * Shows one sequence diagram chart in a popup window opened from a TCM parent frame, and copies
 * that chart back into the parent's viewer. A copy runs through three steps. doCopyChartToViewer
 * picks a heading based on the parent's type, getParentHeaderItem reuses or creates a header in
 * the parent's output tree, and copyJsonChartItemIntoViewer builds the chart item and appends it
 * under that header. The frame also listens to its parent window, so closing the parent closes the
 * popup. Only the File, Edit and Help standard menus are built, each with chart copy entries.
 */
package com.qualara.java_client.ui.interactive;

import com.ibm.json.java.JSONObject;
import com.qualara.java_client.core.documents.output.OutputItem;
import com.qualara.java_client.core.documents.output.chart.JsonChartItem;
import com.qualara.java_client.core.documents.output.header.HeaderItem;
import com.qualara.java_client.core.documents.output.interactive.JsonInteractiveItem;
import com.qualara.java_client.core.documents.output.interactive.TCMSequenceDiagramPopupInteractiveItem;
import com.qualara.java_client.core.documents.output.text.TitleItem;
import com.qualara.java_client.ui.doc_types.output.JsonInteractiveViewerItem;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.output.vis.charting.OutputVisComponent;

import java.awt.Dimension;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.BitSet;
import java.util.Vector;

import javax.swing.JMenu;

public class TCMSequenceDiagramPopupInteractiveFrame extends JsonInteractiveFrame implements WindowListener {
	
	private OutputVisComponent mVisComp;
	private JSONObject mSequenceDiagramJSON;
	private JSONObject mSequenceDiagramDataModelJSON;
	private int mPreferredMainHeight;
	private int mPreferredMainWidth;
	/**
	 * This is the frame that opened the popup. Copying to the viewer and the parent window
	 * listener both go through it, and it is null when the one-argument constructor is used.
	 */
	private JsonInteractiveFrame mParentJsonInteractiveFrame;

	public TCMSequenceDiagramPopupInteractiveFrame(JsonInteractiveViewerItem inItem) {
		this(inItem, null);
	}
	
    public TCMSequenceDiagramPopupInteractiveFrame(JsonInteractiveViewerItem inItem, JsonInteractiveFrame parentFrame) {
        super(inItem);
        setTitle(mResBundle.getString("IDS_INTERACTIVE_OUTPUT_TITLE") +
        		mResBundle.getString("IDS_INTERACTIVE_OUTPUT_TITLE_SEP") +
        		mResBundle.getString("IDS_TCM_SEQUENCE_DIAGRAM"));
    
        mParentJsonInteractiveFrame = parentFrame;
        
        // The popup cannot be shrunk below 550 by 400 pixels.
        setMinimumSize(new Dimension(550, 400));
        constructGUI();
        constructMenus();
        setTabTraversalPolicy();
        addWindowListener(this);
        // Centers the popup on its parent window; with a null parent it is centered on the screen.
        setLocationRelativeTo(parentFrame);
        
        // Listening to the parent lets windowClosing and windowClosed below follow the parent's
        // lifecycle.
        if (mParentJsonInteractiveFrame != null)
        	mParentJsonInteractiveFrame.addWindowListener(this);
    }
    

    /**
     * Implementation to copy the VDPItem contained within this interactive item to
     * the Viewer
     * 
     */
    @Override
    public void doCopyChartToViewer() {
        //using scenario analysis series plot if the previous mInteractiveFrame is TCMScenarioAnalysisInteractiveFrame 
        //or impact diagram sequence chart when previous mInteractiveFrame is TCMImpactDiagramInteractiveFrame
         String description;
         // A scenario analysis parent files the chart under the series plots heading. Any other
         // parent, or none, files it under the impact diagram sequence chart heading.
         if (mParentJsonInteractiveFrame != null && (mParentJsonInteractiveFrame instanceof TCMScenarioAnalysisInteractiveFrame)) {
             description = mResBundle.getString("IDS_TCM_SERIES_PLOTS");
         } else {
             //using impact diagram chart to generate new chart description
             description = mResBundle.getString("IDS_TCM_IMPACT_DIAGRAM") + " " +  mResBundle.getString("IDS_TCM_SEQUENCE") + " " +   mResBundle.getString("IDS_TCM_CHART");
         }
         
         // The chosen description names the header that getParentHeaderItem finds or creates. Both
         // steps go through the parent frame, so copying needs a non-null parent.
         copyJsonChartItemIntoViewer(getParentHeaderItem(description));
    }
    
    /**
     * Builds the chart item from the parent's interactive item, gives it this popup's VDP data,
     * and appends it as the last child of headerItem in the parent's viewer.
     */
    protected void copyJsonChartItemIntoViewer(HeaderItem headerItem) {
        TCMSequenceDiagramPopupInteractiveItem vdpItem = 
                (TCMSequenceDiagramPopupInteractiveItem)mInteractiveViewerItem.getItem();
        
        JsonChartItem newJsonChartItem = 
                constructJsonChartItem(mParentJsonInteractiveFrame.getJsonInteractiveItem());
 
       //change description on new output chart item if the parent frame is TCMScenarioAnalysisInteractiveFrame
        if (mParentJsonInteractiveFrame instanceof TCMScenarioAnalysisInteractiveFrame)  {
            // Under a scenario analysis parent, the chart is named after its series when the popup
            // item has one. Otherwise the description set by constructJsonChartItem stays.
            TCMSequenceDiagramPopupInteractiveItem  tsdPopupitem = 
                    (TCMSequenceDiagramPopupInteractiveItem)mInteractiveViewerItem.getItem();
            String seriesName = tsdPopupitem.getSeriesName();
            if (seriesName != null)
                newJsonChartItem.setDescription(seriesName);
            
        }
    
        newJsonChartItem.setVDPData(vdpItem.getMainVDPData());        

        mParentJsonInteractiveFrame.insertItemIntoViewerAsLastChild(newJsonChartItem, headerItem);
    }
    
    
    private HeaderItem getParentHeaderItem(String description) {
            
        // An existing item with the same description is reused, so repeated copies collect under
        // one header instead of adding a new header each time.
        HeaderItem headerItem = 
            mParentJsonInteractiveFrame.findItemByDescription(description);
        if (headerItem != null) {
            return headerItem;
        }
     
        // Add a new header item for the description and a title item containing the description
        TitleItem title = new TitleItem();
        title.setDescription(ResUtil.getString("IDS_VIEWER_ITEM_TITLE"));
        title.setContents(description);
        JsonInteractiveItem parentItem = mParentJsonInteractiveFrame.getJsonInteractiveItem();
        
        // The new header copies the procedure name, creator version and alignment from the parent
        // interactive item.
        headerItem = new HeaderItem();
        headerItem.setProcedureName(parentItem.getProcedureName());
        headerItem.setCreatorVersion(parentItem.getCreatorVersion());
        headerItem.setAlignment(parentItem.getAlignment());
        headerItem.setVisible(true);
        headerItem.setDescription(description);
        
        
        //determine the set of TCM Scenario Analysis sequence plot items or TCM Impact Diagram items sequence plot
        HeaderItem seqItemParent =  null;
        // Scenario analysis items sit directly under the header to search, so the parent item's
        // parent is used. For other parents, that header is one level higher.
        if (mParentJsonInteractiveFrame instanceof TCMScenarioAnalysisInteractiveFrame) {
            seqItemParent = (HeaderItem)parentItem.getParentItem();
        } else {
            seqItemParent = (HeaderItem)parentItem.getParentItem().getParentItem();
        }
        
        // The new header goes right after a matching sibling: after the forecasted values item for
        // a scenario analysis parent, otherwise after the impact diagram chart. A match at child 2
        // gives index 3, and the index stays -1 if nothing matches.
        int saFCastIndex = -1;
        for (int i=0; i < seqItemParent.getChildCount(); i++) {
            OutputItem child = (OutputItem)seqItemParent.getChildItem(i);
            if (mParentJsonInteractiveFrame instanceof TCMScenarioAnalysisInteractiveFrame) {               
                if(child.getDescription().equals(mResBundle.getString("IDS_TCM_SCENARIO_ANALYSIS_FORECASTED_VALUES"))) {
                    saFCastIndex = i+1;
                    break;
                }
            } else {
                if(child.getDescription().equals(mResBundle.getString("IDS_TCM_IMPACT_DIAGRAM") + " " + mResBundle.getString("IDS_TCM_CHART"))) {
                    saFCastIndex = i+1;
                    break;
                }
            }
        }
        
        // If can not find previous location for sequence diagram item, just insert this new item after impact diagram item 
        if (saFCastIndex == -1) {
            // This fallback places the header right after the plain impact diagram item, whatever
            // the parent type.
            for (int i=0; i < seqItemParent.getChildCount(); i++) {
                OutputItem child = (OutputItem)seqItemParent.getChildItem(i);
                if(child.getDescription().equals(mResBundle.getString("IDS_TCM_IMPACT_DIAGRAM"))) {
                    saFCastIndex = i+1;
                    break;
                }
            }
        }
        // Insert the header item and the title item
        mParentJsonInteractiveFrame.insertItemIntoViewerAt(headerItem, seqItemParent, saFCastIndex);
        // The title goes first inside the new header.
        mParentJsonInteractiveFrame.insertItemIntoViewerAt(title, headerItem, 0);   
        
        return headerItem;
    }
    
    @Override
    protected JsonChartItem constructJsonChartItem(JsonInteractiveItem parent) {
        // The chart item takes its locale, procedure name, creator version, alignment and GeoJSON
        // IDs from the parent item. It is marked as non-template and visible, and it gets the
        // description of the selected display.
        JsonChartItem lItem = new JsonChartItem( parent.getLocale() );
        lItem.setProcedureName( parent.getProcedureName() );
        lItem.setCreatorVersion( parent.getCreatorVersion() );
        lItem.setAlignment( parent.getAlignment() );
        lItem.setTemplate( false );
        lItem.getGeoJsonIDs().addAll( parent.getGeoJsonIDs() );
        lItem.setVisible( true );
        lItem.setDescription(getDescriptionForSelectedDisplay());
        
        return lItem;
    }
    
    @Override
    protected void constructGUI() {

        // Unlike the split frame, this frame's only content is the chart panel, with the item's
        // action list attached.
        TCMSequenceDiagramPopupInteractiveItem seqItem = (TCMSequenceDiagramPopupInteractiveItem)mInteractiveViewerItem.getItem();
        OutputVisComponent visComp = seqItem.getMainVisComponent();
        mMainDisplayPanel = new OutputVisPanel(visComp);
        mMainDisplayPanel.setActionsList(seqItem.getMainActionsList());
         
        mMainDisplayPanel.setFocusable(true);
        
        add(mMainDisplayPanel);
    }
    
    @Override
    protected Vector<Object> addControlsForFocusTraversal( Vector<Object> inVector ) {
		inVector.add(mCopyToViewerButton);
         inVector.add(mMainDisplayPanel.getVisControl());
  		return inVector;
    }
    
    /**
     * Construct the menus of this frame
     */
    @Override
    protected void constructMenus() {
        // Construct the standard menus freshly
        BitSet menusSet = new BitSet();
        // Only these three standard menus are requested, so this popup has no View menu.
        menusSet.set(JsonInteractiveFrame.MENU_OPTION_FILE);
        menusSet.set(JsonInteractiveFrame.MENU_OPTION_EDIT);
        menusSet.set(JsonInteractiveFrame.MENU_OPTION_HELP);

        super.constructMenus(menusSet);
        
        // FileMenu
        JMenu copyToViewerMenu = createCopyToViewerMenu(false /*isPopup*/);
        addItemToMenu(copyToViewerMenu, "copy_chart_to_viewer");
        fileMenu.add(copyToViewerMenu);        
        fileMenu.addSeparator();
        addItemToMenu(fileMenu, "file_close");
        
        // Edit Menu
        JMenu copyObjectMenu = new JMenu(ResUtil.getString("copy_object"));
        copyObjectMenu.setMnemonic(ResUtil.getAccessKey("copy_object"));
        addItemToMenu(copyObjectMenu, "copy_chart_to_clipboard");
        
        editMenu.add(copyObjectMenu); 
        
        // Help Menu    	
        addItemToMenu(helpMenu, "help_topics");     
    }   
    
    @Override
    protected Dimension getItemSize() {

        // The item size is just the chart panel's size.
        return new Dimension(mMainDisplayPanel.getWidth(),  mMainDisplayPanel.getHeight());
    }
    
    @Override
    public void windowOpened(WindowEvent e) {}

    @Override
    public void windowClosing(WindowEvent e) {
    	// The frame listens to itself as well as to its parent, so it acts only on events whose
    	// source is another window. A closing parent sends this popup its own WINDOW_CLOSING
    	// event, so the normal close handling runs without looping back here.
    	if ( e.getSource() != this ) 
    		dispatchEvent( new WindowEvent( this, WindowEvent.WINDOW_CLOSING ) );
    }

    @Override
    public void windowClosed(WindowEvent e) {
    	// The popup is disposed when the parent is closed; its own windowClosed event is ignored.
    	if ( e.getSource() != this ) 
    		dispose();
    }

    @Override
    public void windowIconified(WindowEvent e) {}

    @Override
    public void windowDeiconified(WindowEvent e) {}

    @Override
    public void windowActivated(WindowEvent e){}

    @Override
    public void windowDeactivated(WindowEvent e){}
}
