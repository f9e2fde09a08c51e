package com.qualara.java_client.ui.dialogs.validatedata.define_rules;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.core.documents.data.data_validate.VDTRuleSpecs;
import com.qualara.java_client.core.documents.data.data_validate.VDTSpecTypes;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.SpssMgr;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

/**
 * Helper methods for loading the validation rules of the active dataset.
 */
public class RulesUtil {
	
	/**
	 * @return the cross variable rules defined on the active dataset
	 */
	public static List<CrossVariableRule> loadCrossVarRules () {
		LocallyUniqueId keyId = SpssMgr.getSpssMgr().getActiveClientDatasetId();
		DataMgr dataMgr = DataMgr.getDataMgr();
		ISpssDataSrc dataSrc = dataMgr.getDataSource(keyId);
		VDTRuleSpecs ruleSpecs = new VDTRuleSpecs(dataSrc, false, 
			-1, false);
		Vector<VDTRuleSpecs> crossRulesv = new Vector<VDTRuleSpecs>(); // storage for the cross rules
		List<CrossVariableRule> crossRules = new ArrayList<CrossVariableRule>();
		// Only the third vector receives the cross rules; the other two are discarded.
		if (ruleSpecs.getAllValidRules(new Vector<VDTRuleSpecs>(), new Vector<VDTRuleSpecs>(), crossRulesv)) {
			for (VDTRuleSpecs specs : crossRulesv) {
				crossRules.add(convertToCrossVarRule(specs));
			}
		}
		return crossRules;
	}
	
	/**
	 * @return the single variable rules defined on the active dataset
	 */
	public static List<SingleVariableRule> loadSingleVarRules () {
		LocallyUniqueId keyId = SpssMgr.getSpssMgr().getActiveClientDatasetId();
		DataMgr dataMgr = DataMgr.getDataMgr();
		ISpssDataSrc dataSrc = dataMgr.getDataSource(keyId);
		VDTRuleSpecs ruleSpecs = new VDTRuleSpecs(dataSrc, true, 
			-1, false);
		Vector<VDTRuleSpecs> outctRulesv = new Vector<VDTRuleSpecs>(); // storage for the outcome rules
		Vector<VDTRuleSpecs> singleRulesv = new Vector<VDTRuleSpecs>(); // storage for the single rules
		Vector<VDTRuleSpecs> crossRulesv = new Vector<VDTRuleSpecs>(); // storage for the cross rules
		List<SingleVariableRule> singleRules = new ArrayList<SingleVariableRule>();
		if (ruleSpecs.getAllValidRules(outctRulesv, singleRulesv, crossRulesv)) {
			for (VDTRuleSpecs specs : singleRulesv) {
				singleRules.add(convertToSingleVarRule(specs));
			}
		}
		return singleRules;
	}
	
	/**
	 * Returns a list which contains all the validly named outcome rules for the single variable
	 * rules.
	 * @return a list of the non-empty outcome variable names
	 */
	public static List<String> loadSingleVarOutcomeVars() {
		LocallyUniqueId keyId = SpssMgr.getSpssMgr().getActiveClientDatasetId();
		DataMgr dataMgr = DataMgr.getDataMgr();
		ISpssDataSrc dataSrc = dataMgr.getDataSource(keyId);
		VDTRuleSpecs ruleSpecs = new VDTRuleSpecs(dataSrc, true, 
			-1, false);
		Vector<VDTRuleSpecs> outctRulesv = new Vector<VDTRuleSpecs>(); // storage for the outcome rules
		Vector<VDTRuleSpecs> singleRulesv = new Vector<VDTRuleSpecs>(); // storage for the single rules
		Vector<VDTRuleSpecs> crossRulesv = new Vector<VDTRuleSpecs>(); // storage for the cross rules
		List<String> outcomeVarList = new ArrayList<String>();
		if (ruleSpecs.getAllValidRules(outctRulesv, singleRulesv, crossRulesv)) {
			for (VDTRuleSpecs specs : outctRulesv) {
				// Rules with an empty outcome variable name are left out.
				if (specs.getOutcomeVarName().length() > 0) {
					outcomeVarList.add(specs.getOutcomeVarName());
				}
			}
		}
		return outcomeVarList;
	}
	
	/**
	 * Returns a list which contains all the validly named outcome rules for the cross variable
	 * rules.
	 * @return a list of validly named outcome variable rules
	 */
	public static List<String> loadCrossVarOutcomeVars() {
		LocallyUniqueId keyId = SpssMgr.getSpssMgr().getActiveClientDatasetId();
		DataMgr dataMgr = DataMgr.getDataMgr();
		ISpssDataSrc dataSrc = dataMgr.getDataSource(keyId);
		VDTRuleSpecs ruleSpecs = new VDTRuleSpecs(dataSrc, true, 
			-1, false);
		Vector<VDTRuleSpecs> outctRulesv = new Vector<VDTRuleSpecs>(); // storage for the outcome rules
		Vector<VDTRuleSpecs> singleRulesv = new Vector<VDTRuleSpecs>(); // storage for the single rules
		Vector<VDTRuleSpecs> crossRulesv = new Vector<VDTRuleSpecs>(); // storage for the cross rules
		List<String> outcomeVarList = new ArrayList<String>();
		if (ruleSpecs.getAllValidRules(outctRulesv, singleRulesv, crossRulesv)) {
			for (VDTRuleSpecs specs : crossRulesv) {
				if (specs.getOutcomeVarName().length() > 0) {
					outcomeVarList.add(specs.getOutcomeVarName());
				}
			}
		}
		return outcomeVarList;
	}
	
	/**
	 * Generates a map of all rules that are applied to all provided input variables.<br>
	 * <br>The key represents a variable and the value is the set of rules<br>
	 * that apply to the variable.
	 * @param varList the list of variables
	 * @param rules the list of rules
	 * @return a map that contains a map of rules that are applicable to a given variable
	 */
	public static Map<ISpssVariable, Set<SingleVariableRule>> loadSelectionsMap(List<ISpssVariable> varList,
			List<SingleVariableRule> rules) {
		Map<ISpssVariable, Set<SingleVariableRule>> varSelectionsMap = new HashMap<ISpssVariable, Set<SingleVariableRule>>();
		LocallyUniqueId keyId = SpssMgr.getSpssMgr().getActiveClientDatasetId();
		DataMgr dataMgr = DataMgr.getDataMgr();
		ISpssDataSrc dataSrc = dataMgr.getDataSource(keyId);
		VDTRuleSpecs ruleSpecs = new VDTRuleSpecs(dataSrc, true, 
			-1, false);
		Vector<VDTRuleSpecs> singleRules = new Vector<VDTRuleSpecs>();
		// Only the first output vector is used here. Each spec in it supplies a variable name and
		// a rule label.
		if (ruleSpecs.getAllValidRules(singleRules, new Vector<VDTRuleSpecs>(), new Vector<VDTRuleSpecs>())) {
			// Map the name of the rules to the rule
			Map<String, SingleVariableRule> ruleMap = new HashMap<String, SingleVariableRule>();
			for (SingleVariableRule rule : rules) {
				// Rules are matched by label, so if two rules share a name, the last one wins.
				ruleMap.put(rule.getName(), rule);
			}
			
			// Map the variable name to the var.
			Map<String, ISpssVariable> varNameMap = new HashMap<String, ISpssVariable>();		
			for (ISpssVariable var : varList) {
				varNameMap.put(var.getName(), var);
			}
			
			// Now setup associations between variables and rules
			for (VDTRuleSpecs specs : singleRules) {
				String varName = specs.getAnalysVarName();
				ISpssVariable var = varNameMap.get(varName);
				if (var != null) {
					Set<SingleVariableRule> selList = varSelectionsMap.get(var);
					if (selList == null) {
						selList = new HashSet<SingleVariableRule>();
						varSelectionsMap.put(var, selList);
					}
					// A label with no matching rule adds null to the variable's set.
					SingleVariableRule rule = ruleMap.get(specs.getLabel());
					selList.add(rule);
				}
			}
		} 
		return varSelectionsMap;
	}
	
	/**
	 * Generate an out (outcome,result) variable to be used as the binary result of a variable rule definition
	 *
	 * @param inVarName the base name
	 * @param existingSet the set of existing variable names
	 * @return the generated variable name
	 */
	public static String generateOutVarName(String inVarName, Set<String> existingSet)
	{
		// The name is first made into a valid root name and then made unique against existingSet.
		String spssVarName = VarNameValidator.generateSPSSRootName(inVarName);
		spssVarName = VarNameValidator.generateOutcomeSpssName(spssVarName, existingSet, true);
		return spssVarName;
	}

	/**
	 * For the given parameters generate a rule matching the requested data
	 *
	 * @param specs the rule specification
	 * @return SingleVariableRule representing the given input parameters
	 */
	private static SingleVariableRule convertToSingleVarRule(VDTRuleSpecs specs) {
		SingleVariableRule rule  = new SingleVariableRule();
		rule.setName(specs.getLabel());
		
		if (specs.getValueType() == VDTSpecTypes.VDTValueType.kValueDate) {
			rule.setType(SingleVariableRule.Type.eDATE);

			DateFormat fmts[];
			fmts = DateFormat.values();
		
			// If no DateFormat matches the spec's format, the rule's date format is left unset.
			for (int i=0; i < fmts.length; i++) {
				if (fmts[i].getFormat().equals(specs.getFormat())) {
					rule.setDateFormat(fmts[i]);
					break;
				}
			}
			
		} 
		else if (specs.getValueType() == VDTSpecTypes.VDTValueType.kValueString) {
			rule.setType(SingleVariableRule.Type.eSTRING);
			
		} else {
			rule.setType(SingleVariableRule.Type.eNUMERIC);
		}
		
		if (specs.getDomainType() == VDTSpecTypes.VDTDomainType.kDomainRange) {
			// Set up the range info
			rule.setCurrentValidValues(SingleVariableRule.ValidValues.eWITHIN_RANGE);
			rule.setMaximumValue(specs.getMaximum());
			rule.setMinimumValue(specs.getMinimum());
			// The noninteger flag is read only for numeric rules, and case sensitivity only for
			// string rules; otherwise the rule's defaults stay.
			if (rule.getType() == SingleVariableRule.Type.eNUMERIC) {
				rule.setFlagNonIntegerValues(specs.getFlagNointeger());
			}
			rule.setFlagUnlabeledValues(specs.getFlagUnlabeled());
		} else {
			// Set up the set of values
			rule.setCurrentValidValues(SingleVariableRule.ValidValues.eWITHIN_LIST);
			List<String> list = new ArrayList<String>(specs.getValueList());
			rule.setValues(list);
			if (rule.getType() == SingleVariableRule.Type.eSTRING) {
				rule.setCaseSensitive(specs.getCaseSensitive());
			}
		}

		rule.setFlagUserMissingValues(specs.getFlagUserMissing());
		// Date rules count as non-string here, so they take the system-missing flag and not the
		// blank flag.
		if (rule.getType() == SingleVariableRule.Type.eNUMERIC || 
			rule.getType() == SingleVariableRule.Type.eDATE) {
			rule.setFlagSystemMissingValues(specs.getFlagSystemMissing()); 
		} else {
			rule.setFlagBlankValues(specs.getFlagBlank());
		}
	
		return rule;
		
	}


	/**
	 * For the given parameters generate a rule matching the requested data
	 *
	 * @param specs the rule specification
	 * @return CrossVariableRule
	 */
	private static CrossVariableRule convertToCrossVarRule(VDTRuleSpecs specs) {
		CrossVariableRule rule = new CrossVariableRule();
		
		rule.setName(specs.getLabel());
		rule.setLogicalExpression(specs.getCustExpression());
	
		return rule;
		
	}

}
