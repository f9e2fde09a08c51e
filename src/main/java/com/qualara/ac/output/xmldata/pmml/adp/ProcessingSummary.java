/*
 * Carries the field counts of an automated data preparation run, which Summary holds next to its
 * step summaries. Each count sits in its own nullable Integer with a plain getter and setter.
 * Nothing is derived, checked or kept in step between the counts.
 */
package com.qualara.ac.output.xmldata.pmml.adp;

/**
 * The ProcessingSummary element of the automated data preparation summary: the numbers of fields by what became of them.
 */
public class ProcessingSummary {
	/**
	 * Every count is a boxed Integer left null until its setter runs, so unboxing an unset one, as
	 * in int n = getTarget(), throws NullPointerException.
	 */
	private Integer target;
	private Integer originalIputFields;
	private Integer originalFieldsNotUsed;
	/**
	 * Stored as given: setting the four recommended counts below does not update this total, and
	 * no setter compares them with it.
	 */
	private Integer recommendedTotal;
	private Integer recommendedOriginalFields;
	private Integer recommendedTransformationsOfOriginalFields;
	private Integer recommendedDerivedFromDateTime;
	private Integer recommendedConstructed;

	public Integer getTarget() {
		return target;
	}

	public void setTarget(Integer target) {
		this.target = target;
	}

	public Integer getOriginalIputFields() {
		return originalIputFields;
	}

	/**
	 * Accepts null, which puts the count back to unset.
	 */
	public void setOriginalIputFields(Integer originalIputFields) {
		this.originalIputFields = originalIputFields;
	}

	public Integer getOriginalFieldsNotUsed() {
		return originalFieldsNotUsed;
	}

	public void setOriginalFieldsNotUsed(Integer originalFieldsNotUsed) {
		this.originalFieldsNotUsed = originalFieldsNotUsed;
	}

	public Integer getRecommendedTotal() {
		return recommendedTotal;
	}

	public void setRecommendedTotal(Integer recommendedTotal) {
		this.recommendedTotal = recommendedTotal;
	}

	public Integer getRecommendedOriginalFields() {
		return recommendedOriginalFields;
	}

	public void setRecommendedOriginalFields(Integer recommendedOriginalFields) {
		this.recommendedOriginalFields = recommendedOriginalFields;
	}

	public Integer getRecommendedTransformationsOfOriginalFields() {
		return recommendedTransformationsOfOriginalFields;
	}

	public void setRecommendedTransformationsOfOriginalFields(Integer recommendedTransformationsOfOriginalFields) {
		this.recommendedTransformationsOfOriginalFields = recommendedTransformationsOfOriginalFields;
	}

	public Integer getRecommendedDerivedFromDateTime() {
		return recommendedDerivedFromDateTime;
	}

	public void setRecommendedDerivedFromDateTime(Integer recommendedDerivedFromDateTime) {
		this.recommendedDerivedFromDateTime = recommendedDerivedFromDateTime;
	}

	public Integer getRecommendedConstructed() {
		return recommendedConstructed;
	}

	public void setRecommendedConstructed(Integer recommendedConstructed) {
		this.recommendedConstructed = recommendedConstructed;
	}
}
