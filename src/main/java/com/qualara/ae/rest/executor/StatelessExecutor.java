package com.qualara.ae.rest.executor;

/**
 * An executor that keeps no HTTP session: a secured one authenticates each request on its own.
 */
public interface StatelessExecutor {
}
