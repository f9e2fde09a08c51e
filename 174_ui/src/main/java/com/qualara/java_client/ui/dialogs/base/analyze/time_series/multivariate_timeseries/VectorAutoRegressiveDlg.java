package com.qualara.java_client.ui.dialogs.base.analyze.time_series.multivariate_timeseries;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.GlobalParameterErrorChecking;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.ITrendsInfo;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.dialogs.base.analyze.time_series.TimeSeriesDefineDatesAlertDlg;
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
 * J-C dialog for Vector AutoRegressive
 * 
 */
@SuppressWarnings({ "nls", "serial" })
public class VectorAutoRegressiveDlg extends BaseTabbedDialog {

	/** variables tab */
	private VectorAutoRegressiveVariablesTab mVariablesTab;
	/** statistics tab */
	private VectorAutoRegressiveStatisticsTab mStatisticsTab;
	/** plots tab */
	private VectorAutoRegressivePlotsTab mPlotsTab;
	/** save tab */
	private VectorAutoRegressiveSaveTab mSaveTab;
	/** options tab */
	private VectorAutoRegressiveOptionsTab mOptionsTab;

	/** is split file on flag */
	private boolean mIsSplitFileOn = false;
	/** split file variables */
	private Vector<ISpssVariable> mSplitVars;

	/**
	 * Constructor
	 * 
	 * @param owner_ parent window
	 */
	public VectorAutoRegressiveDlg(JFrame owner_)
	{
		// use resource name to identify which bundle to use
		super(owner_, false, TrendsResBundle.getDefaultResourceBundleName(), TrendsResBundle.getImageFolder());

		// The title, layout and position are set only here, after the superclass constructor has
		// run, so the tabs already exist when pack() sizes the dialog.
		secondInit(owner_);
	}

	/**
	 * second contructor
	 * 
	 * @param owner_ parent window
	 */
	private void secondInit(JFrame owner_) {
		setTitle(getResString("IDS_MULTIVARIATE_VECTOR_AUTOREGRESSIVE_TITLE")); 
		pack();
		setLocationRelativeTo(owner_);

		// The date alert appears only when no date variables are defined and the user has not set
		// the "don't show" preference that the alert itself is given under the same keys.
		if (!PrefsMgr.getPrefsMgr().getDialogBooleanPref("var_models","dont_show_var_models_warning") && !AreDateVarsDefined()) { //$NON-NLS-1$ //$NON-NLS-2$
			launchAlert();
		}

	}

	/**
	 * launch alert
	 */
	private void launchAlert() {
		// Deferred with invokeLater so the alert opens after the constructor returns and the
		// dialog can act as its owner.
		SwingUtilities.invokeLater(new Runnable(){
			@Override
			public void run() {
				new TimeSeriesDefineDatesAlertDlg(VectorAutoRegressiveDlg.this, 
						getResString("IDS_TIME_SERIES_DEFINE_DATES_SUBDLG_LINE_1") + //$NON-NLS-1$
						getResString("IDS_TIME_SERIES_DEFINE_DATES_SUBDLG_LINE_2") + //$NON-NLS-1$
						getResString("IDS_TIME_SERIES_DEFINE_DATES_SUBDLG_LINE_3"),  //$NON-NLS-1$
						getResString("IDS_MULTIVARIATE_VECTOR_AUTOREGRESSIVE_TITLE"), //$NON-NLS-1$
						"var_models", "dont_show_var_models_warning");  //$NON-NLS-1$ //$NON-NLS-2$
			}
		});
	}
	
	/**
	 * determine whether date vars are defined
	 * 
	 * @return <code>true</code> if date vars are defined
	 * otherwise <code>false</code>
	 */
	private boolean AreDateVarsDefined() {
		// Depends on getDataSource(), which returns null when the designated data window is not a
		// DataFrame; in that case this call throws.
		return getTrendsInfo().getNDateVars() > 0;
	}
	

	/**
	 * @see com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog#getIActionKey
	 */
	@Override
	public String getIActionKey()
	{
		return "analyze_forecasting_multivariate_var_dialog"; //$NON-NLS-1$
	}

	/**
	 * @see com.qualara.uitools.dialogs.BaseDialog#getDialogHelpID()
	 */
	@Override
	public String getDialogHelpID() {
		// Help follows the selected tab, so every tab added in init() must be a BaseProcedureTab
		// or this cast fails.
		return ((BaseProcedureTab)mTabbedPane.getSelectedComponent()).getDialogHelpID();
	}
	
	/**
	 * @see com.qualara.uitools.dialogs.BaseDialog#dispose
	 */
	@Override
	public void dispose() {
	    super.dispose();
	    // Clears the shared table clipboard when the dialog closes, so copied table cells do not
	    // carry over into another dialog.
	    BaseTableCanvas.setClipboard(null);
 	}
    /**
     *
     * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog#reset()
     */
    @Override
    public void reset() {
        
        DialogDataModel model = getDialogDataModel();
        if ( model != null ){
        
            // Clear data
            model.putSerializableArray("IDS_WRAPPER_VECTOR", null);

        }
        super.reset();
    }
    
    @Override
	protected void enableOkPaste(boolean enable_)
	{
		super.enableOkPaste(enable_);
	}
	
	/**
	 * @see com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog#init()
	 */
	@Override
	protected void init()
	{
		super.init();

		LocallyUniqueId docID = DataMgr.getDataMgr().getActiveDocumentId();
		ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(docID);
		
		// Split variables are collected only when split file is on; otherwise mSplitVars keeps its
		// previous value, which may be null.
		mIsSplitFileOn = GlobalParameterErrorChecking.isSplitFileON(docID);
		if(mIsSplitFileOn) {
			int nSplitVars = dataSrc.getNSplitVars();
			mSplitVars = null;
			mSplitVars = new Vector<ISpssVariable>();
			for(int i = 0; i < nSplitVars; i++) {				
				// getSplitVarIndex maps the i-th split position to a dictionary index, so the list
				// keeps the split order.
				ISpssVariable var = dataSrc.getVariable(dataSrc.getSplitVarIndex(i));
				mSplitVars.add(var);
			}
		} 
		
		// The tabs must exist before addTab; their order here sets the tab order the user sees.
		mVariablesTab = new VectorAutoRegressiveVariablesTab(this, true);

		mStatisticsTab = new VectorAutoRegressiveStatisticsTab(this, true);
		
		mPlotsTab = new VectorAutoRegressivePlotsTab(this, true);

		mSaveTab = new VectorAutoRegressiveSaveTab(this, true);

		mOptionsTab = new VectorAutoRegressiveOptionsTab(this, true);
		
		// Added the tabs for this dialog.
		addTab(getResString("IDS_TIME_SERIES_MULTIVARIATE_VARS_TAB_TITLE"), mVariablesTab); //$NON-NLS-1$
		addTab(getResString("IDS_TIME_SERIES_STATISTICS_TAB_TITLE"), mStatisticsTab); //$NON-NLS-1$ 
		addTab(getResString("IDS_TIME_SERIES_PLOTS_TAB_TITLE"), mPlotsTab); //$NON-NLS-1$
		addTab(getResString("IDS_TIME_SERIES_SAVE_TAB_TITLE"), mSaveTab); //$NON-NLS-1$
		addTab(getResString("IDS_TIME_SERIES_OPTIONS_TAB_TITLE"), mOptionsTab); //$NON-NLS-1$
		
		// Registers this dialog for tab changes so the help topic and other per-tab state follow
		// the selected tab.
		mTabbedPane.addChangeListener(this);
	}

	/**
	 * @return the variables tab
	 */
	public VectorAutoRegressiveVariablesTab getVariablesTab() {
		return mVariablesTab;
	}

	/**
	 * @return the save tab
	 */
	public VectorAutoRegressiveSaveTab getSaveTab() {
		return mSaveTab;
	}

	/**
	 * @return the options tab
	 */
	public VectorAutoRegressiveOptionsTab getOptionsTab() {
		return mOptionsTab;
	}

	/**
	 * @return the trends information object
	 */
	public ITrendsInfo getTrendsInfo()
	{
		return getDataSource().getTrendsInfo();
	}

	/**
	 * @return period value
	 */
	public int getPeriodNum()
	{
		return getTrendsInfo().getPeriod();
	}

	/**
	 * @return period name
	 */
	public String getPeriodText()
	{
		String periodText = getResString("IDS_TIME_SERIES_CURRENT_PERIODICITY_PREFIX");  //$NON-NLS-1$
		// A period of 1 or less is shown as the "none" text; for example, a period of 12 gives the
		// prefix followed by "12".
		if (getPeriodNum() > 1) {
			periodText += Integer.toString(getPeriodNum());			
		} else {
			periodText += getResString("IDS_TIME_SERIES_CURRENT_PERIODICITY_NONE_VALUE"); //$NON-NLS-1$
		}
		return periodText;
	}

	/**
	 * @param DVTtype_
	 * 	date variable type passed into the method
	 * @return a minimum period value by date variable type
	 */
	public int getPeriodMinVal(ITrendsInfo.DateVarTypes DVTtype_)
	{
		int minVal = 0;
		// Hour, minute and second date keys may start at 0, every other key starts at 1.
		switch(DVTtype_) {
			case e_NONE:
			case e_YRKEY:
			case e_CYCKEY:
			case e_QTRKEY:
			case e_MONKEY:
			case e_DATKEY:
			case e_OBSKEY:
			case e_DAYKEY:
			case e_WKKEY:
				minVal = 1;
				break;
			case e_HRKEY:
			case e_MINKEY:
			case e_SECKEY:
				minVal = 0;
				break;
		}
		return minVal;
	}

	/**
	 * @return the is split file on flag
	 */
	public boolean getIsSplitFileOn() {
		return mIsSplitFileOn;
	}

	/**
	 * @return the split file variables
	 */
	public Vector<ISpssVariable> getSplitFileVars() {
		return mSplitVars;
	}

	/**
	 * @returns the forecasting syntax string generated from the dialog
	 */
	@Override
	public String generateSyntax() {
		
		StringBuffer sb = SyntaxUtil.startSyntax();

		// PREDICT THRU sets the forecast end as its own command before VAR MODEL, because the
		// model's forecasts depend on that range.
		sb.append("PREDICT THRU "); //$NON-NLS-1$
		sb.append(mOptionsTab.getForecastEndSyntax(this.getDialogDataModel())).append(SyntaxUtil.terminateSyntax());

		// Add a syntax title
		sb.append("* " + getResString("IDS_TIME_SERIES_MULTIVARIATE_SYNTAX_TITLE") + ".\n");   //$NON-NLS-1$ //$NON-NLS-2$
		
		sb.append("VAR MODEL");       //$NON-NLS-1$
		
		// Each tab appends its own subcommands to the same buffer; this call order is the order
		// they appear in the syntax.
		mVariablesTab.generateModelSyntax(sb, this.getDialogDataModel());
		mStatisticsTab.generateModelStatsSyntax(sb, this.getDialogDataModel());
		mPlotsTab.generateSeriesPlotSyntax(sb, this.getDialogDataModel()); 
		mSaveTab.generateSyntax(sb, this.getDialogDataModel());
		mOptionsTab.generateAuxiliarySyntax(sb, this.getDialogDataModel());  
		mOptionsTab.generateMissingSyntax(sb, this.getDialogDataModel());

		// One terminator closes the whole VAR MODEL command after all the subcommands.
		sb.append(SyntaxUtil.terminateSyntax());
		
		return sb.toString();
	}

	/**
	 * @returns The data source for this dialog
	 */
	public ISpssDataSrc getDataSource() {

		ISpssDataSrc dataSource = null;

		SpssFrame frame = SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(
		DocType.DE_DOC);

		// Returns null when no data window is designated or the window is not a DataFrame.
		if (frame instanceof DataFrame) {
			LocallyUniqueId datasetId = ((DataFrame) frame).getDatasetId();
			dataSource = DataMgr.getDataMgr().getDataSource(datasetId);
		}

		return dataSource;
	}
	
	/**
	 * @param _x
	 *            is the count of the number to generate
	 * @return  a generated list
	 */
	protected String buildBracketedNumList(Integer _x) {

		// Counts down from _x to 1. For example, 3 gives "[3,2,1]", while zero or a negative value
		// gives "[0]" and null gives "[]".
		if(_x == null) {
			return "[]";  //$NON-NLS-1$
		}
		String listSpecs = "["; //$NON-NLS-1$
		if (_x >= 1) {
			for (int i = _x; i >= 1; i--) {
				String listPart; 
				if (i == _x) {
					listPart = String.format("%d", i); //$NON-NLS-1$
				} else {
					listPart = String.format(",%d", i); //$NON-NLS-1$
				}
				listSpecs = listSpecs + listPart;
			}
		} else {
			listSpecs += "0"; //$NON-NLS-1$
		}
		return listSpecs + "]"; //$NON-NLS-1$
	}
	
	@Override
    protected com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog.DataViewObserverAdapter createDataSourceObserver() {
	    return new DataObserver();
	}
	
	public class DataObserver extends BaseProcedureDialog.DataViewObserverAdapter {

        @Override
        public void notifyTrendsInfo() {

            // Period labels are refreshed only once the tabs exist; trend notifications can arrive
            // before init() has built them.
            if (null != mVariablesTab) {
                mVariablesTab.updatePeriodLabels();
            
                if (null != mOptionsTab) {
                    
                    // clear existing table data model data
                
                    getDialogDataModel().putObject(
                            "IDS_TS_CREATE_MODEL_OPTION_TAB_TABLE_MODEL", null); //$NON-NLS-1$
                    
                    // create new data based on updated trend information
                    
                    mOptionsTab.updateTableData();
                }
            }
        }
	}
}
