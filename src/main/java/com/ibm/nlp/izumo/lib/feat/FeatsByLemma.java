/*
 * Loads a JSON object mapping each lemma to a feature map (feature name to a list of values) from
 * a URL once, at construction, and then answers lookups by exact lemma. A null lemma or a lemma
 * missing from the dictionary yields null.
 */
package com.ibm.nlp.izumo.lib.feat;

import com.fasterxml.jackson.jr.ob.JSON;
import com.google.common.base.Preconditions;
import com.google.common.io.Resources;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/**
 * Features by lemma.
 *
 */
public class FeatsByLemma
    implements Function<String, Map<String, List<String>>> {

    protected final Map<String, Map<String, List<String>>> byLemma;

    /**
     * Creates a new instance.
     *
     * @param url path to the JSON dictionary
     */
    @SuppressWarnings("unchecked")
    public FeatsByLemma(URL url) {
        try {
            // A null URL fails at once with NullPointerException, and read errors are rethrown
            // unchecked.
            String json = Resources.toString(Preconditions.checkNotNull(url), StandardCharsets.UTF_8);
            // The cast checks only that the top level is a Map; the types of the nested values are
            // not verified.
            this.byLemma = Map.class.cast(JSON.std.mapFrom(json));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public Map<String, List<String>> apply(String lemma) {
        return (lemma != null) ? this.byLemma.get(lemma) : null;
    }

}
