package com.qualara.ae.pathvisitor;

import com.qualara.utilities.path.Path;

/**
 * Decides which files a PathVisitor keeps and how deep it descends.
 */
interface PathMatcher {
	/**
	 * Method determines wether the given path matches the defined search
	 * pattern.
	 * 
	 * @param path
	 *            the path to evaluate
	 * @return {@code true} is the path matches the search pattern
	 */
	boolean match(Path path);

	/**
	 * Initializes this {@link PathMatcher}, establishing the minimum
	 * parameters needed.
	 * 
	 * @param rootFolder
	 *            the root of the file tree
	 * @param filterPattern
	 *            a pattern to apply to to the path selection. If not specified
	 *            then any file or folder will be visited.
	 */
	void initialize(Path rootFolder, String filterPattern);
	
	/**
	 * Number of folder levels the visitor may enter; 1 means only the root folder's content.
	 */
	int getDepth();
}
