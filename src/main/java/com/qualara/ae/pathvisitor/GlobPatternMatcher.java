/*
 * Turns a glob pattern, optionally prefixed by the root folder, into a java.util.regex.Pattern
 * that PathMatcherSupport.match tests against the full normalized path string. initialize strips
 * the "glob:" prefix, prepends the root, records the walk depth and then calls regex(). regex()
 * reads the glob field one character at a time and hands each special character to a helper that
 * appends to a shared StringBuilder. Malformed patterns raise LocException carrying the glob and
 * the offending index.
 */
package com.qualara.ae.pathvisitor;

import com.qualara.ae.pathvisitor.i18n.PathVisitorMessages;
import com.qualara.utilities.functional.Function1;
import com.qualara.utilities.i18n.LocException;
import com.qualara.utilities.i18n.LocMsg;
import com.qualara.utilities.path.Path;
import com.qualara.utilities.strings.StringUtils;

import java.util.regex.Pattern;

class GlobPatternMatcher extends PathMatcherSupport {
	/**
	 * RESERVED_SET_1 is used after a backslash and also covers '*', '?' and '\\', which regex()
	 * otherwise routes to their own handlers; RESERVED_SET_2 is for ordinary characters that reach
	 * processOther.
	 */
	private static final String RESERVED_SET_1 = "[]|().^$+{*?\\";
	private static final String RESERVED_SET_2 = "[]|().^$+{";
	private Pattern pattern = null;
	private String glob = null;
	static final String PREFIX = "glob:";
	private static final String SEPARATOR = "/";
	private static final String DOUBLE_STAR = "**";
	private int depth = 0;
	// depth used for patterns containing "**"; paths with greater depth will not be included.
	static final int DEPTH_MAX = 1024;
	
	@Override
	public void initialize(Path root, String pattern) {
		// Assumes the text begins with "glob:", which PathMatcherFactory checks before choosing
		// this class.
		pattern = pattern.substring(PREFIX.length());
		pattern = pattern.trim();
		pattern = StringUtils.removeFirstChars(pattern, new Function1<Character, Boolean>() {
			@Override
			public Boolean apply(Character arg) {
				return arg == '/';
			}
		});
		
		StringBuilder globBuilder = new StringBuilder();
		if (root != null) {
			String path = root.asString();
			path = StringUtils.removeFirstChars(path, new Function1<Character, Boolean>() {
				@Override
				public Boolean apply(Character arg) {
					return arg == '/';
				}
			});
			globBuilder.append(path);
			if (!path.endsWith(SEPARATOR)) {
				globBuilder.append(SEPARATOR);
			}
		}
		// Depth is taken from the pattern alone, before the root is prepended.
		setDepth(pattern);
		globBuilder.append(pattern);
		this.glob = globBuilder.toString();
		this.pattern = regex();
	}

	void setDepth(String pattern) {
		String[] parts = pattern.split(SEPARATOR);
		depth = 0;
		for (int partIndex = 0; partIndex < parts.length; partIndex++) {
			if (parts[partIndex].indexOf(DOUBLE_STAR) != -1) {
				depth = DEPTH_MAX;
				break;
			}
			depth++;
		}
	}
	
	@Override
	public int getDepth() {
		return depth;
	}
	
	@Override
	protected String normalize(Path path) {
		return StringUtils.removeFirstChars(path.asString(), new Function1<Character, Boolean>() {
			@Override
			public Boolean apply(Character arg) {
				return arg == '/';
			}
		});
	}

	/**
	 * Returns 0 past the end, and callers treat that as end of input.
	 */
	private char charAt(int index) {
		return (index < glob.length()) ? glob.charAt(index) : (char) 0;
	}
	
	private Pattern regex() {
		StringBuilder regex = new StringBuilder();
		boolean inGroup = false;
		int index = 0;
		// inGroup carries brace state across iterations; helpers that consume more than one
		// character return the next read index.
		while (index < glob.length()) {
			char c = glob.charAt(index++);
			switch (c) {
			case '\\':
				index = processBackslash(regex, index);
				break;
			case '*':
				index = processStar(regex, index);
				break;
			case '?':
				processQuestionMark(regex);
				break;
			case ',':
				processComma(regex, inGroup);
				break;
			case '[':
				index = processCharacterRange(regex, index);
				break;
			case '{':
				inGroup = processGroupStart(regex, inGroup, index);
				break;
			case '}':
				inGroup = processGroupEnd(regex, inGroup);
				break;
			default:
				processOther(regex, c);
			}
		}
		// An unclosed '{' is reported only once the whole glob has been read.
		if (inGroup) {
            throw new LocException(new LocMsg(PathVisitorMessages.INVALID_GROUP, glob, index - 1));
		}
		return Pattern.compile(regex.toString());
	}
	
	/**
	 * Nested braces are rejected; with processComma, "{a,b}" becomes "(?:(?:a)|(?:b))".
	 */
	private boolean processGroupStart(StringBuilder regex, boolean inGroup, int index) {
		if (inGroup) {
            throw new LocException(new LocMsg(PathVisitorMessages.INVALID_GROUP, glob, index - 1));
		}
		regex.append("(?:(?:");
		return true;
	}

	/**
	 * A '}' outside a group stays a literal character.
	 */
	private boolean processGroupEnd(StringBuilder regex, boolean inGroup) {
		if (inGroup) {
			regex.append("))");
			inGroup = false;
		} else {
			regex.append('}');
		}
		return inGroup;
	}

	private int processCharacterRange(StringBuilder regex, int index) {
		char c = 0;
		// Intersecting with [^/] keeps any bracket expression, even a negated one, from matching a
		// separator.
		regex.append("[[^/]&&[");
		// A leading '^' is literal here; negation is written '!'.
		if (charAt(index) == '^') {
			regex.append("\\^");
			index++;
		} else {
			index = processNegation(regex, index);
			if (charAt(index) == '-') { // Leading '-' means literal
				regex.append('-');
				index++;
			}
		}
		boolean start = false;
		char end = (char) 0;
		while (index < glob.length()) {
			c = glob.charAt(index++);
			if (c == '/') {
	            throw new LocException(new LocMsg(PathVisitorMessages.INVALID_PATTERN, glob, index - 1));
			}
			if (c == ']') {
				break;
			}
			escapeInRange(regex, index, c);
			if (c != '-') {
				end = c;
				start = true;
				continue;
			}
			// Don't permit ranges like [a--], [a-c-d] or [--a]
			if (!start) {
                throw new LocException(new LocMsg(PathVisitorMessages.INVALID_RANGE, glob, index - 1));
			}
			c = charAt(index++);
			// a '-' right before the closing bracket stays literal, like [a-]
			if ((c == 0) || (c == ']')) {
				break;
			}
			// Reversed ranges such as "[c-a]" fail; index - 3 points back at the range's first
			// character.
			if (c < end) {
                throw new LocException(new LocMsg(PathVisitorMessages.INVALID_RANGE, glob, index - 3));
			}
			regex.append(c);
			start = false;
		}
		// Reached when the glob ends before ']', including "[a-" where charAt returned 0.
		if (c != ']') {
            throw new LocException(new LocMsg(PathVisitorMessages.INVALID_RANGE, glob, index - 1));
		}
		regex.append("]]");
		return index;
	}
	
	/**
	 * Escapes '[', '\\' and the first '&' of "&&", so the glob cannot produce Java's nested class
	 * or intersection syntax.
	 */
	private void escapeInRange(StringBuilder regex, int index, char c) {
		if ((c == '[') || (c == '\\')) {
			regex.append('\\');
		} else if (c == '&' && charAt(index) == '&') {
			regex.append('\\');
		}
		regex.append(c);
	}

	private int processNegation(StringBuilder regex, int index) {
		if (charAt(index) == '!') {
			regex.append('^');
			index++;
		}
		return index;
	}

	/**
	 * A trailing backslash is an error; otherwise the next character is literal, escaped when
	 * regex would treat it specially, so "\*" matches a star.
	 */
	private int processBackslash(StringBuilder regex, int index) {
		char next = charAt(index++);
		if (next == 0) {
            throw new LocException(new LocMsg(PathVisitorMessages.INVALID_PATTERN, glob, index - 1));
		}
		if (RESERVED_SET_1.indexOf(next) != -1) {
			regex.append('\\');
		}
		regex.append(next);
		return index;
	}

	/**
	 * Two stars become ".*" and cross separators; one star becomes "[^/]*" and stays inside a
	 * segment.
	 */
	private int processStar(StringBuilder regex, int index) {
		if (charAt(index) == '*') {
			// "**" matches across folder boundaries
			regex.append(".*");
			index++;
		} else {
			regex.append("[^/]*");
		}
		return index;
	}

	private void processComma(StringBuilder regex, boolean inGroup) {
		if (inGroup) {
			regex.append(")|(?:");
		} else {
			regex.append(',');
		}
		
	}
	
	private void processQuestionMark(StringBuilder regex) {
		regex.append("[^/]");
	}
	
	private void processOther(StringBuilder regex, char c) {
		if (RESERVED_SET_2.indexOf(c) != -1) {
			regex.append('\\');
		}
		regex.append(c);
	}

	@Override
	protected Pattern getPattern() {
		return pattern;
	}
}
