/*
 * Describes the general regression model's output: its type and id, five catalog items with
 * translated titles, and the spec name each item resolves to. The five ids appear in the same
 * order in getCatalogOfItemIds, getCatalogOfItems and fillTheTable, and getSpecifications emits
 * the same five spec names in that order. Adding or removing an item therefore means editing all
 * four places. The id-to-spec table is inherited and is built only when first looked up.
 */
package com.qualara.ac.output.generic;

import com.qualara.ac.output.common.ModelType;
import com.qualara.ac.output.generic.output.data.ResUtil;
import com.qualara.ac.output.publicapi.StatsJsonGenerator;
import com.qualara.ac.outputcommon.model.OutputModelBase;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Locale;

public class GenericGeneralRegressionModel extends OutputModelBase
{
    /**
     * <p>
     * Constructor.
     * </p>
     * 
     * @param jsonGenerator
     * @param locale
     * @param isGenerateJSChart
     */
    public GenericGeneralRegressionModel(StatsJsonGenerator jsonGenerator, Locale locale, boolean isGenerateJSChart)
    {
        super(jsonGenerator, locale, isGenerateJSChart);
    }

    @Override
    public String getModelTypeString()
    {
        return ModelType.GENERIC_GENREG.toString();
    }

    @Override
    public ModelType getModelType()
    {
        return ModelType.GENERIC_GENREG;
    }

    @Override
    public String getModelId()
    {
        return "generic_genreg";
    }

    @Override
    public String getSpecNameForCatalogId(String id)
    {
        // The first call fills the table and later calls read it. An unknown id returns null. For
        // example, "modelSpec", which other models use, returns null here because this model names
        // that item "modelInf".
        if (mCataIDandSpec == null)
        {
            fillTheTable();
        }
        return mCataIDandSpec.get(id);
    }

    @Override
    public ArrayList<String> getCatalogOfItemIds()
    {
        ArrayList<String> cataIds = new ArrayList<String>();

        cataIds.add("modelAccuracy");
        cataIds.add("addMeasures");
        cataIds.add("modelInf");
        cataIds.add("predImp");
        cataIds.add("paramEst");

        return cataIds;
    }

    @Override
    public String getCatalogOfItems()
    {
        JSONCatalog json = new JSONCatalog(this);

        // The shared locale is set before the lookups so every title below comes back in mLocale.
        // Each entry pairs an id with its title and a type of table or chart.
        ResUtil.setLocale(mLocale);
        String translatedString = ResUtil.getString("Model_Accuracy");
        json.addItem("modelAccuracy", translatedString, "chart");

        translatedString = ResUtil.getString("Additional_Measures");
        json.addItem("addMeasures", translatedString, "table");

        translatedString = ResUtil.getString("Model_Information");
        json.addItem("modelInf", translatedString, "table");

        translatedString = ResUtil.getString("Predictor_Importance");
        json.addItem("predImp", translatedString, "chart");

        translatedString = ResUtil.getString("Parameter_Estimates");
        json.addItem("paramEst", translatedString, "table");

        return json.toString();
    }

    @Override
    public String getSpecifications()
    {
        JSONArtifacts jsonArr = new JSONArtifacts(this);

        // Each spec name is prefixed with its kind, table or chart, matching the type given for
        // the same item in getCatalogOfItems.
        jsonArr.addObject("name", "chart.ModelAccuracy");
        jsonArr.addObject("name", "table.AdditionalMeasures");
        jsonArr.addObject("name", "table.ModelInformation");
        jsonArr.addObject("name", "chart.PredictorImportanceJS");
        jsonArr.addObject("name", "table.ParameterEstimates");

        jsonArr.setLocale(mLocale);
        return jsonArr.toString();
    }

    private void fillTheTable()
    {
        mCataIDandSpec = new Hashtable<String, String>();
        mCataIDandSpec.put("modelAccuracy", "chart.ModelAccuracy");
        mCataIDandSpec.put("addMeasures", "table.AdditionalMeasures");
        mCataIDandSpec.put("modelInf", "table.ModelInformation");
        mCataIDandSpec.put("predImp", "chart.PredictorImportanceJS");
        mCataIDandSpec.put("paramEst", "table.ParameterEstimates");
    }
}
