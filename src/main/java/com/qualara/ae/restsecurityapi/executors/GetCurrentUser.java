package com.qualara.ae.restsecurityapi.executors;

import com.qualara.ae.http.HTTPMethod;
import com.qualara.ae.http.HTTPRequest;
import com.qualara.ae.http.HTTPResponse;
import com.qualara.ae.http.requeststate.RequestState;
import com.qualara.ae.http.response.JsonResponse;
import com.qualara.ae.rest.DispatchRule;
import com.qualara.ae.rest.executor.DefaultRequestExecutor;
import com.qualara.ae.rest.executor.NonceGenerateExecutor;
import com.qualara.ae.rest.executor.RequestExecutor;
import com.qualara.ae.security.User;
import com.qualara.json.JsonWriter;

/**
 * Handles GET /security/user: the login call of a client. A request with credentials opens the
 * session (the dispatcher sets its cookies and its first CSRF nonce); the answer names the
 * authenticated user and his consumer: {"user":...,"consumer":...}.
 */
public class GetCurrentUser implements DefaultRequestExecutor, NonceGenerateExecutor {

	/**
	 * One instance serves every request, so this executor must keep no per-request state in
	 * fields.
	 */
	public RequestExecutor newInstance() {
		return this;
	}

	public HTTPResponse execute() {
		HTTPRequest request = RequestState.get().getValue();
		// The user is read from the request. Opening the session and issuing the nonce come from
		// the dispatcher through the marker interfaces, not from this method.
		User user = request.getUser();
		JsonWriter writer = new JsonWriter(true);
		writer.openObject().field("user", user.getName()).field("consumer", user.getConsumer().getName()).closeObject();
		return new JsonResponse(writer.toString());
	}

	public DispatchRule[] getDispatchRules() {
		return new DispatchRule[] { DispatchRule.rule("/security/user", HTTPMethod.GET) };
	}
}
