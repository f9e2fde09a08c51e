/*
 * Launches the procedure dialog for a catalog action id, optionally carrying a dialog path that
 * callers read back through getDlgLaunchPath. Each time the menu enable state is queried, ids in a
 * fixed pooling list first get their small icon swapped, based on whether the dataset in the
 * designated data window carries multiple-imputation information. The superclass then decides the
 * enable state. careMeasurementLevel and careDVP answer from fixed id lists, and skipDVPAlert
 * combines stored dialog preferences with caller checks for three ids.
 */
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
import java.util.prefs.Preferences;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;

/**
 * Specialized SpssAction for any action that is intended to launch a dialog window.
 * 
 */
public class ProcedureAction extends SpssAction implements Cloneable
{

    /**
     * Stays null unless the two-argument constructor set it; getDlgLaunchPath returns it exactly
     * as stored, null included.
     */
    protected String mDialogPath = null; // The path - if applicable - used to launch the action


    /**
     * Constructs a UiAction that launches a dialog specific to this action's id
     * 
     * @param actionId
     */
    public ProcedureAction(String actionId)
    {
        super(actionId);

        // configureAction runs only when the catalog does not flag the id as a non-menu action;
        // non-menu ids are left unconfigured.
        if (!ActionCatalog.isNonMenuAction(actionId))
        {
            configureAction(true);
        }
    }


    /**
     * Constructs a UiAction that launches a dialog specific to this action's id from the given path
     * 
     * @param actionId
     * @param path
     */
    public ProcedureAction(String actionId, String path)
    {
        super(actionId);

        // The path is stored as given, with no null or empty check.
        mDialogPath = path;

        if (!ActionCatalog.isNonMenuAction(actionId))
        {
            configureAction(true);
        }
    }


    @Override
    public void actionPerformed(ActionEvent e)
    {
        Object sourceObject = e.getSource();

        // Only Container sources are handled; any other source makes the action do nothing. The
        // dialog's owner frame is found from the parent of the source component.
        if (sourceObject instanceof Container)
        {
            ProcedureDialogLoader.showDialog(this, getJFrame(((Container) sourceObject).getParent()));
        }
    }


    /**
     * 
     * @return the dialog launch path
     */
    public String getDlgLaunchPath()
    {
        return mDialogPath;
    }


    @Override
    public ProcedureDialogLoader.ProcDialogListener getProcDialogListener()
    {
        return super.getProcDialogListener();
    }


    @Override
    public void setProcDialogListener(ProcedureDialogLoader.ProcDialogListener procDialogListener)
    {
        super.setProcDialogListener(procDialogListener);
    }


    /**
     * The class implements Cloneable, so a clone that reaches Object.clone does not throw
     * CloneNotSupportedException.
     */
    @Override
    public Object clone() throws CloneNotSupportedException
    {
        return super.clone();
    }


    /**
     * Swap the multi-imp icon when it is used by procedure action.
     */
    @Override
    public boolean getMenuItemEnableStatus(ITopWindow topFrame)
    {
        // The icon swap is a side effect of the enable query, so the icon is brought up to date
        // with the active dataset at every query; non-menu ids skip it.
        if (!ActionCatalog.isNonMenuAction(mActionId))
        {
            swapMultipleImputationIcons();
        }

        return super.getMenuItemEnableStatus(topFrame);
    }


    /**
     * change icons for multiple imputation
     */
    public void swapMultipleImputationIcons()
    {
        // Ids outside the pooling list keep whatever icon they have.
        if (isPoolingIcon(this.mActionId))
        {
            if (isMultiplImputationOn())
                putValue(AbstractAction.SMALL_ICON,
                         new ImageIcon(ResUtil.getImageResource("multiple_imputation_procedure_icon.png")));
            else
            {
                // The standard icon is looked up by the action id itself; when no image URL is
                // found, the current icon is left in place.
                URL iconURL = ResUtil.getImageURL(this.mActionId);

                if (iconURL != null)
                    putValue(AbstractAction.SMALL_ICON, new ImageIcon(iconURL));
            }
        }
    }


    /**
     * Multiple imputation is on if there is an active dataset and active dataset contains
     * multiple imputation information.
     * 
     * @return
     */
    public boolean isMultiplImputationOn()
    {
        boolean mpImpOn = false;

        // The designated data-editor window is cast to DataFrame; a null result means there is no
        // data window, and the method returns false.
        DataFrame dataFrame = ((DataFrame) SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC));

        if (dataFrame != null)
        {
            if (dataFrame.getDatasetId() != null)
            {
                ISpssDataSrc dataSrc = DataMgr.getDataMgr().getDataSource(dataFrame.getDatasetId());

                if (dataSrc != null)
                {
                    // A data source with zero columns counts as not multiple imputation, whatever
                    // its flag says.
                    if (dataSrc.columnCount() > 0)
                    {
                        if (dataSrc.isMultipleImputation())
                        {
                            mpImpOn = true;
                        }
                    }
                }
            }
        }

        return mpImpOn;
    }


    /**
     * Case-sensitive exact match against a fixed list of 29 ids, so "analyze_desc_stat_frequency"
     * gives true and "analyze_classify_tree" gives false. actionid must be non-null, because
     * equals is called on it.
     */
    public boolean isPoolingIcon(String actionid)
    {
        boolean valid = false;

        if (actionid.equals("analyze_desc_stat_frequency") || actionid.equals("analyze_desc_stat_descriptive")
                || actionid.equals("analyze_desc_stat_crosstab") || actionid.equals("analyze_comp_means_means")
                || actionid.equals("analyze_comp_means_one_ttest") || actionid.equals("analyze_comp_means_indep_ttest")
                || actionid.equals("analyze_comp_means_paired_ttest")
                || actionid.equals("analyze_comp_means_one_anova") || actionid.equals("analyze_gen_linear_univariate")
                || actionid.equals("analyze_mixed_linear")
                || actionid.equals("analyze_generalized_linear_model_glm")
                || actionid.equals("analyze_generalized_linear_model_gee")
                || actionid.equals("analyze_correlate_bivariate") || actionid.equals("analyze_correlate_partial")
                || actionid.equals("analyze_regression_linear") || actionid.equals("analyze_regression_binary_logist")
                || actionid.equals("analyze_regression_multi_logist") || actionid.equals("analyze_regression_ordinal")
                || actionid.equals("analyze_classify_discriminant")
                || actionid.equals("analyze_nonparam_tests_chi_square")
                || actionid.equals("analyze_nonparam_tests_binomial") || actionid.equals("analyze_nonparam_tests_runs")
                || actionid.equals("analyze_nonparam_tests_1_ks") || actionid.equals("analyze_nonparam_tests_2_indep")
                || actionid.equals("analyze_nonparam_tests_k_indep") || actionid.equals("analyze_nonparam_tests_2_relat")
                || actionid.equals("analyze_nonparam_tests_k_relat") || actionid.equals("analyze_survival_cox_reg")
                || actionid.equals("analyze_survival_cox_time_cov"))
        {
            valid = true;
        }
        return valid;
    }


    /**
     * True for exactly nine fixed ids; any other id, including ids in the pooling list, gives
     * false.
     */
    @Override
    public boolean careMeasurementLevel()
    {
        boolean valid = false;

        if (mActionId.equals("graphs_chart_builder") || mActionId.equals("analyze_classify_tree")
                || mActionId.equals("analyze_classify_nearest_neighbor")
                || mActionId.equals("analyze_neural_networks_multilayer_perceptron")
                || mActionId.equals("analyze_neural_networks_radial_basis_function")
                || mActionId.equals("analyze_multiple_imputation_impute_missing_data")
                || mActionId.equals("analyze_tables_cust_tables") || mActionId.equals("data_identify_unusual_cases")
                || mActionId.equals("data_validation_validate_data"))
        {
            valid = true;
        }

        return valid;
    }


    /**
     * True for five fixed ids, three of which (chart builder, custom tables, classify tree) are
     * also in the measurement-level list.
     */
    @Override
    public boolean careDVP()
    {
        boolean valid = false;

        if (mActionId.equals("graphs_chart_builder") || mActionId.equals("analyze_tables_cust_tables")
                || mActionId.equals("analyze_classify_tree")
                || mActionId.equals("analyze_temporal_causal_modeling_model")
                || mActionId.equals("analyze_time_series_exploration"))
        {
            valid = true;
        }

        return valid;
    }


    /**
     * Returns whether the DVP alert should be skipped for this action, either because a
     * "don't show" preference was set or because of the caller.
     */
    public boolean skipDVPAlert()
    {
        // Only three ids can return true; every other id returns false without reading any
        // preference.
        boolean dontShowAlert = false;

        if (mActionId.equals("analyze_classify_tree"))
        {
            // read the trees dialog preference directly
            Preferences dlgUserPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("dialog_settings/trees");

            // The trees preference is read straight from the dialog_settings/trees node with a
            // default of false. With no stored value, the result then depends only on the
            // Clementine-caller check.
            if (dlgUserPrefs.getBoolean("dont_show_trees_warning", false))
                dontShowAlert = true;
            else
            {
                if (CommandLine.isClementineCaller())
                    dontShowAlert = true;
            }
        }
        else
        {
            if (mActionId.equals("graphs_chart_builder"))
            {
                // For the chart builder, only the stored preference counts; no caller check is
                // made.
                dontShowAlert = PrefsMgr.getPrefsMgr().getDialogBooleanPref("chart_builder",
                                                                            "dont_show_chart_builder_warning");
            }
            else
            {
                if (mActionId.equals("analyze_tables_cust_tables"))
                {
                    // skip if the custom table pref is set or the caller is external
                    if (PrefsMgr.getPrefsMgr().getDialogBooleanPref("custom_table", "dont_show_ctables_warning")
                            || CommandLine.isExternalCaller())
                    {
                        dontShowAlert = true;
                    }
                }
            }
        }

        return dontShowAlert;
    }

}
