/*
 * Holds part-of-speech trigram probabilities read from the token dictionaries and answers lookups
 * on them. Construction looks up a fixed key in the dictionaries. A UserDefinedDefaultGloss on an
 * exact match carries gzip-compressed lines of previous,current,next,probability, which fill an
 * unmodifiable map. Start frequencies are then derived from that map for every PartOfSpeechType,
 * so posProbMap must be assigned first. Both lookup methods return 1e-9 for keys they lack.
 */
package com.ibm.nlp.izumo.function.he;

import com.ibm.dltj.Dictionary;
import com.ibm.dltj.Gloss;
import com.ibm.dltj.fst.MatchBuffer;
import com.ibm.dltj.gloss.UserDefinedDefaultGloss;
import com.ibm.nlp.commons.annotation.AnalysisRuntimeException;
import com.ibm.nlp.izumo.lib.dic.matcher.CommonPrefixMatcher;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.text.CharacterIterator;
import java.text.StringCharacterIterator;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.GZIPInputStream;

class PosProbabilitiesDic {
  private final Map<String, Float> posProbMap;
  private final Map<Integer, Double> startFrequencies;
  private final Logger logger = Logger.getLogger(PosProbabilitiesDic.class.getName());

  private static final String POS_PROB_DIC = "__IBM_IZUMO_HEBREW_POSPROB__";

  public static PosProbabilitiesDic newDictionary(Dictionary[] tokenDics) throws AnalysisRuntimeException {
    return new PosProbabilitiesDic(tokenDics);
  }

  private PosProbabilitiesDic(Dictionary[] tokenDics) throws AnalysisRuntimeException {
    posProbMap = initializePosProbabilities(CommonPrefixMatcher.newMatcher(tokenDics));
    startFrequencies = initializeStartFrequencies();
  }

  private Map<String, Float> initializePosProbabilities(CommonPrefixMatcher tokenMatcher) throws AnalysisRuntimeException {
    Map<String, Float> probabilities = new HashMap<>(37250);

    final CharacterIterator citr = new StringCharacterIterator(POS_PROB_DIC);
    final MatchBuffer tokenMatches = tokenMatcher.matches(citr, 0);

    if (tokenMatches.getNumMatches() > 0) {
      // Only a match covering the whole key counts. Without one, the map stays empty and every
      // lookup falls back to the default.
      if (tokenMatches.getMaxIndex() == citr.getEndIndex()) {
        final List<Gloss> glosses = tokenMatches.collectMaxGlosses(false);
        for (Gloss g: glosses) {
          // Every such gloss is read in turn, so a later line with the same key overwrites an
          // earlier one.
          if (g instanceof UserDefinedDefaultGloss) {
            try (BufferedReader reader =
                         new BufferedReader(
                                 new InputStreamReader(
                                         new GZIPInputStream(
                                                 new ByteArrayInputStream(
                                                         ((UserDefinedDefaultGloss) g).value)
                                          )
                                 )
                         )
            ) {
              String line;
              while ((line = reader.readLine()) != null) {
                String[] t = line.split(",");
                // The first three comma fields form the key. For example, the line -1,3,5,0.2
                // stores 0.2 under -1,3,5, the same format getPosProbabilities builds.
                probabilities.put(t[0] + "," + t[1] + "," + t[2], Float.parseFloat(t[3]));
              }
            } catch (IOException e) {
              final String msg = "Cannot initialize PosProbabilities map";
              logger.log(Level.SEVERE, msg, e);
              // The IOException is logged with its cause, then surfaced as
              // AnalysisRuntimeException so construction fails.
              throw new AnalysisRuntimeException(msg);
            }
          }
        }
      }
    }
    return Collections.unmodifiableMap(probabilities);
  }

  private Map<Integer, Double> initializeStartFrequencies() {
    Map<Integer, Double> frequencies = new HashMap<>();

    // For each POS p, sums the probabilities of -1,p,q over every q, and each missing triple adds
    // the 1e-9 default. For example, one stored 0.2 among N types gives 0.2 plus (N-1)·1e-9.
    for (MorphConstants.PartOfSpeechType pos: MorphConstants.PartOfSpeechType.values()) {
      double sequenceProbability = 0;
      for (MorphConstants.PartOfSpeechType otherPos: MorphConstants.PartOfSpeechType.values()) {
        double probability = getPosProbabilities(-1, pos.getValue(), otherPos.getValue());
        if (Double.isNaN(probability) == false) {
          sequenceProbability += probability;
        }
      }
      frequencies.put(pos.getValue(), sequenceProbability);
    }

    return Collections.unmodifiableMap(frequencies);
  }

  public double getPosProbabilities(int previousPartOfSpeech, int partOfSpeech, int nextPartOfSpeech) {
    String key = previousPartOfSpeech + "," + partOfSpeech + "," + nextPartOfSpeech;
    double prob = 0.000000001;

    if (posProbMap.containsKey(key)) {
      prob = posProbMap.get(key);
    }
    return prob;
  }

  /**
   * Every enum value has an entry, so the 1e-9 default applies only to values outside
   * PartOfSpeechType.
   */
  public double getStartPosProbability(int partOfSpeech) {
    double sequenceProbability = 0.000000001;

    if(startFrequencies.containsKey(partOfSpeech)) {
      sequenceProbability = startFrequencies.get(partOfSpeech);
    }
    return sequenceProbability;
  }
}
