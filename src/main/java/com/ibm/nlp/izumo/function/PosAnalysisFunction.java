package com.ibm.nlp.izumo.function;

import com.fasterxml.jackson.jr.ob.JSON;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableMap;
import com.google.common.reflect.Reflection;
import com.ibm.dltj.Dictionary;
import com.ibm.dltj.Gloss;
import com.ibm.icu.text.UnicodeSet;
import com.ibm.icu.util.ULocale;
import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.commons.annotation.AnnotationLattice;
import com.ibm.nlp.commons.annotation.DefaultValue;
import com.ibm.nlp.commons.annotation.Description;
import com.ibm.nlp.commons.annotation.ResourceCache;
import com.ibm.nlp.commons.annotation.ResourceContext;
import com.ibm.nlp.commons.annotation.property.value.LanguageWareCharType;
import com.ibm.nlp.commons.annotation.property.value.LanguageWarePos;
import com.ibm.nlp.commons.annotation.property.value.XPos;
import com.ibm.nlp.commons.annotation.property.value.XPosSet;
import com.ibm.nlp.izumo.lib.dic.Dictionaries;
import com.ibm.nlp.izumo.lib.dic.Glosses;
import com.ibm.nlp.izumo.lib.dic.LemmaProperty;
import com.ibm.nlp.izumo.lib.dic.matcher.EmailAddressMatcher;
import com.ibm.nlp.izumo.lib.dic.matcher.FileNameMatcher;
import com.ibm.nlp.izumo.lib.dic.matcher.InflectionalSuffixMatcher;
import com.ibm.nlp.izumo.lib.dic.matcher.RomanNumeralMatcher;
import com.ibm.nlp.izumo.lib.ml.token.CRFSequenceLabelerFactory;
import com.ibm.nlp.izumo.text.CharacterCases;
import com.ibm.nlp.izumo.text.CharacterFilters;
import com.ibm.nlp.izumo.text.CharacterMappings;

import java.net.URL;
import java.text.CharacterIterator;
import java.text.StringCharacterIterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.function.IntPredicate;
import java.util.function.IntUnaryOperator;
import java.util.function.UnaryOperator;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;

import javax.inject.Inject;
import javax.inject.Named;

/**
 * This class is to apply to a lattice object when performing
 * a part-of-speech analysis. Once the analysis function is applied,
 * part-of-speech properties are set on the tokens in the
 * {@link com.ibm.nlp.commons.annotation.AnnotationLattice}. <br />
 * 
 * A part-of-speech analyzer uses the following stored resources.
 * <ol>
 * <li>The CRF model and dictionary is required.</li>
 * <li>The out-of-vocabulary dictionary is optional. For tokens marked as unknown,
 * the part-of-speech analysis function creates gloss information
 * (named "lw:gloss") from the OOV dictionary.</li> 
 * </ol>
 */
public class PosAnalysisFunction implements UnaryOperator<AnnotationLattice> {
	protected final String cname = getClass().getName();
	
	/**
	 * The object id gave to the pipeline it runs in.
	 */
	@Inject
	@Named("id")
	protected String id;
	@Inject
	@Named("locale")
	protected ULocale locale;
	/**
	 * The name space of the part-of-speech tag set, used to map tags
	 * to UD tags and features.
	 */
	@Inject
	@Named("com.ibm.nlp.izumo.function.pos.namespace")
	@DefaultValue("")
	@Description("The name space of PoS tag set.")
	protected String posTagSetNs;
	/**
	 * The name of dictionary that stores glosses for detecting
	 * part-of-speech. If it is not given, it does not make a part-of-speech analysis.
	 */
	@Inject
	@Named("com.ibm.nlp.izumo.function.pos.dic")
	@DefaultValue("")
	@Description("The path of part-of-speech dictionary.")
	protected String dicPath;
	/**
	 * The name of out-of-vocabulary dictionary name, which stores glosses with 
	 * part-of-speech for tokens marked as unknown.
	 */
	@Inject
	@Named("com.ibm.nlp.izumo.function.pos.oov.dic")
	@DefaultValue("")
	@Description("The path of out-of-vocabulary dictionary.")
	protected String oovDicPath;
	/**
	 * The limit of sentence length that the part-of-speech tagger takes into account.
	 * Tokens ending beyond the limit are not tagged. 
	 */
	@Inject
	@Named("com.ibm.nlp.izumo.function.pos.limit.sentenceLength")
	@DefaultValue("3000")
	@Description("The sentence length limitation (optional).")
	protected int sentenceLengthLimit;
	/**
	 * The properties to build a character level matcher, "character mapping". 
	 */
	@Inject
	@Named("com.ibm.nlp.izumo.function.char.map")
	@Description("The configuration for dictionary matchers - character mappings (code point to code point).")
	protected Map<String,String> charMap;
	/**
	 * The character filter (implemented by {@link UnicodeSet} pattern).
	 */
	@Inject
	@Named("com.ibm.nlp.izumo.function.char.filter")
	@Description("The configuration for dictionary matchers - character filtering by code point. The parameter value is UnicodeSet pattern")
	protected String charFilter;
	/**
	 * The pos tags of roman numerals to be replaced with NUM in the post-process.
	 */
	@Inject
	@Named("com.ibm.nlp.izumo.function.pos.postProcessing.romanNumeral.posFilter")
	@DefaultValue("[\"ADJ\", \"NOUN\", \"PROPN\", \"SYM\", \"X\"]")
	@Description("The pos tags to replace roman numeral tag with NUM in the post-process.")
	protected List<String> romanNumeralPosFilter;
	protected static final URL SCHEMA_PATH = 
			Annotation.class.getResource("schema/ud-dep.json");
	@Inject
	@Named("resources")
	protected ResourceContext resources;
	@Inject
	@Named("shared")
	protected ResourceCache shared;
	@Inject
	protected Logger logger;
	
	/*
	 * constants
	 */
	protected static final String UD_POS_TAG_SET_NS = "http://universaldependencies.org/u/pos/";
	/**
	 * TRAIN comes from the system property "<package name>.train". When it is true, a missing
	 * decoder factory is tolerated and cleanUp keeps the gloss properties on the tokens.
	 */
	protected static final boolean TRAIN = Boolean.getBoolean(Reflection.getPackageName(PosAnalysisFunction.class) + ".train");
	
	/**
	 * This schema overlay sets the namespace of "l:pos" to posTagSetNs. It is applied after the
	 * base UD schema so that it layers on top of it.
	 */
	private final Map<String,Object> schema() {
		return ImmutableMap.of("properties", 
				ImmutableMap.of("properties", 
						ImmutableMap.of("l:pos",
								ImmutableMap.of("namespace", posTagSetNs))));
	}
	
	@Override
	public AnnotationLattice apply(AnnotationLattice lattice) {
		// An empty dicPath or oovDicPath is allowed, but null is not: null fails here before any
		// work is done.
		Preconditions.checkNotNull(lattice);
		Preconditions.checkNotNull(shared);
		Preconditions.checkNotNull(posTagSetNs);
		Preconditions.checkNotNull(dicPath);
		Preconditions.checkNotNull(oovDicPath);
		
		// With no dictionary path, no tagging is done. Post-processing below still runs on the
		// lattice.
		if (dicPath.isEmpty() == false) {
			/*
			 * schema
			 */
			lattice.schema(shared.get(SCHEMA_PATH.toString(), () -> JSON.std.mapFrom(SCHEMA_PATH)));
			lattice.schema(schema());
			
			/*
			 * decoder
			 */
			CRFSequenceLabelerFactory decoderFactory = shared.get(
					dicPath, 
					() -> CRFSequenceLabelerFactory.newInstance(resources, dicPath));
			
			// If no factory could be built, this throws IllegalArgumentException unless TRAIN is
			// set. In training mode tagging is then skipped silently.
			Preconditions.checkArgument(decoderFactory != null || TRAIN);
			
			if (decoderFactory != null) {
				String text = lattice.text();
				/*
				 * create sentence decoder
				 */
				Function<Annotation[],String[]> decoder = decoderFactory.createCRFSequenceLabeler();
				/*
				 * character mapping
				 */
				IntUnaryOperator mapper = CharacterMappings.newMapping(locale, charMap);
				/*
				 * character filtering
				 */
				IntPredicate filter = CharacterFilters.newFilter(
						locale, 
						charFilter != null && !charFilter.isEmpty() ? new UnicodeSet(charFilter) : null);
				/*
				 * gloss of OOVs
				 */
				Dictionary oovDic = oovDicPath.isEmpty() == false ? shared.get(
						oovDicPath, 
						spec -> Dictionaries.newDictionary(
								Preconditions.checkNotNull(resources.getResource(spec), 
										String.format("Not found: %s", spec)))) : null;
				// The matcher is null when no OOV dictionary is configured, and then unknown
				// tokens get no "lw:gloss".
				InflectionalSuffixMatcher oovMatcher = oovDic != null ? 
						InflectionalSuffixMatcher.newMatcher(oovDic).withMapper(mapper).withFilter(filter) : null;
				/*
				 * parse sentences
				 */
				List<Annotation> sentences = lattice.stream(Annotation.class, 
						(Annotation a) -> {
							// Zero-length sentences are skipped, so they receive no tags and no
							// footnote.
							return a.type().equals("sentence") && a.length() > 0;
						}).collect(Collectors.toList());
				for (Annotation sentence : sentences) {
					/*
					 * only tokens ending within the sentence length limit are taken
					 */
					Annotation[] tokens = lattice.slice(sentence.beginIndex(), sentence.endIndex()).stream(Annotation.class, 
							(Annotation a) -> {
								// The limit is counted in characters from the sentence start. For
								// a sentence starting at 100 with limit 3000, tokens ending at or
								// before 3100 are kept. A token straddling 3100 is dropped along
								// with everything after it.
								return a.type().equals("token") && a.endIndex() <= sentence.beginIndex() + this.sentenceLengthLimit;
							}).toArray(Annotation[]::new);
					
					/*
					 * sentence decode if there is a token
					 */
					if (tokens.length > 0) {
						/*
						 * for OOVs
						 */
						if (oovMatcher != null) {
							for (Annotation a : tokens) {
								// This is an identity comparison. Only a property holding the
								// Boolean.TRUE instance counts as unknown.
								if (a.property("unknown") == Boolean.TRUE) {
									/*
									 * match only within the token's range of the lattice text
									 */
									CharacterIterator ci = new StringCharacterIterator(text, a.beginIndex(), a.endIndex(), a.beginIndex());
									// Glosses are attached before decoding so the decoder can use
									// them as features. They are also needed later by lemma()
									// inside store().
									List<Gloss> glosses = oovMatcher.matches(ci, a.beginIndex(), a.endIndex());
									List<LemmaProperty> lemmaProperties = Glosses.asLemmaProperties(glosses);
									a.property("lw:gloss", lemmaProperties);
								}
							}
						}
						/*
						 * decode
						 */
						String[] labels = decoder.apply(tokens);
						// The decoder may return fewer labels than tokens. The surplus tokens are
						// not passed to store, so they get neither "l:pos" nor a fallback
						// "ud:pos".
						if (labels.length < tokens.length) {
							if (logger.isLoggable(Level.INFO)) {
								logger.log(
										Level.INFO, 
										String.format(
												"Missing PoS tags: (begin=%d, end=%d)", 
												tokens[labels.length].beginIndex(), 
												tokens[tokens.length-1].endIndex()));
							}
						}
						/*
						 * store labels
						 */
						store(tokens, labels, Math.min(tokens.length, labels.length));
					}
					/*
					 * handle the overrun length exception
					 */
					if (sentence.length() > sentenceLengthLimit) {
						sentence.footnote("com.ibm.nlp.izumo.function.pos.processedTokens", tokens.length);
						if (logger.isLoggable(Level.FINE)) {
							logger.log(Level.FINE, String.format("Truncated parsing for too long sentence: (begin=%d, end=%d)", sentence.beginIndex(), sentence.endIndex()));
						}
					}
				}
				/*
				 * clean up
				 */
				cleanUp(lattice);
			}
		}
		
		/*
		 * post-processing
		 */
		postProcessing(lattice);
		return lattice;
	}
	
	/**
	 * Writes labels[0..length) onto tokens[0..length). Every token in that range ends with a
	 * "ud:pos", either from the tag set or from the character-type fallback.
	 */
	protected void store(Annotation[] tokens, String[] labels, int length) {
		/*
		 * pos tag set that looks for the UD POS tag.
		 */
		XPosSet xposSet = shared.get(posTagSetNs, () -> new XPosSet(resources, posTagSetNs));
		/*
		 * store POS tags as annotation properties.
		 */
		for (int index = 0; index < length; ++index) {
			Annotation token = tokens[index];
			String label = labels[index];
			// A null label sets no "l:pos", but the fallback below still assigns a "ud:pos".
			if (label != null) {
				token.property("l:pos", label);
				/*
				 * normalized pos label to UD pos and UD features
				 */
				XPos xpos = xposSet.getByName(label);
				// A label unknown to the tag set keeps its "l:pos" but gets no UD properties or
				// lemma from it.
				if (null != xpos) {
					/*
					 * UD POS
					 */
					if (xpos.upos().isEmpty() == false) {
						token.property("ud:pos", xpos.upos());
					}
					/*
					 * UD Features
					 */
					if (xpos.ufeatures().isEmpty() == false) {
						token.property("ud:features", xpos.ufeatures());
					}
					/*
					 * lemma
					 */
					String lemma = lemma(tokens, index, xpos);
					if (lemma != null && !lemma.isEmpty()) {
						token.property("ud:lemma", lemma);
					}
				}
			}
			
			// The fallback runs only when no "ud:pos" is present, so an existing value, including
			// one set earlier, is never overwritten.
			if (token.property("ud:pos") == null) {
				/*
				 * if no POS tag is set, set the following POS tags
				 * 1. "NUM" when the char type is numeric or Chinese numeral
				 * 2. "PUNCT" when the char type is punctuation or clause ending punctuation
				 * 3. "SYM" when the only character category is "Symbol" 
				 * 4. "X" otherwise
				 */
				LanguageWareCharType charType = LanguageWareCharType.of((String)token.property("lw:charType"));
				String upos;
				if (charType == LanguageWareCharType.NUMERIC || charType == LanguageWareCharType.CHINESE_NUMERAL) {
					upos = "NUM";
				} else if (charType == LanguageWareCharType.PUNCTUATION || charType == LanguageWareCharType.CLAUSE_ENDING_PUNCTUATION) {
					upos = "PUNCT";
				} else {
					@SuppressWarnings("unchecked") List<String> charCategory = (List<String>)token.property("uc:category");
					// A token gets "SYM" only when "Symbol" is its sole category. Mixed categories
					// fall through to "X".
					if (charCategory != null && charCategory.size() == 1 && charCategory.contains("Symbol")) {
						upos = "SYM";
					} else {
						upos = "X";
					}
				}
				if (logger.isLoggable(Level.FINEST)) {
					logger.log(
							Level.FINEST, 
							String.format(
									"Missing PoS tag. Set %s: (begin=%d, end=%d)", 
									upos, 
									token.beginIndex(), 
									token.endIndex()));
				}
				token.property("ud:pos", upos);
			}
		}
	}
	
	/**
	 * Returns the first non-empty lemma, searching in the order of xpos.lwpos() first and gloss
	 * entries second, whose pos matches and whose bofa condition holds. Returns null when nothing
	 * matches.
	 */
	private String lemma(Annotation[] tokens, int index, XPos xpos) {
		Preconditions.checkNotNull(tokens);
		Preconditions.checkNotNull(xpos);
		
		Annotation token = tokens[index];
		@SuppressWarnings("unchecked") List<LemmaProperty> entries = (List<LemmaProperty>) token.property("lw:gloss");
		String upos = xpos.upos();
		if (entries != null && entries.isEmpty() == false) {
			for (LanguageWarePos lwpos : xpos.lwpos()) {
				for (LemmaProperty entry : entries) {
					if (Objects.equals(lwpos.toString(), entry.pos())) {
						if (bofa(tokens, index, entry.bofa())) {
							String lemma = entry.lemma();
							if (lemma != null && !lemma.isEmpty()) {
								/*
								 * capitalize the lemma of a capitalized proper noun
								 */
								if (Objects.equals("PROPN", upos) && Objects.equals(LanguageWarePos.NOUN, lwpos) && CharacterCases.isCapitalized(token.text())) {
									return CharacterCases.capitalize(lemma);
								} else {
									return lemma;
								}
							}
						}
					}
				}
			}
		}
		return null;
	}
	
	/**
	 * A bofa of 0, or one with bit 1 set, accepts any position. Otherwise at least one set bit
	 * must be satisfied. For example, bofa = 10 (bits 2 and 8) passes if the token touches either
	 * its next or its previous neighbour.
	 */
	private boolean bofa(Annotation[] tokens, int index, int bofa) {
		Preconditions.checkNotNull(tokens);
		Preconditions.checkArgument(0 <= index && index < tokens.length);
		if (bofa == 0 || (bofa & 1) != 0) return true;
		else {
			int prevIndex = index - 1;
			int nextIndex = index + 1;
			/*
			 * bits 2, 4 and 8 require the token to be connected to the next,
			 * to both sides, or to the previous token respectively
			 */
			boolean isConnectedToPrevious = 0 <= prevIndex && tokens[prevIndex].endIndex() == tokens[index].beginIndex();
			boolean isConnectedToNext = (nextIndex < tokens.length) && tokens[index].endIndex() == tokens[nextIndex].beginIndex();
			if ((bofa & 2) != 0 && isConnectedToNext) return true;
			if ((bofa & 4) != 0  && isConnectedToPrevious && isConnectedToNext) return true;
			if ((bofa & 8) != 0  && isConnectedToPrevious) return true;
			return false;
		}
	}
	
	/*
	 * clean up
	 */
	protected void cleanUp(AnnotationLattice lattice) {
		// In training mode the glosses are kept on the tokens.
		if (TRAIN == false)
			lattice.stream(Annotation.class, (Annotation a) -> {
				return a.type().equals("token");
			}).forEach(token -> {
				cleanUp(token);
				/*
				 * clitics
				 */
				@SuppressWarnings("unchecked") List<Annotation> components = (List<Annotation>) token.property("components");
				if (components != null) {
					for (Annotation component : components) {
						cleanUp(component);
					}
				}
			});
	}
	
	protected void cleanUp(Annotation a) {
		// Only the keys "lw:gloss" and "lw:compositional" are removed from the property map; all
		// other properties stay.
		Map<String, Object> properties = a.properties();
		properties.remove("lw:gloss");
		properties.remove("lw:compositional");
	}
	
	protected void postProcessing(AnnotationLattice lattice) {
		XPosSet xposSet = shared.get(posTagSetNs, () -> new XPosSet(resources, posTagSetNs));
		
		// The matchers run in a fixed order, with the roman numeral matcher last and limited to
		// the tags in romanNumeralPosFilter.
		FileNameMatcher.newMatcher(xposSet).apply(lattice);
		EmailAddressMatcher.newMatcher(xposSet).apply(lattice);
		RomanNumeralMatcher.newMatcher(xposSet, romanNumeralPosFilter).apply(lattice);
	}
}
