/*
 * Defines the GTT job as a non-equi join plan. The map stream and the reduce stream each contain
 * one component, gttmapper or gttreducer from module gtt, which receives the full parameter set
 * and is connected to application. The EDS name names both streams, is reported as the large set
 * and is the only key of the output fields. The input taxonomy path is the only shared data, and
 * no mapper or reducer count hints are given.
 */
package com.qualara.ac.gttdirector;

import com.qualara.ae.gtthelpers.GttSettings;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.stream.Components;
import com.qualara.analyticframework.api.stream.DataConnections;
import com.qualara.analyticframework.api.stream.ExecutionStream;
import com.qualara.analyticframework.api.stream.StreamComponent;
import com.qualara.analyticframework.directorapi.plans.NonEquiJoinPlan;
import com.qualara.analyticframework.directorapi.plans.mixins.JobDimension;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class GttPlan implements NonEquiJoinPlan, JobDimension{
	
	private final GttSettings gttSettings;
	
	public GttPlan(Parameters parameters){
		gttSettings = new GttSettings(parameters);
	}
	
	/**
	 * No hint is given for the number of mappers
	 * 
	 */
	@Override
	public Integer getNumMappersHint() {
		return null;
	}

	/**
	 * No hint is given for the number of reducers
	 * 
	 */
	@Override
	public Integer getNumReducersHint() {
		return null;
	}

	@Override
	public Map<String, Collection<String>> getOutputFields() {
		// A single entry maps the EDS name to its output field list.
		Map<String, Collection<String>> outputFields = new HashMap<String, Collection<String>>();
		
		outputFields.put(gttSettings.getEdsName(), gttSettings.getEdsOutputFields());
		
		return outputFields;
	}

	@Override
	public Collection<ExecutionStream> getMapStreams() {
		return Collections.singletonList(
			new ExecutionStream(
					gttSettings.getEdsName(), 
					new Components(
						new StreamComponent(){{
							// The double-brace initializer sets the inherited component fields. Id
							// 0 is the id that the connect call below links to application.
							id = "0";
							componentId = "gttmapper";
							moduleId = "gtt";
							parameters = GttPlan.this.gttSettings.getParameters();
						}}
				), new DataConnections().connect("0", "application"), null));
		
	}

	@Override
	public ExecutionStream getReduceStream() {
		return new ExecutionStream(gttSettings.getEdsName(), new Components(
				new StreamComponent(){{
					id = "0";
					componentId = "gttreducer";
					moduleId = "gtt";
					parameters = GttPlan.this.gttSettings.getParameters();
				}}
		), new DataConnections().connect("0", "application"), null);
		
	}

	@Override
	public String getLargeSet() {
		return gttSettings.getEdsName();
	}

	@Override
	public Collection<String> getShareData() {
		return Collections.singleton(gttSettings.getInputTaxonomyPath());
	}
	
}
