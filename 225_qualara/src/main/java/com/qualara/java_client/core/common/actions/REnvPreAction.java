/*
 * Initializes an renv project folder named R40 under the app-data directory using the bundled R
 * runtime's Rscript. As in the Python step, it runs only when the bundled R folder exists and the
 * project folder does not, and it creates the folder before launching. It evaluates renv::init
 * with bare=TRUE through Rscript -e. It removes the whole folder recursively if the process fails
 * to start, is interrupted, or exits nonzero.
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

    private static final String R_VIRTUAL_ENV_FOLDER_NAME = "R40";
    private static final String R_RUNTIME_FOLDER_NAME = "R";
    private static final String RHOME_KEY = "RHOME";
    private static final String R_BASE_PATH_KEY = "R_BASE_PATH";

    REnvPreAction() {

    }

    @Override
    public void doPreAction() {
        createDirectory(virtualEnv);

        String runtimePath = baseResourceDirectoryPath + R_RUNTIME_FOLDER_NAME;

        String executePath = "";
        String virtualEnvFolder = virtualEnv;
        if (OSInfo.getOSType() == OSInfo.OSType.WIN) {
            // Windows uses the 64-bit Rscript under R\bin\x64; macOS uses R/lib/R/bin/Rscript.
            executePath = runtimePath + "\\bin\\x64\\" + "Rscript.exe";
            // A backslash is an escape inside an R string literal, so the regex, which matches one
            // backslash, turns C:\Data\R40 into C:/Data/R40.
            virtualEnvFolder = virtualEnv.replaceAll("\\\\", "/");
        } else if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
            executePath = runtimePath + "/lib/R/" + "bin/Rscript";
        }

        Vector<String> command = new Vector<>();
        command.add(executePath);
        command.add("-e");

        // The path sits inside single quotes in the R expression, for example
        // renv::init(project='C:/Data/R40', bare=TRUE).
        String renvInitCmd = String.format("renv::init(project='%s', bare=TRUE)", virtualEnvFolder);

        if (OSInfo.getOSType() == OSInfo.OSType.WIN) {
            renvInitCmd = "\"" + renvInitCmd + "\"";
        }

        command.add(renvInitCmd);

        ProcessBuilder processBuilder = new ProcessBuilder();
        processBuilder.command(command);

        if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
            Map<String, String> environment = processBuilder.environment();
            // RHOME points at R/lib/R, R_BASE_PATH carries the runtime root, and DYLD_LIBRARY_PATH
            // puts R/lib/R/lib ahead of any inherited value, joined by a colon, so Rscript starts
            // against the bundled installation.
            String folderPath = runtimePath + "/lib/R";
            StringBuilder macLibraryPathBuilder = new StringBuilder(folderPath);
            macLibraryPathBuilder.append("/lib");
            String existingMacLibPaths = System.getenv(DYLD_LIBRARY_PATH_KEY);
            if (existingMacLibPaths != null) {
                macLibraryPathBuilder.append(":");
                macLibraryPathBuilder.append(existingMacLibPaths);
            }
            environment.put(DYLD_LIBRARY_PATH_KEY, macLibraryPathBuilder.toString());
            environment.put(RHOME_KEY, folderPath);
            environment.put(R_BASE_PATH_KEY, runtimePath);
        }

        int exitCode;
        try {
            Process process = processBuilder.start();
            // Blocks until Rscript exits; only exit code 0 counts as success.
            exitCode = process.waitFor();

            if (exitCode == 0) {
                ComponentState.trace1("Virtual R create successfully", Integer.MAX_VALUE);
            } else {
                ComponentState.trace1("Cannot create Virtual R", Integer.MAX_VALUE);

                // Delete virtualenv directory.
                deleteRecursively(new File(virtualEnv));
            }
        } catch (IOException | InterruptedException e) {
            // Delete virtualenv directory.
            deleteRecursively(new File(virtualEnv));

            e.printStackTrace();
        }
    }

    @Override
    public boolean isExecuteAction() {
        boolean isExecutePreAction = true;

        File runtimeFile = new File(baseResourceDirectoryPath + R_RUNTIME_FOLDER_NAME);
        if (runtimeFile.exists() && runtimeFile.isDirectory()) {
            File virtualEnvFile = new File(virtualEnv);
            if (virtualEnvFile.exists() && virtualEnvFile.isDirectory()) {
                isExecutePreAction = false;
                ComponentState.trace1("Virtual R has been created", Integer.MAX_VALUE);
            }
        } else {
            isExecutePreAction = false;
        }

        return isExecutePreAction;
    }

    /**
     * Post-order removal deletes the children first and then the file itself, because File.delete
     * fails on a non-empty directory; a plain file has null children and is deleted directly.
     */
    private static void deleteRecursively(File file) {
        // A symbolic link is treated as a leaf, so its target is never descended into and only the
        // link is deleted.
        File[] children = Files.isSymbolicLink(file.toPath()) ? null : file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }
}
