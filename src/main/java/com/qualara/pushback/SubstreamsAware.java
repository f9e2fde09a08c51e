package com.qualara.pushback;

import com.qualara.utilities.functional.Tuple2;

import java.util.List;

/**
 * A generator that combines several branches; it is given, per branch name, the generators of
 * that branch in order.
 */
public interface SubstreamsAware {

	/**
	 * Each tuple pairs a branch name with that branch's generators in order.
	 */
	void setSubstreams(List<Tuple2<String, List<PushBackGenerator>>> substreams);
}
