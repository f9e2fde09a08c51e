/*
 * Arabic token analysis that keeps the base pipeline but swaps in an ArabicConstraintDecomposer as
 * the function that splits each token annotation into a list of sub-token annotations.
 */
package com.ibm.nlp.izumo.function.ar;

import com.ibm.dltj.Dictionary;
import com.ibm.dltj.decomposition.DecompositionRuleSet;
import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.izumo.function.TokenAnnotationFactory;
import com.ibm.nlp.izumo.lib.dic.DecompositionForm;
import com.ibm.nlp.izumo.lib.dic.matcher.ArabicConstraintDecomposer;

import java.util.List;
import java.util.function.Function;
import java.util.function.IntUnaryOperator;

/**
 * Encapsulates basic Arabic processing needs:
 * uses an Arabic specific decomposer for tokenization.
 * 
 */
public class TokenAnalysisFunction extends com.ibm.nlp.izumo.function.TokenAnalysisFunction {
	
	/**
	 * Passes form, factory, dics, dcr and cm through, plus the inherited caseMethod field; revDics
	 * and oovDic are not passed on.
	 */
	@Override
	protected Function<Annotation, List<Annotation>> decomposer(
			TokenAnnotationFactory factory, Dictionary[] dics,
			Dictionary[] revDics, Dictionary oovDic,
			DecompositionRuleSet dcr, IntUnaryOperator cm, DecompositionForm form) {
		return new ArabicConstraintDecomposer(form, factory, dics, dcr, cm, caseMethod);
	}
}
