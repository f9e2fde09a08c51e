// Stand-in for the Brunel visualization library's in-memory data cache (org.brunel.build.util.SimpleCache),
// which Maven Central does not serve: data sets stored by name for data('name') in a Brunel action.
package org.brunel.build.util;

import java.util.HashMap;
import java.util.Map;

import org.brunel.data.Dataset;

public class SimpleCache {
    private final Map<String, Dataset> store = new HashMap<String, Dataset>();

    public synchronized void store(String key, Dataset dataset) {
        store.put(key, dataset);
    }

    /** The data set stored under the key, or null. */
    public synchronized Dataset retrieve(String key) {
        return store.get(key);
    }

    public synchronized void remove(String key) {
        store.remove(key);
    }
}
