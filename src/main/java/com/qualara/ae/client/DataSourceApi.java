package com.qualara.ae.client;

/**
 * Part of the engine's client API that creates, imports and changes data sources.
 */
public interface DataSourceApi {
}
