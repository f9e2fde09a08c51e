/*
 * Builds a JSON payload for a client-side plot from the ONE_MINUS-type chart of a procedure's
 * output. Callers run extract first. It reads the chart from an OXML string or else from an SPV
 * converter, and assigns the chart variables by role to x, y and legend arrays, setting
 * extractSuccess to false on any failure. createDataJSON adds localized title and y-axis text to
 * those arrays. generate returns the payload as a serialized LeafJson, and generateJSONObject
 * returns it as a full chart object; each gives null after a failed extract.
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

public class OneMinusSurvivalFunctionPlot implements GeneratorBase {
    private String mTargetFieldName;
    private String mTitle;

    private String mXLabel;
    private String mYLabel;
    private boolean isXDateVar;

    private JSONArray timeValues = null; // x values for point
    private JSONArray timeValueLines = null; // x values for line
    /**
     * Labels for the x values, taken from the X variable; omitted from the JSON when empty.
     */
    private JSONArray timeValueLabels = null;
    private JSONArray oneMinusSurvivalValues = null; // y values for point
    private JSONArray oneMinusSurvivalValueLines = null; // y values for line
    private JSONArray legendValues = null;

    /**
     * Set to the legend variable's relabel count; -1 means no legend was found.
     */
    private int mNumLegends = -1;

    /**
     * Cleared on failure and never reset, so once extract fails on this instance, validate returns
     * false and createDataJSON returns null from then on.
     */
    private boolean extractSuccess = true;
    private String warningMsgKey = "";

    private String itemName = "OneMinusSurvivalFunctionPlot";

    private LeafJson.JSON_TYPE visItemType = LeafJson.JSON_TYPE.visualization;

    @Override
    public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings,
            InputContainer inputContainer) {
        ArrayList<ChartVariable> data = null;
        ChartVariable legendVar = null;

        // An OXML string, when present, is used and the SPV container is not looked at.
        String oxmlStr = (String) inputContainer.getContainerWithoutException(ContainerType.OXML);
        if (oxmlStr != null) {
            try {
                XmlSerialization xs = new XmlSerialization();
                Document doc = xs.parse(oxmlStr);

                // If the document holds no ONE_MINUS chart, extract returns false before reading
                // any variable.
                Element chartElem = OXMLModelDataUtil.getChartElement(doc, OXMLModelDataUtil.OXMLChartType.ONE_MINUS);
                if (chartElem == null) {
                    this.extractSuccess = false;
                    return false;
                }

                OXMLExtractor chartParser = new OXMLExtractor(chartElem);
                data = chartParser.extractData();
            } catch (Exception exp) {
                // An error during parsing or extraction sets failure; data is still null, so the
                // check below also returns false.
                this.extractSuccess = false;
            }
        } else {
            // Without OXML, the SPV converter is asked for the chart by type name; without a
            // converter too, data stays null.
            SPVConverter converter = (SPVConverter) inputContainer
                    .getContainerWithoutException(ContainerType.SPV);
            if (converter != null) {
                SPVChartDeserializer chartDelizer = new SPVChartDeserializer();
                data = chartDelizer.deserializeChart(converter, OXMLModelDataUtil.OXMLChartType.ONE_MINUS.toString());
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
                // Takes only the first LEGEND variable. This must happen before the role loop,
                // since getVarValues splits the X and Y values by legendVar.
                mNumLegends = legendVar.getRelabels().size();
                break;
            }
        }

        // X variables fill the time arrays, labels, x-axis label, date flag and target, and Y
        // variables fill the y arrays. Each later variable of a role replaces the earlier one.
        // getVarValues' "point" and "line" entries become the point and line series.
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
                // Sent as the "target" key of the payload.
                mTargetFieldName = chartVar.getVarShortLabel();
            } else if (varRole == ChartVariable.Role.Y) {
                jsonObj = OXMLModelDataUtil.getVarValues(chartVar, legendVar);
                this.oneMinusSurvivalValues = (JSONArray) jsonObj.get("point");
                this.oneMinusSurvivalValueLines = (JSONArray) jsonObj.get("line");

                // Legend values come from the Y result only when a legend exists; otherwise the
                // legend keys are skipped later.
                if (legendVar != null) {
                    this.legendValues = (JSONArray) jsonObj.get("legend");
                }
            }
        }

        // Both point arrays must be non-null and non-empty; line arrays are not checked. For
        // example, 3 time points with an empty y point array count as failure.
        if (timeValues == null || oneMinusSurvivalValues == null || timeValues.size() == 0
                || oneMinusSurvivalValues.size() == 0) {
            this.extractSuccess = false;
        }

        return this.extractSuccess;
    }

    @Override
    public Boolean validate() {
        // Just returns the flag set by extract.
        return this.extractSuccess;
    }

    /**
     * Gives null after a failed extract; otherwise it localizes mTitle and mYLabel and assembles
     * the payload, so getTitle returns null before the first call. isWarningJSON goes unused here.
     */
    private JSONObject createDataJSON(OutputSettingBase outputSettings, boolean[] isWarningJSON) {
        if (this.extractSuccess) {
            JSONObject obj = new JSONObject();
            LocalizationProcessorBase localizationProcessor = new CoxRegLocalizationProcessor(
                    outputSettings.getClientLocale());

            OutputJsonGenerator generator = new OutputJsonGenerator(localizationProcessor, new ResourceLoader());

            mTitle = generator.getProcessor().process("One_Minus_Survival_Function_title");
            mYLabel = generator.getProcessor().process("one_minus_y_label");
            obj.put("itemId", this.getItemId());

            obj.put("itemJSImplType","Brunel");

            obj.put("target", this.mTargetFieldName);
            // The same client generator class is named by the hazard and LML plots; only the data
            // and text vary.
            obj.put("className", "com.qualara.ac.output.coxreg.output.CoxRegFunctionPLotJSGenerator");
            obj.put("title", this.getTitle());
            obj.put("xAxisLabel", this.mXLabel);
            obj.put("yAxisLabel", this.mYLabel);
            obj.put("yValues", this.oneMinusSurvivalValues);
            obj.put("xValues", this.timeValues);
            obj.put("yValuesForLine", this.oneMinusSurvivalValueLines);
            obj.put("xValuesForLine", this.timeValueLines);
            // No "xValueLabels" key is written when the labels are absent or empty.
            if (timeValueLabels != null && timeValueLabels.size() > 0) {
                obj.put("xValueLabels", this.timeValueLabels);
            }

            // "legendCount" is written only when "legendValues" is.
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
        // Serializes the payload into a visualizationJS LeafJson, giving the item id for two
        // arguments plus a localized description. Returns null after a failed extract or a logged
        // IOException from serialization.
        String itemId = getItemId();
        LocalizationProcessorBase localizationProcessor = new CoxRegLocalizationProcessor(
                outputSettings.getClientLocale());
        // createDataJSON ignores the flag, so null can be passed.
        JSONObject tableObject = createDataJSON(outputSettings, null);
        String json = null;
        if (tableObject != null) {
            try {
                json = tableObject.serialize();

                return new LeafJson(itemId, LeafJson.JSON_TYPE.visualizationJS, itemId,
                        localizationProcessor.process("One_Minus_Survival_Function_Description"), json,
                        null);
            } catch (IOException e) {
                LogUtils.getInstance().addException(e).logError("Exception occurred");
            }
        }
        return null;
    }

    @Override
    public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
        // Single-element out flag that stays false, because createDataJSON never sets it, so any
        // non-null obj is wrapped by getFullChartJSONObject.
        boolean[] isWarningJSON = new boolean[1];
        JSONObject obj = createDataJSON(outputSettings, isWarningJSON);

        if (obj != null) {
            if (isWarningJSON[0]) {
                return obj;
            }
            LocalizationProcessorBase localizationProcessor = new CoxRegLocalizationProcessor(
                    outputSettings.getClientLocale());
            return JSONUtils.getFullChartJSONObject(this.getItemId(), LeafJson.JSON_TYPE.visualizationJS,
                    localizationProcessor.process("One_Minus_Survival_Function_Description"), obj);
        }

        // Only reached with a null obj, after a failed extract.
        return obj;
    }

    @Override
    public String getItemId() {
        // Returns itemName, used as the JSON "itemId" and as the LeafJson id.
        return this.itemName;
    }

    @Override
    public String getTitle() {
        // Null until createDataJSON has run.
        return this.mTitle;
    }

    @Override
    public void setInstance(String meta) {

    }
}
