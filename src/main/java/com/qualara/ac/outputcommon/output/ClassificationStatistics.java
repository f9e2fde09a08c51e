/*
 * Holds one set of classification evaluation metrics and reports only those that have been given a
 * value. Every metric starts as NaN, which getStatistics treats as unset, so a caller fills it by
 * calling just the setters for the metrics it has computed and then reads the map. Getters return
 * the stored value as is, NaN included.
 */
package com.qualara.ac.outputcommon.output;

import com.qualara.ac.outputcommon.output.helper.Statistics;

import java.util.LinkedHashMap;
import java.util.Map;

public class ClassificationStatistics implements Statistics {
	/**
	 * NaN is the unset marker for every field here; a field set back to NaN drops out of
	 * getStatistics again.
	 */
	private Double classificationAccuracy = Double.NaN;
	private Double weightedTruePositiveRate = Double.NaN;
	private Double weightedFalsePositiveRate = Double.NaN;
	private Double weightedPrecision = Double.NaN;
	private Double weightedRecall = Double.NaN;
	private Double weightedF1Measure = Double.NaN;
	private Double truePositiveRate = Double.NaN;
	private Double falsePositiveRate = Double.NaN;
	private Double precision = Double.NaN;
	private Double recall = Double.NaN;
	private Double f1Measure = Double.NaN;
	private Double averagePrecision = Double.NaN;
	private Double logLoss = Double.NaN;
	private Double areaUnderROC = Double.NaN;
	private Double areaUnderPR = Double.NaN;
	private Double macroPrecision = Double.NaN;
	private Double macroRecall = Double.NaN;
	private Double macroF1Measure = Double.NaN;
	
	@Override
	public Map<String, Double> getStatistics() {
		// LinkedHashMap keeps insertion order, so the map lists metrics in the order of the checks
		// below, starting with areaUnderROC and areaUnderPR, whatever order the setters were
		// called in.
		Map<String, Double> result = new LinkedHashMap<String, Double>();
		
		// Each check calls isNaN on the boxed field, so a field that was set to null makes this
		// method throw a NullPointerException instead of skipping it.
		if(!areaUnderROC.isNaN())
			result.put("areaUnderROC", areaUnderROC);
		
		if(!areaUnderPR.isNaN())
			result.put("areaUnderPR", areaUnderPR);
		
		if(!classificationAccuracy.isNaN())
			result.put("classificationAccuracy", classificationAccuracy);
		
		if(!weightedTruePositiveRate.isNaN())
			result.put("weightedTruePositiveRate", weightedTruePositiveRate);
		
		if(!weightedFalsePositiveRate.isNaN())
			result.put("weightedFalsePositiveRate", weightedFalsePositiveRate);
		
		if(!weightedPrecision.isNaN())
			result.put("weightedPrecision", weightedPrecision);
		
		if(!weightedRecall.isNaN())
			result.put("weightedRecall", weightedRecall);
		
		if(!weightedF1Measure.isNaN())
			result.put("weightedF1Measure", weightedF1Measure);

		if(!truePositiveRate.isNaN())
			result.put("truePositiveRate", truePositiveRate);

		if(!falsePositiveRate.isNaN())
			result.put("falsePositiveRate", falsePositiveRate);
		
		if(!precision.isNaN())
			result.put("precision", precision);
		
		if(!recall.isNaN())
			result.put("recall", recall);
		
		if(!f1Measure.isNaN())
			result.put("f1Measure", f1Measure);
		
		if(!averagePrecision.isNaN())
			result.put("averagePrecision", averagePrecision);
		
		// Only NaN is filtered: zero, negative or infinite values are still put in the map, so a
		// log loss of 0.0 appears.
		if(!logLoss.isNaN())
			result.put("logLoss", logLoss);
		
		if(!macroPrecision.isNaN())
			result.put("macroPrecision", macroPrecision);
		
		if(!macroRecall.isNaN())
			result.put("macroRecall", macroRecall);
		
		if(!macroF1Measure.isNaN())
			result.put("macroF1Measure", macroF1Measure);
		
		return result;
	}

	/**
	 * Returns NaN rather than null when the accuracy has never been set, so callers test with
	 * isNaN.
	 */
	public Double getClassificationAccuracy() {
		return classificationAccuracy;
	}

	/**
	 * Accepts any Double; the value reaches getStatistics under the key "classificationAccuracy"
	 * unless it is NaN, and it must not be null.
	 */
	public void setClassificationAccuracy(Double classificationAccuracy) {
		this.classificationAccuracy = classificationAccuracy;
	}

	public Double getWeightedTruePositiveRate() {
		return weightedTruePositiveRate;
	}

	public void setWeightedTruePositiveRate(Double weightedTruePositiveRate) {
		this.weightedTruePositiveRate = weightedTruePositiveRate;
	}

	public Double getWeightedFalsePositiveRate() {
		return weightedFalsePositiveRate;
	}

	public void setWeightedFalsePositiveRate(Double weightedFalsePositiveRate) {
		this.weightedFalsePositiveRate = weightedFalsePositiveRate;
	}

	public Double getWeightedPrecision() {
		return weightedPrecision;
	}

	public void setWeightedPrecision(Double weightedPrecision) {
		this.weightedPrecision = weightedPrecision;
	}

	public Double getWeightedRecall() {
		return weightedRecall;
	}

	public void setWeightedRecall(Double weightedRecall) {
		this.weightedRecall = weightedRecall;
	}

	public Double getWeightedF1Measure() {
		return weightedF1Measure;
	}

	public void setWeightedF1Measure(Double weightedF1Measure) {
		this.weightedF1Measure = weightedF1Measure;
	}

	public Double getTruePositiveRate() {
		return truePositiveRate;
	}

	public void setTruePositiveRate(Double truePositiveRate) {
		this.truePositiveRate = truePositiveRate;
	}

	public Double getFalsePositiveRate() {
		return falsePositiveRate;
	}

	public void setFalsePositiveRate(Double falsePositiveRate) {
		this.falsePositiveRate = falsePositiveRate;
	}

	public Double getPrecision() {
		return precision;
	}

	public void setPrecision(Double precision) {
		this.precision = precision;
	}

	public Double getRecall() {
		return recall;
	}

	public void setRecall(Double recall) {
		this.recall = recall;
	}

	public Double getF1Measure() {
		return f1Measure;
	}

	public void setF1Measure(Double f1Measure) {
		this.f1Measure = f1Measure;
	}

	public Double getAveragePrecision() {
		return averagePrecision;
	}

	public void setAveragePrecision(Double averagePrecision) {
		this.averagePrecision = averagePrecision;
	}

	public Double getLogLoss() {
		return logLoss;
	}

	public void setLogLoss(Double logLoss) {
		this.logLoss = logLoss;
	}

	public Double getAreaUnderROC() {
		return areaUnderROC;
	}

	/**
	 * Although declared late among the setters, this value is placed first in the getStatistics
	 * map.
	 */
	public void setAreaUnderROC(Double areaUnderROC) {
		this.areaUnderROC = areaUnderROC;
	}

	public Double getAreaUnderPR() {
		return areaUnderPR;
	}

	/**
	 * Placed second in the getStatistics map, right after areaUnderROC.
	 */
	public void setAreaUnderPR(Double areaUnderPR) {
		this.areaUnderPR = areaUnderPR;
	}

	public Double getMacroPrecision() {
		return macroPrecision;
	}

	/**
	 * Stored apart from weightedPrecision and precision; each of the three has its own key and any
	 * combination of them may be reported.
	 */
	public void setMacroPrecision(Double macroPrecision) {
		this.macroPrecision = macroPrecision;
	}

	public Double getMacroRecall() {
		return macroRecall;
	}

	public void setMacroRecall(Double macroRecall) {
		this.macroRecall = macroRecall;
	}

	public Double getMacroF1Measure() {
		return macroF1Measure;
	}

	/**
	 * The last metric checked in getStatistics, so when set it is always the final entry of the
	 * map.
	 */
	public void setMacroF1Measure(Double macroF1Measure) {
		this.macroF1Measure = macroF1Measure;
	}
	
}
