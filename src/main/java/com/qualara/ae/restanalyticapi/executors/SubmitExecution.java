/*
 * Reads the program text and the locale from the current request and submits them as an
 * asynchronous execution through the caller's client. The execution id reaches this code only
 * through the listener's onInit, which stores it in a holder that the reply reads after
 * submitExecution returns. The listener ignores progress, messages, errors and cancellation, and
 * closes the results on success.
 */
package com.qualara.ae.restanalyticapi.executors;

import com.qualara.ae.client.meta.ExecutionInfo;
import com.qualara.ae.client.meta.ExecutionListener;
import com.qualara.ae.client.meta.ExecutionResults;
import com.qualara.ae.client.meta.Progress;
import com.qualara.ae.client.service.LocalClientService;
import com.qualara.ae.http.HTTPMethod;
import com.qualara.ae.http.HTTPRequest;
import com.qualara.ae.http.HTTPResponse;
import com.qualara.ae.http.JsonText;
import com.qualara.ae.http.requeststate.RequestState;
import com.qualara.ae.http.response.JsonResponse;
import com.qualara.ae.rest.DispatchRule;
import com.qualara.ae.rest.executor.RequestExecutor;
import com.qualara.utilities.services.ServiceRegistrar;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Handles POST /analytic/executions: the body is the program (ASL), submitted through the analytic
 * API of the caller's LocalClientService client; answers {"executionId":..}. The execution is then
 * followed over the WebSocket endpoint and read at GET /analytic/executions/{id}.
 */
public class SubmitExecution extends AnalyticExecutor {

	@Override
	public RequestExecutor newInstance() {
		// The shared instance serves every request itself; it has no fields, and all per-request
		// data lives in locals of execute().
		return this;
	}

	public HTTPResponse execute() {
		HTTPRequest request = RequestState.get().getValue();
		final String program = request.getBodyAsString();
		final Locale locale = request.getLocale();
		// The anonymous listener cannot assign to a local variable, so the id comes back through
		// this final holder.
		final AtomicReference<String> id = new AtomicReference<String>();
		LocalClientService clients = ServiceRegistrar.get().getService(LocalClientService.class);
		clients.getClient(request.getUser(), locale).getAnalyticApi().submitExecution(new ExecutionInfo() {
			public String getProgram() {
				return program;
			}

			public String getProject() {
				return null;
			}

			public String getDescription() {
				return null;
			}

			public Locale getLocale() {
				return locale;
			}

			public boolean coreDump() {
				return false;
			}

			public boolean isAsynchronous() {
				return true;
			}
		}, new ExecutionListener() {
			public void onInit(String executionId) {
				id.set(executionId);
			}

			public void onProgress(Progress progress) {
			}

			public void onMessage(String message) {
			}

			public void onError(String code, String message, String explain) {
			}

			public void onCancel() {
			}

			public void onSuccess(ExecutionResults results) {
				// Nothing here reads the results, so they are closed as soon as they arrive.
				results.close();
			}
		});
		// If onInit has not run by the time submitExecution returns, the holder is empty and
		// String.valueOf writes the text "null" as the id; escaping keeps quotes or backslashes in
		// the id from ending the JSON string.
		return new JsonResponse("{\"executionId\":\"" + JsonText.escape(String.valueOf(id.get())) + "\"}");
	}

	@Override
	public DispatchRule[] getDispatchRules() {
		return new DispatchRule[] { DispatchRule.rule("/analytic/executions", HTTPMethod.POST) };
	}
}
