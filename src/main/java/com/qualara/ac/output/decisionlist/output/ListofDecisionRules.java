/*
 * Turns the rule set model inside a PMML container into a table of rules, one row per rule, for
 * either a decision list or a C5 rule set. extract reads the rules once and fills parallel vectors
 * that share a row index: IDs, rule text, score, cover, frequency, and probability or confidence.
 * generate and generateJSONObject later build a fresh TableCreator from those vectors through
 * getTableCreator, so extract has to run first and succeed. Rule text comes from processPredicate.
 * It walks each rule's predicate tree recursively and leaves its result in two shared string
 * fields, one with HTML list markup and one with brace-style sets.
 */
package com.qualara.ac.output.decisionlist.output;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.table.JSONHelper;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.RuleSetModelType;
import com.qualara.ac.output.decisionlist.output.data.DLLocalizationProcessor;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.pmml.common.Array;
import com.qualara.ac.output.xmldata.pmml.common.DataType;
import com.qualara.ac.output.xmldata.pmml.dictionary.DataDictionary;
import com.qualara.ac.output.xmldata.pmml.dictionary.DataField;
import com.qualara.ac.output.xmldata.pmml.dictionary.Interval;
import com.qualara.ac.output.xmldata.pmml.tree.BooleanOperator;
import com.qualara.ac.output.xmldata.pmml.tree.CompoundPredicate;
import com.qualara.ac.output.xmldata.pmml.tree.Operator;
import com.qualara.ac.output.xmldata.pmml.tree.PREDICATE;
import com.qualara.ac.output.xmldata.pmml.tree.SimplePredicate;
import com.qualara.ac.output.xmldata.pmml.tree.SimpleSetPredicate;
import com.qualara.ac.output.xmldata.ruleset.RuleSetModel;
import com.qualara.ac.output.xmldata.ruleset.SimpleRule;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.ac.outputcommon.util.BinValue;
import com.qualara.ac.outputcommon.util.CommonPMML;
import com.qualara.output.client.table.create.TableCreator;

import java.text.DecimalFormat;
import java.util.List;
import java.util.Vector;

/**
 * List of Decision List Rules view
 * 
 * This output produces a table that describes the rules in textual form,
 * together with some data about each rule, including the number of cases covered by the rule,
 * the number of cases this rule applied to, and the resulting probability of the rule.
 *
 */
public class ListofDecisionRules implements GeneratorBase {
	
	/**
	 * Reset to true on each extract and cleared by any early return there. getTableCreator returns
	 * null while it is false, so a failed extract yields no table.
	 */
	private boolean extractSuccess = true;
	/**
	 * Chosen in extract from the output settings or, when those leave it undefined, from the
	 * model's algorithm name. It selects the decision-list columns (cover, frequency, probability)
	 * over the C5 columns (record count, confidence).
	 */
	private boolean isDecisionList;
	/**
	 * Target field name handed to the table as field metadata; it is set only from outside,
	 * through setTarget.
	 */
	private String mTarget;
	/**
	 * Kept from extract for later use by the bin lookups, the field type checks and the table.
	 */
	private PMML pmml;
	
	/**
	 * Row vectors rebuilt by each extract and read back by index in getTableCreator. For a
	 * decision list, the summary row sits at index 0 of every one of them.
	 */
	private Vector<String> mIDs;
	private Vector<String> mRuleSegms;
	private Vector<String> mScores;
	/**
	 * Record count of each rule in both modes, plus the summed count at index 0 for decision
	 * lists.
	 */
	private Vector<Integer> mCover;
	/**
	 * Number of correctly handled records per rule, filled only for decision lists.
	 */
	private Vector<Integer> mFrequency;
	/**
	 * Holds percentages from 0 to 100 for decision lists, or NaN when a rule covers no records.
	 * For C5 it holds the rule's confidence instead.
	 */
	private Vector<Double> mProbs;
	
	/**
	 * Pattern with two fixed decimals and no required integer digit, so 12.5 becomes "12.50" and
	 * 3.14159 becomes "3.14".
	 */
	private DecimalFormat mNumFormater = new DecimalFormat(".00");
	/**
	 * Working output of processPredicate, overwritten on every call. mSplitString holds the HTML
	 * form with <ul>/<li> lists and [..] brackets; mSplitStringSimple holds the form stored in the
	 * table, with {..} sets.
	 */
	private String mSplitStringSimple = "";
	private String mSplitString = "";

    /**
     * Returns false and clears extractSuccess in several cases: no PMML in the container, no rule
     * set model or rule set, a null or empty rule list, or an ensemble C5 model. Otherwise it
     * fills the row vectors and returns true.
     */
    public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer) {
    	extractSuccess = true;
    	pmml = (PMML)inputContainer.getContainerWithoutException(ContainerType.PMML);
        if (pmml == null) {
           extractSuccess = false;
           return false;
        }
        RuleSetModel rulesetModel = pmml.getRuleSetModel();
        
        if (rulesetModel == null) {
            extractSuccess = false;
            return false;
        }
        if (rulesetModel.getRuleSet() == null) {
        	extractSuccess = false;
            return false;
        }
        
        List<SimpleRule> ruleList = rulesetModel.getRuleSet().getSimpleRuleList();
        
        if (ruleList == null || ruleList.size() == 0) {
        	extractSuccess = false;
        	return false;
        }
        
        // A type already fixed in the settings wins. Otherwise it is inferred from the algorithm
        // name: a case-insensitive match on DecisionList, with anything else counting as C5. The
        // result is written back, so later calls with the same settings skip the lookup.
        if (outputSettings.getRulesetModelType() != RuleSetModelType.UNDEFINED) {
    		isDecisionList = outputSettings.getRulesetModelType() == RuleSetModelType.DECISIONLIST;
    	} else {
    		isDecisionList = rulesetModel.getAlgorithmName().equalsIgnoreCase("DecisionList");
    		if (isDecisionList) {
    			outputSettings.setRulesetModelType(RuleSetModelType.DECISIONLIST);
    		} else {
    			outputSettings.setRulesetModelType(RuleSetModelType.C5);
    		}
    	}

        // C5.0 does not support ensemble models (boosting)
        if (outputSettings.getRulesetModelType() == RuleSetModelType.C5 &&
        		CommonPMML.isEnsembleModel(pmml)) {
        	extractSuccess = false;
			return false;
		}
		LocalizationProcessorBase localizationProcessor = new DLLocalizationProcessor(outputSettings.getClientLocale());

		mIDs = new Vector<String>();
        mRuleSegms = new Vector<String>();
        mScores = new Vector<String>();
        mCover = new Vector<Integer>();
        mFrequency = new Vector<Integer>();
        mProbs = new Vector<Double>();
        
        // Localized connective and operator words, padded with spaces on both sides so they can
        // sit directly between operands.
        String andTranslated = " " + localizationProcessor.process("and") + " ";
        String orTranslated = " " + localizationProcessor.process("or") + " ";
        String isInTranslated = " " + localizationProcessor.process("is_in") + " ";
        String isNotInTranslated = " " + localizationProcessor.process("is_not_in") + " ";
        String isMissingTranslated = " " + localizationProcessor.process("is_missing") + " ";
        String isNotMissingTranslated = " " + localizationProcessor.process("is_not_missing") + " ";
        
        // Running sums over the rules that carry a record count; they feed the summary row added
        // after the loop.
        int totalCount = 0;
        int totalFreq = 0;
        
        // Decision list rule set models can begin with rule id="0" rather than id="1".
        // Check first rule's id and, if so, add one to all ids.
        String firstID = ruleList.get(0).getId();
        boolean startFromZero = false;
        try {
        	int intID = Integer.parseInt(firstID);
        	if (intID == 0) startFromZero = true;   // fix numbering
        } catch(NumberFormatException e) {
        	// rule id is not a number:  don't fix numbering
        }
        
        for (SimpleRule rule : ruleList) {
        	
        	// if both CompoundPredicate and SimplePredicate is null, treat as Else.
            Object compoundPredicate = rule.getCompoundPredicate();
            if (compoundPredicate == null) {
            	compoundPredicate = rule.getSimplePredicate();
            }
            		
            if (compoundPredicate == null) {
                mIDs.add(""); // else rule has no Rule_ID
            } else {
            	// When startFromZero is set, each id is shifted up by one through getRuleID, so
            	// "0", "1", "2" show as "1", "2", "3". A non-numeric id later in the list stays as
            	// it is.
            	if (startFromZero) mIDs.add(getRuleID(rule.getId()));
            	else mIDs.add(rule.getId());
            }
            
            // score column
            mScores.add(rule.getScore());
            // Cover, frequency and probability entries are added only for rules whose record count
            // is present.
            Integer count = rule.getRecordCount();
            if (null != count) {
            	totalCount += count.intValue();
            	mCover.add(count);
            	if (isDecisionList) {
	            	// getNbCorrect is unboxed here, so decision-list rules with a record count are
	            	// expected to carry it too.
	            	int freq = rule.getNbCorrect().intValue();
	            	totalFreq += freq;
	            	mFrequency.add(freq);
	            	if (count.intValue() > 0) {
	            		// Percentage of covered records the rule got right: 30 correct of 120
	            		// covered gives 30 / 120 * 100 = 25.0.
	            		double prob = (double)freq / (double)count.intValue() * 100.0;
	            		mProbs.add(prob);
	            	} else {
	            		// no records covered: probability is undefined, kept as a Double
	            		mProbs.add(Double.NaN);
	            	}
            	} else {
            		// C5 rules do not have frequency and probability information; use confidence.
            		mProbs.add(rule.getConfidence());
            	}
            }
            
            // Cleared for each rule so that an else rule starts from empty text before its label
            // is used.
            mSplitStringSimple = "";
            mSplitString = "";
            if (compoundPredicate != null) {
                // The returned text is not used here; the top-level call leaves the rule's full
                // text in mSplitStringSimple, which is added to mRuleSegms below.
                processPredicate((PREDICATE) compoundPredicate, isMissingTranslated, isNotMissingTranslated, isInTranslated, isNotInTranslated, andTranslated, orTranslated);
            } else {
            	mSplitStringSimple = rule.getLabelValue();
            	if (mSplitStringSimple == null)
            		mSplitStringSimple = "";  // C5 may not have label value
            }
            mRuleSegms.add(mSplitStringSimple);
        }
        
        // add total count rule for Decision Lists
        if (totalCount > 0 && isDecisionList) {
        	
        	// place summary at beginning
        	mIDs.insertElementAt("", 0);
        	
        	// Label for the summary row, looked up through the localization processor.
        	String totalStr = localizationProcessor.process("totalStr");
        	mRuleSegms.insertElementAt(totalStr, 0);
        	
        	// score column
        	mScores.insertElementAt("", 0);
        	
        	// Every vector gets its summary entry at index 0 so that all rows stay aligned with
        	// mIDs.
        	mCover.insertElementAt(totalCount, 0);
        	mFrequency.insertElementAt(totalFreq, 0);
        	// totalCount is known to be positive here, so the division is defined. For example, 80
        	// correct out of 200 records gives 40.0.
        	double prob = (double)totalFreq / (double)totalCount * 100.0;
    		mProbs.insertElementAt(prob, 0);
        }
        
        return true;
    }
    
    /**
     * Performs no checks and always reports success.
     */
    public Boolean validate() {
       return true;
    }
    
    /**
     * Wraps the table's JSON text in a pivot-table LeafJson, with a localized description that
     * differs for decision lists and C5. It returns null when getTableCreator yields no table,
     * such as after a failed extract.
     */
    public NodeBase generate(OutputSettingBase outputSettings) {
		LocalizationProcessorBase localizationProcessor = new DLLocalizationProcessor(outputSettings.getClientLocale());
		
    	TableCreator table = getTableCreator(outputSettings);
    	if (table != null) {
    		String json = table.getJSON();
    		String key;
 			if (isDecisionList) key = "ListofDecisionRules_Description";
			else key = "ListofDecisionRules_C5_Description";
    		LeafJson output = new LeafJson("ListofDecisionRules", 
    					LeafJson.JSON_TYPE.pivotTable, "ListofDecisionRules", localizationProcessor.process(key), json, null);
    		return output;
    	}
        return null;
    }

	/**
	 * Builds the same table as generate, but returns it as a JSONObject. The table's own name and
	 * the description key are set on it rather than looked-up text.
	 */
	public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
		TableCreator table = getTableCreator(outputSettings);
		if (table != null) {
			table.setTableSelfName("ListofDecisionRules");
			String key;
			if (isDecisionList) key = "ListofDecisionRules_Description";
			else key = "ListofDecisionRules_C5_Description";
			table.setTableDescriptionKey(key);
			return table.getJSONObject(true);
		}
		// no table or failed generate:  return null
		return null;
	}

    
    public String getTarget() {
    	return mTarget;
    }
    
    public void setTarget(String target) {
    	mTarget = target;
    }
    
    /**
     * Builds a new table from the vectors filled by extract on every call, and returns null if the
     * last extract failed.
     */
    private TableCreator getTableCreator(OutputSettingBase outputSettings) {
		LocalizationProcessorBase localizationProcessor = new DLLocalizationProcessor(outputSettings.getClientLocale());
		if (!extractSuccess) return null;

    	TableCreator table = new TableCreator(localizationProcessor);
    	table.setPMML(pmml);
    	table.setTitle("ListofDecisionRules");
    	table.setFieldMeta(getTarget());
    	// Rows are keyed by rule ID, and the header text of the Statistics column dimension is
    	// hidden.
    	table.addRowDimension("Rule_ID");
		table.addColumnDimension("Statistics").hideText();
    	
		// colIdx follows the column just added so each format call targets it. Rule text is 0 and
		// score is 1, then the numeric columns are 2 to 4 for decision lists or 2 to 3 for C5.
		int colIdx = 0;
		if (isDecisionList) table.addColumn("Seg_Rule");
		else table.addColumn("rule");
		table.setColumnString(colIdx++);
		
		// score column
		table.addColumn("score");
		table.setColumnString(colIdx++);
		
		if (isDecisionList) {
			table.addColumn("cover");
			table.setColumnDecimals(colIdx++, 0);
			
			table.addColumn("frequency");
			table.setColumnDecimals(colIdx++, 0);
			
			table.addColumn("probability");
			table.setColumnPercent(colIdx++, 2);
		} else {
			table.addColumn("recordCount");
			table.setColumnDecimals(colIdx++, 0);
			
			table.addColumn("confidence");
			table.setColumnDecimals(colIdx++, 3);
		}

    	int idx = 0;
    	// Rows are created first, one per ID, including the empty IDs of else and summary rows.
    	// The loops after it supply cells one whole column at a time, in the order the columns
    	// were declared.
    	for (idx = 0; idx < mIDs.size(); idx++) {
    		table.addRowU(mIDs.get(idx));
    	}
    	
    	for (idx = 0; idx < mRuleSegms.size(); idx++) {
    		table.addCellU(mRuleSegms.get(idx));
    	}
    	
    	for (idx = 0; idx < mScores.size(); idx++) {
    		String score = mScores.get(idx);
    		table.addCellU(score);
    	}
    	
    	// mCover holds record counts in both modes. It feeds the cover column for decision lists
    	// and the recordCount column for C5.
    	for (idx = 0; idx < mCover.size(); idx++) {
    		table.addCell(mCover.get(idx));
    	}
		if (isDecisionList) {
			for (idx = 0; idx < mFrequency.size(); idx++) {
				table.addCell(mFrequency.get(idx));
			}
		}
    	// mProbs holds percentages for decision lists and confidences for C5, matching the last
    	// declared column in each mode.
    	for (idx = 0; idx < mProbs.size(); idx++) {
    		table.addCell(mProbs.get(idx));
    	}
    	
    	return table;
    }
    
    /**
     * Renders one predicate, recursing through compound predicates, and returns the text it left
     * in mSplitStringSimple. The search arguments are the padded localized words for the missing,
     * set and boolean operators.
     */
    private String processPredicate(PREDICATE pred,  String isMissingSearch,  String isNotMissingSearch,  String isInSearch, 
            String isNotInSearch, String andSearch, String orSearch) {
        String field;
        Operator op;
        
        if (pred instanceof SimplePredicate) {
            SimplePredicate sp = (SimplePredicate) pred;
            field = sp.getField();
            String value = sp.getValue();
            op = sp.getOperator();
            String rhsValue = "";
            
            // check for binned variables
            BinValue bv = new BinValue(pmml, field, value);
            if (bv.isBinned()) {
            	field = bv.getVariableName(); // convert binned variable name (field) to raw variable name
            } else {
            	
            	// Check for a null value before determining if it is a string or numeric field.
            	if (value != null) {
            		// Here rhsValue only has to be non-empty to signal a value; the value of a
            		// non-string field must parse as a double.
            		if (isStringField(field)) {
            			rhsValue = JSONHelper.getStringDataCellText(field, value);
	            	} else {
	            		rhsValue = JSONHelper.getNumericDataCellText(field, Double.parseDouble(value));
	            	}
            	}
            }

            // Both forms start with the field name, which for binned fields is now the raw
            // variable name.
            mSplitString = field;
            mSplitStringSimple = field;

            String opStr = "";
            
            if (bv.isBinned()) {
            	// A binned field equal to a bin is shown as an upper bound. A bin whose right end
            	// is closed (closure neither openOpen nor closedOpen) uses <=, otherwise <, so a
            	// bin (10, 20] reads field <= 20.00.
            	if (op == Operator.equal) {
					if (bv.getClosure() != Interval.ClosureType.openOpen && bv.getClosure() != Interval.ClosureType.closedOpen) {
						opStr = " <= ";
					} else {
						opStr = " < ";
					}
					rhsValue = rhsValue + JSONHelper.getNumericDataCellText(field, bv.getRightMargin());
				} else if (op == Operator.notEqual) {
					// rhsValue stays empty here, so a binned not-equal shows only the field name
					// and a space.
					opStr = " ";
				} else if (op == Operator.lessThan) {
					opStr = " < ";
					rhsValue = JSONHelper.getNumericDataCellText(field, bv.getLeftMargin());
				} else if (op == Operator.lessOrEqual) {
					// The last bin has no upper bound to show, so lessOrEqual on it leaves only
					// the field name.
					if (!bv.isLast()) {
						if (bv.getClosure() != Interval.ClosureType.openOpen && bv.getClosure() != Interval.ClosureType.closedOpen) {
							opStr = " <= ";
						} else {
							opStr = " < ";
						}
						rhsValue = JSONHelper.getNumericDataCellText(field, bv.getRightMargin());
					}
				} else if (op == Operator.greaterThan) {
					opStr = " > ";
					rhsValue = JSONHelper.getNumericDataCellText(field, bv.getRightMargin());
				} else if (op == Operator.greaterOrEqual) {
					// Likewise the first bin has no lower bound. Otherwise >= is used when the
					// bin's left end is closed (closure neither openClosed nor openOpen), and >
					// when it is open.
					if (!bv.isFirst()) {
						if (bv.getClosure() != Interval.ClosureType.openClosed && bv.getClosure() != Interval.ClosureType.openOpen) {
							opStr = " >= ";
						} else {
							opStr = " > ";
						}
						rhsValue = JSONHelper.getNumericDataCellText(field, bv.getLeftMargin());
					}
				}
				else if (op == Operator.isMissing) {
					// The missing operators set rhsValue to a single space, which marks them as
					// having no right-hand value.
					opStr = " " + isMissingSearch;
					rhsValue = " ";
				} else if (op == Operator.isNotMissing) {
					opStr = " " + isNotMissingSearch;
					rhsValue = " ";
				}
            	
            } else {
            	// An operator outside this list leaves opStr empty, so only the field name and any
            	// value are written.
            	if (op == Operator.equal) {
                    opStr = " = ";
                } else if (op == Operator.notEqual) {
                    opStr = " != ";
                } else if (op == Operator.lessThan) {
                    opStr = " < ";
                } else if (op == Operator.lessOrEqual) {
                    opStr = " <= ";
                } else if (op == Operator.greaterThan) {
                    opStr = " > ";
                } else if (op == Operator.greaterOrEqual) {
                    opStr = " >= ";
                }  else if (op == Operator.isMissing) {
                    opStr = " " + isMissingSearch;
                    rhsValue = " ";
                } else if (op == Operator.isNotMissing) {
                    opStr = " " + isNotMissingSearch;
                    rhsValue = " ";
                }	
            }
            
            if (!opStr.isEmpty()) {
                mSplitString += opStr;
                mSplitStringSimple += opStr;
            }
            
            // rhsValue (a JSON cell text) only signals that a value is shown; the text appended
            // is the bin margin for binned fields and the raw value otherwise. A value of " " marks
            // the missing and not-missing operators, which have no right-hand side.
            if (!rhsValue.isEmpty() && !rhsValue.equals(" ")) {
                if (bv.isBinned()) {
                    // Uses the left margin for lessThan and greaterOrEqual and the right margin
                    // otherwise, matching the bounds chosen above; a right margin of 20 is written
                    // as "20.00".
                    String margin = mNumFormater.format((op == Operator.lessThan || op == Operator.greaterOrEqual) ? bv.getLeftMargin() : bv.getRightMargin());
                    mSplitString += margin;
                    mSplitStringSimple += margin;
                } else if (!isStringField(field)) {
                    // numeric field may be double or integer
                    if (!isIntegerField(field)) { 
                        // double: use number format object to limit # of decimal places
                        String formatedValue = mNumFormater.format(Double.parseDouble(value));
                        mSplitString += formatedValue;
                        mSplitStringSimple += formatedValue;
                    } else {
                        mSplitString += value;
                        mSplitStringSimple += value;
                    }
                } else {
                    mSplitString += value;
                    mSplitStringSimple += value;
                }
            }
        }
        // ---------- Compound Predicate --------------------- // 
        else if (pred instanceof CompoundPredicate) {
        	
            // An and/or predicate joins its children's HTML forms with the padded localized word
            // followed by <br>. Any other boolean operator joins them with only a space and the
            // break.
            CompoundPredicate cp = (CompoundPredicate)pred;
            BooleanOperator bo = cp.getBooleanOperator();
            String opStr = "";
            String splitOpStr = "";
            
            // Rules display on multiple lines, one sub-predicate per line.
            if (bo == BooleanOperator.and) {
            	opStr = andSearch;
                splitOpStr = andSearch;
            } else if (bo == BooleanOperator.or) {
            	opStr = orSearch;
                splitOpStr = orSearch;
            }

    		opStr = " " + opStr + "\\n";   // text line break
    		splitOpStr = " " + splitOpStr + "<br>";  // HTML viewer needs line break on HTML pages
            
            List<PREDICATE> predList = cp.getPredicateList();
            String splitStr = "";
            
            if (predList != null) {
            	// needOp puts a separator only between two children that produced text. Children
            	// A, empty and B therefore give A, separator, B, with no doubled separator.
            	boolean needOp = false;
                for (int predIdx = 0; predIdx < predList.size(); predIdx++) {
                    PREDICATE pdc = predList.get(predIdx);
                    // The recursive call overwrites both shared fields, so the child's HTML form
                    // must be read from mSplitString right after it returns and before the next
                    // child runs.
                    String predStr = processPredicate(pdc, isMissingSearch, isNotMissingSearch, isInSearch, isNotInSearch, andSearch, orSearch);
                    if ((predIdx > 0) && (needOp == true) && !predStr.isEmpty()) {
                    	needOp = false;
                        splitStr += splitOpStr;
                    } 
                    if (!predStr.isEmpty()) {
                    	needOp = true;
                        splitStr += mSplitString;  
                    }
                }
             } 
            
            // Both forms get the joined text, so a compound rule's table text carries the <br>
            // breaks and its children's HTML forms.
            mSplitString = splitStr;
            mSplitStringSimple = splitStr;
        }
        // ---------- Simple Set Predicate --------------------- // 
        else if (pred instanceof SimpleSetPredicate) {
            // With one value, the operator is = for isIn, and the not-equal sign for any other
            // boolean operator. With several values, the HTML form uses the localized is-in words
            // while the plain form uses = or !=.
            SimpleSetPredicate ssp = (SimpleSetPredicate)pred;
            field = ssp.getField();
            String bo = ssp.getBooleanOperator();
            int numArrayVals = ssp.getArray().getN();
            String opStr = "";
            String sopStr = "";
            
            if (numArrayVals == 1) {
            	if (bo.equals("isIn")) {
            		opStr = " = ";
            		sopStr = " = ";
            	} else {
            		opStr = " " + '\u2260' + " ";  // not equal sign
            		sopStr = opStr;
            	}
            } else {
                if (bo.equals("isIn")) {
                	opStr = " " + isInSearch + " ";
                	sopStr = " = ";
                } else {
                    opStr = " " + isNotInSearch + " ";
                    sopStr = " != ";
                }
            }
            mSplitString = field + opStr;
            mSplitStringSimple = field + sopStr;
            // Take values red and blue with isIn on field color. The HTML form is a <ul> with one
            // <li> per value, and the plain form reads color = {red, blue}. A single value gives
            // [red] and {red}; a negated set adds a leading !.
            if (numArrayVals > 1) {
                mSplitString += "<ul>";
                if (bo.equals("isIn")) {
                	mSplitStringSimple += "{";
                } else {
                	mSplitStringSimple += "!{";
                }
            } else {
            	if (bo.equals("isIn")) {
            		mSplitString += "[";
            		mSplitStringSimple += "{";
            	} else {
            		mSplitString += "![";
            		mSplitStringSimple += "!{";
            	}
            }
            for (int idx = 0; idx < numArrayVals; idx++) {
                if (numArrayVals > 1) {
                    mSplitString += "<li>";
                }
                if (isStringField(field)) {
                	// Values are read with whitespace stripped. A value that begins with a double
                	// quote loses its first and last characters, so a quoted red becomes red.
                	String val = ssp.getArray().asStringArrayStripWhitespace()[idx];
                	if (val.length() > 0) {     // an empty value has no first byte
    					if (val.getBytes()[0] == '"') { // strip surrounding quotes
                            val = val.substring(1, val.length()-1);
                        }
                	}
                	mSplitString += val;
                    mSplitStringSimple += val;
                } else {
                	// Non-string values are read as ints when the array type is int and as doubles
                	// otherwise. They are appended by string concatenation, so a double 2 shows as
                	// 2.0.
                	if (ssp.getArray().getType() == Array.Array_Type._int) {   
                		int val = ssp.getArray().asIntArray()[idx];
                		mSplitString += val;
                        mSplitStringSimple += val;
                	} else {
                		double val = ssp.getArray().asDoubleArray()[idx];
                		mSplitString += val;
                        mSplitStringSimple += val;
                	}
                }
                if (numArrayVals > 1) {
                    mSplitString += "</li>";
                    // Commas go only between values in the plain form; the HTML list items need no
                    // separator.
                    if (idx < numArrayVals - 1) {
                    	mSplitStringSimple += ", ";
                    }
                }
            }
            if (numArrayVals > 1) {
                mSplitString += "</ul>";
                mSplitStringSimple += "}";
            } else {
            	mSplitString += "]";
            	mSplitStringSimple += "}";
            }
        }
        return mSplitStringSimple;
    }

    /**
     * Returns false when there is no PMML, no data dictionary or no entry for the field; otherwise
     * it follows the field's declared data type.
     */
    private Boolean isStringField(String fieldName) {
        Boolean retval = false;
        
        if (pmml == null) return retval;
        
        DataDictionary dd = pmml.getDataDictionary();
        if (dd != null) {
            DataField df = dd.getDataField(fieldName);
            if (df != null) {
                DataType dt = df.getDataType();
                if (dt.isString()) {
                	retval = true;  // found string field
                } 
            }
        }
        return retval;
    }
    
    /**
     * Uses the same lookup as isStringField but tests for an integer type. Non-integer numeric
     * fields are then formatted through mNumFormater instead of written raw.
     */
    private Boolean isIntegerField(String fieldName) {
        Boolean retval = false;
        
        if (pmml == null) return retval;
        
        DataDictionary dd = pmml.getDataDictionary();
        if (dd != null) {
            DataField df = dd.getDataField(fieldName);
            if (df != null) {
                DataType dt = df.getDataType();
                if (dt.isInteger()) {
                	retval = true;  // found integer field
                } 
            }
        }
        return retval;
    }
    
    /**
     * Adds one to a numeric id, so "0" becomes "1" and "7" becomes "8"; a non-numeric id comes
     * back unchanged.
     */
    private String getRuleID(String org) {
    	String result = org;
    	
    	try {
    		int id = Integer.parseInt(org);
    		++id;
    		result = Integer.toString(id);
    	} catch(NumberFormatException e) {
    		// rule id is not a number:  don't fix numbering
    	}
    	
    	return result;
    }

	/**
	 * The meta value is not used.
	 */
	@Override
	public void setInstance(String meta) {
	}
}
