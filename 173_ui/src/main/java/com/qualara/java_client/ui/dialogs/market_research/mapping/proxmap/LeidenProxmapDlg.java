/*
 * Builds the proximity mapping dialog from nine tabs, links the tabs to each other, and turns
 * their combined state into command syntax. init first creates each tab with empty source and
 * target lists. It then adds the tabs in a fixed order, and that order matches the TAB_IDX
 * constants used for colouring and enabling. Only after that does it fill the lists with the tabs
 * each tab must reach. Per-tab validity flags are either recomputed by setEnableStateOKPaste or
 * pushed by the tabs through the setEnable methods. Each change recolours a tab and ANDs the flags
 * to enable OK and Paste, while generateSyntax collects each tab's fragment in a fixed order.
 */
package com.qualara.java_client.ui.dialogs.market_research.mapping.proxmap;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.IPlainListVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.market_research.res.MarketResearchResBundle;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;

/**
 *
 * Class for Proximity Mapping  dialog
 *
 *
 */
public class LeidenProxmapDlg extends BaseTabbedDialog {


    static public int MINIMUM_NUMBER_OBJECTS_REQUIRED = 2;

    // Areas
    private ProxmapDataTab mDataTab;
    private ProxmapWeightTab mWeightsTab;
    private ProxmapInitialTab mInitialTab;
    private ProxmapModelTab mModelTab;
    private ProxmapRestrTab mRestrictionsTab; 
    private ProxmapSuppleTab mProxmapSuppleTab;
    private ProxmapCriteria mProxmapCriteriaTab;
    private ProxmapOutputTab mProxmapOutputTab;
    private ProxmapSaveTab mProxmapSaveTab;
    /**
     * Row count of the active dataset, read once in init. It stays -1 when no data source is
     * found, and validateVarCount compares it with a variable count.
     */
    private long mNumberCases;
    /**
     * Display text for the case count, built lazily on first request and never refreshed
     * afterwards.
     */
    private String mNumberCasesTxt; 
    /**
     * Validity flags, one per tab. They start true so that OK/Paste is not blocked before a tab
     * has reported; enableOkPaste combines them.
     */
    boolean  enableRestriTab = true;
    boolean  enableCriteriaTab = true;
    boolean  enableModelTab = true;
    boolean  enabledDataTab = true;
    boolean  enableInitialTab = true;
    boolean  enableOutputTab = true;
    boolean  enabledWeightTab = true;

    
    /**
     * Tab positions as added in init: data 0, weights 1, initial 2, model 3, restrictions 4,
     * supplementary 5, criteria 6, output 7. setForegroundAt and setEnabledAt address tabs only by
     * these numbers.
     */
    private final int TAB_IDX_DATA            = 0;
    private final int TAB_IDX_WEIGHTS         = 1;
    private final int TAB_IDX_INITIAL         = 2;
    private final int TAB_IDX_MODEL           = 3;
    private final int TAB_IDX_RESTRICTIONS    = 4;
    private final int TAB_IDX_SUPPLEMENTARY   = 5;
    private final int TAB_IDX_CRITERIA        = 6;
    private final int TAB_IDX_TABLES          = 7;
    private final int TAB_IDX_OUTPUT          = 7;
    private final int TAB_IDX_SAVE            = 9;
   
    /**
     * Creates a non-modal dialog with market research resources. The tabs are not built here but
     * in init.
     */
    public LeidenProxmapDlg(JFrame frame) {
        super(frame, false, MarketResearchResBundle.getDefaultResourceBundleName(), MarketResearchResBundle.getImageFolder());
        setTitle(getResString("IDS_PROXMAP_DIALOG_TITLE"));
        setLocationRelativeTo(getParent());

    }
    

    @Override
    public String getIActionKey() {
        return "analyze_mapping_proxmap";
    }

    /**
     * Returns -1 when no active data source existed when init ran.
     */
    public long getNumberCases(){
        return mNumberCases;
    }
    
    /**
     * Calls load tab state on all the property panels.
     *
     */
    @Override
    public void loadDialogState() {
        // Base state is loaded first, then each tab reads its values from the shared model.
        // OK/Paste is evaluated only after every tab has loaded, because the flags depend on the
        // loaded values.
        super.loadDialogState();
        DialogDataModel tModel = getDialogDataModel();
        
        mDataTab.loadTabState(tModel, mNameLabelOverride);
        mWeightsTab.loadTabState(tModel, mNameLabelOverride);
        mInitialTab.loadTabState(tModel, mNameLabelOverride);
        mModelTab.loadTabState(tModel, mNameLabelOverride);
        mRestrictionsTab.loadTabState(tModel, mNameLabelOverride);
        mProxmapSuppleTab.loadTabState(tModel, mNameLabelOverride);
        mProxmapCriteriaTab.loadTabState(tModel, mNameLabelOverride);
        mProxmapOutputTab.loadTabState(tModel, mNameLabelOverride);  
        mProxmapSaveTab.loadTabState(tModel, mNameLabelOverride); 
        setEnableStateOKPaste();
    } 

    /**
     * Calls save tab state on all property/control panel tabs.
     *
     */
    @Override
    public void saveDialogState() {
        // Each tab writes only its own settings into the one shared model, so the order here
        // differs from the load order without effect.
        super.saveDialogState();
        mDataTab.saveTabState(getDialogDataModel());
        mWeightsTab.saveTabState(getDialogDataModel());
        mInitialTab.saveTabState(getDialogDataModel());
        mProxmapSuppleTab.saveTabState(getDialogDataModel()); 
        mModelTab.saveTabState(getDialogDataModel());
        mRestrictionsTab.saveTabState(getDialogDataModel());
        mProxmapCriteriaTab.saveTabState(getDialogDataModel());
        mProxmapOutputTab.saveTabState(getDialogDataModel());
        mProxmapSaveTab.saveTabState(getDialogDataModel());
    }

    
    
    /**
     * Returns the generated syntax String based on the current state of this
     * dialog
     */
    @Override
    public String generateSyntax() {
        // Fragments are appended in a fixed order: sources, data, weights, object ids, initial,
        // model, restrictions, supplementary, criteria, output, save, then the terminator.
        StringBuffer tSyntax = SyntaxUtil.startSyntax();
        tSyntax.append("* Proximinity Mapping.\n");
        tSyntax.append(SyntaxUtil.getSubCommand("PROXIMITY MAPPING")).append("\n");
        
        // sources
        String temps = getSourcesSyntax();
        // The source text is empty when the data tab holds no PMSourceSet items, and then nothing
        // is added.
        if(temps.length() > 0)
            tSyntax.append(temps);
        
    
        // Data Tab
        temps = mDataTab.getDataSyntax();
        tSyntax.append(temps);
      
        
        // Weight tab
        temps = mWeightsTab.getWeightsSyntax();
        tSyntax.append(temps); 
       
        // Data tab, Weight tab : id var, var labels
        String objectIdVardatastr = mDataTab.getObjectsSyntax();
        String objectIdVarWeightstr = mWeightsTab.getObjectsWeightsSyntax();
        // The /OBJECTID keyword is written once if either the data tab or the weights tab yields
        // id text. If both are empty it is left out; if both are non-empty, data text then weights
        // text follow the single keyword.
        if (objectIdVardatastr.length() > 0 || objectIdVarWeightstr.length() > 0){
                tSyntax.append("\n");
                tSyntax.append(SyntaxUtil.getSubCommand("/OBJECTID"));
                if (objectIdVardatastr.length()>0){
                    tSyntax.append(objectIdVardatastr);
                }
                if (objectIdVarWeightstr.length()>0){
                    tSyntax.append(objectIdVarWeightstr);
                }
        }          
        
         // Initial tab
        temps = mInitialTab.getInitialSyntax();
        tSyntax.append(temps); 
        
        // Model tab
        temps = mModelTab.getModelSyntax();
        tSyntax.append(temps); 
        
        // Restrictions
        temps = mRestrictionsTab.getRestrictionSyntax();
        tSyntax.append(temps); 
        
        // Supplementary variables
        temps = mProxmapSuppleTab.getSupplementarySyntax();
        tSyntax.append(temps); 
        
        // criteria
        temps = mProxmapCriteriaTab.getCriteriaSyntax();
        tSyntax.append(temps); 
        
        // Output
        temps = mProxmapOutputTab.getOutputSyntax();
        tSyntax.append(temps); 
        
        // Save
        temps =  mProxmapSaveTab.getSaveTabSyntax();
        tSyntax.append(temps);  
       
        
        // Closes the command with SyntaxUtil's terminator after all tab fragments.
        tSyntax.append(SyntaxUtil.terminateSyntax());
        return tSyntax.toString();
    }

    @Override
    public void pack() {
        super.pack();
    }
    
     public IPlainListVarMoveHandler getPlainListVarMoveHandler() {
        return mPlainListVarMoveHandler;
    }
     
     /**
      * Pulls fresh validity from the data and model tabs directly. Restrictions, criteria and
      * output are read only when their tab exists, and otherwise count as valid. The initial tab
      * flag is not recomputed here and keeps whatever setEnableInitialTab last stored.
      */
     void setEnableStateOKPaste() {        
            enabledDataTab = mDataTab.canEnableOKPaste();
            setForegroundAt(TAB_IDX_DATA, enabledDataTab);
            
            enableModelTab = mModelTab.canEnableOKPaste();
            setForegroundAt(TAB_IDX_MODEL, enableModelTab);
                  
            enableRestriTab = true;
            if (null != mRestrictionsTab) {
              enableRestriTab = mRestrictionsTab.canEnableOKPaste();
              setForegroundAt(TAB_IDX_RESTRICTIONS, enableRestriTab);
            }
            enableCriteriaTab = true;
            if (null != mProxmapCriteriaTab) {
              enableCriteriaTab = mProxmapCriteriaTab.canEnableOKPaste();
              setForegroundAt(TAB_IDX_CRITERIA, enableCriteriaTab);
            }
            
            enableOutputTab = true;
            if (null != mProxmapOutputTab) {
              enableOutputTab = mProxmapOutputTab.canEnableOKPaste();
              setForegroundAt(TAB_IDX_OUTPUT, enableOutputTab);
            } 
            // Re-evaluates OK/Paste once, after all flags above have been refreshed.
            enableOkPaste();  
    }
     
    private void enableOkPaste(){
        
         // Six flags are combined, and any single false flag disables OK and Paste. The weights,
         // supplementary and save tabs never block them.
         boolean  enableOK =  enabledDataTab && 
                              enableModelTab &&
                              enableRestriTab &&
                              enableCriteriaTab &&
                              enableInitialTab &&
                              enableOutputTab
                              ; 
         super.enableOkPaste(enableOK);
    }
     
     // Set the tab in red/default color if it has "invalid" input
    private void setForegroundAt(int idx
                                 , boolean isOK) {
        // Any exception from the tabbed pane, such as an index with no tab, is swallowed, so
        // recolouring never interrupts validation.
        try {
            if (isOK) {
                // A null foreground returns the tab title to the look-and-feel default colour.
                this.mTabbedPane.setForegroundAt(idx,null);  
            } else { // red
                Color red = new Color(255, 0, 0);
                this.mTabbedPane.setForegroundAt(idx,red);
            }
           
        } catch (Exception ex) {
        // ignored
        }
    }

 
    /**
     * The weights tab is enabled only while the data tab reports proximity data. Failures are
     * ignored in the same way as recolouring.
     */
    protected void setEnabledWeightTab() {
        try {       
            boolean isProximityData = isProximityDataType();
            //Change weight tab enable status based on data type selection.
            mTabbedPane.setEnabledAt(TAB_IDX_WEIGHTS, isProximityData);
        } catch(Exception e) {
            // Failed to set the tab enable status. Do nothing.
        }
        
    }
    /**
     * ProximityDataType
     * @return 
     */
    boolean isProximityDataType(){
        boolean result = false;
        result = mDataTab.isProximityDataType();
        
        return result;      
    }
    
    /**
     * Get ProxmapRestrTab
     * @return ProxmapRestrTab
     */
    public ProxmapRestrTab getProxmapRestrTab(){
        return mRestrictionsTab;
    } 
    
    /**
     * Get ProxmapWeighTab
     * @return ProxmapWeighTab
     */
    public ProxmapWeightTab getProxmapWeighTab(){
        return mWeightsTab;
    } 
    
    /**
     * Lets a tab push its own validity without recomputing the other flags, then recolours that
     * tab and re-evaluates OK/Paste. The setters below follow the same pattern.
     */
    protected void setEnableRestriTab(boolean isOK) {
        
        enableRestriTab = isOK;           
        setForegroundAt(TAB_IDX_RESTRICTIONS, enableRestriTab);
         enableOkPaste();
    }
    protected void setEnableDataTab(boolean isOK) {
        
        enabledDataTab = isOK;           
        setForegroundAt(TAB_IDX_DATA, enabledDataTab);
         enableOkPaste();
    }
    protected void setEnableModelTab(boolean isOK) {
        
        enableModelTab = isOK;           
        setForegroundAt(TAB_IDX_MODEL, enableModelTab);
         enableOkPaste();
    }
    protected void setEnableCriteriaTab(boolean isOK) {
        enableCriteriaTab = isOK;           
        setForegroundAt(TAB_IDX_CRITERIA, enableCriteriaTab);
       enableOkPaste();
    }
    protected void setEnableInitialTab(boolean isOK) {
        enableInitialTab = isOK;           
        setForegroundAt(TAB_IDX_INITIAL, enableInitialTab);
       enableOkPaste();
    }
    
    /**
     * getSourcesSyntax
     * @return 
     */
    private String getSourcesSyntax(){
        
        StringBuilder ret = new StringBuilder();
        // Only PMSourceSet items produce syntax; other items in the data tab's source list are
        // skipped.
        for (Object singleSourceItem : mDataTab.getSourceItems()){
                if (singleSourceItem instanceof PMSourceSet){
                    PMSourceSet sourceSet = (PMSourceSet)singleSourceItem;
                    ret.append(getSingleSourceSyntax(sourceSet)); 
                }
        }
        return ret.toString();   
    }
    
    /** 
     * getSingleSourceSyntax
     * @param sourceSet
     * @return 
     */
    private String getSingleSourceSyntax(PMSourceSet sourceSet){
        // Builds one /SOURCEID line. NAME comes from the set's toString and LABEL is added only
        // for a non-empty label. DATA is always written, even if empty, from the non-weight
        // variable list, and WEIGHTS is added only when the weight list is non-empty.
        StringBuilder ret = new StringBuilder();
        
        ret.append(SyntaxUtil.getSubCommand("/SOURCEID"));
        ret.append(" NAME=").append(sourceSet.toString());
        if (sourceSet.getLabel().length()>0){
            ret.append(" LABEL=").append(CharacterUtil.smartQuote(sourceSet.getLabel()));
        }
        
        ret.append(" DATA=");
        String varList = sourceSet.getVariablesStringList(false); 
        ret.append(varList);
        
        varList = sourceSet.getVariablesStringList(true); 
        if (varList.length() > 0) {
            ret.append(" WEIGHTS=");  
            ret.append(varList);
        } 
        
        ret.append("\n");
        return ret.toString();
    }
    
    /**
     * Returns -1 as a sentinel when the active document has no data source.
     */
    private long getActiveDatasetRowCount(){
        long rowCount = -1;
        LocallyUniqueId docId = DataMgr.getDataMgr().getActiveDocumentId();
        ISpssDataSrc idupDataSource = DataMgr.getDataMgr().getDataSource(docId);
        if(idupDataSource != null){
            rowCount = idupDataSource.rowCount();
        }
        return rowCount;
    }
    
    String getActiveDatasetRowCountTxt(){
        // On the first call, a known count such as 120 becomes "120", while -1 becomes the
        // unknown-number resource text. Later calls return the cached string.
        if (mNumberCasesTxt == null){
            if (mNumberCases > -1){
                mNumberCasesTxt = String.valueOf(mNumberCases);
            }
            else {
                mNumberCasesTxt = this.getResString("IDS_PROXMAP_OBJECTS_NUMBER_UNKNOWN");
            }
        }
        return mNumberCasesTxt;
    }
    
    /**
     * Initialize components.
     */
    @Override
    protected void init() {
        
        // Base initialisation runs before any tab is built.
        super.init();
        
        // The case count is captured here once and does not follow later changes to the dataset.
        mNumberCases = getActiveDatasetRowCount();
        
        // The lists are handed to the tab constructors empty and filled further down. This is
        // needed because the links point to tabs that do not exist yet when earlier tabs are
        // constructed.
        List tDataTabSrcs = new ArrayList(); 
        List tDataTabTgts = new ArrayList();        
        List tWeightSrcs= new ArrayList();
        List tInitialSrcs= new ArrayList();
        List tModelSrcs= new ArrayList();
        List tModelTgts= new ArrayList();
        List tRestrSrcs= new ArrayList();
        List tRestrTgts= new ArrayList();
        List tSupSrcs= new ArrayList();
        List tSuppleSrcs= new ArrayList();
        List tCriteriaSrcs= new ArrayList();
         
        // build all tabs/areas for dialog
        mDataTab = new ProxmapDataTab(this, tDataTabSrcs, tDataTabTgts);
        mWeightsTab= new ProxmapWeightTab (this, tWeightSrcs);
        mInitialTab= new ProxmapInitialTab (this, tInitialSrcs);
        mModelTab= new ProxmapModelTab (this, tModelSrcs, tModelTgts);
        mRestrictionsTab = new ProxmapRestrTab(this,tRestrSrcs, tRestrTgts);
        mProxmapSuppleTab= new ProxmapSuppleTab (this, tSupSrcs, tSuppleSrcs);
        mProxmapCriteriaTab = new ProxmapCriteria(this, tCriteriaSrcs);        
        mProxmapOutputTab = new ProxmapOutputTab(this);
        mProxmapSaveTab =new ProxmapSaveTab(this);
        
                
        // Add tabs to dialog
        // the resource entries use a common key prefix followed by an index
        ProxmapBaseTab tts[] = {
            mDataTab,
            mWeightsTab,
            mInitialTab,
            mModelTab,
            mRestrictionsTab,
            mProxmapSuppleTab,
            mProxmapCriteriaTab,
            mProxmapOutputTab,
            mProxmapSaveTab,
        };
        // Resource keys are numbered from 1. The tab at index 0 uses IDS_PROXMAP_TAB1_TITLE and
        // IDS_PROXMAP_TAB1_TOOLTIP, and the last of the nine uses TAB9.
        for(int i=0; i < tts.length; i++)
        {
            addTab(getResString("IDS_PROXMAP_TAB"+String.valueOf(i+1)+"_TITLE"), 
                    tts[i],
                    getResString("IDS_PROXMAP_TAB"+String.valueOf(i+1)+"_TOOLTIP"));
        }
        
        //define connection between tabs
        //restriction tab linked to Model tab
        tRestrSrcs.add(mModelTab);
        //data tab linked to weight
        tDataTabSrcs.add(mWeightsTab);  
        //data tab linked to model
        tDataTabSrcs.add(mModelTab);
        // data tab linked to output sub tabs
        tDataTabSrcs.add(mProxmapOutputTab.getModelTab());
        tDataTabSrcs.add(mProxmapOutputTab.getProxmapOutputSubCriteriaTab());
        // criteria tab linked to initial, restriction, model and supplementary tabs
        tCriteriaSrcs.add(mInitialTab);
        tCriteriaSrcs.add(mRestrictionsTab);
        tCriteriaSrcs.add(mModelTab);
        tCriteriaSrcs.add(mProxmapSuppleTab);
        // restriction tab linked to criteria tab
        tRestrSrcs.add(mProxmapCriteriaTab);
        
        // data tab targets: output sub tabs for data, model and initial
        tDataTabTgts.add(mProxmapOutputTab.getDataTab());
        tDataTabTgts.add(mProxmapOutputTab.getModelTab());
        tDataTabTgts.add(mProxmapOutputTab.getInitialTab());
        
        // Restrictions also list the criteria tab as a target, and supplementary lists it as a
        // source, so both reach criteria.
        tRestrTgts.add(mProxmapCriteriaTab);
        tSuppleSrcs.add(mProxmapCriteriaTab);
        
        // save depend on restriction and supplementary
        tRestrSrcs.add(mProxmapSaveTab);
        tSuppleSrcs.add(mProxmapSaveTab);
        
        // criteria output tab depend on restriction 
        tRestrSrcs.add(mProxmapOutputTab.getProxmapOutputSubCriteriaTab());
        
        // The model tab reaches the output tab's model sub-tab and the save tab, and also targets
        // that model sub-tab.
        tModelSrcs.add(mProxmapOutputTab.getModelTab());
        tModelSrcs.add(mProxmapSaveTab);
        tModelTgts.add(mProxmapOutputTab.getModelTab());
        
        // Packing runs after every tab is added, so the dialog is sized to fit all of them.
        pack();
         
        
    }
    
    public ProxmapCriteria getProxmapCriteriaTab(){
        return mProxmapCriteriaTab;
    }
    /**
     * Returns the same field as getProxmapSuppleTab.
     */
    public ProxmapSuppleTab getmProxmapSuppleTab(){
        return mProxmapSuppleTab;
    }

    public ProxmapSuppleTab getProxmapSuppleTab() {
        return mProxmapSuppleTab;
    }

    public ProxmapInitialTab getProxmapInitialTab() {
        return mInitialTab;
    }
}
