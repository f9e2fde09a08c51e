/*
 * Gathers a sequence model's transaction counts and its lists of items, itemsets, sequences and
 * rules in one bean, alongside whatever ModelElement supplies. No method computes or checks
 * anything. The setters store references and the getters return them unchanged, so every field is
 * null until set.
 */
package com.qualara.ac.output.xmldata.sequence;

import com.qualara.ac.output.xmldata.pmml.association.Item;
import com.qualara.ac.output.xmldata.pmml.association.Itemset;
import com.qualara.ac.output.xmldata.pmml.common.ModelElement;
import java.util.List;

/**
 * The PMML SequenceModel element: the items, itemsets, sequences and sequence rules of a model.
 */
public class SequenceModel extends ModelElement {
	/**
	 * The counts and the average stay boxed, so they may be null, and callers reading them as
	 * primitives must check first.
	 */
	private Integer numberOfTransactions;
	private Integer maxNumberOfItemsPerTransaction;
	private Double avgNumberOfItemsPerTransaction;
	private Integer numberOfTransactionGroups;
	/**
	 * Items and itemsets use the association package's types, while sequences and rules use this
	 * package's own.
	 */
	private List<Item> itemList;
	private List<Itemset> itemsetList;
	/**
	 * Sequences point to itemsets and rules point to sequences only by id strings, not by object
	 * references, so resolving links across these lists falls to the caller.
	 */
	private List<Sequence> sequenceList;
	private List<SequenceRule> sequenceRuleList;

	public Integer getNumberOfTransactions() {
		return numberOfTransactions;
	}

	public void setNumberOfTransactions(Integer numberOfTransactions) {
		this.numberOfTransactions = numberOfTransactions;
	}

	public Integer getMaxNumberOfItemsPerTransaction() {
		return maxNumberOfItemsPerTransaction;
	}

	public void setMaxNumberOfItemsPerTransaction(Integer maxNumberOfItemsPerTransaction) {
		this.maxNumberOfItemsPerTransaction = maxNumberOfItemsPerTransaction;
	}

	public Double getAvgNumberOfItemsPerTransaction() {
		return avgNumberOfItemsPerTransaction;
	}

	public void setAvgNumberOfItemsPerTransaction(Double avgNumberOfItemsPerTransaction) {
		this.avgNumberOfItemsPerTransaction = avgNumberOfItemsPerTransaction;
	}

	public Integer getNumberOfTransactionGroups() {
		return numberOfTransactionGroups;
	}

	public void setNumberOfTransactionGroups(Integer numberOfTransactionGroups) {
		this.numberOfTransactionGroups = numberOfTransactionGroups;
	}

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

	public List<Sequence> getSequenceList() {
		return sequenceList;
	}

	public void setSequenceList(List<Sequence> sequenceList) {
		this.sequenceList = sequenceList;
	}

	public List<SequenceRule> getSequenceRuleList() {
		return sequenceRuleList;
	}

	public void setSequenceRuleList(List<SequenceRule> sequenceRuleList) {
		this.sequenceRuleList = sequenceRuleList;
	}
}
