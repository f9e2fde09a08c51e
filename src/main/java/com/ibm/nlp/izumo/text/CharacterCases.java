/*
 * Tests and sets the case of the first code point of a string, treating upper-case and title-case
 * letters alike and returning null or empty input unchanged.
 */
package com.ibm.nlp.izumo.text;

import com.ibm.icu.lang.UCharacter;

public abstract class CharacterCases {
	public static final boolean isCapitalized(String text) {
		if (text == null || text.isEmpty()) {
			return false;
		} else {
			int firstCp = text.codePointAt(0);
			return UCharacter.isUpperCase(firstCp) || UCharacter.isTitleCase(firstCp);
		}
	}

	public static final String capitalize(String text) {
		if (text == null || text.isEmpty()) {
			return text;
		} else {
			// Reading a whole code point keeps a surrogate pair together, so a supplementary first
			// letter is title-cased as one unit.
			int firstCp = text.codePointAt(0);
			return new StringBuilder()
					.appendCodePoint(UCharacter.toTitleCase(firstCp))
					.append(text.substring(UCharacter.charCount(firstCp)))
					.toString();
		}
	}
}
