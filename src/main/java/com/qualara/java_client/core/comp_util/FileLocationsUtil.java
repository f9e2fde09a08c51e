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
 * Static helpers that resolve and persist directory paths under the options/file_locations
 * preference node; every read and write builds that same node path, so all keys share one store.
 */
public class FileLocationsUtil 
{

    /**
     * Per-session flags: start true and drop to false the first time setDirectoryPath stores a
     * data or other path, after which the getters use the remembered path instead of the specified
     * one, even with last-used off.
     */
    private static boolean bDataPathWrite  = true;
    private static boolean bOtherPathWrite = true;

    // preference keys in the options/file_locations node
    private static final String FILE_LOCATIONS_DATA_DIRECTORY = "spss_file_locations_data_directory";
    private static final String FILE_LOCATIONS_SPECIFIED_DATA_DIRECTORY = "spss_file_locations_specified_data_directory";
    private static final String FILE_LOCATIONS_OTHER_DIRECTORY = "spss_file_locations_other_directory";
    private static final String FILE_LOCATIONS_SPECIFIED_OTHER_DIRECTORY = "spss_file_locations_specified_other_directory";
    private static final String FILE_LOCATIONS_LAST_SYNTAX_PATH = "spss_file_locations_last_syntax_path";
    private static final String FILE_LOCATIONS_LAST_OUTPUT_PATH = "spss_file_locations_last_output_path";
    private static final String FILE_LOCATIONS_LAST_SCRIPT_PATH = "spss_file_locations_last_script_path";
    private static final String FILE_LOCATIONS_LAST_USED_DIRECTORY = "spss_file_locations_last_used_directory";

    public FileLocationsUtil()
    {
    	super();
    }
    
    /**
     * read data files directory path from preferences
     * @return data files directory path
     */
    public static String getDataFilesDirectoryPath()
    {
       String directoryPath = "";

    	// Before any data directory has been set this session and with last-used off, the
    	// specified data directory wins; once one is set, the remembered path is read instead.
    	if (isLastUsed() || !bDataPathWrite)
    	    directoryPath = getDirectoryPath(FILE_LOCATIONS_DATA_DIRECTORY);
    	else
    	    directoryPath = getDirectoryPath(FILE_LOCATIONS_SPECIFIED_DATA_DIRECTORY);
    	
        return directoryPath;
    }

    /**see setDirectoryPath()*/
    public static void setDataFilesDirectoryPath(String filePath)
    {
    	setDirectoryPath(FILE_LOCATIONS_DATA_DIRECTORY, filePath);
    }

    /**read other (One Down Dialog) files directory path from preferences**/
    public static String getOtherFilesDirectoryPath()
    {
        String directoryPath = "";

    	// Same rule as the data getter but keyed on bOtherPathWrite, which any non-data key passed
    	// to setDirectoryPath clears.
    	if (!isLastUsed() && bOtherPathWrite) {
            directoryPath = readOtherFilesDirectoryPathFromPreferences();
    	} else {
    	    directoryPath = getDirectoryPath(FILE_LOCATIONS_OTHER_DIRECTORY);
    	}

        return directoryPath;
    }

    /**Get the files directory path for the given document type**/
    public static String getFilesDirectoryPath(DocType documentType)
    {
        String directoryPath = "";

    	// The specified other directory takes precedence over the per-document-type path until a
    	// path is stored in this session or last-used is turned on.
    	if (!isLastUsed() && bOtherPathWrite) {
            directoryPath = readOtherFilesDirectoryPathFromPreferences();
    	} else {
    	    // An empty per-type path, also what any document type outside the three handled ones
    	    // gives, falls back to the shared other directory.
    	    directoryPath = getDirectoryPath(documentType);
    	    if (directoryPath.equals("")) {
    	        directoryPath = getDirectoryPath(FILE_LOCATIONS_OTHER_DIRECTORY);
    	    }
    	}

        return directoryPath;
    }

    /**Get the last path stored for the given document type**/
    private static String getDirectoryPath(DocType documentType)
    {
        // Document types not listed in the switch leave this empty, which the caller treats as
        // "nothing stored".
        String directoryPath = "";
        Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("file_locations");

        switch (documentType) {
        case SYNTAX_DOC:
            directoryPath = prefs.get(FILE_LOCATIONS_LAST_SYNTAX_PATH, "");
            break;
        case OUTPUT_DOC:
            directoryPath = prefs.get(FILE_LOCATIONS_LAST_OUTPUT_PATH, "");
            break;
        case SCRIPT_DOC:
            directoryPath = prefs.get(FILE_LOCATIONS_LAST_SCRIPT_PATH, "");
            break;
        }

        return directoryPath;
    }

    /**see setFilesDirectoryPath()*/
    public static void setOtherFilesDirectoryPath(String filePath)
    {
    	setDirectoryPath(FILE_LOCATIONS_OTHER_DIRECTORY, filePath);
    }

    /**store the path as other files directory and as last path for the document type*/
    public static void setFilesDirectoryPath(DocType documentType, String filePath)
    {
        // Writing the shared other directory first also clears bOtherPathWrite and, on a remote
        // connection, updates the server last directory; the per-type key is written directly so
        // those side effects happen once.
        setDirectoryPath(FILE_LOCATIONS_OTHER_DIRECTORY, filePath);

        switch (documentType) {
        case SYNTAX_DOC:
            writeDirectoryPathToPreferences(FILE_LOCATIONS_LAST_SYNTAX_PATH, filePath);
            break;
        case OUTPUT_DOC:
            writeDirectoryPathToPreferences(FILE_LOCATIONS_LAST_OUTPUT_PATH, filePath);
            break;
        case SCRIPT_DOC:
            writeDirectoryPathToPreferences(FILE_LOCATIONS_LAST_SCRIPT_PATH, filePath);
            break;
        }
    }

    /** pass in a data file directory path to save in preferences**/
    public static void writeDataFilesDirectoryPathToPreferences(String directoryPath)
    {
    	writeDirectoryPathToPreferences(FILE_LOCATIONS_SPECIFIED_DATA_DIRECTORY, directoryPath);
    }

    /** pass in an other files directory path to save in preferences**/
    public static void writeOtherFilesDirectoryPathToPreferences(String directoryPath)
    {
    	writeDirectoryPathToPreferences(FILE_LOCATIONS_SPECIFIED_OTHER_DIRECTORY, directoryPath);
    }

    /** read data files directory path from preferences**/
    public static String readDataFilesDirectoryPathFromPreferences()
    {
        return(readDirectoryPathFromPreferences(FILE_LOCATIONS_SPECIFIED_DATA_DIRECTORY));
    }


    /** read other files directory path from preferences**/
    public static String readOtherFilesDirectoryPathFromPreferences()
    {
        return(readDirectoryPathFromPreferences(FILE_LOCATIONS_SPECIFIED_OTHER_DIRECTORY));
    }

    /** Check to see if the last folder used setting is true/false **/
    public static boolean isLastUsed()
    {
        Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("file_locations");
        // Defaults to true when the key was never stored, so a fresh profile uses last-used
        // directories.
        boolean lastUsed = prefs.getBoolean(FILE_LOCATIONS_LAST_USED_DIRECTORY, true);

        return lastUsed;
    }

    public static void setLastUsed(boolean lastUsed) {
        Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("file_locations");
        try {
            prefs.putBoolean(FILE_LOCATIONS_LAST_USED_DIRECTORY, lastUsed);
            // Flushing right after the put persists the setting immediately; a failure is only
            // printed, so callers never see it.
            prefs.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Despite the parameter name, this takes any key in the file_locations node; failures to store
     * or flush are printed and swallowed.
     */
    private static void writeDirectoryPathToPreferences(String mruName, String directoryPath)
    {
        Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("file_locations");
        try
        {
        	prefs.put(mruName, directoryPath);
            prefs.flush();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    private static String getDirectoryPath(String mruName)
    {
        String directoryPath = "";

        // On a remote connection the key is ignored and the server's last visited directory is
        // returned for every kind of path.
        if (!DataServerProxy.getDataProxy().isRemoteConnection()) {
            // With last-used on, a missing key yields an empty string; with it off, the OS default
            // directory is substituted.
            if (isLastUsed()) {
                directoryPath = getLastUsedDirectoryPath(mruName);
            } else {
                directoryPath = readDirectoryPathFromPreferences(mruName);
            }
        } else {
            directoryPath = readServerDirectoryPathFromPreferences();
        }

        return(directoryPath);
    }

    private static String readDirectoryPathFromPreferences(String mruName)
    {
        Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("file_locations");

        /** return specified directory, otherwise OS default is specified **/
        String directoryPath = prefs.get(mruName, getDefaultDirectoryPath());

        return(directoryPath);
    }

    private static void setDirectoryPath(String mruName, String directoryPath)
    {
        writeDirectoryPathToPreferences(mruName, directoryPath);

        // Any key other than the data directory counts as an "other" write, including keys
        // unrelated to other files.
        if (mruName.equalsIgnoreCase(FILE_LOCATIONS_DATA_DIRECTORY))
            bDataPathWrite = false;
        else
            bOtherPathWrite = false;

        // Keeps the server-side last directory in step so the remote branch of getDirectoryPath
        // returns what was just stored.
        if (DataServerProxy.getDataProxy().isRemoteConnection()) {
            MRUMgr.getMRUMgr().setServerLastDirectoryVisited(directoryPath);
        }
    }

    /**
     * get last directory from preferences
     *
     * @param prefsPathName
     * 		string used to access must be one of FILE_LOCATIONS_DATA_DIRECTORY or
     * 		FILE_LOCATIONS_OTHER_DIRECTORY
     */
    private static String getLastUsedDirectoryPath(String prefsPathName)
    {
        Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("file_locations");

        String lastDirectoryPath = prefs.get(prefsPathName, "");

        return(lastDirectoryPath);
    }

    /*
     * Determine the default directory path
     */
    private static String getDefaultDirectoryPath()
    {
        // On Windows this can be null if APPDATA is unset; callers that build on it then get the
        // text "null" in the path.
        String defaultDirectory;

        // get the application data folder on Windows
        if (OSInfo.getOSType() == OSInfo.OSType.WIN)
        {
            // A null result here would make the readDirectoryPathFromPreferences default null as
            // well.
            defaultDirectory = System.getenv("APPDATA");
        }

        else if (OSInfo.getOSType() == OSInfo.OSType.MAC)
        {
            // Gives <home>/Library/Application Support, e.g. /Users/u/Library/Application Support.
            StringBuilder sb = new StringBuilder(System.getProperty("user.home"));
            sb.append(File.separator);
            sb.append("Library");
            sb.append(File.separator);
            sb.append("Application Support");
            defaultDirectory = sb.toString();
        }
        else if (OSInfo.getOSType() == OSInfo.OSType.LINUX)
        {
        	// get user.dir on Linux systems
            defaultDirectory = System.getProperty("user.dir");
        }
        else
        {
            defaultDirectory = System.getProperty("user.home");
        }

        return(defaultDirectory);
    }

    private static String readServerDirectoryPathFromPreferences()
    {
        String directoryPath = MRUMgr.getMRUMgr().getServerLastDirectoryVisited();
        return(directoryPath);
    }

    /**
     * get directory location of samples folder
     * @return samples folder path
     */
    public static String getSamplesDirectoryPath()
    {
    	// Windows and any type not listed keep statistics_home as the root.
    	String samplesPath = VersionInfo.getStatisticsHome();

    	// set root to statistics_home folder
    	if (OSCheck.getOSType() == OSInfo.OSType.LINUX)
    	{
    		// get the std_deployment folder from the system properties
    		String deployment = System.getProperty("std_deployment.home");

    		// make sure the deployment string ends with a directory separator
    		if (deployment.endsWith(File.separator) == false)
    			deployment += File.separator;

    		samplesPath = deployment;
    	}
    	else if ((OSCheck.getOSType() == OSInfo.OSType.AIX) ||
    		(OSCheck.getOSType() == OSInfo.OSType.SOLARIS) ||
    		(OSCheck.getOSType() == OSInfo.OSType.HPUX))
    	{
    		// get the std_deployment folder from the system properties
    		String deployment = System.getProperty("std_deployment.home");

    		// make sure the deployment string ends with a directory separator
    		if (deployment.endsWith(File.separator) == false)
    			deployment += File.separator;

    		samplesPath = deployment;
    	}
    	else if (OSCheck.getOSType() == OSInfo.OSType.MAC)
    	{
    		// move out from statistics_home folder to application bundle folder
    		if (samplesPath.endsWith(File.separator) == false)
    			samplesPath += File.separator;

    		// Climbs three levels from statistics_home to reach the folder that holds the
    		// application bundle, e.g. <root>/A/B/C/ -> <root>/A/B/C/../../../Samples.
    		samplesPath += ".." + File.separator + ".." + File.separator + ".." + File.separator;
    	}

		// add explicit separator
		if (samplesPath.endsWith(File.separator) == false)
			samplesPath += File.separator;

		// add samples folder
		samplesPath += "Samples";
        return(samplesPath);
    }

    /** get directory location of templates folder **
     */
    public static String getChartTemplateDirectoryPath()
    {
    	// get installation root path
        String templatePath = VersionInfo.getStatisticsHome();

        // add template folder path
        templatePath += File.separator + "template";

        return templatePath;
    }

    /** get directory location of scripts folder **
     */
    public static String getScriptsDirectoryPath()
    {
    	// get installation root path
        String scriptsPath = VersionInfo.getStatisticsHome();

        // Linux, use the deployment folder
        if (OSInfo.getOSType() == OSInfo.OSType.LINUX)
        {
        	// get the std_deployment folder from the system properties
        	String deployment = System.getProperty("std_deployment.home");

        	// make sure the deployment string ends with a directory separator
        	if (deployment.endsWith(File.separator) == false)
        		deployment += File.separator;

        	scriptsPath = deployment;
        }
        else if ((OSInfo.getOSType() == OSInfo.OSType.AIX) ||
        		(OSInfo.getOSType() == OSInfo.OSType.SOLARIS) ||
        		(OSInfo.getOSType() == OSInfo.OSType.HPUX))
        {
        	// get the std_deployment folder from the system properties
        	String deployment = System.getProperty("std_deployment.home");

        	// make sure the deployment string ends with a directory separator
        	if (deployment.endsWith(File.separator) == false)
        		deployment += File.separator;

        	scriptsPath = deployment;
        }
        else if (OSInfo.getOSType() == OSInfo.OSType.MAC)
        {
        	// get the std_deployment folder from the system properties
        	String deployment = System.getProperty("std_deployment.home");

        	// make sure the deployment string ends with a directory separator
        	if (deployment.endsWith(File.separator) == false)
        		deployment += File.separator;

        	scriptsPath = deployment;
        }

		// add explicit separator
		if (scriptsPath.endsWith(File.separator) == false)
			scriptsPath += File.separator;

		// add scripts folder
		scriptsPath += "scripts";
        return scriptsPath;
    }

    /** get directory location of common folder **
     */
    public static String getCommonDirectoryPath()
    {
    	// get installation root path
        String commonPath = VersionInfo.getStatisticsHome();

        // statistics_home may point to the "bin" folder; if so, use its parent
        if (commonPath != null &&
            commonPath.endsWith(File.separator + "bin")) {
            File file = new File(commonPath);

            // Example: /opt/stats/bin becomes /opt/stats, giving /opt/stats/common.
            commonPath = file.getParent();
        }

        commonPath += File.separator + "common";

        return commonPath;
    }

    @Deprecated
    public static String getLooksDirectoryPath()
    {
    	// get installation root path
        String looksPath = VersionInfo.getStatisticsHome();

        if (OSInfo.getOSType() == OSInfo.OSType.MAC)
        {
        	// append path to the Looks folder based the statistics_home folder
			// path.

			// add explicit separator
			if (looksPath.endsWith(File.separator) == false)
				looksPath += File.separator;

			// Same three-level climb as the Mac samples path.
			looksPath += ".." + File.separator + ".." +
				File.separator + ".." + File.separator;
        }

		// add explicit separator
		if (looksPath.endsWith(File.separator) == false)
			looksPath += File.separator;

		// add Looks folder
		looksPath += "Looks";

        return looksPath;
    }

    public static String getJournalFilePathFromPreferences()
    {
        Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node("options").node("file_locations");
        String journalFilePath = prefs.get("sess_journal_file", "");

        // Verify the journal file path saved in the user's preferences, if any
        if (journalFilePath != null && journalFilePath.length() > 0)
        {
            File jnlFile = new File(journalFilePath);
            try
            {
                // Try to create the journal file
                if ((jnlFile.exists() && jnlFile.canWrite() == false) || (jnlFile.exists() == false && jnlFile.createNewFile() == false))
                    journalFilePath = null;
            }
            catch (IOException e)
            {
                journalFilePath = null;
            }
        }

        // No journal file path has been defined in the user's preferences, or
        // invalid journal file path, create a journal file path definition.
        if (journalFilePath == null || journalFilePath.length() <= 0)
        {
            // Use the journal directory if available, otherwise the temp dir
            // setting
            String journalDirPath = getJournalFileDirectoryPath();
            // If the versioned journal directory cannot be created, the temp directory preference,
            // or its default, is used.
            if (journalDirPath == null)
                journalDirPath = prefs.get("temp_dir", PrefDefaults.DEF_GENERAL_TEMP_DIR);
            if (!journalDirPath.endsWith(File.separator))
                journalDirPath += File.separatorChar;

            journalFilePath = journalDirPath + "statistics.jnl";

            // The rebuilt path is put into preferences without a flush, unlike the other writers
            // in this class.
            prefs.put("sess_journal_file", journalFilePath);
        }

        return journalFilePath;
    }

    public static String getJournalFileDirectoryPath()
    {
        String vendorName = "IBM";
        // Outside Windows and Mac the vendor folder is hidden with a leading dot, e.g.
        // <default>/.IBM/SPSS Statistics/<major>.
        if (OSInfo.getOSType() != OSInfo.OSType.WIN && OSInfo.getOSType() != OSInfo.OSType.MAC)
            vendorName = "." + vendorName;
        String productName = "SPSS Statistics";
        String majorVersion = VersionInfo.getMajorVersionString();

        // Create directoy Path
        StringBuilder strBldr = new StringBuilder(getDefaultDirectoryPath());
        strBldr.append(File.separator);
        strBldr.append(vendorName);
        strBldr.append(File.separator);
        strBldr.append(productName);
        strBldr.append(File.separator);
        strBldr.append(majorVersion);
        String journalDir = strBldr.toString();

        // Create the directory (if it doesn't exist already or is not writable)
        File jnlDirectory = new File(journalDir);
        // mkdir creates only the last level; mkdirs is tried next to create missing parents.
        // Returns null when neither succeeds, which callers must handle.
        if ((jnlDirectory.exists() == false || jnlDirectory.canWrite() == false) && jnlDirectory.mkdir() == false)
            if (!jnlDirectory.mkdirs())
                journalDir = null;

        return journalDir;
    }

    /**
     * returns the extensions files directory pathes
     * @return extensions directory paths
     */
    public static Vector<String> getExtensionsPathes()
    {
    	return getExtensionsPathes(true);
    }
    
    /**
     * returns the extensions files directory pathes
     * @return extensions directory paths
     */
    public static Vector<String> getExtensionsPathes(boolean commandLineIgnoreEnvironment)
    {
        Vector<String> pathes = new Vector<String>();

        // Environment-variable extension folders come first in the result, ahead of the per-OS
        // location.
        pathes.addAll(Arrays.asList(getEnvVarExtensionDirectory(commandLineIgnoreEnvironment)));
    
    	OSInfo.OSType osType = OSInfo.getOSType();
        
        // On Windows the all-users appdata folder is added only for non-server editions, and only
        // when it resolves to non-null.
        if (OSInfo.OSType.WIN == osType && VersionInfo.getFeatureCode() != VersionInfo.FeatureCode.STATISTICS_SERVER)
        {
            String additionalPath = getAppdataExtensionsDirectoryForAllUsers();
            if(null != additionalPath)
            	pathes.add(additionalPath);
        }
        else if (OSInfo.OSType.MAC == osType)
       	{
            // in Mac, just put the appdata path into the vector
       		pathes.add(getAppdataExtensionsDirectory());
       	}
    	else
    	{
        	// in other OS, just put the extensions path into the vector.
        	pathes.add(getExtensionsDirectory());
    	}
        
        return pathes;
    }

    /**
     * returns the extensions files directory pathes; with useXtensions the "xtensions" folders
     * (beside the "extensions" folders) instead
     * @return extensions (or xtensions) directory paths
     */
    public static Vector<String> getExtensionsPathes(boolean commandLineIgnoreEnvironment, boolean useXtensions)
    {
        Vector<String> pathes = getExtensionsPathes(commandLineIgnoreEnvironment);
        if (useXtensions)
        {
            for (int i = 0; i < pathes.size(); i++)
            {
                File dir = new File(pathes.get(i));
                if ("extensions".equalsIgnoreCase(dir.getName()))
                {
                    pathes.set(i, new File(dir.getParentFile(), "xtensions").getPath());
                }
            }
        }
        return pathes;
    }
    
    public static String getExtensionsDirectory()
    {
       // get installation root path
      String extensionsPath = VersionInfo.getStatisticsHome();

      // Linux, use the deployment folder
      if (OSInfo.getOSType() == OSInfo.OSType.LINUX)
      {
      	// get the std_deployment folder from the system properties
      	String deployment = System.getProperty("std_deployment.home");

      	// make sure the deployment string ends with a directory separator
      	if (!deployment.endsWith(File.separator))
      		deployment += File.separator;

      	extensionsPath = deployment;
      }
      else if ((OSInfo.getOSType() == OSInfo.OSType.AIX) ||
      		(OSInfo.getOSType() == OSInfo.OSType.SOLARIS) ||
      		(OSInfo.getOSType() == OSInfo.OSType.HPUX))
      {
      	// get the std_deployment folder from the system properties
      	String deployment = System.getProperty("std_deployment.home");

      	// make sure the deployment string ends with a directory separator
      	if (!deployment.endsWith(File.separator))
      		deployment += File.separator;

      	extensionsPath = deployment;
      }
      else if (OSInfo.getOSType() == OSInfo.OSType.MAC)
      {
      	// get the mac deployment folder, relative to the user home directory
      	String deployment = System.getProperty("mac_std_deployment.home");
      	// On Mac the deployment property is treated as relative to the user home and simply
      	// concatenated, so it is expected to start with a separator.
      	String defaultDirectory = System.getProperty("user.home");
      	
      	// Without mac_std_deployment.home the path stays statistics_home-based.
      	if (deployment!=null)
      	{
          	// make sure the deployment string ends with a directory separator
          	if (!deployment.endsWith(File.separator))
          		deployment += File.separator;
          	extensionsPath = defaultDirectory + deployment;
      	}
      }
      // add explicit separator
      if (!extensionsPath.endsWith(File.separator))
      {
      	extensionsPath += File.separator;
      }
      
      extensionsPath += "extensions";
      
      // On Mac OS, if extensions folder cannot be found, try to create it;
      //            set permissions to allow the owner to write and everyone to read.
      if (OSInfo.getOSType() == OSInfo.OSType.MAC)
      {
	      // If statistics_home doesn't exist, try to make it exist
	      File fileExtentionFolder;
	      // Parent of the extensions folder, i.e. the computed root without its trailing
	      // separator, created first so permissions are set on it as well.
	      fileExtentionFolder = new File(extensionsPath.substring(0, extensionsPath.lastIndexOf(File.separatorChar)));
          if (!fileExtentionFolder.exists())
          {
        	  try{
		          // Permissions are only changed on folders this call actually created.
		          if (fileExtentionFolder.mkdirs() == true)
		          {
		        	  unixMakeFileWritable(fileExtentionFolder);
		          }
        	  }
              catch (Exception e)
              {
                  e.printStackTrace();
              }
          }
          
          // Try to make extension folder under  statistics_home
          fileExtentionFolder = new File(extensionsPath);
          if (!fileExtentionFolder.exists()) {
	    	  try{
		          if (fileExtentionFolder.mkdirs() == true)
		          {
		        	  unixMakeFileWritable(fileExtentionFolder);
		          }
	    	  }
	          catch (Exception e)
	          {
	              e.printStackTrace();
	          }
          }
       }
      return extensionsPath;
  }
    
    /**
     * Runs chmod 755 (owner rwx, others r-x) asynchronously; the process is not waited on, and any
     * failure, including a missing chmod, is only printed.
     */
    private static void unixMakeFileWritable(File fileTarget)
    {
	    	try
	    	{
		    		String[] cmdarray = new String[3];
	    		cmdarray[0] = "chmod";
	    		cmdarray[1] = "755";
	    		// The canonical path is resolved here and can throw IOException, which the catch
	    		// swallows.
	    		cmdarray[2] = fileTarget.getCanonicalPath();
		
	    		Runtime run = Runtime.getRuntime();
	    		run.exec(cmdarray);
	    	}
	    	catch (Throwable t)
	    	{
	    		t.printStackTrace();
	    	}
    }
    
    /**
     * returns the custom dialogs directory path
     */
    public static String getCustomDialogsDirectory()
    {
    	return SpecificationBuilder.getUIExtensionsFolderPath();
    }

    public static String[] getSecondaryExtensionDirectory()
    {
    	return SpecificationBuilder.getSecondaryExtensionFolders();
    }

    public static String[] getSecondaryExtensionDirectory(boolean commandLineIgnoreEnvironment)
    {
    	return SpecificationBuilder.getSecondaryExtensionFolders(commandLineIgnoreEnvironment);    	
    }
    
    public static String[] getEnvVarExtensionDirectory()
    {
    	return SpecificationBuilder.getEnvVarExtensionFolders();
    }
    
    public static String[] getEnvVarExtensionDirectory(boolean exILoadEnvVarExtension)
    {
    	return(SpecificationBuilder.getEnvVarExtensionFolders(exILoadEnvVarExtension));
    }

    public static String  getAppdataExtensionsDirectory()
    {
    	return SpecificationBuilder.getAppdataExtensionsDirectory();
    }
    
    public static String  getAppdataExtensionsDirectoryForAllUsers()
    {
    	return SpecificationBuilder.getAppDataExtensionsDirectoryForAllUser();
    }
    
    public static String  getAppdataCustomDialogDirectory()
    {
    	return SpecificationBuilder.getAppdataCustomDialogDirectory();
    }
    
    public static String  getAppdataCustomDialogDirectoryForAllUsers()
    {
    	return SpecificationBuilder.getAppdataCustomDialogDirectoryForAllUsers();
    }
    
    public static String getLocalAppdataPath()
    {
    	return SpecificationBuilder.getLocalAppdataPath();
    }
    
    /**
     * Make folder located at the given location 'accessable' by all, by giving permission to everyone to read/write/modify files and folders.
     * This is only implemented in Windows 7 and Vista, no permission granted for other OS.
     * @param location
     */
    public static void makeFilePathFullAccessable(String location)
    {
    	String[] cmd; 
    	// Only Windows 7 and Vista get the icacls grant; other systems are left untouched without
    	// notice.
    	if(OSInfo.isWindows7() || OSInfo.isWindowsVista())
    	{
    		// F grants full access
    		cmd = new String[] { "icacls", location, "/grant", "Everyone:F", "/t" }; 	
  		
    		try 
    		{    			
				// The process is started without waiting, so a failing grant is not detected here.
				Runtime.getRuntime().exec(cmd);
			}
			catch (IOException e) 
			{
				// ignored
			}
    		
    	}
    }

    /**
     * Tests and verifies that all directory paths are accessible (exist and can be read).
     * @return true if all directories exist and can be read
     */
    @Deprecated
    public static boolean testAllDirectoryPaths() {
        // Checks every path rather than stopping at the first failure, tracing each unreadable
        // one.
        boolean testOK = true;

        /** Test getting the Default directory path **/
        String directoryPath = getDefaultDirectoryPath();
        File file = new File(directoryPath);
        if (!file.exists() || !file.canRead()) {
            TraceSettings.trace1("Directory not found or cannot be read: " + directoryPath, TraceSettings.TRACE_GENERAL);
            testOK = false;
        }

        /** Test getting the Data Files directory path **/
        directoryPath = getDataFilesDirectoryPath();
        file = new File(directoryPath);
        if (!file.exists() || !file.canRead()) {
            TraceSettings.trace1("Directory not found or cannot be read: " + directoryPath, TraceSettings.TRACE_GENERAL);
            testOK = false;
        }

        /** Test getting the Other Files directory path **/
        directoryPath = getOtherFilesDirectoryPath();
        file = new File(directoryPath);
        if (!file.exists() || !file.canRead()) {
            TraceSettings.trace1("Directory not found or cannot be read: " + directoryPath, TraceSettings.TRACE_GENERAL);
            testOK = false;
        }

        /** Test getting the Samples directory path **/
        directoryPath = getSamplesDirectoryPath();
        file = new File(directoryPath);
        if (!file.exists() || !file.canRead()) {
            TraceSettings.trace1("Directory not found or cannot be read: " + directoryPath, TraceSettings.TRACE_GENERAL);
            testOK = false;
        }

        /** Test getting the Chart Template directory path **/
        directoryPath = getChartTemplateDirectoryPath();
        file = new File(directoryPath);
        if (!file.exists() || !file.canRead()) {
            TraceSettings.trace1("Directory not found or cannot be read: " + directoryPath, TraceSettings.TRACE_GENERAL);
            testOK = false;
        }

        /** Test getting the Scripts directory path **/
        directoryPath = getScriptsDirectoryPath();
        file = new File(directoryPath);
        if (!file.exists() || !file.canRead()) {
            TraceSettings.trace1("Directory not found or cannot be read: " + directoryPath, TraceSettings.TRACE_GENERAL);
            testOK = false;
        }

        return(testOK);
    }

}
