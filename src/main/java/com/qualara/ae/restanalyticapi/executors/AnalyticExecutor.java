package com.qualara.ae.restanalyticapi.executors;

import com.qualara.ae.rest.executor.DefaultRequestExecutor;

/**
 * Base of the executors of the engine's analytic client API: each serves one request of an
 * authenticated session, guarded by the CSRF nonce, through the LocalClientService client of the
 * request's user.
 */
public abstract class AnalyticExecutor implements DefaultRequestExecutor {
}
