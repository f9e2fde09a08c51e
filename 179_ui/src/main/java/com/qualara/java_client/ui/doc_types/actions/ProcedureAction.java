/*
 * Binds a menu action key to a procedure dialog, stored as a launch path, and opens that dialog
 * through ProcedureDialogLoader with the action itself passed in. Actions that ActionCatalog lists
 * as non-menu are left unconfigured and skip the icon swap. Each time menu enablement is checked,
 * pooling-capable procedures switch to a multiple-imputation icon when the designated data
 * window's dataset has columns and is flagged for imputation. Fixed lists of action ids decide
 * which procedures care about measurement levels, which care about DVP, and when the related
 * warning is suppressed through user preferences or the caller type.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.doc_util.ProcedureDialogLoader;
import com.qualara.java_client.ui.resources.ResUtil;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.net.URL;

import javax.swing.ImageIcon;

/**
 * Action that launches a procedure dialog.
 */
public class ProcedureAction extends SpssAction implements Cloneable
{
	//
	// INTERNALS:
	//

	/**
	 * The underlying action dialog launch path from the String Resources
	 */
	protected	String	mDialogPath = null;

	/**
	 * Leaves mDialogPath null; only the two-argument constructor sets a launch path.
	 */
	public ProcedureAction(final String dafaultId)
	{
		super(dafaultId);

		// Non-menu actions skip configureAction.
		if (! ActionCatalog.isNonMenuAction(dafaultId) )
		{
			configureAction(true);
		}
	}

	public ProcedureAction(final String actionKey, final String dlgLaunchPath)
	{
		super(actionKey);

		mDialogPath = dlgLaunchPath;

		if (! ActionCatalog.isNonMenuAction(actionKey))
		{
			configureAction(true);
		}
	}
	//-----------------------------------------------------------------------------------------
	//
	// PUBLIC
	//
	@Override
	public void actionPerformed(ActionEvent event)
	{
		Object obj = event.getSource();
		// Only Container sources are handled, since the owner frame is found from the source's
		// parent.
		if (! (obj instanceof Container) )
		{
			return;
		}

		// Opens the dialog owned by the frame around the source, passing this action to the
		// loader.
		ProcedureDialogLoader.showDialog(this, getJFrame(((Container)obj).getParent()));
	}
	/**
	 * Get the Dialog launch path associated with this action
	 *
	 * @return String dialog resource path
	 */
	public String getDlgLaunchPath()
	{
	    return(mDialogPath);
	}
	//-----------------------------------------------------------------------------
	// OVERRIDES
	//-----------------------------------------------------------------------------
	@Override
	public ProcedureDialogLoader.ProcDialogListener getProcDialogListener()
	{
		// Delegates straight to the parent, where the listener is stored.
		return(super.getProcDialogListener());
	}
	@Override
	public void setProcDialogListener(final ProcedureDialogLoader.ProcDialogListener listener)
	{
		super.setProcDialogListener(listener);
	}
	@Override
	public Object clone() throws CloneNotSupportedException
	{
		// Implementing Cloneable lets the inherited clone succeed for this class.
		return(super.clone());
	}

	@Override
	public boolean getMenuItemEnableStatus(final SpssFrame activeDocumentFrame)
    {
		// The icon is refreshed before enablement is computed, so it follows the current dataset
		// each time menus are updated.
		if (! ActionCatalog.isNonMenuAction(mActionId))
		{
			swapMultipleImputationIcons();
		}

		return super.getMenuItemEnableStatus(activeDocumentFrame);
    }
	/**
	 * Shows the multiple imputation icon for pooling procedures when the
	 * designated dataset uses multiple imputation, the default icon otherwise.
	 */
    public void swapMultipleImputationIcons()
    {
    	// Non-pooling procedures keep whatever icon they already have.
    	if (isPoolingIcon(mActionId))
    	{
    		if (isMultiplImputationOn())
    		{
    			putValue(SMALL_ICON, new ImageIcon(ResUtil.getImageResource("multiple_imputation_procedure_icon.png")));
    		}
    		else
    		{
    			// default icon is looked up by the action id
                URL url = ResUtil.getImageURL(mActionId);
                // If no image resource matches the id, the current icon stays, which may still be
                // the imputation icon.
                if (url != null)
                {
                    putValue(SMALL_ICON, new ImageIcon(url));
                }
    		}
    	}
    }
    /**
     * Returns true only when a designated data window exists, has a dataset id, and its data
     * source is found with at least one column and reports multiple imputation. Any missing link
     * gives false.
     */
    public boolean isMultiplImputationOn()
    {
    	boolean isMultiImputation = false;
    	DataFrame dataFrame =
    		(DataFrame)SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC);
    	if (dataFrame != null)
    	{
    		String dataId = dataFrame.getDatasetId();
    		if (dataId != null)
    		{
    			ISpssDataSrc dsDocument =
    				DataMgr.getDataMgr().getDataSource(dataId);
    			if (dsDocument != null && dsDocument.columnCount() > 0 && dsDocument.isMultipleImputation())
    			{
    				isMultiImputation = true;
    			}
    		}
    	}

    	return isMultiImputation;
    }
    /**
     * Lists by action id the procedures that get the pooling icon; every other id, including
     * unknown ones, returns false.
     */
    public boolean isPoolingIcon(final String actionID)
    {
    	boolean isPoolingIcon = false;

    	if (	actionID.equals("analyze_desc_stat_frequency") ||
    			actionID.equals("analyze_desc_stat_descriptive") ||
    			actionID.equals("analyze_desc_stat_crosstab") )
    	{
    		isPoolingIcon = true;
    	}
    	else if (	actionID.equals("analyze_comp_means_means") ||
    			    actionID.equals("analyze_comp_means_one_ttest") ||
    			    actionID.equals("analyze_comp_means_indep_ttest") ||
    			    actionID.equals("analyze_comp_means_paired_ttest") ||
   			     	actionID.equals("analyze_comp_means_one_anova") )
    	{
    		isPoolingIcon = true;
    	}
    	else if (	actionID.equals("analyze_gen_linear_univariate") ||
    			    actionID.equals("analyze_mixed_linear") ||
    			    actionID.equals("analyze_generalized_linear_model_glm") ||
    			    actionID.equals("analyze_generalized_linear_model_gee") )
    	{
    		isPoolingIcon = true;
    	}
    	else if (	actionID.equals("analyze_correlate_bivariate") ||
    			    actionID.equals("analyze_correlate_partial") )
    	{
    		isPoolingIcon = true;
    	}
    	else if (	actionID.equals("analyze_regression_linear") ||
    			    actionID.equals("analyze_regression_binary_logist") ||
   			     	actionID.equals("analyze_regression_multi_logist") ||
   			        actionID.equals("analyze_regression_ordinal"))
    	{
    		isPoolingIcon = true;
    	}
    	else if (	actionID.equals("analyze_classify_discriminant"))
    	{
    		isPoolingIcon = true;
    	}
    	else if (	actionID.equals("analyze_nonparam_tests_chi_square") ||
    			    actionID.equals("analyze_nonparam_tests_binomial") ||
    			    actionID.equals("analyze_nonparam_tests_runs") ||
    			    actionID.equals("analyze_nonparam_tests_1_ks") ||
    			    actionID.equals("analyze_nonparam_tests_2_indep") ||
    			    actionID.equals("analyze_nonparam_tests_k_indep") ||
    			    actionID.equals("analyze_nonparam_tests_2_relat") ||
    			    actionID.equals("analyze_nonparam_tests_k_relat"))
    	{
    		isPoolingIcon = true;
    	}
    	else if (	actionID.equals("analyze_survival_cox_reg") ||
    			    actionID.equals("analyze_survival_cox_time_cov"))
    	{
    		isPoolingIcon = true;
    	}
    	return isPoolingIcon;
    }

    /**
     * Exactly the nine ids below return true and every other id returns false.
     */
    @Override
    public boolean careMeasurementLevel()
    {
    	// Return true if the id implies that the measurement levels of these
    	// procedures may need to be checked in order to determine if it's valid to execute.
    	boolean bResult = false;
    	if (mActionId.equals("graphs_chart_builder") ||
    	    mActionId.equals("analyze_classify_tree") ||
    	    mActionId.equals("analyze_classify_nearest_neighbor") ||
     	    mActionId.equals("analyze_neural_networks_multilayer_perceptron") ||
     	    mActionId.equals("analyze_neural_networks_radial_basis_function") ||
     	    mActionId.equals("analyze_multiple_imputation_impute_missing_data") ||
     	    mActionId.equals("analyze_tables_cust_tables") ||
        	mActionId.equals("data_identify_unusual_cases") ||
        	mActionId.equals("data_validation_validate_data"))
        {
    	   bResult = true;
        }

        return bResult;
    }
    /**
     * True only for the chart builder, custom tables and tree actions, the same three that
     * skipDVPAlert handles.
     */
    @Override
    public boolean careDVP()
    {
		boolean bDVP = false;
		if (mActionId.equals("graphs_chart_builder") ||
    	    mActionId.equals("analyze_tables_cust_tables") ||
    	    mActionId.equals("analyze_classify_tree"))
    	{
			bDVP = true;
    	}
		return bDVP;
    }
    /**
     *	check if preference is on and alert for
     *	graph chart builder, Table, and Trees
     */
    public boolean skipDVPAlert()
    {
		// Returns true to suppress the alert. Trees are suppressed when their don't-show
		// preference is set or when CommandLine reports that specific caller. Other ids never
		// suppress it.
		boolean bDVP = false;
		if (mActionId.equals("analyze_classify_tree"))
		{
	    	// The trees preference is read directly from the dialog_settings/trees node with a
	    	// default of false, while the other two use getDialogBooleanPref.
	    	if (PrefsMgr.getPrefsMgr().getUIUserPrefs().node("dialog_settings/trees").getBoolean("dont_show_trees_warning", false) ||
			    CommandLine.isClementineCaller())
	    	{
				bDVP = true;
	    	}
		}
		else if (mActionId.equals("graphs_chart_builder"))
		{
			if (PrefsMgr.getPrefsMgr().getDialogBooleanPref("chart_builder", "dont_show_chart_builder_warning"))
					bDVP = true;
		}
		else if (mActionId.equals("analyze_tables_cust_tables"))
		{
			// Custom tables also skip the alert for any external caller.
			if (PrefsMgr.getPrefsMgr().getDialogBooleanPref("custom_table", "dont_show_ctables_warning") ||
					CommandLine.isExternalCaller())
				bDVP = true;
		}
		return(bDVP);
    }
}

//-----------------------------------------------------------------------------
// EOF.
