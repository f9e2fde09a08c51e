/*
 * Holds the summary of the filtered rules that is written to the StatXML. Setters fill it and
 * getters read it back; it computes nothing itself. Every count and statistic stays 0 until its
 * setter is called, so an unset value cannot be told apart from a real zero. The two public
 * collections start empty and can be replaced as a whole.
 */
package com.qualara.ac.rulesfiltering.output;

/**
 * The summary of the rules of a filtered association model for the StatXML: the number of rules,
 * the minimum, maximum, mean and standard deviation of the antecedent support, rule support,
 * confidence and lift, and the fields and items the rules use most.
 */
public class MiniStatXMLStatistics {

	/**
	 * This field is public and also replaceable through its setter. It starts as an empty
	 * collection, so a reader never sees null unless null is set.
	 */
	public MostInterestingFields FrequentlyUsedFields = new MostInterestingFields();
	/**
	 * Same rule as the field collection: it starts empty and is replaced, not merged, by
	 * setInformationForItems.
	 */
	public MostInterestingItems informationForItems = new MostInterestingItems();
	/**
	 * Number of rules in the filtered model; 0 until set.
	 */
	private int numberOfRules;
	/**
	 * The four antecedent support statistics (minimum, maximum, mean, standard deviation) are set
	 * one by one, and nothing here checks that min <= mean <= max.
	 */
	private double minAntecedentSupport;
	private double maxAntecedentSupport;
	private double meanAntecedentSupport;
	private double stdDevAntecedentSupport;
	/**
	 * The rule support statistics, set independently of each other in the same way.
	 */
	private double minRuleSupport;
	private double maxRuleSupport;
	private double meanRuleSupport;
	private double stdDevRuleSupport;
	/**
	 * The confidence statistics, with the same four values and the same lack of cross-checks.
	 */
	private double minConfidence;
	private double maxConfidence;
	private double meanConfidence;
	private double stdDevConfidence;
	/**
	 * The lift statistics, the last group of four.
	 */
	private double minLift;
	private double maxLift;
	private double meanLift;
	private double stdDevLift;

	/**
	 * Replaces the object itself, so later Add calls on the previous object no longer reach this
	 * summary.
	 */
	public void setFrequentlyUsedFields(MostInterestingFields fields) {
		this.FrequentlyUsedFields = fields;
	}

	/**
	 * Same replacement rule as for the fields: the summary keeps a reference to the given object,
	 * not a copy of its state.
	 */
	public void setInformationForItems(MostInterestingItems items) {
		this.informationForItems = items;
	}

	public int getNumberOfRules() {
		return numberOfRules;
	}

	public void setNumberOfRules(int numberOfRules) {
		this.numberOfRules = numberOfRules;
	}

	public double getMinAntecedentSupport() {
		return minAntecedentSupport;
	}

	public void setMinAntecedentSupport(double minAntecedentSupport) {
		this.minAntecedentSupport = minAntecedentSupport;
	}

	public double getMaxAntecedentSupport() {
		return maxAntecedentSupport;
	}

	public void setMaxAntecedentSupport(double maxAntecedentSupport) {
		this.maxAntecedentSupport = maxAntecedentSupport;
	}

	public double getMeanAntecedentSupport() {
		return meanAntecedentSupport;
	}

	public void setMeanAntecedentSupport(double meanAntecedentSupport) {
		this.meanAntecedentSupport = meanAntecedentSupport;
	}

	public double getStdDevAntecedentSupport() {
		return stdDevAntecedentSupport;
	}

	public void setStdDevAntecedentSupport(double stdDevAntecedentSupport) {
		this.stdDevAntecedentSupport = stdDevAntecedentSupport;
	}

	public double getMinRuleSupport() {
		return minRuleSupport;
	}

	public void setMinRuleSupport(double minRuleSupport) {
		this.minRuleSupport = minRuleSupport;
	}

	public double getMaxRuleSupport() {
		return maxRuleSupport;
	}

	public void setMaxRuleSupport(double maxRuleSupport) {
		this.maxRuleSupport = maxRuleSupport;
	}

	public double getMeanRuleSupport() {
		return meanRuleSupport;
	}

	public void setMeanRuleSupport(double meanRuleSupport) {
		this.meanRuleSupport = meanRuleSupport;
	}

	public double getStdDevRuleSupport() {
		return stdDevRuleSupport;
	}

	public void setStdDevRuleSupport(double stdDevRuleSupport) {
		this.stdDevRuleSupport = stdDevRuleSupport;
	}

	public double getMinConfidence() {
		return minConfidence;
	}

	public void setMinConfidence(double minConfidence) {
		this.minConfidence = minConfidence;
	}

	public double getMaxConfidence() {
		return maxConfidence;
	}

	public void setMaxConfidence(double maxConfidence) {
		this.maxConfidence = maxConfidence;
	}

	public double getMeanConfidence() {
		return meanConfidence;
	}

	public void setMeanConfidence(double meanConfidence) {
		this.meanConfidence = meanConfidence;
	}

	public double getStdDevConfidence() {
		return stdDevConfidence;
	}

	public void setStdDevConfidence(double stdDevConfidence) {
		this.stdDevConfidence = stdDevConfidence;
	}

	public double getMinLift() {
		return minLift;
	}

	public void setMinLift(double minLift) {
		this.minLift = minLift;
	}

	public double getMaxLift() {
		return maxLift;
	}

	public void setMaxLift(double maxLift) {
		this.maxLift = maxLift;
	}

	public double getMeanLift() {
		return meanLift;
	}

	public void setMeanLift(double meanLift) {
		this.meanLift = meanLift;
	}

	public double getStdDevLift() {
		return stdDevLift;
	}

	public void setStdDevLift(double stdDevLift) {
		this.stdDevLift = stdDevLift;
	}
}
