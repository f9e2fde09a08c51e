package com.ibm.nlp.commons.text;

import com.google.common.base.Preconditions;

import java.text.CharacterIterator;
import java.util.function.IntPredicate;

/**
 * Filters a character iterator.
 * <p>
 * Like a filtering iterator, but based on character, not capture groups.
 * 
 *
 */
class FilteringCharacterIterator implements CharacterIterator {

  /**
   * The base character iterator.
   */
  private final CharacterIterator ci;

  /**
   * The character filtering function.
   */
  private final IntPredicate cf;

  /**
   * Constructs a filtering character iterator on a character iterator and a
   * character filter predicate.
   *
   * @param ci a character iterator.
   * @param cf a character filtering predicate.
   */
  public FilteringCharacterIterator(CharacterIterator ci, IntPredicate cf) {
    this.ci = Preconditions.checkNotNull(ci);
    this.cf = cf;
  }

  /**
   * Determines whether or not a character should be filtered.
   * 
   * @param ch the character.
   * @return {@code true} if the character should be skipped; otherwise,
   * {@code false}.
   */
  private boolean filter(char ch) {
    // A null predicate filters nothing, so the iterator passes every character through.
    return cf != null && cf.test(ch);
  }

  @Override
  public char first() {
    char ch = ci.first();
    // Skips filtered characters forward so first() returns the first kept one, or DONE.
    while (ch != CharacterIterator.DONE && filter(ch)) {
      ch = ci.next();
    }
    return ch;
  }

  @Override
  public char last() {
    char ch = ci.last();
    while (ch != CharacterIterator.DONE && filter(ch)) {
      // Scans backward so last() returns the last kept character.
      ch = ci.previous();
    }
    return ch;
  }

  @Override
  public char current() {
    char ch = ci.current();
    while (ch != CharacterIterator.DONE && filter(ch)) {
      // current() advances the base iterator when it sits on a filtered character, so it may move
      // the position.
      ch = ci.next();
    }
    return ch;
  }

  @Override
  public char next() {
    char ch = ci.next();
    while (ch != CharacterIterator.DONE && filter(ch)) {
      ch = ci.next();
    }
    return ch;
  }

  @Override
  public char previous() {
    char ch = ci.previous();
    while (ch != CharacterIterator.DONE && filter(ch)) {
      ch = ci.previous();
    }
    return ch;
  }

  @Override
  public char setIndex(int position) {
    ci.setIndex(position);
    // Landing on a filtered position moves forward to the next kept character, so getIndex() may
    // then exceed the requested position.
    return current();
  }

  @Override
  public int getIndex() {
    // Indexes are those of the base iterator; filtered characters still occupy positions.
    return ci.getIndex();
  }

  @Override
  public int getBeginIndex() {
    return ci.getBeginIndex();
  }

  @Override
  public int getEndIndex() {
    return ci.getEndIndex();
  }

  @Override
  public Object clone() {
    return new FilteringCharacterIterator((CharacterIterator) ci.clone(), cf);
  }

};
