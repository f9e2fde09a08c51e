/*
 * Collects additional-measures statistics beyond the single set the parent class extracts, then
 * renders them as an ordered list of tables. JSON input adds one classification entry for each
 * one-vs-all class of a multi-class metric. PMML neural-network input adds one classification or
 * regression entry for every predictive model quality after the first. generateJSONObject builds
 * the tables once and caches them, so both extract methods must run before its first call. The
 * parent's own table comes first, then the JSON entries, then the PMML entries.
 */
package com.qualara.ac.outputcommon.output;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.pmml.cluster.Matrix;
import com.qualara.ac.output.xmldata.pmml.modelexplanation.ModelExplanation;
import com.qualara.ac.output.xmldata.pmml.modelexplanation.PredictiveModelQuality;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;
import com.qualara.ac.outputcommon.data.json.MokshaJson;
import com.qualara.ac.outputcommon.data.json.MultiClass;
import com.qualara.ac.outputcommon.output.helper.Statistics;
import com.qualara.output.client.table.create.TableCreator;

import java.util.ArrayList;
import java.util.List;

/**
 * "Additional Measures" output as an array of tables, with one additional measures table for each dependent variable.
 */
public class AdditionalMeasuresArray extends AdditionalMeasures {
    /**
     * Table JSON built on the first generateJSONObject call and reused afterwards; null means not
     * built yet.
     */
    private ArrayList<JSONObject> mJsonTables = null;
    /**
     * One entry per one-vs-all class from the JSON metrics, filled by extractFromJSON.
     */
    private ArrayList<ClassificationStatistics> classificationStatisticsArray = new ArrayList<ClassificationStatistics>();
    /**
     * Entries for the second and later PMML predictive model qualities, either classification or
     * regression depending on whether a confusion matrix is present.
     */
    private ArrayList<Statistics> StatisticsArray = new ArrayList<Statistics>();

    @Override
    protected Boolean extractFromJSON(MokshaJson mokshaJson, OutputSettingBase outputSettings) { // NO_UCD
        // The parent's result decides validity; the per-class entries added below never change the
        // returned value.
        Boolean isValid = super.extractFromJSON(mokshaJson, outputSettings);

        if (mokshaJson.getEvaluation().getMetrics() != null && mokshaJson.getEvaluation().getMetrics().isMultipleClass()) {
            MultiClass multiClass = mokshaJson.getEvaluation().getMetrics().getMultipleClass();
            // Each one-vs-all key is also looked up in the multi-class map, so three classes yield
            // up to three extra tables; entries the helper returns as null are dropped.
            for (String key : multiClass.getOneVsAll().keySet()) {
                ClassificationStatistics classificationStats = extractClassificationStatisticsFromJSON(mokshaJson,
                        multiClass.getMultiClassMap().get(key), true, multiClass.getOneVsAll().get(key), false);
                if (classificationStats != null) {
                    classificationStatisticsArray.add(classificationStats);
                }
            }
        }
        return isValid;
    }

    @Override
    protected Boolean extractFromXML(PMML pmml, OutputSettingBase outputSettings) {
        Boolean ret = false;
        if (pmml.getNeuralNetwork() != null) {
            ModelExplanation modelExp = pmml.getNeuralNetwork().getModelExplanation();
            if (modelExp != null) {
                // With two or more qualities, the parent handles the first as the main table and
                // each later one becomes its own entry; with one or none, the parent alone handles
                // it.
                if (modelExp.getPredictiveModelQualityAll().size() > 1) {
                    List<PredictiveModelQuality> predModelQtList = modelExp.getPredictiveModelQualityAll();
                    for (int i = 0; i < predModelQtList.size(); i++) {
                        PredictiveModelQuality predModelQty = predModelQtList.get(i);
                        if(i == 0) {
                            ret = super.extractFromXML(pmml, outputSettings);
                        } else {
                            // A confusion matrix marks a classification target; without one, the
                            // quality is read as regression.
                            com.qualara.ac.output.xmldata.pmml.modelexplanation.ConfusionMatrix cm = predModelQty.getConfusionMatrix();
                            if (cm != null) {

                                Matrix matrix = cm.getMatrix();

                                ClassificationStatistics classifyStats = new ClassificationStatistics();
                                getClassficationStats(matrix, classifyStats);
                                StatisticsArray.add(classifyStats);

                            } else {

                                RegressionStatistics regressionStats = new RegressionStatistics();
                                getRegressonStats(pmml, predModelQty, regressionStats);

                                StatisticsArray.add(regressionStats);

                            }
                        }
                    }
                } else {
                    ret = super.extractFromXML(pmml, outputSettings);
                }
            }
        }
        // Any extra entry makes the result true even if the parent extraction returned false; for
        // example, three qualities give two entries and true.
        if (StatisticsArray.size() > 0) {
            ret = true;
        }
        return ret;
    }


    @SuppressWarnings("unchecked")
    @Override
    public JSONObject generateJSONObject(OutputSettingBase outputSettings) { // NO_UCD
        // Tables are built once; later calls only rewrap the cached list, so statistics added
        // after the first call are not shown.
        if (null == mJsonTables) {
            mJsonTables = new ArrayList<JSONObject>();

            TableCreator tc = getTableCreator(outputSettings);
            // Without the parent's base table, nothing is returned.
            if (tc == null) {
                return null;
            }
            tc.setTableSelfName("AdditionalMeasures");
            tc.setTableDescriptionKey(mTooltipKey);
            mJsonTables.add(tc.getJSONObject(true));

            for (int i = 0; i < classificationStatisticsArray.size(); i++) {
                // Assigns the inherited classificationStats field before building each table,
                // leaving it holding the last class's statistics.
                classificationStats =  classificationStatisticsArray.get(i);
                 tc = getTableCreator(outputSettings, classificationStats, null);
                if (tc != null) {
                    tc.setTableSelfName("AdditionalMeasures");
                    tc.setTableDescriptionKey(mTooltipKey);
                    mJsonTables.add(tc.getJSONObject(true));
                }
            }


            // PMML entries follow the JSON ones, each as a separate table with the same name and
            // tooltip key.
            for (int i = 0; i < StatisticsArray.size(); i++) {
                Statistics stats =  StatisticsArray.get(i);
                tc = getTableCreator(outputSettings, stats, null);
                if (tc != null) {
                    tc.setTableSelfName("AdditionalMeasures");
                    tc.setTableDescriptionKey(mTooltipKey);
                    mJsonTables.add(tc.getJSONObject(true));
                }
            }

        }

        if (null == mJsonTables) {
            return null;
        }

        JSONObject retval = new JSONObject();
        JSONArray tables = new JSONArray();
        for (int idx = 0; idx < mJsonTables.size(); idx++) {
            tables.add(mJsonTables.get(idx));
        }

        // The result holds the tables under values in build order, plus a description localized
        // for the client's locale.
        retval.put("values", tables);

        LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());
        retval.put("description", localizationProcessor.process("Additional_Measures_Description"));
        return retval;

    }
}
