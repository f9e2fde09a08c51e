package com.qualara.ac.output.xmldata.ruleset;

/**
 * The PMML SimpleRule element: a rule's id, the score it gives, the records it covers and how
 * many of them it gets right, its confidence; a decision list's rule also tells the direction of
 * its segment search.
 */
public class SimpleRule {
	private String id;
	private String score;
	private Integer recordCount;
	/**
	 * Kept as a Double, as PMML types it, while recordCount is a whole number.
	 */
	private Double nbCorrect;
	private Double confidence;
	/**
	 * Only a decision list's rule carries this, so other rules leave it null.
	 */
	private String searchDirection;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getScore() {
		return score;
	}

	public void setScore(String score) {
		this.score = score;
	}

	public Integer getRecordCount() {
		return recordCount;
	}

	public void setRecordCount(Integer recordCount) {
		this.recordCount = recordCount;
	}

	public Double getNbCorrect() {
		return nbCorrect;
	}

	public void setNbCorrect(Double nbCorrect) {
		this.nbCorrect = nbCorrect;
	}

	public Double getConfidence() {
		return confidence;
	}

	public void setConfidence(Double confidence) {
		this.confidence = confidence;
	}

	public String getSearchDirection() {
		return searchDirection;
	}

	public void setSearchDirection(String searchDirection) {
		this.searchDirection = searchDirection;
	}

	/**
	 * The condition is held in one of these fields, by its element kind. A reader checks both for
	 * null, and the label value too, before taking either as the rule's condition.
	 */
	private com.qualara.ac.output.xmldata.pmml.tree.CompoundPredicate compoundPredicate;
	private com.qualara.ac.output.xmldata.pmml.tree.SimplePredicate simplePredicate;
	private String labelValue;

	/** The rule's condition where it is a compound predicate, else null. */
	public com.qualara.ac.output.xmldata.pmml.tree.CompoundPredicate getCompoundPredicate() {
		return compoundPredicate;
	}

	public void setCompoundPredicate(com.qualara.ac.output.xmldata.pmml.tree.CompoundPredicate compoundPredicate) {
		this.compoundPredicate = compoundPredicate;
	}

	/** The rule's condition where it is a simple predicate, else null. */
	public com.qualara.ac.output.xmldata.pmml.tree.SimplePredicate getSimplePredicate() {
		return simplePredicate;
	}

	public void setSimplePredicate(com.qualara.ac.output.xmldata.pmml.tree.SimplePredicate simplePredicate) {
		this.simplePredicate = simplePredicate;
	}

	/** The text that stands for the rule's condition where it has no predicate (an "else" rule), null when none is given. */
	public String getLabelValue() {
		return labelValue;
	}

	public void setLabelValue(String labelValue) {
		this.labelValue = labelValue;
	}
}
