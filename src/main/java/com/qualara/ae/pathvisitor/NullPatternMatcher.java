package com.qualara.ae.pathvisitor;

import com.qualara.utilities.path.Path;

/**
 * A PathMatcher implementation that has no effect on the search path execution.
 * That is, no pattern will be given to the search.
 * 
 */
class NullPatternMatcher implements PathMatcher {

	/**
	 * Accepts every file, so all files of the root folder are listed.
	 */
	@Override
	public boolean match(Path path) {
		return true;
	}

	@Override
	public void initialize(Path root, String pattern) {
		// empty method
	}

	@Override
	public int getDepth() {
		// only the content of the root folder is visited
		return 1;
	}

}
