/*
 * Builds the regression-coefficient table for one model. Extract reads the first
 * "regressionCoefficients" parameter estimate of model "0" from the stat XML into seven parallel
 * per-term lists, plus footnote lists and a confidence level. Validate checks the status and the
 * fields, and Generator passes everything by name to a template. Validate and Generator both
 * return early unless the ProcessStatus reads success, and an extraction failure sets it to
 * extract_failed without throwing.
 */
package com.qualara.ac.output.stp.output;

import com.qualara.ac.output.common.Copyright;
import com.qualara.ac.output.common.DataModel;
import com.qualara.ac.output.common.Extractor2;
import com.qualara.ac.output.common.IndexGenerator;
import com.qualara.ac.output.common.ParameterTuple;
import com.qualara.ac.output.common.ParametersType;
import com.qualara.ac.output.common.ProcessStatus;
import com.qualara.ac.output.common.ProcessStatus.process_status;
import com.qualara.ac.output.common.TableGenerator;
import com.qualara.ac.output.common.data.DataHelper;
import com.qualara.ac.output.common.data.vm.VMTextHelper;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.common.exception.OutputMessages;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.output.xmldata.statxml.common.ParameterEstimate;
import com.qualara.ac.output.xmldata.statxml.common.ParameterStats;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

@Copyright
public class MeanStructureModelCoefficients implements Extractor2 {
	
	private final static Logger log 
	  = Logger.getLogger(MeanStructureModelCoefficients.class);

	/**
	 * Seven parallel lists with one entry per model term, in stats order. The same position in
	 * each list is one table row, so both branches in Extract append to all seven.
	 */
	private List<String> modelTerms = new ArrayList<String>();
	private List<Double> cofficient = new ArrayList<Double>();
	private List<Double> stdError = new ArrayList<Double>();
	private List<Double> t = new ArrayList<Double>();
	private List<Double> sig = new ArrayList<Double>();
    private List<Double> lowerBound = new ArrayList<Double>();
    private List<Double> upperBound = new ArrayList<Double>();
    
    private List<ParameterEstimate> parameterEstimates;
                                                                    
    /**
     * A whole-number percent: confidenceLevel from the stat XML, rounded, or 95 when that
     * parameter is absent.
     */
    private Integer confidenceLevel;  //95 default

	/**
	 * Footnote cell index strings; entry i pairs with footValues entry i.
	 */
	private ArrayList<String> footIndexs;
	private ArrayList<Integer> footValues;
	
	@Override
	public String Generator(TableGenerator tablegenerator, String path,
	  List<ParameterTuple> parameters) {
		// Check process status or not
		if (Status() != process_status.success)
			return null;

		// Content
		Map<String, Object> output = new HashMap<String, Object>();
		
		// put value into Map
		// It's requestor's duty to make sure value not null
		// Table
		output.put("modelTerms", modelTerms);
		output.put("cofficient", cofficient);
		output.put("stdError", stdError);
		output.put("t", t);
		output.put("sig", sig);
		output.put("lowerBound", lowerBound);
		output.put("upperBound", upperBound);
	
		// Footnote
		output.put("confidenceLevel", confidenceLevel);
		
		output.put("footIndexs", footIndexs);
		output.put("footValues", footValues);
		
		String ret = tablegenerator.Generator(path, output);
		if (log.isDebugEnabled())
			log.debug(ret);
		return ret;

	}

	@Override
	public boolean Validate() {
		// Check process status
		boolean result = true;
		try {
			if (!Status().equals(process_status.success)) {
				return false;
			}
			// Use validatenull4class to check all fields are not null.
			// It's extracter's duty to extract all fields that are defined in policy
			ProcessStatus.validatenull4class(this);
		} catch (NullPointerException e) {
			StatusReset(process_status.validate_failed, e);
			result = false;
		}

		return result;
	}
	

	@Override
	public void Extract(Map<ParametersType, Object> parameters) {

		try {
			StatXML statXml = (StatXML) parameters.get(ParametersType.STATXML);
			DataModel datamodel = (DataModel)parameters.get(ParametersType.DATAMODEL);
			// A null anywhere along this chain, or a missing StatXML, raises NullPointerException
			// and lands in the catch below.
			parameterEstimates = 
			  statXml.getPMMLModelByID("0").
			  getTrainingSummary().getParameterEstimates();
			
			List<ParameterStats> parameterStatsList = null;
			
			// Stops at the first match. If no estimate has that source, parameterStatsList stays
			// null, the loop below throws NullPointerException, and the status becomes
			// extract_failed.
			for(ParameterEstimate parameterEstimate:parameterEstimates)
			{
				if(parameterEstimate.getParameterSource().
				  equals("regressionCoefficients"))
				{
					// Find the first regressionCoefficients
					parameterStatsList = parameterEstimate.getParameterStatsList();
					break;
				}
			}

			// called by extract(). for footnote("will be set to zero")
			footIndexs = new ArrayList<String>();
			footValues = new ArrayList<Integer>();
			
			// The lists are appended to, not cleared, so a second Extract on the same instance
			// adds its rows after the first set.
			for(ParameterStats stats: parameterStatsList){
				modelTerms.add(VMTextHelper.convertToVMText(datamodel, stats.getParamLabel()).toString());
				cofficient.add(stats.getEstimate());
				// A zero estimate gets footnote value 0 and null for the other five statistics.
				// The footnote index is built from 0 and the term's list position
				// cofficient.size()-1, which is 2 for a zero third term.
				if(DataHelper.doubleValsEqual(stats.getEstimate(), 0.0)){
					footValues.add(0);
					footIndexs.add(IndexGenerator.getCellIndexString(0,cofficient.size()-1,6,cofficient.size()));
					
					stdError.add(null);
					t.add(null);
					sig.add(null);
					lowerBound.add(null);
					upperBound.add(null);
				}else{
					stdError.add(stats.getStdError());
					t.add(stats.getTTest());
					sig.add(stats.getSig());
					lowerBound.add(stats.getConfIntervalLower());
					upperBound.add(stats.getConfIntervalUpper());
				}
			}

			// Read the confidence level from the stat xml; default to 95 if not found.
			if (statXml.getParameterValue("confidenceLevel") != null) {
				// Math.round on a float yields an int, so "95" gives 95 and "99.5" gives 100. A
				// non-numeric value throws NumberFormatException, which this catch does not
				// handle.
				confidenceLevel = Math.round(Float.parseFloat(statXml
						.getParameterValue("confidenceLevel")));
			} else {
				confidenceLevel = 95;
			}

		} catch (NullPointerException e) {
			// The failure is recorded rather than thrown, so callers learn of it only through
			// Status or Validate.
			StatusReset(process_status.extract_failed, e);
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
	 * Sets extract_failed, logs, then always throws, so the caller of this method never continues
	 * past it.
	 */
	public void StatusReset_Extract_Failed(String message, OutputMessages outputMessage)
	{
		StatusReset(process_status.extract_failed, message);		
		log.error("[STP OutputComponent] illegal required: " + message);
		throw new OutputMessageException(outputMessage,message,"[STP]");		
	} 
	
}
