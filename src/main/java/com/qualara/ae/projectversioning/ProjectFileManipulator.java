package com.qualara.ae.projectversioning;

import com.qualara.ae.security.User;
import com.qualara.utilities.path.Path;

import java.util.List;
import java.util.Properties;

/**
 * File system side of versioned projects: creating, renaming and deleting a user's projects,
 * their numbered versions, the locked working copy and the version metadata. Failures are
 * reported as {@link com.qualara.ae.projectversioning.exception.ProjectVersioningException}.
 */
public interface ProjectFileManipulator {

	/** Creates the project's folder, its metadata folder and, when it has none, its first version. */
	void createProject(User user, String projectName);

	/** Deletes the project (it is moved aside and removed later by {@link #cleanupDeleted()}). */
	void deleteProject(User user, String projectName);

	/** Removes the shared (link) data that no version of the project, nor its lock, refers to any more. */
	void cleanProject(User user, String projectName);

	/** Removes for good what earlier deletions moved aside. */
	void cleanupDeleted();

	/**
	 * Fails with ProjectVersioningException when the project cannot be renamed.
	 */
	void renameProject(User user, String oldProjectName, String newProjectName);

	/**
	 * Whether the user has a project of that name.
	 */
	boolean projectExists(User user, String projectName);

	/** The project's version names, in version order. */
	List<String> getProjectVersions(User user, String projectName);

	/**
	 * Locks the project for the user with a working copy of the version (the latest when null).
	 *
	 * @return the version the working copy was taken from
	 */
	String lockProject(User user, String projectName, String version);

	/**
	 * Turns the locked working copy into a new version and releases the lock.
	 *
	 * @return the new version
	 */
	String unlockProject(User user, String projectName);

	/** Releases the lock, dropping the working copy. */
	void discardProjectLock(User user, String projectName);

	/**
	 * Deletes a version of the project.
	 *
	 * @return the version deleted
	 */
	String deleteVersion(User user, String projectName, String version);

	/**
	 * The properties stored for a version, as written by setVersionProperties.
	 */
	Properties getVersionProperties(User user, String projectName, String version);

	/**
	 * Stores the properties of a version.
	 *
	 * @return the version the properties were stored for
	 */
	String setVersionProperties(User user, String projectName, String version, Properties versionProperties);

	/** Physical path of the project's metadata folder. */
	Path getMetadataPath(User user, String projectName);

	/** Physical path of the metadata of a version of the project. */
	Path getVersionMetadataPath(User user, String projectName, String version);

	/** Whether the logical path is a folder. */
	boolean isDir(User user, Path logicalPath);

	/** Whether the logical path is held as a link to data shared between versions. */
	boolean isLink(User user, Path logicalPath);

	/** Whether the logical path is in a project's metadata. */
	boolean isMetadataPath(User user, Path logicalPath);

	/** Whether the logical path may hold links to shared data. */
	boolean hasPotentialLinks(User user, Path logicalPath);

	/**
	 * Whether the project has a working copy taken by lockProject and not yet released.
	 */
	boolean isProjectLocked(User user, String projectName);
}
