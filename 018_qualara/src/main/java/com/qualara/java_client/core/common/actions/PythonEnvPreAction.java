/*
 * Creates a Python virtual environment in the app-data folder from the bundled Python3 runtime by
 * running its venv module with system site packages, and removes the partly built folder when that
 * fails. isExecuteAction skips the work when the runtime folder is missing or the environment
 * already exists. On Windows, an existing environment only counts if the home entry in pyvenv.cfg
 * sits directly under application.home. doPreAction runs synchronously on the manager's worker
 * thread and waits for the child process to exit.
 */
package com.qualara.java_client.core.common.actions;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.script.engine.PythonUtil;
import com.qualara.shared.core_tools.system.OSInfo;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;
import java.util.Vector;

public class PythonEnvPreAction extends BasePreAction {
  private final String virtualEnv = appDataBaseDirectoryPath + PYTHON_VIRTUAL_ENV_FOLDER_NAME;
  
  private static final String PYTHON_VIRTUAL_ENV_FOLDER_NAME = PythonUtil.getSupportPythonString("Python", PythonUtil.PythonVersionEnum.Python3, false);
  private static final String PYTHON3_RUNTIME_FOLDER_NAME = "Python3";
  private static final String PYTHON3_RUNTIME_VERSION = PythonUtil.getSupportPythonString("python", PythonUtil.PythonVersionEnum.Python3);
  private static final String PYTHON3_RUNTIME_KEY = "extBundlesDate";

  PythonEnvPreAction() {}

  @Override
  public void doPreAction() {
    // The result is ignored: if the folder already exists mkdirs fails, and venv still runs into
    // it.
    createDirectory(virtualEnv);

    String runtimeFullPath = baseResourceDirectoryPath + PYTHON3_RUNTIME_FOLDER_NAME;
    // Only Windows and macOS set an executable; elsewhere the command starts with an empty string,
    // start throws IOException, and the catch block deletes the environment folder.
    String pythonExePath = "";
    if (OSInfo.getOSType() == OSInfo.OSType.WIN) {
      pythonExePath = runtimeFullPath + File.separator + "python.exe";
    } else if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
      StringBuilder pythonExePathBuilder = new StringBuilder(runtimeFullPath);
      pythonExePathBuilder.append(File.separator).append("bin");
      pythonExePathBuilder.append(File.separator).append(PYTHON3_RUNTIME_VERSION);
      pythonExePath = pythonExePathBuilder.toString();
    }

    Vector<String> cmdOptions = new Vector<>();
    cmdOptions.add(pythonExePath);
    cmdOptions.add("-m");
    cmdOptions.add("venv");
    cmdOptions.add("--system-site-packages");
    cmdOptions.add(virtualEnv);

    ProcessBuilder processBuilder = new ProcessBuilder();
    processBuilder.command(cmdOptions);

    // On macOS the runtime's lib folder is prepended to DYLD_LIBRARY_PATH so the bundled
    // interpreter finds its own libraries first, e.g. an inherited /usr/local/lib becomes
    // <runtime>/lib:/usr/local/lib.
    if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
      Map<String, String> pbEnvironment = processBuilder.environment();

      StringBuilder libraryFullPathBuilder = new StringBuilder(runtimeFullPath);
      libraryFullPathBuilder.append(File.separator).append("lib");
      String originalLibPath = System.getenv(DYLD_LIBRARY_PATH_KEY);
      if (originalLibPath != null) {
        libraryFullPathBuilder.append(":").append(originalLibPath);
      }
      pbEnvironment.put(DYLD_LIBRARY_PATH_KEY, libraryFullPathBuilder.toString());
    }

    try {
      Process process = processBuilder.start();

      int exitCode = process.waitFor();
      if (exitCode == 0) {
        ComponentState.trace1("Virtual Python create successfully", 268435456);
      } else {
        ComponentState.trace1("Cannot create Virtual Python", 536870912);
        // The folder is emptied first because deleteDirectory uses File.delete, which only removes
        // empty directories.
        deleteContents(new File(virtualEnv));
        deleteDirectory(virtualEnv);
      }
    } catch (IOException | InterruptedException e) {
      deleteContents(new File(virtualEnv));
      deleteDirectory(virtualEnv);
      e.printStackTrace();
    }
  }

  /**
   * Deletes everything under a directory depth first but keeps the directory itself; a symbolic
   * link is removed without being followed, so files outside the environment stay. A null listing
   * ends that branch.
   */
  private static void deleteContents(File directory) {
    File[] children = directory.listFiles();
    if (children == null) {
      return;
    }
    for (File child : children) {
      if (!Files.isSymbolicLink(child.toPath())) {
        deleteContents(child);
      }
      child.delete();
    }
  }

  @Override
  public boolean isExecuteAction(String lastCheckedTime) {
    boolean bExecuteAction = true;
    File file = new File(baseResourceDirectoryPath + PYTHON3_RUNTIME_FOLDER_NAME);
    if (file.exists() && file.isDirectory()) {
      file = new File(virtualEnv);
      if (file.exists() && file.isDirectory()) {
        // On Windows, check the home path recorded in the pyvenv.cfg file.
        if (OSInfo.getOSType() == OSInfo.OSType.WIN) {
          try {
            BufferedReader reader = new BufferedReader(new FileReader(virtualEnv + File.separator + "pyvenv.cfg"));
            String line = null;
            while ((line = reader.readLine()) != null) {
              line = line.trim();
              if (line.startsWith("home")) {
                // For a line like home = <app>\Python3, the trimmed value after '=' has parent
                // <app>, which is compared with application.home; a match means this
                // installation's runtime built the environment.
                String homeFolderName = line.split("=")[1].trim();
                File homeFolder = new File(homeFolderName);
                String appHomeFolder = System.getProperty("application.home");
                // The folder path cannot end with File.separator, otherwise it will fail if it checks with the path of File
                if (appHomeFolder.endsWith(File.separator)) {
                  appHomeFolder = appHomeFolder.substring(0, appHomeFolder.length() - 1);
                }
                if (homeFolder.getParent().equals(appHomeFolder)) {
                  bExecuteAction = false;
                  ComponentState.trace1("Virtual Python has been created", 268435456);
                }
                // Only the first line starting with home is examined; if none exists or the file
                // cannot be read, the result stays true and the environment is rebuilt.
                break;
              }
            }
          } catch (IOException e) {
            e.printStackTrace();
          }
        } else {
          // On non-Windows systems an existing folder is accepted without checking which runtime
          // built it.
          bExecuteAction = false;
          ComponentState.trace1("Virtual Python has been created", 268435456);
        }
      }
    } else {
      bExecuteAction = false;
    }

    return bExecuteAction;
  }

  /**
   * isTimestampEqual is never called here, so lastModifiedTime stays null and the manager writes
   * nothing under this key.
   */
  @Override
  String getKey() {
    return PYTHON3_RUNTIME_KEY;
  }
}
