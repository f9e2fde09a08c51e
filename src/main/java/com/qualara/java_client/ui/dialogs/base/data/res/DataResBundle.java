package com.qualara.java_client.ui.dialogs.base.data.res;

import java.util.ListResourceBundle;

/**
 * Base (root) bundle of the DataResBundle family; the locale bundles beside it (DataResBundle_de, ...) hold the
 * translated texts of the data dialogs. This root holds the locale-independent entries (image file names,
 * file extensions and other values every translation keeps unchanged) and names the family and its
 * image folder for the dialogs that load it.
 */
public class DataResBundle extends ListResourceBundle {

    /**
     * A classpath-relative folder with a trailing slash; the image entries are file names to be
     * appended to it.
     */
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/data/res/images/"; //$NON-NLS-1$

    private static final Object[][] contents = {
            {"IDS_ADD_CASES_BASE_FILE_EXT", ".sav"},
            {"IDS_ADD_CASES_SOURCE_FILE_DATASET_LABEL", "(+)="},
            {"IDS_ADD_VARIABLES_BASE_FILE_EXT", ".sav"},
            {"IDS_ADD_VARIABLES_SOURCE_FILE_DATASET_LABEL", "(+)="},
            {"IDS_AD_FILE_EXTENSION", ".sav"},
            {"IDS_AD_NAME_DEFAULT_TXT", "N_BREAK"},
            {"IDS_AD_SRCLIST_LABEL", " "},
            {"IDS_CHECKED_BOX_IMAGE", "checked.png"},
            {"IDS_COMPARE_DATASETS_BASE_FILE_EXT", ".sav"},
            {"IDS_DEFINE_MULT_RESP_SOURCE_LIST_LABEL", " "},
            {"IDS_IDUPC_SRCLIST_LABEL", ""},
            {"IDS_RESTDATA_C2V_SORT_IMAGE", "C2V_Sort.png"},
            {"IDS_RESTDATA_FIN_REST_IMAGE", "Finish_Restructure.png"},
            {"IDS_RESTDATA_FIN_SYNTAX_IMAGE", "Finish_Syntax.png"},
            {"IDS_RESTDATA_V2C_INDEX_MULTI_IMAGE", "V2C_Index_Multi.png"},
            {"IDS_RESTDATA_V2C_INDEX_NONE_IMAGE", "V2C_Index_None.png"},
            {"IDS_RESTDATA_V2C_INDEX_ONE_IMAGE", "V2C_Index_One.png"},
            {"IDS_RESTDATA_V2C_MULTITRANS_IMAGE", "MultiTransposed.png"},
            {"IDS_RESTDATA_V2C_ONETRANS_IMAGE", "OneTransposed.png"},
            {"IDS_RESTDATA_WEL_C2V_IMAGE", "welcome_C2V.png"},
            {"IDS_RESTDATA_WEL_TRANS_IMAGE", "welcome_Transpose.png"},
            {"IDS_RESTDATA_WEL_V2C_IMAGE", "welcome_V2C.png"},
            {"IDS_REST_V2C_MULTIVAR_COLUMN1", " "},
            {"IDS_REST_V2C_SELVAR_ID", "id"},
            {"IDS_ROOT_NAME_VAR_TEXT", "ind"},
            {"IDS_SELECT_CASES_IF_SOURCE_LIST_LABEL", " "},
            {"IDS_SELECT_CASES_SOURCE_LIST_LABEL", " "},
            {"IDS_SORT_CASES_SRCLIST_LABEL", ""},
            {"IDS_SORT_SAVE_SORTED_DATA_FILE_FILTER_EXTN", ".sav"},
            {"IDS_SPSS_DATAFILE_EXT", "sav"},
            {"IDS_SUBTYPE_CCA", "CCA"},
            {"IDS_SUBTYPE_CCB", "CCB"},
            {"IDS_SUBTYPE_CCC", "CCC"},
            {"IDS_SUBTYPE_CCD", "CCD"},
            {"IDS_SUBTYPE_CCE", "CCE"},
            {"IDS_TRANSPOSE_SOURCE_LIST_LABEL", ""},
            {"IDS_UNCHECKED_BOX_IMAGE", "unchecked.png"},
            {"IDS_WC_SRCLIST_LABEL", " "},
    };

    @Override
    public Object[][] getContents() {
        return contents;
    }

    /**
     * The base name of this bundle family, for ResourceBundle.getBundle.
     */
    public static String getDefaultResourceBundleName() {
        return "com.qualara.java_client.ui.dialogs.base.data.res.DataResBundle"; //$NON-NLS-1$
    }

    /**
     * The folder of the family's images, with a trailing slash.
     */
    public static String getImageFolder() {
        return IMAGES_DIR;
    }
}
