package com.qualara.shared.extensionmanager.utilities;

import com.qualara.shared.custom_gui.ui_builder.app.ExtensionHubAppInfo;
import com.qualara.uitools.ui_builder.definition.AppType;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;

/**
 * What the extension manager needs to know of the application it runs in (Statistics or
 * Modeler): the application sets its ExtensionHubAppInfo once, and the manager asks through
 * this singleton for the application type, locale, temp folder, package suffix and so on. Before
 * an application info is set, the answers are those of this client (Statistics, the default
 * locale, the JVM temp folder, ".spe").
 */
public class ExtensionManageUtil
{
    /** System property that switches on the extension manager's trace output. */
    public static final String DEBUG_PROPERTY = "extensionmanager.debug"; //$NON-NLS-1$

    /** System property with the URL of the extension index zip to refresh from. */
    public static final String INDEX_URL_PROPERTY = "extensionmanager.index.url"; //$NON-NLS-1$

    /** Name of the index zip, as downloadIndexZipToTempFolderAndExtract stores it. */
    private static final String INDEX_ZIP_NAME = "extension_index_resbundles.zip"; //$NON-NLS-1$

    /**
     * There is one instance for the process. The application sets mAppInfo, and the whole manager
     * reads it.
     */
    private static ExtensionManageUtil sInstance = null;

    private ExtensionHubAppInfo mAppInfo = null;

    private ExtensionManageUtil()
    {
    }

    public static synchronized ExtensionManageUtil getInstance()
    {
        if (sInstance == null)
            sInstance = new ExtensionManageUtil();
        return sInstance;
    }

    /** True when the JVM runs with -Dextensionmanager.debug=true: the manager then traces to standard output. */
    public static boolean isDebugMode()
    {
        // Boolean.getBoolean is true only when the property is "true" in any case. Unset or any
        // other value means off.
        return Boolean.getBoolean(DEBUG_PROPERTY);
    }

    public void setApplicationInfo(ExtensionHubAppInfo appInfo)
    {
        mAppInfo = appInfo;
    }

    public ExtensionHubAppInfo getApplicationInfo()
    {
        return mAppInfo;
    }

    public AppType getAppType()
    {
        AppType type = (mAppInfo != null) ? mAppInfo.getAppType() : null;
        // Without an app info or app type, Statistics is assumed, which also selects the
        // Statistics index folder.
        return (type != null) ? type : AppType.STATS;
    }

    public Locale getAppLocale()
    {
        Locale locale = (mAppInfo != null) ? mAppInfo.getAppLocale() : null;
        return (locale != null) ? locale : Locale.getDefault();
    }

    /** The application's temp folder, where the extension index is downloaded and unpacked. */
    public File getTempDir()
    {
        File dir = (mAppInfo != null) ? mAppInfo.getTempDir() : null;
        // Falls back to the JVM temp folder when the application gives none.
        return (dir != null) ? dir : new File(System.getProperty("java.io.tmpdir")); //$NON-NLS-1$
    }

    /** The file suffix of extension bundles (".spe" for Statistics). */
    public String getExtensionPackageSuffix()
    {
        String suffix = (mAppInfo != null) ? mAppInfo.getExtensionPackageSuffix() : null;
        return (suffix != null) ? suffix : ".spe"; //$NON-NLS-1$
    }

    public String getRecentFilesDirectoryPath()
    {
        return (mAppInfo != null) ? mAppInfo.getRecentFilesDirectoryPath() : null;
    }

    public void setRecentFilesDirectoryPath(String path)
    {
        // The path is dropped when no app info is set, as is a help request in showHelp.
        if (mAppInfo != null)
            mAppInfo.setRecentFilesDirectoryPath(path);
    }

    /** Shows the application's help topic. */
    public void showHelp(String helpId)
    {
        if (mAppInfo != null)
            mAppInfo.showHelp(helpId);
    }

    /**
     * Where the extension index zip is fetched from: the URL given by the system property
     * extensionmanager.index.url; without it, the copy already kept in the temp folder (so a
     * refresh keeps the index that is there, as when offline).
     */
    public URL getExtensionIndexURL()
    {
        String configured = System.getProperty(INDEX_URL_PROPERTY);
        // A blank property counts as unset. A malformed URL is traced in debug mode and falls back
        // to the temp copy.
        if (configured != null && configured.trim().length() > 0)
        {
            try
            {
                return new URL(configured.trim());
            }
            catch (MalformedURLException e)
            {
                if (isDebugMode())
                    System.out.println("Bad extension index URL: " + configured); //$NON-NLS-1$
            }
        }
        try
        {
            // A file URL to the zip in the temp folder, returned whether or not the file exists.
            return new File(getTempDir(), INDEX_ZIP_NAME).toURI().toURL();
        }
        catch (MalformedURLException e)
        {
            // Null only when the path cannot be made into a URL.
            return null;
        }
    }
}
