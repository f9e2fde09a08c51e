package com.ibm.nlp.izumo;

import com.google.common.base.Preconditions;
import com.ibm.icu.util.ULocale;
import com.ibm.nlp.commons.annotation.ResourceContext;
import com.ibm.nlp.commons.annotation.Resources;

import java.net.URL;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Function;

/**
 * <p>A hierarchical {@link DefaultConfiguration} resource locator.</p>
<p>This class prepares <i>izumo-native</i> default configuration resources:
<dl>
<dt>{@link #DEFAULT_CONFIGURATION_PATH}</dt>
<dd>A default configuration for the locale.</dd>
<dt>{@link #DEFAULT_CONFIGURATION_PATH_BY_CAPABILITY}</dt>
<dd>A default configuration for each capability in the locale.</dd>
</dl>
 */
public abstract class DefaultConfiguration extends com.ibm.nlp.commons.annotation.DefaultConfiguration {

    /** A relative path to the locale's default configuration. */
    private static final String DEFAULT_CONFIGURATION_PATH = "com/ibm/nlp/izumo/resources/%s/configuration.json";

    /**
     * <p>A relative path to the locale's default configuration for each capability.</p>
     */
    private static final String DEFAULT_CONFIGURATION_PATH_BY_CAPABILITY = "com/ibm/nlp/izumo/resources/%s/configuration/%s.json";

    /** Capability of <i>izumo-native</i> annotations. */
    public static enum Capability {

        /**
         * <p>Capability of <tt>sentence</tt> annotation.</p>
         */
        SENTENCE(Collections.EMPTY_LIST),

        /**
         * <p>Capability of <tt>token</tt> annotation.</p>
         */
        TOKEN(Collections.EMPTY_LIST),

        /**
         * <p>Capability of <tt>lemma</tt> annotation.</p>
         */
        LEMMA(Collections.EMPTY_LIST),

        /**
         * <p>Capability of part-of-Speech (POS) annotation.</p>
         */
        POS(Arrays.asList("part_of_speech")),

        /**
         * <p>Capability of dependency parsing annotations.</p>
         */
        DP(Arrays.asList("dependency"));

        /** Full names of associative annotations. */
        private final List<String> aliases;

        /** Capabilities indexed by their full names. */
        private static final Map<String, Capability> BY_NAME = new HashMap<>();

        /** Indexes the associative annotations. */
        static {
            // Each capability is indexed under its lower-cased constant name and under each alias,
            // so "pos" and "part_of_speech" both map to POS; a later put with the same key would
            // replace an earlier one.
            for (final Capability c : values()) {
                BY_NAME.put(c.name().toLowerCase(Locale.US), c);
                for (final String alias : c.aliases) {
                    BY_NAME.put(alias.toLowerCase(Locale.US), c);
                }
            }
        }

        @SuppressWarnings("javadoc")
        private Capability(List<String> aliases) {
            // Constants with no aliases pass an empty list rather than null, so the static indexer
            // can iterate every constant's aliases without a null check.
            this.aliases = Preconditions.checkNotNull(aliases);
        }

        /**
         * Converts from its full name to a capability.
         *
         * @param s The full name of the capability.
         * @return The capability or <code>null</code>.
         */
        public static final Capability of(String s) {
            // The lookup lower-cases with Locale.US, matching how keys were stored, so it is
            // case-insensitive; an unknown name yields null and a null name throws
            // NullPointerException.
            return BY_NAME.getOrDefault(s.toLowerCase(Locale.US), null);
        }

    } //! Capability

    /**
     * <p>Finds the <i>izumo-native</i> default configuration file for the <code>CLASSPATH</code> locator.</p>
     *
     * @param locale A resource locale.
     * @return An <i>izumo-native</i> default configuration file or <code>null</code>.
     * @see Resources
     * @see #DEFAULT_CONFIGURATION_PATH
     */
    public static final URL find(ULocale locale) {
        return find(locale, Resources::getResource);
    }

    /**
     * <p>Finds the <i>izumo-native</i> default configuration file for the specified capability and the <code>CLASSPATH</code> locator.</p>
     *
     * <p>This method searches the resources of the capability or that of subsequent capabilities.</p>
     *
     * @param locale A resource locale.
     * @param capability A capability name.
     * @return An <i>izumo-native</i> default configuration file or <code>null</code>.
     * @see Resources
     * @see #DEFAULT_CONFIGURATION_PATH_BY_CAPABILITY
     */
    public static final URL find(ULocale locale, Capability capability) {
        return find(locale, capability, Resources::getResource);
    }

    /**
     * <p>Finds the <i>izumo-native</i> default configuration file for the specified a resource context.</p>
     *
     * @param resources A resource context.
     * @param locale A resource locale.
     * @return An <i>izumo-native</i> default configuration file or <code>null</code>.
     * @see ResourceContext#getResource(String)
     * @see #DEFAULT_CONFIGURATION_PATH
     */
    public static final URL find(ResourceContext resources, ULocale locale) {
        return find(locale, resources::getResource);
    }

    /**
     * <p>Finds the <i>izumo-native</i> default configuration file for the specified capability and the resource context.</p>
     *
     * <p>This method searches the resources of the capability or that of subsequent capabilities.</p>
     *
     * @param resources A resource context.
     * @param locale A resource locale.
     * @param capability A capability name.
     * @return An <i>izumo-native</i> default configuration file or <code>null</code>.
     * @see ResourceContext#getResource(String)
     * @see #DEFAULT_CONFIGURATION_PATH_BY_CAPABILITY
     */
    public static final URL find(ResourceContext resources, ULocale locale, Capability capability) {
        return find(locale, capability, resources::getResource);
    }

    /**
     * @param locale A resource locale.
     * @param resourceMapper A resource mapper.
     * @return A configuration resource or <code>null</code>.
     */
    private static final URL find(ULocale locale, Function<String, URL> resourceMapper) {
        // Walks the locale fallback chain from most to least specific, for example en_US then en,
        // and stops before ROOT, so no locale-neutral configuration is ever searched; a null
        // locale returns null at once.
        for (ULocale l = locale; l != null && !l.equals(ULocale.ROOT); l = l.getFallback()) {
            try {
                // The locale's string form fills the single %s, so en_US gives
                // "com/ibm/nlp/izumo/resources/en_US/configuration.json".
                final String path = String.format(DEFAULT_CONFIGURATION_PATH, l);
                final URL url = resourceMapper.apply(path);
                if (url != null) {
                    return url;
                }
            }
            catch (IllegalArgumentException e) {
                // Ignore.
            }
        }
        // Reached when no locale in the chain has a configuration, or when every attempt threw
        // IllegalArgumentException.
        return null;
    }

    /**
     * @param locale A resource locale.
     * @param capability A capability name.
     * @param resourceMapper A resource mapper.
     * @return A configuration resource or <code>null</code>.
     */
    private static final URL find(ULocale locale, Capability capability, Function<String, URL> resourceMapper) {
        // The outer loop is the locale and the inner loop is the capability, so every capability
        // of a specific locale is tried before any capability of its fallback.
        for (ULocale l = locale; l != null && !l.equals(ULocale.ROOT); l = l.getFallback()) {
            final Capability[] capabilities = Capability.values();
            // Starts at the requested capability's ordinal and moves toward later constants, so
            // declaration order decides the search: a request for LEMMA tries lemma, then pos,
            // then dp.
            for (int start = capability.ordinal(), end = capabilities.length; start < end; start++) {
                try {
                    final String c = capabilities[start].name().toLowerCase(Locale.US);
                    // The file name is the lower-cased constant name, never an alias, so POS looks
                    // for "pos.json" and not "part_of_speech.json".
                    final String path = String.format(DEFAULT_CONFIGURATION_PATH_BY_CAPABILITY, l, c);
                    final URL url = resourceMapper.apply(path);
                    if (url != null) {
                        return url;
                    }
                }
                catch (IllegalArgumentException e) {
                    // Ignore.
                }
            }
        }
        return null;
    }

} //! DefaultConfiguration
