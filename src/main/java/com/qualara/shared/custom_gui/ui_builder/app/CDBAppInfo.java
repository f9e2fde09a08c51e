package com.qualara.shared.custom_gui.ui_builder.app;

import com.obvezo.framework.common.PaswException;
import com.qualara.uitools.ui_builder.definition.AddOnType;
import com.qualara.uitools.ui_builder.definition.AppType;
import com.qualara.uitools.ui_builder.definition.DialogDefinition;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Locale;

import javax.swing.JFrame;
import javax.swing.LookAndFeel;

/**
 * What the Custom Dialog Builder needs from the application it runs in (the host gives one to the builder,
 * BuilderUtil.setAppInfo): its name, version, locale and look, the add-ons it knows, where custom dialogs
 * and extensions live, its menus (to place, find and remove the menu items of installed dialogs), its help,
 * and running syntax.
 */
public interface CDBAppInfo {

    // ---- the application
    String getAppNameString();

    String getAppVersionString();

    String getAppMajorMinorVersionString();

    Locale getAppLocale();

    Charset getCurrentCharset();

    LookAndFeel getLookAndFeel();

    AppType getAppType();

    LicenseOption getLicenseOption();

    /** The add-on modules a dialog can require. */
    AddOnType[] getAddOnType();

    /** The base text direction of the application (bidi settings). */
    int getBTD();

    boolean isOptimizeRtoL();

    // ---- builder modes
    boolean isInCompatibleMode();

    void setCompabibleMode(boolean compatibleMode);

    boolean getShowMacNativeFileDialogs();

    void setShowMacNativeFileDialogs(boolean show);

    boolean isTabbed();

    void setTabbed(boolean tabbed);

    /** Whether the extension folders of the environment come before the product's own. */
    void setExEnvPathsPriority(boolean first);

    // ---- folders
    String getRecentFilesDirectoryPath();

    void setRecentFilesDirectoryPath(String path);

    String getAppdataCustomDialogDirectory();

    File getTempDir();

    /** The folder installed custom dialogs (.cfe) go to. */
    File getCustomCfePath();

    /** The folders extension bundles are installed in, in search order. */
    ArrayList<String> getExtensionBundlePath();

    // ---- syntax
    boolean allowSyntax();

    ArrayList<String> getSyntaxCommands();

    ArrayList<Object> getStatsSyntaxCommands();

    boolean executeSyntax(String command);

    // ---- menus and frames
    boolean hasCommand(String action, String menuPath, String title);

    /** The display name of a menu given its internal value. */
    String getMenuName(String menuVal);

    /** The id of an installed dialog with the same menu location and label as the definition; null if none. */
    String hasMenuItem(DialogDefinition dd);

    boolean isMenuItemExist(DialogDefinition dd);

    /** Puts the menu item of the (just installed) dialog into the open frames. */
    void updateFrames(DialogDefinition dd, String path);

    void addCfeMenuToFrames(String actionId, String cfePath);

    JFrame[] getAllFrames();

    void removeFrame(JFrame frame);

    // ---- installing and removing
    /** Loads an installed dialog (.cfe) into the application; returns its action id. */
    String loadExtension(File path) throws PaswException, IOException;

    void unloadExtension(String cfeName) throws PaswException;

    boolean removeDeployed(String path) throws Exception;

    boolean removeDeployedBundle(File path);

    // ---- help
    void showHelp(String helpTopic);
}
