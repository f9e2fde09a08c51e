/*
 * Holds one dictionary reading of a token: its lemma, POS name, grammar mask and bofa code.
 * Jackson serializes and deserializes it, leaving out null or empty fields such as a zero-length
 * grammar array.
 */
package com.ibm.nlp.izumo.lib.dic;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A lemma property class.
 *
 */
@JsonInclude(value = JsonInclude.Include.NON_EMPTY, content = JsonInclude.Include.NON_NULL)
public class LemmaProperty {
	@JsonProperty private final String lemma;
	@JsonProperty private final String pos;
	@JsonProperty private final int[]  grammar;
    @JsonProperty private final int    bofa;


	public LemmaProperty(final String lemma, final String pos, final int[] grammar) {
		// bofa defaults to 0, the same value Glosses uses when no feature set exists.
		this(lemma, pos, grammar, 0);
	}

	/**
	 * Jackson binds JSON fields to these parameters by name, and a missing "bofa" field
	 * deserializes as 0.
	 */
	@JsonCreator
	public LemmaProperty(
			@JsonProperty("lemma") final String lemma,
			@JsonProperty("pos") final String pos,
			@JsonProperty("grammar") final int[] grammar,
			@JsonProperty("bofa") final int bofa) {
		this.lemma = lemma;
		this.pos = pos;
		this.grammar = grammar;
		this.bofa = bofa;
	}

	public String lemma() {
		return lemma;
	}

	public String pos() {
	  return pos;
	}

	public int[] grammar() {
		// Returns the stored array itself, which may be null.
		return grammar;
	}

	public int bofa() {
        return bofa;
	}
}
