package com.qualara.ae.orchestrator.commands.impl;

import com.qualara.ae.filesystem.FileSystemProvider;
import com.qualara.analyticframework.api.ContextProperties;
import com.qualara.analyticframework.api.ExecutionContext;
import com.qualara.utilities.path.Path;
import com.qualara.utilities.services.ServiceRegistrar;

/**
 * Execution context of the streams a push back runs on its own behalf (for example to write the
 * result of a SQL push back to a file): they run under the push back's execution id and seed, and
 * their components reach files through the engine's file system provider.
 */
public class PushbackExecutionContext extends ExecutionContext {

	private final String executionId;
	private final Path contextPath;
	private final int contextSeed;
	private final ContextProperties props = new ContextProperties();

	/**
	 * @param executionId id of the push back execution
	 * @param contextPath path that relative paths are resolved against; null leaves them as they are
	 * @param contextSeed seed of the push back context
	 */
	public PushbackExecutionContext(String executionId, Path contextPath, int contextSeed) {
		this.executionId = executionId;
		this.contextPath = contextPath;
		this.contextSeed = contextSeed;
		// The provider is looked up once, here: one registered later is not seen by this context,
		// and with none registered the properties stay empty.
		FileSystemProvider fs = ServiceRegistrar.get().getServiceOrNull(FileSystemProvider.class);
		if (fs != null) {
			props.put(FileSystemProvider.class.getName(), fs);
		}
	}

	@Override
	public String getExecutionId() {
		return executionId;
	}

	/** An absolute path stays as it is; a relative one is taken under the context path. */
	@Override
	public String resolvePath(String path) {
		// A null path, or a context with no context path, is handed back as it came in.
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

	/** The file system provider of the engine, when one is registered. */
	@Override
	public ContextProperties getProperties() {
		return props;
	}
}
