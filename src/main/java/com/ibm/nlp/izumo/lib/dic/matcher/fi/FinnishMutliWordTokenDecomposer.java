/*
 * Turns one whole token that is a colloquial Finnish contraction, such as "mutten" or "miksei",
 * into two UD component annotations. decompose lowercases the token text with the decomposer's
 * locale and looks the entire string up in a static map built from the nested enum. On a hit it
 * flags the original annotation and asks the matching constant to build the components. Each
 * constant holds a fixed row of forms, lemmas, parts of speech and feature maps, and the component
 * spans come from the token's begin and end offsets plus the lengths of the two component forms.
 * The map is filled once when the enum class initialises and is only read after that.
 */
package com.ibm.nlp.izumo.lib.dic.matcher.fi;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.ibm.icu.lang.UCharacter;
import com.ibm.icu.util.ULocale;
import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.izumo.function.TokenAnnotationFactory;
import com.ibm.nlp.izumo.lib.dic.DecompositionForm;
import com.ibm.nlp.izumo.lib.dic.matcher.MultiWordTokenDecomposer;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Splits colloquial Finnish contractions of a conjunction or adverb with the negative verb into
 * two Universal Dependencies components; any other token yields an empty list.
 */
public class FinnishMutliWordTokenDecomposer extends MultiWordTokenDecomposer {

  /**
   * Each constant's name equals its surface form, so BY_FORM keys match the constant names; keys
   * are lowercase because lookup uses a lowercased token.
   */
  private static enum NegativeVerbConjugation {
    /**
     * Columns run in this order: the whole lowercase surface form, then the first component's
     * form, lemma, UPOS and features, then the same four for the second component. Within each row
     * form1 followed by form2 spells the whole form, for example "ett" + "en" = "etten", and apply
     * relies on that.
     */
    etten  ("etten",     "ett", "että",     "SCONJ", ImmutableMap.of("Style", ImmutableList.of("Coll")), "en",     "ei", "AUX", ImmutableMap.of("Number", ImmutableList.of("Sing"), "Person", ImmutableList.of("1"), "Polarity", ImmutableList.of("Neg"), "VerbForm", ImmutableList.of("Fin"), "Voice", ImmutableList.of("Act"))),
    /**
     * The ending of the second component sets Person: "en" is 1, "et" is 2 and "ei" is 3, all with
     * Number Sing. Every row in the table repeats this pattern.
     */
    ettet  ("ettet",     "ett", "että",     "SCONJ", ImmutableMap.of("Style", ImmutableList.of("Coll")), "et",     "ei", "AUX", ImmutableMap.of("Number", ImmutableList.of("Sing"), "Person", ImmutableList.of("2"), "Polarity", ImmutableList.of("Neg"), "VerbForm", ImmutableList.of("Fin"), "Voice", ImmutableList.of("Act"))),
    /**
     * For the third person singular the second component's form and lemma are both "ei". In every
     * other row the form differs from the lemma.
     */
    ettei  ("ettei",     "ett", "että",     "SCONJ", ImmutableMap.of("Style", ImmutableList.of("Coll")), "ei",     "ei", "AUX", ImmutableMap.of("Number", ImmutableList.of("Sing"), "Person", ImmutableList.of("3"), "Polarity", ImmutableList.of("Neg"), "VerbForm", ImmutableList.of("Fin"), "Voice", ImmutableList.of("Act"))),
    /**
     * In plural rows "Number" maps to a one-element list like the singular rows, so
     * consumers of ud:features see one shape.
     */
    ettemme("ettemme",   "ett", "että",     "SCONJ", ImmutableMap.of("Style", ImmutableList.of("Coll")), "emme",   "ei", "AUX", ImmutableMap.of("Number", ImmutableList.of("Plur"), "Person", ImmutableList.of("1"), "Polarity", ImmutableList.of("Neg"), "VerbForm", ImmutableList.of("Fin"), "Voice", ImmutableList.of("Act"))),
    /**
     * The plural endings "emme" and "ette" are longer than the singular ones, so the second span
     * starts further from the token end. For example "ettette" at 0..7 gives "ett" at 0..3 and
     * "ette" at 3..7.
     */
    ettette("ettette",   "ett", "että",     "SCONJ", ImmutableMap.of("Style", ImmutableList.of("Coll")), "ette",   "ei", "AUX", ImmutableMap.of("Number", ImmutableList.of("Plur"), "Person", ImmutableList.of("2"), "Polarity", ImmutableList.of("Neg"), "VerbForm", ImmutableList.of("Fin"), "Voice", ImmutableList.of("Act"))),
    /**
     * The third person plural "eivät" has five characters, so "etteivät" at 0..8 splits into "ett"
     * at 0..3 and "eivät" at 3..8, provided the text stores "ä" as one char.
     */
    etteivät("etteivät", "ett", "että",     "SCONJ", ImmutableMap.of("Style", ImmutableList.of("Coll")), "eivät",  "ei", "AUX", ImmutableMap.of("Number", ImmutableList.of("Plur"), "Person", ImmutableList.of("3"), "Polarity", ImmutableList.of("Neg"), "VerbForm", ImmutableList.of("Fin"), "Voice", ImmutableList.of("Act"))),
    /**
     * Here form1 "joss" is not a truncation of the lemma "jos", so the lemma cannot be derived
     * from the form and is given separately in each row.
     */
    jossen ("jossen",    "joss", "jos",     "SCONJ", ImmutableMap.of("Style", ImmutableList.of("Coll")), "en",     "ei", "AUX", ImmutableMap.of("Number", ImmutableList.of("Sing"), "Person", ImmutableList.of("1"), "Polarity", ImmutableList.of("Neg"), "VerbForm", ImmutableList.of("Fin"), "Voice", ImmutableList.of("Act"))),
    josset ("josset",    "joss", "jos",     "SCONJ", ImmutableMap.of("Style", ImmutableList.of("Coll")), "et",     "ei", "AUX", ImmutableMap.of("Number", ImmutableList.of("Sing"), "Person", ImmutableList.of("2"), "Polarity", ImmutableList.of("Neg"), "VerbForm", ImmutableList.of("Fin"), "Voice", ImmutableList.of("Act"))),
    jossei ("jossei",    "joss", "jos",     "SCONJ", ImmutableMap.of("Style", ImmutableList.of("Coll")), "ei",     "ei", "AUX", ImmutableMap.of("Number", ImmutableList.of("Sing"), "Person", ImmutableList.of("3"), "Polarity", ImmutableList.of("Neg"), "VerbForm", ImmutableList.of("Fin"), "Voice", ImmutableList.of("Act"))),
    jossemme("jossemme", "joss", "jos",     "SCONJ", ImmutableMap.of("Style", ImmutableList.of("Coll")), "emme",   "ei", "AUX", ImmutableMap.of("Number", ImmutableList.of("Plur"), "Person", ImmutableList.of("1"), "Polarity", ImmutableList.of("Neg"), "VerbForm", ImmutableList.of("Fin"), "Voice", ImmutableList.of("Act"))),
    jossette("jossette", "joss", "jos",     "SCONJ", ImmutableMap.of("Style", ImmutableList.of("Coll")), "ette",   "ei", "AUX", ImmutableMap.of("Number", ImmutableList.of("Plur"), "Person", ImmutableList.of("2"), "Polarity", ImmutableList.of("Neg"), "VerbForm", ImmutableList.of("Fin"), "Voice", ImmutableList.of("Act"))),
    josseivät("josseivät","joss", "jos",     "SCONJ", ImmutableMap.of("Style", ImmutableList.of("Coll")), "eivät",  "ei", "AUX", ImmutableMap.of("Number", ImmutableList.of("Plur"), "Person", ImmutableList.of("3"), "Polarity", ImmutableList.of("Neg"), "VerbForm", ImmutableList.of("Fin"), "Voice", ImmutableList.of("Act"))),
    /**
     * Spellings without the umlaut ("eivat") are listed as separate constants so both spellings
     * decompose; their second component keeps the unaccented form as written.
     */
    josseivat("josseivat","joss", "jos",     "SCONJ", ImmutableMap.of("Style", ImmutableList.of("Coll")), "eivat",  "ei", "AUX", ImmutableMap.of("Number", ImmutableList.of("Plur"), "Person", ImmutableList.of("3"), "Polarity", ImmutableList.of("Neg"), "VerbForm", ImmutableList.of("Fin"), "Voice", ImmutableList.of("Act"))),
    /**
     * The jotta rows follow the same layout as the että rows: SCONJ, a first form of four
     * characters and the lemma spelled out in full.
     */
    jotten ("jotten",    "jott", "jotta",   "SCONJ", ImmutableMap.of("Style", ImmutableList.of("Coll")), "en",     "ei", "AUX", ImmutableMap.of("Number", ImmutableList.of("Sing"), "Person", ImmutableList.of("1"), "Polarity", ImmutableList.of("Neg"), "VerbForm", ImmutableList.of("Fin"), "Voice", ImmutableList.of("Act"))),
    jottet ("jottet",    "jott", "jotta",   "SCONJ", ImmutableMap.of("Style", ImmutableList.of("Coll")), "et",     "ei", "AUX", ImmutableMap.of("Number", ImmutableList.of("Sing"), "Person", ImmutableList.of("2"), "Polarity", ImmutableList.of("Neg"), "VerbForm", ImmutableList.of("Fin"), "Voice", ImmutableList.of("Act"))),
    jottei ("jottei",    "jott", "jotta",   "SCONJ", ImmutableMap.of("Style", ImmutableList.of("Coll")), "ei",     "ei", "AUX", ImmutableMap.of("Number", ImmutableList.of("Sing"), "Person", ImmutableList.of("3"), "Polarity", ImmutableList.of("Neg"), "VerbForm", ImmutableList.of("Fin"), "Voice", ImmutableList.of("Act"))),
    jottemme("jottemme", "jott", "jotta",   "SCONJ", ImmutableMap.of("Style", ImmutableList.of("Coll")), "emme",   "ei", "AUX", ImmutableMap.of("Number", ImmutableList.of("Plur"), "Person", ImmutableList.of("1"), "Polarity", ImmutableList.of("Neg"), "VerbForm", ImmutableList.of("Fin"), "Voice", ImmutableList.of("Act"))),
    jottette("jottette", "jott", "jotta",   "SCONJ", ImmutableMap.of("Style", ImmutableList.of("Coll")), "ette",   "ei", "AUX", ImmutableMap.of("Number", ImmutableList.of("Plur"), "Person", ImmutableList.of("2"), "Polarity", ImmutableList.of("Neg"), "VerbForm", ImmutableList.of("Fin"), "Voice", ImmutableList.of("Act"))),
    jotteivät("jotteivät","jott", "jotta",   "SCONJ", ImmutableMap.of("Style", ImmutableList.of("Coll")), "eivät",  "ei", "AUX", ImmutableMap.of("Number", ImmutableList.of("Plur"), "Person", ImmutableList.of("3"), "Polarity", ImmutableList.of("Neg"), "VerbForm", ImmutableList.of("Fin"), "Voice", ImmutableList.of("Act"))),
    jotteivat("jotteivat","jott", "jotta",   "SCONJ", ImmutableMap.of("Style", ImmutableList.of("Coll")), "eivat",  "ei", "AUX", ImmutableMap.of("Number", ImmutableList.of("Plur"), "Person", ImmutableList.of("3"), "Polarity", ImmutableList.of("Neg"), "VerbForm", ImmutableList.of("Fin"), "Voice", ImmutableList.of("Act"))),
    /**
     * The mutta rows use CCONJ rather than SCONJ for the first component. Their second component
     * is built exactly as in the subordinating rows.
     */
    mutten ("mutten",    "mutt", "mutta",   "CCONJ", ImmutableMap.of("Style", ImmutableList.of("Coll")), "en",     "ei", "AUX", ImmutableMap.of("Number", ImmutableList.of("Sing"), "Person", ImmutableList.of("1"), "Polarity", ImmutableList.of("Neg"), "VerbForm", ImmutableList.of("Fin"), "Voice", ImmutableList.of("Act"))),
    muttet ("muttet",    "mutt", "mutta",   "CCONJ", ImmutableMap.of("Style", ImmutableList.of("Coll")), "et",     "ei", "AUX", ImmutableMap.of("Number", ImmutableList.of("Sing"), "Person", ImmutableList.of("2"), "Polarity", ImmutableList.of("Neg"), "VerbForm", ImmutableList.of("Fin"), "Voice", ImmutableList.of("Act"))),
    muttei ("muttei",    "mutt", "mutta",   "CCONJ", ImmutableMap.of("Style", ImmutableList.of("Coll")), "ei",     "ei", "AUX", ImmutableMap.of("Number", ImmutableList.of("Sing"), "Person", ImmutableList.of("3"), "Polarity", ImmutableList.of("Neg"), "VerbForm", ImmutableList.of("Fin"), "Voice", ImmutableList.of("Act"))),
    muttemme("muttemme", "mutt", "mutta",   "CCONJ", ImmutableMap.of("Style", ImmutableList.of("Coll")), "emme",   "ei", "AUX", ImmutableMap.of("Number", ImmutableList.of("Plur"), "Person", ImmutableList.of("1"), "Polarity", ImmutableList.of("Neg"), "VerbForm", ImmutableList.of("Fin"), "Voice", ImmutableList.of("Act"))),
    muttette("muttette", "mutt", "mutta",   "CCONJ", ImmutableMap.of("Style", ImmutableList.of("Coll")), "ette",   "ei", "AUX", ImmutableMap.of("Number", ImmutableList.of("Plur"), "Person", ImmutableList.of("2"), "Polarity", ImmutableList.of("Neg"), "VerbForm", ImmutableList.of("Fin"), "Voice", ImmutableList.of("Act"))),
    mutteivät("mutteivät","mutt", "mutta",   "CCONJ", ImmutableMap.of("Style", ImmutableList.of("Coll")), "eivät",  "ei", "AUX", ImmutableMap.of("Number", ImmutableList.of("Plur"), "Person", ImmutableList.of("3"), "Polarity", ImmutableList.of("Neg"), "VerbForm", ImmutableList.of("Fin"), "Voice", ImmutableList.of("Act"))),
    mutteivat("mutteivat","mutt", "mutta",   "CCONJ", ImmutableMap.of("Style", ImmutableList.of("Coll")), "eivat",  "ei", "AUX", ImmutableMap.of("Number", ImmutableList.of("Plur"), "Person", ImmutableList.of("3"), "Polarity", ImmutableList.of("Neg"), "VerbForm", ImmutableList.of("Fin"), "Voice", ImmutableList.of("Act"))),
    /**
     * The vaikka rows also use CCONJ, and their first form "vaikk" is five characters long. So
     * "vaikkei" at 0..7 splits into 0..5 and 5..7.
     */
    vaikken  ("vaikken",   "vaikk", "vaikka", "CCONJ", ImmutableMap.of("Style", ImmutableList.of("Coll")), "en",     "ei", "AUX", ImmutableMap.of("Number", ImmutableList.of("Sing"), "Person", ImmutableList.of("1"), "Polarity", ImmutableList.of("Neg"), "VerbForm", ImmutableList.of("Fin"), "Voice", ImmutableList.of("Act"))),
    vaikket  ("vaikket",   "vaikk", "vaikka", "CCONJ", ImmutableMap.of("Style", ImmutableList.of("Coll")), "et",     "ei", "AUX", ImmutableMap.of("Number", ImmutableList.of("Sing"), "Person", ImmutableList.of("2"), "Polarity", ImmutableList.of("Neg"), "VerbForm", ImmutableList.of("Fin"), "Voice", ImmutableList.of("Act"))),
    vaikkei  ("vaikkei",   "vaikk", "vaikka", "CCONJ", ImmutableMap.of("Style", ImmutableList.of("Coll")), "ei",     "ei", "AUX", ImmutableMap.of("Number", ImmutableList.of("Sing"), "Person", ImmutableList.of("3"), "Polarity", ImmutableList.of("Neg"), "VerbForm", ImmutableList.of("Fin"), "Voice", ImmutableList.of("Act"))),
    vaikkemme("vaikkemme", "vaikk", "vaikka", "CCONJ", ImmutableMap.of("Style", ImmutableList.of("Coll")), "emme",   "ei", "AUX", ImmutableMap.of("Number", ImmutableList.of("Plur"), "Person", ImmutableList.of("1"), "Polarity", ImmutableList.of("Neg"), "VerbForm", ImmutableList.of("Fin"), "Voice", ImmutableList.of("Act"))),
    vaikkette("vaikkette", "vaikk", "vaikka", "CCONJ", ImmutableMap.of("Style", ImmutableList.of("Coll")), "ette",   "ei", "AUX", ImmutableMap.of("Number", ImmutableList.of("Plur"), "Person", ImmutableList.of("2"), "Polarity", ImmutableList.of("Neg"), "VerbForm", ImmutableList.of("Fin"), "Voice", ImmutableList.of("Act"))),
    vaikkeivät("vaikkeivät","vaikk", "vaikka", "CCONJ", ImmutableMap.of("Style", ImmutableList.of("Coll")), "eivät",  "ei", "AUX", ImmutableMap.of("Number", ImmutableList.of("Plur"), "Person", ImmutableList.of("3"), "Polarity", ImmutableList.of("Neg"), "VerbForm", ImmutableList.of("Fin"), "Voice", ImmutableList.of("Act"))),
    vaikkeivat("vaikkeivat","vaikk", "vaikka", "CCONJ", ImmutableMap.of("Style", ImmutableList.of("Coll")), "eivat",  "ei", "AUX", ImmutableMap.of("Number", ImmutableList.of("Plur"), "Person", ImmutableList.of("3"), "Polarity", ImmutableList.of("Neg"), "VerbForm", ImmutableList.of("Fin"), "Voice", ImmutableList.of("Act"))),
    /**
     * The adverb rows carry an extra PronType feature before Style, so their first-component
     * feature map has two entries instead of one.
     */
    miksen   ("miksen",    "miks",  "miksi",  "ADV",   ImmutableMap.of("PronType", ImmutableList.of("Int"), "Style", ImmutableList.of("Coll")), "en",     "ei", "AUX", ImmutableMap.of("Number", ImmutableList.of("Sing"), "Person", ImmutableList.of("1"), "Polarity", ImmutableList.of("Neg"), "VerbForm", ImmutableList.of("Fin"), "Voice", ImmutableList.of("Act"))),
    mikset   ("mikset",    "miks",  "miksi",  "ADV",   ImmutableMap.of("PronType", ImmutableList.of("Int"), "Style", ImmutableList.of("Coll")), "et",     "ei", "AUX", ImmutableMap.of("Number", ImmutableList.of("Sing"), "Person", ImmutableList.of("2"), "Polarity", ImmutableList.of("Neg"), "VerbForm", ImmutableList.of("Fin"), "Voice", ImmutableList.of("Act"))),
    miksei   ("miksei",    "miks",  "miksi",  "ADV",   ImmutableMap.of("PronType", ImmutableList.of("Int"), "Style", ImmutableList.of("Coll")), "ei",     "ei", "AUX", ImmutableMap.of("Number", ImmutableList.of("Sing"), "Person", ImmutableList.of("3"), "Polarity", ImmutableList.of("Neg"), "VerbForm", ImmutableList.of("Fin"), "Voice", ImmutableList.of("Act"))),
    miksemme ("miksemme",  "miks",  "miksi",  "ADV",   ImmutableMap.of("PronType", ImmutableList.of("Int"), "Style", ImmutableList.of("Coll")), "emme",   "ei", "AUX", ImmutableMap.of("Number", ImmutableList.of("Plur"), "Person", ImmutableList.of("1"), "Polarity", ImmutableList.of("Neg"), "VerbForm", ImmutableList.of("Fin"), "Voice", ImmutableList.of("Act"))),
    miksette ("miksette",  "miks",  "miksi",  "ADV",   ImmutableMap.of("PronType", ImmutableList.of("Int"), "Style", ImmutableList.of("Coll")), "ette",   "ei", "AUX", ImmutableMap.of("Number", ImmutableList.of("Plur"), "Person", ImmutableList.of("2"), "Polarity", ImmutableList.of("Neg"), "VerbForm", ImmutableList.of("Fin"), "Voice", ImmutableList.of("Act"))),
    mikseivät("mikseivät", "miks",  "miksi",  "ADV",   ImmutableMap.of("PronType", ImmutableList.of("Int"), "Style", ImmutableList.of("Coll")), "eivät",  "ei", "AUX", ImmutableMap.of("Number", ImmutableList.of("Plur"), "Person", ImmutableList.of("3"), "Polarity", ImmutableList.of("Neg"), "VerbForm", ImmutableList.of("Fin"), "Voice", ImmutableList.of("Act")));

    /**
     * The whole lowercase token this constant matches. It serves only as the key in BY_FORM and is
     * never placed on an annotation.
     */
    private final String form;

    /**
     * Only this form's length affects offsets: the first component ends form1.length() characters
     * after the token begin. The string itself becomes the ud:form property.
     */
    private final String form1;
    private final String lemma1;
    private final String upos1;
    /**
     * Each call to apply passes this one map to the first component's ud:features property, so
     * every decomposition made from this constant receives the same map instance.
     */
    private final Map<String,Object> ufeats1;

    /**
     * This form's length fixes where the second component starts, counted back from the token end
     * rather than forward from form1.
     */
    private final String form2;
    private final String lemma2;
    private final String upos2;
    /**
     * Like ufeats1, this single map is handed to every second component built from the constant.
     */
    private final Map<String,Object> ufeats2;

    /**
     * Maps each lowercase surface form to its constant. The shown code writes it only in the
     * static initialiser below and reads it only in of.
     */
    private final static Map<String, NegativeVerbConjugation> BY_FORM;

    static {
      // Sized to the constant count; built in a static block because enum constants cannot reach a
      // static field from their own constructors.
      BY_FORM = new HashMap<>(values().length);
      // values() returns a new array on each call; the loop walks every constant once, in
      // declaration order.
      for(final NegativeVerbConjugation value : values()) {
         // Forms are unique per constant, so no entry overwrites another; a duplicate form added
         // later would silently replace the earlier one.
         BY_FORM.put(value.form, value);
      }
    }

    /**
     * Enum constructors are implicitly private, so the constants listed above are the only
     * instances that can ever exist.
     */
    NegativeVerbConjugation(final String form,
                            final String form1, final String lemma1, final String upos1, final Map<String,Object> ufeats1,
                            final String form2, final String lemma2, final String upos2, final Map<String,Object> ufeats2) {

      // Every field is checked at class initialisation, so a null in any row fails the enum load
      // rather than a later decomposition.
      this.form = Preconditions.checkNotNull(form);

      this.form1 = Preconditions.checkNotNull(form1);
      this.lemma1 = Preconditions.checkNotNull(lemma1);
      this.upos1 = Preconditions.checkNotNull(upos1);
      this.ufeats1 = Preconditions.checkNotNull(ufeats1);

      // The second component's fields get the same null checks as the first, so both halves of a
      // row are complete once the enum has loaded.
      this.form2 = Preconditions.checkNotNull(form2);
      this.lemma2 = Preconditions.checkNotNull(lemma2);
      this.upos2 = Preconditions.checkNotNull(upos2);
      this.ufeats2 = Preconditions.checkNotNull(ufeats2);
    }

    // Splits the contraction into its leading conjunction/adverb and trailing negative auxiliary.
    List<Annotation> apply(final TokenAnnotationFactory factory, final Annotation annotation) {
      // The first component spans the first form1.length() characters of the token, e.g. "jottei"
      // at 10..16 gives "jott" at 10..14.
      final Annotation c1 = factory.component(annotation.beginIndex(), annotation.beginIndex() + form1.length())
        .property("ud:form", form1)
        .property("ud:pos", upos1)
        .property("ud:features", ufeats1)
        .property("ud:lemma", lemma1);

      // The second component is anchored to the token end, so "jottei" at 10..16 gives "ei" at
      // 14..16; the two spans meet only because form1 plus form2 spell form exactly.
      final Annotation c2 = factory.component(annotation.endIndex() - form2.length(), annotation.endIndex())
        .property("ud:form", form2)
        .property("ud:pos", upos2)
        .property("ud:features", ufeats2)
        .property("ud:lemma", lemma2);

      // Order matters: the leading word comes first, matching its position in the text.
      return Arrays.asList(c1, c2);
    }

    /**
     * Lookup is an exact match on the whole string, so a longer token that only contains a
     * contraction, such as one with an added suffix, finds nothing. decompose treats a null result
     * as "do not split".
     */
    static final NegativeVerbConjugation of(final String form) {
      // Returns null for a null or unknown form; the fallback to get only repeats the same lookup,
      // so the result is the same as a plain get.
      return form == null ? null : BY_FORM.getOrDefault(form, BY_FORM.get(form));
    }

  }

  /**
   * decompose reads locale and factory, which this class does not declare itself. They reach it
   * through the superclass, which receives them here along with form.
   */
  public FinnishMutliWordTokenDecomposer(final DecompositionForm form,
                                         final TokenAnnotationFactory factory,
                                         final ULocale locale) {
    super(form, factory, locale);
  }

  /**
   * Returns either exactly two components, leading word first, or the empty list. For example
   * "Mikseivät" at 0..9 lowercases to "mikseivät" and yields "miks" at 0..4 (ADV, lemma "miksi")
   * and "eivät" at 4..9 (AUX, lemma "ei").
   */
  @Override
  protected List<Annotation> decompose(final Annotation annotation) {
    // The original text is kept only to be lowercased; it never goes into a component, whose forms
    // come from the table.
    final String text = annotation.text();
    // Lowercasing with the decomposer's locale lets capitalised tokens such as "Miksei" match the
    // lowercase keys; offsets still come from the original annotation, which is fine only while
    // lowercasing keeps the length.
    final String ltext = UCharacter.toLowerCase(locale, text);
    // A miss here covers every token outside the table, including uppercase forms once lowercasing
    // has not produced an exact key.
    final NegativeVerbConjugation n = NegativeVerbConjugation.of(ltext);
    // Only this branch changes the input annotation; for a miss the annotation is left exactly as
    // it was received.
    if(n != null) {
      // The original token is flagged as a multi-word token and contraction before its components
      // are returned, so the flags are set only when a split happens.
      annotation.property("ud:mwt", Boolean.TRUE);
      // Both flags are set to TRUE and never to FALSE in this class, so a token that does not
      // split carries neither property from here.
      annotation.property("contraction", Boolean.TRUE);
      // The components are built with this decomposer's factory; apply takes the offsets from the
      // annotation passed in, not from the lowercased text.
      return n.apply(factory, annotation);
    }
    // The raw EMPTY_LIST is shared and immutable; callers must not add to it.
    return Collections.EMPTY_LIST;
  }

}
