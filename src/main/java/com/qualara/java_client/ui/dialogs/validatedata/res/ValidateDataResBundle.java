package com.qualara.java_client.ui.dialogs.validatedata.res;

import java.util.ListResourceBundle;

/**
 * Base (root) bundle of the ValidateDataResBundle family (Validate Data dialogs); the locale bundles beside it (ValidateDataResBundle_de, ...) hold
 * the translated texts. This root holds the locale-independent entries (image file names) and
 * names the family and its image folder for the dialogs that load it.
 */
public class ValidateDataResBundle extends ListResourceBundle
{
    /**
     * A classpath-relative folder with a trailing slash; the image entries are file names to be
     * appended to it.
     */
    private static final String IMAGES_DIR = "com/qualara/java_client/ui/dialogs/validatedata/res/images/"; //$NON-NLS-1$

    private static final Object[][] contents = {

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
        return "com.qualara.java_client.ui.dialogs.validatedata.res.ValidateDataResBundle"; //$NON-NLS-1$
    }

    /**
     * The folder of the family's images, with a trailing slash.
     */
    public static String getImageFolder()
    {
        return IMAGES_DIR;
    }
}
