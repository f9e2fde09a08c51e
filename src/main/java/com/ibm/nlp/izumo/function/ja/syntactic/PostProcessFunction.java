/*
 * Post-processes a parsed sentence's token buffer in place. It merges or splits auxiliary tokens
 * into their neighbours, restores dictionary-form lemmas and links each token to the token it
 * modifies. It then gives each token a category, a tag, a comma-joined inflection feature string
 * and an optional code from an appendix dictionary. apply calls makeJWordLAL, which may first swap
 * in original lemma and jkom values, then runs makeTmpWords_LAL (merging, stem restoration,
 * dependencies) and then makeJWordLAL_main (tagging and lookup) for every token. All per-sentence
 * state lives in the TokenBuffer and Bunsetsu arrays; the instance holds only flags, symbol
 * characters and the dictionary.
 */
package com.ibm.nlp.izumo.function.ja.syntactic;

import com.google.common.base.Preconditions;
import com.ibm.dltj.Dictionary;
import com.ibm.dltj.GlossCollection;
import com.ibm.nlp.izumo.function.ja.syntactic.maxent.BeamData;
import com.ibm.nlp.izumo.function.ja.syntactic.value.Ftr;
import com.ibm.nlp.izumo.function.ja.syntactic.value.JCat;
import com.ibm.nlp.izumo.function.ja.syntactic.value.LALJPOS;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.function.UnaryOperator;
import java.util.logging.Level;
import java.util.logging.Logger;

class PostProcessFunction implements UnaryOperator<Sentence> {
	/**
	 * Empty parameter-type and argument arrays passed to the zero-argument reflective getter calls
	 * in lookupBgh.
	 */
	private static final Class<?>[] P_CLASS = new Class[] {};
	private static final Object[] P_OBJECT = new Object[] {};
	/**
	 * When set, lookupBgh keeps the first code from term-bearing entries and treats an empty code
	 * as none; when clear, term-bearing entries count only as proper or person names.
	 */
	private final boolean compatibleMode;
	/**
	 * When clear, an auxiliary following a jpos 4 token is kept as its own jpos 1 / jkom 13 token
	 * with an empty lemma instead of being merged into that token.
	 */
	private final boolean dynamicSahenGeneration;
	/**
	 * When set, setInfl clears a token's feature list before adding, so infl reflects only this
	 * pass; otherwise features are added to what the list already holds.
	 */
	private final boolean compatibleFtrs;
	private final boolean orthographyLex;
	/**
	 * Single characters that turn a one-character noun lemma into a KIGO tag in assignCatPos.
	 */
	private final char[] symbolCharacters;
	/**
	 * May be null, in which case no lookup is done and no token receives a bgh code.
	 */
	private final Dictionary appendixDic;

	private final Logger logger = Logger.getLogger(BeamData.class.getName());
	
	/**
	 * Parameters map to flags as follows: attr sets compatibleMode, ftrs sets compatibleFtrs,
	 * orthograpy sets orthographyLex and sahen sets dynamicSahenGeneration.
	 */
	public PostProcessFunction(boolean attr
			, boolean ftrs
			, boolean orthograpy
			, boolean sahen
			, String symbols
			, Dictionary appendix) {
		compatibleMode = attr;
		compatibleFtrs = ftrs;
		orthographyLex = orthograpy;
		dynamicSahenGeneration = sahen;
		// A null symbol string yields an empty array, so no single-character lemma is retagged as
		// a symbol.
		symbolCharacters = symbols == null ? new char[0] : symbols.toCharArray();
		appendixDic = appendix;
	}
	
	@Override
	public Sentence apply(Sentence sentence) {
		// The sentence is modified in place and the same object is returned; a null sentence fails
		// here with NullPointerException.
		Preconditions.checkNotNull(sentence);
		makeJWordLAL(sentence.buffer, sentence.bArray);
		
		return sentence;
	}

	void makeJWordLAL(TokenBuffer buffer, Bunsetsu[] bArray) {
		// swap in the original orthography of lemmas and jkom
		if(orthographyLex) {
			// Each swap is symmetric, so afterwards origLemma and origJkom hold the values the
			// buffer had before; an origJkom of -1 leaves jkom untouched.
			for (int i = 0; i < buffer.size; i++) {
				if(buffer.origLemma[i] != null) {
					String tmp = buffer.getLemmaString(i);
					buffer.setLemmaString(i, buffer.origLemma[i]);
					buffer.origLemma[i] = tmp;
				}
				if(buffer.origJkom[i] != -1) {
					int tmp = buffer.jkom[i];
					buffer.jkom[i] = buffer.origJkom[i];
					buffer.origJkom[i] = tmp;
				}
			}
		}
		// The order is required: makeJWordLAL_main reads jpos, jkom, inflKow and inflPos only
		// after makeTmpWords_LAL has merged or split tokens and rewritten lemmas.
		makeTmpWords_LAL(buffer, bArray);
		makeJWordLAL_main(buffer);
	}
	
	/**
	 * For each token, the category and tag must be set before setInfl, which reads laljpos, and
	 * before the bgh lookup, which matches on both.
	 */
	private void makeJWordLAL_main(TokenBuffer buffer) {
		for (int i = 0; i < buffer.size; ++i) {
			assignCatPos(buffer, i);
			setInfl(buffer, i);
			JCat jcat = buffer.cat[i];
			LALJPOS laljpos = buffer.laljpos[i];
			String bgh = null;
			if (jcat != null && laljpos != null) {
				// Verbs are looked up by stem: getLex_for_ATR strips the ending that
				// assignStem_LAL appended. For example, a jkom 13 lemma 勉強する is looked up as 勉強.
				if (jcat == JCat.V) {
					bgh = lookupBgh(getLex_for_ATR(buffer, i), jcat, laljpos, buffer.jkom[i]);
				}
				else {
					bgh = lookupBgh(buffer.getLemmaString(i), jcat, laljpos, buffer.jkom[i]);
				}
			}
			
			// A null result leaves any earlier bgh value in place.
			if(bgh != null) {
				buffer.bgh[i] = bgh;
			}
		}
	}
	
	/**
	 * Features come from three sources: the jpos/jkom branches, the inflKow/inflPos pair that
	 * attachToPrevWord_LAL copied from an absorbed auxiliary, and the laljpos tag set by
	 * assignCatPos.
	 */
	private void setInfl(TokenBuffer buffer, int i) {
		int pos = buffer.jkom[i];
		int ipos = buffer.inflPos[i];
		int ikow = buffer.inflKow[i];
		if (compatibleFtrs) {
			buffer.ftrs[i].clear();
		}
		// In this branch jkom selects the conjugation type, and a form is added only when a type
		// matched and the absorbed auxiliary had jpos 58.
		if (buffer.isJPOS(i, 1) || buffer.isJPOS(i, 2)) {
			boolean matched  = true;
			switch (pos) {
			case 1:
				buffer.ftrs[i].add(Ftr.INFLTYPE_KA5);
				break;
			case 2:
				buffer.ftrs[i].add(Ftr.INFLTYPE_K5S);
				break;
			case 3:
				buffer.ftrs[i].add(Ftr.INFLTYPE_GA5);
				break;
			case 4:
				buffer.ftrs[i].add(Ftr.INFLTYPE_SA5);
				break;
			case 5:
				buffer.ftrs[i].add(Ftr.INFLTYPE_TA5);
				break;
			case 6:
				buffer.ftrs[i].add(Ftr.INFLTYPE_NA5);
				break;
			case 7:
				buffer.ftrs[i].add(Ftr.INFLTYPE_BA5);
				break;
			case 8:
				buffer.ftrs[i].add(Ftr.INFLTYPE_MA5);
				break;
			case 9:
				buffer.ftrs[i].add(Ftr.INFLTYPE_RA5);
				break;
			case 10:
				buffer.ftrs[i].add(Ftr.INFLTYPE_WA5);
				break;
			case 12:
				buffer.ftrs[i].add(Ftr.INFLTYPE_1DAN);
				break;
			case 13:
				buffer.ftrs[i].add(Ftr.INFLTYPE_SAHEN);
				break;
			case 14:
				buffer.ftrs[i].add(Ftr.INFLTYPE_SAHEN_SURU);
				break;
			case 15:
				buffer.ftrs[i].add(Ftr.INFLTYPE_SAHEN_ZURU);
				break;
			case 16:
				buffer.ftrs[i].add(Ftr.INFLTYPE_KAHEN);
				break;
			default:
				matched = false;
			}
			
			// inflKow and inflPos hold the jpos and jkom of the auxiliary merged into this token.
			// For example, inflKow 58 with inflPos 28 adds INFLFORM_RENYOU.
			if (matched &&  buffer.inflKow[i] == 58) {
				switch (ipos) {
				case 26:
					buffer.ftrs[i].add(Ftr.INFLFORM_MIZEN);
					break;
				case 27: 
					buffer.ftrs[i].add(Ftr.INFLFORM_MIZEN__U);
					break;
				case 28: 
					buffer.ftrs[i].add(Ftr.INFLFORM_RENYOU);
					break;
				case 29:
				case 30:
					buffer.ftrs[i].add(Ftr.INFLFORM_RENYOU__ONBIN);
					break;
				case 31:
					buffer.ftrs[i].add(Ftr.INFLFORM_SHUUSHI_RENTAI);
					break;
				case 32:
					buffer.ftrs[i].add(Ftr.INFLFORM_KATEI_MEIREI);
					break;
				case 33:
					buffer.ftrs[i].add(Ftr.INFLFORM_KATEI);
					break;
				case 34:
					buffer.ftrs[i].add(Ftr.INFLFORM_MEIREI);
					break;
				case 35:
					buffer.ftrs[i].add(Ftr.INFLFORM_MIZEN__SERU);
					break;
				case 36:
					buffer.ftrs[i].add(Ftr.INFLFORM_MIZEN__ZU);
					break;
				case 37:
					buffer.ftrs[i].add(Ftr.INFLFORM_MIZEN__NAI_RENYOU);
					break;
				case 38:
					buffer.ftrs[i].add(Ftr.INFLFORM_RENTAI);
					break;
				case 39:
					buffer.ftrs[i].add(Ftr.INFLFORM_MIZEN);
					break;
				case 40: 
					buffer.ftrs[i].add(Ftr.INFLFORM_RENYOU);
					break;
				case 383:
					buffer.ftrs[i].add(Ftr.INFLFORM_KATEI__KYA);
					break;
				default:
					break;
				}
			} else if (ikow == -1 && (pos == 12 || pos == 16)) {
				// Reached for jkom 12 or 16 when inflKow is -1, so a form is still recorded
				// without an absorbed auxiliary.
				buffer.ftrs[i].add(Ftr.INFLFORM_MIZEN_RENYOU);
			}
		} else if (buffer.isJPOS(i, 23) || buffer.isJPOS(i, 22)) {
			buffer.ftrs[i].add(Ftr.INFLTYPE_KY);
			if (buffer.inflKow[i] == 61) {
				switch (ipos) {
				case 41:
					buffer.ftrs[i].add(Ftr.INFLFORM_RENYOU__TA); 
					break;
				case 42:
					buffer.ftrs[i].add(Ftr.INFLFORM_RENYOU);
					break;
				case 43:
					buffer.ftrs[i].add(Ftr.INFLFORM_SHUUSHI_RENTAI);
					break;
				case 44:
					buffer.ftrs[i].add(Ftr.INFLFORM_KATEI);
					break;
				case 128:
					buffer.ftrs[i].add(Ftr.INFLFORM_RENTAI);	
					break;
				case 350:
					buffer.ftrs[i].add(Ftr.INFLFORM_RENYOU__JA);
					break;
				case 381:
					buffer.ftrs[i].add(Ftr.INFLFORM_KATEI__KERYA);
					break;
				case 382:
					buffer.ftrs[i].add(Ftr.INFLFORM_KATEI__KYA);
					break;
				default:
					break;
				}
			}
		} else if (buffer.isJPOS(i, 17) || buffer.isJPOS(i, 18)) {
			buffer.ftrs[i].add(Ftr.INFLTYPE_KD);
			if (buffer.inflKow[i] == 62) {
				switch (ipos) {
				case 45:
					buffer.ftrs[i].add(Ftr.INFLFORM_RENYOU__TA);
					break;
				case 46:
					buffer.ftrs[i].add(Ftr.INFLFORM_MIZEN);
					break;
				case 47:
					buffer.ftrs[i].add(Ftr.INFLFORM_RENYOU);
					break;
				case 48:
					buffer.ftrs[i].add(Ftr.INFLFORM_SHUUSHI); 
					break;
				case 49:
					buffer.ftrs[i].add(Ftr.INFLFORM_RENTAI);
					break;
				case 50:
					buffer.ftrs[i].add(Ftr.INFLFORM_KATEI);
					break;
				default:
					break;
				}
			}
		} else if (buffer.isJPOS(i,31)) {
			// Auxiliaries (jpos 31) are sorted by jkom. Value 51 takes the KY forms and 53 to 55
			// the KD forms; the other listed values add AUX plus one fixed form with no inflKow
			// check.
			switch (pos) {
			case 51:
				buffer.ftrs[i].add(Ftr.INFLTYPE_KY);
				if (buffer.inflKow[i] == 63) {
					switch (ipos) {
					case 41:
						buffer.ftrs[i].add(Ftr.INFLFORM_RENYOU__TA);
						break;
					case 42:
						buffer.ftrs[i].add(Ftr.INFLFORM_RENYOU);
					    break;
					case 43:
						buffer.ftrs[i].add(Ftr.INFLFORM_SHUUSHI_RENTAI);
						break;
					case 44:
						buffer.ftrs[i].add(Ftr.INFLFORM_KATEI);
					    break;
					case 52:
						buffer.ftrs[i].add(Ftr.INFLFORM_SHUUSHI_RENTAI);
						break;
					case 128:
						buffer.ftrs[i].add(Ftr.INFLFORM_RENTAI);
						break;
					default:
						break;
					}
				}
				break;
			case 53:
			case 54:
			case 55:
				buffer.ftrs[i].add(Ftr.INFLTYPE_KD);
				// This break leaves the jkom switch, skipping the form lookup when inflKow is
				// neither 63 nor 62.
				if (buffer.inflKow[i] != 63 && buffer.inflKow[i] != 62) {
					break;
				}
				switch (ipos) {
				case 45:
					buffer.ftrs[i].add(Ftr.INFLFORM_RENYOU__TA);
					break;
				case 46:
					buffer.ftrs[i].add(Ftr.INFLFORM_MIZEN);
					break;
				case 47:
					buffer.ftrs[i].add(Ftr.INFLFORM_RENYOU);	
					break;
				case 48:
					buffer.ftrs[i].add(Ftr.INFLFORM_SHUUSHI); 
					break;
				case 49:
					buffer.ftrs[i].add(Ftr.INFLFORM_RENTAI);
	                break;
				case 50:
					buffer.ftrs[i].add(Ftr.INFLFORM_KATEI);
					break;
				default:
					break;
				}
				break;
		  case 56:
		    buffer.ftrs[i].add(Ftr.INFLTYPE_AUX);
		    buffer.ftrs[i].add(Ftr.INFLFORM_RENYOU);
		    break;
		  case 57:
			    buffer.ftrs[i].add(Ftr.INFLTYPE_AUX);
			    buffer.ftrs[i].add(Ftr.INFLFORM_RENTAI);
			    break;
		  case 58:
			    buffer.ftrs[i].add(Ftr.INFLTYPE_AUX);
			    buffer.ftrs[i].add(Ftr.INFLFORM_MIZEN);
			    break;
		  case 59:
			    buffer.ftrs[i].add(Ftr.INFLTYPE_AUX);
			    buffer.ftrs[i].add(Ftr.INFLFORM_RENYOU);
			    break;
		  case 60:
			    buffer.ftrs[i].add(Ftr.INFLTYPE_AUX);
			    buffer.ftrs[i].add(Ftr.INFLFORM_SHUUSHI_RENTAI);
			    break;
		  case 61:
			    buffer.ftrs[i].add(Ftr.INFLTYPE_AUX);
			    buffer.ftrs[i].add(Ftr.INFLFORM_RENYOU);
			    break;
		  case 62:
			    buffer.ftrs[i].add(Ftr.INFLTYPE_AUX);
			    buffer.ftrs[i].add(Ftr.INFLFORM_SHUUSHI_RENTAI);
			    break;
		  case 63:
			    buffer.ftrs[i].add(Ftr.INFLTYPE_AUX);
			    buffer.ftrs[i].add(Ftr.INFLFORM_SHUUSHI_RENTAI);
			    break;
		  case 64:
			    buffer.ftrs[i].add(Ftr.INFLTYPE_AUX);
			    buffer.ftrs[i].add(Ftr.INFLFORM_RENYOU);
			    break;
		  case 65:
			    buffer.ftrs[i].add(Ftr.INFLTYPE_AUX);
			    buffer.ftrs[i].add(Ftr.INFLFORM_SHUUSHI_RENTAI);
			    break;
		  case 67:
			    buffer.ftrs[i].add(Ftr.INFLTYPE_AUX);
			    buffer.ftrs[i].add(Ftr.INFLFORM_RENYOU);
			    break;
		  case 68:
			    buffer.ftrs[i].add(Ftr.INFLTYPE_AUX);
			    buffer.ftrs[i].add(Ftr.INFLFORM_RENTAI);
			    break;
		  case 203:
			    buffer.ftrs[i].add(Ftr.INFLTYPE_AUX);
			    buffer.ftrs[i].add(Ftr.INFLFORM_RENTAI);
			    break;
		  default:
				break;
			}
		} else if (buffer.isJPOS(i,9,8)) {
			buffer.ftrs[i].add(Ftr.MINORPOS_PROPER);
			switch(pos) {
			case 104:
				buffer.ftrs[i].add(Ftr.MINORPOS_UNK);
				break;
			case 140:
				buffer.ftrs[i].add(Ftr.MINORPOS_FNAME);
				// 人名
				break;
			case 141:
				buffer.ftrs[i].add(Ftr.MINORPOS_GNAME);
				// 人名
				break;
			case 142:
				buffer.ftrs[i].add(Ftr.MINORPOS_ORG);
				// 組織名
				break;
			case 143:
				buffer.ftrs[i].add(Ftr.MINORPOS_CNTRY);
				// 国名
				break;
			case 144:
				buffer.ftrs[i].add(Ftr.MINORPOS_PLACE);
				// 地名
				break;
			case 146:
				buffer.ftrs[i].add(Ftr.MINORPOS_FULLNAME);
				// human name
				break;		
			default:
				break;
			}
			if (buffer.inflKow[i] == 62 && ipos == 49) {
				buffer.ftrs[i].add(Ftr.INFLFORM_RENTAI);
			}
		} else if (buffer.isJPOS(i,7)) {
			buffer.ftrs[i].add(Ftr.MINORPOS_FORMAL_N);
		} else if (buffer.isJPOS(i,5)) {
			buffer.ftrs[i].add(Ftr.MINORPOS_ADV_N);
		} else if (buffer.isJPOS(i,21)) {
			buffer.ftrs[i].add(Ftr.MINORPOS_PRON);
		} else if (buffer.isJPOS(i,30)) {
			buffer.ftrs[i].add(Ftr.MINORPOS_NUMPRFX);
		} else if (buffer.isJPOS(i,29)) {
			buffer.ftrs[i].add(Ftr.MINORPOS_NUMSFX);
		} else if (buffer.isJPOS(i,0)) {
			buffer.ftrs[i].add(Ftr.MINORPOS_UNK);
		} else if (buffer.isJPOS(i,39)) {
			// KakuJosi
			buffer.ftrs[i].add(Ftr.MINORPOS_KAKU_JO);
		} else if (buffer.isJPOS(i,43)) {
			buffer.ftrs[i].add(Ftr.MINORPOS_SETSUZOKU_JO);
		} else if (buffer.isJPOS(i,44)) {
			buffer.ftrs[i].add(Ftr.MINORPOS_FUKU_JO);
		} else if (buffer.isJPOS(i,50)) {
			buffer.ftrs[i].add(Ftr.MINORPOS_KEI_JO);
		} else if (buffer.isJPOS(i,46)) {
			buffer.ftrs[i].add(Ftr.MINORPOS_SHUU_JO);
		} else if (buffer.isJPOS(i,48)) {
			buffer.ftrs[i].add(Ftr.MINORPOS_HEIRETSU_JO);
		} else if (buffer.isJPOS(i,37)) {
			buffer.ftrs[i].add(Ftr.MINORPOS_INYOU_JO);
		}
		// These laljpos features are added after the branch above. For example, jpos 23 adds
		// INFLTYPE_KY there, and its KY tag requests INFLTYPE_KY again here.
		if (buffer.laljpos[i] == LALJPOS.KY) {
			buffer.ftrs[i].add(Ftr.INFLTYPE_KY);
		} else if (buffer.laljpos[i] == LALJPOS.KD) {
			buffer.ftrs[i].add(Ftr.INFLTYPE_KD);
		} else if (buffer.laljpos[i] == LALJPOS.JODO) {
			buffer.ftrs[i].add(Ftr.INFLTYPE_AUX);
		} else if (buffer.laljpos[i] == LALJPOS.KIGO) {
			buffer.ftrs[i].add(Ftr.MINORPOS_SYMBOL);
		} else if (buffer.laljpos[i] == LALJPOS.SETUBI) {
			buffer.ftrs[i].add(Ftr.MINORPOS_SUFFIX);
		} else if (buffer.laljpos[i] == LALJPOS.RENTAI) {
			buffer.ftrs[i].add(Ftr.INFLFORM_RENTAI);
		}
		// Joins each feature's string form with commas and drops the trailing comma. For example,
		// features A and B give A,B, and an empty list gives an empty string.
		if (buffer.ftrs[i].size() > 0) {
			StringBuilder sb = new StringBuilder();
			for (Ftr f : buffer.ftrs[i]) {
				sb.append(f).append(',');
			}
			buffer.infl[i] = sb.substring(0, sb.length() - 1);
		} else {
			buffer.infl[i] = "";
		}

	}

	/**
	 * Reverses the ending that assignStem_LAL appends for the same jkom, and only when that ending
	 * is present, giving the stem used as the verb lookup key; other jkom values return the lemma
	 * unchanged.
	 */
	private static String getLex_for_ATR(TokenBuffer buffer, int i) {
		String lex_vpos = buffer.getLemmaString(i);

		switch (buffer.jkom[i]) {
		case 1:
		case 2:
			if (lex_vpos.endsWith("く")) {
				// 五段・カ行, 五段・カ行促音便
				lex_vpos = lex_vpos.substring(0, lex_vpos.length() - 1);
			}
			break;
		case 3:
			if (lex_vpos.endsWith("ぐ")) {
				// 五段・ガ行
				lex_vpos = lex_vpos.substring(0, lex_vpos.length() - 1);
			}
			break;
		case 4:
		case 404:
			if (lex_vpos.endsWith("す")) {
				// 五段・サ行
				lex_vpos = lex_vpos.substring(0, lex_vpos.length() - 1);
			}
			break;
		case 5:
			if (lex_vpos.endsWith("つ")) {
				// 五段・タ行
				lex_vpos = lex_vpos.substring(0, lex_vpos.length() - 1);
			}
			break;
		case 6:
			if (lex_vpos.endsWith("ぬ")) {
				// 五段・ナ行
				lex_vpos = lex_vpos.substring(0, lex_vpos.length() - 1);
			}
			break;
		case 7:
			if (lex_vpos.endsWith("ぶ")) {
				// 五段・バ行
				lex_vpos = lex_vpos.substring(0, lex_vpos.length() - 1);
			}
			break;
		case 8:
			if (lex_vpos.endsWith("む")) {
				// 五段・マ行
				lex_vpos = lex_vpos.substring(0, lex_vpos.length() - 1);
			}
			break;
		case 9:
			if (lex_vpos.endsWith("る")) {
				// 五段・ラ行
				lex_vpos = lex_vpos.substring(0, lex_vpos.length() - 1);
			}
			break;
		case 10:
			if (lex_vpos.endsWith("う")) {
				// 五段・ワ行
				lex_vpos = lex_vpos.substring(0, lex_vpos.length() - 1);
			}
			break;
		case 12:
		case 412:
			if (lex_vpos.endsWith("る")) {
				// 一段
				lex_vpos = lex_vpos.substring(0, lex_vpos.length() - 1);
			}
			break;
		case 13:
			// Sahen endings are two characters long, so two are removed: 勉強する leaves 勉強.
			if (lex_vpos.endsWith("する")) {
				// サ変
				lex_vpos = lex_vpos.substring(0, lex_vpos.length() - 2);
			}
			break;
		case 14:
			if (lex_vpos.endsWith("する")) {
				// サ変
				lex_vpos = lex_vpos.substring(0, lex_vpos.length() - 2);
			}
			break;
		case 15:
			if (lex_vpos.endsWith("ずる")) {
				// サ変
				lex_vpos = lex_vpos.substring(0, lex_vpos.length() - 2);
			}
			break;
		case 16:
			if (lex_vpos.endsWith("る")) {
				// カ変
				lex_vpos = lex_vpos.substring(0, lex_vpos.length() - 1);
			}
			break;
		// jkom 17 strips い, and jkom 18, 180 and 181 strip だ, matching the endings appended in
		// assignStem_LAL.
		case 17:
			if (lex_vpos.endsWith("い")) {
				lex_vpos = lex_vpos.substring(0, lex_vpos.length() - 1);
			}
			break;
        case 18:
		case 180:
		case 181:
			if (lex_vpos.endsWith("だ")) {
				// ダ
				lex_vpos = lex_vpos.substring(0, lex_vpos.length() - 1);
			}
			break;
		default:
			break;
		}
		return lex_vpos;
	}

	/**
	 * Groups of jpos are tested in order and the first match wins. An unlisted jpos only logs a
	 * warning and leaves cat and laljpos as they were, so if those are null the bgh lookup is
	 * skipped and no laljpos feature is added.
	 */
	private void assignCatPos(TokenBuffer buffer, int i) {
		if (buffer.isJPOS(i, 1, 2, 3)) {
			buffer.cat[i] = JCat.V;
			buffer.laljpos[i] = LALJPOS.DOU;
		} else if (buffer.isJPOS(i, 23, 22)) {
			buffer.cat[i] = JCat.V;
			buffer.laljpos[i] = LALJPOS.KY;
		} else if (buffer.isJPOS(i, 17, 18, 19)) {
			buffer.cat[i] = JCat.V;
			buffer.laljpos[i] = LALJPOS.KD;
		} else if (buffer.isJPOS(i, 4, 21, 9, 8, 56)) {
			buffer.cat[i] = JCat.N;
			buffer.laljpos[i] = LALJPOS.MEI;
			String lemma = buffer.getLemmaString(i);
			// One-character noun lemmas found in symbolCharacters, and the multi-character lemmas
			// ... and °C, are retagged KIGO while keeping JCat.N.
			if (lemma.length() == 1) {
				// 一文字記号を加える
				char lex = lemma.charAt(0);
				for(char sym : symbolCharacters) {
					if (lex == sym) {
						buffer.laljpos[i] = LALJPOS.KIGO;
						break;
					}
				}
			}
			else {
				if (buffer.isLemma(i, "...", "°C")) {
					buffer.laljpos[i] = LALJPOS.KIGO;
				}
			}
		} else if (buffer.isJPOS(i, 5, 7)) {
			buffer.cat[i] = JCat.N;
			buffer.laljpos[i] = LALJPOS.MEI;
		} else if (buffer.isJPOS(i, 20)) {
			buffer.cat[i] = JCat.N;
			buffer.laljpos[i] = LALJPOS.KAZU;
		} else if (buffer.isJPOS(i, 24)) {
			buffer.cat[i] = JCat.ADV;
			buffer.laljpos[i] = LALJPOS.FUKU;
		} else if (buffer.isJPOS(i, 31, 35, 33, 34, 32, 36)) {
			buffer.cat[i] = JCat.V;
			buffer.laljpos[i] = LALJPOS.JODO;
			// An auxiliary lemma いた is normalized to いる.
			if (buffer.isLemma(i,"いた")) {
				buffer.setLemmaString(i,"いる");
			}
		} else if (buffer.isJPOS(i, 27, 29)) {
			buffer.cat[i] = JCat.N;
			buffer.laljpos[i] = LALJPOS.SETUBI;
		} else if (buffer.isJPOS(i, 6)) {
			buffer.cat[i] = JCat.N;
			buffer.laljpos[i] = LALJPOS.MEI;
		} else if (buffer.isJPOS(i, 25)) {
			buffer.cat[i] = JCat.DET;
			buffer.laljpos[i] = LALJPOS.RENTAI;
		} else if (buffer.isJPOS(i, 28, 30)) {
			buffer.cat[i] = JCat.DET;
			buffer.laljpos[i] = LALJPOS.SETTO;
		} else if (buffer.isJPOS(i, 39)) {
			if (buffer.isLemma(i,"か")) {
				buffer.cat[i] = JCat.VMOD;
				buffer.laljpos[i] = LALJPOS.JOSI;
			} else {
				buffer.cat[i] = JCat.CASE;
				buffer.laljpos[i] = LALJPOS.JOSI;
			}
		} else if (buffer.isJPOS(i, 40, 50, 44, 45, 37, 54, 41, 48, 52)) {
			buffer.cat[i] = JCat.CASE;
			buffer.laljpos[i] = LALJPOS.JOSI;
		} else if (buffer.isJPOS(i, 38, 53)) {
			buffer.cat[i] = JCat.NO;
			buffer.laljpos[i] = LALJPOS.JOSI;
		} else if (buffer.isJPOS(i, 43, 46, 47)) {
			buffer.cat[i] = JCat.VMOD;
			buffer.laljpos[i] = LALJPOS.JOSI;
		} else if (buffer.isJPOS(i, 49)) {
			buffer.cat[i] = JCat.PARA;
			buffer.laljpos[i] = LALJPOS.JOSI;
		} else if (buffer.isJPOS(i, 55)) {
			buffer.cat[i] = JCat.CASE;
			buffer.laljpos[i] = LALJPOS.JOSI;
		} else if (buffer.isJPOS(i, 26)) {
			// The listed conjunctions become CONJ only when they are not the first token. At index
			// 0, or with any other lemma, the token is an adverb that is still tagged SETUZ.
			if (i > 0 && buffer.isLemma(i,"あるいは", "および", "かつ",
					"すなわち", "そして", "それから", "それとも", "ないし", "ないしは", "ならびに", "はたまた",
					"ましてや", "また","または","もしくは")) {
				buffer.cat[i] = JCat.CONJ;
				buffer.laljpos[i] = LALJPOS.SETUZ;
			} else {
				buffer.cat[i] = JCat.ADV;
				buffer.laljpos[i] = LALJPOS.SETUZ;
			}
		} else if (buffer.isJPOS(i, 69, 70)) {
			buffer.cat[i] = JCat.UNK;
			buffer.laljpos[i] = LALJPOS.KIGO;
		} else if (buffer.isJPOS(i, 66)) {
			buffer.cat[i] = JCat.N;
			buffer.laljpos[i] = LALJPOS.KIGO;
		} else if (buffer.isJPOS(i, 0)) {
			buffer.cat[i] = JCat.N;
			// jpos 0 is a noun unless its lemma is a slash, which is tagged KIGO.
			if (buffer.isLemma(i,"/")) {
				buffer.laljpos[i] = LALJPOS.KIGO;
			} else {
				buffer.laljpos[i] = LALJPOS.MEI;
			}
		} else if (buffer.isJPOS(i, 58)) {
			buffer.cat[i] = JCat.V;
			buffer.laljpos[i] = LALJPOS.DOU;
		} else if (buffer.isJPOS(i, 61)) {
			buffer.cat[i] = JCat.V;
			buffer.laljpos[i] = LALJPOS.KY;
		} else if (buffer.isJPOS(i, 59)) {
			buffer.cat[i] = JCat.V;
			buffer.laljpos[i] = LALJPOS.DOU;
		} else if (buffer.isJPOS(i, 64)) {
			buffer.cat[i] = JCat.V;
			buffer.laljpos[i] = LALJPOS.JODO;
		} else if (buffer.isJPOS(i, 67, 68)) {
			buffer.cat[i] = JCat.N;
			buffer.laljpos[i] = LALJPOS.KIGO;
		} else if (buffer.isJPOS(i, 73)) {
			buffer.cat[i] = JCat.INTJ;
			buffer.laljpos[i] = LALJPOS.KAND;
		} else {
			logger.log(Level.WARNING, String.format("Unsupported KOW: %d", buffer.jpos[i]));
		}
	}

	/**
	 * The first pass walks each bunsetsu, letting attachToPrevWord_LAL merge or split tokens, and
	 * records a head token per bunsetsu. Lemmas are then restored, and every token except the last
	 * gets a modificand.
	 */
	private void makeTmpWords_LAL(TokenBuffer buffer, Bunsetsu[] bArray) {
		int bs;
		// bHeadA starts at the bunsetsu's first token and is overwritten by each content token
		// (jpos 4, 9, 8, 29, 27, 1, 23, 17) until a jpos 67 token is seen, so it holds the last
		// such token before that point.
		int[] bHeadA = new int[bArray.length];
		for (bs = 0; bs < bArray.length; ++bs) {
			int i = bs;
			int j, j_kow = -1, j0_kow;
			Bunsetsu b = bArray[i];
			boolean paren = false;
			bHeadA[bs] = b.getBeginIndex();
			for (j = b.getBeginIndex(); j <= b.getEndIndex(); ++j) {
				j0_kow = j_kow;
				j_kow = buffer.jpos[j];
				int attach = 0;
				// The first token of a bunsetsu is never attached; j0_kow carries the jpos of the
				// previous token as read on the previous iteration.
				if (j > b.getBeginIndex()) {
					attach = attachToPrevWord_LAL(buffer, j, j0_kow, bArray);
				}
				// A positive count means j was merged into j-1, so j steps back and the loop's ++j
				// lands on the token that moved into its place. A negative count means j was
				// split, so j steps forward past the new pieces. reconstruct receives the same
				// count.
				if (attach != 0) {
					b.reconstruct(attach);
					j -= attach; 
				}								
				if (!paren
						&& (buffer.isJPOS(j, 4)
								|| buffer.isJPOS(j, 9) // N_PROPER
								|| buffer.isJPOS(j, 8)
								|| buffer.isJPOS(j, 29) // NUMSFX
								|| buffer.isJPOS(j, 27) // SETUBI
								|| buffer.isJPOS(j, 1)
								|| buffer.isJPOS(j, 23) // KEIYOUSHI
								|| buffer.isJPOS(j, 17))) { // KEIYOUDOUSHI
					bHeadA[bs] = j;
				}
				if (buffer.isJPOS(j, 67)) {
					paren = true;
				}
			}
		}
		// set lexical item and POS tag
		assignStem_LAL(buffer);

		// set dependency
		int i;
		int offset;
		// Walks tokens from last to first while i tracks the bunsetsu containing offset. For
		// example, with bunsetsu 0 over tokens 0-2 and bunsetsu 1 over 3-4: token 3 links to 4, i
		// drops to 0, and token 2, whose next token starts bunsetsu 1, links to the head of
		// bunsetsu 0's modifier.
		for (i = bArray.length - 1, offset = buffer.size - 1; offset >= 0; --offset) {
			if (offset < buffer.size - 1) {
				if (i + 1 < bArray.length && bArray[i + 1].getBeginIndex() == offset + 1) {
					// [ (a) x y x1 x2 ] b [ z p q ] ==>[ (a) x y ] z [ p q ]
					// y.modificand = z 
					buffer.modificand[offset] = bHeadA[bArray[i].getModifier()];
				} else if (buffer.isJPOS(offset + 1, 28, 30) // PREFIX
						&& offset + 2 < buffer.size
						&& (bArray.length <= i + 1 || bArray[i + 1].getBeginIndex() > offset + 2)) {
					// [ x y x1 x2 ] b z p q ==>[ x y ] b [ z p ] ==>[ z p ] b
					// [ x y ]
					buffer.modificand[offset] = offset + 2;
				} else {
					// Otherwise a token modifies the next one. The branch above instead skips a
					// following prefix (jpos 28 or 30) when offset+2 exists and no bunsetsu begins
					// at or before it.
					buffer.modificand[offset] = offset + 1;
				}
			}
			// move to the preceding bunsetsu once its first token is reached
			for (; bArray[i].getBeginIndex() == offset && i > 0; --i) {
			}
		}		
	}
	
	/**
	 * Extends origLemma too when present, so both orthographies stay in dictionary form after the
	 * swap in makeJWordLAL.
	 */
	private static void appendLemmaEnding(TokenBuffer buffer, int idx, String ending) {
		String tmp_lex = buffer.getLemmaString(idx) + ending;
		buffer.setLemmaString(idx, tmp_lex);
		if (buffer.origLemma[idx] != null) {
			buffer.origLemma[idx] = buffer.origLemma[idx] + ending;
		}
	}
	
	/**
	 * Three switches on jkom run in order for each token: orthographic normalization, then
	 * appending the dictionary-form ending, then mapping auxiliaries and particles to base forms.
	 * Each switch sees the lemma the earlier ones produced.
	 */
	private static void assignStem_LAL(TokenBuffer buffer) {
		for (int t = 0; t < buffer.size; ++t) {
			// normalize orthographic variants before restoring endings
			switch (buffer.jkom[t]) {
			case 31:
				buffer.chgLex(t,"る","いる");	   
				break;
			case 78:
				// 格助詞
				// を基にして -> をもとに
				buffer.chgLex(t,"をもとにして","をもとに");
				buffer.chgLex(t,"を基にして","をもとに");
				buffer.chgLex(t,"を元にして","をもとに");
				buffer.chgLex(t,"を基に","をもとに");
				buffer.chgLex(t,"を元に","をもとに");
				buffer.chgLex(t,"にかんして","に関して");
				buffer.chgLex(t,"にたいして","に対して");
				buffer.chgLex(t,"にかんし","に関して");
				buffer.chgLex(t,"にたいし","に対して");
				buffer.chgLex(t,"に当って","に当たって");
				buffer.chgLex(t,"にあたって","に当たって");
				buffer.chgLex(t,"に当り","に当たり");
				buffer.chgLex(t,"にあたり","に当たり");
				break;
			case 79:
				buffer.chgLex(t,"に当って","に当たって");
				buffer.chgLex(t,"にあたって","に当たって");
				buffer.chgLex(t,"に当り","に当たり");
				buffer.chgLex(t,"にあたり","に当たり");
				break;
			default:
				break;
			}
			
			// restore the dictionary-form ending of inflected stems
			switch (buffer.jkom[t]) {
			case 1: // KA5
			case 2: // K5S
				appendLemmaEnding(buffer, t, "く");
				break;
			case 3: // GA5
				appendLemmaEnding(buffer, t, "ぐ");
				break;
			case 4: // SA5
			case 404: // SA5
				appendLemmaEnding(buffer, t, "す");
				break;
			case 5: // TA5
				appendLemmaEnding(buffer, t, "つ");
				break;
			case 6: // NA5
				appendLemmaEnding(buffer, t, "ぬ");
				break;
			case 7: //BA5
				appendLemmaEnding(buffer, t, "ぶ");
				break;
			case 8: //MA5
				appendLemmaEnding(buffer, t, "む");
				break;
			case 9: //RA5
				appendLemmaEnding(buffer, t, "る");
				// The ending is appended before these mappings, so a stem あり becomes ありる and is
				// then mapped to ある.
				buffer.chgLex(t,"ありる","ある");
				buffer.chgLex(t,"有りる","有る");
				break;
			case 10: //WA5
				appendLemmaEnding(buffer, t, "う");
				break;
			case 12: // 1DAN
			case 412: // 1DAN
				appendLemmaEnding(buffer, t, "る");
				buffer.chgLex(t,"さる","する"); 
				buffer.chgLex(t,"しる","する");
				buffer.chgLex(t,"するる","する");
				buffer.chgLex(t,"するれる","する");
				buffer.chgLex(t,"せよる","する");
				buffer.chgLex(t,"しろる","する");
				break;
			case 13: // SAHEN
				appendLemmaEnding(buffer, t, "する");
				break;
			case 14: // SAHEN_SURU
				appendLemmaEnding(buffer, t, "する");
				
				break;
			case 15: // SAHEN_ZURU
				appendLemmaEnding(buffer, t, "ずる");
				break;
			case 16: // KAHEN
				appendLemmaEnding(buffer, t, "る");
				// Likewise, き plus る gives きる, which is mapped to 来る.
				buffer.chgLex(t,"きる","来る");
				buffer.chgLex(t,"くる","来る");
				buffer.chgLex(t,"こる","来る");
				break;
			case 17:
				appendLemmaEnding(buffer, t, "い");
				break;
			case 180:
			case 181:
			case 18: 
				appendLemmaEnding(buffer, t, "だ");
				break;
			default:
				break;
			}
			
			// normalize auxiliaries and particles to their base forms
			switch (buffer.jkom[t]) {
			case 4: //SA5
				// For jpos 34 the ending appended above is replaced by a fixed marker lemma.
				if (buffer.isJPOS(t, 34)) {	
					buffer.setLemmaString(t, "*使役*");
				}
				break;
			case 12: // 1DAN
				if (buffer.isJPOS(t, 34)) {	
					buffer.setLemmaString(t, "*可能*");
				}
				break;
			case 22:
				buffer.chgLex(t, "と共に", "とともに");
				buffer.chgLex(t, "或いは", "あるいは");
				buffer.chgLex(t, "或は", "あるいは");
				buffer.chgLex(t, "且つ", "かつ");
				buffer.chgLex(t, "及び", "および");
				buffer.chgLex(t, "若しくは", "もしくは");
				buffer.chgLex(t, "即ち", "すなわち");
				buffer.chgLex(t, "則ち", "すなわち");
				buffer.chgLex(t, "乃ち", "すなわち");
				buffer.chgLex(t, "乃至", "ないし");
				buffer.chgLex(t, "並びに", "ならびに");
				buffer.chgLex(t, "又", "また");
				buffer.chgLex(t, "又は", "または");
				break;
			case 24:
				buffer.chgLex(t, "済", "済み");
				break;
			case 27:
				buffer.chgLex(t, "ましょ", "ます");
				buffer.chgLex(t, "だろ", "だ");
				buffer.chgLex(t, "でしょ", "だ");
				break;
			case 31:
				buffer.chgLex(t,"る","いる");	   
				break;
			case 34:
				buffer.chgLex(t, "ませ", "ます");
				break;
			case 45:
				buffer.chgLex(t, "だっ", "だ");
				break;
			case 50:
				buffer.chgLex(t, "もんなら", "ものなら");
				break;
			case 51:
				buffer.chgLex(t, "な", "ない");
				buffer.chgLex(t, "た", "たい");
				buffer.chgLex(t, "らし", "らしい");
				buffer.chgLex(t, "たが", "たい");
				break;
			case 53:
				buffer.chgLex(t, "そう", "そうだ");
				buffer.chgLex(t, "がち", "がちだ");
				buffer.chgLex(t, "みたい", "みたいだ");
				buffer.chgLex(t, "そうも", "そうだ");
				buffer.chgLex(t, "そうに", "そうだ");
				break;
			case 54:
				buffer.chgLex(t, "そう", "そうだ");
				break;
			case 55:
				buffer.chgLex(t, "よう", "ようだ");
				buffer.chgLex(t, "様", "ようだ");
				buffer.chgLex(t, "ふう", "ふうだ");
				buffer.chgLex(t, "風", "ふうだ");
				break;
			case 56:
			case 57:
				buffer.setLemmaString(t, "だ");
				break;
			case 58:
			case 59:
				buffer.setLemmaString(t, "ます");
				break;
			case 61:
				buffer.chgLex(t, "でし", "だ");   
				break;
			case 62: // "です"
				buffer.chgLex(t, "です", "だ");   
				break;
			case 63:
				buffer.chgLex(t, "だ", "た");
				break;
			case 64:
				buffer.chgLex(t, "ず", "ない");   
				break;
			case 65:
				buffer.chgLex(t, "ぬ", "ない");   
				buffer.chgLex(t, "ん", "ない");
				break;
			case 67: 
				// "べく"
				buffer.chgLex(t, "べく", "べし");   
				buffer.chgLex(t, "ごとく", "ごとし");  
				break;
			case 68: // "べき"
				buffer.chgLex(t, "べき","べし");
				buffer.chgLex(t, "ごとき","ごとし");
				break;
			case 69: // 助動詞(テ)
				buffer.setLemmaString(t, "て");
				break;
			case 73: // けれど
				buffer.chgLex(t, "けれども", "けれど");
				buffer.chgLex(t, "けども", "けれど");
				break;
			case 75: // 接続助詞,、が
				buffer.chgLex(t, "、が", "が");
				break;
			case 76: // 接続助詞,、の
				buffer.chgLex(t, "、の", "の");
				break;
			case 77: // 接続助詞,、を
				buffer.chgLex(t, "、を", "を");
				buffer.chgLex(t, "--を", "を");
				break;
			case 78: // 格助詞
				// を基にして -> をもとに
				buffer.chgLex(t,"をもとにして","をもとに");
				buffer.chgLex(t,"を基にして","をもとに");
				buffer.chgLex(t,"を元にして","をもとに");
				buffer.chgLex(t,"を基に","をもとに");
				buffer.chgLex(t,"を元に","をもとに");
				buffer.chgLex(t,"にかんして","に関して");
				buffer.chgLex(t,"にたいして","に対して");
				buffer.chgLex(t,"にかんし","に関して");
				buffer.chgLex(t,"にたいし","に対して");
				break;
			case 79:
				buffer.chgLex(t,"に当って","に当たって");
				buffer.chgLex(t,"にあたって","に当たって");
				buffer.chgLex(t,"に当り","に当たり");
				buffer.chgLex(t,"にあたり","に当たり");
				break;
			case 82: // 引用助詞,と
				buffer.chgLex(t, "、と", "と");
				buffer.chgLex(t, "--と", "と");
				buffer.chgLex(t, "なんて", "と");
				buffer.chgLex(t, "、なんて", "と");
				buffer.chgLex(t, "--なんて", "と");
				break;
			case 87:
				buffer.chgLex(t, "等", "など");
				buffer.chgLex(t, "、など", "など");
				buffer.chgLex(t, "迄", "まで");
				buffer.chgLex(t, "程", "ほど");
				buffer.chgLex(t, "、なんか", "なんか");
				break;
			case 88:
				buffer.chgLex(t, "かどうか", "か");
				buffer.chgLex(t, "か否か", "か");
				buffer.chgLex(t, "かいなか", "か");
				break;
			case 122:
				buffer.chgLex(t, "べから", "べし");
				break;
			case 203:
				buffer.chgLex(t, "ざる", "ない");
				break;
			case 204:
				buffer.chgLex(t, "ざれ", "ない");
				break;
			case 350: // じゃ
				buffer.chgLex(t, "じゃ", "だ");
				break;
			case 490:
				// "な"/"なよ"
				buffer.chgLex(t, "な", "な");
				buffer.chgLex(t, "なよ", "な");
				break;
			default:
				break;
			}
		}
	}
	
	/**
	 * Returns 1 when j was merged into p = j-1, -1 or -2 when j was split into two or three
	 * tokens, and 0 when nothing moved; makeTmpWords_LAL adjusts its index by this value.
	 */
	private int attachToPrevWord_LAL(TokenBuffer buffer, int j, int j0_kow, Bunsetsu[] bArray) {		
		if (j < 1){
			return(0);
		}
		int p;
		p = j - 1;
		
		// Interning the surface lets the == comparisons below with string literals compare by
		// identity.
		String jstr = buffer.surface[j].intern();
		if (buffer.isJPOS(j, 58) // AUX_MASU_KEI
				|| buffer.isJPOS(j, 61) // AUX_DA_KEI
				|| buffer.isJPOS(j, 63) // AUX_MASU_SHI
				|| buffer.isJPOS(j, 62)) { // AUX_DA_SHI
		
			// The auxiliary's jpos and jkom are copied into p before any return in this branch, so
			// p records the inflection for setInfl even when j is not merged.
			buffer.inflKow[p] = buffer.jpos[j];
			buffer.inflPos[p] = buffer.jkom[j];
			// りません becomes two tokens with lemmas ます and ない, and -1 tells the caller to step past
			// the new piece.
			if (buffer.jkom[j] == 28 && jstr == "りません") {
				buffer.jpos[j] = 31; // auxiliary
				buffer.divide(j, 3);
				buffer.setLemmaString(j, "ます");
				buffer.setLemmaString(j + 1, "ない");
				buffer.jkom[j + 1] = 65;
				return -1;
			}
			else if (buffer.jkom[j] == 31 && buffer.jkom[p] == 69
							&& buffer.isLemma(p, "て", "で")) {
				return 0;
			} 
			// The surface is read before merge(p) changes the buffer, then appended to p's lemma
			// after the merge.
			String stem_append = null;
			if (buffer.jpos[p] == 37) {
				stem_append = buffer.surface[j]; // INYOU_JOSHI
			}
			// When p has jpos 67, or has jpos 4 while dynamicSahenGeneration is off, j is not
			// merged and becomes its own jpos 1 / jkom 13 token with an empty lemma.
			if (buffer.isJPOS(p, 67)) {
				buffer.jpos[j] = 1;
				buffer.jkom[j] = 13;
				buffer.setLemmaString(j, "");
				return 0;
			}
			else if (!dynamicSahenGeneration && buffer.isJPOS(p, 4)) {
				buffer.jpos[j] = 1;
				buffer.jkom[j] = 13;
				buffer.setLemmaString(j, "");
				return 0;
			}
			buffer.merge(p);
			if(stem_append != null) buffer.setLemmaString(p, buffer.getLemmaString(p) + stem_append);
			// A jpos 4 token that absorbed the auxiliary becomes jpos 1 with jkom 13, the class
			// that assignStem_LAL later extends with する.
			if (buffer.isJPOS(p, 4)) {
				buffer.jpos[p] = 1;
				buffer.jkom[p] = 13;
			}
			return 1;
		}
		
		else if (buffer.isJPOS(j, 60)) {
			// The surface りまして replaces the merged lemma with により; other jpos 60 tokens append
			// their surface to p's lemma.
			if (jstr == "りまして") {
				buffer.merge(p);
				buffer.setLemmaString(p, "により");
			} else {
				String stem = buffer.getLemmaString(p) + buffer.surface[j];
				buffer.merge(p);
				buffer.setLemmaString(p, stem);
			}
			return 1;
		}
		else if (buffer.isJPOS(j, 57)) {
			buffer.merge(p);
			return 1;
		}
		
		else if (buffer.isJPOS(j, 42)
				|| buffer.isJPOS(j, 51)) {
			String stem = buffer.getLemmaString(p) + buffer.surface[j];
			buffer.merge(p);
			buffer.setLemmaString(p, stem);
			return 1;
		}
		else if (buffer.jkom[j] == 69 // AUX_TE
				&& (j0_kow == 60
						|| j0_kow == 42)) {
			// A jkom 69 token is appended when the token before it had jpos 60 or 42 as read by
			// the caller.
			String stem = buffer.getLemmaString(p) + buffer.surface[j];
			buffer.merge(p);
			buffer.setLemmaString(p, stem);
			return 1;
		}
		// jkom 61 or 62 auxiliaries attach to a preceding jpos 23 or 17 token, or to a token whose
		// surface is たい.
		if (buffer.isJKOM(j, 61, 62) // DESU
				&& buffer.isJPOS(j, 31) // auxiliary
				&& p >= 0
				&& (buffer.isJPOS(p, 23) // KEIYOUSHI
						|| buffer.isJPOS(p, 17) // KEIYOUDOUSHI
						||	buffer.isSurface(p,"たい"))) { // TAI
			buffer.merge(p);
			return 1;
		}
		
		if (buffer.jkom[j] == 63 && buffer.jkom[p] == 61
				&& buffer.isLemma(p, "て", "で")) { // TE									
			return 0;
		}
		
		// Remaining jkom 63 tokens, and jkom 61 tokens other than でした, stay separate.
		if (buffer.jkom[j] == 63 // DA 
				|| (buffer.jkom[j] == 61				// DESU
				&& !jstr.equals("でした"))) { 
			return 0;
		}
		
		if (buffer.jkom[j] == 66 && (jstr == "う" || jstr == "よう")) {
			return 0;
		}
		
		// A jkom 71 token after a jkom 63 token merges into one たり token retagged jpos 43.
		if (buffer.jkom[j] == 71 && buffer.jkom[p] == 63) { // AUX_TARI, AUX_DA
			buffer.merge(p);
			buffer.setLemmaString(p, "たり");
			buffer.jpos[p] = 43; // SETSUZOKU_JOSHI
			return 1;
		}

		if (buffer.isJPOS(j, 36)){
			if	(jstr == "あ" &&
					 buffer.jkom[j] == 9
				&& buffer.isSurface(p,"で")) {
				buffer.merge(p);
				buffer.setLemmaString(p, "だ");
				return 1;
			} else{
				return 0;
			}
		}
		else if (buffer.isJPOS(j, 43)){ // SETSUZOKU_JOSHI
			if (jstr == "て" && buffer.jpos[p] == 40) { // WORD_JOSHI_KAKU
				buffer.merge(p);
				return 1;
			} else {
				return 0;
			}
		}
		else if (buffer.jkom[j] == 58 && jstr == "ません") {	// MASU	
			buffer.jpos[j] = 31; // auxiliary
			buffer.divide(j, 2);
			buffer.setLemmaString(j, "ます");
			buffer.jkom[j] = 58; // AUX_MASU_KEI;
			buffer.setLemmaString(j + 1, "ない");
			buffer.jkom[j + 1] = 65; // AUX_NAI_SHUUSHI;
			return -1;
		}	 
		else if (buffer.jkom[j] == 58 && jstr == "ませんで") {
			buffer.jpos[j] = 31; // auxiliary
			buffer.divide(j, 2);
			buffer.setLemmaString(j, "ます");
			buffer.jkom[j] = 58; // AUX_MASU_KEI;
			buffer.divide(j + 1, 1);
			buffer.setLemmaString(j + 1, "ない");
			buffer.jkom[j + 1] = 65; // AUX_NAI_SHUUSHI;
			buffer.setLemmaString(j + 2, "て");
			buffer.jkom[j + 2] = 69; // Aux_TE;
			buffer.jpos[j + 2] = 43; // SETSUZOKU_JOSHI
			return -2;
		}
			
		else if (buffer.jkom[j] == 51 && jstr == "ないで") {
			buffer.divide(j, 2);
			buffer.setLemmaString(j, "ない");
			buffer.jkom[j] = 51;
			buffer.jpos[j] = 31; // auxiliary
			buffer.setLemmaString(j + 1, "て");
			buffer.jkom[j + 1] = 69; // AUX_TE;
			buffer.jpos[j + 1] = 43; // SETSUZOKU_JOSHI
			return -1;
		} 
		else if (buffer.jkom[j] == 64 && jstr == "ずに") {
			buffer.divide(j, 1);
			buffer.setLemmaString(j, "ない");
			buffer.jkom[j] = 64;
			buffer.jpos[j] = 31; // auxiliary
			buffer.setLemmaString(j + 1, "て");
			buffer.jkom[j + 1] = 69; // AUX_TE;
			buffer.jpos[j + 1] = 43; // SETSUZOKU_JOSHI
			return -1;
		}
		else if (buffer.isJPOS(j, 66) // KIGO
				&& buffer.jkom[j] == 100 // NUM_COMMA
				&& jstr == " ") {
			// A jpos 66 / jkom 100 token whose surface is a single space is merged into the
			// previous token.
			buffer.merge(p);
			return 1;
		}
		
		return(0);

	}

	/**
	 * Returns the code of a matching AttributeGloss entry for the lemma. It returns null when
	 * there is no dictionary or entry, or when no entry matches cat, tag and jkom.
	 */
	private String lookupBgh(String lemma, JCat jcat, LALJPOS laljpos, int jkom) {
		GlossCollection gc = lookupAppendixDictionary(lemma);
		if (gc == null) {
			return null;
		}

		// Variant jkom values are folded to base ones (2 to 1, 404 to 4, 412 to 12), so a jkom 404
		// token matches an entry keyed by jkom 4.
		switch (jkom) {
		case 2:
			// K5S
			jkom = 1;
			break;
		case 404:
			// SA5
			jkom = 4;
			break;
		case 412:
			// 1DAN
			jkom = 12;
			break;
		default:
			break;
		}
		
		boolean hasProperName = false;
		String bghCode = null;
		for (Object o : gc) {
			if (hasProperName) {
				break;
			}
			
			// Entries are recognised by runtime class name and read through reflection; any
			// reflection failure is swallowed and that entry is skipped.
			if (o.getClass().getName().equals("com.ibm.dltj.gloss.user.AttributeGloss")) {
				try {
					Method catGetter = o.getClass().getMethod("getCat", P_CLASS);
					Object catObj = catGetter.invoke(o, P_OBJECT);
					Method posGetter = o.getClass().getMethod("getPos", P_CLASS);
					Object posObj = posGetter.invoke(o, P_OBJECT);
					if (jcat.toString().equals(catObj)
							&& laljpos.toString().equals(posObj)) {
						Method jkomGetter = o.getClass().getMethod("getJkom", P_CLASS);
						Object jkomObj = jkomGetter.invoke(o, P_OBJECT);
						String jkomObjStr = (String) jkomObj;
						// An entry with a null or empty jkom matches every jkom.
						if (jkomObjStr == null
								|| jkomObjStr.length() == 0
								|| jkomObjStr.equals(String.valueOf(jkom))) { 
							Method termGetter = o.getClass().getMethod("getTerm", P_CLASS);
							Object termObj = termGetter.invoke(o, P_OBJECT);
							String termObjStr = (String) termObj;
							if (termObjStr == null || termObjStr.length() <= 0) {
								// Without compatibleMode, term-less entries are skipped for jkom
								// 140 to 146 and otherwise taken, each overwriting the previous
								// code. Term-bearing entries count only as PROPERNAME for 142-145
								// or PERSONNAME for 140, 141 and 146, and the first such match
								// ends the loop. For example, jkom 141 with PERSONNAME sets
								// hasProperName, its code is read, and the next iteration breaks.
								if (!this.compatibleMode && 140 <= jkom && jkom <= 146) { 
									// proper-name tokens skip entries without a term
									continue;
								}
							} 
							else {
								if (!this.compatibleMode) {
									if(termObjStr.equals("PROPERNAME")
										&& 142 <= jkom && jkom <= 145) {
										// organization, country, place
										hasProperName = true;
									}							
									if(termObjStr.equals("PERSONNAME")
										&& (jkom == 140 || jkom == 141
											|| jkom == 146)) {
										hasProperName = true;
									}
									if(!hasProperName) {
										continue;
									}
								} else {
									// compatible mode
									if(bghCode != null) {
										continue;
									}
								}						
							}
							
							Method codeGetter = o.getClass().getMethod("getCode", P_CLASS);
							Object codeObj = codeGetter.invoke(o, P_OBJECT);
							bghCode = (String) codeObj;
							// In compatibleMode an empty code counts as none, so a later
							// term-bearing entry can still supply one. Term-bearing entries are
							// skipped once a code is held, while term-less entries still overwrite
							// it.
							if (this.compatibleMode && bghCode != null && bghCode.length() == 0) { 
								bghCode = null;
							}							
						}
					}
				} catch (SecurityException | NoSuchMethodException | IllegalArgumentException | IllegalAccessException
						| InvocationTargetException e) {
				}
			}
		}
		return bghCode;
	}

	private GlossCollection lookupAppendixDictionary(String word) {
		// With no appendix dictionary this returns null, so lookupBgh gives null for every token.
		if (this.appendixDic == null) {
			return null;
		}
		GlossCollection gc = JSAUtil.lookupNFKCDictionary(this.appendixDic, word);
		return gc;
	}

}
