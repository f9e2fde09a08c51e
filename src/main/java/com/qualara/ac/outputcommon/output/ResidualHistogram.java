/*
 * Renders the residual histogram as an HTML fragment (a sized div followed by an echart script)
 * and returns it inside a JSON object. generateJSONObject calls generateHTML. That method first
 * turns the inherited value and frequency data into a JavaScript data string and axis statistics
 * through getDataVarString. It then builds grid, axis, tooltip and custom-series option strings
 * around them. getDivID stores a new UUID on the settings when none exists, and the script build
 * that follows reads that same UUID. The tree-node path is switched off, since generate returns
 * null.
 */
package com.qualara.ac.outputcommon.output;

import com.ibm.json.java.JSONObject;
import com.ibm.wml.echartbuilder.ChartOptions;
import com.ibm.wml.echartbuilder.ScriptBuilder;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.data.DataHelper;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;

import java.util.UUID;
import java.util.Vector;

public class ResidualHistogram extends ResidualHistogramJS {

    @Override
    public NodeBase generate(OutputSettingBase outputSettings) {
        return null;
    }

    /**
     * Unlike the parent, the payload is the finished HTML under the key chart.ResidualHistogram,
     * not the raw data arrays. It is an empty string when there is no data.
     */
    @SuppressWarnings("unchecked")
    @Override
    public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
        LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());
        String result = generateHTML(outputSettings);
        JSONObject obj = new JSONObject();
        obj.put("chart.ResidualHistogram", result);
        obj.put("title", localizationProcessor.process("Residual_Histogram"));
        obj.put("description", localizationProcessor.process("Residual_Histogram_Description"));
        return obj;
    }

    protected String generateHTML(OutputSettingBase outputSettings) {
        String result = "";
        // stats receives [xmin, xmax, interval]
        Double[] stats = new Double[3];
        // Must run before the axis strings are built, because they read stats[0] to stats[2]. An
        // empty data string ends the method before any chart work.
        String dataStr = getDataVarString(stats);

        if (dataStr.length() == 0) {
            // nothing to plot
            return result;
        }

        ChartOptions echartoption = new ChartOptions();

        String fontColor = "color:\'" + ChartOptions.getFontColor(outputSettings.getChartStyle()) + "\'";

        // This name is both the JavaScript variable given to setDataVar and the bare identifier
        // the series reads its data from, so both places must use this one value.
        String dataVarName = ChartOptions.getUniqueID(outputSettings, "dataRHC", "");
        String color = getBarColor(outputSettings.getChartStyle());
        echartoption.setColorOption(color);

        String gridOpt = "{top:'5%', left:'5%', right:'10%', bottom: '10%', containLabel: true}";
        echartoption.setGridOption(gridOpt);

        int nameFontSize = 15;
        int labelSize = 12;
        int gapx = 30;
        int gapy = 35;
        String xAxis = " {type: \'value\', name: '" + xAxisLabel.toUpperCase() + "', nameLocation: 'center', nameGap: " + gapx + ", nameTextStyle:{fontSize: " + nameFontSize
                + ", fontWeight: 'bold', fontFamily: '" + ChartOptions.getFontFamily() + "'," + fontColor + "},"
                + "min: " + stats[0] + ", max: " + stats[1] + ", interval:" + stats[2] + ","
                + " axisTick:{ show: true, length: 2}, axisLabel:{show: true, fontSize:" + labelSize + ", fontFamily: '" + ChartOptions.getFontFamily() + "'," + fontColor + "},"
                + " splitLine: {show: false}}";
        echartoption.setXaxisOption(xAxis);

        String yAxis = " {type: \'value\', name: '" + yAxisLabel.toUpperCase() + "', nameLocation: 'center', nameGap: " + gapy + ", nameTextStyle:{fontSize: " + nameFontSize
                + ", fontWeight: 'bold', fontFamily: '" + ChartOptions.getFontFamily() + "'," + fontColor
                + "}, axisTick:{ show: true, length: 2}, axisLabel:{show: true, fontSize: " + labelSize + ", fontFamily: '" + ChartOptions.getFontFamily() + "'," + fontColor + "},"
                + " splitLine: {show: false}, axisLine:{show: true, onZero: false}}";
        echartoption.setYaxisOption(yAxis);

        // The formatter shows params.value[3] as the x text and params.value[2], rounded to a
        // whole number, as the count. Each data item therefore needs at least four elements.
        String tooltip = "{backgroundColor: '#f5f7fa', borderColor: '#aeaeae', borderWidth: 1,"
                + " textStyle:{color: '#152935', fontSize: 12, fontFamily: '" + ChartOptions.getFontFamily() + "'}, formatter: function (params) {"
                + " return \"<b>" + xAxisLabel + "</b>: \" + params.value[3] + \"<br><b>\" + \"" + yAxisLabel + ":</b> \" + params.value[2].toFixed(0);}}";
        echartoption.setTooltipOption(tooltip);
        echartoption.setUseAnimation(false);

        String renderFunctionName = "renderHistogram";
        // encode maps item elements 0 and 1 to the x axis and element 2 to the y axis. renderItem
        // is written as a bare JavaScript name, so the text passed to setCustomRenderFunction must
        // define a function named renderHistogram.
        String serriesOpt = "{name: 'Histogram', type: 'custom', renderItem: " + renderFunctionName + ", label: {normal: {show: false}}, encode: {x: [0, 1], y: 2}, data: "
                + dataVarName + "}";

        echartoption.setSeriesOption(serriesOpt);

        // Called before buildScript so that a missing UUID is created and stored first. The
        // buildScript call reads getUUID().toString() directly and would throw a
        // NullPointerException on null.
        String id = getDivID(outputSettings);

        Vector<String> divIds = new Vector<String>();
        divIds.add(id);

        ScriptBuilder builder = new ScriptBuilder();
        builder.setDataVar(dataVarName, dataStr);
        builder.setCustomRenderFunction(getCustomRenderFunction());
        result += builder.buildScript(echartoption, divIds, outputSettings.isRequireJS(), outputSettings.getHtmlAssetsRootUrl(), outputSettings.getUUID().toString().replace("-", "_"));

        String div = "<div id=\"" + id + "\" style=\"width: " + outputSettings.getImageSizeX() + "px;";
        div += "height:" + outputSettings.getImageSizeY() + "px;";
        div += "\"></div>\n";

        return div + result;
    }

    protected String getDataVarString(Double[] stats) {
        String dataStr = "";
        Double[] xValues = null;
        Double[] freqs = null;

        // Typed arrays take precedence over their JSON forms, and a JSON frequency array is used
        // only when it is non-empty. When neither source exists, the value stays null and is
        // passed on as null.
        if (valuesArray != null) {
            xValues = valuesArray.asDoubleArray();
        } else if (residualJsonArray != null) {
            xValues = DataHelper.jsonArrayToDoubleValuesArray(residualJsonArray);
        }
        if (frequencyArray != null) {
            freqs = frequencyArray.asDoubleArray();
        } else if (frequencyJsonArray != null && frequencyJsonArray.size() > 0) {
            freqs = DataHelper.jsonArrayToDoubleValuesArray(frequencyJsonArray);
        }

        dataStr = getHistogramDataString(xValues, freqs, stats);

        return dataStr;
    }

    protected String getDivID(OutputSettingBase outputSettings){
        // must have consistent id name as browser requires uq name
        UUID uuid = outputSettings.getUUID();
        // Saving the new UUID on the settings keeps the id the same on repeated calls and matches
        // the UUID read later for the script.
        if (uuid == null) {
            uuid = UUID.randomUUID();
            outputSettings.setUUID(uuid);
        }

        return "ResidualHistogram_" + uuid.toString().replace("-", "_") + "_HTML";
    }
}
