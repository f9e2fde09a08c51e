/*
 * Describes the linear (LE) model's output: its fixed list of catalog items, their localized
 * titles, the artifact spec names, and a lookup from catalog id to spec name. Most of these
 * methods branch on mIsJSChart, choosing between base chart artifacts and JS chart variants that
 * add residual charts. The item set is written out separately in getCatalogOfItemIds,
 * getCatalogOfItems, getSpecifications and fillTheTable, so a changed or new item has to be edited
 * in each place. getSpecNameForCatalogId builds its table lazily on first use.
 */
package com.qualara.ac.output.linear;

import com.qualara.ac.output.common.ModelType;
import com.qualara.ac.output.linear.output.data.LEOutputResourceBundle;
import com.qualara.ac.output.publicapi.StatsJsonGenerator;
import com.qualara.ac.outputcommon.data.CommonResUtil;
import com.qualara.ac.outputcommon.model.OutputModelBase;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Locale;

/**
 * the Linear model contains the informations of the linear model
 */

public class LEOutputModel extends OutputModelBase {

    /**
     * Leaves all state to the base class's no-argument constructor.
     */
    public LEOutputModel() {

        super();

    }

    /**
     * Hands the generator, locale and JS chart flag unchanged to the base constructor.
     */
    public LEOutputModel(StatsJsonGenerator statsJsonGenerator,
            Locale configLocale, boolean isJSChart) {
        super(statsJsonGenerator, configLocale, isJSChart);
    }

    /**
     * get the model type
     */
    @Override
    public ModelType getModelType() {
        return ModelType.LE;

    }

    /**
     * get the model type string
     */
    @Override
    public String getModelTypeString() {
        return ModelType.LE.toString();

    }

    /**
     * get the model id
     */
    @Override
    public String getModelId() {
        return "le";

    }

    /**
     * get the spec name for catalog id
     */
    @Override
    public String getSpecNameForCatalogId(String id) {
        // The table is built once, on the first lookup, so the branch on mIsJSChart inside
        // fillTheTable is taken from the flag's value at that moment.
        if (mCataIDandSpec == null) {
            fillTheTable();
        }
        // An id missing from the table returns null, and a null id throws NullPointerException,
        // because Hashtable rejects null keys.
        return mCataIDandSpec.get(id);

    }

    /**
     * get the ids of all the catalog items
     */
    @Override
    public ArrayList<String> getCatalogOfItemIds() {
        // Builds a fresh list on each call, so callers may change it freely; it has six ids
        // without JS charts and nine with them.
        ArrayList<String> ids = new ArrayList<String>();
        ids.add("modelInf");
        ids.add("recSum");
        ids.add("predImp");
        ids.add("testsModEff");
        ids.add("obsByPred");
        ids.add("paramEst");
        if (mIsJSChart) {
            ids.add("resByPred");
            ids.add("targetHistJS");
            ids.add("residHistJS");
        }

        return ids;
    }

    @Override
    public String getCatalogOfItems() {
        // Each title is looked up in the linear output resource bundle for mLocale and added with
        // its catalog id and a "table" or "chart" kind, in the order written below.
        JSONCatalog catalog = new JSONCatalog(this);
        String resString = "";
        CommonResUtil resUtil = new CommonResUtil(
                LEOutputResourceBundle.getDefaultResourceBundleName(),
                mLocale);

        // Model Informations
        resString = resUtil.getString("Model_Informations");
        catalog.addItem("modelInf", resString, "table");

        // Records Summary
        resString = resUtil.getString("Records_Summary");
        catalog.addItem("recSum", resString, "table");

        // Prediction importance chart
        resString = resUtil.getString("Predictor_Importance");
        catalog.addItem("predImp", resString, "chart");

        // Tests of Model Effects Table
        resString = resUtil.getString("Tests_of_Model_Effects");
        catalog.addItem("testsModEff", resString, "table");

        // Parameter Estimates Table
        resString = resUtil.getString("Parameter_Estimates");
        catalog.addItem("paramEst", resString, "table");

        // Predicted By Observed
        resString = resUtil.getString("PredictedbyObserved");
        catalog.addItem("obsByPred", resString, "chart");

        // The residual charts are offered only when JS charts are on.
        if (mIsJSChart) {

            // Residude By Predicted
            resString = resUtil.getString("ResiduleByPredicted");
            catalog.addItem("resByPred", resString, "chart");

            // Residual Histogram
            resString = resUtil.getString("Residual_Histogram");
            catalog.addItem("residHistJS", resString, "chart");
        }

        return catalog.toString();
    }

    /**
     * get the spec of the artifacts
     */
    @Override
    public String getSpecifications() {
        // The spec names are added in order: without JS charts there are six, with the three base
        // charts; with JS charts there are eight, because the JS variants replace those charts and
        // two residual charts are added.
        JSONArtifacts artifacts = new JSONArtifacts(this);
        artifacts.addObject("name", "table.ModelInformations");
        artifacts.addObject("name", "table.RecordsSummary");
        if (!mIsJSChart) {
            artifacts.addObject("name", "chart.PredictorImportance");
            artifacts.addObject("name", "table.ParameterEstimates");
            artifacts.addObject("name", "chart.observedByPredicted");
        } else {
            artifacts.addObject("name", "chart.PredictorImportanceJS");
            artifacts.addObject("name", "table.ParameterEstimates");
            artifacts.addObject("name", "chart.ObservedByPredictedJS");
            artifacts.addObject("name", "chart.ResidualsByPredictedJS");
            artifacts.addObject("name", "chart.ResidualHistogramJS");
        }
        // The model effects table comes last in both branches.
        artifacts.addObject("name", "table.TestsofModelEffectsTable");
        // Locale and flag are set after the names are added, before the artifacts are turned into
        // a string.
        artifacts.setLocale(mLocale);
        artifacts.setIsJSChart(mIsJSChart);
        return artifacts.toString();
    }

    /**
     * fill the table mapping catalog ids to spec names
     */
    private void fillTheTable() {
        // Keys are catalog ids and values are the spec names that getSpecifications emits for the
        // same mIsJSChart branch; for example, "predImp" maps to "chart.PredictorImportanceJS"
        // when JS charts are on.
        mCataIDandSpec = new Hashtable<String, String>();
        mCataIDandSpec.put("modelInf", "table.ModelInformations");
        mCataIDandSpec.put("recSum", "table.RecordsSummary");
        if (!mIsJSChart) {
            mCataIDandSpec.put("predImp", "chart.PredictorImportance");
            mCataIDandSpec.put("paramEst", "table.ParameterEstimates");
            mCataIDandSpec.put("obsByPred", "chart.observedByPredicted");
        } else {
            mCataIDandSpec.put("predImp", "chart.PredictorImportanceJS");
            mCataIDandSpec.put("paramEst", "table.ParameterEstimates");
            mCataIDandSpec.put("obsByPred", "chart.ObservedByPredictedJS");
            mCataIDandSpec.put("resByPred", "chart.ResidualsByPredictedJS");
            mCataIDandSpec.put("residHistJS", "chart.ResidualHistogramJS");
        }
        mCataIDandSpec.put("testsModEff", "table.TestsofModelEffectsTable");
    }

}
