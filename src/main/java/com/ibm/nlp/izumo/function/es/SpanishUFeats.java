/*
 * Assigns Universal Dependencies-style morphological features to Spanish tokens and stores them in
 * each token's "ud:features" property. Each part-of-speech method copies the token's existing
 * features into a fresh HashMap and adds values with putIfAbsent, so a value already present is
 * never overwritten. It writes the map back only when it is non-empty. Noun, adjective, determiner
 * and verb handling read dictionary grammar words, which are int bit sets built from the constants
 * below and turned into features by decode. Pronoun, adverb, numeral and contraction handling
 * match on the lemma and on the text from TokenProperties.ltext.
 */
package com.ibm.nlp.izumo.function.es;

import com.ibm.icu.util.ULocale;
import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.commons.annotation.property.value.LanguageWareCharType;
import com.ibm.nlp.commons.annotation.property.value.LanguageWarePos;
import com.ibm.nlp.izumo.function.TokenProperties;
import com.ibm.nlp.izumo.function.UFeats;
import com.ibm.nlp.izumo.lib.dic.LemmaProperty;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.IntStream;

/**
 * Each public constant is one distinct bit, from bit 31 down to bit 4, and a single grammar word
 * from the dictionary may combine several of them.
 */
public final class SpanishUFeats extends UFeats {

  /**
   * The locale is passed to UFeats, and the methods below read it back as locale when they ask
   * TokenProperties for ltext and lemma.
   */
  protected SpanishUFeats(ULocale locale) {
    super(locale);
  }

  /**
   * Worked example of a combined grammar word: PRESENT_TENSE | INDICATIVE | THIRD_PERSON |
   * SINGULAR is 0x40000000 | 0x00800000 | 0x00004000 | 0x00002000 = 0x40806000.
   */
  public static final int INFINITIVE         = 0x80000000;
  public static final int PRESENT_TENSE      = 0x40000000;
  public static final int IMPERFECT_TENSE    = 0x20000000;
  public static final int FUTURE_TENSE       = 0x10000000;
  public static final int CONDITIONAL        = 0x08000000;
  public static final int PRETERITE_TENSE    = 0x04000000;
  public static final int GERUND             = 0x02000000;
  public static final int PAST_PARTICIPLE    = 0x01000000;
  public static final int INDICATIVE         = 0x00800000;
  public static final int SUBJUNCTIVE        = 0x00400000;
  public static final int IMPERATIVE         = 0x00200000;
  public static final int FINITE             = 0x00100000;
  public static final int NON_FINITE         = 0x00080000;
  public static final int PERFECTIVE         = 0x00040000;
  public static final int IMPERFECTIVE       = 0x00020000;
  public static final int FIRST_PERSON       = 0x00010000;
  public static final int SECOND_PERSON      = 0x00008000;
  public static final int THIRD_PERSON       = 0x00004000;
  public static final int SINGULAR           = 0x00002000;
  public static final int PLURAL             = 0x00001000;
  public static final int MASCULINE          = 0x00000800;
  public static final int FEMININE           = 0x00000400;
  public static final int NEUTER             = 0x00000200;
  public static final int NOMINATIVE         = 0x00000100;
  public static final int ACCUSATIVE         = 0x00000080;
  public static final int DATIVE             = 0x00000040;
  public static final int REFLEXIVE          = 0x00000020;
  public static final int PREPOSITIONAL_PRON = 0x00000010;

  /**
   * The masks group the bits by feature so a caller can clear unrelated bits before calling
   * decode. CONDITIONAL belongs to MOOD_MASK, not TENSE_MASK. The case bits, the verb-form bits
   * and the aspect and finiteness bits are in none of these masks.
   */
  private static final int TENSE_MASK        = ( PRESENT_TENSE | IMPERFECT_TENSE | FUTURE_TENSE | PRETERITE_TENSE );
  private static final int MOOD_MASK         = ( CONDITIONAL | INDICATIVE | SUBJUNCTIVE | IMPERATIVE );
  private static final int PERSON_MASK       = ( FIRST_PERSON | SECOND_PERSON | THIRD_PERSON );
  private static final int NUMBER_MASK       = ( SINGULAR | PLURAL );
  private static final int GENDER_MASK       = ( MASCULINE | FEMININE | NEUTER );

  @Override
  protected Map<String, List<String>> decode(Map<String, List<String>> ufeats, int bits) {
    if ((bits & INFINITIVE) != 0) {
      ufeats.putIfAbsent("VerbForm", Arrays.asList("Inf"));
    }
    // For Tense the priority is Pres, then Imp, then Fut, then Past. A word carrying both
    // PRESENT_TENSE and PRETERITE_TENSE therefore gets Pres.
    if ((bits & PRESENT_TENSE) != 0) {
      ufeats.putIfAbsent("Tense", Arrays.asList("Pres"));
    }
    if ((bits & IMPERFECT_TENSE) != 0) {
      ufeats.putIfAbsent("Tense", Arrays.asList("Imp"));
    }
    if ((bits & FUTURE_TENSE) != 0) {
      ufeats.putIfAbsent("Tense", Arrays.asList("Fut"));
    }
    if ((bits & PRETERITE_TENSE) != 0) {
      ufeats.putIfAbsent("Tense", Arrays.asList("Past"));
    }
    // CONDITIONAL is tested first and shuts out the other mood checks. A word with both
    // CONDITIONAL and INDICATIVE gets Mood=Cnd. Without it, the priority is Ind, then Sub, then
    // Imp.
    if ((bits & CONDITIONAL) != 0) {
      ufeats.putIfAbsent("Mood", Arrays.asList("Cnd"));
    } else {
      if ((bits & INDICATIVE) != 0) {
        ufeats.putIfAbsent("Mood", Arrays.asList("Ind"));
      }
      if ((bits & SUBJUNCTIVE) != 0) {
        ufeats.putIfAbsent("Mood", Arrays.asList("Sub"));
      }
      if ((bits & IMPERATIVE) != 0) {
        ufeats.putIfAbsent("Mood", Arrays.asList("Imp"));
      }
    }
    if ((bits & IMPERATIVE) != 0) {
      ufeats.putIfAbsent("Mood", Arrays.asList("Imp"));
    }
    // For Case the priority is Nom, then Dat, then Acc, then Refl.
    if ((bits & NOMINATIVE) != 0) {
      ufeats.putIfAbsent("Case", Arrays.asList("Nom"));
    }
    if ((bits & DATIVE) != 0) {
      ufeats.putIfAbsent("Case", Arrays.asList("Dat"));
    }
    if ((bits & ACCUSATIVE) != 0) {
      ufeats.putIfAbsent("Case", Arrays.asList("Acc"));
    }
    if ((bits & REFLEXIVE) != 0) {
      ufeats.putIfAbsent("Case", Arrays.asList("Refl"));
    }
    if ((bits & FIRST_PERSON) != 0) {
      ufeats.putIfAbsent("Person", Arrays.asList("1"));
    }
    if ((bits & SECOND_PERSON) != 0) {
      ufeats.putIfAbsent("Person", Arrays.asList("2"));
    }
    if ((bits & THIRD_PERSON) != 0) {
      ufeats.putIfAbsent("Person", Arrays.asList("3"));
    }
    if ((bits & SINGULAR) != 0) {
      ufeats.putIfAbsent("Number", Arrays.asList("Sing"));
    }
    if ((bits & PLURAL) != 0) {
      ufeats.putIfAbsent("Number", Arrays.asList("Plur"));
    }
    if ((bits & MASCULINE) != 0) {
      ufeats.putIfAbsent("Gender", Arrays.asList("Masc"));
    }
    if ((bits & FEMININE) != 0) {
      ufeats.putIfAbsent("Gender", Arrays.asList("Fem"));
    }
    if ((bits & NEUTER) != 0) {
      ufeats.putIfAbsent("Gender", Arrays.asList("Neut"));
    }
    return ufeats;
  }

  @Override
  protected void noun(Annotation[] tokens, int index) {
    Annotation token = tokens[index];
    String upos = TokenProperties.upos(token);
    Map<String, List<String>> ufeats = new HashMap<>(TokenProperties.ufeats(token));
    // Keeps only the dictionary entries for which anyMatch accepts the UPOS of the entry's
    // LanguageWare POS together with the token's upos.
    List<LemmaProperty> entries = TokenProperties.lemmaProperties(token, e -> anyMatch(LanguageWarePos.of(e.pos()).upos(), upos));
    // The loop stops at the first entry that has at least one grammar word. It skips entries with
    // a null grammar. An entry with an empty array matches no branch, so the loop goes on to the
    // next entry.
    for (LemmaProperty entry : entries) {
      int[] grammar = entry.grammar();
      if (grammar == null) {
        continue;
      } else if (grammar.length == 2 && ((grammar[0] | grammar[1]) & (MASCULINE | FEMININE)) != 0) {
        // two readings with gender: keep only the number
        decode(ufeats, (grammar[0] & (NUMBER_MASK)));
        break;
      } else if (grammar.length > 0) {
        // Only grammar[0] is read, even when the array holds more words. For example, {FEMININE |
        // PLURAL} is 0x1400, which gives Gender=Fem and Number=Plur. Under the two-reading branch
        // above, {MASCULINE | SINGULAR, FEMININE | SINGULAR} gives Number=Sing and no Gender.
        decode(ufeats, (grammar[0] & (GENDER_MASK | NUMBER_MASK)));
        break;
      }
    }
    // When the map is empty, the property is not set at all, so the token carries no empty feature
    // map.
    if (!ufeats.isEmpty()) {
      token.property("ud:features", ufeats);
    }
  }

  @Override
  protected void verb(Annotation[] tokens, int index) {
    Annotation token = tokens[index];
    String ltext = TokenProperties.ltext(token, locale);
    String lemma = TokenProperties.lemma(token, locale);
    String upos = TokenProperties.upos(token);
    Map<String, List<String>> ufeats = new HashMap<>(TokenProperties.ufeats(token));
    List<Annotation> components = TokenProperties.components(token);
    // Entries must have exactly the token's lemma. "VERB" is passed to anyMatch as an extra
    // candidate next to the token's upos, which matters for tokens routed here through aux.
    List<LemmaProperty> entries = TokenProperties.lemmaProperties(token, e -> lemma.equals(e.lemma()) && anyMatch(LanguageWarePos.of(e.pos()).upos(), upos, "VERB"));
    // The previous token's lemma is only used to spot a participle that follows haber.
    Annotation prev = TokenProperties.prev(tokens, index);
    String prevLemma = TokenProperties.lemma(prev, locale);
    // Unlike noun, this loop does not break, so every matching entry can contribute. Per key, the
    // first entry's value wins, but a later entry can still add keys that an earlier one left
    // unset.
    for (LemmaProperty entry : entries) {
      int[] grammar = entry.grammar();
      // The checks run in the order infinitive, gerund, participle. A grammar holding both an
      // INFINITIVE word and a GERUND word is treated as an infinitive. A null grammar fails all
      // three checks and falls to the finite branch.
      if (isVerbInf(tokens, index, grammar)) {
        ufeats.putIfAbsent("VerbForm", Arrays.asList("Inf"));
      } else if (isVerbGer(tokens, index, grammar)) {
        ufeats.putIfAbsent("VerbForm", Arrays.asList("Ger"));
      } else if (isVerbPart(tokens, index, grammar)) {
        ufeats.putIfAbsent("VerbForm", Arrays.asList("Part"));
        // Participle gender and number come from the ending of the text. "cantado" gives Masc Sing
        // and "cantadas" gives Fem Plur. Since "os" and "as" end in "s", they never match the
        // one-letter checks, so the order is safe. Other endings get neither feature.
        if (ltext.endsWith("o")) {
          ufeats.putIfAbsent("Gender", Arrays.asList("Masc"));
          ufeats.putIfAbsent("Number", Arrays.asList("Sing"));
        } else if (ltext.endsWith("a")) {
          ufeats.putIfAbsent("Gender", Arrays.asList("Fem"));
          ufeats.putIfAbsent("Number", Arrays.asList("Sing"));
        } else if (ltext.endsWith("os")) {
          ufeats.putIfAbsent("Gender", Arrays.asList("Masc"));
          ufeats.putIfAbsent("Number", Arrays.asList("Plur"));
        } else if (ltext.endsWith("as")) {
          ufeats.putIfAbsent("Gender", Arrays.asList("Fem"));
          ufeats.putIfAbsent("Number", Arrays.asList("Plur"));
        }
        // Tense=Past is added only after haber, as in "ha cantado". A participle on its own gets
        // no Tense.
        if (prevLemma.equals("haber")) {
          ufeats.putIfAbsent("Tense", Arrays.asList("Past"));
        }
      } else {
        if (grammar != null) {
          // This branch needs two grammar words that each contain at least one of IMPERFECT_TENSE,
          // CONDITIONAL or SUBJUNCTIVE, with first or third person on either word. In that case
          // the second word is decoded. For example,
          // {IMPERFECT_TENSE|SUBJUNCTIVE|FIRST_PERSON|SINGULAR,
          // IMPERFECT_TENSE|SUBJUNCTIVE|THIRD_PERSON|SINGULAR} gives Tense=Imp, Mood=Sub, Person=3
          // and Number=Sing.
          if (grammar.length == 2 && (grammar[0] & (IMPERFECT_TENSE | CONDITIONAL | SUBJUNCTIVE)) != 0 && (grammar[1] & (IMPERFECT_TENSE | CONDITIONAL | SUBJUNCTIVE)) != 0 && ((grammar[0] | grammar[1]) & (FIRST_PERSON | THIRD_PERSON)) != 0) {
            decode(ufeats, (grammar[1] & (NUMBER_MASK | PERSON_MASK | TENSE_MASK | MOOD_MASK)));
          } else if (grammar.length > 0) {
            // The masks leave only number, person, tense and mood. Gender, case and the non-finite
            // form bits from the grammar word are dropped.
            decode(ufeats, (grammar[0] & (NUMBER_MASK | PERSON_MASK | TENSE_MASK | MOOD_MASK)));
          }
        }
        // Any entry that reaches this branch adds VerbForm=Fin, even when its grammar is null.
        ufeats.putIfAbsent("VerbForm", Arrays.asList("Fin"));
      }
    }
    // The component tokens are handed to apply as a token array of their own. This happens before
    // this token's features are written, and it runs even if no dictionary entry matched.
    if (!components.isEmpty()) {
      apply(components.toArray(new Annotation[components.size()]));
    }
    if (!ufeats.isEmpty()) {
      token.property("ud:features", ufeats);
    }
  }

  /**
   * Returns true when any grammar word has the INFINITIVE bit set, and false for a null grammar or
   * an empty one.
   */
  private boolean isVerbInf(Annotation[] tokens, int index, int[] grammar) {
    if (grammar != null) {
      for (int i : grammar) {
        if ((i & INFINITIVE) != 0) {
          return true;
        }
      }
    }
    return false;
  }

  /**
   * Same test as isVerbInf, done with a stream over the GERUND bit.
   */
  private boolean isVerbGer(Annotation[] tokens, int index, int[] grammar) {
    if (grammar != null) {
      return IntStream.of(grammar).anyMatch(f -> (f & GERUND) != 0);
    } else {
      return false;
    }
  }

  /**
   * Same test again, for the PAST_PARTICIPLE bit.
   */
  private boolean isVerbPart(Annotation[] tokens, int index, int[] grammar) {
    if (grammar != null) {
      return IntStream.of(grammar).anyMatch(f -> (f & PAST_PARTICIPLE) != 0);
    } else {
      return false;
    }
  }

  @Override
  protected void aux(Annotation[] tokens, int index) {
    // Auxiliaries are handled exactly like verbs, including the lemma match and the extra "VERB"
    // candidate.
    verb(tokens, index);
  }

  @Override
  protected void adj(Annotation[] tokens, int index) {
    Annotation token = tokens[index];
    String lemma = TokenProperties.lemma(token, locale);
    String upos = TokenProperties.upos(token);
    Map<String, List<String>> ufeats = new HashMap<>(TokenProperties.ufeats(token));
    // The dictionary step matches noun. It uses the first entry with a non-empty grammar, and when
    // two gendered readings exist it keeps number only.
    List<LemmaProperty> entries = TokenProperties.lemmaProperties(token, e -> anyMatch(LanguageWarePos.of(e.pos()).upos(), upos));
    for (LemmaProperty entry : entries) {
      int[] grammar = entry.grammar();
      if (grammar == null) {
        continue;
      } else if (grammar.length == 2 && ((grammar[0] | grammar[1]) & (MASCULINE | FEMININE)) != 0) {
        // two readings with gender: keep only the number
        decode(ufeats, (grammar[0] & (NUMBER_MASK)));
        break;
      } else if (grammar.length > 0) {
        decode(ufeats, (grammar[0] & (GENDER_MASK | NUMBER_MASK)));
        break;
      }
    }
    // Lemma-based features are added after the dictionary ones. "mejores", with lemma "mejor",
    // gets Degree=Cmp on top of the Number from its grammar word. Ordinal lemmas get NumType=Ord.
    switch (lemma) {
    case "mayor":
    case "mejor":
    case "menor":
    case "peor":
      ufeats.putIfAbsent("Degree", Arrays.asList("Cmp"));
      break;
    case "primero":
    case "segundo":
    case "tercero":
    case "cuarto":
    case "quinto":
    case "sexto":
    case "séptimo":
    case "octavo":
    case "noveno":
    case "décimo":
      ufeats.putIfAbsent("NumType", Arrays.asList("Ord"));
      break;
    default:
      break;
    }
    if (!ufeats.isEmpty()) {
      token.property("ud:features", ufeats);
    }
  }

  @Override
  protected void det(Annotation[] tokens, int index) {
    Annotation token = tokens[index];
    String lemma = TokenProperties.lemma(token, locale);
    String upos = TokenProperties.upos(token);
    Map<String, List<String>> ufeats = new HashMap<>(TokenProperties.ufeats(token));
    // Unlike noun and adj, there is no two-reading rule here. Gender and number always come from
    // grammar[0] of the first entry with a non-empty grammar.
    List<LemmaProperty> entries = TokenProperties.lemmaProperties(token, e -> anyMatch(LanguageWarePos.of(e.pos()).upos(), upos));
    for (LemmaProperty entry : entries) {
      int[] grammar = entry.grammar();
      if (grammar == null) {
        continue;
      } else if (grammar.length > 0) {
        decode(ufeats, (grammar[0] & (GENDER_MASK | NUMBER_MASK)));
        break;
      }
    }
    // The lemma table adds PronType and related features. decode never sets PronType, Definite,
    // Poss or NumType, so these writes do not clash with the dictionary step.
    switch (lemma) {
    case "el":
      ufeats.putIfAbsent("Definite", Arrays.asList("Def"));
      ufeats.putIfAbsent("PronType", Arrays.asList("Art"));
      break;
    case "un":
      ufeats.putIfAbsent("Definite", Arrays.asList("Ind"));
      ufeats.putIfAbsent("PronType", Arrays.asList("Art"));
      break;
    case "ese":
    case "este":
    case "aquel":
      ufeats.putIfAbsent("PronType", Arrays.asList("Dem"));
      break;
    case "tanto":
      ufeats.putIfAbsent("PronType", Arrays.asList("Dem"));
      ufeats.putIfAbsent("NumType", Arrays.asList("Card"));
      break;
    case "otro":
    case "varios":
    case "alguno":
    case "dicho":
    case "cierto":
      ufeats.putIfAbsent("PronType", Arrays.asList("Ind"));
      break;
    case "mucho":
    case "poco":
      ufeats.putIfAbsent("PronType", Arrays.asList("Ind"));
      ufeats.putIfAbsent("NumType", Arrays.asList("Card"));
      break;
    case "cada":
      ufeats.putIfAbsent("PronType", Arrays.asList("Tot"));
      // remove runs unconditionally, so Gender is dropped even when it came from the token's
      // existing features rather than from the dictionary.
      ufeats.remove("Gender");
      break;
    case "todo":
      ufeats.putIfAbsent("PronType", Arrays.asList("Tot"));
      break;
    case "ambos":
      ufeats.putIfAbsent("PronType", Arrays.asList("Tot"));
      ufeats.putIfAbsent("NumType", Arrays.asList("Card"));
      break;
    case "ninguno":
      ufeats.putIfAbsent("PronType", Arrays.asList("Neg"));
      break;
    case "mi":
      ufeats.putIfAbsent("PronType", Arrays.asList("Prs"));
      ufeats.putIfAbsent("Poss", Arrays.asList("Yes"));
      ufeats.putIfAbsent("Person", Arrays.asList("1"));
      ufeats.remove("Gender");
      break;
    case "nuestro":
      ufeats.putIfAbsent("PronType", Arrays.asList("Prs"));
      ufeats.putIfAbsent("Poss", Arrays.asList("Yes"));
      ufeats.putIfAbsent("Person", Arrays.asList("1"));
      break;
    case "tu":
      ufeats.putIfAbsent("PronType", Arrays.asList("Prs"));
      ufeats.putIfAbsent("Poss", Arrays.asList("Yes"));
      ufeats.putIfAbsent("Person", Arrays.asList("2"));
      ufeats.remove("Gender");
      break;
    case "vuestro":
      ufeats.putIfAbsent("PronType", Arrays.asList("Prs"));
      ufeats.putIfAbsent("Poss", Arrays.asList("Yes"));
      ufeats.putIfAbsent("Person", Arrays.asList("2"));
      break;
    // For example, "su" with a MASCULINE | SINGULAR grammar word ends with Number=Sing,
    // PronType=Prs, Poss=Yes and Person=3, and with no Gender.
    case "su":
      ufeats.putIfAbsent("PronType", Arrays.asList("Prs"));
      ufeats.putIfAbsent("Poss", Arrays.asList("Yes"));
      ufeats.putIfAbsent("Person", Arrays.asList("3"));
      ufeats.remove("Gender");
      break;
    case "cuyo":
      // The value list holds two values, so the feature records both Int and Rel.
      ufeats.putIfAbsent("PronType", Arrays.asList("Int", "Rel"));
      ufeats.putIfAbsent("Poss", Arrays.asList("Yes"));
      break;
    default:
      break;
    }
    if (!ufeats.isEmpty()) {
      token.property("ud:features", ufeats);
    }
  }

  @Override
  protected void adp(Annotation[] tokens, int index) {
    Annotation token = tokens[index];
    String ltext = TokenProperties.ltext(token, locale);
    Map<String, List<String>> ufeats = new HashMap<>(TokenProperties.ufeats(token));
    List<Annotation> components = TokenProperties.components(token);
    // The DET component of an "al" or "del" contraction gets fixed features only when the token
    // splits into exactly two components tagged ADP then DET. These features are put in a new map
    // and set directly on that component. Nothing is added to the contraction token's own
    // features.
    if (components.size() == 2) {
      Annotation c1 = components.get(0);
      Annotation c2 = components.get(1);
      if ("ADP".equals(TokenProperties.upos(c1)) && "DET".equals(TokenProperties.upos(c2))) {
        if (ltext.equals("al") || ltext.equals("del")) {
          Map<String, List<String>> ufeats2 = new HashMap<>();
          ufeats2.putIfAbsent("Gender", Arrays.asList("Masc"));
          ufeats2.putIfAbsent("Number", Arrays.asList("Sing"));
          ufeats2.putIfAbsent("Definite", Arrays.asList("Def"));
          ufeats2.putIfAbsent("PronType", Arrays.asList("Art"));
          c2.property("ud:features", ufeats2);
        }
      }
    }
    if (!ufeats.isEmpty()) {
      token.property("ud:features", ufeats);
    }
  }

  @Override
  protected void pron(Annotation[] tokens, int index) {
    Annotation token = tokens[index];
    String ltext = TokenProperties.ltext(token, locale);
    String lemma = TokenProperties.lemma(token, locale);
    Map<String, List<String>> ufeats = new HashMap<>(TokenProperties.ufeats(token));
    // The outer switch on the lemma sets the features that all forms of that lemma share. The
    // inner switch on the text then adds case, gender, number or PrepCase. A form that no inner
    // case matches keeps only the shared features.
    switch (lemma) {
    case "él":
      ufeats.putIfAbsent("Person", Arrays.asList("3"));
      ufeats.putIfAbsent("PronType", Arrays.asList("Prs"));
      switch (ltext) {
      case "él":
      case "ello":
        ufeats.putIfAbsent("Case", Arrays.asList("Acc", "Nom"));
        ufeats.putIfAbsent("Gender", Arrays.asList("Masc"));
        ufeats.putIfAbsent("Number", Arrays.asList("Sing"));
        break;
      case "ella":
        ufeats.putIfAbsent("Case", Arrays.asList("Acc", "Nom"));
        ufeats.putIfAbsent("Gender", Arrays.asList("Fem"));
        ufeats.putIfAbsent("Number", Arrays.asList("Sing"));
        break;
      case "le":
        ufeats.putIfAbsent("Case", Arrays.asList("Dat"));
        ufeats.putIfAbsent("Number", Arrays.asList("Sing"));
        break;
      case "les":
        ufeats.putIfAbsent("Case", Arrays.asList("Dat"));
        ufeats.putIfAbsent("Number", Arrays.asList("Plur"));
        break;
      case "lo":
        ufeats.putIfAbsent("Case", Arrays.asList("Acc"));
        ufeats.putIfAbsent("Gender", Arrays.asList("Masc"));
        ufeats.putIfAbsent("Number", Arrays.asList("Sing"));
        // For example, lemma "él" with text "los" gives Person=3, PronType=Prs, Case=Acc,
        // Gender=Masc, Number=Plur and PrepCase=Npr.
        ufeats.putIfAbsent("PrepCase", Arrays.asList("Npr"));
        break;
      case "la":
        ufeats.putIfAbsent("Case", Arrays.asList("Acc"));
        ufeats.putIfAbsent("Gender", Arrays.asList("Fem"));
        ufeats.putIfAbsent("Number", Arrays.asList("Sing"));
        ufeats.putIfAbsent("PrepCase", Arrays.asList("Npr"));
        break;
      case "los":
        ufeats.putIfAbsent("Case", Arrays.asList("Acc"));
        ufeats.putIfAbsent("Gender", Arrays.asList("Masc"));
        ufeats.putIfAbsent("Number", Arrays.asList("Plur"));
        ufeats.putIfAbsent("PrepCase", Arrays.asList("Npr"));
        break;
      case "las":
        ufeats.putIfAbsent("Case", Arrays.asList("Acc"));
        ufeats.putIfAbsent("Gender", Arrays.asList("Fem"));
        ufeats.putIfAbsent("Number", Arrays.asList("Plur"));
        ufeats.putIfAbsent("PrepCase", Arrays.asList("Npr"));
        break;
      case "ellos":
        ufeats.putIfAbsent("Case", Arrays.asList("Acc", "Nom"));
        ufeats.putIfAbsent("Gender", Arrays.asList("Masc"));
        ufeats.putIfAbsent("Number", Arrays.asList("Plur"));
        break;
      case "ellas":
        ufeats.putIfAbsent("Case", Arrays.asList("Acc", "Nom"));
        ufeats.putIfAbsent("Gender", Arrays.asList("Fem"));
        ufeats.putIfAbsent("Number", Arrays.asList("Plur"));
        break;
      // Under lemma "él", "se" is marked reflexive with two case values and gets no Gender or
      // Number.
      case "se":
        ufeats.putIfAbsent("Case", Arrays.asList("Acc", "Dat"));
        ufeats.putIfAbsent("PrepCase", Arrays.asList("Npr"));
        ufeats.putIfAbsent("Reflex", Arrays.asList("Yes"));
        break;
      default:
        break;
      }
      break;
    case "uno":
    case "otro":
    case "alguno":
      ufeats.putIfAbsent("PronType", Arrays.asList("Ind"));
      // Gender and number come from the ending, as for participles in verb. "otras" gives Fem
      // Plur. A form such as "un" matches no ending and gets only PronType.
      if (ltext.endsWith("o")) {
        ufeats.putIfAbsent("Gender", Arrays.asList("Masc"));
        ufeats.putIfAbsent("Number", Arrays.asList("Sing"));
      } else if (ltext.endsWith("a")) {
        ufeats.putIfAbsent("Gender", Arrays.asList("Fem"));
        ufeats.putIfAbsent("Number", Arrays.asList("Sing"));
      } else if (ltext.endsWith("os")) {
        ufeats.putIfAbsent("Gender", Arrays.asList("Masc"));
        ufeats.putIfAbsent("Number", Arrays.asList("Plur"));
      } else if (ltext.endsWith("as")) {
        ufeats.putIfAbsent("Gender", Arrays.asList("Fem"));
        ufeats.putIfAbsent("Number", Arrays.asList("Plur"));
      }
      break;
    case "yo":
      // Number=Sing is set for every form of this lemma before the inner switch looks at the text.
      ufeats.putIfAbsent("Person", Arrays.asList("1"));
      ufeats.putIfAbsent("Number", Arrays.asList("Sing"));
      ufeats.putIfAbsent("PronType", Arrays.asList("Prs"));
      switch (ltext) {
      case "yo":
        ufeats.putIfAbsent("Case", Arrays.asList("Nom"));
        break;
      case "me":
        ufeats.putIfAbsent("Case", Arrays.asList("Acc", "Dat"));
        ufeats.putIfAbsent("PrepCase", Arrays.asList("Npr"));
        break;
      case "mí":
        ufeats.putIfAbsent("Case", Arrays.asList("Acc"));
        ufeats.putIfAbsent("PrepCase", Arrays.asList("Pre"));
        break;
      default:
        break;
      }
      break;
    case "tú":
      ufeats.putIfAbsent("Person", Arrays.asList("2"));
      ufeats.putIfAbsent("Number", Arrays.asList("Sing"));
      ufeats.putIfAbsent("PronType", Arrays.asList("Prs"));
      switch (ltext) {
      case "tú":
        ufeats.putIfAbsent("Case", Arrays.asList("Nom"));
        break;
      case "te":
        ufeats.putIfAbsent("Case", Arrays.asList("Acc", "Dat"));
        ufeats.putIfAbsent("PrepCase", Arrays.asList("Npr"));
        break;
      default:
        break;
      }
      break;
    case "nosotros":
      ufeats.putIfAbsent("Person", Arrays.asList("1"));
      ufeats.putIfAbsent("PronType", Arrays.asList("Prs"));
      ufeats.putIfAbsent("Number", Arrays.asList("Plur"));
      switch (ltext) {
      case "nosotros":
        ufeats.putIfAbsent("Case", Arrays.asList("Acc", "Nom"));
        ufeats.putIfAbsent("Gender", Arrays.asList("Masc"));
        break;
      case "nosotras":
        ufeats.putIfAbsent("Case", Arrays.asList("Acc", "Nom"));
        ufeats.putIfAbsent("Gender", Arrays.asList("Fem"));
        break;
      case "nos":
        ufeats.putIfAbsent("Case", Arrays.asList("Acc", "Dat"));
        ufeats.putIfAbsent("PrepCase", Arrays.asList("Npr"));
        break;
      default:
        break;
      }
      break;
    case "vosotros":
      ufeats.putIfAbsent("Person", Arrays.asList("2"));
      ufeats.putIfAbsent("PronType", Arrays.asList("Prs"));
      ufeats.putIfAbsent("Number", Arrays.asList("Plur"));
      switch (ltext) {
      case "vosotros":
        ufeats.putIfAbsent("Case", Arrays.asList("Acc", "Nom"));
        ufeats.putIfAbsent("Gender", Arrays.asList("Masc"));
        break;
      case "vosotras":
        ufeats.putIfAbsent("Case", Arrays.asList("Acc", "Nom"));
        ufeats.putIfAbsent("Gender", Arrays.asList("Fem"));
        break;
      case "os":
        ufeats.putIfAbsent("Case", Arrays.asList("Acc", "Dat"));
        ufeats.putIfAbsent("PrepCase", Arrays.asList("Npr"));
        break;
      default:
        break;
      }
      break;
    case "este":
    case "éste":
      ufeats.putIfAbsent("PronType", Arrays.asList("Dem"));
      switch (ltext) {
      // "esto" gets Number=Sing and no Gender, while the other demonstrative forms get both.
      case "esto":
        ufeats.putIfAbsent("Number", Arrays.asList("Sing"));
        break;
      case "este":
      case "éste":
        ufeats.putIfAbsent("Gender", Arrays.asList("Masc"));
        ufeats.putIfAbsent("Number", Arrays.asList("Sing"));
        break;
      case "estos":
      case "éstos":
        ufeats.putIfAbsent("Gender", Arrays.asList("Masc"));
        ufeats.putIfAbsent("Number", Arrays.asList("Plur"));
        break;
      case "esta":
      case "ésta":
        ufeats.putIfAbsent("Gender", Arrays.asList("Fem"));
        ufeats.putIfAbsent("Number", Arrays.asList("Sing"));
        break;
      case "estas":
      case "éstas":
        ufeats.putIfAbsent("Gender", Arrays.asList("Fem"));
        ufeats.putIfAbsent("Number", Arrays.asList("Plur"));
        break;
      default:
        break;
      }
      break;
    case "todo":
      ufeats.putIfAbsent("PronType", Arrays.asList("Tot"));
      switch (ltext) {
      case "todo":
        ufeats.putIfAbsent("Gender", Arrays.asList("Masc"));
        ufeats.putIfAbsent("Number", Arrays.asList("Sing"));
        break;
      case "toda":
        ufeats.putIfAbsent("Gender", Arrays.asList("Fem"));
        ufeats.putIfAbsent("Number", Arrays.asList("Sing"));
        break;
      case "todos":
        ufeats.putIfAbsent("Gender", Arrays.asList("Masc"));
        ufeats.putIfAbsent("Number", Arrays.asList("Plur"));
        break;
      case "todas":
        ufeats.putIfAbsent("Gender", Arrays.asList("Fem"));
        ufeats.putIfAbsent("Number", Arrays.asList("Plur"));
        break;
      default:
        break;
      }
      break;
    case "que":
      ufeats.putIfAbsent("PronType", Arrays.asList("Int", "Rel"));
      break;
    case "quien":
      ufeats.putIfAbsent("Number", Arrays.asList("Sing"));
      ufeats.putIfAbsent("PronType", Arrays.asList("Int", "Rel"));
      break;
    case "cual":
      ufeats.putIfAbsent("PronType", Arrays.asList("Int", "Rel"));
      switch (ltext) {
      case "cual":
        ufeats.putIfAbsent("Number", Arrays.asList("Sing"));
        break;
      case "cuales":
        ufeats.putIfAbsent("Number", Arrays.asList("Plur"));
        break;
      default:
        break;
      }
      break;
    case "tanto":
      ufeats.putIfAbsent("NumType", Arrays.asList("Card"));
      ufeats.putIfAbsent("PronType", Arrays.asList("Dem"));
      break;
    case "ambos":
      ufeats.putIfAbsent("Number", Arrays.asList("Plur"));
      ufeats.putIfAbsent("NumType", Arrays.asList("Card"));
      ufeats.putIfAbsent("PronType", Arrays.asList("Tot"));
      switch (ltext) {
      case "ambos":
        ufeats.putIfAbsent("Gender", Arrays.asList("Masc"));
        break;
      default:
        // Any text other than "ambos", such as "ambas", is marked Fem.
        ufeats.putIfAbsent("Gender", Arrays.asList("Fem"));
        break;
      }
      break;
    case "mucho":
    case "poco":
      ufeats.putIfAbsent("NumType", Arrays.asList("Card"));
      ufeats.putIfAbsent("PronType", Arrays.asList("Ind"));
      break;
    case "algo":
      ufeats.putIfAbsent("Number", Arrays.asList("Sing"));
      ufeats.putIfAbsent("PronType", Arrays.asList("Ind"));
      break;
    case "nada":
    case "nadie":
    case "ninguno":
      // These three lemmas are all marked singular and negative, whatever the form.
      ufeats.putIfAbsent("Number", Arrays.asList("Sing"));
      ufeats.putIfAbsent("PronType", Arrays.asList("Neg"));
      break;
    default:
      break;
    }
    if (!ufeats.isEmpty()) {
      token.property("ud:features", ufeats);
    }
  }

  @Override
  protected void adv(Annotation[] tokens, int index) {
    Annotation token = tokens[index];
    String lemma = TokenProperties.lemma(token, locale);
    Map<String, List<String>> ufeats = new HashMap<>(TokenProperties.ufeats(token));
    // Only "no" and the comparatives "más" and "menos" get features. Every other adverb keeps its
    // existing features unchanged.
    switch (lemma) {
    case "no":
      ufeats.putIfAbsent("Polarity", Arrays.asList("Neg"));
      break;
    case "más":
    case "menos":
      ufeats.putIfAbsent("Degree", Arrays.asList("Cmp"));
      break;
    default:
      break;
    }
    if (!ufeats.isEmpty()) {
      token.property("ud:features", ufeats);
    }
  }

  /**
   * Particles get nothing added, and whatever ud:features property they already have is left as it
   * is.
   */
  @Override
  protected void part(Annotation[] tokens, int index) {
  }

  /**
   * Proper nouns are left untouched in the same way.
   */
  @Override
  protected void propn(Annotation[] tokens, int index) {
  }

  @Override
  protected void num(Annotation[] tokens, int index) {
    Annotation token = tokens[index];
    String ltext = TokenProperties.ltext(token, locale);
    String lemma = TokenProperties.lemma(token, locale);
    Map<String, List<String>> ufeats = new HashMap<>(TokenProperties.ufeats(token));
    LanguageWareCharType charType = LanguageWareCharType.of((String) token.property("lw:charType"));
    // NumType is always offered, so the map is never empty at the end. Every numeral reaching num
    // therefore gets a ud:features property.
    ufeats.putIfAbsent("NumType", Arrays.asList("Card"));
    // uno is singular, and its gender is read from the surface form, so any form other than uno or
    // un is marked Fem.
    if (lemma.equals("uno")) {
      ufeats.putIfAbsent("Number", Arrays.asList("Sing"));
      switch (ltext) {
      case "uno":
      case "un":
        ufeats.putIfAbsent("Gender", Arrays.asList("Masc"));
        break;
      default:
        ufeats.putIfAbsent("Gender", Arrays.asList("Fem"));
        break;
      }
    } else if (charType == LanguageWareCharType.ALPHABETIC
        || charType == LanguageWareCharType.UPPERCASE_ALPHABETIC
        || charType == LanguageWareCharType.LOWERCASE_ALPHABETIC
        || charType == LanguageWareCharType.TITLECASE_ALPHABETIC) {
      // A number spelled with letters, such as "dos", gets Number=Plur. A token of any other char
      // type keeps only NumType=Card and whatever features it already had.
      ufeats.putIfAbsent("Number", Arrays.asList("Plur"));
    }
    if (!ufeats.isEmpty()) {
      token.property("ud:features", ufeats);
    }
  }
}
