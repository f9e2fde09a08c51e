package com.qualara.java_client.core.common.actions;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.comp_util.LocalFileSysUtil;
import com.qualara.shared.core_tools.system.OSInfo;

import java.io.File;
import java.io.IOException;
import java.util.Vector;

import org.apache.commons.io.FileUtils;

/**
 * Implement extension install here.
 * Before installing, CustomDialogs & extensions are copied from the "28" folder of the appdata root folder.
 * Then installextbundles.bat (Windows) or installextbundles.sh (others) in the resource folder is executed.
 */
public class ExtensionsPreAction extends BasePreAction {

    private static final String INSTALL_EXT_BUNDLES_NAME_FOR_UNIX = "installextbundles.sh";
    private static final String INSTALL_EXT_BUNDLES_NAME_FOR_WIN = "installextbundles.bat";

    /**
     * These initializers use the static names declared below; static constants are ready before
     * instance fields, so the order is safe.
     */
    private final String targetCustomDialogsPath = appDataBaseDirectoryPath + CUSTOM_DIALOGS_DIRECTORY_NAME;
    private final String targetExtensionsPath = appDataBaseDirectoryPath + EXTENSIONS_TARGET_DIRECTORY_NAME;

    private static final String CUSTOM_DIALOGS_DIRECTORY_NAME = "CustomDialogs";
    private static final String EXTENSIONS_TARGET_DIRECTORY_NAME = "extensions";
    /** Build in extension directory name */
    private static final String EXTENSIONS_SOURCE_DIRECTORY_NAME = "ExtBundles";
    private static final String EXTENSIONS_SOURCE_KEY = "extBundlesDate";

    ExtensionsPreAction() {
    }

    @Override
    void doPreAction() {

        String installExtBundlesFile;

        // Every non-Windows OS uses the shell script, even when the resource path is empty.
        if (OSInfo.getOSType() == OSInfo.OSType.WIN) {
            installExtBundlesFile = baseResourceDirectoryPath + INSTALL_EXT_BUNDLES_NAME_FOR_WIN;
        } else {
            installExtBundlesFile = baseResourceDirectoryPath + INSTALL_EXT_BUNDLES_NAME_FOR_UNIX;
        }

        Vector<String> cmds = new Vector<>();
        cmds.add(new File(installExtBundlesFile).getAbsolutePath());
        cmds.add("-silent");
        cmds.add("-source");
        cmds.add(baseResourceDirectoryPath + EXTENSIONS_SOURCE_DIRECTORY_NAME);

        ProcessBuilder builder = new ProcessBuilder();
        builder.command(cmds);
        builder.redirectErrorStream(true);

        try {
            Process process = builder.start();
            byte[] buffer = new byte[8192];
            while (process.getInputStream().read(buffer) != -1) {
                // Discard installer output so the child never blocks on a full pipe.
            }
            // Blocks until the installer exits.
            int exitCode = process.waitFor();

            if (exitCode == 0) {
                ComponentState.trace1("Extensions install successfully", Integer.MAX_VALUE);
            } else {
                ComponentState.trace1("Cannot install extensions", Integer.MAX_VALUE);

                // delete extensions and customDialogs
                deleteDirectory(targetCustomDialogsPath);
                deleteDirectory(targetExtensionsPath);
            }
        } catch (IOException | InterruptedException e) {
            // delete extensions and customDialogs
            deleteDirectory(targetCustomDialogsPath);
            deleteDirectory(targetExtensionsPath);

            ComponentState.trace1(e.getMessage(), Integer.MAX_VALUE);
        }
    }

    @Override
    boolean isExecuteAction(String key) {
        boolean execute = true;
        // The recorded key is compared with the timestamp of the bundled ExtBundles folder, not
        // with the copied targets.
        File externalDirectory = new File(baseResourceDirectoryPath + EXTENSIONS_SOURCE_DIRECTORY_NAME);
        if (externalDirectory.exists() && externalDirectory.isDirectory()) {
            execute = !isTimestampEqual(externalDirectory, key);
        } else {
            execute = false;
        }

        // Copying happens while deciding, before doPreAction, so the installer sees the copied
        // CustomDialogs and extensions.
        if (execute) {
            doCopy();
        }
        return execute;
    }

    /**
     * Copy CustomDialogs and extensions from the "28" folder of the app data root directory
     * to the app data base directory.
     */
    private void doCopy() {
        // Folder "28" sits under the app data root, not under the per-version base directory used
        // for the targets.
        String targetPath = LocalFileSysUtil.getAppDataRootDirectoryPath() + File.separator + "28";

        // ${app_data_root}/28/CustomDialogs
        StringBuffer extensionsSourcePath = new StringBuffer(targetPath).append(File.separator).append(CUSTOM_DIALOGS_DIRECTORY_NAME);

        copyOneDirectory(extensionsSourcePath.toString(), targetCustomDialogsPath);

        // The buffer is reused, so it must be cleared before the second source path is built.
        extensionsSourcePath.setLength(0);

        // ${app_data_root}/28/extensions
        extensionsSourcePath.append(targetPath).append(File.separator).append(EXTENSIONS_TARGET_DIRECTORY_NAME);

        copyOneDirectory(extensionsSourcePath.toString(), targetExtensionsPath);
    }

    /**
     * Copy the content of the source directory to the destination directory.
     *
     * @param sourcePath source directory
     * @param destinationPath destination directory
     */
    private void copyOneDirectory(String sourcePath, String destinationPath) {
        File source = null;
        File dest = null;

        try {
            source = new File(sourcePath);
            dest = new File(destinationPath);

            // A missing source folder is skipped silently and nothing is logged.
            if (source.exists() && source.isDirectory()) {

                boolean processed = true;

                // the target directory is not exists
                if (!dest.exists()) {
                    processed = createDirectory(destinationPath);
                }

                if (processed) {
                    // Existing files in the destination are kept unless the copy overwrites them.
                    FileUtils.copyDirectory(source, new File(destinationPath));
                }
            }
        } catch (IOException e) {
            ComponentState.trace("Warning in #copyOneDirectory: " + "sourcePath:"
                    + sourcePath + " or destinationPath: " + destinationPath
                    + " has problem -- " + e.getMessage());
        }
    }

    @Override
    String getKey() {
        return EXTENSIONS_SOURCE_KEY;
    }
}
