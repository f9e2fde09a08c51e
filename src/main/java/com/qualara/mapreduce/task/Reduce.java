/*
 * A reducer called with one key and an iterable of that key's values, which emits its results
 * through the emitter.
 */
package com.qualara.mapreduce.task;

import com.qualara.mapreduce.Binary;

public interface Reduce<K_IN extends Binary, V_IN extends Binary, K_OUT extends Binary, V_OUT extends Binary> extends Task {
    void reduce(K_IN k, Iterable<V_IN> v, Emitter<K_OUT, V_OUT> emitter);
}
