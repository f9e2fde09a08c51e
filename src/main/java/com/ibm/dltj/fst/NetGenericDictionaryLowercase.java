package com.ibm.dltj.fst;

import com.ibm.dltj.DLTException;

/**
 * A generic net dictionary whose keys are in lower case: its character map folds chars to lower
 * case, so text is matched whatever its case.
 */
public class NetGenericDictionaryLowercase extends NetGenericDictionary {

	public static CharacterMap createCharacterMap() {
		return new CharacterMapLowercase(SPECIAL_VALUES_END, SPECIAL_VALUE_GLOSS);
	}

	public NetGenericDictionaryLowercase(int signature, GlossCollectionHandler gloss, CharacterMap map) throws DLTException {
		// A null map gets the lower-casing one, and a map that is given is used as it is.
		super(signature, gloss, map != null ? map : createCharacterMap());
	}
}
