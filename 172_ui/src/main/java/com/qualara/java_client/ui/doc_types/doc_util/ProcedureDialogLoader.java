package com.qualara.java_client.ui.doc_types.doc_util;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
import com.qualara.java_client.core.report.CrashReportMgr;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.dialogs.TCM.TCMAlertDlg;
import com.qualara.java_client.ui.dialogs.TCM.TSEAlertDlg;
import com.qualara.java_client.ui.dialogs.TCM.res.TCMResBundle;
import com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle;
import com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.ChartBuilderAlertDlg;
import com.qualara.java_client.ui.dialogs.base.graphs.res.GraphsResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseGatingDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DefineVariablesAlertDlg;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.MeasureLevelAlertDlg;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.res.CommonDlgResBundle;
import com.qualara.java_client.ui.dialogs.complex_samples.ComplexSamplesPlan;
import com.qualara.java_client.ui.dialogs.ctables.CTablesAlertDlg;
import com.qualara.java_client.ui.dialogs.ctables.res.CTablesResBundle;
import com.qualara.java_client.ui.dialogs.market_research.mapping.proxmap.LeidenProxmapDlg;
import com.qualara.java_client.ui.dialogs.market_research.res.MarketResearchResBundle;
import com.qualara.java_client.ui.dialogs.pro_stats.res.ProStatsResBundle;
import com.qualara.java_client.ui.dialogs.trees.TreeAlertDlg;
import com.qualara.java_client.ui.dialogs.trees.res.TreeResBundle;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.ComplexSamplesAction;
import com.qualara.java_client.ui.doc_types.actions.GatingDialogAction;
import com.qualara.java_client.ui.doc_types.actions.ManageExtensionBundleAction;
import com.qualara.java_client.ui.doc_types.actions.ProcedureAction;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.actions.WizardAction;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.uitools.util.TraceSettings;

import java.awt.Cursor;
import java.io.File;
import java.lang.reflect.Constructor;
import java.text.MessageFormat;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JFrame;

public class ProcedureDialogLoader {

    /**
     * Action ids matched exactly (case-sensitive) by filterThisDialog. These dialogs are never
     * handed to a ProcDialogListener, neither in dialogLaunching nor in dialogExiting.
     */
    private static final String[] EXCEPTION_DIALOGS = {
    		"data_define_var_property",
    		"analyze_mixed_linear",
    		"analyze_gen_linear_rep_measures",
    		"transform_visual_binning"
    		};
    
    /**
     * Holds the frame from the most recent showDialog call. checkForCommandExtensionFile uses it
     * as the alert parent when there is no last active frame under a Clementine caller.
     */
    private static javax.swing.JFrame exFrame = null;

    private ProcedureDialogLoader() {
        super();
    }
    
    public static void showDialog(ProcedureAction procAction, final JFrame existingFrame) {
    	showDialog(procAction, existingFrame, false, null);
    }
    
    public static void showDialog(ProcedureAction procAction, final JFrame existingFrame, boolean launchedFromToolbarButton) {
    	showDialog(procAction, existingFrame, launchedFromToolbarButton, null);
    }

    public static void showDialog(ProcedureAction procAction, final JFrame existingFrame, boolean launchedFromToolbarButton, ISpssVariable inputVariable) {
    	
    	// Logged before any check, so a launch is recorded even when it is later aborted for lack
    	// of data or a missing extension.
    	CrashReportMgr.getCrashReportMgr().writeEventToClientEventsFile(procAction.getActionId(), "Launch");
        // Set before checkActionIdAndContinue so that an extension alert raised there has this
        // frame as parent.
        exFrame = existingFrame;

        try {
        	// stop if there is no data to work on
        	if (!DocUtil.checkForData(procAction.getActionId())) return;

            if (!checkActionIdAndContinue(procAction.getActionId())) {
            	return;
            }
            
            String sDialogLaunchPath = procAction.getDlgLaunchPath();
            String sActionId = procAction.getActionId();
            
            TraceSettings.getTraceSettings().addProcedure( sActionId );

            // A null or empty launch path opens nothing and reports nothing; the finally block
            // still resets the cursor.
            if (sDialogLaunchPath != null && sDialogLaunchPath.length() > 0) {
                if (existingFrame != null) {
                    // Show the wait cursor while the dialog is being created
                    existingFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
                }
                Class<?> dialogLauncherClass = Class.forName(sDialogLaunchPath);
                // Prefers the JFrame constructor over the SpssFrame one. If neither exists this is
                // null, and newInstance then throws into the catch block below, so no dialog
                // opens.
                Constructor<?> wizConstructor = getConstructor(dialogLauncherClass);
                
                // Only wizards check dialogLaunching, and only for a Clementine caller. Complex
                // samples and gating dialogs never run it. Every action not matched here is cast
                // to BaseProcedureDialog.
                if (procAction instanceof WizardAction) {
                	// When Clementine is the caller, notify the dialog listener before the wizard opens
                    if (CommandLine.isClementineCaller()) {
                        if (!dialogLaunching(procAction, existingFrame)) {
                            return;
                        }
                    }
                    
                    ((BaseWizardDialog) wizConstructor.newInstance(existingFrame)).setVisible(true);
                }
                else if (procAction instanceof ComplexSamplesAction) {
                	((ComplexSamplesPlan) wizConstructor.newInstance(existingFrame)).setVisible(true);
                }
                else if (procAction instanceof GatingDialogAction) {
                    ((BaseGatingDialog) wizConstructor.newInstance(existingFrame)).setVisible(true);
                }
                else {
                    // The dialog is constructed only after dialogLaunching allows it. Toolbar
                    // origin and default variable are applied to the finished instance before it
                    // is registered under its action key.
                    if (dialogLaunching(procAction, existingFrame)) {
                        // The default variable is set after the dialog's constructor ends.
                        BaseProcedureDialog propertyDialog = (BaseProcedureDialog) wizConstructor.newInstance(existingFrame);
                        propertyDialog.setLauchFromToolbar(launchedFromToolbarButton);
                        propertyDialog.setDefaultVariable(inputVariable);
                        ProcedureDlgMgr.getMgr().addProcedureDialog(propertyDialog.getIActionKey(), propertyDialog);
                    }
                }

            }
        }
        catch (Exception classNotFound) {
            // Class lookup, reflection and cast failures all end here. They are printed and not
            // rethrown, so callers never see them.
            classNotFound.printStackTrace();
        } finally {
            if (existingFrame != null) {
                // Runs on every exit, including the early returns, so the frame never keeps the
                // wait cursor.
                existingFrame.setCursor(null);
            }
        }
    }

    /**
     * Check any extra steps for the selected action and handle before continuing command handling
     * For example, Partial Least Squares commands require plscommand.xml
     *
     * @param actionId
     * @return true to continue, false to abort.
     */
    private static boolean checkActionIdAndContinue(String actionId) {
        boolean retVal = true;

        if (actionId.equals("analyze_regression_partial_least_squares")) {
            // false: plscommand.xml is looked for directly in each extensions folder. For krr
            // below, true means a subfolder named after the extension.
            retVal = checkForCommandExtensionFile("PLS", "plscommand.xml", false,
                                                  AnalyzeResBundle.getBundle(AnalyzeResBundle.getDefaultResourceBundleName()).getString("IDS_PARTIAL_LEAST_SQUARES_TITLE"),
                                                  AnalyzeResBundle.getBundle(AnalyzeResBundle.getDefaultResourceBundleName()).getString(
                                                          "ERR_PARTIAL_LEAST_SQUARES_PLSCOMMAND_MISSING_ALERT"));
        } else if (actionId.equals("analyze_regression_kernel_ridge")) {
            retVal = checkForCommandExtensionFile("krr", "krr_wrapper.py", true,
                                                  ProStatsResBundle.getBundle(ProStatsResBundle.getDefaultResourceBundleName()).getString("IDS_KRR_TITLE"),
                                                  ProStatsResBundle.getBundle(ProStatsResBundle.getDefaultResourceBundleName()).getString("IDS_KRR_MISSING_ALERT"));
        }

        return retVal;
    }

    /**
     * Checks for the installed extension file.
     * If the extension is missing displays an error dialog with an option to open the Extension Hub.
     *
     * @param extensionName - Extension Name
     * @param fileStr - Installed File Name
     * @param sSubfolderForExtensionFile - This flag is used when extension files are present in subfolder of
     * StatisticsInstalBase/extensions installation directory instead of directly under StatisticsInstalBase/extensions installation folder.
     * @param title - Title displayed on error dialog
     * @param message - Error message
     *
     * @return false if the extension file is missing, otherwise true
     */
    public static boolean checkForCommandExtensionFile(String extensionName, String fileStr, boolean sSubfolderForExtensionFile,
                                                String title, String message) {
        boolean isInstalled = false;
        Vector<String> extensionsPathes = FileLocationsUtil.getExtensionsPathes(true, sSubfolderForExtensionFile);

        String strFile = "";
        // The first folder holding the file wins. With no folders the extension counts as missing.
        for (String path : extensionsPathes) {
            // After a failed search this holds the last path tried, which is what the trace
            // message names. It stays empty when there were no folders.
            strFile = (sSubfolderForExtensionFile) ? path + File.separator + extensionName + File.separator + fileStr : path + File.separator + fileStr;
            File commandFile = new File(strFile);
            if (commandFile.exists()) {
                isInstalled = true;
                break;
            }
        }
        if (!isInstalled) {
            ComponentState.trace1("Unable to locate: " + strFile, 15);
            final SpssFrame lastFrame = SpssFrameMgr.getSpssFrameMgr().getLastActiveFrame();
            // The two-option alert appears unless the caller is Clementine with no active frame.
            // In that case only a plain error is shown, parented to exFrame.
            if (!CommandLine.isClementineCaller() || lastFrame != null) {
                 String sHelpOption = AnalyzeResBundle.getBundle(AnalyzeResBundle.getDefaultResourceBundleName())
                                      .getString("IDS_EXTENSION_NOT_INSTALLED_ALERT_CANCEL");

                 String sURLOption = AnalyzeResBundle.getBundle(AnalyzeResBundle.getDefaultResourceBundleName())
                                     .getString("IDS_EXTENSION_NOT_INSTALLED_ALERT_EXTENSION_HUB");

                 final String options[] = {sHelpOption, sURLOption};
                 // Show the alert to the user and get the option selected.
                 int result = SpssAlertOptionPane.showOptionDialog(lastFrame,
                                                             message, title,
                                                             SpssAlertOptionPane.IconType.eInformation,
                                                            options, options[1]);

                 // Index 1 is options[1], the Extension Hub choice, which is also the default. Any
                 // other result just closes the alert.
                 if (result == 1) {
                     ManageExtensionBundleAction ea = new ManageExtensionBundleAction(extensionName);
                     ea.actionPerformed(null);
                 }
            }
            else {
                SpssAlertOptionPane.showErrorMessageDialog(exFrame, message, title);
            }
        }

        return isInstalled;
    }

    /**
     * Looks up the dialog class's constructor taking a JFrame; if there is none,
     * the constructor taking a SpssFrame is used instead.
     *
     * @param wizardClass The class object.
     * @return The constructor found, or null if neither exists
     */
    private static Constructor<?> getConstructor(final Class<?> wizardClass) {
        Constructor<?> wizConstructor = null;

        try {
            // Tried first; the SpssFrame constructor is only a fallback.
            wizConstructor = wizardClass.getConstructor(new Class[] {JFrame.class});
        }
        catch (NoSuchMethodException ex) {
            try {
                wizConstructor = wizardClass.getConstructor(new Class[] {SpssFrame.class});
            }
            catch (NoSuchMethodException ex2) {
                ex2.printStackTrace();
            }
        }
        return wizConstructor;
    }
    
    /**
     * Method to get called prior to opening a dialog, can filter a dialog out
     * or initialize a TModel Object 
     * @param procAction - The action launching the dialog
     * @param existingFrame - The parent frame
     * @return true if the dialog may be opened
     */
    public static boolean dialogLaunching(SpssAction procAction, JFrame existingFrame) {

    	// Check if the procAction has a Proc Dialog Listener
    	// if it does, notify it
    	if(procAction.getProcDialogListener() != null) {
    		// Check if this dialog should be added to the list of dialogs that get added to the ProcedureDlgMgr temp list
    		if(!filterThisDialog(procAction.getActionId())){
    			// A null model from the listener vetoes the launch. Otherwise the listener is
    			// stored in the model so dialogExiting can find it again.
    			DialogDataModel dlgDDM = procAction.getProcDialogListener().preDialog(procAction.getActionId());
    			if (dlgDDM == null) {
    				return false;
    			}
    			// Keep the listener in the dialog model's UserObject
    			dlgDDM.setUserObject(procAction.getProcDialogListener());
    		}
    	}
    	
    	// These checks apply only to ProcedureAction. A wizard routed here for a Clementine caller
    	// skips them.
    	if (procAction instanceof ProcedureAction &&
    			procAction.getActionId().equals("analyze_mapping_proxmap")){
    		// dataset needs 3 or more rows
    		LocallyUniqueId activeDsID = ProcedureDlgMgr.getMgr().getActiveDatasetId();
    		ISpssDataSrc ds = DataMgr.getDataMgr().getDataSource(activeDsID);
    		// The check uses the literal 3, while the message shows
    		// LeidenProxmapDlg.MINIMUM_NUMBER_OBJECTS_REQUIRED, so the two have to agree.
    		if(ds.rowCount() < 3L) {
    			SpssAlertOptionPane.showInformationMessageDialog(existingFrame, MessageFormat.format(
    					ResUtil.getBundle(MarketResearchResBundle.getDefaultResourceBundleName(),
    							ResUtil.getLocale()).getString("ERR_PROXMAP_DATASET_ROWCOUNT_WARNING"), 
    							Integer.valueOf(LeidenProxmapDlg.MINIMUM_NUMBER_OBJECTS_REQUIRED)), VersionInfo.getAppVersionString());
    			return false;
    		}
    		
    	}
    	
    	// Does the action need the define variables alert
    	if (procAction instanceof ProcedureAction && procAction.careDVP()) {
    		
    		DefineVariablesAlertDlg dvAlertDlg = null;
    		// check if action is configured to skip Define Variables option
    		if (! ((ProcedureAction) procAction).skipDVPAlert()) {
    			// Actions not listed here, and those set to skip the alert, leave dvAlertDlg null.
    			// For them only the measurement level alert applies.
    			switch (procAction.getActionId()) {
    			case "graphs_chart_builder":
					ResourceBundle b = ResUtil.getBundle(GraphsResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
    				dvAlertDlg = new ChartBuilderAlertDlg(existingFrame, b);
    				break;
    			case "analyze_classify_tree":
    				ResourceBundle resB = ResUtil.getBundle(TreeResBundle.getDefaultResourceBundleName(),ResUtil.getLocale());
					dvAlertDlg = new TreeAlertDlg(existingFrame,resB);
					break;
    			case "analyze_tables_cust_tables":
    				ResourceBundle b1 = ResUtil.getBundle(CTablesResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
    				dvAlertDlg = new CTablesAlertDlg(existingFrame, b1);
    				break;
                    case "analyze_temporal_causal_modeling_model":
                    case "analyze_time_series_exploration":

                        LocallyUniqueId activeDatasetId = ProcedureDlgMgr.getMgr().getActiveDatasetId();
                        ISpssDataSrc dataSource = DataMgr.getDataMgr().getDataSource(activeDatasetId);
                        int columnCount = dataSource.columnCount();
                        Vector<String> datetimeVariables = new Vector<>();
                        int nominalVarNum = 0;
                        // Collects date/time variable names for the alert text and counts nominal
                        // variables. Only the count decides whether the alert appears.
                        for (int i = 0; i < columnCount; i++) {
                            ISpssVariable variable = dataSource.getVariable(i);
                            if (variable.getFormat().getFormatType().isDateOrTimeFormat()) {
                                datetimeVariables.add(variable.getName());
                            }
                            if (variable.getMeasurementLevel() == MeasurementLevel.nominal) {
                                nominalVarNum ++;
                            }
                        }
                        // The alert is informational. Its outcome is not read, and the launch
                        // continues either way.
                        if (nominalVarNum > 0) {
                            // pop-up the warning when nominal variables are present
                            ResourceBundle resBundle = ResUtil.getBundle(TCMResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());

                            if  (procAction.getActionId().equals("analyze_temporal_causal_modeling_model")) {
                                TCMAlertDlg alert = new TCMAlertDlg(existingFrame, resBundle,datetimeVariables);
                                alert.setVisible(true);
                            }
                            else {
                                TSEAlertDlg alert = new TSEAlertDlg(existingFrame, resBundle, datetimeVariables);
                                alert.setVisible(true);
                                
                            }
                        }
                        // TCM and time series exploration return here, so they never reach
                        // handleTwoLevelAlerts or the measurement level check.
                        return true;
    			}
    		}
    		// Actions that care about variable definitions always return here, so the check below
    		// is reached only for other actions.
    		return handleTwoLevelAlerts(dvAlertDlg, existingFrame, procAction);
    	}
    	
    	// With careMeasurementLevel false, the launch is allowed without any alert.
    	if (procAction.careMeasurementLevel() && !handleMeasureLevelAlert(existingFrame, procAction)) {
        	return false;
    	}
    	
  	   return true;
    }
    
    /**
     * This method should be called after a dialog closes to notify the dialog's listener.
     * 
     * @param sDialogId	- the id of the dialog
     * @param procId	- the unique dataset id
     * @param sItemId	- the id of the component selected by the item listener in the TPanel
     * @param closeAll	- if true, all open procedure dialogs have been okayed for OMS processing. All dialogs from the list will be closed
     * 					  and the entire list will be destroyed.
     */
    public static void dialogExiting(String sDialogId, LocallyUniqueId procId, String sItemId, boolean closeAll) {
    	// Check if this dialog was added to the list of dialogs that got added to the ProcedureDlgMgr temp list
		if(!filterThisDialog(sDialogId)){
			// The listener was stored as this model's UserObject by dialogLaunching. A null
			// UserObject means none was attached.
			DialogDataModel dlgDDM = ProcedureDlgMgr.getMgr().getDialogDDM(procId, sDialogId);
			// if the dialog has a ProcDialogListener, notify it the dialog is exiting
			ProcDialogListener source = (ProcDialogListener) dlgDDM.getUserObject();
			if(source != null) {
				source.postDialog(sDialogId, procId, sItemId, closeAll);		
			}
		}
        	
    }
    
    /**
	 * Dialogs listed in EXCEPTION_DIALOGS are not handed to the ProcDialogListener.
	 * @param dialogActionId - The actionId of the dialog to test
	 * @return true if the dialog ID is part of the EXCEPTION_DIALOGS, false if not
	 */
	private static boolean filterThisDialog(String dialogActionId) {
		// A null id matches nothing, so it is treated as not filtered.
		for (String d : EXCEPTION_DIALOGS) {
			if (d.equals(dialogActionId)){
				return true;
			}
		}
		return false;

	}


	/**
	 * handle two levels of alert: first, define variable and then measurement level
	 * @param dvAlertDlg domain-specific variable definition alert dialog
	 * @param existingFrame
	 * @param procAction
	 * @return true for a user continuing on, else false
	 */
	private static boolean handleTwoLevelAlerts(
			DefineVariablesAlertDlg dvAlertDlg, JFrame existingFrame, SpssAction procAction) {
		boolean proceed = false;
		if (dvAlertDlg != null)
			dvAlertDlg.setVisible(true);
		// A null alert counts as accepted. When an alert was shown, only OK leads on to the
		// measurement level step.
		if (dvAlertDlg == null || dvAlertDlg.isOKPressed()) {					
			proceed = ProcedureDialogLoader.handleMeasureLevelAlert(existingFrame, procAction);
		}
		return proceed;
	}

	/**
	 * initialize and handle the measure level alert
	 * @param existingFrame
	 * @param procAction
	 * @return true for a user continuing on, else false
	 */
    public static boolean handleMeasureLevelAlert(JFrame existingFrame, SpssAction procAction) {
	   // Stays true when DialogUtil reports no measurement level alert is needed.
	   boolean proceed = true;

        if (DialogUtil.needMeasureLevelAlertDlg())
         {
            LocallyUniqueId dsid = ProcedureDlgMgr.getMgr().getActiveDatasetId();
            
            ISpssDataSrc activeDs = DataMgr.getDataMgr().getDataSource(dsid);
            // A pending temporary transformation blocks the launch with an info alert. This is
            // checked before the listener, so a listener is not notified in this case.
            if (activeDs != null && activeDs.isTempTransformation()) {
            	ResourceBundle rs = ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
            	SpssAlertOptionPane.showInfoAlertWithHelp(existingFrame, rs, rs.getString("IDS_TEMP_TRANSFORM_INFO"), rs.getString("IDS_TEMP_TRANSFORM_TITLE"), "idh_temporary_trans_alert");
            	return false;
            }
            // If the procAction has a ProcDialogListener notify it that there was a Measurement Level error causing the dialog to not launch.
            if(procAction != null) {
            	ProcDialogListener listener = procAction.getProcDialogListener();
            	// A listener gets ML_ERROR instead of the alert dialog, and the launch is refused
            	// without asking the user.
            	if(listener != null) {
            		listener.dialogError(ProcDialogListener.DialogErrorCode.ML_ERROR);
            		return false;
            	}
            }
	
	    	MeasureLevelAlertDlg alertDlg = new MeasureLevelAlertDlg( existingFrame ) ;
	        alertDlg.setVisible(true);

	        // Proceeds only when the user chose to scan the data and the scan was not aborted.
	        // Cancelling or aborting returns false.
	        proceed = alertDlg.isScanDataButtonPressed() && !alertDlg.isProgressAbort();
        }
	return proceed;
    }
    
    /**
     * Listener notified when a procedure dialog is launched, exits, or fails to open.
     */
    public interface ProcDialogListener { 
    	/**
    	 * Public interface to get the model of the dialog when it's launched
    	 * @param sDialogAction
    	 */
    	public DialogDataModel preDialog(String sDialogAction);

    	/**
    	 * Public interface to get the model of the dialog when it exits
    	 * @param sDialogId - The dialog ID of the dialog
    	 * @param procId - The unique ID of the procedure
    	 * @param sItemId - The item ID of the component that created the change
    	 * @param closeAll - if true, all open procedure dialogs are closed
    	 */
    	public void postDialog(String sDialogId, LocallyUniqueId procId, String sItemId, boolean closeAll);

    	/**
    	 * Public interface to be notify if there was an error during the opening of a dialog
    	 * @param errorCode - The error that occured 
    	 */
    	public void dialogError(ProcDialogListener.DialogErrorCode errorCode);

    	/**
    	 * Enum used by ProcedureLoader to notify a Implementing class that there was a Dialog launch error.
    	 */
    	enum DialogErrorCode {
    		/**
    		 * Currently the only code, sent from handleMeasureLevelAlert.
    		 */
    		ML_ERROR;
    	}
    }

}
