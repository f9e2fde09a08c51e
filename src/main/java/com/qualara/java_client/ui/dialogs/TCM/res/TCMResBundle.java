package com.qualara.java_client.ui.dialogs.TCM.res;

import java.util.ListResourceBundle;

/**
 * Base (root) bundle of the TCMResBundle family; the locale bundles beside it (TCMResBundle_de, ...) hold
 * the translated texts. This root holds the locale-independent entries (image file names) and
 * names the family and its image folder for the dialogs that load it.
 */
public class TCMResBundle extends ListResourceBundle
{
    /**
     * A classpath-relative folder with a trailing slash; the image entries are file names to be
     * appended to it.
     */
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/TCM/res/images/"; //$NON-NLS-1$

    private static final Object[][] contents = {
            {"IDS_TCM_FIELD_CHOOSER_BUTTON_IMAGE", "fieldChooser.gif"},
            {"IDS_TCM_SEARCH_BUTTON_IMAGE", "find.gif"},
            {"IDS_TCM_DATE_TIME_IMAGE", "scaleDateVar.png"},
            {"IDS_TS_FORECASTING_GATING_REESTIMATE_MODELS_IMAGE", "tcm_reestimate.png"},
            {"IDS_TS_FORECASTING_GATING_REESTIMATE_MODELS_UNSEL_FOCUS_IMAGE", "tcm_reestimate_unselected_focus.png"},
            {"IDS_TS_FORECASTING_GATING_REESTIMATE_MODELS_SEL_IMAGE", "tcm_reestimate_selected.png"},
            {"IDS_TS_FORECASTING_GATING_REESTIMATE_MODELS_SEL_FOCUS_IMAGE", "tcm_reestimate_selected_focus.png"},
            {"IDS_TS_FORECASTING_GATING_RUN_SCENARIOS_IMAGE", "tcm_runscenarios.png"},
            {"IDS_TS_FORECASTING_GATING_RUN_SCENARIOS_UNSEL_FOCUS_IMAGE", "tcm_runscenarios_unselected_focus.png"},
            {"IDS_TS_FORECASTING_GATING_RUN_SCENARIOS_SEL_IMAGE", "tcm_runscenarios_selected.png"},
            {"IDS_TS_FORECASTING_GATING_RUN_SCENARIOS_SEL_FOCUS_IMAGE", "tcm_runscenarios_selected_focus.png"},
            {"IDS_TCM_FORCASTING_DELETE_BUTTON_IMAGE", "delete.png"},
            {"IDS_TCM_FORCASTING_COPY_BUTTON_IMAGE", "copy.gif"},
            {"IDS_TCM_FORCASTING_UP_BUTTON_IMAGE", "Field_up.png"},
            {"IDS_TCM_FORCASTING_DOWN_BUTTON_IMAGE", "Field_down.png"},
            {"IDS_TCM_SCENARIO_DEFINITION_EXPRESSION_BUTTON_IMAGE", "exprbuilder.gif"},
            {"IDS_TCM_MULTI_DIM_SCENARIO_DEFINITION_EXPRESSION_BUTTON_IMAGE", "exprbuilder.gif"},
            {"IDS_TCM_SCENARIO_MULTI_SELECT_ROOT_METRIC_CHOOSER_BUTTON_IMAGE", "fieldChooser.gif"},
            {"IDS_TCM_FORCASTING_MULTI_ADD_TARGET_METRIC_CHOOSER_BUTTON_IMAGE", "fieldChooser.gif"},
            {"IDS_TCM_SET_FILTER_ORDER_ASC_IMAGE", "ascending.png"},
            {"IDS_TCM_SET_FILTER_ORDER_DESC_IMAGE", "descending.png"},
            {"IDS_TCM_SET_FILTER_BUTTON_IMAGE", "filter.gif"},
            {"IDS_TCM_DIMENSION_COLHEADER_IMAGE", "icon_dimension.png"},
    };

    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * The base name of this bundle family, for ResourceBundle.getBundle.
     */
    public static String getDefaultResourceBundleName()
    {
        return "com.qualara.java_client.ui.dialogs.TCM.res.TCMResBundle"; //$NON-NLS-1$
    }

    /**
     * The folder of the family's images, with a trailing slash.
     */
    public static String getImageFolder()
    {
        return IMAGES_DIR;
    }
}
