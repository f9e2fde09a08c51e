/*
 * Keeps the shared token analysis but replaces the function that splits a token annotation into a
 * list of annotations. It uses a TurkishConstraintDecomposer built from the decomposition form,
 * the annotation factory, the dictionaries, the rule set and the case settings.
 */
package com.ibm.nlp.izumo.function.tr;

import com.ibm.dltj.Dictionary;
import com.ibm.dltj.decomposition.DecompositionRuleSet;
import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.izumo.function.TokenAnnotationFactory;
import com.ibm.nlp.izumo.lib.dic.DecompositionForm;
import com.ibm.nlp.izumo.lib.dic.matcher.TurkishConstraintDecomposer;

import java.util.List;
import java.util.function.Function;
import java.util.function.IntUnaryOperator;

public class TokenAnalysisFunction
        extends com.ibm.nlp.izumo.function.TokenAnalysisFunction {
    @Override
    protected Function<Annotation, List<Annotation>> decomposer(TokenAnnotationFactory factory, Dictionary[] dics, Dictionary[] revDics, Dictionary oovDic, DecompositionRuleSet dcr, IntUnaryOperator cm, DecompositionForm form) {
        // A new decomposer is built on each call; it gets both the cm operator argument and the
        // caseMethod field.
        return new TurkishConstraintDecomposer(form, factory, dics, dcr, cm, caseMethod);
    }
}
