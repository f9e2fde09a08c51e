package com.ibm.nlp.commons.annotation;

import com.fasterxml.jackson.jr.ob.JSON;
import com.google.common.base.Preconditions;
import com.ibm.icu.util.ULocale;

import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Reads a pipeline configuration (JSON) into stage configurations, in pipeline order.
 *
 * <p>The configuration is either an array of stages, run for any language, or an object whose
 * keys are language tags (for example "en", "ja"; "x-any-language" for any language,
 * "x-other-languages" for every language not named by another key) and whose values are arrays of
 * stages. The optional key "parameters" holds parameters shared by all stages. A stage is a class
 * name, or an object with "class", optional "id", optional "parameters" (names as in the
 * {@code @Named} annotations of the stage class), or an object {"include": "resource"} that reads
 * another configuration in its place.</p>
 */
class AnalysisFunctionConfigurationParser {

	private static final String PARAMETERS = "parameters";

	private static final String OTHER_LANGUAGES = "x-other-languages";

	private static final String ANY_LANGUAGE = "x-any-language";

	private final ResourceContext resources;

	private final ResourceCache shared;

	AnalysisFunctionConfigurationParser(ResourceContext resources, ResourceCache shared) {
		this.resources = Preconditions.checkNotNull(resources);
		this.shared = Preconditions.checkNotNull(shared);
	}

	List<AnalysisFunctionConfiguration> parse(URL url, String json) throws IOException {
		Preconditions.checkNotNull(json);
		final List<AnalysisFunctionConfiguration> configurations = new ArrayList<>();
		// The root is read as a List for a JSON array and a Map for an object.
		final Object root = JSON.std.anyFrom(json);
		if (root instanceof List) {
			// A top-level array has no section locale, no locale filter and no shared parameters.
			stages(url, (List<?>) root, null, null, Map.of(), configurations);
		} else if (root instanceof Map) {
			final Map<?, ?> map = (Map<?, ?>) root;
			final Map<String, Object> common = map(map.get(PARAMETERS));
			// Every section is collected first, so x-other-languages can reject them all wherever
			// it stands in the object.
			final List<ULocale> named = new ArrayList<>();
			for (Object key : map.keySet()) {
				if (!PARAMETERS.equals(key) && !OTHER_LANGUAGES.equals(key)) {
					named.add(locale(key.toString()));
				}
			}
			for (Map.Entry<?, ?> e : map.entrySet()) {
				final String key = e.getKey().toString();
				if (PARAMETERS.equals(key)) {
					continue;
				}
				final ULocale locale = locale(key);
				// x-other-languages rejects the locales of the other sections; any other key
				// accepts only its own locale.
				final Predicate<ULocale> supported = Locales.OTHER_LANGUAGES.equals(locale)
						? LocaleMatcher.reject(new ArrayList<>(named)) : LocaleMatcher.accept(locale);
				if (!(e.getValue() instanceof List)) {
					throw new IOException(String.format("%s: stages of \"%s\" must be an array", url, key));
				}
				// The marker sections give their stages ROOT as the injected locale.
				final ULocale stageLocale = Locales.OTHER_LANGUAGES.equals(locale) || Locales.ANY_LANGUAGE.equals(locale)
						? ULocale.ROOT : locale;
				stages(url, (List<?>) e.getValue(), stageLocale, supported, common, configurations);
			}
		} else {
			throw new IOException(String.format("%s: not a pipeline configuration", url));
		}
		return configurations;
	}

	private void stages(URL url, List<?> stages, ULocale locale, Predicate<ULocale> supported,
			Map<String, Object> common, List<AnalysisFunctionConfiguration> out) throws IOException {
		for (Object stage : stages) {
			if (stage instanceof String) {
				out.add(new AnalysisFunctionConfiguration(url, (String) stage, null, locale, supported, common));
			} else if (stage instanceof Map) {
				final Map<?, ?> m = (Map<?, ?>) stage;
				final Object include = m.get("include");
				// An include stage replaces itself with the stages of the named resource, and its
				// other keys are not read.
				if (include != null) {
					final URL includeUrl = resources.getResource(include.toString());
					if (includeUrl == null) {
						throw new IOException(String.format("%s: included configuration %s not found", url, include));
					}
					// Read through the shared cache under the URL string, as UTF-8.
					final String text = shared.get(includeUrl.toString(), () -> com.google.common.io.Resources
							.toString(includeUrl, StandardCharsets.UTF_8));
					// Recursive: the included text may be an array or a sectioned object of its
					// own. Its stages keep their own filter only when this section has none.
					for (AnalysisFunctionConfiguration c : parse(includeUrl, text)) {
						// stages read from an included file run within the including section
						out.add(supported == null ? c : new AnalysisFunctionConfiguration(c.url, c.cname, c.id,
								locale, supported, c.parameters));
					}
					continue;
				}
				final Object cname = m.get("class");
				if (cname == null) {
					throw new IOException(String.format("%s: stage without \"class\": %s", url, m));
				}
				// Stage parameters override shared ones of the same name; the order of keys is
				// kept.
				final Map<String, Object> parameters = new LinkedHashMap<>(common);
				parameters.putAll(map(m.get(PARAMETERS)));
				final Object id = m.get("id");
				out.add(new AnalysisFunctionConfiguration(url, cname.toString(), id != null ? id.toString() : null,
						locale, supported, parameters));
			} else {
				throw new IOException(String.format("%s: bad stage: %s", url, stage));
			}
		}
	}

	/**
	 * The locale of a section key: a language tag or locale id, or one of the markers in
	 * {@link Locales}.
	 */
	private static ULocale locale(String key) {
		if (OTHER_LANGUAGES.equals(key)) {
			return Locales.OTHER_LANGUAGES;
		} else if (ANY_LANGUAGE.equals(key)) {
			return Locales.ANY_LANGUAGE;
		}
		// A key with '-' is read as a BCP 47 tag (en-US), others as an ICU locale id (en_US).
		return key.indexOf('-') >= 0 ? ULocale.forLanguageTag(key) : new ULocale(key);
	}

	private static Map<String, Object> map(Object o) throws IOException {
		if (o == null) {
			// A missing "parameters" gives an empty immutable map.
			return Map.of();
		}
		if (!(o instanceof Map)) {
			throw new IOException("\"parameters\" must be an object: " + o);
		}
		// Keys are turned into strings and the order is kept.
		final Map<String, Object> m = new LinkedHashMap<>();
		((Map<?, ?>) o).forEach((k, v) -> m.put(k.toString(), v));
		return m;
	}
}
