/*
 * Holds the sort fields and optional reducer count that SortDirector hands over as a sort plan
 * with no map or reduce stream of its own; the mapper hint and secondary sort fields are left
 * null.
 */
package com.qualara.ac.sortdirector;

import com.qualara.analyticframework.api.stream.ExecutionStream;
import com.qualara.analyticframework.directorapi.plans.SortExecutionPlan;
import com.qualara.analyticframework.directorapi.plans.mixins.JobDimension;
import com.qualara.analyticframework.directorapi.plans.mixins.SortSpec.Direction;
import com.qualara.utilities.functional.Tuple2;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Sort execution plan carrying the sort fields and the reducer count hint.
 *
 */
public class SortPlan implements SortExecutionPlan, JobDimension {

	/**
	 * A LinkedHashSet keeps the given field order and drops a later entry equal to an earlier one
	 * under Tuple2 equality.
	 */
	Set<Tuple2<String, Direction>> sortFields = new LinkedHashSet<Tuple2<String, Direction>>();
	Integer partitionsNo = null;

	public SortPlan(List<Tuple2<String, Direction>> sortFields,
			Integer partitionsNo) {
		 this.sortFields.addAll(sortFields);
		this.partitionsNo = partitionsNo;
	}

	@Override
	public ExecutionStream getMapStream() {
		return null;
	}

	@Override
	public ExecutionStream getReduceStream() {
		return null;
	}

	@Override
	public Integer getNumMappersHint() {
		return null;
	}

	@Override
	public Integer getNumReducersHint() {
		return partitionsNo;
	}

	/**
	 * Returns the plan's own set rather than a copy, so changes made through it alter the plan.
	 */
	@Override
	public Set<Tuple2<String, Direction>> getSortingFields() {
		return sortFields;
	}

	@Override
	public Set<Tuple2<String, Direction>> getSecondarySortingFields() {
		return null;
	}

}
