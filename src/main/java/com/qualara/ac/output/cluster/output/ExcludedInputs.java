/*
 * Collects the inputs excluded by feature filtering for a template table. Extract runs the base
 * extract to get statXML, then reads the featurefiltering univariate diagnostics. Field names and
 * reasons come as parallel arrays, and a third array holds, per reason, the threshold parameter
 * behind it. Without that diagnostics entry the component marks itself as an empty table and
 * leaves all three arrays null.
 */
package com.qualara.ac.output.cluster.output;

import com.qualara.ac.output.cluster.data.FeatureFilteringReason;
import com.qualara.ac.output.cluster.helper.ClusterModelHelper;
import com.qualara.ac.output.common.Copyright;
import com.qualara.ac.output.common.ParametersType;
import com.qualara.ac.output.common.exception.OutputMessages;
import com.qualara.ac.output.xmldata.statxml.common.StatisticName;
import com.qualara.ac.output.xmldata.statxml.common.UnivariateData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * 
 * <h1>ExcludedInputs</h1><br>
 * <h4>Description:</h4>
 * <p>Excluded inputs component class.</p>
 *
 */
@Copyright
public class ExcludedInputs extends ClusterExtractorBase {
	protected static final Logger log = Logger.getLogger(ExcludedInputs.class);
	private String[] fieldNames;
	private String[] reasons;
	private String[] parameters;
	/**
	 * Stays false unless the featurefiltering diagnostics are absent.
	 */
	private boolean emptyTable;

	/**
	 * <p>extractor, reads the "featurefiltering" diagnostics<p>
	 */
	@Override
	public void Extract(Map<ParametersType, Object> parameters) {
		super.Extract(parameters);
		genFilteringInfo();
	}
	
	/**
	 * if featureFiltering is null, ExcludeInputs component ignore all data population
	 */
	private void genFilteringInfo() {
		UnivariateData data = ClusterModelHelper.getClusterPMMLModel(this.statXML).getModelDiagnostics().getUnivariateData("featurefiltering");
		// Absent diagnostics are not an error: the table is shown empty instead of failing the
		// extract.
		if(null==data){
			this.emptyTable=true;
			return;
		}
		try{
		    this.fieldNames = data.getCoordinatesByField("FeatureList").getArray().asStringArray();
		    this.reasons=data.getCoordsByFeatureStatistic("statistic", StatisticName.reason).getArray().asStringArray();
		    // Runs last because it sizes its result from reasons. A missing parameter string makes
		    // Double.parseDouble throw NullPointerException, which is also caught below.
		    this.parameters=genParameters();
		}catch(NullPointerException e){
			StatusReset_Extract_Failed("featurefiltering", OutputMessages.Bad_XML_File);
		}
	}
	
	private String[] genParameters(){
		String[] ret=new String[reasons.length];
		// Fractions are scaled to whole percents and truncated by the int cast: 0.456 becomes
		// 45.6, then 45.
		Integer percent=100;
		for(int i=0;i<reasons.length;i++){
			Integer value=null;
			if(reasons[i].equals(FeatureFilteringReason.MISSING_VALUES.name())){
				value=(int) (Double.parseDouble(this.statXML.getParameterValue("featureMisPercent"))*percent);
				ret[i]=value.toString();
			}else if(reasons[i].equals(FeatureFilteringReason.ONE_CATEGORY_WITH_LARGE_PERCENTAGE.name())){
				value=(int) (Double.parseDouble(this.statXML.getParameterValue("oneCategoryLargePercent"))*percent);
				ret[i]=value.toString();
			}else if(reasons[i].equals(FeatureFilteringReason.MORE_CATEGORIES_TO_EXCLUDE.name())){
				// Passed through as the raw string, without parsing.
				ret[i]=this.statXML.getParameterValue("excludeNumCategories");
			}else if(reasons[i].equals(FeatureFilteringReason.COEFFICIENT_VARIATION.name())){
				Double dValue = Double.parseDouble(this.statXML.getParameterValue("coefRange"));
				// Parsed and printed again, so "2" becomes "2.0".
				ret[i] = dValue.toString();
			}else{
				// Any other reason gets the literal text null, keeping this array aligned index
				// for index with reasons.
				ret[i]="null";
			}
		}
		return ret;
	}

	/**
	 * For VM use return the excluded field names.
	 */
	public String[] getFieldNames() {
		return fieldNames;
	}

	/**
	 * For VM use return the excluded field reason
	 */
	public String[] getReasons() {
		return reasons;
	}

	/**
	 * For VM use
	 */
	public boolean isEmptyTable() {
		return emptyTable;
	}
	
	/**
	 * For VM use ,return parameter values list for all exclude Field.
	 * @return
	 */
	public String[] getParameters(){
		return parameters;
	}
	
	/**
	 * for VM use,determine which variables need footnote.
	 * @return
	 */
	public List<Integer> getFeatureFootNoteIndex(){
		List<Integer> ret=new ArrayList<Integer>();
		// Collects the positions of ADAPTIVE_FEATURE_SELECTION reasons; reasons MISSING_VALUES,
		// ADAPTIVE_FEATURE_SELECTION give [1].
		for(int i=0;i<this.reasons.length;i++){
			if(this.reasons[i].equals(FeatureFilteringReason.ADAPTIVE_FEATURE_SELECTION.name())){
				ret.add(i);
			}
		}
		return ret;
	}
}
