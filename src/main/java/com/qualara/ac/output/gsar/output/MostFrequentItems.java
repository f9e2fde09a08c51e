/*
 * Counts how many rules of an association model hold each item value, and ranks the items passed
 * in through setItems by that count. Extract resolves each rule's antecedent and consequent
 * itemsets to item values through the model's item list, and adds one to each value's tally in
 * ruleCountByValue per rule. Generator needs both the map and the items list, so Extract and
 * setItems must both run first. It sorts the items, pairs each with its count and passes them to
 * the table generator. A null anywhere in the model makes Extract record extract_failed, after
 * which Generator returns null.
 */
package com.qualara.ac.output.gsar.output;

import com.qualara.ac.output.common.Extractor;
import com.qualara.ac.output.common.ParameterTuple;
import com.qualara.ac.output.common.ParametersType;
import com.qualara.ac.output.common.ProcessStatus;
import com.qualara.ac.output.common.ProcessStatus.process_status;
import com.qualara.ac.output.common.TableGenerator;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.pmml.association.AssociationModel;
import com.qualara.ac.output.xmldata.pmml.association.AssociationRule;
import com.qualara.ac.output.xmldata.pmml.association.ItemRef;
import com.qualara.ac.output.xmldata.pmml.association.Itemset;
import com.qualara.ac.output.xmldata.statxml.StatXML;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The items that occur in the most rules, most frequent first: each item of the model (handed
 * over by setItems from the rule output) with the number of rules whose condition or prediction
 * holds it.
 */
public class MostFrequentItems implements Extractor {
	/**
	 * Item values in the order they are ranked in; null until setItems is called, which makes
	 * Generator return null.
	 */
	private List<String> items;

	/** Rule count by item id, and item value by id, from the model's rules. */
	private Map<String, Integer> ruleCountByValue;

	public void setItems(List<String> items) {
		this.items = items;
	}

	@Override
	public void Extract(PMML pmml, StatXML statxml, Map<ParametersType, Object> parameters) {
		try {
			AssociationModel model = pmml.getAssociationModel();
			Map<String, String> valueById = new HashMap<String, String>();
			for (com.qualara.ac.output.xmldata.pmml.association.Item item : model.getItemList()) {
				valueById.put(item.getId(), item.getValue());
			}
			Map<String, Itemset> itemsets = new HashMap<String, Itemset>();
			for (Itemset itemset : model.getItemsetList()) {
				itemsets.put(itemset.getId(), itemset);
			}
			ruleCountByValue = new HashMap<String, Integer>();
			if (model.getAssociationRuleList() != null) {
				for (AssociationRule rule : model.getAssociationRuleList()) {
					List<String> inRule = new ArrayList<String>();
					// The condition and prediction are walked together into one list, so an item
					// on both sides counts once for the rule: in {a} => {a, b}, a gets 1, not 2.
					// An itemset id missing from the model throws here and ends in extract_failed.
					for (String setId : new String[] { rule.getAntecedent(), rule.getConsequent() }) {
						for (ItemRef ref : itemsets.get(setId).getItemRef()) {
							String value = valueById.get(ref.getItemRef());
							if (!inRule.contains(value)) {
								inRule.add(value);
							}
						}
					}
					for (String value : inRule) {
						// Keys are item values, not ids, so frequentItems can look up the strings
						// from setItems directly.
						ruleCountByValue.merge(value, 1, Integer::sum);
					}
				}
			}
		} catch (NullPointerException e) {
			StatusReset(process_status.extract_failed, e);
		}
	}

	/** The items by the number of rules holding them, most first, ties in model order; items in no rule left out. */
	List<String> frequentItems() {
		List<String> sorted = new ArrayList<String>();
		for (String item : items) {
			// Items held by no rule are left out, and an item repeated in the list is kept once.
			if (ruleCountByValue.containsKey(item) && !sorted.contains(item)) {
				sorted.add(item);
			}
		}
		// List.sort is stable, so equal counts keep list order: counts a=3, b=5, c=3 give b, a, c.
		sorted.sort((a, b) -> ruleCountByValue.get(b) - ruleCountByValue.get(a));
		return sorted;
	}

	@Override
	public String Generator(TableGenerator tablegenerator, String path, List<ParameterTuple> parameters) {
		if (Status() != process_status.success || items == null) {
			return null;
		}
		List<String> sorted = frequentItems();
		// Counts line up by index with the sorted items.
		List<Integer> counts = new ArrayList<Integer>();
		for (String item : sorted) {
			counts.add(ruleCountByValue.get(item));
		}
		Map<String, Object> output = new HashMap<String, Object>();
		output.put("items", sorted);
		output.put("cells", counts);
		return tablegenerator.Generator(path, output);
	}

	@Override
	public boolean Validate() {
		boolean result = true;
		try {
			ProcessStatus.validatenull4class(this);
		} catch (NullPointerException e) {
			StatusReset(process_status.validate_failed, e);
			result = false;
		}
		return result;
	}

	private ProcessStatus status = new ProcessStatus();

	public process_status Status() {
		return status.getstatus();
	}

	public void StatusReset(process_status status, Exception e) {
		this.status.setstatus(status, e);
	}
}
