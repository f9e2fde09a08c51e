package com.ibm.nlp.commons.annotation;

import com.google.common.base.Preconditions;
import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;
import com.google.common.reflect.Reflection;
import com.ibm.icu.util.ULocale;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.invoke.MethodHandles;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.function.Predicate;
import java.util.function.UnaryOperator;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * Annotation analysis function factory.
 * 
 * <p>
 * An analysis function is a sequential application of annotator stages (pipeline) driven by a
 * configuration.
 * </p>
 *
 */
public class AnalysisFunctionFactory {

	/**
	 * Resource Context.
	 */
	protected final ResourceContext resources;

	/**
	 * Resource cache.
	 */
	protected final ResourceCache shared = new ResourceCache();

	/**
	 * Storage for the "cached" parsing results, keyed by the resource identifier.
	 */
	private final Cache<URI, AnalysisFunctionConstructor[][]> parsed = CacheBuilder.newBuilder() //
			.concurrencyLevel(Runtime.getRuntime().availableProcessors()) //
			.expireAfterAccess(EXPIRE_AFTER_ACCESS, TimeUnit.MINUTES) //
			.build();

	/**
	 * Expire configurations after the last access.
	 */
	private static final int EXPIRE_AFTER_ACCESS = 30;

	/**
	 * The regex pattern for excluded functions.
	 */
	protected static final String EXCLUDE_PATTERN = System.getProperty( //
			String.format("%s.function.exclude", Reflection.getPackageName(AnalysisFunctionFactory.class)));

	/**
	 * Compiled regex pattern matcher for excluded functions.
	 */
	protected static final Matcher EXCLUDE_PATTERN_MATCHER = //
			EXCLUDE_PATTERN != null ? Pattern.compile(EXCLUDE_PATTERN).matcher("") : null;

	/**
	 * Logger.
	 */
	protected static final Logger LOGGER = Logger.getLogger(AnalysisFunctionFactory.class.getName());

	/**
	 * Constructor.
	 */
	public AnalysisFunctionFactory() {
		// Delegates with a fresh resource context, so each factory built this way has its own
		// context and its own resource cache.
		this(new ResourceContext());
	}

	/**
	 * Constructor.
	 * 
	 * @param resources			resource context
	 */
	public AnalysisFunctionFactory(ResourceContext resources) {
		// A null context is rejected here, at construction, rather than later while a function is
		// being created or run.
		this.resources = Preconditions.checkNotNull(resources);
	};

	/**
	 * Creates a new analysis function.
	 * 
	 * @param configurationUri	Annotation parsing configuration URI
	 * 
	 * @return	Annotation parser
	 * 
	 * @throws IOException		thrown when IO exception occurs
	 * @throws ReflectiveOperationException thrown when reflection fails
	 */
	public UnaryOperator<AnnotationLattice> createAnalysisFunction(URI configurationUri)
			throws IOException, ReflectiveOperationException {

		// read JSON configuration
		final var json = shared.get(configurationUri.toString(), u -> {
			// The loader runs inside a lambda, which cannot throw checked exceptions, so an
			// IOException is wrapped as UncheckedIOException and reaches the caller unchecked.
			try {
				if (LOGGER.isLoggable(Level.FINEST)) {
					final var message = String.format("Loading JSON: %s, url: %s", AnalysisFunction.threadInfo(),
							configurationUri);
					LOGGER.log(Level.FINEST, message);
				}
				// The JSON is cached in the shared resource cache under the URI string, so later
				// calls with the same URI reuse the loaded text and do not read the resource
				// again.
				return com.google.common.io.Resources.toString(configurationUri.toURL(), StandardCharsets.UTF_8);

			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		});

		// configure analysis function
		return createAnalysisFunction(configurationUri, json);
	}

	/**
	 * Creates a new analysis function.
	 * 
	 * @param configurationUri  Annotation parsing configuration URI
	 * @param configurationJson Annotation parsing configuration JSON
	 * 
	 * @return Annotation parser
	 * 
	 * @throws IOException                  thrown when IO exception occurs
	 * @throws ReflectiveOperationException thrown when reflection fails
	 */
	protected UnaryOperator<AnnotationLattice> createAnalysisFunction(URI configurationUri, String configurationJson)
			throws IOException, ReflectiveOperationException {

		Preconditions.checkNotNull(configurationUri);
		Preconditions.checkNotNull(configurationJson);

		// get cached analysis function constructors
		final AnalysisFunctionConstructor[][] constructorsByLocale;
		try {
			// Parsed constructors are cached by URI, so for a URI already in the cache the JSON
			// passed in is not parsed again. Entries expire after 30 minutes without access.
			constructorsByLocale = parsed.get(configurationUri, () -> constructorsByLocale(configurationUri, configurationJson));

		} catch (ExecutionException e) {
			// A failure while parsing reaches the caller as the unchecked
			// AnalysisRuntimeException, not as the declared IOException or
			// ReflectiveOperationException.
			throw new AnalysisRuntimeException(e);
		}

		// create analysis functions by language
		final UnaryOperator<AnnotationLattice>[] functionsByLocale = new UnaryOperator[constructorsByLocale.length];
		for (int i = 0; i < constructorsByLocale.length; i++) {

			final AnalysisFunctionConstructor[] constructors = constructorsByLocale[i];

			// single function
			final AnalysisFunction[] functions = new AnalysisFunction[constructors.length];
			for (int j = 0; j < constructors.length; j++) {
				final AnalysisFunctionConstructor constructor = constructors[j];
				// A new operator is built from each constructor on every call, so functions are
				// never shared between analysis functions created here.
				final UnaryOperator<AnnotationLattice> function = constructor.get();
				functions[j] = new AnalysisFunction(constructor.configuration, function);
			}

			// grouped functions
			if (functions.length == 1) {
				// A group with a single stage is used as it is, with no wrapper.
				functionsByLocale[i] = functions[0];
			} else {
				// Grouping puts together consecutive stages with an equal supportedLocale, so the
				// first stage's predicate stands for the whole group.
				final Predicate<ULocale> supportedLocale = functions[0].supportedLocale;
				functionsByLocale[i] = new AnalysisFunctions(supportedLocale, functions);
			}
		}

		// return final pipeline
		if (functionsByLocale.length == 0) { // empty pipeline
			// If every stage is excluded or the configuration is empty, the result is an identity
			// function, not null.
			return UnaryOperator.identity();

		} else if (functionsByLocale.length == 1) {
			return functionsByLocale[0];

		} else { // multiple language groups
			// This outer group is built without a locale predicate, so it always runs, and each
			// inner group does its own locale test.
			return new AnalysisFunctions(functionsByLocale);
		}
	}

	/**
	 * Turns the grouped configurations into constructors, keeping the same two-level shape. It is
	 * only called while filling the parse cache.
	 */
	private AnalysisFunctionConstructor[][] constructorsByLocale(URI configurationUri, String configurationJson) {

		try {

			// parse configuration
			final AnalysisFunctionConfiguration[][] configurationsByLocale = configurationsByLocale(configurationUri,
					configurationJson);

			// create pipeline
			final AnalysisFunctionConstructor[][] constructorsByLocale = new AnalysisFunctionConstructor[configurationsByLocale.length][];

			// This class's lookup is passed to every constructor, so reflective access is resolved
			// from this class's point of view.
			final var caller = MethodHandles.lookup();

			for (int i = 0; i < configurationsByLocale.length; i++) {
				constructorsByLocale[i] = new AnalysisFunctionConstructor[configurationsByLocale[i].length];
				for (int j = 0; j < configurationsByLocale[i].length; j++) {
					constructorsByLocale[i][j] = new AnalysisFunctionConstructor( //
							caller, configurationsByLocale[i][j], resources, shared);
				}
			}
			return constructorsByLocale;

		} catch (ReflectiveOperationException e) {
			// Turned into an unchecked exception because this method runs as a Callable for the
			// cache.
			throw new AnalysisRuntimeException(e);
		}
	}

	/**
	 * Parses annotation configuration.
	 * 
	 * @return Annotation configurations
	 */
	private AnalysisFunctionConfiguration[][] configurationsByLocale(URI configurationUri, String configurationJson) {

		Preconditions.checkNotNull(configurationUri);
		Preconditions.checkNotNull(configurationJson);

		// parse configuration
		try {
			final List<AnalysisFunctionConfiguration> configurations = configurations(configurationUri,
					configurationJson);

			// group stages by language
			final List<List<AnalysisFunctionConfiguration>> configurationsByLocale = new ArrayList<>();
			// Starts as null, so the first configuration never closes an empty group. The isEmpty
			// check stops an empty group from being added.
			Predicate<ULocale> supportedLocale = null;
			List<AnalysisFunctionConfiguration> sameLocaleConfigurations = new ArrayList<>();

			for (AnalysisFunctionConfiguration configuration : configurations) {

				// new local scope
				if (!Objects.equals(supportedLocale, configuration.supportedLocale)) {
					if (!sameLocaleConfigurations.isEmpty()) {
						configurationsByLocale.add(sameLocaleConfigurations);
						sameLocaleConfigurations = new ArrayList<>();
					}
				}

				// same locale scope
				supportedLocale = configuration.supportedLocale; // set or unchanged
				sameLocaleConfigurations.add(configuration);
			}

			// last locale
			if (!sameLocaleConfigurations.isEmpty()) {
				configurationsByLocale.add(sameLocaleConfigurations);
			}

			// Turns the list of lists into an array of arrays. It is empty when no configurations
			// remain.
			return configurationsByLocale.stream() //
					.map(l -> l.stream().toArray(AnalysisFunctionConfiguration[]::new)) //
					.toArray(AnalysisFunctionConfiguration[][]::new);

		} catch (IOException e) {
			throw new AnalysisRuntimeException(e);
		}
	}

	/**
	 * Parses annotation configuration.
	 * 
	 * @param uri               URI
	 * @param configurationJson Annotation configuration JSON
	 * @return Annotation configurations
	 */
	private List<AnalysisFunctionConfiguration> configurations(URI uri, String configurationJson) throws IOException {

		Preconditions.checkNotNull(uri);
		Preconditions.checkNotNull(configurationJson);

		// parse JSON configuration
		final AnalysisFunctionConfigurationParser configurationParser = new AnalysisFunctionConfigurationParser( //
				resources, shared);
		List<AnalysisFunctionConfiguration> configurations = configurationParser.parse(uri.toURL(),
				configurationJson);
		Preconditions.checkNotNull(configurations);

		// excluded functions
		if (AnalysisFunctionFactory.EXCLUDE_PATTERN_MATCHER != null) {

			// The exclusion pattern comes from a system property read once, when the class loads.
			// Changing the property later has no effect.
			if (LOGGER.isLoggable(Level.CONFIG)) {
				final var message = String.format("Exclude function pattern: %s, pattern: %s",
						AnalysisFunction.threadInfo(), AnalysisFunctionFactory.EXCLUDE_PATTERN);
				LOGGER.log(Level.CONFIG, message);
			}

			final List<AnalysisFunctionConfiguration> excluded = new ArrayList<>();
			final List<AnalysisFunctionConfiguration> included = new ArrayList<>(configurations.size());

			for (AnalysisFunctionConfiguration configuration : configurations) {
				final String cname = configuration.cname;
				// A new Matcher is made for each name from the shared pattern, since a Matcher is
				// not thread safe. matches() needs the whole cname to match, not just
				// part of it.
				if (AnalysisFunctionFactory.EXCLUDE_PATTERN_MATCHER.pattern().matcher(cname).matches()) {
					excluded.add(configuration);
				} else {
					included.add(configuration);
				}
			}

			if (!excluded.isEmpty() && LOGGER.isLoggable(Level.FINEST)) {
				final var message = String.format("Exclude function: %s, configuration: %s",
						AnalysisFunction.threadInfo(),
						excluded.stream().map(c -> c.spec).collect(Collectors.joining(",", "[", "]")));
				LOGGER.log(Level.FINEST, message);
			}

			// Keeps only the stages that do not match, in their original order.
			configurations = included;
		}

		// pipeline configuration
		if (LOGGER.isLoggable(Level.FINEST)) {
			final var message = String.format("Pipeline: %s, configuration: %s", //
					AnalysisFunction.threadInfo(),
					configurations.stream().map(c -> c.spec).collect(Collectors.joining(",", "[", "]")));
			LOGGER.log(Level.FINEST, message);
		}

		// return configuration
		return configurations;
	}
}
