/*
 * Draws a scatter chart of residuals against predicted values as HTML plus an echart script,
 * returned in a JSON object under the key chart.ResidualsByPredictedChart. generateHTML first sets
 * the localized axis titles. It then calls getDataArrayString, which serializes the inherited
 * predicted, residual and frequency lists into a nested JavaScript array. The same call fills a
 * five-slot range array with padded axis bounds and the largest frequency. The bounds feed the
 * axis options, and the largest frequency scales a bubble series. Zoom controls and a toolbox are
 * added unless the settings' leaderboard build flag is set, and generate returns null so only the
 * JSON path produces output.
 */
package com.qualara.ac.outputcommon.output;

import com.ibm.json.java.JSONObject;
import com.ibm.wml.echartbuilder.ChartOptions;
import com.ibm.wml.echartbuilder.ScriptBuilder;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Vector;

public class ResidualsByPredictedChart extends ResidualsByPredictedJS {

    /**
     * The pattern .### writes at most three decimals and no leading zero below one, so 0.0034
     * becomes .003. Double.parseDouble accepts that form. A single instance serves every call on
     * this object.
     */
    private DecimalFormat mNumFormatter = new DecimalFormat(".###", DecimalFormatSymbols.getInstance(Locale.ROOT));

    @Override
    public NodeBase generate(OutputSettingBase outputSettings) {
        return null;
    }

    @SuppressWarnings("unchecked")
    @Override
    public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
        LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());
        String result = generateHTML(outputSettings);
        JSONObject obj = new JSONObject();
        obj.put("chart.ResidualsByPredictedChart", result);
        obj.put("title", localizationProcessor.process("Residuals_By_Predicted"));
        obj.put("description", localizationProcessor.process("Residuals_By_Predicted_Description"));
        return obj;
    }

    public String generateHTML(OutputSettingBase outputSettings) {
        LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());
        // These inherited fields are overwritten on every call, so titles set earlier are replaced
        // by the localized Residual and Predicted text.
        yAxisTitle = localizationProcessor.process("Residual");
        xAxisTitle = localizationProcessor.process("Predicted");
        String result = "";
        double[] xyrange = new double[5];
        // xyrange receives x min, x max, y min, y max and the largest frequency, in that order. It
        // must be filled before the axis and series strings read it.
        String dataArrayStr = getDataArrayString(xyrange);
        double maxFreq = xyrange[4];
        ChartOptions echartoption = new ChartOptions();

        String fontColor = "color:\'" + ChartOptions.getFontColor(outputSettings.getChartStyle()) + "\'";

        // The leaderboard build flag turns off the zoom controls and toolbox and selects the
        // tighter grid.
        boolean showZoom = !outputSettings.getBuildForAutoAILeaderboardFlag();

        JSONObject sizeObj = calculateLabelFontSize(outputSettings);
        int namefontSize = ((Number) sizeObj.get("nameFontSize")).intValue();
        int labelFontSize = ((Number) sizeObj.get("labelFontSize")).intValue();
        int gap = ((Number) sizeObj.get("gap")).intValue();
        // xGap keeps the original gap, so only the y axis name moves outward when zoom is shown.
        // With zoom the y gap becomes 55 while the x gap stays 30.
        int xGap = gap;
        int dotSize = ((Number) sizeObj.get("dotSize")).intValue();
        String frequency = localizationProcessor.process("Frequency");
        String titleDiv = "";

        String gridOpt = "";
        if (showZoom) {
            gridOpt = ChartOptions.createGridOptString(5, 5, 15, 15, true);
            gap = 55; // when zoom is shown, the value is long, we need display the whole label for y axis
        }
        else {
            int gapx = 10;
            int gapy = 20;
            int gapztop = 20;
            int gapzbottom = 30;
            gridOpt = ChartOptions.createGridOptString(gapx, gapy, gapztop, gapzbottom, false);
        }

        echartoption.setGridOption(gridOpt);

        String xAxis = " {type: \'value\', name: '" + xAxisTitle.toUpperCase() + "', " + "nameLocation: 'center', nameGap: " + xGap + ", nameTextStyle:{fontSize: " + namefontSize
                + ", fontWeight: 'bold', fontFamily: '" + ChartOptions.getFontFamily() + "'," + fontColor + "}, min:" + xyrange[0] + ", max: " + xyrange[1] + ", "
                + " axisTick:{ show: true, length: 2}, axisLabel:{show: true, fontSize: " + labelFontSize + ", fontFamily: '" + ChartOptions.getFontFamily() + "'," + fontColor + "},"
                + ChartOptions.getAxisLineColor(outputSettings.getChartStyle(), true) + "}";
        echartoption.setXaxisOption(xAxis);

        String yAxis = " {type: \'value\', name: '" + yAxisTitle.toUpperCase() + "', " + "nameLocation: 'center', nameGap: " + gap + ", nameTextStyle:{fontSize: " + namefontSize
                + ", fontWeight: 'bold', fontFamily: '" + ChartOptions.getFontFamily() + "'," + fontColor + "}, " + "min:" + xyrange[2] + ", max:  " + xyrange[3]
                + ", axisLine:{show: true, onZero: false}, " + " axisTick:{ show: true, length: 2}, axisLabel:{show: true, fontSize: " + labelFontSize + ", fontFamily: \'" + ChartOptions.getFontFamily() + "\',"
                + fontColor + "}," + ChartOptions.getAxisLineColor(outputSettings.getChartStyle(), true) + "}";
        echartoption.setYaxisOption(yAxis);

        // The formatter reads value[0], value[1] and value[2], which are the predicted value,
        // residual and frequency that getDataArrayString writes for each point. It shows the first
        // two to three decimals and the count as a whole number.
        String tooltip = "{axisPointer:{type: 'cross', label:{show: true, color: '#152935', backgroundColor: '#f5f7fa', borderColor: '#aeaeae', margin: 6, borderWidth: 1}}, backgroundColor: '#f5f7fa', borderColor: '#aeaeae', borderWidth: 1,"
                + " textStyle:{color: '#152935', fontFamily: '" + ChartOptions.getFontFamily() + "'}, formatter: function (params) {"
                + " return \"<b>" + xAxisTitle + "</b>: \" + params.value[0].toFixed(3)"
                + "+ \"<br><b>\" + \"" + yAxisTitle + ":</b> \" + params.value[1].toFixed(3) + \"<br><b>\" + \"" + frequency + ":</b> \" + params.value[2].toFixed(0);}}";
        echartoption.setTooltipOption(tooltip);

        if (showZoom) {
            echartoption.setToolboxOption(ChartOptions.getDefaultToolboxOptString("91%", "ResidualsByPredictedChart"));
            String datazoom = "[" + ChartOptions.createXZoomString(0, 100, 15, 10) + ", " + ChartOptions.createYZoomString(0, 100, 15, "88%") + "]";
            echartoption.setDataZoomOption(datazoom);
        }

        echartoption.setUseAnimation(false);

        String dataVarName = ChartOptions.getUniqueID(outputSettings, "dataRBP", "");
        String seriesOption = "";
        String refColor = ChartOptions.getColor(outputSettings.getChartStyle());

        seriesOption += getSeriesOption(refColor, "RBP_DATA", dataVarName, dotSize, ObservedByPredictedChart.findRatio(maxFreq));
        echartoption.setSeriesOption(seriesOption);

        ScriptBuilder builder = new ScriptBuilder();
        builder.setDataVar(dataVarName, dataArrayStr);

        // buildScript's last argument calls getUUID().toString() directly, so a null UUID on the
        // settings throws a NullPointerException there.
        String id = ChartOptions.getUniqueID(outputSettings, "ResidualsByPredictedChart", "_HTML");

        Vector<String> divIds = new Vector<String>();
        divIds.add(id);

        result += builder.buildScript(echartoption, divIds, outputSettings.isRequireJS(), outputSettings.getHtmlAssetsRootUrl(), outputSettings.getUUID().toString().replace("-", "_"));
        String div = "<div id=\"" + id + "\" style=\"width: " + outputSettings.getImageSizeX() + "px;";
        div += "height:" + outputSettings.getImageSizeY() + "px;";
        div += "\"></div>\n";

        return titleDiv + div + result;
    }

    /**
     * Emits two scatter series over the same points. One has a fixed dot size; the other is a
     * semi-transparent layer whose symbol size is dotSize plus frequency times ratio. Both read
     * dataVarName[0] because the data string wraps the point list in one outer array.
     */
    private String getSeriesOption(String color, String seriesName, String dataVarName, int dotSize, double ratio) {
        String pointSeries = "{name:'" + seriesName + "', type: 'scatter', data:" + dataVarName + "[0], color:'" + color + "', showSymbol: true, symbolSize:" + dotSize + "}";
        String bubbleSeries = "{name:'" + seriesName + "', type: 'scatter', data:" + dataVarName + "[0], color:'" + color + "', showSymbol: true, "
                + "symbolSize: function (data) {return " + dotSize + " +  data[2]* " + ratio + ";}, itemStyle:{ opacity: 0.4}}";
        pointSeries = pointSeries + ", " + bubbleSeries;
        return pointSeries;
    }

    public String getDataArrayString(double[] xyrange) {
        String result = "[";
        int index = 0;
        // Starting at the opposite extremes lets the first point set every bound. With no points,
        // none of them are replaced.
        double predictemin = Double.MAX_VALUE, predictemax = -Double.MAX_VALUE, residualmin = Double.MAX_VALUE, residualmax = -Double.MAX_VALUE;
        double maxFreq = 0;
        String realData = "[";
        // Residuals and frequencies are read at the same index as the predicted values, so both
        // lists must be at least as long as predictedValues.
        for (index = 0; index < predictedValues.size(); index++) {
            realData = realData + "[" + predictedValues.get(index) + "," + residuals.get(index) + "," + frequencies.get(index) + "]";

            // intValue truncates, so a frequency of 3.7 counts as 3 toward the maximum that scales
            // the bubble sizes.
            if (frequencies.get(index).intValue() > maxFreq) {
                maxFreq = frequencies.get(index).intValue();
            }

            if (index < predictedValues.size() - 1) {
                realData = realData + ",";
            }

            // Adds a line break after points 0, 5, 10 and so on, placed after the separating
            // comma. It does not change the array contents.
            if (index % 5 == 0)
                realData = realData + "\n";

            if (predictemin > predictedValues.get(index).doubleValue())
                predictemin = predictedValues.get(index).doubleValue();
            if (predictemax < predictedValues.get(index).doubleValue())
                predictemax = predictedValues.get(index).doubleValue();
            if (residualmin > residuals.get(index).doubleValue())
                residualmin = residuals.get(index).doubleValue();
            if (residualmax < residuals.get(index).doubleValue())
                residualmax = residuals.get(index).doubleValue();
        }
        realData = realData + "] \n";

        // Each bound is padded by one tenth of its span. For example, predicted values from 2.0 to
        // 7.0 give oneTenth 0.5, and getAdjustedValue then yields floor(1.5) = 1 and ceil(7.5) =
        // 8.
        double diff = Math.abs(predictemax - predictemin);
        double oneTenth = diff / 10;

        // in case the scatter plot is just like the following example, we will limit the plot between 48.5 and 49.5
        //      49.5 |
        //         49|o
        //      48.5 |
        //           ------
        //          48 49
        if (Math.round(predictemin) == Math.round(predictemax) && Math.abs(predictemin) >= 1 && Math.abs(predictemax) >= 1) {
            // Needed because a lone value such as 49 has zero span and would otherwise get
            // floor(49) = ceil(49) = 49, a zero-width axis. Values under 1 in magnitude take the
            // other branch.
            predictemin = Math.round(predictemin) - 0.5;
            predictemax = Math.round(predictemax) + 0.5;
        }
        else {
            predictemin = getAdjustedValue(predictemin, oneTenth, false);
            predictemax = getAdjustedValue(predictemax, oneTenth, true);
        }

        diff = Math.abs(residualmax - residualmin);
        oneTenth = diff / 10;

        // Same rule for the residual axis, using the residual span for the padding.
        if (Math.round(residualmin) == Math.round(residualmax) && Math.abs(residualmin) >= 1 && Math.abs(residualmax) >= 1) {
            residualmin = Math.round(residualmin) - 0.5;
            residualmax = Math.round(residualmax) + 0.5;
        }
        else {
            residualmin = getAdjustedValue(residualmin, oneTenth, false);
            residualmax = getAdjustedValue(residualmax, oneTenth, true);
        }

        xyrange[0] = predictemin;
        xyrange[1] = predictemax;
        xyrange[2] = residualmin;
        xyrange[3] = residualmax;
        xyrange[4] = maxFreq;

        result += realData;
        result += "]";

        return result;
    }

    /**
     * Widens a bound by one tenth of the data span, then rounds outward to a precision set by the
     * bound's size. For example, 0.34 − 0.05 = 0.29 becomes 0.2, and 12.3 + 1.1 becomes 14.
     */
    private double getAdjustedValue(double orig, double oneTenth, boolean plus) {
        double newNum = 0.0;
        double result = 0.0;
        if (plus)
            newNum = orig + oneTenth;
        else
            newNum = orig - oneTenth;

        // The precision is picked from the original bound, not the padded one. A bound of 0.95
        // padded up to 1.15 is still rounded at one decimal, giving ceil(11.5) / 10 = 1.2.
        if (Math.abs(orig) >= 1)
            result = plus ? Math.ceil(newNum) : Math.floor(newNum);
        else if (Math.abs(orig) > 0.1) {
            // Rounds outward to one decimal, so the bound stays outside the data.
            result = (plus ? Math.ceil(newNum * 10) : Math.floor(newNum * 10)) / 10.0;
        }
        else if (Math.abs(orig) > 0.01) {
            // For example, a lower bound of 0.05 with oneTenth 0.004 gives 0.046, and floor(4.6) /
            // 100 = 0.04.
            result = (plus ? Math.ceil(newNum * 100) : Math.floor(newNum * 100)) / 100.0;
        }
        else {
            // ".###" keeps three decimals for very small bounds; the formatter's fixed symbols
            // write a '.' decimal point, so parsing its output works in any locale.
            result = Double.parseDouble(mNumFormatter.format(newNum));
        }
        return result;
    }

    /**
     * Returns the same sizes on every call. generateHTML reads each key back through Number, so
     * the keys here must match those lookups.
     */
    @SuppressWarnings("unchecked")
    private JSONObject calculateLabelFontSize(OutputSettingBase outputSettings) {
        int nameFontSize = 15;
        int labelFontSize = 10;
        int gap = 30;
        int dotSize = 6;

        JSONObject result = new JSONObject();

        result.put("nameFontSize", nameFontSize);
        result.put("labelFontSize", labelFontSize);
        result.put("gap", gap);
        result.put("dotSize", dotSize);

        return result;
    }
}
