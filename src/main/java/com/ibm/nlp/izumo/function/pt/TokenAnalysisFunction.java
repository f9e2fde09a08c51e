/*
 * Portuguese token analysis that replaces the inherited decomposer with a Decomposers built around
 * a single Portuguese multiword-token decomposer, which splits tokens according to the given form
 * and locale.
 */
package com.ibm.nlp.izumo.function.pt;

import com.ibm.dltj.Dictionary;
import com.ibm.dltj.decomposition.DecompositionRuleSet;
import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.izumo.function.TokenAnnotationFactory;
import com.ibm.nlp.izumo.lib.dic.DecompositionForm;
import com.ibm.nlp.izumo.lib.dic.matcher.Decomposers;
import com.ibm.nlp.izumo.lib.dic.matcher.PortugueseMultiWordTokenDecomposer;

import java.util.Arrays;
import java.util.List;
import java.util.function.Function;
import java.util.function.IntUnaryOperator;

public class TokenAnalysisFunction extends com.ibm.nlp.izumo.function.TokenAnalysisFunction
{
    /**
     * The decomposer is built from factory, form and the inherited this.locale alone.
     */
    @Override
    protected Function<Annotation, List<Annotation>> decomposer(
        TokenAnnotationFactory factory,
        Dictionary[] tokenDics,
        Dictionary[] revDics,
        Dictionary oovDic,
        DecompositionRuleSet dcr,
        IntUnaryOperator cm,
        DecompositionForm form)
    {
        // The list order is the order handed to Decomposers, and here it holds a single entry.
        List<Function<Annotation, List<Annotation>>> decomposers = Arrays.asList(
            new PortugueseMultiWordTokenDecomposer(form, factory, this.locale)
            );

        return new Decomposers(decomposers, form, this.locale);
    }
}
