package com.qualara.ae.esri.metastore.http;

import com.qualara.utilities.thread.ThreadScope;

/**
 * The per-thread scope that carries the HttpCon of the send in progress to its Call.
 */
public final class QueryScope {

	/**
	 * A single static instance, so every caller reaches the same scope through get.
	 */
	private static final ThreadScope<Object> SCOPE = new ThreadScope<Object>();

	private QueryScope() {
	}

	public static ThreadScope<Object> get() {
		return SCOPE;
	}
}
