/*
 * Names and IDs shared by the smart reports components: the module and component IDs used in
 * descriptors, and the record and container channel names that the mapper and reducer match on.
 */
package com.qualara.ac.smartreports.base;

public interface SRConstants {

	String NAME = "smart reports engine";
	
	String MODULE_ID = "smartreports";
	
	String SINGLE_COMPONENT_ID = "smartreports_"; // smart reports engine
	
	String SINGLE_COMPONENT_DESCRIPTION = "smart reports engine";
	
	String SR_MAPPER_COMPONENT_ID = "smartreports_mapper"; // smart reports engine mapper component
	
	String SR_MAPPER_COMPONENT_DESCRIPTION = "mapper component of smart reports engine";
	
	String SR_REDUCER_COMPONENT_ID = "smartreports_reducer"; // smart reports engine reducer component
	
	String SR_REDUCER_COMPONENT_DESCRIPTION = "reducer component of smart reports engine";

	/**
	 * Same value as MODULE_ID.
	 */
	String ITERATIVE_DIRECTOR_COMPONENT_ID = "smartreports"; // smart reports engine iterative director component
	
	String ITERATIVE_DIRECTOR_COMPONENT_DESCRIPTION = "iterative director component of smart reports engine";
	
	String OUTPUT_CONTAINERCHANNEL_NAME = "SR_OutputContainerChannel";
	
	String MAPPER_OUTPUT_RECORDCHANNEL_NAME = "mapResultsChannel";
	
	String MAPPER_OUTPUT_RECORDCHANNEL_KEYNAME = "mapResultsKey";
	
	String MAPPER_SHAREDDATE_NAME = "mapSharedDataChannel";
	
	/**
	 * Exact channel name runReduer looks for to find the serialized VarList; a channel with any
	 * other name is treated as mapper results.
	 */
	String REDUCER_SHAREDDATE_NAME = "redSharedDataChannel";
	
	/**
	 * Name given to the single channel returned by SRReduceComponent.getRecordChannels.
	 */
	String REDUCER_OUTPUT_RECORDCHANNEL_NAME = "redResultsChannel";
	
	String REDUCER_OUTPUT_RECORDCHANNEL_KEYNAME = "redResultsKey";
	
	String DEFAULT_INPUT_RECORDCHANNEL_NAME = "pushRecordChannel";
}
