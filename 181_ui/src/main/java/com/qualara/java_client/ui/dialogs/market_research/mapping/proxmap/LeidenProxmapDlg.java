/*
 * Builds the tabbed dialog that collects settings for a PROXMAP run and turns them into command
 * syntax. init creates nine tab panels, adds them in a fixed order and links them through
 * dependency lists filled after every tab exists. loadDialogState and saveDialogState pass one
 * DialogDataModel through each tab. Tabs report whether their input is complete; their answers
 * become per-tab flags that colour invalid tab titles red and gate the OK and Paste buttons.
 * generateSyntax joins each tab's fragment into one command, with /SOURCEID and /OBJECTID sections
 * built here.
 */
package com.qualara.java_client.ui.dialogs.market_research.mapping.proxmap;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.IPlainListVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.market_research.res.MarketResearchResBundle;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class LeidenProxmapDlg extends BaseTabbedDialog {

	public static int MINIMUM_NUMBER_OBJECTS_REQUIRED = 2;

	private ProxmapDataTab mDataTab;

	private ProxmapWeightTab mWeightsTab;

	private ProxmapInitialTab mInitialTab;

	private ProxmapModelTab mModelTab;

	private ProxmapRestrTab mRestrictionsTab;

	private ProxmapSuppleTab mProxmapSuppleTab;

	private ProxmapCriteria mProxmapCriteriaTab;

	private ProxmapOutputTab mProxmapOutputTab;

	private ProxmapSaveTab mProxmapSaveTab;

	private long mNumberCases;

	private String mNumberCasesTxt;

	/**
	 * Each flag records whether one tab's input is currently acceptable; all start true, so
	 * OK/Paste stays enabled until a tab reports otherwise.
	 */
	boolean enableRestriTab = true;

	boolean enableCriteriaTab = true;

	boolean enableModelTab = true;

	boolean enabledDataTab = true;

	boolean enableInitialTab = true;

	boolean enableOutputTab = true;

	boolean enabledWeightTab = true;

	/**
	 * Positions passed to the tabbed pane's setForegroundAt; they must follow the order tabs are
	 * added in init, where data is 0 and output is 7.
	 */
	private final int 	TAB_IDX_DATA = 0,
			TAB_IDX_WEIGHTS = 1,
			TAB_IDX_INITIAL = 2,
			TAB_IDX_MODEL = 3,
			TAB_IDX_RESTRICTIONS = 4,
			TAB_IDX_SUPPLEMENTARY = 5,
			TAB_IDX_CRITERIA = 6,
			TAB_IDX_TABLES = 7,
			TAB_IDX_OUTPUT = 7,
			TAB_IDX_SAVE = 9;

	public LeidenProxmapDlg(JFrame parentAppFrame) {
		super(parentAppFrame, false, MarketResearchResBundle.getDefaultResourceBundleName(), MarketResearchResBundle.getImageFolder());
		this.setTitle(getResString("IDS_PROXMAP_DIALOG_TITLE"));
		// Placed relative to the parent frame once the title is set.
		this.setLocationRelativeTo(getParent());
	}

	@Override
	public String getIActionKey() {
		return "analyze_mapping_proxmap";
	}

	public long getNumberCases() {
		return mNumberCases;
	}

	@Override
	public void loadDialogState() {
		// The base state is restored first, then every tab reads its own values from the same
		// model, and the OK/Paste state is recomputed last so the buttons match what was loaded.
		super.loadDialogState();
		DialogDataModel lDDM = getDialogDataModel();
		mDataTab.loadTabState(lDDM, mNameLabelOverride);
		mWeightsTab.loadTabState(lDDM, mNameLabelOverride);
		mInitialTab.loadTabState(lDDM, mNameLabelOverride);
		mModelTab.loadTabState(lDDM, mNameLabelOverride);
		mRestrictionsTab.loadTabState(lDDM, mNameLabelOverride);
		mProxmapSuppleTab.loadTabState(lDDM, mNameLabelOverride);
		mProxmapCriteriaTab.loadTabState(lDDM, mNameLabelOverride);
		mProxmapOutputTab.loadTabState(lDDM, mNameLabelOverride);
		mProxmapSaveTab.loadTabState(lDDM, mNameLabelOverride);
		setEnableStateOKPaste();
	}

	@Override
	public void saveDialogState() {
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

	@Override
	public String generateSyntax() {
		// Overriding the default
		StringBuffer lSyntax = SyntaxUtil.startSyntax();
		// The comment line and the PROXMAP command come first; each tab fragment supplies its own
		// subcommands and line breaks.
		lSyntax.append("* Proxmap." ).append("\n");
		lSyntax.append(SyntaxUtil.getSubCommand("PROXMAP")).append("\n");
		String lSourcesSyntax = getSourcesSyntax();
		if(0 < lSourcesSyntax.length()){
			lSyntax.append(lSourcesSyntax);
		}
		lSyntax.append(mDataTab.getDataSyntax());
		lSyntax.append(mWeightsTab.getWeightsSyntax());
		String lObjectsSyntax = mDataTab.getObjectsSyntax();
		String lObjectsWeightsSyntax = mWeightsTab.getObjectsWeightsSyntax();
		// The /OBJECTID subcommand is written only when the data tab or the weights tab has object
		// settings; if both fragments are empty the whole section is left out.
		if(lObjectsSyntax.length() > 0 || lObjectsWeightsSyntax.length() > 0){
			lSyntax.append("\n");
			lSyntax.append(SyntaxUtil.getSubCommand("/OBJECTID"));
			if( lObjectsSyntax.length() > 0){
				lSyntax.append(lObjectsSyntax);
			}
			if (lObjectsWeightsSyntax.length() > 0) {
				lSyntax.append(lObjectsWeightsSyntax);
			}
		}
		// The remaining tab fragments follow in a fixed order, ending with the save tab, before
		// the syntax is closed.
		lSyntax.append(mInitialTab.getInitialSyntax());
		lSyntax.append(mModelTab.getModelSyntax());
		lSyntax.append(mRestrictionsTab.getRestrictionSyntax());
		lSyntax.append(mProxmapSuppleTab.getSupplementarySyntax());
		lSyntax.append(mProxmapCriteriaTab.getCriteriaSyntax());
		lSyntax.append(mProxmapOutputTab.getOutputSyntax());
		lSyntax.append(mProxmapSaveTab.getSaveTabSyntax());
		lSyntax.append(SyntaxUtil.terminateSyntax());
		return lSyntax.toString();
	}

	@Override
	public void pack() {
		super.pack();
	}

	/**
	 * @return IPlainListVarMoveHandler
	 */
	public IPlainListVarMoveHandler getPlainListVarMoveHandler() {
		return mPlainListVarMoveHandler;
	}

	/**
	 * Asks the data, model, restrictions, criteria and output tabs whether their input is complete
	 * and stores each answer in its flag, recolouring that tab's title. A null tab counts as
	 * acceptable. The initial-tab flag is not queried here and keeps the last value given to
	 * setEnableInitialTab.
	 */
	void setEnableStateOKPaste(){

		enabledDataTab = mDataTab.canEnableOKPaste();
		setForegroundAt(TAB_IDX_DATA, enabledDataTab);

		enableModelTab = mModelTab.canEnableOKPaste();
		setForegroundAt(TAB_IDX_MODEL, enableModelTab);

		enableRestriTab = true;
		if(null != mRestrictionsTab) {
			enableRestriTab = mRestrictionsTab.canEnableOKPaste();
			setForegroundAt(TAB_IDX_RESTRICTIONS, enableRestriTab);
		}

		enableCriteriaTab = true;
		if(null != mProxmapCriteriaTab) {
			enableCriteriaTab = mProxmapCriteriaTab.canEnableOKPaste();
			setForegroundAt(TAB_IDX_CRITERIA, enableCriteriaTab);
		}

		enableOutputTab = true;
		if (null != mProxmapOutputTab) {
			enableOutputTab = mProxmapOutputTab.canEnableOKPaste();
			setForegroundAt(TAB_IDX_OUTPUT, enableOutputTab);
		}
		enableOkPaste();
	}

	/**
	 * OK and Paste are enabled only when all six flags are true; one false flag, for example an
	 * incomplete model tab, disables both.
	 */
	private void enableOkPaste() {
		super.enableOkPaste(enabledDataTab
				&& enableModelTab
				&& enableRestriTab
				&& enableCriteriaTab
				&& enableInitialTab
				&& enableOutputTab);
	}

	/**
	 * A null foreground restores the pane's default colour, while pure red marks a tab whose input
	 * is not acceptable.
	 */
	private void setForegroundAt(int inTabIndex, boolean inEnable){

		try {
			if(inEnable) {
				mTabbedPane.setForegroundAt(inTabIndex, null);
			} else {
				mTabbedPane.setForegroundAt(inTabIndex, new Color(255, 0, 0));
			}
		} catch(Exception e){
		}
	}

	/**
	 * Each of these setters lets a tab push its own state directly, updating the flag, the title
	 * colour and the buttons in one step without asking the other tabs.
	 */
	protected void setEnableRestriTab(boolean inFlag) {
		enableRestriTab = inFlag;
		setForegroundAt(TAB_IDX_RESTRICTIONS, enableRestriTab);
		enableOkPaste();
	}

	protected void setEnableDataTab(boolean inFlag) {
		enabledDataTab = inFlag;
		setForegroundAt(TAB_IDX_DATA, enabledDataTab);
		enableOkPaste();
	}

	protected void setEnableModelTab(boolean inFlag) {
		enableModelTab = inFlag;
		setForegroundAt(TAB_IDX_MODEL, enableModelTab);
		enableOkPaste();
	}

	protected void setEnableCriteriaTab(boolean inFlag) {
		enableCriteriaTab = inFlag;
		setForegroundAt(TAB_IDX_CRITERIA, enableCriteriaTab);
		enableOkPaste();
	}

	protected void setEnableInitialTab(boolean inFlag) {
		enableInitialTab = inFlag;
		setForegroundAt(TAB_IDX_INITIAL, enableInitialTab);
		enableOkPaste();
	}

	/**
	 * Generate the /SOURCEID sub-commands for the source sets of the data tab
	 * @return String
	 */
	private String getSourcesSyntax(){
		StringBuilder lSyntax = new StringBuilder();
		// Only entries that are PMSourceSet instances produce syntax; any other item in the list
		// is skipped, and an empty list gives an empty string.
		for(Object lCurrSource : mDataTab.getSourceItems()){
			if(lCurrSource instanceof PMSourceSet){
				lSyntax.append(getSingleSourceSyntax((PMSourceSet)lCurrSource));
			}
		}
		return lSyntax.toString();
	}

	/**
	 * Builds one line of the form /SOURCEID NAME=… [LABEL=…] DATA=… [WEIGHTS=…]. LABEL is added
	 * only for a non-empty label and is passed through smartQuote; WEIGHTS appears only when the
	 * source's weight-variable list is non-empty.
	 */
	private String getSingleSourceSyntax(PMSourceSet inSource){
		StringBuilder lSyntax = new StringBuilder();
		lSyntax.append(SyntaxUtil.getSubCommand("/SOURCEID"));
		lSyntax.append(" NAME=").append(inSource.toString());
		if(0 < inSource.getLabel().length()){
			lSyntax.append(" LABEL=").append(CharacterUtil.smartQuote(inSource.getLabel()));
		}
		lSyntax.append(" DATA=");
		lSyntax.append(inSource.getVariablesStringList(false));
		String lWeightsList = inSource.getVariablesStringList(true);
		if(0 < lWeightsList.length()){
			lSyntax.append(" WEIGHTS=");
			lSyntax.append(lWeightsList);
		}
		lSyntax.append("\n");
		return lSyntax.toString();
	}

	/**
	 * Count rows in the active dataset
	 * @return long, -1 if there is no data source
	 */
	private long getActiveDatasetRowCount(){
		// Stays -1 when the active document has no data source, which getActiveDatasetRowCountTxt
		// turns into the unknown-count message.
		long lRowCount = -1;
		LocallyUniqueId lActiveDocumentId =
				DataMgr.getDataMgr().getActiveDocumentId();
		ISpssDataSrc lDataSource =
				DataMgr.getDataMgr().getDataSource(lActiveDocumentId);
		if(null != lDataSource){
			lRowCount = lDataSource.rowCount();
		}
		return lRowCount;
	}

	/**
	 * The text is computed once and cached, so a later change to mNumberCases is not reflected.
	 * For example, a count of 150 gives "150", while -1 gives the resource message for an unknown
	 * number of objects.
	 */
	String getActiveDatasetRowCountTxt(){
		if(null == mNumberCasesTxt){
			if(mNumberCases > -1){
				mNumberCasesTxt = String.valueOf(mNumberCases);
			} else {
				mNumberCasesTxt = getResString("IDS_PROXMAP_OBJECTS_NUMBER_UNKNOWN") ;
			}
		}
		return mNumberCasesTxt;
	}

	@Override
	protected void init() {
		super.init();

		// The row count is read before the tabs are built.
		mNumberCases = getActiveDatasetRowCount();

		// These lists are handed to the tab constructors while still empty and filled below,
		// because several entries are tabs or sub-tabs that do not exist until every constructor
		// has run.
		List lDataDepencies = new ArrayList<>();
		List lCriteriaDependencies = new ArrayList<>();
		List lRestrictionsDependencies = new ArrayList<>();
		List lRestrictionsSecondDepencies = new ArrayList<>();
		List lDataDepSupplemental = new ArrayList<>();
		List lModelDependencies = new ArrayList<>();
		List lModelDepSe = new ArrayList<>();
		List lSupplementDependencies = new ArrayList<>();
		List lSupplementDepSe = new ArrayList<>();
		List lInitDependencies = new ArrayList<>();
		List lWeightsDependencies = new ArrayList<>();

		// Instantiation of dialog tab-panels
		mDataTab = new ProxmapDataTab(this, lDataDepencies, lDataDepSupplemental);
		mWeightsTab = new ProxmapWeightTab(this, lWeightsDependencies);
		mInitialTab = new ProxmapInitialTab(this, lInitDependencies);
		mModelTab = new ProxmapModelTab(this, lModelDependencies, lModelDepSe);
		mRestrictionsTab = new ProxmapRestrTab(this, lRestrictionsDependencies, lRestrictionsSecondDepencies);
		mProxmapSuppleTab = new ProxmapSuppleTab(this, lSupplementDependencies, lSupplementDepSe);
		mProxmapCriteriaTab = new ProxmapCriteria(this, lCriteriaDependencies);
		mProxmapOutputTab = new ProxmapOutputTab(this);
		mProxmapSaveTab = new ProxmapSaveTab(this);

		ProxmapBaseTab[] myTabs = {mDataTab, mWeightsTab, mInitialTab, mModelTab,
				mRestrictionsTab, mProxmapSuppleTab, mProxmapCriteriaTab,
				mProxmapOutputTab, mProxmapSaveTab};

		// Tab i is titled by resource key IDS_PROXMAP_TAB(i+1)_TITLE, so the data tab at position
		// 0 uses TAB1 and the weights tab at position 1 uses TAB2, which
		// validateWeightsTabBeforeRender relies on.
		for(int i = 0; i < myTabs.length; i++) {
			addTab(getResString("IDS_PROXMAP_TAB"+(i+1)+"_TITLE"), myTabs[i], getResString("IDS_PROXMAP_TAB"+(i+1)+"_TOOLTIP"));
		}

		lRestrictionsDependencies.add(mModelTab);
		lDataDepencies.add(mWeightsTab);
		lDataDepencies.add(mModelTab);
		lDataDepencies.add(mProxmapOutputTab.getModelTab());
		lDataDepencies.add(mProxmapOutputTab.getProxmapOutputSubCriteriaTab());
		lDataDepencies.add(mProxmapOutputTab.getDataTab());
		lCriteriaDependencies.add(mInitialTab);
		lCriteriaDependencies.add(mRestrictionsTab);
		lCriteriaDependencies.add(mModelTab);
		lCriteriaDependencies.add(mProxmapSuppleTab);
		lCriteriaDependencies.add(mDataTab);
		lRestrictionsDependencies.add(mProxmapCriteriaTab);
		lDataDepSupplemental.add(mProxmapOutputTab.getDataTab());
		lDataDepSupplemental.add(mProxmapOutputTab.getModelTab());
		lDataDepSupplemental.add(mProxmapOutputTab.getInitialTab());
		lRestrictionsDependencies.add(mProxmapSaveTab);
		lSupplementDepSe.add(mProxmapSaveTab);
		lRestrictionsDependencies.add(mProxmapOutputTab.getProxmapOutputSubCriteriaTab());
		lModelDependencies.add(mProxmapOutputTab.getModelTab());
		lModelDependencies.add(mProxmapSaveTab);
		lWeightsDependencies.add(mProxmapOutputTab.getDataTab());
		lModelDepSe.add(mProxmapOutputTab.getModelTab());

		// The listener is added only after all tabs are in the pane, and pack runs last so sizing
		// sees every panel.
		addTabClickListener();

		pack();
	}

	private void addTabClickListener() {
		mTabbedPane.addChangeListener(new ChangeListener() {
			// Holds the last accepted tab position; it starts at 0, matching the first tab added.
			private int previousTabIndex = 0;

			@Override
			public void stateChanged(ChangeEvent changeEvent) {
				int selectedTabIndex = mTabbedPane.getSelectedIndex();

				// When the change event comes from the deferred switch back to the previous tab,
				// the selected index equals previousTabIndex, so no second validation or warning
				// happens.
				if (selectedTabIndex != previousTabIndex) {
					previousTabIndex = validateWeightsTabBeforeRender(selectedTabIndex, previousTabIndex);
				}
			}
		});
	}

	private LeidenProxmapDlg getDialogInstance() {
		return this;
	}

	/**
	 * Recognises the weights tab by comparing its title, ignoring case, with the TAB2 title
	 * resource. Returns the index to remember as the previous tab. For example, moving from tab 0
	 * to the weights tab with non-proximity data returns 0, queues a return to tab 0 and shows a
	 * warning.
	 */
	private int validateWeightsTabBeforeRender(int newTabIndex, int oldTabIndex) {
		int tabIndexToSelect = oldTabIndex;

		if (getResString("IDS_PROXMAP_TAB2_TITLE").equalsIgnoreCase(mTabbedPane.getTitleAt(newTabIndex))) {
			if (!isProximityDataType()) {
				final int previousTabIndex = oldTabIndex;

				// The reselection is deferred with invokeLater so it runs after the tabbed pane
				// finishes processing the current change, instead of changing the selection inside
				// its own listener.
				SwingUtilities.invokeLater(() -> mTabbedPane.setSelectedIndex(previousTabIndex));
				SpssAlertOptionPane.showWarningMessageDialog(
						getDialogInstance(),
						getResString("IDS_PROXMAP_WEIGHTS_TAB_VALIDATION_WARNING"),
						getResString("IDS_PROXMAP_ERROR_MESSAGE_POPUP_HEADER")
				);
			} else {
				tabIndexToSelect = newTabIndex;
			}
		} else {
			tabIndexToSelect = newTabIndex;
		}

		return tabIndexToSelect;
	}

	public ProxmapCriteria getProxmapCriteriaTab() {
		return mProxmapCriteriaTab;
	}

	public ProxmapSuppleTab getmProxmapSuppleTab() {
		return mProxmapSuppleTab;
	}

	boolean isProximityDataType() {
		return mDataTab.isProximityDataType();
	}

	public ProxmapRestrTab getProxmapRestrTab() {
		return mRestrictionsTab;
	}

	public ProxmapWeightTab getProxmapWeighTab() {
		return mWeightsTab;
	}

	public ProxmapInitialTab getProxmapInitialTab() {
		return mInitialTab;
	}

	public ProxmapSuppleTab getProxmapSuppleTab() {
		return mProxmapSuppleTab;
	}

	/**
	 * Joins the values with single spaces and no trailing space: ["A", "B", "C"] gives "A B C",
	 * and an empty list gives an empty string.
	 */
	public static String getSpaceSeparatedListString(List<String> values) {
		StringBuilder valueList = new StringBuilder();
		for(int x = 0; x < values.size(); x++){
			valueList.append(values.get(x));
			if(x + 1 < values.size()){
				valueList.append(" ");
			}
		}
		return valueList.toString();
	}
}
