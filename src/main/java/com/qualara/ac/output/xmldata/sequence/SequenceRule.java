/*
 * Describes one sequence rule as a bean whose antecedent and consequent each wrap a single
 * sequence reference. The fields are independent, and nothing keeps support, confidence and lift
 * consistent with each other or with the sequences.
 */
package com.qualara.ac.output.xmldata.sequence;

/**
 * The PMML SequenceRule element: antecedent and consequent sequences and the rule's support,
 * confidence and lift.
 */
public class SequenceRule {
	private String id;
	private Integer numberOfSets;
	private Integer occurrence;
	/**
	 * Support, confidence and lift are stored as given and never derived here, and each may be
	 * null.
	 */
	private Double support;
	private Double confidence;
	private Double lift;
	/**
	 * A rule reaches its sequences only through the seqId inside each side, so a null side or id
	 * leaves that end unlinked.
	 */
	private AntecedentSequence antecedentSequence;
	private ConsequentSequence consequentSequence;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Integer getNumberOfSets() {
		return numberOfSets;
	}

	public void setNumberOfSets(Integer numberOfSets) {
		this.numberOfSets = numberOfSets;
	}

	public Integer getOccurrence() {
		return occurrence;
	}

	public void setOccurrence(Integer occurrence) {
		this.occurrence = occurrence;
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

	public AntecedentSequence getAntecedentSequence() {
		return antecedentSequence;
	}

	public void setAntecedentSequence(AntecedentSequence antecedentSequence) {
		this.antecedentSequence = antecedentSequence;
	}

	public ConsequentSequence getConsequentSequence() {
		return consequentSequence;
	}

	public void setConsequentSequence(ConsequentSequence consequentSequence) {
		this.consequentSequence = consequentSequence;
	}
}
