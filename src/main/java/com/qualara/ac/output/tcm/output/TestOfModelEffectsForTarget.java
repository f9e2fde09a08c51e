/*
 * Builds, for one target series, an object holding the F test, significance and both degrees of
 * freedom for each predictor of that target's model, for a template to render. extractSpecObject
 * checks that the id is a target series with model XML and returns null otherwise. It then walks
 * the predictors, storing a four-value array per name and tracking whether all predictors share
 * Df1 and Df2. It copies the results into a new instance, which it returns. The fields of the
 * instance it runs on are filled too.
 */
package com.qualara.ac.output.tcm.output;

import com.qualara.ac.output.tcm.xmldata.Predictor;
import com.qualara.ac.output.tcm.xmldata.TCMXML;
import com.qualara.ac.output.common.ParameterTuple;
import com.qualara.ac.output.common.data.TSHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TestOfModelEffectsForTarget extends TCMMultipleTargetsOutput {
	
	private List<String> inputsList;
	/**
	 * Each array holds F, Sig, Df1 and Df2 in that order; the per-series getters read these
	 * indexes.
	 */
	private Map<String, Double[]> statsMap;
	private boolean isDfSame;
	private Double Df1;
	private Double Df2;
	private TSHelper tsHelper;
	private String target;
	
	@Override
	protected Object extractSpecObject( TCMOutput tcm_out, Map<ParameterTuple.ParameterKey, Object> parasMap, String id) {
		TestOfModelEffectsForTarget testOfModel = new TestOfModelEffectsForTarget();

		tsHelper = tcm_out.getTsHelper();
		String target = id;

		// check this id is valid time series
		if (!tcm_out.getTCMGraph().getAllTargetSeries().contains(target)) {
			log.debug("[TCM]Not valid time series " + target);
			return null;
		}

		TCMXML tcmxml = tcm_out.getTCMXML(target);
		if (tcmxml == null) {
			return null;
		}
		inputsList = new ArrayList<String>();
		statsMap = new HashMap<String, Double[]>();
		Double[] statsArray;
		isDfSame = true;

		Df1 = null;
		Df2 = null;
		for (Predictor predictor : tcmxml.getTemporalCausalModeling().getPredictors().getPredictorList()) {
			String input = predictor.getName();

			// A repeated predictor name replaces the earlier map entry but is appended to the list
			// again.
			statsArray = new Double[] { predictor.getfTest(), predictor.getSig(), predictor.getDf1(), predictor.getDf2() };
			statsMap.put(input, statsArray);
			inputsList.add(input);

			// Comparison stops at the first mismatch. For df1 values (2, 2, 3), the flag turns
			// false at the third predictor and Df1 stays 2. With no predictors, Df1 and Df2 stay
			// null and the flag stays true.
			if (isDfSame) {
				if (Df1 == null) {
					Df1 = predictor.getDf1();
				} else {
					if (Df1.doubleValue() != predictor.getDf1()) {
						isDfSame = false;
					}
				}
				if (isDfSame) {
					if (Df2 == null) {
						Df2 = predictor.getDf2();
					} else {
						if (Df2.doubleValue() != predictor.getDf2()) {
							isDfSame = false;
						}
					}
				}

			}

		}
		testOfModel.setDf1(Df1);
		testOfModel.setDf2(Df2);
		testOfModel.setDfSame(isDfSame);
		testOfModel.setInputsList(inputsList);
		testOfModel.setStatsMap(statsMap);
		testOfModel.setTsHelper(tsHelper);
		testOfModel.setTarget(id);
		return testOfModel;
	

	}

	public List<String> getInputsList() {
		return inputsList;
	}

	public Map<String, Double[]> getStatsMap() {
		return statsMap;
	}

	public TSHelper getTsHelper() {
		return tsHelper;
	}

	public void setInputsList(List<String> inputsList) {
		this.inputsList = inputsList;
	}

	public void setStatsMap(Map<String, Double[]> statsMap) {
		this.statsMap = statsMap;
	}


	public void setDfSame(boolean isDfSame) {
		this.isDfSame = isDfSame;
	}

	public void setDf1(Double df1) {
		Df1 = df1;
	}

	public void setDf2(Double df2) {
		Df2 = df2;
	}

	public void setTsHelper(TSHelper tsHelper) {
		this.tsHelper = tsHelper;
	}
	
	public List<String> getInputs(){
		return inputsList;
	}
	
	public String getFullLabel(String seriesName){
		return tsHelper.getFullLabel(seriesName);
	}
	
	/**
	 * The name must be a key in statsMap. Otherwise the null lookup result is indexed and throws a
	 * NullPointerException.
	 */
	public Double getF(String seriesName){
		return statsMap.get(seriesName)[0];
	}
	
	public Double getSig(String seriesName){
		return statsMap.get(seriesName)[1];
	}
	
	public Double getDf1(String seriesName){
		return statsMap.get(seriesName)[2];
	}
	
	public Double getDf2(String seriesName){
		return statsMap.get(seriesName)[3];
	}
	
	/**
	 * String.valueOf turns a null Df1 into the text "null".
	 */
	public String getDf1(){
		return String.valueOf(Df1);
	}
	
	public String getDf2(){
		return String.valueOf(Df2);
	}
	
	public boolean getIsDfSame(){
		return isDfSame;
	}

	@Override
	protected String getVM() {
		return "TestOfModelEffectsForTarget.vm";
	}

	/**
	 * Returns the full label of the stored id rather than the raw id.
	 */
	public String getTarget() {
		return tsHelper.getFullLabel(target);
	}

	public void setTarget(String target) {
		this.target = target;
	}

}
