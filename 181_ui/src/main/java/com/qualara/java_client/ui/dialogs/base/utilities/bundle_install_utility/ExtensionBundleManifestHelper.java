/*
 * Reads an extension bundle archive's jar manifest and exposes its main attributes as bundle
 * metadata. The constructor resets all state and opens the file as a jar. It keeps the main
 * attributes, derives the Python and R plugin flags, splits list-valued attributes into sets and a
 * Python module map, then closes the jar. Most getters read state the constructor filled. The
 * summary and description getters instead reopen the archive on each call to look for a
 * locale-matched properties catalogue, falling back to the manifest value.
 */
package com.qualara.java_client.ui.dialogs.base.utilities.bundle_install_utility;

import com.qualara.shared.core_tools.utils.Pair;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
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
 * Helper class for Extension Bundle Manifest 
 */
public class ExtensionBundleManifestHelper {
	
	private File mExtensionZipFile;

	/**
	 * Main attributes of the manifest, which every attribute getter reads; stays null when the
	 * constructor is given a null file.
	 */
	Attributes mAttributes;
	/**
	 * ResourceBundle to get the translated strings from the properties file.
	 */
	ResourceBundle mResBundle;
	
	private boolean bPythonPluginInstalled = false;
	private boolean bRPluginInstalled = false;
	
	private static final String  UNDER_SCORE = "_";
	private static final String EMPTY_STRING = "";
	
	/**
	 * Each set holds the comma-separated tokens of one manifest attribute, so duplicate entries
	 * collapse; getters return these same instances, not copies.
	 */
	private final Set<String> mDialogSpecsSet = new HashSet<String>();
	private final Set<String> mCommandSpecsSet = new HashSet<String>();
	private final Set<String> mCodeFilesSet = new HashSet<String>();
	private final Set<String> mMiscFilesSet = new HashSet<String>();
	private final Set<String> mRLocationSet = new HashSet<String>();
	/**
	 * Maps a module name to its (minimum, maximum) version pair, with empty strings for a bound
	 * the manifest does not give; fillPythonModulesMap replaces this map, so it is not final.
	 */
	private Map<String, Pair<String, String>> mPythonModulesMap = new HashMap<>();
	
	public ExtensionBundleManifestHelper(File file) throws IOException {
		if(file != null) {
			mExtensionZipFile = file;
			// State is reset before loading so every load starts from empty collections and false
			// flags.
			init();
			
			JarFile jarFile = null;
			Manifest manifest = null;
			
			try {
				jarFile = new JarFile(mExtensionZipFile);
				// getManifest returns null when the jar has no manifest, which is reported as an
				// IOException.
				manifest = jarFile.getManifest();
				if(manifest == null) {
					jarFile.close();
					throw new IOException("No manifest found in " + mExtensionZipFile.getName());
				}
				mAttributes = manifest.getMainAttributes();
				
				// The plugin flags and the fill calls all read mAttributes, so they must run after
				// it is assigned.
				initPluginsInstalledState();
				
				fillDialogSpecsSet();
				fillCommandSpecsSet();
				fillCodeFilesSet();
				fillMiscFilesSet();
				fillRLocactionSet();
				fillPythonModulesMap();
				jarFile.close();
				
			} catch (IOException e) {
				e.printStackTrace();
				// The exception is printed and rethrown, so construction fails and the caller gets
				// no helper instance.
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
		mPythonModulesMap.clear();
	}

	/**
	 * Tokens are compared exactly, without trimming: "Python,R" sets both flags, while "Python, R"
	 * sets only the Python flag because the second token is " R". A missing Plugins attribute
	 * leaves both flags false.
	 */
	public void initPluginsInstalledState() {
		
		String plugins = getPlugins();
	    if(plugins != null) {
	        StringTokenizer pluginTokenizer = new StringTokenizer(plugins, ",");
	        
	        while(pluginTokenizer.hasMoreTokens()) {
	            String plugin = pluginTokenizer.nextToken();
	            if(plugin.equals("Python")) {
	            	bPythonPluginInstalled = true;
	            }
	            else if(plugin.equals("R")) {
	            	bRPluginInstalled = true;
	            }
	        }
	    }
	}

	/**
	 * Each fill method returns true only when its attribute is present and non-empty; on false the
	 * set is left as it was.
	 */
	public boolean fillDialogSpecsSet() {
		return fillSet(mDialogSpecsSet, ExtensionBundleConstants.DIALOG_SPECS_KEY);
	}

	public boolean fillCommandSpecsSet() {
		return fillSet(mCommandSpecsSet, ExtensionBundleConstants.COMMAND_SPECS_KEY);
	}

	public boolean fillCodeFilesSet() {
		return fillSet(mCodeFilesSet, ExtensionBundleConstants.CODE_FILES_KEY);
	}

	public boolean fillMiscFilesSet() {
		return fillSet(mMiscFilesSet, ExtensionBundleConstants.MISC_FILES_KEY);
	}

	public boolean fillRLocactionSet() {
		return fillSet(mRLocationSet, ExtensionBundleConstants.R_PACKAGES_KEY);
	}

    public boolean fillPythonModulesMap() {
        mPythonModulesMap = new HashMap<String, Pair<String,String>>();
        Set<String> modMinMaxSet = new HashSet<String>();
        // Entries of the form "module;min;max"
        boolean bRetVal = fillSet(modMinMaxSet, "Python-Module-Versions");
        // Example: "numpy;1.2;2.0" maps numpy to (1.2, 2.0), "numpy;1.2" to (1.2, ""), and "numpy"
        // to ("", ""). String.split drops trailing empty parts, so "numpy;1.2;" also gives (1.2,
        // "").
        if(bRetVal) {
            for (String modInfo : modMinMaxSet) {
              String[] split = modInfo.split(";");
              if( split.length > 1 ){
                mPythonModulesMap.put(split[0], new Pair<String, String>(split[1], split.length > 2 ? split[2] : ""));
              }
              else {
                mPythonModulesMap.put(split[0], new Pair<String, String>("", ""));
              }
                
            }
        }
        else {
            // The plain module list is read only when the versioned attribute is missing or empty,
            // and its names get empty bounds.
            bRetVal = fillSet(modMinMaxSet, ExtensionBundleConstants.PYTHON_MODULES_KEY);
            if(bRetVal) {
              for (String modName : modMinMaxSet) {
                    mPythonModulesMap.put(modName, new Pair<String, String>("", ""));
              }
            }
        }
        
        return bRetVal;
    }

	private boolean fillSet(Set<String> fileSet, String attrKey) {
		boolean bRetVal = false;
		String filePath = mAttributes.getValue(attrKey);
		if(filePath != null && !filePath.equals(EMPTY_STRING)) {
			// StringTokenizer skips empty tokens, so "a.xml,,b.xml" adds just a.xml and b.xml,
			// while spaces around a name stay part of its token.
			StringTokenizer strTokenizer = new StringTokenizer(filePath, ",");
			while(strTokenizer.hasMoreTokens()) {
				fileSet.add(strTokenizer.nextToken());
			}
			bRetVal = true;
		}
		return bRetVal;
	}

	public Attributes getAttributes() {
		return mAttributes;
	}

	/**
	 * @return bundle name
	 */
	public String getBundleName() {
		return mAttributes.getValue(ExtensionBundleConstants.NAME_KEY);
	}

	/**
	 * A catalogue value wins; the manifest's own Summary is used when no catalogue entry is found
	 * or reading fails.
	 */
	public String getSummary() {
		String translatedValue = getTranslatedInfoFromProperties
				(ExtensionBundleConstants.SUMMARY_KEY);
		if(translatedValue == null) {
			translatedValue = mAttributes.getValue(ExtensionBundleConstants.SUMMARY_KEY);
		}
		return translatedValue;
	}

	public String getDescription() {
		String translatedValue = getTranslatedInfoFromProperties(ExtensionBundleConstants.DESCRIPTION_KEY);
		if(translatedValue == null) {
			translatedValue = mAttributes.getValue(ExtensionBundleConstants.DESCRIPTION_KEY);
		}
		return translatedValue;
	}

	public String getAuthor() {
		return mAttributes.getValue(ExtensionBundleConstants.AUTHOR_KEY);
	}

	public String getVersion() {
		return mAttributes.getValue(ExtensionBundleConstants.VERSION_KEY);
	}

	public String getProductVersion() {
		return mAttributes.getValue(ExtensionBundleConstants.PRODUCT_VERSION_KEY);
	}

	public String getMaxStatsVersion() {
		return mAttributes.getValue(ExtensionBundleConstants.PRODUCT_VERSION_MAX_KEY);
	}

	/**
	 * Path of the file passed to the constructor, not a manifest value.
	 */
	public String getTargetFilePath() {
		return mExtensionZipFile.getAbsolutePath();
	}

	public String getDate() {
		return mAttributes.getValue(ExtensionBundleConstants.DATE_KEY);
	}

	public String getLinks() {
		return mAttributes.getValue(ExtensionBundleConstants.LINKS_KEY);
	}

	public String getCategories() {
		return mAttributes.getValue(ExtensionBundleConstants.CATEGORIES_KEY);
	}

	public String getPlugins() {
		return mAttributes.getValue(ExtensionBundleConstants.PLUGINS_KEY);
	}
	
	public String getTranslationCataloguesPath() {
		return mAttributes.getValue(ExtensionBundleConstants.TRANSLATION_CATALOGUES_KEY);
	}

	public boolean isPythonPluginInstalled() {
		return bPythonPluginInstalled;
	}

	public boolean isRPluginInstalled() {
		return bRPluginInstalled;
	}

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
	
	public Map<String, Pair<String, String>> getPythonModulesMap() {
	    return mPythonModulesMap;
	}
	
	/**
	 * Reads the manifest Summary directly, skipping the catalogue lookup that getSummary does.
	 */
	public String getEnglishSummary() {
		return mAttributes.getValue(ExtensionBundleConstants.SUMMARY_KEY);
	}
	
	public String getEnglishDescription() {
		return mAttributes.getValue(ExtensionBundleConstants.DESCRIPTION_KEY);
	}
	
	public String getPythonVersion() {
		return mAttributes.getValue(ExtensionBundleConstants.PYTHON_VERSION_KEY);
	}
	/**
	 * To get the translated information (Summary/Description) for the extension bundle.
	 * Reading the translation catalogues for the extension bundle.
	 * @param infoKey key of the information to look up in the translation catalogue
	 * @return the translated value, or null if it could not be read
	 */
	private String getTranslatedInfoFromProperties(final String infoKey) {
		
		// Requires a Name attribute: the name has its spaces turned into underscores, and calling
		// replace on a null name throws NullPointerException, which the IOException handler does
		// not catch.
		String translatedValue = null;
		
		//Get the language from system locale
		String defaultlanguage = Locale.getDefault().toString();
		//Get the bundle name and replace space with underscore
		String translationCatalogue = getBundleName().replace(' ', '_');
		
		String zipEntryName = null;
		boolean languageNameContains = false;
		boolean translationCatalogueNameContains = false;

		//Open the zip file and read the files
		ZipEntry zipEntry = null;
		InputStream inputStream = null;
		ZipInputStream zipInputStream = null;
		
		try {
		    
			inputStream = new FileInputStream(mExtensionZipFile);
			zipInputStream = new ZipInputStream(inputStream);
			zipEntry = zipInputStream.getNextEntry();
		    
		    // Entries are scanned in archive order and matched by substring. Example: with default
		    // locale de_DE and bundle name "My Tools", an entry named
		    // "lang/My_Tools_de_DE.properties" matches, while one containing only "de" does not.
		    while (zipEntry != null) {
		        
		        zipEntryName = zipEntry.getName();
		        
		        languageNameContains = zipEntryName.contains(defaultlanguage);
		        translationCatalogueNameContains = zipEntryName.contains(translationCatalogue);
		        
		        //If file contains the system locale language and translationCatalogue name, then read the string from it
		        if ((languageNameContains == true) && (translationCatalogueNameContains) && 
		                (zipEntryName.contains(".properties"))) {
		        
		        	// Reading from the ZipInputStream yields only the current entry's bytes,
		        	// decoded as UTF-8.
		        	InputStreamReader inputStreamReader = new InputStreamReader(zipInputStream, StandardCharsets.UTF_8);
			        
			        PropertyResourceBundle propertyResourceBundle = new PropertyResourceBundle(inputStreamReader);			        
			        // A catalogue that lacks infoKey leaves the value null, so the caller falls
			        // back to the untranslated manifest value.
			        if (propertyResourceBundle.containsKey(infoKey)) {
			        	translatedValue = propertyResourceBundle.getString(infoKey);
			        }
			        //Clear the cache to avoid caching the Locale specific resource bundle objects. 
			        ResourceBundle.clearCache();
			        // Only the first matching catalogue is consulted, even if it lacks infoKey.
			        break;
		        }
				zipEntry = zipInputStream.getNextEntry();
		    }    
		}
	    catch(IOException exception) {
            // Any read failure yields null so the caller falls back to the manifest value.
            translatedValue = null;
        }
		finally {
		    // Closing the ZipInputStream also closes the FileInputStream beneath it.
		    if(zipInputStream != null) {
		        try {
		            zipInputStream.close();
		        } catch (IOException ioException) {
		            // ignored on close
		        }
		    }

		}
		
		return translatedValue;
	}
}
