/*
 * Holds shared constants for Hebrew morphological analysis: integer part-of-speech codes and the
 * PartOfSpeechType enum that carries the same ids, definiteness flags, numeric factors and
 * weights, lookup tables that turn Hebrew letters and points into single ASCII symbols and fold
 * typographic punctuation to plain ASCII, a set of function-word categories, and enums for
 * character and token classes. Nothing here keeps instance state. The int codes and the enum ids
 * are kept equal by hand, so a code can be turned into an enum value through getPartOfSpeechType.
 */
package com.ibm.nlp.izumo.function.he;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

class MorphConstants {
	/**
	 * Each POS_ code equals the id of the PartOfSpeechType constant with the same meaning. The
	 * numbering has gaps, for example 17, 18 and 20 are unused, so a change here must be matched
	 * in the enum.
	 */
	static final int POS_TEXTUALSHIFT = -1;
	static final int POS_UNKNOWN = 0;
	
	static final int POS_PRONOUN = 1;
	
	static final int POS_VERB = 2;
	static final int POS_NOUN = 3;
	static final int POS_ADJECTIVE = 4;
	static final int POS_ADVERB = 5;
	static final int POS_ADPOSITION = 6;
	static final int POS_INTERJECTION = 7;
	static final int POS_CONJUNCTION = 8;
	
	static final int POS_DETERMINER = 9;
	static final int POS_QUANTIFIER = 10;
	
	static final int POS_PERSONAL = 11;
	static final int POS_DEMONSTRATIVE = 12;
	static final int POS_REFLEXIVE = 13;
	static final int POS_IMPERSONAL = 14;
	static final int POS_INTERROGATIVE = 15;
	static final int POS_ANTECEDENT = 16;
	
	static final int POS_CLITIC = 19;
	static final int POS_AUXILIARY = 21;
	static final int POS_EXISTENTIAL = 22;
	static final int POS_COPULA = 23;
	static final int POS_INFINITIVE = 24;
	static final int POS_INFINITIVEABSOLUTE = 25;
	static final int POS_PARTICIPLE = 26;
	static final int POS_INFINITIVECONSTRUCT = 27;
	static final int POS_MODAL = 28;
	
	static final int POS_PROPER_NAME = 32;
	static final int POS_TITLE = 34;
	static final int POS_ORDINAL = 41;
	
	static final int POS_ADVERBIALADJECTIVE = 42;
	
	static final int POS_ADVERBIALPRONOUN = 50;
	static final int POS_ADVERBVERB = 51;
	static final int POS_MODULATOR = 52;
	static final int POS_ADVERBSENTENCE = 53;
	static final int POS_QUALIFIER = 54;
	static final int POS_PREFIX = 55;
	static final int POS_NEGATION = 56;
	static final int POS_ADVERBSPATIAL = 57;
	static final int POS_ADVERBDIRECTIVE = 58;
	static final int POS_ADVERBTEMPORAL = 59;
	
	static final int POS_PREPOSITION = 61;
	static final int POS_PREPOSITIONSUBCLAUSE = 62;
	
	static final int POS_COORDINATOR = 81;
	static final int POS_SUBORDINATOR = 82;
	static final int POS_CONDITIONAL = 83;
	static final int POS_SUBORDINATORTEMPORAL = 84;
	
	static final int POS_ARTICLE = 91;

	static final int POS_WORDNUMBER = 101;
	static final int POS_LITERAL = 102;
	static final int POS_LETTERNUMERAL = 103;
	static final int POS_PUNCTUATION = 111;
	static final int POS_FOREIGN = 112;
	static final int POS_SYMBOL = 113;
	static final int POS_EMOTICON = 114;
	static final int POS_OTHER = 115;
	static final int POS_URL = 116;
	
	/**
	 * Definiteness is a three-way short: -1, 1, or 0 when unknown. The 0 value is the same as
	 * UNDEFINED.
	 */
	static final short INDEFINITE = -1;
	static final short DEFINITE = 1;
	static final short UNKNOWN = 0;
	
	static final double MINFACTOR = 1e-9;
	static final double MIDFACTOR = 1e-5;
	static final double MAXFACTOR = 0.8;
	
	/**
	 * Values derive from ORDER1 = 5 and ORDER2 = 10: ORDER2_1 = 15, ORDER2_2 = 20, ORDER2_3 = 25,
	 * ORDER2_5 = 50, ORDER3 = 100, ORDER4 = 1000, ORDER5 = 5000. Changing ORDER2 rescales every
	 * value except ORDER1.
	 */
	static final int ORDER1 = 5;
	static final int ORDER2 = 10;
	static final int ORDER2_1 = ORDER2 + ORDER1;
	static final int ORDER2_2 = 2*ORDER2;
	static final int ORDER2_3 = ORDER2_2 + ORDER1;
	static final int ORDER2_5 = 5*ORDER2;
	static final int ORDER3 = 10*ORDER2;
	static final int ORDER4 = 10*ORDER3;
	static final int ORDER5 = 50*ORDER3;
	
	static final double PROCLITICREDUCTION = 0.1;
	
	static final String START = "<S>";
	static final short UNDEFINED = 0;
	
	/**
	 * Holds eight Hebrew letters: gimel, dalet, zayin, het, ayin, tsadi, final tsadi and tav. Both
	 * tsadi forms are listed separately.
	 */
	static final char[] VolatileLetters = new char[] {'\u05D2', '\u05D3', '\u05D6', '\u05D7', '\u05E2', '\u05E6', '\u05E5', '\u05EA'};
	/**
	 * 100000000 is 1e8, which is well inside the int range of about 2.1e9.
	 */
	static final int RATIO = 100000000;
	
	static final String EMPTY_STRING = "";
	static final String QUOTE = "'";
	static final String DOUBLE_QUOTE = "\"";
	static final String COMMA = ",";
	/**
	 * Despite its name, this constant holds the colon ':'.
	 */
	static final String SEMICOLON = ":";
	static final String HYPHEN = "-";
	static final String TAB = "\t";
	
	/**
	 * Maps Hebrew points (U+05B0 to U+05C7) and letters (U+05D0 to U+05EA) to one ASCII character
	 * each. The mapping is many-to-one: the final and normal forms of kaf, mem, nun and tsadi
	 * share a symbol, and U+05B1, U+05B5 and U+05B6 all give 'e'. It therefore cannot be inverted.
	 * Final pe gives 'F' while pe gives 'P'. Characters that are not listed, such as U+05BD or
	 * Latin letters, return null from get.
	 */
	static final Map<Character, Character> CHARACTER_MAP = Collections.unmodifiableMap(
			new HashMap<Character, Character>() {{
				put('\u05B0', ':');
				put('\u05B1', 'e');
				put('\u05B2', 'a');
				put('\u05B3', 'o');
				put('\u05B4', 'i');
				put('\u05B5', 'e');
				put('\u05B6', 'e');
				put('\u05B7', 'a');
				put('\u05B8', 'a');
				put('\u05B9', 'o');
				put('\u05BA', '*');
				put('\u05BB', 'u');
				put('\u05BC', '.');
				put('\u05BF', '^');
				put('\u05C1', '>');
				put('\u05C2', '<');
				put('\u05C7', 'o');
				put('\u05D0', 'A');
				put('\u05D1', 'B');
				put('\u05D2', 'G');
				put('\u05D3', 'D');
				put('\u05D4', 'H');
				put('\u05D5', 'V');
				put('\u05D6', 'Z');
				put('\u05D7', 'J');
				put('\u05D8', 'T');
				put('\u05D9', 'Y');
				put('\u05DA', 'K');
				put('\u05DB', 'K');
				put('\u05DC', 'L');
				put('\u05DD', 'M');
				put('\u05DE', 'M');
				put('\u05DF', 'N');
				put('\u05E0', 'N');
				put('\u05E1', 'S');
				put('\u05E2', 'E');
				put('\u05E3', 'F');
				put('\u05E4', 'P');
				put('\u05E5', 'C');
				put('\u05E6', 'C');
				put('\u05E7', 'Q');
				put('\u05E8', 'R');
				put('\u05E9', 'W');
				put('\u05EA', 'X');
			}}
	);
	
	/**
	 * Folds en dash, em dash and maqaf to '-', curly, low and gershayim double quotes to '"', and
	 * backtick, curly single quotes and geresh to '\''. Any other character returns null from get,
	 * so callers must keep the original character in that case.
	 */
	static final Map<Character, Character> CHARACTER_NORM_MAP = Collections.unmodifiableMap(
			new HashMap<Character, Character>() {{
				put('\u2013', '-');
				put('\u2014', '-');
				put('\u05be', '-');
				put('\u201c', '\"');
				put('\u201d', '\"');
				put('\u201e', '\"');
				put('\u05f4', '\"');
				put('\u0060', '\'');
				put('\u2018', '\'');
				put('\u2019', '\'');
				put('\u05f3', '\'');
			}}
	);
	
	enum Phonomodulator {
		None,
		InDot,
		Rafe,
		Apostrophe
	}
	
	/**
	 * The declaration order does not follow the ids: AdverbSpatial (57) comes before Qualifier
	 * (54). Use getValue rather than ordinal() or values() order whenever the numeric code
	 * matters.
	 */
	enum PartOfSpeechType {
		TextualShift(-1),
		
		Unknown(0),
		
		Pronoun(1),
		
		Verb(2),
		Noun(3),
		Adjective(4),
		Adverb(5),
		Adposition(6),
		Interjection(7),
		Conjunction(8),
		
		Determiner(9),
		Quantifier(10),
		
		Personal(11),
		Demonstrative(12),
		Reflexive(13),
		Impersonal(14),
		Interrogative(15),
		Antecedent(16),
		
		Clitic(19),
		Auxiliary(21),
		Existential(22),
		Copula(23),
		Infinitive(24),
		InfinitiveAbsolute(25),
		Participle(26),
		InfinitiveConstruct(27),
		Modal(28),
		
		ProperName(32),
		Title(34),
		Ordinal(41),
		
		AdverbialAdjective(42),
		
		AdverbialPronoun(50),
		AdverbVerb(51),
		Modulator(52),
		AdverbSentence(53),
		
		AdverbSpatial(57),
		AdverbDirective(58),
		AdverbTemporal(59),
		Qualifier(54),
		Prefix(55),
		Negation(56),

		Preposition(61),
		PrepositionSubClause(62),
		
		Coordinator(81),
		Subordinator(82),
		Conditional(83),
		SubordinatorTemporal(84),
		
		Article(91),

		WordNumber(101),
		Literal(102),
		LetterNumeral(103),
		Punctuation(111),
		Foreign(112),
		Symbol(113),
		Emoticon(114),
		Other(115),
		URL(116);

		private final int id;
		PartOfSpeechType(int id) { this.id = id; }
		public int getValue() { return id; }
		/**
		 * This field must stay above the static block. Static initializers run in text order, so
		 * if it were declared after the block, its initializer would replace the filled map with
		 * an empty one.
		 */
		private static Map<Integer, PartOfSpeechType> intMap = new HashMap<Integer, PartOfSpeechType>();
	    public static PartOfSpeechType getPartOfSpeechType(int value) {
	        // Returns null for ids that have no constant, for example 17. Ids must stay distinct,
	        // because a duplicate would overwrite the earlier entry in intMap.
	        return intMap.get(value);
	    }	    
	    static {
	        for (PartOfSpeechType pos : PartOfSpeechType.values()) {
	        	intMap.put(pos.getValue(), pos);
	        }
	    }
	}
	
	/**
	 * Holds 18 function-word categories. Membership is tested by enum value, so an int code must
	 * first go through getPartOfSpeechType; a null from that call yields false from contains. The
	 * wrapper makes add throw UnsupportedOperationException.
	 */
	static final Set<PartOfSpeechType> STOPWORD_POSSET = Collections.unmodifiableSet(
			new HashSet<PartOfSpeechType>() {{
				add(PartOfSpeechType.Pronoun);
				add(PartOfSpeechType.Personal);
				add(PartOfSpeechType.Demonstrative);
				add(PartOfSpeechType.Reflexive);
				add(PartOfSpeechType.Impersonal);
				add(PartOfSpeechType.Interrogative);
				add(PartOfSpeechType.Auxiliary);
				add(PartOfSpeechType.Copula);
				add(PartOfSpeechType.Preposition);
				add(PartOfSpeechType.PrepositionSubClause);
				add(PartOfSpeechType.Conjunction);
				add(PartOfSpeechType.Coordinator);
				add(PartOfSpeechType.Subordinator);
				add(PartOfSpeechType.Conditional);
				add(PartOfSpeechType.Determiner);
				add(PartOfSpeechType.Article);
				add(PartOfSpeechType.Negation);
				add(PartOfSpeechType.Modulator);
			}}
	);	
	
	/**
	 * Ordinals run from LatSign at 0 to Other at 9, so reordering the constants changes any
	 * ordinal-based comparison.
	 */
	enum CharTypeEx {
		LatSign,
		HebSign,
		Digit,
		Period,
		Quote1,
		Quote2,
		Punctuation,
		WordSymbol,
		WhiteSpace,
		Other
	}
	
	/**
	 * Declaration order fixes ordinal(), from Start at 0 to Empty at 11. Inserting or reordering
	 * constants changes ordinal and compareTo results.
	 */
	enum TokenTypeEx {
		Start,
		Latin,
		Hebrew,
		HebrewProc,
		Number,
		Punctuation,
		WordSymbol,
		WhiteSpace,
		Reply,
		Hashtag,
		Other,
		Empty
	}
}
