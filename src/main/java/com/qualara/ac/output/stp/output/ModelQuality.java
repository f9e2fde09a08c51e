/*
 * Extracts three fit statistics of model "0" (MSE, R-square and adjusted R-square) from the stat
 * XML and renders them as one list through a template. A missing element makes Extract set
 * extract_failed and throw. Generator renders whatever the fields hold without checking the
 * status, so only Validate guards against a failed or incomplete extraction.
 */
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
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.output.xmldata.statxml.common.StatisticName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

@Copyright
public class ModelQuality implements Extractor2 {
	
	private final static Logger log = Logger.getLogger(ModelQuality.class);
	
	/**
	 * These are null until Extract sets them.
	 */
	private Double mse;
	private Double rSquare;
	private Double adjRsquare;
	
	/**
	 * Generate html table
	 */
	public String Generator(TableGenerator tablegenerator, String path,List<ParameterTuple> parameters) {

		Map<String, Object> output = new HashMap<String, Object>();
		// The order mse, rSquare, adjRsquare is the only thing that tells the three values apart
		// in the output map.
		List<Double> cells = new ArrayList<Double>();
		cells.add(mse);
		cells.add(rSquare);
		cells.add(adjRsquare);	
		output.put("cells", cells);
		
		String ret = tablegenerator.Generator(path, output);
		if (log.isDebugEnabled())
		log.debug(ret);
		
		return ret;
		
	}
	
	/**
	 * validate the object
	 */
	public boolean Validate()
	{	// check process status 
		boolean result = true;
		try{
			// A status other than success, such as extract_failed or validate_failed, returns
			// false without running the null check.
			if(!Status().equals(process_status.success)) return false;
			ProcessStatus.validatenull4class(this);
		}catch (NullPointerException e){
			StatusReset(process_status.validate_failed, e);
			result = false;
		}	
		return result;
	}
	
	/**
	 * extract data from xml object 
	 */
	@Override
	public void Extract(Map<ParametersType, Object> parameters)
	{
		try {
			StatXML statXml = (StatXML)parameters.get(ParametersType.STATXML); // extract element 
			// Each line walks the chain from model "0" again, and a null anywhere in it raises
			// NullPointerException.
			mse = statXml.getPMMLModelByID("0").getModelDiagnostics().getStatistic(StatisticName.MSE);
			rSquare = statXml.getPMMLModelByID("0").getModelDiagnostics().getStatistic(StatisticName.RSquare);
			adjRsquare = statXml.getPMMLModelByID("0").getModelDiagnostics().getStatistic(StatisticName.AdjRSquare);
		} catch (NullPointerException e) {
			// This call rethrows as OutputMessageException, so Extract does not return normally on
			// failure.
			StatusReset_Extract_Failed(e.getLocalizedMessage(), OutputMessages.PMML_Element_Missing);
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
	
	/**
	 * Always throws after logging, so the status set here is seen only by code that catches the
	 * exception and keeps this instance.
	 */
	public void StatusReset_Extract_Failed(String message, OutputMessages outputMessage)
	{
		StatusReset(process_status.extract_failed, message);		
		log.error("[STP OutputComponent] missing parameter: " + message);
		throw new OutputMessageException(outputMessage,message,"[STP]");		
	} 
	
}
