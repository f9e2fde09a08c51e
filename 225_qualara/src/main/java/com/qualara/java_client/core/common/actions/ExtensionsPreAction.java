/*
 * Installs bundled extensions by running a platform install script from the resource directory and
 * passing it the ExtBundles folder as its source. isExecuteAction allows this only when ExtBundles
 * exists and the extensions folder under the app-data directory does not. The script's merged
 * output is drained until end of stream before waitFor. On a nonzero exit or a start or wait
 * failure, the step tries to remove both the CustomDialogs and extensions folders.
 */
package com.qualara.java_client.core.common.actions;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.shared.core_tools.system.OSInfo;

import java.io.File;
import java.io.IOException;
import java.util.Vector;

public class ExtensionsPreAction extends BasePreAction {

    /**
     * Instance initializers run after BasePreAction's constructor, so appDataBaseDirectoryPath is
     * already set here; the static names below are compile-time constants and so are usable
     * despite their later declaration.
     */
    private final String targetCustomDialogsPath = appDataBaseDirectoryPath + CUSTOM_DIALOGS_DIRECTORY_NAME;
    private final String targetExtensionsPath = appDataBaseDirectoryPath + EXTENSIONS_TARGET_DIRECTORY_NAME;

    private static final String CUSTOM_DIALOGS_DIRECTORY_NAME = "CustomDialogs";
    private static final String EXTENSIONS_TARGET_DIRECTORY_NAME = "extensions";
    private static final String INSTALL_EXT_BUNDLES_NAME_FOR_UNIX = "installextbundles.sh";
    private static final String INSTALL_EXT_BUNDLES_NAME_FOR_WIN = "installextbundles.bat";
    private static final String EXTENSIONS_SOURCE_DIRECTORY_NAME = "ExtBundles";

    ExtensionsPreAction() {

    }

    @Override
    void doPreAction() {


        String workingDirPath = baseResourceDirectoryPath;

        String executePath;
        // Every non-Windows OS, macOS included, runs the shell script.
        if (OSInfo.getOSType() == OSInfo.OSType.WIN) {
            executePath = workingDirPath + INSTALL_EXT_BUNDLES_NAME_FOR_WIN;
        } else {
            executePath = workingDirPath + INSTALL_EXT_BUNDLES_NAME_FOR_UNIX;
        }

        Vector<String> command = new Vector<>();
        // With an empty resource prefix, getAbsolutePath turns the bare script name into a path
        // under the working directory.
        command.add(new File(executePath).getAbsolutePath());
        command.add("-silent");
        command.add("-source");
        command.add(baseResourceDirectoryPath + EXTENSIONS_SOURCE_DIRECTORY_NAME);

        ProcessBuilder processBuilder = new ProcessBuilder();
        processBuilder.command(command);
        // Merging stderr into stdout leaves a single stream for the drain loop below.
        processBuilder.redirectErrorStream(true);

        int exitCode;
        try {
            Process process = processBuilder.start();
            byte[] buffer = new byte[8192];
            while (process.getInputStream().read(buffer) != -1) {
                // Discard script output so the child never blocks on a full pipe.
            }
            // Only exit code 0 counts as success.
            exitCode = process.waitFor();

            if (exitCode == 0) {
                ComponentState.trace1("Extensions install successfully", Integer.MAX_VALUE);
            } else {
                ComponentState.trace1("Cannot install extensions", Integer.MAX_VALUE);

                // Delete extensions and customDialogs directory.
                deleteDirectory(targetCustomDialogsPath);
                deleteDirectory(targetExtensionsPath);
            }
        } catch (IOException | InterruptedException e) {
            // Delete extensions and customDialogs directory.
            deleteDirectory(targetCustomDialogsPath);
            deleteDirectory(targetExtensionsPath);
            e.printStackTrace();
        }
    }

    @Override
    boolean isExecuteAction() {
        boolean isExecutePreAction = true;

        File extBundlesFile = new File(baseResourceDirectoryPath + EXTENSIONS_SOURCE_DIRECTORY_NAME);
        if (extBundlesFile.exists() && extBundlesFile.isDirectory()) {
            File extensionsFile = new File(targetExtensionsPath);
            // With ExtBundles and extensions both present the result is false; with ExtBundles
            // present and extensions missing it is true; with ExtBundles missing it is false
            // whatever the target holds.
            if (extensionsFile.exists() && extensionsFile.isDirectory()) {
                isExecutePreAction = false;
                ComponentState.trace1("The extensions will not be installed", Integer.MAX_VALUE);
            }
        } else {
            isExecutePreAction = false;
        }

        return isExecutePreAction;
    }
}
