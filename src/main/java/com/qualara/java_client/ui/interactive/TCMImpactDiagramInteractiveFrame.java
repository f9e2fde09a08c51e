/*
 * Shows a time-series impact diagram and lets the user pick the series of interest, whether
 * effects or causes are shown, and how many levels deep the diagram goes. Changes to the two combo
 * boxes, the level spinner and the matching View menu items all end up in itemStateChanged or
 * stateChanged. Those call requestImpactDiagramFromServer, which runs a background server call
 * only when the item's diagram manager has no diagram for that side, series and level. The result
 * is stored in the item, and doChangeSeriesOfInterest then switches the displayed diagram.
 * Clicking a node opens a sequence-diagram popup, and double-clicking a node can change the series
 * of interest. When a parent frame is given, viewer insertions and server calls go through the
 * parent, and this frame closes and disposes along with it.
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
import java.util.concurrent.CancellationException;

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

public class TCMImpactDiagramInteractiveFrame extends JsonInteractiveFrame implements ItemListener, ChangeListener, WindowListener{
	
	/**
	 * Offers the series names in mComboBoxEntries. Each SELECTED event on it may load and display
	 * another diagram, and this happens only for names found in that list.
	 */
	protected AutoSearchComboBox mSeriesOfIntrestComboBox;
	/**
	 * Holds two ShowComboBoxEntries. The mValue of the selected entry (effects or causes) decides
	 * which set of diagrams most methods here read or request.
	 */
	private JComboBox mShowComboBox;
	/**
	 * Backed by a SpinnerNumberModel bounded 1..99. Every change to its value goes through
	 * stateChanged, which requests and displays the diagram at that level.
	 */
	private JSpinner mNumberOfLevelsSpinner;
	/**
	 * Radio item kept in step with mShowComboBox. Choosing it sets the combo index, and the
	 * combo's SELECTED handler selects the radio item back.
	 */
	private JRadioButtonMenuItem mShowEffectsMenuItem;
	private JRadioButtonMenuItem mShowCausesMenuItem;
	/**
	 * Enabled or disabled by stateChanged at the ends of the 1..99 range, and by
	 * enableChangeLevelControls when the typed series is not a known entry.
	 */
	private JMenuItem mIncreaseLevelMenuItem;
	private JMenuItem mDecreaseLevelMenuItem;
	
	/**
	 * Side values stored in ShowComboBoxEntries.mValue. They equal the combo indices 0 and 1 only
	 * because constructGUI builds the entry array in that order.
	 */
	private final int _SHOW_EFFECTS_ = 0;
	private final int _SHOW_CAUSES_ = 1;
	
	/**
	 * Series that was selected before the latest change, captured from the combo's DESELECTED
	 * event. The SELECTED handler restores it when the new series' diagram could not be obtained.
	 */
	private String mCurrentSeries;
	/**
	 * Built once in constructGUI from whichever side is shown at construction. Switching between
	 * effects and causes does not rebuild it.
	 */
	List<String> mComboBoxEntries;
	
	/**
	 * Null when the frame stands alone. When set, charts are inserted into the parent's viewer,
	 * server calls use the parent's top window, and this frame follows the parent's window events.
	 */
	private JsonInteractiveFrame mParentJsonInteractiveFrame;

	

	/**
	 * Opens the frame without a parent, so it manages its own viewer insertions and closing.
	 */
	public TCMImpactDiagramInteractiveFrame(JsonInteractiveViewerItem interactiveItem) {
		this(interactiveItem, null );
	}

	/**
	 * The frame listens to its own window events and, when a parent is given, to the parent's as
	 * well. windowClosing and windowClosed tell the two apart by the event source.
	 */
	public TCMImpactDiagramInteractiveFrame(JsonInteractiveViewerItem interactiveItem, JsonInteractiveFrame parentJsonInteractiveFrame) {
		super(interactiveItem);
		setTitle(mResBundle.getString("IDS_INTERACTIVE_OUTPUT_TITLE")
				+ mResBundle.getString("IDS_INTERACTIVE_OUTPUT_TITLE_SEP") 
				+ mResBundle.getString("IDS_TCM_IMPACT_DIAGRAM"));
		
		mParentJsonInteractiveFrame = parentJsonInteractiveFrame;
		
		constructGUI();
		constructMenus();
		setTabTraversalPolicy();
		addWindowListener(this);
		// Keeps the frame large enough for the seven-column control row above the diagram.
		setMinimumSize(new Dimension(635,500));
		
		if(null != parentJsonInteractiveFrame){
			setLocationRelativeTo(parentJsonInteractiveFrame);
			mParentJsonInteractiveFrame.addWindowListener(this);
		}
		
	}

	/**
	 * Picks the first series shown after the frame is displayed. If the current side has diagrams
	 * and the list contains the item's initial series of interest, that series is chosen;
	 * otherwise the first list entry is chosen. With an empty list nothing is selected. The
	 * selection is posted with invokeLater, so the resulting itemStateChanged runs on the event
	 * thread and does the loading and switching. Example: with effects shown, entries [A, B] and
	 * an initial series C not in the list, A is selected.
	 */
	@Override
	public void doPostDisplayProccessing() {
		final TCMImpactDiagramInteractiveItem interactiveItem = (TCMImpactDiagramInteractiveItem) mInteractiveViewerItem.getItem();
		int selectedIndex = ((ShowComboBoxEntries) mShowComboBox.getSelectedItem()).mValue;
		
		// The effects and causes branches differ only in which manager check they call. In every
		// outcome the fallback is entry 0.
		if(_SHOW_EFFECTS_ == selectedIndex){
			if(interactiveItem.getImpactDiagramsManager().hasEffectsImpactDiagrams()){
				if(mComboBoxEntries.contains(interactiveItem.getInitialSeriesOfInterest())){
					EventQueue.invokeLater(new Runnable(){
						@Override
						public void run() {
							mSeriesOfIntrestComboBox.setSelectedItem(interactiveItem.getInitialSeriesOfInterest());							
						}});
					
				}else{
					if(mComboBoxEntries.size() > 0){
						EventQueue.invokeLater(new Runnable(){
							@Override
							public void run() {
								mSeriesOfIntrestComboBox.setSelectedItem(mComboBoxEntries.get(0));							
							}});
					}
				}
			}else{
				if(mComboBoxEntries.size() > 0){
					EventQueue.invokeLater(new Runnable(){
						@Override
						public void run() {
							mSeriesOfIntrestComboBox.setSelectedItem(mComboBoxEntries.get(0));							
						}});
				}
			}
		}else{
			if(interactiveItem.getImpactDiagramsManager().hasCausesImpactDiagrams()){
				if(mComboBoxEntries.contains(interactiveItem.getInitialSeriesOfInterest())){
					EventQueue.invokeLater(new Runnable(){
						@Override
						public void run() {
							mSeriesOfIntrestComboBox.setSelectedItem(interactiveItem.getInitialSeriesOfInterest());							
						}});
				}else{
					if(mComboBoxEntries.size() > 0){
						EventQueue.invokeLater(new Runnable(){
							@Override
							public void run() {
								mSeriesOfIntrestComboBox.setSelectedItem(mComboBoxEntries.get(0));							
							}});
					}
				}
			}else{
				if(mComboBoxEntries.size() > 0){
					EventQueue.invokeLater(new Runnable(){
						@Override
						public void run() {
							mSeriesOfIntrestComboBox.setSelectedItem(mComboBoxEntries.get(0));							
						}});
				}
			}
		}
	}

	/**
	 * Wraps the item's main vis component in an OutputVisPanel and registers this frame for its
	 * state changes. It then builds a top row of controls in GridBag columns 0 through 6: copy
	 * button, label, series combo, label, show combo, label, spinner. Below that row, the diagram
	 * panel takes all extra space.
	 */
	@Override
	protected void constructGUI() {

		TCMImpactDiagramInteractiveItem interactiveItem = (TCMImpactDiagramInteractiveItem)mInteractiveViewerItem.getItem();
		
		OutputVisComponent visComp = interactiveItem.getMainVisComponent();

		mMainDisplayPanel = new OutputVisPanel(visComp);
		mMainDisplayPanel.setActionsList(interactiveItem.getMainActionsList());
		visComp.addComponentStateListener(this);
		
		mVisCompMainInteracitivity= new VisCompMainInteracitivity(this);

		mMainDisplayPanel.setFocusable(true);
		
		// Exports the component's current view as a vis specification sized to the item's stored
		// width and height, and loads it back into the panel's control so the display starts from
		// that view.
		JSONObject spec = OutputVisComponentUtil.exportComponentViewAsVisSpec(mMainDisplayPanel.getVisControl(), visComp, interactiveItem.getWidth(), interactiveItem.getHeight());
		mMainDisplayPanel.getVisControl().setSpecification(spec);
		
		JPanel topArea = new JPanel();
		topArea.setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.gridwidth = 1;
		gbc.gridheight =1;
		gbc.insets = new Insets(4,4,4,0);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.anchor = GridBagConstraints.WEST;
		topArea.add(constructCopyToViewerButton(),gbc);
		
		JLabel lblTitle = new JLabel(mResBundle.getString("IDS_TCM_IMPACT_DIAGRAM_SERIES_OF_INTEREST"));
		gbc.gridx = 1;
		topArea.add(lblTitle,gbc);
		
		// The series list comes from the effects names or the causes names, depending on which
		// side the item is showing at construction.
		if(interactiveItem.isShowingEffects()){
			// first list of Effects series names
			mComboBoxEntries = new ArrayList<String>();
			mComboBoxEntries.addAll(Arrays.asList(interactiveItem.getImpactDiagramsManager().getSeriesNamesForEffectsImpactDiagrams()));
			// send this ArrayList to the factory method createSeriesComboBox
			mSeriesOfIntrestComboBox = createAutoSearchSeriesComboBox(mComboBoxEntries);
		}else{

			// first list of Causes series names
			mComboBoxEntries = new ArrayList<String>();
			mComboBoxEntries.addAll(Arrays.asList(interactiveItem.getImpactDiagramsManager().getSeriesNamesForCausesImpactDiagrams()));
			// send this ArrayList to the factory method createSeriesComboBox
			mSeriesOfIntrestComboBox = createAutoSearchSeriesComboBox(mComboBoxEntries);
		}
		
		mSeriesOfIntrestComboBox.setPreferredSize(new Dimension(110,24));
		mSeriesOfIntrestComboBox.setMinimumSize(new Dimension(110,24));
		mSeriesOfIntrestComboBox.addItemListener(this);
		gbc.gridx = 2;
		topArea.add(mSeriesOfIntrestComboBox,gbc);
		
		JLabel lblShow = new JLabel(mResBundle.getString("IDS_TCM_IMPACT_DIAGRAM_SHOW"));
		gbc.gridx = 3;
		topArea.add(lblShow,gbc);
		
		// The array order fixes the index mapping: index 0 is effects and index 1 is causes.
		// actionPerformed and the constants rely on this.
		ShowComboBoxEntries showComboBoxEntries[] = new ShowComboBoxEntries[]{ 
				   new ShowComboBoxEntries(mResBundle.getString("IDS_TCM_IMPACT_DIAGRAM_SHOW_EFFECTS"), _SHOW_EFFECTS_),
                   new ShowComboBoxEntries(mResBundle.getString("IDS_TCM_IMPACT_DIAGRAM_SHOW_CAUSES"), _SHOW_CAUSES_)};
		
		mShowComboBox = new JComboBox(showComboBoxEntries);
		
		// The index is set before addItemListener, so this initial selection fires no
		// itemStateChanged.
		if(interactiveItem.isShowingEffects()){
			mShowComboBox.setSelectedIndex(0);
		}else{
			mShowComboBox.setSelectedIndex(1);
		}
		mShowComboBox.setPreferredSize(new Dimension(110,24));
		mShowComboBox.setMinimumSize(new Dimension(110,24));
		mShowComboBox.addItemListener(this);
		gbc.gridx = 4;
		topArea.add(mShowComboBox,gbc);
		
		JLabel lblNumberOfLevels = new JLabel(mResBundle.getString("IDS_TCM_IMPACT_DIAGRAM_NUMBER_OF_LEVELS"));
		gbc.gridx = 5;
		topArea.add(lblNumberOfLevels,gbc);
		
		// The start level comes from the manager for the side being shown. SpinnerNumberModel
		// throws IllegalArgumentException unless it lies within 1..99, so the manager must supply
		// a value in that range.
		int defaultValue = -1;
		if(interactiveItem.isShowingEffects()){
			defaultValue = interactiveItem.getImpactDiagramsManager().getCurrentDisplayedEffectsLevel();
		}else{
			defaultValue = interactiveItem.getImpactDiagramsManager().getCurrentDisplayedCausesLevel();
		}
		
		SpinnerNumberModel snm = new SpinnerNumberModel(defaultValue, 1, 99, 1);

		mNumberOfLevelsSpinner = new JSpinner(snm);

		mNumberOfLevelsSpinner.addChangeListener(this);
		gbc.gridx = 6;
		topArea.add(mNumberOfLevelsSpinner ,gbc);
		
		// Row 0 holds the control row at its natural size, anchored west. Row 1 gets weight 1 in
		// both directions and fills with the diagram panel, so resizing affects only the diagram.
		setLayout(new GridBagLayout());
		GridBagConstraints mainContainerGbc = new GridBagConstraints();
		
		mainContainerGbc.gridx = 0;
		mainContainerGbc.gridy = 0;
		mainContainerGbc.anchor = GridBagConstraints.WEST;
		mainContainerGbc.fill = GridBagConstraints.NONE;
		add(topArea, mainContainerGbc);
		mainContainerGbc.gridy = 1;
		mainContainerGbc.weightx = 1;
		mainContainerGbc.weighty = 1;
		mainContainerGbc.fill = GridBagConstraints.BOTH;
		mainContainerGbc.insets = new Insets(4,4,4,4);
		add(mMainDisplayPanel, mainContainerGbc);
	}
	
    /**
     * Tab order runs copy button, series combo, show combo, spinner, then the diagram control.
     */
    @Override
    protected Vector<Object> addControlsForFocusTraversal(Vector<Object> componentList) {
    	
        componentList.add(mCopyToViewerButton);
        componentList.add(mSeriesOfIntrestComboBox);
        componentList.add(mShowComboBox);
        componentList.add(mNumberOfLevelsSpinner);
        componentList.add(mMainDisplayPanel.getVisControl());

        return componentList;
    }

	/**
	 * Adds this frame's entries to the menus the superclass created. The copy-model entry appears
	 * only when the item was created interactively.
	 */
	@Override
	protected void constructMenus() {
		super.constructMenus();
		TCMImpactDiagramInteractiveItem interactiveItem = (TCMImpactDiagramInteractiveItem)mInteractiveViewerItem.getItem();
		JMenu copyToViewerSubmenu = createCopyToViewerMenu(false);
		addItemToMenu(copyToViewerSubmenu, "copy_chart_to_viewer");
		if(interactiveItem.isCreatedInteractively()){
			addItemToMenu(copyToViewerSubmenu, "copy_model_to_viewer");
		}
		
		fileMenu.add(copyToViewerSubmenu);
		fileMenu.addSeparator();
		addItemToMenu(fileMenu, "print_settings");
		fileMenu.addSeparator();
		addItemToMenu(fileMenu, "file_close");
		
		JMenu editSubMenu = new JMenu(ResUtil.getString("copy_object"));
		editSubMenu.setMnemonic(ResUtil.getAccessKey("copy_object"));
		addItemToMenu(editSubMenu, "copy_chart_to_clipboard");
		editMenu.add(editSubMenu);
		
		
		// The ButtonGroup keeps exactly one of the effects and causes radio items selected. The
		// initial choice follows isShowingEffects, matching the show combo.
		ButtonGroup menuGroup = new ButtonGroup();
		mShowEffectsMenuItem = addRBItemToMenu(viewMenu, "view_impact_diagram_effects_of_series", menuGroup);
		mShowCausesMenuItem = addRBItemToMenu(viewMenu, "view_impact_diagram_causes_of_series", menuGroup);
		mShowEffectsMenuItem.setEnabled(true);
		mShowCausesMenuItem.setEnabled(true);
		
		if(interactiveItem.isShowingEffects()){
			mShowEffectsMenuItem.setSelected(true);
		}else{
			mShowCausesMenuItem.setSelected(true);
		}
		viewMenu.addSeparator();
		// The level items are kept so stateChanged and enableChangeLevelControls can enable or
		// disable them.
		mIncreaseLevelMenuItem = addItemToMenu(viewMenu, "view_impact_diagram_increase_levels");
		mDecreaseLevelMenuItem = addItemToMenu(viewMenu, "view_impact_diagram_decrease_levels");
		
		addItemToMenu(helpMenu, "help_topics");
		
	}
	
	/**
	 * Builds the same copy-to-viewer submenu as the File menu, for the popup menu. It includes the
	 * model entry only for items created interactively.
	 */
	@Override
    protected void addCopyToViewerPopupMenuItems(JPopupMenu menu) {
        JMenu copyToViewerSubMenu = createCopyToViewerMenu(true);
        addItemToMenu(copyToViewerSubMenu, "copy_chart_to_viewer");
    	boolean isModelerItem = mInteractiveViewerItem.getItem().isCreatedInteractively();
    	if (isModelerItem) {
    		addItemToMenu(copyToViewerSubMenu, "copy_model_to_viewer");
    	}
    	menu.add(copyToViewerSubMenu); 
    }
	
	/**
	 * Returns the panel's current pixel size, which is 0 x 0 until the frame has been laid out.
	 */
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
	
	/**
	 * Both copy commands perform the same chart copy. The View radio items only change the show
	 * combo index, and only when the other side is selected; the combo's listener then does the
	 * switch. The level items step the spinner by one, and setting the spinner fires stateChanged
	 * to load the new level.
	 */
	@Override
    public void actionPerformed(ActionEvent actionEvent) {
		
        String command = actionEvent.getActionCommand();
   
    	if ("copy_chart_to_viewer".equals(command)) {
            doCopyChartToViewer();
        } else if ("copy_model_to_viewer".equals(command)) {
            doCopyChartToViewer();
        }else if("view_impact_diagram_effects_of_series".equals(command)){
        	if(((ShowComboBoxEntries)mShowComboBox.getSelectedItem()).mValue == _SHOW_CAUSES_ ){
        		mShowComboBox.setSelectedIndex(0);
        	}
        }else if("view_impact_diagram_causes_of_series".equals(command)){
        	if(((ShowComboBoxEntries)mShowComboBox.getSelectedItem()).mValue == _SHOW_EFFECTS_){
        		mShowComboBox.setSelectedIndex(1);
        	}
        }else if("view_impact_diagram_increase_levels".equals(command)){
        	// Bounds check matching the spinner's 1..99 range. Example: at 99, the increment gives
        	// 100, which is not applied.
        	int currentLevel = (Integer) mNumberOfLevelsSpinner.getValue();
        	currentLevel++;
        	if(currentLevel < 100){
        		mNumberOfLevelsSpinner.setValue(currentLevel);
        	}
        }else if("view_impact_diagram_decrease_levels".equals(command)){
        	// Example: at 1, the decrement gives 0, which is not applied, so the value stays at
        	// the spinner minimum.
        	int currentLevel = (Integer) mNumberOfLevelsSpinner.getValue();
        	currentLevel--;
        	if(currentLevel > 0){
        		mNumberOfLevelsSpinner.setValue(currentLevel);
        	}
        }else {
        	// Commands not handled here, such as the print, close, clipboard and help entries, go
        	// to the superclass.
        	super.actionPerformed(actionEvent);
        }
    }
	
	
	/**
	 * The header that receives the chart is found or created by its description: the
	 * impact-diagram string, a space, then the chart string.
	 */
	@Override
	public void doCopyChartToViewer() {
		copyJsonChartItemIntoViewer(getParentHeaderItem(mResBundle.getString("IDS_TCM_IMPACT_DIAGRAM") 
				+ " " 
				+ mResBundle.getString("IDS_TCM_CHART")));
	}
	
	/**
	 * With a parent frame, the chart is built from the parent's interactive item but takes this
	 * item's VDP data, and it goes into the parent's viewer. Standalone, the item and viewer are
	 * this frame's own. In both cases the chart becomes the last child of parentItem.
	 */
	protected void copyJsonChartItemIntoViewer(HeaderItem parentItem) {

		if(null != mParentJsonInteractiveFrame){
			TCMImpactDiagramInteractiveItem interactiveItem = (TCMImpactDiagramInteractiveItem)mInteractiveViewerItem.getItem();
			JsonChartItem newChart = constructJsonChartItem(mParentJsonInteractiveFrame.getJsonInteractiveItem());
			newChart.setVDPData(interactiveItem.getMainVDPData());
			mParentJsonInteractiveFrame.insertItemIntoViewerAsLastChild(newChart, parentItem);
		}else{
            JsonInteractiveItem item = mInteractiveViewerItem.getItem();
            JsonChartItem newChart = constructJsonChartItem(item);
            newChart.setVDPData(item.getMainVDPData());
            insertItemIntoViewerAsLastChild(newChart, parentItem);
		}
	}
	
	
	/**
	 * Reuses a viewer header whose description matches, searched through the parent frame when
	 * there is one. If none exists, it creates a header with a title item and copies procedure
	 * name, creator version and alignment from the interactive item. The new header goes under the
	 * interactive item's grandparent, right after the first child whose description is the
	 * impact-diagram string. Example: grandparent children [X, Impact Diagram, Y] gives index 2,
	 * between Impact Diagram and Y. If no child matches, index -1 is passed.
	 */
	private HeaderItem getParentHeaderItem(String description) {

		HeaderItem newItem = null;
    	if(null != mParentJsonInteractiveFrame){
    		newItem = mParentJsonInteractiveFrame.findItemByDescription(description);
    	}else{
        	newItem = findItemByDescription(description);
    	}
    	
    	if (newItem == null) {
    		
            TitleItem titleItem = new TitleItem();
            titleItem.setDescription(ResUtil.getString("IDS_VIEWER_ITEM_TITLE"));
            titleItem.setContents(description);

            
            JsonInteractiveItem intItem = null;

            if(null != mParentJsonInteractiveFrame){
            	intItem = mParentJsonInteractiveFrame.getJsonInteractiveItem();
            }else{
            	intItem = (TCMImpactDiagramInteractiveItem) mInteractiveViewerItem.getItem();
            }
            
        	// create HeaderItem
            newItem = new HeaderItem();
            newItem.setProcedureName(intItem.getProcedureName());
            
            newItem.setCreatorVersion(intItem.getCreatorVersion());
            newItem.setAlignment(intItem.getAlignment());
            newItem.setVisible(true);
            newItem.setDescription(description);

            // Get the grandparent header of the interactive item
            HeaderItem trendModelerParent = (HeaderItem) intItem.getParentItem().getParentItem();
            
            // Insert right after the impact diagram item, if there is one
            int indexToInsertAt = -1;
            for (int i=0; i< trendModelerParent.getChildCount(); i++) {
            	OutputItem childParent = (OutputItem) trendModelerParent.getChildItem(i);
            	if(childParent.getDescription().equals(mResBundle.getString("IDS_TCM_IMPACT_DIAGRAM"))){
            		indexToInsertAt = i + 1;
            		break;
            	}
            }
            // The title item is placed under the new header, passed the same index value used for
            // the header itself.
            if(null != mParentJsonInteractiveFrame){
                mParentJsonInteractiveFrame.insertItemIntoViewerAt(newItem, trendModelerParent, indexToInsertAt);
                mParentJsonInteractiveFrame.insertItemIntoViewerAt(titleItem, newItem, indexToInsertAt);
            }else{
            	insertItemIntoViewerAt(newItem, trendModelerParent, indexToInsertAt);
                insertItemIntoViewerAt(titleItem, newItem, indexToInsertAt);
            }
        }  
    	
		return newItem;
	}
	
	/*
	 *ItemListener method
	 *
	 *(non-Javadoc)
	 * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
	 */
	@Override
	public void itemStateChanged(ItemEvent itemEvent) {
		
		// JComboBox fires DESELECTED for the old item before SELECTED for the new one. This first
		// block saves the outgoing series in mCurrentSeries, so the SELECTED handling below can
		// revert to it.
		if(itemEvent.getSource() instanceof JComboBox){
			if(itemEvent.getStateChange() == ItemEvent.DESELECTED){
				if(itemEvent.getSource() == mSeriesOfIntrestComboBox){
					mCurrentSeries = (String) itemEvent.getItem();
				}
			}
		}
		
		
		
		// The SELECTED event either changes the series of interest or, for the show combo,
		// switches between the effects and causes diagrams.
		if(itemEvent.getSource() instanceof JComboBox){
			if(itemEvent.getStateChange() == ItemEvent.SELECTED){
				TCMImpactDiagramInteractiveItem interactiveItem = (TCMImpactDiagramInteractiveItem)mInteractiveViewerItem.getItem();
				
				if(itemEvent.getSource() == mSeriesOfIntrestComboBox){
					String seriesName = (String)itemEvent.getItem();
					
					boolean isSerieAlreadyPresent = false;
					// The auto-search combo can report typed text that is not a list entry. Only
					// names in mComboBoxEntries go on to load a diagram; anything else, including
					// null or empty, disables the level controls.
					if(null != seriesName && seriesName.length() > 0 && mComboBoxEntries.contains(seriesName)){
						isSerieAlreadyPresent = true;
					}else{
						isSerieAlreadyPresent = false;
					}
					
					if(isSerieAlreadyPresent == true){
						// If the item holds no diagram for this series yet, the series is fetched
						// at the spinner's level before being displayed.
						List<String> alreadyPresentSeriesNames = Arrays.asList(interactiveItem.getSeriesNamesFromImpactDiagrams());
						
						if(!alreadyPresentSeriesNames.contains(seriesName)){
							// we need to request the new series impact diagram from server before calling doChangeSeriesOfInterest
							int numberOfLevels = (Integer) mNumberOfLevelsSpinner.getValue();
							requestImpactDiagramFromServer(seriesName, numberOfLevels, true);
						}
						
						// The item's series names are read again after the request returns. If the
						// series is still missing, the combo is set back to the series saved at
						// DESELECTED.
						if(Arrays.asList(interactiveItem.getSeriesNamesFromImpactDiagrams()).contains(seriesName)){
							enableChangeLevelControls(true);
							int numberOfLevels = (Integer) mNumberOfLevelsSpinner.getValue();
							doChangeSeriesOfInterest(seriesName, numberOfLevels);		
						}else{
							// revert back
							mSeriesOfIntrestComboBox.setSelectedItem(mCurrentSeries);
						}
					}else{
						enableChangeLevelControls(false);
					}
				}else if(itemEvent.getSource() == mShowComboBox){
					
					// An empty series selection falls back to the manager's default diagram for
					// the side being switched to.
					String currentSeriesFromComboBox = (String) mSeriesOfIntrestComboBox.getSelectedItem();
					int seletedIndexInComboBox = ((ShowComboBoxEntries)mShowComboBox.getSelectedItem()).mValue;
					// use the default series of interest if series of interest does not exists
					if(currentSeriesFromComboBox == null || currentSeriesFromComboBox.length() < 1){
						if(seletedIndexInComboBox == _SHOW_EFFECTS_){
							currentSeriesFromComboBox = interactiveItem.getImpactDiagramsManager().getDefaultEffectsImpactDiagram().getSeriesName();
						}else{
							currentSeriesFromComboBox = interactiveItem.getImpactDiagramsManager().getDefaultCausesImpactDiagram().getSeriesName();
						}
					}
					
					// All series share one level per side. The spinner's level is saved as the
					// level of the side being left, and the target side reuses its own stored
					// level. Example: switching to effects with the spinner at 3 stores 3 for
					// causes. If the effects level is 0 or less, meaning effects have not arrived
					// yet, the just-stored 3 is used.
					int currentLevels = (Integer)mNumberOfLevelsSpinner.getValue();
					int numberOfLevelsFromCausesAllSieries = -1;
					int numberOfLevelsFromEffectsAllSieries = -1;
					
					if(seletedIndexInComboBox == _SHOW_EFFECTS_){
						// we are looking for Effects list
						// first update number of levels for Causes - all the series will have the same numbers of levels
						interactiveItem.getImpactDiagramsManager().setCurrentDisplayedCausesLevel(currentLevels);
						
						// we know we want to visualize Effects - see we they are already received from server
						numberOfLevelsFromEffectsAllSieries = interactiveItem.getImpactDiagramsManager().getCurrentDisplayedEffectsLevel();
						// if Effects are not received yet, fall back to the Causes level
						if(numberOfLevelsFromEffectsAllSieries < 1){
							numberOfLevelsFromEffectsAllSieries = interactiveItem.getImpactDiagramsManager().getCurrentDisplayedCausesLevel(); 
						}
						
						// Tries to show the series at that level first, then the series at any
						// level it already holds, and asks the server only if both attempts return
						// false.
						if(!interactiveItem.setEffectsImpactDiagramForSeries(currentSeriesFromComboBox, numberOfLevelsFromEffectsAllSieries)){
							// check if we already have the current series
							if(!interactiveItem.setEffectsImpactDiagramForSeries(currentSeriesFromComboBox)){
								// we need to request the series from server
								requestImpactDiagramFromServer(currentSeriesFromComboBox, numberOfLevelsFromEffectsAllSieries, true);
							}
						}
						
						// Changing the spinner value fires stateChanged only when the value
						// actually differs. That call re-requests and redisplays at the new level.
						// Setting the radio item does not fire an ActionEvent, so actionPerformed
						// is not re-entered.
						mNumberOfLevelsSpinner.setValue(numberOfLevelsFromEffectsAllSieries);
						mShowEffectsMenuItem.setSelected(true);
					}else{
						// we are looking for Causes graph
						// first update number of levels for Effects - all the series will have the same numbers of levels
						interactiveItem.getImpactDiagramsManager().setCurrentDisplayedEffectsLevel(currentLevels);
						
						// we know we want to visualize Causes - see we they are already received from server
						numberOfLevelsFromCausesAllSieries = interactiveItem.getImpactDiagramsManager().getCurrentDisplayedCausesLevel();
						// if Causes are not received yet, fall back to the Effects level
						if(numberOfLevelsFromCausesAllSieries < 1){
							numberOfLevelsFromCausesAllSieries = interactiveItem.getImpactDiagramsManager().getCurrentDisplayedEffectsLevel(); 
						}
						
						if(!interactiveItem.setCausesImpactDiagramForSeries(currentSeriesFromComboBox, numberOfLevelsFromCausesAllSieries)){
							// check if we already have the current series
							if(!interactiveItem.setCausesImpactDiagramForSeries(currentSeriesFromComboBox)){
								// we need to request the series from server
								requestImpactDiagramFromServer(currentSeriesFromComboBox, numberOfLevelsFromCausesAllSieries, true);
							}
						}
						
						mNumberOfLevelsSpinner.setValue(numberOfLevelsFromCausesAllSieries);
						mShowCausesMenuItem.setSelected(true);
					}
	
				}
			}
			
		}
	}
	
	/**
	 * Displays the series at the given level for the side chosen in the show combo. The manager
	 * records the displayed series and level only if the item accepted them; on failure nothing
	 * changes.
	 */
	private void doChangeSeriesOfInterest(String seriesOfIntrest, int numberOfLevels){
		
		TCMImpactDiagramInteractiveItem interactiveItem = (TCMImpactDiagramInteractiveItem)mInteractiveViewerItem.getItem();
		int selectedIndex = ((ShowComboBoxEntries) mShowComboBox.getSelectedItem()).mValue;
		

		if(selectedIndex == _SHOW_EFFECTS_){
			// show the series for Effects graph
			if(interactiveItem.setEffectsImpactDiagramForSeries(seriesOfIntrest, numberOfLevels)){
				interactiveItem.getImpactDiagramsManager().setCurrentDisplayedEffectsSeriesOfInterest(seriesOfIntrest);
				interactiveItem.getImpactDiagramsManager().setCurrentDisplayedEffectsLevel(numberOfLevels);
			}
		}else{
			// show the series for Causes  graph
			if(interactiveItem.setCausesImpactDiagramForSeries(seriesOfIntrest, numberOfLevels)){
				interactiveItem.getImpactDiagramsManager().setCurrentDisplayedCausesSeriesOfInterest(seriesOfIntrest);
				interactiveItem.getImpactDiagramsManager().setCurrentDisplayedCausesLevel(numberOfLevels);
			}
		}
	}


	
	/**
	 * Turns the spinner and both level menu items on or off together.
	 */
	private void enableChangeLevelControls(boolean flag) {
		mNumberOfLevelsSpinner.setEnabled(flag);
		mIncreaseLevelMenuItem.setEnabled(flag);
		mDecreaseLevelMenuItem.setEnabled(flag);
		
	}
	/*
	 * Increment/decrement the levels of the impact diagrams
	 * 
	 * (non-Javadoc)
	 * @see javax.swing.event.ChangeListener#stateChanged(javax.swing.event.ChangeEvent)
	 */
	@Override
	public void stateChanged(ChangeEvent changeEvent) {
		
		// Only one branch of this chain runs per change. At 1, Decrease is disabled; at 99,
		// Increase is disabled; otherwise the first disabled item found is re-enabled. Example:
		// going from 1 to 2 re-enables Decrease. Every in-range value then requests the diagram
		// for the selected series at that level, which is a no-op when it is already held or the
		// series is null, and displays it.
		int currentLevel = (Integer) mNumberOfLevelsSpinner.getValue();

		
		if(currentLevel == 1){
			mDecreaseLevelMenuItem.setEnabled(false);
		}else if(currentLevel == 99){
			mIncreaseLevelMenuItem.setEnabled(false);
		}else if(currentLevel > 1 && !mDecreaseLevelMenuItem.isEnabled()){
			mDecreaseLevelMenuItem.setEnabled(true);
		}else if(currentLevel < 100 && !mIncreaseLevelMenuItem.isEnabled()){
			mIncreaseLevelMenuItem.setEnabled(true);
		}
		
		if(currentLevel > 0 && currentLevel < 100){
			String seriesName = (String) mSeriesOfIntrestComboBox.getSelectedItem();
			requestImpactDiagramFromServer(seriesName, currentLevel, true);
			if(null != seriesName){
				doChangeSeriesOfInterest(seriesName, currentLevel);
			}
		}
	}
	
	/*
	 * Left mouse click on a node.
	 * For the node on which mouse is clicked present the sequence diagram.
	 */
	@Override
	public void processVisCompMainMouseClick(final JSONObject data, boolean inRubberBand) {
		
		// Runs on a new thread. It turns the clicked node's seriesName object into a full series
		// name with value labels expanded. It ensures the diagram for that series is held, passing
		// false so there is no delay and no reselection. It then fetches the sequence graph for
		// the current side and level. When a graph exists, it opens a
		// TCMSequenceDiagramPopupInteractiveFrame with this frame as its parent, preselecting the
		// clicked series through a selectSeries action.
		Runnable runnable = new Runnable(){
			
			@SuppressWarnings("unchecked")
			@Override
			public void run() {
				
				try{
					Integer seriesIndex = (Integer) data.get("seriesIndex");
					JSONObject jseriesName = (JSONObject) data.get("seriesName");
					
					TCMImpactDiagramInteractiveItem interactiveItem = (TCMImpactDiagramInteractiveItem)mInteractiveViewerItem.getItem();
					
		    		String adjustedSeriesName = TCMUtils.extractSeriesNameFromObject(jseriesName, interactiveItem.getDataModelJson(), true);
		    		// expand value labels and get correct series name
		    		String kpiSeriesName = TCMUtils.expandValueLabelsForSeries(interactiveItem.getDataModelJson(), adjustedSeriesName);
		    		
		    		int selectedIndex = ((ShowComboBoxEntries) mShowComboBox.getSelectedItem()).mValue;
		    		int numberOfLevels = (Integer)mNumberOfLevelsSpinner.getValue();
		    		// request the root series of the selected KPI
		    		requestImpactDiagramFromServer(kpiSeriesName, numberOfLevels, false);
		    			    		
		    		JSONObject sequenceDiagramJSON = null;
		    		if(selectedIndex == _SHOW_EFFECTS_){
		    			sequenceDiagramJSON = interactiveItem.getSequenceGraphForEffectsSeries(kpiSeriesName, (Integer)mNumberOfLevelsSpinner.getValue());
		    		}else{
		    			sequenceDiagramJSON = interactiveItem.getSequenceGraphForCausesSeries(kpiSeriesName, (Integer)mNumberOfLevelsSpinner.getValue());
		    		}
		    		
		    		if(null != sequenceDiagramJSON){
		    			// show the sequence diagram
		    			try {
		    				String actionName = "selectSeries";
		    				// Builds the action data as JSON text. Example: a series object S and
		    				// index 2 give {"seriesName": S,"seriesIndex": 2}.
		    				String actionData_stage1 = "{"+"\"seriesName\": "+jseriesName.toString()+",";
		    				String actionData_stage2 = actionData_stage1+ "\"seriesIndex\": "+seriesIndex;
		    				JSONObject actionData = JSONObject.parse(actionData_stage2+"}");
		    			
		    				TCMSequenceDiagramPopupInteractiveItem seqInteractiveItem = new TCMSequenceDiagramPopupInteractiveItem(kpiSeriesName);
		    				seqInteractiveItem.setDataModelJSON(interactiveItem.getDataModelJson());
		    				seqInteractiveItem.setParentItem(mInteractiveViewerItem.getItem());
		    				
		    				// The sequence graph is serialized to bytes and wrapped in a
		    				// ByteBuffer, which becomes the popup item's VDP data.
		    				ByteArrayOutputStream  pimModel = new ByteArrayOutputStream();
		    				sequenceDiagramJSON.serialize(pimModel);
		    				ByteBuffer modelBuffer = ByteBuffer.wrap(pimModel.toByteArray());
		    				seqInteractiveItem.setVDPData(modelBuffer);
		    				
		    				JsonInteractiveViewerItem popupItem = new JsonInteractiveViewerItem(seqInteractiveItem);
		    				seqInteractiveItem.performActionOnMain(actionName, actionData);
		    				TCMSequenceDiagramPopupInteractiveFrame sequenceDiagramFrame = new TCMSequenceDiagramPopupInteractiveFrame(popupItem, TCMImpactDiagramInteractiveFrame.this);
		    				sequenceDiagramFrame.setVisible(true);
		    				
		    			} catch (Exception e) {
		    				// CancellationException is ignored silently; any other failure while
		    				// building the popup is printed.
		    				if(!(e instanceof CancellationException)){
		    					e.printStackTrace();
		    				}
		    			}
		    		}
				}catch(Exception mainException){
					mainException.printStackTrace();
				}
			}};
			
		Thread threadForPopup = new Thread(runnable);
		threadForPopup.start();
		
	}
	
	/*
	 * Double left mouse click on a node
	 * Only if the node data asks for a change of the interest series.
	 */
	@Override
	public void processVisCompMainMouseDoubleClick(JSONObject data, boolean inRubberband) {
		// Acts only when the node data's JSON text contains "changeInterestSeries" anywhere. The
		// expanded series name is then selected through invokeLater, so itemStateChanged runs on
		// the event thread and loads and switches the diagram. mDoubleClickHandled is true only on
		// that path and false otherwise, including when data is null.
		if (data != null) {
			String doubleClickedNodeSeriesName = null;
			if (data.toString().contains("changeInterestSeries")) {
				TCMImpactDiagramInteractiveItem interactiveItem = (TCMImpactDiagramInteractiveItem) mInteractiveViewerItem.getItem();
				
				JSONObject jsonData = data;
				JSONObject selectedSeries = (JSONObject) jsonData.get("seriesName");
				String adjustSeries = TCMUtils.extractSeriesNameFromObject(selectedSeries, interactiveItem.getDataModelJson(), true);
				// expand value labels and get correct series name
				doubleClickedNodeSeriesName = TCMUtils.expandValueLabelsForSeries(interactiveItem.getDataModelJson(), adjustSeries);
				final String newInterestSeries = doubleClickedNodeSeriesName;
				
				EventQueue.invokeLater(
					new Runnable() {
						public void run() {
							mSeriesOfIntrestComboBox.setSelectedItem(newInterestSeries);
						}
				});
					
				mDoubleClickHandled = true;		
			}
			else {
				mDoubleClickHandled = false;
				// Double-click without changing interest series.
			}
		}
		else {
			mDoubleClickHandled = false;
		}
	}
	
	/**
	 * Returns at once for a null name or when the manager already holds the diagram for the
	 * selected side, series and level. Otherwise a worker thread makes the server call while the
	 * caller waits 500 ms. The progress dialog is shown only if the work is not done by then.
	 */
	private void requestImpactDiagramFromServer(final String seriesName, final int numberOflevels, final boolean doChangeOfSeries){
		
		if(null == seriesName){
			return;
		}
		int selectedIndex = ((ShowComboBoxEntries) mShowComboBox.getSelectedItem()).mValue;
		boolean isImpactForEffectSelectedInComboBox = selectedIndex == _SHOW_EFFECTS_? true : false;
		final TCMImpactDiagramInteractiveItem interactiveItem = (TCMImpactDiagramInteractiveItem) mInteractiveViewerItem.getItem();
		boolean doServerCall = true;
		if(isImpactForEffectSelectedInComboBox){
			// check if we already have the required series on the correct number of levels available
			if(interactiveItem.getImpactDiagramsManager().getEffectsImpactDiagram(seriesName, numberOflevels)  != null){
				doServerCall = false;
			}
		}else{
			if(interactiveItem.getImpactDiagramsManager().getCausesImpactDiagram(seriesName, numberOflevels)  != null){
				doServerCall = false;
			}
		}
		if(doServerCall){
			SpssProgressDlg progressDlg = new SpssProgressDlg(TCMImpactDiagramInteractiveFrame.this, mResBundle.getString("IDS_PERFORMING_REQUESTED_ACTION"));
			final boolean isImpactForEffectSelectedInComboBox_2 = isImpactForEffectSelectedInComboBox;
			Runnable runnable = new Runnable(){
				
				@Override
				public void run() {
					
					try{
						// Only requests that lead to a series change wait 500 ms before working.
						if(doChangeOfSeries==true){
							Thread.sleep(500);
						}
						
						String msFilePath = interactiveItem.getModelSystemFilePath();
						boolean isImpactForEffectSelectedInComboBoxFinal = isImpactForEffectSelectedInComboBox_2;
						
						Vector<JSONObject> outputResults = new Vector<JSONObject>();
						boolean successful = false;
						
						String composedSeriesName = "";
						Vector<String> vLabels = new Vector<String>();
						Vector<String> vValues = new Vector<String>();
						
						// A name containing '-' is split into a base name and label:value pairs.
						// Example: "Sales-Region:North-Channel:Web" gives base "Sales", labels
						// [Region, Channel], and values looked up by TCMUtils for North and Web. A
						// part without ':' adds to vValues only, so the two vectors can differ in
						// length.
						int ComposedSeriesRegionIndex = seriesName.indexOf('-');
					    if (ComposedSeriesRegionIndex >= 0) {
					    	// the requested series contains value labels
					    	composedSeriesName = seriesName.substring(0, ComposedSeriesRegionIndex);
					    	// get value labels that are nested
					    	String nestedValueLabels = seriesName.substring(ComposedSeriesRegionIndex+1);
					    	String [] valueLabels = nestedValueLabels.split("-");
					    	for(int i=0;i<valueLabels.length;i++){
					    		String vLabelValuaPair = valueLabels[i];
					    		int valueSepartorIndex = vLabelValuaPair.indexOf(':');
					    		if(valueSepartorIndex >= 0){
					    			vLabels.add(vLabelValuaPair.substring(0, valueSepartorIndex));
									String value = TCMUtils.getValueForValueLabel(interactiveItem.getDataModelJson(), vLabelValuaPair.substring(0, valueSepartorIndex), vLabelValuaPair.substring(valueSepartorIndex+1));
									vValues.add(value);
					    		}else{
					    			//we should never reach this part
					    			vValues.add(vLabelValuaPair);
					    		}
					    	}
						}else{
							composedSeriesName = seriesName;
							// variable does not have value labels - no value labels are present at any level of the composed variable series name
						}
						
						JSONObject taskInput  = TCMUtils.createGetImpactDiagramInputJson(msFilePath, composedSeriesName, vLabels, vValues, isImpactForEffectSelectedInComboBoxFinal, numberOflevels);
						
						// The server call goes through the parent frame's top window when there is
						// a parent, otherwise through this frame's own.
						if(mParentJsonInteractiveFrame != null){
							ITopWindow topWin = (ITopWindow) mParentJsonInteractiveFrame.mInteractiveViewerItem.getTopLevelAncestor();
							successful = topWin.executeASL(taskInput, outputResults);
						}else{
							ITopWindow topWin = (ITopWindow) mInteractiveViewerItem.getTopLevelAncestor();
							successful = topWin.executeASL(taskInput, outputResults);
						}
						
						if(successful){
							// Only the first result is read. Its dataModel and its
							// tcm.interpretation causes and effects diagrams are taken from it.
							JSONObject resultJSON	= outputResults.get(0);
							JSONObject dataModel	= (JSONObject)BasicFactory.getItem(resultJSON, "dataModel");
							
			                JSONObject tcmResults	= (JSONObject)BasicFactory.getItem(resultJSON, "tcm");
			                JSONObject interpretation = (JSONObject) BasicFactory.getItem(tcmResults, "interpretation");
			                
			                // create the Causes JSON
			                JSONObject causesJSON = (JSONObject) BasicFactory.getItem(interpretation, "impactDiagramCauses");

		                    // create the Effects JSON
                            JSONObject effectsJSON = (JSONObject) BasicFactory.getItem(interpretation, "impactDiagramEffects");
                            
                            // Nothing is stored unless both the causes and effects diagrams are
                            // present.
                            if(null != causesJSON){
                            	
                            	if(null != effectsJSON){
                            		// Combines data model, causes and effects under keys "0", "1"
                            		// and "2". The result is stored under the full series name
                            		// with value labels, not the base name, together with the
                            		// level.
                            		String sDiagrams = "{\"0\":"+dataModel.toString()+",\"1\":"+causesJSON.toString()+",\"2\":"+effectsJSON.toString()+"}";
                            		JSONObject diagramsJSON;
									try {
										diagramsJSON = JSONObject.parse(sDiagrams);
	                            		interactiveItem.addImpactDiagramFromServer(diagramsJSON, seriesName, numberOflevels);
	                            		// The combo selection and the displayed diagram are
	                            		// changed on the event thread.
	                            		if(doChangeOfSeries){
	                            			// do change the series that we are displaying
	                            			EventQueue.invokeLater(
	                            					new Runnable(){
	                            						public void run() {
	                            							mSeriesOfIntrestComboBox.setSelectedItem(seriesName);
	                            							doChangeSeriesOfInterest(seriesName, numberOflevels);
														}
	                            					});
	                            		}
									} catch (IOException e) {
										e.printStackTrace();
									}
                            		
		                        }
                            }
						}else{

							// A failed server call shows a warning dialog.
							String dlgTitle = mResBundle.getString("IDS_TCM_CREATE_IMPACT_DIAGRAM");
							String errorTitle = mResBundle.getString("IDS_TCM_CREATE_IMPACT_DIAGRAM_ERROR");
		                	JOptionPane.showMessageDialog(TCMImpactDiagramInteractiveFrame.this, errorTitle, dlgTitle, JOptionPane.WARNING_MESSAGE);

						}
					
					}catch( Exception ex){
						// Any exception hides the progress dialog. The finally block always marks
						// the work done and disposes the dialog, which the caller's 500 ms check
						// reads.
						progressDlg.setVisible(false);
						ex.printStackTrace();
					}finally{
						progressDlg.setWorkDone(true);
						progressDlg.dispose();
					}
				}
				
			};
				
			Thread loadJsonModelThread = new Thread(runnable);
			loadJsonModelThread.start();
				
			////// <spawn progress dialog here> //////
			progressDlg.setInterruptThread(loadJsonModelThread);
			try {
				Thread.sleep(500);
				if(!progressDlg.isWorkDone()){
					progressDlg.setVisible(true);
				}else{
					progressDlg.dispose();
				}
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			
			/////// </spawn progress dialog here> /////
		}

	}

	/**
	 * No action needed when the window opens.
	 */
	@Override
	public void windowOpened(WindowEvent e) {
	}

	/**
	 * With a parent, a closing event from the parent is re-sent as a WINDOW_CLOSING on this frame.
	 * The frame's own closing event, whose source is this frame, takes no action here. Standalone
	 * frames use the superclass handling.
	 */
	@Override
	public void windowClosing(WindowEvent e) {
		if(null != mParentJsonInteractiveFrame){
			if(e.getSource() != this){
				TCMImpactDiagramInteractiveFrame.this.dispatchEvent(new WindowEvent(TCMImpactDiagramInteractiveFrame.this, WindowEvent.WINDOW_CLOSING));
			}
		}else{
			super.windowClosing(e);
		}
	}

	/**
	 * With a parent, the parent's closed event disposes this frame; its own closed event takes no
	 * action here.
	 */
	@Override
	public void windowClosed(WindowEvent e) {
		if(null != mParentJsonInteractiveFrame){
			if(e.getSource() != this){
				TCMImpactDiagramInteractiveFrame.this.dispose();
			}
		}else{
			super.windowClosed(e);
		}
	}

	/**
	 * Iconify, deiconify, activate and deactivate events need no handling.
	 */
	@Override
	public void windowIconified(WindowEvent e) {
	}

	@Override
	public void windowDeiconified(WindowEvent e) {
	}

	@Override
	public void windowActivated(WindowEvent e) {
	}
	
	@Override
	public void windowDeactivated(WindowEvent e) {
	}
	
	/**
	 * One entry in the show combo. It pairs the displayed label with the side value; toString
	 * returns the label so the combo's default renderer shows it.
	 */
	class ShowComboBoxEntries{
		protected String mLabel;
		protected int mValue;
		
		public ShowComboBoxEntries(String label, int value){
			this.mLabel = label;
			this.mValue = value;
		}
		
		@Override
		public String toString(){
			return this.mLabel;
		}
	}
	 


}
