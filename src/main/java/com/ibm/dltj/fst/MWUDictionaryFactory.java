package com.ibm.dltj.fst;

import com.ibm.dltj.DLTException;
import com.ibm.dltj.GlossProcessor;
import com.ibm.dltj.Messages;

/**
 * Makes the multi-word unit dictionary of a dictionary from the signature stored for it:
 * MWUDictionaryImpl.SIGNATURE for the plain kind, MWUDictionaryLemmatized.SIGNATURE for the kind
 * that matches the words by their lemmas; 0 asks for the default (plain) kind.
 */
public final class MWUDictionaryFactory {

	private MWUDictionaryFactory() {
	}

	public static boolean isMWUSignature(int signature) {
		return signature == MWUDictionaryImpl.SIGNATURE || signature == MWUDictionaryLemmatized.SIGNATURE;
	}

	public static MWUDictionary createMWU(int signature, GlossCollectionHandler glosses, CharacterMap charMap,
			GlossProcessor glossProcessor, boolean lowerCase) throws DLTException {
		switch (signature) {
		// 0 falls through to the plain kind, even though isMWUSignature does not accept 0.
		case 0:
		case MWUDictionaryImpl.SIGNATURE:
			return new MWUDictionaryImpl(glosses, charMap, glossProcessor, lowerCase);
		case MWUDictionaryLemmatized.SIGNATURE:
			return new MWUDictionaryLemmatized(glosses, charMap, glossProcessor, lowerCase);
		default:
			// Any other signature is a format error, not a fallback to the plain kind.
			throw new DLTException(Messages.getString("error.dict.format")); //$NON-NLS-1$
		}
	}
}
