package com.qualara.shared.extensionmanager.res;

import java.util.ListResourceBundle;

/**
 * Base (root) bundle of the EmResBundle family; the locale bundles beside it (EmResBundle_de, ...) hold
 * the translated texts. This root holds the locale-independent entries (image file names) and
 * names the family and its image folder for the dialogs that load it.
 */
public class EmResBundle extends ListResourceBundle
{
    /**
     * A classpath-relative folder with a trailing slash; the image entries are file names to be
     * appended to it.
     */
    private static final String IMAGES_DIR = "com/qualara/shared/extensionmanager/res/images/"; //$NON-NLS-1$

    private static final Object[][] contents = {

            // English texts added by a second scan of the built code: keys it looks up that this bundle lacked (worded from the keys, the code and the translations)
            { "IDS_DOWNLOAD_NOT_INSTALL", "Download, do not install" },
            { "IDS_SELECT_ALL", "Select all" },
            { "IDS_SELECT_ALL_UPDATES", "Select all updates" },
            // (end of the second scan's texts)
            // English texts of the keys the dialogs look up (worded from the keys, the code and the translations)
            { "IDS_INSTALL_EXTENSION_BUNDLE_CANNOT_CONNECT_TO_SPSS_COMMUNITY_HELP", "Install extension bundle cannot connect to Statistics community help" },
            { "IDS_INSTALL_EXTENSION_BUNDLE_CANNOT_CONNECT_TO_SPSS_COMMUNITY_OK", "Install extension bundle cannot connect to Statistics community OK" },
            { "IDS_INSTALL_EXTENSION_BUNDLE_CANNOT_CONNECT_TO_SPSS_COMMUNITY_WITH_FILTERED_EXTENSION_TITLE", "Install extension bundle cannot connect to Statistics community with filtered extension title" },
            { "IDS_PROGRESS_CONTENT", "Progress Content" },
            // (end of the English texts)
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
        return "com.qualara.shared.extensionmanager.res.EmResBundle"; //$NON-NLS-1$
    }

    /**
     * The folder of the family's images, with a trailing slash.
     */
    public static String getImageFolder()
    {
        return IMAGES_DIR;
    }
}
