/*
 * Holds one rule's itemset ids and measures, each set and read as is.
 */
package com.qualara.ac.output.xmldata.pmml.association;

/**
 * The PMML AssociationRule element: antecedent and consequent itemsets (by id) and the
 * rule's support, confidence and lift.
 */
public class AssociationRule {
	private String id;
	/**
	 * Antecedent and consequent are ids of Itemset entries in the owning model's itemsetList, not
	 * item values; a reader resolves them there.
	 */
	private String antecedent;
	private String consequent;
	private Double support;
	private Double confidence;
	/**
	 * Commonly lift is confidence divided by the consequent's support, as 0.5 / 0.25 giving 2.0;
	 * here it is only stored, never computed.
	 */
	private Double lift;
	/**
	 * Null until setLeverage runs, like every measure here.
	 */
	private Double leverage;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getAntecedent() {
		return antecedent;
	}

	public void setAntecedent(String antecedent) {
		this.antecedent = antecedent;
	}

	public String getConsequent() {
		return consequent;
	}

	public void setConsequent(String consequent) {
		this.consequent = consequent;
	}

	public Double getSupport() {
		return support;
	}

	public void setSupport(Double support) {
		this.support = support;
	}

	public Double getConfidence() {
		return confidence;
	}

	public void setConfidence(Double confidence) {
		this.confidence = confidence;
	}

	public Double getLift() {
		return lift;
	}

	public void setLift(Double lift) {
		this.lift = lift;
	}

	public Double getLeverage() {
		return leverage;
	}

	public void setLeverage(Double leverage) {
		this.leverage = leverage;
	}
}
