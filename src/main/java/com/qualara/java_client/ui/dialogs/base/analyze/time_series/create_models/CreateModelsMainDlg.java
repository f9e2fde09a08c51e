package com.qualara.java_client.ui.dialogs.base.analyze.time_series.create_models;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.PesFile;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.GlobalParameterErrorChecking;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.ITrendsInfo;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.dialogs.base.analyze.time_series.TimeSeriesDefineDatesAlertDlg;
import com.qualara.java_client.ui.dialogs.base.analyze.time_series.TimeSeriesOutputFilterTab;
import com.qualara.java_client.ui.dialogs.base.analyze.time_series.TimeSeriesPlotsTab;
import com.qualara.java_client.ui.dialogs.base.analyze.time_series.TimeSeriesSaveTab;
import com.qualara.java_client.ui.dialogs.base.analyze.time_series.TimeSeriesStatisticsTab;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.trends.res.TrendsResBundle;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.uitools.canvas.tables.BaseTableCanvas;

import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Trends Create Models Main dialog
 */
public class CreateModelsMainDlg extends BaseTabbedDialog
{	
	private VariablesTab 			mVariablesTab;
	private TimeSeriesStatisticsTab		mStatisticsTab;
	private TimeSeriesPlotsTab		mPlotsTab;
	private TimeSeriesOutputFilterTab 		mOutputFilterTab;
	private TimeSeriesSaveTab		mSaveTab;
	private OptionsTab 				mOptionsTab;
	private boolean isSplitFileOn = false;
	private Vector<ISpssVariable> mSplitVars;


	/**
	 * CreateModelsMainDlg Constructor.
	 * @param frame  JFrame of the parent
	 */
	public CreateModelsMainDlg(JFrame frame) {
		super(frame, false, TrendsResBundle.getDefaultResourceBundleName(), TrendsResBundle.getImageFolder());
		secondInit (frame);
	}



	/**
	 * Second Initialization for the class
	 * Use this method to initiate some values
	 * in a safe way when the class construction 
	 * is still in the process of completion
	 * @param frame  JFrame of the parent
	 */
	private void secondInit (JFrame frame)
	{
		//Sets the dialog's title
		this.setTitle (this.getResString ("IDS_TIME_SERIES_CREATE_MODELS_WINDOW_TITLE"));
	
		//Calls the appropriate init method
		this.pack();
		
		this.setLocationRelativeTo(frame);

		// The alert is skipped once the user has set the "create_models" /
		// "dont_show_create_models_warning" preference, which the alert dialog receives as its key
		// pair.
		if(!PrefsMgr.getPrefsMgr().getDialogBooleanPref("create_models", "dont_show_create_models_warning")){ 
			if(!AreDateVarsDefined()) {  // if dates are not defined then launch alert to warn the user
				launchAlert();
			}
		}		
	} 
	
	/**
	 * Launch the alert giving the user the option to	 
	 * launch the Define Dates dialog
	 */
	private void launchAlert() {
		// Deferred to the event queue so the alert opens after this constructor returns and the
		// main dialog is sized and placed.
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				new TimeSeriesDefineDatesAlertDlg(
						CreateModelsMainDlg.this,
						getResString("IDS_TIME_SERIES_DEFINE_DATES_SUBDLG_LINE_1") +
						getResString("IDS_TIME_SERIES_DEFINE_DATES_SUBDLG_LINE_2") +
						getResString("IDS_TIME_SERIES_DEFINE_DATES_SUBDLG_LINE_3"),
						getResString("IDS_TIME_SERIES_CREATE_MODELS_WINDOW_TITLE"),
						"create_models", "dont_show_create_models_warning");
			}
		});
	}

	/**
	 * @return true if date variables are set
	 */
	private boolean AreDateVarsDefined() {		
		// True when at least one date variable is defined; zero means the dataset has no dates.
		return (getTrendsInfo().getNDateVars() > 0 ? true : false);
	}


	/**
	 * Returns the IAction key for this dialog.
	 * @return the IAction key for this dialog
	 */
	public String getIActionKey() {
		return "analyze_time_series_create_models";
	}
	
	/**
	 * Returns the current page's helpID.
	 * @return String helpID for the page in the tabbed pane that is currently displayed.
	 */
	public String getDialogHelpID ()
	{
		// Help follows the selected tab, so every tab added in init must be a BaseProcedureTab or
		// this cast fails.
		return (((BaseProcedureTab) mTabbedPane.getSelectedComponent()).getDialogHelpID ());
	}
	
	/**
	 * Returns the assignVarsTab.
	 * @return the assignVarsTab
	 */
	public VariablesTab getAssignVarsTab()
	{
		return this.mVariablesTab;
	}

	/**
	 * disposes of the frame.
	 */
	public void dispose()
	{
		super.dispose ();
		
		// Clears the shared table clipboard when the dialog closes.
		BaseTableCanvas.setClipboard (null);
	}

	/**
	 * resets the data for this dialog.
	 */
	public void reset()
	{
		DialogDataModel dataModel = this.getDialogDataModel();
		
		if (dataModel != null)
		{
			// Dropping the stored wrapper vector before the base reset keeps it out of the data
			// the reset restores.
			dataModel.putSerializableArray("IDS_WRAPPER_VECTOR", null);
		}
		
		super.reset ();
	}

	protected void enableOkPaste(boolean enablePaste)
	{
		super.enableOkPaste(enablePaste);
	}
	
	
	/**
	 * init
	 */
	protected void init ()
	{
		super.init();
		
		LocallyUniqueId dsId = DataMgr.getDataMgr().getActiveDocumentId();
		ISpssDataSrc spssDataSrc = 	DataMgr.getDataMgr().getDataSource( dsId );
		// Split variables are collected only when split file is on; otherwise mSplitVars stays
		// null, so callers of getSplitFileVars must check getIsSplitFileOn first.
		this.isSplitFileOn = GlobalParameterErrorChecking.isSplitFileON(dsId);
		if (isSplitFileOn)
		{
			// Split variables are stored in split order, looked up through getSplitVarIndex.
			int numSplit = spssDataSrc.getNSplitVars();
			
			mSplitVars = null;

			mSplitVars = new Vector<ISpssVariable>();
			for (int i =0; i<numSplit; i++ )
			{
				ISpssVariable splV = spssDataSrc.getVariable(spssDataSrc.getSplitVarIndex(i));
				mSplitVars.add(splV);
			}
		}
		
		mVariablesTab = new VariablesTab(this, true);
		mStatisticsTab = new TimeSeriesStatisticsTab(this, true, false);
		mPlotsTab = new TimeSeriesPlotsTab(this, true, false);
		mOutputFilterTab = new TimeSeriesOutputFilterTab(this, true);
		mSaveTab = new TimeSeriesSaveTab(this, true,false);
		mOptionsTab = new OptionsTab(this, true);
		
		// Tabs are added in display order; getDialogHelpID assumes each of them is a
		// BaseProcedureTab.
		this.addTab (this.getResString ("IDS_TIME_SERIES_CREATE_MODELS_VARS_TAB_TITLE"), mVariablesTab);
		this.addTab (this.getResString ("IDS_TIME_SERIES_STATISTICS_TAB_TITLE"), mStatisticsTab);
		this.addTab (this.getResString ("IDS_TIME_SERIES_PLOTS_TAB_TITLE"), mPlotsTab);
		this.addTab (this.getResString ("IDS_TIME_SERIES_OUTPUT_FILTER_TAB_TITLE"), mOutputFilterTab);
		this.addTab (this.getResString ("IDS_TIME_SERIES_SAVE_TAB_TITLE"), mSaveTab);
		this.addTab (this.getResString ("IDS_TIME_SERIES_OPTIONS_TAB_TITLE"), mOptionsTab);
		
		mTabbedPane.addChangeListener(this);
	}
	
	public VariablesTab getVariablesTab(){
		return mVariablesTab;
	}
	
	
	public TimeSeriesSaveTab getSaveTab(){
		return mSaveTab;
	}

	/**
	 * Retrieves the dialog's Options tab
	 * @return Options tab
	 */
	public OptionsTab getOptionsTab()
	{
		return mOptionsTab;
	}	
	
	/**
	 * Returns an instance of ITrendsInfo for the current dataset
	 * @return ITrendsInfo
	 */
	public ITrendsInfo getTrendsInfo ()
	{
		// Returns a value only while the designated data window is a DataFrame; otherwise
		// getDataSource gives null and this call throws.
		return this.getDataSource().getTrendsInfo();
	}
	
	/**
	 * Returns the Periodicity of the dates defined for the current dataset
	 * @return int Periodicity of the dates in this dataset
	 */
	public int getPeriodNum ()
	{
		return this.getTrendsInfo().getPeriod();
	}
	
	/**
	 * Returns the descriptive Periodicity of the dates defined for the current dataset
	 * @return String a descriptive Periodicity of the dates in this dataset
	 */
	public String getPeriodText ()
	{
		// A period of 1 or less shows the "none" text instead of a number, e.g. 12 shows "12" and
		// 1 shows the none value.
		return getResString ("IDS_TIME_SERIES_CURRENT_PERIODICITY_PREFIX") +
				(this.getPeriodNum () > 1 ? Integer.toString (this.getPeriodNum ()) 
						: getResString("IDS_TIME_SERIES_CURRENT_PERIODICITY_NONE_VALUE"));
		
	}
	
	/**
	 * Returns the minimum Periodicity of the seasonal Analysis defined according to the date variables for the current dataset
	 * @return int minimum Periodicity of the seasonal Analysis according to the date variables defined in this dataset
	 */
	public int getPeriodMinVal (ITrendsInfo.DateVarTypes ix)
	{
		int mpv = 0;
		// Hour, minute and second date types allow a minimum seasonal period of 0; every other
		// type requires at least 1.
		switch (ix){
		case e_CYCKEY: 
		case e_DATKEY:
		case e_NONE:
		case e_MONKEY:
		case e_YRKEY:
		case e_DAYKEY:
		case e_WKKEY:
		case e_QTRKEY: 
		case e_OBSKEY:
			mpv = 1;
			break;
		case e_HRKEY:
		case e_MINKEY: 
		case e_SECKEY:
			mpv = 0;
			break;
		}
		
		return (mpv);
		
	}
	
	public boolean getIsSplitFileOn(){
		return this.isSplitFileOn;
	}
	
	public Vector<ISpssVariable> getSplitFileVars(){
		return this.mSplitVars;
	}

	/**
	 * Returns the syntax (String) representing the dialog's current state.
	 * @return the syntax (String) representing the dialog's current state.
	 */
	public String generateSyntax ()
	{
		// The PREDICT THRU command comes first, as its own terminated command ahead of TSMODEL.
		StringBuffer sbModelsAux = SyntaxUtil.startSyntax ();
		
		String strForecast = "PREDICT THRU ";
		strForecast += this.mOptionsTab.getForecastEndSyntax(getDialogDataModel());
		strForecast += SyntaxUtil.terminateSyntax();
		sbModelsAux.append(strForecast);

		sbModelsAux.append ("* ").append (this.getResString ("IDS_TIME_SERIES_CREATE_MODELS_SYNTAX_TITLE")).append (".\n");
		
		sbModelsAux.append ("TSMODEL");	
		
		// /MODEL the /NOCONST subgroup from the TSMODEL command:
		this.mStatisticsTab.generateModelSyntax (sbModelsAux, this.getDialogDataModel ());
		
		// /PLOT the /TRANSFORM subgroup of the TSMODEL command:
		this.mPlotsTab.generateModelPlotSyntax (sbModelsAux, this.getDialogDataModel ());
		
		// /STATISTICS subgroup from the TSMODEL command:
		this.mStatisticsTab.generateModelStatsSyntax (sbModelsAux, this.getDialogDataModel ());
		
		// /MODELDETAILS subgroup of the TSMODEL command:
		StringBuffer sbBuffDetails = new StringBuffer ();
		this.mStatisticsTab.generateModelDetailsSyntax (sbBuffDetails, this.getDialogDataModel ());
		this.mPlotsTab.generateModelDetailsSyntax (sbBuffDetails, this.getDialogDataModel ());
		if (sbBuffDetails.length() > 0)
			sbModelsAux.append ("\n   /MODELDETAILS").append (sbBuffDetails);
		
		// /PLOT the /CPTABLES subgroup of the TSMODEL command:
		this.mPlotsTab.generateSeriesPlotSyntax (sbModelsAux, this.getDialogDataModel ());
		
		// Output/Filter tab
		this.mOutputFilterTab.generateSyntax (sbModelsAux, this.getDialogDataModel ());
		
		// Save Tab
		this.mSaveTab.generateSyntax (sbModelsAux, this.getDialogDataModel ());
		
		// tspec
		this.mOptionsTab.generateAuxiliarySyntax(sbModelsAux, this.getDialogDataModel());
		
		// missing
		this.mOptionsTab.generateMissingSyntax(sbModelsAux, this.getDialogDataModel());
		
		
		// Variables Tab
		this.mVariablesTab.generateModelSyntax(sbModelsAux, this.getDialogDataModel ());
		
		// Terminates the TSMODEL command; the attribute syntax from the export file is appended
		// after it as separate commands.
		sbModelsAux.append (SyntaxUtil.terminateSyntax ());

		// Attribute syntax is added only when a repository file exists for the export path and
		// provides it.
		PesFile pesFile = PES_Repository.getPesFile(getDialogDataModel().getString("EXPORT_XML_FILE_PATH"));
		if (pesFile != null)
		{
			String perAttributesSyntax = pesFile.getPerAttributesSyntax();
			if (perAttributesSyntax != null)
			{
				sbModelsAux.append (perAttributesSyntax);
			}
		}
		
		return sbModelsAux.toString ();
	}
	
	public ISpssDataSrc getDataSource()
	{
		ISpssDataSrc dataSrc = null;
		
		// The data source follows the designated data window, not the active document id used in
		// init, so the two can differ.
		SpssFrame activeWindow = SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);
		
		if (activeWindow instanceof DataFrame)
		{
			LocallyUniqueId id = ((DataFrame)activeWindow).getDatasetId();
			
			dataSrc = DataMgr.getDataMgr().getDataSource( id );
		}
		
		return dataSrc;
	}
	
	
	/**
	 * Builds a descending list from i down to 1, e.g. 3 gives "[3,2,1]"; null gives "[]" and
	 * values below 1 give "[0]".
	 */
	protected String buildBracketedNumList(Integer i)
	{
		String toRet = "[";

		if (i==null)
		{
			return "[]";
		}

		if (i.intValue()<1)
		{
			toRet += "0";
			return toRet + "]";
		}
		
		for (int t=i.intValue(); t>=1; t--)
		{
			String toAdd = null;
			
			if (t==i.intValue())
				toAdd = String.format("%d", t);
			else
				toAdd = String.format(",%d", t);
			
			toRet+=toAdd;
		}
					
		return toRet + "]";
	}


	protected DataViewObserverAdapter createDataSourceObserver () {
		return new DataObserver ();
	}
	
	public class DataObserver extends BaseProcedureDialog.DataViewObserverAdapter 
	{
		/**
		 * When dataset dates change, period labels are refreshed and date-dependent tables are
		 * cleared so stale periods are not reused.
		 */
		public void notifyTrendsInfo ()
		{
			if (mVariablesTab != null)
			{
				mVariablesTab.updatePeriodLabels();
				
				CriteriaARIMADlg criteriaARIMADlg = mVariablesTab.getARIMADialog();
				
				if (criteriaARIMADlg != null)
				{
					CriteriaARIMAOutliersTab outliersTab = criteriaARIMADlg.getOutliersTab();
					
					if (outliersTab != null)
					{
						// The outlier table and its stored copy in the data model are both cleared
						// so they cannot restore each other.
						outliersTab.setTableDataVector(null);
						
						DialogDataModel ddm = getDialogDataModel();
						ddm.putObject("IDS_DEFINITION_TABLE_VECTOR", null);
					}
				}
				
				if	(mOptionsTab != null)
				{
					DialogDataModel ddm = getDialogDataModel();
					// The stored options table model is cleared before updateTableData so the
					// table is rebuilt for the new dates.
					ddm.putObject("IDS_TS_CREATE_MODEL_OPTION_TAB_TABLE_MODEL", null);
					
					mOptionsTab.updateTableData();
				}
			}
		}
	}
	
	
}
