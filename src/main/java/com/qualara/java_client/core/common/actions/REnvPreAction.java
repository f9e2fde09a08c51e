/*
 * Creates an R project environment in the app data directory by running the bundled Rscript with
 * renv::init(project=..., bare=TRUE). isExecuteAction returns true only when the bundled R folder
 * exists and the environment folder does not, ignoring the recorded key. On Mac, the child process
 * gets DYLD_LIBRARY_PATH, RHOME and R_BASE_PATH pointing into the bundled R. If the exit code is
 * nonzero or the process cannot be run, the environment folder is deleted recursively.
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

    private static final String R_BASE_PATH_KEY = "R_BASE_PATH";
    private static final String RHOME_KEY = "RHOME";
    /** R Virtual Environment */
    private static final String R_VIRTUAL_ENV_FOLDER_NAME = "R42";
    private final String virtualEnv = appDataBaseDirectoryPath + R_VIRTUAL_ENV_FOLDER_NAME;
    private static final String R_RUNTIME_FOLDER_NAME = "R";
    private static final String R_RUNTIME_KEY = "rRuntimeDate";

    REnvPreAction() {
    }

    @Override
    public void doPreAction() {
        // Create virtual R environment
        createDirectory(virtualEnv);

        String projectR = baseResourceDirectoryPath + R_RUNTIME_FOLDER_NAME;
        String rCommand = "";
        String virtualPath = virtualEnv;

        // Rscript -e "renv::init(project='${VIRTUAL_ENV}', bare=TRUE)"
        if (OSInfo.getOSType() == OSInfo.OSType.WIN) {
            // absolute path: c:\projectR\bin\x64\Rscript.exe
            rCommand = projectR + "\\bin\\x64\\Rscript.exe";
            // The regex "\\\\" matches one backslash, so C:\Users\x\R42 becomes C:/Users/x/R42,
            // which avoids backslash escapes inside the single-quoted R string.
            virtualPath = virtualEnv.replaceAll("\\\\", "/");
        } else if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
            // absolute path: //Resources/R/lib/R/bin/Rscript
            rCommand = projectR + "/lib/R/bin/Rscript";
        }

        Vector<String> cmds = new Vector<String>();
        cmds.add(rCommand);
        cmds.add("-e");
        String exp = String.format("renv::init(project='%s', bare=TRUE)", virtualPath);

        if (OSInfo.getOSType() == OSInfo.OSType.WIN) {
            // Only on Windows is the expression passed wrapped in double quotes; on Mac it is
            // passed unchanged as a single argument.
            exp = "\"" + exp + "\"";
        }
        cmds.add(exp);

        ProcessBuilder builder = new ProcessBuilder();
        builder.command(cmds);

        // For projectR "<res>/R", the child process gets RHOME "<res>/R/lib/R", R_BASE_PATH
        // "<res>/R", and DYLD_LIBRARY_PATH "<res>/R/lib/R/lib", followed by ":" and the inherited
        // value when one is set.
        if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
            Map<String, String> env = builder.environment();

            // _/Contents/Resources/R/lib/R
            String rHome = projectR + "/lib/R";
            StringBuilder libPath = new StringBuilder(rHome);
            libPath.append("/lib");

            String systemLibPath = System.getenv(DYLD_LIBRARY_PATH_KEY);
            if (systemLibPath != null) {
                libPath.append(":");
                libPath.append(systemLibPath);
            }

            // put env before running command
            env.put(DYLD_LIBRARY_PATH_KEY, libPath.toString());
            env.put(RHOME_KEY, rHome);
            env.put(R_BASE_PATH_KEY, projectR);
        }

        try {
            Process process = builder.start();
            // Blocks until Rscript exits; any nonzero exit code counts as failure.
            int exitCode = process.waitFor();

            if (exitCode == 0) {
                ComponentState.trace1("Virtual R create successfully", Integer.MAX_VALUE);
            } else {
                ComponentState.trace1("Cannot create Virtual R", Integer.MAX_VALUE);

                // delete R42 folder
                deleteRecursively(new File(virtualEnv));
            }

        } catch (IOException | InterruptedException e) {
            // delete R42 folder
            deleteRecursively(new File(virtualEnv));

            // Failures here are printed to standard error rather than traced.
            e.printStackTrace();
        }
    }

    @Override
    public boolean isExecuteAction(String key) {
        // The key argument is unused; only the presence of the two folders decides.
        boolean execute = true;
        File externalDirectory = new File(baseResourceDirectoryPath + R_RUNTIME_FOLDER_NAME);
        if (externalDirectory.exists() && externalDirectory.isDirectory()) {
            File virtual = new File(virtualEnv);

            if (virtual.exists() && virtual.isDirectory()) {
                ComponentState.trace1("Virtual R has been created", Integer.MAX_VALUE);
                execute = false;
            }
        } else {
            execute = false;
        }

        return execute;
    }

    @Override
    String getKey() {
        return R_RUNTIME_KEY;
    }

    /**
     * Unlike deleteContents in the Python action, this also deletes the given file itself. A
     * symbolic link, including one at the top level, is removed as a link without listing its
     * target, and delete results are ignored.
     */
    private static void deleteRecursively(File file) {
        File[] children = Files.isSymbolicLink(file.toPath()) ? null : file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        file.delete();
    }
}
