/*
 * Loads a JSON object mapping prefixes to feature maps and looks up a word form by its longest
 * prefix that is a key in it. The longest key length is computed once, so each lookup tests at
 * most that many prefixes, longest first, and returns null when none of them has a non-empty
 * feature map.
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
 * Features by prefix.
 */
public class FeatsByPrefix implements Function<String, Map<String, List<String>>> {

    protected final Map<String, Map<String, List<String>>> byPrefix;
    protected final int prefixLength;

    /**
     * Creates a new instance.
     *
     * @param url path to the JSON dictionary
     */
    @SuppressWarnings("unchecked")
    public FeatsByPrefix(URL url) {
        try {
            final String json = Resources.toString(Preconditions.checkNotNull(url), StandardCharsets.UTF_8);
            this.byPrefix = Map.class.cast(JSON.std.mapFrom(json));
            // An empty dictionary gives 0, so apply tries no prefix and always returns null.
            this.prefixLength = byPrefix.keySet().stream().mapToInt(String::length).max().orElse(0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public Map<String, List<String>> apply(String form) {
        Preconditions.checkNotNull(form);
        // With prefixLength 4, "talossa" tries "talo", "talo" shortened to "tal", then "ta", then
        // "t"; an empty form tries nothing. Keys with empty feature maps are passed over so that a
        // shorter prefix can still match.
        for (int index = Math.min(form.length(), prefixLength); index > 0; --index) {
            Map<String, List<String>> feats = byPrefix.get(form.substring(0, index));
            if (feats != null && !feats.isEmpty()) {
                return feats;
            }
        }
        return null;
    }

}
