package com.qualara.java_client.core.common.actions;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.LocalFileSysUtil;
import com.qualara.shared.core_tools.system.OSInfo;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.attribute.BasicFileAttributes;

/**
 * Base for one-shot setup steps run at startup; subclasses decide whether to run from a timestamp
 * stored under getKey() in the last-check properties file.
 */
public abstract class BasePreAction {
  protected String baseResourceDirectoryPath;
  /**
   * Always ends with the platform separator, so names can be appended directly.
   */
  protected static String appDataBaseDirectoryPath = LocalFileSysUtil.getAppDataBaseDirectoryPath() + File.separator;
  protected static final String DYLD_LIBRARY_PATH_KEY = "DYLD_LIBRARY_PATH";
  protected String lastModifiedTime;

  /* There is no Resources directory for Windows and Linux. */
  private static final String RESOURCES_FOLDER_NAME = "Resources";
  protected static final String sLastCheckFileName = ".lastCheck.properties";

  BasePreAction() {
    // Throws NullPointerException if the application.home property is not set.
    String rootFolder = System.getProperty("application.home");
    if (!rootFolder.endsWith(File.separator)) {
      rootFolder = rootFolder + File.separator;
    }
    // Only Windows and Mac get a resource path; elsewhere it stays empty and relative paths like
    // "ExtBundles" resolve against the working directory.
    switch (OSInfo.getOSType()) {
      case WIN:
        baseResourceDirectoryPath = rootFolder;
        break;
      case MAC:
        File temp = new File(rootFolder);
        String rsrcFolder;
        if (VersionInfo.IsApplicationReactUI()) {
          rsrcFolder = temp.getParentFile().getAbsolutePath();
        } else {
          // The non-React layout sits three levels below the folder that holds Resources; the
          // React layout keeps resources one level up.
          rsrcFolder = temp.getParentFile().getParentFile().getParentFile().getAbsolutePath();
        }
        if (!rsrcFolder.endsWith(File.separator))
          rsrcFolder = rsrcFolder + File.separator;
        if (VersionInfo.IsApplicationReactUI()) {
          baseResourceDirectoryPath = rsrcFolder;
        } else {
          baseResourceDirectoryPath = rsrcFolder + RESOURCES_FOLDER_NAME + File.separator;
        }
        break;
      default:
        baseResourceDirectoryPath = "";
        break;
    }
  }

  abstract void doPreAction();

  // If doPreAction will be executed.
  abstract boolean isExecuteAction(String lastCheckedTime);

  // After doPreAction is executed, save the update time to .lastCheck.properties file
  abstract String getKey();

  /*
   * Get the full path of the .lastCheck.properties file
   */
  static String getLastCheckFilePath() {
    return appDataBaseDirectoryPath + sLastCheckFileName;
  }

  /*
   * Create the directory if it does not exist
   *
   * @param directoryPath A directory path
   */
  protected boolean createDirectory(String directoryPath) {
    boolean result = false;
    File file = new File(directoryPath);
    // mkdirs returns false when the directory already exists, so an existing folder is logged as a
    // failure.
    if (file.mkdirs()) {
      ComponentState.trace1("Create directory successfully: " + directoryPath, 268435456);
      result = true;
    } else {
      ComponentState.trace1("Cannot create directory: " + directoryPath, 536870912);
    }
    return result;
  }

  /*
   * Delete the directory if it exists
   *
   * @param directoryPath A directory path
   */
  protected boolean deleteDirectory(String directoryPath) {
    boolean result = false;
    File file = new File(directoryPath);
    if (file.exists()) {
      // File.delete only removes an empty directory; a populated environment folder is left in
      // place and reported as not deleted.
      if (file.delete()) {
        ComponentState.trace1("Delete directory successfully: " + directoryPath, 268435456);
        result = true;
      } else {
        ComponentState.trace1("Cannot delete directory: " + directoryPath, 536870912);
      }
    } else {
      ComponentState.trace1("The directory does not exist: " + directoryPath, 536870912);
    }
    return result;
  }

  /*
   * Check if the last modified time is same as the last checked time
   *
   * @param file A folder without any changes.
   *
   * @param lastCheckedTime Last checked time
   */
  protected boolean isTimestampEqual(File file, String lastCheckedTime) {
    boolean result = false;
    try {
      BasicFileAttributes attrs = Files.readAttributes(file.toPath(), BasicFileAttributes.class);
      // Stored even when no match is found, so the caller can record this value after running the
      // action.
      lastModifiedTime = Long.toString(attrs.lastModifiedTime().toMillis());
      // A null lastCheckedTime (no saved entry) always counts as changed.
      if (lastCheckedTime != null) {
        if (lastCheckedTime.equals(lastModifiedTime)) {
          ComponentState.trace1("The extensions will not be installed", 268435456);
          result = true;
        }
      }
    } catch (IOException e) {
      ComponentState.trace1(e.getMessage(), 536870912);
    }
    return result;
  }

  /*
   * Get the folder's last modified date
   */
  protected String getLastModifiedTime() {
    return lastModifiedTime;
  }
}
