package com.ibm.nlp.commons.annotation;

import com.google.common.base.Preconditions;
import com.ibm.icu.util.ULocale;

import java.net.URL;
import java.util.Collections;
import java.util.Map;
import java.util.function.Predicate;

/**
 * The configuration of one pipeline stage, as read by {@link AnalysisFunctionConfigurationParser}.
 */
class AnalysisFunctionConfiguration {

	/** Class name of the annotator (a UnaryOperator of AnnotationLattice). */
	final String cname;

	/** Stage identifier, injected as "id". */
	final String id;

	/** Locale of the pipeline section, injected as "locale". */
	final ULocale locale;

	/** Locales this stage runs for; null for any. */
	final Predicate<ULocale> supportedLocale;

	/** Named parameters (JSON values), injected into the fields named by @Named. */
	final Map<String, Object> parameters;

	/** Where the configuration was read from. */
	final URL url;

	/** Short text of this stage for log messages. */
	final String spec;

	AnalysisFunctionConfiguration(URL url, String cname, String id, ULocale locale,
			Predicate<ULocale> supportedLocale, Map<String, Object> parameters) {
		this.url = url;
		this.cname = Preconditions.checkNotNull(cname);
		// Without an id the class name is used, so two unnamed stages of one class share an id.
		this.id = id != null ? id : cname;
		// A null locale gives ROOT, so injected locales are never null.
		this.locale = locale != null ? locale : ULocale.ROOT;
		this.supportedLocale = supportedLocale;
		// A read-only view. A null map becomes an empty map.
		this.parameters = parameters != null ? Collections.unmodifiableMap(parameters) : Collections.emptyMap();
		// The locale shown is the supported-locale predicate, or "*" when the stage runs for any
		// locale.
		this.spec = String.format("{id: %s, class: %s, locale: %s}", this.id, this.cname,
				supportedLocale != null ? supportedLocale : "*");
	}

	@Override
	public String toString() {
		return spec;
	}
}
