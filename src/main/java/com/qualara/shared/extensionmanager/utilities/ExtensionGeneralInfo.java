/*
 * Holds the list-level state of one extension: its name, summary, image address, installed and
 * latest versions, product-version range, GitHub details, and two enums for install state and
 * pending action. The full constructor stores the name with spaces replaced by underscores, the
 * same key form ExtensionIndexHelper uses, while setName stores its argument unchanged.
 * getPreferredDisplayName turns underscores back into spaces for display.
 */
package com.qualara.shared.extensionmanager.utilities;

public class ExtensionGeneralInfo {

	public enum ExtensionProperty {
		NOT_INSTALLED, // Public, not installed in the machine
		PRIVATE, // Private, can only be managed by ext manager server set only
		ALREADY_INSTALLED_NO_UPDATE, // Installed, no
										// update----------->Update/Uninstall
		ALREADY_INSTALLED_UPDATE_AVAILABLE; // Installed,
												// has
												// update----------->Update/Uninstall
	}

	/**
	 * NONE is the starting value from the field initializer; the full constructor replaces it with
	 * whatever status it is given, including null.
	 */
	public enum ExtensionActionStatus {
		NONE,
		GET_PENDING,
		REMOVE_PENDING;
	}

	private ExtensionProperty mExtensionProperty = null;
	private ExtensionActionStatus mExtensionActionStatus = ExtensionActionStatus.NONE;

	private String mName = "";
	private String mSummary = "";
	private GitHubInfo mGitHubInfo = new GitHubInfo();
	private String mImageAddress = "";
	private String mInstalledVersion = "";
	private String mLatestVersion = "";
	private String mProductVersion = "";
	private String mProductMaxVersion = "";

	public ExtensionGeneralInfo(String name, String summary, GitHubInfo gitHubInfo, String imageAddress,
			String latestVer, String installedVer, ExtensionProperty property, ExtensionActionStatus status,
			String productVer, String productMaxVer) {
		// Spaces become underscores so the name matches ExtensionIndexHelper's map keys; a null
		// name throws NullPointerException here.
		mName = name.replace(" ", "_");
		mSummary = summary;
		mGitHubInfo = gitHubInfo;
		mImageAddress = imageAddress;
		mLatestVersion = latestVer;
		mInstalledVersion = installedVer;
		mExtensionProperty = property;
		mExtensionActionStatus = status;
		mProductVersion = productVer;
		mProductMaxVersion = productMaxVer;
	}

	/**
	 * Leaves the defaults: empty strings, a fresh GitHubInfo, a null property and NONE as the
	 * action status.
	 */
	public ExtensionGeneralInfo() {

	}

	public String getLatestVersion() {
		return mLatestVersion;
	}

	public String getInstalledVersion() {
		return mInstalledVersion;
	}

	public String getSummary() {
		return mSummary;
	}

	public ExtensionActionStatus getActionStatus() {
		return mExtensionActionStatus;
	}

	public String getImageAddress() {
		return mImageAddress;
	}

	public ExtensionProperty getProperty() {
		return mExtensionProperty;
	}

	public String getName() {
		return mName;
	}

	public GitHubInfo getGithubInfo() {
		return mGitHubInfo;
	}

	public String getProductVersion() {
		return mProductVersion;
	}

	public String getProductMaxVersion() {
		return mProductMaxVersion;
	}

	public void setProperty(ExtensionProperty property) {
		mExtensionProperty = property;
	}

	public void setExtensionActionStatus(ExtensionActionStatus status) {
		mExtensionActionStatus = status;
	}

	/**
	 * Unlike the full constructor, this stores the name as given, with no space-to-underscore
	 * step.
	 */
	public void setName(String name) {
		mName = name;
	}

	public void setImageAddress(String address) {
		mImageAddress = address;
	}

	public void setSummary(String summary) {
		mSummary = summary;
	}

	public void setLatestVersion(String latestVer) {
		mLatestVersion = latestVer;
	}

	public void setInstalledVersionVersion(String installedVer) {
		mInstalledVersion = installedVer;
	}

	/** The extension's description (from its detail information); empty when not known. */
	private String mDescription = "";

	public String getmDescription() {
		return mDescription;
	}

	/**
	 * Null is stored as an empty string, so getmDescription never returns null.
	 */
	public void setDescription(String description) {
		mDescription = (description == null) ? "" : description;
	}

	/** The name as shown to users: the stored name with its underscores back to spaces. */
	public String getPreferredDisplayName() {
		// Reverses the constructor's replacement, so a name stored as "Data_Tools" displays as
		// "Data Tools"; a null name gives an empty string.
		return (mName == null) ? "" : mName.replace("_", " ");
	}
}
