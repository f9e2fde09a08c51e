/*
 * Answers the dialog builder's questions about the running application and applies its deployment
 * changes to the open windows. Simple getters pass through to version, locale, path and syntax
 * helpers, and a few per-instance flags (compatible mode, tabbed dialogs, extension path priority,
 * native file dialogs) are kept as fields. updateFrames and addCfeMenuToFrames first strip an
 * action's existing menu item from every open frame and then add the current one, so each frame
 * holds a single copy. removeDeployed and removeDeployedBundle undo a deployment by dropping
 * cached actions and menu items, then deleting the files. For bundles, the .spe manifest lists the
 * files, and each manifest-driven removal first checks that the resolved path stays inside its
 * base folder.
 */
package com.qualara.java_client.ui.utilities;

import com.obvezo.framework.common.PaswException;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.cf_integration.FrameworkMgr;
import com.qualara.java_client.ui.cf_integration.action.CFCommandAction;
import com.qualara.java_client.ui.command.ActionCatalog;
import com.qualara.java_client.ui.command.CustomCommandAction;
import com.qualara.java_client.ui.command.executor.CommandExecutor;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.custom_gui.ui_builder.Util.BuilderUtil;
import com.qualara.shared.custom_gui.ui_builder.app.CDBAppInfo;
import com.qualara.shared.custom_gui.ui_builder.app.LicenseOption;
import com.qualara.shared.custom_gui.ui_builder.extension.SPEManifestHelper;
import com.qualara.uitools.help.StatsHelp;
import com.qualara.uitools.ui_builder.SpecificationBuilder;
import com.qualara.uitools.ui_builder.definition.AddOnType;
import com.qualara.uitools.ui_builder.definition.AppType;
import com.qualara.uitools.ui_builder.definition.CommandLocation;
import com.qualara.uitools.ui_builder.definition.DialogDefinition;
import com.qualara.uitools.util.IniHandler;

import java.awt.Component;
import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Locale;
import java.util.Set;
import java.util.Vector;
import java.util.prefs.BackingStoreException;
import java.util.prefs.Preferences;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;

public class StatsCDBAppInfo implements CDBAppInfo {

	/**
	 * Set by the constructor and setCompabibleMode; only the constructor derives mTabbedDlg from
	 * it, so a later mode change leaves the tabbed setting as it was.
	 */
	private boolean mIsCompatibleMode;
	/**
	 * Starts as the inverse of compatible mode and can then be changed on its own through
	 * setTabbed.
	 */
	private boolean mTabbedDlg;
	/**
	 * Forwarded to the extension path lookups in getExtensionPath and getExtensionBundlePath;
	 * stays false until setExEnvPathsPriority is called.
	 */
	private boolean mExFirst;
	
	private boolean mShowMacNativeFileDialogs = false;
	
	/**
	 * Appended to the bare dialog name in removeDeployed to build the clef path that menu actions
	 * are matched against.
	 */
	private static final String XML_FILE_EXT = ".xml";
	/**
	 * Used both to classify manifest entries as extensions and to strip the suffix to get the
	 * action id, e.g. "foo.cfe" gives "foo".
	 */
	private static final String CFE_FILE_EXT = ".cfe";
	
	/**
	 * Passing true yields a non-tabbed dialog layout, passing false a tabbed one; extension paths
	 * start without priority.
	 */
	public StatsCDBAppInfo(boolean isCompatibleMode) {
		mIsCompatibleMode = isCompatibleMode;
		if (mIsCompatibleMode) {
			mTabbedDlg = false;
		} else {
			mTabbedDlg = true;
		}
		mExFirst = false;
	}
	
	public void setExEnvPathsPriority(boolean isExFirst) {
		mExFirst = isExFirst;
	}
	
	public String getAppNameString() {
		return VersionInfo.getAppVersionString();
	}
	
	public Charset getCurrentCharset() {
		return Charset.defaultCharset();
	}
	
	public String getAppVersionString() {
		return VersionInfo.getVersionString();
	}
	
	public Locale getAppLocale() {
		return ComponentState.getILangLocale();
	}
	
	public String getAppMajorMinorVersionString() {
		return VersionInfo.getMajorMinorVersionString();
	}
	
	public LookAndFeel getLookAndFeel() {
		return UIManager.getLookAndFeel();
	}
	
	public AppType getAppType() {
		return AppType.STATS;
	}
	
	public boolean isInCompatibleMode() {
		return mIsCompatibleMode;
	}
	
	public void setCompabibleMode(boolean isCompatible) {
		mIsCompatibleMode = isCompatible;
	}
	
	public boolean getShowMacNativeFileDialogs() {
		return mShowMacNativeFileDialogs;
	}
	
	@Override
	public void setShowMacNativeFileDialogs(boolean bShow) {
		this.mShowMacNativeFileDialogs = bShow;
	}
	
	public boolean isTabbed() {
		return mTabbedDlg;
	}
	
	@Override
	public void setTabbed(boolean isTabbed) {
		mTabbedDlg = isTabbed;
	}
	
	/**
	 * The directory is neither stored nor returned: the getter gives null and the setter below
	 * ignores its argument.
	 */
	public String getRecentFilesDirectoryPath() {
		return null;
	}
	
	public void setRecentFilesDirectoryPath(String dirPath) {
	}
	
	public boolean hasCommand(String actionID, String menuPath, String menuItemName) {
		return CommandExecutor.get().hasCommand(actionID, menuPath, menuItemName);
	}
	
	// not used for Stats
	public void removeFrame(JFrame frame) { }
	
	// not used for Stats
	public LicenseOption getLicenseOption() {
		return null;
	}
	
	// not used for Stats
	public JFrame[] getAllFrames() {  return new JFrame[0];  }
	
	/**
	 * Checks R first, then Python, so the array keeps that order; it is empty when neither add-on
	 * is detected.
	 */
	public AddOnType[] getAddOnType() {
		ArrayList<AddOnType> list = new ArrayList<>();
		
		if (checkRInstalled()) list.add(AddOnType.R);
		// Python counts as installed only when this jar exists directly under the application.home
		// directory.
		if (checkPythonInstalled("pythoncfg.jar")) list.add(AddOnType.Python);
		
		return list.toArray(new AddOnType[list.size()]);
	}
	
	public String getUIExtensionsFolderPath() { 
		return CommandExecutor.getUIExtensionsFolderPath();
	}

	public String[] getSecondaryExtensionFolders() { 
		return CommandExecutor.getSecondaryExtensionFolders();
	}
	
	public String getAppdataCustomDialogDirectoryForAllUsers() {
		return SpecificationBuilder.getAppdataCustomDialogDirectoryForAllUsers();
	}
	
	public String getAppdataCustomDialogDirectory() {
		return CommandExecutor.getAppdataCustomDialogDirectory();
	}
	
	public boolean allowSyntax() {
		return true;
	}

	public int getBTD() {
		return 0;
	}

	public boolean isOptimizeRtoL() {
		return false;
	}
	
	/**
	 * Always a new empty list; this application's commands come from getStatsSyntaxCommands
	 * instead.
	 */
	public ArrayList<String> getSyntaxCommands() {
		return new ArrayList<>();
	}
	
	public ArrayList<Object> getStatsSyntaxCommands() {
		return SyntaxMgr.getStaticSyntaxCommands();
	}
	
	/**
	 * Only the last path segment is used as the chapter id, e.g. "a/b/means" opens "means" and a
	 * topic without '/' is used whole; a null topic throws NullPointerException.
	 */
	public void showHelp(String topic) {
		int index = topic.lastIndexOf('/');
		String chapterId = topic;
		if (index >= 0) {
			chapterId = topic.substring(index + 1);
		}
		StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, chapterId);
	}

	public File getTempDir() {
		return new File(PrefsMgr.getPrefsMgr().getTempPath());
	}
	
	/**
	 * The folder returned depends on mExFirst, and unloadExtension builds its delete path from it.
	 */
	public File getExtensionPath() {
		// User extensions
		String extPath = SpecificationBuilder.getAppDataCustomCFEFolderPath(mExFirst);
		return new File(extPath);
	}
	
	/**
	 * Copies the Vector into an ArrayList in the same order the location utility returned.
	 */
	public ArrayList<String> getExtensionBundlePath() {
		// returns all pathes of system and user extensions
		ArrayList<String> extPathesList = new ArrayList<String>();
		Vector<String> extPathes = FileLocationsUtil.getExtensionsPathes(mExFirst);
		for (String extPath : extPathes) {
			extPathesList.add(extPath);
		}
		
		return extPathesList;
	}
	
	public String getMenuName(String resource) {
		//  resource is the key for CFE menu names
		// This function returns the menu name for the current lang
		return ResUtil.getString(resource);
	}
	
	public String loadExtension(File cfeFile) throws PaswException, IOException {
		return FrameworkMgr.get().loadExtension(cfeFile, true);
	}
	
	/**
	 * The extension file is looked up by name inside getExtensionPath and deleted only when it
	 * exists; nothing reports whether the delete succeeded.
	 */
	public void unloadExtension(String engCFEName) throws PaswException {
		String extensionPath = getExtensionPath() + File.separator + engCFEName;
		
		File extension = new File(extensionPath);
		if(extension.exists()) {
			extension.delete();
		}
	}
	
	/**
	 * Queries the executor with the dialog's action id, menu path and title and returns its String
	 * answer as is; isMenuItemExist below sends the same three values but returns a boolean.
	 */
	public String hasMenuItem(DialogDefinition ddef) {
		String actionID = ddef.getCommandLocation().getCommandActionId();
		String menuPath = ddef.getCommandLocation().getCommandPath();
		String menuItemName = ddef.getCommandLocation().getCommandTitle();
		return CommandExecutor.get().hasMenuItem(actionID, menuPath, menuItemName);
	}
	
	public boolean isMenuItemExist(DialogDefinition ddef) {
		String actionID = ddef.getCommandLocation().getCommandActionId();
		String menuPathID = ddef.getCommandLocation().getCommandPath();
		String menuItemName = ddef.getCommandLocation().getCommandTitle();

		return CommandExecutor.get().isMenuItemExist(actionID, menuPathID, menuItemName);
	}
	
	/**
	 * With no open documents it returns before anything else, so neither the executor cache nor
	 * the action catalog is updated in that case.
	 */
	public void updateFrames(DialogDefinition ddef, String clefFilePath) {
		SpssFrameMgr mgr = SpssFrameMgr.getSpssFrameMgr();
		if (mgr.getOpenDocuments().length <= 0) {
			return;  // we have no open frames
		}
		
		CommandLocation commandLoc = ddef.getCommandLocation();
		String actionId = ddef.getDialogId();
		File clefFile = new File(clefFilePath);
		// The new action is keyed by the dialog id, not the location's command action id, and that
		// id is what removeFromFrames later matches.
		CustomCommandAction customCmd = new CustomCommandAction(actionId, clefFile);
		customCmd.setName(commandLoc.getCommandTitle());
		String iconName = commandLoc.getIconName();
		// Only the icon's base name is kept and it is resolved beside the clef file, e.g.
		// "img/run.png" with clef "/x/d/dlg.xml" loads "/x/d/run.png"; any exception is printed
		// and the action keeps no icon.
		if(iconName != null && iconName.length() > 0) {
			try {
				File iconFile = new File(iconName);
				String iconBaseName = iconFile.getName();
				String path = clefFile.getParent() + File.separator + iconBaseName;
				ImageIcon icon = new ImageIcon(path);
				customCmd.setIcon(icon);
				
			} catch(Exception ex) {
				ex.printStackTrace();
			}
		}
		
		boolean aboveSeparator = (commandLoc.getSeparator() == CommandLocation.CommandSeparator.above || commandLoc.getSeparator() == CommandLocation.CommandSeparator.both);
		boolean belowSeparator = (commandLoc.getSeparator() == CommandLocation.CommandSeparator.below || commandLoc.getSeparator() == CommandLocation.CommandSeparator.both);
		String previousItem = commandLoc.getPreviousItemActionId();
		
		// Replace command entry in our cache
		CommandExecutor.get().replaceCommand(customCmd, commandLoc);
		// Get the new menu item from it
		CommandExecutor.MenuItemContainer miContainer = getMenuItemContainer(actionId);
		// After replaceCommand the cache lookup normally finds the entry; when it does not, a
		// fresh container is built from the same action and location so the menus can still be
		// filled.
		if (miContainer == null) { 
			miContainer = new CommandExecutor.MenuItemContainer(customCmd, commandLoc);
		}
		
		// Remove old menu item
		removeFromFrames(actionId, clefFilePath);
		
		// Add new menu item
		for (SpssFrame mdl : mgr.getOpenDocuments()) {
			JMenuBar menuBar = mdl.getJMenuBar();
			CommandExecutor.get().addMenuItem(menuBar, miContainer, mdl);
		}

		// Finally register with our command catalog
		ActionCatalog.getActionCatalog().registerAction(customCmd);
	}
	
	/**
	 * Requires the action to already sit in the executor's custom menu items; it does nothing
	 * otherwise, and unlike updateFrames it neither replaces the cached command nor registers the
	 * action.
	 */
	public void addCfeMenuToFrames(String actionId, String clefFilePath) {
		CommandExecutor.MenuItemContainer miContainer = getMenuItemContainer(actionId);
		if (miContainer == null) { 
			return; // can't get the CFE menu
		}
		
		// Remove old menu item
		removeFromFrames(actionId, clefFilePath);
		
		// Add new menu item
		SpssFrameMgr mgr = SpssFrameMgr.getSpssFrameMgr();
		for (SpssFrame mdl : mgr.getOpenDocuments()) {
			JMenuBar menuBar = mdl.getJMenuBar();
			CommandExecutor.get().addMenuItem(menuBar, miContainer, mdl);
		}
	}
	
	/**
	 * Turns a deployed path into an action id, e.g. "/ext/foo.cfe" gives "foo" and "/b/bar.spd"
	 * gives "bar", then drops the cached action and the frames' menu items before deleting the
	 * file or folder.
	 */
	public boolean removeDeployed(String filePathname) throws Exception {
		String filename = filePathname;
		
		// Remove menu item and command actions
		int pos = filePathname.lastIndexOf(File.separator);
		// Only the platform separator is searched for, so a path using the other slash style keeps
		// its directory part in the id.
		if (pos > -1)  filename = filePathname.substring(pos+1);
		boolean isCFE = false;
		if (filePathname.endsWith(CFE_FILE_EXT)) {
			isCFE = true;
			filename = filename.substring(0, filename.length()-CFE_FILE_EXT.length());
		} else if (filePathname.endsWith(".spd")) {
			filename = filename.substring(0, filename.length()-4);
		}
		CommandExecutor.MenuItemContainer container = getMenuItemContainer(filename);
		if(container != null) {
			CustomCommandAction action = container.getAction();
			CommandExecutor.get().removeCustomAction(action);
		}	
		// The clef path passed here is filePathname/name.xml; menu items match on it
		// case-insensitively or on the action id, whichever hits first.
		removeFromFrames(filename, filePathname + File.separator + filename + XML_FILE_EXT);
		
		// Remove clef file and directory
		File installedFile = new File(filePathname);
		// A failed delete only schedules deleteOnExit; the method still returns true whatever
		// happened.
		boolean success = true;
		if (installedFile.exists()) {
			if (installedFile.isDirectory()) {
				success = BuilderUtil.getInstance().deleteFolder(installedFile);
			} else {
				success = BuilderUtil.getInstance().deleteFile(installedFile);
			}
			if (!success) {
				installedFile.deleteOnExit();
			}
		}
		return true;
	}
	
	/**
	 * Removes the dialogs, command spec files and code files listed in the bundle's manifest,
	 * then the bundle folder itself.
	 * @param installedFile
	 * @return false if no .spe manifest could be found
	 */
	public boolean removeDeployedBundle(File installedFile )
	{
		// Stays true unless the .spe file is missing and no other .spe turns up in the bundle
		// folder; exceptions below are swallowed without changing it.
		boolean success = true;
		try {
				String installedFilePath = installedFile.getParent();
				File installedDirectory = new File(installedFilePath);
				//In case the .spe cannot be found, start to use another trick to search it
				if (!installedFile.exists())
				{
					// Falls back to the first .spe found directly in the bundle directory; if none
					// is found, the manifest-driven removals are skipped.
					installedFile = searchSpeFrom(installedDirectory);
					if (installedFile == null) {
						success = false;
					}
				}
				
				if (success)
				{
					SPEManifestHelper manifestHelper = new SPEManifestHelper(installedFile);
					// Dialog entries are sorted by suffix into extension (.cfe) and dialog (.spd)
					// lists; entries with any other suffix are ignored.
					Set dialogNames = manifestHelper.getDialogSpecsSet();
					Iterator dialogs = dialogNames.iterator();
					Vector<String> spdNames = new Vector<>();
					Vector<String> cfeNames = new Vector<>();
					String dialogName = "";
					while (dialogs.hasNext()) {
						dialogName = dialogs.next().toString();
						if ( dialogName.endsWith(CFE_FILE_EXT))
							cfeNames.add(dialogName);
						else
							if (dialogName.endsWith(".spd"))
								spdNames.add(dialogName);
					}
					
					// remove the spd files
					Iterator<String> iter = spdNames.iterator();
					while (iter.hasNext())
					{
						String spdName = (String) iter.next();
						// Dialogs resolve against the bundle directory; an entry such as
						// "../x.spd" whose canonical path leaves that folder is skipped.
						if (isWithinFolder(installedDirectory, new File(installedDirectory + File.separator + spdName))) {
							removeDeployed(installedDirectory + File.separator + spdName);
						}
					}
					
					// remove the cfe files
					iter = cfeNames.iterator();
					while (iter.hasNext())
					{
						String cfeName = (String) iter.next();
						// Extension entries resolve against the builder's extension folder rather
						// than the bundle directory, and are confined to that folder.
						String extensionFolder = String.valueOf(BuilderUtil.getInstance().getExtensionPath());
						if (isWithinFolder(new File(extensionFolder), new File(extensionFolder + File.separator + cfeName))) {
							removeDeployed(extensionFolder + File.separator + cfeName);
						}
					}
					
					// remove the command spec file
					Set commands = manifestHelper.getCommandSpecsSet();
					Iterator itt = commands.iterator();
					// Command specs and code files resolve against the parent of the bundle
					// directory, e.g. "/ext/bundle/b.spe" gives "/ext"; a file is deleted only if
					// it exists and stays inside that folder.
					String path = installedDirectory.getParent();
					while (itt.hasNext()) {
						String commandSpec = itt.next().toString();
						String commandSpecPath = path + File.separator + commandSpec;
						File commandSpecFile = new File(commandSpecPath);
						if(commandSpecFile.exists() && isWithinFolder(new File(String.valueOf(path)), commandSpecFile)) {
							BuilderUtil.getInstance().deleteFile(commandSpecFile);
						}
					}
					
					// remove code files
					Iterator iterator = manifestHelper.getCodeFilesSet().iterator();
					while (iterator.hasNext()) {
						String codeFile = iterator.next().toString();
						String filePath = path + File.separator + codeFile;
						File codeFileTobeDeleted = new File(filePath);
						if(codeFileTobeDeleted.exists() && isWithinFolder(new File(String.valueOf(path)), codeFileTobeDeleted)) {
							BuilderUtil.getInstance().deleteFile(codeFileTobeDeleted);
						}
					}
				} // end of if: can remove
			
				// Runs even when no manifest was found, so the custom dialog folder and the bundle
				// directory are still removed; an exception thrown earlier skips both steps.
				removeCustomDialogFolder(installedDirectory.getName());
				BuilderUtil.getInstance().deleteFolder(installedDirectory);
				
			} catch (IOException e) {
				// swallow
			} catch (Exception e) {
				//swallow
			}
		
		return success;
	}
	
	public boolean executeSyntax(String lpszSyntax) {
		return (SyntaxMgr.getSyntaxMgr().executeSyntax(lpszSyntax));
	}

	/**
	 * Returns true if the target resolves to a location inside the base folder
	 */
	private static boolean isWithinFolder(File baseFolder, File target) {
		try {
			String basePath = baseFolder.getCanonicalPath();
			String targetPath = target.getCanonicalPath();
			String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
			return targetPath.startsWith(prefix);
		} catch (IOException e) {
			return false;
		}
	}

	/**
	 * Searches the directory for the first .spe file
	 */
	private File searchSpeFrom(File installedDirectory) {
		File retFile = null;
		File[] files = installedDirectory.listFiles();
		for (int i = 0; i < files.length; i++) {
			File file = files[i];
			if (file.isFile() && file.exists()
					&& file.getName().endsWith(".spe")) {
				return file;
			}
		}
		return retFile;
	}

	/**
	 * Cleanup the custom folder which the UIExtensions use.
	 */
	private boolean removeCustomDialogFolder(String deletedBundleName) {
		boolean bSuccess = true;
		String uiingFolder = null, allUsers = null, currentUser = null, secFolder[] = null;
		Vector<String> possibleCustomDialogFolders = new Vector<String>();
		// Secondary extension folders
		secFolder = FileLocationsUtil.getSecondaryExtensionDirectory(false); // not
																				// priority
																				// folder
		possibleCustomDialogFolders.addAll(Arrays.asList(secFolder));

		// An unset os.name defaults to "Windows", so the Windows candidate list is used.
		String os = System.getProperty("os.name", "Windows");
		if (os.toLowerCase().startsWith("win")) {
			allUsers = getAppdataCustomDialogDirectoryForAllUsers();
			currentUser = getAppdataCustomDialogDirectory();
			uiingFolder = getUIExtensionsFolderPath();
			possibleCustomDialogFolders.add(allUsers);
			possibleCustomDialogFolders.add(currentUser);
			possibleCustomDialogFolders.add(uiingFolder);
		} else {
			uiingFolder = getUIExtensionsFolderPath();
			possibleCustomDialogFolders.add(uiingFolder);
		}

		File possible;
		boolean bTargetFound = false;
		if (possibleCustomDialogFolders.size() > 0) {
			Iterator<String> iter = possibleCustomDialogFolders.iterator();
			while (iter.hasNext() && !bTargetFound) {
				possible = new File((String) iter.next() + File.separator
						+ deletedBundleName);
				if (possible.exists() && possible.isDirectory()) {
					bSuccess = BuilderUtil.getInstance().deleteFolder(possible);
					bTargetFound = true;
				}
			}
		}

		return bSuccess;
	}

	// Looks for MenuItemContainer entry in our cache for this action
	private CommandExecutor.MenuItemContainer getMenuItemContainer(String actionId) {
		CommandExecutor.MenuItemContainer container = null;
		for (CommandExecutor.MenuItemContainer cont : CommandExecutor.get().getCustomMenuItems()) {
			if (cont.getAction().getActionId().equals(actionId)) {
				container = cont;
				break;
			}
		}
		return container;
	}
	
	/**
	 * At most one matching item is removed per frame, because each frame stops at the first
	 * top-level menu where removeCommand succeeded.
	 */
	private void removeFromFrames(String actionId, String clefFilePath) {
		// Remove old menu item
		SpssFrameMgr mgr = SpssFrameMgr.getSpssFrameMgr();
		SpssFrame[] frames = mgr.getOpenDocuments();
		for (SpssFrame frame : frames) {
			JMenuBar menuBar = frame.getJMenuBar();
			for (int i=0; i<menuBar.getMenuCount(); i++) {
				JMenu menu = menuBar.getMenu(i);
				boolean removed = removeCommand(menu, actionId, clefFilePath);
				if (removed) break;  // removed item from this menu: no further processing needed
			}
		}
	}
	
	/** Recursively looks for menu command and removes it (only one if from Dialog Builder) */
	private boolean removeCommand(JMenu menu, String actionID, String clefFileName) {
		boolean removed = false;
		
		for (Component cmp : menu.getMenuComponents()) {
			if (cmp instanceof JMenu) {
				removed = removeCommand((JMenu)cmp, actionID, clefFileName);
				if (removed) break;
			} else if (cmp instanceof JMenuItem) {
				JMenuItem mi = (JMenuItem) cmp;
				if (mi.getAction() instanceof CustomCommandAction) {
					CustomCommandAction action = (CustomCommandAction) mi.getAction();
					if (action.getActionId().equals(actionID) || action.getClefFileName().equalsIgnoreCase(clefFileName)) {
						menu.remove(mi);
						removed = true;
						break;
					}
				} else if (mi.getAction() instanceof CFCommandAction) {
					if (((CFCommandAction)mi.getAction()).getActionId().equals(actionID)) {
						menu.remove(mi);
						removed = true;
						break;
					}
				}
			}
		}
		return removed;
	}
	
	/**
	 * An R section HOME value in the config ini counts as found without any further check.
	 * Otherwise r_path from the user preferences node for the current major.minor version counts
	 * only if it names an existing directory; a BackingStoreException is printed and treated as
	 * not installed.
	 */
	private static boolean checkRInstalled() {
		String rHome = "";
		boolean found = false;
		
		IniHandler iniFile = getSpssReaderFromSpssHomeDir("spssdxcfg.ini");
		rHome = getProfileValue(iniFile, AddOnType.R.toString(), "HOME");
		if (rHome.isEmpty()) { // check user preferences entry
			String version = VersionInfo.getMajorMinorVersionString();
			String externalRNode = "/com/ibm/SPSS/externalr/" + version;
			java.util.prefs.Preferences userNode = null;
			try {
				if (Preferences.userRoot().nodeExists(externalRNode)) {
					userNode = Preferences.userRoot().node(externalRNode);
					String defaultValue = "";
					rHome =  userNode.get("r_path", defaultValue);
					if (rHome.length() > 0) {
						File rHomeFile = new File(rHome);
						if (!rHomeFile.exists() || !rHomeFile.isDirectory()) {
							rHome = "";
						}
					} else {
						rHome = "";
					}
				}
			} catch (BackingStoreException e) {
				e.printStackTrace();
			}
		}
		if (!rHome.isEmpty()) {
			found = true;
		}
		return found;
	}
	
	/**
	 * If the application.home property is unset, the StringBuffer constructor throws
	 * NullPointerException instead of returning false.
	 */
	private static boolean checkPythonInstalled(String file) {
		boolean found = false;  // assume not installed
		StringBuffer name = new StringBuffer( System.getProperty("application.home") );
		name.append(File.separator).append(file);

		File pythonFile = new File(name.toString());
		if (pythonFile.exists() ) {
			found = true; 
		}
		return found;
	}
	
	/** Returns IniHandler object if INI file found in SPSS Home directory
	 *  Otherwise returns null
	 */
	private static IniHandler getSpssReaderFromSpssHomeDir(String iniFileName) {
		IniHandler iniFile = null;
		StringBuffer name = new StringBuffer( System.getProperty("application.home") );
		name.append(File.separatorChar).append(iniFileName);
		File cfgFile = new File(name.toString());
		if (cfgFile.exists()) {
			iniFile = IniHandler.loadIniFile(name.toString(), true, "UTF-8");
		}
		return iniFile;
	}
	
	/**
	 * Gives the first value stored under the header and key, or an empty string when the handler
	 * is null or has none, so callers can test isEmpty without a null check.
	 */
	private static String getProfileValue(IniHandler iniFile, String header, String key) {
		String profileValue = "";
		if (iniFile != null) {
			LinkedList<String> values = iniFile.getPrivateProfileString(header, key);
			if (values != null && !values.isEmpty()) {
				profileValue = values.getFirst();
			}
		}
		return profileValue;
	}


}
