/*
 * Tags uppercase alphabetic tokens that exactly cover a Roman numeral glossary term as NUM,
 * sentence by sentence, and removes that glossary's terms that are not accepted. It reuses the
 * PosTagConverter setup and xposMapper, but repeats the matching with extra conditions. The
 * token's current ud:pos must be in a filter set given by the caller, and the token must not
 * directly follow a numeric token.
 */
package com.ibm.nlp.izumo.lib.dic.matcher;

import com.ibm.dltj.token.TokenType;
import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.commons.annotation.AnnotationLattice;
import com.ibm.nlp.commons.annotation.property.value.XPos;
import com.ibm.nlp.commons.annotation.property.value.XPosSet;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

public class RomanNumeralMatcher extends PosTagConverter {

  protected static final String ROMAN_NUMERAL_GLOSSARY_NAME = "com.ibm.nlp.izumo.resources.RomanNumeral";
  /**
   * Hides the inherited targetUpos, so apply here writes NUM and looks it up in xposSet, rather
   * than X.
   */
  protected final String targetUpos = "NUM";
  /**
   * Filled from the caller's list at construction; only tokens whose current ud:pos is in this set
   * can be retagged.
   */
  protected final Set<String> ROMAN_NUMERAL_POS_FILTER = new HashSet<>();

  protected RomanNumeralMatcher(XPosSet xposSet, List<String> romanNumeralPosFilter) {
    super(xposSet, ROMAN_NUMERAL_GLOSSARY_NAME);
    this.ROMAN_NUMERAL_POS_FILTER.addAll(romanNumeralPosFilter);
  }

  public static RomanNumeralMatcher newMatcher(XPosSet xposSet, List<String> romanNumeralPosFilter) {
        return new RomanNumeralMatcher(xposSet, romanNumeralPosFilter);
  }

  public AnnotationLattice apply(AnnotationLattice lattice) {
    Collection<XPos> xposList = xposSet.getByUPos(targetUpos);
    XPos xpos = (xposList == null || xposList.isEmpty()) ? null : xposList.iterator().next();

    // Sentences of zero length are skipped, and terms outside the kept sentences are never checked
    // or removed.
    List<Annotation> sentences = lattice.stream(Annotation.class,
      (Annotation annotation) -> annotation.type().equals("sentence") && annotation.length() > 0
    ).collect(Collectors.toList());
    for (Annotation sentence : sentences) {
      Annotation[] tokens = lattice.slice(sentence.beginIndex(), sentence.endIndex()).
        stream(Annotation.class,
          (Annotation annotation) -> annotation.type().equals("token")).toArray(Annotation[]::new);
      // Terms are grouped by begin index, since several may start at the same index.
      Map<Integer, List<Annotation>> begin2TermMap = lattice.slice(sentence.beginIndex(), sentence.endIndex()).
        stream(Annotation.class,
          (Annotation annotation) -> annotation.type().equals("term") && Objects.equals(annotation.property("g:name"), this.glossaryName)
        ).collect(Collectors.groupingBy(Annotation::beginIndex, Collectors.toCollection(ArrayList::new)));

      // Starting at -2 makes latestNumTokenIdx + 1 equal -1, so until a numeric token is seen, no
      // token index of 0 or more counts as following one.
      int latestNumTokenIdx = -2;
      for (Annotation token : tokens) {
        String lwCharType = (String) token.property("lw:charType");
        if (Objects.isNull(lwCharType)) {
          continue;
        } else if (lwCharType.equals(TokenType.Numeric.getTokenTypeName())) {
          // Numeric tokens are never retagged; their tokenIndex is recorded for the adjacency
          // check. After a numeric token at index 3, a candidate at index 4 is rejected.
          latestNumTokenIdx = (Integer) token.property("tokenIndex");
          continue;
        }

        int beginIndex = token.beginIndex();
        int endIndex = token.endIndex();

        /**
         * Only uppercase tokens that exactly cover a Roman numeral term, carry a POS from the filter
         * and do not directly follow a numeric token are tagged as numerals.
         */
        if (begin2TermMap.containsKey(beginIndex) &&
          begin2TermMap.get(beginIndex).stream().anyMatch(t -> t.endIndex() == endIndex) &&
          ROMAN_NUMERAL_POS_FILTER.contains(token.property("ud:pos")) &&
          lwCharType.equals(TokenType.UppercaseAlphabetic.getTokenTypeName()) &&
          (Integer) token.property("tokenIndex") != latestNumTokenIdx + 1
        ) {
          if (Objects.nonNull(token.property("ud:pos"))) {
            token.property("ud:pos", targetUpos);
            if (xpos != null) {
              token.property("l:pos", xposMapper.apply(xpos));
            }
          }
          // Accepted terms leave the map, so only rejected terms are deleted below.
          begin2TermMap.get(beginIndex).removeIf(t -> t.endIndex() == endIndex);
        }
      }

      // Deletion runs once per sentence, after all of that sentence's tokens have been checked.
      for (List<Annotation> terms : begin2TermMap.values()) {
        for (Annotation a : terms) {
          lattice.remove(a);
        }
      }

    } // sentence loop end

    return lattice;
  }


}
