/*
 * Keeps its own copy of the text in a StringBuilder that setText refills, plus one position. Every
 * move updates pos and then reads through current, which returns DONE at or past the end.
 */
package com.ibm.dltj.util;

import java.text.CharacterIterator;

/**
 * A CharacterIterator over text that can be replaced, so one iterator serves many strings.
 */
public class StringBufferCharacterIterator implements CharacterIterator {

	private final StringBuilder text = new StringBuilder();

	private int pos;

	public StringBufferCharacterIterator(CharSequence text) {
		setText(text);
	}

	/** Replaces the text and moves to its start. */
	public void setText(CharSequence s) {
		text.setLength(0);
		text.append(s);
		pos = 0;
	}

	@Override
	public char first() {
		pos = 0;
		return current();
	}

	@Override
	public char last() {
		// On empty text pos stays 0, so current returns DONE.
		pos = text.length() > 0 ? text.length() - 1 : 0;
		return current();
	}

	@Override
	public char current() {
		return pos < text.length() ? text.charAt(pos) : DONE;
	}

	@Override
	public char next() {
		if (pos < text.length()) {
			pos++;
		}
		return current();
	}

	@Override
	public char previous() {
		if (pos == 0) {
			return DONE;
		}
		pos--;
		return current();
	}

	@Override
	public char setIndex(int position) {
		// position may equal the length, the end index, where current returns DONE.
		if (position < 0 || position > text.length()) {
			throw new IllegalArgumentException("Invalid index " + position);
		}
		pos = position;
		return current();
	}

	@Override
	public int getBeginIndex() {
		return 0;
	}

	@Override
	public int getEndIndex() {
		return text.length();
	}

	@Override
	public int getIndex() {
		return pos;
	}

	@Override
	public Object clone() {
		// The constructor appends the text into a new builder, so the clone shares no text with
		// this iterator.
		final StringBufferCharacterIterator c = new StringBufferCharacterIterator(text);
		c.pos = pos;
		return c;
	}

	@Override
	public String toString() {
		return text.toString();
	}
}
