/*
 * Reads an extension index JSON file and serves its entries from two maps that are built on first
 * use and kept afterwards. One map holds detail information keyed by name with spaces turned to
 * underscores; the other holds GitHub information keyed by each entry's repository value. Before
 * the detail map is built, localized summaries and descriptions are loaded from a "lang" folder
 * beside the index file for the application's locale, and these override the index's own texts.
 * Missing files and I/O errors are caught rather than passed to callers.
 */
package com.qualara.shared.extensionmanager.utilities;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.java_client.core.common.ComponentState;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

public class ExtensionIndexHelper {
	private HashMap<String, ExtensionDetailInfo> mExtensionDetailInfos = null;
	private HashMap<String, GitHubInfo> mExtensionGitHubInfos = null;
	private String mIndexFilePath = "";
	/**
	 * Localized texts keyed by underscored extension name; null when no matching language file was
	 * loaded.
	 */
	private HashMap<String, LangRes> mLangRes = null;

	public ExtensionIndexHelper(String indexFile) {
		mIndexFilePath = indexFile;
	}

	/**
	 * For an index at "/x/index.json" this gives "/x/lang/" with a trailing separator; it gives
	 * null when the index file does not exist.
	 */
	private String getLangFolderPath() {
		File f = new File(mIndexFilePath);
		if (f == null || !f.exists()) {
			return null;
		}
		return f.getParent() + File.separator + "lang" + File.separator;
	}

	/**
	 * Uses the first file in the lang folder whose name contains both the locale's NLV tag and
	 * ".json". listFiles gives no fixed order, so if several files match, which one is used is not
	 * determined.
	 */
	private void loadLangRes() {
		mLangRes = null;
		Locale locale = ExtensionManageUtil.getInstance().getAppLocale();
		ComponentState.NLV state = ComponentState.localeToNLV(locale);
		String nlv = state.getTag();
		String langFolderPath = getLangFolderPath();
		if (langFolderPath == null) {
			return;
		}
		File f = new File(langFolderPath);
		if (f == null || !f.exists() || !f.isDirectory()) {
			return;
		}
		final File[] fList = f.listFiles();
		for (File file : fList) {
			String fileName = file.getName();
			if (fileName.contains(nlv) && fileName.contains(".json")) {
				try {
					// The map exists before parsing starts, so a read failure leaves it non-null
					// and empty, and the index's own texts are used for every extension.
					mLangRes = new HashMap<String, LangRes>();
					JSONObject langResJSON = null;
					langResJSON = JSONObject.parse(new FileInputStream(new File(file.getAbsolutePath())));
					JSONArray langResJSONArray = (JSONArray) (langResJSON.get("extension_lang"));
					for (int i = 0; i < langResJSONArray.size(); ++i) {
						JSONObject extensionInfo = (JSONObject) langResJSONArray.get(i);
						String name = extensionInfo.get("Name").toString();
						// Underscored here so keys match the lookups in loadExtensionDetailInfos.
						name = name.replace(" ", "_");
						String summary = extensionInfo.get("Summary").toString();
						String description = extensionInfo.get("Description").toString();
						mLangRes.put(name, new LangRes(summary, description));
					}
					// Only one language file is read; a read failure also breaks, so no other
					// matching file is tried.
					break;
				} catch (FileNotFoundException e) {
					break;
				} catch (IOException e) {
					break;
				}
			}
		}
	}

	private void loadExtensionDetailInfos() {
		if (mIndexFilePath == null || mIndexFilePath.isEmpty()) {
			return;
		}
		// Language texts are loaded once and then reused by later loads of this helper.
		if (mLangRes == null) {
			loadLangRes();
		}
		// Created before the existence check, so a missing index file yields an empty map rather
		// than null.
		mExtensionDetailInfos = new HashMap<String, ExtensionDetailInfo>();
		try {
			File f = new File(mIndexFilePath);
			if (f == null || !f.exists() || f.isDirectory()) {
				return;
			}
			JSONObject indexFile = null;
			indexFile = JSONObject.parse(new FileInputStream(new File(mIndexFilePath)));
			JSONArray subArray = (JSONArray) (indexFile.get("extension_index"));
			for (int i = 0; i < subArray.size(); ++i) {
				JSONObject indexObj = (JSONObject) subArray.get(i);

				JSONObject eDI = (JSONObject) (indexObj.get("extension_detail_info"));
				String name = eDI.get("Name").toString();
				name = name.replace(" ", "_");
				// The map key uses underscores, but the stored object keeps the original spelling:
				// "Data Tools" is keyed "Data_Tools" while its getName returns "Data Tools".
				String originalName = eDI.get("Name").toString();
				String version = eDI.get("Version") == null ? null : eDI.get("Version").toString();
				// Localized texts take precedence over the index's own summary and description
				String summary = mLangRes != null && mLangRes.get(name) != null ? mLangRes.get(name).mSummary : eDI
						.get("Summary") == null ? "" : eDI.get("Summary").toString();

				String description = mLangRes != null && mLangRes.get(name) != null ? mLangRes.get(name).mDescription
						: eDI.get("Description") == null ? "" : eDI.get("Description").toString();
				// Unlike summary and description, which fall back to an empty string, an absent
				// optional key becomes null here; ExtensionDetailInfo then leaves the matching set
				// empty.
				String dialogSpec = eDI.get("Dialog-Specs") == null ? null : eDI.get("Dialog-Specs").toString();
				String codeFiles = eDI.get("Code-Files") == null ? null : eDI.get("Code-Files").toString();
				String commandSpec = eDI.get("Command-Specs") == null ? null : eDI.get("Command-Specs").toString();
				String author = eDI.get("Author") == null ? null : eDI.get("Author").toString();
				String extProductMiniVersion = eDI.get("Product-Version") == null ? null : eDI
						.get("Product-Version").toString();
				// The "Plugins" string becomes the constructor's pluginRequirement, from which the
				// Python and R flags are derived.
				String pluginsRoot = eDI.get("Plugins") == null ? null : eDI.get("Plugins").toString();
				String translationCatlogPath = eDI.get("Translation-Catalogues") == null ? null : eDI
						.get("Translation-Catalogues").toString();
				String pythonModules = eDI.get("Python-Modules") == null ? null : eDI.get("Python-Modules")
						.toString();
				String rPackages = eDI.get("R-Packages") == null ? null : eDI.get("R-Packages").toString();
				String releaseDate = eDI.get("Date") == null ? null : eDI.get("Date").toString();
				String linkString = eDI.get("Links") == null ? null : eDI.get("Links").toString();
				String categories = eDI.get("Categories") == null ? null : eDI.get("Categories").toString();
				String maximumProductVersion = eDI.get("Product-Version-Maximum") == null ? null
						: eDI.get("Product-Version-Maximum").toString();
				// Keys are matched exactly as written here, trailing spaces included.
				String sPythonVersion = eDI.get("Python-Version ") == null ? null : eDI.get("Python-Version ")
						.toString();
				String sPlatform = eDI.get("Platforms ") == null ? null : eDI.get("Platforms ").toString();
				String sRequiredExtensionBundle = eDI.get("Extension-Bundles  ") == null ? null
						: eDI.get("Extension-Bundles  ").toString();

				ExtensionDetailInfo edi = new ExtensionDetailInfo(originalName, version, summary, description,
						dialogSpec, codeFiles, commandSpec, author, extProductMiniVersion, pluginsRoot,
						translationCatlogPath, pythonModules, rPackages, releaseDate, linkString, categories,
						maximumProductVersion, sPythonVersion, sRequiredExtensionBundle, sPlatform);
				// A later entry with the same underscored name replaces an earlier one.
				mExtensionDetailInfos.put(name, edi);
			}
		} catch (FileNotFoundException e) {

		} catch (IOException e) {

		}
	}

	/**
	 * Parses the index file again on its own, without an existence check. A missing file is caught
	 * and leaves the map empty, but each entry must carry every key read below, because toString
	 * on a missing key throws NullPointerException, which is not caught.
	 */
	private void loadExtensionGitHubInfos() {
		mExtensionGitHubInfos = new HashMap<String, GitHubInfo>();
		JSONObject indexFile = null;
		try {
			indexFile = JSONObject.parse(new FileInputStream(new File(mIndexFilePath)));
			JSONArray subArray = (JSONArray) (indexFile.get("extension_index"));
			for (int i = 0; i < subArray.size(); ++i) {
				JSONObject indexObj = (JSONObject) subArray.get(i);
				String repo = indexObj.get("repository").toString();
				String push = indexObj.get("pushed_at").toString();
				String provider = indexObj.get("provider").toString();
				String language = indexObj.get("language").toString();
				String category = indexObj.get("category").toString();
				String promotion = indexObj.get("promotion").toString();
				String downloadAddress = indexObj.get("download_link").toString();
				String imageAddress = indexObj.get("image_link").toString();
				GitHubInfo ghi = new GitHubInfo(repo, push, provider, language, category, promotion, downloadAddress,
						imageAddress);
				// Keyed by repository value, not by extension name; a repeated repository replaces
				// the earlier entry.
				mExtensionGitHubInfos.put(repo, ghi);
			}
		} catch (FileNotFoundException e) {

		} catch (IOException e) {

		}
	}

	/**
	 * Triggers the one-time load, including the language texts; the name must be in underscored
	 * form to match a key.
	 */
	public ExtensionDetailInfo getExtensionDetailInfo(String extensionName) {
		if (mExtensionDetailInfos == null) {
			loadExtensionDetailInfos();
		}
		return mExtensionDetailInfos.get(extensionName);
	}

	public HashMap<String, ExtensionDetailInfo> getExtensionDetailInfos() {
		if (mExtensionDetailInfos == null) {
			loadExtensionDetailInfos();
		}
		// The clone is shallow: callers get their own map, but the ExtensionDetailInfo objects in
		// it are shared with this helper.
		return (HashMap<String, ExtensionDetailInfo>) mExtensionDetailInfos.clone();
	}

	/**
	 * The lookup key is the entry's repository value, so the argument must match that rather than
	 * the display name.
	 */
	public GitHubInfo getGithubInfo(String extensionName) {
		if (mExtensionGitHubInfos == null) {
			loadExtensionGitHubInfos();
		}
		return mExtensionGitHubInfos.get(extensionName);
	}

	/**
	 * Collects the keys of the GitHub map, which are the repository values of all index entries.
	 */
	public HashSet<String> getAllExtensionNamesOnIndex() {
		if (mExtensionGitHubInfos == null) {
			loadExtensionGitHubInfos();
		}
		Iterator<Map.Entry<String, GitHubInfo>> it = mExtensionGitHubInfos.entrySet().iterator();
		HashSet<String> result = new HashSet<String>();
		while (it.hasNext()) {
			Map.Entry<String, GitHubInfo> pair = (Map.Entry) it.next();
			result.add(pair.getKey().toString());
		}
		return (HashSet<String>) result.clone();
	}

	/**
	 * Pair of localized summary and description texts for one extension, read from a language
	 * file.
	 */
	class LangRes {
		public LangRes(String summary, String description) {
			mSummary = summary;
			mDescription = description;
		}

		public String mDescription;
		public String mSummary;
	}

}
