/*
 * Creates a Python 3 virtual environment under the app-data directory from the runtime bundled in
 * the resource directory. isExecuteAction allows this only when the bundled Python3 folder exists
 * and the environment folder does not. doPreAction first creates the target folder. It then runs
 * the bundled interpreter with -m venv --system-site-packages and waits for it to exit. On a
 * nonzero exit or a start or wait failure, the target is emptied and removed, so the check passes
 * again on a later run.
 */
package com.qualara.java_client.core.common.actions;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.script.engine.PythonUtil;
import com.qualara.shared.core_tools.system.OSInfo;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;
import java.util.Vector;

public class PythonEnvPreAction extends BasePreAction {

    private final String virtualEnv = appDataBaseDirectoryPath + PYTHON_VIRTUAL_ENV_FOLDER_NAME;

    /**
     * Both the environment folder name and the macOS executable name come from PythonUtil, so they
     * track the Python 3 version string it reports.
     */
    private static final String PYTHON_VIRTUAL_ENV_FOLDER_NAME = PythonUtil.getSupportPythonString("Python", PythonUtil.PythonVersionEnum.Python3, false);
    private static final String PYTHON3_RUNTIME_FOLDER_NAME = "Python3";
    private static final String PYTHON3_RUNTIME_VERSION = PythonUtil.getSupportPythonString("python", PythonUtil.PythonVersionEnum.Python3);

    PythonEnvPreAction() {

    }

    @Override
    public void doPreAction() {
        // The folder exists from here on; only the failure paths below remove it again.
        createDirectory(virtualEnv);

        String runtimePath = baseResourceDirectoryPath + PYTHON3_RUNTIME_FOLDER_NAME;

        String executePath = "";
        if (OSInfo.getOSType() == OSInfo.OSType.WIN) {
            executePath = runtimePath + File.separator + "python.exe";
        } else if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
            // On macOS the interpreter lives at Python3/bin/ followed by the versioned name; on
            // Windows it is Python3/python.exe.
            StringBuilder stringBuilder = new StringBuilder(runtimePath);
            stringBuilder.append(File.separator).append("bin");
            stringBuilder.append(File.separator).append(PYTHON3_RUNTIME_VERSION);
            executePath = stringBuilder.toString();
        }

        Vector<String> command = new Vector<>();
        command.add(executePath);
        command.add("-m");
        command.add("venv");
        command.add("--system-site-packages");
        command.add(virtualEnv);

        ProcessBuilder processBuilder = new ProcessBuilder();
        processBuilder.command(command);

        if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
            Map<String, String> environment = processBuilder.environment();
            StringBuilder macLibraryPathBuilder = new StringBuilder(runtimePath);
            macLibraryPathBuilder.append(File.separator).append("lib");
            // The bundled lib folder is put first. With runtimePath /R/Python3 and an inherited
            // value /usr/lib, the variable becomes /R/Python3/lib:/usr/lib; without an inherited
            // value it is just /R/Python3/lib.
            String existingMacLibPaths = System.getenv(DYLD_LIBRARY_PATH_KEY);
            if (existingMacLibPaths != null) {
                macLibraryPathBuilder.append(":");
                macLibraryPathBuilder.append(existingMacLibPaths);
            }
            environment.put(DYLD_LIBRARY_PATH_KEY, macLibraryPathBuilder.toString());
        }

        int exitCode;
        try {
            Process process = processBuilder.start();
            // Blocks until venv finishes; only exit code 0 counts as success.
            exitCode = process.waitFor();

            if (exitCode == 0) {
                ComponentState.trace1("Virtual Python create successfully", Integer.MAX_VALUE);
            } else {
                ComponentState.trace1("Cannot create Virtual Python", Integer.MAX_VALUE);

                // Delete virtualenv directory.
                deleteContents(new File(virtualEnv));
                // deleteDirectory relies on File.delete, which removes only an empty directory, so
                // deleteContents clears the folder first.
                deleteDirectory(virtualEnv);
            }
        } catch (IOException | InterruptedException e) {
            // Delete virtualenv directory.
            deleteContents(new File(virtualEnv));
            deleteDirectory(virtualEnv);

            e.printStackTrace();
        }
    }

    /**
     * Depth-first removal that deletes each child's contents before the child itself; a null from
     * listFiles, for a plain file or an unreadable directory, ends that branch.
     */
    private static void deleteContents(File directory) {
        File[] children = directory.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Symbolic links are deleted as links without descending, so whatever they point to
            // outside the environment is left in place.
            if (!Files.isSymbolicLink(child.toPath())) {
                deleteContents(child);
            }
            child.delete();
        }
    }

    @Override
    public boolean isExecuteAction() {
        boolean isExecutePreAction = true;

        File runtimeFile = new File(baseResourceDirectoryPath + PYTHON3_RUNTIME_FOLDER_NAME);
        if (runtimeFile.exists() && runtimeFile.isDirectory()) {
            File virtualEnvFile = new File(virtualEnv);
            if (virtualEnvFile.exists() && virtualEnvFile.isDirectory()) {
                isExecutePreAction = false;
                ComponentState.trace1("Virtual Python has been created", Integer.MAX_VALUE);
            }
        } else {
            isExecutePreAction = false;
        }

        return isExecutePreAction;
    }
}
