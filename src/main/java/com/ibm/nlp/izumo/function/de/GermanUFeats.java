/*
 * Derives German Universal Dependencies morphological features (Case, Number, Gender, Person,
 * Tense, Mood, VerbForm, Degree, PronType and others) by overriding the part-of-speech handlers of
 * UFeats. Dictionary readings from a token's "lw:gloss" entries are int bit sets of the flags
 * below. grammar() gathers them, the masks cut them down to the dimensions a handler needs, and
 * the handlers reorder or intersect the candidates using the dependency parse before decode()
 * turns the first remaining reading into feature lists. Handlers start from a copy of the token's
 * existing features, fill keys mostly with putIfAbsent so values already present win, and store
 * the map back under "ud:features" when it is not empty. Nouns read features already stored on
 * their parent, determiners and fused prepositions, and adp() writes features onto the article
 * inside a fused preposition, so results depend on the order in which tokens are visited.
 */
package com.ibm.nlp.izumo.function.de;

import com.google.common.primitives.Ints;
import com.ibm.icu.util.ULocale;
import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.commons.annotation.property.value.LanguageWarePos;
import com.ibm.nlp.izumo.function.TokenProperties;
import com.ibm.nlp.izumo.function.UFeats;
import com.ibm.nlp.izumo.lib.dic.LemmaProperty;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class GermanUFeats extends UFeats {

	/**
	 * Each constant is a single bit, from the top bit (INFINITIVE) down to bit 2 (FUGEN_S_NOUN). A
	 * reading may set several values of one dimension when the form is ambiguous, as DER_GRAMMAR_3
	 * does with three genders.
	 */
	public static final int INFINITIVE = 0b10000000000000000000000000000000;
	public static final int ZU_INFINITIVE = 0b01000000000000000000000000000000;
	public static final int PRESENT_TENSE = 0b00100000000000000000000000000000;
	public static final int PAST_TENSE = 0b00010000000000000000000000000000;
	public static final int PRESENT_SUBJUNCTIVE = 0b00001000000000000000000000000000;
	public static final int PAST_SUBJUNCTIVE = 0b00000100000000000000000000000000;
	public static final int PRESENT_PARTICIPLE = 0b00000010000000000000000000000000;
	public static final int PAST_PARTICIPLE = 0b00000001000000000000000000000000;
	public static final int IMPERATIVE = 0b00000000100000000000000000000000;
	public static final int STEM = 0b00000000010000000000000000000000;
	public static final int NOMINATIVE = 0b00000000001000000000000000000000;
	public static final int GENITIVE = 0b00000000000100000000000000000000;
	public static final int DATIVE = 0b00000000000010000000000000000000;
	public static final int ACCUSATIVE = 0b00000000000001000000000000000000;
	public static final int FIRST_PERSON = 0b00000000000000100000000000000000;
	public static final int SECOND_PERSON = 0b00000000000000010000000000000000;
	public static final int THIRD_PERSON = 0b00000000000000001000000000000000;
	public static final int SINGULAR = 0b00000000000000000100000000000000;
	public static final int PLURAL = 0b00000000000000000010000000000000;
	public static final int MASCULINE = 0b00000000000000000001000000000000;
	public static final int FEMININE = 0b00000000000000000000100000000000;
	public static final int NEUTER = 0b00000000000000000000010000000000;
	public static final int POSITIVE = 0b00000000000000000000001000000000;
	public static final int COMPARATIVE = 0b00000000000000000000000100000000;
	public static final int SUPERLATIVE = 0b00000000000000000000000010000000;
	public static final int PREDICATIVE = 0b00000000000000000000000001000000; // ADJ only
	public static final int DETERMINED = 0b00000000000000000000000000100000; // ADJ only
	public static final int BOUND_MORPHEME = 0b00000000000000000000000000010000;
	public static final int UNINFLECTED_ADJECTIVE = 0b00000000000000000000000000001000;
	public static final int FUGEN_S_NOUN = 0b00000000000000000000000000000100;

	/**
	 * Covers only PRESENT_TENSE and PAST_TENSE; participle and subjunctive bits fall outside it.
	 */
	private static final int TENSE_MASK = 0b00110000000000000000000000000000;
	/**
	 * The MOOD mask covers PRESENT_SUBJUNCTIVE, PAST_SUBJUNCTIVE and IMPERATIVE, so a reading
	 * masked with it keeps only those three mood bits.
	 */
	private static final int MOOD_MASK = 0b00001100100000000000000000000000;
	/**
	 * The four contiguous case bits, NOMINATIVE through ACCUSATIVE.
	 */
	private static final int CASE_MASK = 0b00000000001111000000000000000000;
	private static final int PERSON_MASK = 0b00000000000000111000000000000000;
	private static final int NUMBER_MASK = 0b00000000000000000110000000000000;
	private static final int GENDER_MASK = 0b00000000000000000001110000000000;
	/**
	 * Union of the case, number and gender masks with the person bits left out, so a noun or
	 * determiner reading keeps only what must agree inside a noun phrase.
	 */
	private static final int CASE_NUMBER_GENDER_MASK = 0b00000000001111000111110000000000;
	/**
	 * POSITIVE, COMPARATIVE and SUPERLATIVE.
	 */
	private static final int DEGREE_MASK = 0b00000000000000000000001110000000;
	/**
	 * PREDICATIVE and DETERMINED. decode() never turns these two bits into features, so they only
	 * influence which reading comes first.
	 */
	private static final int ADJECTIVE_MASK = 0b00000000000000000000000001100000; // ADJ only

	/**
	 * Fixed readings for the article "dem" inside a fused preposition such as "zum", picked in
	 * adp() when the article text ends in "m".
	 */
	private static final int DEM_GRAMMAR_1 = 0b00000000000010000101000000000000; // DAT, SG, MASC
	private static final int DEM_GRAMMAR_2 = 0b00000000000010000100000000000000; // DAT, SG

	private static final int[] DEM_GRAMMAR = new int[] { DEM_GRAMMAR_1, DEM_GRAMMAR_2 };

	/**
	 * Readings for an article ending in "r", as in "zur"; the table is ordered genitive singular,
	 * genitive plural, dative singular.
	 */
	private static final int DER_GRAMMAR_2 = 0b00000000000100000100100000000000; // GEN, SG, FEM
	private static final int DER_GRAMMAR_3 = 0b00000000000100000011110000000000; // GEN, PL, MASC/FEM/NEUT
	private static final int DER_GRAMMAR_4 = 0b00000000000010000100100000000000; // DAT, SG, FEM

	private static final int[] DER_GRAMMAR = new int[] { DER_GRAMMAR_2, DER_GRAMMAR_3, DER_GRAMMAR_4 };

	/**
	 * Reading for an article ending in "s", as in "ins".
	 */
	private static final int DAS_GRAMMAR_2 = 0b00000000000001000100010000000000; // ACC, SG, NEUT
	private static final int[] DAS_GRAMMAR = new int[] { DAS_GRAMMAR_2 };

	/**
	 * A reading of zero carries no feature bits, so the handlers skip decoding it.
	 */
	private static final int EMPTY_GRAMMAR = 0;

	protected GermanUFeats(ULocale locale) {
		super(locale);
	}

	/**
	 * Adds one feature value per set bit, and because every call is putIfAbsent the first bit
	 * tested wins and keys already in the map are kept. For example, DATIVE|SINGULAR|MASCULINE
	 * yields Case=Dat, Number=Sing, Gender=Masc. Bits with no test here, such as ZU_INFINITIVE,
	 * STEM or PREDICATIVE, produce nothing. The same map is mutated and returned.
	 */
	@Override
	protected Map<String, List<String>> decode(Map<String, List<String>> ufeats, int g) {

		if ((g & INFINITIVE) != 0) {
			ufeats.putIfAbsent("VerbForm", Arrays.asList("Inf"));
		}
		// Present is tested before past, so a reading with both tense bits yields Pres.
		if ((g & PRESENT_TENSE) != 0) {
			ufeats.putIfAbsent("Tense", Arrays.asList("Pres"));
		}
		if ((g & PAST_TENSE) != 0) {
			ufeats.putIfAbsent("Tense", Arrays.asList("Past"));
		}
		// A subjunctive only supplies Tense when no tense bit already filled it.
		if ((g & PRESENT_SUBJUNCTIVE) != 0) {
			ufeats.putIfAbsent("Mood", Arrays.asList("Sub"));
			ufeats.putIfAbsent("Tense", Arrays.asList("Pres"));
		}
		if ((g & PAST_SUBJUNCTIVE) != 0) {
			ufeats.putIfAbsent("Mood", Arrays.asList("Sub"));
			ufeats.putIfAbsent("Tense", Arrays.asList("Past"));
		}
		if ((g & PAST_PARTICIPLE) != 0) {
			ufeats.putIfAbsent("VerbForm", Arrays.asList("Part"));
		}
		if ((g & IMPERATIVE) != 0) {
			ufeats.putIfAbsent("Mood", Arrays.asList("Imp"));
		}
		// When a reading carries several cases, as ambiguous article forms do, the order here
		// makes Nom win over Gen, Dat and Acc.
		if ((g & NOMINATIVE) != 0) {
			ufeats.putIfAbsent("Case", Arrays.asList("Nom"));
		}
		if ((g & GENITIVE) != 0) {
			ufeats.putIfAbsent("Case", Arrays.asList("Gen"));
		}
		if ((g & DATIVE) != 0) {
			ufeats.putIfAbsent("Case", Arrays.asList("Dat"));
		}
		if ((g & ACCUSATIVE) != 0) {
			ufeats.putIfAbsent("Case", Arrays.asList("Acc"));
		}
		if ((g & FIRST_PERSON) != 0) {
			ufeats.putIfAbsent("Person", Arrays.asList("1"));
		}
		if ((g & SECOND_PERSON) != 0) {
			ufeats.putIfAbsent("Person", Arrays.asList("2"));
		}
		if ((g & THIRD_PERSON) != 0) {
			ufeats.putIfAbsent("Person", Arrays.asList("3"));
		}
		if ((g & SINGULAR) != 0) {
			ufeats.putIfAbsent("Number", Arrays.asList("Sing"));
		}
		if ((g & PLURAL) != 0) {
			ufeats.putIfAbsent("Number", Arrays.asList("Plur"));
		}
		if ((g & MASCULINE) != 0) {
			ufeats.putIfAbsent("Gender", Arrays.asList("Masc"));
		}
		if ((g & FEMININE) != 0) {
			ufeats.putIfAbsent("Gender", Arrays.asList("Fem"));
		}
		if ((g & NEUTER) != 0) {
			ufeats.putIfAbsent("Gender", Arrays.asList("Neut"));
		}
		// Unlike the other dimensions, degree is chosen by else-if, giving Cmp priority over Sup,
		// and Sup over Pos.
		if ((g & COMPARATIVE) != 0) {
			ufeats.putIfAbsent("Degree", Arrays.asList("Cmp"));
		} else if ((g & SUPERLATIVE) != 0) {
			ufeats.putIfAbsent("Degree", Arrays.asList("Sup"));
		} else if ((g & POSITIVE) != 0) {
			ufeats.putIfAbsent("Degree", Arrays.asList("Pos"));
		}

		return ufeats;
	}

	/**
	 * Builds an ordered list of case/number/gender candidates from the noun's own readings,
	 * narrows it by agreement with its determiners and adjectives, and reorders it by dependency
	 * relation, parent and preposition. It then decodes the first candidate, picks a lemma that
	 * matches it, and finally copies Case, Gender and Number from the modifiers' stored features.
	 */
	@Override
	protected void noun(Annotation[] tokens, int index) {

		Annotation token = tokens[index];
		Map<String, List<String>> ufeats = new HashMap<>(TokenProperties.ufeats(token));

		Annotation parent = TokenProperties.parent(token);
		List<Annotation> children = TokenProperties.children(token);

		String upos = TokenProperties.upos(token);
		String deprel = TokenProperties.deprel(token);

		// Only dictionary entries whose part of speech maps to the same UD tag are kept; they are
		// used later to choose the lemma.
		List<LemmaProperty> entries = TokenProperties.lemmaProperties(token, //
				e -> anyMatch(LanguageWarePos.of(e.pos()).upos(), upos));

		int[] gram = grammar(token);
		// Without dictionary readings the candidate list starts empty, and a child's readings can
		// still fill it through intersect().
		int[] cng = gram != null ? mask(gram, CASE_NUMBER_GENDER_MASK) : new int[0];
		int[] cComponentsCases = null;

		// First pass: only agreement and fused-preposition hints are gathered here; copying of
		// child features happens in the second pass below.
		for (Annotation cToken : children) {

			String cText = cToken.text();
			String cUpos = TokenProperties.upos(cToken);
			String cDeprel = TokenProperties.deprel(cToken);
			List<Annotation> cComponents = TokenProperties.components(cToken);

			// Conjoined adjectives are left out here, since they qualify for the second pass but
			// not for narrowing the noun's readings.
			if (isNounCaseNumberGender(cUpos, cDeprel) && !cDeprel.equals("conj")) {

				int[] cGrammar = grammar(cToken);

				if (cGrammar != null) {
					int[] cCng = mask(cGrammar, CASE_NUMBER_GENDER_MASK);
					// intersect() falls back to its second argument when nothing agrees, so a
					// disagreeing child replaces the noun's candidates with its own readings.
					cng = intersect(cng, cCng, GENDER_MASK);
				}

				continue;
			}

			// Only the first fused preposition whose text ends in m, r or s sets the hint; one
			// with any other ending leaves it null for later children.
			if (cComponentsCases == null && isNounCaseNumberGender(cText, cUpos, cComponents)) {

				if (cText.endsWith("m")) {
					// e.g., zum, im
					cComponentsCases = new int[] { DATIVE, MASCULINE | NEUTER };
				} else if (cText.endsWith("r")) {
					// e.g., zur
					cComponentsCases = new int[] { DATIVE, FEMININE };
				} else if (cText.endsWith("s")) {
					// e.g., ins, aufs
					cComponentsCases = new int[] { ACCUSATIVE, NEUTER };
				}
			}
		}

		// Genitive is demoted for every noun before any context rule is applied.
		cng = pushDown(cng, GENITIVE);

		// Only the first matching relation applies. The "nmod" rule without a case child compares
		// "tokenIndex" values, so it promotes genitive only when the noun follows its parent.
		if (anyMatch(deprel, "obj", "iobj")) {
			// objects are rarely nominative or genitive
			cng = pushDown(cng, NOMINATIVE);
			cng = pushDown(cng, GENITIVE);
		} else if (anyMatch(deprel, "nsubj")) {
			// subjects are rarely dative
			cng = pushDown(cng, DATIVE);
		} else if (anyMatch(deprel, "obl")) {
			// obliques are rarely nominative
			cng = pushDown(cng, NOMINATIVE);
		} else if (anyMatch(deprel, "nmod") && TokenProperties.getChildByDeprel(token, "case") != null) {
			// prepositional modifiers are rarely nominative
			cng = pushDown(cng, NOMINATIVE);
		} else if (anyMatch(deprel, "nmod") && TokenProperties.getChildByDeprel(token, "case") == null
				&& ((Integer) token.property("tokenIndex")).intValue()
						> ((Integer) parent.property("tokenIndex")).intValue()) {
			// a following modifier without a preposition is likely genitive, e.g., des Jungen
			cng = popUp(cng, GENITIVE);
		} else if (parent == null) {
			// the root is rarely genitive or dative
			cng = pushDown(cng, GENITIVE);
			cng = pushDown(cng, DATIVE);
		}

		// Hints are applied in array order, for example DATIVE and then MASCULINE|NEUTER for
		// "zum".
		if (cComponentsCases != null) {
			for (int cComponentsCase : cComponentsCases) {
				cng = popUp(cng, cComponentsCase);
			}
		}

		if (parent != null) {

			// In "es gibt" the noun is the object, so accusative is promoted.
			if (parent.text().equals("gibt") && TokenProperties.getChildByLemma(parent, "es") != null) {
				cng = popUp(cng, ACCUSATIVE);
			}

			// A conjunct noun takes the case already stored on its parent noun, tested in the
			// order Nom, Acc, Dat, Gen; if the parent has no stored Case, nothing changes.
			if (anyMatch(deprel, "conj") && "NOUN".equals(TokenProperties.upos(parent))) {
				Map<String, List<String>> parentUfeats = TokenProperties.ufeats(parent);
				List<String> parentCase = parentUfeats.get("Case");

				if (parentCase != null) {
					if (parentCase.contains("Nom")) {
						cng = popUp(cng, NOMINATIVE);
					} else if (parentCase.contains("Acc")) {
						cng = popUp(cng, ACCUSATIVE);
					} else if (parentCase.contains("Dat")) {
						cng = popUp(cng, DATIVE);
					} else if (parentCase.contains("Gen")) {
						cng = popUp(cng, GENITIVE);
					}
				}
			}
		}

		// The lemma groups are tested in order and only the first hit counts: dative prepositions,
		// accusative ones, genitive ones, then two-way prepositions that allow either dative or
		// accusative, so nominative and genitive are demoted. "als" only demotes genitive, and any
		// other ADP child only demotes nominative.
		if (TokenProperties.getChildByLemma(token, "mit", "aus", "von", "zu", "bei", "nach", "außer", "seit",
				"dank") != null) {
			cng = popUp(cng, DATIVE);
		} else if (TokenProperties.getChildByLemma(token, "für", "gegen", "um", "durch", "ohne", "wider",
				"bis") != null) {
			cng = popUp(cng, ACCUSATIVE);
		} else if (TokenProperties.getChildByLemma(token, "statt", "trotz", "wegen", "während") != null) {
			cng = popUp(cng, GENITIVE);
		} else if (TokenProperties.getChildByLemma(token, "an", "auf", "hinter", "in", "neben", "über", "unter", "vor",
				"zwischen") != null) {
			cng = pushDown(cng, NOMINATIVE);
			cng = pushDown(cng, GENITIVE);
		} else if (TokenProperties.getChildByLemma(token, "als") != null) {
			cng = pushDown(cng, GENITIVE);
		} else if (TokenProperties.getChildByUpos(token, "ADP") != null) {
			cng = pushDown(cng, NOMINATIVE);
		}

		// Only the first candidate is decoded, so every earlier adjustment matters only through
		// which reading ends up first.
		int bestCng = cng.length > 0 ? cng[0] & CASE_NUMBER_GENDER_MASK : EMPTY_GRAMMAR;

		if (bestCng != EMPTY_GRAMMAR) {
			decode(ufeats, bestCng);
		}

		// With several dictionary entries, the lemma whose reading equals the decoded
		// case/number/gender is written to "ud:lemma"; if none matches, the lemma is left
		// unchanged.
		if (entries.size() > 1) {
			String lemma = findLemmaByGrammar(entries, (g) -> (g & CASE_NUMBER_GENDER_MASK) == bestCng);
			if (lemma != null) {
				token.property("ud:lemma", lemma);
			}
		}

		// include conjuncts of adjective children

		List<Annotation> childrenWithConj = new ArrayList<>();

		// Adjective children bring their own conj children along, so in a phrase like "ein großes
		// und schönes Haus" the second adjective is also consulted.
		for (Annotation cToken : children) {
			childrenWithConj.add(cToken);

			if (TokenProperties.upos(cToken).equals("ADJ")) {
				List<Annotation> ccTokens = TokenProperties.children(cToken);
				for (Annotation ccToken : ccTokens) {
					if (TokenProperties.deprel(ccToken).equals("conj")) {
						childrenWithConj.add(ccToken);
					}
				}
			}
		}

		for (Annotation cToken : childrenWithConj) {

			String cText = cToken.text();
			String cDeprel = TokenProperties.deprel(cToken);
			String cUpos = TokenProperties.upos(cToken);
			List<Annotation> cComponents = TokenProperties.components(cToken);

			// Direct conj children of the noun are skipped, but conjuncts reached through an
			// adjective are kept. The copied values come from the child's stored features, so they
			// exist only if that child was handled earlier.
			if (isNounCaseNumberGender(cUpos, cDeprel) && (TokenProperties.parent(cToken) != token || !cDeprel.equals("conj"))) {

				Map<String, List<String>> cUfeats = (Map<String, List<String>>) cToken.property("ud:features");

				copyList(ufeats, cUfeats, "Case");
				copyList(ufeats, cUfeats, "Gender");
				copyList(ufeats, cUfeats, "Number");

				continue;
			}

			// For a fused preposition, index 1 is the article component that adp() annotates; the
			// size-2 check in the predicate guarantees that index exists.
			if (isNounCaseNumberGender(cText, cUpos, cComponents)) {
				Annotation cComponent = cComponents.get(1);
				Map<String, List<String>> cUfeats = (Map<String, List<String>>) cComponent.property("ud:features");

				copyList(ufeats, cUfeats, "Case");
				copyList(ufeats, cUfeats, "Gender");
				copyList(ufeats, cUfeats, "Number");
			}
		}

		if (!ufeats.isEmpty()) {
			token.property("ud:features", ufeats);
		}
	}

	/**
	 * True for any DET, for ADJ attached as amod or conj, and for PRON attached as nmod or det,
	 * the modifiers that agree with a noun in case, number and gender.
	 */
	private final static boolean isNounCaseNumberGender(String cUpos, String cDeprel) {
		return cUpos.equals("DET") //
				|| (cUpos.equals("ADJ") && anyMatch(cDeprel, "amod", "conj")) //
				|| (cUpos.equals("PRON") && anyMatch(cDeprel, "nmod", "det"));
	}

	/**
	 * Identifies a fused preposition: an ADP made of exactly two components with text shorter than
	 * six characters, such as "zum" or "aufs".
	 */
	private final static boolean isNounCaseNumberGender(String cText, String cUpos, List<Annotation> cComponents) {
		return cUpos.equals("ADP") && cComponents.size() == 2 && cText.length() < 6;
	}

	/**
	 * Proper nouns get the same treatment as common nouns.
	 */
	@Override
	protected void propn(Annotation[] tokens, int index) {
		noun(tokens, index);
	}

	/**
	 * Each matching dictionary entry is classified as infinitive, participle or finite. Finite
	 * entries have their person readings gated by the subject and are then decoded with Ind, Fin
	 * and Pres defaults. The loop stops once VerbForm holds Inf or Part; because VerbForm is only
	 * set when absent, the first entry that fills it fixes it for all later entries.
	 */
	@Override
	protected void verb(Annotation[] tokens, int index) {

		final Annotation token = tokens[index];

		Annotation parent = TokenProperties.parent(token);
		String lemma = TokenProperties.lemma(token, locale);
		String upos = TokenProperties.upos(token);
		String deprel = TokenProperties.deprel(token);

		Map<String, List<String>> ufeats = new HashMap<>(TokenProperties.ufeats(token));

		// Entries tagged VERB are accepted as well, so an auxiliary still finds its verb readings.
		List<LemmaProperty> entries = TokenProperties.lemmaProperties(token, //
				e -> anyMatch(LanguageWarePos.of(e.pos()).upos(), upos, "VERB"));

		for (LemmaProperty entry : entries) {

			int[] grammar = entry.grammar();

			if (isVerbInf(tokens, index, grammar)) {

				ufeats.putIfAbsent("VerbForm", Arrays.asList("Inf"));

			} else if (isVerbPart(tokens, index, grammar)) {

				ufeats.putIfAbsent("VerbForm", Arrays.asList("Part"));

			} else {

				// The subject's lemma decides whether first-person and second-person readings stay
				// eligible: only ich/wir keep FIRST_PERSON and only du/ihr/Sie keep SECOND_PERSON.
				Annotation cNsubj = TokenProperties.getChildByDeprel(token, "nsubj");
				String cNsubjLemma = TokenProperties.lemma(cNsubj, locale);

				if (!isPerson1(cNsubjLemma)) {
					grammar = filter(grammar, FIRST_PERSON);
				}
				if (!isPerson2(cNsubjLemma)) {
					grammar = filter(grammar, SECOND_PERSON);
				}
				// Only number, person, tense and mood bits are decoded; case or gender bits in a
				// verb reading are ignored.
				if (grammar.length > 0) {
					decode(ufeats, grammar[0] & (NUMBER_MASK | PERSON_MASK | TENSE_MASK | MOOD_MASK));
				}
				// "habe" forces Person=1 with put, overriding a decoded 3, while "bin" only fills
				// missing keys.
				if (token.text().equals("habe")) {
					ufeats.put("Person", Arrays.asList("1"));
					ufeats.putIfAbsent("Tense", Arrays.asList("Pres"));
				} else if (token.text().equals("bin")) {
					ufeats.putIfAbsent("Number", Arrays.asList("Sing"));
					ufeats.putIfAbsent("Person", Arrays.asList("1"));
					ufeats.putIfAbsent("Tense", Arrays.asList("Pres"));
				}
				// These defaults apply to every finite entry, so a reading without tense or mood
				// bits still ends up present indicative finite.
				ufeats.putIfAbsent("Tense", Arrays.asList("Pres"));
				ufeats.putIfAbsent("VerbForm", Arrays.asList("Fin"));
				ufeats.putIfAbsent("Mood", Arrays.asList("Ind"));
			}

			// "werden" as the auxiliary of a verb that has any past-participle reading marks
			// passive voice, as in "wird gebaut".
			if (anyMatch(lemma, "werden") && "aux".equals(deprel) && "VERB".equals(TokenProperties.upos(parent))) {
				List<LemmaProperty> pEntries = TokenProperties.lemmaProperties(parent, //
						e -> anyMatch(LanguageWarePos.of(e.pos()).upos(), TokenProperties.upos(parent)));

				for (LemmaProperty pEntry : pEntries) {
					int[] pa = pEntry.grammar();

					if (pa == null) {
						continue;
					}
					for (int g : pa) {
						if ((g & GermanUFeats.PAST_PARTICIPLE) != 0) {
							ufeats.putIfAbsent("Voice", Arrays.asList("Pass"));
						}
					}
				}
			}

			// Stopping here keeps later entries from adding finite features to a token already
			// judged non-finite.
			List<String> verbForm = ufeats.getOrDefault("VerbForm", Collections.emptyList());
			if (verbForm.contains("Inf") || verbForm.contains("Part")) {
				break;
			}
		}

		if (!ufeats.isEmpty()) {
			token.property("ud:features", ufeats);
		}
	}

	private final static boolean isPerson1(String lemma) {
		return anyMatch(lemma, "ich", "wir");
	}

	private final static boolean isPerson2(String lemma) {
		return anyMatch(lemma, "du", "ihr", "Sie");
	}

	/**
	 * A ZU_INFINITIVE reading is enough by itself. The first plain INFINITIVE reading decides the
	 * result, and readings with neither bit are skipped.
	 */
	private boolean isVerbInf(Annotation[] tokens, int index, int[] grammar) {

		Annotation token = tokens[index];
		Annotation prev = TokenProperties.prev(tokens, token);

		if (grammar != null) {
			for (int g : grammar) {
				if ((g & GermanUFeats.ZU_INFINITIVE) != 0) {
					return true;
				} else if ((g & GermanUFeats.INFINITIVE) != 0) {
					// Since && binds tighter than ||, this is true when: an aux child exists whose
					// lemma is neither sein nor haben (as "gehen" in "wird gehen"), there are
					// several aux children, the previous token is "zu", or the verb is an xcomp.
					if (TokenProperties.getChildByDeprel(token, "aux") != null
							&& noneMatch(TokenProperties.lemma(TokenProperties.getChildByDeprel(token, "aux"), locale),
									"sein", "haben") //
							|| TokenProperties.getChildrenByDeprel(token, "aux").size() > 1 //
							|| prev != null && anyMatch(TokenProperties.lemma(prev, locale), "zu") //
							|| anyMatch(TokenProperties.deprel(token), "xcomp")) {
						return true;
					} else {
						return false;
					}
				}
			}
		}

		return false;
	}

	/**
	 * The first reading with PAST_PARTICIPLE decides; with no such reading the verb is not a
	 * participle.
	 */
	private static boolean isVerbPart(Annotation[] tokens, int index, int[] grammar) {

		Annotation token = tokens[index];

		if (grammar != null) {
			for (int g : grammar) {
				if ((g & GermanUFeats.PAST_PARTICIPLE) != 0) {
					// True when the verb has neither a conj nor an nsubj child, or has a
					// sein/werden/haben child. For example, "verkauft" with a subject and no
					// auxiliary is treated as finite, while "hat gekauft" is a participle.
					if (TokenProperties.getChildByDeprel(token, "conj") == null //
							&& TokenProperties.getChildByDeprel(token, "nsubj") == null //
							|| TokenProperties.getChildByLemma(token, "sein", "werden", "haben") != null) {
						return true;
					} else {
						return false;
					}
				}
			}
		}

		return false;
	}

	/**
	 * Auxiliaries are handled exactly like verbs.
	 */
	@Override
	protected void aux(Annotation[] tokens, int index) {
		verb(tokens, index);
	}

	/**
	 * Attributive adjectives keep case, number, gender, degree and adjective bits, with
	 * PREDICATIVE readings demoted. Other adjectives keep only degree and adjective bits, with
	 * DETERMINED readings demoted, so they get no case, number or gender. Degree falls back to
	 * Pos.
	 */
	@Override
	protected void adj(Annotation[] tokens, int index) {

		final Annotation token = tokens[index];

		Map<String, List<String>> ufeats = new HashMap<>(TokenProperties.ufeats(token));

		int[] grammar = grammar(token);

		if (grammar != null) {
			if (isAdjAttributive(tokens, index)) {
				int[] cngda = mask(grammar, CASE_NUMBER_GENDER_MASK | DEGREE_MASK | ADJECTIVE_MASK);
				cngda = pushDown(cngda, PREDICATIVE);
				if (cngda.length > 0) {
					decode(ufeats, cngda[0]);
				}
			} else {
				int[] da = mask(grammar, DEGREE_MASK | ADJECTIVE_MASK);
				da = pushDown(da, DETERMINED);
				if (da.length > 0) {
					decode(ufeats, da[0]);
				}
			}
		}

		ufeats.putIfAbsent("Degree", Arrays.asList("Pos"));

		if (!ufeats.isEmpty()) {
			token.property("ud:features", ufeats);
		}
	}

	/**
	 * An amod adjective is attributive when it follows its parent, or precedes it with no ADP or
	 * DET in between. For "das große Haus" nothing separates "große" from "Haus", so it is true. A
	 * conjunct of an amod adjective is attributive too.
	 */
	private static boolean isAdjAttributive(Annotation[] tokens, int index) {

		Annotation token = tokens[index];

		Annotation parent = TokenProperties.parent(token);
		String deprel = TokenProperties.deprel(token);

		if (parent == null) {
			return false;
		}
		if (deprel.equals("amod")) {
			if (TokenProperties.index(parent) < index) {
				return true;
			}
			for (int ii = index + 1; ii < TokenProperties.index(parent); ii++) {
				Annotation ti = tokens[ii];
				if (anyMatch(TokenProperties.upos(ti), "ADP", "DET")) {
					return false;
				}
			}
			return true;
		}
		if (deprel.equals("conj") && TokenProperties.deprel(parent).equals("amod")) {
			return true;
		}
		return false;
	}

	/**
	 * Each entry decodes its first case/number/gender reading, then the lemma selects the article,
	 * negation or possessive features. Since all writes are putIfAbsent, the first entry's values
	 * stick. Entries tagged PRON are accepted alongside the token's own tag.
	 */
	@Override
	protected void det(Annotation[] tokens, int index) {

		final Annotation token = tokens[index];

		String lemma = TokenProperties.lemma(token, locale);
		String upos = TokenProperties.upos(token);
		Map<String, List<String>> ufeats = new HashMap<>(TokenProperties.ufeats(token));

		List<LemmaProperty> entries = TokenProperties.lemmaProperties(token, //
				e -> anyMatch(LanguageWarePos.of(e.pos()).upos(), upos, "PRON"));

		for (LemmaProperty entry : entries) {

			int[] grammar = entry.grammar();

			if (grammar != null) {
				int[] cng = mask(grammar, CASE_NUMBER_GENDER_MASK);
				if (cng.length > 0) {
					decode(ufeats, cng[0]);
				}
			}

			// Any lemma not listed falls to Definite=Ind and PronType=Ind.
			if (anyMatch(lemma, "der")) {
				ufeats.putIfAbsent("Definite", Arrays.asList("Def"));
				ufeats.putIfAbsent("PronType", Arrays.asList("Art"));
			} else if (anyMatch(lemma, "ein")) {
				ufeats.putIfAbsent("Definite", Arrays.asList("Ind"));
				ufeats.putIfAbsent("PronType", Arrays.asList("Art"));
			} else if (anyMatch(lemma, "kein")) {
				ufeats.putIfAbsent("Polarity", Arrays.asList("Neg"));
				ufeats.putIfAbsent("PronType", Arrays.asList("Neg"));
			} else if (anyMatch(lemma, "mein", "dein", "ihr", "sein", "unser", "eurer")) {
				ufeats.putIfAbsent("Poss", Arrays.asList("Yes"));
			} else {
				ufeats.putIfAbsent("Definite", Arrays.asList("Ind"));
				ufeats.putIfAbsent("PronType", Arrays.asList("Ind"));
			}
		}

		if (!ufeats.isEmpty()) {
			token.property("ud:features", ufeats);
		}
	}

	/**
	 * For a fused preposition made of an ADP followed by a DET, picks a fixed article reading
	 * table by the article's final letter. It narrows the table by gender agreement with the
	 * governing noun and stores the decoded features, plus Def/Art, on the article component. The
	 * token's own features are stored back as copied.
	 */
	@Override
	protected void adp(Annotation[] tokens, int index) {

		final Annotation token = tokens[index];

		Annotation parent = TokenProperties.parent(token);
		Map<String, List<String>> ufeats = new HashMap<>(TokenProperties.ufeats(token));

		List<Annotation> components = TokenProperties.components(token);

		if (components.size() == 2) {

			Annotation c1 = components.get(0);
			Annotation c2 = components.get(1);

			if ("ADP".equals(TokenProperties.upos(c1)) && "DET".equals(TokenProperties.upos(c2))) {

				int[] grammar = null;

				if (c2.text().endsWith("m")) {
					grammar = GermanUFeats.DEM_GRAMMAR;
				} else if (c2.text().endsWith("r")) {
					grammar = GermanUFeats.DER_GRAMMAR;
				} else if (c2.text().endsWith("s")) {
					grammar = GermanUFeats.DAS_GRAMMAR;
				}
				if (grammar != null) {
					Map<String, List<String>> ufeats2 = new HashMap<>(TokenProperties.ufeats(c2));
					int[] cng = mask(grammar, CASE_NUMBER_GENDER_MASK);
					if (parent != null) {
						int[] pGrammar = grammar(parent);
						if (pGrammar != null) {
							int[] pCng = mask(pGrammar, CASE_NUMBER_GENDER_MASK);
							// The parent's readings come first, so the result follows their order.
							// When nothing agrees, intersect() returns the article table
							// unchanged. For "zum Bahnhof", a parent reading DAT|SG|MASC equals
							// DEM_GRAMMAR_1 and is kept.
							cng = intersect(pCng, cng, GENDER_MASK);
						}
					}
					if (cng.length > 0) {
						decode(ufeats2, cng[0]);
					}
					ufeats2.putIfAbsent("Definite", Arrays.asList("Def"));
					ufeats2.putIfAbsent("PronType", Arrays.asList("Art"));

					if (!ufeats2.isEmpty()) {
						c2.property("ud:features", ufeats2);
					}
				}
			}
		}

		if (!ufeats.isEmpty()) {
			token.property("ud:features", ufeats);
		}
	}

	/**
	 * Pronouns used as determiners take their case, number and gender from agreement with the noun
	 * they modify. Other pronouns decode their first reading, including person, and then adjust
	 * features by lemma.
	 */
	@Override
	protected void pron(Annotation[] tokens, int index) {

		final Annotation token = tokens[index];

		Annotation parent = TokenProperties.parent(token);
		String lemma = TokenProperties.lemma(token, locale);
		String upos = TokenProperties.upos(token);
		Map<String, List<String>> ufeats = new HashMap<>(TokenProperties.ufeats(token));

		List<LemmaProperty> entries = TokenProperties.lemmaProperties(token, //
				e -> anyMatch(LanguageWarePos.of(e.pos()).upos(), upos));

		for (LemmaProperty entry : entries) {

			int[] grammar = entry.grammar();

			if (anyMatch(TokenProperties.deprel(token), "det")) {
				if (parent != null && grammar != null) {
					int[] cng = mask(grammar, CASE_NUMBER_GENDER_MASK);
					String pDeprel = TokenProperties.deprel(parent);
					int[] pGrammar = grammar(parent);
					if (pGrammar != null) {
						int[] pCng = mask(pGrammar, CASE_NUMBER_GENDER_MASK);
						cng = intersect(cng, pCng, GENDER_MASK);
						// A determiner of an object, or of an oblique with a case child, is
						// unlikely to be nominative.
						if (anyMatch(pDeprel, "obj", "iobj")
								|| anyMatch(pDeprel, "obl") && TokenProperties.getChildByDeprel(parent, "case") != null) {
							cng = pushDown(cng, NOMINATIVE);
						}
					}
					if (cng.length > 0) {
						decode(ufeats, cng[0]);
					}
				}
			} else {

				// Only the first reading is decoded, masked to case, number, gender and person.
				if (grammar != null && grammar.length > 0) {
					decode(ufeats, grammar[0] & (CASE_NUMBER_GENDER_MASK | PERSON_MASK));
				}

				// This branch runs again for every entry, so a Gender or Case that a later entry's
				// decode adds back is removed again. "sich" overrides Case with put to Acc.
				if (anyMatch(lemma, "ich")) {
					ufeats.putIfAbsent("Person", Arrays.asList("1"));
					ufeats.putIfAbsent("PronType", Arrays.asList("Prs"));
					ufeats.remove("Gender");
				} else if (anyMatch(lemma, "du", "sie", "wir")) {
					ufeats.putIfAbsent("PronType", Arrays.asList("Prs"));
					ufeats.remove("Gender");
				} else if (anyMatch(lemma, "er", "es")) {
					ufeats.putIfAbsent("PronType", Arrays.asList("Prs"));
				} else if (anyMatch(lemma, "wer")) {
					ufeats.putIfAbsent("PronType", Arrays.asList("Int"));
					ufeats.remove("Gender");
				} else if (anyMatch(lemma, "man")) {
					ufeats.putIfAbsent("Definite", Arrays.asList("Ind"));
					ufeats.putIfAbsent("PronType", Arrays.asList("Ind"));
					ufeats.remove("Gender");
				} else if (anyMatch(lemma, "nichts")) {
					ufeats.putIfAbsent("Definite", Arrays.asList("Ind"));
					ufeats.putIfAbsent("PronType", Arrays.asList("Ind"));
					ufeats.remove("Case");
					ufeats.remove("Number");
				} else if (anyMatch(lemma, "sich")) {
					ufeats.put("Case", Arrays.asList("Acc"));
					ufeats.putIfAbsent("Reflex", Arrays.asList("Yes"));
					ufeats.putIfAbsent("PronType", Arrays.asList("Prs"));
					ufeats.remove("Gender");
				} else if (anyMatch(lemma, "kein")) {
					ufeats.putIfAbsent("Polarity", Arrays.asList("Neg"));
					ufeats.putIfAbsent("PronType", Arrays.asList("Neg"));
				} else if (anyMatch(lemma, "der", "was")) {
					// "der" or "was" counts as relative right after a comma, or after a case word
					// that itself follows a comma, as in ", mit dem"; otherwise it is treated as
					// indefinite.
					Annotation prevToken = TokenProperties.prev(tokens, token);
					String prevLemma = TokenProperties.lemma(prevToken, locale);
					String prevDeprel = TokenProperties.deprel(prevToken);
					if (prevToken != null && anyMatch(prevLemma, ",")) {
						ufeats.putIfAbsent("PronType", Arrays.asList("Rel"));
					} else if (prevToken != null && anyMatch(prevDeprel, "case")
							&& TokenProperties.prev(tokens, prevToken) != null
							&& anyMatch(TokenProperties.lemma(TokenProperties.prev(tokens, prevToken), locale), ",")) {
						ufeats.putIfAbsent("PronType", Arrays.asList("Rel"));
					} else {
						ufeats.putIfAbsent("Definite", Arrays.asList("Ind"));
						ufeats.putIfAbsent("PronType", Arrays.asList("Ind"));
					}
				} else {
					ufeats.putIfAbsent("Definite", Arrays.asList("Ind"));
					ufeats.putIfAbsent("PronType", Arrays.asList("Ind"));
				}
			}
		}

		if (!ufeats.isEmpty()) {
			token.property("ud:features", ufeats);
		}
	}

	/**
	 * Adverbs get no features; whatever the token already holds is left as is.
	 */
	@Override
	protected void adv(Annotation[] tokens, int index) {
	}

	@Override
	protected void part(Annotation[] tokens, int index) {

		final Annotation token = tokens[index];

		String lemma = TokenProperties.lemma(token, locale);
		Map<String, List<String>> ufeats = new HashMap<>(TokenProperties.ufeats(token));

		// Only "nicht" receives a feature; other particles keep their existing features.
		if (anyMatch(lemma, "nicht")) {
			ufeats.putIfAbsent("Polarity", Arrays.asList("Neg"));
		}

		if (!ufeats.isEmpty()) {
			token.property("ud:features", ufeats);
		}
	}

	@Override
	protected void num(Annotation[] tokens, int index) {

		final Annotation token = tokens[index];
		Map<String, List<String>> ufeats = new HashMap<>(TokenProperties.ufeats(token));

		// Every numeral is marked cardinal unless NumType is already present.
		ufeats.putIfAbsent("NumType", Arrays.asList("Card"));

		if (!ufeats.isEmpty()) {
			token.property("ud:features", ufeats);
		}
	}

	/**
	 * Concatenates the readings of all "lw:gloss" entries whose part of speech maps to the token's
	 * UD tag. Only when none match does it fall back to readings crossing DET and PRON, so a DET
	 * token listed only as a pronoun still gets readings. Returns null when there are no entries,
	 * every grammar is null, or nothing matches.
	 */
	private final static int[] grammar(Annotation token) {

		String upos = TokenProperties.upos(token);
		List<LemmaProperty> entries = (List<LemmaProperty>) token.property("lw:gloss");

		if (entries == null || entries.isEmpty()) {
			return null;
		}

		int[] grammar1 = new int[0];
		int[] grammar2 = new int[0];

		for (LemmaProperty entry : entries) {

			if (entry.grammar() == null) {
				continue;
			}

			LanguageWarePos lwpos = LanguageWarePos.of(entry.pos());

			if (upos.equals(lwpos.upos())) {
				grammar1 = Ints.concat(grammar1, entry.grammar());
			} else if ("DET".equals(upos) && "PRON".equals(lwpos.upos()) //
					|| "PRON".equals(upos) && "DET".equals(lwpos.upos())) {
				grammar2 = Ints.concat(grammar2, entry.grammar());
			}
		}

		if (grammar1.length > 0) {
			return grammar1;
		} else if (grammar2.length > 0) {
			return grammar2;
		} else {
			return null;
		}
	}

	/**
	 * For every pair of readings, an identical pair is kept as is. Otherwise, a pair that matches
	 * outside the mask and shares at least one masked bit is kept with only the shared bits. For
	 * example, DAT|SG|MASC|NEUT and DAT|SG|MASC give DAT|SG|MASC. The LinkedHashSet keeps
	 * first-seen order and drops duplicates.
	 */
	private final static int[] intersect(int[] grammar1, int[] grammar2, int mask) {

		Set<Integer> s = new LinkedHashSet<>();

		for (int g1 : grammar1) {
			for (int g2 : grammar2) {

				if (g1 == g2) {
					s.add(g1);
					continue;
				}

				int p1 = g1 & mask;
				int p2 = g2 & mask;
				int n1 = g1 & ~mask;
				int n2 = g2 & ~mask;

				if ((p1 & p2) != 0 && n1 == n2) {
					s.add(p1 & p2 | n1);
				}
			}
		}

		// With no agreement at all, the second argument is returned unchanged rather than an empty
		// array.
		if (s.isEmpty()) {
			return grammar2;
		}

		return s.stream().mapToInt(Integer::intValue).toArray();
	}

	/**
	 * Renders a reading compactly as gender letters, then number letters, then case digits 1 to 4;
	 * for example, DATIVE|SINGULAR|MASCULINE gives "Ms3".
	 */
	private final static String cng2txt(int cng) {

		StringBuilder s = new StringBuilder();

		if ((cng & GENDER_MASK) != 0) {
			if ((cng & MASCULINE) != 0) {
				s.append("M");
			}
			if ((cng & FEMININE) != 0) {
				s.append("F");
			}
			if ((cng & NEUTER) != 0) {
				s.append("N");
			}
		}

		if ((cng & NUMBER_MASK) != 0) {
			if ((cng & SINGULAR) != 0) {
				s.append("s");
			}
			if ((cng & PLURAL) != 0) {
				s.append("p");
			}
		}

		if ((cng & CASE_MASK) != 0) {
			if ((cng & NOMINATIVE) != 0) {
				s.append("1");
			}
			if ((cng & GENITIVE) != 0) {
				s.append("2");
			}
			if ((cng & DATIVE) != 0) {
				s.append("3");
			}
			if ((cng & ACCUSATIVE) != 0) {
				s.append("4");
			}
		}

		return s.toString();
	}
}
