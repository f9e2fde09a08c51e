/*
 * Loads a JSON object mapping suffixes to feature maps and looks up a word form by its longest
 * suffix that is a key in it. The longest key length is computed once, so each lookup tests at
 * most that many suffixes, longest first, and returns null when none of them has a non-empty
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
 * Features by suffix.
 *
 */
public class FeatsBySuffix
    implements Function<String, Map<String, List<String>>> {

    protected final Map<String, Map<String, List<String>>> bySuffix;
    protected final int suffixLength;

    /**
     * Creates a new instance.
     *
     * @param url path to the JSON dictionary
     */
    @SuppressWarnings("unchecked")
    public FeatsBySuffix(URL url) {
        try {
            String json = Resources.toString(Preconditions.checkNotNull(url), StandardCharsets.UTF_8);
            this.bySuffix = Map.class.cast(JSON.std.mapFrom(json));
            // An empty dictionary gives 0, so the loop below starts at form.length() and returns
            // null at once.
            this.suffixLength = bySuffix.keySet().stream().mapToInt(String::length).max().orElse(0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Override
    public Map<String, List<String>> apply(String form) {
        Preconditions.checkNotNull(form);
        // The start index grows, so longer suffixes are tried first: with suffixLength 3,
        // "talossa" tries "ssa", "sa", "a". The empty suffix is never tried, and keys with empty
        // feature maps are passed over.
        for (int index = Math.max(0, form.length() - suffixLength); index < form.length(); ++index) {
            Map<String, List<String>> feats = bySuffix.get(form.substring(index));
            if (feats != null && !feats.isEmpty()) {
                return feats;
            }
        }
        return null;
    }

}
