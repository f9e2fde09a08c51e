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
import com.qualara.ac.output.xmldata.pmml.association.Item;
import com.qualara.ac.output.xmldata.pmml.association.ItemRef;
import com.qualara.ac.output.xmldata.pmml.association.Itemset;
import com.qualara.ac.output.xmldata.statxml.StatXML;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The rules of the association model, in PMML order: each rule's condition (antecedent) and
 * prediction (consequent) items and its measures. Condition support is the support of the
 * antecedent itemset; deployability is the share of records that meet the condition but not the
 * prediction (condition support less rule support). Also gives the model's items, for the most
 * frequent items.
 */
public class RuleOutput implements Extractor {

	/** One rule: its items and measures (support, confidence and deployability as fractions). */
	public static class Rule {
		/**
		 * The lists are held as passed, without a copy.
		 */
		private final List<String> antecedent;
		private final List<String> consequent;
		private final double antecedentSupport;
		private final double ruleSupport;
		private final double confidence;
		private final double lift;

		Rule(List<String> antecedent, List<String> consequent, double antecedentSupport, double ruleSupport,
				double confidence, double lift) {
			this.antecedent = antecedent;
			this.consequent = consequent;
			this.antecedentSupport = antecedentSupport;
			this.ruleSupport = ruleSupport;
			this.confidence = confidence;
			this.lift = lift;
		}

		public List<String> getAntecedent() {
			return antecedent;
		}

		public List<String> getConsequent() {
			return consequent;
		}

		public double getAntecedentSupport() {
			return antecedentSupport;
		}

		public double getRuleSupport() {
			return ruleSupport;
		}

		public double getConfidence() {
			return confidence;
		}

		public double getLift() {
			return lift;
		}

		/**
		 * For example, a condition support of 0.40 and a rule support of 0.25 give 0.15.
		 */
		public double getDeployability() {
			return antecedentSupport - ruleSupport;
		}
	}

	private List<Rule> rules;

	/** The item values, in PMML order. */
	private List<String> items;

	@Override
	public void Extract(PMML pmml, StatXML statxml, Map<ParametersType, Object> parameters) {
		try {
			AssociationModel model = pmml.getAssociationModel();
			Map<String, String> itemValues = new HashMap<String, String>();
			// This keeps every item value in PMML order, repeats included. MostFrequentItems drops
			// the repeats.
			items = new ArrayList<String>();
			for (Item item : model.getItemList()) {
				itemValues.put(item.getId(), item.getValue());
				items.add(item.getValue());
			}
			Map<String, Itemset> itemsets = new HashMap<String, Itemset>();
			for (Itemset itemset : model.getItemsetList()) {
				itemsets.put(itemset.getId(), itemset);
			}
			// The rules are replaced on each Extract. A NullPointerException part way leaves the
			// rules read so far, with extract_failed, and Generator then returns null.
			rules = new ArrayList<Rule>();
			if (model.getAssociationRuleList() != null) {
				for (AssociationRule rule : model.getAssociationRuleList()) {
					Itemset antecedent = itemsets.get(rule.getAntecedent());
					Itemset consequent = itemsets.get(rule.getConsequent());
					// PMML lift is optional. Without it, lift is confidence over the consequent's
					// support: confidence 0.6 and support 0.3 give 2.0. A support of 0 gives
					// Infinity, or NaN when confidence is also 0, not an exception.
					double lift = rule.getLift() != null ? rule.getLift()
							: rule.getConfidence() / consequent.getSupport();
					// A rule whose antecedent names no itemset throws NullPointerException here.
					rules.add(new Rule(values(antecedent, itemValues), values(consequent, itemValues),
							antecedent.getSupport(), rule.getSupport(), rule.getConfidence(), lift));
				}
			}
		} catch (NullPointerException e) {
			StatusReset(process_status.extract_failed, e);
		}
	}

	private static List<String> values(Itemset itemset, Map<String, String> itemValues) {
		List<String> values = new ArrayList<String>();
		for (ItemRef ref : itemset.getItemRef()) {
			// An item ref naming no item adds null rather than failing.
			values.add(itemValues.get(ref.getItemRef()));
		}
		return values;
	}

	public List<Rule> getRules() {
		return rules;
	}

	public List<String> getItems() {
		return items;
	}

	/**
	 * The rule table: per rule its condition and prediction items and the cells condition support,
	 * confidence, rule support (as percentages), lift and deployability (as a percentage).
	 */
	@Override
	public String Generator(TableGenerator tablegenerator, String path, List<ParameterTuple> parameters) {
		if (Status() != process_status.success) {
			return null;
		}
		Map<String, Object> output = new HashMap<String, Object>();
		output.put("rules", rules);
		output.put("cells", cells(rules));
		return tablegenerator.Generator(path, output);
	}

	/** The measures of the rules, one row of five cells per rule. */
	static List<List<Double>> cells(List<Rule> rules) {
		List<List<Double>> cells = new ArrayList<List<Double>>();
		for (Rule rule : rules) {
			List<Double> row = new ArrayList<Double>();
			// Supports, confidence and deployability are fractions shown as percentages (rule
			// support 0.25 gives 25.0), while lift stays a ratio. The top lists of
			// MostInterestingRules use the same cell order.
			row.add(rule.getAntecedentSupport() * 100);
			row.add(rule.getConfidence() * 100);
			row.add(rule.getRuleSupport() * 100);
			row.add(rule.getLift());
			row.add(rule.getDeployability() * 100);
			cells.add(row);
		}
		return cells;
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
