package com.qualara.mapreduce.task;

import com.qualara.mapreduce.Binary;

/**
 * Map task called once per input pair; emits any number of output pairs.
 */
public interface Map<K_IN extends Binary, V_IN extends Binary, K_OUT extends Binary, V_OUT extends Binary> extends Task {
    /**
     * Output goes only through the emitter; emitting nothing drops the pair.
     */
    void map(K_IN k, V_IN v, Emitter<K_OUT, V_OUT> emitter);
}
