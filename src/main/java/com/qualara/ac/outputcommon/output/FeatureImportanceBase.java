/*
 * Builds the Feature Importance output: a JSON object whose chart entry holds either ECharts
 * markup for a horizontal bar chart of predictor importances or a localized warning table.
 * generateJSONObject chooses between the two, and generateHTML assembles axis, tooltip, zoom,
 * toolbox and series options as JavaScript text in a ChartOptions, then hands them to
 * ScriptBuilder. Each bar's data entry comes from getOneFeature as an array: importance first,
 * then display name, then tooltip name, then optional [label, value] pairs for transformer details
 * and statistics taken from the inherited mPredictorInformation. The tooltip formatter script
 * reads those same array positions, so the entry layout and the formatter must change together.
 * The inherited predictorImportances and predictorNames are read in parallel by index.
 */
package com.qualara.ac.outputcommon.output;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.wml.echartbuilder.ChartOptions;
import com.ibm.wml.echartbuilder.ScriptBuilder;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;
import com.qualara.ac.outputcommon.data.json.Transformation;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Vector;

/**
 * Reads the importance lists, warning key and predictor information held by PredictorImportanceJS
 * and renders them only through the JSON path.
 */
public class FeatureImportanceBase extends PredictorImportanceJS {

    private final static String DISPLAYVALUE = "displayValue";
    /**
     * Shared formatter for statistic values: always exactly three decimals and no grouping, e.g.
     * 3333.0012 gives 3333.001, and because the integer digits are all optional, 0.5 gives .500.
     */
    private static final DecimalFormat df3 = new DecimalFormat("######.000");
    /**
     * Name length at which the tooltip script starts wrapping the feature name onto a second line.
     */
    private static final int MAX_FEATURE_LENGTH = 50;

    public FeatureImportanceBase() {
        super();
    }

    @Override
    public NodeBase generate(OutputSettingBase outputSettings) {
        // No node tree is built here; this class produces output only through generateJSONObject.
        return null;
    }

    @Override
    public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
        final LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());

        final JSONObject obj = new JSONObject();

        // checkPIValue runs before warningMsgKey is read. An empty key renders the chart; any
        // other key is localized and shown in a warning table in place of the chart.
        checkPIValue();
        String result = "";
        if (warningMsgKey.length()==0) {
            result = generateHTML(outputSettings);
        } else {
            String message = localizationProcessor.process(warningMsgKey);
            String warning = localizationProcessor.process("IDS_WARNING");
            com.ibm.wml.echartbuilder.ScriptBuilder builder = new com.ibm.wml.echartbuilder.ScriptBuilder();

            // Hyphens in the UUID become underscores, the same form generateHTML passes to
            // ScriptBuilder and uses in the tooltip table id.
            result = builder.createWarningsTable(warning, message,
                    outputSettings.getUUID().toString().replaceAll("-", "_"), "FeatureImportance", "0");
        }
        // The chart entry is set on both paths and can be an empty string when generateHTML
        // declines to draw because the image is too short.
        obj.put("chart.FeatureImportance", result);
        obj.put("title", localizationProcessor.process("Feature_Importance"));

        String featureImportanceTooltipKey = "Feature_Importance_Description";
        // The null check comes first, so a missing caller token keeps the default description.
        // Only the exact token "auto_ml" selects the AutoAI wording.
        if (null != outputSettings.getCallerToken() && outputSettings.getCallerToken().equals("auto_ml")
        ) {
            featureImportanceTooltipKey = "Feature_Importance_AutoAI_Description";
        }

        obj.put("description", localizationProcessor.process(featureImportanceTooltipKey));

        return obj;
    }

    public String generateHTML(OutputSettingBase outputSettings) {

        final LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());
        String result = "";

        // Set proper image Height
        int heightFromSettings = outputSettings.getImageSizeY();
        // At a height of 120 px or less, an empty string is returned with no warning, so the
        // caller's chart entry is blank.
        if (heightFromSettings <= 120 ) {  // too short to display
            return result;
        }

        ChartOptions echartoption = new ChartOptions();
        // Determine how many features to show
        int numToShow = outputSettings.getBuildForAutoAILeaderboardFlag()? 5 : predictorImportances.size();
        if (predictorImportances.size() < numToShow) {
            numToShow = predictorImportances.size();
        }

        String xLabel = localizationProcessor.process("Importance");

        String color = getBarColor(outputSettings.getChartStyle());
        // A ready-made JavaScript property fragment, spliced into several textStyle objects below.
        String fontColor = "color:'" + ChartOptions.getFontColor(outputSettings.getChartStyle()) + "'";
        echartoption.setColorOption(color);

        // set grid
        String gridOpt =  "{top:'5%', left:'2%', right:'10%', bottom: '10%', containLabel: true}";
        echartoption.setGridOption(gridOpt);

        // calculateBarWidth derives every size used later from the height and the bar count: name
        // and label font sizes here, the zoom end value, and the bar width and label font size for
        // the series.
        JSONObject paramObj = ChartOptions.calculateBarWidth(heightFromSettings, numToShow);
        int nameFontSize = ((Number)paramObj.get("nameFontSize")).intValue();
        int labelSize = ((Number)paramObj.get("labelFontSize")).intValue();
        // A smaller axis-name font moves the name closer to the axis: gap 20 below font size 15,
        // otherwise 30.
        int gap = 30;
        if (nameFontSize < 15)
            gap = 20;

        // The tick formatter strips leading zeros before a decimal point, so 0.5 is shown as ".5",
        // while "0" and "0." are left as they are.
        String tickLabelFormatter = "function (value, index) {var str = value.toString();"
                + "if( str == \"0.\" || str == \"0\"){return str;} else return str.replace(/^0+\\./, \".\");}";
        // The value axis is fixed from 0 to 1 with ten splits, giving a tick every 0.1 to match
        // importances expressed as fractions.
        String xAxis = " {type: 'value', name: '" + xLabel + "', nameLocation: 'center', nameGap: " + gap + ", "
                + "nameTextStyle:{fontSize: " + nameFontSize + ", fontFamily: '" + ChartOptions.getFontFamily() + "',"
                + fontColor
                + "},"
                + "min: 0.0, max: 1.0, splitNumber: 10, axisTick:{ show: false},"
                + " axisLabel:{show: true, fontSize:"+ labelSize + ", formatter: " + tickLabelFormatter
                + ", fontFamily: '" + ChartOptions.getFontFamily() + "'," + fontColor + "},"
                + " splitLine: {show: true, lineStyle:{type: 'dotted'}}}";

        echartoption.setXaxisOption(xAxis);
        // y axis options
        String yAxis = " { type: 'category', inverse: true, axisTick:{show: false}, splitLine: {show: false},"
                + "axisLabel:{show: true, fontSize:10, fontFamily: '" + ChartOptions.getFontFamily() + "',"+fontColor
                + ",formatter: function(value, index){ if(value.length > 20) return value.slice(0,16) + '...'; return value;}}}";

        echartoption.setYaxisOption(yAxis);

        //tooltip options
        String tooltip = "{trigger:'axis', backgroundColor: '#f5f7fa', borderColor: '#aeaeae', borderWidth: 1, "
                + "textStyle:{color: '#152935', fontSize: 10, fontFamily: '"+ ChartOptions.getFontFamily() +"'}, position: 'right'," ;
        // The tooltip object is left open after its trailing comma; getTooltipFormatter appends
        // the formatter property and the closing brace.
        tooltip += getTooltipFormatter(localizationProcessor.process("Feature"),
                outputSettings.getUUID().toString().replace("-","_"),
                localizationProcessor.process("Importance"));

        echartoption.setTooltipOption(tooltip);

        // datazoom
        int endValue = ((Number)paramObj.get("endValue")).intValue();
        // Zoom controls are added when there are more than 6 bars or calculateBarWidth returned a
        // positive endValue. The window runs from category 0 to endValue, or to 5 by default; for
        // example, 10 bars with endValue 0 get a window from 0 to 5.
        if (numToShow > 6  || endValue > 0 )  {
            int defaultShow = 5;
            String handleHeight = "80%";
            String handleSize = "5%";
            if ( endValue > 0)
                defaultShow = endValue;
            // The inside zoom scrolls on the mouse wheel instead of zooming. The slider's zoomLock
            // keeps the window size fixed, so the user can only move it along the axis.
            String datazoom ="[{type: 'inside', zoomOnMouseWheel: false, moveOnMouseWheel: true, yAxisIndex: [0], "
                    + "startValue: 0, endValue: " + defaultShow + "}, "
                    + "{type: 'slider', show: true, yAxisIndex: [0], startValue: 0, endValue:" + defaultShow + ", "
                    + "filterMode: 'empty', width: 15,height: '"+ handleHeight + "', "
                    + "handleSize: '" + handleSize + "', showDataShadow: false, "
                    + "showDetail: false, zoomLock: true, throttle: 0, left: '90%'}]";
            echartoption.setDataZoomOption(datazoom);
        }

        // dataView/savePng
        echartoption.setToolboxOption("{ show: true, orient: 'horizontal', top: 0,"
                + " right: 80, feature: {dataView:{readOnly: true, title: 'Data view', lang: ['Data view', 'Close', 'Refresh']},"
                + " saveAsImage: {title: 'Save as image', name:'FeatureImportance'}}}");

        echartoption.setUseAnimation(false);
        String piStrUnder70 = "";
        String piStrAbove70 = "";
        boolean hasUnder70 = false,
                hasAbove70 = false;

        // Splits the bars into two data strings at 0.7. A value of exactly 0.7 falls in the lower
        // group. Each entry is followed by a comma that is trimmed after the loop.
        for (int pi = 0; pi < numToShow; pi++) {
            double tempPI = predictorImportances.get(pi).doubleValue();
            Transformation transformation =  predictorNames.get(pi);
            String predictorName = predictorNames.get(pi).getName();

            String dataStr = getOneFeature(transformation, tempPI, outputSettings.getBuildForAutoAILeaderboardFlag(), localizationProcessor);

            if (tempPI > 0.7) {
                hasAbove70 = true;
                piStrAbove70 += dataStr + ",";
            }
            else {
                hasUnder70 = true;
                piStrUnder70 += dataStr + ",";
            }
        }

        piStrAbove70 = removeLastComma(piStrAbove70);
        piStrUnder70 = removeLastComma(piStrUnder70);

        // Picks the series layout from which groups are non-empty. With no bars at all, both flags
        // are false and getSeriesOption takes its last branch with empty data.
        echartoption.setSeriesOption(getSeriesOption(hasUnder70, hasAbove70,  piStrUnder70, piStrAbove70,
                ((Number)paramObj.get("barWidth")).intValue(), ((Number)paramObj.get("fontSize")).intValue(), outputSettings.getChartStyle()));

        // The same id is passed to ScriptBuilder and written on the div, which ties the generated
        // script to this container. The div's size comes from the image settings.
        String id = ChartOptions.getUniqueID(outputSettings, "FeatureImportance", "_HTML");
        Vector<String> divIds = new Vector<String>();
        divIds.add(id);
        ScriptBuilder builder = new ScriptBuilder();
        result += builder.buildScript(echartoption, divIds, outputSettings.isRequireJS(),
                outputSettings.getHtmlAssetsRootUrl(), outputSettings.getUUID().toString().replace("-","_"));

        String div = "<div id=\"" + id + "\" style=\"width: "
                + outputSettings.getImageSizeX() + "px;height:" + outputSettings.getImageSizeY() + "px;";

        div += "\"></div>\n";  // end of div

        // The container div is placed before the script in the returned markup.
        return div + result;
    }

    // the variable piStrUnder70: [[value, name, description], [value, name, description] ...]
    private String getSeriesOption(boolean hasUnder70, boolean hasAbove70,
                                   String piStrUnder70, String piStrAbove70,
                                   int barWidth, int fontSize, String style) {
        String seriesOptiopFirst = "{name: 'Predictor',type: 'bar',";
        String seriesOptiopMiddle = "label: {normal: {show: true, ";
        // The maximum bar width equals the computed width, so bars do not grow past what
        // calculateBarWidth chose.
        int barMaxWidth =  barWidth;
        String barCategoryGap = "50%";

        int numDecimals = 3;
        if (mMaxPIDecimals + 1 < 3 && mMaxPIDecimals > 0)
            numDecimals = mMaxPIDecimals + 1;

        String seriesOptiopSecond = "fontFamily: '" + ChartOptions.getFontFamily() + "', fontSize:" + fontSize
                + ",formatter: function(params){ return params.value[0].toFixed("+2+")}}} , barWidth: " + barWidth
                + ", barMaxWidth: " + barMaxWidth + ", barCategoryGap:'" + barCategoryGap + "', ";

        String seriesOptiop = "";

        if (hasUnder70 && hasAbove70 ) {
            seriesOptiop = seriesOptiopFirst + " barGap: '-100%'," + seriesOptiopMiddle
                    + "position: 'insideRight',color:'"+ ChartOptions.getFontColor("dark") +"'," + seriesOptiopSecond
                    + "data: [" + piStrAbove70 + "]}," + seriesOptiopFirst
                    + seriesOptiopMiddle + "position: 'right',color:'#152935', " + seriesOptiopSecond
                    + "data:[" + piStrUnder70 + "]}";
        }
        else if (hasUnder70) {
            seriesOptiop = seriesOptiopFirst + seriesOptiopMiddle + "position: 'right',color:'"+ ChartOptions.getFontColor(style) + "', "
                     + seriesOptiopSecond + "data:[" + piStrUnder70 + "]}";
        }
        else  { // only above 70
            seriesOptiop = seriesOptiopFirst + seriesOptiopMiddle + "position: 'insideRight',color:'"+ ChartOptions.getFontColor("dark") +"',"
                    + seriesOptiopSecond+ "data: [" + piStrAbove70 + "]}";
        }

        return seriesOptiop;
    }

    /*
     * generate bar color option
     *
     */
    private String getBarColor(String style) {

        // Wraps the style's single color in a one-element JavaScript array literal: a color c
        // becomes ['c'].
        String color = "['" + ChartOptions.getColor(style) + "']";

        return color;
    }

    // add datazoom for x
    private String getXZoomOption() {

        String xZoom = "{type: 'slider', show: true, xAxisIndex: [0], startValue: 0.0, endValue: 1.0,"
                + " filterMode: 'empty', showDataShadow: false, showDetail: true,"
                + " height:20, bottom:50, zoomLock: false, throttle: 0, }";

        return xZoom;
    }

    /*
     * for each feature, generate its name, value and PI
     */
    private String getOneFeature(Transformation transformation, double PI, boolean isShortTip, LocalizationProcessorBase localizationProcessor) {

        String result = "[";

        result += PI;          // the importance

        String featureName = "", toolTipName = "";
        if (transformation.isTransformation()) {
           featureName = transformation.getJsDisplayName();
           String tooltip = transformation.generateCellWithoutTooltip();

           toolTipName = transformation.getJsDisplayName();
           String transformer = ",['" + localizationProcessor.process("feature_importance_transformer") + "', '"
                   + (isShortTip && tooltip.length() > 12  ? (tooltip.substring(0,12) + "...") : tooltip ) + "']";

           result += ",'" + featureName + "', '" + toolTipName + "'";
           if (! isShortTip) {
               transformer += ",['" + localizationProcessor.process("feature_importance_transformed_column") + "', '"
                       + transformation.getOriginal(false) + "']";

               if (transformation.isJoinedFeature()) {  // If it's a joined feature
                   transformer += ",['" + localizationProcessor.process("feature_importance_join_path") + "', '"
                           + transformation.getJoinedPath() + "']";
               }
               result += transformer;
           }

        } else {  // origin name is fine
            featureName = transformation.getJsDisplayName();

            toolTipName = transformation.getJsDisplayName();
            result += ",'" + featureName + "', '" + toolTipName + "'";
        }

        // append the feature stats
        result += getFeatureStats(featureName);  //e.g. , ['mean', 3333.001], ['stddev', 1234.000]
        result += "]";

        return result;
    }

    /**
     * The axis trigger hands the formatter an array, so the script uses its first element. If the
     * tooltip name at index 2 is 50 or more characters long, it searches backward from index 49
     * for a space or underscore. When one is found at index 30 or later, the name breaks there and
     * that character is dropped; otherwise it breaks hard after 50 characters. For example, a
     * 60-character name with an underscore at index 40 gives a first line of 40 characters and a
     * second of 19.
     */
    private String getTooltipFormatter(String featureLocale, String uuid, String importance) {
        String result = "";
        String tableString = "\"<table class='mdlvr-table cell-border hover'  "
                + "style='clear: both; border-spacing: 0; text-align: left; border-collapse: collapse; border-style: none;' "
                + " id='FeatureImportanceTooltip_" + uuid + "'><tbody style='border-width: 1px; border-style: solid;' >\"";

        result += "formatter: function (params) { params = params[\"0\"]; var tipStr = " + tableString;
        // check header with length >= 50
        result += "; var fname = params.value[2]; if( fname.length >= " + (MAX_FEATURE_LENGTH + 0)
                + "){ var size50 = fname.substring(0, " + (MAX_FEATURE_LENGTH + 0) + "); var start = " + (MAX_FEATURE_LENGTH - 1 + 0)
                + "; while(start >= 0 && size50.charAt(start) != ' ' && size50.charAt(start) != '_'){ start--; }";
        //   have to make sure it at least have 30 characters in the first line
        result += " if( start < 30) { fname =  size50 + \"<br>    \" + fname.substring(" + (MAX_FEATURE_LENGTH + 0)
                + ");} else{ fname = fname.substring(0, start) + \"<br>    \" + fname.substring(start+1); }} ";

        // The first two rows are the feature name and the importance at value index 0.
        result += "tipStr += \"<tr style='border-width: 1px; border-style: solid;'><th style='border-width: 1px; font-size: 10px; padding: 5px;"
                + " border-style: solid;'>" + featureLocale + "</th><td style='border-width: 1px; font-size: 10px; padding: 5px; border-style: solid;'>\""
                + " + fname + \"</td></tr>\";  tipStr += \"<tr style='border-width: 1px; border-style: solid;'><th style='border-width: 1px;"
                + " font-size: 10px; padding: 5px; border-style: solid;'>" + importance + "</th><td style='border-width: 1px; font-size: "
                + "10px; padding: 5px; border-style: solid;'>\"+ params.value[0] + \"</td></tr>\"; var totalValues = params.value.length;";

        // from idx 3 and keep checking until reaching a null entry
        result += "  var counter = 3; while(counter < totalValues && params.value[counter] != null) { "
                + " tipStr += \"<tr style='border-width: 1px; border-style: solid;'><th style='border-width: 1px; font-size: "
                + "10px; padding: 5px; border-style: solid;'>\" + params.value[counter][0] + \"</th><td style='border-width: 1px; "
                + "font-size: 10px; padding: 5px; border-style: solid;'>\" + params.value[counter][1] + \"</td></tr>\"; counter++; }"
                + "return tipStr +  \"</tbody></table>\"; }";

        // This brace closes the tooltip object opened in generateHTML.
        result += "}";  // end of formatter

        return result;
    }

    /*
     * if a string's last char is ',', remove it
     */
    private String removeLastComma(String orig) {
        // An empty string is returned unchanged, and at most one trailing comma is removed.
        if (orig.length() > 0 && orig.endsWith(",")) {
            return orig.substring(0, orig.length()-1);
        }
        return orig;
    }

    /**
     * A missing statistic adds nothing. Otherwise the result is a pair such as , ['mean',
     * 3333.001], with the label inserted as given and the value formatted by df3.
     */
    private String getOneStat(JSONObject uStat, String stat, String statName) {
        String result = "";

        if (uStat.get(stat) != null) {
            result += ", ['" + statName + "', " + df3.format(uStat.get(stat)) + "]";
        }
        return result;
        }

    /*
     * generate numeric stats for the feature
     */
    private String getFeatureStats(String predictorName) {

        String statString = "";

        if ( mPredictorInformation != null) {
            JSONObject uStats = (JSONObject)mPredictorInformation.get("UnivariateStatistics");
            if (uStats == null) {
                return statString;
            }
            JSONObject dictionary = (JSONObject) mPredictorInformation.get("dictionary");
            JSONObject i18n = (JSONObject) mPredictorInformation.get("i18n");
            boolean continuous = true;
            JSONObject predictorDict = null;

            if (dictionary != null) {
                predictorDict = (JSONObject)dictionary.get(predictorName);
                if (predictorDict != null) {
                    String opType = (String)predictorDict.get("optype");
                    if ( null != opType && !opType.equals("continuous")) {
                        continuous = false;
                }
                }

                JSONObject uStat = null;
                if (uStats != null) {
                    uStat = (JSONObject)uStats.get(predictorName);
            }

                if (uStat == null) {
                return statString;
            }

                if (continuous && uStat.get("mean") != null) {
                    statString += getOneStat(uStat, "mean", i18n.get("mean").toString());
                    statString += getOneStat(uStat, "stddev", i18n.get("stddev").toString());
                    statString += getOneStat(uStat, "minimum", i18n.get("minimum").toString());
                    statString += getOneStat(uStat, "maximum", i18n.get("maximum").toString());

                    //include N
                    if (uStat.get("totalFreq") != null) {
                        java.text.DecimalFormat df0 = new DecimalFormat("###,###");
                        String totalFreq = df0.format(uStat.get("totalFreq"));
                        statString +=  ",['N', " + totalFreq + "]";
                }
                } else {
                    // Categorical counts live under discreteStats.counts, keyed by the category
                    // value as a string.
                    JSONObject values = null;
                    if (null != uStat.get("discreteStats")) {
                        JSONObject discreteStats = (JSONObject) uStat.get("discreteStats");
                        if (null != discreteStats.get("counts")) {
                            values = (JSONObject) discreteStats.get("counts");

                    }
                    }

                    if (values == null) {
                        return statString;
                    }

                    // The label map only decides whether display values are used at all. If any
                    // valid category has a non-empty displayValue, each category's own
                    // displayValue becomes its label, falling back to the raw value when absent.
                    HashMap<String,String> valueLabels = null;
                    if (predictorDict != null) {
                      valueLabels = getValueLables( (JSONArray)  predictorDict.get("values"));
                    }

                    JSONArray categories = null;
                    if (predictorDict != null) {
                        categories = (JSONArray) predictorDict.get("values");
                    }
                    if (categories == null) {
                        return statString;
                    }

                    java.text.DecimalFormat df2 = new DecimalFormat("#.##");

                    // Categories are emitted in dictionary order. Null entries are skipped, as are
                    // entries whose property is present and not "valid"; a missing property counts
                    // as valid here.
                    for (int catIdx = 0; catIdx < categories.size(); catIdx++ ) {
                        JSONObject cat = (JSONObject) categories.get( catIdx );

                        if (null != cat) {
                            String val = cat.get("value").toString();
                            String label = val;
                            String prop = cat.get("property") == null ? null : cat.get("property").toString();
                            boolean valid = true;
                            if (null != prop && !prop.equals("valid")) {
                                valid = false;
                            }
                            if (valid && null != val) {
                                if (null != valueLabels && valueLabels.size() > 0) {
                                    label = (String)cat.get(DISPLAYVALUE);
                                    if (null == label) {
                                        label = val;
                                    }
                                }
                                if (null != values) {
                                    Double totalFreq = null;
                                    // totalFreq is cast to Double here. When present, each row
                                    // shows the count with a percentage, e.g. 25 out of 200 gives
                                    // '25 (12.5%)'; without it, the raw count is written as a
                                    // number.
                                    if (uStat.get("totalFreq") != null) {
                                        totalFreq = (Double) uStat.get("totalFreq");
                                    }

                                    if ( null != values.get(val)) {
                                        // See if there is a frequency for that category
                                        Long countVal = getLongValueFrom(values.get(val));

                                        if (null != countVal) {
                                            // Labels pass through encodeLabel because they end up
                                            // inside a single-quoted script string that the
                                            // tooltip later writes into table markup.
                                            statString +=  ", ['" + encodeLabel(label) + "', ";
                                            if (totalFreq != null) { // generate percentage too
                                                //[['BED', '411 (35.47%)'], ['VIEW', '528 (45.57%)']]
                                                Double pct = countVal/totalFreq*100;

                                                statString += "'" + countVal + " (" + df2.format(pct) + "%)']";
                                            } else {
                                                statString += countVal + "]";
                                }
                            }
                }
        }
                        }
                    }
                }
                    }
                }
            }

        return statString;
    }

    /*
     * encode a plain text label for a single-quoted script string shown as tooltip markup
     */
    private static String encodeLabel(String text) {
        StringBuilder sb = new StringBuilder(text.length());
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                case '\\': sb.append("\\\\"); break;
                case '\n': sb.append("\\n"); break;
                case '\r': sb.append("\\r"); break;
                case '\u2028': sb.append("\\u2028"); break;
                case '\u2029': sb.append("\\u2029"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * An Integer is widened to long, and anything else is cast to Long, so another numeric type
     * such as Double throws ClassCastException.
     */
    protected long getLongValueFrom(Object jsonObj) {
        long id;

        if (jsonObj instanceof Integer) {
            id = (Integer)jsonObj; // convert to int and assign it to long
        } else {
            id = (Long)jsonObj;
        }
        return id;
    }

    /**
     * Maps each category value to its displayValue, but only for entries whose property is "valid"
     * and whose value and display value are both non-empty. A null array gives an empty map, and a
     * repeated value keeps the later display value.
     */
    private HashMap<String, String> getValueLables(JSONArray valueLabels) {

        HashMap<String, String> retval = new HashMap<String,String>();
        if(null != valueLabels) {
            String val,valueLabel;
            JSONObject value;
            for(int valIdx=0;valIdx<valueLabels.size();valIdx++) {
                value = (JSONObject) valueLabels.get(valIdx);

                if(null != value.get("property") && value.get("property").toString().equals("valid") ) {
                    val = value.get("value").toString();
                    valueLabel = (String) value.get(DISPLAYVALUE);
                    if (null != val && val.length()>0 && null != valueLabel && valueLabel.length() > 0 ) {
                        retval.put(val, value.get(DISPLAYVALUE).toString());
                    }
                }
            }
        }

        return retval;
    }



}
