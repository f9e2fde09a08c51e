/*
 * Builds a stratified-sampling plan for a data-parallel map/reduce run, with one stratum per
 * target category. The constructor turns per-category record counts into per-stratum sample sizes
 * and packs them into a shared parameter list with the seed, the repeatability flag and an
 * optional frequency field. getMapStream and getReduceStream both hand that list to
 * "complexSampling" components. In the map stream, a record filter drops rows with bad weights or
 * null or user-missing model fields, and a field filter keeps only the fields the model uses. The
 * sort specs group records by target and, when repeatable, fix their order within each group.
 */
package com.qualara.ac.generalizedlinear.modelselection.sample;

import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acmetadata.Variable;
import com.qualara.ac.generalizedlinear.settings.GLESettings;
import com.qualara.analyticframework.api.parameters.ParamValue;
import com.qualara.analyticframework.api.parameters.Parameter;
import com.qualara.analyticframework.api.parameters.Parameters;
import com.qualara.analyticframework.api.parameters.values.ListParamValue;
import com.qualara.analyticframework.api.parameters.values.StringParamValue;
import com.qualara.analyticframework.api.stream.Components;
import com.qualara.analyticframework.api.stream.DataConnections;
import com.qualara.analyticframework.api.stream.ExecutionStream;
import com.qualara.analyticframework.api.stream.StreamComponent;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectIntParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectListParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectRealParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectStringParam;
import com.qualara.analyticframework.componentapi.expectedparams.ExpectStructParam;
import com.qualara.analyticframework.directorapi.plans.DataParallelPlan;
import com.qualara.analyticframework.directorapi.plans.mixins.SortSpec;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.IntVal;
import com.qualara.datarecord.RealVal;
import com.qualara.datarecord.StringVal;
import com.qualara.math.MissingValue;
import com.qualara.utilities.functional.Tuple2;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;

public class StratifiedSample implements DataParallelPlan, SortSpec {

	public String copyright() {
		return "Copyright IBM Corp. 2011";
	}
	
	/**
	 * Exposes a list as an Iterable that walks it by index; the list is read live on each call, so
	 * it is not a snapshot.
	 */
	private class IterParam implements Iterable<ParamValue> {

		public String copyright() {
			return "Copyright IBM Corp. 2011";
		}
		
		private List<ParamValue> content = null;
		
		public IterParam(List<ParamValue> content) {
			this.content = content;
		}
		
		@Override
		public Iterator<ParamValue> iterator() {
		
			return new Iterator<ParamValue>() {

				private int ind = 0;
				
				@Override
				public boolean hasNext() {
					
					return ind < content.size();
				}

				@Override
				public ParamValue next() {
					
					// There is no bounds check, so calling next past the end throws
					// IndexOutOfBoundsException from List.get.
					ParamValue val = content.get(ind);
					ind++;
					
					return val;
				}

				@Override
				public void remove() {
					
				}
				
			};
		}
	}
	
	/**
	 * Holds one stratum's key values, target sample size and record count, and converts them into
	 * the struct parameter the sampling component reads.
	 */
	private class StrataParam {

		public String copyright() {
			return "Copyright IBM Corp. 2011";
		}
		
		private double samplingCount = 0.0;
		private double recordCount = 0.0;
		
		private List<ParamValue> keyVals = null;
		
		public StrataParam(DataVal[] keyVals, double samplingCount, 
				double recordCount) {
			this.keyVals = new ArrayList<ParamValue>();
			
			// The first key's data type picks the conversion for every key, and each key is cast
			// to the matching value class.
			if(null == keyVals || keyVals.length == 0) {
				this.keyVals = null;
			}
			else if(keyVals[0].getDataType() == DataVal.DataType.INT){
				for(int i = 0; i < keyVals.length; i++) {
					this.keyVals.add(new ExpectIntParam(((IntVal)keyVals[i]).getVal()));
				}
			}
			else if(keyVals[0].getDataType() == DataVal.DataType.REAL 
					|| keyVals[0].getDataType() == DataVal.DataType.TIME
					|| keyVals[0].getDataType() == DataVal.DataType.DATE 
					|| keyVals[0].getDataType() == DataVal.DataType.TIMESTAMP) {
				for(int i = 0; i < keyVals.length; i++) {
					this.keyVals.add(new ExpectRealParam(((RealVal)keyVals[i]).getVal()));
				}
			}
			else if(keyVals[0].getDataType() == DataVal.DataType.STRING) {
				for(int i = 0; i < keyVals.length; i++) {
					this.keyVals.add(new ExpectStringParam(((StringVal)keyVals[i]).getVal()));
				}
			}
			else {
				// Unsupported key types leave keyVals null, so getParamValue returns null for this
				// stratum.
				this.keyVals = null;
			}
			
			this.samplingCount = samplingCount;
			this.recordCount = recordCount;
		}
		
		public ExpectStructParam getParamValue() {
			if(keyVals == null) {
				return null;
			}
			else {
				// Both counts are truncated to long here, so a sampling count of 432.0 becomes
				// 432.
				return new ExpectStructParam(new Parameter[]{
						Parameter.makeIntParam("samplingCount", (long)this.samplingCount),
						Parameter.makeIntParam("recordCount", (long)this.recordCount),			
						new Parameter("key", new ExpectListParam(new IterParam(this.keyVals)))
						});
			}
		}
	}
	
	private static Logger log = Logger.getLogger(StratifiedSample.class);

	protected GLESettings settings = null;
	protected VarList varList = null;

	private List<Parameter> sampleParam = null;
	private List<ParamValue> keyFields = null;
	private List<ParamValue> strata = null;
	private String tgtField = null;
	private boolean repeatable = false;
	/**
	 * NaN by default; getSecondarySortingFields checks this value to decide whether a record-type
	 * sort key is needed.
	 */
	private double recordCount = Double.NaN;
	/**
	 * Both filter settings are rebuilt on each getMapStream call; until then they stay null.
	 */
	protected Parameters filterFieldSettings = null;
	protected Parameters filterRecSettings = null;
	
	public StratifiedSample(GLESettings settings, VarList varList, String tgtField, String freqField,
				DataVal[] tgtCatValues, double[] tgtCatCounts, 
				long randomSeed, boolean repeatable, double samplingCount, double recordCount){
		// The value and count arrays are matched by index, so a null array or a length mismatch is
		// rejected before any state is set.
		if(null == tgtCatValues || null == tgtCatCounts || tgtCatCounts.length != tgtCatValues.length) {
			throw new ACException(ACMessages.INTERNAL_ERROR);
		}
		else{
			this.settings = settings;
			this.varList = varList;
			this.tgtField = tgtField;
			this.repeatable =repeatable;
			this.recordCount = recordCount;
			
			this.sampleParam = new ArrayList<Parameter>();
			this.keyFields = new ArrayList<ParamValue>();
			// There is a single key field, the target, which matches the single key value given to
			// each stratum below.
			this.keyFields.add(new ExpectStringParam(tgtField));
			this.strata = new ArrayList<ParamValue>();
			// Each category keeps the overall sampling fraction. Example: samplingCount 1000 and
			// recordCount 10000 give a rate of 0.1. A category of 4321 records then gets
			// floor(432.1) = 432. A category of 5 gets floor(0.5) = 0, which is raised to 1, so
			// every category is sampled.
			double rate = samplingCount/recordCount;
			for(int i = 0; i < tgtCatCounts.length; i++){
				DataVal[] tgtICatVal = new DataVal[1];
				tgtICatVal[0] = tgtCatValues[i];
				double iSamplingCount = tgtCatCounts[i] * rate;
				iSamplingCount = Math.floor(iSamplingCount);
				// If rate is NaN, the comparison is false, so NaN is kept, and it later becomes 0
				// when cast to long.
				if(iSamplingCount < 1){
					iSamplingCount = 1;
				}
				strata.add(new StrataParam(tgtICatVal, iSamplingCount, tgtCatCounts[i]).getParamValue());
			}
			
			// The stratification struct pairs the key field names with the per-category strata in
			// the same order as tgtCatValues.
			final ExpectStructParam stratiPara = 
							new ExpectStructParam(new Parameter[]{
									new Parameter("keyFields", new ExpectListParam(new IterParam(keyFields))),
									new Parameter("strata", new ExpectListParam(strata))
							});
			
			this.sampleParam.add(Parameter.makeIntParam("randomSeed", randomSeed));
			this.sampleParam.add(Parameter.makeBoolParam("repeatable",  repeatable));
			// An empty freqField leaves the frequencyField parameter out of the list.
			if(!freqField.equals("")) {
				this.sampleParam.add(Parameter.makeStringParam("frequencyField", freqField));
			}
			// Both the mapper and the reducer read this same list through getParameters, so both
			// see identical sampling settings.
			this.sampleParam.add(new Parameter("stratification", stratiPara));
		}
	}
	
	@Override
	public ExecutionStream getMapStream() {
		if(log.isEnabledFor(Level.DEBUG)) {
			log.debug("getMapStream");
		}
		
		// Output of component "0", the record filter, is sent to the field filter, to the mapper
		// and to the application.
		Set<String> dataConnectionDests = new HashSet<String>();
		
		dataConnectionDests.add("1");
		dataConnectionDests.add("2");
		dataConnectionDests.add("application");
		
		this.filterRecSettings = new Parameters(
					new Parameter[]{
							new Parameter("lambdaId", new StringParamValue("k1")),
							new Parameter("lambdaExpression", new StringParamValue(genLambdaForFilterRecs()))
							});
		
		this.filterFieldSettings = new Parameters(
				new Parameter[]{new Parameter("fieldList", new ListParamValue(getUsedFields()))});
		
		return new ExecutionStream("MAP", new Components( new StreamComponent[] {
				
				new StreamComponent() {
					{
						id = "0";
						this.componentId = "filterRecords";
						this.moduleId = "filterRecords";
						
						this.parameters = filterRecSettings;
					}
				},
				
				new StreamComponent() {
					{
						id = "1";
						this.componentId = "filterFields";
						this.moduleId = "filterFields";
						
						this.parameters = filterFieldSettings;
				}},
				
				new StreamComponent() {
					{	id = "2";
						this.componentId = "mapper";
						this.moduleId = "complexSampling";

						// StratifiedSample.this is needed to reach the outer getParameters from
						// inside the anonymous component's initializer.
						this.parameters = StratifiedSample.this.getParameters();
				}}
		}), new DataConnections().connect("0", dataConnectionDests), null);
	}

	@Override
	public ExecutionStream getReduceStream() {
		if(log.isEnabledFor(Level.DEBUG)) {
			log.debug("getReduceStream");
		}
		// The reduce side has one complexSampling reducer whose output goes straight to the
		// application.
		return new ExecutionStream("REDUCE", new Components( new StreamComponent[] { 
				
				new StreamComponent() {
					{	
							id = "0";
							this.componentId = "reducer";
							this.moduleId = "complexSampling";
							
							this.parameters = StratifiedSample.this.getParameters();
					}}
		}), new DataConnections().connect("0", "application"), null);
	}

	/**
	 * Wraps sampleParam in a live Iterable, so each new iterator starts at index 0 and sees the
	 * list as it stands then.
	 */
	private Parameters getParameters(){
		return new Parameters(
        		new Iterable<Parameter>() {				
    				@Override
    				public Iterator<Parameter> iterator() {
    							
    					return new Iterator<Parameter>() {		
    						private int ind = 0;
    						@Override
    						public boolean hasNext() {
    										
    							return ind < sampleParam.size();
    						}
    									
    						@Override
    						public Parameter next() {
    							Parameter param = sampleParam.get(ind);
    										
    							ind++;
    										
    							return param;
    						}
    									
    						@Override
    						public void remove() {
    									
    						}
    					};
    				}
        		}
        	);
	}	
	
	@Override
	public Set<Tuple2<String, SortSpec.Direction>> getSortingFields() {
		
		LinkedHashSet<Tuple2<String, SortSpec.Direction>> sortFields = 
			new LinkedHashSet<Tuple2<String, SortSpec.Direction>>();
		
		// Sorting on the target ascending puts each stratum's records next to each other for the
		// sampler.
		sortFields.add(new Tuple2<String, SortSpec.Direction>(tgtField, SortSpec.Direction.ASC));
		
		return sortFields;
	}
	
	
	@Override
	public Set<Tuple2<String, SortSpec.Direction>> getSecondarySortingFields() {
		
		LinkedHashSet<Tuple2<String, SortSpec.Direction>> sortFields = 
				new LinkedHashSet<Tuple2<String, SortSpec.Direction>>();
			
		// The "__record_type__" key is added only when no record count was supplied, that is, when
		// it is NaN or otherwise missing.
		if(MissingValue.isMissing(this.recordCount)) {
			sortFields.add(new Tuple2<String, SortSpec.Direction>("__record_type__", SortSpec.Direction.ASC));
		}
		// LinkedHashSet keeps insertion order, so split id sorts before record id; this gives a
		// fixed order within a stratum for repeatable sampling.
		if(this.repeatable) {
			sortFields.add(new Tuple2<String, SortSpec.Direction>("__split_id__", SortSpec.Direction.ASC));
			sortFields.add(new Tuple2<String, SortSpec.Direction>("__record_id__", SortSpec.Direction.ASC));
		}
		
		
		return sortFields;
	}
	
	
	/**
	 * Lists field names in this order: target, frequency weight, regression weight, inputs, offset
	 * and trials. An index of -1 from the settings means that field is absent.
	 */
	private List<ParamValue> getUsedFields(){
		
		List<ParamValue> usedVarList = new ArrayList<ParamValue>();
		usedVarList.add(new StringParamValue(this.varList.getTarget().getName()));
		
		int freqVar = this.settings.getFrequencyWeightVar();
		if(freqVar != -1) {
			usedVarList.add(new StringParamValue(this.varList.getVar(freqVar).getName()));
		}
		
		int regVar = this.settings.getRegrWeightVar(); 
		if(regVar != -1) { 		
			usedVarList.add(new StringParamValue(this.varList.getVar(regVar).getName()));
		}
		
		List<Variable> inputList = this.varList.getInputs();
		for(Variable var : inputList){
			usedVarList.add(new StringParamValue(var.getName()));
		}
		
		int offsetVar = this.settings.getOffsetField();
		if(offsetVar != -1) {
			usedVarList.add(new StringParamValue(this.varList.getVar(offsetVar).getName()));
		}
		
		int trialsVar = this.settings.getTrialsField();
		if(trialsVar != -1) {
			usedVarList.add(new StringParamValue(this.varList.getVar(trialsVar).getName()));
		}
		
		return usedVarList;
	}
	
	/**
	 * Builds one conjunction of conditions over record x. Example: regression weight "w", one
	 * input "a" and target "y" give val k1 = (ctx => x => ((toReal(x."w") > 0.0) and
	 * (!((isNull(x."a")) or (ctx.isUserMissing("a")))) and (!((isNull(x."y")) or
	 * (ctx.isUserMissing("y")))))).
	 */
	private String genLambdaForFilterRecs(){
		StringBuilder fieldValidateStr = new StringBuilder();
				
		int regVar = this.settings.getRegrWeightVar();
		if(regVar != -1) {
			fieldValidateStr.append(String.format("(toReal(x.\"%s\") > 0.0) and ", 
														this.varList.getVar(regVar).getName()));
		}
		
		int freqVar = this.settings.getFrequencyWeightVar();
		// A frequency weight must exceed 0.5, while a regression weight only needs to exceed 0.0.
		if(freqVar != -1) {
			fieldValidateStr.append(String.format("(toReal(x.\"%s\") > 0.5) and ", 
														this.varList.getVar(freqVar).getName()));
		}
		
		// The middle format ends in " and " so the next clause can follow. The end format has no
		// trailing " and ", so it must be appended last.
		String midStrFormat = "(!((isNull(x.\"%s\")) or (ctx.isUserMissing(\"%s\")))) and ";
		String endStrFormat = "(!((isNull(x.\"%s\")) or (ctx.isUserMissing(\"%s\"))))";
		
		List<Variable> inputList = this.varList.getInputs();
		
		for(Variable var : inputList){
			fieldValidateStr.append(String.format(midStrFormat, var.getName(), var.getName()));
		}
		
		int offsetVar = this.settings.getOffsetField();
		if(offsetVar != -1) {
			String offsetVarStr = this.varList.getVar(offsetVar).getName();
			fieldValidateStr.append(String.format(midStrFormat, offsetVarStr, offsetVarStr));
		}
		
		int trialsVar = this.settings.getTrialsField();
		if(trialsVar != -1) {
			String trialsVarStr = this.varList.getVar(trialsVar).getName();
			fieldValidateStr.append(String.format(midStrFormat, trialsVarStr, trialsVarStr));
		}
		
		String targetStr = this.varList.getTarget().getName();
		// The target clause is always present and always last, so the expression never ends in a
		// dangling "and", even when there are no inputs or weights.
		fieldValidateStr.append(String.format(endStrFormat, targetStr, targetStr)); 
		
		String lambdaFormat = "val k1 = (ctx => x => (%s))";
		
		return String.format(lambdaFormat, fieldValidateStr.toString());
		
	}
	
}
