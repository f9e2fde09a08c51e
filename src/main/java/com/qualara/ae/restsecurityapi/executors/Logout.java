package com.qualara.ae.restsecurityapi.executors;

import com.qualara.ae.http.HTTPMethod;
import com.qualara.ae.http.HTTPResponse;
import com.qualara.ae.http.response.ResponseOK;
import com.qualara.ae.rest.DispatchRule;
import com.qualara.ae.rest.executor.CsrfPreventionExecutor;
import com.qualara.ae.rest.executor.RequestExecutor;
import com.qualara.ae.rest.executor.SessionTerminateExecutor;

/**
 * Handles POST /security/logout: ends the caller's session; the dispatcher clears the session
 * cookies and terminates it. Without a session the dispatcher answers HTTP_INVALID_SESSION.
 */
public class Logout implements RequestExecutor, CsrfPreventionExecutor, SessionTerminateExecutor {

	/**
	 * One instance serves every request, so this executor must keep no per-request state in
	 * fields.
	 */
	public RequestExecutor newInstance() {
		return this;
	}

	/**
	 * The body has nothing to add: the dispatcher ends the session because this class is a
	 * SessionTerminateExecutor.
	 */
	public HTTPResponse execute() {
		return new ResponseOK();
	}

	public DispatchRule[] getDispatchRules() {
		return new DispatchRule[] { DispatchRule.rule("/security/logout", HTTPMethod.POST) };
	}
}
