/*
 * Adds morphological features to the Arabic tokens of a sentence after the base class has stored
 * its labels. Each token's ud:pos tag selects one or two feature tables, which are looked up with
 * the token text. Each table comes from the shared store under its resource path, with a loader
 * that builds it from that classpath resource. The feats helper merges the lookup results into the
 * token's ud:features map. store then replaces that map with an immutable copy whose value lists
 * are sorted.
 */
package com.ibm.nlp.izumo.function.ar;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.izumo.lib.feat.FeatsByPrefix;
import com.ibm.nlp.izumo.lib.feat.FeatsBySuffix;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Encapsulates basic Arabic processing needs:
 * provides simple feature extraction by prefix and suffix.
 * 
 */
public class PosAnalysisFunction extends com.ibm.nlp.izumo.function.PosAnalysisFunction {

	/**
	 * Classpath resource paths, also used as the keys of the shared table cache; there are
	 * adjective prefix and suffix tables, noun prefix and suffix tables, and suffix-only tables
	 * for auxiliaries, determiners, pronouns and verbs.
	 */
	private static final String ADJ_PREFIX_FEATS = "com/ibm/nlp/izumo/resources/ar/ADJ_PREFIX.FEATS";
	private static final String ADJ_SUFFIX_FEATS = "com/ibm/nlp/izumo/resources/ar/ADJ_SUFFIX.FEATS";
	private static final String AUX_SUFFIX_FEATS = "com/ibm/nlp/izumo/resources/ar/AUX_SUFFIX.FEATS";
	private static final String DET_SUFFIX_FEATS = "com/ibm/nlp/izumo/resources/ar/DET_SUFFIX.FEATS";
	private static final String NOUN_PREFIX_FEATS = "com/ibm/nlp/izumo/resources/ar/NOUN_PREFIX.FEATS";
	private static final String NOUN_SUFFIX_FEATS = "com/ibm/nlp/izumo/resources/ar/NOUN_SUFFIX.FEATS";
	private static final String PRON_SUFFIX_FEATS = "com/ibm/nlp/izumo/resources/ar/PRON_SUFFIX.FEATS";
	private static final String VERB_SUFFIX_FEATS = "com/ibm/nlp/izumo/resources/ar/VERB_SUFFIX.FEATS";
	
	@Override
	protected void store(Annotation[] tokens, String[] labels, int length) {
		// The base store runs first, and the switch below reads the ud:pos property of each token
		// after it returns.
		super.store(tokens, labels, length);

		FeatsByPrefix adjByPrefix = shared.get(ADJ_PREFIX_FEATS, k -> new FeatsByPrefix(resources.getResource(k)));
		FeatsBySuffix adjBySuffix = shared.get(ADJ_SUFFIX_FEATS, k -> new FeatsBySuffix(resources.getResource(k)));
		FeatsBySuffix auxBySuffix = shared.get(AUX_SUFFIX_FEATS, k -> new FeatsBySuffix(resources.getResource(k)));
		FeatsBySuffix detBySuffix = shared.get(DET_SUFFIX_FEATS, k -> new FeatsBySuffix(resources.getResource(k)));
		FeatsByPrefix nounByPrefix = shared.get(NOUN_PREFIX_FEATS, k -> new FeatsByPrefix(resources.getResource(k)));
		FeatsBySuffix nounBySuffix = shared.get(NOUN_SUFFIX_FEATS, k -> new FeatsBySuffix(resources.getResource(k)));
		FeatsBySuffix pronBySuffix = shared.get(PRON_SUFFIX_FEATS, k -> new FeatsBySuffix(resources.getResource(k)));
		FeatsBySuffix verbBySuffix = shared.get(VERB_SUFFIX_FEATS, k -> new FeatsBySuffix(resources.getResource(k)));

		
		// Only tokens inside a window of sentenceLengthLimit characters from the first token's
		// start get features; for example, with a start of 100 and a limit of 500, a token ending
		// at 601 stops the loop.
		int sentenceEndIndex = tokens[0].beginIndex() + sentenceLengthLimit;
		for (int index=0; index<length; ++index) {
			
			Annotation token = tokens[index];
			if((token.beginIndex() > sentenceEndIndex) || (token.endIndex() > sentenceEndIndex)) {
				// break, not continue: every token after the first one outside the window is also
				// left untouched.
				break;
			}

			String text = token.text();
			String upos = token.property("ud:pos");

			// Switching on a null String throws NullPointerException, so untagged tokens are
			// mapped to "" and reach default.
			switch(Strings.nullToEmpty(upos)) {

			case "ADJ":
				// The prefix result is merged before the suffix result, so on a shared feature key
				// the suffix table's values win.
				feats(token, adjByPrefix.apply(text));
				feats(token, adjBySuffix.apply(text));
				break;
			case "DET":
				feats(token, detBySuffix.apply(text));
				break;
			case "PRON":
				feats(token, pronBySuffix.apply(text));
				break;
			case "PROPN":
			case "NOUN":
				feats(token, nounByPrefix.apply(text));
				feats(token, nounBySuffix.apply(text));
				break;
			case "AUX":
				feats(token, auxBySuffix.apply(text));
				break;
			case "VERB":
				feats(token, verbBySuffix.apply(text));
				break;
			default:
				break;
			}
			// Overwrite assigned features with a sorted immutable list
			Map<String,List<String>> feats = token.property("ud:features");
			// Sorting each value list gives the same order whatever order the tables produced;
			// tokens without features are skipped.
			if ((feats != null) && !feats.isEmpty()) {
				ImmutableMap.Builder<String, ImmutableList<String>> b = ImmutableMap.builder();
				feats.forEach((k, v) -> {
					// Sort the values to get consistent ordering
					b.put(k, ImmutableList.sortedCopyOf(v));
				});
				token.property("ud:features", b.build());								
			}
		}
	}

	/**
	 * Copies the token's existing features into a new HashMap before merging, so a map stored
	 * earlier, possibly immutable, is never modified. Null or empty inputs are skipped. A later
	 * map replaces a whole value list rather than appending to it; for example, existing
	 * {Gender:[Masc]} merged with {Gender:[Fem], Number:[Plur]} gives {Gender:[Fem],
	 * Number:[Plur]}.
	 */
	@SafeVarargs
	private static final void feats(
			Annotation token, Map<String,List<String>>... feats) {
		Map<String,List<String>> allFeats = null;
		for (Map<String,List<String>> f : feats) {
			if ((f != null) && !f.isEmpty()) {
				
				if (allFeats == null) {
					allFeats = token.property("ud:features") != null ? 
							new HashMap<>(token.property("ud:features")) : new HashMap<>();
				}
				allFeats.putAll(f);
			}
		}
		// The property is rewritten only when at least one non-empty map was merged.
		if ((allFeats != null) && !allFeats.isEmpty()) {
			token.property("ud:features", allFeats);
		}
	}
}
