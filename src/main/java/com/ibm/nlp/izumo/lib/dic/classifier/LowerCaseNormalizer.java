/*
 * Lowercases a whole string through the dictionary library's CharacterMapper, scanning its full
 * range; null passes through unchanged.
 */
package com.ibm.nlp.izumo.lib.dic.classifier;

import com.ibm.dltj.util.CharacterMapper;

import java.text.StringCharacterIterator;
import java.util.function.UnaryOperator;

public class LowerCaseNormalizer
  implements UnaryOperator<String>
{
  /**
   * The constructor is private, so this shared stateless instance is the only one.
   */
  public final static UnaryOperator<String> INSTANCE = new LowerCaseNormalizer();

  private LowerCaseNormalizer()
    throws IllegalArgumentException {
  }

  @Override
  public String apply(String text) {
    if (text != null) {
      return CharacterMapper.toLowerCaseStr(new StringCharacterIterator(text), 0, text.length());
    } else {
      return text;
    }
  }
}
