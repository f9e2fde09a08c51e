package com.ibm.nlp.commons.text;

import com.google.common.base.Preconditions;

import java.util.Arrays;

/**
 * Converts from code unit indexes (character positions) to code points in text.
 * <p>
 * This is useful for serial transformations that may change the code unit
 * length.
 *
 */
public class CharacterIndex {

  /**
   * Converts from a code unit index to a code point index.
   * <p>
   * This is {@code null} if the text has no surrogates, which is true in most
   * cases.
   * <ul>
   * <li><i>supplementary code point:</i>a Unicode code point that has a value in the range
   * {@code 0x10000} to {@code 0x10ffff} inclusive; represented as a surrogate
   * pair (in UTF-16) and/or as a single supplemental code point (in UTF-32)
   * <li><i>code point:</i>a Unicode scalar value, i.e., a code point that is
   * not a surrogate
   * <li><i>code unit:</i>the smallest independently identifiable unit of
   * encoded text</li>
   * </ul>
   */
  private final int[] codePointIndexes;

  /**
   * Text length (in UTF-16 code units) for checking.
   */
  private final int codeUnitCount;

  /**
   * Text length (in UTF-32 code points) for checking.
   */
  private final int codePointCount;

  /**
   * Creates a character index for the specified text.
   *
   * @param text the text to index.
   */
  public CharacterIndex(CharSequence text) {
    Preconditions.checkNotNull(text);
    this.codeUnitCount = text.length();
    // Text with no surrogates maps indexes one-to-one, so no table is built.
    if (text.chars().noneMatch(ch -> Character.isSurrogate((char) ch))) {
      this.codePointIndexes = null;
      this.codePointCount = this.codeUnitCount;
    } else {
      int codePointIndex = 0;
      // One extra slot lets the end-of-text index map too.
      this.codePointIndexes = new int[text.length() + 1];
      for (int codeUnitIndex = 0; codeUnitIndex < text.length(); ++codeUnitIndex) {
        this.codePointIndexes[codeUnitIndex] = codePointIndex;
        // A valid pair gives both code units the same code point index; an unpaired surrogate
        // counts as its own code point.
        if (codeUnitIndex < text.length() - 1 && Character.isSurrogatePair(text.charAt(codeUnitIndex), text.charAt(codeUnitIndex + 1))) {
          this.codePointIndexes[++codeUnitIndex] = codePointIndex;
        }
        ++codePointIndex;
      }
      // Example: "a😀b" has 4 code units and the table is [0,1,1,2,3].
      this.codePointIndexes[text.length()] = codePointIndex;
      this.codePointCount = codePointIndex;
    }
  }

  /**
   * Converts from a code unit index to a code point index.
   * <p>
   * The code unit index is based on an index to text position in UTF-16 Java chars.
   * <p>
   * The code point index is based the in UTF-32 code point character position.
   *
   * @param codeUnitIndex the code unit index to convert to code point.
   * @return the code point index; always {@code <=} the code unit index.
   */
  public int toCodePointIndex(int codeUnitIndex) {
    // The end index is allowed so exclusive span ends can be converted.
    Preconditions.checkArgument(0 <= codeUnitIndex && codeUnitIndex <= codeUnitCount,
        "The code unit index is our of range. The text may have been changed since this index was built.");
    if (codePointIndexes == null) {
      return codeUnitIndex;
    } else {
      return codePointIndexes[codeUnitIndex];
    }
  }

  /**
   * Converts from a code point index to a code unit index.
   * <p>
   * The code unit index is based on an index to text position in UTF-16 Java chars.
   * <p>
   * The code point index is based the in UTF-32 code point character position.
   *
   * @param codePointIndex the code poing index to convert to code unit.
   * @return the code unit index; always {@code >=} the code point index.
   */
  public int toCodeUnitIndex(int codePointIndex) {
    Preconditions.checkArgument(0 <= codePointIndex && codePointIndex <= codePointCount,
        "The code point index is our of range. The text may have been changed since this index was built.");
    if (codePointIndexes == null) {
      return codePointIndex;
    } else {
      // The table is sorted non-decreasingly, but binarySearch may land on either unit of a pair.
      int codeUnitIndex = Arrays.binarySearch(codePointIndexes, codePointIndex);
      if (codeUnitIndex > 0) {
        // Stepping back to the first unit of a pair returns the index where the code point starts;
        // for [0,1,1,2,3] and 1 this gives 1.
        if (codePointIndexes[codeUnitIndex - 1] == codePointIndexes[codeUnitIndex]) {
          --codeUnitIndex;
        }
      }
      return codeUnitIndex;
    }
  }

}
