/*
 * Describes a time series output model with three catalog items: model information, predictor
 * importance and parameter estimates. The mIsJSChart flag chooses the JavaScript or static
 * predictor importance variant in each list. Catalog IDs map to specification names through a
 * table that is built lazily on first lookup.
 */
package com.qualara.ac.output.timeseries;

import com.qualara.ac.output.common.ModelType;
import com.qualara.ac.output.publicapi.StatsJsonGenerator;
import com.qualara.ac.output.timeseries.output.data.ResUtil;
import com.qualara.ac.outputcommon.model.OutputModelBase;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Locale;

/**
 * The output Model for TS.
 *
 */
public class TSOutputModel extends OutputModelBase {

    /**
     * Constructor.
     */
    public TSOutputModel(StatsJsonGenerator javaGenerator, Locale pLocale, boolean isJSchart) {
        super(javaGenerator, pLocale, isJSchart);
    }

    @Override
    public String getModelTypeString() {
        return ModelType.TIME_SERIES.toString();
    }

    @Override
    public ModelType getModelType() {
        return ModelType.TIME_SERIES;
    }

    @Override
    public String getModelId() {
        return "timeseries";
    }

    @Override
    public String getSpecNameForCatalogId(String id) {

        // The table is filled once on first use, so it reflects mIsJSChart at that moment; an
        // unknown ID returns null and a null ID makes Hashtable throw NullPointerException.
        if (mCataIDandSpec == null) {
            fillTheTable();
        }
        return mCataIDandSpec.get(id);
    }

    @Override
    public ArrayList<String> getCatalogOfItemIds() {
        ArrayList<String> ids = new ArrayList<String>();
        ids.add("modelInf");

        if (mIsJSChart) {
            ids.add("predImpJS");
        } else {
            ids.add("predImp");
        }

        ids.add("paramEst");

        return ids;
    }

    @Override
    public String getCatalogOfItems() {
        JSONCatalog catalog = new JSONCatalog(this);

        // The locale is set before the string lookups below so that labels come in mLocale.
        ResUtil.setLocale(mLocale);

        String resString = ResUtil.getString("Model_Information");
        catalog.addItem("modelInf", resString, "table");

        resString = ResUtil.getString("Predictor_Importance");

        if (mIsJSChart) {
            catalog.addItem("predImpJS", resString, "chart");
        } else {
            catalog.addItem("predImp", resString, "chart");
        }

        resString = ResUtil.getString("Parameter_Estimates");
        catalog.addItem("paramEst", resString, "table");


        return catalog.toString();
    }

    @Override
    public String getSpecifications() {
        JSONArtifacts artifacts = new JSONArtifacts(this);
        artifacts.addObject("name", "table.ModelInformation");

        if (mIsJSChart) {
            artifacts.addObject("name", "chart.PredictorImportanceJS");
        } else {
            artifacts.addObject("name", "chart.PredictorImportance");
        }

        artifacts.addObject("name", "table.ParameterEstimates");
        artifacts.setLocale(mLocale);
        artifacts.setIsJSChart(mIsJSChart);
        return artifacts.toString();
    }

    /**
     * The IDs and names here must stay in step with getCatalogOfItemIds and getSpecifications, or
     * lookups for listed IDs return null.
     */
    private void fillTheTable() {
        mCataIDandSpec = new Hashtable<String, String>();
        mCataIDandSpec.put("modelInf", "table.ModelInformation");

        if (mIsJSChart) {
            mCataIDandSpec.put("predImpJS", "chart.PredictorImportanceJS");
        } else {
            mCataIDandSpec.put("predImp", "chart.PredictorImportance");
        }

        mCataIDandSpec.put("paramEst", "table.ParameterEstimates");
    }
}
