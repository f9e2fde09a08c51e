/*
 * Reads the main attributes of an extension archive's JAR manifest once, in the constructor, and
 * serves them through getters. The constructor opens the archive as a JarFile, keeps the main
 * attributes, sets two plugin flags from the Plugins attribute and splits six comma-separated
 * attributes into sets. Summary and description first look inside the archive for a localized
 * .properties entry and fall back to the manifest value. Helpers built with a null file read
 * nothing, so the getters that use attributes need one built from a real archive.
 */
package com.qualara.java_client.ui.dialogs.base.utilities.bundle_install_utility;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashSet;
import java.util.Locale;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.jar.Attributes;
import java.util.jar.JarFile;
import java.util.jar.Manifest;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * This class is used by the product extension bundle installation framework to gain
 * access to the information written into the MANIFEST.MF file contained in the
 * extension bundle to be processed.
 */
public class ExtensionBundleManifestHelper {
    /**
     * Kept after construction because the localized lookup reopens the archive on each call and
     * getTargetFilePath reports its path.
     */
    private File mExtensionZipFile;
    private boolean bPythonPluginInstalled = false;
    private boolean bRPluginInstalled = false;

    private static final String UNDER_SCORE = "_";
    private static final String EMPTY_STRING = "";

    ResourceBundle mResBundle;
    /**
     * Null until the constructor has read a manifest; every attribute getter and fillSet read from
     * it.
     */
    Attributes mAttributes;

    /**
     * Each set holds the tokens of one manifest attribute; as a HashSet it drops duplicate tokens
     * and keeps no order.
     */
    private Set<String> mDialogSpecsSet = new HashSet<String>();
    private Set<String> mCommandSpecsSet = new HashSet<String>();
    private Set<String> mCodeFilesSet = new HashSet<String>();
    private Set<String> mMiscFilesSet = new HashSet<String>();
    private Set<String> mRLocationSet = new HashSet<String>();
    private Set<String> mPythonModulesSet = new HashSet<String>();

    public ExtensionBundleManifestHelper() throws IOException {
        this(null);
    }

    public ExtensionBundleManifestHelper(File f) throws IOException {
        if (f != null) {
            mExtensionZipFile = f;
            // Clears the flags and sets before reading, so the fill methods below start from empty
            // sets.
            init();
            try {
                JarFile jarFile = new JarFile(mExtensionZipFile);
                Manifest m = jarFile.getManifest();
                // Without a manifest getManifest returns null, which is reported as an IOException.
                if (m == null) {
                    jarFile.close();
                    throw new IOException("No manifest found in " + mExtensionZipFile.getName());
                }
                mAttributes = m.getMainAttributes();

                // These calls read mAttributes and must run after it is assigned above.
                initPluginsInstalledState();
                fillDialogSpecsSet();
                fillCommandSpecsSet();
                fillCodeFilesSet();
                fillMiscFilesSet();
                fillRLocactionSet();
                fillPythonModulesSet();
                jarFile.close();
            } catch (IOException e) {
                e.printStackTrace();
                throw e;
            }
        }
    }

    private void init() {
        bPythonPluginInstalled = false;
        bRPluginInstalled = false;

        mDialogSpecsSet.clear();
        mCommandSpecsSet.clear();
        mCodeFilesSet.clear();
        mMiscFilesSet.clear();
        mRLocationSet.clear();
        mPythonModulesSet.clear();
    }

    /**
     * Tokens are compared exactly, with no trimming or case folding: "Python,R" sets both flags,
     * but "Python, R" yields " R" and sets only the Python flag. Flags are only ever set true
     * here; init is what clears them.
     */
    public void initPluginsInstalledState() {
        //check for plugins:
        String plugins = getPlugins();
        if (plugins != null) {
            StringTokenizer tkzr = new StringTokenizer(plugins, ",");
            while (tkzr.hasMoreTokens()) {
                String token = tkzr.nextToken();
                if (token.equals("Python")) {
                    bPythonPluginInstalled = true;
                } else if (token.equals("R")) {
                    bRPluginInstalled = true;
                }
            }
        }
    }

    /**
     * Returns true when the Dialog-Specs attribute is present and not empty.
     */
    public boolean fillDialogSpecsSet() {
        return fillSet(mDialogSpecsSet, "Dialog-Specs");
    }

    public boolean fillCommandSpecsSet() {
        return fillSet(mCommandSpecsSet, "Command-Specs");
    }

    public boolean fillCodeFilesSet() {
        return fillSet(mCodeFilesSet, "Code-Files");
    }

    public boolean fillMiscFilesSet() {
        return fillSet(mMiscFilesSet, "Misc-Files");
    }

    public boolean fillRLocactionSet() {
        return fillSet(mRLocationSet, "R-Packages");
    }

    public boolean fillPythonModulesSet() {
        return fillSet(mPythonModulesSet, "Python-Modules");
    }

    /**
     * Adds to the set without clearing it, so a second call merges tokens into what is there.
     * StringTokenizer skips empty tokens, so "a,,b" gives "a" and "b", but keeps spaces, so "a, b"
     * gives "a" and " b".
     */
    private boolean fillSet(Set<String> set, String attrName) {
        boolean bFilled = false;
        String csStr = mAttributes.getValue(attrName);
        if (csStr != null && !csStr.equals("")) {
            StringTokenizer tkzr = new StringTokenizer(csStr, ",");
            while (tkzr.hasMoreTokens()) {
                set.add(tkzr.nextToken());
            }
            bFilled = true;
        }
        return bFilled;
    }

    public Attributes getAttributes() {
        return mAttributes;
    }

    public String getBundleName() {
        return mAttributes.getValue("Name");
    }

    /**
     * Prefers the localized value for the default locale and uses the manifest Summary only when
     * none is found.
     */
    public String getSummary() {
        String summary = getTranslatedInfoFromProperties("Summary");
        if (summary == null) {
            summary = mAttributes.getValue("Summary");
        }
        return summary;
    }

    public String getDescription() {
        String description = getTranslatedInfoFromProperties("Description");
        if (description == null) {
            description = mAttributes.getValue("Description");
        }
        return description;
    }

    public String getAuthor() {
        return mAttributes.getValue("Author");
    }

    public String getVersion() {
        return mAttributes.getValue("Version");
    }

    public String getProductVersion() {
        return mAttributes.getValue("Product-Version");
    }

    public String getMaxStatsVersion() {
        return mAttributes.getValue("Product-Version-Maximum");
    }

    public String getTargetFilePath() {
        return mExtensionZipFile.getAbsolutePath();
    }

    public String getDate() {
        return mAttributes.getValue("Date");
    }

    public String getLinks() {
        return mAttributes.getValue("Links");
    }

    public String getCategories() {
        return mAttributes.getValue("Categories");
    }

    public String getPlugins() {
        return mAttributes.getValue("Plugins");
    }

    public String getTranslationCataloguesPath() {
        return mAttributes.getValue("Translation-Catalogues");
    }

    public boolean isPythonPluginInstalled() {
        return bPythonPluginInstalled;
    }

    public boolean isRPluginInstalled() {
        return bRPluginInstalled;
    }

    /**
     * Returns the live set, not a copy, so changes by the caller change what this helper holds.
     */
    public Set<String> getDialogSpecsSet() {
        return mDialogSpecsSet;
    }

    public Set<String> getCommandSpecsSet() {
        return mCommandSpecsSet;
    }

    public Set<String> getCodeFilesSet() {
        return mCodeFilesSet;
    }

    public Set<String> getMiscFilesSet() {
        return mMiscFilesSet;
    }

    public Set<String> getRLocationSet() {
        return mRLocationSet;
    }

    public Set<String> getPythonModulesSet() {
        return mPythonModulesSet;
    }

    /**
     * Reads the manifest value directly, skipping the localized lookup that getSummary tries
     * first.
     */
    public String getEnglishSummary() {
        return mAttributes.getValue("Summary");
    }

    public String getEnglishDescription() {
        return mAttributes.getValue("Description");
    }

    public String getPythonVersion() {
        return mAttributes.getValue("Python-Version");
    }

    /**
     * Scans the archive entries in order and reads the first whose name contains the default
     * locale string, the bundle name with spaces turned into underscores, and ".properties". For
     * locale "de_DE" and bundle "My Bundle", an entry named "My_Bundle_de_DE.properties" matches.
     * A file named only with "de" does not, because the full "de_DE" must appear.
     */
    private String getTranslatedInfoFromProperties(String propertyKey) {
        String propertyValue = null;

        String currentLocale = Locale.getDefault().toString();
        String eeBundleName = getBundleName().replace(' ', '_');

        ZipInputStream zis = null;
        try {
            zis = new ZipInputStream(new FileInputStream(mExtensionZipFile));
            ZipEntry ze = zis.getNextEntry();
            while (ze != null) {
                String fileName = ze.getName();
                if (fileName.contains(currentLocale) && fileName.contains(eeBundleName) && fileName.contains(".properties")) { //$NON-NLS-1$
                    // Loads the properties from the current zip entry; the stream reports end of
                    // data at the end of that entry.
                    PropertyResourceBundle crb = new PropertyResourceBundle(zis);
                    // If the file lacks the key the value stays null, so the callers fall back
                    // to the manifest value.
                    if (crb.containsKey(propertyKey)) {
                        propertyValue = crb.getString(propertyKey);
                    }
                    PropertyResourceBundle.clearCache();
                    // The search stops at the first match even when that file lacks the key, so
                    // later matching entries are never read.
                    break;
                }
                ze = zis.getNextEntry();
            }

        } catch (IOException ioEx) {
                // Read errors yield null, which makes the caller use the manifest value.
                propertyValue = null;
        } finally {
            if(zis != null) {
                try {
                    // Close errors are ignored because the value has already been read.
                    zis.close();
                } catch (IOException e) {}
            }
        }

        return propertyValue;
    }
}
