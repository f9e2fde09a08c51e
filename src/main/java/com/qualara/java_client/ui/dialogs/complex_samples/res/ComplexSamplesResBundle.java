package com.qualara.java_client.ui.dialogs.complex_samples.res;

import java.util.ListResourceBundle;

/**
 * Base (root) bundle of the ComplexSamplesResBundle family; the locale bundles beside it (ComplexSamplesResBundle_de, ...) hold
 * the translated texts. This root holds the locale-independent entries (image file names) and
 * names the family and its image folder for the dialogs that load it.
 */
public class ComplexSamplesResBundle extends ListResourceBundle
{
    /**
     * A classpath-relative folder with a trailing slash; the image entries are file names to be
     * appended to it.
     */
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/complex_samples/res/images/"; //$NON-NLS-1$

    private static final Object[][] contents = {
            {"IDS_SW_WELCOME_IMAGE", "Welcome_image.png"},
            {"IDS_SW_DEFAULT_IMAGE_URL", "lightarrow.png"},
            {"IDS_SW_SELECTED_IMAGE_URL", "redarrow.png"},
            {"IDS_SW_EMPTY_IMAGE_URL", "blank_transparent.png"},
            {"IDS_SW_LOCKED_IMAGE_URL", "lock.png"},
            {"IDS_SW_INCOMPLETE_SECTION_IMAGE_URL", "warning.png"},
            {"IDS_PFA_IMAGE_URL", "infodot.jpg"},
            {"IDS_PREPARE_FOR_ANALYSIS_IMAGE", "welcome_aw.png"},
            {"IDS_PFA_DEFAULT_IMAGE_URL", "lightarrow.png"},
            {"IDS_PFA_SELECTED_IMAGE_URL", "redarrow.png"},
            {"IDS_PFA_EMPTY_IMAGE_URL", "blank_transparent.png"},
            {"IDS_PFA_INCOMPLETE_IMAGE_URL", "warning.png"},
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
        return "com.qualara.java_client.ui.dialogs.complex_samples.res.ComplexSamplesResBundle"; //$NON-NLS-1$
    }

    /**
     * The folder of the family's images, with a trailing slash.
     */
    public static String getImageFolder()
    {
        return IMAGES_DIR;
    }
}
