/*
 * Splits Japanese compound tokens in an annotation lattice into component annotations, using
 * decomposition data stored in dictionary glosses. apply visits each "token" annotation and runs
 * the prefix matcher over its text from offset 0. For each match it tries the glosses in turn, and
 * the first one that decompose turns into a list is stored as the token's "components" property.
 * decompose reads a ZhDecompGloss under a MidGloss. Its bytes hold a normalize flag and component
 * end offsets, counted either in original characters or in normalized characters. Each component
 * gets a ud:form from componentNormalizer, and the lattice is changed in place and returned.
 */
package com.ibm.nlp.izumo.lib.dic.matcher;

import com.google.common.base.Preconditions;
import com.ibm.dltj.Gloss;
import com.ibm.dltj.fst.MatchBuffer;
import com.ibm.dltj.gloss.MidGloss;
import com.ibm.dltj.gloss.ZhDecompGloss;
import com.ibm.icu.text.Normalizer2;
import com.ibm.icu.util.ULocale;
import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.commons.annotation.AnnotationLattice;
import com.ibm.nlp.izumo.function.TokenAnnotationFactory;
import com.ibm.nlp.izumo.text.CharacterNormalizers;

import java.text.StringCharacterIterator;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.BiFunction;

public class JapaneseCompoundWordTokenDecomposer implements
		BiFunction<AnnotationLattice, TokenAnnotationFactory, AnnotationLattice> {
	/**
	 * Normalizes one original character at a time so that offsets given in normalized text can be
	 * mapped back onto the token's source offsets.
	 */
	private static final Normalizer2 NFKD_NORMALIZER = CharacterNormalizers
			.newNormalizer(ULocale.JAPANESE);
	private final CommonPrefixMatcher tokenMatcher;
	private final Normalizer2 componentNormalizer;

	private JapaneseCompoundWordTokenDecomposer(
			CommonPrefixMatcher tokenMatcher, Normalizer2 componentNormalizer) {
		this.tokenMatcher = tokenMatcher;
		this.componentNormalizer = componentNormalizer;
	}

	public static final JapaneseCompoundWordTokenDecomposer newDecomposer(
			CommonPrefixMatcher tokenMatcher, Normalizer2 componentNormalizer) {
		return new JapaneseCompoundWordTokenDecomposer(tokenMatcher,
				componentNormalizer);
	}

	@Override
	public AnnotationLattice apply(AnnotationLattice lattice,
			TokenAnnotationFactory factory) {
		Preconditions.checkNotNull(lattice);
		Preconditions.checkNotNull(factory);
		// One iterator is reused; setText points it at each token's text in turn.
		StringCharacterIterator ci = new StringCharacterIterator("");
		lattice.stream(Annotation.class,
				annotation -> Objects.equals(annotation.type(), "token"))
				.forEach(token -> {
					ci.setText(token.text());
					MatchBuffer tokenMatches = tokenMatcher
							.matches(ci, 0);
					// break only leaves the gloss loop, so a later match that also decomposes
					// replaces the components property; the last such match wins.
					for (int i = 0; i < tokenMatches.getNumMatches(); i++) {
						ArrayList<Gloss> glosses = tokenMatches.gloss[i];
						for (Gloss gloss : glosses) {
							List<Annotation> decomposedComponents = decompose(
									factory, token, gloss);
							if (decomposedComponents != null) {
								token.property("components",
										decomposedComponents);
								break;
							}
						}
					}
				});
		return lattice;
	}

	/**
	 * Returns null, not an empty list, when o is not a MidGloss or has no ZhDecompGloss child;
	 * apply then tries the next gloss. Only the first ZhDecompGloss child is used.
	 */
	private List<Annotation> decompose(TokenAnnotationFactory factory,
			Annotation token, Object o) {
		Preconditions.checkNotNull(factory);
		Preconditions.checkNotNull(token);
		if (o instanceof MidGloss) {
			MidGloss mg = (MidGloss) o;
			for (int i = 0; i < mg.numChildren(); i++) {
				Gloss g = mg.getChild(i);
				if (g instanceof ZhDecompGloss) {
					byte[] values = ((ZhDecompGloss) g).getValue();
					// first value is the normalize flag, the rest are component offsets
					assert values.length > 1;
					boolean needNormalize = values[0] != 0;
					List<Annotation> list = new ArrayList<>(values.length);
					// Absolute start offset of the component being built; it advances as
					// boundaries are passed.
					int prevEnd = token.beginIndex();
					if (needNormalize) {
						// use the token text.
						String tokenText = token.text();
						StringBuilder sb = new StringBuilder();
						int idx = 1;
						int origTextOffset = 0;
						int normedTextOffset = 0;
						// Each step consumes one code point, keeping a surrogate pair together,
						// and advances the original offset by its char count and the normalized
						// offset by the length of its normalized form.
						while (origTextOffset < tokenText.length()) {
							// Once the offsets run out, the rest of the token is normalized in one
							// piece into the last component.
							if (idx >= values.length) { // components are exhausted
								// append remaining characters
								sb.append(NFKD_NORMALIZER.normalize(
										tokenText.substring(origTextOffset)));
								break;
							}
							// Read unsigned, so offsets 128 to 255 are usable.
							int decompOffset = Byte.toUnsignedInt(values[idx]);
							char c = tokenText.charAt(origTextOffset);
							String s = null;
							if (Character.isHighSurrogate(c)
									&& (origTextOffset + 1) < tokenText
											.length()) {
								char c2 = tokenText.charAt(origTextOffset + 1);
								if (Character.isLowSurrogate(c2)) {
									s = String.valueOf(new char[] { c, c2 });
								}
							}
							if (s == null) {
								s = String.valueOf(c);
							}
							String normedChar = NFKD_NORMALIZER.normalize(s);
							origTextOffset += s.length(); // handle surrogates
							normedTextOffset += normedChar.length();
							// The boundary falls inside this character's normalized expansion.
							// Example: the character normalizes to 2 chars and the offset moves
							// from 0 to 2 with boundary 1, so normedEnd = 1 - 2 + 2 = 1. The
							// closed component gets the first normalized char, and the next one
							// starts at this same source character, because a source character
							// cannot be split.
							if (decompOffset < normedTextOffset) {
								// the normalized character spans a component boundary
								int currentEnd = token.beginIndex()
										+ origTextOffset;
								int prevNormedEnd = 0;
								do {
									// substitute sub-component
									int normedEnd = decompOffset
											- normedTextOffset
											+ normedChar.length();
									sb.append(normedChar.substring(prevNormedEnd,
											normedEnd));
									list.add(component(factory, prevEnd,
											currentEnd, sb.toString()));
									sb.setLength(0);
									prevNormedEnd = normedEnd;
									prevEnd = currentEnd - s.length();
									idx += 1;
								} while ((idx < values.length)
										&& ((decompOffset = Byte
												.toUnsignedInt(values[idx])) <= normedTextOffset));
								// Leftover normalized text opens the next component at this
								// character; if nothing is left, the next component starts after
								// it.
								if (normedChar.length() > prevNormedEnd) {
									sb.append(normedChar.substring(prevNormedEnd));
								} else {
									prevEnd = currentEnd;
								}
							} else {
								sb.append(normedChar);
								// The boundary is exactly after this character, so the component
								// closes at its end.
								if (decompOffset == normedTextOffset) {
									int currentEnd = token.beginIndex()
											+ origTextOffset;
									list.add(component(factory, prevEnd,
											currentEnd, sb.toString()));
									sb.setLength(0);
									prevEnd = currentEnd;
									idx += 1;
								}
							}
						}
						// The final component runs to the token end and carries whatever
						// normalized text is left over.
						list.add(component(factory, prevEnd, token.endIndex(),
								sb.toString()));
						sb.setLength(0);
					} else {
						// Offsets count source characters from the token start. Example: with
						// begin 10 and values {0, 2, 3}, the components are [10,12), [12,13) and
						// [13,end).
						for (int j = 1; j < values.length; j++) {
							int currentEnd = token.beginIndex() + values[j];
							list.add(component(factory, prevEnd, currentEnd));
							prevEnd = currentEnd;
						}
						list.add(component(factory, prevEnd, token.endIndex()));
					}
					return list;
				}
			}
		}
		return null;
	}

	/**
	 * When s is given, ud:form is componentNormalizer applied to that normalized text; when it is
	 * null, the normalizer is applied to the component's own source text.
	 */
	private Annotation component(TokenAnnotationFactory factory,
			int beginIndex, int endIndex, String s) {
		assert (beginIndex < endIndex);
		Annotation component = factory.component(beginIndex, endIndex);
		String normalizedWord;
		if (s != null) {
			normalizedWord = componentNormalizer.normalize(s);
		} else {
			normalizedWord = componentNormalizer.normalize(component.text());
		}
		component.property("ud:form", normalizedWord);
		return component;
	}

	private Annotation component(TokenAnnotationFactory factory,
			int beginIndex, int endIndex) {
		Annotation component = factory.component(beginIndex, endIndex);
		String normalizedWord = componentNormalizer.normalize(component.text());
		component.property("ud:form", normalizedWord);
		// The returned annotation is the one built by the four-argument overload with null text,
		// so its ud:form comes from the component's source text.
		return component(factory, beginIndex, endIndex, null);
	}
}
