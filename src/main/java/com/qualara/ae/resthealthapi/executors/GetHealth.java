package com.qualara.ae.resthealthapi.executors;

import com.qualara.ae.http.HTTPMethod;
import com.qualara.ae.http.HTTPResponse;
import com.qualara.ae.http.response.JsonResponse;
import com.qualara.ae.module.ModuleDescriptor;
import com.qualara.ae.rest.DispatchRule;
import com.qualara.ae.rest.RestFrameworkModule;
import com.qualara.ae.rest.executor.RequestExecutor;
import com.qualara.ae.rest.executor.StatelessExecutor;
import com.qualara.json.JsonWriter;

/**
 * Handles GET /health for load balancers and monitors: it needs no credentials and keeps no
 * session, and answers {"status":"UP","version":...} once the server has booted (before that the
 * REST request processor answers SERVER_NOT_STARTED_YET itself).
 */
public class GetHealth implements RequestExecutor, StatelessExecutor {

	/**
	 * One instance serves every request, so this executor must keep no per-request state in
	 * fields.
	 */
	public RequestExecutor newInstance() {
		return this;
	}

	public HTTPResponse execute() {
		// The version reads VERSION.BUILD, for example version 2.1 and build 7 give "2.1.7".
		// GetServerInfo reports it the same way.
		ModuleDescriptor desc = new RestFrameworkModule().getModuleDescriptor();
		JsonWriter writer = new JsonWriter(true);
		writer.openObject().field("status", "UP").field("version", desc.getVersion() + "." + desc.getBuild()).closeObject();
		return new JsonResponse(writer.toString());
	}

	public DispatchRule[] getDispatchRules() {
		return new DispatchRule[] { DispatchRule.rule("/health", HTTPMethod.GET) };
	}
}
