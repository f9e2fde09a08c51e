/*
 * Collects settings for applying saved time-series models to the active dataset in a six-tab
 * dialog and turns them into command syntax. init reads the active document's trends info and
 * split-file state, builds the date-type labels and source variable list, then creates and adds
 * the tabs, which get this dialog and can read those values back through its getters.
 * generateSyntax has every tab append its part to one buffer in a fixed order. okPastePressed
 * checks split-file confirmation and a non-empty model file path before handing over to the base
 * OK/Paste handling. The constructor's date-variable check reads mTrendsInfo, which only init
 * sets, so init must have run by then.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.time_series.apply_models;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.PesFile;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.GlobalParameterErrorChecking;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.ITrendsInfo;
import com.qualara.java_client.core.documents.data.dictionary.ITrendsInfo.DateVarTypes;
import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.controls.DateFactory;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.dialogs.base.analyze.time_series.TimeSeriesOutputFilterTab;
import com.qualara.java_client.ui.dialogs.base.analyze.time_series.TimeSeriesPlotsTab;
import com.qualara.java_client.ui.dialogs.base.analyze.time_series.TimeSeriesSaveTab;
import com.qualara.java_client.ui.dialogs.base.analyze.time_series.TimeSeriesStatisticsTab;
import com.qualara.java_client.ui.dialogs.base.data.res.DataResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.trends.res.TrendsResBundle;
import com.qualara.java_client.ui.doc_types.actions.ProcedureAction;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.utils.Pair;
import com.qualara.uitools.canvas.tables.BaseTableCanvas;
import com.qualara.uitools.res.UIToolResUtil;

import java.lang.reflect.Constructor;
import java.util.Hashtable;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.prefs.Preferences;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;

public class ApplyModelsDlg extends BaseTabbedDialog {

	private ModelsTab mModelsTab;
	private TimeSeriesStatisticsTab mStatisticsTab;
	private TimeSeriesPlotsTab mPlotsTab;
	private TimeSeriesOutputFilterTab mOutputFilterTab;
	private TimeSeriesSaveTab mSaveTab;
	private OptionsTab mOptionsTab;
	
	// trends info
	private ITrendsInfo mTrendsInfo;
	
	// split file info
	private boolean mIsSplitFileOn;
	private Vector<ISpssVariable> mSplitVars;
	private boolean mShowOKPasteSplit;
		
	/**
	 * Filled by loadDialogState; getModel returns null until that has run.
	 */
	private DialogDataModel mDataModel = null;	

	// The variable list that was up at dialog launch
	private SrcVariableList mSrcVarList;
	
	// Strings for syntax building
	Hashtable<DateVarTypes, String> mSyntaxLabels;
	
	// String and DateVarTypes for use in Define Dates
	Pair<DateVarTypes, String>[] mDateTypeLabels;
	
	public ApplyModelsDlg(JFrame pParent)
	{
		super(pParent, false, TrendsResBundle.getDefaultResourceBundleName(), TrendsResBundle.getImageFolder());
		
		// set dialog title
		setTitle( getResString("IDS_TIME_SERIES_APPLY_MODELS_WINDOW_TITLE") );
		
		// Sizes the dialog to its tabs before centring it on the parent, so the centring uses the
		// final size.
		this.pack();
		setLocationRelativeTo( pParent );
		
		// Alert the user that at least one date variable should be defined
		Preferences pref = PrefsMgr.getPrefsMgr().getUIUserPrefs().node(
		"dialog_settings/apply_models");
	    // The node name and key match the last two arguments launchAlert passes to the alert
	    // dialog; once this flag is true the missing-date warning is skipped.
	    boolean dontShowAlert = pref.getBoolean("dont_show_apply_models_warning", false);
	    if (!dontShowAlert)
	    	if (!AreDateVarsDefined())
	    		launchAlert();
	}
	
	public SrcVariableList getSrcList()
	{
		return mSrcVarList;
	}
	
	/**
	 * True only when the trends info reports at least one date variable; zero or a negative count
	 * gives false.
	 */
	private boolean AreDateVarsDefined()
	{
		ITrendsInfo trendsInfo = getTrendsInfo();
	    int nDateVars = trendsInfo.getNDateVars();
	    if (nDateVars > 0)
	    	return true;
	    return false;
	}
	
	public String getIActionKey() {
		return "analyze_time_series_apply_models";
	}
	
	public String getDialogHelpID() {
		
		// The help ID comes from whichever tab is selected; the cast requires every tab in the
		// pane to be a BaseProcedureTab.
		BaseProcedureTab selTab = (BaseProcedureTab) mTabbedPane.getSelectedComponent();
		return selTab.getDialogHelpID();
	}
	
	public void stateChanged(ChangeEvent pEvt)
	{
		super.stateChanged(pEvt);
	}
	
	public void reset()
	{		
		super.reset();
	}
	
	public void dispose()
	{
		super.dispose();
		// Clears the clipboard shared through BaseTableCanvas after the dialog is disposed.
		BaseTableCanvas.setClipboard( null );
	}
	
	protected void loadDialogState()
	{
		super.loadDialogState();
		
		// get the data model for this dialog
		mDataModel = getDialogDataModel();
	}
	
	public DialogDataModel getModel() {
		return mDataModel;
	}
	
	protected void init()
	{
		super.init();
		
		// The dialog is tied to whichever document is active when init runs; later calls to the
		// getters keep using that document's trends info.
		LocallyUniqueId docId = DataMgr.getDataMgr().getActiveDocumentId();
		ISpssDataSrc dataSource = DataMgr.getDataMgr().getDataSource(docId);
		mTrendsInfo = dataSource.getTrendsInfo();
		
		// loadDateVars reads mTrendsInfo, so this call must come after the assignment above.
		mDateTypeLabels = loadDateVars();
		
		// determine is split is ON
		mIsSplitFileOn = GlobalParameterErrorChecking.isSplitFileON(docId);
		if( mIsSplitFileOn )
		{
			// get the split variables and build vector of them

			int nSplitVars = dataSource.getNSplitVars();
			mSplitVars = null;
			// Rebuilt on each init, holding the split variables in the data source's split order.
			mSplitVars = new Vector<ISpssVariable>();
			for( int i=0; i<nSplitVars; i++ )
			{
				int nVarIndex = dataSource.getSplitVarIndex(i);
				ISpssVariable spssVar = dataSource.getVariable(nVarIndex);
				mSplitVars.add(spssVar);
			}
			
			// inform user that split file is on
			SpssAlertOptionPane.showInformationMessageDialog(this, getResString("ERR_TIME_SERIES_APPLY_MODELS_OPEN_SPLIT_FILE_MSG"), VersionInfo.getAppVersionString());
		}
			
		
		
		// The tabs are created only after trends info, date labels and split state are set, so the
		// getters they can reach through this dialog already return filled values.
		mModelsTab = new ModelsTab( this, true);
		mStatisticsTab = new TimeSeriesStatisticsTab( this, true, true);
		mPlotsTab = new TimeSeriesPlotsTab( this, true, true);
		mOutputFilterTab = new TimeSeriesOutputFilterTab( this, true);
	    mSaveTab = new TimeSeriesSaveTab( this, true, true);
		mOptionsTab = new OptionsTab( this, true);

		// The order of these calls fixes the order in which the tabs appear.
		addTab(getResString("IDS_TIME_SERIES_APPLY_MODELS_MODELS_TAB_TITLE"), mModelsTab);
		addTab(getResString("IDS_TIME_SERIES_STATISTICS_TAB_TITLE"), mStatisticsTab);
		addTab(getResString("IDS_TIME_SERIES_PLOTS_TAB_TITLE"), mPlotsTab);
		addTab(getResString("IDS_TIME_SERIES_OUTPUT_FILTER_TAB_TITLE"), mOutputFilterTab);
		addTab(getResString("IDS_TIME_SERIES_SAVE_TAB_TITLE"), mSaveTab);
		addTab(getResString("IDS_TIME_SERIES_OPTIONS_TAB_TITLE"), mOptionsTab);
		
		// Tab switches reach stateChanged, which only forwards the event to the base class.
		mTabbedPane.addChangeListener(this);
		
		super.enableOkPaste(true);
	}
	
	public ITrendsInfo getTrendsInfo()
	{
		return mTrendsInfo;
	}
	
	public int getPeriodNum()
	{
		ITrendsInfo trendsInfo = getTrendsInfo();
		int periodicity = trendsInfo.getPeriod();
	    return periodicity;
	}
	
	/**
	 * A period of 12 gives the prefix followed by "12"; a period of 1, 0 or less gives the prefix
	 * followed by the none-value string.
	 */
	public String getPeriodText()
	{
		int periodicity = getPeriodNum();
		String retPeriodicity = getResString("IDS_TIME_SERIES_CURRENT_PERIODICITY_PREFIX");
		if (periodicity > 1)
		    retPeriodicity = retPeriodicity + Integer.toString(periodicity);
	    else 
		    retPeriodicity = retPeriodicity + getResString("IDS_TIME_SERIES_CURRENT_PERIODICITY_NONE_VALUE");
	    return retPeriodicity;
	}
	
	/**
	 * Lowest allowed value for a date variable type: 1 for the counting types listed first, 0 for
	 * hour, minute and second; any type not listed also gets 0.
	 */
	public int getPeriodMinVal(DateVarTypes pVarType)
	{
		int  nVal = 0;
		switch ( pVarType)
		{
			// range is one to <period> for these date variables
		    case e_CYCKEY:
		    case e_DATKEY:
		    case e_DAYKEY:
		    case e_MONKEY:
		    case e_NONE:
			case e_OBSKEY:
			case e_QTRKEY:
			case e_WKKEY:
			case e_YRKEY:
			    nVal = 1;
			    break;
			// range is zero to <period> for date variables
			case e_HRKEY:
			case e_MINKEY:
			case e_SECKEY:
			    nVal = 0;
			    break;
			default:
			    break;
		}
		return nVal;
	}
	
	public boolean getIsSplitFileOn()
	{
		return mIsSplitFileOn;
	}
	
	public Vector<ISpssVariable> getSplitFileVars()
	{
		return mSplitVars;
	}
	
	/**
	* Builds the custom syntax for the dialog
	*/
	public String generateSyntax()
	{
		// initialize syntax buffer
		StringBuffer sb = SyntaxUtil.startSyntax();
		
	    // With split file on, a separate terminated SPLIT FILE OFF command comes before everything
	    // else.
	    if( mIsSplitFileOn )
		{
			// turn off split file for this procedure
	          sb.append("SPLIT FILE OFF ");
	    	  sb.append(SyntaxUtil.terminateSyntax());
		}
		
		// generate PREDICT THRU subcommand syntax
		sb.append("PREDICT THRU ");		
		// PREDICT THRU is its own command, ending at the forecast end taken from the models tab,
		// and is terminated before TSAPPLY starts.
		sb.append(mModelsTab.getForecastEndSyntax()).append(SyntaxUtil.terminateSyntax());
		
		// dialog specific header
		sb.append("* ").append( getResString("IDS_TIME_SERIES_APPLY_MODELS_SYNTAX_TITLE") ).append(".\n");
		sb.append("TSAPPLY");
		// The order of these calls fixes the order of the subcommands after TSAPPLY.
		mStatisticsTab.generateModelSyntax(sb, getDialogDataModel());
		mPlotsTab.generateModelPlotSyntax(sb, getDialogDataModel());
		mStatisticsTab.generateModelStatsSyntax(sb, getDialogDataModel());
		
		// Details go into a separate buffer so that the /MODELDETAILS header is written only when
		// at least one tab added something.
		StringBuffer sbDetails = new StringBuffer();
		mStatisticsTab.generateModelDetailsSyntax(sbDetails, getDialogDataModel());
		mPlotsTab.generateModelDetailsSyntax(sbDetails, getDialogDataModel());
		if (sbDetails.length() > 0)
		{
			sb.append("\n   /MODELDETAILS");
			sb.append(sbDetails);
		}
		mPlotsTab.generateSeriesPlotSyntax(sb, getDialogDataModel());
		mOutputFilterTab.generateSyntax(sb, getDialogDataModel());
        mSaveTab.generateSyntax(sb, getDialogDataModel());
		
		mOptionsTab.generateAuxiliarySyntax(sb, getDialogDataModel());
        mOptionsTab.generateMissingSyntax(sb, getDialogDataModel());
		
		// The models tab's part comes last, and the whole TSAPPLY command is terminated after it.
		mModelsTab.generateSyntax(sb, getDialogDataModel());
	
		sb.append(SyntaxUtil.terminateSyntax());
		// If pes, get the pes file's sba syntax
		String pesName = ( getDialogDataModel().getString("EXPORT_XML_FILE_PATH") );
		PesFile pesFile = PES_Repository.getPesFile(pesName);
		if (pesFile != null)
		{
			String sbaString = pesFile.getPerAttributesSyntax();
			if (sbaString != null)
				sb.append(sbaString);
		}

		return sb.toString();
	}
	
	/**
	 * Lists the numbers from pVal down to 1, so 3 gives "[3,2,1]": the first pass writes "3" and
	 * later passes write ",2" and ",1". Null gives "[]", and 0 or a negative value gives "[0]".
	 */
	protected String buildBracketedNumList( Integer pVal)
	{
		String retList = "[]";
		if (pVal == null)
			return retList;
		retList = "[";
		String tpList = "";
		if (pVal >= 1)
		{
			for (int iIndex = pVal; iIndex >= 1; --iIndex)
			{
				if (iIndex == pVal)
					tpList = String.format("%d", iIndex);
				else
					tpList = String.format(",%d", iIndex);
				retList = retList + tpList;
			}
		} else
			retList = retList + "0";
		retList = retList + "]";
		return retList;
	}
	
	public ModelsTab getModelsTab()
	{
		return mModelsTab;
	}
	
	public TimeSeriesPlotsTab getPlotsTab()
	{
		return mPlotsTab;
	}

	public TimeSeriesSaveTab getSaveTab()
	{
		return mSaveTab;
	}
	
	public TimeSeriesStatisticsTab getStatisticsTab()
	{
		return mStatisticsTab;
	}

	public Pair<DateVarTypes, String>[] getDateVars()
	{
		return mDateTypeLabels;
	}

	public Hashtable<DateVarTypes, String> getDateSyntaxList()
	{
		return mSyntaxLabels;
	}
	
	/**
	* Method for launching the alert asking user to 
	* define dates.
	*/
	private void launchAlert()
	{
		// Runs on a new thread and builds the alert dialog by reflection from the launch path of
		// the "analyze_time_series_alert" action. The dialog needs a constructor taking the parent
		// dialog plus four strings: the three joined message lines, the title, the preference node
		// and the preference key.
		new Thread() {
			public void run()
			{
				SpssAction sa = ActionCatalog.getActionCatalog().getSpssAction("analyze_time_series_alert");
				try {
					Class<?> statsDlgCls = Class.forName(((ProcedureAction) sa).getDlgLaunchPath());
					Constructor<?> statsDlgConstructor = statsDlgCls.getConstructor(new Class[] {BaseProcedureDialog.class, String.class, String.class, String.class, String.class} );
					statsDlgConstructor.newInstance(new Object [] {
							ApplyModelsDlg.this,
							getResString("IDS_TIME_SERIES_APPLY_MODELS_DEFINE_DATES_SUBDLG_LINE_1") + 
							getResString("IDS_TIME_SERIES_DEFINE_DATES_SUBDLG_LINE_2") + 
							getResString("IDS_TIME_SERIES_DEFINE_DATES_SUBDLG_LINE_3"),
							getResString("IDS_TIME_SERIES_APPLY_MODELS_WINDOW_TITLE"),
							"apply_models",
							"dont_show_apply_models_warning"});	
				} catch (Exception e) {
					// Lookup, cast or construction failures are only printed, so the Apply Models
					// dialog stays open without the alert.
					e.printStackTrace();
				}
			}				
		}.start();
	}	
	
	/**
	* This method loads the date types for the current dataset
	*/
	@SuppressWarnings("unchecked")
	private Pair<DateVarTypes, String>[] loadDateVars()
	{
		// Besides returning the labels, this fills mSrcVarList from the active dataset and, at the
		// end, mSyntaxLabels.
		mSrcVarList = new SrcVariableList();
		mSrcVarList.loadFromActiveDataset();
		int nDateVars = mTrendsInfo.getNDateVars();
		Pair<DateVarTypes, String>[] retValues;
		// With no date variables the list holds a single e_NONE entry carrying the observation
		// label.
		if (nDateVars == 0)
	    {
			retValues = new Pair[1];
			retValues[0] = new Pair<DateVarTypes, String>(DateVarTypes.e_NONE, getColumnString(DateVarTypes.e_NONE));
	    } else {
	    	// The array is sized to the full date-variable count, but e_DATKEY entries are left
	    	// out. With types year, month and date the result is [year, month, null], so trailing
	    	// slots can be null.
	    	retValues = new Pair[nDateVars];
	    	int nRetVal = 0;
	    	for (int iIndex = 0; iIndex < nDateVars; ++iIndex)
	    	{
	    		DateVarTypes pType = mTrendsInfo.getDateVarType(iIndex);
	    		if (pType != DateVarTypes.e_DATKEY)
	    		{
	    			String dStr = getColumnString(pType);
	    			retValues[nRetVal] = new Pair<DateVarTypes, String>(pType, dStr);
	    			++nRetVal;
	    		}
	    	}
	    }
		mSyntaxLabels = DateFactory.getDateVariableSyntax();
	    return retValues;
	}
	
	private String getColumnString(DateVarTypes columnSyntax)
	{
		String colStr = "";
		
		// Labels come from the data resource bundle in the current locale.
		ResourceBundle resBundle = ResUtil.getBundle(DataResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
		
		// Each check is separate and at most one matches; a type not listed here, such as e_DATKEY
		// or e_OBSKEY, leaves the label empty.
		if (columnSyntax == DateVarTypes.e_CYCKEY)
			colStr = UIToolResUtil.getString(resBundle, "IDS_CYCLE_LABEL"); 
		if (columnSyntax == DateVarTypes.e_YRKEY)
	        colStr = UIToolResUtil.getString(resBundle, "IDS_YEAR_LABEL");
		if (columnSyntax == DateVarTypes.e_QTRKEY)
	        colStr = UIToolResUtil.getString(resBundle, "IDS_QUARTER_LABEL");
		if (columnSyntax == DateVarTypes.e_MONKEY)
	        colStr = UIToolResUtil.getString(resBundle, "IDS_MONTH_LABEL");
		if (columnSyntax == DateVarTypes.e_WKKEY)
	        colStr = UIToolResUtil.getString(resBundle, "IDS_WEEK_LABEL");
		if (columnSyntax == DateVarTypes.e_DAYKEY)
	        colStr = UIToolResUtil.getString(resBundle, "IDS_DAY_LABEL");
		if (columnSyntax == DateVarTypes.e_HRKEY)
	        colStr = UIToolResUtil.getString(resBundle, "IDS_HOUR_LABEL");
		if (columnSyntax == DateVarTypes.e_MINKEY)
	        colStr = UIToolResUtil.getString(resBundle, "IDS_MINUTE_LABEL");
		if (columnSyntax == DateVarTypes.e_SECKEY)
	        colStr = UIToolResUtil.getString(resBundle, "IDS_SECOND_LABEL");
		if (columnSyntax == DateVarTypes.e_NONE)
	        colStr = UIToolResUtil.getString(resBundle, "IDS_OBSERVATION_LABEL");
		if ( (colStr.length() > 0) && (colStr.substring(colStr.length() - 1).equals(":")))  // strip a trailing colon from the label
			colStr = colStr.substring(0, colStr.length() - 1);
	    return colStr;
	}

	/**
	 * Returning false keeps the dialog open.
	 */
	public boolean okPastePressed()
	{
		boolean valid = true;
		// Asks about dropping split only when both flags are true; answering No stops here before
		// any other check runs.
		if(mIsSplitFileOn && mShowOKPasteSplit)
		{
        	// offer the user the option of dropping split
			int result = SpssAlertOptionPane.showConfirmDialog(this, getResString("ERR_TIME_SERIES_APPLY_MODELS_OKPASTE_SPLIT_FILE_MSG"), VersionInfo.getAppVersionString(), SpssAlertOptionPane.OptionType.YES_NO_OPTION);
              // user doesn't want to drop split so return with dialog still active
			if(result == SpssAlertOptionPane.NO_OPTION){return false;}
		}
		
	    FileTextField filePath = mModelsTab.getFilePath();
	    // A path made only of spaces counts as empty.
	    if (filePath.getText().trim().length() == 0)
	    {
	    	SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_TIME_SERIES_APPLY_MODELS_MODELS_TAB_EMPTY_FILE_ERROR"), VersionInfo.getAppVersionString());
	    	valid = false;
	    }
	    // invokeLater sends focus to the path field after the current event has been handled,
	    // which is after the warning dialog has closed.
	    if (!valid)
	    	SwingUtilities.invokeLater(new Runnable() { public void run() {filePath.requestFocus();}});
	    
	    // The base OK/Paste handling runs only when the checks above pass.
	    if (valid)
		    valid = super.okPastePressed();
	    
	    return valid;
	}
}
