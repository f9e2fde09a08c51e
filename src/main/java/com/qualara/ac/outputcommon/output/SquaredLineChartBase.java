/*
 * Builds the HTML and ECharts script for a square line chart whose axes both run from 0 to 1, such
 * as ROC or precision-recall curves, and computes precision and F1 arrays for such curves.
 * generateHTML sizes everything from the shorter image side and gets fonts and spacing from
 * calculateLabelFontSize. It then assembles grid, axis, tooltip, toolbox, zoom, legend and series
 * option strings into a ChartOptions. Each series reads its points as dataVarName[index], and
 * ScriptBuilder binds that variable to the caller's data array string, so the series order must
 * match the layout of that array. calculatePrecision and calculateF1Measures are pure array
 * helpers that produce the values such a chart plots.
 */
package com.qualara.ac.outputcommon.output;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.wml.echartbuilder.ChartOptions;
import com.ibm.wml.echartbuilder.ScriptBuilder;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.xmldata.pmml.common.Array;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;
import com.qualara.ac.outputcommon.model.HTMLBuilder;
import com.qualara.ac.outputcommon.util.LegendColorUtil;
import com.qualara.ac.outputcommon.util.StringHandler;

import java.util.Arrays;
import java.util.List;
import java.util.Vector;

public class SquaredLineChartBase {

  /**
   * Single-line variant with no class labels: one dataset, named "HIGH", drawn in the chart-style
   * colour, with no legend.
   */
  public static String generateHTML(OutputSettingBase outputSettings, String className, String dataVarPrefix, String dataArrayStr, String xlabelShort, String ylabelShort, String xLabelFull, String yLabelFull, String titleKey, boolean hasRefline, int dataArraySize) {
    return generateHTML(outputSettings, className, dataVarPrefix, dataArrayStr, 1, xlabelShort, ylabelShort, xLabelFull, yLabelFull, titleKey, null, hasRefline, dataArraySize);
  }
  
  /**
   * Returns the title div, then a square chart div, then the script; the result is an empty string
   * when the shorter image side is 120 or less. dataArrayStr must be a JavaScript array literal
   * whose elements line up with the series indexes chosen below.
   */
  public static String generateHTML(OutputSettingBase outputSettings, String className, String dataVarPrefix, String dataArrayStr, int numLines, String xlabelShort, String ylabelShort, String xLabelFull, String yLabelFull, String titleKey, String[] multiClassLabels, boolean hasRefline, int dataArraySize) {
    LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());
    String result = "";

    //===== data preparation =====//
    boolean needLegend = false;
    
    // The chart is drawn as a square whose side is the shorter of the two image dimensions.
    int smallerSize = outputSettings.getImageSizeY() > outputSettings.getImageSizeX() ? outputSettings.getImageSizeX() : outputSettings.getImageSizeY();

    if( smallerSize <= 120 ) {
      return result;
    }
    //=== data setup ===//
    int numSets = 1;
    // A legend is only needed when there are at least two class labels.
    if( multiClassLabels != null && multiClassLabels.length > 1 )
      numSets = multiClassLabels.length;

    if( numSets > 1 )
      needLegend = true;
    
    ChartOptions echartoption = new ChartOptions();
    String fontColor = "color:'" + ChartOptions.getFontColor(outputSettings.getChartStyle()) + "'";
    // Leaderboard builds get no title, toolbox, data zoom or size-dependent grid.
    boolean showZoom = !outputSettings.getBuildForAutoAILeaderboardFlag();

    //=======get proper font size to fit more page size smallest is 240x240=============//
    JSONObject sizeObj = calculateLabelFontSize(outputSettings, xlabelShort, ylabelShort, xLabelFull, yLabelFull);
    // calculateLabelFontSize stores boxed ints in a JSONObject, so each value is read back through
    // Number.
    int namefontSize = ((Number)sizeObj.get("nameFontSize")).intValue();
    int labelFontSize = ((Number)sizeObj.get("labelFontSize")).intValue();
    int gap = ((Number)sizeObj.get("gap")).intValue();
    
    int xGap = gap;
    int dotSize = ((Number)sizeObj.get("dotSize")).intValue();
    int splitNumber = ((Number)sizeObj.get("splitNumber")).intValue();
    
    //=== toolbox setup ===//
    String titleDiv = "";    
    int toolboxTop = 85;
    String datazoomYLeft = "90%";
    int dataZoomBottom = 10;
    int gridTop = 8;
    int gridLeft = 10;
    int gridRight = 12;
    int gridBottom = 12;
    String gridOpt;
    if (showZoom) {
      if (titleKey != null && titleKey.length() > 0) {
        titleDiv = "<div tabindex=0 class=\"accuracyLabel\">" + localizationProcessor.process(titleKey) + HTMLBuilder.buildHelpDiv(outputSettings.getHtmlAssetsRootUrl(), outputSettings.getChartStyle(), localizationProcessor.process(titleKey + "_Description"), localizationProcessor) + "</div>\n";
      }

      // Charts whose shorter side is 540 or less get wider right and bottom margins, a lower
      // toolbox offset and a y-zoom slider further left.
      if( smallerSize <= 540 ) {
        gridRight = 15;
        gridBottom = 15;
        toolboxTop = 60;
        datazoomYLeft = "88%";
      }
      // The legend settings replace the size-based margins, and the y-zoom slider moves to 82% so
      // it stays clear of the legend placed at 86% from the left.
      if( needLegend ) {
        datazoomYLeft = "82%"; 
        gridTop = 8;
        gridLeft = 10;
        gridRight = 20;
        gridBottom = 16;
      }
      gridOpt = ChartOptions.createGridOptString(gridTop, gridLeft, gridRight, gridBottom, true);
    }
    else {
      // Fixed margins are used when no zoom controls are drawn.
      gridOpt = ChartOptions.createGridOptString(10, 20, 20, 30, false);
    }
    echartoption.setGridOption(gridOpt);

    // Drops a leading zero from tick labels while keeping a bare zero: 0.5 is shown as ".5", and
    // "0" or "0." stay as they are.
    String tickLabelFormatter = "function (value, index) {var str = value.toString();if( str == \"0.\" || str == \"0\"){return str;} else return str.replace(/^0+\\./, \".\");}";
    String xAxis = " {type: 'value', name: '" + xLabelFull + "', nameLocation: 'center', nameGap: " + xGap + ", " +
                    "nameTextStyle:{fontSize: " + namefontSize + ", fontFamily: '" + ChartOptions.getFontFamily() + "'," + fontColor + "}," +
                    "min: 0.0, max: 1.0, splitNumber: " + splitNumber + ", axisTick:{ show: true, length: 2}, " +
                    "axisLabel:{show: true, fontSize: " + labelFontSize + ", formatter: " + tickLabelFormatter + ", fontFamily: '" + ChartOptions.getFontFamily() + "'," + fontColor + "}," +
                    ChartOptions.getAxisLineColor(outputSettings.getChartStyle(),true)+"}";
    echartoption.setXaxisOption(xAxis);

    String yAxis = " {type: 'value', name: '" + yLabelFull + "', nameLocation: 'center', nameGap: " + gap + ", " +
                    "nameTextStyle:{fontSize: " + namefontSize + ",  fontFamily: '" + ChartOptions.getFontFamily() + "'," + fontColor + "}," +
                    "min: 0.0, max: 1.0, splitNumber: " + splitNumber + ", axisTick:{ show: true, length: 2}, " +
                    "axisLabel:{show: true, fontSize: " + labelFontSize + ", formatter: " + tickLabelFormatter + ", fontFamily: '" + ChartOptions.getFontFamily() + "'," + fontColor + "}," +
                    ChartOptions.getAxisLineColor(outputSettings.getChartStyle(),true)+"}";
    echartoption.setYaxisOption(yAxis);
    
    
    
    //=== set up tool tip ===//
    String tooltipLabelX = xlabelShort;
    String tooltipLabelY = ylabelShort;
    boolean isPrecisionRecall = false;
    String classLabel = "Class Label";
    
    String tooltip = "{backgroundColor: '#ffff', borderColor: '#aeaeae', borderWidth: 0, textStyle:{fontSize:11, color: '#152935', fontFamily: '" + ChartOptions.getFontFamily() + "'}, "; 
    tooltip += "extraCssText: 'box-shadow: 0 4px 8px 0 rgba(0,0,0,.1)',";
    String formatter = "formatter: function (params) { ";
    // For precision-recall plots, any point whose third value is truthy gets an empty tooltip.
    if(className.equals("PrecisionRecallPlot")){ 
      formatter += "if(params.value[2]) return \"\"; else ";
      isPrecisionRecall = true;
    }

    formatter += "return  \"<b>";
    if(needLegend){
      // The series name is shown with its Recall, Precision or F1 suffix replaced by the localized
      // word.
      formatter += classLabel + "</b>: \" + params.seriesName.replace('Recall','" + localizationProcessor.process("recall") + "').replace('Precision','" + localizationProcessor.process("precision") + "').replace('F1','" + localizationProcessor.process("fmeasure") + "') + \"<br><b>\" + \"";      
    }
    // With one line per dataset the tooltip labels x and y with the short axis names, to three
    // decimals. With several lines, value[2] supplies the label for the y value.
    if(numLines == 1){
      formatter += tooltipLabelX + "</b>: \" + params.value[0].toFixed(3)" + "+ \"<br><b>\" + \"" + tooltipLabelY + ":</b> \" + params.value[1].toFixed(3);}}"; 
    }else{
      formatter += tooltipLabelX + "</b>: \" + params.value[0].toFixed(3)" + "+ \"<br><b>\" + params.value[2] + \"</b>: \" + params.value[1].toFixed(3);}}";
    }

    tooltip += formatter;
    echartoption.setTooltipOption(tooltip);

    // === toolbox === //  
    String toolboxOrient = "horizontal";
    if (showZoom) {
      if (titleKey != null && titleKey.length() > 0) {
        // With a title div above the chart, the toolbox sits lower (85, or 60 on small charts)
        // than the default offset of 30.
        echartoption.setToolboxOption(ChartOptions.getDefaultToolboxOptString("95%", toolboxTop, toolboxOrient, "SquaredLineChart"));
      }
      else {
        echartoption.setToolboxOption(ChartOptions.getDefaultToolboxOptString("95%", 30, toolboxOrient, "SquaredLineChart"));
      }    
    }

    // === data zoom === //
    if (showZoom) {
      String datazoom = "[" + ChartOptions.createXZoomString(0, 100, 15, dataZoomBottom) + ", " + ChartOptions.createYZoomString(0, 100, 15, datazoomYLeft) + "]";
      echartoption.setDataZoomOption(datazoom);
    }

    // === set animation === //
    echartoption.setUseAnimation(false);

    // === set up legends === //
    int d = 0;
    // Dataset names from this array are only read when no legend is drawn.
    String[] datasetNames = new String[numSets];
    if (multiClassLabels == null || multiClassLabels.length == 0)
      datasetNames[0] = "HIGH";


    // Holds the dataset indexes as strings, "0" to "numSets-1"; LegendColorUtil takes this whole
    // list to pick a colour for each index.
    String[] all = new String[numSets];
    boolean showLegend = true;
    String legendOrient = "horizontal";    
    String legendPos = "right:20,";

    String legendFormatter = "";
    if( showZoom ) {
      legendOrient = "vertical";    
      legendPos = "left:'86%', top: 40,";
    }
    else {
      legendOrient = "vertical";
      legendPos = "right:10, bottom:50,";
      legendFormatter = ",formatter: function(name){if(name.length>10) return name.slice(0,10)+\"...\"; else return name;}";
    }

    if(needLegend) {
      String legendOpt = "{show: " + showLegend + ", orient:'" + legendOrient + "'," + legendPos + " itemWidth: 8, itemHeight: 8, textStyle:{fontSize: 10, " + fontColor +
                         ", fontFamily:'" + ChartOptions.getFontFamily() + "'}, tooltip:{show: true," + "formatter: function(name) {return name.name.replace('Recall','" + localizationProcessor.process("recall") + "').replace('Precision','" + localizationProcessor.process("precision") + "').replace('F1','" + localizationProcessor.process("fmeasure") + "')}}" + ", selectedMode: true, data:[";
      // A multi-class ROC plot puts a macro-averaging legend entry first, with a rectangle icon.
      if(multiClassLabels != null && multiClassLabels.length > 1 && className.equals("ROCCurvePlot")) {
        legendOpt += "{name:'" + localizationProcessor.process("macro-averaging") + "',icon:'rect'},";
      }
      for( d = 0; d < numSets; d++ ) {
        all[d] =  "" + d;
        // In multi-line mode each label yields three entries, for example label a gives
        // 'a(Recall)','a(Precision)','a(F1)'. These match the series names built in
        // getSeriesMultilineOption, which the legend needs in order to toggle them.
        if( numLines > 1) {
          legendOpt += "'" + StringHandler.toJSString(multiClassLabels[d]) + "(Recall)',";
          legendOpt += "'" + StringHandler.toJSString(multiClassLabels[d]) + "(Precision)',";
          legendOpt += "'" +  StringHandler.toJSString(multiClassLabels[d]) + "(F1)'";
          if( d < numSets-1 )
            legendOpt += ",";
        } else {
          legendOpt += "'" + StringHandler.toJSString(multiClassLabels[d]) + "'";          
          if( d < numSets-1 )
            legendOpt += ",";
        }
      }
      // The legend text translates the Recall/Precision/F1 suffixes, the same way the tooltip
      // does.
      legendFormatter = ",formatter: function(name) {return name.replace('Recall','" + localizationProcessor.process("recall") + "').replace('Precision','" + localizationProcessor.process("precision") + "').replace('F1','" + localizationProcessor.process("fmeasure") + "')}";
      legendOpt += "]" + legendFormatter + "}";
      echartoption.setLegendOption(legendOpt);
    }
    else { // single category, no legend
      all[0] =  "0";
    }

    // === create series here, the data variable is set on the script below === //
    String dataVarName = ChartOptions.getUniqueID(outputSettings, "data" + dataVarPrefix, "");
    String chartColor = ""; // the reference line has no entry in the chart colors
    String seriesOption = "";
    String refColor = ChartOptions.getColor(outputSettings.getChartStyle());
    int datasetIndex = 0;
   
    if(hasRefline){
      // The reference line always reads data index 0, and datasetIndex then starts at 1, so every
      // dataset's data moves up by one.
      seriesOption += getSeriesOption(isPrecisionRecall, 0, refColor, ChartOptions.getSymbolFor(0), "reference", dataVarName, dotSize, true, 3)+",\n";
      datasetIndex ++;
    }
    if(multiClassLabels != null && multiClassLabels.length > 1 && className.equals("ROCCurvePlot")) {
      // The macro-averaging curve reads index numSets + 1 and uses the font colour, which is also
      // added to the colour list.
      seriesOption +=  getMircoRocOption(numSets + 1, localizationProcessor.process("macro-averaging"), dataVarName, ChartOptions.getFontColor(outputSettings.getChartStyle())) +",\n";
      chartColor += "'"+ ChartOptions.getFontColor(outputSettings.getChartStyle()) + "',";
    }

    for( d = 0; d < numSets; d++ ) {
      String symbol = ChartOptions.getSymbolFor(d);
      String color;
      String datasetName;

      if(needLegend) {
        // In the legend case each dataset takes its own cluster colour; without a legend it uses
        // the chart-style colour.
        color = LegendColorUtil.getColorForCluster(new Vector<String>(Arrays.asList(all)), "" + d, outputSettings.getChartStyle());
        datasetName = multiClassLabels[d];
      }
      else {
        color = refColor;
        datasetName = datasetNames[d];
      }
      datasetName = StringHandler.toJSString(datasetName);

      if(numLines == 1){        
        // For more than 500 points, markers shrink to size 1 so they do not hide the line.
        int symbolSize = dataArraySize > 500 ? 1 : 6;
        seriesOption += getSeriesOption(isPrecisionRecall, datasetIndex ++, color, symbol, datasetName, dataVarName, dotSize, false, symbolSize)+",\n";
        chartColor += "'" + color + "',";
      }
      else{
        // Three colour entries are added per dataset, one each for the recall, precision and F1
        // curves.
        seriesOption += getSeriesMultilineOption(datasetIndex ++, color, datasetName, dataVarName, dotSize, localizationProcessor)+",\n";
        chartColor += "'" + color + "',";
        chartColor += "'" + color + "',";
        chartColor += "'" + color + "',";
      }

    }
    seriesOption += "";
    echartoption.setSeriesOption(seriesOption);

    // === set color of dataset ===//
    echartoption.setColorOption("[" + chartColor + "]");

    // === build script for echart === //
    ScriptBuilder builder = new ScriptBuilder();
    // Binds the literal data array to the variable that the series options index into.
    builder.setDataVar(dataVarName, dataArrayStr);
    String id = ChartOptions.getUniqueID(outputSettings, className, "_HTML");
    Vector<String> divIds = new Vector<String>();
    divIds.add(id);
    // Hyphens in the UUID are replaced with underscores before it is passed to the script builder.
    result += builder.buildScript(echartoption, divIds, outputSettings.isRequireJS(), outputSettings.getHtmlAssetsRootUrl(), outputSettings.getUUID().toString().replace("-", "_"));
    
    //===== create a div for the chart =====//
    String div = "<div id=\"" + id + "\" style=\"width: " + smallerSize + "px;height:" + smallerSize + "px;";    
    div += "\"></div>\n";

    return titleDiv + div + result;
  }

  /**
   * Returns the diagonal from (1,1) down to (0,0) in steps of 0.1, eleven points in all, as a
   * JavaScript array literal.
   */
  public static String createRefrenceLineData(){
    return"[[1.0, 1.0], [ 0.9, 0.9],[0.8, 0.8], [0.7, 0.7],[0.6, 0.6], [0.5, 0.5],[0.4, 0.4],[0.3, 0.3],[0.2, 0.2],[0.1, 0.1],[0.0, 0.0]]";

  }
  
  /**
   * Dashed line of width 3 with no markers, drawn in the given colour from dataVarName[dataIndex].
   */
  public static String getMircoRocOption(int dataIndex, String seriesName, String dataVarName, String color){

        String lineSeries = "{name: '" + seriesName + "',type: 'line',";
        lineSeries += "data: " + dataVarName + "[" + dataIndex + "], showSymbol: false, symbolSize:3, smooth: false, itemStyle:{opacity: 1.0},"+
        "lineStyle:{color: '" + color + "', width: 3, type: 'dashed', opacity:1.0}, color:'" + color + "'}";

        return lineSeries;
  }

  /**
   * A reference line always uses grey #5A6872 at 0.6 opacity and shows no markers. Any other
   * series uses the given colour at full opacity, with markers of symbolSize.
   */
  public static String getSeriesOption(boolean isPrecisionRecall, int dataIndex, String color, String symbol, String seriesName, String dataVarName, int dotSize, boolean refLine, int symbolSize){ 
  
        String opacity = refLine ? "0.6" : "1.0";
        String showSymbol = refLine ? "false" : "true";
        String seriesColor = refLine ? "#5A6872" : color;
        String lineSeries = "{name: '" + seriesName + "',type: 'line',";
          lineSeries += "data: " + dataVarName + "[" + dataIndex + "], showSymbol: " + showSymbol + ", symbolSize:" + symbolSize + ", smooth: false, "+
          "itemStyle:{borderColor: '" + seriesColor + "', opacity: " + opacity + "},lineStyle:{color: '" + seriesColor + "', width: 1, opacity:" + opacity + "}}";

        return lineSeries;
  }


  public static String getSeriesMultilineOption(int dataIndex, String color, String seriesName, String dataVarName, int dotSize, LocalizationProcessorBase localizationProcessor){   
    // Each dataset uses three consecutive data arrays. For example, dataset index 1 maps to arrays
    // 3, 4 and 5 for recall, precision and F1, which are drawn solid, dashed and dotted.
    dataIndex = dataIndex * 3;   
    String series = createOneLineSeries(dataIndex++, color, ChartOptions.getSymbolFor(0), seriesName + "(Recall)", dataVarName, dotSize, 2, "solid", 1);
    series += "," + createOneLineSeries(dataIndex++, color, ChartOptions.getSymbolFor(1), seriesName + "(Precision)", dataVarName, dotSize, 3, "dashed", 1);
    series += "," + createOneLineSeries(dataIndex++, color, ChartOptions.getSymbolFor(2), seriesName + "(F1)", dataVarName, dotSize, 1, "dotted", 1);

    return series;
  }
  
  /**
   * Emits two series with the same name and data: a scatter series for the markers, followed by a
   * line series without symbols. Because the names match, one legend entry shows or hides both.
   */
  private static String createOneLineSeries(int dataIndex, String color, String symbol, String seriesName, String dataVarName, int dotSize, int encodeY, String lineStyle, int lineWidth){

    String lineSeriesRecall = "{name: '" + seriesName + "',type: 'line', data:" + dataVarName + "[" + dataIndex + "], showSymbol: false, smooth: false, "+
                              "lineStyle:{color: '" + color + "', width: " + lineWidth + ", type: '" + lineStyle + "', opacity: 1.0}}";
    String pointSeriesRecall = "{name:'" + seriesName + "', type: 'scatter', data:" + dataVarName + "[" + dataIndex + "], " + "borderColor:'" + color + "', symbol:'" + symbol + "', showSymbol: true, symbolSize:" + dotSize + "}";

    return pointSeriesRecall + "," + lineSeriesRecall;
  }

  
  /**
   * Samples false positive rates from "fpr_by_threshold", then sorts both arrays ascending in
   * place, so the caller's recall array is reordered. Values are then paired by position.
   */
  public static Double[] calculatePrecision(JSONObject binaryClassJSON, Double[] recallValues){
    Double[] falseValues = ROCCurveChart.SamplingThresholdData(ROCCurveChart.getJSONValuesArray(binaryClassJSON, "fpr_by_threshold", false));
    Arrays.sort(falseValues);
    Arrays.sort(recallValues);
    return calculatePrecision(binaryClassJSON, falseValues, recallValues);
  }

  /**
   * Reads confusion_matrix.matrix and uses category 1 as the reference. A missing confusion matrix
   * leaves contents null, which gives an empty result.
   */
  public static Double[] calculatePrecision(JSONObject binaryClassJSON, Double[] fprValues, Double[] recallValues){
    List<Array> contents = null;
    JSONObject confusionMatrixJson = (JSONObject) binaryClassJSON.get("confusion_matrix");
    if (confusionMatrixJson != null) {
      JSONArray matrixJSONArray = (JSONArray) confusionMatrixJson.get("matrix");
      contents = ConfusionMatrixHelper.matrixJsonArrayToListArray(matrixJSONArray);
    }
    return calculatePrecision(contents, fprValues, recallValues, 1);
  }
  
  /**
   * Returns an empty array unless there are exactly two matrix rows and the two input arrays have
   * the same length.
   */
  public static Double[] calculatePrecision(List<Array> contents, Double[] fprValues, Double[] recallValues, int refCat){
    Double[] precision = new Double[0];
    if(contents == null || contents.size() != 2)
      return precision;
    if (fprValues.length != recallValues.length)
      return precision;
    Double tp = Double.NaN;
    Double fp = Double.NaN;
    Double fn = Double.NaN;
    Double tn = Double.NaN;
    for (int rowIdx = 0; rowIdx < contents.size(); rowIdx++) {
      Array arr = contents.get(rowIdx);
      double[] curRow = arr.asDoubleArray();
      // Row 0 supplies tp and fp, and row 1 supplies fn and tn. A row whose length is not 2 leaves
      // its values NaN, which also gives an empty result.
      if (curRow.length == 2) { 
        if (rowIdx == 0){
          tp = curRow[0];
          fp = curRow[1];
        }
        else {
          fn = curRow[0];
          tn = curRow[1];
          }
      }
    }
    if(Double.isNaN(tp) || Double.isNaN(fp) || Double.isNaN(fn)|| Double.isNaN(tn)){
      return precision;
    }
    
    //pick a 'reference' category and set corresponding variable to r_t, which is corresponding to Ra,c
    //The other category is set to f_t_bar_hat, which is corresponding to Ra,c_
    
    precision = new Double[recallValues.length];
	// sumab is the reference category's total and sumcd the other's. A refCat greater than 1 swaps
	// the two totals.
	double sumab = tp+fn;
	double sumcd = fp+tn;
    if(refCat>1){
      sumcd = tp+fn;
      sumab = fp+tn;
    }
    
    //P_a,c_(t) = sumab*r_t/(sumab*r_t+sumcd*f_t_bar_hat))
    //recallValues[i] = r_t
    //fprValues[i] = f_t_bar_hat
    double A;
    double C;  
    int i = 0;
    for(i = 0;i < recallValues.length; i++){
      // Precision is sumab*r / (sumab*r + sumcd*f). For example, with tp=40, fn=10, fp=5 and
      // tn=45, both sums are 50; then r=0.8 and f=0.1 give A=40, C=5 and a precision of 40/45 ≈
      // 0.889.
      A = sumab*recallValues[i];
      C = sumcd*fprValues[i];
      // When both terms are zero the precision is undefined, so the entry is NaN instead of 0/0.
      if(A==0 && C==0){
        precision[i] = Double.NaN;
      }else{
        precision[i] = A/(A+C);
      }        
    }

    return precision;
  }
  
  /**
   * Computes F1 = 2pr/(p+r) position by position. For example, p=0.8 and r=0.5 give 0.8/1.3 ≈
   * 0.615. The result is an empty array when the lengths differ or are zero.
   */
  public static Double[] calculateF1Measures(Double[] precisions, Double[] recalls){
    Double[] F1Measures = new Double[0];
    if(precisions.length!=recalls.length||precisions.length==0) return F1Measures;
    
    F1Measures = new Double[recalls.length];
    int i = 0;
    for(i=0;i<precisions.length;i++){
      // An entry is NaN when both inputs are zero or either is NaN, which avoids dividing by zero.
      if((precisions[i]==0&&recalls[i]==0)||Double.isNaN(precisions[i])||Double.isNaN(recalls[i])){
        F1Measures[i] = Double.NaN;
      }
      else{
        F1Measures[i] = 2*precisions[i]*recalls[i]/(precisions[i]+recalls[i]);
      }
    }
      
    return F1Measures;
  }
  
  /**
   * Picks a size tier from the shorter image side: below 240, 290, 390 or 560, or larger. For
   * example, a side of 300 gives name font 9, label font 11, gap 27, dot size 4, 10 axis splits
   * and the short labels. Only the two largest tiers use the full axis labels.
   */
  private static JSONObject calculateLabelFontSize(OutputSettingBase outputSettings, String xlabelShort, String ylabelShort, String xLabelFull, String yLabelFull ){
	  
    int shorter = outputSettings.getImageSizeX() > outputSettings.getImageSizeY() ? outputSettings.getImageSizeY() : outputSettings.getImageSizeX();
    int nameFontSize;
    int labelFontSize;
    int gap;
    int dotSize;
    int splitNumber;
    String xLabel;
    String yLabel;
    // generateHTML has already returned for sides of 120 or less, so in practice this tier covers
    // 121 to 239.
    if( shorter < 240 ){ //240 is the smallest we set for chart (actually 120)
      nameFontSize = 6;
      labelFontSize = 8;
      gap = 18;
      dotSize = 3;
      splitNumber = 5;
      xLabel = xlabelShort;
      yLabel = ylabelShort;
     
    }
    else if( shorter < 290 ) {
      nameFontSize = 8;
      labelFontSize = 10;
      gap = 18;
      dotSize = 3;
      splitNumber = 5;      
      xLabel = xlabelShort;
      yLabel = ylabelShort;
    }else if( shorter < 390 ) {
      nameFontSize = 9;
      labelFontSize = 11;
      gap = 27;
      dotSize = 4;
      splitNumber = 10;      
      xLabel = xlabelShort;
      yLabel = ylabelShort;
    }
    else if( shorter < 560 ) {
      nameFontSize = 10;
      labelFontSize = 12;
      gap = 35;
      dotSize = 5;
      splitNumber = 10;      
      xLabel = xLabelFull;
      yLabel = yLabelFull;
    }
    else {      
      nameFontSize = 10;
      labelFontSize = 12;
      // The largest tier uses a smaller name gap (30) than the 390–559 tier (35).
      gap = 30;
      dotSize = 5;
      splitNumber = 10;
      xLabel = xLabelFull;
      yLabel = yLabelFull;
    }
    
    JSONObject result = new JSONObject();
    result.put("nameFontSize", nameFontSize);
    result.put("labelFontSize", labelFontSize);
    result.put("gap", gap);
    result.put("dotSize", dotSize);
    result.put("splitNumber", splitNumber);
    result.put("xLabel", xLabel);
    result.put("yLabel", yLabel);
    return result;
  }
}
