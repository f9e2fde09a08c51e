package com.qualara.ae.mapreduce.common.ctx;

import com.qualara.analyticframework.api.ContextProperties;
import com.qualara.analyticframework.api.ExecutionContext;
import com.qualara.analyticframework.api.listeners.ExecutionListener;
import com.qualara.utilities.path.Path;

/**
 * Execution context of the streams that the engine's map/reduce tasks and shells run themselves.
 * Callers fill the fields in an initializer block: the context path that relative paths are
 * resolved against, the seed, the execution id, the listener and any extra properties.
 */
public class CommonExecutionContext extends ExecutionContext {

	protected Path contextPath;
	protected int contextSeed;
	protected String executionId;
	protected ExecutionListener executionListener;
	/**
	 * Never null; it starts empty until the creator fills it.
	 */
	protected ContextProperties props = new ContextProperties();

	public CommonExecutionContext() {
	}

	@Override
	public String getExecutionId() {
		// Null unless the creator sets it.
		return executionId;
	}

	/** An absolute path stays as it is; a relative one is taken under the context path. */
	@Override
	@Deprecated
	public String resolvePath(String path) {
		// A null path, or a context without a path, is returned unchanged.
		if (path == null || contextPath == null) {
			return path;
		}
		Path p = new Path(path);
		return p.isAbsolute() ? p.asString() : contextPath.concat(p).asString();
	}

	@Override
	public int getContextSeed() {
		return contextSeed;
	}

	/** The properties set by the creator; the same map on every call. */
	@Override
	public ContextProperties getProperties() {
		return props;
	}

	@Override
	public ExecutionListener getExecutionListener() {
		return executionListener;
	}
}
