/*
 * Greek token analysis that keeps the base behaviour and only replaces the decomposer used to
 * split token annotations with a Greek constraint decomposer.
 */
package com.ibm.nlp.izumo.function.el;

import com.ibm.dltj.Dictionary;
import com.ibm.dltj.decomposition.DecompositionRuleSet;
import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.izumo.function.TokenAnnotationFactory;
import com.ibm.nlp.izumo.lib.dic.DecompositionForm;
import com.ibm.nlp.izumo.lib.dic.matcher.GreekConstraintDecomposer;

import java.util.List;
import java.util.function.Function;
import java.util.function.IntUnaryOperator;

public class TokenAnalysisFunction extends com.ibm.nlp.izumo.function.TokenAnalysisFunction {

    @Override
    protected Function<Annotation,List<Annotation>> decomposer(TokenAnnotationFactory factory,
                                                               Dictionary[] dics, Dictionary[] revDics,
                                                               Dictionary oovDic, DecompositionRuleSet dcr,
                                                               IntUnaryOperator cm, DecompositionForm form) {
        // revDics and oovDic are not passed on. The decomposer takes the forward dictionaries, the
        // rule set and cm, together with the inherited caseMethod and locale fields.
        return new GreekConstraintDecomposer(form, factory, dics, dcr, cm, caseMethod, locale);
    }

}
