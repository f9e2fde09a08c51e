/*
 * Abstract tabbed dialog shared by the customer and transaction variants of RFM analysis, holding
 * the binning and output tabs that both variants use. Each constructor records the variant in
 * mIsTransactions and then calls secondInit, which subclasses override to set their title after
 * the base packs and positions the window. Binning settings are read through mBinningTab, which
 * subclasses must create in their own init before those getters are called. The abstract getters
 * let shared code read variable names and save choices from whichever tabs a subclass builds.
 * reset asks the user whether to reset every tab or only the selected one.
 */
package com.qualara.java_client.ui.dialogs.rfm_analysis;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.ui.SpssMgr;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.uitools.help.StatsHelp;

import java.awt.Component;

import javax.swing.JFrame;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public abstract class RFMBaseDialog extends BaseTabbedDialog implements ChangeListener 
{	
	/**
	 * Assigned by subclasses in init, not here; the binning getters below dereference mBinningTab
	 * without a null check.
	 */
	protected BinningTab			mBinningTab;
	protected OutputTab				mOutputTab;
	/**
	 * Set before secondInit runs, so secondInit overrides can already read it.
	 */
	protected boolean				mIsTransactions;
						  
	/**
	 * Default name strings, each ending in _delete; they are public and not final, so any code can
	 * reassign them.
	 */
	public static String 	sDefault_recency_score = "@_recency_score_delete";
	public static String 	sDefault_recency_bin_score = "@_recency_bin_score_delete";
	public static String 	sDefault_frequency_score = "@_frequency_score_delete";
	public static String 	sDefault_frequency_bin_score = "@_frequency_score_bin_delete";
	public static String 	sDefault_amount = "@_amount_delete";
	public static String 	sDefault_amount_bin = "@_amount_bin_delete";
	
	public RFMBaseDialog(SpssFrame frame, boolean aIsTransactions )
	{
		super(frame, false, AnalyzeResBundle.getDefaultResourceBundleName(), AnalyzeResBundle.getImageFolder());
		mIsTransactions = aIsTransactions;
		secondInit(frame);
		
	}


	/**
	 * Unlike the SpssFrame constructor, this one also passes StatsHelp.Book.BASE to the
	 * superclass.
	 */
	public RFMBaseDialog(JFrame frame, boolean aIsTransactions )
	{
		super(frame, false, AnalyzeResBundle.getDefaultResourceBundleName(), AnalyzeResBundle.getImageFolder(),StatsHelp.Book.BASE);
		mIsTransactions = aIsTransactions;
		secondInit(frame);
		
	}
	
	/**
	 * Runs from the constructors, so an override executes before the subclass's own field
	 * initializers have been applied.
	 */
	protected void secondInit(Component component)
	{
		pack();
		setLocationRelativeTo(component);
	}
	
	public abstract String generateSyntax();
	
	public abstract String getIActionKey();
	

	public String getDialogHelpID() 
	{
		// Help follows the selected tab; the cast fails with ClassCastException if that component
		// is not a BaseProcedureTab.
		return ((BaseProcedureTab)mTabbedPane.getSelectedComponent()).getDialogHelpID();
	}// getDialogHelpID()

	/**
	 * Gets a unique variable name unique within the dataset
	 * 
	 * 
	 */
	public static String getUniqueTempVarName(String sSuggestedPrefix) 
	{
		// Looks up the active dataset on every call, so uniqueness is checked against the dataset
		// current at that moment.
		LocallyUniqueId dataSourceId = (SpssMgr.getSpssMgr()).getActiveClientDatasetId();
		ISpssDataSrc dataSource = DataMgr.getDataMgr().getDataSource(dataSourceId);

		String sName;
		sName = sSuggestedPrefix;
		
		int nInc = 1;
		// Suffixes are always built from the original prefix; for "score" with "score" and
		// "score_1" taken, it tries "score_1" (nInc becomes 2), then "score_2", and returns
		// "score_2" rather than "score_1_2".
		while (dataSource.findVarIndex(sSuggestedPrefix) > -1)
		{
			sSuggestedPrefix = sName + "_" + String.valueOf(nInc); 
			++nInc;
		}
		return sSuggestedPrefix;
	}

	protected void init() {
		super.init();
	}// init()

	/**
	 * Called for tab changes once a subclass registers this dialog with
	 * mTabbedPane.addChangeListener.
	 */
	public void stateChanged(ChangeEvent evt) {
		super.stateChanged(evt);
	}// stateChanged()

	protected boolean canSwitchTab() {
		return super.canSwitchTab();
	}// canSwitchTab()

	public void reset()
	{
		// The first label is passed as the pre-selected choice of the option pane.
		String[] defaultButtons = getResStringArray("IDS_RFM_RESET_BUTTON_LABELS");
		int option = 	SpssAlertOptionPane.showOptionDialog(
															this, 
															getResString("ERR_RFM_RESET_WARNING"), 
															VersionInfo.getAppVersionString(),  
															SpssAlertOptionPane.IconType.eQuestion,
															defaultButtons, defaultButtons[0]);

		// Option indexes follow the order of IDS_RFM_RESET_BUTTON_LABELS: 0 resets every tab, 1
		// resets only the selected tab, and any other value (2 or a closed dialog) cancels.
		if(option != 0 && option != 1) // Cancel
		{
		}else
		if(option == 0) // Reset All
		{
		  // Reset All goes through the base class, which resets every tab.
		  super.reset();
		}else
		{
		  // Reset only the tab currently shown; nothing happens when it is not a BaseProcedureTab.
		  Component selectedTab = mTabbedPane.getSelectedComponent();
		  
		  if(selectedTab != null && selectedTab instanceof BaseProcedureTab)
		  {
		  	BaseProcedureTab calledTab = (BaseProcedureTab) selectedTab;
		  	calledTab.reset();
		  }
		} 
	}

	/**
	 * Resets every tab directly, without asking the user first.
	 */
	public void resetAll()
	{
		super.reset();
	}// resetAll()
	
	protected void enableOkPaste(boolean bEnable) 
	{
		super.enableOkPaste(bEnable);
	}// enableOkPaste()

	public void dispose() 
	{
		super.dispose();
	}// dispose()
	
	protected void loadDialogState() 
	{
		super.loadDialogState();
	}// loadDialogState()

	protected void saveDialogState() 
	{
		super.saveDialogState();
	}// saveDialogState()
	
	protected boolean hasSplitVar()
	{
		// Returns true when the active dataset has one or more split variables.
		LocallyUniqueId dataSourceId = (SpssMgr.getSpssMgr()).getActiveClientDatasetId();
		ISpssDataSrc dataSource = DataMgr.getDataMgr().getDataSource(dataSourceId);	
		return (dataSource.getNSplitVars() > 0);
	}

	protected boolean isNestedBinning()
	{
		return mBinningTab.isNestedBinning();
	}
	
	protected boolean isRandomTies()
	{
		return mBinningTab.isRandomTies();
	}
	
	
	protected String getRecencyNumberOfBins()
	{
		return mBinningTab.getRecencyNumberOfBins();
	}
	
	protected String getFrequencyNumberOfBins()
	{
		return mBinningTab.getFrequencyNumberOfBins();
	}
	
	protected String getAmountNumberOfBins()
	{
		return mBinningTab.getAmountNumberOfBins();
	}
	
	/**
	 * Subclasses implement these by delegating to their own variables and save tabs.
	 */
	protected abstract String getRFMScoreVariable();
	protected abstract String getRecencyBinVariable();
	protected abstract String getFrequencyBinVariable();
	protected abstract String getAmountBinVariable();
	protected abstract String getRecencyVariable();
	protected abstract String getFrequencyVariable();
	protected abstract String getAmountVariable();
	protected abstract void generateSyntaxForDeleteNotUsedVariables(StringBuffer code);
	protected abstract String getDataSetName();
	protected abstract boolean isDataSetUsed();
	protected abstract boolean isDataFileUsed();
	protected abstract TargetVariableList getIdentifiersList();
}
