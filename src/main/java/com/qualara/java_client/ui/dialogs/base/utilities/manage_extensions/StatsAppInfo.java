/*
 * Supplies the extension hub with this host application's settings, and carries out extension
 * download, install and removal for it. loadExtension and unloadExtension add each requested name
 * to a list and store that name's result text in a success map or a failure map.
 * showResultMessages then joins those texts, in request order, with notes on where files were
 * installed. It writes the result as one text item in the output viewer and clears all three
 * collections, so each batch of load or unload calls should end with one showResultMessages call.
 * Add-on detection looks for files under the application.home system property, and for R it falls
 * back to Java user preferences.
 */
package com.qualara.java_client.ui.dialogs.base.utilities.manage_extensions;

import com.obvezo.framework.common.PaswException;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.ExecStartupPreferences;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.OutputManager;
import com.qualara.java_client.core.documents.output.header.HeaderItem;
import com.qualara.java_client.core.documents.output.text.LogItem;
import com.qualara.java_client.core.documents.output.text.TextItem;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.command.executor.CommandExecutor;
import com.qualara.java_client.ui.dialogs.base.utilities.bundle_from_internet.ExtensionBundleInstaller;
import com.qualara.java_client.ui.dialogs.base.utilities.res.UtilitiesResBundle;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.custom_gui.ui_builder.Util.BuilderUtil;
import com.qualara.shared.custom_gui.ui_builder.app.ExtensionHubAppInfo;
import com.qualara.shared.custom_gui.ui_builder.app.LicenseOption;
import com.qualara.shared.custom_gui.ui_builder.res.BuilderResUtil;
import com.qualara.shared.extensionmanager.utilities.ExtensionMgr;
import com.qualara.uitools.help.StatsHelp;
import com.qualara.uitools.res.UIToolResUtil;
import com.qualara.uitools.ui_builder.definition.AddOnType;
import com.qualara.uitools.ui_builder.definition.AppType;
import com.qualara.uitools.util.IniHandler;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import javax.swing.LookAndFeel;
import javax.swing.UIManager;

public class StatsAppInfo implements ExtensionHubAppInfo {

	/**
	 * Preference key for the folder that downloadOnly loads save into; it is read and written
	 * through the UI user preferences.
	 */
	static final String extensionDownloadPath_KEY = "EXTENSION_DOWNLOAD_PATH";

	/**
	 * Result texts keyed by the extension name passed to loadExtension or unloadExtension;
	 * showResultMessages uses a failure text only when no success text exists for that name.
	 */
	private HashMap<String, String> mFailMsg = new HashMap<String, String>();
	private HashMap<String, String> mSuccessMsg = new HashMap<String, String>();
	/**
	 * Names in the order they were requested, which sets the order of messages in the output; it
	 * is cleared only by showResultMessages().
	 */
	private Vector<String> mSelectedExtensionNames = new Vector<String>();

	public Charset getCurrentCharset() {
		return Charset.defaultCharset();
	}

	public String getAppVersionString() {
		return VersionInfo.getVersionString();
	}

	public String getAppNameString() {
		return VersionInfo.getAppVersionString();
	}

	@Override
	public Locale getAppLocale() {
		return Locale.getDefault();
	}

	@Override
	public LookAndFeel getLookAndFeel() {
		return UIManager.getLookAndFeel();
	}

	public AppType getAppType() {
		return AppType.STATS;
	}

	@Override
	public String getExtensionPackageSuffix() {
		return ".spe";
	}

	@Override
	public String getRecentFilesDirectoryPath() {
		// recent extension package files are not tracked
		return "";
	}

	@Override
	public void setRecentFilesDirectoryPath(String path) {
		// recent extension package files are not tracked
	}

	/**
	 * Checks R first and then Python, so the array keeps that order; it is empty when neither is
	 * found.
	 */
	public AddOnType[] getAddOnType() {
		ArrayList<AddOnType> aReturn = new ArrayList<AddOnType>();
		if (isRPlugInstalled()) {
			aReturn.add(AddOnType.R);
		}
		if (isPythonPlugInstalled()) {
			aReturn.add(AddOnType.Python);
		}
		return aReturn.toArray(new AddOnType[aReturn.size()]);
	}

	private boolean isPythonPlugInstalled() {
		File pythonConfigFile = new File(System.getProperty("application.home") + File.separatorChar + "pythoncfg.jar");
		return pythonConfigFile.exists();
	}

	/**
	 * Checks if the plugin for the R-channel is installed
	 *
	 * @return true if an R installation has been found, otherwise false
	 */
	private boolean isRPlugInstalled() {
		// R counts as installed when the HOME entry of the R section in the INI file is non-empty;
		// only when that yields "" are the user preferences consulted.
		String sRPathNew = "";
		{
			// access the spssdxcfg.ini in the App-Home-Directory
			IniHandler spssReader = getSpssReaderFromSpssHomeDir("spssdxcfg.ini");
			sRPathNew = getProfileValue(spssReader, AddOnType.R.toString(), "HOME");
		}
		if (sRPathNew.isEmpty()) {
			// fall back to the Java preferences to check for an R installation
			String sVersionStr = VersionInfo.getMajorMinorVersionString();

			// The preference node path ends with the major.minor version string, so each version
			// keeps its own R setting.
			String rPath = "/com/ibm/SPSS/externalr/" + sVersionStr;
			try {

				if (Preferences.userRoot().nodeExists(rPath)) {

					// read path
					sRPathNew = Preferences.userRoot().node(rPath).get("r_path", sRPathNew);

					if (sRPathNew.length() > 0) {
						File rHomeDir = new File(sRPathNew);
						// A stored path counts only if it still names an existing directory, so a
						// removed R install reads as not installed.
						if (rHomeDir.exists() && rHomeDir.isDirectory()) {
							// valid R home directory
						} else {
							// the install path can not be found
							sRPathNew = "";
						}
					} else {
						sRPathNew = "";
					}
				}
			} catch (BackingStoreException e) {
				// A preferences store failure is printed and the path stays empty, so R is
				// reported as not installed.
				e.printStackTrace();
			}
		}
		return !sRPathNew.isEmpty();
	}

	/**
	 * Returns the first value of the entry, or "" when the reader is null or the entry is absent
	 * or has no values.
	 */
	private static String getProfileValue(IniHandler spssReader, String theSection, String theEntry) {
		String sReturn = "";

		if (spssReader != null) {
			LinkedList<String> objList = spssReader.getPrivateProfileString(theSection, theEntry);
			if (objList != null && !objList.isEmpty())
				sReturn = objList.getFirst();
		}
		return sReturn;
	}

	/**
	 * Returns null when the file does not exist under application.home; getProfileValue accepts
	 * that null and returns "".
	 */
	private static IniHandler getSpssReaderFromSpssHomeDir(String theFileName) {

		IniHandler mResult = null;

		StringBuffer fileName = new StringBuffer(System.getProperty("application.home"));
		fileName.append(File.separatorChar).append(theFileName);

		// load the ini file only if it exists
		File lookIniFile = new File(fileName.toString());
		if (lookIniFile.exists()) {
			mResult = IniHandler.loadIniFile(fileName.toString(), true, "UTF-8");
		}
		return mResult;
	}

	@Override
	public void showHelp(String helpId) {
		StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, helpId);
	}

	@Override
	public File getTempDir() {
		return new File(ExecStartupPreferences.getTempDirectoryRootPath());
	}

	@Override
	public LicenseOption getLicenseOption() {
		return null;
	}

	/**
	 * For a null or empty id it returns null; otherwise it returns {menu label, menu path}, both
	 * "" when the action or its label hierarchy is not found. For example, hierarchy ["File",
	 * "Export", "Data..."] gives "Data" and "File>Export>Data".
	 */
	@Override
	public String[] getMenuOrNodeLocation(String uiLabel, String id) {
		if (id != null && !id.isEmpty()) {
			String[] retLabels = { "", "" };
			SpssAction curSpssAction = ActionCatalog.getActionCatalog().getSpssAction(id);
			// The menu path is taken from the menu bar of the frame that was active last.
			SpssFrame docMgr = SpssFrameMgr.getSpssFrameMgr().getLastActiveFrame();
			if (curSpssAction != null) {
				Vector<String> labelHierarchy = CommandExecutor.get().getMenuLabelHierarchy(docMgr.getJMenuBar(),
						curSpssAction.getActionId());
				if (labelHierarchy != null) {
					StringBuilder labelLocation = new StringBuilder();
					for (String label : labelHierarchy) {
						// have to remove '...' for correct recognition of menu entry
						if (label.endsWith("...")) {
							// Because the label ends with "...", lastIndexOf finds that trailing
							// ellipsis, so only it is cut.
							label = label.substring(0, label.lastIndexOf("..."));
						}
						if (labelLocation.length() == 0) {
							labelLocation.append(label);
						} else {
							labelLocation.append(">").append(label);
						}

					}
					// get the menu label per se
					String menuLabel = labelHierarchy.get(labelHierarchy.size() - 1);
					// have to remove '...' for correct recognition of menu entry
					if (menuLabel.endsWith("...")) {
						menuLabel = menuLabel.substring(0, menuLabel.lastIndexOf("..."));
					}
					retLabels[0] = menuLabel;
					retLabels[1] = labelLocation.toString();
				}
			}
			return retLabels;
		}
		return null;
	}

	@Override
	public String getExtensionDownloadPath() {

		// Returns "" when no folder has been saved yet.
		String path = PrefsMgr.getPrefsMgr().getUIUserPrefs().get(extensionDownloadPath_KEY, "");
		return path;
	}

	@Override
	public void setExtensionDownloadPath(String path) {

		PrefsMgr.getPrefsMgr().getUIUserPrefs().put(extensionDownloadPath_KEY, path);
	}

	/**
	 * In downloadOnly mode the package is saved to the stored download folder. Otherwise it is
	 * downloaded into a fresh temporary subfolder, installed, and the subfolder is deleted. In
	 * both modes a message is recorded for the name, and true is returned only on full success.
	 */
	@Override
	public boolean loadExtension(String extFileName, boolean downloadOnly) throws PaswException, IOException {

		ResourceBundle res = ResUtil.getBundle(UtilitiesResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());

		// The name is recorded before anything can fail, so showResultMessages reports failures as
		// well as successes.
		mSelectedExtensionNames.add(extFileName);

		// true to download the extension package into the specific folder, false to install the target extension.
		if (downloadOnly) {
			String targetPath = getExtensionDownloadPath();
			String targetFileName = ExtensionMgr.getExtensionMgr().downloadExtensionPackageToSpecifiedPath(extFileName, targetPath);
			if (targetFileName == null) {
				// {0} is swapped in by plain text replacement, not MessageFormat, so any quote
				// characters in the resource text stay as written.
				String failCouse = UIToolResUtil.getString(res, "IDS_EXTENSION_BUNDLE_FAIL_TO_DOWNLOAD").replace("{0}", extFileName);
				mSuccessMsg.put(extFileName, failCouse);
				return false;
			}
			String boolmsg = UIToolResUtil.getString(res, "IDS_EXTENSION_BUNDLE_SUCCESSFULLY_DOWNLOADED_TO");
			// The saved file path goes on its own indented line under the success sentence.
			String sucessMsg = boolmsg.replace("{0}", extFileName) + "\n    " + targetFileName;
			mSuccessMsg.put(extFileName, sucessMsg);
			return true;
		}

		String tmpFolderName = getTempDir().getAbsolutePath();
		String targetFolderName = null;
		// Create a tmp folder for the download
		if (tmpFolderName.endsWith(File.separator)) {
			// The subfolder is named by the current time in milliseconds; the separator check
			// avoids a doubled separator, so a temp root of "/tmp/" and one of "/tmp" both give
			// "/tmp/123".
			tmpFolderName += Calendar.getInstance().getTimeInMillis();
		} else {
			tmpFolderName = tmpFolderName + File.separator + Calendar.getInstance().getTimeInMillis();
		}
		// mkdirs also returns false if the folder already exists, for instance after two calls in
		// the same millisecond, and that case then gets the no-permission message.
		boolean result = new File(tmpFolderName).mkdirs();
		if (result) {
			targetFolderName = tmpFolderName;
		}

		if (targetFolderName == null) {
			String noPermission = UIToolResUtil.getString(res, "IDS_EXTENSION_BUNDLE_NO_PERMISSIONS_MSG").replace("{0}", extFileName);
			mFailMsg.put(extFileName, noPermission);
			return false;
		} else {
			String targetFileName = ExtensionMgr.getExtensionMgr().downloadExtensionPackageToSpecifiedPath(extFileName, targetFolderName);

			if (targetFileName == null) {
				String failCouse = UIToolResUtil.getString(res, "IDS_EXTENSION_BUNDLE_FAIL_TO_DOWNLOAD").replace("{0}", extFileName);
				mFailMsg.put(extFileName, failCouse);
				File tempFile = new File(targetFolderName);
				// The empty temporary folder is removed on a failed download as well.
				BuilderUtil.getInstance().deleteFolder(tempFile);
				return false;
			}

			ExtensionBundleInstaller install = new ExtensionBundleInstaller();
			boolean res1 = install.doInstall(new File(targetFileName));

			// The folder is deleted whatever the install result, so doInstall must be finished
			// with the package file before this point.
			File tempFile = new File(targetFolderName);
			BuilderUtil.getInstance().deleteFolder(tempFile);

			if (res1) {
				String successmsg = install.getSuccessMsg();
				mSuccessMsg.put(extFileName, successmsg);
				// record where the installer put the files
				ExtensionMgr.getExtensionMgr().setInstalledExtensionFilesPath(install.getInstalledExtensionFilesPath());
				ExtensionMgr.getExtensionMgr().setInstalledCDBFilesPath(install.getInstalledCDBFilesPath());
				return true;
			} else {
				String failmsg = install.getErrorMsg();
				mFailMsg.put(extFileName, failmsg);
				return false;
			}
		}
	}

	/**
	 * Removal follows the same record-then-report pattern as loadExtension, using
	 * ExtensionBundleRemover and no temporary folder.
	 */
	@Override
	public boolean unloadExtension(String extFileName) throws PaswException {

		mSelectedExtensionNames.add(extFileName);

		ExtensionBundleRemover remover = new ExtensionBundleRemover();
		boolean result = remover.doRemove(extFileName);

		if (result) {
			String successmsg = remover.getSuccessMsg();
			mSuccessMsg.put(extFileName, successmsg);
			return true;
		}
		String failmsg = remover.getErrorMsg();
		mFailMsg.put(extFileName, failmsg);
		return false;
	}

	/**
	 * Each message is followed by a blank line. The extension and dialog file paths are appended
	 * only when ExtensionMgr holds a non-empty value; those paths are not reset here.
	 */
	@Override
	public void showResultMessages() {

		ResourceBundle res = ResUtil.getBundle(UtilitiesResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
		String msg = "";
		for (String name : mSelectedExtensionNames) {
			if (mSuccessMsg.get(name) != null) {
				msg += mSuccessMsg.get(name) + "\n\n";
			} else if (mFailMsg.get(name) != null) {
				msg += mFailMsg.get(name) + "\n\n";
			}
		}
		String idsInstalledTo = ExtensionMgr.getExtensionMgr().getInstalledExtensionFilesPath();
		if (!"".equals(idsInstalledTo)) {
			// MessageFormat puts the path into the resource pattern's placeholder.
			idsInstalledTo = MessageFormat.format(BuilderResUtil.getString("IDS_EXTENSION_FILES_INSTALLED_TO"), idsInstalledTo);
			msg += "\n";
			msg += idsInstalledTo;
		}
		idsInstalledTo = ExtensionMgr.getExtensionMgr().getInstalledCDBFilesPath();
		if (!"".equals(idsInstalledTo)) {
			idsInstalledTo = MessageFormat.format(BuilderResUtil.getString("IDS_DIALOG_FILES_INSTALLED_TO"), idsInstalledTo);
			msg += "\n";
			msg += idsInstalledTo;
		}
		addMessageToOutputViewer(res.getString("IDS_EXTENSION_BUNDLE_OUTPUT_ITEM_DESCRIPITION"), msg);
		// Clearing all three collections starts a new batch, so later calls report only their own
		// results.
		mFailMsg.clear();
		mSuccessMsg.clear();
		mSelectedExtensionNames.clear();
	}

	/**
	 * Shows the given text under the same item description without reading or clearing the
	 * recorded results.
	 */
	@Override
	public void showResultMessages(String msg) {

		ResourceBundle res = ResUtil.getBundle(UtilitiesResBundle.getDefaultResourceBundleName(), ResUtil.getLocale());
		addMessageToOutputViewer(res.getString("IDS_EXTENSION_BUNDLE_OUTPUT_ITEM_DESCRIPITION"), msg);
	}

	/**
	 * Joins success texts in request order with no separator between them, and leaves the
	 * collections unchanged.
	 */
	@Override
	public String getSuccessMessages() {

		String msgs = "";
		for (String name : mSelectedExtensionNames) {
			if (mSuccessMsg.get(name) != null) {
				msgs += mSuccessMsg.get(name);
			}
		}
		return msgs;
	}

	/**
	 * Scans the designated output document from its last item backwards, stopping at the first
	 * header, log item, or item with the same description. If nothing matches, the anchor ends up
	 * as the first item, or null when the document is empty. The new text item is then inserted
	 * relative to that anchor.
	 */
	private void addMessageToOutputViewer(String description, String msg) {

		IOutputDocument oepath = OutputManager.getOutputManager().getDesignatedDocument();
		// Find the most recent header, log or same-described item to insert the new text item at.
		IOutputItem whereItem = null;
		for (long item = oepath.getItemCount() - 1; item >= 0; item--) {
			whereItem = oepath.getItemAtIndex(item);
			if (whereItem instanceof HeaderItem || whereItem instanceof LogItem || whereItem.getDescription().equals(description)) {
				break;
			}
		}

		TextItem newitem = new TextItem();
		newitem.setDescription(description);
		newitem.setContents(msg);
		oepath.insertItem(newitem, whereItem, true);

		// The viewer is raised only when an output document is open; a maximized window stays
		// maximized and any other state is set to normal before it is brought to the front.
		if (SpssFrameMgr.getSpssFrameMgr().openDocumentCount(DocType.OUTPUT_DOC) > 0) {
			ViewerFrame vf = (ViewerFrame) SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.OUTPUT_DOC);
			if (vf != null) {
				if (vf.getExtendedState() != ViewerFrame.MAXIMIZED_BOTH) {
					vf.setExtendedState(ViewerFrame.NORMAL);
				}
				vf.toFront();
			}
		}

	}
}
