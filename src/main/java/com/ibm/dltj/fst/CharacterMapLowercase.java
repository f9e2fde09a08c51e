package com.ibm.dltj.fst;

/**
 * A character map that folds chars to lower case, so keys match whatever their case.
 */
public class CharacterMapLowercase extends CharacterMapImpl {

	public CharacterMapLowercase(int firstIndex, int terminator) {
		super(firstIndex, terminator);
	}

	@Override
	char key(char ch) {
		// Character.toLowerCase works one char at a time, so folds that change the length of a
		// string are never made.
		return Character.toLowerCase(ch);
	}
}
