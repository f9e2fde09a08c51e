/*
 * Maps logical paths such as project/.version.N/... or project/... onto physical folders under a
 * configured root and consumer folder, and keeps numbered version folders, a .lock working copy
 * and a shared .linkdata store in step. Locking a version moves each real file of the source
 * version into .linkdata and leaves zero-byte .aelink files in both the source and the new working
 * copy, so versions share content without copying it. Unlocking renames the working copy to the
 * next number. Reads fall back from a missing file to its link, and writes are allowed only into
 * the caller's own .lock copy. cleanProject later deletes link data that no version still
 * references. Named mutexes from the LockManager, keyed by folder or file path strings, serialise
 * locking, unlocking, version deletion and metadata access.
 */
package com.qualara.ae.projectversioning.filesystem;

import com.qualara.ae.codes.ApplicationCode;
import com.qualara.ae.filesystem.FileSystemProvider;
import com.qualara.ae.filesystem.exception.FileSystemException;
import com.qualara.ae.locking.LockManager;
import com.qualara.ae.locking.MutexLock;
import com.qualara.ae.projectversioning.ProjectFileManipulator;
import com.qualara.ae.pathservice.resolvers.ProjectFileResolver;
import com.qualara.ae.projectversioning.exception.ProjectVersioningException;
import com.qualara.ae.security.User;
import com.qualara.utilities.config.Config;
import com.qualara.utilities.i18n.LocMsg;
import com.qualara.utilities.io.IOUtils;
import com.qualara.utilities.logging.CustomerLog;
import com.qualara.utilities.path.Path;
import com.qualara.utilities.services.ServiceRegistrar;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

/**
 * Project File Manipulator.
 * <p/>
 * Handles the file system logic for versioned projects. A project lives under
 * <code>root/consumer/project</code> and contains numbered version folders, a
 * <tt>.lock</tt> folder holding the locked working copy, a <tt>.metadata</tt>
 * folder with <code>versionMetadata.properties</code>, and a <tt>.linkdata</tt>
 * folder holding files shared between versions through <tt>.aelink</tt> link files.
 */
public class ProjectFileManipulatorImpl implements ProjectFileManipulator, ProjectFileResolver {
    /**
     * Leading segment of logical scratch paths; resolveTempPath maps them to root/consumer/.temp
     * and skips all version handling, and eliminateExtraLinks leaves such folders out of link
     * conversion.
     */
    private static final String TEMP = ".temp";
    private static final String CONFIG_ROOT_FOLDER = "root.folder.path";
    private static final String METADATA_FOLDER = ".metadata";
    private static final String METADATA_FILE = "versionMetadata.properties";
    private static final String LOCK_FOLDER = ".lock";
    /**
     * Version marker meaning "no version folder": resolveForRead then stays on the project folder
     * itself, which is how the project-level .metadata path from getMetadataPath resolves.
     */
    private static final String NO_VERSION = "NONE";
    /**
     * Folder directly under the root, not per consumer, that receives projects removed by
     * deleteProject until cleanupDeleted purges them.
     */
    private static final String DELETED_FOLDER = ".deleted";
    private static final String FIRST_VERSION = "1";
    protected static final String LINK_EXTENSION = ".aelink";
    protected static final String LINK_FOLDER = ".linkdata";
    /**
     * A link data name ends in a marker of this prefix plus a formatted timestamp, e.g.
     * data.csv.ae12345678901234; isLinkDataFile expects exactly 3 + 14 = 17 marker characters.
     */
    private static final String LINKDATA_EXTENSION_PREFIX = ".ae";
    private static final String GUID_EXTENSION_FORMAT = "yyyyMMddHHmmss";
    /**
     * Appended with a counter, as in _0 or _1, when a generated name is already taken;
     * isLinkDataFile strips it again before checking the marker length.
     */
    private static final char GUID_RETRY_DELIMITER = '_';
    /**
     * Link files are always empty; their whole meaning lies in their name, which is the link data
     * name plus .aelink.
     */
    private static final byte[] LINK_FILE_CONTENTS = new byte[0];
    /**
     * Evaluates to 90000 and is passed to MutexLock.acquire wherever these methods wait for a lock
     * instead of failing at once.
     */
    private static final long DEFAULT_WAIT_TIME = 1000L * 60L * 1L + 1000L * 30L;

    /**
     * When set, replaces the generated timestamp marker both when naming new link data and when
     * recognising existing link data, so both sides must see the same value.
     */
    protected String forceLinkSuffix = null;

    /**
     * Static caches filled on first use and then kept for every instance, so a changed
     * root.folder.path setting is not picked up afterwards.
     */
    private static Path rootFolder = null;
    private static Path canonicalRoot = null;

    private final static Logger log = Logger.getLogger(ProjectFileManipulatorImpl.class);

    @Override
    public void createProject(User user, String projectName) {
        Path physicalPath = project2Physical(user, projectName);

        FileSystemProvider fs = ServiceRegistrar.get().getService(FileSystemProvider.class);
        if (log.isEnabledFor(Level.DEBUG)) {
            log.debug("Create project folder for " + projectName);
        }
        // The project folder and its project-level .metadata folder are created before
        // findLatestVersion, which writes its default metadata into a version folder below the
        // project.
        fs.createFolder(physicalPath, true);
        Path metadataFolder = physicalPath.appendPart(METADATA_FOLDER);
        fs.createFolder(metadataFolder, true);

        // Creates the first version folder if the project has none
        findLatestVersion(user, projectName);
    }

    @Override
    public void deleteProject(User user, String projectName) {
        Path physicalPath = project2Physical(user, projectName);
        // Deletion is a move into .deleted, so the data stays on disk until cleanupDeleted runs.
        moveToDeleted(physicalPath);

    }

    /**
     * Moves a folder into root/.deleted under the name lastPart.timestamp, adding _0, _1 and so on
     * while the move reports that the target already exists; a missing source is only logged.
     */
    private void moveToDeleted(Path physicalPath) {
        FileSystemProvider fs = ServiceRegistrar.get().getService(FileSystemProvider.class);
        if (fs.exists(physicalPath)) {
            Path deletedPath = getDeletedPath();
            fs.createFolder(deletedPath, true);
            // The timestamp is taken once, so retries differ only by the counter: with a timestamp
            // of 12345, project alpha is tried as alpha.12345, then alpha.12345_0, then
            // alpha.12345_1.
            String timeStamp = String.valueOf(System.currentTimeMillis());
            String uniqueSuffix = "";
            int tryNumber = 0;
            while (true) {
                try {
                    Path deleteTarget = deletedPath.appendPart(physicalPath.lastPart() + "."
                            + timeStamp + uniqueSuffix);
                    // The false flag is passed straight to the move; a move that returns false
                    // ends the loop with PROJECT_CANNOT_DELETE rather than a retry.
                    if (fs.move(physicalPath, deleteTarget, false)) {
                        if (!log.isEnabledFor(Level.DEBUG)) {
                            break;
                        }
                        log.debug("Moved folder " + physicalPath + " to deleted folder "
                                + deleteTarget.lastPart());
                        break;
                    }
                    throw new ProjectVersioningException(
                            ApplicationCode.PROJECT_CANNOT_DELETE);

                } catch (FileSystemException e) {
                    // Only "already exists" errors, for folders or files, lead to another attempt;
                    // any other file system error is rethrown and leaves the project in place.
                    if (e.getError().getCode()
                            .equals(ApplicationCode.FILESYSTEM_FOLDER_ALREADY_EXISTS.getCode())
                            || e.getError().getCode()
                                    .equals(ApplicationCode.FILESYSTEM_FILE_ALREADY_EXISTS
                                            .getCode())) {
                        uniqueSuffix = "" + GUID_RETRY_DELIMITER + tryNumber;
                        tryNumber++;
                    } else {
                        throw e;
                    }
                }
            }
        } else {
            if (log.isEnabledFor(Level.WARN)) {
                log.warn("The folder " + physicalPath.asString()
                        + " does not exists so cannot be deleted.");
            }
        }
    }

    @Override
    public void cleanProject(User user, String projectName) {
        log.trace("top - project=" + projectName);
        long start = System.currentTimeMillis();

        Path projectPath = project2Physical(user, projectName);
        // Versions come back as LOCKED first and then numbers in descending order; the LOCKED
        // marker is swapped for the real folder name so that recurseCheckLinkReferences can build
        // paths such as project/.lock/sub.
        List<String> versionFolders = getProjectVersions(user, projectName);
        if ((versionFolders.size() > 0) && (versionFolders.get(0).equals("LOCKED"))) {
            versionFolders.set(0, LOCK_FOLDER);
        }

        // An empty sub path starts the scan at project/.linkdata itself; the return value is the
        // number of link data files deleted across all depths.
        int filesDeleted = recurseCheckLinkReferences(projectPath, new Path(), versionFolders);

        if (log.isInfoEnabled()) {
            long end = System.currentTimeMillis();
            StringBuffer msg = new StringBuffer();
            msg.append("Deleted ").append(filesDeleted).append(" unreferenced link data files from ")
                    .append(projectName)
                    .append(" in ").append((end - start) / 1000L).append(" seconds.");
            if (log.isEnabledFor(Level.INFO)) {
                log.info(msg.toString());
            }
        }
        log.trace("done - project=" + projectName);
    }

    @Override
    public void cleanupDeleted() {
        // Purges everything moved into .deleted by deleteProject, item by item, so a failure on
        // one item is logged by deleteFile and does not stop the rest.
        FileSystemProvider fs = ServiceRegistrar.get().getService(FileSystemProvider.class);
        Path deletedPath = getDeletedPath();
        // A null listing means the .deleted folder does not exist yet and is treated the same as
        // an empty one.
        List<Path> folderContents = getFolderListing(fs, deletedPath);
        if ((folderContents == null) || (folderContents.isEmpty())) {
            if (log.isEnabledFor(Level.INFO)) {
                log.info("No deleted items found for cleanup.");
            }
        } else {
            if (log.isEnabledFor(Level.INFO)) {
                log.info("There are " + folderContents.size() + " deleted items that will be cleaned up.");
            }
            for (Path deletedItem : folderContents) {
                long start = System.currentTimeMillis();
                deleteFile(fs, deletedPath.appendPart(deletedItem.lastPart()));
                if (log.isDebugEnabled()) {
                    long end = System.currentTimeMillis();
                    StringBuffer msg = new StringBuffer();
                    msg.append("Background delete of ").append(deletedItem.lastPart()).append(" took ")
                            .append((end - start) / 1000L).append(" seconds.");
                    if (log.isEnabledFor(Level.DEBUG)) {
                        log.debug(msg.toString());
                    }
                }
            }
        }
    }

    @Override
    public void renameProject(User user, String oldProjectName,
            String newProjectName) {
        Path oldPhysicalPath = project2Physical(user, oldProjectName);
        // Only the new name needs checking here, since project2Physical has already checked the
        // old one; a name with a slash or backslash, or equal to . or .., is rejected before
        // anything is renamed.
        checkPathPart(newProjectName);
        FileSystemProvider fs = ServiceRegistrar.get().getService(FileSystemProvider.class);
        if (log.isEnabledFor(Level.DEBUG)) {
            log.debug("Rename project folder old: " + oldProjectName + "; new: " + newProjectName);
        }
        // The rename takes only the new last segment, so the project stays under the same consumer
        // folder.
        if (!fs.rename(oldPhysicalPath, newProjectName, true)) {
            throw new ProjectVersioningException(
                    ApplicationCode.PROJECT_RENAME_FAILED, oldProjectName);
        }
    }

    @Override
    public boolean projectExists(User user, String projectName) {
        Path physicalPath = project2Physical(user, projectName);
        FileSystemProvider fs = ServiceRegistrar.get().getService(FileSystemProvider.class);

        boolean exists = fs.exists(physicalPath);
        if (log.isEnabledFor(Level.DEBUG)) {
            log.debug("Project folder for " + projectName + " exists = " + exists);
        }
        return exists;
    }

    @Override
    public List<String> getProjectVersions(User user, String projectName) {
        log.trace("top - user=" + user.getName() + ", project=" + projectName);
        Path physicalPath = project2Physical(user, projectName);
        FileSystemProvider fs = ServiceRegistrar.get().getService(FileSystemProvider.class);
        // Folder entries are classified one by one: .lock becomes LOCKED, reserved names are
        // skipped, numeric names are normalised, and anything else is reported as an invalid
        // version folder and left out.
        List<Path> versionFolders = fs.readFolder(physicalPath);
        List<String> result = new ArrayList<String>(versionFolders.size());
        for (Path path : versionFolders) {
            String possibleVersion = path.lastPart();
            if (possibleVersion.equals(LOCK_FOLDER)) {
                result.add("LOCKED");
                continue;
            }
            if (isReservedName(possibleVersion)) {
                continue;
            }
            // validateVersion normalises the name, so a folder named 007 is listed as 7.
            String version = validateVersion(possibleVersion);
            if (version != null) {
                result.add(version);
            } else {
                CustomerLog.warn(new LocMsg(ApplicationCode.PROJECT_INVALID_VERSION_FOLDER, projectName, path));
            }
        }
        // Example: folders 1, 3, 10 and .lock come back as LOCKED, 10, 3, 1; callers such as
        // cleanProject rely on LOCKED being at index 0.
        Collections.sort(result, new Comparator<String>() {

            @Override
            public int compare(String object1, String object2) {
                if (object1.equals("LOCKED"))
                    return -1;
                if (object2.equals("LOCKED"))
                    return 1;
                // Numbers are compared as integers, not strings, and the sign is flipped to get
                // descending order, so 10 sorts before 9.
                return -Integer.valueOf(object1).compareTo(Integer.valueOf(object2));
            }
        });
        log.trace("done - user=" + user.getName() + ", project=" + projectName);
        return result;
    }

    @Override
    public String lockProject(User user, String projectName,
            String version) {
        log.trace("top - user=" + user.getName() + ", project=" + projectName + ", version=" + version);
        FileSystemProvider fs = ServiceRegistrar.get().getService(FileSystemProvider.class);
        Path physicalProjectPath = project2Physical(user, projectName);
        if (!fs.exists(physicalProjectPath)) {
            throw new ProjectVersioningException(
                    ApplicationCode.PROJECT_NOT_FOUND, projectName);
        }

        // A null version means the highest numbered version; findLatestVersion creates version 1
        // if there is none.
        if (version == null) {
            version = findLatestVersion(user, projectName);
            log.trace("Source version is " + version);
        }
        Path physicalSource = physicalProjectPath.appendPart(version);
        if (!fs.exists(physicalSource)) {
            throw new ProjectVersioningException(
                    ApplicationCode.PROJECT_VERSION_NOT_FOUND, projectName, version);
        }

        // The working copy always lives in project/.lock, so at most one lock per project can
        // exist at a time.
        Path physicalLockFolder = physicalProjectPath.appendPart(LOCK_FOLDER);
        Path metadataFile = physicalLockFolder.appendPart(METADATA_FOLDER).appendPart(
                METADATA_FILE);

        // Lock order is lock folder, then source version, then project; the first two are tried
        // without waiting, so a concurrent unlock, discard or deleteVersion makes this call fail
        // instead of block.
        MutexLock lockFolderResourceLock = createResourceLock(physicalLockFolder.asString());
        if (lockFolderResourceLock.tryAcquire()) {
            try {
                // A .lock folder counts as locked only if it holds the metadata file; a .lock
                // folder without one is reused and filled again.
                if (fs.exists(physicalLockFolder)) {
                    if (fs.exists(metadataFile)) {
                        log.trace("The project is already locked.");
                        throw new ProjectVersioningException(
                                ApplicationCode.PROJECT_CANNOT_LOCK_PROJECT_VERSION, projectName,
                                version);
                    }
                }
                // deleteVersion holds this same version mutex while deleting, so failing to get it
                // is reported as the version not being found.
                MutexLock versionResourceLock = createResourceLock(physicalSource.asString());
                if (versionResourceLock.tryAcquire()) {
                    try {
                        MutexLock projectResourceLock = createResourceLock(physicalProjectPath
                                .asString());
                        // The project mutex is also taken by cleanProject before it deletes empty
                        // link data folders, so the copy and that cleanup do not overlap.
                        if (projectResourceLock.acquire(DEFAULT_WAIT_TIME)) {
                            try {
                                fs.createFolder(physicalLockFolder, true);
                                // copyFolderToLinks moves every real file of the source version
                                // into .linkdata and leaves link files in both folders, so after
                                // this call the source version holds only links and subfolders.
                                copyFolderToLinks(fs, physicalSource, physicalLockFolder,
                                        createLinkSuffix());
                            } finally {
                                projectResourceLock.release();
                            }
                        } else {
                            throw new ProjectVersioningException(
                                    ApplicationCode.UNKNOWN_ERROR);
                        }
                    } finally {
                        versionResourceLock.release();
                    }
                } else {
                    if (log.isEnabledFor(Level.DEBUG)) {
                        log.debug("Unable to lock the source version because it is being deleted. Lock aborted.");
                    }
                    throw new ProjectVersioningException(
                            ApplicationCode.PROJECT_VERSION_NOT_FOUND, projectName, version);
                }
                // The metadata is written last, while the lock folder mutex is still held, so the
                // metadata file that marks the project as locked appears only after the copy is
                // complete.
                Properties props = new Properties();
                props.setProperty("version.base.version", version);
                props.setProperty("version.create.user", user.getName());
                props
                        .setProperty("version.create.time", String
                                .valueOf(new Date().getTime()));
                // setVersionProperties keeps any version. keys already stored, but .metadata is
                // not copied from the source, so these fresh values are the ones written.
                setVersionProperties(user, projectName, "LOCKED", props);

            } finally {
                lockFolderResourceLock.release();
            }
        } else {
            log.trace("The project cannot be locked because it is in use.");
            throw new ProjectVersioningException(
                    ApplicationCode.PROJECT_CANNOT_LOCK_PROJECT_VERSION, projectName, version);
        }
        log.trace("done - user=" + user.getName() + ", project=" + projectName + ", version=" + version);
        return version;
    }

    @Override
    public String unlockProject(User user, String projectName) {
        log.trace("top - user=" + user.getName() + ", project=" + projectName);
        Path physicalProjectPath = project2Physical(user, projectName);
        Path physicalLockFolder = physicalProjectPath.appendPart(LOCK_FOLDER);
        FileSystemProvider fs = ServiceRegistrar.get().getService(FileSystemProvider.class);

        Integer newVersion;
        MutexLock lock = createResourceLock(physicalLockFolder.asString());
        if (lock.tryAcquire()) {
            try {
                if (fs.exists(physicalLockFolder)) {
                    // Before the commit, each folder of the working copy keeps either its real
                    // file or one link per base name; duplicate and stale links are deleted.
                    recurseEliminateExtraLinks(fs, physicalLockFolder);
                    String version = findLatestVersion(user, projectName);
                    // findLatestVersion skips .lock as a reserved name, so if versions 1 to 7
                    // exist the working copy becomes version 8.
                    newVersion = Integer.parseInt(version) + 1;
                    log.trace("Committing changes for " + projectName + " as version " + newVersion);
                    // Renaming the folder turns the working copy into the new version without
                    // moving any file, and it removes .lock, which unlocks the project.
                    if (!fs.rename(physicalLockFolder, newVersion.toString(), true)) {
                        if (log.isEnabledFor(Level.DEBUG)) {
                            log.debug("Committing the project failed "
                                    + "because rename failed.");
                        }
                        throw new ProjectVersioningException(
                                ApplicationCode.PROJECT_RENAME_FAILED, projectName);
                    }

                    Path metadataFile = physicalProjectPath.appendPart(newVersion.toString())
                            .appendPart(METADATA_FOLDER).appendPart(
                                    METADATA_FILE);
                    // The metadata is now read from the renamed folder and written back directly,
                    // so the merge rule of setVersionProperties does not apply to the commit
                    // fields.
                    Properties props = loadPropertiesFile(fs, metadataFile);
                    props.setProperty("version.commit.user", user.getName());
                    props.setProperty("version.commit.time", String
                            .valueOf(new Date().getTime()));
                    storePropertiesFile(fs, metadataFile, props);

                } else {
                    if (log.isEnabledFor(Level.DEBUG)) {
                        log.debug("The project is not locked.");
                    }
                    throw new ProjectVersioningException(
                            ApplicationCode.PROJECT_NOT_LOCKED, projectName);
                }
            } finally {
                lock.release();
            }
        } else {
            log.trace("The project cannot be unlocked because it is in use.");
            throw new ProjectVersioningException(
                    ApplicationCode.PROJECT_NOT_LOCKED, projectName);
        }
        log.trace("done - user=" + user.getName() + ", project=" + projectName);
        return newVersion.toString();
    }

    /**
     * Throws the working copy away; link data that only the working copy referenced stays in
     * .linkdata until cleanProject finds it unreferenced.
     */
    @Override
    public void discardProjectLock(User user, String projectName) {
        log.trace("top - user=" + user.getName() + ", project=" + projectName);
        Path physicalProjectPath = project2Physical(user, projectName);
        Path physicalLockFolder = physicalProjectPath.appendPart(LOCK_FOLDER);
        FileSystemProvider fs = ServiceRegistrar.get().getService(FileSystemProvider.class);

        MutexLock lock = createResourceLock(physicalLockFolder.asString());
        if (lock.tryAcquire()) {
            try {
                if (fs.exists(physicalLockFolder)) {
                    // The delete returns the paths it could not remove; any leftover is reported
                    // with its count and the partial .lock folder stays.
                    List<Path> notDeleted = fs.delete(physicalLockFolder);
                    if (notDeleted.size() > 0) {
                        if (log.isEnabledFor(Level.DEBUG)) {
                            log.debug("Project lock not fully discarded. Some files were not deleted.");
                        }
                        throw new ProjectVersioningException(
                                ApplicationCode.PROJECT_CANNOT_DELETE_FILES, projectName, notDeleted
                                        .size());
                    }
                } else {
                    if (log.isEnabledFor(Level.DEBUG)) {
                        log.debug("Project lock folder not found.");
                    }
                    throw new ProjectVersioningException(
                            ApplicationCode.PROJECT_NOT_LOCKED, projectName);
                }
            } finally {
                lock.release();
            }
        } else {
            log.trace("The project lock cannot be discarded because it is in use.");
            throw new ProjectVersioningException(
                    ApplicationCode.PROJECT_NOT_LOCKED, projectName);
        }
        log.trace("done - user=" + user.getName() + ", project=" + projectName);
    }

    @Override
    public String deleteVersion(User user, String projectName,
            String version) {
        log.trace("top - user=" + user.getName() + ", project=" + projectName + ", version=" + version);
        Path physicalProjectPath = project2Physical(user, projectName);
        FileSystemProvider fs = ServiceRegistrar.get().getService(FileSystemProvider.class);
        if (!fs.exists(physicalProjectPath)) {
            throw new ProjectVersioningException(
                    ApplicationCode.PROJECT_NOT_FOUND, projectName);
        }
        if (version == null) {
            version = findLatestVersion(user, projectName);
        }

        // validateVersion accepts LOCKED and NONE as well as numbers, but the folder path below
        // uses the string exactly as given, so such values normally fail the existence check that
        // follows.
        if (validateVersion(version) == null) {
            throw new ProjectVersioningException(
                    ApplicationCode.PROJECT_VERSION_NOT_FOUND, projectName, version);
        }
        Path physicalVersionFolder = physicalProjectPath.appendPart(version);
        if (!fs.exists(physicalVersionFolder)) {
            throw new ProjectVersioningException(
                    ApplicationCode.PROJECT_VERSION_NOT_FOUND, projectName, version);
        }
        // The version mutex is the one lockProject holds while copying from this version, so
        // deletion fails with a count of 1 while a lock is being made from it.
        MutexLock lock = createResourceLock(physicalVersionFolder.asString());
        if (lock.tryAcquire()) {
            try {
                // Only the version folder is removed; link data it referenced stays in .linkdata
                // until cleanProject finds that no other version links to it.
                List<Path> notDeleted = fs.delete(physicalVersionFolder);
                if (notDeleted.size() > 0) {
                    throw new ProjectVersioningException(
                            ApplicationCode.PROJECT_CANNOT_DELETE_FILES, projectName, notDeleted
                                    .size());
                }
            } finally {
                lock.release();
            }
        } else {
            throw new ProjectVersioningException(
                    ApplicationCode.PROJECT_CANNOT_DELETE_FILES, projectName, 1);
        }
        log.trace("done - user=" + user.getName() + ", project=" + projectName + ", version=" + version);
        return version;
    }

    /**
     * Returns the stored metadata plus three derived entries, version.version, version.path and
     * version.metadata.path, which are added to the returned object but not written back.
     */
    @Override
    public Properties getVersionProperties(User user, String projectName,
            String version) {
        log.trace("top - user=" + user.getName() + ", project=" + projectName + ", version=" + version);
        FileSystemProvider fs = ServiceRegistrar.get().getService(FileSystemProvider.class);
        Path versionPath = projectVersion2Physical(user, projectName, version);
        if (!fs.exists(versionPath)) {
            throw new ProjectVersioningException(
                    ApplicationCode.PROJECT_VERSION_NOT_FOUND, projectName, version);
        }

        Path metadataPath = versionPath.appendPart(METADATA_FOLDER);
        // The .metadata folder is created when missing, so a version without metadata yields an
        // empty Properties set instead of an error.
        fs.createFolder(metadataPath, true);
        Path metadataFile = metadataPath.appendPart(METADATA_FILE);
        Properties versionProperties = loadPropertiesFile(fs, metadataFile);
        // The name comes from the resolved folder, so a null version reports the actual latest
        // number and .lock is reported as LOCKED.
        String usedVersion = versionPath.lastPart();
        if (usedVersion.equals(LOCK_FOLDER)) {
            usedVersion = "LOCKED";
        }
        versionProperties.setProperty("version.version", usedVersion);
        // Example: project alpha at version 3 gets version.path alpha/.version.3/, the logical
        // form that resolveForRead maps back to folder 3.
        String relativeVersionPath = projectName + "/." + "version."
                + usedVersion + "/";
        String relativeMetadataPath = getVersionMetadataPath(user, projectName, version).appendPart(
                ".customMetaFiles")
                .asString();
        versionProperties.setProperty("version.path", relativeVersionPath);
        versionProperties.setProperty("version.metadata.path",
                relativeMetadataPath);

        log.trace("done - user=" + user.getName() + ", project=" + projectName + ", version=" + version);
        return versionProperties;
    }

    /**
     * Returns the version actually written to: the resolved folder number for a null or numeric
     * request, or LOCKED for the working copy.
     */
    @Override
    public String setVersionProperties(User user, String projectName,
            String version, Properties versionProperties) {
        log.trace("top - user=" + user.getName() + ", project=" + projectName + ", version=" + version);
        FileSystemProvider fs = ServiceRegistrar.get().getService(FileSystemProvider.class);

        Path metadataPath = projectVersion2Physical(user, projectName, version);
        if (!fs.exists(metadataPath)) {
            throw new ProjectVersioningException(
                    ApplicationCode.PROJECT_VERSION_NOT_FOUND, projectName, version);
        }
        // For LOCKED the last path part would be .lock, so the marker itself is kept as the return
        // value.
        String modifiedVersion = version;
        if ((version == null) || (!version.equals("LOCKED"))) {
            modifiedVersion = metadataPath.lastPart();
        }
        metadataPath = metadataPath.appendPart(METADATA_FOLDER);
        fs.createFolder(metadataPath, true);
        Path metadataFile = metadataPath.appendPart(METADATA_FILE);
        // Because stored version. keys overwrite the caller's values, those keys cannot be changed
        // through this method once written, while every other key is replaced wholesale by the
        // passed set; the caller's Properties object is modified in place.
        Properties originalProperties = loadPropertiesFile(fs, metadataFile);

        // Stored "version." properties override the ones passed in
        for (Object key : originalProperties.keySet()) {
            String keyStr = (String) key;
            if (keyStr.startsWith("version.")
                    && (originalProperties.getProperty(keyStr) != null)) {
                versionProperties.setProperty(keyStr,
                        originalProperties.getProperty(keyStr));
            }
        }

        storePropertiesFile(fs, metadataFile, versionProperties);

        log.trace("done - user=" + user.getName() + ", project=" + projectName + ", version=" + version);
        return modifiedVersion;
    }

    /**
     * Reads the properties file under a mutex named by the file path; a missing file yields an
     * empty set, an IOException becomes a FileSystemException, and failing to get the mutex in
     * time raises UNKNOWN_ERROR.
     */
    private Properties loadPropertiesFile(FileSystemProvider fs, Path metadataFile) {
        log.trace("top");
        Properties versionProperties = new Properties();
        MutexLock lock = createResourceLock(metadataFile.asString());
        if (lock.acquire(DEFAULT_WAIT_TIME)) {
            try {
                if (fs.exists(metadataFile)) {
                    InputStream input = new BufferedInputStream(fs.readFile(metadataFile));
                    try {
                        versionProperties.load(input);
                    } catch (IOException e) {
                        throw new FileSystemException(ApplicationCode.UNKNOWN_ERROR, e);
                    } finally {
                        IOUtils.close(input);
                    }
                } else {
                    log.trace("Metadata file was not found. File is " + metadataFile);
                }
            } finally {
                lock.release();
            }
        } else {
            throw new ProjectVersioningException(ApplicationCode.UNKNOWN_ERROR);
        }
        log.trace("done");
        return versionProperties;
    }

    /**
     * Writes the whole set back under the same per-file mutex as loadPropertiesFile; a failed
     * write becomes a FileSystemException, while a failed close is only logged.
     */
    private void storePropertiesFile(FileSystemProvider fs, Path metadataFile,
            Properties versionProperties) {
        log.trace("top");
        MutexLock lock = createResourceLock(metadataFile.asString());
        if (lock.acquire(DEFAULT_WAIT_TIME)) {
            try {
                OutputStream output = new BufferedOutputStream(fs.createFile(metadataFile,
                        true));
                try {
                    versionProperties.store(output, null);
                } catch (IOException e) {
                    throw new FileSystemException(ApplicationCode.UNKNOWN_ERROR, e);
                } finally {
                    try {
                        output.close();
                    } catch (IOException e) {
                        if (log.isEnabledFor(Level.WARN)) {
                            log.warn(
                                    "Unable to close output stream. Error will be ignored. ", e);
                        }
                    }
                }
            } finally {
                lock.release();
            }
        } else {
            throw new ProjectVersioningException(ApplicationCode.UNKNOWN_ERROR);
        }
        log.trace("done");
    }

    /**
     * Creates the project-level .metadata folder and returns its logical name
     * project/.version.NONE/.metadata, which resolveForRead maps back to that folder because NONE
     * adds no version segment.
     */
    @Override
    public Path getMetadataPath(User user, String projectName) {
        FileSystemProvider fs = ServiceRegistrar.get().getService(FileSystemProvider.class);
        Path projectPath = project2Physical(user, projectName);

        Path absolutePath = projectPath.appendPart(METADATA_FOLDER);
        fs.createFolder(absolutePath, true);
        Path relativePath = new Path(projectName).appendPart(
                ".version." + NO_VERSION).appendPart(
                METADATA_FOLDER);
        return relativePath;
    }

    /**
     * Returns the logical path project/.version.N/.metadata, or .version.LOCKED for the working
     * copy, after making sure the physical .metadata folder exists.
     */
    @Override
    public Path getVersionMetadataPath(User user, String projectName,
            String version) {
        FileSystemProvider fs = ServiceRegistrar.get().getService(FileSystemProvider.class);

        Path metadataPath = projectVersion2Physical(user, projectName, version);
        if (!fs.exists(metadataPath)) {
            throw new ProjectVersioningException(
                    ApplicationCode.PROJECT_VERSION_NOT_FOUND, projectName, version);
        }
        // A null version resolves to the latest number, so the logical path names that number
        // rather than staying unversioned.
        String usedVersion = version;
        if ((version == null) || (!version.equals("LOCKED"))) {
            usedVersion = metadataPath.lastPart();
        }
        metadataPath = metadataPath.appendPart(METADATA_FOLDER);
        fs.createFolder(metadataPath, true);
        Path relativePath = new Path(projectName).appendPart(
                ".version." + usedVersion).appendPart(
                METADATA_FOLDER);
        return relativePath;
    }

    /**
     * Classifies a physical path relative to root/consumer: anything outside is ABSOLUTE, an
     * .executions prefix is TEMP, a .datasource prefix is DATASOURCE, and at least a project plus
     * one more segment is PROJECT.
     */
    @Override
    public com.qualara.ae.pathservice.resolvers.ProjectFileResolver.PathType getPathType(
            User user, Path physicalPath) {
        Path root = getRootPath().appendPart(user.getConsumer().getName());
        if (physicalPath.asAbsolute().startsWith(root.asAbsolute())) {
            Path path = physicalPath.subPath(root.size());
            if ((path != null) && (path.size() > 0)) {
                String pathAsString = path.asString();
                if (pathAsString.startsWith("/.executions") ||
                        pathAsString.startsWith(".executions")) {
                    return PathType.TEMP;
                }
                if (pathAsString.startsWith("/.datasource") ||
                        pathAsString.startsWith(".datasource")) {
                    return PathType.DATASOURCE;
                }
                // Example: root/consumer/alpha/3/file.txt is PROJECT, while root/consumer/alpha
                // alone has one segment and falls through to ABSOLUTE.
                if (path.size() >= 2) {
                    return PathType.PROJECT;
                }
            }
        }
        return PathType.ABSOLUTE;
    }

    @Override
    public boolean isDir(User user, Path logicalPath) {
        Path readPath = resolveForRead(user, logicalPath);
        FileSystemProvider fs = ServiceRegistrar.get().getService(FileSystemProvider.class);
        fs = fs.getInstance(user);
        return fs.getMetaData(readPath).isDir();
    }

    /**
     * A path that read resolution sent through a link already has .linkdata at the version
     * position, so swapping that position for .linkdata leaves it unchanged.
     */
    @Override
    public boolean isLink(User user, Path logicalPath) {
        Path readPath = resolveForRead(user, logicalPath);
        Path linkPath = physical2LinkData(readPath);
        boolean result = readPath.equals(linkPath);
        return result;
    }

    @Override
    public boolean isMetadataPath(User user, Path logicalPath) {
        int metaPos = logicalPath.findFirstPart(METADATA_FOLDER);
        String version = extractVersion(logicalPath);
        // .metadata counts as metadata at segment 1 for project-level metadata, or at segment 2
        // when segment 1 is a .version. marker, as in alpha/.version.3/.metadata.
        boolean result = (metaPos == 1) || ((version != null) && (metaPos == 2));
        return result;
    }

    @Override
    public boolean hasPotentialLinks(User user, Path logicalPath) {
        String projectName = getProjectName(logicalPath);
        // The project segment is dropped, and the version segment too when present, so the
        // remainder lines up with the same sub path under project/.linkdata.
        Path subPath = logicalPath.dropFirst();
        if ((logicalPath.size() >= 2)
                && ((logicalPath.getPart(1).startsWith(".version.")) || (logicalPath.getPart(1).equals("LOCKED"))))
        {
            subPath = subPath.dropFirst();
        }
        Path projectPath = project2Physical(user, projectName);
        Path linkDataFolder = projectPath.appendPart(LINK_FOLDER).concat(subPath);
        FileSystemProvider fs = ServiceRegistrar.get().getService(FileSystemProvider.class);
        boolean hasPotentialLinks = fs.exists(linkDataFolder);
        // The .linkdata root itself counts only when it has entries; a sub folder counts whenever
        // it exists.
        if (hasPotentialLinks && (subPath.size() == 0)) {
            hasPotentialLinks = !fs.readFolder(linkDataFolder).isEmpty();
        }
        return hasPotentialLinks;
    }

    /**
     * Resolution order: absolute paths pass through, .temp paths go to the consumer scratch area,
     * and project paths pick a version folder, append the rest and fall back to link data for
     * files that exist only as links.
     */
    @Override
    public Path resolveForRead(User user, Path logicalPath) {
        log.trace("top - user=" + user.getName() + ", path=" + logicalPath);
        if (logicalPath.isAbsolute()) {
            return logicalPath;
        }

        if ((logicalPath.size() > 0) && (logicalPath.getPart(0).equals(TEMP))) {
            return resolveTempPath(user, logicalPath);
        }
        FileSystemProvider fs = ServiceRegistrar.get().getService(FileSystemProvider.class);
        String projectName = getProjectName(logicalPath);
        Path physicalPath = project2Physical(user, projectName);
        int nextPos = 2;
        String versionPart = extractVersion(logicalPath);
        // Without an explicit version the user sees their own working copy if they created the
        // current lock, and otherwise the latest committed version; nextPos drops to 1 because
        // there is no version segment to skip.
        if (versionPart == null) {

            Path metadataPath = projectVersion2Physical(user, projectName, "LOCKED");
            Path metadataFile = metadataPath.appendPart(METADATA_FOLDER).appendPart(
                    METADATA_FILE);
            // When there is no lock the metadata file is missing, loadPropertiesFile returns an
            // empty set, and the owner check fails without an error.
            Properties props = loadPropertiesFile(fs, metadataFile);
            String username = props.getProperty("version.create.user");
            if ((username != null) && (username.equals(user.getName()))) {
                versionPart = LOCK_FOLDER;
            }
            if (versionPart == null) {
                versionPart = findLatestVersion(user, projectName);
            }
            nextPos = 1;
        }
        if (versionPart.equals("LOCKED")) {
            physicalPath = physicalPath.appendPart(LOCK_FOLDER);
        } else if (!versionPart.equals(NO_VERSION)) {
            physicalPath = physicalPath.appendPart(versionPart);
        }
        if (!fs.exists(physicalPath)) {
            throw new ProjectVersioningException(
                    ApplicationCode.PROJECT_VERSION_NOT_FOUND, projectName, versionPart);
        }

        // Get full physical path to file or folder inside version folder.
        if (logicalPath.size() > nextPos) {
            physicalPath = physicalPath.concat(logicalPath.subPath(nextPos));
            // Link lookup is skipped for paths whose segment 2 is .metadata, since metadata files
            // are never converted to links.
            if ((logicalPath.size() <= 2)
                    || (!logicalPath.getPart(2).equals(METADATA_FOLDER))) {
                if (!fs.exists(physicalPath)) {
                    // Example: with root /data, alpha/docs/a.txt resolving to the missing
                    // /data/c1/alpha/3/docs/a.txt finds a.txt.ae12345678901234.aelink in that docs
                    // folder and becomes /data/c1/alpha/.linkdata/docs/a.txt.ae12345678901234.
                    String linkFile = findLinkReference(fs, logicalPath.lastPart(), physicalPath
                            .dropLast());
                    if (linkFile != null) {
                        physicalPath = physical2LinkData(physicalPath).dropLast().appendPart(
                                linkFile);
                    }
                }
            }
            // The canonical check runs after link substitution, so both direct files and link data
            // targets must stay inside their consumer, project and version or .linkdata segment.
            validateProjectPath(fs, physicalPath);
            ensureMetadataFolderExists(fs, physicalPath);
        }
        log.trace("done - user=" + user.getName() + ", path=" + logicalPath);
        return physicalPath.asAbsolute();
    }

    /**
     * Writes always land in the .lock working copy, and only for the user recorded as its creator;
     * paths are never redirected to link data, so writing a linked file creates a real file beside
     * its link.
     */
    @Override
    public Path resolveForWrite(User user, Path logicalPath) {
        log.trace("top - user=" + user.getName() + ", path=" + logicalPath);
        if (logicalPath.isAbsolute()) {
            return logicalPath.asAbsolute();
        }
        if ((logicalPath.size() > 0) && (logicalPath.getPart(0).equals(TEMP))) {
            return resolveTempPath(user, logicalPath);
        }
        // Metadata under an explicit version segment is resolved as for reading, so version
        // metadata stays writable without a lock.
        if ((logicalPath.size() > 2)
                && (logicalPath.getPart(2).equals(METADATA_FOLDER))) {
            return resolveForRead(user, logicalPath);
        }
        String version = extractVersion(logicalPath);
        // An explicit version is accepted only if it is LOCKED, since committed versions are
        // read-only through this resolver.
        if ((version != null) && (!version.equals("LOCKED"))) {
            throw new ProjectVersioningException(ApplicationCode.PROJECT_VERSION_NOT_ALLOWED,
                    logicalPath);
        }

        String projectName = getProjectName(logicalPath);
        boolean locked = isProjectLocked(user, projectName);
        if (!locked) {
            throw new ProjectVersioningException(
                    ApplicationCode.PROJECT_NOT_LOCKED_FOR_WRITE, projectName);
        }

        Path physicalPath = projectVersion2Physical(user, projectName, "LOCKED");
        FileSystemProvider fs = ServiceRegistrar.get().getService(FileSystemProvider.class);

        Path metadataFile = physicalPath.appendPart(METADATA_FOLDER).appendPart(METADATA_FILE);
        Properties props = loadPropertiesFile(fs, metadataFile);
        String username = props.getProperty("version.create.user");
        // A lock without a recorded creator is treated like a lock held by someone else.
        if ((username == null) || (!username.equals(user.getName()))) {
            throw new ProjectVersioningException(
                    ApplicationCode.PROJECT_PATH_NOT_WRITEABLE, projectName, username, logicalPath);
        }

        // Segment 0 is the project name, optionally followed by the version segment. The rest is
        // placed under .lock.
        int nextPos = (version != null) ? 2 : 1;
        if (logicalPath.size() > nextPos) {
            physicalPath = physicalPath.concat(logicalPath.subPath(nextPos));
        }
        validateProjectPath(fs, physicalPath);

        ensureMetadataFolderExists(fs, physicalPath);
        log.trace("done - user=" + user.getName() + ", path=" + logicalPath);
        return physicalPath.asAbsolute();
    }

    /**
     * Only the existence of the .lock folder is checked, whereas lockProject also requires the
     * metadata file inside it.
     */
    @Override
    public boolean isProjectLocked(User user, String projectName) {
        Path physicalPath = projectVersion2Physical(user, projectName, "LOCKED");
        FileSystemProvider fs = ServiceRegistrar.get().getService(FileSystemProvider.class);
        if (!fs.exists(physicalPath)) {
            return false;
        }
        return true;
    }

    /**
     * Resolves through resolveForWrite, so deletes need the caller's own lock; for a linked entry
     * it returns or removes the link file so that shared data in .linkdata is never deleted
     * directly.
     */
    @Override
    public Path resolveForDelete(User user, Path logicalPath) {
        if (logicalPath.isAbsolute()) {
            return logicalPath.asAbsolute();
        }
        if ((logicalPath.size() > 0) && (logicalPath.getPart(0).equals(TEMP))) {
            return resolveTempPath(user, logicalPath);
        }
        Path physicalPath = resolveForWrite(user, logicalPath);
        // Metadata paths at segment 1 or 2 are returned as resolved, without any link handling.
        if ((logicalPath.size() > 1) && logicalPath.getPart(1).equals(METADATA_FOLDER)
                || ((logicalPath.size() > 2) && logicalPath.getPart(2).equals(METADATA_FOLDER)))
        {
            return physicalPath;
        }
        FileSystemProvider fs = ServiceRegistrar.get().getService(FileSystemProvider.class);
        boolean fileExists = fs.exists(physicalPath);
        String linkFileName = findLinkReference(fs, logicalPath.lastPart(), physicalPath
                .dropLast());
        if (linkFileName != null) {
            Path linkPath = physicalPath.dropLast().appendPart(linkFileName + LINK_EXTENSION);
            // When both a real file and its link exist, the link is removed here so only the real
            // file is left for the caller to delete; when only the link exists, the link file
            // itself becomes the target.
            if (fileExists) {
                fs.delete(linkPath);
            } else {
                physicalPath = linkPath;
            }
        }
        return physicalPath.asAbsolute();
    }

    /**
     * Lists a folder as base name to physical path, where link files are replaced by the .linkdata
     * paths they point at; LinkedHashMap keeps the listing order.
     */
    @Override
    public Map<String, Path> resolveFolderContent(User user, Path logicalPath) {

        // Pass it to the read resolver to get the real folder
        Path absoluteVersionPath = resolveForRead(user, logicalPath);
        // Only project paths have a .linkdata counterpart, so for any other path this value is the
        // folder itself.
        Path absoluteLinkDataPath = (isProjectPath(user, absoluteVersionPath)) ? physical2LinkData(absoluteVersionPath)
                : absoluteVersionPath;
        FileSystemProvider fs = ServiceRegistrar.get().getService(FileSystemProvider.class);
        fs = fs.getInstance(user);
        List<Path> fsContentList = fs.readFolder(absoluteVersionPath);

        Map<String, Path> list = new LinkedHashMap<String, Path>(fsContentList.size());
        for (Path curPath : fsContentList) {
            String fileName = curPath.asString();
            if (isReservedName(fileName)) {
                continue;
            }
            if (isLink(fileName)) {
                String baseName = extractLinkBaseName(fileName);
                // The first link for a base name wins, and a plain file with the same name
                // replaces it later, so a real file always takes precedence over a link.
                if (!list.containsKey(baseName)) {
                    Path actualPath = absoluteLinkDataPath.appendPart(extractLinkVersionedName(fileName));
                    list.put(baseName, actualPath.asAbsolute());
                }
            } else {
                Path actualPath = absoluteVersionPath.appendPart(fileName);
                list.put(fileName, actualPath.asAbsolute());
            }
        }
        return list;
    }

    /**
     * Turns a physical path back into a logical one by cutting off the string form of the consumer
     * folder path, removing link naming from the last segment, and dropping the first remaining
     * segment.
     */
    @Override
    public Path extractRelativePath(User user, Path physicalPath) {
        Path dummyProjectPath = project2Physical(user, "");
        String suffix = physicalPath.toString().substring(dummyProjectPath.toString().length());
        Path logicalPath = new Path(suffix);
        // Inside .linkdata every name carries a marker, so it is always cut back to its base name;
        // elsewhere only names that pass isLink are changed.
        if ((logicalPath.size() > 1) && (logicalPath.getPart(1).equals(LINK_FOLDER))) {
            String fileName = extractLinkBaseName(logicalPath.lastPart());
            logicalPath = logicalPath.dropLast().appendPart(fileName);
        } else if (isLink(logicalPath.lastPart())) {
            String baseName = extractLinkBaseName(logicalPath.lastPart());
            logicalPath = logicalPath.dropLast().appendPart(baseName);
        }
        logicalPath = logicalPath.drop(1);
        return logicalPath;
    }

    /**
     * Names that are never version folders or user content; .temp and .deleted are not among them.
     */
    protected boolean isReservedName(String folderName) {
        if (folderName.equals(LOCK_FOLDER)) {
            return true;
        }
        if (folderName.equals(METADATA_FOLDER)) {
            return true;
        }
        if (folderName.equals(METADATA_FILE)) {
            return true;
        }
        if (folderName.equals(LINK_FOLDER)) {
            return true;
        }
        return false;
    }

    /**
     * Finds .metadata right after the project segment or one level deeper and makes sure
     * .metadata/.customMetaFiles exists there; example: /data/c1/alpha/3/.metadata/x with a
     * one-segment root finds it at index 4 and creates
     * /data/c1/alpha/3/.metadata/.customMetaFiles.
     */
    private void ensureMetadataFolderExists(FileSystemProvider fs, Path physicalPath) {
        int metadataFolderPos = getRootPath().size() + 2;
        int foundPos = -1;
        if ((physicalPath.size() > metadataFolderPos)
                && physicalPath.getPart(metadataFolderPos).equals(METADATA_FOLDER)) {
            foundPos = metadataFolderPos;
        } else if ((physicalPath.size() > metadataFolderPos + 1)
                && physicalPath.getPart(metadataFolderPos + 1).equals(METADATA_FOLDER)) {
            foundPos = metadataFolderPos + 1;
        }
        if (foundPos > 0) {
            Path metadataPath = physicalPath.subPath(0, foundPos).appendPart(METADATA_FOLDER).appendPart(
                    ".customMetaFiles");
            fs.createFolder(metadataPath, true);
        }
    }

    /**
     * Walks project/.linkdata depth first and deletes each link data file that no version folder
     * at the same sub path links to; it returns the number of files deleted.
     */
    private int recurseCheckLinkReferences(Path projectPath, Path subFolder, List<String> versions) {
        FileSystemProvider fs = ServiceRegistrar.get().getService(FileSystemProvider.class);
        // Versions lacking a sub folder are dropped from this copy only, so deeper recursion skips
        // them while the caller's list stays intact.
        List<String> validVersions = new ArrayList<String>(versions);
        Path linkDataFolder = projectPath.appendPart(LINK_FOLDER).concat(subFolder);
        List<Path> folderContents = getFolderListing(fs, linkDataFolder);
        if (folderContents == null) {
            if (log.isEnabledFor(Level.DEBUG)) {
                log.debug("Folder not found during cleanup. Folder will be ignored: " + linkDataFolder);
            }
            return 0;
        } else if (folderContents.isEmpty()) {
            MutexLock lock = createResourceLock(projectPath.asString());
            // An empty folder is deleted only below the .linkdata root and only if the project
            // mutex is free at once, after listing it again under the mutex in case a lock copy
            // added files meanwhile.
            if (((subFolder.size() > 0)) && lock.tryAcquire()) {
                try {
                    folderContents = getFolderListing(fs, linkDataFolder);
                    if ((folderContents != null) && (folderContents.isEmpty())) {
                        if (log.isEnabledFor(Level.DEBUG)) {
                            log.debug("Deleting empty link data folder " + linkDataFolder);
                        }
                        deleteFile(fs, linkDataFolder);
                    } else {
                        if (log.isEnabledFor(Level.DEBUG)) {
                            log.debug("Link data folder appeared empty, but was not reachable, or not empty. Folder will be ignored: "
                                    + linkDataFolder);
                        }
                    }
                } finally {
                    lock.release();
                }
            }
            return 0;
        }
        HashSet<String> linkDataFiles = new HashSet<String>();
        ArrayList<String> subFolders = new ArrayList<String>();
        // Anything that fails the link data name test is treated as a sub folder and recursed
        // into.
        for (Path thisItem : folderContents) {
            String fileName = thisItem.lastPart();
            if (isLinkDataFile(fileName)) {
                linkDataFiles.add(fileName);
            } else {
                subFolders.add(fileName);
            }
        }

        Iterator<String> versionItr = versions.iterator();
        // Both loops stop as soon as every candidate has been matched, so the remaining versions
        // are not listed.
        while ((linkDataFiles.size() > 0) && versionItr.hasNext()) {
            String version = versionItr.next();
            Path versionFolder = projectPath.appendPart(version).concat(subFolder);
            List<Path> versionFiles = getFolderListing(fs, versionFolder);
            if (versionFiles != null) {
                Iterator<Path> versionFileItr = versionFiles.iterator();
                while ((linkDataFiles.size() > 0) && versionFileItr.hasNext()) {
                    String fileName = versionFileItr.next().lastPart();
                    if (isLink(fileName)) {
                        String dataFileName = extractLinkVersionedName(fileName);
                        linkDataFiles.remove(dataFileName);
                    }
                }
            } else {
                if (log.isEnabledFor(Level.DEBUG)) {
                    log.debug("Cleanup did not find version subdirectory. It will be ignored. Path: "
                            + versionFolder);
                }
                // A version with no folder at this sub path cannot have one at any deeper path
                // either, so it is left out of the recursive calls.
                validVersions.remove(version);
            }
        }

        // What remains in the set has no link in any listed version, so the file is deleted and
        // counted.
        for (String linkFile : linkDataFiles) {
            Path fullFilePath = linkDataFolder.appendPart(linkFile);
            if (log.isEnabledFor(Level.DEBUG)) {
                log.debug("Deleting unused link data file: " + fullFilePath);
            }
            deleteFile(fs, fullFilePath);
        }
        int totalDeleted = linkDataFiles.size();
        for (String folder : subFolders) {
            totalDeleted += recurseCheckLinkReferences(projectPath, subFolder.appendPart(folder), validVersions);
        }
        return totalDeleted;
    }

    /**
     * Returns null for folder or object not found, so callers can tell a missing folder from an
     * empty one; every other error is rethrown.
     */
    private List<Path> getFolderListing(FileSystemProvider fs, Path folder) {
        try {
            List<Path> folderContents = fs.readFolder(folder);
            return folderContents;
        } catch (FileSystemException e) {
            ApplicationCode code = ApplicationCode.fromCode(e.getError().getCode());
            if ((code == ApplicationCode.FILESYSTEM_FOLDER_NOT_FOUND) ||
                    (code == ApplicationCode.FILESYSTEM_OBJECT_NOT_FOUND)) {
                return null;
            }
            throw e;
        }
    }

    /**
     * Best-effort delete for cleanup: a not-found error is ignored and leftovers are only logged,
     * while any other file system error propagates.
     */
    private void deleteFile(FileSystemProvider fs, Path filePath) {
        try {
            List<Path> notDeleted = fs.delete(filePath);
            if ((notDeleted.size() > 0) && log.isEnabledFor(Level.WARN)) {
                log.warn("Cleanup was not able to delete a file. File will be ignored: " + filePath);
            }
        } catch (FileSystemException e) {
            if (ApplicationCode.FILESYSTEM_OBJECT_NOT_FOUND != ApplicationCode.fromCode(e.getError().getCode())) {
                throw e;
            }
            if (log.isEnabledFor(Level.DEBUG)) {
                log.debug("File not found during cleanup. File will be ignored: " + filePath);
            }
        }
    }

    /**
     * Segment 0 of every logical project path is the project name; an empty path counts as a
     * missing project.
     */
    private String getProjectName(Path logicalPath) {
        if (logicalPath.size() == 0) {
            throw new ProjectVersioningException(
                    ApplicationCode.PROJECT_NOT_FOUND, logicalPath);
        }
        return logicalPath.getPart(0);
    }

    private Path getRootPath() {
        if (rootFolder == null) {
            rootFolder = new Path(Config.getString(CONFIG_ROOT_FOLDER));
        }
        return rootFolder;
    }

    /**
     * The root's canonical path is cached separately because validateProjectPath compares
     * canonical forms on every read and write.
     */
    private Path getCanonicalRoot() {
        if (canonicalRoot == null) {
            FileSystemProvider fs = ServiceRegistrar.get().getService(FileSystemProvider.class);
            canonicalRoot = fs.getMetaData(getRootPath()).getCanonicalPath();
        }
        return canonicalRoot;
    }

    private Path getDeletedPath() {
        return getRootPath().appendPart(DELETED_FOLDER);
    }

    /**
     * Rejects any .. segment, then places the path under root/consumer, so .temp/x maps to
     * root/consumer/.temp/x.
     */
    private Path resolveTempPath(User user, Path logicalPath) {
        for (int i = 0; i < logicalPath.size(); i++) {
            if (logicalPath.getPart(i).equals("..")) {
                throw new ProjectVersioningException(ApplicationCode.FILESYSTEM_INVALID_PATH);
            }
        }
        return getRootPath().appendPart(user.getConsumer().getName()).concat(logicalPath);
    }

    /**
     * Null and the empty string pass; only ., .. and names containing / or \ are rejected.
     */
    private void checkPathPart(String part) {
        if ((part != null) && (part.equals(".") || part.equals("..")
                || (part.indexOf('/') >= 0) || (part.indexOf('\\') >= 0))) {
            throw new ProjectVersioningException(ApplicationCode.FILESYSTEM_INVALID_PATH);
        }
    }

    /**
     * Every physical project path has the form root/consumer/project, which fixes the version
     * segment at index root size plus 2 that other helpers rely on.
     */
    private Path project2Physical(User user, String projectName) {
        checkPathPart(projectName);
        Path physicalPath = getRootPath().appendPart(user.getConsumer().getName());
        physicalPath = physicalPath.appendPart(projectName);
        return physicalPath;
    }

    /**
     * Example: with root /data, /data/c1/alpha/3/docs/a.txt becomes
     * /data/c1/alpha/.linkdata/docs/a.txt.
     */
    private Path physical2LinkData(Path physicalPath) {
        int versionIndex = getRootPath().size() + 2;
        Path linkPath = physicalPath.setPart(versionIndex, LINK_FOLDER);
        return linkPath;
    }

    /**
     * Only the project folder must exist; the version folder is returned unchecked, with null
     * resolved to the latest number and LOCKED mapped to .lock.
     */
    private Path projectVersion2Physical(User user, String projectName,
            String version) {
        FileSystemProvider fs = ServiceRegistrar.get().getService(FileSystemProvider.class);
        Path projectPath = project2Physical(user, projectName);

        if (!fs.exists(projectPath)) {
            throw new ProjectVersioningException(
                    ApplicationCode.PROJECT_NOT_FOUND, projectName);
        }
        String versionFolder = version;
        if (version == null) {
            version = findLatestVersion(user, projectName);
            versionFolder = version;
        } else
            if (version.equals("LOCKED")) {
                versionFolder = LOCK_FOLDER;
            }

        Path absolutePath = projectPath.appendPart(versionFolder);

        return absolutePath;
    }

    /**
     * Example: segment 1 .version.07 yields 7, .version.x throws PROJECT_VERSION_NOT_FOUND, and a
     * segment 1 without the prefix yields null.
     */
    private String extractVersion(Path logical) {
        String version = null;
        if ((logical.size() >= 2)
                && logical.getPart(1).startsWith(".version.")) {
            String requestedVersion = logical.getPart(1).substring(
                    ".version.".length());
            version = validateVersion(requestedVersion);
            if (version == null) {
                throw new ProjectVersioningException(
                        ApplicationCode.PROJECT_VERSION_NOT_FOUND, logical.getPart(0),
                        requestedVersion);
            }
        }
        return version;
    }

    /**
     * Scans the project folder for the highest numeric name; if none exists it creates folder 1
     * with creation and commit metadata, so every call on an existing project ends up with at
     * least one version.
     */
    private String findLatestVersion(User user, String projectName) {
        FileSystemProvider fs = ServiceRegistrar.get().getService(FileSystemProvider.class);
        Path physicalProjectPath = project2Physical(user, projectName);
        List<Path> contents = fs.readFolder(physicalProjectPath);
        int max = -1;
        for (Path path : contents) {
            // Reserved names are skipped, but other non-numeric names such as .temp reach the
            // parse below and raise a customer warning.
            if (isReservedName(path.lastPart()))
            {
                continue;
            }
            try {
                int cur = Integer.parseInt(path.lastPart());
                if (cur > max) {
                    max = cur;
                }
            } catch (Exception e) {
                CustomerLog.warn(new LocMsg(ApplicationCode.PROJECT_INVALID_VERSION_FOLDER, projectName, path));
            }
        }
        if (max == -1) {
            if (log.isEnabledFor(Level.WARN)) {
                log.warn("Project " + projectName
                        + " does not have any version folders. A default version folder will be created. ");
            }
            max = Integer.parseInt(FIRST_VERSION);
            Path versionZeroFolder = physicalProjectPath.appendPart(FIRST_VERSION);
            fs.createFolder(versionZeroFolder, true);
            Properties props = new Properties();
            props.setProperty("version.create.user", user.getName());
            props.setProperty("version.commit.user", user.getName());
            String curTime = String.valueOf((new Date()).getTime());
            props.setProperty("version.create.time", curTime);
            props.setProperty("version.commit.time", curTime);
            // The version is passed explicitly, so projectVersion2Physical does not call back into
            // this method.
            setVersionProperties(user, projectName, FIRST_VERSION, props);
        }
        return Integer.valueOf(max).toString();
    }

    /**
     * Checks whether the version is a non-negative integer or one of the
     * markers "NONE" and "LOCKED".
     * 
     * @param version
     *            the version request (something like "7" or "LOCKED")
     * @return the normalized number, the marker itself, or null if not valid
     */
    private String validateVersion(String version) {
        if (version.equals(NO_VERSION) || version.equals("LOCKED")) {
            return version;
        }
        // An unparsable or overflowing number leaves num at -1; examples: 007 gives 7, -3 gives
        // null, 99999999999 gives null.
        int num = -1;
        try {
            num = Integer.parseInt(version);
        } catch (Exception e) {
        }
        if (num < 0) {
            return null;
        }
        return String.valueOf(num);
    }

    /**
     * Rejects a path whose canonical form leaves the canonical root, is shorter than consumer,
     * project and version, or differs from the requested path in any of those three segments.
     */
    private void validateProjectPath(FileSystemProvider fs, Path physicalPath) {
        Path resolved = fs.getMetaData(physicalPath).getCanonicalPath();
        Path root = getRootPath();
        Path canonicalRoot = getCanonicalRoot();
        // Example: /data/c1/alpha/3/../4/f canonicalises to /data/c1/alpha/4/f, and the version
        // segments 3 and 4 differ, so the path is rejected; each side is indexed by its own root
        // length.
        if (!resolved.startsWith(canonicalRoot) ||
                (resolved.size() < (canonicalRoot.size() + 3)) ||
                (!(physicalPath.getPart(root.size() + 0).equals(resolved.getPart(canonicalRoot.size() + 0)))) ||
                (!(physicalPath.getPart(root.size() + 1).equals(resolved.getPart(canonicalRoot.size() + 1)))) ||
                (!(physicalPath.getPart(root.size() + 2).equals(resolved.getPart(canonicalRoot.size() + 2))))) {
            if (log.isEnabledFor(Level.WARN)) {
                log.warn("The project path '" + physicalPath + " resolves to '"
                        + resolved + "' which is outsides the original consumer, project and version.");
            }
            throw new ProjectVersioningException(ApplicationCode.FILESYSTEM_INVALID_PATH);
        }
    }

    /**
     * Returns the link data name, without .aelink, of the first link in the folder whose base name
     * matches, or null when there is none or the folder cannot be read.
     */
    String findLinkReference(FileSystemProvider fs, String fileName, Path sourceFolder) {
        try {
            List<Path> files = fs.readFolder(sourceFolder);
            for (Path sourceContent : files) {
                String thisFileName = sourceContent.lastPart();
                // The condition holds only for names that are links and not .metadata.
                if (!(thisFileName.equals(
                        METADATA_FOLDER) || (!(isLink(thisFileName))))
                        && extractLinkBaseName(thisFileName).equals(fileName)) {
                    return extractLinkVersionedName(thisFileName);
                }
            }
        } catch (FileSystemException e) {
            if (log.isEnabledFor(Level.WARN)) {
                log.warn("Could not read " + sourceFolder
                        + ". This is normal condition when the folder does not exist. Reason: "
                        + e.getError().getCode());
            }
        }
        return null;
    }

    /**
     * Recursively mirrors a version folder into the target as links: existing links are recreated
     * under the same name, folders are recursed into, and each real file is moved into the
     * matching .linkdata folder with a link left in both places.
     */
    private void copyFolderToLinks(FileSystemProvider fs, Path sourceFolder, Path targetFolder,
            String linkSuffix) {
        // Link data mirrors the source's sub path below .linkdata, so every version shares one
        // link data tree.
        Path linkTargetFolder = physical2LinkData(sourceFolder);
        // The .linkdata folder is created only once a real file is found, so folders holding only
        // links or subfolders add nothing there.
        boolean linkTargetCreated = false;
        fs.createFolder(targetFolder, true);
        HashMap<String, String> sourceContents = eliminateExtraLinks(fs, sourceFolder);

        for (Map.Entry<String, String> sourceEntry : sourceContents.entrySet()) {
            String baseFileName = sourceEntry.getKey();
            String linkFileName = sourceEntry.getValue();

            if (linkFileName != null) {
                createLinkFile(targetFolder.appendPart(linkFileName));
            } else if (fs.getMetaData(sourceFolder.appendPart(baseFileName)).isDir()) {
                copyFolderToLinks(fs, sourceFolder.appendPart(baseFileName), targetFolder
                        .appendPart(baseFileName), linkSuffix);
            } else {
                if (!linkTargetCreated) {
                    fs.createFolder(linkTargetFolder, true);
                    linkTargetCreated = true;
                }
                // Locks made within the same second get the same suffix, so a taken name is
                // retried as suffix_0, suffix_1 and so on.
                int retryCount = 0;
                String uniqueSuffix = linkSuffix;
                while (!moveToLinkData(fs, sourceFolder, linkTargetFolder, baseFileName, uniqueSuffix)) {
                    uniqueSuffix = linkSuffix + GUID_RETRY_DELIMITER + "" + retryCount;
                    retryCount++;
                }
                // The target link uses the suffix that actually succeeded, matching the link
                // moveToLinkData left in the source.
                createLinkFile(targetFolder.appendPart(baseFileName + uniqueSuffix + LINK_EXTENSION));
            }
        }
    }

    /**
     * Runs eliminateExtraLinks on a folder and every real subfolder, descending only into entries
     * that are not links.
     */
    private void recurseEliminateExtraLinks(FileSystemProvider fs, Path sourceFolder) {
        HashMap<String, String> sourceContents = eliminateExtraLinks(fs, sourceFolder);

        for (Map.Entry<String, String> sourceEntry : sourceContents.entrySet()) {
            String baseFileName = sourceEntry.getKey();
            String linkFileName = sourceEntry.getValue();

            if ((linkFileName == null) && fs.getMetaData(
                    sourceFolder.appendPart(baseFileName)).isDir()) {
                recurseEliminateExtraLinks(fs, sourceFolder.appendPart(baseFileName));
            }
        }
    }

    /**
     * Maps each base name to its one surviving link file, or to null for a real entry; a real file
     * beats any link of the same base name, and among links the first listed wins, while the
     * losers are deleted.
     */
    private HashMap<String, String> eliminateExtraLinks(FileSystemProvider fs, Path sourceFolder) {
        HashMap<String, String> nonDupFiles = new HashMap<String, String>();
        ArrayList<String> extraLinkFiles = new ArrayList<String>();
        List<Path> files = fs.readFolder(sourceFolder);
        for (Path sourceContent : files) {
            String fileName = sourceContent.lastPart();
            if (fileName.equals(METADATA_FOLDER) || fileName.equals(TEMP)) {
                continue;
            } else
                if (isLink(fileName)) {
                    String baseFileName = extractLinkBaseName(fileName);
                    if (nonDupFiles.containsKey(baseFileName)) {
                        extraLinkFiles.add(fileName);
                    } else {
                        nonDupFiles.put(baseFileName, fileName);
                    }
                } else {
                    // A real entry replaces an earlier link under the same key; put returns that
                    // link's name, which is then deleted.
                    String linkFile = nonDupFiles.put(fileName, null);
                    if (linkFile != null) {
                        extraLinkFiles.add(linkFile);
                    }
                }
        }
        for (String fileName : extraLinkFiles) {
            fs.delete(sourceFolder.appendPart(fileName));
        }
        return nonDupFiles;
    }

    /**
     * Creates the source link first and then moves the file into link data; it returns false only
     * on a name clash so the caller can retry with a new suffix, and a move that returns false
     * raises PROJECT_FILE_MOVE_ERROR.
     */
    private boolean moveToLinkData(FileSystemProvider fs, Path sourceFolder,
            Path linkTargetFolder, String filename, String uniqueSuffix) {
        Path linkFile = sourceFolder.appendPart(filename + uniqueSuffix + LINK_EXTENSION);
        createLinkFile(linkFile);
        Path sourceFile = sourceFolder.appendPart(filename);
        Path linkDataTarget = linkTargetFolder.appendPart(filename + uniqueSuffix);
        boolean alreadyExists = false;
        try {
            if (fs.move(sourceFile, linkDataTarget, false)) {
                return true;
            }
        } catch (FileSystemException e) {
            if (e.getError().getCode()
                    .equals(ApplicationCode.FILESYSTEM_FILE_ALREADY_EXISTS.getCode())) {
                alreadyExists = true;
            } else {
                throw e;
            }
        }
        // The link made before the move is removed on both the clash and the failed-move path, so
        // no link is left pointing at data that was not moved.
        fs.delete(linkFile);// if it failed, link file is already created
        if (alreadyExists) {
            return false;
        } else {
            throw new ProjectVersioningException(
                    ApplicationCode.PROJECT_FILE_MOVE_ERROR, filename);
        }
    }

    private void createLinkFile(Path physicalLinkPath) {
        FileSystemProvider fs = ServiceRegistrar.get().getService(FileSystemProvider.class);
        fs.createFile(new ByteArrayInputStream(LINK_FILE_CONTENTS), physicalLinkPath, true);
    }

    /**
     * A name is a link only if it ends in .aelink and what remains carries a valid link data
     * marker; a plain file that merely ends in .aelink does not count.
     */
    private boolean isLink(String fileName) {
        if (fileName.endsWith(LINK_EXTENSION)) {
            String versionFileName = extractLinkVersionedName(fileName);
            boolean result = isLinkDataFile(versionFileName);
            return result;
        }
        return false;
    }

    /**
     * Checks the text from the last dot; example: data.csv.ae12345678901234_2 yields the marker
     * .ae12345678901234_2, which is cut back to 17 characters and accepted, while notes.txt yields
     * .txt and is rejected.
     */
    private boolean isLinkDataFile(String fileName) {
        int extensionIndex = fileName.lastIndexOf('.');
        if (extensionIndex <= 0) {
            return false;
        }
        String versionMarker = fileName.substring(extensionIndex);
        // A trailing _ with nothing after it is not stripped, so such a marker fails the length
        // test.
        int retryPos = versionMarker.lastIndexOf(GUID_RETRY_DELIMITER);
        if ((retryPos > 0) && (retryPos < (versionMarker.length() - 1))) {
            versionMarker = versionMarker.substring(0, retryPos);
        }
        int expectedMarkerLength = (forceLinkSuffix != null) ? forceLinkSuffix
                .length()
                : LINKDATA_EXTENSION_PREFIX.length() + GUID_EXTENSION_FORMAT.length();
        String expectedSuffix = (forceLinkSuffix != null) ? forceLinkSuffix
                : LINKDATA_EXTENSION_PREFIX;
        if (versionMarker.length() != expectedMarkerLength) {
            return false;
        }
        if (!versionMarker.startsWith(expectedSuffix)) {
            return false;
        }
        return true;
    }

    /**
     * Removes the .aelink extension by length alone, so callers must already know the name ends
     * with it.
     */
    private String extractLinkVersionedName(String fileName) {
        String result = fileName.substring(0, fileName.length() - LINK_EXTENSION
                .length());
        return result;
    }

    private String extractLinkBaseName(String fileName) {
        String versionedName = fileName;
        if (fileName.endsWith(LINK_EXTENSION)) {
            versionedName = extractLinkVersionedName(fileName);
        }
        // Cuts at the last dot, so data.csv.ae12345678901234 and its link both reduce to data.csv.
        String result = versionedName.substring(0, versionedName.lastIndexOf('.'));
        return result;
    }

    private String createLinkSuffix() {
        if (forceLinkSuffix != null) {
            return forceLinkSuffix;
        }
        // The marker is .ae followed by the current time in yyyyMMddHHmmss form, giving the 17
        // characters isLinkDataFile expects.
        SimpleDateFormat formatter = new SimpleDateFormat(GUID_EXTENSION_FORMAT);
        String result = LINKDATA_EXTENSION_PREFIX + formatter.format(new Date());
        return result;
    }

    /**
     * Mutexes are looked up by path string, so the same folder or file path must be spelt the same
     * way in each method that locks it.
     */
    private MutexLock createResourceLock(String path) {
        LockManager lockManager = ServiceRegistrar.get().getService(LockManager.class);
        MutexLock lock = lockManager.getMutexLock(path);
        return lock;
    }

    /**
     * Used by resolveFolderContent to decide whether a resolved folder has a .linkdata
     * counterpart.
     */
    @Override
    public boolean isProjectPath(User user, Path physicalPath) {
        return getPathType(user, physicalPath) == PathType.PROJECT;
    }

}
