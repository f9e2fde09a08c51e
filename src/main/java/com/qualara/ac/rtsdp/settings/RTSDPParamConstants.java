package com.qualara.ac.rtsdp.settings;

/**
 * Parameter names shared by the settings parser and the supported parameter defaults.
 */
public interface RTSDPParamConstants
{
	/**
	 * Number of time values per emit.
	 */
	public static final String NUM_OF_VALUES_PER_EMIT = "numOfValuesPerEmit"; 
	
	/**
	 * Number of series per reducer.
	 */
	public static final String NUM_SERIES_PER_REDUCER = "numSeriesPerReducer";
	
	/**
	 * Future time flag.
	 */
	public static final String EXPORT_FUTURE_FLAG = "exportFutureFlag";
	

}
