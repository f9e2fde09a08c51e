package com.ibm.nlp.commons.text;

import com.google.common.base.Preconditions;

import java.text.CharacterIterator;
import java.util.function.IntUnaryOperator;

/**
 * Maps a character iterator.
 *
 */
public class MappingCharacterIterator implements CharacterIterator {

  /**
   * The base character iterator.
   */
  private final CharacterIterator ci;

  /**
   * The character mapping operation.
   */
  private final IntUnaryOperator cm;

  /**
   * Constructs a mapping character iterator on a character iterator and a
   * character mapping operator.
   *
   * @param ci a character iterator.
   * @param cm a character mapping operator.
   */
  public MappingCharacterIterator(CharacterIterator ci, IntUnaryOperator cm) {
    this.ci = Preconditions.checkNotNull(ci);
    this.cm = cm;
  }

  /**
   * Maps a character.
   *
   * @param ch the character to map.
   * @return the character, possibly mapped.
   */
  private char map(char ch) {
    // The operator's int result is cast to char, so values above 0xFFFF are truncated; DONE is
    // returned unmapped.
    return (char) (cm != null && ch != DONE ? cm.applyAsInt(ch) : ch);
  }

  @Override
  public char first() {
    return map(ci.first());
  }

  @Override
  public char last() {
    return map(ci.last());
  }

  @Override
  public char current() {
    return map(ci.current());
  }

  @Override
  public char next() {
    return map(ci.next());
  }

  @Override
  public char previous() {
    return map(ci.previous());
  }

  @Override
  public char setIndex(int position) {
    // Only the returned character is mapped; the position is the base iterator's.
    return map(ci.setIndex(position));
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
  public int getIndex() {
    return ci.getIndex();
  }

  @Override
  public Object clone() {
    return new MappingCharacterIterator((CharacterIterator) ci.clone(), cm);
  }

};
