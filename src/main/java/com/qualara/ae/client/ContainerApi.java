package com.qualara.ae.client;

/**
 * Part of the engine's client API that reads the items of result containers.
 */
public interface ContainerApi {
}
