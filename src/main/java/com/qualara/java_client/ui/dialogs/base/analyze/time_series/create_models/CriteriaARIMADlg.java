/*
 * ARIMA criteria sub-dialog of the Create Models dialog, holding a Model tab, an Outliers tab and
 * a Transfer tab that is shown only while independent variables are assigned. init builds the
 * tabs, then syncs the Transfer tab with the parent's Variables tab. On Continue, the model tab's
 * model string goes back to that Variables tab, and its table data goes into the parent's data
 * model.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.time_series.create_models;

import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedSubDialog;
import com.qualara.uitools.canvas.tables.BaseTableCanvas;

import java.awt.Component;

import javax.swing.JPanel;
import javax.swing.ListModel;
import javax.swing.event.ChangeEvent;

public class CriteriaARIMADlg extends BaseTabbedSubDialog
{
	private CriteriaARIMAModelTab		mModelTab;
	private CriteriaARIMATransferTab	mTransferTab;
	private CriteriaARIMAOutliersTab	mOutliersTab;
	
	/**
	 * CriteriaARIMADlg Constructor.
	 * @param parent the Create Models dialog that owns this sub dialog.
	 */
	public CriteriaARIMADlg(CreateModelsMainDlg parent)
	{
		super(parent, parent.getResString ("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_DIALOG_TITLE"), true);
		this.pack();
		
		this.setLocationRelativeTo(parent);
	}
	
	/**
	 * Shows the Transfer tab only while independent variables are assigned.
	 */
	private void loadIndependentVars ()
	{		
		VariablesTab assignVarsTab = ((CreateModelsMainDlg)mParentDlg).getVariablesTab();
		ListModel specListModel = assignVarsTab.getIndependentVars().getModel ();
		
		// Three tabs means the Transfer tab is present. With two tabs, inserting at index 1 places
		// it between Model and Outliers, and removing index 1 takes it out again, so repeated
		// calls never duplicate or drop the wrong tab.
		if (specListModel.getSize () > 0)
		{
			if (mTabbedPane.getTabCount () < 3)
			{
				mTabbedPane.insertTab (getResString ("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_TRANSFER_TAB_TITLE"), null, mTransferTab, "", 1);
			}
		}
		else
		{
			if (mTabbedPane.getTabCount () == 3)
			{
				mTabbedPane.removeTabAt (1);
			}
		}
	}
	
	public String getDialogHelpID()
	{
		return (((BaseProcedureTab) mTabbedPane.getSelectedComponent()).getDialogHelpID());
	}
	
	public void stateChanged (ChangeEvent e)
	{
		super.stateChanged (e);
	}
	
	public void pack ()
	{
		Component	glassPane = this.getGlassPane ();
		Component	panelGlass = new JPanel ();
		
		panelGlass.setVisible (false);
		((JPanel) panelGlass).setOpaque (false);
		
		this.setGlassPane (panelGlass);
		super.pack ();
		this.setGlassPane (glassPane);
	}

	public void dispose()
	{
		super.dispose();
		
		// Clears the shared table clipboard on close, the same way the parent dialog does.
		BaseTableCanvas.setClipboard(null);
	}
	
	protected void init ()
	{
		super.init ();
		
		mModelTab = new CriteriaARIMAModelTab(this, true);
		mTransferTab = new CriteriaARIMATransferTab(this, true);
		mOutliersTab = new CriteriaARIMAOutliersTab(this, true);
		
		this.addTab (this.getResString ("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_MODEL_TAB_TITLE"), mModelTab);
		this.addTab (this.getResString ("IDS_TIME_SERIES_CREATE_MODELS_CRITERIA_ARIMA_OUTLIERS_TAB_TITLE"), mOutliersTab);
		
		mTabbedPane.addChangeListener (this);
		
		// This must run after the tabs exist, because it reads mTransferTab and relies on a
		// two-tab starting count.
		this.loadIndependentVars ();
	}

	protected String getModelString()
	{
		return mModelTab.getModelString();
	}
	

	public boolean continuePressed ()
	{
		// The && short-circuits, so super.continuePressed is skipped when the current tab refuses
		// the switch.
		boolean ok = this.canSwitchTab () && super.continuePressed ();
		
		if (ok)
		{
			CreateModelsMainDlg parent = (CreateModelsMainDlg) mParentDlg;
			VariablesTab assignVarsTab = parent.getVariablesTab();
			assignVarsTab.setModelString(this.getModelString());
			
			// Null table data leaves any earlier IDS_STRUCTURE_TABLE_MODEL entry unchanged.
			if	(mModelTab.getTableModel().getTableData () != null)
			{
				mParentDlg.getDialogDataModel().putObject ("IDS_STRUCTURE_TABLE_MODEL", mModelTab.getTableModel ().getTableData ());
			}
		}
		
		return (ok);
	}

	public CriteriaARIMATransferTab getTransferTab() {
		return mTransferTab;
	}

	public void setTransferTab(CriteriaARIMATransferTab mTransferTab) {
		this.mTransferTab = mTransferTab;
	}
	

	public CriteriaARIMAOutliersTab getOutliersTab() {
		return mOutliersTab;
	}

	public void setOutliersTab(CriteriaARIMAOutliersTab mOutliersTab) {
		this.mOutliersTab = mOutliersTab;
	}
	
}
