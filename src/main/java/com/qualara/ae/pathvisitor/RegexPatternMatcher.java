/*
 * Compiles the pattern, minus an optional "regex:" prefix, and tests it only against the path's
 * last part, whatever the root. With depth 1, only the root folder's direct content is visited.
 */
package com.qualara.ae.pathvisitor;

import com.qualara.utilities.path.Path;

import java.util.regex.Pattern;

class RegexPatternMatcher extends PathMatcherSupport {
	
	static final String PREFIX = "regex:";
	private Pattern pattern = null;
	
	@Override
	protected Pattern getPattern() {
		return pattern;
	}

	@Override
	public void initialize(Path root, String pattern) {
		pattern = (pattern.startsWith(PREFIX)) ? pattern.substring(PREFIX.length()) : pattern;
		this.pattern = Pattern.compile(pattern);
	}

	@Override
	public int getDepth() {
		return 1;
	}

	@Override
	protected String normalize(Path path) {
		return path.lastPart().toString();
	}

}
