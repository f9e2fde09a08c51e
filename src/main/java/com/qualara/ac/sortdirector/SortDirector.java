/*
 * Turns configured sort parameters into a sort execution plan. init must run first: it reads the
 * sort-field structs, each a field name and a direction, into an ordered list and reads the
 * optional partition count. getExecutionPlan then copies both into a new SortPlan, and postAnalyze
 * passes results through unchanged.
 */
package com.qualara.ac.sortdirector;

import com.qualara.analyticframework.api.parameters.ParamValue;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.parameters.values.IntParamValue;
import com.qualara.analyticframework.api.parameters.values.ListParamValue;
import com.qualara.analyticframework.api.parameters.values.StringParamValue;
import com.qualara.analyticframework.api.parameters.values.StructParamValue;
import com.qualara.analyticframework.directorapi.DirectorContext;
import com.qualara.analyticframework.directorapi.DirectorDescriptor;
import com.qualara.analyticframework.directorapi.DirectorExecutionResults;
import com.qualara.analyticframework.directorapi.ExecutionDirector;
import com.qualara.analyticframework.directorapi.plans.ExecutionPlan;
import com.qualara.analyticframework.directorapi.plans.mixins.SortSpec.Direction;
import com.qualara.utilities.functional.Tuple2;

import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Sort director setups a sort plan on the input data
 *
 */

public class SortDirector implements ExecutionDirector {

	private static final Logger log = LogManager.getLogger(SortDirector.class);

	/**
	 * Filled by init in parameter order; init appends without clearing, so calling it twice keeps
	 * the entries from both calls.
	 */
	List<Tuple2<String, Direction>> sortingFields = new ArrayList<Tuple2<String, Direction>>();
	/**
	 * Stays null when the partitionsNumber parameter is absent, and getExecutionPlan passes that
	 * on as a null reducer hint.
	 */
	Long partitionsNo = null;

	@Override
	public DirectorDescriptor getDescriptor() {
		return new SortDirectorDescriptor();
	}


	@Override
	public void init(Parameters params, DirectorContext context) {
		if (log.isEnabled(Level.DEBUG)){
			log.debug("Init component : " + getClass().getName());
		}
		Parameter sortingFieldsParam = params.getParameter(SortDirectorDescriptor.SORT_FIELDS);
		ListParamValue lpv = sortingFieldsParam.getValueAs(ListParamValue.class);
		// Entries of the list that are not structs are skipped silently.
		for (ParamValue pv : lpv) {
			if (pv instanceof StructParamValue){ 
				StructParamValue structPv = (StructParamValue) pv;
				String fieldName = null;
				// ASC is used when the struct has no direction; a missing name leaves the field
				// name null rather than dropping the entry.
				Direction direction = Direction.ASC;
				
				Parameter nameParam = structPv.get(SortDirectorDescriptor.NAME);
				Parameter directionParam = structPv.get(SortDirectorDescriptor.DIRECTION);
				
				if (nameParam != null) {
					fieldName = nameParam.getValueAs(StringParamValue.class).getValue();
				}
				if (directionParam != null) {
					// Only "ascending", compared ignoring case, gives ASC; any other text, such as
					// "descending" or "DESCENDING", gives DESC.
					direction = "ascending".equalsIgnoreCase(directionParam.getValueAs(StringParamValue.class).getValue()) ? Direction.ASC : Direction.DESC;
				}
				sortingFields.add(new Tuple2<String, Direction>(fieldName, direction));
			}
		}
		Parameter partitionsNumberParam = params.getParameter(SortDirectorDescriptor.PARTITIONS_NUMBER);
		if (partitionsNumberParam != null) {
			partitionsNo = partitionsNumberParam.getValueAs(IntParamValue.class).getValue();
		}
	}

	@Override
	public ExecutionPlan getExecutionPlan() {
		// The conditional keeps null as null, and a configured 8 becomes the Integer 8.
		return new SortPlan(sortingFields, (partitionsNo != null ? partitionsNo.intValue() : null));
	}


	@Override
	public DirectorExecutionResults postAnalyze(
			DirectorExecutionResults results) {
		// there are no products of this component
		return results;
	}



}
