package com.ibm.nlp.commons.annotation.property.value;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Dependency relations; the label is the lowercase name, e.g. "nsubj".
 */
public enum UniversalDependency {
  ACL,
  ADVCL,
  ADVMOD,
  AMOD,
  APPOS,
  AUX,
  AUXPASS,
  CASE,
  CC,
  CCOMP,
  COMPOUND,
  CONJ,
  COP,
  CSUBJ,
  CSUBJPASS,
  DEP,
  DET,
  /**
   * For works that are not connected to the rest of the sentence syntactically but that clearly have
   * a pragmatic function in the sentence, such as expressives for emphasizing (some) boss very drunk) or hesitation (uh my dear).
   */
  DISCOURSE,
  /**
   * For phrases moved to a position where what they semantically modify does not match what is syntactically adjacent.
   */
  DISLOCATED,
  DOBJ,
  EXPL,
  /**
   * For marking words that are not in the target language, e.g., inserted text in a different script.
   */
  FOREIGN,
  GOESWITH,
  IOBJ,
  /**
   * For list structures that are not clausal or nominal.
   */
  LIST,
  MARK,
  MWE,
  NAME,
  NEG,
  NMOD,
  NSUBJ,
  NSUBJPASS,
  NUMMOD,
  PARATAXIS,
  PUNCT,
  /**
   * For ellipsis with shared syntactic structure (gapping but not stripping) in the second
   * (and subsequent) parallel clauses.
   */
  REMNANT,
  /**
   * For nodes that the speaker excludes from the utterance, because she starts over and does not
   * complete an utterance that she started.
   */
  REPARANDUM,
  ROOT,
  VOCATIVE,
  XCOMP,
  ;

  private static final Map<String, UniversalDependency> VALUE_BY_NAME = new HashMap<>(values().length);
  private static final Map<String, UniversalDependency> VALUE_BY_LABEL = new HashMap<>(values().length);
  static
  {
    for (UniversalDependency value : values())
    {
      VALUE_BY_NAME.put(value.name(), value);
      VALUE_BY_LABEL.put(value.toString(), value);
    }
  }


  public static UniversalDependency of(String s)
  {
    // Accepts the name ("NSUBJ") or the label ("nsubj"), trying the name first. Null or unknown
    // input yields null.
    return (s != null ) ? VALUE_BY_NAME.getOrDefault(s,  VALUE_BY_LABEL.get(s)) : null;
  }


  private final String label;

  private UniversalDependency()
  {
    // Locale.US keeps the lowercase form independent of the default locale.
    this.label = name().toLowerCase(Locale.US);
  }

  @Override
  public String toString()
  {
    return label;
  }
}
