package com.qualara.java_client.ui.dialogs.market_research.mapping.proxmap;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.market_research.res.MarketResearchResBundle;
import com.qualara.uitools.controls.drag_drop.DragPane;
import com.qualara.uitools.util.CharacterUtil;

import java.util.ArrayList;

import javax.swing.JFrame;

/**
 * The Leiden Proximap dialog.
 */
public class LeidenProxmapDlg extends BaseTabbedDialog {
	static public int MINIMUM_NUMBER_OBJECTS_REQUIRED = 2;
	/** Data tab. */
	private ProxmapDataTab mDataTab;
	/** Weights tab. */
	private ProxmapWeightTab mWeightsTab;
	/** Initial Configuration tab. */
	private ProxmapInitialTab mInitialTab;
	/** Model tab. */
	private ProxmapModelTab mModelTab;
	/** Restrictions tab. */
	private ProxmapRestrTab mRestrictionsTab;
	
	/**
	 * Row count of the active dataset, read once in init(); -1 when no data source is found for
	 * the active document.
	 */
	private long mNumberCases;
	/**
	 * Cached text for mNumberCases, built lazily on first request and never reset afterwards.
	 */
	private String mNumberCasesTxt;

	/**
	 * Constructor.
	 *
	 * @param parent parent frame
	 */
	public LeidenProxmapDlg(JFrame parent) {
	    super(parent,
	    		false /*non-modal*/, MarketResearchResBundle.getDefaultResourceBundleName(), MarketResearchResBundle.getImageFolder());

	    setTitle(getResString("IDS_PROXMAP_DIALOG_TITLE"));

	    setLocationRelativeTo(getParent());    // center the dialog
	}
    
    @Override
	public String getDialogHelpID() {
    	//TODO get help key
		return "??";
	}

	/**
     * Get the dialog action class key for this dialog.
     */
    @Override
    public String getIActionKey() {
        return "analyze_mapping_proxmap";
    }
    /**
     * May be -1 when the row count is unknown, so a proximity square check against it then always
     * fails.
     */
    public long getNumberCases() {
    	return mNumberCases;
    }
    /**
     * Load the dialog state from the model to the gui.
     */
    @Override
	public void loadDialogState() {
        // Base state must be loaded before the tabs read the shared model; the restrictions tab is
        // not loaded here.
        super.loadDialogState();  // most common stuff done in base class

        final DialogDataModel dialogDataModel = getDialogDataModel();
        final NameLabelOption nameLabelOverride = this.mNameLabelOverride;

        mDataTab.loadTabState(dialogDataModel, nameLabelOverride);
        mWeightsTab.loadTabState(dialogDataModel, nameLabelOverride);
        mInitialTab.loadTabState(dialogDataModel, nameLabelOverride);
        mModelTab.loadTabState(dialogDataModel, nameLabelOverride);

        // Runs after all tabs are loaded because OK/Paste depends on the data tab state just
        // restored.
        setEnableStateOKPaste(); // enable button state may well have changed
    }

    /**
     * Save the dialog state from the gui to the model.
     */
    @Override
	public void saveDialogState() {

        super.saveDialogState();  // most common stuff done in base class
        
        // The data, weights, initial configuration and model tabs write back to the model; the
        // restrictions tab is not saved here.
        mDataTab.saveTabState(getDialogDataModel());
        mWeightsTab.saveTabState(getDialogDataModel());
        mInitialTab.saveTabState(getDialogDataModel());
        mModelTab.saveTabState(getDialogDataModel());
  }

	@Override
	public String generateSyntax() {
		// Order of appends fixes the order of sub-commands: sources, data, weights, object ids,
		// initial configuration, model.
		StringBuffer cmd = SyntaxUtil.startSyntax();
		cmd.append("* Proximinity Mapping.\n");
		String sources = this.getSourcesSyntax();
		if (sources.length() > 0) {
			cmd.append(sources);
		}
		cmd.append(mDataTab.getDataSyntax());
		cmd.append(mWeightsTab.getWeightsSyntax());
		String objects = mDataTab.getObjectsSyntax();
		String objectsWeights = mWeightsTab.getObjectsWeightsSyntax();
		// /OBJECTID is emitted only when at least one of the two parts is non-empty, so no bare
		// sub-command appears.
		if (objects.length() > 0 || objectsWeights.length() > 0){
			cmd.append("\n");
			cmd.append(SyntaxUtil.getSubCommand("/OBJECTID"));
			if (objects.length() > 0) {
				cmd.append(objects);
			}
			if (objectsWeights.length() > 0) {
				cmd.append(objectsWeights);
			}
		}
		cmd.append(mInitialTab.getInitialSyntax());
		cmd.append(mModelTab.getModelSyntax());
		cmd.append(SyntaxUtil.terminateSyntax());
		return cmd.toString();
	}

	/*
	 * After the base class packing, registers the drag adapters of the
	 * initial configuration tab with the drag glass pane.
	 */
	@Override
	public void pack(){
		// Drag adapters are added after packing; they are registered only when the glass pane is a
		// DragPane.
		super.pack();
		if (getGlassPane() instanceof DragPane){
			mInitialTab.addDragAdapters((DragPane)getGlassPane(), mPlainListVarMoveHandler);
		}
	}
	/**
	 * Enables the OK and Paste buttons if the data tab
	 * allows it.
	 */
	void setEnableStateOKPaste(){

		boolean enableOK = mDataTab.canEnableOKPaste();

		enableOkPaste(enableOK);
	}
	/**
	 * Returns the /SOURCEID syntax for every source set
	 * listed on the data tab.
	 */
	private String getSourcesSyntax() {
		StringBuilder cmd = new StringBuilder();
		// Items that are not PMSourceSet instances are skipped; an empty list yields an empty
		// string.
		for (Object source : mDataTab.getSourceItems()) {
			if (source instanceof PMSourceSet){
				cmd.append(getSingleSourceSyntax((PMSourceSet)source));
			}
		}
		return cmd.toString();
	}
	/**
	 * Generate the /SOURCEID sub-command syntax for one source set.
	 * @return the sub-command syntax
	 */
	private String getSingleSourceSyntax(PMSourceSet sourceSet){
		StringBuilder cmd = new StringBuilder();
		cmd.append(SyntaxUtil.getSubCommand("/SOURCEID"));
		// NAME uses toString(), so the name carries the '$' prefix, e.g. "$brands".
		cmd.append(" NAME=").append(sourceSet.toString());
		// LABEL is omitted for an empty label; a null label would throw here.
		if (sourceSet.getLabel().length() > 0) {
			cmd.append(" LABEL=").append(CharacterUtil.smartQuote(sourceSet.getLabel()));
		}
		cmd.append(" DATA").append("(");
		cmd.append(sourceSet.getVariablesStringList(false));
		cmd.append(")");
		// The WEIGHTS clause is written only when the set has weight variables.
		String weights = sourceSet.getVariablesStringList(true);
		if (weights.length() > 0){
			cmd.append(" WEIGHTS").append("(");
			cmd.append(weights);
			cmd.append(")");
		}
		cmd.append("\n");
		
		return cmd.toString();
	}
	private long getActiveDatasetRowCount(){
		long rowCount = -1;
		LocallyUniqueId activeWindowId = DataMgr.getDataMgr().getActiveDocumentId();
		ISpssDataSrc datasrc = DataMgr.getDataMgr().getDataSource(activeWindowId);
		if (datasrc != null){
			rowCount = datasrc.rowCount();
		}
		return rowCount;
	}
	/**
	 * Called on first use after init() has set mNumberCases; an unknown count (-1) shows a
	 * resource text instead of a number.
	 */
	String getActiveDatasetRowCountTxt(){
		if (mNumberCasesTxt == null){
			if (mNumberCases > -1){
				mNumberCasesTxt = String.valueOf(this.mNumberCases);
			} else {
				mNumberCasesTxt = this.getResString("IDS_PROXMAP_OBJECTS_NUMBER_UNKNOWN");
			}
		}
		return mNumberCasesTxt;
	}
	@Override
	protected void init() {
		super.init();
		// Read before the tabs are built, since tabs may query the count during construction.
		mNumberCases = getActiveDatasetRowCount();
		// Link lists are filled after all tabs exist, because the linked tabs are created after
		// the tabs that hold the lists.
		ArrayList<ISourceChangeListener> dataLinkList = new ArrayList<ISourceChangeListener>();
		ArrayList<INumberDimsChangeListener> modelLinkList = new ArrayList<INumberDimsChangeListener>();
        // Create the tabs, always in the same order
        mDataTab = new ProxmapDataTab(this,dataLinkList);
        mWeightsTab = new ProxmapWeightTab(this);
        mInitialTab = new ProxmapInitialTab(this);
        mModelTab = new ProxmapModelTab(this, modelLinkList);
        mRestrictionsTab = new ProxmapRestrTab(this);

        final ProxmapBaseTab[] tabs = {
        		mDataTab, mWeightsTab, mInitialTab,
        		mModelTab, mRestrictionsTab
        };
        for (int i = 0; i < tabs.length; i++)
        {
            // Tab titles and tooltips are keyed by 1-based position, e.g. IDS_PROXMAP_TAB3_TITLE
            // for the initial tab, so the array order must match the resources.
            addTab(getResString("IDS_PROXMAP_TAB" + (i+1) + "_TITLE"),
            		tabs[i],
            		getResString("IDS_PROXMAP_TAB" +(i+1) + "_TOOLTIP"));
        }
        dataLinkList.add(mWeightsTab);
        dataLinkList.add(mModelTab);
        modelLinkList.add(mInitialTab);
        modelLinkList.add(mRestrictionsTab);
        // Explicit pack so the overridden pack() registers the initial tab drag adapters once the
        // tabs exist.
        pack();
	}
	boolean isProximityDataType() {
		return mDataTab.isProximityDataType();
	}

}
