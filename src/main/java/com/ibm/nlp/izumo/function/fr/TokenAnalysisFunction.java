/*
 * Supplies the French token decomposer. Four decomposers are built from the given factory,
 * dictionaries, rule set and case mapping. They are handed, in list order, to a Decomposers
 * wrapper along with the decomposition form and locale.
 */
package com.ibm.nlp.izumo.function.fr;

import com.ibm.dltj.Dictionary;
import com.ibm.dltj.decomposition.DecompositionRuleSet;
import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.izumo.function.TokenAnnotationFactory;
import com.ibm.nlp.izumo.lib.dic.DecompositionForm;
import com.ibm.nlp.izumo.lib.dic.matcher.ApproximateConstraintDecomposerBackward;
import com.ibm.nlp.izumo.lib.dic.matcher.ApproximateConstraintDecomposerForward;
import com.ibm.nlp.izumo.lib.dic.matcher.ConstraintDecomposer;
import com.ibm.nlp.izumo.lib.dic.matcher.Decomposers;
import com.ibm.nlp.izumo.lib.dic.matcher.FrenchMutliWordTokenDecomposer;

import java.util.Arrays;
import java.util.List;
import java.util.function.Function;
import java.util.function.IntUnaryOperator;

public class TokenAnalysisFunction extends com.ibm.nlp.izumo.function.TokenAnalysisFunction {

	@Override
	protected Function<Annotation, List<Annotation>> decomposer(
			final TokenAnnotationFactory factory,
			final Dictionary[] tokenDics,
			final Dictionary[] revDics,
			final Dictionary oovDic,
			final DecompositionRuleSet dcr,
			final IntUnaryOperator cm,
			final DecompositionForm form) {
		// The French multi-word decomposer comes first. Next is constraint matching with the token
		// dictionaries and decomposition rules. Last come approximate matching over the reverse
		// dictionaries and then over the forward ones; both of these also get the
		// out-of-vocabulary dictionary.
		final List<Function<Annotation, List<Annotation>>> decomposers = Arrays.asList(
				new FrenchMutliWordTokenDecomposer(form, factory, locale),
				new ConstraintDecomposer(form, factory, tokenDics,	dcr, cm, caseMethod),
				new ApproximateConstraintDecomposerBackward(form, factory, revDics, oovDic, cm),
				new ApproximateConstraintDecomposerForward(form, factory, tokenDics, oovDic, cm)
				);
		return new Decomposers(decomposers, form, locale);
	}

}
