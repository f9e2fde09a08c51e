package com.qualara.ae.rest.executor;

import com.qualara.ae.http.HTTPResponse;
import com.qualara.ae.rest.DispatchRule;

/**
 * Serves the requests matching its dispatch rules. The registered instance is the prototype: each
 * request is executed by newInstance(), with the request in RequestState and the user in UserScope.
 */
public interface RequestExecutor {

	/**
	 * An executor keeping no per-request state may return itself, as all executors here do.
	 */
	RequestExecutor newInstance();

	HTTPResponse execute();

	DispatchRule[] getDispatchRules();
}
