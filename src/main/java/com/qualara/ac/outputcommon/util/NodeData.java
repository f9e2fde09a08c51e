package com.qualara.ac.outputcommon.util;

import com.qualara.ac.output.base.table.JSONHelper;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.pmml.common.Array;
import com.qualara.ac.output.xmldata.pmml.common.DataType;
import com.qualara.ac.output.xmldata.pmml.dictionary.DataDictionary;
import com.qualara.ac.output.xmldata.pmml.dictionary.DataField;
import com.qualara.ac.output.xmldata.pmml.dictionary.Interval;
import com.qualara.ac.output.xmldata.pmml.tree.BooleanOperator;
import com.qualara.ac.output.xmldata.pmml.tree.CompoundPredicate;
import com.qualara.ac.output.xmldata.pmml.tree.Node;
import com.qualara.ac.output.xmldata.pmml.tree.Operator;
import com.qualara.ac.output.xmldata.pmml.tree.PREDICATE;
import com.qualara.ac.output.xmldata.pmml.tree.ScoreDistribution;
import com.qualara.ac.output.xmldata.pmml.tree.SimplePredicate;
import com.qualara.ac.output.xmldata.pmml.tree.SimpleSetPredicate;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class NodeData
{
    /**
     * The pattern has no digit before the point, so 0.5 formats as ".500" and 3.14159 as "3.142"
     * in the split strings.
     */
    private DecimalFormat mNumFormater = new DecimalFormat(".000");
    private PMML pmml;

    private int mTreeDepth = 0;
    private String mSplitString = "";
    private String mSplitStringAbbr = "";
    private String mSplitStringSimple = "";
    private int ruleID;
    private String rule;
    private String score;
    private int recordCount = 0;
    /**
     * Stays NaN unless a score distribution entry matches the node score and carries a confidence.
     */
    private double confidence = Double.NaN;
    private Node pmmlNode;
    private NodeData parent;
    private String andSearch;
    private String orSearch;
    private String xorSearch;
    private String surrogateSearch;
    private String isInSearch;
    private String isNotInSearch;
    private String isMissingSearch;
    private String isNotMissingSearch;
    private ArrayList<NodeData> leafNodeList = new ArrayList<NodeData>();
    private Double mStandardDeviation;
    private int mNodeIdx;
    private boolean needRecordCount;
    private Double gainValue;
    private Double impurityValue;
    // Used if score distribution and need record count from that or and need confidence
    private double maxRecordCount = Double.NaN;
    private List<ScoreDistribution> mScoreDistributionList = null;

    //
    // NodeData
    //
    // Input:
    //      PMML pmml - PMML structure, for dictionary information
    //      PMML.Node curNode - The node to turn to a node data
    //      NodeData parent - The node data representation of the curNode parent node, or null if none
    //      HashMap<Integer, Double> stdDevs - Map of the std devs for deviation tree, can be null
    //      String andSearch - The word to use for search
    //      String orSearch - The word to use for search
    //      String xorSearch - The word to use for search
    //      String surrogateSearch - The word to use for search
    //      String isInSearch - The word to use for search
    //      String isNotInSearch - The word to use for search
    //      String isMissingSearch - The word to use for search
    //      String isNotMissingSearch - The word to use for search
    //
    public NodeData(PMML pmml,
                    Node curNode, NodeData parent, HashMap<Integer, Double> stdDevs,
                    String andSearch, String orSearch, String xorSearch,
                    String surrogateSearch, String isInSearch, String isNotInSearch,
                    String isMissingSearch, String isNotMissingSearch)
    {
        this.andSearch = andSearch;
        this.orSearch = orSearch;
        this.xorSearch = xorSearch;
        this.surrogateSearch = surrogateSearch;
        this.isInSearch = isInSearch;
        this.isNotInSearch = isNotInSearch;
        this.isMissingSearch = isMissingSearch;
        this.isNotMissingSearch = isNotMissingSearch;
        this.pmml = pmml;

        // When the node carries no record count, the count is 0 and needRecordCount stays true, so
        // callers can tell a real zero from an absent one through resetRecordCount().
        double recordCount = 0.0;
        needRecordCount = true;
        if (null != curNode.getRecordCount()) {
            recordCount = curNode.getRecordCount();
            needRecordCount = false;
        }

        // The cast truncates, so a count of 12.9 is stored as 12.
        setRecordCount((int) recordCount);

        mScoreDistributionList = curNode.getScoreDistributionList();
        if (null != mScoreDistributionList) {
            if (!mScoreDistributionList.isEmpty()) {
                maxRecordCount = curNode.getMaxRecordCount();
                for (ScoreDistribution scoreDistribution : mScoreDistributionList) {
                    // Confidence is taken only from the entry whose value equals the node score.
                    // If no entry matches, confidence keeps its NaN default.
                    if (scoreDistribution.getValue().equals(curNode.getScore())) {
                        if (null != scoreDistribution.getConfidence()) {
                            setConfidence(scoreDistribution.getConfidence());
                        }
                        break;
                    }
                }
            }
        }

        String nodeId = curNode.getId();
        // Node ids must be integer text, because parseInt throws NumberFormatException otherwise.
        // The parsed id is both the rule id and the stdDevs lookup key.
        Integer intNodeId = Integer.parseInt(nodeId); 

        if (null != stdDevs) {
            // Left null when the map has no entry for this id.
            mStandardDeviation = stdDevs.get(intNodeId);
        }

        setRuleID(intNodeId);
        setScore(curNode.getScore());
        PREDICATE pred = curNode.getPredicate();
        // processPredicate also fills the three split strings of this instance as a side effect,
        // so they describe this node's own predicate.
        setRule(processPredicate(pred));
        setParent(parent);
        setPmmlNode(curNode);
        setGainValue(curNode.getGainValue());
        setImpurityValue(curNode.getImpurityValue());
    }

    //
    // processPredicate
    //
    // Description:
    // This is the tour de force for the string representation for all predicate types
    //
    // Input:
    //      PREDICATE pred - The predicate object
    //
    // Returns: String, the predicate string in either composite form or simple string
    //
    private String processPredicate(PREDICATE pred)
    {
        // Stays empty for any predicate type not handled below, and for simple predicates that end
        // up without both an operator and a right hand side.
        String retval = "";

        // If predicate is a simple predicate
        if (pred instanceof SimplePredicate) {
            // Extract the predicate information into well named attributes
            SimplePredicate sp = (SimplePredicate) pred;
            String field = sp.getField();
            String value = sp.getValue();
            // An empty value is replaced with an escaped pair of quotes so that the comparison
            // still shows a visible right hand side.
            if ((null != value) && (value.isEmpty())) {
                value = "&quot;&quot;";
            }
            Operator op = sp.getOperator();
            String rhsValue = "";
            // Interpret the pseudo binned predicate
            BinValue bv = new BinValue(pmml, field, value);
            // For a binned predicate the field is replaced by the bin's variable name, and
            // rhsValue is only filled by the operator branches below.
            if (bv.isBinned()) {
                field = bv.getVariableName();
            }
            else if (null != value) {
                if (isStringField(field)) {
                    rhsValue = JSONHelper.getStringDataCellText(field, value);
                }
                else if (NumberCheck.isNumeric(value)) {
                    rhsValue = JSONHelper.getNumericDataCellText(field, Double.parseDouble(value));
                }
            }
            ArrayList<String> compositeList = new ArrayList<String>();
            // Set the left hand side, which is just the field name
            compositeList.add(JSONHelper.getVariableText(field));
            mSplitString = field;
            mSplitStringSimple = field;
            // Now determine the relational operator to use
            String opStr = "";
            // Certain binned predicates need special handling
            if (bv.isBinned()) {
                // Equality to a bin is written as two comparisons joined by " and ". The left
                // bound is strict for open left closures. For example, openClosed with margins 10
                // and 20 gives "field > 10 and field <= 20".
                if (op == Operator.equal) {
                    if ((bv.getClosure() == Interval.ClosureType.openOpen)
                            || (bv.getClosure() == Interval.ClosureType.openClosed)
                            ) {
                        compositeList.add(JSONHelper.getStringText(" > "));
                    }
                    else {
                        compositeList.add(JSONHelper.getStringText(" >= "));
                    }
                    compositeList.add(JSONHelper.getNumericDataCellText(field, bv.getLeftMargin()));
                    compositeList.add(JSONHelper.getStringText(" and "));
                    compositeList.add(JSONHelper.getVariableText(field));
                    if ((bv.getClosure() == Interval.ClosureType.openOpen)
                            || (bv.getClosure() == Interval.ClosureType.closedOpen)
                            ) {
                        opStr = " < ";
                    }
                    else {
                        opStr = " <= ";
                    }
                    rhsValue = rhsValue + JSONHelper.getNumericDataCellText(field, bv.getRightMargin());
                }
                else if (op == Operator.notEqual) {
                    // rhsValue stays empty here, so the check before the return produces no rule
                    // text for this case.
                    opStr = " ";
                }
                else if (op == Operator.lessThan) {
                    opStr = " < ";
                    // "Less than" a bin means below its left margin, and "greater than" a bin
                    // means above its right margin.
                    rhsValue = JSONHelper.getNumericDataCellText(field, bv.getLeftMargin());
                }
                else if (op == Operator.lessOrEqual) {
                    // On the last bin no operator or value is set, so the rule text comes out
                    // empty.
                    if (!bv.isLast()) {
                        if ((bv.getClosure() == Interval.ClosureType.openOpen)
                                || (bv.getClosure() == Interval.ClosureType.closedOpen)
                                ) {
                            opStr = " < ";
                        }
                        else {
                            opStr = " <= ";
                        }
                        rhsValue = JSONHelper.getNumericDataCellText(field, bv.getRightMargin());
                    }
                }
                else if (op == Operator.greaterThan) {
                    opStr = " > ";
                    rhsValue = JSONHelper.getNumericDataCellText(field, bv.getRightMargin());
                }
                else if (op == Operator.greaterOrEqual) {
                    // On the first bin no operator or value is set, so the rule text comes out
                    // empty.
                    if (!bv.isFirst()) {
                        if ((bv.getClosure() == Interval.ClosureType.openClosed)
                                || (bv.getClosure() == Interval.ClosureType.openOpen)
                                ) {
                            opStr = " > ";
                        }
                        else {
                            opStr = " >= ";
                        }
                        rhsValue = JSONHelper.getNumericDataCellText(field, bv.getLeftMargin());
                    }
                }
                else if (op == Operator.isMissing) {
                    opStr = " " + isMissingSearch;
                    // A single space marks the right hand side as present, so the rule text is
                    // still built, but nothing is appended after the operator.
                    rhsValue = " ";
                }
                else if (op == Operator.isNotMissing) {
                    opStr = " " + isNotMissingSearch;
                    rhsValue = " ";
                }

            }
            else {
                if (op == Operator.equal) {
                    opStr = " = ";
                }
                else if (op == Operator.notEqual) {
                    opStr = " != ";
                }
                else if (op == Operator.lessThan) {
                    opStr = " < ";
                }
                else if (op == Operator.lessOrEqual) {
                    opStr = " <= ";
                }
                else if (op == Operator.greaterThan) {
                    opStr = " > ";
                }
                else if (op == Operator.greaterOrEqual) {
                    opStr = " >= ";
                }
                else if (op == Operator.isMissing) {
                    opStr = " " + isMissingSearch;
                    rhsValue = " ";
                }
                else if (op == Operator.isNotMissing) {
                    opStr = " " + isNotMissingSearch;
                    rhsValue = " ";
                }
            }

            if (!opStr.isEmpty()) {
                compositeList.add(JSONHelper.getStringText(opStr));
                mSplitString += opStr;
                mSplitStringSimple += opStr; 
            }

            // The split strings use the raw predicate value, not the rendered rhsValue.
            if (!rhsValue.isEmpty() && !rhsValue.equals(" ")) {
                compositeList.add(rhsValue);
                if (!isStringField(field)) {
                    if (!isIntegerField(field)) {
                        // For fields that are neither string nor integer, value must parse as a
                        // double here, or parseDouble throws.
                        String formatedValue = mNumFormater.format(Double.parseDouble(value));
                        mSplitString += formatedValue;
                        mSplitStringSimple += formatedValue;
                    }
                    else {
                        mSplitString += value;
                        mSplitStringSimple += value;
                    }
                }
                else {
                    mSplitString += value;
                    mSplitStringSimple += value;
                }
            }
            // In the simple case the abbreviated form is the same as the full split string.
            mSplitStringAbbr = mSplitString;
            // Composite text is returned only when both an operator and a right hand side were
            // set.
            if (!opStr.isEmpty() && !rhsValue.isEmpty()) {
                retval = JSONHelper.getCompositeText(compositeList);
            }
        }
        // Otherwise, if predicate is a compound predicate
        else if (pred instanceof CompoundPredicate) {
            // Extract the predicate information into well named attributes
            CompoundPredicate cp = (CompoundPredicate) pred;
            BooleanOperator bo = cp.getBooleanOperator();
            String opStr = "";
            String splitOpStr = "";
            // Based on the boolean operator, determine the opStr to use
            if (bo == BooleanOperator.and) {
                // And and or are written as the short symbols "&" and "|" in the split string. Xor
                // and surrogate are written out using their search words.
                opStr = andSearch;
                splitOpStr = "&";
            }
            else if (bo == BooleanOperator.or) {
                opStr = orSearch;
                splitOpStr = "|";
            }
            else if (bo == BooleanOperator.xor) {
                opStr = xorSearch;
                splitOpStr = " " + xorSearch + " ";
            }
            else if (bo == BooleanOperator.surrogate) {
                opStr = surrogateSearch;
                splitOpStr = " " + surrogateSearch + " ";
            }
            // In the rule text, every operator between child predicates is followed by a line
            // break.
            opStr = " " + opStr + "<br />";

            // Get the list of predicates that this compound predicate owns
            List<PREDICATE> predList = cp.getPredicateList();
            int predIdx;
            ArrayList<String> compositeList = new ArrayList<String>();
            String splitStr = "";
            String splitStrAbbr = "";
            if (null != predList) {

                // Process each predicate in the list, nestling compound predicates if they occur
                boolean needOp = false;
                compositeList.add(JSONHelper.getStringText("("));
                for (predIdx = 0; predIdx < predList.size(); predIdx++) {
                    PREDICATE pdc = predList.get(predIdx);
                    // The recursive call overwrites this instance's split strings.
                    // getSplitString() below must therefore be read right after each call, before
                    // the next child is processed.
                    String predStr = processPredicate(pdc);
                    if (predIdx > 0) {
                        // An operator is inserted only between two non-empty child predicates. A
                        // child with empty text is skipped without leaving a dangling operator.
                        if (needOp && !predStr.isEmpty()) {
                            compositeList.add(JSONHelper.getStringText(opStr));
                            needOp = false;
                            splitStr += splitOpStr;
                        }
                    }
                    if (!predStr.isEmpty()) {
                        compositeList.add(predStr);
                        needOp = true;
                    	splitStr += getSplitString();
                        // The abbreviation keeps only the split string of the child at index 0 and
                        // adds " ..." once for the child at index 1. For example, "a > 1&b = 2&c <
                        // 3" becomes "a > 1 ...".
                        if (predIdx == 0) 
                        	splitStrAbbr = splitStr;
                        else if (predIdx == 1) 
                        	splitStrAbbr = splitStrAbbr + " ...";
                    }
                }
            }
            compositeList.add(JSONHelper.getStringText(")"));
            retval = JSONHelper.getCompositeText(compositeList);
            // These assignments replace whatever the last child left in the split strings with the
            // combined strings.
            mSplitString = splitStr;
            mSplitStringAbbr = splitStrAbbr;
            mSplitStringSimple = splitStr;
        }
        // Or if predicate is a simpleSetPredicate
        else if (pred instanceof SimpleSetPredicate) {
            // Process any simple but potentially multiple value set predicates

            // Extract the predicate information into well named attributes
            SimpleSetPredicate ssp = (SimpleSetPredicate) pred;
            if (null != ssp) {
                String field = ssp.getField();
                String bo = ssp.getBooleanOperator();

                ArrayList<String> compositeList = new ArrayList<String>();
                compositeList.add(JSONHelper.getVariableText(field));

                Array arr = ssp.getArray();
                if (null != arr) {
                    int numArrayVals = arr.getN();
                    mSplitStringAbbr = field;
                    String opStr = "";
                    String sopStr = "";
                    // A single value is shown as plain equality or inequality. Several values use
                    // the search words and an HTML list in the rule.
                    if (numArrayVals == 1) {
                        // Any boolean operator other than "isIn" is treated as not in.
                        if (bo.equals("isIn")) {
                            opStr = " = ";
                            sopStr = " = ";
                        }
                        else {
                            opStr = " \u2260 ";
                            sopStr = opStr;
                        }
                    }
                    else {
                        if (bo.equals("isIn")) {
                            opStr = " " + isInSearch + " ";
                            sopStr = " = ";
                        }
                        else {
                            opStr = " " + isNotInSearch + " ";
                            sopStr = " != ";
                        }
                    }
                    compositeList.add(JSONHelper.getStringText(opStr));
                    mSplitString = field + opStr;
                    // The abbreviation always uses " = ". Negation is marked by the "![" prefix
                    // instead.
                    mSplitStringAbbr += " = ";
                    mSplitStringSimple = field + sopStr;
                    boolean first = true;
                    if (numArrayVals > 1) {
                        compositeList.add(JSONHelper.getStringText("<ul class='treeUL'>"));
                        mSplitString += "<ul>";
                        if (bo.equals("isIn")) {
                        	mSplitStringAbbr += "[";
                            mSplitStringSimple += "{";
                        }
                        else {
                        	mSplitStringAbbr += "![";
                        	mSplitStringSimple += "!{";
                        }
                    }
                    else {
                        if (bo.equals("isIn")) {
                            mSplitString += "[";
                            mSplitStringAbbr += "[";
                            mSplitStringSimple += "{";
                        }
                        else {
                            mSplitString += "![";
                            mSplitStringAbbr += "![";
                            mSplitStringSimple += "!{";
                        }
                    }
                    String[] arrayValues = null;
                    if (isStringField(field)) {
                        // Stripped string values are prepared only for string fields, and the
                        // length check below guards against an array shorter than its declared
                        // count.
                        arrayValues = arr.asStringArrayStripWhitespace();
                    }
                    for (int idx = 0; idx < numArrayVals; idx++) {
                        if (numArrayVals > 1) {
                            compositeList.add(JSONHelper.getStringText("<li>"));
                            mSplitString += "<li>";
                        }
                        if (isStringField(field) && (idx < arrayValues.length)) {
                            String val = arrayValues[idx];
                            compositeList.add(JSONHelper.getStringDataCellText(field, val));
                            mSplitString += val;
                            mSplitStringSimple += val;
                            // The abbreviation shows the first value and adds " ..." once a second
                            // value exists. For example, isIn {a, b, c} gives the simple form "f =
                            // {a, b, c}" and the abbreviation "f = [a ...]".
                            if (first) 
                            	mSplitStringAbbr += val;
                            if (idx == 1) 
                            	mSplitStringAbbr += " ...";
                        }
                        else if (arr.getType() == Array.Array_Type._int) {
                            int[] arrVals = arr.asIntArray();
                            int val = arrVals[idx];
                            compositeList.add(JSONHelper.getNumericDataCellText(field, val));
                            mSplitString += val;
                            mSplitStringSimple += val;
                            if (first) 
                            	mSplitStringAbbr += val;
                            if (idx == 1) 
                            	mSplitStringAbbr += " ...";
                        }
                        else {
                            double[] dArr = arr.asDoubleArray();
                            // Indexes beyond the parsed double values are skipped, so the count
                            // from getN() may exceed the actual values.
                            if (dArr.length > idx) {
                                double val = dArr[idx];
                                compositeList.add(JSONHelper.getNumericDataCellText(field, val));
                                mSplitString += val;
                                mSplitStringSimple += val;
                                if (first) 
                                	mSplitStringAbbr += val;
                                if (idx == 1) 
                                	mSplitStringAbbr += " ...";
                            }
                        }
                        if (numArrayVals > 1) {
                            compositeList.add(JSONHelper.getStringText("</li>"));
                            mSplitString += "</li>";
                            // Separators go between values only, never after the last one.
                            if (idx < (numArrayVals - 1))
                                mSplitStringSimple += ", ";
                        }
                        first = false;
                    }
                    if (numArrayVals > 1) {
                        compositeList.add(JSONHelper.getStringText("</ul>"));
                        mSplitString += "</ul>";
                        mSplitStringAbbr += "]";
                        mSplitStringSimple += "}";
                    }
                    else {
                        mSplitString += "]";
                        mSplitStringAbbr += "]";
                        mSplitStringSimple += "}";
                    }
                    retval = JSONHelper.getCompositeText(compositeList);
                }
            }
        }
        return retval;
    }

    public int getRuleID() {
        return ruleID;
    }

    public void setRuleID(int ruleID) {
        this.ruleID = ruleID;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public int getRecordCount() {
        return recordCount;
    }

    public void setRecordCount(int recordCount) {
        this.recordCount = recordCount;
    }

    public Double getConfidence() {
        return confidence;
    }

    public void setConfidence(Double confidence) {
        this.confidence = confidence;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public NodeData getParent() {
        return parent;
    }

    public void setParent(NodeData parent) {
        this.parent = parent;
    }

    public Node getPmmlNode() {
        return pmmlNode;
    }

    public void setPmmlNode(Node pmmlNode) {
        this.pmmlNode = pmmlNode;
    }

    //
    // isStringField
    //
    // Description:
    //      Get the data type for the field management as string, otherwise false
    //
    // Inputs:
    //      String fieldName    the data field name to verify
    //
    // Returns: Boolean    true if the field management as string, otherwise false
    //
    public Boolean isStringField(String fieldName)
    {
        // False when there is no PMML, no data dictionary, or no entry for the field.
        Boolean retval = false;

        if (null == pmml) {
            return retval;
        }

        DataDictionary dd = pmml.getDataDictionary();
        if (null != dd) {
            DataField df = dd.getDataField(fieldName);
            if (null != df) {
                DataType dt = df.getDataType();
                if (dt.isString()) {
                    retval = true;
                }
            }
        }
        return retval;
    }

    //
    // isIntegerField
    //
    // Description:
    //      Get the data type for the field management as integer, otherwise false
    //
    // Inputs:
    //      String fieldName    the data field name to verify
    //
    // Returns: Boolean    true if the field management as integer, otherwise false
    //
    public Boolean isIntegerField(String fieldName)
    {
        // False when there is no PMML, no data dictionary, or no entry for the field.
        Boolean retval = false;

        if (null == pmml) {
            return retval;
        }

        DataDictionary dd = pmml.getDataDictionary();
        if (null != dd) {
            DataField df = dd.getDataField(fieldName);
            if (null != df) {
                DataType dt = df.getDataType();
                if (dt.isInteger()) {
                    retval = true;
                }
            }
        }
        return retval;
    }

    //
    // findLeaves
    //
    // Description:
    //      Helper to find all leaf nodes and set the hierarchy patterns required for later use
    //
    // Inputs:
    //      PMML.Node curNode - The PMML node currently being examined
    //      NodeData parentNode - The node data structure for the parent of the curNode
    //      int level - The current tree depth
    //      HashMap<Integer, Double> stdDevs - The map of node ID and std devs to correlate
    //
    // Returns: List<ScoreDistribution> - List of complete scoreDistributions for the entire tree
    //
    public List<ScoreDistribution> findLeaves(Node curNode, NodeData parentNode, int level,
                                               HashMap<Integer, Double> stdDevs)
    {
        return findLeaves(curNode, parentNode, level, stdDevs, false);
    }

    //
    // findLeaves
    //
    // Description:
    //      Helper to find all leaf nodes and set the hierarchy patterns required for later use
    //
    // Inputs:
    //      PMML.Node curNode - The PMML node currently being examined
    //      NodeData parentNode - The node data structure for the parent of the curNode
    //      int level - The current tree depth
    //      HashMap<Integer, Double> stdDevs - The map of node ID and std devs to correlate
    //      boolean setParentCount - Whether to set the parent NodeData record count to the sum of all descendent counts
    //
    // Returns: List<ScoreDistribution> - List of complete scoreDistributions for the entire tree
    //
    public List<ScoreDistribution> findLeaves(Node curNode, NodeData parentNode, int level,
                                               HashMap<Integer, Double> stdDevs, boolean setParentCount)
    {
        // This walks the whole subtree from one NodeData instance, so leafNodeList collects every
        // leaf found below the starting node.
        NodeData nd;

        // Need to know how far down this branch we dig
        parentNode.setTreeDepth(level);

        // Maintain the node index reference from the perspective of the current node
        mNodeIdx = parentNode.getNodeIdx();

        // See if the node has children
        List<Node> childNodes = curNode.getNodeList();
        if ((null == childNodes) || (childNodes.size() < 1)) {  // If it is a leaf node
            // Add it to the list and get out
            leafNodeList.add(parentNode);
            // A leaf returns its own distribution list, which may be null.
            return parentNode.getScoreDistributionList();
        }

        // Children are one level deeper than the node being examined.
        level++;

        List<ScoreDistribution> parentList = new ArrayList<ScoreDistribution>();
        // For each child node
        boolean needScoreDist = false;
        // Only nodes that lack their own score distribution receive the merged distributions of
        // their descendants.
        if ((null == parentNode.getScoreDistributionList()) || (parentNode.getScoreDistributionList().size() == 0)) {
            needScoreDist = true;
        }
        for (Node node : childNodes) {
            // Build the data structure for the child node
            nd = new NodeData(pmml,
                              node, parentNode, stdDevs, andSearch, orSearch, xorSearch,
                              surrogateSearch, isInSearch, isNotInSearch, isMissingSearch, isNotMissingSearch);

            // Recursive call to this function will process leaf nodes and those with children
            List<ScoreDistribution> currentList = findLeaves(node, nd, level, stdDevs, setParentCount);
            // The merge happens only when setParentCount is true and this node had no distribution
            // of its own.
            if (setParentCount && needScoreDist) { // Merge the descendent score distributions into the parent list
        		doDistributionListMerge(parentList, currentList);
            }
            // After each child the index is taken from that child, so after the loop it comes from
            // the last child.
            mNodeIdx = nd.getNodeIdx();
        }
        // setScoreDistributionList also resets the record count to the sum of the counts and the
        // score to the value with the highest count.
        if (setParentCount) {
            if (parentList.size() > 0) {
                if (needScoreDist) {
                	parentNode.setScoreDistributionList(parentList);
                }
            }
        }
        // The result is empty unless setParentCount is true and this node had no distribution of
        // its own. In that case ancestors receive nothing from this branch.
        return parentList; // Return the parent list chain being built for the overall parent
    }

    public int getTreeDepth() {
        return mTreeDepth;
    }

    private void setTreeDepth(int treeDepth) {
        this.mTreeDepth = treeDepth;
    }

    public String getSplitString() {
        return mSplitString;
    }

    public void setSplitString(String splitStr) {
        mSplitString = splitStr;
    }

    public String getSplitStringAbbr() {
        return mSplitStringAbbr;
    }

    public String getSplitStringSimple() {
        return mSplitStringSimple;
    }

    public void setSplitStringSimple(String splitStringSimple) {
        mSplitStringSimple = splitStringSimple;
    }

    public ArrayList<NodeData> getLeafNodeList() {
        return leafNodeList;
    }

    public int getNodeIdx() {
        return mNodeIdx;
    }

    public Double getStdDev() {
        return mStandardDeviation;
    }

    public boolean resetRecordCount() {
        return needRecordCount;
    }

    public double getNodeMaxCount() {
        return maxRecordCount;
    }

    public List<ScoreDistribution> getScoreDistributionList() {
        return mScoreDistributionList;
    }

    /**
     * Copies keep only the value and record count, so confidences from the source entries are not
     * carried over.
     */
    public void setScoreDistributionList(List<ScoreDistribution> list) {
        // List has original score distribution list as they came from the file

        // Don't set if the list is empty
        if ((null == list) || (list.size() == 0))
            return;

        double totalCount = 0.0;
        double maxCount = -1.0;
        String score = "";

        mScoreDistributionList = new ArrayList<ScoreDistribution>();
        for (ScoreDistribution sdb : list) {
            double count = sdb.getRecordCount();
            totalCount += count;
            // The strict comparison keeps the first value on ties. For example, A:3, B:5, C:5
            // gives a record count of 13 and the score B.
            if (maxCount < count) {
                maxCount = count;
                score = sdb.getValue();
            }
            ScoreDistribution newOne = new ScoreDistribution();
            newOne.setRecordCount(count);
            newOne.setValue(sdb.getValue());
            mScoreDistributionList.add(newOne);
        }

        // The summed count is truncated, so counts of 2.5 and 2.7 give 5.
        setRecordCount((int) totalCount);
        setScore(score);
    }

    private void setGainValue(Double gainValue) {
        this.gainValue = gainValue;
    }

    public Double getGainValue() {
        return gainValue;
    }

    public Double getImpurityValue() {
        return impurityValue;
    }

    private void setImpurityValue(Double impurityValue) {
        this.impurityValue = impurityValue;
    }

    private void doDistributionListMerge(List<ScoreDistribution> parentList, List<ScoreDistribution> currentList) {
        // Merge the data sets
        if ((currentList != null) && (currentList.size() > 0)) {
            // Into an empty list the child's entries are added as the same objects. Later matches
            // replace those entries rather than changing them, so the child's own list is left as
            // it was.
            if (parentList.size() > 0) {
                for (ScoreDistribution sdb : currentList) {  // Look for new values to insert in list
                    MergeOneIndex(sdb, parentList);
                }
            } else {
                for (ScoreDistribution sdb : currentList) {
                    parentList.add(sdb);
                }
            }
        }
    }

    /**
     * A value is matched by equals on the distribution value. A value that is already present is
     * summed into a new entry, and a value that is not yet present is appended.
     */
    private void MergeOneIndex(ScoreDistribution sdb, List<ScoreDistribution> parentList) {
        int index = -1;
        int pos = -1;
        for (ScoreDistribution parent : parentList) {
            pos++;
            if (parent.getValue().equals(sdb.getValue())) {
                index = pos;
                break;
            }
        }
        if (index >= 0) {
            ScoreDistribution current = parentList.get(index);
            double sdbCount = sdb.getRecordCount();
            double parentCount = current.getRecordCount();

            // A new object is built instead of updating the count in place, so entries shared with
            // a child's list are never changed.
            ScoreDistribution newOne = new ScoreDistribution();
            newOne.setRecordCount(sdbCount + parentCount);
            newOne.setValue(current.getValue());
            parentList.set(index, newOne);
        } else {
            // Value not yet in the list, add it
            parentList.add(sdb);
        }
    }
}
