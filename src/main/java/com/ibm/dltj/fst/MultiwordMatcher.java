/*
 * Matches token sequences against a multi-word-unit dictionary. SinglewordMatcher turns each token
 * into a SinglewordMatch over the MWU entries, and the entry hashes are walked through the MWU net
 * from its first node. Wherever a node has a label 3 transition, the validation glosses stored
 * there become candidate matches, and the longest candidate that validates wins. lookingAt matches
 * from the first token only, while matchesAll repeats the same walk from every token position.
 */
package com.ibm.dltj.fst;

import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.ibm.dltj.Dictionary;
import com.ibm.dltj.Gloss;
import com.ibm.dltj.gloss.MWValidationGloss;
import com.ibm.dltj.netgeneric.NetGeneric;
import com.ibm.nlp.commons.annotation.AnalysisRuntimeException;
import com.ibm.nlp.commons.annotation.Annotation;

import java.lang.reflect.Method;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.List;
import java.util.function.IntUnaryOperator;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class MultiwordMatcher {

  private final Dictionary dic;

  private final MWUDictionaryImpl mdic;

  private final NetGeneric net;

  private final SinglewordMatcher matcher;

  private static final Logger LOGGER = Logger.getLogger(MultiwordMatcher.class.getName());

  public MultiwordMatcher(Dictionary dic, IntUnaryOperator cm, int case_handling_method) {
    Preconditions.checkNotNull(dic);
    Preconditions.checkArgument(dic.isMWUDictionary());

    this.dic = dic;

    // The MWU data is obtained by calling getMwuFsa reflectively inside a privileged block; any
    // reflection failure is rethrown as AnalysisRuntimeException.
    this.mdic = AccessController.doPrivileged((PrivilegedAction<MWUDictionaryImpl>) () -> {
      try {
        final Method method = Dictionary.class.getDeclaredMethod("getMwuFsa");
        method.setAccessible(true);
        return MWUDictionaryImpl.class.cast(method.invoke(dic));
      } catch (ReflectiveOperationException e) {
        throw new AnalysisRuntimeException(e);
      }
    });

    this.net = mdic.net;
    this.matcher = new SinglewordMatcher(dic, mdic.entries, cm, case_handling_method);

    // Lemmatized dictionaries and a nonzero miss limit are only logged; construction continues
    // either way.
    if (mdic instanceof MWUDictionaryLemmatized) {
      LOGGER.log(Level.INFO, "Unsupported dictionary type: " + mdic.getClass());
    }

    if (mdic.getMaxMWUMisses() > 0) {
      LOGGER.log(Level.INFO, "Ignoring the specification of the maximum number of misses in multi-word units: " + mdic.getMaxMWUMisses());
    }

    Preconditions.checkNotNull(net);
  }

  public MultiwordMatch lookingAt(List<Annotation> tokens) {
    Preconditions.checkNotNull(tokens);
    return matches(entries(tokens));
  }

  public List<MultiwordMatch> matchesAll(List<Annotation> tokens) {
    Preconditions.checkNotNull(tokens);

    final List<SinglewordMatch> entries = entries(tokens);
    final List<MultiwordMatch> matchesAll = new ArrayList<>();

    for (int index = 0; index < entries.size(); index++) {
      // Each start position is matched on a sublist view, so matches found from neighbouring
      // starts may overlap.
      final MultiwordMatch match = matches(entries.subList(index, entries.size()));

      if (match != null) {
        matchesAll.add(match);
      }
    }

    return matchesAll;
  }

  private List<SinglewordMatch> entries(List<Annotation> tokens) {
    final List<SinglewordMatch> entries = new ArrayList<>();

    for (int index = 0; index < tokens.size(); index++) {
      final Annotation token = tokens.get(index);
      entries.add(matcher.matches(token, index));
    }

    return entries;
  }

  /**
   * The walk stops at the first token without an entry or at the first missing transition.
   * Candidates are gathered by increasing length and, within one node, in reverse gloss order; the
   * final reverse puts the longest first. Example: glosses g1, g2 after tokens A B and g3 after A
   * B C give the list [AB/g2, AB/g1, ABC/g3], which is checked as ABC/g3, AB/g1, AB/g2.
   */
  private MultiwordMatch matches(List<SinglewordMatch> entries) {
    ArrayList<MultiwordMatch> matches = new ArrayList<>();
    int node = net.first_base();

    for (int index = 0; index < entries.size(); index++) {
      final SinglewordMatch entry = entries.get(index);

      if (entry == null) {
        break;
      }

      final int hash = entry.hash;

      if (!net.transitionPresent(node, hash)) {
        break;
      }

      node = net.transitionValue(node, hash);

      if (net.transitionPresent(node, 3)) {
        final List<SinglewordMatch> subEntries = entries.subList(0, index + 1);
        final ArrayList<Gloss> glosses = mdic.glosses.getGlossByIdx(net.transitionValue(node, 3));

        for (Gloss gloss : Lists.reverse(glosses)) {
          if (gloss instanceof MWValidationGloss) {
            matches.add(new MultiwordMatch(subEntries, (MWValidationGloss) gloss));
          }
        }
      }
    }

    for (MultiwordMatch match : Lists.reverse(matches)) {
      if (match.validate()) {
        return match;
      }
    }

    return null;
  }

}
