/*
 * Names of the manifest main attributes that ExtensionBundleManifestHelper looks up;
 * Attributes.getValue ignores case when matching them.
 */
package com.qualara.java_client.ui.dialogs.base.utilities.bundle_install_utility;

/**
 * Constants required for the extension bundle installation and uninstallation.
 */
public class ExtensionBundleConstants {

    public static final String NAME_KEY = "Name";
    /**
     * The spec, file, R package, plugin and module attributes hold comma-separated lists that the
     * helper splits into tokens.
     */
    public static final String DIALOG_SPECS_KEY = "Dialog-Specs";
    public static final String COMMAND_SPECS_KEY = "Command-Specs";
    public static final String CODE_FILES_KEY = "Code-Files";
    public static final String MISC_FILES_KEY = "Misc-Files";
    public static final String SUMMARY_KEY = "Summary";
    public static final String DESCRIPTION_KEY = "Description";
    public static final String AUTHOR_KEY = "Author";
    public static final String VERSION_KEY = "Version";
    public static final String PRODUCT_VERSION_KEY = "Product-Version";
    public static final String PRODUCT_VERSION_MAX_KEY = "Product-Version-Maximum";
    public static final String DATE_KEY = "Date";
    public static final String LINKS_KEY = "Links";
    public static final String CATEGORIES_KEY = "Categories";
    public static final String PLUGINS_KEY = "Plugins";
    public static final String R_PACKAGES_KEY = "R-Packages";
    public static final String PYTHON_MODULES_KEY = "Python-Modules";
    /**
     * Read only by getTranslationCataloguesPath; the catalogue lookup matches entry names instead
     * of using this path.
     */
    public static final String TRANSLATION_CATALOGUES_KEY = "Translation-Catalogues";
    public static final String PYTHON_VERSION_KEY = "Python-Version";

}
