/*
 * English token analysis that runs a compound-word composer over the lattice in the base
 * postProcessing hook.
 */
package com.ibm.nlp.izumo.function.en;

import com.ibm.nlp.commons.annotation.AnnotationLattice;
import com.ibm.nlp.izumo.function.TokenAnnotationFactory;
import com.ibm.nlp.izumo.lib.dic.matcher.EnglishCompoundWordTokenComposer;

public class TokenAnalysisFunction extends com.ibm.nlp.izumo.function.TokenAnalysisFunction {

    private final EnglishCompoundWordTokenComposer composer;

    public TokenAnalysisFunction() {
        // One composer is created per instance and reused by every postProcessing call.
        composer = EnglishCompoundWordTokenComposer.newComposer();
    }

    @Override
    protected void postProcessing(AnnotationLattice lattice, TokenAnnotationFactory factory) {
        composer.apply(lattice, factory);
    }

}
