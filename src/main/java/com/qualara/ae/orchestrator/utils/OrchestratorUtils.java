package com.qualara.ae.orchestrator.utils;

import com.qualara.ae.executiondaemon.server.Daemon;
import com.qualara.utilities.config.Config;
import com.qualara.utilities.path.Path;
import com.qualara.utilities.services.ServiceRegistrar;

/**
 * Helpers shared by the execution environments.
 */
public final class OrchestratorUtils {

	/** Folder, under a consumer's folder, that holds the temporary files of executions. */
	public static final String EXECUTIONS_FOLDER = ".executions";

	private OrchestratorUtils() {
	}

	/**
	 * The temporary folder of an execution: CONTEXT/.executions/EXECUTION_ID, where a relative
	 * context path is taken under root.folder.path.
	 */
	public static Path makeFullTempLocation(Path contextPath, String executionId) {
		// Example: context alice, root.folder.path /data and id 7 give /data/alice/.executions/7.
		// An absolute context ignores root.folder.path.
		Path base = contextPath.isAbsolute() ? contextPath
				: new Path(Config.getString("root.folder.path", "/")).concat(contextPath);
		return base.appendPart(EXECUTIONS_FOLDER).appendPart(executionId).asAbsolute();
	}

	/**
	 * True in the server process when executions run in the worker processes of the execution
	 * daemon (workers are started with the worker.id system property).
	 */
	public static boolean runOutOfProcess() {
		// Always false inside a worker, even when a Daemon service is registered there.
		return System.getProperty("worker.id") == null && ServiceRegistrar.get().getServiceOrNull(Daemon.class) != null;
	}
}
