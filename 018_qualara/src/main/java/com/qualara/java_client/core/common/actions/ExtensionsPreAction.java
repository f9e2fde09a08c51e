/*
 * Installs extension bundles from the resource ExtBundles folder by running a platform-specific
 * install script on a background thread. On success, it registers the installed command
 * specifications with the syntax engine and rescans custom dialogs. The manager first calls
 * isExecuteAction with the value stored under getKey. That call records the folder's modification
 * time through isTimestampEqual, and the manager saves that time after doPreAction returns.
 * doPreAction only starts the worker thread, so installation and syntax updates finish after the
 * manager has moved on.
 */
package com.qualara.java_client.core.common.actions;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.documents.AppMgr;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.shared.custom_gui.ui_builder.Util.BuilderUtil;
import com.qualara.shared.custom_gui.ui_builder.extension.SPEManifestHelper;
import com.qualara.uitools.ui_builder.SpecificationBuilder;

import java.io.File;
import java.io.IOException;
import java.util.Set;
import java.util.Vector;

public class ExtensionsPreAction extends BasePreAction {
  private final String targetCustomDialogsPath = appDataBaseDirectoryPath + CUSTOM_DIALOGS_DIRECTORY_NAME;
  private final String targetExtensionsPath = appDataBaseDirectoryPath + EXTENSIONS_TARGET_DIRECTORY_NAME;

  private static final String CUSTOM_DIALOGS_DIRECTORY_NAME = "CustomDialogs";
  private static final String EXTENSIONS_TARGET_DIRECTORY_NAME = "extensions";
  private static final String INSTALL_EXT_BUNDLES_NAME_FOR_UNIX = "installextbundles.sh";
  private static final String INSTALL_EXT_BUNDLES_NAME_FOR_WIN = "installextbundles.bat";
  private static final String EXTENSIONS_SOURCE_DIRECTORY_NAME = "ExtBundles";
  public static final String EXTENSIONS_SOURCE_KEY = "extBundlesDate";

  ExtensionsPreAction() {}

  @Override
  void doPreAction() {
    // baseResourceDirectoryPath already ends with a separator on Windows and macOS, so the script
    // name is appended directly; on other systems it is empty and getAbsolutePath resolves the
    // bare name against the working directory.
    String scriptPath = baseResourceDirectoryPath;
    if (OSInfo.getOSType() == OSInfo.OSType.WIN) {
      scriptPath += INSTALL_EXT_BUNDLES_NAME_FOR_WIN;
    } else {
      scriptPath += INSTALL_EXT_BUNDLES_NAME_FOR_UNIX;
    }

    Vector<String> cmdOptions = new Vector<>();
    cmdOptions.add(new File(scriptPath).getAbsolutePath());
    cmdOptions.add("-download");
    cmdOptions.add("yes");
    cmdOptions.add("-silent");
    cmdOptions.add("-source");
    cmdOptions.add(baseResourceDirectoryPath + EXTENSIONS_SOURCE_DIRECTORY_NAME);

    Runnable runnable = () -> {
      ProcessBuilder processBuilder = new ProcessBuilder();
      processBuilder.command(cmdOptions);
      // Merging stderr into stdout lets the single read loop below drain both streams.
      processBuilder.redirectErrorStream(true);
      try {
        Process process = processBuilder.start();
        byte[] buffer = new byte[8192];
        while (process.getInputStream().read(buffer) != -1) {
          // Discard script output so the child never blocks on a full pipe.
        }

        // A zero exit code is the only trigger for updating syntax XMLs; a nonzero code, a start
        // failure or an interruption is only traced.
        int exitCode = process.waitFor();
        if (exitCode == 0) {
          updateSyntaxXMLs();
          ComponentState.trace1("Extensions installed successfully", 268435456);
        } else {
          ComponentState.trace1("Cannot install extensions", 536870912);
        }
      } catch (IOException | InterruptedException e) {
        ComponentState.trace1(e.getMessage(), 536870912);
      }
    };
    // The thread is not joined, so doPreAction returns at once and the manager's latch counts down
    // before installation completes.
    Thread thread = new Thread(runnable);
    thread.start();
  }

  /*
   * Analyze all extension bundles in the ExtBundles folder, then update Syntax XMLs.
   */
  private void updateSyntaxXMLs() {
    String extBundleDirectoryString = EXTENSIONS_SOURCE_DIRECTORY_NAME;
    boolean bNeedUpdateSpxt = false;
    String extensionsDirectory = SpecificationBuilder.getAppdataExtensionsDirectory();
    if (!extensionsDirectory.endsWith(File.separator)) {
      extensionsDirectory = extensionsDirectory + File.separator;
    }
    String extBundleDirectory = baseResourceDirectoryPath.endsWith(File.separator) ? baseResourceDirectoryPath + extBundleDirectoryString : baseResourceDirectoryPath + File.separator + extBundleDirectoryString;
    File file = new File(extBundleDirectory);
    if (file.exists() && file.isDirectory()) {
      for (File extBundle : file.listFiles()) {
        String lowerCaseExtBundleFileName = extBundle.getName().toLowerCase();
        // Matching ignores case, so .SPE and .spe bundles are both read; files with other suffixes
        // are ignored.
        if (lowerCaseExtBundleFileName.endsWith(".spe")) {
          SPEManifestHelper pkg;
          try {
            pkg = new SPEManifestHelper(extBundle);
          } catch (IOException e) {
            e.printStackTrace();
            continue;
          }
          // Add syntax in the specification XML files and Syntax XML that specified by CommandSpec element
          Set<String> commandSpecFileList = (Set<String>) (Set) pkg.getCommandSpecsSet();
          for (String specFileName : commandSpecFileList) {
            String specFullPath = extensionsDirectory + specFileName;
            File specFile = new File(specFullPath);
            // Specs named in the manifest but absent from the app-data extensions directory are
            // skipped without a message.
            if (specFile.exists()) {
              // Single quotes are doubled because the path sits inside a quoted syntax string,
              // e.g. a path containing it's becomes it''s in COMMAND='.../it''s.xml'.
              specFullPath = specFullPath.replace("'", "''");
              StringBuilder sb = new StringBuilder();
              sb.append("EXTENSION").append(" ");
              sb.append("/SPECIFICATION").append(" ");
              sb.append("COMMAND").append("=");
              sb.append("'").append(specFullPath).append("'").append(".");
              BuilderUtil.getInstance().executeSyntax(sb.toString());
            }
          }
        } else if (lowerCaseExtBundleFileName.endsWith(".spxt")) {
          // Any number of .spxt files only sets this flag, so the global EXTENSION. command runs
          // at most once, after every .spe bundle has been handled.
          bNeedUpdateSpxt = true;
        }
      }
    }

    // Update .spxt file. EXTENSION. syntax command will update all Syntax XMLs.
    if (bNeedUpdateSpxt) {
      StringBuilder sb = new StringBuilder();
      sb.append("EXTENSION").append(".");
      BuilderUtil.getInstance().executeSyntax(sb.toString());
    }

    /*
     * Scan the custom dialogs and install them to GUI tree, it must invoke the method of ScanCustomDialogs after
     * update any spxt files.
     */
    AppMgr.getAppMgr().getUIAgent().scanCustomDialogs();
  }

  @Override
  boolean isExecuteAction(String lastCheckedTime) {
    boolean bExecutePreAction = true;
    // No ExtBundles folder gives false; a folder whose modification time equals the stored value
    // gives false; anything else, including no stored value or an unreadable timestamp, gives
    // true.
    File file = new File(baseResourceDirectoryPath + EXTENSIONS_SOURCE_DIRECTORY_NAME);
    if (file.exists() && file.isDirectory()) {
      if (isTimestampEqual(file, lastCheckedTime)) {
        bExecutePreAction = false;
      }
    } else {
      bExecutePreAction = false;
    }
    return bExecutePreAction;
  }

  @Override
  String getKey() {
    return EXTENSIONS_SOURCE_KEY;
  }
}
