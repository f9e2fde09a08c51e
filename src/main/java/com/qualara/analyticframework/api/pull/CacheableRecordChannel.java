package com.qualara.analyticframework.api.pull;

/**
 * A recordChannel that was annotated with the Cacheable interface {@link Cacheable}.
 */
public interface CacheableRecordChannel extends RecordChannel, Cacheable {
}
