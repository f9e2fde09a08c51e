package com.ibm.nlp.izumo.function.ja.syntactic.value;

/**
 * The order of the constants fixes their ordinal values, so reordering changes ordinal() and
 * compareTo results.
 */
public enum SegmentType {
		SENTENCE,
		SENTENCE_ASCII, // ascii text
		BUNSETSU,
		MULTI_WORD_UNIT,
		TOKEN_STANDARD,
		TOKEN_UNKNOWN, //token ascii text,date,time, currency, latin number, ...
		TOKEN_FRAGMENT, //for spanish, part of token reduced from such as 'l' from "l'mage"
		TOKEN_PUNCTUATION;
}
