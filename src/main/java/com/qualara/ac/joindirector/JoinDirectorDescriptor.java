package com.qualara.ac.joindirector;

import com.qualara.analyticframework.api.parameters.ParamValue;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.componentapi.expectedparams.AnyStructParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectBoolParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectListParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectStringParam;
import com.qualara.analyticframework.directorapi.DirectorDescriptor;
import com.qualara.analyticframework.directorapi.plans.JoinExecutionPlan;

/**
 * Describes the join director: matchFields lists pairs of fields (source name to field name)
 * that must match, outputFields gives for each source the fields it contributes, joinType is
 * Inner, Outer, Anti or Cartesian (Inner by default), nonMatchingSources lists the sources whose
 * unmatched records are kept and largeSet marks large data.
 */
public class JoinDirectorDescriptor implements DirectorDescriptor {

	@Override
	public String getDescription() {
		return "Join Director";
	}

	@Override
	public String getVendor() {
		return "Qualara";
	}

	@Override
	public String getCopyright() {
		return "";
	}

	@Override
	public String getVersion() {
		return "1.0.0.0";
	}

	@Override
	public Parameters getSupportedParameters() {
		// The allowed joinType names come from the enum, so a new join type is accepted without
		// changing this list.
		JoinExecutionPlan.JoinType[] types = JoinExecutionPlan.JoinType.values();
		String[] typeNames = new String[types.length];
		for (int i = 0; i < types.length; i++) {
			typeNames[i] = types[i].name();
		}
		// joinType defaults to Inner and largeSet defaults to false.
		return new Parameters(
				new ExpectParam("matchFields", new ExpectListParam(new ParamValue[] {new AnyStructParam()}), false),
				new ExpectParam("outputFields", new AnyStructParam(), false),
				new ExpectParam("joinType", new ExpectStringParam(JoinExecutionPlan.JoinType.Inner.name(), typeNames), true),
				new ExpectParam("nonMatchingSources", new ExpectListParam(new ParamValue[0]), true),
				new ExpectParam("largeSet", new ExpectBoolParam(false), true));
	}

	@Override
	public String getDirectorId() {
		// These ids locate the director within its module.
		return "director";
	}

	@Override
	public String getModuleId() {
		return "joindirector";
	}
}
