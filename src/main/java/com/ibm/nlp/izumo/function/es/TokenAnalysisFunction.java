/*
 * Spanish token analysis that replaces the base decomposer with a combination of three. One is a
 * Spanish constraint decomposer over the token dictionaries; the other two are approximate
 * backward and forward decomposers that also use the out-of-vocabulary dictionary.
 */
package com.ibm.nlp.izumo.function.es;

import com.ibm.dltj.Dictionary;
import com.ibm.dltj.decomposition.DecompositionRuleSet;
import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.izumo.function.TokenAnnotationFactory;
import com.ibm.nlp.izumo.lib.dic.DecompositionForm;
import com.ibm.nlp.izumo.lib.dic.matcher.ApproximateConstraintDecomposerBackward;
import com.ibm.nlp.izumo.lib.dic.matcher.ApproximateConstraintDecomposerForward;
import com.ibm.nlp.izumo.lib.dic.matcher.Decomposers;
import com.ibm.nlp.izumo.lib.dic.matcher.SpanishConstraintDecomposer;

import java.util.Arrays;
import java.util.List;
import java.util.function.Function;
import java.util.function.IntUnaryOperator;

public class TokenAnalysisFunction extends com.ibm.nlp.izumo.function.TokenAnalysisFunction {

    @Override
    protected Function<Annotation, List<Annotation>> decomposer(TokenAnnotationFactory factory,
                                                                Dictionary[] tokenDics, Dictionary[] revDics,
                                                                Dictionary oovDic, DecompositionRuleSet dcr,
                                                                IntUnaryOperator cm, DecompositionForm form) {
        // The backward decomposer is the only one given revDics. The list is handed to Decomposers
        // in this fixed order, along with form and locale.
        List<Function<Annotation, List<Annotation>>> decomposers = Arrays.asList(
                new SpanishConstraintDecomposer(form, factory, tokenDics, dcr, cm, caseMethod, locale),
                new ApproximateConstraintDecomposerBackward(form, factory, revDics, oovDic, cm),
                new ApproximateConstraintDecomposerForward(form, factory, tokenDics, oovDic, cm));

        return new Decomposers(decomposers, form, locale);
    }
}
