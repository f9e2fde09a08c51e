/*
 * Fills in Finnish lemmas and UD morphological features on tokens after the inherited tagging.
 * store walks the tokens of a sentence up to the length limit. It first merges features from
 * glossary grammar flags, then derives lemmas for colon-suffixed or hyphen-prefixed forms. Next it
 * normalises the lemma per UPOS and merges features from suffix, prefix and lemma tables, marking
 * verbs and auxiliaries as connegative after a nearby "ei". Lookup tables and the XPosSet are
 * built once under their path or namespace key in the shared cache. Features merge by key, with
 * later maps replacing earlier ones, and each value list is finally sorted into an immutable map.
 * postProcessing then runs a weekday abbreviation matcher over the lattice.
 */
package com.ibm.nlp.izumo.function.fi;

import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;
import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.commons.annotation.AnnotationLattice;
import com.ibm.nlp.commons.annotation.property.value.LanguageWarePos;
import com.ibm.nlp.commons.annotation.property.value.XPos;
import com.ibm.nlp.commons.annotation.property.value.XPosSet;
import com.ibm.nlp.izumo.lib.dic.LemmaProperty;
import com.ibm.nlp.izumo.lib.dic.matcher.fi.WeekdayAbbrPosMatcher;
import com.ibm.nlp.izumo.lib.feat.FeatsByLemma;
import com.ibm.nlp.izumo.lib.feat.FeatsByPrefix;
import com.ibm.nlp.izumo.lib.feat.FeatsBySuffix;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PosAnalysisFunction extends com.ibm.nlp.izumo.function.PosAnalysisFunction {
	
	/**
	 * Every case conversion uses this Finnish locale, so the results do not depend on the JVM
	 * default locale.
	 */
	private static final Locale LOCALE = new Locale("fi");
	
	/**
	 * find() is used with this pattern, so the first colon-plus-Latin-letters run anywhere in the
	 * text decides the cut. For example, "EU:ssa" gives the lemma "eu".
	 */
	private static final Pattern SUFFIX = Pattern.compile(":(\\p{Script=Latin})+");
	/**
	 * The whole text must be a hyphen followed only by Latin letters, so for example "-kirja"
	 * gives "kirja". Such text has no colon, so at most one of the two patterns can apply.
	 */
	private static final Pattern COMP_HYPHEN = Pattern.compile("^-(\\p{Script=Latin})+$");
	/**
	 * These classpath paths also serve as keys in the shared cache, so each table is loaded on
	 * first use and reused afterwards.
	 */
	private static final String ADJ_SUFFIX_FEATS = "com/ibm/nlp/izumo/resources/fi/ADJ_SUFFIX.FEATS";
	private static final String AUX_SUFFIX_FEATS = "com/ibm/nlp/izumo/resources/fi/AUX_SUFFIX.FEATS";
	private static final String AUX_LEMMA_FEATS = "com/ibm/nlp/izumo/resources/fi/AUX_LEMMA.FEATS";
	private static final String DET_PREFIX_FEATS = "com/ibm/nlp/izumo/resources/fi/DET_PREFIX.FEATS";
	private static final String DET_SUFFIX_FEATS = "com/ibm/nlp/izumo/resources/fi/DET_SUFFIX.FEATS";
	private static final String NOUN_SUFFIX_FEATS = "com/ibm/nlp/izumo/resources/fi/NOUN_SUFFIX.FEATS";
	private static final String NUM_SUFFIX_FEATS = "com/ibm/nlp/izumo/resources/fi/NUM_SUFFIX.FEATS";
	private static final String PRON_PREFIX_FEATS = "com/ibm/nlp/izumo/resources/fi/PRON_PREFIX.FEATS";
	private static final String PRON_SUFFIX_FEATS = "com/ibm/nlp/izumo/resources/fi/PRON_SUFFIX.FEATS";
	private static final String VERB_SUFFIX_FEATS = "com/ibm/nlp/izumo/resources/fi/VERB_SUFFIX.FEATS";
	
	private static final Map<String, List<String>> FEATS_ABBR = ImmutableMap.of("Abbr", ImmutableList.of("Yes")); 
	private static final Map<String, List<String>> FEATS_CONNEGATIVE = ImmutableMap.of("Connegative", ImmutableList.of("Yes")); 
	
	/**
	 * tokens[0] is read unconditionally, so tokens must be non-empty. Only the first length
	 * entries are processed, and labels are used only by the superclass.
	 */
	@Override
	protected void store(Annotation[] tokens, String[] labels, int length) {
		super.store(tokens, labels, length);
		
		FeatsBySuffix adjBySuffix = shared.get(ADJ_SUFFIX_FEATS, path -> new FeatsBySuffix(resources.getResource(path)));
		FeatsBySuffix auxBySuffix = shared.get(AUX_SUFFIX_FEATS, path -> new FeatsBySuffix(resources.getResource(path)));
		FeatsByLemma auxByLemma = shared.get(AUX_LEMMA_FEATS, path -> new FeatsByLemma(resources.getResource(path)));
		FeatsByPrefix detByPrefix = shared.get(DET_PREFIX_FEATS, path -> new FeatsByPrefix(resources.getResource(path)));
		FeatsBySuffix detBySuffix = shared.get(DET_SUFFIX_FEATS, path -> new FeatsBySuffix(resources.getResource(path)));
		FeatsBySuffix nounBySuffix = shared.get(NOUN_SUFFIX_FEATS, path -> new FeatsBySuffix(resources.getResource(path)));
		FeatsBySuffix numBySuffix = shared.get(NUM_SUFFIX_FEATS, path -> new FeatsBySuffix(resources.getResource(path)));
		FeatsByPrefix pronByPrefix = shared.get(PRON_PREFIX_FEATS, path -> new FeatsByPrefix(resources.getResource(path)));
		FeatsBySuffix pronBySuffix = shared.get(PRON_SUFFIX_FEATS, path -> new FeatsBySuffix(resources.getResource(path)));
		FeatsBySuffix verbBySuffix = shared.get(VERB_SUFFIX_FEATS, path -> new FeatsBySuffix(resources.getResource(path)));

		XPosSet xposSet = shared.get(posTagSetNs, () -> new XPosSet(resources, posTagSetNs));
		
		// For example, if the first token begins at 10 and the limit is 200, this is 210. The
		// first token reaching past 210 ends the loop, and the tokens after it are not processed
		// either.
		int sentenceEndIndex = tokens[0].beginIndex() + sentenceLengthLimit;
		
		for(int index = 0; index < length; index++) {
			Annotation token = tokens[index];
			
			if(token.beginIndex() > sentenceEndIndex || token.endIndex() > sentenceEndIndex) {
				break;
			}
			
			String text = token.text();
			String ltext = text.toLowerCase(LOCALE);
			String upos = (String) token.property("ud:pos");
			// A null result here, for an unknown l:pos name, skips the glossary features.
			XPos xpos = xposSet.getByName(token.property("l:pos"));
			@SuppressWarnings("unchecked")
			List<LemmaProperty> entries = (List<LemmaProperty>) token.property("lw:gloss");
			
			// features from glossary 
			if(xpos != null) {
				feats(token, xpos, entries);
			}
			
			// These patterns only fill a missing lemma; a lemma already present is never replaced
			// at this step.
			if(token.property("ud:lemma") == null) {
				Matcher suffixMatcher = SUFFIX.matcher(text);
				if(suffixMatcher.find()) {
					token.property("ud:lemma", text.substring(0, suffixMatcher.start()).toLowerCase(LOCALE));
				}
				Matcher compHypenMatcher = COMP_HYPHEN.matcher(text);
				if(compHypenMatcher.matches()) {
					token.property("ud:lemma", text.substring(1).toLowerCase(LOCALE));
				}
			}

			// Tokens with no ud:pos become "", match no case, and only go through the formatting
			// below.
			switch(Strings.nullToEmpty(upos)) {
			case "ADJ":
				lemma2(token, ltext);
				feats(token, adjBySuffix.apply(ltext));
				break;
			case "ADP":
				lemma2(token, ltext);
				break;
			case "ADV":
				lemma2(token, ltext);
				break;
			case "AUX":
				lemma2(token, ltext);
				// lemma2 runs first so that the lemma lookup receives the lemma filled in from the
				// lowercased text rather than null.
				feats(token, auxBySuffix.apply(ltext), auxByLemma.apply((String) token.property("ud:lemma")));
				// Looks back at most two tokens. For index 5 it checks 4 and 3, then stops at 2
				// because 2 > 2 is false; index 0 checks nothing. Earlier tokens have already had
				// their lemmas normalised in this loop.
				for (int i = index - 1; i >= 0; i--) {
					if(i > index - 3) {
						Annotation token1 = tokens[i];
						String lemma1 = Strings.nullToEmpty((String) token1.property("ud:lemma"));
						if("ei".equals(lemma1)) {
							feats(token, FEATS_CONNEGATIVE);
							break;
						}
					} else {
						break;
					}
				}
				break;
			case "CCONJ":
			case "SCONJ":
				// This always replaces the lemma, discarding any value set by the glossary or the
				// patterns above.
				lemma3(token, ltext);
				break;
			case "DET":
				lemma2(token, ltext);
				// Suffix features are applied after prefix features, so they win on a shared key.
				feats(token, detByPrefix.apply(ltext), detBySuffix.apply(ltext));
				break;
			case "INTJ":
				lemma2(token, ltext);
				break;
			case "NOUN":
				// Nouns never get a lemma filled from the text here; only an existing lemma is
				// lowercased.
				lemma1(token, ltext);
				feats(token, nounBySuffix.apply(ltext));
				break;
			case "NUM":
				lemma2(token, ltext);
				feats(token, numBySuffix.apply(ltext));
				break;
			case "PART":
				lemma2(token, ltext);
				break;
			case "PRON":
				lemma2(token, ltext);
				feats(token, pronByPrefix.apply(ltext), pronBySuffix.apply(ltext));
				break;
			case "PROPN":
				lemma4(token, ltext);
				feats(token, nounBySuffix.apply(ltext));
				// A colon marks a suffixed abbreviation such as "EU:n", which gets Abbr=Yes on top
				// of the suffix features.
				if(text.contains(":")) {
					feats(token, FEATS_ABBR);
				}
				break;
			case "VERB":
				lemma2(token, ltext);
				feats(token, verbBySuffix.apply(ltext));
				for (int i = index - 1; i >= 0; i--) {
					if(i > index - 3) {
						Annotation token1 = tokens[i];
						String lemma1 = Strings.nullToEmpty((String) token1.property("ud:lemma"));
						if("ei".equals(lemma1)) {
							feats(token, FEATS_CONNEGATIVE);
							break;
						}
					} else {
						break;
					}
				}
				
				break;
			}

			//
			// Format a feature map value
			//
			@SuppressWarnings("unchecked")
			Map<String, List<String>> feats = (Map<String,List<String>>) token.property("ud:features");
			// The value lists are sorted and the map is rebuilt as immutable so the output order
			// is fixed. For example, [Sing, Plur] becomes [Plur, Sing].
			if(feats != null && !feats.isEmpty()) {
				ImmutableMap.Builder<String, ImmutableList<String>> b = ImmutableMap.builder();
				feats.forEach((key, values) -> b.put(key, ImmutableList.sortedCopyOf(values)));
				token.property("ud:features", b.build());
			}
		}
	}
	
	/**
	 * Returns false for null, and counts title-case code points as well as upper-case ones.
	 */
	private static final boolean hasUpperCase(String text) {
		return (text != null) && text.codePoints().anyMatch(cp -> Character.isUpperCase(cp) || Character.isTitleCase(cp));
	}
	
	private static final void lemma1(Annotation token, String ltext) {
		String lemma = (String) token.property("ud:lemma");
		if(hasUpperCase(lemma)) {
			token.property("ud:lemma", lemma.toLowerCase(LOCALE));
		}
	}
	
	/**
	 * Fills a missing lemma with the lowercased text, or lowercases an existing lemma that has any
	 * capital.
	 */
	private static final void lemma2(Annotation token, String ltext) {
		String lemma = (String) token.property("ud:lemma");
		if(lemma == null) {
			token.property("ud:lemma", ltext);
		} else if(hasUpperCase(lemma)) {
			token.property("ud:lemma", lemma.toLowerCase(LOCALE));
		}
	}
	
	/**
	 * Always overwrites the lemma: "mut" becomes "mutta", and any other form becomes its
	 * lowercased text.
	 */
	private static final void lemma3(Annotation token, String ltext) {
		if("mut".equals(ltext)) {
			token.property("ud:lemma", "mutta");
		} else {
			token.property("ud:lemma", ltext);
		}
	}
	
	/**
	 * Keeps a proper-noun lemma capitalised like its text. Text "NATO" with lemma "nato" becomes
	 * "NATO", and text "Helsingissä" with lemma "helsinki" becomes "Helsinki". A null, empty or
	 * identical lemma is left alone, and charCount keeps a leading surrogate pair intact.
	 */
	private static final void lemma4(Annotation token, String ltext) {
		String text = token.text();
		String lemma = (String) token.property("ud:lemma");
		if(lemma != null && !lemma.isEmpty() && !text.equals(lemma)) {
			if(text.equalsIgnoreCase(lemma)) {
				token.property("ud:lemma", text);
			} else {
				int t0 = text.codePointAt(0);
				int l0 = lemma.codePointAt(0);
				if(t0 != l0 && (Character.isUpperCase(t0) || Character.isTitleCase(t0))) {
					int length = Character.charCount(l0);
					String s = lemma.substring(0, length).toUpperCase(LOCALE)
							+ lemma.substring(length);
					token.property("ud:lemma", s);
				}
			}
		}
	}
	
	/**
	 * Null and empty maps are ignored. The existing feature map is copied only when at least one
	 * map has entries, so the token property is untouched otherwise. Each later map, and every
	 * argument over existing features, replaces values per key.
	 */
	@SafeVarargs
	@SuppressWarnings("unchecked")
	private static final void feats(Annotation token, Map<String, List<String>> ...feats) {
		Map<String, List<String>> allFeats = null;
		for(Map<String, List<String>> featMap : feats) {
			if(featMap != null && !featMap.isEmpty()) {
				if(allFeats == null) {
					allFeats = token.property("ud:features") != null 
							? new HashMap<>((Map<String, List<String>>) token.property("ud:features"))
							: new HashMap<>();
				}
				allFeats.putAll(featMap);
			}
		}
		if(allFeats != null && !allFeats.isEmpty()) {
			token.property("ud:features", allFeats);
		}
	}
	
	/**
	 * Every entry whose pos string equals one of the xpos values adds the features decoded from
	 * its grammar flags, and a later match replaces values on the same key. A null or empty
	 * entries list changes nothing.
	 */
	@SuppressWarnings("unchecked")
	private static final void feats(Annotation token, XPos xpos, List<LemmaProperty> entries) {
		if(entries != null && !entries.isEmpty()) {
			Map<String, List<String>> allFeats = null;
			for(LanguageWarePos lwpos : xpos.lwpos()) {
				for(LemmaProperty entry : entries) {
					if(lwpos.toString().equals(entry.pos())) {
						if(allFeats == null) {
							allFeats = token.property("ud:features") != null 
									? new HashMap<>((Map<String, List<String>>) token.property("ud:features"))
									: new HashMap<>();
						}
						int[] grammar = entry.grammar();
						allFeats.putAll(feats(grammar));
					}
				}
			}
			if(allFeats != null && !allFeats.isEmpty()) {
				token.property("ud:features", allFeats);
			}
		}
	}
	
	/**
	 * Each flag word is tested bit by bit. Because computeIfAbsent keeps the first value per key,
	 * earlier tests and earlier words win. For example, 0x40000000|0x20000000 gives Number=[Sing]
	 * and Case=[Nom], while a word with both the Plur bit and the 3rd-singular bit keeps
	 * Number=[Plur]. A null array gives an immutable empty map.
	 */
	private static final Map<String, List<String>> feats(int[] grammar) {
		if(grammar != null) {
			Map<String, List<String>> feats = new HashMap<>();
			for(int flag : grammar) {
				//
				// Number
				//
				if((0x80000000 & flag) != 0) { 	// Plur
					feats.computeIfAbsent("Number", key -> Lists.newArrayList("Plur"));
				}
				if((0x40000000 & flag) != 0) { 	// Sing
					feats.computeIfAbsent("Number", key -> Lists.newArrayList("Sing"));
				}
				//
				// Case
				//
				if((0x20000000 & flag) != 0) { 	// Nominative
					feats.computeIfAbsent("Case", key -> Lists.newArrayList("Nom"));
				}
				if((0x10000000 & flag) != 0) { 	// Genitive
					feats.computeIfAbsent("Case", key -> Lists.newArrayList("Gen"));
				}
				if((0x08000000 & flag) != 0) { 	// Inessive
					feats.computeIfAbsent("Case", key -> Lists.newArrayList("Ine"));
				}
				if((0x04000000 & flag) != 0) { 	// Elative
					feats.computeIfAbsent("Case", key -> Lists.newArrayList("Ela"));
				}
				if((0x02000000 & flag) != 0) { 	// Illative
					feats.computeIfAbsent("Case", key -> Lists.newArrayList("Ill"));
				}
				if((0x01000000 & flag) != 0) { 	// Adessive
					feats.computeIfAbsent("Case", key -> Lists.newArrayList("Ade"));
				}
				if((0x00800000 & flag) != 0) { 	// Ablative
					feats.computeIfAbsent("Case", key -> Lists.newArrayList("Abl"));
				}
				if((0x00400000 & flag) != 0) { 	// Allative
					feats.computeIfAbsent("Case", key -> Lists.newArrayList("All"));
				}
				if((0x00200000 & flag) != 0) { 	// Translative
					feats.computeIfAbsent("Case", key -> Lists.newArrayList("Tra"));
				}
				if((0x00100000 & flag) != 0) { 	// Instructive
					feats.computeIfAbsent("Case", key -> Lists.newArrayList("Ins"));
				}
				if((0x00080000 & flag) != 0) { 	// Comitative
					feats.computeIfAbsent("Case", key -> Lists.newArrayList("Com"));
				}
				if((0x00040000 & flag) != 0) { 	// Partitive
					feats.computeIfAbsent("Case", key -> Lists.newArrayList("Par"));
				}
				if((0x00020000 & flag) != 0) { 	// Essive
					feats.computeIfAbsent("Case", key -> Lists.newArrayList("Ess"));
				}
				if((0x00010000 & flag) != 0) { 	// Abessive
					feats.computeIfAbsent("Case", key -> Lists.newArrayList("Abe"));
				}
				if((0x00008000 & flag) != 0) { 	// Accusative
					feats.computeIfAbsent("Case", key -> Lists.newArrayList("Acc"));
				}
				//
				// Degree
				//
				if((0x00004000 & flag) != 0) { 	// Comparative
					feats.computeIfAbsent("Degree", key -> Lists.newArrayList("Cmp"));
				}
				if((0x00002000 & flag) != 0) { 	// Superlative
					feats.computeIfAbsent("Degree", key -> Lists.newArrayList("Sup"));
				}
				//
				// Clitic markers
				//
				if((0x00001000 & flag) != 0) { 	// Clitic -han
					feats.computeIfAbsent("Clitic", key -> Lists.newArrayList("Han"));
				}
				if((0x00000800 & flag) != 0) { 	// Clitic -kin
					feats.computeIfAbsent("Clitic", key -> Lists.newArrayList("Kin"));
				}
				if((0x00000400 & flag) != 0) { 	// Clitic -ko
					feats.computeIfAbsent("Clitic", key -> Lists.newArrayList("Ko"));
				}
				if((0x00000200 & flag) != 0) { 	// Clitic -kaan/-kään
					feats.computeIfAbsent("Clitic", key -> Lists.newArrayList("Kaan"));
				}
				if((0x00000100 & flag) != 0) { 	// Clitic -pa/pä
					feats.computeIfAbsent("Clitic", key -> Lists.newArrayList("Pa"));
				}
				//
				// Verbal markers
				//
				if((0x00000080 & flag) != 0) { 	// 1st Singular
					// The person bits also set Number, but only when no earlier Number bit or word
					// has already set it.
					feats.computeIfAbsent("Person", key -> Lists.newArrayList("1"));
					feats.computeIfAbsent("Number", key -> Lists.newArrayList("Sing"));
				}
				if((0x00000040 & flag) != 0) { 	// 2nd Singular
					feats.computeIfAbsent("Person", key -> Lists.newArrayList("2"));
					feats.computeIfAbsent("Number", key -> Lists.newArrayList("Sing"));
				}
				if((0x00000020 & flag) != 0) { 	// 3rd Singular
					feats.computeIfAbsent("Person", key -> Lists.newArrayList("3"));
					feats.computeIfAbsent("Number", key -> Lists.newArrayList("Sing"));
				}
				if((0x00000010 & flag) != 0) { 	// 1st Plural
					feats.computeIfAbsent("Person", key -> Lists.newArrayList("1"));
					feats.computeIfAbsent("Number", key -> Lists.newArrayList("Plur"));
				}
				if((0x00000008 & flag) != 0) { 	// 2nd Plural
					feats.computeIfAbsent("Person", key -> Lists.newArrayList("2"));
					feats.computeIfAbsent("Number", key -> Lists.newArrayList("Plur"));
				}
				if((0x00000004 & flag) != 0) { 	// 3rd Plural
					feats.computeIfAbsent("Person", key -> Lists.newArrayList("3"));
					feats.computeIfAbsent("Number", key -> Lists.newArrayList("Plur"));
				}
				if((0x00000002 & flag) != 0) { 	// 2nd Infinitive
					feats.computeIfAbsent("InfForm", key -> Lists.newArrayList("2"));
				}
				if((0x00000001 & flag) != 0) { 	// 1st Infinitive
					feats.computeIfAbsent("InfForm", key -> Lists.newArrayList("1"));
				}
			}
			return feats;
		}
		return Collections.emptyMap();
	}
	
	/**
	 * Runs after the inherited post-processing. It reuses the XPosSet cached under the same
	 * namespace key as store, then applies the weekday abbreviation matcher with this function's
	 * locale.
	 */
	@Override
	protected void postProcessing(AnnotationLattice lattice) {
		super.postProcessing(lattice);
		
		XPosSet xposSet = shared.get(posTagSetNs, () -> new XPosSet(resources, posTagSetNs));
		
		WeekdayAbbrPosMatcher.newMatcher(xposSet, locale).apply(lattice);
	}
}
