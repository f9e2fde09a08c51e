/*
 * Builds the top decision rules pivot-table output from a StatXML container. `extract` reads the
 * target field, the imbalance flag and the decision rule diagnostics into instance fields.
 * `generate` then reads those fields: for each rule's category distribution it picks the category
 * with the highest count. It rewrites the rule text either as collapsible HTML lists or as plain
 * lines, and renders a template into the JSON carried by a `LeafJson`. `extract` must run before
 * `generate`, since `generate` only sees what the last `extract` call stored.
 */
package com.qualara.ac.output.rf.output;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.OutputJsonGenerator;
import com.qualara.ac.output.common.ResourceLoader;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.rf.output.data.LocalizationProcessor;
import com.qualara.ac.output.xmldata.statxml.ModelDiagnostics;
import com.qualara.ac.output.xmldata.statxml.PMMLModel;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.output.xmldata.statxml.common.Coordinates;
import com.qualara.ac.output.xmldata.statxml.common.MultivariateData;
import com.qualara.ac.output.xmldata.statxml.common.StatisticName;
import com.qualara.ac.output.xmldata.statxml.datamodel.DataModel;
import com.qualara.ac.output.xmldata.statxml.datamodel.Field;
import com.qualara.ac.outputcommon.data.ContainerType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

/**
 * State set by `extract` is read later by `generate`, so both calls must go to the same instance,
 * and each `extract` replaces what the previous one stored.
 */
public class TopDecisionRules implements GeneratorBase {

	/**
	 * Stays null until `extract` runs, and is replaced on each `extract` call.
	 */
	private StatXML statXML = null;
    private String target = null;
    /**
     * False only when the target field exists and its measure is continuous; when false,
     * `generate` returns a description-only leaf.
     */
    private boolean isClassificationModel = true;
    /**
     * When true, `extract` skips the diagnostics and `generate` returns a description-only leaf.
     */
    private boolean handleImbalanceData = false;
    
    /**
     * Holds one rule text per entry; after `extract` it is usually a fixed-size list from
     * `Arrays.asList`, so `generate` can `set` entries in place but could not add to it.
     */
    private List<String> rulesCells = new ArrayList<String>();
    private List<String> categoryValueCells = new ArrayList<String>();
    /**
     * Each entry is whitespace-separated integer counts whose positions line up with the entries
     * of `categoryValueCells`.
     */
    private List<String> categoryDistributionCells = new ArrayList<String>();
    private List<Double> ruleAccuracyCells = new ArrayList<Double>();
    private List<Double> forestAccuracyCells = new ArrayList<Double>();
    private List<Double> interestingnessIndexCells = new ArrayList<Double>();
    
    /**
     * HTML-escaped comparison signs, passed to `replaceAll` as regex patterns; they hold no regex
     * metacharacters, so they match literally.
     */
    private final String lessThanStr = "&lt;";
    private final String greaterThanStr = "&gt;";
    
    /**
     * Returns false only when there is no StatXML container; otherwise it returns whether the
     * target is categorical, even when no rules were found.
     */
    @Override
	public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer)
			throws OutputMessageException {
		statXML = (StatXML) inputContainer.getContainerWithoutException(ContainerType.STATXML);

        if (statXML == null) {
            return false;
        }

        // Resetting every list keeps a second `extract` from carrying over rules from an earlier
        // container that lacked these statistics.
        handleImbalanceData = false;
        rulesCells = new ArrayList<String>();
        categoryValueCells = new ArrayList<String>();
        categoryDistributionCells = new ArrayList<String>();
        ruleAccuracyCells = new ArrayList<Double>();
        forestAccuracyCells = new ArrayList<Double>();
        interestingnessIndexCells = new ArrayList<Double>();

        // Only the exact string "true" enables the flag; a missing or different value leaves it
        // false.
        if ((statXML.getParameterValue("handleImbalanceData") != null) && statXML.getParameterValue("handleImbalanceData").equals("true")) {
            handleImbalanceData = true;
        }

        //get target field
        target = statXML.getParameterValue("targetField");
        // A missing target name becomes an empty string, so the "target" entry put into the output
        // map is never null.
        if (null == target) {
            target = "";
        }

        DataModel dataModel = statXML.getDataModel();
        Field targetField = dataModel.getFieldByName(target);
        // An unknown target name, giving a null field, is treated as a classification target.
        if ((null != targetField) && targetField.getMeasure().equals(Field.Field_Type.continuous)) {
            isClassificationModel = false;
        } else {
            isClassificationModel = true;
        }
        
        // For a continuous target or imbalance handling, no diagnostics are read and every list
        // stays empty.
        if (isClassificationModel && !handleImbalanceData) {
            List<PMMLModel> pmmlModels = statXML.getPMMLModelList();
            if (pmmlModels != null && !pmmlModels.isEmpty()) {
                // Only the first PMML model's diagnostics are used.
                PMMLModel pmmlModel = pmmlModels.get(0);
                if (pmmlModel != null) {
                    ModelDiagnostics modelDiagnostics = pmmlModel.getModelDiagnostics();
                    if (modelDiagnostics != null) {
                        List<MultivariateData> multivariateDataList = modelDiagnostics.getMultivariateData();
                        // Only decision rule entries are read, so when several carry the same
                        // statistic the last one read wins.
                        for (int i = 0; i < multivariateDataList.size(); i++) {
	                        MultivariateData multivariateData = multivariateDataList.get(i);
	                        if (!multivariateData.getDescription().equals("Interesting decision rules")) {
	                            continue;
	                        }
                            // Each statistic that is present replaces its list; an absent one
                            // leaves the list as it was.
                            Coordinates decisionRuleSetCoordinates = multivariateData.getCoordsByFeatureStatistic("statistic", StatisticName.decisionRuleSet);
                            if (decisionRuleSetCoordinates != null) {
                                rulesCells = Arrays.asList(decisionRuleSetCoordinates.getArray().asStringArray());
                            }
                            Coordinates categoryValueCoordinates = multivariateData.getCoordsByFeatureStatistic("statistic", StatisticName.categoryValueOrder);
                            if (categoryValueCoordinates != null) {
                                categoryValueCells = Arrays.asList(categoryValueCoordinates.getArray().asStringArray());
                            }
                            Coordinates categoryDistributionCoordinates = multivariateData.getCoordsByFeatureStatistic("statistic", StatisticName.categoryDistributionInNodes);
                            if (categoryDistributionCoordinates != null) {
                                categoryDistributionCells = Arrays.asList(categoryDistributionCoordinates.getArray().asStringArray());
                            }
                            Coordinates modelPredictionAccuracyCoordinates = multivariateData.getCoordsByFeatureStatistic("statistic", StatisticName.modelPredictionAccuracy);
                            if (modelPredictionAccuracyCoordinates != null) {
                                forestAccuracyCells = modelPredictionAccuracyCoordinates.getArray().asDoubleListArray();
                            }
                            Coordinates nodePredictionAccuracyCoordinates = multivariateData.getCoordsByFeatureStatistic("statistic", StatisticName.nodePredictionAccuracy);
                            if (nodePredictionAccuracyCoordinates != null) {
                                ruleAccuracyCells = nodePredictionAccuracyCoordinates.getArray().asDoubleListArray();
                            }
                            Coordinates interestingnessIndexCoordinates = multivariateData.getCoordsByFeatureStatistic("statistic", StatisticName.interestingnessIndex);
                            if (interestingnessIndexCoordinates != null) {
                                interestingnessIndexCells = interestingnessIndexCoordinates.getArray().asDoubleListArray();
                            }
                        }
                    }
                }
	        }
        }
		return isClassificationModel;
	}

	@Override
	public Boolean validate() {
		// Always true, so no extracted data is rejected before `generate`.
		return true;
	}

	@Override
	public NodeBase generate(OutputSettingBase outputSettings) {
		LocalizationProcessorBase localizationProcessor = new LocalizationProcessor(outputSettings.getClientLocale());
		OutputJsonGenerator generator = new OutputJsonGenerator(localizationProcessor, new ResourceLoader());
        
		Map <String, Object> output = new HashMap<String, Object>();
		
        
        // Put in every case, though only the final template branch uses the map.
        output.put("target", target);
        
        if (isClassificationModel) {
        	// With imbalance handling the leaf carries the description but no JSON and no message.
        	if (handleImbalanceData) {
        		return new LeafJson("TopDecisionRules", LeafJson.JSON_TYPE.pivotTable, "TopDecisionRules",
                        localizationProcessor.process("Top_Decision_Rules_Description"), null, null);
        	} else if (rulesCells.isEmpty()) {
	             //send empty table with message
	    		   String warningMsgKey = "NoTopDecisionRules";
	               // Maps the "NoTopDecisionRules" key to its localized text, so the empty table
	               // can show a warning.
	               Map<String, String> msgMap = new HashMap<String, String>();
	               
	               msgMap.put(warningMsgKey, generator.getProcessor().process(warningMsgKey));
	               LeafJson lj = new LeafJson("TopDecisionRules", LeafJson.JSON_TYPE.pivotTable, "TopDecisionRules",
	            		   localizationProcessor.process("Top_Decision_Rules_Description"), null, null, msgMap);
	               return lj;
             } else {
	            	// for each decision rule cell, find the most frequent category in categoryDistribution text cell
	            	List<String> mostFrequentCategoryCells = new ArrayList<String>();
	            	List<Integer> mostFrequentCategoryIndexCells = new ArrayList<Integer>();
	             	
	            	// Example: the cell "3 12 5" gives a maximum of 12 at index 1, so category
	            	// `categoryValueCells.get(1)` is chosen. Because the comparison is strict,
	            	// ties keep the first index, and an all-zero or empty cell gives index 0. A
	            	// token that is not an integer throws `NumberFormatException`.
	            	Iterator<String> categoryDistributionCellsIt = categoryDistributionCells.iterator();
	            	while (categoryDistributionCellsIt.hasNext()) {
	            		String categoryDistributions = categoryDistributionCellsIt.next();
	            		StringTokenizer tokenizer = new StringTokenizer(categoryDistributions);
	            		int maxValueFound = 0;
	            		int indexOfMaxValueFound = 0;
	            		int indexOfCurrentValue = 0;
	            		while (tokenizer.hasMoreTokens()) {
	                        String token = tokenizer.nextToken();
	                        int currentValue = Integer.valueOf(token);
	                        if (currentValue > maxValueFound) {
	                        	maxValueFound = currentValue;
	                        	indexOfMaxValueFound = indexOfCurrentValue;
	                        }
	                        
	                        ++indexOfCurrentValue;
	                    }
	
	            		mostFrequentCategoryIndexCells.add(indexOfMaxValueFound);
	            		// Requires `categoryValueCells` to have an entry at the chosen index, or
	            		// `get` throws `IndexOutOfBoundsException`.
	            		mostFrequentCategoryCells.add(categoryValueCells.get(indexOfMaxValueFound));
	            	}
	            	
	            	// Each rule is rewritten and stored back at the same index; `set` is allowed
	            	// on the fixed-size list.
	            	for (int i = rulesCells.size() - 1; i >= 0; i--) {
	            		String rulesCell = rulesCells.get(i);
	            		// Chart output gets HTML list markup, and other output gets plain text
	            		// with line breaks.
	            		if (outputSettings.needJSchart()) {
	            			rulesCell = this.updateRule(rulesCell);
	            		} else {
		            		// Replace each " and " with "&" and a new line
		            		rulesCell = replaceAndStr(rulesCell);
	            		}
	            		rulesCells.set(i, rulesCell);
	            	}
	            	
	        		
		        	// output data
		            output.put("rulesCells", rulesCells);
		            output.put("categoryValueCells", categoryValueCells);
		            output.put("mostFrequentCategoryCells", mostFrequentCategoryCells);
		            output.put("mostFrequentCategoryIndexCells", mostFrequentCategoryIndexCells);
		            output.put("ruleAccuracyCells", ruleAccuracyCells);
		            output.put("forestAccuracyCells", forestAccuracyCells);
		            output.put("interestingnessIndexCells", interestingnessIndexCells);
		            // The template receives every list in the map, and its JSON text becomes the
		            // leaf's content.
		            String json = generator.Generator("com/qualara/ac/output/rf/vm/TopDecisionRulesCategorical.vm", output);
		            return new LeafJson("TopDecisionRules", LeafJson.JSON_TYPE.pivotTable, "TopDecisionRules",
		                    localizationProcessor.process("Top_Decision_Rules_Description"), json,  null);
	            }
        }
        
        // A continuous target ends here with a description-only leaf.
        return new LeafJson("TopDecisionRules", LeafJson.JSON_TYPE.pivotTable, "TopDecisionRules",
                localizationProcessor.process("Top_Decision_Rules_Description"), null, null);
	}

	@Override
    public void setInstance(String meta) {

    }

	@Override
	public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
		// Always returns null.
		JSONObject tableObject = null;
		
		return tableObject;
	}

	/**
	 * Turns a rule into nested collapsible HTML lists. For example, "{x,y}" becomes an unordered
	 * list with items x and y. Parentheses become list markup only when the rule has at least two
	 * '(' characters, since a single one makes the first and last positions equal.
	 */
	private String updateRule(String rule) {
		String retval = rule;
		// Entities are unescaped first, so the result mixes raw comparison signs with the inserted
		// tags.
		retval = retval.replaceAll(this.lessThanStr, "<");
		retval = retval.replaceAll(this.greaterThanStr, ">");

		int leftParen = retval.indexOf('(');
		int finalLeftParen = retval.lastIndexOf("(");
		if ((leftParen >= 0) && (leftParen != finalLeftParen)) {
			while (leftParen >= 0) {
				// Replace the paren with a new list item
				retval = retval.substring(0, leftParen) + "<ul class='collapsibleList'><li tabindex='0'>" + retval.substring(leftParen+1);
				
				// The inserted tag contains no '(', so searching just past the old position cannot
				// match inside it.
				leftParen = retval.indexOf('(',leftParen+1);			
			}
			
			// Replace all the final parens with a closing list item and a closing UL
			int rightParen = retval.indexOf(')');
			// Each ')' closes one item and one list, which pairs with the tag written for each
			// '('.
			while (rightParen >= 0) {
				retval = retval.substring(0,rightParen) + "</li></ul>" + retval.substring(rightParen+1);
				rightParen = retval.indexOf(')',rightParen+1);			
			}
			
		}
		
		// Parse out braces
		int leftBracket = retval.indexOf('{');
		// When no '{' is found, `indexOf` from -1 searches from the start, but the loop condition
		// still stops because `leftBracket` is negative.
		int rightBracket = retval.indexOf('}',leftBracket);
		while ((leftBracket >= 0) && (rightBracket >= 0)) {
			String sub = retval.substring(leftBracket+1,rightBracket);
			int commaLoc = sub.indexOf(',');
			// A brace group without a comma just loses its braces and keeps its text.
			if (commaLoc >= 0) {
				while (commaLoc >= 0) {
					sub = sub.substring(0,commaLoc) + "</li><li tabindex='0'>" + sub.substring(commaLoc+1);
					commaLoc = sub.indexOf(',',commaLoc+1);
				}
				
				sub = "<ul class='collapsibleList'><li tabindex='0'>" + sub + "</li></ul>";
			}

			// Replace the substring
			retval = retval.substring(0, leftBracket) + sub + retval.substring(rightBracket+1);

			// The replaced segment contains no braces, so the next search can start just after the
			// old brace position.
			leftBracket = retval.indexOf('{',leftBracket+1);
			rightBracket = retval.indexOf('}',leftBracket);
		}
		
		// Remove all 'and's
		int andLoc = retval.indexOf(" and ");
		// Each " and " is removed together with both of its spaces, so "A and B" becomes "AB". The
		// search restarts at the cut point, so a match formed across the join is also removed.
		while (andLoc >= 0) {
			retval = retval.substring(0, andLoc) + retval.substring(andLoc+5);
			andLoc = retval.indexOf(" and ", andLoc);
		}
		
		return retval;
	}
	
	/**
	 * Produces the plain text form: "a and b" becomes "a &" followed by a newline and then "b",
	 * and escaped comparison signs become raw ones. The `indexOf` checks only skip `replaceAll`
	 * calls that would change nothing.
	 */
	private String replaceAndStr(String orig) {
		String retval = orig;
		int loc = retval.indexOf(" and ");
		if (loc >= 0) {
			retval = retval.replaceAll(" and ", " &\n");
		}
		loc = retval.indexOf(this.lessThanStr);
		if (loc >= 0) {
			retval = retval.replaceAll(this.lessThanStr, "<");
		}
		loc = retval.indexOf(this.greaterThanStr);
		if (loc >= 0) {
			retval = retval.replaceAll(this.greaterThanStr, ">");
		}
		return retval;
	}
	
	/**
	 * Returns HTML for two labelled selects. The first lists the table views with the values TDR,
	 * TDRC and All, and TDR is preselected. The second select is emitted with no options.
	 */
	public String getIteractivityHTML(String locale) {
		LocalizationProcessorBase lp = new LocalizationProcessor(locale);
		String retval = "<label for=\"TDRSelect\">"+lp.process("Table_Contents") +":</label> <select name=\"tableContents\" id=\"TDRSelect\">\n"+
				"<option selected=\"selected\" value=\"TDR\">"+ lp.process("Top_Decision_Rules") + "</option>\n"+
				"<option value=\"TDRC\">"+ lp.process("Top_Decision_Rules_by_Category")+"</option>\n"+
				"<option value=\"All\">"+ lp.process("All_Rules") +"</option>\n"+
				"</select>\n";
		retval+= "<label for=\"TDRTargetCategory\">" +lp.process("Target_category") + ":</label> <select name=\"targetCategoryContents\" id=\"TDRTargetCategory\">\n" + "</select>\n";

		return retval;
	}
}
