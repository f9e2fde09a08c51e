package com.qualara.ae.restsecurityapi.executors;

import com.qualara.ae.http.HTTPMethod;
import com.qualara.ae.http.HTTPResponse;
import com.qualara.ae.http.response.ResponseOK;
import com.qualara.ae.rest.DispatchRule;
import com.qualara.ae.rest.executor.NonceGenerateExecutor;
import com.qualara.ae.rest.executor.RequestExecutor;
import com.qualara.ae.rest.executor.SecuredExecutor;

/**
 * Handles GET /security/nonce: gives the session a fresh CSRF nonce (the dispatcher puts it in the
 * reply-nonce cookie) without needing the old one, as a page does when it is loaded anew.
 */
public class GetNonce implements RequestExecutor, SecuredExecutor, NonceGenerateExecutor {

	/**
	 * One instance serves every request, so this executor must keep no per-request state in
	 * fields.
	 */
	public RequestExecutor newInstance() {
		return this;
	}

	/**
	 * The body has nothing to add: the dispatcher issues the nonce because this class is a
	 * NonceGenerateExecutor.
	 */
	public HTTPResponse execute() {
		return new ResponseOK();
	}

	public DispatchRule[] getDispatchRules() {
		return new DispatchRule[] { DispatchRule.rule("/security/nonce", HTTPMethod.GET) };
	}
}
