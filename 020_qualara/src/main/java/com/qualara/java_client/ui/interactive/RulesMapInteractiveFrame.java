/*
 * Builds a Swing window that shows a bar chart of top rules, a sort-by combo box, and, when the
 * item reports map support, a map panel beside the chart in a horizontal split pane with zoom
 * buttons. The constructor parses the item's VDP bytes as JSON, keeps the object under key "1",
 * then calls constructGUI before constructMenus, because the menus read mAvailableSortItems and
 * mAuxDisplayPanel that constructGUI fills. A sort chosen from the View menu only sets the combo
 * box selection, so every sort change ends in itemStateChanged, which rebuilds the main panel and
 * swaps it into row 1 of the layout. The map-support flag is read from the item in each method
 * instead of being kept in a field.
 */
package com.qualara.java_client.ui.interactive;

import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.ui.awt.VisControl;
import com.qualara.java_client.core.documents.output.interactive.RulesMapInteractiveItem;
import com.qualara.java_client.ui.doc_types.output.JsonInteractiveViewerItem;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.output.vis.charting.OutputVisComponent;
import com.qualara.shared.export.table_export.TableImager;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JPopupMenu;
import javax.swing.JSplitPane;

/**
 * This class defines the frame for the interactive rules map output.
 * It shows a bar chart of the top rules, which can be sorted by different measures,
 * and, when supported, a map panel next to it.
 */
public class RulesMapInteractiveFrame extends JsonSplitInteractiveFrame implements ItemListener {

    /**
     * Positions in the localized sort-name array; sortTypeToDescription tests the same numbers, so
     * the array order must follow them, e.g. index 2 gives the lift label.
     */
    private static int ID_CONFIDENCE = 0;
    private static int ID_SUPPORT = 1;
    private static int ID_LIFT = 2;
    private static int ID_ANT_SUPPORT = 3;
    private static int ID_DEPLOYABILITY = 4;
    /**
     * Lists only the sort measures whose bar chart JSON exists; its selected index is turned into
     * a template id through mIndexMap.
     */
    private JComboBox mComboBox;
    /**
     * Localized labels in combo box order; constructMenus checks membership here so the Sort menu
     * offers the same options as the combo box.
     */
    private Vector mAvailableSortItems;
	/**
	 * Combo position to bar chart template id. Positions are packed, so they can differ from the
	 * ID_ constants: with only support and lift present, 0 maps to the support id and 1 to the
	 * lift id.
	 */
	private HashMap<Integer, String> mIndexMap = new HashMap<Integer, String>();
    /**
     * Created only for items with map support; it stays null otherwise.
     */
    private RulesMapAuxiliaryDisplayPanel mAuxDisplayPanel;
    /**
     * Object under key "1" of the parsed VDP data; its "barchart" section drives the sort options
     * and its "map" section feeds the map panel.
     */
    private JSONObject mMostInterestingRulesJson;

    /**
     * Creates the RulesMapInteractiveFrame for the given item.
     * @param jsonInteractiveViewerItem the viewer item to display
     */
    public RulesMapInteractiveFrame(JsonInteractiveViewerItem jsonInteractiveViewerItem) {
        super(jsonInteractiveViewerItem);
        // Title is the general output title, a separator, and the rules map name, all from the
        // resource bundle.
        this.setTitle(mResBundle.getString("IDS_INTERACTIVE_OUTPUT_TITLE") + mResBundle.getString("IDS_INTERACTIVE_OUTPUT_TITLE_SEP") + mResBundle.getString("IDS_STEM_RULES_MAP"));
        try {
            byte[] vdp = mInteractiveViewerItem.getItem().getVDPData().array();
            // The raw bytes go through TableImager.getProperInputStream and the resulting stream
            // is what JSONObject.parse reads.
            InputStream is = TableImager.getProperInputStream(vdp);

            JSONObject jsonObject = JSONObject.parse(is);
            mMostInterestingRulesJson = (JSONObject) BasicFactory.getItem(jsonObject, "1");
            // Must run before constructMenus, which checks mAvailableSortItems and, for map items,
            // zooms the map panel built here.
            constructGUI();

            // Create a frame menu bar (the menu structure).
            constructMenus();
            // Add this as a window listener to implement a window closing policy.
            this.addWindowListener(this);
            // Zoom and pan act on the map panel's VisControl, so they are enabled only when that
            // panel exists.
            if (((RulesMapInteractiveItem) mInteractiveViewerItem.getItem()).getMapSupported()) {

                enableZoomAndPanControls(mAuxDisplayPanel.getVisControl());
            }
        } catch (IOException e) {
            // A read or parse failure is printed and the constructor returns normally, so the
            // steps after the failing call are skipped.
            e.printStackTrace();
        }
    }

    /**
     * Lays out a GridBag grid: row 0 holds the copy button, the Sort label, the combo box over two
     * columns and, for map items, zoom in and out at columns 4 and 5; row 1 spans six columns with
     * the split pane or the main panel.
     */
    private void constructGUI() {
        RulesMapInteractiveItem item = (RulesMapInteractiveItem) mInteractiveViewerItem.getItem();
        OutputVisComponent outputVisComponent = item.getMainVisComponent();

        mMainDisplayPanel = new OutputVisPanel(outputVisComponent);
        mMainDisplayPanel.setActionsList(item.getMainActionsList());
        mVisCompMainInteracitivity = new VisCompMainInteracitivity(this);
        // Starting zoom comes from the item; both zoom buttons and the menu-time zoom in
        // constructMenus work from this shared field.
        mCurrentZoomLevel = item.getAuxZoomLevel();

        boolean supportsMap = item.getMapSupported();

        if (supportsMap){
            JSONObject mapJson = (JSONObject)mMostInterestingRulesJson.get("map");
            mAuxDisplayPanel = new RulesMapAuxiliaryDisplayPanel(item, mapJson, item.getSelectedMapId());
            VisControl auxVisControl = mAuxDisplayPanel.getVisControl();
            auxVisControl.setFocusable(true);
            // The map control is made focusable before its zoom and pan listeners are attached.
            addZoomAndPanListeners(item, auxVisControl);

            // Let the map panel follow interactions and state changes of the main chart
            outputVisComponent.getViewInteractivity().addInteractivityListener(mAuxDisplayPanel);
            // The frame itself is registered as a state listener of the main chart component.
            outputVisComponent.addComponentStateListener(this);
            // Must precede the row 1 step below, which adds mSplitPane for map items.
            createSplitPane(JSplitPane.HORIZONTAL_SPLIT, mMainDisplayPanel, mAuxDisplayPanel);
        }

        this.setLayout(new GridBagLayout());
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.gridheight = 1;
        gridBagConstraints.insets = new Insets(4, 4, 4, 0);
        gridBagConstraints.fill = GridBagConstraints.NONE;
        gridBagConstraints.anchor = GridBagConstraints.WEST;

        // The insets leave no right gap; the next cell adds a 20-pixel left gap before the Sort
        // label.
        this.add(this.constructCopyToViewerButton(), gridBagConstraints);
        JLabel sortBy = new JLabel(mResBundle.getString("IDS_STEM_RULES_MAP_SORT"));
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridwidth = 1;
        gridBagConstraints.insets = new Insets(4, 20, 4, 0);
        this.add(sortBy, gridBagConstraints);

		// The five bar chart keys are checked in a fixed order and only JSONObject values count;
		// comboItem advances only on a hit, which keeps combo positions packed.
		mAvailableSortItems = new Vector();
		int comboItem = 0;
		JSONObject barJsonObj = (JSONObject)mMostInterestingRulesJson.get("barchart");
        // The array is indexed up to ID_DEPLOYABILITY (4), so it must have at least five entries.
        String[] localizedStrings = mResBundle.getStringArray("IDS_STEM_STEP_SEVEN_OUTPUT_WORDLE_SORT_ARRARY");
		Object confidenceJson =  barJsonObj.get(RulesMapInteractiveItem.ID_TOP_RULES_CONFIDENCE);
		if (confidenceJson != null && confidenceJson instanceof JSONObject) {
			mAvailableSortItems.add(localizedStrings[ID_CONFIDENCE]);
			mIndexMap.put(comboItem++, RulesMapInteractiveItem.ID_TOP_RULES_CONFIDENCE);
		}
		Object supportJson =  barJsonObj.get(RulesMapInteractiveItem.ID_TOP_RULES_SUPPORT);
		if (supportJson != null && supportJson instanceof JSONObject) {
			mAvailableSortItems.add(localizedStrings[ID_SUPPORT]);
			mIndexMap.put(comboItem++, RulesMapInteractiveItem.ID_TOP_RULES_SUPPORT);
		}
		Object liftJson =  barJsonObj.get(RulesMapInteractiveItem.ID_TOP_RULES_LIFT);
		if (liftJson != null && liftJson instanceof JSONObject) {
			mAvailableSortItems.add(localizedStrings[ID_LIFT]);
			mIndexMap.put(comboItem++,RulesMapInteractiveItem.ID_TOP_RULES_LIFT);
		}
		Object antSupportJson =  barJsonObj.get(RulesMapInteractiveItem.ID_TOP_RULES_ANT_SUPPORT);
		if (antSupportJson != null && antSupportJson instanceof JSONObject) {
			mAvailableSortItems.add(localizedStrings[ID_ANT_SUPPORT]);
			mIndexMap.put(comboItem++, RulesMapInteractiveItem.ID_TOP_RULES_ANT_SUPPORT);
		}
		Object deployJson =  barJsonObj.get(RulesMapInteractiveItem.ID_TOP_RULES_DEPLOYABILITY);
		if (deployJson != null && deployJson instanceof JSONObject) {
			mAvailableSortItems.add(localizedStrings[ID_DEPLOYABILITY]);
			// No increment here because no later entry uses the counter.
			mIndexMap.put(comboItem, RulesMapInteractiveItem.ID_TOP_RULES_DEPLOYABILITY);
		}

		// Fixed preferred and minimum size keep the combo box at 160 by 24 regardless of label
		// length.
		mComboBox = new JComboBox(mAvailableSortItems);
		mComboBox .setPreferredSize(new Dimension(160, 24));
		mComboBox.setMinimumSize(new Dimension(160, 24));
		String uiID = item.getSelectedBarChartTemplateId();
		// The stored template id is converted to its label so the combo box opens on the saved
		// sort; the listener is added afterwards, so this initial selection does not trigger a
		// rebuild.
		mComboBox .setSelectedItem(templateIdToSortType(uiID));
		mComboBox.addItemListener(this);

        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.insets = new Insets(2, 4, 4, 4);
        this.add(mComboBox, gridBagConstraints);
        if( supportsMap ) {
            gridBagConstraints.gridx = 4;
            gridBagConstraints.gridwidth = 1;
            gridBagConstraints.insets = new Insets(4, 4, 4, 0);

            // Zoom buttons are built only for map items since they drive the map panel.
            mZoomInButton = this.constructToolbarButton("zoom_in", "zoom_in_TOOLTIP");
            mZoomInButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Increase zoom to next level.
                    RulesMapInteractiveItem item = (RulesMapInteractiveItem)mInteractiveViewerItem.getItem();
                    VisControl visControl = mAuxDisplayPanel.getVisControl();
                    // Pre-increment stores the new level before both calls, so setZoomLevel and
                    // doZoomToLevel see the same value, e.g. 3 becomes 4.
                    setZoomLevel(++mCurrentZoomLevel);
                    doZoomToLevel(item, mAuxDisplayPanel.getOutputVisPanel(), false, mCurrentZoomLevel);
                }
            });

            this.add( mZoomInButton, gridBagConstraints );
            // Moves the zoom out button to the next column, 5.
            gridBagConstraints.gridx++;

            mZoomOutButton = this.constructToolbarButton("zoom_out", "zoom_out_TOOLTIP");
            mZoomOutButton.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Decrease zoom to previous level.
                    RulesMapInteractiveItem item = (RulesMapInteractiveItem)mInteractiveViewerItem.getItem();
                    VisControl visControl = mAuxDisplayPanel.getVisControl();
                    // Pre-decrement mirrors the zoom in handler, e.g. 4 becomes 3 before both
                    // calls.
                    setZoomLevel(--mCurrentZoomLevel);
                    doZoomToLevel(item, mAuxDisplayPanel.getOutputVisPanel(), false, mCurrentZoomLevel);
                }
            });

            this.add( mZoomOutButton, gridBagConstraints );
        }

        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 6;
        // Weights of 1 let row 1 take all extra space while row 0 keeps its preferred height.
        gridBagConstraints.weightx = 1;
        gridBagConstraints.weighty = 1;
        gridBagConstraints.insets = new Insets(4, 0, 4, 0);
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        // For map items the chart is already inside the split pane, so only the pane is added.
        this.add( supportsMap ? mSplitPane : mMainDisplayPanel, gridBagConstraints );
    }

    @Override
    public void dispose() {
        RulesMapInteractiveItem item = (RulesMapInteractiveItem) this.getJsonInteractiveItem();
        boolean supportsMap = item.getMapSupported();

        if( supportsMap ) {
            OutputVisComponent visComponent = item.getMainVisComponent();

            if(visComponent != null && visComponent.getViewInteractivity() != null) {
                visComponent.getViewInteractivity().removeInteractivityListener(mAuxDisplayPanel);
            }
            OutputVisPanel visPanel = mAuxDisplayPanel != null ? mAuxDisplayPanel.getOutputVisPanel() : null;
            if (mAuxDisplayPanel != null && visPanel != null) {
                // Removes the map panel's OutputVisPanel from its own component's state listeners.
                visPanel.getVisComponent().removeComponentStateListener(visPanel);
            }
        }
        super.dispose();
    }

    /**
     * Creates and initializes the menus for the frame.
     */
    @Override
    protected void constructMenus() {
        // Runs first; the rest adds to fileMenu, editMenu, viewMenu and helpMenu, which come from
        // the base class.
        super.constructMenus();
        RulesMapInteractiveItem item = (RulesMapInteractiveItem)mInteractiveViewerItem.getItem();
        boolean supportsMap = item.getMapSupported();

        // The false argument marks the menu-bar variant; the popup version passes true.
        JMenu copyToViewerMenu = this.createCopyToViewerMenu(false);
        addItemToMenu(copyToViewerMenu, "copy_chart_to_viewer");
        if( supportsMap ) {
            addItemToMenu(copyToViewerMenu, "copy_map_to_viewer");
        }
        addItemToMenu(copyToViewerMenu, "copy_image_to_viewer");
        fileMenu.add(copyToViewerMenu);

        fileMenu.addSeparator();
        this.addItemToMenu(fileMenu, "print_settings");
        fileMenu.addSeparator();
        this.addItemToMenu(fileMenu, "file_close");

        JMenu copyObjMenu = new JMenu(ResUtil.getString("copy_object"));
        copyObjMenu.setMnemonic(ResUtil.getAccessKey("copy_object"));
        addItemToMenu(copyObjMenu, "copy_chart_to_clipboard");
        if( supportsMap ) {
            addItemToMenu(copyObjMenu, "copy_map_to_clipboard");
        }
        addItemToMenu(copyObjMenu, "copy_image_to_clipboard");
        editMenu.add(copyObjMenu);

        JMenu sortByMenu = new JMenu(ResUtil.getString("view_sort"));
        sortByMenu.setMnemonic(ResUtil.getAccessKey("view_sort"));
		// Sort items appear only for labels present in mAvailableSortItems, so a menu entry never
		// selects a label the combo box lacks.
		String[] localizedStrings = mResBundle.getStringArray("IDS_STEM_STEP_SEVEN_OUTPUT_WORDLE_SORT_ARRARY");
		if( mAvailableSortItems.contains(localizedStrings[ID_CONFIDENCE])) {
            addItemToMenu(sortByMenu, "sort_by_confidence");
		}
		if( mAvailableSortItems.contains(localizedStrings[ID_SUPPORT])) {
            addItemToMenu(sortByMenu, "sort_by_support");
		}
		if( mAvailableSortItems.contains(localizedStrings[ID_LIFT])) {
            addItemToMenu(sortByMenu, "sort_by_lift");
		}
		if( mAvailableSortItems.contains(localizedStrings[ID_ANT_SUPPORT])) {
            addItemToMenu(sortByMenu, "sort_by_ant_support");
		}
		if( mAvailableSortItems.contains(localizedStrings[ID_DEPLOYABILITY])) {
            addItemToMenu(sortByMenu, "sort_by_deployability");
		}
		viewMenu.add(sortByMenu);
		if (supportsMap) {
			viewMenu.add(this.constructZoomMenu());
			viewMenu.add(this.constructPanMenu());
			// Applies the stored zoom level to the map once the zoom and pan menus exist.
			this.setZoomLevel(mCurrentZoomLevel);
			this.doZoomToLevel(item, mAuxDisplayPanel.getOutputVisPanel(), false, mCurrentZoomLevel);
		}

        addItemToMenu(helpMenu, "help_topics");
    }

    /**
     * Adds the Copy to Viewer items to the specified popup menu.
     * @param popupMenu The popup menu to add the items to.
     */
    @Override
    protected void addCopyToViewerPopupMenuItems(JPopupMenu popupMenu) {
        // Builds the same copy-to-viewer items as the File menu, using the popup variant of the
        // submenu.
        boolean supportsMap = ((RulesMapInteractiveItem)mInteractiveViewerItem.getItem()).getMapSupported();

        JMenu copyToViewerMenu = this.createCopyToViewerMenu(true);
        addItemToMenu(copyToViewerMenu, "copy_chart_to_viewer");
        if( supportsMap ) {
            addItemToMenu(copyToViewerMenu, "copy_map_to_viewer");
        }
        addItemToMenu(copyToViewerMenu, "copy_image_to_viewer");
        popupMenu.add(copyToViewerMenu);
    }

    /**
     * Replaces the main panel with a new OutputVisPanel around the item's main component, reloads
     * the map JSON into the existing map panel, and records the chosen bar chart template while
     * keeping the current map id. Callers remove the old panel before and add the new one after.
     */
    private void updateDisplayPanels( String sortBy){
        RulesMapInteractiveItem item = (RulesMapInteractiveItem) mInteractiveViewerItem.getItem();
        mMainDisplayPanel = new OutputVisPanel(item.getMainVisComponent());
        mMainDisplayPanel.setActionsList(item.getMainActionsList());
        if( item.getMapSupported() ) {
            JSONObject mapJson = (JSONObject) mMostInterestingRulesJson.get("map");
            mAuxDisplayPanel.setAuxiliaryJsons( mapJson);
        }
        item.setSelectedTemplates(sortBy, item.getSelectedMapId());
    }

    @Override
    public void itemStateChanged(ItemEvent e) {
        RulesMapInteractiveItem item = (RulesMapInteractiveItem)mInteractiveViewerItem.getItem();
        boolean supportsMap = item.getMapSupported();

        if (e.getSource() instanceof JComboBox) {
            if (e.getStateChange() == ItemEvent.SELECTED) {
                JComboBox comboBox = (JComboBox)e.getSource();
                int selectedItem = comboBox.getSelectedIndex();
                // Change the visualisations
				String uiIDStr = mIndexMap.get(selectedItem);
                if (uiIDStr.length() > 0){

                    GridBagConstraints gridBagConstraints = new GridBagConstraints();
                    gridBagConstraints.gridx = 0;
                    gridBagConstraints.gridy = 1;
                    gridBagConstraints.gridwidth = 6;
                    gridBagConstraints.gridheight = 1;
                    gridBagConstraints.weightx = 1;
                    gridBagConstraints.weighty = 1;
                    gridBagConstraints.insets = new Insets(4, 0, 4, 0);
                    gridBagConstraints.fill = GridBagConstraints.BOTH;
                    if( supportsMap ) {
                        // The old split pane holds the replaced main panel, so a new pane is built
                        // around the new panel and the existing map panel.
                        this.remove(mSplitPane);
                        updateDisplayPanels(uiIDStr);
                        mSplitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, mMainDisplayPanel, mAuxDisplayPanel);
                        // Divider position is computed by the item from its width, the same
                        // calculation refreshCompositeDisplay uses.
                        mSplitPane.setDividerLocation(item.calculateMainVisualizationProportion(mInteractiveViewerItem.getItem().getWidth()));
                        mSplitPane.setDividerSize(10);
                        // Enable one-touch expansion of divider.
                        mSplitPane.setOneTouchExpandable(true);
                        // The frame listens for divider moves on the new pane just as it does for
                        // the one built at start.
                        mSplitPane.addPropertyChangeListener(JSplitPane.DIVIDER_LOCATION_PROPERTY, this);
                        this.add(mSplitPane, gridBagConstraints);
                    }
                    else {
                        remove(mMainDisplayPanel);
                        updateDisplayPanels(uiIDStr);
                        add(mMainDisplayPanel, gridBagConstraints);
                    }
                    // The template id is mapped back to its ID_ constant, so the description
                    // matches the chosen sort even when some sort options are missing.
                    String[] localizedStrings = mResBundle.getStringArray("IDS_STEM_STEP_SEVEN_OUTPUT_WORDLE_SORT_ARRARY");
                    // Worked case: with only support and lift present, combo 1 gives the lift id,
                    // whose label sits at array index 2, giving the lift description.
                    item.setDescription(sortTypeToDescription(Arrays.asList(localizedStrings).indexOf(templateIdToSortType(uiIDStr))));
                    // Revalidates so the swapped component is laid out and shown.
                    this.validate();
                }
            }
        }
    }

    /**
     * Performs the Copy Chart to Viewer action.
     */
    public void doCopyChartToViewer() {
        // The true flag selects the chart copy, the false flag in doCopyMapToViewer the map copy.
        copyJsonChartItemIntoViewer(true);
    }

    /**
     * Performs the Copy Map to Viewer action.
     */
    public void doCopyMapToViewer() {
        copyJsonChartItemIntoViewer(false);
    }

    @Override
    public BufferedImage getMapImage() {
        RulesMapInteractiveItem item = (RulesMapInteractiveItem)mInteractiveViewerItem.getItem();
        // The map image comes from the item's stored auxiliary image, not from the on-screen
        // control.
        return item.getAuxImage();
    }

    @Override
    protected VisControl getZoomAndPanVisControl() {
        return mAuxDisplayPanel.getVisControl();
    }

    @Override
    protected OutputVisPanel getZoomAndPanOutputVisPanel() {
        return mAuxDisplayPanel.getOutputVisPanel();
    }

    @Override
    protected boolean getZoomAndPanOnMainPanel() {
        // Zoom and pan target the map panel, never the main chart.
        return false;
    }

    @Override
    protected BufferedImage getImageToCopy(boolean mapToCopy) {
        // The chart is rendered off-screen by a new VisControl fed the panel's current rendering
        // spec; the map is taken from the displayed control.
        if (!mapToCopy) {
            // Render the main chart from its current specification
            JSONObject  mainVis = mMainDisplayPanel.getRenderingVisSpec();
            BufferedImage bi = null;
            VisControl vCtrl = new VisControl(null, null);
            vCtrl.setSpecification(mainVis);
            bi = (BufferedImage)vCtrl.makeImage();
            return bi;
        } else {
            return (BufferedImage)mAuxDisplayPanel.getVisControl().makeImage();
        }
    }

    @Override
    protected void refreshCompositeDisplay() {
        RulesMapInteractiveItem item = (RulesMapInteractiveItem) this.mInteractiveViewerItem.getItem();
        if (item.getMapSupported()) {
            // Recomputes the divider from the item's width; without a map there is no split pane
            // to adjust.
            mSplitPane.setDividerLocation(item.calculateMainVisualizationProportion(mInteractiveViewerItem.getItem().getWidth()));
        }
    }

    /**
     * With a map the width is the sum of both panels; the height always comes from the main panel.
     */
    protected Dimension getItemSize() {
        Dimension itemSize;
        if( ((RulesMapInteractiveItem) mInteractiveViewerItem.getItem()).getMapSupported() ) {
            itemSize = new Dimension(mMainDisplayPanel.getWidth() + mAuxDisplayPanel.getWidth(),mMainDisplayPanel.getHeight());
        }
        else {
            itemSize = new Dimension(mMainDisplayPanel.getWidth(), mMainDisplayPanel.getHeight());
        }

        return itemSize;
    }

    /**
     * Maps a template id to its localized label; an id matching none of the five returns null.
     */
    private String templateIdToSortType(String uiIDStr) {
        String sort = null;
        String[] localizedStrings = mResBundle.getStringArray("IDS_STEM_STEP_SEVEN_OUTPUT_WORDLE_SORT_ARRARY");
        if(uiIDStr.equals(RulesMapInteractiveItem.ID_TOP_RULES_CONFIDENCE) ) {
            sort = localizedStrings[ID_CONFIDENCE];
        }else if(uiIDStr.equals(RulesMapInteractiveItem.ID_TOP_RULES_SUPPORT) ) {
            sort = localizedStrings[ID_SUPPORT];
        }else if(uiIDStr.equals(RulesMapInteractiveItem.ID_TOP_RULES_LIFT) ) {
            sort = localizedStrings[ID_LIFT];
        }else if(uiIDStr.equals(RulesMapInteractiveItem.ID_TOP_RULES_ANT_SUPPORT) ) {
            sort = localizedStrings[ID_ANT_SUPPORT];
        }else if(uiIDStr.equals(RulesMapInteractiveItem.ID_TOP_RULES_DEPLOYABILITY) ) {
            sort = localizedStrings[ID_DEPLOYABILITY];
        }
        return sort;
    }

    /**
     * Any index other than 0 to 3, including -1 from a failed indexOf, falls through to the
     * deployability description.
     */
    private String sortTypeToDescription(int i){
        String descr;
        if(i == ID_CONFIDENCE){
            descr = mResBundle.getString("IDS_STEM_RULES_CONFIDENCE");
        }else if(i == ID_SUPPORT){
            descr = mResBundle.getString("IDS_STEM_RULES_SUPPORT");
        }else if(i == ID_LIFT){
            descr = mResBundle.getString("IDS_STEM_RULES_LIFT");
        }else if(i == ID_ANT_SUPPORT){
            descr = mResBundle.getString("IDS_STEM_RULES_ANT_SUPPORT");
        }else {
            descr = mResBundle.getString("IDS_STEM_RULES_DEPLOYABILITY");
        }
        return descr;

    }

    @Override
    public void processVisCompMainMouseClick(JSONObject data, boolean select) {
        RulesMapInteractiveItem item = (RulesMapInteractiveItem) mInteractiveViewerItem.getItem();
        // The clicked datum carries a ruleId; the item applies the selection, then the main panel
        // receives the item's refreshed action list.
        Integer ruleId = (Integer) BasicFactory.getItem(data, "ruleId");
        item.performSelectAction(ruleId);
        mMainDisplayPanel.setActionsList(item.getMainActionsList());
    }

    /**
     * The Event handler for JMenu.
     * @param e The action event.
     */
    @Override
    public void actionPerformed(ActionEvent e) {
        // Sort commands only change the combo box selection; its item listener then performs the
        // rebuild, so menu and combo box share one path. Other commands go to the base class.
        String[] localizedStrings = mResBundle.getStringArray("IDS_STEM_STEP_SEVEN_OUTPUT_WORDLE_SORT_ARRARY");
        if ("sort_by_confidence".equals(e.getActionCommand())) {
            mComboBox.setSelectedItem(localizedStrings[ID_CONFIDENCE]);
        } else if ("sort_by_support".equals(e.getActionCommand())) {
            mComboBox.setSelectedItem(localizedStrings[ID_SUPPORT]);
        } else if ("sort_by_lift".equals(e.getActionCommand())) {
            mComboBox.setSelectedItem(localizedStrings[ID_LIFT]);
        } else if ("sort_by_ant_support".equals(e.getActionCommand())) {
            mComboBox.setSelectedItem(localizedStrings[ID_ANT_SUPPORT]);
        } else if ("sort_by_deployability".equals(e.getActionCommand())) {
            mComboBox.setSelectedItem(localizedStrings[ID_DEPLOYABILITY]);
        }
        else {
            super.actionPerformed(e);
        }
    }
}
