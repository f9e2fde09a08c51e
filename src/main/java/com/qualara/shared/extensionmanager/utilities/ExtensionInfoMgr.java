package com.qualara.shared.extensionmanager.utilities;

import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.shared.extensionmanager.utilities.ExtensionGeneralInfo.ExtensionActionStatus;
import com.qualara.shared.extensionmanager.utilities.ExtensionGeneralInfo.ExtensionProperty;
import com.qualara.uitools.ui_builder.definition.AppType;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

/**
 * What the extension manager knows of the extensions: those of the extension index (downloaded
 * and unpacked into the temp folder by ExtensionMgr, read with ExtensionIndexHelper) and those
 * installed (a folder holding a ".spe" bundle in one of the extension folders), merged into one
 * list with, for each, its installed and latest versions. Built on first use; cleanInstance
 * drops it so the next use reads the index and the installed bundles again.
 */
public class ExtensionInfoMgr
{
    /** File suffix of extension bundles. */
    public static final String EXTENSION_BUNDLE_SUFFIX = ".spe"; //$NON-NLS-1$

    /**
     * There is one instance until cleanInstance. The installed bundles, the index helper and the
     * merged list are read once per instance.
     */
    private static ExtensionInfoMgr sInstance = null;

    private boolean mInternetAvailable = true;

    private ExtensionIndexHelper mIndexHelper = null;

    /** Installed bundles by name (spaces as underscores), with their manifest attributes. */
    private Map<String, Attributes> mInstalled = null;

    /** Installed bundle files by name (spaces as underscores). */
    private Map<String, File> mInstalledFiles = null;

    private ArrayList<ExtensionGeneralInfo> mGeneralInfos = null;

    private ExtensionInfoMgr()
    {
    }

    public static synchronized ExtensionInfoMgr getExtensionInfoManager()
    {
        if (sInstance == null)
            sInstance = new ExtensionInfoMgr();
        return sInstance;
    }

    public static synchronized void cleanInstance()
    {
        sInstance = null;
    }

    /** Whether the extension hub can be reached; without it only the cached index is used. */
    public void setInternetStatus(boolean available)
    {
        mInternetAvailable = available;
    }

    public boolean isInternetAvailable()
    {
        return mInternetAvailable;
    }

    /** Accepts extension bundle files (".spe"). */
    public static class SPE_FilenameFiler implements FilenameFilter
    {
        public boolean accept(File dir, String name)
        {
            // The suffix test ignores case, so ".SPE" matches too.
            return name != null && name.toLowerCase().endsWith(EXTENSION_BUNDLE_SUFFIX);
        }
    }

    /** The index file ExtensionMgr unpacks into the temp folder for the application type. */
    private static String getIndexFilePath()
    {
        // Modeler and Statistics read separate index folders, and any other app type uses the
        // Statistics one.
        String folder = (ExtensionManageUtil.getInstance().getAppType() == AppType.MODELER)
                ? "extension_index_resbundles_modeler" : "extension_index_resbundles_stats"; //$NON-NLS-1$ //$NON-NLS-2$
        return ExtensionManageUtil.getInstance().getTempDir().getAbsolutePath() + File.separator + folder
                + File.separator + "extension_info_index.json"; //$NON-NLS-1$
    }

    private synchronized ExtensionIndexHelper getIndexHelper()
    {
        if (mIndexHelper == null)
            mIndexHelper = new ExtensionIndexHelper(getIndexFilePath());
        return mIndexHelper;
    }

    private static String key(String name)
    {
        // Every lookup goes through this, so "My Ext" and "My_Ext" are the same extension. A null
        // name becomes the empty key.
        return (name == null) ? "" : name.replace(" ", "_"); //$NON-NLS-1$ //$NON-NLS-2$
    }

    /** Reads the manifests of the bundles installed in the extension folders. */
    private synchronized void loadInstalled()
    {
        // Read once, so bundles installed or removed later are seen only through a new instance
        // after cleanInstance.
        if (mInstalled != null)
            return;
        mInstalled = new LinkedHashMap<String, Attributes>();
        mInstalledFiles = new HashMap<String, File>();
        Vector<String> dirs;
        try
        {
            dirs = FileLocationsUtil.getExtensionsPathes();
        }
        catch (RuntimeException e)
        {
            dirs = new Vector<String>();
        }
        for (String dirName : dirs)
        {
            File[] extensionDirs = new File(dirName).listFiles();
            // listFiles gives null for a missing or unreadable folder.
            if (extensionDirs == null)
                continue;
            for (File extensionDir : extensionDirs)
            {
                if (!extensionDir.isDirectory())
                    continue;
                File[] bundles = extensionDir.listFiles(new SPE_FilenameFiler());
                if (bundles == null || bundles.length == 0)
                    continue;
                // Only one bundle per extension folder is read. A bundle without a manifest or a
                // Name is skipped.
                Attributes attributes = readManifest(bundles[0]);
                if (attributes == null || attributes.getValue("Name") == null) //$NON-NLS-1$
                    continue;
                String name = key(attributes.getValue("Name")); //$NON-NLS-1$
                // The first folder in the search order wins, as for loading the extensions.
                if (!mInstalled.containsKey(name))
                {
                    mInstalled.put(name, attributes);
                    mInstalledFiles.put(name, bundles[0]);
                }
            }
        }
    }

    private static Attributes readManifest(File bundle)
    {
        // try-with-resources closes the jar even when reading the manifest fails.
        try (JarFile jar = new JarFile(bundle))
        {
            Manifest manifest = jar.getManifest();
            return (manifest != null) ? manifest.getMainAttributes() : null;
        }
        catch (IOException e)
        {
            if (ExtensionManageUtil.isDebugMode())
                System.out.println("Extension bundle not read: " + bundle + ": " + e); //$NON-NLS-1$ //$NON-NLS-2$
            return null;
        }
    }

    /** -1, 0 or 1 as version a is before, equal to or after version b (dotted numbers). */
    static int compareVersions(String a, String b)
    {
        // Missing parts count as 0, so "1.0" equals "1". "1.10" is after "1.9" because 10 > 9.
        // Null and "" both compare as 0.
        String[] pa = (a == null) ? new String[0] : a.trim().split("\\."); //$NON-NLS-1$
        String[] pb = (b == null) ? new String[0] : b.trim().split("\\."); //$NON-NLS-1$
        for (int i = 0; i < Math.max(pa.length, pb.length); i++)
        {
            int va = (i < pa.length) ? number(pa[i]) : 0;
            int vb = (i < pb.length) ? number(pb[i]) : 0;
            if (va != vb)
                return (va < vb) ? -1 : 1;
        }
        return 0;
    }

    private static int number(String s)
    {
        // Only the leading digits count: "2beta" is 2 and "rc1" is 0. Digits too many for an int
        // give Integer.MAX_VALUE, so such a part sorts last.
        StringBuilder digits = new StringBuilder();
        for (char c : s.trim().toCharArray())
        {
            if (!Character.isDigit(c))
                break;
            digits.append(c);
        }
        try
        {
            return digits.length() > 0 ? Integer.parseInt(digits.toString()) : 0;
        }
        catch (NumberFormatException e)
        {
            return Integer.MAX_VALUE;
        }
    }

    /**
     * The extensions of the index and the installed ones: for an indexed extension that is
     * installed, an update is available when the index has a later version.
     */
    public synchronized ArrayList<ExtensionGeneralInfo> getExtensionGeneralInfos()
    {
        // The cached list itself is returned, not a copy. Callers share it until cleanInstance.
        if (mGeneralInfos != null)
            return mGeneralInfos;
        loadInstalled();
        ArrayList<ExtensionGeneralInfo> infos = new ArrayList<ExtensionGeneralInfo>();
        Set<String> seen = new HashSet<String>();

        ExtensionIndexHelper helper = getIndexHelper();
        // Without an index, only installed extensions are listed. Index entries come first, in the
        // map's order, then the installed ones the index lacks.
        HashMap<String, ExtensionDetailInfo> details = helper.getExtensionDetailInfos();
        if (details != null)
        {
            for (Map.Entry<String, ExtensionDetailInfo> entry : details.entrySet())
            {
                String name = key(entry.getKey());
                ExtensionDetailInfo detail = entry.getValue();
                GitHubInfo gitHubInfo = helper.getGithubInfo(name);
                // An extension missing from the GitHub info still gets an empty GitHubInfo, so no
                // entry has a null one.
                if (gitHubInfo == null)
                    gitHubInfo = new GitHubInfo();
                // A missing index version becomes "", which compares as 0.
                String latest = (detail.getVersion() != null) ? detail.getVersion() : ""; //$NON-NLS-1$
                Attributes installed = mInstalled.get(name);
                String installedVersion = ""; //$NON-NLS-1$
                ExtensionProperty property = ExtensionProperty.NOT_INSTALLED;
                if (installed != null)
                {
                    installedVersion = value(installed, "Version"); //$NON-NLS-1$
                    // There is an update only when the index version is strictly later. For
                    // example, latest "2.1" against installed "2.0.3" gives an update, while an
                    // equal or later installed version gives none.
                    property = (compareVersions(latest, installedVersion) > 0)
                            ? ExtensionProperty.ALREADY_INSTALLED_UPDATE_AVAILABLE
                            : ExtensionProperty.ALREADY_INSTALLED_NO_UPDATE;
                }
                ExtensionGeneralInfo info = new ExtensionGeneralInfo(name, detail.getSummary(), gitHubInfo, "", //$NON-NLS-1$
                        latest, installedVersion, property, ExtensionActionStatus.NONE,
                        detail.getProductVersion(), detail.getMaximumProductVersion());
                info.setDescription(detail.getDescription());
                infos.add(info);
                seen.add(name);
            }
        }
        // Extensions installed but not in the index show their installed version as the latest and
        // are never marked for update.
        for (Map.Entry<String, Attributes> entry : mInstalled.entrySet())
        {
            if (seen.contains(entry.getKey()))
                continue;
            Attributes a = entry.getValue();
            String version = value(a, "Version"); //$NON-NLS-1$
            ExtensionGeneralInfo info = new ExtensionGeneralInfo(entry.getKey(), value(a, "Summary"), new GitHubInfo(), "", //$NON-NLS-1$ //$NON-NLS-2$
                    version, version, ExtensionProperty.ALREADY_INSTALLED_NO_UPDATE, ExtensionActionStatus.NONE,
                    value(a, "Product-Version"), value(a, "Product-Version-Maximum")); //$NON-NLS-1$ //$NON-NLS-2$
            info.setDescription(value(a, "Description")); //$NON-NLS-1$
            infos.add(info);
        }
        mGeneralInfos = infos;
        return mGeneralInfos;
    }

    private static String value(Attributes a, String name)
    {
        String v = (a != null) ? a.getValue(name) : null;
        return (v != null) ? v : ""; //$NON-NLS-1$
    }

    /**
     * The details of an extension: those of the index, else those of the installed bundle's
     * manifest; null for an extension neither has.
     */
    public ExtensionDetailInfo getExtensionDetailInfo(String name)
    {
        String k = key(name);
        // For an extension in both, the index wins over the installed manifest.
        ExtensionDetailInfo detail = getIndexHelper().getExtensionDetailInfo(k);
        if (detail != null)
            return detail;
        loadInstalled();
        Attributes a = mInstalled.get(k);
        if (a == null)
            return null;
        return new ExtensionDetailInfo(a.getValue("Name"), a.getValue("Version"), a.getValue("Summary"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                a.getValue("Description"), a.getValue("Dialog-Specs"), a.getValue("Code-Files"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                a.getValue("Command-Specs"), a.getValue("Author"), a.getValue("Product-Version"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                a.getValue("Plugins"), a.getValue("Translation-Catalogues"), a.getValue("Python-Modules"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
                a.getValue("R-Packages"), a.getValue("Date"), a.getValue("Links"), a.getValue("Categories"), //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
                a.getValue("Product-Version-Maximum"), a.getValue("Python-Version"), //$NON-NLS-1$ //$NON-NLS-2$
                a.getValue("Extension-Bundles"), a.getValue("Platforms")); //$NON-NLS-1$ //$NON-NLS-2$
    }

    /** The installed bundle file of an extension; null when it is not installed. */
    public File getInstalledBundleFile(String name)
    {
        loadInstalled();
        return mInstalledFiles.get(key(name));
    }

    /**
     * The licence files to show before extensions are fetched, each with the extensions it
     * covers. The extension index read here lists no licence files (an extension's licence is
     * shown from its own bundle), so the map is empty and no licence step is shown.
     */
    public HashMap<File, Set<String>> getLicenseFileMap()
    {
        // A new empty map is made on each call.
        return new HashMap<File, Set<String>>();
    }
}
