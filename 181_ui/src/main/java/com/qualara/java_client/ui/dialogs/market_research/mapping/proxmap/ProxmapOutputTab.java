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
     * Interface for sub tabs under Output tab
     */
    public interface OutputSubTabInterface {
        
        /**
         * Create the syntax for the Print Sub-Command
         * 
         * @return The syntax for the given Output sub-tab
         */
        public String getPrintSyntax();
        
        /**
         * Create the syntax for the Plot Sub-Command
         * 
         * @return The syntax for the given Output sub-tab
         */
        public String getPlotSyntax();
        
        /**
         * Implementation of the BaseSpssTab default settings method.
         */
        void setDefaults();
        
        /**
         * Loads the tab state of any tab that implements this interface
         * 
         * @param dataModel The dialog's dataModel.
         * @param nli The type of name/label displayed for variables.
         */
        void loadTabState(DialogDataModel dataModel, BaseProcedureDialog.NameLabelOption nli);
        
        /**
         * Saves the tab state of any tab that implements this interface
         * 
         * @param dataModel The dialog's dataModel.
         */
        void saveTabState(DialogDataModel dataModel);
    }
    private static final String SELECTED_TAB_KEY = "PROXMAP_SELECTED_OUTPUT_SELECTED_TAB_INDEX";
    
    // Tab Pane
    private JTabbedPane mTabbedPane;
    
    // sub-Tabs
    private ProxmapOutputSubDataTab mDataTab;
    private ProxmapOutPutSubInitialTab mInitialTab;
    private ProxmapOutputSubModelTab mModelTab;
    private ProxmapOutputSubRestrictionTab mRestrictionTab;
    private ProxmapOutputSubSupplementaryTab proxmapOutputSubSupplementaryTab;
    private ProxmapOutputSubCriteriaTab proxmapOutputSubCriteriaTab;
    private BaseDialog parent;

    public ProxmapOutputTab(BaseDialog parentDlg) {
        super(parentDlg, true);
        parent = parentDlg;
    }

    /**
     * Implementation of method to have appropriate help id for this tab depending upon selected tab.
     * @return The dialog-specific HELP ID.
     */
    @Override
    public String getDialogHelpID(){
      
    	// The help ID follows the selected sub-tab. The weight tab is checked here, but it is not
    	// added to the pane in initVars.
    	Component component =mTabbedPane.getSelectedComponent();
                if (component instanceof ProxmapOutputSubDataTab) {
                	return "idh_proxmap_outputdata";
                   } 
    			if (component instanceof ProxmapOutputSubWeightTab) {
    				return "idh_proxmap_outputweights";
                  } 
                if (component instanceof ProxmapOutPutSubInitialTab) {
                	return "idh_proxmap_outputinitial";
                  } 
    			if (component instanceof ProxmapOutputSubModelTab) {
    				return "idh_proxmap_outputmodel";
    			}
    			if (component instanceof ProxmapOutputSubRestrictionTab) {
    				return "idh_proxmap_outputrestrctins";
                  } 
                if (component instanceof ProxmapOutputSubSupplementaryTab) {
					return "idh_proxmap_outputspplmntry";
				} 
				if (component instanceof ProxmapOutputSubCriteriaTab) {
					return "idh_proxmap_outputcriteria";
				}
    return "proxmap_output_unknown";
    }
    
    /**
     * Implementation of method to render the base Dialog Tab panel.
     */
    @Override
    protected void initPanel() {
        // Sub-tabs must exist before setDefaults and layout. initVars creates them, and each
        // sub-tab constructor reads the parent dialog.
        super.initPanel();
        initVars();
        setDefaults();
        setupViewPanel(this);
        setFocusTraversalPolicy();
    }
    
    /**
     * Initializes member variables.
     */
    private void initVars() {
        
        mTabbedPane = new JTabbedPane();
        mDataTab = new ProxmapOutputSubDataTab(this, parent);
        mInitialTab = new ProxmapOutPutSubInitialTab(this, parent);
        mModelTab = new ProxmapOutputSubModelTab(this, parent);
        mRestrictionTab = new ProxmapOutputSubRestrictionTab(this, parent);
        proxmapOutputSubSupplementaryTab = new ProxmapOutputSubSupplementaryTab(this, parent);
        proxmapOutputSubCriteriaTab = new ProxmapOutputSubCriteriaTab(this, parent);
        mTabbedPane.add(getResString("IDS_PROXMAP_OUTPUT_SUB_TAB1_TITLE"), mDataTab);
        mTabbedPane.add(getResString("IDS_PROXMAP_OUTPUT_SUB_TAB3_TITLE"), mInitialTab);
        mTabbedPane.add(getResString("IDS_PROXMAP_OUTPUT_SUB_TAB4_TITLE"), mModelTab);
        mTabbedPane.add(getResString("IDS_PROXMAP_OUTPUT_SUB_TAB5_TITLE"), mRestrictionTab);
        mTabbedPane.add(getResString("IDS_PROXMAP_OUTPUT_SUB_TAB6_TITLE"), proxmapOutputSubSupplementaryTab);
        mTabbedPane.add(getResString("IDS_PROXMAP_OUTPUT_SUB_TAB7_TITLE"), proxmapOutputSubCriteriaTab);

        // ChangeListener is not set until 'loadTabState'
    }

    /**
     * Setup the view panel.
     * 
     * @param viewPanel the view panel to render.
     */
    private void setupViewPanel(JPanel viewPanel) {
        GridBagConstraints gbc = new GridBagConstraints();

        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        
        DialogUtil.addUsingGBL(viewPanel, mTabbedPane, gbc, 0, 0, 1, 1, 23, null);
    }
    
    /**
     * Implementation of the BaseSpssTab default settings method.
     */
    @Override
    protected void setDefaults() {
        
        mDataTab.setDefaults();
        mInitialTab.setDefaults();
        mModelTab.setDefaults();
        
        mRestrictionTab.setDefaults();
        
        proxmapOutputSubSupplementaryTab.setDefaults();
        proxmapOutputSubCriteriaTab.setDefaults();
    }
    
    private void setFocusTraversalPolicy() {
        
        Vector components = new Vector<>();
        components.add(mTabbedPane);
        setComponentOrder(components);
    }

    @Override
    protected void saveTabState(DialogDataModel dataModel) {
        super.saveTabState(dataModel);
        mDataTab.saveTabState(dataModel);
        mInitialTab.saveTabState(dataModel);
        mModelTab.saveTabState(dataModel);

        mRestrictionTab.saveTabState(dataModel);
        
        proxmapOutputSubSupplementaryTab.saveTabState(dataModel);
        proxmapOutputSubCriteriaTab.saveTabState(dataModel);
        
        // Determine which tab was active when user clicked OK.
        final int selectedIndex = mTabbedPane.getSelectedIndex() >0?mTabbedPane.getSelectedIndex():0;
        dataModel.putInteger(SELECTED_TAB_KEY, selectedIndex);
    }
    
    @Override
    protected void loadTabState(DialogDataModel dataModel, BaseProcedureDialog.NameLabelOption nli) {
        super.loadTabState(dataModel, nli);
        mDataTab.loadTabState(dataModel, nli);
        mInitialTab.loadTabState(dataModel, nli);
        mModelTab.loadTabState(dataModel, nli);
	// Sub-tabs load before the selection is restored. The change listener is added only
	// afterwards, so restoring the index does not trigger a tab-order rebuild mid-load.
	mRestrictionTab.loadTabState(dataModel, nli);
        
        proxmapOutputSubSupplementaryTab.loadTabState(dataModel, nli);
        proxmapOutputSubCriteriaTab.loadTabState(dataModel, nli);
        
        if(null != dataModel.getInteger(SELECTED_TAB_KEY)){
        	// The saved index is applied without a bounds check, so it must match the current
        	// number of sub-tabs.
        	mTabbedPane.setSelectedIndex(dataModel.getInteger(SELECTED_TAB_KEY));
        }
        
        // Make sure this tab is focusable
        mTabbedPane.setFocusable(true);
        
        // Add this tab as a ChangeListener
        mTabbedPane.addChangeListener(this);
        
        // Add FocusListeners
        final FocusAdapter fal = new FocusAdapter() {
            @Override
            public void focusLost(FocusEvent e) {
                // The repaint on focus loss clears the focus indicator drawn on the tab title.
                mTabbedPane.repaint();
            }
        };
        mTabbedPane.addFocusListener(fal);
        
        // Add the appropriate MouseListener
        final MouseAdapter mal = new MouseAdapter() {
            @Override
            public void mouseClicked(MouseEvent e) {
                mTabbedPane.requestFocusInWindow();
            }
        };
        mTabbedPane.addMouseListener(mal);
        
        // Set the focus cycle to this tab's components
        stateChanged(null);
    }
    
    /**
     * Create the "PRINT" and "PLOT" syntax for the Output sub-tab of the
     * Proxmap dialog.
     * 
     * @return The PRINT and PLOT syntax
     */
    public String getOutputSyntax() {
        
        // Each sub-tab contributes a fragment starting with a space, or "" for nothing. If nothing
        // follows the bare subcommand, the whole subcommand is dropped.
        StringBuilder print = new StringBuilder(SyntaxUtil.getSubCommand("/PRINT"));
        print.append(mDataTab.getPrintSyntax());
        print.append(mInitialTab.getPrintSyntax());
        print.append(mModelTab.getPrintSyntax());
        
        print.append(mRestrictionTab.getPrintSyntax());
        
        print.append(proxmapOutputSubSupplementaryTab.getPrintSyntax());
        print.append(proxmapOutputSubCriteriaTab.getPrintSyntax());
        
        // Both sides are trimmed so that any padding SyntaxUtil adds does not stop an empty
        // "/PRINT" from being recognised.
        if (print.toString().trim().equalsIgnoreCase(SyntaxUtil.getSubCommand("/PRINT").toString().trim())) {
            print = new StringBuilder();
        }
        
        StringBuilder plot = new StringBuilder(SyntaxUtil.getSubCommand("/PLOT"));
        plot.append(mDataTab.getPlotSyntax());
        plot.append(mInitialTab.getPlotSyntax());
        plot.append(mModelTab.getPlotSyntax());
        
        plot.append(mRestrictionTab.getPlotSyntax());
        
        plot.append(proxmapOutputSubSupplementaryTab.getPlotSyntax());
        plot.append(proxmapOutputSubCriteriaTab.getPlotSyntax());
        
        if (plot.toString().trim().equalsIgnoreCase(SyntaxUtil.getSubCommand("/PLOT").toString().trim())) {
            plot = new StringBuilder();
        }
        
        // Each non-empty subcommand goes on its own line, for example "\n/PRINT ...\n/PLOT ...".
        // If neither has content, the result is "".
        String syntax = "";
        if (print.length() != 0) {
            syntax += "\n"+print.toString();
        }
        if (plot.length() != 0) {
            syntax += "\n" + plot.toString();
        }
        
        return syntax;
    }

    /**
     * Gets a reference to the Data sub-tab.
     * 
     * @return The ProxmapOutputSubDataTab
     */
    public ProxmapOutputSubDataTab getDataTab() {
        return mDataTab;
    }
    
    public ProxmapOutputSubModelTab getModelTab() {
        return mModelTab;
    }

    /**
     * Gets a reference to the Initial sub-tab.
     * 
     * @return The ProxmapOutPutSubInitialTab
     */
    public ProxmapOutPutSubInitialTab getInitialTab() {
        return mInitialTab;
    }
    
    public ProxmapOutputSubCriteriaTab getProxmapOutputSubCriteriaTab() {
        return proxmapOutputSubCriteriaTab;
    }

    @Override
    public void stateChanged(ChangeEvent event) {
        updateTabOrderForSelectedTab();
    }
    
    /**
     * Clears the component vector and resets it taking into account which tab is selected.
     */
    public void updateTabOrderForSelectedTab() {
        BaseDialog dlg = parent;
        JPanel cmdButtonPanel = dlg.getCmdButtonPanel();
        // The selected component is cast to BaseSpssTab, so every sub-tab added to the pane must
        // extend it. A pane with no selection fails here.
        BaseSpssTab selectedTab = (BaseSpssTab) mTabbedPane.getSelectedComponent();
        boolean includeTableCells = selectedTab.includeTableCells();
        
        /*
         * Always set the selected tab enabled.
         */
        selectedTab.setEnabled(true);
        FocusTraversalPolicy fp;
        Vector temp = new Vector<>();
        /* If any tabs have components above them, include those components */
        Vector<Object> aboveTabs = getAboveTabControls();
        // Controls above the tabs come first and the tabbed pane right after them. The following
        // sub-tab components and command buttons make up the rest of the cycle.
        if (aboveTabs != null && aboveTabs.size() > 0) {
            
            temp.addAll(aboveTabs);
            if (!temp.contains(mTabbedPane)) 
                temp.add(mTabbedPane);
        }
        temp.addAll(selectedTab.getComponentOrder());
        
        if (temp != null && !temp.isEmpty()) {
            /* Call the command button panel getComponents to get the components
               and add them to the list if not already added. */
            Component[] cmdArray = cmdButtonPanel.getComponents();
            for (Component comp : cmdArray) {
                // The contains check keeps a button from appearing twice when the sub-tab order
                // already includes it.
                if (!temp.contains(comp)) 
                    temp.add(comp);
            }
            // With no controls above the tabs, the tabbed pane goes last, after the command
            // buttons, instead of first.
            if (!temp.contains(mTabbedPane) && aboveTabs.size() == 0)
                temp.add(mTabbedPane);
            fp = new DialogFocusTraversalPolicy(temp, false, includeTableCells);
        } 
        else 
        {
            fp = new DefaultFocusTraversalPolicy();
        }
        selectedTab.setFocusable(true);
        // This tab is made the focus cycle root, so Tab key traversal stays within the list built
        // above.
        setFocusCycleRoot(true);
        setFocusTraversalPolicy(fp);
    }

    /**
     * Default implementation of getAboveTabControls.
     * Subclasses can override this method to return their own vector of more decisive set of controls or objects.
     * @return A vector of controls or ViewObjects that appear above the tabs.
     */
    protected Vector<Object> getAboveTabControls() {
        // An empty vector makes the tabbed pane the last stop in the focus cycle, not the first.
        return new Vector<Object>();
    }
}
