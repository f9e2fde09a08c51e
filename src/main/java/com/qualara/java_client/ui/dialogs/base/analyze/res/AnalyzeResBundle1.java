package com.qualara.java_client.ui.dialogs.base.analyze.res;

import java.util.ListResourceBundle;

/**
 * Base (root) bundle of the AnalyzeResBundle1 family; the locale bundles beside it (AnalyzeResBundle1_de, ...) hold the
 * translated texts of the analyze dialogs (second part). This root holds the locale-independent entries (image file names,
 * file extensions and other values every translation keeps unchanged) and names the family and its
 * image folder for the dialogs that load it.
 */
public class AnalyzeResBundle1 extends ListResourceBundle {

    /**
     * A classpath-relative folder with a trailing slash; the image entries are file names to be
     * appended to it.
     */
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/base/analyze/res/images/"; //$NON-NLS-1$

    private static final Object[][] contents = {
            {"IDS_DISCRIMINANT_SAVE_XML_FILE_EXTENSION", ".xml"},
            {"IDS_GLM_EMMEANS_CHEKED_IMAGE_KEY", "checked.png"},
            {"IDS_GLM_EMMEANS_UNCHEKED_IMAGE_KEY", "unchecked.png"},
            {"IDS_GLM_EXPORT_XML_FILE_FILTER_EXTN", ".xml"},
            {"IDS_GLM_PREDICT_COVARIATES_IMG", "covariate.png"},
            {"IDS_GLM_PREDICT_FACTOR_IMG", "factor.png"},
            {"IDS_GLM_SPSS_DATA_FILE_FILTER_EXTN", ".sav"},
            {"IDS_GLM_TYPEOFMODEL_BINARY_IMG", "binary.png"},
            {"IDS_GLM_TYPEOFMODEL_COUNTS_IMG", "counts.png"},
            {"IDS_GLM_TYPEOFMODEL_CUSTOM_IMG", "custom.png"},
            {"IDS_GLM_TYPEOFMODEL_MIXTURE_IMG", "mixed.png"},
            {"IDS_GRAPHS_CONTROLS_CU_IMAGE", "gctlc.png"},
            {"IDS_GRAPHS_CONTROLS_INDIVIDUALS_IMAGE", "gctlindv.png"},
            {"IDS_GRAPHS_CONTROLS_PNP_IMAGE", "gctlp.png"},
            {"IDS_GRAPHS_CONTROLS_XBAR_IMAGE", "gctlxbar.png"},
            {"IDS_KMEANS_FILE_EXTENSION", ".sav"},
            {"IDS_NEAREST_NEIGHBOR_EXPORT_DISTANCE_FILE_FILTER_EXTN", ".sav"},
            {"IDS_NEAREST_NEIGHBOR_EXPORT_XML_FILE_FILTER_EXTN", ".xml"},
            {"IDS_PARETO_SIMPLE_IMAGE", "bgpar.png"},
            {"IDS_PARETO_STACKED_IMAGE", "bgspar.png"},
            {"IDS_REG_BL_SAVE_FILE_EXT", ".xml"},
            {"IDS_SAVE_FILE_EXTENSION", ".sav"},
    };

    @Override
    public Object[][] getContents() {
        return contents;
    }

    /**
     * The base name of this bundle family, for ResourceBundle.getBundle.
     */
    public static String getDefaultResourceBundleName() {
        return "com.qualara.java_client.ui.dialogs.base.analyze.res.AnalyzeResBundle1"; //$NON-NLS-1$
    }

    /**
     * The folder of the family's images, with a trailing slash.
     */
    public static String getImageFolder() {
        return IMAGES_DIR;
    }
}
