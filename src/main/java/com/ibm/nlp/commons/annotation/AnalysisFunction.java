package com.ibm.nlp.commons.annotation;

import com.google.common.base.Preconditions;
import com.google.common.reflect.Reflection;
import com.ibm.icu.util.ULocale;

import java.util.Optional;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * One stage of an analysis pipeline: an annotator together with the configuration it was built
 * from. The stage runs only on lattices whose "locale" property its supported locale accepts.
 */
public class AnalysisFunction implements UnaryOperator<AnnotationLattice> {

	/**
	 * Test mode, from the system property "&lt;package name&gt;.test": identifiers become
	 * name-based (v3) and so repeatable, instead of time-based (v1).
	 */
	public static final boolean TEST_FLAG = Boolean.getBoolean(Reflection.getPackageName(AnalysisFunction.class) + ".test");

	private static final Logger LOGGER = Logger.getLogger(AnalysisFunction.class.getName());

	/** Configuration of this stage. */
	final AnalysisFunctionConfiguration configuration;

	/** Locales this stage runs for; null for any. */
	final Predicate<ULocale> supportedLocale;

	/** The annotator. */
	private final UnaryOperator<AnnotationLattice> function;

	AnalysisFunction(AnalysisFunctionConfiguration configuration, UnaryOperator<AnnotationLattice> function) {
		this.configuration = Preconditions.checkNotNull(configuration);
		this.function = Preconditions.checkNotNull(function);
		// Taken from the configuration so both always agree.
		this.supportedLocale = configuration.supportedLocale;
	}

	@Override
	public AnnotationLattice apply(AnnotationLattice lattice) {
		Preconditions.checkNotNull(lattice);
		// Lattices of other locales pass through unchanged, and the annotator is not called.
		if (supportedLocale != null && !supportedLocale.test(locale(lattice))) {
			return lattice;
		}
		// Checked first so the message is formatted only when FINEST is enabled.
		if (LOGGER.isLoggable(Level.FINEST)) {
			LOGGER.log(Level.FINEST, String.format("Apply: %s, function: %s", threadInfo(), configuration.spec));
		}
		final AnnotationLattice result = function.apply(lattice);
		// A null result from the annotator yields the input lattice, so the pipeline never passes
		// on null.
		return result != null ? result : lattice;
	}

	/**
	 * The locale of a document: its "locale" property (a ULocale or its string form), else ROOT.
	 */
	static ULocale locale(AnnotationLattice lattice) {
		final Object locale = lattice.properties().get("locale");
		if (locale instanceof ULocale) {
			return (ULocale) locale;
		}
		// Any other value is read through its string form as a locale id. A missing one gives
		// ROOT.
		return Optional.ofNullable(locale).map(Object::toString).map(ULocale::new).orElse(ULocale.ROOT);
	}

	/**
	 * The current thread, for log messages.
	 */
	static String threadInfo() {
		final Thread t = Thread.currentThread();
		// %#x prints the id in hex with a 0x prefix, for example 0x1a.
		return String.format("thread: {id: %#x, name: %s}", t.getId(), t.getName());
	}

	@Override
	public String toString() {
		return configuration.spec;
	}
}
