/*
 * Transaction-level RFM dialog with the same four-tab layout as the customer dialog, using
 * transaction-specific variables and save tabs, with the save tab again at index 2. It does not
 * check for split files. Tab state is loaded into and saved from the variables, binning and save
 * tabs. The recency, frequency and amount variable names are read from the save tab.
 * generateSyntax emits the title comment before PRESERVE and builds each command with
 * SyntaxUtil.getCommand.
 */
package com.qualara.java_client.ui.dialogs.rfm_analysis;

import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.doc_types.SpssFrame;

import java.awt.Component;

import javax.swing.JFrame;

public class RFMTransactionsDialog extends RFMBaseDialog
{	
	private TransactionsVariablesTab mTransactionsVariablesTab;
	private TransactionsSaveTab 	mTransactionsSaveTab;
	
	public RFMTransactionsDialog(SpssFrame frame )
	{
		// true marks this as the transaction variant in mIsTransactions.
		super(frame, true);
	}

	public RFMTransactionsDialog(JFrame frame )
	{
		super(frame, true);
	}
	

	protected void secondInit(Component component)
	{
		super.secondInit(component);
		setTitle(getResString("IDS_RFM_TRANSACTION_TITLE"));
	}
	
	public String getIActionKey()
	{
		return "analyze_rfm_transaction";
	}

	protected void init() 
	{
		super.init();
		// Same order as the customer dialog, so index 2 is the save tab, both for the disable step
		// and for okPastePressed.
		mTransactionsVariablesTab  = new TransactionsVariablesTab(this);
		mBinningTab = new BinningTab(this);
		mTransactionsSaveTab  = new TransactionsSaveTab(this);
		mOutputTab = new OutputTab(this);
		
		addTab(getResString("IDS_RFM_VARIABLES_PANEL_TITLE"), mTransactionsVariablesTab);
		addTab(getResString("IDS_RFM_BINNING_PANEL_TITLE"), mBinningTab);
		addTab(getResString("IDS_RFM_SAVE_PANEL_TITLE"), mTransactionsSaveTab);
		addTab(getResString("IDS_RFM_OUTPUT_PANEL_TITLE"), mOutputTab);
		
		if(!RemoteFileChooser.enableSaveInModeler())
		{
			mTabbedPane.setEnabledAt(2, false);			
		}
		
		mTabbedPane.addChangeListener(this);
	}// init()
	
	
	protected void loadDialogState() 
	{
		super.loadDialogState();
		
		// State is loaded into all three editable tabs; afterwards the binning, save and output
		// panels are set invisible.
		mTransactionsVariablesTab.loadTabState(getDialogDataModel(), getNameLabelOverride());
		mBinningTab.loadTabState(getDialogDataModel(), getNameLabelOverride());
		mTransactionsSaveTab.loadTabState(getDialogDataModel(), getNameLabelOverride());
		
		mBinningTab.setVisible(false);
		mTransactionsSaveTab.setVisible(false);
		mOutputTab.setVisible(false);
		
	}// loadDialogState()
	
	
	protected void saveDialogState() 
	{
		super.saveDialogState();
		// Writes state from the same three tabs that loadDialogState reads.
		mTransactionsVariablesTab.saveTabState(getDialogDataModel());
		mBinningTab.saveTabState(getDialogDataModel());
		mTransactionsSaveTab.saveTabState(getDialogDataModel());
	}// saveDialogState()
	
	
	protected String getRFMScoreVariable()
	{
		return mTransactionsSaveTab.getRFMScoreVariable();
	}
	protected String getRecencyBinVariable()
	{
		return mTransactionsSaveTab.getRecencyBinVariable();
	}
	
	protected String getFrequencyBinVariable()
	{
		return mTransactionsSaveTab.getFrequencyBinVariable();
	}
	
	protected String getAmountBinVariable()
	{
		return mTransactionsSaveTab.getAmountBinVariable();
	}
	
	/**
	 * In this variant, the input variable names come from the save tab, not the variables tab.
	 */
	protected String getRecencyVariable()
	{
		return mTransactionsSaveTab.getRecencyVariable();
	}  
	
	protected String getFrequencyVariable()
	{
		return mTransactionsSaveTab.getFrequencyVariable();
	}  
	
	protected String getAmountVariable()
	{
		return mTransactionsSaveTab.getAmountVariable();
	} 


	protected void generateSyntaxForDeleteNotUsedVariables(StringBuffer code)
	{
		mTransactionsVariablesTab.generateSyntaxForDeleteNotUsedVariables(code);
	}
	
	
	public String generateSyntax()
	{
		// Order: title comment, PRESERVE, SET PRINTBACK OFF, then the variables, output and save
		// tabs, then RESTORE; there is no separate dataset copy step.
		StringBuffer pasteCode = SyntaxUtil.startSyntax();
		pasteCode.append("* ").append(getTitle());
		pasteCode.append(SyntaxUtil.terminateSyntax());
		
		pasteCode.append(SyntaxUtil.getCommand("PRESERVE."));
		pasteCode.append(SyntaxUtil.getCommand("SET PRINTBACK OFF."));

		mTransactionsVariablesTab.generateSyntax(pasteCode);
		mOutputTab.generateSyntax(pasteCode);
		mTransactionsSaveTab.generateSyntax(pasteCode);
		
		pasteCode.append(SyntaxUtil.getCommand("RESTORE."));
		return pasteCode.toString();
	}
	protected String getDataSetName() 
	{
		return mTransactionsSaveTab.getDataSetName();
	}

	protected boolean isDataSetUsed() 
	{
		return mTransactionsSaveTab.isDataSetUsed();
	}

	protected boolean isDataFileUsed() 
	{
		return mTransactionsSaveTab.isDataFileUsed();
	}
	
	protected TargetVariableList getIdentifiersList()
	{
		return mTransactionsVariablesTab.getIdentifiersList();
	}
	
	public boolean okPastePressed()
	{
	   
		// Only the save tab is checked here, and only when it is not selected; a failure selects
		// it and stops the action.
		if ((getTabbedPane()).getSelectedIndex() != 2) 
		{
			if ( !mTransactionsSaveTab.validateTab()) {
				(getTabbedPane()).setSelectedIndex(2);
				return false;
			}
		}
	
		return super.okPastePressed();
	}


}
