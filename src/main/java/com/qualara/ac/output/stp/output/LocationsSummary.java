package com.qualara.ac.output.stp.output;

import com.qualara.ac.output.common.Copyright;
import com.qualara.ac.output.common.Extractor2;
import com.qualara.ac.output.common.ParameterTuple;
import com.qualara.ac.output.common.ParametersType;
import com.qualara.ac.output.common.ProcessStatus;
import com.qualara.ac.output.common.ProcessStatus.process_status;
import com.qualara.ac.output.common.TableGenerator;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.common.exception.OutputMessages;
import com.qualara.ac.output.stp.xmldata.STPXML;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Builds the locations summary table from the included and excluded location counts in the STP
 * PMML.
 */
@Copyright
public class LocationsSummary implements Extractor2
{
	private final static Logger log = Logger.getLogger(LocationsSummary.class);
	/*
	 * number of locations in estimation and total
	 */
	/** number of excluded location	 */
	private Integer excluded = 0;
	/** number of included location	 */
	private Integer included = 0;
	
	
	/**
	 * Generate html table
	 */
	public String Generator(TableGenerator tablegenerator, String path, List<ParameterTuple> parameters) {
		// check process status
		if(Status() != process_status.success)
			return null;
		
		// calculate total and percent 
		double total = excluded + included;
		// Integer over double promotes to floating division, so 3 excluded of 12 gives 25.0; with
		// both counts zero the total is 0 and the percents become NaN.
		Double percentExcluded = excluded/total*100;
		Double percentIncluded = included/total*100;
		
		// put estimation model post table data into HashMap 
		Map<String, Object> output = new HashMap<String, Object>();
		
		output.put("included", included);
		output.put("excluded", excluded);
		output.put("total", total);
		output.put("percentExcluded", percentExcluded);
		output.put("percentIncluded", percentIncluded);//put value into Map using template para name
		
		// transform to html 
		String ret = tablegenerator.Generator(path, output);
		if (log.isDebugEnabled())
		log.debug(ret);
		return ret;
		
	}
	
	/**
	 * validate the object
	 */
	public boolean Validate() {
		// check process status
		boolean result = true;
		try{
			// Any status other than success skips the null check and reports invalid without
			// changing the status.
			if(!Status().equals(process_status.success)) return false;
			// Reflective null check over all fields; a NullPointerException marks the component
			// validate_failed.
			ProcessStatus.validatenull4class(this);
		}catch (NullPointerException e){
			StatusReset(process_status.validate_failed, e);
			result = false;
		}
		
		return result;
	}
	
	/**
	 * extract data from PMML object
	 * parameters -- save all kinds of parameters packaged in the form of Map
	 */
	@Override
	public void Extract(Map<ParametersType, Object> parameters) {
		try {
			STPXML pmml = (STPXML)parameters.get(ParametersType.STPXML); // extract element to javaobject
			// Any missing element or statistic in this chain raises NullPointerException, which is
			// handled below as a missing PMML element.
			excluded = pmml.getSpatialTemporalRegression().getTrainingInstances().getStatistic("numOfExcludedLocations").getValue().intValue();
			included = pmml.getSpatialTemporalRegression().getTrainingInstances().getStatistic("numOfIncludedLocations").getValue().intValue();
		} catch (NullPointerException e) {
			// Reports the included-locations name even when the excluded statistic was the missing
			// one; this call throws, so Extract never returns normally after a failure.
			StatusReset_Extract_Failed("numOfIncludedLocations", OutputMessages.PMML_Element_Missing);	
		}
	}
	
	private ProcessStatus status = new ProcessStatus(); // the status of component
	
	public process_status Status() // get the process status of component
	{
		return this.status.getstatus();
	}
	
	public void StatusReset(process_status status, Exception e)
	{
		this.status.setstatus(status, e);
	}
	
	public void StatusReset(process_status status, String message)
	{
		this.status.setstatus(status, message);
	}
	
	public void StatusReset_Extract_Failed(String message, OutputMessages outputMessage)
	{
		StatusReset(process_status.extract_failed, message);		
		log.error("[STP OutputComponent] missing parameter: " + message);
		// Always throws, so callers of this method never continue past it.
		throw new OutputMessageException(outputMessage,message,"[STP]");		
	} 
	
}
