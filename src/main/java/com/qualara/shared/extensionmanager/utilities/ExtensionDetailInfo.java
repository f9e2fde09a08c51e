/*
 * Holds the metadata of one extension as read from an index entry: plain strings are kept as
 * given, comma-separated lists are split into sets, and two requirement flags are derived from one
 * plugin string. ExtensionIndexHelper builds one instance per index entry through the
 * twenty-argument constructor and keys it by name. Callers then read it through the getters. These
 * return the fields and sets themselves, not copies, so a change made through a returned set shows
 * in this object.
 */
package com.qualara.shared.extensionmanager.utilities;

import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.Vector;

public class ExtensionDetailInfo {

	public String mName;
	public String mSummary;
	public String mDescription;
	public String mAuthor;
	public String mReleaseDate;
	public String mVersion;
	public String mProductVersion;
	public String mLinks;
	public String mCategories;
	public String mTranslationCataloguesPath;
	public Vector<String> mExtensionCommands;
	public boolean mRequiresPython;
	public String mPythonPackages;
	public boolean mRequiresR;
	public String mRPackages;
	/**
	 * Elements are arrays, which a HashSet compares by identity, so two arrays with equal contents
	 * are both kept.
	 */
	public Set<String[]> mActionIdSet = new HashSet<String[]>();
	public String mCommandSpecs;

	public Set<String> mDialogSpecsSet = new HashSet<String>();
	public Set<String> mCommandSpecsSet = new HashSet<String>();
	public Set<String> mCodeFilesSet = new HashSet<String>();
	public Set<String> mMiscFilesSet = new HashSet<String>();
	public Set<String> mRLocationSet = new HashSet<String>();
	public Set<String> mPythonModulesSet = new HashSet<String>();
	public String mMaximumProductVersion;
	public String mPythonVersion;
	public Set<String> mRequiredExtensionBundleSet = new HashSet<String>();
	public Set<String> mPlatformSet = new HashSet<String>();

	public ExtensionDetailInfo() {

	}

	/**
	 * Replaces the set's contents with the comma-separated tokens of the string; a null or empty
	 * string leaves the set as it was instead of clearing it. Tokens are not trimmed, and
	 * StringTokenizer skips empty ones, so "a.py, b.py,,c.py" gives {"a.py", " b.py", "c.py"}.
	 */
	private void fillSet(Set<String> set, String filePathsString) {
		if (filePathsString != null && !filePathsString.equals("")) {
			set.clear();
			StringTokenizer st = new StringTokenizer(filePathsString, ",");
			while (st.hasMoreTokens())
				set.add(st.nextToken());
		}
	}

	/**
	 * Takes the values in the order ExtensionIndexHelper reads them from an index entry; any list
	 * argument may be null, which leaves the matching set empty.
	 */
	public ExtensionDetailInfo(String name, String version, String summary, String description, String dialogSpec,
			String codeFiles, String commandSpec, String author, String extProductVersion, String pluginRequirement,
			String translationCatalogsPath, String pythonModules, String Rpackages, String releaseDate, String links,
			String categories, String maximumProductVersion, String pythonVersion, String requiredExtensionBundle,
			String platform) {
		mName = name;
		mVersion = version;
		mSummary = summary;
		mDescription = description;
		fillSet(mDialogSpecsSet, dialogSpec);
		fillSet(mCodeFilesSet, codeFiles);
		mCommandSpecs = commandSpec;
		mAuthor = author;
		mProductVersion = extProductVersion;
		// Both flags come from substring tests on the same plugin string: "Python" sets
		// mRequiresPython and any capital R sets mRequiresR. So "Python, R" sets both flags,
		// "Python" sets only the first, and null or empty sets neither.
		mRequiresPython = (pluginRequirement == null || pluginRequirement.isEmpty()) ? false : pluginRequirement
				.contains("Python");
		mRequiresR = (pluginRequirement == null || pluginRequirement.isEmpty()) ? false : pluginRequirement
				.contains("R");
		mTranslationCataloguesPath = translationCatalogsPath;
		mPythonPackages = pythonModules;
		mRPackages = Rpackages;
		// Python modules and R packages are kept both as the raw string and split into a set, so
		// the two getters for each can differ only in form.
		fillSet(mPythonModulesSet, pythonModules);
		fillSet(mRLocationSet, Rpackages);
		mReleaseDate = releaseDate;
		mLinks = links;
		mCategories = categories;
		mMaximumProductVersion = maximumProductVersion;
		mPythonVersion = pythonVersion;
		// Bundle and platform lists are split the same way, for example "win64,mac" into {"win64",
		// "mac"}.
		fillSet(mRequiredExtensionBundleSet, requiredExtensionBundle);
		fillSet(mPlatformSet, platform);
	}

	public String getName() {
		return mName;
	}

	public String getSummary() {
		return mSummary;
	}

	public String getDescription() {
		return mDescription;
	}

	public String getAuthor() {
		return mAuthor;
	}

	public String getReleaseDate() {
		return mReleaseDate;
	}

	public String getVersion() {
		return mVersion;
	}

	public String getProductVersion() {
		return mProductVersion;
	}

	public String getMaximumProductVersion() {
		return mMaximumProductVersion;
	}

	public String getPythonVersion() {
		return mPythonVersion;
	}

	/**
	 * Like the other set getters, this returns the live set, so callers that add or remove entries
	 * change this object.
	 */
	public Set<String> getPlatformSet() {
		return mPlatformSet;
	}

	public Set<String> getRequiredExtensionBundleSet() {
		return mRequiredExtensionBundleSet;
	}

	public String getLinks() {
		return mLinks;
	}

	public String getCategories() {
		return mCategories;
	}

	public boolean requiresPython() {
		return mRequiresPython;
	}

	public String getPythonPackages() {
		return mPythonPackages;
	}

	public boolean requiresR() {
		return mRequiresR;
	}

	public String getRPackages() {
		return mRPackages;
	}

	public String getTranslationCataloguesPath() {
		return mTranslationCataloguesPath;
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

	public Set<String> getPythonModulesSet() {
		return mPythonModulesSet;
	}

	public HashMap<String, String> getCustomDialogInfoMap() {
		return null;
	}

	public Vector<String> getExtensionCommands() {
		return mExtensionCommands;
	}

	/**
	 * Returns the live set of arrays; lookups by contents will not find an entry, because arrays
	 * compare by identity.
	 */
	public Set<String[]> getActionIds() {
		return mActionIdSet;
	}

	public boolean hasReadMeFile() throws IOException {
		boolean result = false;
		return result;
	}

	public boolean hasTermOfUseFile() throws IOException {
		boolean result = false;
		return result;
	}

	public boolean hasLicenseFile() throws IOException {
		boolean result = false;
		return result;
	}

	public String getReadMeFileContents() throws IOException {
		return "";
	}

	public String getTermsOfUseFileContents() throws IOException {
		return "";
	}

	public String getLicenseFileContents() throws IOException {
		return "";
	}

}
