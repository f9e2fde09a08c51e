/*
 * Chooses a matcher from the pattern text: null or blank gives NullPatternMatcher, a "glob:"
 * prefix gives GlobPatternMatcher, anything else RegexPatternMatcher; the caller still has to call
 * initialize.
 */
package com.qualara.ae.pathvisitor;

import com.qualara.utilities.strings.StringUtils;

public final class PathMatcherFactory {
	private static final String GLOB_PREFIX = "glob:";

	// static class, no instances or instantiation allowed.
	private PathMatcherFactory() {
	}

	public static PathMatcher getPathMatcher(String pattern) {
		return ((pattern == null) || StringUtils.isEmpty(pattern.trim())) ? new NullPatternMatcher()
				: (pattern.startsWith(GLOB_PREFIX)) ? new GlobPatternMatcher() : new RegexPatternMatcher();
	}
}
