/*
 * Holds the quality measures of one regression model for a single target field, such as record
 * counts, error measures, R squared, the F statistic and information criteria. Each numeric
 * measure starts out missing and changes only when its setter is called, so a reader can tell
 * unset measures from computed ones. The target is fixed when the object is built, and the data
 * usage is "training" unless it is changed.
 */
package com.qualara.ac.acregres;

import com.qualara.math.MissingValue;

/**
 * The attributes of a PMML PredictiveModelQuality element of a regression model: the target,
 * the data usage, the number of records and the fit measures.
 */
public class PredictiveModelQualityAttributes {

	private final String targetField;
	/**
	 * Stays "training" until setDataUsage replaces it; the setter also accepts null.
	 */
	private String dataUsage = "training";
	/**
	 * Each measure starts as MissingValue.getMissing(), so MissingValue.isMissing tells whether it
	 * was ever set.
	 */
	private double numOfRecords = MissingValue.getMissing();
	private double numOfPredictors = MissingValue.getMissing();
	private double meanError = MissingValue.getMissing();
	private double meanAbsoluteError = MissingValue.getMissing();
	private double meanSquaredError = MissingValue.getMissing();
	private double rootMeanSquaredError = MissingValue.getMissing();
	private double rSquared = MissingValue.getMissing();
	private double adjRSquared = MissingValue.getMissing();
	private double sumSquaredError = MissingValue.getMissing();
	private double sumSquaredRegression = MissingValue.getMissing();
	private double degreesOfFreedom = MissingValue.getMissing();
	private double fStatistic = MissingValue.getMissing();
	private double aic = MissingValue.getMissing();
	private double aicc = MissingValue.getMissing();
	private double bic = MissingValue.getMissing();

	/**
	 * The target field can only be set here; the value is stored as given, including null.
	 */
	public PredictiveModelQualityAttributes(String targetField) {
		this.targetField = targetField;
	}

	public String getTargetField() { return targetField; }
	public String getDataUsage() { return dataUsage; }
	public void setDataUsage(String v) { dataUsage = v; }
	public double getNumOfRecords() { return numOfRecords; }
	public void setNumOfRecords(double v) { numOfRecords = v; }
	/**
	 * This field starts missing like the others; Java runs all field initializers before the
	 * constructor body, wherever they appear in the class.
	 */
	private double numOfRecordsWeighted = MissingValue.getMissing();
	public double getNumOfRecordsWeighted() { return numOfRecordsWeighted; }
	public void setNumOfRecordsWeighted(double v) { numOfRecordsWeighted = v; }
	/**
	 * Counts are stored as doubles so that they can hold the missing marker.
	 */
	public double getNumOfPredictors() { return numOfPredictors; }
	public void setNumOfPredictors(double v) { numOfPredictors = v; }
	public double getMeanError() { return meanError; }
	public void setMeanError(double v) { meanError = v; }
	public double getMeanAbsoluteError() { return meanAbsoluteError; }
	public void setMeanAbsoluteError(double v) { meanAbsoluteError = v; }
	public double getMeanSquaredError() { return meanSquaredError; }
	public void setMeanSquaredError(double v) { meanSquaredError = v; }
	public double getRootMeanSquaredError() { return rootMeanSquaredError; }
	public void setRootMeanSquaredError(double v) { rootMeanSquaredError = v; }
	/**
	 * Every setter stores its value as given, with no range check.
	 */
	public double getRSquared() { return rSquared; }
	public void setRSquared(double v) { rSquared = v; }
	public double getAdjRSquared() { return adjRSquared; }
	public void setAdjRSquared(double v) { adjRSquared = v; }
	public double getSumSquaredError() { return sumSquaredError; }
	public void setSumSquaredError(double v) { sumSquaredError = v; }
	public double getSumSquaredRegression() { return sumSquaredRegression; }
	public void setSumSquaredRegression(double v) { sumSquaredRegression = v; }
	public double getDegreesOfFreedom() { return degreesOfFreedom; }
	public void setDegreesOfFreedom(double v) { degreesOfFreedom = v; }
	public double getFStatistic() { return fStatistic; }
	public void setFStatistic(double v) { fStatistic = v; }
	public double getAIC() { return aic; }
	public void setAIC(double v) { aic = v; }
	public double getAICc() { return aicc; }
	public void setAICc(double v) { aicc = v; }
	public double getBIC() { return bic; }
	public void setBIC(double v) { bic = v; }
}
