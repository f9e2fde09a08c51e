/*
 * Converts the LML-type chart of a procedure's output into a JSON payload for a plot rendered on
 * the client. extract runs first. It takes the chart from an OXML string, falling back to an SPV
 * converter, and sorts the chart variables by role into x, y and legend arrays, clearing
 * extractSuccess on any failure. createDataJSON then joins those arrays with localized title and
 * y-axis text. generate serializes that into a LeafJson, while generateJSONObject wraps it as a
 * full chart object; both yield null when extraction failed.
 */
package com.qualara.ac.output.coxreg.output;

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
import com.qualara.ac.output.coxreg.output.data.CoxRegLocalizationProcessor;
import com.qualara.ac.output.xmlhelper.XmlSerialization;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.ac.outputcommon.util.OXMLModelDataUtil;
import com.qualara.ac.outputcommon.util.SPVChartDeserializer;
import com.qualara.ac.outputcommon.util.SPVConverter;
import com.qualara.output.vis.common.util.ChartVariable;
import com.qualara.output.vis.common.util.OXMLExtractor;

import java.io.IOException;
import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class LMLFunctionPlot implements GeneratorBase {
    private String mTargetFieldName;
    private String mTitle;

    private String mXLabel;
    private String mYLabel;
    private boolean isXDateVar;

    private JSONArray timeValues = null; // x values for point
    private JSONArray timeValueLines = null; // x values for line
    /**
     * Value labels of the X variable; included in the JSON only when non-empty.
     */
    private JSONArray timeValueLabels = null;
    private JSONArray lmlValues = null; // y values for point
    private JSONArray lmlValueLines = null; // y values for line
    private JSONArray legendValues = null;

    /**
     * Relabel count of the legend variable, or -1 when no legend is defined.
     */
    private int mNumLegends = -1;

    /**
     * Only ever set to false, never back to true, so one failed extract makes validate and
     * createDataJSON fail for the rest of this instance's life.
     */
    private boolean extractSuccess = true;
    private String warningMsgKey = "";

    private String itemName = "SurvivalFunctionPlot";

    private LeafJson.JSON_TYPE visItemType = LeafJson.JSON_TYPE.visualization;

    @Override
    public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings,
            InputContainer inputContainer) {
        ArrayList<ChartVariable> data = null;
        ChartVariable legendVar = null;
        // The SPV path below is taken only when the container has no OXML string.
        String oxmlStr = (String) inputContainer.getContainerWithoutException(ContainerType.OXML);
        if (oxmlStr != null) {
            try {
                XmlSerialization xs = new XmlSerialization();
                Document doc = xs.parse(oxmlStr);

                // With no LML chart in the document, extract returns false right away without
                // reading variables.
                Element chartElem = OXMLModelDataUtil.getChartElement(doc, OXMLModelDataUtil.OXMLChartType.LML);
                if (chartElem == null) {
                    this.extractSuccess = false;
                    return false;
                }

                OXMLExtractor chartParser = new OXMLExtractor(chartElem);
                data = chartParser.extractData();
            } catch (Exception exp) {
                // A parse or extraction error marks failure here; data also stays null, so the
                // check below returns false.
                this.extractSuccess = false;
            }
        } else {
            // Fallback source: the chart is deserialized from the SPV converter by chart type
            // name; with no converter, extraction fails.
            SPVConverter converter = (SPVConverter) inputContainer
                    .getContainerWithoutException(ContainerType.SPV);
            if (converter != null) {
                SPVChartDeserializer chartDelizer = new SPVChartDeserializer();
                data = chartDelizer.deserializeChart(converter, OXMLModelDataUtil.OXMLChartType.LML.toString());
            } else {
                this.extractSuccess = false;
            }
        }

        if (data == null) {
            this.extractSuccess = false;
            return this.extractSuccess;
        }

        // first we want to get legend info if legend was defined
        for (ChartVariable whichVar : data) {
            ChartVariable.Role role = whichVar.getRole();
            if (role == ChartVariable.Role.LEGEND) {
                legendVar = whichVar;
                // Only the first LEGEND variable counts. It must be found before the next loop,
                // because getVarValues splits X and Y values using legendVar.
                mNumLegends = legendVar.getRelabels().size();
                break;
            }
        }

        // X variables supply the time arrays, value labels, axis label, date flag and target; Y
        // variables supply the y arrays. A later variable of the same role overwrites an earlier
        // one.
        for (ChartVariable chartVar : data) {
            ChartVariable.Role varRole = chartVar.getRole();
            JSONObject jsonObj = null;

            if (varRole == ChartVariable.Role.X) {
                jsonObj = OXMLModelDataUtil.getVarValues(chartVar, legendVar);
                this.timeValues = (JSONArray) jsonObj.get("point");
                this.timeValueLines = (JSONArray) jsonObj.get("line");
                this.timeValueLabels = OXMLModelDataUtil.getVarValueLabels(chartVar);

                this.mXLabel = chartVar.getVarLabel();
                this.isXDateVar = chartVar.IsValueDate();
                // This short label is sent as the JSON "target".
                mTargetFieldName = chartVar.getVarShortLabel();
            } else if (varRole == ChartVariable.Role.Y) {
                jsonObj = OXMLModelDataUtil.getVarValues(chartVar, legendVar);
                this.lmlValues = (JSONArray) jsonObj.get("point");
                this.lmlValueLines = (JSONArray) jsonObj.get("line");

                // legendValues stays null without a legend variable, which keeps the legend keys
                // out of the JSON.
                if (legendVar != null) {
                    this.legendValues = (JSONArray) jsonObj.get("legend");
                }
            }
        }

        // Both point arrays must exist and hold at least one value; line arrays are not checked.
        // For instance, 12 time points with no y points fail.
        if (timeValues == null || lmlValues == null || timeValues.size() == 0 || lmlValues.size() == 0) {
            this.extractSuccess = false;
        }

        return this.extractSuccess;
    }

    @Override
    public Boolean validate() {
        // Returns the flag left by extract; no data is re-checked.
        return this.extractSuccess;
    }

    /**
     * Returns null after a failed extract; otherwise it sets mTitle and mYLabel from the client
     * locale and builds the payload. The isWarningJSON argument is ignored.
     */
    private JSONObject createDataJSON(OutputSettingBase outputSettings, boolean[] isWarningJSON) {
        if (this.extractSuccess) {
            JSONObject obj = new JSONObject();
            LocalizationProcessorBase localizationProcessor = new CoxRegLocalizationProcessor(
                    outputSettings.getClientLocale());

            OutputJsonGenerator generator = new OutputJsonGenerator(localizationProcessor, new ResourceLoader());

            mTitle = generator.getProcessor().process("LML_Function_title");
            mYLabel = generator.getProcessor().process("lml_function_plot_y_label");
            obj.put("itemId", this.getItemId());

            obj.put("itemJSImplType","Brunel");

            obj.put("target", this.mTargetFieldName);
            // This is the same client generator class named by the hazard and one-minus-survival
            // plots.
            obj.put("className", "com.qualara.ac.output.coxreg.output.CoxRegFunctionPLotJSGenerator");
            obj.put("title", this.getTitle());
            obj.put("xAxisLabel", this.mXLabel);
            obj.put("yAxisLabel", this.mYLabel);
            obj.put("yValues", this.lmlValues);
            obj.put("xValues", this.timeValues);
            obj.put("yValuesForLine", this.lmlValueLines);
            obj.put("xValuesForLine", this.timeValueLines);
            // The "xValueLabels" key is left out when the labels are missing or empty.
            if (timeValueLabels != null && timeValueLabels.size() > 0) {
                obj.put("xValueLabels", this.timeValueLabels);
            }

            // "legendCount" accompanies "legendValues" and is never written alone.
            if (legendValues != null) {
                obj.put("legendValues", this.legendValues);
                obj.put("legendCount", this.mNumLegends);
            }

            obj.put("isXDateVar", this.isXDateVar);

            return obj;
        }

        return null;
    }

    @Override
    public NodeBase generate(OutputSettingBase outputSettings) {
        // Builds a visualizationJS LeafJson from the serialized payload and a localized
        // description. Returns null after a failed extract or when serialization throws an
        // IOException, which is logged.
        LocalizationProcessorBase localizationProcessor = new CoxRegLocalizationProcessor(
                outputSettings.getClientLocale());
        // null is passed as the warning flag since createDataJSON never uses it.
        JSONObject tableObject = createDataJSON(outputSettings, null);
        String json = null;
        if (tableObject != null) {
            try {
                json = tableObject.serialize();

                return new LeafJson(getItemId(), LeafJson.JSON_TYPE.visualizationJS, getItemId(),
                        localizationProcessor.process("LML_Function_Description"), json, null);
            } catch (IOException e) {
                LogUtils.getInstance().addException(e).logError("Exception occurred");
            }
        }
        return null;
    }

    @Override
    public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
        // Out flag starting false; because createDataJSON leaves it as is, every non-null obj goes
        // through getFullChartJSONObject.
        boolean[] isWarningJSON = new boolean[1];
        JSONObject obj = createDataJSON(outputSettings, isWarningJSON);

        if (obj != null) {
            if (isWarningJSON[0]) {
                return obj;
            }
            LocalizationProcessorBase localizationProcessor = new CoxRegLocalizationProcessor(
                    outputSettings.getClientLocale());
            return JSONUtils.getFullChartJSONObject(this.getItemId(), LeafJson.JSON_TYPE.visualizationJS,
                    localizationProcessor.process("LML_Function_Description"), obj);
        }

        // Only reached with obj null, after a failed extract.
        return obj;
    }

    @Override
    public String getItemId() {
        // Returns this literal rather than the itemName field, so "LMLFunctionPlot" is the id in
        // both the JSON and the LeafJson.
        return "LMLFunctionPlot";
    }

    @Override
    public String getTitle() {
        // Stays null until createDataJSON runs.
        return this.mTitle;
    }

    @Override
    public void setInstance(String meta) {

    }
}
