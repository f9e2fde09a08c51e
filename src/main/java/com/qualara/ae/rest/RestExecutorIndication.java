package com.qualara.ae.rest;

/**
 * Marks an execution listener that was set up by a REST request.
 */
public interface RestExecutorIndication {
}
