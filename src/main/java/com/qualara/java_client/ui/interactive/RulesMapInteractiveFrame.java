/*
 * Shows a rules output as a bar chart and, when the item supports a map, a map panel beside it in
 * a split pane, with a sort combo box, a rule selection menu and zoom controls. The constructor
 * parses the item's VDP data as JSON and keeps entry "1", whose "map" and "barchart" objects the
 * other methods read. constructGUI must run before constructMenus because the menus read the sort
 * labels and the map panel that it creates. Picking a sort from the menu only sets the combo box,
 * so both paths rebuild the panels through itemStateChanged. Picking a rule from the menu or by
 * clicking the chart goes through selectRuleMenuItem or performRuleSelectionAction, which update
 * the item and the map panel.
 */
package com.qualara.java_client.ui.interactive;

import com.ibm.json.java.JSONArray;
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
import java.util.Arrays;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JSplitPane;

/**
 * Interactive frame for the rules map output object.
 */
public class RulesMapInteractiveFrame extends JsonSplitInteractiveFrame implements ItemListener {

	/** The panel to create to show the secondary view */
	private RulesMapAuxiliaryDisplayPanel mAuxDisplayPanel;

	/** A combo box to store the sorting choices */
	private JComboBox mComboBox;
	/**
	 * These five values are positions in the sort-label string array from the resource bundle, so
	 * that array must list its labels in this order; sortTypeToDescription also tests against
	 * them.
	 */
	private static int ID_CONFIDENCE = 0;
	private static int ID_SUPPORT = 1;
	private static int ID_LIFT = 2;
	private static int ID_ANT_SUPPORT = 3;
	private static int ID_DEPLOYABILITY = 4;

	/** Mapping combo box index -> bar chart templateId */
	private HashMap<Integer, String> mIndexMap = new HashMap<Integer, String>();

	/** The JSON holding the map and bar chart templates */
	private JSONObject mMostInterestingRulesJson;

	/** The menu item Action event code for the menu options select Rule N */
	private static String SELECT_RULE_ACTION_PREFIX = "select_rule_";

	/**
	 * The menu with list of rules to select
	 */
	private JMenu mSelectMenu;

	/**
	 * The list of available sorts
	 */
	private Vector mAvailableSortItems;

	/**
	 * Constructor
	 * @param viewerItem The viewer item
	 */
	public RulesMapInteractiveFrame(JsonInteractiveViewerItem viewerItem) {
		super(viewerItem);
		setTitle(mResBundle.getString("IDS_INTERACTIVE_OUTPUT_TITLE") +
				mResBundle.getString("IDS_INTERACTIVE_OUTPUT_TITLE_SEP") +
				mResBundle.getString("IDS_STEM_RULES_MAP"));

		try {
			// Entry "1" of the parsed JSON must hold the "map" and "barchart" objects. If an
			// IOException is thrown here, the GUI and menu construction below is skipped and only
			// the stack trace is printed.
			mMostInterestingRulesJson = (JSONObject)BasicFactory.getItem(JSONObject.parse(TableImager.getProperInputStream(mInteractiveViewerItem.getItem().getVDPData().array())), "1");
			
			// The order matters: constructMenus reads mAvailableSortItems and mAuxDisplayPanel,
			// and both are filled in by constructGUI.
			constructGUI();
			constructMenus();
			setTabTraversalPolicy();
			addWindowListener(this);
			// Zoom and pan act only on the map panel, so they are enabled only when the map
			// exists.
			if (((RulesMapInteractiveItem)mInteractiveViewerItem.getItem()).getMapSupported()) {
				enableZoomAndPanControls(mAuxDisplayPanel.getVisControl());
			}

		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Construct all GUI elements
	 */
	protected void constructGUI() {

		RulesMapInteractiveItem item = ((RulesMapInteractiveItem)mInteractiveViewerItem.getItem());
		OutputVisComponent vcMain = item.getMainVisComponent();
		mMainDisplayPanel = new OutputVisPanel(vcMain);
		mMainDisplayPanel.setActionsList(item.getMainActionsList());
		mVisCompMainInteracitivity = new VisCompMainInteracitivity(this);	

		// The zoom level is taken from the item here and applied later, in constructMenus, once
		// the zoom menu exists.
		mCurrentZoomLevel  = item.getAuxZoomLevel();

		boolean mapSupported = item.getMapSupported();

		if (mapSupported) {

			JSONObject json = (JSONObject)mMostInterestingRulesJson.get("map");
			
			// The map panel starts out showing the rule that the item already has selected.
			mAuxDisplayPanel = new RulesMapAuxiliaryDisplayPanel(item, json, item.getSelectedRuleId());
			VisControl mapVisControl = mAuxDisplayPanel.getVisControl();
			mapVisControl.setFocusable(true);
			addZoomAndPanListeners(item, mapVisControl);
			vcMain.addComponentStateListener(this);

			// Create a split pane for the two display panels

			createSplitPane(JSplitPane.HORIZONTAL_SPLIT, mMainDisplayPanel, mAuxDisplayPanel);

		}

		// Construct the layout
		setLayout(new GridBagLayout());

		GridBagConstraints c = new GridBagConstraints();
		c.gridx = 0;
		c.gridy = 0;
		c.gridwidth = 1;
		c.gridheight = 1;
		c.insets = new Insets(4, 4, 4, 0);
		c.fill = GridBagConstraints.NONE;
		c.anchor = GridBagConstraints.WEST;
		// Grid plan: the copy button goes in column 0, the label in 1, the combo box in 2–3 and
		// the zoom buttons in 4–5, all in row 0; row 1 holds the display area across all six
		// columns.
		add(constructCopyToViewerButton(),c);

		// Add a label

		JLabel label = new JLabel(mResBundle.getString("IDS_STEM_RULES_MAP_SORT"));
		c.gridx = 1;
		c.gridwidth = 1;
		c.insets = new Insets(4, 20, 4, 0);

		add(label, c);

		// toolbar comboBox
		String[] sortTypeArray = mResBundle.getStringArray("IDS_STEM_STEP_SEVEN_OUTPUT_WORDLE_SORT_ARRARY");
		
		// Each template that is present appends one label and records its combo index, and the
		// index counts only present templates. For example, if only the support and lift templates
		// exist, index 0 maps to the support ID and index 1 to the lift ID.
		mAvailableSortItems = new Vector();
		
		int index = 0;

		JSONObject barChartTemplatesJson = (JSONObject)mMostInterestingRulesJson.get("barchart");
		
		Object confidenceTemplateJson = barChartTemplatesJson.get(RulesMapInteractiveItem.ID_TOP_RULES_CONFIDENCE);
		if (confidenceTemplateJson != null && confidenceTemplateJson instanceof JSONObject) {
			mAvailableSortItems.add(sortTypeArray[ID_CONFIDENCE]);
			mIndexMap.put(index, RulesMapInteractiveItem.ID_TOP_RULES_CONFIDENCE);
			index++;
		}
		
		Object supportTemplateJson = barChartTemplatesJson.get(RulesMapInteractiveItem.ID_TOP_RULES_SUPPORT);
		if (supportTemplateJson != null && supportTemplateJson instanceof JSONObject) {
			mAvailableSortItems.add(sortTypeArray[ID_SUPPORT]);
			mIndexMap.put(index, RulesMapInteractiveItem.ID_TOP_RULES_SUPPORT);
			index++;
		}
		
		Object liftTemplateJson = barChartTemplatesJson.get(RulesMapInteractiveItem.ID_TOP_RULES_LIFT);
		if (liftTemplateJson != null && liftTemplateJson instanceof JSONObject) {
			mAvailableSortItems.add(sortTypeArray[ID_LIFT]);
			mIndexMap.put(index, RulesMapInteractiveItem.ID_TOP_RULES_LIFT);
			index++;
		}
		
		Object antSupportTemplateJson = barChartTemplatesJson.get(RulesMapInteractiveItem.ID_TOP_RULES_ANT_SUPPORT);
		if (antSupportTemplateJson != null && antSupportTemplateJson instanceof JSONObject) {
			mAvailableSortItems.add(sortTypeArray[ID_ANT_SUPPORT]);
			mIndexMap.put(index, RulesMapInteractiveItem.ID_TOP_RULES_ANT_SUPPORT);
			index++;
		}
		
		Object deployabilityTemplateJson = barChartTemplatesJson.get(RulesMapInteractiveItem.ID_TOP_RULES_DEPLOYABILITY);
		if (deployabilityTemplateJson != null && deployabilityTemplateJson instanceof JSONObject) {
			mAvailableSortItems.add(sortTypeArray[ID_DEPLOYABILITY]);
			mIndexMap.put(index, RulesMapInteractiveItem.ID_TOP_RULES_DEPLOYABILITY);
		}
		
		mComboBox = new JComboBox(mAvailableSortItems);
		mComboBox.setPreferredSize(new Dimension(160, 24));
		mComboBox.setMinimumSize(new Dimension(160, 24));

		// The selection is set before the listener is added, so this first choice does not fire
		// itemStateChanged or rebuild the panels.
		mComboBox.setSelectedItem(templateIdToSortType(item.getSelectedBarChartTemplateId()));
		mComboBox.addItemListener(this);
		
		c.gridx = 2;
		c.gridwidth = 2;
		c.insets = new Insets(2, 4, 4, 4);
		add(mComboBox, c);

		if (mapSupported) {

			// The zoom buttons
			c.gridx = 4;
			c.gridwidth = 1;
			c.insets = new Insets(4, 4, 4, 0);
			mZoomInButton = constructToolbarButton("zoom_in", "zoom_in_TOOLTIP");
			mZoomInButton.addActionListener(
				new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						RulesMapInteractiveItem item = ((RulesMapInteractiveItem)mInteractiveViewerItem.getItem());
						// The pre-increment updates the field before both calls read it. For
						// example, level 2 becomes 3, and both setZoomLevel and doZoomToLevel
						// receive 3.
						setZoomLevel(++mCurrentZoomLevel);
						doZoomToLevel(item, mAuxDisplayPanel.getOutputVisPanel(), false, mCurrentZoomLevel);
					}
        });
			add(mZoomInButton,c);

			c.gridx++;
			mZoomOutButton = constructToolbarButton("zoom_out", "zoom_out_TOOLTIP");
			mZoomOutButton.addActionListener(
				new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						RulesMapInteractiveItem item = ((RulesMapInteractiveItem)mInteractiveViewerItem.getItem());
						// The pre-decrement works the same way: level 3 becomes 2 before both
						// calls run.
						setZoomLevel(--mCurrentZoomLevel);
						doZoomToLevel(item, mAuxDisplayPanel.getOutputVisPanel(), false, mCurrentZoomLevel);
					}
        });
			add(mZoomOutButton,c);
		}

		// Create the split pane (main display + auxiliary display) at the center of the frame

		c.gridx = 0;
		c.gridy = 1;
		c.gridwidth = 6;
		// With full weights and BOTH fill, the display area takes all the extra space when the
		// frame is resized.
		c.weightx = 1.0d;
		c.weighty = 1.0d;
		c.insets = new Insets(4, 0, 4, 0);
		c.fill = GridBagConstraints.BOTH;

		// If the map is supported, the entire thing is in mSplitPane.  Otherwise, just
		// put the main display in.

		add(mapSupported ? mSplitPane : mMainDisplayPanel, c);

	}

	/**
	 * Adds the controls that should participate in focus traversal to the vector that's passed in
	 * @param toFill Vector that of controls that should participate in focus traversal
	 * @return the vector filled in with the controls
	 */
	protected Vector<Object> addControlsForFocusTraversal(Vector<Object> toFill) {
		// Controls are added in the order they should appear in the traversal list.
		toFill.add(mCopyToViewerButton);
		toFill.add(mComboBox);
		toFill.add(mZoomInButton);
		toFill.add(mZoomOutButton);
		// The map's vis control is added only when the map panel exists.
		toFill.add(mMainDisplayPanel.getVisControl());
		if (mAuxDisplayPanel != null) {
			toFill.add(mAuxDisplayPanel.getVisControl());
		}

		return toFill;
	}


	/**
	 * Detaches the map panel's state listener before the frame is disposed
	 */
	public void dispose() {
		// The map panel's output panel registered itself as a state listener on its own vis
		// component, so it is detached here before the superclass disposes the frame.
		if (((RulesMapInteractiveItem)getJsonInteractiveItem()).getMapSupported()) {
			if (mAuxDisplayPanel != null) {
				OutputVisPanel outputVisPanel = mAuxDisplayPanel.getOutputVisPanel();
				if (outputVisPanel != null) {
					outputVisPanel.getVisComponent().removeComponentStateListener(outputVisPanel);
				}
			}
		}
		super.dispose();
	}

	/**
	 * Construct all menu items.
	 */
	protected void constructMenus() {
		super.constructMenus();

		RulesMapInteractiveItem item = ((RulesMapInteractiveItem)mInteractiveViewerItem.getItem());
		boolean mapSupported = item.getMapSupported();

		// The chart and image copy entries are always offered, while the map entry appears only
		// when the map exists.
		JMenu copyToViewerMenu = createCopyToViewerMenu(false);
		addItemToMenu(copyToViewerMenu, "copy_chart_to_viewer");
		if (mapSupported) {
			addItemToMenu(copyToViewerMenu, "copy_map_to_viewer");
		}
		addItemToMenu(copyToViewerMenu, "copy_image_to_viewer");
		fileMenu.add(copyToViewerMenu);

		fileMenu.addSeparator();
		addItemToMenu(fileMenu, "print_settings");
		fileMenu.addSeparator();
		addItemToMenu(fileMenu, "file_close");

		JMenu copyToClipboardMenu = new JMenu(ResUtil.getString("copy_object"));
		copyToClipboardMenu.setMnemonic(ResUtil.getAccessKey("copy_object").intValue());
		addItemToMenu(copyToClipboardMenu, "copy_chart_to_clipboard");
		if (mapSupported) {
			addItemToMenu(copyToClipboardMenu, "copy_map_to_clipboard");
		}
		addItemToMenu(copyToClipboardMenu, "copy_image_to_clipboard");
		editMenu.add(copyToClipboardMenu);
		
		// View menu items
		JMenu sortMenu = new JMenu(ResUtil.getString("view_sort"));
		sortMenu.setMnemonic(ResUtil.getAccessKey("view_sort").intValue());
		String[] sortTypeArray = mResBundle.getStringArray("IDS_STEM_STEP_SEVEN_OUTPUT_WORDLE_SORT_ARRARY");
		
		// The sort menu offers only the sorts whose templates constructGUI found, so it checks the
		// combo box's label list rather than the JSON.
		if (mAvailableSortItems.contains(sortTypeArray[ID_CONFIDENCE])) {
			addItemToMenu(sortMenu, "sort_by_confidence");
		}
		
		if (mAvailableSortItems.contains(sortTypeArray[ID_SUPPORT])) {
			addItemToMenu(sortMenu, "sort_by_support");
		}
		
		if (mAvailableSortItems.contains(sortTypeArray[ID_LIFT])) {
			addItemToMenu(sortMenu, "sort_by_lift");
		}
		
		if (mAvailableSortItems.contains(sortTypeArray[ID_ANT_SUPPORT])) {
			addItemToMenu(sortMenu, "sort_by_ant_support");
		}
		
		if (mAvailableSortItems.contains(sortTypeArray[ID_DEPLOYABILITY])) {
			addItemToMenu(sortMenu, "sort_by_deployability");
		}

		viewMenu.add(sortMenu);
		mSelectMenu = new JMenu(ResUtil.getString("view_select"));
		mSelectMenu.setMnemonic(ResUtil.getAccessKey("view_select").intValue());

		// This also selects the item's current rule, so performRuleSelectionAction already runs
		// and updates the map panel during construction.
		addRulesToSelectMenu();
		viewMenu.add(mSelectMenu);

		if (mapSupported) {
			viewMenu.add(constructZoomMenu());
			viewMenu.add(constructPanMenu());
			setZoomLevel(mCurrentZoomLevel);
			// This applies the zoom level that constructGUI read from the item.
			doZoomToLevel(item, mAuxDisplayPanel.getOutputVisPanel(), false, mCurrentZoomLevel);
		}

		addItemToMenu(helpMenu, "help_topics");

	}

	/**
	 * Rebuilds the select menu as one radio item per rule ID of the item. The button group lets at
	 * most one rule be checked. Emptying the menu first prevents duplicate entries when the method
	 * runs again after a sort change.
	 */
	private void addRulesToSelectMenu() {
		RulesMapInteractiveItem item = ((RulesMapInteractiveItem)mInteractiveViewerItem.getItem());

		// Empty select menu
		mSelectMenu.removeAll();

		JSONArray ruleIdsArray = item.getRuleIdsArray();
		ButtonGroup ruleMenuGroup = new ButtonGroup();
		for (int index = 0; index < ruleIdsArray.size(); index++) {
			JMenuItem ruleMenuItem;

			String ruleId = BasicFactory.getArrayItem(ruleIdsArray, index).toString();
			String prefix = mResBundle.getString("IDS_STEM_RULE_PREFIX");
			ruleMenuItem = new JRadioButtonMenuItem(prefix + ruleId);
			ruleMenuGroup.add(ruleMenuItem);

			// Last character of the rule ID as the mnemonic
			ruleMenuItem.setMnemonic(ruleId.charAt(ruleId.length() - 1));
			// The action command is the prefix plus the ID, for example "select_rule_7";
			// actionPerformed strips the prefix to get the ID back.
			ruleMenuItem.setActionCommand(SELECT_RULE_ACTION_PREFIX + ruleId);
			ruleMenuItem.addActionListener(this);

			mSelectMenu.add(ruleMenuItem);
		}

		// Select the rule in the menu based on what's selected in the visualization
		selectRuleMenuItem(item.getSelectedRuleId());
	}

	/**
	 * Finds the menu item by its visible text, the prefix plus the ID. If no item matches, nothing
	 * is checked, but the selection action still runs for the ID.
	 */
	private void selectRuleMenuItem(String ruleId) {
		String prefix = mResBundle.getString("IDS_STEM_RULE_PREFIX");

		for(int index = 0; index < mSelectMenu.getItemCount(); index++) {
			JMenuItem menuItem = mSelectMenu.getItem(index);
			if (menuItem.getText().compareTo(prefix + ruleId) == 0) {
				menuItem.setSelected(true);
				break;
			}
		}
		performRuleSelectionAction(ruleId);
	}

	protected void addCopyToViewerPopupMenuItems(JPopupMenu popupMenu) {

		boolean mapSupported = ((RulesMapInteractiveItem)mInteractiveViewerItem.getItem()).getMapSupported();

		/* Construct menu items */

		JMenu copyItems = createCopyToViewerMenu(true);
		addItemToMenu(copyItems, "copy_chart_to_viewer"); 
		if (mapSupported) {
			addItemToMenu(copyItems, "copy_map_to_viewer");
		}
		addItemToMenu(copyItems, "copy_image_to_viewer");
		popupMenu.add(copyItems);
	}

	/**
	 * Refresh the two displays based on templateId
	 * @param templateId The ID of the new template to be shown
	 */
	private void updateDisplayPanels(String templateId) {

		// Render the main display vis

		RulesMapInteractiveItem item = ((RulesMapInteractiveItem)mInteractiveViewerItem.getItem());
		// A new main panel replaces the field. The caller removes the old panel, or the split pane
		// that holds it, before this call and adds the new one afterwards.
		mMainDisplayPanel = new OutputVisPanel(item.getMainVisComponent());
		mMainDisplayPanel.setActionsList(item.getMainActionsList());

		if (item.getMapSupported()) {
			JSONObject json = (JSONObject)mMostInterestingRulesJson.get("map");
			// The map panel is reused and only given fresh map JSON, not recreated.
			mAuxDisplayPanel.setAuxiliaryJsons(json);
		}
		// The new template is stored with the current rule, so the rule selection carries across a
		// sort change.
		item.setSelectedTemplates(templateId, item.getSelectedRuleId());
		setTabTraversalPolicy();
	}

	public void itemStateChanged(ItemEvent ie)
	{
		RulesMapInteractiveItem item = ((RulesMapInteractiveItem)mInteractiveViewerItem.getItem());
		boolean mapSupported = item.getMapSupported();

		// change the visualization
		if (ie.getSource() instanceof JComboBox && ie.getStateChange() == ItemEvent.SELECTED)
		{
			int selectedIndex = ((JComboBox)ie.getSource()).getSelectedIndex();
			// The combo index maps back to the template ID recorded for it in constructGUI.
			String templateId = mIndexMap.get(selectedIndex);
			
			if (templateId.length() > 0) {
				// Remove the old split pane and add the new one to the main frame

				GridBagConstraints c = new GridBagConstraints();
				c.gridx = 0;
				c.gridy = 1;
				c.gridwidth = 6;
				c.gridheight = 1;
				c.weightx = 1;
				c.weighty = 1;
				c.insets = new Insets(4, 0, 4, 0);
				c.fill = GridBagConstraints.BOTH;

				if (mapSupported) {
					// The whole split pane is replaced because it holds the old main panel. The
					// divider position is recomputed from the item's width, and the frame listens
					// again for divider moves.
					remove(mSplitPane);
					updateDisplayPanels(templateId);
					mSplitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, mMainDisplayPanel, mAuxDisplayPanel);
					mSplitPane.setDividerLocation(item.calculateMainVisualizationProportion(mInteractiveViewerItem.getItem().getWidth()));
					mSplitPane.setDividerSize(10);
					mSplitPane.setOneTouchExpandable(true);
					mSplitPane.addPropertyChangeListener(JSplitPane.DIVIDER_LOCATION_PROPERTY, this);
					add(mSplitPane, c);
				} else {
					remove(mMainDisplayPanel);
					updateDisplayPanels(templateId);
					add(mMainDisplayPanel, c);
				}
				String[] sortTypeArray = mResBundle.getStringArray("IDS_STEM_STEP_SEVEN_OUTPUT_WORDLE_SORT_ARRARY");
				// The description is derived by mapping the template ID to its label and the label
				// to its array position. For example, the lift template gives the lift label, then
				// position 2, then IDS_STEM_RULES_LIFT. A label that is not found gives -1, which
				// yields the deployability description.
				item.setDescription(sortTypeToDescription(Arrays.asList(sortTypeArray).indexOf(templateIdToSortType(templateId))));

				// The select menu is rebuilt from the item's rule IDs after the template change,
				// and the current rule is selected again.
				addRulesToSelectMenu();

				// Lays out the components just added in place of the removed ones.
				validate();
			}
		}
	}

	public void doCopyChartToViewer() {
		copyJsonChartItemIntoViewer(true);
	}

	public void doCopyMapToViewer() {
		copyJsonChartItemIntoViewer(false);
	}

	public BufferedImage getMapImage() {
		return ((RulesMapInteractiveItem)mInteractiveViewerItem.getItem()).getAuxImage();
	}

	public void actionPerformed(ActionEvent e) {
		String[] sortTypeArray = mResBundle.getStringArray("IDS_STEM_STEP_SEVEN_OUTPUT_WORDLE_SORT_ARRARY");
		// The sort commands only change the combo selection; the resulting itemStateChanged event
		// rebuilds the display. Choosing the sort that is already selected fires no event and
		// changes nothing.
		if("sort_by_confidence".equals(e.getActionCommand())) {
			mComboBox.setSelectedItem(sortTypeArray[ID_CONFIDENCE]);			
		} else if("sort_by_support".equals(e.getActionCommand())) {
			mComboBox.setSelectedItem(sortTypeArray[ID_SUPPORT]);			
		} else if("sort_by_lift".equals(e.getActionCommand())) {
			mComboBox.setSelectedItem(sortTypeArray[ID_LIFT]);			
		} else if("sort_by_ant_support".equals(e.getActionCommand())) {
			mComboBox.setSelectedItem(sortTypeArray[ID_ANT_SUPPORT]);			
		} else if("sort_by_deployability".equals(e.getActionCommand())) {
			mComboBox.setSelectedItem(sortTypeArray[ID_DEPLOYABILITY]);			
		} else if (e.getActionCommand().startsWith(SELECT_RULE_ACTION_PREFIX)){
			// Strips the prefix, so "select_rule_7" passes "7".
			performRuleSelectionAction(e.getActionCommand().substring(SELECT_RULE_ACTION_PREFIX.length()));
		} else {
			super.actionPerformed(e);
		}
	}

	private void performRuleSelectionAction(String ruleId) {
		RulesMapInteractiveItem item = ((RulesMapInteractiveItem)mInteractiveViewerItem.getItem());
		// The rule ID must be numeric, or Integer.valueOf throws NumberFormatException.
		item.performSelectAction(Integer.valueOf(ruleId));
		// The actions list is read again after the item has updated its selection.
		mMainDisplayPanel.setActionsList(item.getMainActionsList());

		// Update the auxiliary display
		if (mAuxDisplayPanel != null) {
			mAuxDisplayPanel.showAuxiliaryDisplay(ruleId);
		}
	}

	protected OutputVisPanel getZoomAndPanOutputVisPanel() {
		// This returns null when there is no map, leaving zoom and pan without a target panel.
		return mAuxDisplayPanel != null ? mAuxDisplayPanel.getOutputVisPanel() : null;
	}

	protected boolean getZoomAndPanOnMainPanel() {
		// Zoom and pan are directed to the map panel, never to the main chart.
		return false;
	}

	protected BufferedImage getImageToCopy(boolean copyMap) {

		BufferedImage theImage;
		if (!copyMap) {
			// The chart image is rendered off screen in a new VisControl built from the main
			// panel's rendering spec. The map image is taken from the live control of the map
			// panel.
			JSONObject json = mMainDisplayPanel.getRenderingVisSpec();
			VisControl visControl = new VisControl(null, null);
			visControl.setSpecification(json);

			theImage = (BufferedImage)visControl.makeImage();
		} else {
			theImage = (BufferedImage)mAuxDisplayPanel.getVisControl().makeImage();
		}

		return theImage;
	}

	protected Dimension getItemSize() {
		Dimension theItemSize = null;

		boolean mapSupported = ((RulesMapInteractiveItem)mInteractiveViewerItem.getItem()).getMapSupported();
		if (mapSupported) {
			// The panels sit side by side, so the widths are added and the height comes from the
			// main panel alone.
			theItemSize = new Dimension(mMainDisplayPanel.getWidth() + mAuxDisplayPanel.getWidth(), 
				mMainDisplayPanel.getHeight());
		} else {
			theItemSize = new Dimension(mMainDisplayPanel.getWidth(), 
				mMainDisplayPanel.getHeight());
		}

		return theItemSize;
	}
	

	/**
	 * Maps a bar chart template ID to its sort label, and returns null if the ID matches none of
	 * the five.
	 */
	private String templateIdToSortType(String defaultTemplateId) {
		String defaultSortType = null;
		String[] sortTypeArray = mResBundle.getStringArray("IDS_STEM_STEP_SEVEN_OUTPUT_WORDLE_SORT_ARRARY");
		if (defaultTemplateId.equals(RulesMapInteractiveItem.ID_TOP_RULES_CONFIDENCE)) {
			defaultSortType = sortTypeArray[ID_CONFIDENCE];
		} else 
		if (defaultTemplateId.equals(RulesMapInteractiveItem.ID_TOP_RULES_SUPPORT)) {
			defaultSortType = sortTypeArray[ID_SUPPORT];
		} else
		if (defaultTemplateId.equals(RulesMapInteractiveItem.ID_TOP_RULES_LIFT)) {
			defaultSortType = sortTypeArray[ID_LIFT];
		} else
		if (defaultTemplateId.equals(RulesMapInteractiveItem.ID_TOP_RULES_ANT_SUPPORT)) {
			defaultSortType = sortTypeArray[ID_ANT_SUPPORT];	
		} else
		if (defaultTemplateId.equals(RulesMapInteractiveItem.ID_TOP_RULES_DEPLOYABILITY)) {
			defaultSortType = sortTypeArray[ID_DEPLOYABILITY];
		}
		
		return defaultSortType;
	}
	
	/**
	 * Any value outside 0–3, including -1 from a failed lookup, gives the deployability
	 * description.
	 */
	private String sortTypeToDescription(int val) {
		String description;
		if (val == ID_CONFIDENCE) {
			description = mResBundle.getString("IDS_STEM_RULES_CONFIDENCE");
		} else if (val == ID_SUPPORT) {
			description = mResBundle.getString("IDS_STEM_RULES_SUPPORT");			
		} else if (val == ID_LIFT) {
			description = mResBundle.getString("IDS_STEM_RULES_LIFT");
		} else if (val == ID_ANT_SUPPORT) {
			description = mResBundle.getString("IDS_STEM_RULES_ANT_SUPPORT");
		} else {
			description = mResBundle.getString("IDS_STEM_RULES_DEPLOYABILITY");
		}
		
		return description;
	}

	public void processVisCompMainMouseClick(JSONObject sdoEvent, boolean ctrlClick) {
		// The chart click event carries the rule ID as an Integer. Its string form goes through
		// the same path as the menu, which also checks the matching menu item.
		selectRuleMenuItem(((Integer)BasicFactory.getItem(sdoEvent, "ruleId")).toString());
	}
}
