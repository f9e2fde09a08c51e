/*
 * Builds and runs the tabbed dialog for complex samples Cox regression. `init` creates ten tabs
 * and adds them in a fixed order, and `selectTabs` relies on that order through tab indexes.
 * `saveDialogState` stores a plan file name and five tabs' state. `loadDialogState` restores those
 * tabs only when the stored plan name equals the currently selected Cox plan name.
 * `okPastePressed` validates tabs one by one before syntax is built by `CSCoxRegSyntax`. The
 * public accessors let tabs and the syntax builder query one another's state through this dialog,
 * such as missing-value flags, the subject variable and the predictor lists.
 */
package com.qualara.java_client.ui.dialogs.complex_samples.cox_reg;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.complex_samples.logistic_regression.ComplexSamplesPlanLogisticRegressionDlg;
import com.qualara.java_client.ui.dialogs.complex_samples.res.ComplexSamplesResBundle;

import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JTextField;
import javax.swing.ListModel;

public class CSCoxRegressionDlg extends BaseTabbedDialog {

	// Tab declarations
	private CSCoxRegTimeEventTab		tabTimeEvent;
	private CSCoxRegPredictorsTab		tabPredictors;
	private CSCoxRegSubgroupsTab	    tabSubgroups;
	
	private CSCoxRegModelTab		tabModel;
	private CSCoxRegStatsTab		tabStats;
	private CSCoxRegPlotsTab		tabPlots;
	private CSCoxRegHTestsTab	    tabHTests;
	
	private CSCoxRegSaveTab		    tabSave;
	private CSCoxRegExportTab		tabExport;
	private CSCoxRegOptionsTab      tabOptions;
	
	
    
//-----------------------------------------------------------------
    
	public CSCoxRegressionDlg(JFrame parent) {
		// The resource bundle name and image folder passed here are the ones `getResString` later
		// reads labels and titles from.
		super(parent, false,
        	  ComplexSamplesResBundle.getDefaultResourceBundleName(),
        	  ComplexSamplesResBundle.getImageFolder());
   		setTitle(getResString("IDS_CS_COXREG_MAIN_TITLE"));
    	// Centers the dialog over the parent frame.
    	setLocationRelativeTo(parent);
    }

//-----------------------------------------------------------------
    
	public static void setSelectionText(JComponent component) {
		// Focus is always requested; the selection is set only for a `JTextField`, covering its
		// whole text, so "abc" selects 0 to 3.
		component.requestFocusInWindow();
		if (component instanceof JTextField) {
			((JTextField) component).setSelectionStart(0);
			((JTextField) component).setSelectionEnd(((JTextField) component).getText().length());
		}
	}
	
	

//-----------------------------------------------------------------
    /**
     * Loading dialog UI state.
     **/
    @Override
    public void loadDialogState() {
       	// Both the data model and the name/label option are needed by every tab load, so a missing
       	// one skips even the common state.
       	DialogDataModel dataModel = getDialogDataModel();
       	BaseProcedureDialog.NameLabelOption nameLabelOption = getNameLabelOverride();
       	if ((dataModel == null) || (nameLabelOption == null)) return;
       	// handle the common stuff first
    	super.loadDialogState();
		String restoredPlan =
			dataModel.getString("IDS_CS_COXREG_PLAN_FILE");
		// With no stored plan name, only the common state from the base class is restored.
		if (restoredPlan == null) return;
		String selectedPlan = CSPlanCoxRegDlg.getSelectedPlanFileName();
		// Saved tab state belongs to one plan, so a different current plan leaves the tabs at
		// their current values.
		if (!(selectedPlan.equals(restoredPlan))) return;
		tabTimeEvent.loadTabState(dataModel, nameLabelOption);
		tabSubgroups.loadTabState(dataModel, nameLabelOption);
		tabPlots.loadTabState(dataModel, nameLabelOption);
		tabSave.loadTabState(dataModel, nameLabelOption);
		tabPredictors.loadTabState(dataModel, nameLabelOption);	
		// Briefly shows the Model and Plots tabs after the restored values are loaded.
		selectTabs();	
	}
	
//-----------------------------------------------------------------

	@Override
	public void saveDialogState() {		
		// Common state is saved first, even when the data model turns out to be null.
		super.saveDialogState();
		DialogDataModel dataModel = getDialogDataModel();
		if (dataModel==null) return;
		// The stored plan name is read from the logistic regression plan dialog's static accessor
		// and is compared in `loadDialogState` with the Cox plan dialog's name.
		dataModel.putString("IDS_CS_COXREG_PLAN_FILE",
			ComplexSamplesPlanLogisticRegressionDlg.getSelectedPlanFileName());
		
		tabTimeEvent.saveTabState(dataModel);
		tabSubgroups.saveTabState(dataModel);
		tabPlots.saveTabState(dataModel);
		tabSave.saveTabState(dataModel);
		tabPredictors.saveTabState(dataModel);					
	}
	
//-----------------------------------------------------------------

	@Override
	public String generateSyntax() {
		// A new syntax builder is made on each call, reading current values through this dialog's
		// accessors.
		CSCoxRegSyntax synt = new CSCoxRegSyntax(this);
		return synt.generateSyntax();
	}

//-----------------------------------------------------------------

	@Override
	public boolean okPastePressed() {
		// Checks stop at the first tab that fails, so the user sees only that tab's problem; the
		// predictors, model and statistics tabs are not checked here.
		if (!tabTimeEvent.validateTab())	return false;
		if (!tabSubgroups.validateTab())    return false;
		if (!tabPlots.validateTab()) 	    return false;
		if (!tabHTests.validateTab())		return false;
		if (!tabSave.validateTab())    		return false;
		if (!tabExport.validateTab())    	return false;
		return tabOptions.validateTab();
		
	}

//-----------------------------------------------------------------

    @Override
    public String getIActionKey() {
    	// This key equals the next-dialog key returned by `CSPlanCoxRegDlg`, which links the plan
    	// dialog to this one.
    	return "analyze_complex_samples_coxreg_main";
    }    
	
//-----------------------------------------------------------------

	@Override
	protected void enableOkPaste(boolean enable) {
		super.enableOkPaste(enable);
	}

//-----------------------------------------------------------------

	@Override
	protected boolean canBeRecalled() {
		// Returning false keeps this dialog out of dialog recall.
		return false;
	}
	
//-----------------------------------------------------------------
    
	@Override
	public void reset() {
		// Button labels come from resources; index 0 resets every tab, index 1 resets only the
		// visible tab, and any other result (index 2 or a closed prompt) cancels. The array needs
		// at least three entries since index 2 is the default.
		String[] messageOpts = getResStringArray("IDS_CSCOX_RESET_BUTTON_LABELS");
		// The third label is passed as the default button, so pressing Enter cancels.
		int ret = SpssAlertOptionPane.showOptionDialog(this,
												  getResString("ERR_CSCOX_RESET_WARNING"),
												  VersionInfo.getAppVersionString(),
												  SpssAlertOptionPane.IconType.eQuestion,
												  messageOpts,
												  messageOpts[2]);
		switch (ret) {

			case 0:
			
				   // Base state is reset before every tab, in the same order the tabs are added.
				   super.reset();
		
				   tabTimeEvent.reset();
				   tabPredictors.reset();
				   tabSubgroups.reset();
					
				   tabModel.reset();
				   tabStats.reset();
				   tabPlots.reset();
				   tabHTests.reset();
					
				   tabSave.reset();
				   tabExport.reset();
				   tabOptions.reset();
				break;
			case 1:
				// reset this tab
				Component selectedTab = mTabbedPane.getSelectedComponent();
				// Components that are not a `BaseProcedureTab` are left unchanged.
				if (selectedTab instanceof BaseProcedureTab) {
					((BaseProcedureTab) selectedTab).reset();
				}
				break;
			default:
				break;
		}
	}

	
//------------------------------------------------------------------------------------
//												access functions
//------------------------------------------------------------------------------------

	public boolean getEnableByTDP() {
		// True when the model tab holds no TDP term, so controls tied to it can be enabled.
		return (!tabModel.isTdpInModel());
	}
	
//-----------------------------------------------------------------
	
	public boolean isTdpInPredictors() { 
		
		return tabPredictors.isTdpInPredictors(); 
	}

//-----------------------------------------------------------------
	
	public boolean getEnableBySubjectId() { 
		
		// True once the time-event tab has a subject variable chosen.
		return tabTimeEvent.getSubjectVar() != null; 
		
	}

//-----------------------------------------------------------------
	public boolean isUserMissingIncluded() { 
		
		return tabOptions.isUserMissingIncluded();
	}
	
//-----------------------------------------------------------------	
	
	public VarListModel getSrcListModel() { return tabTimeEvent.getSrcListModel(); }
	/**
	 * Factor and covariate lists come from the predictors tab; the source list comes from the
	 * time-event tab.
	 */
	public ListModel    getFactorsListModel() { return tabPredictors.getFactorsListModel(); }
	public ListModel    getCovariatesListModel() { return tabPredictors.getCovariatesListModel();  }
	
	public CSCoxRegModelTab getModelTab() { return tabModel; }
	
	public CSCoxRegTimeEventTab getTimeEventTab() { return tabTimeEvent; }
//--------------------------------------------------------------------------------------	
	
	
	public boolean isEventMisValPresent() { 
		return tabTimeEvent.isMisValuePresent();
	}
//----------------------------------------------------------------	
	public boolean isSubgroupsMisValPresent() {
		return tabSubgroups.isMisValuePresent();
	}
	
//----------------------------------------------------------------	
	public boolean isPlotsMisValPresent() {
		return tabPlots.isMisValuePresent();
	}
	
	
//--------------------------------------------------------------------------------------	

    
    public void resetMisValue(boolean bEvent, boolean bSubgroups, boolean bPlots) {
		// Each flag picks one tab to clear, matching the three `is...MisValPresent` checks above.
		if (bEvent) 	tabTimeEvent.resetMisValue();
		if (bSubgroups) tabSubgroups.resetMisValue();
		if (bPlots)		tabPlots.resetMisValue();
	}
    
//-----------------------------------------------------------------    
	
	public boolean isUserMissingValue(ISpssVariable theVar, String theString) {
		
		// Null input is treated as not missing rather than raising an error.
		if (theVar==null) return false;
		if (theString==null) return false;

		boolean bRes = false;
		
		// type 0 is numeric
		if (theVar.getType() == 0) {
						
			double val;
			try {
				// Text that is not a number, such as "abc", cannot match a numeric missing value,
				// so it yields false; "9" is checked as 9.0.
				val = Double.parseDouble(theString);
			} catch (NumberFormatException e) {			
				return false;
			}
						
			bRes = theVar.isMissing(val);
		} else {			
			// Non-numeric variables compare the raw string against their missing values.
			bRes = theVar.isMissing(theString);
		}
		
		return bRes;
	}


//---------------------------------------------------------------------------------------------------
	
	@Override
	protected void init() {
		// Base initialization runs before any tab is built.
		super.init();  // initialize base tabs
				
		// create tabs
		tabTimeEvent = new CSCoxRegTimeEventTab(this);
		tabPredictors
						  = new CSCoxRegPredictorsTab(this);
		tabSubgroups  = new CSCoxRegSubgroupsTab(this);
		
		tabModel  = new  CSCoxRegModelTab(this);
		tabStats      = new  CSCoxRegStatsTab(this);
		tabPlots      = new  CSCoxRegPlotsTab(this);
		tabHTests     = new  CSCoxRegHTestsTab(this);
		
		tabSave       = new  CSCoxRegSaveTab(this);
		tabExport     = new  CSCoxRegExportTab(this);
		tabOptions    = new  CSCoxRegOptionsTab(this);
		

		// add tabs in proper order
		addTab(getResString("IDS_CSCOX_TIME_EVENT_TAB"), tabTimeEvent);
		addTab(getResString("IDS_CSCOX_PREDICTORS_TAB"), tabPredictors);
		addTab(getResString("IDS_CSCOX_SUBGROUPS_TAB"), tabSubgroups);
		
		addTab(getResString("IDS_CSCOX_MODEL_TAB"), tabModel);
		addTab(getResString("IDS_COMPSAMP_STATS"), tabStats);
		addTab(getResString("IDS_CSCOX_PLOTS_TAB"), tabPlots);
		addTab(getResString("IDS_CSCOX_HTESTS_TAB"), tabHTests);

		addTab(getResString("IDS_PFA_SPSS_DATAFILE_SAVE"), tabSave);
		addTab(getResString("IDS_CSCOX_EXPORT_TAB"), tabExport);
		addTab(getResString("IDS_CSCOX_OPTIONS_TAB"), tabOptions);
		
		// Packing after all tabs are added sizes the window to fit the largest tab.
		pack();
	}
	
	
//---------------------------------------------------------------------------------------------------	
	// selects every tab once, then restores the current selection
	protected void selectAllTabs() {
		// When no tab is selected the saved index is -1, and restoring -1 clears the selection
		// again.
		int currTabIndex = mTabbedPane.getSelectedIndex();
		for (int i = 0; i < mTabbedPane.getTabCount(); i++) 
			mTabbedPane.setSelectedIndex(i);
		mTabbedPane.setSelectedIndex(currTabIndex);
	}
	
//---------------------------------------------------------------------------------------------------	
	protected void selectTabs() {
		int currTabIndex = mTabbedPane.getSelectedIndex();
		// Hard-coded indexes follow the `addTab` order in `init`, so reordering tabs there must
		// update these numbers.
		mTabbedPane.setSelectedIndex(3);//  Model tab
		mTabbedPane.setSelectedIndex(5);// Plots tab
		mTabbedPane.setSelectedIndex(currTabIndex);
	}
	    
}
