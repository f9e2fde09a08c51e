package com.qualara.ae.rest.executor;

/**
 * An executor whose request ends the session (logout): its cookies are cleared and the session terminated.
 */
public interface SessionTerminateExecutor {
}
