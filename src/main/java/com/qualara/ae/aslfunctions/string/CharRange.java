/*
 * Turns a character list such as "a-z0-9_" into a regular-expression bracket class. Regex
 * metacharacters are escaped, and "x-y" spans are kept as ranges. getPattern returns null when no
 * characters were added, so callers must handle the no-pattern case.
 */
package com.qualara.ae.aslfunctions.string;

import com.qualara.utilities.strings.StringUtils;

class CharRange
{
	/**
	 * Characters in this set are escaped with a backslash inside the generated class, so they
	 * match literally.
	 */
	private static final String RESERVED_SET_1 = "[]|().^$+{*?\\-";
	
	private String pattern = null;
	
	CharRange(String value)
	{
		StringBuilder builder = new StringBuilder();
		
		builder.append('[');
		
		if (!StringUtils.isEmpty(value))
		{
			for (int charIndex = 0; charIndex < value.length(); charIndex++)
			{
				char c = value.charAt(charIndex);
				
				if (isRange(value, charIndex))
				{
					addRange(value, charIndex, builder);
					// Skips the dash and the end character that addRange already consumed; the
					// loop's own increment then moves past the start character.
					charIndex += 2;
				}
				else
					addChar(c, builder);
			}
		}
		
		builder.append(']');
		
		// A builder holding only "[]" means nothing was added, so pattern stays null instead of
		// becoming an empty class.
		if (builder.length() > 2)
			pattern = builder.toString();
	}

	private void addRange(String value, int charIndex, StringBuilder builder)
	{
		char start = value.charAt(charIndex);
		char end = value.charAt(charIndex + 2);
		
		// A reversed span such as "9-0" becomes the two separate characters 9 and 0, not a range.
		if (end < start)
		{	// "9-0"
			addChar(start, builder);
			addChar(end, builder);
		}
		else if (end == start)
		{
			addChar(start, builder);
		}
		else
		{
			addChar(start, builder);
			builder.append('-');
			addChar(end, builder);
		}
	}

	private void addChar(char c, StringBuilder builder)
	{
		if (RESERVED_SET_1.indexOf(c) != -1)
			builder.append('\\');
		
		builder.append(c);
	}

	private static boolean isRange(String value, int charIndex)
	{
		// A dash acts as a range operator only between two non-dash characters, so "-a", "a-" and
		// "a--" keep their dashes literal.
		return value.charAt(charIndex) != '-' && charIndex + 2 < value.length() && value.charAt(charIndex + 1) == '-' && value.charAt(charIndex + 2) != '-';
	}

	String getPattern()
	{
		return pattern;
	}
}
