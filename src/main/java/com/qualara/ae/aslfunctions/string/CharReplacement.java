/*
 * Builds a character-to-character map from a search list and a replacement list, expanding "x-y"
 * spans to every character between them. Search characters are paired with replacement characters
 * by position. When the replacement list is shorter, its last character is reused for the rest. If
 * either list is empty the map stays empty.
 */
package com.qualara.ae.aslfunctions.string;

import com.qualara.utilities.strings.StringUtils;

import java.util.TreeMap;

class CharReplacement extends TreeMap<Character, Character>
{
	private static final long serialVersionUID = 1L;
	
	CharReplacement(String searchList, String replaceList)
	{
		if (StringUtils.isEmpty(searchList) || StringUtils.isEmpty(replaceList))
			return;
		
		// Both lists are expanded first so that positions line up after ranges; for example, "a-c"
		// becomes "abc".
		String expandedSearchList = expand(searchList);
		String expandedReplaceList = expand(replaceList);
		
		// Because put replaces an existing key, a character listed twice in the search list keeps
		// its last pairing.
		for (int charIndex = 0; charIndex < expandedSearchList.length(); charIndex++)
		{
			// For search "abc" and replace "xy", a maps to x, b maps to y, and c maps to y again.
			if (expandedReplaceList.length() > charIndex)
				put(expandedSearchList.charAt(charIndex), expandedReplaceList.charAt(charIndex));
			else
				put(expandedSearchList.charAt(charIndex), expandedReplaceList.charAt(expandedReplaceList.length() - 1));
		}
	}
	
	private String expand(String value)
	{
		StringBuilder builder = new StringBuilder();
		
		for (int charIndex = 0; charIndex < value.length(); charIndex++)
		{
			char c = value.charAt(charIndex);
			
			if (isRange(value, charIndex))
			{
				addRange(value, charIndex, builder);
				charIndex += 2;
			}
			else
				builder.append(c);
		}
		
		return builder.toString();
	}

	private void addRange(String value, int charIndex, StringBuilder builder)
	{
		char start = value.charAt(charIndex);
		char end = value.charAt(charIndex + 2);
		
		// A reversed span such as "9-0" contributes only its two endpoints, end first, giving
		// "09".
		if (end < start)
		{	// "9-0"
			builder.append(end);
			builder.append(start);
		}
		else if (end == start)
		{
			builder.append(start);
		}
		else
		{
			// An ascending span adds every character inclusively, so "0-3" yields "0123".
			for (char c = start; c <= end; c++)
				builder.append(c);
		}
	}

	private static boolean isRange(String value, int charIndex)
	{
		return value.charAt(charIndex) != '-' && charIndex + 2 < value.length() && value.charAt(charIndex + 1) == '-' && value.charAt(charIndex + 2) != '-';
	}
}
