package com.ibm.dltj.fst;

import com.google.common.base.Preconditions;
import com.ibm.dltj.gloss.MWEntryLemmaGloss;
import com.ibm.dltj.gloss.MWValidationGloss;
import com.ibm.nlp.commons.annotation.Annotation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;

/***
 * <p>
 * <strong><i>[English]</i></strong>
 *
 * Results of MWU lookup.
 *
 * <p>
 * @see MultiwordMatcher
 * @see MWUDictionary
 */

public final class MultiwordMatch {

  final List<SinglewordMatch> entries;

  final MWValidationGloss gloss;

  List<MWEntryLemmaGloss> glosses;

  private static final MWEntryLemmaGloss INVALID = new MWEntryLemmaGloss();

  private static final Logger LOGGER = Logger.getLogger(MultiwordMatch.class.getName());

  MultiwordMatch(List<SinglewordMatch> entries, MWValidationGloss gloss) {
    Preconditions.checkNotNull(entries);
    Preconditions.checkNotNull(gloss);

    // The separation number is not honoured here; it is only logged.
    if (gloss.getSeparationNumber() != 0 && LOGGER.isLoggable(Level.INFO)) {
      LOGGER.log(Level.INFO, String.format("The multi-word units separation number is set to 0 (dictionary specifies %d)", gloss.getSeparationNumber()));
    }

    this.entries = entries;
    this.gloss = gloss;
  }

  boolean validate() {
    for (MWEntryLemmaGloss g : this.glosses()) {
      if (g == INVALID) {
        return false;
      }
    }

    return true;
  }

  /**
   * <p>
   * <strong><i>[English]</i></strong>
   *
   * Returns index of the beginning of this multi-word unit.
   *
   * @return the index within the analyzed text of the first character of the multi-word unit
   *
   * <p>
   * @see #endIndex()
   */
  public int beginIndex() {
    Preconditions.checkArgument(entries != null && !entries.isEmpty());
    final Annotation firstToken = entries.get(0).token;
    return firstToken.beginIndex();
  }

  /**
   * <p>
   * <strong><i>[English]</i></strong>
   *
   * Returns index of the end of this multi-word unit.
   *
   * @return the end index within the analyzed text of the last token of the multi-word unit
   *
   * <p>
   * @see #beginIndex()
   */
  public int endIndex() {
    Preconditions.checkArgument(entries != null && !entries.isEmpty());
    final Annotation lastToken = entries.get(entries.size() - 1).token;
    return lastToken.endIndex();
  }

  /**
   * <p>
   * <strong><i>[English]</i></strong>
   *
   * Returns list of {@link Annotation} tokens corresponding to the multi-word unit.
   *
   * @return the list of tokens within the analyzed text comprising the multi-word unit
   */
  public List<Annotation> tokens() {
    List<Annotation> tokens = new ArrayList<>(entries.size());

    for (SinglewordMatch entry : entries) {
      tokens.add(entry.token);
    }

    return tokens;
  }

  /**
   * <p>
   * <strong><i>[English]</i></strong>
   *
   * Returns gloss for the multi-word unit.
   *
   * @return the gloss for the multi-word unit
   */
  public MWValidationGloss gloss() {
    return gloss;
  }

  /**
   * <p>
   * <strong><i>[English]</i></strong>
   *
   * Returns list of lemma glosses for the multi-word unit. If the gloss has a lemma group, the size of
   * the list is the same as the size of {@link #tokens() tokens}; if the element on corresponding index in
   * {@link #tokens() tokens} does not have glosses, it holds {@code null} element. Otherwise the list is empty.
   *
   * @return the lemma glosses for the multi-word unit (if applicable)
   *
   * @see #beginIndex()
   * @see #endIndex()
   */
  public List<MWEntryLemmaGloss> glosses() {
    if (glosses == null) {
      if (gloss.getLemmaGroupIndex() >= 0) {
        // Each token is given the first lemma gloss from the unit's lemma group. A token with
        // glosses but none in the group gets INVALID, which fails validate(). A token with no
        // glosses gets null, and that still passes.
        glosses = entries.stream().map(entry -> entry.glosses).map(glosses -> {
          if (glosses != null) {
            return glosses
                .stream()
                  .filter(Objects::nonNull)
                  .map(MWEntryLemmaGloss.class :: cast)
                    .filter(lgloss -> lgloss.getLemmaGroup() == this.gloss.getLemmaGroupIndex())
                .findFirst()
                .orElse(INVALID);
          }
          return null;
        })
            .collect(Collectors.toList());
      } else {
        glosses = Collections.emptyList();
      }
    }

    return glosses;
  }

  @Override
  public String toString() {
    return "{entries: " + entries + ", gloss: " + gloss + "}";
  }

}
