/*
 * Builds the JSON data for a tree diagram chart from a decision tree read either from PMML, with
 * optional StatXML standard deviations, or from parsed model JSON. extract picks the source,
 * records the target name and whether it is categorical, and builds a NodeData tree whose
 * findLeaves collects the leaf list. createDataJSON then walks from each leaf up to the root,
 * filling per-leaf row data and per-node arrays held in instance fields, which it resets on every
 * call. An extraction must have succeeded first; otherwise generate and generateJSONObject return
 * null.
 */
package com.qualara.ac.output.tree.output;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.JSONUtils;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.base.util.LogUtils;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.tree.output.data.TreeLocalizationProcessor;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.pmml.common.DataType;
import com.qualara.ac.output.xmldata.pmml.common.MiningField;
import com.qualara.ac.output.xmldata.pmml.dictionary.DataDictionary;
import com.qualara.ac.output.xmldata.pmml.dictionary.DataField;
import com.qualara.ac.output.xmldata.pmml.dictionary.Value;
import com.qualara.ac.output.xmldata.pmml.tree.Node;
import com.qualara.ac.output.xmldata.pmml.tree.ScoreDistribution;
import com.qualara.ac.output.xmldata.pmml.tree.Target;
import com.qualara.ac.output.xmldata.pmml.tree.Targets;
import com.qualara.ac.output.xmldata.pmml.tree.TreeModel;
import com.qualara.ac.output.xmldata.pmml.type.Optype_Type;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.ac.outputcommon.data.json.General;
import com.qualara.ac.outputcommon.data.json.Model;
import com.qualara.ac.outputcommon.data.json.ModelType;
import com.qualara.ac.outputcommon.data.json.MokshaJson;
import com.qualara.ac.outputcommon.util.CommonPMML;
import com.qualara.ac.outputcommon.util.NodeData;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.Vector;

/**
 * Generates the tree diagram chart data as JSON.
 */
public class TreeDiagramChart implements GeneratorBase {
    /**
     * The ".00" pattern prints two decimals and drops a leading zero below one, so a percent of
     * 0.5 becomes ".50".
     */
    private DecimalFormat mNumFormater = new DecimalFormat(".00");
    private String mTargetName = "";
    private boolean isCategoricalTarget;
    private String andTranslated;
    private String orTranslated;
    private String xorTranslated;
    private String surrogateTranslated;
    private String isInTranslated;
    private String isNotInTranslated;
    private String isMissingTranslated;
    private String isNotMissingTranslated;
    /**
     * Copied from the chart style in extract and passed through unchanged as "themeMode".
     */
    private String themeMode = "";

    /**
     * Filled from localization in createDataJSON and used as the label of a node that has no split
     * rules.
     */
    private String mRootLabel = ""; // Root
    /**
     * This and the arrays below get entries per distinct node, in the order setNodeStats first
     * sees each node; stdDevList and confidenceCells only get an entry when the node has that
     * value, so their indexes need not match nodeIDs.
     */
    private JSONArray lines = new JSONArray();
    private JSONArray nodeIDs = new JSONArray();
    private JSONArray meanCells = new JSONArray();
    private JSONArray countCells = new JSONArray();
    private JSONArray pctCells = new JSONArray();
    private JSONArray confidenceCells = new JSONArray();
    private JSONArray splitRules = new JSONArray();
    private JSONArray scores = new JSONArray();
    private JSONArray stdDevList = new JSONArray();

    /**
     * Stays null for a regression target, because createDataJSON only creates it when the target
     * is categorical.
     */
    private JSONArray mScoreDistList = null;
    /**
     * Left null on the PMML path and created only by the JSON extractors, so the "gain" and
     * "impurity" keys appear only for JSON-sourced trees.
     */
    private JSONArray gainValues = null;
    private JSONArray impurityValues = null;
    /**
     * Each node adds its own formatted rule here (or the root label), and its abbreviated rule to
     * edgeAbbrSplitRules.
     */
    private JSONArray edgeSplitRules = new JSONArray();
    private JSONArray edgeAbbrSplitRules = new JSONArray();
    /**
     * Rule IDs already written by setNodeStats, so a node shared by several leaf paths is output
     * only once.
     */
    private Vector<Integer> mNodeIds = null;
    /**
     * Maps a category value to its data dictionary display value; only filled on the PMML path for
     * categorical targets.
     */
    private HashMap<String, String> valueDisplay = null;

    private HashMap<Integer, Double> stdDevCells;//Standard deviation for regression tree, key node id, value Standard deviation
    private String mTitle;

    @Override
    public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer) {
        LocalizationProcessorBase localizationProcessor = new TreeLocalizationProcessor(Locale.forLanguageTag(outputSettings.getClientLocale()));
        themeMode = outputSettings.getChartStyle();
        // The localized connectives are padded with spaces on both sides so NodeData can join rule
        // parts with them directly.
        andTranslated = " " + localizationProcessor.process("and") + " ";
        orTranslated = " " + localizationProcessor.process("or") + " ";
        xorTranslated = " " + localizationProcessor.process("xor") + " ";
        surrogateTranslated = " " + localizationProcessor.process("surrogate") + " ";
        isInTranslated = " " + localizationProcessor.process("is_in") + " ";
        isNotInTranslated = " " + localizationProcessor.process("is_not_in") + " ";
        isMissingTranslated = " " + localizationProcessor.process("is_missing") + " ";
        isNotMissingTranslated = " " + localizationProcessor.process("is_not_missing") + " ";

        //Extract pmml from inputContainer
        this.pmml = (PMML) inputContainer.getContainerWithoutException(ContainerType.PMML);
        // PMML takes priority; the parsed JSON model is only consulted when no PMML container is
        // present.
        if (this.pmml != null) {
            // setInformation must have run before, since these checks unbox the stored Integers;
            // trees at or beyond the depth or node limits give false and no chart.
            if ((TreeInformationSingleton.isSupportedDepth() && TreeInformationSingleton.isSupportedNode())) {
                if (CommonPMML.isEnsembleModel(this.pmml)) {
                    // Ensemble PMML models are refused, and clearing extractSuccess makes
                    // createDataJSON return null for them.
                    extractSuccess = false;
                    return false;
                }
                return extractFromXML(outputWidgetName, outputSettings, inputContainer);
            } else {
                return false;
            }
        } else {
            //Extract model info from json
            MokshaJson mokshaJson = (MokshaJson) inputContainer.getContainerWithoutException(ContainerType.PARSED_MODEL_VIS_JSON);
            if (mokshaJson != null) {
                return extractFromJSON(mokshaJson);
            } else {
                return false;
            }
        }
    }

    /**
     * Reads the target and model type from the general section, parses the "tree" → "node" object
     * into a Node tree, and builds NodeData without PMML; returns false when the model, tree or
     * root node is missing.
     */
    public Boolean extractFromJSON(MokshaJson mokshaJson) {
        extractSuccess = false;

        Model model = mokshaJson.getModel();
        if (null == model)
            return false;
        JSONObject modelJson = model.getJSON();
        if (modelJson != null) {
            JSONObject treeJSON = (JSONObject) modelJson.get("tree");
            if (treeJSON != null) {
                General general = model.getGeneral();
                if (general != null) {
                    mTargetName = general.getTargetField();
                    // Categorical is the default and only a model type of exactly "RegressionTree"
                    // switches it off; with no general section the flag keeps its earlier value.
                    isCategoricalTarget = true;
                    ModelType modelTypeObj = general.getModelType();
                    if (modelTypeObj != null) {
                        String modelType = modelTypeObj.toString();
                        if (modelType.equals("RegressionTree")) {
                            isCategoricalTarget = false;
                        }
                    }
                }

                JSONObject rootNodeJSON = (JSONObject) treeJSON.get("node");
                TreeJSONParser parser = new TreeJSONParser();
                Node rootNode = parser.parseOneNode(rootNodeJSON);

                if (rootNode != null) {
                    // Creating these as empty arrays is what lets setNodeStats collect impurity
                    // and gain values for JSON-sourced trees.
                    gainValues = new JSONArray();
                    impurityValues = new JSONArray();
                    topNodeData = new NodeData(null, rootNode, null, stdDevCells, andTranslated, orTranslated, xorTranslated, surrogateTranslated, isInTranslated, isNotInTranslated, isMissingTranslated, isNotMissingTranslated);
                    int level = 0;
                    // findLeaves fills the leaf list that createDataJSON walks later; totalRecords
                    // is not set on this path, so percents come out 0.0 on a fresh instance.
                    topNodeData.findLeaves(rootNode, topNodeData, level, stdDevCells, false);
                    extractSuccess = true;
                }
            }
        }

        return extractSuccess;
    }

    /**
     * Parses raw JSON and accepts snake_case or camelCase keys for the target field and model
     * type; past the model and tree checks it returns true even if parsing failed or no root was
     * built, so extractSuccess is what shows whether a tree exists.
     */
    public Boolean extractFromJSON(String jsonStr, String outputWidgetName, OutputSettingBase outputSettings) {
        try {
            JSONObject json = JSONObject.parse(jsonStr);
            JSONObject modelJson = (JSONObject) json.get("model");
            if (modelJson == null)
                return false;
            JSONObject treeJSON = (JSONObject) modelJson.get("tree");
            if (treeJSON == null)
                return false;

            Object tmpObj = modelJson.get("target_field");
            if (tmpObj == null) {
                tmpObj = modelJson.get("targetField");
            }
            if (tmpObj != null) {
                this.mTargetName = (String) tmpObj;
            }

            // Categorical unless the model type below is "RegressionTree".
            isCategoricalTarget = true;

            tmpObj = modelJson.get("model_type");
            if (tmpObj == null) {
                tmpObj = modelJson.get("modelType");
            }
            if (tmpObj != null) {
                String treeType = (String) tmpObj;
                if (treeType.equals("RegressionTree")) {
                    isCategoricalTarget = false;
                }
            }

            JSONObject rootNodeJSON = (JSONObject) treeJSON.get("node");
            TreeJSONParser parser = new TreeJSONParser();
            Node rootNode = parser.parseOneNode(rootNodeJSON);

            if (rootNode != null) {
                gainValues = new JSONArray();
                impurityValues = new JSONArray();
                topNodeData = new NodeData(null, rootNode, null, stdDevCells, andTranslated, orTranslated, xorTranslated, surrogateTranslated, isInTranslated, isNotInTranslated, isMissingTranslated, isNotMissingTranslated);
                int level = 0;
                topNodeData.findLeaves(rootNode, topNodeData, level, stdDevCells, false);
                extractSuccess = true;
            }
        } catch (IOException e) {
            LogUtils.getInstance().addException(e).logError("Exception occurred");
        }
        return true;
    }

    /**
     * Takes the target from the first Target element, or else from the first mining field used as
     * predicted or target, then loads display values and builds NodeData with the PMML so rules
     * can be resolved against it.
     */
    public Boolean extractFromXML(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer) {
        // Read stdDev from statxml
        StatXML statxml = (StatXML) inputContainer.getContainerWithoutException(ContainerType.STATXML);
        // Maps node id to standard deviation, passed to NodeData so regression nodes can carry a
        // spread value.
        this.stdDevCells = TopDecisionRules.getStdDev(statxml);

        TreeModel tm = this.pmml.getTreeModel();
        Targets ts = tm.getTargets();
        if (ts != null) {
            List<Target> targets = ts.getTargetList();
            if (targets != null && targets.size() > 0) {
                Target target = targets.get(0);
                // Only a "continuous" optype, compared without case, marks a regression tree; any
                // other optype counts as categorical.
                if (target.getOptype().compareToIgnoreCase("continuous") == 0) {
                    this.isCategoricalTarget = false;
                } else {
                    this.isCategoricalTarget = true;
                }
                setTarget(target.getField());
            }
        } else {
            // When no mining field is predicted or target, the target name and categorical flag
            // keep their earlier values.
            List<MiningField> miningFields = tm.getMiningSchema().getMiningFieldList();
            if (miningFields.size() > 0) {
                for (MiningField miningField : miningFields) {
                    if (miningField.getUsageType() == MiningField.FieldUsageType.predicted
                            || miningField.getUsageType() == MiningField.FieldUsageType.target) {
                        this.mTargetName = miningField.getName();
                        this.isCategoricalTarget = isCategoricalField(this.mTargetName);
                        break;
                    }
                }
            }
        }
        // Display names are only collected for categorical targets; getTop3Cat uses them to
        // relabel categories.
        if (isCategoricalTarget && this.pmml.getDataDictionary() != null) {
            Iterator it = this.pmml.getDataDictionary().getDataFieldList().iterator();
            while (it.hasNext()) {
                DataField datafiled = (DataField) it.next();
                if (datafiled.getName().equals(this.mTargetName)) {
                    this.valueDisplay = new HashMap<String, String>();
                    for (Value value : datafiled.getValueList()) {
                        this.valueDisplay.put(value.getValue(), value.getDisplayValue());
                    }
                    break;
                }
            }
        }
        Node topNode = tm.getNode();
        if (topNode != null) {
            // With no record count on the root, totalRecords stays 0, findLeaves gets true for its
            // last argument, and the total is then taken from topNodeData; for example a root
            // lacking recordCount ends with totalRecords equal to topNodeData.getRecordCount().
            if (topNode.getRecordCount() != null) {
                totalRecords = topNode.getRecordCount().intValue();
            }
            topNodeData = new NodeData(this.pmml, topNode, null, stdDevCells, andTranslated, orTranslated, xorTranslated, surrogateTranslated, isInTranslated, isNotInTranslated, isMissingTranslated, isNotMissingTranslated);
            int level = 0;

            topNodeData.findLeaves(topNode, topNodeData, level, stdDevCells, totalRecords == 0);// get all the leaf nodes
            if (totalRecords == 0) {
                totalRecords = topNodeData.getRecordCount();
            }
            extractSuccess = true;
        }

        return extractSuccess;
    }

    @Override
    public Boolean validate() {
        return true;
    }

    /**
     * Same data as generate, but returned as a chart JSON object with the localized description
     * instead of serialized text; null when extraction has not succeeded.
     */
    public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
        JSONObject obj = createDataJSON(outputSettings);
        if (obj != null) {
            LocalizationProcessorBase localizationProcessor = new TreeLocalizationProcessor(Locale.forLanguageTag(outputSettings.getClientLocale()));

            return JSONUtils.getFullChartJSONObject("TreeDiagramChart",
                    LeafJson.JSON_TYPE.visualizationJS,
                    localizationProcessor.process("Tree_Diagram_Description"),
                    obj);
        }
        return obj;
    }

    @Override
    public NodeBase generate(OutputSettingBase outputSettings) {
        JSONObject obj = createDataJSON(outputSettings);
        if (obj != null) {
            LocalizationProcessorBase localizationProcessor = new TreeLocalizationProcessor(Locale.forLanguageTag(outputSettings.getClientLocale()));
            try {
                String json = obj.serialize();
                return new LeafJson("TreeDiagramChart",
                        LeafJson.JSON_TYPE.visualizationJS, "TreeDiagramChart",
                        localizationProcessor.process("Tree_Diagram_Description"),
                        json, null);
            } catch (IOException e) {
                LogUtils.getInstance().addException(e).logError("Exception occurred");
            }
        }
        return null;
    }


    @Override
    public void setInstance(String meta) {
    }

    @Override
    public String getItemId() {
        return "treeDiagram";
    }

    @Override
    public String getTitle() {
        // Null until createDataJSON has run, since that is where the localized title is set.
        return this.mTitle;
    }

    /**
     * Rebuilds row data, record counts, edge arrays and the per-node arrays such as nodeIDs,
     * scores and counts on each call.
     */
    private JSONObject createDataJSON(OutputSettingBase outputSettings) {
        // Without a successful extraction there is no topNodeData, so null is returned.
        if (this.extractSuccess) {
            LocalizationProcessorBase localizationProcessor = new TreeLocalizationProcessor(Locale.forLanguageTag(outputSettings.getClientLocale()));
            this.mRootLabel = localizationProcessor.process("Tree_root_label");

            // for all leaf node draw multiple rows, for all parent node, whether
            // leaf node or not,
            // only one row is needed this function is responsible for passing the
            // parameter to the library Tree here
            ArrayList<NodeData> leafNodes = topNodeData.getLeafNodeList();
            // Every array is rebuilt so repeated generate calls do not append duplicates, and
            // mNodeIds restarts so dedup covers only this call.
            mNodeIds = new Vector<Integer>();
            mRowData = new JSONArray();
            mRecordCounts = new JSONArray();
            edgeSplitRules = new JSONArray();
            edgeAbbrSplitRules = new JSONArray();
            lines = new JSONArray();
            nodeIDs = new JSONArray();
            meanCells = new JSONArray();
            countCells = new JSONArray();
            pctCells = new JSONArray();
            confidenceCells = new JSONArray();
            splitRules = new JSONArray();
            scores = new JSONArray();
            stdDevList = new JSONArray();
            // Recreated only when already non-null, so the PMML path keeps them null and leaves
            // out the gain and impurity keys.
            if (gainValues != null) {
                gainValues = new JSONArray();
            }
            if (impurityValues != null) {
                impurityValues = new JSONArray();
            }
            if (isCategoricalTarget()) {
                mScoreDistList = new JSONArray();
            }
            // Leaf order decides the order of per-node entries: each leaf comes first, then those
            // of its ancestors not seen yet.
            for (NodeData node : leafNodes) {
                findAllParents(node); // trace back from leaf node to root
            }
            mTitle = localizationProcessor.process("Tree_Diagram_Chart");

            // Overwrites the target field name with the root label, so getTarget afterwards
            // returns, for example, "0 | Root" instead of the field.
            mTargetName = "0 | " + mRootLabel;
            JSONObject obj = new JSONObject();
            obj.put("itemId", this.getItemId());
            obj.put("target", mTargetName);
            obj.put("itemJSImplType", "D3Native");
            obj.put("className", "com.qualara.ac.outputcommon.output.TreeDiagramD3Generator");

            obj.put("title", getTitle());
            obj.put("rowData", mRowData);
            obj.put("recordCounts", mRecordCounts);
            obj.put("nodeID", nodeIDs);
            obj.put("splitRules", splitRules);
            obj.put("isClassificationTree", isCategoricalTarget);
            obj.put("scores", scores);
            obj.put("Counts", countCells);
            obj.put("percents", pctCells);
            obj.put("numLines", lines);
            obj.put("ruleConfidence", confidenceCells);
            obj.put("scoreDistribution", mScoreDistList);
            obj.put("stdDevList", stdDevList);
            obj.put("predictedMean", meanCells);

            obj.put("edgeSplitRules", edgeSplitRules);
            obj.put("edgeLabels", edgeAbbrSplitRules);
            // Gain and impurity are left out when no node had an impurity value.
            if (gainValues != null && gainValues.size() > 0) {
                obj.put("gain", gainValues);
            }

            if (impurityValues != null && impurityValues.size() > 0) {
                obj.put("impurity", impurityValues);
            }

            obj.put("nodeLabelCheck", localizationProcessor.process("treeNodeCheckboxLabel"));
            obj.put("edgeLabelCheck", localizationProcessor.process("treeEdgeCheckboxLabel"));
            obj.put("tooltip_NodeId", localizationProcessor.process("tooltip_NodeId"));
            obj.put("tooltip_Score", localizationProcessor.process("tooltip_Score"));
            obj.put("tooltip_TotalRecords", localizationProcessor.process("tooltip_TotalRecords"));
            obj.put("tooltip_PredictedMean", localizationProcessor.process("tooltip_PredictedMean"));
            obj.put("tooltip_PredictedStdDev", localizationProcessor.process("tooltip_PredictedStdDev"));
            obj.put("tooltip_Impurity", localizationProcessor.process("node_impurity"));
            obj.put("tooltip_Confidence", localizationProcessor.process("tooltip_Confidence"));
            obj.put("tooltip_Category", localizationProcessor.process("tooltip_Category"));
            obj.put("themeMode", this.themeMode);
            return obj;
        }
        return null;
    }

    // find all the parents of a leaf node until it reaches the root
    // node
    // split to rule to nodes to pass to the library
    private void findAllParents(NodeData leafNode) {
        // use vector to construct rows in reverse order
        // starting from the leaf, and iterate through its parent
        // starting from the root and go down to the first node that has a split
        // until it reaches the leaf node

        Vector<String> splitRules = new Vector<String>();
        // The leaf contributes its full split string while ancestors contribute abbreviated ones;
        // each entry reads "id | score; rule" and the row ends up ordered from root to leaf.
        int nodeId = leafNode.getRuleID();
        int recordCount = leafNode.getRecordCount();
        String score = leafNode.getScore();
        splitRules.add(getNodeString(leafNode.getSplitString(), nodeId, score));

        // The leaf's stats are recorded before its ancestors', so on the first path a leaf
        // precedes its parents in nodeIDs.
        setNodeStats(leafNode, true); // true to indicate it is a leaf node

        NodeData cur = leafNode;
        while (cur != null) {
            cur = cur.getParent();
            if (cur != null) {
                setNodeStats(cur, false);
                // add the rule to the queue if not null
                // the same rule can not apply twice
                String str = cur.getSplitStringAbbr(); // short version of the rule for parent nodes
                // Ancestors whose abbreviated rule is empty add no entry to the row, though their
                // stats are still recorded above.
                if (str.length() > 0) {
                    nodeId = cur.getRuleID();
                    score = cur.getScore();
                    splitRules.insertElementAt(getNodeString(str, nodeId, score), 0);
                }
            }
        }

        // add rules one by one to the vector and convert it to a string
        JSONArray inner = new JSONArray();
        for (String str : splitRules) {
            inner.add(str);
        }
        // One row and one record count per leaf, in matching order; the count is the leaf's own.
        mRowData.add(inner);
        mRecordCounts.add(recordCount);
    }

    private void setNodeStats(NodeData node, boolean isLeaf) {
        // A node reached again through another leaf is skipped entirely, so each per-node array
        // gets at most one entry per rule ID.
        if (!mNodeIds.contains(node.getRuleID())) {
            mNodeIds.addElement(node.getRuleID()); // not repeat stats of
            // same nodes

            JSONObject nodeObj = new JSONObject();
            nodeObj.put("isLeaf", isLeaf);
            nodeObj.put("ID", node.getRuleID());
            nodeObj.put("Size", node.getRecordCount());

            // A node without a parent is marked by parentID 2147483647 (Integer.MAX_VALUE).
            int pid = Integer.MAX_VALUE;
            if (node.getParent() != null) {
                pid = node.getParent().getRuleID();
            }
            nodeObj.put("parentID", pid);
            nodeIDs.add(nodeObj);
            // Besides returning the label, this call appends to lines, edgeSplitRules and
            // edgeAbbrSplitRules for the same node.
            splitRules.add(getEntireSplitRuleString(node));

            String nscore = node.getScore();
            if (nscore == null) {
                // A node without a score shows "--".
                nscore = "--";
            }
            this.scores.add(nscore);

            if (node.getStdDev() != null) {
                this.stdDevList.add(node.getStdDev());
            }

            if (this.gainValues != null && this.impurityValues != null) {
                // Gain is only added alongside impurity, which keeps the two arrays the same
                // length.
                if (node.getImpurityValue() != null) {
                    this.impurityValues.add(node.getImpurityValue());
                    this.gainValues.add(node.getGainValue());
                }
            }

            if (isCategoricalTarget) {
                // The score distribution of the categorical node is added, and confidence is
                // stored as a percent, for example 0.85 becomes 85.0; a NaN confidence adds
                // nothing.
                getTop3Cat(node.getScoreDistributionList(), node.getRecordCount());
                if (!Double.isNaN(node.getConfidence())) {
                    this.confidenceCells.add(node.getConfidence() * 100.0);
                }
            } else {
                if (node.getScore() != null) {
                    // For a regression tree the score is the predicted mean; a score that is not
                    // numeric makes parseDouble throw NumberFormatException, which is not caught
                    // here, and a null score gives 0.0.
                    meanCells.add(Double.parseDouble(node.getScore()));
                } else {
                    meanCells.add(0.0);
                }
            }
            this.countCells.add(node.getRecordCount());
            // Share of all records, for example 30 of 200 gives 15.0; with no total every node
            // gets 0.0.
            if (this.totalRecords > 0) {
                this.pctCells.add(((double) node.getRecordCount() / (double) this.totalRecords) * 100.0);
            } else {
                this.pctCells.add(0.0);
            }
        }
    }

    // for each node, what are the rules
    private String getEntireSplitRuleString(NodeData leafNode) {
        // Builds an HTML label from the node's rule and all non-empty ancestor rules: each rule is
        // wrapped in parentheses, rules are joined by " &<br>", and '|' becomes " |<br>"; for
        // rules "a" and "b|c" the result is "(a) &<br>(b |<br>c)" with numLine 3.
        String result = "";
        int numLine = 1;
        Vector<String> splitRules = new Vector<String>();
        splitRules.add(leafNode.getSplitString());
        this.edgeAbbrSplitRules.add(leafNode.getSplitStringAbbr());
        NodeData cur = leafNode;
        while (cur != null) {
            cur = cur.getParent();
            if (cur != null) {
                // add the rule to the queue if not null
                // the same rule can not apply twice
                String str = cur.getSplitString();
                if (str.length() > 0) {
                    splitRules.insertElementAt(str, 0);
                }
            }
        }

        // Only the node's own rule, which is last, can be empty, since empty ancestor rules are
        // never inserted.
        for (int i = 0; i < splitRules.size(); i++) {
            String str = splitRules.get(i);
            if (str.length() == 0) {
                break;
            }

            // each '|' starts a new line in the html label
            if (str.indexOf('|') > 0) {
                numLine++;
            }
            str = str.replace("|", " |<br>");
            result += "(" + str + ")";
            if (i < splitRules.size() - 1) {
                result += " &<br>";
                numLine++;
            }

            // The last entry is the node's own rule, so edgeSplitRules gets the node's own
            // formatted rule once.
            if (i == splitRules.size() - 1) {
                this.edgeSplitRules.add(str);
            }
        }
        this.lines.add(numLine);
        // A node with no rules at all, such as a root with an empty split, gets the root label as
        // both its label and its edge rule.
        if (result.length() == 0) {
            result = mRootLabel;
            this.edgeSplitRules.add(mRootLabel);
        }
        return result;
    }

    public void setTarget(String target) {
        this.mTargetName = target;
    }

    public String getTarget() {
        return this.mTargetName;
    }

    public boolean isCategoricalTarget() {
        return isCategoricalTarget;
    }

    /**
     * True only when the data dictionary has the field with a categorical optype; a missing
     * dictionary or field gives false.
     */
    private Boolean isCategoricalField(String fieldName) {
        Boolean retval = false;
        DataDictionary dd = this.pmml.getDataDictionary();
        if (dd != null) {
            DataField df = dd.getDataField(fieldName);
            if (df != null && df.getOptype().equals(Optype_Type.categorical)) {
                retval = true;
            }
        }
        return retval;
    }

    /**
     * Produces "id | score; rule" with numeric scores shown with two decimals, for example 3,
     * "0.756", "x<2" gives "3 | .76; x<2"; a null score prints ".00", and a non-numeric score is
     * kept as given.
     */
    private String getNodeString(String splitRule, int nodeID, String score) {
        try {
            Double scoreNum = 0.0;
            if (score != null) {
                scoreNum = Double.parseDouble(score);
            }
            DecimalFormat df = new DecimalFormat(".00");
            score = df.format(scoreNum);
        } catch (NumberFormatException e) {
            // non-numeric score is kept as it is
        }
        return nodeID + " | " + score + "; " + splitRule;
    }

    private Boolean isStringField(String fieldName) {
        Boolean retval = false;
        DataDictionary dd = this.pmml.getDataDictionary();
        if (dd != null) {
            DataField df = dd.getDataField(fieldName);
            if (df != null) {
                DataType dt = df.getDataType();
                if (dt.isString()) {
                    retval = true;
                }
            }
        }
        return retval;
    }

    /**
     * Sorts the distribution by record count, largest first, and appends an array of at most five
     * entries to mScoreDistList; a null list appends nothing, so that list can have fewer entries
     * than nodeIDs.
     */
    private void getTop3Cat(List<ScoreDistribution> scoreList, int totalCount) {
        if (scoreList == null) {
            return;
        }

        Map<CatValueAndCount, String> sortedTreeMap = new TreeMap<CatValueAndCount, String>();

        for (int i = 0; i < scoreList.size(); i++) {
            ScoreDistribution scoreStat = scoreList.get(i);
            String catValue = scoreStat.getValue();
            // The display value from the data dictionary replaces the raw category value when one
            // exists.
            if (this.valueDisplay != null) {
                String disPlay = this.valueDisplay.get(catValue);
                if (disPlay != null) {
                    catValue = disPlay;
                }
            }
            CatValueAndCount cvc = new CatValueAndCount(catValue, scoreStat.getRecordCount(), totalCount);
            sortedTreeMap.put(cvc, catValue);
        }

        Set<CatValueAndCount> keys = sortedTreeMap.keySet();
        JSONArray array = new JSONArray();
        Iterator<CatValueAndCount> iter = keys.iterator();
        // Iteration stops after five entries, so smaller categories beyond that are dropped.
        for (int num = 0; iter.hasNext() && num < 5; num++) {
            JSONObject distObj = new JSONObject();
            CatValueAndCount key = iter.next();
            distObj.put("category", key.getCatValue());
            distObj.put("count", key.getPercentStr());
            // For counts 60, 30 and 10 out of 100, the first entry has count "60 (60.00)",
            // count-count 60 and count-total 100.
            distObj.put("count-count", Math.round(key.getCount()));
            distObj.put("count-total", key.getTotalCount());
            array.add(distObj);
        }

        this.mScoreDistList.add(array);
    }

    /**
     * Holds one category's record count and the node's total; as an inner class it formats with
     * the outer mNumFormater.
     */
    class CatValueAndCount implements Comparable<Object> {
        private String mCatValue;
        private double mCount;
        private int mTotal;

        public CatValueAndCount(String catValue, double count, int totalCount) {
            this.mCatValue = catValue;
            this.mCount = count;
            this.mTotal = totalCount;
        }

        public String getCatValue() {
            return mCatValue;
        }

        public double getCount() {
            return mCount;
        }

        public int getTotalCount() {
            return this.mTotal;
        }

        /**
         * A count of 12.6 with a total of 40 gives "13 (31.50)"; a total of 0 gives the rounded
         * count alone.
         */
        public String getPercentStr() {
            String result = "";
            result += Math.round(getCount());

            double totalCount = getTotalCount();
            if (totalCount > 0) {
                double percent = getCount() / totalCount;
                percent *= 100.0;
                result += " (" + mNumFormater.format(percent) + ")";
            }
            return result;
        }

        // descending by count; never returns 0 so entries with equal counts are all kept
        @Override
        public int compareTo(Object o) {
            CatValueAndCount other = (CatValueAndCount) o;
            if (getCount() <= other.getCount()) {
                return 1;
            } else {
                return -1;
            }
        }
    }

    /**
     * Gates createDataJSON; set by the extract methods.
     */
    private Boolean extractSuccess = false;
    /**
     * Denominator for node percentages; only set on the PMML path.
     */
    private int totalRecords = 0;
    /**
     * Set in extract; null means the JSON path was taken.
     */
    PMML pmml;
    private NodeData topNodeData; // top node of the tree
    /**
     * Per-leaf arrays created in createDataJSON; null before its first call.
     */
    private JSONArray mRecordCounts = null;
    private JSONArray mRowData = null;
}
