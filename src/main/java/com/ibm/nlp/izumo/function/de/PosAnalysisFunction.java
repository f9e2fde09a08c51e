/*
 * Sets German lemmas after the generic part-of-speech analysis. For each sentence's tokens within
 * sentenceLengthLimit, the token's ud:pos picks a handler from a fixed map. For PRON, DET and ADJ,
 * the handler writes ud:lemma as a base form when the lowercased text equals it or is that base
 * plus an inflectional ending. cleanUp is overridden with an empty body.
 */
package com.ibm.nlp.izumo.function.de;

import com.google.common.collect.ImmutableMap;
import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.commons.annotation.AnnotationLattice;

import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.function.ObjIntConsumer;

/**
 * 品詞解析。
 * 代名詞・限定詞・形容詞の変化形から原形をlemmaに設定する。
 */
public class PosAnalysisFunction extends com.ibm.nlp.izumo.function.PosAnalysisFunction {
  private static final Locale LOCALE = new Locale("de");
  /**
   * Keyed by upos. Each handler receives the whole token array and an index but reads only the
   * token at that index.
   */
  private static final Map<String, ObjIntConsumer<Annotation[]>> POST_PROCESSING_BY_UPOS =
      new ImmutableMap.Builder<String, ObjIntConsumer<Annotation[]>>()
      .put("PRON", (tokens, index) -> {
        final Annotation token = tokens[index];
        final String ltext = token.text().toLowerCase(LOCALE);
        
        String[] baseForms = new String[] { 
            "dies", "welch", "alle", "ein", "jed", "jen", "manch", "viel"
        };
        // Base forms are tried in order and the first match wins; for example, "dieses" gets lemma
        // "dies".
        for (String baseForm : baseForms) {
          if (ltext.equals(baseForm) || isAdjTypeConjugation(ltext, baseForm)) {
            token.property("ud:lemma", baseForm);
            break;
          }
        }
        
        // beide
        if (ltext.startsWith("beide")) {
          token.property("ud:lemma", "beide");
        }
        
      })
      .put("DET", (tokens, index) -> {
        final Annotation token = tokens[index];
        final String ltext = token.text().toLowerCase(LOCALE);
        
        String[] baseForms = new String[] { 
            "mein", "dein", "sein", "unser", "euer",
            "solch", "ihr", "viel", "wenig"
        };
        // Possessives and quantifiers; for example, "ihrem" is "ihr" plus two letters ending in
        // "em", so its lemma becomes "ihr".
        for (String baseForm : baseForms) {
          if (ltext.equals(baseForm) || isAdjTypeConjugation(ltext, baseForm)) {
            token.property("ud:lemma", baseForm);
            break;
          }
        }
      })
      .put("ADJ", (tokens, index) -> {
        final Annotation token = tokens[index];
        final String ltext = token.text().toLowerCase(LOCALE);
        
        String[] baseForms = new String[] { 
            "ander"
        };
        for (String baseForm : baseForms) {
          if (ltext.equals(baseForm) || isAdjTypeConjugation(ltext, baseForm)) {
            token.property("ud:lemma", baseForm);
            break;
          }
        }
      })
      .build();


  /**
   * True when the text starts with the base form, is at most two characters longer, and ends in
   * er, es, em, en or e. "welcher" passes, while "welchs" fails on its ending. The ending test
   * applies to the whole string, so a text equal to a base that ends in "er", such as "unser",
   * also passes.
   */
  private static boolean isAdjTypeConjugation(String ltext, String baseForm) {
    if (ltext.startsWith(baseForm) && ltext.length() <= baseForm.length() + 2) {
      if (ltext.endsWith("er")
          || ltext.endsWith("es")
          || ltext.endsWith("em")
          || ltext.endsWith("en")
          || ltext.endsWith("e")) {
        return true;
      } 
    }
    return false;
   }


  @Override
  public AnnotationLattice apply(AnnotationLattice lattice) {
    super.apply(lattice);

    lattice.stream(Annotation.class, a -> Objects.equals(a.type(), "sentence"))
           .forEach(sentence -> {
      
      Annotation[] tokens = lattice.slice(sentence.beginIndex(), sentence.endIndex())
          .stream(Annotation.class, a -> Objects.equals(a.type(), "token") && a.endIndex() <= sentence.beginIndex() + sentenceLengthLimit)
          .toArray(Annotation[]::new);
      
      for (int index = 0; index < tokens.length; index++) {
        final Annotation token = tokens[index];
        final String upos = (String)token.property("ud:pos");
        
        // Tokens with any other upos, or none, are skipped.
        ObjIntConsumer<Annotation[]> postProcessing = POST_PROCESSING_BY_UPOS.get(upos);
        if (postProcessing != null) {
          postProcessing.accept(tokens, index);
        }
      }
    });
    
    return lattice;
  }


  @Override
  protected void cleanUp(AnnotationLattice lattice) {
  }
}
