/*
 * Turns a stream of bunsetsu (phrase chunks backed by a token buffer) into a flat list of token
 * annotations, and optionally adds Universal Dependencies relations to them. apply walks each
 * bunsetsu and builds several parallel lists: tokens, lemmas, part-of-speech ids, inflection
 * strings and a token-to-bunsetsu map. It also records each bunsetsu's modifier and its first and
 * last token index. Lemmas ending in する or だ may be split into a stem token and an auxiliary
 * token. When parsing output is requested, SetJapaneseUniversalDependencies gives each token a
 * UDAnnotation: it picks a head per bunsetsu, links the other tokens to nearby tokens inside the
 * bunsetsu, and links the head to the head of the modified bunsetsu. apply then writes these
 * results back as ud:relation, ud:parent and ud:children properties, plus a neg feature for some
 * ない children.
 */
package com.ibm.nlp.izumo.function.ja.syntactic;

import com.google.common.base.Preconditions;
import com.google.common.reflect.Reflection;
import com.ibm.dltj.um.TAKMIPOS;
import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.commons.annotation.property.value.XPos;
import com.ibm.nlp.commons.annotation.property.value.XPosSet;
import com.ibm.nlp.izumo.function.TokenAnnotationFactory;
import com.ibm.nlp.izumo.function.ja.syntactic.value.Ftr;
import com.ibm.nlp.izumo.function.ja.syntactic.value.LALJPOS;
import com.ibm.nlp.izumo.function.ja.syntactic.value.SegmentType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.function.Function;

/**
 * Converts a sequence of Bunsetsu into tokens annotated with Japanese Universal Dependencies.
 */
class UDConvertFunction implements Function<Iterator<Bunsetsu>, List<Annotation>> {	
	/**
	 * global debug flag default is false
	 */
	protected static final boolean DEBUG = Boolean.getBoolean(Reflection.getPackageName(UDConvertFunction.class) + ".debug");
	
	
	/**
	 * Creates every token annotation, so each token gets its character span from this factory.
	 */
	private final TokenAnnotationFactory factory;
	
	/**
	 * Maps the buffer's numeric part-of-speech ids to XPos entries, from which the UD and
	 * language-specific tags are read.
	 */
	private final XPosSet xposSet;
	
	/**
	 * When false, apply returns after tokenization and skips all dependency work.
	 */
	private final boolean syntacticParsingOutput;
	
	/**
	 * @param factory
	 * @param xposSet
	 * @param syntacticParsingOutput
	 */
	public UDConvertFunction(TokenAnnotationFactory factory, XPosSet xposSet, boolean syntacticParsingOutput) {
		// Both checkNotNull calls throw NullPointerException on null, so a bad argument fails here
		// rather than later inside apply.
		this.factory = Preconditions.checkNotNull(factory);
		this.xposSet = Preconditions.checkNotNull(xposSet);
		this.syntacticParsingOutput = syntacticParsingOutput;
		// Only an XPosSet with one fixed namespace is accepted, because the numeric ids used
		// throughout the rules below only have meaning in that tag set.
		Preconditions.checkArgument("http://www.ibm.com/watson/explorer/lw/pos/ja/".equals(xposSet.namespace()));
	}

	/**
	 * The casts are needed because property values come back as Object and are cast to the list
	 * types stored under takmi:features and ud:children.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public List<Annotation> apply(final Iterator<Bunsetsu> iterator) {
		/**
		 * token lists
		 */
		ArrayList<Annotation> newTokens = new ArrayList<Annotation>();
		// Lemma strings used for rule matching; for split tokens these are the pieces, not the
		// original buffer lemma.
		ArrayList<String> lemma = new ArrayList<String>();
		ArrayList<Integer> jpos = new ArrayList<Integer>();
		// For each token, the 1-based number of its bunsetsu, taken as the size of bunsetsuModify
		// right after the current bunsetsu's modifier is added.
		ArrayList<Integer> word2Bunsetsu = new ArrayList<Integer>();
		// One modifier per bunsetsu; setUD reads each value as a 1-based bunsetsu number, and a
		// value of 0 leads to the root relation.
		ArrayList<Integer> bunsetsuModify = new ArrayList<Integer>();
		// bunsetsuBegin and bunsetsuEnd hold inclusive token indices into newTokens, one pair per
		// bunsetsu.
		ArrayList<Integer> bunsetsuBegin = new ArrayList<Integer>();
		ArrayList<Integer> bunsetsuEnd = new ArrayList<Integer>();
		ArrayList<String> infl = new ArrayList<String>();
		
		{
			// Index in newTokens of the first token of the bunsetsu being read; it moves forward
			// after each bunsetsu.
			int begin = 0;
			while(iterator.hasNext()) {
				Bunsetsu b = iterator.next();
				
				// The modifier must be added before the bunsetsu's tokens, because each token's
				// word2Bunsetsu entry is the list size at that moment.
				bunsetsuModify.add(b.getModifier());
			
				// The end index is inclusive, so the loop runs through getEndIndex() itself.
				for(int i = b.getBeginIndex(); i < b.getEndIndex() + 1;i ++) {
					/**
					 * Japanese-specific hacks: a trailing する or だ is split
					 * off into its own auxiliary token.
					 */
					final String l = b.buffer.getLemmaString(i);
					
					// The lemma must be longer than the suffix so that a stem remains; for
					// example, a four-character lemma ending in する becomes a two-character stem
					// plus する.
					if(l.endsWith("する") && l.length() > 2 && b.buffer.isJKOM(i, 13)) {
						
						// The auxiliary gets the fixed ids 58 and 31, and it keeps the original
						// token's inflection string.
						split(b.buffer, i, 2, "AUX", "する", 58, 31, LALJPOS.GOBI, b.buffer.infl[i], newTokens, jpos, lemma, infl, word2Bunsetsu, bunsetsuModify);
					}  else if(l.endsWith("だ") && l.length() > 1 && b.buffer.isJKOM(i, 180, 181)){
						split(b.buffer, i, 1, "AUX", "だ",  62, 48, LALJPOS.GOBI, b.buffer.infl[i], newTokens, jpos, lemma, infl, word2Bunsetsu, bunsetsuModify);
					} else {
						// The same id drives both the XPos lookup and the rule matching in setUD.
						final int pos = b.buffer.jpos[i];
						final XPos xpos = xposSet.getById(pos);
						// The さ and demonstrative overrides only apply when the id matches too, so
						// the same lemma under another id keeps its tag-set UD tag.
						String udPos = "さ".equals(l) && pos == 7 ? "PART" : JSAUtil.inclusion(l, new String[]{"この", "その", "あの", "どの"}) && pos == 25 ? "DET" : xpos.upos();
						// Listed quote, question and exclamation marks become PUNCT, whatever tag
						// was chosen above.
						if(JSAUtil.inclusion(l, new String[]{"?", "？", "!", "！", "”", "\"", "」"})) {
							udPos = "PUNCT";
						}					
						// The surface-oriented origLemma is preferred for ud:lemma when the buffer
						// has one.
						final String ll = b.buffer.origLemma[i] != null ? b.buffer.origLemma[i] : l;
						// Only TOKEN_STANDARD tokens get a ud:lemma; every other segment type is
						// flagged unknown and has no lemma.
						final Annotation t = token(b.buffer.begin[i], b.buffer.end[i], b.buffer.type[i] == SegmentType.TOKEN_STANDARD ? ll : null, udPos, xpos, b.buffer.type[i] != SegmentType.TOKEN_STANDARD, b.buffer.jpos[i], b.buffer.jkom[i], b.buffer.laljpos[i], b.buffer.infl[i], b.buffer.components[i]);
						// The rule lemma list receives getLemmaString, not the origLemma picked
						// above, so dependency rules see the buffer lemma.
						_add(t, pos, b.buffer.getLemmaString(i), b.buffer.infl[i], newTokens, jpos, lemma, infl);
						word2Bunsetsu.add(bunsetsuModify.size());
					}
				}
				// A bunsetsu's last token is the current list end, because all its tokens,
				// including split ones, were appended just now.
				bunsetsuBegin.add(begin);
				bunsetsuEnd.add(newTokens.size() - 1);
				begin = newTokens.size();
			}
			
			//mark bunsetsu start.
			for(int i : bunsetsuBegin){
				// Only the first token of each bunsetsu is flagged as a segment start.
				newTokens.get(i).property("lw:segment", true);
				// token always stores a list here, so the null branch only covers annotations
				// changed elsewhere.
				List<String> takmiFtrs = (List<String>)newTokens.get(i).property("takmi:features");
				if(takmiFtrs == null) takmiFtrs = new ArrayList<String>();
				// PHRASE_START is appended to the list already stored on the token, after any
				// inflection features.
				takmiFtrs.add(Ftr.PHRASE_START.toString());
				newTokens.get(i).property("takmi:features", takmiFtrs);
			}
		}
		
		// Tokenization-only path: tokens get an index and a lemma rewrite, but no relations.
		if(false == syntacticParsingOutput){
			/**
			 * just set property and no dependency relations.
			 */
			for(int i = 0 ;i < newTokens.size();i ++){
				Annotation token = newTokens.get(i);
				token.property("tokenIndex",i);
				// A null id falls back to 0, which rewriteLemma ignores since only 34 is
				// rewritten.
				rewriteLemma(token,jpos.get(i) != null ? jpos.get(i) : 0, lemma.get(i));
			}			
			return newTokens;
		} 

		/**
		 * syntactic parsing output.
		 */
		UDAnnotation[] uds = (new SetJapaneseUniversalDependencies(newTokens,
				lemma, jpos, infl, word2Bunsetsu, bunsetsuModify,
				bunsetsuBegin, bunsetsuEnd)).setUD();
		
		// Setting the package name plus ".debug" as a true system property enables this dump and
		// the drawing below.
		if(DEBUG){
			System.out.println("word2Bunsetsu" + word2Bunsetsu);
			System.out.println("bunsetsuBegin" + bunsetsuBegin);
			System.out.println("bunsetsuEnd" + bunsetsuEnd);
			System.out.println("UDAnnotation" + Arrays.toString(uds));
		}
			

		/**
		 * set dependency relation.
		 */
		for(int i = 0 ;i < uds.length;i ++){
			// uds has one entry per token, since it is sized from word2Bunsetsu, which gains an
			// entry each time a token is added.
			Annotation token = newTokens.get(i);
			token.property("tokenIndex",i);
			rewriteLemma(token, jpos.get(i) != null ? jpos.get(i) : 0, lemma.get(i));
			UDAnnotation ud = uds[i];
			if(ud != null){
				// A token whose slot in uds was left null gets no relation or parent properties
				// here.
				token.property("ud:relation",ud.getRelDep());
				// ud:parent holds the parent Annotation object itself, not its index.
				if(ud.hasParent())
					token.property("ud:parent",newTokens.get(ud.getParent()));
			}
		}
		
		/**
		 * link children to their parents and mark negation.
		 */
		for(int i = 0 ;i < uds.length;i ++){
			// This second pass needs all tokens already resolved, because it links children to
			// parent annotations and reads ud:lemma on the children.
			UDAnnotation ud = uds[i];
			if(ud.hasParent()){
				final Annotation parent = newTokens.get(ud.getParent());
				final Annotation child = newTokens.get(i);
				ArrayList<Annotation> children = (ArrayList<Annotation>) parent.property("ud:children");
				// The children list is created when the first child arrives; later children append
				// to the same list in token order.
				if(children == null) parent.property("ud:children" , children = new ArrayList<Annotation>(2));
				children.add(child);
				
				/**
				 * ない mark
				 */
				if("ない".equals(child.property("ud:lemma"))){
					// Negation is only marked when the child's morpheme id is 51, 64 or 65 and the
					// parent's extended id is 1, 17 or 23; a missing value on either side skips
					// the check.
					final Integer morphChild  = (Integer)child.property("lw:morpheme"); 
					final Integer extposParent = (Integer)parent.property("lw:extPos");
					if(morphChild != null && extposParent != null){
						
						switch(morphChild){
						case 51:
						case 64:
						case 65:
							switch(extposParent){
							case 1:
							case 17:
							case 23:
								/**
								 * add neg into takmi:features if is not contain.
								 */
								List<String> takmiFtrs = (List<String>)parent.property("takmi:features");
								// A missing or empty feature list is replaced by a one-element
								// list; otherwise neg is appended once, so repeated ない children do
								// not duplicate it.
								if(takmiFtrs == null || takmiFtrs.isEmpty()) {
									parent.property("takmi:features", Collections.singletonList("neg"));
								} else {
									if(!takmiFtrs.contains("neg")){
										takmiFtrs.add("neg");
									}
								}								
							}
							// This break ends the morpheme switch for all three matching cases,
							// whatever the inner switch decided.
							break;
						}					
					}
				}
			}
		}
		
		if(DEBUG){					
				
			//---- 描画
			final int sentenceLength = uds.length;
			// These arrays are built only for the debug drawing and are not stored on tokens.
			String[] surface = new String[sentenceLength];
			String[] pos = new String[sentenceLength];
			int[] link = new int[sentenceLength];
			String[] label = new String[sentenceLength];

			for(int i=0;i<uds.length;i++)
			{
				final Annotation t = newTokens.get(i);
				final UDAnnotation ud = uds[i];
				
				surface[i] = t.text();
				pos[i] = JSAUtil.upos(t);
				// Parents are shifted to 1-based numbers, so a root token (parent -1) is drawn as
				// 0.
				link[i] = ud.parent+1;
				label[i] = ud.relDep;
			}
			Graphviz.graphviz(surface, pos, link, label);
		}
		
		return newTokens;
	}
	
	/**
	 * <pre>
	 * Japanese Bunsetsu Structure is 
	 * 
	 * Head ... Aux+
	 * 
	 * Splits the token at {@code index} into a stem token and, if anything
	 * remains, a trailing auxiliary token made of the last {@code position}
	 * characters of the lemma.
	 * </pre>
	 * 
	 * @param buffer
	 * @param index
	 * @param position
	 * @param xpos2nd
	 * @param lemma2nd
	 * @param jpos2nd
	 * @param jkom2nd
	 * @param lalpos2nd
	 * @param infl2nd
	 * @param tokens
	 */
	private void split(final TokenBuffer buffer, final int index, final int position, final String xpos2nd, final String lemma2nd, final int jpos2nd, final int jkom2nd, final LALJPOS lalpos2nd, final String infl2nd, List<Annotation> tokens,
			List<Integer> jpos, List<String> lemma, List<String> infl, List<Integer> word2Bunsetsu, List<Integer> bunsetsuModify) {		
		// The stem is cut from origLemma when the buffer has one, otherwise from the rule lemma.
		final String l = buffer.origLemma[index] != null ? buffer.origLemma[index] : buffer.getLemmaString(index);
		// For example, with a four-character lemma and position 2, stemLen is 2: the stem spans
		// begin to begin+2 and the auxiliary spans begin+2 to end.
		final int stemLen = l.length() - position;	
		// The stem token has no explicit UD tag, so it takes the one from the original id's XPos;
		// it is marked unknown and has no components.
		final Annotation t1 = token(buffer.begin[index], buffer.begin[index] + stemLen, l.substring(0, stemLen), null, xposSet.getById(buffer.jpos[index]), true, buffer.jpos[index], buffer.jkom[index], buffer.laljpos[index], buffer.infl[index], null);
		// The stem's rule lemma is its own text as read back from the annotation.
		_add(t1, buffer.jpos[index], t1.text(), buffer.infl[index], tokens, jpos, lemma, infl);
		// Both pieces are mapped to the current bunsetsu, which is the size of bunsetsuModify.
		word2Bunsetsu.add(bunsetsuModify.size());
		
		// The auxiliary token is only made when the stem span ends before the original token's end
		// offset.
		if(buffer.begin[index] + stemLen < buffer.end[index]) {
			// The auxiliary takes its tag, lemma, ids and inflection from the arguments, not from
			// the buffer.
			final Annotation t2 = token(buffer.begin[index] + stemLen, buffer.end[index], lemma2nd, xpos2nd, xposSet.getById(jpos2nd), true, jpos2nd, jkom2nd, lalpos2nd, infl2nd, null);
			_add(t2, jpos2nd, t2.text(), infl2nd, tokens, jpos, lemma, infl);
			word2Bunsetsu.add(bunsetsuModify.size());
		}		
	}
	
	/**
	 * Keeps the four per-token lists the same length; callers add the matching word2Bunsetsu entry
	 * themselves.
	 */
	private static void _add(Annotation t, final int jposValue, final String lemmaValue, final String inflValue, List<Annotation> tokens, List<Integer> jpos, List<String> lemma, List<String> infl) {
		tokens.add(t); jpos.add(jposValue); lemma.add(lemmaValue); infl.add(inflValue);		
	}
	
	private Annotation token(final int begin, final int end, final String lemma, final String upos/* for Universal Dependency Convert */, final XPos xpos, boolean unknown, final int jpos, final int jkom, final LALJPOS lalpos, final String infl, final List<Annotation> components) {
		// An explicit UD tag wins; null falls back to the tag set's UD tag for this XPos.
		Annotation a = (Annotation) factory.token(begin, end).property("ud:pos", (upos != null) ? upos : xpos.upos());
		if(lemma != null) {
			a.property("ud:lemma", lemma);
		}
		if(unknown) {							
			a.property("unknown", Boolean.TRUE);
		}
		a.property("l:pos", xpos.xpos());

		a.property("lw:extPos", Integer.valueOf(jpos));
		a.property("lw:morpheme", Integer.valueOf(jkom));

		// for TAKMI Text Analytics
		a.property("takmi:pos", (lalpos == null) ? TAKMIPOS.RESIDUAL.toString() : lalpos.toTAKMIPOS().toString());
		// The feature list is always a fresh ArrayList, because apply later appends PHRASE_START
		// and neg to it in place.
		if(infl == null || infl.length() == 0) a.property("takmi:features", new ArrayList<String>());
		else {
			List<String> array = new ArrayList<String>();
			// For example, an inflection string "x,y" becomes the features ["x", "y"].
			for(String s:infl.split(","))
			{
				array.add(s);
			}
			a.property("takmi:features", array);
		}
		
		if(components != null) {
			a.property("components", components);
		}
		return a;		
	}
	
	private void rewriteLemma(final Annotation token, final int jpos, final String lemma){
		
		// Only id 34 with one of two placeholder lemmas is rewritten: the new lemma is the token
		// text's first character followed by す or る.
		if(34 == jpos){
			if("*使役*".equals(lemma)){
				token.property("ud:lemma", "" + token.text().charAt(0) + "す");
			} else if("*可能*".equals(lemma)){
				token.property("ud:lemma", "" + token.text().charAt(0) + "る");
			}
		}		
	}
	
	/**
	 * Universal Dependencies relation labels.
	 */
	private static final class  DependencyRelation {
		/**
		 * The relation is spelled case_ because case is a Java keyword; its value is still "case".
		 */
		public static final String nsubj = "nsubj", 
									obj = "obj", 
									iobj = "iobj", 
									csubj = "csubj",
									ccomp = "ccomp", 
									xcomp = "xcomp", 
									nmod = "nmod",
									advcl = "advcl",
									advmod = "advmod",
									vocative = "vocative",
									discourse = "discourse",
									expl = "expl",
									aux = "aux",
									cop = "cop",
									mark = "mark",
									punct = "punct",
									conj = "conj",
									cc = "cc",
									nummod = "nummod", 
									appos = "appos",
									acl = "acl", 
									amod = "amod",
									det = "det",
									compound = "compound",
									
									foreign = "foreign",
									goeswith = "goeswith",
									case_ = "case",
									list = "list",
									dislocated = "dislocated",
									parataxis = "parataxis",
									remnant = "remnant",
									reparandum = "reparandum",

									obl = "obl",
									fixed = "fixed",
									flat = "flat",
									orphan = "orphan",
									
									root = "root",
									dep = "dep";			
		
	}

	/**
	 * Dependency relation and parent index assigned to one token.
	 */
	private static class UDAnnotation {

		/**
		 * Defaults to dep and only changes when a rule matches.
		 */
		private String relDep;
		/**
		 * Index of the parent token in the sentence, or noParent for the root or an unset parent.
		 */
		private int parent;
		/**
		 * Bit set built from the found* and skip* flags below; right-of-head tokens set it, and
		 * setUD ORs the flags of a whole bunsetsu together.
		 */
		private int dependencyConditions;
		
		/**
		 * Each flag is a distinct power of two, so several can be combined in one int and tested
		 * with a mask.
		 */
		protected static final int foundSubj = 1;
		protected static final int foundDobj = 2;
		protected static final int foundIobj = 4;
		protected static final int foundWeakSubj = 8;
		protected static final int foundJunTaigenNo = 16;
		protected static final int foundObl = 32;
		protected static final int foundTo = 64;
		/**
		 * skip2 tells setUD to attach the next two tokens to this one as fixed.
		 */
		protected static final int skip1 = 256;
		protected static final int skip2 = 512;
		protected static final int skip3 = 1024;
		protected static final int skip4 = 2048;
		protected static final int noParent = -1;
		
		public UDAnnotation(){
			relDep = DependencyRelation.dep;
			parent = noParent;
			dependencyConditions = 0;
		}
		public String getRelDep(){
			return relDep;
		}
		public void setRelDep(String r){
			relDep = r;
		}
		public int getParent(){
			return parent;
		}
		public boolean hasParent(){
			return (parent != noParent);
		}
		public void setParent(int p){
			parent = p;
		}
		/**
		 * True if any bit of c is set, so a combined mask such as foundSubj|foundWeakSubj matches
		 * either flag.
		 */
		public boolean hasDependencyCondition(int c){
			return (c & dependencyConditions) != 0;
		}
		public void setDependencyCondition(int c){
			dependencyConditions |= c;
		}
		public int getDependencyConditions(){
			return dependencyConditions;
		}
		/**
		 * Same test as hasDependencyCondition, applied to a collected bit set instead of one
		 * annotation.
		 */
		public static boolean testDependencyConditions(int cs, int c){
			return (cs & c) != 0;
		}
		
		@Override
		public String toString(){
			// Renders as relation->parent, for example "nsubj->3", which is the form printed by
			// the debug dump.
			return relDep + "->" + parent;
		}
	}
	
	/**
	 * 日本語 UniversalDependencies に変換するためのクラス．
	 */
	private static class SetJapaneseUniversalDependencies {
		
		/**
		 * All lists are shared with apply rather than copied, and they are only read here.
		 */
		private final ArrayList<Annotation> buffer;
		private final ArrayList<String> lemma;
		private final ArrayList<String> infl;
		private final ArrayList<Integer> jpos;					// # JPOS
		/**
		 * Values are 1-based bunsetsu numbers, matching the b argument of the getters below.
		 */
		private final ArrayList<Integer> map_word_bunsetsu;		// # map from word to Bunsetsu.  ex. map_word_bunsetsu[i] = bunsetsu in which i-th word belongs
		private final ArrayList<Integer> bunsetsu_modify;		// # bunsetu depedency from 1. if bunsetsu_modify = {2, 0, 2}, bunsetsu = {1 <- 2, 2 -> -1, 3 -> 2}
		private final ArrayList<Integer> bunsetsu_begin;
		private final ArrayList<Integer> bunsetsu_end;
		
		protected SetJapaneseUniversalDependencies(final ArrayList<Annotation> _buffer,
				   								   final ArrayList<String> _lemma,
				   								   final ArrayList<Integer> _jpos, 
				   								   final ArrayList<String> _infl,
				   								   final ArrayList<Integer> _map_word_bunsetsu,
				   								   final ArrayList<Integer> _bunsetsu_modify,
				   								   final ArrayList<Integer> _bunsetsu_begin,
				   								   final ArrayList<Integer> _bunsetsu_end){
			buffer = _buffer;
			lemma = _lemma;
			infl = _infl;
			jpos = _jpos;
			map_word_bunsetsu = _map_word_bunsetsu;
			bunsetsu_modify = _bunsetsu_modify;
			bunsetsu_begin = _bunsetsu_begin;
			bunsetsu_end = _bunsetsu_end;
		}
		
		
		/**
		 * Runs two passes: the first assigns every token's relation bunsetsu by bunsetsu, and the
		 * second fixes subjects that share a head.
		 */
		protected UDAnnotation[] setUD() {
			UDAnnotation[] ret = new UDAnnotation[map_word_bunsetsu.size()];
		
			// first, analyze each bunsetsu structure
			for(int i = 1; i <= bunsetsu_modify.size(); ++i){				
				// intra bunsetsu structure
				int depConditionsOfThisBunsetsu = 0;			
				// Bunsetsu numbers run from 1, so getHeadInBunsetsu(i) and the range getters read
				// list slot i-1.
				int head = getHeadInBunsetsu(i);
				// assigned intra-bunsetsu dependency relations 
				for(int j = getFirstInBunsetsu(i); j < head; ++j){
					// Left tokens are handled in ascending order so that setIntraBunsetsuDepLeft
					// can look at results already stored in ret for earlier tokens.
					ret[j] = setIntraBunsetsuDepLeft(head, j, getFirstInBunsetsu(i), ret);			// left-headed rules (before head)
					// Flags from every non-head token of the bunsetsu are merged, so a particle
					// anywhere after the head decides the head's outward relation.
					depConditionsOfThisBunsetsu |= ret[j].getDependencyConditions();
				}
				for(int j = head + 1; j <= getLastInBunsetsu(i); ++j){
					ret[j] = setIntraBunsetsuDepRight(head, j);
					depConditionsOfThisBunsetsu |= ret[j].getDependencyConditions();
					
					// Multi-Word Expression: the next two tokens are attached as fixed and skipped.
					if(UDAnnotation.testDependencyConditions(ret[j].getDependencyConditions(), UDAnnotation.skip2)){
						++j;
						ret[j] = setMWE(j - 1, j);
						++j;
						ret[j] = setMWE(j - 2, j);
					}					
				}
				// The head is linked to the head of the modified bunsetsu; a modifier of 0 makes
				// getHeadInBunsetsu return -1, and the head becomes root.
				ret[head] = setInterBunsetsuDep(getHeadInBunsetsu(getParentBunsetsu(i)), head, depConditionsOfThisBunsetsu);
			}
			
			// relabel a は-marked subject as dislocated when a が-marked subject attaches to the same head
			for(int i = 1; i <= bunsetsu_modify.size(); ++i){				
				// For bunsetsu i, this collects the heads of earlier bunsetsu that are attached as
				// nsubj to i's head.
				List<Integer> nsubj_children = new ArrayList<>();
				for(int j = 1; j < i; ++j){
					int head_i = getHeadInBunsetsu(i);
					int head_j = getHeadInBunsetsu(j);
					
					if(ret[head_j].getParent() == head_i && ret[head_j].getRelDep().equals(DependencyRelation.nsubj))
						nsubj_children.add(head_j);
				}
				if(nsubj_children.size() > 1){
					List<Integer> nsubj_case = new ArrayList<>();
					for(Integer ns : nsubj_children){
						// Each entry is the index of the token just before a case particle: ns if
						// the particle follows the head directly, ns+1 if punctuation comes
						// between, or -1 if neither.
						if(ret[ns + 1].getRelDep().equals(DependencyRelation.case_)) nsubj_case.add(ns);
						else if(ret[ns + 1].getRelDep().equals(DependencyRelation.punct) &&
								ret.length > ns + 1 &&
								ret[ns + 2].getRelDep().equals(DependencyRelation.case_))
							nsubj_case.add(ns + 1);
						else nsubj_case.add(-1);
					}
					
					// With three subjects the first and third are compared, with two the first and
					// second; larger counts are left as they are.
					if(nsubj_children.size() == 3){
						// When the earlier particle is は and the later one is が, the earlier entry
						// becomes dislocated and the が subject stays nsubj.
						if(nsubj_case.get(0) != -1 &&  nsubj_case.get(2) != -1 &&
						   lemma.get(nsubj_case.get(0) + 1).equals("は") &&
						   lemma.get(nsubj_case.get(2) + 1).equals("が"))
							ret[nsubj_case.get(0)].setRelDep(DependencyRelation.dislocated);
					}else if(nsubj_children.size() == 2){
						if(nsubj_case.get(0) != -1 &&  nsubj_case.get(1) != -1 &&
								   lemma.get(nsubj_case.get(0) + 1).equals("は") &&
								   lemma.get(nsubj_case.get(1) + 1).equals("が"))
								ret[nsubj_case.get(0)].setRelDep(DependencyRelation.dislocated);			
					}
				}
			}
			
			return ret;
		}
		
		/**
		 * @description set dependency relation inter Bunsetsu.
		 * @param p parent head index, -1 for root
		 * @param c child head index
		 * @param depConditions dependency conditions collected in the child bunsetsu
		 */
		private UDAnnotation setInterBunsetsuDep(int p, int c, int depConditions){
			// p is the parent head token index and c the child head index; p of -1 produces root
			// with no parent.
			UDAnnotation ret = new UDAnnotation();

			if(p != -1) {
				String relDep = DependencyRelation.dep;
				// A nominal, non-verbal child of a verbal parent is labelled by its particles in
				// this order: subject, object, indirect object, は-subject, oblique; for example, a
				// noun with を gives obj.
				if(isNominal(c) && isVerbal(p) && !isVerbal(c)){			// Condition1: 親が用言 and 子が非用言 (子は体言であることが多い)
					if(UDAnnotation.testDependencyConditions(depConditions, UDAnnotation.foundSubj)){				// Condition2: 主語が含まれる -> nsubj
						relDep = DependencyRelation.nsubj;
					}else if(UDAnnotation.testDependencyConditions(depConditions, UDAnnotation.foundDobj)){			// Condition3: 目的語が含まれる -> obj
						relDep = DependencyRelation.obj;
					}else if(UDAnnotation.testDependencyConditions(depConditions, UDAnnotation.foundIobj)){
						relDep = DependencyRelation.iobj;
					}else if(UDAnnotation.testDependencyConditions(depConditions, UDAnnotation.foundWeakSubj) &&
							!UDAnnotation.testDependencyConditions(depConditions, UDAnnotation.foundIobj) &&
							!UDAnnotation.testDependencyConditions(depConditions, UDAnnotation.foundObl)){
						relDep = DependencyRelation.nsubj;
					}else if(UDAnnotation.testDependencyConditions(depConditions, UDAnnotation.foundObl)){
						relDep = DependencyRelation.obl;
					}else if(isNominal(p)){			// 親の品詞が体言...
						if(isVerbal(c)){
							if(isAdnominal(c)) relDep = DependencyRelation.acl;
							else relDep = DependencyRelation.advcl;
						}
						else relDep = DependencyRelation.nmod;
					}else relDep = DependencyRelation.obl;
				}else if(isVerbal(c)){														// 子が用言
					// A clause containing a こと or の nominalizer together with a が or は subject
					// becomes csubj.
					if(UDAnnotation.testDependencyConditions(depConditions, UDAnnotation.foundJunTaigenNo) &&
					   UDAnnotation.testDependencyConditions(depConditions, UDAnnotation.foundSubj | UDAnnotation.foundWeakSubj)){
						relDep = DependencyRelation.csubj;
					}else if(isLemma(p, "言う", "思う", "考える", "聞く", "いう", "答える", "みる", "頼む", "書く", "述べる") && // 動詞が「言う」「思う」などであり，節が「と」格の場合，ccomp.
						UDAnnotation.testDependencyConditions(depConditions, UDAnnotation.foundTo)){
						relDep = DependencyRelation.ccomp;
					}else if(isVerbal(p)){							// 親が用言.
						if(!isNominal(p)) relDep = DependencyRelation.advcl;
						else {
							if(isAdnominal(c)) relDep = DependencyRelation.acl;
							else relDep = DependencyRelation.advcl;
						}
					}else if(isNominal(p)) relDep = DependencyRelation.acl;		//親が体言
					else relDep = DependencyRelation.advcl;														// 他は advcl
				}else{										// 子が非用言: 子の品詞で決める
					// Children that are neither nominal-under-verbal nor verbal are labelled by
					// their own id; ids not listed keep dep.
					switch(jpos.get(c)){
					case 0:
					case 4:
					case 5:
					case 7:
					case 8:
					case 9:
					case 10:
					case 11:
					case 12:
					case 13:
					case 14:
					case 15:
					case 16:
					case 21:
					case 27:
					case 29:
						relDep = DependencyRelation.nmod;
						break;
					case 1:
					case 17:
					case 23:
						relDep = DependencyRelation.acl;
						break;
					case 20:
						// With id 20, an oblique particle in the child's bunsetsu gives nmod;
						// otherwise the child is nummod.
						if(UDAnnotation.testDependencyConditions(depConditions, UDAnnotation.foundObl))	
							relDep = DependencyRelation.nmod;
						else
							relDep = DependencyRelation.nummod;
						break;	
					case 24:
					case 26:
						// nmod needs a nominal parent and a next token with id 53; the size check
						// keeps c+1 within the sentence.
						if((isNominal(p) &&
						   buffer.size() > c + 1 && isJPos(c + 1, 53)))
							relDep = DependencyRelation.nmod;
						else
							relDep = DependencyRelation.advmod;
						break;
					case 25:
						if(isLemma(c, "この", "あの", "その", "どの"))
							relDep = DependencyRelation.det;
						else
							relDep = DependencyRelation.amod;
						break;
					case 31:
						relDep = DependencyRelation.acl;
						break;
					case 66:
						// Id 66 forms a compound only under a parent with id 9 or 4.
						if(isJPos(p, 9, 4))
							relDep = DependencyRelation.compound;
						else
							relDep = DependencyRelation.nmod;
						break;
					case 73:
						// Id 73 is nmod under a nominal parent, obl before a token with id 39 or
						// 37, and discourse otherwise.
						if(isNominal(p))
							relDep = DependencyRelation.nmod;
						else if(buffer.size() > c + 1 && isJPos(c + 1, 39, 37))
							relDep = DependencyRelation.obl;
						else
							relDep = DependencyRelation.discourse;
						break;
					default:
						break;
					}
				}
				// Every non-root head gets the parent head as parent, even when relDep is still
				// dep.
				ret.setParent(p);
				ret.setRelDep(relDep);
			}else {			// parent is -1 (= root)
				ret.setRelDep(DependencyRelation.root); 
			}
			return ret;
		}
		
		/**
		 * @description set dependency relation intra Bunsetsu (tokens left of the head.)
		 * @param p parent (bunsetsu head)
		 * @param c child index
		 * @param firstInBunsetsu index of the first token in the bunsetsu
		 * @param annot relations assigned so far
		 */
		private UDAnnotation setIntraBunsetsuDepLeft(final int p, final int c, final int firstInBunsetsu, UDAnnotation[] annot){
			// Handles tokens before the head; by default they attach to the head p, but some ids
			// first look left for a closer attachment point.
			UDAnnotation ret = new UDAnnotation();
			
			String relDep = DependencyRelation.dep;
			
			switch(jpos.get(c)){
				case 	0:
					relDep = DependencyRelation.compound;
					break;
				case 	1:
				case 	17:
				case 	23:
					if(isJPos(p, 7)) relDep = DependencyRelation.acl;
					else relDep = DependencyRelation.amod;
					break;
				case	2:
				case 	3:
				case 	18:
				case 	19:
				case 	22:
				case	31:
				case	32:
				case 	33:
				case 	34:
				case	36:
				case	58:
				case 62:
					// This acl is only kept when the leftward search below returns early or finds
					// nothing.
					if(c != firstInBunsetsu && isNominal(c-1) && isJPos(c, 31))
						relDep = DependencyRelation.acl;
					// The search stops at the nearest token with id 1, 23, 17 or 31, which becomes
					// the parent (cop for だ, otherwise aux).
					for(int ic = c - 1; ic >= firstInBunsetsu; --ic){
						if(isJPos(ic, 1, 23, 17, 31)){
							if(isLemma(c, "だ")) relDep = DependencyRelation.cop;
							else relDep = DependencyRelation.aux;
							ret.setParent(ic);
							ret.setRelDep(relDep);
							return ret;
						}else if(annot[ic] != null && annot[ic].hasParent() && annot[ic].getParent() > ic){	// すでに係り受け結果が確定しているものがあれば．重複attach回避
							ret.setParent(p);
							ret.setRelDep(relDep);
							return ret;
						}
					}
					break;
				case	4:
				case 	5:
				case	7:
				case 	27:
				case 	29:
					relDep = DependencyRelation.compound;
					break;
				case	9:
				case 	10:
				case 	11:
				case 	12:
				case 	13:
				case 	14:
				case 	15:
				case	16:
					relDep = DependencyRelation.compound;
					break;
				case	20:
					relDep = DependencyRelation.nummod;
					break;
				case	21:
					if(isJPos(p, 7)) relDep = DependencyRelation.nmod;
					else relDep = DependencyRelation.dep;
					break;
				case	25:
					relDep = DependencyRelation.amod;
					break;
				case 	28:
				case	30:
					relDep = DependencyRelation.compound;
					break;				
				case	37:
				case 	38:
				case	39:	
				case	40:
				case    41:
				case	43:
				case	44:
				case	45:
				case	48:
				case	50:
				case	51:
				case	52:
				case	53:
				case	54:
				case	55:
					// Particles attach to the nearest token on their left that is verbal (mark for
					// id 43, case otherwise) or has id 4, 21, 9 or 5 (case), with the same stop
					// rule as above.
					for(int ic = c - 1; ic >= firstInBunsetsu; --ic){					// 一つ前から見る
						if(isJPos(ic, 1, 23, 17)){
							if(isJPos(c, 43))
								relDep = DependencyRelation.mark;
							else
								relDep = DependencyRelation.case_;
							ret.setParent(ic);
							ret.setRelDep(relDep);
							return ret;											
						}else if(isJPos(ic, 4, 21, 9, 5)){
							relDep = DependencyRelation.case_;
							ret.setParent(ic);
							ret.setRelDep(relDep);
							return ret;		
						}else if(annot[ic] != null && annot[ic].hasParent() && annot[ic].getParent() > ic){	// すでに係り受け結果が確定しているものがあれば．重複attach回避
							ret.setParent(p);
							ret.setRelDep(relDep);
							return ret;
						}						
					}
					// If no attachment point is found, the particle falls through and attaches to
					// the head as dep.
					break;
				case	66:
					// Closing quotes and brackets before the head are punct; any other id-66 token
					// is a compound.
					if(isLemma(c, "\"", "”", "“", "」", "〉", "》", "』", "]", "〕", "）"))
						relDep = DependencyRelation.punct;
					else relDep = DependencyRelation.compound;
					break;
				case	67:
				case 	68:
					relDep = DependencyRelation.punct;
					break;
				default:
			}
			ret.setParent(p);
			ret.setRelDep(relDep);
			return ret;
		}
		/**
		 * @description set dependency relation intra Bunsetsu (tokens right of the head.)
		 * @param p parent (bunsetsu head)
		 * @param c child index
		 */
		private UDAnnotation setIntraBunsetsuDepRight(final int p, final int c){
			// Handles tokens after the head; every one attaches to the head p, and particles also
			// set condition flags that setInterBunsetsuDep reads later.
			UDAnnotation ret = new UDAnnotation();
			
			String relDep = DependencyRelation.dep;

			switch(jpos.get(c)){
				case 	33:
				case	2:
				case 	3:
				case 	18:
				case 	19:
				case 	22:
				case	31:
				case	32:
				case 	34:
					// Auxiliary-type ids are aux, except the lemma だ, which is cop.
					if(isLemma(c, "だ")) relDep = DependencyRelation.cop;						// 助動詞「だ」 = cop.
					else relDep = DependencyRelation.aux;
					break;
				case	7:
					if(isLemma(c, "さ")) relDep = DependencyRelation.mark;
					else if(isLemma(c, "こと")) {
						relDep = DependencyRelation.mark;
						ret.setDependencyCondition(UDAnnotation.foundJunTaigenNo);
					}
					else relDep = DependencyRelation.dep;
					// The c+2 size check keeps the lookahead inside the sentence before the
					// こと+に/と+なる/する pattern sets skip2.
					if(buffer.size() > c + 2 && isLemma(c, "こと") && 			//並びが「ことに/とする」or「ことになる」の場合
					   isLemma(c + 1, "に", "と") &&
					  isLemma(c + 2, "なる", "する"))
						ret.setDependencyCondition(UDAnnotation.skip2);
					break;
				case	27:
					relDep = DependencyRelation.compound;
					break;
				case 	28:
					relDep = DependencyRelation.compound;
					break;
				case	29:
					relDep = DependencyRelation.mark;
					break;
				case	35:
					relDep = DependencyRelation.cop;
					break;
				case	36:
					relDep = DependencyRelation.fixed;
					break;
				case	48:
				case	50:
				case	37:
				case	38:
				case	39:
				case	40:
				case	41:
				case	44:
				case	45:
				case	52:
				case	53:	
				case	54:	
				case	55:
				case	51:	
					// Flags follow the first matching lemma; と matches its own branch first,
					// setting both foundTo and foundObl.
					if(isLemma(c, "が")) ret.setDependencyCondition(UDAnnotation.foundSubj);
					else if(isLemma(c, "は")) ret.setDependencyCondition(UDAnnotation.foundWeakSubj);
					else if(isLemma(c, "を")) ret.setDependencyCondition(UDAnnotation.foundDobj);
					else if(isLemma(c, "に")) ret.setDependencyCondition(UDAnnotation.foundIobj);
					else if(isLemma(c, "と")) {
						ret.setDependencyCondition(UDAnnotation.foundTo);
						ret.setDependencyCondition(UDAnnotation.foundObl);
					}else if(isLemma(c, "で", "へ", "と", "から", "より", "まで")){
						ret.setDependencyCondition(UDAnnotation.foundObl);
					} else if(lemma.get(c).length() > 2 &&
							  !lemma.get(c).endsWith("の") &&
							  !lemma.get(c).endsWith("る") &&
							  !lemma.get(c).endsWith("た")){
						ret.setDependencyCondition(UDAnnotation.foundObl);
					}
					// Whichever flag is set, the relation itself is always case.
					relDep = DependencyRelation.case_;
					break;
				case	43:
				case	46:	
				case	47:	
					relDep = DependencyRelation.mark;
					break;
				case	49:
					relDep = DependencyRelation.cc;
					break;
				case	56:
					relDep = DependencyRelation.mark;
					// Only the の lemma marks a nominalized clause; other id-56 tokens are plain
					// mark.
					if(isLemma(c, "の"))
						ret.setDependencyCondition(UDAnnotation.foundJunTaigenNo);
					break;
				case	58:
					if(isJPos(p, 1)) relDep = DependencyRelation.aux;
					else relDep = DependencyRelation.aux;
					break;
				case	62:
					relDep = DependencyRelation.aux;
					break;
				case	66:
					// Closing quotes, brackets, ? and ! after the head are punct; any other id-66
					// token is a compound.
					if(isLemma(c, "\"", "”", "“", "?", "!", "”", "」", "〉", "》", "]", "〕", "』", "）"))
						relDep = DependencyRelation.punct;
					else relDep = DependencyRelation.compound;
					break;
				case	67:
				case 	68:
				case 	69:
				case 	70:
					relDep = DependencyRelation.punct;
					break;
			}
			ret.setParent(p);
			ret.setRelDep(relDep);
			return ret;
		}
		
		/**
		 * Both tokens of a multi-word expression get the same parent, the token that started it.
		 */
		private static UDAnnotation setMWE(int p, int c){
			UDAnnotation ret = new UDAnnotation();
			ret.setParent(p);
			ret.setRelDep(DependencyRelation.fixed);
			return ret;
		}
		
		// return index of first jpos-token in Bunsetsu (0-index)
		private int getFirstInBunsetsu(int b){
			// The range getters turn a 1-based bunsetsu number into list slot b-1 and return an
			// inclusive token index.
			return bunsetsu_begin.get(b-1);
		}
		private int getLastInBunsetsu(int b){
			return bunsetsu_end.get(b-1);
		}
		private int getParentBunsetsu(int b){
			// The value is another 1-based bunsetsu number, or 0 for the root.
			return (bunsetsu_modify.get(b-1));
		}
		
		// 対象となる文節 bunsetsu の主辞(head)のインデックスを特定する
		// return head index (0-index)
		private int getHeadInBunsetsu(int b){
			// Bunsetsu 0 stands for the root, so -1 here becomes a root relation in
			// setInterBunsetsuDep.
			if(b == 0) return -1;
			
			// Scans from the last token leftwards; the first content-type id returns at once,
			// while ids 7 (こと) and 33 only record a tentative head and the scan continues.
			int tentative_head = getLastInBunsetsu(b);			// initailize tentative_head.
			for(int i = getLastInBunsetsu(b); i >= getFirstInBunsetsu(b); --i){
				switch(jpos.get(i)){
				case	0:
				case	4:
				case	5:
				case	8:
				case	9:
				case	10:
				case	11:
				case	12:
				case	13:
				case	14:	
				case	15:
				case	16:
				case	17:
				case	20:	
				case	21:
				case	23:
				case	24:
				case	25:
				case	26:
				case 	73:
					return i;
				case	1:
					if(isLemma(i, "なる", "する")){										// 「ことになる」で，なるがつく．
						// For X+こと+に/と+なる/する, the scan jumps to こと and the loop decrement moves
						// past it, so a token before こと can become head; こと cannot be the first
						// token.
						if(getFirstInBunsetsu(b) < i - 2 && isLemma(i - 1, "に", "と") && isLemma(i - 2, "こと")) i -= 2;
						else return i;
					}
					else return i;
					break;
				case 	7:
					if(isLemma(i, "こと")) tentative_head = i;
					else if(isLemma(i, "さ")) continue;
					else return i;
					break;
				case	27:
					return i;
				case	29:
					return i;
				case	33:
					tentative_head = i;
					break;
				default:
				}
			}
			// a trailing punctuation token does not become the head
			if(tentative_head == getLastInBunsetsu(b) && isJPos(tentative_head, 70, 69) && getFirstInBunsetsu(b) < tentative_head)
				return tentative_head - 1;
			return tentative_head;
		}
		
		/**
		 * @description if argument word is Nominal, return true, else return false
		 * @param i target index = not bunsetsu index
		 */
		private boolean isNominal(int i){
			// Id 23 counts as nominal only when the next token's lemma is さ; isVerbal mirrors
			// this, so the two checks agree for that id.
			switch(jpos.get(i)){
			case	0:	
			case	4:
			case	5:
			case 	7:
			case 	8:
			case 	9:
			case 	10:
			case 	11:
			case 	12:
			case	13:
			case	14:
			case	15:
			case	16:
			case	20:	
			case	21:		
			case	27:	case	29:
				return true;
			case	23:
				if(i + 1 < buffer.size() && isLemma(i + 1, "さ")) return true;
				else return false;
			default:
				return false;
			}
		}
		
		/**
		 * @description 対象となる単語について， 用言かどうか判定する
		 */
		private boolean isVerbal(int i){
			switch(jpos.get(i)){
			case	1:
			case	17:
				return true;
			case	23:
				if(i + 1 < buffer.size() && isLemma(i + 1, "さ")) return false;
				else return true;
			default:
				// Ids not listed count as verbal when they are the last word, or the word just
				// before a final id-69 token.
				if(i == map_word_bunsetsu.size() - 1 ||					// 文末の語
					i == map_word_bunsetsu.size() - 2 && isJPos(i+1, 69))	// 文末記号の直前の語
					return true;
				// They also count as verbal when a later token in the same bunsetsu has id 31 with
				// lemma だ or らしい.
				for(int j = i + 1; j <= getLastInBunsetsu(map_word_bunsetsu.get(i)); ++j){		// "入試だ"なども用言
					if(isJPos(j, 31) && isLemma(j, "だ", "らしい")) return true;
				}
				return false;
			}
		}
		private boolean isAdnominal(int i){
			// The last token of this word's bunsetsu decides: trailing id-70 tokens are skipped,
			// and the first other token settles the answer.
			int now_b = map_word_bunsetsu.get(i);
			
			for(int j = getLastInBunsetsu(now_b); j >= getFirstInBunsetsu(now_b); --j){
				switch(jpos.get(j)){
				case	1:
				case	2:
				case	3:
				case	17:
				case	18:
				case	19:
				case	22:
				case	23:
				case	31:
				case	33:
				case	34:
				case	42:
				case	58:
				case	59:
				case	60:
				case	62:
				case	63:
				case	64:
					// For inflecting ids, the token is adnominal when its inflection contains
					// "rentai" or equals "kd".
					if(infl.get(j).contains("rentai") || infl.get(j).equals("kd")) return true;
						else	return false;
				case	37:
					return true;
				case	43:
					return false;
				case	70:
					continue;		// skip trailing punctuation
				default:
					return false;
				}
			}
			return false;
		}
		
		private boolean isLemma(int i, String... ls){
			String _lemma = lemma.get(i);
			// A null rule lemma never matches; a null candidate ends the search with false, so
			// later candidates are not checked.
			if(_lemma == null) return false;
			for(String l : ls){
				if(l == null) return false;
				if(_lemma.equals(l)) return true;
			}
			return false;
		}
		
		private boolean isJPos(int i, int... ps){
			// Entries are unboxed here, so every checked index must hold a non-null id, as _add
			// always stores one.
			int _jpos = jpos.get(i);
			for(int p : ps){
				if(_jpos == p) return true;
			}
			return false;
		}
	}

}
