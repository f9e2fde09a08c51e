/*
 * Corrects and annotates a TokenBuffer of Japanese morphemes in place, ahead of syntactic
 * analysis. apply runs two stages in a fixed order. jmaPostProc first fixes segmentation and
 * JKOM/JPOS codes through surface-pattern rules, checking the token dictionaries as it goes, and
 * then adjusts the bunsetsu-start flags (phst) in a second pass. appendLexFtr then maps each
 * token's final JPOS to JCat and LALJPOS, applies orthography and attributes from the optional
 * appendix dictionary, normalises lemmas by JKOM and adds features. The order matters because
 * appendLexFtr reads the codes jmaPostProc leaves. The instance holds only the two dictionary
 * references; all per-call state lives in the buffer.
 */
package com.ibm.nlp.izumo.function.ja.syntactic;

import com.google.common.base.Preconditions;
import com.ibm.dltj.Dictionary;
import com.ibm.dltj.Gloss;
import com.ibm.dltj.GlossCollection;
import com.ibm.dltj.gloss.JaMorphGloss;
import com.ibm.dltj.gloss.JkomCollectionGloss;
import com.ibm.dltj.gloss.MidGloss;
import com.ibm.nlp.izumo.function.ja.syntactic.value.Ftr;
import com.ibm.nlp.izumo.function.ja.syntactic.value.JCat;
import com.ibm.nlp.izumo.function.ja.syntactic.value.LALJPOS;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.EnumSet;
import java.util.function.UnaryOperator;

/**
 * Implemented as a UnaryOperator so it can be chained with other buffer stages; apply returns the
 * same buffer object it was given, after changing it.
 */
class PreProcessFunction implements UnaryOperator<TokenBuffer> {
	/**
	 * Shared empty parameter-type and argument arrays for every reflective getMethod and invoke
	 * call on the no-argument gloss getters below.
	 */
	private static final Class<?>[] P_CLASS = new Class[0];
	private static final Object[] P_OBJECT = new Object[0];

	/**
	 * The five JKOM values that lookupLWDictionary reports from the token dictionaries; any other
	 * JKOM found there is ignored.
	 */
	private enum MatchType {
		JKOM13, JKOM19, JKOM140, JKOM144, JKOM181
	};
	/**
	 * Searched one after another by lookupLWDictionary, which iterates this array directly, so it
	 * must not be null once a non-empty buffer is processed.
	 */
	private final Dictionary[] tokenDics;
	/**
	 * May be null, in which case lookupAppendixDictionary returns null and appendLexFtr skips
	 * orthography and attributes for every token.
	 */
	private final Dictionary appendixDic;

	/**
	 * Stores both references as given, without copying or checking them.
	 */
	public PreProcessFunction(final Dictionary[] tokenDics, final Dictionary appendixDic) {
		this.tokenDics = tokenDics;
		this.appendixDic = appendixDic;
	}

	@Override
	public TokenBuffer apply(final TokenBuffer buffer) {
		// A null buffer fails here with NullPointerException before any stage runs.
		Preconditions.checkNotNull(buffer);
		// Must run before appendLexFtr, because the category mappings and the JKOM switch there
		// read the codes this stage rewrites.
		jmaPostProc(buffer);
		appendLexFtr(buffer);
		return buffer;
	}

	private void appendLexFtr(final TokenBuffer buffer) {
		// Each token is handled on its own: categories first, then appendix lookups, then the JKOM
		// and word-class switches. The bound is reread on every pass.
		for (int idx = 0; idx < buffer.size; idx++) {
			// The category mappings are taken from the JPOS value already fixed by jmaPostProc.
			final JCat jcat = JCat.getJCat(buffer.jpos[idx]);
			// Either mapping can return null; the null is still stored in the buffer, and it only
			// stops setAttributes below from running.
			final LALJPOS laljpos = LALJPOS.getJWJPOS(buffer.jpos[idx]);
			buffer.cat[idx] = jcat;
			buffer.laljpos[idx] = laljpos;

			boolean hasNewLemma = false;

			// The first lookup uses the surface form through JSAUtil.lookupNFKCDictionary and
			// yields null when the word is missing or no appendix dictionary exists.
			GlossCollection gc = lookupAppendixDictionary(buffer.surface[idx]);
			if (gc != null) {
				// setOrthography may replace both the lemma and jkom, so the JKOM switch further
				// down sees the code taken from the appendix dictionary rather than the
				// analyser's.
				hasNewLemma = setOrthography(buffer, idx, gc);
			}

			// A lookup result for the new lemma replaces the surface-form result; if the new lemma
			// is not found, the surface result is kept.
			if (hasNewLemma) {
				// Example: the surface gives an OrthographyGloss with value X, so X is looked up
				// next; if X has no entry, gc keeps the surface result and attributes still come
				// from it.
				final GlossCollection ngc = lookupAppendixDictionary(buffer.getLemmaString(idx));
				if (ngc != null) {
					gc = ngc;
				}
			}

			// Attributes are applied only when both category mappings exist for the token's JPOS.
			if (gc != null && jcat != null && laljpos != null) {
				// The boolean result is ignored here; the only effects wanted are the writes to
				// bgh and ftrs.
				setAttributes(buffer, idx, gc, jcat, laljpos);
			}

			// 見出し語の表記を正規化し、固有名詞などの素性を付与する
			switch (buffer.jkom[idx]) {
			// Within a case, the chgLex calls run in the listed order against the same token.
			case 22:
				buffer.chgLex(idx, "と共に", "とともに");
				buffer.chgLex(idx, "或いは", "あるいは");
				buffer.chgLex(idx, "或は", "あるいは");
				buffer.chgLex(idx, "且つ", "かつ");
				buffer.chgLex(idx, "及び", "および");
				buffer.chgLex(idx, "若しくは", "もしくは");
				buffer.chgLex(idx, "即ち", "すなわち");
				buffer.chgLex(idx, "則ち", "すなわち");
				buffer.chgLex(idx, "乃ち", "すなわち");
				buffer.chgLex(idx, "乃至", "ないし");
				buffer.chgLex(idx, "並びに", "ならびに");
				buffer.chgLex(idx, "又", "また");
				buffer.chgLex(idx, "又は", "または");
				break;
			case 50:
				buffer.chgLex(idx, "だら", "たら");
				buffer.chgLex(idx, "もんなら", "ものなら");
				break;
			case 51:
				buffer.chgLex(idx, "な", "ない");
				buffer.chgLex(idx, "た", "たい");
				buffer.chgLex(idx, "らし", "らしい");
				buffer.chgLex(idx, "たが", "たい");
				break;
			case 24:
				buffer.chgLex(idx, "済", "済み");
				break;
			case 27:
				buffer.chgLex(idx, "ましょ", "ます");
				buffer.chgLex(idx, "だろ", "だ");
				buffer.chgLex(idx, "でしょ", "だ");
				break;
			case 34:
				buffer.chgLex(idx, "ませ", "ます");
				break;
			case 203:
				buffer.chgLex(idx, "ざる", "ない");
				break;
			case 204:
				buffer.chgLex(idx, "ざれ", "ない");
				break;
			case 45:
				buffer.chgLex(idx, "だっ", "だ");
				break;
			case 490:
				buffer.chgLex(idx, "なよ","な");
				break;
			case 4:
				// The causative and potential markers are replaced only when the JPOS is 34; other
				// tokens with this JKOM are left unchanged.
				if (buffer.jpos[idx] != 34)
					break;
				// setLemmaString replaces the lemma outright, unlike chgLex, which is given a
				// source form to match.
				buffer.setLemmaString(idx, "*使役*");
				break;
			case 12:
				if (buffer.jpos[idx] != 34)
					break;
				buffer.setLemmaString(idx, "*可能*");
				break;
			case 75:
				buffer.chgLex(idx, "、が", "が");
				break;
			case 76:
				buffer.chgLex(idx, "、の", "の");
				break;
			case 56:
			case 57:
				// JKOM 56 and 57 share one lemma, as do 58 and 59 below.
				buffer.setLemmaString(idx, "だ");
				break;
			case 58:
			case 59:
				buffer.setLemmaString(idx, "ます");
				break;
			case 61:
				buffer.chgLex(idx, "でし", "だ");
				break;
			case 62:
				buffer.chgLex(idx, "です", "だ");
				break;
			case 63:
				buffer.chgLex(idx, "だ", "た");
				break;
			case 78:
				buffer.chgLex(idx, "をもとにして", "をもとに");
				buffer.chgLex(idx, "を基にして", "をもとに");
				buffer.chgLex(idx, "を元にして", "をもとに");
				buffer.chgLex(idx, "を基に", "をもとに");
				buffer.chgLex(idx, "を元に", "をもとに");
				buffer.chgLex(idx, "にかんして", "に関して");
				buffer.chgLex(idx, "にたいして", "に対して");
				buffer.chgLex(idx, "にかんし", "に関して");
				buffer.chgLex(idx, "にたいし", "に対して");
				break;
			case 79:
				buffer.chgLex(idx, "に当", "に当た");
				buffer.chgLex(idx, "にあた", "に当た");
				break;
			case 87:
				buffer.chgLex(idx, "等", "など");
				buffer.chgLex(idx, "、など", "など");
				buffer.chgLex(idx, "迄", "まで");
				buffer.chgLex(idx, "程", "ほど");
				buffer.chgLex(idx, "、なんか", "なんか");
				break;
			case 88:
				buffer.chgLex(idx, "かどうか", "か");
				buffer.chgLex(idx, "か否か", "か");
				buffer.chgLex(idx, "かいなか", "か");
				break;
			case 100:
				buffer.chgLex(idx, "・・・", "...");
				break;
			case 122:
				buffer.chgLex(idx, "べから", "べし");
				break;
			case 82:
				buffer.chgLex(idx, "、と", "と");
				buffer.chgLex(idx, "--と", "と");
				buffer.chgLex(idx, "なんて", "と");
				buffer.chgLex(idx, "、なんて", "と");
				buffer.chgLex(idx, "--なんて", "と");
				break;
			case 66:
				buffer.chgLex(idx, "よう", "う");
				break;
			case 53:
				buffer.chgLex(idx, "そう", "そうだ");
				buffer.chgLex(idx, "がち", "がちだ");
				buffer.chgLex(idx, "みたい", "みたいだ");
				buffer.chgLex(idx, "そうも", "そうだ");
				buffer.chgLex(idx, "そうに", "そうだ");
				break;
			case 54:
				buffer.chgLex(idx, "そう", "そうだ");
				break;
			case 55:
				buffer.chgLex(idx, "よう", "ようだ");
				buffer.chgLex(idx, "様", "ようだ");
				buffer.chgLex(idx, "ふう", "ふうだ");
				buffer.chgLex(idx, "風", "ふうだ");
				break;
			case 64:
				buffer.chgLex(idx, "ず", "ない");
				break;
			case 65:
				buffer.chgLex(idx, "ぬ", "ない");
				buffer.chgLex(idx, "ん", "ない");
				break;
			case 67:
				buffer.chgLex(idx, "べく", "べし");
				buffer.chgLex(idx, "ごとく", "ごとし");
				break;
			case 68:
				buffer.chgLex(idx, "べき", "べし");
				buffer.chgLex(idx, "ごとき", "ごとし");
				break;
			case 69:
				buffer.setLemmaString(idx, "て");
				break;
			case 73:
				buffer.chgLex(idx, "限り", "かぎり");
				buffer.chgLex(idx, "けれども","けれど");
				buffer.chgLex(idx, "けども","けれど");
				break;
			case 77:
				buffer.chgLex(idx, "、を", "を");
				buffer.chgLex(idx, "--を", "を");
				break;
			case 350:
				buffer.chgLex(idx, "じゃ", "だ");
				break;
			case 140:
				// 人名
				buffer.ftrs[idx].add(Ftr.MINORPOS_PROPER);
				buffer.ftrs[idx].add(Ftr.SEM_HUM);
				buffer.ftrs[idx].add(Ftr.MINORPOS_FNAME);
				break;
			case 141:
				// 人名
				buffer.ftrs[idx].add(Ftr.MINORPOS_PROPER);
				buffer.ftrs[idx].add(Ftr.SEM_HUM);
				buffer.ftrs[idx].add(Ftr.MINORPOS_GNAME);
				break;
			case 142:
				// 組織名
				buffer.ftrs[idx].add(Ftr.MINORPOS_PROPER);
				buffer.ftrs[idx].add(Ftr.MINORPOS_ORG);
				break;
			case 143:
				// 国名
				buffer.ftrs[idx].add(Ftr.MINORPOS_PROPER);
				buffer.ftrs[idx].add(Ftr.MINORPOS_PLACE);
				buffer.ftrs[idx].add(Ftr.SEM_CNTY);
				break;
			case 144:
				// 地名
				buffer.ftrs[idx].add(Ftr.MINORPOS_PROPER);
				buffer.ftrs[idx].add(Ftr.MINORPOS_PLACE);
				break;
			case 145:
				// 固有名詞
				buffer.ftrs[idx].add(Ftr.MINORPOS_PROPER);
				break;
			case 146:
				// 人名
				buffer.ftrs[idx].add(Ftr.MINORPOS_PROPER);
				buffer.ftrs[idx].add(Ftr.SEM_HUM);
				break;
			default:
				break;
			}

			// Features from the word class are added on top of any from JKOM; both switches can
			// add to the same token.
			switch (buffer.wclass[idx]) {
			// There is no default case, so any other word class adds nothing.
			case 102:
				buffer.ftrs[idx].add(Ftr.MINORPOS_EMAIL);
				break;
			case 103:
				buffer.ftrs[idx].add(Ftr.SEM_NMBR);
				break;
			case 104:
				buffer.ftrs[idx].add(Ftr.MINORPOS_URL);
				break;
			case 105:
				buffer.ftrs[idx].add(Ftr.SEM_DATE);
				break;
			case 106:
				buffer.ftrs[idx].add(Ftr.SEM_TIME);
				break;
			case 108:
				buffer.ftrs[idx].add(Ftr.MINORPOS_PHONEADDR);
				break;
			case 109:
				buffer.ftrs[idx].add(Ftr.SEM_CURRENCY);
				break;
			case 604:
				buffer.ftrs[idx].add(Ftr.MINORPOS_NOTAWORD);
				break;
			}
		}
	}

	/**
	 * Returns null when no appendix dictionary is configured, so every appendix step is skipped.
	 */
	private GlossCollection lookupAppendixDictionary(final String word) {
		// Checked on each call, so a null appendix dictionary costs nothing per token.
		if (appendixDic == null) {
			return null;
		}
		return JSAUtil.lookupNFKCDictionary(appendixDic, word);
	}

	/**
	 * Returns true only when a gloss with the same JKOM as the token supplied a new lemma; the
	 * caller then looks the appendix dictionary up again with that lemma.
	 */
	private static boolean setOrthography(final TokenBuffer buffer, final int idx, final GlossCollection gc) {
		// Every object in the collection is examined, but only a JkomCollectionGloss whose JKOM
		// equals the token's current JKOM is searched further.
		for (final Object o : gc) {
			if (o instanceof JkomCollectionGloss) {
				final JkomCollectionGloss jcg = (JkomCollectionGloss) o;

				if (jcg.getJKOM() == buffer.jkom[idx]) {
					// Elements are scanned in order, and the method returns on the first one whose
					// getters both succeed.
					for (final Gloss element : jcg.element) {
						// The gloss class is matched by name and read through reflection, so this
						// code compiles without that class on the classpath; any reflection
						// failure skips the element and the search goes on.
						if (element.getClass().getName().equals("com.ibm.dltj.gloss.user.OrthographyGloss")) {
							try {
								// Both getters are invoked before any buffer field is written, so
								// a reflection failure here leaves the token's lemma and JKOM
								// untouched.
								final Method valueGetter = element.getClass().getMethod("getValue", P_CLASS);
								final Object valueObj = valueGetter.invoke(element, P_OBJECT);
								final Method codeGetter = element.getClass().getMethod("getCode", P_CLASS);
								final Object codeObj = codeGetter.invoke(element, P_OBJECT);
								// The old lemma and JKOM are saved before being overwritten; only
								// the first matching OrthographyGloss is applied.
								buffer.origLemma[idx] = buffer.getLemmaString(idx);
								buffer.setLemmaString(idx, (String) valueObj);
								buffer.origJkom[idx] = buffer.jkom[idx];
								// A null code or a non-Integer code throws here, and that
								// exception is not among the ones caught.
								buffer.jkom[idx] = (int) codeObj;
								return true;
							} catch (SecurityException | NoSuchMethodException | IllegalArgumentException
									| IllegalAccessException | InvocationTargetException e1) {
								// do nothing
							}
						}
					}
				}
			}
		}
		// Reached when no gloss carried a matching JKOM or no element produced a value and code;
		// the caller then keeps the surface lookup result.
		return false;
	}

	/**
	 * Applies each AttributeGloss whose cat and pos strings equal the token's JCat and LALJPOS
	 * names, and whose jkom is empty or equals the token's JKOM. Each match overwrites bgh, so the
	 * last applied match wins, while ftrs only ever grows.
	 */
	private static boolean setAttributes(final TokenBuffer buffer, final int idx, final GlossCollection gc,
			final JCat jcat, final LALJPOS laljpos) {
		boolean hasAttributes = false;
		boolean hasProperName = false;
		int countAttr = 0;

		// The count includes every AttributeGloss, matching or not; it is used below to drop
		// PROPERNAME when there is more than one.
		for (final Object o : gc) {
			// The class is compared by exact name, so a subclass of that gloss is not counted.
			if (o.getClass().getName().equals("com.ibm.dltj.gloss.user.AttributeGloss")) {
				countAttr++;
			}
		}

		// Example: two AttributeGlosses both match, one with term PROPERNAME and one without;
		// countAttr is 2, so only the second sets bgh and ftrs. With the PROPERNAME gloss alone,
		// countAttr is 1 and it is applied.
		for (final Object o : gc) {
			if (o.getClass().getName().equals("com.ibm.dltj.gloss.user.AttributeGloss")) {
				try {
					Method catGetter = o.getClass().getMethod("getCat", P_CLASS);
					Object catObj = catGetter.invoke(o, P_OBJECT);

					Method posGetter = o.getClass().getMethod("getPos", P_CLASS);
					Object posObj = posGetter.invoke(o, P_OBJECT);

					// equals is called on the enum names, so a null cat or pos from the gloss
					// simply fails the match instead of throwing.
					if (jcat.toString().equals(catObj) && laljpos.toString().equals(posObj)) {
						Method jkomGetter = o.getClass().getMethod("getJkom", P_CLASS);
						Object jkomObj = jkomGetter.invoke(o, P_OBJECT);
						String jkomObjStr = (String) jkomObj;

						// Example: a jkom string "19" matches only a token with JKOM 19, while ""
						// or null matches any JKOM.
						if (jkomObjStr == null || jkomObjStr.length() == 0
								|| jkomObjStr.equals(String.valueOf(buffer.jkom[idx]))) {
							// 正常系
						} else {
							// Skips only this gloss; later glosses in the collection are still
							// tried.
							continue;
						}

						Method termGetter = o.getClass().getMethod("getTerm", P_CLASS);
						Object termObj = termGetter.invoke(o, P_OBJECT);

						String termObjStr = (String) termObj;
						if (termObjStr != null && termObjStr.equals("PROPERNAME") && countAttr > 1) {
							// 属性が複数ある場合、固有名詞の属性は採用しない
						} else {
							Method codeGetter = o.getClass().getMethod("getCode", P_CLASS);
							Object codeObj = codeGetter.invoke(o, P_OBJECT);
							// Written by every applied gloss, so with several matches the last one
							// in collection order decides bgh.
							buffer.bgh[idx] = (String) codeObj;

							Method ftrsGetter = o.getClass().getMethod("getFtrs", P_CLASS);
							Object ftrsObj = ftrsGetter.invoke(o, P_OBJECT);

							String ftrs = (String) ftrsObj;
							if (ftrs != null && ftrs.length() != 0) {
								// The features are a comma-separated list of Ftr names, for
								// example "A,B" adds two features.
								String ftr[] = ftrs.split(",");
								for (final String element : ftr) {
									buffer.ftrs[idx].add(Ftr.createFromName(element));
								}
							}
							// Set only after bgh and the features were written for at least one
							// gloss.
							hasAttributes = true;
						}
					}
				} catch (SecurityException | NoSuchMethodException | IllegalArgumentException | IllegalAccessException
						| InvocationTargetException e1) {
					// do nothing
				}
			}
		}
		return hasAttributes;
	}

	/**
	 * Collects which of the five tracked JKOM values any token dictionary lists for the word; all
	 * dictionaries are searched and the results are combined.
	 */
	private EnumSet<MatchType> lookupLWDictionary(final String word) {
		// Stays empty when no dictionary knows the word, so every found flag the caller derives is
		// false.
		EnumSet<MatchType> set = EnumSet.noneOf(MatchType.class);
		for (final Dictionary d : tokenDics) {
			// Token dictionaries go through JSAUtil.lookupNFKDDictionary, not the NFKC helper used
			// for the appendix dictionary.
			GlossCollection gc = JSAUtil.lookupNFKDDictionary(d, word);
			if (gc != null) {
				for (Object o : gc) {
					if (o instanceof MidGloss) {
						// Only MidGloss entries that carry a JaMorphGloss contribute a JKOM.
						JaMorphGloss jmg = ((MidGloss)o).getGloss(JaMorphGloss.class); 
						if (jmg != null) {
							int jkom = jmg.getJKOM();
							switch (jkom) {
								case 13:
									set.add(MatchType.JKOM13);
									break;
								case 19:
									set.add(MatchType.JKOM19);
									break;
								case 140:
									set.add(MatchType.JKOM140);
									break;
								case 144:
									set.add(MatchType.JKOM144);
									break;
								case 181:
									set.add(MatchType.JKOM181);
									break;
								default:
							}
						}
					}
				}
			}
		}
		return set;
	}

	/**
	 * The first pass visits tokens left to right. A long if/else-if chain fires at most one rule
	 * per token, then a second chain applies dictionary-based corrections. Rules split tokens with
	 * divide and join them with merge, which changes buffer.size; prevMorph and next are
	 * recomputed from nowMorph on each pass, so pieces split off at next are visited on later
	 * iterations and can match rules themselves.
	 */
	private void jmaPostProc(final TokenBuffer buffer) {
		String morpheme;
		// Declared outside both loops because the boundary pass below reuses prevMorph, nowMorph
		// and next.
		int prevMorph, nowMorph, next, next2Morph, prevprevMorph;
		EnumSet<MatchType> match;
		boolean found13, found19, found140, found144, found181;
		boolean exsist_ha = false;

		for (nowMorph = 0; nowMorph < buffer.size; nowMorph++) {
			prevMorph = nowMorph - 1;
			next = nowMorph + 1;

			// Once a は or も particle is seen, exsist_ha stays true for the rest of the buffer; the
			// later 「もので」 rule depends on it.
			if (isSurfaceJKOM(buffer, nowMorph, "は", 85) || (isSurfaceJKOM(buffer, nowMorph, "も", 86))) {
				exsist_ha = true;
			}

			// Interning lets the "==" comparisons with string literals in the branches below work;
			// dropping intern() makes the 「の結果」「のため」 branch never match.
			morpheme = buffer.surface[nowMorph].intern();
			// The lookup is done on the surface before any rule rewrites it, so the found flags
			// describe the original token, even when the branch chain below splits or merges it.
			match = lookupLWDictionary(morpheme);
			// The five flags are read by the second correction chain only, and always describe the
			// original token at this index.
			found13 = match.contains(MatchType.JKOM13);
			found19 = match.contains(MatchType.JKOM19);
			found140 = match.contains(MatchType.JKOM140);
			found144 = match.contains(MatchType.JKOM144);
			found181 = match.contains(MatchType.JKOM181);

			// 「の結果」「のため」
			if (morpheme == "の結果" || morpheme == "のため") {
				boolean kekka = (morpheme == "の結果");
				if (prevMorph >= 0) {
					// A preceding JKOM 13 token is relabelled 19 with JPOS 4 before the split, so
					// that it fits the noun-like 「結果」 or 「ため」 that follows.
					if (buffer.jkom[prevMorph] == 13) {
						buffer.jkom[prevMorph] = 19;
						buffer.jpos[prevMorph] = 4;
					}
					// The rewrite only happens when a previous token exists; at the start of the
					// buffer the token is left whole.
					buffer.divide(nowMorph, 1);
					// The 「の」 part gets 76/38 and is joined to the previous bunsetsu, because this
					// overload clears phst.
					setJmaResultValue(buffer, nowMorph, 76, 38);
					// After divide(nowMorph, 1), nowMorph holds 「の」 and next holds 「結果」 or 「ため」;
					// only the second part gets a new JKOM/JPOS and starts a new bunsetsu.
					buffer.jkom[next] = (kekka) ? 19 : 94;
					buffer.jpos[next] = (kekka) ? 4 : 7;
					buffer.phst[next] = true;
				}

			} else if (buffer.isJPOS(nowMorph, 2) && (isSurfaceJKOM(buffer, nowMorph, "おり", 9)
					|| isSurfaceJKOM(buffer, nowMorph, "おら", 9) || isSurfaceJKOM(buffer, nowMorph, "うる", 12))) {
				// おり・おら・うる
				buffer.divide(nowMorph, 1);
				// After the split, 「おり」 gives 「お」 and 「り」, 「おら」 gives 「お」 and 「ら」, and 「うる」 gives
				// 「う」 and 「る」. The second part gets JKOM 28, 26 or 31 respectively, and the first
				// part keeps its original codes.
				buffer.jpos[next] = 58;
				buffer.phst[next] = false;
				if (buffer.surface[nowMorph].equals("お")) {
					if (buffer.surface[next].equals("り")) {
						buffer.jkom[next] = 28;
					} else {
						buffer.jkom[next] = 26;
					}
				} else {
					buffer.jkom[next] = 31;
				}

			} else if (prevMorph >= 0
					&& buffer.isJPOS(prevMorph, 4, 9, 8, 5, 7)
					&& isSurfaceJKOM(buffer, nowMorph, "あり", 19)) {
				// あり
				buffer.divide(nowMorph, 1);
				// Example: 「あり」 after a token with JPOS 4, 9, 8, 5 or 7 becomes 「あ」 (9/1) and 「り」
				// (28/58), and 「り」 joins the bunsetsu of 「あ」.
				setJKOMJPOS(buffer, next, 28, 58);
				buffer.phst[next] = false;
				setJKOMJPOS(buffer, nowMorph, 9, 1);
				// Only the token after 「り」 is checked; a JKOM of 22 or less there starts a new
				// bunsetsu.
				if (buffer.size > next + 1 && buffer.jkom[next + 1] <= 22) {
					buffer.phst[next + 1] = true;
				}

			} else if (isSurfaceJKOM(buffer, nowMorph, "あ", 9) && isSurfaceJKOM(buffer, next, "り", 28)
					&& isSurfaceJKOM(buffer, next + 1, "がた", 17)) {
				// ありがた
				merge(buffer, nowMorph);
				merge(buffer, nowMorph);
				setJKOMJPOS(buffer, nowMorph, 17, 23);

			} else if (prevMorph >= 0 && isSurfaceJKOM(buffer, nowMorph, "との", 19) && isSurfaceJKOM(buffer, next, "事", 24)) {
				// との事
				buffer.divide(nowMorph, 1);
				// After the split, 「と」 is at nowMorph, 「の」 at next, and the original 「事」 has moved
				// to next + 1, which is relabelled 19/4 and starts a new bunsetsu.
				setJmaResultValue(buffer, nowMorph, 82, 37);
				setJKOMJPOS(buffer, next, 76, 53);
				setJmaResultValue(buffer, next + 1, 19, 4, true);

			} else if (buffer.isJPOS(nowMorph, 23) && buffer.isSurface(nowMorph, "なき")) {
				// なき
				buffer.divide(nowMorph, 1);
				// Only the tail 「き」 is relabelled and joined to the 「な」 before it; 「な」 keeps its
				// codes.
				setJmaResultValue(buffer, next, 43, 61, false);

			} else if (isSurfaceJKOM(buffer, nowMorph, "いい", 17)) {
				// いい
				buffer.divide(nowMorph, 1);
				setJKOMJPOS(buffer, next, 43, 61);
				setJKOMJPOS(buffer, nowMorph, 17, 23);

			} else if (buffer.isJPOS(nowMorph, 23) && isSurface(buffer, nowMorph, "なし", "無し")) {
				// なし
				buffer.divide(nowMorph, 1);
				setJmaResultValue(buffer, next, 43, 61, false);

			} else if (isSurfaceJKOM(buffer, nowMorph, "ないで", 51)) {
				// ないで
				buffer.divide(nowMorph, 1);
				// Two splits turn 「ないで」 into 「な」「い」「で」; 「い」 gets 43/61 and 「で」 gets 69/43, both
				// joined to the 「な」 bunsetsu.
				buffer.divide(next, 1);
				setJmaResultValue(buffer, next, 43, 61, false);
				setJmaResultValue(buffer, next + 1, 69, 43, false);

			} else if (isSurfaceJKOM(buffer, nowMorph, "ことと", 94)) {
				// 〜ことと
				buffer.divide(nowMorph, 2);
				// The split after two characters leaves 「こと」 at nowMorph and gives the trailing
				// 「と」 82/37.
				setJmaResultValue(buffer, next, 82, 37, false);

			} else if (isJKOM(buffer, nowMorph, 9) && isSurface(buffer, nowMorph, "ある", "有る")) {
				// 有る
				buffer.divide(nowMorph, 1);
				setJKOMJPOS(buffer, nowMorph, 9, 1);
				setJmaResultValue(buffer, next, 31, 58, false);

			} else if (isSurfaceJKOM(buffer, nowMorph, "ですか", 62)) {
				// ですか
				buffer.divide(nowMorph, 2);
				setJmaResultValue(buffer, next, 88, 46, false);

			} else if (isSurface(buffer, nowMorph, "誰もが", "だれもが") && isJKOM(buffer, nowMorph, 105)) {
				// 誰もが
				buffer.divide(nowMorph, -1);
				// Splitting one character from the end gives 「誰も」 (or 「だれも」) and 「が」, and 「が」 is
				// coded 75/39.
				setJmaResultValue(buffer, next, 75, 39, false);

			} else if (isSurfaceJKOM(buffer, nowMorph, "もが", 75)) {
				// もが
				buffer.divide(nowMorph, 1);
				setJmaResultValue(buffer, next, 75, 39, false);

			} else if (isSurfaceJKOM(buffer, nowMorph, "こそが", 86)) {
				// こそが
				buffer.divide(nowMorph, 2);
				setJmaResultValue(buffer, next, 75, 39, false);

			} else if (isSurfaceJKOM(buffer, nowMorph, "までもが", 87) || isSurfaceJKOM(buffer, nowMorph, "すらもが", 85)
					|| isSurfaceJKOM(buffer, nowMorph, "迄もが", 87)) {
				// まで + も + が
				buffer.divide(nowMorph, -2);
				// 「までもが」 first yields 「まで」 and 「もが」, then 「もが」 is split again, so the two
				// particles get 86/50 and 75/39.
				buffer.divide(next, 1);
				setJmaResultValue(buffer, next, 86, 50, false);
				setJmaResultValue(buffer, next + 1, 75, 39, false);
			} else if (isSurface(buffer, nowMorph, "良さそう", "よさそう", "無さそう", "なさそう")) {
				// 良さそう
				buffer.divide(nowMorph, 1);
				buffer.divide(next, 1);
				// Two splits give 「良」「さ」「そう」 (or the 無/な forms); 「さ」 gets 121/57 and 「そう」 gets
				// 53/31.
				setJmaResultValue(buffer, next, 121, 57);
				setJmaResultValue(buffer, next + 1, 53, 31);

			} else if (isSurfaceJKOM(buffer, nowMorph, "かな", 19)
					&& (next >= buffer.size || isSurface(buffer, next, "。", "?", "!", "」"))) {
				// 文末のかな
				buffer.divide(nowMorph, 1);
				// The rule fires only at the end of the buffer or before 「。」「?」「!」「」」; 「か」 becomes
				// 88/47 and 「な」 90/46.
				setJmaResultValue(buffer, nowMorph, 88, 47);
				setJmaResultValue(buffer, next, 90, 46);

			} else if (isSurface(buffer, nowMorph, "な", "なよ") && isJKOM(buffer, nowMorph, 90)) {
				// 動詞＋（ＪＫＯＭ＝９０）は終助詞
				if (prevMorph >= 0 && (isJKOM(buffer, prevMorph, 28, 37, 11, 412, 16)
						|| (isJKOM(buffer, prevMorph, 12) && !isSurface(buffer, prevMorph, "する")))) {
					// The new JKOM 490 later selects the appendLexFtr case that normalises 「なよ」 to
					// 「な」.
					buffer.jkom[nowMorph] = 490;
				}

			} else if (!isSurface(buffer, prevMorph, "・") && isSurface(buffer, nowMorph, "・")
					&& isSurface(buffer, next, "・") && isSurface(buffer, next + 1, "・")
					&& !isSurface(buffer, next + 2, "・")) {
				// ・・・
				merge(buffer, nowMorph);
				// Exactly three 「・」 in a row, with no 「・」 on either side, are joined into one
				// token; longer runs are left alone.
				merge(buffer, nowMorph);

			} else if (isSurfaceJKOM(buffer, nowMorph, "様", 55) && isSurfaceJKOM(buffer, prevMorph, "同", 20)) {
				// 同様
				merge(buffer, prevMorph);
				setJKOMJPOS(buffer, prevMorph, 102, 5);

			} else if (isSurfaceJKOM(buffer, nowMorph, "同じく", 22) && isSurfaceJKOM(buffer, prevMorph, "と", 81)) {
				// と同じく
				setJKOMJPOS(buffer, nowMorph, 180, 17);
				// The codes are set before the split, and the tail 「く」 then gets its own codes
				// 47/62.
				buffer.divide(nowMorph, 2);
				setJKOMJPOS(buffer, next, 47, 62);

			} else if ((isSurfaceJKOM(buffer, nowMorph, "同じ", 20)
					|| isSurfaceJKOM(buffer, nowMorph, "おなじ", 20))
					&& isSurfaceJKOM(buffer, prevMorph, "と", 81)) {
				// と同じ
				setJKOMJPOS(buffer, nowMorph, 180, 17);

			} else if ((isSurfaceJKOM(buffer, nowMorph, "同じ", 20)
					|| isSurfaceJKOM(buffer, nowMorph, "おなじ", 20))
					&& isSurfaceJKOM(buffer, next, "よう", 55)) {
				// 同じように
				setJKOMJPOS(buffer, nowMorph, 180, 17);

			} else if (isSurfaceJKOM(buffer, nowMorph, "多く", 102) && (isSurfaceJKOM(buffer, prevMorph, "が", 75)
					|| isSurfaceJKOM(buffer, prevMorph, "は", 85) || isSurfaceJKOM(buffer, prevMorph, "も", 86))
					&& !isSurfaceJKOM(buffer, next, "の", 76)) {
				// 多くが
				setJKOMJPOS(buffer, nowMorph, 17, 23);
				// 「多く」 after 「が」「は」「も」, and not before 「の」, becomes 「多」 (17/23) and 「く」 (42/61).
				buffer.divide(nowMorph, 1);
				setJKOMJPOS(buffer, next, 42, 61);

			} else if (isSurfaceJKOM(buffer, nowMorph, "並べて", 21) && isSurfaceJKOM(buffer, prevMorph, "を", 77)) {
				// 並べて
				setJKOMJPOS(buffer, nowMorph, 12, 1);
				buffer.divide(nowMorph, 2);
				setJKOMJPOS(buffer, next, 69, 43);

			} else if (isSurfaceJKOM(buffer, nowMorph, "たま", 10) && isSurfaceJKOM(buffer, next, "っ", 29)) {
				// たまっ
				buffer.jkom[nowMorph] = 9;

			} else if (isSurfaceJKOM(buffer, nowMorph, "繰り返し", 21) && isSurfaceJKOM(buffer, prevMorph, "を", 77)
					&& isSurfaceJKOM(buffer, next, "、", 100)) {
				// 繰り返し
				setJKOMJPOS(buffer, nowMorph, 4, 1);
				// Splitting after three characters gives 「繰り返」 (4/1) and 「し」 (28/58).
				buffer.divide(nowMorph, 3);
				setJKOMJPOS(buffer, next, 28, 58);

			} else if (isSurfaceJKOM(buffer, nowMorph, "追って", 21) && isSurfaceJKOM(buffer, prevMorph, "を", 77)) {
				// 追って
				buffer.divide(nowMorph, 1);
				// Two splits give 「追」「っ」「て」; 「追」 gets 10/1, 「っ」 29/58 and 「て」 69/43.
				buffer.divide(next, 1);
				setJKOMJPOS(buffer, nowMorph, 10, 1);
				setJmaResultValue(buffer, next, 29, 58);
				setJmaResultValue(buffer, next + 1, 69, 43);

			} else if (isSurfaceJKOM(buffer, prevMorph, "と", 81) && isSurfaceJKOM(buffer, nowMorph, "は", 85)
					&& isSurfaceJKOM(buffer, next, "別に", 21)) {
				// 別に
				setJKOMJPOS(buffer, next, 19, 4);
				// This rule acts on the token after 「は」: 「別に」 becomes 「別」 (19/4) and 「に」 at next +
				// 1 (78/39).
				buffer.divide(next, 1);
				setJmaResultValue(buffer, next + 1, 78, 39);

			} else if (isSurfaceJKOM(buffer, nowMorph, "例の", 20)
					&& isSurface(buffer, next, "もの", "ほか", "よう")) {
				// 例の
				buffer.divide(nowMorph, 1);
				// 「例の」 before 「もの」「ほか」「よう」 becomes 「例」 (19/4) and 「の」 (76/38).
				setJKOMJPOS(buffer, nowMorph, 19, 4);
				setJKOMJPOS(buffer, next, 76, 38);

			} else if (isSurfaceJKOM(buffer, nowMorph, "で", 22) && isJKOM(buffer, prevMorph, 64, 65)) {
				// ずで
				setJmaResultValue(buffer, nowMorph, 69, 43);

			} else if (isJKOM(buffer, nowMorph, 20)
					&& prevMorph >= 0
					&& !isSurface(buffer, prevMorph, "、")
					&& isSurface(buffer, nowMorph, "かかる", "来る", "去る")) {
				// かかる・来る・去る
				buffer.divide(nowMorph, -1);
				setJPOS(buffer, nowMorph, 1);
				buffer.jkom[nowMorph] = (buffer.surface[nowMorph].equals("来")) ? 16 : 9;
				setJKOMJPOS(buffer, next, 31, 58);

			} else if (isSurfaceJKOM(buffer, nowMorph, "持って生まれた", 20) && isSurfaceJKOM(buffer, prevMorph, "を", 77)) {
				// 持って生まれた
				setJKOMJPOS(buffer, nowMorph, 12, 1);
				// Splitting the seven-character surface after six characters leaves 「た」 alone,
				// coded 63/31.
				buffer.divide(nowMorph, 6);
				setJKOMJPOS(buffer, next, 63, 31);

			} else if (isSurfaceJKOM(buffer, nowMorph, "始め", 102) && isJKOM(buffer, prevMorph, 77, 84)
					&& (next < buffer.size && !isSurface(buffer, next, "と"))) {
				// 始め
				setJKOMJPOS(buffer, nowMorph, 12, 1);

			} else if (isSurfaceJKOM(buffer, nowMorph, "はじめ", 102) && isJKOM(buffer, prevMorph, 77, 84)
					&& (next < buffer.size && !isSurface(buffer, next, "と"))) {
				// はじめ
				setJKOMJPOS(buffer, nowMorph, 12, 1);

			} else if (isSurfaceJKOM(buffer, nowMorph, "ついで", 19) && isSurface(buffer, prevMorph, "に")) {
				// ついで
				setJmaResultValue(buffer, nowMorph, 3, 1, true);
				buffer.divide(nowMorph, 1);
				setJmaResultValue(buffer, next, 29, 58);
				buffer.divide(next, 1);
				setJmaResultValue(buffer, next + 1, 69, 43);
				if (buffer.isJPOS(next + 2, 4, 9, 8)) {
					buffer.phst[next + 2] = true;
				}

			} else if (isSurfaceJKOM(buffer, nowMorph, "次いで", 21) && isSurface(buffer, prevMorph, "に")) {
				// 次いで
				setJmaResultValue(buffer, nowMorph, 3, 1, true);
				buffer.divide(nowMorph, 1);
				setJmaResultValue(buffer, next, 29, 58);
				buffer.divide(next, 1);
				setJmaResultValue(buffer, next + 1, 69, 43);
				if (buffer.isJPOS(next + 2, 4, 9, 8)) {
					buffer.phst[next + 2] = true;
				}

			} else if (isJKOM(buffer, nowMorph, 22) && isSurface(buffer, nowMorph, "および", "及び")
					&& isSurface(buffer, prevMorph, "に", "が", "まで", "も")) {
				// および
				setJmaResultValue(buffer, nowMorph, 7, 1, true);
				buffer.divide(nowMorph, -1);
				setJmaResultValue(buffer, next, 28, 58);

			} else if (isSurfaceJKOM(buffer, nowMorph, "また", 22)
					&& isSurface(buffer, prevMorph, "が", "は", "を", "と")) {
				// また
				setJKOMJPOS(buffer, nowMorph, 21, 24);

			} else if (isSurfaceJKOM(buffer, nowMorph, "なさ", 9) && isSurfaceJKOM(buffer, prevMorph, "み", 12)
					&& isSurfaceJKOM(buffer, next, "れ", 12)) {
				// みなされ
				merge(buffer, prevMorph);
				// みなされ: 「み」 and 「なさ」 are merged and then split into 「みな」 and 「さ」.
				buffer.divide(prevMorph, 2);
				// 「みな」 gets JKOM 4 and 「さ」 JKOM 26 with JPOS 58, joined to it, while 「れ」 keeps
				// JKOM 12 and gets JPOS 33.
				buffer.jkom[prevMorph] = 4;
				buffer.jkom[nowMorph] = 26;
				setJPOS(buffer, nowMorph, 58);
				buffer.phst[nowMorph] = false;
				setJPOS(buffer, next, 33);

			} else if (isSurfaceJKOM(buffer, nowMorph, "なさ", 9)
					&& (isSurfaceJKOM(buffer, prevMorph, "が", 75) || isSurfaceJKOM(buffer, prevMorph, "も", 86))
					&& isSurfaceJKOM(buffer, next, "れ", 12)) {
				// なされ
				buffer.divide(nowMorph, 1);
				// 「なさ」 becomes 「な」 (4/1, new bunsetsu) and 「さ」 (26/58), and 「れ」 moves to next + 1
				// and gets 12/33.
				setJmaResultValue(buffer, nowMorph, 4, 1, true);
				setJmaResultValue(buffer, next, 26, 58);
				setJmaResultValue(buffer, next + 1, 12, 33);
				buffer.phst[nowMorph + 1] = false;

			} else if (isSurfaceJKOM(buffer, nowMorph, "分", 24) && prevMorph >= 0
					&& isSurfaceJKOM(buffer, next, "から", 84) && isSurfaceJKOM(buffer, next + 1, "な", 17)) {
				// 分からな
				merge(buffer, nowMorph);
				// 「分」 and 「から」 are joined and then split after two characters, giving 「分か」 (9/1)
				// and 「ら」 (26/58), with 「な」 at next + 1 coded 51/31.
				buffer.divide(nowMorph, 2);
				setJmaResultValue(buffer, nowMorph, 9, 1, true);
				setJmaResultValue(buffer, next, 26, 58);
				setJmaResultValue(buffer, next + 1, 51, 31);

			} else if (prevMorph < 0 && isSurfaceJKOM(buffer, nowMorph, "し", 12)
					&& isSurfaceJKOM(buffer, next, "かし", 19)) {
				// しかし
				merge(buffer, nowMorph);
				// Fires only for the first token of the buffer.
				setJmaResultValue(buffer, nowMorph, 22, 26, true);

			} else if (isSurfaceJKOM(buffer, nowMorph, "な", 17) && isSurfaceJKOM(buffer, next, "い", 43)
					&& isSurfaceJKOM(buffer, next + 1, "し", 74)
					&& isJKOM(buffer, prevMorph, 19, 24, 102, 103, 104, 105, 107, 108, 140, 141, 142, 143, 144, 145, 146)
					&& isJKOM(buffer, next + 2, 19, 23, 102, 103, 104, 105, 106, 108, 140, 141, 142, 143, 144, 145,
							146)) {
				// ないし
				merge(buffer, nowMorph);
				// 「な」「い」「し」 become one token only when both neighbours carry one of the listed
				// noun-like JKOM values.
				merge(buffer, nowMorph);
				setJmaResultValue(buffer, nowMorph, 22, 26, true);

			} else if (isSurfaceJKOM(buffer, nowMorph, "こんな", 20) && isJKOM(buffer, next, 17, 18, 180, 181)) {
				// こんな
				setJKOMJPOS(buffer, nowMorph, 21, 24);

			} else if (isSurfaceJKOM(buffer, nowMorph, "くらい", 87) && isJKOM(buffer, prevMorph, 20)
					&& isSurface(buffer, prevMorph, "この", "その", "あの", "どの")) {
				// くらい
				setJKOMJPOS(buffer, nowMorph, 19, 4);
				// Unlike most rules, this one forces phst on, so 「くらい」 starts its own bunsetsu
				// after 「この」「その」「あの」「どの」.
				buffer.phst[nowMorph] = true;

			} else if ((isSurfaceJKOM(buffer, prevMorph, "う", 66)
					|| isSurfaceJKOM(buffer, prevMorph, "よう", 66)) && isSurfaceJKOM(buffer, nowMorph, "とし", 19)) {
				// ようとし
				setJmaResultValue(buffer, nowMorph, 82, 37);
				// 「とし」 is coded 82/37 before the split, then the split-off 「し」 gets 12/1 and
				// starts a bunsetsu.
				buffer.divide(nowMorph, 1);
				setJmaResultValue(buffer, next, 12, 1, true);

			} else if (isSurfaceJKOM(buffer, nowMorph, "つき", 12) && isSurfaceJKOM(buffer, next, "ます", 60)) {
				// つきます
				buffer.jkom[nowMorph] = 1;
				// JKOM 1 is set before the split, then 「き」 gets 28/58.
				buffer.divide(nowMorph, 1);
				setJmaResultValue(buffer, next, 28, 58);

			} else if (isSurfaceJKOM(buffer, nowMorph, "のむ", 97) && isSurface(buffer, prevMorph, "を")) {
				// をのむ
				setJKOMJPOS(buffer, nowMorph, 8, 1);
				buffer.divide(nowMorph, 1);
				setJmaResultValue(buffer, next, 31, 58);

			} else if (isSurfaceJKOM(buffer, nowMorph, "かっこいい", 20)) {
				// かっこいい
				setJKOMJPOS(buffer, nowMorph, 17, 23);
				// Splitting after four characters leaves the final 「い」, which is coded 43/61.
				buffer.divide(nowMorph, 4);
				setJmaResultValue(buffer, next, 43, 61);

			} else if (isSurface(buffer, nowMorph, "もち") && buffer.isJPOS(nowMorph, 24)
					&& isSurface(buffer, prevMorph, "を")) {
				// 持ち
				setJKOMJPOS(buffer, nowMorph, 5, 1);
				buffer.divide(nowMorph, 1);
				setJmaResultValue(buffer, next, 28, 58);

			} else if (isSurfaceJKOM(buffer, nowMorph, "な", 51) && isSurfaceJKOM(buffer, next, "く", 42)
					&& isSurface(buffer, next + 1, "ちゃ") && isJKOM(buffer, prevMorph, 12, 26, 42, 46)) {
				// なく
				setJmaResultValue(buffer, next, 384, 61);
				// 「く」 is recoded 384/61 and then absorbs 「ちゃ」 into one token.
				merge(buffer, next);

			} else if (isSurfaceJKOM(buffer, nowMorph, "」と", 25)) {
				// 」と
				buffer.divide(nowMorph, 1);
				// 「」と」 is split into 「」」 and 「と」, and 「と」 is coded 82/37.
				setJmaResultValue(buffer, next, 82, 37);

			} else if (isSurfaceJKOM(buffer, prevMorph, "それ", 12) && isSurfaceJKOM(buffer, nowMorph, "自身", 19)) {
				// それ自身
				setJKOMJPOS(buffer, prevMorph, 102, 5);
				// As with 「同様」, after this merge the next token moves into nowMorph and the first
				// chain does not run on it.
				merge(buffer, prevMorph);

			} else if (isSurfaceJKOM(buffer, prevMorph, "今", 23) && isSurfaceJKOM(buffer, nowMorph, "何", 19)) {
				// 今何
				setJKOMJPOS(buffer, prevMorph, 102, 5);
				buffer.phst[nowMorph] = true;

			} else if (isSurfaceJKOM(buffer, prevMorph, "必ず", 108) && isSurfaceJKOM(buffer, nowMorph, "や", 22)) {
				// 必ずや
				setJKOMJPOS(buffer, prevMorph, 108, 24);
				merge(buffer, prevMorph);

			} else if (isSurfaceJKOM(buffer, nowMorph, "とけ", 12) && (next >= buffer.size || isJKOM(buffer, next, 100))
					&& isJKOM(buffer, prevMorph, 12, 28, 37)) {
				// とけ
				setJmaResultValue(buffer, nowMorph, 34, 58);

			} else if (isJKOM(buffer, prevMorph, 12) && isSurfaceJKOM(buffer, nowMorph, "た", 63)
					&& isSurfaceJKOM(buffer, next, "い", 12) && isSurfaceJKOM(buffer, next + 1, "な", 90)) {
				// Verb
				setJKOMJPOS(buffer, nowMorph, 51, 31);
				// 「た」「い」 before 「な」 become 51/31 and 43/63.
				setJmaResultValue(buffer, next, 43, 63);

			} else if (isJKOM(buffer, nowMorph, 19, 94)
					&& isSurface(buffer, nowMorph, "限り", "かぎり")
					&& isJKOM(buffer, prevMorph, 12, 31, 43)) {
				// 限り
				setJmaResultValue(buffer, nowMorph, 73, 43);

			} else if (isJKOM(buffer, nowMorph, 19, 94)
					&& isSurface(buffer, nowMorph, "はず", "筈")
					&& isJKOM(buffer, prevMorph, 12, 31, 43, 63)) {
				// はず
				buffer.phst[nowMorph] = false;

			} else if (isJKOM(buffer, nowMorph, 94) && isSurface(buffer, nowMorph, "まま")
					&& isJKOM(buffer, prevMorph, 63, 43)) {
				// まま
				buffer.phst[nowMorph] = false;

			} else if (isSurfaceJKOM(buffer, nowMorph, "からだ", 19)
					&& (isJKOM(buffer, prevMorph, 12, 31, 43, 48) || isJKOM(buffer, prevMorph, 63))
					&& isSurface(buffer, next, "と")) {
				// からだ
				setJmaResultValue(buffer, nowMorph, 91, 43);
				// 「からだ」 is coded 91/43, then split into 「から」 and 「だ」 (48/31), and the 「と」 that has
				// moved to next + 1 gets JPOS 37.
				buffer.divide(nowMorph, 2);
				setJmaResultValue(buffer, next, 48, 31);
				setJPOS(buffer, next + 1, 37);

			} else if (isSurfaceJKOM(buffer, prevMorph, "に", 78) && isSurfaceJKOM(buffer, nowMorph, "い", 12)
					&& isSurfaceJKOM(buffer, next, "れ", 12)) {
				// いれ
				setJKOMJPOS(buffer, nowMorph, 12, 1);
				// 「い」 and 「れ」 after 「に」 become one token; the codes are set before the merge.
				merge(buffer, nowMorph);

			} else if (isSurfaceJKOM(buffer, nowMorph, "もの", 94) && isSurfaceJKOM(buffer, next, "で", 101)
					&& (isSurfaceJKOM(buffer, next + 1, "、", 100) || isSurfaceJKOM(buffer, next + 1, ",", 100))
					&& exsist_ha) {
				// もので
				setJKOMJPOS(buffer, next, 56, 31);

			} else if (isSurfaceJKOM(buffer, nowMorph, "っぱなし", 24) && isJKOM(buffer, prevMorph, 12, 28, 37)) {
				// Verb
				setJPOS(buffer, nowMorph, 31);

			} else if (isJKOM(buffer, prevMorph, 100) && isSurfaceJKOM(buffer, nowMorph, "上", 24)) {
				// 接尾辞
				setJmaResultValue(buffer, nowMorph, 19, 4, true);

			} else if (isSurface(buffer, nowMorph, "、") && isSurface(buffer, prevMorph, "多く")) {
				// Adj with Postp
				setJmaResultValue(buffer, prevMorph, 17, 23, true);
				// This rule fires on the 「、」: splitting 「多く」 puts 「く」 at nowMorph and pushes 「、」
				// to next, so the comma is visited again on the following iteration.
				buffer.divide(prevMorph, 1);
				setJmaResultValue(buffer, nowMorph, 42, 61);

			} else if (isSurfaceJKOM(buffer, nowMorph, "う", 5) && isSurfaceJKOM(buffer, next, "ち", 28)
					&& (prevMorph < 0 || isSurfaceJKOM(buffer, prevMorph, "、", 100))) {
				// At the start of the buffer or after 「、」, 「う」 and 「ち」 become one token coded
				// 20/25 that starts a bunsetsu.
				setJmaResultValue(buffer, nowMorph, 20, 25, true);
				merge(buffer, nowMorph);

			} else if (isSurfaceJKOM(buffer, prevMorph, "腕", 19) && isSurfaceJKOM(buffer, nowMorph, "に", 78)
					&& isSurfaceJKOM(buffer, next, "よ", 9) && isSurfaceJKOM(buffer, next + 1, "り", 28)
					&& isSurfaceJKOM(buffer, next + 2, "を", 77) && isSurfaceJKOM(buffer, next + 3, "かけ", 12)) {
				// 腕によりをかける
				setJmaResultValue(buffer, next, 19, 4, true);
				// Within 「腕によりをかけ」, 「よ」 and 「り」 are joined into one token coded 19/4.
				merge(buffer, next);

			} else if (isSurfaceJKOM(buffer, prevMorph, "の", 76) && isSurfaceJKOM(buffer, nowMorph, "先に", 21)) {
				// 先に
				buffer.divide(nowMorph, 1);
				// After 「の」, 「先に」 becomes 「先」 (19/4, new bunsetsu) and 「に」 (78/39).
				setJmaResultValue(buffer, nowMorph, 19, 4, true);
				setJmaResultValue(buffer, next, 78, 39);

			} else if (isSurfaceJKOM(buffer, nowMorph, "もの", 94) && isSurfaceJKOM(buffer, next, "の", 76)
					&& isJKOM(buffer, prevMorph, 31, 43, 49, 63)) {
				// ものの
				merge(buffer, nowMorph);
				// 「もの」 and 「の」 become one token coded 73/43 after a token with JKOM 31, 43, 49 or
				// 63.
				setJmaResultValue(buffer, nowMorph, 73, 43);

			} else if (isSurfaceJKOM(buffer, nowMorph, "は", 85) && isSurfaceJKOM(buffer, next, "おろか", 180)
					&& isSurface(buffer, next + 1, "、", ",")) {
				// はおろか
				merge(buffer, nowMorph);
				// 「は」 and 「おろか」 are joined before a comma and coded 89/48.
				setJmaResultValue(buffer, nowMorph, 89, 48);

			} else if (isSurfaceJKOM(buffer, nowMorph, "年春", 141) && isJKOM(buffer, prevMorph, 103)) {
				// 年春
				buffer.divide(nowMorph, 1);
				// After a JKOM 103 token, 「年」 gets 107/29 and joins, while 「春」 gets 102/5 and
				// starts a bunsetsu.
				setJmaResultValue(buffer, next, 102, 5, true);
				setJmaResultValue(buffer, nowMorph, 107, 29);

			} else if (isSurfaceJKOM(buffer, nowMorph, "割引", 19) && isJKOM(buffer, prevMorph, 103)) {
				// 割引
				buffer.divide(nowMorph, 1);
				// Same split as 「年春」, but 「引」 gets 19/4 and is joined rather than starting a
				// bunsetsu.
				setJmaResultValue(buffer, next, 19, 4);
				setJmaResultValue(buffer, nowMorph, 107, 29);

			} else if (isSurfaceJKOM(buffer, nowMorph, "来", 16) && isJKOM(buffer, next, 19)) {
				// 来
				setJmaResultValue(buffer, nowMorph, 23, 28);

			} else if (isSurfaceJKOM(buffer, nowMorph, "ため", 94)
					&& (isJKOM(buffer, prevMorph, 31, 43, 49, 63) || isJKOM(buffer, prevMorph, 12))) {
				// ため
				setJmaResultValue(buffer, nowMorph, 73, 43);

			} else if ((isSurfaceJKOM(buffer, prevMorph, "く", 42) || isSurfaceJKOM(buffer, prevMorph, "に", 47))
					&& ((buffer.jkom[nowMorph] == 12
							&& isSurface(buffer, nowMorph, "し", "する", "すれ", "しろ", "せよ", "さ", "せ", "す"))
							|| (isSurfaceJKOM(buffer, nowMorph, "な", 9) && buffer.isJPOS(nowMorph, 1)))) {
				// 〜く・〜に + する
				setJPOS(buffer, nowMorph, 2);
				buffer.phst[nowMorph] = false;

			} else if (isSurfaceJKOM(buffer, nowMorph, "何", 108)
					&& isSurface(buffer, next, "でしょ", "です", "でし")) {
				// 何
				setJKOMJPOS(buffer, nowMorph, 94, 7);

			} else if (isSurfaceJKOM(buffer, nowMorph, "な", 57) && isSurfaceJKOM(buffer, next, "ん", 92)
					&& isJKOM(buffer, next + 1, 48, 62) && isJKOM(buffer, prevMorph, 82, 85)) {
				// なん
				merge(buffer, nowMorph);
				// 「な」 and 「ん」 are joined into 「なん」 and coded 94/7.
				setJKOMJPOS(buffer, nowMorph, 94, 7);

			} else if (isSurfaceJKOM(buffer, nowMorph, "とも", 89)
					&& (isSurfaceJKOM(buffer, next, "呼", 7)
							|| isSurface(buffer, next, "異な", "違", "呼"))) {
				// とも
				buffer.divide(nowMorph, 1);
				// 「とも」 is split before 「呼」, 「異な」 or 「違」, so 「と」 gets 82/37 and 「も」 gets 86/50.
				setJKOMJPOS(buffer, nowMorph, 82, 37);
				setJmaResultValue(buffer, next, 86, 50);

			} else if (isSurfaceJKOM(buffer, nowMorph, "で", 22)
					&& isSurfaceJKOM(buffer, next, "すが", 141)
					&& isJKOM(buffer, prevMorph, 43)) {
				// ですが
				merge(buffer, nowMorph);
				// The merge gives 「ですが」, which is then split after two characters into 「です」
				// (62/31) and 「が」 (73/43); the 「ですし」 rule below does the same with 「し」 coded
				// 74/43.
				buffer.divide(nowMorph, 2);
				setJmaResultValue(buffer, nowMorph, 62, 31);
				setJmaResultValue(buffer, next, 73, 43);

			} else if (isSurfaceJKOM(buffer, nowMorph, "で", 22)
					&& isSurfaceJKOM(buffer, next, "すし", 19)
					&& isJKOM(buffer, prevMorph, 43)) {
				// ですし
				merge(buffer, nowMorph);
				buffer.divide(nowMorph, 2);
				setJmaResultValue(buffer, nowMorph, 62, 31);
				setJmaResultValue(buffer, next, 74, 43);

			} else if (isSurfaceJKOM(buffer, nowMorph, "よね", 141)
					&& isSurface(buffer, next, "。", "?", "!", ".")) {
				// 句読点の前の「よね」は終助詞
				setJmaResultValue(buffer, nowMorph, 90, 46);
				buffer.divide(nowMorph, 1);

			} else if (isSurfaceJKOM(buffer, nowMorph, "かい", 19)
					&& (isJKOM(buffer, prevMorph, 31, 43, 63, 19) || isSurfaceJKOM(buffer, prevMorph, "する", 12))
					&& isSurface(buffer, next, "。", "?")) {
				// 「かい」, 「ぜ」 and 「かしら」 near the sentence end are all recoded 88/46 and joined to
				// the preceding bunsetsu.
				setJmaResultValue(buffer, nowMorph, 88, 46);

			} else if (isSurfaceJKOM(buffer, nowMorph, "ぜ", 97)
					&& (isJKOM(buffer, prevMorph, 31, 43, 66) || isSurfaceJKOM(buffer, prevMorph, "する", 12))
					&& (next >= buffer.size || isSurface(buffer, next, "。", "!", "」"))) {
				setJmaResultValue(buffer, nowMorph, 88, 46);

			} else if (isSurfaceJKOM(buffer, nowMorph, "かしら", 19)
					&& (isJKOM(buffer, prevMorph, 31, 43) || isSurfaceJKOM(buffer, prevMorph, "する", 12))
					&& isSurface(buffer, next, "。", "?")) {
				setJmaResultValue(buffer, nowMorph, 88, 46);

			} else if (isSurfaceJKOM(buffer, nowMorph, "かいな", 19)
					&& (isJKOM(buffer, prevMorph, 31, 43) || isSurfaceJKOM(buffer, prevMorph, "する", 12))
					&& isSurfaceJKOM(buffer, next, "か", 88)) {
				// 「かいな」 absorbs the following 「か」 and is coded 88/46.
				merge(buffer, nowMorph);
				setJmaResultValue(buffer, nowMorph, 88, 46);

			} else if (isSurfaceJKOM(buffer, prevMorph, "も", 86)
					&& isSurfaceJKOM(buffer, nowMorph, "さる", 20)
					&& isSurfaceJKOM(buffer, next, "こと", 94)
					&& isSurfaceJKOM(buffer, next + 1, "ながら", 72)) {
				// さることながら
				buffer.divide(nowMorph, 1);
				// Within 「もさることながら」, 「さる」 becomes 「さ」 (9/1) and 「る」 (31/58).
				setJmaResultValue(buffer, next, 31, 58);
				setJKOMJPOS(buffer, nowMorph, 9, 1);
			}

			// 辞書の品詞情報による補正
			if (buffer.jkom[nowMorph] == 19
					&& (isSurfaceJKOM(buffer, nowMorph + 1, "中", 24) || isSurfaceJKOM(buffer, nowMorph + 1, "後", 102)
							|| isSurfaceJKOM(buffer, nowMorph + 1, "次第", 94))
					&& !isSurface(buffer, prevMorph, "の") && found13) {
				// A JKOM 19 token before 「中」「後」「次第」 becomes 13/1 when a token dictionary lists 13
				// for it and the previous token is not 「の」.
				buffer.jkom[nowMorph] = 13;
				buffer.jpos[nowMorph] = 1;
			} else if (isJKOM(buffer, nowMorph, 140) && found19 && isJKOM(buffer, prevMorph, 107, 142, 143, 144)) {
				// A JKOM 140 token after a JKOM 107, 142, 143 or 144 token becomes 19/4 and starts
				// a bunsetsu when a dictionary lists 19 for it.
				setJmaResultValue(buffer, nowMorph, 19, 4, true);
			} else if (isSurfaceJKOM(buffer, prevMorph, "分", 94) && isSurfaceJKOM(buffer, nowMorph, "から", 84)
					&& isSurfaceJKOM(buffer, next, "な", 17)) {
				// Gives the same 「分か」「ら」 split as the first chain's rule, here for 「分」 carrying
				// JKOM 94.
				merge(buffer, prevMorph);
				buffer.divide(prevMorph, 2);
				setJKOMJPOS(buffer, prevMorph, 9, 1);
				setJKOMJPOS(buffer, nowMorph, 26, 58);
				buffer.phst[next] = false;
			} else if (isSurface(buffer, prevMorph, "火") && isSurface(buffer, nowMorph, "を")
					&& isSurfaceJKOM(buffer, next, "放", 9)) {
				buffer.jkom[next] = 5;
			} else if (isJKOM(buffer, nowMorph, 140) && isSurface(buffer, next, "で") && found144) {
				// A JKOM 140 token before 「で」 becomes 144 when a dictionary lists 144 for it.
				buffer.jkom[nowMorph] = 144;
			} else if (isSurfaceJKOM(buffer, nowMorph, "博士", 141)
					&& (isJKOM(buffer, prevMorph, 141) || isJKOM(buffer, prevMorph, 140))) {
				setJKOMJPOS(buffer, nowMorph, 19, 4);
			} else if (prevMorph < 0 && next >= buffer.size && isJKOM(buffer, nowMorph, 19, 140, 141, 144)) {
				// For a buffer of exactly one token, 144 is preferred over 140; with neither flag
				// found, the JKOM stays as it is.
				if (found144) {
					buffer.jkom[nowMorph] = 144;
				} else if (found140) {
					buffer.jkom[nowMorph] = 140;
				}
			} else if (isSurfaceJKOM(buffer, nowMorph, "と", 81) && isJKOM(buffer, prevMorph, 19)
					&& isJKOM(buffer, next, 13)) {
				// The next token is changed only when it ends the buffer or is followed by JKOM 25
				// or 100.
				if (next + 1 >= buffer.size || isJKOM(buffer, next + 1, 25, 100)) {
					setJKOMJPOS(buffer, next, 19, 4);
				}
			} else if (isSurfaceJKOM(buffer, nowMorph, "...", 19) && isSurfaceJKOM(buffer, next, "...", 19)
					&& isSurfaceJKOM(buffer, next + 1, "。", 100)) {
				// Two merges join 「...」「...」「。」 into one token; phst is set only when that token
				// starts the buffer.
				merge(buffer, nowMorph);
				merge(buffer, nowMorph);
				setJmaResultValue(buffer, nowMorph, 100, 69, prevMorph < 0);
			} else if (isSurfaceJKOM(buffer, nowMorph, "...", 19) && isSurfaceJKOM(buffer, next, "。", 100)) {
				merge(buffer, nowMorph);
				setJmaResultValue(buffer, nowMorph, 100, 69, prevMorph < 0);
			} else if (isJKOM(buffer, nowMorph, 13) && found19 && isSurface(buffer, next, "、", "・")
					&& isJKOM(buffer, next + 1, 19) && (prevMorph < 0
							|| isSurface(buffer, prevMorph, "の", "、", ",", "・") || isJKOM(buffer, prevMorph, 19))) {
				setJKOMJPOS(buffer, nowMorph, 19, 4);
			} else if (isSurfaceJKOM(buffer, nowMorph, "的", 18) && isJKOM(buffer, prevMorph, 19)) {
				// 「〜的」が辞書にあれば一語にまとめる
				String lemma = buffer.surface[prevMorph] + "的";
				// Example: 「国際」 followed by 「的」 gives the lookup string 「国際的」; if any token
				// dictionary lists JKOM 181 for it, the two tokens merge and take that string as
				// their lemma.
				if (lookupLWDictionary(lemma).contains(MatchType.JKOM181)) {
					merge(buffer, prevMorph);
					setJmaResultValue(buffer, prevMorph, 181, 17, true);
					buffer.setLemmaString(prevMorph, lemma);
					// The previous and current tokens were merged into prevMorph, so the index
					// steps back one; after the loop's increment, the token that followed 的 is
					// processed next at the same index.
					nowMorph--;
				}
			} else if (isJKOM(buffer, nowMorph, 19) && found181 && isSurface(buffer, next, "と", "、と")
					&& isJKOM(buffer, next, 81, 82) && !isSurface(buffer, prevMorph, "の") && next + 1 < buffer.size
					&& (buffer.jkom[next + 1] <= 16
							|| buffer.jkom[next + 1] == 76 && !isSurface(buffer, prevMorph, "と"))) {
				// A JKOM 19 token before 「と」 or 「、と」 becomes 181/17 when the dictionary lists 181,
				// and the next token after the particle has JKOM 16 or less, or is 「の」 while
				// prevMorph is not 「と」.
				setJKOMJPOS(buffer, nowMorph, 181, 17);
				if (isSurface(buffer, next, "と", "、と")) {
					setJPOS(buffer, next, 37);
				}
			} else if (isJKOM(buffer, prevMorph, 75, 78, 85) && isJKOM(buffer, nowMorph, 19) && found181
					&& (next >= buffer.size || isSurface(buffer, next, "。"))) {
				// After a particle with JKOM 75, 78 or 85, a final JKOM 19 token or one before 「。」
				// becomes 181/17 when the dictionary lists 181.
				setJKOMJPOS(buffer, nowMorph, 181, 17);
			}

		}

		// Index of the first token of the current bunsetsu, updated at the end of each iteration
		// from phst.
		int topMorphInBunsetsu;

		// 文節境界の補正
		topMorphInBunsetsu = -1;
		nowMorph = 0;
		// Second pass: boundary flags (phst) are adjusted once all token-level rewrites are done.
		// topMorphInBunsetsu is -1 only for the first token, so the rules guarded by it never
		// clear phst on the first token.
		while (nowMorph < buffer.size) {
			prevMorph = nowMorph - 1;
			next = nowMorph + 1;

			if (topMorphInBunsetsu >= 0 && buffer.isJPOS(nowMorph, 7) && !buffer.isJPOS(prevMorph, 25)
					&& !buffer.isLemma(prevMorph, "の") && isSurface(buffer, nowMorph, "こと", "の")) {
				// 「こと」 or 「の」 with JPOS 7 joins the current bunsetsu unless the previous token has
				// JPOS 25 or lemma 「の」.
				buffer.phst[nowMorph] = false;
			}

			// The top < prevMorph guard means at least two tokens precede nowMorph in the
			// bunsetsu, so prevprevMorph, which is checked next, is also inside it.
			if (topMorphInBunsetsu >= 0
					&& topMorphInBunsetsu < prevMorph
					&& (buffer.isJPOS(prevMorph, 61, 63)
							|| (buffer.isJPOS(prevMorph, 31) && isSurface(buffer, prevMorph, "た")))
					&& buffer.isJKOM(nowMorph, 62) && (buffer.surface[nowMorph].startsWith("で"))) {
				prevprevMorph = prevMorph - 1;
				if ((buffer.isJPOS(prevprevMorph, 23))
						|| (buffer.isJPOS(prevprevMorph, 31) && buffer.isSurface(prevprevMorph, "た"))
						|| (buffer.isSurface(prevprevMorph, "かっ") && buffer.isSurface(prevMorph, "た"))) {
					// Example: an adjective-like JPOS 23 token, then a JPOS 61 token, then 「です」
					// with JKOM 62: 「です」 stays in that bunsetsu.
					buffer.phst[nowMorph] = false;
				}
			}

			if (topMorphInBunsetsu >= 0 && (buffer.isJKOM(topMorphInBunsetsu, 13) || buffer.isJPOS(prevMorph, 3))
					&& buffer.isJPOS(nowMorph, 33)) {
				buffer.phst[nowMorph] = false;
			}

			if (topMorphInBunsetsu >= 0 && buffer.isJPOS(nowMorph, 33)) {
				buffer.phst[nowMorph] = false;
			}

			if (topMorphInBunsetsu >= 0 && buffer.isJPOS(nowMorph, 31)) {
				buffer.phst[nowMorph] = false;
			}

			if (topMorphInBunsetsu >= 0 && buffer.isJKOM(topMorphInBunsetsu, 19) && buffer.isJPOS(nowMorph, 33)) {
				// When the bunsetsu head has JKOM 19 and a JPOS 33 token follows, the head is
				// recoded 13/1 and the follower stays in its bunsetsu.
				buffer.jkom[topMorphInBunsetsu] = 13;
				buffer.jpos[topMorphInBunsetsu] = 1;
				buffer.phst[nowMorph] = false;
			}

			if (topMorphInBunsetsu >= 0 && buffer.isSurface(nowMorph, "みたい") && buffer.isJKOM(nowMorph, 53)) {
				// 「みたい」 with JKOM 53 never starts a bunsetsu except at the first token.
				buffer.phst[nowMorph] = false;
			}

			if (topMorphInBunsetsu >= 0 && buffer.isJPOS(nowMorph, 7) && buffer.isSurface(nowMorph, "ほう", "方")
					&& (isSurfaceJKOM(buffer, prevMorph, "た", 63) || isSurfaceJKOM(buffer, prevMorph, "だ", 63))
					&& isSurfaceJKOM(buffer, next, "が", 75)) {
				// 「ほう」 or 「方」 with JPOS 7 between 「た」 or 「だ」 (JKOM 63) and 「が」 is kept in the
				// preceding bunsetsu.
				buffer.phst[nowMorph] = false;
			}

			// 〜なきゃ
			if (topMorphInBunsetsu >= 0 && isSurfaceJKOM(buffer, nowMorph, "な", 17)
					&& isSurfaceJKOM(buffer, next, "きゃ", 382)) {
				buffer.phst[nowMorph] = false;
				// Before 「きゃ」, 「な」 becomes 51/31; for 「行」「か」「な」「きゃ」, the head 「行」 becomes 2/1 and
				// 「か」 becomes 26/58.
				buffer.jkom[nowMorph] = 51;
				buffer.jpos[nowMorph] = 31;
				if (isSurfaceJKOM(buffer, prevMorph, "か", 88)
						&& isSurfaceJKOM(buffer, topMorphInBunsetsu, "行", 19)) {
					buffer.jkom[topMorphInBunsetsu] = 2;
					buffer.jpos[topMorphInBunsetsu] = 1;
					buffer.jkom[prevMorph] = 26;
					buffer.jpos[prevMorph] = 58;
				}
				next2Morph = next + 1;
				if (isSurfaceJKOM(buffer, next2Morph, "いけな", 17)) {
					// The token after 「きゃ」 is checked for 「いけな」, 「な」 or 「だめ」, and each form is
					// joined to the current bunsetsu.
					buffer.phst[next2Morph] = false;
					// The 「いけな」 token is split after two characters, giving 「いけ」 (JKOM 12) and 「な」
					// (JKOM 51).
					buffer.divide(next2Morph, 2);
					buffer.jkom[next2Morph] = 12;
					buffer.jpos[next2Morph] = 36;
					buffer.jkom[next2Morph + 1] = 51;
					buffer.jpos[next2Morph + 1] = 31;
				} else if (isSurfaceJKOM(buffer, next2Morph, "な", 9)) {
					buffer.jpos[next2Morph] = 36;
					buffer.phst[next2Morph] = false;
				} else if (isSurfaceJKOM(buffer, next2Morph, "だめ", 180)) {
					buffer.jpos[next2Morph] = 18;
					buffer.jkom[next2Morph] = 18;
					buffer.phst[next2Morph] = false;
				}
			}

			if (topMorphInBunsetsu >= 0
					&& (buffer.isJKOM(prevMorph, 31, 43, 49, 63) || isSurfaceJKOM(buffer, prevMorph, "する", 12))
					&& (isSurfaceJKOM(buffer, nowMorph, "こと", 94))
					&& (isSurfaceJKOM(buffer, next, "に", 78) || isSurfaceJKOM(buffer, next, "と", 82))
					&& isSurfaceJKOM(buffer, next + 1, "な", 9)) {
				// After a verb-like token, 「こと」 followed by 「に」 or 「と」 and then 「な」 keeps that 「な」
				// in the same bunsetsu.
				buffer.phst[next + 1] = false;
			}

			if (buffer.isJPOS(nowMorph, 17) && isSurface(buffer, next, "と")
					&& ((isSurfaceJKOM(buffer, next + 1, "な", 9))
							|| (isSurface(buffer, next + 1, "さ", "せ", "し", "する", "すれ", "す", "しろ", "せよ")
									&& buffer.jkom[next + 1] == 12))) {
				// This rule has no head guard, so it can also fire from the first token; the verb
				// form after 「と」 gets JPOS 2 and joins the bunsetsu.
				buffer.jpos[next + 1] = 2;
				buffer.phst[next + 1] = false;
			}

			// JKOM values from 26 to 50 inclusive never start a bunsetsu except as the first
			// token.
			if (topMorphInBunsetsu >= 0 && buffer.jkom[nowMorph] >= 26 && buffer.jkom[nowMorph] <= 50) {
				buffer.phst[nowMorph] = false;
			}

			// 「れ」 with JKOM 12 joins the preceding bunsetsu.
			if (topMorphInBunsetsu >= 0 && buffer.jkom[nowMorph] == 12 && isSurface(buffer, nowMorph, "れ")) {
				buffer.phst[nowMorph] = false;
			}

			// Tokens with the listed particle-like JPOS values never start a bunsetsu except as
			// the first token; the next rule does the same for another JPOS list and for a space
			// with JKOM 100.
			if (topMorphInBunsetsu >= 0 && buffer.isJPOS(nowMorph, 38, 39, 40, 49, 50, 47)) {
				buffer.phst[nowMorph] = false;
			}

			if (topMorphInBunsetsu >= 0 && (buffer.isJPOS(nowMorph, 37, 44, 45, 46, 38, 53, 70)
					|| isSurfaceJKOM(buffer, nowMorph, " ", 100))) {
				buffer.phst[nowMorph] = false;
			}

			// A JPOS 44 token after a JPOS 24 token stays in the bunsetsu.
			if (topMorphInBunsetsu >= 0 && buffer.isJPOS(prevMorph, 24) && buffer.isJPOS(nowMorph, 44)) {
				buffer.phst[nowMorph] = false;
			}

			// 括弧
			if (prevMorph >= 0 && (buffer.isJPOS(prevMorph, 67) || isSurface(buffer, prevMorph, "("))) {
				// After a 「(」 or a token already marked 67, the previous token is given JPOS 67
				// and the current token joins its bunsetsu.
				buffer.jpos[prevMorph] = 67;
				buffer.phst[nowMorph] = false;
			}

			// 「(」 after a token with JPOS 4, 9 or 8 joins that token's bunsetsu.
			if (prevMorph >= 0 && buffer.surface[nowMorph].equals("(") && buffer.isJPOS(prevMorph, 4, 9, 8)) {
				buffer.phst[nowMorph] = false;
			}

			if (prevMorph >= 0 && isSurface(buffer, nowMorph, ")")) {
				// Every 「)」 except the first token is joined to the bunsetsu before it and given
				// JPOS 68.
				buffer.phst[nowMorph] = false;
				buffer.jpos[nowMorph] = 68;
			}

			if (prevMorph >= 0 && next < buffer.size && topMorphInBunsetsu >= 0
					&& buffer.isJPOS(prevMorph, 38, 39) && isSurface(buffer, nowMorph, ")")
					&& buffer.isJPOS(next, 4, 1, 23, 9, 10, 16, 14, 12, 24)) {
				// After a closing parenthesis that follows a JPOS 38 or 39 token, a content-like
				// next token is forced to start a bunsetsu.
				buffer.phst[next] = true;
			}

			if (topMorphInBunsetsu >= 0
					&& buffer.isSurface(nowMorph, "・", "!", "?", "」", "』", "”", "ー")) {
				buffer.phst[nowMorph] = false;
				// The listed punctuation marks never start a bunsetsu except as the first token
				// and are given JPOS 66.
				buffer.jpos[nowMorph] = 66;
			}

			// 数詞
			if (prevMorph >= 0
					&& ((buffer.isJKOM(prevMorph, 107) && buffer.isSurface(prevMorph, "年", "月", "日", "年間", "時", "分", "秒",
							"時間", "年度", "月度", "月末"))
							|| isSurfaceJKOM(buffer, prevMorph, "間", 24))
					&& buffer.isJKOM(nowMorph, 142, 143, 144)) {
				// A name-like token with JKOM 142, 143 or 144 after a time unit (JKOM 107) or 「間」
				// starts a new bunsetsu.
				buffer.phst[nowMorph] = true;
			}

			if (isSurfaceJKOM(buffer, prevMorph, "年", 107)
					&& isSurface(buffer, nowMorph, "春", "夏", "秋", "冬")) {
				// 年春
				buffer.jkom[nowMorph] = 102;
				buffer.jpos[nowMorph] = 5;
			}

			// Season, half-year, month and time-of-day words after a date unit start their own
			// bunsetsu.
			if (buffer.isJKOM(nowMorph, 102) && prevMorph >= 0
					&& (isSurfaceJKOM(buffer, prevMorph, "年", 107)
							&& isSurface(buffer, nowMorph, "春", "夏", "秋", "冬", "下半期", "上半期", "1月", "2月", "3月", "4月",
									"5月", "6月", "7月", "8月", "9月", "10月", "11月", "12月", "一月", "二月", "三月", "四月", "五月",
									"六月", "七月", "八月", "九月", "十月", "十一月", "十二月")

					|| (buffer.isJKOM(prevMorph, 102) && isSurface(buffer, prevMorph, "1月", "2月", "3月",
							"4月", "5月", "6月", "7月", "8月", "9月", "10月", "11月", "12月",
							"一月", "二月", "三月", "四月", "五月",
							"六月", "七月", "八月", "九月", "十月", "十一月", "十二月")

							&& isSurface(buffer, nowMorph, "上旬", "初旬", "中旬", "下旬"))
					|| (isSurfaceJKOM(buffer, prevMorph, "日", 107)
							&& isSurface(buffer, nowMorph, "午前", "午後", "正午", "朝", "昼", "夜", "夕方", "未明")))) {
				buffer.phst[nowMorph] = true;
			}

			// A token starts a new bunsetsu when it is the first token or its phst flag is still
			// set after the rules above; every rule that clears phst therefore keeps the token in
			// the current bunsetsu.
			if (topMorphInBunsetsu < 0 || buffer.phst[nowMorph]) {
				// topMorphInBunsetsu always holds an index no greater than nowMorph, and it is not
				// moved back by merges in this pass, because this pass only ever splits tokens
				// ahead of nowMorph.
				topMorphInBunsetsu = nowMorph;
			}

			// Only nowMorph matters for the next step; prevMorph and next are recomputed from it
			// at the top of the loop.
			nowMorph++;
			prevMorph++;
			next++;
		}
	}

	private static void merge(TokenBuffer buffer, final int idx) {
		// Always passes true as the second argument of TokenBuffer.merge; every merge in this
		// class goes through here.
		buffer.merge(idx, true);
	}

	/**
	 * Out-of-range indexes return false, so rules can test prevMorph and next + n at the buffer
	 * edges without checks.
	 */
	private static boolean isSurfaceJKOM(TokenBuffer buffer, final int idx, final String morph, final int pos) {
		return idx >= 0 && idx < buffer.size && buffer.surface[idx].equals(morph) && buffer.jkom[idx] == pos;
	}

	private static boolean isSurface(TokenBuffer buffer, final int idx, final String... morph) {
		// Uses the same bounds rule as isSurfaceJKOM, so at the buffer start a negated call such
		// as !isSurface(buffer, prevMorph, "・") is true.
		return idx >= 0 && idx < buffer.size && buffer.isSurface(idx, morph);
	}

	/**
	 * Out-of-range indexes give false, so a rule that requires isJKOM on prevMorph never fires on
	 * the first token.
	 */
	private static boolean isJKOM(TokenBuffer buffer, final int idx, final int... pos) {
		return idx >= 0 && idx < buffer.size && buffer.isJKOM(idx, pos);
	}

	/**
	 * A negative jkom or jpos leaves that field unchanged; phst is always written.
	 */
	private static void setJmaResultValue(TokenBuffer buffer, final int idx, final int jkom, final int jpos, final boolean phst) {
		// All indexes are used without bounds checks, so callers rely on their own matching to
		// ensure the token at idx exists.
		if (jkom >= 0) {
			buffer.jkom[idx] = jkom;
		}
		if (jpos >= 0) {
			buffer.jpos[idx] = jpos;
		}
		buffer.phst[idx] = phst;
	}

	/**
	 * The four-argument form always clears phst, so the token joins the previous bunsetsu.
	 */
	private static void setJmaResultValue(TokenBuffer buffer, final int idx, final int jkom, final int jpos) {
		// Used when a rewritten token must not start a new bunsetsu.
		setJmaResultValue(buffer, idx, jkom, jpos, false);
	}

	/**
	 * Leaves phst unchanged, unlike setJmaResultValue, so the token keeps whatever bunsetsu-start
	 * flag it already had.
	 */
	private static void setJKOMJPOS(TokenBuffer buffer, final int idx, final int jkom, final int jpos) {
		buffer.jkom[idx] = jkom;
		buffer.jpos[idx] = jpos;
	}

	private static void setJPOS(TokenBuffer buffer, final int idx, final int jpos) {
		// Like the other setters, writes without checking idx.
		buffer.jpos[idx] = jpos;
	}
}
