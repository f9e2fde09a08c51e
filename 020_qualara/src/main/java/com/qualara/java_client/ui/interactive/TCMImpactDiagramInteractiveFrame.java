/*
 * Shows an impact diagram chart with a row of controls for the series of interest, the direction
 * (effects or causes) and the number of levels (1 to 99). Combo box and spinner changes arrive in
 * itemStateChanged and stateChanged. Both first try to switch the interactive item to a diagram it
 * already holds. Otherwise requestImpactDiagramFromServer builds a JSON request, runs it through
 * the top window on a worker thread behind a progress dialog, and stores the returned causes and
 * effects diagrams in the item. A single click on the chart opens a sequence diagram popup on a
 * background thread, and a double click changes the series of interest. When built with a parent
 * frame, copied charts go into the parent's viewer and this frame closes when the parent does.
 */
package com.qualara.java_client.ui.interactive;

import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.ui.awt.VisControl;
import com.qualara.java_client.core.documents.output.OutputItem;
import com.qualara.java_client.core.documents.output.chart.JsonChartItem;
import com.qualara.java_client.core.documents.output.header.HeaderItem;
import com.qualara.java_client.core.documents.output.interactive.JsonInteractiveItem;
import com.qualara.java_client.core.documents.output.interactive.TCMImpactDiagramInteractiveItem;
import com.qualara.java_client.core.documents.output.interactive.TCMSequenceDiagramPopupInteractiveItem;
import com.qualara.java_client.core.documents.output.interactive.util.TCMUtils;
import com.qualara.java_client.core.documents.output.text.TitleItem;
import com.qualara.java_client.ui.controls.AutoSearchComboBox;
import com.qualara.java_client.ui.controls.SpssProgressDlg;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.output.JsonInteractiveViewerItem;
import com.qualara.java_client.ui.resources.ResUtil;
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
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JSpinner;
import javax.swing.SpinnerNumberModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Registers itself as the listener for its own combo boxes and spinner. It also listens to its own
 * window and, when it has a parent, to the parent's window, so the two window handlers below see
 * events from both sources.
 */
public class TCMImpactDiagramInteractiveFrame extends JsonInteractiveFrame
	implements ItemListener, ChangeListener, WindowListener{
    /**
     * Holds the series names in mComboBoxEntries. Selecting a name here is what switches the
     * displayed diagram to that series.
     */
    protected AutoSearchComboBox mSeriesOfIntrestComboBox; 
   private JComboBox mShowComboBox;
   private JSpinner mNumberOfLevelsSpinner;
   private JRadioButtonMenuItem mShowEffectsMenuItem;
   private JRadioButtonMenuItem mShowCausesMenuItem;
   private JMenuItem mIncreaseLevelMenuItem;
   private JMenuItem mDecreaseLevelMenuItem;
   /**
    * The two constants serve both as indices into the Show combo box entry array built in
    * constructGUI and as each entry's mValue, so the array order must stay effects first, causes
    * second.
    */
   private final int _SHOW_EFFECTS_ = 0;
   private final int _SHOW_CAUSES_ = 1;
   /**
    * Records the series that was selected before the current change, taken from the DESELECTED
    * event. itemStateChanged falls back to it when the newly chosen series still has no diagram.
    */
   private String mCurrentSeries;
   /**
    * Filled once in constructGUI from either the effects or the causes name list. It is not
    * rebuilt when the direction changes, and it decides which series selections are accepted.
    */
   List<String> mComboBoxEntries;

   /**
    * Stays null for a standalone frame. When set, viewer insertions, header lookups and request
    * execution go through the parent, and window events from the parent close this frame.
    */
   private JsonInteractiveFrame mParentJsonInteractiveFrame = null;
   
	public TCMImpactDiagramInteractiveFrame(JsonInteractiveViewerItem jsonInteractiveViewerItem) {
		this(jsonInteractiveViewerItem, null);
	}

	/**
	 * The GUI is built before the menus. Listeners on the Show combo box and spinner are added
	 * only after their initial values are set, so construction fires no selection or change
	 * handling.
	 */
	public TCMImpactDiagramInteractiveFrame(JsonInteractiveViewerItem jsonInteractiveViewerItem, JsonInteractiveFrame parentJsonInteractiveFrame) {
		super(jsonInteractiveViewerItem);
		setTitle(mResBundle.getString("IDS_INTERACTIVE_OUTPUT_TITLE") + mResBundle.getString("IDS_INTERACTIVE_OUTPUT_TITLE_SEP") + 
	             mResBundle.getString("IDS_TCM_IMPACT_DIAGRAM"));
		mParentJsonInteractiveFrame = parentJsonInteractiveFrame;

		constructGUI();
		constructMenus();
	    addWindowListener(this);
	    
	    setMinimumSize(new Dimension(635, 500));

	    if(parentJsonInteractiveFrame != null) {
	    	setLocationRelativeTo(parentJsonInteractiveFrame);
	    	mParentJsonInteractiveFrame.addWindowListener(this);
	    }
	}

	/**
	 * Picks the first series of interest once the frame is displayed. The initial series from the
	 * item is used if it is among the entries; otherwise the first entry is used, and an empty
	 * list leaves nothing selected. The selection is posted with invokeLater so the resulting
	 * itemStateChanged, which may request a diagram, runs later on the event thread.
	 */
	@Override
	public void doPostDisplayProccessing() {
      TCMImpactDiagramInteractiveItem interactiveItem = (TCMImpactDiagramInteractiveItem)mInteractiveViewerItem.getItem();
      
		// The effects and causes branches differ only in which diagram is checked for existence.
		// When the diagram for the current direction is missing, the first entry is chosen even if
		// the initial series is listed.
		if(((ShowComboBoxEntries)mShowComboBox.getSelectedItem()).mValue == _SHOW_EFFECTS_) {
			if(interactiveItem.getSeriesImpactDiagramSet().getEffectsImpactDiagram() != null) {
				if(mComboBoxEntries.contains(interactiveItem.getInitialSeriesOfInterest())) {
					EventQueue.invokeLater(new Runnable() { public void run() {
						((AutoSearchComboBox)mSeriesOfIntrestComboBox).setSelectedItem(interactiveItem.getInitialSeriesOfInterest());
					}});
				}
				else {
					if(mComboBoxEntries.size() > 0){
						EventQueue.invokeLater(new Runnable() { public void run() {
							mSeriesOfIntrestComboBox.setSelectedItem(mComboBoxEntries.get(0));
						}});
					}
		   	}
			}
			else {
				if(mComboBoxEntries.size() > 0){
					EventQueue.invokeLater(new Runnable() { public void run() {
						mSeriesOfIntrestComboBox.setSelectedItem(mComboBoxEntries.get(0));
					}});
				}
			}
		}
		else {
			if(interactiveItem.getSeriesImpactDiagramSet().getCausesImpactDiagram() != null) {
				if(mComboBoxEntries.contains(interactiveItem.getInitialSeriesOfInterest())) {		            
					EventQueue.invokeLater(new Runnable() { public void run() {
						mSeriesOfIntrestComboBox.setSelectedItem(interactiveItem.getInitialSeriesOfInterest());
					}});
				}
				else {
					if(mComboBoxEntries.size() > 0){
						EventQueue.invokeLater(new Runnable() { public void run() {
							mSeriesOfIntrestComboBox.setSelectedItem(mComboBoxEntries.get(0));
						}});
					}
		   	}
			}
			else {
				if(mComboBoxEntries.size() > 0){
					EventQueue.invokeLater(new Runnable() { public void run() {
						mSeriesOfIntrestComboBox.setSelectedItem(mComboBoxEntries.get(0));
					}});
				}
			}
		}
	}
	
	/**
	 * Builds the chart panel from the item's main vis component, then lays out the control row
	 * above it.
	 */
	private void constructGUI() {
       TCMImpactDiagramInteractiveItem interactiveItem = (TCMImpactDiagramInteractiveItem)mInteractiveViewerItem.getItem();

       OutputVisComponent outputVisComponent = interactiveItem.getMainVisComponent();
       mMainDisplayPanel = new OutputVisPanel(outputVisComponent);   
       outputVisComponent.addComponentStateListener(this);
       
       mVisCompMainInteracitivity = new JsonInteractiveFrame.VisCompMainInteracitivity(this);
       mMainDisplayPanel.setFocusable(true);
       
       // Exports the component's current view, sized to the item's width and height, as a vis spec
       // and applies it to the panel's control. This makes the panel start from that view.
       JSONObject compVisSpec = OutputVisComponentUtil.exportComponentViewAsVisSpec(
            mMainDisplayPanel.getVisControl(), outputVisComponent, interactiveItem.getWidth(), interactiveItem.getHeight());

       mMainDisplayPanel.getVisControl().setSpecification(compVisSpec);
      
       JPanel holderPanel = new JPanel();
       holderPanel.setLayout(new GridBagLayout());
       GridBagConstraints gbc = new GridBagConstraints();

       // One constraints object is reused for the whole control row, so every control shares row
       // 0, insets (4,4,4,0), horizontal fill and west anchor. Only gridx changes, from 0 through
       // 6.
       gbc.gridx = 0; gbc.gridy = 0;
       gbc.gridwidth = 1; gbc.gridheight = 1;
       gbc.insets = new Insets(4, 4, 4, 0);
       gbc.fill = GridBagConstraints.HORIZONTAL;
       gbc.anchor = GridBagConstraints.WEST;
     
       holderPanel.add(constructCopyToViewerButton(), gbc);
       
       JLabel seriesOfInterestLabel = new JLabel(mResBundle.getString("IDS_TCM_IMPACT_DIAGRAM_SERIES_OF_INTEREST"));
       gbc.gridx = 1;
       holderPanel.add(seriesOfInterestLabel, gbc);
       
       // The entries come from the effects name list when an effects diagram exists and from the
       // causes list otherwise, matching the menu defaults set in constructMenus.
       if(interactiveItem.getSeriesImpactDiagramSet().getEffectsImpactDiagram() != null) {
           mComboBoxEntries = new ArrayList<String>();
           mComboBoxEntries.addAll(Arrays.asList(interactiveItem.getSeriesNamesFromCurrentSeriesEffectsImpactDiagrams()));
           mSeriesOfIntrestComboBox = createAutoSearchSeriesComboBox(mComboBoxEntries);
       }
       else {
          mComboBoxEntries = new ArrayList<String>();
          mComboBoxEntries.addAll(Arrays.asList(interactiveItem.getSeriesNamesFromCurrentSeriesCausesImpactDiagrams()));
          mSeriesOfIntrestComboBox = createAutoSearchSeriesComboBox(mComboBoxEntries);
       }
       	   
       // A fixed 110x24 preferred and minimum size keeps long series names from widening the
       // control row.
       mSeriesOfIntrestComboBox.setPreferredSize(new Dimension(110, 24));
       mSeriesOfIntrestComboBox.setMinimumSize(new Dimension(110, 24));
       mSeriesOfIntrestComboBox.addItemListener(this);
       gbc.gridx = 2; 
       holderPanel.add(mSeriesOfIntrestComboBox, gbc);
       
       JLabel showLabel = new JLabel(mResBundle.getString("IDS_TCM_IMPACT_DIAGRAM_SHOW"));
       gbc.gridx = 3; 
       holderPanel.add(showLabel, gbc);
          
       ShowComboBoxEntries[] comboBoxEntries = {
    		   new ShowComboBoxEntries(mResBundle.getString("IDS_TCM_IMPACT_DIAGRAM_SHOW_EFFECTS"), _SHOW_EFFECTS_),
    		   new ShowComboBoxEntries(mResBundle.getString("IDS_TCM_IMPACT_DIAGRAM_SHOW_CAUSES"),  _SHOW_CAUSES_)
       };

       mShowComboBox = new JComboBox(comboBoxEntries);
       
       // The selection is made before addItemListener, so choosing the starting direction triggers
       // no diagram switch. The constants double as indices here.
       if(interactiveItem.isShowingEffects()) 
    	   mShowComboBox.setSelectedIndex(_SHOW_EFFECTS_);       
       else
    	   mShowComboBox.setSelectedIndex(_SHOW_CAUSES_);
       
       mShowComboBox.setPreferredSize(new Dimension(110, 24));
       mShowComboBox.setMinimumSize(new Dimension(110, 24));
       mShowComboBox.addItemListener(this);
       
       gbc.gridx = 4; 
       holderPanel.add(mShowComboBox, gbc);
       
       JLabel numOfLevelsLabel = new JLabel(mResBundle.getString("IDS_TCM_IMPACT_DIAGRAM_NUMBER_OF_LEVELS"));
       gbc.gridx = 5;
       holderPanel.add(numOfLevelsLabel, gbc);
       
       // The spinner starts at the current set's level, bounded to 1..99 with step 1.
       // SpinnerNumberModel throws IllegalArgumentException if that level lies outside the bounds.
       SpinnerNumberModel spinnerNumberModel = new SpinnerNumberModel(interactiveItem.getCurrentSeriesImpactDiagramSet().getLevel(), 1, 99, 1);
       mNumberOfLevelsSpinner = new JSpinner(spinnerNumberModel);
       // Every value change, including programmatic setValue calls from menus and
       // itemStateChanged, reaches stateChanged and may trigger a diagram request.
       mNumberOfLevelsSpinner.addChangeListener(this);
       gbc.gridx = 6;
       holderPanel.add(mNumberOfLevelsSpinner, gbc);

       // Row 0 holds the controls at their natural size. Row 1 gives the chart all extra space
       // through weights of 1.0 and BOTH fill.
       setLayout(new GridBagLayout());         
       GridBagConstraints mainGbc = new GridBagConstraints();
       
       mainGbc.gridx = 0; mainGbc.gridy = 0;
       mainGbc.anchor = GridBagConstraints.WEST;
       mainGbc.fill = GridBagConstraints.NONE;
       
       add(holderPanel, mainGbc);

       mainGbc.gridy = 1;       
       mainGbc.weightx = 1.0f;
       mainGbc.weighty = 1.0f;
       mainGbc.fill = GridBagConstraints.BOTH;
       mainGbc.insets = new Insets(4, 4, 4, 4);
       
       add(mMainDisplayPanel, mainGbc);
	}
	
	/**
	 * Appends this frame's entries to the menus created by the superclass, so super.constructMenus
	 * must run first. The copy-model entry appears only for items created interactively.
	 */
	@Override
	protected void constructMenus() {
	   super.constructMenus();

       TCMImpactDiagramInteractiveItem interactiveItem = (TCMImpactDiagramInteractiveItem)mInteractiveViewerItem.getItem();

       //before "File->Print settings" menu item
       JMenu copyToViewerMenu = createCopyToViewerMenu(false);
       addItemToMenu(copyToViewerMenu, "copy_chart_to_viewer");
       if(interactiveItem.isCreatedInteractively())
          addItemToMenu(copyToViewerMenu, "copy_model_to_viewer");

       fileMenu.add(copyToViewerMenu);
       fileMenu.addSeparator();
       
       addItemToMenu(fileMenu, "print_settings");          

       fileMenu.addSeparator(); 
       addItemToMenu(fileMenu, "file_close");
       
  
       JMenu copyObjectMenu = new JMenu(ResUtil.getString("copy_object"));
  	   copyObjectMenu.setMnemonic(ResUtil.getAccessKey("copy_object").intValue());
  	   addItemToMenu(copyObjectMenu, "copy_chart_to_clipboard");
       editMenu.add(copyObjectMenu);

       // Both radio items share one ButtonGroup, so at most one is selected. Each is enabled only
       // when its diagram exists, and causes starts selected only when there is no effects
       // diagram.
       ButtonGroup bg = new ButtonGroup();
       
       mShowEffectsMenuItem = (JRadioButtonMenuItem)addRBItemToMenu(viewMenu, "view_impact_diagram_effects_of_series", bg);
       mShowCausesMenuItem = (JRadioButtonMenuItem)addRBItemToMenu(viewMenu, "view_impact_diagram_causes_of_series", bg);
       
       if(interactiveItem.getSeriesImpactDiagramSet().getEffectsImpactDiagram() != null) {
           mShowEffectsMenuItem.setEnabled(true);
           mShowEffectsMenuItem.setSelected(true);
       }
       else {
    	   mShowEffectsMenuItem.setEnabled(false);
       }
       
       if(interactiveItem.getSeriesImpactDiagramSet().getCausesImpactDiagram() != null) {
          mShowCausesMenuItem.setEnabled(true);
          if(interactiveItem.getSeriesImpactDiagramSet().getEffectsImpactDiagram() == null)
             mShowCausesMenuItem.setSelected(true);
       }
       else {
    	   mShowCausesMenuItem.setEnabled(false);
       }
       
       viewMenu.addSeparator();
       // References are kept so enableChangeLevelControls and stateChanged can enable or disable
       // the level items later.
       mIncreaseLevelMenuItem = addItemToMenu(viewMenu, "view_impact_diagram_increase_levels");
       mDecreaseLevelMenuItem = addItemToMenu(viewMenu, "view_impact_diagram_decrease_levels");
       
       addItemToMenu(helpMenu, "help_topics");
	}
	
	/**
	 * Gives the chart's popup menu the same copy-to-viewer entries as the File menu, with the
	 * model entry again limited to interactively created items.
	 */
	@Override
	protected void addCopyToViewerPopupMenuItems(JPopupMenu popupMenu) {
	   JMenu copyToViewerMenu = createCopyToViewerMenu(true);
       addItemToMenu(copyToViewerMenu, "copy_chart_to_viewer");
       
       if(mInteractiveViewerItem.getItem().isCreatedInteractively())
          addItemToMenu(copyToViewerMenu, "copy_model_to_viewer");

       popupMenu.add(copyToViewerMenu);  	   
	}
	
	@Override
	protected Dimension getItemSize() {
	   return new Dimension(mMainDisplayPanel.getWidth(), mMainDisplayPanel.getHeight());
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
	public void actionPerformed(ActionEvent actionEvent) {
	   if("copy_chart_to_viewer".equals(actionEvent.getActionCommand()))
		  doCopyChartToViewer();
	   else if("copy_model_to_viewer".equals(actionEvent.getActionCommand()))
		   doCopyChartToViewer();
	   else if("view_impact_diagram_effects_of_series".equals(actionEvent.getActionCommand())) {
		   if(((ShowComboBoxEntries)mShowComboBox.getSelectedItem()).mValue == _SHOW_CAUSES_)
			   mShowComboBox.setSelectedIndex(_SHOW_EFFECTS_);
	   }
	   else if("view_impact_diagram_causes_of_series".equals(actionEvent.getActionCommand())) {
		   if(((ShowComboBoxEntries)mShowComboBox.getSelectedItem()).mValue == _SHOW_EFFECTS_)
			   mShowComboBox.setSelectedIndex(_SHOW_CAUSES_);
	   }
	   else if("view_impact_diagram_increase_levels".equals(actionEvent.getActionCommand())) {
		   // setValue fires stateChanged only when the value actually changes, and that is what
		   // requests the diagram at the new level.
		   int levels = (Integer)mNumberOfLevelsSpinner.getValue();
		   levels++;
		   if(levels < 100) //max is 99
			   mNumberOfLevelsSpinner.setValue(levels);
	   }
	   else if("view_impact_diagram_decrease_levels".equals(actionEvent.getActionCommand())) {
		   int levels = (Integer)mNumberOfLevelsSpinner.getValue();
		   levels--;
		   if(levels > 0) //min is 1
			   mNumberOfLevelsSpinner.setValue(levels);	
	   }
	   else
	     super.actionPerformed(actionEvent);
	}

	@Override
	public void doCopyChartToViewer() {
	   copyJsonChartItemIntoViewer(getParentHeaderItem(mResBundle.getString("IDS_TCM_IMPACT_DIAGRAM") + " " + mResBundle.getString("IDS_TCM_CHART")));
	}

	/**
	 * With a parent, the chart item is built from the parent's JSON item but takes its VDP data
	 * from this frame's item, and it goes into the parent's viewer. A standalone frame uses its
	 * own item for both and inserts into its own viewer. Either way the chart becomes the last
	 * child of the given header.
	 */
	protected void copyJsonChartItemIntoViewer(HeaderItem parent) {

		JsonChartItem jsonChartItem; 
		
		if(mParentJsonInteractiveFrame != null){
	       TCMImpactDiagramInteractiveItem interactiveItem = (TCMImpactDiagramInteractiveItem)mInteractiveViewerItem.getItem();
		   jsonChartItem = constructJsonChartItem(mParentJsonInteractiveFrame.getJsonInteractiveItem());
		   jsonChartItem.setVDPData(interactiveItem.getMainVDPData());
		   mParentJsonInteractiveFrame.insertItemIntoViewerAsLastChild(jsonChartItem, parent);
		}
		else {
			JsonInteractiveItem jsonInteractiveItem = (JsonInteractiveItem)mInteractiveViewerItem.getItem();
		    jsonChartItem = constructJsonChartItem(jsonInteractiveItem);
		    jsonChartItem.setVDPData(jsonInteractiveItem.getMainVDPData());

		    insertItemIntoViewerAsLastChild(jsonChartItem, parent);
		}
	}
	
	/**
	 * Returns the header whose description matches, searched in the parent's viewer or this
	 * frame's. If none exists, it creates a header and title, copying procedure name, creator
	 * version and alignment from the JSON item, and inserts them into the viewer.
	 */
	private HeaderItem getParentHeaderItem(String description) {
		HeaderItem parentItem = null;
		
		if(mParentJsonInteractiveFrame != null)
			parentItem = mParentJsonInteractiveFrame.findItemByDescription(description);
		else
		   parentItem = findItemByDescription(description);
		
		if(parentItem == null) {
		   TitleItem titleItem = new TitleItem();
		   titleItem.setDescription(ResUtil.getString("IDS_VIEWER_ITEM_TITLE"));
		   titleItem.setContents(description);

		   JsonInteractiveItem jsonItem = null;
		   if(mParentJsonInteractiveFrame != null)
		      jsonItem = mParentJsonInteractiveFrame.getJsonInteractiveItem();
		   else
			  jsonItem = (TCMImpactDiagramInteractiveItem) mInteractiveViewerItem.getItem();
		   
		   HeaderItem headerItem = new HeaderItem();
		   headerItem.setProcedureName(jsonItem.getProcedureName());
		   headerItem.setCreatorVersion(jsonItem.getCreatorVersion());
		   headerItem.setAlignment(jsonItem.getAlignment());
		   headerItem.setVisible(true);
		   headerItem.setDescription(description);
		   
		   // The insert point is the JSON item's grandparent. A ClassCastException results if that
		   // grandparent is not a HeaderItem.
		   HeaderItem startItem = (HeaderItem) jsonItem.getParentItem().getParentItem();

		   // index is one past the first child described as the impact diagram, or -1 when none
		   // matches. For children [A, impact diagram, B] it is 2, so the new header lands after
		   // the impact diagram item. The same index is also passed when the title goes into the
		   // new header.
		   int childItemsCount = startItem.getChildCount();
		   int index = -1;

		   //search if at child level there is an impact diagram item already
		   for(int j = 0; j < childItemsCount; ++j){
			  OutputItem item = (OutputItem) startItem.getChildItem(j);
			  if(item.getDescription().equals(mResBundle.getString("IDS_TCM_IMPACT_DIAGRAM"))){
				index = j+1;
				break;
			  }
		   }
		   
		   if(mParentJsonInteractiveFrame != null) {
		      mParentJsonInteractiveFrame.insertItemIntoViewerAt(headerItem, startItem, index);
		      mParentJsonInteractiveFrame.insertItemIntoViewerAt(titleItem, headerItem, index);
		      parentItem = headerItem;
		   }
		   else {
		      insertItemIntoViewerAt(headerItem, startItem, index);
		      insertItemIntoViewerAt(titleItem, headerItem, index);
		      parentItem = headerItem;
		   }	   
		}
		
		return parentItem;
	}

	@Override
	public void itemStateChanged(ItemEvent e) {
		if(e.getSource() instanceof JComboBox) {
           if(e.getStateChange() == ItemEvent.DESELECTED && e.getSource() == mSeriesOfIntrestComboBox)
               mCurrentSeries = (String)e.getItem();
		}
           
        if(e.getSource() instanceof JComboBox && e.getStateChange() == ItemEvent.SELECTED) {
           TCMImpactDiagramInteractiveItem interactiveItem = (TCMImpactDiagramInteractiveItem)mInteractiveViewerItem.getItem();
           if(e.getSource() == mSeriesOfIntrestComboBox) {
        	   String selectedSeries = (String)e.getItem();
        	   
        	   // Empty or unlisted text, such as a partial search entry, is rejected. In that case
        	   // the level controls are disabled because no diagram matches.
        	   if(selectedSeries != null && selectedSeries.length() > 0 && mComboBoxEntries.contains(selectedSeries)) {

                     // A series with no created diagram is sent to requestImpactDiagramFromServer.
                     // That call switches locally when it can; otherwise it returns after about
                     // 500 ms while the worker keeps running.
                     Object [] createdDiagrams = interactiveItem.getSeriesNamesFromImpactDiagrams();
                     List<Object> arrayList = Arrays.asList(createdDiagrams);
        		   		        	   
                     if(!arrayList.contains(selectedSeries))
                        requestImpactDiagramFromServer(selectedSeries, (Integer)mNumberOfLevelsSpinner.getValue(), true);
                     
                     //the request above may have added the diagram
                     createdDiagrams = interactiveItem.getSeriesNamesFromImpactDiagrams();
                     // The names are read again after the request. If the diagram is still
                     // missing, the selection goes back to mCurrentSeries, which fires this
                     // listener once more. When the worker later stores the diagram, it selects
                     // the series again itself.
                     arrayList = Arrays.asList(createdDiagrams);
                     
                     if(!(arrayList.contains(selectedSeries))) {
                    	mSeriesOfIntrestComboBox.setSelectedItem(mCurrentSeries);        		   	  		  
                     }
                     else {      		  
                        enableChangeLevelControls(true);
                        
                  	    //set series of interest by setting of effects or causes diagram in interactiveItem
                        doChangeSeriesOfInterest(selectedSeries, (Integer)mNumberOfLevelsSpinner.getValue());                       
                     }
        	   }
        	   else {
         	      //disable controls to change the level because there is no diagram selected
            	  enableChangeLevelControls(false);
        	   }
           }
           else if(e.getSource() == mShowComboBox) {
        	 // Falls back to the current set's series name when the series combo box is empty. The
        	 // switch then tries the diagram at the spinner's level, then the one-argument
        	 // overload, and only if both return false does it ask the server.
        	 String seriesOfInterestName = (String)mSeriesOfIntrestComboBox.getSelectedItem();
        	 if(seriesOfInterestName == null || seriesOfInterestName.length() < 1)
        	    seriesOfInterestName = interactiveItem.getCurrentSeriesImpactDiagramSet().getSeriesName();

	 		 if(((ShowComboBoxEntries)mShowComboBox.getSelectedItem()).mValue == _SHOW_EFFECTS_) {
               if(!interactiveItem.setEffectsImpactDiagramForSeries(seriesOfInterestName, (Integer)mNumberOfLevelsSpinner.getValue())) {

            	  if(!interactiveItem.setEffectsImpactDiagramForSeries(seriesOfInterestName)) {            		   
                    requestImpactDiagramFromServer(seriesOfInterestName, (Integer)mNumberOfLevelsSpinner.getValue(), true);                   
            	  }
               }
               // Aligns the spinner with the level actually shown. If that differs from the
               // spinner's value, stateChanged issues another request at that level, and the
               // matching radio menu item is selected to mirror the combo box.
               mNumberOfLevelsSpinner.setValue(interactiveItem.getCurrentSeriesImpactDiagramSet().getLevel());
               mShowEffectsMenuItem.setSelected(true);
	 		 }
	 		 else {
	 		  if(!interactiveItem.setCausesImpactDiagramForSeries(seriesOfInterestName, (Integer)mNumberOfLevelsSpinner.getValue())) {
	 			  
	 			  if(!interactiveItem.setCausesImpactDiagramForSeries(seriesOfInterestName)) {
                    requestImpactDiagramFromServer(seriesOfInterestName, (Integer)mNumberOfLevelsSpinner.getValue(), true);	 				   
	 			  }
               }
	 			 mNumberOfLevelsSpinner.setValue(interactiveItem.getCurrentSeriesImpactDiagramSet().getLevel());
        	     mShowCausesMenuItem.setSelected(true);
	 		 }
        	}
         }
	}

	/**
	 * Applies the series to the diagram for the current direction. The boolean result is ignored,
	 * so a series with no diagram at that level leaves the item unchanged.
	 */
	private void doChangeSeriesOfInterest(String seriesName, int numOfLevels) {
		TCMImpactDiagramInteractiveItem interactiveItem = (TCMImpactDiagramInteractiveItem)mInteractiveViewerItem.getItem();
 	  	
		if(((ShowComboBoxEntries)mShowComboBox.getSelectedItem()).mValue == _SHOW_EFFECTS_)
			interactiveItem.setEffectsImpactDiagramForSeries(seriesName, numOfLevels);
		
		else
			interactiveItem.setCausesImpactDiagramForSeries(seriesName, numOfLevels);
	}
	
	/**
	 * Keeps the spinner and both level menu items in the same enabled state.
	 */
	private void enableChangeLevelControls(boolean enable) {
		mNumberOfLevelsSpinner.setEnabled(enable);
   	    mIncreaseLevelMenuItem.setEnabled(enable);
 	    mDecreaseLevelMenuItem.setEnabled(enable);
	}

	@Override
	public void stateChanged(ChangeEvent e) {
        int numOfLevels = (Integer)mNumberOfLevelsSpinner.getValue();
	    
        if(numOfLevels == 1) 
    	   mDecreaseLevelMenuItem.setEnabled(false);
        else if(numOfLevels == 99)
   	       mIncreaseLevelMenuItem.setEnabled(false);
        else if(numOfLevels > 1 && !mDecreaseLevelMenuItem.isEnabled())
    	   mDecreaseLevelMenuItem.setEnabled(true);
        else if(numOfLevels < 100 && !mIncreaseLevelMenuItem.isEnabled())
    	   mIncreaseLevelMenuItem.setEnabled(true);
        
        //level min = 1; max = 99;
        if(numOfLevels > 0 && numOfLevels < 100) {        	
            
            //perform request for impact diagram
            requestImpactDiagramFromServer((String)mSeriesOfIntrestComboBox.getSelectedItem(), numOfLevels, true);
        }
	}
	
	@Override
	public void processVisCompMainMouseClick(final JSONObject eventData, boolean leftMouseButton) {
	    Runnable runnable = new Runnable() {
		   public void run() {
	           try {
		       	  Integer intSeriesIndex = (Integer)eventData.get("seriesIndex");
		       	  JSONObject objSeriesName = (JSONObject)eventData.get("seriesName");
		       	 		       	  
		       	  TCMImpactDiagramInteractiveItem interactiveItem = (TCMImpactDiagramInteractiveItem)mInteractiveViewerItem.getItem();
		       	  
		       	  // The name taken from the event uses value labels. The expansion step turns it
		       	  // into the value-based name the item's diagrams are keyed by.
		       	  String seriesName = TCMUtils.extractSeriesNameFromObject((JSONObject)objSeriesName, interactiveItem.getDataModelJson(), true);

		       	  //the seriesName extracted from seriesNameJson contains valueLabel values not the value
		       	  //and the method below returns seriesName where each valueLabel value is now replaced with value 
		       	  //e.g. New-Medium -> New-FruitsBar-Mocha-Small
		       	  seriesName = TCMUtils.expandValueLabelsForSeries(interactiveItem.getDataModelJson(), seriesName);
		       	  
		       	  int showEffectOrCauses = ((ShowComboBoxEntries)mShowComboBox.getSelectedItem()).mValue;
		       	  int level = (Integer)mNumberOfLevelsSpinner.getValue();

		       	  // Passing false means the worker neither delays nor changes the combo selection.
		       	  // If this goes to the server, the sequence graph lookup below sees the new
		       	  // diagram only if it was stored by then, and a null graph opens no popup.
		       	  requestImpactDiagramFromServer(seriesName, level, false);
		       	  
		       	  //we gather input data for the sequence chart
		       	  JSONObject tcmSequenceGraphJsonObj = null;
                  if(showEffectOrCauses == _SHOW_EFFECTS_)
                	 tcmSequenceGraphJsonObj = interactiveItem.getSequenceGraphForEffectsSeries(seriesName, (Integer)mNumberOfLevelsSpinner.getValue());
                  else
                 	 tcmSequenceGraphJsonObj = interactiveItem.getSequenceGraphForCausesSeries(seriesName, (Integer)mNumberOfLevelsSpinner.getValue());
                	   
                  if(tcmSequenceGraphJsonObj != null) {
             	 	 // Builds the JSON text by concatenation. For series index 3 it reads
             	 	 // {"seriesName": <the event's name object>, "seriesIndex": 3}, and a missing
             	 	 // index is written as null.
             	 	 String tempJsonStr = "{\"seriesName\": " + objSeriesName.toString() + ",";
            		 tempJsonStr += "\"seriesIndex\": " + intSeriesIndex;
            		 tempJsonStr += "}";
            		 
           			 try {
		   	   	        JSONObject objSeriesIndexName = JSONObject.parse(tempJsonStr);   	   	        
	           	   	    TCMSequenceDiagramPopupInteractiveItem tcmSequenceDiagramPopupInteractiveItem = 
	       				   new TCMSequenceDiagramPopupInteractiveItem(seriesName);
	                    
			 	        tcmSequenceDiagramPopupInteractiveItem.setDataModelJSON(interactiveItem.getDataModelJson());

		                // The popup item gets the data model, this frame's item as its parent, and
		                // the graph serialized to bytes and wrapped in a ByteBuffer as its VDP
		                // data.
		                tcmSequenceDiagramPopupInteractiveItem.setParentItem(mInteractiveViewerItem.getItem());

		                ByteArrayOutputStream vdpOutputStream = new ByteArrayOutputStream();		                
		 	        	tcmSequenceGraphJsonObj.serialize(vdpOutputStream);
		 	        	ByteBuffer byteBufferWrap = ByteBuffer.wrap(vdpOutputStream.toByteArray());

		 	        	tcmSequenceDiagramPopupInteractiveItem.setVDPData(byteBufferWrap);
		 	        	
		 	        	JsonInteractiveViewerItem jsonInteractiveViewerItem = new JsonInteractiveViewerItem(tcmSequenceDiagramPopupInteractiveItem);
	             	   	TCMSequenceDiagramPopupInteractiveFrame tcmSequenceDiagramPopupInteractiveFrame = 
	        	               new TCMSequenceDiagramPopupInteractiveFrame(jsonInteractiveViewerItem, TCMImpactDiagramInteractiveFrame.this);
  
                        // The popup frame receives this frame as its parent, so it closes when
                        // this frame closes. The selectSeries action runs only after the frame is
                        // made visible.
                        tcmSequenceDiagramPopupInteractiveFrame.setVisible(true);

		        	    tcmSequenceDiagramPopupInteractiveItem.performActionOnMain("selectSeries", objSeriesIndexName);
	             	   }
	       			   catch(IOException ioException) {
	       				  ioException.printStackTrace();
	       			   }                 	   
                  }
               }
               catch(Exception e){
            	   e.printStackTrace();
               }
	        }
	    };

	    Thread thread = new Thread(runnable);
	    thread.start();
	}

	@Override
	public void processVisCompMainMouseDoubleClick(JSONObject eventData, boolean leftMouseButton) {
		// Only events whose text contains changeInterestSeries are handled. The series name goes
		// through the same extraction and expansion as a single click.
		if(eventData != null && eventData.toString().contains("changeInterestSeries")) {
		   TCMImpactDiagramInteractiveItem interactiveItem = (TCMImpactDiagramInteractiveItem)mInteractiveViewerItem.getItem();

		   // Get series name from eventData
		   JSONObject objSeriesName = (JSONObject)eventData.get("seriesName");
		   String seriesName = TCMUtils.extractSeriesNameFromObject((JSONObject)objSeriesName, interactiveItem.getDataModelJson(), true);
		   seriesName = TCMUtils.expandValueLabelsForSeries(interactiveItem.getDataModelJson(), seriesName);
		   final String newSeries = seriesName;
		   
		   // Selecting the series on the event thread fires itemStateChanged, which does the
		   // actual diagram switch. mDoubleClickHandled records whether this handler acted on the
		   // event.
		   EventQueue.invokeLater(new Runnable() { public void run() {
		      mSeriesOfIntrestComboBox.setSelectedItem(newSeries);
		      }
	       });
		
		   mDoubleClickHandled = true;            
		}
		else
		   mDoubleClickHandled = false;
	}

	/**
	 * Does nothing for a null name. It first tries to switch the item locally at the requested
	 * level, and only on failure runs the request on a worker thread. The direction is read once
	 * here and captured, so changing the Show combo box during the work does not alter the
	 * request.
	 */
	private void requestImpactDiagramFromServer(final String seriesName, final int numOfLevels, final boolean changeOfSeries) {
		if(seriesName == null)
			return;
		
		boolean isShowingEffects =  ((ShowComboBoxEntries)mShowComboBox.getSelectedItem()).mValue == _SHOW_EFFECTS_;
		TCMImpactDiagramInteractiveItem interactiveItem = (TCMImpactDiagramInteractiveItem)mInteractiveViewerItem.getItem();
		boolean scalInvoked = false;
        final JsonInteractiveFrame outerFrame = this;
        
    	if(isShowingEffects)
    	   scalInvoked = interactiveItem.setEffectsImpactDiagramForSeries(seriesName, numOfLevels);
    	else
    	   scalInvoked = interactiveItem.setCausesImpactDiagramForSeries(seriesName, numOfLevels); 	
	
        if(!scalInvoked) {            
     	   // The dialog is given the worker thread below to interrupt. It is shown only if the
     	   // work is still running about 500 ms later, so quick requests never flash a dialog.
     	   final SpssProgressDlg progressDlg = 
                new SpssProgressDlg(this, mResBundle.getString("IDS_PERFORMING_REQUESTED_ACTION"));
             
             Runnable runnable = new Runnable() {
    	        public void run() {
    	            try{            	
    	               //delay the execution of scal file to show progress dialog
                       if(changeOfSeries) {
    	                 Thread.sleep(500);
                       }
   	            	   //HERE WE REQUEST FILE FROM SERVER
   	            	   String modelSystemFilePath = interactiveItem.getModelSystemFilePath();
    	        	   Vector<JSONObject> output = new Vector<JSONObject>();
    	        	   
    	        	   String level = "";
    	        	   Vector<String> labels = new Vector<String>();
    	        	   Vector<String> values = new Vector<String>();
    	        	   
		      	       // The series name splits at the first dash. Later dash-separated parts are
		      	       // either label:valueLabel pairs, where the label is kept and the value
		      	       // label converted to its value, or bare values. For example,
		      	       // "Sales-Region:East-Small" gives series "Sales", labels [Region] and
		      	       // values [value for East, Small]. The labels and values lists can therefore
		      	       // differ in length.
		      	       String tempSeriesName = seriesName;
		  		       int dashIndex = tempSeriesName.indexOf('-');
			           if(dashIndex >= 0) {
			        	  tempSeriesName = seriesName.substring(0, dashIndex);
				          level = seriesName.substring(dashIndex + 1);
				          String [] levelLabelValuePairs = level.split("-");
				          for(int index = 0; index < levelLabelValuePairs.length; index++) {
				        	  String labelValuePair = levelLabelValuePairs[index];
				        	  int labelValueIndex = labelValuePair.indexOf(':');
				        	  if(labelValueIndex >= 0) {
				        		 labels.add(labelValuePair.substring(0, labelValueIndex));
				        		 String value = TCMUtils.getValueForValueLabel(interactiveItem.getDataModelJson(), labelValuePair.substring(0, labelValueIndex), labelValuePair.substring(labelValueIndex + 1));
				        		 values.add(value);
				        	  }
				        	  else
				        		 values.add(labelValuePair);
				         }
			         }
    	        	   
    	        	   JSONObject inputParamIsDone = TCMUtils.createGetImpactDiagramInputJson(
    	        			   modelSystemFilePath, tempSeriesName, labels, values, isShowingEffects, numOfLevels);
    	        	   
    	        	   boolean success = false;
    	        	   
    	        	   // The request executes through the top-level window holding the parent's
    	        	   // viewer item when there is a parent, otherwise this frame's own. Results
    	        	   // are added to the output vector.
    	        	   final ITopWindow hitWindow;
                       if(mParentJsonInteractiveFrame != null) {
    					   hitWindow = (ITopWindow)(mParentJsonInteractiveFrame.mInteractiveViewerItem.getTopLevelAncestor());    	
 						   success = hitWindow.executeASL(inputParamIsDone, output);
                       }
    				   else {
    					   hitWindow = (ITopWindow)(mInteractiveViewerItem.getTopLevelAncestor());   
      				 	   success = hitWindow.executeASL(inputParamIsDone, output);
    				   }
    	        	   
  	        	       if(success) {
    	        		  // Only the first output object is read. The data model comes from
    	        		  // dataModel, and the diagrams from
    	        		  // tcm.interpretation.impactDiagramCauses and impactDiagramEffects.
    	        		  JSONObject jsonData = output.get(0);
    	        		  JSONObject dataModelAggregation = (JSONObject) BasicFactory.getItem(jsonData, "dataModel");
    	        		  JSONObject tcmOutput = (JSONObject) BasicFactory.getItem(jsonData, "tcm");
    	        		  JSONObject interpretation = (JSONObject)BasicFactory.getItem(tcmOutput, "interpretation");
    	        		  JSONObject tcmCauses = (JSONObject) BasicFactory.getItem(interpretation, "impactDiagramCauses");
    	        		  JSONObject tcmEffects = (JSONObject) BasicFactory.getItem(interpretation, "impactDiagramEffects");
    	        		
    	        		  
    	        		  // The item is updated only when both diagrams are present. They are
    	        		  // combined as {"0": data model, "1": causes, "2": effects} and stored
    	        		  // under the series name and level count.
    	        		  if(tcmCauses != null && tcmEffects != null) {   	        			  
    	        	          String dataModelOutput = dataModelAggregation.toString();
    	        		      String diagramOutput = "{\"0\":" + dataModelOutput + ",\"1\":" + tcmCauses.toString() + 
    	        				          ",\"2\":" + tcmEffects.toString() + "}";
    	        		     
    	        		      try {
    	        		         JSONObject jsonValuesObject = JSONObject.parse(diagramOutput);
    	        		     
    	        		         interactiveItem.addImpactDiagramFromServer(jsonValuesObject, seriesName, numOfLevels);
    	        		      
    	        		         // For a series change, the combo selection and diagram switch are
    	        		         // posted to the event thread, because this code runs on the
    	        		         // worker.
    	        		         if(changeOfSeries) {
    	        		    	     EventQueue.invokeLater(new Runnable() { public void run() {
     	   	                            mSeriesOfIntrestComboBox.setSelectedItem(seriesName);
     	   	                            //set the combo box to the selected series
        	                            doChangeSeriesOfInterest(seriesName, numOfLevels);
    	        		    	     }
    	        			     });
    	        		         }
    	        		      }
    	        		      catch(IOException ioException) {
    	        		         ioException.printStackTrace();
    	        		      }
    	        		  } 
    	        		} 
    	        	    else {
    	        	       String title = mResBundle.getString("IDS_TCM_CREATE_IMPACT_DIAGRAM");
       	        	       String message = mResBundle.getString("IDS_TCM_CREATE_IMPACT_DIAGRAM_ERROR");
       	        	       JOptionPane.showMessageDialog(outerFrame, message, title, JOptionPane.WARNING_MESSAGE);

    	        		}
	            }
    	        catch(Exception e){
    	        	// An exception hides the dialog. The finally block always marks the work done,
    	        	// so the caller's delayed check below does not show the dialog afterwards.
    	        	progressDlg.setVisible(false);
    	        	e.printStackTrace();
    	        }
    	        finally {    	        	 
    	        	progressDlg.setWorkDone(true);
    	            progressDlg.dispose();
    	        }
    	      }
    	    };
             
            Thread workThread = new Thread(runnable);
            workThread.start();
            
            progressDlg.setInterruptThread(workThread);

            //delay a little before showing job progress
            try {
               // This sleep runs on the calling thread, which is the event thread when called from
               // the listeners.
               Thread.sleep(500);

               if(!progressDlg.isWorkDone())
                  progressDlg.setVisible(true);
               else
                  progressDlg.dispose();
            }
            catch(InterruptedException ex){
               ex.printStackTrace();
            }
        }
	}


    /**
     * Only closing and closed events have behavior in this frame. The other window callbacks are
     * empty.
     */
    public void windowOpened(WindowEvent e) {}
	public void windowDeiconified(WindowEvent e) {}
	public void windowDeactivated(WindowEvent e) {}
	public void windowIconified(WindowEvent e) {}
	public void windowActivated(WindowEvent e) {}

	@Override
	public void windowClosing(WindowEvent e) {
		if(mParentJsonInteractiveFrame != null) {
		    if(e.getSource() != this)		 
		       dispatchEvent(new WindowEvent(this, WindowEvent.WINDOW_CLOSING)); 		
		}
		else
		  super.windowClosing(e);
	}

	@Override
	public void windowClosed(WindowEvent e) {
		 if(mParentJsonInteractiveFrame != null) {
		    if(e.getSource() != this)   
		       dispose();		
		 }
		 else
			 super.windowClosed(e);
	}

	/**
	 * Pairs a display label with one of the direction constants. JComboBox shows the label through
	 * toString, and the code compares mValue rather than the selected index.
	 */
	class ShowComboBoxEntries {
		protected String mLabel;
		protected int mValue;
		
		public ShowComboBoxEntries(String label, int value) {
			mLabel = label;
			mValue = value;
		}

		public String toString() {
			return mLabel;
		}
	}

}
