/*
 * Customer-level RFM dialog that builds the variables, binning, save and output tabs, in that
 * order, so the save tab sits at index 2. That tab is disabled when
 * RemoteFileChooser.enableSaveInModeler returns false. After init, a dataset with split variables
 * triggers a warning, and the dialog then closes itself. generateSyntax wraps the syntax from each
 * tab in PRESERVE and RESTORE. okPastePressed checks the variables tab and then the save tab
 * before handing off to the base class.
 */
package com.qualara.java_client.ui.dialogs.rfm_analysis;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.doc_types.SpssFrame;

import java.awt.Component;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

public class RFMCustomersDialog extends RFMBaseDialog 
{	
	private VariablesTab		mVariablesTab;
	private SaveTab				mSaveTab;
	private boolean				mOkPastePressed = false;

	public RFMCustomersDialog(SpssFrame frame )
	{
		// false marks this as the customer variant in mIsTransactions.
		super(frame, false);
	}

	public RFMCustomersDialog(JFrame frame )
	{
		super(frame, false);
	}
	
	protected void secondInit(Component component)
	{
		// The base packs and centres the window before the title is set.
		super.secondInit(component);
		setTitle(getResString("IDS_RFM_CUSTOMER_TITLE"));
	}
	
	
	protected void checkForSplitFiles()
	{
		// On a split dataset the warning is shown first; dispose is then queued with invokeLater,
		// so init runs to its end before the window goes away.
		if(hasSplitVar())
		{
			SpssAlertOptionPane.showWarningMessageDialog(
			this, 
			getResString("ERR_RFM_SPLIT_FILE_PRESENT"), 
			VersionInfo.getAppVersionString());		
			// dispose the dialog after the alert window is closed with "OK"
			SwingUtilities.invokeLater(new Runnable()
			{
				public void run()
				{
					dispose();
				}
			});
		}
	}

	protected void init() 
	{
		super.init();
		// Creation order matters: the save tab is the third one added, which makes it index 2, the
		// index used by setEnabledAt below and by okPastePressed.
		mVariablesTab  = new VariablesTab(this);
		mBinningTab = new BinningTab(this);
		mSaveTab  = new SaveTab(this);
		mOutputTab = new OutputTab(this);
		
		addTab(getResString("IDS_RFM_VARIABLES_PANEL_TITLE"), mVariablesTab);
		addTab(getResString("IDS_RFM_BINNING_PANEL_TITLE"), mBinningTab);
		addTab(getResString("IDS_RFM_SAVE_PANEL_TITLE"), mSaveTab);
		addTab(getResString("IDS_RFM_OUTPUT_PANEL_TITLE"), mOutputTab);
		
		if(!RemoteFileChooser.enableSaveInModeler())
		{
			mTabbedPane.setEnabledAt(2, false);			
		}
		
		// Routes tab selection changes to this dialog's stateChanged.
		mTabbedPane.addChangeListener(this);
		// Runs after all tabs exist, so the dialog is fully built even when it is about to be
		// disposed.
		checkForSplitFiles();
	}// init()
	
	
	protected void loadDialogState() 
	{
		super.loadDialogState();
		
		mBinningTab.loadTabState(getDialogDataModel(), getNameLabelOverride());
		mSaveTab.loadTabState(getDialogDataModel(), getNameLabelOverride());
		
		// After loading, the binning, save and output panels are set invisible.
		mBinningTab.setVisible(false);
		mSaveTab.setVisible(false);
		mOutputTab.setVisible(false);
		
	}// loadDialogState()
	
	
	protected void saveDialogState() 
	{	
		super.saveDialogState();

		mBinningTab.saveTabState(getDialogDataModel());
		mSaveTab.saveTabState(getDialogDataModel());
	}// saveDialogState()
	
	
	public String generateSyntax()
	{
		// Output order: PRESERVE, SET PRINTBACK OFF, a title comment line, the dataset copy step,
		// then the variables, output and save tabs; the closing RESTORE pairs with PRESERVE so the
		// printback setting is restored.
		StringBuffer syntaxCode = SyntaxUtil.startSyntax();
		
		syntaxCode.append("PRESERVE.\n");
		syntaxCode.append("SET PRINTBACK OFF.\n");
		
		syntaxCode.append("* ").append(getTitle());
		syntaxCode.append(SyntaxUtil.terminateSyntax());
		// The dataset copy syntax comes before the variables tab's commands.
		mSaveTab.generateDatasetCopySyntax(syntaxCode);
		
		mVariablesTab.generateSyntax(syntaxCode);
		mOutputTab.generateSyntax(syntaxCode);
		mSaveTab.generateSyntax(syntaxCode);
		
		syntaxCode.append("RESTORE.\n");
		
		return syntaxCode.toString();
	}
	
	/**
	 * Output variable names come from the save tab; the recency, frequency and amount inputs below
	 * come from the variables tab.
	 */
	protected String getRFMScoreVariable()
	{
		return mSaveTab.getRFMScoreVariable();
	}
	protected String getRecencyBinVariable()
	{
		return mSaveTab.getRecencyBinVariable();
	}
	
	protected String getFrequencyBinVariable()
	{
		return mSaveTab.getFrequencyBinVariable();
	}
	
	protected String getAmountBinVariable()
	{
		return mSaveTab.getAmountBinVariable();
	}
	
	protected String getRecencyVariable()
	{
		return mVariablesTab.getRecencyVariable();
	}  
	
	protected String getFrequencyVariable()
	{
		return mVariablesTab.getFrequencyVariable();
	}  
	
	protected String getAmountVariable()
	{
		return mVariablesTab.getAmountVariable();
	} 
	
	protected String getDataSetName()
	{
		return mSaveTab.getDataSetName();
	}
	
	protected boolean isDataSetUsed()
	{
		return mSaveTab.isDataSetUsed();
	}
	
	protected boolean isDataFileUsed()
	{
		return mSaveTab.isDataFileUsed();
	}
	
	protected TargetVariableList getIdentifiersList()
	{
		return mVariablesTab.getIdentifiersList();
	}
	
	protected void generateSyntaxForDeleteNotUsedVariables(StringBuffer code)
	{
		mVariablesTab.generateSyntaxForDeleteNotUsedVariables(code);
	}

	public String getIActionKey()
	{
		return "analyze_rfm_customer";
	}
	
	public boolean okPastePressed()
	{
	   
		// An invalid variables tab stops the action without changing the selected tab.
		if(!mVariablesTab.validateTab())
		{
			return false;
		}
		// The save tab is validated here only when it is not the selected tab; if it fails, it is
		// brought forward and the action stops.
		if ((getTabbedPane()).getSelectedIndex() != 2) 
		{
			if ( !mSaveTab.validateTab()) {
				(getTabbedPane()).setSelectedIndex(2);
				return false;
			}
		}
	
		return super.okPastePressed();
	}

}
