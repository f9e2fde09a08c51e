package com.qualara.java_client.core.common.actions;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.LocalFileSysUtil;
import com.qualara.shared.core_tools.system.OSInfo;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.attribute.BasicFileAttributes;

/**
 * Before engine starting, it may have some pre-action need to be done (e.g. create python/R virtual environment)
 */
public abstract class BasePreAction {

    /** {@link SpssPreActionMgr} will use it to check whether need execute {@link #doPreAction()}.*/
    protected String lastModifiedTime;
    /** bin path at runtime. need initialize in constructor. */
    protected String baseResourceDirectoryPath;
    /** user application data path. */
    protected static String appDataBaseDirectoryPath = LocalFileSysUtil.getAppDataBaseDirectoryPath() + File.separator;
    /** Resources folder name. */
    private static final String RESOURCES_FOLDER_NAME = "Resources";
    /** Environment variable holding the dynamic library search path on Mac. */
    protected static final String DYLD_LIBRARY_PATH_KEY = "DYLD_LIBRARY_PATH";
    /** Name of the file that records the values of the action keys. */
    protected static final String sLastCheckFileName = ".lastCheck.properties";

    /**
     * Resolves the resource directory from the application.home property.
     */
    BasePreAction() {
        // application.home must be set before any action is built; a missing property throws
        // NullPointerException here, before the separator check.
        String appHomePath = System.getProperty("application.home");
        if (!appHomePath.endsWith(File.separator)) {
            appHomePath += File.separator;
        }

        // On any OS other than Windows or Mac the path stays empty, so the runtime paths the
        // actions build become relative to the working directory.
        String resourcePath = "";

        switch (OSInfo.getOSType()) {
            case WIN:
                resourcePath = appHomePath;
                break;
            case MAC:
                File appHomeFile = new File(appHomePath);
                // The React UI build takes the parent of application.home as the content
                // directory, while the other build climbs three levels up and then into Resources.
                String contentDir = VersionInfo.IsApplicationReactUI()
                        ? appHomeFile.getParentFile().getAbsolutePath()
                        : appHomeFile.getParentFile().getParentFile().getParentFile().getAbsolutePath();

                if (!contentDir.endsWith(File.separator)) {
                    contentDir += File.separator;
                }

                // Example: with the non-React layout and application.home "/A/B/C/D/", contentDir
                // is "/A/" and the result is "/A/Resources/".
                resourcePath = VersionInfo.IsApplicationReactUI()
                        ? contentDir : contentDir + RESOURCES_FOLDER_NAME + File.separator;
                break;
            default:
                break;
        }

        // Always ends with a separator when not empty, so subclasses append folder names directly.
        this.baseResourceDirectoryPath = resourcePath;
    }

    /**
     * Every action shares this one file, and each action keeps its own property key inside it.
     */
    static String getLastCheckFilePath() {
        return appDataBaseDirectoryPath + sLastCheckFileName;
    }

    /**
     * Execute action. Note that implement it should consider multi-thread condition.
     */
    abstract void doPreAction();

    /**
     * Check the action should execute or not.
     *
     * @param key value recorded in the file for {@link #getKey()}
     * @return {@code true} if the action should be executed
     */
    abstract boolean isExecuteAction(String key);

    /**
     * Get the key that recorded in the file.
     *
     * @return key
     */
    abstract String getKey();

    /**
     * Create directory, including missing parent directories.
     *
     * @param createPath directory to be created
     * @return status
     */
    protected boolean createDirectory(String createPath) {
        boolean status = false;

        File directory = new File(createPath);

        // mkdirs returns false when the directory already exists, so false here does not always
        // mean the path is unusable.
        if (directory.mkdirs()) {
            ComponentState.trace1("Create directory successfully: " + createPath, Integer.MAX_VALUE);
            status = true;
        } else {
            ComponentState.trace1("Cannot create directory: " + createPath, Integer.MAX_VALUE);
        }

        return status;
    }

    /**
     * Delete directory.
     *
     * @param deletePath directory to be deleted
     * @return status
     */
    protected boolean deleteDirectory(String deletePath) {
        boolean status = false;

        File file = new File(deletePath);
        if (file.exists()) {
            // File.delete removes only empty directories or plain files, so a populated folder
            // stays in place and this returns false.
            if (file.delete()) {
                ComponentState.trace1("Delete directory successfully: " + deletePath, Integer.MAX_VALUE);
                status = true;
            } else {
                ComponentState.trace1("Cannot delete directory: " + deletePath, Integer.MAX_VALUE);
            }
        } else {
            ComponentState.trace1("The directory does not exist: " + deletePath, Integer.MAX_VALUE);
        }

        return status;
    }

    /**
     * Check timestamp of the directory changed or not.
     *
     * @param externalDirectory external directory
     * @param propertyKey value recorded in the file
     * @return {@code true} timestamp does not change
     */
    protected boolean isTimestampEqual(File externalDirectory, String propertyKey) {
        boolean equal = false;

        try {
            BasicFileAttributes attributes = Files.readAttributes(externalDirectory.toPath(), BasicFileAttributes.class);
            // Saved as a side effect even when the comparison fails, so the manager can write the
            // current timestamp after the action runs.
            lastModifiedTime = Long.toString(attributes.lastModifiedTime().toMillis());

            // A null key means no earlier run was recorded, so the action is treated as changed.
            if (propertyKey != null && propertyKey.equals(lastModifiedTime)) {
                ComponentState.trace1("The extensions will not be installed", Integer.MAX_VALUE);
                equal = true;
            }

        } catch (IOException e) {
            // On a read failure lastModifiedTime keeps its previous value, possibly null, and the
            // action is run.
            ComponentState.trace1(e.getMessage(), Integer.MAX_VALUE);
        }

        return equal;
    }

    protected String getLastModifiedTime() {
        return lastModifiedTime;
    }
}
