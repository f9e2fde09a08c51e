/*
 * Builds the Initial sub-tab of the proxmap output options: a grid of table checkboxes and graph
 * checkboxes whose selections getPrintSyntax and getPlotSyntax turn into INITIAL syntax fragments.
 * Construction sets the parent dialog, creates the boxes and hooks their change events, lays them
 * out and sets the focus order; loadTabState then subscribes the tab to the initial-algorithm and
 * supplementary tabs. Those events and dataTypeChanged enable or disable boxes, and each syntax
 * and query method reads both the enabled and the selected flags. Change events on the boxes are
 * forwarded to registered graph-output and table-checkbox listeners, which re-query hasGraphOutput
 * or hasAnyTableCheckboxSelected.
 */
package com.qualara.java_client.ui.dialogs.market_research.mapping.proxmap;

import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class ProxmapOutPutSubInitialTab extends ProxmapBaseTab implements ProxmapOutputTab.OutputSubTabInterface, IInitialChangeListener,
																		  IRestrictionAttributeListener, IDataTypeChangeListener, IGraphOutputStateProvider,
																		  ITableCheckboxStateProvider
{	
	/**
	 * Taken from the parent tab rather than from the parentDlg constructor argument; it owns every
	 * ToggleButtonAction, supplies the header strings and gives loadTabState access to the sibling
	 * tabs.
	 */
	LeidenProxmapDlg mParentDlg;
	ProxmapOutputTab mParentTab;
	
	JCheckBox mCoordinatesCheckBox;
	JCheckBox mStressCompositionCheckBox;
	JCheckBox mDistancesCheckBox;
	JCheckBox mDiagnosticsCheckBox;
	JCheckBox mPropertyDirectionsCheckBox;
	JCheckBox mVariableDirectionsCheckBox;
	JCheckBox mConfigurationCheckBox;
	JCheckBox mMultivariateBiPlotCheckBox;
	JCheckBox mPropertiesBiPlotCheckBox;
	JCheckBox mScreePlotCheckBox;
	JCheckBox mLocalMinimaPlotCheckBox;
	JCheckBox mStressPlotCheckBox;
	
	/**
	 * The add methods keep duplicates out, so each registered listener is called once per
	 * notification.
	 */
	private List<ITableCheckboxStateListener> tableCheckboxStateListeners = new ArrayList<>();
	private List<IGraphOutputStateListener> graphOutputStateListeners = new ArrayList<>();
	
	/**
	 * The order of calls matters: mParentDlg must be set before initVars, because the actions and
	 * the header labels use it, and the checkboxes must exist before renderPanel and
	 * setFocusTraversalPolicy place them.
	 */
	public ProxmapOutPutSubInitialTab(ProxmapOutputTab parentTab, BaseDialog parentDlg)
	{
		super(parentDlg, true);
		mParentDlg = parentTab.getParentDlg();
		setLayout(new GridBagLayout());
		initVars();
		renderPanel(this);
		setFocusTraversalPolicy();		
	}
	
	/**
	 * Listener registration comes last because it needs all twelve boxes already built.
	 */
	private void initVars()
	{
		mCoordinatesCheckBox = new JCheckBox(new ToggleButtonAction(mParentDlg, "IDS_PROXMAP_OUTPUT_INITIAL_COORDINATES")); //NON-NLS
		mStressCompositionCheckBox = new JCheckBox(new ToggleButtonAction(mParentDlg, "IDS_PROXMAP_OUTPUT_INITIAL_STRESS")); //NON-NLS
		mDistancesCheckBox = new JCheckBox(new ToggleButtonAction(mParentDlg, "IDS_PROXMAP_OUTPUT_INITIAL_DISTANCES"));
		mDiagnosticsCheckBox = new JCheckBox(new ToggleButtonAction(mParentDlg, "IDS_PROXMAP_OUTPUT_INITIAL_DIAGNOSTICS")); //NON-NLS
		mPropertyDirectionsCheckBox = new JCheckBox(new ToggleButtonAction(mParentDlg, "IDS_PROXMAP_OUTPUT_INITIAL_PROPERTY_DIRECTIONS")); //NON-NLS
		mVariableDirectionsCheckBox = new JCheckBox(new ToggleButtonAction(mParentDlg, "IDS_PROXMAP_OUTPUT_INITIAL_VARIABLE_DIRECTIONS")); //NON-NLS
		mConfigurationCheckBox = new JCheckBox(new ToggleButtonAction(mParentDlg, "IDS_PROXMAP_OUTPUT_INITIAL_CONFIGURATION")); //NON-NLS	
		mMultivariateBiPlotCheckBox = new JCheckBox(new ToggleButtonAction(mParentDlg, "IDS_PROXMAP_OUTPUT_INITIAL_MULTIVARIATE")); //NON-NLS
		mPropertiesBiPlotCheckBox = new JCheckBox(new ToggleButtonAction(mParentDlg, "IDS_PROXMAP_OUTPUT_INITIAL_PROPERTIES")); //NON-NLS
		mScreePlotCheckBox = new JCheckBox(new ToggleButtonAction(mParentDlg, "IDS_PROXMAP_OUTPUT_INITIAL_SCREEPLOT")); //NON-NLS
		mLocalMinimaPlotCheckBox = new JCheckBox(new ToggleButtonAction(mParentDlg, "IDS_PROXMAP_OUTPUT_INITIAL_LOCALMINIMA")); //NON-NLS
		mStressPlotCheckBox = new JCheckBox(new ToggleButtonAction(mParentDlg, "IDS_PROXMAP_OUTPUT_INITIAL_STRESSPLOT")); //NON-NLS

		registerGraphCheckboxListeners();
		registerTableCheckboxListeners();
	}
	
	/**
	 * A Swing ChangeListener on a button fires on any model change, such as rollover, arming,
	 * pressing or enabling, not only on selection, so listeners are called often and must re-read
	 * the state rather than assume a selection flipped.
	 */
	private void registerGraphCheckboxListeners() {
		mConfigurationCheckBox.addChangeListener(e -> notifyGraphOutputStateChanged());
		mMultivariateBiPlotCheckBox.addChangeListener(e -> notifyGraphOutputStateChanged());
		mPropertiesBiPlotCheckBox.addChangeListener(e -> notifyGraphOutputStateChanged());
		mScreePlotCheckBox.addChangeListener(e -> notifyGraphOutputStateChanged());
	}
	
	public void registerTableCheckboxListeners() {
		mCoordinatesCheckBox.addChangeListener(e -> notifyTableCheckboxStateChanged());
		mStressCompositionCheckBox.addChangeListener(e -> notifyTableCheckboxStateChanged());
		mDistancesCheckBox.addChangeListener(e -> notifyTableCheckboxStateChanged());
		mDiagnosticsCheckBox.addChangeListener(e -> notifyTableCheckboxStateChanged());
		mPropertyDirectionsCheckBox.addChangeListener(e -> notifyTableCheckboxStateChanged());
		mVariableDirectionsCheckBox.addChangeListener(e -> notifyTableCheckboxStateChanged());
		// The local minima and stress plot boxes are hooked here but notify the graph listeners,
		// as they are graph outputs.
		mLocalMinimaPlotCheckBox.addChangeListener(e -> notifyGraphOutputStateChanged());
		mStressPlotCheckBox.addChangeListener(e -> notifyGraphOutputStateChanged());
	}
	
	/**
	 * The model and option are not read, so no checkbox state is restored here; the method only
	 * subscribes to the two sibling tabs.
	 */
	public void loadTabState(DialogDataModel model, BaseProcedureDialog.NameLabelOption opt)
	{
		//Adding a listener to the Initial algorithm option to get if this is called classical or RANDOM.
		mParentDlg.getProxmapInitialTab().addInitialChangeListener(this);
		mParentDlg.getProxmapSuppleTab().addIRestrictionAttributeListener(this);
	}
	
	/**
	 * Writes nothing to the model; the tab's choices are exposed through getPrintSyntax and
	 * getPlotSyntax.
	 */
	public void saveTabState(DialogDataModel model)
	{
		
	}
	
	/**
	 * Each section is a header row, a label next to a panel whose only border is a one-pixel gray
	 * top line acting as a separator, followed by checkboxes in a two-column grid: tables in rows
	 * 1 to 3, graphs in rows 5 to 7.
	 */
	private void renderPanel(JPanel pPanel)
	{	
		GridBagConstraints gbcFilterPanel = new GridBagConstraints();
		int iAnchor = GridBagConstraints.LINE_START;
		// Cloned so that setting left, top, right and bottom below leaves the standard insets
		// object untouched.
		Insets insSaved = (Insets) DialogUtil.getStandardControlInsets().clone();
		JPanel tablesOuterPanel = new JPanel(new GridBagLayout());
		JPanel tablesInnerPanel = new JPanel(new GridBagLayout());
		tablesInnerPanel.setBorder(BorderFactory.createMatteBorder(1, 0, 0, 0, Color.GRAY));
		gbcFilterPanel.weightx = 0.0;
		gbcFilterPanel.weighty = 0.0;
		gbcFilterPanel.fill = GridBagConstraints.NONE;
		insSaved.left = 3;
		DialogUtil.addUsingGBL(tablesOuterPanel, new JLabel(mParentDlg.getResString("IDS_PROXMAP_OUTPUT_INITIAL_BORDER_TABLES")), gbcFilterPanel, 0, 0, 1, 1, iAnchor, insSaved);	        
		gbcFilterPanel.weightx = 1.0;
		gbcFilterPanel.fill = GridBagConstraints.HORIZONTAL;
		// These changes build on the same object: it now has left 2, top 4, right 3, and with
		// bottom 5 added below it also places the whole header in pPanel.
		insSaved.top = 4;insSaved.right = 3;insSaved.left = 2;
		DialogUtil.addUsingGBL(tablesOuterPanel, tablesInnerPanel, gbcFilterPanel, 1, 0, 1, 1, iAnchor, insSaved);
		gbcFilterPanel.weightx = 1.0;
		gbcFilterPanel.fill = GridBagConstraints.HORIZONTAL;
		insSaved.bottom = 5;
		// Spanning three columns lets the separator stretch over both checkbox columns.
		DialogUtil.addUsingGBL(pPanel, tablesOuterPanel, gbcFilterPanel, 0, 0, 3, 1,  GridBagConstraints.FIRST_LINE_START, insSaved);
		
		GridBagConstraints gbcFilterCheckBoxPanel = new GridBagConstraints();
		int iFilterCheckBoxAnchor = GridBagConstraints.FIRST_LINE_START;
		Insets insSavedCheckBox = (Insets) DialogUtil.getStandardControlInsets().clone();		
		// A left inset of 15 indents the checkboxes under their header.
		insSavedCheckBox.left = 15;
		gbcFilterCheckBoxPanel.weightx = 1.0;
		gbcFilterCheckBoxPanel.fill = GridBagConstraints.HORIZONTAL;
		
		DialogUtil.addUsingGBL(pPanel, mCoordinatesCheckBox, gbcFilterCheckBoxPanel, 0, 1, 1, 1, iFilterCheckBoxAnchor, insSavedCheckBox);
		DialogUtil.addUsingGBL(pPanel, mStressCompositionCheckBox, gbcFilterCheckBoxPanel, 1, 1, 1, 1, iFilterCheckBoxAnchor, insSavedCheckBox);
		DialogUtil.addUsingGBL(pPanel, mVariableDirectionsCheckBox, gbcFilterCheckBoxPanel, 0, 2, 1, 1, iFilterCheckBoxAnchor, insSavedCheckBox);
		DialogUtil.addUsingGBL(pPanel, mDiagnosticsCheckBox, gbcFilterCheckBoxPanel, 1, 2, 1, 1, iFilterCheckBoxAnchor, insSavedCheckBox);
		DialogUtil.addUsingGBL(pPanel, mPropertyDirectionsCheckBox, gbcFilterCheckBoxPanel, 0, 3, 1, 1, iFilterCheckBoxAnchor, insSavedCheckBox);
			
		//Graph
		GridBagConstraints gbcAcrossPanel = new GridBagConstraints();
		int iAcrossAnchor = GridBagConstraints.LINE_START;
		Insets insSavedAcross = (Insets) DialogUtil.getStandardControlInsets().clone();
		JPanel graphsOuterPanel = new JPanel(new GridBagLayout());
		JPanel graphsInnerPanel = new JPanel(new GridBagLayout());
		graphsInnerPanel.setBorder(BorderFactory.createMatteBorder(1, 0, 0, 0, Color.GRAY));
		gbcAcrossPanel.weightx = 0.0;
		gbcAcrossPanel.weighty = 0.0;
		gbcAcrossPanel.fill = GridBagConstraints.NONE;
		insSavedAcross.left = 3;
		// The larger top inset, 14 and then 15, separates the graphs header from the table rows
		// above it.
		insSavedAcross.top = 14;
		DialogUtil.addUsingGBL(graphsOuterPanel, new JLabel(mParentDlg.getResString("IDS_PROXMAP_OUTPUT_INITIAL_BORDER_GRAPHS")), gbcAcrossPanel, 0, 4, 1, 1, iAcrossAnchor, insSavedAcross);	        
		gbcAcrossPanel.weightx = 1.0;
		gbcAcrossPanel.fill = GridBagConstraints.HORIZONTAL;
		insSavedAcross.top = 15;insSavedAcross.right = 3;insSavedAcross.left = 2;
		DialogUtil.addUsingGBL(graphsOuterPanel, graphsInnerPanel, gbcAcrossPanel, 1, 4, 1, 1, iAcrossAnchor, insSavedAcross);
		gbcAcrossPanel.weightx = 1.0;
		gbcAcrossPanel.fill = GridBagConstraints.HORIZONTAL;
		insSavedAcross.bottom = 5;
		DialogUtil.addUsingGBL(pPanel, graphsOuterPanel, gbcAcrossPanel, 0, 4, 3, 1, GridBagConstraints.FIRST_LINE_START, insSavedAcross);
		
		int iAcrossCheckBoxAnchor = GridBagConstraints.FIRST_LINE_START;
		Insets insSavedAcrossCheckBox = (Insets) DialogUtil.getStandardControlInsets().clone();		
		insSavedAcrossCheckBox.left = 15;
		gbcAcrossPanel.weightx = 1.0;
		gbcAcrossPanel.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(pPanel, mConfigurationCheckBox, gbcAcrossPanel, 0, 5, 1, 1, iAcrossCheckBoxAnchor, insSavedAcrossCheckBox);
		DialogUtil.addUsingGBL(pPanel, mScreePlotCheckBox, gbcAcrossPanel, 1, 5, 1, 1, iAcrossCheckBoxAnchor, insSavedAcrossCheckBox);
		DialogUtil.addUsingGBL(pPanel, mMultivariateBiPlotCheckBox, gbcAcrossPanel, 0, 6, 1, 1, iAcrossCheckBoxAnchor, insSavedAcrossCheckBox);
		DialogUtil.addUsingGBL(pPanel, mPropertiesBiPlotCheckBox, gbcAcrossPanel, 0, 7, 1, 1, iAcrossCheckBoxAnchor, insSavedAcrossCheckBox);
		DialogUtil.addUsingGBL(pPanel, mStressPlotCheckBox, gbcAcrossPanel, 1, 6, 1, 1,  iAcrossCheckBoxAnchor, insSavedAcrossCheckBox);
		
		// Add spacing to leave room to expand
		gbcAcrossPanel.weighty = 1.0;
		gbcAcrossPanel.weightx = 1.0;
		gbcAcrossPanel.fill = GridBagConstraints.BOTH;
		// With weighty 1 and fill BOTH this empty box takes the leftover height; without it
		// GridBagLayout would center the rows vertically instead of keeping them at the top.
		DialogUtil.addUsingGBL(pPanel, Box.createVerticalBox(), gbcAcrossPanel, 0, 8, 1, 5, iAcrossCheckBoxAnchor, insSavedAcrossCheckBox);
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.ui.dialogs.market_research.mapping.proxmap.IInitialChangeListener#isClassicalOrRandom(java.lang.String)
	 */
	public void isClassicalOrRandom(String init_alt_type)
	{
		// Matching ignores case, and any other value, null included, leaves both boxes as they
		// are; for example CLASSICAL enables scree and disables local minima, and RANDOM does the
		// reverse.
		if ("CLASSICAL".equalsIgnoreCase(init_alt_type))
		{
			mScreePlotCheckBox.setEnabled(true);
			mLocalMinimaPlotCheckBox.setEnabled(false);
		}
		else if ("RANDOM".equalsIgnoreCase(init_alt_type))
		{
			// Disabling keeps the selection, but getPlotSyntax and hasGraphOutput test isEnabled,
			// so a selected scree box stops producing output while RANDOM is chosen.
			mScreePlotCheckBox.setEnabled(false);
			mLocalMinimaPlotCheckBox.setEnabled(true);
		}		
	}
	
	/**
	 * Enables or disables the Properties plot checkbox depending on whether there is a property transform
	 * @param transform_list - the variables of the transformation.
	 * @param trans_area - to identify the area in which transform is specified.
	 * */
	@Override
	public void onRestrictionAttributeListener(List<SpssVariable> transform_list, TransformationInfo.TransformationArea trans_area)
	{
		// Events for other areas are ignored; in this area transform_list must not be null, since
		// size is called on it. An empty list disables and clears the properties biplot and clears
		// property directions, while a non-empty list re-enables the biplot but leaves it
		// unselected.
		if(trans_area == TransformationInfo.TransformationArea.PROPERITES)
		{
			if(transform_list.size() == 0)
			{
				mPropertiesBiPlotCheckBox.setEnabled(false);
				mPropertiesBiPlotCheckBox.setSelected(false);
				mPropertyDirectionsCheckBox.setSelected(false);
			}
			else
			{
				mPropertiesBiPlotCheckBox.setEnabled(true);
			}
			// Property directions follow the same rule: enabled only when the list holds at least
			// one variable.
			mPropertyDirectionsCheckBox.setEnabled((transform_list.isEmpty() ? false : true));
		}
	}
	    
	/**
	 * Returns an empty string when nothing that counts is selected, so the caller can append the
	 * result unconditionally; the fragment otherwise starts with a space. The two directions boxes
	 * count only while enabled.
	 */
	public String getPrintSyntax()
	{
		StringBuilder sb = new StringBuilder();
		// The guard repeats the per-item tests, so the INITIAL wrapper is written only when the
		// list will get at least one entry.
		if(mCoordinatesCheckBox.isSelected() || mStressCompositionCheckBox.isSelected() || mDiagnosticsCheckBox.isSelected()
				|| (mPropertyDirectionsCheckBox.isEnabled() && mPropertyDirectionsCheckBox.isSelected())
				|| (mVariableDirectionsCheckBox.isEnabled() && mVariableDirectionsCheckBox.isSelected()))
		{
			sb.append(" INITIAL (");
			// The capacity is only a sizing hint; at most five keywords are added.
			List<String> printList = new ArrayList<String>(6);
			if(mCoordinatesCheckBox.isSelected())
			{
				printList.add("COORDINATES"); //NON-NLS
			}
			if(mStressCompositionCheckBox.isSelected())
			{
				printList.add("STRESS"); //NON-NLS
			}
			
			if(mDiagnosticsCheckBox.isSelected())
			{
				printList.add("DIAGNOSTICS"); //NON-NLS
			}
			if(mPropertyDirectionsCheckBox.isEnabled() && mPropertyDirectionsCheckBox.isSelected())
			{
				printList.add("PROPERTYDIRECTIONS"); //NON-NLS
			}
			if(mVariableDirectionsCheckBox.isEnabled() && mVariableDirectionsCheckBox.isSelected())
			{
				printList.add("VARDIRECTIONS"); //NON-NLS
			}
			sb.append(LeidenProxmapDlg.getSpaceSeparatedListString(printList));
			sb.append(")");
		}
		return sb.toString();
	}
	    
	/**
	 * Keywords are appended with trailing spaces in a fixed order; for example, with configuration
	 * and stress plot selected, it returns " INITIAL (CONFIGURATION STRESS)". The three biplot and
	 * scree boxes count only while enabled, configuration and stress plot whatever their enabled
	 * state.
	 */
	public String getPlotSyntax()
	{
		StringBuilder sb = new StringBuilder();
		if(mConfigurationCheckBox.isSelected() || (mMultivariateBiPlotCheckBox.isEnabled() && mMultivariateBiPlotCheckBox.isSelected()) || 
		   (mPropertiesBiPlotCheckBox.isEnabled() && mPropertiesBiPlotCheckBox.isSelected()) || 
		   (mScreePlotCheckBox.isEnabled() && mScreePlotCheckBox.isSelected()) || mStressPlotCheckBox.isSelected())
		{
			sb.append(" INITIAL (");
			if(mConfigurationCheckBox.isSelected())
			{
				sb.append("CONFIGURATION ");
			}
			if(mPropertiesBiPlotCheckBox.isEnabled() && mPropertiesBiPlotCheckBox.isSelected())
			{
				sb.append("PROPERTIES ");
			}
			if(mMultivariateBiPlotCheckBox.isEnabled() && mMultivariateBiPlotCheckBox.isSelected())
			{
				sb.append("MULTIVARIATEBIPLOT ");
			}
			if(mScreePlotCheckBox.isEnabled() && mScreePlotCheckBox.isSelected())
			{
				sb.append("SCREE ");//NON-NLS
			}
			if(mStressPlotCheckBox.isSelected())
			{
				sb.append("STRESS");//NON-NLS
			}
			String strToeval = sb.toString();
			strToeval = strToeval.trim();
			sb.append(")");
		}
		return sb.toString();
	}

	/**
	 * Clears every selection but changes only one enabled flag, disabling the properties biplot
	 * until a properties restriction event with variables re-enables it. Each call that actually
	 * changes a selection fires the change listeners, so listeners may be notified many times
	 * here.
	 */
	public void setDefaults()
	{
		mCoordinatesCheckBox.setSelected(false);
		mStressCompositionCheckBox.setSelected(false);
		mDistancesCheckBox.setSelected(false);
		mDiagnosticsCheckBox.setSelected(false);				
		mPropertyDirectionsCheckBox.setSelected(false);
		mVariableDirectionsCheckBox.setSelected(false);
		mConfigurationCheckBox.setSelected(false);
		mMultivariateBiPlotCheckBox.setSelected(false);
		mPropertiesBiPlotCheckBox.setSelected(false);
		mPropertiesBiPlotCheckBox.setEnabled(false);
		mScreePlotCheckBox.setSelected(false);
		mLocalMinimaPlotCheckBox.setSelected(false);
		mStressPlotCheckBox.setSelected(false);
	}
	
	/**
	 * Focus follows this list order, which differs from the on-screen grid; a new checkbox needs
	 * adding here to get its place in the order.
	 */
	public void setFocusTraversalPolicy()
	{
		Vector<Component> order = new Vector<Component>();		
		order.add(mCoordinatesCheckBox);
		order.add(mStressCompositionCheckBox);
		order.add(mDistancesCheckBox);
		order.add(mDiagnosticsCheckBox);
		order.add(mPropertyDirectionsCheckBox);
		order.add(mVariableDirectionsCheckBox);
		order.add(mConfigurationCheckBox);
		order.add(mScreePlotCheckBox);
		order.add(mMultivariateBiPlotCheckBox);
		order.add(mLocalMinimaPlotCheckBox);
		order.add(mPropertiesBiPlotCheckBox);
		order.add(mStressPlotCheckBox);	
		setComponentOrder(order);
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.ui.dialogs.market_research.mapping.proxmap.IDataTypeChangeListener#dataTypeChanged(com.qualara.java_client.ui.dialogs.market_research.mapping.proxmap.IDataTypeChangeListener.DataType)
	 */
	@Override
	public void dataTypeChanged(DataType dataType) 
	{
		// The MultiVariate BiPlot and the Variable directions are only enabled for multivariate data
		mMultivariateBiPlotCheckBox.setEnabled(dataType == DataType.MULTIVARIATE_DATA);
		// Disabled boxes keep their selection, but getPrintSyntax, getPlotSyntax, hasGraphOutput
		// and hasAnyTableCheckboxSelected all test isEnabled for these two, so a disabled box
		// produces no output.
		mVariableDirectionsCheckBox.setEnabled(dataType == DataType.MULTIVARIATE_DATA);
	}

	/**
	 * The configuration and stress plot boxes count whatever their enabled state.
	 */
	@Override
	public boolean hasGraphOutput() {
		// Unlike getPlotSyntax, this also counts the local minima plot.
		return mConfigurationCheckBox.isSelected() || (mMultivariateBiPlotCheckBox.isEnabled() && mMultivariateBiPlotCheckBox.isSelected())
				|| (mPropertiesBiPlotCheckBox.isEnabled() && mPropertiesBiPlotCheckBox.isSelected())
				|| (mScreePlotCheckBox.isEnabled() && mScreePlotCheckBox.isSelected())
				|| (mLocalMinimaPlotCheckBox.isEnabled() && mLocalMinimaPlotCheckBox.isSelected())
				|| mStressPlotCheckBox.isSelected();
	}

	/**
	 * Adding the same listener twice has no effect, as List.contains compares with equals.
	 */
	@Override
	public void addGraphOutputStateListener(IGraphOutputStateListener listener) {
		if (!graphOutputStateListeners.contains(listener)) {
			graphOutputStateListeners.add(listener);
		}
	}

	@Override
	public void removeGraphOutputStateListener(IGraphOutputStateListener listener) {
		// Removing a listener that was never added does nothing.
		graphOutputStateListeners.remove(listener);
	}
	
	/**
	 * A listener that adds or removes graph listeners during this loop makes the ArrayList
	 * iterator throw ConcurrentModificationException.
	 */
	private void notifyGraphOutputStateChanged() {
		for (IGraphOutputStateListener listener : graphOutputStateListeners) {
			listener.graphOutputStateChanged();
		}
	}

	@Override
	public boolean hasAnyTableCheckboxSelected() {
		// Counts distances, and property directions even when disabled, so it can report true when
		// getPrintSyntax returns nothing.
		return mCoordinatesCheckBox.isSelected() || mStressCompositionCheckBox.isSelected() 
				 || mDistancesCheckBox.isSelected() || mDiagnosticsCheckBox.isSelected() 
				 || mPropertyDirectionsCheckBox.isSelected() || (mVariableDirectionsCheckBox.isEnabled() && mVariableDirectionsCheckBox.isSelected());
	}

	@Override
	public void addTableCheckboxStateListener(ITableCheckboxStateListener listener) {
		if (!tableCheckboxStateListeners.contains(listener)) {
			tableCheckboxStateListeners.add(listener);
		}
	}

	@Override
	public void removeTableCheckboxStateListener(ITableCheckboxStateListener listener) {
		tableCheckboxStateListeners.remove(listener);
	}
	
	/**
	 * Listeners get no argument, so they call hasAnyTableCheckboxSelected to learn the new state;
	 * the same rule on changing the list during the loop applies here.
	 */
	private void notifyTableCheckboxStateChanged() {
		for (ITableCheckboxStateListener listener : tableCheckboxStateListeners) {
			listener.tableCheckboxStateChanged();
		}
	}
	
}
