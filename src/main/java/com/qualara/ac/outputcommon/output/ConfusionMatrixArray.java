/*
 * Extends the confusion-matrix generator with extra per-class tables for multi-class models, which
 * are kept in two parallel lists of labels and cell rows. The main table is still filled by the
 * parent's extraction. From JSON, each class entry's labels and matrix add one table. From PMML,
 * each neural-network predictive-model-quality entry after the first adds one table.
 * generateJSONObject renders the main table and then each class table by pointing the inherited
 * labels and cells fields at it in turn. It collects every rendered table into one JSON object,
 * cached after the first build.
 */
package com.qualara.ac.outputcommon.output;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.base.util.LogUtils;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.pmml.common.Array;
import com.qualara.ac.output.xmldata.pmml.modelexplanation.PredictiveModelQuality;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.ac.outputcommon.data.json.MokshaJson;
import com.qualara.ac.outputcommon.data.json.MultiClass;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The ConfusionMatrixArray class extends ConfusionMatrix with one additional table (labels and
 * cells) per class of a multi-class model, and generates all tables into a single JSON object.
 *
 */
public class ConfusionMatrixArray extends ConfusionMatrix{

    /**
     * Scratch holders for the class table currently being built; each completed pair is stored in
     * the two lists below.
     */
    private ArrayList<String> binaryClassLabels = new ArrayList<String>();
    private ArrayList<ArrayList<Double>> binaryClassCells = new ArrayList<ArrayList<Double>>();
    /**
     * Cache of rendered tables; null means generateJSONObject has not built them yet.
     */
    private ArrayList<JSONObject> mJsonTables = null;
    /**
     * Index i in this list and in binaryClassCellArray describe the same class table, so they must
     * stay the same length.
     */
    private ArrayList<ArrayList<String>> binaryClassLabelsArray = new ArrayList<ArrayList<String>>();
    private ArrayList<ArrayList<ArrayList<Double>>> binaryClassCellArray =
            new ArrayList<ArrayList<ArrayList<Double>>>();

    /**
     * Runs the parent JSON extraction for the main table first, then adds one table per
     * multi-class entry that has both labels and a matrix.
     */
    public Boolean extractFromJSON(MokshaJson mokshaJson){
        Boolean isValid = super.extractFromJSON(mokshaJson);
        // Without a metrics section the result is false even when the main table was valid.
        if (mokshaJson.getEvaluation().getMetrics() != null) {
            MultiClass multiClass = mokshaJson.getEvaluation().getMetrics().getMultipleClass();
            if (multiClass != null) {
                // Entries are visited in the map's key order, which sets the order of the class
                // tables.
                for (String key : multiClass.getMultiClassMap().keySet()) {
                    JSONArray labelsJsonArray = (JSONArray)multiClass.getMultiClassMap().get(key).get("labels");
                    int numClassLabels = labelsJsonArray == null ? 0 : labelsJsonArray.size();
                    if (labelsJsonArray != null && numClassLabels > 0)   {
                        binaryClassLabels = new ArrayList<String>();
                        binaryClassCells = new ArrayList<ArrayList<Double>>();
                        for (int j = 0; j < labelsJsonArray.size(); j++) {
                            String classLabel = (String)labelsJsonArray.get(j);
                            binaryClassLabels.add(classLabel);
                        }
                        // Labels are added only together with a matrix, so the two Array lists
                        // keep the same length.
                        JSONObject confusionMatrixJson =
                                (JSONObject)multiClass.getMultiClassMap().get(key).get("confusion_matrix");
                        if (confusionMatrixJson != null) {
                            JSONArray matrixJSONArray = (JSONArray)confusionMatrixJson.get("matrix");
                            if (matrixJSONArray != null) {
                                List<Array> contents = ConfusionMatrixHelper.matrixJsonArrayToListArray(matrixJSONArray);
                                // The validity returned for a class table is ignored; the table is
                                // stored either way.
                                fillCellsArray(contents, binaryClassCells);
                                binaryClassLabelsArray.add(binaryClassLabels);
                                binaryClassCellArray.add(binaryClassCells);
                            }
                        }
                    }
                }
            }
        } else {
            return false;
        }


        return isValid;
    }

    /**
     * Only a PMML with a neural network gets any table here; other PMML leaves validity false.
     */
    public Boolean extractFromXML(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer) throws OutputMessageException {
        boolean isValid = false;
        PMML pmml = inputContainer.getContainerWithoutException(ContainerType.PMML);
        if (pmml == null) {
            return false;
        } else if (pmml.getNeuralNetwork() != null) {
            List<PredictiveModelQuality> predModelQtList = pmml.getNeuralNetwork().getModelExplanation().getPredictiveModelQualityAll();
            // With at most one quality entry there are no class tables, and the parent extraction
            // decides everything.
            if (predModelQtList.size() <= 1) {
                return super.extractFromXML(outputWidgetName, outputSettings, inputContainer);
            } else {
                for (int i = 0; i < predModelQtList.size(); i++) {
                    if (i == 0) {
                        // The first entry fills the main table through the parent; its return
                        // value is not used, since setValidate below replaces the validity.
                        super.extractFromXML(outputWidgetName, outputSettings, inputContainer);
                    } else {
                        PredictiveModelQuality predModelQt = predModelQtList.get(i);
                        ArrayList<ArrayList<Double>> binaryClassCells = new ArrayList<ArrayList<Double>>();
                        ArrayList<String> binaryClassLabels = new ArrayList<String>();
                        // An entry without a confusion matrix still adds an empty labels/cells
                        // pair, so later tables keep their positions.
                        if (predModelQt.getConfusionMatrix() != null) {
                            com.qualara.ac.output.xmldata.pmml.modelexplanation.ConfusionMatrix cm =
                                    predModelQt.getConfusionMatrix();
                            if (cm != null) {
                                List<String> clarr = cm.getClassLabels().getList();
                                if (clarr.size() == 0) {
                                    clarr = cm.getClassLabels().getArray().convertToStringArray();
                                }
                                for (int j = 0; j < clarr.size(); j++) {
                                    String classLabel = clarr.get(j);
                                    if (classLabel.startsWith("\"") && classLabel.endsWith("\"") && classLabel.length() > 2) {
                                        classLabel = classLabel.substring(1, classLabel.length() - 1);
                                    }
                                    binaryClassLabels.add(classLabel);
                                }
                                // Labels are stored only together with a matrix, keeping the two
                                // lists aligned.
                                if (cm.getMatrix() != null) {
                                    binaryClassLabelsArray.add(binaryClassLabels);
                                    List<Array> contents = cm.getMatrix().getArrayList();
                                    isValid = fillCellsArray(contents, binaryClassCells);
                                    binaryClassCellArray.add(binaryClassCells);
                                }
                                // Having labels marks the result valid even if the matrix counts
                                // were all zero.
                                if (binaryClassLabels.size() > 0) {
                                    isValid = true;
                                }
                            }
                        } else {
                            binaryClassLabelsArray.add(binaryClassLabels);
                            binaryClassCellArray.add(binaryClassCells);
                        }
                    }
                }
            }
        }
        // Replaces the validity recorded by the parent with that of the class entries.
        super.setValidate(isValid);
        return isValid;
    }

    /**
     * Builds the tables once and caches them; each later call rewraps the cached tables with the
     * description.
     */
    public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
        JSONArray multiClassLabels = new JSONArray();
        if (null == mJsonTables) {
            try {
                mJsonTables = new ArrayList<JSONObject>();
                NodeBase leafJson = generate(outputSettings);
                // The node's text is wrapped in braces so it parses as a JSON object.
                JSONObject statJsonObject = JSONObject.parse("{" + leafJson + "}");//JSON object : tableJson
                mJsonTables.add(statJsonObject);
                if (binaryClassLabelsArray != null) {
                    for (int i = 0; i < binaryClassLabelsArray.size(); i++) {
                        // The inherited fields are redirected to each class table before generate
                        // runs, so afterwards they hold the last class table, not the main one.
                        this.labels = binaryClassLabelsArray.get(i);
                        this.cells = binaryClassCellArray.get(i);
                        leafJson = generate(outputSettings);
                        statJsonObject = JSONObject.parse("{" + leafJson + "}");//JSON object : tableJson
                        mJsonTables.add(statJsonObject);
                        // The first label of each class table names that class; an empty label
                        // list gives an empty name.
                        multiClassLabels.add(this.labels.isEmpty() ? "" : this.labels.get(0));
                    }
                }
            } catch (IOException e) {
                LogUtils.getInstance().addException(e).logError("Error generating JSON object for Confusion Matrix.");
            }
        }

        JSONObject retval = new JSONObject();
        JSONArray tables = new JSONArray();
        // After an IOException the cache holds only the tables built before the failure.
        for (int idx = 0; idx < mJsonTables.size(); idx++) {
            tables.add(mJsonTables.get(idx));
        }
        retval.put("values", tables);
        if (multiClassLabels != null) {
            if (multiClassLabels.size() > 0) {
                retval.put("multiclassLabels",multiClassLabels);
            }
        }
        LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());
        // The description always uses the fixed key, not the tooltip key chosen during extraction.
        retval.put("description",localizationProcessor.process("Confusion_Matrix_Description"));
        return retval;
    }
}
