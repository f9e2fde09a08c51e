/*
 * Builds the Italian token decomposer by listing four decomposers and wrapping them in one
 * Decomposers function with the shared decomposition form and this function's locale. Every
 * decomposer gets the same form and factory, and all but the first get the case mapping cm, while
 * the dictionaries differ.
 */
package com.ibm.nlp.izumo.function.it;

import com.ibm.dltj.Dictionary;
import com.ibm.dltj.decomposition.DecompositionRuleSet;
import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.izumo.function.TokenAnnotationFactory;
import com.ibm.nlp.izumo.lib.dic.DecompositionForm;
import com.ibm.nlp.izumo.lib.dic.matcher.ApproximateConstraintDecomposerBackward;
import com.ibm.nlp.izumo.lib.dic.matcher.ApproximateConstraintDecomposerForward;
import com.ibm.nlp.izumo.lib.dic.matcher.ConstraintDecomposer;
import com.ibm.nlp.izumo.lib.dic.matcher.Decomposers;
import com.ibm.nlp.izumo.lib.dic.matcher.ItalianMultiWordTokenDecomposer;

import java.util.Arrays;
import java.util.List;
import java.util.function.Function;
import java.util.function.IntUnaryOperator;

/**
 * <p>Italian language - Chaining the token decomposers for Italian, including:
 * <ul>
 * <li>ItalianMultiWordTokenDecomposer</li>
 * <li>ConstraintDecomposer</li>
 * <li>ApproximateConstraintDecomposerBackward</li>
 * <li>ApproximateConstraintDecomposerForward</li>
 * </ul>
 */
public class TokenAnalysisFunction extends com.ibm.nlp.izumo.function.TokenAnalysisFunction {

	/**
	 * The multi-word-token decomposer needs only form, factory and locale; the rule set dcr and
	 * caseMethod reach only the constraint decomposer.
	 */
	@Override
	protected Function<Annotation, List<Annotation>> decomposer(TokenAnnotationFactory factory, Dictionary[] tokenDics, 
			Dictionary[] revDics, Dictionary oovDic, DecompositionRuleSet dcr, IntUnaryOperator cm, final DecompositionForm form) {
		// Decomposers receives them in this list order; the backward approximate decomposer reads
		// the reverse dictionaries revDics, the forward one reads tokenDics, and both also take
		// oovDic.
		final List<Function<Annotation, List<Annotation>>> decomposers = Arrays.asList(
				new ItalianMultiWordTokenDecomposer(form, factory, this.locale),
				new ConstraintDecomposer(form, factory, tokenDics, dcr, cm, this.caseMethod), 
				new ApproximateConstraintDecomposerBackward(
						form, factory, revDics, oovDic, cm),
				new ApproximateConstraintDecomposerForward(
						form, factory, tokenDics, oovDic, cm)
				);
		return new Decomposers(decomposers, form, this.locale);
	}
}
