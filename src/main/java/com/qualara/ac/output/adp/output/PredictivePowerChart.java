/*
 * Collects a predictive power value for each analysed predictor in a PMML document and packages
 * the values as a JSON payload for a Brunel bar chart. extract reads the PMML container and fills
 * two parallel JSON arrays: predictor names and their power values. For each data dictionary field
 * that is neither a target nor unused, the derived field's value and name are preferred, and the
 * original field's value and name are used as a fallback. createDataJSON adds the localized title
 * and axis labels and names PredictivePowerJSGenerator as the renderer; generate and
 * generateJSONObject then wrap that payload. Each output method checks extractSuccess, so extract
 * must run first.
 */
package com.qualara.ac.output.adp.output;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.adp.output.data.ADPLocalizationProcessor;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.JSONUtils;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.base.util.LogUtils;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.pmml.dictionary.DataDictionary;
import com.qualara.ac.output.xmldata.pmml.dictionary.DataField;
import com.qualara.ac.output.xmldata.pmml.dictionary.DerivedField;
import com.qualara.ac.output.xmldata.pmml.dictionary.Extension;
import com.qualara.ac.output.xmldata.pmml.dictionary.PredictivePower;
import com.qualara.ac.output.xmldata.pmml.dictionary.TransformationDictionary;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;
import com.qualara.ac.outputcommon.data.ContainerType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Displays the predictive power chart.
 */

public class PredictivePowerChart implements GeneratorBase {

    /**
     * The title stays empty until createDataJSON localizes it, so getTitle returns "" before any
     * output call.
     */
    private String mTitle = "";

    /**
     * Starts true; extract sets it false when no PMML is present, so validate and generate then
     * stop.
     */
    private boolean extractSuccess = true;

    /**
     * Entry i of predictorNames pairs with entry i of predictivePowerValues; both are always
     * appended together.
     */
    protected JSONArray predictorNames;
    protected JSONArray predictivePowerValues;

    /* (non-Javadoc)
     * @see com.qualara.ac.output.base.GeneratorBase#extract(java.lang.String, com.qualara.ac.output.base.OutputSettingBase, com.qualara.ac.output.base.InputContainer)
     */
    @Override
    public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer) {

        PMML pmml = (PMML) inputContainer.getContainerWithoutException(ContainerType.PMML);
        if (pmml != null) {
            extractSuccess = extractFromPMML(pmml, outputWidgetName, outputSettings);
        } else {
            // Without a PMML container, the flag turns false and every output method returns null.
            extractSuccess = false;
        }

        return extractSuccess;
    }

    // Retrieve predictive power value for all analyzed fields
    // For transformed fields, use the predictive power and name of the transformation if available
    private boolean extractFromPMML(PMML pmml, String outputWidgetName, OutputSettingBase outputSettings) {

        DataDictionary dict = pmml.getDataDictionary();

        if (dict != null){

            // -- get predictive power and original name of each field from data dictionary --

            predictorNames = new JSONArray();
            predictivePowerValues = new JSONArray();

            TransformationDictionary transformationDictionary = pmml.getTransformationDictionary();

            // An empty list stands in when there is no transformation dictionary, so the
            // derived-field lookups below always get a list.
            List<DerivedField> derivedFieldList = new ArrayList<DerivedField>();
            if (transformationDictionary != null)
            {
                derivedFieldList = transformationDictionary.getDerivedFieldList();
            }

            List<DataField> dataFieldsList = dict.getDataFieldList();
            if (dataFieldsList != null) {
                for (int i=0; i< dataFieldsList.size(); i++ ) {
                    DataField dataField = dataFieldsList.get(i);
                    // The derived field is looked up by the data field's name, and it is null when
                    // no transformation produced one.
                    DerivedField derivedField = FieldProcessingSummary.getDerivedField(derivedFieldList, dataField.getName());

                    // Skip target and unused fields
                    if (!FieldsList.isFieldTarget(dataField, derivedFieldList)
                            && !FieldsList.isFieldUnused(dataField, derivedField)) {
                        String originalFieldName = dataField.getName();

                        // Get value from original field (by name) in dataDictionary
                        Double originalPPValue = getPredictivePowerValue(dataField);

                        // Get value from derived field in transformationDictionary
                        Double transformedPPValue = (derivedField!=null) ? getPredictivePowerValue(derivedField) : Double.NaN;


                        // show transformed fields name
                        if (!transformedPPValue.isNaN() && null !=derivedField) {
                            String transformedFieldName = derivedField.getName();
                            predictorNames.add(transformedFieldName);
                            predictivePowerValues.add(transformedPPValue);
                        }

                        // Field was not transformed - show original field
                        else if (!originalPPValue.isNaN()) {
                            predictorNames.add(originalFieldName);
                            predictivePowerValues.add(originalPPValue);
                        }
                    }
                }
            }
        }

        // Extraction counts as successful only when at least one predictor was added; it is false
        // when the data dictionary is null.
        return (predictivePowerValues != null && predictivePowerValues.size() > 0);
    }

    @Override   // Currently just relying on extractSuccess
    public Boolean validate() {
        return extractSuccess;
    }

    private JSONObject createDataJSON(OutputSettingBase outputSettings) {

        // These JSON keys are the ones PredictivePowerJSGenerator reads back, so renaming one side
        // breaks the chart.
        if (extractSuccess) {

            JSONObject obj = new JSONObject();

            LocalizationProcessorBase localizationProcessor = new ADPLocalizationProcessor(
                    outputSettings.getClientLocale());
            // mTitle must be set before getTitle is put into the object, because getTitle only
            // returns this field.
            mTitle = localizationProcessor.process("PredictivePower_Title");

            // Put data into the JSONObject
            obj.put("itemId", getItemId());
            obj.put("itemJSImplType", "Brunel");
            obj.put("className", "com.qualara.ac.output.adp.output.PredictivePowerJSGenerator");
            obj.put("title", getTitle());
            obj.put("xAxisLabel_name", localizationProcessor.process("Predictors"));
            obj.put("yAxisLabel_size", localizationProcessor.process("PredictivePower"));

            obj.put("predictorNames", predictorNames);
            obj.put("predictivePowers", predictivePowerValues);

            return obj;
        }
        return null;
    }

    @Override
    public NodeBase generate(OutputSettingBase outputSettings) {
        if (extractSuccess) {

            LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(
            outputSettings.getClientLocale());
            // The payload is rebuilt on every call, so the title is relocalized each time.
            JSONObject tableObject = createDataJSON(outputSettings);

            String json = null;
            if (tableObject != null) {
                try {
                    json = tableObject.serialize();
                    return new LeafJson("PredictivePowerChart", LeafJson.JSON_TYPE.visualizationJS, "PredictivePowerChart",
                    localizationProcessor.process("PredictivePower_description"), json, null);
                } catch (IOException e) {
                    LogUtils.getInstance().addException(e).logError("error");
                }
            }
        }

        return null;
    }

    @Override
    public JSONObject generateJSONObject(OutputSettingBase outputSetting) {

        JSONObject obj = createDataJSON(outputSetting);
        if (obj != null) {

        LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(
                                                                        outputSetting.getClientLocale());
        return JSONUtils.getFullChartJSONObject("PredictivePowerChart", LeafJson.JSON_TYPE.visualizationJS,
            localizationProcessor.process("PredictivePower_description"), obj);
        }
        // Returns null here, since obj is null when extract failed.
        return obj;
    }

    /*
     * Finds predictivepower value in dataDictionary (original fields)
     *
     */
    public static Double getPredictivePowerValue(DataField dataField) {
        // The method scans the extensions in order, skips null entries, and returns the first
        // PredictivePower value found, or NaN when none has one.
        Double result = Double.NaN;

        List<Extension> extensionList = dataField.getExtensionList();
        Iterator<Extension> it = extensionList.iterator();
        while(it.hasNext()) {
            Extension extension = it.next();
            if(extension == null) {
                continue;
            }
            PredictivePower predictivePower = extension.getPredictivePower();
            if(predictivePower != null) {
                result = predictivePower.getValue();
                break;
            }
        }
        return result;
    }

    /*
     * Finds predictivepower value in transformationDictionary (transformed field)
     *
     */
    public static Double getPredictivePowerValue(DerivedField derivedField) {
        // This overload repeats the data field logic for a derived field's extensions.
        Double result = Double.NaN;

        List<Extension> extensionList = derivedField.getExtensionList();
        Iterator<Extension> it = extensionList.iterator();
        while(it.hasNext()) {
            Extension extension = it.next();
            if(extension == null) {
                continue;
            }
            PredictivePower predictivePower = extension.getPredictivePower();
            if(predictivePower != null) {
                result = predictivePower.getValue();
                break;
            }
        }
        return result;
    }


    @Override
    public String getItemId() {
        // This id is also written as "itemId" into the chart payload.
        return "PredictivePowerChart";
    }

	@Override
	public void setInstance(String s) {
	}

    public String getTitle() {
        return mTitle;

    }
}
