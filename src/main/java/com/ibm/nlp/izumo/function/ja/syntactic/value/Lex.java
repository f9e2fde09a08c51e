/*
 * Holds two marker lexeme strings, each wrapped in asterisks.
 */
package com.ibm.nlp.izumo.function.ja.syntactic.value;

public abstract class Lex {

	public static final String SHIEKI_LEX = "*使役*";
	public static final String KANOU_LEX = "*可能*";

}
