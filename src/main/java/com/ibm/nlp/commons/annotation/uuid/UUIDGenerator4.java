/*
 * Supplies version 4 random UUIDs by delegating each call to UUID.randomUUID.
 */
package com.ibm.nlp.commons.annotation.uuid;

import java.util.UUID;
import java.util.function.Supplier;

/**
 * Generates v4 random UUIDs.
 *
 */
final class UUIDGenerator4 implements Supplier<UUID> {

  @Override
  public UUID get() {
    return UUID.randomUUID();
  }

}
