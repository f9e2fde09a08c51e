package com.qualara.pushback;

/**
 * Marks a generator that reads data from its environment's store (a source, or a join of sources).
 */
public interface DataReadAware {
}
