/*
 * Turns component parameters into a sort execution plan. init must run first: it reads each struct
 * entry of the sortFields list into a field name and direction pair kept in sortingFields, and
 * reads the optional partitionsNumber into partitionsNo. getExecutionPlan hands both to a
 * SortPlan, and postAnalyze passes results through.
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
import com.qualara.analyticframework.directorapi.plans.mixins.SortSpec;
import com.qualara.utilities.functional.Tuple2;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class SortDirector implements ExecutionDirector {

	private static final Logger log = Logger.getLogger(SortDirector.class);

	/**
	 * Pairs are kept in the same order as the sortFields entries.
	 */
	List<Tuple2<String, SortSpec.Direction>> sortingFields = new ArrayList<Tuple2<String, SortSpec.Direction>>();

	/**
	 * Stays null unless init finds a partitionsNumber parameter.
	 */
	Long partitionsNo = null;

	public DirectorDescriptor getDescriptor() {
		return new SortDirectorDescriptor();
	}

	public void init(Parameters params, DirectorContext context) {
		if (log.isEnabledFor(Level.DEBUG))
			log.debug("Init component : " + this.getClass().getName());
		Parameter sortingFieldsParam = params.getParameter("sortFields");
		ListParamValue lpv = sortingFieldsParam.getValueAs(ListParamValue.class);
		// Entries that are not structs are skipped without error.
		for (ParamValue pv : lpv) {
			if (pv instanceof StructParamValue) {
				StructParamValue structPv = (StructParamValue) pv;
				String fieldName = null;
				// Applies when the entry has no direction member.
				SortSpec.Direction direction = SortSpec.Direction.ASC; // default
				Parameter nameParam = structPv.get("name");
				Parameter directionParam = structPv.get("direction");
				// Without a name member the pair is still added, with a null field name.
				if (nameParam != null) {
					fieldName = ((StringParamValue) nameParam.getValueAs(StringParamValue.class)).getValue();
				}
				if (directionParam != null) {
					// Only the text ascending, in any letter case, gives ASC; any other value,
					// such as asc or DESCENDING, gives DESC.
					direction = ("ascending".equalsIgnoreCase(((StringParamValue) directionParam
							.getValueAs(StringParamValue.class)).getValue())) ? SortSpec.Direction.ASC
							: SortSpec.Direction.DESC;
				}
				sortingFields.add(new Tuple2<String, SortSpec.Direction>(fieldName, direction));
			}
		}
		Parameter partitionsNumberParam = params.getParameter("partitionsNumber");
		if (partitionsNumberParam != null) {
			partitionsNo = ((IntParamValue) partitionsNumberParam.getValueAs(IntParamValue.class)).getValue();
		}
	}

	public ExecutionPlan getExecutionPlan() {
		// Narrows the Long to an Integer, so 4L becomes 4; a missing count is passed on as null.
		return new SortPlan(sortingFields, partitionsNo != null ? Integer.valueOf(partitionsNo.intValue()) : null);
	}

	public DirectorExecutionResults postAnalyze(DirectorExecutionResults results) {
		// Results are returned unchanged.
		return results;
	}
}
