/*
 * Looks up a whole token in the net of an integer dictionary and, on a hit, returns its hash and
 * case-filtered glosses. Token text is first passed through cm, then through the dictionary's
 * character map, before the net or the hasher sees it. Transition 2 of the reached node gives the
 * value for the hash, and transition 3 gives the gloss index.
 */
package com.ibm.dltj.fst;

import com.google.common.base.Preconditions;
import com.ibm.dltj.Dictionary;
import com.ibm.dltj.Gloss;
import com.ibm.dltj.GlossCollection;
import com.ibm.dltj.gloss.CaseGloss;
import com.ibm.dltj.netgeneric.NetGeneric;
import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.commons.text.MappingCharacterIterator;

import java.text.CharacterIterator;
import java.text.StringCharacterIterator;
import java.util.ArrayList;
import java.util.function.IntUnaryOperator;

final class SinglewordMatcher {

	private final Dictionary dic;
	private final IntegerDictionary idic;
	private final NetGeneric net;
	private final CharacterMapImpl char_map;
	private final PerfectWordHash.StringHash hasher;
	private final GlossCollectionHandler gloss_handler;
	private final IntUnaryOperator cm;
	private final int case_handling_method;

	/**
	 * idic must in fact be an IntegerDictionary or the cast throws ClassCastException; net, char
	 * map, hasher and gloss handler are read from it and then checked for null.
	 */
	SinglewordMatcher(Dictionary dic, PerfectWordHash idic,
			IntUnaryOperator cm, int case_handling_method) {
		super();
		Preconditions.checkNotNull(dic);
		Preconditions.checkNotNull(idic);
		this.dic = dic;
		this.idic = IntegerDictionary.class.cast(idic);
		this.net = this.idic.net;
		this.char_map = CharacterMapImpl.class.cast(this.idic.char_map);
		this.hasher = this.idic.hasher;
		this.gloss_handler = this.idic.glosses;
		this.cm = cm;
		this.case_handling_method = case_handling_method;

		Preconditions.checkNotNull(net);
		Preconditions.checkNotNull(char_map);
		Preconditions.checkNotNull(hasher);
		Preconditions.checkNotNull(gloss_handler);
	}

	/**
	 * Returns null when the entry has no hash transition, so tokens that are only prefixes of
	 * longer entries are not reported.
	 */
	SinglewordMatch matches(Annotation token, int tokenIndex) {
		Preconditions.checkNotNull(token);
		Preconditions.checkArgument(tokenIndex >= 0);
		
		String text = token.text();
		Preconditions.checkNotNull(text);
		CharacterIterator ci =
				new MappingCharacterIterator(new StringCharacterIterator(text), cm);

		int node = net.getEntry(char_map.makeIterator(ci, text.length(), 0));
		// only entries carrying a hash transition (2) are matches; transition 3 holds the glosses
		if(net.transitionPresent(node, 2) ) {
			int hash = hash(node, text);
			ArrayList<Gloss> glosses = net.transitionPresent(node, 3) ?
					glosses(node, text, tokenIndex) :
						null;
					return new SinglewordMatch(token, hash, glosses);
		}
		return null;
	}

	/**
	 * The text is mapped by cm and then by the character map so the hasher sees the same
	 * characters the net was built from; the result is combined with the value on transition 2.
	 */
	private int hash(int node, String text) {
		CharacterIterator mi = 
				new MappingCharacterIterator(
						new MappingCharacterIterator(new StringCharacterIterator(text), cm),
						c -> (int) char_map.getCharMapping((char) c));
		return idic.getHash(hasher.getHash(mi, text.length()), net.transitionValue(node, 2));		
	}

	/**
	 * The case mask is computed from the cm-mapped text, without the character map, so original
	 * casing is kept; tokenIndex 0 is passed as the first-token flag.
	 */
	private ArrayList<Gloss> glosses(int node, String text, int tokenIndex) {
		CharacterIterator ci = new MappingCharacterIterator(new StringCharacterIterator(text), cm);
		boolean isFirstToken = tokenIndex == 0;
		int case_mask = CaseGloss.CaseExtractor.getSubStringCaseMask(ci, 0, text.length(), isFirstToken);
		GlossCollection glosses = gloss_handler.getGlossByIdx(net.transitionValue(node, 3));
		return CaseGloss.filterByCase(glosses, case_mask,
				case_handling_method, ci, 0, text.length());
	}

}
