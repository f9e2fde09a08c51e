package com.ibm.dltj.util;

import java.text.CharacterIterator;

/**
 * A CharacterIterator showing the chars of another iterator in lower case (char by char, so
 * positions stay the same).
 */
public class LowercasingCharacterIterator extends MappingCharacterIterator {

	public LowercasingCharacterIterator() {
	}

	public LowercasingCharacterIterator(CharacterIterator it) {
		super(it);
	}

	@Override
	public char map(char ch) {
		// Character.toLowerCase on a single char always gives one char, so every index matches the
		// wrapped iterator.
		return Character.toLowerCase(ch);
	}
}
