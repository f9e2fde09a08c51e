package com.ibm.nlp.commons.annotation;

import com.google.common.base.Preconditions;
import com.ibm.icu.util.ULocale;

import java.util.function.Predicate;
import java.util.function.UnaryOperator;

/**
 * Annotation analysis function group.
 * 
 * <p>
 * Group of analysis function that is grouped together because they have the same supported language.
 * </p>
 *
 */
class AnalysisFunctions implements UnaryOperator<AnnotationLattice> {

	/**
	 * Supported locale.
	 */
	private final Predicate<ULocale> supportedLocale;

	/**
	 * Pipeline annotation analysis functions aggregated in a single function call.
	 */
	private final UnaryOperator<AnnotationLattice>[] functions;

	/**
	 * Constructor.
	 * 
	 * @param functions the collection of annotation functions in a pipeline
	 */
	AnalysisFunctions(UnaryOperator<AnnotationLattice>[] functions) {
		this(null, functions);
	}

	/**
	 * Constructor.
	 * 
	 * @param supportedLocale	locale supported by the annotation functions
	 * @param functions	the collection of annotation functions in a pipeline
	 */
	AnalysisFunctions(Predicate<ULocale> supportedLocale, UnaryOperator<AnnotationLattice>[] functions) {
		// supportedLocale may be null, and then the group runs for any locale. Only the function
		// array is required.
		Preconditions.checkNotNull(functions);
		this.supportedLocale = supportedLocale; // nullable
		this.functions = functions;
	};

	@Override
	public AnnotationLattice apply(AnnotationLattice lattice) {
		Preconditions.checkNotNull(lattice);

		// documents that match supported language
		if (supportedLocale == null || supportedLocale.test(AnalysisFunction.locale(lattice))) {
			for (UnaryOperator<AnnotationLattice> function : functions) {
				// Each stage gets the lattice returned by the stage before it, so the order of the
				// array is the pipeline order.
				lattice = function.apply(lattice);
			}
		}
		return lattice;
	}
}
