package com.qualara.analyticframework.api;

import com.qualara.analyticframework.api.stream.ExecutionStream;

/**
 * Lets a component or director run a nested execution stream in its own context.
 */
public interface StreamExecutorService {

	/**
	 * Returns an executor for the given nested stream.
	 */
	StreamExecutor build(ExecutionStream execution);
}
