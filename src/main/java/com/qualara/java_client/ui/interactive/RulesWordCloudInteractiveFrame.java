/*
 * Shows a rules word cloud in an interactive frame and lets the user switch between the sort
 * orders for which the item's JSON holds a rule group. The constructor reads the item's data as
 * JSON and keeps the entry under key "1". The combo box, the View sort submenu and mIndexMap are
 * all built from the rule groups present in that JSON, always in the same fixed order. Menu sort
 * commands only change the combo selection, so itemStateChanged is the one place that swaps the
 * chart panel for the template that matches the new selection. Copying to the viewer builds a
 * chart item from the item's main data, described by the current selection.
 */
package com.qualara.java_client.ui.interactive;

import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.qualara.java_client.core.documents.output.chart.JsonChartItem;
import com.qualara.java_client.core.documents.output.interactive.RulesWordCloudInteractiveItem;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.output.JsonInteractiveViewerItem;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.output.vis.charting.OutputVisComponent;
import com.qualara.shared.export.table_export.TableImager;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Vector;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JPopupMenu;

public class RulesWordCloudInteractiveFrame extends JsonInteractiveFrame implements ItemListener	{

	/**
	 * Combo box position of the current sort; the key into mIndexMap when building the description
	 * for a copied chart.
	 */
	private int 					mSelectedComboBoxIndex = 0;
	/**
	 * Maps combo positions to rule-group JSON keys. Positions are compact: if the support group is
	 * missing, position 1 maps to the lift key.
	 */
	private HashMap<Integer, String>mIndexMap = new HashMap<Integer, String>();

	/**
	 * Rule groups read from the item's data; which keys hold JSON objects decides which sort
	 * options are offered.
	 */
	private JSONObject 				mMostInterestingRulesJson;

	/**
	 * Fixed positions in the localized sort-name array, used whether or not that option is
	 * available.
	 */
	private static int 				ID_CONFIDENCE = 0, 
									ID_SUPPORT =1, 
									ID_LIFT = 2, 
									ID_ANT_SUPPORT = 3, 
									ID_DEPLOYABILITY = 4;
	
	private JComboBox 				mComboBox;
	/**
	 * Localized names of the available sort options, in fixed order; the combo box model, also
	 * checked by constructMenus.
	 */
	private Vector 					mAvailableSortItems;


	@SuppressWarnings({ "unchecked" })
	public RulesWordCloudInteractiveFrame(JsonInteractiveViewerItem element)	{
		super(element);

		this.setTitle(mResBundle.getString("IDS_INTERACTIVE_OUTPUT_TITLE") + mResBundle.getString("IDS_INTERACTIVE_OUTPUT_TITLE_SEP") + mResBundle.getString("IDS_STEM_RULES_WORD_CLOUD"));
		try {
			// The item's raw data bytes are turned into a stream, parsed as JSON, and only the
			// entry keyed "1" is kept.
			byte[] data = mInteractiveViewerItem.getItem().getVDPData().array();
			InputStream is = TableImager.getProperInputStream(data);
			Object jsonObj = BasicFactory.getItem(JSONObject.parse(is), "1");
			mMostInterestingRulesJson = (JSONObject)jsonObj;	

			// constructGUI must run before constructMenus, because the sort submenu reads
			// mAvailableSortItems, which stays null until constructGUI fills it.
			constructGUI();
			constructMenus();
			setTabTraversalPolicy();
			this.addWindowListener(this);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}


	@Override
	@SuppressWarnings("unchecked")
	protected void constructGUI()	{
		RulesWordCloudInteractiveItem item =(RulesWordCloudInteractiveItem)this.mInteractiveViewerItem.getItem();
		OutputVisComponent mainVisComponent = item.getMainVisComponent();
		mMainDisplayPanel = new OutputVisPanel(mainVisComponent); 
		mVisCompMainInteracitivity = new VisCompMainInteracitivity(this);
		mainVisComponent.addComponentStateListener(this);
		this.setLayout(new GridBagLayout());

		// Top row: copy button, sort label, combo box; the chart panel is added below it on row 1.
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.gridheight = 1;
		gridBagConstraints.insets = new Insets(4, 4, 4, 0);
		gridBagConstraints.fill = GridBagConstraints.NONE;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		this.add(this.constructCopyToViewerButton(),gridBagConstraints);

		JLabel sortLabel = new JLabel(this.mResBundle.getString("IDS_STEM_RULES_WORD_CLOUD_SORT"));
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridwidth = 1;
		gridBagConstraints.insets = new Insets(4, 20, 4, 0);
		this.add(sortLabel,gridBagConstraints);

		String[] comboElements = this.mResBundle.getStringArray("IDS_STEM_STEP_SEVEN_OUTPUT_WORDLE_SORT_ARRARY");
		mAvailableSortItems = new Vector();
		int counter=0;

		// Each rule group counts only if its key holds a JSON object. With only confidence and
		// lift present, the combo lists two names, and the map holds 0 to the confidence key and 1
		// to the lift key.
		Object jsonObj = this.mMostInterestingRulesJson.get( RulesWordCloudInteractiveItem.ID_TOP_RULES_CONFIDENCE );
		if (jsonObj!=null && jsonObj instanceof JSONObject)	{
			mAvailableSortItems.add(comboElements[RulesWordCloudInteractiveFrame.ID_CONFIDENCE]);
			mIndexMap.put(counter, RulesWordCloudInteractiveItem.ID_TOP_RULES_CONFIDENCE);
			counter++;
		}
		jsonObj = this.mMostInterestingRulesJson.get( RulesWordCloudInteractiveItem.ID_TOP_RULES_SUPPORT );
		if (jsonObj!=null && jsonObj instanceof JSONObject)	{
			mAvailableSortItems.add(comboElements[RulesWordCloudInteractiveFrame.ID_SUPPORT]);
			mIndexMap.put(counter, RulesWordCloudInteractiveItem.ID_TOP_RULES_SUPPORT);
			counter++;
		}
		jsonObj = this.mMostInterestingRulesJson.get( RulesWordCloudInteractiveItem.ID_TOP_RULES_LIFT );
		if (jsonObj!=null && jsonObj instanceof JSONObject)	{
			mAvailableSortItems.add(comboElements[RulesWordCloudInteractiveFrame.ID_LIFT]);
			mIndexMap.put(counter, RulesWordCloudInteractiveItem.ID_TOP_RULES_LIFT);
			counter++;
		}
		jsonObj = this.mMostInterestingRulesJson.get( RulesWordCloudInteractiveItem.ID_TOP_RULES_ANT_SUPPORT );
		if (jsonObj!=null && jsonObj instanceof JSONObject)	{
			mAvailableSortItems.add(comboElements[RulesWordCloudInteractiveFrame.ID_ANT_SUPPORT]);
			mIndexMap.put(counter, RulesWordCloudInteractiveItem.ID_TOP_RULES_ANT_SUPPORT);
			counter++;
		}
		jsonObj = this.mMostInterestingRulesJson.get( RulesWordCloudInteractiveItem.ID_TOP_RULES_DEPLOYABILITY );
		if (jsonObj!=null && jsonObj instanceof JSONObject)	{
			mAvailableSortItems.add(comboElements[RulesWordCloudInteractiveFrame.ID_DEPLOYABILITY]);
			// Deployability is checked last, so the counter needs no further increment.
			mIndexMap.put(counter, RulesWordCloudInteractiveItem.ID_TOP_RULES_DEPLOYABILITY);
		}

		mComboBox = new JComboBox(mAvailableSortItems);
		mComboBox.setPreferredSize(new Dimension(160, 24));
		mComboBox.setMinimumSize(new Dimension(160, 24));

		// Preselects the option matching the item's current template; an unknown template id gives
		// null from templateIdToSortType.
		String selectedTemplate = item.getSelectedTemplateId();
		String selectedItem = this.templateIdToSortType(selectedTemplate);
		mComboBox.setSelectedItem(selectedItem);
		// A null or unlisted selection leaves the index at -1; clamping to 0 keeps
		// mSelectedComboBoxIndex a usable map key.
		mSelectedComboBoxIndex = Math.max(0, mComboBox.getSelectedIndex());
		// The listener is attached after preselection so the initial setSelectedItem does not
		// rebuild the panel.
		mComboBox.addItemListener(this);

		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.insets = new Insets(2, 4, 4, 4);
		this.add(mComboBox,gridBagConstraints);

		// The chart spans all four columns and takes all extra space in both directions.
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.gridwidth = 4;
		gridBagConstraints.weightx= 1.0;
		gridBagConstraints.weighty= 1.0;
		gridBagConstraints.insets = new Insets(4, 0, 4, 0);
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		this.add(mMainDisplayPanel,gridBagConstraints);
	}

	@Override
	protected Vector<Object> addControlsForFocusTraversal(Vector<Object> controls)	{
		// Tab order: copy button, then sort combo, then the chart's own control.
		controls.add(this.mCopyToViewerButton);
		controls.add(this.mComboBox);
		controls.add(this.mMainDisplayPanel.getVisControl());
		return controls;
	}

	@Override
	/**
	 * Creates menus
	 */
	protected void constructMenus()	{
		super.constructMenus();

		// File Menu		
		JMenu subMenu = createCopyToViewerMenu(false);
		addItemToMenu(subMenu, "copy_chart_to_viewer");
		addItemToMenu(subMenu, "copy_image_to_viewer");
		this.fileMenu.add(subMenu);

		this.fileMenu.addSeparator();
		addItemToMenu(this.fileMenu, "print_settings");

		this.fileMenu.addSeparator();
		addItemToMenu(this.fileMenu, "file_close");

		// Edit Menu
		subMenu = new JMenu(ResUtil.getString("copy_object"));
		subMenu.setMnemonic(ResUtil.getAccessKey("copy_object").intValue());
		addItemToMenu(subMenu, "copy_chart_to_clipboard");
		addItemToMenu(subMenu, "copy_image_to_clipboard");
		this.editMenu.add(subMenu);

		// View Menu + View Sort Sub Menu
		subMenu = new JMenu(ResUtil.getString("view_sort"));
		subMenu.setMnemonic(ResUtil.getAccessKey("view_sort").intValue());

		// Sort entries are added only for options shown in the combo box, matched by their
		// localized names.
		String[] comboElements = this.mResBundle.getStringArray("IDS_STEM_STEP_SEVEN_OUTPUT_WORDLE_SORT_ARRARY");
		if (this.mAvailableSortItems.contains(comboElements[RulesWordCloudInteractiveFrame.ID_CONFIDENCE]))
			addItemToMenu(subMenu, "sort_by_confidence");
		if (this.mAvailableSortItems.contains(comboElements[RulesWordCloudInteractiveFrame.ID_SUPPORT]))
			addItemToMenu(subMenu, "sort_by_support");
		if (this.mAvailableSortItems.contains(comboElements[RulesWordCloudInteractiveFrame.ID_LIFT]))
			addItemToMenu(subMenu, "sort_by_lift");
		if (this.mAvailableSortItems.contains(comboElements[RulesWordCloudInteractiveFrame.ID_ANT_SUPPORT]))
			addItemToMenu(subMenu, "sort_by_ant_support");
		if (this.mAvailableSortItems.contains(comboElements[RulesWordCloudInteractiveFrame.ID_DEPLOYABILITY]))
			addItemToMenu(subMenu, "sort_by_deployability");
		this.viewMenu.add(subMenu);


		// Help Menu
		addItemToMenu(this.helpMenu, "help_topics");
	}

	/**
	 * Adds items to "Copy To Viewer" menu in popup menu.
	 */
	@Override
	protected void addCopyToViewerPopupMenuItems(JPopupMenu popup) {
		JMenu subMenu = createCopyToViewerMenu(true);
		addItemToMenu(subMenu, "copy_chart_to_viewer");
		addItemToMenu(subMenu, "copy_image_to_viewer");
		popup.add(subMenu);
	}

	/**
	 * Switches the item to the chosen template and builds a fresh panel for its main component.
	 * The caller must remove the old panel first, because this replaces the field, and must add
	 * the new one afterwards. Focus traversal is rebuilt so it points at the new panel's control.
	 */
	private void updateDisplayPanels(String templateName)	{
		RulesWordCloudInteractiveItem item =(RulesWordCloudInteractiveItem)this.mInteractiveViewerItem.getItem();
		item.setSelectedTemplate(templateName);
		OutputVisComponent mainVisComponent = item.getMainVisComponent();
		mMainDisplayPanel = new OutputVisPanel(mainVisComponent);
		this.setTabTraversalPolicy();
	}



	/**
	 * React to selection of another sort-of-display from the combo box
	 */
	@Override
	public void itemStateChanged(ItemEvent evt) {
		// Only SELECTED events act; the DESELECTED event for the old entry is ignored, so each
		// change rebuilds the panel once.
		if (evt.getSource() instanceof javax.swing.JComboBox && evt.getStateChange()==ItemEvent.SELECTED) {
			mSelectedComboBoxIndex = ((JComboBox) evt.getSource()).getSelectedIndex();
			// Translates the combo position back to the rule-group key the item's templates use.
			String selectedItem = mIndexMap.get(mSelectedComboBoxIndex);

			if (selectedItem.length()>0) {
				// The old panel is removed while the field still refers to it.
				this.remove(this.mMainDisplayPanel);
				this.updateDisplayPanels(selectedItem);
				GridBagConstraints gridBagConstraints;
				gridBagConstraints = new GridBagConstraints();
				gridBagConstraints.gridx = 0;
				gridBagConstraints.gridy = 1;
				gridBagConstraints.gridwidth = 4;
				gridBagConstraints.gridheight = 1;
				gridBagConstraints.weightx= 1.0;
				gridBagConstraints.weighty= 1.0;
				gridBagConstraints.insets = new Insets(4, 0, 4, 0);
				gridBagConstraints.fill = GridBagConstraints.BOTH;
				this.add(mMainDisplayPanel,gridBagConstraints);
				// Re-lays out the frame so the new panel takes the old one's grid cell.
				this.validate();
			}
		}
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.ui.interactive.JsonInteractiveFrame#getDescriptionForSelectedDisplay()
	 */
	@Override
	protected String getDescriptionForSelectedDisplay() {
		// Looks up the current rule-group key and returns its localized description, or an empty
		// string if the key matches none of the five groups.
		String selectedItem = "";
		selectedItem = mIndexMap.get(mSelectedComboBoxIndex);

		String result = "";
		if (selectedItem.equals(RulesWordCloudInteractiveItem.ID_TOP_RULES_CONFIDENCE))
			result = this.mResBundle.getString("IDS_STEM_RULES_WORD_CLOUD_CONFIDENCE");
		else if (selectedItem.equals(RulesWordCloudInteractiveItem.ID_TOP_RULES_SUPPORT))
			result = this.mResBundle.getString("IDS_STEM_RULES_WORD_CLOUD_SUPPORT");
		else if (selectedItem.equals(RulesWordCloudInteractiveItem.ID_TOP_RULES_LIFT))
			result = this.mResBundle.getString("IDS_STEM_RULES_WORD_CLOUD_LIFT");
		else if (selectedItem.equals(RulesWordCloudInteractiveItem.ID_TOP_RULES_ANT_SUPPORT))
			result = this.mResBundle.getString("IDS_STEM_RULES_WORD_CLOUD_ANT_SUPPORT");
		else if (selectedItem.equals(RulesWordCloudInteractiveItem.ID_TOP_RULES_DEPLOYABILITY))
			result = this.mResBundle.getString("IDS_STEM_RULES_WORD_CLOUD_DEPLOYABILITY");
		return result;
	}

	@Override
	@SuppressWarnings("unchecked")	
	/**
	 * Copies the main chart of this interactive output into the viewer
	 * as a JsonChartItem inserted after the interactive item.
	 */
	public void doCopyChartToViewer() {

		// The new chart item copies locale, procedure name, creator version, alignment and geo
		// JSON ids from the interactive item, and takes its data from the item's main data.
		RulesWordCloudInteractiveItem item =(RulesWordCloudInteractiveItem)this.mInteractiveViewerItem.getItem();
		JsonChartItem chartItem = new JsonChartItem(item.getLocale());

		chartItem.setProcedureName(item.getProcedureName());
		chartItem.setCreatorVersion(item.getCreatorVersion());
		chartItem.setAlignment(item.getAlignment());
		chartItem.setTemplate(false);
		chartItem.getGeoJsonIDs().addAll(item.getGeoJsonIDs());
		chartItem.setVDPData(item.getMainVDPData());
		chartItem.setVisible(true);
		chartItem.setDescription(this.getDescriptionForSelectedDisplay());
		
		ITopWindow topLevelAncestor = (ITopWindow)mInteractiveViewerItem.getTopLevelAncestor();
		// The chart goes into the core document via insertItem, with the interactive item passed
		// as the reference.
		topLevelAncestor.getViewerDocument().getCoreDocument().insertItem(chartItem, item);
	}	


	@Override
	public void actionPerformed(ActionEvent evt)   {
		// Sort commands only set the combo selection, and the resulting item event rebuilds the
		// panel. Choosing the option already selected fires no such event and changes nothing. All
		// other commands go to the superclass.
		String [] comboElements = this.mResBundle.getStringArray("IDS_STEM_STEP_SEVEN_OUTPUT_WORDLE_SORT_ARRARY");

		if ("sort_by_confidence".equals(evt.getActionCommand()))	{
			this.mComboBox.setSelectedItem(comboElements[RulesWordCloudInteractiveFrame.ID_CONFIDENCE]);
		} else if ("sort_by_support".equals(evt.getActionCommand()))	{
			this.mComboBox.setSelectedItem(comboElements[RulesWordCloudInteractiveFrame.ID_SUPPORT]);
		} else if ("sort_by_lift".equals(evt.getActionCommand()))	{
			this.mComboBox.setSelectedItem(comboElements[RulesWordCloudInteractiveFrame.ID_LIFT]);
		} else if ("sort_by_ant_support".equals(evt.getActionCommand()))	{
			this.mComboBox.setSelectedItem(comboElements[RulesWordCloudInteractiveFrame.ID_ANT_SUPPORT]);
		} else if ("sort_by_deployability".equals(evt.getActionCommand()))	{
			this.mComboBox.setSelectedItem(comboElements[RulesWordCloudInteractiveFrame.ID_DEPLOYABILITY]);
		}
		else	{
			super.actionPerformed(evt);
		}
	}
	
	@Override	
	protected Dimension getItemSize()	{
		// Size of the chart panel only, not of the whole frame.
		return this.mMainDisplayPanel.getSize();
	}
	
	/**
	 * Convert selected diagram type into sort order string.
	 * 
	 * @param selectedTemplate
	 * @return sort order string
	 */
	private String templateIdToSortType(String selectedTemplate) {
		// Returns the localized sort name for a rule-group key, or null when the key matches none
		// of the five.
		String result = null;
		String[] comboElements = this.mResBundle.getStringArray("IDS_STEM_STEP_SEVEN_OUTPUT_WORDLE_SORT_ARRARY");
		if (selectedTemplate.equals(RulesWordCloudInteractiveItem.ID_TOP_RULES_CONFIDENCE))	
			result = comboElements[RulesWordCloudInteractiveFrame.ID_CONFIDENCE];
		else if (selectedTemplate.equals(RulesWordCloudInteractiveItem.ID_TOP_RULES_SUPPORT))	
			result = comboElements[RulesWordCloudInteractiveFrame.ID_SUPPORT];
		else if (selectedTemplate.equals(RulesWordCloudInteractiveItem.ID_TOP_RULES_LIFT))	
			result = comboElements[RulesWordCloudInteractiveFrame.ID_LIFT];
		else if (selectedTemplate.equals(RulesWordCloudInteractiveItem.ID_TOP_RULES_ANT_SUPPORT))	
			result = comboElements[RulesWordCloudInteractiveFrame.ID_ANT_SUPPORT];
		else if (selectedTemplate.equals(RulesWordCloudInteractiveItem.ID_TOP_RULES_DEPLOYABILITY))	
			result = comboElements[RulesWordCloudInteractiveFrame.ID_DEPLOYABILITY];
		return result;
	}	
	
	@Override
	public void processVisCompMainMouseClick(JSONObject obj, boolean shiftKey)	{
		RulesWordCloudInteractiveItem item = (RulesWordCloudInteractiveItem)this.mInteractiveViewerItem.getItem();
		// The clicked element's JSON must carry an integer under "ruleId"; it is passed to the
		// item's select action.
		Object ruleId = BasicFactory.getItem(obj,"ruleId");
		item.performSelectAction((Integer)ruleId);
	}

}
