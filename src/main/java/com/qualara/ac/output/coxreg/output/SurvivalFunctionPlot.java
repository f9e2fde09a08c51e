/*
 * Builds the Brunel survival function chart. extract reads the chart variables from OXML when that
 * input is present and from SPV otherwise. It collects the time (X) and survival (Y) point and
 * line arrays, the axis labels and the legend grouping into fields. createDataJSON turns those
 * fields into a flat data object, adding a title and a Y label localized for the client locale.
 * generate serializes that object into a visualizationJS leaf, and generateJSONObject wraps it as
 * a full chart object. Every output path yields null when extractSuccess is false.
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

public class SurvivalFunctionPlot implements GeneratorBase {

    private String mTitle;
    /**
     * Filled only by extract. The time and survival arrays hold the "point" and "line" entries
     * that getVarValues returns for the X and Y variables.
     */
    private JSONArray timeValues = null, timeValueLines = null, timeValueLabels = null, survivalValues = null, survivalValueLines = null, legendValues = null;
    private String mTargetFieldName;
    /**
     * Stays -1 when there is no legend variable; it is only written out when legendValues is set,
     * which also requires a legend.
     */
    private int mNumLegends = -1;
    private String mYLabel;
    private String mXLabel;
    private boolean extractSuccess = true, isXDateVar;
    private String warningMsgKey = "";
    /**
     * Used both as the item id and as the item name in the full chart wrapper.
     */
    private String itemName = "SurvivalFunctionPlot";
    private LeafJson.JSON_TYPE visItemType = LeafJson.JSON_TYPE.visualization;

    @Override
    public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer) {
        // The OXML string takes precedence, and the SPV container is consulted only when it is
        // absent.
        String oxmlStr = (String) inputContainer.getContainerWithoutException(ContainerType.OXML);
        ArrayList<ChartVariable> data = null;
        ChartVariable legendVar = null;

        if (oxmlStr != null) {
            try {
                XmlSerialization xs = new XmlSerialization();
                Document doc = xs.parse(oxmlStr);
                Element chartElem = OXMLModelDataUtil.getChartElement(doc, OXMLModelDataUtil.OXMLChartType.SURVIVAL);

                // A document without a survival chart fails at once.
                if (chartElem == null) {
                    extractSuccess = false;
                    return false;
                }

                OXMLExtractor chartParser = new OXMLExtractor(chartElem);
                data = chartParser.extractData();
            }
            catch (Exception exp) {
                LogUtils.getInstance().addException(exp).logError("Exception occurred");
            }
        }
        else {
            SPVConverter converter = (SPVConverter) inputContainer.getContainerWithoutException(ContainerType.SPV);

            if (converter != null) {
                SPVChartDeserializer chartDelizer = new SPVChartDeserializer();
                data = chartDelizer.deserializeChart(converter, OXMLModelDataUtil.OXMLChartType.SURVIVAL.toString());
            }
            else {
                // Neither an OXML nor an SPV container is present.
                extractSuccess = false;
            }
        }

        if (data == null) {
            extractSuccess = false;
            return extractSuccess;
        }

        // The legend is found first so that it can be passed to getVarValues for both axes,
        // whatever the order of the variables in data.
        for (ChartVariable whichVar : data) {
            ChartVariable.Role role = whichVar.getRole();

            if (role == ChartVariable.Role.LEGEND) {
                legendVar = whichVar;
                // For example, a legend with three relabels gives mNumLegends = 3, later written
                // out as legendCount.
                mNumLegends = legendVar.getRelabels().size();
                // Only the first legend variable is used.
                break;
            }
        }

        for (ChartVariable var : data) {
            ChartVariable.Role varRole = var.getRole();
            JSONObject jsonObj = null;

            if (varRole == ChartVariable.Role.X) {
                jsonObj = OXMLModelDataUtil.getVarValues(var, legendVar);
                timeValues = (JSONArray) jsonObj.get("point");
                timeValueLines = (JSONArray) jsonObj.get("line");
                // Time value labels are only added to the output when this array is non-empty.
                timeValueLabels = OXMLModelDataUtil.getVarValueLabels(var);
                mXLabel = var.getVarLabel();
                // Passed through to the output as isXDateVar.
                isXDateVar = var.IsValueDate();
                mTargetFieldName = var.getVarShortLabel();
            }
            else if (varRole == ChartVariable.Role.Y) {
                jsonObj = OXMLModelDataUtil.getVarValues(var, legendVar);
                survivalValues = (JSONArray) jsonObj.get("point");
                survivalValueLines = (JSONArray) jsonObj.get("line");

                // Legend values are read only from the Y variable. Without a legend they stay
                // null, which leaves out legendValues and legendCount.
                if (legendVar != null) {
                    legendValues = (JSONArray) jsonObj.get("legend");
                }
            }
        }

        // For example, data with an X variable but no Y variable leaves survivalValues null, and
        // the extraction fails.
        if (timeValues == null || survivalValues == null || timeValues.size() == 0 || survivalValues.size() == 0) {
            extractSuccess = false;
        }

        return extractSuccess;
    }

    @Override
    public Boolean validate() {
        return extractSuccess;
    }

    private JSONObject createDataJSON(OutputSettingBase outputSettings, boolean[] isWarningJSON) {

        // Returns null after a failed extraction, which makes both public output methods return
        // null.
        if (extractSuccess) {
            JSONObject obj = new JSONObject();
            LocalizationProcessorBase localizationProcessor = new CoxRegLocalizationProcessor(outputSettings.getClientLocale());
            OutputJsonGenerator generator = new OutputJsonGenerator(localizationProcessor, new ResourceLoader());
            // The title and the Y label are localized on each call; the X label comes from the
            // chart data.
            mTitle = generator.getProcessor().process("Survival_Function_plot_title");
            mYLabel = generator.getProcessor().process("sf_plot_y_label");

            // The item id is the fixed itemName, so the id in this data object matches the id of
            // the leaf built in generate.
            obj.put("itemId", getItemId());
            obj.put("itemJSImplType", "Brunel");
            obj.put("target", mTargetFieldName);
            obj.put("className", "com.qualara.ac.output.coxreg.output.CoxRegFunctionPLotJSGenerator");
            obj.put("title", getTitle());
            obj.put("xAxisLabel", mXLabel);
            obj.put("yAxisLabel", mYLabel);
            obj.put("yValues", survivalValues);
            obj.put("xValues", timeValues);
            obj.put("yValuesForLine", survivalValueLines);
            obj.put("xValuesForLine", timeValueLines);

            if (timeValueLabels != null && timeValueLabels.size() > 0)
                obj.put("xValueLabels", timeValueLabels);

            if (legendValues != null) {
                obj.put("legendValues", legendValues);
                obj.put("legendCount", mNumLegends);
            }
            
            obj.put("isXDateVar", isXDateVar);
            
            return obj;
        }
        else {
            return null;
        }
    }

    @Override
    public NodeBase generate(OutputSettingBase outputSettings) {
        LocalizationProcessorBase localizationProcessor = new CoxRegLocalizationProcessor(outputSettings.getClientLocale());
        // Passes no flag array, since generate does not need a warning indicator.
        JSONObject tableObject = createDataJSON(outputSettings, null);
        String json = null;

        if (tableObject != null) {
            try {
                // If serialization throws, the error is logged and the method returns null.
                json = tableObject.serialize();
                return new LeafJson(getItemId(), LeafJson.JSON_TYPE.visualizationJS, "SurvivalFunctionPlot", localizationProcessor.process("Survival_Function_Plot_Description"), json, null);
            }
            catch (IOException e) {
                LogUtils.getInstance().addException(e).logError("Exception occurred");
            }
        }

        return null;
    }

    @Override
    public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
        boolean[] isWarningJSON = new boolean[1];

        JSONObject obj = createDataJSON(outputSettings, isWarningJSON);

        if (obj != null) {
            if (isWarningJSON[0])
                return obj;

            LocalizationProcessorBase localizationProcessor = new CoxRegLocalizationProcessor(outputSettings.getClientLocale());
            // Wraps the data object with the item name, the visualizationJS type and the localized
            // description.
            return JSONUtils.getFullChartJSONObject(itemName, LeafJson.JSON_TYPE.visualizationJS, localizationProcessor.process("Survival_Function_Plot_Description"), obj);
        }
        else {
            return obj;
        }
    }

    @Override
    public void setInstance(String meta) {
    }

    public String getItemId() {
        return itemName;
    }

    /**
     * Null until createDataJSON has run once, because that is where the title is localized.
     */
    public String getTitle() {
        return mTitle;
    }

    private void getChartDataFromSPV(SPVConverter converter) {
        SPVChartDeserializer chartDelizer = new SPVChartDeserializer();
        chartDelizer.deserializeChart(converter, OXMLModelDataUtil.OXMLChartType.SURVIVAL.toString());
    }
}
