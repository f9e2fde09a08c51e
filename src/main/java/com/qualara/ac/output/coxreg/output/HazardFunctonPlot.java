/*
 * Turns the HAZARD-type chart from a procedure's output into a JSON payload for a plot drawn on
 * the client. extract must run first. It reads the chart from an OXML string or, if there is none,
 * from an SPV converter. It then sorts the chart's variables by role into x, y and legend arrays
 * and records the outcome in extractSuccess. createDataJSON combines those fields with localized
 * title and axis text, and generate and generateJSONObject wrap that result as a LeafJson node or
 * a full chart object; after a failed extract both return null.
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

public class HazardFunctonPlot implements GeneratorBase {
    private String mTargetFieldName;
    private String mTitle;

    private String mXLabel;
    private String mYLabel;
    private boolean isXDateVar;

    private JSONArray timeValues = null; // x values for point
    private JSONArray timeValueLines = null; // x values for line
    /**
     * Display labels for the x values, taken from the X variable and sent only when non-empty.
     */
    private JSONArray timeValueLabels = null;
    private JSONArray hazardValues = null; // y values for point
    private JSONArray hazardValueLines = null; // y values for line
    private JSONArray legendValues = null;

    /**
     * Number of relabels on the legend variable; stays -1 when the chart has no legend.
     */
    private int mNumLegends = -1;

    /**
     * Starts true and is only ever cleared, so after one failed extract this instance keeps
     * reporting failure and createDataJSON keeps returning null.
     */
    private boolean extractSuccess = true;
    private String warningMsgKey = "";

    private String itemName = "HazardFunctonPlot";

    private LeafJson.JSON_TYPE visItemType = LeafJson.JSON_TYPE.visualization;

    @Override
    public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings,
            InputContainer inputContainer) {
        ArrayList<ChartVariable> data = null;
        ChartVariable legendVar = null;

        // OXML input takes precedence; the SPV converter is consulted only when the container
        // holds no OXML string.
        String oxmlStr = (String) inputContainer.getContainerWithoutException(ContainerType.OXML);
        if (oxmlStr != null) {
            try {
                XmlSerialization xs = new XmlSerialization();
                Document doc = xs.parse(oxmlStr);

                // A document without a HAZARD chart ends extraction at once with failure, before
                // any variable is read.
                Element chartElem = OXMLModelDataUtil.getChartElement(doc, OXMLModelDataUtil.OXMLChartType.HAZARD);
                if (chartElem == null) {
                    this.extractSuccess = false;
                    return false;
                }

                OXMLExtractor chartParser = new OXMLExtractor(chartElem);
                data = chartParser.extractData();
            } catch (Exception e) {
                ;
            }
        } else {
            // Without OXML the chart is rebuilt from the SPV converter by chart type name; with no
            // converter either, data stays null.
            SPVConverter converter = (SPVConverter) inputContainer
                    .getContainerWithoutException(ContainerType.SPV);
            if (converter != null) {
                SPVChartDeserializer chartDelizer = new SPVChartDeserializer();
                data = chartDelizer.deserializeChart(converter, OXMLModelDataUtil.OXMLChartType.HAZARD.toString());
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
                // Only the first LEGEND variable is used. This loop must finish before the next
                // one, because getVarValues takes legendVar when it splits the X and Y values.
                mNumLegends = legendVar.getRelabels().size();
                break;
            }
        }

        // Each X variable overwrites the time arrays, labels and axis info, and each Y variable
        // overwrites the hazard arrays, so if several variables share a role the last one wins.
        // The "point" and "line" entries of getVarValues feed the point and line series.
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
                // The X variable's short label becomes the "target" entry of the JSON.
                mTargetFieldName = chartVar.getVarShortLabel();
            } else if (varRole == ChartVariable.Role.Y) {
                jsonObj = OXMLModelDataUtil.getVarValues(chartVar, legendVar);
                this.hazardValues = (JSONArray) jsonObj.get("point");
                this.hazardValueLines = (JSONArray) jsonObj.get("line");

                // Legend values are taken from the Y result only when a legend variable was found;
                // otherwise legendValues stays null.
                if (legendVar != null) {
                    this.legendValues = (JSONArray) jsonObj.get("legend");

                }
            }
        }

        // Success needs both point arrays present and non-empty; the line arrays are not checked.
        // For example, 5 time points with an empty hazard point array fail here.
        if (timeValues == null || hazardValues == null || timeValues.size() == 0 || hazardValues.size() == 0) {
            this.extractSuccess = false;
        }

        return this.extractSuccess;
    }

    @Override
    public Boolean validate() {
        // Reports the stored outcome of extract without re-checking any data.
        return this.extractSuccess;
    }

    /**
     * Returns null when extraction failed. Otherwise it builds the client JSON and sets mTitle and
     * mYLabel for the client locale, so getTitle gives null until this has run. isWarningJSON is
     * neither read nor written.
     */
    private JSONObject createDataJSON(OutputSettingBase outputSettings, boolean[] isWarningJSON) {
        if (this.extractSuccess) {
            JSONObject obj = new JSONObject();

            LocalizationProcessorBase localizationProcessor = new CoxRegLocalizationProcessor(
                    outputSettings.getClientLocale());
            OutputJsonGenerator generator = new OutputJsonGenerator(localizationProcessor, new ResourceLoader());
            mTitle = generator.getProcessor().process("Hazard_Function_title");
            mYLabel = generator.getProcessor().process("hf_plot_y_label");
            obj.put("itemId", this.getItemId());

            obj.put("itemJSImplType","Brunel");

            obj.put("target", this.mTargetFieldName);
            // The other two plot generators put this same class name here; only the arrays and the
            // localized text differ.
            obj.put("className", "com.qualara.ac.output.coxreg.output.CoxRegFunctionPLotJSGenerator");
            obj.put("title", this.getTitle());
            obj.put("xAxisLabel", this.mXLabel);
            obj.put("yAxisLabel", this.mYLabel);
            obj.put("yValues", this.hazardValues);
            obj.put("xValues", this.timeValues);
            obj.put("yValuesForLine", this.hazardValueLines);
            obj.put("xValuesForLine", this.timeValueLines);
            // An absent or empty label array leaves the "xValueLabels" key out.
            if (timeValueLabels != null && timeValueLabels.size() > 0) {
                obj.put("xValueLabels", this.timeValueLabels);
            }

            // "legendCount" is written only together with a non-null legendValues.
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
        // Passes the item id twice to the LeafJson and adds a localized description. Returns null
        // when extraction failed, or when serialization throws an IOException, which is logged.
        String itemId = getItemId();
        LocalizationProcessorBase localizationProcessor = new CoxRegLocalizationProcessor(
                outputSettings.getClientLocale());
        // createDataJSON does not touch the flag, so null is accepted here.
        JSONObject tableObject = createDataJSON(outputSettings, null);
        String json = null;
        if (tableObject != null) {
            try {
                json = tableObject.serialize();

                return new LeafJson(itemId, LeafJson.JSON_TYPE.visualizationJS, itemId,
                        localizationProcessor.process("Hazard_Function_Description"), json, null);
            } catch (IOException e) {
                LogUtils.getInstance().addException(e).logError("Exception occurred");
            }
        }
        return null;
    }

    @Override
    public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
        // One-element out flag that starts false. createDataJSON leaves it unchanged, so any
        // non-null result is wrapped by getFullChartJSONObject below.
        boolean[] isWarningJSON = new boolean[1];
        JSONObject obj = createDataJSON(outputSettings, isWarningJSON);

        if (obj != null) {
            if (isWarningJSON[0]) {
                return obj;
            }
            LocalizationProcessorBase localizationProcessor = new CoxRegLocalizationProcessor(
                    outputSettings.getClientLocale());
            return JSONUtils.getFullChartJSONObject(this.getItemId(), LeafJson.JSON_TYPE.visualizationJS,
                    localizationProcessor.process("Hazard_Function_Description"), obj);
        }

        // Reached only with a null obj, that is, after a failed extract.
        return obj;
    }

    @Override
    public String getItemId() {
        // The same id goes into the JSON "itemId" and the LeafJson node.
        return this.itemName;
    }

    @Override
    public String getTitle() {
        // Null until createDataJSON has set it.
        return this.mTitle;
    }

    @Override
    public void setInstance(String meta) {

    }
}
