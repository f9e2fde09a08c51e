package com.qualara.ae.rest;

import com.qualara.ae.http.HTTPRequest;
import com.qualara.ae.http.HTTPResponse;
import com.qualara.ae.rest.executor.RequestExecutor;
import com.qualara.utilities.functional.Function1;

import java.util.Collection;

/**
 * Matches REST requests against the registered executors' dispatch rules and runs the match.
 * Iterating gives the registered rules.
 */
public interface RuleDispatcher extends Iterable<DispatchRule> {

	void addExecutors(RequestExecutor... executors);

	/**
	 * Pass the very instances that were added. The executor repositories keep one shared instance
	 * each for this.
	 */
	void removeExecutors(RequestExecutor... executors);

	/**
	 * Afterwards, match gives null for every request.
	 */
	void removeAllRules();

	/** @return the executor of the first rule matching the request, or null */
	RequestExecutor match(HTTPRequest request);

	/** Runs the executor on the request of the current RequestState. */
	HTTPResponse dispatch(RequestExecutor executor);

	/**
	 * Gives the registered executors for which the filter returns true.
	 */
	Collection<RequestExecutor> getExecutors(Function1<RequestExecutor, Boolean> filter);
}
