/*
 * Holds a Bayes net model's link list and its conditional probability tables, each stored and
 * returned as the same object.
 */
package com.qualara.ac.output.xmldata.pmml.bayesnetmodel;

import com.qualara.ac.output.xmldata.pmml.common.ModelElement;

/**
 * The PMML BayesNetModel element.
 */
public class BayesNetModel extends ModelElement {
	private LinkSource linkSource;
	/**
	 * Null until set; the tables sit in a ConditionalTables wrapper that holds their list.
	 */
	private ConditionalTables conditionalTables;

	/** The network's links. */
	public LinkSource getLinkSource() {
		return linkSource;
	}

	public void setLinkSource(LinkSource linkSource) {
		this.linkSource = linkSource;
	}

	public ConditionalTables getConditionalTables() {
		return conditionalTables;
	}

	public void setConditionalTables(ConditionalTables conditionalTables) {
		this.conditionalTables = conditionalTables;
	}
}
