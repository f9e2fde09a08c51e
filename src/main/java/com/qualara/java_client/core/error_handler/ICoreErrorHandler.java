package com.qualara.java_client.core.error_handler;

/**
 * An error handler that the ErrorDispatcher notifies directly on the
 * dispatching thread. When at least one such handler is registered, the
 * dispatcher does not notify the listeners on the Swing event thread.
 */
public interface ICoreErrorHandler extends IErrorHandler
{
}
