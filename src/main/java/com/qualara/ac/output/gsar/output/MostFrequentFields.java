/*
 * Counts, for each original input field, how many association rules of the PMML model use it in
 * their antecedent or consequent, then emits the fields with their counts as table data, highest
 * count first. Extract stores the counts in a field that Generator reads, so Extract must run
 * first; Generator returns null unless the status is still success. A null pointer met during
 * extraction, such as a missing item list or itemset, sets the status to extract_failed instead of
 * propagating.
 */
package com.qualara.ac.output.gsar.output;

import com.qualara.ac.output.common.Extractor;
import com.qualara.ac.output.common.ParameterTuple;
import com.qualara.ac.output.common.ParametersType;
import com.qualara.ac.output.common.ProcessStatus;
import com.qualara.ac.output.common.ProcessStatus.process_status;
import com.qualara.ac.output.common.TableGenerator;
import com.qualara.ac.output.gsar.data.field.GSARField;
import com.qualara.ac.output.gsar.data.field.GSARGlobalFields;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.pmml.association.AssociationModel;
import com.qualara.ac.output.xmldata.pmml.association.AssociationRule;
import com.qualara.ac.output.xmldata.pmml.association.Item;
import com.qualara.ac.output.xmldata.pmml.association.ItemRef;
import com.qualara.ac.output.xmldata.pmml.association.Itemset;
import com.qualara.ac.output.xmldata.statxml.StatXML;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The input fields that occur in the most rules, most frequent first: an item stands for the
 * model field of its value, which is counted under its original field (the field history's name),
 * once per rule.
 */
public class MostFrequentFields implements Extractor {
	private Map<String, Integer> ruleCountByField;

	@Override
	public void Extract(PMML pmml, StatXML statxml, Map<ParametersType, Object> parameters) {
		try {
			GSARGlobalFields fields = (GSARGlobalFields) parameters.get(ParametersType.FIELDS);
			AssociationModel model = pmml.getAssociationModel();
			// Maps each item id to its original field name. When no fields were passed, or the
			// global fields don't know an item's value, the item value itself is used.
			Map<String, String> fieldById = new HashMap<String, String>();
			for (Item item : model.getItemList()) {
				GSARField field = fields == null ? null : fields.getField(item.getValue());
				fieldById.put(item.getId(), field == null ? item.getValue() : field.getOriginalName());
			}
			Map<String, Itemset> itemsets = new HashMap<String, Itemset>();
			for (Itemset itemset : model.getItemsetList()) {
				itemsets.put(itemset.getId(), itemset);
			}
			ruleCountByField = new LinkedHashMap<String, Integer>();
			if (model.getAssociationRuleList() != null) {
				for (AssociationRule rule : model.getAssociationRuleList()) {
					// Holds each field once per rule, so a field that occurs in both sides or in
					// two items adds only one to its count. Example: an antecedent with fields A
					// and B and a consequent with A give A +1 and B +1.
					List<String> inRule = new ArrayList<String>();
					for (String setId : new String[] { rule.getAntecedent(), rule.getConsequent() }) {
						// An antecedent or consequent id that is not among the itemsets gives null
						// here, and the resulting exception marks the extraction failed.
						for (ItemRef ref : itemsets.get(setId).getItemRef()) {
							String field = fieldById.get(ref.getItemRef());
							if (!inRule.contains(field)) {
								inRule.add(field);
							}
						}
					}
					for (String field : inRule) {
						ruleCountByField.merge(field, 1, Integer::sum);
					}
				}
			}
		} catch (NullPointerException e) {
			StatusReset(process_status.extract_failed, e);
		}
	}

	@Override
	public String Generator(TableGenerator tablegenerator, String path, List<ParameterTuple> parameters) {
		if (Status() != process_status.success) {
			return null;
		}
		List<String> sorted = new ArrayList<String>(ruleCountByField.keySet());
		// Sorts by count in descending order. List.sort is stable, so tied fields keep the order
		// in which they first appeared in a rule.
		sorted.sort((a, b) -> ruleCountByField.get(b) - ruleCountByField.get(a));
		List<Integer> counts = new ArrayList<Integer>();
		for (String field : sorted) {
			counts.add(ruleCountByField.get(field));
		}
		// fields and cells are parallel lists: the entry at index i of cells is the count of the
		// field at index i.
		Map<String, Object> output = new HashMap<String, Object>();
		output.put("fields", sorted);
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
