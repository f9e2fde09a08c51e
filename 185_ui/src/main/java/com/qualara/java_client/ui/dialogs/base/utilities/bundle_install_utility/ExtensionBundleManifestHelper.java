/*
 * Reads an extension bundle file as a jar and exposes its manifest main attributes, the
 * comma-separated file lists named in them, and its localized summary and description. The
 * constructor does all the reading in a fixed order. It resets state, loads the manifest, then
 * builds the resource-file paths from the bundle Name, which needs the manifest already read. It
 * then sets the plugin flags and fills the six sets. Summary and description are read on demand
 * from a properties file in a lang folder beside the bundle, falling back to the manifest values
 * when no file or key is found.
 */
package com.qualara.java_client.ui.dialogs.base.utilities.bundle_install_utility;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashSet;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.jar.Attributes;
import java.util.jar.JarFile;

/**
 * Helps to get important information of an extension bundle.
 */
public class ExtensionBundleManifestHelper
{
	/**
	 * Set from the Plugins attribute by initPluginsInstalledState.
	 */
	private boolean bPythonPluginInstalled = false;
	private boolean bRPluginInstalled = false;

	Attributes mAttributes;
	/**
	 * Replaced on every getSummary or getDescription call that reads a resource file.
	 */
	ResourceBundle mResBundle;
	private File mExtensionZipFile;

	private final static String UNDER_SCORE = "_";
	private final static String EMPTY_STRING = "";

	// Localized resource files of the bundle, read directly
	private boolean bResourceFileExisted = false;
	/**
	 * Locale-specific properties file; mBaseResFile has the same name without the locale suffix
	 * and is used when this one is absent.
	 */
	private File mResFile = null;
	private File mBaseResFile = null;

	private Set<String> mDialogSpecsSet = new HashSet<String>();
	private Set<String> mCommandSpecsSet = new HashSet<String>();
	private Set<String> mCodeFilesSet = new HashSet<String>();
	private Set<String> mMiscFilesSet = new HashSet<String>();
	private Set<String> mRLocationSet = new HashSet<String>();
	private Set<String> mPythonModulesSet = new HashSet<String>();

	public ExtensionBundleManifestHelper() throws IOException
	{
		this(null);
	}

	public ExtensionBundleManifestHelper(File aZipFile) throws IOException
	{
		// A null file leaves every set empty and mAttributes null, so the attribute getters need a
		// helper built from a file.
		if (aZipFile != null) {
			mExtensionZipFile = aZipFile;
			init();

			try
			{
				JarFile file = new JarFile(mExtensionZipFile);
				// Without a manifest getManifest returns null, which is reported as an IOException.
				if (file.getManifest() == null) {
					file.close();
					throw new IOException("No manifest found in " + mExtensionZipFile.getName());
				}
				mAttributes = file.getManifest().getMainAttributes();

				String catalogue = Locale.getDefault().toString();
				// For default locale en_US, bundle /b/x.spe and Name "My Ext", this yields
				// /b/lang/en_US/My_Ext_en_US.properties and /b/lang/en_US/My_Ext.properties.
				String resFolderPath = aZipFile.getParent() + File.separator + "lang" + File.separator + catalogue;
				String bundleName = resFolderPath + File.separator + getBundleName().replace(' ', '_');
				String baseLangResFilePatch = bundleName + ".properties";
				String resFilePath = bundleName + UNDER_SCORE + catalogue + ".properties";
				mResFile = new File(resFilePath);
				mBaseResFile = new File(baseLangResFilePatch);

				// Either file is enough to make getSummary and getDescription try the properties
				// route.
				bResourceFileExisted = mBaseResFile.isFile() || mResFile.isFile();

				// Runs after mAttributes is set, as do the fill calls, since all of them read it.
				initPluginsInstalledState();

				fillDialogSpecsSet();
				fillCommandSpecsSet();
				fillCodeFilesSet();
				fillMiscFilesSet();
				fillRLocactionSet();
				fillPythonModulesSet();

				file.close();
			} catch (IOException e)
			{
				// The error is printed and then passed on, so construction fails for an unreadable
				// bundle or for one without a manifest.
				e.printStackTrace();
				throw e;
		   }
		}
	}

	/**
	 * Resets the flags and clears the sets so they hold only entries of the bundle being read.
	 */
	private void init()
	{
		bPythonPluginInstalled = false;
		bRPluginInstalled = false;

		mDialogSpecsSet.clear();
		mCommandSpecsSet.clear();
		mCodeFilesSet.clear();
		mMiscFilesSet.clear();
		mRLocationSet.clear();
		mPythonModulesSet.clear();

	}

	public void initPluginsInstalledState()
	{
		String plugIns = getPlugins();
		if (plugIns != null) {
			// Tokens are compared exactly and case-sensitively without trimming, so "Python,R"
			// sets both flags while "Python, R" sets only the Python flag.
			StringTokenizer st = new StringTokenizer(plugIns, ",");

			while (st.hasMoreTokens()) {
				 String token = st.nextToken();
				 if (token.equals("Python"))
				 {
					 bPythonPluginInstalled = true;
				 } else if (token.equals("R"))
				 {
					 bRPluginInstalled = true;
				 }
			}
		}
	}

	public boolean fillDialogSpecsSet()
	{
		return fillSet(mDialogSpecsSet, "Dialog-Specs");
	}

	public boolean fillCommandSpecsSet()
	{
		return fillSet(mCommandSpecsSet, "Command-Specs");
	}

	public boolean fillCodeFilesSet()
	{
		return fillSet(mCodeFilesSet, "Code-Files");
	}

	public boolean fillMiscFilesSet()
	{
		return fillSet(mMiscFilesSet, "Misc-Files");
	}

	public boolean fillRLocactionSet()
	{
		return fillSet(mRLocationSet, "R-Packages");
	}

	public boolean fillPythonModulesSet()
	{
		return fillSet(mPythonModulesSet, "Python-Modules");
	}

	/**
	 * Returns true when the attribute is present and non-empty, even if it yields no tokens.
	 * "a.xml,,b.xml" adds {"a.xml", "b.xml"} because StringTokenizer skips empty tokens, and
	 * repeated names collapse in the set.
	 */
	private boolean fillSet(Set<String> aSet, String aAttributeName)
	{
		boolean bRet = false;

		String attribute = mAttributes.getValue(aAttributeName);
		if (attribute != null && !attribute.equals(EMPTY_STRING)) {
			StringTokenizer st = new StringTokenizer(attribute, ",");

			while (st.hasMoreTokens()) {
				 String token = st.nextToken();
				 aSet.add(token);
			}

			bRet = true;
		}

		return bRet;
	}

	public Attributes getAttributes()
	{
		return mAttributes;
	}

	public String getBundleName()
	{
		return mAttributes.getValue("Name");
	}

	/**
	 * Prefers the locale-specific file over the base one; a missing Summary key or a read error
	 * returns the manifest Summary instead, which may be null.
	 */
	public String getSummary()
	{
		// Load the resource file directly and clear the ResourceBundle cache afterwards.
		if (bResourceFileExisted) {
			String summary = EMPTY_STRING;
			try {
				FileInputStream fis = null;
				if (mResFile.isFile()) {
					fis = new FileInputStream(mResFile);
					mResBundle = new PropertyResourceBundle(fis);
				} else {
					fis = new FileInputStream(mBaseResFile);
					mResBundle = new PropertyResourceBundle(fis);
				}
				summary = mResBundle.getString("Summary");
				if (fis != null)
				{
					fis.close();
					ResourceBundle.clearCache();
				}
            } catch (MissingResourceException e)
			{
				// If getString() method can't find the resource, it will throw MissingResourceException
				// So, in this case, we just make use of the [Summary] value in the Manifest.MF
				return mAttributes.getValue("Summary");
            } catch (IOException e)
			{
				return mAttributes.getValue("Summary");
			}

			return summary;
		}
		
		return mAttributes.getValue("Summary");

	}

	/**
	 * Same lookup as getSummary but for the Description key: locale file first, then base file,
	 * then the manifest value.
	 */
	public String getDescription()
	{
		if (bResourceFileExisted) {
			String description = EMPTY_STRING;

			try {
				FileInputStream fis = null;
				if (mResFile.isFile()) {
					fis = new FileInputStream(mResFile);
					mResBundle = new PropertyResourceBundle(fis);
				} else {
					fis = new FileInputStream(mBaseResFile);
					mResBundle = new PropertyResourceBundle(fis);
				}
				description = mResBundle.getString("Description");
				if (fis != null) {
					fis.close();
					ResourceBundle.clearCache();
				}
			} catch (MissingResourceException e)
			{
				return mAttributes.getValue("Description");
			} catch (FileNotFoundException e)
			{
				return mAttributes.getValue("Description");
			} catch (IOException e)
			{
				return mAttributes.getValue("Description");
			}

			return description;
		}
		
		return mAttributes.getValue("Description");

	}

	public String getAuthor()
	{
		return mAttributes.getValue("Author");
	}

	public String getVersion()
	{
		return mAttributes.getValue("Version");
	}

	public String getProductVersion()
	{
		return mAttributes.getValue("Product-Version");
	}


	/**
	 * Absolute path of the bundle file given to the constructor.
	 */
	public String getTargetFilePath()
	{
		return mExtensionZipFile.getAbsolutePath();
	}

	public String getDate()
	{
		return mAttributes.getValue("Date");
	}

	public String getLinks()
	{
		return mAttributes.getValue("Links");
	}

	public String getCategories()
	{
		return mAttributes.getValue("Categories");
	}

	public String getPlugins()
	{
		return mAttributes.getValue("Plugins");
	}

	public String getTranslationCataloguesPath()
	{
		return mAttributes.getValue("Translation-Catalogues");
	}


	public boolean isPythonPluginInstalled()
	{
		return bPythonPluginInstalled;
	}

	public boolean isRPluginInstalled()
	{
		return bRPluginInstalled;
	}

	/**
	 * The set getters return the helper's own sets, so changes made by callers alter its state.
	 */
	public Set<String> getDialogSpecsSet()
	{
		return mDialogSpecsSet;
	}

	public Set<String> getCommandSpecsSet()
	{
		return mCommandSpecsSet;
	}

	public Set<String> getCodeFilesSet()
	{
		return mCodeFilesSet;
	}

	public Set<String> getMiscFilesSet()
	{
		return mMiscFilesSet;
	}

	public Set<String> getRLocationSet()
	{
		return mRLocationSet;
	}

	public Set<String> getPythonModulesSet()
	{
		return mPythonModulesSet;
	}
}
