package com.qualara.ae.pathvisitor;

import com.qualara.ae.filesystem.FileSystemProvider;
import com.qualara.ae.pathservice.resolvers.ProjectFileResolver;
import com.qualara.ae.security.User;
import com.qualara.utilities.path.Path;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Walks the folder tree below root and collects files accepted by the matcher.
 */
public class PathVisitor {
	private ProjectFileResolver resolver = null;
	private FileSystemProvider fileSystem = null;
	private User user = null;
	private Path root = null;
	private PathMatcher pathMatcher = null;
	private static final String UNDERSCORE = "_";
	private static final String DOT = ".";
	
	/**
	 * Current recursion level, raised on entry to match and lowered after each sub-folder returns.
	 */
	private long depth = 0;

	/**
	 * Resolver, user and file system must be set through the with-methods before process is
	 * called.
	 */
	public PathVisitor(Path root, String pattern) {
		this.root = root;
		this.pathMatcher = PathMatcherFactory.getPathMatcher(pattern);
		this.pathMatcher.initialize(root, pattern);
	}

	public PathVisitor withResolver(ProjectFileResolver resolver) {
		this.resolver = resolver;
		return this;
	}

	public PathVisitor withUser(User user) {
		this.user = user;
		return this;
	}

	public PathVisitor withFileSystem(FileSystemProvider fileSystem) {
		this.fileSystem = fileSystem;
		return this;
	}

	/**
	 * Method enumerates the result of applying the provided pattern to the
	 * passed path.
	 * 
	 * @return the enumerated paths
	 */
	public List<PathInfo> process() {
		List<PathInfo> paths = new ArrayList<PathInfo>();
		depth = 0;
		match(root, paths);
		return paths;
	}

	private void match(final Path path, List<PathInfo> paths) {
		// Incremented before the check, so a limit of 1 visits only the root's content. The early
		// return still leaves depth raised, which the caller's decrement undoes.
		if (pathMatcher.getDepth() < ++depth) {
			return;
		}

		List<PathInfo> pathInfos = resolveFolderContent(path);
		for (PathInfo pathInfo : pathInfos) {
			Path physicalPath = pathInfo.getPhysicalPath();
			Path logicalPath = pathInfo.getLogicalPath();
			if (isDir(physicalPath)) {
				// Recursion uses the logical path, while directory tests use the physical one.
				match(logicalPath, paths);
				depth--;
			} else {
				String fileName = logicalPath.lastPart();
				// ignore some files
				if (fileName.startsWith(UNDERSCORE) || fileName.startsWith(DOT)) {
					continue;
				}

				if (pathMatcher.match(logicalPath)) {
					paths.add(pathInfo);
				}
			}
		}
	}

	private List<PathInfo> resolveFolderContent(Path path) {
		List<PathInfo> pathInfos = new ArrayList<PathInfo>();

		Map<String, Path> pathMap = this.resolver.resolveFolderContent(user, path);

		Path pathValue = null;
		Path logicalPath = null;

		for (Map.Entry<String, Path> pathEntry : pathMap.entrySet()) {
			pathValue = pathEntry.getValue().asAbsolute();
			// Project paths are reported relative to the project; other paths keep their absolute
			// form.
			if (resolver.isProjectPath(user, pathValue)) {
				logicalPath = resolver.extractRelativePath(user, pathValue);
			} else {
				logicalPath = pathValue;
			}

			pathInfos.add(new PathInfo(pathValue, logicalPath));
		}
		
		return pathInfos;
	}

	private boolean isDir(final Path path) {
		return this.fileSystem.getMetaData(path).isDir();
	}

	PathMatcher getPathMatcher() {
		return pathMatcher;
	}
}
