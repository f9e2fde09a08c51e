/*
 * Models the tokens of a Hebrew morphological analysis and the dictionary data attached to them.
 * TokenInfo objects form a doubly linked chain, and their constructors relink the neighbours; each
 * token can carry an AnalysisInfo whose factor it copies. LayeredString splits pointed Hebrew text
 * into LayeredChar letters with their points and folds them into a normalized letter-and-vowel
 * sequence, which is used to match tokens against proclitics and lemmas. Dictionary entries arrive
 * as InflectionsInfo; their tense, voice, person, number and gender are packed into one int that
 * AnalysisInfo stores and decodes. Proclitic is an AnalysisInfo that also holds its own layered
 * form.
 */
package com.ibm.nlp.izumo.function.he;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.ListIterator;
import java.util.Map;

class MorphDictionaryMetadata {

	/**
	 * One token of the analysed text, linked to its neighbours through prevToken and nextToken,
	 * with an optional analysis and a layered view of its letters.
	 */
	static class TokenInfo {
		public final String tokenText;
		/**
		 * Non-null only for Hebrew tokens whose text has an attached character found in
		 * CHARACTER_MAP; other text yields an empty LayeredString, which the constructor replaces
		 * with null.
		 */
		public final LayeredString layeredText;
		public final MorphConstants.TokenTypeEx type;
		public final int tokenOnset;
		public final boolean nextIsSpace;
		private AnalysisInfo analysis;
		public TokenInfo prevToken;
		public TokenInfo nextToken;
		/**
		 * Defaults to 1.0 and is overwritten only by setAnalysis, so a token without an analysis
		 * keeps 1.0.
		 */
		private double factor = 1.0;
		public LinkedList<TokenInfo> tokenList = null;

		/**
		 * Links itself into the chain by also setting tokenPrev.nextToken and tokenNext.prevToken,
		 * so inserting between two tokens needs no further pointer updates. A doubled apostrophe
		 * is turned into a double quote before layering.
		 */
		public TokenInfo(String text, MorphConstants.TokenTypeEx type, int onset, TokenInfo tokenPrev, TokenInfo tokenNext, boolean _nextIsSpace) {
			this.tokenText = text;
			this.type = type;
			this.tokenOnset = onset;
			this.nextIsSpace = _nextIsSpace;

			this.prevToken = tokenPrev;
			if (tokenPrev != null) tokenPrev.nextToken = this;
			this.nextToken = tokenNext;
			if (tokenNext != null) tokenNext.prevToken = this;

			// LayeredText
			if (type == MorphConstants.TokenTypeEx.Hebrew || type == MorphConstants.TokenTypeEx.HebrewProc) {
				LayeredString ls = new LayeredString(text.replace("''",  "\""));
				if (ls.isEmpty) ls = null;
				this.layeredText = ls;
			} else {
				this.layeredText = null;
			}
		}

		/**
		 * Builds a token from a proclitic, using the proclitic's analysis string as text and its
		 * vocalized lemma, when not empty, as the layered form. tokenPrev must not be null,
		 * because its nextToken is set unconditionally; when tokenNext is null, nextToken stays
		 * null.
		 */
		public TokenInfo(Proclitic proclitic, int onset, TokenInfo tokenPrev, TokenInfo tokenNext) {
			this.tokenText = proclitic.analysisString;
			if ("".equalsIgnoreCase(proclitic.lemmaStringVoc))
				this.layeredText = null;
			else
				this.layeredText = new LayeredString(proclitic.lemmaStringVoc);
			this.type = MorphConstants.TokenTypeEx.HebrewProc;
			this.tokenOnset = onset;
			this.nextIsSpace = false;
			// setAnalysis also copies the proclitic's factor into this token.
			setAnalysis(proclitic);
			this.prevToken = tokenPrev;
			tokenPrev.nextToken = this;
			if (tokenNext != null) {
				this.nextToken = tokenNext;
				tokenNext.prevToken = this;
			}
		}

		/**
		 * Copies a token and appends it after tokenPrev, relinking tokenPrev.nextToken to the
		 * copy; nextToken is left null for the caller to set. A HebrewProc token becomes Hebrew,
		 * and the analysis is copied through AnalysisInfo's copy constructor. When the source has
		 * no analysis, the factor stays 1.0 rather than taking the source's value; tokenList is
		 * not carried over.
		 */
		public TokenInfo(TokenInfo token, TokenInfo tokenPrev) {
			this.tokenText = token.tokenText;
			this.layeredText = token.layeredText;
			if (token.type == MorphConstants.TokenTypeEx.HebrewProc)
				this.type = MorphConstants.TokenTypeEx.Hebrew;
			else
				this.type = token.type;
			this.tokenOnset = token.tokenOnset;
			this.nextIsSpace = token.nextIsSpace;
			AnalysisInfo analysis = token.getAnalysis();
			if (analysis != null) setAnalysis(new AnalysisInfo(analysis));
			this.prevToken = tokenPrev;
			if (prevToken != null) prevToken.nextToken = this;
			this.nextToken = null;
		}

		/**
		 * Requires an analysis, because analysis is dereferenced without a check.
		 */
		public byte getPartOfSpeech() {
			return (byte)this.analysis.partOfSpeech.getValue();
		}

		/**
		 * Offset just past the token in the source text, counting characters of tokenText rather
		 * than letters of the layered form.
		 */
		public int getEndPosition() {
			return tokenOnset + tokenText.length();
		}

		public AnalysisInfo getAnalysis() {
			return this.analysis;
		}

		/**
		 * ai must not be null, because its factor is read here.
		 */
		public void setAnalysis(AnalysisInfo ai) {
			this.analysis = ai;
			this.factor = ai.factor;
		}

		public TokenInfo getPrevToken() {
			return this.prevToken;
		}

		public TokenInfo getNextToken() {
			return this.nextToken;
		}

		/**
		 * With a layered form this counts letters, excluding points; otherwise it counts the
		 * characters of tokenText.
		 */
		public int length() {
			if (layeredText == null)
				return tokenText.length();
			else
				return layeredText.length();
		}

		public double getFactor() {
			return this.factor;
		}
		
		/**
		 * Prefers the analysis norm form, which is empty for many analyses, and otherwise falls
		 * back to the surface text, normalized by the layered form when there is one. Start tokens
		 * always give an empty string.
		 */
		public String getNormText() {
			if (this.type == MorphConstants.TokenTypeEx.Start)
				return "";
			if (this.analysis != null) {
				String normForm = this.analysis.getNormForm();
				if (!normForm.isEmpty())
					return normForm;
			}
			if (layeredText == null)
				return tokenText.replace("''", "\"");
			else
				return layeredText.getNormalizedText();
		}

		/**
		 * Unpointed tokens need a plain text prefix match. Pointed tokens must share the first
		 * character and have normalized text that begins with the proclitic string; their
		 * normalized letters must then match the proclitic's one by one through
		 * LayeredString.startsWith.
		 */
		public boolean startsWith(Proclitic proc) {
			if (this.layeredText == null) {
				if (!tokenText.startsWith(proc.analysisString)) return false;
			} else {
				if (tokenText.charAt(0) != proc.analysisString.charAt(0)) return false;
				if (!layeredText.getNormalizedText().startsWith(proc.analysisString))	return false;
				return layeredText.startsWith(proc.layeredText);
			}
			return true;
		}

		@Override
		public String toString() {
			return tokenText;
		}

		/**
		 * Copies a run of linked tokens into a new list. The first copy hangs off the original
		 * run's predecessor, which is relinked to point at that copy, and the last copy points at
		 * the original run's successor, whose prevToken is not changed. An empty list throws from
		 * getFirst.
		 */
		public static LinkedList<TokenInfo> cloneTokenList(LinkedList<TokenInfo> tokenList) {
			LinkedList<TokenInfo> clonedTokenList = new LinkedList<TokenInfo>();
			ListIterator<TokenInfo> listIterator = tokenList.listIterator();
			TokenInfo prevToken = tokenList.getFirst().prevToken;
			while (listIterator.hasNext()) {
				TokenInfo current = listIterator.next();
				TokenInfo newToken = new TokenInfo(current, prevToken);
				clonedTokenList.add(newToken);
				prevToken = newToken;
			}
			// The copy constructor leaves nextToken null, so the tail has to be joined to the
			// outside successor here.
			clonedTokenList.getLast().nextToken = tokenList.getLast().nextToken;
			return clonedTokenList;
		}
	}

	/**
	 * A string split into letters, each with the points that follow it, plus an optional
	 * normalized sequence of LayeredChar entries used for comparisons.
	 */
	static class LayeredString {
		private final String text;
		/**
		 * Keyed by the position of each letter in text, in text order; for example, a letter, a
		 * point and a letter give keys 0 and 2.
		 */
		public final Map<Integer, LayeredChar> TextLayers;
		/**
		 * True for empty text, and also for text with no mapped attached character when noVowelsOU
		 * is false, even though TextLayers and letterIndex are filled in that case.
		 */
		public final boolean isEmpty;
		/**
		 * Positions in text where letters start; its size is the letter count.
		 */
		private ArrayList<Integer> letterIndex;
		/**
		 * Null unless the text is pointed or noVowelsOU is set. It can hold fewer entries than
		 * there are letters, because a vowel carried by a following 'V' or 'Y' is moved onto the
		 * letter before it.
		 */
		private ArrayList<LayeredChar> normForm;

		public LayeredString(String text) {
			this(text, false);
		}

		/**
		 * noVowelsOU asks for a normalized form even when the text has no points, as the Proclitic
		 * constructors do.
		 */
		public LayeredString(String text, boolean noVowelsOU) {
			this.text = text;
			TextLayers = new LinkedHashMap<Integer, LayeredChar>();
			letterIndex = new ArrayList<Integer>();
			if (text.isEmpty()) {
				isEmpty = true;
				return;
			}
			int iLetter = 0;
			StringBuilder sb = new StringBuilder();
			// The first character always opens a group, whatever it is.
			sb.append(text.charAt(0));
			boolean layered = false;
			for (int i = 1; i < text.length(); i++) {
				char c = text.charAt(i);
				// Characters from alef upward, the double quote and the apostrophe start a new
				// letter; anything below alef, such as Hebrew points, is attached to the current
				// letter.
				if (c >= 'א' || c == "\"".charAt(0) || c == "'".charAt(0)) {
					TextLayers.put(iLetter, new LayeredChar(sb.toString()));
					letterIndex.add(iLetter);
					sb.setLength(0);
					sb.append(c);
					iLetter = i;
				} else {
					sb.append(c);
					// Any attached character found in CHARACTER_MAP marks the string as pointed,
					// which decides whether normForm is built.
					if (MorphConstants.CHARACTER_MAP.containsKey(c))
						layered = true;
				}
			}
			// Closes the last group, which the loop leaves open.
			TextLayers.put(iLetter, new LayeredChar(sb.toString()));
			letterIndex.add(iLetter);

			if (layered) {
				this.normForm = new ArrayList<LayeredChar>();
				
				// lcTmp holds a letter with no vowel that may still take one from a following 'V'
				// or 'Y'. lcLast holds such a 'V' or 'Y' after its vowel was moved; it is reset on
				// every entry, so it is appended only when it is the final one.
				LayeredChar lcTmp = null;
				LayeredChar lcLast = null;
				for (Map.Entry<Integer, LayeredChar> mapEntry : TextLayers.entrySet()) {
					lcLast = null;
					LayeredChar lc = mapEntry.getValue();
					if (lcTmp == null) {
						if (lc.vocal == '\0') {
							int iNorm = normForm.size();
							// A bare 'Y' without an in-dot, coming after an entry with vowel 'i'
							// or 'e', is not kept as pending and survives only if it is the last
							// entry.
							if (lc.letter == 'Y' && lc.phonomod != MorphConstants.Phonomodulator.InDot && iNorm > 0 && (normForm.get(iNorm-1).vocal == 'i' || normForm.get(iNorm-1).vocal == 'e')) {
								lcLast = lc;
							} else {
								lcTmp = lc;
							}
						} else {
							normForm.add(lc);
						}
						continue;
					}
					switch (lc.letter) {
						// A bare letter followed by a 'V' with vowel 'o' takes 'o'; followed by a
						// bare 'V' with an in-dot it takes 'u'; followed by a plain bare 'V' it
						// takes '@'. In these cases the 'V' itself is kept only as lcLast. For
						// example, entries X (bare) and V (vowel 'o') give X with 'o' and then,
						// because it is last, a bare V.
						case 'V':
							if (lc.vocal == 'o') {
								normForm.add(new LayeredChar(lcTmp.letter, 'o', lcTmp.phonomod, lcTmp.shDiac));
								lcLast = new LayeredChar('V', '\0', MorphConstants.Phonomodulator.None, lc.shDiac);
							}
							else if (lc.vocal == '\0') {
								if (lc.phonomod == MorphConstants.Phonomodulator.InDot) {
									normForm.add(new LayeredChar(lcTmp.letter, 'u', lcTmp.phonomod, lcTmp.shDiac));
									lcLast = new LayeredChar('V', '\0', MorphConstants.Phonomodulator.None, lc.shDiac);
								}
								else {
									normForm.add(new LayeredChar(lcTmp.letter, '@', lcTmp.phonomod, lcTmp.shDiac));
									lcLast = new LayeredChar('V', '\0', MorphConstants.Phonomodulator.None, lc.shDiac);
								}
							} else {
								// A 'V' with any other vowel stands as a letter in its own right,
								// so both entries are kept.
								normForm.add(lcTmp);
								normForm.add(lc);
							}
							lcTmp = null;
							break;
						case 'Y':
							if (lc.vocal == '\0') {
								// The pending letter takes '!' and the 'Y''s phonomodulator, and
								// its own phonomodulator is dropped.
								normForm.add(new LayeredChar(lcTmp.letter, '!', lc.phonomod, lcTmp.shDiac));
								lcLast = lc;
							} else {
								normForm.add(lcTmp);
								normForm.add(lc);
							}
							lcTmp = null;
							break;
						default:
							// Any other letter ends the wait: the pending letter is kept as is,
							// and the current one becomes pending only if it has no vowel.
							normForm.add(lcTmp);
							if (lc.vocal == '\0')
								lcTmp = lc;
							else {
								normForm.add(lc);
								lcTmp = null;
							}
					}
				}
				// A still-pending letter goes last; otherwise a trailing 'V' or 'Y' whose vowel
				// went to the previous letter is restored.
				if (lcTmp != null)
					normForm.add(lcTmp);
				else if (lcLast != null)
					normForm.add(lcLast);
				isEmpty = false;
			}
			else if (noVowelsOU) {
				this.normForm = new ArrayList<LayeredChar>();
				// One entry per character of text, mapped through CHARACTER_MAP, each with vowel
				// '~' and no phonomodulator.
				for (int i=0; i<text.length(); i++) {
					this.normForm.add(new LayeredChar(MorphConstants.CHARACTER_MAP.get(text.charAt(i)), '~', MorphConstants.Phonomodulator.None, new boolean[2]));
				}
				isEmpty = false;
			}
			else {
				isEmpty = true;
				return;
			}
		}

		/**
		 * Letter count, not character count and not normForm size.
		 */
		public int length() {
			return this.letterIndex.size();
		}

		/**
		 * For a length below the normForm size, returns the text from letter number length onward;
		 * for example, with letters at 0, 2 and 4, substring(1) gives the text from index 2. A
		 * length equal to the letter count gives "", and other lengths give null.
		 */
		public String substring(int length) {
			if (length < this.normForm.size()) {
				int actualLength = letterIndex.get(length);
				if (actualLength > text.length()) return null;
				return text.substring(actualLength);
			}
			else if (length == this.letterIndex.size())
				return "";
			return null;
		}

		/**
		 * Compares entry by entry with conformsWith over the length of ls's normalized form; both
		 * normForm lists must be non-null.
		 */
		public boolean startsWith(LayeredString ls) {
			if (ls.normForm.size() > normForm.size())
				return false;
			for (int i=0; i<ls.normForm.size(); i++) {
				if (!ls.normForm.get(i).conformsWith(normForm.get(i)))
					return false;
			}
			return true;
		}

		/**
		 * Base characters only, with all points removed.
		 */
		public String getLetters() {
			StringBuilder sb = new StringBuilder();
			for (int index : letterIndex) {
				sb.append(text.charAt(index));
			}
			return sb.toString();
		}

		/**
		 * Rebuilds an unpointed spelling from TextLayers. Every letter is kept with its
		 * apostrophe, and a vav is inserted after a letter carrying 'o', 'u' or '@'; when that
		 * letter is 'V' itself, the vav is added only if the previous letter has a vowel. The last
		 * two letters never get a vav. For example, four letters with 'o' on a first letter that
		 * is not 'V' give that letter, a vav, then the other three. At least one letter is
		 * required, because letterIndex.get(0) is read.
		 */
		public String getNormalizedText() {
			StringBuilder sb = new StringBuilder();
			int i;
			for (i=0; i<letterIndex.size()-2; i++) {
				int index = letterIndex.get(i);
				sb.append(text.charAt(index));
				MorphConstants.Phonomodulator phonomod = TextLayers.get(index).phonomod;
				if (phonomod == MorphConstants.Phonomodulator.Apostrophe)
					sb.append("'".charAt(0));
				char vocal = TextLayers.get(index).vocal;
				if (vocal == 'o' || vocal == 'u' || vocal == '@') {
					char letter = TextLayers.get(letterIndex.get(i)).letter;
					if (letter != 'V')
						sb.append('ו');
					else if (i > 0 && TextLayers.get(letterIndex.get(i-1)).vocal != '\0')
						sb.append('ו');
				}
			}
			// After the loop, i is the second-to-last letter, or 0 for a one-letter string.
			int index = letterIndex.get(i);
			sb.append(text.charAt(index));
			MorphConstants.Phonomodulator phonomod = TextLayers.get(index).phonomod;
			if (phonomod == MorphConstants.Phonomodulator.Apostrophe)
				sb.append("'".charAt(0));
			if (letterIndex.size() > 1) {
				index = letterIndex.get(i+1);
				sb.append(text.charAt(index));
				phonomod = TextLayers.get(index).phonomod;
				if (phonomod == MorphConstants.Phonomodulator.Apostrophe)
					sb.append("'".charAt(0));
			}
			return sb.toString();
		}

		/**
		 * Compares only the letter count and the base letters, so two spellings that differ only
		 * in points conform.
		 */
		public boolean conformsWith(String text) {
			LayeredString ls = new LayeredString(text);
			if (this.letterIndex.size() != ls.letterIndex.size())
				return false;
			if (!this.getLetters().equals(ls.getLetters()))
				return false;
			return true;
		}

		/**
		 * Identical raw text always conforms. A lemma with a longer normalized form conforms only
		 * when this text ends with an apostrophe and the lemma's normalized text starts with this
		 * text minus that apostrophe. Otherwise every lemma entry must conform with the entry at
		 * the same position here.
		 */
		public boolean conformsWithLemma(LayeredString lsLemma) {
			if (this.text.equals(lsLemma.text))
				return true;
			if (lsLemma.normForm.size() > this.normForm.size()) {
				if (text.endsWith("'") && lsLemma.getNormalizedText().startsWith(text.substring(0, text.length() - 1)))	
					return true;
				else
					return false;
			}
			for (int i=0; i<lsLemma.normForm.size(); i++) {
				LayeredChar lcThis = normForm.get(i);
				LayeredChar lcLemma = lsLemma.normForm.get(i);
				if (!lcThis.conformsWith(lcLemma))
					return false;
			}
			return true;
		}

		/**
		 * Debug form: each letter followed by its markers and vowel.
		 */
		@Override
		public String toString() {
			StringBuilder sb = new StringBuilder();
			for (LayeredChar lc : TextLayers.values())
				sb.append(lc.toString());
			return sb.toString();
		}
	}

	/**
	 * One letter in transliterated form, with its vowel, its phonomodulator and its shin or sin
	 * dot.
	 */
	static class LayeredChar {
		private final char letter;
		private final char vocal;
		private final MorphConstants.Phonomodulator phonomod;
		/**
		 * Index 0 records the shin dot, index 1 the sin dot.
		 */
		private final boolean[] shDiac;
		/**
		 * For each vowel, the other vowels it accepts when conformsWith compares two different
		 * vowels.
		 */
		private final static Map<Character, char[]> vocalsMap = new HashMap<Character, char[]>();
		static {
			vocalsMap.put('a', new char[] {});
			vocalsMap.put('e', new char[] {});
			vocalsMap.put('i', new char[] {});
			vocalsMap.put(':', new char[] {});
			vocalsMap.put('~', new char[] {});
			vocalsMap.put('!', new char[] {});
			vocalsMap.put('o', new char[] {});
			vocalsMap.put('u', new char[] {});
			vocalsMap.put('@', new char[] {});
		}

		/**
		 * batch is a letter followed by its points, as grouped by LayeredString. The letter maps
		 * through CHARACTER_MAP when it is listed there. Among the points, the last phonomodulator
		 * mark and the last mapped vowel win, and unlisted points are ignored.
		 */
		public LayeredChar(String batch) {
			if (MorphConstants.CHARACTER_MAP.containsKey(batch.charAt(0)))
				letter = MorphConstants.CHARACTER_MAP.get(batch.charAt(0));
			else
				letter = batch.charAt(0);
			char vocal = '\0';
			MorphConstants.Phonomodulator phon = MorphConstants.Phonomodulator.None;
			shDiac = new boolean[2];
			for (int i=1; i<batch.length(); i++) {
				char c = batch.charAt(i);
				switch (c) {
					case 'ׁ':
						shDiac[0] = true;
						break;
					case 'ׂ':
						shDiac[1] = true;
						break;
					case 'ּ':
						phon = MorphConstants.Phonomodulator.InDot;
						break;
					case '\'':
						phon = MorphConstants.Phonomodulator.Apostrophe;
						break;
					case '\u05bf':
						phon = MorphConstants.Phonomodulator.Rafe;
						break;
					default:
						if (MorphConstants.CHARACTER_MAP.containsKey(c))
							vocal = MorphConstants.CHARACTER_MAP.get(c);
				}
			}
			this.vocal = vocal;
			phonomod = phon;
		}

		/**
		 * Stores shDiac as given, so entries built from another LayeredChar share its array.
		 */
		public LayeredChar(char letter, char vocal, MorphConstants.Phonomodulator phonomod, boolean[] shDiac) {
			this.letter = letter;
			this.vocal = vocal;
			this.phonomod = phonomod;
			this.shDiac = shDiac;
		}

		/**
		 * Letters must match, and vowels are compared only when both sides have one. Differing
		 * vowels pass only if both are in vocalsMap and the other vowel is in this vowel's list.
		 * Opposite shin and sin dots fail, while a missing dot on either side does not.
		 */
		public boolean conformsWith(LayeredChar lc) {
			if (this.letter != lc.letter) return false;
			if (this.vocal != '\0' && lc.vocal != '\0') {
				if (this.vocal != lc.vocal) {
					if (!vocalsMap.containsKey(this.vocal) || !vocalsMap.containsKey(lc.vocal)) 
						return false;
					if (!MorphDictionaryUtils.charArrayContains(vocalsMap.get(this.vocal), lc.vocal))
						return false;
				}
			}
			if (shDiac[0] && lc.shDiac[1] || shDiac[1] && lc.shDiac[0]) 
				return false;
			return true;
		}

		/**
		 * The letter, then '·' for an in-dot or an apostrophe, then the vowel if there is one.
		 */
		@Override
		public String toString() {
			StringBuilder sb = new StringBuilder();
			sb.append(letter);
			if (phonomod == MorphConstants.Phonomodulator.InDot)
				sb.append('·');
			else if (phonomod == MorphConstants.Phonomodulator.Apostrophe)
				sb.append("'".charAt(0));
			if (vocal != '\0')
				sb.append(vocal);
			return sb.toString();
		}
	}

	/**
	 * One analysis of a token: surface string, lemma, part of speech and packed inflection, plus a
	 * weight read by TokenInfo.setAnalysis.
	 */
	static class AnalysisInfo {
		public final String analysisString;
		public final String lemmaString;
		public final String lemmaStringVoc;
		public final MorphConstants.PartOfSpeechType partOfSpeech;
		/**
		 * Equals partOfSpeech except in the dictionary constructor, where a verb or auxiliary is
		 * refined from exPos.
		 */
		public final MorphConstants.PartOfSpeechType partOfSpeechExtended;
		public final short attr;
		public final short attrClitic;
		public final short definiteness; // 0 - indefinite, 1 - definite, -1 - unknown
		/**
		 * Tense, voice, person, number and gender, packed as getExtPos does.
		 */
		public final int exPos;
		private final double factor;
		/**
		 * Every field is Unspecified with ordinal 0, so this value is 0.
		 */
		public static final int exPosDefault = getExtPos(
				InflectionsInfo.TenseType.Unspecified,
				InflectionsInfo.VoiceType.Unspecified,
				InflectionsInfo.PersonType.Unspecified, 
				InflectionsInfo.NumberType.Unspecified, 
				InflectionsInfo.GenderType.Unspecified
				);
		/**
		 * Set true by the dictionary and Proclitic constructors, false by the token fallback, and
		 * copied by the copy constructor.
		 */
		public boolean isInDictionary = false;
		
		/**
		 * Here partOfSpeechExtended is not refined but copied from partOfSpeech.
		 */
		public AnalysisInfo(String analysisString, String lemmaString, String lemmaStringVoc, MorphConstants.PartOfSpeechType partOfSpeech, short attr, short attrClitic, short definiteness, double factor, int exPos) {
			this.analysisString = analysisString;
			this.lemmaString = lemmaString;
			this.lemmaStringVoc = lemmaStringVoc;
			this.partOfSpeech = partOfSpeech;
			this.partOfSpeechExtended = partOfSpeech;
			this.attr = attr;
			this.attrClitic = attrClitic;
			this.definiteness = definiteness;
			this.exPos = exPos;
			this.factor = factor;
		}

		public AnalysisInfo(String analysisString, InflectionsInfo inflection, int countOfPossibleAnalysis) {
			this.isInDictionary = true;
			this.analysisString = analysisString;
			this.lemmaString = inflection.getLemmaName();
			this.lemmaStringVoc = inflection.getVocalizedName();
			this.partOfSpeech = MorphConstants.PartOfSpeechType.getPartOfSpeechType(inflection.getPartOfSpeech());
			this.attr = inflection.getAttr();
			this.attrClitic = inflection.getAttrClitic();
			// Runs after partOfSpeech, attr and attrClitic are assigned, because isNominal and
			// isAdjectival read them. A proper name is definite and a word neither nominal nor
			// adjectival is indefinite; otherwise the word is indefinite when attrClitic is at
			// most 3 and not 2. For example, a noun with attrClitic 0 gives 0, and with 2 or 5 it
			// gives 1.
			if (this.partOfSpeech == MorphConstants.PartOfSpeechType.ProperName)
				this.definiteness = 1;
			else if (!this.isNominal() && !this.isAdjectival() || (this.attrClitic != 2 && (this.attrClitic <= 3)))
				this.definiteness = 0;
			else
				this.definiteness = 1;
			this.exPos = inflection.getExtPos();
			// Must follow the exPos assignment, because getPartOfSpeechType reads exPos.
			this.partOfSpeechExtended = this.getPartOfSpeechType();
			// countOfPossibleAnalysis / 5 is integer division, so a count of 4 adds 0 and a count
			// of 7 adds 1 to the scaled frequency.
			this.factor = inflection.getFrequency() + (countOfPossibleAnalysis / 5);
		}

		/**
		 * Fallback analysis for a token with no dictionary entry, built from the token type with a
		 * fixed factor of 0.8; only Latin tokens get definiteness 0, and all others get -1.
		 */
		public AnalysisInfo(TokenInfo token) {
			this.isInDictionary = false;
			this.analysisString = token.tokenText;
			this.lemmaString = "";
			this.lemmaStringVoc = "";
			this.attrClitic = 0;
			this.attr = 0;
			this.exPos = exPosDefault;
			this.factor = 0.8;
			switch (token.type) {
				case Number:
					this.partOfSpeech = MorphConstants.PartOfSpeechType.Literal;
					this.definiteness = -1;
					break;
				case Punctuation:
					this.partOfSpeech = MorphConstants.PartOfSpeechType.Punctuation;
					this.definiteness = -1;
					break;
				case WordSymbol:
					this.partOfSpeech = MorphConstants.PartOfSpeechType.Symbol;
					this.definiteness = -1;
					break;
				case Latin:
					this.partOfSpeech = MorphConstants.PartOfSpeechType.Foreign;
					this.definiteness = 0;
					break;
				case Hebrew:
				case HebrewProc:
					this.partOfSpeech = MorphConstants.PartOfSpeechType.Unknown;
					this.definiteness = -1;
					break;
				case Start:
				case WhiteSpace:
					this.partOfSpeech = MorphConstants.PartOfSpeechType.Unknown;
					this.definiteness = -1;
					break;
				default:
					this.partOfSpeech = MorphConstants.PartOfSpeechType.Unknown;
					this.definiteness = -1;
			}
			this.partOfSpeechExtended = this.partOfSpeech;
		}

		public AnalysisInfo(AnalysisInfo analysis) {
			this.isInDictionary = analysis.isInDictionary;
			this.analysisString = analysis.analysisString;
			this.lemmaString = analysis.lemmaString;
			this.lemmaStringVoc = analysis.lemmaStringVoc;
			this.partOfSpeech = analysis.partOfSpeech;
			this.partOfSpeechExtended = analysis.partOfSpeechExtended;
			this.attr = analysis.attr;
			this.attrClitic = analysis.attrClitic;
			this.definiteness = analysis.definiteness;
			this.exPos = analysis.exPos;
			this.factor = analysis.factor;
		}

		/**
		 * For a verb or auxiliary whose packed tense is participle or one of the infinitives,
		 * returns that form; for example, an exPos of 8 << 12 decodes to Participle. Other tenses
		 * and parts of speech return partOfSpeech.
		 */
		public MorphConstants.PartOfSpeechType getPartOfSpeechType() {
			if (this.partOfSpeech == MorphConstants.PartOfSpeechType.Verb || this.partOfSpeech == MorphConstants.PartOfSpeechType.Auxiliary) {
				switch (InflectionsInfo.getTenseFromExtPos(this.exPos)) {
					case Participle:
						return MorphConstants.PartOfSpeechType.Participle;
					case Infinitive:
						return MorphConstants.PartOfSpeechType.Infinitive;
					case InfinitiveAbsolute:
						return MorphConstants.PartOfSpeechType.InfinitiveAbsolute;
					case InfinitiveConstruct:
						return MorphConstants.PartOfSpeechType.InfinitiveConstruct;
				}
			}
			return this.partOfSpeech;
		}

		/**
		 * A word number counts only when attr is 2.
		 */
		public boolean isNominal() {
			if (	this.partOfSpeech == MorphConstants.PartOfSpeechType.Noun || 
					this.partOfSpeech == MorphConstants.PartOfSpeechType.Prefix || 
					this.partOfSpeech == MorphConstants.PartOfSpeechType.ProperName || 
					this.partOfSpeech == MorphConstants.PartOfSpeechType.Title || 
					this.partOfSpeech == MorphConstants.PartOfSpeechType.Participle || 
					(this.partOfSpeech == MorphConstants.PartOfSpeechType.WordNumber && this.attr == 2))
				return true;
			else
				return false;
		}

		public boolean isAdjectival() {
			if (	this.partOfSpeech == MorphConstants.PartOfSpeechType.Adjective || 
					this.partOfSpeech == MorphConstants.PartOfSpeechType.Ordinal)
				return true;
			else
				return false;
		}

		/**
		 * Besides nominal, adjectival, article and preposition analyses, one with an empty lemma
		 * or with the analysis string "-" also counts.
		 */
		public boolean isNounPhrasal() {
			if (	this.isNominal() || 
					this.isAdjectival() || 
					this.partOfSpeech == MorphConstants.PartOfSpeechType.Article || 
					this.partOfSpeech == MorphConstants.PartOfSpeechType.Preposition)
				return true;
			else if ("".equals(this.lemmaString) || "".equals(this.lemmaString))
				return true;
			else if ("-".equals(this.analysisString))
				return true;
			else
				return false;
		}

		/**
		 * Participle and Quantifier are checked on partOfSpeechExtended, so a verb whose exPos
		 * tense is participle counts.
		 */
		public boolean isGenitival() {
			if (	this.partOfSpeech == MorphConstants.PartOfSpeechType.Noun || 
					this.partOfSpeech == MorphConstants.PartOfSpeechType.Article ||
					this.partOfSpeech == MorphConstants.PartOfSpeechType.WordNumber ||
					this.partOfSpeech == MorphConstants.PartOfSpeechType.Prefix ||
					this.partOfSpeech == MorphConstants.PartOfSpeechType.ProperName ||
					this.partOfSpeech == MorphConstants.PartOfSpeechType.Title ||
					this.partOfSpeechExtended == MorphConstants.PartOfSpeechType.Participle ||
					this.partOfSpeechExtended == MorphConstants.PartOfSpeechType.Quantifier
					)
				return true;
			else
				return false;
		}

		/**
		 * False only for the six listed types.
		 */
		public static boolean isNonPersonal(MorphConstants.PartOfSpeechType partOfSpeech) {
			if (	partOfSpeech == MorphConstants.PartOfSpeechType.Auxiliary || 
					partOfSpeech == MorphConstants.PartOfSpeechType.Copula || 
					partOfSpeech == MorphConstants.PartOfSpeechType.Demonstrative || 
					partOfSpeech == MorphConstants.PartOfSpeechType.Existential || 
					partOfSpeech == MorphConstants.PartOfSpeechType.Personal || 
					partOfSpeech == MorphConstants.PartOfSpeechType.Verb)
				return false;
			else
				return true;
		}

		public static boolean isPrepositionalizedPronoun(MorphConstants.PartOfSpeechType partOfSpeech) {
			if (	partOfSpeech == MorphConstants.PartOfSpeechType.Demonstrative || 
					partOfSpeech == MorphConstants.PartOfSpeechType.Reflexive || 
					partOfSpeech == MorphConstants.PartOfSpeechType.Impersonal || 
					partOfSpeech == MorphConstants.PartOfSpeechType.Interrogative || 
					partOfSpeech == MorphConstants.PartOfSpeechType.AdverbialPronoun)
				return true;
			else
				return false;
		}
		
		/**
		 * Returns the lemma when the part of speech and its attr and attrClitic allow it, and ""
		 * otherwise, which makes TokenInfo.getNormText fall back to the surface text. For example,
		 * a noun with attr 10 and attrClitic 0 gives the lemma, and with attrClitic 2 it gives "".
		 * Parts of speech not listed below always give "".
		 */
		public String getNormForm() {
			Short[] basicVals = new Short[] { 10, 11 };
			switch (this.partOfSpeech) {
				case Verb:
				case Auxiliary:
					if (this.attrClitic < 10 && this.attr == 311 && InflectionsInfo.getTenseFromExtPos(this.exPos) == InflectionsInfo.TenseType.Past)
						return this.lemmaString;
					break;

				case Adjective:
				case Noun:
				case Pronoun:
					if (this.attrClitic < 10 && this.attrClitic != 2 && MorphDictionaryUtils.arrayContains(basicVals, this.attr))
						return this.lemmaString;
					break;

				case Determiner:
				case Impersonal:
				case Demonstrative:
				case AdverbialPronoun:
				case Antecedent:
				case Personal:
				case Interrogative:
				case WordNumber:
				case Ordinal:
				case Copula:
					if (MorphDictionaryUtils.arrayContains(basicVals, this.attr))
						return this.lemmaString;
					break;
					
				case Adposition:
				case Preposition:
				case Existential:
					if (this.attrClitic < 10)
						return this.lemmaString;
					break;

				case Quantifier:
				case Adverb:
				case AdverbDirective:
				case AdverbSentence:
				case AdverbSpatial:
				case AdverbTemporal:
				case AdverbVerb:
				case AdverbialAdjective:
				case Negation:
				case ProperName:
				case Qualifier:
				case Article:
				case Title:
				case Subordinator:
				case PrepositionSubClause:
				case SubordinatorTemporal:
				case Conjunction:
				case Interjection:
				case Coordinator:
				case Prefix:
				case Conditional:
				case Modulator:
				case Modal:
					return this.lemmaString;
			}
			return "";
		}

		@Override
		public String toString() {
			return analysisString + " - " + lemmaString;
		}

		// Packs tense, voice, person, number and gender into one int, three bits shift per field
		public static int getExtPos(InflectionsInfo.TenseType tense, InflectionsInfo.VoiceType voice, InflectionsInfo.PersonType person, InflectionsInfo.NumberType number, InflectionsInfo.GenderType gender) {
			// For example, Past, Active, Third, Singular and Masculine have ordinals 1, 1, 3, 1
			// and 1 and pack to (((1*8+1)*8+3)*8+1)*8+1 = 4809; the get...FromExtPos methods read
			// them back.
			final byte SHIFT = 3;
			int ret = (byte) tense.ordinal();
			ret = (ret << SHIFT) + (byte) voice.ordinal();
			ret = (ret << SHIFT) + (byte) person.ordinal();
			ret = (ret << SHIFT) + (byte) number.ordinal();
			ret = (ret << SHIFT) + (byte) gender.ordinal();
			return ret;
		}
	}

	/**
	 * Inflection data for one dictionary form; attr is read as decimal digits for person, number
	 * and gender, and AnalysisInfo copies the rest.
	 */
	static class InflectionsInfo {
		/**
		 * Not final, so a lemma can be set after construction; AnalysisInfo reads it when it is
		 * built, so the lemma must be set before that.
		 */
		private String lemmaName;
		private final String vocalizedName;
		private final byte partOfSpeech;
		private final int frequency;
		private final short attr;
		private final short attrClitic;
		private final byte tense;
		private final byte voice;

		public static enum VoiceType { Unspecified, Active, Middle, Passive }
		public static enum TenseType {
			Unspecified, 
			Past, 
			Future, 
			Imperative, 
			Jussive, 
			Cohortative, 
			Infinitive, 
			InfinitiveAbsolute, 
			Participle, 
			InfinitiveConstruct }
		public static enum GenderType {
			Unspecified, 
			Masculine, 
			Feminine, 
			MasculineORFeminine, 
			Neutral }
		public static enum NumberType {
			Unspecified, 
			Singular, 
			Dual, 
			Plural, 
			SingularORPlural, 
			DualORplural }
		public static enum PersonType {
			Unspecified, 
			First, 
			Second, 
			Third, 
			Any }

		/**
		 * Leaves both names empty and stores tense and voice by ordinal.
		 */
		public InflectionsInfo(byte pos, int frequency, SuggestionsProvider.InflectionType attr, SuggestionsProvider.InflectionType attrClitic, TenseType tense, VoiceType voice) {
			this("", "", pos, frequency, attr.getValue(), attrClitic.getValue(), (byte) tense.ordinal(), (byte) voice.ordinal());
		}

		public InflectionsInfo(String lemmaName, String vocalizedName, byte partOfSpeech, int frequency, short attr, short attrClitic, byte tense, byte voice) {
			this.lemmaName = lemmaName;
			this.vocalizedName = vocalizedName;
			this.partOfSpeech = partOfSpeech;
			this.frequency = frequency;
			this.attr = attr;
			this.attrClitic = attrClitic;
			this.tense = tense;
			this.voice = voice;
		}
		
		public String getLemmaName() {
			return this.lemmaName;
		}

		public void setLemmaName(String lemmaName) {
			this.lemmaName = lemmaName;
		}

		public String getVocalizedName() {
			return this.vocalizedName;
		}

		public byte getPartOfSpeech() {
			return this.partOfSpeech;
		}

		/**
		 * Same layout as AnalysisInfo.getExtPos, but person, number and gender come from the
		 * digits of attr rather than from enums.
		 */
		public int getExtPos() {
			final byte SHIFT = 3;
			int ret = this.tense;
			ret = (ret << SHIFT) + this.voice;
			ret = (ret << SHIFT) + this.getPerson();
			ret = (ret << SHIFT) + this.getNumber();
			ret = (ret << SHIFT) + this.getGender();
			return ret;
		}

		public static GenderType getGenderFromExtPos(int extPos) {
			return GenderType.values()[extPos & 0x0007];
		}

		public static NumberType getNumberFromExtPos(int extPos) {
			return NumberType.values()[(extPos >> 3) & 0x0007];
		}

		public static PersonType getPersonFromExtPos(int extPos) {
			return PersonType.values()[(extPos >> 6) & 0x0007];
		}

		public static VoiceType getVoiceFromExtPos(int extPos) {
			return VoiceType.values()[(extPos >> 9) & 0x0007];
		}

		/**
		 * Unmasked because tense is the top field; TenseType has ten values, more than three bits
		 * can hold, which works only because nothing is packed above it.
		 */
		public static TenseType getTenseFromExtPos(int extPos) {
			return TenseType.values()[extPos >> 12];
		}

		public short getAttr() {
			return this.attr;
		}

		public short getAttrClitic() {
			return this.attrClitic;
		}

		/**
		 * The last digit of attr, or 0 when attr is 3 or below; for example, attr 321 gives 1.
		 */
		public int getGender() {
			return (attr > 3) ? this.attr % 10 : 0;
		}

		/**
		 * The tens digit; for example, 321 gives 2.
		 */
		public int getNumber() {
			return ((this.attr - this.attr % 10) / 10) % 10;
		}

		/**
		 * Everything from the hundreds digit up; for example, 321 gives 3.
		 */
		public int getPerson() {
			return ((this.attr - this.attr % 100) / 100);
		}

		public double getFrequency() {
			// For example, a raw frequency of 50,000,000 gives 0.5.
			return (double) frequency / 100000000.0;
		}

		public int getRawFrequency() {
			return frequency;
		}

		public TenseType getTense() {
			return TenseType.values()[tense];
		}

		public VoiceType getVoice() {
			return VoiceType.values()[voice];
		}
		
		@Override
		public String toString() {
			// Enum names chosen by the attr digits; a digit beyond an enum's size throws.
			return GenderType.values()[this.getGender()]+"-"+NumberType.values()[this.getNumber()]+"-"+PersonType.values()[this.getPerson()];
		}
	}

	/**
	 * A proclitic prefix held as an analysis whose lemma is its own text, with zero attributes,
	 * the default packed inflection, and a layered form built with noVowelsOU set.
	 */
	static class Proclitic extends AnalysisInfo {
		public final LayeredString layeredText;
		public boolean Halt;

		public Proclitic(String text, double factor, short definiteness, MorphConstants.PartOfSpeechType partOfSpeech) {
			super(text, text, "", partOfSpeech, (short) 0, (short) 0, definiteness, factor, AnalysisInfo.exPosDefault);
			this.layeredText = new LayeredString(text, true);
			this.Halt = false;
			this.isInDictionary = true;
		}

		public Proclitic(String text, String textVoc, double factor, short definiteness, MorphConstants.PartOfSpeechType partOfSpeech) {
			super(text, text, textVoc, partOfSpeech, (short) 0, (short) 0, definiteness, factor, AnalysisInfo.exPosDefault);
			// The layered form is built from the vocalized text rather than from text.
			this.layeredText = new LayeredString(textVoc, true);
			this.Halt = false;
			this.isInDictionary = true;
		}

		/**
		 * Same as the first constructor, but also sets Halt.
		 */
		public Proclitic(String text, double factor, short definiteness, MorphConstants.PartOfSpeechType partOfSpeech, boolean halt) {
			super(text, text, "", partOfSpeech, (short) 0, (short) 0, definiteness, factor, AnalysisInfo.exPosDefault);
			this.layeredText = new LayeredString(text, true);
			this.Halt = halt;
			this.isInDictionary = true;
		}
	}
}
