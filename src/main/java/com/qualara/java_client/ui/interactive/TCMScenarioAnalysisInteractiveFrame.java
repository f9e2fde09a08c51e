/*
 * Shows a TCM scenario analysis result as an interactive window: a chart on top and, below it in a
 * vertical split, a tabbed pane holding the forecasted values table (tab 0) and the scenario
 * definition table (tab 1). The constructor builds the components first and the menus second, so
 * anything that touches the View radio items can only run after constructMenus. The selected tab,
 * the two View radio items and the item's forecasted-table flag are kept in step through
 * doChangeActiveTable, whether the change starts from the tabs or from the menu. Clicking a series
 * on the chart opens a TCMSequenceDiagramPopupInteractiveFrame with this frame as its parent.
 */
package com.qualara.java_client.ui.interactive;

import com.ibm.json.java.JSONObject;
import com.ibm.vis.ui.awt.VisControl;
import com.qualara.java_client.core.documents.output.interactive.TCMScenarioAnalysisInteractiveItem;
import com.qualara.java_client.core.documents.output.interactive.TCMSequenceDiagramPopupInteractiveItem;
import com.qualara.java_client.core.documents.output.interactive.util.TCMUtils;
import com.qualara.java_client.core.documents.output.lighttable.JsonTableItem;
import com.qualara.java_client.ui.doc_types.output.JsonInteractiveViewerItem;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.output.client.table.OutputTable;
import com.qualara.output.vis.charting.OutputVisComponent;
import com.qualara.output.vis.charting.nativeImpl.util.OutputVisComponentUtil;
import com.qualara.uitools.clipboard.AppClipboard;

import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JMenu;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class TCMScenarioAnalysisInteractiveFrame extends JsonSplitInteractiveFrame implements ChangeListener {

    /**
     * Tab order is fixed by constructGUI: index 0 is forecasted values and index 1 is scenario
     * definition, and both actionPerformed and stateChanged rely on this mapping.
     */
    private JTabbedPane mTablesPane;
    private OutputTable mScenarioDefinitionOutputTable;
    private JSONObject mScenarioDefinitionTableJSON;
    private JScrollPane mScenarioDefinitionScrollPane;
    private OutputTable mForecastedValuesOutputTable;
    private JSONObject mForecastedValuesTableJSON;
    private JScrollPane mForecastedValuesScrollPane;
    /**
     * These View menu radio items share one ButtonGroup and are created in constructMenus, which
     * runs after constructGUI.
     */
    private JRadioButtonMenuItem mShowForecastedValuesMenuItem;
    private JRadioButtonMenuItem mShowScenarioDefinitionMenuItem;
    
    public TCMScenarioAnalysisInteractiveFrame(JsonInteractiveViewerItem inItem) {
        super(inItem);
        // The title joins the generic interactive output title, a separator and the scenario
        // analysis name, all taken from the resource bundle.
        setTitle(mResBundle.getString("IDS_INTERACTIVE_OUTPUT_TITLE") + 
                mResBundle.getString("IDS_INTERACTIVE_OUTPUT_TITLE_SEP") +
                mResBundle.getString("IDS_TCM_SCENARIO_ANALYSIS"));
        constructGUI();
        constructMenus();
        setTabTraversalPolicy();
        addWindowListener( this );
    }
    
    @Override
    protected void constructGUI() {
        // The viewer item must wrap a TCMScenarioAnalysisInteractiveItem, or this cast throws
        // ClassCastException.
        TCMScenarioAnalysisInteractiveItem tcmVDPItem = 
                (TCMScenarioAnalysisInteractiveItem) mInteractiveViewerItem.getItem();
        OutputVisComponent visComp = tcmVDPItem.getMainVisComponent();
        mMainDisplayPanel = new OutputVisPanel(visComp);
        mVisCompMainInteracitivity = new VisCompMainInteracitivity(this);
        mMainDisplayPanel.setFocusable(true);
        
        // The panel has to exist before this step because the export reads its VisControl. The
        // view is exported as a spec sized to the item's stored width and height and then set back
        // on the same control, so the chart opens at the saved size.
        JSONObject vdpSpec = OutputVisComponentUtil.exportComponentViewAsVisSpec(mMainDisplayPanel.getVisControl(), visComp, tcmVDPItem.getWidth(), tcmVDPItem.getHeight());
        (mMainDisplayPanel.getVisControl()).setSpecification(vdpSpec);

        mTablesPane = new JTabbedPane();

        // Construct the forecasted values table
        mForecastedValuesTableJSON = tcmVDPItem.getForecastedValuesTableJSON();
        // Both tables are built from their own table JSON plus the shared data model JSON, with
        // null as the third argument.
        mForecastedValuesOutputTable = 
                createOutputTable(
                        mForecastedValuesTableJSON,
                        tcmVDPItem.getDataModelJson(),
                        null);
        mForecastedValuesScrollPane = new JScrollPane(mForecastedValuesOutputTable.getTableComponent());
        mTablesPane.add(
                mResBundle.getString("IDS_TCM_SCENARIO_ANALYSIS_FORECASTED_VALUES"),
                mForecastedValuesScrollPane);
        
        // Construct the scenario definition table
        mScenarioDefinitionTableJSON = tcmVDPItem.getScenarioDefinitionTableJSON();
        mScenarioDefinitionOutputTable = 
                createOutputTable(
                        mScenarioDefinitionTableJSON,
                        tcmVDPItem.getDataModelJson(),
                        null);
        mScenarioDefinitionScrollPane = new JScrollPane(mScenarioDefinitionOutputTable.getTableComponent());       
        mTablesPane.add(
                mResBundle.getString("IDS_TCM_SCENARIO_ANALYSIS_SCENARIO_DEFINITION"),
                mScenarioDefinitionScrollPane);
        
        // Select the forecasted values table at first.
        mTablesPane.setSelectedIndex(0);
        // The listener is attached only after both tabs exist and tab 0 is selected.
        // doChangeActiveTable uses the View radio items, which are still unassigned until
        // constructMenus runs, so change events must not reach this frame before then.
        mTablesPane.addChangeListener(this);
        
        // The chart goes in the top half and the tabs in the bottom half of the vertical split,
        // which is later added to the layout as mSplitPane.
        createSplitPane(JSplitPane.VERTICAL_SPLIT, mMainDisplayPanel, mTablesPane);
        setLayout( new GridBagLayout() );
        GridBagConstraints gbc = new GridBagConstraints();
        // Row 0 holds only the copy-to-viewer button, unstretched and pinned to the left, with a
        // 4-pixel margin on every side except the right.
        gbc.gridx = 0;
        gbc.gridy = 0;
        gbc.gridwidth = 1;
        gbc.gridheight = 1;
        gbc.insets = new Insets( 4, 4, 4, 0 );
        gbc.fill = GridBagConstraints.NONE;
        gbc.anchor = GridBagConstraints.WEST;      
        add( constructCopyToViewerButton(), gbc );    
        
	    // Row 1 reuses the same constraints object, so each field it needs is set again here. A
	    // weight of 1 in both directions gives all spare space to the split pane, which fills its
	    // cell both ways.
	    gbc.gridx = 0;
		gbc.gridy = 1;
		gbc.gridwidth = 5;
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.insets = new Insets( 4, 0, 4, 0 );
		gbc.fill = GridBagConstraints.BOTH;
		add( mSplitPane, gbc );
    }
    
    @Override
    protected Vector<Object> addControlsForFocusTraversal( Vector<Object> inVector ) {
		// Focus moves in this order: copy button, then chart control, then the table tabs.
		inVector.add(mCopyToViewerButton);
        inVector.add(mMainDisplayPanel.getVisControl());
        inVector.add(mTablesPane);
		return inVector;
    }
    
    @Override
    protected void constructMenus() {
        // The base menus are built first, because fileMenu, editMenu, viewMenu and helpMenu are
        // filled in below.
        super.constructMenus();
        
        TCMScenarioAnalysisInteractiveItem scenarioAnalysisVDPItem = 
                (TCMScenarioAnalysisInteractiveItem) mInteractiveViewerItem.getItem();
        
        // File > Copy to Viewer offers both tables, the chart and the image. Each command is
        // handled in actionPerformed or passed on to the base class.
        JMenu copyToViewerMenu = createCopyToViewerMenu(false /*isPopup*/);
        addItemToMenu(copyToViewerMenu, "copy_forecasted_values_table_to_viewer");
        addItemToMenu(copyToViewerMenu, "copy_scenario_definition_table_to_viewer");
        addItemToMenu(copyToViewerMenu, "copy_chart_to_viewer");
        addItemToMenu(copyToViewerMenu, "copy_image_to_viewer");
        fileMenu.add(copyToViewerMenu);   
        fileMenu.addSeparator();
        addItemToMenu(fileMenu, "print_settings");
        fileMenu.addSeparator();
        addItemToMenu(fileMenu, "file_close");

        JMenu copyObjectMenu = new JMenu(ResUtil.getString("copy_object"));
        copyObjectMenu.setMnemonic(ResUtil.getAccessKey("copy_object"));
        addItemToMenu(copyObjectMenu, "copy_forecasted_values_table_to_clipboard");
        addItemToMenu(copyObjectMenu, "copy_scenario_definition_table_to_clipboard");
        addItemToMenu(copyObjectMenu, "copy_chart_to_clipboard");
        addItemToMenu(copyObjectMenu, "copy_image_to_clipboard");
        // Add this submenu to the Edit menu
        editMenu.add(copyObjectMenu);
  
        // One ButtonGroup keeps the two View items exclusive. Forecasted values starts selected to
        // match tab 0, which constructGUI chose.
        ButtonGroup rbg = new ButtonGroup();
        mShowForecastedValuesMenuItem = addRBItemToMenu(viewMenu, "view_forecasted_values", rbg);   
        mShowForecastedValuesMenuItem.setSelected(true);
        
        mShowScenarioDefinitionMenuItem = addRBItemToMenu(viewMenu, "view_scenario_definition", rbg);   

        addItemToMenu(helpMenu, "help_topics");
    }
  
    /**
     * Add items to the popup Print To Viewer menu for this item
     *
     * @param inThePopupMenu
     */
    @Override
    protected void addCopyToViewerPopupMenuItems( JPopupMenu inThePopupMenu ) {       
        // These are the same four entries as the File menu version, built in popup form for the
        // right-click menu.
        JMenu copyToViewerMenu = createCopyToViewerMenu(true /*isPopup*/);
        addItemToMenu(copyToViewerMenu, "copy_forecasted_values_table_to_viewer");
        addItemToMenu(copyToViewerMenu, "copy_scenario_definition_table_to_viewer");
        addItemToMenu(copyToViewerMenu, "copy_chart_to_viewer");
        addItemToMenu(copyToViewerMenu, "copy_image_to_viewer");
        inThePopupMenu.add(copyToViewerMenu);
        
    }

    /**
     * Table copies to the viewer, table copies to the clipboard and the View switch are handled
     * here. Every other command, such as chart and image copies, falls through to the base class.
     */
    @Override
    public void actionPerformed(ActionEvent ae) {

        // The Print To Viewer buttons and the Copy To Viewer menu items
        // need to be handled locally

        // Copy table to the output viewer
        if ("copy_forecasted_values_table_to_viewer".equals(ae.getActionCommand())) {
            doCopyForecastedValuesTableToViewer();
        }
        
        else if("copy_scenario_definition_table_to_viewer".equals(ae.getActionCommand())) {
            doCopyScenarioDefinitionTableToViewer();
        }
         // View: Forecasted values
        else if ("view_forecasted_values".equals(ae.getActionCommand())) {
            // setSelectedIndex fires stateChanged only when the index actually changes, and that
            // handler also calls doChangeActiveTable. The direct call keeps the menu and the item
            // in step even when the tab was already selected.
            mTablesPane.setSelectedIndex(0);
            doChangeActiveTable(true);
        }   
         // View: Scenario definition
        else if ("view_scenario_definition".equals(ae.getActionCommand())) {
            mTablesPane.setSelectedIndex(1);
            doChangeActiveTable(false);
        }  
        else if ("copy_forecasted_values_table_to_clipboard".equals(ae.getActionCommand())) {
            // true picks the forecasted values table and false picks the scenario definition
            // table.
            doEditCopyToClipBoard(true);
        } 
        else if ("copy_scenario_definition_table_to_clipboard".equals(ae.getActionCommand())) {
            doEditCopyToClipBoard(false);
        }         
        else {
        	super.actionPerformed(ae);
        }      
        
    }    
    

        
    /**
     * Implementation to copy the VDPItem contained within this interactive item to
     * the Viewer
     * 
     */
    @Override
    public void doCopyChartToViewer() {
        // The item's description is saved, replaced by the impact diagram chart title while the
        // chart is copied, and then restored. This gives the copied chart that title while the
        // item keeps its own description.
        String saveDescription  = ((TCMScenarioAnalysisInteractiveItem)mInteractiveViewerItem.getItem()).getDescription();
        //using impact diagram chart to generate new chart description
        ((TCMScenarioAnalysisInteractiveItem)mInteractiveViewerItem.getItem()).setDescription(mResBundle.getString("IDS_TCM_IMPACT_DIAGRAM") + " " +  mResBundle.getString("IDS_TCM_CHART"));
        copyJsonChartItemIntoViewer(true);
        ((TCMScenarioAnalysisInteractiveItem)mInteractiveViewerItem.getItem()).setDescription(saveDescription);
        
  }
    
    
    /**
     * Renders the chosen table to a BufferedImage and puts it on the application clipboard as an
     * image. A null render adds nothing, and any exception is printed and swallowed.
     */
    public void doEditCopyToClipBoard(boolean isForecastedtable) {
        TCMScenarioAnalysisInteractiveItem vdpItem =
                (TCMScenarioAnalysisInteractiveItem) mInteractiveViewerItem.getItem();
        AppClipboard lAppClipboard = AppClipboard.getAppClipboard();
        BufferedImage tableImage = null;
        try {
            tableImage = isForecastedtable? 
                    vdpItem.getForecastedValuesJSONTableItem().render() :
                    vdpItem.getScenarioDefinitionJSONTableItem().render();        
            
            if (tableImage != null) {
                lAppClipboard.addClipboardData(AppClipboard.IMAGE_FLAVOR,
                        tableImage, true);
            }
           
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    
    /**
     *  Copy the forecasted values table back to the viewer
     *  
     */
    public void doCopyForecastedValuesTableToViewer() {
        copyForecastedValuesTableIntoViewer(false /*isPrinting*/);
    }
    
    /**
     * Takes the item's forecasted values table item, sets its description to the item description
     * plus a resource suffix, and inserts it into the viewer.
     */
    protected void copyForecastedValuesTableIntoViewer(boolean isPrinting) {
        TCMScenarioAnalysisInteractiveItem vdpItem = 
                (TCMScenarioAnalysisInteractiveItem) mInteractiveViewerItem.getItem();     
        JsonTableItem newJsonTableItem =
                vdpItem.getForecastedValuesJSONTableItem();

        newJsonTableItem.setDescription(vdpItem.getDescription() + " " + 
               mResBundle.getString("IDS_TCM_OUTLIER_ROOT_CAUSE_OUTLIERS_TABLE"));    

        insertItemIntoViewer(newJsonTableItem);
    }
    
    /**
     *  Copy the scenario definition table back to the viewer
     *  
     */
    public void doCopyScenarioDefinitionTableToViewer() {
        copyScenarioDefinitionTableIntoViewer(false /*isPrinting*/);
    }
   
    /**
     * Follows the same path as the forecasted version, using the scenario definition table item.
     */
    protected void copyScenarioDefinitionTableIntoViewer(boolean isPrinting) {
        TCMScenarioAnalysisInteractiveItem vdpItem = 
                (TCMScenarioAnalysisInteractiveItem) mInteractiveViewerItem.getItem();
        JsonTableItem newJsonTableItem =
                vdpItem.getScenarioDefinitionJSONTableItem();

        newJsonTableItem.setDescription(vdpItem.getDescription() + " " + 
               mResBundle.getString("IDS_TCM_OUTLIER_ROOT_CAUSE_OUTLIERS_TABLE"));    
      
        insertItemIntoViewer(newJsonTableItem);
    }
    
    /**
     * This is the single place that syncs the state. For true, the forecasted radio item is
     * selected, the scenario item is cleared, and the item records the forecasted table as
     * selected; false does the reverse.
     */
    private void doChangeActiveTable(boolean forecastedValues) {
        TCMScenarioAnalysisInteractiveItem vdpItem = 
                (TCMScenarioAnalysisInteractiveItem) mInteractiveViewerItem.getItem();
        
        mShowForecastedValuesMenuItem.setSelected(forecastedValues);
        mShowScenarioDefinitionMenuItem.setSelected(!forecastedValues);
        vdpItem.setForecastedTableSelected(forecastedValues);                  
    }

    
    @Override
    protected OutputVisPanel getZoomAndPanOutputVisPanel() {
        return mMainDisplayPanel;
    }
    
    @Override
    protected VisControl getZoomAndPanVisControl() {
        return mMainDisplayPanel.getVisControl();
    }
    
    @Override
    protected Dimension getItemSize() {
        // The item size is the chart panel's width and the combined height of the chart and the
        // table tabs; a 600x400 chart over a tab pane 200 high gives 600x600.
        return new Dimension(
                mMainDisplayPanel.getWidth(), 
                mMainDisplayPanel.getHeight() + mTablesPane.getHeight());
    }
    
    /**
     * Listen for changes from the tabbed pane.
     */
    @Override
    public void stateChanged(ChangeEvent e) {
        // Only the tables pane is watched. Index 0 means forecasted values, so selecting tab 1
        // passes false.
        if (e.getSource() == mTablesPane) {
            doChangeActiveTable(mTablesPane.getSelectedIndex() == 0);
        }
    }
    
    @Override
    public void processVisCompMainMouseClick(JSONObject specConf, boolean select){
           TCMScenarioAnalysisInteractiveItem tcmVDPItem = 
                (TCMScenarioAnalysisInteractiveItem) mInteractiveViewerItem.getItem();
           // The click spec carries the series index as an Integer and the series name as a JSON
           // object, which TCMUtils turns into a display name using the data model.
           Integer series = (Integer)specConf.get("seriesIndex");
           JSONObject jo = (JSONObject)specConf.get("seriesName");
           String seriesName = TCMUtils.extractSeriesNameFromObject(jo, tcmVDPItem.getDataModelJson(), true);
           
           JSONObject sdVDPJSON = tcmVDPItem.getScenaroAnalysisLine();
           // No popup opens when the item has no scenario analysis line JSON.
           if (sdVDPJSON != null) {
             try {
                 // Builds the JSON text {"seriesName": <object>, "seriesIndex": <n>} (an index of
                 // 2 gives "seriesIndex": 2) and parses it into the parameters for the later
                 // selectSeries action.
                 String vdpImageParams = "{" + 	"\"seriesName\": " + jo.toString() + ",";
                 vdpImageParams += "\"seriesIndex\": " + series;
                 vdpImageParams += "}";
                 final JSONObject vdpParams = JSONObject.parse(vdpImageParams);
    								
                 final TCMSequenceDiagramPopupInteractiveItem sequenceVDPItem = 
                        new TCMSequenceDiagramPopupInteractiveItem(seriesName);
                 sequenceVDPItem.setDataModelJSON(tcmVDPItem.getDataModelJson());
                 sequenceVDPItem.setParentItem(mInteractiveViewerItem.getItem());
                 // The scenario analysis line JSON is serialized to bytes and handed to the popup
                 // item as its VDP data, together with the data model and this frame's item as its
                 // parent.
                 ByteArrayOutputStream vdpOut = new ByteArrayOutputStream(); 
                 sdVDPJSON.serialize(vdpOut);
                 sequenceVDPItem.setVDPData(ByteBuffer.wrap(vdpOut.toByteArray()));
                 JsonInteractiveViewerItem seqViewerItem = new JsonInteractiveViewerItem(sequenceVDPItem);
                 // This frame is passed as the parent, so the popup can insert charts into this
                 // frame's viewer and close along with it.
                 new TCMSequenceDiagramPopupInteractiveFrame(seqViewerItem, this).setVisible(true);
    			        			
     			// selectSeries is queued on the event thread, so it runs after the current event
     			// finishes, once the popup has been built and made visible. This highlights the
     			// clicked series in the new chart.
     			EventQueue.invokeLater(new Runnable() {
	     			public void run() {
	     			    sequenceVDPItem.performActionOnMain("selectSeries", vdpParams);
	     			}
     			});
            } catch (IOException e) {
            
            // An IOException from parsing or serializing is printed, and no popup opens, because
            // both steps happen before the frame is created.
            e.printStackTrace();
         }
      }
   }
}
