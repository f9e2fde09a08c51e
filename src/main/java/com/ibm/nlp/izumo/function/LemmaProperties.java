/*
 * Converts MidGloss glosses into LemmaProperty objects for a given text, and keeps the results in
 * a bounded cache kept in insertion order. getLemmaProperties sends each gloss in a list through
 * getLemmaProperty and drops those that are not MidGloss or that yield null. The cache key pairs
 * the text with the gloss object's identity, so equal but distinct gloss objects get separate
 * entries. The cache is a plain LinkedHashMap with no synchronization.
 */
package com.ibm.nlp.izumo.function;

import com.google.common.base.Preconditions;
import com.ibm.dltj.Gloss;
import com.ibm.dltj.gloss.MidGloss;
import com.ibm.nlp.izumo.lib.dic.Glosses;
import com.ibm.nlp.izumo.lib.dic.LemmaProperty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LemmaProperties {

    /**
     * Cache key pairing the text with the identity of a gloss object.
     */
    static final class Entry {
        private final String text;
        private final MidGloss g;
        private final int hash;

        Entry(String text, MidGloss g) {
            this.text = Preconditions.checkNotNull(text);
            this.g = Preconditions.checkNotNull(g);
            // Computed once, because both fields are final and the key is hashed on every cache
            // lookup.
            this.hash = hash();
        }

        public int hash() {
            final int prime = 31;
            int result = 1;
            // Uses identity hashing to match the reference comparison in equals, which keeps
            // hashCode consistent with equals.
            result = prime * result + System.identityHashCode(g);
            result = prime * result + text.hashCode();
            return result;
        }

        @Override
        public int hashCode() {
            return hash;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            Entry other = (Entry) obj;
            return g == other.g && text.equals(other.text);
        }

    }

    /**
     * The map runs in insertion order, so after the 1001st distinct key is inserted the first one
     * inserted is evicted, even if it was used recently.
     */
    private final Map<Entry, LemmaProperty> cache = new LinkedHashMap<Entry, LemmaProperty>() {
        @Override
        protected boolean removeEldestEntry(Map.Entry<LemmaProperties.Entry, LemmaProperty> eldest) {
            return size() > CACHE_SIZE;
        }
    };

    private static final int CACHE_SIZE = 1000;

    List<LemmaProperty> getLemmaProperties(String text, List<Gloss> glosses) {
        // Null or empty input, and input in which no gloss yields a property, both return the
        // shared immutable empty list.
        if (glosses != null && !glosses.isEmpty()) {
            ArrayList<LemmaProperty> properties = new ArrayList<>(glosses.size());
            for (Gloss g : glosses) {
                LemmaProperty property = getLemmaProperty(text, g);
                if (property != null) {
                    properties.add(property);
                }
            }
            if (!properties.isEmpty()) {
                // Trimmed because a non-MidGloss gloss leaves the list shorter than its initial
                // capacity.
                properties.trimToSize();
                return properties;
            }
        }
        return Collections.EMPTY_LIST;
    }

    LemmaProperty getLemmaProperty(String text, Gloss g) {
        if (g instanceof MidGloss) {
            MidGloss m = (MidGloss) g;
            // The property spans the whole text, from 0 to its length; a null result is not stored
            // by computeIfAbsent, so it is computed again on the next call.
            return cache.computeIfAbsent(
                    new Entry(text, m), e -> Glosses.asLemmaProperty(text, 0, text.length(), m));
        } else {
            return null;
        }
    }

}
