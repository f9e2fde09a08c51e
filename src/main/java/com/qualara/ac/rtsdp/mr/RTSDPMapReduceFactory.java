/*
 * Builds the execution plan and the map-side and reduce-side output channels of the RTSDP
 * transposition job. Each output method first parses RTSDPSettings from the job parameters and
 * from the TSDP output read from the container channel. It then wraps the input in an anonymous
 * RecordChannel whose iterator transposes records lazily. The map side derives its VarList from
 * the input data model, while the reduce side reads a serialized VarList from the shared channel,
 * so the reduce-side shared data must carry one.
 */
package com.qualara.ac.rtsdp.mr;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ComponentUtils;
import com.qualara.ac.acbase.MutableParameters;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acmetadata.VarListHelper;
import com.qualara.ac.rtsdp.base.RTSDPUtils;
import com.qualara.ac.rtsdp.settings.MRJobType;
import com.qualara.ac.rtsdp.settings.RTSDPSettings;
import com.qualara.ac.rtsdp.transposition.MapOutputRecordIterator;
import com.qualara.ac.rtsdp.transposition.RedOutputRecordIterator;
import com.qualara.analyticframework.api.Traversable;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.pull.ContainerChannel;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.analyticframework.commons.AFUtils;
import com.qualara.analyticframework.directorapi.plans.ExecutionPlan;
import com.qualara.datamodel.DataModel;

public class RTSDPMapReduceFactory
{
	public String copyright() { return "Copyright Example Vendor 2011"; }

	/**
	 * jobType is not consulted; every call yields a TranspositionMRPlan.
	 */
	public static ExecutionPlan createExecutionPlan(
		MRJobType jobType, 
		MutableParameters parameters, 
		RTSDPSettings settings,
		VarList varList, 
		ACSerializable mapSharedData, 
		ACSerializable redShardData,
		ContainerChannel containerChannel)
  	{
		return new TranspositionMRPlan(parameters, settings, varList, mapSharedData, redShardData, containerChannel);
  	}
	
	public static Traversable<? extends RecordChannel> createMapOutput(
		final RecordChannel inputRecordChannel,
	    final RecordChannel sharedRecordChannel, 
	    ContainerChannel containerChannel, Parameters parameters)
	{
		final VarList varList = VarListHelper.createVarList(inputRecordChannel.getDataModel(), parameters);
		final RTSDPSettings settings = new RTSDPSettings();
		// Parsing runs eagerly, so a bad container or parameter throws ACException here, before
		// any record is read.
		settings.parseAndValidateParams(parameters, varList, RTSDPUtils.createTSDPOutput(containerChannel));
	    
		RecordChannel recordChannel = new RecordChannel()
		{
			@Override
			public String getName()
			{
				return "mapResultsChannel";
			}
			
			@Override
			public RecordIterator getRecordIterator()
			{
				// Each call wraps a fresh input iterator, so every traversal starts again from the
				// first input record.
				return new MapOutputRecordIterator(inputRecordChannel.getRecordIterator(), settings, varList);
			}
			
			@Override
			public DataModel getDataModel()
			{
				// This is the intermediate map model, which differs from the final model that the
				// reduce side reports.
				return RTSDPUtils.createMapOutputDataModel(settings, varList);
			}
		};
		
		return AFUtils.toTraversable(recordChannel);

	}
	
	public static Traversable<? extends RecordChannel> createReduceOutput(
		final RecordChannel inputRecordChannel, 
		final RecordChannel sharedRecordChannel,
		ContainerChannel containerChannel, 
		Parameters parameters)
	{
		// The VarList comes from shared data rather than from the input model, because the
		// reducer's input is map output, not the original records.
		final VarList varList = ComponentUtils.readObject(VarList.class, sharedRecordChannel);
		final RTSDPSettings settings = new RTSDPSettings();
		settings.parseAndValidateParams(parameters, varList, RTSDPUtils.createTSDPOutput(containerChannel));
		
		RecordChannel recordChannel = new RecordChannel()
		{
			@Override
			public String getName()
			{
				return "mapResultsChannel";
			}
			
			@Override
			public RecordIterator getRecordIterator()
			{
				return new RedOutputRecordIterator(inputRecordChannel.getRecordIterator(), settings, varList);
			}
			
			@Override
			public DataModel getDataModel()
			{
				return RTSDPUtils.createOutputDataModel(settings, varList);
			}
		};
		
		return AFUtils.toTraversable(recordChannel);
	}
}
