package com.qualara.ae.client;

/**
 * Part of the engine's client API that looks up geographic coordinate systems.
 */
public interface CoordinateSystemApi {
}
