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

    /**
     * Each row is a {key, value} pair that ListResourceBundle reads into its lookup table. A
     * locale bundle's value wins over this root, and any key missing there falls back to this
     * root. Neither a key nor a value may be null, or the first lookup throws. A value that is not
     * a String makes getString throw ClassCastException, which EmResUtil.getString catches.
     */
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
            { "IDS_PROGRESS_CONTENT", "Connecting to the extension collection on GitHub." },
            // (end of the English texts)
            // English texts the built code asks this bundle for, that it lacked (third scan: written from the translations, or moved here from the bundle that held them)
            { "IDS_SETTING_DOWNLOADS", "Settings for downloads" },
            { "IDS_TARGET_FOLDER", "Target folder:" },
            { "IDS_DOWNLOAD_INSTALL", "Download and install the selected extensions and updates" },
            { "IDS_BROWSE", "Browse" },
            { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_DETAILS", "Details" },
            { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_SUMMARY", "Summary:" },
            { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_DESCRIPTION", "Description:" },
            { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_AUTHOR", "Author(s):" },
            { "IDS_DATE", "Date:" },
            { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_VERSION", "Version:" },
            { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_PASW_STATISTICS_VERSION", "Minimum Statistics version:" },
            { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_PASW_MODELER_VERSION", "Minimum Modeler version:" },
            { "IDS_MAX_VERSION", "Maximum Statistics version:" },
            { "IDS_EXTENSION_BUNDLE_REQUIRED_TAB_PASW_MODELER_VERSION_MAX", "Maximum Modeler version:" },
            { "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_LINKS", "Links:" },
            { "IDS_PLATFORMS_LB", "Platforms:" },
            { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_VIEWREADME", "View Readme..." },
            { "IDS_VIEW_LICENSE", "View License..." },
            { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_COMPONENTS", "Components" },
            { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_NAME", "Name" },
            { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_MENU_LOC", "Menu location" },
            { "IDS_EXTENSION_MODELER_PALETTE", "Palette" },
            { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_CUSTDLG", "Custom dialog:" },
            { "IDS_EXTENSION_CUSTOM_NODES", "Custom nodes:" },
            { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_EXTCMDS", "Extension commands:" },
            { "IDS_EXTENSION_BUNDLE_OPTIONAL_TAB_DEPENDENCIES", "Dependencies" },
            { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_PYTH_REQ", "Python integration required:" },
            { "IDS_PYTHON_VERSION", "Python version:" },
            { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_R_REQ", "R integration required:" },
            { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_R_PKGS", "R packages:" },
            { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_PYTH_MODS", "Python modules:" },
            { "IDS_LICENSE_AGREEMENT_EXTENSION_LIST_LABEL", "Extensions:" },
            { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_YES", "Yes" },
            { "IDS_VIEW_INSTALLED_EXTENSION_BUNDLES_DIALOGS_NO", "No" },
            { "IDS_VIEW_README", "View Readme..." },
            { "IDS_EXTENSION_DETAILS", "Extension Details" },
            { "IDS_CLOSE", "Close" },
            { "IDS_LICENSE_INTRODUCTION", "License of the extension bundle:" },
            { "IDS_LICENSE_TITLE", "License" },
            { "IDS_BTN_OK", "OK" },
            { "IDS_NAME", "Name" },
            { "IDS_MOST_RECENT", "Most recent" },
            { "IDS_SORT_BY", "Sort by:" },
            { "IDS_R_PACKAGE_NOTICE", "Note: R packages that the selected extensions require are downloaded from the Internet, where possible." },
            { "IDS_EXTENSIONS_TO_GET", "Extensions to get:" },
            { "IDS_UPDATES_TO_GET", "Updates to get:" },
            { "IDS_EXTENSIONS_TO_REMOVE", "Extensions to remove:" },
            { "IDS_NO_EXTENSION_MATCH", "No extensions match the criteria." },
            { "IDS_NO_EXTENSION_INSTALLED", "No extensions are installed." },
            { "IDS_IBM", "Qualara" },
            { "IDS_COMMUNITY", "Community" },
            { "IDS_BUSINESS_PARTNER", "Business partner" },
            { "IDS_PRIVATE_EXTENSION", "Private extension" },
            { "IDK_LAN_R", "R" },
            { "IDK_LAN_PY2", "Python 2" },
            { "IDK_LAN_PY3", "Python 3" },
            { "IDK_LAN_JAVA", "Java" },
            { "IDS_STATS_SYNTAX", "Statistics syntax" },
            { "IDS_LAN_NATIVE", "Native" },
            { "IDS_ANALYSIS", "Analysis" },
            { "IDS_DATA_MANIPULATION", "Data manipulation" },
            { "IDS_GEOSPATIAL", "Geospatial" },
            { "IDS_PRESENTATION", "Presentation" },
            { "IDS_WATSON", "AI services" },
            { "IDS_VISUALIZATION", "Visualization" },
            { "IDS_UTILITY", "Utility" },
            // (end of the third scan's texts)
    };

    /**
     * Returns the array itself, not a copy. ListResourceBundle builds its lookup table from it
     * once, on the first lookup, so later changes to the rows do not show.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * The base name of this bundle family, for ResourceBundle.getBundle.
     */
    public static String getDefaultResourceBundleName()
    {
        // This must stay the fully qualified name of this class. getBundle finds the locale
        // variants by appending "_de" and so on to it. If this class is renamed or moved without
        // this string following, EmResUtil.getLabels returns null and every text falls back to its
        // key.
        return "com.qualara.shared.extensionmanager.res.EmResBundle"; //$NON-NLS-1$
    }

    /**
     * The folder of the family's images, with a trailing slash.
     */
    public static String getImageFolder()
    {
        // There is no leading slash because EmResUtil resolves the path with
        // ClassLoader.getResource, which takes names from the classpath root. The trailing slash
        // lets a file name be appended directly.
        return IMAGES_DIR;
    }
}
