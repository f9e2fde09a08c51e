package com.qualara.ae.client;

/**
 * Part of the engine's client API that reads and writes files of the server's file system.
 */
public interface FileApi {
}
