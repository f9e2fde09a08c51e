package com.ibm.dltj;

/**
 * Defines gloss type constants.
 */
public interface GlossTypes {

    /** Number of different supported Gloss types. 
     */
    public static final int NUMBER_OF_TYPES = 255;

    /** Pseudo-type for the generalisation of all types.
     */
    public static final int TYPE_ANY = 0;

    /** Pseudo-type for the empty type.
     */
    public static final int TYPE_VOID = 0;

    /** Morphosyntactic information: POS, Grammar, subcategorisation, morphosyntactic constraints on stem and/or sibling.
     */
    public static final int TYPE_MORPH = 1;

    /** Synonyms in a Wordnet.
     */
    public static final int TYPE_POSCOL = 2;
      /**
       * Short name of TYPE_SYNONYM, the synonym gloss type.
       */
      public static final int TYPE_SYN = 22;

    /** Ambiguity compound information in Korean.
     */
    public static final int TYPE_JKOMCOL =4;

    /** Lemmata in an embedded language.
     */
    public static final int TYPE_LEMMA = 11;

    /** Lemmata in an embedded language with case-patterns.
     */
    public static final int TYPE_LEMMACP = 12;

    /** Grammatical constraints, for example on contracted forms.
     */
    public static final int TYPE_GRAMMAR = 13;

    /** Pattern code.
     */
    @Deprecated
    public static final int TYPE_PCODE = 14;

    /** Feature set for pattern codes-
     */
    public static final int TYPE_FEATURESET = 15;

    /** Identifies that a string belongs to a given natural language.
     */
    public static final int TYPE_LANGNAME = 16;

    /** Simple tokenization rule.
     */
    public static final int TYPE_TCR = 17;

    /** Integer class gloss.
     */
    public static final int TYPE_INTEGER = 18;

    /** String tag identifying categories (e.g. used by a tokenizer).
     */
    public static final int TYPE_CATNAME = 19;

    /** Stem form of a form, used to generate derivations.
     */
    public static final int TYPE_STEM = 20;

    /** Stemmed forms with case-patterns.
     */
    public static final int TYPE_STEMCP = 21;

    /** Synonyms in a Wordnet.
     */
    public static final int TYPE_SYNONYM = 22;

    /** Phonetic spelling (forms) in an embedded language.
     */
    public static final int TYPE_PHONETICSPELLING = 23;

    /** Spelling suggestion (to avoid misspellings).
     */
    public static final int TYPE_SUGGESTION = 24;

    /** Morphological transform ("rule").
     */
    public static final int TYPE_MORPH_RULE = 26;

    /** Constraint targets e.g. during morphological analysis.
     */
    public static final int TYPE_CONSTRAINT_CODE = 27;

    /** Case annotations.
     */
    public static final int TYPE_CASE = 28;

    /** Korean compound information.
     */
    public static final int TYPE_KOMORPH = 30;

    /** JV analyzer grammar.
     */
    @Deprecated
    public static final int TYPE_JMAGRAMMAR = 31;

    /** Korean Analyzer morphological information gloss.
     */
    public static final int TYPE_JAMORPH = 32;

    /** Bitstring grammar type.
     */
    @Deprecated 
    public static final int TYPE_JAGRAMM = 33;

    /** Korean Analyzer grammar information.
     */
    public static final int TYPE_JAGRAMSET = 34;

    /** String transformation rule, used for example to generate pseudo-transliteration dictionaries.
     */
    public static final int TYPE_TRANSFORM = 35;

    /** Transformation class.
     */
    public static final int TYPE_TRANSFORM_CLASS = 36;

    /** Transformation rule.
     */
    public static final int TYPE_TRANSFORM_RULE = 37;

    /** Mandarin: EuroLang MT morphists gloss.
     */
    @Deprecated 
    public static final int TYPE_ZHMORPH = 40;

    /** Mandarin: EuroLang MT lemma gloss.
     */
    public static final int TYPE_ZHLEMMA = 41;

    /** Label set for Conditional Random Fields applications.
     */
    public static final int TYPE_CRF_LABEL_SET = 50;

    /** State Feature set for Conditional Random Fields applications.
     */
    public static final int TYPE_CRF_STATE_FEATURE = 51;

    /** Transition Feature set for Conditional Random Fields applications.
     */
    public static final int TYPE_CRF_TRANSITION_FEATURE = 52;

    /** Learning rate for Conditional Random Fields applications.
     */
    public static final int TYPE_CRF_LEARNING_RATE = 53;

    /** Multi-word element gloss.
     */
    public static final int TYPE_MWELEMENT = 55;

    /** Multiword unit gloss.
     */
    public static final int TYPE_MWUNIT = 56;

    /** Always-correct multiword gloss phrase.
     */
    public static final int TYPE_MULTIWORD_VALIDATION = 57;

    /** Feasible compound word lemma.
     */
    public static final int TYPE_MULTIWORD_ENTRY_LEMMA = 58;

    /**
     * Multi-word.
     */
    public static final int TYPE_MULTIWORD = 59;

    /**
     * Generic string.
     */
    public static final int TYPE_STRING = 60;

    /**
     * Typed string.
     */
    public static final int TYPE_TYPED_STRING = 66;
       
    /**
     * Typed integer value.
     */
    public static final int TYPE_TYPED_INTEGER = 67;
    
    /**
     * Typed double value.
     */
    public static final int TYPE_TYPED_DOUBLE = 68;
       
    /**
     * typed vector value.
     */
    public static final int TYPE_TYPED_VECTOR = 69;
    
    /**
     * typed array value.
     */
    public static final int TYPE_TYPED_ARRAY = 70;
       
    /**
     * Arabic transliteration.
     */
    public static final int TYPE_ARABIC_TC = 71;

    /** Lemma TC.
     */
    public static final int TYPE_LEMMA_TC = 72;
    
    /** Word based frequency.
     */
    public static final int TYPE_ZHFREQ = 80;

    /** Coarse part of speech gloss.
     */
    public static final int TYPE_ZHCPOS = 81;

    /** Decomposition.
     */
    public static final int TYPE_ZHDECOMP = 82;

    /** Hyphenation information.
     */
    public static final int TYPE_HYPHEN = 83;
    
    /** Algorithmic hyphenation rule.
     */
    public static final int TYPE_ALGORITHMICHYPHENATIONRULE = 84;
    
    /** Token class.
     */
    public static final int TYPE_TOKEN_CLASS = 85;
    
    /** String Array.
     */
    public static final int TYPE_STRING_ARRAY = 86;
    
    /**
     * Feature structure gloss type
     */
    public static final int TYPE_FEATURE_STRUCTURE = 88;

    /**
     * Integer feature structure value.
     */
    public static final int TYPE_FEATURE_INT = 89;

    /**
     * String feature structure value.
     */
    public static final int TYPE_FEATURE_STRING = 90;
    
    /**
     * Regular expression transformation.
     */
    public static final int TYPE_REGEX_TRANSFORM = 91;
    
    /** Regular expression pattern.
     */
    public static final int TYPE_REGEX_PATTERN = 92;
    
    /** Array of strings in a feature structure
     */
    public static final int TYPE_FEATURE_STRING_ARRAY = 93;

    /** Identifies the minimum value for user-defined gloss types. Types between this value and TYPE_LIMIT are reserved for testing and non-standard purposes like post-proc.
     */
    public static final int TYPE_USERDEFINED_MIN = 128;

    /** Largest possible type value.
     */
    public static final int TYPE_LIMIT = 255;

}
