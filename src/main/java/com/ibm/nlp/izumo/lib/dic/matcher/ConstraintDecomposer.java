/*
 * Splits a token's text into dictionary pieces with an FSA decomposer and rule set, and returns
 * the first split that the optional extra constraint accepts. apply wraps the token text in a
 * MappingCharacterIterator and passes an anonymous DecompositionTarget that receives each
 * candidate split. It then tries the dictionaries in order until one yields components. In
 * COMPONENT form each piece becomes one component per gloss, picked by backtracking; in TOKEN form
 * each piece becomes one token carrying its whole gloss collection. Without dictionaries or a rule
 * set, apply returns an empty list.
 */
package com.ibm.nlp.izumo.lib.dic.matcher;

import com.google.common.base.Preconditions;
import com.google.common.collect.Iterables;
import com.ibm.dltj.Dictionary;
import com.ibm.dltj.Gloss;
import com.ibm.dltj.GlossCollection;
import com.ibm.dltj.decomposition.ComponentList;
import com.ibm.dltj.decomposition.Decomposer;
import com.ibm.dltj.decomposition.DecompositionRuleSet;
import com.ibm.dltj.decomposition.FSAComponent;
import com.ibm.dltj.decomposition.FSADecomposer;
import com.ibm.dltj.gloss.CaseGloss;
import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.commons.text.MappingCharacterIterator;
import com.ibm.nlp.izumo.function.TokenAnnotationFactory;
import com.ibm.nlp.izumo.lib.dic.DecompositionForm;

import java.text.CharacterIterator;
import java.text.StringCharacterIterator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BiPredicate;
import java.util.function.Function;
import java.util.function.IntUnaryOperator;

/**
 * 
 * Decomposes a token into a sequence of components with constraint.
 *
 */
public final class ConstraintDecomposer implements Function<Annotation, List<Annotation>> {

	protected final DecompositionForm form;
	protected final ComponentList<FSAComponent> rules;
	protected final TokenAnnotationFactory factory;
	protected final Dictionary[] dics;
	protected final IntUnaryOperator cm;
	protected final int caseMethod;
	/**
	 * Null means every candidate decomposition is accepted, as test returns true.
	 */
	protected BiPredicate<Annotation, List<Annotation>> additionalConstraint = null;
	
	public ConstraintDecomposer(DecompositionForm form, TokenAnnotationFactory factory, Dictionary[] dics, DecompositionRuleSet dcr, IntUnaryOperator cm, int caseMethod) {
		// The form is kept only when there is at least one dictionary and a rule set; for example
		// an empty dics array gives a null form, and apply then skips decomposition entirely.
		this.form = (dics != null && dics.length > 0 && dcr != null)? form : null;
		this.rules = (dcr != null)? dcr.getComponentList() : null;
		this.factory = Preconditions.checkNotNull(factory);
		this.dics = dics;
		this.cm = cm;
		this.caseMethod = caseMethod;
	}
	/**
	 * Replaces any earlier constraint and mutates this instance, so later apply calls on every
	 * holder of it see the new predicate.
	 */
	public ConstraintDecomposer withAdditionalConstraint(BiPredicate<Annotation, List<Annotation>> additionalConstraint) {
		Preconditions.checkNotNull(additionalConstraint);
		this.additionalConstraint = additionalConstraint;
		return this;
	}

	@Override
	public List<Annotation> apply(Annotation a) {
		Preconditions.checkNotNull(a);
		if (form != null) {
			List<Annotation> components = new ArrayList<>();
			// Piece offsets are relative to this iterator, which starts at 0, so they are shifted
			// by a.beginIndex() when annotations are built.
			CharacterIterator ci = new MappingCharacterIterator(new StringCharacterIterator(a.text()), cm);
			int length = ci.getEndIndex() - ci.getBeginIndex();
			FSADecomposer<?> decomposer = new FSADecomposer<>(new Decomposer.DecompositionTarget() {
				
				@Override
				public boolean processDecomposition(Iterable<? extends Decomposer.Component<?>> pieces, int decompNum) {
					return processDecomposition(Iterables.toArray(pieces, Decomposer.Component.class));
				}
	
				private boolean processDecomposition(Decomposer.Component<?>[] pieces) {
					GlossCollection[] filtered_glosses = new GlossCollection[pieces.length];
					for(int index = 0; index < pieces.length; index++) {
						filtered_glosses[index] = pieces[index].filtered_glosses();
					}
					if (form == DecompositionForm.COMPONENT) {
						List<Annotation> decomposed = processDecomposedComponent(new ArrayList<>(pieces.length), pieces, filtered_glosses);
						if (decomposed != null && !decomposed.isEmpty()) {
							components.addAll(decomposed);
							return false;
						}
					} else if (form == DecompositionForm.TOKEN) {
						List<Annotation> decomposed = processDecomposedToken(pieces, filtered_glosses);
						if (decomposed != null && !decomposed.isEmpty()) {
							components.addAll(decomposed);
							return false;
						}
					}
					return true;
				}
	
				// Depth-first backtracking where decomposed.size() is the index of the next piece.
				// Each gloss of that piece is appended in turn, the remaining pieces are tried,
				// and on failure it is removed before the next gloss. With two pieces of 2 and 3
				// glosses, up to 6 combinations are tested in gloss order. A piece with no glosses
				// ends that branch with null.
				private List<Annotation> processDecomposedComponent(List<Annotation> decomposed, Decomposer.Component<?>[] pieces, GlossCollection[] filtered_glosses) {
					int index = decomposed.size();
					if (index < pieces.length) {
						Decomposer.Component<?> piece = pieces[index];
						for(Gloss filtered_gloss: filtered_glosses[index]) {
							Annotation component = factory.component(a.beginIndex() + piece.start, a.beginIndex() + piece.end, filtered_gloss, false);
							decomposed.add(component);
							if (processDecomposedComponent(decomposed, pieces, filtered_glosses) != null) {
								return decomposed;
							}
							decomposed.remove(decomposed.size() - 1);
						}
						return null;
					} else {
						// Only a complete assignment, with one component for every piece, reaches
						// the constraint.
						if (test(a, decomposed)) {
							return decomposed;
						}
						return null;
					}
				}
	
				// No search happens here: each piece becomes a single token holding its full gloss
				// collection, so exactly one candidate list is tested.
				private List<Annotation> processDecomposedToken(Decomposer.Component<?>[] pieces, GlossCollection[] filtered_glosses) {
					List<Annotation> decomposed = new ArrayList<>(pieces.length);
					for(int index = 0; index < pieces.length; index++) {
						Decomposer.Component<?> piece = pieces[index];
						GlossCollection filtered_gloss = filtered_glosses[index];
						Annotation token = factory.token(a.beginIndex() + piece.start, a.beginIndex() + piece.end, filtered_gloss);
						decomposed.add(token);
					}
					if (test(a, decomposed)) {
						return decomposed;
					}
					return null;
				}
				
				private boolean test(Annotation a, List<Annotation> decomposed) {
					if (additionalConstraint == null) {
						return true;
					}
					return additionalConstraint.test(a, decomposed);
				}
				
				@Override
				public void closeDecomposition(int num) {
				}
				
				@Override
				public int getCaseHandlingMethod() {
					return caseMethod;
				}
	
				@Override
				public int getCasePromotion() {
					// A missing tokenIndex property counts as not being the first word.
					Integer tokenIndex = (Integer) a.property("tokenIndex");
					boolean isFirstWord = (tokenIndex != null && tokenIndex.intValue() == 0);
					// case promotion flags: the first word of a sentence gets a different set
					return isFirstWord? 268700161 : 268698113;
				}
	
	            @Override
	            public int getMatchCase() {
	            	// The case is taken from the whole mapped text, from 0 to its length.
	            	return CaseGloss.CaseExtractor.getSubStringCase(ci, 0, length);
	            }
	
				@Override
				public boolean isDecompositionUnfiltered() {
					return false;
				}
				
			}, rules);
			// Dictionaries are tried in array order, and later ones are consulted only while no
			// split has been accepted.
			for(int index = 0; index < dics.length && components.isEmpty(); index++) {
				decomposer.decompose(0, length, ci, dics[index].getNet());
			}
			decomposer.close();
			return components;
		} else {
			// This shared raw immutable list must not be modified by callers.
			return Collections.EMPTY_LIST;
		}
	}

}
