package com.qualara.analyticframework.api.listeners;

/**
 * This base interface is used by all execution listeners.
 */
public interface ExecutionListener
{
}
