package com.qualara.ac.output.knn.output;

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
import com.qualara.ac.output.common.OutputJsonGenerator;
import com.qualara.ac.output.common.ResourceLoader;
import com.qualara.ac.output.common.Sort;
import com.qualara.ac.output.knn.output.data.KNNLocalizationProcessor;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.pmml.common.MiningField;
import com.qualara.ac.output.xmldata.pmml.common.MiningSchema;
import com.qualara.ac.output.xmldata.pmml.dictionary.DataField;
import com.qualara.ac.output.xmldata.pmml.nearestneighbor.InlineTable;
import com.qualara.ac.output.xmldata.pmml.nearestneighbor.InlineTableRow;
import com.qualara.ac.output.xmldata.pmml.nearestneighbor.NearestNeighborModel;
import com.qualara.ac.output.xmlhelper.ParserFactory;
import com.qualara.ac.output.xmlhelper.XmlSerialization;
import com.qualara.ac.output.xmlhelper.dom.DomParser;
import com.qualara.ac.outputcommon.data.ContainerType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * This class is responsible for extracting the predictor space graph information from PMML data, creating the corresponding JSON data as well as generating the
 * output finally.
 * <p/>
 * Hardcoded/Default settings:
 * <ol>
 * <li> the chart will be embedded to the output as a <code>String</code>.
 * <li> corresponding image file is not needed.
 * </ol>
 */
public class KPredictorSpace implements GeneratorBase {
    
    /** mTitle */
    private String mTitle = "";

    /** if extract is successful. By default, it is true. */
    private boolean extractSuccess = true;

    /** predictor field names */
    protected List<String> predictorNames = new ArrayList<String>();

    /** target value of classification */
    private String targetFieldName = "";

    /**
     * Set when a mining field with usage type predicted is found; it decides whether target
     * values, labels and a target axis or colour are written into the chart JSON.
     */
    private boolean hasTarget = false;

    /** JSONArray objects that contain the data for corresponding fields */
    private JSONArray recordIdValuesJSONArray = new JSONArray();

    /**
     * Neighbor id, distance, record id, target and predictor arrays stay the same length: one
     * entry per training row per neighbor, so a row with k neighbors adds k entries to each.
     */
    private JSONArray neighborIdValuesJSONArray = new JSONArray();

    private JSONArray neighborDistanceValuesJSONArray = new JSONArray();

    private JSONArray targetValuesJSONArray = new JSONArray();

    /** predictor values arrays */
    protected List<JSONArray> predictorValuesArrays = new ArrayList<JSONArray>();

    /** Map that maps predictor field names to labels */
    protected HashMap<String, String> fieldNamesToLabelsMap = new HashMap<String, String>();

    /** max number of predictors that the chart will support */
    public static final int MAX_NUM_PREDICTORS = 2;

    /** {@inheritDoc}.Extract the PMML data for the training records and k focal point neighborhood information */
    public Boolean extract(final String outputWidgetName, final OutputSettingBase outputSettings, final InputContainer inputContainer) {
        // With no PMML container, or a container without a nearest neighbor model or mining
        // schema, extraction reports false and no chart data is built.
        PMML pmml = (PMML)inputContainer.getContainerWithoutException(ContainerType.PMML);
        if (null != pmml) {
            // Check if the PMML contains a nearest neighbor model
            NearestNeighborModel kNNModel = pmml.getNearestNeighborModel();
            if (kNNModel == null) {
                return false;
            }

            // If mining schema is null, return false for extract.
            final MiningSchema miningSchema = kNNModel.getMiningSchema();
            if (null == miningSchema) {
                return false;
            }

            // Find target field and sort predictor fields in decreasing order of predictor importance
            List<Double> predictorImportances = new ArrayList<Double>();
            // Every mining field that is not the predicted one counts as a predictor, and labels
            // are collected for the target and predictors alike.
            List<MiningField> miningFields = miningSchema.getMiningFieldList();
            if (null != miningFields && miningFields.size() > 0) {
                for (MiningField miningField : miningFields) {
                    if (miningField.getUsageType() == MiningField.FieldUsageType.predicted) {
                        targetFieldName = miningField.getName();
                        // add target field label to label map
                        addFieldLabelToMap(pmml, targetFieldName);
                        hasTarget = true;
                        continue;
                    }
                    predictorNames.add(miningField.getName());
                    // add the predictor field label to label map
                    addFieldLabelToMap(pmml, miningField.getName());
                    Double importance = miningField.getImportance();
                    // Only non-null, non-NaN importances are kept, so this list can be shorter
                    // than predictorNames when some fields lack an importance.
                    if (importance != null && !Double.isNaN(importance)) {
                        predictorImportances.add(importance);
                    }
                }
                if (!predictorImportances.isEmpty() && predictorImportances.size() == predictorNames.size()) {
                    // The sort index comes from the importance list but is applied to the full
                    // name list; the two only line up when every predictor has a usable
                    // importance.
                    List<Integer> sortIndexTemp = Sort.getsortindex(predictorImportances);
                    predictorNames = Sort.sortByIndex(predictorNames, sortIndexTemp);
                }
                // create JSONArray objects corresponding to each predictor field
                for (int i = 0; i < predictorNames.size() && i < MAX_NUM_PREDICTORS; i++) {
                    JSONArray predictorValuesJSONArray = new JSONArray();
                    predictorValuesArrays.add(predictorValuesJSONArray);
                }
                
                // if the number of fields is < 2, the graph cannot be created
                int numFields = predictorNames.size();
                if (hasTarget) {
                    numFields++;
                }
                if (numFields >= 2) {
                    return parseTrainingInstances(pmml);
                }
            }
        }

        return false;
    }

    /**
     * Parse the training instances from PMML to generate predictor values of training records, and create NId, NDistance, TargetValue JSONArrays for
     * each instance in the training instances.
     */
    private boolean parseTrainingInstances(PMML pmml) {
        // Extract training instances XML data
        String fullPMMLStr = pmml.getPMML();
        if (fullPMMLStr == null) {
            return false;
        }

        // NOTE: There may be other instances of InlineTable delimiters, such as in the DataDictionary, so do not modify this
        // logic without specifying more complete delimiters for the training data within the KNNModel element
        final String TRAINING_INST_HEADER = "<TrainingInstances";
        // A match at index 0 is rejected as well as a missing one, since the training instances
        // cannot open the whole document.
        int startIndex = fullPMMLStr.indexOf(TRAINING_INST_HEADER);
        if (startIndex <= 0) {
            return false;
        }
        // Text is cut after the header so that the InlineTable searched next is the one inside the
        // training instances, not an earlier one elsewhere in the PMML.
        String trainingInstancesStr = fullPMMLStr.substring(startIndex + TRAINING_INST_HEADER.length());

        final String INLINE_TABLE_HEADER = "<InlineTable>";
        final String INLINE_TABLE_TRAILER = "</InlineTable>";

        int openingTagIndex = trainingInstancesStr.indexOf(INLINE_TABLE_HEADER);
        int closingTagindex = trainingInstancesStr.indexOf(INLINE_TABLE_TRAILER);
        // Both tags must appear after the start of the cut text and in order; otherwise the
        // substring below would be empty or reversed.
        if (openingTagIndex <= 0 || closingTagindex <= 0 || openingTagIndex > closingTagindex) {
            return false;
        }
        
        // extracting training instance as String between the opening and closing tags
        String dataString = trainingInstancesStr.substring(openingTagIndex, closingTagindex + INLINE_TABLE_TRAILER.length());

        DomParser parser = ParserFactory.make().getDomParser();

        InlineTable inlineTable = null;
        try {
            // A parse failure only prints a stack trace; inlineTable stays null and the check
            // below returns false.
            inlineTable = parser.process(new XmlSerialization().parse(dataString).getDocumentElement(), InlineTable.class);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        // Return false if training instances are missing
        if (inlineTable == null || inlineTable.getRow().size() <= 0) {
            return false;
        }

        // initialize the KFocalPoint object
        final KFocalPoint kFP = new KFocalPoint();
        // Neighbor ids and distances come from the focal point data as flat arrays laid out row by
        // row, numNeighbors entries per training row.
        if (!kFP.extractFromPMML(pmml)) {
            return false;
        }
        final int numNeighbors = kFP.getNumNeighbors();
        Integer[] neighborIds = kFP.getNeighborIds();
        Double[] neighborDistances = kFP.getNeighborDistances();
        
        int rowIndex = 0;

        // for each training instance
        for (InlineTableRow row: inlineTable.getRow()) {
            // The _casecount column serves as the record id for each row.
            String rowIdValue = row.get("_casecount");
            // for each of numNeighbors neighbors of this instance
            for (int i = 0; i < numNeighbors; i++) {                
                    recordIdValuesJSONArray.add(rowIdValue);
                    // Flat index into the neighbor arrays: with 3 neighbors, row 2 uses entries 6,
                    // 7 and 8.
                    int index = rowIndex * numNeighbors + i;
                    try {
                        neighborIdValuesJSONArray.add(String.valueOf(neighborIds[index]));
                        neighborDistanceValuesJSONArray.add(neighborDistances[index]);
                    } catch (ArrayIndexOutOfBoundsException e) {
                        return false;
                    }                    
            }

            // add corresponding target value if applicable
            if (hasTarget) {
                // The target value is repeated once per neighbor so it lines up with the edge rows
                // built above.
                String targetValue = row.get(targetFieldName);
                for (int i = 0; i < numNeighbors; i++) {
                    targetValuesJSONArray.add(targetValue);
                }
            }

            // for each of the predictors, get value, and repeat the number of
            // times equal to the number of neighbors 
            for (int i = 0; i < predictorNames.size() && i < MAX_NUM_PREDICTORS; i++) {
                String pred = predictorNames.get(i);
                String predictorValue = row.get(pred);
                for (int j = 0; j < numNeighbors; j++) {
                    predictorValuesArrays.get(i).add(predictorValue);
                }
            }
            rowIndex++;
        }

        return true;
    }

    /**
     * Adds the label for the field name as defined in the PMML data dictionary to the label map.
     */
    private void addFieldLabelToMap(final PMML pmml, final String fieldName) {
        // only fields with a non-empty display name get a label
        if (null == pmml || null == pmml.getDataDictionary()) {
            return;
        }

        // A label is stored only for a data field with a non-empty display name; callers fall back
        // to the field name when the map has none.
        DataField dataField = pmml.getDataDictionary().getDataField(fieldName);
        if (null != dataField) {
            if (null != dataField.getDisplayName() && dataField.getDisplayName().length() > 0) {
                fieldNamesToLabelsMap.put(fieldName, dataField.getDisplayName());
            }
        }
    }

    /** {@inheritDoc} */
    public Boolean validate() {
        // Always accepts; failures are reported through extract instead.
        return true;
    }

    /** {@inheritDoc} */
    public NodeBase generate(final OutputSettingBase outputSettings) {
        LocalizationProcessorBase localizationProcessor = new KNNLocalizationProcessor(outputSettings.getClientLocale());
        // A null chart JSON, or a serialization error that is only logged, makes generate return
        // null.
        final JSONObject jsonObject = createChartJSON(outputSettings);
        if (null != jsonObject) {
            String json = null;
            try {
                json = jsonObject.serialize();
                return new LeafJson(getItemId(), LeafJson.JSON_TYPE.visualizationJS, getItemId(), localizationProcessor.process("K_Predictor_Space_Description"),
                        json, null);
            }
            catch (IOException e) {
                LogUtils.getInstance().addException(e).logError("generate error");
            }
        }
        return null;
    }

    /**
     * Builds the same chart JSON as generate but wraps it as a full chart object rather than a
     * serialized leaf.
     */
    public JSONObject generateJSONObject(final OutputSettingBase outputSettings) {
        final JSONObject dataJSON = createChartJSON(outputSettings);

        if (dataJSON != null) {
            LocalizationProcessorBase localizationProcessor = new KNNLocalizationProcessor(outputSettings.getClientLocale());
            return JSONUtils.getFullChartJSONObject(getItemId(), LeafJson.JSON_TYPE.visualizationJS, localizationProcessor.process("K_Predictor_Space_Description"),
                    dataJSON);
        }
        return null;
    }

    public void setInstance(final String meta) {
        // do nothing
    }

    /**
     * @return the item id of this chart
     */
    public String getItemId() {
        return "KPredictorSpace";
    }

    /** {@inheritDoc} */
    public String getTitle() {
        return mTitle;
    }

    /**
     * Create the chart JSON holding the labels and the extracted data values.
     * 
     * @param outputSettings
     * @return the chart JSON, or null if extraction did not succeed
     */
    private JSONObject createChartJSON(final OutputSettingBase outputSettings) {
        if (extractSuccess) {
            LocalizationProcessorBase localizationProcessor = new KNNLocalizationProcessor(outputSettings.getClientLocale());
            OutputJsonGenerator generator = new OutputJsonGenerator(localizationProcessor, new ResourceLoader());

            // The title is localized here, so getTitle returns an empty string until the chart
            // JSON has been built once.
            mTitle = generator.getProcessor().process("K_Predictor_Space");

            JSONObject obj = new JSONObject();

            obj.put("itemId", getItemId());
            obj.put("itemJSImplType", "Brunel");
            // Names the class that reads this JSON to build the chart, so the keys written below
            // must match what that class reads.
            obj.put("className", KPredictorSpaceJSGenerator.class.getName());

            obj.put("title", getTitle());

            // add CCR fields - a bit cumbersome to directly separate these out into the generator at this time
            obj.put("recordIdFieldLabel", generator.getProcessor().process("ID"));
            obj.put("neighborIdFieldLabel", generator.getProcessor().process("Neighbor"));
            obj.put("neighborDistanceFieldLabel", generator.getProcessor().process("Distance"));

            // get the values obtained from extracting PMML data

            // the record ids
            obj.put("recordIdValues", recordIdValuesJSONArray);

            // the neighbor ids and distances
            obj.put("neighborIdValues", neighborIdValuesJSONArray);
            obj.put("neighborDistanceValues", neighborDistanceValuesJSONArray);

            // add flag and values of target field name if it is applicable
            obj.put("hasTarget", hasTarget);
            if (hasTarget) {
                obj.put("targetFieldName", targetFieldName);
                // The label falls back to the raw field name when the data dictionary gives no
                // display name.
                obj.put("targetFieldLabel", fieldNamesToLabelsMap.get(targetFieldName) != null ? fieldNamesToLabelsMap.get(targetFieldName)
                        : targetFieldName);
                obj.put("targetValues", targetValuesJSONArray);
            }

            // the number of predictors, for each predictor, names, labels, and values
            obj.put("numPredictors", Math.min(predictorNames.size(), MAX_NUM_PREDICTORS));
            for (int i = 0; i < predictorNames.size() && i < MAX_NUM_PREDICTORS; i++) {
                // Keys are 1-based: predictor1, predictor1Label and predictor1ValuesArrays, then
                // predictor2 and so on.
                String predNameKey = "predictor" + (i + 1);
                String predLabelKey = predNameKey + "Label";
                String predValuesKey = predNameKey + "ValuesArrays";
                obj.put(predNameKey, predictorNames.get(i));
                obj.put(predLabelKey, fieldNamesToLabelsMap.get(predictorNames.get(i)) != null ? fieldNamesToLabelsMap.get(predictorNames.get(i))
                        : predictorNames.get(i));
                obj.put(predValuesKey, predictorValuesArrays.get(i));
            }

            return obj;
        }
        return null;
    }

}
