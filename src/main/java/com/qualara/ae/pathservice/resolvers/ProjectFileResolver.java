package com.qualara.ae.pathservice.resolvers;

import com.qualara.ae.security.User;
import com.qualara.utilities.path.Path;

import java.util.Map;

/**
 * Maps the logical paths a user sees (relative to his projects) to physical paths and back.
 */
public interface ProjectFileResolver {

	/** Where a physical path lies relative to the user's consumer folder. */
	enum PathType {
		/**
		 * The values getPathType returns.
		 */
		PROJECT, TEMP, DATASOURCE, ABSOLUTE
	}

	/**
	 * PathServiceImpl.resolvePath picks one of these three by Operation.
	 */
	Path resolveForRead(User user, Path logicalPath);

	Path resolveForWrite(User user, Path logicalPath);

	Path resolveForDelete(User user, Path logicalPath);

	/** The entries of a logical folder, by name. */
	Map<String, Path> resolveFolderContent(User user, Path logicalPath);

	/** The logical path of a physical path inside a project. */
	Path extractRelativePath(User user, Path physicalPath);

	boolean isProjectPath(User user, Path physicalPath);

	/**
	 * Classifies the physical path for this user.
	 */
	PathType getPathType(User user, Path physicalPath);
}
