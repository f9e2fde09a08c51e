package com.qualara.java_client.ui.doc_types.doc_util;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.MeasurementLevel;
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
import com.qualara.java_client.ui.dialogs.trees.TreeAlertDlg;
import com.qualara.java_client.ui.dialogs.trees.res.TreeResBundle;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.ComplexSamplesAction;
import com.qualara.java_client.ui.doc_types.actions.GatingDialogAction;
import com.qualara.java_client.ui.doc_types.actions.ProcedureAction;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.actions.WizardAction;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.Cursor;
import java.io.File;
import java.lang.reflect.Constructor;
import java.util.Iterator;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JFrame;

/**
 * ProcedureDialogLoader is responsible for loading procedure dialogs when an action to invoke it comes in.
 */
public class ProcedureDialogLoader {

	/**
	 * Dialogs listed here are not handed to the procedure dialog listener.
	 */
	private static final String[] EXCEPTION_DIALOGS = {"data_define_var_property", "analyze_mixed_linear", //$NON-NLS-1$ //$NON-NLS-2$
			"analyze_gen_linear_rep_measures", "transform_visual_binning"}; //$NON-NLS-1$ //$NON-NLS-2$
	/**
	 * Frame of the last showDialog call, kept so the cursor can be reset and so
	 * checkForCommandExtensionFile has an owner when no SpssFrame is active.
	 */
	private static JFrame exFrame = null;
	

    /* Creates the dialog for the given action by reflection, using the class named by its launch path. */
    public static void showDialog(ProcedureAction curAction, JFrame frame) {
        exFrame = frame;
        String proc;

        try {
        	if (!DocUtil.checkForData(curAction.getActionId())) {
        		return;
        	}
        	
        	if (!checkActionIdAndContinue(curAction.getActionId())) {
        		// Error detected. Dialog should not continue opening.
        		return;
        	}

        	proc = curAction.getDlgLaunchPath();

            // nothing is opened if the launch path is null or empty
            if ((proc != null) && (proc.length() > 0)) {
                if (exFrame != null) {
                	exFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));            	
                }
             
                // A missing class, a null constructor from getConstructor or a failed newInstance
                // all throw here or below and end up in the catch, so no dialog opens.
                Class dlgCls = Class.forName(proc);
                Constructor cons = getConstructor(dlgCls);
                //For Wizard
                if(curAction instanceof WizardAction){
                	// Wizards skip dialogLaunching except for a Clementine caller; there a refused
                	// launch stops the wizard.
                	if(CommandLine.isClementineCaller() && !dialogLaunching(curAction, frame)){
                		return;
                	}
                	BaseWizardDialog dlg = (BaseWizardDialog)cons.newInstance(frame);
                	
                    dlg.setVisible(true);
                }
                //For Samples plan dialog
                else if(curAction instanceof ComplexSamplesAction){
                	ComplexSamplesPlan dlg = (ComplexSamplesPlan)cons.newInstance(frame);                	
                    dlg.setVisible(true);
                }
                
                //For Gating dialog
                else if (curAction instanceof GatingDialogAction){
                	BaseGatingDialog dlg = (BaseGatingDialog)cons.newInstance(frame);
                	
                    dlg.setVisible(true);
                }
                //For general procedural dialogs
                else if (dialogLaunching(curAction, frame)) {                	
                    BaseProcedureDialog dlg = (BaseProcedureDialog) cons.newInstance(frame);

                    //register the procedureDialog for active data set
                    ProcedureDlgMgr.getMgr().addProcedureDialog(dlg.getIActionKey(), dlg);
                }
            }
        } catch (Exception e) {
        	e.printStackTrace();
        } finally {
            // Runs on every path, including the early returns and the exceptions, so the wait
            // cursor set above never stays on.
            if (exFrame != null) { 
            	exFrame.setCursor(null);	
            }
        }
    }

	/**
	 * Returns false only when a required command extension file is missing, and the user has
	 * already been alerted by then.
	 */
	private static boolean checkActionIdAndContinue(String actionId) {
		boolean ret = true;
		
		// Command Extension file checking code.
		if (actionId.equals("analyze_regression_partial_least_squares")) { //$NON-NLS-1$
			ret = checkForCommandExtensionFile("plscommand.xml",  //$NON-NLS-1$
					AnalyzeResBundle.getBundle(AnalyzeResBundle.getDefaultResourceBundleName())
					.getString("IDS_PARTIAL_LEAST_SQUARES_TITLE"), //$NON-NLS-1$
                    AnalyzeResBundle.getBundle(AnalyzeResBundle.getDefaultResourceBundleName())
                    .getString("ERR_PARTIAL_LEAST_SQUARES_PLSCOMMAND_MISSING_ALERT")); //$NON-NLS-1$
		}
		
		return ret;
	}
	
	/**
	 * Searches each extensions path in order and stops at the first one holding fileName; returns
	 * false after showing an error alert when none does.
	 */
	public static boolean checkForCommandExtensionFile(final String fileName, final String title, final String message) {
		boolean fileExist = false;
		
		Vector extensionsPathes = FileLocationsUtil.getExtensionsPathes();
		Iterator<String> iter = extensionsPathes.iterator();
		String commandExtension = null;
		File file = null;
				
		while (iter.hasNext() && !fileExist) {
			commandExtension = iter.next();
			file = new File(commandExtension + File.separator  + fileName);
			
			if (file.exists()) {
				fileExist = true;
				break;
			}
		}
		
		if (! fileExist) {
			/*
			 * File not found: show an error alert
			 */
			ComponentState.trace1("Unable to locate: " + extensionsPathes + File.separator  + fileName, ComponentState.TRACE_GENERAL); //$NON-NLS-1$
	        SpssFrame frame = SpssFrameMgr.getSpssFrameMgr().getLastActiveFrame();
	        // A Clementine caller may have no SpssFrame, so the alert falls back to the frame
	        // passed to showDialog.
	        if (CommandLine.isClementineCaller() && frame == null) {
	        	SpssAlertOptionPane.showErrorMessageDialog(exFrame
                		, message
                        , title);
	        } else {
				SpssAlertOptionPane.showErrorMessageDialog(frame
                		, message
                        , title);
	        }
		}  
		
		return fileExist;		
	}

	/**
	 * Looks up a constructor taking a JFrame, or else one taking a SpssFrame.
	 * @param dlgCls the dialog class
	 * @return the constructor, or null if neither exists
	 */
	private static Constructor getConstructor(Class dlgCls) {
		// The JFrame constructor is preferred; the SpssFrame one is tried only when it is absent.
		Constructor cons = null;
        try {
			cons = dlgCls.getConstructor(new Class[]{JFrame.class});
		} catch (NoSuchMethodException e) {
			try {
				cons = dlgCls.getConstructor(new Class[]{SpssFrame.class});
			} catch (NoSuchMethodException e1) {
				e1.printStackTrace();
			}
		}
		
		return cons;
	}

    /**
     * Constructor for the utility class is private since this is a 'all static' class.
     */
    private ProcedureDialogLoader() {
        super();
    }
    
    /**
	 * Called before a dialog opens.
	 * If the action string is found in static EXCEPTION_DIALOGS, proc dialog listener
	 * processing is not allowed. 
	 * 
	 * If action is a procedure action that cares about the data definition, the matching
	 * alert dialogs are shown first. If return value is true, continue the dialog opening; 
	 * else stop the dialog opening process.
	 * 
	 * @param curAction the procedure action instance
	 * @param frame the spss frame
	 * @return boolean
	 */
	public static boolean dialogLaunching(SpssAction curAction, JFrame frame) {
		//if procDialogListener is null or in the exception list, skip the listener
		if (curAction.getProcDialogListener() != null && !filterThisDialog(curAction.getActionId())) {
			// A null model from the listener cancels the launch; otherwise the listener is kept on
			// the model so dialogExiting can call postDialog.
			DialogDataModel ddm = curAction.getProcDialogListener().preDialog(curAction.getActionId());
			if (ddm == null) {
				return false;
			}
			 // save the listener for later
			ddm.setUserObject(curAction.getProcDialogListener());
		} 
		
		if (curAction instanceof ProcedureAction && curAction.careDVP()) {
			DefineVariablesAlertDlg alertDlg = null;
			// The dialog-specific alert is skipped, but handleTwoLevelAlerts with a null alert
			// still runs the measurement level check.
			if (((ProcedureAction)curAction).skipDVPAlert()) {
				return handleTwoLevelAlerts(alertDlg, frame, curAction);
			} else {				
				if (curAction.getActionId().equals("graphs_chart_builder")) {  //$NON-NLS-1$
					ResourceBundle rb = ResUtil.getBundle(GraphsResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
					alertDlg = new ChartBuilderAlertDlg(frame, rb);
				} else if (curAction.getActionId().equals("analyze_classify_tree")) {  //$NON-NLS-1$
					ResourceBundle rb = ResUtil.getBundle(TreeResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
					alertDlg = new TreeAlertDlg(frame, rb);
				} else if (curAction.getActionId().equals("analyze_tables_cust_tables")) {  //$NON-NLS-1$
					ResourceBundle rb = ResUtil.getBundle(CTablesResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
					alertDlg = new CTablesAlertDlg(frame, rb);
                } else if (curAction.getActionId().equals("analyze_temporal_causal_modeling_model") || curAction.getActionId().equals("analyze_time_series_exploration")) {
				    // for the both of the Time Series dialogs ...
                    LocallyUniqueId activeDataId = ProcedureDlgMgr.getMgr().getActiveDatasetId();
                    // The data source is used without a null check, unlike in
                    // handleMeasureLevelAlert.
                    ISpssDataSrc dataDoc = DataMgr.getDataMgr().getDataSource(activeDataId);
                    int numColumns = dataDoc.columnCount();
                    // Date or time variable names are handed to the alert so it can list them; the
                    // count of nominal columns only decides whether it is shown.
                    Vector<String> glance = new Vector(); // track format (date/time) variables
                    int nominalColumnCount = 0;
                    for (int i = 0; i < numColumns; i++) {
                        ISpssVariable variable = dataDoc.getVariable(i);
                        if (variable.getFormat().getFormatType().isDateOrTimeFormat()) {
                            glance.add(variable.getName());
                        }
                        // Also track nominal levels ...
                        if (variable.getMeasurementLevel() == MeasurementLevel.nominal) {
                            nominalColumnCount++;
                        }
                    }
                    // Don't popup an alert if there are no nominal columns ...
                    if (nominalColumnCount > 0) {
                        ResourceBundle rb = ResUtil.getBundle(TCMResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
                        if (curAction.getActionId().equals("analyze_temporal_causal_modeling_model")) {
                            TCMAlertDlg tcmAlert = new TCMAlertDlg(frame, rb, glance);
                            tcmAlert.setVisible(true);
                        } else {
                            TSEAlertDlg tseAlert = new TSEAlertDlg(frame, rb, glance);
                            tseAlert.setVisible(true);
                        }
                    }
                    // The time series dialogs always continue opening, without the measurement level alert.
                    return true;
				}				
				// For other action ids alertDlg stays null, so only the measurement level alert
				// applies.
				return handleTwoLevelAlerts(alertDlg, frame, curAction);
			}
		} else if (curAction.careMeasurementLevel()) {
			return handleMeasureLevelAlert(frame, curAction);
		} 

		
		return true;
	}
	
	/**
	 * This method is called by dialog when the dialog exits.
	 * 
	 * @param dialogKey the dialog key
	 * @param activeDataId the id of the active dataset
	 * @param cmdLine the command line of dialog recreated
	 * @param isRollBack is rollback from dialog
	 */

	public static void dialogExiting(String dialogKey, final LocallyUniqueId activeDataId, 
			String cmdLine, final boolean isRollBack) {
		//notify the dialog action the dialog is closed.
		if (!filterThisDialog(dialogKey)) {
	        // Assumes a model was registered for this key and dataset; a dialog opened with no
	        // listener still needs one here, since its user object is read unconditionally.
	        DialogDataModel ddm = ProcedureDlgMgr.getMgr().getDialogDDM(activeDataId, dialogKey);
	        //only the procedure actions has the procedure dialog listeners.
	        ProcDialogListener listener = (ProcDialogListener)ddm.getUserObject();
	        if (listener != null) {
	            // postDialog sends info back to the procedure action instance that fired the dialog opening process
	        	listener.postDialog(dialogKey, activeDataId, cmdLine, isRollBack);
	        }
		}
	}
	
	/**
	 * Matching is exact and case sensitive; a null key matches nothing.
	 */
	private static boolean filterThisDialog(final String dialogKey) {
		for (int i = 0; i < EXCEPTION_DIALOGS.length; i++) {
			if (EXCEPTION_DIALOGS[i].equals(dialogKey)) {
				return true;
			}
		}
		
		return false;
	}
	
	/**	 
	 * Shows the given alert, if any, and then the measurement level alert.
	 * 
	 * @param alertDlg the define variables alert, may be null
	 * @param frame the owner frame
	 * @param curAction the action being launched
	 * 
	 * @return true if the dialog should continue opening
	 */
	private static boolean handleTwoLevelAlerts(DefineVariablesAlertDlg alertDlg, JFrame frame, SpssAction curAction) {
		boolean ret = false;
		if (alertDlg != null) {
			alertDlg.setVisible(true);	
		}
		
		// A null alert counts as accepted, while a shown alert must be closed with OK to go on.
		if (alertDlg == null || alertDlg.isOKPressed()) {
			ret = handleMeasureLevelAlert(frame, curAction);
		} else {
			ret = false;
		}
		
		return ret;
	}

	public static boolean handleMeasureLevelAlert(JFrame frame, SpssAction curAction) {
        boolean ret = true;
        if (DialogUtil.needMeasureLevelAlertDlg()) {
            LocallyUniqueId activeDataId = ProcedureDlgMgr.getMgr().getActiveDatasetId();
            ISpssDataSrc dataDoc = DataMgr.getDataMgr().getDataSource(activeDataId);
            // A pending temporary transformation always blocks the dialog, even when a listener is
            // present.
            if (dataDoc != null && dataDoc.isTempTransformation()) {
				ResourceBundle rb =
					ResUtil.getBundle(CommonDlgResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
				SpssAlertOptionPane.showInfoAlertWithHelp(
					frame, rb,
					rb.getString("IDS_TEMP_TRANSFORM_INFO"),
					rb.getString("IDS_TEMP_TRANSFORM_TITLE"),
					"idh_temporary_trans_alert");
				return false;
			}
        	if (curAction != null) {
				ProcDialogListener pl = curAction.getProcDialogListener();
				// A listener takes over the error instead of the alert dialog, and the launch is
				// refused either way.
				if (pl != null) {
					pl.dialogError(ProcDialogListener.DialogErrorCode.ML_ERROR);
					
					return false;
				}
			}
        	
			MeasureLevelAlertDlg dlg = 
			    new MeasureLevelAlertDlg(frame);
			dlg.setVisible(true);
			// Continues only if the user chose to scan the data and the scan was not aborted.
			ret = (dlg.isScanDataButtonPressed() && (!dlg.isProgressAbort()));
		}
		
		return ret;
	}
	
    public static interface ProcDialogListener {
        /***************************************************
          * Return a DialogDataModel object for a given Dialog ID.
          *
          * This is tied to the listener for Dialog ID's
          *
          * @param dialogId The Dialog ID of the dialog being launched.
          * @return DialogDataModel A data model for use by the Dialog ID
          * specified.
          */
        public DialogDataModel preDialog(final String dialogId);

        /***************************************************
         * Notifies that the dialog in use is closing.
         *
         * This is tied to the listener for Dialog ID's
         *
         * @param dialogId    A String representing the Dialog ID from which this
         *                     originated.
         * @param activeDataSetId The Dataset ID for the active dataset.
         * @param cmdLine     The command line of the dialog.
         * @param isRollback  true if the dialog was rolled back.
         *
         */
        public void postDialog(final String dialogId,
                               final LocallyUniqueId activeDataSetId,
                               final String cmdLine,
                               final boolean isRollback);
        
		/**
		 * Called in place of showing the measurement level alert when the action has a listener.
		 */
		public void dialogError(final DialogErrorCode errorCode);
		
		public enum DialogErrorCode{
			ML_ERROR
		}
                
    }

}
