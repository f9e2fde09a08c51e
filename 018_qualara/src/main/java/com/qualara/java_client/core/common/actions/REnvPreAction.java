/*
 * Creates an renv project folder in app data by running the bundled runtime's Rscript with
 * renv::init, and on macOS also runs a setup script for shortcuts under the user's .spss folder.
 * isExecuteAction asks for a run when the runtime exists but the project does not, or whenever the
 * macOS shortcut is missing. doPreAction must therefore tolerate an existing project. A failed
 * init deletes the project folder only if this call created it.
 */
package com.qualara.java_client.core.common.actions;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.shared.core_tools.system.OSInfo;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;
import java.util.Vector;

public class REnvPreAction extends BasePreAction {
  private final String virtualEnv = appDataBaseDirectoryPath + R_VIRTUAL_ENV_FOLDER_NAME;

  private static final String R_VIRTUAL_ENV_FOLDER_NAME = "R44";
  private static final String R_RUNTIME_FOLDER_NAME = "R";
  private static final String RHOME_KEY = "RHOME";
  private static final String R_BASE_PATH_KEY = "R_BASE_PATH";
  private static final String R_RUNTIME_KEY = "rRuntimeDate";
  private static final String R_SHORTCUT_FOLDER = ".spss";

  REnvPreAction() {}

  @Override
  public void doPreAction() {
    // Create virtual R environment
    boolean created = createDirectory(virtualEnv);

    String runtimeFullPath = baseResourceDirectoryPath + R_RUNTIME_FOLDER_NAME;
    // On systems other than Windows and macOS the empty command makes start throw IOException,
    // handled below.
    String rscriptPath = "";
    String rProject = virtualEnv;

    if (OSInfo.getOSType() == OSInfo.OSType.WIN) {
      rscriptPath = runtimeFullPath + "\\bin\\x64\\Rscript.exe";
      // A backslash inside the single-quoted R string would start an escape, so Windows separators
      // become forward slashes, e.g. C:\Users\a\R44 becomes C:/Users/a/R44.
      rProject = rProject.replaceAll("\\\\", "/");
    } else if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
      rscriptPath = runtimeFullPath + "/lib/R/bin/Rscript";
    }
 
    Vector<String> cmdOptions = new Vector<>();
    cmdOptions.add(rscriptPath);
    cmdOptions.add("-e");
    String renvInit = String.format("renv::init(project='%s', bare=TRUE)", rProject);
    if (OSInfo.getOSType() == OSInfo.OSType.WIN) {
      renvInit = "\"" + renvInit + "\"";
    }
    cmdOptions.add(renvInit);

    ProcessBuilder processBuilder = new ProcessBuilder();
    processBuilder.command(cmdOptions);

    // On macOS, RHOME and R_BASE_PATH point into the bundled runtime, and <runtime>/lib/R/lib is
    // prepended to any inherited DYLD_LIBRARY_PATH with a colon.
    if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
      Map<String, String> pbEnvironment = processBuilder.environment();

      String rhome = runtimeFullPath + "/lib/R";
      StringBuilder libraryFullPathBuilder = new StringBuilder(rhome);
      libraryFullPathBuilder.append("/lib");
      String originalLibPath = System.getenv(DYLD_LIBRARY_PATH_KEY);
      if (originalLibPath != null) {
        libraryFullPathBuilder.append(":").append(originalLibPath);
      }
      pbEnvironment.put(DYLD_LIBRARY_PATH_KEY, libraryFullPathBuilder.toString());
      pbEnvironment.put(RHOME_KEY, rhome);
      pbEnvironment.put(R_BASE_PATH_KEY, runtimeFullPath);
    }
 
    try {
      Process process = processBuilder.start();

      int exitCode = process.waitFor();
      if (exitCode == 0) {
        ComponentState.trace1("Virtual R create successfully", 268435456);
      } else {
        ComponentState.trace1("Cannot create Virtual R", 536870912);
        if (created) {
          deleteRecursively(new File(virtualEnv));
        }
      }
    } catch (IOException | InterruptedException e) {
      if (created) {
        deleteRecursively(new File(virtualEnv));
      }
      e.printStackTrace();
    }

    // The shortcut step runs whether init succeeded or not, since this run may have been chosen
    // only because the shortcut was missing.
    if (needsRShortcut()) {
      createRShortCut();
    }
  }

  @Override
  public boolean isExecuteAction(String lastCheckedTime) {
    boolean bExecuteAction = true;
    File file = new File(baseResourceDirectoryPath + R_RUNTIME_FOLDER_NAME);
    if (file.exists() && file.isDirectory()) {
      file = new File(virtualEnv);
      if (file.exists() && file.isDirectory()) {
        bExecuteAction = false;
        ComponentState.trace1("Virtual R has been created", 268435456);
      }
    } else {
      bExecuteAction = false;
    }

    // The non-short-circuit OR always evaluates needsRShortcut; with runtime and project present
    // but ~/.spss/R absent on macOS, false | true gives true.
    return bExecuteAction | needsRShortcut();
  }

  private void createRShortCut() {
    if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
      return;
    }


    // The .spss folder is created if absent, then /bin/sh runs setup_r_shortcut from
    // application.home; any failure is only traced.
    try {
      StringBuilder sbPath = new StringBuilder(System.getProperty("user.home"));
      sbPath.append("/").append(R_SHORTCUT_FOLDER);
      File parentDir = new File(sbPath.toString());
      if (!parentDir.exists() || !parentDir.isDirectory()) {
        createDirectory(sbPath.toString());
      }

      Vector<String> cmdOptions = new Vector<>();
      cmdOptions.add("/bin/sh");
      ProcessBuilder processBuilder = new ProcessBuilder();
      StringBuilder sbCmd = new StringBuilder(System.getProperty("application.home"));
      sbCmd.append("/setup_r_shortcut");
      cmdOptions.add(sbCmd.toString());
      processBuilder.command(cmdOptions);
      try {
        Process process = processBuilder.start();
        int exitCode = process.waitFor();
        if (exitCode == 0) {
          ComponentState.trace1("Virtual R shortcut created successfully", 268435456);
        } else {
          ComponentState.trace1("Cannot create virtual R shortcut", 536870912);
        }
      } catch (IOException | InterruptedException e) {
        e.printStackTrace();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * True on macOS when ~/.spss or the R entry inside it is missing or not a directory; File checks
   * follow symbolic links, so a link to a directory counts as present. Other systems always return
   * false.
   */
  private boolean needsRShortcut() {
    if (OSInfo.getOSType() != OSInfo.OSType.MAC) {
      return false;
    }

    StringBuilder sbPath = new StringBuilder(System.getProperty("user.home"));
    sbPath.append("/.spss");//It is used to store the shortcuts

    //First Check if folder exists
    File parentDir = new File(sbPath.toString());
    if (parentDir.exists() && parentDir.isDirectory()) {
      //Check if the symbolic link exists
      sbPath.append("/").append(R_RUNTIME_FOLDER_NAME);
      File rPath = new File(sbPath.toString());
      return !rPath.exists() || !rPath.isDirectory();
    }
    return true;
  }

  @Override
  String getKey() {
    return R_RUNTIME_KEY;
  }

  private static void deleteRecursively(File file) {
    // A symbolic link is deleted without listing its target, so recursion stays inside the
    // project; children go first because File.delete removes only empty directories.
    File[] children = Files.isSymbolicLink(file.toPath()) ? null : file.listFiles();
    if (children != null) {
      for (File child : children) {
        deleteRecursively(child);
      }
    }
    file.delete();
  }
}
