/*
 * Base for one-time setup steps that prepare runtimes beside the application. The constructor
 * resolves two directory paths, each always ending in the platform separator. Subclasses append
 * folder names to those paths to build their source and target locations. SpssPreActionMgr calls
 * isExecuteAction first and calls doPreAction only when it returns true, each on its own thread.
 * createDirectory and deleteDirectory wrap java.io.File operations, trace the outcome and report
 * success as a boolean.
 */
package com.qualara.java_client.core.common.actions;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.LocalFileSysUtil;
import com.qualara.shared.core_tools.system.OSInfo;

import java.io.File;

public abstract class BasePreAction {

    protected String baseResourceDirectoryPath;
    protected String appDataBaseDirectoryPath;

    protected static final String DYLD_LIBRARY_PATH_KEY = "DYLD_LIBRARY_PATH";

    private static final String RESOURCES_FOLDER_NAME = "Resources";

    BasePreAction() {

        String applicationHome = System.getProperty("application.home");
        if (!applicationHome.endsWith(File.separator)) {
            applicationHome += File.separator;
        }

        switch (OSInfo.getOSType()) {
            case WIN:
                baseResourceDirectoryPath = applicationHome;
                break;
            // On macOS, a non-React build whose application.home is
            // "/Apps/Tool.app/Contents/Java/lib/" climbs three parents to
            // "/Apps/Tool.app/Contents" and yields "/Apps/Tool.app/Contents/Resources/"; a React
            // build climbs only one parent and appends no Resources folder.
            case MAC:
                File applicationHomeDir = new File(applicationHome);
                String absolutePath;
                if (VersionInfo.IsApplicationReactUI()) {
                    absolutePath = applicationHomeDir.getParentFile().getAbsolutePath();
                } else {
                    absolutePath = applicationHomeDir.getParentFile().getParentFile().getParentFile().getAbsolutePath();
                }
                if (!absolutePath.endsWith(File.separator)) {
                    absolutePath += File.separator;
                }
                if (VersionInfo.IsApplicationReactUI()) {
                    baseResourceDirectoryPath = absolutePath;
                } else {
                    baseResourceDirectoryPath = absolutePath + RESOURCES_FOLDER_NAME + File.separator;
                }
                break;
            // Other OS types get an empty prefix, so subclass resource paths resolve against the
            // process working directory.
            default:
                baseResourceDirectoryPath = "";
        }

        appDataBaseDirectoryPath = LocalFileSysUtil.getAppDataBaseDirectoryPath();
        // Subclasses concatenate folder names directly onto this path, so the separator must be
        // present.
        if (!appDataBaseDirectoryPath.endsWith(File.separator)) {
            appDataBaseDirectoryPath += File.separator;
        }
    }

    /**
     * Runs only after isExecuteAction returned true; implementations catch their own process start
     * and wait failures.
     */
    abstract void doPreAction();

    /**
     * Decides whether the step still needs doing, in the subclasses by checking that a bundled
     * source folder exists and the target folder does not.
     */
    abstract boolean isExecuteAction();

    protected boolean createDirectory(String path) {
        boolean result = false;

        File targetFolder = new File(path);
        // mkdirs also returns false when the directory already exists, so false does not mean the
        // path is missing.
        if (targetFolder.mkdirs()) {
            result = true;

            ComponentState.trace1("Create directory successfully: " + path, Integer.MAX_VALUE);
        } else {
            ComponentState.trace1("Cannot create directory: " + path, Integer.MAX_VALUE);
        }

        return result;
    }

    protected boolean deleteDirectory(String path) {
        boolean result = false;

        File targetFolder = new File(path);
        if (targetFolder.exists()) {
            // File.delete removes only files or empty directories, so a non-empty directory makes
            // this return false.
            if (targetFolder.delete()) {
                result = true;

                ComponentState.trace1("Delete directory successfully: " + path, Integer.MAX_VALUE);
            } else {
                ComponentState.trace1("Cannot delete directory: " + path, Integer.MAX_VALUE);
            }
        } else {
            ComponentState.trace1("The directory does not exist: " + path, Integer.MAX_VALUE);
        }

        return result;
    }
}
