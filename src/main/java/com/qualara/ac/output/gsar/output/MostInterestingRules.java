package com.qualara.ac.output.gsar.output;

import com.qualara.ac.output.common.Extractor;
import com.qualara.ac.output.common.ParameterTuple;
import com.qualara.ac.output.common.ParametersType;
import com.qualara.ac.output.common.ProcessStatus;
import com.qualara.ac.output.common.ProcessStatus.process_status;
import com.qualara.ac.output.common.TableGenerator;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.statxml.StatXML;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.ToDoubleFunction;

/**
 * The most interesting rules: the top rules of the model's rule output by each measure
 * (confidence, rule support, lift, condition support, deployability), each list under the id the
 * viewer shows it by (TopRules4Confidence ...). The rules come from the RuleOutput item
 * (setRuleOutput), after all items extracted.
 */
public class MostInterestingRules implements Extractor {
	/** How many rules each top list holds. */
	static final int TOP_RULES = 10;

	/**
	 * This is shared with the RuleOutput item. That item must be set and extracted before
	 * Generator runs, because this class reads only its rules.
	 */
	private RuleOutput ruleOutput;

	public void setRuleOutput(RuleOutput ruleOutput) {
		this.ruleOutput = ruleOutput;
	}

	@Override
	public void Extract(PMML pmml, StatXML statxml, Map<ParametersType, Object> parameters) {
		// The rules are read by the RuleOutput item and handed over by setRuleOutput.
	}

	/** The rules with the highest value of the measure, highest first, ties in model order. */
	static List<RuleOutput.Rule> top(List<RuleOutput.Rule> rules, ToDoubleFunction<RuleOutput.Rule> measure) {
		List<RuleOutput.Rule> sorted = new ArrayList<RuleOutput.Rule>(rules);
		// Highest first, by Double.compare, under which NaN counts above every number. The sort is
		// stable, so ties keep model order.
		sorted.sort(Comparator.comparingDouble(measure).reversed());
		// The sublist is a view of the sorted copy and leaves the rule output's list untouched.
		// Fewer than TOP_RULES rules give all of them, and no rules give an empty list.
		return sorted.subList(0, Math.min(TOP_RULES, sorted.size()));
	}

	@Override
	public String Generator(TableGenerator tablegenerator, String path, List<ParameterTuple> parameters) {
		// The top lists are built at output time from the rule output, so a failed or missing rule
		// output gives no result.
		if (ruleOutput == null || ruleOutput.Status() != process_status.success || ruleOutput.getRules() == null) {
			return null;
		}
		List<RuleOutput.Rule> rules = ruleOutput.getRules();
		// The LinkedHashMap keeps the five lists in insertion order in the map handed to the table
		// generator.
		Map<String, Object> output = new LinkedHashMap<String, Object>();
		output.put("TopRules4Confidence", topTable(top(rules, RuleOutput.Rule::getConfidence)));
		output.put("TopRules4Support", topTable(top(rules, RuleOutput.Rule::getRuleSupport)));
		output.put("TopRules4Lift", topTable(top(rules, RuleOutput.Rule::getLift)));
		output.put("TopRules4AntSupport", topTable(top(rules, RuleOutput.Rule::getAntecedentSupport)));
		output.put("TopRules4Deployability", topTable(top(rules, RuleOutput.Rule::getDeployability)));
		return tablegenerator.Generator(path, output);
	}

	private static Map<String, Object> topTable(List<RuleOutput.Rule> rules) {
		Map<String, Object> table = new HashMap<String, Object>();
		table.put("rules", rules);
		table.put("cells", RuleOutput.cells(rules));
		return table;
	}

	@Override
	public boolean Validate() {
		// This delegates to the rule output. Its Validate may set that item's status to
		// validate_failed.
		return ruleOutput != null && ruleOutput.Validate();
	}

	private ProcessStatus status = new ProcessStatus();

	public process_status Status() {
		return status.getstatus();
	}
}
