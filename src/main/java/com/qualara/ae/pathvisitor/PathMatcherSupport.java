/*
 * Matches when the subclass's whole pattern fits the subclass's normalized path string; getPattern
 * is expected to return the pattern built by initialize.
 */
package com.qualara.ae.pathvisitor;

import com.qualara.utilities.path.Path;

import java.util.regex.Pattern;

abstract class PathMatcherSupport implements PathMatcher {

	@Override
	public boolean match(Path path) {
		return getPattern().matcher(normalize(path)).matches();
	}

	protected abstract String normalize(Path path);
	
	protected abstract Pattern getPattern();
}
