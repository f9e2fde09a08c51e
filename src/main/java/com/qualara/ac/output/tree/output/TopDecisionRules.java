/*
 * Builds the Top Decision Rules table for a decision-tree model, with one row for each leaf
 * showing the conditions from the root down to that leaf, its predicted value and its statistics.
 * extract must run first. It reads either a PMML tree model, with optional StatXML node standard
 * deviations, or a parsed model-visualization JSON tree. It then works out the target field and
 * whether that target is categorical, and builds a NodeData tree whose leaves are kept in
 * topNodeData. generate and generateJSONObject both turn that leaf list into a pivot table through
 * getTableCreator, or into a notice when there are no leaves. The instance fields carry the state
 * between these calls, and each extract overwrites what the later calls read.
 */
package com.qualara.ac.output.tree.output;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.table.JSONHelper;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.OutputJsonGenerator;
import com.qualara.ac.output.common.ResourceLoader;
import com.qualara.ac.output.common.Sort;
import com.qualara.ac.output.tree.output.data.TreeLocalizationProcessor;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.pmml.common.DataType;
import com.qualara.ac.output.xmldata.pmml.common.MiningField;
import com.qualara.ac.output.xmldata.pmml.dictionary.DataDictionary;
import com.qualara.ac.output.xmldata.pmml.dictionary.DataField;
import com.qualara.ac.output.xmldata.pmml.tree.Node;
import com.qualara.ac.output.xmldata.pmml.tree.Target;
import com.qualara.ac.output.xmldata.pmml.tree.Targets;
import com.qualara.ac.output.xmldata.pmml.tree.TreeModel;
import com.qualara.ac.output.xmldata.pmml.type.Optype_Type;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.output.xmldata.statxml.common.Array;
import com.qualara.ac.output.xmldata.statxml.common.Coordinates;
import com.qualara.ac.output.xmldata.statxml.common.MultivariateData;
import com.qualara.ac.output.xmldata.statxml.common.StatisticName;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.ac.outputcommon.data.json.General;
import com.qualara.ac.outputcommon.data.json.Model;
import com.qualara.ac.outputcommon.data.json.ModelType;
import com.qualara.ac.outputcommon.data.json.MokshaJson;
import com.qualara.ac.outputcommon.util.CommonPMML;
import com.qualara.ac.outputcommon.util.NodeData;
import com.qualara.output.client.table.create.TableCreator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class TopDecisionRules implements GeneratorBase {
    /**
     * Starts as true. extract sets it to false for a continuous PMML target or a RegressionTree
     * JSON model, and it chooses between the mode and confidence columns and the mean and
     * standard-deviation columns.
     */
    private boolean isCategoricalTarget = true;
    /**
     * Only the JSON-model branch of extract sets this, from the target storage type.
     * isTargetStringField returns it only when there is no PMML.
     */
    private boolean isTargetString = false;
    /**
     * Returns true only when the PMML data dictionary holds the field and its data type reports
     * string. It returns false when the dictionary or the field is missing, and the JSON-model
     * flag when there is no PMML at all.
     */
    private Boolean isTargetStringField(final String fieldName) {
        Boolean retval = false;

        if (null == pmml) {
            return isTargetString;
        }
        DataDictionary dd = pmml.getDataDictionary();
        if (null != dd) {
            DataField df = dd.getDataField(fieldName);
            if (null != df) {
                DataType dt = df.getDataType();
                if (dt.isString() == true) {
                    retval = true;
                }
            }
        }
        return retval;
    }

    /**
     * Returns true only when the data dictionary holds the field with a categorical optype, and
     * false when the PMML, the dictionary or the field is missing. It is used only for a target
     * found through the mining schema.
     */
    private Boolean isCategoricalField(final String fieldName) {
        Boolean retval = false;

        if (null == pmml) {
            return retval;
        }
        DataDictionary dd = pmml.getDataDictionary();
        if (null != dd) {
            DataField df = dd.getDataField(fieldName);
            if (null != df && df.getOptype().equals(Optype_Type.categorical)) {
                retval = true;
            }
        }
        return retval;
    }

    @Override
    public Boolean extract(final String outputWidgetName, final OutputSettingBase outputSettings, final InputContainer inputContainer) {
        // Built from the client locale so that the connective words handed to NodeData below come
        // out in the output language.
        LocalizationProcessorBase localizationProcessor = new TreeLocalizationProcessor(Locale.forLanguageTag(outputSettings.getClientLocale()));
        // A null PMML container sends extract into the JSON-model branch further down.
        pmml = (PMML) inputContainer.getContainerWithoutException(ContainerType.PMML);

        Node topNode = null;

        if (null != pmml) {
            // check if PMML needs to be supported
            if (!TreeInformationSingleton.isSupportedDepth() || !TreeInformationSingleton.isSupportedNode()) {
                return false;
            }
            if (CommonPMML.isEnsembleModel(pmml)) {
                return false;
            }

            // StatXML is optional: when it is absent, getStdDev returns an empty map and no
            // standard-deviation column appears.
            StatXML statxml = (StatXML) inputContainer.getContainerWithoutException(ContainerType.STATXML);

            TreeModel tm = pmml.getTreeModel();
            if (null != tm) {
                Targets ts = tm.getTargets();
                // some sample files includes PMML has no targets, use the mining schema
                if (null != ts) {
                    List<Target> targets = ts.getTargetList();
                    if (null != targets && targets.size() > 0) {
                        Target target = targets.get(0); // when target multiple, get the 1st one

                        // Only the optype "continuous", in any letter case, marks a regression
                        // target; every other optype is treated as categorical.
                        if (target.getOptype().compareToIgnoreCase("continuous") == 0) {
                            isCategoricalTarget = false;
                        } else {
                            isCategoricalTarget = true; // default value
                        }
                        setTarget(target.getField());
                    }
                } else {
                    // With no Targets element, the first mining field whose usage is predicted or
                    // target becomes the target. Its categorical status comes from the dictionary
                    // optype. If no field matches, mTarget keeps its previous value.
                    List<MiningField> miningFields = pmml.getTreeModel().getMiningSchema().getMiningFieldList();
                    if (miningFields.size() > 0) {
                        for (MiningField miningField : miningFields) {
                            if (miningField.getUsageType() == MiningField.FieldUsageType.predicted || miningField.getUsageType() == MiningField.FieldUsageType.target) {
                                String targetFieldName = miningField.getName();
                                setTarget(targetFieldName);
                                isCategoricalTarget = isCategoricalField(targetFieldName);
                                break;
                            }
                        }
                    }
                }

                // Computed for both target kinds, but the table reads it only for regression
                // targets, where a non-empty map adds the standard-deviation column.
                this.stdDevCells = getStdDev(statxml);
                topNode = tm.getNode();
                if (topNode != null) {
                    // The root's own record count is used when present; otherwise the tree is
                    // summed. Only this PMML branch sets totalRecords, so for a JSON model it
                    // stays 0 and every record percentage is 0.
                    if (null != topNode.getRecordCount()) {
                        totalRecords = topNode.getRecordCount().intValue();
                    } else {
                        totalRecords = calculateTotalNumberOfRecords(topNode, 0);
                    }
                }
            }
        } else {
            // The JSON branch fills in the same target state from the model's General section and
            // parses its tree into the same Node type, so the code after this point serves both
            // sources.
            MokshaJson mokshaJson = (MokshaJson) inputContainer.getContainerWithoutException(ContainerType.PARSED_MODEL_VIS_JSON);
            if (null != mokshaJson) {
                Model model = mokshaJson.getModel();
                if (null == model) {
                    return false;
                }
                JSONObject modelJson = model.getJSON();
                if (null == modelJson) {
                    return false;
                }

                General general = model.getGeneral();
                if (null != general) {
                    ModelType modelTypeObj = general.getModelType();
                    // Only a model type whose string is exactly "RegressionTree" switches to
                    // regression; any other type, or a missing General section, leaves the flag as
                    // it was.
                    if (null != modelTypeObj && modelTypeObj.toString().equals("RegressionTree")) {
                        isCategoricalTarget = false;
                    }
                    mTarget = general.getTargetField();
                    String targetStorageType = general.getTargetFieldType();
                    if (null != targetStorageType && targetStorageType.equalsIgnoreCase("string")) {
                        isTargetString = true;
                    }

                    // A model with no "tree" object makes extract return false. The root node sits
                    // under the "node" key of that object.
                    JSONObject treeJSON = (JSONObject) modelJson.get("tree");
                    if (null == treeJSON) {
                        return false;
                    }

                    JSONObject rootNodeJSON = (JSONObject) treeJSON.get("node");

                    TreeJSONParser parser = new TreeJSONParser();
                    topNode = parser.parseOneNode(rootNodeJSON);
                }
            }
        }

        if (null != topNode) {
            // Each connective is padded with spaces so that NodeData can join condition fragments
            // into readable rule text.
            String andTranslated = " " + localizationProcessor.process("and") + " ";
            String orTranslated = " " + localizationProcessor.process("or") + " ";
            String xorTranslated = " " + localizationProcessor.process("xor") + " ";
            String surrogateTranslated = " " + localizationProcessor.process("surrogate") + " ";
            String isInTranslated = " " + localizationProcessor.process("is_in") + " ";
            String isNotInTranslated = " " + localizationProcessor.process("is_not_in") + " ";
            String isMissingTranslated = " " + localizationProcessor.process("is_missing") + " ";
            String isNotMissingTranslated = " " + localizationProcessor.process("is_not_missing") + " ";

            // pmml is null here when the tree came from the JSON model, so NodeData gets no PMML
            // in that case.
            topNodeData = new NodeData(pmml, topNode, null, stdDevCells, andTranslated, orTranslated, xorTranslated, surrogateTranslated, isInTranslated, isNotInTranslated, isMissingTranslated, isNotMissingTranslated);
            int level = 0;
            // findLeaves starts at level 0 and fills the leaf list that generate and
            // generateJSONObject later read through getLeafNodeList.
            topNodeData.findLeaves(topNode, topNodeData, level, stdDevCells);
        }

        // Returns true even when no root node was found; in that case topNodeData is not rebuilt,
        // and the generate methods read whatever it already holds.
        return true;
    }

    /**
     * Walks the tree children first and adds the record count of every node in the subtree, inner
     * nodes included, to the running total. For example, a root with no count and two childless
     * children holding 40 and 60 records gives 100.
     */
    private int calculateTotalNumberOfRecords(Node curNode, int totalRecords) {
        List<Node> childNodes = curNode.getNodeList();
        if (null != childNodes && childNodes.size() > 0) {
            for (Node node : childNodes) {
                totalRecords = calculateTotalNumberOfRecords(node, totalRecords);
            }
        }
        if (null != curNode.getRecordCount()) {
            totalRecords += curNode.getRecordCount();
        }
        return totalRecords;
    }

    @Override
    public Boolean validate() {
        return true;
    }

    @Override
    public void setInstance(final String meta) {
    }

    @Override
    public NodeBase generate(final OutputSettingBase outputSettings) {
        LocalizationProcessorBase localizationProcessor = new TreeLocalizationProcessor(Locale.forLanguageTag(outputSettings.getClientLocale()));

        OutputJsonGenerator generator = new OutputJsonGenerator(localizationProcessor, new ResourceLoader());
        ArrayList<NodeData> leafNodes = topNodeData.getLeafNodeList();

        TableCreator table;
        if (leafNodes.isEmpty()) { // generate output notice for no leaf, no need check if PMML
            final String warningMsgKey = "NoTopDecisionRules";
            Map<String, String> msgMap = new HashMap<>();
            // The map is keyed by the message key and holds its localized text, which is what the
            // notice shows in place of table data.
            msgMap.put(warningMsgKey, generator.getProcessor().process(warningMsgKey));
            LeafJson lj = new LeafJson("TopDecisionRules", LeafJson.JSON_TYPE.pivotTable, "TopDecisionRules", localizationProcessor.process("Top_Decision_Rules_Description"), null, null, msgMap);
            return lj;
        } else { // generate the Top Decision Rules table
            table = getTableCreator(outputSettings, leafNodes);

            String json = table.getJSON();
            return new LeafJson("TopDecisionRules", LeafJson.JSON_TYPE.pivotTable, "TopDecisionRules", localizationProcessor.process("Top_Decision_Rules_Description"), json, null);
        }
    }

    /**
     * Same source as generate, but it returns a JSONObject, and in the no-leaf case it builds a
     * one-cell table holding the NoTopDecisionRules key instead of a message map.
     */
    public JSONObject generateJSONObject(final OutputSettingBase outputSettings) {
        LocalizationProcessorBase localizationProcessor = new TreeLocalizationProcessor(Locale.forLanguageTag(outputSettings.getClientLocale()));
        ArrayList<NodeData> leafNodes = topNodeData.getLeafNodeList();

        TableCreator table;
        if (leafNodes.isEmpty()) { // generate output notice for no leaf, no need check if PMML
            table = new TableCreator(localizationProcessor);
            table.setPMML(pmml);
            table.setTitle("Top_Decision_Rules");
            table.setFieldMeta(getTarget());
            // The row dimension text is hidden, and a single empty-labelled string row holds the
            // notice key as its only cell.
            table.addRowDimension("Statistics").hideText();
            table.addRow("");
            table.setRowString();
            table.addCell("NoTopDecisionRules");
        } else {
            table = getTableCreator(outputSettings, leafNodes);
        }

        if (null != table) {
            // The self name and description key are set on both kinds of table before serializing.
            table.setTableSelfName("TopDecisionRules");
            table.setTableDescriptionKey("Top_Decision_Rules_Description");
            return table.getJSONObject(true);
        } else {
            return null;
        }
    }

    /**
     * @return the isCategoricalTarget
     */
    public boolean isCategoricalTarget() {
        return isCategoricalTarget;
    }

    /**
     * @return the mTarget
     */
    public String getTarget() {
        return mTarget;
    }

    /**
     * @param mTarget the mTarget to set
     */
    public void setTarget(final String mTarget) {
        this.mTarget = mTarget;
    }

    public NodeData getTopNodeData() {
        return topNodeData;
    }

    /**
     * Maps node ID to standard deviation from the first "Node diagnostics" block of the StatXML
     * model with ID "0". It returns an empty map when the StatXML, that model or its diagnostics
     * are missing. Leaves look up their deviation by node ID through NodeData.
     */
    public static HashMap<Integer, Double> getStdDev(final StatXML statxml) {
        HashMap<Integer, Double> stdDevMap = new HashMap<Integer, Double>();
        if (null == statxml || null == statxml.getPMMLModelByID("0") || null == statxml.getPMMLModelByID("0").getModelDiagnostics()) {
            return stdDevMap;
        }
        List<MultivariateData> mvds = statxml.getPMMLModelByID("0").getModelDiagnostics().getMultivariateData();
        for (int mvIdx = 0; mvIdx < mvds.size(); mvIdx++) {
            MultivariateData mvd = mvds.get(mvIdx);
            // Blocks are matched on their description text; any block without both the nodeID and
            // standardDeviation coordinates and arrays is passed over.
            if (mvd.getDescription().equals("Node diagnostics")) {
                Coordinates coordNodeId = mvd.getCoordsByFeatureStatistic("statistic", StatisticName.nodeID);
                Coordinates coordStd = mvd.getCoordsByFeatureStatistic("statistic", StatisticName.standardDeviation);

                /* Validate the returned Coordinates and create lists of data from arrays */
                if (null != coordNodeId && null != coordStd) {
                    Array nodeArr = coordNodeId.getArray();
                    Array stdArr = coordStd.getArray();
                    if (null != nodeArr && null != stdArr) {
                        List<Integer> nodeIdCells = nodeArr.asIntListArray();
                        List<Double> stdDevCells = stdArr.asDoubleListArray();

                        /* Create map of data */
                        if (null != nodeIdCells && null != stdDevCells && nodeIdCells.size() == stdDevCells.size()) {
                            // Pairs the two lists by position; for example, node IDs [1, 2, 5]
                            // with deviations [0.4, 0.7, 1.2] give {1=0.4, 2=0.7, 5=1.2}. Lists of
                            // different lengths add nothing.
                            for (int nodeIdx = 0; nodeIdx < nodeIdCells.size(); nodeIdx++) {
                                stdDevMap.put(nodeIdCells.get(nodeIdx), stdDevCells.get(nodeIdx));
                            }
                        }
                        // Returns after the first block that has both arrays, even if their
                        // lengths differed and the map is still empty.
                        return stdDevMap;
                    }
                }
            }
        }

        return stdDevMap;
    }

    /**
     * Gathers each leaf's values into parallel lists in leafNodes order, computes a display order,
     * declares the columns and then fills the table one column at a time in that order.
     */
    private TableCreator getTableCreator(final OutputSettingBase outputSettings, final ArrayList<NodeData> leafNodes) {
        LocalizationProcessorBase localizationProcessor = new TreeLocalizationProcessor(Locale.forLanguageTag(outputSettings.getClientLocale()));

        // Every list below grows by one entry per leaf, except that targetCells, modeLabels and
        // confidenceCells grow only for categorical targets and meanCells only for regression.
        // ruleCells and targetCells hold positions into the label lists.
        List<Integer> ruleCells = new ArrayList<Integer>();
        List<Integer> targetCells = new ArrayList<Integer>();
        List<Double> meanCells = new ArrayList<Double>();
        List<Integer> countCells = new ArrayList<Integer>();
        List<Double> pctCells = new ArrayList<Double>();
        List<Double> confidenceCells = new ArrayList<Double>();
        List<String> ruleLabels = new ArrayList<String>();
        List<String> modeLabels = new ArrayList<String>();
        List<Double> stdDevList = new ArrayList<Double>();

        List<Double> gainList = new ArrayList<Double>();
        List<Double> impurityList = new ArrayList<Double>();

        int cdIdx = 0;
        int modeIdx = 0;
        // Each flag turns true when at least one leaf has the value; the flags decide which
        // optional columns exist and which sort key is used.
        boolean hasRecordCount = false;
        boolean hasGainvalue = false;
        boolean hasImpurityValue = false;
        boolean hasConfidence = false;

        for (NodeData node : leafNodes) {
            ruleCells.add(cdIdx++);
            Double gainValue = node.getGainValue();
            if (!hasGainvalue && (null != gainValue)) {
                hasGainvalue = true;
            }
            gainList.add(gainValue);

            Double impurityValue = node.getImpurityValue();
            if (!hasImpurityValue && (null != impurityValue)) {
                hasImpurityValue = true;
            }
            impurityList.add(impurityValue);

            ArrayList<String> compositeList = new ArrayList<String>();
            String simpleRuleLabel = "";
            String ruleText = node.getRule();
            // When no JS chart is needed, labels are plain text made from the simple split strings
            // joined with " &\n"; otherwise they are composite rich text built from the full
            // rules.
            if (!outputSettings.needJSchart()) {
                ruleText = node.getSplitStringSimple();
                simpleRuleLabel += ruleText;
            }
            // A null is stored for a leaf without a deviation, so the list stays aligned with the
            // leaf positions used by sortIndex.
            if (null != node.getStdDev()) {
                stdDevList.add(node.getStdDev());
            } else {
                stdDevList.add(null);
            }
            compositeList.add(ruleText);

            String andStrTranslated = " " + localizationProcessor.process("and") + "<br />";
            if (!outputSettings.needJSchart()) {
                andStrTranslated = " &\n";
                simpleRuleLabel += andStrTranslated;
            }
            // Climbs to the root and skips any ancestor whose rule is empty. For leaf rule C under
            // B under A, the composite list ends up [A, and, B, and, C], while the plain label
            // reads C, B, A, each followed by the separator.
            NodeData parent = node.getParent();
            while (null != parent) {
                String pRule = parent.getRule();
                if (!pRule.isEmpty()) {
                    if (!outputSettings.needJSchart()) {
                        pRule = parent.getSplitStringSimple();
                        simpleRuleLabel = simpleRuleLabel + pRule + andStrTranslated;
                    } else {
                        compositeList.add(0, JSONHelper.getStringText(andStrTranslated));
                        compositeList.add(0, pRule);
                    }
                }
                parent = parent.getParent();
            }
            if (!outputSettings.needJSchart()) {
                if (simpleRuleLabel.endsWith(andStrTranslated)) {
                    // Cuts the final two characters of the label after the last condition.
                    simpleRuleLabel = simpleRuleLabel.substring(0, simpleRuleLabel.length() - 2); // remove the last "&\n"
                }
                ruleLabels.add(simpleRuleLabel);
            } else {
                ruleLabels.add(JSONHelper.getCompositeText(compositeList));
            }

            // For categorical targets the leaf score is the mode. A string target gets a string
            // cell, because Double.parseDouble would throw on a non-numeric score.
            if (isCategoricalTarget) {
                targetCells.add(modeIdx++);

                // to avoid Invalid number format String issue in JSONHelper
                if (true == isTargetStringField(getTarget())) {
                    modeLabels.add(JSONHelper.getStringDataCellText(getTarget(), node.getScore()));
                } else {
                    modeLabels.add(JSONHelper.getNumericDataCellText(getTarget(), Double.parseDouble(node.getScore())));
                }

                // A NaN confidence is stored as null; otherwise the value is scaled to a
                // percentage, so 0.85 becomes 85.0.
                if (!Double.isNaN(node.getConfidence().doubleValue())) {
                    confidenceCells.add(node.getConfidence().doubleValue() * 100d);
                    hasConfidence = true;
                } else {
                    confidenceCells.add(null);
                }
            } else {
                meanCells.add(Double.parseDouble(node.getScore()));
            }
            // Zero counts are still listed, but only a positive count anywhere enables the count
            // and percentage columns.
            int rcount = node.getRecordCount();
            if (rcount > 0) {
                hasRecordCount = true;
            }
            countCells.add(rcount);
            if (totalRecords > 0) {
                // A leaf's share of the total, for example 30 of 200 records gives 15.0. The 0
                // fallback avoids dividing by zero when no total is known.
                pctCells.add(((double) node.getRecordCount() / (double) totalRecords) * 100d);
            } else {
                pctCells.add(0d);
            }

        }

        // Gains set the order only when they exist and no leaf has records; otherwise the
        // percentages do. The indices from Sort.getsortindex are leaf positions in display order
        // and index every list below.
        List<Integer> sortIndex;
        // sort: if no weight value. gainValue > pctCells
        // if has weight value. pct cells > gainValue
        if (hasGainvalue && !hasRecordCount) {
            sortIndex = Sort.getsortindex(gainList);
        } else {
            sortIndex = Sort.getsortindex(pctCells);
        }

        // The target field is set as field metadata, the rows are keyed by rule ID and the column
        // dimension label is hidden.
        TableCreator table = new TableCreator(localizationProcessor);
        table.setPMML(pmml);
        table.setTitle("Top_Decision_Rules");
        table.setFieldMeta(getTarget());
        table.addRowDimension("Rule_ID");
        table.addColumnDimension("Statistics").hideText();

        // colIdx follows each column as it is added so that formatting reaches the right one. The
        // columns must be added in the same order as the cell loops below, because cells are
        // filled column by column.
        int colIdx = 0;
        table.addColumn("Rule");
        table.setColumnString(colIdx++);
        if (isCategoricalTarget) {
            // The mode column appears only when record counts exist, even though mode labels were
            // collected for every leaf.
            if (hasRecordCount) {
                table.addColumn("Mode_category");
                table.setColumnString(colIdx++);
            }
        } else {
            table.addColumn("Mean_of_Prediction");
            table.setColumnDecimals(colIdx++, 3);
            // The standard-deviation column depends on the StatXML map being non-empty, not on any
            // single leaf, so some cells may be null.
            if (null != stdDevCells && stdDevCells.size() > 0) {
                table.addColumn("Standard_Deviation_of_Prediction");
                table.setColumnDecimals(colIdx++, 3);
            }
        }
        if (hasRecordCount) {
            table.addColumn("Record_count");
            table.setColumnDecimals(colIdx++, 0);
            table.addColumn("Record_percentage");
            table.setColumnDecimals(colIdx++, 1);

            // Confidence appears only for categorical targets with record counts and at least one
            // non-NaN confidence.
            if (isCategoricalTarget && hasConfidence) {
                table.addColumn("Rule_confidence");
                table.setColumnDecimals(colIdx++, 1);
            }
        }
        if (hasGainvalue) {
            table.addColumn("split_gain_value");
            table.setColumnDecimals(colIdx++, 3);
        }
        if (hasImpurityValue) {
            table.addColumn("node_impurity");
            table.setColumnDecimals(colIdx++, 3);
        }

        // Row labels are the leaves' rule IDs, added in sorted order.
        for (Integer idx = 0; idx < sortIndex.size(); idx++) {
            NodeData leaf = leafNodes.get(sortIndex.get(idx));
            table.addRowU(Integer.toString(leaf.getRuleID()));
        }

        // Plain labels go in as text cells and composite labels as JSON cells, which matches how
        // they were built above.
        for (Integer idx = 0; idx < sortIndex.size(); idx++) {
            Integer rule = ruleCells.get(sortIndex.get(idx));
            if (!outputSettings.needJSchart()) {
                table.addCellU(ruleLabels.get(rule));
            } else {
                table.addJSONCell(ruleLabels.get(rule));
            }
        }
        if (isCategoricalTarget) {
            if (hasRecordCount) {
                for (Integer idx = 0; idx < sortIndex.size(); idx++) {
                    Integer target = targetCells.get(sortIndex.get(idx));
                    table.addCellU(modeLabels.get(target));
                }
            }
        } else {
            // Means are read by leaf position, in the same sorted order as the rows.
            for (Integer idx = 0; idx < sortIndex.size(); idx++) {
                Double mean = meanCells.get(sortIndex.get(idx));
                table.addCell(mean);
            }
            if (null != stdDevCells && stdDevCells.size() > 0) {
                for (Integer idx = 0; idx < sortIndex.size(); idx++) {
                    // stdDevList has one entry per leaf, null where getStdDev() is null, so it
                    // can be read with the index taken from sortIndex.
                    Double stdDev = stdDevList.get(sortIndex.get(idx));
                    table.addCell(stdDev);
                }
            }
        }
        // The count and percentage loops run back to back so that their cells match the two
        // columns declared together above.
        if (hasRecordCount) {
            for (Integer idx = 0; idx < sortIndex.size(); idx++) {
                Integer count = countCells.get(sortIndex.get(idx));
                table.addCell(count);
            }
            for (Integer idx = 0; idx < sortIndex.size(); idx++) {
                Double pct = pctCells.get(sortIndex.get(idx));
                table.addCell(pct);
            }
            if (isCategoricalTarget && hasConfidence) {
                for (Integer idx = 0; idx < sortIndex.size(); idx++) {
                    // confidenceCells has one entry per leaf, null where the confidence is NaN,
                    // so it is read here with leaf positions.
                    Double confidence = confidenceCells.get(sortIndex.get(idx));
                    table.addCell(confidence);
                }
            }
        }
        // Leaves without a gain or impurity value contribute null cells in these columns.
        if (hasGainvalue) {
            for (Integer idx = 0; idx < sortIndex.size(); idx++) {
                Double gain = gainList.get(sortIndex.get(idx));
                table.addCell(gain);
            }
        }
        if (hasImpurityValue) {
            for (Integer idx = 0; idx < sortIndex.size(); idx++) {
                Double impurity = impurityList.get(sortIndex.get(idx));
                table.addCell(impurity);
            }
        }
        // The caller adds the self name and description key where needed and serializes the table.
        return table;
    }

    /**
     * Set only by the PMML branch of extract and used as the denominator for record percentages.
     */
    private int totalRecords = 0;
    private String mTarget;
    private PMML pmml;
    /**
     * Node ID to standard deviation from getStdDev; it is null until a PMML extract runs, which
     * the regression branch checks before use.
     */
    private HashMap<Integer, Double> stdDevCells;
    /**
     * The root of the NodeData tree built by extract; both generate methods read its leaf list and
     * need it to be set.
     */
    private NodeData topNodeData;

}
