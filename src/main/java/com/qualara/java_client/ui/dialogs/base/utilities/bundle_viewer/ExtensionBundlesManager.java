/*
 * Indexes extension bundles by name. Each configured extension path is scanned for its direct
 * subdirectories. Every subdirectory that holds a file ending in .spe becomes one
 * ExtensionBundleHelper in a map keyed by bundle name. One shared instance comes from
 * getExtensionBundlesManager, which loads on first use and on each later call clears everything
 * and scans again.
 */
package com.qualara.java_client.ui.dialogs.base.utilities.bundle_viewer;

import com.qualara.java_client.core.comp_util.FileLocationsUtil;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;
import java.util.HashMap;
import java.util.Vector;
import java.util.zip.ZipException;

/**
 * This manager is an index of sorts of all the ExtensionBundle objects found at the directories supplied.
 * The tricky thing is not to visit directories that already been visited.
 */
public class ExtensionBundlesManager {
	private static ExtensionBundlesManager sExtensionBundlesManager = null;
	public static final String EXTENSION_BUNDLE_FILE_EXT_TEXT = ".spe";
	/**
	 * Paths of subdirectories that already gave a bundle. It is static, and only
	 * refreshInstalledExtensions clears it.
	 */
	private static Vector<String> mVisitedDirectories =new Vector<String>(); 
	
	// Key is the name of the bundle.
	HashMap <String, ExtensionBundleHelper>mLoadedExtensionBundles= new HashMap <String, ExtensionBundleHelper>();
	
	/**
	 * Every call after the first rescans the disk, so bundles added or removed since the last call
	 * are picked up.
	 */
	static public ExtensionBundlesManager getExtensionBundlesManager(){
		if (sExtensionBundlesManager ==null){
			sExtensionBundlesManager = new ExtensionBundlesManager();
			sExtensionBundlesManager.loadInstalledExtensions();
		}else{
			sExtensionBundlesManager.refreshInstalledExtensions();
		}
		return sExtensionBundlesManager;
	}
	
	private ExtensionBundlesManager(){
	
	}
	
	private void refreshInstalledExtensions(){
		mVisitedDirectories.clear();
		mLoadedExtensionBundles.clear();
		sExtensionBundlesManager.loadInstalledExtensions();
	}
	
	
	public void loadInstalledExtensions(){
		Vector <String> extensionsPathes = FileLocationsUtil.getExtensionsPathes();
		loadInstalledExtensions(extensionsPathes.toArray(new String[extensionsPathes.size()]));
	}
	
	/**
	 * 
	 * @param dirList
	 */
	public void loadInstalledExtensions(Vector <String> dirList){
		loadInstalledExtensions(dirList.toArray(new String[dirList.size()]));
	}
	
	/**
	 * 
	 * @param dirList
	 */
	public void loadInstalledExtensions(String[]dirList){
		// Only direct subdirectories of each entry are checked. A path that is missing or is not a
		// directory gives null from listFiles and is skipped.
		for (String directoryName:dirList){
			File sourceFile = new File (directoryName);
			File[] dirs = sourceFile.listFiles();
			if (dirs != null){
				for (File dir:dirs){
					if (dir.isDirectory()){
						// The visited check runs first, so a known path is not read again. A
						// directory is recorded only after a successful load, so one without a
						// .spe file, or one whose read failed, is tried again on the next scan.
						if ((!mVisitedDirectories.contains(dir.getPath()))&&
							addExtensionBundle(dir))
							mVisitedDirectories.add(dir.getPath());
					}
				}
			}
			
		}
	}
	
	/**
	 * 
	 * @param dir
	 */
	public boolean addExtensionBundle (File dir ){
		boolean res = false;
		// Only the first match is used, and listFiles has no fixed order, so with several .spe
		// files the chosen one is not determined.
		File[] files = dir.listFiles (new SPE_FilenameFiler());
		if ((files != null)&&(files.length >0)){
			ExtensionBundleHelper extensionBundleHelper;
			try {
				extensionBundleHelper = new ExtensionBundleHelper(files[0]);
				// A bundle whose name is already present replaces the earlier entry.
				mLoadedExtensionBundles.put (extensionBundleHelper.getName(), extensionBundleHelper);
				res = true;
			} catch (ZipException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return res;
	}
	public boolean addExtensionBundle(String fileName){
		return addExtensionBundle(new File(fileName));
	}

	public HashMap<String, String> getNamesAndSummaries(){
		HashMap <String, String> namesAndSummaries = new HashMap <String, String>();
		for (ExtensionBundleHelper extensionBundle:mLoadedExtensionBundles.values()){
			namesAndSummaries.put(extensionBundle.getName(), extensionBundle.getSummary());
		}
		return namesAndSummaries;
	}
	
	/**
	 * 
	 * @param key
	 * @return
	 */
	public ExtensionBundleHelper getExtensionBundleHelper(String key){
		return mLoadedExtensionBundles.get (key);
	}
	static class SPE_FilenameFiler implements FilenameFilter{
		public boolean accept(File pathname, String name){
			if (name.endsWith(EXTENSION_BUNDLE_FILE_EXT_TEXT)){
				return true;
			}
			return false;
		}		
	}
	
}
