package com.qualara.pushback;

/**
 * Marks a generator that writes data into its environment's store.
 */
public interface DataWriteAware {
}
