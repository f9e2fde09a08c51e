/*
 * Resolves the directories the client uses for file dialogs, install resources, the journal file
 * and extensions. Dialog folders come from the per-user preferences node options/file_locations. A
 * last-used flag chooses between remembered last paths and user-specified paths, and on a remote
 * connection the server's last visited directory replaces the local lookup. Two static flags start
 * true and stay true until the matching setter first runs in this JVM. Until then, and while
 * last-used is off, the getters return the specified paths; after that they read the remembered
 * keys. Install paths are built from system properties with per-OS rules, and some lookups create
 * missing directories or files as a side effect.
 */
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

public class FileLocationsUtil 
{		
	
	
	/**
	 * Stays true until setDataFilesDirectoryPath runs; from then on getDataFilesDirectoryPath
	 * reads the plain data directory key instead of the specified one. Nothing shown sets it back
	 * to true.
	 */
	private static boolean bDataPathWrite = true ;
	/**
	 * Cleared by every setDirectoryPath call whose key is not the data directory key, which means
	 * by setOtherFilesDirectoryPath and setFilesDirectoryPath. Once it is false, the other-files
	 * getters stop returning the specified other directory.
	 */
	private static boolean bOtherPathWrite = true ;
	
    /**
     *  Get the data files directory path from Preferences.  If no path is found, return a default data files
     *  directory path.
     */
    public static String getDataFilesDirectoryPath() {
        // With last-used on, getDirectoryPath returns the remembered data path, or an empty string
        // if none is stored. With last-used off but a data path already set this session, it reads
        // that key with the OS default as fallback. Otherwise the specified data directory is
        // read, also defaulting to the OS default. While remote, both branches return the server's
        // last visited directory.
        if(isLastUsed() || !bDataPathWrite) {
            return getDirectoryPath("spss_file_locations_data_directory");
        }
        else {
        	return getDirectoryPath("spss_file_locations_specified_data_directory");
        }
    }
    
    /**
     *  Set the data files directory path in Preferences
     * 
     * @param sDataDir
     */
    public static void setDataFilesDirectoryPath(String sDataDir ) 
    {
        // Also clears bDataPathWrite and, on a remote connection, records the path as the server's
        // last visited directory.
        setDirectoryPath("spss_file_locations_data_directory", sDataDir);
    }
    
    /**
     *  Get the other files directory path from Preferences.  If no path is found, return a default 
     *  directory path.
     */
    public static String getOtherFilesDirectoryPath() 
    {
        // Returns the specified other directory only while last-used is off and no other path has
        // been set this session, and this branch skips the remote-connection check. Every other
        // case goes through getDirectoryPath, which returns an empty string when last-used is on
        // and nothing is stored.
        if(!isLastUsed() && bOtherPathWrite) 
        {
            return readOtherFilesDirectoryPathFromPreferences();
        }
        else 
        {
            return getDirectoryPath("spss_file_locations_other_directory");
        }
    }
    
    /**
     *  Get the directory path for the given document type from Preferences.  If no path is found, return
     *  the other files directory path.
     * @param type
     */
    public static String getFilesDirectoryPath(DocType type) 
    {
        // The first branch is the same as in getOtherFilesDirectoryPath. Otherwise the type's
        // remembered last path wins; types other than syntax, output and script have none, so they
        // get an empty string and fall back to the other directory. Example: with last-used on and
        // no stored output path, OUTPUT_DOC yields the stored other directory, or an empty string
        // if that is missing too.
        if(!isLastUsed() && bOtherPathWrite) 
        {
            return readOtherFilesDirectoryPathFromPreferences();
        }
        else 
        {
            String path = getDirectoryPath(type);
            if (path.equals("")) 
            {
                return getDirectoryPath("spss_file_locations_other_directory");
            }
            return path;
        }
    }
    
    
    
    
    /**
     * Reads the per-type last path straight from preferences with an empty-string default, without
     * the remote-connection check that getDirectoryPath(String) makes.
     */
    private static String getDirectoryPath(DocType type) 
    {
        Preferences options = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options");
        Preferences root = options.node("file_locations");
        
        switch(type) 
        {
            case SYNTAX_DOC: 
            {
                return root.get("spss_file_locations_last_syntax_path", "");
            }
            case OUTPUT_DOC: 
            {
                return root.get("spss_file_locations_last_output_path", "");
            }
            case SCRIPT_DOC: 
            {
                return root.get("spss_file_locations_last_script_path", "");
            }
        }
        return "";
    }
    
    /**
     *  Set the other files directory path in Preferences.
     * 
     * @param sOtherDir
     */
    public static void setOtherFilesDirectoryPath(String sOtherDir ) 
    {
        setDirectoryPath("spss_file_locations_other_directory", sOtherDir);
    }
    
    /**
     *  Set the other files directory path and the last path for the given document type in Preferences.
     * @param type
     * @param sDir
     */
    public static void setFilesDirectoryPath(DocType type, String sDir) 
    {
        // Goes through setDirectoryPath, so it also clears bOtherPathWrite and updates the
        // server's last visited directory when remote. The per-type key below is written directly;
        // any other type only updates the other directory.
        setDirectoryPath("spss_file_locations_other_directory", sDir);
        switch(type) {
            case SYNTAX_DOC: 
            {
                writeDirectoryPathToPreferences("spss_file_locations_last_syntax_path", sDir);
                break;
            } 
            case OUTPUT_DOC: 
            {
                writeDirectoryPathToPreferences("spss_file_locations_last_output_path", sDir);
                break;
            } 
            case SCRIPT_DOC: 
            {
                writeDirectoryPathToPreferences("spss_file_locations_last_script_path", sDir);
                break;
            } 
        }
    }
    
    
    
    /**
     *  Write the directory path to preferences 
     * @param sDir
     */
    public static void writeDataFilesDirectoryPathToPreferences(String sDir) 
    {
        // Writes the specified-directory key, which getDataFilesDirectoryPath reads while
        // bDataPathWrite is still true. Unlike setDataFilesDirectoryPath, it leaves the flag and
        // the server directory alone.
        writeDirectoryPathToPreferences("spss_file_locations_specified_data_directory", sDir);
    }
    
    /**
     *  Write the directory path to preferences 
     * 
     * @param sDir
     */
    public static void writeOtherFilesDirectoryPathToPreferences(String sDir) 
    {
        // The counterpart for other files: it writes the key read by
        // readOtherFilesDirectoryPathFromPreferences and changes neither bOtherPathWrite nor the
        // server directory.
        writeDirectoryPathToPreferences("spss_file_locations_specified_other_directory", sDir);
    }
    
    /**
     *  Read the data files directory path found in preferences.
     */
    public static String readDataFilesDirectoryPathFromPreferences() 
    {
         // Falls back to the OS default directory when the key is absent, and ignores both the
         // last-used flag and any remote connection.
         return readDirectoryPathFromPreferences("spss_file_locations_specified_data_directory");
    }
    
    /**
     *  Read the other files directory path found in preferences.
     */
    public static String readOtherFilesDirectoryPathFromPreferences() 
    {
        return readDirectoryPathFromPreferences("spss_file_locations_specified_other_directory");
    }
    
    /**
     *   Return true if the last path used should be used as the default directory.  Return false
     *   if a specific directory has been set.
     */
    public static boolean isLastUsed() 
    {
        Preferences options = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options");
        Preferences root = options.node("file_locations");
        // An absent key means false, so by default the specified directories are used.
        return root.getBoolean("spss_file_locations_last_used_directory", false);
    }
    
    /**
     *  Set whether or not the last used directory is used as the current directory.
     * @param bValue
     */
    public static void setLastUsed(boolean bValue) 
    {
        Preferences options = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options");
        Preferences root = options.node("file_locations");
        
        try 
        {
            // Last used value
            root.putBoolean("spss_file_locations_last_used_directory", bValue);			
	    	// flush pushes the change to the backing store at once; a failure is only printed, so
	    	// callers get no signal that persistence failed.
	    	root.flush() ;
        }
        catch ( Exception e ) 
        {
                e.printStackTrace() ;
        }
    }
    
    
    /**
     * Shared write path for every directory key: put, then flush. Preferences.put throws on a null
     * value or on a key or value that is too long; that exception is caught and printed, and the
     * stored value stays as it was.
     */
    private static void writeDirectoryPathToPreferences(String sKey, String sValue) 
    {
        Preferences options = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options");
        Preferences root = options.node("file_locations");
        try 
        {
        	
        	root.put(sKey, sValue);
        	root.flush() ;
        }
        catch ( Exception e ) 
        {
        	e.printStackTrace() ;
        }
    }
    
    
    /**
     * Local lookups honour the last-used flag. When it is on, the result is the remembered value
     * with an empty-string default; when it is off, the result is the stored value with the OS
     * default directory as fallback. Remote lookups ignore sKey entirely and return the MRU
     * manager's last server directory.
     */
    private static String getDirectoryPath(String sKey) 
    {
	    String sDirPath = null;
    	if (!DataServerProxy.getDataProxy().isRemoteConnection()) 
	    { // I am local, get a "local" file path.
		    sDirPath = isLastUsed() ? getLastUsedDirectoryPath(sKey) : readDirectoryPathFromPreferences(sKey);
	    }
	    else 
	    {
	        // Remote: use the last directory visited on the server
	        sDirPath = readServerDirectoryPathFromPreferences();
	    }
	    return sDirPath;
    }
     
    
    /**
     * Preferences.get returns the supplied default both when the key is absent and when the
     * backing store cannot be reached, so this never returns a missing value for a local key.
     */
    private static String readDirectoryPathFromPreferences(String sKey) {
        Preferences options = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options");
        Preferences root = options.node("file_locations");
        
        // Return the default if nothing was found.
       
	return root.get(sKey, getDefaultDirectoryPath()); 
        
    }

    // Writes the path and marks the data or other path as modified
    private static void setDirectoryPath(String sKey , String sValue) 
    {
    	 // Only a case-insensitive match on the data directory key clears bDataPathWrite; any
    	 // other key clears bOtherPathWrite.
    	 writeDirectoryPathToPreferences(sKey,sValue);
    	 if ( sKey.equalsIgnoreCase("spss_file_locations_data_directory") )
    		 bDataPathWrite = false ;
    	 else 
    		 bOtherPathWrite = false ; 
    	
	     // While remote, getDirectoryPath(String) returns this server directory for every key, so
	     // the value written here is what the next getter call sees.
	     if(DataServerProxy.getDataProxy().isRemoteConnection())
	     {
	    	 MRUMgr.getMRUMgr().setServerLastDirectoryVisited(sValue);
	     }
    }
        
    
    /**
     * Used only when the last-used flag is on, so under that flag a key that was never stored
     * reaches callers as an empty path rather than the OS default.
     */
    private static String getLastUsedDirectoryPath(String sKey) {
        Preferences options = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options");
        Preferences root = options.node("file_locations");
        
        // Return an empty string if nothing was found.
        return root.get(sKey, "");    
    }
    
    /**
     * Picks a per-user starting folder by OS. Windows gets the file chooser's default directory,
     * and Mac gets the home directory plus a folder name read from the core resources. Linux gets
     * the JVM working directory rather than home, and every other system gets home.
     */
    private static String getDefaultDirectoryPath() {
        String sDefaultPath = null;
        
        if(OSCheck.getOSType() == OSInfo.OSType.WIN) {
            sDefaultPath = FileSystemView.getFileSystemView().getDefaultDirectory().getAbsolutePath();
        }
        else if(OSCheck.getOSType() == OSInfo.OSType.MAC) {
            sDefaultPath = System.getProperty("user.home") + File.separator + CoreResUtil.getString("IDS_FILE_LOCATIONS_DOCUMENTS_DIR");
        }
        else if(OSCheck.getOSType() == OSInfo.OSType.LINUX) {
            sDefaultPath = System.getProperty("user.dir");
        }
        else {
            sDefaultPath = System.getProperty("user.home");
        }
        
        return sDefaultPath;        
    }
   
    /**
     * Serves every key while remote, so one server directory stands in for both data and other
     * files.
     */
    private static String readServerDirectoryPathFromPreferences() {
        return MRUMgr.getMRUMgr().getServerLastDirectoryVisited();
    }
     
    /**
     * The system property chosen for the current OS must be set, because a null value fails at the
     * endsWith call. Linux and the AIX, Solaris and HP-UX group use the deployment home, and Mac
     * climbs three levels above the install home. Example on Mac: "/x/a/b/c" becomes
     * "/x/a/b/c/../../../Samples", which resolves to "/x/Samples".
     */
    public static String getSamplesDirectoryPath() {
        String sPath = System.getProperty("statistics.home");
        
        if(OSCheck.getOSType() == OSInfo.OSType.LINUX) {
            sPath = System.getProperty("std_deployment.home");
            if(!sPath.endsWith(File.separator)) {
                sPath += File.separator;
            }
        }
        else if(OSCheck.getOSType() == OSInfo.OSType.AIX || OSCheck.getOSType() == OSInfo.OSType.SOLARIS || OSCheck.getOSType() == OSInfo.OSType.HPUX) {
            sPath = System.getProperty("std_deployment.home");
            if(!sPath.endsWith(File.separator)) {
                sPath += File.separator;
            }
        }
        else if(OSCheck.getOSType() == OSInfo.OSType.MAC) {
            if(!sPath.endsWith(File.separator)) {
                sPath += File.separator;
            }
            
            sPath = sPath + ".." + File.separator
            			 +  ".." + File.separator
            			 +  ".." + File.separator;
        }
        
        
        // Needed for Windows and unlisted systems, whose path gets no separator above. Example:
        // install home "C:\App" gives "C:\App\Samples".
        if(!sPath.endsWith(File.separator)) {
            sPath += File.separator;
        }
        sPath += "Samples";
        
        return sPath;
    }
    
    /**
     * No per-OS branch: the install home plus "template", so "/opt/app" becomes
     * "/opt/app/template".
     */
    public static String getChartTemplateDirectoryPath() {
        String sPath = System.getProperty("statistics.home");
           
        if(!sPath.endsWith(File.separator)) {
            sPath += File.separator;
        }
        sPath += "template";
        
        return sPath;
    }
    
    /**
     * Returns the path to the scripts directory.
     */
    public static String getScriptsDirectoryPath() {
        // Unlike the samples path, Mac also switches to the deployment home here, so only Windows
        // and unlisted systems use the install home.
        String sPath = System.getProperty("statistics.home");
        
        if(OSCheck.getOSType() == OSInfo.OSType.LINUX) {
            sPath = System.getProperty("std_deployment.home");   
            if(!sPath.endsWith(File.separator)) {
                sPath += File.separator;
            }
        }
        else if(OSCheck.getOSType() == OSInfo.OSType.AIX || OSCheck.getOSType() == OSInfo.OSType.SOLARIS || OSCheck.getOSType() == OSInfo.OSType.HPUX) {
            sPath = System.getProperty("std_deployment.home");
            if(!sPath.endsWith(File.separator)) {
                sPath += File.separator;
            }
        }
        else if(OSCheck.getOSType() == OSInfo.OSType.MAC) {
            sPath = System.getProperty("std_deployment.home");
            if(!sPath.endsWith(File.separator)) {
                sPath += File.separator;
            }
        }
        
        
        if(!sPath.endsWith(File.separator)) {
            sPath += File.separator;
        }
        sPath += "scripts";
        
        return sPath;
    }
    
    /**
     *  Return a path to the common directory.
     */
    public static String getCommonDirectoryPath() {
        // The StringBuilder constructor throws on a null property value, so the install home must
        // be set. Example: "/opt/app/bin" gives "/opt/app/bin/../common" on Linux, while "C:\App"
        // gives "C:\App\common" on Windows.
        StringBuilder path = new StringBuilder(System.getProperty("statistics.home"));
            
        if(!path.toString().endsWith(File.separator)) {
            path.append(File.separator);
        }
        if(OSCheck.getOSType() != OSInfo.OSType.WIN) { // Outside Windows the common directory is one level up.
            path.append("..").append(File.separator);
        }
        path.append("common");
        
        return path.toString();
    }
    
    /**
     * Mirrors the Mac handling of getSamplesDirectoryPath, but every other OS, Linux included,
     * stays on the install home before "Looks" is appended.
     */
    public static String getLooksDirectoryPath() {
        String sPath = System.getProperty("statistics.home");
        
        if(OSCheck.getOSType() == OSInfo.OSType.MAC) {
            if(!sPath.endsWith(File.separator)) {
                sPath += File.separator;
            }
            
            sPath = sPath + ".." + File.separator
              + ".." + File.separator
              + ".." + File.separator;
        }
        
        if(!sPath.endsWith(File.separator)) {
            sPath += File.separator;
        }
        sPath += "Looks";
        
        return sPath;
    }
    
    
    
    
    /**
     * Validates the stored journal file before returning it. An existing file must be writable,
     * and a missing one is created on the spot, so calling this can leave an empty file on disk.
     * Any failure, including an IOException during creation, discards the stored path.
     */
    public static String getJournalFilePathFromPreferences() 
    {
        Preferences options = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options");
        Preferences root = options.node("file_locations");
        
        // Check if specified log file if existing and accessible 
        String sJournalPath = root.get("sess_journal_file", "");
        if (sJournalPath != null && sJournalPath.length() > 0)
        {
        	try
        	{
        		File f = new File(sJournalPath);
        		if (f.exists())
        		{
        			if (f.canWrite() == false)
            		{
            			sJournalPath = null;
            		}
        		}
        		else
        		{
        			if (f.createNewFile() == false) 
        			{
        				sJournalPath = null;
        			}
        		}
        	}
        	catch (IOException err)
        	{
        		sJournalPath = null;
        	}
        }
        
        // if no valid log file specified, get default path for journaling
        if (sJournalPath == null || sJournalPath.length() <= 0)
        {
        	// Fallback order is the versioned per-user journal directory, then the stored temp
        	// directory or its built-in default. The result is given a trailing separator before
        	// the fixed file name is added.
        	sJournalPath = getJournalFileDirectoryPath();
	        if(sJournalPath == null) 
	        {
	        	sJournalPath = root.get("temp_dir", PrefDefaults.DEF_GENERAL_TEMP_DIR);
	        }
	        if(!sJournalPath.endsWith(File.separator)) 
	        {
	            sJournalPath += File.separatorChar;
	        }        
	        
	        sJournalPath += "statistics.jnl";
	        // Written back so that the next call validates this path instead of rebuilding it.
	        root.put("sess_journal_file",sJournalPath);
        }
        
        return sJournalPath;
    }
    
    /**
     * Builds the OS default directory, then the vendor and product folders, then a folder derived
     * from the application version string. It then makes sure that directory exists and is
     * writable.
     */
    public static String getJournalFileDirectoryPath() {
        String sPath = null;
        // Each of these is used in two places below.
        String sVendor = "IBM";
        String sProduct =  "SPSS";
        
    
        String sMajorVer = VersionInfo.getMajorVersionString();
        String sAppVer  = VersionInfo.getAppVersionString();
        // Spaces and the first vendor and product names are stripped from the version string. A
        // separator is then put before every occurrence of the major version, so the major version
        // becomes its own directory level below whatever text comes before it.
        sAppVer = sAppVer.replaceAll(" ", "");
        sAppVer = sAppVer.replaceFirst(sVendor, "");
        sAppVer = sAppVer.replaceFirst(sProduct, "");
        sAppVer = sAppVer.replaceFirst(".0", "");
        sAppVer = sAppVer.replace(sMajorVer, File.separator + sMajorVer);
        
        StringBuilder sBuild = new StringBuilder(getDefaultDirectoryPath())
                                    .append(File.separator)
                                    .append(sVendor)
                                    .append(File.separator)
                                    .append(sProduct)
                                    .append(File.separator)
                                    .append(sAppVer);
        sPath = sBuild.toString();
        // Ensure the journal file directory exists.
        File newDir = new File(sPath);
        boolean bCreated = true; // Assume we have it.
        // mkdir succeeds only when the parent exists, so mkdirs is the second attempt for the
        // nested folders. A directory that exists but is not writable makes both calls return
        // false. The method then returns null, and the journal lookup falls back to the temp
        // directory.
        if(!newDir.exists() || !newDir.canWrite()) { // Need it?
            bCreated = newDir.mkdir(); // Was it created?
            if(!bCreated) { // Did it fail?
                bCreated = newDir.mkdirs(); // Try again?
            }
        }
        if(!bCreated) { // Still didn't have it? 
            sPath = null; // return null.
        }
        
        
        return sPath;
    }    
    
    /**
     *  Returns all the possible extensions directory pathes  in a Vector
     *  notice: All pathes in this vector could be null.
     */
    public static Vector<String> getExtensionsPathes()
    {
    	Vector<String> vOutPath = new Vector<String>();
    	// The result holds the environment-variable folders first, then the installed extensions
    	// folder, then the per-user application-data folder. Arrays.asList needs a non-null array,
    	// while the two single entries are added even when null.
    	vOutPath.addAll(Arrays.asList(getEnvVarExtensionDirectory()));
    	vOutPath.add(getExtensionsDirectory());
    	vOutPath.add(getAppdataExtensionsDirectory());
    	
    	return vOutPath;
    }
    
    /**
     * Linux and the Unix group use the deployment home. Mac prefers its own deployment property
     * and uses the install home when that is unset. On Mac the folder and its parent are then
     * created if missing and given mode 755. Example on Linux: "/opt/dep" gives
     * "/opt/dep/extensions".
     */
    public static String getExtensionsDirectory() {
        String sPath = System.getProperty("statistics.home");
        
        if(OSCheck.getOSType() == OSInfo.OSType.LINUX) {
            sPath = System.getProperty("std_deployment.home");
            if(!sPath.endsWith(File.separator)) {
                sPath += File.separator;
            }
        }
        else if(OSCheck.getOSType() == OSInfo.OSType.AIX || OSCheck.getOSType() == OSInfo.OSType.SOLARIS || OSCheck.getOSType() == OSInfo.OSType.HPUX) {
            sPath = System.getProperty("std_deployment.home");
            if(!sPath.endsWith(File.separator)) {
                sPath += File.separator;
            }
        }
        else if(OSCheck.getOSType() == OSInfo.OSType.MAC) {
            sPath = System.getProperty("mac_std_deployment.home");
            if (sPath == null)
            {
            	// Not set: fall back to statistics.home.
            	sPath = System.getProperty("statistics.home");
            } else if(!sPath.endsWith(File.separator)) {
            	sPath += File.separator;
            }
        }
        
        
        if(!sPath.endsWith(File.separator)) {
            sPath += File.separator;
        }       
        
        sPath += "extensions";
        
        if(OSCheck.getOSType() == OSInfo.OSType.MAC) {
            File newDir;
            // Check to make sure that the base directory exists. If not create it.
            newDir = new File(sPath.substring(0, sPath.lastIndexOf("extensions")));
            if(!newDir.exists()) {
                try {
                    // The mkdirs result is not checked; chmod runs either way, and any exception
                    // is only printed.
                    newDir.mkdirs();
                    unixMakeFileWritable(newDir);
                }
                catch(Exception e) {
                    e.printStackTrace();
                }
            }
            
            // Check to make sure the extensions folder exists. If not create an empty one.
            newDir = new File(sPath);
            if(!newDir.exists()) {
                try {
                    newDir.mkdirs();
                    unixMakeFileWritable(newDir);
                }
                catch(Exception e) {
                    e.printStackTrace();
                }
            }
        }
        
        return sPath;
    }
    
    /**
     * Makes the given directory writable by its owner and readable by all users.
     * 
     * @param newDir
     */
    private static void unixMakeFileWritable(File newDir) {
        try {
            // Passing the command as an array runs chmod without a shell, so spaces in the
            // canonical path stay in one argument. The process is started but not waited for, so
            // the mode may not be applied yet when this returns, and a non-zero exit status goes
            // unnoticed.
            String[] args = { "chmod", "755", null };
            args[2] = newDir.getCanonicalPath();
            Runtime.getRuntime().exec(args);
        }
        catch(Throwable t) {
            t.printStackTrace();
        }
    }
    
    /**
     * This method and the extension lookups below return whatever SpecificationBuilder reports for
     * the custom dialogs, secondary, environment-variable, application-data and local
     * application-data folders.
     */
    public static String getCustomDialogsDirectory() 
    {   
        return SpecificationBuilder.getUIExtensionsFolderPath();
    }
    
   public static String [] getSecondaryExtensionDirectory() 
   {
	   return SpecificationBuilder.getSecondaryExtensionFolders() ;
   }
   
    public static String[] getEnvVarExtensionDirectory()
   {
	   return SpecificationBuilder.getEnvVarExtensionFolders() ;
   }
    
    public static String getAppdataExtensionsDirectory() 
    {   
        return SpecificationBuilder.getAppdataExtensionsDirectory();
    }
    
    public static String getAppdataCustomDialogDirectory() 
    {   
        return SpecificationBuilder.getAppdataCustomDialogDirectory();
    }
    public static String getLocalAppdataPath()
    {
    	return SpecificationBuilder.getLocalAppdataPath();
    }
    
    // Test all methods against missing directories
    public static boolean testAllDirectoryPaths()
    {
    	// Every check runs even after an earlier one fails, so each missing or unreadable path is
    	// traced at level 15 before false is returned.
    	boolean retValue = true;
    	
    	// 1) Use Default Directory Path
    	String sDirPath = getDefaultDirectoryPath();
    	
    	File dir = new File(sDirPath);
    	// Checks only that the path exists and is readable; write access is not tested here.
    	if ( !dir.exists() || !dir.canRead() )
    	{
    		TraceSettings.trace1("Directory not found or cannot be read: " + sDirPath, 15);
    		retValue = false;
    	}
    	
    	// 2) Use Data Files Directory Path
    	sDirPath = getDataFilesDirectoryPath() ;
    	dir = new File(sDirPath);
    	if ( !dir.exists() || !dir.canRead() )
    	{
    		TraceSettings.trace1("Directory not found or cannot be read: " + sDirPath, 15);
    		retValue = false;
    	}
    	
    	// 3) Use Other Files Directory Path
    	sDirPath = getOtherFilesDirectoryPath() ;
    	dir = new File(sDirPath);
    	if ( !dir.exists() || !dir.canRead() )
    	{
    		TraceSettings.trace1("Directory not found or cannot be read: " + sDirPath, 15);
    		retValue = false;
    	}
    	
    	// 4) Use Samples Directory Path
    	sDirPath = getSamplesDirectoryPath() ;
    	dir = new File(sDirPath);
    	if ( !dir.exists() || !dir.canRead() )
    	{
    		TraceSettings.trace1("Directory not found or cannot be read: " + sDirPath, 15);
    		retValue = false;
    	}
    	
    	// 5) Use Chart Template Directory Path
    	sDirPath = getChartTemplateDirectoryPath() ;
    	dir = new File(sDirPath);
    	if ( !dir.exists() || !dir.canRead() )
    	{
    		TraceSettings.trace1("Directory not found or cannot be read: " + sDirPath, 15);
    		retValue = false;
    	}
    	
    	// 6) Use Scripts Directory Path
    	sDirPath = getScriptsDirectoryPath() ;
    	dir = new File(sDirPath);
    	if ( !dir.exists() || !dir.canRead() )
    	{
    		TraceSettings.trace1("Directory not found or cannot be read: " + sDirPath, 15);
    		retValue = false;
    	}
    	
    	return retValue;
    }
}
