/*
 * Holds five fit statistics per target model, read from a sequence of TCMXML results, and answers
 * lookup and ranking queries over them. init must run first. It builds the map from target field
 * name to a five-slot array ordered RMSE, RMSPE, AIC, BIC, r-Squared, and getVal and
 * getModelQualityValues both index by that order. getTop and getTopTargets return null while no
 * map has been built.
 */
package com.qualara.ac.output.tcm.util;

import com.qualara.ac.acbase.collections.ACUtils;
import com.qualara.ac.output.tcm.xmldata.TCMXML;
import com.qualara.ac.output.xmldata.statxml.ModelDiagnostics;
import com.qualara.ac.output.xmldata.statxml.common.StatisticName;
import com.qualara.utilities.targetpredictormap.TargetPredictorMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * A helper class used to filter models by Model Quality type.
 */
public class ModelStatistics {

	/**
	 * logger
	 */
	private Logger log = LogManager.getLogger(ModelStatistics.class);

	/**
	 * The model quality for each xml indexed by target.
	 */
	private HashMap<String, Double[]> modelQualities;

	/**
	 * Init the Model Statistics given the TCMXML iterator
	 * 
	 * @param tcmxml_iter
	 */
	public void init(Iterator<TCMXML> tcmxml_iter) {
		assert (tcmxml_iter != null);
		// Each call replaces the previous map; if two results share a target, the later one wins.
		modelQualities = new HashMap<String, Double[]>();

		while (tcmxml_iter.hasNext()) {
			TCMXML tcmxml = tcmxml_iter.next();
			ModelDiagnostics modelStats = tcmxml.getTemporalCausalModeling().getModelDiagnostics();
			String target = tcmxml.getTemporalCausalModeling().getTargetField();
			// Slot order here must match the index mapping in getVal and getModelQualityValues.
			Double statValArray[] = new Double[5];
			statValArray[0] = modelStats.getStatistic(StatisticName.rootMeanSquaredError);
			statValArray[1] = modelStats.getStatistic(StatisticName.newValueOf("RMSPE"));
			statValArray[2] = modelStats.getStatistic(StatisticName.newValueOf("AIC"));
			statValArray[3] = modelStats.getStatistic(StatisticName.newValueOf("BIC"));
			statValArray[4] = modelStats.getStatistic(StatisticName.newValueOf("r-Squared"));

			modelQualities.put(target, statValArray);
		}
	}

	/**
	 * @return the modelQualities
	 */
	HashMap<String, Double[]> getModelQualities() {
		return modelQualities;
	}

	/**
	 * @param modelQualities
	 *            the modelQualities to set
	 */
	void setModelQualities(HashMap<String, Double[]> modelQualities) {
		this.modelQualities = modelQualities;
	}

	/**
	 * @param target
	 * @param modelQualityMethod
	 * @return
	 */
	public Double getVal(String target, String modelQualityMethod) {
		// Unknown targets and unrecognised method names (matched case-sensitively) both yield
		// null.
		if (modelQualities.containsKey(target)) {
			Double valArray[] = modelQualities.get(target);
			if (modelQualityMethod.equals("RMSE")) {
				return valArray[0];
			} else if (modelQualityMethod.equals("RMSPE")) {
				return valArray[1];
			} else if (modelQualityMethod.equals("AIC")) {
				return valArray[2];
			} else if (modelQualityMethod.equals("BIC")) {
				return valArray[3];
			} else if (modelQualityMethod.equals("r-Squared")) {
				return valArray[4];
			}

		}

		return null;
	}

	/**
	 * @return The top <code>topN</code> models for the given model quality method.
	 */
	public List<String> getTop(int topN, String modelQualityMethod) {
		log.trace("[TCM]building top filter");
		if (modelQualities == null) {
			return null;
		}
		if (topN > 0) {
			// topNList holds at most topN model names; size counts the filled slots.
			String[] topNList = new String[topN];
			// the number of elements filled in the list
			int size = 0;
			for (String model : modelQualities.keySet()) {
				Double modelQuality = getVal(model, modelQualityMethod);
				// Models lacking the requested statistic are skipped rather than ranked.
				if (modelQuality == null) {
					continue;
				}
				int index = 0;
				// The scan stops at the first filled entry whose value is not lower than the new
				// model's, so index counts the leading entries with lower values.
				while (index < size) {
					if (modelQuality > getVal(topNList[index], modelQualityMethod)) {
						index++;
					} else {
						break;
					}
				}
				if (index < 0)
					break;
				if (index == 0) {

					if (size == 0) {
						topNList[0] = model;
						size++;
					} else if (modelQuality > getVal(topNList[0], modelQualityMethod) && size == topN) {

						topNList[0] = model;
					} else if (size < topN) {
						for (int j = size - 1; j >= index; j--) {
							topNList[j + 1] = topNList[j];
						}
						topNList[index] = model;
						size++;
					}
				} else if (index < topN - 1) {

					if (size == topN) {

						if (modelQuality > getVal(topNList[index], modelQualityMethod)) {
							// shift left to omit topNList[0]
							for (int j = 0; j < index; j++) {
								topNList[j] = topNList[j + 1];
							}
							topNList[index] = model;
						} else {
							for (int j = 0; j < index - 1; j++) {
								topNList[j] = topNList[j + 1];
							}
							topNList[index - 1] = model;
						}
					} else {
						if (topNList[index] == null) {
							// empty list position
							topNList[index] = model;
							size++;
						} else {
							if (modelQuality > getVal(topNList[index], modelQualityMethod)) {
								for (int j = size - 1; j > index; j--) {
									topNList[j + 1] = topNList[j];
								}
								topNList[index] = model;
								size++;
							} else {
								for (int j = size - 1; j >= index; j--) {
									topNList[j + 1] = topNList[j];
								}
								topNList[index] = model;
								size++;
							}
						}
					}
				} else if (index == topN - 1) {
					if (size < topN) {
						topNList[index] = model;
						size++;
					} else {
						if (modelQuality > getVal(topNList[index], modelQualityMethod)) {

							for (int j = 0; j < index - 1; j++) {
								topNList[j] = topNList[j + 1];
							}
							topNList[index] = model;
						} else {

							for (int j = 0; j < index - 1; j++) {
								topNList[j] = topNList[j + 1];
							}
							topNList[index - 1] = model;
						}
					}
				} else if (index == topN) {
					// shift left to omit topNList[0]
					for (int j = 0; j < index - 1; j++) {
						topNList[j] = topNList[j + 1];
					}
					topNList[index - 1] = model;
				}
			}
			// Unfilled slots stay null in the array passed to ACUtils.toList.
			return ACUtils.toList(topNList);
		}
		// A non-positive topN yields null here, whereas getTopTargets returns an empty list.
		return null;
	}

	/**
	 * Get the top list of target based on the modelQualityMethod.
	 * 
	 * @param topN
	 * @param tcmGraph
	 * @param modelQualityMethod
	 * @return
	 */
	public List<String> getTopTargets(int topN, TargetPredictorMap tcmGraph, final String modelQualityMethod) {
		log.trace("[TCM]building top filter");
		if (modelQualities == null) {
			return null;
		}
		if (topN <= 0) {
			return Collections.emptyList();
		}
		List<String> result = new ArrayList<String>();
		// sorting
		String[] sortedKeys = Utility.sort(modelQualities.keySet().toArray(new String[0]), new Comparator<String>() {

			@Override
			public int compare(String model1, String model2) {
				Double stat1 = getVal(model1, modelQualityMethod);
				Double stat2 = getVal(model2, modelQualityMethod);
				boolean isL2S = false;
				if (modelQualityMethod.equals("r-Squared")) {
					isL2S = true;
				}
				if (stat1 == null)
					return -1;
				if (stat2 == null)
					return 1;
				if (stat1 < stat2) {
					return isL2S ? 1 : -1;
				} else {
					return isL2S ? -1 : 1;
				}

			}
		});
		for (int i = 0; i < sortedKeys.length; i++) {
			String key = sortedKeys[i];
			// Only keys the graph reports as targets count toward topN.
			if (tcmGraph.isTarget(key)) {
				// Once topN targets are collected, later targets are still added while they tie
				// with the last one's value; e.g. topN 2 over values 1, 2, 2, 3 returns three
				// targets.
				if (result.size() >= topN) {
					Double stat = getVal(key, modelQualityMethod);
					if (!Objects.equals(stat, getVal(result.get(result.size() - 1), modelQualityMethod))) {
						return result;
					} else {
						result.add(key);
					}
				} else {
					result.add(key);
				}

			}
		}
		return result;
	}

	/**
	 * Get the model quality values based on the modelQualityMethod.
	 * 
	 * @param modelQualityMethod
	 * @return
	 */
	public List<Double> getModelQualityValues(final String modelQualityMethod) {

		if (this.modelQualities.values().isEmpty()) {
			return Collections.emptyList();
		} else {
			int colIndex = 0;
			// Matching is case-insensitive here, and an unrecognised method falls back to the RMSE
			// column.
			if (modelQualityMethod.equalsIgnoreCase("RMSE")) {
				colIndex = 0;
			} else if (modelQualityMethod.equalsIgnoreCase("RMSPE")) {
				colIndex = 1;
			} else if (modelQualityMethod.equalsIgnoreCase("AIC")) {
				colIndex = 2;
			} else if (modelQualityMethod.equalsIgnoreCase("BIC")) {
				colIndex = 3;
			} else if (modelQualityMethod.equalsIgnoreCase("r-Squared")) {
				colIndex = 4;
			}

			List<Double> valList = new ArrayList<Double>(modelQualities.values().size());
			// Values come out in the map's iteration order, not sorted or labelled by target;
			// missing statistics appear as null entries.
			for (Double[] vals: modelQualities.values()) {
				valList.add(vals[colIndex]);
			}
			return valList;
		}
	}

	/**
	 * @return the modelQuality
	 */
	public Map<String, Double[]> getModelQuality() {
		// Returns the field itself, so callers see and can change the stored map and arrays.
		return this.modelQualities;
	}

}
