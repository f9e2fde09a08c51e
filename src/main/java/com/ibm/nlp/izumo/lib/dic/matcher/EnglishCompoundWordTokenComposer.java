/*
 * Joins unseen hyphenated words such as "non-stop", written as prefix, hyphen and root token with
 * no spaces, into one token flagged unknown. apply walks each non-empty sentence, slides a
 * three-token window over its tokens and checks spacing, the prefix set and the root's glosses. On
 * a match it adds the combined token with three components and removes the three originals from
 * the lattice. If anything was merged, the sentence's tokens get consecutive "tokenIndex" values
 * again.
 */
package com.ibm.nlp.izumo.lib.dic.matcher;

import com.google.common.base.Preconditions;
import com.ibm.icu.lang.UCharacter;
import com.ibm.icu.util.ULocale;
import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.commons.annotation.AnnotationLattice;
import com.ibm.nlp.commons.annotation.property.value.LanguageWareCharType;
import com.ibm.nlp.commons.annotation.property.value.LanguageWarePos;
import com.ibm.nlp.izumo.function.TokenAnnotationFactory;
import com.ibm.nlp.izumo.lib.dic.LemmaProperty;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * 
 * This class tries to create an annotation for unseen words that contain one of
 * prefixes and a hyphen.
 *
 */
public class EnglishCompoundWordTokenComposer implements BiFunction<AnnotationLattice, TokenAnnotationFactory, AnnotationLattice> {

	private static final String[] COMPOUND_WORD_PREFIX_LIST = new String[] {
			"anti", "co", "counter", "cross", "e", "ex", "mid", "multi", "non", "over", "post", "pre", "pro", "re", "semi", "sub", "vice" 
	};
	
	/**
	 * Each prefix is accepted in lowercase, uppercase and capitalized form, such as "anti", "ANTI"
	 * and "Anti"; mixed forms like "aNti" do not match.
	 */
	private static final Set<String> COMPOUND_WORD_PREFIX_SET = Arrays.stream(COMPOUND_WORD_PREFIX_LIST).
			flatMap(prefix -> Stream.of(
					prefix, 
					UCharacter.toUpperCase(ULocale.ENGLISH, prefix),
					UCharacter.toUpperCase(ULocale.ENGLISH, prefix.substring(0, 1)) + prefix.substring(1))).collect(Collectors.toSet());
	private static final String HYPHEN = "-";
	
	private EnglishCompoundWordTokenComposer() {
		
	}
	
	public static final EnglishCompoundWordTokenComposer newComposer() {
		return new EnglishCompoundWordTokenComposer();
	}
	
	@Override
	public AnnotationLattice apply(AnnotationLattice lattice, TokenAnnotationFactory factory) {
		Preconditions.checkNotNull(lattice);
		Preconditions.checkNotNull(factory);
		// Sentences are copied into an array first, so the lattice can be changed while they are
		// processed.
		Annotation[] sentences = lattice.stream(Annotation.class, a -> a.type().equals("sentence") && a.length() > 0).toArray(Annotation[]::new);
		for (Annotation sentence : sentences) {
			apply(lattice, factory, sentence);
		}
		return lattice;
	}

	private AnnotationLattice apply(AnnotationLattice lattice, TokenAnnotationFactory factory, Annotation sentence) {
		Preconditions.checkNotNull(lattice);
		Preconditions.checkNotNull(factory);
		Preconditions.checkNotNull(sentence);
		Annotation[] tokens = lattice.slice(sentence.beginIndex(), sentence.endIndex()).stream(Annotation.class, a -> a.type().equals("token")).toArray(Annotation[]::new);
		apply(lattice, factory, tokens);
		return lattice;
	}

	private AnnotationLattice apply(AnnotationLattice lattice, TokenAnnotationFactory factory, Annotation[] tokens) {
		Preconditions.checkNotNull(lattice);
		Preconditions.checkNotNull(factory);
		Preconditions.checkNotNull(tokens);
		boolean hasCWT = false;
		// A window needs at least three tokens; token0 and token4 are optional neighbours that may
		// be null.
		for (int tokenIndex = 0; tokenIndex + 2 < tokens.length; tokenIndex++) {
			Annotation token0 = (tokenIndex > 0)? tokens[tokenIndex - 1] : null;
			Annotation token1 = tokens[tokenIndex];
			Annotation token2 = tokens[tokenIndex + 1];
			Annotation token3 = tokens[tokenIndex + 2];
			Annotation token4 = (tokenIndex + 3 < tokens.length)? tokens[tokenIndex + 3] : null;
			// The previous token must be followed by a space, so the prefix starts a word, while
			// the prefix and hyphen must be glued to what follows. The third token must be
			// followed by a space or glued to clause-ending punctuation. For example "non", "-",
			// "stop", "," with "," as clause-ending punctuation matches.
			if ((token0 == null || !isSpAfterNo(token0)) && COMPOUND_WORD_PREFIX_SET.contains(token1.text()) && isSpAfterNo(token1) && HYPHEN.equals(token2.text()) && isSpAfterNo(token2) && isRootWord(token3)
					&& (!isSpAfterNo(token3) || (token4 != null && isClauseEndingPunc(token4)))
					) {
				Annotation cwt = factory.token(token1.beginIndex(), token3.endIndex());
				cwt.property("unknown", Boolean.TRUE);
				Annotation c1 = (Annotation) factory.component(token1).property("ud:pos", "NOUN");
				Annotation c2 = (Annotation) factory.component(token2).property("ud:pos", "SYM");
				Annotation c3 = factory.component(token3);
				// The combined token takes the root's gloss entry chosen by POS preference, and
				// the third component gets that entry's POS and lemma.
				LemmaProperty entry = filterLemmaProperty((List<LemmaProperty>) token3.property("lw:gloss"));
				if (entry != null) {
					cwt.property("lw:gloss", Arrays.asList(entry));
					LanguageWarePos lwpos = LanguageWarePos.of(entry.pos());
					if (lwpos != null) {
						c3.property("ud:pos", lwpos.upos());
					}
					String lemma = entry.lemma();
					if (lemma != null) {
						c3.property("ud:lemma", lemma);
					}
				}
				List<Annotation> components = Arrays.asList(c1, c2, c3);
				cwt.property("components", components);
				lattice.add(cwt);
				// The two consumed slots are set to null so renumbering skips them, and tokenIndex
				// += 2 moves past them. The next window's token0 is then null, which the condition
				// treats like a sentence start.
				tokens[tokenIndex] = cwt;
				tokens[tokenIndex + 1] = null;
				tokens[tokenIndex + 2] = null;
				lattice.remove(token1);
				lattice.remove(token2);
				lattice.remove(token3);
				hasCWT = true;
				tokenIndex += 2;
			}
		}
		// Renumbering writes only values that differ. For example tokens "a", "non", "-", "stop",
		// "b" become "a"=0, "non-stop"=1 and "b"=2.
		if (hasCWT) {
			int tokenIndex = 0;
			for(Annotation token: tokens) {
				if (token != null) {
					Integer value = (Integer) token.property("tokenIndex");
					if (value == null || value.intValue() != tokenIndex) {
						token.property("tokenIndex", tokenIndex);
					}
					tokenIndex++;
				}
			}
		}
		return lattice;
	}

	/**
	 * A token counts as a root word when it is already flagged unknown, or when it has a gloss
	 * entry with one of the preferred POS values.
	 */
	private static final boolean isRootWord(Annotation token) {
		Preconditions.checkNotNull(token);
		if (token.property("unknown") == Boolean.TRUE) {
			return true;
		}
		List<LemmaProperty> entries = (List<LemmaProperty>)token.property("lw:gloss");
		LemmaProperty entry = filterLemmaProperty(entries);
		if (entry != null) {
			return true;
		}
		return false;
	}
	
	private static final LanguageWarePos[] LW_POS_LIST = new LanguageWarePos[] {
			LanguageWarePos.NOUN, LanguageWarePos.ADJECTIVE, LanguageWarePos.VERB, LanguageWarePos.UNKNOWN
	};
	
	/**
	 * The outer loop runs over POS preference, so a noun entry wins even when a verb entry is
	 * listed before it. Null or non-matching entries give null.
	 */
	private static final LemmaProperty filterLemmaProperty(List<LemmaProperty> entries) {
		if (entries != null) {
			for(LanguageWarePos lwpos: LW_POS_LIST) {
				for(LemmaProperty entry: entries) {
					if (lwpos == LanguageWarePos.of(entry.pos())) {
						return entry;
					}
				}
			}
		}
		return null;
	}
	
	private static final boolean isSpAfterNo(Annotation token) {
		Preconditions.checkNotNull(token);
		// Only an explicit FALSE counts as no space; a missing "sp:after" property is treated as a
		// following space.
		return token.property("sp:after") == Boolean.FALSE;
	}

	private static final boolean isClauseEndingPunc(Annotation token) {
		Preconditions.checkNotNull(token);
		return LanguageWareCharType.CLAUSE_ENDING_PUNCTUATION.toString().equals(token.property("lw:charType"));
	}

}
