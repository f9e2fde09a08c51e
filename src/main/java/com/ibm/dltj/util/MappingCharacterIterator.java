package com.ibm.dltj.util;

import java.text.CharacterIterator;

/**
 * A CharacterIterator showing the chars of another iterator through map; the iterator to show is
 * set with setIterator, so one instance can be reused.
 */
public abstract class MappingCharacterIterator implements CharacterIterator {

	private CharacterIterator it;

	public MappingCharacterIterator() {
	}

	public MappingCharacterIterator(CharacterIterator it) {
		this.it = it;
	}

	/** The char shown for ch. */
	public abstract char map(char ch);

	public void setIterator(CharacterIterator it) {
		this.it = it;
	}

	private char m(char c) {
		return c == DONE ? DONE : map(c);
	}

	@Override
	public char first() {
		return m(it.first());
	}

	@Override
	public char last() {
		return m(it.last());
	}

	@Override
	public char current() {
		return m(it.current());
	}

	@Override
	public char next() {
		return m(it.next());
	}

	@Override
	public char previous() {
		return m(it.previous());
	}

	@Override
	public char setIndex(int position) {
		return m(it.setIndex(position));
	}

	@Override
	public int getBeginIndex() {
		return it.getBeginIndex();
	}

	@Override
	public int getEndIndex() {
		return it.getEndIndex();
	}

	@Override
	public int getIndex() {
		return it.getIndex();
	}

	@Override
	public Object clone() {
		try {
			final MappingCharacterIterator c = (MappingCharacterIterator) super.clone();
			c.it = (CharacterIterator) it.clone();
			return c;
		} catch (CloneNotSupportedException e) {
			throw new AssertionError(e);
		}
	}
}
