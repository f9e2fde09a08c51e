package com.qualara.shared.custom_gui.ui_builder.app;

import com.obvezo.framework.common.PaswException;
import com.qualara.uitools.ui_builder.definition.AddOnType;
import com.qualara.uitools.ui_builder.definition.AppType;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Locale;

import javax.swing.LookAndFeel;

/**
 * What the Extension Hub (finding, downloading, installing and removing extension bundles) needs from the
 * host application: its name, version, locale and look, the add-ons it knows, where bundles are downloaded
 * and installed, loading and unloading a bundle, where a bundle's dialog sits in the menus, help, and
 * reporting the results of an installation.
 */
public interface ExtensionHubAppInfo {

    Charset getCurrentCharset();

    String getAppVersionString();

    String getAppNameString();

    Locale getAppLocale();

    LookAndFeel getLookAndFeel();

    AppType getAppType();

    LicenseOption getLicenseOption();

    AddOnType[] getAddOnType();

    /** The file suffix of extension bundles of this application, with its dot (for example ".spe"). */
    String getExtensionPackageSuffix();

    String getRecentFilesDirectoryPath();

    void setRecentFilesDirectoryPath(String path);

    File getTempDir();

    String getExtensionDownloadPath();

    void setExtensionDownloadPath(String path);

    /** The menu path (or node location) of the dialog with the given label and id. */
    String[] getMenuOrNodeLocation(String uiLabel, String id);

    /** Installs the bundle (only downloads it with downloadOnly); false when it failed. */
    boolean loadExtension(String extFileName, boolean downloadOnly) throws PaswException, IOException;

    boolean unloadExtension(String extFileName) throws PaswException;

    void showResultMessages();

    void showResultMessages(String msg);

    String getSuccessMessages();

    void showHelp(String helpId);
}
