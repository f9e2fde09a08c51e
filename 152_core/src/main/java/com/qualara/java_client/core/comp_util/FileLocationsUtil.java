package com.qualara.java_client.core.comp_util;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.prefs.PrefDefaults;
import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.MRUMgr;
import com.qualara.java_client.core.resources.CoreResUtil;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.ui_builder.SpecificationBuilder;
import com.qualara.uitools.util.TraceSettings;

import java.io.File;
import java.io.IOException;
import java.util.prefs.Preferences;

/**
 * Manages accesses to input/output directory path preferences
 */
public class FileLocationsUtil
{
  // data files directory
  private static final String FILE_LOC_DATA_DIR     = "spss_file_locations_data_directory";
  /**
   * Path chosen explicitly in the options, kept apart from the last-used path stored under
   * FILE_LOC_DATA_DIR.
   */
  private static final String FILE_LOC_SPEC_DATA_DIR     = "spss_file_locations_specified_data_directory";
  /**
   * Cleared once a data path is set locally in this session; from then on the getter returns the
   * last-used key even when "last used" is off.
   */
  private static boolean      bDataPathWrite        = true;

  // other files directory
  private static final String FILE_LOC_OTHER_DIR    = "spss_file_locations_other_directory";
  private static final String FILE_LOC_SPEC_OTHER_DIR    = "spss_file_locations_specified_other_directory";
  /**
   * Same role as bDataPathWrite, for the other-files path.
   */
  private static boolean      bOtherPathWrite       = true;

   // use last used directory preference
  private static final String FILE_LOC_LAST_DIR     = "spss_file_locations_last_used_directory";

  public static String getDataFilesDirectoryPath()
  {
    // A path set during this session takes precedence over the specified directory until the
    // application restarts.
    if (isLastUsed() || !bDataPathWrite) {
      return getDirectoryPath(FILE_LOC_DATA_DIR);
    }
    else {
      return getDirectoryPath(FILE_LOC_SPEC_DATA_DIR);
    }
  }


  public static void setDataFilesDirectoryPath(String dir)
  {
    setDirectoryPath(FILE_LOC_DATA_DIR, dir);
  }

  public static String getOtherFilesDirectoryPath()
  {
    if (isLastUsed() || !bOtherPathWrite) {
      return getDirectoryPath(FILE_LOC_OTHER_DIR);
    }
    else {
      return readOtherFilesDirectoryPathFromPreferences();
    }
  }


  public static void setOtherFilesDirectoryPath(String dir)
  {
    setDirectoryPath(FILE_LOC_OTHER_DIR, dir);
  }

  public static void writeDataFilesDirectoryPathToPreferences(String dir) {
    writeDirectoryPathToPreferences(FILE_LOC_SPEC_DATA_DIR, dir);
  }


  public static void writeOtherFilesDirectoryPathToPreferences(String dir) {
      writeDirectoryPathToPreferences(FILE_LOC_SPEC_OTHER_DIR, dir);
  }

  public static String readDataFilesDirectoryPathFromPreferences() {
      return readDirectoryPathFromPreferences(FILE_LOC_SPEC_DATA_DIR);
  }

  public static String readOtherFilesDirectoryPathFromPreferences() {
    return readDirectoryPathFromPreferences(FILE_LOC_SPEC_OTHER_DIR);
  }

  /**
   * Reads the "use last used directory" option; defaults to false when it was never stored.
   */
  public static boolean isLastUsed()
  {
    Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs()
         .node("options").node("file_locations");
    return prefs.getBoolean(FILE_LOC_LAST_DIR, false);
  }

  public static void setLastUsed(boolean bLastUsed)
  {
    Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs()
         .node("options").node("file_locations");
    try {
      prefs.putBoolean(FILE_LOC_LAST_DIR, bLastUsed);
      prefs.flush();
    }
    catch(Exception ex) {
      // Failures to store or flush are only printed; the in-memory preference may still hold the
      // new value.
      ex.printStackTrace();
    }
  }

  private static void writeDirectoryPathToPreferences(String prefKey, String dir) {
    Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs()
      .node("options").node("file_locations");
    try {
      prefs.put(prefKey, dir);
      prefs.flush();
    }
    catch(Exception ex) {
      ex.printStackTrace();
    }
  }

  private static String getDirectoryPath(String prefKey) {

    String directoryPath = "";

    // For a remote server the key is ignored and one shared server path from the MRU manager is
    // used for both data and other files.
    if (!DataServerProxy.getDataProxy().isRemoteConnection()) {
      if (isLastUsed()) {
        // Last-used lookup returns "" when nothing was stored, unlike the specified lookup, which
        // falls back to the default directory.
        directoryPath = getLastUsedDirectoryPath(prefKey);
      }
      else {
        directoryPath = readDirectoryPathFromPreferences(prefKey);
      }
    }
    else {
      directoryPath = readServerDirectoryPathFromPreferences();
    }

    return directoryPath;
  }

  private static String readDirectoryPathFromPreferences(String prefKey) {
    String   directory = getDefaultDirectoryPath(); // assign in case something goes wrong

    Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs()
      .node("options").node("file_locations");

      directory = prefs.get(prefKey, directory);
      return directory;
  }

  private static void setDirectoryPath(String prefKey, String dir) {

    if (!DataServerProxy.getDataProxy().isRemoteConnection()) {
      writeDirectoryPathToPreferences(prefKey, dir);
      // Any key other than FILE_LOC_DATA_DIR counts as the other-files path.
      if (prefKey.equalsIgnoreCase(FILE_LOC_DATA_DIR))
          bDataPathWrite = false;
      else
        bOtherPathWrite = false;
    }
    else {
      writeServerDirectoryPathToPreferences(prefKey, dir);
    }
  }

  private static String getLastUsedDirectoryPath(String prefKey) {
    Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs()
         .node("options").node("file_locations");
      String directory = prefs.get(prefKey, ""); // in this context (last used directory) it will be blank if nothing is in the preferences

      return directory;
  }

  /**
   * Default directory will be the user home path (or its documents folder) or the current directory
   */
  private static String getDefaultDirectoryPath() {

    String  directory = "";

    if (OSCheck.getOSType() == OSInfo.OSType.WIN) {
      // Throws NumberFormatException if os.version is not a plain number such as "6.1"; a value
      // like "10.0.1" cannot be parsed.
      Double osVersion = Double.valueOf(Double.parseDouble(System.getProperty("os.version")));
      // Versions 6.0 and up use the Documents folder name, older ones the My Documents name.
      if (osVersion >= 6.0)  {
        directory = System.getProperty("user.home") + File.separator + CoreResUtil.getString("IDS_FILE_LOCATIONS_DOCUMENTS_DIR");
      }
      else {
        directory = System.getProperty("user.home") + File.separator + CoreResUtil.getString("IDS_FILE_LOCATIONS_MYDOCUMENTS_DIR");
      }
    }
    else if (OSCheck.getOSType() == OSInfo.OSType.MAC) {
      directory = System.getProperty("user.home") + File.separator + CoreResUtil.getString("IDS_FILE_LOCATIONS_DOCUMENTS_DIR");
    }
    else if (OSCheck.getOSType() == OSInfo.OSType.LINUX) {
      // Linux uses the working directory of the process, not the home directory.
      directory = System.getProperty("user.dir");
    }
    else {
      directory = System.getProperty("user.home");
    }

    return directory;
  }

  /*
   * Remote connection
   */
  private static String readServerDirectoryPathFromPreferences() {
    String dir = MRUMgr.getMRUMgr().getServerLastDirectoryVisited();
    return dir;
  }

  private static void writeServerDirectoryPathToPreferences(String prefKey, String dir) {

    MRUMgr.getMRUMgr().setServerLastDirectoryVisited(dir);
  }

  /**
   * Get path to Samples directory
   * @return path to samples directory
   */
  public static String getSamplesDirectoryPath() {
    String samplesDir = System.getProperty("statistics.home");

    // Throws NullPointerException if the chosen system property is unset.
    if(OSCheck.getOSType() == OSInfo.OSType.LINUX)
      samplesDir = System.getProperty("std_deployment.home");
    else if (OSCheck.getOSType() == OSInfo.OSType.MAC) {
      samplesDir = System.getProperty("statistics.home");
      if (!samplesDir.endsWith(File.separator))
          samplesDir += File.separator;
      // On Mac, climbs three levels above statistics.home, e.g. "/A/B/C/D/" becomes
      // "/A/B/C/D/../../../Samples", which resolves to "/A/Samples".
      samplesDir += ".." + File.separator + ".." + File.separator + ".." + File.separator;
    }

    if (!samplesDir.endsWith(File.separator))
      samplesDir += File.separator;

    samplesDir += "Samples";

    return samplesDir;
  }

  /**
   * Gets the directory path for chart templates
   */
  public static String getChartTemplateDirectoryPath() {
    String chartTempDir = System.getProperty("statistics.home");

    if (!chartTempDir.endsWith(File.separator))
      chartTempDir += File.separator;

    chartTempDir += "template";
    return chartTempDir;
  }

  public static String getScriptsDirectoryPath() {
    String scriptsDir = System.getProperty("statistics.home");

    if(OSCheck.getOSType() == OSInfo.OSType.LINUX)
      scriptsDir = System.getProperty("std_deployment.home");
    else if (OSCheck.getOSType() == OSInfo.OSType.MAC) {
      scriptsDir = System.getProperty("std_deployment.home");
      if (!scriptsDir.endsWith(File.separator))
          scriptsDir += File.separator;
    }

    if (!scriptsDir.endsWith(File.separator))
      scriptsDir += File.separator;

    scriptsDir += "scripts";

    return scriptsDir;
  }

  public static String getLooksDirectoryPath() {
    String lookDir = System.getProperty("statistics.home");

    if (OSCheck.getOSType() == OSInfo.OSType.MAC) {
        if (!lookDir.endsWith(File.separator))
            lookDir += File.separator;
        lookDir += ".." + File.separator + ".." + File.separator + ".." + File.separator;
    }

    if (!lookDir.endsWith(File.separator))
      lookDir += File.separator;

    lookDir += "Looks";

    return lookDir;
  }

  /**
   * Returns the path to the filesystem location where the
   * journal (.jnl) file should be written.
   * If the path stored in user prefs for the journal path
   * is empty or invalid, the path is constructed from the
   * journal file directory (or, failing that, the temp directory
   * from prefs) and the default name statistics.jnl, and stored
   * in prefs; otherwise, the path stored in prefs is returned.
   * @return the path for the journal file
   */
  public static String getJournalFilePathFromPreferences()
  {
    final String JOURNAL_FILE_EXT = ".jnl";

    Preferences prefs = PrefsMgr.getPrefsMgr().getUIUserPrefs().node(
        "options").node("file_locations");

    // first, attempt to read previously stored journal file path
    // from prefs, and verify that the contained path is valid
    String journalPath = prefs.get("sess_journal_file", "");
    // A stored path is accepted only if the file is writable or can be created; note that checking
    // creates an empty file as a side effect.
    if (journalPath != null && journalPath.length() > 0)
    {
        File jnlFile = new File(journalPath);
        try
        {
          // If either the file is pre-existing and not writable
          // or the file doesn't exist and can't be created,
          // then fall back to generating the path dynamically
          if ((jnlFile.exists() && !jnlFile.canWrite()) ||
              (!jnlFile.exists() && !jnlFile.createNewFile()))
          {
            journalPath = null;
          }
        } catch (IOException ex)
        {
          journalPath = null;
        }
    }

    // If the above check failed to return us a valid path,
    // we will attempt to generate the journal path path based
    // on the temp dir
    if (journalPath == null || journalPath.length() <= 0)
    {
        // attempt to get directory name
        String tempDirFromPrefs = getJournalFileDirectoryPath();

        // if that fails, pick it up from prefs
        if (tempDirFromPrefs == null)
        {
            tempDirFromPrefs = prefs.get("temp_dir",
                    PrefDefaults.DEF_GENERAL_TEMP_DIR);
        }

        // Appends a separator only when missing, so "/tmp" and "/tmp/" both give
        // "/tmp/statistics.jnl".
        tempDirFromPrefs += tempDirFromPrefs.endsWith(File.separator) ? "" : File.separatorChar;

        journalPath = tempDirFromPrefs + "statistics" + JOURNAL_FILE_EXT;

        // write the resolved path to prefs
        prefs.put("sess_journal_file", journalPath);
    }

    return journalPath;
  }

  /**
   * Returns directory path for placing the journal file.
   * Default directory path will be the user home path or the current directory and current version of statistics folder.
   * @return the directory path, or null if it could not be created
   */
    public static String getJournalFileDirectoryPath() {
        // Path for spss log file directory
        final String SPSSINC = "SPSSInc";
        // Removes spaces, the first "SPSS" and the first match of the regex ".0" (any character
        // followed by 0); e.g. "SPSS 25.0" becomes "25".
        String statisticsVersion =
                VersionInfo.getAppVersionString().replaceAll(" ", "")
                        .replaceFirst("SPSS", "").replaceFirst(".0", "");
        String statisticsVersionsPath =
                new StringBuilder(getDefaultDirectoryPath()).append(
                        File.separator).append(SPSSINC).append(File.separator)
                        .append(statisticsVersion).toString();
        File statisticsVersionsDir = new File(statisticsVersionsPath);

        // If folder is already present or new folder is created successfully.
        boolean bPathCreated = ( (statisticsVersionsDir.exists() && statisticsVersionsDir
                .canWrite())
                || statisticsVersionsDir.mkdir() || statisticsVersionsDir
                .mkdirs());

        return bPathCreated ? statisticsVersionsPath : null;
    }

  /**
   * get extensions directory path
   */
  public static String getExtensionsDirectory()
  {
    String directory = System.getProperty("statistics.home");

    if (OSCheck.getOSType() == OSInfo.OSType.LINUX)
      directory = System.getProperty("std_deployment.home");
    else if (OSCheck.getOSType() == OSInfo.OSType.MAC) {
       // An unset mac_std_deployment.home leaves statistics.home in place.
       String macDirectory = System.getProperty("mac_std_deployment.home");
        if (macDirectory != null)
            directory = macDirectory;
    }

    if (!directory.endsWith(File.separator))
      directory += File.separator;

    directory += "extensions";

    // Only on Mac is the extensions folder created when missing; mkdirs failure is silent since
    // its result is ignored.
    if (OSCheck.getOSType() == OSInfo.OSType.MAC) {
       File extDir = new File(directory);
       if (!extDir.exists()) {
           try {
            extDir.mkdirs();
          }
          catch (Exception e) {
            e.printStackTrace();
          }
       }
    }


    return directory;
  }

  /**
   * get custom dialogs directory path
   */
  public static String getCustomDialogsDirectory() {
    return SpecificationBuilder.getUIExtensionsFolderPath();
  }

  /**
   * getSecondaryExtensionDirectory : Method to get the alternate Extension directory paths.
   */
   public static String[] getSecondaryExtensionDirectory() {
     return SpecificationBuilder.getSecondaryExtensionFolders();
   }

  /**
   * getEnvVarExtensionDirectory : Method to get the Extension directory paths
   * given by environment variables.
   */
  public static String[] getEnvVarExtensionDirectory() {
    return SpecificationBuilder.getEnvVarExtensionFolders();
  }

  /************
   * Test all directories for accessibility.
   * Report any that cannot be read or do not exist
   *
   * @return  true: All defined directories are valid and accessible<br>
   *          false: One or more directories are not valid or not accessible
   */
  public static boolean testAllDirectoryPaths()
  {
      File dirFile;
      boolean bDirectorsAllOK = true;

      String defaultDirectory = FileLocationsUtil.getDefaultDirectoryPath();
      dirFile = new File(defaultDirectory);
      if (!dirFile.exists() || !dirFile.canRead()) {
        TraceSettings.trace1("Directory not found or cannot be read: " + defaultDirectory,
          15);
        bDirectorsAllOK = false;
      }

      // The data and other-file getters may return "" in last-used mode; new File("") does not
      // exist, so this reports false.
      String dataFilesDirectory = FileLocationsUtil.getDataFilesDirectoryPath();
      dirFile = new File(dataFilesDirectory);
      if (!dirFile.exists() || !dirFile.canRead()) {
          TraceSettings.trace1("Directory not found or cannot be read: " + dataFilesDirectory,
            15);
          bDirectorsAllOK = false;
      }

      String otherFilesDirectory = FileLocationsUtil.getOtherFilesDirectoryPath();
      dirFile = new File(otherFilesDirectory);
      if (!dirFile.exists() || !dirFile.canRead()) {
          TraceSettings.trace1("Directory not found or cannot be read: " + otherFilesDirectory,
            15);
          bDirectorsAllOK = false;
      }

      String samplesDirectory = FileLocationsUtil.getSamplesDirectoryPath();
      dirFile = new File(samplesDirectory);
      if (!dirFile.exists() || !dirFile.canRead()) {
          TraceSettings.trace1("Directory not found or cannot be read: " + samplesDirectory,
            15);
          bDirectorsAllOK = false;
      }

      String templateDirectory = FileLocationsUtil.getChartTemplateDirectoryPath();
      dirFile = new File(templateDirectory);
      if (!dirFile.exists() || !dirFile.canRead()) {
          TraceSettings.trace1("Directory not found or cannot be read: " + templateDirectory,
            15);
          bDirectorsAllOK = false;
      }

      String scriptsDirectory = FileLocationsUtil.getScriptsDirectoryPath();
      dirFile = new File(scriptsDirectory);
      if (!dirFile.exists() || !dirFile.canRead()) {
          TraceSettings.trace1("Directory not found or cannot be read: " + scriptsDirectory,
            15);
          bDirectorsAllOK = false;
      }

      return bDirectorsAllOK;
  }

}
