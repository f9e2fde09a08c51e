/*
 * Turns the categorical targets of a simulation-evaluation XML into an HTML block of ECharts
 * histograms showing predicted category probabilities. extract must run first: it groups each
 * target's histograms by iteration number, collects the distinct category labels and localizes the
 * labels. generateJSONObject and generateHTML then read that shared state. The HTML has one
 * stacked chart per category, and each iteration gets its own JavaScript data variable. When there
 * are several iterations, a dropdown lets the page switch between those variables.
 */
package com.qualara.ac.output.generic.output.simeval;

import com.ibm.json.java.JSONObject;
import com.ibm.wml.echartbuilder.ChartOptions;
import com.ibm.wml.echartbuilder.ScriptBuilder;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.generic.output.data.GenericLocalizationProcessor;
import com.qualara.ac.output.generic.output.simeval.HistogramParserUtil.HistogramData;
import com.qualara.ac.output.xmldata.simuevalxml.CategoricalTarget;
import com.qualara.ac.output.xmldata.simuevalxml.Histogram;
import com.qualara.ac.output.xmldata.simuevalxml.Histograms;
import com.qualara.ac.output.xmldata.simuevalxml.SimuEvalXML;
import com.qualara.ac.output.xmldata.statxml.common.Array;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.ac.outputcommon.output.HistogramBase;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

public class PredictedCategoryProbabilitiesChart implements GeneratorBase {
    private DecimalFormat mFormatter = new DecimalFormat(".00");

    private String mTarget = null;
    /**
     * Becomes true only when extract finds at least one iteration, a data list for every recorded
     * iteration and at least one category; validate and generateJSONObject are gated on it.
     */
    private Boolean mSuccess = false;

    /**
     * Keyed by iteration number; each value holds that iteration's histogram data in XML order. A
     * repeated iteration number replaces the earlier entry, which makes this map smaller than
     * mIterations and fails the check in extract.
     */
    private Hashtable<Integer, ArrayList<HistogramData>> mCatsAndData;
    /**
     * Iteration numbers in the order met, duplicates included; this order drives the data
     * variables and the dropdown options.
     */
    private ArrayList<Integer> mIterations;
    /**
     * Distinct category labels in first-seen order across all iterations; a label's position is
     * its index in every iteration's data array and the order of the chart divs.
     */
    private ArrayList<String> mCategories;
    private String mXLabel;
    private String mYLabel;
    private String mTooltipCat;
    private String mIterStr;
    private String mChooseIterationDropDownLabel;

    public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer)
            throws OutputMessageException {
        SimuEvalXML simeval = (SimuEvalXML) inputContainer.getContainerWithoutException(ContainerType.SIMEVAL_XML);

        if ((null != simeval) && (null != simeval.getModels()) &&
                (null != simeval.getModels().getTargets())) {
            List<CategoricalTarget> catTargets = simeval.getModels().getTargets().getCategoricalTarget();
            if (null != catTargets && catTargets.size() > 0) {
                // Recreated on each successful parse so data from an earlier call is not mixed in.
                mIterations = new ArrayList<Integer>();
                mCategories = new ArrayList<String>();
                mCatsAndData = new Hashtable<Integer, ArrayList<HistogramParserUtil.HistogramData>>();

                HistogramParserUtil parserUtil = new HistogramParserUtil();
                for (CategoricalTarget catTarget : catTargets) {
                    mTarget = catTarget.getName();
                    Integer iteration = catTarget.getIteration();
                    // A missing iteration number is accepted only for a lone target, which is
                    // treated as iteration 1; with several targets there is no key to separate
                    // them, so extract gives up at once.
                    if (iteration == null) {
                        if (catTargets.size() == 1) {
                            iteration = new Integer(1);
                        } else {
                            return false;
                        }

                    }
                    Histograms histograms = catTarget.getHistograms();

                    // A target without histograms adds no iteration at all.
                    if (null != histograms) {
                        // Recorded before the histogram list is checked, so a null list leaves an
                        // iteration with no map entry, and the size check below then fails.
                        mIterations.add(iteration);

                        ArrayList<HistogramData> catList = new ArrayList<HistogramData>();
                        List<Histogram> cats = histograms.getHistogramList();
                        if (null != cats) {
                            for (Histogram cat : cats) {
                                HistogramData catdata = parserUtil.getData(cat);
                                String catValue = catdata.getCategory();
                                catList.add(catdata);
                                if (!mCategories.contains(catValue)) {
                                    mCategories.add(catValue);
                                }
                            }
                            mCatsAndData.put(iteration, catList);
                        }
                    }
                }
                // Example: targets with iterations 1, 2, 2 give three recorded iterations but only
                // two map keys, so success is not set.
                if (mIterations.size() > 0 && mCatsAndData.size() == mIterations.size()) {
                    if (mCategories.size() > 0) {
                        mSuccess = true;
                        // The client locale is parsed as a language tag; the labels are localized
                        // once here and reused by generateHTML.
                        LocalizationProcessorBase localizationProcessor = new GenericLocalizationProcessor(Locale.forLanguageTag(outputSettings.getClientLocale()));
                        mXLabel = localizationProcessor.process("predicted_prob");
                        mYLabel = localizationProcessor.process("Percent");
                        mTooltipCat = localizationProcessor.process("Category");
                        mIterStr = localizationProcessor.process("Iteration");
                        mChooseIterationDropDownLabel = localizationProcessor.process("ChooseIteration");
                    }
                }
            }
        }
        return mSuccess;
    }

    @Override
    public Boolean validate() {
        return mSuccess;
    }

    @Override
    public NodeBase generate(OutputSettingBase outputSettings) {
        return null;
    }

    @Override
    public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
        // Returns null when extract did not succeed, because generateHTML needs the parsed fields.
        if (!mSuccess)
            return null;
        LocalizationProcessorBase localizationProcessor = new GenericLocalizationProcessor(Locale.forLanguageTag(outputSettings.getClientLocale()));

        String result = this.generateHTML(outputSettings);
        JSONObject obj = new JSONObject();

        // The key joins the prefix with the simple class name, giving
        // "chart.PredictedCategoryProbabilitiesChart".
        obj.put("chart." + PredictedCategoryProbabilitiesChart.class.getSimpleName(), result);
        obj.put("title", localizationProcessor.process("predicted_prob"));
        obj.put("description", localizationProcessor.process("PredictedProbability_description"));
        return obj;
    }

    protected String generateHTML(OutputSettingBase outputSettings) {
        String result = "";
        ChartOptions echartoption = new ChartOptions();

        String gridOpt = "{top:'5%', left:'5%', right:'10%', bottom: '10%', containLabel: true}";
        echartoption.setGridOption(gridOpt);
        String legendStr = getLegendOpt();
        // A legend only helps when several iterations share the charts.
        if (mIterations.size() > 1) {
            echartoption.setLegendOption(legendStr);
        }

        int nameFontSize = 15;
        int labelSize = 12;
        int gapx = 35;
        int gapy = 40;

        // X axis spans probability 0 to 1 in ten steps; the y axis below spans 0 to 100 percent in
        // five steps.
        String xAxis = " {type: 'value', name: '" + this.mXLabel.toUpperCase() + "',"
                + " nameLocation: 'center', nameGap: " + gapx + ", nameTextStyle:{fontSize: " + nameFontSize + ","
                + " fontWeight: 'bold', fontFamily: '" + ChartOptions.getFontFamily() + "'},"
                + "min:  0.0, max: 1.0, splitNumber: 10,"
                + " axisTick:{ show: true, length: 2}, axisLabel:{show: true, fontSize:" + labelSize + ","
                + " fontFamily: '" + ChartOptions.getFontFamily() + "'}, splitLine: {show: false}}";
        echartoption.setXaxisOption(xAxis);

        String yAxis = " {type: 'value', name: '" + this.mYLabel.toUpperCase() + "',"
                + " nameLocation: 'center', nameGap: " + gapy + ", nameTextStyle:{fontSize: " + nameFontSize + ","
                + " fontWeight: 'bold', fontFamily: '" + ChartOptions.getFontFamily() + "'},"
                + " min:  0.0, max: 100.0, splitNumber: 5,"
                + " axisTick:{ show: true, length: 2}, axisLabel:{show: true, fontSize: " + labelSize + ","
                + " formatter: '{value}%', fontFamily: '" + ChartOptions.getFontFamily() + "'}, splitLine: {show: false},"
                + " axisLine:{show: true, onZero: false}}";

        echartoption.setYaxisOption(yAxis);

        // The formatter HTML-escapes the series name in the browser because category names come
        // from data. It reads positions 3 and 2 of each data item, so it depends on the item
        // layout written by HistogramBase.getHistogramDataString.
        String tooltip = "{backgroundColor: '#f5f7fa', borderColor: '#aeaeae', borderWidth: 1, textStyle:{color: '#152935', fontSize: 12, fontFamily: '" + ChartOptions.getFontFamily() + "'}, "
                + "formatter: function (params) { return \"<b>" + this.mTooltipCat + "</b>: \" + String(params.seriesName).replace(/&/g, '&amp;').replace(/</g, '&lt;').replace(/>/g, '&gt;').replace(/\"/g, '&quot;') + \"<br><b>"
                + this.mXLabel + "</b>: \" + params.value[3] + \"<br><b>\" + \"" + this.mYLabel + ":</b> \" + params.value[2] + \"%\";}}";
        echartoption.setTooltipOption(tooltip);
        echartoption.setUseAnimation(false);

        String barcolor = ChartOptions.getColor(outputSettings.getChartStyle());

        echartoption.setSeriesOption("{type: 'custom', color:'" + barcolor + "', renderItem: renderHistogram, label: {normal: {show: false}}}");

        Vector<String> divIds = new Vector<String>();
        Vector<String> dataVarNames = new Vector<String>();

        ScriptBuilder builder = new ScriptBuilder();
        // One height is shared by every category chart, so the charts split the configured image
        // height.
        int chartHeight = getChartHeight(outputSettings.getImageSizeY());
        String divs = "<div style=\"display: block\">\n";

        builder.setCustomRenderFunction(HistogramBase.getCustomRenderFunction());

        // Each iteration becomes one JavaScript array with one element per category, in
        // mCategories order.
        for (int iter = 0; iter < this.mIterations.size(); iter++) {
            Integer iteration = this.mIterations.get(iter);
            String dataVarName = ChartOptions.getUniqueID(outputSettings, "dataPCPC_" + iteration, "");
            dataVarNames.add(dataVarName);
            String dataString = "[";

            for (int c = 0; c < mCategories.size(); c++) {
                String cate = mCategories.get(c);

                boolean isLast = (c == mCategories.size() - 1);
                int h = chartHeight;
                if (isLast) {
                    // The last chart alone shows x-axis ticks and labels and a larger bottom grid,
                    // so it gets 40 extra pixels.
                    h += 40;
                }
                // Divs and override options are created only on the first pass, so each category
                // has one div. Its override points at the first iteration's variable, and the
                // dropdown swaps in others.
                if (iter == 0) {
                    String id = ChartOptions.getUniqueID(outputSettings, "PredictedCategoryProbabilitiesChart_" + cate, "_HTML");
                    divIds.add(id);
                    divs += "<div id=\"" + id + "\" style=\"width: " + outputSettings.getImageSizeX() + "px;height:" + h + "px;\"></div>\n";
                    echartoption.addOverrideOption(id, getOverideOption(dataVarName, cate, c, isLast));
                }

                // An empty string comes back for a category absent from this iteration, leaving an
                // empty slot so later categories keep their index.
                dataString += getDataString(iteration, cate);
                if (c < mCategories.size() - 1) {
                    dataString += ",\n";
                }
            }
            dataString += "]";
            builder.addOneDataVar(dataVarName, dataString);
        }

        // Dashes are swapped for underscores so the UUID can form part of script identifiers.
        String uuid = outputSettings.getUUID().toString().replace("-", "_");
        if (mIterations.size() > 1) {
            echartoption.setLegendOption(legendStr);
            // The dropdown markup is placed before the chart divs.
            result += this.createClusterOnDropDown(uuid, divIds, dataVarNames);
        }
        divs += "</div>\n";
        result += divs;
        result += builder.buildScript(echartoption, divIds,
                outputSettings.isRequireJS(), outputSettings.getHtmlAssetsRootUrl(), uuid);

        return result;
    }

    /**
     * Example: a 600-pixel image with 4 categories gives 150 per chart; with 8 categories the 75
     * is raised to the 120 minimum.
     */
    private int getChartHeight(int imageY) {
        double origY = imageY;
        int height = (int) Math.round(origY / this.mCategories.size());

        if (height < 120) {
            height = 120;
        }

        return height;
    }

    /**
     * dataVarIndex picks this category's element from the iteration array. Only the last chart
     * keeps the x-axis ticks and labels, so stacked charts share one visible axis.
     */
    private String getOverideOption(String dataVarName, String catName, int dataVarIndex, boolean isLast) {
        String result = "{";
        result += "series:[{name:'" + escapeJsString(catName) + "', data:" + dataVarName + "[" + dataVarIndex + "]}], ";
        if (!isLast) {
            result += "xAxis:{axisTick:{show:false}, axisLabel:{show: false}}";
        } else {
            result += "xAxis:{axisTick:{show:true}, axisLabel:{show: true}}, grid:{bottom: '25%'}";
        }
        result += "}";

        return result;
    }

    /**
     * Uses the first entry whose category matches; the map entry must exist for the iteration,
     * which extract's success check ensures.
     */
    private String getDataString(Integer interation, String category) {
        ArrayList<HistogramData> oneIter = mCatsAndData.get(interation);
        List<Double> xValuesList = null;
        List<Double> freqValuesList = null;
        // get histogram data for current category
        for (int i = 0; i < oneIter.size(); i++) {
            HistogramData dataForCat = oneIter.get(i);
            String catLabel = dataForCat.getCategory();
            if (catLabel.equals(category)) {
                xValuesList = dataForCat.getObserved();
                freqValuesList = dataForCat.getFrequency();
                break;
            }
        }

        if (xValuesList != null && freqValuesList != null) {
            Double[] xValues = xValuesList.toArray(new Double[xValuesList.size()]);
            Double[] freqValues = freqValuesList.toArray(new Double[freqValuesList.size()]);

            // Frequencies are summed and passed along as the total; for example, frequencies 2, 3
            // and 5 give 10.0.
            double sumOfFreq = 0.0;
            for (double freq : freqValues) {
                sumOfFreq += freq;
            }

            return HistogramBase.getHistogramDataString(xValues, freqValues, sumOfFreq, null, 10);
        }

        return "";
    }

    /**
     * One legend entry per category, with no icon; selectedMode false means clicking an entry does
     * not hide a series. Names are escaped to sit inside single-quoted literals.
     */
    private String getLegendOpt() {
        String legendData = "";
        for (int i = 0; i < mCategories.size(); i++) {
            legendData = legendData + "{name:'" + escapeJsString(mCategories.get(i)) + "', icon:'none'}";
            if (i < mCategories.size()) {
                legendData += ",";
            }
        }

        String legendOpt = "{show: true, selectedMode: false, orient:'vertical', left:'88%', top: 40, itemWidth: 12, itemHeight: 12, textStyle:{fontSize: 14, fontFamily:'" + ChartOptions.getFontFamily() + "'}, "
                + "tooltip:{show: true}, data:[" + legendData + "]}";

        return legendOpt;
    }

    /**
     * Builds a select with one option per iteration, the first one preselected. On change it calls
     * SimEvalChart.showIterationForPCPC with the select id, the div id list and the data variable
     * list.
     */
    private String createClusterOnDropDown(String uuid, Vector<String> einstanceIDs, Vector<String> dataVarArray) {
        String dropDownID = "PCPC_" + uuid;
        String selectID = "PCPC_LIST_" + uuid;
        String einstanceArray = getStringFromArray(einstanceIDs);
        String datavarArrayStr = getStringFromArray(dataVarArray);

        String result = "<ul id=\"" + dropDownID + "\" class=\"mdlvr\" style=\"width: 250px; margin-top: -10px;\">\n"
                + "   <p class=\"selectLabel\" style=\"margin-right: 20px; margin-top: 25px;\">" + mChooseIterationDropDownLabel + ":</p>\n"
                + "     <select id=\"" + selectID + "\" class=\"custom_select_01\" onchange=\"SimEvalChart.showIterationForPCPC('" + selectID + "', " + einstanceArray + "," + datavarArrayStr + ")\">\n";
        for (int i = 0; i < mIterations.size(); i++) {
            int iter = mIterations.get(i).intValue();
            result += "   <option ";
            if (i == 0) {
                result += "selected=\"selected\" ";
            }
            result += "value=\"" + iter + "\">" + this.mIterStr + " " + iter + "</option>\n";
        }
        result += "     </select></ul>\n";
        return result;
    }

    private static String escapeJsString(String value) {
        if (value == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char ch = value.charAt(i);
            if (ch == '\\' || ch == '\'' || ch == '"' || ch == '<' || ch == '>' || ch == '&'
                    || ch < 0x20 || ch == 0x2028 || ch == 0x2029) {
                sb.append(String.format("\\u%04x", (int) ch));
            } else {
                sb.append(ch);
            }
        }
        return sb.toString();
    }

    /**
     * Joins entries with commas inside brackets without quoting them, so they read as JavaScript
     * expressions. For example, entries a and b give [a,b], and an empty vector gives [].
     */
    private String getStringFromArray(Vector<String> array) {
        String einstanceArray = "[";

        int count = 0;
        for (String id : array) {
            einstanceArray += id;
            if (count < array.size() - 1) {
                einstanceArray += ",";
            }
            count++;
        }
        einstanceArray += "]";
        return einstanceArray;
    }

    private String getCatValue(String description) {
        String result = description;

        int index = result.indexOf("Category:");
        if (index == 0) {
            result = result.substring("Category:".length());
        }

        return result;
    }

    private List<Double> mergeArray(Array first, Array second) {
        if (second == null || second.getN().intValue() == 0) return first.asDoubleListArray();

        List<Double> alist = first.asDoubleListArray();
        List<Double> blist = second.asDoubleListArray();

        alist.addAll(blist);

        return alist;
    }

    @Override
    public void setInstance(String meta) {
    }

    @Override
    public String getItemId() {
        return "PredictedCategory";
    }
}
