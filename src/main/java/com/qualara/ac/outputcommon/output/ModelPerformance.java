/*
 * Renders a model's accuracy as an HTML fragment and wraps it in a JSON object with a localized
 * title and description. generateJSONObject sets the inherited title and labels first.
 * generateHTML then reads that title, the inherited accuracyValue and the per-class map oneVall.
 * When showBarGraph() allows, it builds an ECharts horizontal stacked bar for the accuracy and its
 * remainder, adding one bar pair per class when oneVall has entries, and appends the chart script
 * after the markup. The large three-decimal accuracy label is emitted whether or not the chart is
 * drawn.
 */
package com.qualara.ac.outputcommon.output;

import com.ibm.json.java.JSONObject;
import com.ibm.wml.echartbuilder.ChartOptions;
import com.ibm.wml.echartbuilder.ScriptBuilder;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;
import com.qualara.ac.outputcommon.util.StringHandler;

import java.text.DecimalFormat;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

public class ModelPerformance extends ModelAccuracy {
	/**
	 * Always shows three decimals: 0.8 becomes "0.800" and 0.91234 becomes "0.912"; the tooltip
	 * shows the unformatted double instead.
	 */
	private DecimalFormat mNumFormater = new DecimalFormat("0.000");

	public NodeBase generate(OutputSettingBase outputSettings) {
		return null;
	}

	public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
		LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(
				outputSettings.getClientLocale());
		// Must run before generateHTML, which embeds mTitle in its first div.
		setTitleAndLabel(localizationProcessor);

		String result = generateHTML(outputSettings);
		JSONObject obj = new JSONObject();
		obj.put("chart.ModelPerformance", result);
		obj.put("title", mTitle);
		obj.put("description",
				localizationProcessor.process("Model_Accuracy_Description"));
		return obj;
	}

	public String generateHTML(OutputSettingBase outputSettings) {
		LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(
				outputSettings.getClientLocale());
		String accuracyStr = localizationProcessor.process("Accuracy");
		String multiClassLabel = localizationProcessor.process("Multi-Class");
				
		String div = "<div tabindex=0 class=\"accuracyLabel\" >" + mTitle
				+ "</div>\n";
		String eChartsHTML = "";
		String accuracyDisplayStr = mNumFormater.format(accuracyValue);
		String accuracyTooltipStr = Double.toString(accuracyValue);
		boolean showBarChart =showBarGraph();
		if (showBarChart) {


			ChartOptions echartoption = new ChartOptions(); // generate option
			
			String xAxis = "{ type: 'value',  axisTick:{show: false}, splitLine: {show: false}, axisLabel:{show: false}, axisLine: {show: false}}";
			echartoption.setXaxisOption(xAxis);

			// The y axis has a single category named with the localized "Accuracy" string, and
			// every series stacks onto this one row.
			String yAxis = "{ type: 'category',  data: ['"
					+ accuracyStr
					+ "'], axisTick:{show: false}, splitLine: {show: false}, axisLabel:{show: false}, axisLine: {show: false}}";
			echartoption.setYaxisOption(yAxis);

			String gridOpt = "{top:'0%', left:'10%', right:'5%', bottom: '0%', containLabel: true}";
			echartoption.setGridOption(gridOpt);
			
			String tooltip="{show: false}";
			echartoption.setTooltipOption(tooltip);

			// This is the remainder of the bar: for accuracy 0.85 the colored segment is 0.85 and
			// the gray one 0.15, so the two add up to 1.
			double difference = (1 - accuracyValue);
	
			String colorStyle= outputSettings.getChartStyle();			

			String seriesOpt= "";

			// Without per-class values a single pair is drawn in stack "Counts": the accuracy
			// segment is named with the localized "Accuracy" string and the gray remainder is
			// named "Overall".
			if (oneVall==null || oneVall.size() == 0) {
				seriesOpt = createOnePairBarSeriesOpt("Overall", accuracyStr, "Counts", new double[]{difference,accuracyValue}, colorStyle);
				} else {
				
				// The legend and selection strings stay open here and are closed after the loop.
				// With classes a and b the result is {show: false, data:['Multi-Class', 'a',
				// 'b'],selected:{'Multi-Class': true, 'a': false, 'b': false} }, with the
				// localized label in place of Multi-Class, so only the overall pair starts
				// selected.
				String legend="{show: false, data:['"+multiClassLabel+"'";
				String defaultSelect = "selected:{'"+multiClassLabel+"': true";
										
				seriesOpt = createOnePairBarSeriesOpt(multiClassLabel, multiClassLabel, "Counts", new double[]{difference,accuracyValue}, colorStyle);


				Set<String> keys = oneVall.keySet();
				Iterator<String> iter=keys.iterator();
				double accuValue, data[]=new double[2];
				int count=1;		
				
				while (iter.hasNext()) {
					String key=iter.next();
					legend += ", '"+StringHandler.toJSString(key)+"'";
													
					defaultSelect += ", '"+StringHandler.toJSString(key)+"': false";

					accuValue=oneVall.get(key).doubleValue();
					data[0]=1-accuValue; data[1]=accuValue;
					// Each class gets its own stack, Cat_1, Cat_2 and so on in key-set order, so
					// its pair forms a separate bar instead of piling onto the overall one. Both
					// of its segments take the class name, so that legend entry selects the whole
					// pair.
					seriesOpt +=", "+createOnePairBarSeriesOpt(StringHandler.toJSString(key), StringHandler.toJSString(key), "Cat_"+count, data, colorStyle);
					count++;		
				}
				
				legend+= "],"+defaultSelect+"} }";
				
				echartoption.setLegendOption(legend);
			}
			
			echartoption.setSeriesOption(seriesOpt);

			ScriptBuilder builder = new ScriptBuilder();
			Vector<String> divIds = new Vector<String>();

			// The same id names the chart div below and is passed to the script builder.
			String divID = ChartOptions.getUniqueID(outputSettings,
					"ModelPerformance", "_HTML");
			divIds.add(divID);
			eChartsHTML += builder.buildScript(echartoption, divIds,
					outputSettings.isRequireJS(),
					outputSettings.getHtmlAssetsRootUrl(), outputSettings
							.getUUID().toString()
							.replace("-", "_"));
			// The flex container opened here holds the chart div and the value label, and is
			// closed at the end only under the same showBarChart check.
			div += "                <div style=\"display: flex;\" class=\"accuracyChart\">";
			div += "<div id=\"" + divID + "\" style=\"width: "
					+ outputSettings.getImageSizeX() + "px;height:100px;";
			div += "margin-top:-40px; ";
			div += "margin-left:-30px";
			div += "\"></div>";
		}
		div += "<div tabindex=0 class='MAtooltip accuracyLabel' style=\"font-size: 28px; height:35px; text-align: center; margin-top:-10px; margin-left: 0px;\"><span class='MAtooltiptext'>"
				+ accuracyTooltipStr
				+ "</span>"
				+ accuracyDisplayStr
				+ "</div>\n";

		if (showBarChart)
			div += "</div>\n";

		return div + eChartsHTML;
	}

	/**
	 * Returns two comma-joined ECharts bar series with no surrounding brackets, so callers can
	 * chain several pairs into one series list. The accuracy segment data[1] comes first in the
	 * chart style's color, then the remainder data[0] in gray, both in stackName so they sit end
	 * to end.
	 */
	private String createOnePairBarSeriesOpt(String seriesNameoverall,
			String seriesNameAccuracyBar, String stackName,
			double[] data, String colorStyle) {
		String seriesOpt="";
		String overallColor = "#D8D8D8";


		seriesOpt +=  "{name: '" + seriesNameAccuracyBar
		+ "', type: 'bar', stack: '" + stackName + "', color:'"+ChartOptions.getColor(colorStyle)+"' , barWidth: 20, data: [" + data[1] + "]}";
		seriesOpt += ",";
		seriesOpt +=  "{name: '" + seriesNameoverall
		+ "', type: 'bar', stack: '" + stackName + "', color:'"+ overallColor +"', barWidth: 20, data:[" + data[0]
		+ "]}";
			
		return seriesOpt;
	}
	
}
