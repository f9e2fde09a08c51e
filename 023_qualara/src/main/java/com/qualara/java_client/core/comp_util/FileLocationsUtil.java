package com.qualara.java_client.core.comp_util;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.MRUMgr;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.ui_builder.SpecificationBuilder;
import com.qualara.uitools.util.TraceSettings;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Vector;
import java.util.prefs.Preferences;

import javax.swing.filechooser.FileSystemView;

/**
 * This class provides all the utilities methods needed to access files locations.
 *
 */
public class FileLocationsUtil {

    /**
     * This flag stays true until the data path is set through setDirectoryPath.
     * Once it is false, the old data path values can be ignored and the new values
     * must be used.
     */
    private static boolean bDataPathWrite = true;

    /**
     * This flag stays true until the other path is set through setDirectoryPath.
     * Once it is false, the old other path values can be ignored and the new values
     * must be used.
     */
    private static boolean bOtherPathWrite = true;

    /**
     * Gets the current data path. The current data path can vary depending on the value of lastUsed 
     * and whether the user has previously used the Set Directory dialog.
     *
     */
    public static String getDataFilesDirectoryPath() {
        // Last-used mode and an explicit set both read the shared data key, so after
        // setDataFilesDirectoryPath in this session the stored path wins over the specified data
        // directory.
        if( isLastUsed() || !bDataPathWrite) {
            return getDirectoryPath("spss_file_locations_data_directory");
        } else {
            return getDirectoryPath("spss_file_locations_specified_data_directory");
        }
    }

    /**
     * Sets the Data Files directory path
     *
     * @param path   The new default directory path.
     */
    public static void setDataFilesDirectoryPath( String path)  {
        setDirectoryPath("spss_file_locations_data_directory", path);
    }

    /**
     * Gets the current Other files path. The current other files path can vary depending on  
     * the value of lastUsed and whether the user has previously used the Set Directory dialog.
     *
     */
    public static String getOtherFilesDirectoryPath() {
        // Only when neither last-used mode is on nor a path was set this session is the specified
        // other directory used; the test is the negation of the one in getDataFilesDirectoryPath.
        if (!isLastUsed() && bOtherPathWrite) {
            return readOtherFilesDirectoryPathFromPreferences();
        } else {
            return getDirectoryPath("spss_file_locations_other_directory");
        }
    }

    /**
     * Gets the files directory path. The path can vary depending on the doc type
     * passed to this method.
     *
     * @return the directory path for this file type.
     */
    public static String getFilesDirectoryPath(DocType docType) {
        // Uses the same test as getOtherFilesDirectoryPath, so the doc type only matters in
        // last-used mode or after an other path was set.
        if (!isLastUsed() && bOtherPathWrite) {
            return readOtherFilesDirectoryPathFromPreferences();
        } else {
            String path = getDirectoryPath(docType);
            // Types with no per-type key, and types never saved, yield "" and fall back to the
            // shared other directory.
            if(path.equals("")) {
                return getDirectoryPath("spss_file_locations_other_directory");
            } else {
                return path;
            }
        }
    }

    private static String getDirectoryPath(DocType docType) {

        // Every preference in this class lives under options/file_locations of the UI user prefs;
        // keys read here must match those written by setFilesDirectoryPath.
        Preferences generalPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("file_locations");
        String directoryPath = "";

        switch (docType) {
            case SYNTAX_DOC:{
                directoryPath = generalPrefs.get("spss_file_locations_last_syntax_path", "");
                break;
            }
            case OUTPUT_DOC:{
                directoryPath = generalPrefs.get("spss_file_locations_last_output_path", "");
                break;
            }
            case SCRIPT_DOC:{
                directoryPath = generalPrefs.get("spss_file_locations_last_script_path", "");
                break;
            }
            // Other doc types keep the empty path, which the caller treats as "not stored".
            default:
                break;
        }

        return directoryPath;

    }

    /**
     * Sets the Other Files directory path
     *
     * @param path   The new default directory path.
     */
    public static void setOtherFilesDirectoryPath( String path) {

        setDirectoryPath("spss_file_locations_other_directory", path);

    }

    /**
     * Sets the files directory path depending on the doc type passed to this method.
     *
     * @param path   The new default directory path.
     */
    public static void setFilesDirectoryPath( DocType docType, String path) {

        // Writing the shared other key first also clears bOtherPathWrite, and on a remote
        // connection records the path as the server's last visited directory, for every doc type.
        setDirectoryPath("spss_file_locations_other_directory", path);

        // Only syntax, output and script documents get their own remembered path; other types
        // update just the shared key.
        switch( docType) {
            case SYNTAX_DOC:{
                writeDirectoryPathToPreferences("spss_file_locations_last_syntax_path", path);
                break;
            }
            case OUTPUT_DOC:{
                writeDirectoryPathToPreferences("spss_file_locations_last_output_path", path);
                break;
            }
            case SCRIPT_DOC:{
                writeDirectoryPathToPreferences("spss_file_locations_last_script_path", path);
                break;
            }
        }

    }
    
    
    /**
     * Writes the current specified data file directory to the preference under the key 
     * 'spss_file_locations_specified_data_directory'.
     * 
     * @param path  The current specified data file directory.  
     */
    public static void writeDataFilesDirectoryPathToPreferences(String path) {
        writeDirectoryPathToPreferences("spss_file_locations_specified_data_directory", path);
    }
    
    
    /**
     * Writes the current specified other file directory to the preference under the key 
     * 'spss_file_locations_specified_other_directory'.
     * 
     * @param path  The current specified other file directory.  
     */    
    public static void writeOtherFilesDirectoryPathToPreferences(String path) {
        writeDirectoryPathToPreferences("spss_file_locations_specified_other_directory", path);
    }
    
    /**
     * Reads the specified data file directory from the key 'spss_file_locations_specified_data_directory'.
     * 
     * @return  The data file directory path.
     */
    public static String readDataFilesDirectoryPathFromPreferences() {
        return  readDirectoryPathFromPreferences("spss_file_locations_specified_data_directory");
    }
    
    /**
     * Reads the specified other file directory from the key 'spss_file_locations_specified_other_directory'.
     * 
     * @return  The other file directory path.
     */    
    public static String readOtherFilesDirectoryPathFromPreferences() {
        return  readDirectoryPathFromPreferences("spss_file_locations_specified_other_directory");
    }

    
    /**
     *  Gets user specified Last Used Directory option in the Options dialog.
     * <P>
     * The lastused directory option is used when a local Statistics engine is used but
     * is ignored for a non-local (remote) Statistics engine.
     *
     * @return Returns true if the user selected to use the last used directory in the
     *  options dialog.
     */
    public static boolean isLastUsed() {
        // Defaults to false when the option was never stored, so the specified directories are
        // used on a fresh profile.
        return PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("file_locations").getBoolean("spss_file_locations_last_used_directory", false);
    }

    /**
     * Set the Last Used Directory option in the Options dialog.
     * <P>
     * The lastused directory option is used when a local Statistics engine is used but
     * is ignored for a non-local (remote) Statistics engine.
     *
     * @param lastUsed Should an initial  directory is used when opening/saving files.
     */
    public static void setLastUsed(boolean lastUsed) {
        Preferences generalPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs()
                                           .node("options").node("file_locations");

        try {
            // Flushing makes the choice persist at once; a failure is only printed and the
            // in-memory value still stands.
            generalPrefs.putBoolean("spss_file_locations_last_used_directory", lastUsed);
            generalPrefs.flush();
        } catch(Exception ex) {
            ex.printStackTrace();
        }
    }
    
    /**
     * Writes the directory path to the preferences to share among the dialog that use 
     * the file I/O functionality.
     * 
     * @param node  The key to write to preferences. 
     * @param path  The path to save to the preferences. 
     */
    private static void writeDirectoryPathToPreferences( String node, String path) {

        Preferences generalPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("file_locations");

        try {
            // The flush forces the backing store to be written now; errors are printed and not
            // passed to the caller.
            generalPrefs.put(node, path);
            generalPrefs.flush();
        } catch(Exception ex) {
            ex.printStackTrace();
        }
    }
    
    /**
     * Reads the directory path for the given key: the last used path or the stored path
     * for a local connection, or the server's last visited directory for a remote connection.
     * 
     * @param node  The key to read from in preferences. 
     *
     * @return  The directory path.
     */    
    private static String getDirectoryPath( String node) {

        String path = "";

        // On a remote connection the local preference keys are ignored and the server's last
        // visited directory is returned for every key.
        if( !DataServerProxy.getDataProxy().isRemoteConnection()) {

            if( isLastUsed()) {
                path = getLastUsedDirectoryPath(node);
            } else {
                path = readDirectoryPathFromPreferences(node);
            }
        } else {
            path = readServerDirectoryPathFromPreferences();
        }

        return path;
    }

    
    /**
     * Reads the directory path from the preferences to share among the dialog that use the
     * file I/O functionality.
     * 
     * @param node  The key to read from the preferences. 
     *
     * @return  The directory path from the preferences, or the default directory if none is set.
     */
    private static String readDirectoryPathFromPreferences( String node) {

        Preferences generalPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("file_locations");        
        
        // A key never written falls back to the platform default directory, not to "".
        return generalPrefs.get(node, getDefaultDirectoryPath());
    }

    
    /**
     * Sets the directory path to share among the dialog that use the file I/O functionality.
     * 
     * @param node  The key to write to preferences. 
     * @param path  The path to save to the preferences. 
     */
    private static void setDirectoryPath( String node, String path) {

        writeDirectoryPathToPreferences(node, path);
        
        // Any key other than the data directory key counts as an "other" path, so writes of the
        // other key clear bOtherPathWrite.
        if( node.equalsIgnoreCase("spss_file_locations_data_directory")) {
            bDataPathWrite = false;
        } else {
            bOtherPathWrite = false;
        }
        
        // The local preference is written in both cases; the remote write only adds the server
        // copy.
        if( DataServerProxy.getDataProxy().isRemoteConnection()) {
            writeServerDirectoryPathToPreferences(node, path);
        }
    }

    
    /**
     * Reads the last visited directory path from the preferences.
     * 
     * @param node  The key to read the directory path from. 
     *
     * @return  The directory path or empty string if nothing is set.
     */
    private static String getLastUsedDirectoryPath( String node) {
        Preferences generalPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("file_locations");        

        // Unlike readDirectoryPathFromPreferences, a missing key gives "" here, so last-used mode
        // yields an empty path until something is saved.
        return generalPrefs.get(node, "");
    }

        
    /**
     * Gets the default directory for the current platform
     *
     * @return  The default directory path
     */
    private static String getDefaultDirectoryPath() {

        String dirPath;

        if( OSCheck.getOSType() == OSInfo.OSType.WIN) {
            dirPath = FileSystemView.getFileSystemView().getDefaultDirectory().getAbsolutePath();
        } else if( OSCheck.getOSType() == OSInfo.OSType.MAC) {
            // On the Mac the default is a localized subfolder of the home directory, e.g. home +
            // separator + the resource string for the documents folder.
            dirPath = System.getProperty("user.home") + File.separator + CoreResUtil.getString("IDS_FILE_LOCATIONS_DOCUMENTS_DIR");
        } else if( OSCheck.getOSType()== OSInfo.OSType.LINUX) {
            // On Linux the working directory of the process is used, not the home directory.
            dirPath = System.getProperty("user.dir");
        } else {
            dirPath = System.getProperty("user.home");
        }

        return dirPath;
    }

    
    /**
     * Reads the 'last visited' directory path from the current server.
     *
     * @return  The directory path of the server.
     */
    private static String readServerDirectoryPathFromPreferences() {
        return MRUMgr.getMRUMgr().getServerLastDirectoryVisited();
    }


    /**
     * Writes the 'last visited' directory path to the current server.
     *
     * @param  node  The key to write to the server.
     * @param  path  The path to write to the server.
     */
    private static void writeServerDirectoryPathToPreferences(String node, String path) {
        
        MRUMgr.getMRUMgr().setServerLastDirectoryVisited(path);

    }
    
    /**
     * Provides the full path to the samples directory.
     *
     * @return sample files directory
     */
    public static String getSamplesDirectoryPath() {

        String samplesDirPath;

        // statistics.home is the base on Windows and any other unlisted platform; the Unix
        // platforms switch to std_deployment.home.
        samplesDirPath = System.getProperty("statistics.home");
        if( OSCheck.getOSType() == OSInfo.OSType.LINUX) {
            samplesDirPath = System.getProperty("std_deployment.home");

            if(!samplesDirPath.endsWith(File.separator))
                samplesDirPath += File.separator;
        } else if ((OSCheck.getOSType() == OSInfo.OSType.AIX )
                || (OSCheck.getOSType() == OSInfo.OSType.SOLARIS)
                || (OSCheck.getOSType() == OSInfo.OSType.HPUX)) {
            samplesDirPath = System.getProperty("std_deployment.home");

            if(!samplesDirPath.endsWith(File.separator))
                samplesDirPath += File.separator;
        } else if( OSCheck.getOSType() == OSInfo.OSType.MAC) {
            if(!samplesDirPath.endsWith(File.separator))
                samplesDirPath += File.separator;
            // On the Mac three levels above statistics.home are climbed, e.g. "/A/B/C/D/" becomes
            // "/A/B/C/D/../../../", which resolves to "/A/".
            samplesDirPath += ".." + File.separator + ".." + File.separator + ".." + File.separator;
        }

        // Guarantees exactly one separator before the folder name on every platform, including
        // those that skipped the branches above.
        if( !samplesDirPath.endsWith(File.separator)) {
            samplesDirPath += File.separator;
        }

        samplesDirPath += "Samples";

        return samplesDirPath;
    }

    /**
     * Provides the full path to the Chart templates directory.
     *
     * @return chart template files directory
     */
    public static String getChartTemplateDirectoryPath() {

        // Templates are always under statistics.home with no per-platform base.
        String samplesDirPath = System.getProperty("statistics.home");

        if( !samplesDirPath.endsWith(File.separator)) {
            samplesDirPath += File.separator;
        }

        samplesDirPath += "template";

        return samplesDirPath;
    }

    /**
     * Provides the full path to the scripts directory.
     *
     * @return script files directory
     */
    public static String getScriptsDirectoryPath() {

        String scriptsDirPath;

        scriptsDirPath = System.getProperty("statistics.home");
        if( OSCheck.getOSType() == OSInfo.OSType.LINUX) {
            scriptsDirPath = System.getProperty("std_deployment.home");

            if(!scriptsDirPath.endsWith(File.separator))
                scriptsDirPath += File.separator;
        } else if ((OSCheck.getOSType() == OSInfo.OSType.AIX )
                || (OSCheck.getOSType() == OSInfo.OSType.SOLARIS)
                || (OSCheck.getOSType() == OSInfo.OSType.HPUX)) {
            scriptsDirPath = System.getProperty("std_deployment.home");

            if(!scriptsDirPath.endsWith(File.separator))
                scriptsDirPath += File.separator;
        } else if( OSCheck.getOSType() == OSInfo.OSType.MAC) {
            // Unlike samples and looks, the Mac scripts base is std_deployment.home without
            // climbing up from statistics.home.
            scriptsDirPath = System.getProperty("std_deployment.home");

            if(!scriptsDirPath.endsWith(File.separator))
                scriptsDirPath += File.separator;
        }

        if( !scriptsDirPath.endsWith(File.separator)) {
            scriptsDirPath += File.separator;
        }

        scriptsDirPath += "scripts";

        return scriptsDirPath;
    }

    /**
     * Provides the full path to the Looks directory
     *
     * @return looks files directory
     */
    public static String getLooksDirectoryPath() {

        String looksDirectoryPath;

        // Based on the statistics.home property.
        looksDirectoryPath = System.getProperty("statistics.home");

        if( OSCheck.getOSType() == OSInfo.OSType.MAC) {
            if(!looksDirectoryPath.endsWith(File.separator))
                looksDirectoryPath += File.separator;
            looksDirectoryPath += ".." + File.separator + ".." + File.separator + ".." + File.separator;
        }

        if( !looksDirectoryPath.endsWith(File.separator)) {
            looksDirectoryPath += File.separator;
        }

        looksDirectoryPath += "Looks";

        return looksDirectoryPath;
    }

    /**
     * 
     *  Returns the complete file path and filename of the journal file.
     * 
     */
    public static String getJournalFilePathFromPreferences() {
        String journalPath = null;
        Preferences generalPrefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("file_locations");
        String journalFilePath = generalPrefs.get("sess_journal_file", "");
        // A stored path is used only if the file exists and is writable or can be created now;
        // this may create an empty journal file as a side effect.
        if (journalFilePath != null && journalFilePath.length() > 0) {
            boolean canAccess = true;
            File journalFile = new File(journalFilePath);
            try {
                // Check if we can open the file and create it new if needed.
                if ((journalFile.exists() && !journalFile.canWrite()) || (!journalFile.exists() && !journalFile.createNewFile())) {
                    canAccess = false;
                }
            } catch (IOException e) {
                canAccess = false;
            }
            // if the file exists and can be written use it
            if (canAccess == true) {
                journalPath = journalFilePath;
            }
        }
        // if the file path is not valid or no path is set use a default
        if (journalPath == null || journalPath.length() <= 0) {
            // Use the default journal file directory; if it is not usable fall back
            // to the temp directory preference
            String defaultDir = getJournalFileDirectoryPath();
            // A null from getJournalFileDirectoryPath means the versioned folder could not be
            // made, so the temp directory preference, or its default, is used instead.
            if (defaultDir == null) {
                defaultDir = generalPrefs.get("temp_dir", PrefDefaults.DEF_GENERAL_TEMP_DIR);
            }
            // have a dir create the default journal file name
            if (!defaultDir.endsWith(File.separator)) {
                // With the separator ensured, e.g. "/tmp" becomes "/tmp/statistics.jnl".
                defaultDir += File.separatorChar; 
            }
            // we have a default directory create the default path to a file named
            // statistics.jnl
            journalPath = defaultDir + "statistics.jnl";
            // Save the default path to the prefs
            generalPrefs.put("sess_journal_file", journalPath);
        }
        return journalPath;
    }

    /**
     * Get the default directory path to use for the journal file
     * @return String path to the journal file directory, or null if it cannot be created or written
     */
    public static String getJournalFileDirectoryPath() {
        String dirPath = null;
        File newDir = null;

        // Use the applications data directory below the default directory, named
        // after parts of the version string.
        String apphomedir = "SPSSInc";
        
        String fullVersion = VersionInfo.getAppVersionString();
        
        // Blanks are removed, then the first "SPSS" and the first match of the regex ".0", where
        // "." matches any character, so two characters are removed, not necessarily a literal
        // ".0".
        String appVersion = fullVersion.replaceAll(" ", "").replaceFirst("SPSS", "").replaceFirst(".0", "");
        // Get the default dir and use to set the default path
        dirPath = FileLocationsUtil.getDefaultDirectoryPath() + File.separator + apphomedir + File.separator + appVersion;
        // Make sure the directory was created 
        newDir = new File(dirPath);
        boolean madeDir = true;
        // If the directory is missing or not writable, try to create it
        if ((!newDir.exists() || !newDir.canWrite()) &&
            !newDir.mkdir() && !newDir.mkdirs()) {

            madeDir = false;
        }
        if (madeDir == false) {
            // We could not create or access the data directory return null
            // so we know and have not save a bad dir
            dirPath = null;
        }

        return dirPath;
    }

    /**
     * Get the list of directory pathes to load extensions from.
     * @return the extensions directory followed by the environment variable extension directories
     */
    public static Vector<String> getExtensionsPathes() {
        Vector<String> paths = new Vector<String>();
        paths.add(getExtensionsDirectory());
        // The main extensions directory always comes first, ahead of the environment variable
        // folders.
        paths.addAll(Arrays.asList(FileLocationsUtil.getEnvVarExtensionDirectory()));

        return paths;
    }

    /***
     * Provides the full path to the extension directory
     *
     * @return extension directory
     */
    public static String getExtensionsDirectory() {
        String extensionsDirectoryPath;

        // Based on the statistics.home property.
        extensionsDirectoryPath = System.getProperty("statistics.home");
        if( OSCheck.getOSType() == OSInfo.OSType.LINUX) {
            extensionsDirectoryPath = System.getProperty("std_deployment.home");

            if(!extensionsDirectoryPath.endsWith(File.separator))
                extensionsDirectoryPath += File.separator;
        } else if ((OSCheck.getOSType() == OSInfo.OSType.AIX )
                || (OSCheck.getOSType() == OSInfo.OSType.SOLARIS)
                || (OSCheck.getOSType() == OSInfo.OSType.HPUX)) {
            extensionsDirectoryPath = System.getProperty("std_deployment.home");

            if(!extensionsDirectoryPath.endsWith(File.separator))
                extensionsDirectoryPath += File.separator;
        } else if( OSCheck.getOSType() == OSInfo.OSType.MAC) {
            // Keep statistics.home when the Mac deployment home is not set
            String macDeploymentHome = System.getProperty("mac_std_deployment.home");

            // If mac_std_deployment.home is not set, statistics.home stays the base.
            if(macDeploymentHome != null) {
                if(!macDeploymentHome.endsWith(File.separator))
                    macDeploymentHome += File.separator;
                extensionsDirectoryPath = macDeploymentHome;
            }
        }


        if( !extensionsDirectoryPath.endsWith(File.separator)) {
            extensionsDirectoryPath += File.separator;
        }

        extensionsDirectoryPath += "extensions";

        // Create this directory if it doesnt exist
        if( OSCheck.getOSType() == OSInfo.OSType.MAC) {
            File f = new File (extensionsDirectoryPath);
            if (!f.exists()){
                try{
                    f.mkdirs();
                } catch(Exception e){
                    e.printStackTrace();
                }
            }
        }

        return extensionsDirectoryPath;
    }

    /**
     * Provides the full path to the Custom dialogs directory
     *
     * @return the custom dialog folder
     */
    public static String getCustomDialogsDirectory() {
        return SpecificationBuilder.getUIExtensionsFolderPath();
    }

    /**
     * Provides the full path to the Secondary extensions directory
     *
     * @return secondary extension directories array
     */
    public static String[] getSecondaryExtensionDirectory() {
        return SpecificationBuilder.getSecondaryExtensionFolders();
    }

    /**
     * Provides the full path to the Environment variable extensions directory
     *
     * @return environment variable extensions directories array
     */
    public static String[] getEnvVarExtensionDirectory() {
        return SpecificationBuilder.getEnvVarExtensionFolders();
    }

    
    /**
     * This method checks if all the paths are valid by checking if each
     * path exists on the system and can be read. Each invalid path is traced.
     * 
     *@return   True if all the path are valid otherwise false. 
     */
    public static boolean testAllDirectoryPaths() {
        
        // Every path is checked even after a failure, so all invalid paths are traced in one call.
        boolean allPathIsValid = true;
        String path = "";
        
        path =  FileLocationsUtil.getDefaultDirectoryPath();
        File pathFile = new File(path);
        if (!pathFile.exists() || !pathFile.canRead())
        {
            TraceSettings.trace1("Directory not found or cannot be read: " + path, 15);
            allPathIsValid = false;
        }
        
        
        //check to see if data path is valid 
        path = FileLocationsUtil.getDataFilesDirectoryPath();
        pathFile = new File(path);
        if (!pathFile.exists() || !pathFile.canRead())
        {
            TraceSettings.trace1("Directory not found or cannot be read: " + path, 15);
            allPathIsValid = false;
        }
        
        //check to see if the other path is valid
        path = FileLocationsUtil.getOtherFilesDirectoryPath();
        pathFile = new File(path);
        if (!pathFile.exists() || !pathFile.canRead())
        {
            TraceSettings.trace1("Directory not found or cannot be read: " + path, 15);
            allPathIsValid = false;
        }
        
       
        //check to see if Samples path is valid
        path = FileLocationsUtil.getSamplesDirectoryPath();
        pathFile = new File(path);
        if (!pathFile.exists() || !pathFile.canRead())
        {
            TraceSettings.trace1("Directory not found or cannot be read: " + path, 15);
            allPathIsValid = false;
        }
        
           
        //check to see if Chart template path is valid
        path = FileLocationsUtil.getChartTemplateDirectoryPath();
        pathFile = new File(path);
        if (!pathFile.exists() || !pathFile.canRead())
        {
            TraceSettings.trace1("Directory not found or cannot be read: " + path, 15);
            allPathIsValid = false;
        }
        
           
        //check to see if Scripts path is valid
        path = FileLocationsUtil.getScriptsDirectoryPath();
        pathFile = new File(path);
        if (!pathFile.exists() || !pathFile.canRead())
        {
            TraceSettings.trace1("Directory not found or cannot be read: " + path, 15);
            allPathIsValid = false;
        }
        
         return allPathIsValid;
        
    }

}
