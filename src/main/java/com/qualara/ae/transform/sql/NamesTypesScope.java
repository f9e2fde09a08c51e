package com.qualara.ae.transform.sql;

import com.qualara.utilities.thread.ThreadScope;

import java.util.Map;

/**
 * State of one SQL code generation, bound to the generating thread: the counters from which the
 * generated names (query and table aliases) are numbered, by name prefix. Each generation starts
 * with an empty map, so its names are numbered from 0.
 */
public class NamesTypesScope extends ThreadScope<Map<String, Integer>> {

	private static final NamesTypesScope THIS = new NamesTypesScope();

	private NamesTypesScope() {
		super(false);
	}

	/**
	 * Its value is null outside a code generation, and SqlUtils then numbers aliases from a
	 * process-wide counter.
	 */
	public static NamesTypesScope get() {
		return THIS;
	}
}
