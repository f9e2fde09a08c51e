/*
 * Describes the RTSDP job to the data-parallel framework as a map stream and a reduce stream. Each
 * stream holds a single component under id "0" wired to the application, and the plan also
 * supplies the map sort keys and task-count hints. The two streams differ only in the component
 * name and in which shared data object they attach; both attach the same input container when one
 * is given. getNumReducersHint estimates the series count from category counts and divides it by
 * the per-reducer setting. It needs setProperties to have run first, because it reads the reduce
 * capacity from propParser.
 */
package com.qualara.ac.rtsdp.mr;

import com.qualara.ac.acbase.ACSerializable;
import com.qualara.ac.acbase.ComponentUtils;
import com.qualara.ac.acbase.MutableParameters;
import com.qualara.ac.acbase.PropertiesParser;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acmetadata.Variable;
import com.qualara.ac.rtsdp.base.RTSDPUtils;
import com.qualara.ac.rtsdp.settings.RTSDPSettings;
import com.qualara.analyticframework.api.IdMapping;
import com.qualara.analyticframework.api.TraversableBuilder;
import com.qualara.analyticframework.api.pull.ContainerChannel;
import com.qualara.analyticframework.api.pull.RecordChannel;
import com.qualara.analyticframework.api.stream.Components;
import com.qualara.analyticframework.api.stream.DataConnections;
import com.qualara.analyticframework.api.stream.ExecutionStream;
import com.qualara.analyticframework.api.stream.StreamComponent;
import com.qualara.analyticframework.commons.AFUtils;
import com.qualara.analyticframework.directorapi.plans.DataParallelPlan;
import com.qualara.analyticframework.directorapi.plans.mixins.JobAware;
import com.qualara.analyticframework.directorapi.plans.mixins.JobDimension;
import com.qualara.analyticframework.directorapi.plans.mixins.SortSpec;
import com.qualara.utilities.functional.Tuple2;

import java.util.Properties;
import java.util.Set;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class TranspositionMRPlan implements DataParallelPlan, SortSpec, JobAware, JobDimension
{
	private static final Logger log = Logger.getLogger(TranspositionMRPlan.class);
	
	/**
	 * Passed to both stream components as their parameters.
	 */
	protected MutableParameters parameters;
	
	protected RTSDPSettings settings;
	
	protected VarList varList;
	
	protected ACSerializable mapSharedData;	
	
	/**
	 * Attached to the reducer as its shared data channel; the reduce output reads its VarList from
	 * that channel.
	 */
	protected ACSerializable redSharedData;
	
	protected ContainerChannel inputContainerChannel;

	/**
	 * Null until setProperties is called; getNumReducersHint dereferences it.
	 */
	protected PropertiesParser propParser;
	
	public TranspositionMRPlan(MutableParameters parameters, RTSDPSettings settings, VarList varList,             
	    ACSerializable mapSharedData, ACSerializable redSharedData, ContainerChannel inputContainerChannel)
	{
		this.parameters = parameters;
		this.settings = settings;
		this.varList = varList;
		this.mapSharedData = mapSharedData;
		this.redSharedData = redSharedData;
		this.inputContainerChannel = inputContainerChannel;
	}
	
	@Override
	public ExecutionStream getMapStream()
	{		
	 	ExecutionStream.Builder builder = new ExecutionStream.Builder();
		
		// The same id "0" keys the data connection and the shared-data and container mappings
		// below.
		builder.setComponents(
			new Components(new StreamComponent[]{ComponentUtils.createStreamComponent("0", "rtsdp_mapper", "rtsdp", parameters)}));
		
		builder.setDataConnections(new DataConnections().connect("0", "application"));
		
		// Shared data is optional; when it is null, the stream has no application input data.
		if (mapSharedData != null) 
		{
			IdMapping<TraversableBuilder<RecordChannel>> sharedData = new IdMapping<TraversableBuilder<RecordChannel>>("0",
				AFUtils.toTraversableBuilder(ComponentUtils.asRecordChannel("sharedDataChannel", mapSharedData)));
			
			builder.setApplicationInputData(sharedData);
		}
		
		if (inputContainerChannel != null)
		{
			// Double-brace initialization: an anonymous IdMapping subclass calls mapId in its
			// instance initializer.
			IdMapping<ContainerChannel> contMap = new IdMapping<ContainerChannel>() {{
				mapId("0", inputContainerChannel);
			}};
		    builder.setApplicationInputContainers(contMap);
		}
	
		return builder.build();	
		
	}

	@Override
	public ExecutionStream getReduceStream()
	{		
	 	ExecutionStream.Builder builder = new ExecutionStream.Builder();
		
		builder.setComponents(
			new Components(new StreamComponent[]{ComponentUtils.createStreamComponent("0", "rtsdp_reducer", "rtsdp", parameters)}));
		
		builder.setDataConnections(new DataConnections().connect("0", "application"));
		
		// Same wiring as the map stream, but with the reducer component and redSharedData.
		if (redSharedData != null) 
		{
			IdMapping<TraversableBuilder<RecordChannel>> sharedData = new IdMapping<TraversableBuilder<RecordChannel>>("0",
				AFUtils.toTraversableBuilder(ComponentUtils.asRecordChannel("sharedDataChannel", redSharedData)));
			
			builder.setApplicationInputData(sharedData);
		}
		
		if (inputContainerChannel != null)
		{
			IdMapping<ContainerChannel> contMap = new IdMapping<ContainerChannel>() {{
				mapId("0", inputContainerChannel);
			}};
		    builder.setApplicationInputContainers(contMap);
		}
	
		return builder.build();			
	}

	@Override
	public Set<Tuple2<String, Direction>> getSortingFields()
	{
		// Primary sort keys are derived by RTSDPUtils from the settings and the VarList.
		return RTSDPUtils.createMapSortFields(settings, varList);
	}

	@Override
	public Set<Tuple2<String, Direction>> getSecondarySortingFields()
	{		
		return null; //Not needed for now
	}

	@Override
	public void setProperties(Properties properties)
	{
		if (log.isEnabledFor(Level.DEBUG))
		{
			log.debug("Properties: " + properties);
		} 
		
		propParser = new PropertiesParser(properties);
	}

	@Override
	public Integer getNumMappersHint()
	{
		return null; //MR can decide how many mappers are needed. 
	}

	/**
	 * Operation required to assist the framework. Number of possible series 
	 * can be calculated based on types and categories of dimension and statistics fields 
	 * together with the user settings with number of series per reducer. Take out the 
	 * max reducer capacity from the user config to make adjustment if necessary.
	 * 
	 * NOTE: This method needs to be used together with the method of setProperties(Properties) 
	 * in order to get reduce capacity.     
	 */
	@Override
	public Integer getNumReducersHint()
	{			
		// Starts at 1 so that the product counts the combinations of categories.
		long possibleSeriesCount = 1;
		
		for (Integer index: settings.getDimFieldIndexList())
		{
			Variable var = varList.getVar(index);
			int numOfCats = var.getEncoder().getNumOfCategories();
			// Fields with 0 or 1 category are skipped, so a field with no categories cannot zero
			// the count. Example: dimensions with 3 and 4 categories and a metric with 2 give 24
			// possible series.
			if (numOfCats > 1)
			{
				possibleSeriesCount *= numOfCats;
			}
		}
				
		Variable metricVar = varList.getVar(settings.getMetricFieldIndex());
		int numOfCats = metricVar.getEncoder().getNumOfCategories();

		if (numOfCats > 1)
		{
			possibleSeriesCount *= numOfCats;
		}
		
	    if (log.isEnabledFor(Level.DEBUG))
		{
			log.debug("Number of possible series count: " + possibleSeriesCount);

		}
		
		int numPerRed = settings.getNumSeriesPerReducer();
	    // Ceiling division: 24 series at 10 per reducer gives 2, plus 1 for the remainder, so 3
	    // reducers.
	    int reqNumReducer = (int) (possibleSeriesCount / numPerRed + (possibleSeriesCount % numPerRed == 0 ? 0 : 1));
	    
	    if (log.isEnabledFor(Level.DEBUG))
		{
			log.debug("Required number of reducers: " + reqNumReducer);
		}  
	    
	    // Without the capacity property, the null default keeps the required count; otherwise the
	    // hint is capped, so a capacity of 2 turns 3 into 2.
	    final Integer reduceCapacity = propParser.getInt("max.reduce.parallel.tasks", null);
	    
	    if (reduceCapacity != null)
	    {
	        if (log.isEnabledFor(Level.DEBUG))
			{
				log.debug("Reduce capacity:  " + reduceCapacity);
			}  
	    	return Math.min(reduceCapacity, reqNumReducer);
	    	
	    } 
	    
	    return reqNumReducer;       
   }
}
