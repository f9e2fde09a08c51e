/*
 * Filters an association model's rules in place against user settings and summarises the rules
 * that remain. filter walks the model's rule list once and checks each rule against, in order,
 * antecedent items, consequent items, antecedent support, confidence, lift, rule support and an
 * optional target field. Any check that fails removes the rule through the iterator.
 * getStatisticForMiniStatXML then reads the same list, so calling it after filter describes only
 * the surviving rules. It reports ranges, means and deviations, plus how often each field and item
 * appears on each side of a rule.
 */
package com.qualara.ac.rulesfiltering.base;

import com.qualara.ac.acbase.IIPair;
import com.qualara.ac.acbase.Tuple2;
import com.qualara.ac.accode.ACException;
import com.qualara.ac.acmath.TopNKeeper;
import com.qualara.ac.acmetadata.VarList;
import com.qualara.ac.acmetadata.Variable;
import com.qualara.ac.acpmml.model.associationmodel.AssociationModel;
import com.qualara.ac.acpmml.model.associationmodel.AssociationRule;
import com.qualara.ac.acpmml.model.associationmodel.ItemSet;
import com.qualara.ac.acpmml.transformations.Discretizer;
import com.qualara.ac.acpmml.transformations.Expression;
import com.qualara.ac.acpmml.transformations.ExpressionType;
import com.qualara.ac.acpmml.transformations.TransformVar;
import com.qualara.ac.acpmml.transformations.Transformations;
import com.qualara.ac.rulesfiltering.i18n.Messages;
import com.qualara.ac.rulesfiltering.output.MiniStatXMLStatistics;
import com.qualara.ac.rulesfiltering.output.MostInterestingFields;
import com.qualara.ac.rulesfiltering.output.MostInterestingItems;
import com.qualara.ac.rulesfiltering.settings.IncludeExcludeOperatorType;
import com.qualara.ac.rulesfiltering.settings.OperatorType;
import com.qualara.ac.rulesfiltering.settings.RulesFilteringSettings;
import com.qualara.ac.rulesfiltering.utils.WelfordAlgorithm;
import com.qualara.datarecord.DataVal;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class RulesFilter {
	public String copyright() {
		return "Copyright Example Vendor 2011";
	}
	
    /**
     * Shared by every method; filter shrinks its rule list, and later statistics calls read that
     * shrunk list.
     */
    private AssociationModel associationModel;
    private RulesFilteringSettings settings;
    
    /**
     * Leaves settings unset, so callers of this constructor supply settings through
     * filter(RulesFilteringSettings).
     */
    public RulesFilter(AssociationModel associationModel) {
        this.associationModel = associationModel;
        this.settings = null;
    }

    public RulesFilter(AssociationModel associationModel, RulesFilteringSettings settings) {
        this.associationModel = associationModel;
        this.settings = settings;
    }

    /**
     * Runs the filter with the settings stored at construction.
     */
    public void filter() {
    	filter(settings);
    }
    
    /**
     * Each enabled criterion can only set removeTag, except the item operators described below,
     * and a rule is dropped once all criteria have run. Unknown setting items give one warning
     * each per call. If a target is named and no rule's consequent holds an item of it,
     * ACException is thrown after the loop.
     */
    public void filter(RulesFilteringSettings settings) {
        List<AssociationRule> ruleList = associationModel.getAssociationsRuleList();
        // Maps each item set to a pair whose second value is that set's support; the
        // antecedent-support criterion and the statistics look antecedents up here.
        HashMap<ItemSet, Tuple2<String, Double>> itemSetToSupportMap = associationModel.getItemSetToIDSupportsMap();
        // Translates the item strings in the settings into item ids. The ids are stored as strings
        // and parsed to ints below.
        HashMap<String, String> itemValueToIdMap = associationModel.getItemValueToIDMap();
           
        String target = settings.getTarget();
		// Becomes false as soon as any rule's consequent holds an item of the target variable,
		// even if that rule is removed. If it is still true after the loop, no rule mentions the
		// target and the call fails.
		boolean badTarget = (null != target && target.length() > 0);
		RulesFilteringMessageService msgServer = RulesFilteringMessageService.getIntance();
		// These sets make sure each unknown item string is warned about once per call, not once
		// per rule.
		Set<String> invalidAntecedentSet = new HashSet<String>();
		Set<String> invalidConsequentSet = new HashSet<String>();
		
		VarList varList = associationModel.getVarList();
		Transformations trans = associationModel.getTransformations();
		// Stays null when the model has no transformations, which skips the discretized-target
		// lookup below.
		ArrayList<String> derivedVarNames = null;
		
		if (null != trans) {
			derivedVarNames = trans.getDerivedVarNames();
		}

		Iterator<AssociationRule> ruleIt = ruleList.iterator();
        while (ruleIt.hasNext()) {
        	boolean removeTag = false;
        	AssociationRule rule = ruleIt.next();
            if (settings.isBasedOnAntecedent()) {
                IncludeExcludeOperatorType operator = settings.getAntecedentOperator();
                ItemSet antcedent = rule.getAntecedent();
                List<String> settingAntcedentItems = settings.getAntecedentItems();
                
                boolean breakTag = false;
                // INCLUDE_ANY starts by assuming rejection and is cleared only by a matching item.
                // If every setting item is unknown or absent, the rule is removed.
                if (operator == IncludeExcludeOperatorType.INCLUDE_ANY) {
            		removeTag = true;
                }
                Iterator<String> antIterator = settingAntcedentItems.iterator();
                
                while (antIterator.hasNext() && !breakTag) {
                	String itemStr = antIterator.next();
                	String settingItemId = itemValueToIdMap.get(itemStr);
                	// Items unknown to the model are skipped. Under INCLUDE_ALL they are therefore
                	// not required, and under EXCLUDE they exclude nothing.
                	if (null == settingItemId) {
                		if (!invalidAntecedentSet.contains(itemStr)) {
                			msgServer.sendWarningMessage(Messages.INVLID_USER_SPECIFIED_ANTECEDENT_ITEM, new Object[]{itemStr});
                			invalidAntecedentSet.add(itemStr);
                		}
                		continue;
                	}
                	int itemId = Integer.valueOf(settingItemId);
                	boolean included = antcedent.hasItem(itemId);
                	// INCLUDE_ALL rejects on the first missing item, INCLUDE_ANY accepts on the
                	// first present item, and EXCLUDE rejects on the first present item. breakTag
                	// ends the scan once the outcome is fixed. For example, INCLUDE_ALL with items
                	// A and B against antecedent {A} rejects at B.
                	switch (operator) {
                		case INCLUDE_ALL:
                			if (!included) {
                				removeTag = true;
                				breakTag = true;
                			}
                			break;
                			
                		case INCLUDE_ANY:
                			if (included) {
                				removeTag = false;
                				breakTag = true;
                			}
                			break;
                			
                		case EXCLUDE:
                			if (included) {
                				removeTag = true;
                				breakTag = true;
                			}
                			break;
                    }
                }
            }
            
            if (settings.isBasedOnConsequent()) {
                IncludeExcludeOperatorType operator = settings.getConsequentOperator();
                ItemSet consequent = rule.getConsequent();
                List<String> settingConsequentItems = settings.getConsequentItems();
                // Saved because the INCLUDE_ANY branch below overwrites removeTag. It may set
                // removeTag to false on a match, which would otherwise revive a rule the
                // antecedent check rejected.
                boolean removedByAntecedent = removeTag;
                
                boolean breakTag = false;
                if (operator == IncludeExcludeOperatorType.INCLUDE_ANY) {
            		removeTag = true;
                }
                Iterator<String> antIterator = settingConsequentItems.iterator();
                
                while (antIterator.hasNext() && !breakTag) {
                	String itemStr = antIterator.next();
                	String settingItemId = itemValueToIdMap.get(itemStr);
                	if (null == settingItemId) {
                		if (!invalidConsequentSet.contains(itemStr)) {
                			msgServer.sendWarningMessage(Messages.INVLID_USER_SPECIFIED_CONSEQUENT_ITEM, new Object[]{itemStr});
                			invalidConsequentSet.add(itemStr);
                		}
                		continue;
                	}
                	int itemId = Integer.valueOf(settingItemId);
                	boolean included = consequent.hasItem(itemId);
                	switch (operator) {
                		case INCLUDE_ALL:
                			if (!included) {
                				removeTag = true;
                				breakTag = true;
                			}
                			break;
                			
                		case INCLUDE_ANY:
                			if (included) {
                				removeTag = false;
                				breakTag = true;
                			}
                			break;
                			
                		case EXCLUDE:
                			if (included) {
                				removeTag = true;
                				breakTag = true;
                			}
                			break;
                    }
                }
                // a rule already rejected by the antecedent filter stays rejected
                if (removedByAntecedent) {
                	removeTag = true;
                }
            }
            
            if (settings.isBasedOnAntecedentSupport()) {
                OperatorType op = settings.getAntecedentSupportOperator();
                double min = settings.getMinAntecedentSupport();
                double max = settings.getMaxAntecedentSupport();
                ItemSet antecedent = rule.getAntecedent();
                // The antecedent must be a key of the support map. The second value of the pair is
                // the antecedent's own support, not the rule's.
                double support = itemSetToSupportMap.get(antecedent).second;
                // The comparison of the value against min and max under the chosen operator is
                // left to OperatorType.isTrue. A false result rejects the rule; a true result
                // never un-rejects it.
                if (!OperatorType.isTrue(support, op, min, max)) {
                	removeTag = true;
                }
            }
            
            if (settings.isBasedOnConfidence()) {
                OperatorType op = settings.getConfidenceOperator();
                double min = settings.getMinConfidence();
                double max = settings.getMaxConfidence();
                double confidence = rule.getConfidence();
                if (!OperatorType.isTrue(confidence, op, min, max)) {
                	removeTag = true;
                }
            }
            
            if (settings.isBasedOnLift()) {
                OperatorType op = settings.getLiftOperator();
                double min = settings.getMinLift();
                double max = settings.getMaxLift();
                double lift = rule.getLift();
                if (!OperatorType.isTrue(lift, op, min, max)) {
                	removeTag = true;
                }
            }
            
            if (settings.isBasedOnRuleSupport()) {
                OperatorType op = settings.getRuleSupportOperator();
                double min = settings.getMinRuleSupport();
                double max = settings.getMaxRuleSupport();
                double support = rule.getSupport();
                if (!OperatorType.isTrue(support, op, min, max)) {
                	removeTag = true;
                }
            }
                    
            if (null != target && target.length() > 0) {
            	// Works on variable indexes rather than names, so the target can be compared with
            	// the variable index recorded for each item.
            	int targetVarIndex = varList.indexOf(target);
            	// a discretized copy of the target stands in for the target itself
            	if (null != derivedVarNames) {
            		// If a Discretize transformation was built from the target variable, the
            		// target index is moved to that derived variable, because rule items then come
            		// from the derived variable. If several such transformations exist, the last
            		// one in the list wins.
            		for (String derivedVarName : derivedVarNames) {
            			TransformVar transVar = trans.getVar(derivedVarName);
            			Expression expression = transVar.getExpression();
            			if (ExpressionType.Discretize == expression.getType()) {
            				Discretizer discretizer = (Discretizer)expression;
            				Variable fatherVar = discretizer.getOriginalVariable();
                            int fatherIndex = varList.indexOf(fatherVar.getName());
            				if (targetVarIndex == fatherIndex) {
            					targetVarIndex = varList.indexOf(transVar.getName());
            				}
            			}
            		}
            	}
            	// keep only rules whose consequent is a single item of the target
            	ItemSet consequent = rule.getConsequent();
            	// Indexed by item id minus one, which makes item ids 1-based. The first value of
            	// each pair is the index of the variable the item came from.
            	ArrayList<Tuple2<Integer, DataVal>> itemSources = associationModel.getItemSources();
            	int i = 0;
            	// Stops at the first consequent item from the target variable, leaving i at its
            	// position. If no item matches, i ends equal to the consequent length.
            	for (i = 0; i < consequent.length(); i++) {
            		int itemId = consequent.getItemAt(i);
                	if (targetVarIndex == itemSources.get(itemId - 1).first) {
                		badTarget = false;
                		break;
                	}
            	}
            	// No consequent item comes from the target, so the rule is dropped.
            	if ( i >= consequent.length()) {
            		removeTag = true;
            	}
            	// A target item was found but the consequent holds other items too. For example,
            	// with consequent {7, 12} and item 12 from the target, i = 1 and the length is 2,
            	// so the rule is removed. Only single-item consequents of the target survive.
            	if ((i < consequent.length()) && consequent.length() > 1) {
            		removeTag = true;
            	}
            }
            
            if (removeTag) {
            	// Removing through the iterator, not the list, keeps the iteration valid while the
            	// list shrinks.
            	ruleIt.remove();
            }
        }
        
        if (badTarget) {
			throw new ACException(Messages.BAD_TARGET, new Object[0]);
        }
    }
    
    /**
     * Fills both maps from the current rule list. Each map value pairs an antecedent count with a
     * consequent count, keyed by item id or by variable index. Variable counts rise once per item,
     * not once per rule. A rule whose antecedent holds two items of one variable adds 2 to that
     * variable's first count.
     */
    private void calculateFrequency(HashMap<Integer, IIPair> varToAntConsCount, HashMap<Integer, IIPair> itemToAntConsCount) {  	
    	List<AssociationRule> rules = associationModel.getAssociationsRuleList();
    	List<Tuple2<Integer, DataVal>> itemSources = associationModel.getItemSources();
    	
        Iterator<AssociationRule> iterator = rules.iterator();
        while (iterator.hasNext()) {
            AssociationRule rule = iterator.next();
            ItemSet antecedent = rule.getAntecedent();
            ItemSet consequent = rule.getConsequent();
  
            int items[] = antecedent.getTheArray();
            for (int i = 0; i < items.length; i++) {
            	int itemID = items[i];
            	IIPair antAndConPair = itemToAntConsCount.get(itemID);
            	if (null == antAndConPair) {
            		// The first occurrence creates the pair with the count already at one, so the
            		// counter is never read as missing.
            		antAndConPair = new IIPair(1, 0);
            		itemToAntConsCount.put(itemID, antAndConPair);
            	} else {
            		antAndConPair.first = antAndConPair.first + 1;
            	}
            	
            	// Converts the 1-based item id to its source variable index so that the
            	// per-variable tally can be updated alongside the per-item one.
            	int varIndex = itemSources.get(itemID - 1).first;
            	antAndConPair = varToAntConsCount.get(varIndex);
            	if (null == antAndConPair) {
            		antAndConPair = new IIPair(1, 0);
            		varToAntConsCount.put(varIndex, antAndConPair);
            	} else {
            		antAndConPair.first = antAndConPair.first + 1;
            	}
            }
            
            // The same tally as above, applied to the consequent and updating the second count of
            // each pair.
            items = consequent.getTheArray();
            for (int i = 0; i < items.length; i++) {
            	int itemID = items[i];
            	IIPair antAndConPair = itemToAntConsCount.get(itemID);
            	if (null == antAndConPair) {
            		antAndConPair = new IIPair(0, 1);
            		itemToAntConsCount.put(itemID, antAndConPair);
            	} else {
            		antAndConPair.second = antAndConPair.second + 1;
            	}
            	
            	int varIndex = itemSources.get(itemID - 1).first;
            	antAndConPair = varToAntConsCount.get(varIndex);
            	if (null == antAndConPair) {
            		antAndConPair = new IIPair(0, 1);
            		varToAntConsCount.put(varIndex, antAndConPair);
            	} else {
            		antAndConPair.second = antAndConPair.second + 1;
            	}
            }
        }
    }
    
    /**
     * Returns the input map itself when it has no more than topN entries. Otherwise it builds a
     * new map from two selections, the topN keys by antecedent count and the topN keys by
     * consequent count. The union can hold up to 2 × topN entries, and a key in both selections
     * appears once.
     */
    private HashMap<Integer, IIPair> topN(int topN, HashMap<Integer, IIPair> indexToAntConsCount) {
    	if (indexToAntConsCount.size() <= topN) {
    		return indexToAntConsCount;
    	}
    	
        // Returns 1 when the first count is smaller, so larger antecedent counts rank ahead. Ties
        // compare as equal.
        Comparator<Tuple2<Integer, IIPair>> compar1 = new Comparator<Tuple2<Integer, IIPair>>() {
    		@Override
    		public int compare(Tuple2<Integer, IIPair> obj1, Tuple2<Integer, IIPair> obj2) {
    			int result = 0;
    			if (obj1.second.first < obj2.second.first) {
    				result = 1;
    			} else if (obj1.second.first > obj2.second.first) {
    				result = -1;
    			}
    			return result;
    		}
    	};
    	
    	// The same descending ranking, applied to consequent counts.
    	Comparator<Tuple2<Integer, IIPair>> compar2 = new Comparator<Tuple2<Integer, IIPair>>() {
    		@Override
    		public int compare(Tuple2<Integer, IIPair> obj1, Tuple2<Integer, IIPair> obj2) {
    			int result = 0;
    			if (obj1.second.second < obj2.second.second) {
    				result = 1;
    			} else if (obj1.second.second > obj2.second.second) {
    				result = -1;
    			}
    			return result;
    		}
    	};
    	
    	TopNKeeper<Tuple2<Integer, IIPair>> selectorA = new TopNKeeper<Tuple2<Integer, IIPair>>(topN, compar1);
    	TopNKeeper<Tuple2<Integer, IIPair>> selectorC = new TopNKeeper<Tuple2<Integer, IIPair>>(topN, compar2);
    	
    	for (Integer key : indexToAntConsCount.keySet()) {
    		IIPair value = indexToAntConsCount.get(key);
    		// Keys never seen in a given role are kept out of that role's selection. A key that
    		// only appears in consequents cannot take an antecedent slot.
    		if (value.first > 0) {
   				selectorA.update(new Tuple2<Integer, IIPair>(key, value));
    		}
    		if (value.second > 0) {
    			selectorC.update(new Tuple2<Integer, IIPair>(key, value));
    		}
    	}
    	
    	HashMap<Integer, IIPair> result = new HashMap<Integer, IIPair>();
    	for (Tuple2<Integer, IIPair> pair : selectorA.getAll()) {
    		result.put(pair.first, pair.second);
    	}
    	for (Tuple2<Integer, IIPair> pair : selectorC.getAll()) {
    		result.put(pair.first, pair.second);
    	}
    	return result;
    }
         
    /**
     * Reads the current rule list, which includes any removals made by filter. With no rules, each
     * minimum keeps Double.MAX_VALUE and each maximum keeps Double.MIN_VALUE. The field and item
     * maps are then empty, so no percentage is computed.
     */
    public MiniStatXMLStatistics getStatisticForMiniStatXML() {
    	MiniStatXMLStatistics statistics = new MiniStatXMLStatistics();
    	
    	double minAntecedentSupport = Double.MAX_VALUE;
    	double maxAntecedentSupport = Double.MIN_VALUE;
    	// Welford's method updates the mean and variance one value at a time, so the rules are
    	// read in a single pass without storing the values.
    	WelfordAlgorithm waAntecedentSupport = new WelfordAlgorithm();
    	
    	double minRuleSupport = Double.MAX_VALUE;
    	double maxRuleSupport = Double.MIN_VALUE;
    	WelfordAlgorithm waRuleSupport = new WelfordAlgorithm();
    	
    	double minConfidence = Double.MAX_VALUE;
    	double maxConfidence = Double.MIN_VALUE;
    	WelfordAlgorithm waConfidence = new WelfordAlgorithm();
    	
    	double minLift = Double.MAX_VALUE;
    	double maxLift = Double.MIN_VALUE;
    	WelfordAlgorithm waLift = new WelfordAlgorithm();
    	
    	List<AssociationRule> rules = associationModel.getAssociationsRuleList();
        int ruleSize = rules.size();
    	HashMap<ItemSet, Tuple2<String, Double>> itemSetSupportMap = associationModel.getItemSetToIDSupportsMap();
    	
    	Iterator<AssociationRule> iterator = rules.iterator();
        while (iterator.hasNext()) {
            AssociationRule rule = iterator.next();
            
            // The antecedent must be a key of the support map, as it must be in filter.
            double antecedentSupport = itemSetSupportMap.get(rule.getAntecedent()).second;
        	minAntecedentSupport = (antecedentSupport < minAntecedentSupport) ? antecedentSupport : minAntecedentSupport;
        	maxAntecedentSupport = (antecedentSupport > maxAntecedentSupport) ? antecedentSupport : maxAntecedentSupport;
        	waAntecedentSupport.update(antecedentSupport);
        	
        	double support = rule.getSupport();
        	minRuleSupport = (support < minRuleSupport) ? support : minRuleSupport;
        	maxRuleSupport = (support > maxRuleSupport) ? support : maxRuleSupport;
        	waRuleSupport.update(support);
        	
        	double confidence = rule.getConfidence();
        	minConfidence = (confidence < minConfidence) ? confidence : minConfidence;
        	maxConfidence = (confidence > maxConfidence) ? confidence : maxConfidence;
        	waConfidence.update(confidence);
        	
        	double lift = rule.getLift();
        	minLift = (lift < minLift) ? lift : minLift;
        	maxLift = (lift > maxLift) ? lift : maxLift;
        	waLift.update(rule.getLift());
        }
        
        statistics.setNumberOfRules(rules.size());
        statistics.setMinAntecedentSupport(minAntecedentSupport);
        statistics.setMaxAntecedentSupport(maxAntecedentSupport);
        statistics.setMeanAntecedentSupport(waAntecedentSupport.mean());
        statistics.setStdDevAntecedentSupport(waAntecedentSupport.stdev());
        statistics.setMinRuleSupport(minRuleSupport);
        statistics.setMaxRuleSupport(maxRuleSupport);
        statistics.setMeanRuleSupport(waRuleSupport.mean());
        statistics.setStdDevRuleSupport(waRuleSupport.stdev());
        statistics.setMinConfidence(minConfidence);
        statistics.setMaxConfidence(maxConfidence);
        statistics.setMeanConfidence(waConfidence.mean());
        statistics.setStdDevConfidence(waConfidence.stdev());
        statistics.setMinLift(minLift);
        statistics.setMaxLift(maxLift);
        statistics.setMeanLift(waLift.mean());
        statistics.setStdDevLift(waLift.stdev());
        
        // Keys are variable indexes in the first map and item ids in the second; both are filled
        // by calculateFrequency from the same rules.
        HashMap<Integer, IIPair> varToAntConsCount = new HashMap<Integer, IIPair>();
        HashMap<Integer, IIPair> itemToAntConsCount = new HashMap<Integer, IIPair>();
        calculateFrequency(varToAntConsCount, itemToAntConsCount);
        
        MostInterestingFields fields = new MostInterestingFields();
        MostInterestingItems items = new MostInterestingItems();
        
        // The 50 fields and 30 items kept here are per role, so up to 100 fields and 60 items can
        // be reported.
        HashMap<Integer, IIPair> topNFields = topN(50, varToAntConsCount);
        HashMap<Integer, IIPair> topNItems = topN(30, itemToAntConsCount);

        for (Integer key : topNFields.keySet()) {
        	int index = key.intValue();
        	IIPair cnt = topNFields.get(key);
        	// Shown as a percentage of all remaining rules. For example, a field appearing in
        	// antecedents 3 times over 12 rules gives 25.0. A field can exceed 100 because one
        	// rule may count a field more than once.
        	double pctOfAntecedent = (((double)cnt.first * 100.0) / (double)ruleSize);
        	double pctOfConsequent = (((double)cnt.second * 100.0) / (double)ruleSize);
        	fields.Add(index, pctOfAntecedent, pctOfConsequent);
        }
        
        for (Integer key : topNItems.keySet()) {
        	int index = key.intValue();
        	IIPair cnt = topNItems.get(key);       	
        	double pctOfAntecedent = (((double)cnt.first * 100.0) / (double)ruleSize);
        	double pctOfConsequent = (((double)cnt.second * 100.0) / (double)ruleSize);
        	items.AddItem(index, pctOfAntecedent, pctOfConsequent);
        }
        
        statistics.setFrequentlyUsedFields(fields);
        statistics.setInformationForItems(items);
        return statistics;
    }
    
    public AssociationModel getAssociationModel() {
    	return this.associationModel;
    }
}
