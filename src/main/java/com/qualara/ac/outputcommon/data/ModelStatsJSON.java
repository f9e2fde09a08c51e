/*
 * Turns the univariate statistics of a PMML model-statistics block into one JSON object keyed by
 * field name. The constructor takes the PMML document and its statistics. getUnivariateStatistics
 * walks each statistics entry and copies whichever counts, numeric summaries and quantiles are
 * present. When the PMML data dictionary describes the field, it also pairs the discrete category
 * counts with the dictionary's category values. Entries are first collected in a map, so that
 * duplicates per field are resolved, and are then copied into the result.
 */
package com.qualara.ac.outputcommon.data;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.pmml.common.Array;
import com.qualara.ac.output.xmldata.pmml.common.Counts;
import com.qualara.ac.output.xmldata.pmml.common.DiscrStats;
import com.qualara.ac.output.xmldata.pmml.common.ModelStats;
import com.qualara.ac.output.xmldata.pmml.common.NumericInfo;
import com.qualara.ac.output.xmldata.pmml.common.Quantile;
import com.qualara.ac.output.xmldata.pmml.common.UnivariateStats;
import com.qualara.ac.output.xmldata.pmml.dictionary.DataDictionary;
import com.qualara.ac.output.xmldata.pmml.dictionary.DataField;
import com.qualara.ac.output.xmldata.pmml.dictionary.Value;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ModelStatsJSON {
	
	/**
	 * Either field may be null: a null mModelStats makes getUnivariateStatistics return null, and
	 * a null mPMML only drops the discreteStats block.
	 */
	private ModelStats mModelStats;
	private PMML mPMML;	// Used to look up the field values matching the discrete category counts.
	
	public ModelStatsJSON(PMML pmml, ModelStats modelStats) {
		mPMML= pmml;
		mModelStats = modelStats;
	}
	
	/**
	 * Returns null, not an empty object, when there are no statistics or the list is empty;
	 * otherwise each field appears once, holding only the properties that passed the checks below.
	 */
	public JSONObject getUnivariateStatistics() {
		
		JSONObject univariateStats = null;
		
		if (null != mModelStats) {
			List<UnivariateStats> uStats = mModelStats.getUnivariateStatsList();
			
			if (uStats != null && uStats.size() > 0 ) {
			
				univariateStats = new JSONObject();
				
				// Keyed by field name: an unweighted entry is stored only when nothing is stored
				// for its field yet, while a weighted entry always overwrites, so the sequence
				// unweighted, weighted, unweighted for one field leaves the weighted values.
				HashMap<String, JSONObject> statList = new HashMap<String, JSONObject>();
				
				for (UnivariateStats uStat : uStats) {
					
					String field = uStat.getField();
					
					JSONObject stats = new JSONObject();
                    stats.put("weighted", uStat.isWeighted());
					
					// An unweighted entry never replaces one already collected for the same field.
					if (statList.get(field) != null && !uStat.isWeighted()) {
						continue;
					} 
					
					Counts counts = uStat.getCounts();
					
					if (null != counts) {
						// NaN values are left out rather than written as JSON numbers, so a
						// missing key means the statistic was NaN or its block was null.
						if (!Double.isNaN(counts.getTotalFreq())) {
							stats.put("totalFreq", counts.getTotalFreq());
						}
						
						if (!Double.isNaN(counts.getMissingFreq())) {
							stats.put("missingFreq", counts.getMissingFreq());
						}
						
						if (!Double.isNaN(counts.getInvalidFreq())) {
							stats.put("invalidFreq", counts.getInvalidFreq());
						}
						
						// Integer.MAX_VALUE is handled as NaN is for the doubles: cardinality is
						// written only when it differs from that value.
						if (counts.getCardinality() != Integer.MAX_VALUE) {
							stats.put("cardinality", counts.getCardinality());
						}
					}
					
					NumericInfo ni = uStat.getNumbericInfo();
					
					if (null != ni) {
						if (!Double.isNaN(ni.getMaximum())) {
							stats.put("maximum", ni.getMaximum());
						}
						
						if (!Double.isNaN(ni.getMean())) {
							stats.put("mean", ni.getMean());
						}
						
						if (!Double.isNaN(ni.getMinimum())) {
							stats.put("minimum", ni.getMinimum());
						}
						
						if (!Double.isNaN(ni.getMedian())) {
							stats.put("median", ni.getMedian());
						}
						
						if (!Double.isNaN(ni.getStandardDeviation())) {
							stats.put("stddev", ni.getStandardDeviation());
						}
						
						if (!Double.isNaN(ni.getQuantile25())) {
							stats.put("quantile25", ni.getQuantile25());
						}
						
						if (!Double.isNaN(ni.getQuantile75())) {
							stats.put("quantile75", ni.getQuantile75());
						}
						
						List<Quantile> quants = ni.getQuantileList();
						
						if (null != quants && quants.size() > 0) {
							
							JSONArray quantileArray = new JSONArray();
							
							for (int idx = 0; idx < quants.size(); idx ++) {
								
								JSONObject quantObj = new JSONObject();
								Quantile quant = quants.get(idx);
								
								// Each quantile becomes its own one-key object mapping limit to
								// value, so the array keeps list order; two quantiles yield an
								// array of two single-key objects.
								quantObj.put(quant.getQuantileLimit(), quant.getQuantileValue());
								
								quantileArray.add(quantObj);
							}
							
							stats.put("quantiles", quantileArray);
						}
						
					}	
					
					DiscrStats discrStats = uStat.getDiscrStats();
					
					// Without the PMML document there is no dictionary to name the categories, so
					// all discrete statistics are skipped, the mode included.
					if (mPMML != null) {
					
						DataDictionary dd = mPMML.getDataDictionary();
						
						if (null != discrStats && null != dd) {
							
							DataField df = dd.getDataField(field);
							
							if (null != df) {
								
								JSONObject discreteStats = new JSONObject();
								
								if (null != discrStats.getModalValue()) {
									discreteStats.put("mode", discrStats.getModalValue());
								}
								
								// Only the first array of the discrete statistics is read as
								// counts.
								if (null != discrStats.getArrayList() && discrStats.getArrayList().size() > 0) {
								
									// Get the category counts in the order that they are encoded in.
									int[] categoryCounts = discrStats.getArrayList().get(0).asIntArray();
									
									df.getValueList();
									
									List<Value> fieldValues = df.getValueList();
								
									if (null != fieldValues && fieldValues.size() > 0) {
									
										JSONObject fvals = new JSONObject();
										
										for (int idx = 0; idx < fieldValues.size(); idx ++) {
											
											Value val = fieldValues.get(idx);
											
											// Values and counts are paired by position, and the
											// shorter list decides the length: dictionary values
											// A, B, C with counts [5, 7] give {A: 5, B: 7}, and
											// any surplus counts are ignored.
											if (idx < categoryCounts.length) {
												fvals.put(val.getValue(), categoryCounts[idx]);
											}
										}
										
										discreteStats.put("counts", fvals);
									}
								}
								
								// Stored even when it holds no mode and no counts, so any field
								// found in the dictionary that has discrete statistics carries a
								// discreteStats object.
								stats.put("discreteStats", discreteStats);
							}
						}
					}
					
					statList.put(field, stats);
				}
				
				// Copies the collected entries into the result; duplicates were already resolved
				// in the map, so each put adds a distinct key.
				Set<Map.Entry<String, JSONObject>> statSet = statList.entrySet();

				Iterator<Map.Entry<String, JSONObject>> statIt = statSet.iterator();
				
				while (statIt.hasNext()) {
					Map.Entry<String, JSONObject> me = statIt.next();
					univariateStats.put(me.getKey(), me.getValue());				
				}				
			}
			
		}
		return univariateStats;
	}
}
