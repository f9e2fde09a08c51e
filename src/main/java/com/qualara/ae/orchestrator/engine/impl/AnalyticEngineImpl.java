/*
 * Runs user programs on a fixed-size thread pool and keeps two registries keyed by execution id:
 * the root executions that shells register, and the executions it submits itself. submitExecution
 * creates an EngineExecution under a random UUID, stores it and hands it to the pool.
 * monitorExecution, cancelExecution and getExecutionStatus look executions up by id; a named user
 * only finds those whose user has the same name. init must run before submitExecution because it
 * creates the pool, and it also serves statusAsJson through the HTTP server.
 */
package com.qualara.ae.orchestrator.engine.impl;

import com.qualara.ae.client.meta.ExecutionListener;
import com.qualara.ae.http.HTTPMethod;
import com.qualara.ae.http.HTTPRequest;
import com.qualara.ae.http.HTTPRequestProcessor;
import com.qualara.ae.http.HTTPResponse;
import com.qualara.ae.http.HTTPServer;
import com.qualara.ae.http.JsonText;
import com.qualara.ae.orchestrator.engine.AnalyticEngine;
import com.qualara.ae.orchestrator.engine.RootExecution;
import com.qualara.ae.orchestrator.engine.definitions.AnalyticEngineConfig;
import com.qualara.ae.orchestrator.shell.local.LocalExecutionConfig;
import com.qualara.ae.security.User;
import com.qualara.analyticframework.api.ExecutionConfig;
import com.qualara.utilities.services.ServiceRegistrar;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The analytic engine of this server. init takes the engine settings (execution pool size,
 * temporary folder) and, once the HTTP server is available, publishes the engine's state at
 * GET /ae/engine as JSON.
 */
public class AnalyticEngineImpl implements AnalyticEngine {

	private static final Logger log = LogManager.getLogger(AnalyticEngineImpl.class);

	/** URI of the engine state resource. */
	public static final String STATUS_URI = "/ae/engine";

	/**
	 * CREATED until init has run, then RUNNING; statusAsJson reports it.
	 */
	public enum State {
		CREATED, RUNNING
	}

	/**
	 * Volatile because HTTP request threads read these through statusAsJson.
	 */
	private volatile State state = State.CREATED;
	private volatile Instant startTime;
	private int poolSize;
	private String tempFolder;
	private final ExecutionConfig environment = new LocalExecutionConfig();
	private final Map<String, RootExecution> rootExecutions = new ConcurrentHashMap<String, RootExecution>();
	/**
	 * Executions from submitExecution by id; root executions from the shells are kept apart in
	 * rootExecutions.
	 */
	private final Map<String, EngineExecution> executions = new ConcurrentHashMap<String, EngineExecution>();
	private ExecutorService pool;

	private final HTTPRequestProcessor statusProcessor = new HTTPRequestProcessor() {
		@Override
		public boolean serve(HTTPRequest request, HTTPResponseHandler responseHandler) {
			// Returning false leaves the request to the server's other processors.
			if (!STATUS_URI.equals(request.getUri())) {
				return false;
			}
			// Any other method gets 405 with an Allow header listing the two methods served.
			if (request.getMethod() != HTTPMethod.GET && request.getMethod() != HTTPMethod.HEAD) {
				HTTPResponse r = new HTTPResponse(405, "application/json", "{\"error\":\"method not allowed\"}");
				r.addHeader("Allow", "GET, HEAD");
				responseHandler.commit(r);
				return true;
			}
			responseHandler.commit(new HTTPResponse(200, "application/json", statusAsJson()));
			return true;
		}
	};

	@Override
	public synchronized void init(AnalyticEngineConfig config) {
		// The configured value is kept and reported as given, while the pool below gets at least
		// one thread: a size of 0 still runs executions one at a time.
		poolSize = config.getIntProperty("ae.pool.size", 1);
		tempFolder = config.getStringProperty("as.temp.folder", System.getProperty("java.io.tmpdir"));
		startTime = Instant.now();
		pool = Executors.newFixedThreadPool(Math.max(1, poolSize));
		state = State.RUNNING;
		// The server may register after the engine, so the processor is attached whenever the HTTP
		// server service becomes available.
		ServiceRegistrar.get().onService(HTTPServer.class, new ServiceRegistrar.ServiceListener() {
			@Override
			public void available() {
				HTTPServer server = ServiceRegistrar.get().getService(HTTPServer.class);
				// Removing first means a repeated availability notice does not attach the
				// processor twice.
				server.removeProcessor(statusProcessor);
				server.addProcessor(statusProcessor);
			}
		});
		if (log.isEnabled(Level.INFO)) {
			log.info("Analytic engine running, execution pool size " + poolSize);
		}
	}

	/** Executions run in this server process, with the providers registered by the component loader. */
	@Override
	public ExecutionConfig getEnvironment() {
		return environment;
	}

	@Override
	public void registerRootExecution(RootExecution root) {
		rootExecutions.put(root.getExecutionId(), root);
	}

	@Override
	public RootExecution removeRootExecution(String executionId) {
		return executionId == null ? null : rootExecutions.remove(executionId);
	}

	/** A user only finds their own executions; a null user (the server itself) finds any. */
	@Override
	public RootExecution getRootExecution(User user, String executionId) {
		RootExecution root = executionId == null ? null : rootExecutions.get(executionId);
		// A null user (the server itself) sees any root, and a root without a user is visible to
		// every caller.
		if (root == null || user == null || root.getUser() == null) {
			return root;
		}
		// Matching is by name: a root owned by "ann" is returned for a User named "ann" and is
		// null for one named "bob".
		return user.getName() != null && user.getName().equals(root.getUser().getName()) ? root : null;
	}

	@Override
	public String submitExecution(User user, String program, Locale locale, ExecutionListener listener) {
		EngineExecution execution = new EngineExecution(UUID.randomUUID().toString(), user, program, locale, this);
		// Stored before it is queued, so the returned id can be monitored or cancelled at once.
		executions.put(execution.getExecutionId(), execution);
		if (listener != null) {
			// Added before the pool starts it, so the listener hears the execution from its init
			// on.
			execution.addListener(listener);
		}
		pool.execute(execution);
		return execution.getExecutionId();
	}

	@Override
	public boolean monitorExecution(User user, String executionId, ExecutionListener listener) {
		EngineExecution execution = find(user, executionId);
		if (execution == null) {
			return false;
		}
		execution.addListener(listener);
		return true;
	}

	@Override
	public boolean cancelExecution(User user, String executionId) {
		EngineExecution execution = find(user, executionId);
		// Only a RUNNING execution is cancelled; any other state returns false.
		if (execution == null || execution.getState() != EngineExecution.State.RUNNING) {
			return false;
		}
		execution.cancel();
		return true;
	}

	@Override
	public String getExecutionStatus(User user, String executionId) {
		EngineExecution execution = find(user, executionId);
		return execution == null ? null : execution.toJson();
	}

	/** A user only finds their own executions; a null user (the server itself) finds any. */
	private EngineExecution find(User user, String executionId) {
		EngineExecution e = executionId == null ? null : executions.get(executionId);
		if (e == null || user == null) {
			return e;
		}
		return user.getName() != null && user.getName().equals(e.getUser().getName()) ? e : null;
	}

	public State getState() {
		return state;
	}

	public int getPoolSize() {
		return poolSize;
	}

	/** The engine state: {"state":..,"startTime":..,"poolSize":..,"tempFolder":..,"services":[..]}. */
	public String statusAsJson() {
		List<String> services = new ArrayList<String>();
		for (Class<?> c : ServiceRegistrar.get().getRegisteredServiceClasses()) {
			services.add(c.getName());
		}
		// Sorted names keep the service list in a stable order across calls.
		Collections.sort(services);
		StringBuilder sb = new StringBuilder("{\"state\":\"").append(state).append('"');
		// Null before init; afterwards the ISO-8601 text of the Instant, quoted.
		sb.append(",\"startTime\":").append(startTime == null ? "null" : "\"" + startTime + "\"");
		sb.append(",\"poolSize\":").append(poolSize);
		sb.append(",\"tempFolder\":").append(tempFolder == null ? "null" : "\"" + JsonText.escape(tempFolder) + "\"");
		sb.append(",\"services\":[");
		for (int i = 0; i < services.size(); i++) {
			// The first name is opened with a bare quote and each later one with a comma first, so
			// two services give ["a.A","b.B"].
			sb.append(i == 0 ? "\"" : ",\"").append(services.get(i)).append('"');
		}
		return sb.append("]}").toString();
	}
}
