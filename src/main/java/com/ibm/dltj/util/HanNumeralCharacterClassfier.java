package com.ibm.dltj.util;

/**
 * Classifies the characters of numbers written with Han characters (and digits): their digit
 * value and multipliers. A return of -1 or false means the character is not of that kind.
 */
interface HanNumeralCharacterClassfier {

	/**
	 * A comma or point counts only after a numeral and before a digit. In positional output the
	 * comma is dropped and the point becomes '.'.
	 */
	boolean isComma(char c);

	/**
	 * A negative from toRadix, or a non-positive result from the factor methods, means "not of
	 * that kind"; 0 is a valid digit.
	 */
	boolean isPoint(char c);

	/** The digit value 0-9. */
	int toRadix(char c);

	/** 10, 100 or 1000 for the characters for ten, hundred and thousand. */
	int toSmallMultiplierFactor(char c);

	/** 10^4, 10^8, ... for the characters for ten thousand, hundred million, ... */
	long toBigMultiplierFactor(char c);

	/** 20, 30 or 40 for the characters that stand for those tens. */
	int toTensMultiple(char c);
}
