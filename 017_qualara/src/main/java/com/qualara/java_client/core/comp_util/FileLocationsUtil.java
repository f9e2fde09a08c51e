package com.qualara.java_client.core.comp_util;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.MRUMgr;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.ui_builder.SpecificationBuilder;
import com.qualara.uitools.util.TraceSettings;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Vector;
import java.util.prefs.Preferences;

/**
 * A collection of utility methods that give the initial directory paths for
 * file choosers.
 * <p>
 * There are two path settings for two groups of files: one for data files and
 * one shared by all other file types.
 * <p>
 * Depending on {@link #isLastUsed()}, either the last used directory or the
 * directory specified by the user is returned. With a remote data server
 * connection, the last directory visited on the server is used instead.
 */
public class FileLocationsUtil {

    /**
     * Cleared once a data path is stored this session; afterwards getDataFilesDirectoryPath reads
     * the last used key even when the specified option is chosen. Never reset to true in this
     * class.
     */
    private static boolean dataPathWritable = true;
    /**
     * Same rule for non-data paths: any setDirectoryPath call with a key other than the data one
     * clears this flag.
     */
    private static boolean otherPathWritable = true;

    // ------------------------------------------------------------ //
    //                                                              //
    //                       COMMON METHODS                         //
    //                                                              //
    // ------------------------------------------------------------ //

    /**
     * For all <b>data</b> file types, returns the initial file chooser
     * directory path: the specified data directory if {@link #isLastUsed()}
     * returns <code>false</code> and no data path was set in this session,
     * otherwise the last used data directory.
     *
     * @return the "active" initial folder path for any data file.
     */
    public static String getDataFilesDirectoryPath() {
        // The last used key is read whenever the option is set or a data path was set this
        // session, so a choice made in a chooser wins over the specified directory until the
        // session ends.
        if (isLastUsed() || !dataPathWritable) {
            return getDirectoryPath("spss_file_locations_data_directory");
        } else {
            // Reached only when the specified option is on and no data path was set this session;
            // getDirectoryPath then falls back to the AppData path if the key is unset.
            return getDirectoryPath("spss_file_locations_specified_data_directory");
        }
    }

    /**
     * For all <b>data</b> file types, stores the given path as the last used
     * directory. For the rest of the session
     * {@link #getDataFilesDirectoryPath()} returns the last used directory.
     * With a remote data server connection the path is also recorded as the
     * last directory visited on the server.
     *
     * @param path the new initial folder path for any data file.
     */
    public static void setDataFilesDirectoryPath(String path) {
        setDirectoryPath("spss_file_locations_data_directory", path);
    }

    /**
     * For all <b>non-data</b> file types, returns the initial file chooser
     * directory path: the specified directory as returned by
     * {@link #readOtherFilesDirectoryPathFromPreferences()} if
     * {@link #isLastUsed()} returns <code>false</code> and no other path was
     * set in this session, otherwise the last used directory.
     *
     * @return the "active" initial folder path for any non-data file.
     */
    public static String getOtherFilesDirectoryPath() {
       // This branch reads the specified key directly, so it ignores a remote connection; the else
       // branch goes through getDirectoryPath and can return the server directory.
       if (!isLastUsed() && otherPathWritable) {
            return readOtherFilesDirectoryPathFromPreferences();
        } else {
            // With the specified option on but a path set this session, getDirectoryPath reads the
            // stored key rather than the last used default, falling back to the AppData path
            // instead of an empty string.
            return getDirectoryPath("spss_file_locations_other_directory");
        }
    }
    
    /**
     * Like {@link #getOtherFilesDirectoryPath()}, but in the last used case
     * the last directory saved for the given document type is returned,
     * falling back to the last used directory for non-data files if none is
     * saved.
     *
     * @param type
     *            type of document for which we want get the preference of
     * @return the "active" initial folder path for the document type.
     */
    public static String getFilesDirectoryPath(DocType type) {
        // Same gate as getOtherFilesDirectoryPath; the document type only matters once the last
        // used or session-set branch is taken.
        if (!isLastUsed() && otherPathWritable) {
            return readOtherFilesDirectoryPathFromPreferences();
        } else {
            // Per-type lookup reads local preferences only and ignores a remote connection.
            String fileDirectoryPath = getDirectoryPath(type);
            // An empty string means no path is saved for this type or the type is not syntax,
            // output or script.
            if (fileDirectoryPath.equals("")) {
                // Fallback may still be the server directory when connected remotely.
                return getDirectoryPath("spss_file_locations_other_directory");
            } else {
                return fileDirectoryPath;
            }
        }
    }

    /**
     * @param type type of document
     * @return the last saved directory for that document, or an empty string
     *         if none is saved
     */
    private static String getDirectoryPath(DocType type) {
        Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options")
                .node("file_locations");
        // Only syntax, output and script documents have their own key; every other type gets an
        // empty string, which callers treat as "nothing saved".
        switch (type) {
        case SYNTAX_DOC:
            return prefs.get("spss_file_locations_last_syntax_path", ""); //$NON-NLS-1$
        case OUTPUT_DOC:
            return prefs.get("spss_file_locations_last_output_path", "");  //$NON-NLS-1$
        case SCRIPT_DOC:
            return prefs.get("spss_file_locations_last_script_path", ""); //$NON-NLS-1$
        default:
            return "";
        }
    }

    /**
     * For all <b>non-data</b> file types, stores the given path as the last
     * used directory. For the rest of the session
     * {@link #getOtherFilesDirectoryPath()} returns the last used directory.
     * With a remote data server connection the path is also recorded as the
     * last directory visited on the server.
     *
     * @param path the new initial folder path for any non-data file.
     */
    public static void setOtherFilesDirectoryPath(String path) {
        setDirectoryPath("spss_file_locations_other_directory", path);
    }
    
    /**
     * the base Directory setting is set for all non data files, depending on 
     * DocType also set last save directory path, this mean that the precedent
     * last saved directory will be overwritten
     * @param type DocType which we want add last saved directory path
     * @param path the new last saved directory path
     */
    public static void setFilesDirectoryPath(DocType type, String path){
        // The shared non-data key is written first, which also clears otherPathWritable and
        // records the server directory when remote; the per-type key below is then overwritten
        // too.
        setDirectoryPath("spss_file_locations_other_directory", path);
        switch (type) {
        case SYNTAX_DOC:
            writeDirectoryPathToPreferences("spss_file_locations_last_syntax_path", path);
            break;
        case OUTPUT_DOC:
            writeDirectoryPathToPreferences("spss_file_locations_last_output_path", path);
            break;
        case SCRIPT_DOC:
            writeDirectoryPathToPreferences("spss_file_locations_last_script_path", path);
            break;
        // Other document types only update the shared key.
        default:
            break;
        }
    }

    /**
     * Writes the specified directory path for data files to the backing
     * preferences store.
     */
    public static void writeDataFilesDirectoryPathToPreferences(String path) {
        // Writing here does not clear dataPathWritable, so the specified path does not count as a
        // path set in this session.
        writeDirectoryPathToPreferences("spss_file_locations_specified_data_directory", path);
    }

    /**
     * Writes the specified directory path for non-data files to the backing
     * preferences store.
     */
    public static void writeOtherFilesDirectoryPathToPreferences(String path) {
        writeDirectoryPathToPreferences("spss_file_locations_specified_other_directory", path);
    }

    /**
     * Reads the specified data path value from the backing preferences store.
     *
     * @return the preference value, or the AppData path for the user if none
     *         is stored.
     */
    public static String readDataFilesDirectoryPathFromPreferences() {
        return readDirectoryPathFromPreferences("spss_file_locations_specified_data_directory");
    }

    /**
     * Reads the specified non-data file path value from the backing
     * preferences store.
     *
     * @return the preference value, or the AppData path for the user if none
     *         is stored.
     */
    public static String readOtherFilesDirectoryPathFromPreferences() {
        return readDirectoryPathFromPreferences("spss_file_locations_specified_other_directory");
    }

    /**
     * Check whether the 'last used' or 'specified' options should be applied.
     * This is a single setting applicable to both data and non-data file
     * types.
     *
     * @return <code>true</code> (default) if the last used directory should
     *         be used, <code>false</code> if the specified directory should be
     *         used.
     */
    public static boolean isLastUsed() {
        // Default true, so an unset preference means the last used directory.
        boolean percept = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options")
                .node("file_locations").getBoolean(
                        "spss_file_locations_last_used_directory", true);
        return percept;
    }

    /**
     * Stores whether the last used directory or the specified directory is used.
     * @param percept true if you wish to enable last used and false if you wish specified
     */
    public static void setLastUsed(boolean percept) {
        Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options")
                .node("file_locations");
            try {
                prefs.putBoolean("spss_file_locations_last_used_directory", percept);
                // Flushed at once so the choice reaches the backing store without waiting for
                // shutdown; failures are only printed and the value may stay in memory only.
                prefs.flush();
            } catch (Exception e) {
                e.printStackTrace();
            }
    }    
    
    /**
     * Stores a directory path in the file locations preferences and flushes
     * them.
     *
     * @param preferencesNodeName the name of the preferences entry the path string should be written to.
     * @param directory the absolute file system path for the directory
     */
    private static void writeDirectoryPathToPreferences(String preferencesNodeName, String directory) {
        Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options")
                .node("file_locations");
            try {
                // Each write is flushed immediately; an exception here is printed and swallowed,
                // so callers cannot tell whether the path was persisted.
                prefs.put(preferencesNodeName, directory);
                prefs.flush();
            } catch (Exception e) {
                e.printStackTrace();
            }
    }

    /**
     * Returns a directory path for the current data proxy. It is one of
     * <ul>
     * <li>for a local connection, the last used value stored under the key
     * (empty string if none) if {@link #isLastUsed()} returns
     * <code>true</code>,</li>
     * <li>for a local connection, the value stored under the key (AppData path
     * for the user if none) if {@link #isLastUsed()} returns
     * <code>false</code>,</li>
     * <li>for a remote connection, the last directory visited on the
     * server.</li>
     * </ul>
     *
     * @param preferencesNodeName the name of the preferences entry
     * @return the directory path
     */
    private static String getDirectoryPath(String preferencesNodeName) {
        String path;
        // The remote check comes first: on a server connection the key is ignored and the server's
        // last directory is always returned.
        if (!DataServerProxy.getDataProxy().isRemoteConnection()) {
            if (isLastUsed()) {
                // Empty string when nothing is stored, not the AppData path.
                path = getLastUsedDirectoryPath(preferencesNodeName);
            } else {
                // AppData path when nothing is stored.
                path = readDirectoryPathFromPreferences(preferencesNodeName);
            }
        } else {
            path = readServerDirectoryPathFromPreferences();
        }
        return path;
    }    
    
    private static String readDirectoryPathFromPreferences(String preferencesNodeName) {
        // The AppData path is the default whenever the key is absent, so this never returns an
        // unset value as an empty string.
        return PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options")
                .node("file_locations").get(preferencesNodeName,
                        FileLocationsUtil.getAppDataPathForUser());
    }

    /**
     * Stores the path under the given preference and marks the data or other
     * path as set in this session. With a remote connection the path is also
     * recorded as the last directory visited on the server.
     * @param preferencesNodeName  in which preference you wish to store the path
     * @param directory the directory path
     */
    private static void setDirectoryPath(String preferencesNodeName, String directory) {
    	// Written before the flags change, so a failed write still marks the path as set for the
    	// session.
    	writeDirectoryPathToPreferences(preferencesNodeName, directory);
    	// Any key other than the data key counts as "other", including the shared non-data key
    	// used by setFilesDirectoryPath.
    	if(preferencesNodeName.equalsIgnoreCase("spss_file_locations_data_directory")){
    		dataPathWritable = false;
    	}else{
    		otherPathWritable = false;
    	}
        if (DataServerProxy.getDataProxy().isRemoteConnection()) {
             // Keeps the server's last directory in step, since getDirectoryPath returns that
             // value for every key while remote.
             MRUMgr.getMRUMgr().setServerLastDirectoryVisited(directory);
        }
    }

    /**
     * @param preferencesNode the name of the preferences entry
     * @return the path stored under the preference, or an empty string if none
     */
    private static String getLastUsedDirectoryPath(String preferencesNode) {
    	// Empty default distinguishes "never used" from a stored path; getFilesDirectoryPath
    	// relies on this.
    	return PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options")
                .node("file_locations").get(preferencesNode, "");
    }
    
    /**
     * @return the AppData base directory path as returned by
     *         {@link LocalFileSysUtil#getAppDataBaseDirectoryPath()}.
     */
    public static String getAppDataPathForUser() {
        return LocalFileSysUtil.getAppDataBaseDirectoryPath();
    }

    /**
     * @return the last directory visited on the server.
     */
    private static String readServerDirectoryPathFromPreferences() {
        return MRUMgr.getMRUMgr().getServerLastDirectoryVisited();
    }    

    // ------------------------------------------------------------ //
    //                                                              //
    //            SERVER AND APPLICATION DATA PATHS                 //
    //                                                              //
    // ------------------------------------------------------------ //
    
    /**
     * There is no specialized treatment for not using last used here: this is
     * a fixed path depending on the installation.
     *
     * @return the folder path for looking up sample files.
     */
    public static String getSamplesDirectoryPath() {
        String samplesDirPath = VersionInfo.getStatisticsHome();
        // On Linux and the other Unix types the statistics home is replaced by the
        // std_deployment.home system property; the property must be set or endsWith throws.
        if (OSCheck.getOSType() == OSInfo.OSType.LINUX) {
            samplesDirPath = System.getProperty("std_deployment.home");
            if (!samplesDirPath.endsWith(File.separator)) {
                samplesDirPath += File.separator;
            }
        } else if (OSCheck.getOSType() == OSInfo.OSType.AIX || OSCheck.getOSType() == OSInfo.OSType.SOLARIS
                || OSCheck.getOSType() == OSInfo.OSType.HPUX) {
            samplesDirPath = System.getProperty("std_deployment.home");
            if (!samplesDirPath.endsWith(File.separator)) {
                samplesDirPath += File.separator;
            }
        } else if (OSCheck.getOSType() == OSInfo.OSType.MAC) {
            if (!samplesDirPath.endsWith(File.separator)) {
                samplesDirPath += File.separator;
            }
            // On Mac the home is three levels inside the bundle, so the path climbs out: for
            // example "/Apps/X.app/Contents/bin/" becomes
            // "/Apps/X.app/Contents/bin/../../../Samples".
            samplesDirPath = samplesDirPath + "../../../";
        }
        // Guarantees one separator before "Samples" on Windows, where no branch above added it.
        if (!samplesDirPath.endsWith(File.separator)) {
            samplesDirPath += File.separator;
        }
        samplesDirPath += "Samples";
        return samplesDirPath;
    }
    
    /**
     * returns the default template dir 
     * @return the directory path where all template files are stored
     */
    public static String getChartTemplateDirectoryPath(){
    	String templateDir = VersionInfo.getStatisticsHome();
        // The separator is added without checking, so a home ending in a separator gives a doubled
        // one.
        templateDir += File.separator + "template";
        return templateDir;
    }
    
    /**
     * @return the scripts folder under the application home.
     */
    public static String getScriptsDirectoryPath(){
    	String scriptsDir;
    	// The application.home system property must be set or endsWith throws.
    	scriptsDir = System.getProperty("application.home");
    		if (!scriptsDir.endsWith(File.separator)) {
    			scriptsDir += File.separator;
    		}
	       if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
	           // Same three-level climb out of the Mac bundle as getSamplesDirectoryPath.
	           scriptsDir = scriptsDir + "../../../";
	       }
	       scriptsDir = scriptsDir + "scripts";
	    return scriptsDir;
    }

    /**
     * This will return the default scripts directory for the user appdata.
     * 
     * @return an absolute path to the default user script directory.
     */
    public static String getNewScriptsDirectoryPath() {
        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append(LocalFileSysUtil.getAppDataRootDirectoryPath());
        // A forward slash is used regardless of platform.
        strBuilder.append("/");
        strBuilder.append("one/Scripts");
        return strBuilder.toString();
    }
    
    /**
     * Returns the "common" folder beside the installation root.
     */
    public static String getCommonDirectoryPath() {
        String common = VersionInfo.getStatisticsHome();
        // the common folder is next to the bin folder
        if(common != null && common.endsWith(File.separator+"bin")) {
            File statisticsHomeFile = new File(common);
            common = statisticsHomeFile.getParent();
        }
        common += File.separator + "common";
        return common;
    }    

    /**
     * @deprecated
     *
     * @return the Looks folder path under the statistics home
     */
    @Deprecated
    public static String getLooksDirectoryPath() {
        String looksDirPath = VersionInfo.getStatisticsHome();
        if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
            if (!looksDirPath.endsWith(File.separator)) {
                looksDirPath += File.separator;
            }
            // Same three-level climb out of the Mac bundle as getSamplesDirectoryPath.
            looksDirPath = looksDirPath + "../../../";
        }
        if (!looksDirPath.endsWith(File.separator)) {
            looksDirPath += File.separator;
        }
        looksDirPath += "Looks";
        return looksDirPath;
    }    
    

    /**
     * Returns the location for the (client local) base session journal file. 
     * The journal file location is determined as follows:
     * <ul>
     * <li>If saved in the preferences, it is used as long as the file is
     * writable or can be created.</li>
     * <li>Otherwise a file statistics.jnl is used in the journal file
     * directory, or in the temp directory from the preferences if there is no
     * journal file directory. This path is stored in the preferences.</li>
     * </ul>
     *
     * @return the absolute file location of the file for session journaling.
     */
    public static String getJournalFilePathFromPreferences() {
        Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options")
                .node("file_locations");
        String journalFile = prefs.get("sess_journal_file", ""); //$NON-NLS-1$
        // A stored path is kept only if it can be written to now; createNewFile also creates an
        // empty file as a side effect.
        if (journalFile != null && journalFile.length() > 0) {
            File journal = new File(journalFile);
            try {
                // An existing read-only file or one that cannot be created drops the stored path;
                // the fallback below then replaces it.
                if ((journal.exists() && !journal.canWrite()) || (!journal.exists() && !journal.createNewFile())) {
                    journalFile = null;
                }
            } catch (IOException ex) {
                journalFile = null;
            }
        }
        // Also covers the case where nothing was stored, since the default is an empty string.
        if (journalFile == null || journalFile.length() <= 0) {
            String tempDir = getJournalFileDirectoryPath();
            if (tempDir == null) {
                // Used only when the AppData directory cannot be written or created.
                tempDir = prefs.get("temp_dir", PrefDefaults.DEF_GENERAL_TEMP_DIR);
            }

            if (!tempDir.endsWith(File.separator)) {
                // Ensures the file name is joined with exactly one separator.
                tempDir += File.separatorChar;
            }

            journalFile = tempDir + "statistics.jnl";
            // The new location is stored but not flushed here, unlike
            // writeDirectoryPathToPreferences.
            prefs.put("sess_journal_file", journalFile);
        }
        return journalFile;
    }

    /**
     * Returns the AppData path for the user as the folder for writing the
     * session journal file, creating the folder if needed.
     *
     * @return the directory path, or <code>null</code> if it is not writable
     *         and cannot be created.
     */
    public static String getJournalFileDirectoryPath() {
        boolean tempDirExists = false;
        String tempDirPath = getAppDataPathForUser();
        File tempDir = new File(tempDirPath);
        // mkdir is tried before mkdirs, so missing parent directories are created only by the
        // second call; an existing but read-only folder still gets here and fails both.
        if ((tempDir.exists() && tempDir.canWrite()) || tempDir.mkdir() || tempDir.mkdirs()) {
            tempDirExists = true;
        }
        if (!tempDirExists) {
            tempDirPath = null;
        }
        return tempDirPath;
    }

    // ------------------------------------------------------------ //
    //                                                              //
    //               CUSTOM DIALOGS AND EXTENSIONS                  //
    //                                                              //
    // ------------------------------------------------------------ //

    /**
     * Gets a list of all currently defined extension pathes. The default is to have
     * environment values included.
     *
     * @return the list of extension pathes (env. folders, appdata folders).
     */
    public static Vector<String> getExtensionsPathes() {
        // Environment folders included, "extensions" rather than "xtensions".
        return getExtensionsPathes(true, false);
    }

    /**
     * Gets a list of all currently defined extension pathes
     *
     * @param includeEnvs set to true if you wish environnement folders
     * @return the list of extension pathes (env. folders, appdata folders).
     */
    public static Vector<String> getExtensionsPathes(boolean includeEnvs) {
        return getExtensionsPathes(includeEnvs, false);
    }
    /**
     * Gets a list of all currently defined extension pathes
     * @param includeEnvs  set to true if you wish environnement folders
     * @param useXtensions set to true if you wish Xtensions instead of Extensions
     * @return the list of extension pathes (env. folders, appdata or installation folders).
     */
    public static Vector<String> getExtensionsPathes(boolean includeEnvs, boolean useXtensions) {
        // Environment folders come first, then the one installation or AppData folder, so callers
        // see that order.
        Vector<String> result = new Vector<String>();

        // Env variables folders
        result.addAll(Arrays.asList(FileLocationsUtil.getEnvVarExtensionDirectory(includeEnvs)));

        // Extensions folder: installation folder for the server, AppData otherwise
        if(VersionInfo.getFeatureCode() ==  VersionInfo.FeatureCode.STATISTICS_SERVER){
        	if(OSInfo.getOSType() ==  OSInfo.OSType.WIN){
        		// On a Windows server the folder sits directly under the statistics home.
        		result.add(VersionInfo.getStatisticsHome()+File.separator+(useXtensions?"xtensions":"extensions"));
        	}else{
        		// On other server platforms the folder sits beside the statistics home, under its
        		// parent.
        		File extensionFolder = new File(VersionInfo.getStatisticsHome());
            	String parent = extensionFolder.getParent();
        		result.add(parent+File.separator+(useXtensions?"xtensions":"extensions"));
        	}
        }
        else{
        	// Non-server installs always use the per-user AppData folder.
        	result.add(FileLocationsUtil.getAppdataExtensionsDirectory(useXtensions));
        }
        return result;
    }
    
    /**
     * Makes the given file writable for all users via chmod 777.
     *
     * @param f
     *            the file to change
     */
    private static void unixMakeFileWritable(File f) {
        String commandLine = "chmod";
        String permissions = "777";

        try {
            String fileLocation = f.getCanonicalPath();

            String[] commands = new String[] { commandLine, permissions, fileLocation };
            // The process is started without waiting for it, so the permission change may not be
            // done on return; any failure is only printed.
            Runtime.getRuntime().exec(commands);

        } catch (Throwable ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Returns the extension folders defined by environment variables.
     *
     * @return the extension folders from environment variables.
     */
    public static  String[] getEnvVarExtensionDirectory(){
    	return  SpecificationBuilder.getEnvVarExtensionFolders();
    }
    
    /**
     * Returns the extension folders defined by environment variables.
     *
     * @param includeEnvs set to true if you wish environnement folders
     * @return the extension folders from environment variables.
     */
    public static  String[] getEnvVarExtensionDirectory(boolean includeEnvs){
      return  SpecificationBuilder.getEnvVarExtensionFolders(includeEnvs);
    }
    

    /**
     * Determines the standard application data location where extensions packages are to find.
     *
     * @return the appdata extensions path.
     */
    public static String getAppdataExtensionsDirectory() {
        return SpecificationBuilder.getAppdataExtensionsDirectory();
    }
    
    /**
     * Define if an extension folder or and xtensions folder is required
     * @param useXtensions use true if you wish xtensions folder,
     * @return the appdata extensions or xtensions path.
     */
    public static String getAppdataExtensionsDirectory(boolean useXtensions) {
        return SpecificationBuilder.getAppdataExtensionsDirectory(useXtensions);
    }
    
    /**
     * Determines the standard application data location where custom dialogs
     * packages are to find.
     *
     * @return the appdata folder to load.
     */
    public static String getAppdataCustomDialogDirectory() {
        return SpecificationBuilder.getAppdataCustomDialogDirectory();
    }
    
    public static void makeFilePathFullAccessable(String path){
    	// Only runs on Windows 7 and Vista; on any other system this does nothing.
    	if (OSInfo.isWindows7() || OSInfo.isWindowsVista()) {
    		// Grants full control to Everyone, recursively through the tree with /t.
    		String[] perms = { "icacls", path, "/grant", "Everyone:F", "/t" };
    		try {
				// The command is started without waiting and its outcome is never checked.
				Runtime.getRuntime().exec(perms);
			} catch (IOException e) {
				/* do nothing. */
			}
    	}
    }
    
    @Deprecated
    public static boolean testAllDirectoryPaths(){
    	// Every check runs even after one fails, so all unreadable paths are traced before
    	// returning false.
    	boolean result = true;
        String dirPath = getAppDataPathForUser();
        File tempDir = new File(dirPath);
        if(tempDir.exists() && tempDir.canRead()){
        	// ok
        }else{
        	TraceSettings.trace1("Directory not found or cannot be read: "+dirPath, 15);
        	result = false;
        }
        // Resolved through the same rules as file choosers, so the result depends on the last used
        // option, session state and remote connection.
        dirPath = getDataFilesDirectoryPath();
        tempDir = new File(dirPath);
        if(tempDir.exists() && tempDir.canRead()){
        }else{
        	TraceSettings.trace1("Directory not found or cannot be read: "+dirPath, 15);
        	result = false;
        }
        dirPath = getOtherFilesDirectoryPath();
        tempDir = new File(dirPath);
        if(tempDir.exists() && tempDir.canRead()){
        }else{
        	TraceSettings.trace1("Directory not found or cannot be read: "+dirPath, 15);
        	result = false;
        }
        dirPath = getSamplesDirectoryPath();
        tempDir = new File(dirPath);
        if(tempDir.exists() && tempDir.canRead()){
        }else{
        	TraceSettings.trace1("Directory not found or cannot be read: "+dirPath, 15);
        	result = false;
        }
        dirPath = getChartTemplateDirectoryPath();
        tempDir = new File(dirPath);
        if(tempDir.exists() && tempDir.canRead()){
        }else{
        	TraceSettings.trace1("Directory not found or cannot be read: "+dirPath, 15);
        	result = false;
        }
        dirPath = getScriptsDirectoryPath();
        tempDir = new File(dirPath);
        if(tempDir.exists() && tempDir.canRead()){
        }else{
        	TraceSettings.trace1("Directory not found or cannot be read: "+dirPath, 15);
        	result = false;
        }
    	return result;
    }
}
