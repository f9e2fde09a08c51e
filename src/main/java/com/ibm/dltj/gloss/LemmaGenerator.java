package com.ibm.dltj.gloss;

import com.ibm.dltj.DLTException;

import java.text.CharacterIterator;

/**
 * A gloss that makes the lemma of the text it is attached to.
 */
public interface LemmaGenerator {

	/** Marks generators that give the lemma (dictionary form). */
	interface ForLemma extends LemmaGenerator {
	}

	/** Marks generators that give the stem. */
	interface ForStem extends LemmaGenerator {
	}

	/** Appends the lemma of the text between begin and end to the buffer. */
	void appendLemma(CharacterIterator itr, int begin, int end, StringBuilder lemma) throws DLTException;

	/** Sets the buffer to the lemma of the text between begin and end. */
	default void getLemma(CharacterIterator itr, int begin, int end, StringBuilder lemma) throws DLTException {
		// Clearing the builder first makes this overload replace the buffer's contents instead of
		// appending to them.
		lemma.setLength(0);
		appendLemma(itr, begin, end, lemma);
	}

	/** Appends the lemma of the text between begin and end to the buffer. */
	default void getLemma(CharacterIterator itr, int begin, int end, StringBuffer lemma) throws DLTException {
		// The lemma is built in a separate builder and appended, so the StringBuffer is never
		// cleared, unlike the StringBuilder overload.
		lemma.append(getLemma(itr, begin, end));
	}

	/** The lemma of the text between begin and end. */
	default String getLemma(CharacterIterator itr, int begin, int end) throws DLTException {
		final StringBuilder b = new StringBuilder();
		appendLemma(itr, begin, end, b);
		return b.toString();
	}
}
