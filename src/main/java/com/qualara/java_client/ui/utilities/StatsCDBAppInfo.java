/*
 * Adapts the application's version info, preferences, help, syntax manager, command executor and
 * frame manager to the CDBAppInfo contract, and returns fixed values for several getters. Its main
 * job is keeping the menus of open document windows in step with custom dialogs. updateFrames
 * builds a CustomCommandAction, replaces it in the executor's hidden menu copy, strips any old
 * item from each frame and inserts the new one, then registers it in ActionCatalog. removeDeployed
 * and removeDeployedBundle go the other way: they remove menu entries and then delete files, and
 * the bundle removal only deletes paths that resolve inside the expected folders. Four flags set
 * by the constructor and setters are the only instance state.
 */
package com.qualara.java_client.ui.utilities;

import com.obvezo.framework.common.PaswException;
import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.plugin.Python3Config;
import com.qualara.java_client.core.plugin.RPluginCfg;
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
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;

/**
 * Implements {@link CDBAppInfo} to provide Stats specific implementation of
 * features required by the CDB Framework
 *
 */
public class StatsCDBAppInfo implements CDBAppInfo {

    /**
     * Changed later through setCompabibleMode, which updates only this flag and leaves mTabbedDlg
     * as the constructor or setTabbed left it.
     */
    private boolean                 mIsCompatibleMode;
    private boolean                 mTabbedDlg;
    /**
     * Passed as the first argument to FileLocationsUtil.getExtensionsPathes by
     * getExtensionBundlePath; starts false until setExEnvPathsPriority is called.
     */
    private boolean					mExFirst;
    private boolean 				mShowMacNativeFileDialogs = false;

    private static final String XML_FILE_EXT = ".xml";
    private static final String CFE_FILE_EXT = ".cfe";

    /**
     * The tabbed default is the inverse of compatible mode: true gives non-tabbed dialogs, false
     * gives tabbed ones.
     */
    public StatsCDBAppInfo(boolean compatibleMode) {
        mIsCompatibleMode = compatibleMode;
        if( mIsCompatibleMode){
            mTabbedDlg = false;
        }else{
            mTabbedDlg = true;
        }
        mExFirst = false;
    }

    public void setExEnvPathsPriority(boolean ex){
    	mExFirst = ex;
    }

    public String getAppNameString() {
        return VersionInfo.getAppVersionString();
    }

    public Charset getCurrentCharset () {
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

    public void setCompabibleMode( boolean crMode) {
        mIsCompatibleMode = crMode;
    }

    public boolean getShowMacNativeFileDialogs() {
        return mShowMacNativeFileDialogs;
    }

    @Override
    public void setShowMacNativeFileDialogs(boolean mShowMacNativeFileDialogs) {
        this.mShowMacNativeFileDialogs = mShowMacNativeFileDialogs;
    }

    public boolean isTabbed() {
        return mTabbedDlg;
    }

    @Override
    public void setTabbed( boolean tabbed) {
        mTabbedDlg = tabbed;
    }

    /**
     * No recent-files directory is kept; this getter always returns null and the setter below
     * discards its argument.
     */
    public String getRecentFilesDirectoryPath() {
        return null;
    }

    public void setRecentFilesDirectoryPath(String pathName) {
    }

	public boolean hasCommand(String action, String menuPath, String title) {
		return CommandExecutor.get().hasCommand(action, menuPath, title);
	}

    /* (non-Javadoc)
     * @see com.qualara.shared.custom_gui.ui_builder.app.CDBAppInfo#removeFrame(javax.swing.JFrame)
     */
    public void removeFrame(JFrame frame) {
    }

    public LicenseOption getLicenseOption() {
        return null;
    }

    public JFrame[] getAllFrames() {
        return new JFrame[0];
    }

    /**
     * R is tested before Python, so the array is [R, Python] when both runtime homes exist,
     * [Python] when only Python does, and empty when neither does.
     */
    @Override
    public AddOnType[] getAddOnType() {
    	ArrayList<AddOnType> out  = new ArrayList<AddOnType>();
    	if (isRInstalled()     ) out.add(AddOnType.R);
    	if (isPythonInstalled()) out.add(AddOnType.Python);
        return out.toArray(new AddOnType[out.size()]);
    }

    @Override
    public String getAppdataCustomDialogDirectory() {
        return SpecificationBuilder.getAppdataCustomDialogDirectory();
    }

	@Override
	public boolean allowSyntax() {
		return true;
	}

	public int getBTD(){
		return 0;
	}
    @Override
    public boolean isOptimizeRtoL() {
        return false;
    }

	@Override
	public ArrayList<String> getSyntaxCommands() {
		return new ArrayList<String>();
	}

    @Override
	public ArrayList<Object> getStatsSyntaxCommands() {
		// Copies the syntax manager's static command collection into a new list, so callers get
		// their own list and not the manager's.
		return new ArrayList<Object>(SyntaxMgr.getStaticSyntaxCommands());
	}

	@Override
	public void showHelp(String ascHelpTopic) {
		// Keeps only the text after the last '/', so "dir/sub/topic.htm" becomes "topic.htm"; a
		// topic with no slash is used whole. The topic is always opened in the BASE book.
		int sln = ascHelpTopic.lastIndexOf('/');
		String topic = ascHelpTopic;
		if (sln >= 0) {
			topic = ascHelpTopic.substring(sln + 1);
		}
		StatsHelp.getStatsHelp().showHelp(StatsHelp.Book.BASE, topic);
	}

	@Override
	public File getTempDir() {
    	return new File(PrefsMgr.getPrefsMgr().getTempPath());
	}

	@Override
	public File getCustomCfePath() {
		String custom_path = SpecificationBuilder.getAppDataCustomCFEFolderPath();
		return new File(custom_path);
	}

	@Override
	public ArrayList<String> getExtensionBundlePath() {
		ArrayList<String> pathes = new ArrayList<String>();
		// The raw Vector cast re-types the returned collection as Vector<String>; each entry is
		// then copied into a new ArrayList in the same order.
		Vector<String> allPathes = (Vector<String>) (Vector) FileLocationsUtil.getExtensionsPathes(mExFirst, BuilderUtil.getInstance().isSpxtExtension());
		for(String path: allPathes){
			pathes.add(path);
		}
		return pathes;
	}

	@Override
	public String getMenuName(String menuVal) {
		return ResUtil.getString(menuVal);
	}

	@Override
	public String loadExtension(File path) throws PaswException, IOException {
		return FrameworkMgr.get().loadExtension(path, true);
	}

	@Override
	public void unloadExtension(String cfeName) throws PaswException {
		// Only the file under the custom CFE folder is deleted; the menus are left unchanged, and
		// a failed delete is not reported.
		String path = getCustomCfePath() + File.separator + cfeName;
		File cfeFile = new File(path);
		if(cfeFile.exists())
			cfeFile.delete();
	}

	@Override
	public String hasMenuItem(DialogDefinition dd) {
		// hasMenuItem and isMenuItemExist pass the same action id, menu path and title from the
		// command location to the executor.
		String action = dd.getCommandLocation().getCommandActionId();
		String menuPath = dd.getCommandLocation().getCommandPath();
		String title = dd.getCommandLocation().getCommandTitle();
		return CommandExecutor.get().hasMenuItem(action, menuPath, title);
	}

	@Override
	public boolean isMenuItemExist(DialogDefinition dd) {
		String action = dd.getCommandLocation().getCommandActionId();
		String menuPath = dd.getCommandLocation().getCommandPath();
		String title = dd.getCommandLocation().getCommandTitle();
		return CommandExecutor.get().isMenuItemExist(action,menuPath, title);
	}

	@Override
	public void updateFrames(DialogDefinition dd, String path) {
        // With no open documents the method returns at once, so the hidden menu copy and the
        // action catalog are not updated either.
        if(SpssFrameMgr.getSpssFrameMgr().getOpenDocuments().length <= 0)
            return;
		CommandLocation cl = dd.getCommandLocation();
		String actionId = dd.getDialogId();
		//create the custom menu item
		File cfg = new File(path);
		CustomCommandAction cca = new CustomCommandAction(actionId, cfg);
		cca.setName(cl.getCommandTitle());
		String icon = cl.getIconName();
		if(icon != null && icon.length() > 0){
			try{
				// Only the icon's file name is kept and resolved against the config file's folder:
				// icon "icons/run.png" with config "/ext/spec.xml" becomes "/ext/run.png". Any
				// exception is printed and the item is still added without an icon.
				File ico = new File(icon);
				icon=ico.getName();
				icon = cfg.getParent()+File.separator+icon;
	        	cca.setIcon(new ImageIcon(icon));				
			}catch (Exception e) {
				e.printStackTrace();
			}
		}
		boolean sep = cl.getSeparator() == CommandLocation.CommandSeparator.above
				|| cl.getSeparator() == CommandLocation.CommandSeparator.both;
		boolean sep2 = cl.getSeparator() == CommandLocation.CommandSeparator.below
				|| cl.getSeparator() == CommandLocation.CommandSeparator.both;
		String prevActionId = cl.getPreviousItemActionId();
		
		//update the hidden copy of menu
		CommandExecutor.get().replaceCommand(cca, cl);
		
        // replace menu items on all windows
		CommandExecutor.MenuItemContainer mic = getMenuItemContainer(actionId);
		// Looked up after replaceCommand, so an existing container from the hidden copy is reused;
		// if none is found, a new container wraps this action and location.
		if(mic == null)
			mic = new CommandExecutor.MenuItemContainer(cca, cl);
		// Removing the old entry, matched by action id or config path, before adding keeps each
		// frame from showing the item twice.
		removeFromFrames(actionId, path);
		SpssFrame[] documents = SpssFrameMgr.getSpssFrameMgr().getOpenDocuments();
		
		for (SpssFrame document : documents) {

			JMenuBar menuBar = document.getJMenuBar();

			CommandExecutor.get().addMenuItem(menuBar, mic, document);
		}
		//add to command catalog
		ActionCatalog cat = ActionCatalog.getActionCatalog();
		
		cat.registerAction(cca);
		
	}

	@Override
	public void addCfeMenuToFrames(String actionId,String cfePath){

		// Unlike updateFrames, nothing happens when the hidden copy holds no container for this
		// id; frames are updated only from an existing container.
		CommandExecutor.MenuItemContainer mic = getMenuItemContainer(actionId);
		if(mic == null)
			return;
		removeFromFrames(actionId, cfePath);
		SpssFrame[] documents = SpssFrameMgr.getSpssFrameMgr().getOpenDocuments();
		for (SpssFrame document : documents) {
			JMenuBar menuBar = document.getJMenuBar();

			CommandExecutor.get().addMenuItem(menuBar, mic, document);
		}
		return;
	}

	@Override
	public boolean removeDeployed(String path) throws Exception{
		// The command name is the last path segment with its extension stripped: "/ext/foo.cfe"
		// and "/ext/foo.spd" both give "foo". Any other extension keeps the whole segment.
		int sln = path.lastIndexOf(File.separator);
		String cname = path;
		if(sln > -1){
			cname = cname.substring(sln + 1);
		}
		//get action id
		boolean cfe = false;
		if(path.endsWith(CFE_FILE_EXT)){
			cfe = true;
			cname = cname.substring(0, cname.length() - CFE_FILE_EXT.length());
		} else if(path.endsWith(".spd")){
			cname = cname.substring(0, cname.length() - 4);
		}

		//delete the custom menu item
		CommandExecutor.MenuItemContainer mic = getMenuItemContainer(cname);
		if(mic != null) {
			CommandExecutor.get().removeCustomAction(mic.getAction());
		}
		
        // Builds "<path>/<name>.xml" so removeFromFrames can also match items by their config file
        // name, not only by action id.
        String xml = path + File.separator + cname + ".xml";
        // remove menu item on all windows
        removeFromFrames(cname, xml);
		
		//delete file
		File f = new File(path);
		// A path already missing still counts as success after the menu cleanup, but then
		// removeExtension is not called.
		if(!f.exists()) return true;
		boolean result = true;

		if(f.isDirectory()){
			result = BuilderUtil.getInstance().deleteFolder(f);
		} else {
			result = BuilderUtil.getInstance().deleteFile(f);
		}
		// If deletion fails the file is scheduled for deletion at JVM exit. The method returns
		// true on this path whatever the delete result.
		if(!result) f.deleteOnExit();
		FrameworkMgr.get().removeExtension(cname);
		return true;
	}

	@Override
	public boolean removeDeployedBundle(File path) {
		boolean result = true;
		try{
			// The bundle file's parent folder is treated as the extension folder, and all
			// resources below are resolved from it.
			String extensionName = path.getParent() ;
			File dirPath = new File(extensionName);

			// When the given bundle file is gone, the first .spe file in the extension folder is
			// used instead; if there is none, result becomes false, but the folders below are
			// still removed.
			if(!path.exists()){
				path = searchSpeFrom(dirPath);
				if(path == null)
					result = false;
			}

			if(null != path){
				SPEManifestHelper speManifestHelper = new SPEManifestHelper(path);
				// Split the dialog specs into cfe and spd files.
				Iterator<String> cfesIt = speManifestHelper.getDialogSpecsSet().iterator();
				Vector<String> spdFiles = new Vector<String>();
				Vector<String> cfeFiles = new Vector<String>();
				while (cfesIt.hasNext()){
					String cfeFile = cfesIt.next();
					if(cfeFile.endsWith(CFE_FILE_EXT)){
						cfeFiles.add(cfeFile);
					} else if(cfeFile.endsWith(".spd")){
						spdFiles.add(cfeFile);
					}
				}
				// .spd specs resolve against the extension folder and .cfe specs against the
				// custom CFE folder. isInsideFolder skips any name that resolves outside its base,
				// such as "../other.spd".
				for(String cname: spdFiles){
					String spdPath = dirPath + File.separator + cname;
					if (isInsideFolder(dirPath.getPath(), new File(spdPath)))
						removeDeployed(spdPath);
				}
				//cfe files are removed from the custom cfe folder.
				String customCfeDir = String.valueOf(BuilderUtil.getInstance().getCustomCfePath());
				for(String cname: cfeFiles){
					String cfePath = customCfeDir + File.separator + cname;
					if (isInsideFolder(customCfeDir, new File(cfePath)))
						removeDeployed(cfePath);
				}
				//Before remove the custom_dialog folder,delete the resource files firstly.
				Iterator<String> cmdSpecsIt = speManifestHelper.getCommandSpecsSet().iterator();
				String spd = null;
				// Command specs and code files are resolved against the parent of the extension
				// folder, and each is deleted only if it exists there.
				String tmpName = dirPath.getParent();
				while(cmdSpecsIt.hasNext()){
					spd = cmdSpecsIt.next();
			    	String filePath = tmpName + File.separator + spd;
			        File codeFile = new File(filePath);
	            	if (codeFile.exists() && isInsideFolder(tmpName, codeFile)){
	            		BuilderUtil.getInstance().deleteFile(codeFile);
	            	}
				}
				Iterator<String> filesIt = speManifestHelper.getCodeFilesSet().iterator();
				String
				file = null;
			    while(filesIt.hasNext()){
			    	file = filesIt.next();
			    	String filePath = tmpName + File.separator + file;
			        File codeFile = new File(filePath);
	            	if (codeFile.exists() && isInsideFolder(tmpName, codeFile)){
	            		BuilderUtil.getInstance().deleteFile(codeFile);
	            	}
			    }
			}
			// The custom dialog folder with the extension's name is removed first, then the
			// extension folder itself.
			removeCustomDialogFolder(dirPath.getName());

	        BuilderUtil.getInstance().deleteFolder(dirPath);

			//If one of the extensions is spxt, rebuild the whole frame menu.
			if(path.getName().toLowerCase().endsWith(".spxt")){
				SpssFrameMgr.getSpssFrameMgr().rebuildFrameMenus();
			}
		} catch (IOException e) {
			//IOException could raise when deleting resource files, but we can ignore it and continue the process.
		} catch (Exception e) {
		}
		// All exceptions are swallowed, so false comes back only when neither the given file nor a
		// .spe replacement was found.
		return result;
	}

	/* (non-Javadoc)
	 * @see com.qualara.shared.custom_gui.ui_builder.app.CDBAppInfo#executeSyntax(java.lang.String)
	 */
	@Override
	public boolean executeSyntax(String command) {
		return SyntaxMgr.getSyntaxMgr().executeSyntax(command);
	}

	// ======================== Private ============================

	private static boolean isInsideFolder(String baseDir, File file) {
		// Canonical paths resolve ".." and symbolic links before comparing. The trailing separator
		// stops "/a/ext" from matching "/a/ext2/f". A null base or an IOException gives false.
		if (baseDir == null)
			return false;
		try {
			String base = new File(baseDir).getCanonicalPath();
			if (!base.endsWith(File.separator))
				base += File.separator;
			return file.getCanonicalPath().startsWith(base);
		} catch (IOException e) {
			return false;
		}
	}

	private File searchSpeFrom(File pathDir) {
		File[] files = pathDir.listFiles();
		File file;
		// Returns the first regular file ending in ".spe", in the order listFiles gives them, or
		// null when there is none.
		for(int i = 0; i < files.length; i++){
		    file= files[i];
		    if (file.isFile()) {
		    	if(file.exists() && file.getName().endsWith(".spe"))
		    		return file;
		    }
		}
		return null;
	}

	/**
	 * Remove these custom dialog folder introduced by installing extension
	 * @param ext_name name of extension
	 * @return the result of deleting the folder if it exists, true otherwise
	 */
	private boolean removeCustomDialogFolder(String ext_name) {
		boolean result = true;
		Vector<String> dirs = new Vector<String>();
		// The single app-data directory becomes a one-element list. Only the first matching
		// subfolder is deleted and its result returned; when none exists the result is true.
		dirs.addAll(Arrays.asList(getAppdataCustomDialogDirectory()));
		if (dirs.size() > 0) {
			// removing the first folder with given name
			for (String s : dirs) {
				File dir = new File(s + File.separator + ext_name);
				if (dir.exists() && dir.isDirectory()) {
					result = BuilderUtil.getInstance().deleteFolder(dir);
					return result;
				}
			}
		}
		return result;
	}

	/**
	 * get menu item container from hidden copy of menu
	 * @param actionId
	 * @return the container of the custom action with the given id, or null
	 */
	private CommandExecutor.MenuItemContainer getMenuItemContainer(String actionId){
		//find the action
		CommandExecutor.MenuItemContainer oldContainer = null;
		// Linear search of the executor's custom items; the first container whose action id
		// matches wins, and null means no match.
		Vector<CommandExecutor.MenuItemContainer> containers = CommandExecutor.get().getCustomMenuItems();
		for(CommandExecutor.MenuItemContainer container: containers){
			if(container.getAction().getActionId().equals(actionId)){
				oldContainer = container;
				break;
			}
		}
		return oldContainer;
	}

	/**
	 * For each open frame the top-level menus are scanned in order, and the scan stops at the
	 * first menu where an item was removed, so each frame loses at most one item.
	 */
	private void removeFromFrames(String cname, String missingPath) {
		JFrame[] d = SpssFrameMgr.getSpssFrameMgr().getOpenDocuments();

        for (JFrame frame : d) {
        	JMenuBar mb = ((SpssFrame) frame).getJMenuBar();

            for (int i = 0; i < mb.getMenuCount(); i++) {
	            if (removeCommand(mb.getMenu(i), cname, missingPath))
	                break;
            }
        }

	}

	/**
	 * Walks submenus depth first. A CustomCommandAction matches by action id or by config file
	 * name ignoring case; a CFCommandAction matches only by id; other items are never removed.
	 */
	private boolean removeCommand(JMenu bm, String action, String file) {
        for (Component component : bm.getMenuComponents()) {
            if (component instanceof JMenu) {
            	if (removeCommand((JMenu) component, action, file))
                    return true;
            }
            else if (component instanceof JMenuItem) {
            	JMenuItem mi = (JMenuItem) component;
            	if (mi.getAction() instanceof CustomCommandAction ){
            		CustomCommandAction cca = (CustomCommandAction) mi.getAction();
            		if (cca.getActionId().equals(action)
            			|| cca.getClefFileName().equalsIgnoreCase(file)) {
            			bm.remove(mi);
            			return true;
            		}
            	} else if (mi.getAction() instanceof CFCommandAction){
            		CFCommandAction cca = (CFCommandAction) mi.getAction();
            		if (cca.getActionId().equals(action)) {
            			bm.remove(mi);
            			return true;
            		}
            	}
            }
        }
        return false;
    }

	/**
	 * A runtime counts as installed when its configured runtime home exists on disk; the same test
	 * is used for Python below.
	 */
	private boolean isRInstalled( )
	{
		RPluginCfg rpc = new RPluginCfg();
		File loc = new File (rpc.getRuntimeHome());
		return loc.exists();
	}
	private boolean isPythonInstalled( )
	{
		Python3Config pc = new Python3Config();
		File loc = new File (pc.getRuntimeHome());
		return loc.exists();
	}

	/**
	 * Looks for the ini file directly under the "application.home" system property and loads it as
	 * UTF-8; returns null when the file is absent.
	 */
	private static IniHandler getSpssReaderFromSpssHomeDir(String iniFileName) {
		IniHandler r = null;

		// look up the ini file in the application home directory
		StringBuffer searchFile = new StringBuffer(
		System.getProperty("application.home"));
		searchFile.append(File.separatorChar).append(iniFileName);
		if (new File(searchFile.toString()).exists()) {
			r = IniHandler.loadIniFile(searchFile.toString(), true,  "UTF-8"); //$NON-NLS-1$
		}
		return r;
	}


	/**
	 * Return a property value from the profile
	 *
	 * @param reader
	 *            used to read profile ini file
	 * @param section
	 *            section name
	 * @param key
	 *            key name
	 * @return value for the section and key found in ini file, an empty string
	 *         if the information cannot be found
	 */
	private static String getProfileValue(IniHandler reader, String section,
			String key) {
		// Falls back to the empty string when the reader is null or the key has no values; when
		// there are several values, the first is returned.
		String profileValue = "";

		if (reader != null) {
			LinkedList<String> values = reader.getPrivateProfileString(section,
					key);
			if (values != null && !values.isEmpty()) {
				profileValue = values.getFirst();
			}
		}
		return profileValue;
	}

}
