package com.qualara.ae.rest;

/**
 * Marks an execution listener that forwards the notifications to a WebSocket client.
 */
public interface WebsocketExecutorIndication {
}
