/*
 * Holds what an association model reports: build figures such as transaction counts and the
 * support and confidence thresholds, plus the lists of items, itemsets and rules. Rules point to
 * itemsets by id, and itemsets point to items by id through ItemRef. Reading a rule therefore
 * means looking up its antecedent and consequent in the itemset list, then each ItemRef in the
 * item list. Every value is set and read as is, with no checks.
 */
package com.qualara.ac.output.xmldata.pmml.association;

import com.qualara.ac.output.xmldata.pmml.common.ModelElement;
import java.util.List;

/**
 * The PMML AssociationModel element: the items, itemsets and association rules of a model
 * and the figures of its build.
 */
public class AssociationModel extends ModelElement {
	/**
	 * This count, numberOfItems, numberOfItemsets and numberOfRules are kept as Double, while
	 * maxNumberOfItemsPerTA and lengthLimit are Integer; a caller wanting a whole count converts,
	 * as 1200.0 to 1200.
	 */
	private Double numberOfTransactions;
	private Integer maxNumberOfItemsPerTA;
	private Double avgNumberOfItemsPerTA;
	/**
	 * Thresholds are kept as passed; nothing here checks that they lie between 0 and 1.
	 */
	private Double minimumSupport;
	private Double minimumConfidence;
	private Integer lengthLimit;
	private Double numberOfItems;
	private Double numberOfItemsets;
	private Double numberOfRules;
	private List<Item> itemList;
	private List<Itemset> itemsetList;
	private List<AssociationRule> associationRuleList;

	public Double getNumberOfTransactions() {
		return numberOfTransactions;
	}

	public void setNumberOfTransactions(Double numberOfTransactions) {
		this.numberOfTransactions = numberOfTransactions;
	}

	public Integer getMaxNumberOfItemsPerTA() {
		return maxNumberOfItemsPerTA;
	}

	public void setMaxNumberOfItemsPerTA(Integer maxNumberOfItemsPerTA) {
		this.maxNumberOfItemsPerTA = maxNumberOfItemsPerTA;
	}

	public Double getAvgNumberOfItemsPerTA() {
		return avgNumberOfItemsPerTA;
	}

	public void setAvgNumberOfItemsPerTA(Double avgNumberOfItemsPerTA) {
		this.avgNumberOfItemsPerTA = avgNumberOfItemsPerTA;
	}

	public Double getMinimumSupport() {
		return minimumSupport;
	}

	public void setMinimumSupport(Double minimumSupport) {
		this.minimumSupport = minimumSupport;
	}

	public Double getMinimumConfidence() {
		return minimumConfidence;
	}

	public void setMinimumConfidence(Double minimumConfidence) {
		this.minimumConfidence = minimumConfidence;
	}

	public Integer getLengthLimit() {
		return lengthLimit;
	}

	public void setLengthLimit(Integer lengthLimit) {
		this.lengthLimit = lengthLimit;
	}

	public Double getNumberOfItems() {
		return numberOfItems;
	}

	public void setNumberOfItems(Double numberOfItems) {
		this.numberOfItems = numberOfItems;
	}

	public Double getNumberOfItemsets() {
		return numberOfItemsets;
	}

	public void setNumberOfItemsets(Double numberOfItemsets) {
		this.numberOfItemsets = numberOfItemsets;
	}

	public Double getNumberOfRules() {
		return numberOfRules;
	}

	public void setNumberOfRules(Double numberOfRules) {
		this.numberOfRules = numberOfRules;
	}

	/**
	 * Returns the list itself, so changes made through it show in this model.
	 */
	public List<Item> getItemList() {
		return itemList;
	}

	public void setItemList(List<Item> itemList) {
		this.itemList = itemList;
	}

	public List<Itemset> getItemsetList() {
		return itemsetList;
	}

	public void setItemsetList(List<Itemset> itemsetList) {
		this.itemsetList = itemsetList;
	}

	public List<AssociationRule> getAssociationRuleList() {
		return associationRuleList;
	}

	public void setAssociationRuleList(List<AssociationRule> associationRuleList) {
		this.associationRuleList = associationRuleList;
	}
}
