package com.qualara.ac.output.xmldata.pmml.tree;

import com.qualara.ac.output.xmlhelper.annotation.ChoicePath;

import java.util.List;

/**
 * A PMML tree Node: its id, score, record count, predicate, score distributions and child nodes,
 * with the gain and impurity a writer adds.
 */
public class Node {
	private String id;
	private String score;
	/**
	 * Boxed, so an absent recordCount stays null.
	 */
	private Double recordCount;
	private PREDICATE predicate;
	private List<ScoreDistribution> scoreDistributionList;
	private List<Node> nodeList;
	/**
	 * NaN marks a gain or impurity that was not set. Test with Double.isNaN, since NaN equals
	 * nothing, itself included.
	 */
	private double gainValue = Double.NaN;
	private double impurityValue = Double.NaN;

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

	public Double getRecordCount() {
		return recordCount;
	}

	public void setRecordCount(Double recordCount) {
		this.recordCount = recordCount;
	}

	public PREDICATE getPredicate() {
		return predicate;
	}

	/**
	 * The same element-to-class pairing as CompoundPredicate's list.
	 */
	@ChoicePath(xpaths = { "SimplePredicate", "SimpleSetPredicate", "CompoundPredicate" },
			subClasses = { SimplePredicate.class, SimpleSetPredicate.class, CompoundPredicate.class })
	public void setPredicate(PREDICATE predicate) {
		this.predicate = predicate;
	}

	public List<ScoreDistribution> getScoreDistributionList() {
		return scoreDistributionList;
	}

	public void setScoreDistributionList(List<ScoreDistribution> scoreDistributionList) {
		this.scoreDistributionList = scoreDistributionList;
	}

	/** The largest record count of the node's score distributions (its modal target value's), NaN without any. */
	public double getMaxRecordCount() {
		// NaN remains the result for a null list, an empty list or one with no counts. With counts
		// 3, null and 7, it returns 7.
		double max = Double.NaN;
		if (scoreDistributionList != null) {
			for (ScoreDistribution sd : scoreDistributionList) {
				// Entries without a record count are skipped; the NaN check lets the first counted
				// entry set max.
				if (sd.getRecordCount() != null && (Double.isNaN(max) || sd.getRecordCount() > max)) {
					max = sd.getRecordCount();
				}
			}
		}
		return max;
	}

	/** The node's child nodes, null for a leaf. */
	public List<Node> getNodeList() {
		return nodeList;
	}

	public void setNodeList(List<Node> nodeList) {
		this.nodeList = nodeList;
	}

	public double getGainValue() {
		return gainValue;
	}

	public void setGainValue(double gainValue) {
		this.gainValue = gainValue;
	}

	public double getImpurityValue() {
		return impurityValue;
	}

	public void setImpurityValue(double impurityValue) {
		this.impurityValue = impurityValue;
	}
}
