/*
 * Creates a Python virtual environment in the app data directory by running the Python runtime
 * bundled in the resource directory with "-m venv --system-site-packages". isExecuteAction returns
 * false when the bundled runtime folder is absent. It also returns false when the environment
 * folder already exists; on Windows that holds only if the "home" entry in pyvenv.cfg resolves to
 * a directory whose parent equals application.home. If venv fails or the process cannot be run,
 * doPreAction removes the whole environment folder. This action never calls isTimestampEqual, so
 * the manager records nothing under its key.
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

/**
 * Implement Python virtual environment creation.
 */
public class PythonEnvPreAction extends BasePreAction {

    /** Python virtual environment folder name. */
    private static final String PYTHON_VIRTUAL_ENV_FOLDER_NAME =
            PythonUtil.getSupportPythonString("Python", PythonUtil.PythonVersionEnum.Python3, false);

    /** Python virtual environment path in the app data directory. */
    private final String virtualEnv = appDataBaseDirectoryPath + PYTHON_VIRTUAL_ENV_FOLDER_NAME;
    /** Built in python runtime folder name. */
    private static final String PYTHON3_RUNTIME_FOLDER_NAME = "Python3";
    /** Python executable name in the runtime's bin folder. */
    private static final String PYTHON3_RUNTIME_VERSION = PythonUtil.getSupportPythonString("python", PythonUtil.PythonVersionEnum.Python3);
    /** Key under which the value is saved into the file. */
    private static final String PYTHON3_RUNTIME_KEY = "pyRuntimeDate";

    /**
     * The superclass constructor runs first and sets baseResourceDirectoryPath; virtualEnv only
     * needs the static app data path.
     */
    PythonEnvPreAction() {
    }

    @Override
    public void doPreAction() {
        // If the folder already exists, mkdirs returns false and the call only traces, and venv is
        // then run on that existing folder.
        createDirectory(virtualEnv);

        String pythonOfProject = baseResourceDirectoryPath + PYTHON3_RUNTIME_FOLDER_NAME;
        // Stays empty on OS types other than Windows and Mac.
        String pythonCommand = "";

        // <python> -m venv --system-site-packages <virtualEnv>
        if (OSInfo.getOSType() == OSInfo.OSType.WIN) {
            pythonCommand = pythonOfProject + File.separator + "python.exe";
        } else if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
            StringBuilder python3 = new StringBuilder(pythonOfProject);
            python3.append(File.separator).append("bin").append(File.separator).append(PYTHON3_RUNTIME_VERSION);
            pythonCommand = python3.toString();
        }

        Vector<String> cmds = new Vector<String>();
        cmds.add(pythonCommand);
        cmds.add("-m");
        cmds.add("venv");
        // --system-site-packages lets the new environment see the packages installed in the
        // bundled runtime.
        cmds.add("--system-site-packages");
        cmds.add(virtualEnv);

        ProcessBuilder builder = new ProcessBuilder();
        builder.command(cmds);

        // On Mac, the bundled lib folder is put in front of any inherited DYLD_LIBRARY_PATH, for
        // example an existing "/usr/lib" becomes "<resources>/Python3/lib:/usr/lib";
        // builder.environment starts as a copy of this process's environment.
        if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
            Map<String, String> env = builder.environment();
            StringBuilder libPath = new StringBuilder(pythonOfProject);
            libPath.append(File.separator).append("lib");

            String systemLibPath = System.getenv(DYLD_LIBRARY_PATH_KEY);
            if (systemLibPath != null) {
                libPath.append(":");
                libPath.append(systemLibPath);
            }

            env.put(DYLD_LIBRARY_PATH_KEY, libPath.toString());
        }

        try {
            Process process = builder.start();
            // Blocks until the interpreter exits; any nonzero exit code is treated as failure.
            int exitCode = process.waitFor();

            if (exitCode == 0) {
                ComponentState.trace1("Virtual Python create successfully", Integer.MAX_VALUE);
            } else {
                ComponentState.trace1("Cannot create Virtual Python", Integer.MAX_VALUE);
                // delete the virtual environment folder
                deleteContents(new File(virtualEnv));
                // File.delete only removes empty directories, which is why the contents are
                // cleared first.
                deleteDirectory(virtualEnv);
            }

        } catch (IOException | InterruptedException e) {
            // delete the virtual environment folder
            deleteContents(new File(virtualEnv));
            deleteDirectory(virtualEnv);

            // Failures here are printed to standard error rather than traced.
            e.printStackTrace();
        }
    }

    /**
     * Depth-first delete of everything under directory, leaving directory itself in place;
     * symbolic links are deleted as links without descending into their targets, and listFiles
     * returns null for a non-directory, which ends the recursion. Individual delete failures are
     * ignored.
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
    public boolean isExecuteAction(String key) {
        boolean execute = true;
        // The key argument is not consulted; the decision rests only on which folders exist and,
        // on Windows, on pyvenv.cfg.
        File externalDirectory = new File(baseResourceDirectoryPath + PYTHON3_RUNTIME_FOLDER_NAME);
        if (externalDirectory.exists() && externalDirectory.isDirectory()) {
            File virtual = new File(virtualEnv);

            if (virtual.exists() && virtual.isDirectory()) {

                if (OSInfo.getOSType() == OSInfo.OSType.WIN) {
                    // If pyvenv.cfg cannot be read, the exception is printed and execute stays
                    // true, so the environment is created again.
                    try (BufferedReader reader = new BufferedReader(new FileReader(virtualEnv + File.separator + "pyvenv.cfg"))) {
                        String text = null;
                        while ((text = reader.readLine()) != null) {
                            text = text.trim();
                            if (text.startsWith("home")) {
                                // For "home = C:\App\Python3", splitting on "=" and trimming gives
                                // "C:\App\Python3", whose canonical parent "C:\App" must equal
                                // application.home exactly, with no trailing separator.
                                String pythonPath = text.split("=")[1].trim();
                                File pythonFile = new File(pythonPath).getCanonicalFile();

                                // the virtual environment is reused only if it was created from this installation
                                if (pythonFile.getParent().equals(System.getProperty("application.home"))) {
                                    ComponentState.trace1("Virtual Python has been created", Integer.MAX_VALUE);
                                    execute = false;
                                }
                                // Only the first line starting with "home" is examined, whether or
                                // not it matched.
                                break;
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    // On non-Windows systems, the existence of the folder alone counts as already
                    // created.
                    ComponentState.trace1("Virtual Python has been created", Integer.MAX_VALUE);
                    execute = false;
                }
            }
        } else {
            execute = false;
        }

        return execute;
    }

    @Override
    String getKey() {
        return PYTHON3_RUNTIME_KEY;
    }
}
