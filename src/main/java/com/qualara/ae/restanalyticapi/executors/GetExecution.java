package com.qualara.ae.restanalyticapi.executors;

import com.qualara.ae.codes.ApplicationCode;
import com.qualara.ae.http.HTTPMethod;
import com.qualara.ae.http.HTTPRequest;
import com.qualara.ae.http.HTTPResponse;
import com.qualara.ae.http.requeststate.RequestState;
import com.qualara.ae.http.response.JsonErrorResponse;
import com.qualara.ae.http.response.JsonResponse;
import com.qualara.ae.orchestrator.engine.AnalyticEngine;
import com.qualara.ae.orchestrator.engine.RootExecution;
import com.qualara.ae.rest.DispatchRule;
import com.qualara.ae.rest.executor.RequestExecutor;
import com.qualara.json.JsonWriter;
import com.qualara.utilities.i18n.LocMsg;
import com.qualara.utilities.services.ServiceRegistrar;

/**
 * Handles GET /analytic/executions/{id}: the caller's execution of that id as the engine reports
 * it (state, progress, results), else the running root execution of that id that the caller may
 * see, as {"executionId":..,"user":..,"startTime":..}; an execution the engine does not hold is
 * ANALYTIC_MISSING_EXECUTION_DATA.
 */
public class GetExecution extends AnalyticExecutor {

	@Override
	public RequestExecutor newInstance() {
		// The executor keeps no per-request state, so the shared instance serves every request.
		return this;
	}

	public HTTPResponse execute() {
		HTTPRequest request = RequestState.get().getValue();
		// The rule allows exactly one segment after "executions", so the last part is {id}.
		String executionId = request.getUriAsPath().lastPart();
		AnalyticEngine engine = ServiceRegistrar.get().getService(AnalyticEngine.class);
		String status = engine.getExecutionStatus(request.getUser(), executionId);
		// A status means this is the caller's own execution, and the text is answered unchanged.
		// Only without one is the running root execution looked up.
		if (status != null) {
			return new JsonResponse(status);
		}
		RootExecution execution = engine.getRootExecution(request.getUser(), executionId);
		if (execution == null) {
			// Neither the caller's execution nor a visible running one exists, so the answer is an
			// error naming the id.
			return new JsonErrorResponse(new LocMsg(ApplicationCode.ANALYTIC_MISSING_EXECUTION_DATA, executionId), request.getLocale());
		}
		JsonWriter writer = new JsonWriter(true);
		writer.openObject().field("executionId", execution.getExecutionId())
				.field("user", execution.getUser() == null ? null : execution.getUser().getName())
				.field("startTime", execution.getStartTime()).closeObject();
		return new JsonResponse(writer.toString());
	}

	@Override
	public DispatchRule[] getDispatchRules() {
		return new DispatchRule[] { DispatchRule.rule("/analytic/executions/{id}", HTTPMethod.GET) };
	}
}
