/*
 * Supplies the list of downloadable extensions to the bundle dialogs and answers questions about
 * single extensions. Every lookup goes through getExtensions. It fetches the catalogue for the
 * configured server URLs, marks entries already installed locally with their installed version,
 * sorts them by name and returns a copy. A static timestamp decides whether that fetch goes to the
 * internet or to getAllExtensionInfo. Single-extension queries find their entry by exact name in a
 * freshly fetched list, and the selected extension name is kept here so the dialogs can share it.
 */
package com.qualara.java_client.ui.dialogs.base.utilities.bundle_from_internet;

import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.ui.dialogs.base.utilities.bundle_viewer.ExtensionBundleHelper;
import com.qualara.java_client.ui.dialogs.base.utilities.bundle_viewer.ExtensionBundlesManager;
import com.qualara.uitools.developerworks.core.ExtensionInfo;
import com.qualara.uitools.developerworks.core.ExtensionInfoManager;
import com.qualara.uitools.developerworks.util.LotusConnectionConnector;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * To handle the information of all extensions.
 */
public class ExtensionsManager {

	/**
	 * Single shared instance, created on the first getExtensionsManager call.
	 */
	private static ExtensionsManager mManager = null;
	private ArrayList<ExtensionInfo> mExtensionInfos = null;
	private String mSelectedExtensionName;

	/**
	 * Time of the last getExtensions call, shared by all callers; its start value of 0 makes the
	 * first call go to the internet.
	 */
	private static long mLastTimeToGetAllExtensions = 0;
	/**
	 * One hour in milliseconds.
	 */
	private final long UPDATE_LOCAL_EXTENSION_INFO_DURATION = 3600000;

	private static ArrayList<String> getExtensionInstallAddress()
	{
		return StatisticsEnv.getStatisticsEnv().getDownloadExtensionServerUrls();
	}

	private ExtensionsManager() {
		// To disable instantiation
	}

	/**
	 * Tries each configured server in turn and stops at the first one that answers; an empty
	 * server list gives false.
	 */
	public static boolean isAnyDownloadServerConnectable() {
		boolean anyConnectable = false;
		for (String installAddress:getExtensionInstallAddress()) {
			if (LotusConnectionConnector.isConnectable(installAddress)) {
				anyConnectable = true;
				break;
			}
		}

		return anyConnectable;
	}

	public ArrayList<ExtensionInfo> getExtensions() {
 		ExtensionInfoManager manager = ExtensionInfoManager.getExtensionInfoManager(getExtensionInstallAddress());

		// The timestamp is set on every call, so the internet is used only when more than an hour
		// has passed since the previous call, not since the previous internet fetch. For example,
		// calls at 0, 50 and 100 minutes use the internet only for the first one.
		if (System.currentTimeMillis() - mLastTimeToGetAllExtensions > UPDATE_LOCAL_EXTENSION_INFO_DURATION) {
			mExtensionInfos = manager.getAllExtensionInfoFromInternet();
		} else {
			mExtensionInfos = manager.getAllExtensionInfo();
		}

		// Add meta data such as "isInstalled", "installedVersion" for each item.
		ExtensionBundlesManager manager2 = ExtensionBundlesManager.getExtensionBundlesManager();
		// An entry counts as installed when a local bundle helper exists under the same name;
		// entries without one keep their default flags.
		for (ExtensionInfo extension:mExtensionInfos) {
			ExtensionBundleHelper helper = manager2.getExtensionBundleHelper(extension.getName());
			if (helper != null) {
				extension.setIsInstalled(true);
				extension.setInstalledVersion(helper.getVersion());
			}
		}

		Collections.sort(mExtensionInfos, new ExtensionInfoSorter());

		mLastTimeToGetAllExtensions = System.currentTimeMillis();

		// Shallow copy: callers may reorder or trim the returned list without touching the stored
		// one, but the ExtensionInfo objects are shared.
		return (ArrayList<ExtensionInfo>)mExtensionInfos.clone();
	}

	public static ExtensionsManager getExtensionsManager() {
		if (mManager == null) {
			mManager = new ExtensionsManager();
		}

		return mManager;
	}

	public int getMinStatisticsVersion(String extensionBundleName) {
		ArrayList<ExtensionInfo> extensionInfos = getExtensions();

		// Returned when no entry has this name; if several entries share the name, the last one in
		// sorted order wins.
		int statisticsVersion = 17;
		for (ExtensionInfo extension:extensionInfos) {
			String extensionName = extension.getName();
			if (extensionName != null && extensionName.equals(extensionBundleName)) {
				statisticsVersion = extension.getStatisticsMajorVersion();
			}
		}

		return statisticsVersion;
	}

	public boolean isNeedUpdate(String extensionBundleName) {
		ArrayList<ExtensionInfo> extensionInfos = getExtensions();

		// Stays false when the extension is not in the list; as above, the last matching entry
		// decides.
		boolean bRet = false;
		for (ExtensionInfo extension:extensionInfos) {
			String extensionName = extension.getName();
			if (extensionName != null && extensionName.equals(extensionBundleName)) {
				bRet = extension.canUpdate();
			}
		}

		return bRet;
	}

	public void setSelectedExtensionName(String name) {
		mSelectedExtensionName = name;
	}

	public boolean isExtensionInclude(String keywords, String extensionBundleName) {
		// Blank or whitespace-only keywords match every extension.
		if (keywords.trim().isEmpty())
			return true;

		// Keywords are lowercased and split on runs of whitespace, so "Linear  Model" gives
		// ["linear", "model"]; a hit on either one is enough.
		List<String> keywordsList = Arrays.asList(keywords.trim().toLowerCase().split("\\s+"));

		// Result is true if any keyword is found.
		boolean bRet = false;

		ExtensionInfo info = getExtension(extensionBundleName);
		if (info == null)
			return false;

		// Matching is a substring test against the description in the current interface language,
		// so "reg" matches "regression".
		String description = info.getDescription(PrefsMgr.getILangTag()).toLowerCase();
		for (String keyword:keywordsList) {
			if (description.contains(keyword)) {
				bRet = true;
				break;
			}
		}

		return bRet;
	}

	public String getSelectedExtensionName() {
		return mSelectedExtensionName;
	}

	/**
	 * Each call runs a full getExtensions, so it may refresh from the internet; it returns the
	 * last entry whose name equals the argument exactly, or null.
	 */
	private ExtensionInfo getExtension(String extensionName) {
		ArrayList<ExtensionInfo> extensionInfos = getExtensions();

		ExtensionInfo extension = null;
		for (ExtensionInfo info:extensionInfos) {
			String name = info.getName();
			if (name != null && name.equals(extensionName)) {
				extension = info;
			}
		}

		return extension;
	}

	public String downloadExtension(String extensionName, String downloadPath) {
		ExtensionInfo info = getExtension(extensionName);
		// Spaces in the name become underscores, so "My Ext" under "/tmp" gives "/tmp/My_Ext.spe".
		String targetFileName = downloadPath + File.separator + (extensionName.replace(" ", "_") + ".spe");

		// Stays null when getExtensionFile reports failure, which callers see as a failed
		// download.
		String filePath = null;
		boolean bRet = info.getExtensionFile(new File(targetFileName));
		if (bRet) {
			filePath = targetFileName;
		}

		return filePath;
	}

	public String getTermOfUseFileLocation() {
		File file = ExtensionInfo.getTermOfUseFile();
		return file.getAbsolutePath();
	}

	/**
	 * This and the two plugin queries below expect a name that is in the current list.
	 */
	public boolean isPythonPluginRequired(String extensionName) {
		ExtensionInfo info = getExtension(extensionName);
		return info.isPlugInRequired(ExtensionInfo.PLURIN_TYPE.PYTHON);
	}

	public boolean isRPluginRequried(String extensionName) {
		ExtensionInfo info = getExtension(extensionName);
		return info.isPlugInRequired(ExtensionInfo.PLURIN_TYPE.R);
	}

	public boolean isJavaPluginRequired(String extensionName) {
		ExtensionInfo info = getExtension(extensionName);
		return info.isPlugInRequired(ExtensionInfo.PLURIN_TYPE.JAVA);
	}

	/**
	 * Orders entries by name ignoring case, so "alpha" sorts before "Beta".
	 */
	private class ExtensionInfoSorter implements Comparator<ExtensionInfo>
	{
		@Override
		public int compare(ExtensionInfo extensionInfo0, ExtensionInfo extensionInfo1)
		{
			return extensionInfo0.getName().compareToIgnoreCase(extensionInfo1.getName());
		}
	}
}
