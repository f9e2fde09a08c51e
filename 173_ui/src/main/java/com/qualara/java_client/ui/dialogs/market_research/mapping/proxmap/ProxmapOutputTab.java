/*
 * Hosts seven output sub-tabs in a JTabbedPane and forwards every lifecycle call to each of them
 * in a fixed order. initPanel creates the sub-tabs, applies their defaults, lays out the pane and
 * sets focus order. saveTabState and loadTabState pass the data model to every sub-tab and also
 * keep the selected sub-tab index. getOutputSyntax joins each sub-tab's print and plot fragments
 * after the /PRINT and /PLOT subcommands, dropping a subcommand that gets no fragment. Each change
 * of selected sub-tab rebuilds the focus traversal policy from that sub-tab's component order plus
 * the dialog's command buttons.
 */
package com.qualara.java_client.ui.dialogs.market_research.mapping.proxmap;

import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSpssTab;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.uitools.dialogs.BaseDialog;

import java.awt.Component;
import java.awt.DefaultFocusTraversalPolicy;
import java.awt.FocusTraversalPolicy;
import java.awt.GridBagConstraints;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class ProxmapOutputTab extends ProxmapBaseTab implements ChangeListener {

    /**
     * Data model key holding the index of the selected sub-tab. The index depends on the insertion
     * order in initVars.
     */
    private static final String SELECTED_TAB_KEY = "PROXMAP_SELECTED_OUTPUT_SELECTED_TAB_INDEX";

	private JTabbedPane mTabbedPane;
    
    private ProxmapOutputSubDataTab mDataTab;
    private ProxmapOutputSubWeightTab mWeightTab;
    private ProxmapOutPutSubInitialTab mInitialTab;
    private ProxmapOutputSubModelTab mModelTab;
    private ProxmapOutputSubRestrictionTab mRestrictionTab;
    private ProxmapOutputSubSupplementaryTab proxmapOutputSubSupplementaryTab;
    private ProxmapOutputSubCriteriaTab proxmapOutputSubCriteriaTab;
    
	/**
	 * Kept because the sub-tabs are built later in initVars and need it.
	 * updateTabOrderForSelectedTab also reads the command button panel from it.
	 */
	private BaseDialog parent;
    
	 /**
	  * The sub-tab fields and mTabbedPane stay null here; they are only set once initPanel runs.
	  */
	 public ProxmapOutputTab(BaseDialog parent) {
	        super(parent, true);
	        this.parent = parent;
	    }

	/**
	 * Picks the help ID from the runtime type of the selected sub-tab. Any other component falls
	 * back to "proxmap_output_unknown". mTabbedPane must already exist.
	 */
	public String getDialogHelpID() {
		String ret = null;
		Component c = mTabbedPane.getSelectedComponent();
		if(c instanceof ProxmapOutputSubDataTab) {
			ret = "proxmap_output_data_tab";
		} else if(c instanceof ProxmapOutputSubWeightTab) {
			ret = "proxmap_output_weight_tab";
		} else if(c instanceof ProxmapOutPutSubInitialTab) {
			ret = "proxmap_output_initial_tab";
		} else if(c instanceof ProxmapOutputSubModelTab) {
			ret = "proxmap_output_model_tab";
		} else if(c instanceof ProxmapOutputSubRestrictionTab) {
			ret = "proxmap_output_restriction_tab";
		} else if(c instanceof ProxmapOutputSubSupplementaryTab) {
			ret = "proxmap_output_supplementary_tab";
		} else if(c instanceof ProxmapOutputSubCriteriaTab) {
			ret = "proxmap_output_criteria_tab";
		} else {
			ret = "proxmap_output_unknown";
		}
		return ret;
	}

	protected void initPanel() {
        super.initPanel();
        // initVars must run before setDefaults and setupViewPanel, since both use the sub-tabs and
        // the pane it creates.
        initVars();
        setDefaults();
        setupViewPanel(this);
        setFocusTraversalPolicy();
    }
    
    private void initVars() {
    	mTabbedPane = new JTabbedPane();
    	// Each sub-tab gets this tab as owner. The weight sub-tab, for one, calls getParentDlg on
    	// it inside its constructor.
    	mDataTab = new ProxmapOutputSubDataTab(this, parent);
    	mWeightTab = new ProxmapOutputSubWeightTab(this, parent);
    	mInitialTab = new ProxmapOutPutSubInitialTab(this, parent);
    	mModelTab = new ProxmapOutputSubModelTab(this, parent);
    	mRestrictionTab = new ProxmapOutputSubRestrictionTab(this, parent);
    	proxmapOutputSubSupplementaryTab = new ProxmapOutputSubSupplementaryTab(this, parent);
    	proxmapOutputSubCriteriaTab = new ProxmapOutputSubCriteriaTab(this, parent);
    	// The add order fixes each sub-tab's index. Reordering these lines changes what a saved
    	// SELECTED_TAB_KEY value points to.
    	mTabbedPane.add(getResString("IDS_PROXMAP_OUTPUT_SUB_TAB1_TITLE"), mDataTab);
    	mTabbedPane.add(getResString("IDS_PROXMAP_OUTPUT_SUB_TAB2_TITLE"), mWeightTab);
    	mTabbedPane.add(getResString("IDS_PROXMAP_OUTPUT_SUB_TAB3_TITLE"), mInitialTab);
    	mTabbedPane.add(getResString("IDS_PROXMAP_OUTPUT_SUB_TAB4_TITLE"), mModelTab);
    	mTabbedPane.add(getResString("IDS_PROXMAP_OUTPUT_SUB_TAB5_TITLE"), mRestrictionTab);
    	mTabbedPane.add(getResString("IDS_PROXMAP_OUTPUT_SUB_TAB6_TITLE"), proxmapOutputSubSupplementaryTab);
    	mTabbedPane.add(getResString("IDS_PROXMAP_OUTPUT_SUB_TAB7_TITLE"), proxmapOutputSubCriteriaTab);
    }
    
    private void setupViewPanel(JPanel panel) {
        GridBagConstraints c = new GridBagConstraints(); 
        c.weightx = 1.0;
        c.weighty = 1.0; 
        c.fill = GridBagConstraints.BOTH;
        // The tabbed pane fills the whole panel with no insets, stretching in both directions.
        DialogUtil.addUsingGBL(panel, mTabbedPane, c, 0, 0, 1, 1, 
        		GridBagConstraints.FIRST_LINE_START, null);
    }
    
    protected void setDefaults() {
    	
    	mDataTab.setDefaults();
    	mWeightTab.setDefaults();
    	mInitialTab.setDefaults();
    	mModelTab.setDefaults();
    	mRestrictionTab.setDefaults();
    	proxmapOutputSubSupplementaryTab.setDefaults();
    	proxmapOutputSubCriteriaTab.setDefaults();
    	
    }
    
    private void setFocusTraversalPolicy(){
    	Vector<Object> v = new Vector<Object>();
    	v.add(mTabbedPane);
        // The outer panel only lists the tabbed pane. Focus inside a sub-tab comes from
        // updateTabOrderForSelectedTab.
        this.setComponentOrder(v);        
    }

	protected void saveTabState(DialogDataModel dataModel) {
		super.saveTabState(dataModel);
		
		mDataTab.saveTabState(dataModel);
		mWeightTab.saveTabState(dataModel);
		mInitialTab.saveTabState(dataModel);
		mModelTab.saveTabState(dataModel);
		mRestrictionTab.saveTabState(dataModel);
		proxmapOutputSubSupplementaryTab.saveTabState(dataModel);
		proxmapOutputSubCriteriaTab.saveTabState(dataModel);
		// getSelectedIndex returns -1 when nothing is selected, so the stored value is clamped to
		// 0. For example, -1 is stored as 0, and 3 is stored as 3.
		int i = 0;
		if (mTabbedPane.getSelectedIndex() > 0){
			i = mTabbedPane.getSelectedIndex();
		}
		dataModel.putInteger(SELECTED_TAB_KEY, i);
	}

	protected void loadTabState(DialogDataModel dataModel, BaseProcedureDialog.NameLabelOption option) {
		super.loadTabState(dataModel, option);
		mDataTab.loadTabState(dataModel, option);
		mWeightTab.loadTabState(dataModel, option);
		mInitialTab.loadTabState(dataModel, option);
		mModelTab.loadTabState(dataModel, option);
		mRestrictionTab.loadTabState(dataModel, option);
		proxmapOutputSubSupplementaryTab.loadTabState(dataModel, option);
		proxmapOutputSubCriteriaTab.loadTabState(dataModel, option);
		// The selection is restored only when the key exists. A stored index outside 0..6 would
		// make JTabbedPane.setSelectedIndex throw.
		if (null != dataModel.getInteger(SELECTED_TAB_KEY)){
			mTabbedPane.setSelectedIndex(dataModel.getInteger(SELECTED_TAB_KEY));
		}
		mTabbedPane.setFocusable(true);
		mTabbedPane.addChangeListener(this);
		// Repaints on focus loss so the pane does not keep showing a focus mark on the tab header.
		FocusAdapter fa = new FocusAdapter() {
			public void focusLost(FocusEvent e) {
				mTabbedPane.repaint();
			}
		};
		mTabbedPane.addFocusListener(fa);
		// Clicking a tab header gives the pane keyboard focus, so arrow keys can switch sub-tabs.
		MouseAdapter ma = new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				mTabbedPane.requestFocusInWindow();
			}
		};
		mTabbedPane.addMouseListener(ma);
		// Builds the focus order for the sub-tab selected at load time. A null event is fine
		// because stateChanged does not read it.
		stateChanged(null);
	}
	
	public String getOutputSyntax() {
		StringBuilder sb = new StringBuilder( SyntaxUtil.getSubCommand("/PRINT"));
		
		sb.append( mDataTab.getPrintSyntax() );
		sb.append( mWeightTab.getPrintSyntax() );
		sb.append( mInitialTab.getPrintSyntax() );
		sb.append( mModelTab.getPrintSyntax() );
		sb.append( mRestrictionTab.getPrintSyntax() );
		sb.append( proxmapOutputSubSupplementaryTab.getPrintSyntax() );
		sb.append( proxmapOutputSubCriteriaTab.getPrintSyntax() );

		// The comparison trims and ignores case, so it tests whether no sub-tab added anything
		// after /PRINT, whatever whitespace getSubCommand puts around it.
		if ( sb.toString().trim().equalsIgnoreCase(SyntaxUtil.getSubCommand("/PRINT").toString().trim())) {
			sb = new StringBuilder();
		}
		
		StringBuilder sbPlot = new StringBuilder( SyntaxUtil.getSubCommand("/PLOT"));
		
		sbPlot.append( mDataTab.getPlotSyntax() );
		sbPlot.append( mWeightTab.getPlotSyntax() );
		sbPlot.append( mInitialTab.getPlotSyntax() );
		sbPlot.append( mModelTab.getPlotSyntax() );
		sbPlot.append( mRestrictionTab.getPlotSyntax() );
		sbPlot.append( proxmapOutputSubSupplementaryTab.getPlotSyntax() );
		sbPlot.append( proxmapOutputSubCriteriaTab.getPlotSyntax() );
		
		//if we just have the subcommand for the output, discard the whole thing.
		if ( sbPlot.toString().trim().equalsIgnoreCase(SyntaxUtil.getSubCommand("/PLOT").toString().trim())) {
			sbPlot = new StringBuilder();
		}
		
		// Each kept part starts on its own line. If neither /PRINT nor /PLOT has content, the
		// result is "".
		String retval = "";
		if (sb.length() != 0) {
			retval += "\n" + sb.toString();
		}
		if (sbPlot.length() != 0) {
			retval += "\n" + sbPlot.toString();
		}
		return retval;
	}

	/**
	 * @return the dataTab
	 */
	public ProxmapOutputSubDataTab getDataTab() {
		return mDataTab;
	}

	/**
	 * @return the modelTab
	 */
	public ProxmapOutputSubModelTab getModelTab() {
		return mModelTab;
	}

	/**
	 * @return the initialTab
	 */
	public ProxmapOutPutSubInitialTab getInitialTab() {
		return mInitialTab;
	}

	/**
	 * @return the proxmapOutputSubCriteriaTab
	 */
	public ProxmapOutputSubCriteriaTab getProxmapOutputSubCriteriaTab() {
		return proxmapOutputSubCriteriaTab;
	}

	/**
	 * The contract every sub-tab fulfils so this tab can treat all seven the same way for syntax,
	 * defaults and state.
	 */
	public interface OutputSubTabInterface {
		/**
		 * This method shall produce the print specific syntax for this tab.
		 * @return the total syntax for this tab.
		 */
		public String getPrintSyntax();
		
		/**
		 * This method shall produce the plot specific syntax for this tab.
		 * @return the total syntax for this tab.
		 */
		public String getPlotSyntax();
		
		/**
		 * Initial values for the tab
		 */
		public void setDefaults();
		
		/**
		 * Loads the tab state
		 * @param dataModel
		 */
		public void loadTabState(DialogDataModel dataModel, BaseProcedureDialog.NameLabelOption nameLabelOption);
		
		/**
		 * Saves the tab state
		 * @param dataModel
		 */
		public void saveTabState(DialogDataModel dataModel);
	}

	@Override
	public void stateChanged(ChangeEvent e) {
		updateTabOrderForSelectedTab();
	}

	/**
	 * The selected component is cast to BaseSpssTab, so every sub-tab must extend it. The order
	 * built is: controls above the tabs, then the pane, then the selected sub-tab's order, then
	 * any command buttons not yet listed. With the default empty getAboveTabControls, the weight
	 * sub-tab gives its five checkboxes, then the buttons, then the pane last.
	 */
	public void updateTabOrderForSelectedTab(){
		JPanel cmdButtonPanel = parent.getCmdButtonPanel();
		BaseSpssTab selectedTab = (BaseSpssTab)mTabbedPane.getSelectedComponent();
		boolean includeTableCells = selectedTab.includeTableCells();
		selectedTab.setEnabled(true); 
		Vector<Object> tabOrder = new Vector<Object>();
		Vector<Object> aboveTabOrder = getAboveTabControls();
		if (aboveTabOrder != null && aboveTabOrder.size() > 0) {
			tabOrder.addAll(aboveTabOrder);
			if (!tabOrder.contains(mTabbedPane)) {
				tabOrder.add(mTabbedPane);
			}
		}

		Vector<Object> order = selectedTab.getComponentOrder();
		tabOrder.addAll(order);
		FocusTraversalPolicy proxmapFrameTraversalPolicy = null;
		// tabOrder is never null here. It is empty only when there are no above-tab controls and
		// the selected sub-tab returns an empty order; then the standard AWT policy is used.
		if (tabOrder != null && !tabOrder.isEmpty()) {
			for (Component com : cmdButtonPanel.getComponents()) {
				if (!tabOrder.contains(com))
					tabOrder.add(com);
			}
			if (!tabOrder.contains(mTabbedPane)&& aboveTabOrder.size()==0) {
				tabOrder.add(mTabbedPane);
			}
			DialogFocusTraversalPolicy df = new DialogFocusTraversalPolicy(tabOrder,
					false, includeTableCells );
			proxmapFrameTraversalPolicy = df;
		} else {
			proxmapFrameTraversalPolicy = new DefaultFocusTraversalPolicy();
		}
		selectedTab.setFocusable(true);
		// Makes this tab a focus cycle root, so the custom policy governs traversal inside it.
		this.setFocusCycleRoot(true);
		this.setFocusTraversalPolicy(proxmapFrameTraversalPolicy);
	}
	/**
	 * Hook for subclasses to put controls ahead of the tabbed pane. The empty default moves the
	 * pane to the end of the cycle.
	 */
	protected Vector<Object> getAboveTabControls() {
		Vector<Object> aboveTabOrder = new Vector<Object>();
		return aboveTabOrder;
	}
}
