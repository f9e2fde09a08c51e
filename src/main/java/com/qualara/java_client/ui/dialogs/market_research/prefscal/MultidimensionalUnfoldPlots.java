/*
 * Builds a sub-dialog of plot options for an unfolding analysis: a grid of plot check boxes, a
 * source variable list feeding single-item color and marker target lists, and two
 * MultidimensionalPlots panels, one for source plots and one for row plots. init creates the
 * controls, applies defaults read from the parent dialog's data model, stacks four groups in one
 * column and then sets the tab order, so initVars must run before every other step. Five of the
 * check boxes report to itemStateChanged, which runs three helper tests to enable or disable the
 * two plot panels. Each test combines check box state with the parent's target list counts and
 * data model flags.
 */
package com.qualara.java_client.ui.dialogs.market_research.prefscal;

import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssVarFilter;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.market_research.MultidimensionalPlots;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;

/**
 * The dialog is its own ItemListener, but initVars registers it only on the individual space,
 * transformation, Shepard, scatter and residual check boxes, so only those five can change the
 * plot panels' enabled state.
 */
public class MultidimensionalUnfoldPlots extends BaseSubDialog implements ItemListener {
    
	// Resource ids
	static String MULTI_UNFOLD_PLOT_MULTIPLE_START = "IDS_MULTI_UNFOLD_PLOT_MULTIPLE_START";
	static String MULTI_UNFOLD_PLOT_CMN_SPACE = "IDS_MULTI_UNFOLD_PLOT_CMN_SPACE";
	static String MULTI_UNFOLD_PLOT_STRESS_DIMENSION = "IDS_MULTI_UNFOLD_PLOT_STRESS_DIMENSION";
	
	static String MULTI_UNFOLD_PLOT_FINAL_SPACE = "IDS_MULTI_UNFOLD_PLOT_FINAL_SPACE";
	static String MULTI_UNFOLD_PLOT_SPACE_WT = "IDS_MULTI_UNFOLD_PLOT_SPACE_WT";
	static String MULTI_UNFOLD_PLOT_IND_SPACE = "IDS_MULTI_UNFOLD_PLOT_IND_SPACE";
	
	static String MULTI_UNFOLD_PLOT_TRANS_PLOT = "IDS_MULTI_UNFOLD_PLOT_TRANS_PLOT";
	static String MULTI_UNFOLD_PLOT_SHEPARD = "IDS_MULTI_UNFOLD_PLOT_SHEPARD";
	static String MULTI_UNFOLD_PLOT_SCATTER = "IDS_MULTI_UNFOLD_PLOT_SCATTER";
	static String MULTI_UNFOLD_PLOT_RESIDUAL = "IDS_MULTI_UNFOLD_PLOT_RESIDUAL";
	
	/**
	 * Identifiers given to the source list and the two target lists through setIdentifier.
	 */
	static String MULTI_UNFOLD_PLOT_SRC_LIST = "IDS_MULTI_UNFOLD_PLOT_SRC_LIST";
	static String MULTI_UNFOLD_PLOT_TARGET_COLOR_LIST = "IDS_MULTI_UNFOLD_PLOT_TARGET_COLOR_LIST";
	static String MULTI_UNFOLD_PLOT_TARGET_MARKER_LIST = "IDS_MULTI_UNFOLD_PLOT_TARGET_MARKER_LIST";
	
	/**
	 * Keys handed to the two MultidimensionalPlots panels in fixed positions: all-radio,
	 * select-radio, number label, list and panel name.
	 */
	static String MULTI_UNFOLD_PLOT_ALL_RADIO_SRC = "IDS_MULTI_UNFOLD_PLOT_ALL_RADIO_SRC";
	static String MULTI_UNFOLD_PLOT_SELECT_RADIO_SRC = "IDS_MULTI_UNFOLD_PLOT_SELECT_RADIO_SRC";
	static String MULTI_UNFOLD_PLOT_LST_SRC = "IDS_MULTI_UNFOLD_PLOT_LST_SRC";
	static String MULTI_UNFOLD_PLOT_ALL_RADIO_ROW = "IDS_MULTI_UNFOLD_PLOT_ALL_RADIO_ROW";
	static String MULTI_UNFOLD_PLOT_SELECT_RADIO_ROW = "IDS_MULTI_UNFOLD_PLOT_SELECT_RADIO_ROW";
	static String MULTI_UNFOLD_PLOT_LST_ROW = "IDS_MULTI_UNFOLD_PLOT_LST_ROW";
	
	/**
	 * Action keys set on each plot panel's ACR list, so the two panels' lists carry different
	 * keys.
	 */
	static String MULTI_UNFOLD_PLOT_SRC_LIST_ID = "IDS_MULTI_UNFOLD_PLOT_SRC_LIST_ID";
	static String MULTI_UNFOLD_PLOT_ROW_LIST_ID = "IDS_MULTI_UNFOLD_PLOT_ROW_LIST_ID";
	
	/**
	 * These private keys are used only inside the sourceKeys and rowKeys arrays built in initVars.
	 */
	private static String MULTI_UNFOLD_PLOT_PNL_NAME_ROW = "IDS_MULTI_UNFOLD_PLOT_PNL_NAME_ROW";
	private static String MULTI_UNFOLD_PLOT_NUMBER_LABEL_ROW = "IDS_MULTI_UNFOLD_PLOT_NUMBER_LABEL_ROW";
	private static String MULTI_UNFOLD_PLOT_PNL_NAME_SRC = "IDS_MULTI_UNFOLD_PLOT_PNL_NAME_SRC";
	private static String MULTI_UNFOLD_PLOT_NUMBER_LABEL_SRC = "IDS_MULTI_UNFOLD_PLOT_NUMBER_LABEL_SRC";

	
	// Variables
	// Panels on the dialog
	private MultidimensionalPlots mSourcePlot;
	/**
	 * Both panels are created in initVars and start disabled in setDefaults. After that,
	 * itemStateChanged alone changes whether they are enabled.
	 */
	private MultidimensionalPlots mRowPlot;
	
	/**
	 * Every check box is built around a ToggleButtonAction made from this dialog and its resource
	 * key.
	 */
	private JCheckBox mMultiStartCheck;
	private JCheckBox mIniCmnSpcCheck;
	private JCheckBox mStressPerDimenCheck;
	private JCheckBox mFinalCmnSpcCheck;
	private JCheckBox mSpcWtCheck;
	private JCheckBox mIndividualSpcCheck;
	private JCheckBox mTransPlotCheck;
	private JCheckBox mShepardCheck;
	private JCheckBox mScatterCheck;
	private JCheckBox mResidualCheck;
	
	/**
	 * One source list is shared by both arrow buttons, so the color and marker targets both draw
	 * variables from it.
	 */
	private SrcVariableList mSrcVarList;
	private TargetVariableList mTargetColorList;
	private TargetVariableList mTargetMarkerList;
	private JScrollPane mSrcLstScrollPane;
	private ArrowButton mColorArrowButton;
	private ArrowButton mMarkerArrowButton;
	
	// Initialize the dialog
	public MultidimensionalUnfoldPlots(MultidimensionalUnfoldDlg mdsDlg){	
		// The parent is typed as MultidimensionalUnfoldDlg because setDefaults and the helper
		// tests cast the parent back to that type to read its data model and target list counts.
		super(mdsDlg, mdsDlg.getResString("IDS_MULTI_DIMENSION_UNFOLD_PLOT_TITLE"), true); 
	}
	
	// Implemented methods
	public boolean continuePressed(){
        // Clear any number text field.
        mSourcePlot.clearNumberTextField();
        // Both panels' number fields are cleared before the dialog closes. The method always
        // returns true, so nothing here stops the user from continuing.
        mRowPlot.clearNumberTextField();
        return true;
    }
    
    public String getDialogHelpID()
    {
        // Help topic id returned for this dialog.
        return "idh_prfb_plots";
    }
    
	// (non-Javadoc)
	// @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
	public void itemStateChanged(ItemEvent event) {
		// The sender is matched by reference against the check box fields to decide which panels
		// need to be checked again.
		Object obj = event.getSource();
		// Individual space, scatter, residual - impact on source plot
		if(obj == mIndividualSpcCheck || obj == mScatterCheck || obj == mResidualCheck){
			// The source panel turns on if either the direct or the conditional test passes. For
			// example, with one variable in the parent's rows target list and scatter checked, the
			// direct test returns true and the panel is enabled.
			if(shouldTurnOnSourcePlotPanel() || shouldCondTurnOnSrcPlotPanel())
				mSourcePlot.setEnabled(true);
			else
				mSourcePlot.setEnabled(false);
			
		}
		// Transformation plots - impact on row and source plot
		else if(obj == mTransPlotCheck || obj == mShepardCheck){
			// Only the transformation and Shepard boxes affect the row panel, so it is checked
			// again only in this branch.
			if(shouldTurnOnRowPlotPanel())
				mRowPlot.setEnabled(true);
			else
				mRowPlot.setEnabled(false);
			
			// The source panel is tested again here as well, because the conditional test depends
			// on the transformation and Shepard boxes. If Shepard is unchecked while scatter stays
			// checked, the direct test still passes and the panel stays enabled.
			if((shouldCondTurnOnSrcPlotPanel() || shouldTurnOnSourcePlotPanel()))
				mSourcePlot.setEnabled(true);
			else
				mSourcePlot.setEnabled(false);
		}
	}
	
	protected void init() {
		// Runs before the steps below, which use the inherited getViewPanel and mCmdButtonPanel.
		super.init(); 
		
		// Initialize the variables
		initVars();
		// Must follow initVars, because every control it changes is created there.
		setDefaults();
		JPanel mViewPanel = getViewPanel();
		// Layout comes after the defaults, so each panel is added with its starting enabled and
		// selected state already set.
		addComponentToViewPanel(mViewPanel);
		// The tab order is built last, so it can take the plot panels' traversal components and
		// the command buttons after the layout has created them.
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));
		// Sizes the dialog to the preferred sizes of the panels just added.
		pack();
	}
	
	// Helper methods
	/*
	 * Method to initialize the variables
	 */
	private void initVars(){
		// Create all the JCheckBoxes
		
		// [Multiple starts for best solution] checkbox
		final Action mMultStartAction = new ToggleButtonAction(this, MULTI_UNFOLD_PLOT_MULTIPLE_START);
		// Each check box below follows the same pattern: its label and toggle behavior come from a
		// ToggleButtonAction bound to this dialog and a resource key.
		mMultiStartCheck = new JCheckBox(mMultStartAction);
		
		// [Initial common space] checkbox
		final Action mIniCommAction = new ToggleButtonAction(this, MULTI_UNFOLD_PLOT_CMN_SPACE);
		mIniCmnSpcCheck = new JCheckBox(mIniCommAction);
		
		// [Stress per dimension] checkbox
		final Action mStrPerDimAction = new ToggleButtonAction(this, MULTI_UNFOLD_PLOT_STRESS_DIMENSION);
		mStressPerDimenCheck = new JCheckBox(mStrPerDimAction);
		
		// [Final common space] checkbox
		final Action mFinalCommAction = new ToggleButtonAction(this, MULTI_UNFOLD_PLOT_FINAL_SPACE);
		mFinalCmnSpcCheck = new JCheckBox(mFinalCommAction);
		
		// [Space weights] checkbox
		final Action mSpcWtAction = new ToggleButtonAction(this, MULTI_UNFOLD_PLOT_SPACE_WT);
		mSpcWtCheck = new JCheckBox(mSpcWtAction);
		
		// [Individual space subjects] checkbox
		final Action mIndSpacAction = new ToggleButtonAction(this, MULTI_UNFOLD_PLOT_IND_SPACE);
		mIndividualSpcCheck = new JCheckBox(mIndSpacAction);
		// An item listener is attached only to the five boxes that decide whether the source or
		// row plot panels are enabled.
		mIndividualSpcCheck.addItemListener(this);
		
		// [Transformation plots] checkbox
		final Action mTransPlotAction = new ToggleButtonAction(this, MULTI_UNFOLD_PLOT_TRANS_PLOT);
		mTransPlotCheck = new JCheckBox(mTransPlotAction);
		mTransPlotCheck.addItemListener(this);
		
		// [Shepard plots] checkbox
		final Action mSheparAction = new ToggleButtonAction(this, MULTI_UNFOLD_PLOT_SHEPARD);
		mShepardCheck = new JCheckBox(mSheparAction);
		mShepardCheck.addItemListener(this);
		
		// [Scatter plots] checkbox
		final Action mSctPlotAction = new ToggleButtonAction(this, MULTI_UNFOLD_PLOT_SCATTER);
		mScatterCheck = new JCheckBox(mSctPlotAction);
		mScatterCheck.addItemListener(this);
		
		// [Residual plot] checkbox
		final Action mResPlotAction = new ToggleButtonAction(this, MULTI_UNFOLD_PLOT_RESIDUAL);
		mResidualCheck = new JCheckBox(mResPlotAction);
		mResidualCheck.addItemListener(this);
		
		// Source list
		mSrcVarList = new SrcVariableList();
    	// The filter is added before setDefaults calls loadFromActiveDataset, so it shapes which
    	// variables are loaded.
    	mSrcVarList.addVarFilter(new SpssVarFilter(8, false));
        mSrcVarList.setIdentifier(MULTI_UNFOLD_PLOT_SRC_LIST);
        // The minimum width is the standard list height and the minimum height is half of it. For
        // example, a list height of 200 gives a minimum of 200 by 100.
        mSrcVarList.setMinimumSize(new Dimension(DialogUtil.getVarListHeight(), DialogUtil.getVarListHeight()/2));
        mSrcVarList.setShowIcon(false);
        mSrcLstScrollPane = new JScrollPane(mSrcVarList);
        // The scroll pane's preferred size matches the list's minimum size.
        mSrcLstScrollPane.setPreferredSize(mSrcVarList.getMinimumSize());
        
		// Target color list and arrow button 
        mTargetColorList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mTargetColorList.setIdentifier(MULTI_UNFOLD_PLOT_TARGET_COLOR_LIST);
		mTargetColorList.setShowIcon(false);
        // The source list is registered as the right-pointing side and the color list as the
        // left-pointing side, which links moves between the two lists through this button.
        mColorArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mColorArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mColorArrowButton.registerVariableList(mTargetColorList, SpssArrowButton.ButtonOrientation.left);
       
        // Target marker list and arrow button
        mTargetMarkerList = new TargetVariableList(TargetVariableList.TargetListType.single_item);
		mTargetMarkerList.setIdentifier(MULTI_UNFOLD_PLOT_TARGET_MARKER_LIST);
		mTargetMarkerList.setShowIcon(false);
        // The marker button registers the same source list, so either target can take a variable
        // from it.
        mMarkerArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mMarkerArrowButton.registerVariableList(mSrcVarList, SpssArrowButton.ButtonOrientation.right);
        mMarkerArrowButton.registerVariableList(mTargetMarkerList, SpssArrowButton.ButtonOrientation.left);
        
        // Creating instances of each of the MultidimensionalPlots panel
        String[] sourceKeys = {MULTI_UNFOLD_PLOT_ALL_RADIO_SRC, MULTI_UNFOLD_PLOT_SELECT_RADIO_SRC,  
        		MULTI_UNFOLD_PLOT_NUMBER_LABEL_SRC, MULTI_UNFOLD_PLOT_LST_SRC, MULTI_UNFOLD_PLOT_PNL_NAME_SRC};
        // The row key array below keeps the same positional order as this one, so both panels read
        // their keys the same way.
        mSourcePlot = new MultidimensionalPlots(sourceKeys, this);
        // A separate action key for each panel's list keeps actions from the source and row lists
        // apart.
        mSourcePlot.getACRWidget().getList().setActionKey(MULTI_UNFOLD_PLOT_SRC_LIST_ID);
        String[] rowKeys = {MULTI_UNFOLD_PLOT_ALL_RADIO_ROW, MULTI_UNFOLD_PLOT_SELECT_RADIO_ROW, 
        		MULTI_UNFOLD_PLOT_NUMBER_LABEL_ROW, MULTI_UNFOLD_PLOT_LST_ROW, MULTI_UNFOLD_PLOT_PNL_NAME_ROW};
        mRowPlot = new MultidimensionalPlots(rowKeys, this);
        mRowPlot.getACRWidget().getList().setActionKey(MULTI_UNFOLD_PLOT_ROW_LIST_ID);
	}
	
	/*
	 * Method to set the default values
	 */
	private void setDefaults(){
		// Fills the filtered list from the active dataset and selects the first entry.
		mSrcVarList.loadFromActiveDataset();
		mSrcVarList.setSelectedIndex(0);
		
		// Check the two check boxes by default
		mFinalCmnSpcCheck.setSelected(true);
		// Final common space and space weights start checked. Space weights may still be disabled
		// by the identity check below.
		mSpcWtCheck.setSelected(true);
		
		// Both plot panels start disabled, and only a change on one of the five listened check
		// boxes can enable them.
		mSourcePlot.setEnabled(false);
		mRowPlot.setEnabled(false);
		
		// Set the default for Multiple starts for best solution
		DialogDataModel dataModel = ((MultidimensionalUnfoldDlg)getParent()).getDialogDataModel();
		// A missing random-option flag counts as false, so multiple starts is enabled only when
		// the flag is explicitly true.
		Boolean isRandomOption = dataModel.getBoolean("IDS_MULTI_UNFOLD_OPT_RANDOM");
		if(isRandomOption != null && isRandomOption)
			mMultiStartCheck.setEnabled(true);
		else
			mMultiStartCheck.setEnabled(false);
		
		// Set the default for the Space weights and Individual space subjects check box
		Boolean isIdentity = dataModel.getBoolean("IDS_MULTI_UNFOLD_IDENTITY");
		// Space weights and individual space are enabled only when the identity flag is explicitly
		// false. Both a missing flag and true disable them.
		if(isIdentity == null){
			mSpcWtCheck.setEnabled(false);
			mIndividualSpcCheck.setEnabled(false);
		}
		else{
			if(isIdentity){
				mSpcWtCheck.setEnabled(false);
				mIndividualSpcCheck.setEnabled(false);
			}
			else{
				mSpcWtCheck.setEnabled(true);
				mIndividualSpcCheck.setEnabled(true);
			}
		}
		
		// Set the default for Stress per dimension
		String maxText = dataModel.getString("IDS_MAX_TEXT");
		// Read here for the stress per dimension rule below.
		String minText = dataModel.getString("IDS_MIN_TEXT");
		// Stress per dimension is disabled when the identity flag is missing. Otherwise it is
		// enabled only when the two texts differ: max "3" and min "2" enable it, while "2" and "2"
		// disable it.
		if(isIdentity ==  null){
			mStressPerDimenCheck.setEnabled(false);
		}
		else{
			if(maxText.equals(minText))
				mStressPerDimenCheck.setEnabled(false);
			else
				mStressPerDimenCheck.setEnabled(true);
		}
	}
	
	/*
	 * Method to add component to the view panel
	 */
	private void addComponentToViewPanel(JPanel mViewPanel){
		// All four groups go into column 0 at rows 0 to 3 with identical constraints. Each has
		// weights of 1, fills both ways and has no side insets.
		int gridX = 0;
		int gridY = 0;
		int gridWidth = 1;
		int gridHeight = 1;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets insets = null;
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1;
		gbc.weighty = 1;
		// Only the top inset is set, to half the group gap; a gap of 10 gives 5 pixels above each
		// group.
		int top = DialogUtil.getComponentGroupGap()/2;
		int left = 0;
		int bottom = 0;
		int right = 0;
		insets = new Insets(top, left, bottom, right);
		gbc.fill = GridBagConstraints.BOTH;
		
		// Top panel - Plots panel - add to index (0, 0)
		gridX = 0;
		gridY = 0;
		JPanel plotsPanel = setupPlotsPanel();
		DialogUtil.addUsingGBL(mViewPanel, plotsPanel, gbc, gridX, gridY, gridWidth, gridHeight, anchor, insets);
		
		// Middle panel - Color and marker list - add to index (0, 1)
		gridX = 0;
		gridY = 1;
		JPanel colorMakerPanel = setupColorMarkerPanel();
		DialogUtil.addUsingGBL(mViewPanel, colorMakerPanel, gbc, gridX, gridY, gridWidth, gridHeight, anchor, insets);
		
		// Call the method setupSourcePlotsPanel() of each of the instances of MultidimensionalPlots to get the JPanel
		// Source data plots panel - add to index(0, 2)
		gridX = 0;
		gridY = 2;
		// The source and row panels are produced by the same setupSourcePlotsPanel method; only
		// the keys given to each instance differ.
		JPanel sourcePlotsPanel = mSourcePlot.setupSourcePlotsPanel();
		DialogUtil.addUsingGBL(mViewPanel, sourcePlotsPanel, gbc, gridX, gridY, gridWidth, gridHeight, anchor, insets);
		DialogUtil.createButtonGroup(sourcePlotsPanel);
		
		// Row points plots panel - add to index (0, 3)
		gridX = 0;
		gridY = 3;
		JPanel rowPlotsPanel = mRowPlot.setupSourcePlotsPanel();
		DialogUtil.addUsingGBL(mViewPanel, rowPlotsPanel, gbc, gridX, gridY, gridWidth, gridHeight, anchor, insets);
		DialogUtil.createButtonGroup(rowPlotsPanel);
	}
	
	/*
	 * Method to add the top panel - Plots panel on the dialog
	 */
	private JPanel setupPlotsPanel(){
		// Create and setup a grid panel with a title using PanelFactory
		JComponent[] components = {mMultiStartCheck, mIniCmnSpcCheck, mStressPerDimenCheck, new JLabel(" "), mFinalCmnSpcCheck,
									mSpcWtCheck, mIndividualSpcCheck, new JLabel(" "), mTransPlotCheck, mShepardCheck, mScatterCheck,
									mResidualCheck};
		// The two blank labels bring the first two runs of three check boxes up to four entries
		// each, in line with the 4 passed to getGridPanel.
		String BORDER_TITLE_KEY = getResString("IDS_MULTI_DIMENSION_UNFOLD_PLOT");
        JPanel groupPanel = PanelFactory.getGridPanel(components, BORDER_TITLE_KEY, 4);
        DialogUtil.createButtonGroup(groupPanel);
		return groupPanel;
	}
	
	/*
	 * Method to setup the middle panel - Color and marker panel
	 */
	private JPanel setupColorMarkerPanel(){
		// Initialize the color and marker panel
		JPanel groupPanel = new JPanel(new GridBagLayout(), true);
		// The color and marker controls are grouped under a titled border.
		groupPanel.setBorder(new TitledBorder(getResString("IDS_MULTI_DIMENSION_UNFOLD_COLORS")));
		
		// A single gap value sets the spacing of the whole color and marker grid.
		int padding = DialogUtil.getComponentGroupGap();

		// Place the components in their respective positions
		GridBagConstraints gbc = new GridBagConstraints();
		int gridX = 0;
		int gridY = 0;
		int gridWidth = 1;
		int gridHeight = 1;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets insets = null;
		
		// 1. Source variable list
		final String sourceLbl = "IDS_MULTI_DIMENSION_UNFOLD_PLOT_SOURCE_LIST_LABEL";
		// The grid has three columns: the source list in column 0, the arrow buttons in column 1,
		// and the target labels and lists in column 2. Row 2 has no component of its own.
		JLabel mSourceListLabel = DialogUtil.createLabel(this, sourceLbl);
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		gridX = 0;
		gridY = 0;
		gridWidth = 1;
		gridHeight = 1;
		anchor = GridBagConstraints.FIRST_LINE_START;
		insets = null;
		DialogUtil.addUsingGBL(groupPanel, mSourceListLabel, gbc, gridX, gridY, gridWidth, gridHeight, anchor, insets);
		
		gbc.weightx = 1;
		gbc.weighty = 1;
		// The source list spans rows 1 to 4 and is the only cell here that grows both ways, so
		// extra space goes to the list.
		gbc.fill = GridBagConstraints.BOTH;
		gridX = 0;
		gridY = 1;
		gridWidth = 1;
		gridHeight = 4;
		anchor = GridBagConstraints.FIRST_LINE_START;
		insets = new Insets(0, padding, padding, 0);
		DialogUtil.addUsingGBL(groupPanel, mSrcLstScrollPane, gbc, gridX, gridY, gridWidth, gridHeight, anchor, insets);
		
		// 2. Color arrow button
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		gridX = 1;
		gridY = 0;
		gridWidth = 1;
		gridHeight = 2;
		// The color arrow covers rows 0 and 1 and is anchored to their bottom, which puts it level
		// with the color target list in row 1.
		anchor = GridBagConstraints.PAGE_END;
		Insets arrowBtnInsets = DialogUtil.getArrowButtonInsets();
		insets = new Insets(0, arrowBtnInsets.left, 0, arrowBtnInsets.right);
		DialogUtil.addUsingGBL(groupPanel, mColorArrowButton, gbc, gridX, gridY, gridWidth, gridHeight, anchor, insets);
		
		// 3. Marker arrow button
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		gridX = 1;
		gridY = 3;
		gridWidth = 1;
		gridHeight = 2;
		anchor = GridBagConstraints.PAGE_START;
		// The marker arrow covers rows 3 and 4 and is anchored to their top, pushed down by a
		// fixed 17-pixel top inset plus the usual arrow side insets.
		insets = new Insets(17, arrowBtnInsets.left, padding, arrowBtnInsets.right);
		DialogUtil.addUsingGBL(groupPanel, mMarkerArrowButton, gbc, gridX, gridY, gridWidth, gridHeight, anchor, insets);
		
		// 4. Color label and scroll pane to hold the target color list
		final String colorLbl = "IDS_MULTI_UNFOLD_PLOT_COLOR";
		JLabel mColorLabel = DialogUtil.createLabel(this, colorLbl);
		// Linking the label to the list lets the label's mnemonic move focus to the color list.
		mColorLabel.setLabelFor(mTargetColorList);
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gridX = 2;
		gridY = 0;
		gridWidth = 1;
		gridHeight = 1;
		anchor = GridBagConstraints.FIRST_LINE_START;
		insets = null;
		DialogUtil.addUsingGBL(groupPanel, mColorLabel, gbc, gridX, gridY, gridWidth, gridHeight, anchor, insets);
		
		JScrollPane destScrollPane = new JScrollPane(mTargetColorList);
		// Scroll bars are turned off and the pane is sized to the list's minimum, since the list
		// holds a single item.
		destScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		destScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		destScrollPane.setPreferredSize(mTargetColorList.getMinimumSize());
		
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gridX = 2;
		gridY = 1;
		gridWidth = 1;
		gridHeight = 1;
		anchor = GridBagConstraints.FIRST_LINE_START;
		// A right inset of one gap keeps the target lists clear of the border.
		insets = new Insets(0, 0, 0, padding);
		DialogUtil.addUsingGBL(groupPanel, destScrollPane, gbc, gridX, gridY, gridWidth, gridHeight, anchor, insets);
		
		// 5. Marker label and scroll pane to hold the target marker list
		final String markerLbl = "IDS_MULTI_UNFOLD_PLOT_MARKER";
		JLabel mMarkerLabel = DialogUtil.createLabel(this, markerLbl);
		mMarkerLabel.setLabelFor(mTargetMarkerList);
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gridX = 2;
		gridY = 3;
		gridWidth = 1;
		gridHeight = 1;
		anchor = GridBagConstraints.FIRST_LINE_START;
		// A top inset of one gap separates the marker label from the color list above it.
		insets = new Insets(padding, 0, 0, 0);
		DialogUtil.addUsingGBL(groupPanel, mMarkerLabel, gbc, gridX, gridY, gridWidth, gridHeight, anchor, insets);
		
		JScrollPane markerScrollPane = new JScrollPane(mTargetMarkerList);
		markerScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
		markerScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_NEVER);
		markerScrollPane.setPreferredSize(mTargetMarkerList.getMinimumSize());
		
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gridX = 2;
		gridY = 4;
		gridWidth = 1;
		gridHeight = 1;
		anchor = GridBagConstraints.FIRST_LINE_START;
		insets = new Insets(0, 0, padding, padding);
		DialogUtil.addUsingGBL(groupPanel, markerScrollPane, gbc, gridX, gridY, gridWidth, gridHeight, anchor, insets);
		
		return groupPanel;
	}
	
	/*
	 * Method to check whether or not to turn on the source plot panel
	 */
	private boolean shouldTurnOnSourcePlotPanel(){
		// Returns true only when the parent has at least one variable in the source or rows target
		// list and scatter, residual or individual space is checked. Individual space counts only
		// while it is enabled, so a checked box left disabled by setDefaults has no effect.
		boolean enable = false;
		MultidimensionalUnfoldDlg dlg = (MultidimensionalUnfoldDlg)(this.mParentDlg);
		if((dlg.getSrcTargetListCount() > 0 || dlg.getRowsTargetListCount() > 0)){
			if(mScatterCheck.isSelected() || mResidualCheck.isSelected() || 
					(mIndividualSpcCheck.isEnabled() && mIndividualSpcCheck.isSelected()))
				enable = true;
		}
		
		return enable;
	}
	
	/*
	 * Method to check whether or not to turn on the row plot panel
	 */
	private boolean shouldTurnOnRowPlotPanel(){
		boolean enable = false;
		MultidimensionalUnfoldDlg dlg = (MultidimensionalUnfoldDlg)(this.mParentDlg);
		DialogDataModel dataModel = dlg.getDialogDataModel();
		// A missing row option counts as true, so only an explicit false blocks the row panel.
		// Transformation or Shepard must also be checked; for example, a missing flag with Shepard
		// checked returns true.
		Boolean isRowPlotOption = dataModel.getBoolean("IDS_MULTI_UNFOLD_WITH_ROW");
		if(isRowPlotOption == null || (isRowPlotOption != null && isRowPlotOption))
			enable = true;
		if(enable && (mTransPlotCheck.isSelected() || mShepardCheck.isSelected()))
			return true;
		return false;
	}
	
	/*
	 * Method to check whether or not to conditionally turn on the source plot panel
	 */
	private boolean shouldCondTurnOnSrcPlotPanel(){
		boolean enable = false;
		MultidimensionalUnfoldDlg dlg = (MultidimensionalUnfoldDlg)(this.mParentDlg);
		// Unlike the row option, the source option must be explicitly true; a missing value counts
		// as false.
		Boolean isSrcPlotOption = dlg.getDialogDataModel().getBoolean("IDS_MULTI_UNFOLD_WITH_SRC");
		// Both the target list count rule and the transformation or Shepard rule must hold, so
		// with an empty source list and an empty rows list this always returns false.
		if((dlg.getSrcTargetListCount() > 0 || dlg.getRowsTargetListCount() > 0)){
			if(isSrcPlotOption != null && isSrcPlotOption)
				enable = true;
		}
		if(enable && (mTransPlotCheck.isSelected() || mShepardCheck.isSelected()))
			return true;
		return false;
	}
	
	/*
	 * Method to determine the tab traversal sequence of the dialog.
	 */
	private Vector<Object> setTabTraversal() {
 
        // The tab order runs through the ten check boxes, then the source list, arrow buttons and
        // target lists, then each plot panel's components, then the command buttons. The blank
        // spacer labels are left out.
        Vector<Object> order = new Vector<Object>();
        
    	order.add(mMultiStartCheck);
    	order.add(mIniCmnSpcCheck);
    	order.add(mStressPerDimenCheck);
    	order.add(mFinalCmnSpcCheck);
    	order.add(mSpcWtCheck);
    	order.add(mIndividualSpcCheck);
    	order.add(mTransPlotCheck);
    	order.add(mShepardCheck);
    	order.add(mScatterCheck);
    	order.add(mResidualCheck);
    	
    	order.add(mSrcVarList);
    	order.add(mColorArrowButton);
    	order.add(mTargetColorList);
    	order.add(mMarkerArrowButton);
    	order.add(mTargetMarkerList);
    	
    	order.addAll(mSourcePlot.getTraversalComponents());
    	
    	order.addAll(mRowPlot.getTraversalComponents());
    	  	
    	// Command buttons are added in the order they appear in the button panel, so they are
    	// reached last when tabbing.
    	int numButtons = mCmdButtonPanel.getComponentCount();
    	
        for (int i = 0; i < numButtons; i++) {
            
            order.add(mCmdButtonPanel.getComponent(i));
        }
        return order;
    }
}
