package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.doc_util.ProcedureDialogLoader;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.net.URL;

import javax.swing.ImageIcon;

/**
 * Procedure-based menu actions can almost entirely rely on this class, 
 * which is an all-purpose action containing the dialog information they 
 * need to load dialogs, as well as the logic for updating some conditional menu items. 
 *
 */
public class ProcedureAction extends SpssAction implements Cloneable {
	protected String mDialogPath;
	
	/**
	 * ProcedureAction constructor.
	 * 
	 * @param actionKey  Unique key String that represents action.
	 */
	public ProcedureAction(String actionKey) {
		super(actionKey);
		mDialogPath = null;
		// Keys listed as non-menu actions skip menu configuration and are used only to carry
		// dialog data.
		if (!ActionCatalog.isNonMenuAction(actionKey)) {   // configure menu actions only
			configureAction(true);
		}
		}
	
	/**
	 * Specialized ProcedureAction constructor, to allow over-ride of mDialogPath.
	 * 
	 * @param actionKey  Unique key String that represents action.
	 * @param dlgPath    String containing the dialog launch path.
	 */
	public ProcedureAction(String actionKey, String dlgPath) {
		super(actionKey);
		// A null path is allowed; the one-argument constructor leaves the path unset the same way.
		mDialogPath = dlgPath;
		if (!ActionCatalog.isNonMenuAction(actionKey)) {   // configure menu actions only
			configureAction(true);
		}
		}

	/**
	 * Defines what should be done when the associated menu item is clicked.
	 * 
	 * @param ae  ActionEvent of associated menu item.
	 */

	public void actionPerformed(ActionEvent ae) {
	    Object obj = ae.getSource();
	    if (obj instanceof Container) {
	      	// Sources that are not containers are ignored, so nothing is shown for them.
	      	ProcedureDialogLoader.showDialog(this, getJFrame(((Container) obj).getParent()));
	    }
	}
	
	/**
	 * Return the String containing the dialog launch path.
	 * 
	 *  @return String holding the dialog launch path
	 */
	public String getDlgLaunchPath() {
		return mDialogPath;
	}
	
/**
 * Returns the ProcDialogListener for this action.
 * 
 * @return ProcDialogListener The listener for this action's dialog.
 */
	public ProcedureDialogLoader.ProcDialogListener getProcDialogListener() {
		return super.getProcDialogListener();
	}
	
	/**
	 * Sets the procedure dialog listener.
	 */
	public void setProcDialogListener(ProcedureDialogLoader.ProcDialogListener procDlgListener) {
		super.setProcDialogListener(procDlgListener);
	}
	
	

    /**
     * Makes a copy of this action, so each user can hold its own instance
     * with its own dialog information.
     */
	public Object clone() throws CloneNotSupportedException {
		// This is a shallow copy; the dialog path and listener references are shared with the
		// original until they are reassigned.
		return super.clone();
	}
	
    
	//   This is for Multiple Imputation data.  If found to be on Data Editor window's data, swap icon. 
	public boolean getMenuItemEnableStatus(ITopWindow frm) {
		// Icons are refreshed on every enable check, because the designated dataset can change
		// after the menus are built.
		if (ActionCatalog.isNonMenuAction(mActionId) == false) {  // might not be on menu bar
				swapMultipleImputationIcons();
		}
		return super.getMenuItemEnableStatus(frm);
	}

/**
 * Icons need updated more often than just at menu creation time.  Before 
 * the menus are populated, this method verifies the icons match the data.
 */
	public void swapMultipleImputationIcons() {		
		 // Only the actions listed in isPoolingIcon change icons; all others keep the icon they
		 // already have.
		 if (isPoolingIcon(mActionId) == true) {  
			if (isMultiplImputationOn()) {
				putValue(SMALL_ICON,new ImageIcon(ResUtil.getImageResource("multiple_imputation_procedure_icon.png")));
			} else {
				// Otherwise use the action's default icon, if there is one.
				 URL imageURL = ResUtil.getImageURL(mActionId);
				 if (imageURL != null) {	
					 putValue(SMALL_ICON,new ImageIcon(imageURL));
				 }
			}
		} 
	}
	
	/**
	 * The result is true only when the designated data editor window has a dataset with at least
	 * one column and that dataset is flagged for multiple imputation; any null along the way gives
	 * false.
	 */
	public boolean isMultiplImputationOn() {
		boolean retval = false;
		DataMgr dataMgr = DataMgr.getDataMgr();
    	SpssFrameMgr sMgr   = SpssFrameMgr.getSpssFrameMgr();
		// The cast assumes the designated window for this document type is always a DataFrame.
		DataFrame frm = (DataFrame)sMgr.getDesignatedWindow(DocType.DE_DOC);
		if (frm != null) {
			String dsetId = frm.getDatasetId();
	    	if (dsetId != null) {
	    		ISpssDataSrc dSrc = dataMgr.getDataSource(dsetId);
	    		if (dSrc != null) {
	    			if (dSrc.columnCount() > 0) {
			   			if (dSrc.isMultipleImputation()) {
			   				retval = true;
			   			}
	    			}
	    		}
	    	}
		}
    	return retval;
	}
	/**
	 * Membership is exact string equality, so a new pooling procedure must be added to this list
	 * by key.
	 */
	public boolean isPoolingIcon(String actionKey) {
		boolean retval = false;
		if (actionKey.equals("analyze_desc_stat_frequency")
				|| actionKey.equals("analyze_desc_stat_descriptive")
				|| actionKey.equals("analyze_desc_stat_crosstab")				
				|| actionKey.equals("analyze_comp_means_means") 
				|| actionKey.equals("analyze_comp_means_one_ttest") 
				|| actionKey.equals("analyze_comp_means_one_ztest")
				|| actionKey.equals("analyze_comp_means_indep_ttest")
				|| actionKey.equals("analyze_comp_means_indep_ztest")
				|| actionKey.equals("analyze_comp_means_paired_ttest")
				|| actionKey.equals("analyze_comp_means_paired_ztest")
				|| actionKey.equals("analyze_comp_means_one_anova")
				|| actionKey.equals("analyze_gen_linear_univariate")
				|| actionKey.equals("analyze_mixed_linear")
				|| actionKey.equals("analyze_generalized_linear_model_glm")
				|| actionKey.equals("analyze_generalized_linear_model_gee")
				|| actionKey.equals("analyze_correlate_bivariate")
				|| actionKey.equals("analyze_correlate_partial")
				|| actionKey.equals("analyze_regression_linear")
				|| actionKey.equals("analyze_regression_binary_logist")
				|| actionKey.equals("analyze_regression_multi_logist")
				|| actionKey.equals("analyze_regression_ordinal")
				|| actionKey.equals("analyze_classify_discriminant")
				|| actionKey.equals("analyze_nonparam_tests_chi_square")
				|| actionKey.equals("analyze_nonparam_tests_binomial")
				|| actionKey.equals("analyze_nonparam_tests_runs")
				|| actionKey.equals("analyze_nonparam_tests_1_ks")
				|| actionKey.equals("analyze_nonparam_tests_2_indep")
				|| actionKey.equals("analyze_nonparam_tests_k_indep")
				|| actionKey.equals("analyze_nonparam_tests_2_relat")
				|| actionKey.equals("analyze_nonparam_tests_k_relat")
				|| actionKey.equals("analyze_survival_cox_reg")
				|| actionKey.equals("analyze_survival_cox_time_cov")
			) {
			retval = true;
		}
		return retval;
	}

	
	/**
	 * Returns true for the actions whose dialogs care about measurement level.
	 */
	public boolean careMeasurementLevel() {
		boolean theAnswer = false;
		if (mActionId.equals("graphs_chart_builder")
				|| mActionId.equals("analyze_classify_tree")
				 || mActionId.equals("analyze_classify_nearest_neighbor")
				 || mActionId.equals("analyze_neural_networks_multilayer_perceptron")
				 || mActionId.equals("analyze_neural_networks_radial_basis_function") 
				 || mActionId.equals("analyze_multiple_imputation_impute_missing_data")		
				 || mActionId.equals("analyze_tables_cust_tables")	
				 || mActionId.equals("data_identify_unusual_cases")
				 || mActionId.equals("data_validation_validate_data")
		) {
			theAnswer = true;
		}
		
		return theAnswer;
	}
	/**
	 * This only tests for the dialogs that use custom "ask if so" behavior.
	 */
	public boolean careDVP() {
		boolean theAnswer = false;
		if (mActionId.equals("graphs_chart_builder")
			 || mActionId.equals("analyze_tables_cust_tables")	
			 || mActionId.equals("analyze_classify_tree")
			 || mActionId.equals("analyze_temporal_causal_modeling_model")
			 || mActionId.equals("analyze_time_series_exploration")
			 ) {
			theAnswer = true;
		}
		return theAnswer;
	}
	
	/**
     * Returns true if the warning for this dialog should be skipped,
     * either by user preference or because of the calling application.
	 */
	public boolean skipDVPAlert() {
		boolean theAnswer = false;
		if (mActionId.equals("analyze_classify_tree")) {

			// The trees flag is read from a preferences node and defaults to false when it is
			// missing. Calls from Clementine always skip the alert.
			if (PrefsMgr.getPrefsMgr().getUIUserPrefs().node("dialog_settings/trees")
					.getBoolean("dont_show_trees_warning", false) || CommandLine.isClementineCaller()) {
				theAnswer = true;
			} 
		} else if (mActionId.equals("graphs_chart_builder")) {
			theAnswer = PrefsMgr.getPrefsMgr().getDialogBooleanPref("chart_builder", "dont_show_chart_builder_warning");
		} 
		else if (mActionId.equals("analyze_tables_cust_tables")) {
			// For custom tables, any external caller skips the alert regardless of the stored
			// preference.
			theAnswer = PrefsMgr.getPrefsMgr().getDialogBooleanPref("custom_table", "dont_show_ctables_warning")
			         || CommandLine.isExternalCaller();
		}
		return theAnswer;
    	
	}
	

}
