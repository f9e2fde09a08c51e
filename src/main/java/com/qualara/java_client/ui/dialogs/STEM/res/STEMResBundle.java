package com.qualara.java_client.ui.dialogs.STEM.res;

import java.util.ListResourceBundle;

/**
 * Base (root) bundle of the STEMResBundle family (spatio-temporal modeling wizard); the locale bundles beside it (STEMResBundle_de, ...) hold
 * the translated texts. This root holds the locale-independent entries (image file names) and
 * names the family and its image folder for the dialogs that load it.
 */
public class STEMResBundle extends ListResourceBundle
{
    /**
     * A classpath-relative folder with a trailing slash; the image entries are file names to be
     * appended to it.
     */
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/STEM/res/images/"; //$NON-NLS-1$

    private static final Object[][] contents = {
            {"IDS_STEM_STEP_ONE_IMAGE", "wizardLogo.png"},
            {"IDS_STEM_CONTEXT_DATA_STATUS_NOT_SET_IMAGE", "NotSet.png"},
            {"IDS_STEM_CONTEXT_DATA_STATUS_NOT_SET_SMALL_IMAGE", "NotSetSmall.png"},
            {"IDS_STEM_CONTEXT_DATA_STATUS_SET_IMAGE", "AssocSet.png"},
            {"IDS_STEM_CONTEXT_DATA_STATUS_SET_SMALL_IMAGE", "AssocSetSmall.png"},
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
        return "com.qualara.java_client.ui.dialogs.STEM.res.STEMResBundle"; //$NON-NLS-1$
    }

    /**
     * The folder of the family's images, with a trailing slash.
     */
    public static String getImageFolder()
    {
        return IMAGES_DIR;
    }
}
