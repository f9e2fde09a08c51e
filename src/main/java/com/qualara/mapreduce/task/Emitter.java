/*
 * Receives output key-value pairs from a task and also accepts a progress signal that emits
 * nothing.
 */
package com.qualara.mapreduce.task;

public interface Emitter<K, V> {
    void emit(K k, V v);
    void inProgress();
}
