/*
 * Finds, for each word of a tokenized Hebrew sentence, the most likely split into proclitic
 * prefixes, stem and pronoun suffix, and a part of speech for each piece. analyze walks the
 * sentence from left to right and calls analyzeToken on each word. analyzeToken builds the prefix
 * splits with decompose, looks up each stem with getDictionaryInflectionInfo, and scores every
 * candidate with calculateScore. calculateScore mixes part-of-speech trigram probabilities with
 * hand-tuned multipliers from getTokenFactor and getTokenContextFactor. The best candidate is
 * linked into the prevToken/nextToken chain, so later words are scored against the readings
 * already chosen. Lookahead on the next word goes through getIsolatedAnalysis, which caches its
 * result on that token.
 */
package com.ibm.nlp.izumo.function.he;

import com.ibm.dltj.DLTException;
import com.ibm.dltj.Gloss;
import com.ibm.dltj.fst.MatchBuffer;
import com.ibm.dltj.gloss.GrammarGloss;
import com.ibm.dltj.gloss.IntegerGloss;
import com.ibm.dltj.gloss.LemmaGenerator;
import com.ibm.dltj.gloss.MidGloss;
import com.ibm.dltj.gloss.StringGloss;
import com.ibm.nlp.izumo.function.he.MorphConstants.CharTypeEx;
import com.ibm.nlp.izumo.function.he.MorphConstants.PartOfSpeechType;
import com.ibm.nlp.izumo.function.he.MorphConstants.TokenTypeEx;
import com.ibm.nlp.izumo.function.he.MorphDictionaryMetadata.AnalysisInfo;
import com.ibm.nlp.izumo.function.he.MorphDictionaryMetadata.InflectionsInfo;
import com.ibm.nlp.izumo.function.he.MorphDictionaryMetadata.InflectionsInfo.PersonType;
import com.ibm.nlp.izumo.function.he.MorphDictionaryMetadata.InflectionsInfo.TenseType;
import com.ibm.nlp.izumo.function.he.MorphDictionaryMetadata.InflectionsInfo.VoiceType;
import com.ibm.nlp.izumo.function.he.MorphDictionaryMetadata.LayeredString;
import com.ibm.nlp.izumo.function.he.MorphDictionaryMetadata.Proclitic;
import com.ibm.nlp.izumo.function.he.MorphDictionaryMetadata.TokenInfo;
import com.ibm.nlp.izumo.lib.dic.matcher.CommonPrefixMatcher;

import java.text.CharacterIterator;
import java.text.StringCharacterIterator;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Has only static members. The shared data is the proclitic table, the character sets and the
 * extPos layout constants.
 */
class MorphDictionaryUtils {

	/**
	 * Used with String.matches, so the whole token must be "של", either alone or followed by
	 * exactly one of the listed endings.
	 */
	private static final String SHEL_PATTERN = "של([יהוך]|הן|הן|הם|כם|כן|נו)?";
	/**
	 * Whole-token match against the forms of "את". Several verb, infinitive and participle rules
	 * use it to detect a direct object right after the word.
	 */
	private static final String ET_PATTERN = "את|אות[יהוך]|אתכ[םן]|אותנו";
	/**
	 * When a previous analysis string matches one of these single letters, that token is a prefix
	 * split off the same word. Context rules then look one token further back to find the separate
	 * preceding word.
	 */
	private static final String PREFIX_PATTERN = "ל|מ|ב|ה|כ";
	private static final String SHIN_PREFIX = "ש";
	private static final String SHEL_PREFIX = "של";
	private static final String ET_PREFIX = "את";
	private static final String OTO_STRING = "אותו";
	private static final String HEY_PREFIX = "ה";
	private static final String KAF_PREFIX = "כ";
	private static final String LAMED_PREFIX = "ל";
	private static final String SHM_STRING = "שם";
	/**
	 * Joins an analysis string and a category ("Nom", "Adj" or an extended part of speech) into a
	 * key of analysesMap. The key detects readings already produced by the dictionary.
	 */
	private static final String DELIMITER = "-->";

	/**
	 * getCharType tests this set only after PUNCTUATION_MARKS, so a character is a WordSymbol only
	 * if it is not also a punctuation mark.
	 */
	private static final char[] WORD_SYMBOLS = {'#', '$', '%', '&', '+', '=', '@', '^', '~'};
	/**
	 * A character found here is refined into Period, Quote1 or Quote2 by getCharType. Every other
	 * member becomes plain Punctuation.
	 */
	static final char[] PUNCTUATION_MARKS = {'.', ',', ':', ';', '!', '?', '"', '“', '”', '„', '״', '\'', '`', '‘', '’', '‚', '׳', '(', ')', '[', ']', '{', '}', '<', '>', '*', '-', '–', '—', '־', '\\', '/', '|', '_'} ;
	
	/**
	 * extPos packs 3-bit fields, SHIFT bits apart: gender in bits 0-2, number in bits 3-5, person
	 * in bits 6-8, voice in bits 9-11, and tense in all bits from 12 upward. Example: 0x1689 gives
	 * gender 1, number 1, person 2, voice 3, tense 1.
	 */
	static final byte SHIFT = 3;
	static final int MASK = 0x07;	

	/**
	 * Maps a decomposition order to the proclitics tried at that order. decompose starts at -5 and
	 * recurses up to -1, so on every branch the prefixes are peeled in this key order: the
	 * conjunction first and the article last.
	 */
	private static final Map<Integer, ArrayList<Proclitic>> PROCLITICS_MAP =
			Collections.unmodifiableMap(new HashMap<Integer, ArrayList<Proclitic>>() {

		{
			// Order -5 is the first pass, so a leading "ו" is stripped before any other prefix is
			// considered.
			put(-5, new ArrayList<Proclitic>() {
				{
					add(new Proclitic("ו", 1.1, (short) -1, PartOfSpeechType.Coordinator));
				}
			});
			put(-4, new ArrayList<Proclitic>() {
				{
					add(new Proclitic("ש", "\u05e9\u05b6\u05bc\u05c1", 0.4, (short) -1, PartOfSpeechType.Subordinator));
					add(new Proclitic("ה", 0.005, (short) -1, PartOfSpeechType.Subordinator, true));
					add(new Proclitic("ה", 0.001, (short) -1, PartOfSpeechType.AdverbSentence, true));
				}
			});
			// The multi-letter temporal subordinators share order -3 with "כ". One pass can
			// therefore strip either "כש" or just "כ", and both become separate candidates.
			put(-3, new ArrayList<Proclitic>() {
				{
					add(new Proclitic("לכש", "\u05dc\u05b4\u05db\u05b0\u05e9\u05b6\u05c1", 0.01, (short) -1, PartOfSpeechType.SubordinatorTemporal));
					add(new Proclitic("מש", "\u05de\u05b4\u05e9\u05b6\u05bc\u05c1", 0.005, (short) -1, PartOfSpeechType.SubordinatorTemporal));
					add(new Proclitic("כש", "\u05db\u05b0\u05bc\u05e9\u05b6\u05c1", 0.7, (short) -1, PartOfSpeechType.SubordinatorTemporal));
					add(new Proclitic("כ", 0.07, (short) 0, PartOfSpeechType.Qualifier, true));
				}
			});
			put(-2, new ArrayList<Proclitic>() {
				{
					add(new Proclitic("מ", 0.02, (short) -1, PartOfSpeechType.Preposition));
					add(new Proclitic("ב", 0.2, (short) 0, PartOfSpeechType.Preposition, true));
					add(new Proclitic("ל", 0.07, (short) 0, PartOfSpeechType.Preposition, true));
				}
			});
			put(-1, new ArrayList<Proclitic>() {
				{
					// Order -1 is the last pass. The article can still follow a preposition
					// stripped at -2 on the same branch, as in ב followed by ה.
					add(new Proclitic("ה", 0.8, (short) 1, PartOfSpeechType.Article));
				}
			});
		}
	}
			);

	/**
	 * Linear scan. An empty array returns false.
	 */
	static boolean charArrayContains(char [] charArray, char target) {
		for(char c : charArray){
			if(target == c) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Tests reference identity before equals, so a null target matches a null element through the
	 * first test.
	 */
	static <T> boolean arrayContains(T[] array, T target) {
		for(T element : array){
			if(element == target)
				return true;
			if(element.equals(target)) {
				return true;
			}
		}
		return false;
	}	

	/**
	 * Each field value is used as an ordinal of its enum, so a value past the enum's last constant
	 * makes values() indexing throw.
	 */
	static InflectionsInfo.GenderType getGenderFromExtPos(int extPos) {
		return InflectionsInfo.GenderType.values()[extPos & MASK];
	}

	static InflectionsInfo.NumberType getNumberFromExtPos(int extPos) {
		return InflectionsInfo.NumberType.values()[(extPos >> SHIFT) & MASK];
	}

	static InflectionsInfo.PersonType getPersonFromExtPos(int extPos) {
		return InflectionsInfo.PersonType.values()[(extPos >> 2 * SHIFT) & MASK];
	}

	static InflectionsInfo.VoiceType getVoiceFromExtPos(int extPos) {
		return InflectionsInfo.VoiceType.values()[(extPos >> 3 * SHIFT) & MASK];
	}

	static InflectionsInfo.TenseType getTenseFromExtPos(int extPos) {
		// No MASK here: every bit from bit 12 upward forms the tense ordinal.
		return InflectionsInfo.TenseType.values()[(extPos >> 4 * SHIFT)];
	}

	/**
	 * Works out the suffix text from the word's last letters compared with the lemma. For token
	 * "ביתכם" with lemma "בית": the last letter is 'ם', the one before is 'כ', and the lemma ends
	 * in 'ת', not 'כ', so the result is "כם". For endings outside the handled letters the result
	 * is empty. The ם/ן path reads two letters back, so the token must have at least two letters
	 * and the lemma must be non-empty.
	 */
	private static String getCliticString(TokenInfo token) {
		int tokenLength = token.tokenText.length();
		char lastTokenLetter = token.tokenText.charAt(tokenLength - 1);
		StringBuilder cliticString = new StringBuilder();
		switch (lastTokenLetter) {
		case 'ם':
		case 'ן':
			char blastTokenLetter = token.tokenText.charAt(tokenLength - 2);
			switch (blastTokenLetter) {
			case 'ה':
			case 'כ':
				int stemLength = token.getAnalysis().lemmaString.length();
				char lastStemLetter = token.getAnalysis().lemmaString.charAt(stemLength - 1);
				// If the lemma's last letter differs from the letter before ם/ן, that letter
				// cannot belong to the stem, so both letters form the suffix.
				if (lastStemLetter != blastTokenLetter) {
					cliticString.
					append(blastTokenLetter).
					append(lastTokenLetter);
				} else {
					// If the lemma ends in the same letter, that letter is shared with the stem. A
					// three-letter token keeps only the final letter as suffix. A longer token
					// counts both letters as suffix only when the letter before them also equals
					// the lemma's last letter, which means the stem letter appears doubled.
					if (tokenLength == 3) {
						cliticString.append(lastTokenLetter);
					} else {
						char bblastTokenLetter = token.tokenText.charAt(tokenLength - 3);
						if (lastStemLetter == bblastTokenLetter) {
							cliticString.
							append(blastTokenLetter).
							append(lastTokenLetter);
						} else {
							cliticString.append(lastTokenLetter);
						}							
					}
				}
				break;
			default:
				cliticString.append(lastTokenLetter);	
			}				
			break;
		case 'ה':
		case 'י':
		case 'ך':
			cliticString.append(lastTokenLetter);
			break;
		case 'ו':
			// A final 'ו' with attrClitic 0x82 produces the two-letter suffix "נו". Otherwise the
			// suffix is just the 'ו'.
			if (token.getAnalysis().attrClitic == 0x82) {
				cliticString.append("נו");
			} else {
				cliticString.append(lastTokenLetter);
			}
			break;
		default:	
		}
		return cliticString.toString();
	}

	/**
	 * Converts a character class into a token type. Period, both quote classes and plain
	 * punctuation all become Punctuation, except '#' (Hashtag) and '@' (Reply). Any unhandled
	 * class stays Other.
	 */
	static TokenTypeEx getTokenType(char c, CharTypeEx ct) {
		TokenTypeEx tt = TokenTypeEx.Other;
		switch (ct) {
		case LatSign:
			tt = TokenTypeEx.Latin;
			break;
		case HebSign:
			tt = TokenTypeEx.Hebrew;
			break;
		case Digit:
			tt = TokenTypeEx.Number;
			break;
		case Period:
		case Quote1:
		case Quote2:
		case Punctuation:
			switch (c) {
			case '#':
				tt = TokenTypeEx.Hashtag;
				break;
			case '@':
				tt = TokenTypeEx.Reply;
				break;
			default:
				tt = TokenTypeEx.Punctuation;
			}
			break;
		case WordSymbol:
			tt = TokenTypeEx.WordSymbol;
			break;
		case WhiteSpace:
			tt = TokenTypeEx.WhiteSpace;
			break;
		default:
		}
		return tt;				
	}

	/**
	 * The order of the tests decides overlaps. A character in CHARACTER_MAP is HebSign even though
	 * Character.isLetter also accepts it. Any other letter, of any script, is LatSign. Digits and
	 * whitespace are tested before punctuation.
	 */
	static CharTypeEx getCharType(char c) {
		if (MorphConstants.CHARACTER_MAP.containsKey(c)) {
			return CharTypeEx.HebSign;
		} else if (Character.isLetter(c)) {
			return CharTypeEx.LatSign;
		} else if (Character.isDigit(c)){
			return CharTypeEx.Digit;
		} else if (Character.isWhitespace(c)){
			return CharTypeEx.WhiteSpace;
		} else if (charArrayContains(PUNCTUATION_MARKS, c)) {
			switch (c) {
			case '.':
				return CharTypeEx.Period;
			// Double-style quotes, including the Hebrew gershayim, form Quote2. The single-style
			// marks below, including geresh, form Quote1.
			case '"':
			case '״':
			case '“':
			case '”':
			case '„':
				return CharTypeEx.Quote2;
			case '\'':
			case '׳':
			case '`':
			case '‘':
			case '’':
			case '‚':
				return CharTypeEx.Quote1;
			default:
				return CharTypeEx.Punctuation;
			}
		} else if (charArrayContains(WORD_SYMBOLS, c)) {
			return CharTypeEx.WordSymbol;
		}
		return CharTypeEx.Other;
	}

	/**
	 * Reports whether no word follows the token. That holds at the sentence end (null next token)
	 * and after plain punctuation. A following number counts as a word, and attrClitic above 9
	 * always counts as followed by a word. After "-", "'" or '"', the answer depends on whether
	 * the token after that mark starts with a letter. Example: next "-", then "5" gives true.
	 */
	private static boolean nextNotWord(TokenInfo token, TokenInfo nextToken) {
		if (nextToken == null) {
			return true;
		}
		if (token.getAnalysis().attrClitic > 9) {
			return false;
		}
		if (nextToken.type == TokenTypeEx.Number) {
			return false;
		}
		// For any next token other than these three marks, only its type matters: Punctuation
		// means no word follows, anything else means one does.
		if (!nextToken.tokenText.equals("-") && !nextToken.tokenText.equals("'") && !nextToken.tokenText.equals("\"")) {			
			if (nextToken.type == TokenTypeEx.Punctuation) {
				return true;
			}
			return false;
		}
		if (nextToken.nextToken == null || 
				nextToken.nextToken.tokenText == null || 
				nextToken.nextToken.tokenText.isEmpty() || 
				!Character.isLetter(nextToken.nextToken.tokenText.charAt(0))) {			
			return true;
		}
		return false;		
	}

	/**
	 * Only applies when the first analysis has attrClitic 1 or 3. Each gender or number mismatch
	 * halves the factor, and a full match multiplies it by 4. Example: factor 1 with a gender
	 * mismatch only gives 0.5, both mismatches give 0.25, and agreement gives 4.
	 */
	private static double agreementNounAdjective(double factor, AnalysisInfo analysis1, AnalysisInfo analysis2) {
		boolean match = true;
		if (analysis1.attrClitic == 1 || analysis1.attrClitic == 3) {
			if (getGenderFromExtPos(analysis1.exPos) != getGenderFromExtPos(analysis2.exPos)) {
				factor /= 2.;
				match = false;
			}
			if (getNumberFromExtPos(analysis1.exPos) != getNumberFromExtPos(analysis2.exPos)) {
				factor /= 2.;
				match = false;
			}
			if (match) {
				factor *= 4.;
			}
		}
		return factor;
	}

	/**
	 * Multiplies the token's own factor by weights that depend only on this token's extended part
	 * of speech, its inflection (exPos) and its suffix code (attrClitic). The neighbouring tokens
	 * are not consulted.
	 */
	private static double getTokenFactor(TokenInfo token) {
		double factor = token.getFactor();
		AnalysisInfo analysis = token.getAnalysis();

		PartOfSpeechType pos = analysis.partOfSpeechExtended;
		int posVal = pos.getValue();
		if (posVal > 10) {
			// Groups part-of-speech codes above 10 by their first decimal digit. Example: 15 gives
			// 1 and 63 gives 6, both ×5, and ×25 when the attrClitic person is 3. A code of 52
			// gives 5 and ×50.
			int firstDigit = Integer.parseInt(Integer.toString(posVal).substring(0, 1));
			switch (firstDigit) {
			case 1:
			case 6:				
				factor *= 5.;
				if (SuggestionsProvider.InflectionType.getPerson(analysis.attrClitic) == 3)
					factor *= 5;
				break;
			case 5:
				factor *= 50.;
				break;
			default:
			}
		}

		switch (pos) {	
		case Reflexive:
			factor *= 50.;
			break;
			
		case ProperName:
			if (!analysis.isInDictionary) {
				if (token.tokenText.startsWith("ו")) {
					factor /= 5.;
				} else if (token.tokenText.startsWith("י")) {
					factor /= 3.;
				} else {
					factor *= 5.;
				}
			}
			break;

		case Auxiliary:
		case Existential:
			factor *= 50.;
			break;
			
		case Verb:
			VoiceType voice = getVoiceFromExtPos(analysis.exPos);
			if (voice == VoiceType.Passive) {
				factor /= 2.;
			}
			PersonType person = getPersonFromExtPos(analysis.exPos);
			switch (person) {
			case Second:
				factor /= 3.;
				break;				
			default:
				break;
			}  			
			TenseType tense = getTenseFromExtPos(analysis.exPos);
			switch (tense) {
			case Past:
				// A past-tense verb whose four-letter lemma has 'י' second is divided by 100 when
				// its analysis string lacks the lemma's first three letters. Example: lemma of
				// length 4 with prefix "abc" (three letters) and an analysis string that never
				// contains those three letters.
				if (analysis.lemmaString.length() == 4 && 
				analysis.lemmaString.charAt(1) == 'י') {
					String lemmaPart = analysis.lemmaString.substring(0, 3);
					if (!analysis.analysisString.contains(lemmaPart)) {
						factor /= 100.;
					}
				}
				break;			
			case Future:
				if (person == PersonType.First) {
					factor /= 3.;
				} else { // in future tense
					factor /= 1.5;
				}
				break;
			case Imperative:
				factor /= 5.;
				break;
			default:
				break;
			}			
			break;			

		case Infinitive:
			factor *= 3.;
			break;

		case InfinitiveConstruct:
			factor /= 4.;
			break;
			
		case InfinitiveAbsolute:
			factor /= 5.;
			break;

		case Participle:
			// Same test as for past verbs, but only for participles whose token starts with 'נ'
			// and whose four-letter lemma starts with "ני".
			if (analysis.lemmaString.length() == 4 && analysis.lemmaString.startsWith("ני") && 
					token.tokenText.charAt(0) == 'נ') {
				String lemmaPart = analysis.lemmaString.substring(0, 3);
				if (!analysis.analysisString.contains(lemmaPart)) {
					factor /= 100.;
				}
			}
			break;
			
		case Preposition:
			if (analysis.lemmaString.equals(SHEL_PREFIX)) {
				factor *= 5.;
			} else if (analysis.lemmaString.equals(ET_PREFIX) && !token.tokenText.equals(ET_PREFIX)) {
				if (token.tokenText.charAt(1) != 'ו' && token.tokenText.charAt(1) != 'י') {
					factor /= 100.;
				}				
			}
			break;

		case Adverb:
			factor *= 2.;
			break;
			
		case Quantifier:
			factor *= 50.;
			break;
			
		case WordNumber:
		case Ordinal:
			factor *= 5.;
			break;

		default:
		}

		// attrClitic 2 penalizes everything except nouns and prepositions. Values above 3 are the
		// ones calculateScore splits into a separate clitic token, and they get the part-of-speech
		// penalties below.
		if (analysis.attrClitic == 2) {
			if (pos != PartOfSpeechType.Noun && pos != PartOfSpeechType.Preposition) {
				factor /= 5.;
			}
		} else if (analysis.attrClitic > 3) {
			// These two codes take an extra ÷5 before the part-of-speech switch. A noun with 0x14c
			// thus ends at ÷40.
			if (analysis.attrClitic == 0xe8 || analysis.attrClitic == 0x14c) {
				factor /= 5;
			}
			switch (pos) {
			case Noun:
				switch (analysis.attrClitic) {
				case 0x6e:
				case 0xd4:
					factor /= 100;
					break;
				case 0x82:
				case 0x137:
				case 0x138:
				case 0x14c:
					factor /= 8;
					break;
				default:
					factor /= 5.;
				}
				break;
			case Participle:
				factor /= 100;
				if (token.getAnalysis().attrClitic == 0x6e || token.getAnalysis().attrClitic == 0xd4) {
					factor /= 2;
				}
				break;
			case Verb:
				factor /= 100;
				break;
			case Preposition:				
				break;
			default:
				factor /= 10;
				break;
			}
		}
		return factor;
	}

	/**
	 * Looks the text up in the dictionary and normalizes each entry's code before comparing it
	 * with type's value. Code 2 with Infinitive tense compares as 24, and any code 50–59 compares
	 * as 5; for example 53 matches a type valued 5. Returns false when nothing matches, including
	 * when nothing is found.
	 */
	private static boolean hasCounterpartInDict(String text, PartOfSpeechType type, CommonPrefixMatcher tokenMatcher) {
		ArrayList<InflectionsInfo> inflectionList = getDictionaryInflectionInfo(tokenMatcher, text);
		if (inflectionList != null) {
			for (InflectionsInfo inflection : inflectionList) {
				int pos = inflection.getPartOfSpeech();
				if (pos == 2) {
					if (inflection.getTense() == InflectionsInfo.TenseType.Infinitive) {
						pos = 24;
					}
				}
				if (pos / 10 == 5) {
					pos = 5;
				}
				if (pos == type.getValue()) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Builds a multiplier that starts at 1, from the previous token's analysis, the current
	 * token's reading and, through getIsolatedAnalysis, the best isolated split of the next word.
	 * Several cases reset the factor to a fixed value and drop earlier adjustments. prevToken must
	 * carry an analysis; the start token of analyze provides one for the first word.
	 */
	private static double getTokenContextFactor(TokenInfo prevToken, TokenInfo token, TokenInfo nextToken, CommonPrefixMatcher tokenMatcher, PosProbabilitiesDic posProbDict) {
		double factor = 1.;

		AnalysisInfo analysis1 = prevToken.getAnalysis();
		AnalysisInfo analysis2 = token.getAnalysis();
		PartOfSpeechType pos1 = getPosInteger(analysis1);
		PartOfSpeechType pos2 = getPosInteger(analysis2);

		// After a token with attrClitic 2, a non-genitival reading is damped. A preposition
		// followed by a prepositionalized pronoun loses only ÷5, a preposition followed by
		// anything else loses ÷500, and any other previous part of speech loses ÷100.
		if (analysis1.attrClitic == 2 && !analysis2.isGenitival()) {
			boolean sustained = true;
			if (pos1 == PartOfSpeechType.Preposition) {
				factor /= 5.;
				sustained = false;
			}
			if (pos1 != PartOfSpeechType.Preposition ||
					!AnalysisInfo.isPrepositionalizedPronoun(pos2)) {
				factor /= 100.;
				sustained = false;
			}
			if (sustained) {
				sustained = false;
			}
		}		

		// A HebrewProc token with nothing after it in the sentence is unlikely, so it is divided
		// by 100.
		if (token.type == TokenTypeEx.HebrewProc) {
			if (nextToken == null) {
				factor /= 100.;
			}
		}

		// If the previous analysis is a bare prefix letter, the previous separate word sits one
		// token further back. The Noun case below relies on the same test.
		boolean isCompoundToken = analysis1.analysisString.matches(PREFIX_PATTERN);
		PartOfSpeechType prevSeparateTokenPos = 
				(isCompoundToken ? prevToken.prevToken.getAnalysis().partOfSpeech : prevToken.getAnalysis().partOfSpeech);
		// prevToken is clitic (proclitic)
		if (prevSeparateTokenPos == PartOfSpeechType.Clitic) { 
			// After a clitic, look at the token that carries it. If that token is a preposition or
			// reflexive, step back once more to reach the governing word.
			prevSeparateTokenPos = prevToken.prevToken.getAnalysis().partOfSpeech;
			if (prevSeparateTokenPos == PartOfSpeechType.Preposition ||
					prevSeparateTokenPos == PartOfSpeechType.Reflexive) {
				prevSeparateTokenPos = prevToken.prevToken.prevToken.getAnalysis().partOfSpeech;
			}
		}

		switch (pos2) {
		case Adjective:
			if (pos1 == PartOfSpeechType.Noun || pos1 == PartOfSpeechType.Participle || pos1 == PartOfSpeechType.ProperName) {
				// After a nominal, the adjective gets the agreement weight plus a small ×1.1
				// bonus.
				factor = agreementNounAdjective(factor, analysis1, analysis2) * 1.1;
			} else if (pos1 == PartOfSpeechType.Article) {
				// An article at the sentence start or after ':' has no head noun, so the adjective
				// is halved. Otherwise agreement is checked against the word before the article,
				// when that word is nominal and is a proper name or itself carries an article.
				if (prevToken.prevToken.type == TokenTypeEx.Start || // the adjective is the head of sentence
						prevToken.prevToken.tokenText.equalsIgnoreCase(":")) {
					factor /= 2.;
				} else {
					AnalysisInfo headAnalysis = prevToken.prevToken.getAnalysis();
					AnalysisInfo preheadAnalysis = prevToken.prevToken.prevToken.getAnalysis();
					if (headAnalysis.isNominal() && (
							headAnalysis.partOfSpeech == PartOfSpeechType.ProperName ||
							preheadAnalysis.partOfSpeech == PartOfSpeechType.Article)) {
						factor = agreementNounAdjective(factor, prevToken.prevToken.getAnalysis(), analysis2);
					}
				}
			} else if (pos1 == PartOfSpeechType.Modulator) {
				factor *= 5.;
			} else if (pos1 != PartOfSpeechType.Infinitive && 
					pos1 != PartOfSpeechType.InfinitiveAbsolute && 
					pos1 != PartOfSpeechType.InfinitiveConstruct) {
				if (pos1 != PartOfSpeechType.TextualShift) {
					factor *= 2.;
				}
			} else {
				factor *= 10.;
			}
			// "ה" after a noun with a next word that splits into two pieces ending in an adjective
			// fits a chain of definite adjectives, so it is multiplied by 5.
			if (prevToken.tokenText.equalsIgnoreCase(HEY_PREFIX)) {
				if (prevToken.prevToken.getAnalysis().partOfSpeech == PartOfSpeechType.Noun) {
					if (nextToken != null) {
						LinkedList<TokenInfo> list = getIsolatedAnalysis(nextToken, tokenMatcher, posProbDict);
						if (list.size() == 2 && list.getLast().getAnalysis().partOfSpeech == PartOfSpeechType.Adjective) {
							factor *= 5.;
						}
					}
				}
				if (token.tokenText.equalsIgnoreCase("מרה") && 
						prevToken.prevToken.getAnalysis().lemmaString.matches("טיפה|אויב|יריבה")) {
					// Assigns rather than multiplies, so every earlier adjustment for this token
					// is replaced by 100.
					factor = 100.;
				}	
				if (analysis2.analysisString.equalsIgnoreCase("בא")) {
					factor *= 5000.;
				}
			}
			break;

		case Adverb:
		case AdverbVerb:
			LinkedList<TokenInfo> tokenInfo = null;
			if (pos1 == PartOfSpeechType.Verb) {
				// An adverb after a verb gets ×20, unless the next word is a של form or its
				// isolated split is "ה" followed by a noun.
				if (nextToken == null || !nextToken.tokenText.matches(SHEL_PATTERN)) {				
					if (nextToken != null) {
						tokenInfo = getIsolatedAnalysis(nextToken, tokenMatcher, posProbDict);
					}
					if (tokenInfo == null || !tokenInfo.getFirst().tokenText.equalsIgnoreCase(HEY_PREFIX) ||
							tokenInfo.getLast().getAnalysis().partOfSpeech != PartOfSpeechType.Noun) {
						factor *= 20;
					}
				}
			}
			if (!analysis1.analysisString.equalsIgnoreCase(HEY_PREFIX)) {			
				if (nextToken != null && 
						(token.tokenText.equalsIgnoreCase("כלל") || token.tokenText.equalsIgnoreCase("בכלל"))) {
					if (!analysis1.analysisString.equalsIgnoreCase("דרך")) {
						// Reuses the isolated split of the next word from the block above when
						// there is one, so the next word is analyzed at most once here.
						AnalysisInfo info = tokenInfo != null ? tokenInfo.getFirst().getAnalysis() : getIsolatedAnalysis(nextToken, tokenMatcher, posProbDict).getFirst().getAnalysis();
						if (info.partOfSpeechExtended == PartOfSpeechType.Punctuation ||
								info.partOfSpeechExtended == PartOfSpeechType.Negation ||
								info.partOfSpeechExtended == PartOfSpeechType.Coordinator) {
							factor *= 50.;
						}
					}
				}
			}
			break;

		case ProperName:
			// A proper name not found in the dictionary depends heavily on what precedes it: ÷1000
			// after "ה", ÷5 after "כ", ×5 after a preposition, and a further ×5 when attached to
			// the preposition and neither of its first two letters is 'ו' or 'י'.
			if (!analysis2.isInDictionary) {				
				if (analysis1.lemmaString.equals(HEY_PREFIX)) {
					factor /= 1000.;
				} else if (analysis1.lemmaString.equals(KAF_PREFIX)) {
					factor /= 5.;
				} else if (pos1 == PartOfSpeechType.Preposition) {
					factor *= 5.;
					if (!prevToken.nextIsSpace && token.tokenText.charAt(0) != 'ו' && token.tokenText.charAt(0) != 'י') {
						if (token.tokenText.length() > 1 && token.tokenText.charAt(1) != 'ו' && token.tokenText.charAt(1) != 'י') {
							factor *= 5.;
						}
					}
				} else if (pos1 == PartOfSpeechType.ProperName) {
					if (token.tokenText.length() == 1) {
						factor /= 100;
					} else {
						factor *= 5.;
					}
				}				
				// A one-letter proper name followed by a non-Hebrew token is divided by 100.
				if (token.tokenText.length() == 1 && nextToken != null) {
					if (nextToken.type != TokenTypeEx.Hebrew) {
						factor /= 100.;
					}
				}			
			} else { // is in dictionary
				// A dictionary proper name that continues another proper name, directly or across
				// a hyphen, gets ×100, or ×1000 when another hyphen follows.
				if (pos1 == PartOfSpeechType.ProperName || (prevToken.tokenText.equalsIgnoreCase("-") && 
							prevToken.prevToken.getAnalysis().partOfSpeech == PartOfSpeechType.ProperName)) {
					factor *= (nextToken != null && nextToken.tokenText.equalsIgnoreCase("-")) ? 1000. : 100.;
				}
			}
			if (prevToken.tokenText.matches("את|של")) {
				factor *= 5.;
			}
			break;
		case Auxiliary:
		case Existential:
			factor *= 5.;
			break;

		case Verb:
			if (pos1 == PartOfSpeechType.Infinitive || pos1 == PartOfSpeechType.Article || pos1 == PartOfSpeechType.Modulator) {
				factor /= 5.;
			} else if (pos1 == PartOfSpeechType.Preposition) {
				factor /= 2.;
			} else {
				TenseType tense = getTenseFromExtPos(analysis2.exPos);
				if (tense == TenseType.Past) {
					PersonType person = getPersonFromExtPos(analysis2.exPos);
					if (person == PersonType.First) {
						// First-person past forms gain ×10 when the token is longer than three
						// letters and the lemma is not a three-letter form with 'י' in the middle.
						// A lemma of three letters or fewer must also not end in 'ן'.
						if (token.tokenText.length() > 3 && (analysis2.lemmaString.length() > 3 || !analysis2.lemmaString.endsWith("ן"))
								&& !analysis2.lemmaString.matches("[א-ת]י[א-ת]")) {
							factor *= 10.;
						}
					} else if (person == PersonType.Third && analysis2.lemmaString.charAt(0) == 'נ' 
							&& getVoiceFromExtPos(analysis2.exPos) == VoiceType.Passive) {
						factor *= 10.;
					}
				}
			}
			// prevSeparateTokenPos skips attached prefixes and clitics, so a verb right after
			// another verb or participle is halved even across a prefix.
			if (prevSeparateTokenPos == PartOfSpeechType.Verb || prevSeparateTokenPos == PartOfSpeechType.Participle) {
				factor /= 2.;
			}
			if (nextToken != null) {
				LinkedList<TokenInfo> list = getIsolatedAnalysis(nextToken, tokenMatcher, posProbDict);
				// A following "את" form marks a transitive verb: ×10, or ×25 when the previous
				// piece is "ש".
				if (nextToken.tokenText.matches(ET_PATTERN)) {
					factor *= analysis1.analysisString.equalsIgnoreCase(SHIN_PREFIX) ? 25. : 10.;
				} else if (analysis1.analysisString.equalsIgnoreCase(SHIN_PREFIX) && 
						list.getFirst().getAnalysis().partOfSpeechExtended == PartOfSpeechType.Preposition) {
					factor *= 5.;
				}
				AnalysisInfo info = list.getLast().getAnalysis();
				if (info.partOfSpeechExtended == PartOfSpeechType.Infinitive ||
						info.partOfSpeechExtended == PartOfSpeechType.Adverb ||
						info.partOfSpeechExtended == PartOfSpeechType.AdverbDirective ||
						info.partOfSpeechExtended == PartOfSpeechType.AdverbTemporal ||
						info.partOfSpeechExtended == PartOfSpeechType.Qualifier ||
						(info.partOfSpeechExtended == PartOfSpeechType.Preposition && info.lemmaString.equalsIgnoreCase("על"))) {
					factor *= 5.;
				}
				if (analysis2.lemmaString.equals(SHM_STRING)) {
					factor *= getFactorForSHM(analysis1, analysis2, info, tokenMatcher);
				}
				// A following של form after a verb is divided by 1000, more than offsetting the
				// boosts above.
				if (nextToken.tokenText.matches(SHEL_PATTERN)) {
					factor /= 1000.;
				}
			}
			break;

		case Infinitive:
			if (pos1 == PartOfSpeechType.Noun) {
				factor /= 4.;
			} else if (pos1 == PartOfSpeechType.Preposition || pos1 == PartOfSpeechType.Article) {
				factor /= 5.;
			} else if (pos1 == PartOfSpeechType.Verb) {
				factor *= 5.;
			} else if (pos1 == PartOfSpeechType.Adjective || analysis1.partOfSpeech == PartOfSpeechType.Verb) {
				factor *= 5.;
			}
			if (nextToken != null && pos1 != PartOfSpeechType.Infinitive && 
					nextToken.tokenText.matches(ET_PATTERN) && pos1 != PartOfSpeechType.TextualShift) {
				factor *= 10.;
			}
			if (nextToken != null && nextToken.tokenText.matches(SHEL_PATTERN)) {
				factor /= 1000.;
			}
			break;

		case Conditional:
		case Subordinator:			
			// Two subordinators or conditionals in a row, or one after an article, are divided by
			// 100. Otherwise a subordinator gets ×5 at the sentence start or after a space, and
			// after a PrepositionSubClause.
			if (pos1 == PartOfSpeechType.Subordinator ||
					pos1 == PartOfSpeechType.Conditional ||
					pos1 == PartOfSpeechType.Article) {
				factor /= 100.;
			} else {
				if (prevToken.type == TokenTypeEx.Start || prevToken.nextIsSpace) {
					factor *= 5.;
				} else {
					if (pos1 == PartOfSpeechType.PrepositionSubClause) {
						factor *= 5.;
					}
				} 
			}
			// For "ש", the following "ל" must be attached and followed by a nominal Hebrew token
			// to earn ×5. Any other "ל" context costs ÷100. A following preposition earns ×5 only
			// when it stands alone or is followed by a nominal.
			if (analysis2.lemmaString.equals(SHIN_PREFIX)) {
				if (nextToken != null) {
					if (nextToken.getAnalysis() != null && nextToken.getAnalysis().lemmaString.equals(LAMED_PREFIX)) {
						if (nextToken.nextIsSpace == false && nextToken.nextToken != null && 
								nextToken.nextToken.type == TokenTypeEx.Hebrew) {
							if (nextToken.nextToken.getAnalysis().isNominal()) {
								factor *= 5.;
							} else {
								factor /= 100.;
							}
						} else {
							factor /= 100.;
						}
					} else if (nextToken.getAnalysis() != null && nextToken.getAnalysis().partOfSpeech == PartOfSpeechType.Preposition) {
						if (nextToken.nextIsSpace == false && (nextToken.nextToken == null || 
								nextToken.nextToken.getAnalysis() == null || 
								nextToken.nextToken.getAnalysis().isNominal() == false)) {
							factor /= 5.;
						} else {
							factor *= 5.;
						}
					}
				}
			}
			break;

		case Determiner:
			if (analysis1.partOfSpeech == PartOfSpeechType.Clitic) {
				// When the previous piece is a clitic, its host word decides the context instead.
				pos1 = prevToken.prevToken.getAnalysis().partOfSpeech;
			}
			if (pos1 == PartOfSpeechType.Preposition || pos1 == PartOfSpeechType.Subordinator || pos1 == PartOfSpeechType.Personal) {
				// "שום" or "אותו" after a preposition, subordinator or personal pronoun and before
				// a noun gets ×80 or ×200. Together with the ×100 below this gives ×8000 or
				// ×20000.
				if (nextToken != null && analysis2.lemmaString.matches("שום|" + OTO_STRING) && getIsolatedAnalysis(nextToken, tokenMatcher, posProbDict).getLast().getAnalysis().partOfSpeech == PartOfSpeechType.Noun) {
					factor *= analysis2.lemmaString.equalsIgnoreCase(OTO_STRING) ? 200. : 80.;
				}
				factor *= 100.;
			} else if (analysis2.lemmaString.equalsIgnoreCase("שום")) {
				if (nextToken != null && getIsolatedAnalysis(nextToken, tokenMatcher, posProbDict).getFirst().getAnalysis().lemmaString.equalsIgnoreCase("ו")) {
					factor /= 100.;
				}
			} 
			break;

		case Article:
			// An article with no word after it is divided by 100. One followed by a noun that
			// carries a possessive suffix code (2 or above 3) is also divided by 100.
			if (nextNotWord(token, nextToken)) {
				factor /= 100.;
			} else {
				if (nextToken.getAnalysis() == null) { // analysis can't be found
					factor /= 5.;
				} else {
					AnalysisInfo nextAnalysis = nextToken.getAnalysis();					
					if (nextToken.getAnalysis().partOfSpeech == PartOfSpeechType.Noun) {
						short attrClitic = nextAnalysis.attrClitic;
						if (attrClitic == 2 || attrClitic > 3) {
							factor /= 100.;
						}
					} else if (nextAnalysis.partOfSpeech == PartOfSpeechType.Verb) {
						factor /= 5.;
					} else if (pos1 == PartOfSpeechType.Verb) {
						factor /= 5.;
					} else if (nextAnalysis.partOfSpeech == PartOfSpeechType.ProperName) {
						factor /= 5.;
					} else if (pos1 == PartOfSpeechType.Preposition) {
						factor *= 5.;
						if (analysis1.lemmaString.equals(ET_PREFIX)) {
							factor *= 5.;
						}
					}
					// An article after "של", or after a token with attrClitic 2, is doubled
					// regardless of the branch taken above.
					if (analysis1.attrClitic == 2 || prevToken.tokenText.equals(SHEL_PREFIX)) {
						factor *= 2.;
					}
				}
			}		
			break;

		case Personal:
			if (pos1 == PartOfSpeechType.Preposition) {
				factor /= 100.;
			} else if (pos1 == PartOfSpeechType.Qualifier) {
				if (prevToken.tokenText.equals(KAF_PREFIX)) {
					factor /= 100.;
				}
			} else if (pos1 == PartOfSpeechType.Interrogative) {
				factor *= 5.;
			}
			break;

		case Prefix:
			// A prefix that is attached to a hyphen, which is itself attached to a following word,
			// gets ×15. An unattached hyphen leaves the factor unchanged, a following word without
			// a hyphen gives ÷3, and no word, an apostrophe or a double quote gives ÷5.
			if (!nextNotWord(token, nextToken) && !nextToken.tokenText.equals("'") && !nextToken.tokenText.equals("\"")) {
				if (!token.nextIsSpace && nextToken.tokenText.equals("-")) {
					if (!nextToken.nextIsSpace) {
						factor *= 15.;
					}					 
				} else {
					factor /= 3.;
				}
			} else {
				factor /= 5.;
			}
			break;

		case Modal:
			if (!isCompoundToken) {
				// A modal that stands as its own word gets ×10, or ×500 after "אי".
				factor *= 5 * (analysis1.analysisString.equalsIgnoreCase("אי") ? 100.0 : 2.0);
			} 
			if (nextToken != null) {
				if (getIsolatedAnalysis(nextToken, tokenMatcher, posProbDict).getLast().getAnalysis().partOfSpeechExtended == PartOfSpeechType.Infinitive) {
					factor *= 5.;
				}
			}
			break;

		case Interrogative:
			if (nextToken != null) {
				if (prevToken.tokenText.equalsIgnoreCase(SHIN_PREFIX)) {
					TokenInfo nextIsolatedToken = getIsolatedAnalysis(nextToken, tokenMatcher, posProbDict).getFirst();
					if (nextIsolatedToken.tokenText.equalsIgnoreCase(SHIN_PREFIX)) {
						factor *= 100.;
					} else {
						factor /= 10.;
					}
				}
			}
			break;

		case Participle:
			if (pos1 == PartOfSpeechType.Article || pos1 == PartOfSpeechType.Verb) {
				factor /= 5.;
			} else if (pos1 == PartOfSpeechType.Subordinator) {
				factor *= 5.;
			} else if (pos1 == PartOfSpeechType.Personal && !analysis1.lemmaString.equalsIgnoreCase(OTO_STRING) ||
					pos1 == PartOfSpeechType.ProperName) {
				factor *= 5.;
			}

			if (prevSeparateTokenPos != PartOfSpeechType.Verb && prevSeparateTokenPos != PartOfSpeechType.Participle) {		
				if (nextToken != null && nextToken.tokenText.matches(ET_PATTERN)) {
					factor *= analysis1.analysisString.equalsIgnoreCase(SHIN_PREFIX) ? 25.0 : 10;
				}
			} else { // right after a verb or participle
				// Assigns rather than multiplies: right after a verb or participle, the
				// participle's factor becomes exactly 0.5.
				factor = 0.5;
			}

			if (nextToken != null) {
				if (analysis2.lemmaString.equals(SHM_STRING)) {
					factor *= getFactorForSHM(analysis1, analysis2, getIsolatedAnalysis(nextToken, tokenMatcher, posProbDict).getLast().getAnalysis(), tokenMatcher);
				}
			}

			if (analysis1.analysisString.equals("לאחר")) {
				if (analysis2.analysisString.equals("מכן")) {
					factor /= 100.;
				}
			}
			break;

		case PrepositionSubClause:
			if (analysis2.analysisString.equalsIgnoreCase("כשם") && nextToken != null) {
				if (getIsolatedAnalysis(nextToken, tokenMatcher, posProbDict).getFirst().tokenText.equalsIgnoreCase(SHIN_PREFIX)) {
					factor *= 100.;
				}
			}		
			break;

		case Preposition:
			if (nextNotWord(token, nextToken)) {
				// A preposition with no word after it is divided by 1000 when it has one letter
				// and by 100 otherwise.
				if (token.length() == 1) {
					factor /= 1000.;
				} else {
					factor /= 100.;
				}		
			} else if (analysis2.lemmaString.equals(SHEL_PREFIX)) {
				if (pos1 == PartOfSpeechType.Preposition || pos1 == PartOfSpeechType.Adjective) {
					factor *= 5.;
				} else if (pos1 == PartOfSpeechType.Noun) {
					if (analysis1.attrClitic == 1 || analysis1.attrClitic == 3) {
						factor *= 100.;
					}
				} else if (pos1 == PartOfSpeechType.Clitic) {
					// Only these four clitic attribute codes before "של" are boosted.
					short attr = analysis1.attr;
					if (attr == 0x137 || attr == 0x138 || attr == 0x14b || attr == 0x14c) {
						factor *= 5.;
					}					
				} else {
					factor /= 5.;
				}
			} else if (pos1 == PartOfSpeechType.Article) {
				factor /= 25.;
			} else if (pos1 == PartOfSpeechType.Subordinator) {							
				PartOfSpeechType posTypeNext = (nextToken != null ? getIsolatedAnalysis(nextToken, tokenMatcher, posProbDict).getLast().getAnalysis().partOfSpeech : PartOfSpeechType.Unknown);
				int pos = posTypeNext.getValue();
				// After a subordinator, the next word's base part-of-speech value decides: ÷20
				// when its tens digit is 1 or the value is 2 or 4, and ÷2 otherwise. A missing
				// next word counts as Unknown.
				if (pos / 10 == 1 || pos == 2 || pos == 4) {
					factor /= 20.;
				} else {
					factor /= 2.;
				}
			} else if (pos1 == PartOfSpeechType.Preposition) {
				// Two prepositions in a row are penalized only when the first has attrClitic below
				// 10: ÷100 for the same lemma or for "ב" before "על", and ÷50 otherwise.
				if (analysis1.attrClitic < 10) {
					if (analysis1.lemmaString.equals(analysis2.lemmaString)) {
						factor /= 100.;
					}
					else {
						boolean isDuo = analysis1.lemmaString.equalsIgnoreCase("ב") &&
								analysis2.lemmaString.equalsIgnoreCase("על");
						factor /= isDuo ? 100. : 50.;
					}
				}
			} else if (token.nextIsSpace == false) {
				if (prevToken.tokenText.equals("ו")) {
					factor /= 5.;
				}
				if (nextToken != null && nextToken.getAnalysis() != null) {
					AnalysisInfo nextAnalysis = nextToken.getAnalysis();
					if (nextAnalysis.partOfSpeech == PartOfSpeechType.ProperName && !nextAnalysis.isInDictionary) {
						if (pos1 == PartOfSpeechType.ProperName) {
							factor /= 5.;
						}
					} else if (!analysis2.lemmaString.equals("מ") || !nextToken.tokenText.startsWith("ה")) {
						if (nextAnalysis.partOfSpeechExtended == PartOfSpeechType.Noun) {
							factor *= 5.;
						} else if (nextAnalysis.partOfSpeechExtended == PartOfSpeechType.ProperName && !nextAnalysis.isInDictionary) {
							factor *= 5.;
						}
					}
				}
			}
			// The three InflectionType values are read from this reading's attrClitic. When its
			// gender is 2, person 2 and number 3 each cost a further ÷5.
			if (SuggestionsProvider.InflectionType.getGender(analysis2.attrClitic) == 2) {
				if (SuggestionsProvider.InflectionType.getPerson(analysis2.attrClitic) == 2) {
					factor /= 5.;
				}
				if (SuggestionsProvider.InflectionType.getNumber(analysis2.attrClitic) == 3) {
					factor /= 5.;
				}				
			}
			break;

		case Noun:						
			if (nextToken != null) {
				// A fixed two-word expression is boosted ×100 for the noun reading of its first
				// word.
				if (analysis2.analysisString.equalsIgnoreCase("רואה") && nextToken.tokenText.equalsIgnoreCase("חשבון")) {
					factor *= 100.;
				}
				LinkedList<TokenInfo> list = getIsolatedAnalysis(nextToken, tokenMatcher, posProbDict);
				if (prevToken.tokenText.equalsIgnoreCase(HEY_PREFIX) && list.size() == 2 && list.getLast().getAnalysis().partOfSpeech == PartOfSpeechType.Adjective) {
					factor *= 5.;
				}
				String text;
				if (nextToken.tokenText.matches(ET_PATTERN)) {
					factor /= 2.;
				}
				if (analysis2.lemmaString.equals(SHM_STRING)) {
					factor *= getFactorForSHM(analysis1, analysis2, list.getLast().getAnalysis(), tokenMatcher);
				}

				MorphConstants.PartOfSpeechType prevSeparateTokenPos_ =
						(isCompoundToken ? prevToken.prevToken.getAnalysis().partOfSpeech : prevToken.getAnalysis().partOfSpeech);

				// For a noun directly after a noun and before another noun, other readings of the
				// same letters compete. These are a verb with the "ה" prefix, an infinitive with
				// "ל", and an adverb. Each one found in the dictionary costs ÷1.7, or ÷2 when two
				// nouns already precede.
				if (prevSeparateTokenPos_ == PartOfSpeechType.Noun) {
					if (list.getLast().getAnalysis().partOfSpeech == PartOfSpeechType.Noun) {
						boolean isTwoNounsBefore = false;
						// With a compound previous token the word before it sits three links back.
						// The prefix test then checks whether that word is itself a prefix of a
						// noun.
						AnalysisInfo prevPrev_info = (isCompoundToken ? prevToken.prevToken.prevToken.getAnalysis() : prevToken.prevToken.getAnalysis());
						if (prevPrev_info.analysisString.matches(PREFIX_PATTERN)) {
							PartOfSpeechType prevPrevTokenPos = prevToken.prevToken.prevToken.getAnalysis().partOfSpeech;
							if (prevPrevTokenPos == PartOfSpeechType.Noun) {
								isTwoNounsBefore = true;
							}
						}
						if (prevToken.tokenText.equalsIgnoreCase(HEY_PREFIX) && 
								hasCounterpartInDict(prevToken.tokenText + token.tokenText, PartOfSpeechType.Verb, tokenMatcher)) {
							factor /= (isTwoNounsBefore ? 2. : 1.7);
						}
						text = (prevToken.tokenText.equalsIgnoreCase(LAMED_PREFIX) ? prevToken.tokenText + token.tokenText : token.tokenText);
						if (hasCounterpartInDict(text, PartOfSpeechType.Infinitive, tokenMatcher)) {
							if (!analysis2.lemmaString.matches("המרה|תחום")) {
								factor /= (isTwoNounsBefore ? 2. : 1.7);
							}
						}
						if (!(analysis2.lemmaString.matches("בר|מין")) && token.tokenText.equalsIgnoreCase("רב") == false) {
							text = (analysis1.analysisString.matches(PREFIX_PATTERN) ? prevToken.tokenText + token.tokenText : token.tokenText);
							// "לעולם" or "מעולם" before an "ה"-prefixed noun gets no adverb
							// penalty; only other cases are checked for an adverb counterpart.
							if (text.matches("לעולם|מעולם") && nextToken.tokenText.startsWith(HEY_PREFIX) && 
									hasCounterpartInDict(nextToken.tokenText.substring(1), PartOfSpeechType.Noun, tokenMatcher)) {

							} else {
								if (hasCounterpartInDict(text, PartOfSpeechType.Adverb, tokenMatcher)) {
									factor /= 2.0;
								}
							}
						}
					}
				}
			}			
			if (prevToken.tokenText.equalsIgnoreCase(HEY_PREFIX)) {
				// After "ה" that follows "את" or "של", the noun gets ×5 when "ה" plus the token is
				// not a dictionary noun of its own.
				if (prevToken.prevToken.tokenText.matches("את|של") &&
						!hasCounterpartInDict(prevToken.tokenText + token.tokenText, PartOfSpeechType.Noun, tokenMatcher)
						) {
					factor *= 5;
				} 
				if (token.tokenText.equalsIgnoreCase("מרה") && 
						prevToken.prevToken.getAnalysis().lemmaString.equalsIgnoreCase("כיס")) {
					factor = 100.;
				}
			}
			break;

		case Punctuation:
			// A hyphen attached to the preceding token is divided by 100 in the punctuation
			// reading.
			if (!prevToken.nextIsSpace && token.tokenText.charAt(0) == '-') {
				factor /= 100.;
			}
			break;

		case AdverbSpatial:
			if (pos1 == PartOfSpeechType.Verb) {
				if (nextToken == null || !nextToken.tokenText.matches(SHEL_PATTERN)) {
					factor *= 5.;
				}
			}
			if (analysis1.partOfSpeech == PartOfSpeechType.Punctuation &&
					!analysis1.analysisString.equalsIgnoreCase("-")) {
				factor *= 50.;
			}
			if (analysis2.lemmaString.equals(SHM_STRING)) {
				factor *= getFactorForSHM(analysis1, analysis2, (nextToken != null ? getIsolatedAnalysis(nextToken, tokenMatcher, posProbDict).getFirst().getAnalysis() : null), tokenMatcher);
			}
			break;

		case InfinitiveConstruct:
			if (analysis1.lemmaString.equals(KAF_PREFIX)) {
				factor /= 100.;
			}
			break;

		default:
		}
		// Applied after every case: a noun, adjective or adverb followed by a של form or "אשר"
		// gets ×5.
		if (nextToken != null) { 
			if ((nextToken.tokenText.matches(SHEL_PATTERN) || nextToken.tokenText.equalsIgnoreCase("אשר")) &&
					(analysis2.partOfSpeech == PartOfSpeechType.Noun || 
					analysis2.partOfSpeech == PartOfSpeechType.Adjective ||
					analysis2.partOfSpeech == PartOfSpeechType.Adverb)) {
				factor *= 5.;
			}
		}
		return factor;
	}

	/**
	 * Analyzes the next word as if it began a sentence and returns its best split. The result is
	 * stored in tokenList, so later calls for the same token return it without a new dictionary
	 * lookup.
	 */
	private static LinkedList<TokenInfo> getIsolatedAnalysis(TokenInfo currentToken, CommonPrefixMatcher tokenMatcher, PosProbabilitiesDic posProbDict) {
		if (currentToken.tokenList == null) {
			TokenInfo startToken = new TokenInfo("", TokenTypeEx.Start, 0, null, null, false);
			// The start token's TextualShift reading makes calculateScore use start-of-sentence
			// probabilities for the isolated word.
			startToken.setAnalysis(new AnalysisInfo("", "", "", PartOfSpeechType.TextualShift, (short) 0, (short) 0, (short) -1, 0.0, AnalysisInfo.exPosDefault));
			TokenInfo newToken = new TokenInfo(currentToken, startToken);
			List<AbstractMap.SimpleEntry<Double, LinkedList<TokenInfo>>> tokenListScored = analyzeToken(newToken, tokenMatcher, posProbDict);
			currentToken.tokenList = tokenListScored.get(0).getValue();
		}
		return currentToken.tokenList;
	}

	/**
	 * Separates the readings of lemma "שם". For a verb, the next word can boost it by ×5, or a
	 * following verb or "לא" can damp it by ÷10. For a noun, possessive forms, a following
	 * adjective or listed words give ×100. For the spatial adverb, the neighbouring parts of
	 * speech decide between ×100, ×10 and ÷5.
	 */
	private static double getFactorForSHM(AnalysisInfo prevAnalysis, AnalysisInfo currAnalysis, AnalysisInfo nextTokenAnalysis, CommonPrefixMatcher tokenMatcher) {
		double factor = 1.;
		if (currAnalysis.partOfSpeech == PartOfSpeechType.Verb) {
			if (nextTokenAnalysis != null) {
				if (nextTokenAnalysis.analysisString.matches("דגש|לב|קץ")) {
					factor *= 5.;
				} else if (nextTokenAnalysis.partOfSpeech == PartOfSpeechType.Verb || nextTokenAnalysis.analysisString.equalsIgnoreCase("לא")) {
					factor /= 10.;
				}
			}
			if (prevAnalysis.partOfSpeech == PartOfSpeechType.Verb) {
				factor /= 10.;
			}
		} else if (currAnalysis.partOfSpeechExtended == PartOfSpeechType.Noun) {
			if (currAnalysis.analysisString.matches("שמם|שמך|שמו|שמה|שמות") ||
					nextTokenAnalysis.partOfSpeech == PartOfSpeechType.Adjective ||
					nextTokenAnalysis.analysisString.matches("גוף|פרטי|לואי|עולם|נרדף|משפחה|עצם|דבר|טוב|רע") ||
					prevAnalysis.lemmaString.matches("בעל|בלי|קנה|יצא|עילום|על")) {
				factor *= 100.;
			}
		} else if (currAnalysis.partOfSpeechExtended == PartOfSpeechType.AdverbSpatial && nextTokenAnalysis != null) {
			// After "ב", "ה" or "בלי" the spatial adverb reading is divided by 5. Otherwise a
			// following verb with no adjective counterpart, or punctuation, gives ×100.
			if (!prevAnalysis.lemmaString.matches("ב|ה|בלי")) {
				if (nextTokenAnalysis.partOfSpeech == PartOfSpeechType.Verb && !hasCounterpartInDict(nextTokenAnalysis.analysisString, PartOfSpeechType.Adjective, tokenMatcher)
						|| nextTokenAnalysis.partOfSpeechExtended == PartOfSpeechType.Punctuation) {
					factor *= 100.;
				} else {
					if ((prevAnalysis.partOfSpeech == PartOfSpeechType.Verb || prevAnalysis.partOfSpeechExtended == PartOfSpeechType.Auxiliary || prevAnalysis.partOfSpeechExtended == PartOfSpeechType.Existential) 
							&& nextTokenAnalysis.partOfSpeech != PartOfSpeechType.Article || prevAnalysis.partOfSpeech == PartOfSpeechType.TextualShift) {
						factor *= 10.;
					} else {
						if (nextTokenAnalysis.partOfSpeechExtended == PartOfSpeechType.Auxiliary || nextTokenAnalysis.partOfSpeechExtended == PartOfSpeechType.Existential) {
							factor *= 100.;
						}
					}
				}
			} else {
				factor /= 5.;
			}
		}			
		return factor;
	}

	/**
	 * Scores a synthetic reading for words the dictionary and suggestions cannot explain. The
	 * clone's last token gets the given part of speech with a tiny frequency, and the score is
	 * scaled by a power of ten. Example: factorOrder 1 multiplies by 10 and factorOrder 2 by 100.
	 */
	private static AbstractMap.SimpleEntry<Double, LinkedList<TokenInfo>> fabricateAnalysis(String entry, PartOfSpeechType pos, int factorOrder, 
			TokenInfo nextToken, LinkedList<TokenInfo> tokenList, CommonPrefixMatcher tokenMatcher, PosProbabilitiesDic posProbDict) {

		LinkedList<TokenInfo> tokenListCloned =  TokenInfo.cloneTokenList(tokenList);
		tokenListCloned.getLast().setAnalysis(
				new AnalysisInfo(entry, entry, "", pos, (short) 0x0b, (short) 0, (short) 1, 1.e-9, 0x34)
				);    		
		double probability = calculateScore(tokenListCloned, nextToken, posProbDict, tokenMatcher) * Math.pow(10., factorOrder);  

		return new AbstractMap.SimpleEntry<>(probability, tokenListCloned);
	}

	/**
	 * Treats the personal pronoun "אותו" as a Determiner, so both the trigram lookups and the
	 * context rules see it as one.
	 */
	private static PartOfSpeechType getPosInteger(AnalysisInfo ai) {
		PartOfSpeechType posType = ai.partOfSpeechExtended;
		if (posType == PartOfSpeechType.Personal && ai.lemmaString.equalsIgnoreCase(OTO_STRING)) {
			posType = PartOfSpeechType.Determiner;
		}
		return posType;
	}

	/**
	 * Scores one candidate split, the list from the first prefix piece to the stem.
	 * probabilityForms multiplies the per-token factors and the context factors at both ends. The
	 * trigram probabilities are combined by geometric mean and then multiplied by getTokenFactor
	 * of the last token. When the last reading has attrClitic above 3, a Clitic token is appended
	 * and linked after it, so the list grows. An optional first extra argument of true marks a
	 * suggested reading.
	 */
	private static double calculateScore(LinkedList<TokenInfo> tokenListAnalyses, TokenInfo nextToken, PosProbabilitiesDic posProbDict, CommonPrefixMatcher tokenMatcher, Object...isSuggested) {
		TokenInfo token = tokenListAnalyses.getFirst();
		int pos3, pos2 = 0, pos1 = 0; 
		pos3 = getPosInteger(token.getAnalysis()).getValue();
		double probabilityForms = 1.;
		List<Double> listSequenceProbabilities = new ArrayList<Double>();
		TokenInfo token2 = token.getPrevToken();
		// A missing previous token or a ':' resets the context, so the first piece is scored with
		// the start-of-sentence probability.
		if (token2 != null && !token2.tokenText.equalsIgnoreCase(":")) {
			pos2 = getPosInteger(token2.getAnalysis()).getValue();
			if (pos2 == PartOfSpeechType.Symbol.getValue()) { // symbols count as nouns
				pos2 = PartOfSpeechType.Noun.getValue();	
			}
		} else {
			pos2 = PartOfSpeechType.TextualShift.getValue();
		}
		if (token.nextToken != null) {
			probabilityForms *= getTokenContextFactor(token2, token, token.nextToken, tokenMatcher, posProbDict); 
		} 
		if (pos2 == PartOfSpeechType.TextualShift.getValue()) { 
			listSequenceProbabilities.add(posProbDict.getStartPosProbability(pos3));
		} else {
			TokenInfo token1 = token2.getPrevToken();
			pos1 = getPosInteger(token1.getAnalysis()).getValue();
			if (pos1 == PartOfSpeechType.Symbol.getValue()) { // symbols count as nouns
				pos1 = PartOfSpeechType.Noun.getValue();	
			} else if (token1.tokenText.equalsIgnoreCase(":")) {
				pos1 = PartOfSpeechType.TextualShift.getValue();
			}
			listSequenceProbabilities.add(posProbDict.getPosProbabilities(pos1, pos2, pos3));
		}		

		int i = 1;
		// Trigrams inside one word are weighted by 0.3 unless the split ends in a proper name or
		// the reading is suggested. This keeps long prefix chains from outscoring whole words.
		double factor = 0.3;
		if (tokenListAnalyses.size() > 1) {
			TokenInfo last = tokenListAnalyses.getLast();
			if (last.getAnalysis().partOfSpeechExtended == PartOfSpeechType.ProperName || 
					(isSuggested.length > 0 && (Boolean)isSuggested[0])) {
				factor = 1.;
			}
		}
		// Moves along the split's own links, shifting the trigram window one piece at a time; i
		// ends as the number of pieces.
		while (token.nextToken != null) {
			probabilityForms *= token.getFactor();
			token = token.nextToken;
			pos1 = pos2;
			pos2 = pos3; 
			pos3 = getPosInteger(token.getAnalysis()).getValue();
			if (token.tokenText.equalsIgnoreCase(":")) {
				pos3 = PartOfSpeechType.TextualShift.getValue();
			}
			listSequenceProbabilities.add(posProbDict.getPosProbabilities(pos1, pos2, pos3) * factor); 
			i++;
		} 

		probabilityForms *= getTokenContextFactor(token.prevToken, token, nextToken, tokenMatcher, posProbDict); 
		if (i > 1) {
			// Any split into more than one piece is halved once.
			probabilityForms /= 2;
		} 
		if (token.getAnalysis().attrClitic > 3) {
			// The appended suffix also adds its own trigram with Clitic as the third tag, so it
			// counts in the mean.
			listSequenceProbabilities.add(posProbDict.getPosProbabilities(pos2, pos3, PartOfSpeechType.Clitic.getValue()));
			String cliticString = getCliticString(token);			
			TokenInfo tmpCliticToken = new TokenInfo(cliticString, TokenTypeEx.Other, token2.tokenOnset + token2.tokenText.length(), token2, null, token.nextIsSpace);			
			tmpCliticToken.setAnalysis(
					new AnalysisInfo(cliticString, "", "", PartOfSpeechType.Clitic, token.getAnalysis().attr, (short) 0, (short) 1, token2.getFactor(), AnalysisInfo.exPosDefault)
					);
			token.nextToken = tmpCliticToken;
			tmpCliticToken.prevToken = token;
			tokenListAnalyses.add(tmpCliticToken);
		}
		double probabilitySequences = 1.;
		// After this loop i equals the number of probabilities, so the power takes their i-th
		// root. Example: 0.04 and 0.01 give a product of 0.0004 and a square root of 0.02.
		for (i = 0; i < listSequenceProbabilities.size(); i++) { // geometric mean of the sequence probabilities
			probabilitySequences *= listSequenceProbabilities.get(i);
		}
		probabilitySequences = Math.pow(probabilitySequences, (1.0 / i));

		double probability = probabilityForms * probabilitySequences * getTokenFactor(token);
		return probability;
	}

	/**
	 * Adds one scored candidate for each dictionary inflection of the stem, skipping Clitic
	 * entries. It also records the categories produced in analysesMap, which analyzeToken and
	 * getSuggestedAnalyses use to skip duplicate or unneeded suggestions.
	 */
	private static void getAnalyses(TokenInfo pivotToken, LinkedList<TokenInfo> tokenList, 
			List<AbstractMap.SimpleEntry<Double, LinkedList<TokenInfo>>> tokenListScored,
			TokenInfo nextToken, Map<String, Boolean> analysesMap, CommonPrefixMatcher tokenMatcher, PosProbabilitiesDic posProbDict) {

		String entry = pivotToken.getNormText();
		ArrayList<InflectionsInfo> inflectionList = getDictionaryInflectionInfo(tokenMatcher, entry);
		double topProbability = 0.;
		if (!inflectionList.isEmpty()) {
			for (InflectionsInfo inflection : inflectionList) {
				int vocFactor = 1;
				if (inflection.getPartOfSpeech() != PartOfSpeechType.Clitic.getValue()) { 	
					// With a layeredText on the stem, the vocalized lemma is checked. A lemma
					// without vocalization divides the score by 10. A non-personal, singular entry
					// without a suffix must conform, or it is dropped. Any other entry divides the
					// score by 8.
					if (pivotToken.layeredText != null) {
						LayeredString lsLemma = new LayeredString(inflection.getVocalizedName());
						if (lsLemma.isEmpty) {
							vocFactor = 10;
						} else if (AnalysisInfo.isNonPersonal(PartOfSpeechType.getPartOfSpeechType(inflection.getPartOfSpeech())) &&
								inflection.getNumber() < 2 && inflection.getAttrClitic() < 4) {							
							if (!pivotToken.layeredText.conformsWithLemma(lsLemma)) {
								continue;
							}							
						} else {
							vocFactor = 8;
						}
					}
					LinkedList<TokenInfo> tokenListCloned = TokenInfo.cloneTokenList(tokenList);
					AnalysisInfo analysis;
					analysis = new AnalysisInfo(entry, inflection, 0);
					tokenListCloned.getLast().setAnalysis(analysis);
					double probability = calculateScore(tokenListCloned, nextToken, posProbDict, tokenMatcher) / vocFactor;
					tokenListScored.add(new AbstractMap.SimpleEntry<Double, LinkedList<TokenInfo>>(probability, tokenListCloned));

					if (probability > topProbability) {
						topProbability = probability;
					}
					// A reading can register both "Nom" and "Adj" keys. The part-of-speech key is
					// added only when it is neither.
					if (analysis.isNominal()) {
						analysesMap.put(analysis.analysisString + DELIMITER +  "Nom", true);
					}
					if (analysis.isAdjectival()) {
						analysesMap.put(analysis.analysisString + DELIMITER +  "Adj", true);
					} else {
						if (!analysis.isNominal()) {
							analysesMap.put(analysis.analysisString + DELIMITER + analysis.partOfSpeechExtended, true);
						}						
					}							
				} 
			}
		}
	}

	/**
	 * Decided by the first strongly directional character: right-to-left, including Arabic, gives
	 * true and left-to-right gives false. Text shorter than two characters, or with no strong
	 * character, gives false.
	 */
	private static boolean isHebrewText(String text) {
		if (text != null && text.length() > 1) {
			for (int i = 0; i < text.length(); i++) {
				byte classifier = Character.getDirectionality(text.charAt(i));
				if (classifier == Character.DIRECTIONALITY_RIGHT_TO_LEFT ||
						classifier == Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC) {
					return true;
				}
				if (classifier == Character.DIRECTIONALITY_LEFT_TO_RIGHT) {
					return false;
				}
			}
		}
		return false;
	}

	/**
	 * Handles stems the dictionary does not know. Each suggestion's lemma is looked up, and a
	 * dictionary entry is accepted when it is a verb or has the same lemma and its part of speech
	 * fits the suggestion's. The multiplier is the rounded natural log of the raw frequency: 20
	 * gives 3, and 1 gives 0, which scores that candidate at 0.
	 */
	private static void getSuggestedAnalyses(TokenInfo pivotToken, LinkedList<TokenInfo> tokenList, 
			List<AbstractMap.SimpleEntry<Double, LinkedList<TokenInfo>>> tokenListScored,
			TokenInfo nextToken, Map<String, Boolean> analysesMap, CommonPrefixMatcher tokenMatcher, PosProbabilitiesDic posProbDict) {

		String entry = pivotToken.getNormText();
		double topScore = 0;
		if (isHebrewText(entry)) {
			List<InflectionsInfo> suggestions = SuggestionsProvider.suggestAnalyses(pivotToken);

			for (InflectionsInfo suggestion : suggestions) {
				boolean noMatch = true;
				ArrayList<InflectionsInfo> inflectionList = getDictionaryInflectionInfo(tokenMatcher, suggestion.getLemmaName());
				if (!inflectionList.isEmpty()) {
					for (InflectionsInfo dictionaryInflection : inflectionList) {
						PartOfSpeechType suggLemmaPOS = PartOfSpeechType.getPartOfSpeechType(suggestion.getPartOfSpeech());
						PartOfSpeechType dicLemmaPOS = PartOfSpeechType.getPartOfSpeechType(dictionaryInflection.getPartOfSpeech());

						if (dicLemmaPOS == PartOfSpeechType.Verb || dictionaryInflection.getLemmaName().equals(suggestion.getLemmaName())) {
							int factor = 1;
							boolean isDictionaryMatch = false;
							switch (suggLemmaPOS) {
							case Noun:
							case Verb:
								if (dicLemmaPOS != suggLemmaPOS) {
									continue;
								}
								isDictionaryMatch = true;
								factor = (int)Math.round(Math.log(suggestion.getRawFrequency()));
								break;
							case Adjective:
								// An adjective suggestion whose lemma ends in 'י' needs a
								// dictionary adjective. Other adjectives may ride on a noun entry,
								// which keeps the suggestion's own data, or on a proper name
								// entry, which uses the dictionary's data.
								if (suggestion.getLemmaName().endsWith("י")) {
									if (dicLemmaPOS != PartOfSpeechType.Adjective) {
										continue;
									}
								} else {
									if (dicLemmaPOS == PartOfSpeechType.Noun) {
										factor = (int)Math.round(Math.log(suggestion.getRawFrequency()));
									} else if (dicLemmaPOS == PartOfSpeechType.ProperName) {
										isDictionaryMatch = true;
										factor = (int)Math.round(Math.log(suggestion.getRawFrequency()));
									} else {
										continue;
									}									
								}
								break;
							default:
								continue;
							}	        			
							LinkedList<TokenInfo> tokenListCloned = TokenInfo.cloneTokenList(tokenList);
							AnalysisInfo analysis = (isDictionaryMatch ? 
									new AnalysisInfo(entry, dictionaryInflection, dictionaryInflection.getRawFrequency()) :
										new AnalysisInfo(entry, suggestion, dictionaryInflection.getRawFrequency()));
							String analysisKey = analysis.analysisString + DELIMITER;  								
							if (analysis.isNominal()) {
								analysisKey += "Nom";
							} else if (analysis.isAdjectival()) {
								analysisKey += "Adj";
							} else {
								analysisKey += analysis.partOfSpeechExtended;
							}
							// Skips a reading when its key is already in analysesMap.
							if (analysesMap.containsKey(analysisKey)) {
								continue;
							}
							tokenListCloned.getLast().setAnalysis(analysis);
							double probability = calculateScore(tokenListCloned, nextToken, posProbDict, tokenMatcher) * factor;
							tokenListScored.add(new AbstractMap.SimpleEntry<Double, LinkedList<TokenInfo>>(probability, tokenListCloned));
							if (probability > topScore) {
								topScore = probability;
							}
							noMatch = false;							
						}					
					}
				}

				// A suggestion with no usable dictionary entry is still scored, as a suggested
				// reading, when its raw frequency is at least 5.
				if (noMatch) {
					if (suggestion.getRawFrequency() >= 5) {
						LinkedList<TokenInfo> tokenListCloned = TokenInfo.cloneTokenList(tokenList);
						tokenListCloned.getLast().setAnalysis(new AnalysisInfo(entry, suggestion, 0));
						double probability = calculateScore(tokenListCloned, nextToken, posProbDict, tokenMatcher, true);
						tokenListScored.add(new AbstractMap.SimpleEntry<Double, LinkedList<TokenInfo>>(probability, tokenListCloned));
						if (probability > topScore) {
							topScore = probability;
						}						
					}
				}
			}
		}

		// When nothing scored above 1e-5, a proper-name reading is fabricated. A vocalized stem
		// that kept its whole word uses factorOrder 2 instead of 1.
		if (topScore < 1.e-5) { // fall back to a fabricated proper name analysis
			int factorOrder = 1;
			if (pivotToken.layeredText != null && tokenList.size() <= 1) {
				factorOrder += 1;
			}
			AbstractMap.SimpleEntry<Double, LinkedList<TokenInfo>> altAnalysis = fabricateAnalysis(entry, PartOfSpeechType.ProperName, factorOrder, nextToken, tokenList, tokenMatcher, posProbDict);
			tokenListScored.add(altAnalysis);        		
		}        	
	}

	/**
	 * Tags a sentence greedily from left to right. Each word's prevToken is the last piece chosen
	 * for the word before. The best split is spliced into the chain, and every piece except
	 * clitics is indexed by its onset. The scored alternatives go to the ambiguity resolver.
	 * Returns the onset index in sentence order.
	 */
	static LinkedHashMap<Integer, TokenInfo> analyze(AmbiguityResolver ambiguityResolver, LinkedList<TokenInfo> tokenListSentence, CommonPrefixMatcher tokenMatcher, PosProbabilitiesDic posProbDict) {
		List<TokenInfo> tokenListTagged = new ArrayList<TokenInfo>(); 
		LinkedHashMap<Integer, TokenInfo> tokenHashMap = new LinkedHashMap<Integer, TokenInfo>();
		TokenInfo startToken = new TokenInfo("", TokenTypeEx.Start, 0, null, null, false);
		startToken.setAnalysis(new AnalysisInfo("", "", "", PartOfSpeechType.TextualShift, (short) 0, (short) 0, (short) -1, 0.0, AnalysisInfo.exPosDefault));
		TokenInfo lastToken = startToken;
		for (int i = 0; i < tokenListSentence.size(); i++) {   		
			TokenInfo token = tokenListSentence.get(i);
			token.prevToken = lastToken;
			List<AbstractMap.SimpleEntry<Double, LinkedList<TokenInfo>>> tokenListScored = analyzeToken(token, tokenMatcher, posProbDict);

			LinkedList<TokenInfo> innerTokenList = tokenListScored.get(0).getValue();
			lastToken.nextToken = innerTokenList.getFirst();
			// Ends the chosen split here; the next iteration reconnects it to the following word's
			// first piece.
			innerTokenList.getLast().nextToken = null;

			TokenInfo tokenToAdd = innerTokenList.getFirst();
			while (tokenToAdd != null) {
				tokenListTagged.add(tokenToAdd);
				if (tokenToAdd.getAnalysis().partOfSpeech != PartOfSpeechType.Clitic) {
					// Clitic pieces are left out, so each onset key maps to a prefix, a stem or a
					// non-Hebrew token.
					Integer onset = new Integer(tokenToAdd.tokenOnset);						
					tokenHashMap.put(onset, tokenToAdd); // all tokens in a set are pointed at with corresponding onset
				}
				lastToken = tokenToAdd;
				tokenToAdd = tokenToAdd.nextToken;
			}
			ambiguityResolver.analyzeInAdvance(token, innerTokenList, tokenListScored, tokenHashMap);
		}
		return tokenHashMap;
	}

	/**
	 * Returns all candidate splits of one word, sorted with the best score first; callers take
	 * index 0. A token whose first character is not Hebrew gets its default analysis as the single
	 * candidate, at score 0.8.
	 */
	private static List<AbstractMap.SimpleEntry<Double, LinkedList<TokenInfo>>> analyzeToken(TokenInfo token, CommonPrefixMatcher tokenMatcher, PosProbabilitiesDic posProbDict) {       
		List<AbstractMap.SimpleEntry<Double, LinkedList<TokenInfo>>> tokenListScored = 
				new ArrayList<AbstractMap.SimpleEntry<Double, LinkedList<TokenInfo>>>();
		if (getCharType(token.tokenText.charAt(0)) != CharTypeEx.HebSign) { // not a hebrew word
			token.setAnalysis(new AnalysisInfo(token));
			LinkedList<TokenInfo> tokenList = new LinkedList<>();
			tokenList.add(token);
			tokenListScored.add(new AbstractMap.SimpleEntry<Double, LinkedList<TokenInfo>>(0.8, tokenList));
			return tokenListScored;
		}
		List<AbstractMap.SimpleEntry<String, LinkedList<TokenInfo>>> stemOptions = new ArrayList<AbstractMap.SimpleEntry<String, LinkedList<TokenInfo>>>();
		LinkedList<TokenInfo> basicLinkedList = new LinkedList<TokenInfo>();
		basicLinkedList.add(new TokenInfo(token, token.getPrevToken()));
		stemOptions.add(new AbstractMap.SimpleEntry<String,LinkedList<TokenInfo>>(token.tokenText, basicLinkedList));        
		// The unsplit word sits at index 0, so for HebrewProc tokens that index is removed and
		// only prefixed splits remain.
		decompose(stemOptions, -5, token.nextIsSpace, false);
		if (token.type == TokenTypeEx.HebrewProc) {
			stemOptions.remove(0);
		}
		Map<String, Boolean> analysesMap = new HashMap<String, Boolean>();
		/* iterating through pivotTokens' decompositions */
		for (AbstractMap.SimpleEntry<String, LinkedList<TokenInfo>> pair : stemOptions) { 
			TokenInfo pivotToken = pair.getValue().getLast();
			// An Empty last piece means the whole word was consumed as a prefix. The Empty piece
			// is dropped and the proclitic's own reading is scored. It is also recorded in
			// analysesMap, which then suppresses suggestions.
			if (pivotToken.type == TokenTypeEx.Empty) {
				pair.getValue().removeLast();
				pivotToken = pair.getValue().getLast();						
				analysesMap.put(pivotToken.getAnalysis().analysisString + "-->" + pivotToken.getAnalysis().partOfSpeechExtended, true);
				double probability = calculateScore(pair.getValue(), token.nextToken, posProbDict, tokenMatcher);
				tokenListScored.add(new AbstractMap.SimpleEntry<Double, LinkedList<TokenInfo>>(probability, pair.getValue()));
			} else {
				getAnalyses(pivotToken, pair.getValue(), tokenListScored, token.nextToken, analysesMap, tokenMatcher, posProbDict);
			}				
		}
		Collections.sort(tokenListScored, new SimpleEntryDescendingComparator());
		// Suggestions run only when neither the dictionary nor a prefix-only split produced a
		// reading. The list is sorted again after they are added.
		if (analysesMap.isEmpty()) {
			for (AbstractMap.SimpleEntry<String, LinkedList<TokenInfo>> pair : stemOptions) { 
				TokenInfo pivotToken = pair.getValue().getLast();
				if (pivotToken.type != TokenTypeEx.Empty) { 
					getSuggestedAnalyses(pivotToken, pair.getValue(), tokenListScored, token.nextToken, analysesMap, tokenMatcher, posProbDict);
				}
			}
			Collections.sort(tokenListScored, new SimpleEntryDescendingComparator());
		}
		return tokenListScored;		
	}

	/**
	 * Adds to stemOptions every split formed by stripping the proclitics of the current order from
	 * the end piece of existing options. New options are appended only after the pass, so the next
	 * order works on both old and new splits. Recursion stops after order -1. Example: with no
	 * vocalization and a space after it, "ובית" yields ["ו","בית"] at order -5.
	 */
	private static void decompose(List<AbstractMap.SimpleEntry<String, LinkedList<TokenInfo>>> stemOptions, 
			int order, boolean nextIsSpace, boolean isDoubleQuoteInside) {
		List<AbstractMap.SimpleEntry<String, LinkedList<TokenInfo>>> stemOptionsTemp = new ArrayList<AbstractMap.SimpleEntry<String, LinkedList<TokenInfo>>>();
		for (AbstractMap.SimpleEntry<String, LinkedList<TokenInfo>> pair : stemOptions) {
			TokenInfo token = pair.getValue().getLast();
			if (token.type == TokenTypeEx.Empty) { // no need to decompose anymore
				continue;
			}
			if (pair.getValue().size() > 1) { // not the only original token
				TokenInfo prevToken = (token.prevToken.tokenText.equalsIgnoreCase("\'") || token.prevToken.tokenText.equalsIgnoreCase("\"") ? token.prevToken.prevToken : token.prevToken);
				// A previous proclitic with its Halt flag set blocks further stripping, unless a
				// quote was found inside the word.
				if (prevToken.getAnalysis() instanceof Proclitic && !isDoubleQuoteInside) {
					if (((Proclitic)prevToken.getAnalysis()).Halt) {
						continue;
					}	
				}						
			}
			// Words shorter than three letters followed by a space are never split.
			if (token.length() < 3) {
				if (nextIsSpace) {
					continue;
				}
			}			
			for (Proclitic proc : PROCLITICS_MAP.get(order)) {
				if (token.startsWith(proc)) {
					String trimmedText = token.tokenText;
					int procLength = proc.analysisString.length();
					if (token.layeredText == null) {
						trimmedText = trimmedText.substring(procLength);
						// Before a space, the stem left after stripping must keep at least two
						// letters.
						if (nextIsSpace) {
							if (trimmedText.length() < 2) {
								continue;
							}
						}
					} else {
						trimmedText = token.layeredText.substring(procLength);
						// With a vocalization layer, procLength becomes the difference in
						// plain-text length, so onsets stay in plain-text positions.
						procLength = token.tokenText.length() - trimmedText.length();
						if (nextIsSpace) {
							if (new LayeredString(trimmedText).length() < 2) {
								continue;
							}
						}
					}
					LinkedList<TokenInfo> newTokenList =  TokenInfo.cloneTokenList(pair.getValue());
					TokenInfo omittedToken = newTokenList.removeLast();
					TokenInfo newTokenProc = new TokenInfo(proc, omittedToken.tokenOnset, omittedToken.getPrevToken(), null);
					newTokenList.addLast(newTokenProc);
					TokenInfo newTokenMain = null;
					int onset = newTokenProc.tokenOnset + procLength;
					if (trimmedText.isEmpty()) {
						newTokenMain = new TokenInfo("", TokenTypeEx.Empty, onset, null, null, false);
					} else {
						char initialChar = trimmedText.charAt(0);
						TokenInfo newTokenQuote = null;
						// Reads the character right after the proclitic in the original text. A
						// quote there becomes its own Punctuation token, and the stem starts one
						// position later.
						char suspectedQuote = omittedToken.tokenText.charAt(newTokenProc.tokenText.length());
						if (suspectedQuote == "'".charAt(0) || suspectedQuote == "\"".charAt(0)) {
							trimmedText = trimmedText.substring(1);
							onset++;
							if (trimmedText.length() > 2) {
								isDoubleQuoteInside = true;
							}
							newTokenQuote = new TokenInfo(suspectedQuote + "", getTokenType(suspectedQuote, getCharType(suspectedQuote)), 
									newTokenProc.tokenOnset + newTokenProc.tokenText.length(), newTokenProc, null, false);
							newTokenQuote.setAnalysis(new AnalysisInfo(suspectedQuote + "", suspectedQuote + "", "", PartOfSpeechType.Punctuation, (short) 0, (short) 0, (short) -1, 100.0, AnalysisInfo.exPosDefault));
							newTokenList.addLast(newTokenQuote);
							newTokenProc = newTokenQuote;
						}
						newTokenMain = new TokenInfo(trimmedText, getTokenType(initialChar, getCharType(initialChar)), onset, newTokenProc, null, omittedToken.nextIsSpace);						
						if (newTokenQuote != null) {
							newTokenQuote.nextToken = newTokenMain; 
						}
					}  
					newTokenList.addLast(newTokenMain);
					AbstractMap.SimpleEntry<String, LinkedList<TokenInfo>> newPair = new AbstractMap.SimpleEntry<>(trimmedText, newTokenList);
					stemOptionsTemp.add(newPair);
				}
			}
		}
		stemOptions.addAll(stemOptionsTemp);

		order++;
		// Order climbs from -5 to -1, and recursion stops once it reaches 0.
		if (order == 0) {
			return;
		}
		decompose(stemOptions, order, nextIsSpace, isDoubleQuoteInside);
	}

	static void createToken(LinkedList<TokenInfo> tokenList, TokenTypeEx currTokenType, 
			String tokenText, int beginIndex, TokenInfo prevToken, boolean nextIsSpace) {
		TokenInfo newToken = new TokenInfo(tokenText, currTokenType, beginIndex, prevToken, null, nextIsSpace);
		tokenList.add(newToken);
	}

	/**
	 * Splits a punctuation run into groups of consecutive characters with the same class, for
	 * example ".," into "." and ",". The loop runs one step past the end with a null class to
	 * flush the last group. Only that group gets nextIsSpace. tokenText must not be empty.
	 */
	static void createPunctuationTokens(LinkedList<TokenInfo> tokenList, String tokenText, int beginIndex, TokenInfo prevToken, boolean nextIsSpace) {
		char[] tokenChars = tokenText.toCharArray();

		CharTypeEx prevCharType = getCharType(tokenChars[0]);
		TokenInfo _prevToken = prevToken;
		String accumulatedTokenText = tokenChars[0] + "";
		for (int i = 1; i <= tokenChars.length; i++) {

			CharTypeEx currCharType = (i < tokenChars.length ? getCharType(tokenChars[i]) : null);

			if (prevCharType != currCharType) {
				TokenTypeEx prevTokenType = getTokenType(tokenChars[i - 1], prevCharType);
				TokenInfo newToken = new TokenInfo(accumulatedTokenText, prevTokenType, beginIndex, _prevToken, null, (i < tokenChars.length ? false : nextIsSpace));
				tokenList.add(newToken);
				_prevToken = newToken;
				beginIndex += accumulatedTokenText.length();
				accumulatedTokenText = "";
			}

			accumulatedTokenText = accumulatedTokenText + (i < tokenChars.length ? tokenChars[i] : "");
			prevCharType = currCharType;
		}
	}

	/**
	 * Matches one leading prefix letter, so a dictionary retry drops exactly one character.
	 */
	private static final Pattern PREFIXES = Pattern.compile("^[בלהשומכ]");

	/**
	 * Handles a word that ends in a quote. A word of up to four characters stays whole when the
	 * dictionary knows it, with or without one leading prefix letter. Otherwise the last character
	 * is split off into a separate "'" Punctuation token linked after the word.
	 */
	static void createSplitQuoteTokens(LinkedList<TokenInfo> tokenList, TokenTypeEx currTokenType, 
			String tokenText, int beginIndex, TokenInfo prevToken, boolean nextIsSpace, CommonPrefixMatcher tokenMatcher) {
		int len = tokenText.length();
		boolean isSplitNeeded = true;

		if (len <= 4) {
			ArrayList<InflectionsInfo> inflectionList = getDictionaryInflectionInfo(tokenMatcher, tokenText);
			if (inflectionList.isEmpty()) {
				String text = tokenText.substring(0, len);
				if (PREFIXES.matcher(text).find()) {
					text = text.substring(1);
					inflectionList = getDictionaryInflectionInfo(tokenMatcher, text);
				}
			}
			if (!inflectionList.isEmpty()) {
				isSplitNeeded = false;
			}
		}

		if (isSplitNeeded) {
			TokenInfo newToken = new TokenInfo(tokenText.substring(0, len - 1), currTokenType, beginIndex, prevToken, null, false);
			tokenList.add(newToken);
			TokenInfo newQuoteToken = new TokenInfo("'", TokenTypeEx.Punctuation, beginIndex + newToken.tokenText.length(), newToken, null, nextIsSpace);
			tokenList.add(newQuoteToken);
			newToken.nextToken = newQuoteToken;
		} else {
			TokenInfo newToken = new TokenInfo(tokenText, currTokenType, beginIndex, prevToken, null, nextIsSpace);
			tokenList.add(newToken);
		}		
	}

	/**
	 * Returns every inflection whose dictionary match covers the whole entry; a partial match or
	 * no match gives an empty list. Each accepted gloss must carry lemma, string, grammar and
	 * integer parts and at least three grammar masks.
	 */
	static ArrayList<InflectionsInfo> getDictionaryInflectionInfo(CommonPrefixMatcher tokenMatcher, String entry) {
		CharacterIterator citr = new StringCharacterIterator(entry);
		ArrayList<InflectionsInfo> inflectionInfoList = new ArrayList<InflectionsInfo>();
		MatchBuffer tokenMatches = tokenMatcher.matches(citr, 0);
		if (tokenMatches.getNumMatches() > 0) {
			if (tokenMatches.getMaxIndex() == citr.getEndIndex()) {
				List<Gloss> glosses = tokenMatches.collectMaxGlosses(false);
				for (Gloss g : glosses) {
					int quo = citr.getIndex();
					if (g instanceof MidGloss) {
						MidGloss mg = (MidGloss) g;
						LemmaGenerator lg = mg.getLemmaGloss();
						StringGloss sg = mg.getGloss(StringGloss.class);
						GrammarGloss gg = mg.getGrammarGloss();
						IntegerGloss ig = mg.getGloss(IntegerGloss.class);
						if (lg != null && sg != null && gg != null && ig != null && gg.mask.length > 2) {
							try {
								String lemmaName = lg.getLemma(citr, citr.getBeginIndex(), citr.getEndIndex());
								String vocalName = sg.getValue();
								byte pos = (byte) gg.getMask(0);
								// Mask 1 packs three decimal fields. Example: 21045 gives attr 45,
								// voice 1 and tense 2.
								short attr = (short)(gg.getMask(1) % 1000);
								byte tense = (byte)(gg.getMask(1) / 10000);
								byte voice = (byte)((gg.getMask(1) / 1000) % 10);
								short attrClitic = (short) gg.getMask(2);																	
								int frequency = ig.weight;
								inflectionInfoList.add(new InflectionsInfo(lemmaName, vocalName, pos, frequency, attr, attrClitic, tense, voice));
							} catch (DLTException e) {
							}
							citr.setIndex(quo); // continue
						}
					}
				}
			}
		}
		return inflectionInfoList;
	}
	
	/**
	 * Orders candidates by descending score. Collections.sort is stable, so equal scores keep the
	 * order in which they were added.
	 */
	static class SimpleEntryDescendingComparator implements Comparator<AbstractMap.SimpleEntry<Double, LinkedList<TokenInfo>>> {

		public int compare(AbstractMap.SimpleEntry<Double, LinkedList<TokenInfo>> se1, AbstractMap.SimpleEntry<Double, LinkedList<TokenInfo>> se2) {
			return se2.getKey().compareTo(se1.getKey());
		}

	}	
}
