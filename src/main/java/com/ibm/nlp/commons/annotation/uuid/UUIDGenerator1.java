/*
 * Supplies time-based UUIDs from a single generator that is created once when the class loads and
 * shared by every instance.
 */
package com.ibm.nlp.commons.annotation.uuid;

import com.fasterxml.uuid.Generators;
import com.fasterxml.uuid.impl.TimeBasedGenerator;

import java.util.UUID;
import java.util.function.Supplier;

/**
 * Generates UUIDs based on system time.
 *
 */
final class UUIDGenerator1 implements Supplier<UUID> {

    /**
     * Internal generator.
     */
    private static final TimeBasedGenerator GENERATOR = Generators.timeBasedGenerator();

    @Override
    public UUID get() {
        // Each call asks the shared generator for the next UUID.
        return GENERATOR.generate();
    }
}
