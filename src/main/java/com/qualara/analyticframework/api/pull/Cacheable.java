package com.qualara.analyticframework.api.pull;

/**
 * An identification interface to identify a Channel as cacheable.
 * 
 * Implementing this interface identifies the Channel as cacheable. The result of
 * the incoming RecordChannel is cached for operations like "select" that need to pass more than once over the input
 * data.
 */
public interface Cacheable {
}
